/*
 * Validates a tag value of six slash-separated parts: a qualifier checked against a
 * category-dependent set, an empty second part, a four-character code, a three-letter currency
 * joined to an amount, a second four-character code and a second amount. validateThis stores its
 * argument in data_ before checkQualifier runs, because getValidateErrorMessageDescr supplies the
 * accepted qualifiers and reads data_. Categories 564, 565 and 566 also limit the two codes to
 * fixed lists.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags90F extends TagsValRules {

	/**
	 * Holds the argument of the latest validateThis call, compared by its toString form; null is
	 * allowed and skips every data-dependent branch.
	 */
	private Object data_ = null;

	@Override
	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
		splitTagToStringArray("/", 6);
		// Any count other than six parts goes to the else branch and throws SV04.
		if (splitedString.length == 6) {
			// Subfield 1: Qualifier (Mandatory)
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
					"T89a");
			// Subfield 2: Empty (Mandatory)
			if (!splitedString[1].equals("")) {
				throw new ValidationErrorException(getErrorMessage("SV04") );
			}
			// Subfield 3: ProceedsType (Mandatory)
			if (splitedString[2].length() < 4) {
				throw new ValidationErrorException(getErrorMessage("SV80"));
			}
			this.belongsToC(splitedString[2], 4);
			// Subfield 4: Currency (Mandatory)
			if (splitedString[3].length() < 3) {
				throw new ValidationErrorException(getErrorMessage("SV80")
						);
			}
			// For a part such as EUR1000, the first three characters, EUR, are checked as the
			// currency and the rest, 1000, as the amount; the length check above keeps substring
			// from throwing.
			this.belongsToA(splitedString[3].substring(0, 3), 3, 3, "T52");
			// Subfield 4: Expected Proceeds Amount (Mandatory)
			this.belongsToD(splitedString[3].substring(3), 15);
			// Subfield 5: ProceedsType2 (Mandatory)
			if (splitedString[4].length() < 4) {
				throw new ValidationErrorException(getErrorMessage("SV80")
						);
			}
			this.belongsToC(splitedString[4], 4);
			// Subfield 6: Expected Amount2 (Mandatory)
			this.belongsToD(splitedString[5], 15);
			// Message category specific code checks
			if (this.messageCategory == 564) {
				// These code checks run after all format checks, so a malformed part is reported
				// before a disallowed code; for 564 a bad second code throws K36b, while 565 and
				// 566 throw K90.
				if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)")) {
					throw new ValidationErrorException(getErrorMessage("K90")+" ACTU, DISC, PLOT, PREM");
				}
				if (!splitedString[4].matches("(AMOR|FAMT|UNIT)")) {
					throw new ValidationErrorException(getErrorMessage("K36b"));
				}
			}
			if (this.messageCategory == 565) {
				if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)")) {
					throw new ValidationErrorException(getErrorMessage("K90")+" ACTU, DISC, PLOT, PREM");
				}
				if (!splitedString[4].matches("(AMOR|FAMT|UNIT)")) {
					throw new ValidationErrorException(getErrorMessage("K90"));
				}
			}
			if (this.messageCategory == 566) {
				if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)")) {
					throw new ValidationErrorException(getErrorMessage("K90")+" ACTU, DISC, PLOT, PREM");
				}
				if (!splitedString[4].matches("(AMOR|FAMT|UNIT)")) {
					throw new ValidationErrorException(getErrorMessage("K90"));
				}
			}
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}

	@Override
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory) {
		case 564:
			// With no break, category 564 falls through to the 565 case and yields OFFR.
			if (data_ != null && data_.toString().equals("CADETL")) {
				if (data_.toString().equals("CASHMOVE")) {
					return "(OFFR)";
				}
			}
		case 565:
			return "OFFR";
		case 566:
			return "OFFR";
		}
		// Categories other than 564, 565 and 566 get an empty string.
		return "";
	}
}
