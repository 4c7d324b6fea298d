/*
 * Validates a 92K field whose element 2, after the inherited checks, must be exactly a
 * four-character code. The codes allowed there depend on the message category, the block name
 * passed in and the qualifier in element 0. Category 564 has separate rules for FIA blocks,
 * SECMOVE blocks and all other blocks. getValidateErrorMessageDescr returns the qualifier
 * alternation by category and block.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

//#SwiftTag(92K:A/4!c[S](17k 16k)[S])[N](Common)
public class Tags92K extends Tags90_a {

	private Object data_ = null;

	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);
		belongsToC(splitedString[2], 4, 4);
		String codeBlock = (String)data;
		if (messageCategory == 564) {
		//FIELD NAME : Fraction+Stage		
			if ("FIA".equals(codeBlock)) {
				// In FIA blocks, the five qualifiers listed here are exempt from the UKWN-only
				// rule, and any other qualifier must carry UKWN.
				if(!splitedString[0].matches("DECL") && !splitedString[0].matches("INTR")  && !splitedString[0].matches("NWFC") && !splitedString[0].matches("NXRT") && !splitedString[0].matches("PRFC"))
				{
					if (!splitedString[2].matches("(UKWN)")) throw new ValidationErrorException(getErrorMessage("K92") + " UKWN");
				}				
			}
		//FIELD NAME : Stage
			else if ("SECMOVE".equals(codeBlock)) {
				if (!splitedString[2].matches("(UKWN)")) throw new ValidationErrorException(getErrorMessage("K92") + " UKWN");
			}
			else {
				// Outside FIA and SECMOVE, GRSS accepts NILP, UKWN or OPEN, PTSC accepts ANYA or
				// UKWN, and every other qualifier accepts only UKWN. Because the patterns are
				// plain literals, matches acts as an exact comparison.
				if (!splitedString[0].matches("GRSS")) {
					
					
					if (splitedString[0].matches("PTSC")==true) {
						if (!splitedString[2].matches("(ANYA|UKWN)")) throw new ValidationErrorException(getErrorMessage("K92") + " ANYA, UKWN");
					} else if (splitedString[0].matches("PTSC")==false) {
						if (!splitedString[2].matches("(UKWN)")) throw new ValidationErrorException(getErrorMessage("K92") + " UKWN");
					} 										
				}
				if (splitedString[0].matches("GRSS")) {
					if (!splitedString[2].matches("(NILP|UKWN|OPEN)")) throw new ValidationErrorException(getErrorMessage("K92") + " NILP,UKWN,OPEN");
				}
			}
		}
		else if (messageCategory == 566) {
			// The check rejects only when the qualifier is not PTSC and the code is not ANYA, so
			// PTSC with any code passes, as does any qualifier with ANYA.
			if (splitedString[0].matches("PTSC")!=true && splitedString[2].matches("ANYA")!=true) throw new ValidationErrorException(getErrorMessage("K92") + "ANYA");
		}else{
			// Categories other than 564 and 566 accept only OPEN or UKWN, whatever the qualifier
			// or block.
			if (!splitedString[2].matches("(OPEN|UKWN)")) throw new ValidationErrorException(getErrorMessage("K92") + " OPEN,UKWN");
		}
	}
//end public void validateThis(Object data) throws Exception

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 564:
			//Set for category message 564 -INTR,PRFC,NWFC,NXRT for rootBlockName FIA, plus DECL under USECU
			if (data_!=null && (data_.toString().equals("FIA"))) {
				// DECL is added to the FIA list only when tg.getRootBlockName() equals USECU.
				if ( tg.getRootBlockName().equals("USECU") ) return "(PRFC|NWFC|INTR|NXRT|DECL)";
				return "(PRFC|NWFC|INTR|NXRT)";
			}
			if (data_!=null && (data_.toString().equals("CADETL")))
				return "(RDIS|INTR|BIDI|NWFC|PTSC|PRFC|RINR|RSPR)";
			//Set for category message 564 -TAXR,GRSS,PROR,INDX,OVEP,ATAX,TXIN,INTP,NETT,WITL 
			if (data_!=null && (data_.toString().equals("CAOPTN")))
				return "(GRSS|TAXR|ATAX|INDX|OVEP|PROR|INTP|NETT|TXIN|WITL)";
			//Set for category message 564 - ADEX|NEWO|ADSR|CHAR|FISC|RATE|TAXC|TRAX
			if (data_!=null && (data_.toString().equals("SECMOVE")))
				return "(ADEX|NEWO|ADSR|CHAR|FISC|RATE|TAXC|TRAX)";
			//Set for category message 564 - ATAX|CHAR|EQUL|ESOF|GRSS|INCE|INTP|NETT|NRES|SOFE|TAXC|TAXR|TXIN|TXPR|TXRC|WITL
			if (data_!=null && (data_.toString().equals("CASHMOVE")))
				return "(ATAX|CHAR|EQUL|ESOF|GRSS|INCE|INTP|NETT|NRES|SOFE|TAXC|TAXR|TXIN|TXPR|TXRC|WITL)";
			return "(ADEX|NEWO|EXCH|RDIS|ADSR|NWRT|CHAR|INTR|RATE|SOFE|PROR|PTSC)";
		case 566:
			return "PTSC";
		}
		return ""; 
	}
	// end public String getValidateErrorMessageDescr()

}
// end Tag Class
