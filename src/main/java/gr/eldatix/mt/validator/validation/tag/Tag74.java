/*
 * Declares field 74 as up to six lines of 35 characters. There are no content rules, so every call
 * returns a new empty list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;

@TagDefinition(
		name = "74",
		formats = {
				@TagSyntax(format = "6*35x", maxRowCount = 6)
		}
)
public class Tag74 extends AbstractTag {

	public Tag74(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		return new NonEmptyStringList();
	}
}
