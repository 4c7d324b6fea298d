/*
 * Applies the 70E rules: an empty middle field, X characters at up to 35 per line, and at most ten
 * data lines. Errors on later lines carry a 1-based line number. The allowed qualifiers depend
 * only on messageCategory.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags70G extends Tags70_a
{
	private Object data_= null;
	
	public void validateThis( Object data ) throws Exception
	{
		data_= data;
		
		super.validateThis(data);
		
		if ( ! splitedString[1].equals("")){
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		
		// Text
		belongsToX(splitedString[2], 35);
		
		// Add Information
		if ( getTag().getNumberOfDataLines() > 10 ) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV01);
		}
		
		int i= 1;
		while ( i < getTag().getNumberOfDataLines() ) {
			try {
				belongsToX(i, getTag().getName(), getTag().getDataLineAt(i), 35);
				i++;
			}
			catch (ValidationErrorException ex) {
				throw new ValidationErrorException( ex.getMessage() + " Line " + (i+1));
			}
		}

	}
	
	public String getValidateErrorMessageDescr()
	{
        switch (messageCategory)
        {
        	case	564	: return "(WEBB|EPWI)";
	        case	565	: return "CETI";       
        }
        // Every category other than 564 and 565 gets an empty pattern.
        return "";
	}

}
