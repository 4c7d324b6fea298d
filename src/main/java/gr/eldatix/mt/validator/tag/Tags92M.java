/*
 * Validates a tag value after the semicolon check by splitting it on "/" into four parts. The
 * first part is checked as a qualifier against a pattern chosen by message category and block
 * name, and the second part must be empty. The third part is cut into a three-character code and
 * an amount, and the fourth part is checked as an amount. validateThis stores the block name in
 * data_ first, because getValidateErrorMessageDescr reads it to choose the pattern.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92M extends TagsValRules {


    @Override
    public void validateThis(Object data) throws Exception {
        // Stored before checkQualifier runs, because getValidateErrorMessageDescr reads data_ to
        // pick the qualifier pattern.
        data_=data;
        checkSemiColon(true);
        splitTagToStringArray("/",4);
        if (splitedString.length==4) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(),PlainTextSwiftErrorMsgs.T89a);
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }
            // At least four characters are needed so that substring(0,3) yields the code and
            // substring(3) keeps at least one character; for "EUR12,5" the code is "EUR" and
            // "12,5" goes to belongsToD.
            if (splitedString[2].length()<4) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV80);
            }
            this.belongsToA(splitedString[2].substring(0,3),3, 3,PlainTextSwiftErrorMsgs.T52);
            this.belongsToD(splitedString[2].substring(3),15);
            this.belongsToD(splitedString[3],15);
        }
        else
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
        
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 564:
                // Under 564, null data or any block other than CADETL or CAOPTN gets NEWO|NWRT.
                // Those two blocks fall into case 566, where they get ESOF|SOFE because they are
                // not CASHMOVE.
                if (data_==null || !(data_.toString().equals("CADETL") || data_.toString().equals("CAOPTN")))
                    return "(NEWO|NWRT)";
                // CADETL and CAOPTN blocks fall through to the 566 rules
            case 566:
                if (data_==null || !data_.toString().equals("CASHMOVE"))
                    return "(ESOF|SOFE)";
                else 
                    return "(NEWO|NWRT)";
            default:
                return "";
        }
    }

    private Object data_=null;
}
