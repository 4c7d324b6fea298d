/*
 * Checks field 53 in its options A, B, C, D and J by overriding two hooks of AbstractTag: one
 * checks a single data line, the other checks the whole tag. Option A has its BIC line checked,
 * and option B in message type 103+ has its first line checked as a party identifier. Option J
 * goes to the shared option J validation, and option D goes to the ValT77 network rule.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesT;
import gr.eldatix.mt.validator.validation.nvr.SwiftMsgCodes;

@TagDefinition(name = "53", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
        @TagSyntax(qualifier = "C", format = "/34x"),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
        @TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5)})
public class Tag53 extends AbstractTag {

	public Tag53(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		if (qualifier.equals("A") && ((lineNumber == 0 && !data.startsWith("/")) || lineNumber == 1)) {			
			violatedRules.add(SwiftMsgUtils.isBIC(data));
		}
		if (qualifier.equals("B") && Utilities.in(messageType, "103+")) {
			if (lineNumber == 0 && !SwiftMsgUtils.isPartyIdentifier(data).isEmpty()) {
				violatedRules.add(PlainTextSwiftErrorMsgs.E04a);
			}
		}
		return violatedRules;
	}

	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, 
			ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		// Option J is picked by the full tag name (e.g. "53J") before the qualifier is tested. The
		// third argument is false only for message types 300 and 304, and each returned string is
		// wrapped in its own ValidationError for this sequence and occurrence.
		if (tag.getName().matches("[0-9]{2}J")) {
			for (String error : SwiftMsgCodes
					.optionJValidation(messageType, tag, !Utilities.in(messageType, "300", "304"))) {
			    errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
			}
		}
		else if (qualifier.equals("D")) {
			// All errors returned by ValT77 for the option D tag are appended as they are.
			errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
		}
	}	
}
