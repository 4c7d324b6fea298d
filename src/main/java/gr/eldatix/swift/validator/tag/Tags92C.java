/*
 * Validates a three-part value: a qualifier, an optional second part checked by belongsToC with
 * length 8 when present, and a third part checked by belongsToX with length 24. No data_ is kept,
 * so the accepted qualifiers depend on messageCategory alone.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags92C extends TagsValRules {


	@Override
	public void validateThis(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/", 3);
		if (this.splitedString.length == 3) {
			// Subfield 1: Qualifier (Mandatory)
			this.checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
					"T89a");
			// Only a non-empty second part is checked; an empty one is accepted without any call.
			if (!splitedString[1].equals("")) {
				// Subfield 2: Price Type Code (Optional)
				this.belongsToC(splitedString[1], 8);
			}
			// Subfield 3: Price Code Name (Mandatory)
			this.belongsToX(splitedString[2], 24);
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	
	@Override
	public String getValidateErrorMessageDescr() {
		// Most categories accept VASU or PRIC; 527 and 558 accept PRIC or VSMR, 541 and 578 accept
		// only VASU, and 569 accepts only PRIC.
		switch (this.messageCategory) {
		case 502:
			return "(VASU|PRIC)";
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
		case 569:
			return "PRIC";
		case 578:
			return "(VASU)";
		case 586:
			return "(VASU|PRIC)";
		}
		return "";
	}


}
