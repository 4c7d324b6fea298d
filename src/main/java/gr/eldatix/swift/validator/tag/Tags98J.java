package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Date-time tag split into five parts: qualifier, two empty parts, the BIC at index 2, and the
 * date-time at index 4.
 */
public class Tags98J extends Tags98_a
{

public void validateThis(Object data) throws Exception
{
data_ = data;
super.validateThis5(data);
if (!splitedString[1].equals("") || !splitedString[3].equals("") )
  throw new ValidationErrorException(getErrorMessage("SV04"));

// The date part is the first 8 characters of the date-time value, or all of it when shorter.
checkYYYYMMDD(splitedString[4].substring(0,Math.min(8, splitedString[4].length())));
checkHHMMSS(splitedString[4].substring(Math.min(8, splitedString[4].length())));
checkBIC(splitedString[2]);
}


private Object data_ = null;

public String getValidateErrorMessageDescr()
{

switch (messageCategory)
  {
  // Falls through to the default case when the sequence is not "CAOPTN".
  case 564: if (data_!= null && data_.toString().equals("CAOPTN"))
    return "BORD";
  default: return "";
  }
}

}
