package gr.eldatix.mt.util.regex;

import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.MatchingCategories;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements tag format to regex conversion.
 */
public class TagFormatToRegexConverter {

	/**
	 * Splits a format into pieces, each ending at a class letter or at the bracket closing a
	 * top-level [ ] block; "3!a[/4c]" gives "3!a" and "[/4c]".
	 */
	private static List<String> extractGroups(String group) {
		List<String> groups = new ArrayList<String>();
		String buffer = "";
		boolean init = false;
		int counter = 0;

		for (char c : group.toCharArray()) {
			buffer += c;

			if (c == '[') {
				counter++;
				init = true;
			} else if (c == ']') {
				counter--;
			}

			// Inside brackets class letters do not split, since init stays true until the count
			// returns to zero.
			if ((init && counter == 0)
					|| (!init && Utilities.in(c, 'a', 'c', 'd', 'n', 'x', 'y', 'z', 'e'))) {
				groups.add(buffer);
				buffer = "";
				init = false;
			}
		}

		// Trailing text without a class letter is kept, except a lone bracket.
		if (!Utilities.isEmpty(buffer) && Utilities.notIn(buffer,"[", "]")) {
			groups.add(buffer);
		}

		return groups;
	}

	/**
     * Splits the charset into its prefix, optional brackets, fixed characters, maximum length, ! marker
     * and character class, then builds the matching regex.
     * A length without ! becomes {1,X}, a length with ! becomes {X}.
     * If the charset does not match, optional [] parts are turned into optional regex groups.
     * 
     * @param charset Current Charset/Swift Format to analyze
     * @return the resulting regex and whether it is optional
     */
    public static Regex convertCharsetToRegex(String charset) {
        // Group 1 is a leading run of slashes or a colon, groups 2 and 7 the optional brackets, 4
        // the length, 5 the ! marker and 6 the class letter.
        Matcher charsetMatcher = Pattern.compile("(/*|:)?(\\[?)(.*?)(\\d+)(!?)([a-z])(]?)").matcher(charset);

        if(charsetMatcher.find()) {
            String preFixedChars = charsetMatcher.group(1); // Optional starting /, : or // characters
            // Both brackets are needed; one alone does not make the part optional.
            boolean isCharsetOptional = !Utilities.isEmpty(charsetMatcher.group(2)) && !Utilities.isEmpty(charsetMatcher.group(7)); // Enclosed in []
            String fixedChars = charsetMatcher.group(3); // Fixed characters
            String maxCharClassAmount = charsetMatcher.group(4); // The group's maximum character amount
            boolean canGroupHaveCharsLessThanMaxAmount = Utilities.isEmpty(charsetMatcher.group(5)); // Without !
            String allowedCharClass = charsetMatcher.group(6); // The class of the allowed characters

            // For "[/4c]" the result is "/" plus "(", the category for c, "{1,4}" and ")?"; with
            // "4!c" the count is "{4}".
            return new Regex(
                preFixedChars +
                (isCharsetOptional ? "(" : "") +
                    fixedChars +
                    MatchingCategories.getCategoryBySwiftClassName(allowedCharClass) +
                    "{" + (canGroupHaveCharsLessThanMaxAmount ? "1," : "") + maxCharClassAmount + "}" +
                (isCharsetOptional ? ")?" : ""),
            isCharsetOptional);
        }

        // No length and class found, so the text stays literal with each [ ] part made an optional
        // group.
        return new Regex(charset.replaceAll("\\[(.*?)]", "($1)?"), false);
    }

    /**
     * Checks whether the whole group is optional.
     * @param groupRegex List of regex of the group
     * @return true if every regex of the group is optional
     */
    private static boolean isGroupOptional(List<Regex> groupRegex) {
        // isGroupOptional should be true if not characters or if all characters are optional
        for (Regex regex : groupRegex) {
            // An empty list counts as optional, since the loop never returns false.
            if (!regex.optional) {
                return false;
            }
        }

        return true;
    }

    /**
     * Convert a swift format rule to a list of format lines. Each line of the rule (separated by "\n")
     * becomes a format line; a repetition such as "4*35x" adds one extra format line for every further repetition.
     * @param original The swift format rule
     * @return the format lines with their regex
     */
    public static List<FormatLine> convertSwiftFormatToRegex(String original) {
        List<FormatLine> regex = new ArrayList<FormatLine>();

        //  We separate the rule by one or more repetition it has.
        Matcher m1 = Pattern.compile("(.*?)((\\d*)\\*(.*)|\\n|$)").matcher(original);

        // For each repetition we create a line that will belong to the repetition group
        while (m1.find()) {
            String prefixGroup = m1.group(1); // Part before the repetition or line end
            List<Regex> prefixGroupRegex = prefixGroup != null ? convertGroupToRegex(prefixGroup) : new ArrayList<Regex>();
            String prefixRegex = Utilities.concat("", prefixGroupRegex);
            Boolean isPrefixOptional = isGroupOptional(prefixGroupRegex);

            String repetitionGroup = m1.group(4);
            List<Regex> repetitionGroupRegex = repetitionGroup != null ? convertGroupToRegex(repetitionGroup) : new ArrayList<Regex>();
            String repetitionRegex = Utilities.concat("", repetitionGroupRegex);
            Boolean isRepetitionOptional = isGroupOptional(repetitionGroupRegex);

            // Empty matches, such as the final one at end of text, add no line.
            if(!Utilities.isEmpty(prefixRegex) || !Utilities.isEmpty(repetitionRegex)) {
                regex.add(new FormatLine(
                    prefixRegex + repetitionRegex,
                    isPrefixOptional && isRepetitionOptional,
                    m1.group(1) + m1.group(2))
                );
            }

            String multiplier = m1.group(3); // e.g "20*" results to 20
            if(multiplier != null) {
                // The first repetition is already in the combined line above, so "4*35x" adds
                // three more lines; "*" with no count would fail to parse.
                for (int i = 1; i < Integer.parseInt(multiplier); i++) {
                    regex.add(new FormatLine(repetitionRegex, isRepetitionOptional, m1.group(1) + m1.group(2)));
                }
            }
        }

        return regex;
    }

	private static List<Regex> convertGroupToRegex(String line) {
		List<Regex> groupRegex = new ArrayList<Regex>();
		List<String> groups = extractGroups(line);

		for (String group : groups) {
			// An ISIN prefix becomes a literal that is marked optional, then the rest of the piece
			// is converted normally.
			if (group.startsWith("ISIN")) {
				groupRegex.add(new Regex("ISIN", true));
				group = group.replace("ISIN", "");
			}

			// A bracketed piece is converted recursively and wrapped as one optional group.
			if (group.startsWith("[") && group.endsWith("]")) {
				groupRegex
						.add(new Regex(
								"("
										+ Utilities.concat("", convertGroupToRegex(
												group.substring(1, group.length() - 1))) + ")?", true));
			} else {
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
