/*
 * Checks a balance-details field in the 93 family. Tags93_a runs its shared checks first; the
 * value must then split into exactly four slash-separated parts. The code rules applied afterwards
 * depend on the message category and on the block name, which is the caller's data object rendered
 * by toString.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags93F extends Tags93_a {

    /**
     * Block context from the latest validateThis call. Null is treated as an empty block name by
     * both methods.
     */
    private Object data_ = null;

    public Tags93F() {
        super();
    }

    @Override
    public void validateThis(final Object data) throws ValidationErrorException {
        // This must be set before super.validateThis, because Tags93_a calls
        // getValidateErrorMessageDescr, which reads data_ to choose the qualifier pattern.
        data_ = data;
        super.validateThis(data);

        String blockName = data_ != null ? data_.toString() : "";
        // The parent split allows three to five parts. This second split, with a limit of four,
        // plus the length check below accepts only exactly four: qualifier, data source scheme,
        // quantity type code and balance type code.
        splitTagToStringArray("/", 4);
        if (splitedString.length == 4) {

            String qualifier = splitedString[0];
            String dataSourceScheme = splitedString[1];
            String quantityTypeCode = splitedString[2];
            String balanceTypeCode = splitedString[3];

            checkForN30d(3, PlainTextSwiftErrorMsgs.T40e, PlainTextSwiftErrorMsgs.T14b);
            checkRate(balanceTypeCode, PlainTextSwiftErrorMsgs.T40d);

            // A non-empty data source scheme only gets belongsToC with 8, and the DITU rules below
            // are skipped.
            if (!dataSourceScheme.isEmpty()) {
                belongsToC(dataSourceScheme, 8);
            } else {
                // In categories 564 and 565 inside block ACCTINFO, only qualifier ELIG must carry
                // DITU. There, qualifier ABCD with code XYZW passes, while ELIG with XYZW throws
                // K93a.
                if (Utilities.setOf(new Integer[]{564, 565}).contains(messageCategory) && Utilities.setOf(new String[]{"ACCTINFO"}).contains(blockName)) {
                    if (Utilities.setOf(new String[]{"ELIG"}).contains(qualifier) && !Utilities.setOf(new String[]{"DITU"}).contains(quantityTypeCode)) {

                        throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93a + " DITU");
                    }

                } else if (!Utilities.setOf(new String[]{"DITU"}).contains(quantityTypeCode)) {
                    // This is reached by every other category, and by 564 or 565 outside ACCTINFO.
                    // There, any qualifier without a scheme needs DITU.
                    throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93a + " DITU");

                }
            }

        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }

    /**
     * Gives the allowed qualifier pattern for the category and block. For example, category 535
     * with block BREAK gives (LOTS). Unlisted categories, and 564, 565, 566 or 568 outside their
     * named blocks, give an empty string.
     */
    @Override
    public String getValidateErrorMessageDescr() {

        String blockName = data_ != null ? data_.toString() : "";

        switch (messageCategory) {
            case 501:
                return "(FICL)";
            case 535:
                if ("FIN".equals(blockName)) {
                    return "(AGGR|AVAI|NAVL)";

                } else if ("BREAK".equals(blockName)) {
                    return "(LOTS)";

                } else {
                    return "(AGGR|AVAI|AWAS|NAVL|BLOK|BLOT|BLOV|BODE|BORE|BORR|CLEN|COLA|COLI|COLO|DIRT|DRAW|LOAN|LODE|LORE|MARG|NOMI|OTHR|PDMT|PDUM|PRMT|PRUM|PECA|PEND|PENR|PLED|REGO|RSTR|SPOS|TRAN|UNRG|PEDA|BLCA|BLOT|BLOV)";
                }

            case 536:
                return "(FIOP|INOP|FICL|INCL)";
            case 564:
            case 565:
                if ("ACCTINFO".equals(blockName)) {
                    return "(ELIG)";
                }
                return "";
            case 566:
                if ("USECU".equals(blockName)) {
                    return "(ELIG)";
                }
                return "";
            case 567:
                return "(ELIG|INBA|UNBA|PTBA)";
            case 568:
                if ("ACCTINFO".equals(blockName)) {
                    return "(ELIG)";

                } else if ("USECU".equals(blockName)) {
                    return "(ELIG)";
                }
                return "";
            default:
                return "";
        }
    }

}
