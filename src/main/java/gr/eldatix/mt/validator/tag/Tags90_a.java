/*
 * Base checks for slash-separated fields whose qualifier list comes from the
 * getValidateErrorMessageDescr override of the runtime subclass, such as Tags90E or Tags90K.
 * Neither method reads its data argument, so subclasses store it themselves before delegating.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags90_a extends TagsValRules {
	public void validateThis(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/",3);
		if (splitedString.length == 3) {
			checkQualifier(splitedString[0],getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
			if (!splitedString[1].equals(""))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			// Only the first four characters of the third part are checked here; a shorter third
			// part is rejected with SV04.
			if (splitedString[2].length() < 4)
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			belongsToC(splitedString[2].substring(0,4),4,4);
		}
		else
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	}
	
	/**
	 * Four-part variant: only the qualifier and the empty second part are checked, and the third
	 * and fourth parts pass as they are.
	 */
	public void validateThis2(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/",4);
		if (splitedString.length == 4) {
			checkQualifier(splitedString[0],getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
			if (!splitedString[1].equals(""))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		else
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	}	

}
