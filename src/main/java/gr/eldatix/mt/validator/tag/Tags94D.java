/*
 * Validates a place field. After the Tags94_a checks, the value must split into exactly four
 * slash-separated parts: a qualifier, an empty scheme, an optional country part and a narrative.
 * The allowed qualifiers depend only on the message category, not on a block name.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Place Tag 94D: qualifier, optional country code and narrative.
 *
 */
public class Tags94D extends Tags94_a {

    /**
     * Constructor
     */
    public Tags94D() {
        super();
    }

    @Override
    public void validateThis(final Object data) throws Exception {
        super.validateThis(data);
        splitTagToStringArray("/", 4);
        if (splitedString.length == 4) {
            // A non-empty second part means a data source scheme was given, which this field
            // rejects.
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }
            // The country part may be empty. Only a non-empty value gets the belongsToA check with
            // bounds 2 and 2.
            if (!splitedString[2].equals("")) {
                belongsToA(splitedString[2], 2, 2, PlainTextSwiftErrorMsgs.T73);
            }
            // The narrative is bounded at 35 by belongsToX.
            belongsToX(splitedString[3], 35);

        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }

    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 540:
            case 541:
            case 502:
                return "SAFE";
            case 510:
                return "(CITY|LOCA)";
            case 519:
            case 500:
                return "(CITY|LOCA)";
            case 535:
                return "(SAFE|VAHA)";

            case 5741:
            case 5742:
                return "(CITY|LOCA)";
            case 501:
                return "(CITY|LOCA)";
            default:
                return "";
        }
    }

}
