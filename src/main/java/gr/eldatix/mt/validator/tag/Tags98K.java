/*
 * Runs the same four-part date and time check as Tags98J, except that the second part is not
 * tested and the last part goes to checkContinuousSlashes with error T26.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags98K extends Tags98_a {

	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis4(data);
		checkYYYYMMDD(splitedString[2].substring(0, Math.min(8, splitedString[2].length())));
		checkHHMMSS(splitedString[2].substring(Math.min(8, splitedString[2].length())));
		checkContinuousSlashes(splitedString[3], PlainTextSwiftErrorMsgs.T26);
	}

	private Object data_ = null;

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		// Without CAOPTN, 564 falls through to default and returns an empty string.
		case 564:
			if (data_ != null && data_.toString().equals( "CAOPTN" ))
			{
				return "BORD";
			}
		default:
			return "";
		}
	}
}
