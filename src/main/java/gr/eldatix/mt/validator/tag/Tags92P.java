/*
 * Validates a three-part "/"-separated tag value: a qualifier from getValidateErrorMessageDescr,
 * an empty second part, and a third part passed to belongsToD with a limit of 15. Any other part
 * count, or a non-empty second part, fails with SV04.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags92P extends TagsValRules {

    
    private Object data_=null;
    
    @Override
    public void validateThis(Object data) throws Exception{
        data_=data;
        checkSemiColon(true);
        // A value that does not split into exactly three parts is rejected below with SV04.
        splitTagToStringArray("/",3);
        if (splitedString.length==3) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(),PlainTextSwiftErrorMsgs.T89a);
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }
            this.belongsToD(splitedString[2],15);
        }
        else
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
    
    @Override
    public String getValidateErrorMessageDescr() {
        // Categories 564 and 566 both allow only the BIDI qualifier. Every other category gets the
        // empty pattern, and checkQualifier decides what that means.
        switch (messageCategory) {
              case 564 :
                  return ("BIDI");
              case 566 :
                  return ("BIDI");
              default:
                  return "";
        }
    }        
}
