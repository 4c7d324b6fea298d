/*
 * Applies content rules of field 26 according to its option. Option C is split into delivery,
 * allocation and type codes, each checked against fixed lists. Options P and N have their currency
 * checked through the ISO 4217 helper. Options F and K are checked against code lists built per
 * call and keyed by message type. Option H is checked only for MT 516 and must contain one of the
 * collateral codes. Every validator appends to the list passed in by getListOfViolatedRules, and
 * options with no branch add nothing.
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
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "26", formats = {
		@TagSyntax(qualifier = "A", format = "16x[/4!x]"),
		@TagSyntax(qualifier = "B", format = "16x[/16x]"),
		@TagSyntax(qualifier = "C", format = "[3!a]/15x/5!a4!a[4x][//8x]"),
		@TagSyntax(qualifier = "D", format = "30*65x", maxRowCount = 30),
		@TagSyntax(qualifier = "T", format = "3!c"),
		@TagSyntax(qualifier = "E", format = "3n"),
		@TagSyntax(qualifier = "F", format = "9a"),
		@TagSyntax(qualifier = "H", format = "16x"),
		@TagSyntax(qualifier = "P", format = "3!a/4x"),
		@TagSyntax(qualifier = "N", format = "3!a/4x"),
		@TagSyntax(qualifier = "K", format = "4!c")
	}
)
public class Tag26 extends AbstractTag {
	
	// Keyed by message type 516 only. validateH reads it both by explicit "516" and by the
	// instance's message type.
	final static MessageCodeMap allowedCodes26H = MessageCodeMap.builder()
			.put(new MapCodeKey("516"), "CASHCOLL", "EXISTING", "LETTCOLL", "OTHECOLL", "SECUCOLL")
			.build();
	
	// Codes accepted in the optional leading three-letter subfield of 26C.
	List<String> allowedDeliveryDetails = Arrays.asList(new String[] { "CFR", "CIF", "CIP", "CPT", "DAF", "DDP", "DDU", "DEQ", "DES", "DTD", "EXW", "FAS", "FCA", "FOB", "LOC", "OTH" });
	List<String> allowedDAllocationCodes = Arrays.asList(new String[] { "ALLOC", "UNALL" });
	
	// Either this list or the coin list is accepted for the four-letter type subfield of 26C.
	List<String> allowedCommodityTypes = Arrays.asList(new String[] { "ALUM", "COPP", "GOLD", "IRID", "LEAD", "NICK", "OSMI", "OTHR", "PALL", "PLAT", "POIL", "RHOD", "RUTH", "SILV", "STEE", "TINA", "TITA", "ZINC" });
	List<String> allowedCointypes = Arrays.asList(new String[] { "AMEG", "ANUG", "BRIT", "COIN", "CORO", "DUCA", "FRFR", "GECU", "KRUG", "LBTY", "MAPL", "MEXP", "NBUF", "NOBL", "NSOV", "OSOV", "SAEG", "SECU", "STAT", "VREN" });
	
	public Tag26(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		// The branches are exclusive, and option H is handled only when the message type is 516 in
		// any letter case.
		if (qualifier.equals("C")) {
			validateC(violatedRules, data);
		} else if (Utilities.in(qualifier, "P", "N")) {
			validatePN(violatedRules, data);
		} else if (Utilities.in(qualifier, "F")) {
			validateF(violatedRules, data);
		} else if (messageType.equalsIgnoreCase("516") && qualifier.equals("H")) {
			validateH(violatedRules, data);
		} else if (qualifier.equals("K")) {
			validateK(violatedRules, data);
		}
		
		return violatedRules;
	}
	
	void validateC(NonEmptyStringList violatedRules, String data) {
		String deliveryDetails = null;
		String allocation = null;
		String type = null;
		
		// Groups: 1 optional three-letter delivery code, 2 up to 15 characters, 3 five-letter
		// allocation, 4 four-letter type, 5 optional up to four characters, 6 optional "//" plus
		// up to eight characters. For example, "FOB/LOT7/ALLOCGOLD" yields FOB, LOT7, ALLOC, GOLD.
		Pattern p = Pattern.compile("([A-Z]{3})?/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,15})/([A-Z]{5})([A-Z]{4})([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,4})?(//[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,8})?");
		Matcher m = p.matcher(data);
		if (m.find()) {
			deliveryDetails = m.group(1);
			m.group(2);
			allocation = m.group(3);
			type = m.group(4);
			m.group(5);
			m.group(6);
			
			// The delivery code is optional, so it is only checked when present. For example,
			// "XYZ" adds T35.
			if ((deliveryDetails != null) && (!allowedDeliveryDetails.contains(deliveryDetails))) {
				violatedRules.add(FormattedSwiftErrorMsgs.T35.format(Utilities.concat(", ", allowedDeliveryDetails)));
			}
			// The allocation must be ALLOC or UNALL. For example, "UNALLSILV" passes this check,
			// while "OTHERSILV" gives allocation OTHER and adds T03a.
			if ((allocation == null) || !allowedDAllocationCodes.contains(allocation)) {
				violatedRules.add(FormattedSwiftErrorMsgs.T03a.format(Utilities.concat(", ", allowedDAllocationCodes)));
			}
			// && binds tighter than ||, so a type is rejected only when it is in neither list.
			// GOLD passes as a commodity and KRUG passes as a coin.
			if ((type == null) || !allowedCommodityTypes.contains(type) && !allowedCointypes.contains(type)) {
				violatedRules.add(FormattedSwiftErrorMsgs.T04a.format(Utilities.concat(", ", allowedCommodityTypes), Utilities.concat(", ", allowedCointypes)));
			}
		}
	}
	
	void validatePN(NonEmptyStringList violatedRules, String data) {
		// Only the three-letter currency before the slash is inspected.
		final Pattern p = Pattern.compile("([A-Z]{3})/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,4})");
		final Matcher m = p.matcher(data);
		
		if (m.find()) {
			final String currency = m.group(1);
			
			// A null result means the currency was accepted.
			final ValidationError error = CurrencyISO4217.isCurrencyValid(currency, true);
			if (error != null) {
				violatedRules.add(error.getDescription());
			}
		}
	}
	
	void validateF(NonEmptyStringList violatedRules, String data) {
		// Built afresh on each call. The whole data is compared: NETCASH is valid for all four
		// types, PHYSICAL only for 600 and 601, PRINCIPAL only for 305 and 306.
		final MessageCodeMap allowedCodes = MessageCodeMap.builder()
				.put(new MapCodeKey("600"), "NETCASH", "PHYSICAL")
				.put(new MapCodeKey("601"), "NETCASH", "PHYSICAL")
				.put(new MapCodeKey("305"), "NETCASH", "PRINCIPAL")
				.put(new MapCodeKey("306"), "NETCASH", "PRINCIPAL")
				.build();
		
		final CodeList allowedCodesList = allowedCodes.get(new MapCodeKey(messageType));
		if (!allowedCodesList.contains(data)) {
			violatedRules.add(FormattedSwiftErrorMsgs.T60d.format(allowedCodesList.toString()));
		}
	}
	
	void validateH(NonEmptyStringList violatedRules, String data) {
		boolean codeFound = false;
		final CodeList codes = allowedCodes26H.getCodeList("516", null, null);
		
		// find takes the first run of up to 16 allowed characters. A listed code anywhere inside
		// that run counts, so "OLDCASHCOLL" passes because it contains CASHCOLL.
		final Matcher m = Pattern.compile("([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16})").matcher(data);
		if(m.find()) {
			for (String code : codes) {
				if (m.group(1).contains(code)) {
					codeFound = true;
				}
			}
			
			if (!codeFound) {
				// The list shown is keyed by the instance's message type, which is 516 whenever
				// this method is reached from getListOfViolatedRules.
				violatedRules.add(FormattedSwiftErrorMsgs.T58.format(allowedCodes26H.get(new MapCodeKey(messageType)).toString()));
			}
		}
	}
	
	void validateK(NonEmptyStringList violatedRules, String data) {
		// Built afresh on each call. All four message types share the same four codes.
		final MessageCodeMap allowedCodes = MessageCodeMap.builder()
				.put(new MapCodeKey("300"), "ISDA", "JOIN", "PTYA", "PTYB")
				.put(new MapCodeKey("304"), "ISDA", "JOIN", "PTYA", "PTYB")
				.put(new MapCodeKey("305"), "ISDA", "JOIN", "PTYA", "PTYB")
				.put(new MapCodeKey("306"), "ISDA", "JOIN", "PTYA", "PTYB")
				.build();
		
		final CodeList allowedCodesList = allowedCodes.get(new MapCodeKey(messageType));
		// The whole data must equal a code, so "ISDA" passes and "ISDAX" adds T36f.
		if (!allowedCodesList.contains(data)) {
			violatedRules.add(FormattedSwiftErrorMsgs.T36f.format(allowedCodesList.toString()));
		}
	}
}
