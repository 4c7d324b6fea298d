/*
 * Validates a 92N field after a semicolon check. There must be four slash pieces, and the
 * qualifier is checked against getValidateErrorMessageDescr. Element 1 must be empty, element 2
 * must be a number of up to 15 characters, and element 3 is a three-letter part followed by a
 * number.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

// #SwiftTag(92N:[N]/3!a15d/16x[S][N])[N](Common)
public class Tags92N extends TagsValRules {

	public void validateThis(Object data) throws Exception {
		// data_ is declared further down, which Java allows. It is set before checkQualifier,
		// whose qualifier list comes from getValidateErrorMessageDescr.
		data_ = data;
		checkSemiColon(true);
        splitTagToStringArray("/",4);
        if (splitedString.length == 4) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
               
			if (!splitedString[1].equals("")) throw new ValidationErrorException(getErrorMessage("SV04"));
			if (splitedString[3].length() < 3) throw new ValidationErrorException(getErrorMessage("SV80"));
			belongsToD(splitedString[2], 15);
			belongsToA(splitedString[3].substring(0, 3), 3, 3, "T52");
			belongsToD(splitedString[3].substring(3), 15);			    							

		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));		
		}
	}// end public void validateThis(Object data) throws Exception
               
	private Object data_ = null;

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 564:
			// Both branches return the same list, so for 564 the block name makes no difference.
			if (data_!=null && (data_.toString().equals("CADETL"))) 
				return "(NEWO|NWRT)";
			else
				return "(NEWO|NWRT)";
			
		case 566:
			return "(NEWO|NWRT)";
		}
		
		return "";
	}
	// end public String getValidateErrorMessageDescr()


}
// end Tag Class
