package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A class that holds the validation methods for particular SWIFT Message Codes.
 */
public class SwiftMsgCodes {

    /**
     * originally "E37a = If field 24B appears in sequence B1, field 25D must also
     * appear in sequence B1 and vice versa"
     *
     * @param blockB
     *            the Block B (or Block E) of which we are interested in.
     * @return {@link gr.eldatix.swift.validator.validation.ValidationErrorList
     *         ValidationErrorList} objects.
     */
    public ValidationErrorList ValE37a(Block[] blockB) {
        ValidationErrorList errors = new ValidationErrorList();
        if (blockB == null)
            return errors;

        int occur = 0;
        for (Block bl : blockB) {

            occur++;
            boolean tag24BFound = false;
            boolean tag25DFound = false;

            String tag25DValue = null;

            for (Object object : bl.getBlockVector()) {
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;
                    if (tag.getName().equals("25D")) {
                        tag25DFound = true;
                        // The pattern splits a first line such as ":MTCH//NMAT" into qualifier
                        // "MTCH", an empty data source scheme and status "NMAT". Only that
                        // empty-scheme form takes part in the E37a comparison.
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
                                .matcher(SwiftMsgUtils.getTagFirstLine(tag));
                        // The break leaves the tag loop of this block entirely, so tags after this
                        // 25D in the block are not examined. The presence check below still runs
                        // for the block.
                        if (m.find() && m.group(2).isEmpty()) // no data source scheme between the slashes
                            tag25DValue = m.group(3);
                        else // no match or a data source scheme is present => not an E37a case
                            break;
                    }
                    if (tag.getName().equals("24B")) {
                        tag24BFound = true;
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
                                .matcher(SwiftMsgUtils.getTagFirstLine(tag));
                        // Group 1 of 24B (its qualifier) is compared with group 3 of 25D (its
                        // status). For example, 24B ":NMAT//..." agrees with 25D ":MTCH//NMAT".
                        // The error is raised only once a 25D has been seen.
                        if (m.find() && !m.group(1).equals(tag25DValue) && tag25DFound) // tag 24B's qualifier and
                                                                                        // tag 25D's status differ
                            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E37a")), "B",
                                    Integer.valueOf(occur));
                    }
                }
            }

            // The two found-flags are declared inside the block loop, so each block is checked
            // on its own tags.
            if (tag24BFound && !tag25DFound) // sequence contains tag 24B, but no tag 25D
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E37a")), "B",
                        Integer.valueOf(occur));
        }
        return errors;
    }

    /**
     * originally "E37b = If field 25D appears in sequence A2 field 24B must also
     * appear in sequence A2a and the Indicator must contain the same information"
     *
     * @param blockA2
     *            the Block A2 (or Block E2) of which we are interested in.
     * @param blockA2a
     *            the Blocks A2a of which we are interested in.
     * @return {@link gr.eldatix.swift.validator.validation.ValidationErrorList
     *         ValidationErrorList} objects.
     */
    public ValidationErrorList ValE37b(BlockRepSeq blockA2, BlockRepSeq[] blockA2a) {
        ValidationErrorList errors = new ValidationErrorList();

        String tag25DStatus = "";
        String tag24BQualifier = "";
        int occurs = 0;

        // A 25D with a data source scheme ends the whole check with no errors. A missing 25D, or
        // one that does not match the pattern, leaves the status empty.
        Tag tag25D = SwiftMsgUtils.getTagFromVector(blockA2.getTagVec(), "25D");

        if (tag25D != null) {
            String tag25DFirstLine = SwiftMsgUtils.getTagFirstLine(tag25D);
            Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
                    .matcher(tag25DFirstLine);
            if (m.find())
                if (m.group(2).isEmpty()) // no data source scheme between the slashes
                    tag25DStatus = m.group(3);
                else
                    return errors; // a data source scheme is present => not an E37b case
        }

        if (blockA2a != null) {
            for (BlockRepSeq blA2a : blockA2a) {
                occurs++;
                // Only the first 24B of each A2a occurrence is looked at. The occurrence number
                // reported counts every A2a occurrence, including those without a 24B.
                Tag tag24B = SwiftMsgUtils.getTagFromVector(blA2a.getTagVec(), "24B");
                if (tag24B != null) {
                    String tag24BFirstLine = SwiftMsgUtils.getTagFirstLine(tag24B);
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
                            .matcher(tag24BFirstLine);
                    if (m.find()) {
                        // store the qualifier of tag 24B
                        tag24BQualifier = m.group(1);
                    }
                    // tag 25D status must equal tag 24B qualifier
                    if (!tag24BQualifier.equals(tag25DStatus))
                        errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E37b")), "A2", Integer.valueOf(occurs));
                }
            }
        }
        return errors;
    }

    public ValidationErrorList ValE37b(Block block, BlockRepSeq[] blockRepSeqs, String errorCode) {
        ValidationErrorList errors = new ValidationErrorList();
        if (blockRepSeqs == null)
            return errors;
        for (BlockRepSeq blRepSeq : blockRepSeqs) {
            boolean sameFound = false;

            // get 24B inner Qualifier List from sequence (if exists)
            List<String> innerQualifier24B = SwiftMsgUtils.getInnerQualifiersList(blRepSeq.getTagVec(), "24B");

            // get 25D tags (a vector so that tag 25D repetitions are accommodated)
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getBlockVector(), "25D");

            // 25D's exist and 24B exists => compare each element of vector 25D with the List
            if (vec.size() > 0 && innerQualifier24B.size() > 0) {
                for (Object object : vec) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;

                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
                                .matcher(tagFirstLine);

                        if (m.find())
                            if (m.group(2).isEmpty()) { // no data source scheme between the slashes

                                // It is enough for any one 25D status (group 3) to appear among
                                // the 24B qualifiers of the sequence.
                                if (innerQualifier24B.contains(m.group(3))) {
                                    sameFound = true;
                                }
                            } else // a data source scheme is present, so this is not an "E37b" case
                            {
                                // One 25D with a data source scheme stops the check for all
                                // remaining sequences. Errors already collected are still
                                // returned.
                                return errors;
                            }

                    }

                }

                if (!sameFound) {
                    // These errors carry no sequence name or occurrence, unlike the ones raised in
                    // ValE37a.
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode)));
                    continue;
                }
            }

        }
        return errors;
    }

    public ValidationErrorList ValE37c(BlockRepSeq blockRepSeq, BlockRepSeq[] blockRepSeqs, String errorCode) {
        ValidationErrorList errors = new ValidationErrorList();
        boolean sameFound = false;

        if (blockRepSeqs == null)
            return errors;

        for (BlockRepSeq blRepSeq : blockRepSeqs) {
            sameFound = false;
            // get 24B inner Qualifier List from sequence (if exists)
            List<String> innerQualifiers24B = SwiftMsgUtils.getInnerQualifiersList(blRepSeq.getTagVec(), "24B");

            // get 25D tags (a vector so that tag 25D repetitions are accommodated)
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockRepSeq.getTagVec(), "25D");

            // 25D's exist and 24B exists => compare each element of vector 25D with the List
            if (vec.size() > 0 && innerQualifiers24B.size() > 0) {
                for (Object object : vec) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;

                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
                                .matcher(tagFirstLine);

                        if (m.find())
                            if (m.group(2).isEmpty()) { // no data source scheme between the slashes
                                if (innerQualifiers24B.contains(m.group(3))) {
                                    sameFound = true;
                                }
                            } else // a data source scheme is present, so this is not an "E37c" case
                            {
                                // A data source scheme on any 25D ends the check for all remaining
                                // sequences. The errors gathered so far are returned.
                                return errors;
                            }

                    }

                }

                if (!sameFound) {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode)));
                    continue;
                }
            }

        }
        return errors;

    }

    /**
     * originally "E38 = Fields 33F and 32H in sequence D must have the same
     * currency code"
     *
     * @param inVec
     *            the vector of tags to check.
     * @param msgType
     *            the message type.
     * @return {@link gr.eldatix.swift.validator.validation.ValidationErrorList
     *         ValidationErrorList} objects.
     * @throws Exception
     *             an Exception is thrown when something is wrong with the inputs.
     */
    public ValidationErrorList ValE38(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        String cur33F = null;
        String cur32H = null;
        Tag tag33F = SwiftMsgUtils.getTagFromVector(inVec, "33F");
        Tag tag32H = SwiftMsgUtils.getTagFromVector(inVec, "32H");
        if (tag33F != null)
            cur33F = SwiftMsgUtils.getTagFirstLine(tag33F).replaceFirst("([A-Z]{3}).*", "$1");
        if (tag32H != null)
            cur32H = SwiftMsgUtils.getTagFirstLine(tag32H).replaceFirst("N?([A-Z]{3}).*", "$1");

        // The currencies are compared only when both tags exist; a missing 33F or 32H raises
        // nothing.
        if ((cur33F != null) && (cur32H != null) && !cur33F.equals(cur32H))
            errorList.add(SwiftErrorMsgs.getErrorMessage("E38"));

        return errorList;
    }

    /**
     * originally "E39 = Validations for fields 37J, 37L in sequences B and D
     * depending on the value of field 23A"
     *
     * @param seqA
     *            the sequence A tags.
     * @param seqB
     *            the sequence B tags.
     * @param seqD
     *            the sequence D tags.
     * @param msgType
     *            the message type.
     * @return {@link gr.eldatix.swift.validator.validation.ValidationErrorList
     *         ValidationErrorList} objects.
     * @throws Exception
     *             an Exception is thrown when something is wrong with the inputs.
     */
    public ValidationErrorList ValE39(Vector seqA, Vector seqB, Vector seqD, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // get the tag 23A value until the 1st '/'
        String tag23A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(seqA, "23A")).split("/")[0];

        Tag tag37JSeqB = SwiftMsgUtils.getTagFromVector(seqB, "37J");
        Tag tag37LSeqB = SwiftMsgUtils.getTagFromVector(seqB, "37L");
        Tag tag37JSeqD = SwiftMsgUtils.getTagFromVector(seqD, "37J");
        Tag tag37LSeqD = SwiftMsgUtils.getTagFromVector(seqD, "37L");

        // Each 23A value allows or requires 37J and 37L in sequences B and D. A value not listed
        // here raises no error.
        if (tag23A.equals("FIXEDFIXED")) {
            if (tag37JSeqB != null || tag37JSeqD != null || tag37LSeqB != null || tag37LSeqD != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A, "fields 37J and 37L in sequence B and D are not allowed."));
        }
        else if (tag23A.equals("FLOATFIXED")) {
            if (tag37JSeqB != null || tag37LSeqB != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A, "fields 37J and 37L in sequence B are not allowed"));
        }
        else if (tag23A.equals("FIXEDFLOAT")) {
            if (tag37JSeqD != null || tag37LSeqD != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"fields 37J and 37L in sequence D are not allowed"));

        } else if (tag23A.equals("CAPBUYER")) {
            if (tag37JSeqB == null || tag37LSeqB != null || tag37JSeqD != null || tag37LSeqD != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37J in sequence B is mandatory and 37L in sequence B and 37J and 37L in sequence D are not allowed."));
        } else if (tag23A.equals("CAPSELLER")) {
            if (tag37JSeqB != null || tag37LSeqB != null || tag37JSeqD == null || tag37LSeqD != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37J in sequence D is mandatory and 37L in sequence D and 37J and 37L in sequence B are not allowed."));
        } else if (tag23A.equals("FLOORBUYER")) {
            if (tag37JSeqB != null || tag37LSeqB == null || tag37JSeqD != null || tag37LSeqD != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37L in sequence B is mandatory and 37J in sequence B and 37J and 37L in sequence D are not allowed."));
        } else if (tag23A.equals("FLOORSLLER")) {
            if (tag37JSeqB != null || tag37LSeqB != null || tag37JSeqD != null || tag37LSeqD == null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37L in sequence D is mandatory and 37J in sequence D and 37J and 37L in sequence B are not allowed."));
        } else if (tag23A.equals("COLLARBYER")) {
            if (tag37JSeqB == null || tag37LSeqD == null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37J in sequence B and 37L in sequence D are mandatory."));
        } else if (tag23A.equals("COLLARSLLR")) {
            if (tag37LSeqB == null || tag37JSeqD == null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37L in sequence B and 37J in sequence D are mandatory."));
        } else if (tag23A.equals("CORRBUYER")) {
            if (tag37JSeqD != null || tag37LSeqD != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37L and 37J in sequence D are not allowed."));
        } else if (tag23A.equals("CORRSELLER")) {
            if (tag37JSeqB != null || tag37LSeqB != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37L and 37J in sequence B are not allowed."));
        } else if (tag23A.equals("VARBUYER")) {
            if (tag37JSeqD != null || tag37LSeqD != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37L and 37J in sequence D are not allowed."));
        } else if (tag23A.equals("VARSELLER")) {
            if (tag37JSeqB != null || tag37LSeqB != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37L and 37J in sequence B are not allowed."));
        } else if (tag23A.equals("VOLABUYER")) {
            if (tag37JSeqD != null || tag37LSeqD != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37L and 37J in sequence D are not allowed."));
        } else if (tag23A.equals("VOLASELLER")) {
            if (tag37JSeqB != null || tag37LSeqB != null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E39", tag23A,"field 37L and 37J in sequence B are not allowed."));
        }
        return errorList;
    }

    /**
     * originally "Validations for fields 30F beeing present if tag 12E values =
     * 'EURO'"
     *
     * @param inVec
     *            the vector of tags to check.
     * @param msgType
     *            the message type.
     * @return {@link gr.eldatix.swift.validator.validation.ValidationErrorList
     *         ValidationErrorList} objects.
     * @throws Exception
     *             an Exception is thrown when something is wrong with the inputs.
     */
    public ValidationErrorList ValE55(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        String tag12E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12E"));
        Tag tag30F = SwiftMsgUtils.getTagFromVector(inVec, "30F");

        if (Utilities.in(tag12E, "EURO") && tag30F == null) // 12E = EURO
            errorList.add(SwiftErrorMsgs.getErrorMessage("E55"));
        return errorList;
    }

    public ValidationErrorList ValE56(Block blockA, Block[] blockB) {
        ValidationErrorList errors = new ValidationErrorList();
        // The pattern reads one letter after "//", so ":CONS//Y" gives qualifier CONS and value Y.
        boolean yFound = false; // 17B :CONS//Y found in block A
        Vector vec17B = SwiftMsgUtils.getFilteredVectorFromVector(blockA.getBlockVector(), "17B");
        for (Object object : vec17B) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z]{1})").matcher(tagFirstLine);

                if (m.find()) {
                    // ":ACTI//N" in block A stops the whole check, even before any sequence B is
                    // looked at, and no error is raised.
                    if (m.group(1).equals("ACTI") && m.group(2).equals("N")) { // :ACTI//N
                        return errors;
                    }
                    if (m.group(1).equals("CONS") && m.group(2).equals("Y")) { // :CONS//Y
                        yFound = true;
                    }
                }
            }
        }

        if(blockB==null)
            return errors;

        Block blB;
        for (int i = 0; i < blockB.length; i++) { // loop blockB
            blB = blockB[i];
            // The flags are reset for each occurrence of sequence B, so each occurrence is judged
            // on its own tags.
            boolean safeFound = false;
            boolean actiFound = false;
            for (Object object : blB.getBlockVector()) {
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;
                    if (tag.getName().equals("17B")) {

                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        if (tagFirstLine != null && tagFirstLine.startsWith(":ACTI")) {
                            actiFound = true;
                        }
                    } else if (tag.getName().startsWith("97")) {

                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        if (tagFirstLine != null && tagFirstLine.startsWith(":SAFE")) {
                            safeFound = true;
                        }
                    }

                }
            }

            // With ":CONS//Y" each B occurrence needs both 17B ":ACTI" and a 97 ":SAFE" (E56a).
            // Without it, either one is reported (E56b).
            if (yFound) {
                if (!(actiFound && safeFound)) { // both :ACTI and :SAFE are required
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E56a")));
                }
            } else if (actiFound || safeFound) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E56b")));
            }
        }
        return errors;
    }

    public ValidationErrorList valE59(Vector inVec, String msgType) throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean t515Found = false;

        // The check applies only to MT 517. A missing 23G raises nothing.
        if (msgType.equalsIgnoreCase("517")) {
            Tag tag23G = SwiftMsgUtils.getTagFromVector(inVec, "23G");
            if (tag23G != null) // 23G check "CANC"
            {
                // The first four characters of the trimmed first line are read, so a line shorter
                // than four characters throws StringIndexOutOfBoundsException.
                String t23g = tag23G.getDataLineAt(0).trim().substring(0, 4);
                if (!t23g.equalsIgnoreCase("CANC")) { // 23G check "CANC", if so then we don't check the 515Found
                    Vector vec13A = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "13A");
                    if (vec13A.size() == 0) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("E59"));
                    } else {
                        for (Object object : vec13A) {
                            if (object instanceof Tag) {
                                Tag tag13A = (Tag) object;
                                // Characters 7 to 9 hold the number after the qualifier, for
                                // example ":LINK//515" gives "515". A shorter line throws
                                // StringIndexOutOfBoundsException.
                                if (tag13A.getDataLineAt(0).substring(7, 10).equalsIgnoreCase("515")) {
                                    t515Found = true;
                                }
                            }
                        }
                        if (!t515Found) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("E59"));
                        }
                    }
                }
            }
        }
        return errorList;
    }

    /**
     * originally "E83 = The {SequenceName} contains multiple occurrences of the
     * {Qualifier} field"
     *
     * @param inVec
     *            the vector of tags to check.
     * @param messageType
     *            the message type.
     * @param sequence
     *            the name of the sequence.
     * @param notDuplicateValues
     *            the qualifiers that must not repeat.
     * @return {@link gr.eldatix.swift.validator.validation.ValidationErrorList
     *         ValidationErrorList} objects.
     * @throws Exception
     *             an Exception is thrown when something is wrong with the inputs.
     */
    public ValidationErrorList ValE83(Vector inVec, String messageType, String sequence, String... notDuplicateValues)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        for (String value : notDuplicateValues) {
            int counter = 0;
            for (Object element : inVec) {
                // Every element is cast to Tag without a check, so any other element type throws
                // ClassCastException.
                Tag tag = (Tag) element;

                // check if tag starts with the qualifier (e.g for SEV: ":SEV")
                if (!SwiftMsgUtils.getTagFirstLine(tag).startsWith(":" + value))
                    continue;
                if (counter > 0)
                {
                    // tags 95a are reported as "95a" followed by the qualifier
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E83", sequence,
                            (tag.getName().startsWith("95") ? "95a" : tag.getName()) + SwiftMsgUtils.getTagFirstLine(tag).substring(0, 5)));
                    break; // a single error for a repeated qualifier
                }

                counter++;
            }
        }
        return errorList;
    }

    public ValidationErrorList ValE83(Block block) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        boolean paymFound = false;
        boolean settFound = false;

        for (Object object : block.getBlockVector()) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;

                // The first line is read for every tag, not only for 22H and 19A.
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                if (tag.getName().equals("22H")) {
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
                            .matcher(tagFirstLine);
                    // The three-part pattern still matches ":PAYM//APMT", with an empty middle
                    // group.
                    if (m.find())
                        if (m.group(1).equals("PAYM") && m.group(3).equals("APMT")) {
                            paymFound = true;
                        }
                } else {

                    if (tag.getName().equals("19A")) {
                        if (tagFirstLine != null && tagFirstLine.startsWith(":SETT")) {
                            settFound = true;
                        }
                    }
                }

            }
        }

        // 22H ":PAYM//APMT" and 19A ":SETT" must both appear in this one block. The order of the
        // tags does not matter.
        if (paymFound && !settFound) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("E83a"));
        }

        return errorList;
    }

    public ValidationErrorList ValE83a(Block blockC, String errorMessage) {

        ValidationErrorList errors = new ValidationErrorList();

        Set<String> indicatorsOf22H = new HashSet<>();
        Set<String> mandatoryBlocks = new HashSet<>();

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockC.getBlockVector(), "22H");

        for (Object object : vec) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);
                // collect the indicators of the 22H tags with qualifier "COLL"
                if (m.find() && m.group(1).equals("COLL"))
                    indicatorsOf22H.add(m.group(2));

            }
        }

        Vector vec1 = new Vector<>();
        for (Object object : blockC.getBlockVector()) {
            if(object instanceof BlockRepSeq){
                ((BlockRepSeq)object).getTagsIntoVector(vec1, "16R");
            }
        }

        // the indicators must match the 16R tags found in the sub-sequences
        if (vec1.size() > 0) {
            for (Object object : vec1) {
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;

                    mandatoryBlocks.add(SwiftMsgUtils.getTagFirstLine(tag));

                }
            }

            // The comparison is between sets, so order and repetition are ignored. For example,
            // COLL indicators {A, B} match 16R first lines {B, A, A}.
            if (!indicatorsOf22H.equals(mandatoryBlocks)) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));
            }
        }

        else if (vec1.size() == 0 && indicatorsOf22H.size() > 0)
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));

        return errors;
    }

    public ValidationErrorList ValE83(Block blockB, BlockRepSeq[] blockE3, String messageCode) {
        // if block B has tag 22H ":PAYM//APMT", tag 19A ":SETT" must be present in sequence E3

        ValidationErrorList errors = new ValidationErrorList();
        boolean apmtFound = false;
        boolean settFound = false;
        Tag tag;
        String tagFirstLine;
        // check if tag starts with (e.g for 22H: ":PAYM" )
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(), "22H");

        for (Object object : vec) {
            if (object instanceof Tag) {
                tag = (Tag) object;
                tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);
                // Only the exact pair PAYM and APMT sets the flag. A 22H with a data source scheme
                // does not match this two-slash pattern.
                if (m.find() && m.group(1).equals("PAYM") && m.group(2).equals("APMT"))
                    apmtFound = true;

            }

        }

        if (apmtFound) {
            if (blockE3 == null)
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(messageCode)));
            else {
                // A single 19A ":SETT" in any occurrence of E3 satisfies the rule for all of them.
                for (BlockRepSeq blE3 : blockE3) {
                    // look for tag 19A beeing :SETT in seqE3
                    for (Object object : blE3.getTagVec()) {
                        if (object instanceof Tag) {
                            tag = (Tag) object;
                            if (tag.getName().equals("19A"))
                            {
                                tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                                if (tagFirstLine != null && tagFirstLine.startsWith(":SETT")) {
                                    settFound = true;
                                }
                            }
                        }
                    }
                }
            }
            if (!settFound)
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(messageCode)));
        }
        return errors;
    }
}
