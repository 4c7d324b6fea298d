package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "59", formats = {
        @TagSyntax(qualifier = "A", format = "[/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "F", format = "[/34x]\n4*(1!n/33x)", maxRowCount = 5),
        @TagSyntax(format = "[/34x]\n4*35x", maxRowCount = 5)})
public class Tag59 extends AbstractTag {

	public Tag59(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		if (qualifier.equals("A") && ((lineNumber == 0 && !data.startsWith("/")) || lineNumber == 1)) {			
			violatedRules.add(SwiftMsgUtils.isBIC(data));
		}
		if (Utilities.in(messageType, "102+", "103+", "107") && lineNumber == 0 && !data.startsWith("/")) {
			violatedRules.add(PlainTextSwiftErrorMsgs.E10b);
		}
		return violatedRules;
	}

	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence,
			ValidationErrorList violatedRules, Tag tag) throws InvalidActionAttemptedException {
		boolean number3Exists = false;
		int previousNumber = 0;
		int number1occurrences = 0, number2occurrences = 0, number3occurrences = 0;
		// Matches an account line: "/" followed by 1 to 34 characters from the allowed set. It is
		// not anchored at the end, so longer text still matches its first 34 characters.
		final String subfield1RegExp = "^/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,34}";
		// Matches a numbered line such as "1/JOHN SMITH": a number, "/", then 1 to 33 allowed
		// characters up to the end of the line.
		final String subfield2RegExp = "^[1|2|3]/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,33}$";
		
		if (tag.getName().equals("59F")) {
			if (tag.getDataLineAt(0).matches(subfield1RegExp) && !tag.getDataLineAt(1).startsWith("1")
					|| tag.getDataLineAt(0).matches(subfield2RegExp) && !tag.getDataLineAt(0).startsWith("1")) {
				violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56c, sequenceName, repSeqOccurrence, null));
			}
			
			for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
				if (i > 0) {
					String data = tag.getDataLineAt(i);
					if (!data.matches(subfield2RegExp)) {
						violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56i, sequenceName, repSeqOccurrence, null));
					}

					Integer currentNumber;
					try {
						// The number is the text before the first "/", so "2/ATHENS" gives 2. A
						// line with no parsable number gives null and is left out of every later
						// check, though it may already have drawn T56i.
						currentNumber = Integer.valueOf(data.replaceFirst("/.*$", ""));
					}
					catch (Exception exc) {
						currentNumber = null;
					}

					if (currentNumber != null) {
						// Numbers may repeat but must not go down. For example, 1, 2, 2, 3 passes,
						// while 1, 3, 2 reports T56b at the 2.
						if (currentNumber < previousNumber) {
							violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56b, sequenceName, repSeqOccurrence, null));
						}
						// Only the first line numbered 3 is checked for a country. Group 2 is the
						// two characters after "3/", so "3/GR/ATHENS" yields "GR". A line that
						// does not fit the pattern, such as "3/G", gets T56j.
						if (currentNumber == 3 && !number3Exists) {
							Pattern linePattern = Pattern.compile("(^[1|2|3]{1}/)(.{2})(/.*)?$");
							Matcher lineMatcher = linePattern.matcher(data);
							if (lineMatcher.find()) {
								String countryCode = lineMatcher.group(2);
								if (!CountryCodeISO3166.isCountryCodeValid(countryCode)) {
									violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T73, sequenceName, repSeqOccurrence, null));
								}
							}
							else {
								violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56j, sequenceName, repSeqOccurrence, null));
							}
						}

						if (currentNumber == 1) {
							number1occurrences++;
						} else if (currentNumber == 2) {
							number2occurrences++;
						} else if (currentNumber == 3) {
							number3Exists = true;
							number3occurrences++;
						}

						// Only lines with a parsed number update previousNumber, so an unparsable
						// line does not reset the ordering check.
						previousNumber = currentNumber;
					}
				}
			}
			
			if (!number3Exists) {
				violatedRules.add(new ValidationError("59F", PlainTextSwiftErrorMsgs.T56d, sequenceName, repSeqOccurrence, null));
			}
			// T56k is reported once if any of the three numbers appears more than twice, for
			// example three lines numbered 2.
			if (number1occurrences > 2 || number2occurrences > 2 || number3occurrences > 2) {
				violatedRules.add(new ValidationError("59F", PlainTextSwiftErrorMsgs.T56k, sequenceName, repSeqOccurrence, null));
			}
		} else if (tag.getName().equals("59")) {
			// The exact name "59" is the no-letter option. "59A" matches neither branch and gets
			// no whole-tag check.
			violatedRules.addAll(NetworkValidatedRulesT.ValT77(tag)); 
		}
	}
}
