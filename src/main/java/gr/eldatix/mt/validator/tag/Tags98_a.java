/*
 * Provides the shared first step for the 98-family validators: each method runs
 * checkSemiColon(true), splits the value on "/" and needs exactly the expected number of parts,
 * otherwise SV04, before checking part 0 as the qualifier.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags98_a extends TagsValRules {
	public void validateThis(Object data) throws Exception {

		checkSemiColon(true);
		splitTagToStringArray("/", 3);

		if (splitedString.length == 3) {
			// getValidateErrorMessageDescr dispatches to the subclass, so the allowed qualifiers
			// depend on its messageCategory and on any state it set before calling here; a
			// mismatch throws T89a.
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}

	/**
	 * This matches validateThis apart from expecting five parts; validateThis4 expects four.
	 */
	public void validateThis5(Object data) throws Exception {

		checkSemiColon(true);
		splitTagToStringArray("/", 5);

		if (splitedString.length == 5) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}

	public void validateThis4(Object data) throws Exception {

		checkSemiColon(true);
		splitTagToStringArray("/", 4);

		if (splitedString.length == 4) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}

}
