/*
 * Validates the many layouts of field 77 in two stages. The line check handles option B in message
 * 734, where the first line must carry a "/code/" from a fixed list. It also handles option H,
 * where the agreement type, optional date and optional version are parsed and checked per message
 * type. The whole-tag check then applies three rules. First, one of a set of codes must appear in
 * 303 sequence C option D. Second, certain codes are flagged in 300 sequence A option D. Third, a
 * total character cap applies to option E in any message type ending in 98.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year4MonthDayFormatter;
import gr.eldatix.mt.util.formatter.YearFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(
		name = "77",
		formats = {
				@TagSyntax(qualifier = "A", format = "20*35x", maxRowCount = 20),
				@TagSyntax(qualifier = "B", format = "3*35x", maxRowCount = 3),
				@TagSyntax(qualifier = "C", format = "150*65x", maxRowCount = 150),
				@TagSyntax(qualifier = "D", format = "6*35x", maxRowCount = 6),
				@TagSyntax(qualifier = "E", format = "73z\n[4899*78z]", maxRowCount = 4900),
				@TagSyntax(qualifier = "F", format = "1800y", maxRowCount = 1800),
				@TagSyntax(qualifier = "H", format = "6a[/8!n][//4!n]"),
				@TagSyntax(qualifier = "J", format = "70*50z", maxRowCount = 70),
				@TagSyntax(qualifier = "T", format = "9000z", maxRowCount = 9000),
				@TagSyntax(qualifier = "L", format = "150*65z", maxRowCount = 150),
				@TagSyntax(qualifier = "U", format = "150*65z", maxRowCount = 150),
				@TagSyntax(format = "20*35z", maxRowCount = 20)
		}
)
public class Tag77 extends AbstractTag {

	// Keyed by message type, sequence and option. Only 303 / C / D has an entry, so the
	// one-code-required rule applies nowhere else.
	MessageCodeMap oneMustBeUsed = MessageCodeMap.builder()
			.put(new MapCodeKey("303", "C", "D"),
					"ICOM", "NOVICOM", "VARICOM")
			.build();
	
	// Keyed with a null sequence, so it matches option B of 734 in any sequence. The lookup below
	// passes null for the sequence to hit this key.
	MessageCodeMap allowedCodes77B = MessageCodeMap.builder()
			.put(new MapCodeKey("734", null, "B"),
					"HOLD", "NOTIFY", "PREVINST", "RETURN")
			.build();
	
	public Tag77(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		if(qualifier.equals("B")) {
			// Only the first line (index 0) of 77B in 734 carries the code. Later lines are free
			// text.
			if(Utilities.in(messageType, "734")
					&& lineNumber == 0) {
				String code = null;
				// The first line must start with "/", then up to eight uppercase letters or
				// digits, then "/". For example, "/HOLD/by request" gives code "HOLD".
				Pattern p = Pattern.compile("^/([0-9A-Z]{0,8})/(.*)");
				Matcher m = p.matcher(data);
				if(m.find()) {
					code = m.group(1);
				} else {
					violatedRules.add(FormattedSwiftErrorMsgs.T54.format(
							"Line 1 - /8c/[additional information], Line 2 and 3 - 35x"));
				}
				// An empty code, as in "//text", is treated like a line that failed the pattern.
				// Both reach the T54 branch below.
				if(code != null && !code.isEmpty()) {
					CodeList codeList = allowedCodes77B.getCodeList(messageType, null, qualifier);
					if(codeList != null && !codeList.contains(code)) {
						violatedRules.add(FormattedSwiftErrorMsgs.T60.format(codeList.toString()));
					}
				} else {
					violatedRules.add(FormattedSwiftErrorMsgs.T54.format(
							"Line 1 - /8c/[additional information], Line 2 and 3 - 35x"));
				}
			}
		} else if(qualifier.equals("H")) {
			// The allowed agreement types per message type are rebuilt on every call. Note that
			// 340 lists "OTHR" where the other types list "OTHER".
			MessageCodeMap allowedCodes = MessageCodeMap.builder()
					.put(new MapCodeKey("600"), 			"ISDA", "OTHER")
					.put(new MapCodeKey("601"), 			"ISDA", "OTHER")
					.put(new MapCodeKey("300"), 			"AFB", "DERV", "FBF", "FEOMA", "ICOM", "IFEMA", "ISDA", "ISDACN", "ISDACS", "OTHER")
					.put(new MapCodeKey("304"), 			"AFB", "DERV", "FBF", "FEOMA", "ICOM", "IFEMA", "ISDA", "ISDACN", "ISDACS", "OTHER")
					.put(new MapCodeKey("305"), 			"AFB", "DERV", "FBF", "FEOMA", "ICOM", "IFEMA", "ISDA", "ISDACN", "ISDACS", "OTHER")
					.put(new MapCodeKey("306"), 			"AFB", "DERV", "FBF", "FEOMA", "ICOM", "IFEMA", "ISDA", "ISDACN", "ISDACS", "OTHER")
					.put(new MapCodeKey("340"), 			"AFB", "DERV", "EMA", "FRABBA", "ISDA", "ISDACN", "OTHR"	)
					.put(new MapCodeKey("360"),				"AFB", "BBAIRS", "DERV", "ISDA", "ISDACN", "OTHER")
					.put(new MapCodeKey("361"), 			"AFB", "BBAIRS", "DERV", "ISDA", "ISDACN", "OTHER")					
					.build();
			// The match yields an agreement type of one to six uppercase letters. It may be
			// followed by "/" and eight digits (the date), then "//" and four digits (the
			// version). Bare "ISDA" leaves both of the last two null, so only the type is checked.
			Pattern p = Pattern.compile("([A-Z]{1,6})(?:/([0-9]{8}))?(?://([0-9]{4}))?");
			Matcher m = p.matcher(data);
			if(m.find()) {
				String type 	= m.group(1);
				String date 	= m.group(2);
				String version 	= m.group(3);
				if(type == null || !allowedCodes.get(new MapCodeKey(messageType)).contains(type)) {
					violatedRules.add(FormattedSwiftErrorMsgs.T47g.format(allowedCodes.get(new MapCodeKey(messageType)).toString()));
				}
				// The eight digits must form a real date as a four-digit year, month and day.
				if(date != null && !SwiftMsgUtils.isDateValid(date, new Year4MonthDayFormatter())) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
				}
				// Message type 360 is exempt from the version check.
				if(Utilities.notIn(messageType, "360")) {
					// The version must be a valid four-digit year and must not be "0000".
					if(version != null && (!SwiftMsgUtils.isDateValid(version, new YearFormatter()) || version.equals("0000"))) {
						violatedRules.add(PlainTextSwiftErrorMsgs.T50d);
					}
				}
			}
		}
		return violatedRules;
	}

	@Override
	protected void validateEntireTag(String qualifier, String sequenceName,
			Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag)
			throws InvalidActionAttemptedException {
		// A null list means no one-code-required rule for this message type, sequence and option.
		CodeList oneMustBeUsedList = oneMustBeUsed.get(new MapCodeKey(messageType, sequenceName, qualifier));
		boolean valueFound = false;
		if(oneMustBeUsedList != null) {
			for(int i=0; i<tag.getNumberOfDataLines(); i++) {
				// Pulls out the last code of four to seven uppercase letters written between
				// slashes. For example, "/ICOM/see annex" becomes "ICOM". A line without such a
				// code stays unchanged and will not match the list.
				String value = tag.getDataLineAt(i).replaceFirst(".*/([A-Z]{4,7})/.*", "$1");
				if(oneMustBeUsedList.contains(value)) {
					valueFound = true;
					break;
				}
			}
			// Reports a single T47i for the whole tag, with no line number, when no line had a
			// required code.
			if(!valueFound) {
				errorList.add(new ValidationError(tag.getName(),
						FormattedSwiftErrorMsgs.T47i.format(oneMustBeUsedList.toString()),
						sequenceName, repSeqOccurrence, null));
			}
		}
		// In 300 sequence A option D, each line starting with /SETC/, /SRCE/, /VALD/ or /FIX/ gets
		// its own T70 error. The error carries the 1-based line number (i + 1).
		if(messageType.equals("300") && sequenceName.equals("A") && qualifier.equals("D")) {
			for(int i=0; i<tag.getNumberOfDataLines(); i++) {
				Matcher m = Pattern.compile("^/([A-Z]{4})/(.*)").matcher(tag.getDataLineAt(i));
				// A separate three-letter pattern catches "/FIX/". The four-letter pattern cannot
				// match a three-letter code.
				Matcher m2 = Pattern.compile("^/([A-Z]{3})/(.*)").matcher(tag.getDataLineAt(i));
				if(m.find()) {
					String code = m.group(1);
					if("SETC".equals(code)) {
						errorList.add(new ValidationError(tag,
								PlainTextSwiftErrorMsgs.T70,
								sequenceName, repSeqOccurrence, i + 1));
					} else if("SRCE".equals(code)) {
						errorList.add(new ValidationError(tag,
								PlainTextSwiftErrorMsgs.T70,
								sequenceName, repSeqOccurrence, i + 1));
					} else if("VALD".equals(code)) {
						errorList.add(new ValidationError(tag,
								PlainTextSwiftErrorMsgs.T70,
								sequenceName, repSeqOccurrence, i + 1));
					}
				}
				if(m2.find()) {
					String code = m2.group(1);
					if("FIX".equals(code)) {
						errorList.add(new ValidationError(tag,
								PlainTextSwiftErrorMsgs.T70,
								sequenceName, repSeqOccurrence, i + 1));
					}
				}
			}
		}
		
		// ".98" matches any three-character type ending in 98, such as 298 or 598.
		if(messageType.matches(".98")) {
			// total for tag 77E should not exceed 9800 characters (SV01)
			if(qualifier.equals("E")) {
				// The total counts only line content. Line breaks are excluded, so 140 full lines
				// of 70 characters reach exactly 9800 and still pass.
				int charCount = 0;
				for(int i=0; i<tag.getNumberOfDataLines(); i++) {
					charCount += tag.getDataLineAt(i).length();
				}
				if(charCount > 9800) {
					errorList.add(PlainTextSwiftErrorMsgs.SV01);
				}				
			}
		}
	}
}
