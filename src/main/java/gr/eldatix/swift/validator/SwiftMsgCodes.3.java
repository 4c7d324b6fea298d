/*
 * Static validation rules that each take parsed SWIFT message parts (vectors of Tag objects,
 * RepSeq or BlockRepSeq sequences, Block arrays) and return a ValidationErrorList that stays empty
 * when the rule holds. Each method reads tag first lines through SwiftMsgUtils, pulls a
 * four-character qualifier or indicator out with a regular expression, and compares it against
 * fixed code sets. A failed rule adds a message that SwiftErrorMsgs.getErrorMessage builds from a
 * rule code. Apart from ValT89, which reads the rule maps mandatoryValues, nonRepetitiveValues and
 * atLeastOneInnerQualifierIsMandatory keyed by MapCodeKey, each method works only on its arguments
 * and locals, so calls need no particular order.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CodeList;
import gr.eldatix.swift.util.MapCodeKey;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Validation routines that check sequence and tag combinations for SWIFT messages, such as
 * qualifier repetition, currency consistency and indicator rules.
 */
public class SwiftMsgCodes {

    /**
     * Classifies each repetitive sequence by its first tag: 26P marks sequence B and anything else
     * counts as C. A B must be followed directly by a C, so B,C,B,C passes, B,B fails inside the
     * loop and B,C,B fails after it. The method returns at the first fault, so the list holds at
     * most one C66 error, and an empty input gives none. Each RepSeq is expected to hold at least
     * one tag, because its first tag is read with get(0).
     */
    public static ValidationErrorList ValC66(Vector repSeqList, String messageType) {

        ValidationErrorList errorList = new ValidationErrorList();

        // True only right after a B sequence has been read; it carries into the next iteration and
        // into the check after the loop.
        boolean nextSequenceMustBeC = false;

        // Sequence B is optional
        // If it is present there must be at least one more sequence
        // and the next one must be sequence C

        String sequence = "";

        for (Object element : repSeqList) {
            RepSeq repSeq = (RepSeq) element;

            Tag firstTag = (Tag) repSeq.getTagVec().get(0);

            sequence = firstTag.getName().equals("26P") ? "B" : "C";

            if (nextSequenceMustBeC && !sequence.equals("C")) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C66"));
                return errorList;
            }

            if (sequence.equals("B")) {
                nextSequenceMustBeC = true;
            } else {
                nextSequenceMustBeC = false;
            }
        }

        // If Sequence B has just been read -> we have a fault
        if (nextSequenceMustBeC && !sequence.equals("C")) {
            // Reached only when the last sequence read was a B, since only a B leaves the flag
            // true.
            errorList.add(SwiftErrorMsgs.getErrorMessage("C66"));
        }

        return errorList;
    }

    /**
     * Collects the 19B, 95P, 95Q and 95R tags of one sequence and reports E83a when a party
     * qualifier from BUYE, SELL, CDEA, INTE, ACCW or BENM appears again. Other qualifiers are
     * recorded but never flagged, so repeats of them pass.
     */
    public static ValidationErrorList ValC83Mt307(Vector sequence, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        List<String> notDuplicateValues = new ArrayList<>();

        /*
         * Select the 19B and 95a tags of the sequence
         * Iterate over their inner qualifiers
         * If a listed qualifier appears more than once add an error message
         */

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "19B", "95P", "95Q", "95R");

        for (Object element : vec) {

            Tag tag = (Tag) element;

            // Keeps the four capital letters after the leading colon, so ":BUYE//X" gives "BUYE";
            // a line that does not match is kept whole and will not be one of the listed codes.
            String tagInnerQualifier = tag.getDataLineAt(0).replaceFirst("^:([A-Z]{4}).*", "$1");

            // A duplicate never reaches the else branch, so each further occurrence adds another
            // E83a: three BUYE lines give two errors.
            if (Utilities.in(tagInnerQualifier, "BUYE", "SELL", "CDEA", "INTE", "ACCW", "BENM")
                    && notDuplicateValues.contains(tagInnerQualifier)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("E83a"));
            } else
                notDuplicateValues.add(tagInnerQualifier);
        }

        return errorList;
    }

    /**
     * Reads the NEGR indicator from the 22H tags of the general block, then checks each
     * settlement-details element for a CSHPRTY sub-sequence. With NEGR absent or GRSC that
     * sub-sequence is required (E91a), and with NETC or UNKN it is forbidden (E91b). The loop
     * stops at the first error, so at most one error is returned.
     */
    public static ValidationErrorList ValE91(Block[] genl, Vector fxsetdet, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        String tag22Negr = null;
        Vector tmpVector;
        boolean b3aExists;

        tmpVector = SwiftMsgUtils.getFilteredVectorFromBlock(genl, "22H");

        for (Object element : tmpVector) {
            if (element instanceof Tag) {
                Tag tag22H = (Tag) element;

                // ":NEGR//GRSC" becomes "GRSC"; if several NEGR lines exist, the last one wins.
                if (tag22H != null && SwiftMsgUtils.getTagFirstLine(tag22H).startsWith(":NEGR"))
                    tag22Negr = SwiftMsgUtils.getTagFirstLine(tag22H).replaceFirst(":(.{4})//(.{4})", "$2");
            }
        }

        for (Object element : fxsetdet) {

            // Reset for each element, so the presence of CSHPRTY is judged per settlement entry
            // rather than across the whole message.
            b3aExists = false;

            // Elements that are not Vectors leave b3aExists false and are therefore judged as
            // lacking CSHPRTY.
            if (element instanceof Vector) {
                for (Object element2 : (Vector) element) {
                    if (!(element2 instanceof BlockRepSeq))
                        continue;

                    BlockRepSeq repSeq3a = (BlockRepSeq) element2;
                    if (repSeq3a.getStartBlockValue().equals("CSHPRTY")) {
                        b3aExists = true;
                        break;
                    }
                }
            }

            if ((tag22Negr == null || tag22Negr.equals("GRSC")) && !b3aExists) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("E91a"));
                break;
            }

            if (Utilities.in(tag22Negr, "NETC", "UNKN") && b3aExists) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("E91b"));
                break;
            }
        }

        return errorList;
    }

    /**
     * Checks that the party named by the PRIT indicator of 22H is among the 95P, 95Q and 95R
     * qualifiers of the same vector, producing at most one E91c.
     */
    public static ValidationErrorList ValE91(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        // Maps each PRIT indicator to the 95a qualifier it requires: APCP and IPCP need CDEA, APFM
        // and IPFM need ACCW.
        Map<String, String> mandatoryValues = new HashMap<String, String>() {
            {
                put("APCP", "CDEA");
                put("IPCP", "CDEA");
                put("APFM", "ACCW");
                put("IPFM", "ACCW");
            }
        };

        List<String> existingValues = new ArrayList<String>();

        /*
         * Check that the party required by the PRIT indicator is present
         */
        String tag22HPrit = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22H"))
                .replaceFirst(":PRIT//(.{4})", "$1");

        Vector vec95 = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "95P", "95Q", "95R");

        for (Object element : vec95) {
            if (element instanceof Tag) {

                // ":ACCW//BANK" gives "ACCW": the first four characters after the colon, up to the
                // next slash.
                String tagValue = SwiftMsgUtils.getTagFirstLine((Tag) element).replaceFirst(":(.{4})/.*", "$1");

                existingValues.add(tagValue);
            }
        }

        // For ":PRIT//APFM" the lookup yields ACCW, so the error fires unless an ACCW party line
        // was collected; the message carries both the indicator and the required code.
        if (!existingValues.contains(mandatoryValues.get(tag22HPrit))) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("E91c", tag22HPrit, mandatoryValues.get(tag22HPrit)));
        }

        return errorList;
    }

    /**
     * Counts, across all given blocks, the tags whose name starts with 95 and whose first line
     * starts with ":REAG". Exactly one is required. Zero or two and more add one E93a, while a
     * null array returns an empty list without checking.
     */
    public static ValidationErrorList ValE93(BlockRepSeq[] blockRepSeqs) throws Exception {

        ValidationErrorList errors = new ValidationErrorList();

        int countReags = 0;

        if (blockRepSeqs == null)
            return errors;

        for (BlockRepSeq bl : blockRepSeqs) {
            Vector tag95sVec = bl.getTagVec();

            for (Object object : tag95sVec) {
                if (object instanceof Tag) {

                    Tag tag = (Tag) object;

                    if (tag.getName().startsWith("95")) {
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                        if (tagFirstLine != null && tagFirstLine.startsWith(":REAG")) {
                            ++countReags;
                        }
                    }
                }
            }
        }

        // A count of 2, such as REAG present in two separate blocks, fails just as a count of 0
        // does.
        if (countReags != 1) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E93a")));
        }

        return errors;
    }

    /**
     * For message type 307, each Vector element of inVec is one repeated sequence: its 19B
     * qualifier decides which CSHPRTY parties must appear. For 321, the PRIT lines APFM, APCP,
     * IPFM and IPCP may each occur only once among the top-level tags. Other message types return
     * an empty list.
     */
    public static ValidationErrorList ValE92(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        if (messageType.equals("307")) {

            for (Object element : inVec) {

                // Reset per sequence, so qualifiers from one repetition never satisfy the rule of
                // another.
                String tag19B = "";

                List<String> tag95Values = new ArrayList<String>();

                if (element instanceof Vector) {

                    for (Object subElement : (Vector) element) {

                        if (subElement instanceof Tag) {
                            if (((Tag) subElement).getName().equals("19B"))
                                tag19B = SwiftMsgUtils.getTagFirstLine((Tag) subElement).replaceAll(":(.{4})//(.*)",
                                        "$1");
                        } else if (subElement instanceof BlockRepSeq) {

                            BlockRepSeq subElementBlock = (BlockRepSeq) subElement;

                            if (subElementBlock.getStartBlockValue().equals("CSHPRTY")) {

                                Vector tmpVec = SwiftMsgUtils.getFilteredVectorFromVector(
                                        subElementBlock.getTagVec(),
                                        "95P", "95Q", "95R");

                                for (Object tagElement : tmpVec) {
                                    Tag tag = (Tag) tagElement;
                                    // ":CDEA//BIC" becomes "CDEA"; values are stored once each,
                                    // since only presence matters below.
                                    String value = SwiftMsgUtils.getTagFirstLine(tag).replaceAll(":(.{4})//(.*)", "$1");
                                    if (!tag95Values.contains(value))
                                        tag95Values.add(value);
                                }
                            }
                        }
                    }

                    // A BUYE sequence needs a CDEA party and must not have a BENM party (E92a); a
                    // SELL sequence needs an ACCW party (E92b). Any other 19B qualifier, or none,
                    // is not checked.
                    if (tag19B.equals("BUYE") && (!tag95Values.contains("CDEA") || tag95Values.contains("BENM"))) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("E92a"));
                    } else if (tag19B.equals("SELL") && !tag95Values.contains("ACCW")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("E92b"));
                    }
                }
            }
        } else if (messageType.equals("321")) {

            /*
             * These tags must not appear more than once
             */

            List<String> noMoreThanOnce = Arrays.asList(":22H::PRIT//APFM",
                    ":22H::PRIT//APCP",
                    ":22H::PRIT//IPFM",
                    ":22H::PRIT//IPCP");

            List<String> tagsFound = new ArrayList<>();

            for (Object element : inVec) {

                if (element instanceof Tag) {

                    Tag tag = (Tag) element;

                    // Compares the whole flattened tag text, so only an exact line such as
                    // ":22H::PRIT//APFM" counts; different PRIT values, each occurring once, pass.
                    if (noMoreThanOnce.contains(tag.toFlatString())) {
                        if (tagsFound.contains(tag.toFlatString())) {
                            // Each occurrence after the first adds another E92c, so three
                            // identical lines give two errors.
                            errorList.add(SwiftErrorMsgs.getErrorMessage("E92c", noMoreThanOnce.toString()));
                        } else {
                            tagsFound.add(tag.toFlatString());
                        }
                    }

                }
            }
        }

        return errorList;
    }

    /**
     * Same counting scheme as ValE93, but for ":DEAG" party lines, reporting the error code chosen
     * by the caller when the count is not exactly one.
     */
    public static ValidationErrorList ValE91a(BlockRepSeq[] blockRepSeqs, String errorCode) throws Exception {

        ValidationErrorList errors = new ValidationErrorList();

        int countDeags = 0;

        if (blockRepSeqs == null)
            return errors;

        for (BlockRepSeq bl : blockRepSeqs) {
            Vector tag95sVec = bl.getTagVec();

            for (Object object : tag95sVec) {

                if (object instanceof Tag) {

                    Tag tag = (Tag) object;

                    if (tag.getName().startsWith("95")) {
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                        if (tagFirstLine != null && tagFirstLine.startsWith(":DEAG")) {
                            ++countDeags;
                        }
                    }
                }
            }
        }

        if (countDeags != 1) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode)));
        }

        return errors;
    }

    /**
     * Gathers every currency code from the 68B and 68C tags of all repetitive sequences and
     * reports a single T74b unless Utilities.allCurrenciesAreTheSame accepts the gathered list.
     */
    public static ValidationErrorList ValT74(Vector repSeqList, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        // Both patterns skip text up to a line break and then read amount pairs: 68B has currency,
        // amount, a slash with six digits, then currency and amount; 68C has three currency and
        // amount pairs.
        String regexpB = "(.*\\n)([A-Z]{3})([\\d,]{1,15})(/[0-9]{6})([A-Z]{3})([\\d,]{1,15})";
        String regexpC = "(.*\\n)([A-Z]{3})([\\d,]{1,15})([A-Z]{3})([\\d,]{1,15})([A-Z]{3})([\\d,]{1,15})";

        List<String> currenciesList = new ArrayList<String>();

        String prevCurrency = null, currCurrency = null;

        for (Object elementSeq : repSeqList) {
            RepSeq repSeq = (RepSeq) elementSeq;

            Vector tag68Vec = SwiftMsgUtils.getFilteredVectorFromVector(repSeq.getTagVec(), "68B", "68C");

            for (Object element : tag68Vec) {
                Tag tag = (Tag) element;

                if (tag.getName().equals("68B")) {
                    // For a 68B line "USD100,/123456EUR90," groups 2 and 5 give USD and EUR; a
                    // value that does not match is added unchanged.
                    currenciesList.add(tag.getValueAsString().replaceFirst(regexpB, "$2"));
                    currenciesList.add(tag.getValueAsString().replaceFirst(regexpB, "$5"));
                } else {
                    currenciesList.add(tag.getValueAsString().replaceFirst(regexpC, "$2"));
                    currenciesList.add(tag.getValueAsString().replaceFirst(regexpC, "$4"));
                    currenciesList.add(tag.getValueAsString().replaceFirst(regexpC, "$6"));
                }
            }
        }

        // Now check for different currencies

        if (!Utilities.allCurrenciesAreTheSame(currenciesList)) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("T74b"));
        }

        return errorList;
    }

    /**
     * Runs four checks on the inner qualifiers of the tags named tagName plus each expected
     * qualifier, using rule lists keyed by message type, sequence name and full tag name. Step 1
     * records every inner qualifier and notes repeats. Step 2 adds one T89c per required value
     * that is missing. Step 3 adds one T89d per non-repeatable value seen more than once. Step 4
     * adds a single T89e when at least one tag has an at-least-one list and none of those lists is
     * satisfied. Every element of inVec must be a Tag, since each is cast without a type check.
     */
    public static ValidationErrorList ValT89(Vector inVec, String messageType, String sequenceName, String tagName,
            String... expectedQualifiers) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        MessageCodeMap existingValues = new MessageCodeMap();
        MessageCodeMap repeatedValues = new MessageCodeMap();

        String qualifier;

        /*
         * Step 1 :
         * Just fill the existingValues map and if a double (or triple, or more) value is
         * found push it to the repeatedValues map
         */

        for (String expectedQualifier : expectedQualifiers) {

            qualifier = expectedQualifier;

            String fullTagName = tagName + qualifier;

            // The same key is rebuilt in every step, so the maps filled here line up with the rule
            // lookups below.
            MapCodeKey mapCodeKey = new MapCodeKey(messageType, sequenceName, fullTagName);

            for (Object element : inVec) {

                Tag tag = (Tag) element;

                if (tag.getName().equals(fullTagName)) {

                    // Get inner qualifier of the tag
                    String innerQualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":?([A-Z0-9]{4})/(.*)",
                            "$1");

                    // If the innerQualifier is already in the existingValues map then add it to the
                    // repeatedValues map...
                    if (existingValues.get(mapCodeKey) != null && existingValues.get(mapCodeKey).contains(innerQualifier)) {
                        // Added to repeatedValues only from the second occurrence on, because
                        // existingValues is updated only after this check.
                        SwiftMsgUtils.addValueToList(mapCodeKey, repeatedValues, innerQualifier);
                    }

                    // Add it anyway (even if it appeared earlier)
                    SwiftMsgUtils.addValueToList(mapCodeKey, existingValues, innerQualifier);
                }

            }
        }

        /*
         * Step 2:
         * Check according to the mandatoryValues List if for each tag this
         * list of inner qualifiers appears in the existingValues List
         * If one doesn't appear add an error
         */

        for (String expectedQualifier : expectedQualifiers) {

            qualifier = expectedQualifier;

            String fullTagName = tagName + qualifier;

            MapCodeKey mapCodeKey = new MapCodeKey(messageType, sequenceName, fullTagName);

            // Load list from mandatoryValuesMap
            CodeList mandatoryValuesList = mandatoryValues.get(mapCodeKey);

            // If it has been specified for that tag (because mandatoryValuesList will be
            // null otherwise)
            if (mandatoryValuesList != null) {
                // Each missing required value adds its own error, and every one of them lists the
                // full set of required values.
                for (String mandatoryValue : mandatoryValuesList) {
                    if (existingValues.get(mapCodeKey) != null && existingValues.get(mapCodeKey).contains(mandatoryValue))
                        continue;
                    else
                        errorList.add(SwiftErrorMsgs.getErrorMessage("T89c", fullTagName, sequenceName,
                                mandatoryValuesList.toString()));
                }
            }
        }

        /*
         * Step 3:
         * Check according to the nonRepetitiveValues list if for each tag the values
         * of the list are in the repeatedValues map
         * If one is then add an error
         */

        for (String expectedQualifier : expectedQualifiers) {

            qualifier = expectedQualifier;

            String fullTagName = tagName + qualifier;

            MapCodeKey mapCodeKey = new MapCodeKey(messageType, sequenceName, fullTagName);

            // Get the nonRepetitiveValuesList of the tag
            CodeList nonRepetitiveValuesList = nonRepetitiveValues.get(mapCodeKey);

            if (nonRepetitiveValuesList != null) {
                for (String nonRepetitiveValue : nonRepetitiveValuesList) {
                    // The error fires for each listed value that appears in repeatedValues,
                    // meaning it was seen at least twice for this tag.
                    if (repeatedValues.get(mapCodeKey) != null && repeatedValues.get(mapCodeKey).contains(nonRepetitiveValue))
                        errorList.add(SwiftErrorMsgs.getErrorMessage("T89d", fullTagName, sequenceName,
                                nonRepetitiveValuesList.toString()));
                }
            }
        }

        /*
         * Step 4: Check according to the atLeastOneInnerQualifierIsMandatory list
         *
         */

        Boolean valueFound = null;

        for (String expectedQualifier : expectedQualifiers) {

            qualifier = expectedQualifier;

            String fullTagName = tagName + qualifier;

            MapCodeKey mapCodeKey = new MapCodeKey(messageType, sequenceName, fullTagName);

            CodeList atLeastOneInnerQualifierIsMandatoryList = atLeastOneInnerQualifierIsMandatory.get(mapCodeKey);

            if (atLeastOneInnerQualifierIsMandatoryList != null) {

                // Null means no tag had an at-least-one list; false means a list was checked
                // without a match. A later tag's list can still flip it to true, and the break on
                // true keeps that result.
                valueFound = false;

                for (String atLeastOneInnerQualifierIsMantadoryValue : atLeastOneInnerQualifierIsMandatoryList) {
                    if (existingValues.get(mapCodeKey) != null
                            && existingValues.get(mapCodeKey).contains(atLeastOneInnerQualifierIsMantadoryValue)) {
                        valueFound = true;
                        break;
                    }
                }
                if (valueFound)
                    break;
            }
        }

        if (valueFound != null && valueFound == false)
            errorList.add(SwiftErrorMsgs.getErrorMessage("T89e", sequenceName));

        return errorList;
    }

    /**
     * For message types other than 321, every 32B and 33B currency must equal the currency of the
     * first such tag; the loop stops at the first mismatch, so one C61 at most. For 321, a TLDE
     * indicator of MATU together with a 98A LDFP date gives C61b.
     */
    public static ValidationErrorList ValC61(Vector sequence, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        if (!messageType.equals("321")) {
            Vector tags = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "32B", "33B");

            String prevCurrency = null, curCurrency;

            for (Object element : tags) {
                Tag tag = (Tag) element;

                // Takes the leading three capitals, so "EUR1000," gives "EUR".
                curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([A-Z]{3})(.*)", "$1");

                if (prevCurrency == null) {
                    prevCurrency = curCurrency;
                    continue;
                }

                // prevCurrency is never advanced, so every later tag is compared with the first
                // one.
                if (!prevCurrency.equals(curCurrency)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C61"));
                    break;
                }
            }

            return errorList;

        } else {

            String tag22hIndicator = null;
            String qualifier;
            Map<String, List<String>> qualifiers = new HashMap<>();

            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "98A", "22H");

            for (Object element : vec) {

                Tag tag = (Tag) element;

                if (tag.getName().equals("22H")) {
                    if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TLDE"))
                        tag22hIndicator = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.{4})", "$2");
                } else {

                    // Only 98A qualifiers reach this branch, so the map holds at most a 98A key;
                    // ":LDFP//20240101"-style lines give "LDFP".
                    qualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.*)", "$1");

                    if (!qualifiers.containsKey(tag.getName())) {
                        qualifiers.put(tag.getName(), new ArrayList<String>());
                    }

                    qualifiers.get(tag.getName()).add(qualifier);
                }

            }

            // Makes sure a list exists, so the contains call below works when no 98A tag is
            // present.
            if (qualifiers.get("98A") == null) {
                qualifiers.put("98A", new ArrayList<>());
            }

            if (tag22hIndicator != null && tag22hIndicator.equals("MATU")
                    && qualifiers.get("98A").contains("LDFP")) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C61b"));
            }
        }

        return errorList;
    }

    /**
     * For 321, a 98A LDFP date and a 99B DAAC count must occur together or not at all, else C62a.
     * For other types, the APER indicator decides whether sequence C, reported by the caller
     * through sequenceCExists, is allowed; a breach gives C62.
     */
    public static ValidationErrorList ValC62(Vector sequence, String messageType, boolean sequenceCExists)
            throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        if (messageType.equals("321")) {
            String qualifier;
            Map<String, List<String>> qualifiers = new HashMap<>();

            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "98A", "99B");

            for (Object element : vec) {
                Tag tag = (Tag) element;

                qualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.*)", "$1");

                if (!qualifiers.containsKey(tag.getName())) {
                    qualifiers.put(tag.getName(), new ArrayList<String>());
                }

                qualifiers.get(tag.getName()).add(qualifier);
            }

            // Empty lists stand in for absent tags, so a message with neither LDFP nor DAAC
            // compares false with false and passes.
            if (qualifiers.get("98A") == null) {
                qualifiers.put("98A", new ArrayList<>());
            }

            if (qualifiers.get("99B") == null) {
                qualifiers.put("99B", new ArrayList<>());
            }

            // If :98A::LDFP exists then :99B::DAAC must also exist
            // If :98A::LDFP does not exist then :99B::DAAC must not exist
            if (qualifiers.get("98A").contains("LDFP") != qualifiers.get("99B").contains("DAAC"))
                errorList.add(SwiftErrorMsgs.getErrorMessage("C62a"));
        } else {
            String aperIndicator = null;

            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H");

            for (Object element : vec) {
                Tag tag = (Tag) element;

                if (tag.getDataLineAt(0).startsWith(":APER")) {
                    // Keeps the last four characters of the line, so ":APER//NOPE" gives "NOPE";
                    // with several APER lines the last one wins. An indicator other than OPEF or
                    // NOPE triggers neither branch below.
                    aperIndicator = tag.getDataLineAt(0).replaceFirst(".*(.{4})$", "$1");
                }
            }

            // If APER is absent or OPEF then sequence C must not exist.
            // If APER is NOPE then sequence C must exist.
            if (((aperIndicator == null || Utilities.in(aperIndicator, "OPEF")) && sequenceCExists)
                    || (Utilities.in(aperIndicator, "NOPE") && !sequenceCExists))
                errorList.add(SwiftErrorMsgs.getErrorMessage("C62"));
        }

        return errorList;
    }

    /**
     * Decides from the CRTR, APER, PAFI and NEGR indicators of 22H whether sequence D may or must
     * be present, adding one error code per rule that fails. A 16R line equal to "NET" in the same
     * vector sets sequenceDExists true even when the caller passed false.
     */
    public static ValidationErrorList ValC64(Vector sequence, String messageType, boolean sequenceDExists)
            throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        String crtrIndicator = null;
        String aperIndicator = null;
        String pafiIndicator = null;
        String negrIndicator = null;

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "16R");

        /*
         * If :16R:NET exists
         * sequenceDExists = true
         */

        for (Object element : vec) {
            Tag tag = (Tag) element;

            // Only the parameter's local copy is changed; the caller's value is not affected.
            if (tag.getDataLineAt(0).equals("NET")) {
                sequenceDExists = true;
                break;
            }
        }

        vec = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H");

        for (Object element : vec) {

            Tag tag = (Tag) element;

            if (tag.getDataLineAt(0).startsWith(":CRTR")) {
                // The anchored pattern keeps the four characters after "//"; a line of any other
                // shape is kept whole and then matches none of the codes tested below.
                crtrIndicator = tag.getDataLineAt(0).replaceFirst("^:(.{4})//(.{4})$", "$2");
            } else if (tag.getDataLineAt(0).startsWith(":APER")) {
                aperIndicator = tag.getDataLineAt(0).replaceFirst("^:(.{4})//(.{4})$", "$2");
            } else if (tag.getDataLineAt(0).startsWith(":PAFI")) {
                pafiIndicator = tag.getDataLineAt(0).replaceFirst("^:(.{4})//(.{4})$", "$2");
            } else if (tag.getDataLineAt(0).startsWith(":NEGR")) {
                negrIndicator = tag.getDataLineAt(0).replaceFirst("^:(.{4})//(.{4})$", "$2");
            }

        }

        // If CRTR is ASET and NEGR is GRSC then sequence D must not exist.
        if (Utilities.in(crtrIndicator, "ASET") && Utilities.in(negrIndicator, "GRSC") && sequenceDExists)
            errorList.add(SwiftErrorMsgs.getErrorMessage("C64a"));

        // If CRTR is ASET and NEGR is absent then sequence D must not exist.

        if (Utilities.in(crtrIndicator, "ASET") && negrIndicator == null && sequenceDExists)
            errorList.add(SwiftErrorMsgs.getErrorMessage("C64b"));

        // If CRTR is AFWD, APER is OPEF and NEGR is NETC, GRSC or UNKN then sequence D must not exist.

        if (Utilities.in(crtrIndicator, "AFWD") && Utilities.in(aperIndicator, "OPEF")
                && Utilities.in(negrIndicator, "NETC", "GRSC", "UNKN") && sequenceDExists)
            errorList.add(SwiftErrorMsgs.getErrorMessage("C64c"));

        // If CRTR is AFWD, APER is NOPE, PAFI is PAIN and NEGR is NETC, GRSC or UNKN then sequence D must
        // not exist.

        if (Utilities.in(crtrIndicator, "AFWD") && Utilities.in(aperIndicator, "NOPE") && Utilities.in(pafiIndicator, "PAIN")
                && Utilities.in(negrIndicator, "NETC", "GRSC", "UNKN") && sequenceDExists)
            errorList.add(SwiftErrorMsgs.getErrorMessage("C64d"));

        // If CRTR is AFWD, APER is NOPE, PAFI is FINA and NEGR is GRSC then sequence D must not exist.

        if (Utilities.in(crtrIndicator, "AFWD") && Utilities.in(aperIndicator, "NOPE") && Utilities.in(pafiIndicator, "FINA") &&
                Utilities.in(negrIndicator, "GRSC") && sequenceDExists)
            errorList.add(SwiftErrorMsgs.getErrorMessage("C64e"));

        // If CRTR is AFWD, APER is NOPE, PAFI is FINA and NEGR is NETC then sequence D must exist.

        if (Utilities.in(crtrIndicator, "AFWD") && Utilities.in(aperIndicator, "NOPE") && Utilities.in(pafiIndicator, "FINA") &&
                Utilities.in(negrIndicator, "NETC") && !sequenceDExists)
            errorList.add(SwiftErrorMsgs.getErrorMessage("C64f"));

        return errorList;
    }
}
