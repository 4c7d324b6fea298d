/*
 * Validates a narrative tag. After the parent's three-part split, part 1 must be empty and part 2
 * must fit 35 characters without consecutive slashes; more than two data lines throws SV01.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags95T  extends Tags95_a {

	/**
	 * This override has an empty body, so calling checkTagsLength on this tag checks nothing.
	 */
	public void checkTagsLength() throws ValidationErrorException
	{
	}
	
	public void validateThis(Object data) throws Exception{
		super.validateThis(data);
		
		if(!splitedString[1].equals(""))
			throw new ValidationErrorException(getErrorMessage("SV04"));	
		
		
		checkContinuesSlashes(splitedString[2], "T26d");
		belongsToX(splitedString[2], 35);
		
		if (getTag().getNumberOfDataLines() > 2)
			throw new ValidationErrorException(getErrorMessage("SV01"));
		
		if(getTag().getNumberOfDataLines() > 1)
		{
			for(int index = 1 ; index < getTag().getNumberOfDataLines() ; index++)
			{
				try
				{
					checkContinuesSlashes(getTag().getDataLineAt(index),"T26d");
					belongsToX(getTag().getDataLineAt(index),35);	
				}
				catch(ValidationErrorException exc)
				{
					// Appends the 1-based line number, so a fault in the second data line (index
					// 1) ends with "Line : 2".
					throw new ValidationErrorException(exc.getMessage()+ "Line : "+ (index+1));
				}
			}
		}
	}
	
	public  String getValidateErrorMessageDescr(){
		
		switch(this.messageCategory){
			case 5741 : return "(OWND|BIRT)";
			case 5742 : return "OWND";
			default   : return "";
		}
	}
}
