/*
 * Validates tag 22a: the value must split on "/" into three pieces, or SV04 is thrown. The first
 * piece is checked against getValidateErrorMessageDescr(), which Tags22H overrides, and the third
 * goes to belongsToC with 4, 4.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * This class checks the conditions of tag 22a
 */
public class Tags22_a extends TagsValRules{
	public Tags22_a() {
		super();
	}
    public void validateThis(Object data) throws Exception {
        this.checkSemiColon(true);
        splitTagToStringArray("/", 3);
        if (splitedString.length==3) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
            belongsToC(splitedString[2],4,4);
        }
        else{
            throw(new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04)); 
        }
    }
}
