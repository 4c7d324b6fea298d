/*
 * Checks the semicolon rule, splits the tag on slashes with a limit of three, and requires exactly
 * three components, matching the first against getValidateErrorMessageDescr under T89a; any other
 * count raises SV04.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags70_a extends TagsValRules {

	public void validateThis(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/", 3);

		if (splitedString.length == 3)
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
					"T89a");
		else
			throw new ValidationErrorException(getErrorMessage("SV04"));

	}

}
