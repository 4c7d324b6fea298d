package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.MapCodeKey;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validation checks for SWIFT message field combinations that report errors
 * into a validation error list.
 */
public class SwiftMsgCodes {

    Map<String, String> errorCode = new HashMap<String, String>() {
        {
            put("210", "C06");
            put("910", "C06a");
            put("710", "C06c");
            put("720", "C06c");
        }
    };

    /**
     * D05
     */
    public ValidationErrorList ValD05(List<Tag> inVec, String messageType) {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag39A = SwiftMsgUtils.getTagFromVector( inVec, "39A");
        Tag tag39B = SwiftMsgUtils.getTagFromVector(inVec, "39B");

        // The two fields exclude each other. A single error is added with no field name attached.
        if ((tag39A != null) && (tag39B != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D05"));
            return errorList;
        }
        return errorList;
    }

    /**
     * D06
     */
    public ValidationErrorList ValD06(List<Tag> inVec, String messageType) {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag44C = SwiftMsgUtils.getTagFromVector(inVec, "44C");
        Tag tag44D = SwiftMsgUtils.getTagFromVector(inVec, "44D");

        if ((tag44C != null) && (tag44D != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D06"));
            return errorList;
        }
        return errorList;
    }

    /**
     * D07
     */
    public ValidationErrorList ValD07(Tag tag26C, Tag tag32F, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        if ((tag26C != null) && (tag32F != null)) {
            // Group 4 is the four letters after the five-letter block, so "/REF/ABCDEGOLD" gives
            // group 3 "ABCDE" and group 4 "GOLD". find() is used, so the pattern may match
            // anywhere in the first line.
            Pattern p = Pattern.compile("([A-Z]{3})?/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,15})/([A-Z]{5})([A-Z]{4})([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,4})?(//[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,8})?");
            Matcher m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag26C));
            if (m.find()) {
                if (Utilities.in(m.group(4),"GOLD")) {
                    // The replaceFirst keeps only the first three characters, so "GOZ12,5" becomes
                    // "GOZ". A line shorter than three characters is left whole and is then
                    // compared as it stands.
                    if ((tag32F != null) && Utilities.in(SwiftMsgUtils.getTagFirstLine(tag32F).replaceFirst("(.{3})(.*)", "$1"),"GOZ","TOZ")) {
                        errorList.add(new ValidationError((tag32F).getName(), SwiftErrorMsgs.getErrorMessage("D07")));
                    }
                }
                else if (Utilities.in(m.group(4),"PALL","PLAT","SILV")) {
                    // For these codes the unit must be GOZ; any other three-letter prefix is
                    // reported.
                    if ((tag32F != null) && Utilities.notIn(SwiftMsgUtils.getTagFirstLine(tag32F).replaceFirst("(.{3})(.*)", "$1"), "GOZ")) {
                        errorList.add(new ValidationError((tag32F).getName(), SwiftErrorMsgs.getErrorMessage("D07d", "32F")));
                    }
                }
            }
            return errorList;
        }
        return errorList;
    }

    /**
     * D07
     */
    public ValidationErrorList ValD07(Vector inVec, List<String> tagList, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // For 609 the key also carries the field name (68B or 68C), because the currency sits at a
        // different place in each format. Keys for all other types carry a null field name.
        MessageCodeMap regexPerMessage = new MessageCodeMap() {
            {
                put(new MapCodeKey("600", null), new String[]{"^([A-Z]{3})(.*)"});
                put(new MapCodeKey("601", null), new String[]{"^([A-Z]{3})(.*)"});
                put(new MapCodeKey("606", null), new String[]{"^([A-Z]{3})(.*)"});
                put(new MapCodeKey("607", null), new String[]{"^([A-Z]{3})(.*)"});
                put(new MapCodeKey("608", null), new String[]{"([A-Z]{1})([0-9]{6})(([A-Z]{3})(.*))"});
                // The currency comes right after the fixed-layout prefix, so it is group 2 here
                // and in the 68C pattern.
                put(new MapCodeKey("609", "68B"), new String[]{"([0-9]{6}[0-9]{6}[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16}/[A-Z]{1})([A-Z]{3})(.*)"});
                put(new MapCodeKey("609", "68C"), new String[]{"([A-Z]{1,4}/[A-Z]{1,4}/[A-Z]{1}[0-9]{0,6})([A-Z]{3})(.*)"});
                put(new MapCodeKey("620", null), new String[]{"^N?([A-Z]{3})(.*)"});
            }
        };

        // Which group of the per-message pattern holds the currency. 609 ends up mapped to 2
        // because the later put replaces the earlier value of 4, and that matches group 2 of both
        // 609 patterns. For 608 the currency is group 4, nested inside group 3.
        Map<String, Integer> groupNumberPerMessage = new HashMap<String, Integer>() {
            {
                put("608", 4);
                put("609", 4);
                put("600", 1);
                put("601", 1);
                put("606", 1);
                put("607", 1);
                put("609", 2);
                put("620", 1);
            }
        };

        Map<String, String> errorCode = new HashMap<String, String>() {
            {
                put("608", "D07a");
                put("609", "D07a");
                put("600", "D07");
                put("601", "D07");
                put("606", "D07");
                put("607", "D07");
                put("609", "D07b");
                put("620", "D07a");
            }
        };

        Tag tag26C = SwiftMsgUtils.getTagFromVector(inVec, "26C");
        if (tag26C != null) {
            Pattern p = Pattern.compile("([A-Z]{3})?/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,15})/([A-Z]{5})([A-Z]{4})([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,4})?(//[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,8})?");
            Matcher m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag26C));

            MapCodeKey codeKey = new MapCodeKey(messageType);

            if (m.find()) {
                if (Utilities.in(m.group(4),"GOLD")) {
                    for (String tagName: tagList) {
                        for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(inVec, tagName)) {
                            Tag tag = (Tag) element;
                            // The key is rebuilt for each tag because a 609 can mix 68B and 68C
                            // fields. For other types the key built before the loop is reused.
                            if (Utilities.in(messageType,"609")) {
                                codeKey = new MapCodeKey(messageType, tag.getName());
                            }
                            Pattern p1 = Pattern.compile(regexPerMessage.get(codeKey).get(0));
                            Matcher m1 = p1.matcher(SwiftMsgUtils.getTagFirstLine(tag));

                            if (m1.find()) {
                                // A tag whose first line does not match its message pattern is
                                // skipped without error.
                                if (Utilities.in(m1.group(groupNumberPerMessage.get(messageType)), "GOZ","TOZ")) {
                                    errorList.add(new ValidationError(tagName, SwiftErrorMsgs.getErrorMessage("D07c", tagName)));
                                }
                            }
                        }
                    }
                }

                else if (Utilities.in(m.group(4),"PALL","PLAT","SILV")) {
                    for (String tagName: tagList) {
                        for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(inVec, tagName)) {
                            Tag tag = (Tag) element;
                            if (Utilities.in(messageType,"609")) {
                                codeKey = new MapCodeKey(messageType, tag.getName());
                            }
                            Pattern p1 = Pattern.compile(regexPerMessage.get(codeKey).get(0));
                            Matcher m1 = p1.matcher(SwiftMsgUtils.getTagFirstLine(tag));

                            if (m1.find()){
                                if (Utilities.notIn(m1.group(groupNumberPerMessage.get(messageType)),"GOZ")) {
                                    errorList.add(new ValidationError(tagName, SwiftErrorMsgs.getErrorMessage("D07d",Utilities.concat(", ",tagName))));
                                }
                            }
                        }
                    }
                }
            }
        }

        return errorList;
    }

    /**
     * D08
     */
    public ValidationErrorList ValD08(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag95P = SwiftMsgUtils.getTagFromVector(inVec,"95P");
        Tag tag94C = SwiftMsgUtils.getTagFromVector(inVec, "94C");
        Tag tag22H = SwiftMsgUtils.getTagFromVector(inVec, "22H");

        // The three clauses together mean that at least two of 95P, 94C and 22H are present. Any
        // one of them alone, or none, passes.
        if (((tag95P != null) && ((tag94C != null) || (tag22H != null)))
                || ((tag94C != null) && ((tag95P != null) || (tag22H != null)))
                || ((tag22H != null) && ((tag94C != null) || (tag95P != null)))) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D08"));
        }

        return errorList;
    }

    /**
     * D09
     */
    public ValidationErrorList ValD09(Vector inVec, String senderBic, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Vector tag95P = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "95P");
        // The first eight characters are compared with the field's BIC. The ninth character is
        // matched but not kept, and an optional three-character branch follows. The checks below
        // expect senderBic to match this pattern, since senderBicGroup1 is dereferenced on 232.
        Matcher sender = Pattern.compile("([A-Z]{4}[A-Z]{2}[A-Z0-9]{2})[A-Z]{1}([A-Z0-9]{3})?").matcher(senderBic);
        String senderBicGroup1 = null;
        String senderBicBranch = null;
        if (sender.find()) {
            senderBicGroup1 = sender.group(1);
            senderBicBranch = sender.group(2);
        }

        for (Object element : tag95P) {
            Tag tag = (Tag) element;
            // Only 95P lines shaped like ":SUBM//" plus a BIC are checked. Other qualifiers, or
            // lines that do not match, are ignored.
            Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z]{4}[A-Z]{2}[A-Z0-9]{2})([A-Z0-9]{3})?").matcher(SwiftMsgUtils.getTagFirstLine(tag));

            if (m.find()) {
                if (m.group(1).equals("SUBM")) {

                    String bicGroup1 = m.group(2);
                    String branch = m.group(3);

                    if (!senderBicGroup1.equals(bicGroup1)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("D09"));
                    }
                    else if ((senderBicBranch != null) && !senderBicBranch.equals("XXX") && !senderBicBranch.equals(branch)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("D09"));
                    }
                    else if ((branch != null) && !branch.isEmpty()) {
                        if (Utilities.notIn(branch, senderBicBranch)) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("D09"));
                        }
                    }
                }
            }
        }
        return errorList;
    }

    /**
     * D11
     * Party Identifier INT2 occurs in a  repetitive Sequence when INT1 occurs in a repetitive Sequence with a different occurrence.
     */
    public ValidationErrorList ValD11(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Map<String, Integer> qualifiersFound = new HashMap<>();

        // Occurrences are numbered from 1. Both tracked values keep the number of the last
        // occurrence where the qualifier was found.
        int i = 0;

        Integer int1FoundOnOccurence = null;
        Integer int2FoundOnOccurence = null;

        for (Object element : inVec) {
            RepSeq repSeq = (RepSeq) element;
            i++;

            for (Object elementTag : SwiftMsgUtils.getFilteredVectorFromVector(repSeq.getTagVec(),"95P","95Q","95R")) {
                Tag tag = (Tag) elementTag;

                // This pattern needs "//" after the qualifier. A line without it is returned whole
                // and so never equals INT1 or INT2.
                String innerQualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":([A-Z0-9]{4})//(.*)", "$1");

                if (innerQualifier.equals("INT2")) {
                    int2FoundOnOccurence = i;
                    // Only the first INT1 or INT2 in an occurrence is recorded. The break ends the
                    // scan of that occurrence, so one occurrence can never set both values.
                    break;
                }
                else {
                    if (innerQualifier.equals("INT1")) {
                        int1FoundOnOccurence = i;
                        break;
                    }
                }
            }
        }

        // INT2 requires INT1 in a different occurrence.
        if ((int2FoundOnOccurence != null) && ((int1FoundOnOccurence == null) || int1FoundOnOccurence.equals(int2FoundOnOccurence))) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D11"));
        }

        return errorList;
    }

    /**
     * D11a
     * Party Identifier INT2 occurs in a linkage repetitive Sequence when INT1 occurs in a linkage repetitive Sequence with a different occurrence.
     */
    public ValidationErrorList ValD11(BlockRepSeq[] blockB1s) {
        ValidationErrorList errors = new ValidationErrorList();

        boolean int1Found = false;
        boolean int2Found = false;

        for (BlockRepSeq blockB1 : blockB1s) {
            for (Object obj : blockB1.getTagVec()) {
                if (obj instanceof Tag) {
                    Tag tag = (Tag)obj;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // Any field whose name starts with "95" is checked, and non-Tag elements are
                    // skipped. Unlike the Vector overload, this check does not compare occurrence
                    // numbers.
                    if (tag.getName().startsWith("95")) {
                        if (tagFirstLine.startsWith(":INT1")) {
                            int1Found = true;
                        }
                        else if (tagFirstLine.startsWith(":INT2")) {
                            int2Found = true;
                        }
                    }
                }
            }
        }

        // The error is raised only when INT2 appears and no INT1 appears in any occurrence.
        if (!int1Found && int2Found) {
            // INT2 was found without any INT1
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D11a")));
        }

        return errors;
    }

    /**
     * D12
     */
    public ValidationErrorList ValD12(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        String[] tagList = {"95P","95Q","95R"};

        for (Object element : inVec) {
            RepSeq repSeq = (RepSeq) element;
            Map<String, Integer> qualifiersFound = new HashMap<>();

            for (Object elementTag : SwiftMsgUtils.getFilteredVectorFromVector(repSeq.getTagVec(),tagList)) {
                Tag tag = (Tag) elementTag;

                // This pattern has no "//", so the first four characters after the colon are taken
                // as the qualifier.
                String innerQualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":([A-Z0-9]{4})(.*)", "$1");

                if (innerQualifier.equals("BENM")) {
                    Integer current = qualifiersFound.get(tag.getName());
                    qualifiersFound.put(tag.getName(), (current == null ? 1 : current + 1));
                }

            }

            // Beneficiary must occur at least once in a repetitive Sequence.
            if (qualifiersFound.size() == 0) {
                // The break stops at the first occurrence without BENM, so this case adds at most
                // one error.
                errorList.add(SwiftErrorMsgs.getErrorMessage("D12"));
                break;
            }

            // BENM occurs at most once per Tag (95P, 95Q, 95R) per repetitive Sequence.
            else {
                for (String tag: tagList) {
                    // A name without BENM has no key here, so get() may return null. Repeats are
                    // counted under each name on its own.
                    if ((qualifiersFound.get(tag) != null) && (qualifiersFound.get(tag) > 1)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("D12"));
                        break;
                    }
                }
            }
        }

        return errorList;
    }

    /**
     * D13
     */
    public ValidationErrorList ValD13(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // An empty vector also leaves this true and so raises D13. The error is raised only when
        // every tag name starts with "16".
        boolean noFieldsFound = true;

        for (Object element : inVec) {
            Tag tag = (Tag) element;
            if (!tag.getName().startsWith("16")) {
                noFieldsFound = false;
                break;
            }
        }

        if (noFieldsFound) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D13"));
        }

        return errorList;
    }

    /**
     * D14
     * Field 22F must not be present both in subsequence B2 and in sequence C.
    */
    public ValidationErrorList ValD14(Vector subSeqA2, Vector subSeqB2, Vector tagListC, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        String tag95PSeqA2 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(subSeqA2, "95P"));
        String tag22FSeqB2 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(subSeqB2, "22F"));
        String tag22FSeqC = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagListC, "22F"));

        // Together with the check below, D14 is raised whenever 22F is present in both B2 and C,
        // whether or not 95P is present. The two conditions exclude each other, so at most one
        // error is added.
        if ((tag95PSeqA2 != null) && (tag22FSeqB2 != null) && (tag22FSeqC != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D14"));
        }

        if ((tag95PSeqA2 == null) && (tag22FSeqB2 != null) && (tag22FSeqC != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D14"));
        }

        return errorList;
    }

    /**
     * D15a, D15b, D15c
     * D15a ACCW occurrences within repetitive sub-sequence must be unique for each occurrence of the linkage sequence where this tag occurs.
     * D15b INT1 occurrences within repetitive sub-sequence must be unique for each occurrence of the linkage sequence where this tag occurs.
     * D15c INT2 occurrences within repetitive sub-sequence must be unique for each occurrence of the linkage sequence where this tag occurs.
     */
    public ValidationErrorList ValD15(Vector inVec, String messageType, String qualifier) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // Error code per qualifier.
        Map<String, String> errorCode = new HashMap<String, String>() {
            {
                put("ACCW", "D15a");
                put("INT1", "D15b");
                put("INT2", "D15c");
            }
        };

        String[] tagList = {"95P","95Q","95R"};

        for (Object element : inVec) {
            RepSeq repSeq = (RepSeq) element;
            Map<String, Integer> qualifiersFound = new HashMap<>();

            for (Object elementTag : SwiftMsgUtils.getFilteredVectorFromVector(repSeq.getTagVec(), tagList)) {
                Tag tag = (Tag) elementTag;

                String innerQualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":([A-Z0-9]{4})(.*)", "$1");
                if (innerQualifier.equals(qualifier)) {
                    Integer current = qualifiersFound.get(tag.getName());
                    qualifiersFound.put(tag.getName(), (current == null ? 1 : current + 1));
                }
            }

            // The qualifier may occur at most once per Tag (95P, 95Q, 95R) in a repetitive Sequence.
            if (qualifiersFound.size() > 0) {
                for (String tag: tagList) {
                    if ((qualifiersFound.get(tag) != null) && (qualifiersFound.get(tag) > 1)) {
                        // The same rule applies as in ValD12: repeats are counted under each
                        // name on its own. A qualifier other than ACCW,
                        // INT1 or INT2 has no entry in errorCode.
                        errorList.add(SwiftErrorMsgs.getErrorMessage(errorCode.get(qualifier)));
                        break;
                    }
                }
            }
        }

        return errorList;
    }

    /**
     * D17
     * Field 50 (A, F or K) must occur either in the non-repetitive tags or in every occurrence
     * of the repetitive sequence, but not in both.
     */
    public ValidationErrorList ValD17(Block4Breakdown block4Breakdown) {
        ValidationErrorList errorList = new ValidationErrorList();

        Vector tags = block4Breakdown.getTags();
        Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

        boolean isInSeqA = SwiftMsgUtils.getTagFromVector(tags,"50","A","F","K") != null;

        // This starts true when there are occurrences and is AND-ed with each occurrence, so it
        // stays true only if every occurrence has field 50. With no occurrences it is false.
        boolean isInSeqB = !repetitiveSequences.isEmpty();
        boolean isInAnyOccurrence = false;
        int i = 1;

        for (Object element : repetitiveSequences) {
            RepSeq repSeq = (RepSeq) element;
            boolean isTagPresent = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(),"50","A","F","K") != null;
            isInSeqB =  isInSeqB && isTagPresent;
            isInAnyOccurrence = isInAnyOccurrence || isTagPresent;
            // This fires only for an occurrence that has field 50 after an earlier one that did
            // not. For example, present, absent, present reports occurrence 3. The first
            // occurrence without the field reports nothing.
            if (isInSeqB != isTagPresent) {
                errorList.add(new ValidationError((String) null, SwiftErrorMsgs.getErrorMessage("D17"), i, null, null)); // Field 50 present after an occurrence without it
            }
            i++;
        }

        // With no repetitive occurrences, the field must be present in the non-repetitive tags.
        if ((isInSeqA == isInSeqB) || (isInSeqA && isInAnyOccurrence)) {
            errorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D17"))); // Field 50 present in both places or in neither
        }

        return errorList;
    }

    /**
     * D18
     * Fields 52a, 26T and 77B must not be present both in the first sequence and in an occurrence
     * of the repetitive sequence.
     */
    public ValidationErrorList ValD18(Vector inVec) {
        ValidationErrorList errorList = new ValidationErrorList();

        boolean flag52 = false;
        boolean flag26 = false;
        boolean flag77 = false;

        Tag tag52 = null;
        Tag tag26 = null;
        Tag tag77 = null;

        // Element 0 holds the tags of the first sequence. Element 1 holds RepSeq occurrences.
        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);

        // The first present option of 52A, 52B or 52C stands for field 52a.
        tag52 = SwiftMsgUtils.getTagFromVector(vec1, "52A");
        if (tag52 == null) {
            tag52 = SwiftMsgUtils.getTagFromVector(vec1, "52B");
        }
        if (tag52 == null) {
            tag52 = SwiftMsgUtils.getTagFromVector(vec1, "52C");
        }
        if (tag52 != null) {
            flag52 = true;
        }

        tag26 = SwiftMsgUtils.getTagFromVector(vec1, "26T");
        if (tag26 != null) {
            flag26 = true;
        }

        tag77 = SwiftMsgUtils.getTagFromVector(vec1, "77B");
        if (tag77 != null) {
            flag77 = true;
        }

        Enumeration e1 = vec2.elements();
        RepSeq tmpRepSeq;

        while (e1.hasMoreElements()) {
            tmpRepSeq = (RepSeq) e1.nextElement();
            tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52A");
            if (tag52 == null) {
                tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52B");
            }
            if (tag52 == null) {
                tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52C");
            }
            // One error is added per field and per occurrence, so several errors can be reported
            // for a single message.
            if ((tag52 != null) && flag52) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D18"));
            }

            tag26 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "26T");
            if ((tag26 != null) && flag26) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D18"));
            }

            tag77 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "77B");
            if ((tag77 != null) && flag77) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D18"));
            }
        }

        return errorList;
    }

    /**
     * D19
     * If both the receiver and the sender country are in the country list, the Beneficiary Customer
     * (field 59 or 59A) must be specified with an IBAN when field 57A is absent (D19), or when
     * the bank of field 57A is located in a country of the list (D19a).
     */
    public ValidationErrorList ValD19(String rCountry, String sCountry, String messageType, Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        boolean flagR = false;
        boolean flagS = false;

        // List of countries that are part of the SEPA
        String[] countCodes = {"AD","AT","BE","BG","BV","CH","DE","DK","ES","FI","FR","GB","GF","GI","GP",
                "GR","HR","IE","IS","IT","LI","LU","MC","MQ","NL","NO","PM","PT","RE","RO","SE","SJ","SM","TF","VA"};

        // rCountry and sCountry must be non-null for these types, because equalsIgnoreCase is
        // called on them.
        if (Utilities.in(messageType,"103","103+","102","102+")) {

            for (int i=0 ; i < countCodes.length ; i++) {
                if (rCountry.equalsIgnoreCase(countCodes[i])) {
                    flagR = true;
                }
                if (sCountry.equalsIgnoreCase(countCodes[i])) {
                    flagS = true;
                }
            }

            Tag tag57A = SwiftMsgUtils.getTagFromVector(inVec, "57A");

            // If both the receiver and the sender country are in the list.
            if (flagR && flagS) {


                Tag tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59");
                // When both countries are in the list, the first line of 59 or 59A is read below.
                // Other options of field 59 are not checked.
                if (tag59 == null) {
                    tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59A");
                }
                if (tag59 == null) {
                    return errorList;
                }

                // Keep the first line (account) of field 59 or 59A.
                String d59 = tag59.getDataLineAt(0).trim();

                // If field 57 is absent.
                if (tag57A == null) {

                    // Check if field 59 fulfills IBAN requirements.
                    boolean flag = SwiftMsgUtils.isIBAN(d59.substring(1));
                    // substring(1) drops the first character of the trimmed line before the IBAN
                    // check, so an empty first line would throw.
                    if (!flag) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("D19"));
                    }
                } else {
                    // Find number of lines.
                    int rows = tag57A.getNumberOfDataLines();
                    // Only 57A is looked up. Other options of field 57 count as absent, which
                    // leads to the D19 path.
                    String country57 = "";

                    // If the number of field 57 lines is 1, then get Beneficiary Customer bank country from first line.
                    if (rows == 1) {
                        // The country is taken from characters 5 and 6 of the BIC, so "ABCDGRAA"
                        // gives "GR". With more than one line, the BIC is read from the second
                        // line.
                        country57 = tag57A.getDataLineAt(0).substring(4, 6);
                    } else {
                        // Else get Beneficiary Customer bank country from second line.
                        country57 = tag57A.getDataLineAt(1).substring(4, 6);
                    }

                    boolean flagB = false;
                    // Examine Beneficiary Customer bank country code.
                    for (int k = 0; k < countCodes.length; k++) {
                        if (country57.equalsIgnoreCase(countCodes[k])) {
                            flagB = true;
                        }
                    }

                    // If Beneficiary Customer bank country code is part of SEPA.
                    if (flagB) {

                        // Check if field 59 fulfills IBAN requirements.
                        boolean flag = SwiftMsgUtils.isIBAN(d59.substring(1));
                        if (!flag) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("D19a"));
                        }
                    }
                }
            }
        }

        return errorList;
    }
}
