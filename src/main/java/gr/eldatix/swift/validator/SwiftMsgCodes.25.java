/*
 * Implements a set of network-validated rule checks. Each is a standalone method that reads a few
 * tags from a message, tests how their presence and first-line values relate, and returns a new
 * ValidationErrorList holding texts from SwiftErrorMsgs keyed by rule code. The methods share no
 * state, so they can run in any order and their lists can be merged. Most take the block 4 tag
 * vector plus the message type. ValD73 and ValD77 take a two-element vector of sequence A tags and
 * repetitive sequences, while ValD78 and ValD80 take the whole message and split block 4
 * themselves. An empty list means the rule passed.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Network validated rule checks for SWIFT messages, each returning a list of
 * validation errors found in the message tags. It relies on helper methods
 * from SwiftMsgUtils and SwiftErrorMsgs.
 */
public class SwiftMsgCodes {

    // D31
    public ValidationErrorList ValD31(Vector inVec, String messageType) throws Exception {
        // The exercise style in 12F decides which date fields may appear: AMER needs 30P and
        // forbids 30Q, and BERM needs 30Q and forbids 30P. Any other or absent 12F forbids both.
        // The first matching branch decides, so at most one error is added. Example: 12F=EURO with
        // 30P present falls through to the last branch and yields D31c.
        ValidationErrorList errorList = new ValidationErrorList();

        // firstlines
        String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));

        // local data
        Tag tag30P = SwiftMsgUtils.getTagFromVector(inVec, "30P");
        Tag tag30Q = SwiftMsgUtils.getTagFromVector(inVec, "30Q");

        // rules
        if ((tag12F != null) && (tag12F.equals("AMER"))) {
            if ((tag30P == null) || (tag30Q != null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D31a"));
            }
        } else if ((tag12F != null) && (tag12F.equals("BERM"))) {
            if ((tag30P != null) || (tag30Q == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D31b"));
            }
        } else if ((tag30P != null) || (tag30Q != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D31c"));
        }

        return errorList;
    }

    // D32
    public ValidationErrorList ValD32(Vector inVec, String messageType) throws Exception {
        // One of three branches is chosen by 12F: BINA or DIGI, NOTO, or any other present value.
        // For BINA or DIGI, 22K present without 15E gives D32b. For another present value, 22K and
        // 15E together give D32e. In the NOTO branch the tests split on whether 22K is TRIG, so a
        // message gets D32c or D32d but not both.
        ValidationErrorList errorList = new ValidationErrorList();

        // firstlines
        String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
        String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));
        String tag15E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15E"));

        // rules
        if ((tag12F != null) && (Utilities.in(tag12F, "BINA", "DIGI"))) {
            if ((tag22K != null) && (tag15E == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D32b"));
            }
        } else if ((tag12F != null) && (Utilities.in(tag12F, "NOTO"))) {
            if ((tag22K != null) && (!tag22K.equals("TRIG")) && (tag15E == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D32c"));
            } else if ((tag22K != null) && (tag22K.equals("TRIG")) && (tag15E != null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D32d"));
            }
        } else if ((tag12F != null) && (tag22K != null) && (tag15E != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D32e"));
        }

        return errorList;
    }

    // D33
    public ValidationErrorList ValD33(Vector inVec, String messageType) throws Exception {
        // Reports D33 only when 17F is Y and 26F is present with a value other than NETCASH; an
        // absent 26F raises nothing.
        ValidationErrorList errorList = new ValidationErrorList();

        // firstlines
        String tag17F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17F"));
        String tag26F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "26F"));

        // rules
        if ((tag17F != null) && (tag17F.equals("Y")) && (tag26F != null) && (!tag26F.equals("NETCASH"))) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D33"));
        }

        return errorList;
    }

    // D34
    public ValidationErrorList ValD34(Vector inVec, String messageType) throws Exception {
        // Both rules run only when 15E is present. D34a needs 30H when 22K is TRIG and 12E is
        // AMER. D34b forbids 30H when 22K is not TRIG and 12E is AMER or EURO.
        ValidationErrorList errorList = new ValidationErrorList();

        // firstlines
        String tag15E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15E"));
        String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));
        String tag12E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12E"));
        String tag30H = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "30H"));

        // rules
        if (tag15E != null) {
            if ((tag22K != null) && (Utilities.in(tag22K, "TRIG")) && (tag12E != null) && (Utilities.in(tag12E, "AMER")) && (tag30H == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D34a"));
            }
            if ((tag22K != null) && (Utilities.notIn(tag22K, "TRIG")) && (tag12E != null) && (Utilities.in(tag12E, "AMER", "EURO")) && (tag30H != null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D34b"));
            }
        }

        return errorList;
    }

    // D35
    public ValidationErrorList ValD35(Vector inVec, String messageType) throws Exception {
        // An OTHER code in the first line of 14A must be explained by a 77D field. The comparison
        // is exact, so a first line with anything after OTHER does not trigger the rule.
        ValidationErrorList errorList = new ValidationErrorList();

        // local data
        Tag tag14A = SwiftMsgUtils.getTagFromVector(inVec, "14A");
        Tag tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");

        // rules
        if ((tag14A != null) && (SwiftMsgUtils.getTagFirstLine(tag14A).equals("OTHER")) && (tag77D == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D35"));
        }

        return errorList;
    }

    //D36
    public ValidationErrorList ValD36(Vector inVec, String messageType) throws Exception {
        // The fields checked depend on the message type. For 600, 601, 360, 361 and 306, an OTHER
        // code in 77H needs 77D. For 340, an OTHER in 14F needs both 15E and 72. Any other type
        // returns an empty list.
        ValidationErrorList errorList = new ValidationErrorList();

        // different fields for differend messages
        if (Utilities.in(messageType, "600", "601", "360", "361", "306")) {
            // local data
            Tag tag77H = SwiftMsgUtils.getTagFromVector(inVec, "77H");
            Tag tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");


            // rules
            // only the leading letter code of the first line is compared
            if ((tag77H != null) && (SwiftMsgUtils.getTagFirstLine(tag77H).replaceFirst("([A-Z]{1,8})(.*)", "$1").equals("OTHER")) && (tag77D == null)) {
                // Example: a first line of OTHER/ABC reduces to OTHER and triggers the check,
                // while OTHERS stays OTHERS and does not; a line not starting with an uppercase
                // letter is compared unchanged.
                errorList.add(SwiftErrorMsgs.getErrorMessage("D36a"));
            }
        } else if (Utilities.in(messageType, "340")) {
            // local data
            Tag tag14F = SwiftMsgUtils.getTagFromVector(inVec, "14F");
            Tag tag15E = SwiftMsgUtils.getTagFromVector(inVec, "15E");
            Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");

            // rules
            if ((tag14F != null) && (SwiftMsgUtils.getTagFirstLine(tag14F).equals("OTHER")) && ((tag15E == null) || (tag72 == null))) {
                // Fails when either 15E or 72 is missing, so both must be present alongside an
                // OTHER value.
                errorList.add(SwiftErrorMsgs.getErrorMessage("D36"));
            }
        }

        return errorList;
    }

    //D37
    public ValidationErrorList ValD37(Vector inVec, String messageType) throws Exception {
        // 14D is read before the type split because both branches test it. Type 360 pairs OTHER
        // with 37N, and every other type, not just a listed set, needs both 15E and 72.
        ValidationErrorList errorList = new ValidationErrorList();

        // local data
        Tag tag14D = SwiftMsgUtils.getTagFromVector(inVec, "14D");

        // different fields for differend messages
        if (messageType.equals("360")) {
            // local data
            Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");

            // rules
            if ((tag14D != null) && (SwiftMsgUtils.getTagFirstLine(tag14D).equals("OTHER")) && (tag37N == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D37a"));
            }
        } else {
            Tag tag15E = SwiftMsgUtils.getTagFromVector(inVec, "15E");
            Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");

            // rules
            if ((tag14D != null) && (SwiftMsgUtils.getTagFirstLine(tag14D).equals("OTHER")) && ((tag15E == null) || (tag72 == null))) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D37"));
            }
        }

        return errorList;
    }

    // D38
    public ValidationErrorList ValD38(Vector inVec, String messageType) throws Exception {
        // An OTHER first line in 14F needs 37N, compared exactly as in D35.
        ValidationErrorList errorList = new ValidationErrorList();

        // local data
        Tag tag14F = SwiftMsgUtils.getTagFromVector(inVec, "14F");
        Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");

        // rules
        if ((tag14F != null) && (SwiftMsgUtils.getTagFirstLine(tag14F).equals("OTHER")) && (tag37N == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D38"));
        }

        return errorList;
    }

    // D39
    public ValidationErrorList ValD39(Vector inVec, String messageType) throws Exception {
        // An OTHER first line in 14J needs 37N; any other value passes.
        ValidationErrorList errorList = new ValidationErrorList();

        // local data
        Tag tag14J = SwiftMsgUtils.getTagFromVector(inVec, "14J");
        Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");

        // rules
        if ((tag14J != null) && (SwiftMsgUtils.getTagFirstLine(tag14J).equals("OTHER")) && (tag37N == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D39"));
        }

        return errorList;
    }

    // D40
    public ValidationErrorList ValD40(Vector inVec, String messageType) throws Exception {
        // Only the first character is tested, so any 14G first line starting with O, not just
        // OTHER, requires 37N.
        ValidationErrorList errorList = new ValidationErrorList();

        // local data
        Tag tag14G = SwiftMsgUtils.getTagFromVector(inVec, "14G");
        Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");

        // rules
        if ((tag14G != null) && (SwiftMsgUtils.getTagFirstLine(tag14G).startsWith("O")) && (tag37N == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D40"));
        }

        return errorList;
    }

    // D41
    public ValidationErrorList ValD41(Vector inVec, String messageType) throws Exception {
        // Only the last character of the 38E first line is tested; any value ending in O requires
        // 37N.
        ValidationErrorList errorList = new ValidationErrorList();

        // local data
        Tag tag38E = SwiftMsgUtils.getTagFromVector(inVec, "38E");
        Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");

        // rules
        if ((tag38E != null) && (SwiftMsgUtils.getTagFirstLine(tag38E).endsWith("O")) && (tag37N == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D41"));
        }

        return errorList;
    }

    // D43
    public ValidationErrorList ValD43(Vector inVec, String messageType) throws Exception {
        // 17A works as a flag: Y requires 15F and N forbids it, and both breaches report the same
        // D43 text. Any other value, or an absent 17A, passes.
        ValidationErrorList errorList = new ValidationErrorList();

        // firstlines
        String tag17A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17A"));
        String tag15F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15F"));

        // rules
        if ((tag17A != null) && (tag17A.equals("Y")) && (tag15F == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D43"));
        }
        if ((tag17A != null) && (tag17A.equals("N")) && (tag15F != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D43"));
        }

        return errorList;
    }

    // D44
    public ValidationErrorList ValD44(Vector inVec, String messageType) throws Exception {
        // SKIN and SKOT forbid 37L, while DKIN, DKOT, KIKO and KOKI require it. Codes in neither
        // list are not checked, and both breaches share the D44 text.
        ValidationErrorList errorList = new ValidationErrorList();

        // firstlines
        String tag22G = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22G"));
        String tag37L = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "37L"));

        // rules
        if ((tag22G != null) && (Utilities.in(tag22G, "SKIN", "SKOT")) && (tag37L != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D44"));
        }
        if ((tag22G != null) && (Utilities.in(tag22G, "DKIN", "DKOT", "KIKO", "KOKI")) && (tag37L == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D44"));
        }

        return errorList;
    }

    // D46
    public ValidationErrorList ValD46(Vector inVec, String messageType) throws Exception {
        // SITR forbids 37P and DBTR requires it; any other 22J value is not checked.
        ValidationErrorList errorList = new ValidationErrorList();

        // firstlines
        String tag22J = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22J"));
        String tag37P = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "37P"));

        // rules
        if ((tag22J != null) && (Utilities.in(tag22J, "SITR")) && (tag37P != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D46"));
        }
        if ((tag22J != null) && (Utilities.in(tag22J, "DBTR")) && (tag37P == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D46"));
        }

        return errorList;
    }

    // D47
    public ValidationErrorList ValD47(Vector inVec, String messageType) throws Exception {
        // Same flag scheme as D43, applied to 17F and 15H.
        ValidationErrorList errorList = new ValidationErrorList();

        // firstlines
        String tag17F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17F"));
        String tag15H = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15H"));

        // rules
        if ((tag17F != null) && (Utilities.in(tag17F, "Y")) && (tag15H == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D47"));
        }
        if ((tag17F != null) && (Utilities.in(tag17F, "N")) && (tag15H != null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D47"));
        }

        return errorList;
    }

    // D70
    public ValidationErrorList ValD70(Vector inVec, String messageType) throws Exception {
        // Reference field 21 is mandatory in two situations. For 620 and 320, 21 is required
        // unless 22B is CONF and 22A is NEWT, going by the in and notIn tests. For 300, 21 is
        // required when 22A is AMND or CANC.
        ValidationErrorList errorList = new ValidationErrorList();

        // firstlines
        String tag22B = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22B"));
        String tag22A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22A"));

        Tag tag21 = SwiftMsgUtils.getTagFromVector(inVec, "21");

        // rules
        if ((Utilities.in(messageType, "620", "320")) && (((Utilities.in(tag22B, "CONF")) && (Utilities.notIn(tag22A, "NEWT"))) || (Utilities.notIn(tag22B, "CONF"))) && (tag21 == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D70c"));
        } else if (messageType.equals("300") && (Utilities.in(tag22A, "AMND", "CANC")) && (tag21 == null)) {
            // Reached only for type 300, because the first branch is limited to 620 and 320 and
            // cannot have consumed this case.
            errorList.add(SwiftErrorMsgs.getErrorMessage("D70d"));
        }

        return errorList;
    }

    // D72
    public ValidationErrorList ValD72(Vector inVec, String messageType) throws Exception {
        // String.matches needs the whole string to fit the pattern, so with the literal AGNT it
        // acts as an equality test on the first data line of 94A.
        ValidationErrorList errorList = new ValidationErrorList();

        // local data
        Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
        Tag tag21N = SwiftMsgUtils.getTagFromVector(inVec, "21N");

        // rules
        if ((tag94A != null) && (tag94A.getDataLineAt(0).matches("AGNT")) && (tag21N == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D72"));
        }

        return errorList;
    }

    // D73
    public ValidationErrorList ValD73(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // local data: the first element holds the tags of sequence A,
        // the second one the repetitive sequences
        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);


        // A field from this list must not be present both in sequence A and in a repetitive
        // sequence. The 52 and 50 entries are tested as option groups.
        String[] fields = {"21E", "26T", "52A", "52C", "52D", "71A", "77B", "50C", "50L"};


        for (int j = 0; j < fields.length; j++) {
            Tag tagA = SwiftMsgUtils.getTagFromVector(vec1, fields[j]);
            // i numbers the sequences from 1 and restarts for each field.
            int i = 1;
            for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); ) {
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                Tag tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), fields[j]);
                // For 52 and 50 fields, the exact-option lookup above is replaced by the first
                // option the sequence carries, tried in order A, C, D or C, L. This way, an option
                // in sequence A is compared against whichever option a sequence uses.
                if (fields[j].substring(0, 2).equalsIgnoreCase("52")) {
                    tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52A");
                    if (tagSeq == null) {
                        tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52C");
                    }
                    if (tagSeq == null) {
                        tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52D");
                    }
                } else if (fields[j].substring(0, 2).equalsIgnoreCase("50")) {
                    tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50C");
                    if (tagSeq == null) {
                        tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50L");
                    }
                }

                // One error is added per field and sequence pair. Example: 52A in sequence A and
                // 52D in sequences 1 and 3 give two D73 entries naming 52D, with Seq: 1 and Seq:
                // 3.
                if ((tagA != null) && (tagSeq != null)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("D73") + " (field " + tagSeq.getName() + ") Seq: " + i);
                }
                i++;
            }
        }

        return errorList;
    }

    // D77
    public ValidationErrorList ValD77(Vector inVec) {
        // Applies one rule to sequence A and then to each repetitive sequence on its own: a 21E
        // needs a 50A or 50K in the same part. Sequence A breaches carry D77a, and sequence
        // breaches carry D77b with the 1-based sequence number.
        ValidationErrorList errorList = new ValidationErrorList();

        // local data: the first element holds the tags of sequence A,
        // the second one the repetitive sequences
        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);

        Tag tag21E = SwiftMsgUtils.getTagFromVector(vec1, "21E");
        Tag tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50A");
        // 50K is only looked up when 50A is absent, so either option satisfies the rule.
        if (tag50 == null) tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50K");

        if ((tag21E != null) && (tag50 == null)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("D77a"));
        }

        int i = 1;
        for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); ) {
            RepSeq tmpRepSeq = (RepSeq) e1.nextElement();

            tag21E = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "21E");
            tag50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50A");
            if (tag50 == null) tag50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50K");

            if ((tag21E != null) && (tag50 == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D77b") + " Seq: " + i);
            }
            i++;
        }
        return errorList;
    }

    // D78
    public ValidationErrorList ValD78(SwiftMessage smobj) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // Unlike the vector-based rules, this one derives its own block 4 breakdown from the
        // message.
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);

        // Retrieve the vector that holds the Block 4 Tags
        Vector tagList = block4Breakdown.getTags();
        // Retrieve the vector that holds the Block 4 Repetitive sequence Details
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();

        Tag tag23seqA;

        // Process Block 4 Tag List
        tag23seqA = SwiftMsgUtils.getTagFromVector(tagList, "23E");

        RepSeq tmpRepSeq;
        Tag tag23seqB;

        // Process the Repetitive Sequences
        // Retrieve Tag List of each Sequence and process each Sequence
        for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements(); ) {

            tmpRepSeq = (RepSeq) e1.nextElement();

            tag23seqB = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");

            // 23E must appear in exactly one of sequence A and each repetitive sequence. Both
            // present or both absent adds D78 once for that sequence. With no sequences the loop
            // never runs, so nothing is reported even if sequence A lacks 23E.
            if ((tag23seqA != null) && (tag23seqB != null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D78"));
            }

            if ((tag23seqA == null) && (tag23seqB == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("D78"));
            }
        }

        return errorList;
    }

    // D80
    public ValidationErrorList ValD80(SwiftMessage smobj) throws Exception {
        // Checks whether field 19 is present exactly when the total in sequence A differs from the
        // sum of the per-sequence amounts. The 104/107 block and the 256 block are independent ifs
        // keyed on the message type, and any other type returns an empty list.
        ValidationErrorList errorList = new ValidationErrorList();

        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);

        // Retrieve the vector that holds the Block 4 Tags
        Vector tagList = block4Breakdown.getTags();
        // Retrieve the vector that holds the Block 4 Repetitive sequence Details
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();

        // Particular checks to 104 and 107 messages
        if (
                (smobj.getArgMsgtype().equalsIgnoreCase("104") == true) ||
                        (smobj.getArgMsgtype().equalsIgnoreCase("107") == true)
                ) {

            Tag tag32B;

            BigDecimal amt32B;
            // Starts at zero, so with no sequences the sum is 0 and only a zero 32B total counts
            // as matching.
            BigDecimal sumAmt32B = new BigDecimal(0);
            // Process Block 4 Tag List
            tag32B = SwiftMsgUtils.getTagFromVector(tagList, "32B");
            if (tag32B != null) {
                // Drops the first three characters of the first data line and parses the rest as
                // the amount; each sequence's 32B is split the same way.
                amt32B = SwiftMsgUtils.getNumAmtFromString(tag32B.getDataLineAt(0).substring(3).trim());
                // Process the Repetitive Sequences
                // Retrieve Tag List of each Sequence and process each Sequence

                RepSeq tmpRepSeq;
                Tag tag32B2;

                for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements(); ) {

                    tmpRepSeq = (RepSeq) e1.nextElement();

                    tag32B2 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");

                    sumAmt32B = sumAmt32B.add(SwiftMsgUtils.getNumAmtFromString(
                            tag32B2.getDataLineAt(0).substring(3).trim()
                    ));
                }

                Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");

                // compareTo ignores scale, so 1000 and 1000.00 count as equal. Example: 32B of
                // 1000 against sequence amounts 400 and 600 sums to 1000, so a present 19 is
                // reported. With 400 and 500 the sum of 900 differs, so 19 must be present.
                if (amt32B.compareTo(sumAmt32B) == 0) {
                    if (tag19 != null) {
                        // For either breach, type 104 reports D80 and type 107 reports D80a.
                        if (smobj.getArgMsgtype().equalsIgnoreCase("104")) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("D80"));
                        } else {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("D80a"));
                        }
                    }
                } else {
                    if (tag19 == null) {
                        if (smobj.getArgMsgtype().equalsIgnoreCase("104")) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("D80"));
                        } else {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("D80a"));
                        }
                    }
                }
            }
        }

        // Particular checks of 256 messages
        if (smobj.getArgMsgtype().equalsIgnoreCase("256")) {

            Tag tag32A;
            BigDecimal amt32A;
            // For 256, the 32A amount is compared against the sum of the 32J amounts in the
            // sequences.
            BigDecimal sumAmt32J = new BigDecimal(0);

            tag32A = SwiftMsgUtils.getTagFromVector(tagList, "32A");
            // Skips the first nine characters of the 32A first data line before parsing. Unlike
            // 32B, each 32J line is parsed whole.
            amt32A = SwiftMsgUtils.getNumAmtFromString(tag32A.getDataLineAt(0).substring(9).trim());

            // Process the Repetitive Sequences
            // Retrieve Tag List of each Sequence and process each Sequence

            RepSeq tmpRepSeq;
            Tag tag32J2;

            for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements(); ) {

                tmpRepSeq = (RepSeq) e1.nextElement();

                tag32J2 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32J");

                sumAmt32J = sumAmt32J.add(SwiftMsgUtils.getNumAmtFromString(tag32J2.getDataLineAt(0).trim()));
            }

            Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");

            // Same equality test as for 104 and 107, but with separate codes: D80b when the sums
            // match yet 19 is present, and D80c when they differ and 19 is missing.
            if (amt32A.compareTo(sumAmt32J) == 0) {
                if (tag19 != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("D80b"));
                }
            } else {
                if (tag19 == null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("D80c"));
                }
            }

        }

        return errorList;
    }


}
