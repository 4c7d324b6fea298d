/*
 * Checks parsed message tags for required presence and, for field 11, for format, and collects
 * every finding in a ValidationErrorList instead of throwing. The presence checks take a Vector of
 * Tag objects plus tag specifications. A specification is a plain name, a two-character prefix
 * followed by allowed option letters ('*' meaning no letter), or a QualifierTag that also demands
 * a qualifier pattern in the first data line. The RepSeq variants run the same checks on each
 * repetition's own tag vector. Optional sub-sequence groups are String arrays whose first element
 * is a '0'/'1' status string aligned with the tag specifications after it.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.InvalidActionAttemptedException;
import gr.eldatix.swift.common.QualifierTag;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.FieldValueLengthCheck;
import gr.eldatix.swift.util.FieldValueRowCountCheck;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

public class SwiftMsgTags {

    /**
     * Entries are keyed by message-type string, and each key lists its accepted codes; "103+" is a
     * separate key from "103", so a lookup must use the exact form.
     */
    static final MessageCodeMap messageCodeMapTag23B = new MessageCodeMap() {
        {
            put("103", "CRED", "CRTS", "SPAY", "SPRI", "SSTD");
            put("103+", "CRED", "CRTS", "SPAY", "SPRI", "SSTD");
            put("303", "CLAM", "CLEU", "PTAM", "PTEU");
        }
    };

    /**
     * Keys are full tag names with the option letter included, so a lookup needs "32A" rather than
     * "32".
     */
    static final Map<String, FieldValueLengthCheck> valueLengthCheckMapTag32 = new HashMap<String, FieldValueLengthCheck>() {
        {
            put("32A", new FieldValueLengthCheck(10, 24));
            put("32B", new FieldValueLengthCheck(4, 18));
            put("32C", new FieldValueLengthCheck(10, 24));
            put("32D", new FieldValueLengthCheck(10, 24));
            put("32H", new FieldValueLengthCheck(4, 19));
            put("32J", new FieldValueLengthCheck(1, 15));
            put("32K", new FieldValueLengthCheck(10, 24));
            put("32Q", new FieldValueLengthCheck(7, 7));
        }
    };

    /**
     * Unlike the 23B table, entries here are added with an int message-type key rather than a
     * String.
     */
    static final MessageCodeMap messageCodeMapTag32K = new MessageCodeMap() {
        {
            put(416, "BE", "ST");
            put(400, "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX");
            put(410, "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX");
            put(420, "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX");
            put(430, "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX");
        }
    };

    static final Map<String, FieldValueLengthCheck> valueLengthCheckMapTag33 = new HashMap<String, FieldValueLengthCheck>() {
        {
            put("33A", new FieldValueLengthCheck(11, 24));
            put("33B", new FieldValueLengthCheck(4, 18));
            put("33C", new FieldValueLengthCheck(11, 24));
            put("33D", new FieldValueLengthCheck(11, 24));
            put("33E", new FieldValueLengthCheck(4, 18));
            put("33F", new FieldValueLengthCheck(4, 18));
            put("33K", new FieldValueLengthCheck(11, 24));
            put("33T", new FieldValueLengthCheck(4, 18));
            put("33S", new FieldValueLengthCheck(4, 18));
        }
    };

    /**
     * The bare "50" has its own entry beside the lettered options; some entries use the
     * four-argument form that carries SV codes, with null where no code is given.
     */
    static final Map<String, FieldValueRowCountCheck> valueRowCountCheckMapTag50 = new HashMap<String, FieldValueRowCountCheck>() {
        {
            put("50", new FieldValueRowCountCheck(1, 4));
            put("50A", new FieldValueRowCountCheck(1, "SV12", 2, null));
            put("50B", new FieldValueRowCountCheck(1, 4));
            put("50C", new FieldValueRowCountCheck(1, "SV52", 1, null));
            put("50D", new FieldValueRowCountCheck(1, 5));
            put("50F", new FieldValueRowCountCheck(1, 5));
            put("50G", new FieldValueRowCountCheck(2, "SV12", 2, "SV37"));
            put("50H", new FieldValueRowCountCheck(1, 5));
            put("50K", new FieldValueRowCountCheck(1, 5));
            put("50L", new FieldValueRowCountCheck(1, 1));

        }
    };
    /**
     * 71B and 71C also appear in the row-count table below, so both kinds of check exist for them.
     */
    static final Map<String, FieldValueLengthCheck> valueLengthCheckMapTag71 = new HashMap<String, FieldValueLengthCheck>() {
        {
            put("71A", new FieldValueLengthCheck(3, 3));
            put("71B", new FieldValueLengthCheck(0, 35));
            put("71C", new FieldValueLengthCheck(0, 35));
            put("71G", new FieldValueLengthCheck(4, 18));
            put("71F", new FieldValueLengthCheck(4, 18));
            put("71H", new FieldValueLengthCheck(4, 18));
            put("71J", new FieldValueLengthCheck(4, 18));
            put("71K", new FieldValueLengthCheck(4, 18));
            put("71L", new FieldValueLengthCheck(4, 18));
        }
    };
    static final Map<String, FieldValueRowCountCheck> valueRowCountCheckMapTag71 = new HashMap<String, FieldValueRowCountCheck>() {
        {
            put("71B", new FieldValueRowCountCheck(1, 5));
            put("71C", new FieldValueRowCountCheck(1, 5));
        }
    };

    /**
     * Message type 740 lists only two codes, while the other types share the same three.
     */
    static final MessageCodeMap messageCodeMapTag71A = new MessageCodeMap() {
        {
            put("101", "BEN", "OUR", "SHA");
            put("102", "BEN", "OUR", "SHA");
            put("102+", "BEN", "OUR", "SHA");
            put("103", "BEN", "OUR", "SHA");
            put("103+", "BEN", "OUR", "SHA");
            put("104", "BEN", "OUR", "SHA");
            put("107", "BEN", "OUR", "SHA");
            put("740", "CLM", "OUR");

        }
    };

    /**
     * Group 1 captures up to eight uppercase letters or digits between two slashes and group 2 the
     * rest, e.g. "/ACC/PAY NOW" gives "ACC" and "PAY NOW"; with matches() the text must start with
     * the slash.
     */
    static final Pattern tag72CodeNarrativePattern = Pattern.compile("/([0-9A-Z]{0,8})/(.*)");

    /**
     * Line separator for this instance, replaced in each constructor through setCrLf.
     */
    private String CrLf = "";

    /**
     * Constructs a SwiftMsgTags object for validation.
     */
    public SwiftMsgTags() {
//new object constructor for checking purpose.
        //make Carriage return/ Line Feed for SWIFT file.
        char[] c = {13, 10}; // cr lf
        // Characters 13 and 10 form the CR LF pair used as the default separator.
        String s = new String(c);
        setCrLf(s);
    }

    /**
     * An empty argument falls back to CR LF; a null argument throws NullPointerException at
     * equalsIgnoreCase, so callers must pass a non-null string.
     */
    public SwiftMsgTags(String inputCrLf) {
//new object constructor to check format.
        if (!inputCrLf.equalsIgnoreCase("")) {
            setCrLf(inputCrLf);
        } else {
            //make Carriage return/ Line Feed for SWIFT file.
            char[] c = {13, 10}; // cr lf
            String s = new String(c);
            setCrLf(s);
        }

    }

    /**
     * Runs the two-argument CheckMandatoryTags on each RepSeq in inVec and merges the results;
     * elements must be RepSeq, or the cast throws.
     */
    public ValidationErrorList CheckMandatoryRepSeqTags(Vector inVec, String[] arrayTag) {
        //	   Validate the existence of Mandatory tags in Repetative Subsequence
        ValidationErrorList errorList = new ValidationErrorList();
        try {
            int i = 1;
            RepSeq tmpRepSeq;

            Enumeration e1 = inVec.elements();
            while (e1.hasMoreElements()) {
                tmpRepSeq = (RepSeq) e1.nextElement();
                // A String[] argument binds to the Object[] overload here, so plain names get the
                // full option-letter handling.
                errorList.addAll(CheckMandatoryTags(tmpRepSeq.getTagVec(), arrayTag));
                i++;
            }
        } catch (Exception e) {
            // Any exception, such as a non-RepSeq element, records SV00 and skips the remaining
            // repetitions, keeping findings already gathered.
            errorList.addErrorByCode("SV00");
        }
        return errorList;
    }

    /**
     * Like the overload above, but also applies the optional sub-sequence rules to each
     * repetition, tagging those errors with the 1-based repetition number i.
     */
    public ValidationErrorList CheckMandatoryRepSeqTags(Vector inVec, String[] arrayTag, Vector OptSubSeqTags) {
        ValidationErrorList errorList = new ValidationErrorList();
        //	   Validate the existence of Mandatory tags in Repetative Subsequence
        //	   and optional tags also
        try {
            int i = 1;
            RepSeq tmpRepSeq;

            Enumeration e1 = inVec.elements();
            while (e1.hasMoreElements()) {
                tmpRepSeq = (RepSeq) e1.nextElement();
                //Check Mandatory Tags
                errorList.addAll(CheckMandatoryTags(tmpRepSeq.getTagVec(), arrayTag));
                //check optional Sub-Sequences Tags
                Enumeration e2 = OptSubSeqTags.elements();
                String tagStatus;
                String caseStatus;
                boolean allMandatoryTags;
                boolean foundTag;
                while (e2.hasMoreElements()) {
                    String[] subseq = (String[]) e2.nextElement();
                    // subseq[0] is the status string; subseq[1..] are the tag specifications it
                    // describes, one status character per specification.
                    tagStatus = subseq[0];

                    // A status with no '0' marks a group where every tag becomes required once any
                    // of them appears.
                    int index = tagStatus.indexOf("0");
                    allMandatoryTags = true;
                    if ((index >= 0)) {
                        allMandatoryTags = false;
                    }

                    caseStatus = "";
                    // caseStatus gets one character per specification: '1' if the tag is present
                    // in this repetition, '0' if not, e.g. "01" when only the second is found.
                    for (int k = 1; k <= subseq.length - 1; k++) {
                        Tag tmpTag = null;
                        // A specification longer than three characters is a two-character prefix
                        // plus option letters; each letter is tried in turn until one tag is
                        // found, e.g. "95PQR" tries 95P, 95Q, then 95R.
                        if (subseq[k].length() > 3) {
                            String tagname1 = subseq[k].substring(0, 2);
                            int z = 2;
                            String tagname2;
                            while (tmpTag == null && z < subseq[k].length()) {
                                tagname2 = tagname1 + subseq[k].substring(z, z + 1);
                                tmpTag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), tagname2);
                                z++;
                            }
                        } else {
                            tmpTag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), subseq[k]);
                        }
                        if (tmpTag == null) {
                            caseStatus += "0";
                        } else {
                            caseStatus += "1";
                        }
                    }
                    // Nothing is reported for a group when none of its tags is present, because
                    // the whole sub-sequence is then simply absent.
                    index = caseStatus.indexOf("1");
                    foundTag = false;
                    if ((index >= 0)) {
                        foundTag = true;
                    }
                    String tagName;
                    if (allMandatoryTags) {
                        if (foundTag) {
                            // Status and case strings are compared position by position; a status
                            // longer than the specification count makes charAt throw, which ends
                            // in SV00.
                            for (int j = 0; j < tagStatus.length(); j++) {
                                if (tagStatus.charAt(j) != caseStatus.charAt(j)) {
                                    tagName = subseq[j + 1];
                                    if (tagName.length() > 3) {
                                        tagName = tagName.substring(0, 2);
                                    }
                                    // Reported names longer than three characters are cut to their
                                    // two-character prefix, and the Integer i marks the
                                    // repetition.
                                    errorList.add(new ValidationError(tagName, SwiftErrorMsgs.getErrorMessage("SV16")), Integer.valueOf(i));
                                }
                            }
                        }
                    } else {
                        if (foundTag) {
                            for (int j = 0; j < tagStatus.length(); j++) {
                                // In mixed groups only positions marked '1' are required once the
                                // group appears; e.g. status "10" with case "01" reports the first
                                // tag as missing.
                                if ((tagStatus.charAt(j) == '1')
                                        && caseStatus.charAt(j) == '0') {
                                    tagName = subseq[j + 1];
                                    if (tagName.length() > 3) {
                                        tagName = tagName.substring(0, 2);
                                    }
                                    errorList.add(new ValidationError(tagName, SwiftErrorMsgs.getErrorMessage("SV16")), Integer.valueOf(i));
                                }
                            }
                        }
                    }
                }

                // The repetition number advances after every RepSeq, so the first repetition is
                // reported as 1.
                i++;
            }
        } catch (Exception e) {
            errorList.addErrorByCode("SV00");
        }
        return errorList;
    }

    /**
     * Checks that each entry of arrayTag is satisfied by the tags in inVec and adds SV16 for every
     * unsatisfied entry. Entries are either String specifications or QualifierTag objects, and
     * elements of inVec that are not Tag are ignored.
     */
    public ValidationErrorList CheckMandatoryTags(Vector inVec, Object[] arrayTag) {
        // Validate the existence of Mandatory tags
        ValidationErrorList errorList = new ValidationErrorList();
        try {

            Tag tmptag;
            String chTag = "";
            boolean flag, gualify;
            Tag tw1;
            boolean found98STAT;

            for (int i = 0; i < arrayTag.length; i++) {
                flag = false;
                // chTag holds the bare name used in the SV16 message when the entry fails.
                if (arrayTag[i] instanceof QualifierTag) {
                    chTag = ((QualifierTag) arrayTag[i]).getTag();
                } else {
                    chTag = (String) arrayTag[i];
                }
                found98STAT = false;
                Enumeration e1 = inVec.elements();
                while (e1.hasMoreElements()) {
                    Object obj = e1.nextElement();
                    if (obj instanceof Tag) {
                        tmptag = (Tag) obj;
                        if (arrayTag[i] instanceof QualifierTag) {
                            //Check qualifiers also
                            if (((QualifierTag) arrayTag[i]).getTag().length() <= 3) {
                                if (tmptag.getName().equals(((QualifierTag) arrayTag[i]).getTag())) {
                                    gualify = false;
                                    // The qualifier scan looks at every Tag in inVec, not only
                                    // ones with this name, and takes characters 1–4 of the first
                                    // data line, skipping its first character, as the qualifier.
                                    for (int l = 0; l < inVec.size(); l++) {
                                        if (inVec.elementAt(l) instanceof Tag) {
                                            tw1 = (Tag) inVec.elementAt(l);

                                            if (tw1.getDataLineAt(0).length() > 4
                                                    && tw1.getDataLineAt(0).substring(1, 5).matches(((QualifierTag) arrayTag[i]).getMandatoryQualifiers())) {
                                                gualify = true;
                                                flag = true;
                                                break;
                                            }
                                        }
                                    }
                                    // A tag present with no matching qualifier records SV94, and
                                    // because flag stays false the entry also gets SV16.
                                    if (gualify == false) {
                                        errorList.add(tmptag, SwiftErrorMsgs.getErrorMessage("SV94") + "( " + ((QualifierTag) arrayTag[i]).toString());
                                    }
                                }
                            } else {
                                //Tag has mandatory qualifiers
                                String tmpname = ((QualifierTag) arrayTag[i]).getTag();
                                // Builds one option suffix per character after the prefix, e.g.
                                // "98A*" gives {"A", ""}, which matches 98A and the bare 98.
                                String foArray[] = new String[tmpname.length() - 2];
                                for (int k = 0; k < foArray.length; k++) {
                                    if (tmpname.substring(k + 2, k + 3).equalsIgnoreCase("*")) {
                                        foArray[k] = "";	//Any character allowed, field should exist
                                    } else {
                                        foArray[k] = tmpname.substring(k + 2, k + 3);
                                    }
                                }

                                for (int k = 0; k < foArray.length; k++) {
                                    // Each current tag whose name equals prefix plus an allowed
                                    // suffix triggers its own qualifier scan.
                                    if (tmptag.getName().equals(tmpname.substring(0, 2) + foArray[k])) {
                                        gualify = false;
                                        for (int l = 0; l < inVec.size(); l++) {
                                            if (inVec.elementAt(l) instanceof Tag) {
                                                tw1 = (Tag) inVec.elementAt(l);
                                                // A scan succeeds on the same tag name with a
                                                // matching qualifier, on any 98E with PREP, or on
                                                // 98A/98C with PREP once an earlier match for this
                                                // entry set found98STAT.
                                                if (	(tw1.getDataLineAt(0).length() > 4 && tw1.getName().equals(tmptag.getName()) && tw1.getDataLineAt(0).substring(1, 5).matches(((QualifierTag) arrayTag[i]).getMandatoryQualifiers()))
                                                        || (tw1.getDataLineAt(0).length() > 4 && tw1.getDataLineAt(0).substring(1, 5).equals("PREP") && tw1.getName().equals("98E"))
                                                        || (tw1.getDataLineAt(0).length() > 4 && tw1.getDataLineAt(0).substring(1, 5).equals("PREP") && (tw1.getName().equals("98A") || tw1.getName().equals("98C")) && found98STAT)) {
                                                    gualify = true;
                                                    flag = true;
                                                    found98STAT = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // SV94 is added here only when a qualifier match was
                                        // already seen for this entry (found98STAT, reset for each
                                        // entry) and this tag's scan fails.
                                        if (gualify == false && found98STAT == true) {
                                            errorList.add(tmptag, SwiftErrorMsgs.getErrorMessage("SV94") + "( Tag " + tmptag.getName() + ", " + ((QualifierTag) arrayTag[i]).toString(false));
                                        }
                                    }
                                }
                            }
                        } else // Tag does not require mandatory qualifiers
                         if (((String) arrayTag[i]).length() <= 3) {
                                //tag does not have field qualifiers
                                //but of course can have optional
                                if (tmptag.getName().equals(arrayTag[i])) {
                                    flag = true;
                                }
                            } else {

                                // Plain multi-option names use the same suffix expansion, with
                                // presence alone being enough.
                                String tmpname = (String) arrayTag[i];
                                String foArray[] = new String[tmpname.length() - 2];
                                for (int k = 0; k < foArray.length; k++) {
                                    if (tmpname.substring(k + 2, k + 3).equalsIgnoreCase("*")) {
                                        foArray[k] = "";	//Any character allowed
                                    } else {
                                        foArray[k] = tmpname.substring(k + 2, k + 3);
                                    }
                                }

                                for (int k = 0; k < foArray.length; k++) {
                                    if (tmptag.getName().equals(tmpname.substring(0, 2) + foArray[k])) {
                                        flag = true;
                                    }
                                }
                            }
                    }
                }
                // An unsatisfied entry is reported by its two-character prefix when longer than
                // three characters, e.g. "50AFK" is reported as "50".
                if (flag == false) {
                    if (chTag.length() > 3) {
                        chTag = chTag.substring(0, 2);
                    }
                    errorList.add(chTag, SwiftErrorMsgs.getErrorMessage("SV16"));

                }
            }
        } catch (InvalidActionAttemptedException e) {
            // The exception's own message is recorded, and entries after the failing one are not
            // checked.
            errorList.add(e.getMessage());
        } catch (Exception e) {
            // Any other exception records SV00 and stops checking, keeping errors found so far.
            errorList.addErrorByCode("SV00");
        }
        return errorList;
    }

    /**
     * Requires every name in mandatory to be present whenever any tag named in optional appears;
     * optional is matched against the upper-cased tag name, so its entries must be upper case.
     */
    public ValidationErrorList CheckMandatoryTagsForOptionalSequence(Vector inVec, ArrayList optional, String[] mandatory) {
        //Validate the presence of the mandatory tags when any of the optional tags is present
        ValidationErrorList errorList = new ValidationErrorList();

        // Non-Tag elements are dropped first, so the counting loops below only see Tag objects.
        List<Tag> elements = new ArrayList<Tag>();
        for (Object obj : inVec) {
            if (obj instanceof Tag) {
                elements.add((Tag) obj);
            }
        }

        for (Tag tmptag : elements) {
            // The check repeats for each optional tag found, so with two optional tags present, a
            // missing mandatory tag is reported twice.
            if (optional.contains(tmptag.getName().toUpperCase())) {
                String missingMandatoryTag = "";
                for (int i = 0; i < mandatory.length; i++) {
                    int countAllMandatoryTags = 0;
                    for (Iterator it = elements.iterator(); it.hasNext();) {
                        if (((Tag) it.next()).getName().equalsIgnoreCase(mandatory[i])) {
                            countAllMandatoryTags += 1;
                        }
                    }
                    // Mandatory names are compared ignoring case, and one occurrence is enough.
                    if (countAllMandatoryTags < 1) {
                        missingMandatoryTag = mandatory[i];
                        errorList.add(missingMandatoryTag, SwiftErrorMsgs.getErrorMessage("SV16") + "(" + missingMandatoryTag + ")");
                    }

                }
            }
        }
        return errorList;

    }

    /**
     * Combines the plain-name mandatory check with the optional sub-sequence rules on a single tag
     * vector. Every element must be a Tag, since the cast throws otherwise, and the resulting SV00
     * ends all checking.
     */
    public ValidationErrorList CheckMandatoryTags(Vector inVec, String[] arrayTag, Vector OptSubSeqTags) {
        //	   Validate the existence of Mandatory tags & Optional Sub-Sequences Tags
        ValidationErrorList errorList = new ValidationErrorList();
        try {
            Tag tmptag;
            boolean flag;
            // Each required name is either an exact name of up to three characters or a prefix
            // with option letters, '*' standing for the bare prefix.
            for (String chTag : arrayTag) {
                flag = false;
                Enumeration e1 = inVec.elements();
                while (e1.hasMoreElements()) {
                    tmptag = (Tag) e1.nextElement();
                    if (chTag.length() <= 3) {
                        if (tmptag.getName().equals(chTag)) {
                            flag = true;
                        }
                    } else {

                        String tmpname = chTag;
                        String foArray[] = new String[tmpname.length() - 2];
                        for (int k = 0; k < foArray.length; k++) {
                            if (tmpname.substring(k + 2, k + 3).equalsIgnoreCase("*")) {
                                foArray[k] = "";	//Any character allowed
                            } else {
                                foArray[k] = tmpname.substring(k + 2, k + 3);
                            }
                        }

                        for (int k = 0; k < foArray.length; k++) {
                            if (tmptag.getName().equals(tmpname.substring(0, 2) + foArray[k])) {
                                flag = true;
                            }
                        }
                    }
                }
                // The missing name, cut to its prefix if longer than three characters, is appended
                // to the SV16 message in parentheses.
                if (flag == false) {
                    if (chTag.length() > 3) {
                        chTag = chTag.substring(0, 2);
                    }
                    errorList.add(chTag, SwiftErrorMsgs.getErrorMessage("SV16") + "(" + chTag + ")");
                }
            }

            //check optional Sub-Sequences Tags
            Enumeration e2 = OptSubSeqTags.elements();
            String tagStatus;
            String caseStatus;
            boolean allMandatoryTags;
            boolean foundTag;
            while (e2.hasMoreElements()) {
                // Each group is evaluated as in the RepSeq overload, but against inVec directly
                // and without a repetition number.
                String[] subseq = (String[]) e2.nextElement();
                tagStatus = subseq[0];
                int index = tagStatus.indexOf("0");
                allMandatoryTags = true;
                if ((index >= 0)) {
                    allMandatoryTags = false;
                }

                caseStatus = "";
                // Builds caseStatus with one '0'/'1' per specification, trying each option letter
                // of a long specification until a tag is found.
                for (int k = 1; k <= subseq.length - 1; k++) {
                    Tag tmpTag = null;
                    if (subseq[k].length() > 3) {
                        String tagname1 = subseq[k].substring(0, 2);
                        int z = 2;
                        String tagname2;
                        while (tmpTag == null && z < subseq[k].length()) {
                            tagname2 = tagname1 + subseq[k].substring(z, z + 1);
                            tmpTag = SwiftMsgUtils.getTagFromVector(inVec, tagname2);
                            z++;
                        }
                    } else {
                        tmpTag = SwiftMsgUtils.getTagFromVector(inVec, subseq[k]);
                    }
                    if (tmpTag == null) {
                        caseStatus += "0";
                    } else {
                        caseStatus += "1";
                    }
                }
                index = caseStatus.indexOf("1");
                foundTag = false;
                if ((index >= 0)) {
                    foundTag = true;
                }

                String tagName;

                // All-'1' groups report every absent tag once any tag of the group is present.
                if (allMandatoryTags) {
                    if (foundTag) {
                        for (int j = 0; j < tagStatus.length(); j++) {
                            if (tagStatus.charAt(j) != caseStatus.charAt(j)) {
                                tagName = subseq[j + 1];
                                if (tagName.length() > 3) {
                                    tagName = tagName.substring(0, 2);
                                }
                                errorList.add(tagName, SwiftErrorMsgs.getErrorMessage("SV16") + "(" + tagName + ")");
                            }
                        }
                    }
                } else {
                    // Mixed groups report only positions whose status is '1' and whose tag is
                    // absent.
                    if (foundTag) {
                        for (int j = 0; j < tagStatus.length(); j++) {
                            if ((tagStatus.charAt(j) == '1')
                                    && caseStatus.charAt(j) == '0') {
                                tagName = subseq[j + 1];
                                if (tagName.length() > 3) {
                                    tagName = tagName.substring(0, 2);
                                }
                                errorList.add(tagName, SwiftErrorMsgs.getErrorMessage("SV16") + "(" + tagName + ")");
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, including a length mismatch between the status and case strings,
            // records SV00 in place of the remaining findings.
            errorList.addErrorByCode("SV00");
        }
        return errorList;
    }

// Performs 11x General Checks
    public ValidationErrorList val11x(Vector inVec, int occurs, String[] arrayFO, String msgType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag11 = new Tag();
        String genericTagId = "11";

        // The option check result from SwiftMsgUtils.isFOcorrect is recorded first, under the
        // generic id "11".
        errorList.add(genericTagId, SwiftMsgUtils.isFOcorrect(inVec, genericTagId, arrayFO));

        // Takes the tag for the first suffix in arrayFO order that is present; with an empty
        // arrayFO the loop never runs and the blank Tag created above is checked.
        for (String tagSuffix : arrayFO) {
            tag11 = SwiftMsgUtils.getTagFromVector(inVec, genericTagId + tagSuffix);
            if (tag11 != null) {
                break;
            }
        }

        if (null != tag11) {

            int rows = tag11.getNumberOfDataLines();

            // SV40 is recorded, and the lines are not read then.
            if (rows < 2) {
                // Fewer than two data lines cannot hold both the message type and the date, so
                // only SV40 is reported and the line checks are skipped.
                errorList.add(new ValidationError(tag11, SwiftErrorMsgs.getErrorMessage("SV40")));
                return errorList;
            }

            String mtNum = tag11.getDataLineAt(0);
            String date1 = tag11.getDataLineAt(1);
            String snIsn = "";
            if (rows > 2) {
                snIsn = tag11.getDataLineAt(2);
            }

            // The three message-type checks are independent, so one bad value can add T18 more
            // than once; e.g. "1000" fails both the length and the range check.
            if (mtNum.length() != 3) {
                // The last argument is 1 for the first data line, 2 for the second and 3 for the
                // third, matching the lines checked.
                errorList.add(new ValidationError(tag11, SwiftErrorMsgs.getErrorMessage("T18"), null, null, 1));
            }
            if (!SwiftMsgUtils.BelongstoNcs(mtNum)) {
                errorList.add(new ValidationError(tag11, SwiftErrorMsgs.getErrorMessage("T18"), null, null, 1));
            }
            // A value that is not a plain integer is out of range.
            int mt;
            // A non-numeric value becomes 0, which falls below 100 and adds T18 through the range
            // check.
            try {
                mt = Integer.parseInt(mtNum);
            } catch (NumberFormatException e) {
                mt = 0;
            }
            if (mt < 100 || mt > 999) {
                errorList.add(new ValidationError(tag11, SwiftErrorMsgs.getErrorMessage("T18"), null, null, 1));
            }

            if (SwiftMsgUtils.isDateYYMMDD(date1) == false) {
                errorList.add(new ValidationError(tag11, SwiftErrorMsgs.getErrorMessage("T50"), null, null, 2));
            }

            // The third line is checked only when present and non-empty; it must be exactly ten
            // characters and pass BelongstoNcs, each failure adding its own SV39.
            if (!snIsn.equalsIgnoreCase("")) {
                if (snIsn.length() != 10) {
                    errorList.add(new ValidationError(tag11, SwiftErrorMsgs.getErrorMessage("SV39"), null, null, 3));
                }
                if (!SwiftMsgUtils.BelongstoNcs(snIsn)) {
                    errorList.add(new ValidationError(tag11, SwiftErrorMsgs.getErrorMessage("SV39"), null, null, 3));
                }
            }

        }
        return errorList;
    }

}// end of SwiftMsgTags
