package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Validates a quantity code field: MIEX, MQSO and QTSO accept ANYA or UKWN, every other qualifier
 * accepts QALL or UKWN.
 */
public class Tags36C extends gr.eldatix.mt.validator.tag.Tags90_a {
    
	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception {
		data_ = data;
		
		super.validateThis(data);
		
		//splittedString[0] = qualifier
		//splittedString[1] = empty
		//splittedString[2] = quantity code (4 characters)
		
		belongsToC(splitedString[2], 4, 4);
		
		// If splittedString[0] of the tag is 'MIEX', 'MQSO' or 'QTSO' then splittedString[2]
		// must be 'ANYA' or 'UKWN', otherwise it must be 'QALL' or 'UKWN'
		if (splitedString[0].matches("(MIEX|MQSO|QTSO)"))
		{
			// The codes are matched whole, so "ANYAX" fails even though it contains ANYA.
			if (!splitedString[2].matches("(ANYA|UKWN)"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K36d + " ANYA, UKWN");
		}
		else if (!splitedString[2].matches("(QALL|UKWN)"))
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K36d + "QALL, UKWN");
	}
	
	/**
	 * Returns "" for any category other than 564, 565 and 566.
	 */
	public String getValidateErrorMessageDescr(){
		switch(messageCategory)
		{
			case 564:
				if (data_!=null && data_.toString().equals("CADETL"))
					return "(MIEX|MILT|QTSO|MQSO|NBLT|NEWD|BASE|INCR)";
				else return "(BOLQ|QTSO|FOLQ)";
			case 565:
				return "(QINS|QREC)";
			case 566:
				return "(BOLQ|QTSO|FOLQ)";
			default:
				return "";
		}
	}
}
