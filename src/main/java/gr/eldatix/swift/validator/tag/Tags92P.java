/*
 * Validates a 92P field after a semicolon check. There must be three slash pieces, a qualifier
 * that fits the category's list, an empty element 1 and a number of up to 15 characters in element
 * 2.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags92P extends TagsValRules {
//#SwiftTag(92P:[N]/17x/15d[S][N])[N](Common)

	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
        splitTagToStringArray("/",3);
        if (splitedString.length == 3) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
			if (!splitedString[1].equals("")) throw new ValidationErrorException(getErrorMessage("SV04"));	
			belongsToD(splitedString[2], 15);
			
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	// end public void validateThis(Object data) throws Exception

	public String getValidateErrorMessageDescr() {
		// Categories 564 and 566 both return BIDI, and any other category gets an empty string.
		switch (messageCategory) {
		case 564:
			return "BIDI";
		case 566:
			return "BIDI";

		}
		return "";
//	 end public String getValidateErrorMessageDescr()
	}


}
// end Tag Class
