/*
 * Checks the date and time parts of field 29 and a contact rule for 29A. getListOfViolatedRules
 * validates four-digit times with an hour-minute formatter for options E, K, M and J, where J's
 * time is optional. For options L and N it validates an eight-digit date as well as the time.
 * validateEntireTag looks at every line of 29A in the listed message types and adds one
 * ValidationError to the error list when no line carries a required code.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.HourMinuteFormatter;
import gr.eldatix.mt.util.formatter.Year4MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The O qualifier is the Latin letter O. H is declared twice.
 */
@TagDefinition(name = "29", formats = {
		@TagSyntax(qualifier = "A", format = "4*35x", maxRowCount = 4),
		@TagSyntax(qualifier = "B", format = "4*35x", maxRowCount = 4),
		@TagSyntax(qualifier = "E", format = "4!c/4!n"),
		@TagSyntax(qualifier = "K", format = "4!c/4!n"),
		@TagSyntax(qualifier = "L", format = "8!n/4!c/4!n"),
		@TagSyntax(qualifier = "M", format = "4!c/4!n"),
		@TagSyntax(qualifier = "N", format = "8!n/4!c/4!n"),
		@TagSyntax(qualifier = "H", format = "4!c"),
		@TagSyntax(qualifier = "J", format = "4!c/4!n"),
		@TagSyntax(qualifier = "C", format = "35x"),
		@TagSyntax(qualifier = "H", format = "4!c"),
		@TagSyntax(qualifier = "I", format = "4!c"),
		@TagSyntax(qualifier = "O", format = "4!c/4!n4!n")
	}
)
public class Tag29 extends AbstractTag {
	
	// At least one of these codes must appear in some line of 29A for the listed message types.
	List<String> oneOfTheseMustBeUsed = Arrays.asList(new String[] {
			"DEPT", "FAXT", "NAME", "PHON", "TELX"
	});
	
	public Tag29(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		if (Utilities.in(qualifier, "E", "K", "M")) {
			final Matcher m = Pattern.compile("([A-Z0-9]{4})/([0-9]{4})").matcher(data);
			// Reports T38b when the four digits after the slash are rejected by the hour-minute
			// formatter.
			if(m.find() && !SwiftMsgUtils.isDateValid(m.group(2), new HourMinuteFormatter())) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T38b);
			}
		} else if (qualifier.equals("J")) {
			final Matcher m = Pattern.compile("([A-Z0-9]{4})(/[0-9]{4})?").matcher(data);
			// The time group includes its slash, which is removed before validation.
			if (m.find() && (m.group(2) != null) && !SwiftMsgUtils.isDateValid(m.group(2).replace("/", ""), new HourMinuteFormatter())) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T38b);
			}
		} else if (Utilities.in(qualifier, "L", "N")) {
			// Group 1 is the date checked as year-month-day (T50b) and group 3 the time (T38b), so
			// both messages can be reported together.
			final Matcher m = Pattern.compile("([0-9]{8})/([A-Z0-9]{4})/([0-9]{4})").matcher(data);
			if (m.find()) {
				if (!SwiftMsgUtils.isDateValid(m.group(1), new Year4MonthDayFormatter())) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
				}
				if (!SwiftMsgUtils.isDateValid(m.group(3), new HourMinuteFormatter())) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T38b);
				}
			}
		}
		
		return violatedRules;
	}
	
	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		// Only option A has a whole-tag rule.
		if (tag.getName().equals("29A")) {
			if (Utilities.in(messageType, "300", "303", "304", "306", "320", "330", "341", "360", "361", "362", "364", "620")) {
				boolean aValidCodeWasUsed = false;
				for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
					// Keeps only the four capital letters between two slashes. For example,
					// "/PHON/123" becomes "PHON". The greedy ".*" picks the last such code in a
					// line, and a line without a slash after the code is left unchanged, so it
					// never matches the list.
					String code = tag.getDataLineAt(i).replaceFirst(".*/([A-Z]{4})(/.*)", "$1");
					if (oneOfTheseMustBeUsed.contains(code)) {
						aValidCodeWasUsed = true;
						// One matching line is enough, so the remaining lines are skipped.
						break;
					}
				}
				if (!aValidCodeWasUsed) {
					// A single error per tag, carrying the sequence name and occurrence passed in.
					errorList.add(new ValidationError("29A", FormattedSwiftErrorMsgs.SV115.format(Utilities.concat(", ", oneOfTheseMustBeUsed)), sequenceName, repSeqOccurrence, null));
				}
			}
		}
	}
	
}
