/*
 * Validates a field in two passes: the inherited Tags94_a pass checks the semicolon and the
 * qualifier, then the field is split again into three '/'-separated parts with an empty middle
 * part. The third part and each later data line go through belongsToX with 35.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags94G extends Tags94_a {
    public void validateThis(Object data) throws Exception {
        super.validateThis(data);
        splitTagToStringArray("/", 3);
        if (splitedString.length == 3) {
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(
                        PlainTextSwiftErrorMsgs.SV04);
            }
            // Anything over two data lines fails with SV01 before any content check, so the loop
            // below runs at most once, with j = 1.
            if (getTag().getNumberOfDataLines() > 2) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV01);
            } else {
                belongsToX(splitedString[2], 35);
            }
            for (int j=1; j < getTag().getNumberOfDataLines(); j++) {
                try {
                belongsToX(j, getTag().getName(), getTag().getDataLineAt(j), 35);
                } catch(ValidationErrorException ve) {
                    throw new ValidationErrorException(ve.getMessage() + " Line " + (j+1));
                }
            }
        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }

    public void checkTagsLength() throws ValidationErrorException {}
    
    public String getValidateErrorMessageDescr() {
        // Unlisted categories return "", and Tags94_a.validateThis then skips the qualifier check.
        switch (messageCategory) {
            case 500:
                return "(ADDR|EMAI)";
            case 501:
                return "(ADDR|EMAI)";
            case 510:
                return "(ADDR|EMAI)";
            case 519:
                return "(ADDR|EMAI)";
            case 535:
                return "SAFE";
            case 540:
                return "SAFE";
            case 541:
                return "SAFE";
            case 5741:
                return "ADDR";
            case 5742:
                return "ADDR";
            
        default:
            return "";
        }
    }

}
