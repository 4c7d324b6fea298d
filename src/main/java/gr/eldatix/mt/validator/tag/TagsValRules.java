/*
 * Checks the text of a message tag against format rules, throwing ValidationErrorException with a
 * PlainTextSwiftErrorMsgs code at the first rule broken and returning normally otherwise. The raw
 * text goes in through setTagValue, checkSemiColon can strip its leading colon in place, and
 * splitTagToStringArray cuts it into splitedString. The position-based checks read that array, so
 * the value must be set and split before they run. Character-set checks build a bounded regular
 * expression from min and max, and the amount checks chain belongsToD, checkRate and a zero test.
 * checkQualifier uses validateErrorMessageDescr as a pattern of allowed values, and belongsToX77E
 * uses crlf.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.MatchingCategories;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * This class is used by tag classes to validate different message tags
 * 
 * When a new tag class is created, it inherits from this class
 */
public class TagsValRules extends MatchingCategories {

  protected Tag tg = null;
  protected int messageCategory = -1;
  /**
   * Used as a regular expression of accepted values: checkQualifier matches input against it and
   * also turns it into the list shown in the error text, and compareString matches it against a
   * caller's pattern.
   */
  protected String validateErrorMessageDescr = "";
  /**
   * Current tag text; checkSemiColon may shorten it in place, and splitTagToStringArray and
   * checkContinuesSlashes read it.
   */
  protected String tagValue = "";
  /**
   * Filled only by splitTagToStringArray; the position-based checks index it, so they throw
   * NullPointerException before any split and ArrayIndexOutOfBoundsException when it has too few
   * parts.
   */
  protected String[] splitedString = null;
  /**
   * Line separator handed to SwiftMsgUtils.BelongstoX77Ecs by belongsToX77E; set it with setCrlf
   * before that check.
   */
  protected String crlf = "";
  protected Integer tagSequence = 1;

  public Tag getTag() {
    return tg;
  }

  public void setTag(Tag t) {
    tg = t;
  }

  /**
   * Has an empty body here, so on this class any data is accepted without a check.
   */
  public void validateThis(Object data) throws Exception {
  }

  protected void validateQualifierNoDatasource(
    String qualifier,
    String matching,
    int positionOfArray,
    PlainTextSwiftErrorMsgs errorMessage)
    throws ValidationErrorException {
    // Reads the qualifier from element 0 and the data source scheme from element 1 of
    // splitedString, so the split must have produced at least two parts. Example: splitting
    // "ABCD//XYZ" on "/" with limit 3 gives "ABCD", "" and "XYZ"; the empty scheme means element 2
    // is matched against the pattern.
    validateQualifierNoDatasource(
      qualifier,
      splitedString[0],
      splitedString[1],
      splitedString[positionOfArray],
      matching,
      errorMessage);
  }

  protected void validateQualifierNoDatasource(
    String expectedQualifier,
    String qualifier,
    String dataSourceScheme,
    String targetValue,
    String matching,
    PlainTextSwiftErrorMsgs errorMessage)
    throws ValidationErrorException {
    // The check applies only when no data source scheme is given and the qualifier is the expected
    // one; in any other case the method returns without looking at targetValue.
    if (dataSourceScheme == null || dataSourceScheme.equals("")) {
      if (expectedQualifier.equals(qualifier)) {
        // String.matches needs the whole value to match, so a pattern such as "AB|CD" rejects
        // "ABX".
        if (!targetValue.matches(matching)) {
          throw new ValidationErrorException(
            errorMessage.toString()
              + Utilities.regexListToCommaSeparatedList(matching));
        }
      }
    }
  }

  public int getMessageCategory() {
    return messageCategory;
  }

  public void setMessageCategory(int i) {
    messageCategory = i;
  }

  public Integer getTagSequence() {
    return tagSequence;
  }

  public void setTagSequence(Integer tagSequence) {
    this.tagSequence = tagSequence;
  }

  public String getValidateErrorMessageDescr() {
    return validateErrorMessageDescr;
  }

  /**
   * True when the whole stored validateErrorMessageDescr text matches the regular expression st.
   */
  public boolean compareString(String st) {
    return (getValidateErrorMessageDescr().matches(st));
  }

  /**
   * Runs three checks in turn: length exactly 4, else SV95; a match with matcher, the character
   * set; then a match with the pattern in validateErrorMessageDescr. The last two failures throw
   * the same message with the allowed list appended. Example with matcher "[A-Z]{4}" and allowed
   * pattern "PRIC|DEAL": "PRIC" passes, "AB12" fails the set, "ABCD" fails the allowed list, and
   * "PRI" gives SV95.
   */
  protected void checkQualifier(
    String inputString,
    String matcher,
    PlainTextSwiftErrorMsgs errorMessage)
    throws ValidationErrorException {
    // exactly 4 characters
    if (inputString.length() == 4) {
      if (inputString.matches(matcher)) {
        if (!inputString.matches(getValidateErrorMessageDescr())) {
          throw new ValidationErrorException(
            errorMessage.toString()
              + Utilities.regexListToCommaSeparatedList(
                getValidateErrorMessageDescr()));
        }
      } else {
        // error in characterset
        throw new ValidationErrorException(
          errorMessage.toString()
            + Utilities
              .regexListToCommaSeparatedList(getValidateErrorMessageDescr()));
      }
    } else {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV95);
    }
  }

  public static void checkYYYYMMDD(String dateString)
    throws ValidationErrorException {
    // The digit check runs first, so a wrong length or a non-digit gives T50b before any parsing.
    belongsToN(dateString, 8, 8, PlainTextSwiftErrorMsgs.T50b);
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
      // Strict parsing refuses values a lenient parser would roll over, such as month 13 or a day
      // beyond the month's end; either exception type ends as T50b.
      sdf.setLenient(false);
      sdf.parse(dateString);
    } catch (ParseException | IllegalArgumentException e) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T50b);
    }
  }

  public static void checkHHMMSS(String hourString)
    throws ValidationErrorException {
    belongsToN(hourString, 6, 6, PlainTextSwiftErrorMsgs.T38a);
    // Strict parsing rejects hour 24 or minute 60; a ParseException gives T38a, while an
    // IllegalArgumentException gives T38b.
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
      sdf.setLenient(false);
      sdf.parse(hourString);

    } catch (ParseException e) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T38a);
    } catch (IllegalArgumentException e) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T38b);
    }

  }

  /**
   * Requires tagValue to start with a colon, otherwise SV81. With cutSemiColon true the colon is
   * removed from tagValue itself, so every later split and check sees the text without it; a
   * second call with true would demand and strip another colon.
   */
  protected void checkSemiColon(boolean cutSemiColon)
    throws ValidationErrorException {
    if (!tagValue.startsWith(":")) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV81);
    }
    if (cutSemiColon) {
      tagValue = tagValue.substring(1);
    }
  }

  protected void belongsToC(String tag, int min, int max)
    throws ValidationErrorException {
    // Uppercase letters and digits only, length min to max; belongsToC("AB1", 1, 3) passes, while
    // "ab1" or "ABCD" gives SV04. A min above max makes the pattern invalid and Pattern throws
    // PatternSyntaxException.
    String regEx = "[A-Z0-9]{" + min + "," + max + "}";
    if (!tag.matches(regEx)) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
  }

  protected void belongsToA(
    String tag,
    int min,
    int max,
    PlainTextSwiftErrorMsgs errorMessage)
    throws ValidationErrorException {
    // Uppercase letters only, length min to max, failing with the caller's error code.
    String regEx = "[A-Z]{" + min + "," + max + "}";
    if (!tag.matches(regEx)) {
      throw new ValidationErrorException(errorMessage);
    }
  }

  protected void belongsToA(String tag, int min, int max)
    throws ValidationErrorException {
    belongsToA(tag, min, max, PlainTextSwiftErrorMsgs.SV04);
  }

  protected void belongsToC(String tag, int max)
    throws ValidationErrorException {
    belongsToC(tag, 1, max);
  }

  protected void belongsToN(String tag, int min, int max)
    throws ValidationErrorException {
    belongsToN(tag, min, max, PlainTextSwiftErrorMsgs.SV04);
  }

  /**
   * Static so the static date and time checks can use it with their own codes; digits only, length
   * min to max, so the 8, 8 from checkYYYYMMDD means exactly eight digits.
   */
  protected static void belongsToN(
    String tag,
    int min,
    int max,
    PlainTextSwiftErrorMsgs errorMessage)
    throws ValidationErrorException {
    String regEx = "[0-9]{" + min + "," + max + "}";
    if (!tag.matches(regEx)) {
      throw new ValidationErrorException(errorMessage);
    }
  }

  protected void belongsToN(String tag, int max)
    throws ValidationErrorException {
    belongsToN(tag, 1, max);
  }

  protected void belongsToD(
    String tag,
    int max,
    PlainTextSwiftErrorMsgs errorCode)
    throws ValidationErrorException {
    belongsToD(tag, 1, max, errorCode);
  }

  protected void belongsToD(String tag, int max)
    throws ValidationErrorException {
    belongsToD(tag, 1, max, PlainTextSwiftErrorMsgs.SV04);
  }

  protected void belongsToD(
    String tag,
    int min,
    int max,
    PlainTextSwiftErrorMsgs errorCode)
    throws ValidationErrorException {
    // The value must be one or more digits, one comma, then any number of digits, so "12,5" and
    // "12," pass while "12", ",5" and "1.5" give errorCode.
    if (!tag.matches("^(\\d+,\\d*$)")) {
      throw new ValidationErrorException(errorCode);
    }

    String[] toks = tag.split(",");
    // split drops a trailing empty part, so "123," yields one token. The digit count must stay
    // below max, which means the whole text, comma included, is at most max characters: with max
    // 12, "1234567890,1" (11 digits) passes and "12345678901,2" (12 digits) fails.
    if (toks[0].length() + (toks.length > 1 ? toks[1].length() : 0) >= max) {
      throw new ValidationErrorException(errorCode);
    }
  }

  public static void belongsToX(String tagValue, int max)
    throws ValidationErrorException {
    belongsToX(tagValue, 1, max);
  }

  private static void belongsToX(String tag, int min, int max)
    throws ValidationErrorException {
    String restrictOccur = "";

    if (max < 0) {
      restrictOccur = "+";
    } else {
      restrictOccur = "{" + min + "," + max + "}";
    }

    // The outer brackets form a single character class, so the parentheses, bars and dot inside
    // are literal members rather than grouping, and the quantifier after it bounds the whole
    // length; a negative max means one or more characters with no upper limit.
    String regEx =
      "[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]"
        + restrictOccur;

    if (!tag.matches(regEx)) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
  }

  public static void belongsToX(int line, String tagName, String tagValue, int max)
    throws ValidationErrorException {
    belongsToX(line, tagName, tagValue, 1, max);
  }

  private static void belongsToX(
    int line,
    String tagName,
    String tagValue,
    int min,
    int max)
    throws ValidationErrorException {
    if (line == 0 || tagName == null || tagName.equals("")) {
      belongsToXFirstLine(tagValue, min, max);
    } else {
      if (Utilities.notIn(tagName, "77E", "77T")) {
        belongsToXBelowFirstLine(tagValue, min, max);
      } else {
        belongsToXBelowFirstLineSpecialCase(tagValue, min, max);
      }
    }
  }

  private static void belongsToXFirstLine(String tag, int min, int max)
    throws ValidationErrorException {
    String restrictOccur = "";

    if (max < 0) {
      restrictOccur = "+";
    } else {
      restrictOccur = "{" + min + "," + max + "}";
    }

    String regEx =
      "[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]"
        + restrictOccur;

    // Unlike the lower-line check, a negative max still needs at least one character here.
    if ((tag.length() == 0) || (!tag.matches(regEx))) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
  }

  /**
   * Validates a line below the first one against the X character set; an
   * empty line is accepted when no maximum is given.
   */
  private static void belongsToXBelowFirstLine(String tag, int min, int max)
    throws ValidationErrorException {
    String restrictOccur = "";

    if (max < 0) {
      // With a negative max the star lets an empty line pass; with a max of zero or more, the min
      // of 1 given by the public path still demands a character.
      restrictOccur = "*";
    } else {
      restrictOccur = "{" + min + "," + max + "}";
    }

    String regEx =
      "[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]"
        + restrictOccur;
    String secondLineCheck = "^" + regEx;

    if (!tag.matches(secondLineCheck)) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
  }

  /**
   * Contains an extra condition for a single line! The first character must
   * not be a hyphen.
   */
  private static void belongsToXBelowFirstLineSpecialCase(
    String tag,
    int min,
    int max)
    throws ValidationErrorException {
    String restrictOccur = "";

    if (max < 0) {
      restrictOccur = "+";
    } else {
      restrictOccur = "{" + min + "," + max + "}";
    }

    // The first character is matched alone by a class that only excludes the hyphen, and the
    // remaining min to max characters use the X set. The line may therefore run one character
    // longer than max, and with min 1 a one-character line fails.
    String secondLineCheck = "(^[^\\-])"
      + "[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]"
      + restrictOccur;
    if (!tag.matches(secondLineCheck)) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }

  }

  public void checkContinuesSlashes() throws Exception {
    checkContinuousSlashes(tagValue, PlainTextSwiftErrorMsgs.T26);
  }

  public void checkContinuousSlashes(
    String message,
    PlainTextSwiftErrorMsgs errorMessage)
    throws Exception {
    String[] st;

    // A slash at either end is refused outright.
    if (message.startsWith("/") || (message.endsWith("/"))) {
      throw new ValidationErrorException(errorMessage);
    }
    // A "//" between other text leaves at least two parts: "AB//CD" gives two and fails, "AB/CD"
    // gives one and passes, and an empty message passes.
    st = message.split("//");

    if (st.length != 1) {
      throw new ValidationErrorException(errorMessage);
    }

  }

  public void setTagValue(String string) {
    tagValue = string;
  }

  /**
   * option is a regular expression and parts a limit. With a positive limit at most that many
   * elements come back, the last holding the rest, and trailing empty strings are kept: "A/B/C/D"
   * split on "/" with limit 3 gives "A", "B" and "C/D".
   */
  protected void splitTagToStringArray(String option, int parts) {
    splitedString = tagValue.split(option, parts);
  }

  /**
   * SwiftMsgUtils.isBIC reports a problem as text, and any non-empty text becomes the exception
   * message.
   */
  protected void checkBIC(String bicAddress) throws ValidationErrorException {
    String message = SwiftMsgUtils.isBIC(bicAddress);
    if (!message.equals("")) {
      throw new ValidationErrorException(message);
    }
  }

  protected void belongsToX77E(String tag) throws ValidationErrorException {
    // Depends on crlf having been set, since it is passed as the line separator.
    boolean message = SwiftMsgUtils.BelongstoX77Ecs(tag, getCrlf());
    if (!message) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
    }
  }

  public String getCrlf() {
    return crlf;
  }

  public void setCrlf(String string) {
    crlf = string;
  }

  public void checkRate(String tag, PlainTextSwiftErrorMsgs errorMessage)
    throws ValidationErrorException {

    // split(",") drops trailing empty parts, so the three tests catch different shapes. "1,2,3"
    // has three parts and gives SV98, and "123" has no comma and gives T43. "1,2," and "1,," hide
    // their extra comma from the first test, but the limit-3 split yields three parts, giving
    // SV98. After that, ",5" has an empty integer part and gives errorMessage, while "1," passes.
    if (tag.split(",").length > 2) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV98);
    } else if ((tag.split(",").length < 2) && (!tag.contains(","))) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T43);
    } else if (tag.split(",", 3).length == 3) {
      throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV98);
    }

    String[] st = tag.split(",", 2);
    if (st[0].equals("")) {
      throw new ValidationErrorException(errorMessage);
    }

  }

  /**
   * Checks the N12d amount stored at the given position of the split tag
   * value.
   *
   * @param position
   *        index into the split tag value
   * @param rateErrorMessage
   * @param decimalErrorMessage
   * @throws ValidationErrorException
   */
  protected void checkForN12d(
    int position,
    PlainTextSwiftErrorMsgs rateErrorMessage,
    PlainTextSwiftErrorMsgs decimalErrorMessage)
    throws ValidationErrorException {

    checkForN12d(
      splitedString[position],
      rateErrorMessage,
      decimalErrorMessage,
      true);
  }

  /**
   * It receives decimal comma separated string e.g. "34567,76" or "N34567,000"
   *
   * @param amount
   * @param rateErrorMessage
   * @param decimalErrorMessage
   * @param checkNegative
   *        , set to true if negative number is accepted
   * @throws ValidationErrorException
   */
  protected void checkForN12d(
    String amount,
    PlainTextSwiftErrorMsgs rateErrorMessage,
    PlainTextSwiftErrorMsgs decimalErrorMessage,
    boolean checkNegative)
    throws ValidationErrorException {

    String num = "";

    // A leading N is stripped only when checkNegative is true; otherwise the N stays and
    // belongsToD rejects the value with SV04.
    if (checkNegative) {
      if (amount.startsWith("N")) {
        num = amount.substring(1);
      } else {
        num = amount;
      }
    } else {
      num = amount;
    }

    // belongsToD fails with SV04, so a bad shape or more than 11 digits is reported before
    // checkRate's own codes apply.
    belongsToD(num, 12);
    checkRate(num, rateErrorMessage);
    // The comma becomes a dot so the text parses as a double; "12," becomes "12.", which parses as
    // 12.
    double d = new Double(num.replace(',', '.')).doubleValue();
    // An amount marked with N must not be zero: "N0," or "N0,00" gives decimalErrorMessage, while
    // "0," without N passes.
    if (amount.startsWith("N")) {
      if (d == 0) {
        throw new ValidationErrorException(decimalErrorMessage);
      }
    }
  }

  /**
   * Checks the N15d amount stored at the given position of the split tag
   * value.
   *
   * @param position
   *        index into the split tag value
   * @param rateErrorMessage
   * @param decimalErrorMessage
   * @throws ValidationErrorException
   */
  protected void checkForN15d(
    int position,
    PlainTextSwiftErrorMsgs rateErrorMessage,
    PlainTextSwiftErrorMsgs decimalErrorMessage)
    throws ValidationErrorException {
    // Reads the amount from splitedString at position and allows a leading N.
    checkForN15d(
      splitedString[position],
      rateErrorMessage,
      decimalErrorMessage,
      true);
  }

  protected void checkForN15d(
    String amount,
    PlainTextSwiftErrorMsgs rateErrorMessage,
    PlainTextSwiftErrorMsgs decimalErrorMessage,
    boolean checkNegative)
    throws ValidationErrorException {
    String num = "";
    if (checkNegative) {
      if (amount.startsWith("N")) {
        num = amount.substring(1);
      } else {
        num = amount;
      }
    } else {
      num = amount;
    }

    // Same steps as checkForN12d with a 15-character limit, comma included, so at most 14 digits.
    belongsToD(num, 15);
    checkRate(num, rateErrorMessage);
    double d = Double.parseDouble(num.replace(',', '.'));
    if (amount.startsWith("N")) {
      if (d == 0) {
        throw new ValidationErrorException(decimalErrorMessage);
      }
    }
  }

  /**
   * Check for rate and decimal stored in a string with comma separator.
   *
   * @param amount
   * @param rateErrorMessage
   * @param decimalErrorMessage
   * @throws ValidationErrorException
   */
  protected void checkFor15d(
    String amount,
    PlainTextSwiftErrorMsgs rateErrorMessage,
    PlainTextSwiftErrorMsgs decimalErrorMessage)
    throws ValidationErrorException {
    // Passes false for checkNegative, so a leading N is not stripped and fails the decimal check
    // with SV04.
    checkForN15d(amount, rateErrorMessage, decimalErrorMessage, false);

  }

  protected void checkForN30d(
    int position,
    PlainTextSwiftErrorMsgs rateErrorMessage,
    PlainTextSwiftErrorMsgs decimalErrorMessage)
    throws ValidationErrorException {
    // Reads the amount from splitedString at position and allows a leading N, as the N15d position
    // form does.
    checkForN30d(
      splitedString[position],
      rateErrorMessage,
      decimalErrorMessage,
      true);
  }

  protected void checkForN30d(
    String amount,
    PlainTextSwiftErrorMsgs rateErrorMessage,
    PlainTextSwiftErrorMsgs decimalErrorMessage,
    boolean checkNegative)
    throws ValidationErrorException {
    String num = "";
    if (checkNegative) {
      if (amount.startsWith("N")) {
        num = amount.substring(1);
      } else {
        num = amount;
      }
    } else {
      num = amount;
    }
    // Uses a 30-character limit, following the same rule as checkForN15d.
    belongsToD(num, 30);
    checkRate(num, rateErrorMessage);
    double d = Double.parseDouble(num.replace(',', '.'));
    if (amount.startsWith("N")) {
      if (d == 0) {
        throw new ValidationErrorException(decimalErrorMessage);
      }
    }
  }

  /**
   * Only a signed value is restricted: with sign true the type must be exactly "YIEL", otherwise
   * T69; with sign false any type, null included, passes.
   */
  public void checkSignByPercentageType(
    String percentageType,
    boolean sign)
    throws ValidationErrorException {
    if (sign) {
      if (!percentageType.equals("YIEL")) {
        throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T69);
      }
    }
  }

}
