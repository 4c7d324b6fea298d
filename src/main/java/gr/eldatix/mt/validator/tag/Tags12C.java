/*
 * Validates a field of the form qualifier, empty component and 6-character value. The parent
 * checks the qualifier and part count; this class then rejects any text in the middle component
 * with SV04 and fixes the last component at exactly six characters. CLAS is the qualifier pattern
 * for each listed category, and all others get an empty pattern.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

//file : usage of 12C tag 

public class Tags12C extends Tags12_a {

    public Tags12C() {
    }

    @Override
    public void validateThis(Object data) throws Exception{
        //qualifier/[empty]/6!c
    	super.validateThis(data);
    	// The middle component is checked before the length rule, so a field with both faults
    	// reports SV04 rather than the length error.
    	if (!splitedString[1].equals(""))
    		throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    	belongsToC(splitedString[2],6,6);
    	
    }
    
    @Override
    public String getValidateErrorMessageDescr(){
    	// The list matches the one in Tags12A except that 530 is absent here.
    	switch(messageCategory){
        	case 500: return "CLAS";
        	case 501: return "CLAS";
        	case 502: return "CLAS";
        	case 508: return "CLAS";
        	case 513: return "CLAS";
        	case 514: return "CLAS";
        	case 515: return "CLAS";
        	case 518: return "CLAS";
        	case 519: return "CLAS";
        	case 524: return "CLAS";
    		case 528: return "CLAS";
    		case 529: return "CLAS";
    		case 535: return "CLAS";
        	case 537: return "CLAS";
        	case 538: return "CLAS";
        	case 540: return "CLAS";
        	case 541: return "CLAS";
        	case 542: return "CLAS";
        	case 543: return "CLAS";
        	case 544: return "CLAS";
        	case 545: return "CLAS";
        	case 546: return "CLAS";
        	case 547: return "CLAS";
        	case 548: return "CLAS";
        	case 564: return "CLAS";
        	case 565: return "CLAS";
            case 566: return "CLAS";
        	case 568: return "CLAS";
        	case 576: return "CLAS";
        	case 578: return "CLAS";
        	case 584: return "CLAS";
    		case 586: return "CLAS";
        	case 587: return "CLAS";
        	case 588: return "CLAS";
        	case 589: return "CLAS";
        	default: return "";
    	}
    }        
}
