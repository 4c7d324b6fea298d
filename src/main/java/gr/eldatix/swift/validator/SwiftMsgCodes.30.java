/*
 * Checks a set of network-rule conditions on parsed SWIFT message data and returns a
 * ValidationErrorList that is empty when the rule holds. Each method takes tags, blocks or
 * repetitive sequences and reads a tag's first line through SwiftMsgUtils.getTagFirstLine. It then
 * pulls the four-character qualifier and code out of that line with a regular expression. Most
 * rules set flags while scanning one block and then test those flags against what a second block
 * holds. Error texts come from SwiftErrorMsgs by error code. The methods keep no state between
 * calls, so they can be called in any order, and the ValE84 overload with a sequence name and
 * ValE87 read their allowed-once codes from nonRepetitiveValues.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Groups the validation rules as instance methods; apart from the nonRepetitiveValues lookups,
 * none of them reads or writes instance state.
 */
@SuppressWarnings({ "rawtypes", "null" })
public class SwiftMsgCodes
{

    /**
     * E84: the listed qualifiers of fields 95P, 95Q and 95R must not be repeated
     * 
     * @param inVec
     *            Vector of repetitive sequences (or of vectors of blocks for 307)
     * @param messageType
     *            The message type (307, 321 or 670)
     */
    public ValidationErrorList ValE84(Vector inVec, String messageType) throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();

        // Maps each restricted qualifier to the 1-based number of the repetitive sequence where it
        // was first seen. Only the 670 path uses it, so a qualifier repeated inside one sequence
        // passes, while the same qualifier in two different sequences fails.
        Map<String, Integer> qualifierFoundinQccurence = new HashMap<String, Integer>();
        //For each message the qualifiers that must not be repeated
        Map<String, String[]> noDuplicatesPerMessage = new HashMap<String, String[]>()
        {
            {
                // Qualifier lists per message type; the branches below only ever look up the three
                // keys listed here.
                put("307", new String[]
                { "CDEA", "INTE", "ACCW", "BENM" });
                put("321", new String[]
                { "CDEA", "INTE", "ACCW", "BENM" });
                put("670", new String[]
                { "ACCW", "INT1", "INT2" });
            }
        };

        // Error code per message type, each reported together with the joined qualifier list, e.g.
        // "[ACCW, INT1, INT2]" for 670.
        Map<String, String> errorMessage = new HashMap<String, String>()
        {
            {
                put("307", "E84a");
                put("321", "E84b");
                put("670", "E84");
            }
        };

        // Set when the 670 path finds its first repeat, which ends the method with that single
        // error.
        boolean errorFound = false;

        if (Utilities.in(messageType, "670"))
        {

            //Iterate vector with block C2s
            int i = 0;
            for (Object element : inVec)
            {
                RepSeq repSeq = (RepSeq) element;
                // Incremented before use, so the first sequence counts as 1 and the map never
                // holds 0.
                i++;

                for (Object elementTag : SwiftMsgUtils.getFilteredVectorFromVector(repSeq.getTagVec(), "95P", "95Q",
                        "95R"))
                {
                    Tag tag = (Tag) elementTag;
                    // Keeps only the qualifier: ":ACCW//ABCDUS33" becomes "ACCW". A line not
                    // matching the pattern is left whole and then normally fails the list test
                    // below.
                    String innerQualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":([A-Z0-9]{4})/(.*)", "$1");
                    if (!Utilities.in(innerQualifier, noDuplicatesPerMessage.get(messageType)))
                        continue;

                    Integer iqf = qualifierFoundinQccurence.get(innerQualifier);
                    // Seen before in an earlier sequence. For example, INT1 in sequence 1 and
                    // again in sequence 3 gives iqf 1 and i 3, so one error is added and the scan
                    // stops.
                    if (iqf != null && !iqf.equals(i))
                    {
                        errorList.add(SwiftErrorMsgs.getErrorMessage(errorMessage.get(messageType),
                                Arrays.asList(noDuplicatesPerMessage.get(messageType)).toString()));
                        errorFound = true;
                        break;
                    }

                    // Here iqf is either null or equal to i, so this only records qualifiers seen
                    // for the first time and keeps their first sequence number.
                    if (!(iqf != null && iqf.equals(i)))
                    {
                        qualifierFoundinQccurence.put(innerQualifier, i);
                    }
                }
                if (errorFound)
                {
                    return errorList;
                }
            }
            return errorList;
        }

        if (Utilities.in(messageType, "307"))
        {
            // For 307 each element of inVec is itself a Vector. Only its BlockRepSeq members are
            // read, and their 95P, 95Q and 95R tags are pooled before looking for repeats.
            for (Object vec : inVec)
            {

                // Created fresh for each outer element, so repeats are only compared within one
                // inner vector, never across two.
                Vector tags = new Vector();

                for (Object element : (Vector) vec)
                {
                    // Check for block and type
                    if (element instanceof BlockRepSeq)
                    {
                        ((BlockRepSeq) element).getTagsIntoVector(tags, "95P");
                        ((BlockRepSeq) element).getTagsIntoVector(tags, "95Q");
                        ((BlockRepSeq) element).getTagsIntoVector(tags, "95R");
                    }

                }

                List<String> values = new ArrayList<String>();
                for (Object element : tags)
                {
                    // Same qualifier extraction as in the 670 path, but any four characters are
                    // accepted as the qualifier.
                    String value = SwiftMsgUtils.getTagFirstLine((Tag) element).replaceAll(":(.{4})/(.*)", "$1");

                    if (Utilities.in(value, noDuplicatesPerMessage.get(messageType)))
                    {
                        // Every occurrence after the first adds its own error, because continue
                        // skips recording and the value is already listed: three CDEA tags give
                        // two errors.
                        if (values.contains(value))
                        {
                            errorList.add(SwiftErrorMsgs.getErrorMessage(errorMessage.get(messageType),
                                    Arrays.asList(noDuplicatesPerMessage.get(messageType)).toString()));

                            continue;
                        }
                    }

                    values.add(value);
                }
            }
        }
        else if (Utilities.in(messageType, "321"))
        {
            // For 321 each element is a single BlockRepSeq. Any other element leaves tags empty
            // and so adds nothing.
            for (Object element1 : inVec)
            {
                Vector tags = new Vector();

                if (element1 instanceof BlockRepSeq)
                {
                    ((BlockRepSeq) element1).getTagsIntoVector(tags, "95P");
                    ((BlockRepSeq) element1).getTagsIntoVector(tags, "95Q");
                    ((BlockRepSeq) element1).getTagsIntoVector(tags, "95R");
                }

                List<String> values = new ArrayList<String>();
                for (Object element : tags)
                {

                    String value = SwiftMsgUtils.getTagFirstLine((Tag) element).replaceAll(":(.{4})/(.*)", "$1");

                    if (Utilities.in(value, noDuplicatesPerMessage.get(messageType)))
                    {
                        if (values.contains(value))
                        {
                            errorList.add(SwiftErrorMsgs.getErrorMessage(errorMessage.get(messageType),
                                    Arrays.asList(noDuplicatesPerMessage.get(messageType)).toString()));

                            continue;
                        }
                    }

                    values.add(value);
                }
            }
        }

        // Reached after the 307 and 321 checks, and directly for any other message type, which
        // gets back the empty list.
        return errorList;
    }

    /**
     * E83
     * 
     * @param blockRepSeqs
     * @param sequence
     * @return
     */
    public ValidationErrorList ValE83(BlockRepSeq blockRepSeqs, String sequence)
    {
        ValidationErrorList errors = new ValidationErrorList();

        // Records whether any 19A first line in the sequence starts with the PSTA qualifier. The
        // 22H check below depends on this flag, so this scan must run first.
        boolean pstaFound = false;

        Vector vec22H = SwiftMsgUtils.getFilteredVectorFromVector(blockRepSeqs.getTagVec(), "22H");
        Vector vec19A = SwiftMsgUtils.getFilteredVectorFromVector(blockRepSeqs.getTagVec(), "19A");
        if (vec19A.size() > 0)
        {
            for (Object object : vec19A)
            {
                if (object instanceof Tag)
                {
                    Tag tag = (Tag) object;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    if (tagFirstLine != null && tagFirstLine.startsWith(":PSTA"))
                    {
                        pstaFound = true;
                    }
                }
            }
        }

        for (Object object : vec22H)
        {
            if (object instanceof Tag)
            {
                Tag tag = (Tag) object;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                // Expects a qualifier, a double slash and a four-character code, e.g.
                // ":PAYM//APMT" gives groups PAYM and APMT.
                Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);
                if (m.find())
                {
                    // A PAYM//APMT indicator with no PSTA amount adds E83e, tied to the given
                    // sequence name, once for each such 22H tag.
                    if (m.group(1).equals("PAYM") && m.group(2).equals("APMT") && !pstaFound)
                    {
                        errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E83e")), sequence, 1);
                    }
                }
            }
        }
        return errors;
    }

    /**
     * E84
     * 
     * @param inVec
     * @param messageType
     * @param sequence
     * @param tagName
     * @return
     * @throws Exception
     */
    public ValidationErrorList ValE84(Vector inVec, String messageType, String sequence, String tagName)
            throws Exception
    {
        ValidationErrorList errors = new ValidationErrorList();

        // Holds the four-character qualifiers, in order and with repeats, of every tag whose name
        // begins with tagName.
        List<String> existingInnerQualfiers = new ArrayList<String>();

        for (Object object : inVec)
        {
            if (object instanceof Tag)
            {
                Tag tag = (Tag) object;
                // This is a prefix match, so a tagName of "95" takes 95P, 95Q and 95R alike.
                if (tag.getName().startsWith(tagName))
                {
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // Needs more than five characters so the qualifier between the leading colon
                    // and index 5 is complete: ":BUYR//X" yields "BUYR".
                    if (tagFirstLine != null && tagFirstLine.length() > 5)
                    {
                        existingInnerQualfiers.add(tagFirstLine.substring(1, 5));
                    }
                }
            }
        }

        // The codes allowed only once for this message type, sequence and tag.
        List<String> noRepeatedInnerQualifiers = nonRepetitiveValues.getCodeList(messageType, sequence, tagName);

        // get the quilifiers that exist duplicatedly in the custom codes array
        for (String qualifier : SwiftMsgUtils.getDuplicates(existingInnerQualfiers))
        {
            // Adds one E84c error for each repeated qualifier that is on the list; repeated
            // qualifiers not on the list pass.
            if (noRepeatedInnerQualifiers.contains(qualifier))
                errors.add(SwiftErrorMsgs.getErrorMessage("E84c", qualifier));
        }
        return errors;
    }

    /**
     * E85 Tag 22H
     * 
     * @param block
     *            B2 sequence
     * @param blockRepSeqs
     *            C2 repetitive sequences
     * @return
     * @throws Exception
     */
    @SuppressWarnings("serial")
    public ValidationErrorList ValE85(Block block, BlockRepSeq[] blockRepSeqs) throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();

        // Stays empty unless a REDE indicator with RECE or DELI is found.
        String redeValue = "";

        // The party qualifier that must appear in C2 for each direction: DELI needs REAG and RECE
        // needs DEAG.
        Map<String, String> expectedTag95Value = new HashMap<String, String>()
        {
            {
                put("DELI", "REAG");
                put("RECE", "DEAG");
            };
        };

        for (Object object : SwiftMsgUtils.getFilteredVectorFromVector(block.getBlockVector(), "22H"))
        {

            if (!(object instanceof Tag))
            {
                continue;
            }
            Tag tag = (Tag) object;
            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

            // The middle group takes an issuer code of up to eight characters. As a result, both
            // ":REDE//DELI" and ":REDE/ISSR/DELI" match, with the indicator in group 3.
            Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);

            if (!m.find())
            {
                continue;
            }

            // The first REDE indicator of either kind wins, and later 22H tags are not read.
            if (m.group(1).equals("REDE") && m.group(3).equals("RECE"))
            {
                redeValue = m.group(3);
                break;
            }
            else if (m.group(1).equals("REDE") && m.group(3).equals("DELI"))
            {
                redeValue = m.group(3);
                break;
            }
        }

        if (blockRepSeqs != null)
        { // the block is optional

            for (BlockRepSeq blockRepSeq : blockRepSeqs)
            {
                for (Object object : blockRepSeq.getTagVec())
                {
                    if (object instanceof Tag)
                    {
                        Tag tag = (Tag) object;
                        if (tag.getName().startsWith("95"))
                        {
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            // Any 95 tag in any C2 sequence that starts with the expected
                            // qualifier satisfies the rule and returns with no error.
                            if (tagFirstLine.startsWith(":" + expectedTag95Value.get(redeValue)))
                            {
                                return errorList; //exit method
                            }
                        }
                    }
                }
            }

            // Reached only when C2 exists and no matching party was found. When C2 is absent,
            // nothing is checked.
            errorList.add(SwiftErrorMsgs.getErrorMessage("E85", redeValue, expectedTag95Value.get(redeValue)));

        }
        return errorList;

    }

    /**
     * E85a
     * 
     * @param blockC2
     *            The C2 repetitive block
     * @param errorMessage
     *            The error code to report
     * @return An error message - if any
     */
    public ValidationErrorList ValE85a(BlockRepSeq blockC2, String errorMessage)
    {
        ValidationErrorList errors = new ValidationErrorList();

        boolean fixtFound = false;
        boolean clntFound = false;
        boolean termFound = false;

        // Collects three flags from the one C2 sequence: DEPO//FIXT, DEPO//CLNT, and a 98A date
        // with the TERM qualifier.
        for (Object obj : blockC2.getTagVec())
        {
            if (obj instanceof Tag)
            {
                Tag tag = (Tag) obj;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                // Only a tag named exactly 22H is read for the DEPO indicator; other indicator
                // qualifiers are ignored.
                if (tag.getName().equals("22H"))
                {
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);
                    if (m.find())
                    {
                        if (m.group(1).equals("DEPO"))
                        {
                            if (m.group(2).equals("CLNT"))
                            {
                                clntFound = true;
                            }
                            else if (m.group(2).equals("FIXT"))
                            {
                                fixtFound = true;
                            }
                        }
                    }
                }
                else if (tag.getName().equals("98A") && tagFirstLine.startsWith(":TERM"))
                {
                    termFound = true;
                }
            }
        }

        // FIXT requires a TERM date and CLNT forbids one. When both FIXT and CLNT appear, only the
        // FIXT rule is applied, and a sequence with neither indicator passes.
        if (fixtFound)
        {
            if (!termFound)
            {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));
            }
        }
        else if (clntFound && termFound)
        {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));
        }

        return errors;
    }

    /**
     * E85b between block B2 and C2
     * 
     * @param blockRepSeq1
     *            Block B2
     * @param blockRepSeq2
     *            Array of BlockC2
     * @param errorCode1
     * @param errorCode2
     * @return An error
     */
    public ValidationErrorList ValE85b(BlockRepSeq blockRepSeq1, BlockRepSeq[] blockRepSeq2, String errorCode1,
            String errorCode2)
    {

        ValidationErrorList errors = new ValidationErrorList();

        boolean deliFound = false;
        boolean receFound = false;
        boolean reagFound = false;
        boolean deagFound = false;

        // if "blockRepSeq2" doesn't exists
        // validation will not run and errorList will be empty
        if (blockRepSeq2 == null)
        {
            return errors;
        }

        // Reads REDE//DELI or REDE//RECE from the B2 sequence's 22H tags; other qualifiers leave
        // both flags false.
        Vector vec22H = SwiftMsgUtils.getFilteredVectorFromVector(blockRepSeq1.getTagVec(), "22H");
        for (Object object : vec22H)
        {
            if (object instanceof Tag)
            {
                Tag tag = (Tag) object;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);
                if (m.find())
                {
                    if (m.group(1).equals("REDE"))
                    {
                        if (m.group(2).equals("DELI"))
                        {
                            deliFound = true;
                        }
                        else if (m.group(2).equals("RECE"))
                        {
                            receFound = true;
                        }
                    }
                }
            }
        }

        // Scans every C2 sequence, so a REAG or DEAG party in any one of them counts.
        for (BlockRepSeq blRepSeq : blockRepSeq2)
        {
            for (Object object : blRepSeq.getTagVec())
            {
                if (object instanceof Tag)
                {
                    Tag tag = (Tag) object;
                    if (tag.getName().startsWith("95"))
                    {
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        if (tagFirstLine != null)
                        {
                            if (tagFirstLine.startsWith(":REAG"))
                            {
                                reagFound = true;
                            }
                            else if (tagFirstLine.startsWith(":DEAG"))
                            {
                                deagFound = true;
                            }
                        }
                    }
                }
            }
        }

        // In this overload DELI pairs with REAG and RECE with DEAG. Each is reported under its own
        // caller-supplied code, so both errors can come back together.
        if (deliFound && !reagFound)
        {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode1)));
        }
        if (receFound && !deagFound)
        {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode2)));
        }

        return errors;
    }

    /**
     * G06
     * 
     * @param smobj
     * @return
     * @throws Exception 
     */
    public ValidationErrorList ValG06(SwiftMessage smobj) throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();
        // IF 119 = REMIT THEN TAG 77T must exist
        // ELSE tag 77T must not exist

        Tag t119 = SwiftMsgUtils.getTagFromVector(smobj.getBlock3(), "119");
        // Stays empty when field 119 is absent, which then counts as not REMIT.
        String d119 = "";
        if (t119 != null)
        {
            // Only the first data line, trimmed, is compared.
            d119 = t119.getDataLineAt(0).trim();
        }
        Tag tag77T = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "77T");

        // The rule is an equivalence. It passes when 119 is REMIT and 77T is present, or when 119
        // is not REMIT and 77T is absent. Otherwise it gives G06, as with 119 REMIT and no 77T, or
        // 77T under any other or no 119 value.
        if ((tag77T != null && !d119.equals("REMIT")) || (tag77T == null && d119.equals("REMIT")))
        {
            errorList.add(SwiftErrorMsgs.getErrorMessage("G06"));
        }

        return errorList;
    }

    /**
     * E85b between block B2 and C2
     * 
     * @param blocks
     *            Block B2 (not repetitive)
     * @param blockRepSeqs
     *            Array of BlockC2
     * @param errorCode1
     * @param errorCode2
     * @return An error
     */
    public ValidationErrorList ValE85b(Block blocks, BlockRepSeq[] blockRepSeqs, String errorCode1, String errorCode2)
    {
        ValidationErrorList errors = new ValidationErrorList();

        boolean deliFound = false;
        boolean receFound = false;
        boolean deagFound = false;
        boolean reagFound = false;

        // Same REDE scan as the BlockRepSeq overload, but it reads the non-repetitive block's
        // vector.
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blocks.getBlockVector(), "22H");
        for (Object object : vec)
        {
            if (object instanceof Tag)
            {
                Tag tag = (Tag) object;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);
                if (m.find())
                {

                    if (m.group(1).equals("REDE"))
                    {
                        if (m.group(2).equals("DELI"))
                        {
                            deliFound = true;
                        }
                        else if (m.group(2).equals("RECE"))
                        {
                            receFound = true;
                        }
                    }
                }
            }
        }

        // Here the 22H scan runs before the null check; with no C2 the flags go unused and the
        // list stays empty.
        if (blockRepSeqs == null)
        {
            return errors;
        }

        // A DEAG or REAG party in any C2 sequence counts for the whole array.
        for (BlockRepSeq blockRepSeq : blockRepSeqs)
        {
            for (Object object : blockRepSeq.getTagVec())
            {
                if (object instanceof Tag)
                {
                    Tag tag = (Tag) object;
                    if (tag.getName().startsWith("95"))
                    {
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        if (tagFirstLine != null)
                        {
                            if (tagFirstLine.startsWith(":DEAG"))
                            {
                                deagFound = true;
                            }
                            else if (tagFirstLine.startsWith(":REAG"))
                            {
                                reagFound = true;
                            }
                        }
                    }
                }
            }
        }

        // In this overload DELI pairs with DEAG and RECE with REAG, the reverse of the pairing in
        // the BlockRepSeq overload.
        if (deliFound && !deagFound)
        {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode1)));
        }
        if (receFound && !reagFound)
        {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode2)));
        }

        return errors;
    }

    /**
     *  E87
     *  
     * @param blocks
     *            Blocks with Tag 19A
     * @param messageType
     *            The message type
     * @param seqName
     *            Sequence Name from which the code list will be retrieved
     * @param tagName
     *            tagName in which inner qualifier must lie
     * @return Errors from inner qualifier duplication
     * @throws Exception
     */
    public ValidationErrorList ValE87(BlockRepSeq[] blocks, String messageType, String seqName, String tagName)
            throws Exception
    {
        ValidationErrorList errors = new ValidationErrorList();
        if (blocks == null)
        {
            // if the Block does not exist
            return errors;
        }
        // Pools the 19A inner qualifiers that SwiftMsgUtils.getInnerQualifiersList gives for each
        // sequence, so a repeat spread over two sequences is compared just like one inside a
        // single sequence.
        List<String> existingInnerQualfiers = new ArrayList<String>();

        for (BlockRepSeq blockRepSeq : blocks)
        {
            existingInnerQualfiers.addAll(SwiftMsgUtils.getInnerQualifiersList(blockRepSeq, "19A"));
        }

        for (String duplicate : SwiftMsgUtils.getDuplicates(existingInnerQualfiers))
        {
            // A null code list means no restriction for this message, sequence and tag, so no
            // error is added for any duplicate.
            if (nonRepetitiveValues.getCodeList(messageType, seqName, tagName) != null
                    && nonRepetitiveValues.getCodeList(messageType, seqName, tagName).contains(duplicate))
            {
                errors.add(SwiftErrorMsgs.getErrorMessage("E87", duplicate));
            }
        }
        return errors;
    }

    /**
     * E89
     * 
     * @param blockB
     *            Block B
     * @param blockB1s
     *            Blocks B1
     * @return A ValidationErrorList holding the error
     */
    public ValidationErrorList ValE89(Block blockB, BlockRepSeq[] blockB1s)
    {
        ValidationErrorList errors = new ValidationErrorList();

        // B holds at most one of these outcomes: PAYO or RECE, NOPA, or neither. The last two
        // flags are set only while scanning B1.
        boolean payoOrReceFound = false;
        boolean nopaFound = false;
        boolean accwFound = false;
        boolean benmFound = false;

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(), "22H");
        for (Object obj : vec)
        {
            if (obj instanceof Tag)
            {
                Tag tag = (Tag) obj;
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                if (tagFirstLine != null)
                {
                    Matcher matcher = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);
                    if (matcher.find())
                    {

                        // Only the indicator code in group 2 is checked; the qualifier in group 1
                        // may be any four characters.
                        if (matcher.group(2).equals("PAYO") || matcher.group(2).equals("RECE"))
                        {
                            payoOrReceFound = true;
                        }
                        else if (matcher.group(2).equals("NOPA"))
                        {
                            nopaFound = true;
                        }
                    }
                }
            }
        }

        // NOPA takes precedence, and with it any B1 sequence is an E89a error. Without NOPA, PAYO
        // or RECE requires B1 to exist and to hold both ACCW and BENM parties, else E89. With none
        // of these codes, nothing is checked.
        if (nopaFound)
        {
            if (blockB1s != null)
            {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E89a")));
            }
        }
        else if (payoOrReceFound)
        {
            if (blockB1s != null)
            {
                for (BlockRepSeq blockB1 : blockB1s)
                {
                    for (Object obj : blockB1.getTagVec())
                    {
                        if (obj instanceof Tag)
                        {
                            Tag tag = (Tag) obj;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            if (tag.getName().startsWith("95"))
                            {
                                if (tagFirstLine.startsWith(":ACCW"))
                                {
                                    accwFound = true;
                                }
                                else if (tagFirstLine.startsWith(":BENM"))
                                {
                                    benmFound = true;
                                }
                            }
                        }
                    }
                }
                // ACCW and BENM may come from different B1 occurrences; a single E89 is added if
                // either is missing.
                if (!accwFound || !benmFound)
                {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E89")));
                }
            }
            else
            {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E89")));
            }
        }

        return errors;
    }

    /**
     * T19
     * 
     * @param inVec
     *            Any Vector Containing the Tag
     * @param msgType
     *            Msg Type
     * @param tagName
     *            The name of the tag
     * @param maxOccurrences
     *            Max number of occurrences
     * @return A Validation Error List
     * @throws Exception
     */
    public ValidationErrorList ValT19(Vector inVec, String msgType, String tagName, int maxOccurrences)
            throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();
        // Counts tags named tagName through the filter. For example, three 95P tags with
        // maxOccurrences 2 give one T19 error naming the tag and the limit.
        Vector vec95 = SwiftMsgUtils.getFilteredVectorFromVector(inVec, tagName);
        if (vec95.size() > maxOccurrences)
        {
            errorList.add(SwiftErrorMsgs.getErrorMessage("T19", tagName, String.valueOf(maxOccurrences)));
        }
        return errorList;
    }

    /**
     * T10b: tag 14S may occur at most twice
     * @param inVec Any Vector
     * @return T10b
     */
    public ValidationErrorList ValT10(Vector inVec)
    {
        ValidationErrorList errorList = new ValidationErrorList();
        int count14S = 0;
        for (Object obj : inVec)
        {
            if (obj instanceof Tag)
            {
                Tag tag = (Tag) obj;
                // Exact name match, counted across the whole vector regardless of where the tags
                // sit.
                if (tag.getName().equals("14S"))
                {
                    count14S++;
                }
            }
        }
        if (count14S > 2)
        {
            // Keyed to 14S, with a single error however many extra occurrences there are.
            errorList.add("14S", SwiftErrorMsgs.getErrorMessage("T10b"));
        }
        return errorList;
    }

    /**
    * T22 - 600, 305, 306, 320, 340, 350, 360, 361
    *
    * For all Sequences
    * @param inVec The vector holding the tags
    * @param msgType The message type
    * @return Valdation Error List
    */
    public ValidationErrorList ValT22(Vector inVec, String msgType) throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();
        // The reference tag checked for each message type.
        Map<String, String> tag22PerMessage = new HashMap<String, String>()
        {
            {
                put("600", "22");
                put("305", "22");
                put("306", "22C");
                put("320", "22C");
                put("340", "22C");
                put("350", "22C");
                put("360", "22C");
                put("361", "22C");
            }
        };

        // The amount or rate tag compared for each message type. 306 has no entry because its tag
        // is chosen from 12F below.
        Map<String, String> tagPerMessage = new HashMap<String, String>()
        {
            {
                put("600", "33G");
                put("305", "36");
                put("320", "37G");
                put("340", "37M");
                put("350", "37M");
                put("360", "30P");
                put("361", "30P");

            }
        };

        Tag tag22 = SwiftMsgUtils.getTagFromVector(inVec, tag22PerMessage.get(msgType));
        Tag tag;
        if (Utilities.notIn(msgType, "306"))
            tag = SwiftMsgUtils.getTagFromVector(inVec, tagPerMessage.get(msgType));
        else
        {
            //for 306 check against 36 when 12F is VANI, otherwise against 37U
            if (Utilities.in(SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F")), "VANI"))
            {
                // A 12F first line equal to VANI chooses 36; any other value chooses 37U.
                tag = SwiftMsgUtils.getTagFromVector(inVec, "36");
            }
            else
            {
                tag = SwiftMsgUtils.getTagFromVector(inVec, "37U");
            }
        }

        // Both stay null when their tag is absent or does not match, and a null tag22Code means no
        // error.
        String tag22Code = null;
        String tagCode = null;

        if (tag22 != null)
        {
            // Unanchored search in which group 3 is the four digits after a six-character code,
            // e.g. "ABCDEF1234XYZ" gives "1234". An optional prefix of up to eight letters and a
            // slash may come first.
            Pattern p = Pattern.compile("([A-Z]{1,8}/)?([A-Z]{4}[A-Z0-9]{2})([0-9]{4})(.*)");
            Matcher m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag22));
            if (m.find())
            {
                tag22Code = m.group(3);
            }
        }

        if (tag != null)
        {
            // An optional three-letter currency, then up to fifteen digits and commas in group 2,
            // then an optional five-character suffix: "EUR1234,56" gives group 2 "1234,56".
            String regex = "([A-Z]{3})?([\\d,]{1,15})([A-Z0-9]{5})?";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag));
            if (m.find() && m.group(2) != null)
            {
                // The amount string is passed with length 4 to
                // Utilities.getLastXDigitsEndsToTheLastNonZero, and the result must equal the four
                // digits taken from the reference tag.
                tagCode = Utilities.getLastXDigitsEndsToTheLastNonZero(4, m.group(2));
                if (tag22Code != null && !tag22Code.equals(tagCode))
                {
                    // The error is recorded against the reference tag's name, while its text names
                    // the compared amount or rate tag.
                    errorList.add(new ValidationError(tag22PerMessage.get(msgType),
                            SwiftErrorMsgs.getErrorMessage("T22", tag.getName())));
                }
            }
        }

        return errorList;
    }

}
