/*
 * Checks a three-field value on top of Tags94_a. Field 1 must be empty, checkForN15d is applied
 * with index 2, and any other field count fails with SV04; only category 575 gets a qualifier
 * pattern.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags93D extends Tags94_a
{
	public void validateThis(Object data) throws Exception 
	{
		super.validateThis(data);
		splitTagToStringArray("/", 3);
		if (splitedString.length == 3)
		{
			if (!splitedString[1].equals("")) 			
			{
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}
			
			checkForN15d(2, "T40", "T14a");			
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
			case 575:
			{
				return "(FIOP|INOP|FICL|INCL)";
			}

			default:
			{
				return "";
			}
		}
	}
}
