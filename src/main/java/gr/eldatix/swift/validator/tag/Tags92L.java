/*
 * Validates a 92L field after a semicolon check. The tag is split into four slash pieces, and the
 * qualifier is checked against the category's alternation. Element 1 must be empty, and elements 2
 * and 3 each hold a three-letter part followed by a number of up to 15 characters.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

//#SwiftTag(92L:[N]/17x/16x/16x[S][N])[N](Common)
public class Tags92L extends TagsValRules {

	private Object data_ = null;		
				
	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
        splitTagToStringArray("/",4);
        if (splitedString.length == 4) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");		
			if (!splitedString[1].equals("")) throw new ValidationErrorException(getErrorMessage("SV04"));
			// Element 2 needs at least four characters, one more than element 3, so a non-empty
			// number is left after the first three. For "EUR1,5", belongsToD gets "1,5".
			if (splitedString[2].length() < 4) throw new ValidationErrorException(getErrorMessage("SV80"));				
			belongsToA(splitedString[2].substring(0, 3), 3, 3, "T52");
			belongsToD(splitedString[2].substring(3), 15);
			if (splitedString[3].length() < 3) throw new ValidationErrorException(getErrorMessage("SV80"));
			belongsToA(splitedString[3].substring(0, 3), 3, 3, "T52");
			belongsToD(splitedString[3].substring(3), 15);								
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));	
		}
	}
	// end public void validateThis(Object data) throws Exception
		
public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 564:
			//Set for category message 564 -ADEX|NEWO|ADSR|NWRT for rootBlockName CAOPTN
			if (data_!=null && data_.toString().equals("CAOPTN")) 
				return "(ADSR|ADEX|NEWO|NWRT)";
			return "(ADEX|NEWO|ADSR|NWRT)";
			
		case 566:
			//Set for category message 566 -ADEX|NEWO|ADSR|NWRT
			return "(ADEX|NEWO|ADSR|NWRT)";
		}
		return "";
	}
		// end public String getValidateErrorMessageDescr()

}
// end Tag Class
