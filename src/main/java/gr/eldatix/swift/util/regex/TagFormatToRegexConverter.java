/*
 * Converts a SWIFT tag format description into a list of FormatLine regexes.
 * convertSwiftFormatToRegex splits the text into lines and count-star repetitions, and
 * convertGroupToRegex cuts each part into groups with extractGroups. convertCharsetToRegex then
 * turns each charset group into a character class with a length range, and bracketed groups are
 * converted recursively. All methods are static and keep no state.
 */
package gr.eldatix.swift.util.regex;

import gr.eldatix.swift.validator.MatchingCategories;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static gr.eldatix.swift.util.Utilities.concat;
import static gr.eldatix.swift.util.Utilities.in;
import static gr.eldatix.swift.util.Utilities.isEmpty;
import static gr.eldatix.swift.util.Utilities.notIn;

public class TagFormatToRegexConverter {

    /**
     * Outside brackets a group closes at a character the in check accepts as a class letter. A
     * bracketed group closes only when the nesting counter returns to zero, so "[/30x]" stays one
     * group because its x is read while the counter is 1.
     */
    private static List<String> extractGroups(String group) {
        List<String> groups = new ArrayList<>();
        String buffer = "";
        boolean init = false;
        int counter = 0;
        for (char c : group.toCharArray()) {
            buffer+= c;
            if (c == '[') {
                counter++;
                init = true;
            } else if (c == ']') {
                counter--;
            }
            if ((init && counter == 0) || (!init && in(c, 'a', 'c', 'd', 'n', 'x', 'y', 'z', 'e'))) {
                groups.add(buffer);
                buffer = "";
                init = false;
            }
        }
        if (!isEmpty(buffer) && notIn(buffer, "[", "]")) {
            groups.add(buffer);
        }
        return groups;
    }

    public static Regex convertCharsetToRegex(String charset) {
        // Group 1 takes leading slashes or a colon, groups 2 and 7 the brackets, group 3 fixed
        // text, group 4 the count, group 5 an exact-length "!" and group 6 the class letter;
        // "[/30x]" yields "(/" + X + "{1,30})?".
        Matcher charsetMatcher = Pattern.compile("(/*|:)?(\\[?)(.*?)(\\d+)(!?)([a-z])(]?)").matcher(charset);
        if (charsetMatcher.find()) {
            String preFixedChars = charsetMatcher.group(1); //e.g. in case of :13C[N]t[15A] it is :
            boolean isCharsetOptional = !isEmpty(charsetMatcher.group(2)) && !isEmpty(charsetMatcher.group(7));
            String fixedChars = charsetMatcher.group(3);
            String maxCharClassAmount = charsetMatcher.group(4);
            // Without "!" the count is a maximum with a minimum of one, so "30x" allows 1 to 30
            // characters while "4!c" needs exactly 4.
            boolean canGroupHaveCharsLessThanMaxAmount = isEmpty(charsetMatcher.group(5));
            String allowedCharClass = charsetMatcher.group(6);
            return new Regex(preFixedChars + (isCharsetOptional ? "(" : "") + fixedChars
                    + MatchingCategories.getCategoryBySwiftClassName(allowedCharClass) + "{"
                    + (canGroupHaveCharsLessThanMaxAmount ? "1," : "") + maxCharClassAmount + "}"
                    + (isCharsetOptional ? ")?" : ""), isCharsetOptional);
        }
        // With no count and class letter the text stays literal, and each bracketed part is made
        // optional, so "A[B]" gives "A(B)?"; the result itself is not optional.
        return new Regex(charset.replaceAll("\\[(.*?)]", "($1)?"), false);
    }

    /**
     * A group is determined to be optional if all its subgroups are optional
     */
    private static boolean isGroupOptional(List<Regex> groupRegex) {
        for (Regex regex : groupRegex) {
            if (!regex.optional) return false;
        }
        // An empty list counts as optional, so a line without a repetition part is optional
        // exactly when its prefix is.
        return true;
    }

    public static List<FormatLine> convertSwiftFormatToRegex(String original) {
        List<FormatLine> regex = new ArrayList<>();
        // Each find reads one line. Group 1 is a lazy prefix, ended by a count-star repetition
        // running to the line end (count in group 3, format in group 4), a newline, or the input
        // end; "4*35x" gives prefix "", count "4" and repetition "35x".
        Matcher lineMatcher = Pattern.compile("(.*?)((\\d*)\\*(.*)|\\n|$)").matcher(original);
        while(lineMatcher.find()) {
            String prefixGroup = lineMatcher.group(1);
            List<Regex> prefixGroupRegex = prefixGroup != null ? convertGroupToRegex(prefixGroup) : new ArrayList<Regex>();
            String prefixRegex = concat("", prefixGroupRegex);
            Boolean isPrefixOptional = isGroupOptional(prefixGroupRegex);

            String repetitionGroup = lineMatcher.group(4);
            List<Regex> repetitionGroupRegex = repetitionGroup != null ? convertGroupToRegex(repetitionGroup) : new ArrayList<Regex>();
            String repetitionRegex = concat("", repetitionGroupRegex);
            Boolean isRepetitionOptional = isGroupOptional(repetitionGroupRegex);

            // Blank lines and the final empty match at the input end add nothing.
            if (!(isEmpty(prefixRegex) && isEmpty(repetitionRegex))) {
                regex.add(new FormatLine(prefixRegex + repetitionRegex, isPrefixOptional && isRepetitionOptional, lineMatcher.group(1) + lineMatcher.group(2)));
            }
            String multiplier = lineMatcher.group(3);
            if (multiplier != null) {
                // A count of n adds n-1 lines holding only the repetition regex, since the first
                // occurrence was added above; "4*35x" gives four lines in all, each with "4*35x"
                // as format text.
                for (int i = 1; i < Integer.parseInt(multiplier); i++) {
                    regex.add(new FormatLine(repetitionRegex, isRepetitionOptional, lineMatcher.group(1) + lineMatcher.group(2)));
                }
            }
        }
        return regex;
    }

    private static List<Regex> convertGroupToRegex(String line) {
        List<Regex> groupRegex = new ArrayList<>();
        List<String> groups = extractGroups(line);
        for (String group : groups) {
            // ISIN becomes an optional literal and is removed; if nothing else remains, the empty
            // remainder becomes a non-optional empty Regex.
            if (group.startsWith("ISIN")) {
                groupRegex.add(new Regex("ISIN", true));
                group = group.replace("ISIN", "");
            }
            if (group.startsWith("[") && group.endsWith("]")) {
                groupRegex.add(new Regex("(" + concat("", (convertGroupToRegex(group.substring(1, group.length() - 1)))) + ")?", true));
            } else {
                // Only the matched span is converted; a group without any letter, such as "//", is
                // kept as a literal non-optional Regex.
                Matcher groupMatcher = Pattern.compile(".?\\[?.*?[a-zA-Z]]?").matcher(group);
                if (groupMatcher.find()) {
                    groupRegex.add(convertCharsetToRegex(groupMatcher.group()));
                } else {
                    groupRegex.add(new Regex(group, false));
                }
            }
        }
        return groupRegex;
    }
}
