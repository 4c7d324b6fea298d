package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Checks 36E: a 4-character code followed by a number of up to 15 digits, with UNIT required when
 * the qualifier is QINT.
 */
public class Tags36E extends gr.eldatix.mt.validator.tag.Tags36_a {
    
	public void validateThis(Object data) throws Exception {
		super.validateThis(data);
        
		// splittedString[0] (1) = <Qualifier>
        // splittedString[1] (2) = <empty>
        // splittedString[2] (3) = <C = Str4>
        // splittedString[3] (4) = <N = 15d>
        
        belongsToC(splitedString[2], 4, 4);

        // Checks the fourth element, at index 3, as a 15-digit number.
        checkForN15d(3, PlainTextSwiftErrorMsgs.T40d, PlainTextSwiftErrorMsgs.T14b);

        // If splittedString[0] of the tag is 'QINT' then splittedString[2] 
		// must be 'UNIT'
		if (splitedString[0].equals("QINT") && !splitedString[2].equals("UNIT"))
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K36c + " UNIT ");
	}
	
	public String getValidateErrorMessageDescr(){
		switch(messageCategory)
		{
			case 564:
				return "QINT";
			default:
				return "";
		}
	}
}
