/*
 * Validates a four-part tag value whose second part must be empty and whose third and fourth parts
 * each go through checkFor15d. The data argument is kept in data_ first because
 * getValidateErrorMessageDescr reads it when checkQualifier asks for the allowed qualifiers.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92D extends TagsValRules {
public Tags92D() {super();}

public void validateThis(Object data) throws Exception {
	data_ = data;
	checkSemiColon(true);
	splitTagToStringArray("/", 4);

	// With category 587, "CONV//10,/5," gives "CONV", "", "10," and "5,"; a non-empty second part
	// fails as SV04.
	if (splitedString.length == 4) {
		if (!splitedString[1].equals("")) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
				PlainTextSwiftErrorMsgs.T89a);

		checkFor15d(splitedString[2], PlainTextSwiftErrorMsgs.T40b,
				PlainTextSwiftErrorMsgs.T14a);

		checkFor15d(splitedString[3], PlainTextSwiftErrorMsgs.T40b,
				PlainTextSwiftErrorMsgs.T14a);
	} else {
		throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	}
}

private Object data_ = null;

/**
 * For category 564 the block name in data_ picks the list, and a null data_ is treated like FIA.
 */
public String getValidateErrorMessageDescr() {
	switch(this.messageCategory) {
	case 564:
		if (data_ == null || data_.toString().equals("FIA")) {
			return "(WAPA)";
		} else if (data_ != null && data_.toString().equals("INTSEC")) {
			return "(RTUN)";
		} else if (data_ != null && data_.toString().equals("SECMOVE")) {
			return "(ADEX|NEWO|ADSR)";
		}	
	case 566:
		if (data_ != null && data_.toString().equals("INTSEC")) {
			return "(WAPA)";
		} else {
			return "(ADSR|ADEX|NEWO|NWRT)";
		}
	case 587:
		return "CONV";
	case 588:
		return "CONV";	
	default:
		return "";
	}
}
}
