/*
 * Validates a three- or four-field tag value after Tags94_a. The code in field 2 is checked
 * against lists chosen by messageCategory, the qualifier in field 0 and sometimes the data object.
 * A filled field 1 replaces those list checks with one belongsToC check of length 8, and an
 * optional field 3 is limited to 30 characters. getValidateErrorMessageDescr maps each category,
 * narrowed by data_, to the qualifiers allowed.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags94B extends Tags94_a 
{

	
	/**
	 * Holds the data object from the latest validateThis call; getValidateErrorMessageDescr and
	 * the 566 SAFE rule read it, and it is null until the first call.
	 */
	private Object data_ = null;

	public void validateThis(Object data) throws Exception 
	{		
		// Assigned before super.validateThis so that any call to getValidateErrorMessageDescr
		// during the superclass check sees the current data.
		data_=data;
		super.validateThis(data);
		// Three fields mean field 3 is absent and four mean it is present; any other count fails
		// with SV04.
		splitTagToStringArray("/", 4);
		if (splitedString.length == 4 || splitedString.length == 3)
		{
			belongsToC(splitedString[2], 4, 4);
			// When field 1 is filled, only belongsToC with 8 runs, and none of the qualifier code
			// lists below apply.
			if (!splitedString[1].equals("")) 			
			{
				belongsToC(splitedString[1], 8);
			}
			else
			{
				// Each validateQualifierNoDatasource call pairs a qualifier in field 0 with the
				// pattern allowed in field 2 and reports K94. For SAFE, 564, 565, 567 and 568
				// accept SHHE or ALLP, while every other category except 566 accepts only SHHE.
				if (messageCategory == 564  || messageCategory == 565 || messageCategory==567 || messageCategory == 568)
				{
					validateQualifierNoDatasource("SAFE", "(SHHE|ALLP)", 2, "K94");
				}
				else if (messageCategory == 566)
				{
					// In 566 ALLP is allowed only when the data object's string is USECU; a null
					// data object gets the SHHE-only rule.
					if (data_!= null && data_.toString().equals("USECU")) validateQualifierNoDatasource("SAFE", "(SHHE|ALLP)", 2, "K94");
					else validateQualifierNoDatasource("SAFE", "(SHHE)", 2, "K94");
				}
				else					
					validateQualifierNoDatasource("SAFE", "SHHE", 2, "K94");		
			
				//plis
				if (messageCategory == 528 || messageCategory == 529 || messageCategory == 564 || messageCategory == 565 || messageCategory == 566 || messageCategory == 568 || 
					messageCategory == 576 || messageCategory == 578 || messageCategory == 586 || messageCategory == 587 || messageCategory == 588)
					validateQualifierNoDatasource("PLIS", "(EXCH|OTCO|PRIM|SECM)", 2, "K94");							
				else if (messageCategory == 500 || messageCategory == 501 || messageCategory == 502 || 
					messageCategory == 508 || messageCategory == 513 || messageCategory == 514 || messageCategory == 515 || messageCategory == 518 || messageCategory == 519 || 
					messageCategory == 524 || messageCategory == 535 || messageCategory == 538 || messageCategory == 540 || messageCategory == 541 || messageCategory == 542 || 
					messageCategory == 543 || messageCategory == 544 || messageCategory == 545 || messageCategory == 546 || messageCategory == 547)
					validateQualifierNoDatasource("PLIS", "(EXCH|OTCO)", 2, "K94");				

				// PRIC and RATS use the same four codes in every category, and TRAD adds VARI only
				// for the categories listed below. PLIS above allows EXCH, OTCO, PRIM and SECM for
				// its first category list and only EXCH or OTCO for its second. A category in
				// neither list, such as 510, gets no PLIS check.
				validateQualifierNoDatasource("PRIC", "(LMAR|FUND|THEO|VEND)", 2, "K94");
								
				//trad
				if (messageCategory == 513 || messageCategory == 514 || messageCategory == 515 || messageCategory == 518 || 
					messageCategory == 527 || messageCategory == 528 || messageCategory == 529 || messageCategory == 536 || 
					messageCategory == 537 || messageCategory == 566 || messageCategory == 540 || messageCategory == 541 || 
					messageCategory == 542 || messageCategory == 543 || messageCategory == 544 || messageCategory == 545 || 
					messageCategory == 546 || messageCategory == 547 || messageCategory == 548)
					validateQualifierNoDatasource("TRAD", "(EXCH|OTCO|PRIM|SECM|VARI)", 2, "K94");				
				else
					validateQualifierNoDatasource("TRAD", "(EXCH|OTCO|PRIM|SECM)", 2, "K94");

				// PLED codes are checked only in category 535.
				if (messageCategory == 535)
				{
					validateQualifierNoDatasource("PLED","(CPTY|REGB)", 2, "K94");
				}

				//rats
				validateQualifierNoDatasource("RATS", "(LMAR|FUND|THEO|VEND)", 2, "K94");
								
			}
		}
		else
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
		
		// Field 3 exists only in the four-field form; it is limited to 30 characters and then
		// passed to checkContinuesSlashes with T26b.
		if (splitedString.length == 4)
		{
			belongsToX(splitedString[3], 30);
			checkContinuesSlashes(splitedString[3], "T26b");
		}
	}


	/**
	 * Returns the qualifier regex allowed in field 0 for messageCategory, and many categories
	 * narrow it by data_. For example, 540 gives TRAD for TRADDET, PLIS for FIA and SAFE
	 * otherwise, including when data_ is null.
	 */
	public String getValidateErrorMessageDescr() 
	{
		switch (messageCategory) {

		case 500:{	

			return "PLIS";

		}

		case 501:{

			return "PLIS";
		}

		case 502:

		{

			// Each data_ test checks for null first, so an unset data object takes the category's
			// fallback return.
			if (data_ != null && data_.toString().equals("ORDRDET")) return "(TRAD|SAFE)";
			return "(PLIS)";

		}

		case 506:

		{

			return "(PRIC|RATS)";

		}

		case 508:

		{
			if (data_ != null && data_.toString().equals("FIA"))
				return "(PLIS)";
			return "(SAFE)";

		}
		case 513:
		{	
			if (data_ != null && data_.toString().equals("PAFILL")) return "(TRAD)";
			else if (data_ != null && data_.toString().equals("REFPRICE")) return "PRIC";
			else if (data_ != null && data_.toString().equals("ORDRDET")) return "TRAD|SAFE";
			return "(PLIS)";

		}
		case 514:

		{
			
			if (data_ != null  && data_.toString().equals("CONFDET")) return "(TRAD|SAFE)";
			return "(PLIS)";

		}

		case 515:

		{

			if( data_ != null && data_.toString().equals("PAFILL")) return "(TRAD)";
			else if (data_ != null && data_.toString().equals("FIA")) return "(PLIS)";
			return "(TRAD|SAFE)";

		}
		case 518:

		{
			
			if (data_ != null  && data_.toString().equals("CONFDET")) return "(TRAD|SAFE)";
			return "(PLIS)";

		}

		case 519:
		{
			
			return "PLIS";
			
		}
		case 524:

		{			
			if (data_ != null  && data_.toString().equals("INPOSDET")) return "(SAFE)";
			return "(PLIS)";

		}

		case 527:
		{
			return "TRAD";

		}
		
		case 528:
		{	
			if (data_ != null  && data_.toString().equals("CONFDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
			
		}
		case 529:

		{
			
			if (data_ != null  && data_.toString().equals("CONFDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";   			
		}
		case 535:
		{
			// With no matching data value, 535 allows four qualifiers, the widest set returned
			// here.
			if (data_ != null  && data_.toString().equals("SUBSAFE")) return "(SAFE)"; 
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(PRIC|SAFE|PLED|PLIS)";
			
		}

		case 536:
		{
		
			if (data_ != null  && data_.toString().equals("FIN")) return "(PRIC)";
			if (data_ != null  && data_.toString().equals("SUBSAFE")) return "(SAFE)"; 
			return "(TRAD|SAFE)";
		}

		case 537:
		{
			return "(TRAD|SAFE)";
		}

		case 538:
			return "(PLIS|SAFE)";
		case 540:

		{			
			if (data_ != null  && data_.toString().equals("TRADDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
		}
		case 541:

		{
			if (data_ != null  && data_.toString().equals("TRADDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
		}
		case 542:

		{			
			if (data_ != null  && data_.toString().equals("TRADDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
		}
		case 543:

		{	
			if (data_ != null  && data_.toString().equals("TRADDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
			
		}
		case 544:

		{			
			if (data_ != null  && data_.toString().equals("TRADDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
		}
		case 545:

		{			
			if (data_ != null  && data_.toString().equals("TRADDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
		}
		case 546:

		{
			
			if (data_ != null  && data_.toString().equals("TRADDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
		}

		case 547:
		{
			
			if (data_ != null  && data_.toString().equals("TRADDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
		}

		case 548:

		{

			return "(TRAD|SAFE)";

		}
		case 564:
		{
			
			if (data_ != null && data_.toString().equals("FIA")) return "(PLIS)"; 
			return "(SAFE)";
			
		}

		case 565:
		{
			
			if (data_ != null && data_.toString().equals("FIA")) return "(PLIS)"; 
			return "(SAFE)";
			
		}

		case 566:
		{
			
			if (data_ != null && data_.toString().equals("FIA")) return "(PLIS)"; 
			if (data_ != null && data_.toString().equals("CACONF")) return "(TRAD)";
			return "(SAFE)";
		}

		case 567:
		{
			
			return "SAFE";
		}

		case 568:
		{
			if (data_ != null && data_.toString().equals("FIA")) return "(PLIS)"; 
			return "(SAFE)";
			
		}

		case 569:
		{
			
			return "(PRIC|RATS)";		
			
		}
		case 576:
		{
			
			return "PLIS";		
			
		}
		case 578:

		{			
			if (data_ != null  && data_.toString().equals("TRADDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
		}
		case 584:

		{
			
			return "PLIS";
			
		}

		case 586:
		{			
			if (data_ != null  && data_.toString().equals("ALLDET")) return "(TRAD)";
			if (data_ != null  && data_.toString().equals("FIA")) return "(PLIS)";
			return "(SAFE)";
		}
		case 587:
		{
			
			return "PLIS";

		}
		case 588:
		{
			
			return "PLIS";
			
		}	
	  }
		// Reached for categories with no case, such as 510 or 575.
		return "";		
	}
	
	
}
