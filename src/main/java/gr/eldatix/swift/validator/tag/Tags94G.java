/*
 * Validates a value made of a qualifier, an empty piece and free text of at most two lines. After
 * the shared qualifier check in Tags94_a, it re-splits the value on "/" into three pieces and caps
 * the tag at two data lines. It then checks the third piece and each later data line as X text of
 * at most 35, and it overrides the inherited length check with an empty method.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags94G extends Tags94_a {

    @Override
    public void validateThis(Object data) throws Exception {
        super.validateThis(data);
        splitTagToStringArray("/", 3);
        if (splitedString.length == 3) {
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(getErrorMessage("SV04"));
            }
            // Checked before the loop, so the loop below runs at most once, for line index 1.
            if (getTag().getNumberOfDataLines() > 2) {
                throw new ValidationErrorException(getErrorMessage("SV01"));
            }
            belongsToX(splitedString[2], 35);

            for (int i = 1; i < getTag().getNumberOfDataLines(); i++) {
                try {
                    belongsToX(i, getTag().getName(), getTag().getDataLineAt(i), 35);
                } catch (ValidationErrorException ex) {
                    throw new ValidationErrorException(ex.getMessage() + " Line " + (i + 1));
                }
            }

        } else {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
    }

    /**
     * Categories 500, 501, 510 and 519 allow ADDR or EMAI, 535, 540 and 541 allow SAFE, and 5741
     * and 5742 allow only ADDR.
     */
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            //equivalent to qualifier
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
    // We don't want a length check

    public void checkTagsLength() throws ValidationErrorException {
    }
}
