/*
 * Checks the content of tag 69 for options A to F and J, where a four-character inner qualifier is
 * followed by "//" and then dates, times or date codes. getListOfViolatedRules first checks the
 * inner qualifier against a list chosen by message type, sequence and option. It then matches the
 * rest with the option's pattern from patternPerQualifier and checks each captured part. Dates are
 * checked with Year4MonthDayFormatter, times with HourMinuteSecondFormatter, and codes are looked
 * up in allowedDateCodes. Each failed check appends one message, and nothing is added when a
 * pattern isn't found.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.formatter.HourMinuteSecondFormatter;
import gr.eldatix.mt.util.formatter.Year4MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 * Validation rules specific to {@link Tag69}
 * 
 * Format
 * Option A
 * :4!c//8!n/8!n
 * Option B
 * :4!c//8!n6!n/8!n6!n
 * Option C
 * :4!c//8!n/4!c
 * Option D
 * :4!c//8!n6!n/4!c
 * Option E
 * :4!c//4!c/8!n
 * Option F
 * :4!c//4!c/8!n6!n
 * Option J
 * :4!c//4!c
 * 
 * Checks the inner qualifier allowed per message type,
 * for example, message type 513 allows qualifier PRIC,
 * as well as the allowed date codes, dates and times.
 * </pre>
 * 
 */
@TagDefinition(
	name = "69",
	formats = {
		@TagSyntax(qualifier = "A", format = ":4!c//8!n/8!n"),
		@TagSyntax(qualifier = "B", format = ":4!c//8!n6!n/8!n6!n"),
		@TagSyntax(qualifier = "C", format = ":4!c//8!n/4!c"),
		@TagSyntax(qualifier = "D", format = ":4!c//8!n6!n/4!c"),
		@TagSyntax(qualifier = "E", format = ":4!c//4!c/8!n"),
		@TagSyntax(qualifier = "F", format = ":4!c//4!c/8!n6!n"),
		@TagSyntax(qualifier = "J", format = ":4!c//4!c")
	}
)
public class Tag69 extends AbstractTag {
	// Patterns for the part after "//", keyed by option letter. The groups are read by position
	// below, so a change here must keep the group numbers used in getListOfViolatedRules. The
	// option must be a key, since a missing key gives Pattern.compile a null pattern.
	static Map<String, String> patternPerQualifier = MapBuilder.<String, String>create()
		.put("A", "([0-9]{8})/([0-9]{8})")
		.put("B", "([0-9]{8})([0-9]{6})/([0-9]{8})([0-9]{6})")
		.put("C", "([0-9]{8})/([A-Z0-9]{4})")
		.put("D", "([0-9]{8})([0-9]{6})/([A-Z0-9]{4})")
		.put("E", "([A-Z0-9]{4})/([0-9]{8})")
		.put("F", "([A-Z0-9]{4})/([0-9]{8})([0-9]{6})")
		.put("J", "([A-Z0-9]{4})")
		.build();

	// Inner qualifiers allowed per message type: PRIC for 513, and STAT for 537 and 548.
	final MessageCodeMap allowedInnerQualifiers = MessageCodeMap.builder()
		.put(new MapCodeKey("513"), "PRIC")
		.put(new MapCodeKey("537"), "STAT")
		.put(new MapCodeKey("548"), "STAT")
		.build();

	// Date codes accepted where a four-character code takes the place of a date; only message type
	// 513 has an entry, with OPEN.
	final MessageCodeMap allowedDateCodes = MessageCodeMap.builder()
		.put(new MapCodeKey("513"), "OPEN")
		.build();

	public Tag69(final String messageType, final String sequenceName, final boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	// Returns the broken rules for one tag value. The qualifier argument is the option letter, not
	// the inner qualifier.
	@Override
	protected NonEmptyStringList getListOfViolatedRules(final String qualifier, final String data, final int lineNumber) {
		final NonEmptyStringList violatedRules = new NonEmptyStringList();

		final CodeList allowedInnerQualifierList = allowedInnerQualifiers.getCodeList(messageType, sequenceName, qualifier);
	
		// The pattern is not anchored, so a leading colon, as in ":PRIC//20230115/OPEN", is
		// skipped. Group 1 is PRIC and group 2 is "20230115/OPEN".
		Matcher m = Pattern.compile("([A-Z0-9]{4})//(.*)").matcher(data);
		if (m.find()) {

			// The allowed list is fetched once per call, and its text is placed in T89b.
			if (!allowedInnerQualifierList.contains(m.group(1))) {
				violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifierList.toString()));
			}

			// Group 2 is matched with the option's pattern; for option C, the example above gives
			// the date 20230115 and the code OPEN.
			Matcher m2 = Pattern.compile(patternPerQualifier.get(qualifier)).matcher(m.group(2));
			if (m2.find()) {
				if (qualifier.equals("A")) {
					// Option A: both eight-digit values must be valid dates, and each failure adds
					// T50b.
					if (!SwiftMsgUtils.isDateValid(m2.group(1), new Year4MonthDayFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
					}
					if (!SwiftMsgUtils.isDateValid(m2.group(2), new Year4MonthDayFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
					}
				} else if (qualifier.equals("B")) {
					// Option B: each side is a date followed by a six-digit time. Bad dates add
					// T50b and bad times add T38a, so one value can add up to four messages.
					if (!SwiftMsgUtils.isDateValid(m2.group(1), new Year4MonthDayFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
					}
					if (!SwiftMsgUtils.isDateValid(m2.group(2), new HourMinuteSecondFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T38a);
					}
					if (!SwiftMsgUtils.isDateValid(m2.group(3), new Year4MonthDayFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
					}
					if (!SwiftMsgUtils.isDateValid(m2.group(4), new HourMinuteSecondFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T38a);
					}
				} else if (qualifier.equals("C")) {
					if (!SwiftMsgUtils.isDateValid(m2.group(1), new Year4MonthDayFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
					}
					// The code after the slash must be in allowedDateCodes for this message type,
					// sequence and option; K69 shows the allowed list.
					if (!allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).contains(m2.group(2))) {
						violatedRules.add(FormattedSwiftErrorMsgs.K69.format(allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).toString()));
					}
				} else if (qualifier.equals("D")) {
					if (!SwiftMsgUtils.isDateValid(m2.group(1), new Year4MonthDayFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
					}
					if (!SwiftMsgUtils.isDateValid(m2.group(2), new HourMinuteSecondFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T38a);
					}
					if (!allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).contains(m2.group(3))) {
						violatedRules.add(FormattedSwiftErrorMsgs.K69.format(allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).toString()));
					}
				} else if (qualifier.equals("E")) {
					// Options E and F reverse the order: the code comes first, then the date and,
					// for F, a time.
					if (!allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).contains(m2.group(1))) {
						violatedRules.add(FormattedSwiftErrorMsgs.K69.format(allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).toString()));
					}
					if (!SwiftMsgUtils.isDateValid(m2.group(2), new Year4MonthDayFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
					}
				} else if (qualifier.equals("F")) {
					if (!allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).contains(m2.group(1))) {
						violatedRules.add(FormattedSwiftErrorMsgs.K69.format(allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).toString()));
					}
					if (!SwiftMsgUtils.isDateValid(m2.group(2), new Year4MonthDayFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
					}
					if (!SwiftMsgUtils.isDateValid(m2.group(3), new HourMinuteSecondFormatter())) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T38a);
					}
				} else if (qualifier.equals("J")) {
					// Option J carries only a code, so after the inner qualifier the date-code
					// lookup is its only check.
					if (!allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).contains(m2.group(1))) {
						violatedRules.add(FormattedSwiftErrorMsgs.K69.format(allowedDateCodes.getCodeList(messageType, sequenceName, qualifier).toString()));
					}
				}
			}
		}

		return violatedRules;
	}
}
