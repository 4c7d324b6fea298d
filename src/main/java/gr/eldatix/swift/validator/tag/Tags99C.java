/*
 * Validates a three-part tag with an empty middle part whose last part, less any leading N, goes
 * to belongsToN with both bounds 6; N followed by zero fails with T14c. Only category 370 sets a
 * qualifier pattern.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags99C extends Tags99_a
{

public void validateThis(Object data) throws Exception
{
data_= data;
super.validateThis(data);
splitTagToStringArray("/",3);
if (splitedString[1].equals(""))
{
 String num = splitedString[2];
  if (splitedString[2].startsWith("N"))
    num = splitedString[2].substring(1);
  belongsToN(num,6,6);
  if (splitedString[2].startsWith("N") && Integer.valueOf(num).intValue() == 0)
    throw new ValidationErrorException(getErrorMessage("T14c"));


}
else
{
throw new ValidationErrorException(getErrorMessage("SV04"));
}
}

private Object data_ = null;

public String getValidateErrorMessageDescr()
{


switch (messageCategory)
  {
  case 370: return "TRAD";
  default: return "";
  }
}
}
