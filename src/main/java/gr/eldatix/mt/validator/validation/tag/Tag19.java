/*
 * Checks the contents of a tag 19 field against rules that go beyond its format, and returns the
 * messages for any rules it breaks. Qualifiers A and B are parsed into an inner code, an optional
 * N sign, a currency and an amount. The code must appear in a table looked up by message type,
 * sequence name and qualifier, the currency and amount must be valid, and a negative sign cannot
 * go with a zero amount. Qualifier C only rejects a negative zero amount. Any other qualifier is
 * checked for a valid amount, and only in message type 559.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class representing the Tag 19.
 * 
 *
 */
@TagDefinition(name = "19", formats = { @TagSyntax(qualifier = "A", format = ":4!c//[N]3!a15d"), @TagSyntax(qualifier = "B", format = ":4!c//3!a15d"), @TagSyntax(qualifier = "C", format = "[N]15d"), @TagSyntax(qualifier = "Y", format = "15d"), @TagSyntax(qualifier = "Z", format = "15d"), @TagSyntax(format = "17d") })
public class Tag19 extends AbstractTag {

	/**
	 * The constructor.
	 * 
	 * @param messageType The Message Type field, mandatory.
	 * @param sequenceName The name of the sequence this tag belongs to (if any).
	 * @param tagMandatory Optional element true if tag is mandatory false otherwise.
	 */
	public Tag19(final String messageType, final String sequenceName, final boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	protected NonEmptyStringList getListOfViolatedRules(final String qualifier, final String data, final int lineNumber) {
		// Collects the error messages; an empty list is returned when no rule is broken.
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		if (Utilities.in(qualifier, "B", "A")) {
			/*
			 * Allowed inner qualifiers keyed by message type, sequence name and tag qualifier.
			 */
			final MessageCodeMap allowedInnerQualifiers = MessageCodeMap.builder()
					.put(new MapCodeKey("370", "B", "A"), "NETT")
					.put(new MapCodeKey("380", "B", "B"), "ORDR")
					.put(new MapCodeKey("381", "B", "B"), "BUYE", "SELL")
					.put(new MapCodeKey("307", "B3", "B"), "BUYE", "SELL")
					.put(new MapCodeKey("307", "C", "B"), "GALO")
					.put(new MapCodeKey("307", "D", "B"), "ANTO")
					.put(new MapCodeKey("502", "B", "A"), "ORDR", "CANC")
					.put(new MapCodeKey("502", "C3", "A"), "EXEC", "CHAR", "LOCO", "COUN", "DEAL", "ISDI", "LEVY", "LOCL", "REGF", "SHIP", "SPCN", "STAM", "STEX", "TRAN", "TRAX", "VATA", "WITH", "OTHR", "COAX", "RESU", "OCMT")
					.put(new MapCodeKey("502", "E", "A"), "FORF", "TRTE", "REPP", "ACRU", "DEAL", "TAPC")
					.put(new MapCodeKey("503", "B", "B"), "CCAL", "COVA", "CRET", "PTYB", "TCRL", "TEXA")
					.put(new MapCodeKey("503", "B1", "B"), "THRS", "THRU", "PRHA", "AEXP", "CORE", "RADD", "NRAD", "MITR", "ROUN")
					.put(new MapCodeKey("503", "C2", "B"), "DEPO")
					.put(new MapCodeKey("503", "C3", "B"), "GUAR", "LOCR")
					.put(new MapCodeKey("504", "B", "B"), "COVA", "CCAL", "CRET", "TEXA", "TCRL", "PTYB")
					.put(new MapCodeKey("504", "B1", "B"), "THRS", "THRU", "PRHA", "AEXP", "CORE", "RADD", "NRAD", "MITR", "ROUN")
					.put(new MapCodeKey("504", "C2", "B"), "DEPO")
					.put(new MapCodeKey("504", "C3", "B"), "GUAR", "LOCR")
					.put(new MapCodeKey("504", "B2", "B"), "DEPO")
					.put(new MapCodeKey("505", "B3", "B"), "GUAR", "LOCR")
					.put(new MapCodeKey("506", "B", "B"), "COVA", "TEXA", "TCRL", "PTYB")
					.put(new MapCodeKey("506", "B1", "B"), "THRS", "THRU", "PRHA", "AEXP", "CORE", "RADD", "NRAD", "MITR", "ROUN", "PRCV", "PEVA", "TPIN", "TPOU", "TACR", "TCHA")
					.put(new MapCodeKey("506", "C", "A"), "DEAL", "RECA", "MKTV", "ACRU", "CHAR")
					.put(new MapCodeKey("506", "C1", "B"), "EXPO")
					.put(new MapCodeKey("506", "C2", "B"), "CCAM", "INIM", "CONM", "INDA")
					.put(new MapCodeKey("506", "C3", "B"), "OPCA", "REPA")
					.put(new MapCodeKey("506", "D", "B"), "COLL", "RECA", "MKTV", "ACRU", "CHAR")
					.put(new MapCodeKey("506", "D1", "B"), "MRKT")
					.put(new MapCodeKey("506", "D2", "B"), "DEPO")
					.put(new MapCodeKey("506", "D3", "B"), "GUAR", "LOCR")
					.put(new MapCodeKey("506", "E", "A"), "TEXP", "TCOP")
					.put(new MapCodeKey("508", "B", "A"), "COMT")
					.put(new MapCodeKey("509", "B", "A"), "AFCA", "CANC", "ORDR", "PREX", "REMA", "REPL")
					.put(new MapCodeKey("513", "C", "A"), "SETT")
					.put(new MapCodeKey("513", "D3", "A"), "ACRU", "EXEC", "CHAR", "LOCO", "COUN", "DEAL", "ISDI", "LEVY", "LOCL", "MACO", "MARG", "REGF", "SETT", "SHIP", "SPCN", "STAM", "STEX", "TRAN", "TRAX", "VATA", "WITH", "OTHR", "RSCH", "RESU", "OCMT")
					.put(new MapCodeKey("513", "F", "A"), "FORF", "TRTE", "REPP", "ACRU", "DEAL", "TAPC")
					.put(new MapCodeKey("514", "B", "A"), "SETT", "SEBL")
					.put(new MapCodeKey("514", "C3", "A"), "ACRU", "EXEC", "CHAR", "LOCO", "COUN", "DEAL", "ISDI", "LEVY", "LOCL", "MACO", "MARG", "REGF", "SETT", "SHIP", "SPCN", "STAM", "STEX", "TRAN", "TRAX", "VATA", "WITH", "OTHR", "COAX", "ACCA", "ANTO", "RSCH", "RESU", "OCMT")
					.put(new MapCodeKey("514", "E", "A"), "FORF", "TRTE", "REPP", "ACRU", "DEAL", "TAPC")
					.put(new MapCodeKey("527", "B", "A"), "ACRU", "TRAA", "TRTE", "VASO")
					.put(new MapCodeKey("527", "B1", "A"), "SPIA")
					.put(new MapCodeKey("530", "C", "A"), "BCAM")
					.put(new MapCodeKey("537", "B2b", "A"), "PSTA", "OCMT")
					.put(new MapCodeKey("537", "C2", "A"), "PSTA", "OCMT")
					.put(new MapCodeKey("537", "D1", "A"), "AGDE", "AGCR", "GBNT")
					.put(new MapCodeKey("537", "D1a", "A"), "AGNT")
					.put(new MapCodeKey("537", "D1a1", "A"), "AMCO")
					.put(new MapCodeKey("537", "D1a1A", "A"), "SECU", "CASH")
					.put(new MapCodeKey("537", "D1a1B1", "A"), "PSTA", "RSTT")
					.put(new MapCodeKey("548", "C1a", "A"), "AGNT")
					.put(new MapCodeKey("548", "C1a1", "A"), "AMCO")
					.put(new MapCodeKey("548", "C1a1A", "A"), "SECU", "CASH")
					.put(new MapCodeKey("548", "C1a1B1", "A"), "PSTA", "RSTT")
					.put(new MapCodeKey("558", "B1", "A"), "SPIA")
					.build();
			// The key combines this tag's message type and sequence name with the qualifier. For
			// example, 381/B/B allows only BUYE and SELL. A combination with no entry gives a list
			// that the null check below treats as no restriction on the inner code.
			final CodeList allowedInnerQualifiersList = allowedInnerQualifiers.get(new MapCodeKey(this.messageType, this.sequenceName, qualifier));
			// The groups are 1 for the four-character code, 2 for the optional N sign, 3 for the
			// currency and amount together, and 4 for the amount alone. For ":NETT//NEUR0," they
			// are NETT, N, EUR0, and 0,.
			final Matcher m = Pattern.compile("^:([A-Z0-9]{4})//(N?)([A-Z]{3}([\\d,]{1,15}))").matcher(data);
			// If the data does not fit this shape, none of the A/B checks are run.
			if (m.find()) {
				// For 381/B/B with data ":ORDR//EUR10,", ORDR is not in [BUYE, SELL], so an error
				// naming the allowed list is added.
				if (allowedInnerQualifiersList != null && !allowedInnerQualifiersList.contains(m.group(1))) {
					violatedRules.add(FormattedSwiftErrorMsgs.T89.format(allowedInnerQualifiersList.toString()));
				}
				// Group 3 is passed so the currency and amount are checked together, and each
				// error found adds its own message.
				for (final ValidationError error : CurrencyISO4217.isCurrencyAmountValid(m.group(3), true)) {
					violatedRules.add(error.getDescription());
				}
				// the sign group always matches, so an absent sign is an empty string
				if (!m.group(2).isEmpty() && m.group(4).matches("[,0]{1,15}")) {
					// Reached when the sign is present and the amount is only commas and zeros.
					// For example, ":NETT//NEUR0," adds this error, while ":NETT//EUR0," does not.
					violatedRules.add(PlainTextSwiftErrorMsgs.T14d);
				}
			}
		} else if (qualifier.equals("C")) {
			// Here the sign group is written as (N)?, so unlike the A/B pattern it returns null
			// rather than an empty string when the sign is missing.
			final Matcher m = Pattern.compile("^(N)?([\\d,]{1,15})").matcher(data);
			// "N0,00" fails this check because the sign is present and the amount is all zeros,
			// while "0,00" and "N1,5" pass.
			if (m.find() && m.group(1) != null && m.group(2).matches("[,0]{1,15}")) {
				violatedRules.add(PlainTextSwiftErrorMsgs.T14g);
			}
		} else if (this.messageType.equalsIgnoreCase("559")) {
			// Covers every other qualifier, but only in message type 559. In all other message
			// types these qualifiers get no further check.
			final ValidationError error = CurrencyISO4217.isAmountValid(data, null);
			if (error != null) {
				violatedRules.add(error.getDescription());
			}
		}
		// Only A and B can add more than one message; C and the 559 branch add at most one each.
		return violatedRules;
	}
}
