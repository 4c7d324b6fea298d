/*
 * Validates a 92M field after a semicolon check. There must be four slash pieces, and the
 * qualifier must fit the category's list. Element 1 must be empty, element 2 is a three-letter
 * part followed by a number, and element 3 is a number of up to 15 characters.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

//#SwiftTag(92M:[N]/17x/16d/15d[S][N])[N](Common)
public class Tags92M extends TagsValRules {

	private Object data_ = null;		
		
	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
        splitTagToStringArray("/",4);
        if (splitedString.length == 4) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");		
			if (!splitedString[1].equals("")) throw new ValidationErrorException(getErrorMessage("SV04"));
			// At least four characters are needed, so the substring split leaves a non-empty
			// number after the three-letter part. Element 3 is then checked whole as a number.
			if (splitedString[2].length() < 4) throw new ValidationErrorException(getErrorMessage("SV80"));					
			belongsToA(splitedString[2].substring(0, 3), 3, 3, "T52");
			belongsToD(splitedString[2].substring(3), 15);
			belongsToD(splitedString[3], 15);					
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));	
		}
	}
	// end public void validateThis(Object data) throws Exception
		
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 564:
			if (data_!=null && (data_.toString().equals("CADETL")|| data_.toString().equals("CAOPTN"))) 
				return "(ESOF|SOFE)";
			else
				return "(NEWO|NWRT)";
			
		// Category 566 reverses the 564 rule: NEWO or NWRT only for CASHMOVE, and ESOF or SOFE for
		// every other block or null data.
		case 566:
			if (data_!=null && (data_.toString().equals("CASHMOVE"))) 
				return "(NEWO|NWRT)";
			else
				return "(ESOF|SOFE)";
		}
		
		return "";
	}
			// end public String getValidateErrorMessageDescr()
}
// end Tag Class
