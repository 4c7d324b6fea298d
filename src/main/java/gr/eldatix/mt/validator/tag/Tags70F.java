/*
 * Runs Tags70_a's qualifier check, then requires the middle slash-separated field to be empty,
 * failing with SV04. Only category 568 defines an allowed-qualifier list.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags70F extends Tags70_a
{
	public void validateThis( Object data ) throws Exception
	{
		
		super.validateThis(data);
		
		if ( ! splitedString[1].equals("")){
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		
	}
	
	public String getValidateErrorMessageDescr()
	{
        switch (messageCategory)
        {
        	case	568	: return "(ADTX|REGI|INCO|COMP|WEBB|TAXE|DISC|TXNR|CETI|PTNI)";
	        
        }
        return "";
	}

}
