/*
 * Shared first step for the 69 tags: splits the value on slashes, requires exactly four fields,
 * and checks the first against the subclass's qualifier pattern.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Common validation for the 69 tags.
 */
public class Tags69_a extends TagsValRules {

	
	@Override
	public void validateThis(Object data) throws Exception
	{

		checkSemiColon(true);
		splitTagToStringArray("/", 4);
		if (splitedString.length == 4){
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
		}else
			throw new ValidationErrorException(getErrorMessage("SV04"));
	}
}
