/*
 * Shared first step of Tags95S, Tags95T and Tags95U: split on "/" into three parts and check part
 * 0 against the subclass's qualifier pattern with error T89a, or throw SV04.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags95_a  extends TagsValRules {

	public void 	validateThis(Object data) throws Exception{
		checkSemiColon(true);
		splitTagToStringArray("/", 3);
		
		if(splitedString.length == 3)
		{
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
		}
		else 
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
		
}
