package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Field validators for tags 13A to 14J. Each returns an empty list when its tag is absent. Checks
 * do not stop at the first failure, so one bad value can add several errors to the same list.
 */
public class SwiftMsgTags {

    /**
     * The code expects the first data line of each 13A occurrence to look like ":LINK//" plus
     * three characters, 10 in all. The length and prefix checks only record errors; the substring
     * calls further down still run.
     */
    public ValidationErrorList val13A(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        String data = null;
        Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "13A");
        if (tmpVect.isEmpty())
        {
            return errorList;
        }

        // This is the 1-based occurrence number passed with each error, so the caller can tell
        // which repeated 13A failed.
        int i = 1;

        //If  the tag appears more than one time
        Enumeration enumer = tmpVect.elements();
        while (enumer.hasMoreElements()) {
            Tag tag13 = (Tag) enumer.nextElement();

            data = tag13.getDataLineAt(0);
            if (data.length() != 10) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.SV04, null, Integer.valueOf(i), null));
            }
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.SV81, null, Integer.valueOf(i), null));
            }

            //e.g. string :XXXX//ccc
            if (!data.substring(1, 5).equals("LINK")) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.T89a + "LINK", null, Integer.valueOf(i), null));
            }

            if (!data.substring(5, 7).equals("//")) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.SV82, null, Integer.valueOf(i), null));
            }

            boolean flag = SwiftMsgUtils.BelongstoCcs(data.substring(8, 10));
            if (!flag) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
            }
            i++;
        }

        return errorList;
    }

    /**
     * Expected layout is "/code/HHMM+HHMM", with a code of 1 to 8 characters. The total length is
     * 12 to 19: 1+8+1+4+1+4 = 19 at most, and "/A/1230+0100" gives the minimum of 12.
     */
    public ValidationErrorList val13C(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "13C");
        if (tmpVect.isEmpty())
        {
            return errorList;
        }

        int i = 1;

        //If  the tag appears more than one time
        Enumeration enumer = tmpVect.elements();
        while (enumer.hasMoreElements()) {
            Tag tag13 = (Tag) enumer.nextElement();

            data = tag13.getDataLineAt(0);

            int len = data.length();
            // Lengths of 11 or less cannot hold even a one-character code plus the 10 characters
            // of time, sign and offset.
            if (len <= 11) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV78 + "/8c/4!n1!x4!n.", null, Integer.valueOf(i), null));
            }

            if (data.length() > 19) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV01, null, Integer.valueOf(i), null));
            }
            int firstslas = data.indexOf("/");// 0
            if (firstslas != 0) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV02, null, Integer.valueOf(i), null));
            }
            // The search starts just past the first slash, so a leading slash is not found twice.
            int secondslas = data.indexOf("/", firstslas + 1);
            if (secondslas < 0) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV02, null, Integer.valueOf(i), null));
            }
            int thirdslas = data.indexOf("/", secondslas + 1);
            // A third slash means the code or the time part holds an extra separator.
            if (thirdslas > 0) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
            }
            // The code keeps both slashes. For "/ABCDEFGH/1230+0100" the second slash is at 9 and
            // the code is "/ABCDEFGH/", 10 characters.
            String code = data.substring(firstslas, secondslas + 1);
            if ((!code.startsWith("/")) || (!code.endsWith("/"))) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV02, null, Integer.valueOf(i), null));
            }
            // Ten characters including the slashes allows at most 8 between them.
            if (code.length() > 10) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV03, null, Integer.valueOf(i), null));
            }
            if (!SwiftMsgUtils.BelongstoCcs(code.substring(1, code.length() - 1))) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
            }

            // Everything after the code is read by position from the second slash. For the example
            // above this gives time "1230" (10 to 14), sign "+" (14), and offset "0100" (15 to
            // end).
            String tim_ind = data.substring(secondslas + 1, secondslas + 5);
            String sign = data.substring(secondslas + 5, secondslas + 6);
            String tim_off = data.substring(secondslas + 6);

            if (!SwiftMsgUtils.isTimeHHMM(tim_ind)) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.T38b, null, Integer.valueOf(i), null));
            }
            if (Utilities.notIn(sign, "+", "-")) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.T15, null, Integer.valueOf(i), null));
            }
            if (!SwiftMsgUtils.isOffsetValid(tim_off)) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.T16));
            }
            i++;
        }
        return errorList;
    }//val13C

    /**
     * The layout is YYMMDD, HHMM, sign and HHMM offset: 6+4+1+4 = 15 characters.
     */
    public ValidationErrorList val13D(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag13 = SwiftMsgUtils.getTagFromVector(inVec, "13D");
        //if tag is present
        if (tag13 != null) {
            data = tag13.getDataLineAt(0);
            int len = data.length();
            if (len != 15) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.SV80));
            }
            String date13 = "";
            String time13 = "";
            String sign13 = "";
            String offset13 = "";
            boolean flag = true;
            // The parts are cut by fixed positions whatever the length check found. The offset is
            // everything from position 11 on.
            date13 = data.substring(0, 6);
            time13 = data.substring(6, 10);
            sign13 = data.substring(10, 11);
            offset13 = data.substring(11);

            //check date
            flag = SwiftMsgUtils.isDateYYMMDD(date13);

            if (!flag) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.T50));
            }
            //check time
            flag = SwiftMsgUtils.isTimeHHMM(time13);
            if (!flag) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.T38b));
            }
            //check sign
            if ((!sign13.equalsIgnoreCase("+")) && (!sign13.equalsIgnoreCase("-"))) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.T15));
            }

            //check offset
            flag = SwiftMsgUtils.isTimeHHMM(offset13);
            if (!flag) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.T16));
            }
        }//end if
        return errorList;
    }//val13D	

    /**
     * This date uses a four-digit year, so the date part takes 8 characters instead of 6.
     */
    public ValidationErrorList val13E(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;


        Tag tag13 = SwiftMsgUtils.getTagFromVector(inVec, "13E");
        //if tag is present
        if (tag13 != null) {
            data = tag13.getDataLineAt(0);
            int len = data.length();
            if (len != 15) {
                errorList.add(new ValidationError("13E", PlainTextSwiftErrorMsgs.SV80));
            }
            String date13 = "";
            String time13 = "";
            boolean flag = true;
            date13 = data.substring(0, 8);
            time13 = data.substring(8, 10);

            //check date
            flag = SwiftMsgUtils.isDateYYYYMMDD(date13);

            if (!flag) {
                errorList.add(new ValidationError("13E", PlainTextSwiftErrorMsgs.T50));
            }
            //check time
            flag = SwiftMsgUtils.isTimeHHMM(time13);
            if (!flag) {
                errorList.add(new ValidationError("13E", PlainTextSwiftErrorMsgs.T38b));
            }

        }//end if

        return errorList;
    }//val13E

    /**
     * Two separate checks apply: the character set, then the allowed code list. A value can fail
     * both.
     */
    public ValidationErrorList val14A(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;


        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14A");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);
            if (!flag) {
                errorList.add(new ValidationError("14A", PlainTextSwiftErrorMsgs.T16));
            }
            // String.matches must match the whole value, so a listed code with extra characters
            // after it is rejected.
            if (!data.matches("FOLLOWING|FRN|MODIFIEDF|OTHER|PRECEDING")) {
                errorList.add(new ValidationError("14A", PlainTextSwiftErrorMsgs.T36a));
            }
        }//end if

        return errorList;
    }//val14A

    /**
     * The value must be exactly 4 characters, all numeric. Each rule adds its own error.
     */
    public ValidationErrorList val14C(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14C");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            int len = data.length();
            if (len != 4) {
                errorList.add(new ValidationError("14C", PlainTextSwiftErrorMsgs.SV80));
            }

            boolean flag = SwiftMsgUtils.BelongstoNcs(data);
            if (!flag) {
                errorList.add(new ValidationError("14C", PlainTextSwiftErrorMsgs.T16));
            }
        }//end if

        return errorList;
    }//val14C

    /**
     * The second argument here is the message type, not an occurrence count. It selects which
     * day-count list applies.
     */
    public ValidationErrorList val14D(Vector inVec, int messageNumber) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14D");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            int len = data.length();
            // The longest allowed code, such as "ACT/360", is 7 characters.
            if (len > 7) {
                errorList.add(new ValidationError("14D", PlainTextSwiftErrorMsgs.SV80));
            }

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);
            if (!flag) {
                errorList.add(new ValidationError("14D", PlainTextSwiftErrorMsgs.T16));
            }

            // Types 340 and 361 accept nine codes and type 330 accepts five. Any other type gets
            // only the length and character-set checks.
            if ((messageNumber == 340) || (messageNumber == 361)) {
                if (!data.matches("30E/360|360/360|ACT/360|ACT/365|AFI/365|EBD/360|EXA/EXA|ICM/ACT|OTHER")) {
                    errorList.add(new ValidationError("14D", PlainTextSwiftErrorMsgs.T36c));
                }
            } else if (messageNumber == 330) {
                if (!data.matches("30E/360|360/360|ACT/360|ACT/365|AFI/365")) {
                    errorList.add(new ValidationError("14D", PlainTextSwiftErrorMsgs.T36d));
                }
            }

        }//end if

        return errorList;
    }//val14D

    public ValidationErrorList val14E(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14E");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);
            if (!flag) {
                errorList.add(new ValidationError("14E", PlainTextSwiftErrorMsgs.T16));
            }
            if (!data.matches("FOLLOWING|FRN|MODIFIEDF|OTHER|PRECEDING")) {
                errorList.add(new ValidationError("14E", PlainTextSwiftErrorMsgs.T36));
            }
        }//end if

        return errorList;
    }//val14E

    /**
     * The allowed values form one regular expression, not a literal list. Each alternative has to
     * match the whole value.
     */
    public ValidationErrorList val14F(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;


        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14F");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);
            if (!flag) {
                errorList.add(new ValidationError("14F", PlainTextSwiftErrorMsgs.T16));
            }

            // When adding a code here, characters such as '(' ')' '.' keep their regex meaning.
            // Spaces inside a code are matched as written.
            if (!data.matches(
                    "AUD-AONIA-OIS-COMPOUND|AUD-AONIA-OIS-CPD-SWPMKR|AUD-BBR-AUBBSW|AUD-BBR-BBSW|AUD-BBR-BBSW-BLOOMBERG|AUD-BBR-BBSY(BID)|AUD-LIBOR-BBA|"
                    + "AUD-LIBOR-BBA-BLOOMBERG|AUD-LIBOR-RFRCBANKS|AUD-SWAPRATE-REUTERS|CAD-BA-CDOR|CAD-BA-CDOR-BLOOMBERG|CAD-BA-CDOR-REUTERS|CAD-BA-RFRCBANKS|"
                    + "CAD-CORRA-OIS-COMPOUND|CAD-ISDA-SWAPRATE|CAD-LIBOR-BBA|CAD-LIBOR-BBA-BLOOMBERG|CAD-LIBOR-BBA-SWPMKR|CAD-LIBOR-RFRCBANKS|CAD-REPO-CORRA|"
                    + "CAD-TBILL-REUTERS|CAD-TBILL-RFRCBANKS|CHF-ANNUALSR-RFRCBANKS|CHF-ANNUALSWAPRATE|CHF-ISDAFIX-SWAPRATE|CHF-LIBOR-BBA|CHF-LIBOR-BBA-BLOOMBERG|"
                    + "CHF-LIBOR-RFRCBANKS|CHF-TOIS-OIS-COMPOUND|CL-CLICP-BLOOMBERG|CZK-PRIBOR-PRBO|CZK-PRIBOR-RFRCBANKS|DKK-CIBOR2-DKNA13|DKK-CIBOR-DKNA13|"
                    + "DKK-CIBOR-DKNA13-BLBG|DKK-CIBOR-RFRCBANKS|DKK-CITA-DKNA14-COMP|DKK-DKKOIS-OIS-COMPOUND|EUR-ANNSR-10:00-BLBG|EUR-ANNSR-10:00-SWPMKR|"
                    + "EUR-ANNSR-11:00-BLBG|EUR-ANNSR-11:00-SWPMKR|EUR-ANNUALSR-3M-SWPMKR|EUR-ANNUALSR-RFRCBANKS|EUR-ANNUALSWAPRATE-10:00|EUR-ANNUALSWAPRATE-11:00|"
                    + "EUR-ANNUALSWAPRATE-3M|EUR-EONIA-AVERAGE|EUR-EONIA-OIS-COMP-BLBG|EUR-EONIA-OIS-COMPOUND|EUR-EONIA-SWAPINDEX|EUR-EURIBOR-ACT/365|"
                    + "EUR-EURIBOR-ACT/365-BLBG|EUR-EURIBOR-REUTERS|EUR-EURIBOR-RFRCBANKS|EUR-EURONIA-OIS-COMPOUND|EUR-ISDA-EURIBORSR-11:00|EUR-ISDA-EURIBORSR-12:00|"
                    + "EUR-ISDA-LIBORSR-10:00|EUR-ISDA-LIBORSR-11:00|EUR-LIBOR-BBA|EUR-LIBOR-BBA-BLOOMBERG|EUR-LIBOR-RFRCBANKS|EUR-TEC10-CNO|EUR-TEC10-CNO-SWAPMARKER|"
                    + "EUR-TEC10-RFRCBANKS|EUR-TEC5-CNO|EUR-TEC5-RFRCBANKS|GBP-LIBOR-BBA|GBP-LIBOR-BBA-BLOOMBERG|GBP-LIBOR-ISDA-SWAPRATE|GBP-LIBOR-RFRCBANKS|"
                    + "GBP-SEMI-ANNSR-RFRCBANKS|GBP-SEMI-ANNUALSWAPRATE|GBP-WMBA-SONIA-COMPOUND|HKD-HIBOR-HIBOR|HKD-HIBOR-HIBOR-BLBG|HKD-HIBOR-HKAB|"
                    + "HKD-HIBOR-HKAB-BLBG|HKD-HIBOR-RFRCBANKS|HKD-HONIX-OIS-COMPOUND|HKD-ISDA-SWAPRATE-11:00|HKD-ISDA-SWAPRATE-4:00|HUF-BUBOR-REUTERS|"
                    + "HUF-BUBOR-RFRCBANKS|IDR-IDMA-BLOOMBERG|IDR-IDREFIX|IDR-SBI-REUTERS|IDR-SOR-REUTERS|IDR-SOR-RFRCBANKS|ILS-TELBOR01-REUTERS|"
                    + "ILS-TELBOR-RFRCBANKS|INR-BMK|INR-CMT|INR-INBMK-REUTERS|INR-MIBOR-OIS-COMPOUND|INR-MIFOR|INR-MIOIS|INR-MITOR-OIS-COMPOUND|INR-RFRCBANKS|"
                    + "JPY-BBSF-BLOOMBERG-10:00|JPY-BBSF-BLOOMBERG-15:00|JPY-ISDA-SWAP RATE-10:00|JPY-ISDA-SWAP RATE-15:00|JPY-LIBOR-BBA|JPY-LIBOR-BBA-BLOOMBERG|"
                    + "JPY-LIBOR-FRASETT|JPY-LIBOR-RFRCBANKS|JPY-MUTANCALL-TONAR|JPY-TIBOR-17096|JPY-TIBOR-17097|JPY-TIBOR-TIBM(10BANKS)|JPY-TIBOR-TIBM(5BANKS)|"
                    + "JPY-TIBOR-TIBM(ABK)-BLBG|JPY-TIBOR-TIBM(ALLBANKS)|JPY-TIBOR-TIBM-RFRCBANKS|JPY-TIBOR-ZTIBOR|JPY-TONA-OIS-COMPOUND|JPY-TSR-REUTERS-10:00|"
                    + "JPY-TSR-REUTERS-15:00|JPY-TSR-RFRCBANKS|KRW-CD3220|KRW-CD-KSDA-BLOOMBERG|MXN-TIIE-BANXICO|MXN-TIIE-BANXICO-BLBG|MXN-TIIE-REFERENCE BANKS|"
                    + "MYR-KLIBOR-BNM|MYR-KLIBOR-RFRCBANKS|NOK-NIBOR-NIBR|NOK-NIBOR-NIBR-BLOOMBERG|NOK-NIBOR-RFRCBANKS|NZD-BBR-BID|NZD-BBR-FRA|NZD-BBR-ISDC|"
                    + "NZD-BBR-RFRCBANKS|NZD-NZIONA-OIS-COMPOUND|OTHER|PLN-WIBOR-RFRCBANKS|PLN-WIBOR-WIBO|SAR-SRIOR-RFRCBANKS|SAR-SRIOR-SUAA|SEK-ANNUALSWAPRATE|"
                    + "SEK-SIOR-OIS-COMPOUND|SEK-STIBOR-BLOOMBERG|SEK-STIBOR-RFRCBANKS|SEK-STIBOR-SIDE|SGD-SIBOR-REUTERS|SGD-SIBOR-RFCBANKS|SGD-SONAR-OIS-COMPOUND|"
                    + "SGD-SOR-REUTERS|SGD-SOR-RFRCBANKS|SKK-BRIBOR-BLOOMBERG|SKK-BRIBOR-NBSK07|SKK-BRIBOR-RFRCBANKS|THB-SOR-REUTERS|THB-SOR-RFRCBANKS|"
                    + "THB-THBFIX-REUTERS|USD-BA-H.15|USD-BA-RFRCDLRS|USD-CD-H.15|USD-CD-RFRCDLRS|USD-CMS-REUTERS|USD-CMS-RFRCBANKS|USD-CMS-RFRCBANKS-ICAPSP|"
                    + "USD-CMT-T7051|USD-CMT-T7052|USD-COF11-FHLBSF|USD-COF11-REUTERS|USD-CP-H.15|USD-CP-RFRCDLRS|USD-FEDFUND-H.15|USD-FEDFUND-H.15-BLBG|"
                    + "USD-FEDFUND-H.15-OIS-CPD|USD-FEDFUND-RFRCDLRS|USD-FFCB-DISCO|USD-ISDAFIX3-SR-3:00|USD-ISDAFIX3-SWAPRATE|USD-ISDA-SWAPRATE|USD-ISDA-SWAPRATE-3:00|"
                    + "USD-LIBOR-BBA|USD-LIBOR-BBA-BLOOMBERG|USD-LIBOR-LIBO|USD-LIBOR-RFRCBANKS|USD-PRIME-H.15|USD-PRIME-RFRCBANKS|USD-SANDPINDEX-HIGHGRADE|"
                    + "USD-SIBOR-RFRCBANKS|USD-SIBOR-SIBO|USD-SIFMA-MCPLSWAPINDEX|USD-TBILL-H.15|USD-TBILL-SECMARKET|USD-TIBOR-RFRCBANKS|USD-TREASURYRATE-ICAPBKT|"
                    + "USD-TREASURYRATE-T19901|USD-TREASURYRATE-T500|USD-TRSYRATE-SWPMKR100|USD-TRSYRATE-SWPMKR99|ZAR-DEPOSIT-RFRCBANKS|ZAR-DEPOSIT-SAFEX|"
                    + "ZAR-JIBAR-RFRCBANKS|ZAR-JIBAR-SAFEX|ZAR-PRIME-AVERAGE|ZAR-PRIME-AVRG-RFRCBANKS")) {
                errorList.add(new ValidationError("14F", PlainTextSwiftErrorMsgs.T36));

            }
        }//end if

        return errorList;
    }//val14F

    /**
     * Expected form is one letter, a slash and eight letters, for example "M/WEIGHTED".
     */
    public ValidationErrorList val14G(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14G");

        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            // The anchors are redundant with String.matches but harmless. Only upper-case letters
            // pass.
            if (!data.matches("^[A-Z]{1}/[A-Z]{8}$")) {
                errorList.add(new ValidationError("14G", PlainTextSwiftErrorMsgs.SV78 + "1!a/8!a"));
            }
            // The split runs even when the format check failed, so a malformed value can also
            // report frequency and weighting errors. For "M/WEIGHTED" the parts are "M" and
            // "WEIGHTED".
            String[] splitData = data.split("/");
            boolean flag = splitData[0].matches("D|M|O|W|Y");
            if (!flag) {
                errorList.add(new ValidationError("14G", PlainTextSwiftErrorMsgs.T47f));
            }
            if (!splitData[1].matches("UNWEIGHT|WEIGHTED")) {
                    errorList.add(new ValidationError("14G", PlainTextSwiftErrorMsgs.T48e));
            }
        }//end if
        return errorList;
    }//val14G

    public ValidationErrorList val14J(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;


        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14J");
        //if tag is present
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);

            if (!flag) {
                errorList.add(new ValidationError("14J", PlainTextSwiftErrorMsgs.T16));
            }
            // Only the exact words FIRST, LAST or OTHER pass, in upper case.
            if (!data.matches("FIRST|LAST|OTHER")) {
                errorList.add(new ValidationError("14J", PlainTextSwiftErrorMsgs.T36e));
            }
        }//end if

        return errorList;
    }//val14J
}
