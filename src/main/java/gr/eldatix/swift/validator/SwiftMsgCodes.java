/*
 * Holds lookup tables of codes keyed by message type, sequence and tag through MapCodeKey, plus
 * per-instance maps keyed by message type alone. It also holds one currency consistency check. All
 * tables are filled once in instance-initializer blocks of anonymous subclasses. ValC02 is the
 * only logic. It walks the amount tags of every repetition of sequence B and then the tags of
 * sequence C, and takes a three-character currency from each tag's first line. It compares every
 * currency it finds against the first one, and returns either an empty list or a list holding a
 * single C02w warning.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.MapCodeKey;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Lookup tables of qualifier and code values used for message validation, and a
 * check that compares currency codes across sequences of a message.
 */
public class SwiftMsgCodes {

    /**
     * Maps each of two letters to a list of three letters. Arrays.asList returns fixed-size lists,
     * so calling add or remove on a value throws UnsupportedOperationException. The final modifier
     * fixes only the map reference; the map itself can still be changed.
     */
    static final Map<String, List<String>> qualifiers71 = new HashMap<String, List<String>>() {{
        put("B", Arrays.asList("G", "F", "H"));
        put("C", Arrays.asList("J", "L", "K"));
    }};

    //Codes that must be present for a tag in a sequence of a message type
    static final MessageCodeMap mandatoryValues=new MessageCodeMap(){{
        // Each entry pairs a (message type, sequence, tag) key with exactly one code. The entries
        // for 670 and 671 are identical line for line, so an edit to one set has a counterpart in
        // the other.
        put(new MapCodeKey("670","A","20C"),"SEME");
        put(new MapCodeKey("670","A","95P"),"SUBM");
        put(new MapCodeKey("670","A","22F"),"UDTP");

        put(new MapCodeKey("670","B","22H"),"SSIP");
        put(new MapCodeKey("670","B","11A"),"SETT");
        put(new MapCodeKey("670","B","98A"),"EFFD");
        put(new MapCodeKey("670","B","22F"),"MARK");

        put(new MapCodeKey("671","A","20C"),"SEME");
        put(new MapCodeKey("671","A","95P"),"SUBM");
        put(new MapCodeKey("671","A","22F"),"UDTP");

        put(new MapCodeKey("671","B","22H"),"SSIP");
        put(new MapCodeKey("671","B","11A"),"SETT");
        put(new MapCodeKey("671","B","98A"),"EFFD");
        put(new MapCodeKey("671","B","22F"),"MARK");
    }};

    //Codes that may appear only once for a tag in a sequence of a message type
    static final MessageCodeMap nonRepetitiveValues=new MessageCodeMap(){{
        // Single codes use the same put as the lists further down. Keys here overlap with
        // mandatoryValues, for example 670 A 20C with SEME, because the two tables state different
        // rules.
        put(new MapCodeKey("670","A","95P"),"SUBM");
        put(new MapCodeKey("670","A","20C"),"SEME");
        put(new MapCodeKey("670","A","23G"),"NEWM");
        put(new MapCodeKey("670","A","22F"),"UDTP");
        put(new MapCodeKey("670","A","97A"),"SAFE");

        // Both lines use the same key with different codes. What stays stored depends on how
        // MessageCodeMap.put handles a key that is already present. The same pattern recurs for
        // 671 below.
        put(new MapCodeKey("670","A1","20C"),"RELA");
        put(new MapCodeKey("670","A1","20C"),"PREV");

        // Only 670 has an A2 entry; the 671 block has no A2 line.
        put(new MapCodeKey("670","A2","22H"),"SSIR");

        put(new MapCodeKey("670","B","22H"),"SSIP");
        put(new MapCodeKey("670","B","20C"),"SSIR");
        put(new MapCodeKey("670","B","11A"),"SETT");
        put(new MapCodeKey("670","B","98A"),"EFFD");

        put(new MapCodeKey("670","B1","97A"),"CASH");

        put(new MapCodeKey("670","B2","22F"),"PMTH");

        put(new MapCodeKey("670","C","22F"),"PMTH");

        put(new MapCodeKey("671","A","95P"),"SUBM");
        put(new MapCodeKey("671","A","20C"),"SEME");
        put(new MapCodeKey("671","A","23G"),"NEWM");
        put(new MapCodeKey("671","A","22F"),"UDTP");
        put(new MapCodeKey("671","A","97A"),"SAFE");

        put(new MapCodeKey("671","A1","20C"),"RELA");
        put(new MapCodeKey("671","A1","20C"),"PREV");

        put(new MapCodeKey("671","B","22H"),"SSIP");
        put(new MapCodeKey("671","B","20C"),"SSIR");
        put(new MapCodeKey("671","B","11A"),"SETT");
        put(new MapCodeKey("671","B","98A"),"EFFD");

        put(new MapCodeKey("671","B1","97A"),"CASH");

        put(new MapCodeKey("671","B2","22F"),"PMTH");

        put(new MapCodeKey("671","C","22F"),"PMTH");

        // This is the varargs form: one key carries several codes. The tag is written as the bare
        // 95, unlike 95P and similar tags elsewhere in these tables, so a lookup has to use that
        // same bare form to hit this key.
        put(new MapCodeKey("370","B1","95"),"ACCW","BENM","INT1","INT2");

        put(new MapCodeKey("502","C1","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");
        // A null sequence is part of this key. It is a separate key from the 502 C1 entry for the
        // same tag just above, so the two lists are stored independently.
        put(new MapCodeKey("502",null,"95"),"ACCW","BENM","PAYE","DEBT","INTM","EXCH","MEOR","MERE","TRRE","VEND","TRAG");

        put(new MapCodeKey("504","C","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM");
        put(new MapCodeKey("504","D","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");
        put(new MapCodeKey("504","E","95"),"ACCW","BENM","PAYE","DEBT","INTM");

        put(new MapCodeKey("505","B","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM");
        put(new MapCodeKey("505","C","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");
        put(new MapCodeKey("505","D","95"),"ACCW","BENM","PAYE","DEBT","INTM");

        put(new MapCodeKey("507","B","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM");

        put(new MapCodeKey("513","D","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM");
        put(new MapCodeKey("513","E","95"),"EXCH","MEOR","MERE","TRRE","VEND","TRAG");

        put(new MapCodeKey("514","C","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM");
        put(new MapCodeKey("514","D","95"),"EXCH","MEOR","MERE","TRRE","VEND","TRAG");

        put(new MapCodeKey("515","D","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM");
        put(new MapCodeKey("515","E","95"),"EXCH","MEOR","MERE","TRRE","VEND","TRAG");

        put(new MapCodeKey("518","C","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM");
        put(new MapCodeKey("518","D","95"),"EXCH","MEOR","MERE","TRRE","VEND","TRAG");

        // The 19A lists differ between similar message types. 540 and 542 include BOOK and SETT,
        // while 541 and 543 have SETT but no BOOK. 544 and 546 have BOOK, COMT and ESTT but no
        // SETT, and 545 and 547 match them minus BOOK. Code order inside a list varies from line
        // to line.
        put(new MapCodeKey("540","E3","19A"),"ACRU","ANTO","BOOK","CHAR","COUN","DEAL","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SETT","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA");
        put(new MapCodeKey("540",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","BRKR","RECU","REI1","REI2","SELL");

        put(new MapCodeKey("541","E3","19A"),"ACRU","ANTO","CHAR","COUN","DEAL","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SETT","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA");
        put(new MapCodeKey("541",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","PSET","VEND","REAG","TRAG","RECU","BRKR","REI1","REI2","SELL");

        put(new MapCodeKey("542","E3","19A"),"ACCA","ACRU","ANTO","BOOK","CHAR","COAX","COUN","DEAL","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SETT","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH");

        put(new MapCodeKey("543","E3","19A"),"ACRU","ANTO","CHAR","COUN","DEAL","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SETT","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA");


        put(new MapCodeKey("544","E3","19A"),"ACRU","ANTO","BOOK","CHAR","COMT","COUN","DEAL","EXEC","ESTT","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA");

        put(new MapCodeKey("545","E3","19A"),"ACRU","ANTO","CHAR","COMT","COUN","DEAL","EXEC","ESTT","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA");

        // For 542 through 547, the bare-95 list has the same 23 codes as 540 and 541 plus QFIN,
        // giving 24 codes.
        put(new MapCodeKey("544",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","QFIN","RECU","BRKR","REI1","REI2","SELL");

        put(new MapCodeKey("545",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","QFIN","RECU","BRKR","REI1","REI2","SELL");

        put(new MapCodeKey("542",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","QFIN","RECU","BRKR","REI1","REI2","SELL");

        put(new MapCodeKey("543",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","PSET","VEND","REAG","TRAG","RECU","QFIN","BRKR","REI1","REI2","SELL");

        put(new MapCodeKey("548","B1","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");

        put(new MapCodeKey("546","E3","19A"),"ACRU","ANTO","BOOK","CHAR","COMT","COUN","DEAL","EXEC","ESTT","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH","COAX","ACCA");
        put(new MapCodeKey("546",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","VEND","PSET","TRAG","REAG","QFIN","RECU","BRKR","REI1","REI2","SELL");

        put(new MapCodeKey("547","E3","19A"),"ACCA","ACRU","ANTO","CHAR","COAX","COMT","COUN","DEAL","ESTT","EXEC","ISDI","LADT","LEVY","LOCL","LOCO","MARG","OTHR","REGF","SHIP","SPCN","STAM","STEX","TRAN","TRAX","VATA","WITH");
        put(new MapCodeKey("547",null,"95"),"BUYR","ACCW","EXCH","DEAG","BENM","MEOR","DECU","PAYE","MERE","DEI1","DEBT","TRRE","DEI2","INTM","PSET","VEND","REAG","TRAG","RECU","QFIN","REI1","BRKR","REI2","SELL");

        put(new MapCodeKey("565","D","36C"),"QINS","QREC");

        // For sequence E, tags 92K, 92F and 92H take GRSS or NETT. In E2, TAXC is added for 92K
        // and 92F but not for 92H.
        put(new MapCodeKey("564","E","92K"),"GRSS","NETT");
        put(new MapCodeKey("564","E","92F"),"GRSS","NETT");
        put(new MapCodeKey("564","E","92H"),"GRSS","NETT");

        put(new MapCodeKey("564","E2","92K"),"GRSS","NETT","TAXC");
        put(new MapCodeKey("564","E2","92F"),"GRSS","NETT","TAXC");
        put(new MapCodeKey("564","E2","92H"),"GRSS","NETT");
        put(new MapCodeKey("564","E2","92A"),"TAXC");

        put(new MapCodeKey("564","E1","92F"),"TAXC");
        put(new MapCodeKey("564","E1","92A"),"TAXC");
        put(new MapCodeKey("564","E1","92K"),"TAXC");

        put(new MapCodeKey("566","D","92F"),"GRSS","NETT");
        put(new MapCodeKey("566","D","92H"),"GRSS","NETT");
        // This key is put again a few lines down with TAXC alone. As with 670 A1 20C, what remains
        // depends on MessageCodeMap.put.
        put(new MapCodeKey("566","D2","92F"),"GRSS","NETT","TAXC");
        put(new MapCodeKey("566","D2","92H"),"NETT");
        put(new MapCodeKey("566","D2","92A"),"TAXC");
        put(new MapCodeKey("566","D2","92F"),"TAXC");
        put(new MapCodeKey("566","D1","92A"),"TAXC");
        put(new MapCodeKey("566","D1","92F"),"TAXC");

        // Sequence labels can be nested paths such as B1a4 or B1a2A, and the key must use the full
        // label.
        put(new MapCodeKey("575","B1a4","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");

        put(new MapCodeKey("575","C2a","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");


        put(new MapCodeKey("578","E3","19A"),"ACRU","CHAR","DEAL","EXEC","LOCL","LOCO","OTHR","SETT","STAM","TRAX","WITH","COAX");
        put(new MapCodeKey("578",null,"95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL","ACCW","BENM","PAYE","DEBT","INTM");

        put(new MapCodeKey("586","B5b","19A"),"ACRU","CHAR","COAX","DEAL","EXEC","LOCL","LOCO","OTHR","SETT","STAM","TRAX","WITH");
        put(new MapCodeKey("586","B5a","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");

        put(new MapCodeKey("537","B2b1","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");

        put(new MapCodeKey("537","C2a","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");

        put(new MapCodeKey("536","B1a2A","95"),"BUYR","DEAG","DECU","DEI1","DEI2","PSET","REAG","RECU","REI1","REI2","SELL");
    }};

    //At least one of the listed qualifiers must be present for the tag
    static final MessageCodeMap atLeastOneInnerQualifierIsMandatory=new MessageCodeMap(){{
        // The same 670 and 671 A1 20C keys with RELA and PREV also appear in nonRepetitiveValues,
        // so both tables apply to that tag.
        put(new MapCodeKey("670","A1","20C"),"RELA","PREV");
        // Options P, Q and R of tag 95 each get their own key with the same four codes, because
        // keys here use the tag with its letter.
        put(new MapCodeKey("670","B1","95P"),"BENM","ACCW","INT1","INT2");
        put(new MapCodeKey("670","B1","95Q"),"BENM","ACCW","INT1","INT2");
        put(new MapCodeKey("670","B1","95R"),"BENM","ACCW","INT1","INT2");

        put(new MapCodeKey("671","A1","20C"),"RELA","PREV");
        put(new MapCodeKey("671","B1","95P"),"BENM","ACCW","INT1","INT2");
        put(new MapCodeKey("671","B1","95Q"),"BENM","ACCW","INT1","INT2");
        put(new MapCodeKey("671","B1","95R"),"BENM","ACCW","INT1","INT2");
    }};

    /**
     * Unlike the static tables above, this map and the two below are instance fields, so every
     * SwiftMsgCodes object builds its own copies. Message type 210 maps to three entries; 710 and
     * 720 map to the single letter B.
     */
    Map<String,String[]> qualifiers50=new HashMap<String,String[]>(){{
       put("210",new String[]{"","C","F"});
       put("910",new String[]{"A","F","K"});
       put("710",new String[]{"B"});
       put("720",new String[]{"B"});
    }};

    /**
     * Uses the same four message-type keys as qualifiers50. 710 and 720 share both their letter
     * array and their code here, so they stay paired across the two maps.
     */
    Map<String,String> errorCode=new HashMap<String,String>(){{
       put("210","C06");
       put("910","C06a");
       put("710","C06c");
       put("720","C06c");
    }};


    /**
     * Message types 768 and 769 share the letters A, B and D; 730 has only A and D.
     */
    private Map<String, String[]> qualifiersForTag57 = new HashMap<String, String[]>() {
        {
            put("730", new String[]{"A", "D"});
            put("768", new String[]{"A", "B", "D"});
            put("769", new String[]{"A", "B", "D"});
        }
    };

        //Warns (C02w) when the currency codes in sequences B and C are not all the same
        public static ValidationErrorList ValC02(Vector seqBList, Vector seqC, String messageType) throws Exception {
            // Each exit path adds at most one entry, so the returned list is either empty or holds
            // exactly one C02w message.
            ValidationErrorList errorList = new ValidationErrorList();

            // prevCurrency is set only while it is null, so the first currency found anywhere
            // becomes the reference for the whole call. Every later currency is compared with that
            // first one, not with the currency just before it.
            String prevCurrency = null, curCurrency = null;
            // Elements must be RepSeq, otherwise the cast throws ClassCastException. Because the
            // sequence C loop sits inside this loop, an empty seqBList means no tag is examined at
            // all and the empty list is returned.
            for (Object elementSeq : seqBList) {
                RepSeq repSeq = (RepSeq) elementSeq;

                for (Object elementTag : repSeq.getTagVec()) {
                    Tag tag = (Tag) elementTag;
                    // Only 33B and 34N are read from sequence B; all other tags are skipped.
                    if (!Utilities.in(tag.getName(), "33B", "34N")) {
                        continue;
                    }
                    if (tag.getName().equals("33B")) {
                        // A 33B value begins with the currency, so the pattern keeps the first
                        // three characters; for example, EUR1500, gives EUR. If the line has fewer
                        // than three characters, the pattern does not match, replaceFirst returns
                        // the line unchanged, and the whole line is then compared.
                        curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(.{3})(.*)", "$1");
                    } else if (tag.getName().equals("34N")) {
                        // A 34N value is an optional N, six digits and then the currency; for
                        // example, N230115USD100, gives USD. If the line does not fit this shape,
                        // the full line is kept and compared as it is.
                        curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(^N?[0-9]{6})(.{3})(.*)", "$2");
                    }
                    // The comparison is case-sensitive through String.equals. The first mismatch
                    // returns at once, so no later tag in B or C is checked.
                    if (prevCurrency == null) {
                        prevCurrency = curCurrency;
                    } else if (!prevCurrency.equals(curCurrency)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02w"));
                        return errorList;
                    }
                }

                // This scan runs once for each element of seqBList, so sequence C is checked again
                // on every repetition. Because prevCurrency never changes once set, repeat passes
                // give the same result. Elements of seqC must be Tag.
                for (Object elementTag : seqC) {
                    Tag tag = (Tag) elementTag;
                    // Sequence C contributes six tag names. Each of them goes into exactly one
                    // branch below, so curCurrency is always assigned before it is compared.
                    if (!Utilities.in(tag.getName(), "32A", "32N", "33N", "34N", "34P", "34R")) {
                        continue;
                    }
                    if (Utilities.in(tag.getName(), "32A", "34P", "34R")) {
                        // For 32A, 34P and 34R, six digits come straight before the currency; for
                        // example, 230115GBP2500, gives GBP. A leading N breaks this pattern, and
                        // then the full line is compared.
                        curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(^[0-9]{6})(.{3})(.*)", "$2");
                    } else if (Utilities.in(tag.getName(), "32N", "33N", "34N")) {
                        // These tags allow an optional leading N before the six digits, the same
                        // rule used for 34N in sequence B.
                        curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(^N?[0-9]{6})(.{3})(.*)", "$2");
                    }
                    if (prevCurrency == null) {
                        prevCurrency = curCurrency;
                    } else if (!prevCurrency.equals(curCurrency)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02w"));
                        return errorList;
                    }
                }
            }
            // This point is reached when no mismatch occurred, including when no matching tag was
            // found at all. The list is then empty.
            return errorList;
        }
    
}
