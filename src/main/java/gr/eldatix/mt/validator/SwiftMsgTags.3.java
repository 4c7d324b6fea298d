package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Field-level checks, one method per tag. Each method returns its own list of errors, possibly
 * empty. Checks are not exclusive, so one bad value can produce several errors. An absent tag is
 * reported only by val16R, val16S and val21 (for type 300); the other methods treat absence as
 * nothing to check.
 */
public class SwiftMsgTags {

    /**
     * Expects exactly 5 characters: 3 alphabetic followed by 2 numeric, such as "ABC12".
     */
    public ValidationErrorList val14S(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag14S = SwiftMsgUtils.getTagFromVector(inVec, "14S");
        if (tag14S != null) {
            String data = tag14S.getDataLineAt(0);
            boolean flag = false;
            String curr = "";

            // Values that are too long and too short get different messages. The charset checks
            // still run after either.
            if (data.length() > 5) {
                errorList.add(new ValidationError("14S", PlainTextSwiftErrorMsgs.SV01));
            }
            if (data.length() < 5) {
                errorList.add(new ValidationError("14S", PlainTextSwiftErrorMsgs.SV04));
            }
            curr = data.substring(0, 3);
            flag = SwiftMsgUtils.BelongstoAcs(curr);
            if (!(flag)) {
                errorList.add(new ValidationError("14S", PlainTextSwiftErrorMsgs.M60));
            }
            flag = SwiftMsgUtils.BelongstoNcs(data.substring(3, 5));
            if (!(flag)) {
                errorList.add(new ValidationError("14S", PlainTextSwiftErrorMsgs.M60));
            }
        }
        return errorList;
    }

    /**
     * Checks every 14T occurrence, not only the first. The number attached to each error is the
     * occurrence's 1-based position among the 14T tags.
     */
    public ValidationErrorList val14T(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "14T");
        if (tmpVect.isEmpty()) {
            return errorList;
        }
        int i = 1;
        boolean flag;
        Enumeration enumer = tmpVect.elements();
        while (enumer.hasMoreElements()) {
            Tag tag14 = (Tag) enumer.nextElement();
            String data = tag14.getDataLineAt(0);
            int len = data.length();
            if (len < 4) {
                errorList.add(new ValidationError("(14T", PlainTextSwiftErrorMsgs.SV04 + " Format: 4!c[/4!c[/4!c]]", null, Integer.valueOf(i), null));
            }
            if (data.length() > 14) {
                errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.SV01, null, Integer.valueOf(i), null));
            }
            // Only three lengths are valid: 4 (type), 9 (type/market) and 14 (type/market/data).
            // For "ABCD/EFGH/IJKL", the type is 0-3, slashes are at 4 and 9, the market is 5-8 and
            // the data is 10-13. A value shorter than 4 is reported here as well as by the check
            // above.
            if (len != 4 && len != 9 && len != 14) {
                errorList.add(new ValidationError("(14T", PlainTextSwiftErrorMsgs.SV04 + " Format: 4!c[/4!c[/4!c]]", null, Integer.valueOf(i), null));
            }
            String stype = data.substring(0, 4);
            String smarket = "";
            String sdata = "";
            // Market and data stay empty for a 4-character value, so their charset checks below
            // are skipped.
            if (len == 14) {
                if (!(data.substring(4, 5).equals("/"))) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.SV27, null, Integer.valueOf(i), null));
                }
                if (!(data.substring(9, 10).equals("/"))) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.SV28, null, Integer.valueOf(i), null));
                }
                smarket = data.substring(5, 9);
                sdata = data.substring(10);
            } else if (len == 9) {
                if (!(data.substring(4, 5).equals("/"))) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.SV27, null, Integer.valueOf(i), null));
                }
                smarket = data.substring(5, 9);
            }
            flag = SwiftMsgUtils.BelongstoCcs(stype);
            if (!(flag)) {
                errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.M60 + " Type Field", null, Integer.valueOf(i), null));
            }
            if (!(smarket.equals(""))) {
                flag = SwiftMsgUtils.BelongstoCcs(smarket);
                if (!(flag)) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.M60 + " Market Field", null, Integer.valueOf(i), null));
                }
            }

            if (!(sdata.equals(""))) {
                flag = SwiftMsgUtils.BelongstoCcs(sdata);
                if (!(flag)) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.M60 + " Data Field", null, Integer.valueOf(i), null));
                }
            }
            i++;
        }
        return errorList;
    }

    /**
     * Exactly 5 digits. The charset is checked only when the length is right, so a bad value gets
     * at most one error.
     */
    public ValidationErrorList val16A(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag16 = SwiftMsgUtils.getTagFromVector(inVec, "16A");
        if (tag16 != null) {
            String data = tag16.getDataLineAt(0);
            if (data.length() != 5) {
                errorList.add(new ValidationError("16A",
                        PlainTextSwiftErrorMsgs.SV01));
            } else {
                if (!(SwiftMsgUtils.BelongstoNcs(data))) {
                    errorList.add(new ValidationError("16A",
                            PlainTextSwiftErrorMsgs.C27));
                }
            }
        }

        return errorList;
    }

    /**
     * option[0] is the exact expected value. A missing tag and a wrong value both give the same
     * T92 message naming it.
     */
    public ValidationErrorList val16R(Vector inVec, int occurs, String[] option, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag16 = SwiftMsgUtils.getTagFromVector(inVec, "16R");
        if (tag16 != null) {
            String data = tag16.getDataLineAt(0);
            if (!(data.equals(option[0]))) {
                errorList.add(new ValidationError("16R", FormattedSwiftErrorMsgs.T92.format(option[0])));
            }
        } else {
            errorList.add(new ValidationError("16R", FormattedSwiftErrorMsgs.T92.format(option[0])));
        }
        return errorList;
    }

    /**
     * Same rule as val16R, applied to the closing 16S tag.
     */
    public ValidationErrorList val16S(Vector inVec, int occurs, String[] option, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag16 = SwiftMsgUtils.getTagFromVector(inVec, "16S");

        if (tag16 != null) {
            String data = tag16.getDataLineAt(0);
            if (!(data.equals(option[0]))) {
                errorList.add(new ValidationError("16S", FormattedSwiftErrorMsgs.T92.format(option[0])));
            }
        } else {
            errorList.add(new ValidationError("16S", FormattedSwiftErrorMsgs.T92.format(option[0])));
        }
        return errorList;
    }

    /**
     * Single-character Y/N flag. "X" passes the alphabetic check but fails the Y/N check, while
     * "1" fails both.
     */
    public ValidationErrorList val17A(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17A");

        if (tag17 != null) {
            boolean flag = false;
            String data = tag17.getDataLineAt(0);
            if (data.length() > 1) {
                errorList.add(new ValidationError("17A", PlainTextSwiftErrorMsgs.SV01));
            }
            flag = SwiftMsgUtils.BelongstoAcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("17A", PlainTextSwiftErrorMsgs.M60));
            }
            if (!(data.equals("N")) && !(data.equals("Y"))) {
                errorList.add(new ValidationError("17A", PlainTextSwiftErrorMsgs.T36b));
            }

        }
        return errorList;
    }

    /**
     * Only "N" and "Y" are accepted. No separate length or charset error is raised.
     */
    public ValidationErrorList val17G(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17G");

        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (Utilities.notIn(data, "N", "Y")) {
                errorList.add(new ValidationError("17G", PlainTextSwiftErrorMsgs.T36b));
            }

        }
        return errorList;
    }

    public ValidationErrorList val17F(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17F");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("Y")) && !(data.equals("N"))) {
                errorList.add(new ValidationError("17F", PlainTextSwiftErrorMsgs.T36b + "  "));
            }
        }
        return errorList;
    }

    public ValidationErrorList val17N(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17N");
        if (tag17 != null) {
            boolean flag = false;
            String data = tag17.getDataLineAt(0);
            if (data.length() > 1) {
                errorList.add(new ValidationError("17N", PlainTextSwiftErrorMsgs.SV01));
            }
            flag = SwiftMsgUtils.BelongstoAcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("17N", PlainTextSwiftErrorMsgs.M60));
            }

            if (!(data.equals("N")) && !(data.equals("Y"))) {
                errorList.add(new ValidationError("17N", PlainTextSwiftErrorMsgs.T36b));
            }
        }
        return errorList;
    }

    public ValidationErrorList val17O(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17O");
        if (tag17 != null) {
            boolean flag = false;
            String data = tag17.getDataLineAt(0);
            if (data.length() > 1) {
                errorList.add(new ValidationError("17O", PlainTextSwiftErrorMsgs.SV01));
            }
            flag = SwiftMsgUtils.BelongstoAcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("17O", PlainTextSwiftErrorMsgs.M60));
            }

            if (!(data.equals("N")) && !(data.equals("Y"))) {
                errorList.add(new ValidationError("17O", PlainTextSwiftErrorMsgs.T36b));
            }
        }
        return errorList;
    }

    /**
     * Only "B" or "L" is accepted.
     */
    public ValidationErrorList val17R(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17R");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("B")) && !(data.equals("L"))) {
                errorList.add(new ValidationError("17R", PlainTextSwiftErrorMsgs.T67 + " Code must be 'B' or 'L' . "));
            }
        }
        return errorList;
    }

    public ValidationErrorList val17T(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17T");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("Y")) && !(data.equals("N"))) {
                errorList.add(new ValidationError("17T", PlainTextSwiftErrorMsgs.T36b));
            }
        }
        return errorList;
    }

    public ValidationErrorList val17U(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17U");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("Y")) && !(data.equals("N"))) {
                errorList.add(new ValidationError("17U", PlainTextSwiftErrorMsgs.T36 + " Code must be 'Y' or 'N' . "));
            }
        }
        return errorList;
    }

    /**
     * Only "S" or "B" is accepted.
     */
    public ValidationErrorList val17V(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17V");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("S")) && !(data.equals("B"))) {
                errorList.add(new ValidationError("17V", PlainTextSwiftErrorMsgs.T67a));
            }
        }
        return errorList;
    }

    /**
     * Unlike the other methods, occurs chooses which 18A occurrence to check. The value is up to 5
     * digits.
     */
    public ValidationErrorList val18A(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // A missing occurrence is not reported.
        Tag tag18A = SwiftMsgUtils.getTagFromVector(inVec, "18A", occurs);
        if (tag18A != null) {
            boolean flag = false;
            String data = tag18A.getDataLineAt(0);
            if (data.length() > 5) {
                errorList.add(new ValidationError("18A", PlainTextSwiftErrorMsgs.SV01));
            }
            flag = SwiftMsgUtils.BelongstoNcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("18A", PlainTextSwiftErrorMsgs.M60));
            }
        }
        return errorList;
    }

    /**
     * Amount: up to 17 characters from the decimal charset, with a comma as the decimal mark.
     */
    public ValidationErrorList val19(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag19 = SwiftMsgUtils.getTagFromVector(inVec, "19");
        if (tag19 != null) {
            int index = 0;
            boolean flag = false;
            String data = tag19.getDataLineAt(0);
            if (data.length() < 1) {
                errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.SV04));
            }

            if (data.length() > 17) {
                errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.SV01));
            }

            flag = SwiftMsgUtils.BelongstoDcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.M60));
            }

            // Exactly one comma is required, with at least one digit before it. "123,45" passes,
            // ",5" gives T40, "12" gives SV05 and "1,2,3" gives SV06.
            index = data.indexOf(",");
            if (index < 0) {
                errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.SV05));
            } else {
                if ((data.substring(0, index)).equals("")) {
                    errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.T40));
                }
            }

            // The second search starts just after the first comma. With no comma, index is -1, the
            // search runs from 0 and still finds nothing, so no extra error is added.
            if (index < data.length()) {
                index = data.indexOf(",", index + 1);
                if (index > 0) {
                    errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.SV06));
                }
            }
        }
        return errorList;
    }

    /**
     * Reference: 1 to 16 characters. It may not start or end with '/' or contain "//".
     */
    public ValidationErrorList val20(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag20 = SwiftMsgUtils.getTagFromVector(inVec, "20");

        if (tag20 != null) {
            String data = tag20.getDataLineAt(0);
            if (Utilities.isEmpty(data)) {
                errorList.add(new ValidationError("20", PlainTextSwiftErrorMsgs.SV16));
            }
            if (data.length() > 16) {
                errorList.add(new ValidationError("20", PlainTextSwiftErrorMsgs.SV01));
            }
            if (!(SwiftMsgUtils.belongsToX(0, tag20.getDataLineAt(0), "20", -1))) {
                errorList.add(new ValidationError("20", PlainTextSwiftErrorMsgs.M60));
            }
            // indexOf("//") > 0 skips position 0, but a value starting with "//" is already caught
            // by startsWith("/").
            if ((data.startsWith("/")) || (data.endsWith("/")) || (data.indexOf("//") > 0)) {
                errorList.add(new ValidationError("20", PlainTextSwiftErrorMsgs.T26));
            }
        }
        return errorList;
    }

    /**
     * Expected shape is ":SEME//" (7 characters) followed by the reference. For example,
     * ":SEME//REF123" has the 6-character reference "REF123". The minimum length of 8 asks for at
     * least one reference character, and the maximum of 23 leaves 16 for it.
     */
    public ValidationErrorList val20C(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag20C = SwiftMsgUtils.getTagFromVector(inVec, "20C");

        if (tag20C != null) {
            String data = tag20C.getDataLineAt(0);

            if (data.length() < 8) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.SV80));
            }

            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.SV81));
            }

            if (!data.startsWith("SEME", 1)) {
                errorList.add(new ValidationError("20C", FormattedSwiftErrorMsgs.T89.format("SEME")));
            }

            String referenceSym = data.substring(5, 7);
            if (!referenceSym.equals("//")) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.SV82));
            }

            // The slash rules apply to the reference alone, not to the ":SEME//" prefix, which
            // itself ends in slashes.
            String reference = data.substring(7);
            if ((reference.startsWith("/")) || (reference.endsWith("/")) || (reference.indexOf("//") > 0)) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.T26a));
            }

            if (!(SwiftMsgUtils.belongsToX(tag20C.getDataLineAt(0).substring(7), -1))) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.M60));
            }

            if (data.length() > 23) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.SV01));
            }
        }
        return errorList;
    }

    /**
     * The second parameter is the message type here, not an occurrence count as in the other
     * methods.
     */
    public ValidationErrorList val21(Vector inVec, int messageType)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag21 = SwiftMsgUtils.getTagFromVector(inVec, "21");
        // For type 300, field 21 becomes mandatory when 22A is AMND or CANC. matches() needs the
        // whole value to equal one of the two codes.
        if (messageType == 300) {
            Tag tag22 = SwiftMsgUtils.getTagFromVector(inVec, "22A");
            String data = tag22.getDataLineAt(0);
            if (data.matches("AMND|CANC")) {
                if (tag21 == null) {
                    errorList.add(new ValidationError("21", PlainTextSwiftErrorMsgs.SV16));
                }
            }
        }
        if (tag21 != null) {
            String data = tag21.getDataLineAt(0);
            if (data.length() > 16) {
                errorList.add(new ValidationError("21", PlainTextSwiftErrorMsgs.SV01));
            }
            boolean flag = SwiftMsgUtils.belongsToX(0, "21", tag21.getDataLineAt(0), -1);
            if (!(flag)) {
                errorList.add(new ValidationError("21", PlainTextSwiftErrorMsgs.M60));
            }
            if ((data.startsWith("/")) || (data.endsWith("/")) || (data.indexOf("//") > 0)) {
                errorList.add(new ValidationError("21", PlainTextSwiftErrorMsgs.T26));
            }
        }
        return errorList;
    }

    /**
     * Shared check for the 21x family. taglength is the maximum length. charset is a one-letter
     * code choosing the character set, and any other code leaves flag false, so M60 is always
     * reported.
     */
    public ValidationErrorList val21x(Tag tag, int taglength, String charset)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag = false;
        String data;
        String tagname;
        if (tag != null) {
            data = tag.getDataLineAt(0);
            if (data.length() > taglength) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SV01));
            }
            if (charset == "x") {
                flag = SwiftMsgUtils.belongsToX(0, "21x", tag.getDataLineAt(0), -1);
            } else if (charset == "y") {
                flag = SwiftMsgUtils.BelongstoYcs(data);
            } else if (charset == "a") {
                flag = SwiftMsgUtils.BelongstoAcs(data);
            } else if (charset == "c") {
                flag = SwiftMsgUtils.BelongstoCcs(data);
            } else if (charset == "d") {
                flag = SwiftMsgUtils.BelongstoDcs(data);
            } else if (charset == "h") {
                flag = SwiftMsgUtils.BelongstoHcs(data);
            } else if (charset == "n") {
                flag = SwiftMsgUtils.BelongstoNcs(data);
            } else if (charset == "z") {
                flag = SwiftMsgUtils.BelongstoZcs(data, getCrLf());
            }
            if (!(flag)) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.M60));
            }

            // The slash rules apply only to 21R, 21F and 21A. The error is filed under the tag's
            // own name.
            if ((tag.getName().equals("21R")) || (tag.getName().equals("21F")) || (tag.getName().equals("21A"))) {

                tagname = "21R";

                if (tag.getName().equals("21F")) {
                    tagname = "21F";
                }
                if (tag.getName().equals("21A")) {
                    tagname = "21A";
                }
                if ((data.startsWith("/")) || (data.endsWith("/")) || (data.indexOf("//") > 0)) {
                    errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.T26));
                }
            }
        }
        return errorList;
    }

    /**
     * Same as val21x, but the first firstIndex characters are dropped before the length, charset
     * and slash checks. With firstIndex 5 and "ABCD/REF1", only "REF1" is measured and checked.
     */
    public ValidationErrorList val21xSubstring(Tag tag, int firstIndex, int taglength, String charset)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag = false;
        String data;
        String tagname;
        if (tag != null) {
            data = tag.getDataLineAt(0);
            data = data.substring(firstIndex);

            if (data.length() > taglength) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SV01));
            }
            if (charset == "x") {
                flag = SwiftMsgUtils.belongsToX(0, "21x", tag.getDataLineAt(0), -1);
            } else if (charset == "y") {
                flag = SwiftMsgUtils.BelongstoYcs(data);
            } else if (charset == "a") {
                flag = SwiftMsgUtils.BelongstoAcs(data);
            } else if (charset == "c") {
                flag = SwiftMsgUtils.BelongstoCcs(data);
            } else if (charset == "d") {
                flag = SwiftMsgUtils.BelongstoDcs(data);
            } else if (charset == "h") {
                flag = SwiftMsgUtils.BelongstoHcs(data);
            } else if (charset == "n") {
                flag = SwiftMsgUtils.BelongstoNcs(data);
            } else if (charset == "z") {
                flag = SwiftMsgUtils.BelongstoZcs(data, getCrLf());
            }
            if (!(flag)) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.M60));
            }

            if ((tag.getName().equals("21R")) || (tag.getName().equals("21F")) || (tag.getName().equals("21A"))) {
                tagname = "21R";
                if (tag.getName().equals("21F")) {
                    tagname = "21F";
                }
                if (tag.getName().equals("21A")) {
                    tagname = "21A";
                }
                if ((data.startsWith("/")) || (data.endsWith("/")) || (data.indexOf("//") > 0)) {
                    errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.T26));
                }
            }
        }
        return errorList;
    }
}
