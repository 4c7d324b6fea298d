/*
 * Validates a three-part value whose third part is an amount that may start with N; it replaces
 * the inherited validateThis without calling it. The accepted qualifiers depend on the category
 * and, for 564 and 566, on whether data_ equals CADETL.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags90L extends Tags90_a {

	private Object data_ = null;

	@Override
	public void validateThis(Object data) throws Exception {
		data_ = data;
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
			// Subfield 3: Sign and Amount (Mandatory)
			String secondSubField = "";
			String sign = "";
			// Splitting off the sign and joining it back gives the original part, so for N12,5
			// checkForN15d receives N12,5.
			if (splitedString[2].startsWith("N")) {
				sign = "N";
				secondSubField = splitedString[2].substring(1);
			} else
				secondSubField = splitedString[2];

			this.checkForN15d(sign+secondSubField, "T40f", "T14d",true);
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	
	@Override
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory) {
		case 564:
			// CADETL selects MAXP or MINP, while any other value or null selects OFFR; categories
			// other than 564, 565 and 566 get an empty string.
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(MAXP|MINP)";
			}
			return "(OFFR)";

		case 566:
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(MAXP|MINP)";
			}
			return "(OFFR)";			
		case 565:
			return "(OFFR)";
		}
		return "";
	}
}
