/*
 * Declares field 76 as up to six lines of 35 characters. It has no content rules and returns the
 * shared empty violations list for every line.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;

@TagDefinition(
		name = "76",
		formats = {
				@TagSyntax(format = "6*35x", maxRowCount = 6)
		}
)
public class Tag76 extends AbstractTag {

	public Tag76(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		return EMPTY_VIOLATED_RULES_LIST;
	}

}
