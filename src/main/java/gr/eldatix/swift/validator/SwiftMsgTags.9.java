/*
 * Checks the field-35 tags, 36, 36A and 37G of a parsed SWIFT message and reports every rule a tag
 * breaks, without stopping at the first. Each public method finds its own tag in the given Vector
 * with SwiftMsgUtils.getTagFromVector and returns an empty ValidationErrorList when that tag is
 * absent. Otherwise it appends one ValidationError per failed rule, with the text looked up in
 * SwiftErrorMsgs by code. Character-set rules go to the SwiftMsgUtils Belongsto helpers, and
 * currency and amount rules go to CurrencyISO4217. The methods share no state, so they can be
 * called in any order.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instances hold no fields, so each call depends only on the Vector passed in.
 */
public class SwiftMsgTags {

    // 35A
    public ValidationErrorList val35A(Vector inVec, int occurs) throws Exception {
        // Errors are collected rather than thrown, so a caller gets every fault of the tag in one
        // pass.
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35A = SwiftMsgUtils.getTagFromVector(inVec, "35A");
        if (tag35A != null) {
            // Only the first data line is validated; any extra lines only trigger the SV21
            // line-count error below.
            String data = tag35A.getDataLineAt(0);
            int rows = tag35A.getNumberOfDataLines();

            // The allowed line count, here " 1.", is appended to the SV21 text.
            if (rows > 1) {
                errorList.add(new ValidationError("35A",
                        SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }

            // A value over 18 characters is reported but checking goes on. A value under 3
            // characters returns at once because the substring(0, 3) calls below need three
            // characters; for example "SH" yields only SV04.
            if (data.length() > 18) {// SV01
                errorList.add(new ValidationError("35A",
                        SwiftErrorMsgs.getErrorMessage("SV01")));
            } else if (data.length() < 3) {// SV04
                errorList.add(new ValidationError("35A",
                        SwiftErrorMsgs.getErrorMessage("SV04")));
                return errorList;
            }

            // The three-character prefix must pass the BelongstoAcs character check and,
            // separately, match the code list below; a prefix can fail one, both or neither.
            if (!SwiftMsgUtils.BelongstoAcs(data.substring(0, 3))) {// M60
                errorList.add(new ValidationError("35A",
                        SwiftErrorMsgs.getErrorMessage("M60")));
            }

            // matches() must cover the whole prefix, so only these fourteen exact codes pass; for
            // example "SHS1000," passes and "XYZ1" gets SV09.
            if (!data.substring(0, 3).matches("(BON|CER|CPN|FMT|MSC|OPC|OPS|PRC|PRS|RTE|RTS|SHS|UNT|WTS)")) {// SV09
                errorList.add(new ValidationError("35A",
                        SwiftErrorMsgs.getErrorMessage("SV09")));
            }

            // The part after the prefix goes to BelongstoDcs only when one exists, so a bare "SHS"
            // skips this check; for "SHS1000," the checked part is "1000,".
            if (data.length() > 3) {
                if (!SwiftMsgUtils.BelongstoDcs(data.substring(3))) {// M60
                    errorList.add(new ValidationError("35A",
                            SwiftErrorMsgs.getErrorMessage("M60")));
                }
            }
        }
        return errorList;
    }

    // 35B
    public ValidationErrorList val35B(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // l holds the start of the ISIN match, m the first line index for the per-line loop, and
        // is the four matched characters in their original case.
        int l, m;
        String is;
        Tag tag35 = SwiftMsgUtils.getTagFromVector(inVec, "35B");
        if (tag35 != null) {
            int rows = tag35.getNumberOfDataLines();
            // An empty tag returns at once, before elementAt(0) below would read a line that does
            // not exist.
            if (rows == 0) {
                errorList.add(new ValidationError("35B",
                        SwiftErrorMsgs.getErrorMessage("T17")));
                return errorList;
            }
            String fst = (String) tag35.getData().elementAt(0);

            // The lowercase copy is used only for the search; the match position is then used to
            // read the same four characters back from the original line.
            String fs2 = fst.toLowerCase();
            boolean isinFound = false;
            // The search ignores case, so a lowercase "isin" is still found and then reported
            // through T12; only "isin" at the start of a word counts. A correct "ISIN" that is not
            // at the very start of the line also gets its own T12, so one line can yield two T12
            // errors.
            Matcher isin = Pattern.compile("\\bisin").matcher(fs2);
            if (isin.find()) {
                l = isin.start();
                is = fst.substring(l, l + 4);

                // For example "Isin AB1234567890" gives is = "Isin", so this check and the
                // startsWith check below each add a T12.
                if (!is.equals("ISIN")) {// T12
                    errorList.add(new ValidationError("35B",
                            SwiftErrorMsgs.getErrorMessage("T12")));
                }
                if (!fst.startsWith("ISIN")) {// T12
                    errorList.add(new ValidationError("35B",
                            SwiftErrorMsgs.getErrorMessage("T12")));
                }

                // Setting this flag makes the per-line loop below start at the second line,
                // because the ISIN line has its own length and character rules here.
                isinFound = true;
                // The line limit is 5 when the first line holds an ISIN and 4 otherwise.
                if (rows > 5) {// SV21
                    errorList.add(new ValidationError("35B",
                            SwiftErrorMsgs.getErrorMessage("SV21") + "5."));
                }
                // The ISIN line must be exactly 17 characters: "ISIN", one separator character and
                // a 12-character code. For example "ISIN AB1234567890" passes. Errors here carry
                // line number 1.
                if (fst.length() > 17) {// SV01
                    errorList.add(new ValidationError("35B",
                            SwiftErrorMsgs.getErrorMessage("SV01"),
                            null, null, 1));
                } else if (fst.length() < 17) {// SV04
                    errorList.add(new ValidationError("35B",
                            SwiftErrorMsgs.getErrorMessage("SV04"),
                            null, null, 1));
                }
                // The length guard short-circuits before substring(4, 5), so a line shorter than 5
                // characters gets M60 here instead of throwing. The fifth character, the
                // separator, goes to BelongstoX77Ecs together with getCrLf().
                if (fst.length() < 5 || !SwiftMsgUtils.BelongstoX77Ecs(fst.substring(4, 5), getCrLf())) {// M60
                    errorList.add(new ValidationError("35B",
                            SwiftErrorMsgs.getErrorMessage("M60"),
                            null, null, 1));
                }
                // Everything after the separator goes to BelongstoCcs. A line shorter than 5
                // characters therefore collects two M60 errors, one from each check.
                if (fst.length() < 5 || !SwiftMsgUtils.BelongstoCcs(fst.substring(5))) {// M60
                    errorList.add(new ValidationError("35B",
                            SwiftErrorMsgs.getErrorMessage("M60"),
                            null, null, 1));
                }
            } else {
                // Without an ISIN all lines are free text, so the lower limit of 4 applies.
                if (rows > 4) {// SV21
                    errorList.add(new ValidationError("35B",
                            SwiftErrorMsgs.getErrorMessage("SV21") + "4."));
                }
            }
            // m is 1 only when the first line was handled as an ISIN, so that line is not checked
            // a second time as free text.
            m = 0;
            if (isinFound) m = 1;
            for (int i = m; i < tag35.getData().size(); i++) {
                String st = (String) tag35.getData().elementAt(i);
                // Empty lines skip both checks; the 1-based line number i + 1 is stored with each
                // error.
                if (st.length() > 0) {
                    if (st.length() > 35) {// SV01
                        errorList.add(new ValidationError("35B",
                                SwiftErrorMsgs.getErrorMessage("SV01"),
                                null, null, i + 1));
                    }
                    // belongsToX receives the zero-based index and the tag name along with the
                    // line.
                    if (!SwiftMsgUtils.belongsToX(i, "35B", st, -1)) {// M60
                        errorList.add(new ValidationError("35B",
                                SwiftErrorMsgs.getErrorMessage("M60"),
                                null, null, i + 1));
                    }
                }

            }

        }
        return errorList;
    }

    // 35C
    public ValidationErrorList val35C(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35C = SwiftMsgUtils.getTagFromVector(inVec, "35C");
        if (tag35C != null) {
            // Only the first line is validated; extra lines only add the SV21 error.
            String data = tag35C.getDataLineAt(0);
            int rows = tag35C.getNumberOfDataLines();

            if (rows > 1) {
                errorList.add(new ValidationError("35C",
                        SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }

            // The value must be exactly three characters; a wrong length is reported but checking
            // continues.
            if (data.length() != 3) {// SV04
                errorList.add(new ValidationError("35C",
                        SwiftErrorMsgs.getErrorMessage("SV04")));
            }

            // Only the first three characters go to BelongstoCcs; any characters past them are
            // already covered by the SV04 length error.
            if (!SwiftMsgUtils.BelongstoCcs(data.substring(0, 3))) {// M60
                errorList.add(new ValidationError("35C",
                        SwiftErrorMsgs.getErrorMessage("M60")));
            }

        }
        return errorList;
    }

    // 35D
    public ValidationErrorList val35D(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35D = SwiftMsgUtils.getTagFromVector(inVec, "35D");
        if (tag35D != null) {
            String data = tag35D.getDataLineAt(0);
            int rows = tag35D.getNumberOfDataLines();

            if (rows > 1) {
                errorList.add(new ValidationError("35D",
                        SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }
            // The value must be exactly six characters; for example "2401" gets SV04.
            if (data.length() != 6) {// SV04
                errorList.add(new ValidationError("35D",
                        SwiftErrorMsgs.getErrorMessage("SV04")));
            }
            // The length guard keeps substring(0, 6) in range, so a short value gets only SV04. A
            // longer value has just its first six characters checked by BelongstoNcs.
            if (data.length() >= 6 && !SwiftMsgUtils.BelongstoNcs(data.substring(0, 6))) {// M60
                errorList.add(new ValidationError("35D",
                        SwiftErrorMsgs.getErrorMessage("M60")));
            }
        }
        return errorList;
    }

    // 35E
    public ValidationErrorList val35E(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35E = SwiftMsgUtils.getTagFromVector(inVec, "35E");
        if (tag35E != null) {
            int rows = tag35E.getNumberOfDataLines();
            // A tag that is present with no lines is reported as SV13.
            if (rows == 0) {// SV13
                errorList.add(new ValidationError("35E",
                        SwiftErrorMsgs.getErrorMessage("SV13")));
            } else {
                // More than 6 lines skips the per-line checks entirely, so line-level errors
                // appear only when the count is within the limit.
                if (rows > 6) {// SV21
                    errorList.add(new ValidationError("35E",
                            SwiftErrorMsgs.getErrorMessage("SV21") + "6."));
                } else {
                    // Each line may hold at most 50 characters and must pass belongsToX; errors
                    // carry the 1-based line number.
                    for (int i = 0; i < rows; i++) {
                        String data = tag35E.getDataLineAt(i);
                        if (data.length() > 50) {// SV01
                            errorList.add(new ValidationError("35E",
                                    SwiftErrorMsgs.getErrorMessage("SV01"),
                                    null, null, i + 1));
                        }
                        boolean flag = SwiftMsgUtils.belongsToX(i, "35E", tag35E.getDataLineAt(i), -1);
                        if (!flag) {// M60
                            errorList.add(new ValidationError("35E",
                                    SwiftErrorMsgs.getErrorMessage("M60"),
                                    null, null, i + 1));
                        }
                    }
                }
            }
        }
        return errorList;
    }

    // 35F
    public ValidationErrorList val35F(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35F = SwiftMsgUtils.getTagFromVector(inVec, "35F");
        if (tag35F != null) {
            int rows = tag35F.getNumberOfDataLines();
            // A tag that is present with no lines is reported as SV13.
            if (rows == 0) {// SV13
                errorList.add(new ValidationError("35F",
                        SwiftErrorMsgs.getErrorMessage("SV13")));
            } else {
                // More than 35 lines reports SV21 and skips the per-line checks.
                if (rows > 35) {// SV21
                    errorList.add(new ValidationError("35F",
                            SwiftErrorMsgs.getErrorMessage("SV21") + "35."));
                } else {
                    // The same 50-character and belongsToX rules as 35E apply to each of up to 35
                    // lines.
                    for (int i = 0; i < rows; i++) {
                        String data = tag35F.getDataLineAt(i);
                        if (data.length() > 50) {// SV01
                            errorList.add(new ValidationError("35F",
                                    SwiftErrorMsgs.getErrorMessage("SV01"),
                                    null, null, i + 1));
                        }

                        boolean flag = SwiftMsgUtils.belongsToX(i, "35F", tag35F.getDataLineAt(i), -1);
                        if (!flag) {// M60
                            errorList.add(new ValidationError("35F",
                                    SwiftErrorMsgs.getErrorMessage("M60"),
                                    null, null, i + 1));
                        }
                    }
                }
            }
        }
        return errorList;
    }

    // 35H
    public ValidationErrorList val35H(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35H = SwiftMsgUtils.getTagFromVector(inVec, "35H");
        if (tag35H != null) {
            // Only the first line is validated; extra lines only add the SV21 error.
            String data = tag35H.getDataLineAt(0);
            int rows = tag35H.getNumberOfDataLines();
            if (rows > 1) {
                errorList.add(new ValidationError("35H",
                        SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }
            // Over 19 characters is reported and checking continues. Under 3 characters returns
            // early because the currency split below reads three characters.
            if (data.length() > 19) {// SV01
                errorList.add(new ValidationError("35H",
                        SwiftErrorMsgs.getErrorMessage("SV01")));
            } else if (data.length() < 3) {// SV04
                errorList.add(new ValidationError("35H",
                        SwiftErrorMsgs.getErrorMessage("SV04")));
                return errorList;
            }

            String sign = null;
            String currency, amount;
            // A leading "N" is split off only when three uppercase letters follow. For example
            // "NEUR12,5" gives currency "EUR" and amount "12,5", while "EUR12,5" splits the same
            // way without a sign.
            if (data.matches("^N[A-Z]{3}.*")) {
                sign = data.substring(0, 1);
                currency = data.substring(1, 4);
                amount = data.substring(4);
            } else {
                currency = data.substring(0, 3);
                amount = data.substring(3);
            }

            // The map holds the same fourteen codes accepted as 35A prefixes, all with null
            // values, and is handed to the currency check as its additional-codes argument.
            // Double-brace initialisation builds a new anonymous HashMap subclass on each call.
            Map<String, Integer> additionalCodesAllowed = new HashMap<String, Integer>() {{
                put("BON", null);
                put("CER", null);
                put("CPN", null);
                put("FMT", null);
                put("MSC", null);
                put("OPC", null);
                put("OPS", null);
                put("PRC", null);
                put("PRS", null);
                put("RTE", null);
                put("RTS", null);
                put("SHS", null);
                put("UNT", null);
                put("WTS", null);
            }};
            // Whatever errors isCurrencyAmountValid returns are merged under the tag's own name,
            // so they are reported against 35H.
            errorList.addAll(
                    CurrencyISO4217.isCurrencyAmountValid(currency,
                            amount,
                            true,
                            additionalCodesAllowed,
                            true,
                            "T37"),
                    tag35H.getName());
        }
        return errorList;
    }

    // 35L
    public ValidationErrorList val35L(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35L = SwiftMsgUtils.getTagFromVector(inVec, "35L");
        if (tag35L != null) {
            int rows = tag35L.getNumberOfDataLines();
            if (rows == 0) {// SV13
                errorList.add(new ValidationError("35L",
                        SwiftErrorMsgs.getErrorMessage("SV13")));
            } else {
                if (rows > 4) {// SV21
                    errorList.add(new ValidationError("35L",
                            SwiftErrorMsgs.getErrorMessage("SV21") + "4."));
                } else {
                    for (int i = 0; i < rows; i++) {
                        String data = tag35L.getDataLineAt(i);
                        if (data.length() > 35) {// SV01
                            errorList.add(new ValidationError("35L",
                                    SwiftErrorMsgs.getErrorMessage("SV01"),
                                    null, null, i + 1));
                        }
                        boolean flag = SwiftMsgUtils.belongsToX(i, "35L", tag35L.getDataLineAt(i), -1);
                        if (!flag) {// M60
                            errorList.add(new ValidationError("35L",
                                    SwiftErrorMsgs.getErrorMessage("M60"),
                                    null, null, i + 1));
                        }
                    }
                }
            }
        }
        return errorList;
    }

    // 35N
    public ValidationErrorList val35N(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35N = SwiftMsgUtils.getTagFromVector(inVec, "35N");
        if (tag35N != null) {
            String data = tag35N.getDataLineAt(0);
            int rows = tag35N.getNumberOfDataLines();

            if (rows > 1) {
                errorList.add(new ValidationError("35N",
                        SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }

            if (data.length() > 18) {// SV01
                errorList.add(new ValidationError("35N",
                        SwiftErrorMsgs.getErrorMessage("SV01")));
            } else if (data.length() < 3) {// SV04
                errorList.add(new ValidationError("35N",
                        SwiftErrorMsgs.getErrorMessage("SV04")));
                return errorList;
            }

            if (!SwiftMsgUtils.BelongstoAcs(data.substring(0, 3))) {// M60
                errorList.add(new ValidationError("35N",
                        SwiftErrorMsgs.getErrorMessage("M60")));
            }

            if (!data.substring(0, 3).matches("(BON|CER|CPN|FMT|MSC|OPC|OPS|PRC|PRS|RTE|RTS|SHS|UNT|WTS)")) {// SV09
                errorList.add(new ValidationError("35N",
                        SwiftErrorMsgs.getErrorMessage("SV09")));
            }

            if (data.length() > 3) {
                if (!SwiftMsgUtils.BelongstoDcs(data.substring(3))) {// M60
                    errorList.add(new ValidationError("35N",
                            SwiftErrorMsgs.getErrorMessage("M60")));
                }
            }
        }
        return errorList;
    }

    // 35S
    public ValidationErrorList val35S(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35S = SwiftMsgUtils.getTagFromVector(inVec, "35S");
        if (tag35S != null) {
            String data = tag35S.getDataLineAt(0);
            int rows = tag35S.getNumberOfDataLines();

            if (rows > 1) {
                errorList.add(new ValidationError("35S",
                        SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }

            if (data.length() > 18) {// SV01
                errorList.add(new ValidationError("35S",
                        SwiftErrorMsgs.getErrorMessage("SV01")));
            } else if (data.length() < 3) {// SV04
                errorList.add(new ValidationError("35S",
                        SwiftErrorMsgs.getErrorMessage("SV04")));
                return errorList;
            }

            if (!SwiftMsgUtils.BelongstoAcs(data.substring(0, 3))) {// M60
                errorList.add(new ValidationError("35S",
                        SwiftErrorMsgs.getErrorMessage("M60")));
            }

            if (!data.substring(0, 3).matches("(BON|CER|CPN|FMT|MSC|OPC|OPS|PRC|PRS|RTE|RTS|SHS|UNT|WTS)")) {// SV09
                errorList.add(new ValidationError("35S",
                        SwiftErrorMsgs.getErrorMessage("SV09")));
            }

            if (data.length() > 3) {
                if (!SwiftMsgUtils.BelongstoDcs(data.substring(3))) {// M60
                    errorList.add(new ValidationError("35S",
                            SwiftErrorMsgs.getErrorMessage("M60")));
                }
            }
        }
        return errorList;
    }

    // 35U
    public ValidationErrorList val35U(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35U = SwiftMsgUtils.getTagFromVector(inVec, "35U");
        if (tag35U != null) {
            // Only the first line is validated; extra lines only add the SV21 error.
            String data = tag35U.getDataLineAt(0);
            int rows = tag35U.getNumberOfDataLines();
            if (rows > 1) {
                errorList.add(new ValidationError("35U",
                        SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }

            // At least four characters are needed because both the three-character prefix test and
            // substring(3) below read past position 3.
            if (data.length() < 4) {// SV04
                errorList.add(new ValidationError("35U",
                        SwiftErrorMsgs.getErrorMessage("SV04")));
                return errorList;
            }

            // A trailing M, Q, S, A, X or F is stripped before the amount check; for example
            // "EUR100,M" becomes "EUR100,", while "EUR100," stays as it is.
            String currencyAmount = data.substring(data.length() - 1).matches("(M|Q|S|A|X|F)$") ?
                    data.substring(0, data.length() - 1) : data;

            // A PCT prefix is followed by an amount only, without a currency
            if (currencyAmount.substring(0, 3).equals("PCT")) {
                // isAmountValid returns a single error or null, so the tag name is set on that
                // error by hand. For example "PCT12,5" checks "12,5".
                ValidationError error = CurrencyISO4217.isAmountValid(currencyAmount.substring(3), null);
                if (error != null) {
                    error.setTagName(tag35U.getName());
                    errorList.add(error);
                }
            } else {
                // Any other prefix passes the whole currency-and-amount string, and the returned
                // errors are merged under the tag name.
                errorList.addAll(
                        CurrencyISO4217.isCurrencyAmountValid(currencyAmount, true),
                        tag35U.getName());
            }

            // When the last character fails BelongstoAcs, everything after the first three
            // characters must pass BelongstoDcs; for "EUR100," the checked part is "100,".
            if (!SwiftMsgUtils.BelongstoAcs(data.substring(data.length() - 1))) {
                if (!SwiftMsgUtils.BelongstoDcs(data.substring(3))) {// M60
                    errorList.add(new ValidationError("35U",
                            SwiftErrorMsgs.getErrorMessage("M60")));
                }
            } else {
                // When the last character does pass BelongstoAcs, it must be one of the six suffix
                // letters, and the M60 text then lists them. The part between position 3 and that
                // letter goes to BelongstoDcs, so "EUR100,M" checks "100,".
                if (!data.substring(data.length() - 1).matches("(M|Q|S|A|X|F)")) {// M60
                    errorList.add(new ValidationError("35U",
                            SwiftErrorMsgs.getErrorMessage("M60") + "M, Q, S, A, X, F"));
                }

                if (!SwiftMsgUtils.BelongstoDcs(data.substring(3, data.length() - 1))) {// M60
                    errorList.add(new ValidationError("35U",
                            SwiftErrorMsgs.getErrorMessage("M60")));
                }
            }

        }
        return errorList;
    }

    // 36
    public ValidationErrorList val36(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36");
        if (tag36 != null) {
            int rows = tag36.getNumberOfDataLines();
            // An empty tag gets SV13 and more than one line gets SV11; in both cases the content
            // checks are skipped.
            if (rows == 0) {// SV13
                errorList.add(new ValidationError("36",
                        SwiftErrorMsgs.getErrorMessage("SV13")));
            } else if (rows > 1) {// SV11
                errorList.add(new ValidationError("36",
                        SwiftErrorMsgs.getErrorMessage("SV11")));
            } else {
                String data = tag36.getDataLineAt(0);
                // The 12-character limit is reported but the checks below still run.
                if (data.length() > 12) {// SV01
                    errorList.add(new ValidationError("36",
                            SwiftErrorMsgs.getErrorMessage("SV01")));
                }
                boolean flag = SwiftMsgUtils.BelongstoDcs(data);
                if (!flag) {// M60
                    errorList.add(new ValidationError("36",
                            SwiftErrorMsgs.getErrorMessage("M60")));
                }

                // The first comma marks the decimal point, and a value without one gets T43.
                int index = data.indexOf(",");
                if (index < 0) {// T43
                    errorList.add(new ValidationError("36",
                            SwiftErrorMsgs.getErrorMessage("T43")));
                }
                // indexOf returns -1 or a valid position, so this test always passes. With no
                // comma, the second search starts at 0 and also finds nothing.
                if (index < data.length()) {
                    index = data.indexOf(",", index + 1);
                    // A second comma gives SV34; for example "1,2,3" finds commas at 1 and 3.
                    if (index > 0) {// SV34
                        errorList.add(new ValidationError("36",
                                SwiftErrorMsgs.getErrorMessage("SV34")));
                    }
                }
                // A value that starts with the decimal comma has no integer part, so ",5" gets
                // T40b.
                if (data.substring(0, 1).equalsIgnoreCase(",")) {// T40b
                    errorList.add(new ValidationError("36",
                            SwiftErrorMsgs.getErrorMessage("T40b")));
                }
            }
        }
        return errorList;
    }

    // 36A
    public ValidationErrorList val36A(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36A");
        if (tag36 != null) {
            // The tag goes to val21x with a limit of 12 and "d", and any errors it returns are
            // merged in before the comma rules below.
            errorList.addAll(val21x(tag36, 12, "d"));
            String data = tag36.getDataLineAt(0);

            // No comma gives SV05, and a comma in the first position means an empty integer part,
            // which gives T40; for example ",5" gets T40.
            int index = data.indexOf(",");
            if (index < 0) {// SV05
                errorList.add(new ValidationError("36A",
                        SwiftErrorMsgs.getErrorMessage("SV05")));
            } else if (data.substring(0, index).equals("")) {
                errorList.add(new ValidationError("36A",
                        SwiftErrorMsgs.getErrorMessage("T40")));
            }

            // The second search starts after the first comma, so "1,2,3" finds one at 3 and gets
            // SV06. With no comma, the search from 0 finds nothing.
            if (index < data.length()) {
                index = data.indexOf(",", index + 1);
                if (index > 0) {// SV06
                    errorList.add(new ValidationError("36A",
                            SwiftErrorMsgs.getErrorMessage("SV06")));
                }
            }
        }
        return errorList;
    }

    // 37G
    public ValidationErrorList val37G(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37G");
        if (tag37 != null) {
            // An optional leading "N" is stripped so that the numeric checks see only the number;
            // for example "N1,5" leaves "1,5".
            String data = tag37.getDataLineAt(0);
            String num = "";
            if (data.startsWith("N")) {
                num = data.substring(1);
            } else {
                num = data;
            }
            SwiftMsgUtils.BelongstoDcs(num);
            // split(",") drops trailing empty parts. So "1,2,3" gives 3 parts and SV98, "12,"
            // gives ["12"] but contains a comma and so gets no T43, and "12" gets T43.
            if (num.split(",").length > 2) {
                errorList.add(new ValidationError("37G",
                        SwiftErrorMsgs.getErrorMessage("SV98")));
            } else if (num.split(",").length < 2) {
                if (num.indexOf(",") == -1) {
                    errorList.add(new ValidationError("37G",
                            SwiftErrorMsgs.getErrorMessage("T43")));
                }
            }
            // A limit of 3 keeps trailing empty parts, so "1,2," gives ["1", "2", ""] here and
            // SV98, although the plain split above saw only 2 parts.
            if (num.split(",", 3).length == 3) {// SV98
                errorList.add(new ValidationError("37G",
                        SwiftErrorMsgs.getErrorMessage("SV98")));
            }

            // The limit of 2 keeps everything after the first comma together, so st[0] is the
            // integer part. For example ",5" gives "" and T40, and without a comma st[0] is the
            // whole number.
            String[] st = num.split(",", 2);
            if (st[0].equals("")) {
                errorList.add(new ValidationError("37G",
                        SwiftErrorMsgs.getErrorMessage("T40")));
            }
            // The decimal comma is swapped for a dot so Double can parse it, so ",5" becomes 0.5
            // and "12," becomes 12.0. Input that still does not parse, such as "1.2.3" from
            // "1,2,3", is taken as NaN, which never equals zero.
            double d;
            try {
                d = new Double(num.replace(',', '.'));
            } catch (NumberFormatException e) {
                d = Double.NaN;
            }
            // A value with the "N" prefix that parses to zero gets T14a; for example "N0," becomes
            // 0.0.
            if (data.startsWith("N") && d == 0.0) {
                errorList.add(new ValidationError("37G",
                        SwiftErrorMsgs.getErrorMessage("T14a")));
            }
            // The offset skips the "N" prefix when there is one, so val21xSubstring checks only
            // the number against the limit of 12 and "d".
            errorList.addAll(val21xSubstring(tag37, (data.startsWith("N") ? 1 : 0), 12, "d"));
            // These comma rules run on the raw value with its prefix. So "N,5" finds the comma at
            // 1, and "N" is not empty, so there is no T40 here; the check on num above has already
            // reported it.
            int index = data.indexOf(",");
            if (index < 0) {// SV05
                errorList.add(new ValidationError("37G",
                        SwiftErrorMsgs.getErrorMessage("SV05")));
            } else if (data.substring(0, index).equals("")) {
                errorList.add(new ValidationError("37G",
                        SwiftErrorMsgs.getErrorMessage("T40")));
            }

            // A second comma after the first gives SV06, and "N1,2,3" finds the second one at
            // position 4.
            if (index < data.length()) {
                index = data.indexOf(",", index + 1);
                if (index > 0) {// SV06
                    errorList.add(new ValidationError("37G",
                            SwiftErrorMsgs.getErrorMessage("SV06")));
                }
            }
        }
        return errorList;
    }

}
