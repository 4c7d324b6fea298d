/*
 * Declares field 27 with a single one-digit/one-digit format and adds no content rules.
 * getListOfViolatedRules returns the shared empty list for every input.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;

@TagDefinition(name = "27", formats = @TagSyntax(format = "1!n/1!n"))
public class Tag27 extends AbstractTag {
	
	public Tag27(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		return EMPTY_VIOLATED_RULES_LIST;
	}
	
}
