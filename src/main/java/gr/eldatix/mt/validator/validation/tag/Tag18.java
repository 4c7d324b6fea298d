package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;

/**
 * Class representing the Tag 18.
 * 
 *
 */
@TagDefinition(name = "18", formats = { @TagSyntax(qualifier = "B", format = "3n"), @TagSyntax(qualifier = "C", format = "3n"), @TagSyntax(qualifier = "D", format = "3n"), @TagSyntax(format = "5n") })
public class Tag18 extends AbstractTag {

	/**
	 * The constructor.
	 * 
	 * @param messageType The Message Type field, mandatory.
	 * @param sequenceName The name of the sequence this tag belongs to (if any).
	 * @param tagMandatory Optional element true if tag is mandatory false otherwise.
	 */
	public Tag18(final String messageType, final String sequenceName, final boolean tagMandatory) {
		// Only the @TagDefinition formats constrain this tag. getListOfViolatedRules adds no
		// content rules, so every value that passes the format check yields an empty violation
		// list.
		super(messageType, sequenceName, tagMandatory);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	protected NonEmptyStringList getListOfViolatedRules(final String qualifier, final String data, final int lineNumber) {
		// no further validation is foreseen
		return EMPTY_VIOLATED_RULES_LIST;
	}
}
