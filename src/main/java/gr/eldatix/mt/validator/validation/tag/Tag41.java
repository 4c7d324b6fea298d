package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

@TagDefinition(name = "41", formats = { @TagSyntax(qualifier = "A", format = "4!a2!a2!c[3!c]\n14x", minRowCount = 2, maxRowCount = 2),
		@TagSyntax(qualifier = "D", format = "4*35x\n14x", minRowCount = 2, maxRowCount = 5),
		@TagSyntax(qualifier = "F", format = "4!a2!a2!c[3!c]"),
		@TagSyntax(qualifier = "G", format = "4*35x", maxRowCount = 4) })
public class Tag41 extends AbstractTag
{
	// All seven message types share the same five codes.
	protected static final MessageCodeMap allowedCodes = MessageCodeMap.builder()
			.put("700", "BY ACCEPTANCE", "BY DEF PAYMENT", "BY MIXED PYMT",
					"BY NEGOTIATION", "BY PAYMENT")
			.put("705", "BY ACCEPTANCE", "BY DEF PAYMENT", "BY MIXED PYMT",
					"BY NEGOTIATION", "BY PAYMENT")
			.put("707", "BY ACCEPTANCE", "BY DEF PAYMENT", "BY MIXED PYMT",
					"BY NEGOTIATION", "BY PAYMENT")
			.put("710", "BY ACCEPTANCE", "BY DEF PAYMENT", "BY MIXED PYMT",
					"BY NEGOTIATION", "BY PAYMENT")
			.put("720", "BY ACCEPTANCE", "BY DEF PAYMENT", "BY MIXED PYMT",
					"BY NEGOTIATION", "BY PAYMENT")
			.put("740", "BY ACCEPTANCE", "BY DEF PAYMENT", "BY MIXED PYMT",
					"BY NEGOTIATION", "BY PAYMENT")
			.put("722", "BY ACCEPTANCE", "BY DEF PAYMENT", "BY MIXED PYMT",
					"BY NEGOTIATION", "BY PAYMENT").build();

	protected CodeList allowedCodesList;
	protected String lastLine41B;

	public Tag41(final String messageType, final String sequenceName,
			final boolean tagMandatory)
	{
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(final String qualifier,
			final String data, int lineNumber)
	{
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		// The list is looked up again for each line from messageType and kept in the field for
		// validateEntireTag.
		allowedCodesList = allowedCodes.get(messageType);
		if (qualifier.equals("A"))
		{
			if (lineNumber == 0)
			{
				final String error = SwiftMsgUtils.isBIC(data);
				// isBIC returns an empty string when the BIC is valid, so only a non-empty result
				// is a violation.
				if (!error.isEmpty())
				{
					violatedRules.add(error);
				}
			} else if (lineNumber == 1 && !allowedCodesList.contains(data))
			{
				violatedRules.add(FormattedSwiftErrorMsgs.T68
						.format(allowedCodesList.toString()));
			}

		}
		else if (qualifier.equals("F"))
		{
			violatedRules.add(SwiftMsgUtils.isBIC(data));
		}
		return violatedRules;
	}

	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence,
			final ValidationErrorList errorList, final Tag tag)
					throws InvalidActionAttemptedException
	{
		// The tag name includes the qualifier, so this check runs for 41D only. A tag with fewer
		// than two lines is reported before any line is read.
		if (tag.getName().equals("41D"))
		{
			// the last line of 41D must hold one of the allowed codes
			if (tag.getNumberOfDataLines() < 2 || !allowedCodesList.contains(
					tag.getDataLineAt(tag.getNumberOfDataLines() - 1)))
			{
				errorList.add(new ValidationError(tag.getName(),
						FormattedSwiftErrorMsgs.T68.format(allowedCodesList.toString()),
						sequenceName, repSeqOccurrence, null));

			}
		}
	}

}
