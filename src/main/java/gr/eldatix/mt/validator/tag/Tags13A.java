/*
 * Validates a field of the form qualifier, empty component and 3-character value, and supplies the
 * qualifier codes allowed per message category and data. validateThis stores the data in data_ and
 * runs the parent's validation. It then rejects a non-empty middle component with SV04 and checks
 * the last part's length. For categories 549 and 507, it also restricts that part to a fixed list
 * of three-digit codes, reported with K13. getValidateErrorMessageDescr combines messageCategory
 * with the stored data to pick the pattern, relying on switch fall-through for several categories.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

//file : usage of 13A tag 

public class Tags13A extends Tags13_a {
	

    public Tags13A() {
    }
    
    /**
     * Read by getValidateErrorMessageDescr. While it is null, every data test is false, so for
     * example category 500 falls through to case 502's break and yields LINK.
     */
    private Object data_=null;
    
    //qualifier/[empty]/3!c
    @Override
    public void validateThis(Object data) throws Exception {
        // Assigned before the parent's validation, so any call to getValidateErrorMessageDescr
        // during it uses this data rather than the previous call's.
        data_=data;
    	super.validateThis(data);
    	if (!splitedString[1].equals(""))
    		throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    	// The length check runs before the code lists, so a four-character value fails here and
    	// never reaches the K13 messages.
    	belongsToC(splitedString[2],3,3);
    	if (messageCategory==549 ){
    		// Example: category 549 with indicator 536 passes, while 500 fails and the K13 message
    		// lists the accepted codes. matches requires the whole value to equal one alternative.
    		if (!splitedString[2].matches("(509|535|536|537|538|548|558|567|575|576|577|584|586|589|510)"))
    			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K13+" 509,535,536,537,538,548,558,567,575,576,577,584,586,589,510 ");
    	}
    	if (messageCategory==507 ){
    		// Category 507 accepts only 503, 504 or 505; every other category skips both lists.
    		if (!splitedString[2].matches("(503|504|505)")){
        		throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K13+" 503,504,505 ");
    		}
    	}
    }
    
    @Override
    public String getValidateErrorMessageDescr(){
    	// Fall-through traces: category 307 with FIA data passes cases 321, 380 and 381 and
    	// returns (COUP|POOL|LOTS) at case 500. With ORDRDET data it reaches case 502 and returns
    	// (CLCL|CLTY). With any other data it hits 502's break, and the final return gives LINK.
    	switch(messageCategory){
    		// 307 to 502 fall through to the next case when no condition matches
        	case 307: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        	case 321: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        	case 380: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        	case 381: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        	// For FIA data, categories 500 and 501 return here, so 502's (COUP|VERN) applies to
        	// FIA only when messageCategory is 502 itself.
        	case 500: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";if (data_!=null && data_.toString().equals("FIA")) return "(COUP|POOL|LOTS)"; 
        	case 501: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";if (data_!=null && data_.toString().equals("FIA")) return "(COUP|POOL|LOTS)"; 
        	case 502: if (data_!=null && data_.toString().equals("LINK"))return "(LINK)"; if (data_!=null && data_.toString().equals("FIA")) return "(COUP|VERN)"; if (data_!=null && data_.toString().equals("ORDRDET")) return "(CLCL|CLTY)"; break;
    		// Category 503 goes straight to the final return and yields LINK.
    		case 503: break;
        	case 504: return "LINK";
        	case 505: return "LINK";
    		case 506: return "LINK";
        	case 507: return "LINK";
        	case 508: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else return "(COUP)";
        	case 509: return "LINK";
        	case 510: return "LINK";
        	case 513: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";else	return "(COUP|VERN)";
        	case 514: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";else return "(COUP|VERN)";
        	case 515: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else return "(COUP|VERN)";
        	case 517: return "LINK";
    		case 518: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else return "(COUP|VERN)";
    		case 519: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else return "(COUP)";
        	case 524: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else return "(COUP)";
    		case 527: return "LINK";
    		case 528: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else return "(COUP|POOL|LOTS|VERN)";
    		case 529: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else return "(COUP|POOL|LOTS|VERN)";
    		case 530: return "LINK"; 
    		// The GENL test comes first, so GENL data gives (STAT). LINK data gives (LINK), and
    		// any other value, null included, gives (COUP).
    		case 535: if (data_!=null && data_.toString().equals("GENL"))return "(STAT)"; if (data_!=null && data_.toString().equals("LINK"))return "(LINK)"; else return "(COUP)";
        	case 536: if (data_!=null && data_.toString().equals("GENL"))return "(STAT)"; else return "(LINK)";
        	case 537: if (data_!=null && data_.toString().equals("GENL"))return "(STAT)"; else return "(LINK)";
        	// The tests run in the order GENL, FIA, INPOS; unmatched or null data gives (LINK).
        	case 538: if (data_!=null && data_.toString().equals("GENL"))return "(STAT)"; if (data_!=null && data_.toString().equals("FIA")) return "(COUP)"; if (data_!=null && data_.toString().equals("INPOS"))return "(LOTS)"; else return "(LINK)";
    		case 540: if (data_!=null && data_.toString().equals("LINK"))return "(LINK)"; if (data_!=null && data_.toString().equals("FIA")) return "(COUP)"; else return "(LOTS)";
    		case 541: if (data_!=null && data_.toString().equals("LINK"))return "(LINK)"; if (data_!=null && data_.toString().equals("FIA")) return "(COUP)"; else return "(LOTS)";
    		case 542: if (data_!=null && data_.toString().equals("LINK"))return "(LINK)"; if (data_!=null && data_.toString().equals("FIA")) return "(COUP)"; else return "(LOTS)";
        	case 543: if (data_!=null && data_.toString().equals("LINK"))return "(LINK)"; if (data_!=null && data_.toString().equals("FIA")) return "(COUP)"; else return "(LOTS)";
        	case 544: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";if (data_!=null && data_.toString().equals("FIA")) return "(COUP|POOL)"; else return "(LOTS)";
        	case 545: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";if (data_!=null && data_.toString().equals("FIA")) return "(COUP|POOL)"; else return "(LOTS)";
    		case 546: if (data_!=null && data_.toString().equals("LINK"))return "(LINK)";  if (data_!=null && data_.toString().equals("FIA")) return "(COUP|POOL)"; else return "(LOTS)";
        	case 547: if (data_!=null && data_.toString().equals("LINK"))return "(LINK)";if (data_!=null && data_.toString().equals("FIA")) return "(COUP|POOL)"; else return "(LOTS)";
        	case 548: return "LINK";
        	case 549: if (data_!=null && data_.toString().equals("GENL"))  return "(REQU)"; else 	return "(LINK)";
    		case 558: return "LINK";
    		// CADETL data selects (COUP) for 564 and 566, while 565 and 567 give (CAON) for
    		// anything but LINK.
    		case 564: if (data_!=null && data_.toString().equals("LINK"))return "(LINK)"; if (data_!=null && data_.toString().equals("CADETL"))return "(COUP)"; else return "(CAON)";
        	case 565: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";else return "(CAON)";
        	case 566: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";if (data_!=null && data_.toString().equals("CADETL")) return "(COUP)"; else return "(CAON)";
        	case 567: if (data_!=null && data_.toString().equals("LINK"))return "(LINK)"; else return "(CAON)";
        	case 568: return "LINK";
        	case 569: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else return "(STAT)";
        	case 575: if (data_!=null && data_.toString().equals("GENL")) return "(STAT)";else return "(LINK)";
        	case 576: if (data_!=null && data_.toString().equals("GENL"))return "(STAT)";if (data_!=null && data_.toString().equals("FIA")) return "(COUP|VERN)"; else return "(LINK)";
        	case 578: if (data_!=null && data_.toString().equals("LINK")) return "(LINK)";if (data_!=null && data_.toString().equals("FIA")) return "(COUP)"; else return "(LOTS)";
        	case 584: if (data_!=null && data_.toString().equals("GENL")) return "(STAT)"; if(data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else return "(COUP|POOL|LOTS|VERN)";
        	// Four outcomes: GENL gives (STAT), LINK gives (LINK), FIA gives (COUP), and anything
        	// else, including null, gives (LOTS).
        	case 586: if (data_!=null && data_.toString().equals("GENL"))return "(STAT)"; if(data_!=null && data_.toString().equals("LINK")) return "(LINK)"; else if (data_!=null && data_.toString().equals("FIA")) return "(COUP)"; else return "(LOTS)";
        	case 587: return "LINK";
        	case 588: return "LINK";
        	case 589: return "LINK";
        	// Four-digit category values also appear here and map to LINK, like 587 to 589.
        	case 5741: return "LINK";
        	case 5742: return "LINK";
        	default: return "";
    	}
    	// Reached only through a break, from case 502 or 503, so every break path returns LINK.
    	return "LINK";
    }
}
