/*
 * Validates a four-part "/"-separated rate tag: a category-based qualifier, an optional second
 * part of up to 8 characters, a four-character third part and a mandatory fourth part. Once the
 * rate is present, it checks a fixed list of qualifier pairings through
 * validateQualifierNoDatasource. The qualifier pattern depends on the block name stored in data_
 * at the start of validateThis.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92R extends Tags90_a {
    
    private Object data_=null;
    
    @Override
    public void validateThis(Object data) throws Exception{
        // Stored first because getValidateErrorMessageDescr, called by checkQualifier below, reads
        // the block name.
        data_=data;
        checkSemiColon(true);
        splitTagToStringArray("/",4);
        if (splitedString.length==4) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(),PlainTextSwiftErrorMsgs.T89a);
            if (!splitedString[1].isEmpty()) { /* not mandatory!*/
                // An empty second part is accepted as is; a present one goes to belongsToC with
                // bounds 0 and 8.
                this.belongsToC(splitedString[1],0,8);            
            }
            // The third part must be exactly four characters.
            this.belongsToC(splitedString[2],4,4);
            // An empty fourth part is rejected with SV04 rather than skipped, so the rate is
            // required even though the second part is optional.
            if (splitedString[3].length()>0) {
                this.belongsToD(splitedString[3], 15);
                // Each call pairs one qualifier with an allowed pattern, with 2 and K92. The five
                // tax and withholding qualifiers share BWIT|FTCA|NRAT, while DEEM has its own set.
                validateQualifierNoDatasource("TAXR","(BWIT|FTCA|NRAT)",2,PlainTextSwiftErrorMsgs.K92);
                validateQualifierNoDatasource("WITL","(BWIT|FTCA|NRAT)",2,PlainTextSwiftErrorMsgs.K92);
                validateQualifierNoDatasource("TAXB","(BWIT|FTCA|NRAT)",2,PlainTextSwiftErrorMsgs.K92);
                validateQualifierNoDatasource("WITF","(BWIT|FTCA|NRAT)",2,PlainTextSwiftErrorMsgs.K92);
                validateQualifierNoDatasource("WIDL","(BWIT|FTCA|NRAT)",2,PlainTextSwiftErrorMsgs.K92);
                validateQualifierNoDatasource("DEEM","(DEDI|DEFP|DEIT|DERY)",2,PlainTextSwiftErrorMsgs.K92);
            }
            else
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
        else
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
     
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 564:
                // Since && binds tighter than ||, this reads as null data, or a block that is
                // neither CAOPTN nor SECMOVE. Those cases keep DEEM, while CAOPTN and SECMOVE get
                // only TAXR|WITL.
                if (data_==null || !data_.toString().equals("CAOPTN") && !data_.toString().equals("SECMOVE"))
                    return "(TAXR|WITL|DEEM)";
                else 
                    return "(TAXR|WITL)";
            case 565:
                return "(TAXB|WIDL)";
            case 566:
                // Under 566 only a SECMOVE block gets TAXR|WITL. Every other block, and null data,
                // gets TAXR|WITF|DEEM.
                if (data_!=null && data_.toString().equals("SECMOVE"))
                           return "(TAXR|WITL)";
                return "(TAXR|WITF|DEEM)";
            default:
                return "";
        }
    }

}
