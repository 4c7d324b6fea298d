/*
 * Shared validation with two entry points. validateThis splits the field into two parts and checks
 * the qualifier only when the subclass pattern is non-empty. validateThisA requires three parts
 * and always checks the qualifier. Both leave the parts in splitedString for the caller.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags94_a extends TagsValRules {
    public void validateThis(Object data) throws Exception { 
        checkSemiColon(true);
        splitTagToStringArray("/", 2);
        if (splitedString.length == 2) {
            // The call resolves to the subclass override of getValidateErrorMessageDescr. A null
            // or empty pattern skips checkQualifier.
            if (getValidateErrorMessageDescr() != null && !getValidateErrorMessageDescr().equals(""))
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }
    
    public void validateThisA(Object data) throws Exception { 
        checkSemiColon(true);
        splitTagToStringArray("/", 3);
        if (splitedString.length == 3) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }
    
}
