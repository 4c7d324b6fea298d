package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/*
 * This tag is split by / into 3 parts:
 * 1st) Qualifier, checked against the subclass's allowed qualifiers
 * 2nd) Optional part
 * 3rd) Value
 */
public class Tags12_a extends TagsValRules
{

	@Override
	public void validateThis(Object data) throws Exception
	{

		checkSemiColon(true);

		// Only the split and the qualifier are checked here. Subclasses validate parts 1 and 2
		// after calling this.
		splitTagToStringArray("/", 3);

		if (splitedString.length == 3)
		{
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
		} else
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}

	}

}
