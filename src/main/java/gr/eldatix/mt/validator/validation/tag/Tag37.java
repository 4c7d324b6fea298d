/*
 * Checks the value of field 37 according to its qualifier letter. getListOfViolatedRules clears
 * the shared code and amount fields, then picks a branch by qualifier. The H, G/M/R/V and K
 * helpers put the amount part of the data into the amount field, and the qualifiers "", J, L, U
 * and P use the whole data as the amount. One amount check then runs on whatever ended up in that
 * field. Qualifiers A to F check their own amount inside validateABCDEF. Qualifier N matches no
 * branch, so it gets no check here.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "37", formats = { @TagSyntax(qualifier = "A", format = "12d[//6!n1!a3n][/16x]"),
		@TagSyntax(qualifier = "B", format = "12d[//6!n1!a3n][/16x]"),
		@TagSyntax(qualifier = "C", format = "12d[//6!n1!a3n][/16x]"),
		@TagSyntax(qualifier = "D", format = "12d[//6!n1!a3n][/16x]"),
		@TagSyntax(qualifier = "E", format = "12d[//6!n1!a3n][/16x]"),
		@TagSyntax(qualifier = "F", format = "12d[//6!n1!a3n][/16x]"),
		@TagSyntax(qualifier = "H", format = "1!a[N]12d"), @TagSyntax(qualifier = "G", format = "[N]12d"),
		@TagSyntax(qualifier = "J", format = "12d"), @TagSyntax(qualifier = "K", format = "3!a12d"),
		@TagSyntax(qualifier = "L", format = "12d"), @TagSyntax(qualifier = "M", format = "[N]12d"),
		@TagSyntax(qualifier = "N", format = "6*35x"), @TagSyntax(qualifier = "R", format = "[N]12d"),
		@TagSyntax(qualifier = "P", format = "12d"), @TagSyntax(qualifier = "U", format = "12d"),
		@TagSyntax(qualifier = "V", format = "[N]12d"), @TagSyntax(format = "12d") })
public class Tag37 extends AbstractTag
{
	// Both fields are overwritten on every call. code holds the leading C/D letter for qualifier
	// H. amount holds the text passed to the shared amount check at the end of
	// getListOfViolatedRules.
	String code = null;
	String amount = null;

	public Tag37(final String messageType, final String sequenceName,
			final boolean tagMandatory)
	{
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(final String qualifier,
			final String data, final int lineNumber)
	{
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		// Resetting first keeps a value left over from the previous call from being checked again
		// when the current branch sets nothing.
		code = null;
		amount = null;


		if (qualifier.equals("H"))
		{
			validateH(violatedRules, data);
		}
		else if (Utilities.in(qualifier, "", "J", "L", "U", "P"))
		{
			amount = data;
		}
		else if (Utilities.in(qualifier, "G", "M", "R", "V"))
		{
			validateGMR(violatedRules, data);
		}
		else if (Utilities.in(qualifier, "A", "B", "C", "D", "E", "F"))
		{
			validateABCDEF(data,violatedRules);
		}
		else if (Utilities.in(qualifier, "K"))
		{
			validateK(violatedRules, data);
		}

		// Stays null for qualifier N and for A to F, because validateABCDEF keeps its amount in a
		// local variable. It also stays null for K when the currency pattern does not match.
		if (amount != null)
		{
			final ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
			if (error != null)
			{
				violatedRules.add(error.getDescription());
			}
		}

		return violatedRules;
	}

	void validateABCDEF(String data, NonEmptyStringList violatedRules)
	{
		// Up to 12 digits and commas form the amount, and everything after them is group 2. For
		// example, "100,5//240131M3/FIXED" gives amount "100,5" and remainder "//240131M3/FIXED".
		Pattern p=Pattern.compile("^([\\d,]{1,12})(.*)");
		Matcher m=p.matcher(data);
		if(m.find()){
		final String amount=m.group(1);
		if (amount != null)
		{
			final ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
			if (error != null)
			{
				violatedRules.add(error.getDescription());
			}
		}
		if(!m.group(2).isEmpty()){
		String  information=null;
		if(m.group(2).startsWith("//")){
			String group2=m.group(2).replaceFirst("^//", "");
			 // After the leading "//" is stripped, "240131M3/FIXED" gives date "240131", period
			 // letter "M", count "3" and information "/FIXED".
			 Pattern p1=Pattern.compile("([0-9]{6})([A-Z]{1})([0-9]{1,3})(/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16})?");
			 Matcher m1=p1.matcher(group2);
			 if(m1.find()){
				 String date=m1.group(1);
				 if(date!=null&&!SwiftMsgUtils.isDateValid(date,new Year2MonthDayFormatter())){
					 violatedRules.add(FormattedSwiftErrorMsgs.T50g.format("End date"));
				 }
				 String period=m1.group(2);
				 // The period letter may only be D or M.
				 if(period!=null&&Utilities.notIn(period, "D","M")){
					 violatedRules.add(PlainTextSwiftErrorMsgs.T61a);
				 }
				 information=m1.group(4);
			 }else{
				 // When the text after "//" does not fit the pattern, information stays null, so
				 // the information check below is skipped.
				 violatedRules.add(FormattedSwiftErrorMsgs.SV78.format("12d[//6!n1!a3n][/16x]"));
			 }
		}else{
			// Without "//", the whole remainder, slash included, is treated as information. For
			// example, "/SEE72" is compared as "SEE72" below.
			information=m.group(2);
		}
		final List<String> allowedInformation=Arrays.asList("ADVANCE", "FIXED", "NEG", "SEE72");
		// The leading slash is removed before the value is looked up in the allowed words.
		if(information!=null&&!allowedInformation.contains(information.replaceFirst("^/",""))){
			violatedRules.add(FormattedSwiftErrorMsgs.SV112.format("Information",Utilities.concat(", ", allowedInformation) + " preceded by a slash."));
		}
		
		}
		}
		
	}

	void validateH(final NonEmptyStringList violatedRules, final String data)
	{
		
		// The first character is the code and the rest is provisionally the amount. For example,
		// "CN12,5" gives code "C" and amount "N12,5".
		code=data.replaceFirst("(.{1})(.*)", "$1");
		amount= data.replaceFirst("(.{1})(.*)", "$2");
		if (Utilities.notIn(code, "C", "D"))
		{
			violatedRules.add(PlainTextSwiftErrorMsgs.T51d);
		}
		
		// On a match, the amount is replaced by the digits alone with the optional N removed, so
		// "CN12,5" gives sign "N" and amount "12,5". Without a match, the raw remainder stays as
		// the amount.
		Pattern p=Pattern.compile("([A-Z]{1})(N)?([\\d,]{1,12})");
		Matcher m=p.matcher(data);
		if(m.find()){	
		final String sign=m.group(2);
		amount = m.group(3);
		// An N sign on an amount made only of zeros and commas, such as "N0,", is reported as T14.
		if (amount.matches("[,0]{1,15}") && sign != null)
		{
			violatedRules.add(PlainTextSwiftErrorMsgs.T14);
		}
		}
	}

	void validateGMR(final NonEmptyStringList violatedRules, final String data)
	{
		// (.*) can match anything, so find() always succeeds here. "N0," gives sign "N" and amount
		// "0,", which triggers T14.
		Pattern p=Pattern.compile("(N)?(.*)");
		Matcher m=p.matcher(data);
		if(m.find()){
		final String sign=m.group(1);
		amount = m.group(2);
		if (amount.matches("[,0]{1,15}") && sign != null)
		{
			violatedRules.add(PlainTextSwiftErrorMsgs.T14);
		}
		}
	}

	void validateK(final NonEmptyStringList violatedRules, final String data)
	{
		// The first three capital letters are taken as the currency, and "PCT" is accepted
		// alongside ISO codes through extraCode. For example, "PCT5," gives code "PCT" and amount
		// "5,". Without a match, amount stays null and no amount check runs.
		final Matcher m = Pattern.compile("([A-Z]{3})(.*)").matcher(data);
		Map<String,Integer> extraCode=new HashMap<>();
		extraCode.put("PCT", null);
		if (m.find())
		{
			final ValidationError error = CurrencyISO4217.isCurrencyValid(m.group(1), true, extraCode, PlainTextSwiftErrorMsgs.T52);
			if (error != null)
			{
				violatedRules.add(error.getDescription());
			}
			amount = m.group(2);
		}
	}
}
