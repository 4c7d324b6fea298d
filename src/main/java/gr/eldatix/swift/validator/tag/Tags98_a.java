/*
 * Shared first step for the tag validators: each method calls checkSemiColon, splits on slashes
 * and requires exactly 3 or 5 parts or fails with SV04. It then checks the first part against the
 * subclass's getValidateErrorMessageDescr pattern.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags98_a extends TagsValRules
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


public void validateThis5(Object data) throws Exception
{
checkSemiColon(true);
splitTagToStringArray("/",5);
if (splitedString.length==5)
{
  checkQualifier(splitedString[0],getValidateErrorMessageDescr(), "T89a");
}
else
{
throw new ValidationErrorException(getErrorMessage("SV04"));
}
}

}
