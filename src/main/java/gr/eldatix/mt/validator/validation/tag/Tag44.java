/*
 * Adds content checks to two options of tag 44: 44C must be a valid date and 44H must start with a
 * known ISO 3166 country code. For the other options this method returns the list with nothing
 * added, so only their annotation formats apply.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

@TagDefinition(name = "44", formats = { @TagSyntax(qualifier = "A", format = "140z"), @TagSyntax(qualifier = "B", format = "140z"), @TagSyntax(qualifier = "C", format = "6!n"),
    @TagSyntax(qualifier = "D", format = "6*65x", maxRowCount = 6), @TagSyntax(qualifier = "E", format = "140z"), @TagSyntax(qualifier = "F", format = "140z"), @TagSyntax(qualifier = "H", format = "2!a[/65x]"),
    @TagSyntax(qualifier = "J", format = "2!a[/35x]\n[/65x]", maxRowCount = 2) })
public class Tag44 extends AbstractTag {

  public Tag44(String messageType, String sequenceName, boolean tagMandatory) {
    super(messageType, sequenceName, tagMandatory);
  }

  @Override
  protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
    NonEmptyStringList violatedRules = new NonEmptyStringList();
    if (Utilities.in(qualifier, "C")) {
      // The six digits are parsed with Year2MonthDayFormatter, and data that does not form a valid
      // date gives error T50.
      if (!SwiftMsgUtils.isDateValid(data, new Year2MonthDayFormatter())) {
        violatedRules.add(PlainTextSwiftErrorMsgs.T50);
      }
    } else if (Utilities.in(qualifier, "H")) {
      // Null data is an error, but data shorter than two characters passes this check; otherwise
      // the first two characters are tested, so "DE/TEXT" checks "DE".
      if (data == null || (data.length() >= 2 && !CountryCodeISO3166.isCountryCodeValid(data.substring(0, 2)))) {
        violatedRules.add(PlainTextSwiftErrorMsgs.T73);
      }
    }

    return violatedRules;
  }

}
