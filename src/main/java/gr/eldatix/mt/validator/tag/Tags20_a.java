/*
 * Validates a tag value that must split on "/" into exactly three pieces. The first piece is
 * checked as a qualifier against getValidateErrorMessageDescr(), and the middle must be empty. A
 * wrong count or non-empty middle raises SV04, and the third piece is not examined.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags20_a extends TagsValRules{
  public Tags20_a() {
    super();
  }
  public void validateThis(Object data) throws Exception {
        this.checkSemiColon(true);
        splitTagToStringArray("/", 3);
        if (splitedString.length==3) {
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
            if (!splitedString[1].equals("")){
                throw(new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04));
            }
        }
        else{
            throw(new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04)); 
        }
    }
}
