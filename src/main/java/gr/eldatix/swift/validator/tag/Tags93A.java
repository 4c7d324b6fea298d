/*
 * Validates a 93A field after the parent Tags93_a checks and requires exactly three slash pieces.
 * If element 1 is filled, only it is checked, with belongsToC. Otherwise element 2 must be a
 * balance code from a list chosen by message category. getValidateErrorMessageDescr gives the
 * qualifier alternation, which depends on the block name for 538.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

//#SwiftTag(93A:16R/ACC1-ACC2[/4!a][/8c]-17R)[N](Common)
public class Tags93A extends Tags93_a {

	private Object data_ = null;
	
	public void validateThis(Object data) throws ValidationErrorException {
		data_ = data;
		super.validateThis(data);
        if (splitedString.length == 3) {
            if (!splitedString[1].equals("")) {
                belongsToC(splitedString[1],8);
            } else {
				//Wider set of balance types for mt 508/538
				if (messageCategory == 538 || messageCategory == 508) {
					if (!splitedString[2].matches("(AVAI|AWAS|BLCA|BLOK|BLOT|BLOV|BORR|CLEN|COLA|COLI|COLO|DIRT|DRAW|LOAN|MARG|NOMI|OTHR|PECA|PEDA|PLED|REGO|RSTR|SPOS|TRAN|UNRG|ISSU|LODE|QUAS)")) {
						throw new ValidationErrorException(getErrorMessage("K93c") + " AVAI,AWAS,BLCA,BLOK,BLOT,BLOV,BORR,CLEN,COLA,COLI,COLO,DIRT,DRAW,LOAN,MARG,NOMI,OTHR,PECA,PEDA,PLED,REGO,RSTR,SPOS,TRAN,UNRG ");
					}
				}
				else if (!splitedString[2].matches("(AVAI|AWAS|BLOK|NOMI|OTHR|REGO|RSTR|PLED|SPOS|UNRG|COLA|ISSU|QUAS)")) {
						throw new ValidationErrorException(getErrorMessage("K93c") + " AVAI,BLOK,NOMI,OTHR,REGO,RSTR,PLED,SPOS,UNRG,AWAS,ISSU,COLA,QUAS)");
				}
		
			}
        } else {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }    		
	}
	// end public void validateThis(Object data) throws Exception
	
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		
		case 508:
			return "(FROM|TOBA)";
		case 524:
			return "(FROM|TOBA)";

		case 538:
			// In 538, FROM is allowed only for SUBBAL blocks; any other block, or null data, gets
			// TOBA.
			if (data_!=null && data_.toString().equals("SUBBAL")) 
				return "(FROM)";
			return "(TOBA)";
		
		}
		
		return "";
	}
	// end public String getValidateErrorMessageDescr()

}
// end Tag Class
