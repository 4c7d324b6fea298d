/*
 * Checks one occurrence of field 13 by its option letter and collects the rules it breaks in a new
 * list. Options C, D and E share validationCDE, which splits the value with a pattern chosen per
 * option and checks the date, time, sign and offset. Options A, B and K each match their own
 * pattern, test the four-character inner qualifier against allowedInnerQualifiers for the message
 * type, sequence and option, and then run one check of their own: related message number, slash
 * placement or amount. A value that its pattern does not match, or an option letter not handled
 * here, adds no error.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.HourMinuteFormatter;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.util.formatter.Year4MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Field 13.
 * Validates dates, times and offsets of options C, D and E, and the inner
 * qualifiers of options A, B and K.
 */

@TagDefinition(name="13",
            formats = {@TagSyntax(qualifier="A", format=":4!c//3!c"),
                    @TagSyntax(qualifier="B", format=":4!c/[8c]/30x"),
                    @TagSyntax(qualifier="C", format="/8c/4!n1!x4!n"),
                    @TagSyntax(qualifier="E", format="8!n4!n"),
                    @TagSyntax(qualifier="D", format="6!n4!n1!x4!n"),
                    @TagSyntax(qualifier="K", format=":4!c//3!c/15d")
            })
public class Tag13 extends AbstractTag {

    // Two-part keys give only message type and sequence, and three-part keys also give the option;
    // for example, 500/B1/B allows COUP, POOL and LOTS. Message type 508 has both a B1 key and a
    // B1/A key.
    static final MessageCodeMap allowedInnerQualifiers = MessageCodeMap.builder().
            put(new MapCodeKey("307", "A1"), "LINK").put(new MapCodeKey("307", "C1"), "LINK").
            put(new MapCodeKey("321", "A1"), "LINK").
            put(new MapCodeKey("380", "A1"), "LINK").
            put(new MapCodeKey("381", "A1"), "LINK").
            put(new MapCodeKey("500", "A1"), "LINK").put(new MapCodeKey("500", "B1", "A"), "COUP").
            put(new MapCodeKey("500", "B1", "B"), "COUP", "POOL", "LOTS").put(new MapCodeKey("500", "C1", "B"), "POST", "PBOX", "SNUM").
            put(new MapCodeKey("501", "A1"), "LINK").
            put(new MapCodeKey("501", "B1", "A"), "COUP").put(new MapCodeKey("501", "B1", "B"), "COUP", "POOL", "LOTS").put(new MapCodeKey("501", "C1", "B"), "POST", "PBOX", "SNUM").
            put(new MapCodeKey("502", "A1"), "LINK").
            put(new MapCodeKey("502", "B3", "B"), "COUP", "POOL", "LOTS", "VERN").put(new MapCodeKey("502", "B3", "A"), "COUP", "VERN").
            put(new MapCodeKey("502", "B", "A"), "CLCL", "CLTY").put(new MapCodeKey("502", "B", "B"), "CERT").
            put(new MapCodeKey("503", "A1", "B"), "AGRE").put(new MapCodeKey("503", "A2"), "LINK").
            put(new MapCodeKey("504", "A1"), "AGRE").put(new MapCodeKey("504", "A2"), "LINK").
            put(new MapCodeKey("505", "A1"), "AGRE").put(new MapCodeKey("505", "A2"), "LINK").
            put(new MapCodeKey("506", "A1"), "AGRE").put(new MapCodeKey("506", "A2"), "LINK").
            put(new MapCodeKey("507", "A1", "B"), "AGRE").put(new MapCodeKey("507", "A2"), "LINK").
            put(new MapCodeKey("508", "A1"), "LINK").put(new MapCodeKey("508", "B"), "SSBI").
            put(new MapCodeKey("508", "B1"), "COUP", "POOL", "LOTS").put(new MapCodeKey("508", "B1", "A"), "COUP").
            put(new MapCodeKey("508", "B1", "K"), "LOTS").
            put(new MapCodeKey("509", "A1"), "LINK").
            put(new MapCodeKey("510", "A1"), "LINK").put(new MapCodeKey("510", "B", "B"), "POST", "PBOX", "SNUM").
            put(new MapCodeKey("513", "A1"), "LINK").
            put(new MapCodeKey("513", "C3", "A"), "COUP", "VERN").put(new MapCodeKey("513", "C3", "B"), "COUP", "POOL", "LOTS", "VERN").put(new MapCodeKey("513", "C", "B"), "CERT").
            put(new MapCodeKey("514", "A1"), "LINK").put(new MapCodeKey("514", "B2"), "COUP", "POOL", "LOTS", "VERN").put(new MapCodeKey("514", "B2", "A"), "COUP", "VERN").
            put(new MapCodeKey("514", "B", "B"), "CERT").
            put(new MapCodeKey("527", "B1", "B"), "LOTS").
            put(new MapCodeKey("558", "B1", "B"), "LOTS").
            build();

    public Tag13(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }

    /**
     * Checks if data format is valid for the given qualifier.
     *
     *  Field 13C/D --------> valid Date or Code, Time, Sign (+ or -) and Offset
     *  Field 13E   --------> valid Date and Time
     *  Field 13A/B/K ------> allowed inner qualifier
     */
    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber)
    {
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        // Group 1 is a six-digit date, group 2 the time digits, group 3 one sign character and
        // group 4 the offset digits. "0412301200+0100" gives "041230", "1200", "+" and "0100".
        // With no sign, "04123012000100" backtracks so that the last "0" becomes the sign, which
        // adds T15.
        if ( qualifier.equals("D") ) {
            validationCDE(violatedRules, qualifier, data,
                    Pattern.compile("(^[0-9]{6})(\\d*)([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ])(\\d*)"));
        } else if ( qualifier.equals("C") ) {
            // Group 1 is the code with both slashes kept, such as "/SNDTIME/". The time, sign and
            // offset follow as for option D.
            validationCDE(violatedRules, qualifier, data,
                    Pattern.compile("(^/[A-Z0-9]*/)(\\d*)([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ])(\\d*)"));
        } else if ( qualifier.equals("E") ) {
            // The pattern has only two groups, eight date digits and four time digits, so group 3
            // must never be read for option E.
            validationCDE(violatedRules, qualifier, data,
                    Pattern.compile("(^[0-9]{8})([0-9]{4})"));
        } else if ( qualifier.equals("B") ) {
            validationB(violatedRules, qualifier, data);
        } else if  ( qualifier.equals("A") ) {
            validationA(violatedRules, qualifier, data);
        } else if  ( qualifier.equals("K") ) {
            validationK(violatedRules, qualifier, data);
        }
        return violatedRules;
    }

    void validationCDE(NonEmptyStringList violatedRules, String qualifier, String data, Pattern codeTimeSignTimeOffset)
    {
        // The patterns are anchored only at the start, so characters after the matched part are
        // ignored.
        Matcher matcher = codeTimeSignTimeOffset.matcher(data);
        if ( matcher.find() ) {
            String date = matcher.group(1);
            String timeIndication = matcher.group(2);
            String sign = null;
            String timeOffset = null;
            // Groups 3 and 4 are read only for C and D, because asking the two-group E pattern for
            // group 3 would throw IndexOutOfBoundsException.
            if ( Utilities.in(qualifier, "C", "D") )
            {
                sign = matcher.group(3);
                timeOffset = matcher.group(4);
            }

            // Only D and E carry a date, with a two-digit and a four-digit year; for C, group 1 is
            // a code and is not checked as a date.
            if ( qualifier.equals("D") && !SwiftMsgUtils.isDateValid(date, new Year2MonthDayFormatter()) )
                violatedRules.add(PlainTextSwiftErrorMsgs.T50);
            if ( qualifier.equals("E") && !SwiftMsgUtils.isDateValid(date, new Year4MonthDayFormatter()) )
                violatedRules.add(PlainTextSwiftErrorMsgs.T50b);

            if ( Utilities.in(qualifier, "C", "D") ) {
                if (!SwiftMsgUtils.isOffsetValid(timeOffset))
                    violatedRules.add(PlainTextSwiftErrorMsgs.T16);
                if (Utilities.notIn(sign, "+", "-"))
                    violatedRules.add(PlainTextSwiftErrorMsgs.T15);
                if (!SwiftMsgUtils.isTimeValid(timeIndication))
                    violatedRules.add(PlainTextSwiftErrorMsgs.T38b);
            }
            else if ( Utilities.in(qualifier, "E") ) {
                // For E, the four time digits are checked as hours and minutes by the same date
                // check with an hour-minute format.
                if ( !SwiftMsgUtils.isDateValid(timeIndication, new HourMinuteFormatter()) )
                    violatedRules.add(PlainTextSwiftErrorMsgs.T38b);
            }
        }
    }

    void validationA(NonEmptyStringList violatedRules, String qualifier, String data)
    {
        // The list is fetched before matching, so the lookup runs even when the pattern does not
        // match.
        CodeList allowedInnerQualifiersList = allowedInnerQualifiers.getCodeList(messageType, sequenceName, qualifier);
        Matcher m = Pattern.compile("^:([A-Z0-9]{4})//([A-Z0-9]{1,3})").matcher(data);
        if ( m.find() ) {
            if (!allowedInnerQualifiersList.contains(m.group(1)))
                violatedRules.add(FormattedSwiftErrorMsgs.T89.format(allowedInnerQualifiersList.toString()));
            // For 507, the three characters after "//" must be 503, 504 or 505: ":LINK//502" adds
            // K13.
            if ( Utilities.in(messageType, "507") && Utilities.notIn(m.group(2), "503", "504", "505") )
                violatedRules.add(FormattedSwiftErrorMsgs.K13.format("503, 504, 505"));
        }
    }

    void validationB(NonEmptyStringList violatedRules, String qualifier, String data)
    {
        CodeList allowedInnerQualifiersList = allowedInnerQualifiers.getCodeList(messageType, sequenceName, qualifier);
        // Group 2 is optional. In ":COUP//AB//C", the second slash ends the empty group 2, which
        // leaves "AB//C" as group 3; at most 30 characters are taken.
        Matcher m = Pattern.compile("^:([A-Z0-9]{4})/([A-Z0-9]{1,8})?/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,30})").matcher(data);
        if ( m.find() ) {
            if (!allowedInnerQualifiersList.contains(m.group(1)))
                violatedRules.add(FormattedSwiftErrorMsgs.T89.format(allowedInnerQualifiersList.toString()));
            // "AB//C" contains "//", so T26 is added, as it is for a group 3 that begins or ends
            // with a slash.
            if (m.group(3).startsWith("/") || m.group(3).endsWith("/") || m.group(3).contains("//"))
                violatedRules.add(PlainTextSwiftErrorMsgs.T26);
        }
    }

    void validationK(NonEmptyStringList violatedRules, String qualifier, String data)
    {
        CodeList allowedInnerQualifiersList = allowedInnerQualifiers.getCodeList(messageType, sequenceName, qualifier);
        // Group 2 is a currency code of up to three characters and group 3 up to 15 digits or
        // commas taken as the amount.
        Matcher m = Pattern.compile("^:([A-Z0-9]{4})//([A-Z0-9]{1,3})/([\\d,]{1,15})").matcher(data);
        if ( m.find() ) {
            if (!allowedInnerQualifiersList.contains(m.group(1)))
                violatedRules.add(FormattedSwiftErrorMsgs.T89.format(allowedInnerQualifiersList.toString()));
            // The amount goes to CurrencyISO4217.isAmountValid, and a non-null result adds that
            // error's description.
            ValidationError error = CurrencyISO4217.isAmountValid(m.group(3), null);
            if ( error != null )
                violatedRules.add(error.getDescription());
        }
    }
}
