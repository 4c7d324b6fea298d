/*
 * Checks field 52 by qualifier. For A and G, BIC lines are checked one at a time, and for D, the
 * whole field is handed to ValT77. Qualifiers B and C get no extra rules here.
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

@TagDefinition(name = "52", formats = {
    @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
    @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
    @TagSyntax(qualifier = "C", format = "/34x"),
    @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
    @TagSyntax(qualifier = "G", format = "/34x\n4!a2!a2!c[3!c]", minRowCount = 2, maxRowCount = 2)
})
public class Tag52 extends AbstractTag {

    public Tag52(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        if (qualifier.equals("A")) {
            if ((lineNumber == 0 && !data.startsWith("/")) || (lineNumber == 1)) {
                violatedRules.add(SwiftMsgUtils.isBIC(data));
            }
        } else if (qualifier.equals("G")) {
            if (lineNumber == 1) {
                violatedRules.add(SwiftMsgUtils.isBIC(data));
            }
        }
        return violatedRules;
    }

    @Override
    protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
        // Only D is passed to ValT77, and all returned errors are appended.
        if (qualifier.equals("D")) {
            errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
        }
    }

}
