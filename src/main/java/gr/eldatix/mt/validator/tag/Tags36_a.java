/*
 * Checks the form qualifier//code/value that its subclasses share. The value must have exactly
 * four slash-separated parts, a qualifier matching the pattern from the subclass's
 * getValidateErrorMessageDescr, an empty second part and a code of at least four characters.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags36_a extends gr.eldatix.mt.validator.tag.TagsValRules {
   
	public void validateThis(Object data) throws Exception {
		  
		checkSemiColon(true);
		
		splitTagToStringArray("/", 4);
    	
		// Expected form: qualifier//code/value
		if (splitedString.length==4)
		{    	
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
			
			// splittedString[1] (2) must be empty
			if(!splitedString[1].equals(""))
			{
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}
			
			// A code shorter than 4 characters is reported as a validation error.
			if(splitedString[2].length() < 4)
			{
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}
			// Only the first four characters of the code are checked here, so anything after them
			// is left to the subclass.
			belongsToC(splitedString[2].substring(0,4), 4, 4);
		}
		else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}
	
}
