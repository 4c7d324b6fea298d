/*
 * Validates the data of tag 24 line by line and as a whole, for qualifiers B, D, E and G.
 * getListOfViolatedRules takes a four-character inner code from each line and checks it against a
 * static table keyed by message type, sequence name and qualifier. It then applies a per-qualifier
 * regular expression, and for B it also checks the trailing reason code against a second table
 * keyed by the inner code as well. Message types 760 and 767 take their own branch for E and G.
 * validateEntireTag works on the whole tag and adds D97b for a G tag on those messages whose only
 * line is OTHR.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tag 24 validator. 
 *
 */
@TagDefinition(name = "24", formats = { 
@TagSyntax(qualifier = "B", format = ":4!c/[8c]/4!c"), 
@TagSyntax(qualifier = "D", format = "4!c[/35x]"), 
@TagSyntax(qualifier = "E", format = "4!c[/35x]"), 
@TagSyntax(qualifier = "G", format = "4!c\n[12*65z]", maxRowCount = 13)}) 
public class Tag24 extends AbstractTag {
		
	//Regular expressions per qualifier (G is not covered).
	static final Map<String,String> patternPerQualifier;
	static{
		// The patterns are applied with find rather than a full match, so they only need to match
		// somewhere in the data, and a leading colon as in the B syntax is skipped. Group 1 is the
		// inner code and group 2 the optional middle part: the 8-character data source scheme for
		// B, or up to 35 characters of text for D and E. Group 3 is the B reason code. Example:
		// ":REJT//CONL" under B gives REJT, null and CONL.
		patternPerQualifier = MapBuilder.<String,String>create()
			.put("B", "([A-Z0-9]{4})/([A-Z0-9]{8})?/([A-Z0-9]{4})")
			.put("D", "([A-Z0-9]{4})/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,35})?")
			.put("E", "([A-Z0-9]{4})/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,35})?")
			.build();
	}
		
	//Allowed inner qualifiers for Tag24.
	static final MessageCodeMap allowedInnerQualifiersPerMessage = MessageCodeMap.builder()
			.put(new MapCodeKey("300"),"BROK","ELEC","FAXT","PHON","TELX")
			.put(new MapCodeKey("306"),"BROK","ELEC","FAXT","PHON","TELX")
			.put(new MapCodeKey("320"),"BROK","ELEC","PHON")
			.put(new MapCodeKey("330"),"ELEC","PHON")
			.put(new MapCodeKey("340"),"BROK","ELEC","FAXT","PHON","TELX")
			.put(new MapCodeKey("360"),"BROK","ELEC","FAXT","PHON","TELX")
			.put(new MapCodeKey("361"),"BROK","ELEC","FAXT","PHON","TELX")
			.put(new MapCodeKey("380"),"REAS")
			.put(new MapCodeKey("381"),"REAS")
			.put(new MapCodeKey("507","A"),"REJT","CAND","DEND")
			.put(new MapCodeKey("507","B"),"REJT")
			.put(new MapCodeKey("509","A2a"),"REJT","NMAT","NAFI","REPR")
			.put(new MapCodeKey("510","A2a"),"CAND","DEND","REJT","PACK")
			.put(new MapCodeKey("620"),"BROK","ELEC","PHON")
			.put(new MapCodeKey("537","D1a1"),"ACTV","REMO","UPDT","NCOM")
			.put(new MapCodeKey("537","D1a1B1a1"),"NMAT","PENF")
			.put(new MapCodeKey("548","A2a"),"CAND","CANP","CACK","CGEN","DEND","MOPN","NMAT","PACK","PEND","PENF","PPRC","REJT","REPR")
			.put(new MapCodeKey("548","C1a1"),"ACTV","REMO","UPDT","NCOM")
			.put(new MapCodeKey("548","C1a1B1a1"),"NMAT","PENF")
			.put(new MapCodeKey("549","B"),"NMAT","PEND","PENF","REJT","DEND","CAND","CANP","MOPN","NAFI","PACK","CACK","PERR","PPRC","CGEN")
			.put(new MapCodeKey("567","A2a","B"),"PEND","REJT","CAND","CANP","PACK")
			.put(new MapCodeKey("760","B","E"),"COLL","COUR","MAIL","MESS","OTHR","REGM")
			.put(new MapCodeKey("760","B","G"),"BENE","OTHR")
			.put(new MapCodeKey("760","C","E"),"COLL","COUR","MAIL","MESS","OTHR","REGM")
			.put(new MapCodeKey("760","C","G"),"BENE","OTHR")
			.put(new MapCodeKey("767","B","E"),"COLL","COUR","MAIL","MESS","OTHR","REGM")
			.put(new MapCodeKey("767","B","G"),"BENE","OTHR")
			.put(new MapCodeKey("767","C","E"),"COLL","COUR","MAIL","MESS","OTHR","REGM")
			.put(new MapCodeKey("767","C","G"),"BENE","OTHR")
			.build();

	// The checks below read messageType and sequenceName as inherited fields to pick the code
	// lists that apply to this message and sequence.
	public Tag24(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		// Errors are appended in order, inner-code check first and then the qualifier-specific
		// checks, so one line can carry several messages.
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		//Get the list of allowed inner qualifiers for the offered parameters (message, sequence and qualifier).
		//May be null
		CodeList allowedInnerQualifiers = allowedInnerQualifiersPerMessage.getCodeList(messageType, sequenceName, qualifier);
		
		// The pattern reads an optional leading colon, a four-character upper-case or digit code,
		// an optional slash and the rest. Group 2 uses .*, so after a successful find it is never
		// null, only possibly empty. For example, "PHON/0123" gives PHON and "0123", and "BROK"
		// gives BROK and "".
		Pattern pattern = Pattern.compile("^[:]?([A-Z0-9]{4})[/]?(.*)");
		Matcher matcher = pattern.matcher(data);
		
		// For 760 and 767 a bad inner code is reported as T59g instead of T89b, and E also gets
		// the D97a narrative rule.
		if (messageType.equals("760") || messageType.equals("767")){			
			//For qualifier E@760 & E@767 inner qualifier has different allowed values
			if (qualifier.equals("E")){
				// When no code list exists for this message, sequence and qualifier, or the line
				// does not start with a four-character code, the whole E check is skipped and the
				// line passes.
				if (matcher.find() && allowedInnerQualifiers != null){
					if (!allowedInnerQualifiers.contains(matcher.group(1))){
						violatedRules.add(FormattedSwiftErrorMsgs.T59g.format(allowedInnerQualifiers.toString()));
					}
					// Text after the code is allowed only with COUR or OTHR. For example, "MAIL/by
					// post" raises D97a while "COUR/Express" does not. Group 2 cannot be null
					// after a find, so only the empty-string test decides; "MAIL/" gives "" and
					// passes.
					if (matcher.group(2) != null && !matcher.group(2).equals("") && 
							!matcher.group(1).equals("COUR") && !matcher.group(1).equals("OTHR")){
						violatedRules.add(PlainTextSwiftErrorMsgs.D97a);
					}
				}
				// E on 760/767 returns here, so the patternPerQualifier expression is never
				// applied to it.
				return violatedRules;
			}else if (qualifier.equals("G")){
				// Only the first line of a G tag holds the code. The following lines are free text
				// (up to 12 of them per the tag syntax) and are not checked here.
				if (lineNumber == 0){
					// The whole line is looked up in the list rather than matcher group 1, so the
					// line as a whole must be one of the listed codes.
					if (!allowedInnerQualifiers.contains(data)){
						violatedRules.add(FormattedSwiftErrorMsgs.T59g.format(allowedInnerQualifiers.toString()));
					}
				}
			}
		}else{					
			//Check if the (optional) inner qualifier complies to the allowed ones
			if (matcher.find() && allowedInnerQualifiers != null && !allowedInnerQualifiers.contains(matcher.group(1))) {
				// For all other message types a missing code list means no restriction. A line
				// that does not begin with a four-character code makes find fail, so it is not
				// reported here either.
				violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiers.toString()));
			}
		}
		
		// G has no entry in patternPerQualifier, so the format checks below cover only B, D and E.
		if (!qualifier.equals("G")){
			Pattern p = Pattern.compile(patternPerQualifier.get(qualifier));
			Matcher m = p.matcher(data);
			// D gets no check beyond the inner-code lookup above. A line the pattern fails to find
			// adds no error here either.
			if (m.find() && !qualifier.equals("D")) {
				
				// Reason codes depend on the message, the sequence and the inner code, so most
				// keys carry the inner code as a third part; the 380 and 381 keys hold only the
				// message type. The table is a local variable, built inside this branch each time
				// it runs.
				if (qualifier.equals("B")){
					
					//Allowed reason codes per message, sequence and inner qualifier
					MessageCodeMap allowedCodesPerQualifier = MessageCodeMap.builder()
						.put(new MapCodeKey("380"), "CHAR", "EQUI", "FXID", "INCO", "OTHR", "TAXE")

						.put(new MapCodeKey("381"), "CHAR", "EQUI", "FXID", "INCO", "OTHR", "TAXE")
						
						.put(new MapCodeKey("507","A","REJT"), "CONL", "CPTY", "DISC", "DISE", "ICOL", "NARR", "ULNK")
						.put(new MapCodeKey("507","A","CAND"), "CANI", "CANS", "NARR")
						.put(new MapCodeKey("507","A","DEND"), "DCAN", "DPRG", "NARR")
						.put(new MapCodeKey("507","B","REJT"), "CONL", "INEL", "NARR", "WBKG", "WSET")
						
						.put(new MapCodeKey("509","A2a","REJT"), 
							"ADEA", "ASTM", "BATC", "BUSE", "CADE", "CASH",
							"CASY", "COMC", "DDAT", "DDEA", "DEPT", "DMON",
							"DQUA", "DSEC", "DTRD", "FEEE", "FORF", "ICAG", 
							"ICUS", "IEXE", "IIND", "INNA", "LATE", "LEOG",
							"NARR", "NCRR", "NRGM", "NRGN", "ODNP", "PHYS", 
							"PLCE", "QUNP", "REFE", "REPA", "REPO", "REPP",
							"RERT", "RSPR", "RTGS", "SAFE", "SETR", "SETS",
							"TERM", "TNAR", "TNIU", "TQHI", "TQNP", "TXST",
							"ULNK", "VASU")

						.put(new MapCodeKey("509","A2a","NMAT"), 
							"ACRU", "ADEA", "CADE", "CHAR", "CMIS", "CPCA",
							"DDAT", "DDEA", "DEAL", "DELN", "DEPT", "DMON",
							"DQUA", "DSEC", "DTRD", "EXEC", "FORF", "LATE",
							"LEOG", "MCAN", "NARR", "PHYS", "PLCE", "PODU",
							"REPA", "REPO", "REPP", "RERT", "RSPR", "RTGS", 
							"SAFE", "SETR", "SETS", "TERM", "TXST", "VASU")
							
						.put(new MapCodeKey("509","A2a","NAFI"), "NAFF")
						
						.put(new MapCodeKey("509","A2a","REPR"), 
							"ADEA", "BATC", "BUSE", "CADE", "CASH", "CASY", 
							"COMC", "DDAT", "DDEA", "DEPT", "DMON", "DQUA", 
							"DSEC", "DTRD", "FEEE", "FORF", "ICAG", "ICUS",
							"IEXE", "IIND", "INNA", "LEOG", "NARR", "NCRR", 
							"NRGM", "NRGN", "PHYS", "PLCE", "REPA", 
							"REPO", "REPP", "RERT", "RSPR", "RTGS", 
							"SAFE", "SETR", "SETS", "TERM", "TXST", "ULNK", "VASU")	

						.put(new MapCodeKey("510","A2a","CAND"), "CANI", "CANS", "CREG", "NARR")
						.put(new MapCodeKey("510","A2a","DEND"), "DCAN", "DPRG", "NARR")
						.put(new MapCodeKey("510","A2a","PACK"), "RQWV")
						.put(new MapCodeKey("510","A2a","REJT"), 
							"ADEA", "BPAR", "BREF", "DADR", "DORD", "DQUA", 
							"DSEC", "LATE", "MCER", "MLEG", "NARR", "NRGN", 
							"OWNT", "REQM", "REQW", "RREA", "SAFE", "SHAR", "SIGN", "STAM", "STAT")
							
						.put(new MapCodeKey("537","D1a1","ACTV"), "NEWP", "OTHR", "RALO", "SWIC", "UPDT")
						.put(new MapCodeKey("537","D1a1","REMO"), "CORP", "INSO", "OTHR", "RALO", "SEMP", "SESU", "SUSP", "SWIC", "TEIM")						
						.put(new MapCodeKey("537","D1a1","UPDT"), "OTHR")
						.put(new MapCodeKey("537","D1a1","NCOM"), "OTHR")
						
						.put(new MapCodeKey("537","D1a1B1a1","NMAT"), 
							"ACRU", "ADEA", "CADE", "CLAT", "CMIS", 
							"CPCA", "DCMX", "DDAT", "DDEA", "DELN", 
							"DEPT", "DMCT", "DMON", "DQUA", "DSEC", 
							"DTRA", "DTRD", "FORF", "FRAP", "ICAG", 
							"ICUS", "IEXE", "IIND", "INPS", "INVE", 
							"LATE", "LEOG", "MIME", "NARR", "NCRR", 
							"NMAS", "PHYS", "PLCE", "PLIS", "PODU", 
							"REGD", "REPA", "REPO", "REPP", "RERT", 
							"RTGS", "SAFE", "SETR", "SETS", 
							"TERM", "TXST", "UNBR", "VASU")
						.put(new MapCodeKey("537","D1a1B1a1","PENF"), 
							"ADEA", "AWMO", "AWSH", "BATC", "BENO", "BLOC", 
							"BOTH", "BYIY", "CAIS", "CANR", "CDLR", "CERT", 
							"CHAS", "CLAC", "CLAT", "CLHT", "CMON", "COLL", 
							"CPEC", "CSDH", "CVAL", "CYCL", "DENO", "DEPO", 
							"DISA", "DKNY", "DOCC", "DOCY", "FLIM", "FROZ", 
							"GLOB", "IAAD", "INBC", "INCA", "LAAW", "LACK", 
							"LALO", "LATE", "LINK", "LIQU", "MINO", "MLAT", 
							"MONY", "MUNO", "NARR", "NCON", "NEWI", "NOFX", 
							"OBJT", "PART", "PHCK", "PHSE", "PRCY", "PREA", 
							"PRSY", "REFS", "REGT", "SBLO", "SDUT", 
							"SETS", "STCD", "YCOL")
							
						.put(new MapCodeKey("548","C1a1","ACTV"), "NEWP", "OTHR", "RALO", "SWIC", "UPDT")
						.put(new MapCodeKey("548","C1a1","REMO"), "CORP", "INSO", "OTHR", "RALO", "SEMP", "SESU", "SUSP", "SWIC", "TEIM")						
						.put(new MapCodeKey("548","C1a1","UPDT"), "OTHR")
						.put(new MapCodeKey("548","C1a1","NCOM"), "OTHR")
						
						.put(new MapCodeKey("548","C1a1B1a1","NMAT"), 
							"ACRU", "ADEA", "CADE", "CLAT", "CMIS", 
							"CPCA", "DCMX", "DDAT", "DDEA", "DELN", 
							"DEPT", "DMCT", "DMON", "DQUA", "DSEC", 
							"DTRA", "DTRD", "FORF", "FRAP", "ICAG", 
							"ICUS", "IEXE", "IIND", "INPS", "INVE", 
							"LATE", "LEOG", "MIME", "NARR", "NCRR", 
							"NMAS", "PHYS", "PLCE", "PLIS", "PODU", 
							"REGD", "REPA", "REPO", "REPP", "RERT", 
							"RTGS", "SAFE", "SETR", "SETS", 
							"TERM", "TXST", "UNBR", "VASU")							
						.put(new MapCodeKey("548","C1a1B1a1","PENF"), 
							"ADEA", "AWMO", "AWSH", "BATC", "BENO", "BLOC", 
							"BOTH", "BYIY", "CAIS", "CANR", "CDLR", "CERT", 
							"CHAS", "CLAC", "CLAT", "CLHT", "CMON", "COLL", 
							"CPEC", "CSDH", "CVAL", "CYCL", "DENO", "DEPO", 
							"DISA", "DKNY", "DOCC", "DOCY", "FLIM", "FROZ", 
							"GLOB", "IAAD", "INBC", "INCA", "LAAW", "LACK", 
							"LALO", "LATE", "LINK", "LIQU", "MINO", "MLAT", 
							"MONY", "MUNO", "NARR", "NCON", "NEWI", "NOFX", 
							"OBJT", "PART", "PHCK", "PHSE", "PRCY", "PREA", 
							"PRSY", "REFS", "REGT", "SBLO", "SDUT", 
							"SETS", "STCD", "YCOL")							
						
						.put(new MapCodeKey("549","B","NMAT"), 
							"ACRU", "ADEA", "CADE", "CHAR", "CLAT", "CMIS", 
							"CPCA", "DCMX", "DDAT", "DDEA", "DEAL", "DELN",
							"DEPT", "DMCT", "DMON", "DQUA", "DSEC", "DTRA", 
							"DTRD", "EXEC", "FORF", "FRAP", "ICAG", "ICUS", 
							"IEXE", "IIND", "INPS", "INVE", "LATE", "LEOG", 
							"MCAN", "MIME", "NARR", "NCRR", "NMAS", "PHYS", 
							"PLCE", "PLIS", "PODU", "REGD", "REPA", "REPO", 
							"REPP", "RERT", "RTGS", "SAFE", "SETR", "SETS", 
							"TERM", "TXST", "UNBR", "VASU")
							
						.put(new MapCodeKey("549","B","PEND"), 
							"ADEA", "AUTH", "AWMO", "AWSH", "BATC", "BENO", 
							"BLOC", "BOTH", "CAIS", "CDLR", "CERT", "CHAS", 
							"CLAC", "CLHT", "CMON", "COLL", "CONF", "CPEC", 
							"CSDH", "CVAL", "DENO", "DEPO", "DISA", "DKNY", 
							"DOCC", "DOCY", "DQUA", "FLIM", "FROZ", "FUTU", 
							"GLOB", "IAAD", "INBC", "INCA", "IPNC", "LAAW", 
							"LACK", "LALO", "LATE", "LINK", "LIQU", "MCER", 
							"MINO", "MONY", "MUNO", "NARR", "NCON", "NEWI", 
							"NMAS", "NOFX", "NPAY", "NSEC", "PART", "PENR", 
							"PHCK", "PHSE", "PRCY", "PREA", "PRSY", "REFS", 
							"REFU", "REGT", "SBLO", "SDUT", "SETS", 
							"TAMM", "VLDA", "YCOL")
							
						.put(new MapCodeKey("549","B","PENF"), 
							"ADEA", "AWMO", "AWSH", "BATC", "BENO", "BLOC", 
							"BOTH", "BYIY", "CAIS", "CANR", "CDLR", "CERT", 
							"CHAS", "CLAC", "CLHT", "CMON", "COLL", "CPEC", 
							"CSDH", "CVAL", "CYCL", "DENO", "DEPO", "DISA", 
							"DKNY", "DOCC", "DOCY", "FLIM", "FROZ", "GLOB", 
							"IAAD", "INBC", "INCA", "LAAW", "LACK", "LALO", 
							"LATE", "LINK", "LIQU", "MINO", "MLAT", "MONY", 
							"MUNO", "NARR", "NCON", "NEWI", "NOFX", "OBJT", 
							"PART", "PHCK", "PHSE", "PRCY", "PREA", "PRSY", 
							"REFS", "REGT", "SBLO", "SDUT", "SETS", "STCD", "YCOL")
							
						.put(new MapCodeKey("549","B","REJT"),
								"ADEA", "BATC", "BPAR", "BREF", "BUSE", "CADE",
								"CAEV", "CANC", "CASH", "CASY", "COMC", "CONL",
								"CPTY", "DADR", "DCAN", "DDAT", "DDEA", "DEPT",
								"DISC", "DISE", "DMON", "DORD", "DRPG", "DQUA", 
								"DSEC", "DTRD", "EVNM", "FEEE", "ICAG", "ICOL", 
								"ICUS", "IEXE", "IIND", "INPS", "INIR", "INNA", 
								"INTV", "INVA", "INVB", "INVE", "INVL", "INVN", 
								"LACK", "LATE", "MINO", "MLEG", "MUNO", "NARR", 
								"NCRR", "NMTY", "NRGM", "NRGN", "OPNM", "OWNT", 
								"PHYS", "PLCE", "PLIS", "REFE", "REFT", "REPA", 
								"REPO", "REPP", "REQM", "REQW", "RREA", "RTGS", 
								"SAFE", "SDUT", "SETR", "SETS", "SHAR", "SIGN", 
								"STAM", "STAT", "TERM", "TXST", "ULNK", "VALR")
								
						.put(new MapCodeKey("549","B","DEND"), 
								"ADEA", "DCAL", "DCAN", "DFOR", "DPRG", 
								"DREP", "DSET", "IPNC", "LATE", "NARR")
								
						.put(new MapCodeKey("549","B","CAND"),
								"CANI", "CANO", "CANS", "CANT", 
								"CANZ", "CORP", "CREG", "CSUB", 
								"CTHP", "EXPI", "NARR", "SCEX")
						
						.put(new MapCodeKey("549","B","CANP"),
								"ADEA", "CDAC", "CONF", "DQUA", "INBC", "NARR")
								
						.put(new MapCodeKey("549","B","MOPN"),
								"CONF", "NARR")
								
						.put(new MapCodeKey("549","B","NAFI"), "NAFF")
						
						.put(new MapCodeKey("549","B","PACK"),
								"ADEA", "LATE", "NARR", "NSTP", "RQWV", "SMPG")
								
						.put(new MapCodeKey("549","B","CACK"),
								"ADEA", "CALD", "CALP")
								
						.put(new MapCodeKey("549","B","REPR"),
								"ADEA", "BATC", "BUSE", "CADE",
								"CAEV", "CASH", "CASY", "COMC", "DDAT", 
								"DDEA", "DEPT", "DMON", "DQUA", "DSEC", 
								"DTRD", "FEEE", "ICAG", 
								"ICUS", "IEXE", "IIND", "INPS", "INNA", "MINO", 
								"MUNO", "NARR", "NCRR", "NRGM", "NRGN", "PHYS", 
								"PLCE", "REFE", "REPA", "REPO", "REPP", 
								"RTGS", "SAFE", "SDUT", "SETR", "SETS", 
								"TERM", "TXST", "ULNK")
								
						.put(new MapCodeKey("549","B","PPRC"), 
								"ADEA", "BLOC", "CAIS", "CERT", "COLL", "CSDH", 
								"DENO", "DOCY", "FLIM", "GLOB", "LACK", "LALO", 
								"LIQU", "MINO", "MONY", "MUNO", "NARR", "NEXT", 
								"NOFX", "PREA", "PRSY", "YCOL")
								
						.put(new MapCodeKey("549","B","CGEN"), 
								"CLAI", "COLL", "NARR", "RODE", "SPLI", "THRD", "TRAN")

						.put(new MapCodeKey("567","A2a","PEND"),
								"ADEA", "AUTH", "CERT", "DQCS", "DQUA", "FULL", "ITAX", 
								"LACK", "LATE", "MCER", "MONY", "MTAX", "NARR", 
								"NPAY", "NSEC", "NTAX", "PENR", "VLDA")
								
						.put(new MapCodeKey("567","A2a","REJT"),
								"ADEA", "CANC", "CERT", "DCAN", "DPRG", "DQAM", "DQBI", "DQBV", "DQCC", 
								"DQCS", "DQUA", "DSEC", "EVNM", "FULL", "INIR", "INTV", "INVA", 
								"IRDQ", "ITAX", "LACK", "LATE", "MTAX", "NARR", "NMTY", 
								"NTAX", "OPNM", "OPTY", "REFT", "SAFE", "SHAR", "ULNK")
						.put(new MapCodeKey("567","A2a","CAND"),
								"CANI", "CANO", "CANS", "CSUB", "NARR")
								
						.put(new MapCodeKey("567","A2a","CANP"),
								"ADEA", "DQCS", "DQUA", "LATE", "NARR")
								
						.put(new MapCodeKey("567","A2a","PACK"),
								"NARR", "NSTP")
									
						.build();
					
					// These are the groups of the B pattern: inner code, optional data source
					// scheme and reason code.
					String code =m.group(1);
					String dataSourceScheme = m.group(2);
					String reasonCode = m.group(3);

					// The inner code is passed where the qualifier goes in the first table. The
					// result is null when the table has no entry, and then any reason code passes.
					CodeList allowedReasonsCodes = allowedCodesPerQualifier.getCodeList(messageType, sequenceName, code);
					// The reason code is checked only when no data source scheme is present.
					// Example for 507 sequence A: "REJT//CONL" passes, "REJT//XXXX" raises K24
					// listing the allowed codes, and "REJT/ABCD1234/XXXX" passes because a scheme
					// is given.
					if (dataSourceScheme == null && allowedReasonsCodes != null && !allowedReasonsCodes.contains(reasonCode)) {
						violatedRules.add(FormattedSwiftErrorMsgs.K24.format(allowedReasonsCodes.toString()));
					}

				}else if (qualifier.equals("E") && messageType.equals("767")){

					// Group 1 is the inner code and group 2 the optional text after the slash, up
					// to 35 characters.
					String code =m.group(1);
					String information = m.group(2);
					// Information made only of spaces counts as absent after trim, so "MAIL/   "
					// raises nothing. Non-blank text with any code other than COUR or OTHR raises
					// D97a.
					if (!code.equals("COUR") && !code.equals("OTHR") && (information != null && !information.trim().isEmpty())){
						violatedRules.add(PlainTextSwiftErrorMsgs.D97a);
					}

				}
			}
		}

		// The list is empty when every check for this line passed.
		return violatedRules;
	}
	
	// Works on the list of all data lines of the tag rather than on a single line. Only G on
	// 760/767 is checked, and any other combination adds nothing. Example: ["OTHR"] adds D97b,
	// ["OTHR","Courier to branch"] returns early with no error, and ["BENE"] adds nothing.
	@Override
	protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		
		//If the tag has a single line that contains only the value "OTHR" then rule D97b is violated
		if ((messageType.equals("760") || messageType.equals("767")) && qualifier.equals("G")){
			// More than one line means narrative text follows the code, so D97b does not apply.
			if (tag.getData().size()> 1){
				return;
			}else if (tag.getData().get(0).equals("OTHR")){
				errorList.add(PlainTextSwiftErrorMsgs.D97b);
			}
		}
		
	}
		
}
