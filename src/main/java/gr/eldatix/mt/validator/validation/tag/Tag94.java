/*
 * Validates the content of tag 94 for each format option. The tag's 4-character qualifier code is
 * pulled from the data, option-specific checks run on the place code, narrative, country code or
 * BIC, and the qualifier code is then checked against the list allowed for the message type,
 * sequence and option. Three static MessageCodeMap tables drive these checks. allowedCodes holds
 * qualifier codes keyed by message type, sequence and option. allowedPlaceCodes holds place codes
 * keyed the same way, and allowedPlaceCodesB holds option B place codes keyed by the qualifier
 * code instead of the option. Errors are collected in order into one list and returned together.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validation rules for tag 94.
 */
@TagDefinition(
	name = "94",
	formats = {
		@TagSyntax(qualifier = "A", format = "4!c"),
		@TagSyntax(qualifier = "B", format = ":4!c/[8c]/4!c[/30x]"),
		@TagSyntax(qualifier = "C", format = ":4!c//2!a"),
		@TagSyntax(qualifier = "D", format = ":4!c//[2!a]/35x"),
		@TagSyntax(qualifier = "F", format = ":4!c//4!c/4!a2!a2!c[3!c]"),
		@TagSyntax(qualifier = "G", format = ":4!c//2*35x"),
		@TagSyntax(qualifier = "L", format = ":4!c//18!c2!n")
	}
)
public class Tag94 extends AbstractTag {

	////////////////////////////////////////////
	//           Allowed codes data           //
	////////////////////////////////////////////
	
	// Holds types of allowed codes
	static final MessageCodeMap allowedCodes = MessageCodeMap.builder()
		.put(new MapCodeKey("300", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("303", "A", "A"), "FORX", "FXOP")
		.put(new MapCodeKey("304", "A", "A"), "AFWD", "ASET", "ANDF")
		.put(new MapCodeKey("305", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("306", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("320", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("321", "B", "C"), "COUN")
		.put(new MapCodeKey("330", "A", "A"), "AGNT", "BILA")
		.put(new MapCodeKey("340", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("341", "A", "A"), "AGNT", "BILA")
		.put(new MapCodeKey("350", "A", "A"), "AGNT", "BILA")
		.put(new MapCodeKey("360", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("361", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("362", "A", "A"), "AGNT", "BILA")
		.put(new MapCodeKey("364", "A", "A"), "AGNT", "BILA")
		.put(new MapCodeKey("365", "A", "A"), "AGNT", "BILA")
		.put(new MapCodeKey("500", "B1", "B"), "PLIS")
		.put(new MapCodeKey("500", "C1", "C"), "DOMI")
		.put(new MapCodeKey("500", "C1", "D"), "CITY", "LOCA")
		.put(new MapCodeKey("500", "C1", "G"), "ADDR", "EMAI")
		.put(new MapCodeKey("500", "C2", "C"), "BIRT", "NATO")
		.put(new MapCodeKey("501", "B1", "B"), "PLIS")
		.put(new MapCodeKey("501", "C1", "C"), "DOMI")
		.put(new MapCodeKey("501", "C1", "D"), "CITY", "LOCA")
		.put(new MapCodeKey("501", "C1", "G"), "ADDR", "EMAI")
		.put(new MapCodeKey("501", "C2"), "BIRT", "NATO")
		.put(new MapCodeKey("502", "B", "B"), "TRAD", "SAFE")
		.put(new MapCodeKey("502", "B", "L"), "TRAD", "SAFE")
		.put(new MapCodeKey("502", "B", "C"), "SAFE")
		.put(new MapCodeKey("502", "B", "F"), "SAFE")
		.put(new MapCodeKey("502", "B3", "B"), "PLUS")
		.put(new MapCodeKey("506", "D1", "B"), "PRIC", "RATS")
		.put(new MapCodeKey("508", "B", "B"), "SAFE")
		.put(new MapCodeKey("508", "B", "C"), "SAFE")
		.put(new MapCodeKey("508", "B", "F"), "SAFE")
		.put(new MapCodeKey("508", "B1", "B"), "PLIS")
		.put(new MapCodeKey("510", "B", "C"), "DOMI")
		.put(new MapCodeKey("510", "B", "D"), "CITY", "LOCA")
		.put(new MapCodeKey("510", "B", "G"), "ADDR", "EMAI")
		.put(new MapCodeKey("513", "B1", "B"), "TRAD")
		.put(new MapCodeKey("513", "B1", "L"), "TRAD")
		.put(new MapCodeKey("513", "C1", "B"), "PRIC")
		.put(new MapCodeKey("513", "C", "B"), "TRAD", "SAFE")
		.put(new MapCodeKey("513", "C", "C"), "SAFE")
		.put(new MapCodeKey("513", "C", "F"), "SAFE")
		.put(new MapCodeKey("513", "C", "L"), "TRAD", "SAFE")
		.put(new MapCodeKey("513", "C3", "B"), "PLIS")
		.put(new MapCodeKey("514", "B", "C"), "SAFE")
		.put(new MapCodeKey("514", "B", "F"), "SAFE")
		.put(new MapCodeKey("514", "B", "B"), "TRAD", "SAFE")
		.put(new MapCodeKey("514", "B", "L"), "TRAD", "SAFE")
		.put(new MapCodeKey("514", "B2", "B"), "PLIS")
		.put(new MapCodeKey("515", "B", "B"), "TRAD")
		.put(new MapCodeKey("515", "B", "L"), "TRAD")
		.put(new MapCodeKey("515", "C", "B"), "TRAD", "SAFE")
		.put(new MapCodeKey("515", "C", "L"), "TRAD", "SAFE")
		.put(new MapCodeKey("515", "C", "C"), "SAFE")
		.put(new MapCodeKey("515", "C", "F"), "SAFE")
		.put(new MapCodeKey("518", "B", "B"), "TRAD", "SAFE")
		.put(new MapCodeKey("518", "B", "L"), "TRAD", "SAFE")
		.put(new MapCodeKey("518", "B", "C"), "SAFE")
		.put(new MapCodeKey("518", "B", "F"), "SAFE")
		.put(new MapCodeKey("527", "B", "B"), "TRAD")
		.put(new MapCodeKey("527", "B", "L"), "TRAD")
		.put(new MapCodeKey("535", "B"), "SAFE")
		.put(new MapCodeKey("535", "B1b", "B"), "PRIC", "SAFE", "PLED", "PLIS")
		.put(new MapCodeKey("535", "B1b", "F"), "SAFE", "PLED")
		.put(new MapCodeKey("535", "B1b", "L"), "SAFE", "PLED")
		.put(new MapCodeKey("535", "B1b", "C"), "SAFE")
		.put(new MapCodeKey("536", "B"), "SAFE")
		.put(new MapCodeKey("536", "B1a2", "B"), "SAFE", "TRAD")
		.put(new MapCodeKey("536", "B1a2", "C"), "SAFE")
		.put(new MapCodeKey("536", "B1a2", "F"), "SAFE")
		.put(new MapCodeKey("536", "B1a2", "H"), "CLEA")
		.put(new MapCodeKey("536", "B1a2", "L"), "SAFE", "TRAD", "CLEA")
		.put(new MapCodeKey("537", "D1a1A1", "B"), "PRIC", "TRAD")
		.put(new MapCodeKey("537", "D1a1A1", "L"), "TRAD")
		.put(new MapCodeKey("548", "C1a1A1", "B"), "PRIC", "TRAD")
		.put(new MapCodeKey("548", "C1a1A1", "L"), "TRAD")
		.put(new MapCodeKey("558", "B", "B"), "TRAD")
		.put(new MapCodeKey("558", "B", "L"), "TRAD")
		.put(new MapCodeKey("569", "C1a", "B"), "TRAD")
		.put(new MapCodeKey("569", "C1a", "L"), "TRAD")
		.put(new MapCodeKey("600", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("601", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("620", "A", "A"), "AGNT", "BILA", "BROK")
		.put(new MapCodeKey("670", "A2", "C"), "SSIR")
		.build();

	// Holds types of allowed place codes
	static final MessageCodeMap allowedPlaceCodes = MessageCodeMap.builder()
		.put(new MapCodeKey("500", "B1", "B"), "EXCH", "OTCO")
		.put(new MapCodeKey("501", "B1", "B"), "EXCH", "OTCO")
		.put(new MapCodeKey("502", "B", "F"), "CUST", "ICSD", "NCSD", "SHHE")
		.put(new MapCodeKey("502", "B3", "B"), "EXCH", "OTCO")
		.put(new MapCodeKey("506", "D1", "B"), "FUND", "LMAR", "THEO", "VEND")
		.put(new MapCodeKey("508", "B", "B"), "SHHE")
		.put(new MapCodeKey("508", "B", "F"), "CUST", "ICSD", "NCSD", "SHHE")
		.put(new MapCodeKey("508", "B1", "B"), "EXCH", "OTCO")
		.put(new MapCodeKey("513", "B1", "B"), "EXCH", "OTCO", "PRIM", "SECM", "VARI")
		.put(new MapCodeKey("513", "C1", "B"), "FUND", "LMAR", "THEO", "VEND")
		.put(new MapCodeKey("513", "C", "F"), "CUST", "ICSD", "NCSD", "SHHE")
		.put(new MapCodeKey("514", "B", "F"), "CUST", "ICSD", "NCSD", "SHHE")
		.put(new MapCodeKey("515", "B", "B"), "EXCH", "OTCO", "PRIM", "SECM", "VARI")
		.put(new MapCodeKey("527", "B", "B"), "EXCH", "OTCO", "PRIM", "SECM", "VARI")
		.put(new MapCodeKey("558", "B", "B"), "EXCH", "OTCO", "PRIM", "SECM", "VARI")
		.put(new MapCodeKey("569", "C1a", "B"), "EXCH", "OTCO", "PRIM", "SECM", "VARI")
		.build();

	// Place codes for option B keyed by the qualifier code, used when no entry
	// exists for the option itself.
	static final MessageCodeMap allowedPlaceCodesB = MessageCodeMap.builder()
		.put(new MapCodeKey("502", "B", "TRAD"), "EXCH", "OTCO", "PRIM", "SECM")
		.put(new MapCodeKey("502", "B", "SAFE"), "SHHE")
		.put(new MapCodeKey("513", "C", "TRAD"), "EXCH", "OTCO", "PRIM", "SECM", "VARI")
		.put(new MapCodeKey("513", "C", "SAFE"), "SHHE")
		.put(new MapCodeKey("513", "C3", "PLIS"), "EXCH", "OTCO")
		.put(new MapCodeKey("514", "B", "TRAD"), "EXCH", "OTCO", "PRIM", "SECM", "VARI")
		.put(new MapCodeKey("514", "B", "SAFE"), "SHHE")
		.put(new MapCodeKey("514", "B2", "PLIS"), "EXCH", "OTCO")
		.build();

	/**
	 * Creates a new instance of this tag.
	 * 
	 * @param messageType  The message type.
	 * @param sequenceName The sequence's name which the tag belongs to.
	 * @param tagMandatory Whether the tag is mandatory or not.
	 */
	public Tag94(String messageType, String sequenceName, boolean tagMandatory) {
		// The message type and sequence name passed up are read back in getListOfViolatedRules as
		// the first two parts of every MapCodeKey, so the same option is judged by different code
		// lists per message and sequence.
		super(messageType, sequenceName, tagMandatory);
	}

	// The qualifier parameter holds the option letter (A, B, C, D, F, G or L) and picks the
	// branch; lineNumber is not read here.
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {

		// Start with a clean set of errors which are going to be returned
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		// Set only when the option's pattern matches, or always for option A; otherwise it stays
		// null and the final allowed-code check runs against null.
		String code = null;
		CodeList allowedCodeList = null;

		// Codes
		if (qualifier.equals("A")) {
			// Option A's format is a bare 4!c with no leading colon or slashes, so the whole data
			// is the code.
			code = data;
		} else if (qualifier.equals("B")) {
			// Groups are: 1 the qualifier, 2 the optional data source scheme, 3 the place code, 4
			// the slash plus narrative, 5 the narrative alone. For ":SAFE//SHHE/VAULT ONE", group
			// 1 is SAFE, group 2 is null, group 3 is SHHE, group 4 is "/VAULT ONE" and group 5 is
			// "VAULT ONE".
			Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{1,8})?/([A-Z0-9]{4})(/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,30}))?").matcher(data);
			// find() accepts a match that starts anywhere and may stop before the end of the data;
			// with no match the branch adds nothing and code stays null.
			if (m.find()) {

				code = m.group(1);
				
				// allowed place codes
				CodeList allowedPlaceCodeList = allowedPlaceCodes.get(new MapCodeKey(messageType, sequenceName, qualifier));
				// Example: message 502, sequence B has no entry for option B, so qualifier TRAD
				// falls back to EXCH, OTCO, PRIM and SECM. Message 508, sequence B has its own
				// option B entry (SHHE), so the fallback is not used.
				if (allowedPlaceCodeList == null) {
					// fall back to the place codes allowed for the qualifier code
					allowedPlaceCodeList = allowedPlaceCodesB.get(new MapCodeKey(messageType, sequenceName, code));
				}
				
				// Only validate when no data source scheme is present
				if (m.group(2) == null) {
					
					// When neither table has a list, any place code is accepted.
					if (allowedPlaceCodeList != null) {
						// Place code
						if (!allowedPlaceCodeList.contains(m.group(3))) {
							// The error text is built from the allowed list, so the reader sees
							// which place codes would pass.
							violatedRules.add(FormattedSwiftErrorMsgs.K94.format(allowedPlaceCodeList.toString()));
						}
					}
				}

				// Narrative
				if (m.group(5) != null) {
					// Group 4 is a slash followed by group 5, so it contains "//" when the
					// narrative starts with a slash or has a double slash inside. With the
					// endsWith test, "A//B", "/AB" and "AB/" are all rejected.
					if (m.group(5).startsWith("/") || m.group(5).endsWith("/") || m.group(4).contains("//")) {
						// One T26 entry is added no matter how many of the three slash conditions
						// hold.
						violatedRules.add(PlainTextSwiftErrorMsgs.T26);
					}
				}
			}
		} else if (qualifier.equals("C")) {
			// Group 2 takes everything after the double slash, trailing characters included, so a
			// value longer than two letters reaches the country check as is.
			Matcher m = Pattern.compile(":([A-Z0-9]{4})//(.*)").matcher(data);
			if (m.find()) {
				code = m.group(1);
				// Country code
				String country = m.group(2);
				// Example: ":DOMI//GR" passes "GR" to the ISO 3166 check; a failing value adds
				// T73.
				if (!CountryCodeISO3166.isCountryCodeValid(country)) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T73);
				}
			}
		} else if (qualifier.equals("F")) {
			// Group 2 is the place code and group 3 is the rest, checked as a BIC; there is no
			// optional data source scheme here because the format fixes the double slash.
			Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/(.*)").matcher(data);
			if (m.find()) {
				// The qualifier is captured before the place and BIC checks, so the final
				// allowed-code check still sees it when those checks fail.
				code = m.group(1);

				// allowed place codes
				CodeList allowedPlaceCodeList = allowedPlaceCodes.get(new MapCodeKey(messageType, sequenceName, qualifier));

				// Place code
				if (allowedPlaceCodeList != null && !allowedPlaceCodeList.contains(m.group(2))) {
					// Unlike option B, there is no fallback table here; with no list for the
					// option, the place code is not checked.
					violatedRules.add(FormattedSwiftErrorMsgs.K94.format(allowedPlaceCodeList.toString()));
				}

				// BIC
				String error = SwiftMsgUtils.isBIC(m.group(3));
				// SwiftMsgUtils.isBIC is read as returning an empty string for a valid BIC and
				// error text otherwise; that text is added as is.
				if (!error.isEmpty()) {
					violatedRules.add(error);
				}

			}
		} else if (qualifier.equals("D") || qualifier.equals("G")) {
			// Only the qualifier is extracted; the remaining content gets no further check here.
			Matcher m = Pattern.compile(":([A-Z0-9]{4})//").matcher(data);
			// Only the colon, the 4-character code and the double slash must match; the rest of
			// the data is ignored.
			if (m.find()) {
				code = m.group(1);
			}
		} else if (qualifier.equals("L")) {
			// The value must be 18 alphanumerics followed by 2 digits; if it does not match, code
			// stays null and the qualifier check below runs against null.
			Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{18}[0-9]{2})").matcher(data);
			if (m.find()) {
				// Only the qualifier is kept; the 20-character value gets no further check.
				code = m.group(1);
			}
		}

		// Get allowed codes
		if (!allowedCodes.get(new MapCodeKey(messageType, sequenceName, qualifier)).contains(code)) {
			// Utilities.in selects T89b for the message types listed and T36f for the rest, such
			// as the 300 and 600 series, so the same failure reads differently per message family.
			FormattedSwiftErrorMsgs msg = Utilities.in(messageType, "500", "501", "502", "506", "508", "510", "513", "670") ? FormattedSwiftErrorMsgs.T89b : FormattedSwiftErrorMsgs.T36f; 
			// The allowed codes are joined with commas for the message, for example
			// "AGNT,BILA,BROK" for message 300, sequence A, option A.
			violatedRules.add(msg.format(Utilities.concat(",", allowedCodes.get(new MapCodeKey(messageType, sequenceName, qualifier)))));
		}
		
		// The list holds the option checks' errors first, then the allowed-code error if there is
		// one.
		return violatedRules;
	}
}
