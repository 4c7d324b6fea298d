/*
 * Validates a three-part tag value made of a qualifier, an empty second part and a third part
 * holding a three-character prefix checked by belongsToA followed by a number. The data argument
 * is stored in data_ before checkQualifier runs, since getValidateErrorMessageDescr uses it to
 * choose the qualifier list for categories 564, 565 and 566.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92F extends TagsValRules {

	public Tags92F() {
		super();
	}

	public void validateThis(Object data) throws Exception {
		try {
			data_ = data;
			checkSemiColon(true);
			splitTagToStringArray("/", 3);

			if (splitedString.length == 3) {
				checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
						PlainTextSwiftErrorMsgs.T89a);

				if (!splitedString[1].equals(""))
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);

				// The length check keeps substring(0, 3) from throwing; a value of exactly three
				// characters passes and leaves an empty string for belongsToD.
				if (splitedString[2].length() < 3)
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);

				// For example "EUR12,5" splits into "EUR" for belongsToA and "12,5" for belongsToD
				// with a limit of 15.
				belongsToA(splitedString[2].substring(0, 3), 3, 3,
						PlainTextSwiftErrorMsgs.T52);
				belongsToD(splitedString[2].substring(3), 15);
			} else {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}
		} catch (ValidationErrorException vee) {
			throw vee;
		}
	}
	private Object data_ = null;
	/**
	 * Categories 528, 529, 586 and 578 allow only RSPR; for 564, 565 and 566 the block name in
	 * data_ selects the list, with a fallback list when it is null or unmatched.
	 */
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory) {
		case 528:
			return "RSPR";
		case 529:
			return "RSPR";
		case 586:
			return "RSPR";
		case 578:
			return "RSPR";	
		case 564:
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(INTR|BIDI|SHRT|RLOS|DEVI|INDX)";
			} else if (data_ != null && data_.toString().equals("CAOPTN")) {
				return "(GRSS|TAXR|ATAX|INTP|NETT|TXIN|WITL|BIDI)";
			} else if (data_ != null && data_.toString().equals("CASHMOVE")) {
				return "(ATAX|CHAR|EQUL|ESOF|GRSS|INCE|INTP|NETT|SOFE|TAXC|TAXR|WITL|TXIN|DEEM)";
			} else {
				return "(CHAR|INTR|TAXC)";
			}
		case 565:
			if (data_ != null && data_.toString().equals("BENODET")) {
				return "(TAXR)";
			} else {
				return "(OSUB|TAXB|WITL)";
			}
		case 566:
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(INTR|BIDI|SHRT|RLOS|INDX)";
			} else if (data_ != null && data_.toString().equals("CACONF")) {
				return "(GRSS|TAXR|ATAX|INTP|NETT|WITL)";
			} else if (data_ != null && data_.toString().equals("SECMOVE")) {
				return "(ADEX|NEWO|ADSR|CHAR|FISC|RATE|TAXC|TRAX|TAXR|WITL)";
			} else if (data_ != null && data_.toString().equals("CASHMOVE")) {
				return "(ATAX|CHAR|EQUL|ESOF|GRSS|INCE|INTP|NETT|SOFE|TAXC|TAXR|TXIN|WITL|DEEM)";
			} else {
				return "(CHAR|INTR)";
			}
		default:
			return "";
		}
	}
}
