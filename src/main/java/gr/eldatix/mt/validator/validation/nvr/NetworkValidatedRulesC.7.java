package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * This class contains static functions implementing network validated rules for Block4 fields, for all sequences.
 * <p>
 * Each of the method names corresponds to the name appearing in Network Validated Rules documentation.<br>
 * For more detailed information refer to Network Validated Rules documentation.
 *
 */


public class NetworkValidatedRulesC {

    /**
     * This method validates for the following triplet of network validated rules:<br>
     * -C32 for MT360 Messages<br>
     * -C32 for MT361 Messages
     *
     * @param inVec {@code Vector} list containing the Tags in block4.
     * @param messageType {@code String} the messageType.
     * @param sequence {@code String} the sequence type.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC32(Vector inVec, String messageType, String sequence) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        MessageCodeMap mandatoryFieldsPerSequence = MessageCodeMap.builder()
            .put(new MapCodeKey("360", "B"), "15B")
            .put(new MapCodeKey("360", "B1"), "18A", "30F", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "C"), "15C", "14F")
            .put(new MapCodeKey("360", "C1"), "14J", "38E", "18A", "30F", "17F", "14D", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "C2"), "22D", "18A", "30X")
            .put(new MapCodeKey("360", "E"), "15E")
            .put(new MapCodeKey("360", "E1"), "18A", "30F", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "F"), "15F", "14F")
            .put(new MapCodeKey("360", "F1"), "14J", "38E", "18A", "30F", "17F", "14D", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "F2"), "22D", "18A", "30X")
            .put(new MapCodeKey("360", "H"), "15H", "18A", "30G", "32U", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "L"), "15L", "18A", "22E", "30F", "32M", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "M"), "15M", "18A", "22E", "30F", "32M", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "N"), "15N")
            .put(new MapCodeKey("360", "O"), "15O")
            .put(new MapCodeKey("360", "O1"), "22L")
            .put(new MapCodeKey("360", "O1a"), "22M", "22N")
            .put(new MapCodeKey("360", "O1a1"), "22P", "22R")
            .put(new MapCodeKey("361", "B"), "15B")
            .put(new MapCodeKey("361", "B1"), "18A", "30F", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "C"), "15C", "14F")
            .put(new MapCodeKey("361", "C1"), "14J", "38E", "18A", "30F", "17F", "14D", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "C2"), "22D", "18A", "30X")
            .put(new MapCodeKey("361", "E"), "15E")
            .put(new MapCodeKey("361", "E1"), "18A", "30F", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "F"), "15F", "14F")
            .put(new MapCodeKey("361", "F1"), "14J", "38E", "18A", "30F", "17F", "14D", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "F2"), "22D", "18A", "30X")
            .put(new MapCodeKey("361", "H"), "15H", "18D", "30Y", "30Z", "84a", "30M", "30S", "33H", "32Q", "32E", "14S")
            .put(new MapCodeKey("361", "I"), "15I", "18A", "30G", "32U", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "J"), "15J", "18A", "30G", "32U", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "K"), "15K", "18A", "22X", "30F", "32M", "57a", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "L"), "15L", "18A", "22X", "30F", "32M", "57a", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "M"), "15M", "18A", "22E", "30F", "32M", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "N"), "15N", "18A", "22E", "30F", "32M", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "O"), "15O")
            .put(new MapCodeKey("361", "P"), "15P")
            .put(new MapCodeKey("361", "P1"), "22L")
            .put(new MapCodeKey("361", "P1a"), "22M", "22N")
            .put(new MapCodeKey("361", "P1a1"), "22P", "22R")
            .build();

        // The lookup is per call, so the removals below never leak into later calls; an unknown
        // message type or sequence pair makes mandatoryTags whatever the map returns for a missing
        // key, which this loop then dereferences.
        CodeList mandatoryTags = mandatoryFieldsPerSequence.get(new MapCodeKey(messageType, sequence));

        // Elements are cast to Tag without a type check, so inVec must hold only Tag objects here,
        // unlike the instanceof-guarded loops further down.
        for (Object element : inVec) {
            Tag tag = (Tag) element;

            if (mandatoryTags.contains(tag.getName())) {
                // The list holds duplicates (e.g. "18A" twice in B1), so each occurrence in the
                // sequence removes one entry; two 18A tags are needed to clear both.
                mandatoryTags.remove(tag.getName());
            } else if (messageType.equals("361")) {
                // Letter-option fields are listed with a lowercase "a" (84a, 57a) and never match
                // a real tag name, so any 84x or 57x tag satisfies them; this applies only to
                // MT361 sequences H, K and L.
                if (sequence.equals("H") && tag.getName().startsWith("84")) {
                    mandatoryTags.remove("84a");
                } else if (sequence.equals("K") && tag.getName().startsWith("57")) {
                    mandatoryTags.remove("57a");
                } else if (sequence.equals("L") && tag.getName().startsWith("57")) {
                    mandatoryTags.remove("57a");
                }
            }
        }

        // Whatever remains was not seen in the sequence; one error is reported per remaining
        // entry, so a missing duplicated field such as 18A yields one error per absent occurrence.
        for (String mandatoryTagMissing : mandatoryTags) {
            errorList.add(new ValidationError(mandatoryTagMissing, PlainTextSwiftErrorMsgs.C32));
        }

        return errorList;
    }

    /**
     * This method validates for the following triplets of network validated rules:<br>
     * -C32 for MT340 Messages<br>
     * -C32 for MT341 Messages
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC32_340_341(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean found22L = false;
        boolean found91a = false;
        boolean found22M = false;
        boolean found22N = false;
        boolean found22P = false;
        boolean found22R = false;
        Tag tag22L = SwiftMsgUtils.getTagFromVector(inVec, "22L");

        if (tag22L != null) {
            found22L = true;
        }

        // 91A, 91D and 91J are tried in turn and all count as 91a; only the first one found is
        // kept, which is enough for a presence check.
        Tag tag91a = SwiftMsgUtils.getTagFromVector(inVec, "91A");

        if (tag91a != null) {
            found91a = true;
        } else {
            tag91a = SwiftMsgUtils.getTagFromVector(inVec, "91D");

            if (tag91a != null) {
                found91a = true;
            } else {
                tag91a = SwiftMsgUtils.getTagFromVector(inVec, "91J");
                if (tag91a != null) {
                    found91a = true;
                }
            }
        }

        Tag tag22M = SwiftMsgUtils.getTagFromVector(inVec, "22M");

        if (tag22M != null) {
            found22M = true;
        }

        Tag tag22N = SwiftMsgUtils.getTagFromVector(inVec, "22N");

        if (tag22N != null) {
            found22N = true;
        }

        Tag tag22P = SwiftMsgUtils.getTagFromVector(inVec, "22P");

        if (tag22P != null) {
            found22P = true;
        }

        Tag tag22R = SwiftMsgUtils.getTagFromVector(inVec, "22R");

        if (tag22R != null) {
            found22R = true;
        }

        // 22L is required only when some 91a option is present; 22L without 91a is accepted.
        if (found91a && !found22L) {
            errorList.add(new ValidationError("22L", PlainTextSwiftErrorMsgs.C32));
        }

        // 22M and 22N must appear together: each missing partner is reported by its own name, so
        // at most one of these two errors can fire.
        if (found22M && !found22N) {
            errorList.add(new ValidationError("22N", PlainTextSwiftErrorMsgs.C32));
        }

        if (!found22M && found22N) {
            errorList.add(new ValidationError("22M", PlainTextSwiftErrorMsgs.C32));
        }

        // 22P and 22R follow the same both-or-neither rule as 22M and 22N.
        if (found22P && !found22R) {
            errorList.add(new ValidationError("22R", PlainTextSwiftErrorMsgs.C32));
        }

        if (!found22P && found22R) {
            errorList.add(new ValidationError("22P", PlainTextSwiftErrorMsgs.C32));
        }

        return errorList;
    }

    /**
     * This method validates for MT350 Messages.
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC32_350(Vector inVec) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        boolean tag37D1Found = false;
        boolean tag33D1Found = false;
        boolean tag71D2Found = false;
        boolean tag37D2Found = false;
        boolean tag33D2Found = false;

        // Order matters: 37L and 33E seen before any 71F count as the first group, and those seen
        // after 71F count as the second group.
        for (Object element : inVec) {
            if (element instanceof Tag) {
                Tag tag = (Tag) element;

                if (tag.getName().equals("71F")) {
                    tag71D2Found = true;
                } else if (tag.getName().equals("37L")) {
                    // A repeated 37L before any 71F also sets the second-group flag through the
                    // final else, because tag37D1Found is already true.
                    if (!tag37D1Found && tag71D2Found) {
                        tag37D2Found = true;
                    } else if (!tag37D1Found && !tag71D2Found) {
                        tag37D1Found = true;
                    } else {
                        tag37D2Found = true;
                    }
                } else if (tag.getName().equals("33E")) {
                    if (!tag33D1Found && tag71D2Found) {
                        tag33D2Found = true;
                    } else if (!tag33D1Found && !tag71D2Found) {
                        tag33D1Found = true;
                    } else {
                        tag33D2Found = true;
                    }
                }
            }
        }// foreach

        // The checks are exclusive, so at most one error is returned; an unbalanced first group
        // hides a missing 71F.
        if (tag37D1Found == true && tag33D1Found == false) {
            errorList.add(new ValidationError("33E", PlainTextSwiftErrorMsgs.C32));
        } else if (tag37D1Found == false && tag33D1Found == true) {
            errorList.add(new ValidationError("37L", PlainTextSwiftErrorMsgs.C32));
        } else if (tag71D2Found != true && (tag37D2Found == true || tag33D2Found == true)) {
            errorList.add(new ValidationError("71F", PlainTextSwiftErrorMsgs.C32));
        }
        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C31
     *
     * @param smobj {@code SwiftMessage} the structure representing the Swift Message.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC31(SwiftMessage smobj, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag79 = false;
        boolean flagCP = false;

        // Block4 Tags
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
        Vector tagList = block4Breakdown.getTags();
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();
        Tag tag79 = SwiftMsgUtils.getTagFromVector(tagList, "79");
        if (tag79 != null) {
            flag79 = true;
        }

        // Only the first repetitive sequence is examined; a non-empty first occurrence counts as
        // present, and later occurrences are not looked at.
        if (repSeqList.isEmpty() == false) {
            RepSeq tmpRepSeq = (RepSeq) repSeqList.elementAt(0);
            if (tmpRepSeq.isEmpty() == false) {
                flagCP = true;
            }
        }

        // Field 79 and a non-empty first repetitive sequence are mutually exclusive; either one
        // alone passes.
        if (flag79 == true && flagCP == true) {
            errorList.add(PlainTextSwiftErrorMsgs.C31);
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C33
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @param messageType {@code String} the messageType.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC33(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // ---------------------CHECKING FOR 71D----------------------------------
        Tag tag71 = SwiftMsgUtils.getTagFromVector(inVec, "71D");
        // check if 32B OR 32D exists
        Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32", "B", "D");

        // if 71D is present and tag32 is NULL then error
        if (tag71 != null && tag32 == null) {
            // 71D requires 32B or 32D; without 71D, no error is possible whatever 32 contains.
            errorList.add(PlainTextSwiftErrorMsgs.C33);
        }
        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C33a
     *
     * @param msgObject {@code SwiftMessage} the structure representing the Swift Message.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     */
    public static ValidationErrorList ValC33a(SwiftMessage msgObject) {
        ValidationErrorList errors = new ValidationErrorList();

        Boolean tag15BFound = false;
        Boolean tag15CFound = false;
        Tag tag22Y_C = null;
        Tag tag22K_C = null;

        for (Object object : msgObject.getBlock4()) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;

                // Both flags only ever switch on, so once 15B and 15C have both been seen every
                // later tag is in scope, including tags in sequences after C.
                if (tag.getName().equals("15B")) {
                    tag15BFound = true;
                } else if (tag.getName().equals("15C")) {
                    tag15CFound = true;
                }

                // Tags before both markers are skipped, so a 22Y or 22K before 15C is ignored; a
                // later 22Y or 22K overwrites an earlier one.
                if (tag15BFound != true || tag15CFound != true) {
                    continue;
                }
                if (tag.getName().equals("22Y")) {
                    tag22Y_C = tag;
                }
                if (tag.getName().equals("22K")) {
                    tag22K_C = tag;
                }
            }
        }

        // 22K is required only when 22Y is present in scope; 22K alone passes.
        if (tag22Y_C != null && tag22K_C == null) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C33a));
        }
        return errors;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C34
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @param messageType {@code String} the messageType.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC34(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // -----------------CHECK FOR 33B/39C COMPULSORINESS -----------------
        Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33B");
        Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39C");
        // Exactly one of 33B and 39C must be present: both or neither gives the same error.
        if ((tag33 != null && tag39 != null) || (tag33 == null && tag39 == null)) {
            errorList.add(PlainTextSwiftErrorMsgs.C34);
        }
        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C40
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC40(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector tags34F = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "34F");

        // With zero or one 34F there is nothing to compare, so no error is possible.
        if (tags34F.size() > 1) { // More than one 34F
            String previousCurrency = null;

            for (Object element : tags34F) {
                Tag tag34 = (Tag) element;
                // getting the first three char of the first line of tag to get
                // the currency code
                String currency = SwiftMsgUtils.getTagFirstLine(tag34).replaceFirst("(.{3}).*", "$1");

                // Every 34F is compared to the last one that matched; on a mismatch
                // previousCurrency is not updated, so USD, EUR, GBP yields two errors and USD,
                // EUR, USD yields one.
                if (previousCurrency != null && !previousCurrency.equals(currency)) {
                    errorList.add(PlainTextSwiftErrorMsgs.C40);
                    continue;
                }

                previousCurrency = currency;
            }
        }
        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C41
     *
     * @param msgObject {@code SwiftMessage} the structure representing the Swift Message.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC41(SwiftMessage msgObject) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);
        Vector tagList = block4Breakdown.getTags();
        Vector seq15A = SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15A");
        Vector seq15J = SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15J");
        // 12F is read from the 15A block; its value picks which of the 15J subsequence patterns
        // below is required.
        String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(seq15A, "12F"));

        // J1 is made of 18B, 30M and 19Y and J2 of 18C, 30N and 19Z; each list is empty when none
        // of its tags is in 15J.
        List<Tag> seq15J1 = SwiftMsgUtils.getTagInstancesFromVector(seq15J, "18B", "30M", "19Y");
        List<Tag> seq15J2 = SwiftMsgUtils.getTagInstancesFromVector(seq15J, "18C", "30N", "19Z");

        Tag tag14B = SwiftMsgUtils.getTagFromVector(seq15J, "14B");
        // -----------------------------ValC41-----
        if (Utilities.in(tag12F, "AVRF", "AVRO")) {
            // For AVRF and AVRO, 15J must be present with J1, without J2 and without 14B.
            if (seq15J.isEmpty() || tag14B != null || seq15J1.isEmpty() || !seq15J2.isEmpty()) {
                errorList.add(PlainTextSwiftErrorMsgs.C41a);
            }
        } else if (Utilities.in(tag12F, "AVSF", "AVSO")) {
            // For AVSF and AVSO, 15J must be present with J2 and without J1; 14B is not checked
            // here.
            if (seq15J.isEmpty() || !seq15J1.isEmpty() || seq15J2.isEmpty()) {
                errorList.add(PlainTextSwiftErrorMsgs.C41b);
            }
        } else if (Utilities.in(tag12F, "DAVF", "DAVO")) {
            // For DAVF and DAVO, 15J must be present with both J1 and J2.
            if (seq15J.isEmpty() || seq15J1.isEmpty() || seq15J2.isEmpty()) {
                errorList.add(PlainTextSwiftErrorMsgs.C41c);
            }
        } else if (!seq15J.isEmpty()) {
            errorList.add(PlainTextSwiftErrorMsgs.C41d);
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C67
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     */
    public static ValidationErrorList ValC67(Vector inVec) {
        ValidationErrorList errors = new ValidationErrorList();

        boolean tag83CFound = false;
        boolean tag87aFound = false;

        Tag tag83C = SwiftMsgUtils.getTagFromVector(inVec, "83C");
        Tag tag87a = SwiftMsgUtils.getTagFromVector(inVec, "87", "A", "D");

        if (tag83C != null) {
            tag83CFound = true;
        }

        if (tag87a != null) {
            tag87aFound = true;
        }

        // Exactly one of 83C and 87A or 87D is required; both or neither gives the error.
        if (tag83CFound == tag87aFound) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C67));
        }
        return errors;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C49
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC49(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag = false;
        String amnt32 = "";
        String amnt33 = "";

        // ---------------------CHEKING FOR 33D AMOUNT EQUAL TO 32A/32B
        // AMOUNT----------------------------------

        Tag tag71 = SwiftMsgUtils.getTagFromVector(inVec, "71B");

        // The amount comparison runs only when 71B is present; otherwise the method always returns
        // no errors.
        if (tag71 != null) {

            Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33D");
            Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
            // flag records that 32B is used instead of 32A, which changes where the amount starts
            // in the line.
            if (tag32 == null) {
                tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32B");
                flag = true;
            }
            if (tag33 != null && tag32 != null) {
                String data33 = tag33.getDataLineAt(0).trim();
                String data32 = tag32.getDataLineAt(0).trim();

                // 32A and 33D begin with six date characters and three currency characters, so the
                // amount starts at offset 9; 32B has only the currency, so it starts at offset 3.
                // For example "230115USD100," gives "100,".
                amnt33 = data33.substring(9);
                if (flag) {
                    amnt32 = data32.substring(3).trim();
                } else {
                    amnt32 = data32.substring(9).trim();
                }

                // The amounts are compared as text, so "100," and "100,00" count as different.
                if (amnt33.compareTo(amnt32) == 0) {
                    errorList.add(PlainTextSwiftErrorMsgs.C49);
                }
            }
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C50
     *
     * @param block {@code Block} the structure representing the Block4.
     * @param blockRepSeqs {@code BlockRepSeq[]} the structure representing the break down of the Repetitive Sequences of the Block 4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC50(Block block, BlockRepSeq[] blockRepSeqs) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        boolean tag36Bfound = false;
        boolean isPair = false;

        // A null array is treated as no repetitive sequences, so 36B is then never found.
        if (blockRepSeqs != null) {
            for (BlockRepSeq blockRepSeq : blockRepSeqs) {
                // 36B in any occurrence of any repetitive sequence is enough to require the
                // pairing indicator.
                for (Object object : blockRepSeq.getTagsIntoList()) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;

                        if (tag.getName().equals("36B")) {
                            tag36Bfound = true;
                        }
                    }
                } // for tagsInto
            }
        }

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getBlockVector(), "22F");

        for (Object object : vec) {
            if (object instanceof Tag) {
                Tag tag = (Tag)  object;
                String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);
                // The pattern expects a qualifier, an optional issuer code of up to eight
                // characters and a four-character indicator, as in ":SETR//PAIR".
                Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22firstLine);

                if (m.find()) {
                    // Only an empty issuer code counts; SETR with PAIR or TURN satisfies the rule,
                    // and any matching 22F is enough.
                    if ((m.group(1).equals("SETR") && m.group(2).isEmpty() && m.group(3).equals("PAIR")) || (m.group(1).equals("SETR") && m.group(2).isEmpty() && m.group(3).equals("TURN"))) {
                        isPair = true;
                    }
                }
            }
        }

        if (tag36Bfound && !isPair) {
            errorList.add(PlainTextSwiftErrorMsgs.C50);
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C52
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @param messageType {@code String} the messageType.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC52(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        String tag26F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "26F"));
        Tag tag34G = SwiftMsgUtils.getTagFromVector(inVec, "34G");
        Tag tag31C = SwiftMsgUtils.getTagFromVector(inVec, "31C");

        // Only the first line of 26F is compared; NETCASH requires both 34G and 31C, and an absent
        // 26F never yields an error.
        if (tag26F != null && tag26F.equals("NETCASH") && (tag34G == null || tag31C == null)) {
            errorList.add(PlainTextSwiftErrorMsgs.C52);
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C52a for MT361 Messages
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @param messageType {@code String} the messageType.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC52MT361(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A");
        Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");

        // 23A with one of these four codes forbids 32B; any other 23A value requires 32B, so both
        // branches report the same error.
        if (tag23A != null && Utilities.in(SwiftMsgUtils.getTagFirstLine(tag23A), "CORRBUYER", "CORRSELLER", "VOLABUYER", "VOLASELLER") && tag32B != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C52a);
        } else if (tag23A != null && Utilities.notIn(SwiftMsgUtils.getTagFirstLine(tag23A), "CORRBUYER", "CORRSELLER", "VOLABUYER", "VOLASELLER") && tag32B == null) {
            errorList.add(PlainTextSwiftErrorMsgs.C52a);
        }

        return errorList;
    }

}
