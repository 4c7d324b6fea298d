/*
 * Validates a five-part field made of a qualifier, an empty second part, two three-character
 * values checked by belongsToA, and a number checked by checkFor15d. Every listed category accepts
 * only EXCH, except 564 when its data is null or CAOPTN.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92B extends TagsValRules  {
	private Object data_ = null;

	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
		splitTagToStringArray("/",5);
		if (splitedString.length == 5) {
			if (!splitedString[1].equals(""))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
			belongsToA (splitedString[2],3,3,PlainTextSwiftErrorMsgs.T52);
			belongsToA (splitedString[3],3,3,PlainTextSwiftErrorMsgs.T52);
			checkFor15d(splitedString[4],PlainTextSwiftErrorMsgs.T40b,PlainTextSwiftErrorMsgs.T14a);
		}
		else
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	}
    
	public String getValidateErrorMessageDescr(){
		switch (messageCategory){
		    // In 564 null data or CAOPTN gives IDFX and any other data gives EXCH, since the EXCH
		    // branch needs non-null data.
		    case 564:		if(data_!=null && !data_.toString().equals("CAOPTN")){
								return "EXCH";
							}
							else
	   	    						return "IDFX";
		    case 569:
		    case 586:
		    case 566:
		    case 588:
		    case 584: 
		    case 578:
		    case 548:
		    case 547:
		    case 546:
		    case 545:
		    case 544:
		    case 543:
		    case 542:
		    case 541:	return "EXCH";
		    // 540 through 518 fall through the blank line to 506, so they also return EXCH.
		    case 540:
		    case 537:
		    case 535:
		    case 529:
		    case 528:
		    case 518:
				
		    case 515:
		    case 514:
		    case 513:
		    case 506:	return "EXCH";
		    case 502:	return "EXCH";
		    case 381:	return "EXCH";
		    case 307:	return "EXCH";
		    default  :	return "";
		}
	}

}
