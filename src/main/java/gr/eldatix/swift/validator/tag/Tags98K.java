/*
 * Uses Tags98_a.validateThis5 for the five-part split and qualifier check, then requires an empty
 * fourth part and checks the fifth as a date then a time.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags98K extends Tags98_a
{

public void validateThis(Object data) throws Exception
{
data_ = data;
super.validateThis5(data);
if (!splitedString[3].equals(""))
  throw new ValidationErrorException(getErrorMessage("SV04"));

// Under 8 characters, all of the value is the date and the time is empty.
checkYYYYMMDD(splitedString[4].length() < 8 ? splitedString[4] : splitedString[4].substring(0,8));
checkHHMMSS(splitedString[4].length() < 8 ? "" : splitedString[4].substring(8));
}

private Object data_ = null;

public String getValidateErrorMessageDescr()
{

switch (messageCategory)
  {
  case 564: if (data_!= null && data_.toString().equals("CAOPTN"))
    return "BORD";
  default: return "";
  }
}

}
