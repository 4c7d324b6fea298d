/*
 * Holds message-level validation rules for SWIFT messages. Each method checks one rule and returns
 * a ValidationErrorList that is empty when the rule passes. Most methods take a Vector of Tag
 * objects, look tags up through SwiftMsgUtils and add an error fetched from SwiftErrorMsgs by its
 * code. Others walk the children of a Block or BlockRepSeq, or split a whole SwiftMessage into
 * block 4 tags and repetitive sequences. Only ValC06 reads the two maps built with the instance,
 * and nothing else is shared, so the rules can be called in any order.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each instance builds its own copies of the two lookup maps, through instance initializer blocks
 * in anonymous HashMap subclasses.
 */
public class SwiftMsgCodes {
    /**
     * Maps a message type to the letter options ValC06 passes for tag 50; a type missing from the
     * map yields null from get.
     */
    Map<String, String[]> qualifiers50 = new HashMap<String, String[]>() {{
        put("210", new String[]{"", "C", "F"});
        put("910", new String[]{"A", "F", "K"});
        put("710", new String[]{"B"});
        put("720", new String[]{"B"});
    }};

    /**
     * Maps a message type to the error code ValC06 reports; its keys match those of qualifiers50,
     * and 710 and 720 share one code.
     */
    Map<String, String> errorCode = new HashMap<String, String>() {{
        put("210", "C06");
        put("910", "C06a");
        put("710", "C06c");
        put("720", "C06c");
    }};
    /**
     * Reports E45 only when no tag 57 with option A, B, C or D is found and a 23E tag starts with
     * TELE or PHON.
     */
    public ValidationErrorList ValE45(Vector inVec) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57", "A", "B", "C", "D");
        if (tag57 == null){
            Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "23E");
            Enumeration enums = tmpVect.elements();
            while (enums.hasMoreElements()){
                Tag tag23 = (Tag)enums.nextElement();
                // The regex keeps only the first four characters, so "TELE/123" becomes "TELE"; a
                // value shorter than four characters does not match and is compared whole.
                String data = tag23.getDataLineAt(0).replaceFirst("^(.{4})(.*)", "$1");
                if (Utilities.in(data,"TELE", "PHON")) {
                    // One error is added for each matching 23E, so two such tags give two E45
                    // entries.
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E45"));
                }
            }
        }
        return errorList;
    }


    /**
     * Applies E47 only to message types 362 and 350; any other type returns an empty list.
     */
    public ValidationErrorList ValE47(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        if (Utilities.in(msgType,"362")){
            // For 362, a tag 15 with option B or D must be present.
            Tag tag15 = SwiftMsgUtils.getTagFromVector(inVec, "15", "B", "D");
            if (tag15 == null){
                errorList.add(SwiftErrorMsgs.getErrorMessage("E47"));
            }
        }else if (Utilities.in(msgType,"350")) {
            Vector seq15D1 = new Vector(); Vector seq15D2 = new Vector();
            // The two fresh vectors are passed in and then inspected, so the helper fills them in
            // place; E47a is reported only when both stay empty.
            SwiftMsgUtils.breakSequenceDMessage350(seq15D1, seq15D2, inVec);
            if (seq15D1.isEmpty() && seq15D2.isEmpty()){
                errorList.add(SwiftErrorMsgs.getErrorMessage("E47a"));
            }
        }

        return errorList;
    }

    public ValidationErrorList ValE48(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // Reports E48 when no tag 15 with option C or E is found.
        Tag tag15 = SwiftMsgUtils.getTagFromVector(inVec, "15", "C", "E");
        if (tag15 == null){
            errorList.add(SwiftErrorMsgs.getErrorMessage("E48"));
        }
        return errorList;
    }

    /**
     * When the last slash-separated part of the first 23A line is NET, tags 15C and 15E must not
     * both be present.
     */
    public ValidationErrorList ValE49(Vector inVec, String msgType) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag15C = SwiftMsgUtils.getTagFromVector(inVec, "15C");
        Tag tag15E = SwiftMsgUtils.getTagFromVector(inVec, "15E");
        Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A");
        if (SwiftMsgUtils.getTagFirstLine(tag23A).replaceFirst(".*/(.*)", "$1").equals("NET")) {
            if (tag15C != null && tag15E != null){
                errorList.add(SwiftErrorMsgs.getErrorMessage("E49"));
            }
        }
        return errorList;
    }

    /**
     * Checks the direct children of the given sequence: a 22F line with qualifier STCO and code
     * NSSP requires a nested sequence whose start value is exactly CSHPRTY. Sequences nested
     * deeper are not searched.
     */
    public ValidationErrorList ValE49a(BlockRepSeq blockC2a, String errorMessage) throws Exception{
        ValidationErrorList errors = new ValidationErrorList();
        boolean stcoFound = false, c2a1Found = false;

        // Only Tag and BlockRepSeq children affect the flags; anything else in the vector is
        // skipped.
        for(Object obj : blockC2a.getTagVec()) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                String tag22FFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                if (tag.getName().equals("22F")) {
                    // The line must contain ":qualifier/issuer/code" with a four-character
                    // qualifier and code; ":STCO//NSSP" gives group 1 STCO, an empty group 2 and
                    // group 3 NSSP.
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22FFirstLine);
                    if (m.find()) {
                        // A 22F with a non-empty issuer part ends the scan at once with no error,
                        // even if an earlier 22F already set stcoFound; ":STCO/ABC/NSSP" returns
                        // an empty list.
                        if (!m.group(2).isEmpty()) return errors;
                        if (m.group(1).equals("STCO") && m.group(3).equals("NSSP")) stcoFound = true;
                    }
                }
            }else {
                if (obj instanceof BlockRepSeq) {
                    BlockRepSeq blockC1a1 = (BlockRepSeq) obj;
                    if (blockC1a1.getStartBlockValue().equals("CSHPRTY")) c2a1Found = true;
                }
            }
        }

        // The flags are gathered over the whole vector first, so the CSHPRTY sequence may come
        // before or after the 22F tag.
        if (stcoFound && !c2a1Found)
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));
        return errors;
    }

    /**
     * Same scan and early return as ValE49a, but the nested sequence that satisfies the rule must
     * start with SETPRTY.
     */
    public ValidationErrorList ValE48a(BlockRepSeq blockC1a, String errorMessage) throws Exception{
        ValidationErrorList errors = new ValidationErrorList();
        boolean stcoFound = false, c1a1Found = false;

        for(Object obj : blockC1a.getTagVec()) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                String tag22FFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                if (tag.getName().equals("22F")) {
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22FFirstLine);
                    if (m.find()) {
                        if (!m.group(2).isEmpty()) return errors;
                        if (m.group(1).equals("STCO") && m.group(3).equals("NSSP")) stcoFound = true;
                    }
                }
            }else {
                if (obj instanceof BlockRepSeq) {
                    BlockRepSeq blockC1a1 = (BlockRepSeq) obj;
                    if (blockC1a1.getStartBlockValue().equals("SETPRTY")) c1a1Found = true;
                }
            }
        }

        if (stcoFound && !c1a1Found)
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));
        return errors;
    }


    /**
     * For a NET 23A value exactly one 30F tag is allowed, so zero, two or more 30F tags give E50;
     * other 23A values are not checked.
     */
    public ValidationErrorList ValE50(Vector inVec, String msgType) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        // Counts every 30F tag the filter returns, wherever it sits in the vector.
        Integer count = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "30F").size();
        Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A");
        if (SwiftMsgUtils.getTagFirstLine(tag23A).replaceFirst(".*/(.*)", "$1").equals("NET")) {
            if (!count.equals(1)){
                errorList.add(SwiftErrorMsgs.getErrorMessage("E50"));
            }
        }
        return errorList;
    }

    /**
     * Scans the direct children of a Block rather than a BlockRepSeq; an STCO/NSSP 22F here needs
     * a nested sequence starting with SETPRTY1, and a plain SETPRTY start does not match because
     * equals is exact.
     */
    public ValidationErrorList ValE50a(Block blockD, String errorMessage) throws Exception{
        ValidationErrorList errors = new ValidationErrorList();
        boolean stcoFound = false, blockD1Found = false;

        for(Object obj : blockD.getBlockVector()) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                String tag22FFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                if (tag.getName().equals("22F")) {
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22FFirstLine);
                    if (m.find()) {
                        if (!m.group(2).isEmpty()) return errors;
                        if (m.group(1).equals("STCO") && m.group(3).equals("NSSP")) stcoFound = true;
                    }
                }
            }else {
                if (obj instanceof BlockRepSeq) {
                    BlockRepSeq blockC1a1 = (BlockRepSeq) obj;
                    if (blockC1a1.getStartBlockValue().equals("SETPRTY1")) blockD1Found = true;
                }
            }
        }

        if (stcoFound && !blockD1Found)
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));
        return errors;
    }

    /**
     * For a GROSS 23A value at most three 30F tags are allowed.
     */
    public ValidationErrorList ValE51(Vector inVec, String msgType) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        Integer count = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "30F").size();
        Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A");
        if (SwiftMsgUtils.getTagFirstLine(tag23A).replaceFirst(".*/(.*)", "$1").equals("GROSS")) {
            // Integer.compareTo returns 1 only when count exceeds 3, so four tags give E51 while
            // three pass.
            if (count.compareTo(3) == 1){
                errorList.add(SwiftErrorMsgs.getErrorMessage("E51"));
            }
        }
        return errorList;
    }

    /**
     * Treats all blocks as one scope, so an STCO/NSSP 22F in one block is satisfied by a CSHPRTY1
     * sequence in any other block. A null array yields an empty list, and an empty array finds
     * nothing and also passes.
     */
    public ValidationErrorList ValE51a(Block[] blockE, String errorMessage) throws Exception{
        ValidationErrorList errors = new ValidationErrorList();
        boolean stcoFound = false, blockE1Found = false;

        if (blockE == null) return errors;

        for(Block block : blockE) {
            for(Object obj : block.getBlockVector()) {
                if (obj instanceof Tag) {

                    Tag tag = (Tag) obj;
                    String tag22FFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    if (tag.getName().equals("22F")) {
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22FFirstLine);
                        if (m.find()) {
                            // The early return also skips any blocks not yet visited, so no error
                            // is reported even if later blocks would raise one.
                            if (!m.group(2).isEmpty()) return errors;
                            if (m.group(1).equals("STCO") && m.group(3).equals("NSSP")) stcoFound = true;
                        }
                    }
                }else {
                    if (obj instanceof BlockRepSeq) {
                        BlockRepSeq blockC1a1 = (BlockRepSeq) obj;
                        if (blockC1a1.getStartBlockValue().equals("CSHPRTY1")) blockE1Found = true;
                    }
                }
            }
        }

        if (stcoFound && !blockE1Found)
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));
        return errors;
    }

    /**
     * Sums number times denomination over every 68A tag and requires the total to equal the amount
     * in tag 19; with no 19 tag the expected amount is zero.
     */
    public ValidationErrorList ValC01(Vector inVec, String messageType) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        Vector vec68 = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "68A");
        Tag tag19 = SwiftMsgUtils.getTagFromVector(inVec, "19");
        BigDecimal product = BigDecimal.ZERO;
        for(Object element : vec68){
            Tag tag68 = (Tag) element;
            if (tag68 != null) {
                // From "5EUR100" the leading digits give number 5; a line without leading digits
                // is left unchanged, and Integer.valueOf then throws NumberFormatException, which
                // reaches the caller.
                Integer number = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag68).replaceFirst("^([0-9]{1,6})(.*)", "$1"));
                // The third group holds the digits after the three-letter code, so "5EUR100" gives
                // denomination 100 and adds 500 to the sum.
                Integer denomination = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag68).replaceFirst("^([0-9]{1,6})([A-Z]{3})([0-9]{1,6})(.*)", "$3"));
                product = product.add(BigDecimal.valueOf(number*denomination));
            }
        }
        BigDecimal tag19Value = BigDecimal.ZERO;
        if (tag19 != null) tag19Value = SwiftMsgUtils.getNumAmtFromString(SwiftMsgUtils.getTagFirstLine(tag19));
        // compareTo ignores scale, so 500 and 500.00 count as equal here, as in the other
        // overload.
        if (tag19Value.compareTo(product) != 0){
            errorList.add(SwiftErrorMsgs.getErrorMessage("C01d"));
        }
        return errorList;
    }

    /**
     * Checks tag 19 against the sum of one amount from each repetitive sequence of block 4; the
     * message type chooses both the amount tag and the error code. Each branch tests its own set
     * of types, so at most one runs; with no 19 tag, or for any other type, nothing is checked.
     */
    public ValidationErrorList ValC01(SwiftMessage smobj) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        if (smobj.getArgMsgtype().equalsIgnoreCase("104") ||
                smobj.getArgMsgtype().equalsIgnoreCase("107") ||
                smobj.getArgMsgtype().equalsIgnoreCase("102") ||
                smobj.getArgMsgtype().equalsIgnoreCase("102+")){
            Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
            Vector tagList = block4Breakdown.getTags();
            Vector repSeqList = block4Breakdown.getRepetitiveSequences();
            Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
            if (tag19 != null){
                BigDecimal amt19 = SwiftMsgUtils.getNumAmtFromString(tag19.getDataLineAt(0).trim());
                BigDecimal sumAmt32B = new BigDecimal(0);
                // Every repetitive sequence is expected to hold a 32B tag; substring(3) drops the
                // first three characters, so only the amount text after them is parsed.
                for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements(); ) {
                    RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                    Tag tag32b = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
                    sumAmt32B = sumAmt32B.add(SwiftMsgUtils.getNumAmtFromString(tag32b.getDataLineAt(0).substring(3).trim()));
                }
                if (amt19.compareTo(sumAmt32B) != 0){
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C01"));
                }
            }
        }
        if (smobj.getArgMsgtype().equalsIgnoreCase("256")){
            Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
            Vector tagList = block4Breakdown.getTags();
            Vector repSeqList = block4Breakdown.getRepetitiveSequences();
            Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
            if (tag19 != null){
                BigDecimal amt19 = SwiftMsgUtils.getNumAmtFromString(tag19.getDataLineAt(0).trim());
                BigDecimal sumAmt32J = new BigDecimal(0);
                for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements(); ) {
                    RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                    Tag tag32J = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32J");
                    // Unlike 32B, the 32J line is parsed whole, with no leading characters
                    // removed.
                    sumAmt32J = sumAmt32J.add(SwiftMsgUtils.getNumAmtFromString(tag32J.getDataLineAt(0).trim()));
                }
                if (amt19.compareTo(sumAmt32J) != 0){
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C01a"));
                }
            }
        }
        if (Utilities.in(smobj.getArgMsgtype(),"201","203","204")){
            Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
            Vector tagList = block4Breakdown.getTags();
            Vector repSeqList = block4Breakdown.getRepetitiveSequences();
            Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
            if (tag19 != null){
                BigDecimal amt19 = SwiftMsgUtils.getNumAmtFromString(tag19.getDataLineAt(0).trim());
                BigDecimal sumAmt32B = new BigDecimal(0);
                for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements(); ) {
                    RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                    Tag tag32b = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
                    sumAmt32B = sumAmt32B.add(SwiftMsgUtils.getNumAmtFromString(tag32b.getDataLineAt(0).substring(3).trim()));
                }
                if (amt19.compareTo(sumAmt32B) != 0){
                    // Types 201 and 203 report C01c, while 204 reports C01b.
                    errorList.add(SwiftErrorMsgs.getErrorMessage(Utilities.in(smobj.getArgMsgtype(),"201","203") ? "C01c" : "C01b"));
                }
            }
        }
        if (smobj.getArgMsgtype().equalsIgnoreCase("559")){
            Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
            Vector tagList = block4Breakdown.getTags();
            Vector repSeqList = block4Breakdown.getRepetitiveSequences();
            Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
            if (tag19 != null){
                BigDecimal amt19 = SwiftMsgUtils.getNumAmtFromString(tag19.getDataLineAt(0).trim());
                BigDecimal sumAmt34A = new BigDecimal(0);
                for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements(); ) {
                    RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                    Tag tag34A = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "34A");
                    // The first nine characters of the 34A line are dropped, and only the rest is
                    // parsed as the amount.
                    sumAmt34A = sumAmt34A.add(SwiftMsgUtils.getNumAmtFromString(tag34A.getDataLineAt(0).substring(9).trim()));
                }
                if (amt19.compareTo(sumAmt34A) != 0){
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C01e"));
                }
            }
        }
        return errorList;
    }

    /**
     * Requires at least one 19B tag directly in the given block whose first line starts with :TEXA
     * or :TCRL; tags inside nested sequences are not examined.
     */
    public ValidationErrorList ValC04(Block blockB){
        ValidationErrorList errors = new ValidationErrorList();
        boolean texaFound = false, tcrlFound = false;

        for(Object obj : blockB.getBlockVector()) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                // The null check on the first line keeps a 19B without data from throwing; such a
                // tag counts as neither qualifier.
                if (tag.getName().equals("19B") && tagFirstLine != null && tagFirstLine.startsWith(":TEXA")) texaFound = true;
                else if (tag.getName().equals("19B") && tagFirstLine != null && tagFirstLine.startsWith(":TCRL")) tcrlFound = true;
            }
        }

        if (!texaFound && !tcrlFound)
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C04")));
        return errors;
    }

    /**
     * For 910, at least one of tag 50 (options from qualifiers50) and tag 52 (options A or D) must
     * be found; for the other mapped types exactly one must be. On a 210 message, finding both
     * tags or neither reports C06.
     */
    public ValidationErrorList ValC06(String messageType, Vector inVec) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        // The letter options for tag 50 come from qualifiers50, keyed by the exact message type
        // string.
        boolean isTag50Present = SwiftMsgUtils.getTagFromVector(inVec, "50", qualifiers50.get(messageType)) != null;
        boolean isTag52Present = SwiftMsgUtils.getTagFromVector(inVec, "52", "A", "D") != null;
        if(messageType.equalsIgnoreCase("910")){
            if (!isTag50Present && !isTag52Present) {
                errorList.add(SwiftErrorMsgs.getErrorMessage(errorCode.get(messageType)));
            }
        }else if(isTag50Present == isTag52Present){
            errorList.add(SwiftErrorMsgs.getErrorMessage(errorCode.get(messageType)));
        }
        return errorList;
    }

    /**
     * Reports C07 unless tag 35A or tag 35N is present.
     */
    public ValidationErrorList ValC07(Vector inVec) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag35A = SwiftMsgUtils.getTagFromVector(inVec,"35A");
        Tag tag35N = SwiftMsgUtils.getTagFromVector(inVec,"35N");
        if(tag35A == null && tag35N == null){
            errorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C07")));
        }
        return errorList;
    }

    /**
     * 33A is looked up before 33K and 32A before 32K, but only presence matters: either 33 tag
     * requires a 32A or a 32K.
     */
    public ValidationErrorList ValC09(Vector inVec) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec,"33A");
        if (tag33 == null ){
            tag33 = SwiftMsgUtils.getTagFromVector(inVec,"33K");
        }
        Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec,"32A");
        if (tag32 == null){
            tag32 = SwiftMsgUtils.getTagFromVector(inVec,"32K");
        }
        if (tag33 != null && tag32 == null){
            errorList.add(SwiftErrorMsgs.getErrorMessage("C09"));
        }
        return errorList;
    }

    /**
     * At least one of tags 72, 75 and 76 must be present.
     */
    public ValidationErrorList ValC10(Vector inVec) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");
        Tag tag75 = SwiftMsgUtils.getTagFromVector(inVec, "75");
        Tag tag76 = SwiftMsgUtils.getTagFromVector(inVec, "76");
        if (tag72 == null && tag75 == null && tag76 == null){
            errorList.add(SwiftErrorMsgs.getErrorMessage("C10"));
        }
        return errorList;
    }

    /**
     * When 57A or 57D is present, both a 53 tag (A, B or D) and a 54 tag (A, B or D) must also be
     * present; C11 is added once if either is missing.
     */
    public ValidationErrorList ValC11(Vector inVec) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53A");
        if (tag53 == null){
            tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53B");
            if (tag53 == null) {
                tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53D");
            }
        }
        Tag tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54A");
        if (tag54 == null){
            tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54B");
            if (tag54 == null) {
                tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54D");
            }
        }
        Tag tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57A");
        if (tag57 == null){
            tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57D");
        }
        // Without a 57A or 57D tag, the 53 and 54 lookups have no effect on the result.
        if (tag57 != null && (tag53 == null || tag54 == null)){
            errorList.add(SwiftErrorMsgs.getErrorMessage("C11"));
        }
        return errorList;
    }

}
