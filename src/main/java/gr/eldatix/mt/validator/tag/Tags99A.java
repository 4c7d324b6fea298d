/*
 * Validates a qualifier, an empty middle part and a three-digit number that may carry a leading N,
 * after Tags99_a has checked the part count and the qualifier.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags99A extends Tags99_a {

	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);
		splitTagToStringArray("/", 3);

		if (splitedString[1].equals("") == false) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		String temp = splitedString[2];
		// Only the leading N is stripped before the digit check, so "N012" is checked as "012".
		if (splitedString[2].startsWith("N")) {
			temp = splitedString[2].substring(1);
		}
		belongsToN(temp, 3, 3);
		// N on zero is refused: "N000" throws T14c, while "000" and "N001" pass this test.
		if (splitedString[2].startsWith("N") && Integer.parseInt(temp) == 0) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T14c);
		}

	}

	private Object data_ = null;

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		
		/********************************** mt37x *****************************************************/
		case 370:
			return "TRAD";
			
		case 513:
		case 514:
		case 515:
		case 518:
		case 528:
		case 529:
			return "(DAAC|GIUP)";
					
		case 506:
		case 535:
		case 536:
		case 537:
		case 540:
		case 541:
		case 542:
		case 543:
		case 544:
		case 545:
		case 546:
		case 547:
		case 548:

		case 564:
		case 566:
		
		case 569:
		case 575:
		case 578:
		case 586:
	
		return "DAAC";

		default:
			return "";
		}
	}

}
