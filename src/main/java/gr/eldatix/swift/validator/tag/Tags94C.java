/*
 * Validates a three-field tag value after Tags94_a: field 1 must be empty, and field 2 must be two
 * characters checked by belongsToA with T73. getValidateErrorMessageDescr returns the qualifiers
 * allowed in field 0 for messageCategory, chosen for some categories by data_, which validateThis
 * stores before calling the superclass.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags94C extends Tags94_a 
{
	
	/**
	 * Null until validateThis runs; the lookups compare its toString value with fixed block names.
	 */
	private Object data_ = null;
	public void validateThis(Object data) throws Exception 
	{
		data_=data;
		super.validateThis(data);		
		splitTagToStringArray("/", 3);
		// Any field count other than three fails with SV04.
		if (splitedString.length == 3)
		{
			if (!splitedString[1].equals("")) 			
			{
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}	
			belongsToA(splitedString[2], 2, 2,"T73");		
		}
		else
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));

		}
	}
	
		
	public String getValidateErrorMessageDescr()
	{
		switch (messageCategory) 
		{
			case 510:
			{
				return "DOMI";
			}
			// 5741 and 5742 have separate cases; 5742 narrows to RESI when data_ is TREATBENF.
			case 5741:
			{
				return "(RESI|COUN)";
			}

			case 5742:
			{

				if (data_ != null && data_.toString().equals("TREATBENF"))
				return "(RESI)";

				return "(RESI|COUN)";
			}

			// Case 500 has no return of its own, so any other data_ value, or null, falls through
			// into case 501, repeats the same tests and ends with SAFE. Category 500 with ADDRESS
			// gives DOMI; with FIN it gives SAFE.
			case 500:
			{
				if (data_ != null  && data_.toString().equals("ADDRESS")) return "(DOMI)";
				else if (data_ != null  && data_.toString().equals("PERSDET")) return "(BIRT|NATO)";

			}

			case 501:
			{
				if (data_ != null  && data_.toString().equals("ADDRESS")) return "(DOMI)";
				else if (data_ != null  && data_.toString().equals("PERSDET")) return "(BIRT|NATO)";
				return "SAFE";
			}

			// 519 returns DOMI only for ADDRESS, and BIRT or NATO for every other value, null
			// included.
			case 519:
			{
				if (data_ != null  && data_.toString().equals("ADDRESS")) return "(DOMI)";
				else return "(BIRT|NATO)";
			}

			case 502:

			{
				return "SAFE";

			}

			case 508:

			{
				return "SAFE";
				
			}

			case 513:

			{
				return "SAFE"; 
			}

			case 514:

			{
				return "SAFE"; 

			}

			case 515:

			{
				return "SAFE";
				
			}

			case 518:

			{
				return "SAFE";

			}

			case 524:

			{
				return "SAFE";
				
			}

			case 528:

			{
				return "SAFE";
				
			}

			case 529:

			{
				return "SAFE";
				
			}

			case 535:

			{
				return "SAFE";
				
			}

			case 536:

			{
				return "SAFE";
				
			}

			case 537:

			{	
				return "SAFE";				
			}

			case 538:

			{	
				return "SAFE";				
			}

			case 540:

			{	
				return "SAFE";				
			}

			case 541:

			{	
				return "SAFE";				
			}

			case 542:

			{	
				return "SAFE";				
			}

			case 543:

			{	
				return "SAFE";				
			}

			case 544:

			{	
				return "SAFE";				
			}

			case 545:

			{	
				return "SAFE";
				
			}

			case 546:

			{	
				return "SAFE";
				
			}

			case 547:

			{	
				return "SAFE";
				
			}

			case 548:

			{	
				return "SAFE";
				
			}

			// CASHMOVE gives COIN alone, SECMOVE adds COIN to SAFE, and other values give SAFE.
			case 564:

			{	
				if (data_ != null  && data_.toString().equals("CAOPTN")) return "(NDOM|DOMI)"; 
				if (data_ != null  && data_.toString().equals("SECMOVE")) return "(SAFE|COIN)"; 
				if (data_ != null  && data_.toString().equals("CASHMOVE")) return "COIN"; 
				return "SAFE";
				
			}

			case 565:

			{	
				if (data_ != null  && data_.toString().equals("ACCTINFO")) return "(SAFE)"; 
				return "(DOMI|NDOM)";
				
			}

			case 566:

			{	
				return "(SAFE|COIN)";
				
			}

			case 567:

			{	
				return "SAFE";				
			}

			case 568:

			{	
				return "SAFE";
				
			}

			case 578:

			{	
				return "SAFE";
			}

			case 586:

			{	
				return "SAFE";				
			}


		  }
		// Categories with no case, such as 575, get an empty pattern.
		return "";	
	}
}
