/*
 * Checks field 39 for qualifiers B, P and M only. B must be one exact phrase, and M must be a
 * valid ISO 3166 country code. P is split into type, currency and amount by testPForAllowedTypes.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "39", formats = { @TagSyntax(qualifier = "A", format = "2n/2n"),
		@TagSyntax(qualifier = "B", format = "13x"),
		@TagSyntax(qualifier = "C", format = "4*35x", maxRowCount = 4),
		@TagSyntax(qualifier = "D", format = "12*65z", maxRowCount = 12),
		@TagSyntax(qualifier = "E", format = "12*65z", maxRowCount = 12),
		@TagSyntax(qualifier = "F", format = "12*65z", maxRowCount = 12),
		@TagSyntax(qualifier = "P", format = "4!c/3!a15d"),
		@TagSyntax(qualifier = "M", format = "2!a") })
public class Tag39 extends AbstractTag
{
	public Tag39(final String messageType, final String sequenceName,
			final boolean tagMandatory)
	{
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(
			final String qualifier, final String data, int lineNumber)
	{
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		if (qualifier.equals("B"))
		{
			// The comparison is exact and case-sensitive, so extra spaces or lower case fail.
			if (!data.equals("NOT EXCEEDING"))
			{
				violatedRules.add(FormattedSwiftErrorMsgs.T01.format("NOT EXCEEDING"));

			}
		}
		else if (qualifier.equals("P"))
		{
			// Only CURR, PNTS and PRCT are accepted as the type in 39P.
			testPForAllowedTypes(violatedRules, CodeList.asList("CURR", "PNTS","PRCT"), data);

		}
		else if(qualifier.equals("M"))
		{
			if(!CountryCodeISO3166.isCountryCodeValid(data))
			{
				violatedRules.add(PlainTextSwiftErrorMsgs.T73);
			}
		}
		return violatedRules;
	}

	protected void testPForAllowedTypes(
			final NonEmptyStringList violatedRules,
			final CodeList allowedTypes, final String data)
	{
		// "PRCT/EUR12,5" gives type "PRCT", currency "EUR" and amount "12,5". If the pattern is
		// not found, no rule is reported at all.
		final Matcher m = Pattern.compile("([A-Z0-9]{4})/([A-Z]{3})([\\d,]{1,15})").matcher(data);
		if (m.find())
		{
			final String type = m.group(1);
			final String currency = m.group(2);
			final String amount = m.group(3);

			if (type != null && !allowedTypes.contains(type))
			{
				violatedRules.add(FormattedSwiftErrorMsgs.T47g.format(allowedTypes.toString()));
			}
			// For CURR, the currency and amount are checked together and each returned error is
			// added. Other types have their currency and amount checked separately, with the
			// amount not tied to any currency.
			if(type.equals("CURR"))
			{
				for(final ValidationError error	: CurrencyISO4217.isCurrencyAmountValid(currency, amount, true)){
					violatedRules.add(error.getDescription());
				}
			} else {
				ValidationError error = CurrencyISO4217.isCurrencyValid(currency, true);
				if (error != null)
				{
					violatedRules.add(error.getDescription());
				}
				error = CurrencyISO4217.isAmountValid(amount, null);
				if (error != null)
				{
					violatedRules.add(error.getDescription());
				}
			}
		}
	}

}
