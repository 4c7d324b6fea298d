/*
 * Validates every occurrence of one message field in a sequence. Subclasses supply the field's
 * name and allowed syntaxes through a TagDefinition annotation, and supply per-line network rules
 * through getListOfViolatedRules. For each expected qualifier, validate filters the sequence for
 * tags named by the definition name plus that qualifier. It then runs each match through four
 * checks in order: general format rules, the line patterns of the matching TagSyntax entries,
 * network rules, and the validateEntireTag hook. Every finding is appended to the caller's
 * ValidationErrorList instead of being thrown.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Line;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.FieldValueRowCountCheck;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.regex.FormatLine;
import gr.eldatix.mt.util.regex.TagFormatToRegexConverter;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.SyntaxValidationError;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Each concrete subclass is expected to carry a TagDefinition annotation, because validate,
 * validateNetworkRules and getQualifierNames all read it through getClass().
 */
public abstract class AbstractTag {

	/**
	 * Pass one of these as the tagMandatory constructor argument. A mandatory tag that matches no
	 * expected qualifier is reported as SV16.
	 */
	public static final boolean MANDATORY = true;
	public static final boolean OPTIONAL = false;
	
	/**
	 * A single empty string, so that a call with no qualifiers still runs the qualifier loop once
	 * and looks up the bare definition name.
	 */
	public static final String[] EMPTY_QUALIFIER_LIST = { "" };
	public static final NonEmptyStringList EMPTY_VIOLATED_RULES_LIST = new NonEmptyStringList();
	public static final String MATCH_ALL = "*";

	/**
	 * The message type and the constructor's sequence name select which TagSyntax entries apply
	 * and also label the reported errors.
	 */
	protected String messageType, sequenceName;

	/**
	 * Read in two places: after the qualifier loop, where it triggers SV16 if nothing matched, and
	 * in validateSyntax, where it triggers SV16 if a found tag has an empty value.
	 */
	private boolean tagMandatory;

	protected AbstractTag(String messageType, String sequenceName, boolean tagMandatory) {
		this.messageType = messageType;
		this.sequenceName = sequenceName;
		this.tagMandatory = tagMandatory;
	}

	/**
	 * Entry point for a repetitive sequence. It validates the sequence's tag vector and attaches
	 * repSeqOccurrence to the errors, so that reports can tell the repetitions apart.
	 */
	public void validate(RepSeq repetitiveSequence, int repSeqOccurrence, ValidationErrorList errorList,
			String... expectedQualifiers) {
		validate(repetitiveSequence.getTagVec(), sequenceName, repSeqOccurrence, errorList, expectedQualifiers);
	}

	/**
	 * Entry point for a non-repeating sequence. The occurrence is passed as null, so its errors
	 * carry no repetition number.
	 */
	public void validate(List<Tag> sequence, ValidationErrorList errorList, String... expectedQualifiers) {
		validate(sequence, sequenceName, null, errorList, expectedQualifiers);
	}

	/**
	 * The sequenceName parameter shadows the field, and it is the value used for syntax lookup and
	 * error labels. Both public overloads pass the field's own value.
	 */
	protected void validate(List<Tag> sequence, String sequenceName, Integer repSeqOccurrence,
			ValidationErrorList errorList, String... expectedQualifiers) {
		// Precondition: callers must provide a list to collect errors into.
		assert errorList != null;

		// Becomes false once any matching tag is found
		boolean tagIsMissing = true;

		// Validate all the tag's qualifiers
		if (expectedQualifiers.length == 0) {
			// Use a single empty qualifier
			expectedQualifiers = EMPTY_QUALIFIER_LIST;
		}

		// Holds only the bare definition name. When SV16 is built, all expected qualifiers are
		// joined onto it, so the report names the field with every qualifier that was looked for.
		String tagNameWithQualifiers = "";
		// Validate each qualifier
		for (String qualifier : expectedQualifiers) {
			TagDefinition tagDefinition = getClass().getAnnotation(TagDefinition.class);

			assert tagDefinition != null;

			// For definition name 11 and qualifier A, the filter looks for tags named 11A. With
			// the default empty qualifier it looks for plain 11.
			String fullTagName = tagDefinition.name() + qualifier;
			tagNameWithQualifiers = tagDefinition.name();

			// Get all tags matching expected tag and its qualifier
			List<Tag> tags = SwiftMsgUtils.getFilteredVectorWhereTag(sequence, fullTagName);

			if (!tags.isEmpty()) {
				// Tag found
				tagIsMissing = false;
			} else { // Not found
				// A qualifier with no matching tag adds no error here. Absence is judged only
				// once, after every qualifier has been tried.
				continue;
			}

			// Validate all the matching tags
			for (Tag tag : tags) {
				// General field format rules
				if (!tag.getName().equals("77E"))
					validateGeneralFormatRules(tag, errorList);

				// Check syntax errors
				validateSyntax(tagDefinition, qualifier, sequenceName, repSeqOccurrence, errorList, tag);

				// Network Rules
				validateNetworkRules(qualifier, sequenceName, repSeqOccurrence, errorList, tag);

				// Validate the entire field
				try {
					// Subclass hook for whole-value rules. Its checked exception becomes the
					// generic SV00 error, so the remaining tags and qualifiers are still
					// validated.
					validateEntireTag(qualifier, sequenceName, repSeqOccurrence, errorList, tag);
				} catch (InvalidActionAttemptedException e) {
					e.printStackTrace();

					// SV00: Internal Reporter Error
					errorList.add(PlainTextSwiftErrorMsgs.SV00);
				}
			}
		}

		// True only when the tag is mandatory and no expected qualifier matched any tag. A missing
		// optional tag adds nothing.
		if (tagIsMissing == tagMandatory && tagIsMissing == true)
			// SV16
			errorList.add(new ValidationError(tagNameWithQualifiers + Utilities.concat("", expectedQualifiers), PlainTextSwiftErrorMsgs.SV16));
	}

	/**
	 * Each pattern starts with (?s) so that .* spans newlines and the whole value is tested. Each
	 * hit adds its own V01, so one value can receive up to three. The caller skips this method for
	 * 77E.
	 */
	private ValidationErrorList validateGeneralFormatRules(Tag tag, ValidationErrorList errorList) {
		// no line of the field value may start with :
		if (tag.getValueAsString().matches("(?s).*\\r?\\n:.*")) {
			// V01
			errorList.add(tag, PlainTextSwiftErrorMsgs.V01);
		}

		// no line of the field value may start with -
		if (tag.getValueAsString().matches("(?s).*\\r?\\n-.*")) {
			// V01
			errorList.add(tag, PlainTextSwiftErrorMsgs.V01);
		}

		// field value must not start with a new line followed by white space
		if (tag.getValueAsString().matches("(?s)\\r?\\n\\s(.*)")) {
			// V01
			errorList.add(tag, PlainTextSwiftErrorMsgs.V01);
		}

		// Returns the same list it was given; the caller ignores the result.
		return errorList;
	}

	/**
	 * Matches the tag's data lines against each TagSyntax that applies to this message type,
	 * qualifier and sequence. It adds row-count errors, one M60 or syntax error per failing line,
	 * SV16 for an empty mandatory value, blank-line errors, and T13a.
	 */
	private ValidationErrorList validateSyntax(TagDefinition tagDefinition, String qualifier, String sequenceName,
			Integer occurrence, ValidationErrorList errorList, Tag tag) {
		assert errorList != null;

		// Get any matching syntax
		List<TagSyntax> allowedSyntaxList = SwiftMsgUtils.findMatchingSyntax(tagDefinition, messageType, qualifier,
				sequenceName);

		// Iterate all allowed syntaxes in case more than one
		// are allowed
		for (TagSyntax tagFormat : allowedSyntaxList) {

			// Check row count
			errorList.add(new FieldValueRowCountCheck(tagFormat.minRowCount(), tagFormat.maxRowCount()).checkRowCount(tag, occurrence));

			// Tag format must be split on each new line
			final List<FormatLine> tagFormatRegexByLine = TagFormatToRegexConverter.convertSwiftFormatToRegex(tagFormat.format());
			// True when the tag has fewer data lines than the format has lines, for example 2
			// lines against the three-line R format of Tag11. Only in that case may optional
			// format lines be skipped.
			boolean isFlexibleOnRuleZipping = tag.getNumberOfDataLines() < tagFormatRegexByLine.size();

			// Check each and every line of the tag
			for (int i = 0, j = 0; i < tag.getNumberOfDataLines(); i++, j++) {

				// Check if the flexible on rule zipping alogrithm should be
				// used in case that the pattern to match is in the first place
				// and optional
				try {
					if (isFlexibleOnRuleZipping && tagFormatRegexByLine.get(0).isOptional()) {
						// check if the data at line 0 should match the
						// rule at the column `j` or should be matched with rule
						// on column `j + 1`
						if (!tag.getDataLineAt(0).matches(tagFormatRegexByLine.get(0).getRegex())) {
							// The line doesn't match the first rule, so steps
							// one
							j++;
							// Disable futher logic of flexible on rule zipping
							// problem
							isFlexibleOnRuleZipping = false;
						}
					}
					// Pairs data line i with format line j. On a match the loop breaks with j
					// unchanged, and the outer loop advances both i and j. Data lines beyond the
					// last format line never enter this loop, so they get no pattern check here.
					for ( ; j < tagFormatRegexByLine.size(); j++) {
						FormatLine lineFormat = tagFormatRegexByLine.get(j);

						// Get the line associated with the current format line
						String line = tag.getDataLineAt(i);

						// On a mismatch, one of three things is reported or done: an optional
						// format line may be skipped, M60 is added for bad characters, or a
						// general syntax error is added.
						if (!line.matches(lineFormat.getRegex())) {
							// Line doesn't match the format
							// Need further investigation on which error should
							// be recorded
	
							// In case isFlexibleOnRuleZipping is enabled and the
							// current Line considered optional skip it and
							// check the next optional line
							if (isFlexibleOnRuleZipping && lineFormat.isOptional() && j + 1 < tagFormatRegexByLine.size()) {
								// Moves on to try the same data line against format line j+1. The
								// shift in j then carries over to every later data line.
								continue;
							}
	
							// Not empty line
							boolean errorFound = false;
	
							// An empty line skips the character check and is reported as a plain
							// syntax error.
							if (!line.equals("")) {
								// Check for valid characters
								if (!line.matches(Utilities.getAllowedCharacters(lineFormat.getSwiftFormat()))) {
									// M60
									errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.M60, sequenceName, occurrence, i + 1));
									errorFound = true;
								}
							}
	
							if (!errorFound) {
								// Syntax error
								errorList.add(
										new SyntaxValidationError(tag, sequenceName, occurrence, tagFormat.format(), i + 1));
							}
							
							// At most one error is recorded per data line for each syntax.
							break;
						}

						// Line matches the format
						break;
					}
				} catch (InvalidActionAttemptedException e) {
					// It should never gets here
				}
			}

			// Checked once per allowed syntax, so a tag with two matching syntaxes and an empty
			// mandatory value receives SV16 twice.
			if (tagMandatory && Utilities.isEmpty(tag.getValueAsString())) {
				errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SV16));
			}
		}

		// Check blank lines
		errorList.addAll(SwiftMsgUtils.validateBlankLines(tag, occurrence));

		// Field value must not contain :
		if (!tag.getName().equals("77E")) {
			// A value containing CR LF followed by a colon also contains this substring. A line
			// that starts with a colon therefore receives both V01 from the general rules and
			// T13a.
			if (tag.getValueAsString().contains("\n:")) {
				errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.T13a));
			}
		}

		return errorList;
	}

	/**
	 * Passes each data line to the subclass rules and wraps every returned description in an error
	 * named after the full tag, such as 11A.
	 */
	private void validateNetworkRules(String qualifier, String sequenceName, Integer repSeqOccurrence,
			ValidationErrorList errorList, Tag... tags) {
		for (Tag tag : tags) {

			TagDefinition tagDefinition = getClass().getAnnotation(TagDefinition.class);
			assert tagDefinition != null;

			String fullTagName = tagDefinition.name() + qualifier;

			for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
				try {
					// The line index given to the subclass is zero-based, so the second data line
					// arrives as 1.
					List<String> violatedNetworkRuleDescriptions = getListOfViolatedRules(qualifier, tag.getDataLineAt(i), i);

					for (String errorDescription : violatedNetworkRuleDescriptions) {
						// The line number is reported one-based, and only for multi-line values. A
						// single-line value is reported without a line number.
						errorList.add(new ValidationError(fullTagName, 
								errorDescription, sequenceName, 
								repSeqOccurrence, 
								tag.getNumberOfDataLines() == 1 ? null : i + 1));
					}
				} catch (InvalidActionAttemptedException e) {
					// That line's rules are abandoned without adding an error, and the next line
					// is checked.
					e.printStackTrace();
				}
			}
		}
	}

	private void findSyntaxErrors(List<Line> tagFormatRegex, Tag tag, ValidationErrorList errorList,
			TagSyntax tagSyntax, Integer occurrence) {

		Vector<String> tagLines = tag.getData();

		if (getMaxNumberOfLines(tagFormatRegex) == tagLines.size() || tagFormatRegex.size() != 2) {

			for (int i = 0; i < tagLines.size(); i++) {

				String tagLineData = tagLines.get(i);

				int index = tagFormatRegex.size() == 1 ? 0
						: ((i < tagFormatRegex.size()) ? i : tagFormatRegex.size() - 1);
				boolean condition = tagFormatRegex.size() == 1
						? tagFormatRegex.get(index).getMaxNumberOfOccurences() >= i + 1 : true;
				if (!tagLineData.matches(tagFormatRegex.get(index).getRegex()) && condition) {
					errorList.add(
							new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i + 1));
				}
			}
		} else {
			if (tagFormatRegex.size() == 2) {
				if (tagFormatRegex.get(0).isRegexOptional() && tagFormatRegex.get(1).isRegexOptional()) {
					checkMultiLineTagCase1(tagLines, tagFormatRegex, tag, errorList, tagSyntax, occurrence);
				} else {
					if (tagFormatRegex.get(0).isRegexOptional() && !tagFormatRegex.get(1).isRegexOptional()) {
						checkMultiLineTagCase2(tagLines, tagFormatRegex, tag, errorList, tagSyntax, occurrence);
					} else if (!tagFormatRegex.get(0).isRegexOptional() && tagFormatRegex.get(1).isRegexOptional()) {
						checkMultiLineTagCase3(tagLines, tagFormatRegex, tag, errorList, tagSyntax, occurrence);
					} else {
						checkMultiLineTagCase4(tagLines, tagFormatRegex, tag, errorList, tagSyntax, occurrence);
					}
				}
			}

		}

	}

	private void checkMultiLineTagCase1(Vector<String> tagLines, List<Line> tagFormatRegex, Tag tag,
			ValidationErrorList errorList, TagSyntax tagSyntax, Integer occurrence) {
		if (tagLines.size() == 1) {
			String tagLineData = tagLines.get(0);
			if (!tagLineData.matches(tagFormatRegex.get(0).getRegex())
					&& !tagLineData.matches(tagFormatRegex.get(1).getRegex())) {
				errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
			}
		} else {
			for (int i = 0; i < tagLines.size(); i++) {
				String tagLineData = tagLines.get(i);
				int index = (i < 1) ? i : 1;
				if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())) {
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i));
				}
			}
		}
	}

	private void checkMultiLineTagCase2(Vector<String> tagLines, List<Line> tagFormatRegex, Tag tag,
			ValidationErrorList errorList, TagSyntax tagSyntax, Integer occurrence) {
		if (tagLines.size() == 1) {
			String tagLineData = tagLines.get(0);
			if (!tagLineData.matches(tagFormatRegex.get(1).getRegex())) {
				errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
			}
		} else {
			String tagLineData = tagLines.get(0);
			boolean unmatched = false;
			int mandatoryMatched = 0;
			if (!tagLineData.matches(tagFormatRegex.get(0).getRegex())) {
				unmatched = true;
			}
			for (int i = 0; i < tagLines.size(); i++) {
				tagLineData = tagLines.get(i);
				if (!tagLineData.matches(tagFormatRegex.get(1).getRegex())) {
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i + 1));
				} else {
					mandatoryMatched++;
				}
			}
			if (unmatched && mandatoryMatched > tagFormatRegex.get(1).getMaxNumberOfOccurences()) {
				errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
			}
		}
	}

	private void checkMultiLineTagCase3(Vector<String> tagLines, List<Line> tagFormatRegex, Tag tag,
			ValidationErrorList errorList, TagSyntax tagSyntax, Integer occurrence) {
		int index = 0;
		for (int i = 0; i < tagLines.size(); i++) {
			String tagLineData = tagLines.get(i);
			if (index == 0) {
				if (!tagLineData.matches(tagFormatRegex.get(index).getRegex()) && !tagLineData.trim().equals("")) {
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
				}
				index++;
			} else {
				if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())) {
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i + 1));
				}
			}
		}
	}

	private void checkMultiLineTagCase4(Vector<String> tagLines, List<Line> tagFormatRegex, Tag tag,
			ValidationErrorList errorList, TagSyntax tagSyntax, Integer occurrence) {
		String tagLineData = tagLines.get(0);
		int index = 0;
		if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())) {
			errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
			index++;
		}
		for (int i = 1; i < tagLines.size(); i++) {
			tagLineData = tagLines.get(i);
			if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())) {
				if (index == 0) {
					index++;
					if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())) {
						errorList.add(
								new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i + 1));
					}
				} else {
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i + 1));
				}
			}
		}
	}

	private int getMaxNumberOfLines(List<Line> tagFormatRegex) {
		int total = 0;
		for (Line line : tagFormatRegex) {
			total += line.getMaxNumberOfOccurences();
		}
		return total;
	}

	/**
	 * Contract for subclasses: return the description of each rule broken by one data line, with
	 * lineNumber zero-based. An empty list means the line passed.
	 */
	protected abstract NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber);

	/**
	 * No-op by default. Subclasses override it to check the whole value. A thrown exception is
	 * reported as SV00 by validate.
	 */
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence,
			ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {

	}

	/**
	 * Despite the method's name, it returns each declared syntax's format string in declaration
	 * order, not its qualifier letter.
	 */
	protected List<String> getQualifierNames() {
		List<String> result = new ArrayList<String>();

		TagDefinition tagDefinition = getClass().getAnnotation(TagDefinition.class);

		assert tagDefinition != null;

		// Add the format of every defined syntax
		for (TagSyntax syntax : tagDefinition.formats()) {
			result.add((syntax.format() != null ? syntax.format() : ""));
		}

		return result;
	}

}
