/*
 * Validates a three-part "/"-separated value after the Tags94_a checks: the middle part must be
 * empty, and the third part goes to checkForN15d with T40 and T14a. Only category 575 defines a
 * qualifier pattern.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags93D extends Tags94_a {


    @Override
    public void validateThis(Object data) throws Exception {
        super.validateThis(data);
        // Three parts are required; any other count fails with SV04.
        splitTagToStringArray("/",3);
        if (splitedString.length==3) {
            if (!splitedString[1].equals(""))
               throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04); 
            // Index 2 is the third part. The message codes here are T40 and T14a, not the T40e and
            // T14b used by the Tags93_a-based classes.
            this.checkForN15d(2,PlainTextSwiftErrorMsgs.T40,PlainTextSwiftErrorMsgs.T14a);
        }
        else
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);

    }
    
    @Override
    public String getValidateErrorMessageDescr() {
                switch (messageCategory) {
            case 575:
                return ("(FIOP|INOP|FICL|INCL)");
            default:
                return "";
        }
    }
    
}
