/*
 * Validates a balance tag after the Tags93_a checks. The second part must be empty and the fourth
 * part must be a four-character code. checkForN15d is then given index 4. The fourth part must
 * then belong to a set chosen by message category, and for 564 and 566 also by the qualifier in
 * the first part. The qualifier pattern for 564 depends on the block name stored in data_.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags93C extends Tags93_a {
 
    @Override
    public void validateThis(Object data) throws ValidationErrorException {
        // Stored before the parent runs so that the 564 qualifier pattern reflects the current
        // block.
        data_=data;
        super.validateThis(data);
        // A non-empty second part is rejected with SV04. Otherwise the fourth part must be exactly
        // four characters before its value is checked below.
        if (splitedString[1].equals(""))
            this.belongsToC(splitedString[3],4,4);
        else
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        checkForN15d(4,PlainTextSwiftErrorMsgs.T40e,PlainTextSwiftErrorMsgs.T14b);
        // For 565 and 568 the code must be ELIG or NELG, whatever the qualifier is.
        if ((messageCategory == 565) || (messageCategory == 568)) {
            if (!splitedString[3].matches("(ELIG|NELG)"))
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + " ELIG,NELG ");
        }else
        if ((messageCategory == 564) || (messageCategory == 566)) {
            // For 564 and 566 the allowed codes depend on the qualifier: SETT, PEND or PENR allow
            // four codes, ELIG allows only FUPU or PAPU, and any other qualifier allows ELIG or
            // NELG. For example, qualifier ELIG with code NELG fails with K93b.
            if (splitedString[0].matches("(SETT|PEND|PENR)")) {
                if (!splitedString[3].matches("(ELIG|FUPU|NELG|PAPU)"))
                    throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + " ELIG,FUPU,NELG,PAPU ");
            }
            else if (splitedString[0].equals("ELIG")) {
                if (!splitedString[3].matches("(FUPU|PAPU)"))
                    throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + " FUPU,PAPU ");
            }
            else
                if (!splitedString[3].matches("(ELIG|NELG)"))
                    throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + " ELIG,NELG ");
        }else 
        if (!splitedString[3].matches("(AVAI|NAVL)"))
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + " AVAI,NAVL ");
            
    }

    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 535 :
                return("(AWAS|BLOK|BLOT|BLOV|BODE|BORE|BORR|CLEN|COLI|COLO|DIRT|DRAW|LOAN|LODE|LORE|MARG|NOMI|OTHR|PDMT|PDUM|PRMT|PRUM|PECA|PEND|PENR|PLED|REGO|RSTR|SPOS|TRAN|UNRG|PEDA|BLCA)");
            case 564 :
                // Only ACCTINFO widens the 564 pattern; null data or any other block gets
                // UNBA|INBA.
                if (data_!=null && data_.toString().equals("ACCTINFO"))
                    return "(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|UNBA|INBA|OBAL)";
                else
                    return "(UNBA|INBA)";
            case 565: return("(BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI)");
            case 566: return("(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB)");
            case 568: return("(BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB)");
            default:
                return "";
        }
    }
        
    private Object data_=null;
}
