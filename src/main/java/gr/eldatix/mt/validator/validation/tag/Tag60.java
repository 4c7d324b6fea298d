/*
 * Checks the single line of field 60 in options F and M: a one-letter mark, a six-digit date, a
 * three-letter code and an amount. It has no whole-tag check. The mark must be C or D, and the
 * date must parse with Year2MonthDayFormatter. For message type 608, the code is checked against
 * AllowedUnits and the amount on its own; for every other type, the code and amount are checked
 * together as an ISO 4217 currency amount.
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

@TagDefinition(name = "60", formats = {
        @TagSyntax(qualifier = "F", format = "1!a6!n3!a15d"),
        @TagSyntax(qualifier = "M", format = "1!a6!n3!a15d")})
public class Tag60 extends AbstractTag {

	public Tag60(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data,
			int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		String dcMark = null;
		String date = null;
		String currencyAmount = null;
		String unitCurrency = null;
		String amount = null;
		
		// For example, "C230115EUR1234,56" gives mark "C", date "230115", code "EUR", amount
		// "1234,56" and currencyAmount "EUR1234,56". find() is not anchored, so the match may
		// start anywhere, and data with no match gets no errors from this method.
		Pattern p = Pattern.compile("([A-Z]{1})([0-9]{6})(([A-Z]{3})(.*))");
		Matcher m = p.matcher(data);		
		if (m.find()) {
			dcMark = m.group(1);
			date = m.group(2);
			currencyAmount = m.group(3);
			unitCurrency = m.group(4);
			amount = m.group(5);
			
			// Any mark other than "C" or "D" gives T51.
			if (Utilities.notIn(dcMark, "C", "D")) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T51);
			}
			if (!SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter())) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T50);
			}
			
			// Every error returned for the combined code and amount is added as its description
			// text.
			if (Utilities.notIn(messageType, "608")) {
				for (ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyAmount, true)) {
					violatedRules.add(error.getDescription());
				}
			} else {
				// The T06a message lists all allowed units, joined with ", ".
				if (!new AllowedUnits().contains(unitCurrency)) {
					violatedRules.add(FormattedSwiftErrorMsgs.T06a.format(
							Utilities.concat(", ", new AllowedUnits())));
				}
				// C89 is added when more than six characters follow the first comma. For example,
				// "1,1234567" has seven and fails, while "1,123456" passes.
				if (data.contains(",")
						&& data.substring(data.indexOf(",") + 1).length() > 6) {
					violatedRules.add(PlainTextSwiftErrorMsgs.C89);
				}
				
				// Only the amount is checked here, with null as the second argument, and a null
				// result means that no error was found.
				ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
				if (error != null) {
					violatedRules.add(error.getDescription());
				}
			}
		}
			
		return violatedRules;
	}
}
