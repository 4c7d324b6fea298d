/*
 * Checks field 32 content by qualifier. Helpers split the data into its date, sign, unit or
 * currency parts, check each, and add broken rules to the list. Helpers that find a
 * currency-and-amount part store it in currencyAmountString, which is reset at the start of each
 * call. After dispatch, any stored value is checked once by CurrencyISO4217.isCurrencyAmountValid.
 * The unit-based F and R and the currency pair of Q are checked by their own calls instead, and J
 * gets no checks here.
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

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(
	name = "32", 
	formats = {
		@TagSyntax(qualifier = "A", format = "6!n3!a15d"), 
		@TagSyntax(qualifier = "B", format = "3!a15d"),
		@TagSyntax(qualifier = "C", format = "6!n3!a15d"), 
		@TagSyntax(qualifier = "D", format = "6!n3!a15d"), 
		@TagSyntax(qualifier = "E", format = "3!a"),
		@TagSyntax(qualifier = "F", format = "3!a15d"), 
		@TagSyntax(qualifier = "G", format = "3!a15d"), 
		@TagSyntax(qualifier = "M", format = "3!a15d"), 
		@TagSyntax(qualifier = "U", format = "3!a15d"), 
		@TagSyntax(qualifier = "H", format = "[N]3!a15d"),
		@TagSyntax(qualifier = "R", format = "[N]3!a15d"), 
		@TagSyntax(qualifier = "J", format = "15d"), 
		@TagSyntax(qualifier = "K", format = "1!a3!n2!a3!a15d"),
		@TagSyntax(qualifier = "N", format = "[N]6!n3!a15d"), 
		@TagSyntax(qualifier = "P", format = "6!n3!a15d"),
		@TagSyntax(qualifier = "Q", format = "3!a/3!a")
	})
public class Tag32 extends AbstractTag {

	// Day-or-month indicators allowed as the first letter of 32K, keyed by message type; only the
	// six listed MT4xx types have entries.
	private static final MessageCodeMap allowedDayMonth32K = MessageCodeMap.builder()
			.put("400", "D", "M")
			.put("410", "D", "M")
			.put("416", "D", "M")
			.put("420", "D", "M")
			.put("422", "D", "M")
			.put("430", "D", "M")
			.build();
	
	// Two-letter codes allowed after the day count in 32K, per message type; MT416 allows only BE
	// and ST.
	private static final MessageCodeMap allowedCodes32K = MessageCodeMap.builder()
			.put("400", "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX")
			.put("410", "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX")
			.put("416", "BE", "ST")
			.put("420", "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX")
			.put("422", "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX")
			.put("430", "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX")
			.build();
	
	// Message types whose 32A date is a value date, which gets the extra year check that adds
	// T50h.
	private static final List<String> messagesUsing30AAsValueDate =
			Arrays.asList("102", "102+", "103", "103+", "110", "111", "112", "200",	"202", "205", "256", "516", "910");
			
	// Currency and amount left for the shared check after dispatch; null means that check does not
	// run.
	String currencyAmountString = null;
	
	public Tag32(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		// Cleared so a value stored by the previous call cannot reach this one's currency check.
		currencyAmountString = null;
		
		if(Utilities.in(qualifier, "A", "C", "D", "P")) {
			validateACDP(violatedRules, data);
			if (qualifier.equals("A") && messagesUsing30AAsValueDate.contains(messageType)
					&& !SwiftMsgUtils.isValueDateYearValid(data))
				violatedRules.add(PlainTextSwiftErrorMsgs.T50h);
		} else if (qualifier.equals("B")) {
			currencyAmountString = data;
		} else if(Utilities.in(qualifier, "K")) {
			validateK(violatedRules, data);
		} else if (qualifier.equals("E")) {
			validateE(violatedRules, data);
		} else if (qualifier.equals("F")) {
			validateF(violatedRules, data);
		} else if (Utilities.in(qualifier, "H", "G", "M", "U")) {
			validateHGMU(violatedRules, data);
		} else if (Utilities.in(qualifier, "N")) {
			validateN(violatedRules, data);
		} else if (qualifier.equals("R")) {
			validateR(violatedRules, data);
		} else if (qualifier.equals("Q")) {
			validateQ(violatedRules, data);
		}
		
		if (currencyAmountString != null) {
			// The second argument is true when the message type is not one of those listed; each
			// error returned adds its description.
			for (ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyAmountString,
					Utilities.notIn(messageType, "101", "102", "102+", "103", "103+",
							"200", "201", "202", "202COV", "203", "205", "205COV", "207",
							"210", "300", "304", "305", "306"))) {
				violatedRules.add(error.getDescription());
			}
		}
		
		return violatedRules;
	}

	private void validateACDP(NonEmptyStringList violatedRules, String data) {
		
		// Strips the leading digits, so "240131EUR1000," leaves "EUR1000," and the date taken
		// below is "240131".
		currencyAmountString = data.replaceFirst("^[0-9]*", "");
		
		// Takes at most six leading digits, so data with fewer gives a shorter string for the date
		// check.
		String dateString = data.replaceFirst("^([0-9]{0,6}).*", "$1");
		if(!SwiftMsgUtils.isDateValid(dateString, new Year2MonthDayFormatter()))
			violatedRules.add(PlainTextSwiftErrorMsgs.T50);
	}
		
	private void validateK(NonEmptyStringList violatedRules, String data) {
				
		// Day or month letter, three-digit count, two-letter code, then currency and amount:
		// "D030BEEUR1000," gives D, 030, BE and "EUR1000,". Without a match nothing is checked and
		// no currency amount is stored.
		String regex = "([A-Z]{1})([0-9]{3})([A-Z]{2})([A-Z]{3}[\\d,]{1,15})";
	    Pattern p = Pattern.compile(regex);
	    Matcher m = p.matcher(data);
	    
	    if(m.find()) {	    
	    	
	    	String dayMonthIndicator = m.group(1);	    
	    	String days = m.group(2);				    	
	    	String code = m.group(3);				    	
	    	currencyAmountString = m.group(4);
	    	
	    	CodeList allowedValues = allowedDayMonth32K.get(messageType);
	    	if(!allowedValues.contains(dayMonthIndicator))
	    		violatedRules.add(PlainTextSwiftErrorMsgs.T61);
	    	
	    	// On failure, T20a lists the codes allowed for this message type, joined by commas.
	    	allowedValues = allowedCodes32K.get(messageType);
	    	if(!allowedValues.contains(code))
	    		violatedRules.add(FormattedSwiftErrorMsgs.T20a.format(Utilities.concat(", ", allowedValues)));
	    }
	}
	
	private void validateE(NonEmptyStringList violatedRules, String data) {
		// 32E holds only a currency code; the flag passed is false only for MT306.
		ValidationError error = CurrencyISO4217.isCurrencyValid(data,
				Utilities.notIn(messageType, "306"));
		if (error != null) {
			violatedRules.add(error.getDescription());
		}
	}
	
	private void validateF(NonEmptyStringList violatedRules, String data) {
		
		// The first three characters are the unit and the rest the amount, so "ABC12,5" gives ABC
		// and "12,5". With fewer than three characters neither replace matches, and both keep the
		// whole data.
		String unit = data.replaceFirst("(.{3})(.*)", "$1");	
		String amount = data.replaceFirst("(.{3})(.*)", "$2");
				
		if(!new AllowedUnits().contains(unit)) 
			violatedRules.add(FormattedSwiftErrorMsgs.T06.format(Utilities.concat(", ", new AllowedUnits())));
		
		ValidationError error = CurrencyISO4217.isAmountValid(amount, null);		
		if(error != null) 
			violatedRules.add(error.getDescription());	

		// More than six characters after the first comma, as in "ABC1,1234567", adds C89.
		if(data.contains(",") && data.substring(data.indexOf(",") + 1).length() > 6) 
			violatedRules.add(PlainTextSwiftErrorMsgs.C89);
	}
	
	private void validateHGMU(NonEmptyStringList violatedRules, String data) {
		// A leading N followed by three letters is a sign and is dropped before the shared check;
		// an amount of only zeros and commas, as in "NEUR0,", adds T14d.
		if (data.matches("^N[A-Z]{3}.*")) {
			currencyAmountString = data.substring(1);
			if (data.matches("^N[A-Z]{3}[0,]{1,15}")) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T14d);
			}
		} else {
			currencyAmountString = data;
		}
	}
	
	private void validateN(NonEmptyStringList violatedRules, String data) {
		// The N is optional, so "N240131EUR5," and "240131EUR5," both give date 240131 and
		// "EUR5,"; the zero-amount T14f check applies only when the sign is present.
		String date = data.replaceFirst("^N?(.{6})(.*)", "$1");
		currencyAmountString = data.replaceFirst("^N?(.{6})(.*)", "$2");		
		if(!SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter()))
			violatedRules.add(PlainTextSwiftErrorMsgs.T50);
		if (data.startsWith("N") && currencyAmountString.matches("[A-Z]{3}[0,]{1,15}"))
			violatedRules.add(PlainTextSwiftErrorMsgs.T14f);
	}
	
	private void validateR(NonEmptyStringList violatedRules, String data) {
		
		String sign = null;
		String unit = null;
		String amount = null;
		
		// matches() needs the whole string to fit, so a signed value with an overlong or non-digit
		// amount falls to the unsigned split, and its unit becomes N plus two letters.
		if(data.matches("^N[A-Z]{3}[\\d,]{1,15}")) {
			sign = "N";
			unit = data.replaceFirst("^N(.{3})(.*)", "$1");
			amount = data.replaceFirst("^N(.{3})(.*)", "$2");
		} else {
			unit = data.replaceFirst("(.{3})(.*)", "$1");	
			amount = data.replaceFirst("(.{3})(.*)", "$2");
		}
		
		if(!new AllowedUnits().contains(unit)) 
			violatedRules.add(FormattedSwiftErrorMsgs.T06.format(Utilities.concat(", ", new AllowedUnits())));
		
		ValidationError error = CurrencyISO4217.isAmountValid(amount, null);		
		if(error != null) 
			violatedRules.add(error.getDescription());	

		if(data.contains(",") && data.substring(data.indexOf(",") + 1).length() > 6)
			violatedRules.add(PlainTextSwiftErrorMsgs.C89);
		
		// A signed amount made only of zeros and commas adds T14f.
		if(sign != null && sign.equals("N") && amount.matches("[0,]{1,15}"))
			violatedRules.add(PlainTextSwiftErrorMsgs.T14f);
	}
	
	private void validateQ(NonEmptyStringList violatedRules, String data) {
		// Two currencies separated by a slash, each checked on its own with the flag false only
		// for MT306; no match adds nothing.
		Matcher m = Pattern.compile("([A-Z]{3})/([A-Z]{3})").matcher(data);
	    
	    if(m.find()) {	    
	    	ValidationError error = CurrencyISO4217.isCurrencyValid(m.group(1),
			Utilities.notIn(messageType, "306"));
			if (error != null) {
				violatedRules.add(error.getDescription());
			}
			
			error = CurrencyISO4217.isCurrencyValid(m.group(2), Utilities.notIn(messageType, "306"));
			if (error != null) {
				violatedRules.add(error.getDescription());
			}	    	
	    }
	}	
}
