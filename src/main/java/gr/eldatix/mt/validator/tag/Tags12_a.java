/*
 * Shared first step for the 12A, 12B and 12C fields. It splits the field on slashes, requires
 * exactly three parts or throws SV04, and checks the qualifier against the subclass's
 * getValidateErrorMessageDescr pattern.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

//file : usage of 12a tag 

public class Tags12_a extends TagsValRules {

    public Tags12_a() {
    }
    @Override
    public void validateThis(Object data) throws Exception{
        //qualifier/[data source scheme]/indicator
    	checkSemiColon(true);
        splitTagToStringArray("/",3);
		if (splitedString.length==3){
			//qualifier
			checkQualifier(splitedString[0],getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
		} else 
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);	
    	
    }
}
