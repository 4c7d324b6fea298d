/*
 * Validates a three-part, slash-separated tag value: a qualifier chosen by message category, an
 * optional second part and a third part of up to 24 characters checked by belongsToX.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92C extends TagsValRules {
public Tags92C() {super();}

public void validateThis(Object data) throws Exception {
	try {
		checkSemiColon(true);
		splitTagToStringArray("/", 3);

		// With category 527, "PRIC//ABC" splits into "PRIC", "" and "ABC"; any other part count is
		// rejected as SV04.
		if (splitedString.length == 3) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
					PlainTextSwiftErrorMsgs.T89a);

			// An empty second part skips belongsToC, so that part is optional.
			if (!splitedString[1].equals(""))
				belongsToC(splitedString[1], 8);
			
			belongsToX(splitedString[2], 24);
		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	} catch (ValidationErrorException vee) {
		throw vee;
	}
}

/**
 * Returns the alternation of allowed qualifiers for the current message category, or "" for
 * categories not listed.
 */
public String getValidateErrorMessageDescr() {
	switch(this.messageCategory) {
	case 513:
		return "(VASU|PRIC)";
	case 514:
		return "(VASU|PRIC)";
	case 515:
		return "(VASU|PRIC)";
	case 518:
		return "(VASU|PRIC)";
	case 527:
		return "(PRIC|VSMR)";
	case 528:
		return "(VASU|PRIC)";
	case 529:
		return "(VASU|PRIC)";
	case 540:
		return "(VASU|PRIC)";
	case 541:
		return "VASU";
	case 542:
		return "(VASU|PRIC)";
	case 543:
		return "(VASU|PRIC)";
	case 544:
		return "(VASU|PRIC)";
	case 545:
		return "(VASU|PRIC)";
	case 546:
		return "(VASU|PRIC)";
	case 547:
		return "(VASU|PRIC)";
	case 558:
		return "(PRIC|VSMR)";	
	case 502:
		return "(VASU|PRIC)";
	case 569:
		return "PRIC";
	case 586:
		return "(VASU|PRIC)";
	case 578:
		return "(VASU)";
		
	default:
		return "";
	}
}
}
