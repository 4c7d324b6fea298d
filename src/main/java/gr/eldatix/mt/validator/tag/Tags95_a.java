/*
 * Shared first step for the 95 tag classes: checks the semicolon rule, splits the value into three
 * slash-separated parts into splitedString, and checks part 0 against the subclass's
 * getValidateErrorMessageDescr pattern.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
	 <!--
		This class is used for swift tag '95a'...''95d'.

	--> 
*/
public class Tags95_a extends TagsValRules {
	
	public void validateThis(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/",3);
		if(splitedString.length==3){
			checkQualifier(splitedString[0],getValidateErrorMessageDescr(),PlainTextSwiftErrorMsgs.T89a);
		}else{
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}
}
