/*
 * Checks option-specific rules for field 70 values, one data line at a time. The annotation gives
 * the syntax for each letter option. The per-line method builds a table keyed by message type,
 * sequence name and option, and looks up the current combination in it. When the combination is
 * listed, only the first line is checked: the four-character code after its leading colon must be
 * one of the listed codes. In every other case it returns an empty list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;

/**
 * Options C, D, E and G limit the row count in line with their repeat factor, F and H have no row
 * limit, and the entry with no qualifier covers the plain field with up to four rows.
 */
@TagDefinition(name = "70", formats = {
	@TagSyntax(qualifier = "C", format = ":4!c//4*35x", maxRowCount = 4),
	@TagSyntax(qualifier = "D", format = ":4!c//6*35x", maxRowCount = 6),
	@TagSyntax(qualifier = "E", format = ":4!c//10*35x", maxRowCount = 10),
	@TagSyntax(qualifier = "F", format = ":4!c//8000z"),
	@TagSyntax(qualifier = "G", format = ":4!c//10*35x", maxRowCount = 10),
	@TagSyntax(qualifier = "H", format = ":4!c//2500z"),
	@TagSyntax(format = "4*35x", maxRowCount = 4),
})
public class Tag70 extends AbstractTag {

    public Tag70(String messageType, String sequenceName, boolean tagMandatory) {
	super(messageType, sequenceName, tagMandatory);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
	NonEmptyStringList violatedRules = new NonEmptyStringList();
	
	// The table is rebuilt on every call. A key with several codes, such as 500/C1/C, accepts any
	// one of them. A combination that is not listed gives no list, and the check below is then
	// skipped.
	MessageCodeMap allowedInnerQualifiers = MessageCodeMap.builder()
		.put(new MapCodeKey("370", "B", "E"), "ADTX")
		.put(new MapCodeKey("380", "B2", "D"), "REAS")
		.put(new MapCodeKey("380", "C", "E"), "TRDE")
		.put(new MapCodeKey("381", "B2", "D"), "REAS")
		.put(new MapCodeKey("381", "C", "E"), "TRDE")
		.put(new MapCodeKey("670", "B2", "E"), "ADTX")
		.put(new MapCodeKey("307", "B3", "C"), "PACO")
		.put(new MapCodeKey("307", "D", "C"), "PACO")
		.put(new MapCodeKey("500", "B", "C"), "REGI")
		.put(new MapCodeKey("500", "B1", "E"), "FIAN")
		.put(new MapCodeKey("500", "C1", "C"), "REGI", "PACO")
		.put(new MapCodeKey("500", "C2", "C"), "ADTX")
		.put(new MapCodeKey("501", "C2", "C"), "ADTX")
		.put(new MapCodeKey("502", "B2", "C"), "PACO")
		.put(new MapCodeKey("502", "B2", "E"), "DECL")
		.put(new MapCodeKey("502", "B3", "E"), "FIAN")
		.put(new MapCodeKey("502", "B", "E"), "TPRO")
		.put(new MapCodeKey("502", "C1", "D"), "REGI")
		.put(new MapCodeKey("502", "C1", "C"), "PACO")
		.put(new MapCodeKey("502", "C2", "C"), "PACO")
		.put(new MapCodeKey("502", "D", "C"), "PACO")
		.put(new MapCodeKey("502", "E", "C"), "SECO")
		.put(new MapCodeKey("503", "A1", "C"), "AGRE")
		.put(new MapCodeKey("503", "A", "C"), "PACO")
		.put(new MapCodeKey("504", "A1", "C"), "AGRE")
		.put(new MapCodeKey("504", "A", "C"), "PACO")
		.put(new MapCodeKey("504", "C1a1", "C"), "PACO")
		.put(new MapCodeKey("504", "C2a1", "C"), "PACO")
		.put(new MapCodeKey("504", "D1", "C"), "PACO")
		.put(new MapCodeKey("504", "E1", "C"), "PACO")
		.put(new MapCodeKey("505", "A1", "C"), "AGRE")
		.put(new MapCodeKey("505", "A", "C"), "PACO")
		.put(new MapCodeKey("505", "B1a1", "C"), "PACO")
		.put(new MapCodeKey("505", "B2a1", "C"), "PACO")
		.put(new MapCodeKey("505", "C1", "C"), "PACO")
		.put(new MapCodeKey("505", "D1", "C"), "PACO")
		.put(new MapCodeKey("506", "A1", "C"), "AGRE")
		.put(new MapCodeKey("506", "A", "C"), "PACO")
		.put(new MapCodeKey("506", "C", "D"), "EXPO")
		.put(new MapCodeKey("506", "C2", "C"), "COMI")
		.put(new MapCodeKey("506", "D1", "C"), "RATS")
		.put(new MapCodeKey("507", "A1", "C"), "AGRE")
		.put(new MapCodeKey("507", "A", "C"), "PACO")
		.put(new MapCodeKey("507", "A", "D"), "REAS")
		.put(new MapCodeKey("507", "B", "D"), "REAS")
		.put(new MapCodeKey("507", "B1a1", "C"), "PACO")
		.put(new MapCodeKey("507", "B1b1", "C"), "PACO")
		.put(new MapCodeKey("508", "B1", "E"), "FIAN")
		.put(new MapCodeKey("508", "B", "E"), "SPRO")
		.put(new MapCodeKey("509", "A2a", "D"), "REAS")
		.put(new MapCodeKey("509", "B1", "C"), "PACO")
		.put(new MapCodeKey("509", "B1", "E"), "DECL")
		.put(new MapCodeKey("510", "A2a", "D"), "REAS")
		.put(new MapCodeKey("513", "C2", "C"), "PACO")
		.put(new MapCodeKey("513", "C2", "E"), "DECL")
		.put(new MapCodeKey("513", "C3", "E"), "FIAN")
		.put(new MapCodeKey("513", "C", "E"), "TPRO")
		.put(new MapCodeKey("513", "D1", "D"), "REGI")
		.put(new MapCodeKey("513", "D1", "C"), "PACO")
		.put(new MapCodeKey("513", "D2", "C"), "PACO")
		.put(new MapCodeKey("513", "E", "C"), "PACO")
		.put(new MapCodeKey("513", "F", "C"), "SECO")
		.put(new MapCodeKey("514", "B1", "C"), "PACO")
		.put(new MapCodeKey("514", "B1", "E"), "DECL")
		.put(new MapCodeKey("514", "B2", "E"), "FIAN")
		.put(new MapCodeKey("514", "B", "E"), "TPRO")
		.put(new MapCodeKey("514", "C1", "D"), "REGI")
		.put(new MapCodeKey("514", "C1", "C"), "PACO")
		.put(new MapCodeKey("514", "C2", "C"), "PACO")
		.put(new MapCodeKey("514", "D", "C"), "PACO")
		.put(new MapCodeKey("514", "E", "C"), "SECO")
		.put(new MapCodeKey("535", "C", "H"), "ADTX")
		.put(new MapCodeKey("537", "D", "E"), "ADTX")
		.put(new MapCodeKey("537", "D1", "E"), "ADTX")
		.put(new MapCodeKey("537", "D1a", "E"), "ADTX")
		.put(new MapCodeKey("537", "D1a1", "E"), "ADTX")
		.put(new MapCodeKey("537", "D1a1A", "E"), "ADTX")
		.put(new MapCodeKey("537", "D1a1B1", "E"), "ADTX")
		.put(new MapCodeKey("537", "D1a1A1", "E"), "ADTX")
		.put(new MapCodeKey("537", "D1a1", "D"), "REAS")
		.put(new MapCodeKey("537", "D1a1B1a1", "D"), "REAS")
		.put(new MapCodeKey("548", "C", "E"), "ADTX")
		.put(new MapCodeKey("548", "C1", "E"), "ADTX")
		.put(new MapCodeKey("548", "C1a", "E"), "ADTX")
		.put(new MapCodeKey("548", "C1a1", "D"), "REAS")
		.put(new MapCodeKey("548", "C1a1", "E"), "ADTX")
		.put(new MapCodeKey("548", "C1a1A", "E"), "ADTX")
		.put(new MapCodeKey("548", "C1a1B1", "E"), "ADTX")
		.put(new MapCodeKey("548", "C1a1A1", "E"), "ADTX")
		.put(new MapCodeKey("548", "C1a1B1a1", "D"), "REAS")
		.put(new MapCodeKey("565", "C", "G"), "CETI")
		.put(new MapCodeKey("565", "C", "E"), "CETI")
		.put(new MapCodeKey("565", "D", "E"), "COMP", "DLVR", "FXIN", "INST")
		.put(new MapCodeKey("565", "E", "E"), "REGI", "PACO", "CETI")
		.build();
	
	// The lookup uses the instance's message type together with the sequence name and option, so
	// the same option can take different codes in different sequences, for example 502 B2 D versus
	// 502 C1 D.
	CodeList allowedInnerQualifiersList = allowedInnerQualifiers.get(
			new MapCodeKey(messageType, sequenceName, qualifier));
	if(lineNumber == 0 && allowedInnerQualifiersList != null) {
	    // Pulls out the four characters that follow the first colon. For example ":ADTX//SOME
	    // TEXT" gives "ADTX". If no colon is followed by four uppercase letters or digits, the
	    // line is left unchanged and is then compared whole, so it fails unless it equals an
	    // allowed code.
	    String innerQualifier = data.replaceFirst(":([A-Z0-9]{4})(.*)", "$1");
	    // The error text shows the allowed codes, using the list's own string form.
	    if(!allowedInnerQualifiersList.contains(innerQualifier))
		violatedRules.add(FormattedSwiftErrorMsgs.T89.format(allowedInnerQualifiersList.toString()));
	}
	
	return violatedRules;
    }
}
