/*
 * Checks field 88 in options A, B, D and J, each with the line format the annotation declares.
 * Only option A lines are rule-checked, for a BIC. The whole-field pass sends option J to the
 * shared option J rules and option D to rule T77, while A and B get no further check.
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
 * Field Tag 88 validator
 **/

@TagDefinition(name = "88", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
        @TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5) })
public class Tag88 extends AbstractTag {

    public Tag88(String messageTypeIn, String sequenceNameIn, boolean tagMandatoryIn) {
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
        // String.matches needs the full name to fit, so "88J" enters here and a name with more
        // characters would not.
        if (tag.getName().matches("[0-9]{2}J")) {
            for (String error : SwiftMsgCodes.optionJValidation(messageType, tag, false)) {
                // Each option J message becomes one error tied to the tag name, sequence name and
                // repetitive sequence occurrence.
                errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
            }
        } else if (qualifier.equals("D")) {
            // Rule T77 output for option D is appended as returned.
            errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
        }
    }

}
