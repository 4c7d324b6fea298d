/*
 * Validates a six-part field: a qualifier, an empty second part, a code, a three-character prefix
 * followed by a number, a second code, and a number. Parts are checked left to right, and the
 * first failure throws ValidationErrorException, so input with several bad parts reports only the
 * earliest one. In categories 564, 565 and 566 both codes must also come from fixed lists.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags90F extends TagsValRules {

	    public void validateThis(Object data) throws Exception {
	    	data_ = data;
	    	checkSemiColon(true);
	    		splitTagToStringArray("/",6);
	    		if (splitedString.length == 6)
	    		{
	    			checkQualifier(splitedString[0],getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
	    			if (!splitedString[1].equals(""))
	    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	    			if (splitedString[2].length()<4)
	    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);
	    			belongsToC(splitedString[2],4);
	    			
	    			if (splitedString[3].length()<3) 
	    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);
	    			// The part is split at index 3, e.g. EUR12 sends EUR to belongsToA and 12 to
	    			// belongsToD; the length test above keeps substring from throwing.
	    			belongsToA(splitedString[3].substring(0,3),3,3,PlainTextSwiftErrorMsgs.T52);
	    			belongsToD(splitedString[3].substring(3),15);
	    			
	    			if (splitedString[4].length()<4)
	    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);
	    			belongsToC(splitedString[4],4);
	    			belongsToD(splitedString[5],15);
                                
 				if (messageCategory == 564) {
 					if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90 + " ACTU, DISC, PLOT, PREM");
					// In 564 a bad second code raises K36b, while 565 and 566 raise plain K90.
					if (!splitedString[4].matches("(AMOR|FAMT|UNIT)")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K36b);	 
 				}
                                
                                if (messageCategory == 565) {
 					if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90 + " ACTU, DISC, PLOT, PREM");
					if (!splitedString[4].matches("(AMOR|FAMT|UNIT)")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90);	 
 				}
                                
 				if (messageCategory == 566) {
 					if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90 + " ACTU, DISC, PLOT, PREM");
					if (!splitedString[4].matches("(AMOR|FAMT|UNIT)")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90);	 
 				}
                                
	    		}
	    		else
	    			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	    			
	    }

	private Object data_ = null;
	
	public String getValidateErrorMessageDescr(){
	    	switch (messageCategory) {
		    	// For 564 every path returns OFFR: the outer test holds only when the data is
		    	// CADETL, so the inner CASHMOVE test fails and control falls through to the shared
		    	// return below, and any other data takes the else branch.
		    	case 564:	if (data_ != null && 
		    				(data_ == null || data_.toString().equals("CADETL")) ){
	    						if (data_!=null && data_.toString().equals("CASHMOVE")) return "(OFFR)";
                                    } else return "OFFR";
		    	case 566: 	
		    	case 565:
		    	case 656:	return "OFFR";
		    	default:	return "";
	    	}
	}


}
