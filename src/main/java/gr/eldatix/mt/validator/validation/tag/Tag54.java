/*
 * Checks field 54 in options A, B and D through the line-level and tag-level hooks of AbstractTag.
 * The line check validates the BIC of option A, and the tag check applies the ValT77 network rule
 * to option D. Option B passes through both hooks with no extra check.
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

@TagDefinition(name = "54", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5)})
public class Tag54 extends AbstractTag {

	public Tag54(String messageType, String sequenceName, boolean tagMandatory) {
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
		// Options A and B add nothing at the whole-tag level. Only option D has its ValT77 errors
		// appended.
		if (qualifier.equals("D")) {
			errorList.addAll(NetworkValidatedRulesT.ValT77(tag)); 
		}
	}
}
