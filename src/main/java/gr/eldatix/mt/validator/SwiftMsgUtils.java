package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.FieldValueLengthCheck;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.HourMinuteFormatter;
import gr.eldatix.mt.util.formatter.MonthDayFormatter;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.tag.TagsValRules;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.SwiftMsgCodes;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers of the validators and the parser: tag lookup, filtering, sequences and
 * qualifiers, and the field and header checks.
 */
public class SwiftMsgUtils {

    // ---- tags, sequences, qualifiers ----

    /** A line of block 4 that opens a field: colon, field id (two digits and an optional letter), colon. */
    private static final Pattern FIELD_START = Pattern.compile("(?s):([0-9]{2}[A-Z]?):(.*)");

    /**
     * Returns the first tag with the given name, or null. Only the top level of the list is
     * searched; elements that are not tags (repetitive sequences, blocks) are skipped. Names are
     * compared trimmed and ignoring case, as in SwiftMessage.getTagFromVector.
     */
    public static Tag getTagFromVector(List inVec, String tagName) {
        return getTagFromVector(inVec, tagName, 1);
    }

    /**
     * Returns the n-th tag with the given name, counting from 1, or null when there are fewer.
     */
    public static Tag getTagFromVector(List inVec, String tagName, int occurrence) {
        int count = 0;
        for (Object element : inVec) {
            // count only grows on a match, so an occurrence of 0 or below never matches and null
            // comes back.
            if (hasName(element, tagName) && ++count == occurrence) {
                return (Tag) element;
            }
        }
        return null;
    }

    /**
     * Returns the first tag named tagNo followed by one of the option letters ("" stands for the
     * field without letter), or null; a null option list finds nothing.
     */
    public static Tag getTagFromVector(List inVec, String tagNo, String... options) {
        if (options == null) {
            return null;
        }
        List<String> tagNames = new ArrayList<String>();
        for (String option : options) {
            tagNames.add(tagNo + option);
        }
        return getTagFromVector(inVec, tagNames);
    }

    /**
     * Returns the first tag, in list order, whose name is one of the given names, or null.
     */
    public static Tag getTagFromVector(List inVec, List<String> tagNames) {
        // The list is the outer loop, so the earliest tag in the list wins whatever the order of
        // tagNames.
        for (Object element : inVec) {
            for (String tagName : tagNames) {
                if (hasName(element, tagName)) {
                    return (Tag) element;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first data line of the tag, or null when the tag is null or has no lines.
     */
    public static String getTagFirstLine(Tag tag) {
        if (tag == null || tag.getNumberOfDataLines() == 0) {
            return null;
        }
        return (String) tag.getData().elementAt(0);
    }

    /**
     * Counts the tags with the given name at the top level of the list.
     */
    public static int getNumberOfTagInstances(List inVec, String tagName) {
        // Counts with the same trimmed, case-ignoring comparison as the lookups, so " 20" counts
        // as 20.
        return getFilteredVectorFromVector(inVec, tagName).size();
    }

    /**
     * Counts the repetitive sequences at the top level of block 4.
     */
    public static int getNumberOfRepSeqInstances(SwiftMessage msg) {
        // Only direct elements of block 4 are counted; a repetitive sequence inside another
        // element is not.
        return getBlock4Breakdown(msg).getRepetitiveSequences().size();
    }

    /**
     * Returns the tags whose name is one of the given names, in list order.
     */
    public static List<Tag> getTagInstances(List inVec, String[] tagNames) {
        return new ArrayList<Tag>(getFilteredVectorFromVector(inVec, tagNames));
    }

    /**
     * Returns the tags whose name is one of the given names, in list order; empty if none.
     */
    public static List<Tag> getTagInstancesFromVector(List inVec, String... tagNames) {
        return getTagInstances(inVec, tagNames);
    }

    /**
     * True if a tag with one of the given names is in the list.
     */
    public static boolean isAnyTagInVector(List inVec, String[] tagNames) {
        return !getFilteredVectorFromVector(inVec, tagNames).isEmpty();
    }

    /**
     * True if the list holds a tag whose name matches the regular expression.
     */
    public static boolean listContainsTagName(List inVec, String regex) {
        return Utilities.tagListContainsName(inVec, regex);
    }

    /**
     * Returns a new Vector of the tags whose name is one of the given names, in list order.
     */
    public static Vector getFilteredVectorFromVector(List inVec, String... tagNames) {
        Vector result = new Vector();
        for (Object element : inVec) {
            for (String tagName : tagNames) {
                if (hasName(element, tagName)) {
                    result.add(element);
                    // Stop at the first matching name so a tag listed under two names is added
                    // only once.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns a new Vector of the tags whose name starts with the prefix ("57" gives 57A, 57D...).
     */
    public static Vector getFilteredVectorFromVectorBasedOnNamePrefix(List inVec, String prefix) {
        Vector result = new Vector();
        for (Object element : inVec) {
            // Unlike the name lookups, this prefix test is case-sensitive and untrimmed; a prefix
            // of "5" would also take 50K and 59.
            if (element instanceof Tag && ((Tag) element).getName().startsWith(prefix)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Returns the tags whose name matches the pattern, where '*' stands for the option letter,
     * present or not ("50*" gives 50, 50A, 50K...); any other character is taken literally.
     */
    public static List<Tag> getFilteredVectorWhereTag(List inVec, String pattern) {
        // Pattern.quote wraps the text in \Q...\E; each '*' closes the quote, adds an optional
        // letter and reopens it. "50*" becomes \Q50\E[A-Z]?\Q\E, which matches 50 and 50K but not
        // 501.
        String regex = Pattern.quote(pattern).replace("*", "\\E[A-Z]?\\Q");
        List<Tag> result = new ArrayList<Tag>();
        for (Object element : inVec) {
            if (element instanceof Tag && ((Tag) element).getName().matches(regex)) {
                result.add((Tag) element);
            }
        }
        return result;
    }

    /**
     * Returns the sequence of a category 3 message that opens with the given field 15a: that
     * tag and the tags after it up to the next field 15a. Empty when the tag is absent.
     */
    public static Vector getCat3XXVectorBlockFromVector(List inVec, String startTag) {
        // The end marker is a regex: any 15 followed by a capital letter closes the block.
        return Utilities.extractTagSequence(inVec, startTag, "15[A-Z]");
    }

    /**
     * Returns the subsequence of a sequence that opens with startTag: that tag and the tags after
     * it to the end of the sequence. Empty when the start tag is absent. The message type and
     * subsequence name do not narrow the search.
     */
    public static Vector getSubSequenceFromSequence(List inVec, String msgType, String subSequence, String startTag) {
        return Utilities.extractTagSequence(inVec, startTag, null);
    }

    /**
     * Splits block 4 into its top-level tags and its top-level repetitive sequences, each in
     * order. Other elements (blocks of 16R/16S messages) are in neither.
     */
    public static Block4Breakdown getBlock4Breakdown(SwiftMessage msg) {
        Vector tags = new Vector();
        Vector repetitiveSequences = new Vector();
        for (Object element : msg.getBlock4()) {
            if (element instanceof Tag) {
                tags.add(element);
            } else if (element instanceof RepSeq) {
                repetitiveSequences.add(element);
            }
        }
        Block4Breakdown result = new Block4Breakdown();
        result.setTags(tags);
        result.setRepetitiveSequences(repetitiveSequences);
        return result;
    }

    /**
     * Splits the text of block 4 (without "{4:" and "-}") into tags. A line that starts with
     * ":" + field id + ":" opens a tag named by that id, and the rest of the line is its first
     * data line; every other line, blank or not, is one more data line of the tag before. The
     * empty text before the first separator and after the last one is not a line. Lines before
     * the first field go to a tag without name.
     */
    public static Vector<Tag> createTagList(String block4, String crLf) {
        Vector<Tag> tagList = new Vector<Tag>();
        // The -1 limit keeps trailing empty pieces, so empty lines at the end of a field are not
        // dropped. With CR LF, "\r\n:20:X\r\n\r\n" splits into "", ":20:X", "", "".
        String[] lines = block4.split(Pattern.quote(crLf), -1);
        Tag tag = null;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Only the very first and very last piece are skipped when empty; in the example above
            // the third piece stays as an empty data line of 20.
            if ((i == 0 || i == lines.length - 1) && line.isEmpty()) {
                continue;
            }
            Matcher matcher = FIELD_START.matcher(line);
            if (matcher.matches()) {
                // group(1) is the id without colons ("32A" from ":32A:..."); group(2) may be
                // empty, which still gives the tag a first data line.
                tag = new Tag(matcher.group(1));
                tag.addDataLine(matcher.group(2));
                tagList.add(tag);
            } else {
                // Text before the first field goes to one nameless tag, made on the first such
                // line and reused after.
                if (tag == null) {
                    tag = new Tag("");
                    tagList.add(tag);
                }
                tag.addDataLine(line);
            }
        }
        return tagList;
    }

    /**
     * Returns a new Vector of copies of the tags: name, data lines, depth and root block name.
     */
    public static Vector deepCopyOfVectorTag(Vector inVec) {
        Vector result = new Vector();
        for (Object element : inVec) {
            // Every element must be a Tag; a repetitive sequence here throws ClassCastException.
            Tag tag = (Tag) element;
            // A new Vector of the lines is passed so the copy is not handed the original's data
            // Vector; the line objects themselves are shared.
            Tag copy = new Tag(tag.getName(), new Vector(tag.getData()));
            copy.setDepth(tag.getDepth());
            copy.setRootBlockName(tag.getRootBlockName());
            result.add(copy);
        }
        return result;
    }

    /**
     * Returns the qualifier (":4!c" before the first "/") of each tag with the given name, in
     * order, repeats kept.
     */
    public static List<String> getInnerQualifiersList(List inVec, String tagName) {
        List<String> result = new ArrayList<String>();
        for (Object element : getFilteredVectorFromVector(inVec, tagName)) {
            result.add(SwiftMsgCodes.extractQualifier((Tag) element));
        }
        return result;
    }

    /**
     * Returns each value that occurs more than once in the list, once, in the order of its
     * first repeat.
     */
    public static List<String> getDuplicates(List<String> values) {
        Set<String> seen = new HashSet<String>();
        Set<String> duplicates = new LinkedHashSet<String>();
        for (String value : values) {
            // add returns false for a value already seen, so only repeats reach duplicates, which
            // keeps one entry each. [A, B, A, A, B] gives [A, B].
            if (!seen.add(value)) {
                duplicates.add(value);
            }
        }
        return new ArrayList<String>(duplicates);
    }

    /**
     * Appends the value to the list kept under the key, creating the list when there is none.
     */
    public static void addValueToList(MapCodeKey key, MessageCodeMap map, String value) {
        CodeList values = map.get(key);
        // The new list is put in the map before the add, so the value lands in the list the map
        // holds.
        if (values == null) {
            values = new CodeList();
            map.put(key, values);
        }
        values.add(value);
    }

    private static boolean hasName(Object element, String tagName) {
        // A null tagName matches nothing. Both names are trimmed and compared ignoring case, so "
        // 57a" finds 57A.
        return tagName != null && element instanceof Tag
                && ((Tag) element).getName().trim().equalsIgnoreCase(tagName.trim());
    }


    // ---- field and header checks ----

    /**
     * Sequences in which a tag stands twice, the second time as an optional field after the
     * sequence's mandatory fields. The key is "messageType_sequenceName"; the value maps the
     * duplicated tag to the mandatory tag after which an occurrence is the second one. In 506
     * EXPD the first 22F (COLA) is itself the mandatory tag, so any later 22F is the second.
     */
    public static final Map<String, Map<String, String>> DUPLICATE_TAGS_MSG_AND_SEQUENCE_TO_LAST_MANDATORY_TAGS = MapBuilder.<String, Map<String, String>>create()
            .put("506_EXPD", Collections.singletonMap("22F", "22F"))
            .put("564_SECMOVE", Collections.singletonMap("22F", "35B"))
            .put("566_SECMOVE", Collections.singletonMap("22F", "35B"))
            .build();

    /** Hex character set (h). */
    private static final String H = "[0-9A-F]";

    /** SWIFT BIC: 4!a2!a2!c[3!c]. */
    private static final String BIC_PATTERN = "[A-Z]{4}([A-Z]{2})[A-Z0-9]{2}([A-Z0-9]{3})?";

    /** Party identifier: [/1!a][/34x]. */
    private static final String PARTY_IDENTIFIER_PATTERN = "(/[A-Z])?/" + MatchingCategories.X + "{1,34}";

    /** IBAN (ISO 13616): country code, two check digits and up to 30 alphanumerics. */
    private static final String IBAN_PATTERN = "[A-Z]{2}[0-9]{2}[A-Z0-9]{1,30}";

    /**
     * Character set checks: true when every character of the value belongs to the set, so an
     * empty value passes; callers check lengths on their own.
     */
    public static boolean BelongstoAcs(String data) {
        return data.matches(MatchingCategories.A + "*");
    }

    public static boolean BelongstoCcs(String data) {
        return data.matches(MatchingCategories.C + "*");
    }

    /** Digits and the decimal comma; the number of commas is not checked here. */
    public static boolean BelongstoDcs(String data) {
        return data.matches(MatchingCategories.D + "*");
    }

    public static boolean BelongstoHcs(String data) {
        return data.matches(H + "*");
    }

    public static boolean BelongstoNcs(String data) {
        return data.matches(MatchingCategories.N + "*");
    }

    public static boolean BelongstoYcs(String data) {
        return data.matches(MatchingCategories.Y + "*");
    }

    /**
     * The z set; the line separator crLf in use (which may differ from CR LF) is allowed too.
     */
    public static boolean BelongstoZcs(String data, String crLf) {
        // Every separator is removed before the set check, so "AB" + crLf + "CD" is checked as
        // "ABCD".
        return data.replace(crLf, "").matches(MatchingCategories.Z + "*");
    }

    /**
     * The x set together with the line separator crLf, as used by field 77E, whose lines may be
     * empty (an empty line comes here as crLf alone).
     */
    public static boolean BelongstoX77Ecs(String data, String crLf) {
        // An empty line leaves nothing after the removal, and the empty string passes.
        return data.replace(crLf, "").matches(MatchingCategories.X + "*");
    }

    /**
     * The x set as TagsValRules checks it: one or more characters, at most max (-1 = no bound).
     */
    public static boolean belongsToX(String data, int max) {
        // TagsValRules reports a failure by throwing; passes turns that into false.
        return passes(() -> TagsValRules.belongsToX(data, max));
    }

    /**
     * The x set for line 'line' (0-based) of field tagName, as TagsValRules checks it: the first
     * line must not be empty, a later line may be when max is -1, and in 77E and 77T a later line
     * must not start with a hyphen.
     */
    public static boolean belongsToX(int line, String tagName, String value, int max) {
        return passes(() -> TagsValRules.belongsToX(line, tagName, value, max));
    }

    /** A TagsValRules check that throws ValidationErrorException when the value fails. */
    private interface Check {
        void run() throws ValidationErrorException;
    }

    /**
     * Only ValidationErrorException becomes false; any other exception still reaches the caller.
     */
    private static boolean passes(Check check) {
        try {
            check.run();
            return true;
        } catch (ValidationErrorException e) {
            return false;
        }
    }

    public static boolean isDateYYMMDD(String data) {
        return isDateValid(data, new Year2MonthDayFormatter());
    }

    public static boolean isDateYYYYMMDD(String data) {
        return passes(() -> TagsValRules.checkYYYYMMDD(data));
    }

    public static boolean isDateMMDD(String data) {
        return isDateValid(data, new MonthDayFormatter());
    }

    public static boolean isTimeHHMM(String data) {
        return isDateValid(data, new HourMinuteFormatter());
    }

    public static boolean isTimeHHMMSS(String data) {
        return passes(() -> TagsValRules.checkHHMMSS(data));
    }

    /** A time indication HHMM (T38). */
    public static boolean isTimeValid(String data) {
        return isTimeHHMM(data);
    }

    /** A time offset HHMM with HH from 00 to 13 and MM from 00 to 59 (T16). */
    public static boolean isOffsetValid(String data) {
        // Exactly four digits: "1330" passes; "1400" and "0960" fail.
        return data != null && data.matches("(0[0-9]|1[0-3])[0-5][0-9]");
    }

    /**
     * The YY of a value date starting the value must be 00-60 (2000-2060) or 80-99 (1980-1999)
     * (T50h).
     */
    public static boolean isValueDateYearValid(String data) {
        // Only the first two characters are tested: "991231" and "601231" pass, "611231" and
        // "791231" fail. A value shorter than two characters fails.
        return data.matches("([0-5][0-9]|60|[89][0-9]).*");
    }

    /**
     * True when the digits of data make a real date or time in the (numeric) pattern of format,
     * e.g. a formatter of mt/util/formatter: exactly as many digits as the pattern has letters,
     * parsed strictly. A null value is an absent optional component and is not checked.
     */
    public static boolean isDateValid(String data, SimpleDateFormat format) {
        if (data == null) {
            return true;
        }
        // The pattern's length is the digit count, so a pattern "MMdd" wants exactly four digits;
        // signs, spaces and other lengths fail here.
        if (!data.matches("[0-9]{" + format.toPattern().length() + "}")) {
            return false;
        }
        if (!format.toPattern().contains("y")) {
            // Without a year the parser takes 1970, which would refuse 29 February: use a leap year.
            format = new SimpleDateFormat("yyyy" + format.toPattern());
            // The four digits match the four y letters added to the pattern: "0229" is parsed as
            // 20000229 in yyyyMMdd.
            data = "2000" + data;
        }
        // Strict parsing refuses values such as month 13 or 30 February instead of rolling them
        // over. When the pattern has a year, this is set on the passed format itself.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        // parse gives null on failure; the index check also requires every character to have been
        // consumed.
        return format.parse(data, position) != null && position.getIndex() == data.length();
    }

    /** An amount written with the decimal comma, e.g. "1000,50" or "1000,". */
    public static BigDecimal getNumAmtFromString(String amount) {
        // Surrounding blanks are trimmed; "1000," becomes "1000.", which BigDecimal reads as 1000.
        // A value BigDecimal cannot read throws NumberFormatException.
        return new BigDecimal(amount.trim().replace(',', '.'));
    }

    /** ISO 13616 IBAN: format and the mod-97 check digits. */
    public static boolean isIBAN(String data) {
        if (data == null || !data.matches(IBAN_PATTERN)) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        // Move the country code and check digits to the end, then write each character as its
        // base-36 value: digits stay, A is 10 up to Z at 35. "AB12C3" becomes "C3AB12", then
        // "123101112".
        for (char c : (data.substring(4) + data.substring(0, 4)).toCharArray()) {
            digits.append(Character.digit(c, 36));
        }
        // Up to 34 characters, letters giving two digits each, exceed the long range, hence
        // BigInteger. A valid IBAN leaves remainder 1.
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    /** The first group of regex found in data, or null when it is not found. */
    public static String extractCodeUsingPattern(String regex, String data) {
        Matcher matcher = Pattern.compile(regex).matcher(data);
        // find looks anywhere in data, not at the whole value. The regex needs at least one group,
        // or group(1) throws IndexOutOfBoundsException.
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * "" for a BIC 4!a2!a2!c[3!c] with a valid country code, otherwise the T27 error text.
     */
    public static String isBIC(String data) {
        Matcher matcher = Pattern.compile(BIC_PATTERN).matcher(data);
        // group(1) is the two letters after the first four, the country code: "AAAABBCC" yields
        // "BB".
        if (!matcher.matches() || !CountryCodeISO3166.isCountryCodeValid(matcher.group(1))) {
            return PlainTextSwiftErrorMsgs.T27.toString();
        }
        return "";
    }

    /**
     * "" for a party identifier [/1!a][/34x], otherwise SV08 (no leading slash) or SV07.
     */
    public static String isPartyIdentifier(String data) {
        // A missing leading slash is reported as SV08 before the full format is checked.
        if (!data.startsWith("/")) {
            return PlainTextSwiftErrorMsgs.SV08.toString();
        }
        // "/D/ACC1" and "/ACC1" pass; "/" alone fails, since at least one x character must follow.
        if (!data.matches(PARTY_IDENTIFIER_PATTERN)) {
            return PlainTextSwiftErrorMsgs.SV07.toString();
        }
        return "";
    }

    /**
     * Checks the option letter of every tag tagNo&lt;letter&gt; in inVec against options ("*"
     * stands for the tag without a letter). Returns "" when all are allowed, otherwise SV15
     * followed by the allowed options.
     */
    public static String isFOcorrect(Vector inVec, String tagNo, String[] options) {
        for (Object element : inVec) {
            if (!(element instanceof Tag)) {
                continue;
            }
            String name = ((Tag) element).getName();
            // Only tagNo itself or tagNo plus one capital letter is checked: for "57", the tags 57
            // and 57A are, 570 and 57a are not.
            if (name == null || !name.matches(Pattern.quote(tagNo) + "[A-Z]?")) {
                continue;
            }
            // The tag without letter gets the option "*", the way the options name it.
            String option = name.length() == tagNo.length() ? "*" : name.substring(tagNo.length());
            boolean allowed = false;
            for (String fo : options) {
                // Letters compare ignoring case; an option of "" also allows the tag without
                // letter.
                if (option.equalsIgnoreCase(fo) || (option.equals("*") && "".equals(fo))) {
                    allowed = true;
                }
            }
            if (!allowed) {
                // Returns at the first tag with an option not allowed; later tags are not checked.
                return PlainTextSwiftErrorMsgs.SV15 + Utilities.concat(", ", (Object[]) options);
            }
        }
        return "";
    }

    /**
     * Option A: [/1!a][/34x] CrLf 4!a2!a2!c[3!c]. These option checks return the first error
     * found, or "" when the value is valid.
     */
    public static String ValOptionA(Tag tag) throws InvalidActionAttemptedException {
        int lines = tag.getNumberOfDataLines();
        if (lines == 0) {
            return PlainTextSwiftErrorMsgs.SV13.toString();
        }
        if (lines > 2) {
            return PlainTextSwiftErrorMsgs.SV11.toString();
        }
        // With two lines the first is the party identifier; its error, if any, is reported instead
        // of the BIC's.
        if (lines == 2 && !isPartyIdentifier(tag.getDataLineAt(0)).isEmpty()) {
            return isPartyIdentifier(tag.getDataLineAt(0));
        }
        // lines - 1 is the BIC line: index 0 for one line, 1 for two.
        return isBIC(tag.getDataLineAt(lines - 1));
    }

    /** Option B: [/1!a][/34x] CrLf [35x]; a single line is the party identifier or the location. */
    public static String ValOptionB(Tag tag) throws InvalidActionAttemptedException {
        int lines = tag.getNumberOfDataLines();
        if (lines == 0) {
            return PlainTextSwiftErrorMsgs.SV13.toString();
        }
        if (lines > 2) {
            return PlainTextSwiftErrorMsgs.SV11.toString();
        }
        String first = tag.getDataLineAt(0);
        // With two lines the first must be the party identifier. A single line starting with a
        // slash is taken as the identifier and nothing else.
        if (lines == 2 || first.startsWith("/")) {
            String error = isPartyIdentifier(first);
            // A single-line identifier ends the check with its own result, valid or not.
            if (!error.isEmpty() || lines == 1) {
                return error;
            }
        }
        // Checks the location line: index 1 after an identifier, 0 when the only line is the
        // location.
        return checkLines(tag, lines - 1, 35);
    }

    /** Option C: /34x. */
    public static String ValOptionC(Tag tag) throws InvalidActionAttemptedException {
        int lines = tag.getNumberOfDataLines();
        if (lines == 0) {
            return PlainTextSwiftErrorMsgs.SV13.toString();
        }
        if (lines > 1) {
            // The SV21 text is followed by the allowed line count, here "1.".
            return PlainTextSwiftErrorMsgs.SV21 + "1.";
        }
        if (!tag.getDataLineAt(0).startsWith("/")) {
            return PlainTextSwiftErrorMsgs.SV08.toString();
        }
        return checkLines(tag, 0, 35);
    }

    /**
     * Option D: [/1!a][/34x] CrLf 4*35x. A first line starting with a slash is the party
     * identifier; with five lines it must be there, and it needs a name and address after it.
     */
    public static String ValOptionD(Tag tag) throws InvalidActionAttemptedException {
        int lines = tag.getNumberOfDataLines();
        if (lines == 0) {
            return PlainTextSwiftErrorMsgs.SV13.toString();
        }
        if (lines > 5) {
            return PlainTextSwiftErrorMsgs.SV14.toString();
        }
        // The leading slash alone decides whether the first line is the party identifier.
        boolean partyIdentifier = tag.getDataLineAt(0).startsWith("/");
        // Five lines leave room for only four name and address lines, so the first line must be
        // the identifier.
        if (lines == 5 && !partyIdentifier) {
            return PlainTextSwiftErrorMsgs.SV20.toString();
        }
        if (partyIdentifier) {
            // An identifier alone, without name and address, gives T77.
            if (lines == 1) {
                return PlainTextSwiftErrorMsgs.T77.toString();
            }
            String error = isPartyIdentifier(tag.getDataLineAt(0));
            if (!error.isEmpty()) {
                return error;
            }
        }
        // The identifier line is skipped here, having been checked above against its own format.
        return checkLines(tag, partyIdentifier ? 1 : 0, 35);
    }

    /** Option J: 5*40x, a list of /code/value pairs starting on the first line. */
    public static String ValOptionJ(Tag tag) throws InvalidActionAttemptedException {
        int lines = tag.getNumberOfDataLines();
        if (lines == 0) {
            return PlainTextSwiftErrorMsgs.SV13.toString();
        }
        if (lines > 5) {
            return PlainTextSwiftErrorMsgs.SV14.toString();
        }
        // "/ABCD/text" passes; "ABCD/text" and "/AB/text" give T78. Only the first line is held to
        // this.
        if (!tag.getDataLineAt(0).matches("/[A-Z0-9]{4}/.*")) {
            return PlainTextSwiftErrorMsgs.T78.toString();
        }
        return checkLines(tag, 0, 40);
    }

    /** Option M (42M, mixed payment details): 4*35x. */
    public static String ValOptionM(Tag tag) throws InvalidActionAttemptedException {
        return checkNarrative(tag, 4, 35);
    }

    /** Option P (42P, negotiation/deferred payment details): 4*35x. */
    public static String ValOptionP(Tag tag) throws InvalidActionAttemptedException {
        return checkNarrative(tag, 4, 35);
    }

    /** A narrative of 1 to maxLines lines of x, each at most maxLength characters. */
    private static String checkNarrative(Tag tag, int maxLines, int maxLength) throws InvalidActionAttemptedException {
        int lines = tag.getNumberOfDataLines();
        if (lines == 0) {
            return PlainTextSwiftErrorMsgs.SV13.toString();
        }
        if (lines > maxLines) {
            return PlainTextSwiftErrorMsgs.SV21 + (maxLines + ".");
        }
        return checkLines(tag, 0, maxLength);
    }

    /**
     * Lines from 'from' on: at most maxLength characters (SV01) of the x set (M60).
     */
    private static String checkLines(Tag tag, int from, int maxLength) throws InvalidActionAttemptedException {
        for (int i = from; i < tag.getNumberOfDataLines(); i++) {
            String line = tag.getDataLineAt(i);
            // Length is checked before the character set, so an overlong line gives SV01 even when
            // its characters are also outside x.
            if (line.length() > maxLength) {
                return PlainTextSwiftErrorMsgs.SV01.toString();
            }
            // The real line index goes to belongsToX, so the first line must not be empty while
            // later ones may, and later lines of 77E and 77T are held to the hyphen rule.
            if (!belongsToX(i, tag.getName(), line, -1)) {
                return PlainTextSwiftErrorMsgs.M60.toString();
            }
        }
        return "";
    }

    /**
     * The length of data against min and max as FieldValueLengthCheck checks it (SV04 when
     * shorter, SV01 when longer), reported for tagName with the given sequence, occurrence and
     * line; null when the length is right.
     */
    public static ValidationError checkTagLength(String tagName, String data, int min, int max, Object sequence,
            Object occurs, Integer line) throws InvalidActionAttemptedException {
        Vector<String> value = new Vector<String>();
        value.add(data);
        ValidationError error = new FieldValueLengthCheck(min, max).checkLength(new Tag(tagName, value), 0);
        if (error != null) {
            error.setSequence(sequence);
            // A null occurrence is reported as "1".
            error.setOccurs(occurs != null ? occurs.toString() : "1");
            error.setLine(line);
        }
        return error;
    }

    /**
     * SMV124 for each empty (or blank) line of the field value; 77E, whose lines may be empty, is
     * exempt.
     */
    public static ValidationErrorList validateBlankLines(Tag tag, Integer occurrence) {
        ValidationErrorList errorList = new ValidationErrorList();
        // Exact, case-sensitive name: only "77E" is exempt.
        if (tag.getName().equals("77E")) {
            return errorList;
        }
        for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
            // A line of spaces counts as empty, since it is trimmed first.
            if (tag.getData().elementAt(i).toString().trim().isEmpty()) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SMV124, null, occurrence, i + 1));
            }
        }
        return errorList;
    }

    /** Application header: the priority is S, U or N (SV66 when missing, SV67 otherwise). */
    public static ValidationErrorList validateMessagePriority(String messagePriority) {
        ValidationErrorList errorList = new ValidationErrorList();
        // Null and blank both count as missing and give SV66. The comparison is case-sensitive:
        // "s" gives SV67.
        String priority = messagePriority == null ? "" : messagePriority.trim();
        if (priority.equals("")) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV66);
        } else if (Utilities.notIn(priority, "S", "U", "N")) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV67);
        }
        return errorList;
    }

    /**
     * Application header: delivery monitoring is for input messages of priority U (1 or 3, SV68)
     * or N (2 or blank, SV69) only; otherwise it must not be used (SV70).
     */
    public static ValidationErrorList validateDeliveryMonitoring(String inputOutputId, String messagePriority,
            String deliveryMonitoring) {
        ValidationErrorList errorList = new ValidationErrorList();
        String monitoring = deliveryMonitoring == null ? "" : deliveryMonitoring.trim();
        String priority = messagePriority == null ? "" : messagePriority.trim();
        // Absent delivery monitoring is always accepted, whatever the other fields.
        if (monitoring.equals("")) {
            return errorList;
        }
        // Any use outside an input message ("I", case-sensitive) of priority U or N gives SV70,
        // before the per-priority values are looked at.
        if (!"I".equals(inputOutputId == null ? null : inputOutputId.trim()) || Utilities.notIn(priority, "U", "N")) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV70);
        } else if (priority.equals("U") && Utilities.notIn(monitoring, "1", "3")) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV68);
        } else if (priority.equals("N") && !monitoring.equals("2")) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV69);
        }
        return errorList;
    }

    /**
     * Application header: the obsolescence period goes with delivery monitoring in input messages
     * of priority U ("003", SV72) or N ("020", SV73). It must not be used otherwise (SV71), nor
     * without delivery monitoring (H25), and is missing when delivery monitoring is given without
     * it (SV74).
     */
    public static ValidationErrorList validateObsolescencePeriod(String inputOutputId, String messagePriority,
            String deliveryMonitoring, String obsolescencePeriod) {
        ValidationErrorList errorList = new ValidationErrorList();
        String period = obsolescencePeriod == null ? "" : obsolescencePeriod.trim();
        String monitoring = deliveryMonitoring == null ? "" : deliveryMonitoring.trim();
        String priority = messagePriority == null ? "" : messagePriority.trim();
        boolean input = "I".equals(inputOutputId == null ? null : inputOutputId.trim());
        // The order decides which single error is reported: use in the wrong kind of message
        // first, then a missing period, then a period without monitoring, then the value for the
        // priority.
        if (!input || Utilities.notIn(priority, "U", "N")) {
            if (!period.equals("")) {
                errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV71);
            }
        } else if (period.equals("")) {
            if (!monitoring.equals("")) {
                errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV74);
            }
        } else if (monitoring.equals("")) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.H25);
        } else if (priority.equals("U") && !period.equals("003")) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV72);
        } else if (priority.equals("N") && !period.equals("020")) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV73);
        }
        return errorList;
    }

    /**
     * The syntaxes of tagDefinition that apply to messageType, qualifier (the option letter) and
     * sequence. A "*" in the syntax matches any message type or sequence; the syntax without a
     * qualifier ("*") is the option without a letter, asked for with the empty qualifier. Asking
     * for "*" matches every value.
     */
    public static List<TagSyntax> findMatchingSyntax(TagDefinition tagDefinition, String messageType,
            String qualifier, String sequence) {
        List<TagSyntax> matching = new ArrayList<TagSyntax>();
        for (TagSyntax syntax : tagDefinition.formats()) {
            // A qualifier matches itself, any syntax when "*" is asked for, and the syntax "*"
            // when "" is asked for. A null qualifier matches no syntax.
            boolean qualifierMatches = syntax.qualifier().equals(qualifier) || "*".equals(qualifier)
                    || (syntax.qualifier().equals("*") && "".equals(qualifier));
            if (qualifierMatches && matches(syntax.messageType(), messageType) && matches(syntax.sequence(), sequence)) {
                matching.add(syntax);
            }
        }
        return matching;
    }

    private static boolean matches(String syntaxValue, String value) {
        // A null value matches only a syntax value of "*".
        return syntaxValue.equals("*") || syntaxValue.equals(value) || "*".equals(value);
    }

    /**
     * True when tag is a second occurrence of the duplicated tag of the sequence named by key (see
     * DUPLICATE_TAGS_MSG_AND_SEQUENCE_TO_LAST_MANDATORY_TAGS): it stands in vec after the first
     * occurrence of the mandatory tag that precedes the second occurrences.
     */
    public static boolean isSecondOccurrenceOfDuplicateOptionalTagInVector(Vector vec, String key, Tag tag) {
        // An unknown key, or a tag not duplicated in that sequence, gives false.
        Map<String, String> duplicateTags = DUPLICATE_TAGS_MSG_AND_SEQUENCE_TO_LAST_MANDATORY_TAGS.get(key);
        String lastMandatoryTag = duplicateTags == null ? null : duplicateTags.get(tag.getName());
        if (lastMandatoryTag == null) {
            return false;
        }
        boolean afterLastMandatoryTag = false;
        for (Object element : vec) {
            // Compared by identity: tag must be the very element in vec, not an equal copy; a tag
            // not in vec gives false.
            if (element == tag) {
                return afterLastMandatoryTag;
            }
            // The identity test runs before the name test, so the mandatory tag never counts as
            // after itself. In 506 EXPD with 22F(a) then 22F(b): a gives false, b gives true.
            if (element instanceof Tag && ((Tag) element).getName().equals(lastMandatoryTag)) {
                afterLastMandatoryTag = true;
            }
        }
        return false;
    }
}
