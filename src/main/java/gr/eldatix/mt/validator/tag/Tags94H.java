/*
 * Validates a field of a qualifier, an empty middle part and a value passed to checkBIC. The
 * inherited Tags94_a pass checks the semicolon and the qualifier first; the field is then split
 * again into three parts.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags94H extends Tags94_a {
    public void validateThis(Object data) throws Exception {
        super.validateThis(data);
        splitTagToStringArray("/", 3);
        // Anything other than three parts fails with SV04, and so does a non-empty middle part.
        if (splitedString.length == 3) {
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(
                        PlainTextSwiftErrorMsgs.SV04);
            }
            checkBIC(splitedString[2]);
        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }

    
    public String getValidateErrorMessageDescr() {
        // Each listed category allows only "CLEA". Other categories return "", which makes
        // Tags94_a skip the qualifier check.
        switch (messageCategory) {
            case 536:
                return "CLEA";
            case 537:
                return "CLEA";
            case 540:
                return "CLEA";
            case 541:
                return "CLEA";
            case 542:
                return "CLEA";
            case 543:
                return "CLEA";
            case 544:
                return "CLEA";
            case 545:
                return "CLEA";
            case 546:
                return "CLEA";
            case 547:
                return "CLEA";
            case 548:
                return "CLEA";
            case 578:
                return "CLEA";
            case 586:
                return "CLEA";
            
        default:
            return "";
        }
    }
}
