package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.QualifierTag;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.FieldValueLengthCheck;
import gr.eldatix.mt.util.FieldValueRowCountCheck;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

public class SwiftMsgTags {
    /**
     * Keys are message types as strings, with 103+ kept separate from 103.
     */
    @SuppressWarnings("nls")
    static final MessageCodeMap messageCodeMapTag23B = MessageCodeMap.builder()
            .put("103", "CRED", "CRTS", "SPAY", "SPRI", "SSTD").put("103+", "CRED", "CRTS", "SPAY", "SPRI", "SSTD") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
            .put("303", "CLAM", "CLEU", "PTAM", "PTEU").build();  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    /**
     * Keyed by the full tag name including its option letter; only 32Q has equal bounds.
     */
    @SuppressWarnings("nls")
    static final Map<String, FieldValueLengthCheck> valueLengthCheckMapTag32 = MapBuilder.<String, FieldValueLengthCheck>create()
            .put("32A", new FieldValueLengthCheck(10, 24)).put("32B", new FieldValueLengthCheck(4, 18)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("32C", new FieldValueLengthCheck(10, 24)).put("32D", new FieldValueLengthCheck(10, 24)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("32H", new FieldValueLengthCheck(4, 19)).put("32J", new FieldValueLengthCheck(1, 15)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("32K", new FieldValueLengthCheck(10, 24)).put("32Q", new FieldValueLengthCheck(7, 7)).build(); //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * Keys here are int message types, unlike the string keys of the other code maps. 416 allows
     * only BE and ST.
     */
    @SuppressWarnings("nls")
    static final MessageCodeMap messageCodeMapTag32K = MessageCodeMap.builder().put(416, "BE", "ST")
            .put(400, "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX")
            .put(410, "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX")
            .put(420, "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX")
            .put(430, "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX").build();

    @SuppressWarnings("nls")
    static final Map<String, FieldValueLengthCheck> valueLengthCheckMapTag33 = MapBuilder.<String, FieldValueLengthCheck>create()
            .put("33A", new FieldValueLengthCheck(11, 24)).put("33B", new FieldValueLengthCheck(4, 18)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("33C", new FieldValueLengthCheck(11, 24)).put("33D", new FieldValueLengthCheck(11, 24)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("33E", new FieldValueLengthCheck(4, 18)).put("33F", new FieldValueLengthCheck(4, 18)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("33K", new FieldValueLengthCheck(11, 24)).put("33T", new FieldValueLengthCheck(4, 18)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("33S", new FieldValueLengthCheck(4, 18)).build(); //$NON-NLS-1$

    /**
     * 50A, 50C and 50G use the four-argument form, which also carries error codes; the rest give
     * two numbers only.
     */
    @SuppressWarnings("nls")
    static final Map<String, FieldValueRowCountCheck> valueRowCountCheckMapTag50 = MapBuilder
            .<String, FieldValueRowCountCheck>create().put("50", new FieldValueRowCountCheck(1, 4))
            .put("50A", new FieldValueRowCountCheck(1, PlainTextSwiftErrorMsgs.SV12, 2, null))
            .put("50B", new FieldValueRowCountCheck(1, 4))
            .put("50C", new FieldValueRowCountCheck(1, PlainTextSwiftErrorMsgs.SV52, 1, null))
            .put("50D", new FieldValueRowCountCheck(1, 5)).put("50F", new FieldValueRowCountCheck(1, 5))
            .put("50G", new FieldValueRowCountCheck(2, PlainTextSwiftErrorMsgs.SV12, 2, PlainTextSwiftErrorMsgs.SV37))
            .put("50H", new FieldValueRowCountCheck(1, 5)).put("50K", new FieldValueRowCountCheck(1, 5))
            .put("50L", new FieldValueRowCountCheck(1, 1)).build();

    @SuppressWarnings("nls")
    static final Map<String, FieldValueLengthCheck> valueLengthCheckMapTag71 = MapBuilder.<String, FieldValueLengthCheck>create()
            .put("71A", new FieldValueLengthCheck(3, 3)).put("71B", new FieldValueLengthCheck(0, 35)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("71C", new FieldValueLengthCheck(0, 35)).put("71G", new FieldValueLengthCheck(4, 18)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("71F", new FieldValueLengthCheck(4, 18)).put("71H", new FieldValueLengthCheck(4, 18)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("71J", new FieldValueLengthCheck(4, 18)).put("71K", new FieldValueLengthCheck(4, 18)) //$NON-NLS-1$ //$NON-NLS-2$
            .put("71L", new FieldValueLengthCheck(4, 18)).build(); //$NON-NLS-1$

    @SuppressWarnings("nls")
    static final Map<String, FieldValueRowCountCheck> valueRowCountCheckMapTag71 = MapBuilder
            .<String, FieldValueRowCountCheck>create().put("71B", new FieldValueRowCountCheck(1, 5))
            .put("71C", new FieldValueRowCountCheck(1, 5)).build();

    @SuppressWarnings("nls")
    static final MessageCodeMap messageCodeMapTag71A = MessageCodeMap.builder().put("101", "BEN", "OUR", "SHA")
            .put("102", "BEN", "OUR", "SHA").put("102+", "BEN", "OUR", "SHA").put("103", "BEN", "OUR", "SHA")
            .put("103+", "BEN", "OUR", "SHA").put("104", "BEN", "OUR", "SHA").put("107", "BEN", "OUR", "SHA")
            .put("740", "CLM", "OUR").build();

    /**
     * Group 1 is a code of up to eight digits or upper-case letters between slashes, and group 2
     * is the rest. The '.' does not cross line terminators. "/ACC/TEXT" gives ACC and TEXT;
     * "//TEXT" gives an empty code.
     */
    @SuppressWarnings("nls")
    static final Pattern tag72CodeNarrativePattern = Pattern.compile("/([0-9A-Z]{0,8})/(.*)");

    /**
     * Both constructors replace this, so it is never left empty after construction.
     */
    private String CrLf = ""; //$NON-NLS-1$

    public SwiftMsgTags() {
        // The default separator is CR followed by LF.
        char[] c = { '\r', '\n' };
        String s = new String(c);
        setCrLf(s);
    }

    public SwiftMsgTags(String inputCrLf) {
        // An empty argument falls back to CR LF. A null argument throws NullPointerException,
        // because equalsIgnoreCase is called on it.
        if (!inputCrLf.equalsIgnoreCase("")) { //$NON-NLS-1$
            setCrLf(inputCrLf);
        }
        else {
            char[] c = { '\r', '\n' };
            String s = new String(c);
            setCrLf(s);
        }
    }

    /*
	 * typically data is a vector of Tag tags. example = ["61",":61:070509DR376,48N3257FNONREF//56382-22923/TAXTRYWYZ"]
	 * arrayTag: a String array of mandatory tags
	 */
    public ValidationErrorList CheckMandatoryRepSeqTags(Vector inVec, String[] arrayTag) {
        // Applies the mandatory-tag check to the tag vector of each repeating sequence and merges
        // all results into one list.
        int i;
        ValidationErrorList errorList = new ValidationErrorList();

        try {
            i = 1;
            Enumeration e1 = inVec.elements();
            while (e1.hasMoreElements()) {
                // Every element must be a RepSeq. A wrong type throws ClassCastException, appends
                // SV00 and stops, keeping the errors from sequences already checked.
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                errorList.addAll(CheckMandatoryTags(tmpRepSeq.getTagVec(), arrayTag));
                i++;
            }

        }
        catch (Exception e) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV00);
        }
        return errorList;
    }

    /*
	 * typically data is a vector of Tag tags. example = ["61",":61:070509DR376,48N3257FNONREF//56382-22923/TAXTRYWYZ"]
	 * arrayTag: a Object array, either of String or QualifierTag.  It must be QualifierTag, when the tag throughout the message has already appeared
	 * conditionally (C or F). String is only used when the tag is supposed to be mandatory(M)
	 */
    public ValidationErrorList CheckMandatoryTags(Vector inVec, Object[] arrayTag) {
        // Each arrayTag entry must be matched by at least one tag in inVec, or SV16 is recorded
        // for it. Non-Tag elements of inVec are skipped here.
        ValidationErrorList errorList = new ValidationErrorList();
        String chTag = ""; //$NON-NLS-1$

        try {
            for (int i = 0; i < arrayTag.length; i++) {
                boolean flag = false;
                if (arrayTag[i] instanceof QualifierTag)
                    chTag = ((QualifierTag) arrayTag[i]).getTag();
                else
                    chTag = (String) arrayTag[i];

                boolean found98STAT = false;
                Enumeration e1 = inVec.elements();
                while (e1.hasMoreElements()) {
                    Object obj = e1.nextElement();
                    if (obj instanceof Tag) {
                        Tag tmptag = (Tag) obj;
                        if (arrayTag[i] instanceof QualifierTag) {
                            // Up to three characters means a single exact tag name; longer names
                            // carry option letters.
                            if (((QualifierTag) arrayTag[i]).getTag().length() <= 3) { // , if (QualifierTag
                                                                                       // != F*F*F*F)
                                if (tmptag.getName().equals(((QualifierTag) arrayTag[i]).getTag())) {
                                    boolean gualify = false;
                                    for (int l = 0; l < inVec.size(); l++) {
                                        if (inVec.elementAt(l) instanceof Tag) {
                                            Tag tw1 = (Tag) inVec.elementAt(l);
                                            // Characters 1 to 4 of the first data line are taken
                                            // as the qualifier and matched against the
                                            // mandatory-qualifier regex. Every tag in the vector
                                            // is tried, not only the one with this name, and a
                                            // single match anywhere satisfies the entry.
                                            if (((String) tw1.getDataLineAt(0)).length() > 4
                                                    && ((String) (tw1.getDataLineAt(0))).substring(1, 5).matches(((QualifierTag) arrayTag[i]).getMandatoryQualifiers())) {
                                                gualify = true;
                                                flag = true;
                                                break;
                                            }
                                        }
                                    }
                                    // This is recorded once per occurrence of the named tag, so a
                                    // repeated tag without its qualifier yields repeated errors.
                                    if (!gualify)
                                        errorList.add(tmptag, PlainTextSwiftErrorMsgs.SV94 + "( " + ((QualifierTag) arrayTag[i]).toString()); //$NON-NLS-1$

                                }
                            }
                            else {
                                // Names longer than three characters list options. The first two
                                // characters are the tag number, and each later character is an
                                // option letter, with "*" standing for the bare number. For
                                // example "50*AK" matches 50, 50A and 50K.
                                String tmpname = ((QualifierTag) arrayTag[i]).getTag();
                                String[] foArray = new String[tmpname.length() - 2];
                                for (int k = 0; k < foArray.length; k++) {
                                    if (tmpname.substring(k + 2, k + 3).equalsIgnoreCase("*")) //$NON-NLS-1$
                                        foArray[k] = ""; //$NON-NLS-1$
                                    else
                                        foArray[k] = tmpname.substring(k + 2, k + 3);
                                }
                                for (int k = 0; k < foArray.length; k++) {
                                    if (tmptag.getName().equals(tmpname.substring(0, 2) + foArray[k])) {

                                        boolean gualify = false;
                                        for (int l = 0; l < inVec.size(); l++) {
                                            if (inVec.elementAt(l) instanceof Tag) {
                                                Tag tw1 = (Tag) inVec.elementAt(l);
                                                // Operator precedence makes this three alternatives.
                                                // The first is the same tag name with a qualifier
                                                // matching the mandatory pattern. The second is any
                                                // 98E whose qualifier is PREP. The third is a 98A or
                                                // 98C whose qualifier is PREP, but only once an
                                                // earlier occurrence has already qualified. Each
                                                // alternative guards its own length before calling
                                                // substring.
                                                if (tw1.getDataLineAt(0).length() > 4 && (tw1.getName().equals(tmptag.getName())
                                                        && tw1.getDataLineAt(0).substring(1, 5).matches(((QualifierTag) arrayTag[i]).getMandatoryQualifiers())
                                                        || tw1.getDataLineAt(0).length() > 4 && tw1
                                                                .getDataLineAt(0).substring(1, 5)
                                                                .equals("PREP") && tw1.getName().equals("98E") || tw1.getDataLineAt(0).length() > 4 && tw1.getDataLineAt(0).substring(1, 5)
                                                                        .equals("PREP") && (tw1.getName()
                                                                                .equals("98A") || tw1
                                                                                        .getName().equals("98C")) && found98STAT)) {
                                                    gualify = true;
                                                    flag = true;
                                                    found98STAT = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // found98STAT is reset for every arrayTag entry and only
                                        // set by a qualifying match. So an occurrence that fails
                                        // before any occurrence has qualified records no error.
                                        if (!gualify && found98STAT)
                                            errorList.add(tmptag, PlainTextSwiftErrorMsgs.SV94 + "( Tag " + tmptag.getName() + ", " + ((QualifierTag) arrayTag[i]).toString(false)); //$NON-NLS-1$
                                    }
                                }
                            }
                        }
                        else {
                            if (((String) arrayTag[i]).length() <= 3) { // , if (String != F*F*F*F)
                                if (tmptag.getName().equals(arrayTag[i]))
                                    flag = true;
                            }
                            else {
                                String tmpname = (String) arrayTag[i];
                                String[] foArray = new String[tmpname.length() - 2];
                                for (int k = 0; k < foArray.length; k++) {
                                    if (tmpname.substring(k + 2, k + 3).equalsIgnoreCase("*")) //$NON-NLS-1$
                                        foArray[k] = ""; //$NON-NLS-1$
                                    else
                                        foArray[k] = tmpname.substring(k + 2, k + 3);
                                }
                                for (int k = 0; k < foArray.length; k++) {
                                    if (tmptag.getName().equals(tmpname.substring(0, 2) + foArray[k]))
                                        flag = true;
                                }
                            }
                        }
                    }
                }
                if (!flag) {
                    // Multi-option names are reported by their two-digit number only, so "50*AK"
                    // is reported as "50".
                    if (chTag.length() > 3)
                        chTag = chTag.substring(0, 2);
                    errorList.add(chTag, PlainTextSwiftErrorMsgs.SV16);
                }
            }
        }
        catch (InvalidActionAttemptedException e) {
            // The exception message becomes the error. Errors collected before the throw are kept,
            // and the remaining entries are not checked.
            errorList.add(e.getMessage());
        }
        catch (Exception e) {
            // Any other failure ends the scan with a single SV00 appended. This includes an
            // arrayTag element that is neither String nor QualifierTag.
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV00);
        }

        return errorList;
    }

    public ValidationErrorList CheckMandatoryTagsForOptionalSequence(Vector inVec, ArrayList optional, String[] mandatory) {
        // Reports mandatory tags missing from inVec whenever a tag from the optional list is
        // present.
        int i;
        ValidationErrorList errorList = new ValidationErrorList();

        // Non-Tag elements are dropped before any matching.
        List<Tag> elements = new ArrayList<Tag>();
        for (Object obj : inVec) {
            if (obj instanceof Tag) {
                elements.add((Tag) obj);
            }
        }

        for (Tag tmptag : elements) {
            // This runs once for each present tag whose upper-cased name is in optional. Errors
            // for a missing mandatory tag therefore repeat for every such occurrence. Mandatory
            // names are compared case-insensitively.
            if (optional.contains(tmptag.getName().toUpperCase())) {
                int countAllMandatoryTags = 0;
                String missingMandatoryTag = ""; //$NON-NLS-1$
                for (i = 0; i < mandatory.length; i++) {
                    for (Iterator it = elements.iterator(); it.hasNext();) {
                        Tag tmptaga = (Tag) it.next();
                        if (tmptaga.getName().equalsIgnoreCase(mandatory[i])) {
                            countAllMandatoryTags++;
                        }
                    }
                    if (countAllMandatoryTags < 1) {
                        missingMandatoryTag = mandatory[i];
                        errorList.add(missingMandatoryTag, PlainTextSwiftErrorMsgs.SV16 + "(" + missingMandatoryTag + ")"); //$NON-NLS-1$
                    }
                }
            }
        }
        return errorList;
    }

    /*
	 * typically data is a vector of Tag tags.
	 * example = ["61",":61:070509DR376,48N3257FNONREF//56382-22923/TAXTRYWYZ"]
	 * arrayTag: a String array of mandatory tags
	 * OptSubSeqTags: a vector of String arrays, one per optional subsequence. The first element of each array is a string of 0s and 1s
	 * indicating which of the subsequence's tags is mandatory (0 = optional and 1 = mandatory). The rest of the elements of the array
	 * are the tags of the subsequence. For example {"101","21x","20C","11F"}: the first flag is 1, the second 0 and the third 1.
	 * So, once a tag of the subsequence is present, 21x is mandatory, 20C optional and 11F mandatory
	 *
	 *Please notice that the first element of the array is different from the rest (does not contain a tag)
	 */
    public ValidationErrorList CheckMandatoryTags(Vector inVec, String[] arrayTag, Vector OptSubSeqTags) {
        ValidationErrorList errorList = new ValidationErrorList();

        try {
            for (String chTag : arrayTag) {
                boolean flag = false;
                for (Object element : inVec) {
                    // Every element must be a Tag. Anything else throws ClassCastException and
                    // ends the whole check with SV00, including the subsequence part.
                    Tag tmptag = (Tag) element;
                    if (chTag.length() <= 3) { // , if (String != F*F*F*F)
                        if (tmptag.getName().equals(chTag))
                            flag = true;
                    }
                    else {
                        String tmpname = chTag;
                        String[] foArray = new String[tmpname.length() - 2];
                        for (int k = 0; k < foArray.length; k++) {
                            if (tmpname.substring(k + 2, k + 3).equalsIgnoreCase("*")) //$NON-NLS-1$
                                foArray[k] = ""; //$NON-NLS-1$
                            else
                                foArray[k] = tmpname.substring(k + 2, k + 3);
                        }
                        for (int k = 0; k < foArray.length; k++) {
                            if (tmptag.getName().equals(tmpname.substring(0, 2) + foArray[k]))
                                flag = true;
                        }
                    }
                }
                if (!flag) {
                    if (chTag.length() > 3)
                        chTag = chTag.substring(0, 2);
                    errorList.add(chTag, PlainTextSwiftErrorMsgs.SV16 + "(" + chTag + ")");
                }
            }

            // Each entry holds the flags string followed by one tag per flag. A flags string
            // longer than the tag count makes charAt throw, which ends in SV00.
            for (Object element : OptSubSeqTags) {
                String[] subseq = (String[]) element;
                String tagStatus = subseq[0];
                int index1 = tagStatus.indexOf("0");
                // A flags string with no '0' makes every tag of the subsequence mandatory once any
                // of them is present.
                boolean allMandatoryTags = true;
                if (index1 >= 0)
                    allMandatoryTags = false;
                else
                    allMandatoryTags = true;
                String caseStatus = ""; //$NON-NLS-1$
                for (int k = 1; k <= subseq.length - 1; k++) {
                    Tag tmpTag = null;
                    if (subseq[k].length() > 3) {
                        String tagname1 = subseq[k].substring(0, 2);
                        String tagname2;
                        // For a multi-option name, each character after the number is tried in
                        // order as an option letter, and the first tag found counts as present.
                        for (int z = 2; tmpTag == null && z < subseq[k].length(); z++) {
                            tagname2 = tagname1 + subseq[k].substring(z, z + 1);
                            tmpTag = SwiftMsgUtils.getTagFromVector(inVec, tagname2);
                        }
                    }
                    else
                        tmpTag = SwiftMsgUtils.getTagFromVector(inVec, subseq[k]);

                    if (tmpTag == null) {
                        caseStatus += "0";
                    }
                    else {
                        caseStatus += "1";
                    }
                }
                int index2 = caseStatus.indexOf("1");
                boolean foundTag = false;
                if (index2 >= 0)
                    foundTag = true;
                if (allMandatoryTags) {
                    if (foundTag) {
                        for (int j = 0; j < tagStatus.length(); j++) {
                            // With all flags set to '1', any absent tag differs from its flag and
                            // is reported.
                            if (tagStatus.charAt(j) != caseStatus.charAt(j)) {
                                String tagName = subseq[j + 1];
                                if (tagName.length() > 3)
                                    tagName = tagName.substring(0, 2);
                                errorList.add(tagName, PlainTextSwiftErrorMsgs.SV16 + "(" + tagName + ")");
                            }
                        }
                    }
                }
                else {
                    if (foundTag) {
                        for (int j = 0; j < tagStatus.length(); j++) {
                            // Worked example: flags "101" over 21x, 20C, 11F with only 20C present
                            // give caseStatus "010", so 21x and 11F are reported. With none
                            // present, foundTag is false and nothing is reported.
                            if (tagStatus.charAt(j) == '1' && caseStatus.charAt(j) == '0') {
                                String tagName = subseq[j + 1];
                                if (tagName.length() > 3)
                                    tagName = tagName.substring(0, 2);
                                errorList.add(tagName, PlainTextSwiftErrorMsgs.SV16 + "(" + tagName + ")");
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            errorList.addErrorByCode(PlainTextSwiftErrorMsgs.SV00);
        }

        return errorList;
    }

    public ValidationErrorList val11x(Vector inVec, int occurs, String[] arrayFO, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag11 = new Tag();
        String genericTagId = "11"; //$NON-NLS-1$

        // Check the 11 format option if it exists
        errorList.add(genericTagId, SwiftMsgUtils.isFOcorrect(inVec, genericTagId, arrayFO));

        // Check for the existence of the 11x tag
        for (String tagSuffix : arrayFO) {
            // Format options are tried in arrayFO order, and the first tag present is the one
            // validated. If none is present, tag11 ends up null and only the format-option result
            // is returned.
            tag11 = SwiftMsgUtils.getTagFromVector(inVec, genericTagId + tagSuffix);
            if (tag11 != null) {
                break;
            }
        }
        // The tag exists
        if (tag11 != null) {
            int rows = tag11.getNumberOfDataLines();

            // Validate min number of rows
            if (rows < 2) {
                errorList.add(new ValidationError(tag11, PlainTextSwiftErrorMsgs.SV40));
            }

            String mtNum = tag11.getDataLineAt(0);
            String date1 = tag11.getDataLineAt(1);
            String snIsn = ""; //$NON-NLS-1$
            // The third row is optional and is validated only when present.
            if (rows > 2) {
                snIsn = tag11.getDataLineAt(2);
            }

            /* Check underlying characters */
            if (mtNum.length() != 3) {
                // The last argument is the 1-based row the error concerns: 1 for the first row, 2
                // for the date, 3 for the third row. One bad first row can raise T18 up to three
                // times.
                errorList.add(new ValidationError(tag11, PlainTextSwiftErrorMsgs.T18, null, null, 1));
            }

            // Check against NCS for character set
            boolean ret1 = SwiftMsgUtils.BelongstoNcs(mtNum);
            if (!ret1) {
                errorList.add(new ValidationError(tag11, PlainTextSwiftErrorMsgs.T18, null, null, 1));
            }
            // Check for MT number range
            int mt = Integer.parseInt(mtNum);
            if (mt < 100 || mt > 999) {
                errorList.add(new ValidationError(tag11, PlainTextSwiftErrorMsgs.T18, null, null, 1));
            }

            ret1 = SwiftMsgUtils.isDateYYMMDD(date1);
            if (!ret1) {
                errorList.add(new ValidationError(tag11, PlainTextSwiftErrorMsgs.T50, null, null, 2));
            }

            if (!snIsn.equalsIgnoreCase("")) { //$NON-NLS-1$
                // The third row must be exactly 10 characters from NCS. Both failures report SV39
                // against row 3, so one value can give two errors.
                if (snIsn.length() != 10) {
                    errorList.add(new ValidationError(tag11, PlainTextSwiftErrorMsgs.SV39, null, null, 3));
                }
                ret1 = SwiftMsgUtils.BelongstoNcs(snIsn);
                if (!ret1) {
                    errorList.add(new ValidationError(tag11, PlainTextSwiftErrorMsgs.SV39, null, null, 3));
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList val12(Vector inVec, int occurs, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String genericTagId = "12"; //$NON-NLS-1$
        Tag tag12 = SwiftMsgUtils.getTagFromVector(inVec, genericTagId);
        if (tag12 != null) {

            String data = tag12.getDataLineAt(0);
            // Check data size to be 3 (MT Number)
            if (data.length() != 3) {
                errorList.add(new ValidationError(genericTagId, PlainTextSwiftErrorMsgs.SV04 + " This field specifies the message type number. Format: always 3 digits. ")); //$NON-NLS-1$
            }

            // Check against NCS to see if data belongs to set.
            boolean flag = SwiftMsgUtils.BelongstoNcs(data);
            if (!flag) {
                errorList.add(new ValidationError(genericTagId, PlainTextSwiftErrorMsgs.M60 + " Format: always 3 digits. ")); //$NON-NLS-1$
            }

            // Check for MT number range
            int mt = Integer.parseInt(data);
            if (mt < 100 || mt > 999) {
                errorList.add(new ValidationError(tag12, PlainTextSwiftErrorMsgs.T18));
            }

            // Only message types 920 and 973 restrict the referenced type. 920 allows 940, 941,
            // 942 and 950, and 973 allows 971, 972 and 998.
            if (msgType.equalsIgnoreCase("920")) { //$NON-NLS-1$
                if (Utilities.notIn(data, "940", "941", "942", "950")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    errorList.add(new ValidationError(genericTagId, PlainTextSwiftErrorMsgs.T88a));
                }
            }
            else if (msgType.equalsIgnoreCase("973")) { //$NON-NLS-1$
                if (!data.equals("971") && !data.equals("972") && !data.equals("998")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    errorList.add(new ValidationError(genericTagId, PlainTextSwiftErrorMsgs.T88));
            }
        }
        return errorList;
    }

    public ValidationErrorList val12E(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag12E = SwiftMsgUtils.getTagFromVector(inVec, "12E");
        if (tag12E != null) {
            String data = tag12E.getDataLineAt(0);
            int len = data.length();
            // matches needs the whole value to be one of the four codes. A wrong length also fails
            // the pattern, giving two errors for one value.
            if (len != 4)
                errorList.add(new ValidationError("12E", PlainTextSwiftErrorMsgs.SV36 + "4."));

            if (!data.matches("(AMER|ASIA|BERM|EURO)"))
                errorList.add(new ValidationError("12E", PlainTextSwiftErrorMsgs.T66a));

        }
        return errorList;
    }

    public ValidationErrorList val12F(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag12F = SwiftMsgUtils.getTagFromVector(inVec, "12F");
        if (tag12F != null) {
            String data = tag12F.getDataLineAt(0);
            int len = data.length();
            // Same rule as 12E: a wrong length also fails the whole-value pattern, so two errors
            // are recorded.
            if (len != 4)
                errorList.add(new ValidationError("12F", PlainTextSwiftErrorMsgs.SV36 + "4."));

            if (!data.matches("(BINA|DIGI|NOTO|VANI)"))
                errorList.add(new ValidationError("12F", PlainTextSwiftErrorMsgs.T64a));

        }
        return errorList;
    }
}
