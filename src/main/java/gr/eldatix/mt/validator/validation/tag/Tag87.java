/*
 * Validates field 87 in options A, B, D and J, whose line formats the annotation declares.
 * Per-line checks test only the BIC of option A. The whole-field check then applies the shared
 * option J rules to option J and rule T77 to option D, and adds nothing for A or B.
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
 * Field Tag 87 validator
 **/

@TagDefinition(name = "87", formats = {
        @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
        @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
        @TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5) })
public class Tag87 extends AbstractTag {

    public Tag87(String messageTypeIn, String sequenceNameIn, boolean tagMandatoryIn) {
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
        // The whole name must match, so "87J" takes this branch; the qualifier argument is not
        // consulted here.
        if (tag.getName().matches("[0-9]{2}J")) {
            for (String error : SwiftMsgCodes.optionJValidation(messageType, tag, false)) {
                // Each option J message becomes one error tied to the tag name, sequence name and
                // occurrence, with the last argument null.
                errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
            }
        } else if (qualifier.equals("D")) {
            errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
        }
    }

}
