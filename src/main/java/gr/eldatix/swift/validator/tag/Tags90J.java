/*
 * Validates a tag value of five slash-separated parts: a qualifier, an empty part, a
 * four-character code, and two parts that each join a three-letter currency to an amount. data_ is
 * set first because getValidateErrorMessageDescr reads it while checkQualifier runs. For
 * categories 565 and 566 the code in the third part must be one of four listed values.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags90J extends TagsValRules {

	private Object data_ = null;

	@Override
	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
		splitTagToStringArray("/", 5);
		if (splitedString.length == 5) {
			// Subfield 1: Qualifier (Mandatory)
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
					"T89a");
			// Proceeds type code check for categories 565 and 566
			if (messageCategory == 565 || messageCategory == 566) {
				if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)")) {
					throw new ValidationErrorException(getErrorMessage("K90a")+" ACTU, DISC, PLOT, PREM");
				}
			}
			// Subfield 2: Empty (Mandatory)
			if (!splitedString[1].equals("")) {
				throw new ValidationErrorException(getErrorMessage("SV04") );
			}
			// Subfield 3: ProceedsType (Mandatory)
			if (splitedString[2].length() < 4) {
				throw new ValidationErrorException(getErrorMessage("SV80")
						);
			}
			this.belongsToC(splitedString[2], 4);
			// Subfield 4: Currency (Mandatory)
			if (splitedString[3].length() < 3) {
				throw new ValidationErrorException(getErrorMessage("SV80")
						);
			}
			this.belongsToA(splitedString[3].substring(0, 3), 3, 3, "T52");
			// Subfield 4: Expected Proceeds Amount (Mandatory)
			this.belongsToD(splitedString[3].substring(3), 15);
			// Subfield 5: Currency2 (Mandatory)
			if (splitedString[4].length() < 3) {
				throw new ValidationErrorException(getErrorMessage("SV80")
						);
			}
			this.belongsToA(splitedString[4].substring(0, 3), 3, 3, "T52");
			// Subfield 5: Expected Amount2 (Mandatory)
			this.belongsToD(splitedString[4].substring(3), 15);
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04") );
		}
	}

	@Override
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory) {
		case 564:
			// Category 564 has no break and falls through to the 566 case, yielding OFFR;
			// categories with no case get an empty string.
			if (data_ != null && data_.toString().equals("CADETL")) {
				if (data_.toString().equals("CASHMOVE")) {
					return "(OFFR)";
				}
			}
		case 566:
			return "OFFR";
		case 565:
			return "OFFR";
		}
		return "";
	}

}
