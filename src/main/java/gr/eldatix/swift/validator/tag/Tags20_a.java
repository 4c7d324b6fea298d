package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Common checks for fields of the form :4!c//&lt;text&gt;: the value must split
 * into exactly three parts on '/', the qualifier must be allowed and the middle
 * part must be empty.
 */
public class Tags20_a extends TagsValRules {

    /**
     * The data argument is not read here, but subclasses store it before calling this so that
     * getValidateErrorMessageDescr sees it.
     */
    @Override
    public void validateThis(Object data) throws Exception {

        checkSemiColon(true);

        // Splits into at most three parts, so for ":SEME//AB/C" the reference is "AB/C" and
        // slashes in it are left to the subclass checks.
        splitTagToStringArray("/", 3);
        if (splitedString.length == 3) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
            // The issuer code between the two slashes must be empty; any text in it fails with
            // SV04.
            if (splitedString[1].equals("")) {
            } else {
                throw new ValidationErrorException(getErrorMessage("SV04"));
            }
        } else {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
    }
}
