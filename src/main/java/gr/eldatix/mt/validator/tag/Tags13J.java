/*
 * Validates a three-part tag whose qualifier pattern is STAT in categories 535 to 538, 584 and
 * 586. After the shared check, the middle part must be empty, otherwise SV04 is reported, and the
 * third part is checked by belongsToC with 5 and 5.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags13J extends Tags13_a {
	public void validateThis(Object data) throws Exception {
		super.validateThis(data);                                          
		if (!splitedString[1].equals(""))
        		throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		belongsToC(splitedString[2],5,5);
	}

	public String getValidateErrorMessageDescr() {
		switch(messageCategory) {
			case 538: case 537: case 536: case 535:
			case 584: case 586:
				return "STAT";
		}
		return "";
	}
}
