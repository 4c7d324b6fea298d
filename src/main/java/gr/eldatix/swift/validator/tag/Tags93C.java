/*
 * Validates a tag value that Tags93_a has already split into fields, then limits the code in field
 * 3 by messageCategory and, for 564 and 566, by the qualifier in field 0. data_ is stored before
 * the superclass runs, so getValidateErrorMessageDescr, which the superclass calls for the
 * qualifier check, picks the pattern for the current data.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags93C extends Tags93_a 
{
	
	private Object data_ = null;

	public void validateThis(Object data) throws ValidationErrorException 
	{
		data_=data;
		super.validateThis(data);		
		// Field 1 must be empty for this tag; any content fails with SV04.
		if (!splitedString[1].equals(""))
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));			
		}	
		belongsToC(splitedString[3], 4, 4);
		checkForN15d(4,"T40e", "T14b");
		
		// 565 and 568 allow only ELIG or NELG, and categories not named here allow only AVAI or
		// NAVL. For example, category 564 with qualifier BLOK and code FUPU falls to the ELIG/NELG
		// check and fails with K93b.
		if (messageCategory==565 || messageCategory==568)
		{
			if (!splitedString[3].matches("(ELIG|NELG)")) throw new ValidationErrorException(getErrorMessage("K93b") +" ELIG,NELG ");
		}		
		else if (messageCategory==564 || messageCategory==566){
			// For 564 and 566, qualifiers SETT, PEND and PENR allow all four codes. The ELIG
			// qualifier allows only FUPU or PAPU; other qualifiers allow only ELIG or NELG.
			if (!splitedString[0].matches("(SETT|PEND|PENR)"))
			{
				if (splitedString[0].equals("ELIG"))
				{
					if (!splitedString[3].matches("(FUPU|PAPU)")) throw new ValidationErrorException(getErrorMessage("K93b") +" FUPU,PAPU ");
				}
				else if (!splitedString[3].matches("(ELIG|NELG)")) throw new ValidationErrorException(getErrorMessage("K93b") +" ELIG,NELG ");
			}
			else
			{
				if (!splitedString[3].matches("(ELIG|FUPU|NELG|PAPU)" )) throw new ValidationErrorException(getErrorMessage("K93b") +" ELIG,FUPU,NELG,PAPU ");	
			}			
		}
		else
		{			
			if (!splitedString[3].matches("(AVAI|NAVL)")) throw new ValidationErrorException(getErrorMessage("K93b") +" AVAI,NAVL ");	
		}		
	}
	
	
	/**
	 * Only 564 consults data_, widening the list when data_ is ACCTINFO; a null data_ gives UNBA
	 * or INBA.
	 */
	public String getValidateErrorMessageDescr()
	{
		switch (messageCategory) 
		{
			case 535:
			{
				return "(AWAS|BLOK|BLOT|BLOV|BODE|BORE|BORR|CLEN|COLI|COLO|DIRT|DRAW|LOAN|LODE|LORE|MARG|NOMI|OTHR|PDMT|PDUM|PRMT|PRUM|PECA|PEND|PENR|PLED|REGO|RSTR|SPOS|TRAN|UNRG|PEDA|BLCA)";
			}

			case 564:
			{
				if (data_ != null && data_.toString().equals("ACCTINFO")) return "(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|UNBA|INBA|OBAL)";
				else return "(UNBA|INBA)";
			}
			case 565:
			{				
				return "(BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI)";				
			}
			
			case 566:
			{
				
				return "(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB)";
				
			}

			case 568:
			{
				
				return "(BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB)";
				
			}

			default:
			{
				return "";
			}
		}
	}
}
