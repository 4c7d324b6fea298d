/*
 * Validates a place narrative that may span several lines. After the Tags94_a checks, the value
 * must split into three parts with an empty middle. The first line comes from the split, and each
 * following data line is checked on its own with a bound of 35.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Place narrative Tag 94E
 *
 */
public class Tags94E extends Tags94_a {

    /**
     * Constructor
     */
    public Tags94E() {
        super();

    }

    public void checkTagsLength() throws ValidationErrorException {

    }

    @Override
    public void validateThis(final Object data) throws Exception {
        super.validateThis(data);
        splitTagToStringArray("/", 3);
        if (splitedString.length == 3) {
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }
            // More than ten data lines are rejected with SV01 before any line content is checked.
            if (getTag().getNumberOfDataLines() > 10) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV01);
            }

            belongsToX(splitedString[2], 35);

            // The loop starts at 1 because the first line was already checked through
            // splitedString. With three lines, indexes 1 and 2 are checked.
            for (int i = 1; i < getTag().getNumberOfDataLines(); i++) {
                try {
                    belongsToX(i, getTag().getName(), getTag().getDataLineAt(i), 35);
                } catch (ValidationErrorException ex) {
                    throw new ValidationErrorException(ex.getMessage() + " Line " + (i + 1));
                }
            }

        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }

    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 564:
                return "(MEET|MET2|MET3|NPLI)";
            default:
                return "";
        }
    }

}
