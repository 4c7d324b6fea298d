/*
 * Works like Tags99A, but the number after the optional N must pass belongsToN with six and six,
 * and only category 370 has a qualifier set, TRAD.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags99C extends Tags99_a {

	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);
		splitTagToStringArray("/", 3);

		if (splitedString[1].equals("") == false) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		String temp = splitedString[2];
		if (splitedString[2].startsWith("N")) {
			temp = splitedString[2].substring(1);
		}
		belongsToN(temp, 6, 6);
		// "N000000" throws T14c because the stripped digits parse to zero.
		if (splitedString[2].startsWith("N") && Integer.parseInt(temp) == 0) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T14c);
		}

	}
	private Object data_ = null;
	
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		
		/************************** mt37x **************************************************************/
		case 370:
			return "TRAD";
		
		default: return "";
		}

	}
	
}
