/*
 * Validates a three-part tag with an empty middle part, then passes the last part, less any
 * leading N, to belongsToN with both bounds 3; an N value that parses to zero fails with T14c.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags99A extends Tags99_a
{

private Object data_ = null;

public void validateThis(Object data) throws Exception
{
data_ = data;
super.validateThis(data);
splitTagToStringArray("/",3);
if (splitedString[1].equals(""))
{
 String num = splitedString[2];
  if (splitedString[2].startsWith("N"))
    num = splitedString[2].substring(1);
  belongsToN(num,3,3);

  // The parse comes after belongsToN has checked num, and only N values are tested, so N000 fails
  // while 000 gets past this test.
  if (splitedString[2].startsWith("N") && Integer.valueOf(num).intValue() == 0)
    throw new ValidationErrorException(getErrorMessage("T14c"));

}
else
{
throw new ValidationErrorException(getErrorMessage("SV04"));
}

}


/**
 * The pattern depends on messageCategory alone; the stored data is not read here, and unlisted
 * categories give an empty string.
 */
public String getValidateErrorMessageDescr()
{


switch (messageCategory)
  {
  case 370: return "TRAD";
  case 506: return "DAAC";
  case 513: return "(DAAC|GIUP)";
  case 514: return "(DAAC|GIUP)";
  case 515: return "(DAAC|GIUP)";
  case 518: return "(DAAC|GIUP)";
  case 528: return "(DAAC|GIUP)";
  case 529: return "(DAAC|GIUP)";
  case 535: return "DAAC";
  case 536: return "DAAC";
  case 540: return "DAAC";
  case 541: return "DAAC";
  case 542: return "DAAC";
  case 543: return "DAAC";
  case 544: return "DAAC";
  case 545: return "DAAC";
  case 546: return "DAAC";
  case 547: return "DAAC";
  case 564: return "DAAC";
  case 566: return "DAAC";
  case 569: return "DAAC";
  case 575: return "DAAC";
  case 578: return "DAAC";
  case 586: return "DAAC";
  default: return "";
  }
}

}
