/*
 * Validates field 79 free text. Per line it adds no rules, so content checks depend only on the
 * declared syntax. For message types 199 and 299, a tag whose first line starts with /REJT/ or
 * /RETN/ is checked as a whole as a payment reject or return. Any resulting error's description is
 * added to the error list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.PaymentRejectReturn;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.List;

@TagDefinition(
        name = "79",
        formats = {
                @TagSyntax(qualifier = "Z", format = "35*50z", maxRowCount = 35),
                @TagSyntax(format = "35*50x", maxRowCount = 35)
        }
)
public class Tag79 extends AbstractTag {

    public Tag79(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }

    @Override
    protected void validate(List<Tag> sequence, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, String... expectedQualifiers) {
    	// Delegates unchanged to the inherited validation. That inherited step is where the
    	// per-line and whole-tag checks get triggered.
    	super.validate(sequence, sequenceName, repSeqOccurrence, errorList, expectedQualifiers);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        return EMPTY_VIOLATED_RULES_LIST;
    }

	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		if (Utilities.in(messageType, "199", "299")) {
			// Only the first line decides whether the reject/return rules apply. Text such as
			// "/REJT/" further down is ignored.
			if (tag.getDataLineAt(0).startsWith("/REJT/") || tag.getDataLineAt(0).startsWith("/RETN/")) {
				ValidationError error =
						PaymentRejectReturn.validateTagValueAsPaymentRejectReturn(tag);
				if (error != null) {
					// Only the description is added. The error's own tag, sequence and line
					// details are not kept in the list.
					errorList.add(error.getDescription());
				}
			}
		}
	}
}
