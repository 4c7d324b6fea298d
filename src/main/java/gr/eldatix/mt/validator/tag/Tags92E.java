/*
 * Extends the Tags90_a checks with a part-count rule and code lists for the third part. After
 * super.validateThis, the value must split into four or five parts: the fourth goes through
 * checkForN15d and an optional fifth must be ACTU or INDI. Categories 564 and 566 then apply their
 * own TAXC lists, which add ACTX and, for 564 only, AVFI.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92E extends Tags90_a {

	public Tags92E() {
		super();
	}

	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);
		
	    // Splitting with a limit of six and rejecting a six-part result refuses any value with
	    // more than five parts before the five-part split below.
	    splitTagToStringArray("/", 6);

		if (splitedString.length==6) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		
		splitTagToStringArray("/", 5);
		if (splitedString.length != 4 && splitedString.length != 5) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		if (splitedString.length == 4)
		    checkForN15d(3, PlainTextSwiftErrorMsgs.T40,
					PlainTextSwiftErrorMsgs.T14a);
		if (splitedString.length == 5) {
			checkForN15d(3, PlainTextSwiftErrorMsgs.T40,
					PlainTextSwiftErrorMsgs.T14a);
			belongsToC(splitedString[4],4,4);
			if (!splitedString[4].matches("(ACTU|INDI)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92a+" ACTU,INDI");
			}	
		}

		// The shared TAXC list is skipped for 564 and 566 because their wider lists are checked
		// further down.
		if (messageCategory != 564 && messageCategory != 566)
			validateQualifierNoDatasource("TAXC", "(IMPU|PREC|TIER)", 2, PlainTextSwiftErrorMsgs.K92);

		validateQualifierNoDatasource("INTP", "(ACTU|INDI)", 2, PlainTextSwiftErrorMsgs.K92);
				
		if(messageCategory==564 && splitedString[0].equals("TAXC")) {
			if (!splitedString[2].matches("(ACTX|AVFI|IMPU|PREC|TIER)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" ACTX,AVFI,IMPU,PREC,TIER");
			}
		}

		if(messageCategory==566 && splitedString[0].equals("TAXC")) {
			if (!splitedString[2].matches("(ACTX|IMPU|PREC|TIER)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" ACTX,IMPU,PREC,TIER");
			}
		}
		
	}

	private Object data_ = null;
	
	/**
	 * For 566 the CADETL block allows only TAXC; every other block, including a null data_, also
	 * allows TAXE.
	 */
	public String getValidateErrorMessageDescr() {
		switch(this.messageCategory) {
		case 564:
			return "(TAXC|TAXE)";
		case 566:
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(TAXC)";
			} else {
				return "(TAXC|TAXE)";
			}	
		default:
			return "";
		}
	}
}
