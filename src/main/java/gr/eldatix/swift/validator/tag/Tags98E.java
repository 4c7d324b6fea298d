/*
 * Validates a three-part tag value: a qualifier, an empty middle part, and a date-time with an
 * optional decimal and slash suffix. Each failure is thrown as a ValidationErrorException with a
 * coded message. validateThis stores the data, lets Tags98_a split the value and check the
 * qualifier, then checks the parts here. The qualifier pattern comes from
 * getValidateErrorMessageDescr, chosen by messageCategory and, for some categories, by the stored
 * data.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags98E extends Tags98_a
{


public void validateThis(Object data) throws Exception
{
// Must come before super.validateThis, because the qualifier check there calls
// getValidateErrorMessageDescr, which reads data_.
data_= data;
super.validateThis(data);

// The middle part must be empty, as in the //-separated layout, or SV04 is thrown.
if (!splitedString[1].equals(""))
    throw new ValidationErrorException(getErrorMessage("SV04"));

// At least 14 characters are required here, since the time check below takes characters 8 to 14.
if (splitedString[2].length()<14)
    throw new ValidationErrorException(getErrorMessage("T50b"));

// Characters 0 to 7 are the date and 8 to 13 the time; whatever follows index 14 goes to the
// pattern below.
checkYYYYMMDD(splitedString[2].substring(0,8));
checkHHMMSS(splitedString[2].substring(8,14));

// Allows nothing, a comma with 1 to 3 digits, a slash with optional N and 2 or 4 digits, or both
// in that order: ,5/N0230 and /02 pass, while ,1234 fails. This relies on splitedString[2] keeping
// any slash that follows the second separator.
String regex = "(,\\d{1,3})?(/(N)?\\d{2}(\\d{2})?)?";
if (!splitedString[2].substring(14).matches(regex))
   throw new ValidationErrorException(getErrorMessage("SV78")+ "4!c//8!n6!n[,3n][/[N]2!n[2!n]]");

}

/**
 * Last data passed to validateThis; while it is null, every GENL, TRADDET, BREAK or other data
 * test below is false.
 */
private Object data_ = null;

/**
 * Returns the qualifier pattern for the current messageCategory, some parenthesised and some bare;
 * unlisted categories give an empty string.
 */
public String getValidateErrorMessageDescr()
{

switch (messageCategory)
  {
  case 500: return "(PREP)";
  case 501: return "(PREP)";
  case 502: return "(PREP)";
  case 503: return "(PREP)";
  case 504: return "(PREP)";
  case 505: return "PREP";
  case 506: return "PREP";
  case 507: return "PREP";
  case 508: return "PREP";
  case 509: return "PREP";
  case 510: return "PREP";
  // Data reading GENL gives (PREP); any other data, or null, gives (TRAD).
  case 513:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "(TRAD)";
  case 514:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "(TRAD)";
  case 515:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "(TRAD)";
  case 517: return "PREP";
  case 518:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "(TRAD)";

  case 519: return "PREP";
  case 524: return "PREP";
  // Here non-GENL data yields an empty pattern rather than (TRAD).
  case 527:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "";
  case 528:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "(TRAD)";
  case 529:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "(TRAD)";
  case 530: return "PREP";
  // Only data reading BREAK gives (LOTS); otherwise the pattern is PREP.
  case 535:
    if (data_!= null && data_.toString().equals("BREAK"))
      return "(LOTS)";
    else
    return "PREP";
  case 536: return "PREP";
  case 537: return "PREP";
  case 538: return "PREP";
  // Three-way choice: GENL gives (PREP), TRADDET gives (TRAD), and anything else, null included,
  // gives (LOTS).
  case 540:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else if (data_!= null && data_.toString().equals("TRADDET"))
      return "(TRAD)";
    else
      return "(LOTS)";
  case 541:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else  if (data_!= null && data_.toString().equals("TRADDET"))
      return "(TRAD)";
    else
      return "(LOTS)";
  case 542:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else  if (data_!= null && data_.toString().equals("TRADDET"))
      return "(TRAD)";
    else
      return "(LOTS)";
  case 543:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else  if (data_!= null && data_.toString().equals("TRADDET"))
      return "(TRAD)";
    else
      return "(LOTS)";
  case 544:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else  if (data_!= null && data_.toString().equals("TRADDET"))
      return "(TRAD)";
    else
      return "(LOTS)";
  case 545:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else if (data_!= null && data_.toString().equals("TRADDET"))
      return "(TRAD)";
    else
      return "(LOTS)";
  case 546:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else if (data_!= null && data_.toString().equals("TRADDET"))
      return "(TRAD)";
    else
      return "(LOTS)";
  case 547:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else  if (data_!= null && data_.toString().equals("TRADDET"))
      return "(TRAD)";
    else
      return "(LOTS)";
  case 548:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "(TRAD)";
  case 558: return "(PREP)";
  case 564:
    if (data_!= null && data_.toString().equals("CADETL"))
      return "(MEET|MET2|MET3|MCTD|PLDT)";
    else if (data_!= null && data_.toString().equals("CAOPTN"))
      return "(DVCP|EARD|EXPI|MKDT|PODT|SUBS|RDDT|CVPR|BORD)";
    else if (data_!= null && data_.toString().equals("SECMOVE"))
      return "(EARL)";
  case 566:
    if (data_!= null && data_.toString().equals("CADETL"))
      return "(MEET)";
    else if (data_!= null && data_.toString().equals("CASHMOVE"))
      return "(EARL)";
  case 569: return "PREP";
  case 575: return "PREP";
  case 576: return "PREP";
  case 578:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "(LOTS)";
  case 584: return "PREP";
  case 586:
    if (data_!= null && data_.toString().equals("GENL"))
      return "(PREP)";
    else
      return "(LOTS)";
  case 587: return "PREP";
  case 588: return "PREP";
  case 589: return "PREP";
  case 5741: return "PREP";
  case 5742: return "PREP";
  default: return "";
  }
}

}
