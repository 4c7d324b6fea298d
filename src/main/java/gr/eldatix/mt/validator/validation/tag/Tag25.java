/*
 * Applies the content rules of field 25 that go beyond the declared syntax. For option D it splits
 * the data into an inner qualifier, an optional data source scheme and a status code. It checks
 * the inner qualifier against a list chosen by message type and sequence. It then checks the
 * status code against a list chosen by that inner qualifier. Option G must equal one of the codes
 * listed for the message type, and other options add no rules here.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(
	name = "25",
	formats = {
		@TagSyntax(qualifier = "A", format = "/34x"),
		@TagSyntax(qualifier = "D", format = ":4!c/[8c]/4!c"),
		@TagSyntax(qualifier = "F", format = "5!c"),
		@TagSyntax(qualifier = "G", format = "4!c"),
		@TagSyntax(qualifier = "P", format = "35x\n4!a2!a2!c[3!c]", minRowCount = 2, maxRowCount = 2),
		@TagSyntax(format = "35x")
	}
)
public class Tag25 extends AbstractTag {
	
	// Lists codes for option G; only message type 719 is listed, and its only code is ACCP.
	MessageCodeMap allowedCodesG = MessageCodeMap.builder()
			.put(new MapCodeKey("719",null,"G"), "ACCP")
			.build();
	
	// Inner qualifiers allowed after the leading colon of 25D, keyed by message type, sequence
	// name and the tag option "D".
	MessageCodeMap allowedInnerQualifiers = MessageCodeMap.builder()
			.put(new MapCodeKey("506","D","D"), "SETT")
			.put(new MapCodeKey("507","A","D"), "REST", "IPRC", "CPRC")
			.put(new MapCodeKey("507","B","D"), "COLL")
			.put(new MapCodeKey("509","A2","D"), "CPRC", "IPRC", "MTCH", "AFFM", "RPRC")
			.put(new MapCodeKey("510","A2","D"), "CPRC", "IPRC", "RERC")
			.put(new MapCodeKey("537","D1a1","D"), "PNST")
			.put(new MapCodeKey("537","D1a1B1a","D"), "MTCH", "SETT")
			.put(new MapCodeKey("548","C1a1","D"), "PNST")
			.put(new MapCodeKey("548","C1a1B1a","D"), "MTCH", "SETT")
			.build();
	
	// Status codes keyed by message type, sequence name and the inner qualifier found in 25D, not
	// the tag option. For example, 509 in sequence A2 with inner qualifier MTCH allows only MACH
	// or NMAT.
	MessageCodeMap allowedStatusCodes = MessageCodeMap.builder()
			.put(new MapCodeKey("506","D","SETT"), "PEND", "SETT")
			.put(new MapCodeKey("507","A","REST"), "ACCP", "ACCT", "REJT", "SUBR")
			.put(new MapCodeKey("507","A","IPRC"), "PACK", "REJT")
			.put(new MapCodeKey("507","B","COLL"), "ACCT", "REJT")
			.put(new MapCodeKey("509","A2","CPRC"), "CAND", "CANP", "DEND", "EXCH", "INTE", "PACK", "PARF", "REJT", "REPR")
			.put(new MapCodeKey("509","A2","IPRC"), "CAN1", "CAN2", "CAN3", "CAND", "CANO", "COSE", "DONE", "DONF", "EXCH", "EXSE", "FORC", "INTE", "NOTC", "OPOD", "OVER", "PACK", "PAFI", "PART", "PPRE", "REJT", "REPR", "SESE", "SUSP", "UNDE")
			.put(new MapCodeKey("509","A2","MTCH"), "MACH", "NMAT")
			.put(new MapCodeKey("509","A2","AFFM"), "AFFI", "NAFI")
			.put(new MapCodeKey("509","A2","RPRC"), "DEND", "EXCH", "INTE", "PACK", "PART", "PEND", "REJT", "REPL", "REPR")
			.put(new MapCodeKey("510","A2","CPRC"), "CAND", "CANP", "DEND", "PACK", "REJT")
			.put(new MapCodeKey("510","A2","IPRC"), "CAND", "CANP", "NOTC", "PACK", "REJT")
			.put(new MapCodeKey("510","A2","RERC"), "PACK", "REJT")
			.put(new MapCodeKey("537","D1a1","PNST"), "ACTV", "NCOM", "REMO")
			.put(new MapCodeKey("537","D1a1B1a","MTCH"), "MACH", "NMAT")
			.put(new MapCodeKey("537","D1a1B1a","SETT"), "PEND", "PENF")
			.put(new MapCodeKey("548","C1a1","PNST"), "ACTV", "NCOM", "REMO")
			.put(new MapCodeKey("548","C1a1B1a","MTCH"), "MACH", "NMAT")
			.put(new MapCodeKey("548","C1a1B1a","SETT"), "PEND", "PENF")
			.build();
	
	public Tag25(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		if(qualifier.equals("D")) {
			// Uses find rather than matches, so the first fitting part of the data is used. If
			// nothing fits, no content rule is reported. For example, ":MTCH//MACH" gives group 1
			// MTCH, no group 2 and group 3 MACH.
			Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{1,8})?/([A-Z0-9]{4})").matcher(data);
			if(m.find()) {
				// The list is looked up from the instance's message type and sequence, so the same
				// inner qualifier can be valid in one sequence and rejected in another.
				final CodeList allowedInnerQualifiersList = allowedInnerQualifiers.get(new MapCodeKey(messageType, sequenceName, qualifier));
				if(!allowedInnerQualifiersList.contains(m.group(1)))  {
					violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiersList.toString()));
				}
				
				// Status codes are only checked when no data source scheme is given
				final CodeList allowedStatusCodesList = allowedStatusCodes.get(new MapCodeKey(messageType, sequenceName, m.group(1)));
				// A null list means the inner qualifier has no status restriction. For example,
				// ":IPRC//PACK" under 509/A2 passes, ":IPRC//DONE" passes, and ":IPRC/XYZ/ABCD"
				// skips the check because group 2 is present.
				if(m.group(2) == null && allowedStatusCodesList != null && !allowedStatusCodesList.contains(m.group(3))) {
					violatedRules.add(FormattedSwiftErrorMsgs.K22c.format(allowedStatusCodesList.toString()));
				}
			}
		} else if(qualifier.equals("G")) {
			// The key uses the tag option "G", matching the single entry built above.
			final CodeList allowedCodes = allowedCodesG.get(new MapCodeKey(messageType, sequenceName, qualifier));
			// Compares the whole data string, so "ACCP" passes and "ACCT" or " ACCP" produces
			// SV111.
			if (!allowedCodes.contains(data)) {
				violatedRules.add(FormattedSwiftErrorMsgs.SV111.format(allowedCodes.toString()));
			}
		} 
		
		// Holds one message per broken rule, or none.
		return violatedRules;
	}
	
}
