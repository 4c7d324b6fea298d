/*
 * Calls checkSemiColon, requires exactly three slash-separated parts or fails with SV04, then
 * checks the first part against the subclass's qualifier pattern.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags99_a extends TagsValRules
{

public void validateThis(Object data) throws Exception
{
checkSemiColon(true);
splitTagToStringArray("/",3);
if (splitedString.length==3)
{
  checkQualifier(splitedString[0],getValidateErrorMessageDescr(), "T89a");
}
else
{
throw new ValidationErrorException(getErrorMessage("SV04"));
}
}

}
