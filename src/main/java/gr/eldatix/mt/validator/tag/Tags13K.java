/*
 * Validates a tag whose qualifier pattern is LOTS in the listed categories. It runs the shared
 * three-part check, requires the middle part to be empty, and then re-splits the same tag with a
 * limit of 4.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags13K extends Tags13_a {
	public void validateThis(Object data) throws Exception {
		super.validateThis(data);                                          
		if (!splitedString[1].equals(""))
        		throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        // This replaces splitedString, and anything other than exactly four parts is reported as
        // SV04. Index 2 is checked by belongsToC with 3 and 3. Index 3 goes through belongsToD
        // with 15 and must also contain a comma, otherwise T43 is reported.
        splitTagToStringArray("/",4);
		if (splitedString.length == 4) { 
			belongsToC(splitedString[2],3,3);                                 
			belongsToD(splitedString[3],15);
            if (splitedString[3].indexOf(",") < 0) 
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T43);
		} else
	        throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	}


	public String getValidateErrorMessageDescr() {
		switch(messageCategory) {
			case 508: 
			case 524: 
			case 528: 
			case 529: 
			case 535: 
			case 538: 
			case 540: 
			case 541: 
			case 542: 
			case 543: 
			case 544: 
			case 545: 
			case 546: 
			case 547: 
			case 578: 
			case 586: 
				return "LOTS";
		}
		return "";
	}
}
