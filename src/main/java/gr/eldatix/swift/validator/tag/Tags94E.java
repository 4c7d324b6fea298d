/*
 * Validates a multi-line tag: the first line must give three fields with field 1 empty, the tag
 * may have at most 10 data lines, and field 2 and every later line are limited to 35 characters.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags94E extends Tags94_a
{

	public void validateThis(Object data)throws Exception 
	{	
		super.validateThis(data);
		splitTagToStringArray("/", 3);
		if (splitedString.length == 3)
		{ 
			if (!splitedString[1].equals("")) throw new ValidationErrorException(getErrorMessage("SV04"));
			if (getTag().getNumberOfDataLines() > 10) throw new ValidationErrorException(getErrorMessage("SV01"));
			belongsToX(splitedString[2], 35);
			for (int i=1; i < getTag().getNumberOfDataLines(); i++)
			{
				try 
				{
					belongsToX(i, getTag().getName(),getTag().getDataLineAt(i), 35);
				} 
				catch (ValidationErrorException e) 
				{
					throw new ValidationErrorException( e.getMessage() + " Line " + (i+1));
				}
			}
		} 
		else throw new ValidationErrorException(getErrorMessage("SV04"));			
	}
	
	public String getValidateErrorMessageDescr()
	{
		switch (messageCategory) 
		{
			case 564:
			{
				return "(MEET|MET2|MET3|NPLI)";
			}
		}
		return "";
	}

	// No overall length check for this tag
	public void checkTagsLength() throws ValidationErrorException
	{
	}
	
}
