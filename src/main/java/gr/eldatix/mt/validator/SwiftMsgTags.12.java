package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Vector;

/**
 * Validators for SWIFT message tags. Each validator checks a tag's data
 * lines against the rules for its format and reports any errors found.
 */
public class SwiftMsgTags {

    //59 Beneficiary
    //This field contains details of the beneficiary of the transfer.
    public ValidationErrorList val59(final Vector inVec, final int occurs,
                                     final String[] arrayFO) throws Exception {
        // Every rule below adds its own error and checking carries on, so one bad tag can yield
        // several errors. The option-letter check on the whole 59 family runs first, whichever
        // variant is found.
        final ValidationErrorList retList = new ValidationErrorList();
        retList.add("59", SwiftMsgUtils.isFOcorrect(inVec, "59", arrayFO));

        Tag itag59 = SwiftMsgUtils.getTagFromVector(inVec, "59");
        String sFO59 = "*";
        // Plain 59 takes precedence: 59A is examined only when no letterless 59 exists. "*" marks
        // the letterless option.
        if (itag59 == null) { //if 59 tag is not found, try to find a 59A.
            itag59 = SwiftMsgUtils.getTagFromVector(inVec, "59A");
            sFO59 = "A";
        }
        if (itag59 == null) {
            return retList; // no 59 or 59A, nothing else to check
        }
        String sTag59LineData = "";
        if (sFO59.equalsIgnoreCase("A")) {
            // Option A content is checked entirely by ValOptionA; the line and character rules
            // below apply only to the letterless option.
            retList.add(itag59, SwiftMsgUtils.ValOptionA(itag59));
        } else { //-- val option without a value or detect some unknown FO
            final int itag59lines = itag59.getNumberOfDataLines();
            if (itag59lines == 0) {
                retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.SV13));
            } else if (itag59lines > 5) {//-- check max 5 lines
                retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.SV14));
            } else {
                // ib is still 0 for the two checks before the loop, so those errors always report
                // line 1.
                int ib = 0;
                //-- five lines require an account line first
                if (itag59lines == 5 && !itag59.getDataLineAt(0).startsWith("/")) {
                    retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.SV20, null, null, new Integer(ib + 1)));
                }
                //-- a single line must not hold only an account
                if (itag59lines == 1 && itag59.getDataLineAt(0).startsWith("/")) {
                    retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.T77, null, null, new Integer(ib + 1)));
                }
                // Each line is checked for both length (35 at most) and character set, so one line
                // can produce SV01 and M60. Line numbers in errors are 1-based.
                for (; ib < itag59lines; ib++) {
                    sTag59LineData = itag59.getDataLineAt(ib);
                    if (sTag59LineData.length() > 35) {
                        retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.SV01, null, null, new Integer(ib + 1)));
                    }
                    //-- check that all characters belong to the X character set
                    boolean bRet = SwiftMsgUtils.belongsToX(ib, "59", itag59.getDataLineAt(ib), -1);
                    if (!bRet) {
                        retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.M60, null, null, new Integer(ib + 1)));
                    }
                }
            }
        }
        return retList;
    }

    /**
     * Validates tag 60F/60M Opening Balance.
     *
     * Debit/Credit Mark (c1)
     * Date (yyMMdd)     (n6)
     * Currency Code     (a3)
     * Amount            (d15)
     */
    public ValidationErrorList val60(final Vector inVec, final int occurs,
                                     final String[] arrayFO) throws Exception {
        final ValidationErrorList retList = new ValidationErrorList();
        retList.add("60", SwiftMsgUtils.isFOcorrect(inVec, "60", arrayFO));

        // 60F is preferred; if both 60F and 60M are present, only 60F is checked. Errors carry the
        // letter actually found, e.g. "60M".
        Tag itag60 = SwiftMsgUtils.getTagFromVector(inVec, "60F");
        String sFO60 = "F";
        if (itag60 == null) { //if 60F tag is not found, try to find a 60M.
            itag60 = SwiftMsgUtils.getTagFromVector(inVec, "60M");
            sFO60 = "M";
        }
        // A present tag with no data stops here, because the fixed-offset parsing below reads line
        // 0.
        if (itag60 == null || itag60.hasNoData()) {
            return retList; // no 60F or 60M, nothing else to check
        }

        // Only the first data line is parsed. Layout by offset: 0 is the mark, 1-6 the date, 7-9
        // the currency, 10 onwards the amount. For example, "C090515EUR1234,56" gives C, 090515,
        // EUR and 1234,56.
        String s60CheckData = itag60.getDataLineAt(0);
        int len = s60CheckData.length();
        String dcMark60 = "";
        String date60 = "";
        String isoCurr60 = "";
        String amount60 = "";

        boolean val = true;

        if (sFO60.equals("F") || sFO60.equals("M")) {
            //---- check field length ---
            if (len < 11) {
                // The minimum of 11 is the 10 fixed characters plus one amount character; the
                // maximum of 25 is 10 plus a 15-character amount.
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.SV04));
            }
            if (s60CheckData.length() > 25) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.SV01));
            }

            //---- (c1) debit-credit mark  ---
            dcMark60 = s60CheckData.substring(0, 1);

            //---- (n6) date yymmdd ---
            date60 = s60CheckData.substring(1, 7);
            isoCurr60 = s60CheckData.substring(7, 10);
            amount60 = s60CheckData.substring(10);

            //---- (c1) debit-credit mark  ---
            if (!dcMark60.equals("C") && !dcMark60.equals("D")) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.T51));
            }

            //---- (n6) date yymmdd ---
            val = SwiftMsgUtils.isDateYYMMDD(date60);
            if (!val) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.T50));
            }

            //---- (a3) currency code ISO ---
            if (!isoCurr60.equalsIgnoreCase("")) {
                val = SwiftMsgUtils.BelongstoAcs(isoCurr60);
                if (!val) {
                    retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.M60));
                }
            }

            //---(d15) amount ---
            val = SwiftMsgUtils.BelongstoDcs(amount60);
            if (!val) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.M60));
            }

            // Comma rules: no comma gives SV05, a leading comma such as ",56" gives T40 for the
            // missing integer part, and a second comma as in "1,2,3" gives SV06.
            int ff = amount60.indexOf(",");
            if (ff < 0) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.SV05));
            } else if (amount60.substring(0, ff).equals("")) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.T40));
            }
            // When no comma was found, ff is -1, so the repeat search starts at 0 and also finds
            // none. A second comma always lies after the first, so its index is above 0.
            if (ff < amount60.length()) {
                ff = amount60.indexOf(",", ff + 1);
                if (ff > 0) {
                    retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.SV06));
                }
            }
        }

        return retList;
    }


    //61 Statement Line
    //It contains:
    //- The value date and optionally the entry date
    //- The debit/credit mark and optionally the funds code
    //- The amount
    //- The transaction type code
    //- The customer reference and optionally the bank reference
    //- Optional supplementary details on a second line
    public ValidationErrorList val61(final Vector inVec, final int occurs, final String msgtype) throws Exception {
        // Line 0 is consumed left to right, each piece cut off the front of s61fullData before the
        // next is read, so the order of the steps below is what separates the subfields. For
        // example, "0905150515D1234,56NTRFREF1//BANK1" splits into 090515, 0515, D, 1234,56, NTRF,
        // REF1 and //BANK1.
        final ValidationErrorList retList = new ValidationErrorList();

        //--note the letter x is always referred as SWIFT character set

        //---getting datafields

        Tag itag61 = SwiftMsgUtils.getTagFromVector(inVec, "61");
        if (itag61 == null) { //---if no tag 61 return the empty list
            return retList;
        }
        // Only line 0 holds the subfields; line 1, if present, holds supplementary details and is
        // checked at the end.
        String s61fullData = itag61.getDataLineAt(0);

        String s61ExtrData = "";
        if (itag61.getNumberOfDataLines() > 1) {// second line, if present
            s61ExtrData = itag61.getDataLineAt(1);
        }

        String s61Vd = ""; //--Value date (Mandatory)
        String s61Ed = ""; //--Entry date (optional)
        String s61Dc = ""; //--D/C or RC/RD or EC/ED code. EC,ED only for MT942
        String s61Fc = ""; //--Funds code
        String s61Am = ""; //--Amount 15d comma
        String s61Tt = ""; //--Tran type code
        String s61Ra = ""; //--Customers reference 16x
        String s61As = ""; //--Bank reference 18x

        boolean rVal = true;

        //--- check field length
        int math61 = s61fullData.length();
        if (math61 < 14) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV04));
        }
        if (math61 > 66) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV01));
        }

        //======== start to decipher the data ========
        //Get the 1st 6 digits for checking as date
        s61Vd = s61fullData.substring(0, 6);
        // The value date is always the first six characters; every later step reads from the start
        // of what remains.
        s61fullData = s61fullData.substring(6);
        //--n6 yymmdd check date
        rVal = SwiftMsgUtils.isDateYYMMDD(s61Vd);
        if (!rVal) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.T50));
        }

        //-- check if it contains ncs
        if (SwiftMsgUtils.BelongstoNcs(s61fullData.substring(0, 1))) {
            //-- next 4 digits are the entry date mmdd
            s61Ed = s61fullData.substring(0, 4);
            s61fullData = s61fullData.substring(4);
            // The entry date is optional and recognised only by its first character passing
            // BelongstoNcs; when absent, nothing is consumed.
            rVal = SwiftMsgUtils.isDateMMDD(s61Ed);
            if (!rVal) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.T50a));
            }
        }

        //-- check if it contains D/C or RC/RD or EC/ED
        if (s61fullData.substring(0, 1).equals("D") || s61fullData.substring(0, 1).equals("C")) {
            // Single-letter D or C is tried before the two-letter codes; RC and RD start with R,
            // so they cannot match it. EC and ED are accepted only when msgtype is "942".
            s61Dc = s61fullData.substring(0, 1);
            s61fullData = s61fullData.substring(1);
        } else if (s61fullData.substring(0, 2).equals("RC") || s61fullData.substring(0, 2).equals("RD")) {
            s61Dc = s61fullData.substring(0, 2);
            s61fullData = s61fullData.substring(2);
        } else if (msgtype.equals("942") && (s61fullData.substring(0, 2).equals("EC") || s61fullData.substring(0, 2).equals("ED"))) {
            s61Dc = s61fullData.substring(0, 2);
            s61fullData = s61fullData.substring(2);
        }
        // When no code matched, nothing is consumed and parsing continues on the same text.
        if (s61Dc.equalsIgnoreCase("")) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79));
        }

        //-- check if it contains funds code
        if (!SwiftMsgUtils.BelongstoDcs(s61fullData.substring(0, 1))) {
            // The funds code is optional: one character is taken as the funds code only when it
            // fails BelongstoDcs and so cannot start the amount. It must then pass BelongstoAcs.
            s61Fc = s61fullData.substring(0, 1);
            s61fullData = s61fullData.substring(1);
        }
        if (!s61Fc.equalsIgnoreCase("") && !SwiftMsgUtils.BelongstoAcs(s61Fc)) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79a));
        }

        //---collect the amount characters
        while (s61fullData.length() > 0 && SwiftMsgUtils.BelongstoDcs(s61fullData.substring(0, 1))) {
            s61Am += s61fullData.substring(0, 1);
            s61fullData = s61fullData.substring(1);
        }

        // The amount is every leading character passing BelongstoDcs, so it ends at the first
        // character that fails, normally the first letter of the transaction type. More than 15
        // characters or none gives SV79.
        if (s61Am.length() > 15) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //-- if more than specified
        }
        if (s61Am.length() == 0) { //-- amount is none
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79));
        }
        rVal = SwiftMsgUtils.BelongstoDcs(s61Am);
        if (!rVal) { //-- amount is wrong
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.M60)); //--invalid character
        }

        // The comma rules are the same as for the balance fields: none, leading, or repeated.
        int ff = s61Am.indexOf(",");
        if (ff < 0) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV05)); //-- comma absent
        } else if (s61Am.substring(0, ff).equals("")) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.T40)); //-- integer part absent
        }
        if (ff < s61Am.length()) {
            ff = s61Am.indexOf(",", ff + 1);
            if (ff > 0) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV06)); //-- contains multi comma
            }

        }

        // The transaction type is the next four characters; with fewer left, s61Tt stays empty and
        // is reported below.
        if (s61fullData.length() >= 4) {
            s61Tt = s61fullData.substring(0, 4);
            s61fullData = s61fullData.substring(4);
        }

        if (s61Tt.equalsIgnoreCase("") || (!s61Tt.substring(0, 1).equals("S") && !s61Tt.substring(0, 1).equals("N") && !s61Tt.substring(0, 1).equals("F"))) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid character
        }

        // For an S type, the three characters after S must pass BelongstoNcs and be worth at least
        // 100: S103 passes and S099 fails. Other types need three characters passing BelongstoCcs.
        if (s61Tt.substring(0, 1).equals("S")) {
            rVal = SwiftMsgUtils.BelongstoNcs(s61Tt.substring(1));
            if (!rVal || s61Tt.substring(1).length() < 3) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid tran type < 3 digit
            }
            int tmpcode = new Integer(s61Tt.substring(1)).intValue();
            if (tmpcode < 100) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid tran type
            }
        } else {
            rVal = SwiftMsgUtils.BelongstoCcs(s61Tt.substring(1));
            if (!rVal || s61Tt.substring(1).length() < 3) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid tran type
            }
        }

        //-- proc for //
        //-- 16x-A 18x-B
        if (s61fullData.indexOf("//") >= 0) {
            // Everything before the first "//" is the customer reference. The bank reference keeps
            // the "//" prefix, so its bounds of 3 to 18 include those two slashes.
            s61Ra = s61fullData.substring(0, s61fullData.indexOf("//"));
            s61fullData = s61fullData.substring(s61fullData.indexOf("//"));
            //--proceed to further checking
            s61As = s61fullData;
        } else {
            // Without "//", the whole rest is the customer reference, and the bank reference stays
            // empty and is not checked.
            s61Ra = s61fullData;
        }

        rVal = SwiftMsgUtils.belongsToX(s61Ra, -1);
        // The customer reference must be 1 to 16 characters from the X set.
        if (!rVal || s61Ra.length() > 16 || s61Ra.length() < 1) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid customer reference
        }

        if (s61As.length() > 0) {
            rVal = SwiftMsgUtils.belongsToX(s61As, -1);
            if (!rVal || s61As.length() > 18 || s61As.length() < 3) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79a)); //--invalid bank reference
            }
        }

        // An empty second line is skipped; otherwise it must hold at most 34 characters from the X
        // set.
        if (itag61.getNumberOfDataLines() > 1 && itag61.getDataLineAt(1).length() > 0) {
            rVal = SwiftMsgUtils.belongsToX(1, "61", itag61.getDataLineAt(1), -1);
            if (!rVal || s61ExtrData.length() > 34) { //-- chk if line 2 of tag61 has 34 chars only
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79a)); //--invalid supplementary details
            }
        }

        return retList;
    }

    /**
     * Validates tag 62F/62M Closing Balance.
     * cd : credit-debit mark: mandatory
     * n6 : date format year-month-day + 6 numbers: mandatory
     * a3 : currency code ISO: mandatory
     * d15: amount: mandatory contains comma
     */
    public ValidationErrorList val62(final Vector inVec, final int occurs, final String[] arrayFO) throws Exception {
        final ValidationErrorList retList = new ValidationErrorList();
        retList.add("62", SwiftMsgUtils.isFOcorrect(inVec, "62", arrayFO));

        // Parsing and rules are the same as in val60: 62F is preferred over 62M, and only line 0
        // is parsed, at fixed offsets.
        Tag itag62 = SwiftMsgUtils.getTagFromVector(inVec, "62F");
        String sFO62 = "F";
        if (itag62 == null) { //if 62F tag is not found, try to find a 62M.
            itag62 = SwiftMsgUtils.getTagFromVector(inVec, "62M");
            sFO62 = "M";
        }
        if (itag62 == null || itag62.hasNoData()) {
            return retList; // no 62F or 62M, nothing else to check
        }

        String s62CheckData = itag62.getDataLineAt(0);
        int len = s62CheckData.length();
        String dcMark62 = ""; //--(c1)
        String date62 = ""; //--(n6)
        String isoCurr62 = ""; //--(a3)
        String amount62 = ""; //--(d15)

        boolean val = true;

        //---- check field length ---
        if (len < 11) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.SV04));
        }
        if (s62CheckData.length() > 25) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.SV01));
        }

        //---- (c1) debit-credit mark  ---
        dcMark62 = s62CheckData.substring(0, 1);

        //---- (n6) date yymmdd ---
        date62 = s62CheckData.substring(1, 7);
        isoCurr62 = s62CheckData.substring(7, 10);
        amount62 = s62CheckData.substring(10);

        //---- (c1) debit-credit mark  ---
        if (!dcMark62.equals("C") && !dcMark62.equals("D")) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.T51));
        }

        //---- (n6) date yymmdd ---
        val = SwiftMsgUtils.isDateYYMMDD(date62);
        if (!val) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.T50));
        }
        //---- (a3) currency code ISO ---
        if (!isoCurr62.equalsIgnoreCase("")) {
            val = SwiftMsgUtils.BelongstoAcs(isoCurr62);
            if (!val) {
                retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.M60));
            }
        }

        //---(d15) amount ---
        val = SwiftMsgUtils.BelongstoDcs(amount62);
        if (!val) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.M60));
        }

        int ff = amount62.indexOf(",");
        if (ff < 0) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.SV05));
        } else if (amount62.substring(0, ff).equals("")) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.T40));
        }
        if (ff < amount62.length()) {
            ff = amount62.indexOf(",", ff + 1);
            if (ff > 0) {
                retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.SV06));
            }

        }

        return retList;

    }

    //64 Available balance
    public ValidationErrorList val64(final Vector inVec, final int occurs) throws Exception {
        // Same fixed layout and amount rules as val60, but field 64 has no option letter, so there
        // is no option check and errors carry "64".
        final ValidationErrorList retList = new ValidationErrorList();

        final Tag itag64 = SwiftMsgUtils.getTagFromVector(inVec, "64");
        if (itag64 == null) {
            return retList; // no 64, nothing else to check
        }

        String s64CheckData = itag64.getDataLineAt(0);
        int len = s64CheckData.length();
        String dcMark64 = ""; //--(c1)
        String date64 = ""; //--(n6)
        String isoCurr64 = ""; //--(a3)
        String amount64 = ""; //--(d15)

        boolean val = true;

        //---- check field length ---
        if (len < 11) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.SV04));
        }
        if (s64CheckData.length() > 25) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.SV01));
        }

        dcMark64 = s64CheckData.substring(0, 1);
        date64 = s64CheckData.substring(1, 7);
        isoCurr64 = s64CheckData.substring(7, 10);
        amount64 = s64CheckData.substring(10);

        //---- (c1) debit-credit mark  ---
        if (!dcMark64.equals("C") && !dcMark64.equals("D")) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.T51));
        }

        //---- (n6) date yymmdd ---
        val = SwiftMsgUtils.isDateYYMMDD(date64);
        if (!val) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.T50));
        }
        //---- (a3) currency code ISO ---
        if (!isoCurr64.equalsIgnoreCase("")) {
            val = SwiftMsgUtils.BelongstoAcs(isoCurr64);
            if (!val) {
                retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.M60));
            }
        }

        //---(d15) amount ---
        val = SwiftMsgUtils.BelongstoDcs(amount64);
        if (!val) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.M60));
        }

        int ff = amount64.indexOf(",");
        if (ff < 0) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.SV05));
        } else if (amount64.substring(0, ff).equals("")) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.T40));
        }
        if (ff < amount64.length()) {
            ff = amount64.indexOf(",", ff + 1);
            if (ff > 0) {
                retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.SV06));
            }

        }
        return retList;
    }


    //65 Forward available balance
    public ValidationErrorList val65(final Vector inVec, final int occurs) throws Exception {
        // Same fixed layout and amount rules as val64; errors carry "65".
        final ValidationErrorList retList = new ValidationErrorList();

        final Tag itag65 = SwiftMsgUtils.getTagFromVector(inVec, "65");
        if (itag65 == null) {
            return retList; // no 65, nothing else to check
        }

        String s65CheckData = itag65.getDataLineAt(0);
        int len = s65CheckData.length();
        String dcMark65 = ""; //--(c1)
        String date65 = ""; //--(n6)
        String isoCurr65 = ""; //--(a3)
        String amount65 = ""; //--(d15)

        boolean val = true;

        //---- check field length ---
        if (len < 11) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.SV04));
        }
        if (s65CheckData.length() > 25) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.SV01));
        }

        dcMark65 = s65CheckData.substring(0, 1);
        date65 = s65CheckData.substring(1, 7);
        isoCurr65 = s65CheckData.substring(7, 10);
        amount65 = s65CheckData.substring(10);

        //---- (c1) debit-credit mark  ---
        if (!dcMark65.equals("C") && !dcMark65.equals("D")) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.T51));
        }

        //---- (n6) date yymmdd ---
        val = SwiftMsgUtils.isDateYYMMDD(date65);
        if (!val) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.T50));
        }
        //---- (a3) currency code ISO ---
        if (!isoCurr65.equalsIgnoreCase("")) {
            val = SwiftMsgUtils.BelongstoAcs(isoCurr65);
            if (!val) {
                retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.M60));
            }
        }

        //---(d15) amount ---
        val = SwiftMsgUtils.BelongstoDcs(amount65);
        if (!val) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.M60));
        }

        int ff = amount65.indexOf(",");
        if (ff < 0) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.SV05));
        } else if (amount65.substring(0, ff).equals("")) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.T40));
        }
        if (ff < amount65.length()) {
            ff = amount65.indexOf(",", ff + 1);
            if (ff > 0) {
                retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.SV06));
            }

        }
        return retList;
    }

    //67A Statement date range
    //This field indicates the date range of the entries included in the statement.
    public ValidationErrorList val67A(final Vector inVec, final int occurs) throws Exception {
        final ValidationErrorList retList = new ValidationErrorList();
        final Tag itag67A = SwiftMsgUtils.getTagFromVector(inVec, "67A");
        if (itag67A == null) {
            return retList; //-- nothing to check
        }
        // Only line 0 is read. It is either one date "yymmdd" (6 characters) or a range
        // "yymmdd/yymmdd" (13 characters), e.g. "090501/090531".
        String sCheckDate = itag67A.getDataLineAt(0);

        // A line longer than 13 also fails the 6-or-13 test below, so it yields both SV01 and
        // SV04.
        if (sCheckDate.length() > 13) {
            retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.SV01));
        }

        if ((sCheckDate.length() != 6) && (sCheckDate.length() != 13)) {
            retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.SV04));
        }

        if (!SwiftMsgUtils.isDateYYMMDD(sCheckDate.substring(0, 6))) {
            retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.T50));
        }

        if (sCheckDate.length() == 13) {
            // In the 13-character form, the slash sits at offset 6 and the second date at offsets
            // 7 to 12.
            if (!sCheckDate.substring(6, 7).equals("/")) { //-- add error for missing "/"
                retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.SV04));
            }
            if (!SwiftMsgUtils.isDateYYMMDD(sCheckDate.substring(7, 13))) {
                retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.T50));
            }
        }

        return retList;
    }

    //70 Remittance information
    public ValidationErrorList val70(final Vector inVec, final int occurs) throws Exception {
        // An absent field 70 yields an empty list; a present one must hold 1 to 4 lines of at most
        // 35 characters from the X set.
        final ValidationErrorList retList = new ValidationErrorList();
        final Tag itag70 = SwiftMsgUtils.getTagFromVector(inVec, "70");

        //-- check data lines and rules, etc..
        if (itag70 != null) { //-- no validation if 70 is absent
            //--get number of data lines
            int nData70Lines = itag70.getNumberOfDataLines();

            if (nData70Lines == 0) { //--tag 70 has no data line
                retList.add(new ValidationError("70", PlainTextSwiftErrorMsgs.SV13)); //-- tag has no data lines
            } else if (nData70Lines > 4) {
                // The line limit is appended to the message text.
                retList.add(new ValidationError("70", PlainTextSwiftErrorMsgs.SV21 + "4.")); //--max lines exceeded <at most 4>
            } else { //-- proceed to rule evaluation.
                String sTag70LineData = "";
                for (int i0 = 0; i0 < nData70Lines; i0++) {
                    sTag70LineData = itag70.getDataLineAt(i0);
                    // check 35char
                    if (sTag70LineData.length() > 35) {
                        retList.add(new ValidationError("70 ", PlainTextSwiftErrorMsgs.SV01, null, null, new Integer(i0 + 1)));
                    }
                    //-- check that all characters belong to the X character set
                    boolean bRet = SwiftMsgUtils.belongsToX(i0, "70", itag70.getDataLineAt(i0), -1);
                    if (!bRet) {
                        retList.add(new ValidationError("70 ", PlainTextSwiftErrorMsgs.M60, null, null, new Integer(i0 + 1)));
                    }
                } //-- end for loop
            } //-- end else
        } //-- end itag70 != null

        return retList;
    }

}
