/*
 * Validates the data of tag 20 for one message type and sequence. A static table maps each
 * (message type, sequence, tag qualifier) key to the four-character inner qualifiers it allows.
 * getListOfViolatedRules looks that key up and hands the list to checkViolations. When a list
 * exists, the data is read as a colon, an inner qualifier, a double slash and a reference; the
 * inner qualifier is checked against the list and the reference against where slashes may appear.
 * When no list exists, the whole data is the reference, and each broken rule adds one error text
 * to the returned list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The qualified syntaxes (C, D and U) all start with a colon, four characters and a double slash,
 * which is the shape the regex in checkViolations expects; they differ only in reference length.
 */
@TagDefinition(name = "20", formats = { @TagSyntax(qualifier = "C", format = ":4!c//16x"),
		@TagSyntax(qualifier = "D", format = ":4!c//25x"), @TagSyntax(qualifier = "U", format = ":4!c//52x"),
		@TagSyntax(format = "16x") }

)
public class Tag20 extends AbstractTag{
	
	// Keyed by message type, sequence name and tag qualifier, in that order, matching the key
	// built in getListOfViolatedRules, and shared by every instance. A key absent from this table
	// yields no list, so the inner qualifier is then not checked at all and the full data is
	// checked as a plain reference; adding an entry is what turns the inner-qualifier check on.
	// For example, message 500 sequence A with qualifier C allows only SEME, while 500 sequence B
	// with qualifier D allows BREF, BPAR and SHAR.
	static final MessageCodeMap allowedInnerQualifiersPerMessage = MessageCodeMap.builder()
			.put(new MapCodeKey("307", "A", "C"), "SEME", "FXCR")
			.put(new MapCodeKey("307", "A1", "C"), "RELA", "PREV")
			.put(new MapCodeKey("307", "C1", "C"), "PREV")
			.put(new MapCodeKey("370", "A", "C"), "SEME")
			.put(new MapCodeKey("370", "A1", "C"), "RELA", "PREV")
			.put(new MapCodeKey("370", "B", "C"), "NETT")
			.put(new MapCodeKey("380", "A", "C"), "SEME")
			.put(new MapCodeKey("380", "A", "C"), "SEME", "FXOR")
			.put(new MapCodeKey("380", "A1", "C"), "PREV")
			.put(new MapCodeKey("381", "C", "C"), "RELA", "PREV")
			.put(new MapCodeKey("500", "A", "C"), "SEME")
			.put(new MapCodeKey("500", "A1", "C"), "POOL", "PREV", "RELA")
			.put(new MapCodeKey("500", "B", "D"), "BREF", "BPAR", "SHAR")
			.put(new MapCodeKey("501", "A", "C"), "SEME")
			.put(new MapCodeKey("501", "A1", "C"), "POOL", "PREV", "RELA")
			.put(new MapCodeKey("501", "B", "D"), "BREF", "BPAR", "SHAR")
			.put(new MapCodeKey("502", "A", "C"), "SEME")
			.put(new MapCodeKey("502", "A1", "C"), "RELA", "PREV", "MAST", "BASK", "INDX", "LIST", "PROG", "COLR", "ISSU", "COMM")
			.put(new MapCodeKey("502", "B2", "C"), "PROC")
			.put(new MapCodeKey("502", "C", "C"), "PROC")
			.put(new MapCodeKey("502", "C2", "C"), "PROC")
			.put(new MapCodeKey("502", "D", "C"), "PROC")
			.put(new MapCodeKey("502", "E", "C"), "SECO", "REPO")
			.put(new MapCodeKey("503", "A", "C"), "SEME", "SCTR", "RCTR")
			.put(new MapCodeKey("503", "A2", "C"), "RELA", "PREV")
			.put(new MapCodeKey("503", "C", "C"), "COLR")
			.put(new MapCodeKey("504", "A", "C"), "SEME", "SCTR", "RCTR")
			.put(new MapCodeKey("504", "A2", "C"), "RELA", "PREV")
			.put(new MapCodeKey("504", "C", "C"), "COLR")
			.put(new MapCodeKey("505", "A", "C"), "SEME", "SCTR", "RCTR")
			.put(new MapCodeKey("505", "A2", "C"), "RELA", "PREV")
			.put(new MapCodeKey("505", "B", "C"), "COLR")
			.put(new MapCodeKey("506", "A", "C"), "SEME", "SCTR", "RCTR")
			.put(new MapCodeKey("506", "A2", "C"), "RELA", "PREV")
			.put(new MapCodeKey("506", "C", "C"), "TRRF", "CPTR", "COPC")
			.put(new MapCodeKey("506", "C", "U"), "TRRF")
			.put(new MapCodeKey("506", "D", "C"), "COLR")
			.put(new MapCodeKey("507", "A", "C"), "SEME", "SCTR", "RCTR")
			.put(new MapCodeKey("507", "A2", "C"), "RELA", "PREV")
			.put(new MapCodeKey("507", "B", "C"), "COLR")
			.put(new MapCodeKey("508", "A", "C"), "CORP", "SEME")
			.put(new MapCodeKey("508", "A1", "C"), "PREV", "RELA", "POOL", "MITI", "PCTI")
			.put(new MapCodeKey("509", "A", "C"), "SEME")
			.put(new MapCodeKey("509", "A1", "C"), "RELA", "PREV", "MAST", "BASK", "INDX", "LIST", "PROG", "TRRF", "COMM", "ISSU", "BMRB", "ALMR")
			.put(new MapCodeKey("509", "A1", "U"), "TRRF")
			.put(new MapCodeKey("509", "B1", "C"), "PROC")
			.put(new MapCodeKey("510", "A", "C"), "SEME")
			.put(new MapCodeKey("510", "A1", "C"), "POOL", "PREV", "RELA")
			.put(new MapCodeKey("510", "B", "D"), "BREF", "BPAR", "SHAR")
			.put(new MapCodeKey("513", "A", "C"), "SEME")
			.put(new MapCodeKey("513", "A1", "C"), "RELA", "PREV", "MAST", "BASK", "INDX", "LIST", "PROG", "TRRF", "COMM", "COLR", "ISSU")
			.put(new MapCodeKey("513", "A1", "U"), "TRRF")
			.put(new MapCodeKey("513", "C2", "C"), "PROC")
			.put(new MapCodeKey("513", "D1", "C"), "PROC")
			.put(new MapCodeKey("513", "D2", "C"), "PROC")
			.put(new MapCodeKey("513", "E", "C"), "PROC")
			.put(new MapCodeKey("513", "F", "C"), "SECO", "REPO")
			.put(new MapCodeKey("514", "A", "C"), "SEME")
			.put(new MapCodeKey("514", "A1", "C"), "RELA", "PREV", "MAST", "BASK", "INDX", "LIST", "PROG", "TRRF", "COMM", "COLR", "ISSU", "BMRB", "ALMR")
			.put(new MapCodeKey("514", "A1", "U"), "TRRF")
			.put(new MapCodeKey("514", "B1", "C"), "PROC")
			.put(new MapCodeKey("514", "C1", "C"), "PROC")
			.put(new MapCodeKey("514", "C2", "C"), "PROC")
			.put(new MapCodeKey("514", "D", "C"), "PROC")
			.put(new MapCodeKey("514", "E", "C"), "SECO", "REPO")
			.put(new MapCodeKey("515", "A1", "C"), "RELA", "PREV", "MAST", "BASK", "INDX", "LIST", "PROG", "TRRF", "COMM", "COLR", "ISSU", "BMRB", "ALMR")
			.put(new MapCodeKey("515", "A1", "U"), "TRRF")
			.put(new MapCodeKey("517", "A1", "C"), "RELA", "PREV", "MAST", "BASK", "INDX", "LIST", "PROG", "TRRF", "COMM", "COLR", "ISSU", "BMRB", "ALMR")
			.put(new MapCodeKey("517", "A1", "U"), "TRRF")
			.put(new MapCodeKey("518", "A1", "C"), "RELA", "PREV", "MAST", "BASK", "INDX", "LIST", "PROG", "TRRF", "COMM", "COLR", "ISSU", "BMRB", "ALMR")
			.put(new MapCodeKey("518", "A1", "U"), "TRRF")
			.put(new MapCodeKey("527", "A2", "C"), "RELA", "PREV", "COMM")
			.put(new MapCodeKey("527", "A2", "U"), "COMM")
			.put(new MapCodeKey("530", "B", "C"), "RELA", "PREV", "TRRF", "COMM", "POOL", "MITI")
			.put(new MapCodeKey("530", "B", "U"), "TRRF")
			.put(new MapCodeKey("530", "B1", "C"), "RELA", "PREV", "TRRF", "COMM", "POOL", "MITI", "PCTI")
			.put(new MapCodeKey("530", "B1", "U"), "TRRF")
			.put(new MapCodeKey("536", "B1a1", "C"), "RELA", "PREV", "TRRF", "COMM", "POOL", "MITI", "PCTI", "ASRF", "CORP", "TCTR", "CLTR", "CLCI", "TRCI")
			.put(new MapCodeKey("536", "B1a1", "U"), "TRRF")
			.put(new MapCodeKey("537", "B2a", "C"), "RELA", "PREV", "TRRF", "COMM", "POOL", "MITI", "PCTI", "ASRF", "CORP", "TCTR", "CLTR", "CLCI", "TRCI")
			.put(new MapCodeKey("537", "B2a", "U"), "TRRF")
			.put(new MapCodeKey("537", "C1", "C"), "RELA", "PREV", "TRRF", "COMM", "POOL", "MITI", "PCTI", "ASRF", "CORP", "TCTR", "CLTR", "CLCI", "TRCI")
			.put(new MapCodeKey("537", "C1", "U"), "TRRF")
			.put(new MapCodeKey("537", "D1", "C"), "CPRF")
			.put(new MapCodeKey("537", "D1a1", "C"), "PCOM", "PPCM", "PPRF", "PREF")
			.put(new MapCodeKey("537", "D1a1B", "C"), "ACOW", "ASRF", "COMM", "CORP", "MITI", "NESP", "PCTI", "RELA")
			.put(new MapCodeKey("540", "A1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CERT", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("540", "A1", "U"), "TRRF")
			.put(new MapCodeKey("541", "A1", "C"), "RELA", "PREV", "TRRF", "COMM", "POOL", "MITI", "PCTI", "ASRF", "CORP", "TCTR", "CLTR", "CLCI", "TRCI")
			.put(new MapCodeKey("541", "A1", "U"), "TRRF")
			.put(new MapCodeKey("542", "A1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CERT", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("542", "A1", "U"), "TRRF")
			.put(new MapCodeKey("543", "A1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CERT", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("543", "A1", "U"), "TRRF")
			.put(new MapCodeKey("544", "A1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CERT", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("544", "A1", "U"), "TRRF")
			.put(new MapCodeKey("545", "A1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("545", "A1", "U"), "TRRF")
			.put(new MapCodeKey("546", "A1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CERT", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("546", "A1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CERT", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("546", "A1", "U"), "TRRF")
			.put(new MapCodeKey("546", "A1", "U"), "TRRF")
			.put(new MapCodeKey("547", "A1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CERT", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("547", "A1", "U"), "TRRF")
			.put(new MapCodeKey("548", "A1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("548", "A1", "U"), "TRRF")
			.put(new MapCodeKey("548", "C1a1", "C"), "PCOM", "PPCM", "PPRF", "PREF")
			.put(new MapCodeKey("548", "C1a1B", "C"), "ACOW", "ASRF", "COMM", "CORP", "MITI", "NESP", "PCTI", "RELA")
			.put(new MapCodeKey("549", "C", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("549", "C", "U"), "TRRF")
			.put(new MapCodeKey("558", "A3", "C"), "RELA", "PREV", "COMM")
			.put(new MapCodeKey("558", "A3", "U"), "COMM")
			.put(new MapCodeKey("566", "A", "C"), "CORP", "SEME", "COAF")
			.put(new MapCodeKey("566", "A1", "C"), "CORP", "PREV", "RELA", "CACN", "COAF", "MITI")
			.put(new MapCodeKey("566", "D1b", "C"), "PROC")
			.put(new MapCodeKey("566", "D2b", "C"),"TAVO")
			.put(new MapCodeKey("569", "C1a", "C"), "CLTR", "COMM", "CCTR", "TCTR")
			.put(new MapCodeKey("569", "C1a", "U"), "COMM")
			.put(new MapCodeKey("575", "B1a1", "C"), "POOL", "PREV", "RELA", "TRRF", "COMM", "COLR", "CORP", "TCTR", "CLTR", "CLCI", "TRCI", "MITI", "PCTI")
			.put(new MapCodeKey("575", "B1a1", "U"), "TRRF")
			.put(new MapCodeKey("578", "A1", "C"), "PREV", "RELA", "POOL", "TRRF", "COMM", "COLR", "CORP", "MITI", "PCTI")
			.put(new MapCodeKey("578", "A1", "U"), "TRRF")
			.put(new MapCodeKey("586", "B1", "C"), "PREV", "RELA", "POOL", "TRRF", "COMM", "ASRF", "COLR", "MITI", "PCTI")
			.put(new MapCodeKey("586", "B1", "U"), "TRRF")
			.put(new MapCodeKey("670", "A", "C"), "SEME")
			.put(new MapCodeKey("670", "A1", "C"), "RELA", "PREV")
			.put(new MapCodeKey("670", "B", "C"), "SSIR")
			.put(new MapCodeKey("671", "A", "C"), "SEME")
			.put(new MapCodeKey("671", "A1", "C"), "RELA", "PREV")
			.put(new MapCodeKey("671", "B", "C"), "SSIR").build();
	
	// The message type and sequence name given here are the ones used to build the table key, and
	// the message type also decides whether the slash rule applies.
	public Tag20(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		// The tag's own qualifier completes the key; for example message 506, sequence C,
		// qualifier U gives [TRRF], while qualifier C in the same sequence gives TRRF, CPTR and
		// COPC.
		List<String> allowedInnerQualifiers = allowedInnerQualifiersPerMessage
				.get(new MapCodeKey(messageType, sequenceName, qualifier));
		checkViolations(allowedInnerQualifiers, data, violatedRules);	
		return violatedRules;
	}	
	
	// Appends to the caller's violatedRules rather than returning a new list, so T89b and T26 can
	// both be added for the same data; a null allowedInnerQualifiers switches to the
	// plain-reference path.
	public void checkViolations(List<String> allowedInnerQualifiers, String data, NonEmptyStringList violatedRules) {
		// Both stay null unless set below; a null reference later skips the slash check entirely.
		String innerQualifier = null;
		String reference = null;

		if(allowedInnerQualifiers != null) {
			// Qualified form: ":QUAL//reference"
			Pattern p = Pattern.compile(":([A-Z0-9]{4})//(.*)");
			Matcher m = p.matcher(data);
			// find() is not anchored, so the pattern may match anywhere within data. If nothing
			// matches, as with lower-case ':seme//X' or data without a double slash, no error is
			// added here and reference stays null, so the slash check below is skipped too.
			if(m.find()) {
				innerQualifier = m.group(1);
				reference = m.group(2);
				// Example: for key 500/A/C the list is [SEME]; ':PREV//ABC' gives innerQualifier
				// PREV, which is not listed, so T89b is added, formatted with the allowed codes
				// joined by ', ' (here just SEME).
				if (!allowedInnerQualifiers.contains(innerQualifier)) 
					violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(Utilities.concat(", ", allowedInnerQualifiers)));
			}
				
		} else {
			// Without a table entry there is no inner qualifier to strip, so the whole field value
			// is checked as the reference.
			reference = data;
		}
		
		// A reference may not start or end with '/' nor contain '//', and message type 671 is
		// exempt. Example: ':SEME//AB//C' gives reference 'AB//C' and adds T26, while ':SEME//ABC'
		// passes. Because '.*' can match nothing, ':SEME//' gives an empty reference, which passes
		// this check.
		if(!messageType.equals("671") && reference != null && (reference.startsWith("/") || reference.endsWith("/") || reference.contains("//"))) {
			violatedRules.add(PlainTextSwiftErrorMsgs.T26);
		}
	}
	
}
