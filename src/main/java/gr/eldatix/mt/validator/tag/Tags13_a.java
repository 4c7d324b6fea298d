/*
 * Runs the shared first step for its subclasses. It checks semicolons and splits the tag on "/"
 * with a limit of 3. If there are exactly three parts, it tests part 0 against the subclass's
 * getValidateErrorMessageDescr pattern; otherwise it reports SV04.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags13_a extends TagsValRules{
	public void validateThis(Object data) throws Exception {
		checkSemiColon(true);
		splitTagToStringArray("/",3);
		if (splitedString.length == 3) 
			checkQualifier(splitedString[0],getValidateErrorMessageDescr(),PlainTextSwiftErrorMsgs.T89a);
		else
	        throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	}
}
