/*
 * Validates field 83 in options A, D, J and C, whose line formats the annotation declares. The
 * line check tests only the BIC line of option A. The whole-field check sends option J to the
 * shared option J rules and option D to rule T77. Options A and C get no whole-field check.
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
 * Field Tag 83 validator
 **/
@TagDefinition(name = "83", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
        @TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5),
        @TagSyntax(qualifier = "C", format = "/34x") })
public class Tag83 extends AbstractTag {

    public Tag83(String messageTypeIn, String sequenceNameIn, boolean tagMandatoryIn) {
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
        // String.matches must fit the whole name, so a name such as "83J" enters here; this branch
        // keys on the tag name, not on the qualifier argument.
        if (tag.getName().matches("[0-9]{2}J")) {
            for (String error : SwiftMsgCodes.optionJValidation(messageType, tag, false)) {
                errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
            }
        } else if (qualifier.equals("D")) {
            errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
        }
    }

}
