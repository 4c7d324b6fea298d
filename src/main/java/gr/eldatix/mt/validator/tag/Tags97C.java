/*
 * Validates a 97C field by running the Tags97_a qualifier check first and then re-splitting the
 * value into three slash-separated parts. The middle part must be empty, and the last part must be
 * GENR after a belongsToC check with 4 and 4. The qualifier list given to the base check is SAFE
 * for message types 564 and 568, and empty for all other types.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

	public class Tags97C extends Tags97_a {
		/* (non-Javadoc)
		 * @see gr.eldatix.mt.validator.tag.TagsValRules#validateThis(java.lang.Object)
		 */
		@Override
		public void validateThis(Object data) throws Exception {
			super.validateThis(data); //SV04
			// splitedString is shared with the base class, so from here on it holds this
			// three-part split instead of the base's two-part one.
			splitTagToStringArray ("/",3);
			if (splitedString.length==3) {
				if (!splitedString[1].equalsIgnoreCase("")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04); //SV04
				belongsToC(splitedString[2],4,4);
				if (!splitedString[2].matches("GENR")) throw new ValidationErrorException (PlainTextSwiftErrorMsgs.K97a+" " +"GENR "); //K97a
			} else  throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04); //SV04
		}
		/* (non-Javadoc)
		 * @see gr.eldatix.mt.validator.tag.TagsValRules#getValidateErrorMessageDescr()
		 */
		@Override
		public  String getValidateErrorMessageDescr (){
		switch (messageCategory) {
			case 564: return "SAFE";
			case 568: return "SAFE";
				default: return "";
				}
			}
	}
