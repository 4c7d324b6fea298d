/*
 * Holds static code tables for validating MT messages, plus helper checks that run over parsed
 * tags and blocks. optionJValidation checks the "/CODE/value" lines of an option J party tag
 * against per-tag and per-message-type rules, and returns error strings. The
 * checkMandatoryInnerQualifiers overloads walk a tag vector, or each occurrence of a Block or
 * BlockRepSeq, looking for required qualifiers at the start of a tag's first line. The overloads
 * for arrays call the Vector overload once per occurrence. findRepSeqs and
 * checkTagQualifierIntersectionInBlocks locate repetitive sequences and compare the qualifiers of
 * tags across two blocks.
 */
package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static gr.eldatix.mt.util.Utilities.in;
import static gr.eldatix.mt.util.Utilities.notIn;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.D26a;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T78c;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T78d;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T79a;
import static gr.eldatix.mt.validator.SwiftMsgUtils.getFilteredVectorFromVector;

/**
 * Stateless holder: every member is static, and the tables are built once when the class loads and
 * are only read afterwards.
 */
public class SwiftMsgCodes {
	
	
	/**Qualifiers B - 71*/
	final static Map<String,List<String>> qualifiers71= MapBuilder.<String,List<String>>create()
			.put("B",Arrays.asList("G","F","H"))
			.put("C",Arrays.asList("J","L","K"))
			.build();

	/**Qualifiers A,B values - 67*/
	final static MessageCodeMap mandatoryValues = MessageCodeMap.builder()
			.put(new MapCodeKey("670","A","20C"),"SEME")
			.put(new MapCodeKey("670","A","95P"),"SUBM")
			.put(new MapCodeKey("670","A","22F"),"UDTP")

			.put(new MapCodeKey("670","B","22H"),"SSIP")
			.put(new MapCodeKey("670","B","11A"),"SETT")
			.put(new MapCodeKey("670","B","98A"),"EFFD")
			.put(new MapCodeKey("670","B","22F"),"MARK")

			.put(new MapCodeKey("671","A","20C"),"SEME")
			.put(new MapCodeKey("671","A","95P"),"SUBM")
			.put(new MapCodeKey("671","A","22F"),"UDTP")

			.put(new MapCodeKey("671","B","22H"),"SSIP")
			.put(new MapCodeKey("671","B","11A"),"SETT")
			.put(new MapCodeKey("671","B","98A"),"EFFD")
			.put(new MapCodeKey("671","B","22F"),"MARK")

			.build();


	/**
	 * Keys are three strings: a message-type string such as "670", a sequence name or null, and a
	 * tag given either with its option letter ("20C") or without it ("95"). Each key maps to one
	 * or more allowed codes. The null-sequence keys ("502", "540" and so on) carry no sequence
	 * name, unlike the other keys for the same message type.
	 */
	final static MessageCodeMap nonRepetitiveValues= MessageCodeMap.builder()


			.put(new MapCodeKey("670","A","95P"),"SUBM")
			.put(new MapCodeKey("670","A","20C"),"SEME")
			.put(new MapCodeKey("670","A","23G"),"NEWM")
			.put(new MapCodeKey("670","A","22F"),"UDTP")
			.put(new MapCodeKey("670","A","97A"),"SAFE")

			.put(new MapCodeKey("670","A1","20C"),"RELA")
			.put(new MapCodeKey("670","A1","20C"),"PREV")

			.put(new MapCodeKey("670","A2","22H"),"SSIR")
			.put(new MapCodeKey("670","B","22H"),"SSIP")
			.put(new MapCodeKey("670","B","20C"),"SSIR")


			.put(new MapCodeKey("670","B","11A"),"SETT")
			.put(new MapCodeKey("670","B","98A"),"EFFD")

			.put(new MapCodeKey("670","B1","97A"),"CASH")
			.put(new MapCodeKey("670","B2","22F"),"PMTH")
			.put(new MapCodeKey("670","C","22F"),"PMTH")




			.put(new MapCodeKey("671","A","95P"),"SUBM")
			.put(new MapCodeKey("671","A","20C"),"SEME")
			.put(new MapCodeKey("671","A","23G"),"NEWM")
			.put(new MapCodeKey("671","A","22F"),"UDTP")
			.put(new MapCodeKey("671","A","97A"),"SAFE")

			.put(new MapCodeKey("671","A1","20C"),"RELA")
			.put(new MapCodeKey("671","A1","20C"),"PREV")

			.put(new MapCodeKey("671","B","22H"),"SSIP")


			.put(new MapCodeKey("671","B","20C"),"SSIR")
			.put(new MapCodeKey("671","B","11A"),"SETT")
			.put(new MapCodeKey("671","B","98A"),"EFFD")

			.put(new MapCodeKey("671","B1","97A"),"CASH")
			.put(new MapCodeKey("671","B2","22F"),"PMTH")
			.put(new MapCodeKey("671","C","22F"),"PMTH")


			.put(new MapCodeKey("370","B1","95"),"ACCW","BENM","INT1","INT2")
			.put(new MapCodeKey("502","C1","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")
			.put(new MapCodeKey("502",null,"95"),"ACCW","BENM","PAYE","DEBT","INTM","EXCH","MEOR","MERE","TRRE","VEND","TRAG")
			.put(new MapCodeKey("504","C","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM")
			.put(new MapCodeKey("504","D","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")
			.put(new MapCodeKey("504","E","95"),"ACCW","BENM","PAYE","DEBT","INTM")
			.put(new MapCodeKey("505","B","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM")
			.put(new MapCodeKey("505","C","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")
			.put(new MapCodeKey("505","D","95"),"ACCW","BENM","PAYE","DEBT","INTM")
			.put(new MapCodeKey("507","B","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM")
			.put(new MapCodeKey("513","D","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM")
			.put(new MapCodeKey("513","E","95"),"EXCH","MEOR","MERE","TRRE","VEND","TRAG")
			.put(new MapCodeKey("514","C","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM")
			.put(new MapCodeKey("514","D","95"),"EXCH","MEOR","MERE","TRRE","VEND","TRAG")
			.put(new MapCodeKey("515","D","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM")
			.put(new MapCodeKey("515","E","95"),"EXCH","MEOR","MERE","TRRE","VEND","TRAG")
			.put(new MapCodeKey("518","C","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM")
			.put(new MapCodeKey("518","D","95"),"EXCH","MEOR","MERE","TRRE","VEND","TRAG")
			.put(new MapCodeKey("540","E3","19A"),"ACRU","ANTO","BOOK","CHAR","COUN","DEAL","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SETT","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA","RSCH")
			.put(new MapCodeKey("540",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","BRKR","RECU","REI1","REI2","SELL")
			.put(new MapCodeKey("541","E3","19A"),"ACRU","ANTO","CHAR","COUN","DEAL","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SETT","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA","RSCH")
			.put(new MapCodeKey("541",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","PSET","VEND","REAG","TRAG","RECU","BRKR","REI1","REI2","SELL")
			.put(new MapCodeKey("542","E3","19A"),"ACCA","ACRU","ANTO","BOOK","CHAR","COAX","COUN","DEAL","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SETT","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","RSCH")
			.put(new MapCodeKey("543","E3","19A"),"ACRU","ANTO","CHAR","COUN","DEAL","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SETT","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA","RSCH")
			.put(new MapCodeKey("544","E3","19A"),"ACRU","ANTO","BOOK","CHAR","COMT","COUN","DEAL","EXEC","ESTT","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA","RSCH")
			.put(new MapCodeKey("545","E3","19A"),"ACRU","ANTO","CHAR","COMT","COUN","DEAL","EXEC","ESTT","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA","RSCH")
			.put(new MapCodeKey("544",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","QFIN","RECU","BRKR","REI1","REI2","SELL")
			.put(new MapCodeKey("545",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","QFIN","RECU","BRKR","REI1","REI2","SELL")
			.put(new MapCodeKey("542",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","QFIN","RECU","BRKR","REI1","REI2","SELL")
			.put(new MapCodeKey("543",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","PSET","VEND","REAG","TRAG","RECU","QFIN","BRKR","REI1","REI2","SELL")
			.put(new MapCodeKey("548","B1","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")
			.put(new MapCodeKey("546","E3","19A"),"ACRU","ANTO","BOOK","CHAR","COMT","COUN","DEAL","EXEC","ESTT","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA","RSCH")
			.put(new MapCodeKey("546",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","QFIN","RECU","BRKR","REI1","REI2","SELL")
			.put(new MapCodeKey("547","E3","19A"),"ACCA","ACRU","ANTO","CHAR","COAX","COMT","COUN","DEAL","ESTT","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","RSCH")

			.put(new MapCodeKey("547",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","PSET","VEND","REAG","TRAG","RECU","QFIN","REI1","BRKR","REI2","SELL")
			//564
			.put(new MapCodeKey("564","E","92K"),"GRSS","NETT","TAXR","WITL")

			.put(new MapCodeKey("564","E","92F"),"GRSS","NETT","TAXR","WITL")
			.put(new MapCodeKey("564","E","92H"),"GRSS","NETT")
			.put(new MapCodeKey("564","E","92A"),"TAXR","WITL")

			//E2
			.put(new MapCodeKey("564","E2","92K"),"GRSS","NETT","DEEM")
			.put(new MapCodeKey("564","E2","92F"),"GRSS","NETT","DEEM","TAXR","WITL")
			.put(new MapCodeKey("564","E2","92H"),"GRSS","NETT")
			.put(new MapCodeKey("564","E2","92A"),"DEEM","TAXR","WITL")


			//E1
			.put(new MapCodeKey("564","E1","92F"),"TAXC")
			.put(new MapCodeKey("564","E1","92A"),"TAXC")
			.put(new MapCodeKey("564","E1","92K"),"TAXC")

			//B2
			.put(new MapCodeKey("564","B2","93F"),"ELIG")

			//565
			.put(new MapCodeKey("565","B2","93F"),"ELIG")


			//566
			.put(new MapCodeKey("566","D","92F"),"GRSS","NETT","TAXR","WITL")
			.put(new MapCodeKey("566","D","92A"),"TAXR","WITL")
			.put(new MapCodeKey("566","D","92H"),"GRSS","NETT")


			//D2
			.put(new MapCodeKey("566","D2","92F"),"GRSS","NETT","TAXC","TAXR","WITL")

			.put(new MapCodeKey("566","D2","92H"),"NETT")

			.put(new MapCodeKey("566","D2","92A"),"DEEM","TAXR","WITL")
			.put(new MapCodeKey("566","D2","92F"),"DEEM","TAXR","WITL")

			//D1
			.put(new MapCodeKey("566","D1","92A"),"TAXR","WITL")
			.put(new MapCodeKey("566","D1","92F"),"TAXR","WITL")


			//B
			.put(new MapCodeKey("566","B","93F"),"ELIG")



			//575
			.put(new MapCodeKey("575","B1a4","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")
			.put(new MapCodeKey("575","C2a","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")


			//MESSAGE 578
			.put(new MapCodeKey("578","E3","19A"),"ACRU","CHAR","DEAL","EXEC","LOCL","LOCO","OTHR","SETT","STAM","TRAX","WITH","COAX")
			.put(new MapCodeKey("578",null,"95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM")



			//'586'
			.put(new MapCodeKey("586","B6b","19A"),"ACRU","CHAR","COAX","DEAL","EXEC","LOCL","LOCO","OTHR","SETT","STAM","TRAX","WITH")
			.put(new MapCodeKey("586","B6a","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")


			//MESAGE 537
			.put(new MapCodeKey("537","B2b1","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")
			.put(new MapCodeKey("537","C2a","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")



			//MESSAGE 536
			.put(new MapCodeKey("536","B1a2A","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL")


			.build();
	
	
	
	/**
	 * Uses the same three-part key form as nonRepetitiveValues. Options 95P, 95Q and 95R of
	 * sequence B1 are given identical code lists, so the same four codes are listed whichever
	 * option appears.
	 */
	final static MessageCodeMap atLeastOneInnerQualifierIsMandatory = MessageCodeMap.builder()
			/*670*/
			.put(new MapCodeKey("670", "A1", "20C"),"RELA","PREV")
			.put(new MapCodeKey("670", "B1", "95P"), "BENM", "ACCW", "INT1", "INT2")
			.put(new MapCodeKey("670", "B1", "95Q"), "BENM", "ACCW", "INT1", "INT2")
			.put(new MapCodeKey("670", "B1", "95R"), "BENM", "ACCW", "INT1", "INT2")


			/*671*/
			.put(new MapCodeKey("671", "A1", "20C"),"RELA","PREV")
			.put(new MapCodeKey("671", "B1", "95P"), "BENM", "ACCW", "INT1", "INT2")
			.put(new MapCodeKey("671", "B1", "95Q"), "BENM", "ACCW", "INT1", "INT2")
			.put(new MapCodeKey("671", "B1", "95R"), "BENM", "ACCW", "INT1", "INT2")
			.build();
	
	
	/*Qualifiers A - 50*/
	final static Map<String,String[]> qualifiers50= MapBuilder.<String,String[]>create()
			.put("210",new String[] {"","C","F"})
			.put("910",new String[] {"A","F","K"})
			.put("710",new String[] {"B"})
			.put("720",new String[] {"B"})
			.build();
	
	
	
	/**
	 * Keyed by the same four message-type strings as qualifiers50, so the two maps must be kept in
	 * step when a type is added. 710 and 720 share one error constant.
	 */
	final static Map<String,PlainTextSwiftErrorMsgs> errorCode= MapBuilder.<String,PlainTextSwiftErrorMsgs>create()
			.put("210",PlainTextSwiftErrorMsgs.C06)
			.put("910",PlainTextSwiftErrorMsgs.C06a)
			.put("710",PlainTextSwiftErrorMsgs.C06c)
			.put("720",PlainTextSwiftErrorMsgs.C06c)
			.build();
	
	
	/*Qualifiers for tag 57 per message type*/
	final static Map<String,String[]> qualifiersForTag57= MapBuilder.<String,String[]>create()
			.put("730",new String[] {"A","D"})
			.put("768",new String[] {"A","B","D"})
			.put("769",new String[] {"A","B","D"})
			.build();
	
	/**
	 * Maps eight-letter keys to the four-letter codes each one allows. The first four keys allow
	 * only UNDK, and the rest allow a larger set that always includes UNDK.
	 */
	final static Map<String, String[]> codesD87MT759 = MapBuilder.<String,String[]>create()
			.put("ISSUANCE",new String[] {"UNDK"})
			.put("REQISSUE",new String[] {"UNDK"})
			.put("REQAMEND",new String[] {"UNDK"})
			.put("ISSAMEND",new String[] {"UNDK"})
			.put("TRANSFER",new String[] {"DGAR","STBY","UNDK"})
			.put("CLSVOPEN",new String[] {"DGAR","DOCR","STBY","UNDK"})
			.put("CLSVCLOS",new String[] {"DGAR","DOCR","STBY","UNDK"})
			.put("FRAUDMSG",new String[] {"DGAR","DOCR","STBY","UNDK"})
			.put("GENINFAD",new String[] {"DGAR","DOCR","STBY","UNDK"})
			.put("OTHERFNC",new String[] {"DGAR","DOCR","STBY","UNDK"})
			.put("REIMBURS",new String[] {"DGAR","DOCR","STBY","UNDK"})
			.put("REQFINAN",new String[] {"DGAR","DOCR","STBY","UNDK"})
			.put("PREDENOT",new String[] {"DGAR","DOCR","STBY","UNDK"})
			.put("REXTMATU",new String[] {"DGAR","DOCR","STBY","UNDK"})
			.build();
	
	/**field 19, sub field codes MACI, MICI and MMCI*/
	final static ArrayList<String> codesE19 = new ArrayList<>(Arrays.asList("MACI","MICI","MMCI"));

	/*field 25*/
	  final static  ArrayList<String> tagsE25 = new ArrayList<>(Arrays.asList("98A","98B","98C","98E"));

	/**
	 * Returns one error string per problem found, or an empty list when the tag passes. Each data
	 * line is expected in the form "/CODE/value". The format rules that apply are chosen from the
	 * tag name and messageType. allowAlternativeCodes decides whether NETS and SSIS are accepted,
	 * and whether they are named in the format hint.
	 */
	public static List<String> optionJValidation (String messageType, Tag tag, boolean allowAlternativeCodes ) throws InvalidActionAttemptedException {


		/* Definitions according to validation type */
		MessageCodeMap  mandatoryCodes = MessageCodeMap.builder()
			.put("53J", "ABIC", "NAME")
			.put("56J", "ABIC", "NAME")
			.put("57J", "ABIC", "NAME")
			.put("58J", "ABIC", "NAME")
			.put("81J", "ABIC", "NAME")
			.put("82J", "ABIC", "NAME")
			.put("83J", "NAME")
			.put("84J", "ABIC", "NAME")
			.put("85J", "ABIC", "NAME")
			.put("86J", "ABIC", "NAME")
			.put("87J", "ABIC", "NAME")
			.put("88J", "ABIC", "NAME")
			.put("89J", "ABIC", "NAME")
			.put("91J", "ABIC", "NAME")
			.put("96J", "ABIC", "NAME")
			.build();

		// True when the tag and message type pair uses the TXID variant of the format table. For
		// example, 53J in message 300 qualifies, but 53J in 304 does not; that pair falls to
		// optionJWithNOSI instead.
		boolean optionJWithTXID = (in(tag.getName(), "82J", "87J", "53J", "56J", "58J") && in(messageType, "300")) ||
										(in(tag.getName(), "82J", "83J", "87J", "56J", "58J") && in(messageType, "304")) ||
										(in(tag.getName(), "82J", "87J", "53J", "56J") && in(messageType, "305")) ||
										(in(tag.getName(), "82J", "87J", "53J", "86J", "56J", "58J") && in(messageType, "306")) ||
										(in(tag.getName(), "82J", "87J", "53J", "56J") && in(messageType, "600")) ||
										(in(tag.getName(), "82J", "87J", "53J", "56J") && in(messageType, "601"));

		// Only tag 83J can use the SVBY variant, and only in the five listed message types. In
		// 304, 83J falls under optionJWithTXID instead.
		boolean optionJWithSVBY = (in(tag.getName(), "83J") && in(messageType, "300", "305", "306", "600", "601"));

		// NOSI applies to 57J in six message types, and to 53J in 304 only.
		boolean optionJWithNOSI = (in(tag.getName(), "57J") && in(messageType, "300", "304", "305", "306", "600", "601")) ||
										(in(tag.getName(), "53J") && in(messageType, "304"));


		// When any of the three variants applies, an ABIC value of UKWN fails like any other
		// invalid BIC.
		boolean notAcceptUKWNBic =  optionJWithTXID || optionJWithSVBY || optionJWithNOSI;

		// Base table for the three variants. Every value is a regular expression that
		// String.matches must match over the whole value; for example, LEIC needs 1 to 18
		// alphanumerics followed by exactly two digits.
		Map<String,String> valueFormatRegexpMapWithTXID = MapBuilder.<String,String>create()
			.put("ACCT", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}")
			.put("ADD1", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}")
			.put("ADD2", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}")
			.put("CITY", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}")
			.put("CLRC", "[A-Z]{2}[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,32}")
			.put("LEIC", "[A-Z0-9]{1,18}[0-9]{2}")
			.put("NAME", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}")
			.put("TXID", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}")
			.build();

		// Copies the TXID rules and adds SVBY, so TXID, ACCT and the rest stay valid under the
		// SVBY variant too.
		Map<String,String> valueFormatRegexpMapWithSVBY = MapBuilder.<String,String>create()
				.putAll(valueFormatRegexpMapWithTXID)
				.put("SVBY", "[A-Z]{4}")
				.build();

		// Same idea as the SVBY table, with NOSI added instead.
		Map<String,String> valueFormatRegexpMapWithNOSI = MapBuilder.<String,String>create()
			.putAll(valueFormatRegexpMapWithTXID)
			.put("NOSI", "[A-Z]{4}")
			.build();

		// Default table for tags outside the variants. It allows 35 characters where the variant
		// tables allow 34, and it adds the numeric GBSC, USCH and USFW codes.
		Map<String,String> valueFormatRegexpMapJFull = MapBuilder.<String,String>create()
			.put("ACCT", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}")
			.put("ADD1", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}")
			.put("ADD2", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}")
			.put("CITY", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}")
			.put("CLRC", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}")
			.put("GBSC", "[0-9]{6}")
			.put("LEIC", "[A-Z0-9]{1,18}[0-9]{2}")
			.put("NAME", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}")
			.put("USCH", "[0-9]{6}")
			.put("USFW", "[0-9]{9}")
			.build();

		// Reduced table used only for 81J, 89J, 91J and 96J. Any code other than CLRC, LEIC and
		// NAME has no pattern here and is reported as a format error.
		Map<String,String> valueFormatRegexpMapJHalf = MapBuilder.<String,String>create()
			.put("CLRC", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}")
			.put("LEIC", "[A-Z0-9]{1,18}[0-9]{2}")
			.put("NAME", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}")
			.build();
		// Collects formatted messages; the order follows the data lines, then the whole-tag checks
		// at the end.
		List<String> errorList = new ArrayList<>();
		// Codes required on some line of the tag; only read in the final else branch.
		CodeList codeList = mandatoryCodes.get(tag.getName());
		// Gets one entry added per data line, and is used after the loop for the whole-tag checks.
		CodeList existedCodes = new CodeList();

		for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
			String data = tag.getDataLineAt(i);
			// Keeps just the four-letter code when the line starts with "/XXXX/". Otherwise the
			// whole line is added unchanged, and it will then match none of the codes tested
			// later.
			existedCodes.add(data.replaceFirst("^/([A-Z]{4})/.*", "$1"));



			// find() searches anywhere in the line, so a line whose code is not at its start can
			// still yield a code and value here.
			Pattern p = Pattern.compile("/([A-Z]{4})/(.*)");
			Matcher m = p.matcher(data);
			if (m.find()) {
				// Group 1 is the four capital letters between the first pair of slashes, and group
				// 2 is everything after the second slash.
				String code = m.group(1);
				String value = m.group(2);

				if (code.equals("ABIC")) {
					// A non-empty result from isBIC is taken as the error text for this value.
					String errorBic = SwiftMsgUtils.isBIC(value);
					// In the TXID, SVBY and NOSI variants every invalid BIC is an error. Otherwise
					// the literal UKWN is let through, even though isBIC rejects it.
					if (notAcceptUKWNBic && !errorBic.isEmpty())
						errorList.add(errorBic);
					else if (!value.equals("UKWN") && !errorBic.isEmpty()) {
						errorList.add(errorBic);
					}
				} else {
					// Stays empty unless the code is SVBY or NOSI, so the D26a check below is
					// skipped for every other code.
					List<String> allowedValues = Collections.emptyList();
					// Stays null when the chosen table has no entry for the code; that null marks
					// the code as unknown in the check below.
					String regExp = null;
					// The format hint passed to T78c, built in the same branch that picks the
					// regular expression, so the hint always describes the rules actually applied.
					String codeValuePair = null;

					// Checked first, so these four tags use the reduced table regardless of the
					// variant flags.
					if (in(tag.getName(), "81J", "89J", "91J", "96J")) {
						// The value must match fully, so for example a 21-character LEIC fails.
						regExp = valueFormatRegexpMapJHalf.get(code);
						// The hint names ABIC even though ABIC lines never reach this branch; they
						// are handled above.
						codeValuePair ="/ABIC/ 4!a2!a2!c[3!c]" +
								", /CLRC/ 34x" +
								", /LEIC/ 18!c2!n" +
								", /NAME/ 34x";
					} else if (optionJWithTXID) {
						// Variant tables return null for codes such as GBSC, so those codes are
						// reported as format errors in this variant.
						regExp = valueFormatRegexpMapWithTXID.get(code);
						codeValuePair = "/ABIC/ 4!a2!a2!c[3!c]" +
								", /ACCT/ 34x" +
								", /ADD1/ 34x" +
								", /ADD2/ 34x" +
								", /CITY/ 34x" +
								", /CLRC/ 2!a[32x]" +
								", /LEIC/ 18!c2!n" +
								", /NAME/ 34x" +
								", /TXID/ 34x";
					} else if (optionJWithSVBY) {
						// Looks up the SVBY table, which adds SVBY to the TXID codes.
						regExp = valueFormatRegexpMapWithSVBY.get(code);
						// Same hint as the TXID branch, with the SVBY entry appended.
						codeValuePair = "/ABIC/ 4!a2!a2!c[3!c]" +
								", /ACCT/ 34x" +
								", /ADD1/ 34x" +
								", /ADD2/ 34x" +
								", /CITY/ 34x" +
								", /CLRC/ 2!a[32x]" +
								", /LEIC/ 18!c2!n" +
								", /NAME/ 34x" +
								", /TXID/ 34x" +
								", /SVBY/ 4!a";
						// Only when the line's code is SVBY is its value also limited to PTYA or
						// PTYB.
						if (in(code,"SVBY")) //check SVBY when present
							allowedValues = Arrays.asList("PTYA", "PTYB");
					} else if (optionJWithNOSI) {
						// Looks up the NOSI table, which adds NOSI to the TXID codes.
						regExp = valueFormatRegexpMapWithNOSI.get(code);
						// Same hint as the TXID branch, with the NOSI entry appended.
						codeValuePair = "/ABIC/ 4!a2!a2!c[3!c]" +
								", /ACCT/ 34x" +
								", /ADD1/ 34x" +
								", /ADD2/ 34x" +
								", /CITY/ 34x" +
								", /CLRC/ 2!a[32x]" +
								", /LEIC/ 18!c2!n" +
								", /NAME/ 34x" +
								", /TXID/ 34x" +
								", /NOSI/ 4!a";
						//check NOSI when present
						if (in(code,"NOSI")) {
							// NDFS is accepted only for messages 300 and 304; the other NOSI types
							// get the five-value list.
							if (in(messageType, "300", "304"))
								allowedValues = Arrays.asList("CLRD", "NDFS", "NETS", "NONE", "SSIS", "UKWN");
							else
								allowedValues = Arrays.asList("CLRD", "NETS", "NONE", "SSIS", "UKWN");
						}
					} else {
						// Fallback for every tag that is neither in the reduced set nor in a
						// variant.
						regExp = valueFormatRegexpMapJFull.get(code);
						// The alternative codes are named in the hint only when they are allowed.
						codeValuePair = "/ABIC/ 4!a2!a2!c[3!c] or 4!a " +
								", /ACCT/ 34x" +
								", /ADD1/ 35x" +
								", /ADD2/ 35x" +
								", /CITY/ 35x" +
								", /CLRC/ 35x" +
								", /GBSC/ 6!n" +
								", /LEIC/ 18!c2!n" +
								", /NAME/ 34x" +
								", /USCH/ 6!n" +
								", /USFW/ 9!n" +
								(allowAlternativeCodes ? " or /NETS/ or /SSIS/." : "");
					}

					//Check if NETS, SSIS is allowed
					if ((!allowAlternativeCodes && in(code, "NETS", "SSIS")) ||
							(regExp == null && notIn(code, "NETS", "SSIS")) ||
							(regExp != null && !value.matches(regExp))) {
						// One T78c error per line when the code is NETS or SSIS but alternative
						// codes are not allowed, when the code is unknown and not NETS or SSIS, or
						// when the value does not match. A known NETS or SSIS line with no pattern
						// passes only when allowAlternativeCodes is true.
						errorList.add(T78c.format(codeValuePair));
					}
					//check SVBY or NOSI when present
					if (!allowedValues.isEmpty() && !allowedValues.contains(value)) {
						// Example: "/SVBY/PTYC" on 83J in message 300 produces a D26a error naming
						// 83J, SVBY and the list of allowed values.
						errorList.add(D26a.format(tag.getName(), code, allowedValues.toString()));

					}
				}
			}
		}

		// If alternative codes are allowed and present, the tag must consist of that single line;
		// a second line of any kind gives T78e. This branch replaces the mandatory-code check.
		if (allowAlternativeCodes && (existedCodes.contains("NETS") || existedCodes.contains("SSIS")))	{
			// Two lines such as "/NETS/" and "/NAME/x" count as more than one line and raise T78e.
			if (tag.getNumberOfDataLines() > 1)
				errorList.add(PlainTextSwiftErrorMsgs.T78e.toString());
		} else if (optionJWithTXID || optionJWithSVBY || optionJWithNOSI) {
			// In the variants, a tag whose only entry is ABIC gives T79a. The T79a check does not
			// apply when ABIC is joined by another line.
			if (existedCodes.contains("ABIC") && existedCodes.size() <= 1)
				errorList.add(T79a.format(tag.getName()));
		} else {
			//check lines for mandatory qualifier if they are present
			for (String code:codeList) {
				// The codes come from mandatoryCodes for this tag name; 83J requires only NAME.
				if (!existedCodes.contains(code)) {
					// One T78d error in total, listing every required code, raised at the first
					// one missing.
					errorList.add(T78d.format(codeList.toString()));
					// Stops after the first missing code so the same message is not repeated.
					break;
				}
			}
		}
		// Errors from the per-line checks come first, followed by at most one whole-tag error.
		return errorList;
	}

	/**Qualifiers checker*/

	/**
	 * Check mandatory inner qualifiers
	 * if qualifiers = null -> check tag
	 * */
	public static ValidationErrorList checkMandatoryInnerQualifiers(Vector inVec, String tag, List<String> qualifiers, List<String> innerQualifiers, boolean atLeastOneIsMandatory) {
		// The label on each error is the bare tag when qualifiers is null, otherwise the tag plus
		// "a", for example "95a".
		ValidationErrorList errorList = new ValidationErrorList();
		// Gathers every matching tag instance across all requested options before any qualifier is
		// checked.
		Vector v = new Vector();
		// Shared across all inner qualifiers; it decides the SV16b error at the end and stops the
		// outer loop in at-least-one mode.
		boolean atLeastOneIsPresent = false;

		if (qualifiers == null) {
			// A null qualifiers list means the tag name is used as given; otherwise each qualifier
			// is appended to form names such as "95P".
			v.addAll(getFilteredVectorFromVector(inVec, tag));
		} else {
			for (String qualifier : qualifiers) {
				v.addAll(getFilteredVectorFromVector(inVec, tag + qualifier));
			}
		}

		// With no matching tags the loops are skipped, atLeastOneIsPresent stays false, and only
		// SV16b is reported.
		if (v.size() > 0) {
			for (String innerQualifier : innerQualifiers) {
				boolean qualifierIsPresent = false;

				for(Object o : v) {
					// Any non-Tag element in the vector is ignored.
					if (!(o instanceof Tag)) continue;
					Tag tagObj = (Tag) o;
					String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagObj);

					if (tagFirstLine != null) {
						// The inner qualifier is placed into a regular expression, so the first
						// line must begin with a colon and that text. For example, ":BENM//..."
						// matches the inner qualifier BENM.
						if (tagFirstLine.matches(":" + innerQualifier + ".*")) {
							qualifierIsPresent = true;
							atLeastOneIsPresent = true;

							// In at-least-one mode a single match is enough, so scanning of the
							// remaining tags stops.
							if (atLeastOneIsMandatory) break;

						} else { continue; }
					} else {
						continue;
					}

				}

				// In all-required mode, each inner qualifier found in no tag gives its own SV16a.
				// For example, inner qualifiers [BENM, ACCW] with only a BENM line give SV16a for
				// ACCW.
				if (!atLeastOneIsMandatory) {
					if (!qualifierIsPresent) {
						errorList.add(new ValidationError(qualifiers == null ? tag : tag + "a", FormattedSwiftErrorMsgs.SV16a.format(innerQualifier)));
					}
				} else {
					// Once any inner qualifier is found in at-least-one mode, the remaining inner
					// qualifiers are not checked.
					if (atLeastOneIsPresent) break;
				}
			}
		}

		// In all-required mode with nothing found, this SV16b is added on top of one SV16a per
		// inner qualifier.
		if (!atLeastOneIsPresent) {
			// The inner qualifiers are joined by listToString, for example "BENM, ACCW".
			errorList.add(new ValidationError(qualifiers == null ? tag : tag + "a", FormattedSwiftErrorMsgs.SV16b.format(listToString(innerQualifiers))));
		}

		return errorList;
	}


	/**
	 * Runs the Vector check once per repetitive-sequence occurrence. A null array gives an empty
	 * list, and an empty array also adds nothing.
	 */
	public static ValidationErrorList checkMandatoryInnerQualifiers(BlockRepSeq[] blocks, String seq , String tag, List<String> qualifiers, List<String> innerQualifiers, boolean atLeastOneIsMandatory) {
		ValidationErrorList errorList = new ValidationErrorList();
		if (blocks == null) return errorList;
		// A 1-based occurrence number handed to addAll with seq, so each error can be tied to a
		// specific repetition.
		int occur = 0;

	 	for (BlockRepSeq blockRepSeq : blocks) {
			occur ++;
			// Uses each occurrence's tag vector; the arguments other than the vector are the same
			// for every occurrence.
			errorList.addAll(SwiftMsgCodes.checkMandatoryInnerQualifiers(blockRepSeq.getTagVec(), tag, qualifiers, innerQualifiers, atLeastOneIsMandatory),
					seq,
					occur);
		}

		return errorList;
	}

	/**
	 * Same as the BlockRepSeq overload, but it reads each Block's block vector.
	 */
	public static ValidationErrorList checkMandatoryInnerQualifiers(Block[] blocks, String seq , String tag, List<String> qualifiers, List<String> innerQualifiers, boolean atLeastOneIsMandatory) {
		ValidationErrorList errorList = new ValidationErrorList();
		if (blocks == null) return errorList;
		// Counts from 1, matching the BlockRepSeq overload.
		int occur = 0;

		for (Block block : blocks) {
			occur ++;
			errorList.addAll(SwiftMsgCodes.checkMandatoryInnerQualifiers(block.getBlockVector(), tag, qualifiers, innerQualifiers, atLeastOneIsMandatory),
					seq,
					occur);
		}

		return errorList;
	}


	/**
	 * Joins the items with ", " and no trailing separator. For example, [A, B, C] gives "A, B, C"
	 * and an empty list gives "".
	 */
	public static String listToString (List<String> list) {
		String str = "";
		for(String s : list) {
			// The separator is added only before the second and later items, which keeps the
			// result free of a leading comma.
			if (!str.isEmpty()) {
				str+= ", ";
			}
			str+=s;
		}
		return str;
	}
	
	
	/**
	 * True when tag occurs at least twice in list. For example, [X, Y, X] with X reaches a count
	 * of 2 and returns true, and a single X returns false.
	 */
	public static Boolean checkIfMoreThanOnce(List<String> list,String tag) {
		int counter =0;
		for(String s: list) {
			// Stops scanning once the count passes 1, since further matches cannot change the
			// result.
			if(counter > 1)break;
			if(s.equals(tag)) {
				counter++;
			}
		}
		return counter > 1;
	}

	/**
	 * Depth-first search of each block's vector for BlockRepSeq elements whose start value equals
	 * seqName, returned in the order found. A null array gives an empty list.
	 */
	public static List<BlockRepSeq> findRepSeqs(Block[] blks, String seqName) throws Exception {
		List<BlockRepSeq> seqs = new ArrayList<>();

		if (blks == null) return seqs;

		for (Block blk: blks) {
			for (Object obj : blk.getBlockVector()) {
				if ((obj instanceof BlockRepSeq) ) {
					BlockRepSeq repSeq = (BlockRepSeq) obj;
					// A match is added without searching inside it, so same-named sequences nested
					// in a match are not collected.
					if (repSeq.getStartBlockValue().equals(seqName)) {
						seqs.add((BlockRepSeq) obj);
					} else {
						// A non-matching sequence is searched through its other sequences, and
						// matches are added to the same result list.
						findRepSeqs(repSeq.getOtherBlockRepSeq(), seqs, seqName);
					}
				}
			}
		}

		return seqs;
	}

	/**
	 * Recursive step: adds the matches among repSeqs to resultRepSeqs and descends into each
	 * non-match. Null lists and null entries are skipped.
	 */
	private static void findRepSeqs(List<BlockRepSeq> repSeqs, List<BlockRepSeq> resultRepSeqs, String seqName) throws Exception {
		if (repSeqs == null  ) return;

		for (Object obj : repSeqs) {
			BlockRepSeq repSeq = (BlockRepSeq) obj;
			if (repSeq == null ) continue;

			// Uses the same rule as the public method: a matching sequence is taken as a whole,
			// and only non-matches are descended into.
			if (repSeq.getStartBlockValue().equals(seqName)) {
				resultRepSeqs.add(repSeq);
			} else {
				findRepSeqs(repSeq.getOtherBlockRepSeq(), resultRepSeqs, seqName);
			}
		}
	}

	/**
	 * Uses the same tag names for both blocks; see the five-argument overload.
	 */
	public static Set<String> checkTagQualifierIntersectionInBlocks(Block leftBlock,
																	Block rightBlock,
																	Set<String> tags,
																	Set<String> intersectingQualifiers) {
		return SwiftMsgCodes.checkTagQualifierIntersectionInBlocks(leftBlock, rightBlock, tags, tags, intersectingQualifiers);
	}

	/**
	 * Returns the members of intersectingQualifiers found among the qualifiers of the guarded tags
	 * in both blocks. Nothing outside that set can be returned, and the order of the sets does not
	 * matter.
	 */
	public static Set<String> checkTagQualifierIntersectionInBlocks(Block leftBlock,
																	Block rightBlock,
																	Set<String> leftBlockGuardedTagQualifiers,
																	Set<String> rightBlockGuardedTagQualifiers,
																	Set<String> intersectingQualifiers) {

		String[] leftBlockGuardedTagArr = leftBlockGuardedTagQualifiers.toArray(new String[0]);
		String[] tagQualifierArr = rightBlockGuardedTagQualifiers.toArray(new String[0]);

		// Each block is searched only for the tag names given for its side.
		List<Tag> leftBlockTags = SwiftMsgUtils.getTagInstances(leftBlock.getBlockVector(), leftBlockGuardedTagArr);
		List<Tag> rightBlockTags = SwiftMsgUtils.getTagInstances(rightBlock.getBlockVector(), tagQualifierArr);

		// Converted to a set of bare qualifiers with extractQualifier, so a repeated qualifier
		// counts once and only presence matters.
		Set<String> leftBlockQualifiers = leftBlockTags.stream().map(SwiftMsgCodes::extractQualifier).collect(Collectors.toSet());
		Set<String> rightBlockQualifiers = rightBlockTags.stream().map(SwiftMsgCodes::extractQualifier).collect(Collectors.toSet());

		Set<String> intersections = new HashSet<>();

		intersectingQualifiers.forEach(tagQualifier -> {
			// A qualifier found on only one side is left out. For example, with BUYR on both sides
			// and SELL only on the left, the result for {BUYR, SELL} is {BUYR}.
			if (leftBlockQualifiers.contains(tagQualifier) && rightBlockQualifiers.contains(tagQualifier)) {
				intersections.add(tagQualifier);
			}
		});

		return intersections;
	}

	/**
	 * Takes the tag value's text before the first slash and drops one leading colon. For example,
	 * ":BUYR//ABCD" gives "BUYR"; a null tag gives "", and so does a value starting with a slash.
	 */
	public static String extractQualifier(Tag tag) {
		String qual = tag != null ? tag.getValueAsString().split("/")[0] : "";
		return qual.startsWith(":") ? qual.substring(1) : qual;
	}
}
