/*
 * Validates a narrative field whose value Tags70_a splits into a qualifier, a middle field that
 * must be empty, and text. The text and every later data line must pass the X character check at
 * 35 characters, and at most ten data lines are allowed. The allowed qualifier depends on
 * messageCategory and on a block name. validateThis stores that block name in data_ before calling
 * the base class, and getValidateErrorMessageDescr reads it when Tags70_a checks the qualifier.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags70E extends Tags70_a
{
	/**
	 * Block context for the qualifier lookup, read as data_.toString(); a null value leaves the
	 * block name empty.
	 */
	private Object data_= null;
	
	public void validateThis( Object data ) throws Exception
	{
		// This assignment must come before super.validateThis, because the base class calls
		// getValidateErrorMessageDescr, which reads data_; assigning it later would check the
		// qualifier against the previous call's block.
		data_= data;
		
		super.validateThis(data);
		
		// Index 1 is the text between the first and second slash and must be empty, so QUAL//text
		// passes and QUAL/X/text fails with SV04.
		if ( ! splitedString[1].equals("")){
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		
		// Text
		belongsToX(splitedString[2], 35);
		
		// Add Information
		if ( getTag().getNumberOfDataLines() > 10 ) {
			// More than ten data lines fails with SV01 before any line after index 0 is checked.
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV01);
		}
		
		// The loop starts at index 1, so it covers every data line after index 0; the text after
		// the qualifier was already checked through splitedString[2].
		int i= 1;
		while ( i < getTag().getNumberOfDataLines() ) {
			try {
				belongsToX(i, getTag().getName(), getTag().getDataLineAt(i), 35);
				// i advances only after a line passes, so when the catch runs, i still points at
				// the failing line.
				i++;
			}
			catch (ValidationErrorException ex) {
				throw new ValidationErrorException( ex.getMessage() + " Line " + (i+1));
			}
		}

	}
	
	public String getValidateErrorMessageDescr()
	{
		// An empty name matches no block test, so each block-dependent case below takes its final
		// else or fallback return.
		String blockName = "";
    	
    	if ( data_ != null ) {
    		blockName = data_.toString();
    	}
    	
        // Returns the allowed-qualifier alternation that Tags70_a passes to checkQualifier, chosen
        // by category and then block name. For example, 502 with block FIA gives (FIAN), with
        // TRADPRTY gives (DECL), and with any other block gives (TPRO). Every case returns, so no
        // case falls through into the next.
        switch (messageCategory){
	        case	380	:
	        case	381	:
	        case	536	:
	        case	575	: return "TRDE"; 
	        case	500	:
	        case	501	:
	        case	519 : return "FIAN";	
	        case	508	:	        
   	        case	538	: {
   	        	// For 508 and 538 only the FIA block differs; every other block, including an
   	        	// empty name, gets (SPRO).
   	        	if ( "FIA".equals(blockName) ) {
   	        		return "(FIAN)";
   	        	}
   	        	else {
   	        		return "(SPRO)";
   	        	}
   	        }
	        case	509	: return "DECL";
	        case	502 : {
	        	if ( "TRADPRTY".equals(blockName) ) {
	        		return "(DECL)";
	        	}
	        	else if ( "FIA".equals(blockName) ) {
	        		return "(FIAN)";
	        	}
	        	else {
	        		return "(TPRO)";
	        	}
	        }
	        case	513	: 
	        case	514	: {
	        	if ( "CONFPRTY".equals(blockName) ) {
	        		return "(DECL)";
	        	}
	        	else if ( "FIA".equals(blockName) ) {
	        		return "(FIAN)";
	        	}
	        	else {
	        		return "(TPRO)";
	        	}
	        }
	        case	515 : 
	        case 518	: {
	        	if ( "CONFPRTY".equals(blockName) ) {
	        		return "(DECL)";
	        	}
	        	else if ( "FIA".equals(blockName) ) {
	        		return "(FIAN)";
	        	}
	        	else {
	        		return "(TPRO|RSTR)";
	        	}
	        }
	        case	527	:
	        case	558	: return "(CINS|NOTE)";
	        case	528	:
	        case	529	: {
	        	if ("CONFDET".equals(blockName) ) {
	        		return "(TPRO)";
	        	}
	        	else if ("FIA".equals(blockName) ) {
	        		return "(FIAN)";
	        	}
	        	else {
	        		return "(DECL)";
	        	}
	        }
	        case 535 : {
	        	if ( "FIN".equals(blockName) ) {
	        		return "(HOLD)";
	        	}
	        	else {
	        		return "(FIAN)";
	        	}
	        }
	        case	524	: {
	        	if ( "INPOSDET".equals(blockName) ) {
	        		return "(SPRO)";
	        	}
	        	else {
	        		return "(FIAN)";
	        	}
	        }
	        case 537 : {
	        	// For 537, six block names map to (ADTX) and FIA maps to (FIAN); anything else
	        	// returns TRDE without parentheses.
	        	if ( "PENA".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "PENACUR".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "PENACOUNT".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "PENDET".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "CALDET".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "TRAN".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "FIA".equals(blockName) ) {
	        		return "(FIAN)";
	        	}
	        	else {
	        		return "TRDE";
	        	}
	        }
	        
	        case 548 : {
	        	// 548 has the same block tests as 537, but its fallback is SPRO instead of TRDE.
	        	if ( "PENA".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "PENACUR".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "PENACOUNT".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "PENDET".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "CALDET".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "TRAN".equals(blockName) ) {
	        		return "(ADTX)";
	        	}
	        	else if ( "FIA".equals(blockName) ) {
	        		return "(FIAN)";
	        	}
	        	else {
	        		return "SPRO";
	        	}
	        }

	        case 540 :
	        case 541 :
	        case 542 :
	        case 543 :
	        case 544 :
	        case 545 :
	        case 546 :
	        case 547 : {
	        	// FIA is tested before TRADDET, and every other block gets (DECL).
	        	if ("FIA".equals(blockName) ) {
	        		return "(FIAN)";
	        	}
	        	else if ("TRADDET".equals(blockName)) {
	        		return "(FXIN|SPRO)";
	        	}
	        	else {
	        		return "(DECL)";
	        	}
	        }
	        
	        case 564 : {
	        	if ( "CADETL".equals(blockName) ) {
	        		return "(OFFO|WEBB|NAME|EPWI)";
	        	}
	        	if ( "CAOPTN".equals(blockName) ) {
	        		return "(ADTX|TXNR|INCO|COMP|NSER|TAXE|DISC|CETI)";
	        	} 
	        	if ("ADDINFO".equals(blockName)){
	        		return "(ADTX|TXNR|REGI|INCO|COMP|PACO|TAXE|DISC|BAIN|CETI|PTNI)";
	        	}
	        	// Category 564 with any block other than CADETL, CAOPTN or ADDINFO gets an empty
	        	// pattern.
	        	return "";
	        }
	        case 565 : {
	        	if ( "BENODET".equals(blockName) ) {
	        		return "(CETI)";
	        	}
	        	
	        	if ( "CAINST".equals(blockName) ) {
	        		return "(COMP|DLVR|FXIN|INST)";
	        	}
	        	
	        	// For 565, any block other than BENODET or CAINST, including an empty name, gets
	        	// this list.
	        	return "(REGI|PACO|CETI)";
	        }
	        
	        
	        case 566 : {
	        	if ( "ADDINFO".equals(blockName) ) {
	        		return "(ADTX|TXNR|PACO|TAXE)";
	        	}
	        	return "(PACO)";
	        }
	        
	        case 567 : {
	        	return "(ADTX|INCO|COMP|PACO)";
	        }

	        case 568 : {
	        	return "(ADTX|REGI|INCO|COMP|PACO|WEBB|TAXE|DISC|TXNR|CETI|PTNI)";
	        }
	        
	        case 569 : return "COLL";
	        
	        case 576 :
	        case 578 :
	        case 584 :
	        case 586 : {
	        	if ("FIA".equals(blockName) ) {
	        		return "(FIAN)";
	        	}
	        	else {
	        		return "(DECL)";
	        	}
	        }
	        
	        
	        case 587 : {
	        	if ( "DRPRTY".equals(blockName) ) {
	        		return "(PACO)";
	        	}
	        	else {
	        		return "(ADTX|LEGL|PACO|PREL|REGI|AMNT|DECL)";
	        	}
	        }
	        
	        case 588 : {
	        	if ( "PREDET".equals(blockName) ) {
	        		return "(PREL)";
	        	}
	        	
	        	if ( "ADDINFO".equals(blockName) ) {
	        		return "(ADTX|LEGL|PACO|REGI|AMNT|DECL)";
	        	}
	        	
	        	return "(PACO)";
	        	
	        }
	        
	        case 589 : {
	        	
	        	if ( "DRPRTY".equals(blockName) ) {
	        		return "(PACO)";
	        	}
	        	
	        	return "(ADTX)";
	        	
	        }
	        
	        case 5741 : return "ADTX";
	        
	        case 5742 : {

	        	if ( "TREATBENF".equals(blockName) ) {
	        		return "(COMP)";
	        	}
	        	
	        	return "(ADTX)";
	        	
	        }
	        
        }
        // Reached only for categories with no case above.
        return "";
	}

}
