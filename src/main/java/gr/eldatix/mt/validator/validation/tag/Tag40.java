/*
 * Checks field 40 codes against static lookup tables. For qualifiers A, E, C and F, the code is
 * found by qualifier and the table of error messages picks the message. E and C may also carry a
 * narrative after a slash, which only OTHR permits. For qualifier B, each of the two lines is
 * checked on its own, with the line number used as the key, and message type 720 gets a narrower
 * list for the first line.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftErrorMsgs;

import java.util.Map;

@TagDefinition(name = "40", formats = { @TagSyntax(qualifier = "E", format = "30x[/35x]"),
		@TagSyntax(qualifier = "C", format = "4!a[/35x]"),
		@TagSyntax(qualifier = "D", format = "2!a"), @TagSyntax(qualifier = "F", format = "30x"),
		@TagSyntax(qualifier = "B", format = "24x\n24x", minRowCount = 2, maxRowCount = 2),
		@TagSyntax(format = "24x") })
public class Tag40 extends AbstractTag
{
	// Each of A, E, F and C has an entry here, which the first branch needs because it calls
	// contains on the looked-up list.
	private static final MessageCodeMap allowedCodes = MessageCodeMap.builder()
			.put("A", "IRREVOCABLE", "IRREVOCABLE TRANSFERABLE")
			.put("E", "EUCP LATEST VERSION", "EUCPURR LATEST VERSION", "OTHR",
					"UCP LATEST VERSION", "UCPURR LATEST VERSION")
			.put("F", "NOTURR", "URR LATEST VERSION")
			.put("C", "ISPR", "NONE", "OTHR", "UCPR", "URDG").build();
	// A and C report T60, while E and F report T59. Both are formatted with the allowed codes.
	private static final Map<String, FormattedSwiftErrorMsgs> errorForNotAllowedCode = MapBuilder.<String, FormattedSwiftErrorMsgs> create()
			.put("A", FormattedSwiftErrorMsgs.T60).put("E", FormattedSwiftErrorMsgs.T59)
			.put("F", FormattedSwiftErrorMsgs.T59).put("C", FormattedSwiftErrorMsgs.T60).build();

	// Only E and C allow a narrative, and only when the code is OTHR.
	private static final MessageCodeMap codesAllowedNarrative = MessageCodeMap.builder()
			.put("E", "OTHR").put("C", "OTHR").build();

	// Keys "0" and "1" are the first and second lines of 40B.
	private static final MessageCodeMap allowedCodesB = MessageCodeMap.builder()
			.put("0", "IRREVOCABLE", "IRREVOCABLE TRANSFERABLE", "IRREVOCABLE STANDBY",
					"IRREVOC TRANS STANDBY")
			.put("1", "ADDING OUR CONFIRMATION", "WITHOUT OUR CONFIRMATION").build();

	// For message type 720, the first line of 40B allows a smaller set.
	private static final MessageCodeMap allowedCodesB720 = MessageCodeMap.builder()
			.put("0", "IRREVOCABLE", "IRREVOC TRANS STANDBY")
			.put("1", "ADDING OUR CONFIRMATION", "WITHOUT OUR CONFIRMATION").build();
	private static final Map<String, SwiftErrorMsgs> errorCodesB = MapBuilder
			.<String, SwiftErrorMsgs> create().put("0", FormattedSwiftErrorMsgs.T64b)
			.put("1",
					PlainTextSwiftErrorMsgs.T66).build();

	public Tag40(final String messageType, final String sequenceName,
			final boolean tagMandatory)
	{
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(final String qualifier,
			final String data, int lineNumber)
	{
		final NonEmptyStringList violatedRules = new NonEmptyStringList();

		String code = null;
		String narrative = null;

		if (Utilities.in(qualifier, "A", "E", "C", "F"))
		{

			if (Utilities.in(qualifier, "E", "C"))
			{
				// "OTHR/SEE TEXT" gives code "OTHR" and narrative "SEE TEXT". Any text after a
				// second slash is not kept in the narrative.
				final String[] subFields = data.split("/");
				code = subFields[0];
				if (subFields.length > 1)
				{
					narrative = subFields[1];

				}
			} else {
				code = data;
			}


			CodeList allowedCodesList = allowedCodes.get(qualifier);
			if (!allowedCodesList.contains(code))
			{
				violatedRules.add(errorForNotAllowedCode.get(qualifier).format(Utilities.concat(", ", allowedCodesList)));
			}

			allowedCodesList = codesAllowedNarrative.get(qualifier);
			// Qualifiers A and F never set a narrative, so only E and C reach this test. For
			// example, "UCPR/TEXT" adds D81.
			if (narrative != null && allowedCodesList != null && !allowedCodesList.contains(code))
			{
				violatedRules.add(PlainTextSwiftErrorMsgs.D81);
			}
		}
		else if (Utilities.in(qualifier, "B"))
		{
			// The 0-based line number is turned into the "0"/"1" keys of the B tables.
			final String lineNumberToString = String.valueOf(lineNumber);
			// For 720, a code must be in the 720 list, and every code is also tested against the
			// general list.
			if ((messageType.equals("720")
					&& !allowedCodesB720.get(lineNumberToString).contains(data))
							|| !allowedCodesB.get(lineNumberToString).contains(data))
			{
				final SwiftErrorMsgs errorMsg = (errorCodesB.get(lineNumberToString));
				if (errorMsg instanceof FormattedSwiftErrorMsgs)
				{
					violatedRules.add(((FormattedSwiftErrorMsgs)errorMsg).format(Utilities.concat(", ", allowedCodesB.get(lineNumberToString))));
				}
				else
				{
					violatedRules.add((PlainTextSwiftErrorMsgs)errorMsg);
				}
			}
		}

		return violatedRules;
	}

}
