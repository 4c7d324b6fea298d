/*
 * Validates the text of one message field by dispatching on its qualifier letter to a private
 * check and collecting error texts in a list; the annotation declares the syntax of each letter.
 * Most checks look up an allowed-code list keyed by message type, by message type and sequence, or
 * by those plus an inner qualifier taken from the data, and add a formatted error listing the
 * allowed codes when the value is not in it. Other checks compare two identifiers parsed from the
 * data, or test where slashes sit. Each call rebuilds its lookup tables and first resets the
 * shared mapCodeKey field, which the 'F' check reads.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each entry pairs a qualifier letter with its syntax string. The two entries with messageType 760
 * give qualifier D its own definition in sequences B and C, and the last entry, which has no
 * qualifier, is the form handled by validationEmptyQualifier. Letters declared here that have no
 * branch in getListOfViolatedRules, such as L, T or Z, get no content checks from this class.
 */
@TagDefinition(name = "22", formats = {
        @TagSyntax(qualifier = "A", format = "4!c"),
        @TagSyntax(qualifier = "B", format = "4!c"),
        @TagSyntax(qualifier = "C", format = "4!a2!c4!n4!a2!c"),
        @TagSyntax(qualifier = "D", format = "4!a"),
        @TagSyntax(messageType = "760", qualifier = "D", format = "4!a", sequence = "B"),
        @TagSyntax(messageType = "760", qualifier = "D", format = "4!a", sequence = "C"),
        @TagSyntax(qualifier = "E", format = "4!c"),
        @TagSyntax(qualifier = "F", format = ":4!c/[8c]/4!c"),
        @TagSyntax(qualifier = "G", format = "4!c"),
        @TagSyntax(qualifier = "H", format = ":4!c//4!c"),
        @TagSyntax(qualifier = "J", format = "4!c"),
        @TagSyntax(qualifier = "K", format = "4!c[/35x]"),
        @TagSyntax(qualifier = "L", format = "35x"),
        @TagSyntax(qualifier = "M", format = "30x"),
        @TagSyntax(qualifier = "N", format = "32x"),
        @TagSyntax(qualifier = "P", format = "30x"),
        @TagSyntax(qualifier = "Q", format = "10x"),
        @TagSyntax(qualifier = "R", format = "32x"),
        @TagSyntax(qualifier = "S", format = "1!a/35x"),
        @TagSyntax(qualifier = "T", format = "35x"),
        @TagSyntax(qualifier = "U", format = "6a"),
        @TagSyntax(qualifier = "V", format = "35x"),
        @TagSyntax(qualifier = "W", format = "42x"),
        @TagSyntax(qualifier = "X", format = "4!c"),
        @TagSyntax(qualifier = "Y", format = "4!c"),
        @TagSyntax(qualifier = "Z", format = "6a"),
        @TagSyntax(format = "8a/4!a2!c4!n4!a2!c") })
public class Tag22 extends AbstractTag {

	// Key of message type, sequence name and current qualifier, replaced at the start of every
	// getListOfViolatedRules call. Only validationFQualifier reads it, so its value belongs to
	// whichever call ran last; the F check gives correct lookups only when reached through that
	// dispatch, after the key has been rebuilt for the same field.
	MapCodeKey mapCodeKey;
	
	// Hands message type, sequence name and the mandatory flag to AbstractTag; the messageType and
	// sequenceName fields used throughout this class are not declared here and come from that
	// parent.
	public Tag22(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	/**
	 * Contains all validations that must be applied to all message's field
	 * given its symbol.
	 *  
	 */
	@Override
	protected NonEmptyStringList getListOfViolatedRules( String qualifier, String data, int lineNumber ) {
		
		// A fresh list for each call, so violations from an earlier field never carry over. Every
		// branch appends to this same list, and some checks can add two entries for one value, for
		// example T89b and K22 in the F check.
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		// Has to run before the dispatch below, because validationFQualifier builds no key of its
		// own for its first lookup. With qualifier "F" the key becomes message type, sequence name
		// and "F".
		mapCodeKey = new MapCodeKey(messageType,sequenceName,qualifier);
	
		// The empty qualifier is tested first and stands for the unqualified syntax. Exactly one
		// branch runs, chosen by exact, case-sensitive equality, so a lower-case letter or a
		// letter without a branch leaves the list empty. The qualifier must not be null, since
		// isEmpty is called on it first.
		if 		( qualifier.isEmpty() ) { validationEmptyQualifier(violatedRules, data); } 
		else if ( qualifier.equals("A") ){ validationAQualifier(violatedRules, data); }
		else if ( qualifier.equals("B") ){ validationBQualifier(violatedRules, data); }
		else if ( qualifier.equals("C") ){ validationCQualifier(violatedRules, data); }
		else if ( qualifier.equals("D") ){ validationDQualifier(violatedRules, data); }
		else if ( qualifier.equals("E") ){ validationEQualifier(violatedRules, data); }
		else if ( qualifier.equals("F") ){ validationFQualifier(violatedRules, data); }
		else if ( qualifier.equals("G") ){ validationGQualifier(violatedRules, data); }
		else if ( qualifier.equals("H") ){ validationHQualifier(violatedRules, data); }
		else if ( qualifier.equals("J") ){ validationJQualifier(violatedRules, data); }
		else if ( qualifier.equals("K") ){ validationKQualifier(violatedRules, data); }
		else if ( qualifier.equals("S") ){ validationSQualifier(violatedRules, data); }
		else if ( qualifier.equals("W") ){ validationWQualifier(violatedRules, data); }
		else if ( qualifier.equals("Y") ){ validationYQualifier(violatedRules, data); }
	
		// Comes back empty when the data meets every rule of its qualifier, and also when the data
		// does not fit the pattern a check expects, because the pattern-based checks below add
		// nothing when find() fails.
		return violatedRules;
	}

	// Checks the unqualified form: a code, a slash, then two identifiers separated by four digits.
	// The code must be in the list for the message type, and the two identifiers are passed to
	// Utilities.stringComparator, whose result of 1 adds T96. Both checks run independently, so
	// one value can add two errors.
	private void validationEmptyQualifier( NonEmptyStringList violatedRules, String data) {

		// Only message types 305, 600 and 601 have code lists here, and the list found for
		// messageType is used below without a null test, so this path expects one of those three
		// types.
		Map<String,List<String>> allowedCodesPerMessage = MapBuilder.<String,List<String>>create()
				.put("305",Arrays.asList("AMEND","CANCEL","CLOSEOUT","NEW"))
				.put("600",Arrays.asList("AMEND","CANCEL","COMPLETE","CORRECT","EXOPTION","NEW","NOTICE"))
				.put("601",Arrays.asList("AMEND","CANCEL","CLOSEOUT","COMPLETE","CORRECT","NEW"))
			.build();

		// Up to eight capital letters, the 8a part of the declared syntax.
		final String subfield1 = "([A-Z]{1,8})";
		// Four letters then two letters or digits, the 4!a2!c part that forms the first
		// identifier.
		final String subfield2= "([A-Z]{4}[A-Z0-9]{2})";
		// The 4!n part; it marks where the first identifier ends and is not checked further.
		final String subfield3 = "([0-9]{4})";
		// Takes the rest of the line as the second identifier instead of exactly six characters,
		// so the comparison sees whatever follows the digits.
		final String subfield4 = "(.*)";
		
        // Not anchored, so find() may start past the beginning. With the nine-letter code in
        // "CLOSEOUTS/ABCDEF1234GHIJKL" no match starts at the first letter; the match starts at
        // the second, code becomes "LOSEOUTS", and the list check then fails.
        final Pattern p = Pattern.compile(subfield1+"/"+subfield2+subfield3+subfield4);
        final Matcher m = p.matcher(data);
        
        // No match means the slash, the first identifier or the four digits is missing; the method
        // then adds nothing at all.
        if ( m.find() ) {
        	 
        	// Example: "NEW/ABCDEF1234GHIJKL" gives code "NEW", first identifier "ABCDEF", the
        	// digits "1234" in group 3 and second identifier "GHIJKL".
        	String code = m.group(1);
         	String bic1 = m.group(2);
         	String bic2 = m.group(4);
         	 
         	// Both branches list every allowed code for the message type, joined by
         	// Utilities.concat with a comma separator; only the error text differs, T47g for 305
         	// and SV108 for 600 and 601. For 600, "EXOPTION" passes and "EXOP" adds SV108.
         	if ( ! allowedCodesPerMessage.get(messageType).contains(code) )
         		 violatedRules.add(
         				 Utilities.in(messageType,"305") ? 
         				 FormattedSwiftErrorMsgs.T47g.format(Utilities.concat(", ",allowedCodesPerMessage.get(messageType)))
         				 : FormattedSwiftErrorMsgs.SV108.format(Utilities.concat(", ",allowedCodesPerMessage.get(messageType))) );
   
         	// Adds T96 when Utilities.stringComparator returns 1 for the first identifier against
         	// the second; any other return adds nothing.
         	if ( Utilities.stringComparator(bic1,bic2).equals(1) )
         		violatedRules.add(PlainTextSwiftErrorMsgs.T96);
        }
        
	}

	/*
	 * Validations for qualifier 'A'
	 */
	private void validationAQualifier( NonEmptyStringList violatedRules, String data ) {

		// Keyed by message type alone, so neither the sequence nor any inner qualifier affects the
		// A check.
		MessageCodeMap allowedCodes = MessageCodeMap.builder()
				.put(new MapCodeKey("300"),	"AMND","CANC","DUPL","EXOP","NEWT")
				.put(new MapCodeKey("303"),	"AMNA","AMND","CANC","DUPL","NEWT")
				.put(new MapCodeKey("304"),	"AMND","CAMN","CANC","CCAN","CNEW","DUPL","NEWT")
				.put(new MapCodeKey("306"),	"AMND","CANC","NEWT")
				.put(new MapCodeKey("320"),	"AMND","CANC","DUPL","NEWT")
				.put(new MapCodeKey("330"),	"AMND","CANC","DUPL","NEWT")
				.put(new MapCodeKey("340"),	"AMND","CANC","NEWT")
				.put(new MapCodeKey("341"),	"AMND","CANC","SETT")
				.put(new MapCodeKey("350"),	"ADVC","AMND","CANC","DUPL")
				.put(new MapCodeKey("360"),	"AMND","CANC","DUPL","NEWT")
				.put(new MapCodeKey("361"),	"AMND","CANC","DUPL","NEWT")
				.put(new MapCodeKey("362"),	"AMND","CANC","DUPL","NEWT")
				.put(new MapCodeKey("364"),	"AMND","CANC","DUPL","NEWT")
				.put(new MapCodeKey("365"),	"AMND","CANC","DUPL","NEWT")
				.put(new MapCodeKey("620"),	"AMND","CANC","DUPL","NEWT")
				.put(new MapCodeKey("707"),	"ACNF","ADVI","ISSU")
				.put(new MapCodeKey("760"),	"ACNF","ADVI","ICCO","ISCO","ISSU")
				.put(new MapCodeKey("767"),	"ACNA","ADVA","ICCA","ISCA","ISUA")
			.build();
		
		// The whole field value must equal one code; no pattern is applied, so extra characters
		// make it fail. Example: for 320, "NEWT" passes and "NEW" adds T36f listing AMND, CANC,
		// DUPL, NEWT joined by Utilities.concat.
		if ( ! allowedCodes.get(new MapCodeKey(messageType)).contains(data) )
			violatedRules.add(FormattedSwiftErrorMsgs.T36f.format(
					Utilities.concat(", ", allowedCodes.get(new MapCodeKey(messageType))) ));
	
	}

	/*
	 * Validations for qualifier 'B'
	 */
	private void validationBQualifier( NonEmptyStringList violatedRules, String data ) {
	
		// Only five message types have a list; any other type is skipped by the null test below
		// instead of being rejected.
		MessageCodeMap allowedCodes = MessageCodeMap.builder()
				.put(new MapCodeKey("320"),	"CONF","MATU","ROLL")
				.put(new MapCodeKey("330"),	"CHNG","CINT","CONF","SETT")
				.put(new MapCodeKey("364"),	"PTRC","PTRM","RCPN","TERM")
				.put(new MapCodeKey("365"),	"PTRC","PTRM","RCPN","TERM")
				.put(new MapCodeKey("620"),	"CONF","MATU","ROLL")
			.build();
		
		// Cast to a raw List; null when the message type is not in the table above.
		List<String> allowedCodesList = (List) allowedCodes.get(new MapCodeKey(messageType));
		
		// Example: for 330, "CINT" passes, while "ROLL" adds T93c with the word "Type" and the
		// text of the list.
		if ( allowedCodesList != null && ! allowedCodesList.contains(data) )
			violatedRules.add(FormattedSwiftErrorMsgs.T93c.format( "Type",allowedCodesList.toString()));

	}

	/*
	 * Validations for qualifier 'C'
	 */
	private void validationCQualifier( NonEmptyStringList violatedRules, String data ) {
	
		// The three groups mirror 4!a2!c4!n4!a2!c: identifier, four digits, identifier, each
		// identifier being four letters followed by two letters or digits.
		final String subfield1 = "([A-Z]{4}[A-Z0-9]{2})";
		final String subfield2 = "([0-9]{4})";
		final String subfield3 = "([A-Z]{4}[A-Z0-9]{2})";
		
        // Unanchored, so find() takes the first run of sixteen characters in this shape anywhere
        // in the data; extra text before or after it is not rejected here.
        final Pattern p = Pattern.compile(subfield1+subfield2+subfield3);
        final Matcher m = p.matcher(data);
                
        // With no such run in the data, the method adds nothing.
        if ( m.find() ) {
        	// Example: "ABCDEF1234GHIJKL" yields "ABCDEF" and "GHIJKL"; group 2, the digits, only
        	// has to be present.
        	final String bic1 = m.group(1);
        	final String bic2 = m.group(3);
        	// Same ordering rule as the unqualified form: T96 when Utilities.stringComparator
        	// returns 1 for the two identifiers.
        	if (Utilities.stringComparator(bic1,bic2).equals(1))
        			violatedRules.add(PlainTextSwiftErrorMsgs.T96);
        }
        
	}


	/*
	 * Validations for qualifier 'D'
	 */
	private void validationDQualifier( NonEmptyStringList violatedRules, String data ) {
	
		// Lists keyed by message type, except for 760, whose two entries also carry a sequence
		// name so sequences B and C can allow different codes.
		MessageCodeMap allowedCodes = MessageCodeMap.builder()
				.put(new MapCodeKey("360"),	"FLAT","STRT")
				.put(new MapCodeKey("361"),	"FLAT","STRT")
				.put(new MapCodeKey("364"),	"LAST","NEXT","OTHR")
				.put(new MapCodeKey("365"),	"LAST","NEXT","OTHR")
				.put(new MapCodeKey("759"),	"DGAR","DOCR","STBY","UNDK")
				.put(new MapCodeKey("760","B",null),	"DGAR","STBY")
				.put(new MapCodeKey("760","C",null),	"DEPU","DGAR","STBY")
			.build();
		
		// Stays null when the lookup finds nothing, which turns the check below into a no-op.
		List<String> allowedCodesList = null;
		// For 760 the lookup adds sequenceName, so a 760 field outside sequence B or C finds no
		// list; for every other type the sequence is ignored.
		if ( messageType.equals("760") )
			allowedCodesList = (List) allowedCodes.get( new MapCodeKey(messageType,sequenceName) );
		else
			allowedCodesList = (List) allowedCodes.get( new MapCodeKey(messageType) );
		
		// Example: for 760 in sequence C, "DEPU" passes, but in sequence B the same value adds
		// T71c because that list holds only DGAR and STBY.
		if ( allowedCodesList != null && ! allowedCodesList.contains(data) )
			violatedRules.add(FormattedSwiftErrorMsgs.T71c.format(allowedCodesList.toString()));
	
	}

	/*
	 * Validations for qualifier 'E'
	 */
	private void validationEQualifier( NonEmptyStringList violatedRules, String data ) {

		// Allowed codes for the E form, keyed by message type only.
		MessageCodeMap allowedInnerQualifier = MessageCodeMap.builder()
				.put(new MapCodeKey("360"), "FEES","PRMP")
				.put(new MapCodeKey("361"), "FEES")
			.build();
		
		// Built once and used for both the lookup and the error text.
		MapCodeKey messageKey = new MapCodeKey(messageType);
		
		// Example: for 361, "PRMP" adds SV111 listing FEES only, while for 360 the same value
		// passes.
		if ( ! allowedInnerQualifier.get(messageKey).contains(data) )
			violatedRules.add(FormattedSwiftErrorMsgs.SV111.format(allowedInnerQualifier.get(messageKey).toString()));
		
	}
	
	/*
	 * Validations for qualifier 'F'
	 */
	private void validationFQualifier( NonEmptyStringList violatedRules, String data ) {
		
		// The F form ':4!c/[8c]/4!c' carries an inner qualifier, an optional data source and an
		// indicator. Two tables come from one builder variable: first the allowed inner qualifiers
		// per message type, sequence and qualifier letter, then the allowed indicators per message
		// type, sequence and inner qualifier. Both are rebuilt on every call.
		MessageCodeMap.Builder builder = MessageCodeMap.builder();
		
		// Keys in this first table end in a qualifier letter; the lookup after the pattern match
		// uses mapCodeKey, whose third part is the current letter, "F" on this path.
		builder.put(new MapCodeKey( "370", "B", "F" ),
				"TRAN" );
				
		builder.put(new MapCodeKey( "307", "A", "F" ),
				"TRAD" );
		
		// Sequence names are compared as whole strings, so nested names such as "A1" or "B1" are
		// separate keys with their own lists and inherit nothing from "A" or "B".
		builder.put(new MapCodeKey( "500", "A", "F" ),
				"INST" );
		builder.put(new MapCodeKey( "500", "A1", "F" ),
				"LINK" );
		// Example: for 500 sequence B, ':OWNT//NOMI' passes, while ':LANG//ENGL' adds T89b because
		// LANG is listed only for sequence C2.
		builder.put(new MapCodeKey( "500", "B", "F" ),
				"OWNT","BENT","ADMT","RREA","CERT" );
		builder.put(new MapCodeKey( "500", "B1", "F" ),
				"MICO","FORM","PFRE","PAYS","REST" );
		builder.put(new MapCodeKey( "500", "C1", "F" ),
				"DIST","TITL" );
		builder.put(new MapCodeKey( "500", "C2", "F" ),
				"OCCU","LANG" );

		// Each message type takes a block of its sequences; a message type and sequence pair
		// missing from this table skips the inner-qualifier check entirely.
		builder.put(new MapCodeKey( "501", "A", "F" ),
				"CONF" );
		builder.put(new MapCodeKey( "501", "A1", "F" ),
				"LINK" );
		builder.put(new MapCodeKey( "501", "B", "F" ),
				"OWNT","BENT","RREA","CERT" );
		builder.put(new MapCodeKey( "501", "B1", "F" ),
				"MICO","FORM","PFRE","PAYS","REST" );
		builder.put(new MapCodeKey( "501", "C1", "F" ),
				"DIST","TITL" );
		builder.put(new MapCodeKey( "501", "C2", "F" ),
				"LANG","OCCU" );

		// 502 registers more sequences than most; only the sequences named in this block get an
		// inner-qualifier list.
		builder.put(new MapCodeKey( "502", "A", "F" ),
				"TRTR","PRCO" );
		builder.put(new MapCodeKey( "502", "A1", "F" ),
				"LINK" );
		builder.put(new MapCodeKey( "502", "B1", "F" ),
				"PRIC","MPLE" );
		// Example: for 502 sequence B, ':TILI//GDAY' passes both tables, while ':TILI//ABCD'
		// passes the inner-qualifier test but adds K22.
		builder.put(new MapCodeKey( "502", "B", "F" ),
				"PROC","RPOR","PRIR","SETG","TTCO","COST","TOOR","TILI","AUTO","CATB","TRCN","TRSE","RMTH" );
		builder.put(new MapCodeKey( "502", "B2", "F" ),
				"TRCA","INCA" );
		builder.put(new MapCodeKey( "502", "B3", "F" ),
				"MICO","FORM","PFRE","PAYS","CFRE","CANR" );
		builder.put(new MapCodeKey( "502", "C", "F" ),
				"SETR","STCO","STAM","RTGS","REGT","BENE","CASY","DBNM","REST","LEOG","SETS","REPT" );
		builder.put(new MapCodeKey( "502", "E", "F" ),
				"RERT","MICO","REVA","LEGA" );
		
		// For 503 to 507 most sequences allow one inner qualifier, so any other four-character
		// code in that position adds T89b.
		builder.put(new MapCodeKey( "503", "A1", "F" ),
				"AGRE" );
		builder.put(new MapCodeKey( "503", "A", "F" ),
				"COLA" );
		builder.put(new MapCodeKey( "503", "C", "F" ),
				"TYCO" );
		
		builder.put(new MapCodeKey( "504", "A1", "F" ),
				"AGRE" );
		builder.put(new MapCodeKey( "504", "A", "F" ),
				"COLA" );
		builder.put(new MapCodeKey( "504", "C", "F" ),
				"TYCO" );
		builder.put(new MapCodeKey( "504", "C1a", "F" ),
				"STCO","TRCA","STAM","RTGS","REGT","BENE","CASY" );
		builder.put(new MapCodeKey( "504", "C2a", "F" ),
				"STCO" );
		builder.put(new MapCodeKey( "504", "D", "F" ),
				"STCO","TRCA","STAM","RTGS","REGT","BENE","CASY" );
		builder.put(new MapCodeKey( "504", "E", "F" ),
				"STCO" );
		
		builder.put(new MapCodeKey( "505", "A1", "F" ),
				"AGRE" );
		builder.put(new MapCodeKey( "505", "A", "F" ),
				"COLA" );
		builder.put(new MapCodeKey( "505", "B", "F" ),
				"TYCO" );
		builder.put(new MapCodeKey( "505", "B1a", "F" ),
				"STCO","TRCA","STAM","RTGS","REGT","BENE","CASY" );
		builder.put(new MapCodeKey( "505", "B2a", "F" ),
				"STCO" );
		builder.put(new MapCodeKey( "505", "C", "F" ),
				"STCO","TRCA","STAM","RTGS","REGT","BENE","CASY" );
		builder.put(new MapCodeKey( "505", "D", "F" ),
				"STCO" );
		
		builder.put(new MapCodeKey( "506", "A1", "F" ),
				"AGRE" );
		builder.put(new MapCodeKey( "506", "A", "F" ),
				"COLA" );
		builder.put(new MapCodeKey( "506", "C", "F" ),
				"COLA" );
		builder.put(new MapCodeKey( "506", "D", "H" ),
				"COLL" );
		builder.put(new MapCodeKey( "506", "D", "F" ),
				"MICO" );
		
		builder.put(new MapCodeKey( "507", "A1", "F" ),
				"AGRE" );
		builder.put(new MapCodeKey( "507", "A", "F" ),
				"COLA" );
		builder.put(new MapCodeKey( "507", "B1a", "F" ),
				"STCO","TRCA","STAM","RTGS","REGT","BENE","CASY" );
		
		builder.put(new MapCodeKey( "508", "B1", "F" ),
				"MICO","FORM","PFRE","PAYS","CFRE" );
		builder.put(new MapCodeKey( "508", "B", "F" ),
				"CAEV","PARS" );
		
		builder.put(new MapCodeKey( "509", "B", "F" ),
				"PROC","RPOR","PRIR","SETG" );
		
		builder.put(new MapCodeKey( "513", "A", "F" ),
				"TRTR" );
		builder.put(new MapCodeKey( "513", "B1", "F" ),
				"PRIC","MPLE" );
		builder.put(new MapCodeKey( "513", "C1", "F" ),
				"PRIC" );
		builder.put(new MapCodeKey( "513", "C", "F" ),
				"PRIC","PROC","RPOR","PRIR","SETG","TTCO","COST","TOOR","TILI","CATB","TRCN","TRSE" );
		builder.put(new MapCodeKey( "513", "C2", "F" ),
				"TRCA","INCA" );
		builder.put(new MapCodeKey( "513", "C3", "F" ),
				"MICO","FORM","PFRE","PAYS","CFRE" );
		builder.put(new MapCodeKey( "513", "D", "F" ),
				"SETR","STCO","STAM","RTGS","REGT","BENE","CASY","DBNM","REST","LEOG","SETS","REPT" );
		builder.put(new MapCodeKey( "513", "F", "F" ),
				"RERT","MICO","REVA","LEGA" );
		
		builder.put(new MapCodeKey( "514", "A", "F" ),
				"TRTR" );
		builder.put(new MapCodeKey( "514", "A1", "F" ),
				"LINK" );
		builder.put(new MapCodeKey( "514", "B", "F" ),
				"PRIC","PROC","RPOR","PRIR","SETG","TTCO","COST","CATB","TRCN" );
		builder.put(new MapCodeKey( "514", "B1", "F" ),
				"TRCA" );
		builder.put(new MapCodeKey( "514", "B2", "F" ),
				"MICO","FORM","PFRE","PAYS","CFRE" );
		builder.put(new MapCodeKey( "514", "C", "F" ),
				"SETR","STCO","STAM","RTGS","REGT","BENE","CASY","DBNM","REST","LEOG","SETS","REPT" );
		builder.put(new MapCodeKey( "514", "E", "F" ),
				"RERT","MICO","REVA","LEGA" );
		
		// For 527 sequence B four inner qualifiers are allowed, and each has its own indicator key
		// in the second table.
		builder.put(new MapCodeKey( "527", "B", "F" ),
				"MICO","CSAC","TENO","OFRF" );
		builder.put(new MapCodeKey( "527", "B", "H" ),
				"PAYM","STTP" );
		
		// A long inner-qualifier list: each code in it needs its own indicator key further down
		// for the indicator list check to apply; without one, the four-digit rule of the K22a
		// branch takes over.
		builder.put(new MapCodeKey( "536", "B1a2", "F" ),
				"TRAN","CAEV","SETR","TRCA","STCO","STAM","RTGS","REGT","BENE","CASY","TCPI","REPT","MACL","BLOC","REST","SETS","NETT","CCPT","LEOG" );
		builder.put(new MapCodeKey( "536", "B1a2", "H" ),
				"REDE","PAYM" );
		
		builder.put(new MapCodeKey( "537", "D", "F" ),
				"CODE" );
		builder.put(new MapCodeKey( "537", "D1", "F" ),
				"TRCA" );
		builder.put(new MapCodeKey( "537", "D1a", "F" ),
				"TRCA" );
		builder.put(new MapCodeKey( "537", "D1a1B1", "F" ),
				"SETR","TRAN","CAEV","BDEV" );
		
		// Sequences B and E repeat with small differences across 540 to 547: only 542 and 543
		// admit RTRN in sequence E, and 544 to 547 do not admit FXCX.
		builder.put(new MapCodeKey( "540", "B", "F" ),
				"PROC","PROR","PRIR","BORR","TTCO","INCA","TRCA","PRIC" );
		builder.put(new MapCodeKey( "540", "E", "F" ),
				"STCO","SETR","TRCA","STAM","RTGS","REGT","BENE","CASY","DBNM","TCPI","MACL","FXCX","BLOC","REST","SETS","NETT","CCPT","LEOG","COLA","TRAK","REPT","COLE","SSBT","CSBT" );
		
		builder.put(new MapCodeKey( "541", "B", "F" ),
				"PROC","PROR","PRIR","BORR","TTCO","INCA","TRCA","PRIC" );
		builder.put(new MapCodeKey( "541", "E", "F" ),
				"STCO","SETR","TRCA","STAM","RTGS","REGT","BENE","CASY","DBNM","TCPI","MACL","FXCX","BLOC","REST","SETS","NETT","CCPT","LEOG","COLA","TRAK","REPT","COLE","SSBT","CSBT" );
		
		builder.put(new MapCodeKey( "542", "B", "F" ),
				"PROC","PROR","PRIR","BORR","TTCO","INCA","TRCA","PRIC" );
		builder.put(new MapCodeKey( "542", "E", "F" ),
				"STCO","SETR","TRCA","STAM","RTGS","REGT","BENE","CASY","DBNM","TCPI","MACL","FXCX","BLOC","REST","SETS","NETT","CCPT","LEOG","RTRN","COLA","TRAK","REPT","COLE","SSBT","CSBT" );
		
		builder.put(new MapCodeKey( "543", "B", "F" ),
				"PROC","PROR","PRIR","BORR","TTCO","INCA","TRCA","PRIC" );
		builder.put(new MapCodeKey( "543", "E", "F" ),
				"STCO","SETR","TRCA","STAM","RTGS","REGT","BENE","CASY","DBNM","TCPI","MACL","FXCX","BLOC","REST","SETS","NETT","CCPT","LEOG","RTRN","COLA","TRAK","REPT","COLE","SSBT","CSBT" );
		
		builder.put(new MapCodeKey( "544", "B", "F" ),
				"PROC","PROR","PRIR","BORR","TTCO","INCA","TRCA","PRIC" );
		builder.put(new MapCodeKey( "544", "E", "F" ),
				"STCO","SETR","TRCA","STAM","RTGS","REGT","BENE","CASY","DBNM","TCPI","MACL","BLOC","REST","SETS","NETT","CCPT","LEOG","COLA","REPT","COLE","SSBT","CSBT" );
		
		builder.put(new MapCodeKey( "545", "B", "F" ),
				"PROC","PROR","PRIR","BORR","TTCO","INCA","TRCA","PRIC" );
		builder.put(new MapCodeKey( "545", "E", "F" ),
				"STCO","SETR","TRCA","STAM","RTGS","REGT","BENE","CASY","DBNM","TCPI","MACL","BLOC","REST","SETS","NETT","CCPT","LEOG","COLA","REPT","COLE","SSBT","CSBT" );
		
		builder.put(new MapCodeKey( "546", "B", "F" ),
				"PROC","PROR","PRIR","BORR","TTCO","INCA","TRCA","PRIC" );
		builder.put(new MapCodeKey( "546", "E", "F" ),
				"STCO","SETR","TRCA","STAM","RTGS","REGT","BENE","CASY","DBNM","TCPI","MACL","BLOC","REST","SETS","NETT","CCPT","LEOG","COLA","REPT","COLE","SSBT","CSBT" );
		
		builder.put(new MapCodeKey( "547", "B", "F" ),
				"PROC","PROR","PRIR","BORR","TTCO","INCA","TRCA","PRIC" );
		builder.put(new MapCodeKey( "547", "E", "F" ),
				"STCO","SETR","TRCA","STAM","RTGS","REGT","BENE","CASY","DBNM","TCPI","MACL","BLOC","REST","SETS","NETT","CCPT","LEOG","COLA","REPT","COLE","SSBT","CSBT" );
		
		builder.put(new MapCodeKey( "548", "C", "F" ),
				"CODE" );
		builder.put(new MapCodeKey( "548", "C1", "F" ),
				"TRCA" );
		builder.put(new MapCodeKey( "548", "C1a", "F" ),
				"TRCA" );
		builder.put(new MapCodeKey( "548", "C1a1B1", "F" ),
				"TRTR","SETR","TRAN","CAEV","BDEV" );
		
		// For 575 the C2 list lacks CASY, which B1a3 has, so ':CASY//GROS' in sequence C2 adds
		// T89b.
		builder.put(new MapCodeKey( "575", "B1a3", "F" ),
				"TRAN","CAEV","SETR","STCO","TRCA","STAM","RTGS","REGT","BENE","CASY","TCPI","REPT","MACL","BLOC","REST","SETS","NETT","CCPT","LEOG" );
		builder.put(new MapCodeKey( "575", "B1a3", "H" ),
				"REDE" );
	
		builder.put(new MapCodeKey( "575", "C2", "F" ),
				"TRAN","CAEV","SETR","STCO","TRCA","STAM","RTGS","REGT","BENE","TCPI","REPT","MACL","BLOC","REST","SETS","NETT","CCPT","LEOG" );
		builder.put(new MapCodeKey( "575", "C2", "H" ),
				"REDE" );
		
		builder.put(new MapCodeKey( "578", "E", "F" ),
				"SETR","STCO","STAM","RTGS","REGT","BENE","CASY","MACL","REPT" );
		
		builder.put(new MapCodeKey( "586", "B6", "F" ),
				"SETR","STCO","STAM","RTGS","REGT","BENE","CASY","MACL","REPT" );
		
		// 670 and 671 have identical inner-qualifier lists for each sequence.
		builder.put(new MapCodeKey( "670", "A", "F" ),
				"UDTP" );
		builder.put(new MapCodeKey( "670", "B", "F" ),
				"EFFD","MARK" );
		builder.put(new MapCodeKey( "670", "B2", "F" ),
				"PMTH" );
		builder.put(new MapCodeKey( "670", "C", "F" ),
				"PMTH" );
		
		builder.put(new MapCodeKey( "671", "A", "F" ),
				"UDTP" );
		builder.put(new MapCodeKey( "671", "B", "F" ),
				"EFFD","MARK" );
		builder.put(new MapCodeKey( "671", "B2", "F" ),
				"PMTH" );
		builder.put(new MapCodeKey( "671", "C", "F" ),
				"PMTH" );
		
		// Finishes the first table; the builder variable is then replaced, so the puts that follow
		// go into a separate table.
		MessageCodeMap allowedInnerQualifiers = builder.build();
		
		// A separate builder, so indicator keys, whose third part is an inner qualifier, form
		// their own table.
		builder = MessageCodeMap.builder();
		
		// Keyed by message type, sequence and inner qualifier, the same triple the lookup after
		// the pattern match builds from the data.
		builder.put(new MapCodeKey( "370", "B", "TRAN" ),
				"FOEX","METL","MMKT","NDLF","OPTI" );

		// Example: for 500 sequence A, ':INST//REGI' passes both checks, while ':INST//ABCD' adds
		// K22 naming INST and listing DERI, REGI, RERE.
		builder.put(new MapCodeKey( "500", "A", "INST" ),
				"DERI","REGI","RERE" );
		builder.put(new MapCodeKey( "500", "A", "LINK" ),
				"AFTE","BEFO","INFO","WITH" );
		builder.put(new MapCodeKey( "500", "B", "ADMT" ),
				"GIVE","NGIV","TIME" );
		builder.put(new MapCodeKey( "500", "B", "BENT" ),
				"INDV","LEGL" );
		builder.put(new MapCodeKey( "500", "B", "CERT" ),
				"NTBK","TOBK" );
		builder.put(new MapCodeKey( "500", "B", "OWNT" ),
				"NOMI","OWNE","TRUS" );
		builder.put(new MapCodeKey( "500", "B", "RREA" ),
				"BEAR","BONU","CAPG","DVCA","EXWA","INCR","INHE","OTHR","POSS","REGD","STAF" );
		builder.put(new MapCodeKey( "500", "B1", "FORM" ),
				"BEAR","REGD" );
		// Indicator codes may include digits, as the [A-Z0-9]{4} indicator group of the pattern
		// below allows.
		builder.put(new MapCodeKey( "500", "B1", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","A013","A014","OTHR" );
		builder.put(new MapCodeKey( "500", "B1", "PAYS" ),
				"FULL","NILL","PART" );
		builder.put(new MapCodeKey( "500", "B1", "PFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );
		builder.put(new MapCodeKey( "500", "B1", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "500", "C1", "DIST" ),
				"FIDE","PERS" );
		builder.put(new MapCodeKey( "500", "C1", "TITL" ),
				"ASOC","DR01","FRAU","HERR","MADA","MISS","MR01","MRSS","SIRR" );
		builder.put(new MapCodeKey( "500", "C2", "LANG" ),
				"DUTH","ENGL","FREN","GERM","ITAL","SPAN" );

		builder.put(new MapCodeKey( "501", "A", "CONF" ),
				"DERI","REGI","RERE" );
		builder.put(new MapCodeKey( "501", "A1", "LINK" ),
				"AFTE","BEFO","INFO","WITH" );
		builder.put(new MapCodeKey( "501", "B", "BENT" ),
				"INDV","LEGL" );
		builder.put(new MapCodeKey( "501", "B", "CERT" ),
				"NTBK","TOBK" );
		builder.put(new MapCodeKey( "501", "B", "OWNT" ),
				"NOMI","OWNE","TRUS" );
		builder.put(new MapCodeKey( "501", "B", "RREA" ),
				"BEAR","BONU","CAPG","DVCA","EXWA","INCR","INHE","OTHR","POSS","REGD","STAF" );
		builder.put(new MapCodeKey( "501", "B1", "FORM" ),
				"BEAR","REGD" );
		builder.put(new MapCodeKey( "501", "B1", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","A013","A014","OTHER" );
		builder.put(new MapCodeKey( "501", "B1", "PAYS" ),
				"FULL","NILL","PART" );
		builder.put(new MapCodeKey( "501", "B1", "PFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );
		builder.put(new MapCodeKey( "501", "B1", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "501", "C1", "DIST" ),
				"FIDE","PERS" );
		builder.put(new MapCodeKey( "501", "C1", "TITL" ),
				"ASOC","DR01","FRAU","HERR","MADA","MISS","MR01","MRSS","SIRR" );
		builder.put(new MapCodeKey( "501", "C2", "LANG" ),
				"DUTH","ENGL","FREN","GERM","ITAL","SPAN" );
		
		// The indicator lookup runs on the inner qualifier from the data whether or not that
		// qualifier passed the first table, so both tables are consulted for every matched field.
		builder.put(new MapCodeKey( "502", "A", "TRTR" ),
				"BASK","INDX","LIST","PROG","TRAD" );
		builder.put(new MapCodeKey( "502", "A", "PRCO" ),
				"FULL","NOFR","PROR","RDUP","RDWN","SPEC" );
		builder.put(new MapCodeKey( "502", "A1", "LINK" ),
				"AFTE","BEFO","INFO","WITH" );
		builder.put(new MapCodeKey( "502", "B1", "PRIC" ),
				"COMB","GREX","NET1","NET2","PARV" );
		builder.put(new MapCodeKey( "502", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "502", "B", "RPOR" ),
				"EXCH","TRRE" );
		builder.put(new MapCodeKey( "502", "B", "SETG" ),
				"GENS","NOGE" );
		builder.put(new MapCodeKey( "502", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","BLKO","BTEX","CALL","CBNS","CCPN","CDIV","CLBR","CLEN","CRST","CRTS","CWAR","DIOR","DIRT","DORD","FORW","FRAC","GTDL","HIST","MONT","NBFR","NCRS","PETA","T","SPCU","SPEX","TEFR","TRFR","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "502", "B", "COST" ),
				"CLDI","FLAT","PERN","PERU","PWCD","PWEU","SOFT","STEP" );
		builder.put(new MapCodeKey( "502", "B", "TOOR" ),
				"ALNO","BCSE","BCSH","BMIN","CARE","COMB","DISC","DNIN","DNRE","ICEB","LIWI","LIWO","LMTO","MAKT","MANH","MTLO","MUTO","NOHE","ORLI","SLOS","SPLU","STLI","STOP","SSEX","SSHO" );
		builder.put(new MapCodeKey( "502", "B", "TILI" ),
				"CLOS","FAKI","FIKI","GDAY","GTCA","GTHD","GTMO","GTNM","GTXO","IOCA","OPEN" );
		builder.put(new MapCodeKey( "502", "B", "AUTO" ),
				"DDOT","SDOT" );
		builder.put(new MapCodeKey( "502", "B", "CATB" ),
				"FLAT","PERU" );
		builder.put(new MapCodeKey( "502", "B", "TRCN" ),
				"SOLI","USOL" );
		builder.put(new MapCodeKey( "502", "B", "TRSE" ),
				"AUCT","CONT" );
		builder.put(new MapCodeKey( "502", "B", "RMTH" ),
				"AGEN","BAGN","CAGN","CPRN","OAGN","PRAG","PRIN" );
		// Registered with no codes. The isEmpty test lets any indicator through for this key, and
		// because the key is found and not null, the four-digit K22a rule does not apply to it
		// either.
		builder.put(new MapCodeKey( "502", "B", "PRIR" )
				); //TODO validate Dataset
		builder.put(new MapCodeKey( "502", "B2", "TRCA" ),
				"COMB","GREX","NET1","NET2","PARV" );
		builder.put(new MapCodeKey( "502", "B2", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "502", "B2", "MPLE" )
				);// TODO validate Dataset
		builder.put(new MapCodeKey( "502", "B3", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","A013","A014","OTHR" );
		builder.put(new MapCodeKey( "502", "B3", "FORM" ),
				"BEAR","REGD" );
		builder.put(new MapCodeKey( "502", "B3", "PFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );
		builder.put(new MapCodeKey( "502", "B3", "PAYS" ),
				"FULL","NILL","PART" );
		builder.put(new MapCodeKey( "502", "B3", "CFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );
		builder.put(new MapCodeKey( "502", "B3", "CANR" ),
				"NOIN","NOWA","NOXO","VALI" );
		// Example: for 502 sequence C, ':SETR//TRAD' passes and ':SETR//ABCD' adds K22 naming SETR
		// with this list.
		builder.put(new MapCodeKey( "502", "C", "SETR" ),
				"BSBK","COLI","COLO","CONV","ETFT","FCTA","INSP","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SECB","SECL","SUBS","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "502", "C", "REPT" ),
				"CADJ","CALL","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "502", "C", "STCO" ),
				"ASGN","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","KNOC","NPAR","PART","PHYS","RESI","RPTO","SPDL","SPST","UNEX" );
		builder.put(new MapCodeKey( "502", "C", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "502", "C", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "502", "C", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "502", "C", "CASY" ),
				"BOKW","CHEC","GBSC","GROS","NETS","USCH","USFW" );
		builder.put(new MapCodeKey( "502", "C", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "502", "C", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "502", "C", "LEOG" ),
				"NLEG","YLEG" );
		builder.put(new MapCodeKey( "502", "C", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "502", "E", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","A013","A014","OTHR" );
		builder.put(new MapCodeKey( "502", "E", "RERT" ),
				"FIXE","FORF","VARI" );
		builder.put(new MapCodeKey( "502", "E", "REVA" ),
				"REVY","REVN" );
		builder.put(new MapCodeKey( "502", "E", "LEGA" ),
				"FRAN" );
		
		// For 503 to 507, sequence A1 carries AGRE and sequence A carries COLA, so the sequence
		// name decides which list a code is checked against.
		builder.put(new MapCodeKey( "503", "A1", "AGRE" ),
				"AFBA","BBAA","DERV","ISDA","NONR" );
		builder.put(new MapCodeKey( "503", "A", "COLA" ),
				"BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "503", "C", "TYCO" ),
				"BPLG","LOAN","OTHR","OUTT","SPLG" );
		builder.put(new MapCodeKey( "503", "C", "TYCO" ),
				"BPLG","LOAN","OTHR","OUTT","SPLG" );
		
		builder.put(new MapCodeKey( "504", "A1", "AGRE" ),
				"AFBA","BBAA","DERV","ISDA","NONR" );
		builder.put(new MapCodeKey( "504", "A", "COLA" ),
				"BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "504", "C", "TYCO" ),
				"BPLG","LOAN","OTHR","OUTT","SPLG" );
		builder.put(new MapCodeKey( "504", "C1a", "STCO" ),
				"ASGN","EXER","FRCL","KNOC","NPAR","NSSP","PART","PHYS","RESI","SHOR","SPDL","SPST","UNEX" );
		builder.put(new MapCodeKey( "504", "C1a", "TRCA" ),
				"CUST","SAGE","SPRI" );
		builder.put(new MapCodeKey( "504", "C1a", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "504", "C1a", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "504", "C1a", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "504", "C1a", "CASY" ),
				"ABEC","ARTI","AUCL","AVPS","BELS","BOFI","BOJS","BRLI","CHEC","DELS","DKCS","EAFD","EBAC","EPMS","GBSC","GROS","HERM","HSVP","IRIS","LIPS","LVTS","NETS","NICS","PCHS\",PEGE","PNSF","PVEV","RIXS","SAMO","SEPI","SITS","SLBE","SPGT","TARG","TBFF","TOPN","USCH","USFW","VIBE","ZENG" );
		builder.put(new MapCodeKey( "504", "C2a", "STCO" ),
				"NSSP" );
		builder.put(new MapCodeKey( "504", "D", "STCO" ),
				"ASGN","EXER","FRCL","KNOC","NPAR","NSSP","PART","PHYS","RESI","SHOR","SPDL","SPST","UNEX" );
		builder.put(new MapCodeKey( "504", "D", "TRCA" ),
				"CUST","SAGE","SPRI" );
		builder.put(new MapCodeKey( "504", "D", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "504", "D", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "504", "D", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "504", "D", "CASY" ),
				"ABEC","ARTI","AUCL","AVPS","BELS","BOFI","BOJS","BRLI","CHEC","DELS","DKCS","EAFD","EBAC","EPMS","GBSC","GROS","HERM","HSVP","IRIS","LIPS","LVTS","NETS","NICS","PCHS","PEGE","PNSF","PVEV","RIXS","SAMO","SEPI","SITS","SLBE","SPGT","TARG","TBFF","TOPN","USCH","USFW","VIBE","ZENG" );
		builder.put(new MapCodeKey( "504", "E", "STCO" ),
				"NSSP" );
		
		builder.put(new MapCodeKey( "505", "A1", "AGRE" ),
				"AFBA","BBAA","DERV","ISDA","NONR" );
		builder.put(new MapCodeKey( "505", "A", "COLA" ),
				"BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "505", "B", "TYCO" ),
				"BPLG","LOAN","OTHR","OUTT","SPLG" );
		builder.put(new MapCodeKey( "505", "B1a", "STCO" ),
				"ASGN","EXER","FRCL","KNOC","NPAR","NSSP","PART","PHYS","RESI","SHOR","SPDL","SPST","UNEX" );
		builder.put(new MapCodeKey( "505", "B1a", "TRCA" ),
				"CUST","SAGE","SPRI" );
		builder.put(new MapCodeKey( "505", "B1a", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "505", "B1a", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "505", "B1a", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "505", "B1a", "CASY" ),
				"ABEC","ARTI","AUCL","AVPS","BELS","BOFI","BOJS","BRLI","CHEC","DELS","DKCS","EAFD","EBAC","EPMS","GBSC","GROS","HERM","HSVP","IRIS","LIPS","LVTS","NETS","NICS","PCHS","PEGE","PNSF","PVEV","RIXS","SAMO","SEPI","SITS","SLBE","SPGT","TARG","TBFF","TOPN","USCH","USFW","VIBE","ZENG" );
		builder.put(new MapCodeKey( "505", "B2a", "STCO" ),
				"NSSP" );
		builder.put(new MapCodeKey( "505", "C", "STCO" ),
				"ASGN","EXER","FRCL","KNOC","NPAR","NSSP","PART","PHYS","RESI","SHOR","SPDL","SPST","UNEX" );
		builder.put(new MapCodeKey( "505", "C", "TRCA" ),
				"CUST","SAGE","SPRI" );
		builder.put(new MapCodeKey( "505", "C", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "505", "C", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "505", "C", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "505", "C", "CASY" ),
				"ABEC","ARTI","AUCL","AVPS","BELS","BOFI","BOJS","BRLI","CHEC","DELS","DKCS","EAFD","EBAC","EPMS","GBSC","GROS","HERM","HSVP","IRIS","LIPS","LVTS","NETS","NICS","PCHS","PEGE","PNSF","PVEV","RIXS","SAMO","SEPI","SITS","SLBE","SPGT","TARG","TBFF","TOPN","USCH","USFW","VIBE","ZENG" );
		builder.put(new MapCodeKey( "505", "D", "STCO" ),
				"NSSP" );
		
		builder.put(new MapCodeKey( "506", "A1", "AGRE" ),
				"AFBA","BBAA","DERV","ISDA","NONR" );
		builder.put(new MapCodeKey( "506", "A", "COLA" ),
				"BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "506", "C", "COLA" ),
				"BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "506", "D", "COLL" ),
				"BCOL","CCOL","SCOL" );
		builder.put(new MapCodeKey( "506", "D", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","OTHR" );

		builder.put(new MapCodeKey( "507", "A1", "AGRE" ),
				"AFBA","BBAA","DERV","ISDA","ISDA","NONR" );
		builder.put(new MapCodeKey( "507", "A", "COLA" ),
				"BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "507", "B1a", "STCO" ),
				"ASGN","EXER","FRCL","KNOC","NPAR","NSSP","PART","PHYS","RESI","SHOR","SPDL","SPST","UNEX" );
		builder.put(new MapCodeKey( "507", "B1a", "TRCA" ),
				"CUST","SAGE","SPRI" );
		builder.put(new MapCodeKey( "507", "B1a", "TRCA" ),
				"CUST","SAGE","SPRI" );
		builder.put(new MapCodeKey( "507", "B1a", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "507", "B1a", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "507", "B1a", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "507", "B1a", "CASY" ),
				"ABEC","ARTI","AUCL","AVPS","BELS","BOFI","BOJS","BRLI","CHEC","DELS","DKCS","EAFD","EBAC","EPMS","GBSC","GROS","HERM","HSVP","IRIS","LIPS","LVTS","NETS","NICS","PCHS","PEGE","PNSF","PVEV","RIXS","SAMO","SEPI","SITS","SLBE","SPGT","TARG","TBFF","TOPN","USCH","USFW","VIBE","ZENG" );
	
		builder.put(new MapCodeKey( "508", "B1", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","OTHR" );
		builder.put(new MapCodeKey( "508", "B1", "FORM" ),
				"BEAR","REGD" );
		builder.put(new MapCodeKey( "508", "B1", "PFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );
		builder.put(new MapCodeKey( "508", "B1", "PAYS" ),
				"FULL","NILL","PART" );
		builder.put(new MapCodeKey( "508", "B1", "CFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );
		// This same long list is repeated for 536, 537, 548 and 575; each copy is separate and has
		// to be edited on its own to keep them alike.
		builder.put(new MapCodeKey( "508", "B", "CAEV" ),
				"ACCU","ACTV","ATTI","BIDS","BMET","BONU","B","BRUP","CAPD","CAPG","CAPI","CERT","CHAN","CLSA","CMET","CONS","CONV","COOP","CREV","DECR","DETI","DFLT","DLST","DRAW","DRCA","DRIP","DSCL","DTCH","DVCA","DVOP","DVSC","DVSE","EXOF","EXRI","EXTM","EXWA","INCR","INFO","INTR","LIQU","MCAL","MEET","MRGR","NOOF","ODLT","OMET","OTHR","PARI","PCAL","PDEF","PINK","PLAC","PPMT","PRED","PRIO","REDM","REDO","REMK","RHDI","RHTS","SHPR","SMAL","SOFF","SPLF","SPLR","SUSP","TEND","TNDP","TREC","WRTH","WTRC","XMET" );
		builder.put(new MapCodeKey( "508", "B", "PARS" ),
				"PAIN","PARC" );
		
		builder.put(new MapCodeKey( "509", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "509", "B", "RPOR" ),
				"EXCH","TRRE" );
		builder.put(new MapCodeKey( "509", "B", "SETG" ),
				"GENS","NOGE" );
		
		builder.put(new MapCodeKey( "513", "A", "TRTR" ),
				"BASK","BRKR","FUND","INDX","LIST","PALL","PROG","TRAD" );
		builder.put(new MapCodeKey( "513", "B1", "PRIC" ),
				"AVER","AVOV","COMB","GREX","NET1","NET2","PARV","RDAV" );
		builder.put(new MapCodeKey( "513", "C1", "PRIC" ),
				"AVER","AVOV","COMB","FAVG","GREX","MAVG","NDIS","NET1","NET2","NOGR","NUND","PARV","RDAV","TRAD" );
		// Empty entry for 513 sequence B2 and MPLE; as with the other empty lists, indicators
		// under this key pass unchecked.
		builder.put(new MapCodeKey( "513", "B2", "MPLE" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "513", "C", "PRIC" ),
				"AVER","AVOV","GREX","NET1","NET2","PARV","RDAV" );
		builder.put(new MapCodeKey( "513", "C", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "513", "C", "RPOR" ),
				"DEFR","EXCH","TTRE" );
		builder.put(new MapCodeKey( "513", "C", "SETG" ),
				"GENS","NOGE" );
		builder.put(new MapCodeKey( "513", "C", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","BLKO","BTEX","BTMI","CALL","CBNS","CCPN","CDIV","CLBR","CLEN","CRST","CRTS","CWAR","DIOR","DIRT","DORD","FORW","FRAC","GTDL","HIST","MAPR","MONT","NBFR","NCRS","NEGO","NMPR","PETA","T","SETI","SPCU","SPEX","SPSI","SSTI","TEFR","TRFR","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "513", "C", "COST" ),
				"CLDI","FLAT","PERN","PERU","PWCD","PWEU","SOFT","STEP" );
		builder.put(new MapCodeKey( "513", "C", "TOOR" ),
				"ALNO","BCSE","BCSH","BMIN","CARE","COMB","DISC","DNIN","DNRE","ICEB","LIWI","LIWO","LMTO","MAKT","MANH","MTLO","MUTO","NOHE","ORLI","SLOS","SPLU","STLI","STOP","SSEX","SSHO" );
		builder.put(new MapCodeKey( "513", "C", "TILI" ),
				"CLOS","FAKI","FIKI","GDAY","GTCA","GTMO","GTXO","IOCA","OPEN" );
		builder.put(new MapCodeKey( "513", "C", "CATB" ),
				"FLAT","PERU" );
		builder.put(new MapCodeKey( "513", "C", "TRCN" ),
				"SOLI","USOL" );
		builder.put(new MapCodeKey( "513", "C", "TRSE" ),
				"AUCT","CONT" );
		builder.put(new MapCodeKey( "513", "C", "PRIR" )
				); //Todo validate Dataset
		builder.put(new MapCodeKey( "513", "C2", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "513", "C2", "TRCA" ),
				"AGEN","BAGN","CAGN","CPRN","INFI","MKTM","MLTF","OAGN","PRAG","PRIN","RMKT","SINT","TAGT" );
		builder.put(new MapCodeKey( "513", "C3", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","OTHR" );
		builder.put(new MapCodeKey( "513", "C3", "FORM" ),
				"BEAR","REGD" );
		builder.put(new MapCodeKey( "513", "C3", "PFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );
		builder.put(new MapCodeKey( "513", "C3", "PAYS" ),
				"FULL","NILL","PART" );
		builder.put(new MapCodeKey( "513", "C3", "CFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );

		// 513 sequence D repeats the lists of 502 sequence C, and 514 sequence C does the same.
		builder.put(new MapCodeKey( "513", "D", "SETR" ),
				"BSBK","COLI","COLO","CONV","ETFT","FCTA","INSP","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SECB","SECL","SUBS","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "513", "D", "REPT" ),
				"CADJ","CALL","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "513", "D", "STCO" ),
				"ASGN","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","KNOC","NPAR","PART","PHYS","RESI","RPTO","SPDL","SPST","UNEX" );
		builder.put(new MapCodeKey( "513", "D", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "513", "D", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "513", "D", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "513", "D", "CASY" ),
				"BOKW","CHEC","GBSC","GROS","NETS","USCH","USFW" );
		builder.put(new MapCodeKey( "513", "D", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "513", "D", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "513", "D", "LEOG" ),
				"NLEG","YLEG" );
		builder.put(new MapCodeKey( "513", "D", "SETS" ),
				"NSET","YSET" );
		
		builder.put(new MapCodeKey( "513", "F", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","A013","A014","OTHR" );
		builder.put(new MapCodeKey( "513", "F", "RERT" ),
				"FIXE","FORF","VARI" );
		builder.put(new MapCodeKey( "513", "F", "REVA" ),
				"REVY","REVN" );
		builder.put(new MapCodeKey( "513", "F", "LEGA" ),
				"FRAN" );
		
		// 514 differs from 513 in places; its TTCO list for sequence B has no FORW, HIST, PETA or
		// TEFR, all of which 513 sequence C accepts.
		builder.put(new MapCodeKey( "514", "A", "TRTR" ),
				"BASK","BRKR","FUND","INDX","LIST","PALL","PROG","TRAD" );
		builder.put(new MapCodeKey( "514", "A1", "LINK" ),
				"AFTE","BEFO","INFO","WITH" );
		builder.put(new MapCodeKey( "514", "B", "PRIC" ),
				"AVER","AVOV","COMB","GREX","NDIS","NET1","NET2","NOGR","NUND","PARV","RDAV" );
		builder.put(new MapCodeKey( "514", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "514", "B", "RPOR" ),
				"EXCH","TRRE" );
		builder.put(new MapCodeKey( "514", "B", "PRIR" )
				);
		builder.put(new MapCodeKey( "514", "B", "SETG" ),
				"GENS","NOGE" );
		builder.put(new MapCodeKey( "514", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","BLKO","BTEX","BTMI","CALL","CBNS","CCPN","CDIV","CLBR","CLEN","CRST","CRTS","CWAR","DIOR","DIRT","DORD","FRAC","GTDL","MAPR","MONT","NBFR","NCRS","NEGO","NMPR","T","SETI","SPCU","SPEX","SPSI","SSTI","TRFR","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "514", "B", "COST" ),
				"CLDI","FLAT","PERN","PERU","PWCD","PWEU","SOFT","STEP" );
		builder.put(new MapCodeKey( "514", "B", "CATB" ),
				"FLAT","PERU" );
		builder.put(new MapCodeKey( "514", "B", "TRCN" ),
				"SOLI","USOL" );
		builder.put(new MapCodeKey( "514", "B1", "TRCA" ),
				"AGEN","BAGN","CAGN","CPRN","OAGN","PRAG","PRIN" );
		builder.put(new MapCodeKey( "514", "B2", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","A013","A014","OTHR" );
		builder.put(new MapCodeKey( "514", "B2", "FORM" ),
				"BEAR","REGD" );
		builder.put(new MapCodeKey( "514", "B2", "PFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );
		builder.put(new MapCodeKey( "514", "B2", "PAYS" ),
				"FULL","NILL","PART" );
		builder.put(new MapCodeKey( "514", "B2", "CFRE" ),
				"ANNU","MNTH","QUTR","SEMI","WEEK" );

		builder.put(new MapCodeKey( "514", "C", "SETR" ),
				"BSBK","COLI","COLO","CONV","ETFT","FCTA","INSP","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SECB","SECL","SUBS","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "514", "C", "REPT" ),
				"CADJ","CALL","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "514", "C", "STCO" ),
				"ASGN","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","KNOC","NPAR","PART","PHYS","RESI","RPTO","SPDL","SPST","UNEX" );
		builder.put(new MapCodeKey( "514", "C", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "514", "C", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "514", "C", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "514", "C", "CASY" ),
				"BOKW","CHEC","GBSC","GROS","NETS","USCH","USFW" );
		builder.put(new MapCodeKey( "514", "C", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "514", "C", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "514", "C", "LEOG" ),
				"NLEG","YLEG" );
		builder.put(new MapCodeKey( "514", "C", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "514", "C", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "514", "E", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","OTHR" );
		builder.put(new MapCodeKey( "514", "E", "RERT" ),
				"FIXE","FORF","VARI" );
		builder.put(new MapCodeKey( "514", "E", "REVA" ),
				"REVY","REVN" );
		builder.put(new MapCodeKey( "514", "E", "LEGA" ),
				"FRAN" );
		
		// Example: for 527 sequence B, ':TENO//WEEK' passes and ':TENO//DAYS' adds K22.
		builder.put(new MapCodeKey( "527", "B", "MICO" ),
				"A001","A002","A003","A004","A005","A006","A007","A008","A009","A010","A011","A012","A013","A014","OTHR" );
		builder.put(new MapCodeKey( "527", "B", "PAYM" ),
				"APMT","FREE" );
		builder.put(new MapCodeKey( "527", "B", "STTP" ),
				"CALL","EGRE","EXTE","PUTT" );
		builder.put(new MapCodeKey( "527", "B", "CSAC" ),
				"CMCO","SIMP" );
		builder.put(new MapCodeKey( "527", "B", "TENO" ),
				"ADHO","FOMN","INDA","MNTH","OVNG","QUTR","SEMI","TOMN","TOWK","WEEK","YEAR" );
		builder.put(new MapCodeKey( "527", "B", "OFRF" ),
				"NOUP","OVNI","PERI" );
		
		// For 536 only sequence B1a2 has keys, so an F field in any other 536 sequence passes both
		// checks without adding anything.
		builder.put(new MapCodeKey( "536", "B1a2", "TRAN" ),
				"BOLE","CLAI","COLL","CORP","SETT" );
		builder.put(new MapCodeKey( "536", "B1a2", "REDE" ),
				"DELI","RECE" );
		builder.put(new MapCodeKey( "536", "B1a2", "PAYM" ),
				"APMT","FREE" );
		builder.put(new MapCodeKey( "536", "B1a2", "CAEV" ),
				"ACCU","ACTV","ATTI","BIDS","BMET","BONU","B","BRUP","CAPD","CAPG","CAPI","CERT","CHAN","CLSA","CMET","CONS","CONV","COOP","CREV","DECR","DETI","DFLT","DLST","DRAW","DRCA","DRIP","DSCL","DTCH","DVCA","DVOP","DVSC","DVSE","EXOF","EXRI","EXTM","EXWA","INCR","INFO","INTR","LIQU","MCAL","MEET","MRGR","NOOF","ODLT","OMET","OTHR","PARI","PCAL","PDEF","PINK","PLAC","PPMT","PRED","PRIO","REDM","REDO","REMK","RHDI","RHTS","SHPR","SMAL","SOFF","SPLF","SPLR","SUSP","TEND","TNDP","TREC","WRTH","WTRC","XMET" );
		builder.put(new MapCodeKey( "536", "B1a2", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "536", "B1a2", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "536", "B1a2", "STCO" ),
				"ASGN","BPSS","BUTC","CLEN","DIRT","DLWM","DRAW","EXER","EXPI","FRCL","INTS","KNOC","NACT","NOMC","NPAR","PART","PENS","PHYS","RESI","RHYP","RPTO","SHOR","SPDL","SPST","TRAN","UNEX" );
		builder.put(new MapCodeKey( "536", "B1a2", "STAM" )
				); // TODO validate Dataset
		builder.put(new MapCodeKey( "536", "B1a2", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "536", "B1a2", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "536", "B1a2", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "536", "B1a2", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "536", "B1a2", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "536", "B1a2", "REPT" ),
				"CADJ","CALL","PADJ","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "536", "B1a2", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "536", "B1a2", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "536", "B1a2", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "536", "B1a2", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "536", "B1a2", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "536", "B1a2", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "536", "B1a2", "LEOG" ),
				"NLEG","YLEG" );
		
		// 537 and 548 use nested sequence names such as "D1a1B1", which must equal sequenceName
		// character for character.
		builder.put(new MapCodeKey( "537", "D", "CODE" ),
				"CURR","FWAM","FWIS" );

		builder.put(new MapCodeKey( "537", "D1", "TRCA" ),
				"CCPA","CSDP","EXTE","ICSD","NAPI","NCSD" );
		builder.put(new MapCodeKey( "537", "D1a", "TRCA" ),
				"CCPA","CSDP","EXTE","ICSD","NAPI","NCSD" );
		builder.put(new MapCodeKey( "537", "D1a1B1", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "537", "D1a1B1", "TRAN" ),
				"CORP","SETT" );
		builder.put(new MapCodeKey( "537", "D1a1B1", "CAEV" ),
				"ACCU","ACTV","ATTI","BIDS","BMET","BONU","B","BRUP","CAPD","CAPG","CAPI","CERT","CHAN","CLSA","CMET","CONS","CONV","COOP","CREV","DECR","DETI","DFLT","DLST","DRAW","DRCA","DRIP","DSCL","DTCH","DVCA","DVOP","DVSC","DVSE","EXOF","EXRI","EXTM","EXWA","INCR","INFO","INTR","LIQU","MCAL","MEET","MRGR","NOOF","ODLT","OMET","OTHR","PARI","PCAL","PDEF","PINK","PLAC","PPMT","PRED","PRIO","REDM","REDO","REMK","RHDI","RHTS","SHPR","SMAL","SOFF","SPLF","SPLR","SUSP","TEND","TNDP","TREC","WRTH","WTRC","XMET" );
		builder.put(new MapCodeKey( "537", "D1a1B1", "BDEV" ),
				"EBAT","ECBO","EDVP","EFOP" );
	
		// 540 to 547 repeat this block once per message type; changing one type's codes leaves the
		// others as they are.
		builder.put(new MapCodeKey( "540", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "540", "B", "PROR" ),
				"DEFR","EXCH","TRRE" );
		builder.put(new MapCodeKey( "540", "B", "BORR" ),
				"LAMI","NBOR","YBOR" );
		builder.put(new MapCodeKey( "540", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","CBNS","CCPN","CDIV","CRTS","CWAR","GTDL","MAPR","NEGO","NMPR","SPCU","SPEX","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "540", "B", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "540", "B", "TRCA" ),
				"INFI","MKTM","MLTF","RMKT","SINT","TAGT" );
		builder.put(new MapCodeKey( "540", "B", "PRIC" ),
				"AVER" );
		builder.put(new MapCodeKey( "540", "B", "PRIR" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "540", "E", "STCO" ),
				"ASGN","BPSS","BUTC","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","KNOC","NACT","NOMC","NPAR","PART","PHYS","RESI","RHYP","RPTO","SPDL","SPST","TRAN","TRIP","UNEX" );
		builder.put(new MapCodeKey( "540", "E", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "540", "E", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "540", "E", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "540", "E", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "540", "E", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "540", "E", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "540", "E", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "540", "E", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "540", "E", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "540", "E", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "540", "E", "FXCX" ),
				"FXNO","FXYE","SINO" );
		builder.put(new MapCodeKey( "540", "E", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "540", "E", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "540", "E", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "540", "E", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "540", "E", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "540", "E", "LEOG" ),
				"NLEG","YLEG" );
		// This COLA list has CCPC and no CBCO, unlike the COLA lists of 503 to 507.
		builder.put(new MapCodeKey( "540", "E", "COLA" ),
				"BFWD","CCIR","CCPC","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "540", "E", "TRAK" ),
				"UNTR","TRAC" );
		builder.put(new MapCodeKey( "540", "E", "REPT" ),
				"CADJ","CALL","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "540", "E", "COLE" ),
				"COLA","COLN" );
		// SSBT and CSBT are allowed inner qualifiers for sequence E but carry no codes, so their
		// indicators pass unchecked.
		builder.put(new MapCodeKey( "540", "E", "SSBT" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "540", "E", "CSBT" )
				); // TODO validate dataset
		
		builder.put(new MapCodeKey( "541", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "541", "B", "PROR" ),
				"DEFR","EXCH","TRRE" );
		builder.put(new MapCodeKey( "541", "B", "BORR" ),
				"LAMI","NBOR","YBOR" );
		builder.put(new MapCodeKey( "541", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","CBNS","CCPN","CDIV","CRTS","CWAR","GTDL","MAPR","NEGO","NMPR","SPCU","SPEX","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "541", "B", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "541", "B", "TRCA" ),
				"INFI","MKTM","MLTF","RMKT","SINT","TAGT" );
		builder.put(new MapCodeKey( "541", "B", "PRIC" ),
				"AVER" );
		builder.put(new MapCodeKey( "541", "B", "PRIR" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "541", "E", "STCO" ),
				"ASGN","BPSS","BUTC","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","KNOC","NACT","NOMC","NPAR","PART","PHYS","RESI","RHYP","RPTO","SPDL","SPST","TRAN","TRIP","UNEX" );
		builder.put(new MapCodeKey( "541", "E", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "541", "E", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "541", "E", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "541", "E", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "541", "E", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "541", "E", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "541", "E", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "541", "E", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "541", "E", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "541", "E", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "541", "E", "FXCX" ),
				"FXNO","FXYE","SINO" );
		builder.put(new MapCodeKey( "541", "E", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "541", "E", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "541", "E", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "541", "E", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "541", "E", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "541", "E", "LEOG" ),
				"NLEG","YLEG" );
		builder.put(new MapCodeKey( "541", "E", "COLA" ),
				"BFWD","CCIR","CCPC","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "541", "E", "TRAK" ),
				"UNTR","TRAC" );
		builder.put(new MapCodeKey( "541", "E", "REPT" ),
				"CADJ","CALL","PADJ","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "541", "E", "COLE" ),
				"COLA","COLN" );
		builder.put(new MapCodeKey( "541", "E", "SSBT" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "541", "E", "CSBT" )
				); // TODO validate dataset
		
		builder.put(new MapCodeKey( "542", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "542", "B", "PROR" ),
				"DEFR","EXCH","TRRE" );
		builder.put(new MapCodeKey( "542", "B", "BORR" ),
				"LAMI","NBOR","YBOR" );
		builder.put(new MapCodeKey( "542", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","CBNS","CCPN","CDIV","CRTS","CWAR","GTDL","MAPR","NEGO","NMPR","SPCU","SPEX","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "542", "B", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "542", "B", "TRCA" ),
				"INFI","MKTM","MLTF","RMKT","SINT","TAGT" );
		builder.put(new MapCodeKey( "542", "B", "PRIC" ),
				"AVER" );
		builder.put(new MapCodeKey( "542", "B", "PRIR" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "542", "E", "STCO" ),
				"ASGN","BPSS","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","INTS","KNOC","NACT","NOMC","NPAR","PART","PENS","PHYS","RESI","RHYP","RPTO","SHOR","SPDL","SPST","TRAN","TRIP","UNEX" );
		builder.put(new MapCodeKey( "542", "E", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "542", "E", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "542", "E", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "542", "E", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "542", "E", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "542", "E", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "542", "E", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "542", "E", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "542", "E", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "542", "E", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "542", "E", "FXCX" ),
				"FXNO","FXYE","SINO" );
		builder.put(new MapCodeKey( "542", "E", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "542", "E", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "542", "E", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "542", "E", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "542", "E", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "542", "E", "LEOG" ),
				"NLEG","YLEG" );
		// RTRN has indicator codes only for 542 and 543, matching the inner-qualifier lists of
		// those two types.
		builder.put(new MapCodeKey( "542", "E", "RTRN" ),
				"UNRE","DQUA","DMON","PART","SAFE","DUEB","PARD" );
		builder.put(new MapCodeKey( "542", "E", "COLA" ),
				"BFWD","CCIR","CCPC","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "542", "E", "TRAK" ),
				"UNTR","TRAC" );
		builder.put(new MapCodeKey( "542", "E", "REPT" ),
				"CADJ","CALL","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "542", "E", "COLE" ),
				"COLA","COLN" );
		builder.put(new MapCodeKey( "542", "E", "SSBT" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "542", "E", "CSBT" )
				); // TODO validate dataset
		
		builder.put(new MapCodeKey( "543", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "543", "B", "PROR" ),
				"DEFR","EXCH","TRRE" );
		builder.put(new MapCodeKey( "543", "B", "BORR" ),
				"LAMI","NBOR","YBOR" );
		builder.put(new MapCodeKey( "543", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","CBNS","CCPN","CDIV","CRTS","CWAR","GTDL","MAPR","NEGO","NMPR","SPCU","SPEX","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "543", "B", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "543", "B", "TRCA" ),
				"INFI","MKTM","MLTF","RMKT","SINT","TAGT" );
		builder.put(new MapCodeKey( "543", "B", "PRIC" ),
				"AVER" );
		builder.put(new MapCodeKey( "543", "B", "PRIR" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "543", "E", "STCO" ),
				"ASGN","BPSS","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","INTS","KNOC","NACT","NOMC","NPAR","PART","PENS","PHYS","RESI","RHYP","RPTO","SHOR","SPDL","SPST","TRAN","TRIP","UNEX" );
		builder.put(new MapCodeKey( "543", "E", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "543", "E", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "543", "E", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "543", "E", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "543", "E", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "543", "E", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "543", "E", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "543", "E", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "543", "E", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "543", "E", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "543", "E", "FXCX" ),
				"FXNO","FXYE","SINO" );
		builder.put(new MapCodeKey( "543", "E", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "543", "E", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "543", "E", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "543", "E", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "543", "E", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "543", "E", "LEOG" ),
				"NLEG","YLEG" );
		builder.put(new MapCodeKey( "543", "E", "RTRN" ),
				"UNRE","DQUA","DMON","PART","SAFE","DUEB","PARD" );
		builder.put(new MapCodeKey( "543", "E", "COLA" ),
				"BFWD","CCIR","CCPC","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "543", "E", "TRAK" ),
				"UNTR","TRAC" );
		builder.put(new MapCodeKey( "543", "E", "REPT" ),
				"CADJ","CALL","PADJ","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "543", "E", "COLE" ),
				"COLA","COLN" );
		builder.put(new MapCodeKey( "543", "E", "SSBT" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "543", "E", "CSBT" )
				); // TODO validate dataset
		
		builder.put(new MapCodeKey( "544", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "544", "B", "PROR" ),
				"DEFR","EXCH","TRRE" );
		builder.put(new MapCodeKey( "544", "B", "BORR" ),
				"LAMI","NBOR","YBOR" );
		builder.put(new MapCodeKey( "544", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","CBNS","CCPN","CDIV","CRTS","CWAR","GTDL","MAPR","NEGO","NMPR","SPCU","SPEX","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "544", "B", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "544", "B", "TRCA" ),
				"INFI","MKTM","MLTF","RMKT","SINT","TAGT" );
		builder.put(new MapCodeKey( "544", "B", "PRIC" ),
				"AVER" );
		builder.put(new MapCodeKey( "544", "B", "PRIR" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "544", "E", "STCO" ),
				"ASGN","BPSS","BUTC","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","INTS","KNOC","NACT","NOMC","NPAR","PART","PHYS","RESI","RHYP","RPTO","SPDL","SPST","TRAN","TRIP","UNEX" );
		builder.put(new MapCodeKey( "544", "E", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "544", "E", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "544", "E", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "544", "E", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "544", "E", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "544", "E", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "544", "E", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "544", "E", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "544", "E", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "544", "E", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "544", "E", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "544", "E", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "544", "E", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "544", "E", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "544", "E", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "544", "E", "LEOG" ),
				"NLEG","YLEG" );
		builder.put(new MapCodeKey( "544", "E", "COLA" ),
				"BFWD","CCIR","CCPC","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "544", "E", "REPT" ),
				"CADJ","CALL","PADJ","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "544", "E", "COLE" ),
				"COLA","COLN" );
		builder.put(new MapCodeKey( "544", "E", "SSBT" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "544", "E", "CSBT" )
				); // TODO validate dataset
		
		builder.put(new MapCodeKey( "545", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "545", "B", "PROR" ),
				"DEFR","EXCH","TRRE" );
		builder.put(new MapCodeKey( "545", "B", "BORR" ),
				"LAMI","NBOR","YBOR" );
		builder.put(new MapCodeKey( "545", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","CBNS","CCPN","CDIV","CRTS","CWAR","GTDL","MAPR","NEGO","NMPR","SPCU","SPEX","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "545", "B", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "545", "B", "TRCA" ),
				"INFI","MKTM","MLTF","RMKT","SINT","TAGT" );
		builder.put(new MapCodeKey( "545", "B", "PRIC" ),
				"AVER" );
		builder.put(new MapCodeKey( "545", "B", "PRIR" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "545", "E", "STCO" ),
				"ASGN","BPSS","BUTC","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","INTS","KNOC","NACT","NOMC","NPAR","PART","PHYS","RESI","RHYP","RPTO","SPDL","SPST","TRAN","TRIP","UNEX" );
		builder.put(new MapCodeKey( "545", "E", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "545", "E", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "545", "E", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "545", "E", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "545", "E", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "545", "E", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "545", "E", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "545", "E", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "545", "E", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "545", "E", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "545", "E", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "545", "E", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "545", "E", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "545", "E", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "545", "E", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "545", "E", "LEOG" ),
				"NLEG","YLEG" );
		builder.put(new MapCodeKey( "545", "E", "COLA" ),
				"BFWD","CCIR","CCPC","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "545", "E", "REPT" ),
				"CADJ","CALL","PADJ","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "545", "E", "COLE" ),
				"COLA","COLN" );
		builder.put(new MapCodeKey( "545", "E", "SSBT" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "545", "E", "CSBT" )
				); // TODO validate dataset
		
		builder.put(new MapCodeKey( "546", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "546", "B", "PROR" ),
				"DEFR","EXCH","TRRE" );
		builder.put(new MapCodeKey( "546", "B", "BORR" ),
				"LAMI","NBOR","YBOR" );
		builder.put(new MapCodeKey( "546", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","CBNS","CCPN","CDIV","CRTS","CWAR","GTDL","MAPR","NEGO","NMPR","SPCU","SPEX","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "546", "B", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "546", "B", "TRCA" ),
				"INFI","MKTM","MLTF","RMKT","SINT","TAGT" );
		builder.put(new MapCodeKey( "546", "B", "PRIC" ),
				"AVER" );
		builder.put(new MapCodeKey( "546", "B", "PRIR" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "546", "E", "STCO" ),
				"ASGN","BPSS","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","INTS","KNOC","NACT","NOMC","NPAR","PART","PENS","PHYS","RESI","RHYP","RPTO","SHOR","SPDL","SPST","TRAN","TRIP","UNEX" );
		builder.put(new MapCodeKey( "546", "E", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "546", "E", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "546", "E", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "546", "E", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "546", "E", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "546", "E", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "546", "E", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "546", "E", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "546", "E", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "546", "E", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "546", "E", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "546", "E", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "546", "E", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "546", "E", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "546", "E", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "546", "E", "LEOG" ),
				"NLEG","YLEG" );
		builder.put(new MapCodeKey( "546", "E", "COLA" ),
				"BFWD","CCIR","CCPC","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "546", "E", "REPT" ),
				"CADJ","CALL","PADJ","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "546", "E", "COLE" ),
				"COLA","COLN" );
		builder.put(new MapCodeKey( "546", "E", "SSBT" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "546", "E", "CSBT" )
				); // TODO validate dataset
		
		builder.put(new MapCodeKey( "547", "B", "PROC" ),
				"CLOP","OPEP" );
		builder.put(new MapCodeKey( "547", "B", "PROR" ),
				"DEFR","EXCH","TRRE" );
		builder.put(new MapCodeKey( "547", "B", "BORR" ),
				"LAMI","NBOR","YBOR" );
		builder.put(new MapCodeKey( "547", "B", "TTCO" ),
				"BCBL","BCBN","BCFD","BCPD","BCRO","BCRP","CBNS","CCPN","CDIV","CRTS","CWAR","GTDL","MAPR","NEGO","NMPR","SPCU","SPEX","XBNS","XCPN","XDIV","XRTS","XWAR" );
		builder.put(new MapCodeKey( "547", "B", "INCA" ),
				"ELIG","PROF","RETL" );
		builder.put(new MapCodeKey( "547", "B", "TRCA" ),
				"INFI","MKTM","MLTF","RMKT","SINT","TAGT" );
		builder.put(new MapCodeKey( "547", "B", "PRIC" ),
				"AVER" );
		builder.put(new MapCodeKey( "547", "B", "PRIR" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "547", "E", "STCO" ),
				"ASGN","BPSS","CLEN","DIRT","DLWM","DRAW","EXER","FRCL","INTS","KNOC","NACT","NOMC","NPAR","PART","PENS","PHYS","RESI","RHYP","RPTO","SHOR","SPDL","SPST","TRAN","TRIP","UNEX" );
		builder.put(new MapCodeKey( "547", "E", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "547", "E", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "547", "E", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "547", "E", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "547", "E", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "547", "E", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "547", "E", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "547", "E", "DBNM" ),
				"BRKR","INTE","VEND" );
		builder.put(new MapCodeKey( "547", "E", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "547", "E", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "547", "E", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "547", "E", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "547", "E", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "547", "E", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "547", "E", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "547", "E", "LEOG" ),
				"NLEG","YLEG" );
		builder.put(new MapCodeKey( "547", "E", "COLA" ),
				"BFWD","CCIR","CCPC","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP" );
		builder.put(new MapCodeKey( "547", "E", "REPT" ),
				"CADJ","CALL","PADJ","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "547", "E", "COLE" ),
				"COLA","COLN" );
		builder.put(new MapCodeKey( "547", "E", "SSBT" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "547", "E", "CSBT" )
				); // TODO validate dataset
		
		// 548 follows 537 closely, but its C1a1B1 inner-qualifier list adds TRTR, which the D1a1B1
		// list of 537 does not have.
		builder.put(new MapCodeKey( "548", "C", "CODE" ),
				"CURR","FWAM","FWIS" );
		builder.put(new MapCodeKey( "548", "C1", "TRCA" ),
				"CCPA","CSDP","EXTE","ICSD","NAPI","NCSD" );
		builder.put(new MapCodeKey( "548", "C1a", "TRCA" ),
				"CCPA","CSDP","EXTE","ICSD","NAPI","NCSD" );
		builder.put(new MapCodeKey( "548", "C1a1B1", "TRTR" ),
				"BASK","BRKR","FUND","INDX","LIST","PALL","PROG","TRAD" );
		builder.put(new MapCodeKey( "548", "C1a1B1", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "548", "C1a1B1", "TRAN" ),
				"CORP","SETT" );
		builder.put(new MapCodeKey( "548", "C1a1B1", "CAEV" ),
				"ACCU","ACTV","ATTI","BIDS","BMET","BONU","B","BRUP","CAPD","CAPG","CAPI","CERT","CHAN","CLSA","CMET","CONS","CONV","COOP","CREV","DECR","DETI","DFLT","DLST","DRAW","DRCA","DRIP","DSCL","DTCH","DVCA","DVOP","DVSC","DVSE","EXOF","EXRI","EXTM","EXWA","INCR","INFO","INTR","LIQU","MCAL","MEET","MRGR","NOOF","ODLT","OMET","OTHR","PARI","PCAL","PDEF","PINK","PLAC","PPMT","PRED","PRIO","REDM","REDO","REMK","RHDI","RHTS","SHPR","SMAL","SOFF","SPLF","SPLR","SUSP","TEND","TNDP","TREC","WRTH","WTRC","XMET" );
		builder.put(new MapCodeKey( "548", "C1a1B1", "BDEV" ),
				"EBAT","ECBO","EDVP","EFOP" );
	
		// B1a3 and C2 of 575 have parallel keys; the C2 lists for STCO and TRCA are shorter,
		// lacking SPST and RISP respectively.
		builder.put(new MapCodeKey( "575", "B1a3", "TRAN" ),
				"BOLE","CLAI","COLL","CORP","SETT" );
		builder.put(new MapCodeKey( "575", "B1a3", "REDE" ),
				"DELI","RECE" );
		builder.put(new MapCodeKey( "575", "B1a3", "CAEV" ),
				"ACCU","ACTV","ATTI","BIDS","BMET","BONU","B","BRUP","CAPD","CAPG","CAPI","CERT","CHAN","CLSA","CMET","CONS","CONV","COOP","CREV","DECR","DETI","DFLT","DLST","DRAW","DRCA","DRIP","DSCL","DTCH","DVCA","DVOP","DVSC","DVSE","EXOF","EXRI","EXTM","EXWA","INCR","INFO","INTR","LIQU","MCAL","MEET","MRGR","NOOF","ODLT","OMET","OTHR","PARI","PCAL","PDEF","PINK","PLAC","PPMT","PRED","PRIO","REDM","REDO","REMK","RHDI","RHTS","SHPR","SMAL","SOFF","SPLF","SPLR","SUSP","TEND","TNDP","TREC","WRTH","WTRC","XMET" );
		builder.put(new MapCodeKey( "575", "B1a3", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "575", "B1a3", "STCO" ),
				"ASGN","BPSS","CLEN","DIRT","DLWM","DRAW","EXER","EXPI","FRCL","KNOC","NACT","NPAR","PART","PHYS","RESI","RPTO","SPDL","SPST","UNEX" );
		builder.put(new MapCodeKey( "575", "B1a3", "TRCA" ),
				"CUST","RISP","SAGE","SPRI" );
		builder.put(new MapCodeKey( "575", "B1a3", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "575", "B1a3", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "575", "B1a3", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "575", "B1a3", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "575", "B1a3", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "575", "B1a3", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "575", "B1a3", "REPT" ),
				"CADJ","CALL","PADJ","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "575", "B1a3", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "575", "B1a3", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "575", "B1a3", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "575", "B1a3", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "575", "B1a3", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "575", "B1a3", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "575", "B1a3", "LEOG" ),
				"NLEG","YLEG" );
		
		builder.put(new MapCodeKey( "575", "C2", "TRAN" ),
				"BOLE","CLAI","COLL","CORP","SETT" );
		builder.put(new MapCodeKey( "575", "C2", "REDE" ),
				"DELI","RECE" );
		builder.put(new MapCodeKey( "575", "C2", "CAEV" ),
				"ACCU","ACTV","ATTI","BIDS","BMET","BONU","B","BRUP","CAPD","CAPG","CAPI","CERT","CHAN","CLSA","CMET","CONS","CONV","COOP","CREV","DECR","DETI","DFLT","DLST","DRAW","DRCA","DRIP","DSCL","DTCH","DVCA","DVOP","DVSC","DVSE","EXOF","EXRI","EXTM","EXWA","INCR","INFO","INTR","LIQU","MCAL","MEET","MRGR","NOOF","ODLT","OMET","OTHR","PARI","PCAL","PDEF","PINK","PLAC","PPMT","PRED","PRIO","REDM","REDO","REMK","RHDI","RHTS","SHPR","SMAL","SOFF","SPLF","SPLR","SUSP","TEND","TNDP","TREC","WRTH","WTRC","XMET" );
		builder.put(new MapCodeKey( "575", "C2", "SETR" ),
				"BSBK","BYIY","CLAI","CNCB","COLI","COLO","CONV","ETFT","FCTA","INSP","INTT","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","REAL","REDI","REDM","RELE","REPU","RODE","RVPO","SBBK","SBRE","SECB","SECL","SLRE","SUBS","SWIF","SWIT","SYND","TBAC","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "575", "C2", "STCO" ),
				"ASGN","BPSS","CLEN","DIRT","DLWM","DRAW","EXER","EXPI","FRCL","KNOC","NACT","NPAR","PART","PHYS","RESI","RPTO","SPDL","UNEX" );
		builder.put(new MapCodeKey( "575", "C2", "TRCA" ),
				"CUST","SAGE","SPRI" );
		builder.put(new MapCodeKey( "575", "C2", "STAM" )
				); // TODO validate dataset
		builder.put(new MapCodeKey( "575", "C2", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "575", "C2", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "575", "C2", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "575", "C2", "TCPI" ),
				"AGEN","PRIN" );
		builder.put(new MapCodeKey( "575", "C2", "REPT" ),
				"CADJ","CALL","PADJ","PAIR","RATE","ROLP","TOPU","WTHD" );
		builder.put(new MapCodeKey( "575", "C2", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "575", "C2", "BLOC" ),
				"BLCH","BLPA" );
		builder.put(new MapCodeKey( "575", "C2", "REST" ),
				"144A","NRST","RSTR" );
		builder.put(new MapCodeKey( "575", "C2", "SETS" ),
				"NSET","YSET" );
		builder.put(new MapCodeKey( "575", "C2", "NETT" ),
				"NNET","YNET" );
		builder.put(new MapCodeKey( "575", "C2", "CCPT" ),
				"NCCP","YCCP" );
		builder.put(new MapCodeKey( "575", "C2", "LEOG" ),
				"NLEG","YLEG" );
		
		// 578 sequence E and 586 sequence B6 share the same lists, with REPT limited to three
		// codes.
		builder.put(new MapCodeKey( "578", "E", "SETR" ),
				"BSBK","BYIY","CNCB","COLI","COLO","CONV","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","PREA","REAL","REDI","REDM","RELE","REPU","RVPO","SBBK","SECB","SECL","SUBS","SWIF","SWIT","SYND","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "578", "E", "STCO" ),
				"BPSS","CLEN","DIRT","DLWM","DRAW","NOMC","NPAR","PART","PHYS","SPDL","SPST" );
		builder.put(new MapCodeKey( "578", "E", "STAM" )
				); //TODO validate dataset
		builder.put(new MapCodeKey( "578", "E", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "578", "E", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "578", "E", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "578", "E", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "578", "E", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "578", "E", "REPT" ),
				"CADJ","TOPU","WTHD" );
		
		builder.put(new MapCodeKey( "586", "B6", "SETR" ),
				"BSBK","BYIY","CNCB","COLI","COLO","CONV","ISSU","MKDW","MKUP","NETT","NSYN","OWNE","OWNI","PAIR","PLAC","PORT","PREA","REAL","REDI","REDM","RELE","REPU","RVPO","SBBK","SECB","SECL","SUBS","SWIF","SWIT","SYND","TRAD","TRPO","TRVO","TURN" );
		builder.put(new MapCodeKey( "586", "B6", "STCO" ),
				"BPSS","CLEN","DIRT","DLWM","DRAW","NOMC","NPAR","PART","PHYS","SPDL","SPST" );
		builder.put(new MapCodeKey( "586", "B6", "STAM" )
				); //TODO validate dataset
		builder.put(new MapCodeKey( "586", "B6", "RTGS" ),
				"NRTG","YRTG" );
		builder.put(new MapCodeKey( "586", "B6", "REGT" ),
				"NREG","YREG" );
		builder.put(new MapCodeKey( "586", "B6", "BENE" ),
				"NBEN","YBEN" );
		builder.put(new MapCodeKey( "586", "B6", "CASY" ),
				"GROS","NETS" );
		builder.put(new MapCodeKey( "586", "B6", "MACL" ),
				"CLNT","MAKT" );
		builder.put(new MapCodeKey( "586", "B6", "REPT" ),
				"CADJ","TOPU","WTHD" );
		
		// Single-code lists: for 670 sequence A, ':UDTP//CASH' is the only indicator that passes
		// under UDTP.
		builder.put(new MapCodeKey( "670", "A", "UDTP" ),
				"CASH" );
		builder.put(new MapCodeKey( "670", "B", "EFFD" ),
				"FUTU","OUTS","RCON","SETT","TRAD" );
		builder.put(new MapCodeKey( "670", "B", "MARK" ),
				"ANYY","CASH","COLL","COMM","COPA","DERI","DOCC","FOEX","GUAR","LETT","LOAN","MMKT","NDLF","OPTI","SECU","TFIN","TREA" );
		builder.put(new MapCodeKey( "670", "B2", "PMTH" ),
				"COVE" );
		builder.put(new MapCodeKey( "670", "C", "PMTH" ),
				"COVE" );
		
		builder.put(new MapCodeKey( "671", "A", "UDTP" ),
				"CASH" );
		builder.put(new MapCodeKey( "671", "B", "EFFD" ),
				"FUTU","OUTS","RCON","SETT","TRAD" );
		builder.put(new MapCodeKey( "671", "B", "MARK" ),
				"ANYY","CASH","COLL","COMM","COPA","DERI","DOCC","FOEX","GUAR","LETT","LOAN","MMKT","NDLF","OPTI","SECU","TFIN","TREA" );
		builder.put(new MapCodeKey( "671", "B2", "PMTH" ),
				"COVE" );
		builder.put(new MapCodeKey( "671", "C", "PMTH" ),
				"COVE" );
		
		// Built last so that both tables exist before the data is parsed; nothing is kept between
		// calls.
		MessageCodeMap allowedIndicators = builder.build();
		
		// Group 2, the data source, is optional, so ':TRAN//FOEX' and ':TRAN/ABC/FOEX' both match.
		// The pattern is unanchored and takes only capitals and digits, so data with other
		// characters in those places finds no match and adds nothing.
		final Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{1,8})?/([A-Z0-9]{4})").matcher(data);
		// When nothing matches, neither table is consulted and the method adds nothing.
		if ( m.find() ) {
			// Example: ':TRAN/ABC/FOEX' gives inner qualifier TRAN, data source ABC and indicator
			// FOEX; with no data source, group 2 is null rather than empty, and the checks below
			// test for null.
			String innerQualifier = m.group(1);
			String dataSource = m.group(2);
			String indicator = m.group(3);
			
			// Looked up with the shared mapCodeKey, that is message type, sequence and the letter
			// "F"; null when that message type and sequence are not in the first table, which
			// skips T89b.
			CodeList allowedInnerQualifiersList = allowedInnerQualifiers.get(mapCodeKey);
			// Example: for 670 sequence B, ':EFFD//TRAD' passes this test, while ':PMTH//COVE'
			// adds T89b because PMTH is listed only for sequences B2 and C.
			if ( allowedInnerQualifiersList != null && ! allowedInnerQualifiersList.contains(innerQualifier) )
				violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiersList.toString()));

			// Keyed by the inner qualifier from the data, so this runs even when that qualifier
			// just failed T89b. When the data source is absent, the inner qualifier is allowed and
			// no indicator key exists, the else branch adds K22a unless the indicator is four
			// digits: for 502 sequence C, STAM has no key, so ':STAM//1234' passes and
			// ':STAM//ABCD' adds K22a.
			CodeList allowedIndicatorsList = allowedIndicators.get(new MapCodeKey(messageType,sequenceName,innerQualifier));
			// The indicator is checked against a list only when the data source subfield is
			// absent. With a data source present, any four-character indicator passes here.
			// Example: for 370 sequence B, ":TRAN//FOEX" passes, ":TRAN//XXXX" adds K22 listing
			// the allowed codes, and ":TRAN/ABC/XXXX" adds nothing. A key registered with no codes
			// adds nothing either.
			if ( dataSource == null && allowedIndicatorsList != null  && ! allowedIndicatorsList.isEmpty() && ! allowedIndicatorsList.contains(indicator) )
				violatedRules.add(FormattedSwiftErrorMsgs.K22.format(innerQualifier,allowedIndicatorsList.toString()));
			else if ( dataSource == null && allowedInnerQualifiersList != null && allowedInnerQualifiersList.contains(innerQualifier) && allowedIndicatorsList == null && ! indicator.matches("[0-9]{4}") )
				violatedRules.add(PlainTextSwiftErrorMsgs.K22a);
		}

	}

	/*
	 * Validations for qualifier 'G'
	 */
	private void validationGQualifier( NonEmptyStringList violatedRules, String data ) {
	
		// Keyed by message type only; as in the A check, the value must equal a code as a whole.
		MessageCodeMap allowedCodes = MessageCodeMap.builder()
				.put(new MapCodeKey("306"),	"DIKI","DKIN","DKOT","DOKO","DUKI","DUKO","UIKI","UOKO")
				.put(new MapCodeKey("765"),	"PAEX","PAYM")
			.build();
	
		// Example: for 765, "PAYM" passes and "PAYE" adds T71b with the list text.
		if ( ! allowedCodes.get(new MapCodeKey(messageType)).contains(data) )
			violatedRules.add(FormattedSwiftErrorMsgs.T71b.format(
					allowedCodes.get(new MapCodeKey(messageType)).toString() ));

	}

	/*
	 * Validations for qualifier 'H'
	 */
	private void validationHQualifier( NonEmptyStringList violatedRules, String data ) {

		// Inner qualifiers for the H form ':4!c//4!c', keyed by message type and sequence;
		// sequenceName must equal one of these sequence names exactly for T89b to apply.
		MessageCodeMap allowedInnerQualifier = MessageCodeMap.builder()
				.put(new MapCodeKey("370","B"), "RECP")
				.put(new MapCodeKey("380","A"), "FXTR")
				.put(new MapCodeKey("380","B"), "BUSE")
				.put(new MapCodeKey("381","A"), "FXTR")
				.put(new MapCodeKey("307","A"), "CRTR","APER","PAFI","NEGR")
				.put(new MapCodeKey("307","C"), "GALO")
				.put(new MapCodeKey("307","D"), "GALO")
				.put(new MapCodeKey("502","B"), "BUSE","PAYM","CAOP")
				.put(new MapCodeKey("503","A"), "COAL","COLA")
				.put(new MapCodeKey("503","C"), "COLL","INOU","TYCO")
				.put(new MapCodeKey("503","C2"), "DEPO")
				.put(new MapCodeKey("503","C3"), "BCOL")
				.put(new MapCodeKey("504","A"), "COAL","COLA")
				.put(new MapCodeKey("504","C"), "COLL","TYCO")
				.put(new MapCodeKey("504","C1a"), "SCOL")
				.put(new MapCodeKey("504","C2"), "DEPO")
				.put(new MapCodeKey("504","C3"), "BCOL")
				.put(new MapCodeKey("504","D"), "SCOL")
				.put(new MapCodeKey("505","A"), "COLA")
				.put(new MapCodeKey("505","B"), "COLL","INOU","TYCO")
				.put(new MapCodeKey("505","B1a"), "SCOL")
				.put(new MapCodeKey("505","B2"), "DEPO")
				.put(new MapCodeKey("505","B3"), "BCOL")
				.put(new MapCodeKey("505","C1"), "SCOL")
				.put(new MapCodeKey("506","A"), "COLA")
				.put(new MapCodeKey("506","C"), "COLA")
				.put(new MapCodeKey("506","D2"), "DEPO")
				.put(new MapCodeKey("506","D3"), "BCOL")
				.put(new MapCodeKey("507","A"), "COLA")
				.put(new MapCodeKey("507","B"), "COLL")
				.put(new MapCodeKey("507","B1a"), "SCOL")
				.put(new MapCodeKey("509","B1"), "PAYM","BUSE")
				.put(new MapCodeKey("513","C"), "BUSE","PAYM")
				.put(new MapCodeKey("514","B"), "BUSE","PAYM")
				.put(new MapCodeKey("537","D1a1"), "PNTP","CALM")
				.put(new MapCodeKey("537","D1a1B1"), "REDE","PAYM")
				.put(new MapCodeKey("548","C1a1"), "PNTP","CALM")
				.put(new MapCodeKey("548","C1a1B1"), "REDE","PAYM")
				.put(new MapCodeKey("670","A2"), "SSIR")
				.put(new MapCodeKey("670","B"), "SSIP")
				.put(new MapCodeKey("671","B"), "SSIP")
				.put(new MapCodeKey("671","B2"), "PRCD")
			.build();
	
		// Indicator codes keyed by message type, sequence and inner qualifier; the lookup below
		// asks for this triple through getCodeList rather than building a MapCodeKey.
		MessageCodeMap allowedIndicators = MessageCodeMap.builder()
				.put(new MapCodeKey("370","B","RECP"), "NOPA","PAYO","RECE")
				.put(new MapCodeKey("380","A","FXTR"), "REVS")
				.put(new MapCodeKey("380","B","BUYI"), "SELL")
				.put(new MapCodeKey("381","A","FXTR"), "REVS")
				.put(new MapCodeKey("307","A","CRTR"), "AFWD","ASET")
				.put(new MapCodeKey("307","A","APER"), "NOPE","OPEF")
				.put(new MapCodeKey("307","A","PAFI"), "FINA","PAIN")
				.put(new MapCodeKey("307","A","PAFI"), "FINA","PAIN")
				.put(new MapCodeKey("307","A","NEGR"), "GRSC","NETC","UNKN")
				.put(new MapCodeKey("307","C","GALO"), "GAIN","LOSS")
				.put(new MapCodeKey("307","D","GALO"), "GAIN","LOSS")
				.put(new MapCodeKey("502","B","BUSE"), "BUYI","CROF","CROT","DIVR","IPOO","REDM","SELL","SUBS","SWIF","SWIT")
				.put(new MapCodeKey("502","B","PAYM"), "APMT","FREE")
				.put(new MapCodeKey("502","B","CAOP"), "CASH","DRIP")
				.put(new MapCodeKey("503","A","COLA"), "BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP")
				.put(new MapCodeKey("503","A","COAL"), "INIT","TERM","VARI")
				.put(new MapCodeKey("503","C","COLL"), "BCOL","CCOL","SCOL")
				.put(new MapCodeKey("503","C","INOU"), "COLI","COLO")
				.put(new MapCodeKey("503","C","TYCO"), "BPLG","LOAN","OTHR","OUTT","SPLG")
				.put(new MapCodeKey("503","C2","DEPO"), "CLNT","FIXT")
				.put(new MapCodeKey("503","C3","BCOL"), "GCOL","LCOL")
				.put(new MapCodeKey("504","A","COLA"), "BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP")
				.put(new MapCodeKey("504","B","COAL"), "INIT","VARI")
				.put(new MapCodeKey("504","C","COLL"), "BCOL","CCOL","SCOL")
				.put(new MapCodeKey("504","C","TYCO"), "BPLG","LOAN","OTHR","OUTT","SPLG")
				.put(new MapCodeKey("504","C1a","SCOL"), "DVDS","DVPT","FOPT")
				.put(new MapCodeKey("504","C2","DEPO"), "CLNT","FIXT")
				.put(new MapCodeKey("504","C3","BCOL"), "GCOL","LCOL")
				.put(new MapCodeKey("504","D","SCOL"), "DVDS","DVPT","FOPT")
				.put(new MapCodeKey("505","A","COLA"), "BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP")
				.put(new MapCodeKey("505","B","COLL"), "BCOL","CCOL","SCOL")
				.put(new MapCodeKey("505","B","INOU"), "COLI","COLO")
				.put(new MapCodeKey("505","B","TYCO"), "BPLG","LOAN","OTHR","OUTT","SPLG")
				.put(new MapCodeKey("505","B1a","SCOL"), "DVDS","DVPT","FOPT")
				.put(new MapCodeKey("505","B2","DEPO"), "CLNT","FIXT")
				.put(new MapCodeKey("505","B3","BCOL"), "GCOL","LCOL")
				.put(new MapCodeKey("505","C1","SCOL"), "DVDS","DVPT","FOPT")
				.put(new MapCodeKey("506","A","COLA"), "BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP")
				.put(new MapCodeKey("506","C","COLA"), "BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP")
				.put(new MapCodeKey("506","D2","DEPO"), "CLNT","FIXT")
				.put(new MapCodeKey("506","D3","BCOL"), "GCOL","LCOL")
				.put(new MapCodeKey("507","A","COLA"), "BFWD","CBCO","CCIR","COMM","CRDS","CRPR","CRSP","CRTL","EQPT","EQUS","EXPT","EXTD","FIXI","FORW","FORX","FUTR","LIQU","OPTN","OTCD","PAYM","REPO","RVPO","SBSB","SCIE","SCIR","SCRP","SHSL","SLEB","SLOA","SWPT","TBAS","TCRP")
				.put(new MapCodeKey("507","B","COLL"), "BCOL","CCOL","SCOL")
				.put(new MapCodeKey("507","B1a","SCOL"), "DVDS","DVPT","FOPT")
				.put(new MapCodeKey("509","B1","BUSE"), "BUYI","CROF","CROT","DIVR","IPOO","REDM","SELL","SUBS","SWIF","SWIT")
				.put(new MapCodeKey("509","B1","PAYM"), "APMT","FREE")
				.put(new MapCodeKey("513","C","BUSE"), "BUYI","CROF","CROT","DIVR","IPOO","REDM","SELL","SUBS","SWIF","SWIT")
				.put(new MapCodeKey("513","C","PAYM"), "APMT","FREE")
				.put(new MapCodeKey("514","B","BUSE"), "BUYI","CROF","CROT","DIVR","IPOO","REDM","SELL","SUBS","SWIF","SWIT")
				.put(new MapCodeKey("514","B","PAYM"), "APMT","FREE")
				.put(new MapCodeKey("537","D1a1","PNTP"), "LMFP","SEFP")
				.put(new MapCodeKey("537","D1a1","CALM"), "BOTH","CASH","MIXE","SECU")
				.put(new MapCodeKey("537","D1a1B1","PAYM"), "APMT","FREE")
				.put(new MapCodeKey("537","D1a1B1","REDE"), "DELI","RECE")
				.put(new MapCodeKey("548","C1a1","PNTP"), "LMFP","SEFP")
				.put(new MapCodeKey("548","C1a1","CALM"), "BOTH","CASH","MIXE","SECU")
				.put(new MapCodeKey("548","C1a1B1","PAYM"), "APMT","FREE")
				.put(new MapCodeKey("548","C1a1B1","REDE"), "DELI","RECE")
				.put(new MapCodeKey("670","A2"), "ALLL")
				.put(new MapCodeKey("670","B"), "NEWS","NONE","RECO")
				.put(new MapCodeKey("671","B"), "NEWS","NONE","RECO")
				.put(new MapCodeKey("671","B2","PRCD"), "PREF")
			.build();
	
		// Two-part key for the inner-qualifier table; unlike the F check, this method builds its
		// own key and does not read mapCodeKey.
		final MapCodeKey messageSequenceKey = new MapCodeKey(messageType,sequenceName);
		// This form has no data source: two slashes must follow the inner qualifier, so
		// ':RECP/X/NOPA' finds no match and adds nothing.
		final Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(data);
		// No match means no check at all for this field.
		if ( m.find() ) {
			// Example: ':RECP//PAYO' gives inner qualifier RECP and indicator PAYO.
			final String innerQualifier = m.group(1);
			final String indicator = m.group(2);
			
			// Null when the message type and sequence are not in the table, which skips T89b.
			CodeList allowedInnerQualifiersList = allowedInnerQualifier.get(messageSequenceKey);
			// Example: for 370 sequence B, ':RECE//NOPA' adds T89b, since only RECP is listed
			// there.
			if ( allowedInnerQualifiersList != null && ! allowedInnerQualifiersList.contains(innerQualifier) )
				violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiersList.toString()));

			// Looked up with the inner qualifier from the data, so it runs even after T89b. There
			// is no empty-list test or four-digit rule as in the F check, and a missing key just
			// skips the indicator test.
			CodeList allowedIndicatorsList = allowedIndicators.getCodeList(messageType, sequenceName, innerQualifier);
			// Example: for 370 sequence B, ':RECP//NOPA' passes and ':RECP//ABCD' adds K22b
			// listing NOPA, PAYO, RECE.
			if (  allowedIndicatorsList != null && ! allowedIndicatorsList.contains(indicator) )
				violatedRules.add(FormattedSwiftErrorMsgs.K22b.format(allowedIndicatorsList.toString()));

		}
			
	}

	/*
	 * Validations for qualifier 'J'
	 */
	private void validationJQualifier( NonEmptyStringList violatedRules, String data ) {

		// Only message type 306 has a J list.
		MessageCodeMap allowedCodes = MessageCodeMap.builder()
				.put(new MapCodeKey("306"), "DBTR","SITR")
			.build();
		
		// Example: for 306, "SITR" passes, while "SITE" adds T72a listing DBTR, SITR.
		if ( ! allowedCodes.get(new MapCodeKey(messageType)).contains(data) )
			violatedRules.add(FormattedSwiftErrorMsgs.T72a.format(
					Utilities.concat(", ", allowedCodes.get(new MapCodeKey(messageType))) ));

	}

	/*
	 * Validations for qualifier 'K'
	 */
	private void validationKQualifier( NonEmptyStringList violatedRules, String data ) {
		

		// Type codes for the K form '4!c[/35x]'; 760 has a longer list and is exempt from the
		// narrative rule below.
		MessageCodeMap allowedCodes = MessageCodeMap.builder()
				.put(new MapCodeKey("306"), "CLST","CONF","KNIN","KNOT","OTHR","TRIG")
				.put(new MapCodeKey("760"), "APAY","BILL","CUST","DPAY","INSU","JUDI","LEAS","OTHR","PAYM","PERF","RETN","SHIP","TEND","WARR")
			.build();
		
		// Four capitals or digits for the type code.
		final String subfield1 = "([A-Z0-9]{4})";
		// Optional narrative: a slash followed by one to 35 characters from the listed set, which
		// includes further slashes; the captured group keeps its leading slash.
		final String subfield2 = "(/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,35})?";
		
		// Unanchored; a character outside the set, or past the 35th, only ends the narrative group
		// and does not stop the match.
		final Pattern p = Pattern.compile(subfield1+subfield2);
        final Matcher m = p.matcher(data);
        
        
        // No match, when the data has no four capitals or digits in a row, adds nothing.
        if ( m.find() ) {
        	// Example: "OTHR/SEE BELOW" gives type OTHR and narrative "/SEE BELOW".
        	final String type = m.group(1);
        	// Null when no slash and narrative follow the type code.
        	final String narrative = m.group(2);
        	
          // Checked for every message type, 760 included. Example: for 306, "TRIG" passes and
          // "ABCD" adds T48f.
          if ( ! allowedCodes.get(new MapCodeKey(messageType)).contains(type) )
	          violatedRules.add(FormattedSwiftErrorMsgs.T48f.format(allowedCodes.get(new MapCodeKey(messageType)).toString()));
  
          // For types other than 760 the narrative must be present exactly when the type is OTHR,
          // and D81 is added at most once.
          if ( ! messageType.equals("760") ) {
    		  // Example for 306: "OTHR/SEE BELOW" passes, "OTHR" adds D81, "KNIN" passes, and
    		  // "KNIN/EXTRA" adds D81.
    		  if ( type.equals("OTHR") && ( narrative == null || narrative.equals("/")) )
    			  violatedRules.add(PlainTextSwiftErrorMsgs.D81);
    		  else if ( ! type.equals("OTHR") && narrative != null && ! narrative.equals("/") )
    			  violatedRules.add(PlainTextSwiftErrorMsgs.D81);
          }
        }
	          
	}

	/*
	 * Validations for qualifier 'Y'
	 */
	private void validationYQualifier( NonEmptyStringList violatedRules, String data ) {
		

		// 760 allows one code and 306 allows five; no other message type has an entry.
		MessageCodeMap allowedCodes = MessageCodeMap.builder()
				.put(new MapCodeKey("760"), "STND")
				.put(new MapCodeKey("306"), "ANNU","BIAN","BIMO","FIVE","MONT")
			.build();
		
		// Example: for 760, "STND" passes and "ANNU" adds T48f listing STND.
		if ( ! allowedCodes.get(new MapCodeKey(messageType)).contains(data) )
			violatedRules.add(FormattedSwiftErrorMsgs.T48f.format(allowedCodes.get(new MapCodeKey(messageType)).toString()));

	}

	/*
	 * Validations for qualifier 'S'
	 */
	private void validationSQualifier( NonEmptyStringList violatedRules, String data ) {
		
		// Keeps only the first character: "C/ABC" gives "C". Empty data does not match and stays
		// empty; with a line break only the first line is reduced, since '.' does not cross line
		// ends.
		final String slideIndicator = data.replaceFirst("(.{1})(.*)","$1");
		// Only the upper-case letters C and P are accepted; anything else adds T36f with "C, P".
		if ( Utilities.notIn(slideIndicator,"C","P") )
			violatedRules.add(FormattedSwiftErrorMsgs.T36f.format("C, P"));
	}

	/*
	 * Validations for qualifier 'W'
	 */
	private void validationWQualifier( NonEmptyStringList violatedRules, String data ) {
		
		// Slashes may appear only between other characters and never twice in a row: "AB/CD"
		// passes, while "/AB", "AB/" and "AB//CD" each add T26 once.
		if ( data.startsWith("/") || data.endsWith("/") || data.contains("//") )
			violatedRules.add(PlainTextSwiftErrorMsgs.T26);
		
	}

	
}
