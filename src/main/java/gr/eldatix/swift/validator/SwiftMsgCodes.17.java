/*
 * Checks network-validation rules for SWIFT messages. Each public method takes parsed parts of a
 * message: Block objects, arrays of BlockRepSeq, or Vectors of tags. It scans the Tag entries by
 * name and by first data line, read through SwiftMsgUtils, and returns a new ValidationErrorList
 * that stays empty when the rule holds. The class keeps no fields, so the methods share no state
 * and can be called in any order. Qualifiers are matched either by a startsWith test such as
 * ":TOOR" or by a regex that splits ":QUAL/ISSUER/CODE".
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validates SWIFT message network rules. Each method checks the consistency
 * of particular tags and blocks and returns any validation errors found.
 */
public class SwiftMsgCodes {

    /*
         * This method validates code E74
         *
    	 */
    public ValidationErrorList ValE74(Block blockB, BlockRepSeq[] blockB1) {
        // E74 is added at most once per call, because the branches that add it are mutually
        // exclusive.
        ValidationErrorList errors = new ValidationErrorList();
        boolean toorFound = false;
        boolean limiFound = false;

        // The first pass reads only Block B's own tags and skips non-Tag entries such as nested
        // sequences. The first 22F whose first line starts with :TOOR satisfies the rule, so the
        // loop stops there.
        for (Object obj : blockB.getBlockVector()) {
            if (!(obj instanceof Tag)) {
                continue;
            }

            Tag tag = (Tag) obj;
            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
            if (tag.getName().equals("22F")
                    && tagFirstLine.startsWith(":TOOR")) {
                toorFound = true;
                break;
            }
        }
        // Without TOOR, a 90-series tag qualified :LIMI must appear in some B1 repetition. For
        // example, 90B::LIMI in the second repetition is enough. A null B1 array means there are
        // no repetitions, so the error is raised directly.
        if (!toorFound) {
            if (blockB1 != null) {

                for (BlockRepSeq b1 : blockB1) {
                    for (Object obj : b1.getTagVec()) {
                        if ((obj instanceof Tag)) {
                            Tag tag = (Tag) obj;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            // startsWith("90") accepts every letter option of the field. The scan
                            // continues after a match, and the flag only moves from false to true.
                            if ((tag.getName().startsWith("90")) && (tagFirstLine.startsWith(":LIMI"))) {
                                limiFound = true;
                            }
                        }
                    }
                }

                if (!limiFound) {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E74")));
                }
            } else {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E74")));
            }
        }

        return errors;
    }

    /*
         * This method validates code E08 for MT 578. When 23G is CANC or REMO,
         * exactly one 20C::PREV must be present in the linkage sequences.
         */
    public ValidationErrorList ValE08_MT578(Block blockA,
                                            BlockRepSeq[] blockA1) {
        // E08a1 is reported at most once per call, whichever branch raises it.
        ValidationErrorList errors = new ValidationErrorList();
        boolean cancOrRemoFound = false;
        int countPrev = 0;

        for (Object object : blockA.getBlockVector()) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;

                // Only 23G is examined, and startsWith accepts any suffix after the function code,
                // so "CANC" and "CANC/COPY" both count. A null first line is ignored.
                if (tag.getName().equals("23G")) {
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    if (tagFirstLine != null
                            && (tagFirstLine.startsWith("CANC")
                            || tagFirstLine.startsWith("REMO"))) {
                        cancOrRemoFound = true;
                    }
                }
            }
        }
        // When 23G is neither CANC nor REMO, the linkage sequences are not checked and the list
        // stays empty.
        if (cancOrRemoFound) {
            if (blockA1 != null) {
                for (BlockRepSeq blA1 : blockA1) {
                    for (Object object : blA1.getTagVec()) {
                        if (object instanceof Tag) {
                            Tag tag = (Tag) object;
                            // PREV references are counted across all A1 repetitions together, not
                            // per repetition. Two repetitions each holding 20C::PREV give a count
                            // of 2 and fail, and so does a count of 0.
                            if (tag.getName().equals("20C")) {
                                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                                if (tagFirstLine != null && tagFirstLine.startsWith(":PREV")) {
                                    countPrev = countPrev + 1;
                                }
                            }
                        }
                    }
                }

                if (countPrev != 1) {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08a1")));
                }

            } else {
                // A null A1 array means no PREV reference can exist, so the error is the same as a
                // count of zero.
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08a1")));
            }

        }

        return errors;
    }

    /*
         * This method validates code E75. When more than one 36B::ORDR is present
         * in Block B, a 22H::BUSE indicator of FPOO, IPOO or IPPO is required.
         */
    public ValidationErrorList ValE75(Block blockB) {
        ValidationErrorList errors = new ValidationErrorList();
        int ordrFreq = 0;
        // These are the codes accepted as the last part of 22H::BUSE.
        List<String> neededIndicators = Arrays.asList("FPOO", "IPOO", "IPPO");
        boolean foundNeededIndicator = false;
        // The block is first narrowed to entries named 36B. The name test inside the loop repeats
        // that condition.
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(), "36B");
        for (Object obj : vec) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                if (tag.getName().equals("36B") && tagFirstLine != null && tagFirstLine.startsWith(":ORDR")) {
                    ordrFreq++;
                }
            }

        }
        // With at most one ORDR quantity no indicator is needed, so 22H is read only when the
        // count is two or more.
        if (ordrFreq > 1) {
            Vector vec1 = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(), "22H");
            for (Object obj : vec1) {
                if (obj instanceof Tag) {
                    Tag tag = (Tag) obj;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // Group 1 is the qualifier, group 2 an optional issuer of up to eight
                    // characters, and group 3 the code. ":BUSE//FPOO" gives BUSE, empty, FPOO.
                    // ":BUSE/ABC/IPOO" also matches, with issuer ABC. find() lets the match start
                    // anywhere in the line.
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                    if (m.find()) {
                        if (m.group(1).equals("BUSE") && neededIndicators.contains(m.group(3))) {
                            foundNeededIndicator = true;
                        }
                    }
                }
            }
            // Only one E75 entry is added, however many 22H tags fail to match.
            if (!foundNeededIndicator) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E75")));
            }
        }

        return errors;
    }

    /*
         * This method validates code E75a. When Block B holds more than one
         * 90A/90B::DEAL or more than one 36B::ORDR, a 22H::BUSE indicator of
         * FPOO, IPOO or IPPO is required.
         */
    public ValidationErrorList ValE75a(Block blockB) {
        ValidationErrorList errors = new ValidationErrorList();
        int dealFreq = 0;
        int ordrFreq = 0;
        List<String> neededIndicators = Arrays.asList("FPOO", "IPOO", "IPPO");
        boolean neededIndicatorFound = false;

        // 90A, 90B and 36B tags from Block B are gathered into one vector. The name tests below
        // then split them into price tags and quantity tags.
        Vector dealVec = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(), "90A");
        dealVec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(), "90B"));
        dealVec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(), "36B"));
        for (Object obj : dealVec) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                // Any name starting with 90 counts toward DEAL. Only 36B counts toward ORDR, and
                // only when its first line starts with :ORDR.
                if (tag.getName().startsWith("90")) {
                    if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":DEAL")) {
                        dealFreq++;
                    }
                } else if (tag.getName().equals("36B")) {
                    if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":ORDR")) {
                        ordrFreq++;
                    }
                }
            }
        }

        // The indicator search covers the whole Block B vector, independent of the counts above.
        for (Object obj : blockB.getBlockVector()) {

            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                if (tag.getName().equals("22H")) {
                    // This pattern needs two adjacent slashes. ":BUSE//IPPO" matches, but
                    // ":BUSE/XY/IPPO" does not. Group 2 here is the indicator code.
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(SwiftMsgUtils.getTagFirstLine(tag));
                    if (m.find()) {
                        if (m.group(1).equals("BUSE") && neededIndicators.contains(m.group(2))) {
                            neededIndicatorFound = true;
                        }
                    }
                }
            }
        }

        // The else-if is reached only when DEAL is at most one, so the two branches never both
        // add. E.g. one DEAL with two ORDR still needs the indicator. The message key is E75, the
        // same as in ValE75.
        if (dealFreq > 1) {
            if (!neededIndicatorFound) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E75")));
            }
        } else if (ordrFreq > 1 && !neededIndicatorFound) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E75")));
        }

        return errors;
    }

    /*
	 * This method validates code E75b. When Block C holds more than one
	 * 90a::DEAL or more than one 36B::ORDR, or the AMT sequences of Block D hold
	 * more than one 19A::SETT, a 22H::BUSE indicator of FPOO, IPOO or IPPO is
	 * required in Block C.
	 */
    public ValidationErrorList ValE75b(Block blockC, Block[] blockD) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        List<String> neededIndicators = Arrays.asList("FPOO", "IPOO", "IPPO");
        boolean neededIndicatorFound = false;
        int dealFreq = 0;
        int ordrFreq = 0;
        int settFreq = 0;

        // One pass over Block C gathers the DEAL count, the ORDR count and the BUSE indicator. Tag
        // order does not matter, because the decision is made only after the loop.
        for (Object object : blockC.getBlockVector()) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;
                if (tag.getName().startsWith("90")) {
                    String tag90FirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    if (tag90FirstLine.startsWith(":DEAL")) {
                        dealFreq++;
                    }
                } else if (tag.getName().equals("36B")) {
                    String tag36FirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    if (tag36FirstLine.startsWith(":ORDR")) {
                        ordrFreq++;
                    }
                } else if (tag.getName().equals("22H")) {
                    String tag22FirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // This is the same double-slash pattern as ValE75a, so a BUSE indicator with
                    // an issuer code is not accepted.
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tag22FirstLine);
                    if (m.find()) {
                        if (m.group(1).equals("BUSE") && neededIndicators.contains(m.group(2))) {
                            neededIndicatorFound = true;
                        }
                    }
                }
            }
        }
        // Only the first element of the D array is read. Inside it, only nested BlockRepSeq
        // entries whose start value is "AMT" are searched, and 19A::SETT counts are summed across
        // all of them. Tags placed directly in blockD[0] are not counted.
        if (blockD != null) {
            Vector vec = blockD[0].getBlockVector();
            for (Object object : vec) {
                if (object instanceof BlockRepSeq) {
                    BlockRepSeq blD3 = (BlockRepSeq) object;
                    if (blD3.getStartBlockValue().equals("AMT")) {
                        for (Object obj : blD3.getTagVec()) {
                            if (obj instanceof Tag) {
                                Tag tag = (Tag) obj;
                                if (tag.getName().equals("19A")) {
                                    String tag19FirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                                    if (tag19FirstLine.startsWith(":SETT")) {
                                        settFreq++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any single count above one triggers the check. For example, one DEAL, one ORDR and two
        // SETT amounts still require the indicator. The error is reported under the key E75a.
        if (dealFreq > 1 || ordrFreq > 1 || settFreq > 1) {
            if (!neededIndicatorFound) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E75a")));
            }
        }

        return errors;
    }

    /*
         * This method validates code E09. When field 23B is SPRI, SSTD or SPAY,
         * field 57B must not be present, and field 57D must not hold a party
         * identifier.
         */
    public ValidationErrorList ValE09(Vector tagList) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // 23B is looked up anywhere in the flat tag vector, and its first line is compared with
        // the three codes.
        Tag tag23B = SwiftMsgUtils.getTagFromVector(tagList, "23B");
        Tag tag57;
        String d57;
        String d23b = SwiftMsgUtils.getTagFirstLine(tag23B);
        String s;
        if (Utilities.in(d23b, "SPRI", "SSTD", "SPAY")) {
            // The mere presence of 57B raises E09, whatever it contains. Like the rest of this
            // method, the message text is added directly, not wrapped in ValidationError.
            tag57 = SwiftMsgUtils.getTagFromVector(tagList, "57B");
            if (tag57 != null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("E09"));
            }
            tag57 = SwiftMsgUtils.getTagFromVector(tagList, "57D");
            if (tag57 != null) {
                // Only the trimmed first line of 57D is tested. Any non-blank result from
                // isPartyIdentifier raises E09. Because 57B and 57D are checked separately, the
                // list can hold two E09 entries.
                d57 = tag57.getDataLineAt(0).trim();
                s = SwiftMsgUtils.isPartyIdentifier(d57);
                if (!(s.trim().equalsIgnoreCase(""))) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E09"));
                }
            }
        }
        return errorList;
    }

    /*
	 * This method validates code E09a. If 23G specifies REPL, an error is raised
	 * when 25D in block A specifies :PROC//ENTL or a 22F in block D specifies
	 * :ADDB//CAPA. If 23G specifies REPE, an error is raised when 25D in block A
	 * specifies :PROC//ENTL.
	 */
    public ValidationErrorList ValE09a(Block blockA, Block[] blockD) {
        ValidationErrorList errors = new ValidationErrorList();
        // Both tags are read from Block A once and reused by the REPL and REPE branches.
        Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");
        Tag tag25D = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "25D");
        if (tag23G != null) {
            // REPL is tested first, and only the start of 23G's first line is compared.
            if (SwiftMsgUtils.getTagFirstLine(tag23G).startsWith("REPL")) {

                if (tag25D != null) {
                    String tag25DfirstLine = SwiftMsgUtils.getTagFirstLine(tag25D);
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag25DfirstLine);
                    if (m.find()) {
                        // The rule requires qualifier PROC, code ENTL and an empty issuer, i.e.
                        // ":PROC//ENTL". ":PROC/XX/ENTL" is not reported.
                        if (m.group(1).equals("PROC") && m.group(3).equals("ENTL") && m.group(2).isEmpty()) {
                            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E09a")));
                        }
                    }
                }

                // Every element of the D array is searched. Each 22F with ":ADDB//CAPA" adds its
                // own E09a, so one call may return several entries, plus one more from 25D.
                if (blockD != null) {
                    for (Block blD : blockD) {
                        for (Object object : blD.getBlockVector()) {
                            if (object instanceof Tag) {
                                Tag tag22F = (Tag) object;
                                if (tag22F.getName().equals("22F")) {
                                    String tag22FfirstLine = SwiftMsgUtils.getTagFirstLine(tag22F);
                                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22FfirstLine);
                                    if (m.find()) {
                                        if (m.group(1).equals("ADDB") && m.group(3).equals("CAPA") && m.group(2).isEmpty()) {
                                            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E09a")));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } else if (SwiftMsgUtils.getTagFirstLine(tag23G).startsWith("REPE")) {

                // Under REPE only 25D is checked, and Block D is not consulted.
                if (tag25D != null) {
                    String tag25DfirstLine = SwiftMsgUtils.getTagFirstLine(tag25D);
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag25DfirstLine);
                    if (m.find()) {
                        if (m.group(1).equals("PROC") && m.group(3).equals("ENTL") && m.group(2).isEmpty()) {
                            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E09a")));
                        }
                    }
                }
            }
        }
        return errors;
    }

    /*
         * This method validates code E10. For MT 103, the content of tag 59 must
         * start with '/' when the content of field 23B is SPRI, SSTD or SPAY.
         * For MT 102+, 103+, 104 and 107, the content of tag 59 must start with
         * '/' and must hold more than one line.
         *
    	 */
    public ValidationErrorList ValE10(Vector inVec, String msgType) throws Exception {
        // The three message-type checks are independent ifs. A type that matches none of them
        // returns an empty list.
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag59;
        String d59;
        String d23b;
        // Validations for MT 103
        if (Utilities.in(msgType, "103")) {
            // For MT 103, field 59 is preferred, with 59A as the fallback, and it is checked only
            // when 23B holds one of the three codes.
            Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
            d23b = SwiftMsgUtils.getTagFirstLine(tag23B);
            if (Utilities.in(d23b, "SPRI", "SSTD", "SPAY")) {
                tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59");
                if (tag59 == null) {
                    tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59A");
                }
                d59 = SwiftMsgUtils.getTagFirstLine(tag59);
                // A null first line raises no E10a here.
                if (d59 != null && !d59.startsWith("/")) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E10a"));
                }
            }
        }
        // Validations for MT 104, 107, 103+
        if (Utilities.in(msgType, "104", "107", "103+")) {
            // For these types the check applies whenever 59 or 59A exists, whatever 23B holds. If
            // neither tag exists, nothing is raised.
            tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59");
            if (tag59 == null) {
                tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59A");
            }
            d59 = SwiftMsgUtils.getTagFirstLine(tag59);
            if (tag59 != null) {
                if (!d59.startsWith("/")) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E10b"));
                }
                // A beneficiary with exactly one data line adds SV47. Passing both checks
                // therefore needs a first line starting with '/' and at least two lines. Both
                // errors can come from one tag.
                if (tag59.getData().size() == 1) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("SV47"));
                }
            }
        }
        // 102+ is matched by trimmed equality rather than Utilities.in, and it runs the same two
        // checks with the same keys as the block above.
        if (msgType.trim().equals("102+")) {
            tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59");
            if (tag59 == null) {
                tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59A");
            }
            d59 = SwiftMsgUtils.getTagFirstLine(tag59);
            if (tag59 != null) {
                if (!d59.startsWith("/")) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E10b"));
                }

                if (tag59.getData().size() == 1) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("SV47"));
                }
            }
        }
        return errorList;
    }

    /*
	 * This method validates code E11. When 23G specifies ADDB, block D must be
	 * present and must hold exactly one ADDB indicator, whose code is CLAI, TAXR
	 * or REVR.
	 */
    public ValidationErrorList ValE11(Block blockA, Block[] blockD) {
        ValidationErrorList errors = new ValidationErrorList();
        // These are the codes accepted in the last part of the ADDB indicator.
        List<String> innerQualifiers = Arrays.asList("CLAI", "TAXR", "REVR");
        boolean foundAddb = false;
        Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");

        if (tag23G != null) {
            // A missing 23G, or a function other than ADDB, skips the check entirely.
            if (SwiftMsgUtils.getTagFirstLine(tag23G).startsWith("ADDB")) {
                if (blockD != null) {
                    int countAddb = 0;
                    boolean foundOneOfQualifiers = false;

                    // Only the first element of the D array is read. Any Tag whose first line
                    // parses as ":ADDB/ISSUER/CODE" counts, whatever its name, and the issuer part
                    // is not checked.
                    for (Object object : blockD[0].getBlockVector()) {
                        if (object instanceof Tag) {
                            Tag tag22F = (Tag) object;
                            if (tag22F != null) {
                                String tag22FfirstLine = SwiftMsgUtils.getTagFirstLine(tag22F);
                                Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22FfirstLine);
                                if (m.find()) {
                                    if (m.group(1).equals("ADDB")) {
                                        countAddb++;
                                        foundAddb = true;
                                        if (innerQualifiers.contains(m.group(3))) {
                                            foundOneOfQualifiers = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // One ADDB//CLAI passes. ADDB//CLAI together with ADDB//TAXR gives a count of
                    // 2 and fails. A lone ADDB//OTHR fails because no listed code is found. No
                    // ADDB at all, or a null D array, also fails. At most one E11 entry is added.
                    if (foundAddb) {
                        if (!foundOneOfQualifiers || countAddb > 1) {
                            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E11")));
                        }
                    } else {
                        errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E11")));
                    }

                } else {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E11")));
                }
            }
        }

        return errors;
    }

    // This method validates code E12
    // Tags 70 and 77T must not both be present.
    public ValidationErrorList ValE12(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag70, tag77T;
        // The first tag of each name is taken, and only presence matters, not content.
        tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70");
        tag77T = SwiftMsgUtils.getTagFromVector(inVec, "77T");
        if (tag70 != null && tag77T != null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("E12"));
        }
        return errorList;
    }

    // This method validates code E12a
    // Tag 95Q is present in error if Tag 23G is present and is neither CANC/PORT nor NEWM/PORT.
    public ValidationErrorList ValE12a(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag23G = null, tag95Q = null;

        // The loop keeps the last 23G and the last 95Q seen, so repeated tags resolve to the
        // latest one.
        for (Object obj : inVec) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                if (tag.getName().equals("23G")) {
                    tag23G = tag;
                } else if (tag.getName().equals("95Q")) {
                    tag95Q = tag;
                }
            }
        }

        // The whole value string is compared. Only exact CANC/PORT or NEWM/PORT allow 95Q, so
        // "NEWM" alone with 95Q raises E12a. Without 23G nothing is raised.
        if (tag23G != null
                && !tag23G.getValueAsString().equals("CANC/PORT")
                && !tag23G.getValueAsString().equals("NEWM/PORT")) {
            if (tag95Q != null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("E12a"));
            }
        }

        return errorList;
    }

    // This method validates code C29
    // Tag 23G starting with RMDR must be RMDR/PORT.
    public ValidationErrorList ValC29(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag23G = null;

        // As in ValE12a, the last 23G in the vector is the one tested.
        for (Object obj : inVec) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                if (tag.getName().equals("23G")) {
                    tag23G = tag;
                }
            }
        }

        // The first four characters of the full value are tested. "RMDR/PORT" passes, while "RMDR"
        // or "RMDR/COPY" raises C29. Values with other prefixes are ignored.
        if (tag23G != null
                && tag23G.getValueAsString().substring(0, 4).equals("RMDR")) {
            if (!tag23G.getValueAsString().equals("RMDR/PORT")) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C29"));
            }
        }

        return errorList;
    }

    /*
         * This method validates code E13 Bank Charges All instruction (MT 103,
         * 103+,102,102+): 71A:set to 'OUR' AND a (or more) tag 71F is (are) present
         */
    public ValidationErrorList ValE13(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag71A, tag71F;
        String d71A;
        // Validations for MT 103, 103+
        if (Utilities.in(msgType, "103", "103+")) {
            // For 103 and 103+ the vector is flat. E13 is raised when 71A's first line is OUR and
            // at least one 71F is present.
            tag71A = SwiftMsgUtils.getTagFromVector(inVec, "71A");
            d71A = SwiftMsgUtils.getTagFirstLine(tag71A);
            if (Utilities.in(d71A, "OUR")) {
                tag71F = SwiftMsgUtils.getTagFromVector(inVec, "71F");
                if (tag71F != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E13"));
                }
            }
        }
        // Validations for 102, 102+
        if (Utilities.in(msgType, "102", "102+")) {
            RepSeq tmpRepSeq;
            // For 102 and 102+, inVec must hold two Vectors: element 0 holds the general tags and
            // element 1 the transaction sequences as RepSeq objects. The casts here and below
            // require this layout.
            Vector vec1 = (Vector) inVec.elementAt(0);
            Vector vec2 = (Vector) inVec.elementAt(1);
            tag71A = SwiftMsgUtils.getTagFromVector(vec1, "71A");
            String data;
            if (tag71A != null) {
                d71A = SwiftMsgUtils.getTagFirstLine(tag71A);
            } else {
                // A missing general 71A is compared as an empty string rather than null.
                d71A = "";
            }
            // i numbers the transaction sequences from 1 and is appended to the message, e.g. "
            // Seq: 3" for the third.
            int i = 1;
            Enumeration e1 = vec2.elements();
            while (e1.hasMoreElements()) {
                tmpRepSeq = (RepSeq) e1.nextElement();
                data = "";
                tag71A = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71A");
                if (tag71A != null) {
                    data = SwiftMsgUtils.getTagFirstLine(tag71A);
                }
                tag71F = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
                // Both conditions are tested independently. A sequence holding 71F under a general
                // OUR gets E13a, and if its own 71A is also OUR it gets E13b as well.
                if (Utilities.in(d71A, "OUR") && tag71F != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E13a") + " Seq: " + i);
                }
                if (Utilities.in(data, "OUR") && tag71F != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E13b") + " Seq: " + i);
                }
                i++;
            }
        }
        return errorList;
    }

}
