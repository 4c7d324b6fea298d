/*
 * Validates field 11 in four declared forms. Form A holds a four-character code followed by a
 * currency. Forms R and S hold a three-digit number, a six-digit date and an optional third line.
 * Form T holds a three-digit number followed by a date-and-time line. The per-line network rules
 * check A's code against a table keyed by message type and sequence, check A's currency, and check
 * T's date and time. validateEntireTag then checks R and S as whole values. Errors reach the
 * caller through the inherited AbstractTag flow.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.util.formatter.Year4MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "11", formats = { 
		@TagSyntax(qualifier = "A", format = ":4!c//3!a"),
		@TagSyntax(qualifier = "R", format = "3!n\n6!n\n[4!n6!n]", maxRowCount = 3), 
		@TagSyntax(qualifier = "S", format = "3!n\n6!n\n[4!n6!n]", maxRowCount = 3),
		@TagSyntax(qualifier = "T", format = "3!n\n8!n4!n", maxRowCount = 2, minRowCount = 2)})
public class Tag11 extends AbstractTag {

	// Allowed codes for form A. Each entry is keyed by message type and sequence name, for example
	// message 502, sequence B, which permits FXIB and FXIS.
	static final MessageCodeMap allowedInnerQualifiersPerMessage = MessageCodeMap.builder()
			.put(new MapCodeKey("380", "B"), "CNTR")
			.put(new MapCodeKey("500", "B1"), "DENO")
			.put(new MapCodeKey("501", "B1"), "DENO")
			.put(new MapCodeKey("502", "B"), "FXIB", "FXIS")
			.put(new MapCodeKey("502", "B3"), "DENO")
			.put(new MapCodeKey("502", "C"), "FXIB", "FXIS")
			.put(new MapCodeKey("508", "B1"), "DENO")
			.put(new MapCodeKey("509", "B"), "FXIB", "FXIS")
			.put(new MapCodeKey("513", "C"), "FXIB", "FXIS")
			.put(new MapCodeKey("513", "C3","A"), "DENO")
			.put(new MapCodeKey("513", "D","A"), "FXIB", "FXIS")
			.put(new MapCodeKey("514", "B","A"), "FXIB", "FXIS")
			.put(new MapCodeKey("514", "B2","A"), "DENO")
			.put(new MapCodeKey("514", "C","A"), "FXIB", "FXIS")
			.put(new MapCodeKey("527", "B","A"), "PRIC")
			.put(new MapCodeKey("537", "D1"), "PECU")
			.put(new MapCodeKey("548", "C1"), "PECU")
			.put(new MapCodeKey("558", "B"), "PRIC")
			.put(new MapCodeKey("670", "B"), "SETT")
			.put(new MapCodeKey("671", "B"), "SETT").build();
			
	public Tag11(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();

		if (qualifier.equals("A")) {
			String innerQualifier = null;
			String currency = null;
			// Looked up with a two-part key built from this instance's own message type and
			// sequence name.
			List<String> allowedInnerQualifiers = (List) allowedInnerQualifiersPerMessage.get(new MapCodeKey(this.messageType, this.sequenceName));
			// Because find is used, the code must follow a colon and be separated from the rest by
			// two slashes. For ":FXIB//EUR", group 1 is FXIB and group 2 is EUR.
			Pattern p = Pattern.compile(":([A-Z0-9]{4})//(.*)");
			Matcher m = p.matcher(data);
			if (m.find()) {
				innerQualifier = m.group(1);
				currency = m.group(2);
				// In message 502, sequence C, the code DENO is not listed, so T89b is added with
				// the allowed codes joined as "FXIB, FXIS".
				if (!allowedInnerQualifiers.contains(innerQualifier)) {
					//T89b
	 				violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(Utilities.concat(", ", allowedInnerQualifiers)));
				}
				// The currency check is skipped for message 671 only.
				if(!this.messageType.equals("671")) {
					ValidationError error = CurrencyISO4217.isCurrencyValid(currency, true);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}
				}
			}		
		} else if (qualifier.equals("T") && lineNumber == 1) {
			Pattern p = Pattern.compile("([0-9]{8})([0-9]{4})");
			Matcher m = p.matcher(data);
			if (m.find()) {
				// For "202401311230", group 1 is the date "20240131" and group 2 is the time
				// "1230". Each failing part adds its own T50b, so one line can receive two.
				if(m.group(1) != null && !SwiftMsgUtils.isDateValid(m.group(1), new Year4MonthDayFormatter())) {
					//T50b
					violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
				}
				if(m.group(2) != null && !SwiftMsgUtils.isTimeHHMM(m.group(2))) {
					//T50b
					violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
				}
			}
		}
		
		return violatedRules;
	}
	
	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		if (Utilities.in(qualifier, "R", "S")) {
			// Matches the whole value joined by LF characters. The optional third line must be
			// exactly ten digits if present, and it is not checked further here.
			Matcher m = Pattern.compile("^([0-9]{3})\\n([0-9]{6})(\\n[0-9]{4}[0-9]{6})?$").matcher(tag.getValueAsString());
			if (m.find()) {
				int mtNumber = Integer.valueOf(m.group(1));
				// Three digits allow values from 000 to 999, so only values below 100, such as
				// 050, trigger T18.
				if (mtNumber < 100 || mtNumber > 999) {
					// T18
					errorList.add(PlainTextSwiftErrorMsgs.T18);
				}
				// The six-digit second line is checked as a date with a two-digit year format.
				// Invalid dates add T50.
				if (!SwiftMsgUtils.isDateValid(m.group(2), new Year2MonthDayFormatter())) {
					// T50
					errorList.add(PlainTextSwiftErrorMsgs.T50);
				}
			}
		}

	}

}
