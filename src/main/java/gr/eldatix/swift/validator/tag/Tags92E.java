/*
 * Validates a 92E field after the inherited Tags90_a checks. It splits the tag again on slashes,
 * accepts four or five pieces, checks element 3 with checkForN15d and checks an optional fifth
 * piece as an ACTU or INDI indicator. Qualifier-specific code lists then apply to element 2, with
 * wider TAXC lists for categories 564 and 566.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

// #SwiftTag(92E:A/B2C/2!n/D/[S]1!a[15d]4!a[S])[N](Common)
public class Tags92E extends Tags90_a {


	private Object data_ = null;

	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);
		splitTagToStringArray("/",6);
		// A split capped at six pieces that still yields six is rejected here, before the tag is
		// split again with a cap of five.
		if (splitedString.length == 6) throw new ValidationErrorException(getErrorMessage("SV04"));
		splitTagToStringArray("/",5);
		if (splitedString.length != 4 && splitedString.length != 5) {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
		else {
			if (splitedString.length == 4) checkForN15d(3, "T40", "T14a");
			if (splitedString.length == 5) {
				checkForN15d(3, "T40", "T14a");
				belongsToC(splitedString[4],4,4);
				if (!splitedString[4].matches("(ACTU|INDI)")) throw new ValidationErrorException(getErrorMessage("K92a")+" ACTU,INDI");
			}
			
			// Categories 564 and 566 skip this TAXC list because the blocks below give them wider
			// ones: both add ACTX, and 564 also adds AVFI.
			if (messageCategory != 564 && messageCategory != 566)
				validateQualifierNoDatasource("TAXC", "(IMPU|PREC|TIER)",2,"K92");
			validateQualifierNoDatasource("INTP", "(ACTU|INDI)",2,"K92");

			if (messageCategory == 564 && splitedString[0].equals("TAXC")) {
				if (!splitedString[2].matches("(ACTX|AVFI|IMPU|PREC|TIER)")) throw new ValidationErrorException(getErrorMessage("K92")+" ACTX,AVFI,IMPU,PREC,TIER");
			}
			if (messageCategory == 566 && splitedString[0].equals("TAXC")) {
				if (!splitedString[2].matches("(ACTX|IMPU|PREC|TIER)")) throw new ValidationErrorException(getErrorMessage("K92")+" ACTX,IMPU,PREC,TIER");
			}
		}		
	}
	
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 564:
			return "(TAXC|TAXE)";
		case 566:
			//Set for category message 566 -TAXE for rootBlockName CADETL
			if (data_!=null && data_.toString().equals("CADETL"))
				return "(TAXC)";
			return "(TAXC|TAXE)";
		}
		return "";
	}
	// end public String getValidateErrorMessageDescr()

}
// end Tag Class
