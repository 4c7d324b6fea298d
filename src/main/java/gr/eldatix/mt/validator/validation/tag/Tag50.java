package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year4MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesT;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "50", formats = {
    @TagSyntax(qualifier = "A", format = "[/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
    @TagSyntax(qualifier = "C", format = "4!a2!a2!c[3!c]"),
    @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
    @TagSyntax(qualifier = "L", format = "35x"),
    @TagSyntax(qualifier = "F", format = "35x\n4*1!n/33x", minRowCount = 2, maxRowCount = 5),
    @TagSyntax(qualifier = "G", format = "/34x\n4!a2!a2!c[3!c]", minRowCount = 2, maxRowCount = 2),
    @TagSyntax(qualifier = "H", format = "/34x\n4*35x", minRowCount = 2, maxRowCount = 5),
    @TagSyntax(qualifier = "K", format = "[/34x]\n4*35x", minRowCount = 1, maxRowCount = 5),
    @TagSyntax(format = "4*35x", maxRowCount = 4)
})
public class Tag50 extends AbstractTag {

    public Tag50(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }

    // Only qualifiers C, F and G get line-level rules here; every other qualifier returns an empty
    // list.
    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        if (qualifier.equals("C")) {
            validateTagC(data, lineNumber, violatedRules);
        } else if (qualifier.equals("F")) {
            validateTagF(data, lineNumber, violatedRules);
        } else if (qualifier.equals("G")) {
            validateTagG(data, lineNumber, violatedRules);
        }
        return violatedRules;
    }

    private void validateTagA(String data, int lineNumber, NonEmptyStringList violatedRules) {
        if (lineNumber == 0) {
            if (!data.startsWith("/")) {
                violatedRules.add(SwiftMsgUtils.isBIC(data));
            }
        } else if (lineNumber == 1) {
            violatedRules.add(SwiftMsgUtils.isBIC(data));
        }
    }
    
    // The single C line must be a BIC; the line number is not used.
    private void validateTagC(String data, int lineNumber, NonEmptyStringList violatedRules) {
        violatedRules.add(SwiftMsgUtils.isBIC(data));
    }

    private void validateTagG(String data, int lineNumber, NonEmptyStringList violatedRules) {
        if (lineNumber == 0) {
            violatedRules.add(SwiftMsgUtils.isPartyIdentifier(data));
        } else if (lineNumber == 1) {
            violatedRules.add(SwiftMsgUtils.isBIC(data));
        }
    }

    private void validateTagF(String data, int lineNumber, NonEmptyStringList violatedRules) {
        if (lineNumber == 0) {
            // Structured form: four capitals, slash, two capitals, slash, 1 to 27 characters.
            // Example "CUST/GR/12345": the code is "CUST" and the country is "GR".
            if (data.matches("^[A-Z]{4}/[A-Z]{2}/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,27}$")) {
                String code = data.replaceFirst("/.*$", "");
                if (Utilities.notIn(code, "ARNU", "CCPT", "CUST", "DRLC", "EMPL", "NIDN", "SOSE", "TXID")) {
		    //T55
                    violatedRules.add(PlainTextSwiftErrorMsgs.T55);
                }
                // Strips the first four characters and their slash, then everything from the next
                // slash on, leaving the two-letter country, e.g. "CUST/GR/12345" becomes
                // "GR/12345", then "GR".
                if (!CountryCodeISO3166.isCountryCodeValid(data.replaceFirst("^.{4}/", "").replaceFirst("/.*$", ""))) {
		    //T73
                    violatedRules.add(PlainTextSwiftErrorMsgs.T73);
                }
            } else if (!data.matches("^/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,34}$")) {
                // A line matching neither the structured form nor "/" plus 1 to 34 characters gets
                // T54 with the expected layout.
                violatedRules.add(FormattedSwiftErrorMsgs.T54.format("Line 1 - /34x or 4!a/2!a/27x, Line 2 to 5 - 1!n/33x"));
            }
        }
    }
    
    @Override
    protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList violatedRules, Tag tag) throws InvalidActionAttemptedException {
        // These values carry state across loop iterations for 50F: the last parsed line number,
        // whether numbers 3, 4 and 5 were seen, and how often 1, 2 and 3 occur.
        boolean number3Exists = false;
        boolean number4Exists = false;
        boolean number5Exists = false;
        int previousNumber = 0;
        int number1occurrences = 0;
        int number2occurrences = 0;
        int number3occurrences = 0;

        if (tag.getName().equals("50A")) {
            if (tag.getData().size() == 1) {
                violatedRules.add(SwiftMsgUtils.isBIC(tag.getData().get(0).toString()));
            } else if (tag.getData().size() >= 2) {
                violatedRules.add(SwiftMsgUtils.isBIC(tag.getData().get(1).toString()));
            }
        } else if (tag.getName().equals("50K")) {
            violatedRules.addAll(NetworkValidatedRulesT.ValT77(tag));
        } else if (tag.getName().equals("50D")) {
            violatedRules.addAll(NetworkValidatedRulesT.ValT77(tag));
        } else if (tag.getName().equals("50F")) {
            boolean subfieldOneMatchesCodeCountryIdentifierPattern = false;
            for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
                if (i == 0 && tag.getDataLineAt(i).matches("^[A-Z]{4}/[A-Z]{2}/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,27}$")) {
                    subfieldOneMatchesCodeCountryIdentifierPattern = true;
                }
                if (i > 0) {
                    Integer currentNumber;
                    String data = tag.getDataLineAt(i);
                    // A malformed numbered line adds T54, but the loop still goes on to parse its
                    // number.
                    if (!data.matches("^[0-9]{1}/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,33}$")) {
                        violatedRules.add(new ValidationError(tag.getName(), FormattedSwiftErrorMsgs.T54.format("Line 1 - /34x or 4!a/2!a/27x, Line 2 to 5 - 1!n/33x"), sequenceName, repSeqOccurrence, null));
                    }
                    
                    // The number is the text before the first slash. A non-numeric prefix gives
                    // null, so the line skips all number rules and previousNumber is left
                    // unchanged.
                    try {
                        currentNumber = Integer.valueOf(data.replaceFirst("/.*$", ""));
                    } catch (Exception e) {
                        currentNumber = null;
                    }
                    if (currentNumber != null) {
                        // T56a for numbers outside 1 to 8, T56b when a number is lower than the
                        // one before, and T56c when the first numbered line is not 1.
                        if (currentNumber < 1 || currentNumber > 8) {
                            violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56a, sequenceName, repSeqOccurrence, null));
                        }
                        if (currentNumber < previousNumber) {
                            violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56b, sequenceName, repSeqOccurrence, null));
                        }
                        if (i == 1 && currentNumber != 1) {
                            violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56c, sequenceName, repSeqOccurrence, null));
                        }
                        // Only the first number 3 line is checked, since number3Exists is set
                        // further down. It must be "3/" plus exactly two characters, optionally
                        // followed by "/...": "3/GR/ATHENS" checks "GR" as a country, while
                        // "3/GRX" fails the match and adds T56f.
                        if (currentNumber == 3 && !number3Exists) {
                            Pattern linePattern = Pattern.compile("(^3/)(.{2})(/.*)?$");
                            Matcher lineMatcher = linePattern.matcher(data);
                            if (lineMatcher.find()) {
                                String countryCode = lineMatcher.group(2);
                                if (!CountryCodeISO3166.isCountryCodeValid(countryCode))
                                    violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T73, sequenceName, repSeqOccurrence, null));
                            } else {
                                violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56f, sequenceName, repSeqOccurrence, null));
                            }
                        }
                        
                        // Counts numbers 1, 2 and 3 for the at-most-twice rule and records whether
                        // 3, 4 and 5 occurred.
                        if (currentNumber == 1)
                            number1occurrences++;
                        else if (currentNumber == 2)
                            number2occurrences++;
                        else if (currentNumber == 3) {
                            number3Exists = true;
                            number3occurrences++;
                        } else if (currentNumber == 4)
                            number4Exists = true;
                        else if (currentNumber == 5)
                            number5Exists = true;

                        // The text after "n/" must be a valid date in year-month-day form with a
                        // four-digit year, otherwise T50c.
                        if (currentNumber == 4) {
                            String dateString = data.replaceFirst("^[0-8]{1}/", "");
                            if (!SwiftMsgUtils.isDateValid(dateString, new Year4MonthDayFormatter())) {
                                violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T50c, sequenceName, repSeqOccurrence, null));
                            }
                        }
                        if (Utilities.in(currentNumber, 5, 6, 7)) {
                            Pattern linePattern = Pattern.compile("(^[0-8]{1}/)(.{2})(/.*$)");
                            Matcher lineMatcher = linePattern.matcher(data);
                            if (lineMatcher.find()) {
                                String countryCode = lineMatcher.group(2);
                                if (!CountryCodeISO3166.isCountryCodeValid(countryCode))
				    //T73
                                    violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T73, sequenceName, repSeqOccurrence, null));
                            } else {
                                violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56f, sequenceName, repSeqOccurrence, null));
                            }
                        }
                        // Numbers 4 to 8 may not appear on two consecutive lines, e.g. 6 followed
                        // by 6 adds T56g, while 2 followed by 2 does not.
                        if (Utilities.in(currentNumber, 4, 5, 6, 7, 8)) {
                            if (currentNumber == previousNumber) {
                                violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56g, sequenceName, repSeqOccurrence, null));
                            }
                        }
                        if (currentNumber == 8 && !subfieldOneMatchesCodeCountryIdentifierPattern && Utilities.notIn(previousNumber, 6, 7)) {
                            violatedRules.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T56h, sequenceName, repSeqOccurrence, null));
                        }
                        // Updated only for lines whose number parsed, so an unparsable line is
                        // invisible to the order checks.
                        previousNumber = currentNumber;
                    }
                }
            }
            // After the loop: at least one number 3 line is required (T56d), and numbers 4 and 5
            // must both be present or both absent (T56e).
            if (!number3Exists) {
                violatedRules.add(new ValidationError("50F", PlainTextSwiftErrorMsgs.T56d, sequenceName, repSeqOccurrence, null));
            }
            if (number4Exists != number5Exists) {
                violatedRules.add(new ValidationError("50F", PlainTextSwiftErrorMsgs.T56e, sequenceName, repSeqOccurrence, null));
            }

            // Numbers 1, 2 and 3 may each occur at most twice; a third occurrence of any of them
            // adds T56k.
            if (number1occurrences > 2 || number2occurrences > 2 || number3occurrences > 2) {
		//T56k
                violatedRules.add(new ValidationError("50F", PlainTextSwiftErrorMsgs.T56k, sequenceName, repSeqOccurrence, null));                
            }
            
        }
    }

}
