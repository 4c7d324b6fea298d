/*
 * Validates a four-part value: an empty second part, a qualifier and two amounts, each checked by
 * checkFor15d. The qualifier set depends on messageCategory and data_, and some cases leave the
 * switch to share the two returns that follow it.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags92D extends TagsValRules {

	private Object data_ = null;

	@Override
	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
		splitTagToStringArray("/", 4);
		if (this.splitedString.length == 4) {
			// Subfield 2: Empty (Mandatory)
			if (!this.splitedString[1].equals("")) {
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}
			this.checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
					"T89a");
			this.checkFor15d(splitedString[2], "T40b", "T14a");
			this.checkFor15d(splitedString[3], "T40b", "T14a");
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}

	@Override
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory) {
		case 564:
			// For 564, INTSEC is tested first and gives (RTUN); null or values other than INTSEC,
			// CADETL and FIA give (WAPA).
			if (data_ != null && data_.toString().equals("INTSEC")) {
				return "(RTUN)";
			}
			// CADETL uses the shared checks below the switch, and FIA gets the four-code list.
			if (data_ != null && data_.toString().equals("CADETL")) {
				break;
			}
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(ADEX|NEWO|ADSR|NWRT)";
			}
			return "(WAPA)";
		case 566:
			// Category 566, like CADETL above, uses the shared checks below the
			// switch.
			break;
		case 587:
			return "CONV";
		case 588:
			return "CONV";
		default:
			return "";
		}
		// Reached only from 564 with CADETL or from 566. 564 with CADETL can never equal INTSEC
		// here, so it gets the four-code list, while 566 with INTSEC gets (WAPA).
		if (data_ != null && data_.toString().equals("INTSEC")) {
			return "(WAPA)";
		}
		return "(ADSR|ADEX|NEWO|NWRT)";
	}
}
