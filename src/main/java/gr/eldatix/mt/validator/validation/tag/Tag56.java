/*
 * Checks field 56 in options A, B, C, D and J. The per-line hook validates option A's BIC line.
 * The whole-tag hook sends option J to the shared option J validation and option D to ValT77, and
 * options B and C get nothing beyond their declared format.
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

@TagDefinition(name = "56", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]"),
        @TagSyntax(qualifier = "C", format = "/34x"),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
        @TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5)})
public class Tag56 extends AbstractTag {

	public Tag56(String messageType, String sequenceName, boolean tagMandatory) {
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
		// The tag name is tested first, so "56J" always takes this branch whatever the qualifier.
		// The third argument to optionJValidation is false only for message types 300 and 304.
		if (tag.getName().matches("[0-9]{2}J")) {
			for (String error : SwiftMsgCodes
					.optionJValidation(messageType, tag, !Utilities.in(messageType, "300", "304"))) {
				errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
			}
		}
		else if (qualifier.equals("D")) {
			// For option D, each error returned by ValT77 is added to the list.
			errorList.addAll(NetworkValidatedRulesT.ValT77(tag)); 
		}
	}
}
