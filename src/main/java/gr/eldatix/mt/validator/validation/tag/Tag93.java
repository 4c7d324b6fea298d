package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validation rules for tag 93.
 */
@TagDefinition(
	name = "93",
	formats = {
		@TagSyntax(qualifier = "A", format = ":4!c/[8c]/4!c"),
		@TagSyntax(qualifier = "B", format = ":4!c/[8c]/4!c/[N]15d"),
		@TagSyntax(qualifier = "C", format = ":4!c//4!c/4!c/[N]15d"),
		@TagSyntax(qualifier = "E", format = ":4!c//4!c/4!c/[N]30d"),
		@TagSyntax(qualifier = "F", format = ":4!c/[8c]/4!c/[N]30d")
	}
)
public class Tag93 extends AbstractTag {

	// Allowed qualifier codes, keyed by message type, sequence and option. The first field (group
	// 1) of the data must appear in the list for the current key.
	static final MessageCodeMap allowedCodes = MessageCodeMap.builder()
		.put(new MapCodeKey("501", "B2", "B"), "FICL")
		.put(new MapCodeKey("508", "B",  "A"), "FROM", "TOBA")
		.build();

	// Allowed type codes, keyed the same way. They are checked only when the data carries no data
	// source scheme (group 2 absent).
	static final MessageCodeMap allowedTypeCodes = MessageCodeMap.builder()
		.put(new MapCodeKey("501", "B2", "B"), "FAMT", "UNIT")
		.put(new MapCodeKey("508", "B",  "A"),
			"AVAI", "AWAS", "BLCA", "BLOK", "BLOT", "BLOV", "BORR", "CLEN",
			"COLA", "COLI", "COLO", "DIRT", "DRAW", "ISSU", "LOAN", "LODE",
			"MARG", "NOMI", "OTHR", "PECA", "PEDA", "PLED", "QUAS", "REGO",
			"RSTR", "SPOS", "TRAN", "UNRG")
		.build();

	/**
	 * Creates a new instance of this tag.
	 * 
	 * @param messageType  The message type.
	 * @param sequenceName The sequence's name which the tag belongs to.
	 * @param tagMandatory Whether the tag is mandatory or not.
	 */
	public Tag93(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		
		// Start with a clean set of errors which are going to be returned
		NonEmptyStringList violatedRules = new NonEmptyStringList();

		// Stays null when the option is neither A nor B or the pattern does not match, so the
		// final check, when codes are listed for the key, runs against null.
		String code = null;

		// Get type code
		if (qualifier.equals("B")) {
			// Groups: 1 qualifier, 2 optional scheme of up to 8, 3 type code, 4 optional sign N, 5
			// amount of up to 15 digits/commas. E.g. ":FICL//UNIT/N0," gives FICL, null, UNIT, N,
			// "0,".
			Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{1,8})?/([A-Z0-9]{4})/(N)?([\\d,]{1,15})?").matcher(data);
			if (m.find()) {
				code = m.group(1);
				// With a data source scheme present, the type code is not checked against the
				// list.
				if (m.group(2) == null) {
					if (!allowedTypeCodes.get(new MapCodeKey(messageType, sequenceName, qualifier)).contains(m.group(3))) {
						violatedRules.add(PlainTextSwiftErrorMsgs.K93a + allowedTypeCodes.get(new MapCodeKey(messageType, sequenceName, qualifier)).toString());
					}
				}

				// Field 15d - Amount
				ValidationError error = CurrencyISO4217.isAmountValid(m.group(5), null);
				if (error != null) {
					violatedRules.add(error.getDescription());
				}

				// Field 15d - Amount
				if (m.group(4) != null && m.group(5).matches("[,0]{1,15}")) {
					// Code and amount inconsistency.
					violatedRules.add(PlainTextSwiftErrorMsgs.T14b);
				}
			}
		}
		// Option A carries no amount, so only the qualifier and type code are extracted.
		if (qualifier.equals("A")) {
			Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{1,8})?/([A-Z0-9]{4})").matcher(data);
			if (m.find()) {
				code = m.group(1);
				if (m.group(2) == null) {
					if (!allowedTypeCodes.get(new MapCodeKey(messageType, sequenceName, qualifier)).contains(m.group(3))) {
						violatedRules.add(PlainTextSwiftErrorMsgs.K93a + allowedTypeCodes.get(new MapCodeKey(messageType, sequenceName, qualifier)).toString());
					}
				}
			}
		}

		// Get allowed codes
		CodeList allowedCodesList = allowedCodes.get(new MapCodeKey(messageType, sequenceName, qualifier));
		if (allowedCodesList != null && !allowedCodesList.contains(code)) {
			// The message lists every code allowed for this message type, sequence and option.
			violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedCodesList.toString()));
		}

		return violatedRules;
	}
}
