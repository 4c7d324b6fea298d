package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.MapCodeKey;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SWIFT message code validator. Its checks test the presence, absence and
 * consistency of tags and sequences within a message, each returning the
 * errors found.
 */
public class SwiftMsgCodes {

    /**
     * If field :98B:/VALU/ is present, then :19A::ESTT/ must be present also.
     *
     *
     * @param blockE3
     * @return messageErrors
     */
    public ValidationErrorList ValC28(BlockRepSeq[] blockE3) {
        ValidationErrorList errors = new ValidationErrorList();
        if (blockE3 == null) {
            return errors;
        }

        boolean esttFound = false;
        boolean valuFound = false;

        for (BlockRepSeq bl : blockE3) {
            // Flags are reset for each E3 occurrence, so each occurrence must carry its own
            // 19A::ESTT. One C28a error is added per failing occurrence.
            esttFound = false;
            valuFound = false;

            for (Object object : bl.getTagVec()) {
                if (object instanceof Tag) {
                    final Tag tag = (Tag) object;
                    final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // The "98" prefix accepts any letter option of field 98. Tags whose first line
                    // is null are ignored rather than reported.
                    if (tag.getName().startsWith("98") && (tagFirstLine != null) && tagFirstLine.startsWith(":VALU")) {
                        valuFound = true;
                    } else if (tag.getName().equals("19A") && (tagFirstLine != null) && tagFirstLine.startsWith(":ESTT")) {
                        esttFound = true;
                    }
                }
            }

            if (valuFound && !esttFound) {
                errors.add(SwiftErrorMsgs.getErrorMessage("C28a"));
            }
        }
        return errors;
    }

    /**
     * If B5a field :98B::/VALU/ is present, then :19A::SETT/ must be present
     * also.
     *
     * Also if A1 field :98B::/VALU/ is present, then A5 field with qualifier
     * /SPST is mandatory.
     *
     * @param block
     * @param blockRepSeqs
     * @return messageErrors
     */
    public ValidationErrorList ValC28b(BlockRepSeq block, BlockRepSeq[] blockRepSeqs) {
        ValidationErrorList errors = new ValidationErrorList();
        boolean valueFound = false;
        boolean stcoFound = false;
        int occur = 0;

        if (blockRepSeqs != null) {
            for (BlockRepSeq blockRepSeq : blockRepSeqs) {
                occur++;
                boolean valueB5aFound = false;
                boolean settB5aFound = false;
                for (Object object : blockRepSeq.getTagVec()) {
                    if (object instanceof Tag) {
                        final Tag tag = (Tag) object;
                        if (tag.getName().startsWith("98")) {
                            final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            // Unlike ValC28, the first line is not null-checked here, so every 98
                            // and 19A tag in B5a must have a first line.
                            if (tagFirstLine.startsWith(":VALU")) {
                                // valueFound is never reset between occurrences, so a :VALU in any
                                // B5a occurrence makes the 22F STCO//SPST check below mandatory.
                                valueFound = true;
                                valueB5aFound = true;
                            }
                        } else if (tag.getName().equals("19A")) {
                            final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            if (tagFirstLine.startsWith(":SETT")) {
                                settB5aFound = true;
                            }
                        }
                    }
                }

                if (valueB5aFound && !settB5aFound) {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C28b")), "B5a", occur);
                    // Stops at the first B5a occurrence that fails, reporting its 1-based position
                    // in occur. Later occurrences and the 22F check below are then skipped, so at
                    // most one error comes back from this path.
                    return errors;
                }
            }
        }

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getTagVec(), "22F");
        for (Object object : vec) {
            if (object instanceof Tag) {
                final Tag tag = (Tag) object;
                Matcher m = null;
                final String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);
                // Groups are qualifier, data source scheme (0 to 8 chars) and indicator.
                // ":STCO//SPST" gives "STCO", "" and "SPST". ":STCO/XYZ/SPST" has a non-empty
                // scheme and does not count. find() lets the pattern match anywhere in the first
                // line.
                m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22firstLine);

                if (m.find() && (m.group(1).equals("STCO") && m.group(2).isEmpty() && m.group(3).equals("SPST"))) {
                    stcoFound = true;
                }

            }
        }
        if (valueFound && !stcoFound) {
            errors.add(SwiftErrorMsgs.getErrorMessage("C28b"));
        }
        return errors;
    }

    /**
     * 15B field requires at least one tag be present, i.e. one of the
     * following: 31E / 32B / 33B / 34B / 39A / 39B / 39C / 44A / 44E / 44F /
     * 44B / 44C / 44D / 79 / 72.
     *
     * @param inVec -
     *            vector that contains the tags of sequence B1 / B2.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC30(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        List<String> oneTagMustBePresent = Arrays.asList("31E", "32B", "33B", "34B", "39A", "39B", "39C", "44A", "44E", "44F",
                "44B", "44C", "44D", "79", "72");

        /* *** Rule C30 *** */
        boolean tagFound = false;
        // The search stops at the first listed field found. When none is present, the error
        // message names every field on the list, joined with ", ".
        for (String tagName : oneTagMustBePresent) {
            Tag tag = SwiftMsgUtils.getTagFromVector(inVec, tagName);
            if (tag != null) {
                tagFound = true;
                break;
            }
        }
        if (!tagFound) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C30", Utilities.concat(", ", oneTagMustBePresent)));
        }
        return errorList;
    }

    /**
     * None of the fields listed for the message type and sequence may be
     * present.
     *
     * @param inVec -
     *            vector that contains the tags of the sequence.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @param sequence -
     *            name of the sequence being checked.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC32(Vector inVec, String messageType, String sequence) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        // Keys pair a message type with a sequence name. The 643 entry is keyed by message type
        // alone.
        MessageCodeMap mandatoryFieldsPerSequence = new MessageCodeMap() {
            {
                put(new MapCodeKey("620", "E"), "57A", "57D", "57J");
                put(new MapCodeKey("620", "F"), "57A", "57D", "57J");
                put(new MapCodeKey("620", "G"), "37L", "33B", "33J");
                put(new MapCodeKey("643"), "26P", "33P", "33R");
            }
        };

        /* *** Rule C32 *** */
        boolean tagFound = false;
        for (Object element : inVec) {
            Tag tag = (Tag) element;
            // Every element of inVec is cast to Tag, so the vector must hold only Tag objects. The
            // loop stops at the first forbidden tag, so at most one C32b error is reported, naming
            // that tag.
            if (mandatoryFieldsPerSequence.get(new MapCodeKey(messageType, sequence)).contains(tag.getName())) {
                errorList.add(new ValidationError(tag.getName(), SwiftErrorMsgs.getErrorMessage("C32b")));
                break;
            }
        }
        return errorList;
    }

    /**
     * Field 79 and the first repetitive sequence must not both be present.
     *
     * @param smobj -
     *            SwiftMessage Object.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC31(SwiftMessage smobj, String msgType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag79 = false;
        boolean flagCP = false;

        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
        Vector tagList = block4Breakdown.getTags();
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();

        Tag tag79 = SwiftMsgUtils.getTagFromVector(tagList, "79");
        if (tag79 != null) {
            flag79 = true;
        }

        if (!repSeqList.isEmpty()) {
            // Only the first repetitive sequence is examined, and it counts as present only when
            // it holds something.
            RepSeq tmpRepSeq = (RepSeq) repSeqList.elementAt(0);
            if (!tmpRepSeq.isEmpty()) {
                flagCP = true;
            }
        }

        /* *** Rule C31 *** */
        if (flag79 && flagCP) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C31"));
        }
        return errorList;
    }

    /**
     * If field 71B is present then field 32 must be present.
     *
     * @param inVec -
     *            Vector that contains the tags of the specific sequence.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC33(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C33 *** */
        Tag tag71 = SwiftMsgUtils.getTagFromVector(inVec, "71B");
        // Field 32 is looked up with letter options B and D only. A 32A in the same vector does
        // not satisfy the rule.
        Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32", "B", "D");
        if (tag71 != null && tag32 == null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C33"));
        }
        return errorList;
    }

    /**
     * Inside the sequence either field 33B or 39C must be present but not both.
     *
     * @param inVec -
     *            vector that contains the tags of sequence xyz.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC34(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C34 *** */
        Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33B");
        Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39C");
        // Exclusive or: an error is raised when both fields are present and also when neither is.
        if ((tag33 != null && tag39 != null) || (tag33 == null && tag39 == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C34"));
        }
        return errorList;
    }

    /**
     * If field 21 is not present then field 29B must be present or vice versa.
     *
     * @param inVec -
     *            vector that contains the tags of sequence xyz.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC35(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C35 *** */
        Tag tag21 = SwiftMsgUtils.getTagFromVector(inVec, "21");
        Tag tag29B = SwiftMsgUtils.getTagFromVector(inVec, "29B");
        // Only the case where both are absent is flagged. Having both 21 and 29B passes.
        if (tag21 == null && tag29B == null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C35"));
        }
        return errorList;
    }

    /**
     * If field 34F appears more than once, all occurrences must specify the
     * same currency code.
     *
     * @param inVec -
     *            Vector that contains the tags of the specific sequence.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     *
     */
    public ValidationErrorList ValC40(Vector inVec) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        Vector tags34F = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "34F");
        int i = 1;

        /* *** Rule C40 *** */
        if (tags34F.size() > 1) {
            String previousCurrency = null;
            for (Object element : tags34F) {
                Tag tag34 = (Tag) element;
                // The currency is the first three characters of the first line, e.g. "EUR1234,5"
                // gives "EUR". A line shorter than three characters does not match the pattern and
                // is kept whole.
                final String currency = SwiftMsgUtils.getTagFirstLine(tag34).replaceFirst("(.{3}).*", "$1");
                // previousCurrency is set only once and then stays at the first occurrence's
                // currency. Every later tag that differs adds its own error, e.g. USD, EUR, GBP
                // yields two C40 errors, while USD, EUR, USD yields one.
                if ((previousCurrency != null) && !previousCurrency.equals(currency)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C40"));
                } else {
                    previousCurrency = currency;
                }
            }
        }

        return errorList;
    }

    /**
     * Rule Error codes C41a C41b C41c C41d If field 12F in Seq. A of the
     * message has the value AVRF or AVRO, then Seq. J must be present.
     * Furthermore, Seq. J must contain field 18B/30M. The 18C/30N and 14B
     * cannot be present. If field 12F in Seq. A of the message has the value
     * AVSF or AVSO, then Seq. J must be present. Furthermore, Seq. J must
     * contain field 18C/30N. The 18B/30M cannot be present. If field 12F in
     * Seq. A of the message has the value DAVF or DAVO, then Seq. J must be
     * present. Furthermore, Seq. J must contain field 18B/30M and field
     * 18C/30N. If field 12F in Seq. A of the message is not present, or field
     * 12F in Seq. A of the message has any other value than AVRF /AVRO/AVSF/AVSO
     * /DAVF/DAVO, then Seq. J cannot be present.
     *
     * @param msgObject the message to check
     * @return the errors found
     * @throws Exception
     */
    public ValidationErrorList ValC41(SwiftMessage msgObject) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);
        Vector tagList = block4Breakdown.getTags();

        Vector seq15A = SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15A");
        Vector seq15J = SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15J");

        String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(seq15A, "12F"));
        // The J1 group (18B/30M/19Y) and the J2 group (18C/30N/19Z) each count as present if any
        // one of their fields appears in sequence J.
        List<Tag> seq15J1 = SwiftMsgUtils.getTagInstancesFromVector(seq15J, "18B", "30M", "19Y");
        List<Tag> seq15J2 = SwiftMsgUtils.getTagInstancesFromVector(seq15J, "18C", "30N", "19Z");
        Tag tag14B = SwiftMsgUtils.getTagFromVector(seq15J, "14B");

        // The branches are exclusive, so at most one of C41a to C41d is reported per message.
        if (Utilities.in(tag12F, "AVRF", "AVRO")) {
            // 14B is forbidden only for AVRF/AVRO. The AVSF/AVSO and DAVF/DAVO branches do not
            // look at it.
            if (seq15J.isEmpty() || (tag14B != null) || seq15J1.isEmpty() || !seq15J2.isEmpty()) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C41a"));
            }
        } else if (Utilities.in(tag12F, "AVSF", "AVSO")) {
            if (seq15J.isEmpty() || !seq15J1.isEmpty() || seq15J2.isEmpty()) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C41b"));
            }
        } else if (Utilities.in(tag12F, "DAVF", "DAVO")) {
            if (seq15J.isEmpty() || seq15J1.isEmpty() || seq15J2.isEmpty()) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C41c"));
            }
        } else /* if tag12F is absent or any other value */ if (!seq15J.isEmpty()) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C41d"));
        }

        return errorList;
    }

    /**
     * Either field 83C or field 87a, but not both, is mandatory.
     *
     * @param inVec -
     *            Vector that contains the tags of the specific sequence.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC67(Vector inVec) {

        ValidationErrorList errors = new ValidationErrorList();
        boolean tag83CFound = false;
        boolean tag87aFound = false;

        final Tag tag83C = SwiftMsgUtils.getTagFromVector(inVec, "83C");
        final Tag tag87a = SwiftMsgUtils.getTagFromVector(inVec, "87", "A", "D");

        if (tag83C != null) {
            tag83CFound = true;
        }
        if (tag87a != null) {
            tag87aFound = true;
        }
        // Equal flags mean both fields are present or both are absent, and either case violates
        // the rule.
        if (tag83CFound == tag87aFound) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C67")));
        }
        return errors;
    }

    /**
     * All 68a fields must specify the same currency code.
     *
     * @param inVec -
     *            vector that contains the tags of sequence D/E.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC42(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C42 *** */
        Vector vec68 = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "68A");

        String previousCurrency = null;
        String currentCurrency = null;
        for (Object element : vec68) {
            Tag tag68 = (Tag) element;
            if (tag68 != null) {
                // Extracts the three letters that follow one to six leading digits, e.g.
                // "12USD500,00" gives "USD". If the line does not match that shape, replaceFirst
                // returns it unchanged and the whole line is compared.
                currentCurrency = SwiftMsgUtils.getTagFirstLine(tag68).replaceFirst("^([0-9]{1,6})([A-Z]{3})(.*)", "$2");
            }

            // As in ValC40, the reference stays at the first currency seen, and each differing
            // occurrence adds one C42 error.
            if ((previousCurrency != null) && !previousCurrency.equals(currentCurrency)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C42"));
            } else {
                previousCurrency = currentCurrency;
            }
        }

        return errorList;
    }

    /**
     * At least one of the fields 32N and 33N must be present in sequence G.
     *
     * @param inVec -
     *            vector that contains the tags which are in sequence G.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC43(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C43 *** */
        Tag tag32N = SwiftMsgUtils.getTagFromVector(inVec, "32N");
        Tag tag33N = SwiftMsgUtils.getTagFromVector(inVec, "33N");
        if (tag32N == null && tag33N == null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C43"));
        }
        return errorList;
    }

    /**
     * In sequence G if both fields 32N and 33N are present then field 34a must
     * be present.
     *
     * @param inVec -
     *            vector that contains the tags which are in sequence G.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC44(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C44 *** */
        Tag tag32N = SwiftMsgUtils.getTagFromVector(inVec, "32N");
        Tag tag33N = SwiftMsgUtils.getTagFromVector(inVec, "33N");
        // Field 34 is looked up with letter options P and R. It is only required when both 32N and
        // 33N are present.
        Tag tag34a = SwiftMsgUtils.getTagFromVector(inVec, "34", "P", "R");
        if ((tag32N != null && tag33N != null) && tag34a == null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C44"));
        }
        return errorList;
    }

    /**
     * If field 23 in sequence A of the message, specifies /PREPRINC/ or /REPRINC/
     * then field 32N in Seq. C is mandatory.
     *
     *
     * @param seqA
     * @param seqC
     * @param messageType
     * @return the errors found
     * @throws Exception
     */
    public ValidationErrorList ValC45(Vector seqA, Vector seqC, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag23 = SwiftMsgUtils.getTagFromVector(seqA, "23");
        Tag tag32N = SwiftMsgUtils.getTagFromVector(seqC, "32N");

        // The first line of 23 is compared against the bare codes, without the surrounding
        // slashes. An absent 23 never raises C45.
        if ((tag23 != null) && Utilities.in(SwiftMsgUtils.getTagFirstLine(tag23), "PREPRINC", "REPRINC") && (tag32N == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C45"));
        }
        return errorList;
    }

    /**
     * If field 23 in sequence A of the message specifies /INT/ then field 33N
     * in Seq. C is mandatory.
     *
     * @param seqA
     * @param seqC
     * @param messageType
     * @return the errors found
     * @throws Exception
     */
    public ValidationErrorList ValC46(Vector seqA, Vector seqC, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag23 = SwiftMsgUtils.getTagFromVector(seqA, "23");
        Tag tag33N = SwiftMsgUtils.getTagFromVector(seqC, "33N");

        // Same shape as ValC45: only a 23 whose first line is INT makes 33N mandatory.
        if ((tag23 != null) && Utilities.in(SwiftMsgUtils.getTagFirstLine(tag23), "INT") && (tag33N == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C46"));
        }
        return errorList;
    }

    /**
     * If the sequence must not be present, it must be absent from the message.
     *
     * @param inVec -
     *            vector that contains the tags of the sequence, or null if it
     *            is absent.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @param sequenceMustNotBePresent -
     *            whether the sequence must not be present.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC47(Vector inVec, String messageType, boolean sequenceMustNotBePresent) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C47 *** */
        if (sequenceMustNotBePresent) {
            // Presence is judged by null alone, so an empty vector still counts as a present
            // sequence and raises C47.
            if (inVec != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("C47"));
        }
        return errorList;
    }

    /**
     * Inside sequence B, both the repetitive sequences, Seq. B1 and Seq. B2
     * must be present.
     *
     * @param bothSequencesExists -
     *            boolean indicating whether both sequences B1 and B2 exists in
     *            the message or not.
     * @param bothSequencesMustBePresent -
     *            whether both sequences must be present.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC48(boolean bothSequencesExists, boolean bothSequencesMustBePresent, String messageType)
            throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C48 *** */
        if (bothSequencesMustBePresent && !bothSequencesExists) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C48"));
        }
        return errorList;
    }

    /**
     * If field :71B: is present and both field :33D: and field :32A: (or
     * field :32B:) are present, the amounts of these fields must not be equal.
     *
     * @param inVec -
     *            Vector that contains the tags of the specific sequence.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC49(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag = false;
        String amnt32 = "";
        String amnt33 = "";

        /* *** Rule C49 *** */
        Tag tag71 = SwiftMsgUtils.getTagFromVector(inVec, "71B");
        if (tag71 != null) {

            Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33D");
            Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
            // flag records that 32A was absent and 32B was tried instead. If 32B is also absent,
            // tag32 stays null and no comparison is made.
            if (tag32 == null) {
                tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32B");
                flag = true;
            }

            if (tag33 != null && tag32 != null) {
                final String data33 = tag33.getDataLineAt(0).trim();
                final String data32 = tag32.getDataLineAt(0).trim();

                // 33D and 32A lose their first nine characters before the amount, e.g.
                // "230101USD100,00" gives "100,00". Their first lines must be at least nine
                // characters long, or substring throws.
                amnt33 = data33.substring(9);
                if (flag) {
                    // 32B loses only its first three characters, e.g. "USD100,00" gives "100,00",
                    // hence the separate branch driven by flag.
                    amnt32 = data32.substring(3).trim();
                } else {
                    amnt32 = data32.substring(9).trim();
                }
                if (amnt33.compareTo(amnt32) == 0) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C49"));
                }
            }
        }
        return errorList;
    }

    /**
     * If field 36B is used in the repetitive sequences, the block must also
     * have field 22F with qualifier :SETR//PAIR or :SETR//TURN.
     *
     * @param block
     * @param blockRepSeqs
     * @return the errors found
     */
    public ValidationErrorList ValC50(Block block, BlockRepSeq[] blockRepSeqs) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        boolean tag36Bfound = false;
        boolean isPair = false;

        /* *** Rule C50 *** */
        if (blockRepSeqs != null) {
            // A 36B in any occurrence of any repetitive sequence triggers the rule. 22F is then
            // searched in the enclosing block's own tags.
            for (BlockRepSeq blockRepSeq : blockRepSeqs) {
                for (Object object : blockRepSeq.getTagsIntoList()) {
                    if (object instanceof Tag) {
                        final Tag tag = (Tag) object;
                        if (tag.getName().equals("36B")) {
                            tag36Bfound = true;
                        }
                    }
                }
            }
        }

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getBlockVector(), "22F");

        for (Object object : vec) {
            if (object instanceof Tag) {
                final Tag tag = (Tag) object;
                Matcher m = null;
                final String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);
                m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22firstLine);

                // Accepts ":SETR//PAIR" or ":SETR//TURN" only with an empty data source scheme,
                // matched anywhere in the first line. One matching 22F is enough.
                if (m.find()
                        && (m.group(1).equals("SETR") && m.group(2).isEmpty() && m.group(3).equals("PAIR") || m.group(1).equals(
                                "SETR")
                                && m.group(2).isEmpty() && m.group(3).equals("TURN"))) {

                    isPair = true;
                }
            }
        }
        if (tag36Bfound && !isPair) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C50"));
        }

        return errorList;
    }

    /**
     * If field 31R is present in sequence A, then it must be present in
     * sequence B.
     *
     * @param inVec -
     *            vector that contains the tags of sequence B.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @param field31RMustBePresent -
     *            rule specific parameter
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     * @throws Exception
     */
    public ValidationErrorList ValC51(Vector inVec, String messageType, boolean field31RMustBePresent) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C51 *** */
        if (field31RMustBePresent) {
            // Whether 31R is present in sequence A is decided by the caller and passed in as
            // field31RMustBePresent. Only sequence B's vector is searched here.
            Tag tag31R = SwiftMsgUtils.getTagFromVector(inVec, "31R");
            if (tag31R == null)

                errorList.add(SwiftErrorMsgs.getErrorMessage("C51"));
        }

        return errorList;
    }

    /**
     * If field 26F in sequence A contains /NETCASH/ then field 34G and field
     * 31C in Sequence B is mandatory.
     *
     * @param inVec -
     *            vector that contains the tags of sequence B.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     * @throws Exception
     */
    public ValidationErrorList ValC52(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C52 *** */
        String tag26F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "26F"));
        Tag tag34G = SwiftMsgUtils.getTagFromVector(inVec, "34G");
        Tag tag31C = SwiftMsgUtils.getTagFromVector(inVec, "31C");

        if ((tag26F != null) && tag26F.equals("NETCASH") && ((tag34G == null) || (tag31C == null))) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C52"));
        }
        return errorList;
    }

    /**
     * If field 23A is present and is one of /CORRBUYER/ /CORRSELLER/
     * /VOLABUYER/ /VOLASELLER/ then field 32B must not be present, otherwise
     * field 32B must be present.
     *
     * @param inVec -
     *            vector that contains the tags of sequence B.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     */
    public ValidationErrorList ValC52MT361(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        /* *** Rule C52MT361 *** */

        Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A");
        Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
        // When 23A is absent, neither branch fires and 32B is not constrained. Both directions of
        // the rule report the same C52a code.
        if ((tag23A != null)
                && Utilities.in(SwiftMsgUtils.getTagFirstLine(tag23A), "CORRBUYER", "CORRSELLER", "VOLABUYER", "VOLASELLER")
                && (tag32B != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C52a"));
        } else if ((tag23A != null)
                && Utilities.notIn(SwiftMsgUtils.getTagFirstLine(tag23A), "CORRBUYER", "CORRSELLER", "VOLABUYER", "VOLASELLER")
                && (tag32B == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C52a"));
        }
        return errorList;
    }

    /**
     * If both fields 33P/33R and 71C are present, then at least one instance of
     * fields 34P/34R must be present in sequence D of the message.
     *
     * @param inVec -
     *            vector that contains the tags of sequence D.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     * @throws Exception
     */
    public ValidationErrorList ValC53(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C53 *** */
        Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, Arrays.asList("33P", "33R"));
        Tag tag71C = SwiftMsgUtils.getTagFromVector(inVec, "71C");
        Tag tag34 = SwiftMsgUtils.getTagFromVector(inVec, Arrays.asList("34P", "34R"));
        if ((tag33 != null) && (tag71C != null) && (tag34 == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C53"));
        }
        return errorList;
    }

    /**
     * Either field 36 or 37a must be present
     *
     * @param inVec -
     *            vector that contains the tags of sequence D.
     * @param messageType -
     *            string representation of the message type from the Functional
     *            Message.
     * @return errorList - ArrayList containing the errors that occured during
     *         the validation process within the calling Method body.
     * @throws Exception
     */
    public ValidationErrorList ValC54(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        /* *** Rule C54 *** */
        Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36");
        // Field 37 is accepted with any of the letter options A to F.
        Tag tag37a = SwiftMsgUtils.getTagFromVector(inVec, "37", "A", "B", "C", "D", "E", "F");
        if (tag36 == null && tag37a == null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C54"));
        }
        return errorList;
    }
}
