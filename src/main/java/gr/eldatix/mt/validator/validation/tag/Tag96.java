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

/**
 * Validation rules for tag 96.
 */
@TagDefinition(
	name = "96",
	formats = {
		@TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
		@TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
		@TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
		@TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5)
	}
)
public class Tag96 extends AbstractTag {

	/**
	 * Creates a new instance of this tag.
	 * 
	 * @param messageType  The message type.
	 * @param sequenceName The sequence's name which the tag belongs to.
	 * @param tagMandatory Whether the tag is mandatory or not.
	 */
	public Tag96(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	// Called per line of the tag, and lineNumber is zero-based. Only option A has a per-line rule.
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {

		// Start with a clean set of errors which are going to be returned
		NonEmptyStringList violatedRules = new NonEmptyStringList();

		// Option A - BIC
		if (qualifier.equals("A") && ((lineNumber == 0 && !data.startsWith("/")) || (lineNumber == 1))) {
			// In option A, line 0 is the BIC only when it does not start with '/', i.e. no party
			// identifier line precedes it. Line 1 is always the BIC.
			violatedRules.add(SwiftMsgUtils.isBIC(data));
		}

		return violatedRules;
	}

	// Checks that need all lines of the tag at once run here, not per line.
	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		
		// Option J is recognised from the full tag name (two digits then J) and validated as a
		// whole with optionJValidation. Each returned error becomes its own ValidationError.
		if (tag.getName().matches("[0-9]{2}J")) {
			for (String error : SwiftMsgCodes.optionJValidation(messageType, tag, false)) {
				errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
			}
		} else if (qualifier.equals("D")) {
			// Option D's name-and-address lines are validated together through rule ValT77.
			errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
		}
	}
}
