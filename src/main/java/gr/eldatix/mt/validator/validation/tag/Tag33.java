/*
 * Checks the value of field 33 against the rules for its qualifier and returns every broken rule
 * as a message. getListOfViolatedRules clears the shared fields currencyAmountString and date. It
 * then passes the value to a helper chosen by qualifier, which splits it, adds its own violations
 * and may set those fields. Afterwards one shared currency-and-amount check runs on
 * currencyAmountString when it is not null. Qualifiers H, J, S and Z never set that field, so they
 * skip the shared check.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.AllowedUnits;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tag 33
 */
@TagDefinition(name = "33", formats = {@TagSyntax(qualifier = "A", format = "6!n3!a15d"),
		@TagSyntax(qualifier = "B", format = "3!a15d"),
		@TagSyntax(qualifier = "C", format = "6!n3!a15d"),
		@TagSyntax(qualifier = "D", format = "6!n3!a15d"),
		@TagSyntax(qualifier = "E", format = "3!a15d"),
		@TagSyntax(qualifier = "F", format = "3!a15d"),
		@TagSyntax(qualifier = "G", format = "3!a15d[5!c]"),
		@TagSyntax(qualifier = "H", format = "3!a15d"),
		@TagSyntax(qualifier = "J", format = "3!a15d"),
		@TagSyntax(qualifier = "K", format = "1!a3!n2!a3!a15d"),
		@TagSyntax(qualifier = "N", format = "[N]6!n3!a15d"),
		@TagSyntax(qualifier = "P", format = "6!n3!a15d"),
		@TagSyntax(qualifier = "R", format = "6!n3!a15d"),
		@TagSyntax(qualifier = "T", format = "3!a15d"),
		@TagSyntax(qualifier = "S", format = "3!a15d"),
		@TagSyntax(qualifier = "Z", format = "15d")})
public class Tag33 extends AbstractTag {

	// Maps a message type to the codes that validateS accepts in place of a currency; only type
	// 516 is listed, and it allows PCT.
	final static MessageCodeMap allowedCodes33S = MessageCodeMap.builder()
			.put(new MapCodeKey("516"), "PCT")
			.build();

	// Currency-and-amount part that the helpers hand to the shared check after dispatch; null
	// means that check is skipped.
	String currencyAmountString = null;
	// Date part split off by the qualifiers that carry a date; it is checked only inside the
	// helper that sets it.
	String date = null;
	
	public Tag33(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	/* (non-Javadoc)
	 * @see gr.eldatix.mt.validator.validation.tag.AbstractTag#getListOfViolatedRules(java.lang.String, java.lang.String, int)
	 */
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {

		NonEmptyStringList violatedRules = new NonEmptyStringList();

		// Both fields live on the instance, so they are reset to keep a value from an earlier call
		// out of this call's shared check.
		currencyAmountString = null;
		date = null;

		// These qualifiers have no prefix, so the whole value is the currency and amount.
		if (Utilities.in(qualifier, "B", "E", "F", "T")) {
			currencyAmountString = data;
			
		} else if (Utilities.in(qualifier, "A", "C", "D", "P", "R")) {
			validateACDPR(violatedRules, data);
		
		} else if (Utilities.in(qualifier, "K")) {
			validateK(violatedRules, data);

		} else if (Utilities.in(qualifier, "G")) {
			validateG(violatedRules, data);

		} else if (Utilities.in(qualifier, "N")) {
			validateN(violatedRules, data);
				
		} else if (Utilities.in(qualifier, "J", "H")) {
			validateJ(violatedRules, data);
		
		} else if (Utilities.in(qualifier, "S")) {
			validateS(violatedRules, data);

		} else if (Utilities.in(qualifier, "Z")) {
			validateZ(violatedRules, data);				

		}

		// For 516 with qualifier T, PCT, YLD and REN are accepted as well as currency codes; the
		// map values are left null.
		if (messageType.equalsIgnoreCase("516") && qualifier.equals("T") && currencyAmountString != null) {
			Map<String, Integer> additionalCodes = new HashMap<>();
			additionalCodes.put("PCT", null);
			additionalCodes.put("YLD", null);
			additionalCodes.put("REN", null);
			
			for (ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyAmountString, true, additionalCodes, false)) {
	    		violatedRules.add(error.getDescription());
			}
			
		} else if (messageType.equalsIgnoreCase("559") && qualifier.equals("T") && currencyAmountString != null) {
			// Message type 559 with qualifier T gets the same check with only PCT added.
			Map<String, Integer> extraCode = new HashMap<>();
			extraCode.put("PCT", null);  // Allow PCT
			for (ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyAmountString, true, extraCode, false)) {
				violatedRules.add(error.getDescription());
			}
		} else if (currencyAmountString != null) {
			// The flag is false for types 300, 304, 305 and 306 and true for all others.
			for (ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyAmountString,
	    			Utilities.notIn(messageType, "300", "304", "305", "306"))) {
	    		violatedRules.add(error.getDescription());
	    	}
		}

		return violatedRules;
	}

	void validateACDPR(NonEmptyStringList violatedRules, String data) {
		// "230115EUR100," gives date "230115" and the rest "EUR100,". Without six leading digits,
		// replaceFirst returns the value unchanged, so both parts get the whole string.
		date = data.replaceFirst("([0-9]{6})(.*)", "$1");
		currencyAmountString = data.replaceFirst("([0-9]{6})(.*)", "$2");
		if (!SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter())) {
			violatedRules.add(PlainTextSwiftErrorMsgs.T50);
		}
	}
	
	void validateK(NonEmptyStringList violatedRules, String data) {
		// "D030BEUSD5," gives indicator "D", number "030", code "BE" and amount "USD5,". If find
		// fails, nothing is checked and currencyAmountString stays null.
		String regex = "([A-Z]{1})([0-9]{3})([A-Z]{2})([A-Z]{3}[\\d,]{1,15})";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(data);
		if (m.find()) {
			String dayMonthIndicator = m.group(1);
			String number = m.group(2);
			String code = m.group(3);
			currencyAmountString = m.group(4);
			// The leading letter must be D or M.
			if (Utilities.notIn(dayMonthIndicator, "D", "M")) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T61);
			}
			String[] allowedCodes = {"BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX"};
			if (Utilities.notIn(code, allowedCodes)) {
				violatedRules.add(FormattedSwiftErrorMsgs.T20a.format(Utilities.concat(", ", allowedCodes)));
			}
		}
	}
	
	void validateG(NonEmptyStringList violatedRules, String data) {
		// "EUR100,SEE72" gives "EUR100," and the optional code "SEE72"; when the code is present
		// it must be exactly SEE72.
		String regex = "([A-Z]{3}[\\d,]{1,15})([A-Z0-9]{5})?";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(data);
		if (m.find()) {
			currencyAmountString = m.group(1);
			String code = m.group(2);
			if (code != null && (!code.equals("SEE72"))) {
				violatedRules.add(FormattedSwiftErrorMsgs.T07.format("SEE72"));
			}
		}
	}
	
	void validateN(NonEmptyStringList violatedRules, String data) {
		// An optional leading N is skipped before the six-character date, so "N230115EUR0," gives
		// date "230115" and the rest "EUR0,".
		date = data.replaceFirst("^N?(.{6})(.*)", "$1");
		currencyAmountString = data.replaceFirst("^N?(.{6})(.*)", "$2");
		if (!SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter())) {
			violatedRules.add(PlainTextSwiftErrorMsgs.T50);
		}
		// A value marked N with an amount of only zeros and commas, such as "EUR0,", is flagged.
		if (data.startsWith("N") && currencyAmountString.matches("[A-Z]{3}[0,]{1,15}")) {
			violatedRules.add(PlainTextSwiftErrorMsgs.T14f);
		}
	}
	
	void validateJ(NonEmptyStringList violatedRules, String data) {
		// The first three characters are the unit and the rest is the amount, so "ABC12,5" gives
		// "ABC" and "12,5".
		String unit = data.replaceFirst("(.{3})(.*)", "$1");
		String amount = data.replaceFirst("(.{3})(.*)", "$2");
		if (!new AllowedUnits().contains(unit)) {
			violatedRules.add(FormattedSwiftErrorMsgs.T06.format(Utilities.concat(", ", new AllowedUnits())));
		}
		ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
		if (error != null) {
			violatedRules.add(error.getDescription());
		}
		// Counts every character after the first comma in the whole value; "ABC1,1234567" has
		// seven, so it is flagged.
		if (data.contains(",")) {
			if (data.substring(data.indexOf(",")+1).length() > 6) {
				violatedRules.add(PlainTextSwiftErrorMsgs.C89);
			}
		}
	}
	
	void validateS(NonEmptyStringList violatedRules, String data) {
		// Only the first match is checked; a value with no match adds no violation.
		Pattern p = Pattern.compile("([A-Z]{3})([\\d,]{1,15})");
		Matcher m = p.matcher(data);
		if (m.find()) {
			if (!allowedCodes33S.get(new MapCodeKey(messageType)).contains(m.group(1))) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T52a);
			}
			// The limit of -1 keeps empty parts, so ",5" yields an empty integer part and T43 is
			// added.
			String integerPart = m.group(2).split(",", -1)[0];
			if (integerPart == null || integerPart.equals("")) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T43);
			}
			// An amount without a comma, such as "100", adds T43a.
			if (!m.group(2).contains(",")) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T43a);
			}
		}
	}
	
	void validateZ(NonEmptyStringList violatedRules, String amount) {
		// Qualifier Z has no currency, so only the bare amount is checked.
		ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
		if (error != null) {
			violatedRules.add(error.getDescription());
		}
	}
}
