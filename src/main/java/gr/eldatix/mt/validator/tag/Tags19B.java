/*
 * Validates a tag 19B value by splitting it on slashes into a qualifier, an empty middle part and
 * a combined currency-and-amount part, then checking each piece with the helpers inherited from
 * TagsValRules. The qualifier check takes its allowed list from getValidateErrorMessageDescr. That
 * method picks a list by the inherited messageCategory and by the block name that validateThis
 * stores in data_ just before. Because the two methods share data_, validateThis must run first
 * for the description method to give a block-specific answer. A split of the wrong shape, a
 * non-empty middle part or a too-short last part throws ValidationErrorException with SV04.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * This class handles tag 19B
 *
 * Original rules converted to java
 * <blockquote>
 * T19B(F,N| :/,2:/ISO4217/n[d,,][d]&N|) [v;p|e|;]<br>
 * ::TAG_QUALIFIER 0 T89a()<br>
 * ::SPECIFIC_VALUES OUT T40f()<br>
 * ::SV1 FXSETDET;ACCOUNT BT52()<br>
 * ::SV2 FXSETDET B T14d(,,1)<br>
 * ::SV3 FXSETDET S T14d(,,1)<br>
 * ::SV4 FXSETDET F | ACCOUNT C| NET T14d(,,)<br>
 * ::SV5 FXSETDET F | ACCOUNT C| NET &T14d(,,)<br>
 * ::SV6 FXSETSUM BT52()<br>
 * ::SV7 FXSETSUM F | ACCOUNT C| NET T14d(,,).<br>
 * ::SV8 FXSETSUM C| NET T14d(,,1)<br>
 * ::SV9 FXEXEC FXPROC BT52()<br>
 * ::SV10 FXEXEC D| T14d(,,1)<br>
 * </blockquote>
 *
 *
 * @see TagsValRules
 *
 */

public class Tags19B extends TagsValRules {

    /**
     * Block name from the last validateThis call. getValidateErrorMessageDescr compares its
     * toString with block names; while it is null, every block-specific branch is skipped in
     * favour of the category's fallback.
     */
    private Object data_ = null;

    public void validateThis(Object data) throws Exception {
        // Assigned first so that the qualifier check below, which calls
        // getValidateErrorMessageDescr, sees the block of this call rather than the previous one.
        data_ = data;

        checkSemiColon(true);
        String amount = "";
        String curency = "";

        splitTagToStringArray("/", 3);
        // Only a split into exactly three parts is accepted; any other count ends in the SV04
        // error of the else branch.
        if (splitedString.length == 3) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);

            // The middle part must be empty, so the qualifier has to be followed by two slashes
            // with nothing between them.
            if (!splitedString[1].equals("")){
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }

            // Fewer than three characters cannot hold a currency code, and this check also keeps
            // the substring calls below from throwing StringIndexOutOfBoundsException.
            if(splitedString[2].length()< 3){
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }
            // The first three characters are the currency and the rest is the amount. For example,
            // EUR1234,56 gives EUR and 1234,56, while a bare EUR gives an empty amount that is
            // left to checkForN15d.
            curency = splitedString[2].substring(0, 3);
            amount = splitedString[2].substring(3);

            // The currency goes to belongsToA with 3 as both bounds, reported with the T52
            // message.
            belongsToA(curency, 3, 3, PlainTextSwiftErrorMsgs.T52);
            checkForN15d(amount, PlainTextSwiftErrorMsgs.T40f,PlainTextSwiftErrorMsgs.T14d, true);
        }else{
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }

    /**
     * Returns the allowed qualifier list for the current messageCategory, chosen by comparing
     * data_ with block names. When no block matches, categories 503 to 506, 564 and 566 fall back
     * to a default list, 565 and 567 ignore the block altogether, and any category without a case
     * gives an empty string.
     */
    public String getValidateErrorMessageDescr() {
        // Cases 307, 380 and 381 return an empty string for an unmatched block, as no list is
        // defined for it here.
        switch (messageCategory) {
            case 307:
                if(data_ != null && data_.toString().equals("FXSETDET"))
                    return "(BUYE|SELL)";
                if(data_ != null && data_.toString().equals("ACCOUNT"))
                    return "(GALO)";
                if(data_ != null && data_.toString().equals("NET"))
                    return "(ANTO)";
                return "";
            case 380:
                if(data_ != null && data_.toString().equals("FXORDER"))
                    return "(ORDR)";
                return "";
            case 381:
                if(data_ != null && data_.toString().equals("FXORDER"))
                    return "(BUYE|SELL)";
                return "";
            // Under 503 or 504, block CCOL gives (DEPO), while any unnamed block or a null data_
            // reaches the final fallback below.
            case 503:
            case 504:
                if(data_ != null && data_.toString().equals("SUMM"))
                    return "(COVA|CCAL|CRET|TEXA|TCRL|PTYB)";
                if(data_ != null && data_.toString().equals("SUMD"))
                    return "(THRS|THRU|PRHA|AEXP|CORE|RADD|NRAD|MITR|ROUN)";
                if (data_ != null && data_.toString().equals("CCOL"))
                    return "(DEPO)";
                // Final fallback for 503 and 504.
                return "(GUAR|LOCR)";
            case 505:
                if (data_ != null && data_.toString().equals("CCOL"))
                    return "(DEPO)";
                return "(GUAR|LOCR)";
            case 506:
                if(data_ != null && data_.toString().equals("SUMM"))
                    return "(COVA|TEXA|TCRL|PTYB)";
                if(data_ != null && data_.toString().equals("SUMD"))
                    return "(THRS|THRU|PRHA|AEXP|CORE|RADD|NRAD|MITR|ROUN|PRCV|PEVA|TPIN|TPOU|TACR|TCHA)";
                if(data_ != null && data_.toString().equals("TREA"))
                    return "(CCAM|INIM|CONM|INDA)";
                if(data_ != null && data_.toString().equals("REPV"))
                    return "(OPCA|REPA)";
                if(data_ != null && data_.toString().equals("COLD"))
                    return "(COLL|RECA|MKTV|ACRU|CHAR)";
                if (data_ != null && data_.toString().equals("CCOL"))
                    return "(DEPO)";
                if (data_ != null && data_.toString().equals("BCOL"))
                    return "(GUAR|LOCR)";
                // Any block other than the seven named above, including a null data_, gets (MRKT).
                return "(MRKT)";
            // Only the SECMOVE block narrows the list to the two tax codes; every other block, and
            // a null data_, gets the long list.
            case 564:
                if (data_ != null && data_.toString().equals("SECMOVE"))
                    return "(TAXR|WITL)";
                return "(ENTL|RESU|OCMT|CAPG|INDM|CINL|CHAR|FLFR|UNFR|TXFR|TXDF|SOIC|GRSS|INTR|LADT|LIDT|LOTE|LYDT|MKTC|NETT|PRIN|REIN|TAXC|TAXR|WITL|REDP|ATAX|COUN|EXEC|ISDI|LEVY|LOCL|LOCO|PAMM|POST|REGF|SHIP|SOFE|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|FISC|MFDV|TXRC|EUTR|ACRU|EQUL|FTCA|NRAT|BWIT|TXIN|TRAX|DEEM|CDFI|DEDI|DEFP|DEIT|DERY)";
            case 565:
                return "QCAS";
            case 566:
                if (data_ != null && data_.toString().equals("SECMOVE"))
                    return "(TAXR|WITL)";
                return "(PSTA|RESU|OCMT|CAPG|INDM|CINL|CHAR|FLFR|UNFR|TXFR|TXDF|SOIC|GRSS|INTR|MKTC|NETT|PRIN|REIN|TAXC|TAXR|WITL|REDP|ATAX|LADT|LIDT|LOTE|LYDT|COUN|EXEC|ISDI|LEVY|LOCL|LOCO|MFDV|PAMM|REGF|SHIP|SOFE|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|FISC|TXRC|EUTR|CABF|CACF|NDIP|NTAX|ARRE|ACRU|EQUL|FTCA|NRAT|BWIT|TXIN|TRAX|DEEM|CDFI|DEDI|DEFP|DEIT|DERY|ADJS|REFU)";
            case 567:
                return "(CAPG|INDM|CINL|CHAR|FLFR|UNFR|TXFR|TXDF|SOIC|GRSS|INTR|MKTC|NETT|PRIN|REIN|TAXC|TAXR|WITL|REDP|LADT|LIDT|LOTE|LYDT|ATAX|COUN|EXEC|ISDI|LEVY|LOCL|LOCO|PAMM|REGF|SHIP|SOFE|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|TXRC|STAC)";
            default:
                return "";
        }

    }

}
