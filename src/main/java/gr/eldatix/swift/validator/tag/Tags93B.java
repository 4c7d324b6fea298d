/*
 * Validates a slash-separated tag value that must have exactly four fields, after the shared
 * checks in Tags93_a. It also supplies the qualifier pattern those checks use. The data object is
 * stored in data_ before the superclass runs, because the superclass calls
 * getValidateErrorMessageDescr, which reads data_ to pick a pattern.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags93B extends Tags93_a 
{
 

	private Object data_ = null;
	public void validateThis(Object data) throws ValidationErrorException 
	{
		data_=data;
		super.validateThis(data);
		// Splits again with limit 4, replacing the superclass's split of up to 5 fields; any count
		// other than four fails with SV04.
		splitTagToStringArray("/", 4);
		if (splitedString.length == 4)
		{
			checkForN15d(3, "T40e", "T14b");
			checkRate(splitedString[3], "T40d");
			// A filled field 1 goes through belongsToC with 8. Only an empty field 1 limits field
			// 2 to AMOR, FAMT or UNIT, so fields QUAL, empty, FAMT, 100 take that branch.
			if (!splitedString[1].equals("")) 
			{
				belongsToC(splitedString[1], 8);				
			}
			else{
				if (!splitedString[2].matches("(AMOR|FAMT|UNIT)"))
					throw new ValidationErrorException(getErrorMessage("K93a") + " AMOR,FAMT,UNIT");
			}
		}
		else
			throw new ValidationErrorException(getErrorMessage("SV04"));			
	}

	
	/**
	 * Returns the qualifier regex for messageCategory, narrowed by data_ for 535 and 564; other
	 * categories give an empty string.
	 */
	public String getValidateErrorMessageDescr()
	{
		switch (messageCategory) 
		{
			case 501:
			{
				return "FICL";
			}

			case 535:
			{
				if (data_ != null && data_.toString().equals("FIN")) return "(AGGR|AVAI|NAVL)";
				else if (data_ != null && data_.toString().equals("BREAK")) return "LOTS";
				else return "(AGGR|AVAI|AWAS|NAVL|BLOK|BLOT|BLOV|BODE|BORE|BORR|CLEN|COLA|COLI|COLO|DIRT|DRAW|LOAN|LODE|LORE|MARG|NOMI|OTHR|PDMT|PDUM|PRMT|PRUM|PECA|PEND|PENR|PLED|REGO|RSTR|SPOS|TRAN|UNRG|PEDA|BLCA|BLOT|BLOV)";
			}

			case 536:
			{
				return "(FIOP|INOP|FICL|INCL)";
			}

			case 564:
			{
				if (data_ != null && data_.toString().equals("ACCTINFO")) return "(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|UNBA|INBA|OBAL)";
				else return "(UNBA|INBA)";
			}
			case 565:
			{

				return "(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI)";

			}

			case 566:
			{

				return "(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB)";

			}

			case 567:
			{

				return "(ELIG|INBA|UNBA)";

			}

			case 568:
			{

				return "(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB)";

			}

			default:
			{
				return "";
			}
		}
	}	
}
