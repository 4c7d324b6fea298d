/*
 * Runs the shared checks for the 93 balance fields. The value must split into three to five
 * slash-separated parts. The first part is matched against the qualifier pattern from the
 * subclass's getValidateErrorMessageDescr, and the third part gets belongsToC with bounds 4 and 4.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Multiple Balance Details Tag 93a
 */
public class Tags93_a extends TagsValRules {

    public Tags93_a() {
        super();
    }

    @Override
    public void validateThis(final Object data) throws ValidationErrorException {

        checkSemiColon(true);
        splitTagToStringArray("/", 5);
        if (splitedString.length == 3 || splitedString.length == 4 || splitedString.length == 5) {

            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
            belongsToC(splitedString[2], 4, 4);

        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }

    }

}
