/*
 * Applies the Tags70_a three-component check, then rejects with SV04 any tag whose middle
 * component is not empty; only category 568 supplies a qualifier list, and other categories get an
 * empty string.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags70F extends Tags70_a {

	public void validateThis(Object data) throws Exception {
		super.validateThis(data);

		// the second component must be empty
		if (!(splitedString[1].equals("")))
			throw new ValidationErrorException(getErrorMessage("SV04"));

	}

	public String getValidateErrorMessageDescr() {

		switch (messageCategory) {
		case 568:
			return "(ADTX|REGI|INCO|COMP|WEBB|TAXE|DISC|TXNR|CETI)";
		default:
			return "";
		}
	}

}
