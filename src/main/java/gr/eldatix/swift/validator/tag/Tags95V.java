/*
 * Validates a tag of up to ten lines. On the first line part 1 must be empty and part 2 must fit
 * 35 characters. Each further line is checked with belongsToX, and its 1-based line number is
 * added to any error.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags95V  extends Tags70_a {

	public void validateThis(Object data) throws Exception{
		super.validateThis(data);
		
		if(!splitedString[1].equals(""))
			throw new ValidationErrorException(getErrorMessage("SV04"));
		belongsToX(splitedString[2],35);
		
		if(getTag().getNumberOfDataLines() > 10)
			throw new ValidationErrorException(getErrorMessage("SV01"));
			
		for(int index = 1 ; index < getTag().getNumberOfDataLines() ; index++)
		{
			try
			{
				belongsToX(index, getTag().getName(), getTag().getDataLineAt(index),35);
			}
			catch(ValidationErrorException ex)
			{
				throw new ValidationErrorException(ex.getMessage() + " Line " + (index+1));
			}
		}
	}

	
	/**
	 * Only category 565 has a pattern, OWND; every other category gets an empty string.
	 */
	public  String getValidateErrorMessageDescr(){
		
		switch(this.messageCategory){
			case 565  : return "OWND";
			default   : return "";
		}
	}
}
