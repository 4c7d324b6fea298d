/*
 * Validates a 95V tag of an empty middle field and up to ten lines of free text, each up to 35
 * characters of set X. For 565 getValidateErrorMessageDescr gives OWND and gives an empty string
 * for any other category.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 <!--This class is used for swift tag '95V'.-->
*/
public class Tags95V extends TagsValRules{

	public void validateThis(Object data) throws Exception {
		super.validateThis(data);
		if (!splitedString[1].equals(""))
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		belongsToX(splitedString[2],35);
	
		
		// Eleven or more lines fail with SV01; a failing line's error gets its 1-based number
		// appended.
		if (this.getTag().getNumberOfDataLines()>10)
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV01);
		else{
			int j=1;
			while(j<this.getTag().getNumberOfDataLines()){
				try{
					belongsToX(j,this.getTag().getName(),this.getTag().getDataLineAt(j),35);
					j++;
				}catch(ValidationErrorException exc){
					throw new ValidationErrorException(exc.getMessage() + " Line "+(j+1));
				}
			}
			
		}
	}

	
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory)
		{
		
		case 565: return "OWND";
		default:
			return "";
		}
	}



}
