/*
 * Applies cross-field network validation rules to a parsed SWIFT message and reports each broken
 * rule as an entry in a ValidationErrorList. Each method takes the tags it checks as a Vector of
 * tags, a Vector of RepSeq repetitive sequences, a Block4Breakdown (sequence A tags plus its
 * repetitive sequences) or Block objects. It looks tags up through SwiftMsgUtils, and builds error
 * text from rule codes through SwiftErrorMsgs. The methods share no state: each builds and returns
 * its own list, which is empty when the rule holds. Several take the message type to choose which
 * variant of a rule applies.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validation routines that check the presence and absence of tags and
 * sequences in a message, and that check related values such as amounts and codes.
 */
public class SwiftMsgCodes {

    /**
     * Reports D57c when the quantity in 19A and the code in 22H disagree: a zero quantity needs
     * code NOPA, and a nonzero quantity must not use NOPA. If 22H does not match its pattern,
     * nothing is checked.
     */
    public ValidationErrorList ValD57Mt370(Vector inVec, String msgType) throws Exception {
        // MT 370 only
        ValidationErrorList errorList = new ValidationErrorList();

        String tag19 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "19A"));
        // Group 1 captures the digits and commas that follow the qualifier, the optional N and the
        // three-letter currency, so ":ABCD//EUR0,00" yields "0,00".
        Matcher m19 = Pattern.compile("^:[A-Z0-9]{4}//N?[A-Z]{3}([\\d,]{1,15})").matcher(tag19);

        String tag22 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22H"));
        Matcher m22 = Pattern.compile("^:[A-Z0-9]{4}//([A-Z0-9]{4})").matcher(tag22);

        boolean tag19IsZero = false;
        // The quantity counts as zero when it holds only zeros and commas ("0,00" is zero, "10,5"
        // is not). If 19A does not match, the quantity is treated as nonzero, so a NOPA code in
        // 22H then raises D57c.
        if (m19.find() && m19.group(1).matches("[,0]{1,15}")) {
            tag19IsZero = true;
        }

        if (m22.find()) {
            if (tag19IsZero && !m22.group(1).equals("NOPA")) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D57c"));
            }

            if (!tag19IsZero && (m22.group(1).equals("NOPA"))) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D57c"));
            }
        }
        return errorList;
    }

    /**
     * Takes the code before the first "/" on the first line of 23A and looks it up in two tables.
     * One lists the sequences that must be present and the other the sequences that must be
     * absent. A sequence counts as present when the tag "15" plus its letter exists. One D58 error
     * names the code and both lists. With no 23A there is no check.
     */
    public ValidationErrorList ValD58(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A");

        Map<String, List<String>> mandatorySequences = new HashMap<String, List<String>>() {
            {
                // For example, FIXEDFIXED needs 15B and 15E and forbids 15C and 15F. The keys must
                // match the 23A code exactly as written.
                put("FIXEDFIXED", Arrays.asList("B", "E"));
                put("FLOATFLOAT", Arrays.asList("C", "F"));
                put("FLOATFIXED", Arrays.asList("B", "F"));
                put("FIXEDFLOAT", Arrays.asList("C", "E"));
                put("CAPBUYER", Arrays.asList("C"));
                put("CAPSELLER", Arrays.asList("F"));
                put("FLOORBUYER", Arrays.asList("C"));
                put("FLOORSLLER", Arrays.asList("F"));
                put("COLLARBYER", Arrays.asList("C", "F"));
                put("COLLARSLLR", Arrays.asList("C", "F"));
            }
        };

        Map<String, List<String>> notAllowedSequences = new HashMap<String, List<String>>() {
            {
                put("FIXEDFIXED", Arrays.asList("C", "F"));
                put("FLOATFLOAT", Arrays.asList("B", "E"));
                put("FLOATFIXED", Arrays.asList("C", "E"));
                put("FIXEDFLOAT", Arrays.asList("B", "F"));
                put("CAPBUYER", Arrays.asList("B", "E", "F"));
                put("CAPSELLER", Arrays.asList("B", "C", "E"));
                put("FLOORBUYER", Arrays.asList("B", "E", "F"));
                put("FLOORSLLER", Arrays.asList("B", "C", "E"));
                put("COLLARBYER", Arrays.asList("B", "E"));
                put("COLLARSLLR", Arrays.asList("B", "E"));
            }
        };

        if (tag23A != null) {
            boolean errorFound = false;
            // "FIXEDFLOAT/XYZ" gives the key "FIXEDFLOAT". A line with no "/" is used whole.
            String code23A = SwiftMsgUtils.getTagFirstLine(tag23A).split("/")[0];

            List<String> mandatorySequencesList = mandatorySequences.get(code23A);
            List<String> notAllowedSequencesList = notAllowedSequences.get(code23A);

            // The first missing mandatory sequence ends the search. The forbidden-sequence check
            // is then skipped, because one error is reported at most.
            for (String sequence : mandatorySequencesList) {
                if (SwiftMsgUtils.getTagFromVector(inVec, "15" + sequence) == null) {
                    errorFound = true;
                    break;
                }
            }

            if (!errorFound) {
                for (String sequence : notAllowedSequencesList) {
                    if (SwiftMsgUtils.getTagFromVector(inVec, "15" + sequence) != null) {
                        errorFound = true;
                        break;
                    }
                }
            }

            if (errorFound) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D58", code23A,
                        Utilities.concat(", ", mandatorySequencesList),
                        Utilities.concat(", ", notAllowedSequencesList)));
            }
        }

        return errorList;
    }

    /**
     * Checks only when the E1 subsequence lookup keyed by 14J returns entries. If 37M is present,
     * 32M must be absent and 17F and 14D present, or D59a is reported. If 37M is absent, 32M must
     * be present and 17F and 14D absent, or D59b is reported.
     */
    public ValidationErrorList ValD59(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        if (SwiftMsgUtils.getSubSequenceFromSequence(inVec, messageType, "E1", "14J").size() == 0){
            return errorList;
        }
        
        Tag tag37M = SwiftMsgUtils.getTagFromVector(inVec, "37M");
        Tag tag32M = SwiftMsgUtils.getTagFromVector(inVec, "32M");
        Tag tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");
        Tag tag14D = SwiftMsgUtils.getTagFromVector(inVec, "14D");

        if (tag37M != null && (tag32M != null || tag17F == null || tag14D == null))
            errorList.add(SwiftErrorMsgs.getErrorMessage("D59a"));
        else if(tag37M == null && (tag32M == null || tag17F != null || tag14D != null))
            errorList.add(SwiftErrorMsgs.getErrorMessage("D59b"));

        return errorList;
    }

    /**
     * Chooses the rule by message type: MT 101 relates 33B, the 32B amount and 36. MT 341 needs
     * 30V and 38D together. Every other type needs 30F and 38J together.
     */
    public ValidationErrorList ValD60(Vector inVec, String msgType) {
        ValidationErrorList errorList = new ValidationErrorList();
        if (Utilities.in(msgType, "101")) {
            Tag tag33B = SwiftMsgUtils.getTagFromVector(inVec, "33B");
            Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36");
            Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");

            // Stays -1 when 32B is absent, so neither amount test at the next step can match, and
            // only the third branch can raise D60.
            double amount = -1;

            try {
                if (tag32B != null) {
                    // Strips the three-character currency and turns the decimal comma into a dot:
                    // "EUR1000,50" becomes 1000.5.
                    String stramnt = tag32B.getDataLineAt(0).replaceFirst("^.{3}", "");
                    stramnt = stramnt.replace(',', '.');
                    amount = Double.parseDouble(stramnt);
                }
                // Rule: with 33B present, a zero amount forbids 36 and a positive amount requires
                // it. Without 33B, 36 must be absent.
                if ((tag33B != null) && (amount == 0) && (tag36 != null))
                    errorList.add(SwiftErrorMsgs.getErrorMessage("D60"));
                else if ((tag33B != null) && (amount > 0) && (tag36 == null))
                    errorList.add(SwiftErrorMsgs.getErrorMessage("D60"));
                else if ((tag33B == null) && (tag36 != null))
                    errorList.add(SwiftErrorMsgs.getErrorMessage("D60"));
            } catch (Exception ex) {
                // An amount that fails to parse is only printed, so no D60 error is added for that
                // message.
                ex.printStackTrace();
            }
        } else if (msgType.equals("341")) {
            Tag tag38D = SwiftMsgUtils.getTagFromVector(inVec, "38D");
            Tag tag30V = SwiftMsgUtils.getTagFromVector(inVec, "30V");

            // Fails when exactly one of 30V and 38D is present.
            if (((tag30V != null) && (tag38D == null)) || ((tag30V == null) && (tag38D != null))) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D60c"));
            }
        } else {
            Tag tag38J = SwiftMsgUtils.getTagFromVector(inVec, "38J");
            Tag tag30F = SwiftMsgUtils.getTagFromVector(inVec, "30F");

            // Fails when exactly one of 30F and 38J is present.
            if (((tag30F != null) && (tag38J == null)) || ((tag30F == null) && (tag38J != null))) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D60b"));
            }
        }

        return errorList;
    }

    /**
     * Checks that the tag 50 options F, G and H are given in sequence A or in the repetitive
     * sequences, never both. Per sequence errors carry the sequence's 1-based index, and one error
     * without an index covers the overall rule.
     */
    public ValidationErrorList ValD61(Block4Breakdown block4Breakdown) {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector tags = block4Breakdown.getTags();
        Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

        boolean isInSeqA = false;
        // Starts true and is ANDed with each sequence, so it means that every repetitive sequence
        // seen so far has the tag.
        boolean isInSeqB = true;
        isInSeqA = SwiftMsgUtils.getTagFromVector(tags, "50", "F", "G", "H") != null;
        boolean isInAnySeqB = false;
        int i = 1;

        for (Object element : repetitiveSequences) {
            RepSeq repSeq = (RepSeq) element;
            boolean isTagPresent = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "50", "F", "G", "H") != null;
            isInSeqB &= isTagPresent;
            isInAnySeqB |= isTagPresent;
            // After any sequence lacks the tag, isInSeqB stays false, so each later sequence that
            // has the tag is flagged. For present, absent, present, only sequence 3 is flagged. A
            // sequence lacking the tag after all earlier ones had it sets isInSeqB to false, which
            // matches the absent tag, so nothing is flagged.
            if(isInSeqB != isTagPresent)
                errorList.add(new ValidationError((String) null, SwiftErrorMsgs.getErrorMessage("D61"), i, null, null));
            
            i++;
        }

        // An error is raised when seq A and all of seq B agree, meaning both have the tag or
        // neither does, or when seq A and any seq B both have the tag. With no repetitive
        // sequences, isInSeqB stays true. Then seq A having the
        // tag fails and seq A lacking it passes.
        if(isInSeqA == isInSeqB || (isInSeqA && isInAnySeqB)){
            errorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D61")));
        }

        return errorList;
    }

    /**
     * Checks that the tag 50 options C and L appear in every repetitive sequence or in none. A
     * change from one sequence to the next is flagged at the later sequence's 1-based index. One
     * error without an index is added when sequence A and all repetitive sequences have the tag.
     */
    public ValidationErrorList ValD62(Block4Breakdown block4Breakdown) {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector tags = block4Breakdown.getTags();
        Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

        boolean isInSeqA = false;
        boolean isInSeqB = true;
        isInSeqA = SwiftMsgUtils.getTagFromVector(tags, "50", "C", "L") != null;
        int i = 1;
        // Null before the first sequence, so the first sequence has nothing to compare against and
        // is never flagged.
        Boolean isTagPresentInPreviousSequence = null;

        for (Object element : repetitiveSequences) {
            RepSeq repSeq = (RepSeq) element;
            boolean isTagPresent = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "50", "C", "L") != null;
            // For present, absent, present, sequences 2 and 3 are both flagged, because each
            // differs from the one before it.
            if(isTagPresentInPreviousSequence != null && isTagPresentInPreviousSequence != isTagPresent)
                errorList.add(new ValidationError((String) null, SwiftErrorMsgs.getErrorMessage("D62"), i, null, null));
            isTagPresentInPreviousSequence = isTagPresent;
            isInSeqB &= isTagPresent;
            
            i++;
        }

        // With no repetitive sequences isInSeqB stays true, so sequence A having the tag is enough
        // to fail.
        if(isInSeqA && isInSeqB){
            errorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D62")));
        }

        return errorList;
    }

    // MT 101, 206 only
    public ValidationErrorList ValD64(Block4Breakdown block4Breakdown, String msgType) {
        // For MT 101 and 206, 52A or 52C, or also 52D for MT 206, may appear in sequence A or in
        // repetitive sequences but not both. Each repetitive sequence holding the tag while
        // sequence A also holds it is reported as D64 with " Seq: " and its 1-based index.
        ValidationErrorList errorList = new ValidationErrorList();
        boolean tag52SeqA = false;
        RepSeq tmpRepSeq;
        Vector tags = block4Breakdown.getTags();
        Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

        if (Utilities.in(msgType, "101", "206")) {
            // Options are tried in order A, then C, then D for MT 206. Only whether one is found
            // matters.
            Tag tag52 = SwiftMsgUtils.getTagFromVector(tags, "52A");
            if (tag52 == null) {
                tag52 = SwiftMsgUtils.getTagFromVector(tags, "52C");
            }

            if (msgType.trim().equalsIgnoreCase("206") && (tag52 == null)) {
                tag52 = SwiftMsgUtils.getTagFromVector(tags, "52D");
            }

            if (tag52 != null) {
                tag52SeqA = true;
            }

            int i = 1;
            for (Enumeration e1 = repetitiveSequences.elements(); e1.hasMoreElements();) {
                tmpRepSeq = (RepSeq) e1.nextElement();
                tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52A");
                if (tag52 == null) {
                    tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52C");
                }

                if (msgType.trim().equalsIgnoreCase("206") && (tag52 == null)) {
                    tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52D");
                }

                // Without the tag in sequence A, no sequence is ever flagged, whatever it holds.
                if (tag52 != null && tag52SeqA) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("D64") + " Seq: " + i);
                }
                i++;
            }
        }
        
        return errorList;
    }

    // MT 101, 207 only
    public ValidationErrorList ValD65(Vector inVec, String msgType) {
        // For MT 101 and 207, each repetitive sequence holding 56A, 56C or 56D must also hold 57A,
        // 57C or 57D. Otherwise D65 is reported with " Seq: " and the sequence's 1-based index.
        ValidationErrorList errorList = new ValidationErrorList();
        RepSeq tmpRepSeq;

        if (Utilities.in(msgType, "101", "207")) {
            int i = 1;
            for (Enumeration e1 = inVec.elements(); e1.hasMoreElements();) {
                // Every element of inVec is cast to RepSeq, so callers must pass only repetitive
                // sequences here.
                tmpRepSeq = (RepSeq) e1.nextElement();

                Tag tag56 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "56A");
                if (tag56 == null) {
                    tag56 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "56C");
                }
                if (tag56 == null) {
                    tag56 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "56D");
                }

                Tag tag57 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "57A");
                if (tag57 == null) {
                    tag57 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "57C");
                }
                if (tag57 == null) {
                    tag57 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "57D");
                }

                if (tag56 != null && tag57 == null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("D65") + " Seq: " + i);
                }
                i++;
            }
        }
        
        return errorList;
    }

    /**
     * For each repetitive sequence holding 33B, compares the currency in 33B with the currency in
     * 32B. Equal currencies, ignoring case, report D68 with " Seq: " and the 1-based index.
     * Sequences without 33B are skipped.
     */
    public ValidationErrorList ValD68(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        RepSeq tmpRepSeq;

        int i = 1;
        for (Enumeration e1 = inVec.elements(); e1.hasMoreElements();) {
            tmpRepSeq = (RepSeq) e1.nextElement();

            Tag tag33 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");
            if (tag33 != null) {
                // Currency is the first three characters of the trimmed first data line, so
                // "USD100," gives "USD". This requires 32B to exist whenever 33B does, and both
                // lines to hold at least three characters.
                String cur33 = tag33.getDataLineAt(0).trim().substring(0, 3);
                Tag tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
                String cur32 = tag32.getDataLineAt(0).trim().substring(0, 3);

                if (cur32.equalsIgnoreCase(cur33)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("D68") + " Seq: " + i);
                }
            }
            i++;
        }

        return errorList;
    }
    
    // MT 620, 320, 330, 340 only
    public ValidationErrorList ValD69(Vector inVec, String msgType) throws Exception {
        // MT 620 and 320 forbid 30F when 22B reads MATU, and MT 330 forbids it when 22B reads SETT
        // (D69). MT 340 needs both 15E and 72 when any 22B reads OTHR (D69a). Other types pass
        // unchecked.
        ValidationErrorList errorList = new ValidationErrorList();

        if(Utilities.in(msgType, "620", "320", "330")) {
            Map<String, String> codeWordPerMessage = new HashMap<String, String>() {{
                put("620", "MATU");
                put("320", "MATU");
                put("330", "SETT");
            }};
            
            Tag tag22B = SwiftMsgUtils.getTagFromVector(inVec, "22B");
            Tag tag30F = SwiftMsgUtils.getTagFromVector(inVec, "30F");
            // Only the first 22B is tested, and its first line must equal the code word exactly.
            if (SwiftMsgUtils.getTagFirstLine(tag22B).equals(codeWordPerMessage.get(msgType)) && tag30F != null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D69", codeWordPerMessage.get(msgType)));
            }
        }
        else if(Utilities.in(msgType, "340")) {
            Map<String, String> codeWordPerMessage = new HashMap<String, String>() {{
                put("340", "OTHR");
            }};
            
            boolean codeFound = false;
            // Unlike the branch above, every 22B is scanned, and the first OTHR ends the scan.
            for (Object element : SwiftMsgUtils.getFilteredVectorFromVector(inVec, "22B")) {
                Tag tag = (Tag) element;
                if (SwiftMsgUtils.getTagFirstLine(tag).equals(codeWordPerMessage.get(msgType))) {
                    codeFound = true;
                    break;
                } 
            }

            Tag tag15E = SwiftMsgUtils.getTagFromVector(inVec, "15E");
            Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");
            if (codeFound && (tag15E == null || tag72 == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D69a", codeWordPerMessage.get(msgType)));
            }
        }
        
        return errorList;
    }

    /**
     * Reports D71 when a 22F in block E has qualifier DBNM, an empty issuer and code VEND
     * (":DBNM//VEND"). It does so unless one of the blockF blocks holds a tag whose name starts
     * with 95 and whose first line starts with ":VEND".
     */
    public ValidationErrorList ValD71(Block blockE, Block[] blockF) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        boolean dbnmFound = false, vendFound = false;

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockE.getBlockVector(), "22F");
        for (Object object : vec) {
            // The block vector may hold entries other than Tag, which are skipped.
            if (!(object instanceof Tag))
                continue;
            
            Tag tag = (Tag) object;
            String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);

            // Groups are qualifier, issuer code (0 to 8 characters) and indicator.
            // ":DBNM/ABC/VEND" has issuer ABC and so does not count.
            Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22firstLine);
            if (m.find() && m.group(2).isEmpty() && !m.group(1).isEmpty() && !m.group(3).isEmpty())
                if (m.group(1).equals("DBNM") && m.group(3).equals("VEND")) {
                    dbnmFound = true;
                    break;
                }
        }

        // A null blockF leaves vendFound false, so a DBNM//VEND indicator then always raises D71.
        if (dbnmFound && blockF != null) {
            for (Block bl : blockF) {
                for (Object object : bl.getBlockVector()) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        if (tag.getName().startsWith("95")) {
                            String tag95FirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                            if(tag95FirstLine != null && tag95FirstLine.startsWith(":VEND"))
                                vendFound = true;
                        }
                    }
                }
            }
        }

        if (dbnmFound && !vendFound) {
            errors.add(SwiftErrorMsgs.getErrorMessage("D71"));
        }

        return errors;
    }

    /**
     * Same DBNM/VEND rule over block C and the blockD blocks, reporting whatever error code the
     * caller passes. A null blockD is reported directly.
     */
    public ValidationErrorList ValD71a(Block blockC, Block[] blockD, String errorMsg) {
        ValidationErrorList errors = new ValidationErrorList();
        boolean dbnmFound = false, vendFound = false;

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockC.getBlockVector(), "22F");
        for (Object obj : vec) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                
                Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                if (m.find()) {
                    if (m.group(1).equals("DBNM") && m.group(3).equals("VEND")) {
                        // A DBNM/VEND indicator with an issuer code returns the empty list at
                        // once, even if an earlier 22F already set dbnmFound.
                        if (!m.group(2).isEmpty())
                            return errors;
                        else
                            dbnmFound = true;
                    }
                }
            }
        }
        
        if (dbnmFound) {
            if (blockD != null) {
                for (Block block : blockD) {
                    for (Object obj : block.getBlockVector()) {
                        if (!(obj instanceof Tag))
                            continue;
                        
                        Tag tag = (Tag) obj;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                        if(tag.getName().startsWith("95") && tagFirstLine != null && tagFirstLine.startsWith(":VEND")) {
                            vendFound = true;
                            // This only leaves the inner loop, and the outer loop keeps going with
                            // vendFound already true.
                            break;
                        }
                    }
                }
                
                if (!vendFound) {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMsg)));
                }
            } else {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMsg)));
            }
        }
        
        return errors;
    }

    /**
     * Relates the 94A scope code to the broker details. BROK needs the sequence tag "15" plus the
     * message's letter from the table, and one of 88A, 88D or 88J. If 94A is absent or reads AGNT
     * or BILA, 71F must be absent. Any other 94A value passes. Both failures report D74c with the
     * sequence letter.
     */
    public ValidationErrorList ValD74(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Map<String, String> sequencePerMessage = new HashMap<String, String>() {{
            put("300",  "C");
            put("306",  "K");
            put("320",  "H");
            put("340",  "E"); 
            put("360",  "N");
            put("361",  "N");
            put("620",  "H");
        }};
    
        Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
        // For MT 320, for example, this looks up 15H.
        Tag tag15 = SwiftMsgUtils.getTagFromVector(inVec, "15" + sequencePerMessage.get(msgType));
        Tag tag88a = SwiftMsgUtils.getTagFromVector(inVec, "88", "A", "D", "J");
        Tag tag71F = SwiftMsgUtils.getTagFromVector(inVec, "71F");

        String tag94Data = SwiftMsgUtils.getTagFirstLine(tag94A);
        
        if (tag94A != null && !Utilities.in(tag94Data, "AGNT", "BILA")) {
            if (tag94Data.equals("BROK") && (tag15 == null || tag88a == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D74c", sequencePerMessage.get(msgType)));
            }
        } else if (tag71F != null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D74c", sequencePerMessage.get(msgType)));
        }

        return errorList;
    }
}
