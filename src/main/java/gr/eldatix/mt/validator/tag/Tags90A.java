/*
 * Validates a percentage-type price field. After Tags90_a's checks, the value is split on "/" into
 * four fields. The fourth goes through checkForN15d, and its sign is checked against the type code
 * in the third field. That code must then be DISC, PRCT, PREM or YIEL.
 * getValidateErrorMessageDescr chooses the allowed qualifiers from messageCategory and from the
 * block name kept in data_ by validateThis.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags90A extends Tags90_a
{
	/**
	 * Block context read by getValidateErrorMessageDescr through toString(); null gives an empty
	 * block name.
	 */
	private Object data_= null;
	public void validateThis( Object data ) throws Exception
	{
		// Stored before super.validateThis, so any qualifier lookup during that call reads this
		// call's block and not the previous one's.
		data_= data;
		
		super.validateThis(data);
		
		// Splits the value again into at most four fields; from here on splitedString holds that
		// layout, and anything other than exactly four fields fails with SV04.
		splitTagToStringArray("/",4);
		
		if ( splitedString.length == 4 ) {
			// Amount d(15)
			checkForN15d(3, PlainTextSwiftErrorMsgs.T40c, PlainTextSwiftErrorMsgs.T14h);
			
			// Sign by percentage type
			checkSignByPercentageType(splitedString[2], splitedString[3].startsWith("N"));
			
			// This check runs after checkSignByPercentageType, which has already seen the type
			// code. String.matches must match the whole code, so PRCTX fails with K90.
			if ( ! splitedString[2].matches("(DISC|PRCT|PREM|YIEL)") ) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K90 + " DISC,PRCT,PREM,YIEL");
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
		
        // Block names are tested in order, and the first match wins. For 540 the block TRADDET
        // gives DEAL, FIA gives (INDC|MRKT|EXER), and any other block gives (LOTS). Categories
        // with no case, such as 503, fall to the empty string at the end.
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
	        
        	case 537 :
 	        case 548 : return "(AMNT)";

 	        case 540 :
	        case 542 :
	        case 544 :
	        case 546 : {
	        	if ( "TRADDET".equals(blockName) ) {
	        		return "DEAL";
	        	} 
	        	else if ( "FIA".equals(blockName) ) {
	        		return "(INDC|MRKT|EXER)";
	        	}
	        	else {
	        		return "(LOTS)";
	        	}
	        }
 	        
 	        case 541 :
	        case 543 :
	        case 545 :
	        case 547 :  {
	        	if ( "TRADDET".equals(blockName) ) {
	        		return "DEAL";
	        	} 
	        	else if ( "FIA".equals(blockName) ) {
	        		return "(INDC|MRKT|EXER)";
	        	}
	        	else {
	        		return "(LOTS)";
	        	}
	        }
 	        
 	        // 576 has no TRADDET test: every block except FIA gets (DEAL|STOP|LIMI).
 	        case 576 : {
 	        	if ( "FIA".equals(blockName) ) {
	        		return "(INDC|MRKT|EXER)";
	        	}
 	        	return "(DEAL|STOP|LIMI)";
 	        }
        	        
 	        
 	        case 578 : {
 	        	if ( "TRADDET".equals(blockName) ) {
	        		return "(DEAL)";
	        	} 
 	        	else if ( "FIA".equals(blockName) ) {
	        		return "(INDC|MRKT|EXER)";
	        	}
	        	else {
	        		return "(LOTS)";
	        	}
 	        }
 	        
 	        case 586 : {
 	        	if ( "ALLDET".equals(blockName) ) {
	        		return "(DEAL)";
	        	} 
 	        	else if ( "FIA".equals(blockName) ) {
	        		return "(INDC|MRKT|EXER)";
	        	}
	        	else {
	        		return "(LOTS)";
	        	}
 	        }
 	        
	        // For 513 the blocks PAFILL, ORDRDET and REFPRICE each select a list, and REFPRICE
	        // returns PRIC without parentheses; any other block falls to (INDC|MRKT|EXER).
	        case 513 : {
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

 	        case 514 : {
 	        	if("CONFDET".equals(blockName)) {
		        	return "(DEAL|MAUP|MADW)";
		        }
		        else {
		        	return "(INDC|MRKT|EXER)";
		        }
 	        }
 	        
 	        
 	        // PAFILL is tested before CONFDET, and both admit DEAL; every other block gets the
 	        // price qualifiers.
 	        case 515 : {

 	        	if ( "PAFILL".equals(blockName) ) {
	        		return "DEAL";
	        	}
 	        	
 	        	if ( "CONFDET".equals(blockName) ) {
		        	return "(DEAL|MAUP|MADW)";
		        }
		        else {
		        	return "(INDC|MRKT|EXER)";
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
 	        
 	        // For 535, BREAK allows only LOTS, and the fallback omits EXER, which only FIA admits.
 	        case 535 : {
 	        	if ( "FIA".equals(blockName) ) {
 	        		return "(INDC|MRKT|EXER)";
 	        	}
 	        	else if ( "BREAK".equals(blockName) ) {
 	        		return "(LOTS)";
 	        	}
 	        	else {
 	        		return "(INDC|MRKT)";
 	        	}
 	        }
 	        
 	        case 536 : return "(INDC|MRKT)";
 	        
 	        
 	        // 564 tests five blocks in order; an empty or unknown block gets the broadest list,
 	        // which includes EXER and ISSU.
 	        case 564 : {
 	        	if ( "CADETL".equals(blockName) ) {
 	        		return "(MAXP|MINP|FBIP|LBIP)";
 	        	}
 	        	else if ( "CAOPTN".equals(blockName) ) {
 	        		return "(CINL|OSUB|MAXP|MINP|FBIP|LBIP)";
 	        	}
 	        	else if ( "SECMOVE".equals(blockName) ) {
 	        		return "(INDC|MRKT|OFFR|PRPP|CINL)";
 	        	}
 	        	else if ( "FIA".equals(blockName) ) {
 	        		return "(ISSU)";
 	        	}
 	        	else if ( "CASHMOVE".equals(blockName) ) {
 	        		return "(OFFR|PRPP|CINL)";
 	        	}
 	        	else {
 	        		return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|MAXP|MINP)";
 	        	}
 	        }
 	        
 	        case 565 : {
 	        	return "(INDC|MRKT|ISSU|OFFR|PRPP)";
 	        }
 	        
 	        
 	        // 566 differs from 564 in that the CACONF block admits OSUB and MAXP/MINP, and the
 	        // fallback adds OSUB.
 	        case 566 : {
 	        	if ( "CADETL".equals(blockName) ) {
 	        		return "(MRKT|MAXP|MINP)";
 	        	}
 	        	else if ( "CACONF".equals(blockName) ) {
 	        		return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|OSUB|MAXP|MINP)";
 	        	}
 	        	else if ( "SECMOVE".equals(blockName) ) {
 	        		return "(INDC|MRKT|OFFR|PRPP|CINL)";
 	        	}
 	        	else if ( "FIA".equals(blockName) ) {
 	        		return "(ISSU)";
 	        	}
 	        	else if ( "CASHMOVE".equals(blockName) ) {
 	        		return "(OFFR|PRPP|CINL)";
 	        	}
 	        	else {
 	        		return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|OSUB)";
 	        	}
 	        }
 	        
 	        case 569 : {
 	        	return "MRKT";
 	        }
	        
        }
        return "";
	}
}
