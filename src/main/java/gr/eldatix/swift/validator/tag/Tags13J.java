/*
 * Validates a slash-split tag whose middle part must be empty and whose last part is checked with
 * belongsToC, 5 and 5; the qualifier is STAT for six categories.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags13J extends Tags13_a {
	public Tags13J() {
	}

	public void validateThis(Object data) throws Exception {
		super.validateThis(data);
		// A non-empty middle part is rejected with SV04 rather than validated.
		if (splitedString[1].equals("")) {
			belongsToC(splitedString[2], 5, 5);
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 535:
			return "STAT";
		case 536:
			return "STAT";
		case 537:
			return "STAT";
		case 538:
			return "STAT";
		case 584:
			return "STAT";
		case 586:
			return "STAT";
		}
		return "";
	}
}
