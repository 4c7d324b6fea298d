/*
 * Validates a field of the form qualifier, optional data source scheme and 4-character indicator.
 * After the parent checks the qualifier and part count, the indicator is fixed at four characters.
 * When a scheme is given, only its length is checked. When the scheme is absent, the indicator is
 * checked through validateQualifierNoDatasource against code lists picked by qualifier and message
 * category, reporting K12. getValidateErrorMessageDescr decides which qualifiers pass the parent's
 * check in the first place.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

//file : usage of 12B tag 

public class Tags12B extends Tags12_a {

    public Tags12B() {
    }
    
    @Override
    public void validateThis(Object data) throws Exception{
        //qualifier/[8c]/4!c
    	super.validateThis(data);
    	// Indexing [2] relies on the parent having thrown SV04 for any part count other than
    	// three.
    	belongsToC(splitedString[2], 4, 4);
    	if (!splitedString[1].equals(""))//data source scheme present
    		belongsToC(splitedString[1], 8);
    	else {
    		//no data source scheme: check the indicator against the qualifier's code list
    		if(messageCategory == 528 || 
    				messageCategory == 529 || 
    				messageCategory == 576 ||
    				messageCategory == 578 ||
    				messageCategory == 584 ||
    				messageCategory == 586)
    			validateQualifierNoDatasource("OPST","(AMER|ASIA|EURO)",2, PlainTextSwiftErrorMsgs.K12);
    		else	
    		if(messageCategory == 500 ||
    				messageCategory == 501 ||
    				messageCategory == 502 ||
    				messageCategory == 508 ||
    				messageCategory == 513 ||
    				messageCategory == 514 ||
    				messageCategory == 515 ||
    				messageCategory == 518 ||
    				messageCategory == 519 ||
    				messageCategory == 524 ||
    				messageCategory == 535 ||
    				messageCategory == 538 ||
    				messageCategory == 540 ||
    				messageCategory == 541 ||
    				messageCategory == 542 ||
    				messageCategory == 543 ||
    				messageCategory == 544 ||
    				messageCategory == 545 ||
    				messageCategory == 546 ||
    				messageCategory == 547 ||
    				messageCategory == 564
    			) {
    			validateQualifierNoDatasource("OPST","(AMER|EURO)",2, PlainTextSwiftErrorMsgs.K12);
    		}
    		//OPTI for the categories that use it
    		if(messageCategory == 500 ||
    				messageCategory == 501 ||
    				messageCategory == 502 ||
    				messageCategory == 506 ||
    				messageCategory == 508 ||
    				messageCategory == 513 ||
    				messageCategory == 514 ||
    				messageCategory == 515 ||
    				messageCategory == 518 ||
    				messageCategory == 519 ||
    				messageCategory == 524 ||
    				messageCategory == 528 ||
    				messageCategory == 529 || 
    				messageCategory == 535 || 
    				messageCategory == 538 ||
    				messageCategory == 540 ||
    				messageCategory == 541 ||
    				messageCategory == 542 ||
    				messageCategory == 543 ||
    				messageCategory == 544 ||
    				messageCategory == 545 ||
    				messageCategory == 546 ||
    				messageCategory == 547 ||
    				messageCategory == 576 ||
    				messageCategory == 578 ||
    				messageCategory == 584 ||
    				messageCategory == 586
    		)
    			validateQualifierNoDatasource("OPTI","(CALL|PUTO)",2, PlainTextSwiftErrorMsgs.K12);
    		//DRTY is checked for every category
    		validateQualifierNoDatasource("DRTY","(AMDR|EUDR|GLDR|INDR|RADR)",2, PlainTextSwiftErrorMsgs.K12);	
    	}      	
    }
    
    @Override
    public String getValidateErrorMessageDescr(){
    	// This pattern limits the qualifier itself: DRTY is listed only for 587, 588 and 589,
    	// while 564 lists OPST alone and 506 lists OPTI alone. Other categories get an empty
    	// pattern.
    	switch(messageCategory){
    		case 500: return "(OPST|OPTI)";
            case 501: return "(OPST|OPTI)";
    		case 502: return "(OPST|OPTI)";
    		case 506: return "OPTI";
    		case 508: return "(OPST|OPTI)";
    		case 513: return "(OPST|OPTI)";
    		case 514: return "(OPST|OPTI)";
    		case 515: return "(OPST|OPTI)";
    		case 518: return "(OPST|OPTI)";
    		case 519: return "(OPST|OPTI)";
            case 524: return "(OPST|OPTI)";
    		case 528: return "(OPST|OPTI)";
    		case 529: return "(OPST|OPTI)";
    		case 535: return "(OPST|OPTI)";
    		case 538: return "(OPST|OPTI)";
    		case 540: return "(OPST|OPTI)";
    		case 541: return "(OPST|OPTI)";
    		case 542: return "(OPST|OPTI)";
    		case 543: return "(OPST|OPTI)";
    		case 544: return "(OPST|OPTI)";
    		case 545: return "(OPST|OPTI)";
    		case 546: return "(OPST|OPTI)";
    		case 547: return "(OPST|OPTI)";
    		case 564: return "OPST";
    		case 576: return "(OPST|OPTI)";
    		case 578: return "(OPST|OPTI)";
    		case 584: return "(OPST|OPTI)";
    		case 586: return "(OPST|OPTI)";
    		case 587: return "DRTY";
    		case 588: return "DRTY";
    		case 589: return "DRTY";
    		default: return "";
    	}
    }     
}
