/*
 * Base check for 97 fields. It requires exactly two slash-separated parts and passes the first
 * part to checkQualifier, together with whatever list the subclass's getValidateErrorMessageDescr
 * returns; any other part count fails with SV04.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

	public class Tags97_a extends TagsValRules {
		/* (non-Javadoc)
		 * @see gr.eldatix.mt.validator.tag.TagsValRules#validateThis(java.lang.Object)
		 */
		@Override
		public void validateThis(Object data) throws Exception {
			checkSemiColon(true);
			splitTagToStringArray("/",2);
			if(splitedString.length==2) {
				checkQualifier(splitedString[0],getValidateErrorMessageDescr(),PlainTextSwiftErrorMsgs.T89a);//T89a
			} else throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);//SV04		
		}
	}
