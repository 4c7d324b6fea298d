/*
 * Checks the value of field 34 against the rules for its qualifier and collects each broken rule
 * as a message. As in field 33, getListOfViolatedRules clears the shared fields and then
 * dispatches on the qualifier. Inline branches or helpers strip dates, a negative sign N or a
 * debit/credit letter and leave the currency and amount in currencyAmount. A shared currency check
 * then runs on currencyAmount when it is set. Qualifier J sets no field and skips that check.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.AllowedUnits;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;

/**
 * Tag 34
 */
@TagDefinition(name = "34", formats = { @TagSyntax(qualifier = "A", format = "6!n3!a15d"),
		@TagSyntax(qualifier = "F", format = "3!a[1!a]15d"),
		@TagSyntax(qualifier = "B", format = "3!a15d"),
		@TagSyntax(qualifier = "C", format = "4!c/[N]3!a15d"),
		@TagSyntax(qualifier = "E", format = "[N]3!a15d"),
		@TagSyntax(qualifier = "G", format = "3!a15d[/20c]"),
		@TagSyntax(qualifier = "J", format = "[N]3!a15d"),
		@TagSyntax(qualifier = "N", format = "[N]6!n3!a15d"),
		@TagSyntax(qualifier = "P", format = "6!n3!a15d"),
		@TagSyntax(qualifier = "R", format = "6!n3!a15d") })
public class Tag34 extends AbstractTag {

	// For types 920 and 942, the letter after the currency in qualifier F must be C or D.
	final static MessageCodeMap allowedCodes34F = MessageCodeMap.builder()
			.put("920", "C", "D")
			.put("942", "C", "D")
			.build();

	String date = null;
	String currencyAmount = null;
	String code = null;

	public Tag34(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gr.eldatix.mt.validator.validation.tag.AbstractTag#
	 * getListOfViolatedRules(java.lang.String, java.lang.String, int)
	 */
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {

		NonEmptyStringList violatedRules = new NonEmptyStringList();

		// Reset on every call because the instance fields would otherwise keep the previous
		// value's parts.
		date = null;
		currencyAmount = null;
		code = null;

		// These qualifiers start with a six-character date.
		if (Utilities.in(qualifier, "A", "R", "P")) {
			validateARP(violatedRules, data);

		} else if (qualifier.equals("F")) {
			validateF(violatedRules, data);

		} else if (qualifier.equals("B")) {
			currencyAmount = data;

		} else if (qualifier.equals("C")) {
			// Skips a four-character code and its slash, e.g. "ABCD/EUR5," gives "EUR5,". The
			// optional N sign is then removed.
			currencyAmount = (data.length() > 5) ? data.substring(5) : data;
			if (currencyAmount.matches("^N[A-Z]{3}.*")) {
				currencyAmount = currencyAmount.substring(1);
			}

		} else if (qualifier.equals("N")) {
			validateN(violatedRules, data);

		} else if (qualifier.equals("E")) {
			validateE(violatedRules, data);

		} else if (qualifier.equals("J")) {
			validateJ(violatedRules, data);

		} else if (qualifier.equals("G")) {
			// Keeps the currency and amount and drops whatever follows, so "EUR100,/ABC" gives
			// "EUR100,".
			currencyAmount = data.replaceFirst("([A-Z]{3}[\\d,]{1,15}).*", "$1");
		}

		// The flag is false for types 304, 305 and 306 and true for all others.
		if (currencyAmount != null) {
			for (ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyAmount,
					Utilities.notIn(messageType, "304", "305", "306"))) {
				violatedRules.add(error.getDescription());
			}
		}

		return violatedRules;
	}

	void validateARP(NonEmptyStringList violatedRules, String data) {
		// Unlike field 33, any six characters are taken as the date; only isDateValid judges them.
		date = data.replaceFirst("(.{6})(.*)", "$1");
		currencyAmount = data.replaceFirst("(.{6})(.*)", "$2");
		if (!SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter())) {
			violatedRules.add(PlainTextSwiftErrorMsgs.T50);
		}

	}

	void validateF(NonEmptyStringList violatedRules, String data) {
		// A letter in the fourth position means a debit/credit indicator follows the currency, so
		// "USDD100," gives amount "USD100," and code "D".
		if (data.matches("^[A-Z]{4}.*")) {
			// contains 'D' or 'C' "Debit/Credit Indicator"
			currencyAmount = data.replaceFirst("(.{3})(.{1})(.{1,15})", "$1$3");
			code = data.replaceFirst("(.{3})(.{1})(.{1,15})", "$2");
			// The allowed letters are looked up by message type.
			CodeList allowedCodes = allowedCodes34F.get(messageType);
			assert (allowedCodes != null);
			if (!allowedCodes.contains(code)) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T51d);
			}
		} else {
			currencyAmount = data;
		}
		// no check for NegativeAmounts
	}

	void validateN(NonEmptyStringList violatedRules, String data) {
		date = data.replaceFirst("^N?(.{6})(.*)", "$1");
		currencyAmount = data.replaceFirst("^N?(.{6})(.*)", "$2");
		if (!SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter())) {
			violatedRules.add(PlainTextSwiftErrorMsgs.T50);
		}
		if (data.startsWith("N") && currencyAmount.matches("[A-Z]{3}[0,]{1,15}")) {
			violatedRules.add(PlainTextSwiftErrorMsgs.T14f);
		}
	}

	void validateE(NonEmptyStringList violatedRules, String data) {
		// A leading N followed by three letters marks a negative amount; "NEUR0," is flagged with
		// T14d because a negative amount of zero is not allowed.
		if (data.matches("^N[A-Z]{3}.*")) {
			currencyAmount = data.substring(1);		// remove negative sign
			if (data.matches("^N[A-Z]{3}[0,]{1,15}")) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T14d);
			}
		} else {
			currencyAmount = data;
		}
	}

	void validateJ(NonEmptyStringList violatedRules, String data) {
		String sign = null;	// negative sign
		String unit = null;
		String amount = null;
		// The sign is taken only when the whole value fits the pattern; otherwise the first three
		// characters are the unit, N included.
		if (data.matches("^N[A-Z]{3}[\\d,]{1,15}")) {
			// data contains sign
			sign = "N";
			unit = data.replaceFirst("^N(.{3})(.*)","$1");
			amount = data.replaceFirst("^N(.{3})(.*)","$2");
		} else {
			unit = data.replaceFirst("(.{3})(.*)", "$1");
			amount = data.replaceFirst("(.{3})(.*)", "$2");
		}
		if (!new AllowedUnits().contains(unit)) {
			violatedRules.add(FormattedSwiftErrorMsgs.T06.format(Utilities.concat(", ", new AllowedUnits())));
		}
		ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
		if (error != null) {
			violatedRules.add(error.getDescription());
		}
		// Counts from the first comma of the whole value, sign included.
		if (data.contains(",")) {
			if (data.substring(data.indexOf(",") + 1).length() > 6) {
				violatedRules.add(PlainTextSwiftErrorMsgs.C89);
			}
		}
		// A negative amount made only of zeros and commas, such as "NABC0,", adds T14f.
		if (sign != null && sign.equals("N") && amount.matches("[0,]{1,15}")) {
			violatedRules.add(PlainTextSwiftErrorMsgs.T14f);
		}
	}
}
