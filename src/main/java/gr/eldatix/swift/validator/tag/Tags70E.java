/*
 * Validates 70E: after the Tags70_a checks, the second slash field must be empty, the third is
 * checked with belongsToX at 35, and up to ten data lines are allowed, each line after the first
 * checked at 35 with failures tagged by a one-based line number. getValidateErrorMessageDescr
 * picks the allowed qualifier pattern from messageCategory and, for many categories, from the
 * context stored in data_.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Validates tag 70E.
 */
public class Tags70E extends Tags70_a{
	/**
	 * Written at the start of validateThis and read only by getValidateErrorMessageDescr; its
	 * toString is compared with section names, and null falls to each case's final else.
	 */
	private Object data_ = null;

	@Override
	public void validateThis(Object data) throws Exception
	{
		// Must precede the super call so any pattern lookup during it uses this call's context
		// instead of the previous one.
		this.data_ = data;
		super.validateThis(data);
		// SplittedString[0] is Qualifier
		// splited string length is checked.
		if(!splitedString[1].equals(""))
			throw new ValidationErrorException(getErrorMessage("SV04"));
		belongsToX(splitedString[2], 35);
		// Eleven or more data lines fail with SV01; ten is the limit.
		if (super.getTag().getNumberOfDataLines() > 10)
			throw new ValidationErrorException(getErrorMessage("SV01"));
		for (int i = 1; i < super.getTag().getNumberOfDataLines(); i++) {
			try {
				belongsToX(i, super.getTag().getName(),super.getTag().getDataLineAt(i), 35);
				// throws exception
			} catch (ValidationErrorException vee) {
				throw new ValidationErrorException(vee.getMessage() + " Line "
						+ (i + 1));
			}
		}
	}
	
	@Override
	public String  getValidateErrorMessageDescr()
	{
		String msgs = "";
		// Categories with no case, such as 530, return the empty string.
		switch(messageCategory)
		{
		case 500:
		case 501:
			msgs = "FIAN";
			break;
			
		// Context names are matched exactly and case-sensitively with equals, so FIA does not
		// match FIAN or a lower-case fia.
		case 502:
			if (data_ != null && data_.toString().equals("TRADPRTY"))
				msgs = "(DECL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else
				msgs = "(TPRO)";
			break;

		case 508:
			if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else
				msgs = "(SPRO)";
			break;

		case 509:
			msgs = "DECL";
			break;
			
		case 519:
			msgs = "FIAN";
			break;

		case 524:
			if (data_ != null && data_.toString().equals("INPOSDET"))
				msgs = "(SPRO)";
			else
				msgs = "(FIAN)";
			break;

		// 527 and 558 share one two-code pattern whatever the context.
		case 527:
		case 558:
			msgs = "(CINS|NOTE)";
			break;
			
		case 528:
			if (data_ != null && data_.toString().equals("CONFDET"))
				msgs = "(TPRO)";
			else if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else
				msgs = "(DECL)";
			break;
			
		case 529:
			if (data_ != null && data_.toString().equals("CONFDET"))
				msgs = "(TPRO)";
			else if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else
				msgs = "(DECL)";
			break;

		case 535:
			if (data_ != null && data_.toString().equals("FIN"))
				msgs = "(HOLD)";
			else
				msgs = "(FIAN)";
			break;
			
		case 586:
			if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else
				msgs = "(DECL)";
			break;
			
		case 578:
			if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else
				msgs = "(DECL)";
			break;
			
		case 584:
			if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else
				msgs = "(DECL)";
			break;
			
		case 576:
			if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else
				msgs = "(DECL)";
			break;
			
		// 513 through 518 test CONFPRTY before FIA; 515 and 518 differ from 513 and 514 only by
		// adding RSTR to the default pattern.
		case 513:
			if (data_ != null && data_.toString().equals("CONFPRTY"))
				msgs = "(DECL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else 
				msgs = "(TPRO)";
			
			break;
			
		case 514:
			if (data_ != null && data_.toString().equals("CONFPRTY"))
				msgs = "(DECL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else 
				msgs = "(TPRO)";
			break;
			
		case 515:
			if (data_ != null && data_.toString().equals("CONFPRTY"))
				msgs = "(DECL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else 
				msgs = "(TPRO|RSTR)";
			break;
			
		case 518:
			if (data_ != null && data_.toString().equals("CONFPRTY"))
				msgs = "(DECL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else 
				msgs = "(TPRO|RSTR)";
			break;
			
		// Five categories share the bare TRDE code.
		case 380:
		case 381:
		case 536:
		case 537:
		case 575:
			msgs = "TRDE";
			break;
			
		case 538:
			if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else
				msgs = "(SPRO)";
			break;
			
		case 541:
		case 542:
		case 543:
		case 544:
		case 545:
		case 546:
		case 547:
		// For 540 to 547, TRADDET allows either FXIN or SPRO; other non-FIA contexts, null
		// included, get (DECL).
		case 540:
			if (data_ != null && data_.toString().equals("FIA"))
				msgs = "(FIAN)";
			else if (data_ != null && data_.toString().equals("TRADDET"))
				msgs = "(FXIN|SPRO)";
			else
				msgs = "(DECL)";
			break;
			
		case 548:
			msgs = "SPRO";
			break;
			
		case 568:
			msgs = "(ADTX|REGI|INCO|COMP|PACO|WEBB|TAXE|DISC|TXNR|CETI)";
			break;
			
		// 564 falls back to a nine-code pattern when data_ is neither CADETL nor CAOPTN, null
		// included.
		case 564:
			if (data_ != null && data_.toString().equals("CADETL"))
				msgs = "(OFFO|WEBB|NAME)";
			else if (data_ != null && data_.toString().equals("CAOPTN"))
				msgs = "(ADTX|TXNR|INCO|COMP|NSER|TAXE|DISC|CETI)";
			else 
				msgs = "(ADTX|TXNR|REGI|INCO|COMP|PACO|TAXE|DISC|CETI)";
			break;
			
		case 566:
			if (data_ != null && data_.toString().equals("ADDINFO"))
				msgs = "(ADTX|TXNR|PACO|TAXE)";
			else  
				msgs = "(PACO)";
			break;
			
		// 565 checks BENODET before CAINST; any other context gets (REGI|PACO|CETI).
		case 565:
			if (data_ != null && data_.toString().equals("BENODET"))
				msgs = "(CETI)";
			else if (data_ != null && data_.toString().equals("CAINST"))
				msgs = "(COMP|DLVR|FXIN|INST)";
			else  
				msgs = "(REGI|PACO|CETI)";
			break;
			
		// Category values need not be three digits: 5741 and 5742 have their own cases.
		case 5741:
			msgs = "ADTX";
			break;
			
		case 5742:
			if (data_ != null && data_.toString().equals("TREATBENF"))
				msgs = "(COMP)";
			else
				msgs = "(ADTX)";
			break;
			
		case 567:
			msgs = "(ADTX|INCO|COMP|PACO)";
			break;
			
		case 587:
			if (data_ != null && data_.toString().equals("DRPRTY"))
				msgs = "(PACO)";
			else
				msgs = "(ADTX|LEGL|PACO|PREL|REGI|AMNT|DECL)";
			break;
			
		// 588 has three outcomes: PREDET, ADDINFO, then (PACO) for everything else.
		case 588:
			if (data_ != null && data_.toString().equals("PREDET"))
				msgs = "(PREL)";
			else if (data_ != null && data_.toString().equals("ADDINFO"))
				msgs = "(ADTX|LEGL|PACO|REGI|AMNT|DECL)";
			else  
				msgs = "(PACO)";
			break;
			
		case 569:
			msgs = "COLL";
			break;
			
		case 589:
			if (data_ != null && data_.toString().equals("DRPRTY"))
				msgs = "(PACO)";
			else
				msgs = "(ADTX)";
			break;
		}
		
		return msgs;
	}
}
