/*
 * Checks field 55 in options A, B and D. The per-line hook validates the BIC of option A, and the
 * whole-tag hook appends ValT77 errors for option D. Option B gets no check beyond its declared
 * format.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesT;

@TagDefinition(name = "55", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5)})
public class Tag55 extends AbstractTag {

	public Tag55(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		if (qualifier.equals("A") && ((lineNumber == 0 && !data.startsWith("/")) || lineNumber == 1)) {			
			violatedRules.add(SwiftMsgUtils.isBIC(data));
		}		
		return violatedRules;
	}

	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, 
			ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		// Only option D triggers the ValT77 network rule. The other options fall through and add
		// nothing.
		if (qualifier.equals("D")) {
			errorList.addAll(NetworkValidatedRulesT.ValT77(tag)); 
		}
	}
}
