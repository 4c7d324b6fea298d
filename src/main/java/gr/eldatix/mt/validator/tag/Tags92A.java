/*
 * Validates a three-part rate field and supplies, for each message category, the qualifiers the
 * field may carry. validateThis stores the data first because getValidateErrorMessageDescr, called
 * during the qualifier check, uses that value to choose among several lists within many
 * categories. Any category not listed gets an empty pattern. Checks stop at the first
 * ValidationErrorException.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92A extends TagsValRules  {

    private Object data_ = null;

	    public void validateThis(Object data) throws Exception {
	    	data_ = data;
	    	
	    	checkSemiColon(true);
	    		splitTagToStringArray("/",3);
	    		if (splitedString.length == 3)
	    		{
	    			// The empty second part is tested before the qualifier, so a field failing
	    			// both reports SV04.
	    			if (!splitedString[1].equals(""))
	    				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	    			checkQualifier(splitedString[0], getValidateErrorMessageDescr() , PlainTextSwiftErrorMsgs.T89a);
	    			checkForN15d(2,PlainTextSwiftErrorMsgs.T40,PlainTextSwiftErrorMsgs.T14a);
	    		}
	    		else
	    			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	    }

	    public String getValidateErrorMessageDescr(){
	    
	    	// Categories that share a list use switch fall-through, e.g. 500, 501 and 519 return
	    	// the same five codes, while 576 and 508 add INDX and YTMR.
	    	switch (messageCategory) {
		    	case 321 : 		return "(INTR)";
		    	case 500 :
		    	case 501 :
		    	case 519 :		return "(PRFC|CUFC|NWFC|INTR|NXRT)";
		    	case 576 :
		    	case 508 :		return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		    	case 535 :		return "(PRFC|CUFC|NWFC|INTR|NXRT|VAHA|INDX|YTMR)";
		    	case 524 :		return "(PRFC|CUFC|NWFC|INTR|NXRT|YTMR)";
		    	case 558 :
		    	case 527 :		return "(PRIC|RSPR|VSMR)"; 

		    	// 515 and 518 differ only in the FIA list, where 515 also allows DECL; null or any
		    	// other data gets the REPO group.
		    	case 515 :		if (data_!=null && data_.toString().equals("CONFDET"))
		    						return "(CORA|COWA|BAKL|ENTF|NAVR)";
		    					else if (data_!=null && data_.toString().equals("FIA"))
		    						return "(PRFC|CUFC|NWFC|INTR|NXRT|DECL|INDX|YTMR)";
		    					else return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		    					
		    	case 518 :		if (data_!=null && data_.toString().equals("CONFDET"))
		    						return "(CORA|COWA|BAKL|ENTF|NAVR)";
		    					else if (data_!=null && data_.toString().equals("FIA"))
		    						return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		    					else return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		    	// In 537 and 548 the CALDET and FIA data give the same lists, and only the
		    	// fallback differs.
		    	case 537 : 		if (data_!=null && data_.toString().equals("CALDET"))
                                        return "(PDRA|EXCH)";
                                    else if (data_!=null && data_.toString().equals("FIA"))
                                       	return "(CBON|GBON|GOMB|ILSH|LISH|NBON|OTHR)";
                                    else return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
                                    
				case 538 :		return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
				case 548 :		if (data_!=null && data_.toString().equals("CALDET"))
                                        return "(PDRA|EXCH)";
                                    else if (data_!=null && data_.toString().equals("FIA"))
                                       	return "(CBON|GBON|GOMB|ILSH|LISH|NBON|OTHR)";
                                    else return "(PRIC|RSPR|VSMR)";

		    	// The data value picks one of six branches, and for FIA the list also depends on
		    	// tg.getRootBlockName(), adding DECL only when that call returns USECU. Example:
		    	// qualifier DECL with FIA data is rejected unless that call returns USECU.
		    	case 566 : 		if(data_!=null && data_.toString().equals("CACONF"))
		    						return "(TAXR|ATAX|OVEP|PROR|INTP|WITL)";
		    					else if (data_!=null && data_.toString().equals("FIA"))
		    						if (this.tg.getRootBlockName().equals("USECU"))
		    							return "(PRFC|NWFC|INTR|NXRT|DECL)";
		    						else return "(PRFC|NWFC|INTR|NXRT)";
		    					else if (data_!=null && data_.toString().equals("CADETL"))
		    						return "(RDIS|INTR|NWFC|PRFC|PTSC|SHRT|RLOS|INDX)";
		    					else if (data_!=null && data_.toString().equals("CASHMOVE"))
		    						return "(ATAX|CHAR|ESOF|FISC|INCE|INTP|RATE|SOFE|TAXC|TAXR|TXIN|TXPR|TXRC|WITL|DEEM)";
                                                else if (data_!=null && data_.toString().equals("SECMOVE"))
                                                    return "(CHAR|FISC|RATE|TAXC|TRAX|TAXR|WITL)";
                                                else return "(EXCH|RDIS|CHAR|INTR|RATE|SOFE|PROR|PTSC)";
						
		    	// As in 566, FIA depends on the root block name; here CAOPTN takes the place of
		    	// CACONF, and null data reaches the same EXCH fallback that 566 uses.
		    	case 564:		if (data_!=null && data_.toString().equals("FIA"))
		    						if (this.tg.getRootBlockName().equals("USECU"))
		    							return "(PRFC|NWFC|INTR|NXRT|DECL)";
		    						else return "(PRFC|NWFC|INTR|NXRT)";
		    					else if (data_!=null && data_.toString().equals("CADETL"))
		    						return "(RDIS|INTR|BIDI|NWFC|PTSC|PRFC|RINR|RSPR|SHRT|RLOS|DEVI|INDX)";
		    					else if (data_!=null && data_.toString().equals("CAOPTN"))
		    						return "(TAXR|ATAX|OVEP|PROR|INTP|TXIN|WITL|BIDI)";
                                                else if (data_!=null && data_.toString().equals("CASHMOVE"))                                                
		    						return "(ATAX|CHAR|ESOF|INCE|INTP|RATE|SOFE|TAXC|TAXR|TXIN|TXPR|TXRC|WITF|WITL|DEEM)";
	                    else if (data_!=null && data_.toString().equals("SECMOVE"))
		    						return "(TRAT|CHAR|FISC|RATE|TAXC|TRAX)";
                        else return "(EXCH|RDIS|CHAR|INTR|RATE|SOFE|PROR|PTSC)";
		    	// BENODET allows only TAXR; null or other data gets OFFR, OSUB, TAXB and WITL.
		    	case 565:		if (data_!=null && data_.toString().equals("FIA"))
		    						return "(PRFC|NWFC|INTR|NXRT)";
		    					else if (data_!=null && data_.toString().equals("BENODET"))
		    						return "(TAXR)";	    				
		    					else return "(OFFR|OSUB|TAXB|WITL)";
		    	case 5741 : return "(TAXR|WITF|WITL)";
		    	case 568 : 		return "(PRFC|NWFC|INTR|NXRT)";				    				
		    	case 584 : 		return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX)";				    				
		    	case 528 :
		    	case 540 : 
		    	case 541 : 
		    	case 542 :
		    	case 543 :
		    	case 544 :
		    	case 545 :
		    	case 546 :
		    	case 547 :
		    	// The ten categories above share one choice: FIA data gets the seven-code FIA
		    	// list, and anything else gets the REPO group.
		    	case 586 : 		if (data_!=null && data_.toString().equals("FIA"))
		    						return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		    					else return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		    	// 578 and 529 keep that layout but trim a list: the 578 fallback is only REPO and
		    	// RSPR, and the 529 FIA list drops YTMR.
		    	case 578 : 		if (data_!=null && data_.toString().equals("FIA"))
		    						return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		    					else return "(REPO|RSPR)";
		    	case 529 : 		if (data_!=null && data_.toString().equals("FIA"))
		    						return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX)";
		    					else return "(REPO|RSPR|PRIC|SLMG|SHAI)";

		    	// EXPD and COLD both give MARG and CHAI, REPV gives REPO, and any other data
		    	// allows only SHAI.
		    	case 506 : 		if (data_!=null && data_.toString().equals("EXPD"))
		    						return "(MARG|CHAI)";
		    					else if (data_!=null && data_.toString().equals("REPV"))
		    						return "(REPO)";									
		    					else if (data_!=null && data_.toString().equals("COLD"))
		    						return "(MARG|CHAI)";
									else return "(SHAI)";
		    		
		    	// 514, 513 and 502 first test one data value (CONFDET for 514, ORDRDET for 513 and
		    	// 502), then FIA, then fall back to the REPO group; 502 adds SWRT to its first
		    	// list.
		    	case 514:		if (data_!=null && data_.toString().equals("CONFDET"))
									return "(CORA|COWA)";
								else if (data_!=null && data_.toString().equals("FIA"))
		    						return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		    					else return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		    	case 513:		if (data_!=null && data_.toString().equals("ORDRDET"))
									return "(CORA|COWA)";
								else if (data_!=null && data_.toString().equals("FIA"))
		    						return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		    					else return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		    	// TRANSDET and VALDET have their own lists; any other data allows only MARG.
		    	case 569:		if (data_!=null && data_.toString().equals("TRANSDET"))
		    						return "(PRIC|MARG|RSPR)";
		    					else if (data_!=null && data_.toString().equals("VALDET"))
		    						return "(VAFC)";
									else return "(MARG)";
		    	case 502:		if (data_!=null && data_.toString().equals("ORDRDET"))
		    				return "(CORA|COWA|SWRT)";
		    				else if (data_!=null && data_.toString().equals("FIA"))
		    					return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		    				else return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		    	case 587 :
		    	case 588 :		return "(INTR|NXRT)";
		    	
		    	default : 		return "";
	    	}
	    }
	    
	
}
