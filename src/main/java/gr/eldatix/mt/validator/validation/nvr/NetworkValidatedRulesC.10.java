package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkValidatedRulesC {

    /**
     * C87: Field 94A in subsequence B1 of sequence B is mandatory if field 35C is
     * present in subsequence B2.
     * This rule is applicable only for MT 304
     */
    public static ValidationErrorList ValC87Mt304(Vector inVec) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();

        Tag tag94A = null;
        Tag tag32B = null;
        Tag tag33B = null;
        Tag tag35C = null;

        // When a tag occurs more than once, the last occurrence wins for each name.
        for (Object o : inVec) {
            Tag t = (Tag) o;
            if (t.getName().equals("94A")) {
                tag94A = t;
            } else if (t.getName().equals("35C")) {
                tag35C = t;
            } else if (t.getName().equals("32B")) {
                tag32B = t;
            } else if (t.getName().equals("33B")) {
                tag33B = t;
            }
        }

        if (tag35C != null) {
            // An ANDF 94A still needs 32B or 33B starting with XXX; any other 94A value, or no
            // 94A, is an error whenever 35C is present.
            if (tag94A != null && tag94A.getDataLineAt(0).equals("ANDF")) {
                if (tag94A.getDataLineAt(0).equals("ANDF")) {

                    // check also 32B and 33B
                    if (tag32B == null && tag33B == null) {
                        errList.add(PlainTextSwiftErrorMsgs.C87MT304);
                    } else {
                        // The error is raised only when neither present amount starts with XXX;
                        // one XXX amount is enough.
                        if ((tag32B == null || !tag32B.getDataLineAt(0).startsWith("XXX")) &&
                            (tag33B == null || !tag33B.getDataLineAt(0).startsWith("XXX")))
                            errList.add(PlainTextSwiftErrorMsgs.C87MT304);
                    }
                }

            } else {
                errList.add(PlainTextSwiftErrorMsgs.C87MT304);
            }
        }

        return errList;
    }

    /**
     * C87: Field 15D (sequence D) is mandatory if field 35C is present in
     * sequence H, and then field 32B or 33B must start with XXX.
     * This rule is applicable only for MT 306
     */
    public static ValidationErrorList ValC87MT306(Vector seq15D, Vector seq15H) throws Exception {

        ValidationErrorList errList = new ValidationErrorList();

        Tag tag15D = SwiftMsgUtils.getTagFromVector(seq15D, "15D");
        Tag tag32B = SwiftMsgUtils.getTagFromVector(seq15D, "32B");
        Tag tag33B = SwiftMsgUtils.getTagFromVector(seq15D, "33B");
        Tag tag35C = SwiftMsgUtils.getTagFromVector(seq15H, "35C");

        if (tag35C != null) {
            if (tag15D == null) {
                errList.add(PlainTextSwiftErrorMsgs.C87MT306);
            } else {
                // check also 32B and 33B
                if (tag32B == null && tag33B == null) {
                    errList.add(PlainTextSwiftErrorMsgs.C87MT306);
                } else {
                    // As in MT304, a single 32B or 33B starting with XXX satisfies the rule.
                    if ((tag32B == null || !tag32B.getDataLineAt(0).startsWith("XXX")) &&
                            (tag33B == null || !tag33B.getDataLineAt(0).startsWith("XXX")))
                        errList.add(PlainTextSwiftErrorMsgs.C87MT306);
                }
            }
        }

        return errList;
    }

    /**
     * C88: The currency in field 23 must be the currency of field 32B.
     */
    public static ValidationErrorList ValC88(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();
        String cur23 = null;
        String cur30 = null;

        Tag t23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag t32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
        if (t23 != null) {
            // Strips a leading group of the form "AAA/BBB/C/" from the first line of 23 and keeps
            // the rest as the currency; if the line does not match, it is left whole.
            cur23 = SwiftMsgUtils.getTagFirstLine(t23)
                    .replaceFirst("([A-Z]{1,4}/[A-Z]{1,4}/[A-Z]{1}/)(.*)", "$2");
        }
        if (t32B != null) {
            // Keeps the three leading uppercase letters of 32B, for example "EUR1000," becomes
            // "EUR"; a line that does not start with three letters is kept whole.
            cur30 = SwiftMsgUtils.getTagFirstLine(t32B)
                    .replaceFirst("([A-Z]{3})(.*)", "$1");
        }

        // Both values stay null when their tags are absent, so the outcome then depends on how
        // Utilities.notIn treats nulls.
        if (Utilities.notIn(cur23, cur30)) {
            errList.add(PlainTextSwiftErrorMsgs.C88);
        }
        return errList;
    }

    /**
     * C90: Either fields 42C and 42a are present together, or field 42M alone,
     * or field 42P alone, or none of them.
     * This rule is applicable only for MT 700, MT 710, MT 720 and MT 740
     */
    public static ValidationErrorList ValC90(SwiftMessage smobj, String msgType) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();

        // Every other message type returns an empty list without checking anything.
        if (Utilities.in(msgType.trim(), "700", "710", "720", "740")) {
            // first value is for the case that all tags are missing
            List<String> allowedCombinations = Arrays.asList(
                    "", "42C42A", "42C42D", "42M", "42P");

            Tag tag42C = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42C");
            Tag tag42a = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42A");
            if (tag42a == null)
                tag42a = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42D");
            Tag tag42M = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42M");
            Tag tag42P = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42P");

            // A lone 42C or a lone 42a is reported here and again by the combination check below,
            // so that case yields two C90 errors.
            if (tag42C != null || tag42a != null) {
                if (tag42C == null || tag42a == null)
                    errList.add(PlainTextSwiftErrorMsgs.C90);
            }

            // check here other allowed combinations
            String combinationString = ((tag42C != null) ? tag42C.getName() : "") +
                    ((tag42a != null) ? tag42a.getName() : "") +
                    ((tag42P != null) ? tag42P.getName() : "") +
                    ((tag42M != null) ? tag42M.getName() : "");

            if (!allowedCombinations.contains(combinationString))
                errList.add(PlainTextSwiftErrorMsgs.C90);
        }

        return errList;
    }

    /**
     * C93: Either field 15B or 15C must be present but not both.
     */
    public static ValidationErrorList ValC93(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();
        boolean tag15B = SwiftMsgUtils.getTagFromVector(inVec, "15B") != null;
        boolean tag15C = SwiftMsgUtils.getTagFromVector(inVec, "15C") != null;
        // Equal flags mean both tags or neither are present; either case is an error.
        if (tag15C == tag15B) {
            errList.add(new ValidationError(PlainTextSwiftErrorMsgs.C93));
        }
        return errList;
    }

    /**
     * C94: If :23E: in Block 4 of an MT104 starts with RFDD, :119: in Block 3
     * must equal 'RFDD' (ERROR C94a).
     * If :23E: does not start with RFDD, :119: must not be present (ERROR C94b).
     *
     * @throws Exception
     */
    public static ValidationErrorList ValC94(SwiftMessage smobj, String msgType) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();

        if (msgType.trim().equalsIgnoreCase("104")) {
            // take block 3, tag 119
            Tag t119 = SwiftMsgUtils.getTagFromVector(smobj.getBlock3(), "119");
            // value initialization
            String d119 = "";
            if (t119 != null) {
                d119 = t119.getDataLineAt(0).trim();
            }

            // tags of block 4

            Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
            Vector tagList = block4Breakdown.getTags();
            Tag tag23E = SwiftMsgUtils.getTagFromVector(tagList, "23E");

            // value initialization
            String d23E = "";
            if (tag23E != null) {
                // substring(0, 4) throws StringIndexOutOfBoundsException when the trimmed first
                // line of 23E is shorter than four characters; only the first four characters
                // decide whether RFDD applies.
                d23E = tag23E.getDataLineAt(0).trim().substring(0, 4);
            }

            // A missing 23E leaves d23E empty, which is treated as not RFDD, so any 119 then gives
            // C94b.
            if (!d23E.equals("RFDD")) {
                if (t119 != null) {
                    errList.add(PlainTextSwiftErrorMsgs.C94b);
                }
            } else if (t119 == null || !d119.equals("RFDD")) {
                errList.add(PlainTextSwiftErrorMsgs.C94a);
            }
        }

        return errList;

    }

    public static ValidationErrorList ValC94a(SwiftMessage msg, String messageType) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();

        // A trimmed string equals the untrimmed one only when it had no leading or trailing
        // blanks, so the type value itself is never compared; any padded type skips the whole
        // check and returns an empty list.
        if (messageType.trim().equalsIgnoreCase(messageType)) {
            Tag t119 = SwiftMsgUtils.getTagFromVector(msg.getBlock3(), "119");

            String valueOfTag119 = "";

            if (t119 != null) {
                valueOfTag119 = t119.getDataLineAt(0).trim();
            }

            Vector block4 = msg.getBlock4();
            Vector blockA = null;

            // Only the first GENL block is used as sequence A; non-Block entries are skipped.
            for (Object o : block4) {
                if (!(o instanceof Block)) {
                    continue;
                }

                Block b = (Block) o;
                String blockName = b.getStartBlockName();

                if (blockName.equals("GENL")) {
                    blockA = b.getBlockVector();
                    break;
                }
            }

            if (blockA != null) {
                Vector tags22 = SwiftMsgUtils.getFilteredVectorFromVector(blockA, "22F", "22H");

                for (Object o : tags22) {
                    if (!(o instanceof Tag)) {
                        continue;
                    }

                    Tag tag = (Tag) o;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // The pattern needs a leading colon, a four-character qualifier, an optional
                    // issuer code of up to eight characters and a four-character indicator, so
                    // ":COLA//RFDD" yields group 1 "COLA" and group 3 "RFDD".
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);

                    if (m.find()) {
                        // Only COLA qualifiers are compared; when 119 is absent its value stays
                        // "", so every COLA indicator gives a C94c error.
                        if (m.group(1).equals("COLA")) {
                            String valueOfTag22 = m.group(3);

                            if (!valueOfTag119.equals(valueOfTag22)) {
                                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C94c));
                            }
                        }
                    }
                }
            }

            return errors;
        }

        return errors;
    }

    // C96 - MT104 RFDD usage and MT300 count of field 17A against field 16A

    public static ValidationErrorList ValC96(Vector inVec, String messageType)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector t17Vec;

        // -------------- MT104 -------------------//
        if (messageType.equals("104")) {
            // inVec must hold two vectors: element 0 is searched for 23E, 21R and the sequence C
            // fields, element 1 holds the RepSeq entries of sequence B; a cast fails otherwise.
            Vector vec1 = (Vector) inVec.elementAt(0);
            Vector vec2 = (Vector) inVec.elementAt(1);
            Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");
            String data = "";
            if (tag23E != null) {
                // Same four-character prefix as in ValC94; a 23E first line shorter than four
                // characters throws before any rule is checked.
                data = tag23E.getDataLineAt(0).trim().substring(0, 4);
            }
            if (!(data.equals("RFDD"))) {
                Tag tag21R = SwiftMsgUtils.getTagFromVector(vec1, "21R");
                if (tag21R != null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C96a);
                }
            } else if ((data.equals("RFDD"))) {
                // -- check Sequence B --//
                Enumeration e1 = vec2.elements();
                boolean flagSeqB = false;
                // One C96b is added per sequence B occurrence that contains any listed field, so
                // three offending occurrences give three errors.
                while (e1.hasMoreElements()) {
                    RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                    flagSeqB = SwiftMsgUtils.isAnyTagInVector(tmpRepSeq.getTagVec(),
                            new String[] { "21E", "50A", "50K", "52A", "52C", "52D", "71F", "71G" });
                    if (flagSeqB) {
                        errorList.add(PlainTextSwiftErrorMsgs.C96b);
                    }
                }
                // -- check Sequence C --//
                boolean flagSeqC = SwiftMsgUtils.isAnyTagInVector(vec1,
                        new String[] { "32B", "19", "71F", "71G", "53A", "53B" });
                if (flagSeqC) {
                    errorList.add(PlainTextSwiftErrorMsgs.C96c);
                }
            }
        }

        // -------------- MT300 -------------------//
        if (messageType.equals("300")) {
            t17Vec = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "17A");
            if (!t17Vec.isEmpty()) {
                // Runs only when at least one 17A exists; Integer.valueOf throws
                // NumberFormatException if the first line of 16A is not a plain integer, and a
                // missing 16A is not guarded here.
                Integer tag16AValue = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.
                        getTagFromVector(inVec, "16A")));
                // 16A must equal the count of 17A tags, for example 16A of "3" with two 17A tags
                // reports C96d against 16A.
                if (!tag16AValue.equals(t17Vec.size())) {
                    errorList.add(new ValidationError("16A", PlainTextSwiftErrorMsgs.C96d, "D", null, null));
                }
            }

        }
        return errorList;
    }

    public static ValidationErrorList ValC97a(Block[] blockC, Block[] blockD, PlainTextSwiftErrorMsgs errorMessage)
            throws Exception {

        ValidationErrorList errors = new ValidationErrorList();

        int occurs = 0;

        // A null sequence C array means there is nothing to check; ValC99a has no such guard and
        // throws on null.
        if (blockC == null) {
            return errors;
        }

        for (Block block : blockC) {
            occurs++;

            // The flag is reset per sequence C block, not per SCOL entry, so a SETDET found under
            // an earlier SCOL in the same block also counts for later SCOL entries.
            boolean setdetExists = false;

            for (Object object : block.getBlockVector()) {
                if (!(object instanceof BlockRepSeq)) {
                    continue;
                }

                BlockRepSeq blockRepSeq = (BlockRepSeq) object;

                if (blockRepSeq.getStartBlockValue().equals("SCOL")) {
                    for (Object obj : blockRepSeq.getTagVec()) {
                        if (!(obj instanceof BlockRepSeq)) {
                            continue;
                        }

                        BlockRepSeq blockRepSeq2 = (BlockRepSeq) obj;

                        if (blockRepSeq2.getStartBlockValue().equals("SETDET")) {
                            setdetExists = true;
                        }
                    }

                    // One error is added for each SCOL without SETDET when sequence D is absent;
                    // any non-null blockD suppresses the error.
                    if (!setdetExists && blockD == null) {
                        errors.add(new ValidationError(errorMessage));
                    }
                }
            }
        }
        return errors;
    }

    public static ValidationErrorList ValC98(Vector inVec, String messageType) {
        ValidationErrorList errorList = new ValidationErrorList();

        /*
         * For each sequence of the message type, if its field 15 is present, at
         * least one of the listed fields must be present too.
         */
        MessageCodeMap sequenceFieldsPerMessage = MessageCodeMap.builder().
                // Sequence E
                put(new MapCodeKey("300", "E"),
                        "81A", "81D", "81J", "96A", "96D", "96J", "22S", "22T", "17E", "22U", "17H", "17P", "22V", "98D",
                        "17W", "22W", "77A").
                put(new MapCodeKey("304", "D"), "21P", "17G", "32G", "34B", "30F").

                // Sequence B
                put(new MapCodeKey("305", "B"),
                        "81A", "81D", "81J", "89A", "89D", "89J", "96A", "96D", "96J", "22S", "22T", "17E", "22U",
                        "17H", "17P", "22V", "98D", "17W", "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C",
                        "77A").
                // Sequence K
                put(new MapCodeKey("306", "K"),
                        "29A", "24D", "88A", "88D", "71F", "21G", "72").
                // Sequence M
                put(new MapCodeKey("306", "M"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "17H", "17P", "22V", "98D", "17W", "77A").
                // Sequence H
                put(new MapCodeKey("320", "H"),
                        "29A", "24D", "84A", "84B", "84D", "84J", "85A", "85B", "85D", "85J", "88A", "88D", "88J", "71F",
                        "26H", "21G", "72").
                // Sequence H
                put(new MapCodeKey("330", "H"),
                        "29A", "24D", "84A", "84B", "84D", "84J", "85A", "85B", "85D", "85J", "26H", "34C", "72").
                // Sequence E
                put(new MapCodeKey("340", "E"),
                        "29A", "24D", "88A", "88D", "71F", "21G", "72").
                // Sequence G
                put(new MapCodeKey("340", "G"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "35B", "17H", "17P", "22V", "98D", "17W",
                        "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence D
                put(new MapCodeKey("341", "D"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "35B", "17H", "17P", "22V", "98D", "17W",
                        "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence O
                put(new MapCodeKey("360", "O"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "35B", "17H", "17P", "22V", "98D", "17W",
                        "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence P
                put(new MapCodeKey("361", "P"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "35B", "17H", "17P", "22V", "98D", "17W",
                        "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence D
                put(new MapCodeKey("600", "D"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "17H", "17P", "22V", "98D", "17W", "17Y",
                        "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence B
                put(new MapCodeKey("601", "B"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "17H", "17P", "22V", "98D", "17W", "17Y",
                        "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence H
                put(new MapCodeKey("620", "H"),
                        "29A", "24D", "84A", "84B", "84D", "84J", "85A", "85B", "85D", "85J", "88A", "88B", "88J",
                        "71F", "26H", "21G", "22Z", "72").
                // Sequence C
                put(new MapCodeKey("767", "C"),
                        "32B", "33B", "23B", "31E", "35G", "59", "77L", "24E", "24G").
                build();

        // C98 / rule implementation
        for (Object key: sequenceFieldsPerMessage.keySet()) {
            MapCodeKey mapCodeKey = (MapCodeKey) key;

            // Only entries for this message type apply; a type with no entry produces no errors.
            if (mapCodeKey.getMessageType().equals(messageType)) {
                String sequenceName = mapCodeKey.getSequenceName();
                // Field 15 of a sequence is named by appending the sequence letter, for example
                // sequence E gives 15E.
                Tag tag15a = SwiftMsgUtils.getTagFromVector(inVec, "15" + sequenceName);
                // Finds any tag among the listed fields of this sequence; the whole message vector
                // is searched, not just the sequence.
                Tag tag = SwiftMsgUtils.getTagFromVector(inVec, (List) sequenceFieldsPerMessage.get(key));

                // The error is raised only when 15x is present and none of its listed fields
                // appear.
                if (tag15a != null && tag == null) {
                    errorList.add(
                            FormattedSwiftErrorMsgs.C98.format(
                                    sequenceName,
                                    tag15a.getName(),
                                    tag15a.getName(),
                                    sequenceName));
                }
            }
        }
        return errorList;
    }
    // C99a - Rule C99a

    public static ValidationErrorList ValC99a(Block[] blockC, Block[] blockE, PlainTextSwiftErrorMsgs errorMessage)
            throws Exception {

        ValidationErrorList errors = new ValidationErrorList();
        int occurs = 0;

        for (Block block : blockC) {
            occurs++;
            boolean cashsetExists = false;

            for (Object object : block.getBlockVector()) {
                if (!(object instanceof BlockRepSeq)) {
                    continue;
                }

                BlockRepSeq blockRepSeq = (BlockRepSeq) object;

                if (blockRepSeq.getStartBlockValue().equals("CCOL")) {
                    for (Object obj : blockRepSeq.getTagVec()) {
                        if (!(obj instanceof BlockRepSeq)) {
                            continue;
                        }

                        BlockRepSeq blockRepSeq2 = (BlockRepSeq) obj;

                        if (blockRepSeq2.getStartBlockValue().equals("CASHSET")) {
                            cashsetExists = true;
                        }
                    }

                    // Same check for CCOL and CASHSET against sequence E; the error is tagged with
                    // the 1-based occurrence number of the sequence C block.
                    if (!cashsetExists && blockE == null) {
                        errors.add(new ValidationError(errorMessage), Integer.valueOf(occurs));
                    }
                }
            }
        }
        return errors;
    }

    public static ValidationErrorList ValC20MT767(Vector inVecA, Vector inVecB, PlainTextSwiftErrorMsgs errorMessage)
            throws Exception { // =============================================
        // Rule C20 / Message Type : MT767
        // =============================================
        ValidationErrorList errorList = new ValidationErrorList();
        // Tags 22A, 23
        Tag tag22A = SwiftMsgUtils.getTagFromVector(inVecA, "22A");
        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVecB, "23");

        // 23 in sequence B is allowed only when 22A in sequence A is ACNA or ADVA; a missing 22A
        // with 23 present is also an error.
        if (tag22A == null && tag23 != null) {
            errorList.add(errorMessage);
        } else if (tag22A != null && !tag22A.getDataLineAt(0).equals("ACNA")
                && !tag22A.getDataLineAt(0).equals("ADVA") && tag23 != null) {
            errorList.add(errorMessage);
        }

        return errorList;
    }

    public static ValidationErrorList ValC19bMT767(Vector inVecA, Vector inVecB, PlainTextSwiftErrorMsgs errorMessage) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag22A = SwiftMsgUtils.getTagFromVector(inVecA, "22A");
        Tag tag24E = SwiftMsgUtils.getTagFromVector(inVecB, "24E");
        Tag tag24G = SwiftMsgUtils.getTagFromVector(inVecB, "24G");

        // For ISCA or ICCA, neither 24E nor 24G may appear; other 22A values, or a missing 22A,
        // pass.
        if (tag22A != null && (tag22A.getDataLineAt(0).equals("ISCA") || tag22A.getDataLineAt(0).equals("ICCA"))) {
            if (tag24E != null || tag24G != null) {
                errorList.add(errorMessage);
            }
        }

        return errorList;
    }

}
