/*
 * Checks field 51 by qualifier. For A, the BIC is checked line by line, and for D, the whole field
 * is handed to ValT77. Other qualifiers get no extra rules here.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesT;

@TagDefinition(name = "51", formats = {
    @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
    @TagSyntax(qualifier = "C", format = "/34x"),
    @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
    @TagSyntax(format = "4*35x", maxRowCount = 4)
})
public class Tag51 extends AbstractTag {

    public Tag51(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        if (qualifier.equals("A")) {
            if ((lineNumber == 0 && !data.startsWith("/")) || (lineNumber == 1)) {
                violatedRules.add(SwiftMsgUtils.isBIC(data));
            }
        }
        return violatedRules;
    }

    @Override
    protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
        // ValT77 receives the complete tag, and every error it returns is appended.
        if (qualifier.equals("D")) {
            errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
        }
    }

}
