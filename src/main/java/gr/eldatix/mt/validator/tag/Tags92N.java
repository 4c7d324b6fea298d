/*
 * Validates a four-part "/"-separated tag value with the same outline as its sibling classes: a
 * category-based qualifier, an empty second part, an amount in the third part, and a code plus
 * amount in the fourth part. validateThis stores the block name in data_ before the qualifier
 * check reads it through getValidateErrorMessageDescr. For 564 and 566 the qualifier pattern works
 * out to NEWO|NWRT whatever the block is.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92N extends TagsValRules {

    @Override
    public void validateThis(Object data) throws Exception {
        // Kept in data_ so that getValidateErrorMessageDescr can see the block name during
        // checkQualifier.
        data_=data;
        checkSemiColon(true);
        splitTagToStringArray("/",4);
        if (splitedString.length==4) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(),PlainTextSwiftErrorMsgs.T89a);
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }
            // The length check is on the fourth part, from which the code and number below are
            // taken.
            if (splitedString[3].length()<4) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);
            }
            this.belongsToD(splitedString[2],15);
            // The first three characters are the code and the rest is the amount; for "USD100",
            // "USD" goes to belongsToA and "100" goes to belongsToD.
            this.belongsToA(splitedString[3].substring(0,3),3, 3,PlainTextSwiftErrorMsgs.T52);
            this.belongsToD(splitedString[3].substring(3),15);
        }
        else
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
    
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 564:
                // Whether or not the block is CADETL, 564 ends with NEWO|NWRT, because the
                // fall-through into 566 returns the same pattern.
                if (data_==null || !data_.toString().equals("CADETL"))
                    return "(NEWO|NWRT)";
                // CADETL falls through to the 566 rules
            case 566:
                return "(NEWO|NWRT)";
            default:
                return "";
        }
    }
    
    private Object data_=null;
}
