/*
 * Checks a four-part tag: qualifier, empty second part, date then time, and a last part passed to
 * checkBIC. For category 564 the qualifier set is BORD when data_ equals CAOPTN and empty
 * otherwise.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags98J extends Tags98_a {
	private Object data_ = null;

	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis4(data);

		if (splitedString[1].equals("") == false) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		// Math.min keeps substring in range, so a five-character third part goes whole to the date
		// check and an empty string goes to the time check.
		checkYYYYMMDD(splitedString[2].substring(0, Math.min(8, splitedString[2].length())));
		checkHHMMSS(splitedString[2].substring(Math.min(8, splitedString[2].length())));
		checkBIC(splitedString[3]);
	}

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {

		/************************** mt56x **************************************************************/
		case 564:
			if (data_ != null && data_.toString().equals("CAOPTN")) {
				return "BORD";
			}
			return "";

		default:
			return "";
		}
	}
}
