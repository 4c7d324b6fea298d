package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

//#SwiftTag(92R:[N]/17x/4!c/15d[S][N])[N](Common)
public class Tags92R extends Tags90_a {

	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
        splitTagToStringArray("/",4);
        if (splitedString.length == 4) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
               
			// The middle element is optional; when present it is checked for 0 to 8 characters.
			if (!splitedString[1].isEmpty()) {
				belongsToC(splitedString[1],0,8);
			}
			// Element 2 is checked as a code of exactly four characters.
			belongsToC(splitedString[2], 4, 4);     
			// An empty element 3 is rejected with SV04 rather than passed to the amount check.
			if (splitedString[3].length() > 0) {
			belongsToD(splitedString[3], 15);
			// The tax-rate qualifiers all share the same rate-type codes in element 2.
			validateQualifierNoDatasource("TAXR", "(BWIT|FTCA|NRAT)",2,"K92");
			validateQualifierNoDatasource("TAXB", "(BWIT|FTCA|NRAT)",2,"K92");
			validateQualifierNoDatasource("WITF", "(BWIT|FTCA|NRAT)",2,"K92");
			validateQualifierNoDatasource("WIDL", "(BWIT|FTCA|NRAT)",2,"K92");
			//  Set for category message 564 -TAXR|WITL for all tags
			//  Set for category message 565 -TAXB|WIDL for all tags
			//  Set for category message 566 -TAXR|WITF for all tags
			} else throw new ValidationErrorException(getErrorMessage("SV04"));								
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	
	// end public void validateThis(Object data) throws Exception

	private Object data_ = null;

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 564:
			return "(TAXR|WITL)";
		case 565:
			return "(TAXB|WIDL)";
		case 566:
			return "(TAXR|WITF)";
		}
		
		return "";
	}
	// end public String getValidateErrorMessageDescr()
}
// end Tag Class
