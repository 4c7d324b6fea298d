/*
 * Common first pass for tags split on '/' into four parts: it checks semicolons, requires exactly
 * four parts, checks part 0 against the subclass's getValidateErrorMessageDescr and requires part
 * 1 empty and part 2 long enough. Subclasses call it first and then read splitedString.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags36_a extends TagsValRules {
	@Override
	public void validateThis(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/", 4);
		if (splitedString.length == 4) {

			checkQualifier(splitedString[0], this
					.getValidateErrorMessageDescr(), "T89a");

			if (splitedString[1].equals("")) {

				// Only the first four characters are checked; a shorter part 2 is rejected with
				// SV04.
				if (splitedString[2].length() < 4) {
					throw new ValidationErrorException(getErrorMessage("SV04"));
				}
				belongsToC(splitedString[2].substring(0, 4), 4, 4);

			} else {
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}

		} else {
			// Any part count other than four is reported as SV04, the same code as a non-empty
			// part 1.
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
}
