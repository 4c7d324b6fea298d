/*
 * Validates a field of the form qualifier, optional scheme and free text. It reuses the parent's
 * qualifier and part-count check, then limits the two trailing components. CLAS is the qualifier
 * pattern for each listed message category, and an empty pattern is returned for all others.
 */
package gr.eldatix.mt.validator.tag;

//file : usage of 12A tag 

public class Tags12A extends Tags12_a {

    public Tags12A() {
    }
    
    @Override
    public void validateThis(Object data) throws Exception{
        //qualifier/[8c]/30x
    	super.validateThis(data);
    	// No length guard is needed, because the parent throws SV04 unless the split produced
    	// exactly three parts. The indicator is checked with limit 30, and the scheme is checked
    	// only when present, so an empty scheme is accepted.
    	belongsToX(splitedString[2], 30);
    	if (!splitedString[1].equals(""))
    		belongsToC(splitedString[1], 8);
    }
    
    @Override
    public String getValidateErrorMessageDescr(){
    	// Unlisted categories, such as 503 or 509, get an empty pattern.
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
    		case 530: return "CLAS";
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
