/*
 * Validates a 92J field in two stages. First, the inherited Tags90_a split supplies a
 * four-character code at the start of element 2. Then a re-split capped at five pieces supplies a
 * three-letter-plus-amount element 3 and an optional four-character code as element 4. Type codes
 * in element 2 are then checked per qualifier, with one set of lists for most categories and
 * separate, wider lists for 564 and 566. getValidateErrorMessageDescr returns the qualifier
 * alternation, which depends on the block name for 566.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

//#SwiftTag(92J:A/B2C/2!n/D/[4!c]/4!c[S]1!a[15d]4!a[S])[N](Common)
public class Tags92J extends Tags90_a {

	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception {
		data_=data;		
		// A/B
		super.validateThis(data);
		// Only the first four characters of element 2 are checked as a code here, and they come
		// from the inherited split made before the tag is split again below.
		belongsToC(splitedString[2].substring(0, 4), 4, 4);
		splitTagToStringArray("/", 5);
		if (splitedString.length < 4) { 
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
		// Element 3 must be longer than three characters, so a non-empty amount remains after the
		// three-letter part; three or fewer characters give SV04.
		if (splitedString[3].length() > 3) {
			belongsToA(splitedString[3].substring(0, 3), 3, 3,"T52");
			belongsToD(splitedString[3].substring(3), 15);
			if (splitedString.length == 5) {
				belongsToC(splitedString[4], 4, 4);
			}
			// FIELD NAME : Type
			if (messageCategory != 564 && messageCategory != 566) {
				validateQualifierNoDatasource("NETT", "(CAPO|FLFR|INCO|INTR|REES|SOIC|TXBL|TXDF|TXFR|UNFR)",2,"K92");
				validateQualifierNoDatasource("GRSS", "(CAPO|FLFR|INCO|INTR|LTCG|REES|SOIC|STCG|TXBL|TXDF|TXFR|UNFR)",2,"K92");
			}
			// Each call pairs a qualifier with the codes allowed at index 2 and error K92. These
			// three run in every category, so 564 checks TAXC both here and again below.
			validateQualifierNoDatasource("TAXC", "(IMPU|PREC|TIER)",2,"K92");
			validateQualifierNoDatasource("TAXE", "(LIDT|WITF|WITL)",2, "K92");
			validateQualifierNoDatasource("INTP", "(SCHD|USCD)",2,"K92");

			
			if (messageCategory == 564) { 
			//FIELD NAME : Type
				if (splitedString[0].equals("INTR")) {
					if (!splitedString[2].matches("(SCHD|USCD)")) throw new ValidationErrorException(getErrorMessage("K92") + " SCHD,USCD");
				}
				if (splitedString[0].equals("NETT")) {
					if (!splitedString[2].matches("(CAPO|FLFR|FUPU|INCO|INTR|PAPU|REES|SOIC|TXBL|TXDF|TXFR|UNFR)")) throw new ValidationErrorException(getErrorMessage("K92") + " CAPO,FLFR,FUPU,INCO,INTR,PAPU,REES,SOIC,TXBL,TXDF,TXFR,UNFR");
				}
				if (splitedString[0].equals("GRSS")) {
					if (!splitedString[2].matches("(CAPO|FLFR|FUPU|INCO|INTR|LTCG|PAPU|REES|SOIC|STCG|TXBL|TXDF|TXFR|UNFR)")) throw new ValidationErrorException(getErrorMessage("K92") + " CAPO,FLFR,INCO,INTR,LTCG,SOIC,STCG,TXBL,TXDF,TXFR,UNFR");
				}
				if (splitedString[0].equals("TAXC")) {
					if (!splitedString[2].matches("(IMPU|PREC|TIER)")) throw new ValidationErrorException(getErrorMessage("K92") + " IMPU,PREC,TIER");
				}
			}
			if (messageCategory == 566) {
				//FIELD NAME : Type
				validateQualifierNoDatasource("INTR", "(SCHD|USCD)",2,"K92");
				if (splitedString[0].equals("GRSS")) {
					if (!splitedString[2].matches("(CAPO|FLFR|FUPU|INCO|INTR|LTCG|PAPU|REES|SOIC|STCG|TXBL|TXDF|TXFR|UNFR)")) throw new ValidationErrorException(getErrorMessage("K92") + " CAPO,FLFR,FUPU,INCO,INTR,LTCG,PAPU,SOIC,REES,STCG,TXBL,TXDF,TXFR,UNFR");
				}
				if (splitedString[0].equals("NETT")) {
					if (!splitedString[2].matches("(CAPO|FLFR|FUPU|INCO|INTR|PAPU|REES|SOIC|TXBL|TXDF|TXFR|UNFR)")) throw new ValidationErrorException(getErrorMessage("K92") + " CAPO,FLFR,INCO,INTR,REES,SOIC,TXBL,TXDF,TXFR,UNFR");
				}
			}
		}
		else { 
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
// end public void validateThis(Object data) throws Exception

	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 564:
			return "(GRSS|INTP|TDMT|NETT|TAXC)";
		case 566:
			//Set for category message 566 -GRSS,NETT,TAXC,TAXE for rootBlockName CADETL
			if (data_!=null && data_.toString().equals("CADETL"))
				return "(NETT|GRSS|TAXC|TAXE)";
			//Set for category message 566 -GRSS,INTP,NETT,TDMT for rootBlockName CACONF
			if (data_!=null && data_.toString().equals("CACONF"))
				return "(NETT|GRSS|INTP|TDMT)";
			//Set for category message 566 -GRSS,INTP,NETT,TAXC for rootBlockName CASHMOVE
			if (data_!=null && data_.toString().equals("CASHMOVE"))
				return "(NETT|GRSS|INTP|TAXC)";
		}
		return "";
	}

// end public String getValidateErrorMessageDescr()
}
// end Tag Class
