/*
 * Checks field 57 in options A, B, C, D and J entirely at the whole-tag level, because the
 * per-line hook reports nothing. Option J goes to the shared option J validation, option D to
 * ValT77, and option A has one of its lines validated as a BIC. Options B and C get no check here.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesT;
import gr.eldatix.mt.validator.validation.nvr.SwiftMsgCodes;

@TagDefinition(name = "57", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
        @TagSyntax(qualifier = "C", format = "/34x"),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
        @TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5)})
public class Tag57 extends AbstractTag {

	public Tag57(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		// An empty list means that no line of any option is rejected by this class.
		return new NonEmptyStringList();
	}

	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, 
			ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		if (tag.getName().matches("[0-9]{2}J")) {
			// The third argument is false for message types 300, 304, 305, 306, 600 and 601, and
			// true for all others.
			for (String error : SwiftMsgCodes.optionJValidation(messageType, tag, !Utilities.in(messageType, "300", "304", "305", "306", "600", "601"))) {
			    errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
			}
		} else if (qualifier.equals("D")) {
			errorList.addAll(NetworkValidatedRulesT.ValT77(tag)); 
		} else if (qualifier.equals("A")) {
			if (tag.getData().size() == 1) {
				errorList.add(SwiftMsgUtils.isBIC(tag.getData().get(0).toString()));					
			} else if(tag.getData().size() >= 2) {
				errorList.add(SwiftMsgUtils.isBIC(tag.getData().get(1).toString()));
			}
		}
	}
}
