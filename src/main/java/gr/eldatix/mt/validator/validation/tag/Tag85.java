/*
 * Validates field 85 in options A, B, D and J and in an unlettered six-line free-text form, each
 * with the line format the annotation declares. Option A is the only option whose lines get a rule
 * check, which tests the BIC. Option J is then checked as a whole through the shared option J
 * rules and option D through rule T77, while the other options end after their line checks.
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

/**
 * Field Tag 85 validator
 **/

@TagDefinition(name = "85", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
        @TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5),
        @TagSyntax(format = "6*65x", maxRowCount = 6) })
public class Tag85 extends AbstractTag {

    public Tag85(String messageTypeIn, String sequenceNameIn, boolean tagMandatoryIn) {
        super(messageTypeIn, sequenceNameIn, tagMandatoryIn);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        if (qualifier.equals("A") && (lineNumber == 0 && !data.startsWith("/") || lineNumber == 1)) {
            violatedRules.add(SwiftMsgUtils.isBIC(data));
        }
        return violatedRules;
    }

    @Override
    protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence,
            ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
        // The whole name must be two digits then J, such as "85J", for String.matches to succeed.
        if (tag.getName().matches("[0-9]{2}J")) {
            for (String error : SwiftMsgCodes.optionJValidation(messageType, tag, false)) {
                errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
            }
        } else if (qualifier.equals("D")) {
            // Rule T77 results for option D are added as returned.
            errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
        }
    }

}
