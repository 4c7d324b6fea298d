/*
 * Applies a set of SWIFT network validation rules (C71i to C88) to parsed message content and
 * returns the breaches found as a ValidationErrorList. Each method receives either a flat tag
 * Vector or an array of repeating sequences (BlockRepSeq) and finds tags through SwiftMsgUtils. It
 * reads tag first lines, sometimes splitting them with regular expressions, and adds a message
 * looked up from SwiftErrorMsgs by rule code for each breach. The methods build their own result
 * lists and need no call order. The only shared state is the tag 57 option map read by ValC77 and
 * ValC78.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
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

public class SwiftMsgCodes {

    /**
     * Maps a message type to the option letters passed as the third argument of getTagFromVector
     * when looking up tag 57. For a message type missing from the map, get yields null and that
     * null is what gets passed on.
     */
    private Map<String, String[]> qualifiersForTag57 = new HashMap<String, String[]>() {{
        put("730", new String[]{"A", "D"});
        put("768", new String[]{"A", "B", "D"});
        put("769", new String[]{"A", "B", "D"});
    }};

    /**
     * C71i – Maximum 2 occurrences of sub-qualifier AGGR is allowed in tag 93B.
     */
    public ValidationErrorList ValC71i(BlockRepSeq blockB1) {
        // The check runs in two stages. It first counts AGGR qualifiers across all 93B tags in the
        // sequence, then inspects the tags only when there are exactly two.
        ValidationErrorList errors = new ValidationErrorList();
        boolean famtFound = false;
        boolean amorFound = false;
        int aggrCount = 0;

        // Only the count of "AGGR" entries matters here. Other 93B qualifiers are ignored.
        List<String> innerQualifiers93B = SwiftMsgUtils.getInnerQualifiersList(blockB1.getTagVec(), "93B");
        for (int i = 0; i < innerQualifiers93B.size(); i++) {
            if (innerQualifiers93B.get(i).equals("AGGR")) {
                aggrCount++;
            }
        }

        // Three or more AGGR entries raise C71i1 only. The pair check below is skipped because it
        // requires the count to be exactly 2.
        if (aggrCount > 2) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71i1")));
        }
        // With exactly two AGGR tags, one must carry FAMT and the other AMOR, both with an empty
        // issuer subfield. If there are zero or one AGGR tags, no error is raised.
        if (aggrCount == 2) {
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockB1.getTagVec(), "93B");
            for (Object object : vec) {
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;
                    if (tag.getName().equals("93B")) {
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        // Groups are qualifier, optional issuer of up to 8 characters, quantity
                        // type code, and amount. For example, ":AGGR//FAMT/1000," gives AGGR, "",
                        // FAMT and "1000,", which sets famtFound.
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})/([\\d,]{1,15})").matcher(tagFirstLine);
                        if (m.find()) {
                            if (m.group(1).equals("AGGR") && m.group(2).isEmpty()) {
                                if (m.group(3).equals("FAMT")) {
                                    famtFound = true;
                                } else if (m.group(3).equals("AMOR")) {
                                    amorFound = true;
                                }
                            }
                        }
                    }
                }
            }

            // The rule is met only when both flags are set. Two FAMT entries, or an entry with a
            // non-empty issuer, leave one flag false and add C71i2.
            if (!(amorFound && famtFound)) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71i2")));
            }
        }

        return errors;
    }


    public ValidationErrorList ValC72(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // Tag21N Mandatory if Tag94A is 'AGNT'
        Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
        Tag tag21N = SwiftMsgUtils.getTagFromVector(inVec, "21N");

        // Placing the literal first means a null first line compares false instead of throwing.
        // When 94A is anything other than AGNT, 21N is not checked.
        if ("AGNT".equals(SwiftMsgUtils.getTagFirstLine(tag94A))) {

            if (tag21N == null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C72"));
            }
        }

        return errorList;
    }

    /**
     * C72a – Only the following combinations are allowed: FAMT + AMOR; no other combination is allowed, applicable for tag 36B.
     */
    public ValidationErrorList ValC72a(BlockRepSeq[] blockE1) {
        // occurs is the 1-based position of the current E1 occurrence and is attached to the
        // per-sequence error.
        ValidationErrorList errors = new ValidationErrorList();
        int occurs = 0;

        if (blockE1 == null) {
            return errors;
        }

        boolean famtFound = false;
        boolean amorFound = false;
        for (BlockRepSeq blE1 : blockE1) {
            // Both flags are reset for each occurrence, so results from one E1 sequence never
            // carry into the next.
            famtFound = false;
            amorFound = false;
            occurs++;
            int countEntl = 0;
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blE1.getTagVec(), "36B");
            // More than two 36B tags add C72a with no sequence position. In that case countEntl
            // stays 0, so the second check below does not add another error.
            if (vec.size() > 2) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72a")));
            } else if (vec.size() == 2) {
                for (Object object : vec) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        // Groups are qualifier, issuer and quantity type. Only ENTL tags are
                        // counted, and only their third group sets the flags.
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                        if (m.find()) {
                            if (m.group(1).equals("ENTL")) {
                                countEntl++;
                                if (m.group(3).equals("FAMT")) {
                                    famtFound = true;
                                } else if (m.group(3).equals("AMOR")) {
                                    amorFound = true;
                                }
                            }
                        }
                    }
                }
            }
            // An error is raised when both 36B tags are ENTL and exactly one of FAMT or AMOR was
            // seen. For example, FAMT plus FAMT fails, while FAMT plus AMOR passes. Two ENTL tags
            // with neither code leave both flags false, so they pass.
            if (countEntl > 1 && (famtFound != amorFound)) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72a")), "E1", occurs);
            }
        }
        return errors;
    }

    /**
     * C72b – Only the following combinations are allowed: FAMT + AMOR; no other combination is allowed, applicable for tag 36B.
     */
    public ValidationErrorList ValC72b(BlockRepSeq[] blockD1) {
        ValidationErrorList errors = new ValidationErrorList();
        int occurs = 0;

        if (blockD1 == null) {
            return errors;
        }

        // The flags are declared inside the loop, so each D1 occurrence starts clean.
        for (BlockRepSeq blD1 : blockD1) {
            boolean amorFound = false;
            boolean famtFound = false;
            occurs++;
            Vector vecTag36B = SwiftMsgUtils.getFilteredVectorFromVector(blD1.getTagVec(), "36B");
            // More than two 36B tags report C72d for this occurrence and return at once. Any later
            // D1 occurrences are not examined.
            if (vecTag36B.size() > 2) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72d")), "D1", occurs);
                return errors;
            } else if (vecTag36B.size() == 2) {
                for (Object object : vecTag36B) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        // This pattern requires an empty issuer ("//") and a trailing amount. For
                        // example, ":PSTA//FAMT/1000," gives PSTA, FAMT and "1000,". Tags that do
                        // not match set neither flag.
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})").matcher(tagFirstLine);
                        if (m.find()) {
                            if (m.group(1).equals("PSTA") && m.group(2).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(1).equals("PSTA") && m.group(2).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }
                }

                // Both PSTA tags, one FAMT and one AMOR, must be present. Otherwise C72d is
                // reported with the D1 position.
                if (!amorFound || !famtFound) {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72d")), "D1", occurs);
                }
            }
        }
        return errors;
    }

    /**
     * C72e – Only the following combinations are allowed: FAMT + AMOR; no other combination is allowed, applicable for tag 36B.
     */
    public ValidationErrorList ValC72(BlockRepSeq[] blockRepSeqs) {
        // This overload of ValC72 checks any array of sequences for the FAMT/AMOR pair in 36B. The
        // qualifier in the first group is not examined. Errors carry no sequence position.
        ValidationErrorList errors = new ValidationErrorList();

        if (blockRepSeqs == null) {
            return errors;
        }

        boolean famtFound = false;
        boolean amorFound = false;
        for (BlockRepSeq bl : blockRepSeqs) {
            famtFound = false;
            amorFound = false;
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(bl.getTagVec(), "36B");
            // C72e1 flags more than two 36B tags and C72e2 flags a pair that is not FAMT plus
            // AMOR. Zero or one 36B tag passes.
            if (vec.size() > 2) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72e1")));
            } else if (vec.size() == 2) {
                for (Object object : vec) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})").matcher(tagFirstLine);
                        if (m.find()) {
                            if (m.group(2).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(2).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }
                }

                if (!amorFound || !famtFound) {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72e2")));
                }
            }
        }
        return errors;
    }

    /**
     * C73 – the code RELA in tag 20C may be used only once across the given sequences.
     */
    public ValidationErrorList ValC73(BlockRepSeq[] blockRepSeqs) throws Exception {
        // The array must not be null, because the for-each loop throws NullPointerException on a
        // null array. An empty array returns no errors.
        ValidationErrorList errors = new ValidationErrorList();

        boolean relaFound = false;
        for (BlockRepSeq blockRepSeq : blockRepSeqs) {
            String tag20Value = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockRepSeq.getTagVec(), "20C"));
            // The first sequence whose 20C starts with ":RELA" sets the flag, and every later one
            // adds an error. For example, three RELA sequences give two C73 errors.
            if (tag20Value != null && tag20Value.startsWith(":RELA")) {
                if (relaFound) {
                    errors.add(SwiftErrorMsgs.getErrorMessage("C73"));
                } else {
                    relaFound = true;
                }
            }
        }
        return errors;
    }

    /**
     * C73a – same check as C73 for tag 20C, reported with the given error code.
     */
    public ValidationErrorList ValC73a(BlockRepSeq[] blockRepSeqs, String errorCode) throws Exception {
        // The logic matches ValC73. Only the message key comes from the caller, so one scan can
        // report under different rule codes.
        ValidationErrorList errors = new ValidationErrorList();

        boolean relaFound = false;
        for (BlockRepSeq blockRepSeq : blockRepSeqs) {
            String tag20Value = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockRepSeq.getTagVec(), "20C"));
            if (tag20Value != null && tag20Value.startsWith(":RELA")) {
                if (relaFound) {
                    errors.add(SwiftErrorMsgs.getErrorMessage(errorCode));
                } else {
                    relaFound = true;
                }
            }
        }
        return errors;
    }

    /**
     * C74 – the code RELA in tag 20C may be used only once across the given sequences.
     */
    public ValidationErrorList ValC74(BlockRepSeq[] blockRepSeqs) throws Exception {
        // The logic is identical to ValC73, but duplicates are reported under C74.
        ValidationErrorList errors = new ValidationErrorList();
        boolean relaFound = false;

        for (BlockRepSeq blockRepSeq : blockRepSeqs) {
            String tag20Value = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockRepSeq.getTagVec(), "20C"));
            if (tag20Value != null && tag20Value.startsWith(":RELA")) {
                if (relaFound) {
                    errors.add(SwiftErrorMsgs.getErrorMessage("C74"));
                } else {
                    relaFound = true;
                }
            }
        }
        return errors;
    }

    /**
     * inVec must hold sequence A's tag Vector at index 0 and a Vector of RepSeq for the B
     * sequences at index 1. Any other element type causes a ClassCastException.
     */
    public ValidationErrorList ValC75(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        //Get the Sequence A Vector
        Vector vec1 = (Vector) inVec.elementAt(0);

        //Get Sequence B as RepSeq Vector
        Vector vec2 = (Vector) inVec.elementAt(1);

        //Get Tag23E
        Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");

        //Get Tag23E Data
        String Type = "";

        if (tag23E != null) {
            // Type is the first four characters of the trimmed first data line. A line shorter
            // than four characters makes substring throw StringIndexOutOfBoundsException.
            Type = tag23E.getDataLineAt(0).trim().substring(0, 4);

        }

        //Get All Nodes from the Vector
        int i = 1;
        // i is the 1-based position of the B sequence and is appended to each message as " (Seq:
        // n)".
        Enumeration e1 = vec2.elements();
        while (e1.hasMoreElements()) //For All Sequences
        {
            RepSeq tmpRepSeq = (RepSeq) e1.nextElement();

            //Get Tag23E
            Tag tagSeq23E = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");

            //(C75a) If tag 23E in Sequence A is RFDD then tag 23E must be present in each Sequence B
            //(C75b) If tag 23E in Sequence A is not RFDD then tag 23E must not be present in Sequence B
            //(C75c) If tag 23E is not present in Sequence A then it must be present in each Sequence B
            if (tag23E != null) {
                // These three branches split on whether sequence A has 23E at all. When it does,
                // RFDD requires 23E in every B and any other code forbids it. When it does not,
                // every B needs its own 23E.
                if ((Type.trim().equals("RFDD") && tagSeq23E == null)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C75a") + " (Seq: " + i + ")");
                } else if (!(Type.trim().equals("RFDD")) && tagSeq23E != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C75b") + " (Seq: " + i + ")");
                }
            } else {
                if (tagSeq23E == null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C75c") + " (Seq: " + i + ")");
                }
            }

            i++;
        }

        return errorList;
    }

    /**
     * The input layout is the same as in ValC75: sequence A at index 0 and a Vector of RepSeq at
     * index 1.
     */
    public ValidationErrorList ValC76(Vector inVec) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        //Get the Sequence A Vector
        Vector vec1 = (Vector) inVec.elementAt(0);

        //Get Sequence B as RepSeq Vector
        Vector vec2 = (Vector) inVec.elementAt(1);

        //Get Tag50A/Tag50K
        Tag tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50A");
        // 50A takes priority, so 50K is only looked up when 50A is absent. The same applies to
        // each B sequence below.
        if (tag50 == null) {
            tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50K");
        }

        //Get All Nodes from the Vector
        int i = 1;
        Enumeration e1 = vec2.elements();
        while (e1.hasMoreElements()) //For All Sequences
        {
            RepSeq tmpRepSeq = (RepSeq) e1.nextElement();

            //Get Tag50A/Tag50K
            Tag tagSeq50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50A");
            if (tagSeq50 == null) {
                tagSeq50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50K");
            }

            //(C76) Tag 50A/50K must be present either in Sequence A or in each Sequence B, not in both
            if ((tag50 == null && tagSeq50 == null)
                    || (tag50 != null && tagSeq50 != null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C76") + " Seq: " + i);
            }

            i++;
        }

        return errorList;
    }

    /**
     * The 57 lookup uses the option letters for messageType, so only those options count as
     * present.
     */
    public ValidationErrorList ValC77(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // Tag 25 and Tag 57 must not both be present
        Tag tag25 = SwiftMsgUtils.getTagFromVector(inVec, "25");
        Tag tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57", qualifiersForTag57.get(messageType));

        // An error is raised only when both tags are found. Either one alone passes.
        if (tag25 != null) {
            if (tag57 != null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C77"));
            }
        }

        return errorList;
    }

    /**
     * This has the same shape as ValC77, with 32D in place of 25, and the same
     * message-type-dependent options for 57.
     */
    public ValidationErrorList ValC78(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        //Tag 32D and Tag 57 must not both be present
        Tag tag32D = SwiftMsgUtils.getTagFromVector(inVec, "32D");
        Tag tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57", qualifiersForTag57.get(messageType));

        if (tag32D != null) {
            if (tag57 != null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C78"));
            }
        }

        return errorList;
    }

    /**
     * messageType is not read. The rule depends only on tags 23 and 31C.
     */
    public ValidationErrorList ValC79(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        //Tag 31C is allowed only when the third subfield of tag 23 is 'A'
        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag tag31C = SwiftMsgUtils.getTagFromVector(inVec, "31C");

        if (!(tag31C == null)) {
            // replaceFirst keeps only the single letter after the first two slash-separated
            // subfields. For example, "ABCD/EFGH/A/XYZ" becomes "A" and passes. If the pattern
            // does not match, the line is kept whole and passes only if it is exactly "A". A
            // missing 23 with 31C present is an error.
            if (tag23 == null || !(SwiftMsgUtils.getTagFirstLine(tag23).replaceFirst("([A-Z]{1,4}/[A-Z]{1,4}/)([A-Z]{1})(/.*)", "$2").equals("A"))) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C79"));
            }
        }

        return errorList;

    }

    /**
     * Every element of inVec is cast to Tag, so the Vector must hold Tag objects only.
     */
    public ValidationErrorList ValC80(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        //Tags 60F, 60M, 62F, 62M, 64, 65 – currency code in all these must be the same
        String unit = null;
        for (Object element : inVec) {
            Tag tag = (Tag) element;
            if (Utilities.in(tag.getName(), "60F", "60M", "62F", "62M", "64", "65")) {
                // The expected layout is one letter, six digits, then a three-letter currency in
                // group 4. For example, "C123456EUR100," gives "EUR". Listed tags whose first line
                // does not match are skipped.
                Pattern p = Pattern.compile("([A-Z]{1})([0-9]{6})(([A-Z]{3})(.*))");
                Matcher m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag));
                if (m.find()) {
                    // The first matching tag fixes the reference currency. The first mismatch adds
                    // a single C80 and stops the scan, so at most one error is returned.
                    if (unit == null) {
                        unit = m.group(4);
                    } else {
                        if (!unit.equals(m.group(4))) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C80"));
                            break;
                        }
                    }
                }
            }
        }
        return errorList;
    }

    /**
     * 72 must be present exactly when 23E starts with RTND, compared case-insensitively. Every
     * violation reports the same C82 message.
     */
    public ValidationErrorList ValC82(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        //Tag 72 must be present if and only if tag 23E is RTND
        Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");
        Tag tag23E = SwiftMsgUtils.getTagFromVector(inVec, "23E");

        String Type;
        if (!(tag23E == null)) {
            // As in ValC75, a 23E first line shorter than four characters after trimming throws
            // here.
            Type = tag23E.getDataLineAt(0).trim().substring(0, 4);

            if (Type.trim().equalsIgnoreCase("RTND")) {
                if ((tag72 == null)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C82"));
                }
            } else {
                if (!(tag72 == null)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C82"));
                }
            }
        } else {
            if (!(tag72 == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C82"));
            }
        }

        return errorList;

    }

    /**
     * The two checks below are mutually exclusive, so at most one C83 is added. Exactly one of 23
     * or 25 passes.
     */
    public ValidationErrorList ValC83(Vector inVec) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        //Tag 23 or 25 must be present
        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag tag25 = SwiftMsgUtils.getTagFromVector(inVec, "25");

        if (tag23 == null && tag25 == null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C83"));
        }

        //Tag 23 and 25 must not both be present
        if (!(tag23 == null) && !(tag25 == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C83"));
        }

        return errorList;
    }

    /**
     * msgType must not be null because it is trimmed. Types other than 300, 304 and 305 return an
     * empty list.
     */
    public ValidationErrorList ValC87(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        //17F, 17O, 32E, 30U, 21A and 14S are linked
        if (Utilities.in(msgType.trim(), "300")) {
            Tag tag17F = null;
            Tag tag17O = null;
            Tag tag32E = null;
            Tag tag30U = null;
            Tag tag14S = null;
            Tag tag21A = null;
            // This single pass keeps the last occurrence of each tag name. Elements must all be
            // Tag objects.
            for (Object object : inVec) {
                Tag tag = (Tag) object;
                if (tag.getName().equals("17F")) {
                    tag17F = tag;
                } else if (tag.getName().equals("17O")) {
                    tag17O = tag;
                } else if (tag.getName().equals("32E")) {
                    tag32E = tag;
                } else if (tag.getName().equals("30U")) {
                    tag30U = tag;
                } else if (tag.getName().equals("14S")) {
                    tag14S = tag;
                } else if (tag.getName().equals("21A")) {
                    tag21A = tag;
                }
            }

            // If 17F is Y, 17O is required. Otherwise, 17O without 17F is an error. When 17F is
            // present with a value other than Y and 17O is absent, neither case applies.
            if (tag17F != null && tag17F.getValueAsString().equals("Y") && tag17O == null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C87a"));
            } else if (tag17O != null && tag17F == null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C87b"));
            }

            // If 17O is Y, 32E, 30U and 14S are required and 21A is forbidden. If it is N, the
            // reverse holds. If 17O is absent, all four are forbidden. Any other 17O value skips
            // these checks.
            if (tag17O != null && tag17O.getValueAsString().equals("Y")) {
                if (tag32E == null || tag30U == null || tag14S == null || tag21A != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C87c"));
                }
            } else if (tag17O != null && tag17O.getValueAsString().equals("N")) {
                if (tag32E != null || tag30U != null || tag14S != null || tag21A == null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C87d"));
                }
            } else if (tag17O == null) {
                if (tag32E != null || tag30U != null || tag14S != null || tag21A != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C87e"));
                }
            }

        } else if (Utilities.in(msgType.trim(), "304")) {
            // For 304 the rule is keyed on the 94A first line. When 94A is missing, nothing is
            // checked.
            Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
            Tag tag32E = SwiftMsgUtils.getTagFromVector(inVec, "32E");
            Tag tag14S = SwiftMsgUtils.getTagFromVector(inVec, "14S");
            Tag tag21A = SwiftMsgUtils.getTagFromVector(inVec, "21A");
            Tag tag30U = SwiftMsgUtils.getTagFromVector(inVec, "30U");

            if (tag94A != null) {
                // ANDF requires 30U. AFWD or ASET forbid all of 32E, 14S, 21A and 30U. Other codes
                // pass unchecked.
                if (SwiftMsgUtils.getTagFirstLine(tag94A).equals("ANDF") && tag30U == null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C87f"));
                } else if (SwiftMsgUtils.getTagFirstLine(tag94A).equals("AFWD") || SwiftMsgUtils.getTagFirstLine(tag94A).equals("ASET")) {
                    if (tag32E != null || tag14S != null || tag21A != null || tag30U != null) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C87f"));
                    }
                }
            }

        } else if (Utilities.in(msgType.trim(), "305")) {
            Tag tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");
            Tag tag32E = SwiftMsgUtils.getTagFromVector(inVec, "32E");
            Tag tag14S = SwiftMsgUtils.getTagFromVector(inVec, "14S");

            // For 305, a 17F of Y needs both 32E and 14S. A 17F of N or an absent 17F forbids 32E.
            // 14S is only checked in the Y case.
            if (tag17F != null && tag17F.getValueAsString().equals("Y") && (tag32E == null || tag14S == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C87g"));
            } else if (tag17F != null && tag17F.getValueAsString().equals("N")) {
                if (tag32E != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C87g"));
                }
            } else if (tag17F == null) {
                if (tag32E != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C87g"));
                }
            }
        }
        return errorList;
    }

    /**
     * messageType is not read. The check compares the currency parts of 23 and 32B as extracted
     * below.
     */
    public ValidationErrorList ValC88(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
        String cur23 = null;
        String cur32B = null;

        // The text after the first three slash-separated subfields is kept. For example,
        // "ABCD/EFGH/A/USD" gives "USD". A line without that layout is kept whole.
        if (tag23 != null) {
            cur23 = SwiftMsgUtils.getTagFirstLine(tag23).replaceFirst("([A-Z]{1,4}/[A-Z]{1,4}/[A-Z]{1}/)(.*)", "$2");
        }
        // The first three capital letters are kept. For example, "USD1000," gives "USD". cur23 or
        // cur32B stays null when its tag is absent.
        if (tag32B != null) {
            cur32B = SwiftMsgUtils.getTagFirstLine(tag32B).replaceFirst("([A-Z]{3})(.*)", "$1");
        }
        // Utilities.notIn with the two extracted values decides whether C88 is added, and at most
        // one error is added.
        if (Utilities.notIn(cur23, cur32B)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C88"));
        }

        return errorList;
    }
}
