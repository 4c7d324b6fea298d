/*
 * Runs the checks shared by the 93 tags: the value must split into 3 to 5 slash-separated fields,
 * field 0 must match the subclass's getValidateErrorMessageDescr pattern, and field 2 goes through
 * belongsToC with 4, 4.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags93_a extends TagsValRules 
{
	public void validateThis(Object data) throws ValidationErrorException 
	{	
		checkSemiColon(true);		
		splitTagToStringArray("/", 5);
		if (splitedString.length != 3 && splitedString.length != 4 && splitedString.length != 5)
			throw new ValidationErrorException(getErrorMessage("SV04"));
		checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");		
		belongsToC(splitedString[2], 4, 4);
	}
}
