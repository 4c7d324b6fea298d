/*
 * Checks a tag value whose third part, after Tags90_a.validateThis, must be four characters. That
 * part is then limited to a small set of codes chosen by message category, by the block name
 * passed as data and by the qualifier in the first part. The same block name, stored in data_,
 * picks the qualifier list returned by getValidateErrorMessageDescr.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92K extends Tags90_a {

	public Tags92K() {
		super();
	}
	
	private Object data_ = null;

	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);

        belongsToC(splitedString[2], 4, 4);
        
        // The block name is cast to String; matches with a plain literal pattern here behaves like
        // equals on the whole part.
        String codeBlock = (String)data;
        
		if (messageCategory == 564) {
			// For FIA, qualifiers other than DECL, INTR, NWFC, NXRT and PRFC need UKWN in the
			// third part.
			if ("FIA".equals(codeBlock)) {
				if ((!splitedString[0].matches("DECL") &&
					!splitedString[0].matches("INTR") &&
					!splitedString[0].matches("NWFC") &&
					!splitedString[0].matches("NXRT") &&
					!splitedString[0].matches("PRFC")) &&
					!splitedString[2].matches("(UKWN)")) {
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" UKWN");
				}
			} else if ("SECMOVE".equals(codeBlock)) {
				if (!splitedString[2].matches("(UKWN)")) {
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" UKWN");
				}
			} else if ("CAOPTN".equals(codeBlock)) {
				// For CAOPTN only the listed qualifiers are limited to UKWN; GRSS, INTP and any
				// other qualifier pass unchecked here.
				if ((splitedString[0].matches("TAXR") ||
					splitedString[0].matches("ATAX") ||
					splitedString[0].matches("OVEP") ||
					splitedString[0].matches("PROR") ||
					splitedString[0].matches("NETT") ||
					splitedString[0].matches("TXIN") ||
					splitedString[0].matches("WITL") ||
					splitedString[0].matches("BIDI")) &&
					!splitedString[2].matches("(UKWN)")) {
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" UKWN");
				}	
			} else {
				// In other 564 blocks, GRSS accepts NILP, UKWN or OPEN, PTSC accepts ANYA or UKWN,
				// and every other qualifier needs UKWN; for example "PTSC//ANYA" passes and
				// "RATE//ANYA" fails.
				if (!splitedString[0].matches("GRSS")) {
					if(splitedString[0].matches("PTSC")) {
						if (!splitedString[2].matches("(ANYA|UKWN)")) {
							throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" ANYA, UKWN");
						}	
					} else if (!splitedString[2].matches("(UKWN)")) {
						throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" UKWN");
					}	
				}
				if (splitedString[0].matches("GRSS") && !splitedString[2].matches("(NILP|UKWN|OPEN)")) {
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" NILP,UKWN,OPEN");
				}	
			}
		} else if (messageCategory == 565) {
			// The exception is raised only when neither the first part nor the third part is TAXR.
			if (!splitedString[0].matches("TAXR") &&
				!splitedString[2].matches("TAXR")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" TAXR");
			}
		} else if (messageCategory == 566) {
			if (!splitedString[0].matches("PTSC") &&
				!splitedString[2].matches("ANYA")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" ANYA");
			}
		} else {
			// Categories other than 564, 565 and 566 accept only OPEN or UKWN.
			if (!splitedString[2].matches("(OPEN|UKWN)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" OPEN,UKWN");
			}	
		}	
	}
	
	public String getValidateErrorMessageDescr() {
		switch(this.messageCategory) {
		case 564:
			if (data_ != null && data_.toString().equals("FIA")) {
				// DECL is added to the FIA list only when tg reports USECU as its root block name.
				if(tg.getRootBlockName().equals("USECU")) {
					return "(PRFC|NWFC|INTR|NXRT|DECL)";
				} else {
					return "(PRFC|NWFC|INTR|NXRT)";
				}
			} else if (data_ != null && data_.toString().equals("CADETL")) {
				return "(RDIS|INTR|BIDI|NWFC|PTSC|PRFC|RINR|RSPR|INDX)";
			} else if (data_ != null && data_.toString().equals("CAOPTN")) {
				return "(GRSS|TAXR|ATAX|OVEP|PROR|INTP|NETT|TXIN|WITL|BIDI)";
			} else if (data_ != null && data_.toString().equals("SECMOVE")) {
				return "(ADEX|NEWO|ADSR|CHAR|FISC|RATE|TAXC|TRAX)";
			} else if (data_ != null && data_.toString().equals("CASHMOVE")) {
				return "(ATAX|CHAR|EQUL|ESOF|GRSS|INCE|INTP|NETT|SOFE|TAXC|TAXR|TXIN|TXPR|TXRC|WITL|DEEM)";
			} else {
				return "(ADEX|NEWO|EXCH|RDIS|ADSR|NWRT|CHAR|INTR|RATE|SOFE|PROR|PTSC)";
			}
		case 565:
			if (data_ != null && data_.toString().equals("BENODET")) {
				return "(TAXR)";
			} else {
				return "(TAXR)";
			}
		case 566:
			return "PTSC";			
		default:
			return "";
		}
	}
}
