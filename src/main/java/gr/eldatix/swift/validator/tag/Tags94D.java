/*
 * Validates a four-field tag value after Tags94_a. Field 1 must be empty, field 2 is an optional
 * two-character code checked by belongsToA with T73, and field 3 is text of up to 35 characters.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags94D extends Tags94_a
{

	public void validateThis(Object data) throws Exception 
	{
		super.validateThis(data);		
		splitTagToStringArray("/", 4);
		if (splitedString.length == 4)
		{
			if (!splitedString[1].equals("")) 			
			{
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}			
			// An empty field 2 skips the code check, so fields QUAL, empty, empty and a place name
			// pass.
			if (!splitedString[2].equals("")) 			
			{
				belongsToA(splitedString[2], 2, 2,"T73");
			}
			
			belongsToX(splitedString[3], 35);
			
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
				return "(CITY|LOCA)";
			}
			case 5741:
			{
				return "(CITY|LOCA)";
			}

			case 535:
			{
				return "(SAFE|VAHA)";
			}

			case 519:
			{
				return "(CITY|LOCA)";
			}
			case 501:
			{
				return "(CITY|LOCA)";
			}

			case 500:
			{
				return "(CITY|LOCA)";
			}
			case 5742:
			{
				return "(CITY|LOCA)";
			}

			case 540:
			{
				return "SAFE";

			}
			case 541:
			{
				return "SAFE";

			}
			case 502:
			{
				return "SAFE";
			}
		  }
		return "";	
	}
	
}
