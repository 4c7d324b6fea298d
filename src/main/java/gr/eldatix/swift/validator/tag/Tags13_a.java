/*
 * Base check for its subclasses: the tag must split on slashes into exactly three parts, and part
 * 0 must match the subclass's qualifier pattern.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags13_a extends TagsValRules {
	public Tags13_a() {
	}

	public void validateThis(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/", 3);
		if (splitedString.length == 3) {
			checkQualifier(splitedString[0], this.getValidateErrorMessageDescr(), "T89a");
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
}
