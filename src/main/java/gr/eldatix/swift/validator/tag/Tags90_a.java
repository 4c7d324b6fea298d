/*
 * Base validation for three-part values: a qualifier, an empty second part, and a third part whose
 * first four characters go to belongsToC. Subclasses supply the qualifier set through
 * getValidateErrorMessageDescr. The data argument is not read here.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags90_a extends TagsValRules {

	@Override
	public void validateThis(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/", 3);
		if (this.splitedString.length == 3) {
			// Subfield 1: Qualifier (Mandatory)
			this.checkQualifier(this.splitedString[0],
					getValidateErrorMessageDescr(), "T89a");
			// Subfield 2: Empty (Mandatory)
			if (!this.splitedString[1].equals("")) {
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}
			// Subfield 3: Percentage Type Code (Mandatory)
			if (this.splitedString[2].length() < 4) {
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}
			this.belongsToC(this.splitedString[2].substring(0, 4), 4, 4);

		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}

	/**
	 * Four-part variant that checks only the qualifier and the empty second part; the third and
	 * fourth parts are not inspected.
	 */
	public void validateThis2(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/", 4);
		if (this.splitedString.length == 4) {
			// Subfield 1: Qualifier (Mandatory)
			this.checkQualifier(this.splitedString[0],
					getValidateErrorMessageDescr(), "T89a");
			// Subfield 2: Empty (Mandatory)
			if (!this.splitedString[1].equals("")) {
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
}
