/*
 * Validates field 81 in options A, D and J. For option A, the line holding the BIC is checked line
 * by line. Once the whole tag is read, option J goes through the option-J code validation for the
 * message type. Option D goes through network rule T77. Each option-J error is wrapped with the
 * tag name and sequence, but no line number.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesT;
import gr.eldatix.mt.validator.validation.nvr.SwiftMsgCodes;

@TagDefinition(
		name = "81",
		formats = {
				@TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
				@TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
				@TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5),
		}
)
public class Tag81 extends AbstractTag {

	public Tag81(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		if(qualifier.equals("A")) {
			if((lineNumber == 0 && !data.startsWith("/")) || (lineNumber == 1)) {
				violatedRules.add(SwiftMsgUtils.isBIC(data));		
			}
		}
		
		return violatedRules;
	}

	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence,
			ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		// Option J is detected from the tag name, two digits followed by J (for example "81J"),
		// rather than from the qualifier.
		if (tag.getName().matches("[0-9]{2}J")) {
			//option J
			for(String error : SwiftMsgCodes.optionJValidation(messageType, tag, false)) {
				errorList.add(new ValidationError(tag.getName(),
						error,
						sequenceName, repSeqOccurrence, null));
			}			
		} else if (qualifier.equals("D")) {
			// Option D
			errorList.addAll(NetworkValidatedRulesT.ValT77(tag));			
		}
	}
}
