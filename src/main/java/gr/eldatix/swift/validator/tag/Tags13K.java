/*
 * Validates a tag that Tags13_a splits into three parts, then re-splits into four, checking part 2
 * with belongsToC, 3 and 3 and part 3 with belongsToD and 15. The middle part must be empty, and
 * LOTS is the qualifier for the listed categories.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags13K extends Tags13_a {
	public Tags13K() {
	}

	public void validateThis(Object data) throws Exception {
		super.validateThis(data);
		// There will be two slashes after the first string so the splited array
		// will have length = 4
		if (splitedString[1].equals("")) {
			// This replaces the three-part array from the base class; part 0 was already checked
			// against the qualifier before this point.
			splitTagToStringArray("/", 4);
			if (splitedString.length == 4) {
				belongsToC(splitedString[2], 3, 3);
				belongsToD(splitedString[3], 15);
				// 1 comma is mandatory
				if (splitedString[3].indexOf(",") < 0) {
					throw new ValidationErrorException(getErrorMessage("T43"));
				}
			} else {
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}

	}

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 508:
			return "LOTS";
		case 524:
			return "LOTS";
		case 528:
			return "LOTS";
		case 529:
			return "LOTS";
		case 535:
			return "LOTS";
		case 538:
			return "LOTS";
		case 540:
			return "LOTS";
		case 541:
			return "LOTS";
		case 542:
			return "LOTS";
		case 543:
			return "LOTS";
		case 544:
			return "LOTS";
		case 545:
			return "LOTS";
		case 546:
			return "LOTS";
		case 547:
			return "LOTS";
		case 578:
			return "LOTS";
		case 586:
			return "LOTS";
		}
		return "";
	}
}
