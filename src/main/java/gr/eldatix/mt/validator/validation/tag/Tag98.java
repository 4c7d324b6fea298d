/*
 * Validates the data of tag 98, a date, time or date code, for the current message type and
 * sequence, and collects an error code for each rule the data breaks. getListOfViolatedRules first
 * splits the data according to the qualifier letter. Option B yields an inner qualifier, an
 * optional issuer and a code; A, C and E yield an inner qualifier plus a date/time string; D and G
 * use the whole data as date/time; H uses it as a time. The inner qualifier is checked against
 * allowedInnerQualifiers. The date/time part is matched with a per-qualifier regex whose groups
 * feed the date, time, UTC offset and sign checks. Every failure goes into one list, so a single
 * value can report several errors.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.HourFormatter;
import gr.eldatix.mt.util.formatter.HourMinuteFormatter;
import gr.eldatix.mt.util.formatter.HourMinuteSecondFormatter;
import gr.eldatix.mt.util.formatter.Year4MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each qualifier letter here matches one branch of getListOfViolatedRules: B goes through the
 * issuer/code regex, A, C and E through the ':' plus four characters plus '//' regex and then the
 * date/time patterns, D and G through the date/time patterns alone, and H through the time-only
 * pattern.
 */
@TagDefinition(name = "98", formats = {
        @TagSyntax(qualifier = "A", format = ":4!c//8!n"),
        @TagSyntax(qualifier = "B", format = ":4!c/[8c]/4!c"),
        @TagSyntax(qualifier = "C", format = ":4!c//8!n6!n"),
        @TagSyntax(qualifier = "E", format = ":4!c//8!n6!n[,3n][/[N]2!n[2!n]]"),
        @TagSyntax(qualifier = "D", format = "8!n6!n[,3n][/[N]2!n[2!n]]"),
        @TagSyntax(qualifier = "G", format = "8!n6!n[,3n][/[N]2!n[2!n]]"),
        @TagSyntax(qualifier = "H", format = "6!n[,3n][/[N]2!n[2!n]]")
}
)
public class Tag98 extends AbstractTag {

    // Maps keys of message type, sequence name and sometimes a qualifier letter to the inner
    // qualifier codes tag 98 may carry there; a few keys hold only the message type, such as 307,
    // 670 and 671. getListOfViolatedRules reads it once per call through getCodeList with the
    // current message type, sequence name and qualifier. Example: the entry keyed 502/B/B lists
    // EXPI, RSET and NAVD, so a lookup that lands on it accepts ':RSET/...' and reports T89b for
    // ':TRAD/...'.
    final MessageCodeMap allowedInnerQualifiers = MessageCodeMap.builder()
            .put(new MapCodeKey("307"), "TRAD", "VALU")
            .put(new MapCodeKey("370", "A"), "PREP")
            .put(new MapCodeKey("370", "B", "A"), "NETT", "VALU")
            .put(new MapCodeKey("370", "B", "C"), "NETT")
            .put(new MapCodeKey("380", "B", "A"), "ORDR", "RVAL")
            .put(new MapCodeKey("380", "B", "C"), "ORDR")
            .put(new MapCodeKey("381", "B", "A"), "ORDR", "TRAD", "VALU")
            .put(new MapCodeKey("381", "B", "C"), "ORDR")
            .put(new MapCodeKey("500", "A"), "PREP")
            .put(new MapCodeKey("500", "B"), "PREG")
            .put(new MapCodeKey("500", "B1", "A"), "COUP", "EXPI", "FRNR", "MATU", "ISSU", "CALD", "T", "DDTE", "FCOU")
            .put(new MapCodeKey("500", "C2"), "DBIR", "DFON")
            .put(new MapCodeKey("500", "D"), "ANOU", "XDTE")
            .put(new MapCodeKey("501", "A"), "PREP")
            .put(new MapCodeKey("501", "B"), "EREG", "EMOD")
            .put(new MapCodeKey("501", "B1"), "COUP", "EXPI", "FRNR", "MATU", "ISSU", "CALD", "T", "DDTE", "FCOU")
            .put(new MapCodeKey("501", "C2"), "DBIR", "DFON")
            .put(new MapCodeKey("501", "D"), "ANOU", "XDTE")
            .put(new MapCodeKey("502", "A"), "PREP")
            .put(new MapCodeKey("502", "B", "B"), "EXPI", "RSET", "NAVD")
            .put(new MapCodeKey("502", "B"), "EXPI", "NAVD")
            .put(new MapCodeKey("502", "B2"), "PROC")
            .put(new MapCodeKey("502", "B3"), "COUP", "EXPI", "FRNR", "MATU", "ISSU", "CALD", "CONV", "T", "DDTE", "FCOU", "NWFC")
            .put(new MapCodeKey("502", "C1"), "PROC")
            .put(new MapCodeKey("502", "C2"), "PROC")
            .put(new MapCodeKey("502", "C3"), "VALU")
            .put(new MapCodeKey("502", "E"), "TERM", "RERA")
            .put(new MapCodeKey("502", "E", "B"), "TERM")
            .put(new MapCodeKey("503", "A1", "B"), "AGRE")
            .put(new MapCodeKey("503", "A"), "PREP")
            .put(new MapCodeKey("503", "B1", "A"), "VALE", "VALC", "RSET")
            .put(new MapCodeKey("503", "B1", "C"), "VALE", "VALC")
            .put(new MapCodeKey("503", "C", "A"), "SETT")
            .put(new MapCodeKey("503", "C2", "A"), "TERM")
            .put(new MapCodeKey("503", "C3", "A"), "ISSU", "EXPI")
            .put(new MapCodeKey("503", "C3", "B"), "EXPI")
            .put(new MapCodeKey("504", "A1", "A"), "AGRE")
            .put(new MapCodeKey("504", "A", "A"), "PREP")
            .put(new MapCodeKey("504", "B1", "A"), "VALE", "VALC", "RSET")
            .put(new MapCodeKey("504", "B1", "C"), "VALE", "VALC")
            .put(new MapCodeKey("504", "C", "A"), "SETT")
            .put(new MapCodeKey("504", "C2", "A"), "TERM")
            .put(new MapCodeKey("504", "C3", "A"), "ISSU", "EXPI")
            .put(new MapCodeKey("504", "C3", "B"), "EXPI")
            .put(new MapCodeKey("505", "A1", "A"), "AGRE")
            .put(new MapCodeKey("505", "A"), "PREP")
            .put(new MapCodeKey("505", "B"), "SETT")
            .put(new MapCodeKey("505", "B2"), "TERM")
            .put(new MapCodeKey("505", "B3", "A"), "ISSU", "EXPI")
            .put(new MapCodeKey("505", "B3", "B"), "EXPI")
            .put(new MapCodeKey("506", "A1", "A"), "AGRE")
            .put(new MapCodeKey("506", "A"), "PREP")
            .put(new MapCodeKey("506", "B", "A"), "VALE", "VALC", "RSET")
            .put(new MapCodeKey("506", "B", "C"), "VALE", "VALC")
            .put(new MapCodeKey("506", "C", "A"), "TRAD")
            .put(new MapCodeKey("506", "C2", "A"), "STRT", "TERM")
            .put(new MapCodeKey("506", "C3", "A"), "STRT", "TERM")
            .put(new MapCodeKey("506", "D1", "A"), "EXPI")
            .put(new MapCodeKey("506", "D2", "A"), "TERM")
            .put(new MapCodeKey("506", "D3", "A"), "ISSU", "EXPI")
            .put(new MapCodeKey("506", "D3", "B"), "EXPI")
            .put(new MapCodeKey("507", "A1", "A"), "AGRE")
            .put(new MapCodeKey("507", "A"), "PREP")
            .put(new MapCodeKey("508", "A"), "PREP")
            .put(new MapCodeKey("508", "B1"), "COUP", "EXPI", "FRNR", "MATU", "ISSU", "CALD", "T", "DDTE", "FCOU")
            .put(new MapCodeKey("508", "B"), "AVAL", "SETT")
            .put(new MapCodeKey("509", "A"), "PREP")
            .put(new MapCodeKey("509", "B"), "PVAD", "SETT", "TRAD")
            .put(new MapCodeKey("509", "B", "B"), "SETT", "TRAD")
            .put(new MapCodeKey("509", "B1"), "PROC")
            .put(new MapCodeKey("510", "A"), "PREP")
            .put(new MapCodeKey("510", "B"), "RMOD", "RREG")
            .put(new MapCodeKey("513", "A"), "PREP")
            .put(new MapCodeKey("513", "B1"), "TRAD")
            .put(new MapCodeKey("513", "C", "A"), "TRAD", "SETT", "NAVD")
            .put(new MapCodeKey("513", "C", "B"), "TRAD", "SETT")
            .put(new MapCodeKey("513", "C", "C"), "TRAD", "SETT", "FORC", "NAVD")
            .put(new MapCodeKey("513", "C", "E"), "TRAD")
            .put(new MapCodeKey("513", "C1"), "PRIC")
            .put(new MapCodeKey("513", "C2"), "PROC")
            .put(new MapCodeKey("513", "C3"), "COUP", "EXPI", "FRNR", "MATU", "ISSU", "CALD", "CONV", "T", "DDTE", "FCOU", "NWFC")
            .put(new MapCodeKey("513", "D1"), "PROC")
            .put(new MapCodeKey("513", "D2"), "PROC")
            .put(new MapCodeKey("513", "D3"), "VALU")
            .put(new MapCodeKey("513", "F", "A"), "TERM", "RERA")
            .put(new MapCodeKey("513", "F", "B"), "TERM")
            .put(new MapCodeKey("513", "F", "C"), "REPA")
            .put(new MapCodeKey("514", "A"), "PREP")
            .put(new MapCodeKey("514", "B"), "SETT", "TRAD")
            .put(new MapCodeKey("514", "B", "E"), "TRAD")
            .put(new MapCodeKey("514", "B1"), "PROC")
            .put(new MapCodeKey("514", "B2"), "COUP", "EXPI", "FRNR", "MATU", "ISSU", "CALD", "CONV", "T", "DDTE", "FCOU", "NWFC")
            .put(new MapCodeKey("514", "C1"), "PROC")
            .put(new MapCodeKey("514", "C2"), "PROC")
            .put(new MapCodeKey("514", "C3"), "VALU")
            .put(new MapCodeKey("514", "E"), "TERM", "RERA")
            .put(new MapCodeKey("514", "E", "B"), "TERM")
            .put(new MapCodeKey("536", "A", "A"), "PREP")
            .put(new MapCodeKey("536", "A", "C"), "PREP")
            .put(new MapCodeKey("536", "A", "E"), "PREP")
            .put(new MapCodeKey("536", "B1", "A"), "PRIC")
            .put(new MapCodeKey("536", "B1", "C"), "PRIC")
            .put(new MapCodeKey("536", "B1a2", "A"), "ESET", "SETT", "TRAD", "VALU")
            .put(new MapCodeKey("536", "B1a2", "B"), "SETT", "TRAD")
            .put(new MapCodeKey("536", "B1a2", "C"), "ASTS", "ESET", "MTCH", "SETT", "TRAD", "VALU")
            .put(new MapCodeKey("536", "B1a2", "E"), "ASTS", "MTCH")
            .put(new MapCodeKey("537", "A", "A"), "PREP", "STAT")
            .put(new MapCodeKey("537", "A", "C"), "PREP", "STAT")
            .put(new MapCodeKey("537", "A", "E"), "PREP")
            .put(new MapCodeKey("537", "B2b", "A"), "ADEL", "EXSE", "EXVA", "SETT", "TRAD")
            .put(new MapCodeKey("537", "B2b", "B"), "SETT", "TRAD")
            .put(new MapCodeKey("537", "B2b", "C"), "ADEL", "ASTS", "EXSE", "EXVA", "MTCH", "SETT", "TRAD")
            .put(new MapCodeKey("537", "B2b", "E"), "ASTS", "MTCH")
            .put(new MapCodeKey("537", "C2", "A"), "ADEL", "EXSE", "EXVA", "SETT", "TRAD")
            .put(new MapCodeKey("537", "C2", "B"), "SETT", "TRAD")
            .put(new MapCodeKey("537", "C2", "C"), "ADEL", "ASTS", "EXSE", "EXVA", "MTCH", "SETT", "TRAD")
            .put(new MapCodeKey("537", "C2", "E"), "ASTS", "MTCH")
            .put(new MapCodeKey("537", "D1", "A"), "DACO", "PAYD")
            .put(new MapCodeKey("537", "D1", "C"), "DACO")
            .put(new MapCodeKey("537", "D1a1A", "A"), "PEDA")
            .put(new MapCodeKey("537", "D1a1A", "C"), "PEDA")
            .put(new MapCodeKey("537", "D1a1A", "E"), "PEDA")
            .put(new MapCodeKey("537", "D1a1A1", "A"), "PRIC", "EXCH")
            .put(new MapCodeKey("537", "D1a1A1", "C"), "PRIC", "EXCH")
            .put(new MapCodeKey("537", "D1a1B1", "A"), "ADEL", "EXSE", "EXVA", "SETT", "TRAD")
            .put(new MapCodeKey("537", "D1a1B1", "B"), "SETT", "TRAD")
            .put(new MapCodeKey("537", "D1a1B1", "C"), "ADEL", "ASTS", "CUTS", "EXSE", "EXVA", "MTCH", "SCTS", "SETT", "TRAD")
            .put(new MapCodeKey("537", "D1a1B1", "E"), "ASTS", "MTCH")
            .put(new MapCodeKey("548", "A", "A"), "PREP")
            .put(new MapCodeKey("548", "A", "C"), "PREP")
            .put(new MapCodeKey("548", "A", "E"), "PREP")
            .put(new MapCodeKey("548", "B", "A"), "ADEL", "EXSE", "EXVA", "SETT", "TRAD")
            .put(new MapCodeKey("548", "B", "B"), "SETT", "TRAD")
            .put(new MapCodeKey("548", "B", "C"), "ADEL", "ASTS", "EXSE", "EXVA", "MTCH", "SETT", "TRAD")
            .put(new MapCodeKey("548", "B", "E"), "ASTS", "MTCH", "TRAD")
            .put(new MapCodeKey("548", "C1", "A"), "DACO")
            .put(new MapCodeKey("548", "C1", "C"), "DACO")
            .put(new MapCodeKey("548", "C1a1A", "A"), "PEDA")
            .put(new MapCodeKey("548", "C1a1A", "C"), "PEDA")
            .put(new MapCodeKey("548", "C1a1A", "E"), "PEDA")
            .put(new MapCodeKey("548", "C1a1A1", "A"), "PRIC", "EXCH")
            .put(new MapCodeKey("548", "C1a1A1", "C"), "PRIC", "EXCH")
            .put(new MapCodeKey("548", "C1a1B1", "A"), "ADEL", "EXSE", "EXVA", "SETT", "TRAD")
            .put(new MapCodeKey("548", "C1a1B1", "B"), "SETT", "TRAD")
            .put(new MapCodeKey("548", "C1a1B1", "C"), "ADEL", "ASTS", "CUTS", "EXSE", "EXVA", "MTCH", "SCTS", "SETT", "TRAD")
            .put(new MapCodeKey("548", "C1a1B1", "E"), "ASTS", "MTCH")
            .put(new MapCodeKey("564", "A", "E"), "PREP")
            .put(new MapCodeKey("564", "C", "E"), "EXPI", "POST")
            .put(new MapCodeKey("670"), "EFFD")
            .put(new MapCodeKey("671"), "EFFD")
            .build();

    boolean tag96JExists = false;

    public Tag98(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }

    // Returns the error codes for every rule the data breaks under the given qualifier letter.
    // Each check runs only after a regex find succeeds, so data that matches none of the regexes
    // adds no rule here and the list can come back empty.
    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        // Rebuilt on every call and keyed by qualifier letter. B has no entry because option B
        // never fills dateTimeHour or timeHour. In the D, E and G pattern, group 1 is the date, 2
        // the time, 3 the decimal fraction, 4 the whole '/...' offset part, 5 the N sign, 6 the
        // offset digits and 7 their last two digits. The H pattern has no date, so each later
        // group number is one lower. A has only the date group and C only date and time.
        Map<String, String> patternPerQualifier = MapBuilder.<String, String>create()
                .put("A", "([0-9]{8})")
                .put("C", "([0-9]{8})([0-9]{6})")
                .put("D", "([0-9]{8})([0-9]{6})(,[0-9]{1,3})?(/(N)?([0-9]{2}([0-9]{2})?))?")
                .put("E", "([0-9]{8})([0-9]{6})(,[0-9]{1,3})?(/(N)?([0-9]{2}([0-9]{2})?))?")
                .put("G", "([0-9]{8})([0-9]{6})(,[0-9]{1,3})?(/(N)?([0-9]{2}([0-9]{2})?))?")
                .put("H", "([0-9]{6})(,[0-9]{1,3})?(/(N)?([0-9]{2}([0-9]{2})?))?")
                .build();

        // At most one of dateTimeHour and timeHour becomes non-null, and that decides which of the
        // two check blocks below runs; when neither is set, as for B, no date or time check is
        // made.
        String innerQualifier = null;
        String dateTimeHour = null;
        String timeHour = null;
        // Fetched for the current message type, sequence and qualifier, and used by both the B
        // branch and the A, C and E branch for the T89b check.
        CodeList allowedInnerQualifierList = allowedInnerQualifiers.getCodeList(messageType, sequenceName, qualifier);

        // Option B carries an inner qualifier, an optional issuer and a code instead of a date, so
        // it gets only the inner qualifier and date-code checks and none of the date/time checks
        // below.
        if (qualifier.equals("B")) {
            //^:([A-Z0-9]{4})/([A-Z0-9]{1,8})/(.*)
            MessageCodeMap allowedDateCodes = MessageCodeMap.builder()
                    .put(new MapCodeKey("502", "B", "RSET"), "CASH", "NEDA", "OTHR", "REGU", "SEOP", "TBAT", "TPL3", "TPL4", "TPL5", "WDIS", "WIDI", "WISS")
                    .put(new MapCodeKey("502", "E", "TERM"), "OPEN")
                    .put(new MapCodeKey("503", "C3", "EXPI"), "OPEN")
                    .put(new MapCodeKey("504", "C3", "EXPI"), "OPEN")
                    .put(new MapCodeKey("505", "B3", "EXPI"), "OPEN")
                    .put(new MapCodeKey("506", "D3", "EXPI"), "OPEN")
                    .put(new MapCodeKey("509", "B", "SETT"), "SEOP", "TBAT", "WDIS", "WIDI", "WISS")
                    .put(new MapCodeKey("509", "B", "TRAD"), "VARI")
                    .put(new MapCodeKey("513", "B1", "TRAD"), "VARI")
                    .put(new MapCodeKey("513", "C", "SETT"), "CASH", "NEDA", "OTHR", "REGU", "SEOP", "TBAT", "TPL2", "TPL3", "TPL4", "TPL5", "WDIS", "WIDI", "WISS")
                    .put(new MapCodeKey("513", "C", "TRAD"), "VARI")
                    .put(new MapCodeKey("514", "E", "TERM"), "OPEN")
                    .put(new MapCodeKey("537", "D1a1B1", "SETT"), "OPEN", "UKWN")
                    .put(new MapCodeKey("537", "D1a1B1", "TRAD"), "VARI")
                    .put(new MapCodeKey("548", "C1a1B1", "SETT"), "OPEN", "UKWN")
                    .put(new MapCodeKey("548", "C1a1B1", "TRAD"), "VARI")
                    .build();
            // The regex does not anchor the end, so group 3 takes everything after the second
            // slash, not just 4 characters. Group 2, the issuer, is optional, so it is null for
            // data with no issuer such as ':QUAL//CODE'.
            Matcher m1 = Pattern.compile("^:([A-Z0-9]{4})/([A-Z0-9]{1,8})?/(.*)").matcher(data);
            // Data without the colon, the four-character inner qualifier and both slashes is not
            // matched, and then neither check of this branch adds anything.
            if (m1.find()) {
                // Group 1 is the inner qualifier; T89b takes the allowed list as text for its
                // message.
                if (!allowedInnerQualifierList.contains(m1.group(1))) {
                    violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifierList.toString()));
                }
                // The date-code table above is keyed by message type, sequence name and the inner
                // qualifier, not the letter B, and the null test below covers combinations that
                // have no list. Example: in message 509, sequence B, ':SETT//WISS' finds SETT's
                // list, which contains WISS, so no K98 is added; ':SETT//OPEN' adds K98 with the
                // list; ':SETT/ABCD/OPEN' has issuer ABCD and skips the check.
                CodeList allowedDateCodeList = allowedDateCodes.get(new MapCodeKey(messageType, sequenceName, m1.group(1)));
                // The date code is checked only when no issuer is given and a code list exists for
                // this message, sequence and inner qualifier.
                if (m1.group(2) == null && allowedDateCodeList != null && !allowedDateCodeList.contains(m1.group(3))) {
                    violatedRules.add(FormattedSwiftErrorMsgs.K98.format(allowedDateCodeList.toString()));
                }
            }
        } else if (Utilities.in(qualifier, "A", "C", "E")) {
            //^:([A-Z0-9]{4})//(.*)
            Matcher m1 = Pattern.compile("^:([A-Z0-9]{4})//(.*)").matcher(data);
            // Group 1 is the inner qualifier and group 2 is everything after the double slash,
            // which becomes the date/time text. If nothing matches, dateTimeHour stays null and
            // the date/time block is skipped, just as for B.
            if (m1.find()) {
                innerQualifier = m1.group(1);
                dateTimeHour = m1.group(2);

                if (!allowedInnerQualifierList.contains(innerQualifier)) {
                    violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifierList.toString()));
                }
            }
        } else if (Utilities.in(qualifier, "D", "G")) {
            // D and G have no inner qualifier prefix, so the whole data is the date/time text and
            // no T89b check is made.
            dateTimeHour = data;
        } else if (Utilities.in(qualifier, "H")) {
            // H holds only a time with an optional fraction and offset, so it goes to the
            // time-only block.
            timeHour = data;
        }

        // Here qualifier is A, C, D, E or G, and patternPerQualifier supplies the matching
        // pattern, which always starts with the 8-digit date group.
        if (dateTimeHour != null) {
            String date = null;
            String time = null;
            String utcSign = null;
            String utcIndicator = null;
            //([0-9]{8})([0-9]{6})(,[0-9]{1,3})?(/(N)?([0-9]{2}([0-9]{2})?))?
            Matcher m2 = Pattern.compile(patternPerQualifier.get(qualifier)).matcher(dateTimeHour);
            // find() takes the first match anywhere in the text, so characters before or after it
            // are ignored here; if nothing matches, no date or time rule is added.
            if (m2.find()) {
                date = m2.group(1);
                // The date is checked with a four-digit-year, month and day formatter for every
                // message type except 671, which skips only this check; the time and offset checks
                // still run for it.
                if (!messageType.equals("671")) {
                    if (!SwiftMsgUtils.isDateValid(date, new Year4MonthDayFormatter())) {
                        violatedRules.add(PlainTextSwiftErrorMsgs.T50b);
                    }
                }
                // groupCount() comes from the pattern, not from what matched, so these tests pick
                // checks by qualifier. A's pattern has one group and gets only the date check. C's
                // has two and adds the time check with T38a. D, E and G have seven groups and get
                // every check.
                if (m2.groupCount() > 1) {
                    time = m2.group(2);
                    if (!SwiftMsgUtils.isDateValid(time, new HourMinuteSecondFormatter())) {
                        violatedRules.add(PlainTextSwiftErrorMsgs.T38a);
                    }
                }
                // This block must run before the sign block below, because utcIndicator is set
                // only here and read there; in the other order the N-with-zero-offset test would
                // always see null and never add T14e.
                if (m2.groupCount() > 5) {
                    utcIndicator = m2.group(6);
                    SimpleDateFormat df = null;
                    // Group 6 holds the offset digits without the N. Two digits, such as '05', go
                    // to the hour formatter; anything else, such as the four digits of '0530',
                    // goes to the hour-and-minute formatter. A failed check adds T39.
                    if (utcIndicator != null && utcIndicator.length() == 2) {
                        df = new HourFormatter();
                    } else {
                        df = new HourMinuteFormatter();
                    }
                    if (!SwiftMsgUtils.isDateValid(utcIndicator, df)) {
                        violatedRules.add(PlainTextSwiftErrorMsgs.T39);
                    }
                }
                // Group 5 is the optional N in front of the offset and is null when the data has
                // no N.
                if (m2.groupCount() > 4) {
                    utcSign = m2.group(5);
                    if (utcSign != null && utcSign.equals("N")) {
                        // Example: '/N00' or '/N0000' gives sign N with a zero offset and adds
                        // T14e, while '/0000' without N, or '/N0100', adds nothing here.
                        if (utcIndicator != null && (utcIndicator.equals("00") || utcIndicator.equals("0000"))) {
                            violatedRules.add(PlainTextSwiftErrorMsgs.T14e);
                        }
                    }
                }
            }
        } else if (timeHour != null) {
            // Mirrors the date/time block with every group number one lower, because H's pattern
            // has no date group: group 1 is the time, 4 the N sign and 5 the offset digits. H's
            // pattern has six groups, so all three groupCount tests below always pass.
            String time = null;
            String utcSign = null;
            String utcIndicator = null;
            //([0-9]{6})(,[0-9]{1,3})?(/(N)?([0-9]{2}([0-9]{2})?))?
            Matcher m2 = Pattern.compile(patternPerQualifier.get(qualifier)).matcher(timeHour);
            if (m2.find()) {
                if (m2.groupCount() > 1) {
                    time = m2.group(1);
                    // Same hour, minute and second check as in the date/time block, adding T38a on
                    // failure.
                    if (!SwiftMsgUtils.isDateValid(time, new HourMinuteSecondFormatter())) {
                        violatedRules.add(PlainTextSwiftErrorMsgs.T38a);
                    }
                }
                // Runs before the sign test for the same reason as in the date/time block:
                // utcIndicator is set here and read by the T14e check.
                if (m2.groupCount() > 4) {
                    utcIndicator = m2.group(5);
                    SimpleDateFormat df = null;
                    // Two offset digits go to the hour formatter, any other length to the
                    // hour-and-minute formatter, and a failure adds T39.
                    if (utcIndicator != null && utcIndicator.length() == 2) {
                        df = new HourFormatter();
                    } else {
                        df = new HourMinuteFormatter();
                    }
                    if (!SwiftMsgUtils.isDateValid(utcIndicator, df)) {
                        violatedRules.add(PlainTextSwiftErrorMsgs.T39);
                    }
                }
                if (m2.groupCount() > 3) {
                    utcSign = m2.group(4);
                    // As above, sign N with offset '00' or '0000' adds T14e.
                    if (utcSign != null && utcSign.equals("N")) {
                        if (utcIndicator != null && (utcIndicator.equals("00") || utcIndicator.equals("0000"))) {
                            violatedRules.add(PlainTextSwiftErrorMsgs.T14e);
                        }
                    }
                }
            }
        }

        // The list is empty when no check failed; each failed check adds one entry, so one value
        // can yield several codes.
        return violatedRules;
    }
}
