package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validator for tag 35.
 */
@TagDefinition(name = "35", formats = {
		@TagSyntax(qualifier = "B", format = "[ISIN1!e12!c]\n[4*35x]", maxRowCount = 5),
		@TagSyntax(qualifier = "A", format = "3!a15d"),
		@TagSyntax(qualifier = "N", format = "3!a15d"),
		@TagSyntax(qualifier = "S", format = "3!a15d"),
		@TagSyntax(qualifier = "C", format = "9x[/30x]"),
		@TagSyntax(qualifier = "D", format = "6!n"),
		@TagSyntax(qualifier = "E", format = "6*50x", maxRowCount = 6),
		@TagSyntax(qualifier = "U", format = "3!a15d[1!a]"),
		@TagSyntax(qualifier = "L", format = "4*35x", maxRowCount = 4),
		@TagSyntax(qualifier = "F", format = "35*50x", maxRowCount = 35),
		@TagSyntax(qualifier = "H", format = "[N]3!a15d"),
		@TagSyntax(qualifier = "G", format = "12*65x", maxRowCount = 12) })
public class Tag35 extends AbstractTag {

	/**
	 * Allowed codes per message type in tag 35A.
	 */
	static final MessageCodeMap allowedCodes35A = MessageCodeMap.builder()
		.put(new MapCodeKey("516"), "BON", "CER", "CPN", "FMT", "MSC", "OPC", "OPS", "PRC", "PRS", "RTE", "RTS", "SHS", "UNT", "WTS")
		.put(new MapCodeKey("526"), "BON", "CER", "CPN", "FMT", "MSC", "OPC", "OPS", "PRC", "PRS", "RTE", "RTS", "SHS", "UNT", "WTS")
		.put(new MapCodeKey("559"), "BON", "CER", "CPN", "FMT", "MSC", "OPC", "OPS", "PRC", "PRS", "RTE", "RTS", "SHS", "UNT", "WTS")
		.put(new MapCodeKey("577"), "BON", "CER", "CPN", "FMT", "MSC", "OPC", "OPS", "PRC", "PRS", "RTE", "RTS", "SHS", "UNT", "WTS")
		.build();
	/**
	 * Allowed codes per message type in tag 35U.
	 */
	static final MessageCodeMap allowedCodes35U = MessageCodeMap.builder()
		.put(new MapCodeKey("559"), "A", "F", "M", "Q", "S", "X")
		.build();
	/**
	 * Allowed codes per message type in tag 35N.
	 */
	static final MessageCodeMap allowedCodes35N = MessageCodeMap.builder()
		.put(new MapCodeKey("516"), "BON", "CER", "CPN", "FMT", "MSC", "OPC", "OPS", "PRC", "PRS", "RTE", "RTS", "SHS", "UNT", "WTS")
		.build();
	/**
	 * Allowed codes per message type in tag 35S.
	 */
	static final MessageCodeMap allowedCodes35S = MessageCodeMap.builder()
		.put(new MapCodeKey("516"), "BON", "CER", "CPN", "FMT", "MSC", "OPC", "OPS", "PRC", "PRS", "RTE", "RTS", "SHS", "UNT", "WTS")
		.build();

	String date = null;
    String currencyAmount = null;
    String code = null;	

	/**
	 * Constructor.
	 * 
	 * @param messageType the message type for which the tag is created.
	 */
	public Tag35(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		if (qualifier.equals("A")) {
			validateA(violatedRules, data);
		}
		else if (qualifier.equals("N")) {
			validateN(violatedRules, data);
		}
		else if (qualifier.equals("S")) {
			validateS(violatedRules, data);
		}
		else if (qualifier.equals("D")) {
			validateD(violatedRules, data);
		}
		else if (qualifier.equals("U")) {
			validateU(violatedRules, data);
		}
		else if (qualifier.equals("H")) {
			validateH(violatedRules, data);
		}
		return violatedRules;
	}

	/**
	 * Validates data of the tag when the syntax A applies.
	 * 
	 * @param violatedRules the list of rules that might be violated.
	 * @param data the data of the tag to be validated.
	 */
	void validateA(NonEmptyStringList violatedRules, String data) {
		// Uses find, not matches, so only the first currency-like run is checked and trailing text
		// is ignored; when nothing matches, no rule is reported at all.
		Matcher m = Pattern.compile("([A-Z]{3})([\\d,]{1,15})").matcher(data);
		if (m.find()) {
			// The code list is looked up by message type alone; for a type with no entry in
			// allowedCodes35A, the result of get is dereferenced directly.
			if (!allowedCodes35A.get(new MapCodeKey(messageType)).contains(m.group(1))) {
				violatedRules.add(FormattedSwiftErrorMsgs.T58.format(allowedCodes35A.get(new MapCodeKey(messageType)).toString()));
			}

			//Amount validation
		    ValidationError error = 
		    		CurrencyISO4217.isAmountValid(m.group(2), null);
			if (error != null) {
				violatedRules.add(error.getDescription());
			}
		}
	}

	/**
	 * Validates data of the tag when the syntax N applies.
	 * 
	 * @param violatedRules the list of rules that might be violated.
	 * @param data the data of the tag to be validated.
	 */
	void validateN(NonEmptyStringList violatedRules, String data) {
		// Same shape as syntax A, but the codes come from allowedCodes35N, which only holds
		// message type 516.
		Matcher m = Pattern.compile("([A-Z]{3})([\\d,]{1,15})").matcher(data);
		if (m.find()) {
			if (!allowedCodes35N.get(new MapCodeKey(messageType)).contains(m.group(1))) {
				violatedRules.add(FormattedSwiftErrorMsgs.T58.format(allowedCodes35N.get(new MapCodeKey(messageType)).toString()));
			}

			//Amount validation
		    ValidationError error = 
		    		CurrencyISO4217.isAmountValid(m.group(2), null);
			if (error != null) {
				violatedRules.add(error.getDescription());
			}
		}
	}
	
	/**
	 * Validates data of the tag when the syntax S applies.
	 * 
	 * @param violatedRules the list of rules that might be violated.
	 * @param data the data of the tag to be validated.
	 */
	void validateS(NonEmptyStringList violatedRules, String data) {
		// Same shape as syntax A, but the codes come from allowedCodes35S, which only holds
		// message type 516.
		Matcher m = Pattern.compile("([A-Z]{3})([\\d,]{1,15})").matcher(data);
		if (m.find()) {
			if (!allowedCodes35S.get(new MapCodeKey(messageType)).contains(m.group(1))) {
				violatedRules.add(FormattedSwiftErrorMsgs.T58.format(allowedCodes35S.get(new MapCodeKey(messageType)).toString()));
			}

			//Amount validation
		    ValidationError error = 
		    		CurrencyISO4217.isAmountValid(m.group(2), null);
			if (error != null) {
				violatedRules.add(error.getDescription());
			}
		}
	}
	
	/**
	 * Validates data of the tag when the syntax D applies.
	 * 
	 * @param violatedRules the list of rules that might be violated.
	 * @param data the data of the tag to be validated.
	 */
	void validateD(NonEmptyStringList violatedRules, String data) {
		// The first run of six digits is read as a year, month and day date; invalid calendar
		// dates report T50.
		Matcher m = Pattern.compile("([0-9]{6})").matcher(data);
		if (m.find()) {
			if (!SwiftMsgUtils.isDateValid(m.group(1), new Year2MonthDayFormatter())) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T50);
			}
		}
	}
	
	/**
	 * Validates data of the tag when the syntax U applies.
	 * 
	 * @param violatedRules the list of rules that might be violated.
	 * @param data the data of the tag to be validated.
	 */
	void validateU(NonEmptyStringList violatedRules, String data) {
		// The trailing letter is optional, so group 3 is null when absent and the code check is
		// then skipped.
		Matcher m = Pattern.compile("([A-Z]{3})([\\d,]{1,15})([A-Z]{1})?").matcher(data);
		if (m.find()) {
			if (m.group(3) != null && !allowedCodes35U.get(new MapCodeKey(messageType)).contains(m.group(3))) {
				violatedRules.add(FormattedSwiftErrorMsgs.T42.format(allowedCodes35U.get(new MapCodeKey(messageType)).toString()));
			}

			// PCT is accepted in place of an ISO 4217 currency; the null value carries no decimal
			// count for it.
			Map<String, Integer> extraCodes = new HashMap<String, Integer>();
			extraCodes.put("PCT", null);
	    	for (gr.eldatix.mt.validator.validation.ValidationError errors : 
	    		CurrencyISO4217.isCurrencyAmountValid(m.group(1) + m.group(2), true, extraCodes, false)) {
	    		violatedRules.add(errors.getDescription());
	    	}
		}
	}

	// Validates syntax H, an optional N sign followed by a code and an amount, where the code must
	// be one of the listed codes instead of a currency.
	void validateH(NonEmptyStringList violatedRules, String data) {
		// Built on every call; keys are the accepted codes and the null values carry no decimal
		// count.
		Map<String, Integer> allowedCodes35H = new HashMap<String, Integer>();
		allowedCodes35H.put("BON", null); 
		allowedCodes35H.put("CER", null);
		allowedCodes35H.put("CPN", null);
		allowedCodes35H.put("FMT", null);
		allowedCodes35H.put("MSC", null);
		allowedCodes35H.put("OPC", null);
		allowedCodes35H.put("OPS", null);
		allowedCodes35H.put("PRC", null);
		allowedCodes35H.put("PRS", null);
		allowedCodes35H.put("RTE", null);
		allowedCodes35H.put("RTS", null);
		allowedCodes35H.put("SHS", null);
		allowedCodes35H.put("UNT", null);
		allowedCodes35H.put("WTS", null);

		Matcher m = Pattern.compile("(N?[A-Z]{3})([\\d,]{1,15})").matcher(data);
		if (m.find()) {
	    	for (gr.eldatix.mt.validator.validation.ValidationError error : 
	    		CurrencyISO4217.isCurrencyAmountValid((data.startsWith("N") ? data.substring(1) : data), true, allowedCodes35H, false)) {
	    		violatedRules.add(error.getDescription());
	    	}
	    	
			//A negative sign is not allowed with a zero amount
			if (m.group(1).startsWith("N")) {
				// The decimal comma is swapped for a dot so Double can parse it, for example
				// "0,00" becomes "0.00", which equals 0 and reports T14i.
				String parsedAmount = m.group(2).replace(",", ".");
				if (Double.parseDouble(parsedAmount) == 0) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T14i);
				}
			}
		}
	}
	
	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) 
			throws InvalidActionAttemptedException {
		//ISIN CODE validation in tag 35B (Identification of Financial Instrument)
		if (qualifier.equals("B")) {
			// Group 1 is an optional four-letter prefix, a space and a twelve-character
			// identifier; group 3 is one to four description lines of up to 35 characters each.
			String tagRegExp = "([A-Za-z]{4} {1}[A-Z0-9]{12}(\\n|$))?(([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,35}(\\n|$)){1,4})?";
			Pattern p = Pattern.compile(tagRegExp);
			Matcher m = p.matcher(tag.getValueAsString());
			// matches requires the whole value to fit; values that do not fit are left to the
			// generic format check.
			if (m.matches()) {
				// Both parts are optional in the pattern, so an empty value still matches and must
				// be rejected here.
				if (m.group(1) == null && m.group(3) == null) {
					errorList.add(PlainTextSwiftErrorMsgs.T17);
				}
				// The prefix pattern accepts any four letters, so only ISIN is allowed by this
				// explicit test.
				if (m.group(1) != null && !m.group(1).startsWith("ISIN")) {
	      			errorList.add(PlainTextSwiftErrorMsgs.T12);
				}
			}
		}
	}
}
