/*
 * Validates a value made of a qualifier accepted by the shared Tags94_a check, an empty second
 * piece and a BIC. After super.validateThis passes, the value is re-split on "/" into three pieces
 * that replace splitedString, and the code then applies only the empty-piece rule and checkBIC.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags94H extends Tags94_a {

    @Override
    public void validateThis(Object data) throws Exception {
        super.validateThis(data);
        splitTagToStringArray("/", 3);
        if (splitedString.length == 3) {
            // An empty second piece means the qualifier is directly followed by two slashes; any
            // text between them is rejected with SV04.
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(getErrorMessage("SV04"));
            }
            checkBIC(splitedString[2]);
        } else {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
    }

    /**
     * Each listed category allows only CLEA; any other category gets an empty string.
     */
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            //equivalent to qualifier           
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
