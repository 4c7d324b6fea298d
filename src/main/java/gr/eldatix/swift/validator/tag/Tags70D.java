/*
 * Validates 70D: after the Tags70_a checks, the third slash field is checked with belongsToX at
 * 35, at most six data lines are allowed and each line after the first is checked at 35, failures
 * carrying a one-based line number. getValidateErrorMessageDescr maps messageCategory, and for
 * some categories the stored data_, to the qualifier pattern.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Validates tag 70D.
 */
public class Tags70D extends Tags70_a{
	
	@Override
	public void validateThis(Object data) throws Exception
	{
		// Set first so the category lookup uses this call's context.
		this.data_ = data;
		super.validateThis(data);
		// SplittedString[0] is Qualifier
		// splited string length is checked.
		belongsToX(splitedString[2], 35);
		
		if (super.getTag().getNumberOfDataLines() > 6)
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
	
	private Object data_ = null;

	@Override
	public String  getValidateErrorMessageDescr()
	{
		String msgs = "";
		
		// Categories with no case return the empty string.
		switch(messageCategory)
		{
		case 510:
		case 509:
			msgs = "REAS";
			break;

		case 502:
		case 513:
		case 514:
		case 515:
		case 518:
		case 528:
		case 529:
			msgs = "(REGI)";
			break;

		case 506:
			msgs = "(EXPO)";
			break;
			
		case 507:
		case 567:
		case 558:
			msgs = "REAS";
			break;
			
		case 380:
		case 381:
			msgs = "(REAS)";
			break;

		case 530:
		case 537:
		case 589:
			msgs = "REAS";
			break;

		case 576:
			msgs = "PART";
			break;
			
		case 578:
			if (data_ != null && data_.toString().equals("FIAC"))
				msgs = "(DENC)";
			else
				msgs = "(REGI)";
			break;
		case 584:
			msgs = "PART";
			break;
			
		case 586:
			if (data_ != null && data_.toString().equals("FIAC"))
				msgs = "(DENC)";
			else
				msgs = "(REGI)";
			break;
			
		case 548:
			msgs = "REAS";
			break;

		case 541:
		case 542:
		case 543:
		case 544:
		case 545:
		case 546:
		case 547:
		case 540:
			// null and CSHPRTY both reach REAS, since the REGI test needs a non-null value other
			// than CSHPRTY; FIAC is tested first and gives (DENC).
			if (data_ != null && data_.toString().equals("FIAC"))
				msgs = "(DENC)";
			else if (data_ != null && ! data_.toString().equals("CSHPRTY"))
				msgs = "(REGI)";
			else
				msgs = "REAS";
			break;
		}
		
		return msgs;
	}
}
