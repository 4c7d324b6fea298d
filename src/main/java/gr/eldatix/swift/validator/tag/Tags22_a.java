/*
 * Splits the tag on "/" and requires three parts. It then checks the first part against the
 * overridable getValidateErrorMessageDescr pattern under T89a and passes the third to belongsToC.
 * Any other part count throws SV04.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags22_a extends TagsValRules {

    @Override
    public void validateThis(Object param) throws Exception {
        
        checkSemiColon(true);
        splitTagToStringArray("/", 3);
        
        if (splitedString.length == 3) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
            belongsToC(splitedString[2], 4, 4);
        } 
        else {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
    }
}
