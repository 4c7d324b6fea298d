/*
 * Validates a three-part signed amount field and replaces the Tags90_a checks rather than calling
 * them: a qualifier chosen by category and data, an empty second part, and an amount that may
 * start with N.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags90L extends Tags90_a {
	private Object data_ = null;
	 	public void validateThis(Object data) throws Exception {
			// Stored before checkQualifier so the lookup below uses this call's data.
			data_ = data;
    		checkSemiColon(true);
    		splitTagToStringArray("/", 3);
    		if (splitedString.length == 3)
    		{
    			checkQualifier(splitedString[0],getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
    			if (!splitedString[1].equals(""))
    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
                                
                                // an optional leading "N" is the sign, the rest is the amount
                                String s1 = "";
                                String s2 = "";
                                if (splitedString[2].startsWith("N")) {
                                    s1 = "N";
                                    s2 = splitedString[2].substring(1);
                                } else s2 = splitedString[2];
                                // s1 + s2 rebuilds the third part unchanged, e.g. N125 becomes N
                                // plus 125, so checkForN15d sees the sign together with the
                                // number.
                                checkForN15d(s1 + s2,PlainTextSwiftErrorMsgs.T40f, PlainTextSwiftErrorMsgs.T14d, true);
    		}
			else
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    	}
	   
		public String getValidateErrorMessageDescr(){
			String dataStr = (this.data_ != null)?this.data_.toString():"";
		    	// Example: category 566 with CAOPTN data returns an empty pattern, and 564 with
		    	// null or unlisted data does the same.
		    	switch (messageCategory) {
			    	case 564:	if ("CADETL".equals(dataStr)) 	return "(MAXP|MINP|FBIP|LBIP)";
								else if ("CAOPTN".equals(dataStr)) return "(MAXP|MINP|FBIP|LBIP)";
	                            else if ("SECMOVE".equals(dataStr)) return "(OFFR)";
	                            else if ("CASHMOVE".equals(dataStr)) return "(OFFR)";
	                            else return "";

						case 565:	return "(OFFR)";
						case 566:	if ("CADETL".equals(dataStr)) 	return "(MAXP|MINP)";
								else if ("SECMOVE".equals(dataStr)) return "(OFFR)";	
								else return "";
						
						default:		return "";
		    	}
		}
}
