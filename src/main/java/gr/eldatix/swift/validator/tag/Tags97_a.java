package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

	public class Tags97_a extends TagsValRules {
		/* (non-Javadoc)
		 * @see gr.eldatix.swift.validator.tag.TagsValRules#validateThis(java.lang.Object)
		 */
		@Override
		public void validateThis(Object data) throws Exception {
			// Run the shared format checks first. The subclasses then split the same tag again
			// into three parts.
			checkSemiColon(true);
			splitTagToStringArray("/",2);
			if(splitedString.length==2) {
				// The allowed qualifiers come from the subclass override. A subclass that depends
				// on its data must store that data before calling this method.
				checkQualifier(splitedString[0],getValidateErrorMessageDescr(),"T89a");//T89a
			} else throw new ValidationErrorException(getErrorMessage("SV04"));//SV04		
		}
	}
