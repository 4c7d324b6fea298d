/*
 * Validates tag 62 with qualifier F or M, laid out as mark, YYMMDD date, three-letter currency or
 * unit, and amount. One regex splits the text; if nothing matches, the empty list is returned. The
 * mark must be C or D and the date valid. For message types other than 608 the currency and amount
 * are checked together. MT608 instead checks the three letters against AllowedUnits, limits
 * decimals to six and checks the amount alone. The qualifier is not used in the checks.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.AllowedUnits;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(
        name = "62",
        formats = {
            @TagSyntax(qualifier = "F", format = "1!a6!n3!a15d"),
            @TagSyntax(qualifier = "M", format = "1!a6!n3!a15d")
        }
)
public class Tag62 extends AbstractTag {

    public Tag62(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();

        String dcMark = null;
        String date = null;
        String currencyAmount = null, unitCurrency = null, amount = null;

        // Group 3 is currency plus amount, split again into groups 4 and 5. For
        // "C230131EUR1000,50" this gives mark "C", date "230131", currencyAmount "EUR1000,50",
        // unit "EUR" and amount "1000,50".
        Pattern p =  Pattern.compile("([A-Z]{1})([0-9]{6})(([A-Z]{3})(.*))");
        Matcher m = p.matcher(data);

        if (m.find()) {
            dcMark = m.group(1);
            date = m.group(2);
            currencyAmount = m.group(3);
            unitCurrency = m.group(4);
            amount = m.group(5);

            if (Utilities.notIn(dcMark, "C", "D")) {
                violatedRules.add(PlainTextSwiftErrorMsgs.T51);
            }
            if (!SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter())) {
                violatedRules.add(PlainTextSwiftErrorMsgs.T50);
            }

            // True for every message type except 608. Each error from the combined
            // currency-and-amount check is added.
            if (Utilities.notIn(messageType, "608")) {
                for (ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyAmount, true)) {
                    violatedRules.add(error.getDescription());
                }
            }
            else {
                // The error text lists every allowed unit, joined by ", ".
                if (!new AllowedUnits().contains(unitCurrency)) {
                    violatedRules.add(FormattedSwiftErrorMsgs.T06a.format(Utilities.concat(", ", new AllowedUnits())));
                }
                // Counts every character after the first comma in the whole tag text.
                // "D230131EUR1,1234567" has seven and adds C89.
                if (data.contains(",") && (data.substring(data.indexOf(",") + 1).length() > 6)) { // Check for digits after "," only when MT608.
                    violatedRules.add(PlainTextSwiftErrorMsgs.C89);
                }

                ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
                if (error != null) {
                    violatedRules.add(error.getDescription());
                }
            }
        }

        return violatedRules;
    }

}
