/*
 * Checks the period letters in field 38 for qualifiers J, E, G and H. Qualifiers A and D get no
 * rule here. Each branch pulls a letter out of the data and compares it with a fixed set. A letter
 * that falls outside the set adds one message to the returned list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "38", formats = { @TagSyntax(qualifier = "A", format = "3n"),
		@TagSyntax(qualifier = "D", format = "4n"),
		@TagSyntax(qualifier = "E", format = "2n1!a"),
		@TagSyntax(qualifier = "G", format = "2n1!a/2n1!a"),
		@TagSyntax(qualifier = "H", format = "2n1!a/2n1!a"),
		@TagSyntax(qualifier = "J", format = "1!a3!n")
		})
public class Tag38 extends AbstractTag
{
	public Tag38(final String messageType, final String sequenceName,
			final boolean tagMandatory)
	{
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(
			final String qualifier, final String data, int lineNumber)
	{

		final NonEmptyStringList violatedRules = new NonEmptyStringList();

		if (Utilities.in(qualifier, "J"))
		{
			// replaceFirst keeps only the first capital letter, so "M123" becomes "M". Data
			// without any capital letter is left unchanged and will normally fail the M/D test.
			if(!Utilities.in(data.replaceFirst("([A-Z])(.*)", "$1"), "M","D")){
				violatedRules.add(PlainTextSwiftErrorMsgs.T61);
			}
		}
		else if (Utilities.in(qualifier, "E"))
		{
			validateE(violatedRules, data);
		}
		else if (Utilities.in(qualifier, "G", "H"))
		{
			validateGH(violatedRules, data);
		}
		return violatedRules;
	}
	void validateGH(final NonEmptyStringList violatedRules,final String data)
	{
		// "3M/1Y" gives from-period "M" and to-period "Y". If either letter is outside D, M, O, W,
		// Y, a single combined message is added. Data that does not match adds nothing.
		final Matcher m = Pattern.compile("([0-9]{1,2})([A-Z]{1})/([0-9]{1,2})([A-Z]{1})").matcher(data);
		if (m.find())
		{
			final String periodFrom=m.group(2);
			final String periodTo=m.group(4);
			if (Utilities.notIn(periodFrom,"D","M","O","W","Y")||Utilities.notIn(periodTo,"D","M","O","W","Y"))
			{
				violatedRules.add(FormattedSwiftErrorMsgs.T48.format("Period From and To",
						"D, M, O, W, Y"));
			}
		}
			
	}
	void validateE(final NonEmptyStringList violatedRules,final String data)
	{
		// "12W" gives period "W". When the pattern is not found, no message is added.
		final Matcher m = Pattern.compile("([0-9]{1,2})([A-Z]{1})").matcher(data);
		if (m.find())
		{
			final String period=m.group(2);
			if (Utilities.notIn(period, "D","M","O","W","Y"))
			{
				violatedRules.add(FormattedSwiftErrorMsgs.T48.format("Period",
						"D, M, O, W, Y"));
			}
		}
	}
}
