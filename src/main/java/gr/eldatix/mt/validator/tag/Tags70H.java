/*
 * After Tags70_a's qualifier check, requires an empty middle field and text of at most 2500
 * characters, failing with SV04 in either case. Only category 535 defines an allowed qualifier,
 * ADTX.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags70H extends Tags70_a
{
	private Object data_= null;
	
	public void validateThis( Object data ) throws Exception
	{
		data_= data;
	
		super.validateThis(data);
		
		if ( ! splitedString[1].equals("")){
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		
		if ( splitedString[2].length() > 2500) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}

	}

	public String getValidateErrorMessageDescr() 
	{
        switch (messageCategory)
        {
	        case	535	: return "ADTX";
        }
        return "";
	}

}
