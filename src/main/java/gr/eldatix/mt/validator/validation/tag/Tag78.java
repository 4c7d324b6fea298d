/*
 * Declares field 78. Option B allows 50 lines of 65 characters, and the default allows 12. Option
 * D's format says 12 lines while its row limit is 50. No content rules apply, so each line gets
 * the shared empty list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;

@TagDefinition(
		name = "78",
		formats = {
				@TagSyntax(qualifier = "B", format = "50*65z", maxRowCount = 50),
				@TagSyntax(qualifier = "D", format = "12*65x", maxRowCount = 50),
				@TagSyntax(format = "12*65x", maxRowCount = 12)
		}
)
public class Tag78 extends AbstractTag {

	public Tag78(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		return EMPTY_VIOLATED_RULES_LIST;
	}
	
}
