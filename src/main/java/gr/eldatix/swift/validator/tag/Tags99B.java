/*
 * Validates a three-part tag with an empty middle part whose last part, less any leading N, goes
 * to belongsToN with both bounds 3; N followed by zero fails with T14c. The qualifier pattern
 * depends on messageCategory and, for 514 and 540 to 543, on whether the stored data reads GENL.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Extends Tags99_a, so super.validateThis checks the leading colon and the qualifier before the
 * number is checked here.
 */
public class Tags99B extends Tags99_a
{

public void validateThis(Object data) throws Exception
{
// Set before super.validateThis, because the qualifier check there calls
// getValidateErrorMessageDescr, which reads data_.
data_=data;
super.validateThis(data);
splitTagToStringArray("/",3);
// The length test keeps index 2 from being read when fewer parts come back; such input fails with
// SV04.
if (splitedString.length > 2 && splitedString[1].equals(""))
{
 String num = splitedString[2];
  if (splitedString[2].startsWith("N"))
    num = splitedString[2].substring(1);
  belongsToN(num,3,3);

  // N000 strips to 000 and, once past belongsToN, parses to zero and fails with T14c.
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
  case 321: return "(SETT|TOSE)";
  case 502: return "(CADE|TOCO)";
  case 513: return "(CADE|TOCO)";
  case 514:
  if (data_!= null && data_.toString().equals("GENL"))
    return "(ALLO|TOAL)";
  else
    return "(CADE|TOCO)";
  case 515: return "(CADE|TOCO)";
  case 518: return "(CADE|TOCO)";
  case 524: return "(SETT|TOSE)";
  case 527: return "(MNPE)";
  case 528: return "(CADE|TOCO)";
  case 529: return "(CADE|TOCO)";
  case 540:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(SETT|TOSE)";
    else
      return "(CADE|TOCO)";
  case 541:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(SETT|TOSE)";
    else
      return "(CADE|TOCO)";
  case 542:
    if (data_!= null && data_.toString().equals("GENL"))
        return "(SETT|TOSE)";
      else
        return "(CADE|TOCO)";
  case 543:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(SETT|TOSE)";
    else
      return "(CADE|TOCO)";
  case 544: return "(CADE|TOCO)";
  case 545: return "(CADE|TOCO)";
  case 546: return "(CADE|TOCO)";
  case 547: return "(CADE|TOCO)";
  case 558: return "(MNPE)";
  case 569: return "QAGE";
  case 578: return "(CADE)";
  case 586: return "(CADE|TOCO)";
   default: return "";
  }
}

}
