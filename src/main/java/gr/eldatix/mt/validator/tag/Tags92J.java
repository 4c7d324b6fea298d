/*
 * Adds value rules on top of Tags90_a.validateThis for a tag whose parts the superclass call
 * leaves in splitedString. The first four characters of the third part go through belongsToC, then
 * the value is split again into at most five parts: the fourth must be a three-character prefix
 * plus a number, and an optional fifth goes through belongsToC. Code lists for the third part
 * follow, keyed by qualifier and message category, while the qualifier list itself depends on the
 * block name stored in data_.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92J extends Tags90_a {

	public Tags92J() {
		super();
	}
	
	private Object data_ = null;

	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);

		// This reads splitedString as the superclass call left it, before the re-split below
		// replaces it.
		belongsToC(splitedString[2].substring(0, 4), 4, 4);
		
		splitTagToStringArray("/", 5);

		// Four parts are required and the fourth must be longer than three characters, so "EUR"
		// alone fails as SV04 while "EUR10," splits into "EUR" and "10,".
		if (splitedString.length >=4) {
			if (splitedString[3].length() > 3) {

				belongsToA(splitedString[3].substring(0, 3), 3, 3,
						PlainTextSwiftErrorMsgs.T52);
				belongsToD(splitedString[3].substring(3), 15);
				if (splitedString.length == 5)
					belongsToC(splitedString[4],4,4);
			} else {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}
		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}

		// Each call pairs a qualifier with the pattern that its third part, index 2, is checked
		// against; the generic GRSS and NETT lists apply only outside 564 and 566.
		if (messageCategory != 564 && messageCategory != 566) {
			validateQualifierNoDatasource("NETT", "(CAPO|CDFI|FLFR|INCO|INTR|REES|SOIC|TXBL|TXDF|TXFR|UNFR)", 2, PlainTextSwiftErrorMsgs.K92);
		
			validateQualifierNoDatasource("GRSS", "(CAPO|CDFI|FLFR|INCO|INTR|LTCG|REES|SOIC|STCG|TXBL|TXDF|TXFR|UNFR)", 2, PlainTextSwiftErrorMsgs.K92);
		}

		validateQualifierNoDatasource("TAXC", "(IMPU|PREC|TIER)", 2, PlainTextSwiftErrorMsgs.K92);
		
		validateQualifierNoDatasource("TAXE", "(LIDT|WITF|WITL)", 2, PlainTextSwiftErrorMsgs.K92);
		
		validateQualifierNoDatasource("INTP", "(SCHD|USCD)", 2, PlainTextSwiftErrorMsgs.K92);
		
		if(messageCategory==564) {
			validateQualifierNoDatasource("DEEM", "(DEDI|DEFP|DEIT|DERY)", 2, PlainTextSwiftErrorMsgs.K92);
		}

		if(messageCategory==566) {
			
			validateQualifierNoDatasource("INTR", "(SCHD|USCD)", 2, PlainTextSwiftErrorMsgs.K92);

			// These category-specific lists add FUPU and PAPU to the generic GRSS and NETT
			// lists above, which apply to other categories only.
			if (splitedString [0].equals("GRSS") && !splitedString[2].matches("(CAPO|CDFI|FLFR|FUPU|INCO|INTR|LTCG|PAPU|REES|SOIC|STCG|TXBL|TXDF|TXFR|UNFR)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" CAPO,CDFI,FLFR,FUPU,INCO,INTR,LTCG,PAPU,SOIC,REES,STCG,TXBL,TXDF,TXFR,UNFR");
			}
			if (splitedString [0].equals("NETT") && !splitedString[2].matches("(CAPO|CDFI|FLFR|FUPU|INCO|INTR|PAPU|REES|SOIC|TXBL|TXDF|TXFR|UNFR)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" CAPO,CDFI,FLFR,INCO,INTR,REES,SOIC,TXBL,TXDF,TXFR,UNFR");
			}
			if (splitedString [0].equals("DEEM") && !splitedString[2].matches("(DEDI|DEFP|DEIT|DERY)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" DEDI,DEFP,DEIT,DERY");
			}	
		}
		
		// For 564, "NETT//INCO/EUR10," passes because INCO is in the list, while an INTR value
		// fails unless its third part is SCHD or USCD.
		if(messageCategory==564) {
			
			if (splitedString [0].equals("INTR") && !splitedString[2].matches("(SCHD|USCD)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" SCHD,USCD");
			}
			if (splitedString [0].equals("NETT") && !splitedString[2].matches("(CAPO|CDFI|FLFR|FUPU|INCO|INTR|PAPU|REES|SOIC|TXBL|TXDF|TXFR|UNFR)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" CAPO,CDFI,FLFR,FUPU,INCO,INTR,PAPU,REES,SOIC,TXBL,TXDF,TXFR,UNFR");
			}
			if (splitedString [0].equals("GRSS") && !splitedString[2].matches("(CAPO|CDFI|FLFR|FUPU|INCO|INTR|LTCG|PAPU|REES|SOIC|STCG|TXBL|TXDF|TXFR|UNFR)")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K92+" CAPO,CDFI,FLFR,INCO,INTR,LTCG,SOIC,STCG,TXBL,TXDF,TXFR,UNFR");
			}	
		}
	}
	
	/**
	 * For 566, an unrecognised or null block yields an empty qualifier list.
	 */
	public String getValidateErrorMessageDescr() {
		switch(this.messageCategory) {
		case 564:
			if (data_ != null && data_.toString().equals("CAOPTN")) {
				return "(GRSS|INTP|TDMT|NETT)";
			} else {
				return "(GRSS|INTP|TDMT|NETT|TAXC|DEEM)";
			}
		case 566:
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(NETT|GRSS|TAXC|TAXE)";
			} else if (data_ != null && data_.toString().equals("CACONF")) { 
				return "(NETT|GRSS|INTP|TDMT)";
			} else if (data_ != null && data_.toString().equals("CASHMOVE")) { 
				return "(NETT|GRSS|INTP|TAXC|DEEM)";
			} else {
				return "";
			}
		default:
			return "";
		}
	}
}
