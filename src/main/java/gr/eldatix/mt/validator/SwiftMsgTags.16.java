package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Vector;

/**
 * Validation methods for SWIFT message tags, which check each tag's lines, lengths, and field options.
 */
public class SwiftMsgTags {

    /**
     * Validates field 79 when present; an absent tag yields an empty list. An empty tag and a tag
     * with more than 35 lines are each reported once, and the per-line checks run only when the
     * count is 1 to 35. Each line may hold at most 50 characters from the X set. Error line
     * numbers are 1-based (i + 1).
     */
    public ValidationErrorList val79(Vector inVec, int mt) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "79");
        if (tag != null) {
            int lines = tag.getNumberOfDataLines();
            if (lines == 0) {
                valErrors.add(new ValidationError("79", PlainTextSwiftErrorMsgs.SV13));
            } else if (lines > 35) {
                valErrors.add(new ValidationError("79", PlainTextSwiftErrorMsgs.SV21 + " 35."));
            } else {
                for (int i = 0; i < lines; i++) {
                    String line = tag.getDataLineAt(i);
                    if (line.length() > 50) {
                        valErrors.add(new ValidationError("79 ", PlainTextSwiftErrorMsgs.SV01, null, null,
                                i + 1));
                    }
                    boolean bln = SwiftMsgUtils.belongsToX(i, "79", tag.getDataLineAt(i), -1);
                    if (!bln) {
                        valErrors.add(new ValidationError("79 ", PlainTextSwiftErrorMsgs.M60, null, null,
                                i + 1));
                    }
                }
            }
        }
        return valErrors;
    }

    /**
     * Validates field 80C when present; an absent tag yields an empty list. Each line must be 8 to
     * 42 characters long. The type argument only decides whether the first-line code checks below
     * run.
     */
    public ValidationErrorList val80C(Vector inVec, int mt, String type) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "80C");
        if (tag != null) {
            int lines = tag.getNumberOfDataLines();
            if (lines == 0) {
                valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV13));
            }
            for (int i = 0; i < lines; i++) {
                String line = tag.getDataLineAt(i);
                if (lines > 6) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV21 + "6."));
                }
                if (line.length() < 8) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV04, null, null,
                            i + 1));
                } else if (line.length() > 42) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV01, null, null,
                            i + 1));
                }
                // Type "559" skips the fixed first-line layout below.
                if (!"559".equals(type)) {
                    if (i == 0 && !line.substring(0, 1).equals("/")) {
                        valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV02, null, null,
                                i + 1));
                    }
                    // Unless type is "559", the first line must read "/" + one of four 8-letter
                    // codes + "/". For example, "/LOANVALU/12,5" puts the code at indexes 1 to 8
                    // and the second slash at index 9.
                    if (i == 0 && !line.substring(1, 9).equals("LOANVALU") && !line.substring(1, 9).equals("COLLVALU")
                            && !line.substring(1, 9).equals("AMNTLOAN") && !line.substring(1, 9).equals("OTHEREAS")) {
                        valErrors.add(new ValidationError("80C", FormattedSwiftErrorMsgs.T92.format(
                                "LOANVALU or COLLVALU or AMNTLOAN or OTHEREAS"), null, null, i + 1));
                    }
                    if (i == 0 && line.charAt(9) != '/') {
                        valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV02, null, null,
                                i + 1));
                    }
                }
                // This applies for every type, including "559". Only the text after the first 10
                // characters (slash, code, slash) is checked against the X character set; later
                // lines are checked whole below.
                if (i == 0 && !SwiftMsgUtils.belongsToX(line.substring(10), -1)) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV04, null, null,
                            i + 1));
                }
                if (i > 0 && !SwiftMsgUtils.belongsToX(i, "80C", line.substring(0), -1)) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV04, null, null,
                            i + 1));
                }
            }
        }
        return valErrors;
    }

    /**
     * Validates field 82 in option A, D or J. field is passed on to the option check for "82".
     * Line-level errors are reported under the actual tag name, e.g. "82D".
     */
    public ValidationErrorList val82(Vector inVec, int mt, String[] field) throws Exception {

        ValidationErrorList valErrors = new ValidationErrorList();

        // The field-option check for the generic tag "82" runs before any option-specific check,
        // so its errors come first in the list.
        valErrors.add("82", SwiftMsgUtils.isFOcorrect(inVec, "82", field));

        // Options are tried in a fixed order (A, D, J) and the first tag found wins, so only one
        // option's rules are applied. tmpCaracter records which one matched.
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "82A");
        String tmpCaracter = "A";
        String tagName;
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "82A");
            tmpCaracter = "A";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "82D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "82J");
            tmpCaracter = "J";
        }

        if (tag != null) {
            String strLine = "";
            tagName = tag.getName();
            int lines = tag.getNumberOfDataLines();

            if (tmpCaracter.equals("A")) {
                //				  FO A

                if (lines == 0) {
                    valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV13));
                } else if (lines > 2) {
                    valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV21 + "4."));
                } else if (lines == 2) { // 2 lines: first is optional
                    valErrors.add(tag, SwiftMsgUtils.isPartyIdentifier(tag.getDataLineAt(0)));
                    valErrors.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(1)));
                } else { // 1 line
                    valErrors.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
                }

            } else if (tmpCaracter.equals("D")) {
                //				FO D

                if (lines == 0) {
                    valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV13));
                } else if (lines > 5) {
                    valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV14));
                } else {
                    int i = 0;
                    // With the full 5 lines, the first line must be the "/" party identifier
                    // (SV20), leaving 4 lines for name and address.
                    if ((lines == 5) && (!tag.getDataLineAt(0).startsWith("/"))) {
                        valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV20, null, null,
                                i + 1));
                    }

                    // A single line that starts with "/" holds only a party identifier and no
                    // name, so T77 is reported against line 1.
                    if ((lines == 1) && (tag.getDataLineAt(0).startsWith("/"))) {
                        valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.T77, null, null,
                                i + 1));
                    }

                    for (i = 0; i < lines; i++) {
                        strLine = tag.getDataLineAt(i);
                        if (strLine.length() > 35) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        boolean bln = SwiftMsgUtils.belongsToX(i, "82", tag.getDataLineAt(i), -1);
                        if (!bln) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.M60, null, null,
                                    i + 1));
                        }
                    }
                }
            } else if (tmpCaracter.equals("J")) {
                //			    	FO J
                for (int i = 0; i < lines; i++) {
                    strLine = tag.getDataLineAt(i);
                    if (strLine.indexOf("/") >= 0) {
                        // The code is the text between the first and the last "/" on the line, so
                        // "/ACCT/12345" yields "ACCT". It must be one of the ten listed codes, and
                        // a line with no "/" skips this check.
                        String tempStr = strLine.substring(strLine.indexOf("/") + 1, strLine.lastIndexOf("/"));
                        if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                            valErrors.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                        }
                    }

                    if (strLine.length() > 40) {
                        valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                i + 1));
                    }
                    if (!SwiftMsgUtils.belongsToX(strLine, -1)) {
                        valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV45, null, null,
                                i + 1));
                    }
                }
            }
        }

        return valErrors;
    }

    /**
     * Validates field 82S when present; an absent tag yields an empty list. An empty tag gives
     * SV13 and more than 5 lines gives SV11; in either case no line is examined.
     */
    public ValidationErrorList val82S(Vector inVec, int mt) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "82S");
        if (tag != null) {
            int lines = tag.getNumberOfDataLines();
            if (lines == 0) {
                valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV13));
            } else if (lines > 5) {
                valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV11));
            } else {
                // Each line is reported with its 1-based number, so the first line is line 1.
                for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
                    String line = tag.getDataLineAt(i);
                    if (i == 0) {
                        int len = line.length();
                        String tmpStr = "";
                        String tmpStr2 = "";
                        // The first line may be up to 38 characters: the 2-character code plus up
                        // to 36 after it. Every later line is limited to 35.
                        if (len > 38) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        if (len < 2) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV04, null, null,
                                    i + 1));
                        }
                        // The first line starts with a 2-character code checked by BelongstoAcs.
                        // Any remainder must start with "/" and use the X set, e.g. "GR/ABC"
                        // splits into "GR" and "/ABC".
                        tmpStr = line.substring(0, 2);
                        if (tmpStr.length() != 2) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV41, null, null,
                                    i + 1));
                        }
                        boolean bln = SwiftMsgUtils.BelongstoAcs(tmpStr);
                        if (!bln) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.M60, null, null,
                                    i + 1));
                        }
                        if (tag.getDataLineAt(i).substring(2).length() > 0) {
                            tmpStr2 = tag.getDataLineAt(i).substring(2);
                            if (!tmpStr2.startsWith("/")) {
                                valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV86, null, null,
                                        i + 1));
                            }
                            bln = SwiftMsgUtils.belongsToX(tmpStr2, -1);
                            if (!bln) {
                                valErrors.add(new ValidationError("82S",
                                        PlainTextSwiftErrorMsgs.M60, null, null, i + 1));
                            }
                        }
                    } else {
                        if (line.length() > 35) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        boolean bln = SwiftMsgUtils.belongsToX(i, "82S", tag.getDataLineAt(i), -1);
                        if (!bln) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.M60, null, null,
                                    i + 1));
                        }
                    }
                }
            }

        }

        return valErrors;
    }

    /**
     * Validates field 83 in option A, C, D or J. The option check and the other option rules are
     * left to SwiftMsgUtils; only option J for some MTs is checked here.
     */
    public ValidationErrorList val83(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        valErrors.add("83", SwiftMsgUtils.isFOcorrect(inVec, "83", field));

        // Options are tried in the order A, C, D, J, and the first tag found wins. Any option that
        // is not A, C or J falls through to the D rules.
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "83A");
        String tmpCaracter = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "83C");
            tmpCaracter = "C";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "83D");
            tmpCaracter = "D";
        }

        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "83J");
            tmpCaracter = "J";
        }

        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //				  FO A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("C")) {
                //				  FO C
                valErrors.add(tag, SwiftMsgUtils.ValOptionC(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //				  FO J
                if (Utilities.in(mt, 300, 303, 320)) {
                    String strLine = "";
                    String tagName = tag.getName();
                    int lines = tag.getNumberOfDataLines();
                    for (int i = 0; i < lines; i++) {
                        strLine = tag.getDataLineAt(i);
                        if (strLine.indexOf("/") >= 0) {
                            String tempStr = strLine.substring(strLine.indexOf("/") + 1, strLine.lastIndexOf("/"));
                            if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                                valErrors.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                            }
                        }

                        if (strLine.length() > 40) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        if (!SwiftMsgUtils.belongsToX(strLine, -1)) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV45, null, null,
                                    i + 1));
                        }
                    }
                } else {
                    valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
                }
            } else {
                //				  FO D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }
        return valErrors;
    }

    /**
     * Validates field 84. Options A, B and D are left to SwiftMsgUtils; option J gets an extra
     * code-list check here.
     */
    public ValidationErrorList val84(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "A");
        String tmpCaracter = "A";
        valErrors.add("84", SwiftMsgUtils.isFOcorrect(inVec, "84", field));

        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "84B");
            tmpCaracter = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "84D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "84J");
            tmpCaracter = "J";
        }

        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //				  FO A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("B")) {
                //				  FO B
                valErrors.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //				  FO J
                int lines = tag.getNumberOfDataLines();
                for (int i = 0; i < lines; i++) {
                    String strLine = tag.getDataLineAt(i);
                    if (strLine.indexOf("/") >= 0) {
                        String tempStr = strLine.substring(strLine.indexOf("/") + 1, strLine.lastIndexOf("/"));
                        if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                            valErrors.add(new ValidationError("84J", FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                        }
                    }
                }
                // For field 84 option J, the inline code-list check and ValOptionJ both run, so
                // one line can get errors from each.
                valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            } else {
                //				  FO D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }

        return valErrors;
    }

    /**
     * Validates field 85 by handing each option to the matching SwiftMsgUtils validator, after the
     * field-option check for "85".
     */
    public ValidationErrorList val85(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        valErrors.add("85", SwiftMsgUtils.isFOcorrect(inVec, "85", field));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "A");
        String tmpCaracter = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "85B");
            tmpCaracter = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "85D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "85J");
            tmpCaracter = "J";
        }

        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //				  FORMAT A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("B")) {
                //				  FORMAT B
                valErrors.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //				  FORMAT J
                valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            } else {
                //				  FORMAT D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }
        return valErrors;
    }

    /**
     * Validates free-text field 86 when present: 1 to 6 lines of up to 65 characters from the X
     * set. An empty tag or more than 6 lines is reported once and skips the per-line checks.
     */
    public ValidationErrorList val86(Vector inVec, int mt) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();

        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "86");
        if (tag != null) {
            int lines = tag.getNumberOfDataLines();
            if (lines == 0) {
                valErrors.add(new ValidationError("86", PlainTextSwiftErrorMsgs.SV13));
            } else if (lines > 6) {
                valErrors.add(new ValidationError("86", PlainTextSwiftErrorMsgs.SV21 + "6."));
            } else {
                for (int i = 0; i < lines; i++) {
                    String line = tag.getDataLineAt(i);
                    if (line.length() > 65) {
                        valErrors.add(new ValidationError("86 ", PlainTextSwiftErrorMsgs.SV01, null, null,
                                i + 1));
                    }
                    boolean bln = SwiftMsgUtils.belongsToX(i, "86", tag.getDataLineAt(i), -1);
                    if (!bln) {
                        valErrors.add(new ValidationError("86 ", PlainTextSwiftErrorMsgs.M60, null, null,
                                i + 1));
                    }
                }
            }
        }
        return valErrors;
    }

    /**
     * Validates field 86 as a party field in option A, D or J, unlike val86, which treats it as
     * free text. Any option other than A or J falls through to the D rules.
     */
    public ValidationErrorList val86x(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        valErrors.add("86", SwiftMsgUtils.isFOcorrect(inVec, "86", field));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "A");
        String tmpCaracter = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "86D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "86J");
            tmpCaracter = "J";
        }
        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //				  FORMAT A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //				  FORMAT J
                if (mt == 300 || mt == 320) {
                    String strLine = "";
                    String tagName = tag.getName();
                    int lines = tag.getNumberOfDataLines();
                    for (int i = 0; i < lines; i++) {
                        strLine = tag.getDataLineAt(i);
                        if (strLine.indexOf("/") >= 0) {
                            String tempStr = strLine.substring(strLine.indexOf("/") + 1, strLine.lastIndexOf("/"));
                            if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                                valErrors.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                            }
                        }
                        if (strLine.length() > 40) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        if (!SwiftMsgUtils.belongsToX(strLine, -1)) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV45, null, null,
                                    i + 1));
                        }
                    }
                } else {
                    //				  	FORMAT J
                    valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
                }
            } else {
                //				  FORMAT D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }
        return valErrors;
    }

    /**
     * Validates field 87 in option A, B, D or J. Any option other than A, B or J falls through to
     * the D rules.
     */
    public ValidationErrorList val87(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        valErrors.add("87", SwiftMsgUtils.isFOcorrect(inVec, "87", field));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "A");
        String tmpCaracter = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "87B");
            tmpCaracter = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "87D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "87J");
            tmpCaracter = "J";
        }
        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //					FORMAT A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("B")) {
                //					FORMAT B
                valErrors.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //					FORMAT J
                if (mt == 300 || mt == 320) {
                    String strLine = "";
                    String tagName = tag.getName();
                    int lines = tag.getNumberOfDataLines();

                    for (int i = 0; i < lines; i++) {
                        strLine = tag.getDataLineAt(i);
                        if (strLine.indexOf("/") >= 0) {
                            String tempStr = strLine.substring(strLine.indexOf("/") + 1, strLine.lastIndexOf("/"));
                            if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                                valErrors.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                            }
                        }

                        if (strLine.length() > 40) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        if (!SwiftMsgUtils.belongsToX(strLine, -1)) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV45, null, null,
                                    i + 1));
                        }
                    }
                } else {
                    valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
                }
            } else {
                //				  FORMAT D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }
        return valErrors;
    }

}
