/*
 * Validates a five-part field: a qualifier, an empty second part, a four-character code, and two
 * parts that each start with three characters checked by belongsToA and end with a value checked
 * by belongsToD. The qualifier list is chosen from the stored data and the message category.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags90J extends TagsValRules  {

	    public void validateThis(Object data) throws Exception {
	    	// Stored first because checkQualifier below reads it through
	    	// getValidateErrorMessageDescr.
	    	data_ = data;
	    	checkSemiColon(true);
	    		splitTagToStringArray("/",5);
	    		if (splitedString.length == 5)
	    		{
	    			checkQualifier(splitedString[0],getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);

                                 // This check runs before the empty-part and length checks, so in
                                 // 565 and 566 a wrong code reports K90a ahead of SV04 or SV80.
                                 if (messageCategory == 565 || messageCategory == 566) {
                                     	if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)"))
                                     		throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90a + " ACTU, DISC, PLOT, PREM");
                                }

	    			if (!splitedString[1].equals(""))
	    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);

	    			if (splitedString[2].length()<4)
	    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);
	    			belongsToC(splitedString[2],4);
	    			
	    			if (splitedString[3].length()<3) 
	    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);
	    			belongsToA(splitedString[3].substring(0, 3),3,3,PlainTextSwiftErrorMsgs.T52);
	    			belongsToD(splitedString[3].substring(3),15);
	    			
	    			if (splitedString[4].length()<3) 
	    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);
	    			belongsToA(splitedString[4].substring(0, 3),3,3,PlainTextSwiftErrorMsgs.T52);
	    			belongsToD(splitedString[4].substring(3), 15);
	    		}
	    		else
	    			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	    			
	    }

    	private Object data_ = null;
	
	public String getValidateErrorMessageDescr(){
	    	switch (messageCategory) {
		    	// As in Tags90F, category 564 yields OFFR whatever the data, through either the
		    	// fall-through or the else branch.
		    	case 564:	if (data_ != null && 
		    				(data_ == null || data_.toString().equals("CADETL")) ){
	    						if (data_!=null && data_.toString().equals("CASHMOVE")) return "(OFFR)";
                                    } else return "OFFR";
		    	case 565: 	
		    	case 566:	return "OFFR";
		    	default:	return "";
	    	}
	}
}
