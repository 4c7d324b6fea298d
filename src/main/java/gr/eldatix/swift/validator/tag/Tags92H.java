/*
 * Validates a 92H field once the parent's validateThis2 has split it. There must be four pieces,
 * an empty element 1 and a three-letter-plus-amount element 2. For CAOPTN blocks in 564 or 566,
 * element 3 must be ACTU or INDI.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

//#SwiftTag[-*N](92H:A/B2C/2!n/D/4!c/17x[S][N])[N](Common) 
public class Tags92H extends Tags90_a {


	private Object data_ = null;

	public void validateThis(Object data) throws Exception {
		data_ = data;
		// The block name must be a String or null here, because any other type makes the cast
		// throw ClassCastException.
		String codeBlock = (String)data_;
		super.validateThis2(data);
		if (splitedString.length == 4) {
			if (!splitedString[1].equals("")) throw new ValidationErrorException(getErrorMessage("SV04"));
			belongsToA(splitedString[2].substring(0, 3),0, 3);
			belongsToD(splitedString[2].substring(3),15);
			if ((messageCategory == 564 || messageCategory == 566) 	&& "CAOPTN".equals(codeBlock)) {
				if (!splitedString[3].equals("ACTU") && !splitedString[3].equals("INDI")) 
					throw new ValidationErrorException(getErrorMessage("K92")+splitedString[3]);
			}
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
//end public void validateThis(Object data) throws Exception

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
			case 564:
				if (data_!=null && (data_.equals("CASHMOVE") || data_.equals("CAOPTN")))
					return "(GRSS|NETT)";
			// Case 564 has no return after its test, so a 564 call whose block is neither CASHMOVE
			// nor CAOPTN goes on to this 566 test before reaching the empty string.
			case 566:
				if (data_!=null && (data_.equals("CACONF") || data_.equals("CASHMOVE")))  
					return "(GRSS|NETT)";
		}
		return "";
	}
// end public String getValidateErrorMessageDescr()
}
// end Tag Class
