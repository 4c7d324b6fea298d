/*
 * Validates a four-part tag value made of a qualifier, an empty second part and two parts that
 * each start with a three-character prefix checked by belongsToA and end in a number checked by
 * belongsToD with a limit of 15.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92L extends TagsValRules {

	public Tags92L() {
		super();
	}

	public void validateThis(Object data) throws Exception {
		try {
			data_ = data;
			checkSemiColon(true);
			splitTagToStringArray("/", 4);

			// For example "ADEX//EUR10,/USD12," yields "EUR" and "10," then "USD" and "12,"; any
			// other part count fails as SV04.
			if (splitedString.length == 4) {
				checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
						PlainTextSwiftErrorMsgs.T89a);

				if (!splitedString[1].equals(""))
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);

				// These guard substring(0, 3) on the third and fourth parts.
				if (splitedString[2].length() < 4)
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);

				belongsToA(splitedString[2].substring(0, 3), 3, 3,
						PlainTextSwiftErrorMsgs.T52);
				belongsToD(splitedString[2].substring(3), 15);

				if (splitedString[3].length() < 3)
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);

				belongsToA(splitedString[3].substring(0, 3), 3, 3,
						PlainTextSwiftErrorMsgs.T52);
				belongsToD(splitedString[3].substring(3), 15);
			} else {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}
		} catch (ValidationErrorException vee) {
			throw vee;
		}
	}

	private Object data_ = null;

	/**
	 * Categories 564 and 566 allow the same four qualifiers whatever block data_ holds; other
	 * categories get an empty list.
	 */
	public String getValidateErrorMessageDescr() {
		switch(this.messageCategory) {
		case 564:
			if (data_ != null && data_.toString().equals("CAOPTN")) {
				return "(ADSR|ADEX|NEWO|NWRT)";
			} else {
				return "(ADEX|NEWO|ADSR|NWRT)";
			}
		case 566:
			return "(ADEX|NEWO|ADSR|NWRT)";
		default:
			return "";
		}
	}
}
