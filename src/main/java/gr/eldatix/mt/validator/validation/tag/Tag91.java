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
 * Validates field 91. Option A gets a per-line BIC check, while options J and D get whole-tag
 * rules.
 */
@TagDefinition(name = "91", formats = {
    @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2),
    @TagSyntax(qualifier = "B", format = "[/1!a][/34x]\n[35x]", maxRowCount = 2),
    @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5),
    @TagSyntax(qualifier = "J", format = "5*40x", maxRowCount = 5)
})
public class Tag91 extends AbstractTag
{

    public Tag91(String messageType, String sequenceName, boolean tagMandatory)
    {
        super(messageType, sequenceName, tagMandatory);
    }

    /**
     * Gets the list of violated rules of the tag.
     * 
     * @param qualifier Tag's qualifier
     * @param data Tag's content
     * @param lineNumber Line where the tag was found
     *
     * @return List of all the messages codes that describe the violations
     *          that were found. This list must not be {@code null} but may be empty
     *          which signifies that no error was found.
     */
    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber)
    {
        NonEmptyStringList violatedRules = new NonEmptyStringList();

        // Only option A has a per-line rule. The other options return an empty list here.
        if (qualifier.equals("A"))
            // A first line starting with "/" holds an account, so the BIC is on the next line; otherwise the first line is the BIC
            if ((lineNumber == 0 && !data.startsWith("/")) || lineNumber == 1)
            {
                violatedRules.add(SwiftMsgUtils.isBIC(data));
            }
        return violatedRules;
    }

    /**
     * Validates the entire tag against any errors.
     * 
     * @param qualifier Tag's qualifier
     * @param sequenceName Tag's swift sequence
     * @param repSeqOccurrence Tag's occurrence number of repetition sequence
     * @param errorList Pointer to List where errors are added
     * @param tag Tag to validate
     * @throws InvalidActionAttemptedException
     */
    @Override
    protected void validateEntireTag(String qualifier, String sequenceName,
            Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag)
            throws InvalidActionAttemptedException
    {
        // Option J is recognised by the full tag name, such as "91J", rather than by the
        // qualifier. Qualifiers other than J and D get no whole-tag check.
        if (tag.getName().matches("[0-9]{2}J"))
        {
            // Each code becomes an error tied to the tag, its sequence and repetition occurrence,
            // with no line because it concerns the whole tag.
            for (String error : SwiftMsgCodes.optionJValidation(messageType, tag, false))
                errorList.add(new ValidationError(tag.getName(), error, sequenceName, repSeqOccurrence, null));
        }
        else if (qualifier.equals("D"))
            errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
    }
}
