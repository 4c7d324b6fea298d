/*
 * Validates an amount-type price field. After Tags90_a's checks, the value is split on "/" into a
 * qualifier, a second field, an amount type code and an amount. The allowed type code depends on
 * messageCategory and, for some categories, on the qualifier. The amount is a three-character
 * prefix checked by belongsToA, followed by a value checked by belongsToD and checkRate.
 * getValidateErrorMessageDescr supplies the allowed qualifiers for each category and block name,
 * which it reads from data_.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags90B extends Tags90_a
{
	private Object data_= null;
	public void validateThis( Object data ) throws Exception
	{
		// Must come before super.validateThis, so any qualifier lookup made during that call reads
		// this call's block.
		data_= data;
		
		String blockName = "";
    	
    	if ( data_ != null ) {
    		blockName = data_.toString();
    	}
		
		super.validateThis(data);

	

		// Splits again into at most four fields; exactly four are needed, and any other count
		// fails with SV04 at the outer else.
		splitTagToStringArray("/",4);

		if ( splitedString.length == 4 ) {
			String qualifier= splitedString[0];
			String nrofdecimals= splitedString[1];
			String amtypecode= splitedString[2];
			String amount= splitedString[3];
			
        	// For 564, only two qualifier groups restrict the type code: MAXP with PLOT passes,
        	// MAXP with NEGA fails with K90c, and a qualifier outside both groups passes with any
        	// code.
        	if ( messageCategory == 564 ) {
        		if ( qualifier.matches("(CINL|OSUB|MAXP|MINP|FBIP|LBIP)")
        				&& ! amtypecode.matches("(ACTU|DISC|PLOT|PREM)") ) {
        		    	throw new ValidationErrorException(FormattedSwiftErrorMsgs.K90c.format("Qualifier is CINL or Qualifier is OSUB or Qualifier is MAXP or Qualifier is MINP or Qualifier is FBIP or Qualifier is LBIP"," ACTU, DISC, PLOT, PREM"));
        		}
        		// This group is narrower: MACI with DISC fails here, although DISC passes for
        		// CINL.
        		if ( qualifier.matches("(MACI|MICI|MMCI)")
        				&& ! amtypecode.matches("(ACTU|PLOT)") ) {
        		    	throw new ValidationErrorException(FormattedSwiftErrorMsgs.K90c.format("Qualifier is MACI or Qualifier is MICI or Qualifier is MMCI"," ACTU, PLOT"));
        		}
        	}
        	else if ( messageCategory == 565 ) {
        		// 565 applies one list to every qualifier and reports K90 without a qualifier
        		// condition.
        		if ( ! amtypecode.matches("(ACTU|DISC|PLOT|PREM)") ) {
        			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90 + " ACTU, DISC, PLOT, PREM");
        		}
            }
        	else if ( messageCategory == 566 ) {
        		// For 566, CAVA must carry ACTU, while every other qualifier takes ACTU, DISC,
        		// PLOT or PREM.
        		if ( qualifier.matches("(CAVA)") ) {
        			if ( ! amtypecode.matches("(ACTU)") ) {
        				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90 + " ACTU, DISC, PLOT, PREM");
        			}
        		}
        		else {
        			
        			if ( ! amtypecode.matches("(ACTU|DISC|PLOT|PREM)") ) {
        				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90 + " ACTU, DISC, PLOT, PREM");
        			}
        		}
        	}
        	else if ( Utilities.<Integer>setOf(540,541,542,543,544,545,546,547,578,586).contains(messageCategory) ) {
        		if ( qualifier.matches("(DEAL)") ) {
        			if ( ! amtypecode.matches("(ACTU|DISC|NEGA|PREM)") ) {
        				throw new ValidationErrorException(FormattedSwiftErrorMsgs.K90c.format("Qualifier is DEAL"," ACTU, DISC, NEGA, PREM"));
        			}
        		}
        		else if (qualifier.matches("(INDC|MRKT|EXER|LOTS)") ) {
        			if ( ! amtypecode.matches("(ACTU|DISC|PREM)") ) {
        				throw new ValidationErrorException(FormattedSwiftErrorMsgs.K90c.format("Qualifier is INDC or Qualifier is MRKT or Qualifier is EXER or Qualifier is LOTS"," ACTU, DISC, PREM"));
        			}
        		}
        	}
        	else {
        		// Fallback for every other category: only ACTU, DISC or PREM, reported with K90a.
        		if ( ! amtypecode.matches("(ACTU|DISC|PREM)") ) {
        			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90a + " ACTU, DISC, PREM");
        		}
        	}
			
			
			// Requires at least one character after the three-character prefix, and keeps
			// substring(0,3) from throwing on shorter values. For example, EUR12,5 splits into EUR
			// and 12,5, while EUR alone fails with SV04.
			if ( amount.length() > 3 ) {

				belongsToA( amount.substring(0,3), 3, 3, PlainTextSwiftErrorMsgs.T52);
				// The remainder is checked twice: belongsToD with a limit of 15, then checkRate,
				// which reports T40c.
				belongsToD( amount.substring(3), 15 );
				checkRate(amount.substring(3), PlainTextSwiftErrorMsgs.T40c);
			}
			else {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}
			
		}
		else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}
	
	public String getValidateErrorMessageDescr()
	{
		
		String blockName = "";
    	
    	if ( data_ != null ) {
    		blockName = data_.toString();
    	}
		
        // Returns the allowed-qualifier alternation; block names are tested in order, and unlisted
        // categories get the empty string at the end. Some lists link to validateThis: the 564
        // CAOPTN list admits MACI, MICI and MMCI, which validateThis then limits to ACTU or PLOT.
        switch (messageCategory)
        {
	        
        	case	500	:
	        case	501	:
	        case	519	:
        	case	508	:
	        case	524	:
	        case	538 :
	        case	584	: return "(INDC|MRKT|EXER)";
	        
	        case	502 : {
	        	if ( "PRIC".equals(blockName) ) {
	        		return "(DEAL|STOP|LIMI)";
	        	}
	        	else {
	        		return "(INDC|MRKT|EXER)";
	        	}
	        }
	        case	506 : return "(EXER)";
	        case	509	: return "(DEAL)";
	        
 	        
	        case	513 : {
	        	if ( "PAFILL".equals(blockName) ) {
	        		return "(DEAL)";
	        	}
	        	
	        	if ( "ORDRDET".equals(blockName) ) {
	        		return "(DEAL|MAUP|MADW)";
	        	}
	        	
	        	if ( "REFPRICE".equals(blockName) ) {
	        		return "PRIC";
	        	}
	        	
	        	return "(INDC|MRKT|EXER)";
	        	
	        }
	        
 	        case	514 : {
 	        	if("CONFDET".equals(blockName)) {
		        	return "(DEAL|MAUP|MADW)";
		        }
		        else {
		        	return "(INDC|MRKT|EXER)";
		        }
 	        }
 	        
 	        
 	        // For 515, the fallback also admits TSMT; PAFILL is tested before CONFDET.
 	        case 515 : {

 	        	if ( "PAFILL".equals(blockName) ) {
	        		return "(DEAL)";
	        	}
 	        	
 	        	if ( "CONFDET".equals(blockName) ) {
		        	return "(DEAL|MAUP|MADW)";
		        }
		        else {
		        	return "(INDC|MRKT|EXER|TSMT)";
		        }
 	        }
 	        
 	        case 518 :
 	        case 528 :
 	        case 529 : {
 	        	if("CONFDET".equals(blockName)) {
		        	return "(DEAL)";
		        }
		        else {
		        	return "(INDC|MRKT|EXER)";
		        }
 	        }
 	       case 530 : return "(BYIY)";
 	       
 	       // For 535, BREAK allows only LOTS; any block other than FIA or BREAK loses EXER.
 	       case	535 : {
		        	if ( "FIA".equals(blockName) ) {
		        		return "(INDC|MRKT|EXER)";
		        	}
		        	else if ( "BREAK".equals(blockName) ) {
		        		return "(LOTS)";
		        	}
		        	return "(INDC|MRKT)";
	       }
	       
 		  case 536 : return "(INDC|MRKT)";
 		  
 		  case 537 :
 		  case 548 : return "(AMNT)";

 	      case 540 : 
 	   	  case 542 :
 	   	  case 544 :
 	   	  case 546 : {
 	        	if ( "TRADDET".equals(blockName) ) {
		        		return "DEAL";
		        	} 
 	        	if ( "FIA".equals(blockName) ) {
 	        		return "(INDC|MRKT|EXER)";
	        	} 
 	        	
 	        	return "(LOTS)";
 	        }
 	        
 	     case 541 : 
 	    	case 543 :
 	    	case 545 :
 	    	case 547 : {
 	        	if ( "TRADDET".equals(blockName) ) {
		        		return "DEAL";
		        } 
 	        	if ( "FIA".equals(blockName) ) {
 	        		return "(INDC|MRKT|EXER)";
	        	} 
 	        	else {
 	        		return "(LOTS)";
 	        	}
 	        }
 	        
 	    // 564 tests six blocks in order, so INTSEC gives only (MRKT). An empty or unknown block
 	    // gets the broadest list, which includes TDMT.
 	    case 564 : {
 	    	if ( "CADETL".equals(blockName) ) {
 	    		return "(MAXP|MINP|FBIP|LBIP)";
 	    	}
 	    	
 	    	if ( "CAOPTN".equals(blockName) ) {
 	    		return "(CINL|OSUB|MACI|MICI|MMCI|MAXP|MINP|FBIP|LBIP)";
 	    	}
 	    	
 	    	if ( "SECMOVE".equals(blockName) ) {
 	    		// The SECMOVE list admits CAVA, which validateThis restricts to type ACTU only
 	    		// under category 566.
 	    		return "(INDC|MRKT|CAVA|OFFR|PRPP|CINL)";
 	    	}
 	    	
 	    	
 	    	if ( "INTSEC".equals(blockName) ) {
 	    		return "(MRKT)";
 	    	}
 	    	
 	    	if ( "FIA".equals(blockName) ) {
	    		return "(ISSU)";
	    	}

 	    	if ( "CASHMOVE".equals(blockName) ) {
 	    		return "(OFFR|PRPP|CINL)";
 	    	}
 	    	
 	    	return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|MAXP|MINP|TDMT)";
 	    }
 	        
 	   
 	  case 565 : {
	    	return "(INDC|MRKT|ISSU|OFFR|PRPP)";
	  }
 	        
      
      // For 566, CACONF and the fallback include TDMT, and SECMOVE admits CAVA, so a CAVA
      // qualifier reaches the ACTU-only check in validateThis.
      case 566 : {
    	  if ( "CADETL".equals(blockName) ) {
    		  return "(MRKT|MAXP|MINP)";
    	  }
    	  
    	  if ( "CACONF".equals(blockName) ) {
    		  return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|TDMT|CINL|OSUB|MAXP|MINP)";
    	  }
    	  
    	  if ( "SECMOVE".equals(blockName) ) {
	    		return "(INDC|MRKT|OFFR|PRPP|CINL|CAVA)";
	      }
    	  
    	  if ( "FIA".equals(blockName) ) {
    		  return "(ISSU)";
    	  }

    	  if ( "CASHMOVE".equals(blockName) ) {
    		  return "(OFFR|PRPP|CINL)";
    	  }
    	  
    	  return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|TDMT|CINL|OSUB)";
    	        	
      }
      
      case 569 : {
    	  return "MRKT";
      }
	        	        
			// For 576, every block except FIA gets the order-price qualifiers DEAL, STOP and LIMI.
			case 576 : {
	        if ("FIA".equals(blockName) ) {
	        	return "(INDC|MRKT|EXER)";
	        }
	        else {
	        	return "(DEAL|STOP|LIMI)";
	        }
			}
	        case 578 : {
	 	        	if ( "TRADDET".equals(blockName) ) {
			        	return "(DEAL)";
			        } 
	 	        	if ( "FIA".equals(blockName) ) {
		        		return "(INDC|MRKT|EXER)";
			        }
			        		 	        	
	        	return "(LOTS)";
	 	    }
	 	        
	 	   // For 586, the block that admits DEAL is ALLDET rather than TRADDET.
	 	   case 586 : {
		 	      	if ( "ALLDET".equals(blockName) ) {
				        	return "(DEAL)";
				        }
		 	        	
				     if ( "FIA".equals(blockName) ) {
			        		return "(INDC|MRKT|EXER)";
				     }
				       
				        	return "(LOTS)";
		 	     }
	 	        	        
	    }
        return "";
	}

}
