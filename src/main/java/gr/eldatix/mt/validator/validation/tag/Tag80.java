/*
 * Declares field 80 option C as up to six lines of 35 characters. There are no content rules, so
 * the shared empty list is returned for every line.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;

@TagDefinition(
		name = "80",
		formats = {
				@TagSyntax(qualifier = "C", format = "6*35x", maxRowCount = 6)
		}
)
public class Tag80 extends AbstractTag {

	public Tag80(String messageType, String sequenceName, boolean isMandatory) {
        super(messageType, sequenceName, isMandatory);
    }

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber){
		return EMPTY_VIOLATED_RULES_LIST;
	}
}
