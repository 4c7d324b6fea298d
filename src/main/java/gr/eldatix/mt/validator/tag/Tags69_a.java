package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Field 69a
 * Base validation for the field options: splits the field into four parts and checks the qualifier.
 */

public class Tags69_a extends TagsValRules {

	/**
	 * Checks the leading colon, then splits on "/" into at most 4 parts; any other count fails
	 * with SV04 before the qualifier is checked.
	 */
	public void validateThis( Object data ) throws Exception{
		checkSemiColon(true);
		splitTagToStringArray("/",4);
		if (splitedString.length == 4){
			// Subclasses index parts 1 to 3 only after this passes, so a 4-part split is a
			// precondition for them.
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(),PlainTextSwiftErrorMsgs.T89a);   
		}
		else{
			throw new ValidationErrorException( PlainTextSwiftErrorMsgs.SV04 );
		}
	}
}
