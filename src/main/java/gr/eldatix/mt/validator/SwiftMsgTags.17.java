package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class SwiftMsgTags {
    private String CrLf = "";

    /**
     * The option is taken from the first of 88A, 88D and 88J that is present, in that order. When
     * several are present, only that first one has its content checked. The isFOcorrect check on
     * the options used runs regardless.
     */
    public ValidationErrorList val88(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        errorList.add("88", SwiftMsgUtils.isFOcorrect(inVec, "88", arrayFO));
        // Validation of the FORMAT
        Tag tag88 = SwiftMsgUtils.getTagFromVector(inVec, "88A");
        // fo is reassigned together with each fallback lookup, so it always names the option of
        // the tag that was found.
        String fo = "A";

        if (tag88 == null) {
            tag88 = SwiftMsgUtils.getTagFromVector(inVec, "88D");
            fo = "D";
        }
        if (tag88 == null) {
            tag88 = SwiftMsgUtils.getTagFromVector(inVec, "88J");
            fo = "J";
        }
        if (tag88 != null) {
            if (fo.equalsIgnoreCase("A")) {
                errorList.add(tag88, SwiftMsgUtils.ValOptionA(tag88));
            } else if (fo.equalsIgnoreCase("B")) {
                errorList.add(tag88, SwiftMsgUtils.ValOptionB(tag88));
            } else if (fo.equalsIgnoreCase("J")) {
                errorList.add(tag88, SwiftMsgUtils.ValOptionJ(tag88));
            } else {// D
                errorList.add(tag88, SwiftMsgUtils.ValOptionD(tag88));
            }
        }
        return errorList;
    }

    /**
     * Only option arrayFO[0] is looked up, so arrayFO must have at least one entry. The expected
     * layout is up to 5 digits, a 3-letter currency and an amount with a decimal comma, at most 23
     * characters in all.
     */
    public ValidationErrorList val90(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // Validation of the FORMAT
        Tag tag90 = SwiftMsgUtils.getTagFromVector(inVec, "90" + arrayFO[0]);
        String fo = arrayFO[0];

        if (tag90 != null) {
            String data = tag90.getDataLineAt(0);

            int len = data.length();
            String num90 = "";
            String curr90 = "";
            String amnt90 = "";
            boolean flag = true;

            // None of these checks return early. Every error that applies is added to the list.
            if (len < 6)
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV04));
            if (data.length() > 23)// <field is too long>
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV01));

            // After the loop, i is one past the last leading digit, counted from 1, so
            // data.substring(i - 1) starts at the first non-digit. Example "12EUR1500,50": num90
            // is "12", i is 3, curr90 is "EUR" and amnt90 is "1500,50".
            int i;

            // leading numeric part
            for (i = 1; i <= len; i++) {
                if (SwiftMsgUtils.BelongstoNcs(data.substring(i - 1, i)))
                    num90 += data.substring(i - 1, i);
                else
                    break;
            }

            if (num90.length() < 1 || num90.length() > 5)
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV78 + "5n3!a15d."
                        + " (90" + fo + ")"));

            // More than 3 characters must follow the digits, so the currency and at least one
            // amount character are present. Otherwise curr90 stays "".
            if (data.substring(i - 1).length() > 3)
                curr90 = data.substring(i - 1, i + 2);
            else {
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV78 + "5n3!a15d."
                        + " (90" + fo + ")"));
            }
            flag = SwiftMsgUtils.BelongstoAcs(curr90);

            if (!flag)
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.M60));

            amnt90 = data.substring(i + 2);
            flag = SwiftMsgUtils.BelongstoDcs(amnt90);
            if (!flag)
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.M60));

            // The amount needs a comma with at least one digit before it. "1500," has no such
            // error, ",50" gets T40 and "1500" gets SV05.
            int index = amnt90.indexOf(",");
            if (index < 0) {
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV05));
            } else if (amnt90.substring(0, index).equals("")) {
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.T40));
            }
            // A second search starting after the first comma flags a second comma. When there is
            // no comma, the search starts at 0 and finds none.
            if (index < amnt90.length()) {
                index = amnt90.indexOf(",", index + 1);
                if (index > 0) {
                    errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV06));
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList val91x(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag91 = SwiftMsgUtils.getTagFromVector(inVec, "91" + arrayFO[0]);
        String fo = arrayFO[0];

        if (tag91 != null && !fo.equalsIgnoreCase("A") && !fo.equalsIgnoreCase("B") && !fo.equalsIgnoreCase("C")
                && !fo.equalsIgnoreCase("D") && !fo.equalsIgnoreCase("E") && !fo.equalsIgnoreCase("F")
                && !fo.equalsIgnoreCase("G") && fo.equalsIgnoreCase("H")) {
        }
        return errorList;
    }

    /**
     * Here occurs is compared with message type numbers, and each group allows its own codes.
     * Types 341, 362, 364 and 365 get only the code check. Any other value adds no errors.
     */
    public ValidationErrorList val94A(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag94 = SwiftMsgUtils.getTagFromVector(inVec, "94A");

        if (tag94 != null) {
            String data = tag94.getDataLineAt(0);

            if (occurs == 300 || occurs == 320 || occurs == 306) {
                if (data.indexOf("/") >= 0) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T26));
                }
                if (data.length() > 4)// field is too long
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.SV01));

                boolean flag = SwiftMsgUtils.BelongstoAcs(data);
                if (!flag)
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.M60));
                // String.matches must match the whole value, so "AGNTX" is rejected.
                if (!data.matches("AGNT|BILA|BROK")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: AGNT, BILA or BROK. "));
                }
            }

            if (occurs == 303) {
                if (data.indexOf("/") >= 0) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T26));
                }
                if (data.length() > 4)// field is too long
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.SV01));

                boolean flag = SwiftMsgUtils.BelongstoAcs(data);
                if (!flag)
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.M60));
                if (!data.matches("FORX|FXOP")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: FORX, FXOP. "));
                }
            } else if (occurs == 304) {
                if (data.indexOf("/") >= 0) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T26));
                }
                if (data.length() > 4)// field is too long
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.SV01));

                boolean flag = SwiftMsgUtils.BelongstoAcs(data);
                if (!flag)
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.M60));
                if (!data.matches("AFWD|ASET")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: AFWD, ASET. "));
                }
            } else if (occurs == 305) {
                if (data.indexOf("/") >= 0) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T26));
                }
                if (data.length() > 4)// field is too long
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.SV01));

                boolean flag = SwiftMsgUtils.BelongstoAcs(data);
                if (!flag)
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.M60));

                if (!data.matches("AGNT|BILA|BROK")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: AGNT, BILA, BROK. "));
                }
            } else if (occurs == 341 || occurs == 362 || occurs == 364 || occurs == 365) {
                if (!data.matches("AGNT|BILA")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: AGNT, BILA. "));
                }
            }
        }
        return errorList;
    }

    /**
     * The format is 4!c//2!a, exactly 8 characters. For "ADDR//GB" the qualifier is ADDR and the
     * country is GB. The pattern accepts only uppercase letters.
     */
    public ValidationErrorList val94C(Vector inputTagList, String... allowedQualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // Tag: 94C
        // Format: 4!c//2!a

        Tag tag94C = SwiftMsgUtils.getTagFromVector(inputTagList, "94C");
        if (tag94C != null) {
            String data = tag94C.getDataLineAt(0);

            if (data.length() > 8) {
                errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.SV01));
            } else if (data.length() < 8) {
                errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.SV80));// <field is too short>
            }
            if (!data.matches("^[A-Z]{4}//[A-Z]{2}$")) {
                errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.SV78 + " 4!c//2!a"));
            } else {
                String qualifier = data.substring(0, 4);
                if (Utilities.notIn(qualifier, allowedQualifiers)) {
                    errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.T89a + Utilities.concat(",", allowedQualifiers) + ""));
                }
                String countryCode = data.substring(6, 8);
                if (!CountryCodeISO3166.isCountryCodeValid(countryCode)) {
                    errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.T73));
                }
            }
        }
        return errorList;
    }

    /**
     * Options are tried in the order 95P, 95R, 95Q, and only the first one present is checked.
     * Each is expected to start with ":AFFM".
     */
    public ValidationErrorList val95x(Vector inVec, int occurs, String[] arrayFO) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        String data = "";
        Tag tag95P = SwiftMsgUtils.getTagFromVector(inVec, "95P");
        Tag tag95R = SwiftMsgUtils.getTagFromVector(inVec, "95R");
        Tag tag95Q = SwiftMsgUtils.getTagFromVector(inVec, "95Q");

        if (tag95P != null) {
            data = tag95P.getDataLineAt(0);
            // ":AFFM//" is 7 characters, so 15 to 18 allows a BIC of 8 to 11 characters.
            if (data.length() < 15) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV80));
            }
            if (data.length() > 18) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV01));
            }
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV81));
            }
            if (!data.substring(1, 5).equals("AFFM")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.T89a + "AFFM"));
            }
            String referenceSym = data.substring(5, 7);
            if (!referenceSym.equals("//")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV82));
            }

            String big = data.substring(7);
            // The BIC result is reported under the tag's own name rather than "95a".
            errorList.add(new ValidationError(tag95P.getName(), SwiftMsgUtils.isBIC(big)));
        } else if (tag95R != null) {
            data = tag95R.getDataLineAt(0);
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV81));
            }
            if (!data.substring(1, 5).equals("AFFM")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.T89a + "AFFM"));
            }

            // 95R expects one slash after the qualifier, at index 5, and another at index 14,
            // which leaves 8 characters between them.
            String slash1 = data.substring(5, 6);
            String slash2 = data.substring(14, 15);

            if (!slash1.equals("/") || !slash2.equals("/")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV84));
            }
        } else if (tag95Q != null) {
            data = tag95Q.getDataLineAt(0);
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV81));
            }
            if (!data.substring(1, 5).equals("AFFM")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.T89a + "AFFM"));
            }
            String referenceSym = data.substring(5, 7);
            if (!referenceSym.equals("//")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV85));
            }
        }
        return errorList;
    }

    /**
     * 97A is preferred over 97B. The SAFE qualifier and the separator checks apply only when
     * msgType is "508".
     */
    public ValidationErrorList val97x(Vector inVec, int occurs, String msgType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag97A = SwiftMsgUtils.getTagFromVector(inVec, "97A");
        Tag tag97B = SwiftMsgUtils.getTagFromVector(inVec, "97B");

        if (tag97A != null) {
            String data = tag97A.getDataLineAt(0);

            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.SV81));
            }
            // 8 to 42 covers the 7-character ":XXXX//" prefix plus 1 to 35 account characters.
            // substring(7) relies on that prefix.
            if (data.length() < 8) {
                errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.SV80));
            }
            if (data.length() > 42) {
                errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.SV01));
            }
            if (!SwiftMsgUtils.belongsToX(tag97A.getDataLineAt(0).substring(7), -1)) {
                errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.M60));
            }
            if (msgType.equals("508")) {
                if (!data.substring(1, 5).equals("SAFE")) {
                    errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.T89a + "SAFE"));
                }
                if (!data.substring(5, 7).equals("//")) {
                    errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.SV82));
                }
            }
        } else if (tag97B != null) {
            String data = tag97B.getDataLineAt(0);
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV81));
            }

            // "Too short" is reported only when the data also contains "//".
            if (data.length() < 13 && data.indexOf("//") > 0) {
                errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV80));
            }
            if (data.length() > 55) {
                errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
            }
            if (msgType.equals("508")) {
                if (!data.substring(1, 5).equals("SAFE")) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.T89a + "SAFE"));
                }

                // The expected layout is ":SAFE/[issuer]/TYPE/account". For ":SAFE//ABRD/123" the
                // slashes fall at 5, 6 and 11, so the issuer is empty and the type code sits at 7
                // to 11. For ":SAFE/ISSR/ABRD/123" they fall at 5, 10 and 15.
                int firstslash = data.indexOf("/");
                int secondslash = data.indexOf("/", firstslash + 1);
                int thirdslash = data.indexOf("/", secondslash + 1);

                if (secondslash < 0 || thirdslash < 0) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV04));
                }
                if (data.substring(1, firstslash).length() > 4) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
                }
                // Check <code> if secondslash - (firstslash+1) <=8
                if (secondslash - (firstslash + 1) > 8) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
                } else {
                    // check <code>
                    if (secondslash - firstslash == 1) {
                        if (!data.substring(7, 11).equals("ABRD") && !data.substring(7, 11).equals("CEND")
                                && !data.substring(7, 11).equals("DVPA") && !data.substring(7, 11).equals("FUNG")
                                && !data.substring(7, 11).equals("MARG") && !data.substring(7, 11).equals("NFUN")
                                && !data.substring(7, 11).equals("PHYS") && !data.substring(7, 11).equals("SHOR")) {
                            errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.T89a
                                    + "ABRD or CEND or DVPA or FUNG or MARG or NFUN or PHYS or SHOR"));
                        }
                    } else if ((secondslash - firstslash >= 0 && thirdslash - secondslash >= 0)) {
                        if (!SwiftMsgUtils.BelongstoCcs(data.substring(firstslash + 1, secondslash))) {
                            errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.M60));
                        }
                    } else {
                        errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV93));
                    }
                }

                // The segment between the second and third slash must be exactly 4 characters.
                // Longer is reported as SV01 and shorter as SV04. The 35-character account limit
                // is checked only when this segment is exactly 4.
                if (thirdslash - (secondslash + 1) > 4) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
                } else {
                    if (thirdslash - (secondslash + 1) < 4) {
                        errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV04));
                    } else {
                        if (data.substring(thirdslash + 1).length() > 35) {
                            errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
                        }
                    }
                }
                // This is an else-if, so the qualifier character set is checked only when the
                // account text passes belongsToX.
                if (!SwiftMsgUtils.belongsToX(data.substring(thirdslash + 1), -1)) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.M60));
                } else if (!SwiftMsgUtils.BelongstoCcs(data.substring(1, firstslash))) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.M60));
                }
            }
        }
        return errorList;
    }

    /**
     * 98A is preferred over 98C. Each length must match exactly before its content is checked,
     * which keeps the fixed substring offsets in range.
     */
    public ValidationErrorList val98x(Vector inVec, int occurs, String[] arrayFO) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        String data = "";
        errorList.add("98", SwiftMsgUtils.isFOcorrect(inVec, "98", arrayFO));
        Tag tag98A = SwiftMsgUtils.getTagFromVector(inVec, "98A");
        Tag tag98C = SwiftMsgUtils.getTagFromVector(inVec, "98C");

        if (tag98A != null) {
            data = tag98A.getDataLineAt(0);
            // 98A is ":PREP//" (7 characters) followed by YYYYMMDD (8 characters), 15 in all.
            if (data.length() < 15) {
                errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV80));
            } else if (data.length() > 15) {
                errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV01));
            } else {
                if (!data.startsWith(":")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV81));
                }
                if (!data.substring(1, 5).equals("PREP")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T89a + "PREP"));
                }
                String referenceSym = data.substring(5, 7);
                if (!referenceSym.equals("//")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV82));
                }
                String dateStr = data.substring(7);
                if (!SwiftMsgUtils.isDateYYYYMMDD(dateStr)) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T50b));
                }
            }
        } else if (tag98C != null) {
            data = tag98C.getDataLineAt(0);
            // 98C is ":AFFM//" (7), then YYYYMMDD (8), then HHMMSS (6), 21 in all.
            if (data.length() < 21) {
                errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV80));
            } else if (data.length() > 21) {
                errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV01));
            } else {
                if (!data.startsWith(":")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV81));
                }
                if (!data.substring(1, 5).equals("AFFM")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T89a + "AFFM"));
                }
                String referenceSym = data.substring(5, 7);
                if (!referenceSym.equals("//")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV82));
                }
                String dateStr = data.substring(7, 15);
                if (!SwiftMsgUtils.isDateYYYYMMDD(dateStr)) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T50b));
                }
                String hourStr = data.substring(15);
                if (!SwiftMsgUtils.isTimeHHMMSS(hourStr)) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T38a));
                }
            }
        }
        return errorList;
    }

    /**
     * This returns every Block in inVec in its original order and skips any element that is not a
     * Block. It throws when a name in arrayTag matches no block's start name. The message lists
     * every missing name, in Hashtable enumeration order.
     */
    public Block[] CheckMandatoryBlocks(Vector inVec, String[] arrayTag) throws ValidationErrorException {

        List /* of Block */lst = new ArrayList<>();
        // Hashtable rejects null keys, so arrayTag must not contain null. Duplicate names collapse
        // into one entry.
        Hashtable tmp = new Hashtable<>();

        for (int i = 0; i < arrayTag.length; i++) {
            tmp.put(arrayTag[i], arrayTag[i]);
        }

        for (int i = 0; i < inVec.size(); i++) {
            if (inVec.elementAt(i) instanceof Block) {
                Block bl = (Block) inVec.elementAt(i);
                lst.add(bl);
                // Blocks with no start name are kept in the result but cannot satisfy a required
                // name.
                if (bl.getStartBlockName() != null) {
                    if (tmp.containsKey(bl.getStartBlockName())) {
                        tmp.remove(bl.getStartBlockName());
                    }
                }
            }
        }
        if (!tmp.isEmpty()) {
            Enumeration enumer = tmp.keys();
            String s = "";
            while (enumer.hasMoreElements()) {
                s += " " + enumer.nextElement().toString();
            }
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV100 + "( " + s + " )");
        }
        Block[] blk = new Block[lst.size()];
        for (int i = 0; i < lst.size(); i++) {
            blk[i] = (Block) lst.get(i);
        }
        return blk;
    }

    /**
     * This returns the first Block whose start name equals name, or null when none matches. Every
     * Block it reaches must have a non-null start name.
     */
    public Block getBlockOfVector(List<Object> inVec, String name) {
        for (Object obj : inVec) {
            if (obj instanceof Block) {
                Block bl = (Block) obj;
                if (bl.getStartBlockName().equals(name)) {
                    return bl;
                }
            }
        }
        return null;
    }

    private String getCrLf() {
        return CrLf;
    }

    private void setCrLf(String newCrLf) {
        CrLf = newCrLf;
    }

}
