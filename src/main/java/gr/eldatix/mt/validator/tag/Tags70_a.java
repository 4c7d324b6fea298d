/*
 * Shared first step for the Tags70 variants: splits the value on "/" into at most three fields and
 * checks the first one against the pattern from the subclass's getValidateErrorMessageDescr.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags70_a extends TagsValRules
{
	public void validateThis( Object data ) throws Exception
	{
		checkSemiColon(true);
		
		splitTagToStringArray("/",3);
	
		if ( splitedString.length == 3){
		    checkQualifier( splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
		}
		else {
			// Any split that does not give exactly three fields fails with SV04.
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}		
	}
}
