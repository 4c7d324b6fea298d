/*
 * Extends Tags93_a: it stores the block name, runs the parent's validateThis and then checks the
 * splitedString left by the parent, which must hold three parts. A non-empty second part goes to
 * belongsToC with 8. When the second part is empty, the third part must be one code from a list,
 * and 538 and 508 use a longer list than other categories. For 538 the qualifier pattern also
 * depends on whether the block is SUBBAL.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags93A extends Tags93_a {
    
    @Override
    public void validateThis(Object data) throws ValidationErrorException {
        // Set before the parent runs so that data_ is current whenever
        // getValidateErrorMessageDescr is consulted during this call.
        data_=data;
        super.validateThis(data);
        // This method does no split of its own, so the length test applies to the array produced
        // during super.validateThis.
        if (splitedString.length == 3) {
            if (!splitedString[1].equals(""))
                this.belongsToC(splitedString[1], 8);
            else {
                if ((messageCategory == 538) || (messageCategory == 508)) {
                    // matches needs the whole third part to equal one listed code, so "AVAIL"
                    // fails even though it starts with AVAI.
                    if (!splitedString[2].matches("(AVAI|AWAS|BLCA|BLOK|BLOT|BLOV|BORR|CLEN|COLA|COLI|COLO|DIRT|DRAW|LOAN|MARG|NOMI|OTHR|PECA|PEDA|PLED|REGO|RSTR|SPOS|TRAN|UNRG|ISSU|LODE|QUAS)"))
                        throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93c + " AVAI,AWAS,BLCA,BLOK,BLOT,BLOV,BORR,CLEN,COLA,COLI,COLO,DIRT,DRAW,LOAN,MARG,NOMI,OTHR,PECA,PEDA,PLED,REGO,RSTR,SPOS,TRAN,UNRG ");
                }
                else 
                    if (!splitedString[2].matches("(AVAI|AWAS|BLOK|NOMI|OTHR|REGO|RSTR|PLED|SPOS|UNRG|COLA|ISSU|QUAS)"))
                        throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93c + " AVAI,BLOK,NOMI,OTHR,REGO,RSTR,PLED,SPOS,UNRG,AWAS,ISSU,COLA,QUAS)" );
            }
                        
        }
        else
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
    
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 508:
            case 524:
                return "(FROM|TOBA)";
            case 538:
                // In 538 only a SUBBAL block gets FROM; any other block, or null data, gets TOBA.
                if (data_!=null && data_.toString().equals("SUBBAL"))
                    return "(FROM)";
                else 
                    return "(TOBA)";
            
            default:
                return "";
        }
    }
    
    
    private Object data_=null;
}
