/*
 * Validates the content of SWIFT message fields 76 and 77A to 77G, with one public method for each
 * field. Each method finds its tag in the message's tag vector through
 * SwiftMsgUtils.getTagFromVector and returns an empty ValidationErrorList when the tag is absent.
 * Otherwise it adds one ValidationError for each rule broken, and most of these carry the 1-based
 * data line number. Line counts and lengths are checked inline, while character-set membership
 * goes to SwiftMsgUtils helpers and error text comes from SwiftErrorMsgs codes. For fields 76 and
 * 77A the message type string selects a stricter "/code/text" layout check, and since the class
 * holds no state the methods can run in any order.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.util.FieldValueLengthCheck;
import gr.eldatix.swift.util.FieldValueRowCountCheck;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds the validators as instance methods; each builds and returns its own fresh error list, so
 * callers can merge results from several fields.
 */
public class SwiftMsgTags {

    /**
     * Checks field 76: at least one line and at most six. Type 422 gets the coded "/CODE/text"
     * layout check, and every other type gets per-line length and character checks only.
     */
    public ValidationErrorList val76(Vector inVec, int arxierror, String szMesType) throws Exception {
        ValidationErrorList vel = new ValidationErrorList();

        Tag val76 = SwiftMsgUtils.getTagFromVector(inVec, "76");

        if (val76 != null) {
            int lines = val76.getNumberOfDataLines();

            // The count checks form an else-if chain with the per-line branches, so zero or more
            // than six lines produce one error and no line is inspected.
            if (lines == 0) {
                vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV13")));
            } else if (lines > 6) {
                vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV21") + "6."));
            } else if (szMesType.equalsIgnoreCase("422")) {

                // These are the code words accepted between the first two slashes of a
                // non-continuation line; a miss reports SV108 followed by the whole list joined
                // with ", ".
                ArrayList codesList = new ArrayList();
                codesList.add("ARRIVCEP");
                codesList.add("ARRIVPAY");
                codesList.add("DIRECPAY");
                codesList.add("DRAWEE");
                codesList.add("EXCONPER");
                codesList.add("INFNOCEP");
                codesList.add("INFNOPAY");
                codesList.add("LOCAL");
                codesList.add("NOANSWER");
                codesList.add("PROMICEP");
                codesList.add("PROMIPAY");
                codesList.add("1");
                codesList.add("2");
                codesList.add("10");
                String s1 = "", s2 = "";
                for (int j = 0; j < val76.getNumberOfDataLines(); j++) {
                    String data = val76.getDataLineAt(j);
                    int len = data.length();
                    int firstslas = data.indexOf("/");
                    // The 35-character limit and the minimum of 3 are checked separately, so a
                    // line can raise both a length error and later layout errors.
                    if (len > 35) {
                        vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, new Integer(j + 1)));
                    }
                    if (len < 3) {
                        // A short first line gets SV17 and a short later line gets SV04.
                        if (j == 0) {
                            vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, new Integer(j + 1)));
                        } else {
                            vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV04"), null, null, new Integer(j + 1)));
                        }
                    }
                    // type 2: a continuation line (second character is '/') after the first line
                    int type = 1;
                    // On the first line a '/' in the second position still leaves it as type 1, so
                    // the first line always goes through the code-word parse.
                    if (data.startsWith("/", 1)) {
                        if (j > 0) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                    }

                    if (type == 1) {
                        // Search from just past the first slash so the two delimiters of "/CODE/"
                        // are found, e.g. "/DRAWEE/SMITH" gives firstslas 0 and secondslas 7.
                        int secondslas = data.indexOf("/", firstslas + 1);

                        // A line without two slashes skips every code-word and segment check and
                        // is judged only by the length checks above.
                        if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {

                            String codeWord = data.substring(firstslas + 1, secondslas);
                            if (!codesList.contains(codeWord)) {
                                vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV108") + " " + Utilities.concat(", ", codesList)));
                            }

                            // s1 keeps everything through the second slash and s2 the rest:
                            // "/DRAWEE/SMITH" splits into "/DRAWEE/" (length 8) and "SMITH".
                            s1 = data.substring(0, secondslas + 1);
                            s2 = data.substring(secondslas + 1);
                            String s2tmp = val76.getDataLineAt(j).substring(secondslas + 1);


                            if (s1.length() < 3) {
                                vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, new Integer(j + 1)));
                            }
                            // The prefix limit of 10 characters includes both slashes, so a code
                            // word of up to 8 characters fits when the line starts with '/'.
                            if (s1.length() > 10) {
                                vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV03"), null, null, new Integer(j + 1)));
                            }
                            // Strips the first character and the closing slash of s1, so
                            // "/DRAWEE/" passes "DRAWEE" to the character-set check; s1 has at
                            // least two characters here because it runs through two distinct
                            // slashes.
                            boolean falag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
                            if (!falag) {
                                vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(j + 1)));
                            }
                            // A text part that itself starts with '/' means a third slash directly
                            // after the code, which is reported as SV19.
                            if (s2.startsWith("/")) {
                                vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, new Integer(j + 1)));
                            }
                            // An empty remainder, as in "/LOCAL/", skips the text character check.
                            if (!s2tmp.equalsIgnoreCase("")) {
                                falag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                                if (!falag) {
                                    vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(j + 1)));
                                }
                            }
                        }
                    } else {
                        // Type 2 is only set when the second character is '/', so the line has at
                        // least two characters and substring(2) cannot fail; a '/' in the third
                        // position is reported as SV19.
                        if (data.substring(2).startsWith("/")) {
                            vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, new Integer(j + 1)));
                        }
                        // Continuation lines are checked with the "77A" rule name passed to
                        // belongsToX, even though errors are filed under field 76.
                        boolean f = SwiftMsgUtils.belongsToX(j, "77A", data, -1);
                        if (!f) {
                            vel.add(new ValidationError("76", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(j + 1)));
                        }
                    }
                }
            } else {
                // Branch for all message types other than 422: each line is only length-checked
                // against 35 and character-checked.
                String szTag = "76 ";
                for (int j = 0; j < lines; j++) {
                    String data = val76.getDataLineAt(j);
                    if (data.length() > 35) {
                        vel.add(new ValidationError(szTag, SwiftErrorMsgs.getErrorMessage("SV01"), null, null, new Integer(j + 1)));
                    }

                    boolean f = SwiftMsgUtils.belongsToX(j, "76", val76.getDataLineAt(j), -1);
                    if (!f) {
                        vel.add(new ValidationError(szTag, SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(j + 1)));
                    }
                }
            }
        }

        return vel;
    }

    /**
     * Checks field 77A. Type 416 uses the same coded-line parse as field 76 but allows any
     * non-empty code word. Types 455 and 456 require the code only on the first line and stricter
     * continuation lines. All other types get plain length and character checks.
     */
    public ValidationErrorList val77A(Vector inVec, int arxierror, String szMesType) throws Exception {

        ValidationErrorList vel = new ValidationErrorList();

        Tag val77A = SwiftMsgUtils.getTagFromVector(inVec, "77A");

        if (val77A != null) {
            int lines = val77A.getNumberOfDataLines();
            // Unlike field 76, the count errors here are not chained to the per-line checks, so a
            // tag with more than 20 lines is still examined line by line.
            if (lines == 0) {
                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV13")));
            } else if (lines > 20) {
                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV14")));
            }
            if (szMesType.equalsIgnoreCase("416")) {
                String s1 = "";
                String s2 = "";

                for (int i = 0; i < val77A.getNumberOfDataLines(); i++) {

                    String data = val77A.getDataLineAt(i);
                    int len = data.length();
                    int firstslas = data.indexOf("/");
                    if (len > 35) {
                        vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, new Integer(i + 1)));
                    }
                    if (len < 3) {
                        if (i == 0) {
                            vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, new Integer(i + 1)));
                        } else {
                            vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV04"), null, null, new Integer(i + 1)));
                        }
                    }
                    // type 2: a continuation line (second character is '/') after the first line
                    int type = 1;
                    if (data.startsWith("/", 1)) {
                        if (i > 0) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                    }
                    if (type == 1) {

                        int secondslas = data.indexOf("/", firstslas + 1);

                        if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {

                            String codeWord = data.substring(firstslas + 1, secondslas);

                            // Type 416 does not restrict the code to a list; only an empty code
                            // word such as in "//text" is reported, with SV80 and no line number.
                            if (codeWord.length() == 0) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV80")));
                            }

                            s1 = data.substring(0, secondslas + 1);
                            s2 = data.substring(secondslas + 1);
                            String s2tmp = val77A.getDataLineAt(i).substring(secondslas + 1);

                            // The prefix length, character and leading-slash checks below repeat
                            // those of field 76: the prefix must be 3 to 10 characters including
                            // both slashes.
                            if (s1.length() < 3) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, new Integer(i + 1)));
                            }
                            if (s1.length() > 10) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV03"), null, null, new Integer(i + 1)));
                            }
                            boolean falag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
                            if (!falag) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                            }
                            if (s2.startsWith("/")) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, new Integer(i + 1)));
                            }
                            if (!s2tmp.equalsIgnoreCase("")) {
                                falag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                                if (!falag) {
                                    vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                                }
                            }
                        }
                    } else {
                        if (data.substring(2).startsWith("/")) {
                            vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, new Integer(i + 1)));
                        }
                        boolean f = SwiftMsgUtils.belongsToX(i, "77A", data, -1);
                        if (!f) {
                            vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                        }
                    }
                }
            } else if (szMesType.equalsIgnoreCase("455") || szMesType.equalsIgnoreCase("456")) {

                String s1 = "";
                String s2 = "";
                // For 455 and 456 only the first line is parsed as "/code/text"; the type-1/type-2
                // distinction above is not used.
                for (int i = 0; i < val77A.getNumberOfDataLines(); i++) {
                    String data = val77A.getDataLineAt(i);
                    int len = data.length();
                    int firstslas = data.indexOf("/");
                    if (len > 35) {
                        vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, new Integer(i + 1)));
                    }
                    if (len < 3) {
                        if (i == 0) {
                            vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, new Integer(i + 1)));
                        } else {
                            vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV04"), null, null, new Integer(i + 1)));
                        }
                    }

                    if (i == 0) {
                        int secondslas = data.indexOf("/", firstslas + 1);
                        boolean falag = false;
                        if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {

                            String codeWord = data.substring(firstslas + 1, secondslas);
                            if (codeWord.length() == 0) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV80")));
                            }

                            s1 = data.substring(0, secondslas + 1);
                            s2 = data.substring(secondslas + 1);
                            String s2tmp = val77A.getDataLineAt(i).substring(secondslas + 1);
                            if (s1.length() < 3) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, new Integer(i + 1)));
                            }
                            if (s1.length() > 10) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV03"), null, null, new Integer(i + 1)));
                            }
                            falag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
                            if (!falag) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                            }
                            if (s2.startsWith("/")) {
                                vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, new Integer(i + 1)));
                            }
                            if (!s2tmp.equalsIgnoreCase("")) {
                                falag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                                if (!falag) {
                                    vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                                }
                            }
                        }
                    } else {

                        // From the second line on, a line that contains a slash anywhere but does
                        // not begin with "//" is reported as SV10a; a line with no slash passes
                        // this check.
                        if (!data.startsWith("//") && firstslas >= 0) {
                            vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV10a"), null, null, new Integer(i + 1)));
                        }

                        // A line such as "///text" has '/' in the third position and is reported
                        // as SV19, the same as a third slash directly after a code.
                        if (data.startsWith("/", 2)) {
                            vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, new Integer(i + 1)));
                        }
                        boolean f = SwiftMsgUtils.belongsToX(i, "77A", val77A.getDataLineAt(i), -1);
                        if (!f) {
                            vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                        }
                    }
                }
            } else {

                // Any other message type: each line is checked against 35 characters and the 77A
                // character set, along with the count checks made above.
                for (int i = 0; i < lines; i++) {
                    String data = val77A.getDataLineAt(i);
                    if (data.length() > 35) {
                        vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, new Integer(i + 1)));
                    }
                    boolean f = SwiftMsgUtils.belongsToX(i, "77A", val77A.getDataLineAt(i), -1);
                    if (!f) {
                        vel.add(new ValidationError("77A", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                    }
                }
            }
        }

        return vel;
    }

    /**
     * Checks field 77B with the shared row-count (1 to 3) and length (1 to 35) checkers and a
     * pattern test on each line.
     */
    public ValidationErrorList val77B(Vector inVec, int arxierror) throws Exception {

        ValidationErrorList vel = new ValidationErrorList();

        Tag val77B = SwiftMsgUtils.getTagFromVector(inVec, "77B");

        if (val77B != null) {
            // The row-count and length checkers return their findings, which are added to this
            // list for each line as it is checked.
            vel.add(new FieldValueRowCountCheck(1, 3).checkRowCount(val77B));
            FieldValueLengthCheck fvlc = new FieldValueLengthCheck(1, 35);
            for (int i = 0; i < val77B.getNumberOfDataLines(); i++) {
                vel.add(fvlc.checkLength(val77B, i));
                String value = val77B.getDataLineAt(i);
                // Null lines skip the pattern test; a line that does not match the whole pattern
                // is reported as SV78 with "35x." appended and its line number.
                if (value != null && !value.matches("^[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]*")) {
                    vel.add(new ValidationError(val77B,
                            SwiftErrorMsgs.getErrorMessage("SV78") + "35x.",
                            null,
                            null,
                            new Integer(i + 1)));
                }
            }
        }
        return vel;
    }

    /**
     * Checks field 77C: 1 to 150 lines, each at most 65 characters and within the 77C character
     * set.
     */
    public ValidationErrorList val77C(Vector inVec, int arxierror) throws Exception {

        ValidationErrorList vel = new ValidationErrorList();

        Tag val77C = SwiftMsgUtils.getTagFromVector(inVec, "77C");

        if (val77C != null) {
            // As in 77A, the line-count errors do not stop the per-line checks, so all lines are
            // still checked even when there are more than 150.
            if (val77C.getNumberOfDataLines() == 0) {
                vel.add(new ValidationError("77C", SwiftErrorMsgs.getErrorMessage("SV13")));
            } else if (val77C.getNumberOfDataLines() > 150) {
                vel.add(new ValidationError("77C", SwiftErrorMsgs.getErrorMessage("SV14")));
            }

            for (int i = 0; i < val77C.getNumberOfDataLines(); i++) {
                String data = val77C.getDataLineAt(i);
                int len = data.length();
                if (len > 65) {
                    vel.add(new ValidationError("77C", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, new Integer(i + 1)));
                }
                boolean f = SwiftMsgUtils.belongsToX(i, "77C", val77C.getDataLineAt(i), -1);
                if (!f) {
                    vel.add(new ValidationError("77C", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                }
            }
        }
        return vel;
    }

    /**
     * Checks field 77D: 1 to 6 lines of at most 35 characters. The second line may also carry a
     * currency code after "/SETC/".
     */
    public ValidationErrorList val77D(Vector inVec, int arxierror) throws Exception {
        ValidationErrorList vel = new ValidationErrorList();

        Tag val77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");

        if (val77D != null) {
            int lines = val77D.getNumberOfDataLines();
            // Zero or more than six lines produce a single error and skip the per-line loop.
            if (lines == 0) {
                vel.add(new ValidationError("77D", SwiftErrorMsgs.getErrorMessage("SV13")));
            } else if (lines > 6) {
                vel.add(new ValidationError("77D", SwiftErrorMsgs.getErrorMessage("SV21") + "6."));
            } else {
                for (int i = 0; i < lines; i++) {
                    String data = val77D.getDataLineAt(i);
                    if (data.length() > 35) {
                        vel.add(new ValidationError("77D", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, new Integer(i + 1)));
                    }

                    boolean f = SwiftMsgUtils.belongsToX(i, "77D", val77D.getDataLineAt(i), -1);
                    if (!f) {
                        vel.add(new ValidationError("77D", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                    }

                    // second line "/SETC/ccy..." carries a currency code to check
                    if ((i == 1) && data.startsWith("/SETC/") && Utilities.in(arxierror, 300)) {
                        // Takes at most the three characters after "/SETC/": "/SETC/EUR1" gives
                        // "EUR" and "/SETC/E" gives "E". Any error returned by the ISO 4217 check
                        // is relabelled with this tag's name.
                        ValidationError ve = CurrencyISO4217.isCurrencyValid(data.substring(6, Math.min(9, data.length())), true);
                        if (ve != null) {
                            ve.setTagName(val77D.getName());
                            vel.add(ve);
                        }
                    }

                }
            }
        }
        return vel;
    }

    /**
     * Checks field 77E line by line: a running total of 9920 characters, a first line of at most
     * 73, later lines of at most 78, and the 77E character set.
     */
    public ValidationErrorList val77E(Vector inVec, int arxierror) throws Exception {
        ValidationErrorList vel = new ValidationErrorList();
        Tag val77E = SwiftMsgUtils.getTagFromVector(inVec, "77E");
        // lentotal and i are kept across the loop: lentotal sums line lengths and i is the
        // zero-based line index used for the first-line rule and the reported line numbers.
        int lentotal = 0;
        int i = 0;

        if (val77E != null) {
            // Reads the lines through the tag's data enumeration, not by index, so i is advanced
            // by hand at the end of each pass.
            Enumeration enumer = val77E.getData().elements();
            while (enumer.hasMoreElements()) {
                String data = (String) enumer.nextElement();

                int len = data.length();
                lentotal += len;
                if (lentotal > 9920) {
                    vel.add(new ValidationError("77E", SwiftErrorMsgs.getErrorMessage("SV01")));
                }

                if (i == 0) {
                    if (len > 73) {
                        vel.add(new ValidationError("77E", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, new Integer(i + 1)));
                    }
                } else {
                    if (len > 78) {
                        vel.add(new ValidationError("77E", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, new Integer(i + 1)));
                    }
                }

                // An empty line is replaced by getCrLf() before the character check, which
                // receives the same getCrLf() value as its second argument.
                if (data.length() == 0) {
                    data = data + getCrLf();
                }
                boolean falag = SwiftMsgUtils.BelongstoX77Ecs(data, getCrLf());
                if (!falag) {
                    vel.add(new ValidationError("77E", SwiftErrorMsgs.getErrorMessage("M60"), null, null, new Integer(i + 1)));
                }
                i++;
            }
        }
        return vel;
    }

    /**
     * Checks field 77F as a single value: only the first data line is read, limited to 1800
     * characters and the Y character set.
     */
    public ValidationErrorList val77F(Vector inVec, int arxierror) throws Exception {
        ValidationErrorList vel = new ValidationErrorList();
        Tag val77F = SwiftMsgUtils.getTagFromVector(inVec, "77F");

        if (val77F != null) {
            String data = val77F.getDataLineAt(0);
            int len = data.length();
            if (len > 1800) {
                vel.add(new ValidationError("77F", SwiftErrorMsgs.getErrorMessage("SV01")));
            }
            boolean falag = SwiftMsgUtils.BelongstoYcs(data);
            if (!falag) {
                vel.add(new ValidationError("77F", SwiftErrorMsgs.getErrorMessage("M60")));
            }
        }

        return vel;
    }

    /**
     * Checks field 77G the same way as 77F but with a limit of 9800 characters; errors carry no
     * line number because only the first data line is read.
     */
    public ValidationErrorList val77G(Vector inVec, int arxierror) throws Exception {

        ValidationErrorList vel = new ValidationErrorList();

        Tag val77G = SwiftMsgUtils.getTagFromVector(inVec, "77G");

        if (val77G != null) {

            String data = val77G.getDataLineAt(0);
            int len = data.length();
            if (len > 9800) {
                vel.add(new ValidationError("77G", SwiftErrorMsgs.getErrorMessage("SV01")));
            }
            boolean falag = SwiftMsgUtils.BelongstoYcs(data);
            if (!falag) {
                vel.add(new ValidationError("77G", SwiftErrorMsgs.getErrorMessage("M60")));
            }
        }

        return vel;
    }

}
