/*
 * Validates a tag of up to three data lines. On the first line, split by the parent into three
 * parts, part 1 must be empty and part 2 must fit 35 characters without consecutive slashes. Each
 * later line gets the same two checks, and its line number is appended to any error. The qualifier
 * pattern depends on the category and on the data kept in data_.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags95U  extends Tags95_a {

	public void checkTagsLength() throws ValidationErrorException
	{
	}

	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception{
		// Stored before super.validateThis, because the qualifier check made inside the super call
		// reads it.
		data_ = data;
		
		super.validateThis(data);
		
		if(!splitedString[1].equals(""))
			throw new ValidationErrorException(getErrorMessage("SV04"));
		belongsToX(splitedString[2],35);
		checkContinuesSlashes(splitedString[2], "T26f");
		
		if(getTag().getNumberOfDataLines() > 3)
			throw new ValidationErrorException(getErrorMessage("SV01"));
		
		for(int index = 1 ; index < getTag().getNumberOfDataLines() ; index++)
		{
			try
			{
				belongsToX(index, getTag().getName(), getTag().getDataLineAt(index),35);
				checkContinuesSlashes(getTag().getDataLineAt(index),"T26");
			}
			catch(ValidationErrorException ex)
			{
				throw new ValidationErrorException(ex.getMessage() + " Line " + (index+1));
			}
		}
	}
	
	public  String getValidateErrorMessageDescr(){
		
		switch(this.messageCategory){
			// Cases 500 and 501 have no final else. Data that matches neither test, or null data,
			// falls through to case 510 and yields "(OWND|NOMI|TRUS)"; PERSDET alone gives
			// "(BIRT)".
			case 500  : if(data_ != null && data_.toString().equals("PERSDET")) return "(BIRT)";
						else if(data_ != null && data_.toString().equals("ADDRESS")) return "(OWND|NOMI|TRUS)";
			case 501  : if(data_ != null && data_.toString().equals("PERSDET")) return "(BIRT)";
						else if(data_ != null && data_.toString().equals("ADDRESS")) return "(OWND|NOMI|TRUS)";
			case 510  : return "(OWND|NOMI|TRUS)";
			case 519  : if(data_ != null && data_.toString().equals("ADDRESS")) return "(OWND|NOMI|TRUS)";
						else return "(BIRT)";				
			default   : return "";
		}
	}
}
