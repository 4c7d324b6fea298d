/*
 * Provides the shared first step for the 99-family validators: checkSemiColon(true), then a split
 * on "/" that must give exactly three parts or SV04, then a check of part 0 against the subclass's
 * getValidateErrorMessageDescr that fails with T89a.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags99_a extends TagsValRules {

	public void validateThis(Object data) throws Exception {

		checkSemiColon(true);

		splitTagToStringArray("/", 3);

		if (splitedString.length == 3) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}

	}

}
