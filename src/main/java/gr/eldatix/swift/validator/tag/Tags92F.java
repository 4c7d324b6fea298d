/*
 * Validates a 92F field after a semicolon check. The tag is split on slashes into three pieces: a
 * qualifier, an element that must be empty and a currency-plus-amount element. The qualifier is
 * matched against the alternation that getValidateErrorMessageDescr builds from the message
 * category and the block name kept in data_.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

//#SwiftTag(92F:[N]/17x/16x[S][N])[N](Common)
public class Tags92F extends TagsValRules {
	private Object data_ = null;

	public void validateThis(Object data) throws Exception {
		// The block name is stored before checkQualifier runs, so getValidateErrorMessageDescr
		// returns the list for the block being validated.
		data_ = data;
		checkSemiColon(true);
        splitTagToStringArray("/",3);
        if (splitedString.length == 3) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
			if (!splitedString[1].equals("")) throw new ValidationErrorException(getErrorMessage("SV04"));
			// At least three characters are needed for the substring calls below. For "EUR12,5",
			// belongsToA gets "EUR" and belongsToD gets "12,5" with a maximum of 15.
			if (splitedString[2].length() < 3) throw new ValidationErrorException(getErrorMessage("SV80"));
			
			belongsToA(splitedString[2].substring(0, 3), 3, 3, "T52");
			belongsToD(splitedString[2].substring(3), 15);
		} else { 
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	// end public void validateThis(Object data) throws Exception
	
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
			case 528:
				return "RSPR";				
			case 529:
				return "RSPR";
			case 564:
				if (data_!=null && data_.toString().equals("CADETL"))
					return "(INTR|BIDI|SHRT|RLOS|DEVI)";
				if (data_!=null && data_.toString().equals("CAOPTN")) 
					return "(TAXR|GRSS|ATAX|INDX|INTP|NETT|WITF|TXIN|WITL)";
				if (data_!=null && data_.toString().equals("CASHMOVE")) 
					return "(ATAX|CHAR|EQUL|ESOF|GRSS|INCE|INTP|NETT|NRES|SOFE|TAXC|TAXR|WITL|TXIN)";
					// Blocks other than the three named fall back to this list, and the return
					// ends case 564 before case 565.
					return "(CHAR|INTR|TAXC)";
			case 565:
				return "(OSUB|TAXB|WITL)";
			case 566:
				if (data_!=null && data_.toString().equals("CADETL")) 
					return "(INTR|BIDI|SHRT|RLOS)";
				if (data_!=null && data_.toString().equals("CACONF")) 
					return "(GRSS|TAXR|INDX|ATAX|INTP|NETT|WITL)";
				if (data_!=null && data_.toString().equals("SECMOVE")) 
					return "(ADEX|NEWO|ADSR|CHAR|FISC|RATE|TAXC|TRAX)";
				if (data_!=null && data_.toString().equals("CASHMOVE")) 
					return "(ATAX|CHAR|EQUL|ESOF|GRSS|INCE|INTP|NETT|NRES|SOFE|TAXC|TAXR|TXIN|WITL)";
					// Blocks other than the four named get only CHAR or INTR, and the return ends
					// case 566 before case 578.
					return "(CHAR|INTR)";

			case 578:
				return "RSPR";				
			case 586:
				return "RSPR";
		}
		return "";
	}
	// end public String getValidateErrorMessageDescr()

}
// end Tag Class
