/*
 * Validates a balance tag after the Tags93_a checks by splitting again on "/" into four parts. The
 * fourth part goes through both the amount and rate checks. The second part, when present, is
 * checked with belongsToC and 8; when it is absent, the third part must be AMOR, FAMT or UNIT.
 * Qualifier patterns depend on message category and, for 535 and 564, on the block name stored in
 * data_.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags93B extends Tags93_a {

    @Override
    public void validateThis(Object data) throws ValidationErrorException {
        // Stored before super.validateThis so that the block-dependent qualifier pattern sees this
        // call's data.
        data_=data;
        super.validateThis(data);
        splitTagToStringArray("/",4);
        // Any part count other than four fails with SV04.
        if (splitedString.length==4) {
            // Both checks read the fourth part: checkForN15d takes it by index 3, and checkRate
            // takes it by value.
            checkForN15d(3,PlainTextSwiftErrorMsgs.T40e,PlainTextSwiftErrorMsgs.T14b);
            checkRate(splitedString[3],PlainTextSwiftErrorMsgs.T40d);
            if (!splitedString[1].equals(""))
                this.belongsToC(splitedString[1], 8);
            else if (!splitedString[2].matches("(AMOR|FAMT|UNIT)"))
                    throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93a + " AMOR,FAMT,UNIT");
            
        }
        else
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);

    }
    
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 501 :
                return ("FICL");
            case 535 :
                // For 535, FIN and BREAK blocks get narrow patterns, and any other block,
                // including null data, gets the full balance list.
                if (data_!=null && data_.toString().equals("FIN"))
                    return "(AGGR|AVAI|NAVL)";
                else if (data_!=null && data_.toString().equals("BREAK"))
                    return ("LOTS");    
                else
                    return "(AGGR|AVAI|AWAS|NAVL|BLOK|BLOT|BLOV|BODE|BORE|BORR|CLEN|COLA|COLI|COLO|DIRT|DRAW|LOAN|LODE|LORE|MARG|NOMI|OTHR|PDMT|PDUM|PRMT|PRUM|PECA|PEND|PENR|PLED|REGO|RSTR|SPOS|TRAN|UNRG|PEDA|BLCA|BLOT|BLOV)";
            case 536 :
                return ("(FIOP|INOP|FICL|INCL)");
            case 564 :
                // Only an ACCTINFO block gets the long list; other blocks and null data are
                // limited to UNBA or INBA.
                if (data_!=null && data_.toString().equals("ACCTINFO"))
                    return "(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|UNBA|INBA|OBAL)";
                else
                    return "(UNBA|INBA)";
            case 565 :
                return ("(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI)");
            case 566 :
                return ("(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB)");
            case 567 :
                return ("(ELIG|INBA|UNBA|PTBA)");
            case 568 :
                return ("(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB)");
            default:
                return "";
        }
    }

    private Object data_=null;
}
