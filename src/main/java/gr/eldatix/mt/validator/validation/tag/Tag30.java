/*
 * Checks field 30 content by qualifier and returns every rule it breaks as a fresh list per call.
 * J needs a leading D. G holds two eight-digit dates, and the other lettered variants hold one
 * eight-digit date (or, for I, dates split on slashes). The unlettered variant holds a six-digit
 * date that, for the listed message types, also gets a value-date year check; messageType comes
 * from the superclass.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.util.formatter.Year4MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(
	name = "30", 
	formats = {
		@TagSyntax(qualifier = "F", format = "8!n"),
		@TagSyntax(qualifier = "G", format = "8!n/8!n"), 
		@TagSyntax(qualifier = "J", format = "1!a3!n"),
		@TagSyntax(qualifier = "H", format = "8!n"), 
		@TagSyntax(qualifier = "M", format = "8!n"), 
		@TagSyntax(qualifier = "N", format = "8!n"), 
		@TagSyntax(qualifier = "T", format = "8!n"), 
		@TagSyntax(qualifier = "V", format = "8!n"),
		@TagSyntax(qualifier = "P", format = "8!n"), 
		@TagSyntax(qualifier = "S", format = "8!n"), 
		@TagSyntax(qualifier = "X", format = "8!n"),
		@TagSyntax(qualifier = "Q", format = "8!n"), 
		@TagSyntax(qualifier = "U", format = "8!n"), 
		@TagSyntax(qualifier = "Y", format = "8!n"), 
		@TagSyntax(qualifier = "Z", format = "8!n"), 
		@TagSyntax(qualifier = "I", format = "8!n[/8!n]"),				
		@TagSyntax(format = "6!n")
	})
public class Tag30 extends AbstractTag {	
		
	// Message types whose unlettered field 30 is a value date; for these, the six-digit date also
	// goes through isValueDateYearValid, failing with T50h.
	private static final List<String> messagesUsing30AsValueDate =
		Arrays.asList("101", "104", "107", "110", "111", "112", "201", "203", "204", "207", "210", "256", "760");
		
	public Tag30(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}	

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		
		NonEmptyStringList violatedRules = new NonEmptyStringList();		
		
		// J expects a letter and three digits; only the letter is checked here, and anything but D
		// yields T93c.
		if(qualifier.equals("J")) {
			if(!data.startsWith("D")) 
				violatedRules.add(FormattedSwiftErrorMsgs.T93c.format("Type", "D"));	
		}
			
		else if(qualifier.equals("G")) {

			// When find() has no match, such as data without the slash, nothing is added here;
			// each date is checked on its own, so two bad dates add T50b twice.
			Matcher m = Pattern.compile("([0-9]{8})/([0-9]{8})").matcher(data);			
			if (m.find()) {
				if (!SwiftMsgUtils.isDateValid(m.group(1), new Year4MonthDayFormatter()))
					violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
				if (!SwiftMsgUtils.isDateValid(m.group(2), new Year4MonthDayFormatter()))
					violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
			}			
		}
			
		else {
			// The unlettered variant is not in this list, so it is read with a two-digit year and
			// fails with T50 rather than T50b.
			boolean is4DigitsYear = Utilities.in(qualifier, "T", "V", "P", "S", "X", "F", "Q", "U", "H", "Y", "Z", "M", "N", "I");

			if (qualifier.equals("I") && data.contains("/")) {
				// The limit of -1 keeps trailing empty pieces, so "20240101/" yields an empty
				// second date that is still checked.
				for (String date : data.split("/", -1))
					if (!SwiftMsgUtils.isDateValid(date, new Year4MonthDayFormatter()))
						violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
			}
			else if (!SwiftMsgUtils.isDateValid(data, is4DigitsYear ? new Year4MonthDayFormatter() : new Year2MonthDayFormatter()))
				violatedRules.add(is4DigitsYear ? PlainTextSwiftErrorMsgs.T50b : PlainTextSwiftErrorMsgs.T50);
			
			if (qualifier.isEmpty() && messagesUsing30AsValueDate.contains(messageType)
					&& !SwiftMsgUtils.isValueDateYearValid(data))
				violatedRules.add(PlainTextSwiftErrorMsgs.T50h);			
		}
		
		return violatedRules;
	}		
}
