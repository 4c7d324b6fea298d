package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgCodes {

    /**
     * Check that, when inner qualifiers of {@code 70E} or {@code 70F} are
     * present in {@link Block} {@code C}, at least one of them is one of the
     * expected qualifiers.
     *
     * @param blockC
     *            the {@link Block} {@code C}.
     * @return errors Validation Errors
     */
    public static ValidationErrorList ValD92a(Block blockC) {
        ValidationErrorList errors = new ValidationErrorList();
        List<String> mandatoryQualifiers = Arrays.asList(new String[]{"ADTX",
                    "REGI", "INCO", "COMP", "PACO", "WEBB", "TAXE", "DISC"});
        Set<String> innerQualifiers = new HashSet<String>();
        innerQualifiers.addAll(SwiftMsgUtils.getInnerQualifiersList(blockC.
                getBlockVector(), "70E"));
        innerQualifiers.addAll(SwiftMsgUtils.getInnerQualifiersList(blockC.
                getBlockVector(), "70F"));
        boolean mandatoryFound = false;

        // With no 70E or 70F inner qualifiers the rule does not apply. The set also merges any
        // qualifier that appears in both tags.
        if (innerQualifiers.size() != 0) {
            for (String string : innerQualifiers) {
                if (mandatoryQualifiers.contains(string)) {
                    mandatoryFound = true;
                    break;
                }
            }
            if (!mandatoryFound) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(
                        "D92a")));
            }
            return errors;
        }
        return errors;
    }

    /**
     * Check that there are not duplicate non-repetitive inner qualifiers for
     * the given tag in the given Vector.
     *
     * @param inVec the Vector to check.<br>
     * @param messageType the message type.<br>
     * @param sequence the sequence.<br>
     * @param tagName the tag name to check.<br>
     * @param errorCode the error code.<br>
     * @return errors Validation Errors
     */
    public static ValidationErrorList ValE84a(Vector inVec, String messageType,
            String sequence,
            String tagName, String errorCode) {
        ValidationErrorList errors = new ValidationErrorList();
        List<String> innerQualifiers = new ArrayList<String>();

        for (Object object : inVec) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;

                if (tag.getName().startsWith(tagName)) {
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                    if (tagFirstLine != null && tagFirstLine.length() > 5) {
                        // The inner qualifier is the four characters after the leading colon, so
                        // ":ABCD//X" gives "ABCD". A first line of five characters or fewer, which
                        // is at most a colon plus the qualifier, is skipped.
                        innerQualifiers.add(tagFirstLine.substring(1, 5));
                    }
                }
            }
        }

        // Only duplicates listed for this message type, sequence and tag are reported. Other
        // qualifiers may repeat freely.
        List<String> noRepeatedInnerQualifiers = nonRepetitiveValues.getCodeList(
                messageType, sequence, tagName);

        for (String qualifier : SwiftMsgUtils.getDuplicates(innerQualifiers)) {
            if (noRepeatedInnerQualifiers != null &&
                    noRepeatedInnerQualifiers.contains(qualifier)) {
                errors.add(SwiftErrorMsgs.getErrorMessage(errorCode, qualifier));
            }
        }

        return errors;
    }

    /**
     * Check that there are not duplicate non-repetitive inner qualifiers in a
     * {@link Tag} {@code 92F}, {@code 92H}, {@code 92K} or {@code 92A}, and
     * that {@code GRSS}, {@code NETT} and {@code TAXC} are not used in more
     * than one of these options.
     *
     * @param inVec the Vector to check.<br>
     * @param sequence the sequence.<br>
     * @return errors Validation Errors
     */
    public static ValidationErrorList ValE77(Vector inVec, String sequence) {
        ValidationErrorList errors = new ValidationErrorList();
        Map<String, List<String>> check = new HashMap<String, List<String>>();

        List<String> innerQualifiers92F =
                SwiftMsgUtils.getInnerQualifiersList(inVec, "92F");
        List<String> innerQualifiers92H =
                SwiftMsgUtils.getInnerQualifiersList(inVec, "92H");
        List<String> innerQualifiers92K =
                SwiftMsgUtils.getInnerQualifiersList(inVec, "92K");
        List<String> innerQualifiers92A =
                SwiftMsgUtils.getInnerQualifiersList(inVec, "92A");
        check.put("92F", innerQualifiers92F);
        check.put("92H", innerQualifiers92H);
        check.put("92K", innerQualifiers92K);
        check.put("92A", innerQualifiers92A);

        // HashMap iteration order is not defined, so the order of E77 errors across the four tags
        // can vary between runs.
        for (String key : check.keySet()) {
            List<String> qualifiers = check.get(key);

            for (String duplicate : SwiftMsgUtils.getDuplicates(qualifiers)) {
                // A tag with no code list for message type 564 and this sequence reports no
                // duplicates at all.
                if (nonRepetitiveValues.getCodeList("564", sequence, key) !=
                    null && nonRepetitiveValues.getCodeList("564", sequence,
                        key).contains(duplicate)) {
                    errors.add(
                            new ValidationError(
                                    SwiftErrorMsgs.getErrorMessage(
                                            "E77", sequence, key, duplicate)),
                            sequence, 1);
                }
            }
        }

        // GRSS may appear in at most one of 92F, 92H and 92K. Any two of them sharing it is an
        // error, so the three-way clause never changes the outcome.
        if ((innerQualifiers92F.contains("GRSS") &&
                innerQualifiers92K.contains("GRSS"))
                ||
                (innerQualifiers92F.contains("GRSS") &&
                        innerQualifiers92H.contains("GRSS"))
                ||
                (innerQualifiers92H.contains("GRSS") &&
                        innerQualifiers92K.contains("GRSS"))
                ||
                (innerQualifiers92F.contains("GRSS") &&
                        innerQualifiers92K.contains("GRSS") &&
                        innerQualifiers92H.contains("GRSS"))) {
            errors.add(new ValidationError(
                    SwiftErrorMsgs.getErrorMessage("E77a1")), sequence, 1);
        }

        if ((innerQualifiers92F.contains("NETT") &&
                innerQualifiers92K.contains("NETT"))
                ||
                (innerQualifiers92F.contains("NETT") &&
                        innerQualifiers92H.contains("NETT"))
                ||
                (innerQualifiers92H.contains("NETT") &&
                        innerQualifiers92K.contains("NETT"))
                ||
                (innerQualifiers92F.contains("NETT") &&
                        innerQualifiers92K.contains("NETT") &&
                        innerQualifiers92H.contains("NETT"))) {
            errors.add(new ValidationError(
                    SwiftErrorMsgs.getErrorMessage("E77a")), sequence, 1);
        }

        // TAXC is compared across 92A, 92F and 92K. 92H is not part of this rule.
        if ((innerQualifiers92F.contains("TAXC") &&
                innerQualifiers92K.contains("TAXC"))
                ||
                (innerQualifiers92A.contains("TAXC") &&
                        innerQualifiers92K.contains("TAXC"))
                ||
                (innerQualifiers92A.contains("TAXC") &&
                        innerQualifiers92F.contains("TAXC"))
                ||
                (innerQualifiers92A.contains("TAXC") &&
                        innerQualifiers92F.contains("TAXC") &&
                        innerQualifiers92K.contains("TAXC"))) {
            errors.add(new ValidationError(
                    SwiftErrorMsgs.getErrorMessage("E77f")), sequence, 1);
        }

        return errors;
    }

    /**
     * Check that there are not duplicate non-repetitive inner qualifiers in a
     * {@link Tag} {@code 92F}, {@code 92H} or {@code 92A}.
     *
     * @param inVec the Vector to check.<br>
     * @param sequence the sequence.<br>
     * @return errors Validation Errors
     */
    public static ValidationErrorList ValE77a(Vector inVec, String sequence) {
        ValidationErrorList errors = new ValidationErrorList();

        List<String> innerQualifiers92F =
                SwiftMsgUtils.getInnerQualifiersList(inVec, "92F");
        List<String> innerQualifiers92H =
                SwiftMsgUtils.getInnerQualifiersList(inVec, "92H");
        List<String> innerQualifiers92A =
                SwiftMsgUtils.getInnerQualifiersList(inVec, "92A");
        Map<String, List<String>> check = new HashMap<String, List<String>>();
        check.put("92F", innerQualifiers92F);
        check.put("92H", innerQualifiers92H);
        check.put("92A", innerQualifiers92A);

        // As in ValE77, HashMap iteration order decides the order of the E77 errors. Here the code
        // lists are looked up for message type 566.
        for (String key : check.keySet()) {
            List<String> qualifiers = check.get(key);

            for (String duplicate : SwiftMsgUtils.getDuplicates(qualifiers)) {
                if (nonRepetitiveValues.getCodeList("566", sequence, key) !=
                    null && nonRepetitiveValues.getCodeList("566", sequence,
                        key).contains(duplicate)) {
                    errors.add(
                            new ValidationError(SwiftErrorMsgs.getErrorMessage(
                                    "E77", sequence, key, duplicate)));
                }
            }
        }

        // For 566 only these specific pairs are checked, and each pair reports its own error code.
        if (innerQualifiers92A.contains("TAXC") &&
                innerQualifiers92F.contains("TAXC")) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(
                    "E77x")), sequence, 1);
        }

        if (innerQualifiers92H.contains("GRSS") &&
                innerQualifiers92F.contains("GRSS")) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(
                    "E77x1")), sequence, 1);
        }

        if (innerQualifiers92H.contains("NETT") &&
                innerQualifiers92F.contains("NETT")) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(
                    "E77x2")), sequence, 1);
        }

        return errors;
    }

    /**
     * Check that there are not two occurrences of {@link Tag} {@code 92J} with
     * qualifier {@code GRSS} or {@code NETT} and the same Rate Type Code.
     *
     * @param inVec the Vector to check.<br>
     * @param sequence the sequence.<br>
     * @return errors Validation Errors
     */
    public static ValidationErrorList ValE78(Vector inVec, String sequence) {
        ValidationErrorList errors = new ValidationErrorList();
        Map<String, List<String>> checkRateTypeCode =
                new HashMap<String, List<String>>();
        Vector vec92J = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "92J");

        for (Object object : vec92J) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                // Group 1 is the qualifier, group 2 the optional data source scheme (up to eight
                // characters), group 3 the rate type code, and group 4 a currency plus an amount
                // with a comma decimal. For example, ":GRSS//ABCD/EUR12,5" gives group 1 "GRSS",
                // an empty group 2 and group 3 "ABCD".
                Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})/([A-Z]{3}[\\d,]{1,15})").matcher(tagFirstLine);

                // find() is used, so a first line that does not fit the pattern is skipped without
                // error.
                if (m.find()) {
                    if (m.group(1).equals("GRSS") || m.group(1).equals("NETT")) {
                        // Rate type codes are kept in a separate list per qualifier. The same code
                        // under GRSS and under NETT is therefore allowed, while a second GRSS with
                        // a code already seen is reported.
                        if (!checkRateTypeCode.containsKey(m.group(1))) {
                            List<String> rates = new ArrayList<String>();
                            rates.add(m.group(3));
                            checkRateTypeCode.put(m.group(1), rates);
                        } else {
                            if (checkRateTypeCode.get(m.group(1)).contains(
                                    m.group(3))) {
                                errors.add(
                                        new ValidationError(SwiftErrorMsgs.getErrorMessage(
                                                "E78", sequence, m.group(1),
                                                m.group(1))));
                            } else {
                                checkRateTypeCode.get(m.group(1)).
                                        add(m.group(3));
                            }
                        }
                    }
                }
            }
        }

        return errors;
    }

    /**
     * Check that, when a tag 94 is present in {@link Block} B, qualifier
     * :AGGR in tag 93B and qualifier :SAFE in tag 94 are not used in the
     * given {@link BlockRepSeq}s.
     *
     * @param blockB the {@link Block} {@code B}.
     * @param blockB1b the array of {@link BlockRepSeq}s.
     * @return errors Validation Errors
     */
    public ValidationErrorList ValD03(Block blockB, BlockRepSeq[] blockB1b) {
        ValidationErrorList errors = new ValidationErrorList();

        // A null array means no B1b sequences, so there is nothing to check.
        if (blockB1b == null) {
            return errors;
        }

        boolean tag94Found = false;

        for (Object object : blockB.getBlockVector()) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;

                if (tag.getName().startsWith("94")) {
                    tag94Found = true;
                    break;
                }
            }
        }

        // Without any tag 94 in Block B, the B1b sequences are not inspected at all.
        if (tag94Found) {
            for (BlockRepSeq blB1b : blockB1b) {
                for (Object object : blB1b.getTagVec()) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;

                        // 93B is matched by exact name, whereas 94 is matched by prefix so that
                        // any option letter counts.
                        if (tag.getName().equals("93B")) {
                            String tagFirstLine = SwiftMsgUtils.
                                    getTagFirstLine(tag);

                            if (tagFirstLine != null &&
                                    tagFirstLine.startsWith(":AGGR")) {
                                // Each offending tag adds its own D03a, so one sequence can
                                // produce several errors.
                                errors.add(new ValidationError(
                                        SwiftErrorMsgs.getErrorMessage("D03a")));
                            }
                        } else if (tag.getName().startsWith("94")) {
                            String tagFirstLine = SwiftMsgUtils.
                                    getTagFirstLine(tag);

                            if (tagFirstLine != null &&
                                    tagFirstLine.startsWith(":SAFE")) {
                                errors.add(new ValidationError(
                                        SwiftErrorMsgs.getErrorMessage("D03a")));
                            }
                        }
                    }
                }
            }
        }

        return errors;
    }

    /**
     * Check that when :AGGR is used in tag 93B in Sequence B1b, a tag 94 with
     * qualifier :SAFE must also be present in the same sequence.
     *
     * @param blockB1b the array of {@link BlockRepSeq}s.
     * @return errors Validation Errors
     */
    public ValidationErrorList ValD04(BlockRepSeq[] blockB1b) {
        ValidationErrorList errors = new ValidationErrorList();

        if (blockB1b == null) {
            return errors;
        }

        boolean aggrFound;
        boolean safeFound;

        // The flags are reset per sequence, so a SAFE in one B1b does not satisfy an AGGR in
        // another.
        for (BlockRepSeq blB1b : blockB1b) {
            aggrFound = false;
            safeFound = false;

            for (Object object : blB1b.getTagVec()) {
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;

                    if (tag.getName().equals("93B")) {
                        String tagFirstLine = SwiftMsgUtils.
                                getTagFirstLine(tag);

                        if (tagFirstLine != null &&
                                tagFirstLine.startsWith(":AGGR")) {
                            aggrFound = true;
                        }
                    } else if (tag.getName().startsWith("94")) {
                        String tagFirstLine = SwiftMsgUtils.
                                getTagFirstLine(tag);

                        if (tagFirstLine != null &&
                                tagFirstLine.startsWith(":SAFE")) {
                            safeFound = true;
                        }
                    }
                }
            }

            if (aggrFound && !safeFound) {
                errors.add(new ValidationError(SwiftErrorMsgs.
                        getErrorMessage("D04a")));
            }
        }

        return errors;
    }

    /**
     * Check that when qualifier {@code :AVAI} or {@code :NAVL} in tag 93B is
     * present in Sequence B1b, qualifier {@code :AGGR} must also be present in
     * tag 93B of the same Sequence B1b.
     *
     * @param blockB1b the array of {@link BlockRepSeq}s.
     * @return errors Validation Errors
     */
    public ValidationErrorList ValD05(BlockRepSeq[] blockB1b) {
        ValidationErrorList errors = new ValidationErrorList();

        if (blockB1b == null) {
            return errors;
        }

        // Each B1b is judged on its own 93B qualifiers.
        for (BlockRepSeq blB1b : blockB1b) {
            List<String> innerQualifiers93B = SwiftMsgUtils.
                    getInnerQualifiersList(blB1b.getTagVec(), "93B");

            if (innerQualifiers93B.contains("AVAI") ||
                    innerQualifiers93B.contains("NAVL")) {
                if (!innerQualifiers93B.contains("AGGR")) {
                    errors.add(new ValidationError(SwiftErrorMsgs.
                            getErrorMessage("D05a")));
                }
            }
        }

        return errors;
    }

    /**
     * Check the presence of Sequence B1 against the status in tag 25D and the
     * indicator in tag 22H of {@link Block} B: with {@code BCOL} Sequence B1
     * must not be present, and with {@code SCOL} or {@code CCOL} and status
     * {@code ACCT} Sequence B1 must be present.
     *
     * @param blockB the {@link Block} {@code B}.
     * @param blockB1 the array of {@link BlockRepSeq}s.
     * @return errors Validation Errors
     */
    public ValidationErrorList ValC70(Block blockB, BlockRepSeq[] blockB1) {
        ValidationErrorList errors = new ValidationErrorList();
        int occur = 0;
        String hInnerQualifier = "";

        // The indicator only takes effect for a 25D that comes after the 22H in the block vector.
        // A 25D met while the indicator is still empty raises no error, and each 25D is judged on
        // its own.
        for (Object obj : blockB.getBlockVector()) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;

                if (tag.getName().equals("22H")) {
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // The 22H qualifier is not checked. ":ABCD//BCOL" gives indicator "BCOL"
                    // whatever ABCD is.
                    Matcher matcher = Pattern.compile(
                            ":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);

                    if (matcher.find()) {
                        hInnerQualifier = matcher.group(2);
                    }
                } else if (tag.getName().equals("25D")) {
                    Matcher matcher2 = Pattern.compile(
                            ":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").
                            matcher(SwiftMsgUtils.getTagFirstLine(tag));

                    if (matcher2.find()) {
                        // Status ACCT only counts when there is no data source scheme, as in
                        // ":ABCD//ACCT". Any other status only forbids Sequence B1 under BCOL.
                        if (matcher2.group(2).isEmpty() &&
                                matcher2.group(3).equals("ACCT")) {
                            if (hInnerQualifier.equals("BCOL")) {
                                if (blockB1 != null) {
                                    errors.add(new ValidationError(
                                            SwiftErrorMsgs.getErrorMessage("C70")),
                                            occur);
                                }
                            } else if ((hInnerQualifier.equals("SCOL") ||
                                    hInnerQualifier.equals("CCOL")) &&
                                    blockB1 == null) {
                                errors.add(new ValidationError(
                                        SwiftErrorMsgs.getErrorMessage("C70")),
                                        occur);
                            }
                        } else {
                            if (hInnerQualifier.equals("BCOL") &&
                                    blockB1 != null) {
                                errors.add(new ValidationError(
                                        SwiftErrorMsgs.getErrorMessage("C70")),
                                        occur);
                            }
                        }
                    }
                }
            }
        }

        return errors;
    }

    /**
     * Check that when a tag 95 with qualifier {@code :ALTE} is present, a tag
     * 95 with qualifier {@code :ACOW} must also be present.
     *
     * @param inVec the Vector to check.
     * @param errorMessage the error message passed as parameter.
     * @return errors Validation Errors
     */
    public ValidationErrorList ValE98(Vector inVec, String errorMessage) {
        ValidationErrorList errors = new ValidationErrorList();

        // An empty vector has no tags and so raises no error.
        if (inVec.size() == 0) {
            return errors;
        }

        boolean alteFound = false;
        boolean acowFound = false;

        for (Object obj : inVec) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                if (tag.getName().startsWith("95")) {
                    // ACOW and ALTE cannot both prefix the same line, so the order of these tests
                    // does not matter. Neither does the position of the tags in the vector.
                    if (tagFirstLine.startsWith(":ACOW")) {
                        acowFound = true;
                    } else if (tagFirstLine.startsWith(":ALTE")) {
                        alteFound = true;
                    }
                }
            }
        }

        if (alteFound && !acowFound) {
            errors.add(new ValidationError(SwiftErrorMsgs.
                    getErrorMessage(errorMessage)));
        }

        return errors;
    }

    /**
     * Check that the given tag with the given qualifier occurs at most twice,
     * and that when it occurs twice exactly one occurrence is option L.
     *
     * @param inVec the Vector to check.
     * @param sequence the sequence.
     * @param tagName the tag name to check.
     * @param qualifier the qualifier to check.
     * @return errors Validation Errors
     */
    public ValidationErrorList ValE99gen(Vector inVec, String sequence,
            String tagName, String qualifier) {
        ValidationErrorList errors = new ValidationErrorList();
        Vector<String> wanted = new Vector<String>();
        int countL = 0;

        for (Object object : inVec) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;

                // The tag name is matched by prefix, so "95" matches every 95 option. The
                // qualifier is also matched by prefix after the colon.
                if (tag.getName().startsWith(tagName) &&
                        SwiftMsgUtils.getTagFirstLine(tag).startsWith(
                                ":" + qualifier)) {
                    wanted.add(tag.getName());
                }
            }
        }

        // More than two occurrences is an error whatever their options. Zero or one occurrence
        // needs no further check.
        if (wanted.size() > 2) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(
                    "E99gen1", sequence, tagName + "a:" + qualifier)));
        } else if (wanted.size() == 2) {
            for (int i = 0; i < wanted.size(); i++) {
                // the third character of the tag name is its letter option
                if (wanted.get(i).substring(2, 3).equals("L")) {
                    countL++;
                }
            }

            // Exactly one of the two must be option L. For tagName "95" and qualifier "ALTE", the
            // message arguments are "95a:ALTE" and "(95L::ALTE)".
            if (countL == 0 || countL > 1) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(
                        "E99gen2", sequence, tagName + "a:" + qualifier,
                        "(" + tagName + "L::" + qualifier + ")")));
            }
        }

        return errors;
    }

    /**
     * Check that when :SCOL is the :COLL indicator in the {@code 22H} tag of
     * {@link Block B} then Sequence B1a (SETDET) must be present and Sequence
     * B1b (CASHSET) must not, and when :CCOL is the indicator then Sequence
     * B1b must be present and Sequence B1a must not.
     *
     * @param blockB the {@link Block} {@code B}.
     * @param blockB1s the array of {@link BlockRepSeq}s.
     * @return errors Validation Errors
     */
    public ValidationErrorList ValC69(Block blockB, BlockRepSeq[] blockB1s)
            throws Exception {
        ValidationErrorList errors = new ValidationErrorList();

        // A null array means no B1 sequences, and the rule is not evaluated.
        if (blockB1s == null) {
            return errors;
        }

        String qualifierValue = "";
        boolean blockB1aFound = false;
        boolean blockB1bFound = false;

        for (Object obj : blockB.getBlockVector()) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;

                if (tag.getName().equals("22H")) {
                    // Only the COLL qualifier is considered, and the first matching 22H ends the
                    // search. With no COLL indicator, neither branch below applies and no error is
                    // raised.
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").
                            matcher(SwiftMsgUtils.getTagFirstLine(tag));

                    if (m.find()) {
                        if (m.group(1).equals("COLL")) {
                            qualifierValue = m.group(2);
                            break;
                        }
                    }
                }
            }
        }

        for (BlockRepSeq blockB1 : blockB1s) {
            for (Object obj : blockB1.getTagVec()) {
                // B1a and B1b are recognised by their start block value and tracked across all B1
                // sequences together, not per sequence.
                if (obj instanceof BlockRepSeq) {
                    BlockRepSeq block = (BlockRepSeq) obj;

                    if (block.getStartBlockValue().equals("SETDET")) {
                        blockB1aFound = true;
                    } else if (block.getStartBlockValue().equals("CASHSET")) {
                        blockB1bFound = true;
                    }
                }
            }
        }

        // Indicators other than SCOL and CCOL are not constrained.
        if (qualifierValue.equals("SCOL")) {
            if (!blockB1aFound || blockB1bFound) {
                errors.add(new ValidationError(SwiftErrorMsgs.
                        getErrorMessage("C69")));
            }
        } else if (qualifierValue.equals("CCOL")) {
            if (blockB1aFound || !blockB1bFound) {
                errors.add(new ValidationError(SwiftErrorMsgs.
                        getErrorMessage("C69")));
            }
        }

        return errors;
    }

    /**
     * Check that when {@link Tag} {@code 95L} with qualifier {@code :ALTE} is
     * used, no other tag 95 with qualifier {@code :MEOR} or {@code :MERE} is
     * present in the same {@link Block} {@code D}.
     *
     * @param blockDs the array of {@link Block}s {@code D}.
     * @param errorMessage the error message passed as parameter.
     * @return errors Validation Errors
     */
    public ValidationErrorList ValE88(Block[] blockDs, String errorMessage) {
        ValidationErrorList errors = new ValidationErrorList();

        if (blockDs == null) {
            return errors;
        }

        int occurs = 0;
        boolean LAlteFound;
        boolean meorFound;
        boolean mereFound;

        // The flags are reset for each Block D, so tags in one block never satisfy or trigger the
        // rule for another.
        for (Block block : blockDs) {
            LAlteFound = false;
            meorFound = false;
            mereFound = false;
            // This is a 1-based position of the Block D, passed with the error to identify which
            // block failed.
            occurs++;

            for (Object obj : block.getBlockVector()) {
                if (obj instanceof Tag) {
                    Tag tag = (Tag) obj;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                    if (tag.getName().startsWith("95")) {
                        // ALTE is only taken from option L, while MEOR and MERE are only taken
                        // from the other 95 options.
                        if (tag.getName().endsWith("L")) {
                            if (tagFirstLine.startsWith(":ALTE")) {
                                LAlteFound = true;
                            }
                        } else {
                            if (tagFirstLine.startsWith(":MEOR")) {
                                meorFound = true;
                            } else if (tagFirstLine.startsWith(":MERE")) {
                                mereFound = true;
                            }
                        }
                    }
                }
            }

            if (LAlteFound && (meorFound || mereFound)) {
                errors.add(new ValidationError(SwiftErrorMsgs.
                        getErrorMessage(errorMessage)), occurs);
            }
        }

        return errors;
    }

    /**
     * Check the presence of Sequence B against the status in tag 25D of
     * {@link Block} A: with qualifier REST and status ACCP or ACCT for a
     * linked {@code 504}, Sequence B must be present; with status REJT, or
     * with a qualifier other than REST, Sequence B must not be present.
     *
     * @param blockA the {@link Block} {@code A}.
     * @param blockA2s the array of {@link BlockRepSeq}s.
     * @param blockB the array of {@link Block}s {@code B}.
     * @return errors Validation Errors
     */
    public ValidationErrorList ValD29b(Block blockA,
            BlockRepSeq[] blockA2s,
            Block[] blockB) {
        ValidationErrorList errors = new ValidationErrorList();
        Tag tag25D = null;
        String numberQualifier = "";

        for (BlockRepSeq blockA2 : blockA2s) {
            for (Object obj : blockA2.getTagVec()) {
                if (obj instanceof Tag) {
                    Tag tag = (Tag) obj;
                    // This captures a three-character number after the qualifier, such as
                    // ":LINK//504", which gives "504". If several 13A LINK tags match, the last
                    // one wins.
                    Matcher matcher1 = Pattern.compile(
                            ":([A-Z0-9]{4})//([A-Z0-9]{3})").matcher(SwiftMsgUtils.
                            getTagFirstLine(tag));

                    if (matcher1.find()) {
                        if (tag.getName().equals("13A") &&
                                matcher1.group(1).equals("LINK") &&
                                !matcher1.group(2).equals(null)) {
                            numberQualifier = matcher1.group(2);
                        }
                    }
                }
            }
        }

        for (Object obj : blockA.getBlockVector()) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;

                if (tag.getName().equals("25D")) {
                    Matcher matcher2 = Pattern.compile(
                            ":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").
                            matcher(SwiftMsgUtils.getTagFirstLine(tag));

                    if (matcher2.find()) {
                        // A qualifier other than REST forbids Sequence B. REST with a non-empty
                        // data source scheme is not checked.
                        if (matcher2.group(1).equals("REST")) {
                            if (matcher2.group(2).isEmpty()) {
                                if (matcher2.group(3).equals("ACCP") ||
                                        matcher2.group(3).equals("ACCT")) {
                                    // ACCP or ACCT only requires Sequence B when the linked
                                    // message number is 504. Statuses other than ACCP, ACCT and
                                    // REJT are not checked.
                                    if (numberQualifier.equals("504")) {
                                        if (blockB == null) {
                                            errors.add(new ValidationError(
                                                    SwiftErrorMsgs.getErrorMessage(
                                                            "D29f")));
                                        }
                                    }
                                } else if (matcher2.group(3).equals("REJT")) {
                                    if (blockB != null) {
                                        errors.add(new ValidationError(
                                                SwiftErrorMsgs.getErrorMessage(
                                                        "D29f")));
                                    }
                                }
                            }
                        } else {
                            if (blockB != null) {
                                errors.add(new ValidationError(
                                        SwiftErrorMsgs.getErrorMessage("D29f")));
                            }
                        }
                    }
                }
            }
        }

        return errors;
    }
}
