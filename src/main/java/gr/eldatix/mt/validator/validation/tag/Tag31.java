/*
 * Checks field 31 content by qualifier, pulling out each date and time part with a replace or
 * regular expression and returning the broken rules as a fresh list per call. Dates use a
 * two-digit year and times an hour-minute form, so bad dates add T50 (T50g naming the part for F)
 * and bad times add T38b. F also needs an end date in sequence B of MT643. X may carry a date with
 * optional time or a seven-letter code, but not both. Qualifiers outside the handled ones return
 * an empty list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.HourMinuteFormatter;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(
	name = "31", 
	formats = {
		@TagSyntax(qualifier = "C", format = "6!n"),
		@TagSyntax(qualifier = "D", format = "6!n29x"), 
		@TagSyntax(qualifier = "F", format = "6!n[/6!n][//35x]"),
		@TagSyntax(qualifier = "E", format = "6!n"), 
		@TagSyntax(qualifier = "G", format = "6!n/4!n/12a"), 
		@TagSyntax(qualifier = "R", format = "6!n"), 
		@TagSyntax(qualifier = "P", format = "6!n[29x]"),
		@TagSyntax(qualifier = "L", format = "6!n"), 
		@TagSyntax(qualifier = "X", format = "[6!n[4!n]][7!a]"),
		@TagSyntax(qualifier = "S", format = "6!n") 		
	})
public class Tag31 extends AbstractTag {	

	// Codes allowed in the letter part of 31X, keyed by message type; only MT516 has an entry,
	// with the single code UNKNOWN.
	static final MessageCodeMap allowedCodes31X = MessageCodeMap.builder().put(
		new MapCodeKey("516"), "UNKNOWN").build();
	
	public Tag31(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		String date = null;
		
		if(qualifier.equals("D")) {
			// Keeps the first six-digit run and drops what follows it, so "240131FREE TEXT" gives
			// "240131".
			date = data.replaceFirst("([0-9]{6})(.*)", "$1");
			if(!SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter()))
				violatedRules.add(PlainTextSwiftErrorMsgs.T50);
		}
		
		else if(Utilities.in(qualifier, "C", "E", "L", "R", "S")) {
			date = data;
			if(!SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter()))
				violatedRules.add(PlainTextSwiftErrorMsgs.T50);
		}
		
		else if(Utilities.in(qualifier, "F")) {
			// Start date, optional end date, then an optional narrative after a double slash.
			// "240101/240630//TEXT" gives 240101 and 240630, while "240101//TEXT" leaves the end
			// date null.
			Pattern p = Pattern.compile("([0-9]{6})/?([0-9]{6})?(//.*)?");
			Matcher m = p.matcher(data);	
			
			if(m.find()) {
				
				String startDate = m.group(1);
				String endDate = m.group(2);			

				if(!SwiftMsgUtils.isDateValid(startDate, new Year2MonthDayFormatter()))
					violatedRules.add(FormattedSwiftErrorMsgs.T50g.format("Start Date"));		
					
				if(endDate != null && !SwiftMsgUtils.isDateValid(endDate, new Year2MonthDayFormatter()))
					violatedRules.add(FormattedSwiftErrorMsgs.T50g.format("End Date"));			
				
				// In MT643 sequence B the end date is required, so a missing one adds T36g.
				if(messageType.equals("643") && sequenceName.equals("B") && endDate == null)
					violatedRules.add(PlainTextSwiftErrorMsgs.T36g);
			}
		}
		
		else if(Utilities.in(qualifier, "G")) {
			Pattern p = Pattern.compile("([0-9]{6})/([0-9]{4})/(.*)");
			Matcher m = p.matcher(data);				
			
			if(m.find()) {				
				if(m.group(1) != null && !SwiftMsgUtils.isDateValid(m.group(1), new Year2MonthDayFormatter()))
					violatedRules.add(PlainTextSwiftErrorMsgs.T50);

				if(m.group(2) != null && !SwiftMsgUtils.isDateValid(m.group(2), new HourMinuteFormatter()))
					violatedRules.add(PlainTextSwiftErrorMsgs.T38b);
			}
		}
		
		else if(Utilities.in(qualifier, "P")) {
			Pattern p = Pattern.compile("([0-9]{6})([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,29})");
			Matcher m = p.matcher(data);				
			
			if(m.find())				
				if(m.group(1) != null && !SwiftMsgUtils.isDateValid(m.group(1), new Year2MonthDayFormatter()))
					violatedRules.add(PlainTextSwiftErrorMsgs.T50);
		}

		else if(Utilities.in(qualifier, "X")) {
			// Every part is optional, so find() always succeeds at the start of the data.
			// "2401311230" gives date 240131 in group 2 and time 1230 in group 3, while "UNKNOWN"
			// fills group 4.
			Pattern p = Pattern.compile("(([0-9]{6})([0-9]{4})?)?([A-Z]{7})?");
			Matcher m = p.matcher(data);				
			
			if(m.find()) {				
				if(m.group(2) != null && !SwiftMsgUtils.isDateValid(m.group(2), new Year2MonthDayFormatter()))
					violatedRules.add(PlainTextSwiftErrorMsgs.T50);

				if(m.group(3) != null && !SwiftMsgUtils.isDateValid(m.group(3), new HourMinuteFormatter()))
					violatedRules.add(PlainTextSwiftErrorMsgs.T38b);				
				
				// Group 1 spans the whole date-and-time part, so having it together with a code
				// adds T62.
				if(m.group(1) != null && m.group(4) != null)
					violatedRules.add(PlainTextSwiftErrorMsgs.T62);
				
				// The seven-letter code must be in the list kept for this message type, else T57.
				if(m.group(4) != null && !allowedCodes31X.get(new MapCodeKey(messageType)).contains(m.group(4)))
					violatedRules.add(PlainTextSwiftErrorMsgs.T57);
			}
		}
		
		return violatedRules;	
	}
}
