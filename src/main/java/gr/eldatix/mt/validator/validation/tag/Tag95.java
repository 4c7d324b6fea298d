/*
 * Checks one line of a tag 95 party field at a time and returns the rule messages it breaks. On
 * the first line it takes the four-character qualifier code after the colon and checks it against
 * an allow-list keyed by message type, sequence name and format letter. Depending on the format
 * letter, it then checks a BIC (P), an identification type and country code (S), or cuts out the
 * free text (Q, R, U, S). It finally applies a slash rule to that text, and applies the same rule
 * to every later line as a whole. The message type and sequence name that drive both lookups are
 * instance state, set through the constructor.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each format letter maps to a syntax string, and only Q and U allow several rows (4 and 3). Those
 * extra rows reach the check below with a line number above zero.
 */
@TagDefinition(name = "95", formats = { @TagSyntax(qualifier = "P", format = ":4!c//4!a2!a2!c[3!c]"),
		@TagSyntax(qualifier = "Q", format = ":4!c//4*35x", maxRowCount = 4), @TagSyntax(qualifier = "R", format = ":4!c/8c/34x"),
		@TagSyntax(qualifier = "S", format = ":4!c/[8c]/4!c/2!a/30x"), @TagSyntax(qualifier = "L", format = ":4!c//18!c2!n"),
		@TagSyntax(qualifier = "U", format = ":4!c//3*35x", maxRowCount = 3) })
public class Tag95 extends AbstractTag {
	// Allowed qualifier codes, keyed by message type, sequence name and sometimes a format letter.
	// Keyed entries can narrow a two-part entry for one letter: for 502 C1, the R entry drops PSET
	// while the C entry holds only PSET. The map is built once per class load and is shared by all
	// instances.
	static final MessageCodeMap allowedCodes = MessageCodeMap.builder()
		.put(new MapCodeKey("307", "D"), "CDEA", "INTE", "ACCW", "BENM")
		.put(new MapCodeKey("307", "B3"), "CDEA", "INTE", "ACCW", "BENM")
		.put(new MapCodeKey("307", "B2"), "FXCO")
		.put(new MapCodeKey("307", "B1"), "INVE")
		.put(new MapCodeKey("370", "A", "P"), "PTYA", "PTYB")
		.put(new MapCodeKey("370", "B1"), "BENM", "ACCW", "INT1", "INT2")
		.put(new MapCodeKey("380", "B1"), "INVE")
		.put(new MapCodeKey("381", "B1"), "INVE")
		.put(new MapCodeKey("500", "B2"), "ACOW")
		.put(new MapCodeKey("500", "C1"), "OWND", "NOMI", "TRUS")
		.put(new MapCodeKey("500", "C1", "S"), "ALTE")
		.put(new MapCodeKey("500", "C2", "U"), "BIRT")
		.put(new MapCodeKey("500", "E"), "MEOR", "MERE")
		.put(new MapCodeKey("501", "B2"), "ACOW")
		.put(new MapCodeKey("501", "C1"), "OWND", "NOMI", "TRUS")
		.put(new MapCodeKey("501", "C1", "S"), "ALTE")
		.put(new MapCodeKey("501", "C2"), "BIRT")
		.put(new MapCodeKey("501", "E"), "MEOR", "MERE")
		.put(new MapCodeKey("502", "B2"), "INVE", "BUYR", "CLBR", "SELL", "STBR", "INBR", "BRCR", "RQBR")
		.put(new MapCodeKey("502", "B2", "S"), "ALTE")
		.put(new MapCodeKey("502", "B2", "L"), "ALTE")
		.put(new MapCodeKey("502", "C1"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "PSET", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("502", "C1", "R"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("502", "C1", "C"), "PSET")
		.put(new MapCodeKey("502", "C1", "S"), "ALTE")
		.put(new MapCodeKey("502", "C1", "L"), "ALTE")
		.put(new MapCodeKey("502", "C2"), "ACCW", "BENM", "DEBT", "INTM", "PAYE")
		.put(new MapCodeKey("502", "C2", "S"), "ALTE")
		.put(new MapCodeKey("502", "C2", "L"), "ALTE")
		.put(new MapCodeKey("502", "D"), "EXCH", "MEOR", "MERE", "TRRE", "VEND", "TRAG")
		.put(new MapCodeKey("502", "D", "S"), "ALTE")
		.put(new MapCodeKey("502", "D", "L"), "ALTE")
		.put(new MapCodeKey("503", "A"), "PTYA", "PTYB")
		.put(new MapCodeKey("503", "B"), "EXPP")
		.put(new MapCodeKey("503", "C3"), "ISSU")
		.put(new MapCodeKey("503", "D"), "MEOR", "MERE")
		.put(new MapCodeKey("504", "A"), "PTYA", "PTYB")
		.put(new MapCodeKey("504", "B"), "EXPP")
		.put(new MapCodeKey("504", "C1a1"), "BUYR", "DEAG", "DECU", "DEI1", "DEI2", "PSET", "REAG", "RECU", "REI1", "REI2", "SELL")
		.put(new MapCodeKey("504", "C1a1", "C"), "PSET")
		.put(new MapCodeKey("504", "C1a1", "S"), "ALTE")
		.put(new MapCodeKey("504", "C2a1"), "ACCW", "BENM", "DEBT", "INTM", "PAYE")
		.put(new MapCodeKey("504", "C2a1", "S"), "ALTE")
		.put(new MapCodeKey("504", "C3"), "ISSU")
		.put(new MapCodeKey("504", "D1"), "BUYR", "DEAG", "DECU", "DEI1", "DEI2", "PSET", "REAG", "RECU", "REI1", "REI2", "SELL")
		.put(new MapCodeKey("504", "D1", "C"), "PSET")
		.put(new MapCodeKey("504", "D1", "S"), "ALTE")
		.put(new MapCodeKey("504", "E1"), "ACCW", "BENM", "DEBT", "INTM", "PAYE")
		.put(new MapCodeKey("504", "E1", "S"), "ALTE")
		.put(new MapCodeKey("504", "F"), "MEOR", "MERE")
		.put(new MapCodeKey("505", "A"), "PTYA", "PTYB")
		.put(new MapCodeKey("505", "B1a1"), "BUYR", "DEAG", "DECU", "DEI1", "DEI2", "PSET", "REAG", "RECU", "REI1", "REI2", "SELL")
		.put(new MapCodeKey("505", "B1a1", "C"), "PSET")
		.put(new MapCodeKey("505", "B1a1", "S"), "ALTE")
		.put(new MapCodeKey("505", "B2a1"), "ACCW", "BENM", "DEBT", "INTM", "PAYE")
		.put(new MapCodeKey("505", "B2a1", "S"), "ALTE")
		.put(new MapCodeKey("505", "B3"), "ISSU")
		.put(new MapCodeKey("505", "C1"), "BUYR", "DEAG", "DECU", "DEI1", "DEI2", "PSET", "REAG", "RECU", "REI1", "REI2", "SELL")
		.put(new MapCodeKey("505", "C1", "C"), "PSET")
		.put(new MapCodeKey("505", "C1", "S"), "ALTE")
		.put(new MapCodeKey("505", "D1"), "ACCW", "BENM", "DEBT", "INTM", "PAYE")
		.put(new MapCodeKey("505", "D1", "S"), "ALTE")
		.put(new MapCodeKey("505", "E"), "MEOR", "MERE")
		.put(new MapCodeKey("506", "A"), "PTYA", "PTYB")
		.put(new MapCodeKey("506", "B"), "EXPP")
		.put(new MapCodeKey("506", "C"), "CPTA", "CPTB")
		.put(new MapCodeKey("506", "D3"), "ISSU")
		.put(new MapCodeKey("506", "E"), "MEOR", "MERE")
		.put(new MapCodeKey("507", "A"), "PTYA", "PTYB")
		.put(new MapCodeKey("507", "B1a1"), "BUYR", "DEAG", "DECU", "DEI1", "DEI2", "PSET", "REAG", "RECU", "REI1", "REI2", "SELL")
		.put(new MapCodeKey("507", "B1a1", "C"), "PSET")
		.put(new MapCodeKey("507", "B1a1", "S"), "ALTE")
		.put(new MapCodeKey("507", "B1b1"), "ACCW", "BENM", "DEBT", "INTM", "PAYE",""/*no code or proprietary code*/)
		.put(new MapCodeKey("507", "B1b1", "S"), "ALTE")
		.put(new MapCodeKey("507", "C"), "MEOR", "MERE")
		.put(new MapCodeKey("508", "B"), "ACOW")
		.put(new MapCodeKey("508", "C"), "MEOR", "MERE")
		.put(new MapCodeKey("509", "B", "P"), "ACOW")
		.put(new MapCodeKey("509", "B", "R"), "ACOW")
		.put(new MapCodeKey("509", "B", "L"), "ALTE")
		.put(new MapCodeKey("509", "B1"), "INVE", "BUYR", "CLBR", "SELL", "STBR", "INBR", "BRCR", "RQBR", "DEAG", "REAG")
		.put(new MapCodeKey("509", "B1", "S"), "ALTE")
		.put(new MapCodeKey("509", "B1", "L"), "ALTE")
		.put(new MapCodeKey("509", "C"), "MEOR", "MERE")
		.put(new MapCodeKey("510", "B"), "OWND", "NOMI", "TRUS")
		.put(new MapCodeKey("510", "B", "S"), "ALTE")
		.put(new MapCodeKey("510", "C"), "MEOR", "MERE")
		.put(new MapCodeKey("513", "C2"), "INVE", "BUYR", "CLBR", "SELL", "STBR", "INBR", "BRCR", "ETC1", "ETC2", "AFFM", "RQBR")
		.put(new MapCodeKey("513", "C2", "S"), "ALTE")
		.put(new MapCodeKey("513", "C2", "L"), "ALTE")
		.put(new MapCodeKey("513", "D1"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "PSET", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("513", "D1", "R"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("513", "D1", "C"), "PSET")
		.put(new MapCodeKey("513", "D1", "S"), "ALTE")
		.put(new MapCodeKey("513", "D1", "L"), "ALTE")
		.put(new MapCodeKey("513", "D2"), "ACCW", "BENM", "DEBT", "INTM", "PAYE")
		.put(new MapCodeKey("513", "D2", "S"), "ALTE")
		.put(new MapCodeKey("513", "D2", "L"), "ALTE")
		.put(new MapCodeKey("513", "E"), "EXCH", "MEOR", "MERE", "TRRE", "VEND", "TRAG")
		.put(new MapCodeKey("513", "E", "S"), "ALTE")
		.put(new MapCodeKey("513", "E", "L"), "ALTE")
		.put(new MapCodeKey("514", "B1"), "INVE", "BUYR", "CLBR", "SELL", "STBR", "INBR", "BRCR", "ETC1", "ETC2", "AFFM", "RQBR")
		.put(new MapCodeKey("514", "B1", "S"), "ALTE")
		.put(new MapCodeKey("514", "B1", "L"), "ALTE")
		.put(new MapCodeKey("514", "C1"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "PSET", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("514", "C1", "R"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("514", "C1", "C"), "PSET")
		.put(new MapCodeKey("514", "C1", "S"), "ALTE")
		.put(new MapCodeKey("514", "C1", "L"), "ALTE")
		.put(new MapCodeKey("514", "C2"), "ACCW", "BENM", "DEBT", "INTM", "PAYE")
		.put(new MapCodeKey("514", "C2", "S"), "ALTE")
		.put(new MapCodeKey("514", "C2", "L"), "ALTE")
		.put(new MapCodeKey("514", "D"), "EXCH", "MERE", "MEOR", "TRRE", "VEND", "TRAG")
		.put(new MapCodeKey("514", "D", "S"), "ALTE")
		.put(new MapCodeKey("514", "D", "L"), "ALTE")
		.put(new MapCodeKey("515", "C1"), "INVE", "BUYR", "CLBR", "SELL", "STBR", "INBR", "BRCR", "ETC1", "ETC2", "AFFM", "RQBR")
		.put(new MapCodeKey("515", "C1", "S"), "ALTE")
		.put(new MapCodeKey("515", "C1", "L"), "ALTE")
		.put(new MapCodeKey("515", "D1"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "PSET", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("515", "D1", "R"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("515", "D1", "C"), "PSET")
		.put(new MapCodeKey("515", "D1", "S"), "ALTE")
		.put(new MapCodeKey("515", "D1", "L"), "ALTE")
		.put(new MapCodeKey("515", "D2"), "ACCW", "BENM", "DEBT", "INTM", "PAYE")
		.put(new MapCodeKey("515", "D2", "S"), "ALTE")
		.put(new MapCodeKey("515", "D2", "L"), "ALTE")
		.put(new MapCodeKey("515", "E"), "EXCH", "MERE", "MEOR", "TRRE", "VEND", "TRAG")
		.put(new MapCodeKey("515", "E", "S"), "ALTE")
		.put(new MapCodeKey("515", "E", "L"), "ALTE")
		.put(new MapCodeKey("517", "A"), "AFFM", "BUYR", "SELL", "DEAG", "REAG")
		.put(new MapCodeKey("517", "A", "S"), "ALTE")
		.put(new MapCodeKey("517", "A", "L"), "ALTE")
		.put(new MapCodeKey("518", "B1"), "INVE", "BUYR", "CLBR", "SELL", "STBR", "INBR", "BRCR", "ETC1", "ETC2", "AFFM", "RQBR")
		.put(new MapCodeKey("518", "B1", "S"), "ALTE")
		.put(new MapCodeKey("518", "B1", "L"), "ALTE")
		.put(new MapCodeKey("518", "C1"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "PSET", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("518", "C1", "R"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("518", "C1", "C"), "PSET")
		.put(new MapCodeKey("518", "C1", "S"), "ALTE")
		.put(new MapCodeKey("518", "C1", "L"), "ALTE")
		.put(new MapCodeKey("518", "C2"), "ACCW", "BENM", "DEBT", "INTM", "PAYE")
		.put(new MapCodeKey("518", "C2", "S"), "ALTE")
		.put(new MapCodeKey("518", "C2", "L"), "ALTE")
		.put(new MapCodeKey("518", "D"), "EXCH", "MERE", "MEOR", "TRRE", "VEND", "TRAG")
		.put(new MapCodeKey("518", "D", "S"), "ALTE")
		.put(new MapCodeKey("518", "D", "L"), "ALTE")
		.put(new MapCodeKey("527", "A1", "L"), "ALTE", "ALTA")
		.put(new MapCodeKey("527", "A1", "P"), "PTYA", "PTYB", "CLPA", "CLPB", "TRAG", "ACOW")
		.put(new MapCodeKey("527", "A1", "Q"), "PTYA", "PTYB", "CLPA", "CLPB", "TRAG", "ACOW")
		.put(new MapCodeKey("527", "A1", "R"), "PTYA", "PTYB", "CLPA", "CLPB", "TRAG", "ACOW")
		.put(new MapCodeKey("527", "E", "C"), "INVE")
		.put(new MapCodeKey("527", "E", "L"), "ALTE")
		.put(new MapCodeKey("527", "E", "P"), "MEOR", "MERE", "ISSU", "INVE")
		.put(new MapCodeKey("527", "E", "Q"), "MEOR", "MERE", "ISSU", "INVE")
		.put(new MapCodeKey("527", "E", "R"), "MEOR", "MERE", "ISSU", "INVE")
		.put(new MapCodeKey("530", "A", "P"), "ACOW")
		.put(new MapCodeKey("530", "A", "R"), "ACOW")
		.put(new MapCodeKey("530", "A", "L"), "ALTE")
		.put(new MapCodeKey("535", "A", "P"), "ACOW")
		.put(new MapCodeKey("535", "A", "R"), "ACOW")
		.put(new MapCodeKey("535", "A", "L"), "ALTE")
		.put(new MapCodeKey("535", "B", "P"), "ACOW")
		.put(new MapCodeKey("535", "B", "R"), "ACOW")
		.put(new MapCodeKey("535", "B", "L"), "ALTE")
		.put(new MapCodeKey("536", "A", "P"), "ACOW")
		.put(new MapCodeKey("536", "A", "R"), "ACOW")
		.put(new MapCodeKey("536", "A", "L"), "ALTE")
		.put(new MapCodeKey("536", "B", "P"), "ACOW")
		.put(new MapCodeKey("536", "B", "R"), "ACOW")
		.put(new MapCodeKey("536", "B", "L"), "ALTE")
		.put(new MapCodeKey("536", "B1a2A"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "PSET", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("536", "B1a2A", "R"), "SELL", "DECU", "DEI1", "DEI2", "DEAG", "REAG", "REI1", "REI2", "RECU", "BUYR")
		.put(new MapCodeKey("536", "B1a2A", "C"), "PSET")
		.put(new MapCodeKey("536", "B1a2A", "S"), "ALTE")
		.put(new MapCodeKey("536", "B1a2A", "L"), "ALTE")
		.put(new MapCodeKey("537", "D", "L"), "ALTE")
		.put(new MapCodeKey("537", "D", "P"), "ASDP")
		.put(new MapCodeKey("537", "D1", "L"), "ALTE")
		.put(new MapCodeKey("537", "D1", "P"), "REPA", "CASD", "DCSD")
		.put(new MapCodeKey("537", "D1", "Q"), "REPA", "CASD", "DCSD")
		.put(new MapCodeKey("537", "D1", "R"), "REPA")
		.put(new MapCodeKey("537", "D1a", "L"), "ALTE", "ALRP")
		.put(new MapCodeKey("537", "D1a", "P"), "ASDP", "REPA")
		.put(new MapCodeKey("537", "D1a", "Q"), "ASDP", "REPA")
		.put(new MapCodeKey("537", "D1a", "R"), "ASDP", "REPA")
		.put(new MapCodeKey("537", "D1a1B1", "L"), "ALTE")
		.put(new MapCodeKey("537", "D1a1B1", "P"), "ACOW", "CACO")
		.put(new MapCodeKey("537", "D1a1B1", "Q"), "ACOW", "CACO")
		.put(new MapCodeKey("537", "D1a1B1", "R"), "ACOW", "CACO")
		.put(new MapCodeKey("548", "C", "L"), "ALTE")
		.put(new MapCodeKey("548", "C", "P"), "ASDP")
		.put(new MapCodeKey("548", "C1", "L"), "ALTE")
		.put(new MapCodeKey("548", "C1", "P"), "REPA", "CASD")
		.put(new MapCodeKey("548", "C1", "Q"), "REPA", "CASD")
		.put(new MapCodeKey("548", "C1", "R"), "REPA")
		.put(new MapCodeKey("548", "C1a", "L"), "ALRP", "ALTE")
		.put(new MapCodeKey("548", "C1a", "P"), "ASDP", "REPA")
		.put(new MapCodeKey("548", "C1a", "Q"), "ASDP", "REPA")
		.put(new MapCodeKey("548", "C1a", "R"), "ASDP", "REPA")
		.put(new MapCodeKey("548", "C1a1B1", "L"), "ALTE")
		.put(new MapCodeKey("548", "C1a1B1", "P"), "ACOW", "CACO")
		.put(new MapCodeKey("548", "C1a1B1", "Q"), "ACOW", "CACO")
		.put(new MapCodeKey("548", "C1a1B1", "R"), "ACOW", "CACO")
		.put(new MapCodeKey("558", "A1", "L"), "ALTA", "ALTE")
		.put(new MapCodeKey("558", "A1", "P"), "PTYA", "CLPA", "PTYB", "CLPB", "TRAG", "ACOW")
		.put(new MapCodeKey("558", "A1", "Q"), "PTYA", "CLPA", "PTYB", "CLPB", "TRAG", "ACOW")
		.put(new MapCodeKey("558", "A1", "R"), "PTYA", "CLPA", "PTYB", "CLPB", "TRAG", "ACOW")
		.put(new MapCodeKey("670", "A", "P"), "SUBM","TRAD")
		.put(new MapCodeKey("670", "A", "Q"), "CONT","TRAD")
		.put(new MapCodeKey("670", "B1"), "BENM", "ACCW", "INT1", "INT2")
		.put(new MapCodeKey("670", "B1", "S"), "ALTE")
		.put(new MapCodeKey("670", "A2", "P"), "SSIR")
		.put(new MapCodeKey("671", "A", "P"), "SUBM","TRAD")
		.put(new MapCodeKey("671", "A", "Q"), "CONT","TRAD")
		.put(new MapCodeKey("671", "B1"), "BENM", "ACCW", "INT1", "INT2")
		.put(new MapCodeKey("671", "B1", "S"), "ALTE")
		.build();


	// Passes the message type, sequence name and mandatory flag to the base class unchanged; no
	// checks happen here.
	public Tag95(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	// Called once per line of the field, with the format letter, that line's raw text and its
	// zero-based row index.
	@Override
	protected NonEmptyStringList getListOfViolatedRules(final String qualifier, final String data, final int lineNumber) {
		// Collects every message found on this line, so one line can yield several, for example a
		// bad code together with a bad country.
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		// Holds the text the slash rule should see. It stays null when nothing should be
		// slash-checked: for P and L first lines, or when a pattern below does not match.
		String t26ValidationString = null;
		// Only the first row carries the ":CODE/" prefix. Later rows are plain text and go to the
		// else branch.
		if (lineNumber == 0) { // first line
			// The list is chosen by this instance's message type and sequence together with the
			// line's format letter, so the same code can pass under one letter and fail under
			// another.
			CodeList allowedCodesList = allowedCodes.getCodeList(messageType, sequenceName, qualifier);
			// Group 1 is the four-character code and group 2 is everything after one or two
			// slashes. For ":BUYR//ABCDEFGH", group 1 is "BUYR" and group 2 is "ABCDEFGH". For
			// ":BUYR/ISSR/X", group 2 is "ISSR/X". Because find is used, the match does not have
			// to start at the first character.
			Matcher m = Pattern.compile(":([A-Z0-9]{4})//?(.*)").matcher(data);
			if (m.find()) {
				// The error text lists every allowed code, so the reader sees the valid choices.
				if (!allowedCodesList.contains(m.group(1))) {
					violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedCodesList.toString()));
				}

				// For P, the whole remainder after the slashes is checked as a BIC, and the result
				// of that check goes straight into the list.
				if (qualifier.equals("P")) {
					violatedRules.add(SwiftMsgUtils.isBIC(m.group(2)));
				} else if (qualifier.equals("R")) {
					// For R, the code and an issuer of one to eight characters are stripped,
					// keeping the text after the second slash. ":BUYR/ISSUER1/ABC/DEF" becomes
					// "ABC/DEF". If the pattern fails, replaceFirst returns the whole line
					// unchanged.
					t26ValidationString = data.replaceFirst(":[A-Z0-9]{4}/[A-Z0-9]{1,8}/(.*)", "$1");
				} else if (qualifier.equals("Q")) {
					// For Q, only the text after the double slash is kept. ":ALTE//NAME/X" becomes
					// "NAME/X".
					t26ValidationString = data.replaceFirst(":[A-Z0-9]{4}//(.*)", "$1");
				} else if (qualifier.equals("U")) {
					// U uses the same double-slash layout as Q, so it is stripped the same way.
					t26ValidationString = data.replaceFirst(":[A-Z0-9]{4}//(.*)", "$1");
				} else if (qualifier.equals("S")) {
					// Splits the S remainder into an optional issuer (group 1), a four-character
					// type code (group 2), a two-letter country (group 3) and up to 30 characters
					// of text (group 4). For "CCPT/GR/123" the issuer group cannot match without
					// breaking the rest, so it is null and the groups are "CCPT", "GR" and "123".
					// For "ISSR/CCPT/GR/123", group 1 is "ISSR".
					Matcher m1 = Pattern.compile("([A-Z0-9]{1,8})?/?([A-Z0-9]{4})/([A-Z]{2})/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,30})").matcher(m.group(2));
					// If the S remainder does not fit this layout, no type, country or slash check
					// is done on it.
					if (m1.find()) {
						// Identification type codes allowed for each message type, keyed by
						// message type alone. The map is rebuilt on every S first line that
						// matches.
						MessageCodeMap allowedTypeIds = MessageCodeMap.builder()
								.put(new MapCodeKey("500"), "ARNU","CCPT","CHTY","CORP","DRLC","FIIN","TXID")
								.put(new MapCodeKey("501"), "ARNU","CCPT","CHTY","CORP","DRLC","FIIN","TXID")
								.put(new MapCodeKey("502"), "ARNU","CCPT","CHTY","CORP","DRLC","FIIN","TXID")
								.put(new MapCodeKey("504"), "ARNU","CCPT","CORP","DRLC","TXID")
								.put(new MapCodeKey("505"), "ARNU","CCPT","CORP","DRLC","TXID")
								.put(new MapCodeKey("507"), "ARNU","CCPT","CORP","DRLC","TXID")
								.put(new MapCodeKey("509"), "ARNU","CCPT","CHTY","CORP","DRLC","FIIN","TXID")
								.put(new MapCodeKey("510"), "ARNU","CCPT","CHTY","CORP","DRLC","FIIN","TXID")
								.put(new MapCodeKey("513"), "ARNU","CCPT","CHTY","CORP","DRLC","FIIN","TXID")
								.put(new MapCodeKey("514"), "ARNU","CCPT","CHTY","CORP","DRLC","FIIN","TXID")
								.put(new MapCodeKey("670"), "ARNU","CCPT","CHTY","CORP","DRLC","EMPL","FIIN","TXID")
								.put(new MapCodeKey("671"), "ARNU","CCPT","CHTY","CORP","DRLC","EMPL","FIIN","TXID")
								.build();

						// The type code is only checked against the list when no issuer is given.
						// With an issuer, such as "ISSR/ABCD/GR/x", any four-character code
						// passes.
						if (m1.group(1) == null && !allowedTypeIds.get(new MapCodeKey(messageType)).contains(m1.group(2))) {
							violatedRules.add(FormattedSwiftErrorMsgs.K95.format((allowedTypeIds.get(new MapCodeKey(messageType)).toString())));
						}

						// The country code is checked for every message type except 671. T73 is
						// added when the two letters are not a valid ISO 3166 code.
						if (!messageType.equals("671") && !CountryCodeISO3166.isCountryCodeValid(m1.group(3))) {
							violatedRules.add(PlainTextSwiftErrorMsgs.T73);
						}
						// Only the text part of S goes on to the slash check; the issuer, type and
						// country are left out.
						t26ValidationString = m1.group(4);
					}
				}
			}

		} else {
			// Continuation rows of Q or U have no code prefix, so the whole line is slash-checked
			// as it stands.
			t26ValidationString = data;
		}

		// The text must not start with a slash, end with one or contain two in a row. "ABC/DEF"
		// passes, while "/ABC", "ABC/" and "ABC//DEF" each add T26. Message type 671 skips this
		// rule entirely.
		if(!messageType.equals("671") && t26ValidationString!=null && (t26ValidationString.startsWith("/") || t26ValidationString.endsWith("/") || t26ValidationString.contains("//"))) {
			violatedRules.add(PlainTextSwiftErrorMsgs.T26);
		}
		// Returns the messages for this line only; whoever calls this handles results from
		// different lines.
		return violatedRules;
	}
}
