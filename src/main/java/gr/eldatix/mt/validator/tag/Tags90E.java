/*
 * Validates a three-part field by running the Tags90_a checks and then limiting the third part to
 * fixed codes for each message category. The data is stored before the superclass runs because the
 * inherited qualifier check calls the getValidateErrorMessageDescr override below, and that
 * override picks the allowed qualifiers from this value and the category. A failed rule throws
 * ValidationErrorException naming the codes that would be accepted.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags90E extends Tags90_a {
	
	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception {
	    	data_ = data;
		super.validateThis(data);
		// The superclass checked only a four-character prefix of the third part; this applies the
		// same check to the whole part.
		belongsToC(splitedString[2],4,4);
		validateQualifierNoDatasource("MRKT", "UKWN", 2, PlainTextSwiftErrorMsgs.K90);
		// Any third part other than UKWN is rejected here, except for OFFR in categories 564, 565
		// and 566, whose codes are checked by the category rules below.
		if (!(splitedString[0].matches("OFFR") && (messageCategory == 564 || messageCategory == 565 || messageCategory == 566))
				&& !splitedString[2].matches("(UKWN)"))
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90b + " UKWN");
		if (messageCategory == 564 || messageCategory == 565 ) {
			if (splitedString[0].matches("OFFR") && !splitedString[2].matches("(TBSP|UNSP|UKWN)")){
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90b + " TBSP,UNSP,UKWN");
			}
		}

		if (messageCategory == 564 ) {
			if (splitedString[0].matches("OFFR") && !splitedString[2].matches("(TBSP|UNSP|UKWN)")){
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90b + " TBSP,UNSP,UKWN");
			}			
		}	

		// Example: qualifier OFFR with third part NILP passes only in category 566; in 564 or 565
		// the same value is rejected with the TBSP,UNSP,UKWN message.
		if (messageCategory == 566 ) {
			if (splitedString[0].matches("OFFR")) {
				if (!splitedString[2].matches("(NILP|TBSP|UNSP|UKWN)"))
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90b + " NILP,TBSP,UNSP,UKWN");
			}
			else if (!splitedString[2].matches("(UKWN)"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90b + " UKWN");
		}		
	}

	public String getValidateErrorMessageDescr(){
		String dataStr = (this.data_ != null)?this.data_.toString():"";
	    	// In 564 the data value picks the qualifier list, and null or any unlisted value falls
	    	// to the last list; e.g. FIA allows only ISSU.
	    	switch (messageCategory) {
		    	case 535:	return "MRKT";
	    	
		    	case 564:	if ("CADETL".equals(dataStr)) 	return "(MAXP|MINP|FBIP|LBIP)";
					else if ("CAOPTN".equals(dataStr))	return "(CINL|OSUB|MACI|MICI|MMCI|MAXP|MINP|FBIP|LBIP)";
					else if ("SECMOVE".equals(dataStr))	return "(INDC|MRKT|CAVA|OFFR|PRPP|CINL)";
					else if ("FIA".equals(dataStr))		return "(ISSU)";
					else if ("CASHMOVE".equals(dataStr))	return "(OFFR|PRPP|CINL)";					
						else return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|MAXP|MINP)";
		    	case 565:	return "OFFR";
		    	default:	return "";
	    	}
	}
}
