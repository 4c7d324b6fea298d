/*
 * Validates a four-part tag value after Tags90_a.validateThis2 has split it. The second part must
 * be empty and the third is a three-character prefix followed by a number. For the CAOPTN block in
 * categories 564 and 566, the fourth part must be ACTU or INDI.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92H extends Tags90_a {

	public Tags92H() {
		super();
	}

	private Object data_ = null;

	public void validateThis(Object data) throws Exception {
		data_ = data;
		// The cast requires the data argument to be a String; its value is the block name compared
		// against CAOPTN below.
		String codeBlock = (String)data_;
			
		super.validateThis2(data);

		if (splitedString.length == 4) {

			if (!splitedString[1].equals("")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}

			belongsToA(splitedString[2].substring(0, 3), 0, 3);
			
			belongsToD(splitedString[2].substring(3), 15);
		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}

		if (messageCategory == 564 || messageCategory == 566) {
			if (codeBlock.equals("CAOPTN")) {
				if (!splitedString[3].equals("ACTU") && !splitedString[3].equals("INDI")) {
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+splitedString[3]);
				}
			}
		}

	}
	
	public String getValidateErrorMessageDescr() {
		switch(this.messageCategory) {
		case 564:
			if (data_ != null && (data_.equals("CASHMOVE") || data_.equals("CAOPTN"))) {
				return "(GRSS|NETT)";
			}
		case 566:	
			if (data_ != null && (data_.equals("CACONF") || data_.equals("CASHMOVE"))) {
				return "(GRSS|NETT)";
			}
		default:
			return "";			
		}			
	}	
}
