package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.FieldValueLengthCheck;
import gr.eldatix.mt.util.FieldValueRowCountCheck;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Validators for SWIFT MT fields 50 to 58. Each returns a ValidationErrorList that stays empty
 * when the field is absent. Each error is tied to its tag and, where one is given, to a 1-based
 * line number.
 */
public class SwiftMsgTags {

    /**
     * Validates one occurrence of field 50. The tag validated is the first entry in arrayFO that
     * exists in inVec, and any later options are ignored. If no listed option is present, the
     * result is an empty list.
     */
    public ValidationErrorList val50(List<Tag> inVec, int occurs, String... arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag = null;
        String fo = null;
        for (String s : arrayFO)
            if (tag == null) {
                // "*" stands for the bare tag with no option letter. With arrayFO {"*", "A"}, the
                // lookup is "50" first and then "50A".
                tag = SwiftMsgUtils.getTagFromVector(inVec, "50" + (s != null && s.equals("*") ? "" : s));
                fo = s;
            }
        if (tag == null)
            return errorList;
        String tagname = tag.getName();


        // The row-count rule is looked up by the actual tag name, so each option has its own
        // limit. A tag name with no entry in the map gets no row-count error.
        FieldValueRowCountCheck valueRowCountCheck = SwiftMsgTags.valueRowCountCheckMapTag50.get(tagname);
        if (valueRowCountCheck != null) {
            ValidationError error = valueRowCountCheck.checkRowCount(tag);
            if (error != null) {
                error.setTagName(tagname);
                errorList.add(error);
            }
        }
        // Plain 50 and 50B: every line must be at most 35 characters and in the X character set.
        // Errors carry the 1-based line number.
        if (Utilities.in(fo, "*", "B")) {
            ValidationError ver;
            int size = tag.getNumberOfDataLines();
            for (int i = 0; i < size; i++) {
                String data = tag.getDataLineAt(i);
                if (data.length() > 35) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01, null, null, i + 1);
                    errorList.add(ver);
                }
                if (!SwiftMsgUtils.belongsToX(i, "50", data, -1)) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.M60, null, null, i + 1);
                    errorList.add(ver);
                }
            }
        } else if (Utilities.in(fo, "A", "G"))
            if (tag.getNumberOfDataLines() == 2) {
                errorList.add(tag, SwiftMsgUtils.isPartyIdentifier(tag.getDataLineAt(0)));
                errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(1)));
            } else {
                errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
            }
        else if (fo.equals("C")) {
            errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
        } else if (fo.equals("D")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
        } else if (fo.equals("F")) {
            // Option F: line 0 is the party identifier. The following lines are numbered name and
            // address lines such as "1/NAME".
            int rows = tag.getNumberOfDataLines();
            String firstLine = tag.getDataLineAt(0);
            ValidationError ver;
            boolean line1RawSyntax = false;

            // First line is either /account or code/country code/identifier
            if (firstLine.matches("^/[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,35}$")) {
                line1RawSyntax = true;
            } else if (firstLine.matches("^[A-Z]{4}/[A-Z]{2}/[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,27}$")) {
                // The regex has already matched four capital letters, so substring(0, 4) cannot go
                // out of range. The code must be one of these eight values.
                if (Utilities.notIn(firstLine.substring(0, 4), "ARNU", "CCPT", "CUST", "DRLC", "EMPL", "NIDN", "SOSE", "TXID")) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T55, null, null, 1);
                    errorList.add(ver);
                }
                // Characters 5 and 6 are the country code. For "CUST/GR/12345", the code checked
                // is "GR".
                if (!CountryCodeISO3166.isCountryCodeValid(firstLine.substring(5, 7))) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T73, null, null, 1);
                    errorList.add(ver);
                }
            } else {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T54, null, null, 1);
                errorList.add(ver);
            }


            // Each flag records whether that number has appeared on any line seen so far. The
            // flags feed the per-line rule for number 8 and the cross-line rules after the loop.
            boolean isNumber2Present, isNumber3Present, isNumber4Present, isNumber5Present, isNumber6Present, isNumber7Present;
            isNumber2Present = isNumber3Present = isNumber4Present = isNumber5Present = isNumber6Present = isNumber7Present = false;

            // Starting at 0 means the first numbered line can never fail the ordering check.
            int previousNumber = 0;
            // Starts at index 1 because line 0 is the party identifier. Errors use i + 1, so the
            // first numbered line is reported as line 2.
            for (int i = 1; i < rows; i++) {
                String data = tag.getDataLineAt(i);
                // A leading character that is not a digit yields a value outside 1 to 8, for
                // example -1 for '/'. The check below rejects such values.
                Integer number = Character.getNumericValue(data.charAt(0));
                isNumber2Present = isNumber2Present || number == 2;
                isNumber3Present = isNumber3Present || number == 3;
                isNumber4Present = isNumber4Present || number == 4;
                isNumber5Present = isNumber5Present || number == 5;
                isNumber6Present = isNumber6Present || number == 6;
                isNumber7Present = isNumber7Present || number == 7;

                if (Utilities.notIn(number, 1, 2, 3, 4, 5, 6, 7, 8) || data.charAt(1) != '/') {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Number must contain one of the following numbers: 1, 2, 3, 4, 5, 6, 7, 8. ", null, null, i + 1);
                    errorList.add(ver);
                }

                if (data.length() > 35) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01, null, null, i + 1);
                    errorList.add(ver);
                }

                if (i == 1 && number != 1) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " The first line must start with number 1. ", null, null, i + 1);
                    errorList.add(ver);
                }
                // Numbers must never decrease. Only 1 and 2 may repeat, so "1/A", "1/B", "2/C",
                // "3/GR/X" passes, while two consecutive "3/" lines fail the next check.
                if (previousNumber > number) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Numbers must appear in numerical order. ", null, null, i + 1);
                    errorList.add(ver);
                }
                if (Utilities.in(number, 3, 4, 5, 6, 7, 8) && previousNumber == number) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Numbers 3, 4, 5, 6, 7 and 8 must not be repeated. ", null, null, i + 1);
                    errorList.add(ver);
                }

                // After "4/" the rest of the line must be a date in YYYYMMDD form, for example
                // "4/19991231".
                if (number == 4 && !SwiftMsgUtils.isDateYYYYMMDD(data.substring(2))) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T50c, null, null, i + 1);
                    errorList.add(ver);
                }

                // Lines 3, 5, 6 and 7 hold a country code at characters 2 and 3, then "/" and
                // details. For "3/GR/ATHENS" this gives country "GR" and remainder "/ATHENS".
                if (Utilities.in(number, 3, 5, 6, 7)) {
                    if (data.length() < 4 || !data.substring(4).matches("^/.+")) {
                        ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Numbers 3, 5, 6 and 7 must be followed by a valid ISO country code, a slash '/' and additional Details. ", null, null, i + 1);
                        errorList.add(ver);
                    }

                    // The country code is checked only when the line is long enough to contain
                    // one.
                    if (data.length() >= 4 && !CountryCodeISO3166.isCountryCodeValid(data.substring(2, 4))) {
                        ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T73, null, null, i + 1);
                        errorList.add(ver);
                    }
                }

                // Under an "/account" first line, number 8 is accepted only after a 6 or 7 on an
                // earlier line. The flags are cumulative, so a 6 or 7 anywhere above satisfies the
                // rule.
                if (number == 8 && line1RawSyntax) {
                    if (!isNumber6Present && !isNumber7Present) {
                        ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " The use of number 8 is only allowed (a) to continue information on the Identifier of the ordering customer provided in subfield 1 " +
                                "(Party Identifier) used with the (Code)(Country Code)(Identifier) format; (b) to continue information on the Customer Identification Number " +
                                "provided in subfield 2 (Name and Address) following number 6; (c) to continue information on the National Identity Number provided in subfield 2 (Name and Address) following number 7. ", null, null, i + 1);
                        errorList.add(ver);
                    }
                }
                previousNumber = number;
            }
            // These pairing rules span the whole field. They are checked once after the loop, and
            // their errors carry no line number.
            if (isNumber2Present && !isNumber3Present) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Number 2 must not be used without number 3. ");
                errorList.add(ver);
            }
            if (isNumber4Present != isNumber5Present) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Number 4 must not be used without number 5 and vice versa. ");
                errorList.add(ver);
            }
        } else if (Utilities.in(fo, "H", "K")) {
            ValidationError ver;
            int rows = tag.getNumberOfDataLines();
            int i = 0;
            // Options H and K: a five-line field must begin with an "/account" line. A single line
            // that starts with "/" is flagged separately.
            if (rows == 5 && !tag.getDataLineAt(0).startsWith("/")) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV20, null, null, i + 1);
                errorList.add(ver);
            }
            if (rows == 1 && tag.getDataLineAt(0).startsWith("/")) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T77, null, null, i + 1);
                errorList.add(ver);
            }
            while (i < rows) {
                String data = tag.getDataLineAt(i);
                if (data.length() > 35) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01, null, null, i + 1);
                    errorList.add(ver);
                }
                if (!SwiftMsgUtils.belongsToX(i, "50", tag.getDataLineAt(i), -1)) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.M60, null, null, i + 1);
                    errorList.add(ver);
                }
                i++;
            }
        } else if (fo.equals("L")) {
            // Option L is checked on line 0 only, and its errors carry no line number.
            ValidationError ver;
            String data = tag.getDataLineAt(0);
            if (data.length() > 35) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01);
                errorList.add(ver);
            }
            if (!SwiftMsgUtils.belongsToX(0, "50", data, -1)) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.M60);
                errorList.add(ver);
            }
        }
        return errorList;
    }

    /**
     * Validates field 50 when up to two occurrences are allowed. More than two gives SV46 and
     * stops. None gives an empty list. With four options, arrayFO holds groups [0,1] and [2,3];
     * with five, [0,1] and [2,3,4]. Two tags from the same group are an error.
     */
    public ValidationErrorList val50pair(Vector inVec, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        ValidationError ver = null;
        List<Tag> fvec = SwiftMsgUtils.getFilteredVectorWhereTag(inVec, "50*");
        if (fvec.size() > 2) {
            ver = new ValidationError("50*", PlainTextSwiftErrorMsgs.SV46);
            errorList.add(ver);
            return errorList;
        } else if (fvec.size() == 1) {
            return val50(fvec, 1, arrayFO);
        } else if (fvec.size() == 2) {
            Tag tag50a = fvec.get(0);
            Tag tag50b = fvec.get(1);
            String fOa = tag50a.getName();
            String fOb = tag50b.getName();
            if (arrayFO.length == 4) {
                if (Utilities.in(fOa, "50" + arrayFO[0], "50" + arrayFO[1]) && Utilities.in(fOb, "50" + arrayFO[0], "50" + arrayFO[1])
                        || Utilities.in(fOa, "50" + arrayFO[2], "50" + arrayFO[3]) && Utilities.in(fOb, "50" + arrayFO[2], "50" + arrayFO[3])) {
                    // Only the option set C, L, A, K reports SV45. Every other set reports SV49.
                    if (Arrays.equals(arrayFO, new String[]{"C", "L", "A", "K"})) {
                        ver = new ValidationError("50*", PlainTextSwiftErrorMsgs.SV45);
                        errorList.add(ver);
                    } else {
                        ver = new ValidationError("50*", PlainTextSwiftErrorMsgs.SV49);
                        errorList.add(ver);
                    }
                }
            } else if (arrayFO.length == 5) {
                if (Utilities.in(fOa, "50" + arrayFO[0], "50" + arrayFO[1]) && Utilities.in(fOb, "50" + arrayFO[0], "50" + arrayFO[1])
                        || Utilities.in(fOa, "50" + arrayFO[2], "50" + arrayFO[3], "50" + arrayFO[4]) && Utilities.in(fOb, "50" + arrayFO[2], "50" + arrayFO[3], "50" + arrayFO[4])) {
                    ver = new ValidationError("50*", PlainTextSwiftErrorMsgs.SV49);
                    errorList.add(ver);
                }
            }
            // Each tag is wrapped in its own list so val50's first-match lookup sees only that
            // tag. With both tags in one list, the same tag would be validated twice.
            Vector vec1 = new Vector();
            vec1.addElement(tag50a);
            errorList.addAll(val50(vec1, 1, arrayFO));
            vec1 = new Vector();
            vec1.addElement(tag50b);
            errorList.addAll(val50(vec1, 1, arrayFO));
        }
        return errorList;
    }

    /**
     * Only option A gets content validation. The option check runs before the presence check, so
     * an option that is not allowed is still reported when 51A is absent.
     */
    public ValidationErrorList val51(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag51 = SwiftMsgUtils.getTagFromVector(inVec, "51A");
        String fo = "A";
        errorList.add("51", SwiftMsgUtils.isFOcorrect(inVec, "51", arrayFO));

        if (tag51 == null) {
            return errorList;
        }

        if (fo.equalsIgnoreCase("A")) {
            errorList.add(tag51, SwiftMsgUtils.ValOptionA(tag51));
        }
        return errorList;
    }

    /**
     * Every listed qualifier is looked up, so more than one 52 option present can each add errors.
     * A qualifier with no branch below is found but not validated.
     */
    public ValidationErrorList val52(Vector inVec, int occurs, String... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        assert qualifiers != null;
        for (String qualifier : qualifiers) {
            Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "52" + qualifier);

            if (tag == null) {
                continue;
            }
            String data = tag.getDataLineAt(0);

            if (qualifier.equals("A")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (qualifier.equals("B")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (qualifier.equals("C")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionC(tag));
            } else if (qualifier.equals("D")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
            } else if (qualifier.equals("G")) {
                // Option G requires exactly two lines, and the first must be 1 to 35 characters.
                // The X character set is checked only once the leading "/" is present.
                errorList.add(new FieldValueRowCountCheck(2, 2).checkRowCount(tag));
                errorList.add(new FieldValueLengthCheck(1, 35).checkLength(tag, 0));
                if (!data.startsWith("/")) {
                    errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SV20));
                } else if (!SwiftMsgUtils.belongsToX(0, "52", data, -1)) {
                    errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.M60));
                }
                // second line, when present, holds the BIC
                if (tag.getNumberOfDataLines() > 1) {
                    errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(1)));
                }
            }
        }

        return errorList;

    }

    /**
     * Options are tried in the order A, B, C, D, J, and only the first one found is validated.
     */
    public ValidationErrorList val53(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "53A");
        String fo = "A";
        errorList.add("53", SwiftMsgUtils.isFOcorrect(inVec, "53", arrayFO));
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "53B");
            fo = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "53C");
            fo = "C";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "53D");
            fo = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "53J");
            fo = "J";
        }

        if (tag == null) {
            return errorList;
        }
        if (fo.equalsIgnoreCase("A")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
        } else if (fo.equalsIgnoreCase("B")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
        } else if (fo.equalsIgnoreCase("C")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionC(tag));
        } else if (fo.equalsIgnoreCase("J")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
        } else { // Option D
            errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
        }
        return errorList;
    }

    /**
     * Options are tried in the order A, B, D, and only the first one found is validated.
     */
    public ValidationErrorList val54(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        errorList.add("54", SwiftMsgUtils.isFOcorrect(inVec, "54", arrayFO));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "54A");
        String fo = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "54B");
            fo = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "54D");
            fo = "D";
        }

        if (tag == null) {
            return errorList;
        }
        if (fo.equalsIgnoreCase("A")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
        } else if (fo.equalsIgnoreCase("B")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
        } else { // Option D
            errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
        }
        return errorList;
    }

    /**
     * Same order and rule as field 54: A, then B, then D.
     */
    public ValidationErrorList val55(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        errorList.add("55", SwiftMsgUtils.isFOcorrect(inVec, "55", arrayFO));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "55A");
        String fo = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "55B");
            fo = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "55D");
            fo = "D";
        }

        if (tag == null) {
            return errorList;
        }
        if (fo.equalsIgnoreCase("A")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
        } else if (fo.equalsIgnoreCase("B")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
        } else { // Option D
            errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
        }
        return errorList;
    }

    /**
     * Like val52, every listed qualifier is checked. Qualifiers other than A, C, D and J are
     * skipped without validation.
     */
    public ValidationErrorList val56(Vector inVec, int occurs, String... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        assert qualifiers != null;
        for (String qualifier : qualifiers) {
            Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "56" + qualifier);

            if (tag == null) {
                continue;
            }
            if (qualifier.equals("A")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (qualifier.equals("C")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionC(tag));
            } else if (qualifier.equals("D")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
            } else if (qualifier.equals("J")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            }
        }
        return errorList;
    }

    /**
     * Every listed qualifier is checked. Qualifiers other than A, B, C, D and J are skipped
     * without validation.
     */
    public ValidationErrorList val57(Vector inVec, int occurs, String... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        assert qualifiers != null;
        for (String qualifier : qualifiers) {
            Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "57" + qualifier);

            if (tag == null) {
                continue;
            }
            if (qualifier.equals("A")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (qualifier.equals("B")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (qualifier.equals("C")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionC(tag));
            } else if (qualifier.equals("D")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
            } else if (qualifier.equals("J")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            }
        }
        return errorList;
    }

    /**
     * Every listed qualifier is checked. Qualifiers other than A, B, D and J are skipped without
     * validation.
     */
    public ValidationErrorList val58(Vector inVec, int occurs, String... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        assert qualifiers != null;
        for (String qualifier : qualifiers) {
            Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "58" + qualifier);

            if (tag == null) {
                continue;
            }
            if (qualifier.equals("A")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (qualifier.equals("B")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (qualifier.equals("D")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
            } else if (qualifier.equals("J")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            }
        }
        return errorList;
    }
}
