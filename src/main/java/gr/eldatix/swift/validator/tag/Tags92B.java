/*
 * Validates a five-part value: an empty second part, a qualifier, two three-character currencies
 * and a final amount checked by checkFor15d. Each listed category other than 564 accepts only
 * EXCH; for 564 the result depends on data_, which validateThis stores before the qualifier check.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags92B extends TagsValRules {

	private Object data_ = null;

	@Override
	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
		splitTagToStringArray("/", 5);
		// Any count other than five parts goes to the else branch and throws SV04.
		if (this.splitedString.length == 5) {
			if (!this.splitedString[1].equals("")) {
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}
			this.checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
					"T89a");
			// Subfield 3: Currency1
			this.belongsToA(splitedString[2], 3, 3, "T52");
			// Subfield 4: Currency2
			this.belongsToA(splitedString[3], 3, 3, "T52");
			this.checkFor15d(splitedString[4], "T40b", "T14a");
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	
	@Override
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory) {
		case 307:
			return "EXCH";
		case 381:
			return "EXCH";
		case 502:
			return "EXCH";
		case 506:
			return "EXCH";
		case 513:
			return "EXCH";
		case 514:
			return "EXCH";
		case 515:
			return "EXCH";
		case 518:
			return "EXCH";
		case 528:
			return "EXCH";
		case 529:
			return "EXCH";
		case 535:
			return "EXCH";
		case 540:
			return "EXCH";
		case 541:
			return "EXCH";
		case 542:
			return "EXCH";
		case 543:
			return "EXCH";
		case 544:
			return "EXCH";
		case 545:
			return "EXCH";
		case 546:
			return "EXCH";
		case 547:
			return "EXCH";
		case 564:
			// For 564, null or CAOPTN data gives IDFX; any other value has no return here and
			// falls through to the 566 case, giving EXCH. The null test comes first, so toString
			// is never called on null.
			if (data_ == null || data_.toString().equals("CAOPTN")) {
				return "IDFX";
			}
		case 566:
			return "EXCH";
		case 569:
			return "EXCH";
		case 578:
			return "EXCH";
		case 584:
			return "EXCH";
		case 586:
			return "EXCH";
		case 588:
			return "EXCH";
		}
		// Categories with no case, such as 300, get an empty string.
		return "";
	}

}
