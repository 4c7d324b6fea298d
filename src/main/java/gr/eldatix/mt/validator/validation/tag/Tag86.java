/*
 * Validates field 86 in options A, B, D and J and in an unlettered six-line free-text form, with
 * line formats from the annotation. The line check tests only the BIC of option A. The whole-field
 * check runs the shared option J rules with their flag set to true, and rule T77 for option D. The
 * other options get no whole-field check.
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
 * Field Tag 86 validator
 **/

@TagDefinition(name = "86", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
        @TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5),
        @TagSyntax(format = "6*65x", maxRowCount = 6) })
public class Tag86 extends AbstractTag {

    public Tag86(String messageTypeIn, String sequenceNameIn, boolean tagMandatoryIn) {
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
        if (tag.getName().matches("[0-9]{2}J")) {
            // The third argument is true here, where fields 83 to 85 and 87 to 89 pass false.
            for (String error : SwiftMsgCodes.optionJValidation(messageType, tag, true)) {
                errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
            }
        } else if (qualifier.equals("D")) {
            errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
        }
    }

}
