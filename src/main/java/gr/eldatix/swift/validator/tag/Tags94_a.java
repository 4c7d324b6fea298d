/*
 * Provides the qualifier check shared by the 94 tag validators. Both methods call
 * checkSemiColon(true), split the value on "/" and test piece 0 with checkQualifier against the
 * subclass's getValidateErrorMessageDescr. validateThis requires exactly two pieces and
 * validateThisA exactly three; otherwise SV04 is thrown.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags94_a extends TagsValRules {

    @Override
    public void validateThis(Object data) throws Exception {
        checkSemiColon(true);
        splitTagToStringArray("/", 2);
        if (splitedString.length == 2) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
        } else {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
    }

    public void validateThisA(Object data) throws Exception {
        checkSemiColon(true);
        splitTagToStringArray("/", 3);
        if (splitedString.length == 3) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
        } else {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
    }
}
