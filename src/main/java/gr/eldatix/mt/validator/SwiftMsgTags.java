package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.QualifierTag;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.FieldValueLengthCheck;
import gr.eldatix.mt.util.FieldValueRowCountCheck;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.PaymentRejectReturn;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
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
                                            if (tw1.getDataLineAt(0).length() > 4
                                                    && tw1.getDataLineAt(0).substring(1, 5).matches(((QualifierTag) arrayTag[i]).getMandatoryQualifiers())) {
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
                String missingMandatoryTag = ""; //$NON-NLS-1$
                for (i = 0; i < mandatory.length; i++) {
                    int countAllMandatoryTags = 0;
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
                return errorList;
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
            // Check for MT number range; a value that is not a number is out of range
            int mt;
            try {
                mt = Integer.parseInt(mtNum);
            } catch (NumberFormatException e) {
                mt = 0;
            }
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

            // Check for MT number range; a value that is not a number is out of range
            int mt;
            try {
                mt = Integer.parseInt(data);
            } catch (NumberFormatException e) {
                mt = 0;
            }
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

/**
 * Field validators for tags 13A to 14J. Each returns an empty list when its tag is absent. Checks
 * do not stop at the first failure, so one bad value can add several errors to the same list.
 */

    /**
     * The code expects the first data line of each 13A occurrence to look like ":LINK//" plus
     * three characters, 10 in all. The length and prefix checks only record errors; a value too
     * short for a later part fails that part's check.
     */
    public ValidationErrorList val13A(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        String data = null;
        Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "13A");
        if (tmpVect.isEmpty())
        {
            return errorList;
        }

        // This is the 1-based occurrence number passed with each error, so the caller can tell
        // which repeated 13A failed.
        int i = 1;

        //If  the tag appears more than one time
        Enumeration enumer = tmpVect.elements();
        while (enumer.hasMoreElements()) {
            Tag tag13 = (Tag) enumer.nextElement();

            data = tag13.getDataLineAt(0);
            if (data.length() != 10) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.SV04, null, Integer.valueOf(i), null));
            }
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.SV81, null, Integer.valueOf(i), null));
            }

            //e.g. string :XXXX//ccc
            if (data.length() < 5 || !data.substring(1, 5).equals("LINK")) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.T89a + "LINK", null, Integer.valueOf(i), null));
            }

            if (data.length() < 7 || !data.substring(5, 7).equals("//")) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.SV82, null, Integer.valueOf(i), null));
            }

            boolean flag = data.length() >= 10 && SwiftMsgUtils.BelongstoCcs(data.substring(8, 10));
            if (!flag) {
                errorList.add(new ValidationError("13A", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
            }
            i++;
        }

        return errorList;
    }

    /**
     * Expected layout is "/code/HHMM+HHMM", with a code of 1 to 8 characters. The total length is
     * 12 to 19: 1+8+1+4+1+4 = 19 at most, and "/A/1230+0100" gives the minimum of 12.
     */
    public ValidationErrorList val13C(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "13C");
        if (tmpVect.isEmpty())
        {
            return errorList;
        }

        int i = 1;

        //If  the tag appears more than one time
        Enumeration enumer = tmpVect.elements();
        while (enumer.hasMoreElements()) {
            Tag tag13 = (Tag) enumer.nextElement();

            data = tag13.getDataLineAt(0);

            int len = data.length();
            // Lengths of 11 or less cannot hold even a one-character code plus the 10 characters
            // of time, sign and offset.
            if (len <= 11) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV78 + "/8c/4!n1!x4!n.", null, Integer.valueOf(i), null));
            }

            if (data.length() > 19) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV01, null, Integer.valueOf(i), null));
            }
            int firstslas = data.indexOf("/");// 0
            if (firstslas != 0) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV02, null, Integer.valueOf(i), null));
            }
            // The search starts just past the first slash, so a leading slash is not found twice.
            int secondslas = data.indexOf("/", firstslas + 1);
            if (secondslas < 0) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV02, null, Integer.valueOf(i), null));
            }
            int thirdslas = data.indexOf("/", secondslas + 1);
            // A third slash means the code or the time part holds an extra separator.
            if (thirdslas > 0) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
            }
            // The code keeps both slashes. For "/ABCDEFGH/1230+0100" the second slash is at 9 and
            // the code is "/ABCDEFGH/", 10 characters.
            if (secondslas < 0) {
                i++;
                continue;
            }
            String code = data.substring(firstslas, secondslas + 1);
            if ((!code.startsWith("/")) || (!code.endsWith("/"))) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV02, null, Integer.valueOf(i), null));
            }
            // Ten characters including the slashes allows at most 8 between them.
            if (code.length() > 10) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.SV03, null, Integer.valueOf(i), null));
            }
            if (!SwiftMsgUtils.BelongstoCcs(code.substring(1, code.length() - 1))) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
            }

            // Everything after the code is read by position from the second slash. For the example
            // above this gives time "1230" (10 to 14), sign "+" (14), and offset "0100" (15 to
            // end).
            String tim_ind = data.substring(secondslas + 1, Math.min(secondslas + 5, len));
            String sign = data.substring(Math.min(secondslas + 5, len), Math.min(secondslas + 6, len));
            String tim_off = data.substring(Math.min(secondslas + 6, len));

            if (!SwiftMsgUtils.isTimeHHMM(tim_ind)) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.T38b, null, Integer.valueOf(i), null));
            }
            if (Utilities.notIn(sign, "+", "-")) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.T15, null, Integer.valueOf(i), null));
            }
            if (!SwiftMsgUtils.isOffsetValid(tim_off)) {
                errorList.add(new ValidationError("13C", PlainTextSwiftErrorMsgs.T16));
            }
            i++;
        }
        return errorList;
    }//val13C

    /**
     * The layout is YYMMDD, HHMM, sign and HHMM offset: 6+4+1+4 = 15 characters.
     */
    public ValidationErrorList val13D(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag13 = SwiftMsgUtils.getTagFromVector(inVec, "13D");
        //if tag is present
        if (tag13 != null) {
            data = tag13.getDataLineAt(0);
            int len = data.length();
            if (len != 15) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.SV80));
            }
            String date13 = "";
            String time13 = "";
            String sign13 = "";
            String offset13 = "";
            boolean flag = true;
            // The parts are cut by fixed positions whatever the length check found. The offset is
            // everything from position 11 on.
            date13 = data.substring(0, 6);
            time13 = data.substring(6, 10);
            sign13 = data.substring(10, 11);
            offset13 = data.substring(11);

            //check date
            flag = SwiftMsgUtils.isDateYYMMDD(date13);

            if (!flag) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.T50));
            }
            //check time
            flag = SwiftMsgUtils.isTimeHHMM(time13);
            if (!flag) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.T38b));
            }
            //check sign
            if ((!sign13.equalsIgnoreCase("+")) && (!sign13.equalsIgnoreCase("-"))) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.T15));
            }

            //check offset
            flag = SwiftMsgUtils.isTimeHHMM(offset13);
            if (!flag) {
                errorList.add(new ValidationError("13D", PlainTextSwiftErrorMsgs.T16));
            }
        }//end if
        return errorList;
    }//val13D	

    /**
     * This date uses a four-digit year, so the date part takes 8 characters instead of 6.
     */
    public ValidationErrorList val13E(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;


        Tag tag13 = SwiftMsgUtils.getTagFromVector(inVec, "13E");
        //if tag is present
        if (tag13 != null) {
            data = tag13.getDataLineAt(0);
            int len = data.length();
            if (len != 15) {
                errorList.add(new ValidationError("13E", PlainTextSwiftErrorMsgs.SV80));
            }
            String date13 = "";
            String time13 = "";
            boolean flag = true;
            date13 = data.substring(0, 8);
            time13 = data.substring(8, Math.min(12, len));

            //check date
            flag = SwiftMsgUtils.isDateYYYYMMDD(date13);

            if (!flag) {
                errorList.add(new ValidationError("13E", PlainTextSwiftErrorMsgs.T50));
            }
            //check time
            flag = SwiftMsgUtils.isTimeHHMM(time13);
            if (!flag) {
                errorList.add(new ValidationError("13E", PlainTextSwiftErrorMsgs.T38b));
            }

        }//end if

        return errorList;
    }//val13E

    /**
     * Two separate checks apply: the character set, then the allowed code list. A value can fail
     * both.
     */
    public ValidationErrorList val14A(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;


        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14A");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);
            if (!flag) {
                errorList.add(new ValidationError("14A", PlainTextSwiftErrorMsgs.T16));
            }
            // String.matches must match the whole value, so a listed code with extra characters
            // after it is rejected.
            if (!data.matches("FOLLOWING|FRN|MODIFIEDF|OTHER|PRECEDING")) {
                errorList.add(new ValidationError("14A", PlainTextSwiftErrorMsgs.T36a));
            }
        }//end if

        return errorList;
    }//val14A

    /**
     * The value must be exactly 4 characters, all numeric. Each rule adds its own error.
     */
    public ValidationErrorList val14C(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14C");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            int len = data.length();
            if (len != 4) {
                errorList.add(new ValidationError("14C", PlainTextSwiftErrorMsgs.SV80));
            }

            boolean flag = SwiftMsgUtils.BelongstoNcs(data);
            if (!flag) {
                errorList.add(new ValidationError("14C", PlainTextSwiftErrorMsgs.T16));
            }
        }//end if

        return errorList;
    }//val14C

    /**
     * The second argument here is the message type, not an occurrence count. It selects which
     * day-count list applies.
     */
    public ValidationErrorList val14D(Vector inVec, int messageNumber) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14D");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            int len = data.length();
            // The longest allowed code, such as "ACT/360", is 7 characters.
            if (len > 7) {
                errorList.add(new ValidationError("14D", PlainTextSwiftErrorMsgs.SV80));
            }

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);
            if (!flag) {
                errorList.add(new ValidationError("14D", PlainTextSwiftErrorMsgs.T16));
            }

            // Types 340 and 361 accept nine codes and type 330 accepts five. Any other type gets
            // only the length and character-set checks.
            if ((messageNumber == 340) || (messageNumber == 361)) {
                if (!data.matches("30E/360|360/360|ACT/360|ACT/365|AFI/365|EBD/360|EXA/EXA|ICM/ACT|OTHER")) {
                    errorList.add(new ValidationError("14D", PlainTextSwiftErrorMsgs.T36c));
                }
            } else if (messageNumber == 330) {
                if (!data.matches("30E/360|360/360|ACT/360|ACT/365|AFI/365")) {
                    errorList.add(new ValidationError("14D", PlainTextSwiftErrorMsgs.T36d));
                }
            }

        }//end if

        return errorList;
    }//val14D

    public ValidationErrorList val14E(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14E");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);
            if (!flag) {
                errorList.add(new ValidationError("14E", PlainTextSwiftErrorMsgs.T16));
            }
            if (!data.matches("FOLLOWING|FRN|MODIFIEDF|OTHER|PRECEDING")) {
                errorList.add(new ValidationError("14E", PlainTextSwiftErrorMsgs.T36));
            }
        }//end if

        return errorList;
    }//val14E

    /**
     * The allowed values form one regular expression, not a literal list. Each alternative has to
     * match the whole value.
     */
    public ValidationErrorList val14F(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;


        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14F");
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);
            if (!flag) {
                errorList.add(new ValidationError("14F", PlainTextSwiftErrorMsgs.T16));
            }

            // When adding a code here, characters such as '(' ')' '.' keep their regex meaning.
            // Spaces inside a code are matched as written.
            if (!data.matches(
                    "AUD-AONIA-OIS-COMPOUND|AUD-AONIA-OIS-CPD-SWPMKR|AUD-BBR-AUBBSW|AUD-BBR-BBSW|AUD-BBR-BBSW-BLOOMBERG|AUD-BBR-BBSY(BID)|AUD-LIBOR-BBA|"
                    + "AUD-LIBOR-BBA-BLOOMBERG|AUD-LIBOR-RFRCBANKS|AUD-SWAPRATE-REUTERS|CAD-BA-CDOR|CAD-BA-CDOR-BLOOMBERG|CAD-BA-CDOR-REUTERS|CAD-BA-RFRCBANKS|"
                    + "CAD-CORRA-OIS-COMPOUND|CAD-ISDA-SWAPRATE|CAD-LIBOR-BBA|CAD-LIBOR-BBA-BLOOMBERG|CAD-LIBOR-BBA-SWPMKR|CAD-LIBOR-RFRCBANKS|CAD-REPO-CORRA|"
                    + "CAD-TBILL-REUTERS|CAD-TBILL-RFRCBANKS|CHF-ANNUALSR-RFRCBANKS|CHF-ANNUALSWAPRATE|CHF-ISDAFIX-SWAPRATE|CHF-LIBOR-BBA|CHF-LIBOR-BBA-BLOOMBERG|"
                    + "CHF-LIBOR-RFRCBANKS|CHF-TOIS-OIS-COMPOUND|CL-CLICP-BLOOMBERG|CZK-PRIBOR-PRBO|CZK-PRIBOR-RFRCBANKS|DKK-CIBOR2-DKNA13|DKK-CIBOR-DKNA13|"
                    + "DKK-CIBOR-DKNA13-BLBG|DKK-CIBOR-RFRCBANKS|DKK-CITA-DKNA14-COMP|DKK-DKKOIS-OIS-COMPOUND|EUR-ANNSR-10:00-BLBG|EUR-ANNSR-10:00-SWPMKR|"
                    + "EUR-ANNSR-11:00-BLBG|EUR-ANNSR-11:00-SWPMKR|EUR-ANNUALSR-3M-SWPMKR|EUR-ANNUALSR-RFRCBANKS|EUR-ANNUALSWAPRATE-10:00|EUR-ANNUALSWAPRATE-11:00|"
                    + "EUR-ANNUALSWAPRATE-3M|EUR-EONIA-AVERAGE|EUR-EONIA-OIS-COMP-BLBG|EUR-EONIA-OIS-COMPOUND|EUR-EONIA-SWAPINDEX|EUR-EURIBOR-ACT/365|"
                    + "EUR-EURIBOR-ACT/365-BLBG|EUR-EURIBOR-REUTERS|EUR-EURIBOR-RFRCBANKS|EUR-EURONIA-OIS-COMPOUND|EUR-ISDA-EURIBORSR-11:00|EUR-ISDA-EURIBORSR-12:00|"
                    + "EUR-ISDA-LIBORSR-10:00|EUR-ISDA-LIBORSR-11:00|EUR-LIBOR-BBA|EUR-LIBOR-BBA-BLOOMBERG|EUR-LIBOR-RFRCBANKS|EUR-TEC10-CNO|EUR-TEC10-CNO-SWAPMARKER|"
                    + "EUR-TEC10-RFRCBANKS|EUR-TEC5-CNO|EUR-TEC5-RFRCBANKS|GBP-LIBOR-BBA|GBP-LIBOR-BBA-BLOOMBERG|GBP-LIBOR-ISDA-SWAPRATE|GBP-LIBOR-RFRCBANKS|"
                    + "GBP-SEMI-ANNSR-RFRCBANKS|GBP-SEMI-ANNUALSWAPRATE|GBP-WMBA-SONIA-COMPOUND|HKD-HIBOR-HIBOR|HKD-HIBOR-HIBOR-BLBG|HKD-HIBOR-HKAB|"
                    + "HKD-HIBOR-HKAB-BLBG|HKD-HIBOR-RFRCBANKS|HKD-HONIX-OIS-COMPOUND|HKD-ISDA-SWAPRATE-11:00|HKD-ISDA-SWAPRATE-4:00|HUF-BUBOR-REUTERS|"
                    + "HUF-BUBOR-RFRCBANKS|IDR-IDMA-BLOOMBERG|IDR-IDREFIX|IDR-SBI-REUTERS|IDR-SOR-REUTERS|IDR-SOR-RFRCBANKS|ILS-TELBOR01-REUTERS|"
                    + "ILS-TELBOR-RFRCBANKS|INR-BMK|INR-CMT|INR-INBMK-REUTERS|INR-MIBOR-OIS-COMPOUND|INR-MIFOR|INR-MIOIS|INR-MITOR-OIS-COMPOUND|INR-RFRCBANKS|"
                    + "JPY-BBSF-BLOOMBERG-10:00|JPY-BBSF-BLOOMBERG-15:00|JPY-ISDA-SWAP RATE-10:00|JPY-ISDA-SWAP RATE-15:00|JPY-LIBOR-BBA|JPY-LIBOR-BBA-BLOOMBERG|"
                    + "JPY-LIBOR-FRASETT|JPY-LIBOR-RFRCBANKS|JPY-MUTANCALL-TONAR|JPY-TIBOR-17096|JPY-TIBOR-17097|JPY-TIBOR-TIBM(10BANKS)|JPY-TIBOR-TIBM(5BANKS)|"
                    + "JPY-TIBOR-TIBM(ABK)-BLBG|JPY-TIBOR-TIBM(ALLBANKS)|JPY-TIBOR-TIBM-RFRCBANKS|JPY-TIBOR-ZTIBOR|JPY-TONA-OIS-COMPOUND|JPY-TSR-REUTERS-10:00|"
                    + "JPY-TSR-REUTERS-15:00|JPY-TSR-RFRCBANKS|KRW-CD3220|KRW-CD-KSDA-BLOOMBERG|MXN-TIIE-BANXICO|MXN-TIIE-BANXICO-BLBG|MXN-TIIE-REFERENCE BANKS|"
                    + "MYR-KLIBOR-BNM|MYR-KLIBOR-RFRCBANKS|NOK-NIBOR-NIBR|NOK-NIBOR-NIBR-BLOOMBERG|NOK-NIBOR-RFRCBANKS|NZD-BBR-BID|NZD-BBR-FRA|NZD-BBR-ISDC|"
                    + "NZD-BBR-RFRCBANKS|NZD-NZIONA-OIS-COMPOUND|OTHER|PLN-WIBOR-RFRCBANKS|PLN-WIBOR-WIBO|SAR-SRIOR-RFRCBANKS|SAR-SRIOR-SUAA|SEK-ANNUALSWAPRATE|"
                    + "SEK-SIOR-OIS-COMPOUND|SEK-STIBOR-BLOOMBERG|SEK-STIBOR-RFRCBANKS|SEK-STIBOR-SIDE|SGD-SIBOR-REUTERS|SGD-SIBOR-RFCBANKS|SGD-SONAR-OIS-COMPOUND|"
                    + "SGD-SOR-REUTERS|SGD-SOR-RFRCBANKS|SKK-BRIBOR-BLOOMBERG|SKK-BRIBOR-NBSK07|SKK-BRIBOR-RFRCBANKS|THB-SOR-REUTERS|THB-SOR-RFRCBANKS|"
                    + "THB-THBFIX-REUTERS|USD-BA-H.15|USD-BA-RFRCDLRS|USD-CD-H.15|USD-CD-RFRCDLRS|USD-CMS-REUTERS|USD-CMS-RFRCBANKS|USD-CMS-RFRCBANKS-ICAPSP|"
                    + "USD-CMT-T7051|USD-CMT-T7052|USD-COF11-FHLBSF|USD-COF11-REUTERS|USD-CP-H.15|USD-CP-RFRCDLRS|USD-FEDFUND-H.15|USD-FEDFUND-H.15-BLBG|"
                    + "USD-FEDFUND-H.15-OIS-CPD|USD-FEDFUND-RFRCDLRS|USD-FFCB-DISCO|USD-ISDAFIX3-SR-3:00|USD-ISDAFIX3-SWAPRATE|USD-ISDA-SWAPRATE|USD-ISDA-SWAPRATE-3:00|"
                    + "USD-LIBOR-BBA|USD-LIBOR-BBA-BLOOMBERG|USD-LIBOR-LIBO|USD-LIBOR-RFRCBANKS|USD-PRIME-H.15|USD-PRIME-RFRCBANKS|USD-SANDPINDEX-HIGHGRADE|"
                    + "USD-SIBOR-RFRCBANKS|USD-SIBOR-SIBO|USD-SIFMA-MCPLSWAPINDEX|USD-TBILL-H.15|USD-TBILL-SECMARKET|USD-TIBOR-RFRCBANKS|USD-TREASURYRATE-ICAPBKT|"
                    + "USD-TREASURYRATE-T19901|USD-TREASURYRATE-T500|USD-TRSYRATE-SWPMKR100|USD-TRSYRATE-SWPMKR99|ZAR-DEPOSIT-RFRCBANKS|ZAR-DEPOSIT-SAFEX|"
                    + "ZAR-JIBAR-RFRCBANKS|ZAR-JIBAR-SAFEX|ZAR-PRIME-AVERAGE|ZAR-PRIME-AVRG-RFRCBANKS")) {
                errorList.add(new ValidationError("14F", PlainTextSwiftErrorMsgs.T36));

            }
        }//end if

        return errorList;
    }//val14F

    /**
     * Expected form is one letter, a slash and eight letters, for example "M/WEIGHTED".
     */
    public ValidationErrorList val14G(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;

        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14G");

        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            // The anchors are redundant with String.matches but harmless. Only upper-case letters
            // pass.
            if (!data.matches("^[A-Z]{1}/[A-Z]{8}$")) {
                errorList.add(new ValidationError("14G", PlainTextSwiftErrorMsgs.SV78 + "1!a/8!a"));
            }
            // The split runs even when the format check failed, so a malformed value can also
            // report frequency and weighting errors. For "M/WEIGHTED" the parts are "M" and
            // "WEIGHTED".
            String[] splitData = data.split("/");
            boolean flag = splitData.length > 0 && splitData[0].matches("D|M|O|W|Y");
            if (!flag) {
                errorList.add(new ValidationError("14G", PlainTextSwiftErrorMsgs.T47f));
            }
            if (splitData.length < 2 || !splitData[1].matches("UNWEIGHT|WEIGHTED")) {
                    errorList.add(new ValidationError("14G", PlainTextSwiftErrorMsgs.T48e));
            }
        }//end if
        return errorList;
    }//val14G

    public ValidationErrorList val14J(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String data = null;


        Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14J");
        //if tag is present
        if (tag14 != null) {
            data = tag14.getDataLineAt(0);

            boolean flag = SwiftMsgUtils.belongsToX(data, -1);

            if (!flag) {
                errorList.add(new ValidationError("14J", PlainTextSwiftErrorMsgs.T16));
            }
            // Only the exact words FIRST, LAST or OTHER pass, in upper case.
            if (!data.matches("FIRST|LAST|OTHER")) {
                errorList.add(new ValidationError("14J", PlainTextSwiftErrorMsgs.T36e));
            }
        }//end if

        return errorList;
    }//val14J

/**
 * Field-level checks, one method per tag. Each method returns its own list of errors, possibly
 * empty. Checks are not exclusive, so one bad value can produce several errors. An absent tag is
 * reported only by val16R, val16S and val21 (for type 300); the other methods treat absence as
 * nothing to check.
 */

    /**
     * Expects exactly 5 characters: 3 alphabetic followed by 2 numeric, such as "ABC12".
     */
    public ValidationErrorList val14S(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag14S = SwiftMsgUtils.getTagFromVector(inVec, "14S");
        if (tag14S != null) {
            String data = tag14S.getDataLineAt(0);
            boolean flag = false;
            String curr = "";

            // Values that are too long and too short get different messages. The charset checks
            // still run after a too-long value.
            if (data.length() > 5) {
                errorList.add(new ValidationError("14S", PlainTextSwiftErrorMsgs.SV01));
            }
            if (data.length() < 5) {
                errorList.add(new ValidationError("14S", PlainTextSwiftErrorMsgs.SV04));
                return errorList;
            }
            curr = data.substring(0, 3);
            flag = SwiftMsgUtils.BelongstoAcs(curr);
            if (!(flag)) {
                errorList.add(new ValidationError("14S", PlainTextSwiftErrorMsgs.M60));
            }
            flag = SwiftMsgUtils.BelongstoNcs(data.substring(3, 5));
            if (!(flag)) {
                errorList.add(new ValidationError("14S", PlainTextSwiftErrorMsgs.M60));
            }
        }
        return errorList;
    }

    /**
     * Checks every 14T occurrence, not only the first. The number attached to each error is the
     * occurrence's 1-based position among the 14T tags.
     */
    public ValidationErrorList val14T(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "14T");
        if (tmpVect.isEmpty()) {
            return errorList;
        }
        int i = 1;
        boolean flag;
        Enumeration enumer = tmpVect.elements();
        while (enumer.hasMoreElements()) {
            Tag tag14 = (Tag) enumer.nextElement();
            String data = tag14.getDataLineAt(0);
            int len = data.length();
            if (len < 4) {
                errorList.add(new ValidationError("(14T", PlainTextSwiftErrorMsgs.SV04 + " Format: 4!c[/4!c[/4!c]]", null, Integer.valueOf(i), null));
                i++;
                continue;
            }
            if (data.length() > 14) {
                errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.SV01, null, Integer.valueOf(i), null));
            }
            // Only three lengths are valid: 4 (type), 9 (type/market) and 14 (type/market/data).
            // For "ABCD/EFGH/IJKL", the type is 0-3, slashes are at 4 and 9, the market is 5-8 and
            // the data is 10-13.
            if (len != 4 && len != 9 && len != 14) {
                errorList.add(new ValidationError("(14T", PlainTextSwiftErrorMsgs.SV04 + " Format: 4!c[/4!c[/4!c]]", null, Integer.valueOf(i), null));
            }
            String stype = data.substring(0, 4);
            String smarket = "";
            String sdata = "";
            // Market and data stay empty for a 4-character value, so their charset checks below
            // are skipped.
            if (len == 14) {
                if (!(data.substring(4, 5).equals("/"))) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.SV27, null, Integer.valueOf(i), null));
                }
                if (!(data.substring(9, 10).equals("/"))) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.SV28, null, Integer.valueOf(i), null));
                }
                smarket = data.substring(5, 9);
                sdata = data.substring(10);
            } else if (len == 9) {
                if (!(data.substring(4, 5).equals("/"))) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.SV27, null, Integer.valueOf(i), null));
                }
                smarket = data.substring(5, 9);
            }
            flag = SwiftMsgUtils.BelongstoCcs(stype);
            if (!(flag)) {
                errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.M60 + " Type Field", null, Integer.valueOf(i), null));
            }
            if (!(smarket.equals(""))) {
                flag = SwiftMsgUtils.BelongstoCcs(smarket);
                if (!(flag)) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.M60 + " Market Field", null, Integer.valueOf(i), null));
                }
            }

            if (!(sdata.equals(""))) {
                flag = SwiftMsgUtils.BelongstoCcs(sdata);
                if (!(flag)) {
                    errorList.add(new ValidationError("14T", PlainTextSwiftErrorMsgs.M60 + " Data Field", null, Integer.valueOf(i), null));
                }
            }
            i++;
        }
        return errorList;
    }

    /**
     * Exactly 5 digits. The charset is checked only when the length is right, so a bad value gets
     * at most one error.
     */
    public ValidationErrorList val16A(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag16 = SwiftMsgUtils.getTagFromVector(inVec, "16A");
        if (tag16 != null) {
            String data = tag16.getDataLineAt(0);
            if (data.length() != 5) {
                errorList.add(new ValidationError("16A",
                        PlainTextSwiftErrorMsgs.SV01));
            } else {
                if (!(SwiftMsgUtils.BelongstoNcs(data))) {
                    errorList.add(new ValidationError("16A",
                            PlainTextSwiftErrorMsgs.C27));
                }
            }
        }

        return errorList;
    }

    /**
     * option[0] is the exact expected value. A missing tag and a wrong value both give the same
     * T92 message naming it.
     */
    public ValidationErrorList val16R(Vector inVec, int occurs, String[] option, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag16 = SwiftMsgUtils.getTagFromVector(inVec, "16R");
        if (tag16 != null) {
            String data = tag16.getDataLineAt(0);
            if (!(data.equals(option[0]))) {
                errorList.add(new ValidationError("16R", FormattedSwiftErrorMsgs.T92.format(option[0])));
            }
        } else {
            errorList.add(new ValidationError("16R", FormattedSwiftErrorMsgs.T92.format(option[0])));
        }
        return errorList;
    }

    /**
     * Same rule as val16R, applied to the closing 16S tag.
     */
    public ValidationErrorList val16S(Vector inVec, int occurs, String[] option, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag16 = SwiftMsgUtils.getTagFromVector(inVec, "16S");

        if (tag16 != null) {
            String data = tag16.getDataLineAt(0);
            if (!(data.equals(option[0]))) {
                errorList.add(new ValidationError("16S", FormattedSwiftErrorMsgs.T92.format(option[0])));
            }
        } else {
            errorList.add(new ValidationError("16S", FormattedSwiftErrorMsgs.T92.format(option[0])));
        }
        return errorList;
    }

    /**
     * Single-character Y/N flag. "X" passes the alphabetic check but fails the Y/N check, while
     * "1" fails both.
     */
    public ValidationErrorList val17A(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17A");

        if (tag17 != null) {
            boolean flag = false;
            String data = tag17.getDataLineAt(0);
            if (data.length() > 1) {
                errorList.add(new ValidationError("17A", PlainTextSwiftErrorMsgs.SV01));
            }
            flag = SwiftMsgUtils.BelongstoAcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("17A", PlainTextSwiftErrorMsgs.M60));
            }
            if (!(data.equals("N")) && !(data.equals("Y"))) {
                errorList.add(new ValidationError("17A", PlainTextSwiftErrorMsgs.T36b));
            }

        }
        return errorList;
    }

    /**
     * Only "N" and "Y" are accepted. No separate length or charset error is raised.
     */
    public ValidationErrorList val17G(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17G");

        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (Utilities.notIn(data, "N", "Y")) {
                errorList.add(new ValidationError("17G", PlainTextSwiftErrorMsgs.T36b));
            }

        }
        return errorList;
    }

    public ValidationErrorList val17F(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17F");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("Y")) && !(data.equals("N"))) {
                errorList.add(new ValidationError("17F", PlainTextSwiftErrorMsgs.T36b + "  "));
            }
        }
        return errorList;
    }

    public ValidationErrorList val17N(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17N");
        if (tag17 != null) {
            boolean flag = false;
            String data = tag17.getDataLineAt(0);
            if (data.length() > 1) {
                errorList.add(new ValidationError("17N", PlainTextSwiftErrorMsgs.SV01));
            }
            flag = SwiftMsgUtils.BelongstoAcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("17N", PlainTextSwiftErrorMsgs.M60));
            }

            if (!(data.equals("N")) && !(data.equals("Y"))) {
                errorList.add(new ValidationError("17N", PlainTextSwiftErrorMsgs.T36b));
            }
        }
        return errorList;
    }

    public ValidationErrorList val17O(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17O");
        if (tag17 != null) {
            boolean flag = false;
            String data = tag17.getDataLineAt(0);
            if (data.length() > 1) {
                errorList.add(new ValidationError("17O", PlainTextSwiftErrorMsgs.SV01));
            }
            flag = SwiftMsgUtils.BelongstoAcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("17O", PlainTextSwiftErrorMsgs.M60));
            }

            if (!(data.equals("N")) && !(data.equals("Y"))) {
                errorList.add(new ValidationError("17O", PlainTextSwiftErrorMsgs.T36b));
            }
        }
        return errorList;
    }

    /**
     * Only "B" or "L" is accepted.
     */
    public ValidationErrorList val17R(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17R");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("B")) && !(data.equals("L"))) {
                errorList.add(new ValidationError("17R", PlainTextSwiftErrorMsgs.T67 + " Code must be 'B' or 'L' . "));
            }
        }
        return errorList;
    }

    public ValidationErrorList val17T(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17T");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("Y")) && !(data.equals("N"))) {
                errorList.add(new ValidationError("17T", PlainTextSwiftErrorMsgs.T36b));
            }
        }
        return errorList;
    }

    public ValidationErrorList val17U(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17U");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("Y")) && !(data.equals("N"))) {
                errorList.add(new ValidationError("17U", PlainTextSwiftErrorMsgs.T36 + " Code must be 'Y' or 'N' . "));
            }
        }
        return errorList;
    }

    /**
     * Only "S" or "B" is accepted.
     */
    public ValidationErrorList val17V(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17V");
        if (tag17 != null) {
            String data = tag17.getDataLineAt(0);
            if (!(data.equals("S")) && !(data.equals("B"))) {
                errorList.add(new ValidationError("17V", PlainTextSwiftErrorMsgs.T67a));
            }
        }
        return errorList;
    }

    /**
     * Unlike the other methods, occurs chooses which 18A occurrence to check. The value is up to 5
     * digits.
     */
    public ValidationErrorList val18A(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // A missing occurrence is not reported.
        Tag tag18A = SwiftMsgUtils.getTagFromVector(inVec, "18A", occurs);
        if (tag18A != null) {
            boolean flag = false;
            String data = tag18A.getDataLineAt(0);
            if (data.length() > 5) {
                errorList.add(new ValidationError("18A", PlainTextSwiftErrorMsgs.SV01));
            }
            flag = SwiftMsgUtils.BelongstoNcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("18A", PlainTextSwiftErrorMsgs.M60));
            }
        }
        return errorList;
    }

    /**
     * Amount: up to 17 characters from the decimal charset, with a comma as the decimal mark.
     */
    public ValidationErrorList val19(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag19 = SwiftMsgUtils.getTagFromVector(inVec, "19");
        if (tag19 != null) {
            int index = 0;
            boolean flag = false;
            String data = tag19.getDataLineAt(0);
            if (data.length() < 1) {
                errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.SV04));
            }

            if (data.length() > 17) {
                errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.SV01));
            }

            flag = SwiftMsgUtils.BelongstoDcs(data);
            if (!(flag)) {
                errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.M60));
            }

            // Exactly one comma is required, with at least one digit before it. "123,45" passes,
            // ",5" gives T40, "12" gives SV05 and "1,2,3" gives SV06.
            index = data.indexOf(",");
            if (index < 0) {
                errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.SV05));
            } else {
                if ((data.substring(0, index)).equals("")) {
                    errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.T40));
                }
            }

            // The second search starts just after the first comma. With no comma, index is -1, the
            // search runs from 0 and still finds nothing, so no extra error is added.
            if (index < data.length()) {
                index = data.indexOf(",", index + 1);
                if (index > 0) {
                    errorList.add(new ValidationError("19", PlainTextSwiftErrorMsgs.SV06));
                }
            }
        }
        return errorList;
    }

    /**
     * Reference: 1 to 16 characters. It may not start or end with '/' or contain "//".
     */
    public ValidationErrorList val20(Vector inVec, int occurs)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag20 = SwiftMsgUtils.getTagFromVector(inVec, "20");

        if (tag20 != null) {
            String data = tag20.getDataLineAt(0);
            if (Utilities.isEmpty(data)) {
                errorList.add(new ValidationError("20", PlainTextSwiftErrorMsgs.SV16));
            }
            if (data.length() > 16) {
                errorList.add(new ValidationError("20", PlainTextSwiftErrorMsgs.SV01));
            }
            if (!(SwiftMsgUtils.belongsToX(0, "20", tag20.getDataLineAt(0), -1))) {
                errorList.add(new ValidationError("20", PlainTextSwiftErrorMsgs.M60));
            }
            // indexOf("//") > 0 skips position 0, but a value starting with "//" is already caught
            // by startsWith("/").
            if ((data.startsWith("/")) || (data.endsWith("/")) || (data.indexOf("//") > 0)) {
                errorList.add(new ValidationError("20", PlainTextSwiftErrorMsgs.T26));
            }
        }
        return errorList;
    }

    /**
     * Expected shape is ":SEME//" (7 characters) followed by the reference. For example,
     * ":SEME//REF123" has the 6-character reference "REF123". The minimum length of 8 asks for at
     * least one reference character, and the maximum of 23 leaves 16 for it.
     */
    public ValidationErrorList val20C(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag20C = SwiftMsgUtils.getTagFromVector(inVec, "20C");

        if (tag20C != null) {
            String data = tag20C.getDataLineAt(0);

            if (data.length() < 8) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.SV80));
            }

            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.SV81));
            }

            if (!data.startsWith("SEME", 1)) {
                errorList.add(new ValidationError("20C", FormattedSwiftErrorMsgs.T89.format("SEME")));
            }
            if (data.length() < 7) {
                return errorList;
            }

            String referenceSym = data.substring(5, 7);
            if (!referenceSym.equals("//")) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.SV82));
            }

            // The slash rules apply to the reference alone, not to the ":SEME//" prefix, which
            // itself ends in slashes.
            String reference = data.substring(7);
            if ((reference.startsWith("/")) || (reference.endsWith("/")) || (reference.indexOf("//") > 0)) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.T26a));
            }

            if (!(SwiftMsgUtils.belongsToX(tag20C.getDataLineAt(0).substring(7), -1))) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.M60));
            }

            if (data.length() > 23) {
                errorList.add(new ValidationError("20C", PlainTextSwiftErrorMsgs.SV01));
            }
        }
        return errorList;
    }

    /**
     * The second parameter is the message type here, not an occurrence count as in the other
     * methods.
     */
    public ValidationErrorList val21(Vector inVec, int messageType)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag21 = SwiftMsgUtils.getTagFromVector(inVec, "21");
        // For type 300, field 21 becomes mandatory when 22A is AMND or CANC. matches() needs the
        // whole value to equal one of the two codes.
        if (messageType == 300) {
            Tag tag22 = SwiftMsgUtils.getTagFromVector(inVec, "22A");
            String data = tag22.getDataLineAt(0);
            if (data.matches("AMND|CANC")) {
                if (tag21 == null) {
                    errorList.add(new ValidationError("21", PlainTextSwiftErrorMsgs.SV16));
                }
            }
        }
        if (tag21 != null) {
            String data = tag21.getDataLineAt(0);
            if (data.length() > 16) {
                errorList.add(new ValidationError("21", PlainTextSwiftErrorMsgs.SV01));
            }
            boolean flag = SwiftMsgUtils.belongsToX(0, "21", tag21.getDataLineAt(0), -1);
            if (!(flag)) {
                errorList.add(new ValidationError("21", PlainTextSwiftErrorMsgs.M60));
            }
            if ((data.startsWith("/")) || (data.endsWith("/")) || (data.indexOf("//") > 0)) {
                errorList.add(new ValidationError("21", PlainTextSwiftErrorMsgs.T26));
            }
        }
        return errorList;
    }

    /**
     * Shared check for the 21x family. taglength is the maximum length. charset is a one-letter
     * code choosing the character set, and any other code leaves flag false, so M60 is always
     * reported.
     */
    public ValidationErrorList val21x(Tag tag, int taglength, String charset)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag = false;
        String data;
        String tagname;
        if (tag != null) {
            data = tag.getDataLineAt(0);
            if (data.length() > taglength) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SV01));
            }
            if (charset == "x") {
                flag = SwiftMsgUtils.belongsToX(0, "21x", tag.getDataLineAt(0), -1);
            } else if (charset == "y") {
                flag = SwiftMsgUtils.BelongstoYcs(data);
            } else if (charset == "a") {
                flag = SwiftMsgUtils.BelongstoAcs(data);
            } else if (charset == "c") {
                flag = SwiftMsgUtils.BelongstoCcs(data);
            } else if (charset == "d") {
                flag = SwiftMsgUtils.BelongstoDcs(data);
            } else if (charset == "h") {
                flag = SwiftMsgUtils.BelongstoHcs(data);
            } else if (charset == "n") {
                flag = SwiftMsgUtils.BelongstoNcs(data);
            } else if (charset == "z") {
                flag = SwiftMsgUtils.BelongstoZcs(data, getCrLf());
            }
            if (!(flag)) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.M60));
            }

            // The slash rules apply only to 21R, 21F and 21A. The error is filed under the tag's
            // own name.
            if ((tag.getName().equals("21R")) || (tag.getName().equals("21F")) || (tag.getName().equals("21A"))) {

                tagname = "21R";

                if (tag.getName().equals("21F")) {
                    tagname = "21F";
                }
                if (tag.getName().equals("21A")) {
                    tagname = "21A";
                }
                if ((data.startsWith("/")) || (data.endsWith("/")) || (data.indexOf("//") > 0)) {
                    errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.T26));
                }
            }
        }
        return errorList;
    }

    /**
     * Same as val21x, but the first firstIndex characters are dropped before the length, charset
     * and slash checks. With firstIndex 5 and "ABCD/REF1", only "REF1" is measured and checked.
     */
    public ValidationErrorList val21xSubstring(Tag tag, int firstIndex, int taglength, String charset)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag = false;
        String data;
        String tagname;
        if (tag != null) {
            data = tag.getDataLineAt(0);
            data = data.substring(firstIndex);

            if (data.length() > taglength) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SV01));
            }
            if (charset == "x") {
                flag = SwiftMsgUtils.belongsToX(0, "21x", tag.getDataLineAt(0), -1);
            } else if (charset == "y") {
                flag = SwiftMsgUtils.BelongstoYcs(data);
            } else if (charset == "a") {
                flag = SwiftMsgUtils.BelongstoAcs(data);
            } else if (charset == "c") {
                flag = SwiftMsgUtils.BelongstoCcs(data);
            } else if (charset == "d") {
                flag = SwiftMsgUtils.BelongstoDcs(data);
            } else if (charset == "h") {
                flag = SwiftMsgUtils.BelongstoHcs(data);
            } else if (charset == "n") {
                flag = SwiftMsgUtils.BelongstoNcs(data);
            } else if (charset == "z") {
                flag = SwiftMsgUtils.BelongstoZcs(data, getCrLf());
            }
            if (!(flag)) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.M60));
            }

            if ((tag.getName().equals("21R")) || (tag.getName().equals("21F")) || (tag.getName().equals("21A"))) {
                tagname = "21R";
                if (tag.getName().equals("21F")) {
                    tagname = "21F";
                }
                if (tag.getName().equals("21A")) {
                    tagname = "21A";
                }
                if ((data.startsWith("/")) || (data.endsWith("/")) || (data.indexOf("//") > 0)) {
                    errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.T26));
                }
            }
        }
        return errorList;
    }

/**
 * Field-level checks of SWIFT message tags.
 */
    // permitted tag 23B codes per message type

    /**
     * check tag22
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22(Vector inVec, int cat)throws Exception{

       // Collects every failed check for tag 22 instead of stopping at the first. An absent tag
       // gives an empty list.
       ValidationErrorList validationList = new ValidationErrorList();
    
       // fetch tag from vector
       Tag tag22 = SwiftMsgUtils.getTagFromVector(inVec, "22");              
       
        if (tag22!=null)
        {        
         String function;
         String tmp2;     
         boolean flag;
        // Only the first data line of the tag is examined.
        String tag_data_0 = tag22.getDataLineAt(0);
        //check 8a/4!a2!c4!n4!a2!c
        int offset_of_division = tag_data_0.indexOf("/"); 
        
        //check if Transaction reference number is empty or '/'
        if (offset_of_division <= 0)
            {
            // An offset of 0 means the value starts with "/", so the function part is empty; -1
            // means there is no slash at all.
            validationList.add(new ValidationError("22", PlainTextSwiftErrorMsgs.SV78
									+ "8a/4!a2!c4!n4!a2!c"));
            }
        // The upper bound is 8 ("CLOSEOUT") + 1 (slash) + 16 = 25. Only one of the two length
        // errors can be added.
        if(tag_data_0.length()>25)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.SV01)); 
            else if(tag_data_0.length()<18)    
                 validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.SV04));
        if (offset_of_division < 0)
            return validationList;
            
        // The function is the text before the first slash. String.matches needs the whole string
        // to match, so "NEWX" fails.
        function = tag_data_0.substring(0, offset_of_division);
        //check function
        if (!function.matches("(AMEND|CANCEL|CLOSEOUT|NEW)"))   
        validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.T47a));
        //check Financial Instruments & contracts
        tmp2 = tag_data_0.substring(offset_of_division + 1);
        if (tmp2.length() != 16)
        {
            validationList.add(new ValidationError("22", PlainTextSwiftErrorMsgs.SV78
									+ "8a/4!a2!c4!n4!a2!c"));
            return validationList;
        }
       
        // Segment layout after the slash is 0-4 4!a, 4-6 2!c, 6-10 4!n, 10-14 4!a and 14-16 2!c,
        // 16 characters in all. Each failing segment adds its own M60, so one value can produce up
        // to five.
        flag = SwiftMsgUtils.BelongstoAcs(tmp2.substring(0, 4));         //4!a
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        flag = SwiftMsgUtils.BelongstoCcs(tmp2.substring(4, 6));        //2!c
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        flag = SwiftMsgUtils.BelongstoNcs(tmp2.substring(6, 10));     //4!n
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        flag = SwiftMsgUtils.BelongstoAcs(tmp2.substring(10, 14));    //4!a
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        flag = SwiftMsgUtils.BelongstoCcs(tmp2.substring(14, 16));    //2!c
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        }    
        return validationList;
    }

    /**
     * check tag22A
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22A(Vector inVec, int cat)throws Exception{

       ValidationErrorList validationList = new ValidationErrorList();
       Tag tag22 = SwiftMsgUtils.getTagFromVector(inVec, "22A");         
       
       if(tag22!=null){
        
        String tag_data_0 = tag22.getDataLineAt(0);
        //check 4!c       
        if(Utilities.in(cat, 300, 320, 350, 306, 341, 361, 364, 365))
        {
                    // A slash is reported separately from the length and character-set checks, so
                    // one bad value can add several errors.
                    int IndexOfChar= tag_data_0.indexOf("/");
                    if(IndexOfChar>=0)
                        validationList.add(new ValidationError("22A", PlainTextSwiftErrorMsgs.T26));  
                    if(tag_data_0.length()>4)
                        validationList.add(new ValidationError("22A",PlainTextSwiftErrorMsgs.SV01));  
                   boolean flag = SwiftMsgUtils.BelongstoAcs(tag_data_0);
                       if (flag == false)
                           validationList.add(new ValidationError("22A",PlainTextSwiftErrorMsgs.M60));
                // Every category in the outer list has its own code set in this condition. A
                // category added to that list without a clause here gets the slash, length and
                // character checks but no code check.
                if(  (cat ==300 && !tag_data_0.matches("AMND|CANC|DUPL|EXOP|NEWT")) ||
                (Utilities.in(cat, 320, 361, 364, 365) && !tag_data_0.matches("AMND|CANC|DUPL|NEWT")) || 
                (cat ==350 && !tag_data_0.matches("ADVC|AMND|CANC|DUPL")) ||
                (cat ==306 && !tag_data_0.matches("AMND|CANC|NEWT") )||
                (cat ==341 && !tag_data_0.matches("AMND|CANC|SETT"))
                )
                    {
                       validationList.add(new ValidationError("22A",PlainTextSwiftErrorMsgs.T36));
                    }

            }

            else
            {
                // Any category outside the list above accepts only these four codes, compared
                // exactly and case-sensitively.
                if(Utilities.notIn(tag_data_0, "R001", "R002", "A001", "A002"))
                     validationList.add(new ValidationError("22A", PlainTextSwiftErrorMsgs.T36+" Permitted codes are: R001,R002,A001,A002 ")); 
            
            }
        
        }
                       
        return validationList;    
    }

    /**
     * check tag22B
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22B(Vector inVec,int cat)throws Exception{

    ValidationErrorList validationList = new ValidationErrorList();
 
    // fetch tag from vector
    Tag tag22B = SwiftMsgUtils.getTagFromVector(inVec, "22B");
    if (tag22B!=null)
    {    
     String tag22B_data_0 = tag22B.getDataLineAt(0);
     int IndexOfChar= tag22B_data_0.indexOf("/");
     if(IndexOfChar>=0)
         validationList.add(new ValidationError("22B", PlainTextSwiftErrorMsgs.T26)); 
    
    if(tag22B_data_0.length()>4)
         validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.SV01)); 
    
    boolean flag = SwiftMsgUtils.BelongstoAcs(tag22B_data_0);         //4!c
    if (flag == false)
           validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.M60));

//Check restrictions
//CHNG|CINT|CONF|SETT
if(cat==330){
    // String.matches anchors the whole pattern, so an alternation without parentheses still needs
    // an exact four-letter code.
    if(!tag22B_data_0.matches("CHNG|CINT|CONF|SETT"))
       validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.T93a)); 
}
//ARBA|ATVI|AUME|AUSY|BEBR|BRSP|CAMO|CATO|CHGE|CHZU|CLSA|CNBE|CZPR|DECB|DEFR|DKCO|EETA|ESMA|EUTA|FIHE|FRPA|GBLO|GRAT|HKHK|HUBU|IDJA|IEDU|ILTA|INMU|ITMI|ITRO|JPTO|KRSE|LBBE|LKCO|LULU|MXMC|MYKL|NLAM|NOOS|NYFD|NYSE|NZAU|NZWE|PAPC|PHMA|PKKA|PLWA|PTLI|ROBU|RUMO|SARI|SEST|SGSI|SKBR|THBA|TRAN|TRIS|TWTA|USCH|USGS|USLA|USNY|VNHA|ZAJO
else if(cat==340 || cat==361){
    // Categories 340 and 361 share this list of location codes.
    if(!tag22B_data_0.matches("ARBA|ATVI|AUME|AUSY|BEBR|BRSP|CAMO|CATO|CHGE|CHZU|CLSA|CNBE|CZPR|DECB|DEFR|DKCO|EETA|ESMA|EUTA|FIHE|FRPA|GBLO|GRAT|HKHK|HUBU|IDJA|IEDU|ILTA|INMU|ITMI|ITRO|JPTO|KRSE|LBBE|LKCO|LULU|MXMC|MYKL|NLAM|NOOS|NYFD|NYSE|NZAU|NZWE|PAPC|PHMA|PKKA|PLWA|PTLI|ROBU|RUMO|SARI|SEST|SGSI|SKBR|THBA|TRAN|TRIS|TWTA|USCH|USGS|USLA|USNY|VNHA|ZAJO"))   
       validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.T93b)); 
    
}
//PTRC|PTRM|RCPN|TERM
else if(cat==364 || cat==365){
    if(!tag22B_data_0.matches("PTRC|PTRM|RCPN|TERM"))
       validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.T93c)); 
}
else
{
    // Every category not named above, including an unknown one, falls back to CONF, MATU or ROLL.
    if (!tag22B_data_0.matches("CONF|MATU|ROLL"))
    {
        validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.T93 + " Expecting codes: CONF, MATU or ROLL. "));
    }

}
}
    return validationList;
    }

    /**
     * check tag22C
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22C(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22C = SwiftMsgUtils.getTagFromVector(inVec, "22C");
        if (tag22C!=null)
        {
            boolean flag;
            String tag22C_data_0 = tag22C.getDataLineAt(0);                                 
            // Exactly 16 characters, laid out as 4!a 2!c 4!n 4!a 2!c, the same as the part after
            // the slash in tag 22.
            if(tag22C_data_0.length()>16)
                validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.SV01)); 
            else if (tag22C_data_0.length()<16)
                validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.SV04)); 
            if (tag22C_data_0.length()<16)
                return validationList;
            
            // The segment checks run even after a too-long error, so one value can collect a
            // length error and several M60 errors.
            flag = SwiftMsgUtils.BelongstoAcs(tag22C_data_0.substring(0, 4));         //4!a
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));

            flag = SwiftMsgUtils.BelongstoCcs(tag22C_data_0.substring(4, 6));        //2!c
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));

            flag = SwiftMsgUtils.BelongstoNcs(tag22C_data_0.substring(6, 10));     //4!n
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));

            flag = SwiftMsgUtils.BelongstoAcs(tag22C_data_0.substring(10, 14));    //4!a
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));

            flag = SwiftMsgUtils.BelongstoCcs(tag22C_data_0.substring(14, 16));    //2!c
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));


        }
        
        return validationList;
          
    }

    /**
     * check tag22D
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22D(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22D = SwiftMsgUtils.getTagFromVector(inVec, "22D");         
        if (tag22D!=null)
        {
            String tag22D_data_0 = tag22D.getDataLineAt(0);                                    
        
          // Only categories 360/361 and 364/365 restrict the code. Any other category accepts any
          // value.
          if (Utilities.in(cat, 360, 361))
          {
            if (!tag22D_data_0.matches("FLAT|STRT"))
                  validationList.add(new ValidationError("22D",PlainTextSwiftErrorMsgs.T71c +"  "));   

          }
            
          else if(Utilities.in(cat, 364, 365))
            {
            if (!tag22D_data_0.matches("LAST|NEXT|OTHR"))
                    validationList.add(new ValidationError("22D",PlainTextSwiftErrorMsgs.T71a +"  ")); 

            }

        return validationList;
        }    
        
    return validationList;
        
    }
    /**
     * check tag22E
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22E(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22E = SwiftMsgUtils.getTagFromVector(inVec, "22E");        
        if (tag22E!=null)
        {
            String tag22E_data_0 = tag22E.getDataLineAt(0);    
        
          if(cat==361){
              if(!tag22E_data_0.equals("FEES"))
              {
              }
          }    
        }
    return validationList;
        
    }

    /**
     * The same code set applies to every category.
     */
    public ValidationErrorList val22G(Vector inVec,int cat)throws Exception
    {
        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22G = SwiftMsgUtils.getTagFromVector(inVec, "22G");         
        if (tag22G!=null)
        {
            String tag22G_data_0 = tag22G.getDataLineAt(0);         
            //DKIN|DKOT|SKIN|SKOT
              if (!tag22G_data_0.matches("(DKIN|DKOT|SKIN|SKOT)"))
                  validationList.add(new ValidationError("22G",PlainTextSwiftErrorMsgs.T71b +"  ")); 
        
        }
        return validationList;        
        
    }
    /**
     * check tag22J
     * @param inVec
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22J(Vector inVec, int cat)throws Exception
    {    
        ValidationErrorList validationList = new ValidationErrorList();
 
        Tag tag22J = SwiftMsgUtils.getTagFromVector(inVec, "22J");
        if (tag22J!=null)
        {
            String tag22J_data_0= tag22J.getDataLineAt(0);
           
            // The check is exact set membership and case-sensitive. The message lists the
            // permitted codes joined by ", ".
            if (!Utilities.setOf(new String[]{"DBTR","SITR"}).contains(tag22J_data_0))
            validationList.add(new ValidationError("22J", FormattedSwiftErrorMsgs.T72a.format(Utilities.concat(", ","DBTR","SITR"))));
        }    
        
        return validationList;
    }
    /**
     * check tag22K
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22K(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22K = SwiftMsgUtils.getTagFromVector(inVec, "22K");         
        if (tag22K!=null)
        {
            String tag22K_data_0 = tag22K.getDataLineAt(0); 
             // Permitted length is 4 to 35. The first four characters are the code and the rest is
             // optional narrative.
             int len=tag22K_data_0.length();
            if(len>35)
                validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV01)); 
            if(len<4)
            {
                validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV04)); 
                return validationList;
            }
            String st1=tag22K_data_0.substring(0,4);
            String st2=tag22K_data_0.substring(4);           
            // The code part must be in the character set checked by BelongstoCcs, whether or not
            // it matches a known code.
            boolean flag = SwiftMsgUtils.BelongstoCcs(st1);
              if (flag == false)
                 validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.M60)); 
           
                // A non-empty remainder after the four-character code is allowed only after OTHR,
                // and must be "/" plus text. For example, "OTHR/ABC" passes, "CONF/ABC" adds D81,
                // "OTHR/" adds SV32, and "OTHRABC" adds SV31.
                if(!tag22K.getDataLineAt(0).substring(4).equalsIgnoreCase("")){
                
                    flag = SwiftMsgUtils.belongsToX(tag22K.getDataLineAt(0).substring(4),-1);
                       if (flag == false)
                          validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.M60));
                        //  /[ONETEXTLINE]
                        if(!st1.equals("OTHR"))
                           validationList.add(new ValidationError("22K", PlainTextSwiftErrorMsgs.D81));
                        //SV31
                        else if(!st2.substring(0,1).equalsIgnoreCase("/"))
                           validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV31));
                        else if(st2.length()<2)
                            validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV32)); 
            }
            else{
                        // A bare "OTHR" adds SV32 here and also T48f below, since OTHR is not in
                        // that list. A bare "CONF" adds nothing.
                        if(st1.equals("OTHR"))                 
                            validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV32)); 
                        if(!st1.matches("(CLST|CONF|KNIN|KNOT|TRIG)"))           
                           validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.T48f)); 
            }
        }
            
    return validationList;    
 
    }
    /**
     * check tag22X
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
     public ValidationErrorList val22X(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        // This variable holds tag 22X despite its name.
        Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "22X");         
        if (tag23B!=null)
        {
            String tag23B_data_0 = tag23B.getDataLineAt(0);    
        
            // Parentheses and matches() together require one of the three codes exactly.
            if(!tag23B_data_0.matches("(FINX|INLX|INTX)"))
            {
                validationList.add(new ValidationError("22X",PlainTextSwiftErrorMsgs.SV108+" FINX, INLX, INTX")); 			
            }	
        }    
        
        return validationList;
    }     
     
    /**
     * check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
   public ValidationErrorList val23(Vector inVec, int msgType)throws Exception{

       ValidationErrorList validationList = new ValidationErrorList();

       Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");        
       if (tag23!=null)
       {
       String tag23_data_0 = tag23.getDataLineAt(0);                                     
       
        // Both bounds are checked independently of the format checks below.
        if(tag23_data_0.length() > 16)
            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV01)); 
        if(tag23_data_0.length() < 4)
            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV04)); 
        
        //SV101
        //[CategoryOfOptionsStrategy]3!a[ExpirationDate]2!n[InstrumentType]11x
        if(tag23_data_0.matches("^[A-Z]{3}[0-9]{2}[A-Z]{1,11}$"))
        {
           // A value of three letters, two digits and one to eleven letters passes only when
           // everything after position 5 is "NOTICE". For example, "USD12NOTICE" passes and
           // "USD12CALL" adds SV101.
           if(!tag23_data_0.substring(5).equals("NOTICE"))
                      validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV101)); 
        }
       else  if (!tag23_data_0.matches("^[A-Z]{4,11}$")){
                     // Any other value must be four to eleven capital letters throughout.
                     validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV78+"3!a[2!n]11x"));
             }
	   
            // The first three characters are checked as a currency whichever branch above applied.
            // Any error from that check is relabelled with this tag's name before it is added.
            ValidationError error= tag23_data_0.length() < 3 ? null : CurrencyISO4217.isCurrencyValid(tag23_data_0.substring(0, 3),true);
            if(error!=null)
            {
                error.setTagName(tag23.getName());
                validationList.add(error);
            }
       }
    	   
        return validationList;
    }

       /**
     * check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
   public ValidationErrorList val23_version2(Vector inVec, int msgType)throws Exception{

       ValidationErrorList validationList = new ValidationErrorList();

       Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");          
       if (tag23!=null)
       {
           String tag23_data_0 = tag23.getDataLineAt(0);                                     
           // Only the exact strings CLAIM and ADVICE are accepted, case-sensitively.
           if ((!tag23_data_0.equals("CLAIM") && (!tag23_data_0.equals("ADVICE")))) 
           {
              validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 
           }       
       }
       
        return validationList;
    }     
    /**
     * check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23_version3(Vector inVec, int msgType)throws Exception{


        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");           
        if (tag23!=null)
        {
        String tag23_data_0 = tag23.getDataLineAt(0);                                     
      //[SecuritiesLending]BORROW|LENDER/[Instruction]RETURN|RECALL|NEWLON
        if(tag23_data_0.length()!=13)
            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV04)); 				
        if(tag23_data_0.length()<13)
            return validationList;
          // Layout is 6 + 1 + 6 = 13 characters, for example "BORROW/RECALL". Each part adds its
          // own error, and the checks continue after a too-long error.
          if(!tag23_data_0.substring(0, 6).equals("BORROW") &&  !tag23_data_0.substring(0, 6).equals("LENDER"))
               validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 
             
		if(!tag23_data_0.substring(6, 7).equals("/"))
               validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV93a));
          if(!tag23_data_0.substring(7, 13).equals("NEWLON") && !tag23_data_0.substring(7, 13).equals("RECALL") && !tag23_data_0.substring(7, 13).equals("RETURN"))
                 validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV26c)); 

        }
        return validationList;    
    }
    
    
    
    /**
     *check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23_version4(Vector inVec, int msgType)throws Exception{

     ValidationErrorList validationList = new ValidationErrorList();

    // fetch tag from vector
     SwiftMsgUtils.getTagFromVector(inVec, "23");         

        return validationList;    
    }
    /**
     * check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23_version5(Vector inVec, int msgType)throws Exception{

     ValidationErrorList validationList = new ValidationErrorList();

    // fetch tag from vector
    Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");         
    if (tag23!=null)
    {
    String tag23_data_0 = tag23.getDataLineAt(0);                                     
    
    //INCOME|INCPRINC|PRINCIPL

    if(!(tag23_data_0.equals("INCOME") || tag23_data_0.equals("INCPRINC") || tag23_data_0.equals("PRINCIPL")))
           validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 
           
     }


        return validationList;    
    }
    
    
    /**
    * check tag23_version6
    * @param inVec
    * @param cat
    * @return
    * @throws Exception 
    */
    public ValidationErrorList val23_version6(Vector inVec, int cat)throws Exception{

    ValidationErrorList validationList = new ValidationErrorList();

    Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");         
    
    if(tag23!=null)
    {
    String tag23_data_0 = tag23.getDataLineAt(0); 
	// The whole value is checked against the character set tested by belongsToX.
	boolean flag = SwiftMsgUtils.belongsToX(tag23_data_0,-1);
    if (flag == false)
        validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.T16)); 
   }
      

   return validationList;    
    }	     

    /**
     *check tag23_version7
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23_version7(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");         
        if(tag23!=null)
        {
            //4a/4a/1!a/3!a
        String tag23_data_0 = tag23.getDataLineAt(0); 
       
        // String.split drops trailing empty strings, so "BUY/CALL/A/" gives three parts and only
        // the format error below. Parts after the fourth are ignored, so "BUY/CALL/A/USD/X" passes
        // the count check.
        String tmp[] = tag23_data_0.split("/");                      
                
          // With fewer than four parts, only the format error is added and the per-part checks are
          // skipped.
          if(tmp.length < 4)
			  validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV78+ " 4a/4a/1!a/3!a. "));
              
          else
          {
                    //check if Buy/Sell is valid
                    if(Utilities.notIn(tmp[0], "BUY", "SELL"))
                            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 

                    //check if Call/Put is valid
                    if(Utilities.notIn(tmp[1], "CALL", "PUT"))
                            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 

                    //check if American/European is valid
                    if(Utilities.notIn(tmp[2], "A", "E"))
                             validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.T09a)); 

                    // The fourth part must be a valid currency code. An error from that check is
                    // relabelled with this tag's name.
                    ValidationError error =CurrencyISO4217.isCurrencyValid(tmp[3],true);
                    if(error!=null)
                    {
                        error.setTagName(tag23.getName());
                        validationList.add(error);
                    }
          }
            
                
                 	
        }
		
        return validationList;    
    }        
    
    
    /**
     * check tag23A 
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */        
    public ValidationErrorList val23A(Vector inVec, int cat)throws Exception{

       ValidationErrorList validationList = new  ValidationErrorList();
    
       // fetch tag from vector
       Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A"); 
       String tag_data_0 = tag23A.getDataLineAt(0);         
       
       int IndexOfChar= tag_data_0.indexOf("/");  
       if(IndexOfChar<=0)
           validationList.add(new ValidationError("23B", PlainTextSwiftErrorMsgs.SV109)); 
       if(IndexOfChar<0)
           return validationList;
       
       String tmp1;
       String tmp2;

       // The text before the first slash and the text between the first and second slash are
       // checked. Anything after a second slash is ignored.
       tmp1 = tag_data_0.split("/")[0];
       tmp2 = tag_data_0.split("/")[1];


    // Categories 361 and 365 accept only GROSS, 364 only NET, and 362 either one. Any other
    // category gets no code checks.
    if(cat==361){

      if(!tmp1.matches("(FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT)"))
         validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.SV108 +
             "FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT"));  


      if(!tmp2.matches("(GROSS)"))
          validationList.add(new ValidationError("23A",PlainTextSwiftErrorMsgs.T48c));         

    }
   else if(cat==362){

      if(!tmp1.matches("(CAPBUYER|CAPSELLER|COLLARBYER|COLLARSLLR|FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT|FLOORBUYER|FLOORSLLER)")) 
            validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.SV108+
                "CAPBUYER, CAPSELLER, COLLARBYER, COLLARSLLR, FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT, FLOORBUYER, FLOORSLLER"));

      if(!tmp2.matches("(GROSS|NET)"))
         validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.T48b));     

    }
         
   else if(cat==364){
 
      if(!tmp1.matches("(CAPBUYER|CAPSELLER|COLLARBYER|COLLARSLLR|FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT|FLOORBUYER|FLOORSLLER)"))                    
            validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.SV108 +
                " CAPBUYER, CAPSELLER, COLLARBYER, COLLARSLLR, FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT, FLOORBUYER, FLOORSLLER"));
       if(!tmp2.matches("NET"))
          validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.T48d));         
    }	
   else if(cat==365){

       if(!tmp1.matches("(FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT)"))
         validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.SV108+" FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT"));  


      if(!tmp2.matches("GROSS"))
          validationList.add(new ValidationError("23A",PlainTextSwiftErrorMsgs.T48c));         
    }
     
    return validationList;
    }

    /**
     * check tag23B against the codes permitted for the message type
     * @param inVec
     * @param messageType
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23B(Vector inVec, String messageType)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
        if (tag23B!=null)
        {
            String tag23B_data_0 = tag23B.getDataLineAt(0);
            // Codes are looked up by message type string, and "103+" has its own entry. A type
            // without an entry gives null, and the value is then not checked.
            CodeList codeList = messageCodeMapTag23B.get(messageType);
            // The error lists all permitted codes for the type, joined by ",".
            if (codeList != null && !codeList.contains(tag23B_data_0))
                validationList.add(new ValidationError("23B", FormattedSwiftErrorMsgs.T36f.format(Utilities.concat(",", codeList))));
        }

        return validationList;
    }
   

/**
 * Validation routines that check the field layout and content of the tags
 * of a SWIFT message.
 */

	/**
	 * 23D:
	 */
	public ValidationErrorList val23D(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23D");

		String data = tag23.getDataLineAt(0);
		if (!data.matches("FIXEDFLOAT|FLOATFIXED")){
			errorList.add(new ValidationError("23D", PlainTextSwiftErrorMsgs.T48a));
		}

		return errorList;
	}

	/**
	 * 23C:
	 * <p>
	 * A 4 character code, optionally followed by a narrative that starts with "/".
	 *
	 * @param occurs 999 reports the errors without the occurrence index;
	 *               any other value adds the index of the occurrence to each error.
	 */
	public ValidationErrorList val23C(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23;
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "23C");
		if (tmpVect.isEmpty())
			return errorList;

		// The occurrence index is 1-based and is attached to errors only when occurs is not 999.
		int i = 1;
		Enumeration enumer = tmpVect.elements();
		while (enumer.hasMoreElements())
		{
			tag23 = (Tag) enumer.nextElement();
			String data = tag23.getDataLineAt(0);

			int len = data.length();
			if (len > 35)
			{	if (occurs == 999)
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV01));
				else
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV01, null, Integer.valueOf(i), null));
			}
			if (len < 4)
			{
				if (occurs == 999)
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV04));
				else
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV04, null, Integer.valueOf(i), null));
				i++;
				continue;
			}

			String code = data.substring(0, 4);
			String narrative = data.substring(4);

			boolean flag = SwiftMsgUtils.BelongstoCcs(code);
			if (!flag)
			{
				if (occurs == 999)
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.M60));
				else
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));

			}
			// The narrative is everything after the first 4 characters, e.g. "ABCD/TEXT" gives
			// code "ABCD" and narrative "/TEXT". Character-set and leading "/" checks run only
			// when it is non-empty.
			if (!tag23.getDataLineAt(0).substring(4).equalsIgnoreCase(""))
			{
				flag = SwiftMsgUtils.belongsToX(tag23.getDataLineAt(0).substring(4), -1);
				if (!flag)
				{	if (occurs == 999)
						errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.M60));
					else
						errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
				}
				if (!narrative.substring(0,1).equalsIgnoreCase("/"))
				{	if (occurs == 999)
						errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV51));
					else
						errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV51, null, Integer.valueOf(i), null));
				}
			}

			i++;
		}

		return errorList;
	}

	/**
	 *
	 * 23F/
	 */
	public ValidationErrorList val23F(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag23;
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "23F");
		if (tmpVect.isEmpty())
			return errorList;

		// occurs follows the same convention as in val23C: 999 omits the occurrence index.
		int i = 1;
		Enumeration enumer = tmpVect.elements();
		while (enumer.hasMoreElements())
		{
			tag23 = (Tag) enumer.nextElement();
			String data = tag23.getDataLineAt(0);

			int len = data.length();
			if (len > 35)
			{	if (occurs == 999)
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV01));
				else
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV01, null, Integer.valueOf(i), null));
			}
			if (len < 4)
			{
				if (occurs == 999)
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV04));
				else
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV04, null, Integer.valueOf(i), null));
				i++;
				continue;
			}

			String code = data.substring(0, 4);
			String narrative = data.substring(4);

			boolean flag = SwiftMsgUtils.BelongstoCcs(code);
			if (!flag)
			{
				if (occurs == 999)
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.M60));
				else
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));

			}
			if (!tag23.getDataLineAt(0).substring(4).equalsIgnoreCase(""))
			{
				flag = SwiftMsgUtils.belongsToX(tag23.getDataLineAt(0).substring(4), -1);
				if (!flag)
				{	if (occurs == 999)
						errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.M60));
					else
						errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
				}
				if (!narrative.substring(0,1).equalsIgnoreCase("/"))
				{	if (occurs == 999)
						errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV51));
					else
						errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV51, null, Integer.valueOf(i), null));
				}
			}

			i++;
		}

		return errorList;
	}

	/**
	 * 23G:
	 */
	public ValidationErrorList val23G(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23G = SwiftMsgUtils.getTagFromVector(inVec, "23G");

		if (tag23G != null)
		{
			String data = tag23G.getDataLineAt(0);

			if (data.length() < 5)
			{
				// Values shorter than 5 characters are accepted only as the bare codes CANC or
				// NEWM. Longer values need "/" at index 4, with a code from index 5 onward.
				if (!data.equals("CANC") && !data.equals("NEWM"))
					errorList.add(new ValidationError("23G", PlainTextSwiftErrorMsgs.T86));
			}
			else
			{
				if (!data.substring(4, 5).equals("/"))
					errorList.add(new ValidationError("23G", PlainTextSwiftErrorMsgs.SV83));

				if (!SwiftMsgUtils.BelongstoCcs(data.substring(5)))
					errorList.add(new ValidationError("23G", PlainTextSwiftErrorMsgs.M60));

			}
			// This check runs independently of the branch above, so a long value can collect
			// several errors. The 9-character cap allows a 4-character code, "/", and up to 4 more
			// characters, e.g. "CANC/ABCD".
			if (data.length() > 9)
				errorList.add(new ValidationError("23G", PlainTextSwiftErrorMsgs.SV01));
		}

		return errorList;
	}

	/**
	 * 23x:
	 * <p>
	 * FO:E -> a 4 character code, max 35 characters; a narrative after the
	 * code is only allowed for OTHR and must start with "/".
	 * FO:B -> a 4 character code.
	 * </p>
	 */
	public ValidationErrorList val23x(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		// With an empty arrayFO this placeholder is kept and fo stays "", so neither option block
		// below runs.
		Tag tag23 = new Tag();

		String fo = "";
		// The loop stops at the first option whose tag is present, and fo keeps that option. An
		// empty option letter becomes "NO", which matches neither E nor B, so only unlettered
		// presence is handled and its content is not checked.
		for (int i = 0; i < arrayFO.length; i++)
		{
			tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23" + arrayFO[i]);
			fo = arrayFO[i];
			if (fo.equalsIgnoreCase(""))
				fo = "NO";
			if (tag23 != null)
			{
				break;
			}
		}

		if (tag23 != null)
		{
			String data = tag23.getDataLineAt(0);
			int len = data.length();

			if (fo.equalsIgnoreCase("E"))
			{
				if (len > 35)
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV01));

				if (len < 4)
				{
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV04));
					return errorList;
				}

				String code = data.substring(0, 4);
				String narrative = data.substring(4);

				boolean flag = SwiftMsgUtils.BelongstoCcs(code);
				if (!flag)
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.M60));

				if (!tag23.getDataLineAt(0).substring(4).equalsIgnoreCase(""))
				{
					flag = SwiftMsgUtils.belongsToX(tag23.getDataLineAt(0).substring(4), -1);
					if (!flag)
						errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.M60));

					// In option E a narrative after the code is reported unless the code is OTHR.
					if (!code.equals("OTHR"))
						errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.D81));
					else
					{
						if (!narrative.substring(0, 1).equalsIgnoreCase("/"))
							errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV31));
						else
						{
							// A narrative of just "/" is reported, so OTHR needs at least one
							// character after the slash, e.g. "OTHR/X".
							if (narrative.length() < 2)
								errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV32));
						}
					}
				}
				else
				{
					// OTHR with no narrative at all gets the same error as OTHR with an empty
					// narrative.
					if (code.equals("OTHR"))
						errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV32));
				}
			}

			if (fo.equalsIgnoreCase("B"))
			{
				boolean flag = SwiftMsgUtils.BelongstoCcs(data);
				if (!flag)
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.T36));

				// Both checks add T36, so a value that fails both is reported twice.
				if (data.length() != 4)
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.T36));
			}
		}

		return errorList;
	}

	/**
	 * 24D:
	 * <p>
	 * The code must be one of BROK, ELEC, FAXT, PHON or TELX; max 39 characters.
	 */
	public ValidationErrorList val24D(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag24 = SwiftMsgUtils.getTagFromVector(inVec, "24D");

		if (tag24 != null)
		{
			String data = tag24.getDataLineAt(0);

			if (data.length() > 39)
				errorList.add(new ValidationError("24D", PlainTextSwiftErrorMsgs.SV01));
			// Only the first 4 characters are compared with the code list. The whole line, code
			// included, then goes through belongsToX.
			if (data.length() < 4 || !data.substring(0, 4).matches("BROK|ELEC|FAXT|PHON|TELX"))
				errorList.add(new ValidationError("24D", PlainTextSwiftErrorMsgs.M60 + " Value: " + data.substring(0, Math.min(4, data.length())) + ". Accepted ones: BROK, ELEC, FAXT, PHON or TELX"));

			boolean flag = SwiftMsgUtils.belongsToX(0, "24D", data, -1);
			if (!flag)
				errorList.add(new ValidationError("24D", PlainTextSwiftErrorMsgs.M60));
		}

		return errorList;
	}

	/**
	 * 25:
	 */
	public ValidationErrorList val25(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag25 = SwiftMsgUtils.getTagFromVector(inVec, "25");

		if (tag25 != null)
		{
			String data = tag25.getDataLineAt(0);

			if (data.length() > 35)
				errorList.add(new ValidationError("25", PlainTextSwiftErrorMsgs.SV01));


			boolean flag = SwiftMsgUtils.belongsToX(0, "25", tag25.getDataLineAt(0), -1);
			if (!flag)
				errorList.add(new ValidationError("25", PlainTextSwiftErrorMsgs.M60));
		}

		return errorList;
	}

	/**
	 * 25x:
	 * <p>
	 * Option A: a single line that starts with "/", max 35 characters.
	 */
	public ValidationErrorList val25x(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		// The option-letter result is collected before any content check, so it is reported even
		// when 25A is absent.
		errorList.add("25", SwiftMsgUtils.isFOcorrect(inVec, "25", arrayFO));

		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "25A");
		// The option is fixed to A here, so only the content of 25A is checked. Other options are
		// covered only by the isFOcorrect result added above.
		String fo = "A";

		if (tag != null)
		{
			String tagname = tag.getName();
			if (fo.equalsIgnoreCase("A"))
			{
				int rows = tag.getNumberOfDataLines();
				// Zero lines and more than one line get different errors, and content is checked
				// only for exactly one line.
				if (rows == 0)
					errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV13));
				else if (rows > 1)
					errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV11));
				else
				{
					String data = tag.getDataLineAt(0);
					if (data.length() > 35)
						errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01));
					// At least 2 characters are needed: the leading "/" plus one character, which
					// belongsToX then checks.
					if (data.length() < 2)
						errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV04));
					if (data.length() == 0)
						return errorList;
					if (!data.substring(0, 1).equalsIgnoreCase("/"))
						errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV20));
					boolean flag = SwiftMsgUtils.belongsToX(data.substring(1), -1);
					if (!flag)
						errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.M60));
				}
			}
		}

		return errorList;
	}

	/**
	 * 26x:
	 * <p>
	 * Checks the options E, T, H and F; the first entry of arrayFO whose tag
	 * is present decides which option is validated.
	 */
	public ValidationErrorList val26(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag26 = new Tag();
		String fo = "";

		// The loop stops at the first option whose tag is present, and fo keeps that option.
		for (int i = 0; i < arrayFO.length; i++)
		{
			tag26 = SwiftMsgUtils.getTagFromVector(inVec, "26" + arrayFO[i]);
			fo = arrayFO[i];
			if (tag26 != null)
				break;
		}

		errorList.add("26", SwiftMsgUtils.isFOcorrect(inVec, "26", arrayFO));

		if (tag26 != null)
		{
			String data = tag26.getDataLineAt(0);
			boolean flag = true;

			if (fo.equalsIgnoreCase("E"))
			{
				// Option E allows at most 2 digits. An empty value skips the digit check.
				if (data.length() > 2)
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV01));

				if (!Utilities.isEmpty(data))
				{
					flag = SwiftMsgUtils.BelongstoNcs(data);
					if (!flag)
						errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.M60));
				}
			}
			else if (fo.equalsIgnoreCase("T"))
			{
				// Option T must be exactly 3 characters from the character set checked by
				// BelongstoCcs.
				if (data.length() != 3)
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV36 + "3 characters. (26" + fo + ")"));

				if (!Utilities.isEmpty(data) && !SwiftMsgUtils.BelongstoCcs(data))
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV78 + "3!c. (26" + fo + ")"));
			}
			else if (fo.equalsIgnoreCase("H"))
			{
				if (data.length() > 16)
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV01));

				if (!SwiftMsgUtils.belongsToX(data, -1))
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV09));

				// the collateral code list is not checked when occurs is 320
				if (!Utilities.isEmpty(data) && occurs != 320
						&& !data.substring(0, 8).matches("(CASHCOLL|EXISTING|LETTCOLL|OTHECOLL|SECUCOLL)"))
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV09));

			}
			else if (fo.equalsIgnoreCase("F"))
			{
				if (data.length() > 9)
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV01));

				if (!SwiftMsgUtils.BelongstoAcs(data))
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV09));

				// Only NETCASH or PRINCIPAL is accepted. The longer one has 9 characters, which
				// matches the length cap above.
				if (!Utilities.isEmpty(data))
					if (!data.matches("(NETCASH|PRINCIPAL)"))
						errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV09));
			}
		}

		return errorList;
	}

	/**
	 * 27:
	 */
	public ValidationErrorList val27(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag27 = SwiftMsgUtils.getTagFromVector(inVec, "27");

		if (tag27 != null)
		{
			String data = tag27.getDataLineAt(0);

			// The expected layout is digit, "/", digit, e.g. "1/2". Positions 0 and 2 are checked
			// as numeric and position 1 as the slash.
			if (data.length() != 3)
				errorList.add(new ValidationError("27", PlainTextSwiftErrorMsgs.SV04 + " This field specifies the Sequence of Total. Field lenght always 3 chars. "));
			if (data.length() < 3)
				return errorList;

			if (!data.substring(1, 2).equalsIgnoreCase("/"))
				errorList.add(new ValidationError("27", PlainTextSwiftErrorMsgs.SV38));

			boolean flag = SwiftMsgUtils.BelongstoNcs(data.substring(0, 1));
			if (!flag)
				errorList.add(new ValidationError("27", PlainTextSwiftErrorMsgs.M60));

			flag = SwiftMsgUtils.BelongstoNcs(data.substring(2, 3));
			if (!flag)
				errorList.add(new ValidationError("27", PlainTextSwiftErrorMsgs.M60));
		}

		return errorList;
	}

	/**
	 * 28:
	 */
	public ValidationErrorList val28(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28");

		if (tag28 != null)
		{
			String data = tag28.getDataLineAt(0);

			// The limit of 8 is 5 digits, "/" and 2 digits, e.g. "12345/12". The checks below are
			// independent, so one value can yield several errors.
			if (data.length() > 8)
				errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV01));
			if (data.length() < 1)
				errorList.add(new ValidationError("28 Format: 5n[/2n]", PlainTextSwiftErrorMsgs.SV04));
			// Without a slash the whole value is the number of up to 5 digits. With a slash each
			// side is length-checked and parse-checked separately.
			int slas = data.indexOf("/");
			if (slas < 0)
			{
				if (data.length() > 5)
					errorList.add(new ValidationError("28 Format: 5n[/2n]", PlainTextSwiftErrorMsgs.SV04));
				// The parse is done only to detect non-numeric input; the value is discarded.
				try
				{ new Integer(data).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV25a));
				}
			}
			else
			{
				String s1 = data.substring(0, slas);
				String s2 = data.substring(slas + 1);
				if (s1.length() == 0 || s1.length() > 5)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV23a));
				}
				if (s2.length() == 0 || s2.length() > 2)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV50b));
				}
				try
				{ new Integer(s1).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV25a));
				}
				try
				{ new Integer(s2).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV26a));
				}
			}
		}

		return errorList;
	}

	/**
	 * 28C:
	 */
	public ValidationErrorList val28C(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28C");

		if (tag28 != null)
		{
			String data = tag28.getDataLineAt(0);

			// The limit of 11 is 5 digits, "/" and 5 digits, e.g. "12345/67890".
			if (data.length() > 11)
				errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV01));
			if (data.length() < 1)
				errorList.add(new ValidationError("28C Format: 5n[/5n]", PlainTextSwiftErrorMsgs.SV04));
			int slas = data.indexOf("/");
			if (slas < 0)
			{
				if (data.length() > 5)
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV22a));
				try
				{ new Integer(data).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV25a));
				}
			}
			else
			{
				String s1 = data.substring(0, slas);
				String s2 = data.substring(slas + 1);
				if (s1.length() == 0 || s1.length() > 5)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV23a));
				}
				if (s2.length() == 0 || s2.length() > 5)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV50a));
				}
				try
				{ new Integer(s1).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV25a));
				}
				try
				{ new Integer(s2).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV26a));
				}
			}
		}

		return errorList;
	}

	/**
	 * 28D:
	 */
	public ValidationErrorList val28D(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28D");

		if (tag28 != null)
		{
			String data = tag28.getDataLineAt(0);

			if (data.length() > 11)
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV01));
			// The slash is required here, so the shortest valid value is one digit on each side,
			// e.g. "1/1".
			if (data.length() < 3)
				errorList.add(new ValidationError("28D Format: 5n/5n", PlainTextSwiftErrorMsgs.SV04));
			int slas = data.indexOf("/");
			if (slas < 0)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV22));
			}
			String s1 = data.substring(0, slas);
			String s2 = data.substring(slas + 1);
			if (s1.length() == 0 || s1.length() > 5)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV23));
			}
			if (s2.length() == 0 || s2.length() > 5)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV50));
			}
			try
			{ new Integer(s1).intValue(); }
			catch (NumberFormatException exc)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV25));
			}
			try
			{ new Integer(s2).intValue(); }
			catch (NumberFormatException exc)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV26));
			}

		}

		return errorList;
	}

/**
 * Ελέγχει τις ετικέτες του Swift μηνύματος.
 */

   /**
    * Checks 28E as 5n/4!c: one to five digits, a slash, then exactly four characters that must be
    * LAST, MORE or ONLY, e.g. "12/MORE". Only the first data line is read. The checks do not stop
    * each other, so one bad value can add several errors.
    */
   public ValidationErrorList val28E(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "28E");
      if (tag != null) {
         String msgTagData = tag.getDataLineAt(0);
         // The longest valid value is 5 + 1 + 4 = 10 characters.
         if (msgTagData.length() > 10) {// 5n/4!c
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV01));
         }
         // The shortest valid value is 1 + 1 + 4 = 6 characters, e.g. "1/LAST".
         if (msgTagData.length() < 6) {
            validationErrors.add(new ValidationError("28E Format: 5n/4!c", PlainTextSwiftErrorMsgs.SV04));
         }
         // indexOf takes the first slash, so in "1/2/LAST" the second subfield is "2/LAST" and
         // fails the four-character check.
         int slas = msgTagData.indexOf("/");
         if (slas < 0) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV22));
            // without a separator the two subfields cannot be checked
            return validationErrors;
         }

         String fel1 = msgTagData.substring(0, slas);
         String fel2 = msgTagData.substring(slas + 1);

         if (fel1.length() == 0 || fel1.length() > 5) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV23));
         }
         if (fel2.length() == 0 || fel2.length() != 4 /*4!c */) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV24));
         }
         try {
            // Only whether parsing throws matters; the parsed number is discarded.
            new Integer(fel1).intValue();
         } catch (NumberFormatException ex) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV25));
         }
         boolean bool = SwiftMsgUtils.BelongstoCcs(fel2);
         if (!bool) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.M60));
         }
         // The code word check runs even when the character-set check above failed, so both errors
         // can be reported for one value.
         if (!fel2.equals("LAST") && !fel2.equals("MORE") && !fel2.equals("ONLY")) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.T97));
         }
      }
      return validationErrors;
   }

   /**
    * 29F takes priority, and 29G is looked up only when 29F is absent. If neither is present, only
    * the result of isFOcorrect is returned.
    */
   public ValidationErrorList val29(Vector inVec, int occurs, String[] qualifiers) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      validationErrors.add("29", SwiftMsgUtils.isFOcorrect(inVec, "29", qualifiers));
      Tag tag29F = null;
      Tag tag29G = null;
      Tag tag = null;
      // fo holds the option letter and is appended to "29" in every error tag name, so errors read
      // as 29F or 29G.
      String fo = "";
      tag29F = SwiftMsgUtils.getTagFromVector(inVec, "29F");
      if (tag29F != null) {
         tag = tag29F;
         fo = "F";
      } else {
         tag29G = SwiftMsgUtils.getTagFromVector(inVec, "29G");
         tag = tag29G;
         fo = "G";
      }
      if (tag != null) {
         int nLines = tag.getNumberOfDataLines();
         if (nLines == 0) validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV13));
         for (int i = 0; i < nLines; i++) {
            String line29FG = tag.getDataLineAt(i);
            int len = line29FG.length();
            String fel1 = "";
            String fel2 = "";
            boolean bool = true;
            if (fo.equals("F")) {
               // 29F allows at most 4 lines of 35 characters.
               if (nLines > 4) {
                  validationErrors.add(new ValidationError("29" + fo, 
                                                           PlainTextSwiftErrorMsgs.SV21 + "4." + " (29" + fo + 
                                                           ")"));
               }

               if (line29FG.length() > 35) {//4*35x
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV01, null, null, 
                                                                                             i + 1));
               }
               // For 29F the whole line goes into the second subfield, so only the fel2
               // character-set check applies and fel1 stays empty.
               fel2 = line29FG.substring(0);
            } else if (fo.equals("G")) {
               // 29G allows at most 9 lines. Each line is 1!n/33x: one digit, a slash and up to 33
               // characters, at most 35 in total.
               if (nLines > 9) {
                  validationErrors.add(new ValidationError("29" + fo, 
                                                           PlainTextSwiftErrorMsgs.SV21 + "9." + " (29" + fo + 
                                                           ")"));
               }
               if (len < 1) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV04, null, null, 
                                                                                             i + 1));
               }
               if (line29FG.length() > 35) {//9*35x
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV01, null, null, 
                                                                                             i + 1));
               }
               int slas = line29FG.indexOf("/");
               if (slas < 0) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV38, null, null, 
                                                                                             i + 1));
                  // without a separator the line cannot be split into its subfields
                  continue;
               }
               fel1 = line29FG.substring(0, slas);
               fel2 = line29FG.substring(slas + 1);
               if (fel1.length() == 0 || fel1.length() > 1) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV43, null, null, 
                                                                                             i + 1));
               }

               if (fel2.length() == 0 || fel2.length() > 33) {//1!n/33x
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV44, null, null, 
                                                                                             i + 1));
               }
            }

            // Empty subfields skip the character-set checks, because the length checks above
            // already report them.
            if (!fel2.equalsIgnoreCase("")) {
               bool = SwiftMsgUtils.BelongstoZcs(fel2, getCrLf());
               if (!bool) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.M60, null, null, 
                                                                                             i + 1));
               }
            }
            if (!fel1.equalsIgnoreCase("")) {
               bool = SwiftMsgUtils.BelongstoNcs(fel1);
               if (!bool) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.M60, null, null, 
                                                                                             i + 1));
               }
            }
         }
      }
      return validationErrors;
   }

   /**
    * 29A takes 1 to 4 lines of up to 35 characters. When the line count is out of range the lines
    * themselves are not checked.
    */
   public ValidationErrorList val29A(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29A = SwiftMsgUtils.getTagFromVector(inVec, "29A");
      if (tag29A != null) {
         int nLines = tag29A.getNumberOfDataLines();
         if (nLines == 0) {
            validationErrors.add(new ValidationError("29A", PlainTextSwiftErrorMsgs.SV13));
         } else if (nLines > 4) {
            validationErrors.add(new ValidationError("29A", PlainTextSwiftErrorMsgs.SV21 + "4."));
         } else {
            for (int i = 0; i < nLines; i++) {
               String line29A = tag29A.getDataLineAt(i);
               if (line29A.length() > 35) {
                  //4*35x
                  validationErrors.add(new ValidationError("29A", PlainTextSwiftErrorMsgs.SV01, null, null, i + 
                                                           1));
               }
               boolean bool = SwiftMsgUtils.belongsToX(i, "29A", tag29A.getDataLineAt(i), -1);
               if (!bool) {
                  validationErrors.add(new ValidationError("29A", PlainTextSwiftErrorMsgs.M60, null, null, i + 1));
               }
            }
         }
      }
      return validationErrors;
   }

   /**
    * Same rules as 29A: 1 to 4 lines of up to 35 characters, and the lines are checked only when
    * the count is in range.
    */
   public ValidationErrorList val29B(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29B = SwiftMsgUtils.getTagFromVector(inVec, "29B");
      if (tag29B != null) {
         int nLines = tag29B.getNumberOfDataLines();
         if (nLines == 0) {
            validationErrors.add(new ValidationError("29B", PlainTextSwiftErrorMsgs.SV13));
         } else if (nLines > 4) {
            validationErrors.add(new ValidationError("29B", PlainTextSwiftErrorMsgs.SV21 + "4."));
         } else {
            for (int i = 0; i < nLines; i++) {
               String line29B = tag29B.getDataLineAt(i);
               if (line29B.length() > 35) {
                  //4*35x
                  validationErrors.add(new ValidationError("29B", PlainTextSwiftErrorMsgs.SV01, null, null, i + 
                                                           1));
               }
               boolean bool = SwiftMsgUtils.belongsToX(i, "29B", tag29B.getDataLineAt(i), -1);
               if (!bool) {
                  validationErrors.add(new ValidationError("29B", PlainTextSwiftErrorMsgs.M60, null, null, i + 1));
               }
            }
         }
      }
      return validationErrors;
   }

   /**
    * 29C is a single 35x line, and only the first data line is checked.
    */
   public ValidationErrorList val29C(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29 = SwiftMsgUtils.getTagFromVector(inVec, "29C");
      if (tag29 != null) {
         String msgTagData = tag29.getDataLineAt(0);
         if (msgTagData.length() > 35) {//35x
            validationErrors.add(new ValidationError("29C", PlainTextSwiftErrorMsgs.SV01));
         }
         boolean bool = SwiftMsgUtils.belongsToX(0, "29C", tag29.getDataLineAt(0), -1);
         if (!bool) {
            validationErrors.add(new ValidationError("29C", PlainTextSwiftErrorMsgs.M60));
         }
      }
      return validationErrors;
   }

   /**
    * Checks 29E as 4!c/4!c. The slash must sit at index 4 and the text after it must pass
    * isTimeHHMM, e.g. "ABCD/1230" is 9 characters.
    */
   public ValidationErrorList val29E(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29E = SwiftMsgUtils.getTagFromVector(inVec, "29E");

      if (tag29E != null) {
         String msgTagData = tag29E.getDataLineAt(0);
         // Below 5 characters there is no index 4 to hold the slash, so the slash and time checks
         // are skipped. The upper length check below still runs.
         if (msgTagData.length() < 5) {
            validationErrors.add(new ValidationError("29E", PlainTextSwiftErrorMsgs.T86));
         } else {//4!c/4!c 
            if (!msgTagData.substring(4, 5).equals("/")) {
               validationErrors.add(new ValidationError("29E", PlainTextSwiftErrorMsgs.SV83));
            }

            if (!SwiftMsgUtils.isTimeHHMM(msgTagData.substring(5))) {
               validationErrors.add(new ValidationError("29E", PlainTextSwiftErrorMsgs.T38b));
            }
         }

         // 4 + 1 + 4 = 9 characters at most.
         if (msgTagData.length() > 9) {
            validationErrors.add(new ValidationError("29E", PlainTextSwiftErrorMsgs.SV01));
         }
      }

      return validationErrors;
   }

   public ValidationErrorList val29H(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29 = SwiftMsgUtils.getTagFromVector(inVec, "29H");

      if (tag29 != null) {
         String msgTagData = tag29.getDataLineAt(0);
         // 4!c requires exactly four characters, so shorter values also get SV01.
         if (msgTagData.length() != 4) {//4!c
            validationErrors.add(new ValidationError("29H", PlainTextSwiftErrorMsgs.SV01));
         }
      }

      return validationErrors;
   }

   public ValidationErrorList val29J(Vector inVec, int category) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29J = SwiftMsgUtils.getTagFromVector(inVec, "29J");

      if (tag29J != null) {
         String msgTagData = tag29J.getDataLineAt(0);
         // Unlike 29E and 29K, a value shorter than 5 characters is accepted here if it passes the
         // character-set check. T86 is added only when it fails.
         if (msgTagData.length() < 5) {
            if (!SwiftMsgUtils.BelongstoCcs(msgTagData)) {
               validationErrors.add(new ValidationError("29J", PlainTextSwiftErrorMsgs.T86));
            }

         } else {
            if (!msgTagData.substring(4, 5).equals("/")) {//4!c/4!c 
               validationErrors.add(new ValidationError("29J", PlainTextSwiftErrorMsgs.SV83));
            }
            if (!SwiftMsgUtils.isTimeHHMM(msgTagData.substring(5))) {
               validationErrors.add(new ValidationError("29J", PlainTextSwiftErrorMsgs.M60));
            }
         }
         if (msgTagData.length() > 9) {
            validationErrors.add(new ValidationError("29J", PlainTextSwiftErrorMsgs.SV01));
         }
      }
      return validationErrors;
   }

   public ValidationErrorList val29K(Vector inVec, int category) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29E = SwiftMsgUtils.getTagFromVector(inVec, "29K");

      if (tag29E != null) {
         String msgTagData = tag29E.getDataLineAt(0);
         // Same layout as 29E: 4!c/4!c, with a time after the slash and at most 9 characters.
         if (msgTagData.length() < 5) {
            validationErrors.add(new ValidationError("29K", PlainTextSwiftErrorMsgs.T86));

         } else {
            //4!c/4!c 
            if (!msgTagData.substring(4, 5).equals("/")) {
               validationErrors.add(new ValidationError("29K", PlainTextSwiftErrorMsgs.SV83));
            }
            if (!SwiftMsgUtils.isTimeHHMM(msgTagData.substring(5))) {
               validationErrors.add(new ValidationError("29K", PlainTextSwiftErrorMsgs.T38b));
            }
         }
         if (msgTagData.length() > 9) {
            validationErrors.add(new ValidationError("29K", PlainTextSwiftErrorMsgs.SV01));
         }
      }
      return validationErrors;
   }

   /**
    * Ημερομηνία --Έτος, Μήνας, Ημέρα - YYMMDD
    * @return ValidationErrorList
    */
   public ValidationErrorList val30(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag30 = SwiftMsgUtils.getTagFromVector(inVec, "30");
      if (tag30 != null) {
         String msgTagData = tag30.getDataLineAt(0);
         boolean is30Valid = SwiftMsgUtils.isDateYYMMDD(msgTagData);
         if (!is30Valid) {
            validationErrors.add(new ValidationError("30", PlainTextSwiftErrorMsgs.T50));
         }
      }
      return validationErrors;
   }

   /**
    * Ημερομηνία --Έτος, Μήνας, Ημέρα - YYYYMMDD
    * @param fo the letter option of field 30
    * @return ValidationErrorList
    */
   public ValidationErrorList val30x(Vector inVec, String fo) throws Exception {
      // The option letter is appended to "30", so fo "T" reads tag 30T. The value must be an
      // eight-digit YYYYMMDD date.
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag30 = SwiftMsgUtils.getTagFromVector(inVec, "30" + fo);
      if (tag30 != null) {
         String msgTagData = tag30.getDataLineAt(0);
         boolean is30Valid = SwiftMsgUtils.isDateYYYYMMDD(msgTagData);
         if (!is30Valid) {
            validationErrors.add(new ValidationError("30" + fo, PlainTextSwiftErrorMsgs.T50));
         }
      }
      return validationErrors;
   }

   /**
    * Χρονικό Διάστημα
    * @return ValidationErrorList
    */
   public ValidationErrorList val30G(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag30G = SwiftMsgUtils.getTagFromVector(inVec, "30G");
      if (tag30G != null) {
         String msgTagData = tag30G.getDataLineAt(0);
         // 8!n/8!n gives 8 + 1 + 8 = 17 characters. Length errors are reported in addition to the
         // slash and date errors below.
         if (msgTagData.length() > 17) { //8!n/8!n
            validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.SV01));
         } else if (msgTagData.length() < 17) {
            validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.SV80));
         }
         if (msgTagData.indexOf("/") < 0) {
            validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.AC10));
         } else if (msgTagData.indexOf("/") == 0){
             validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.SV110));
         } else {
            // split drops trailing empty strings, so "12345678/" yields one element, which is
            // caught by length < 2. Parts after a second slash are ignored here, but the length
            // check above still applies.
            String[] twoDates = msgTagData.split("/");
            if (twoDates.length < 2 || !SwiftMsgUtils.isDateYYYYMMDD(twoDates[0]) || 
            		!SwiftMsgUtils.isDateYYYYMMDD(twoDates[1])) {
               validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.T18));
            }    
         }
      }
      return validationErrors;
   }

    /**
     *  Ημερομηνία, Κατηγορία Νομίσματος, Ποσό
     * @return ValidationErrorList
     */

   public ValidationErrorList val32(Vector inVec, int occurs, String... qualifiers) throws Exception {
      // qualifiers lists the option letters to try. The first letter whose tag is present wins and
      // is recorded in fo. If none is present, only the result of isFOcorrect is returned.
      ValidationErrorList validationErrors = new ValidationErrorList();
      validationErrors.add("32", SwiftMsgUtils.isFOcorrect(inVec, "32", qualifiers));

      String fo = null;
      Tag tag32A = null;
      // The loop keeps running after a match but changes nothing once tag32A is set, so earlier
      // qualifiers take priority.
      for (String qualifier : qualifiers) {
    	  if (tag32A == null) {
    		tag32A = SwiftMsgUtils.getTagFromVector(inVec, "32" + qualifier);
    		fo = qualifier;
    	  }
      }
      if (tag32A != null) {
         if (tag32A.hasNoData()) {
            validationErrors.add(new ValidationError("32" + fo, PlainTextSwiftErrorMsgs.SV04));
         } else {
            String msgTagData = tag32A.getDataLineAt(0);
            // Tag names without an entry in valueLengthCheckMapTag32 skip the length check.
            FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag32.get(tag32A.getName());
            if (valueLengthCheck != null) {
               ValidationError error = valueLengthCheck.checkLength(tag32A, 0);
               if (error != null) validationErrors.add(error);
            }

            if (Utilities.in(fo, "A", "C", "D", "K")) {
               // the part in front of the currency code
               String currencyPart = msgTagData.replaceFirst("[A-Z]{3}\\d.*", "");

               if (fo.equals("K")) {
                  // The 32K prefix is 1!a3!n2!a: M or D, then three digits at indices 1 to 3, then
                  // a two-letter code at indices 4 to 5. That is six characters in all.
                  if (!currencyPart.startsWith("M") && !currencyPart.startsWith("D")) {
                     validationErrors.add(new ValidationError("32K", PlainTextSwiftErrorMsgs.T61));
                  }
                  if (currencyPart.length() < 6 || !SwiftMsgUtils.BelongstoNcs(currencyPart.substring(1, 4))) {
                     validationErrors.add(
                        new ValidationError("32K", FormattedSwiftErrorMsgs.SV78.format("1!a3!n2!a3!a15d)"))
                     );
                  } else {
                     // Valid codes are looked up by occurs. When there is no entry, the two-letter
                     // code is not checked.
                     CodeList validCodes = messageCodeMapTag32K.get(occurs);
                     if (validCodes != null && !validCodes.contains(currencyPart.substring(4, 6))) {
                        validationErrors.add(
                           new ValidationError("32K", FormattedSwiftErrorMsgs.T20a.format(Utilities.concat(", ", validCodes)))
                        );
                     }
                  }
               } else {
                  if (!SwiftMsgUtils.isDateYYMMDD(msgTagData.substring(0, 6))) {
                     validationErrors.add(new ValidationError(tag32A.getName(), PlainTextSwiftErrorMsgs.T50));
                  }
               }
               // The amount is taken from index 6 onward, after the six-character date or 32K
               // prefix, e.g. "USD1000,".
               validationErrors.addAll(CurrencyISO4217.isCurrencyAmountValid(msgTagData.substring(6), true), tag32A.getName());

            } else if (Utilities.in(fo, "B", "G", "M", "U")) {
               // The flag passed is false for occurs 300, 304, 305 and 306, and true otherwise.
               validationErrors.addAll(
                  CurrencyISO4217.isCurrencyAmountValid(msgTagData, Utilities.notIn(occurs, 300, 304, 305, 306)),
                  tag32A.getName()
               );
            } else if (fo.equals("H")) {
               // Option H uses the signed amount check. The flag is false only for occurs 306.
               validationErrors.addAll(
                  CurrencyISO4217.isSignedCurrencyAmountValid(msgTagData, Utilities.notIn(occurs, 306)),
                  tag32A.getName()
               );
            } else if (fo.equals("E")) {
               ValidationError error = CurrencyISO4217.isCurrencyValid(msgTagData, Utilities.notIn(occurs, 306));
               if (error != null) {
                  error.setTagName(tag32A.getName());
                  validationErrors.add(error);
               }
            }
         }
      }

      return validationErrors;
   }

   /**
    * The value is checked together with occurs32A. occursSeq is attached only to the empty-data
    * error.
    */
   public ValidationErrorList val32J(Vector inVec, String occurs32A, Integer occursSeq) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag32J = SwiftMsgUtils.getTagFromVector(inVec, "32J");
      if (tag32J != null) {
         if (tag32J.hasNoData()) {
            validationErrors.add(new ValidationError("32J", PlainTextSwiftErrorMsgs.SV04), occursSeq);
         } else {
        	String msgTagData = tag32J.getDataLineAt(0);
            FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag32.get(tag32J.getName());
            if (valueLengthCheck != null) {
               ValidationError error = valueLengthCheck.checkLength(tag32J, 0);
               if (error != null) validationErrors.add(error);
            }
            validationErrors.addAll(CurrencyISO4217.isCurrencyAmountValid(occurs32A, msgTagData, true), tag32J.getName());
         }
      }
      return validationErrors;
   }
   
   public ValidationErrorList val32Q(Vector inVec, int occurs) throws Exception {
	   ValidationErrorList validationErrors = new ValidationErrorList();
	   Tag tag32Q = SwiftMsgUtils.getTagFromVector(inVec, "32Q");
	   if (tag32Q != null) {
		 if (tag32Q.hasNoData()) {
		    validationErrors.add(new ValidationError("32Q", PlainTextSwiftErrorMsgs.SV04));
		 } else {
		    String msgTagData = tag32Q.getDataLineAt(0);
		    FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag32.get(tag32Q.getName());
		    if (valueLengthCheck != null) {
		       ValidationError error = valueLengthCheck.checkLength(tag32Q, 0);
		       if (error != null) validationErrors.add(error);
		    }
		    // The expected layout is 3!a/3!a, e.g. "EUR/USD". "EUR/" splits into one part because
		    // trailing empty strings are dropped, so it fails the two-part check.
		    String[] currencies = msgTagData.split("/");

		    if (currencies.length != 2) {
		       validationErrors.add(new ValidationError("32Q", PlainTextSwiftErrorMsgs.SV78 + " 3!a/3!a. "));
		    } else for (String currency : currencies) {
		       // Each currency is checked on its own with the flag false. One bad code does not
		       // stop the other from being checked.
		       ValidationError error = CurrencyISO4217.isCurrencyValid(currency, false);
		       if (error != null) {
		          error.setTagName(tag32Q.getName());
		          validationErrors.add(error);
		       }
		    }
		 }
	   }
	   return validationErrors;
   }

/**
 * Validators for SWIFT MT fields 33 to 35. Each method looks up its field in the given tag vector
 * and returns an empty list when the field is absent. Otherwise it collects every error found
 * instead of stopping at the first.
 */

	/** Validates field 33 in the first of the given options that is present in the message.
	 * @param inVec
	 * @param occurs
	 * @param qualifiers
	 * @return
	 * @throws Exception
	 */
	public ValidationErrorList val33(Vector inVec, int occurs, String... qualifiers) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag = null;
		String fo = null;
		// Takes the first qualifier whose field is present; once a tag is found, the later
		// iterations skip, so fo keeps the option that matched. If no option is present, tag stays
		// null and fo is never read.
		for (String s : qualifiers) {
            if (tag!=null) continue;
			tag = SwiftMsgUtils.getTagFromVector(inVec, "33"+s);
            fo = s;
        }

		if (tag!=null) {
			String data = tag.getDataLineAt(0) ;
            // The length check applies only when an entry exists for the exact tag name, such as
            // 33B.
            FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag33.get(tag.getName());
            if (valueLengthCheck!=null) {
                ValidationError error = valueLengthCheck.checkLength(tag, 0);
                if (error != null) errorList.add(error);

            }
			// The second argument is false only for message types 300, 304, 305 and 306.
			if (Utilities.in(fo, "B","E","F")) {
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(occurs, 300, 304, 305, 306)), tag.getName());
            }
			else if (Utilities.in(fo, "A","C","D","K")) {

				// Strips everything from the first three letters followed by a digit, leaving what
				// comes before the currency. For option K, "D003ID" + "EUR1234,5" gives the prefix
				// "D003ID".
				String prefix = data.replaceFirst("[A-Z]{3}\\d.*","");
				if (fo.equals("K")) {
					if (! (prefix.startsWith("M")||prefix.startsWith("D")) ) errorList.add(new ValidationError("33"+fo, PlainTextSwiftErrorMsgs.T61));
					// With the prefix "D003ID", substring(1, 4) is "003", which must be numeric.
					// substring(4, 6) is "ID", checked against the code list below. A prefix
					// shorter than 6 is reported here, so the else branch can index safely.
					if (prefix.length()<6 || !SwiftMsgUtils.BelongstoNcs(prefix.substring(1, 4)) ) {
						errorList.add(new ValidationError("33"+fo, PlainTextSwiftErrorMsgs.SV78 + "1!a3!n2!a3!a15d. (33"+fo+")"));
					}
					else {
                        if (Utilities.notIn(prefix.substring(4, 6), "BE","CC","FD","FP","GA","ID","ST","TD","XX")) {
                            errorList.add(new ValidationError("33"+fo, PlainTextSwiftErrorMsgs.T20a + " BE,CC,FD,FP,GA,ID,ST,TD,XX. "));
						}
					}
				}
				else if (!SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6))) {
                    errorList.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T50));
                }
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data.substring(6), true), tag.getName());

            } else if (fo.equals("T")) {
                // Message type 516 accepts PCT, YLD or REN in place of a currency. All other types
                // accept only PCT.
                Map<String, Integer> additionalCodeMap = (occurs==516) ?
                        MapBuilder.create().put("PCT",null).put("YLD",null).put("REN",null).build():
                        MapBuilder.create().put("PCT",null).build();
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, true, additionalCodeMap, false), tag.getName());

            } else if (fo.equals("S")) {
                String currency = CurrencyISO4217.extractCurrencyFromString(data);
                if (Utilities.notIn(currency, "PCT")) {
                    errorList.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T52a));
                }
                // The amount is the data with its leading code removed, for example "PCT12,5"
                // gives "12,5".
                String amount = data.replaceFirst(currency, "");
                ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
                if (error!=null) {
                    error.setTagName(tag.getName());
                    errorList.add(error);
                }
            }
		}

		return errorList;
	}

	/** Validates field 34A.
	 * <p>
	 *
	 * {@code 6!n3!a15d}
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val34A(Vector inVec, int occurs) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag34A = SwiftMsgUtils.getTagFromVector(inVec, "34A");

		if (tag34A!=null) {
			String data = tag34A.getDataLineAt(0) ;

			if(tag34A.getNumberOfDataLines() > 1){
				errorList.add(new ValidationError("34A", PlainTextSwiftErrorMsgs.SV21+" 1."));
			}
			// 6!n3!a15d allows at most 6 + 3 + 15 = 24 characters. The minimum of 9 is a date plus
			// a currency. Later checks still run after a length error, unless the data is too short
			// to hold a date.
			if (data.length()>24) {
				errorList.add(new ValidationError("34A", PlainTextSwiftErrorMsgs.SV01));
			}
			else if (data.length()<9) {
				errorList.add(new ValidationError("34A", PlainTextSwiftErrorMsgs.SV04));
				if (data.length()<6)
					return errorList;
			}

			if (!SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6))) errorList.add(new ValidationError("34A", PlainTextSwiftErrorMsgs.T50));
            errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data.substring(6), true), tag34A.getName());

		}

		return errorList;
	}

	/** Validates field 34B as a currency code followed by an amount.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val34B(Vector inVec, int occurs) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag34B = SwiftMsgUtils.getTagFromVector(inVec, "34B");

		if (tag34B!=null) {
			if(tag34B.getNumberOfDataLines() > 1){
				errorList.add(new ValidationError("34B", PlainTextSwiftErrorMsgs.SV21+" 1."));
			}
			String data = tag34B.getDataLineAt(0) ;

            errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(occurs, 306)), tag34B.getName());

		}
        return errorList;
	}

	/** Validates field 34E as an optionally signed currency code and amount.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public   ValidationErrorList val34E(Vector inVec, int occurs) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag34E = SwiftMsgUtils.getTagFromVector(inVec, "34E");

		if (tag34E!=null) {
			String data = tag34E.getDataLineAt(0) ;

			if(tag34E.getNumberOfDataLines() > 1){
				errorList.add(new ValidationError("34E", PlainTextSwiftErrorMsgs.SV21+" 1."));
			}
            errorList.addAll(CurrencyISO4217.isSignedCurrencyAmountValid(data, true), tag34E.getName());

		}
		return errorList;
	}

	/** Validates every occurrence of field 34F: currency code, a D/C mark when the field occurs twice,
	 * and an amount.
	 * @param inVec
	 * @param occurs
	 * @param msgtype
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val34F(Vector inVec, int occurs, String msgtype) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "34F");

		if (tmpVect.isEmpty()) return errorList;

		String curOld = "";
		String curr34 = "";
		int occur34f = SwiftMsgUtils.getNumberOfTagInstances(inVec, "34F");
		int i = 1;
		// i is the 1-based occurrence number reported with each error.
		for (Enumeration enumer = tmpVect.elements(); enumer.hasMoreElements();i++){
			curOld = curr34;

			Tag tag34 = (Tag) enumer.nextElement();
			String data = tag34.getDataLineAt(0);

			// The upper bound of 19 is 3 currency + 1 D/C mark + 15 amount.
			if(data.length()>19) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.SV01, null, i, null));
			}

			if(data.length()<5) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.SV04, null, i, null));
				if(data.length()<4)
					continue;
			}

			curr34 = data.substring(0,3);
			boolean flag = SwiftMsgUtils.BelongstoAcs(curr34);

			if(!flag) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.M60, null, i, null));
			}

			// The fourth character is read as a D/C mark only when the field occurs twice. With a
			// single occurrence it is the first amount character and must be numeric.
			String mark34 = data.substring(3,4);
			int index2 = 3;

			if(!SwiftMsgUtils.BelongstoNcs(mark34) && (occur34f == 1)) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.C23, null, i, null));
			}

			// Two occurrences must be ordered: the first marked D and the second marked C. The
			// amount then starts after the mark, at index 4.
			if(occur34f == 2) {
				if(!mark34.equals("D") && (i == 1)) {
					errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.T51d, null, i, null));
				}

				if(!mark34.equals("C") && (i == 2)) {
					errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.T51c, null, i, null));
				}
				index2 = 4;
			}
			String amnt34 = data.substring(index2);

			flag = SwiftMsgUtils.BelongstoDcs(amnt34);

			if(!flag) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.M60, null, i, null));
			}

			// The amount must contain exactly one comma with at least one digit before it. For
			// example, ",5" gives T40 and "1,2,3" gives SV06.
			int index = amnt34.indexOf(",");

			if(index < 0) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.SV05, null, i, null));
			}else if(amnt34.substring(0,index).equals("")) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.T40, null, i, null));
			}

			if(index < amnt34.length()) {
				index = amnt34.indexOf(",", index +1);

				if(index > 0) {
					errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.SV06, null, i, null));
				}

			}

			// For MT920, the second occurrence must use the same currency as the first. curOld
			// holds the currency of the previous iteration.
			if (msgtype.equalsIgnoreCase("920")) {
				if (i == 2 && !curOld.equalsIgnoreCase(curr34)) errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.C40));
			}
        }
        return errorList;
	}

	/** Validates field 34P or 34R.
	 * <p>         <code>
	 * Option P: 6!n3!a15d <br>
	 * Option R: 6!n3!a15d
	 * </code></p>
	 * @param inVec
	 * @param occurs
	 * @param fo
	 * @return
	 * @throws Exception
	 */
	public   ValidationErrorList val34PR(Vector inVec, int occurs, String fo) throws Exception {

        	ValidationErrorList errorList = new ValidationErrorList();

			Tag tag34 = SwiftMsgUtils.getTagFromVector(inVec, "34"+fo);

			if (tag34!=null) {
				String data = tag34.getDataLineAt(0) ;
				int rows = tag34.getNumberOfDataLines();

				if(rows > 1){
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.SV21+" 1."));
				}

				if (data.length()>24) {
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.SV01));
				}
				else if (data.length()<10) {
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.SV04));
				}

				boolean flag = SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6));

				if(!flag) {
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.M60));
				}

				flag = SwiftMsgUtils.BelongstoAcs(data.substring(6, 9));

				if(!flag) {
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.M60));
				}

				// The amount part is checked only when something follows the currency.
				if(data.length() > 9) {
					flag = SwiftMsgUtils.BelongstoDcs(data.substring(9));
					if(!flag) {
						errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.M60));
					}
				}

                // For message type 305, the codes XAU, XAG, XPD and XPT are rejected here.
                if (occurs==305 && data.substring(6,9).matches("(XAU|XAG|XPD|XPT)")) errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.C08));

			}
        return errorList;
	}

	/** Validates field 35A: a three letter code from the allowed list followed by a quantity.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35A(Vector inVec, int occurs) throws Exception {
        	ValidationErrorList errorList = new ValidationErrorList();

			Tag tag35A = SwiftMsgUtils.getTagFromVector(inVec, "35A");

			if (tag35A!=null) {
				String data = tag35A.getDataLineAt(0) ;
                 int rows = tag35A.getNumberOfDataLines();

				if(rows > 1){
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.SV21+" 1."));
				}

				// 18 is a 3 letter code plus a quantity of up to 15 characters.
				if (data.length()>18) {
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.SV01));
				}
				else if (data.length()<3) {
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.SV04));
					return errorList;
				}

				boolean flag = SwiftMsgUtils.BelongstoAcs(data.substring(0, 3));
				if(!flag) {
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.M60));
				}

				// The code must be one of the listed quantity codes, not a currency.
				if(!data.substring(0, 3).matches("(BON|CER|CPN|FMT|MSC|OPC|OPS|PRC|PRS|RTE|RTS|SHS|UNT|WTS)")) {
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.SV09));
				}

				if(data.length() > 3) {
					flag = SwiftMsgUtils.BelongstoDcs(data.substring(3));
					if(!flag) {
						errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.M60));
					}
				}
		}

        return errorList;
	}

	/** Validates field 35B.
	 * <p>         <code>
	 * {@code ISIN 12!c}<br>
	 * {@code [ISIN 12!c]}<br>
	 * {@code [4*35x]}<br>
	 * </code></p>
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35B(Vector inVec, int occurs) throws Exception {


		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35 = SwiftMsgUtils.getTagFromVector(inVec, "35B");

        if (tag35!=null) {
        	int rows = tag35.getNumberOfDataLines();


			if(rows == 0){
				errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.T17));
				return errorList;
			}


			String fst = ((String) tag35.getData().elementAt(0));
        	String fs2 = fst.toLowerCase();
			boolean ISINused = false;


			// The search ignores case, so a wrong-case "isin" is reported as T12 rather than
			// treated as a description line. Only "isin" at the start of a word counts. Both the
			// exact spelling and its position at the start of the first line are checked.
			Matcher isin = Pattern.compile("\\bisin").matcher(fs2);
			if(isin.find()){
				int l = isin.start();
					String is = fst.substring(l, l + 4);

					if (!is.equals("ISIN") )
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.T12));

					if (!fst.startsWith("ISIN") )
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.T12));

				ISINused = true;

				// With an ISIN, up to 5 lines are allowed: the ISIN line plus 4 description lines.
				// Without one, only the 4 description lines are allowed.
				if(rows > 5){
	        		errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV21+"5."));
	        	}

				// "ISIN" + one separator + a 12 character identifier = 17 characters.
				if(fst.length()>17){
	   				 errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV01, null, null, 1));
	   			}
				else if(fst.length()<17){
	   				 errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV04, null, null, 1));
	   			}

				// The character after "ISIN" is checked on its own, against the set that includes
				// the line break characters.
				boolean flag = fst.length() > 4 && SwiftMsgUtils.BelongstoX77Ecs(fst.substring(4,5), getCrLf());
				if(!flag){
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.M60, null, null, 1));
				}

				// Everything after the separator is the identifier, checked against the Ccs set.
				flag = fst.length() > 4 && SwiftMsgUtils.BelongstoCcs(fst.substring(5));
				if(!flag){
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.M60, null, null, 1));
				}
			}
			else{
				if(rows > 4){
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV21+"4."));
				}
			}


			// the ISIN line, when present, has already been checked above
			int m=0;
			if (ISINused)
				m=1;

			for(int i = m; i < tag35.getData().size(); i++){

				String st = ((String) tag35.getData().elementAt(i));
				// Empty description lines are skipped. Line numbers in errors are 1-based.
				if (st.length()>0){
					if(st.length()>35) {
						errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					}

					boolean flag = SwiftMsgUtils.belongsToX(i, "35B", st, -1);
					if(!flag) {
						errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
					}

				}
			}

		}

        return errorList;
	}

	/** Validates field 35C as a single three character code.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35C(Vector inVec, int occurs) throws Exception {
        	 ValidationErrorList errorList = new ValidationErrorList();

			Tag tag35C = SwiftMsgUtils.getTagFromVector(inVec, "35C");

			if (tag35C!=null) {
				String data = tag35C.getDataLineAt(0) ;
                int rows = tag35C.getNumberOfDataLines();

				if(rows > 1){
					errorList.add(new ValidationError("35C", PlainTextSwiftErrorMsgs.SV21+" 1."));
				}

				// Exactly three characters are expected.
				if (data.length()!=3) {
					errorList.add(new ValidationError("35C", PlainTextSwiftErrorMsgs.SV04));
				}
				boolean flag = SwiftMsgUtils.BelongstoCcs(data.substring(0, 3));
				if(!flag) {
					errorList.add(new ValidationError("35C", PlainTextSwiftErrorMsgs.M60));
				}
		}

        return errorList;
	}

	/** Validates field 35D.
	 * <p>         <code>
	 * {@code6!n}
	 * </code></p>
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35D(Vector inVec, int occurs) throws Exception {
       	 ValidationErrorList errorList = new ValidationErrorList();

			Tag tag35D = SwiftMsgUtils.getTagFromVector(inVec, "35D");

			if (tag35D!=null) {
				String data = tag35D.getDataLineAt(0) ;
                 int rows = tag35D.getNumberOfDataLines();

				if(rows > 1){
					errorList.add(new ValidationError("35D", PlainTextSwiftErrorMsgs.SV21+" 1."));
				}

				// Exactly six characters, all checked as numeric below.
				if (data.length()!=6) {
					errorList.add(new ValidationError("35D", PlainTextSwiftErrorMsgs.SV04));
				}
				boolean flag = data.length() < 6 || SwiftMsgUtils.BelongstoNcs(data.substring(0, 6));
				if(!flag) {
					errorList.add(new ValidationError("35D", PlainTextSwiftErrorMsgs.M60));
				}
		}

        return errorList;
	}



	/** Validates field 35E: up to 6 lines of at most 50 characters.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35E(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35E = SwiftMsgUtils.getTagFromVector(inVec, "35E");


		if (tag35E!=null) {

			int rows = tag35E.getNumberOfDataLines();

			// An existing tag with no lines is reported as SV13.
			if(rows==0){
				errorList.add(new ValidationError("35E", PlainTextSwiftErrorMsgs.SV13));
			}
			else if(rows > 6){
				errorList.add(new ValidationError("35E", PlainTextSwiftErrorMsgs.SV21+"6."));
			}
			else{
				for(int i = 0; i < rows; i++){
					String data = tag35E.getDataLineAt(i) ;

					if(data.length()>50) {
						errorList.add(new ValidationError("35E", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					}


					boolean flag = SwiftMsgUtils.belongsToX(i, "35E", tag35E.getDataLineAt(i), -1);
					if(!flag) {
						errorList.add(new ValidationError("35E", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
					}

				}
			}

		}
		return errorList;
	}

	/** Validates field 35F: up to 35 lines of at most 50 characters.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public   ValidationErrorList val35F(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35F = SwiftMsgUtils.getTagFromVector(inVec, "35F");


		if (tag35F!=null) {

			int rows = tag35F.getNumberOfDataLines();

			if(rows==0){
				errorList.add(new ValidationError("35F", PlainTextSwiftErrorMsgs.SV13));
			}
			else if(rows > 35){
				errorList.add(new ValidationError("35F", PlainTextSwiftErrorMsgs.SV21+"35."));
			}
			else{
				for(int i = 0; i < rows; i++){
					String data = tag35F.getDataLineAt(i) ;

					if(data.length()>50) {
						errorList.add(new ValidationError("35F", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					}

					boolean flag = SwiftMsgUtils.belongsToX(i, "35F", tag35F.getDataLineAt(i), -1);
					if(!flag) {
						errorList.add(new ValidationError("35F", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
					}

				}
			}

		}
		return errorList;
	}

	/** Validates field 35H: an optional N sign, a currency or quantity code and an amount.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35H(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35H = SwiftMsgUtils.getTagFromVector(inVec, "35H");

        if (tag35H!=null) {
        	String data = tag35H.getDataLineAt(0) ;
        	int rows = tag35H.getNumberOfDataLines();


			if(rows > 1){
				errorList.add(new ValidationError("35H", PlainTextSwiftErrorMsgs.SV21+" 1."));
			}

			// 19 is the optional N sign + a 3 character code + a 15 character amount.
			if (data.length()>19) {
				errorList.add(new ValidationError("35H", PlainTextSwiftErrorMsgs.SV01));
			}
			else if (data.length()<3) {
				errorList.add(new ValidationError("35H", PlainTextSwiftErrorMsgs.SV04));
				return errorList;
			}
            String sign = null;
            String currency;
            String amount;

			// A leading N counts as a sign only when three capital letters follow. For example,
			// "NSHS100," splits into N, SHS and "100,", while "SHS100," has no sign.
			if (data.matches("^N[A-Z]{3}.*")) {
				sign = data.substring(0, 1);
				currency =  data.substring(1, 4);
				amount = data.substring(4);
			}
			else {
				currency =  data.substring(0, 3);
				amount = data.substring(3);
			}
            // These quantity codes, the same list as 35A, are accepted in place of a currency
            // code.
            Map<String, Integer> additionalCodesAllowed = MapBuilder.<String, Integer>create()
                    .put("BON",null).put("CER",null).put("CPN",null).put("FMT",null).put("MSC",null)
                    .put("OPC",null).put("OPS",null).put("PRC",null).put("PRS",null).put("RTE",null)
                    .put("RTS",null).put("SHS",null).put("UNT",null).put("WTS",null).build();

            errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(currency, amount, true,
                    additionalCodesAllowed, true,
                    PlainTextSwiftErrorMsgs.T37), tag35H.getName());
		}
        return errorList;
	}

	/** Validates field 35L.
	 * <p>         <code>
	 * {@code 4*35x}
	 * </code></p>
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35L(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35L = SwiftMsgUtils.getTagFromVector(inVec, "35L");

		if (tag35L!=null) {
			int rows = tag35L.getNumberOfDataLines();

			if(rows==0){
				errorList.add(new ValidationError("35L", PlainTextSwiftErrorMsgs.SV13));
			}
			else if(rows > 4){
				errorList.add(new ValidationError("35L", PlainTextSwiftErrorMsgs.SV21+"4."));
			}
			else{
				for(int i = 0; i < rows; i++){
					String data = tag35L.getDataLineAt(i) ;

					if(data.length()>35) {
						errorList.add(new ValidationError("35L", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					}

					boolean flag = SwiftMsgUtils.belongsToX(i, "35L", tag35L.getDataLineAt(i), -1);
					if(!flag) {
						errorList.add(new ValidationError("35L", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
					}

				}
			}

		}

		return errorList;
	}

/**
 * Field validators for tags 35N to 37x. Each method returns an empty list when its field is absent
 * from the vector, and otherwise collects every rule violation it finds instead of stopping at the
 * first one.
 */

	public ValidationErrorList val35N(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag35N = SwiftMsgUtils.getTagFromVector(inVec, "35N");
		if (tag35N != null) {
			// Ensure the field is only once
			String data = tag35N.getDataLineAt(0);
			int rows = tag35N.getNumberOfDataLines();
			if (rows > 1) {
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.SV21
						+ " 1."));
			}

			// The value is a 3-character code followed by up to 15 more characters, 18 in all.
			if (data.length() > 18)
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.SV01));
			else if (data.length() < 3) {
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.SV04));
				return errorList;
			}
			if (!SwiftMsgUtils.BelongstoAcs(data.substring(0, 3)))
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.M60));

			// The prefix must pass both the character-set check and this fixed list of codes. Each
			// failure is reported separately.
			if (!data.substring(0, 3)
					.matches(
							"(BON|CER|CPN|FMT|MSC|OPC|OPS|PRC|PRS|RTE|RTS|SHS|UNT|WTS)"))
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.SV09));

			// Whatever follows the 3-character code must pass BelongstoDcs.
			if (data.length() > 3)
				if (!SwiftMsgUtils.BelongstoDcs(data.substring(3)))
					errorList.add(new ValidationError("35N",
							PlainTextSwiftErrorMsgs.M60));

		}
		return errorList;
	}

	public ValidationErrorList val35S(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35S = SwiftMsgUtils.getTagFromVector(inVec, "35S");
		if (tag35S != null) {
			// Ensure the field is only once
			String data = tag35S.getDataLineAt(0);
			int rows = tag35S.getNumberOfDataLines();
			if (rows > 1) {
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.SV21
						+ " 1."));
			}

			if (data.length() > 18)
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.SV01));
			else if (data.length() < 3) {
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.SV04));
				return errorList;
			}

			if (!SwiftMsgUtils.BelongstoAcs(data.substring(0, 3)))
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.M60));

			if (!data.substring(0, 3)
					.matches(
							"(BON|CER|CPN|FMT|MSC|OPC|OPS|PRC|PRS|RTE|RTS|SHS|UNT|WTS)"))
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.SV09));

			if (data.length() > 3)
				if (!SwiftMsgUtils.BelongstoDcs(data.substring(3)))
					errorList.add(new ValidationError("35S",
							PlainTextSwiftErrorMsgs.M60));
		}
		return errorList;
	}

	public ValidationErrorList val35U(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag35U = SwiftMsgUtils.getTagFromVector(inVec, "35U");
		if (tag35U != null) {
			// Ensure the field is only once
			String data = tag35U.getDataLineAt(0);
			int rows = tag35U.getNumberOfDataLines();
			if (rows > 1) {
				errorList.add(new ValidationError("35U", PlainTextSwiftErrorMsgs.SV21
						+ " 1."));
			}

			if (data.length() < 4) {
				errorList.add(new ValidationError("35U", PlainTextSwiftErrorMsgs.SV04));
				return errorList;
			}

			// A trailing M, Q, S, A, X or F is dropped before the amount checks. For example
			// "PCT12,5M" is checked as "PCT12,5".
			String currencyAmount = data.substring(data.length() - 1)
					.matches("(M|Q|S|A|X|F)$") ? data.substring(0, data.length() - 1)
					: data;
			// With a "PCT" prefix only the text after it is checked as an amount, with a null
			// currency. Any other prefix sends the whole value through the currency-and-amount
			// check.
			if (currencyAmount.substring(0, 3).equals("PCT")) {
				ValidationError ve = CurrencyISO4217.isAmountValid(currencyAmount
						.substring(3), null);
				if (ve != null) {
					// Setting the name here means the reported error carries this field's name.
					// The addAll branch below does the same through its second argument.
					ve.setTagName(tag35U.getName());

					errorList.add(ve);
				}
			} else {
				errorList.addAll(
						CurrencyISO4217.isCurrencyAmountValid(currencyAmount, true),
						tag35U.getName());
			}
			// The last character decides the branch. If it fails BelongstoAcs, everything after
			// the first three characters must pass BelongstoDcs. If it passes, it must be one of
			// the six codes, and only the part between the prefix and that letter is checked.
			if (!SwiftMsgUtils.BelongstoAcs(data.substring(data.length() - 1))) {
				if (!SwiftMsgUtils.BelongstoDcs(data.substring(3)))
					errorList.add(new ValidationError("35U",
							PlainTextSwiftErrorMsgs.M60));
			} else {
				if (!data.substring(data.length() - 1).matches("(M|Q|S|A|X|F)"))
					errorList.add(new ValidationError("35U",
							PlainTextSwiftErrorMsgs.M60 + "M, Q, S, A, X, F"));

				if (!SwiftMsgUtils.BelongstoDcs(data.substring(3,
						data.length() - 1)))
					errorList.add(new ValidationError("35U",
							PlainTextSwiftErrorMsgs.M60));
			}
		}
		return errorList;
	}

	public ValidationErrorList val36(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36");
		int rows;
		String data;
		if (tag36 != null) {// Ensure the field is only once
			rows = tag36.getNumberOfDataLines();
			// Content is inspected only when the field has exactly one line. Zero lines and
			// several lines each get their own error.
			if (rows == 0)
				errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.SV13));
			else if (rows > 1)
				errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.SV11));
			else {
				data = tag36.getDataLineAt(0);
				if (data.length() > 12)
					errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.SV01));

				boolean flag = SwiftMsgUtils.BelongstoDcs(data);
				if (!flag)
					errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.M60));

				int index = data.indexOf(",");
				if (index < 0)
					errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.T43));
				// indexOf never returns a value of length or more, so this block always runs. With
				// no comma the search restarts at 0, finds nothing, and only T43 is reported. For
				// "1,2,3" the second comma is found at 3 and SV34 is added.
				if (index < data.length()) {
					index = data.indexOf(",", index + 1);
					if (index > 0)
						errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.SV34));
				}
				// A leading comma means there is no integer part.
				if (data.substring(0, 1).equalsIgnoreCase(","))
					errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.T40b));
			}
		}
		return errorList;

	}

	public ValidationErrorList val36A(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36A");
		String data;
		if (tag36 != null) {
			// val21x applies the 12-character limit and the "d" rule. The comma checks below add
			// the errors that are specific to this field.
			errorList.addAll(val21x(tag36, 12, "d"));
			data = tag36.getDataLineAt(0);
			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("36A", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("36A", PlainTextSwiftErrorMsgs.T40));

			// The same second-comma search as in val36. With no comma it restarts at 0 and finds
			// nothing.
			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("36A", PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37G(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37G");
		String data;
		String num="";
		if (tag37 != null) {
			data = tag37.getDataLineAt(0);
			
			// An optional leading N is removed, and the comma and zero checks below work on the
			// number alone.
			if(data.startsWith("N"))
				num=data.substring(1);
			else
				num=data;
			SwiftMsgUtils.BelongstoDcs(num);
			
			// Three or more parts mean at least two commas.
			if (num.split(",").length > 2) {
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.SV98));
			} else if (num.split(",").length < 2
					&& num.indexOf(",") == -1) {
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.T43));
			} 
			// String.split without a limit drops trailing empty strings, so "1,2," splits into two
			// parts and passes the check above. With limit 3 it gives ["1","2",""], and that third
			// part is caught here.
			if (num.split(",", 3).length == 3) {
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.SV98));
			}

			String[] st = num.split(",", 2);
			if (st[0].equals(""))
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.T40));

			// The decimal comma is swapped for a dot so Double can parse the value. "N0,0" becomes
			// 0.0 and is reported, because a zero amount may not carry the N. A value that still
			// does not parse is taken as NaN, which never equals zero.
			double d;
			try {
				d = new Double(num.replace(',', '.'));
			} catch (NumberFormatException e) {
				d = Double.NaN;
			}
			if (data.startsWith("N") && d == 0.0)
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.T14a));
			
			// The offset skips a leading N, so the sign is not counted toward the 12-character
			// limit.
			errorList.addAll(val21xSubstring(tag37, data.startsWith("N")?1:0, 12, "d"));

			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.SV06));
			}

		}
		return errorList;
	}

	public ValidationErrorList val37H(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "37H");
		if (tmpVect.isEmpty())
			return errorList;
		// i is the 1-based occurrence number of 37H and is passed into each error so repeated
		// fields can be told apart.
		int i = 1;
		String data, code37, rate37;
		for (Enumeration enumer = tmpVect.elements(); enumer.hasMoreElements();) {
			Tag tag37 = (Tag) enumer.nextElement();
			data = tag37.getDataLineAt(0);
			int len = data.length();
			code37 = "";
			rate37 = "";
			boolean flag = true;
			if (len < 2) {
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.SV04, null,
						i, null));
				if (len == 0) {
					i++;
					continue;
				}
			}

			if (data.length() > 13)
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.SV01, null,
						i, null));
			// The first character is the C or D indicator, and the rest is the rate. That gives
			// the 2 to 13 length range: the indicator plus up to 12 characters.
			code37 = data.substring(0, 1);
			rate37 = data.substring(1);

			if (!code37.equals("C") && !code37.equals("D"))
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.T51b, null,
						i, null));

			// Check if the rate has invalid characters.
			flag = SwiftMsgUtils.BelongstoDcs(rate37);
			if (!flag)
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.M60, null,
						i, null));
			int index = rate37.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.SV05, null,
						i, null));
			else if (rate37.substring(0, index).equals(""))
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.T40, null, i,
						null));

			if (index < rate37.length()) {
				index = rate37.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.SV06, null,
							i, null));
			}
			i++;
		}
		return errorList;
	}

	public ValidationErrorList val37J(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37J");
		String data;
		if (tag37 != null) {

			data = tag37.getDataLineAt(0);

			int len = data.length();
			if (len < 2)
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.SV04));
			if (len > 12)
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.SV01));
			boolean flag = SwiftMsgUtils.BelongstoDcs(data);
			if (!flag)
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.M60));
			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37K(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37K");
		String data;
		if (tag37 != null) {
			if (tag37.hasNoData())
				errorList.add(new ValidationError("37K", PlainTextSwiftErrorMsgs.SV04));

			data = tag37.getDataLineAt(0);

			int len = data.length();
			if (len < 4)
				errorList.add(new ValidationError("37K", PlainTextSwiftErrorMsgs.SV04));
			if (data.length() > 15)
				errorList.add(new ValidationError("37K", PlainTextSwiftErrorMsgs.SV01));

			// The whole value is checked as a currency plus amount, within 4 to 15 characters.
			errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, true), tag37.getName());

		}
		return errorList;
	}

	public ValidationErrorList val37M(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		int index;
		String data;
		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37M");
		if (tag37 != null) {
			
			// The leading N is written back into the tag's first line before val21x runs. The
			// 12-character and comma checks then see only the number, and the tag keeps the
			// stripped value after this method returns.
			if(tag37.getDataLineAt(0).startsWith("N")){
				String tmp =tag37.getDataLineAt(0).substring(0+1);
				tag37.setDataLineAt(tmp, 0);
			}
		
			errorList.addAll(val21x(tag37, 12, "d"));

			data = tag37.getDataLineAt(0);

			index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37M", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37M", PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37M", PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37N(Vector inVec, int occurs, String category)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");
		String data;
		if (tag37N != null) {
			int rows = tag37N.getNumberOfDataLines();
			if (rows == 0)
				errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV13));
			for (int i = 0; i < rows; i++) {
				data = tag37N.getDataLineAt(i);
				// This check sits inside the loop, so a field with 7 lines reports this error once
				// per line, 7 times.
				if (rows > 6)
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV21
							+ "6."));
				// Error positions are 1-based line numbers (i + 1).
				if (data.length() < 1)
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV04, null,
							null, i + 1));
				else if (data.length() > 35)
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV01, null,
							null, i + 1));
				// The first line and the later lines go through different belongsToX overloads.
				// Later lines pass their index and "80C".
				if (i == 0 && !SwiftMsgUtils.belongsToX(data, -1))
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV04, null,
							null, i + 1));
				if (i > 0 && !SwiftMsgUtils.belongsToX(i, "80C", data.substring(0), -1))
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV04, null,
							null, i + 1));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37R(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37R");
		String data;
		if (tag37 != null) {
			
			if(tag37.getDataLineAt(0).startsWith("N")){
				String tmp =tag37.getDataLineAt(0).substring(0+1);
				tag37.setDataLineAt(tmp, 0);
			}
			errorList.addAll(val21x(tag37, 12, "d"));

			data = tag37.getDataLineAt(0);

			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37R", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37R", PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37R", PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37x(Vector inVec, int occurs, String option)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// The option letter forms both the lookup key and the field name used in errors, for
		// example "37" + "L" gives "37L".
		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37" + option);
		if (tag37 != null) {
			errorList.addAll(val21x(tag37, 12, "d"));
			String data = tag37.getDataLineAt(0);

			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37" + option, PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37" + option, PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37" + option, PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37xx(Vector inVec, int occurs, String[] arrayFO)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		String data;
		// Take the first present option among 37A to 37F
		String fo = "A";
		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37A");
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37B");
			fo = "B";
		}
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37C");
			fo = "C";
		}
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37D");
			fo = "D";
		}
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37E");
			fo = "E";
		}
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37F");
			fo = "F";
		}

		if (tag37 != null) {
			// Ensure the field is only once
			int rows = tag37.getNumberOfDataLines();
			if (rows > 1) {
				errorList.add(new ValidationError("37", PlainTextSwiftErrorMsgs.SV21 + " 1."));
			}
			data = tag37.getDataLineAt(0);
			if (data.length() > 41)
				errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV01));
			if (data.length() < 2)
				errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV04));
			// Three shapes are accepted. A bare number of at most 12 characters. A number, one
			// slash and text that passes belongsToX. Or a number, "//", six characters passing
			// BelongstoNcs, one passing BelongstoAcs, then an optional tail.
			if (data.indexOf("//") == -1) {
				if (data.indexOf("/") == -1) {
					if (!(data.length() <= 12 && SwiftMsgUtils.BelongstoDcs(data)))
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
				} else {
					if (!(data.lastIndexOf("/") <= 12
							&& SwiftMsgUtils.BelongstoDcs(data.substring(0, data
									.lastIndexOf("/"))) && SwiftMsgUtils
							.belongsToX(data
									.substring(data.lastIndexOf("/") + 1), -1)))
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
				}
			} else {
				if (data.indexOf("//") > 12)
					errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV04));
				// The "//" must be followed by at least the seven fixed characters read at offsets
				// +2 to +8 below.
				if (data.substring(data.indexOf("//") + 2).length() < 7) {
					errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV04));
					return errorList;
				}

				if (!(SwiftMsgUtils.BelongstoDcs(data.substring(0, data
						.indexOf("//")))
						&& // DCS
						SwiftMsgUtils.BelongstoNcs(data.substring(data
								.indexOf("//") + 2, data.indexOf("//") + 8))
						&& // NCS
						SwiftMsgUtils.BelongstoAcs(data.substring(data
								.indexOf("//") + 8, data.indexOf("//") + 9)))) { // ACS
					errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV04));

				}
				// When "//" holds the last slash, the tail after the fixed seven characters may be
				// up to 3 characters passing BelongstoNcs. For example, in "1,5//123456A12" the
				// tail is "12".
				if (data.lastIndexOf("/") == data.indexOf("//") + 1) {
					if ((data.substring(data.indexOf("//") + 9).length() > 3)
							|| (!SwiftMsgUtils.BelongstoNcs(data.substring(data
									.indexOf("//") + 9)))) {
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
					}
				} else {
					// When another slash follows, it may sit no further than position 24, and the
					// text after it must pass belongsToX.
					if (data.lastIndexOf("/") > 24)
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
					if ((data.charAt(data.lastIndexOf("//") + 9) != '/')
							&& (!SwiftMsgUtils.BelongstoNcs(data.substring(data
									.indexOf("//") + 9, data.lastIndexOf("/"))))) {
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
					}
					if (!SwiftMsgUtils.belongsToX(data.substring(data
							.lastIndexOf("/") + 1), -1))
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
				}
			}
		}
		return errorList;
	}

// This file is an excerpt of the SwiftMsgTags class. It holds the validators for the tags 38 to 40.
	
	/**
	 * tag 38A - Format: [3n]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38A(Vector inVec, int occurs) throws Exception {
		// When the tag is absent, an empty list is returned. Otherwise every check runs and adds
		// its own error, so one bad value can give several.
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38A = SwiftMsgUtils.getTagFromVector(inVec, "38A");
		if (tag38A != null) { 
			//VALIDATION
			String data = tag38A.getDataLineAt(0); 
			
			// At most three characters, each a digit. The two checks are independent, so "12a4"
			// gets both errors.
			if (data.length() > 3 )
				errorList.add(new ValidationError("38A",PlainTextSwiftErrorMsgs.SV01));

            //Verify the data with NCS
            boolean flag = SwiftMsgUtils.BelongstoNcs(data);

            if(!flag){
                errorList.add(new ValidationError("38A",PlainTextSwiftErrorMsgs.M60));
            }
		}
		return errorList;
	}
	
	/**
	 * tag 38B - Format: [4!c/4!c[/2n]]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38B (Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38B");

		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0); 
            int len = data.length();
			String frequency = "";
			String timing = "";
			String day = "";
            String slash = "";
			
			if (len > 12)
				errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.SV01));

            //Verify length of the data
            if(len<9) {
				errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.SV87));
				return errorList;
            }

            //Frequency
			frequency = data.substring(0,4);
            if(!(frequency.equals("MONT")||frequency.equals("QUAR")||frequency.equals("SEME")
                    ||frequency.equals("WEEK")||frequency.equals("YEAR")))
				errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.T03));

            //"/" character
			slash = data.substring(4,5);
            if(!slash.equals("/"))
				errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.SV88));

            //Timing
			timing = data.substring(5,9);
            if(!(timing.equals("BEGP")||timing.equals("FBDP")||timing.equals("ENDP")
                    ||timing.equals("LBDP")||timing.equals("OTHR")))
				errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.T04));

            //Verify the day for the Timing condition Other
            if(len>9) {
                if (frequency.equals("MONT") && timing.equals("OTHR")) {
					slash=data.substring(9,10);
                    if(!slash.equals("/"))
						errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.SV89));

					day = data.substring(10);
                    if(day.length()!=2)
						errorList.add( new ValidationError("38B", PlainTextSwiftErrorMsgs.SV90));

                    boolean flag = SwiftMsgUtils.BelongstoNcs(day);

                    if(!flag)
						errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.M60));

                    // A non-numeric day such as "1a" fails to parse and is reported as T05 here,
                    // as well as M60 above. "00" parses but falls outside 1 to 31.
                    try{
						int intday = new Integer(day);
                        if(intday<1||intday>31){
							errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.T05));
                        }
                    }catch(Exception exc){
						errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.T05));
                    }
                }else{
					errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.T75));
                }
            }
		}
		return errorList;
	}
	
	/**
	 * tag 38D - Format: [4!n]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38D(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38D");
		
		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0); 
			int len = data.length();
			
			// Exactly four digits. "123" gets only SV13 and "12a4" only M60.
			if (len != 4)
				errorList.add(new ValidationError("38D",PlainTextSwiftErrorMsgs.SV13));

            //Verify the data with NCS
            boolean flag = SwiftMsgUtils.BelongstoNcs(data);
            if(!flag){
				errorList.add(new ValidationError("38D",PlainTextSwiftErrorMsgs.M60));
            }
		}
		return errorList;
	}
	
	/**
	 * tag 38E - Format: [2n1!a]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38E(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38E");
		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0);
			int len = data.length();
			
			if (len > 3 || len < 2)
				errorList.add(new ValidationError("38E",PlainTextSwiftErrorMsgs.SV13));

            //Verify the first 1 or 2 characters with NCS
            if(len <= 2){
                if(!SwiftMsgUtils.BelongstoNcs(data.substring(0,1))){
					errorList.add(new ValidationError("38E",PlainTextSwiftErrorMsgs.M60));
                }
            }else{
                if(!SwiftMsgUtils.BelongstoNcs(data.substring(0,2))){
					errorList.add(new ValidationError("38E",PlainTextSwiftErrorMsgs.M60));
                }
            }

            //Verify the code "D,M,O,W,Y"
			boolean flag = data.substring(data.length()-1).matches("D|M|O|W|Y");
            if(!flag){
				errorList.add(new ValidationError("38E",PlainTextSwiftErrorMsgs.T16));
            }
		}
		return errorList;
	}
	
	/**
	 * tag 38G - Format: [2n1!a/2n1!a]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38G(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38G");
		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0);

            String preCursorVal="";
            String preCursorCode="";
            String postCursorVal="";
            String postCursorCode="";
			int len = data.length();
			if (len > 7)
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.SV01));

            //Check if data contains "/" or not
            if(data.indexOf("/")<=0){
                errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.AC10));
            }

            // Each side splits into digits and a trailing code letter, so "1D/12W" gives "1","D"
            // and "12","W". A side of 1 or more than 3 characters gets SV04 and leaves its parts
            // empty, so the code check below also adds T18.
            String[] str=data.split("/");

            //Validate the Pre Cursor
            if(str[0].length()==1||str[0].length()>3){
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.SV04));
            }else if(str[0].length()==3){
				preCursorVal=str[0].substring(0,2);
				preCursorCode=str[0].substring(2);
            }else{
				preCursorVal=str[0].substring(0,1);
				preCursorCode=str[0].substring(1);
            }

            //Validate the Post Cursor
            if(str.length<2||str[1].length()==1||str[1].length()>3){
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.SV04));
            }else if(str[1].length()==3){
				postCursorVal=str[1].substring(0,2);
				postCursorCode=str[1].substring(2);
            }else{
				postCursorVal=str[1].substring(0,1);
				postCursorCode=str[1].substring(1);
            }

            //Verify Pre Cursor and Post Cursor
            if((!SwiftMsgUtils.BelongstoNcs(preCursorVal))||(!SwiftMsgUtils.BelongstoNcs(postCursorVal))){
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.T18));
            }

            //Verify the code
            if((!preCursorCode.matches("[DMOWY]"))||(!postCursorCode.matches("[DMOWY]"))){
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.T18));
            }

		}
		return errorList;
	}
	
	/**
	 * tag 38H - Format: [2n1!a/2n1!a]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38H(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38H = SwiftMsgUtils.getTagFromVector(inVec, "38H");
		if (tag38H != null) { 
			//VALIDATION
			String data = tag38H.getDataLineAt(0);

            String preCursorVal="";
            String preCursorCode="";
            String postCursorVal="";
            String postCursorCode="";
			int len = data.length();

			if (len > 7)
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.SV01));

            //Check if data contains "/" or not
            if(data.indexOf("/")<=0){
                errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.AC10));
            }

            // Same checks as 38G. "D|M|O|W|Y" and "[DMOWY]" accept the same single letters.
            String[] str=data.split("/");

            //Validate the Pre Cursor
            if(str[0].length()==1||str[0].length()>3){
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.SV04));
            }else if(str[0].length()==3){
				preCursorVal=str[0].substring(0,2);
				preCursorCode=str[0].substring(2);
            }else{
				preCursorVal=str[0].substring(0,1);
				preCursorCode=str[0].substring(1);
            }

            //Validate the Post Cursor
            if(str.length<2||str[1].length()==1||str[1].length()>3){
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.SV04));
            }else if(str[1].length()==3){
				postCursorVal=str[1].substring(0,2);
				postCursorCode=str[1].substring(2);
            }else{
				postCursorVal=str[1].substring(0,1);
				postCursorCode=str[1].substring(1);
            }

            //Verify Pre Cursor and Post Cursor
            if((!SwiftMsgUtils.BelongstoNcs(preCursorVal))||(!SwiftMsgUtils.BelongstoNcs(postCursorVal))){
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.T18));
            }

            //Verify the code
            if((!preCursorCode.matches("D|M|O|W|Y"))||(!postCursorCode.matches("D|M|O|W|Y"))){
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.T18));
            }

		}
		return errorList;
	}
	
	/**
	 * tag 38J - Format: [1!a3!n]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38J (Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38J");
		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0); 
			int len = data.length();
			
			if (len != 4)
				errorList.add(new ValidationError("38J",PlainTextSwiftErrorMsgs.SV13));

            // The first character must be a letter and the other three digits, as in "A123". Each
            // part is checked on its own and can add its own M60.
            if(!SwiftMsgUtils.BelongstoAcs(data.substring(0,1))){
				errorList.add(new ValidationError("38J",PlainTextSwiftErrorMsgs.M60));
            }

            if(!SwiftMsgUtils.BelongstoNcs(data.substring(1))){
				errorList.add(new ValidationError("38J",PlainTextSwiftErrorMsgs.M60));
            }

		}
		return errorList;
	}
	
	/**
	 * Percentage Credit Amount Tolerance - Format: [2n/2n]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val39A(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39A");
		if (tag39 != null) { 
			//VALIDATION
			String data = tag39.getDataLineAt(0); 
			
			if (data.indexOf("/") < 0)
				errorList.add(new ValidationError("39A",PlainTextSwiftErrorMsgs.SV04));

            //Check value on either side of / as per 2n format
            String[] percentages = data.split("/");
            try{
                Integer.parseInt(percentages[0]);
                Integer.parseInt(percentages[1]);
            }catch(Exception exc){
				// A value without "/" splits into a single element, so reading the second one
				// throws and lands here. "10" therefore gets SV04 twice: once from the slash check
				// and once here.
				errorList.add(new ValidationError("39A",PlainTextSwiftErrorMsgs.SV04));
            }



            }
		return errorList;
	}
	
	/**
	 * Maximum Credit Amount - Format: [13x]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val39B(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39B");
		// Up to 13 characters, all from the X character set. Length and character set are checked
		// independently.
		if (tag39 != null) { 
			//VALIDATION
			String data = tag39.getDataLineAt(0);
			
			//VALIDATE THE LENGTH
			if (data.length() > 13)
				errorList.add(new ValidationError("39B", PlainTextSwiftErrorMsgs.SV01));

            //Verify data belong to X CS
            if(!SwiftMsgUtils.belongsToX(data, -1)){
				errorList.add(new ValidationError("39B", PlainTextSwiftErrorMsgs.SV04));
            }

		}
		return errorList;
	}
	
	//tag 39 - Format: [4*35x]
	public ValidationErrorList val39(Vector inVec, int occurs,String[] arrayFO,boolean onlyThis) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		//VALIDATION
		//FO VALIDATION		
		errorList.add("39", SwiftMsgUtils.isFOcorrect(inVec, "39", arrayFO));
				
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39C");
		String fo = "C";
		// With onlyThis, the letter option comes from arrayFO[0] instead of the default C, and the
		// tag is looked up under that letter. The option check above runs in either case.
		if (onlyThis == true){
			tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39"+arrayFO[0]);
			fo = arrayFO[0];
		}
		
		if(tag39	!= null){
						
			int rows = tag39.getNumberOfDataLines();
			if (rows == 0)
				errorList.add(new ValidationError("39"+fo, PlainTextSwiftErrorMsgs.SV13));

			for (int i = 0; i < rows; i++) {

				String data=tag39.getDataLineAt(i);
				boolean flag = true;

				//Validation for field 39C
				if(fo.equals("C")){
					// Line count and the 35-character width are checked only for option C. Other
					// options get only the character-set check. Each error carries the 1-based
					// line number.
					if (rows > 4)
						errorList.add(new ValidationError("39"+fo,PlainTextSwiftErrorMsgs.SV21+"4.", null, null, i+1));

					//checks needed for narrative
					if (data.length() > 35)
						errorList.add(new ValidationError("39"+fo,PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
				}
				flag = SwiftMsgUtils.belongsToX(i, "39", tag39.getDataLineAt(i), -1);

				if (flag == false){
					errorList.add(new ValidationError("39"+fo,PlainTextSwiftErrorMsgs.M60, null, null, i+1));
				}
			}
		}
		return errorList;
	}
	
	
	//tag 39C - Format: [4*35x]
	public ValidationErrorList val39C(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39C");
		if (tag39 != null) {
			// Zero lines and more than four lines are reported against the tag itself. Errors
			// inside the loop carry the 1-based line number.
			if (tag39.getNumberOfDataLines() == 0) 
				errorList.add(new ValidationError(tag39, PlainTextSwiftErrorMsgs.SV13));
			else if (tag39.getNumberOfDataLines() > 4)
				errorList.add(new ValidationError(tag39, PlainTextSwiftErrorMsgs.SV14));


			for (int i = 0; i < tag39.getNumberOfDataLines(); i++) {
				String data = tag39.getDataLineAt(i);
				int len = data.length();
				

				if (len > 35) {
					errorList.add(new ValidationError("39C", PlainTextSwiftErrorMsgs.SV01, null, null, i + 1));

				}
                //Verify the data belong to X CS
                boolean flag = SwiftMsgUtils.belongsToX(i, "39C", tag39.getDataLineAt(i), -1);

                if(!flag){
					errorList.add(new ValidationError("39C", PlainTextSwiftErrorMsgs.M60, null, null, i + 1));
                }
                
				
			}
		}
		return errorList;
	}
	
	/**
	 * 39P.T47b
	 */
	public ValidationErrorList val39P_version2(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39P");

		if (tag39 != null) {
			// VALIDATION

			String data = tag39.getDataLineAt(0);

			// EXAMINATION OF THE LENGTH
			if (data.length() > 23) 
				errorList.add(new ValidationError("39P", PlainTextSwiftErrorMsgs.SV01));
			else if (data.length() < 8)
				errorList.add(new ValidationError("39P", PlainTextSwiftErrorMsgs.SV04));
            //Verify the data
			if(!data.matches("^(CURR|PNTS|PRCT)/[A-Z]{3}[0-9]{1,14},.*"))
				errorList.add(new ValidationError("39P",PlainTextSwiftErrorMsgs.SV78+" 4!c/3!a15d"));

			
			// The pattern check above and this code check can both fail for the same value, each
			// adding its own error.
			if(data.length() >= 4 && !data.substring(0, 4).matches("(CURR|PNTS|PRCT)")){
				errorList.add(new ValidationError("39P", PlainTextSwiftErrorMsgs.T47b));
			}
			
			if(data.length() >= 5 && data.substring(0, 4).equals("CURR")){
				
				// For CURR the currency and amount are checked together from index 5, so
				// "CURR/EUR1000," passes "EUR1000,". A C03 description from that check is reported
				// as D01, and every error is given this tag's name.
				ValidationErrorList tempErrorList=CurrencyISO4217.isCurrencyAmountValid(data.substring(5),true);
				for(ValidationError error: tempErrorList){
					if(error.getDescription().startsWith("C03"))
						error.setDescription(PlainTextSwiftErrorMsgs.D01);
					error.setTagName(tag39.getName());
					errorList.add(error);
				}
			}else if(data.length() >= 8){
				// For PNTS and PRCT the amount starts after the code, the slash and three currency
				// letters, so "PRCT/USD12,5" passes "12,5" on. Those letters are checked only by
				// the pattern above.
				ValidationError error = CurrencyISO4217.isAmountValid(data.substring(8),null);
				if(error!=null){
					error.setTagName(tag39.getName());
					errorList.add(error);
				}
			}
		}
		return errorList;
	}

	
	/**
	 * tag 40A
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40A(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40A");

		if(tag40!=null){ 
			// String.matches needs the whole value to equal one of the codes, so trailing spaces
			// or extra text fail.
			String data = tag40.getDataLineAt(0);
			
			//MAIN VALIDATION
			if(!data.matches("(IRREVOCABLE|REVOCABLE|IRREVOCABLE TRANSFERABLE|REVOCABLE TRANSFERABLE|IRREVOCABLE STANDBY|REVOCABLE STANDBY|IRREVOC TRANS STANDBY)"))
				errorList.add(new ValidationError("40A",PlainTextSwiftErrorMsgs.T60a));
		}
		return errorList;
	}
	
	/**
	 * tag 40B
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40B (Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40B");
		if(tag40!=null) {
			int rows = tag40.getNumberOfDataLines();

			// Exactly two lines are required: the first holds the credit type, the second the
			// confirmation wording. Neither line is checked unless the count is right.
			if (rows < 2)
				errorList.add(new ValidationError("40B", PlainTextSwiftErrorMsgs.SV12));
			else if (rows > 2) {
				errorList.add(new ValidationError("40B", PlainTextSwiftErrorMsgs.SV11));
			} else {

				String data1 = tag40.getDataLineAt(0);
				String data2 = tag40.getDataLineAt(1);


				if (!data1.matches("(IRREVOCABLE|REVOCABLE|IRREVOCABLE TRANSFERABLE|REVOCABLE TRANSFERABLE|IRREVOCABLE STANDBY|REVOCABLE STANDBY|IRREVOC TRANS STANDBY)")) {//CODE
                    errorList.add(new ValidationError("40B", PlainTextSwiftErrorMsgs.T64));
                }
				if (!data2.matches("(ADDING OUR CONFIRMATION|WITHOUT OUR CONFIRMATION)"))
					errorList.add(new ValidationError("40B", PlainTextSwiftErrorMsgs.T66));
			}
		}
		return errorList;
	}
	
	/**
	 * tag 40C
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40C(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40C");

		if(tag40!=null){

			//VALIDATION
			String data = tag40.getDataLineAt(0);
			
			if (data.length() < 4)
				errorList.add(new ValidationError("40C",PlainTextSwiftErrorMsgs.SV12));
			else if (data.length() > 40)
				errorList.add(new ValidationError("40C",PlainTextSwiftErrorMsgs.SV01));
            else{
                //Validate the data
                if (!data.substring(0,4).matches("(ISPR|NONE|OTHR|URDG)")) {
					errorList.add(new ValidationError("40C", PlainTextSwiftErrorMsgs.T60c));
                }
                // After the 4-letter code, extra text is allowed only as "/" plus narrative, and
                // only for OTHR. "NONEX" fails both checks and gets SV83 twice, while "OTHR/any
                // text" passes.
                if((data.length()>4)&&(!data.substring(4,5).equals("/"))){
					errorList.add(new ValidationError("40C",PlainTextSwiftErrorMsgs.SV83));
                }
                if((data.length()>4)&&(!data.substring(0,4).matches("(OTHR)"))){
					errorList.add(new ValidationError("40C",PlainTextSwiftErrorMsgs.SV83));
                }
            }
		}
		return errorList;
	}
	
	/**
	 * tag 40E
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40E(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40E");
		
		if(tag40!=null) {
			//VALIDATION
			String data = tag40.getDataLineAt(0);
			
			// A slash past index 0 marks the code/narrative form, which only OTHR may use. The
			// text after the first slash must be in the X character set. Without a slash the whole
			// value must be one of the listed codes, and "OTHR" alone is one of them.
			if ((data.indexOf("/")>0)) {
                if((data.indexOf("/")>0) && (!data.split("/")[0].equals("OTHR"))){
					errorList.add(new ValidationError("40E", PlainTextSwiftErrorMsgs.D81));
                }
                if((data.indexOf("/")>0) && (data.split("/")[0].equals("OTHR"))){

                    if(!SwiftMsgUtils.belongsToX(data.split("/")[1], -1))
						errorList.add(new ValidationError("40E", PlainTextSwiftErrorMsgs.M60));
                }
            }
			else if (!data.matches("(EUCP LATEST VERSION|EUCPURR LATEST VERSION|OTHR|UCP LATEST VERSION|UCPURR LATEST VERSION)"))
				errorList.add(new ValidationError("40E",PlainTextSwiftErrorMsgs.T59e));
		}
		return errorList;
	}
	
	/**
	 * tag 40F
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40F(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40F");
		// Only these two exact values are accepted.
		if(tag40!=null){
			//VALIDATION
			String data = tag40.getDataLineAt(0);
			
			//MAIN VALIDATION
			if(!data.matches("(NOTURR|URR LATEST VERSION)"))
				errorList.add(new ValidationError("40F",PlainTextSwiftErrorMsgs.T59f));	
		}
		return errorList;
	}
	

/**
 * Validation routines for SWIFT message tags, each checking its tag's data
 * lines and collecting any errors found.
 */




    /**
     * Tag 41 comes in option A or D. It reports the result of the format-option check, then
     * validates 41A if present and falls back to 41D otherwise. Only one of them is ever
     * validated.
     */
    public ValidationErrorList val41(Vector inVec, int occurs, String[] arrayFO) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();


        // The format-option errors are added first, whether or not a 41A or 41D tag is found. When
        // neither is present, they are all that is returned.
        errorList.add("41", SwiftMsgUtils.isFOcorrect(inVec,"41",arrayFO));

        Tag tag 	= null;
        String fo 	= "";

        //Child 41A

            tag = SwiftMsgUtils.getTagFromVector(inVec, "41A");
            // fo records which option was found so that the branch below applies that option's
            // line rules.
            fo 	= "A";

        //If it is NULL go to child 41D
        if (tag == null)
        {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "41D");
            fo 	= "D";
        }

        if (tag != null)
        {
            int rows = tag.getNumberOfDataLines();

            if (fo.equalsIgnoreCase("A"))
            {
                // 41A must have exactly two lines. With one line it gets SV12 and with three it
                // gets SV11. Line contents are read only when there are exactly two, so
                // getDataLineAt(1) always exists there.
                if(rows < 2)
                    errorList.add(new ValidationError("41A",PlainTextSwiftErrorMsgs.SV12));
                else if(rows > 2)
                    errorList.add(new ValidationError("41A",PlainTextSwiftErrorMsgs.SV11));
                else
                {
                    // The first line must be a BIC. The second must be one of the fixed phrases.
                    errorList.add(tag,SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
                    // matches() requires the whole line to equal one phrase, and the match is
                    // case-sensitive. "BY PAYMENT " with a trailing space, or "by payment", gets
                    // T68.
                    if(!tag.getDataLineAt(1).matches("(BY ACCEPTANCE|BY DEF PAYMENT|BY MIXED PYMT|BY NEGOTIATION|BY PAYMENT)"))
                        errorList.add(new ValidationError("41A", PlainTextSwiftErrorMsgs.T68));
                }
            }
            else if (fo.equalsIgnoreCase("D"))
            {
                // 41D allows 2 to 5 lines. With 4 lines, lines 0 to 2 go through the character-set
                // check and line 3 must be a phrase.
                if(rows < 2)
                    errorList.add(new ValidationError("41D",PlainTextSwiftErrorMsgs.SV12));
                else if(rows > 5)
                    errorList.add(new ValidationError("41D",PlainTextSwiftErrorMsgs.SV11));
                else
                {
                    // The loop stops before the last line because that line holds the phrase and
                    // is checked separately below.
                    for(int i=0; i<rows-1; i++)
                    {
                        boolean flag = SwiftMsgUtils.belongsToX(tag.getDataLineAt(i),-1);

                        if(!flag)
                            errorList.add(new ValidationError("41D", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
                    }
                    if(!tag.getDataLineAt(rows-1).matches("(BY ACCEPTANCE|BY DEF PAYMENT|BY MIXED PYMT|BY NEGOTIATION|BY PAYMENT)"))
                        errorList.add(new ValidationError("41D", PlainTextSwiftErrorMsgs.T68));
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList val42C(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag42 	= null;
        tag42 = SwiftMsgUtils.getTagFromVector(inVec, "42C");

        if (tag42 != null)
        {
            int rows = tag42.getNumberOfDataLines();
            // More than three lines gives SV11 only, and no line contents are checked in that
            // case.
            if(rows > 3)
            {
                errorList.add(new ValidationError("42C",PlainTextSwiftErrorMsgs.SV11));
            }
            else
            {
                for(int i=0; i< rows; i++)
                {
                    boolean flag = SwiftMsgUtils.belongsToX(tag42.getDataLineAt(i),-1);

                    if(!flag)
                        errorList.add(new ValidationError("42C", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
                }
            }
        }
        return errorList;
    }


    public ValidationErrorList val43 (Vector inVec, int occurs, String fo) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag43 					= null;

        tag43 = SwiftMsgUtils.getTagFromVector(inVec, "43P");

        if (tag43 != null)
        {
            int rows = tag43.getNumberOfDataLines();
            // More than one line gives SV11 only. Otherwise the single line is checked against the
            // character set. fo only changes the tag name used in the reported errors.
            if(rows > 1)
            {
                errorList.add(new ValidationError("43"+ fo,PlainTextSwiftErrorMsgs.SV11));
            }
            else
            {
                    boolean flag = SwiftMsgUtils.belongsToX(tag43.getDataLineAt(0),-1);

                    if(!flag)
                        errorList.add(new ValidationError("43"+ fo, PlainTextSwiftErrorMsgs.M60));
            }
        }
        return errorList;
    }

    public ValidationErrorList val42 (Vector inVec, int occurs, String fo) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag42 						= null;

        tag42	 = SwiftMsgUtils.getTagFromVector(inVec, "42A");
        tag42   = SwiftMsgUtils.getTagFromVector(inVec, "42" + fo);

        if (tag42 != null)
        {
            // fo is compared case-insensitively. An fo other than A, D, M or P adds no errors even
            // when the tag is found.
            if (fo.equalsIgnoreCase("A"))
            {
                errorList.add(tag42,SwiftMsgUtils.ValOptionA(tag42));
            }
            else if (fo.equalsIgnoreCase("D"))
            {
                errorList.add(tag42,SwiftMsgUtils.ValOptionD(tag42));
            }
            else if (fo.equalsIgnoreCase("M"))
            {
                errorList.add(tag42,SwiftMsgUtils.ValOptionM(tag42));
            }
            else if (fo.equalsIgnoreCase("P"))
            {
                errorList.add(tag42,SwiftMsgUtils.ValOptionP(tag42));
            }
        }

        return errorList;
    }


    /**
     * Only the first data line is examined. An overlong line still goes through the character-set
     * check, so it can get both SV01 and M60.
     */
    public ValidationErrorList val44A(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector(inVec, "44A");

        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // 65x maximum length
            if (len > 65)
                errorList.add(new ValidationError("44A",PlainTextSwiftErrorMsgs.SV01));

            // specific code format 'X'

            boolean flag = SwiftMsgUtils.belongsToX(0,"44A",tag44.getDataLineAt(0),-1);

            if (!flag)
                errorList.add(new ValidationError("44A", PlainTextSwiftErrorMsgs.M60));
        }
        return errorList;
    }

    /**
     * Same rules as val44A: one line of at most 65 characters in the X set.
     */
    public ValidationErrorList val44E(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector( inVec , "44E" );
        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // 65x maximum length
            if ( len > 65 )
                errorList.add(new ValidationError("44E",PlainTextSwiftErrorMsgs.SV01));

            // specific code format 'X'
            boolean flag = SwiftMsgUtils.belongsToX(0,"44E",tag44.getDataLineAt(0),-1);

            if (!flag)
                errorList.add(new ValidationError("44E", PlainTextSwiftErrorMsgs.M60));
        }
        return errorList;
    }



    /**
     * Same rules as val44A: one line of at most 65 characters in the X set.
     */
    public ValidationErrorList val44F(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector( inVec , "44F" );

        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // 65x maximum length
            if ( len > 65 )
                errorList.add(new ValidationError("44F",PlainTextSwiftErrorMsgs.SV01));

            // specific code format 'X'
            boolean flag = SwiftMsgUtils.belongsToX(0,"44F",tag44.getDataLineAt(0),-1);

            if (!flag)
                errorList.add(new ValidationError("44F", PlainTextSwiftErrorMsgs.M60));
        }
        return errorList;
    }

    /**
     * Same rules as val44A: one line of at most 65 characters in the X set.
     */
    public ValidationErrorList val44B(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector( inVec , "44B" );
        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // 65x maximum length
            if ( len > 65 )
                errorList.add(new ValidationError("44B",PlainTextSwiftErrorMsgs.SV01));

            // specific code format 'X'
            boolean flag = SwiftMsgUtils.belongsToX(0,"44B",tag44.getDataLineAt(0),-1);

            if (!flag)
                errorList.add(new ValidationError("44B", PlainTextSwiftErrorMsgs.M60));
        }
        return errorList;
    }

    /**
     * 44C must be exactly six digits read as YYMMDD. A shorter line gets SV04 and a longer one
     * gets SV01.
     */
    public ValidationErrorList val44C(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector( inVec , "44C" );

        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // exact 6n length
            if ( len < 6 )
                errorList.add(new ValidationError("44C", PlainTextSwiftErrorMsgs.SV04));
            if ( len > 6 )
                errorList.add(new ValidationError("44C", PlainTextSwiftErrorMsgs.SV01));

            // A seven-character line gets SV01, and its first six characters are still checked as
            // a date. Lines under six characters skip the date check, since substring(0,6) would
            // throw on them.
            if ( len >= 6 )
            {
                String date31 = data.substring(0,6);

                // specific date format
                boolean OK = SwiftMsgUtils.isDateYYMMDD(date31);

                if (!OK)
                    errorList.add(new ValidationError("44C", PlainTextSwiftErrorMsgs.T50));
            }
        }
        return errorList;
    }

    public ValidationErrorList val44D(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();


        Tag tag44D 		= null;
        tag44D = SwiftMsgUtils.getTagFromVector( inVec , "44D" );
        if (tag44D != null)
        {
            // Every line is checked, and each error carries its 1-based line number.
            for (int i = 0; i < tag44D.getNumberOfDataLines(); i++)
            {

                String data = tag44D.getDataLineAt(i);
                int len 	= data.length();

                // 65x maximum length
                if ( len > 65 )
                    errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                // minimum length 3 for first line
                if ( len < 3 )
                {
                    // A short first line gets SV17, while a short later line gets SV04.
                    if ( i == 0 )
                        errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.SV17, null, null, i+1));
                    else
                        errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.SV04, null, null, i+1));
                }

                // no slash right after the first two characters
                if ( len > 2 && data.substring(2).startsWith("/") )
                    errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.SV19, null, null, i+1));

                // specific code format 'X'
                boolean flag = SwiftMsgUtils.belongsToX(i,"44D", tag44D.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
            }
        }
        return errorList;
	}

    /**
     * 45A is looked up first, and 45B only when 45A is absent. The two share the same rules.
     */
    public ValidationErrorList val45AB(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag45A = null;

        tag45A = SwiftMsgUtils.getTagFromVector(inVec, "45A");

        if (tag45A == null)
        {
            tag45A = SwiftMsgUtils.getTagFromVector(inVec, "45B");
        }

        if (tag45A != null)
        {
            // check number of lines:
            // 45A must be at least ONE line
            if(tag45A.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag45A, PlainTextSwiftErrorMsgs.SV13));
            else if(tag45A.getNumberOfDataLines() > 100)
                errorList.add(new ValidationError(tag45A, PlainTextSwiftErrorMsgs.SV14));

            // Per-line errors are filed under "45A" even when the tag found is 45B. The line-count
            // errors above use the tag itself.
            for (int i = 0; i < tag45A.getNumberOfDataLines(); i++)
            {
                String data = tag45A.getDataLineAt(i);
                int len 	= data.length();

                // 65x maximum length
                if ( len > 65 )
                    errorList.add(new ValidationError("45A", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                // specific code format 'X'
                boolean flag = SwiftMsgUtils.belongsToX(i,"45A",tag45A.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError("45A", PlainTextSwiftErrorMsgs.M60, null, null, i+1));

            }//end for
        }//end if(tag45A != null)

        return errorList;
    }

    /**
     * 46A is looked up first, and 46B only when 46A is absent. Both allow 1 to 100 lines of at
     * most 65 characters each.
     */
    public ValidationErrorList val46AB(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag46a = null;

        tag46a = SwiftMsgUtils.getTagFromVector(inVec, "46A");

        if (tag46a == null)
            tag46a = SwiftMsgUtils.getTagFromVector(inVec, "46B");

        if (tag46a != null)
        {
            // check number of lines:
            // field must be at least ONE line
            if(tag46a.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag46a, PlainTextSwiftErrorMsgs.SV13));
            else if(tag46a.getNumberOfDataLines() > 100)
                errorList.add(new ValidationError(tag46a, PlainTextSwiftErrorMsgs.SV14));

            for (int i = 0; i < tag46a.getNumberOfDataLines(); i++)
            {
                String data = tag46a.getDataLineAt(i);
                int len 	= data.length();

                // 65x maximum length
                if ( len > 65 )
                    errorList.add(new ValidationError(tag46a.getName(), PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                // specific code format 'X'

                boolean flag = SwiftMsgUtils.belongsToX(i,tag46a.getName(),tag46a.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError(tag46a.getName(), PlainTextSwiftErrorMsgs.M60, null, null, i+1));
            }//end for
        }
        return errorList;
    }

    /**
     * 47A is looked up first, and 47B only when 47A is absent. Per-line errors are always filed
     * under "47A".
     */
    public ValidationErrorList val47AB(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag47A = null;

        tag47A = SwiftMsgUtils.getTagFromVector(inVec, "47A");

        if (tag47A == null)
        {
            tag47A = SwiftMsgUtils.getTagFromVector(inVec, "47B");
        }

        if (tag47A != null)
        {
            // check number of lines:
            // field must be at least ONE line
            if(tag47A.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag47A, PlainTextSwiftErrorMsgs.SV13));
            else if(tag47A.getNumberOfDataLines() > 100)
                errorList.add(new ValidationError(tag47A, PlainTextSwiftErrorMsgs.SV14));


            for (int i = 0; i < tag47A.getNumberOfDataLines(); i++)
            {

                String data = tag47A.getDataLineAt(i);
                int len 	= data.length();

                // 65x maximum length
                if ( len > 65 )
                    errorList.add(new ValidationError("47A", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                // specific code format 'X'

                boolean flag = SwiftMsgUtils.belongsToX(i,"47A",tag47A.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError("47A", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
            }//end for
        }
        return errorList;
    }




    /**
     * Tag 48 allows 1 to 4 lines of at most 35 characters. Zero lines gives SV13 and five or more
     * gives SV14. Every line is still checked for length and character set.
     */
    public ValidationErrorList val48(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag48 = null;
        tag48 = SwiftMsgUtils.getTagFromVector(inVec, "48");
        if(tag48 != null)
        {
            if(tag48.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag48, PlainTextSwiftErrorMsgs.SV13));
            else if(tag48.getNumberOfDataLines() > 4)
                errorList.add(new ValidationError(tag48, PlainTextSwiftErrorMsgs.SV14));

            for(int i=0; i< tag48.getNumberOfDataLines(); i++)
            {
                String data = tag48.getDataLineAt(i);
                int len 	= data.length();

                // 35x maximum length
                if ( len > 35 )
                    errorList.add(new ValidationError("48", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                boolean flag = SwiftMsgUtils.belongsToX(i,"48",tag48.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError("48", PlainTextSwiftErrorMsgs.M60, null, null, i+1));

            }//end for
        }//end if
        return errorList;
    }

    /**
     * Tag 49 allows 1 to 7 lines by count, but only the first line's content is checked: at most 7
     * characters from the X set.
     */
    public ValidationErrorList val49(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag49 = null;
        tag49 = SwiftMsgUtils.getTagFromVector(inVec, "49");
        if(tag49 != null)
        {
            if(tag49.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag49, PlainTextSwiftErrorMsgs.SV13));
            else if(tag49.getNumberOfDataLines() > 7)
                errorList.add(new ValidationError(tag49, PlainTextSwiftErrorMsgs.SV14));

            int i = 0;
            String data = tag49.getDataLineAt(i);
            int len 	= data.length();

            // 7x maximum length
            if ( len > 7 )
                errorList.add(new ValidationError("49", PlainTextSwiftErrorMsgs.SV01));

            boolean flag = SwiftMsgUtils.belongsToX(tag49.getDataLineAt(i),-1);

            if (!flag)
                errorList.add(new ValidationError("49", PlainTextSwiftErrorMsgs.M60));

            i++;
        }//end if
        return errorList;
    }

/**
 * Validators for SWIFT MT fields 50 to 58. Each returns a ValidationErrorList that stays empty
 * when the field is absent. Each error is tied to its tag and, where one is given, to a 1-based
 * line number.
 */

    /**
     * Validates one occurrence of field 50. The tag validated is the first entry in arrayFO that
     * exists in inVec, and any later options are ignored. If no listed option is present, the
     * result is an empty list.
     */
    public ValidationErrorList val50(List<Tag> inVec, int occurs, String... arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag = null;
        String fo = null;
        for (String s : arrayFO)
            if (tag == null) {
                // "*" stands for the bare tag with no option letter. With arrayFO {"*", "A"}, the
                // lookup is "50" first and then "50A".
                tag = SwiftMsgUtils.getTagFromVector(inVec, "50" + (s != null && s.equals("*") ? "" : s));
                fo = s;
            }
        if (tag == null)
            return errorList;
        String tagname = tag.getName();


        // The row-count rule is looked up by the actual tag name, so each option has its own
        // limit. A tag name with no entry in the map gets no row-count error.
        FieldValueRowCountCheck valueRowCountCheck = SwiftMsgTags.valueRowCountCheckMapTag50.get(tagname);
        if (valueRowCountCheck != null) {
            ValidationError error = valueRowCountCheck.checkRowCount(tag);
            if (error != null) {
                error.setTagName(tagname);
                errorList.add(error);
            }
        }
        // Plain 50 and 50B: every line must be at most 35 characters and in the X character set.
        // Errors carry the 1-based line number.
        if (Utilities.in(fo, "*", "B")) {
            ValidationError ver;
            int size = tag.getNumberOfDataLines();
            for (int i = 0; i < size; i++) {
                String data = tag.getDataLineAt(i);
                if (data.length() > 35) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01, null, null, i + 1);
                    errorList.add(ver);
                }
                if (!SwiftMsgUtils.belongsToX(i, "50", data, -1)) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.M60, null, null, i + 1);
                    errorList.add(ver);
                }
            }
        } else if (Utilities.in(fo, "A", "G"))
            if (tag.getNumberOfDataLines() == 2) {
                errorList.add(tag, SwiftMsgUtils.isPartyIdentifier(tag.getDataLineAt(0)));
                errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(1)));
            } else {
                errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
            }
        else if (fo.equals("C")) {
            errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
        } else if (fo.equals("D")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
        } else if (fo.equals("F")) {
            // Option F: line 0 is the party identifier. The following lines are numbered name and
            // address lines such as "1/NAME".
            int rows = tag.getNumberOfDataLines();
            String firstLine = tag.getDataLineAt(0);
            ValidationError ver;
            boolean line1RawSyntax = false;

            // First line is either /account or code/country code/identifier
            if (firstLine.matches("^/[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,35}$")) {
                line1RawSyntax = true;
            } else if (firstLine.matches("^[A-Z]{4}/[A-Z]{2}/[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,27}$")) {
                // The regex has already matched four capital letters, so substring(0, 4) cannot go
                // out of range. The code must be one of these eight values.
                if (Utilities.notIn(firstLine.substring(0, 4), "ARNU", "CCPT", "CUST", "DRLC", "EMPL", "NIDN", "SOSE", "TXID")) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T55, null, null, 1);
                    errorList.add(ver);
                }
                // Characters 5 and 6 are the country code. For "CUST/GR/12345", the code checked
                // is "GR".
                if (!CountryCodeISO3166.isCountryCodeValid(firstLine.substring(5, 7))) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T73, null, null, 1);
                    errorList.add(ver);
                }
            } else {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T54, null, null, 1);
                errorList.add(ver);
            }


            // Each flag records whether that number has appeared on any line seen so far. The
            // flags feed the per-line rule for number 8 and the cross-line rules after the loop.
            boolean isNumber2Present, isNumber3Present, isNumber4Present, isNumber5Present, isNumber6Present, isNumber7Present;
            isNumber2Present = isNumber3Present = isNumber4Present = isNumber5Present = isNumber6Present = isNumber7Present = false;

            // Starting at 0 means the first numbered line can never fail the ordering check.
            int previousNumber = 0;
            // Starts at index 1 because line 0 is the party identifier. Errors use i + 1, so the
            // first numbered line is reported as line 2.
            for (int i = 1; i < rows; i++) {
                String data = tag.getDataLineAt(i);
                // A leading character that is not a digit yields a value outside 1 to 8, for
                // example -1 for '/'. The check below rejects such values.
                Integer number = Character.getNumericValue(data.charAt(0));
                isNumber2Present = isNumber2Present || number == 2;
                isNumber3Present = isNumber3Present || number == 3;
                isNumber4Present = isNumber4Present || number == 4;
                isNumber5Present = isNumber5Present || number == 5;
                isNumber6Present = isNumber6Present || number == 6;
                isNumber7Present = isNumber7Present || number == 7;

                if (Utilities.notIn(number, 1, 2, 3, 4, 5, 6, 7, 8) || data.charAt(1) != '/') {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Number must contain one of the following numbers: 1, 2, 3, 4, 5, 6, 7, 8. ", null, null, i + 1);
                    errorList.add(ver);
                }

                if (data.length() > 35) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01, null, null, i + 1);
                    errorList.add(ver);
                }

                if (i == 1 && number != 1) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " The first line must start with number 1. ", null, null, i + 1);
                    errorList.add(ver);
                }
                // Numbers must never decrease. Only 1 and 2 may repeat, so "1/A", "1/B", "2/C",
                // "3/GR/X" passes, while two consecutive "3/" lines fail the next check.
                if (previousNumber > number) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Numbers must appear in numerical order. ", null, null, i + 1);
                    errorList.add(ver);
                }
                if (Utilities.in(number, 3, 4, 5, 6, 7, 8) && previousNumber == number) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Numbers 3, 4, 5, 6, 7 and 8 must not be repeated. ", null, null, i + 1);
                    errorList.add(ver);
                }

                // After "4/" the rest of the line must be a date in YYYYMMDD form, for example
                // "4/19991231".
                if (number == 4 && !SwiftMsgUtils.isDateYYYYMMDD(data.substring(2))) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T50c, null, null, i + 1);
                    errorList.add(ver);
                }

                // Lines 3, 5, 6 and 7 hold a country code at characters 2 and 3, then "/" and
                // details. For "3/GR/ATHENS" this gives country "GR" and remainder "/ATHENS".
                if (Utilities.in(number, 3, 5, 6, 7)) {
                    if (data.length() < 4 || !data.substring(4).matches("^/.+")) {
                        ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Numbers 3, 5, 6 and 7 must be followed by a valid ISO country code, a slash '/' and additional Details. ", null, null, i + 1);
                        errorList.add(ver);
                    }

                    // The country code is checked only when the line is long enough to contain
                    // one.
                    if (data.length() >= 4 && !CountryCodeISO3166.isCountryCodeValid(data.substring(2, 4))) {
                        ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T73, null, null, i + 1);
                        errorList.add(ver);
                    }
                }

                // Under an "/account" first line, number 8 is accepted only after a 6 or 7 on an
                // earlier line. The flags are cumulative, so a 6 or 7 anywhere above satisfies the
                // rule.
                if (number == 8 && line1RawSyntax) {
                    if (!isNumber6Present && !isNumber7Present) {
                        ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " The use of number 8 is only allowed (a) to continue information on the Identifier of the ordering customer provided in subfield 1 " +
                                "(Party Identifier) used with the (Code)(Country Code)(Identifier) format; (b) to continue information on the Customer Identification Number " +
                                "provided in subfield 2 (Name and Address) following number 6; (c) to continue information on the National Identity Number provided in subfield 2 (Name and Address) following number 7. ", null, null, i + 1);
                        errorList.add(ver);
                    }
                }
                previousNumber = number;
            }
            // These pairing rules span the whole field. They are checked once after the loop, and
            // their errors carry no line number.
            if (isNumber2Present && !isNumber3Present) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Number 2 must not be used without number 3. ");
                errorList.add(ver);
            }
            if (isNumber4Present != isNumber5Present) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T56 + " Number 4 must not be used without number 5 and vice versa. ");
                errorList.add(ver);
            }
        } else if (Utilities.in(fo, "H", "K")) {
            ValidationError ver;
            int rows = tag.getNumberOfDataLines();
            int i = 0;
            // Options H and K: a five-line field must begin with an "/account" line. A single line
            // that starts with "/" is flagged separately.
            if (rows == 5 && !tag.getDataLineAt(0).startsWith("/")) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV20, null, null, i + 1);
                errorList.add(ver);
            }
            if (rows == 1 && tag.getDataLineAt(0).startsWith("/")) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.T77, null, null, i + 1);
                errorList.add(ver);
            }
            while (i < rows) {
                String data = tag.getDataLineAt(i);
                if (data.length() > 35) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01, null, null, i + 1);
                    errorList.add(ver);
                }
                if (!SwiftMsgUtils.belongsToX(i, "50", tag.getDataLineAt(i), -1)) {
                    ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.M60, null, null, i + 1);
                    errorList.add(ver);
                }
                i++;
            }
        } else if (fo.equals("L")) {
            // Option L is checked on line 0 only, and its errors carry no line number.
            ValidationError ver;
            String data = tag.getDataLineAt(0);
            if (data.length() > 35) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01);
                errorList.add(ver);
            }
            if (!SwiftMsgUtils.belongsToX(0, "50", data, -1)) {
                ver = new ValidationError(tagname, PlainTextSwiftErrorMsgs.M60);
                errorList.add(ver);
            }
        }
        return errorList;
    }

    /**
     * Validates field 50 when up to two occurrences are allowed. More than two gives SV46 and
     * stops. None gives an empty list. With four options, arrayFO holds groups [0,1] and [2,3];
     * with five, [0,1] and [2,3,4]. Two tags from the same group are an error.
     */
    public ValidationErrorList val50pair(Vector inVec, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        ValidationError ver = null;
        List<Tag> fvec = SwiftMsgUtils.getFilteredVectorWhereTag(inVec, "50*");
        if (fvec.size() > 2) {
            ver = new ValidationError("50*", PlainTextSwiftErrorMsgs.SV46);
            errorList.add(ver);
            return errorList;
        } else if (fvec.size() == 1) {
            return val50(fvec, 1, arrayFO);
        } else if (fvec.size() == 2) {
            Tag tag50a = fvec.get(0);
            Tag tag50b = fvec.get(1);
            String fOa = tag50a.getName();
            String fOb = tag50b.getName();
            if (arrayFO.length == 4) {
                if (Utilities.in(fOa, "50" + arrayFO[0], "50" + arrayFO[1]) && Utilities.in(fOb, "50" + arrayFO[0], "50" + arrayFO[1])
                        || Utilities.in(fOa, "50" + arrayFO[2], "50" + arrayFO[3]) && Utilities.in(fOb, "50" + arrayFO[2], "50" + arrayFO[3])) {
                    // Only the option set C, L, A, K reports SV45. Every other set reports SV49.
                    if (Arrays.equals(arrayFO, new String[]{"C", "L", "A", "K"})) {
                        ver = new ValidationError("50*", PlainTextSwiftErrorMsgs.SV45);
                        errorList.add(ver);
                    } else {
                        ver = new ValidationError("50*", PlainTextSwiftErrorMsgs.SV49);
                        errorList.add(ver);
                    }
                }
            } else if (arrayFO.length == 5) {
                if (Utilities.in(fOa, "50" + arrayFO[0], "50" + arrayFO[1]) && Utilities.in(fOb, "50" + arrayFO[0], "50" + arrayFO[1])
                        || Utilities.in(fOa, "50" + arrayFO[2], "50" + arrayFO[3], "50" + arrayFO[4]) && Utilities.in(fOb, "50" + arrayFO[2], "50" + arrayFO[3], "50" + arrayFO[4])) {
                    ver = new ValidationError("50*", PlainTextSwiftErrorMsgs.SV49);
                    errorList.add(ver);
                }
            }
            // Each tag is wrapped in its own list so val50's first-match lookup sees only that
            // tag. With both tags in one list, the same tag would be validated twice.
            Vector vec1 = new Vector();
            vec1.addElement(tag50a);
            errorList.addAll(val50(vec1, 1, arrayFO));
            vec1 = new Vector();
            vec1.addElement(tag50b);
            errorList.addAll(val50(vec1, 1, arrayFO));
        }
        return errorList;
    }

    /**
     * Only option A gets content validation. The option check runs before the presence check, so
     * an option that is not allowed is still reported when 51A is absent.
     */
    public ValidationErrorList val51(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag51 = SwiftMsgUtils.getTagFromVector(inVec, "51A");
        String fo = "A";
        errorList.add("51", SwiftMsgUtils.isFOcorrect(inVec, "51", arrayFO));

        if (tag51 == null) {
            return errorList;
        }

        if (fo.equalsIgnoreCase("A")) {
            errorList.add(tag51, SwiftMsgUtils.ValOptionA(tag51));
        }
        return errorList;
    }

    /**
     * Every listed qualifier is looked up, so more than one 52 option present can each add errors.
     * A qualifier with no branch below is found but not validated.
     */
    public ValidationErrorList val52(Vector inVec, int occurs, String... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        assert qualifiers != null;
        for (String qualifier : qualifiers) {
            Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "52" + qualifier);

            if (tag == null) {
                continue;
            }
            String data = tag.getDataLineAt(0);

            if (qualifier.equals("A")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (qualifier.equals("B")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (qualifier.equals("C")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionC(tag));
            } else if (qualifier.equals("D")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
            } else if (qualifier.equals("G")) {
                // Option G requires exactly two lines, and the first must be 1 to 35 characters.
                // The X character set is checked only once the leading "/" is present.
                errorList.add(new FieldValueRowCountCheck(2, 2).checkRowCount(tag));
                errorList.add(new FieldValueLengthCheck(1, 35).checkLength(tag, 0));
                if (!data.startsWith("/")) {
                    errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SV20));
                } else if (!SwiftMsgUtils.belongsToX(0, "52", data, -1)) {
                    errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.M60));
                }
                // second line, when present, holds the BIC
                if (tag.getNumberOfDataLines() > 1) {
                    errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(1)));
                }
            }
        }

        return errorList;

    }

    /**
     * Options are tried in the order A, B, C, D, J, and only the first one found is validated.
     */
    public ValidationErrorList val53(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "53A");
        String fo = "A";
        errorList.add("53", SwiftMsgUtils.isFOcorrect(inVec, "53", arrayFO));
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "53B");
            fo = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "53C");
            fo = "C";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "53D");
            fo = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "53J");
            fo = "J";
        }

        if (tag == null) {
            return errorList;
        }
        if (fo.equalsIgnoreCase("A")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
        } else if (fo.equalsIgnoreCase("B")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
        } else if (fo.equalsIgnoreCase("C")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionC(tag));
        } else if (fo.equalsIgnoreCase("J")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
        } else { // Option D
            errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
        }
        return errorList;
    }

    /**
     * Options are tried in the order A, B, D, and only the first one found is validated.
     */
    public ValidationErrorList val54(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        errorList.add("54", SwiftMsgUtils.isFOcorrect(inVec, "54", arrayFO));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "54A");
        String fo = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "54B");
            fo = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "54D");
            fo = "D";
        }

        if (tag == null) {
            return errorList;
        }
        if (fo.equalsIgnoreCase("A")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
        } else if (fo.equalsIgnoreCase("B")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
        } else { // Option D
            errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
        }
        return errorList;
    }

    /**
     * Same order and rule as field 54: A, then B, then D.
     */
    public ValidationErrorList val55(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        errorList.add("55", SwiftMsgUtils.isFOcorrect(inVec, "55", arrayFO));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "55A");
        String fo = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "55B");
            fo = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "55D");
            fo = "D";
        }

        if (tag == null) {
            return errorList;
        }
        if (fo.equalsIgnoreCase("A")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
        } else if (fo.equalsIgnoreCase("B")) {
            errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
        } else { // Option D
            errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
        }
        return errorList;
    }

    /**
     * Like val52, every listed qualifier is checked. Qualifiers other than A, C, D and J are
     * skipped without validation.
     */
    public ValidationErrorList val56(Vector inVec, int occurs, String... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        assert qualifiers != null;
        for (String qualifier : qualifiers) {
            Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "56" + qualifier);

            if (tag == null) {
                continue;
            }
            if (qualifier.equals("A")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (qualifier.equals("C")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionC(tag));
            } else if (qualifier.equals("D")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
            } else if (qualifier.equals("J")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            }
        }
        return errorList;
    }

    /**
     * Every listed qualifier is checked. Qualifiers other than A, B, C, D and J are skipped
     * without validation.
     */
    public ValidationErrorList val57(Vector inVec, int occurs, String... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        assert qualifiers != null;
        for (String qualifier : qualifiers) {
            Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "57" + qualifier);

            if (tag == null) {
                continue;
            }
            if (qualifier.equals("A")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (qualifier.equals("B")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (qualifier.equals("C")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionC(tag));
            } else if (qualifier.equals("D")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
            } else if (qualifier.equals("J")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            }
        }
        return errorList;
    }

    /**
     * Every listed qualifier is checked. Qualifiers other than A, B, D and J are skipped without
     * validation.
     */
    public ValidationErrorList val58(Vector inVec, int occurs, String... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        assert qualifiers != null;
        for (String qualifier : qualifiers) {
            Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "58" + qualifier);

            if (tag == null) {
                continue;
            }
            if (qualifier.equals("A")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (qualifier.equals("B")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (qualifier.equals("D")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
            } else if (qualifier.equals("J")) {
                errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            }
        }
        return errorList;
    }

/**
 * Validators for SWIFT message tags. Each validator checks a tag's data
 * lines against the rules for its format and reports any errors found.
 */

    //59 Beneficiary
    //This field contains details of the beneficiary of the transfer.
    public ValidationErrorList val59(final Vector inVec, final int occurs,
                                     final String[] arrayFO) throws Exception {
        // Every rule below adds its own error and checking carries on, so one bad tag can yield
        // several errors. The option-letter check on the whole 59 family runs first, whichever
        // variant is found.
        final ValidationErrorList retList = new ValidationErrorList();
        retList.add("59", SwiftMsgUtils.isFOcorrect(inVec, "59", arrayFO));

        Tag itag59 = SwiftMsgUtils.getTagFromVector(inVec, "59");
        String sFO59 = "*";
        // Plain 59 takes precedence: 59A is examined only when no letterless 59 exists. "*" marks
        // the letterless option.
        if (itag59 == null) { //if 59 tag is not found, try to find a 59A.
            itag59 = SwiftMsgUtils.getTagFromVector(inVec, "59A");
            sFO59 = "A";
        }
        if (itag59 == null) {
            return retList; // no 59 or 59A, nothing else to check
        }
        String sTag59LineData = "";
        if (sFO59.equalsIgnoreCase("A")) {
            // Option A content is checked entirely by ValOptionA; the line and character rules
            // below apply only to the letterless option.
            retList.add(itag59, SwiftMsgUtils.ValOptionA(itag59));
        } else { //-- val option without a value or detect some unknown FO
            final int itag59lines = itag59.getNumberOfDataLines();
            if (itag59lines == 0) {
                retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.SV13));
            } else if (itag59lines > 5) {//-- check max 5 lines
                retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.SV14));
            } else {
                // ib is still 0 for the two checks before the loop, so those errors always report
                // line 1.
                int ib = 0;
                //-- five lines require an account line first
                if (itag59lines == 5 && !itag59.getDataLineAt(0).startsWith("/")) {
                    retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.SV20, null, null, new Integer(ib + 1)));
                }
                //-- a single line must not hold only an account
                if (itag59lines == 1 && itag59.getDataLineAt(0).startsWith("/")) {
                    retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.T77, null, null, new Integer(ib + 1)));
                }
                // Each line is checked for both length (35 at most) and character set, so one line
                // can produce SV01 and M60. Line numbers in errors are 1-based.
                for (; ib < itag59lines; ib++) {
                    sTag59LineData = itag59.getDataLineAt(ib);
                    if (sTag59LineData.length() > 35) {
                        retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.SV01, null, null, new Integer(ib + 1)));
                    }
                    //-- check that all characters belong to the X character set
                    boolean bRet = SwiftMsgUtils.belongsToX(ib, "59", itag59.getDataLineAt(ib), -1);
                    if (!bRet) {
                        retList.add(new ValidationError(itag59, PlainTextSwiftErrorMsgs.M60, null, null, new Integer(ib + 1)));
                    }
                }
            }
        }
        return retList;
    }

    /**
     * Validates tag 60F/60M Opening Balance.
     *
     * Debit/Credit Mark (c1)
     * Date (yyMMdd)     (n6)
     * Currency Code     (a3)
     * Amount            (d15)
     */
    public ValidationErrorList val60(final Vector inVec, final int occurs,
                                     final String[] arrayFO) throws Exception {
        final ValidationErrorList retList = new ValidationErrorList();
        retList.add("60", SwiftMsgUtils.isFOcorrect(inVec, "60", arrayFO));

        // 60F is preferred; if both 60F and 60M are present, only 60F is checked. Errors carry the
        // letter actually found, e.g. "60M".
        Tag itag60 = SwiftMsgUtils.getTagFromVector(inVec, "60F");
        String sFO60 = "F";
        if (itag60 == null) { //if 60F tag is not found, try to find a 60M.
            itag60 = SwiftMsgUtils.getTagFromVector(inVec, "60M");
            sFO60 = "M";
        }
        // A present tag with no data stops here, because the fixed-offset parsing below reads line
        // 0.
        if (itag60 == null || itag60.hasNoData()) {
            return retList; // no 60F or 60M, nothing else to check
        }

        // Only the first data line is parsed. Layout by offset: 0 is the mark, 1-6 the date, 7-9
        // the currency, 10 onwards the amount. For example, "C090515EUR1234,56" gives C, 090515,
        // EUR and 1234,56.
        String s60CheckData = itag60.getDataLineAt(0);
        int len = s60CheckData.length();
        String dcMark60 = "";
        String date60 = "";
        String isoCurr60 = "";
        String amount60 = "";

        boolean val = true;

        if (sFO60.equals("F") || sFO60.equals("M")) {
            //---- check field length ---
            if (len < 11) {
                // The minimum of 11 is the 10 fixed characters plus one amount character; the
                // maximum of 25 is 10 plus a 15-character amount.
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.SV04));
                if (len < 10) {
                    return retList;
                }
            }
            if (s60CheckData.length() > 25) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.SV01));
            }

            //---- (c1) debit-credit mark  ---
            dcMark60 = s60CheckData.substring(0, 1);

            //---- (n6) date yymmdd ---
            date60 = s60CheckData.substring(1, 7);
            isoCurr60 = s60CheckData.substring(7, 10);
            amount60 = s60CheckData.substring(10);

            //---- (c1) debit-credit mark  ---
            if (!dcMark60.equals("C") && !dcMark60.equals("D")) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.T51));
            }

            //---- (n6) date yymmdd ---
            val = SwiftMsgUtils.isDateYYMMDD(date60);
            if (!val) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.T50));
            }

            //---- (a3) currency code ISO ---
            if (!isoCurr60.equalsIgnoreCase("")) {
                val = SwiftMsgUtils.BelongstoAcs(isoCurr60);
                if (!val) {
                    retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.M60));
                }
            }

            //---(d15) amount ---
            val = SwiftMsgUtils.BelongstoDcs(amount60);
            if (!val) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.M60));
            }

            // Comma rules: no comma gives SV05, a leading comma such as ",56" gives T40 for the
            // missing integer part, and a second comma as in "1,2,3" gives SV06.
            int ff = amount60.indexOf(",");
            if (ff < 0) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.SV05));
            } else if (amount60.substring(0, ff).equals("")) {
                retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.T40));
            }
            // When no comma was found, ff is -1, so the repeat search starts at 0 and also finds
            // none. A second comma always lies after the first, so its index is above 0.
            if (ff < amount60.length()) {
                ff = amount60.indexOf(",", ff + 1);
                if (ff > 0) {
                    retList.add(new ValidationError("60" + sFO60, PlainTextSwiftErrorMsgs.SV06));
                }
            }
        }

        return retList;
    }


    //61 Statement Line
    //It contains:
    //- The value date and optionally the entry date
    //- The debit/credit mark and optionally the funds code
    //- The amount
    //- The transaction type code
    //- The customer reference and optionally the bank reference
    //- Optional supplementary details on a second line
    public ValidationErrorList val61(final Vector inVec, final int occurs, final String msgtype) throws Exception {
        // Line 0 is consumed left to right, each piece cut off the front of s61fullData before the
        // next is read, so the order of the steps below is what separates the subfields. For
        // example, "0905150515D1234,56NTRFREF1//BANK1" splits into 090515, 0515, D, 1234,56, NTRF,
        // REF1 and //BANK1.
        final ValidationErrorList retList = new ValidationErrorList();

        //--note the letter x is always referred as SWIFT character set

        //---getting datafields

        Tag itag61 = SwiftMsgUtils.getTagFromVector(inVec, "61");
        if (itag61 == null) { //---if no tag 61 return the empty list
            return retList;
        }
        // Only line 0 holds the subfields; line 1, if present, holds supplementary details and is
        // checked at the end.
        String s61fullData = itag61.getDataLineAt(0);

        String s61ExtrData = "";
        if (itag61.getNumberOfDataLines() > 1) {// second line, if present
            s61ExtrData = itag61.getDataLineAt(1);
        }

        String s61Vd = ""; //--Value date (Mandatory)
        String s61Ed = ""; //--Entry date (optional)
        String s61Dc = ""; //--D/C or RC/RD or EC/ED code. EC,ED only for MT942
        String s61Fc = ""; //--Funds code
        String s61Am = ""; //--Amount 15d comma
        String s61Tt = ""; //--Tran type code
        String s61Ra = ""; //--Customers reference 16x
        String s61As = ""; //--Bank reference 18x

        boolean rVal = true;

        //--- check field length
        int math61 = s61fullData.length();
        if (math61 < 14) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV04));
            return retList;
        }
        if (math61 > 66) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV01));
        }

        //======== start to decipher the data ========
        //Get the 1st 6 digits for checking as date
        s61Vd = s61fullData.substring(0, 6);
        // The value date is always the first six characters; every later step reads from the start
        // of what remains.
        s61fullData = s61fullData.substring(6);
        //--n6 yymmdd check date
        rVal = SwiftMsgUtils.isDateYYMMDD(s61Vd);
        if (!rVal) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.T50));
        }

        //-- check if it contains ncs
        if (SwiftMsgUtils.BelongstoNcs(s61fullData.substring(0, 1))) {
            //-- next 4 digits are the entry date mmdd
            s61Ed = s61fullData.substring(0, 4);
            s61fullData = s61fullData.substring(4);
            // The entry date is optional and recognised only by its first character passing
            // BelongstoNcs; when absent, nothing is consumed.
            rVal = SwiftMsgUtils.isDateMMDD(s61Ed);
            if (!rVal) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.T50a));
            }
        }

        //-- check if it contains D/C or RC/RD or EC/ED
        if (s61fullData.substring(0, 1).equals("D") || s61fullData.substring(0, 1).equals("C")) {
            // Single-letter D or C is tried before the two-letter codes; RC and RD start with R,
            // so they cannot match it. EC and ED are accepted only when msgtype is "942".
            s61Dc = s61fullData.substring(0, 1);
            s61fullData = s61fullData.substring(1);
        } else if (s61fullData.substring(0, 2).equals("RC") || s61fullData.substring(0, 2).equals("RD")) {
            s61Dc = s61fullData.substring(0, 2);
            s61fullData = s61fullData.substring(2);
        } else if (msgtype.equals("942") && (s61fullData.substring(0, 2).equals("EC") || s61fullData.substring(0, 2).equals("ED"))) {
            s61Dc = s61fullData.substring(0, 2);
            s61fullData = s61fullData.substring(2);
        }
        // When no code matched, nothing is consumed and parsing continues on the same text.
        if (s61Dc.equalsIgnoreCase("")) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79));
        }

        //-- check if it contains funds code
        if (!SwiftMsgUtils.BelongstoDcs(s61fullData.substring(0, 1))) {
            // The funds code is optional: one character is taken as the funds code only when it
            // fails BelongstoDcs and so cannot start the amount. It must then pass BelongstoAcs.
            s61Fc = s61fullData.substring(0, 1);
            s61fullData = s61fullData.substring(1);
        }
        if (!s61Fc.equalsIgnoreCase("") && !SwiftMsgUtils.BelongstoAcs(s61Fc)) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79a));
        }

        //---collect the amount characters
        while (s61fullData.length() > 0 && SwiftMsgUtils.BelongstoDcs(s61fullData.substring(0, 1))) {
            s61Am += s61fullData.substring(0, 1);
            s61fullData = s61fullData.substring(1);
        }

        // The amount is every leading character passing BelongstoDcs, so it ends at the first
        // character that fails, normally the first letter of the transaction type. More than 15
        // characters or none gives SV79.
        if (s61Am.length() > 15) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //-- if more than specified
        }
        if (s61Am.length() == 0) { //-- amount is none
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79));
        }
        rVal = SwiftMsgUtils.BelongstoDcs(s61Am);
        if (!rVal) { //-- amount is wrong
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.M60)); //--invalid character
        }

        // The comma rules are the same as for the balance fields: none, leading, or repeated.
        int ff = s61Am.indexOf(",");
        if (ff < 0) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV05)); //-- comma absent
        } else if (s61Am.substring(0, ff).equals("")) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.T40)); //-- integer part absent
        }
        if (ff < s61Am.length()) {
            ff = s61Am.indexOf(",", ff + 1);
            if (ff > 0) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV06)); //-- contains multi comma
            }

        }

        // The transaction type is the next four characters; with fewer left, s61Tt stays empty and
        // is reported below.
        if (s61fullData.length() >= 4) {
            s61Tt = s61fullData.substring(0, 4);
            s61fullData = s61fullData.substring(4);
        }

        if (s61Tt.equalsIgnoreCase("") || (!s61Tt.substring(0, 1).equals("S") && !s61Tt.substring(0, 1).equals("N") && !s61Tt.substring(0, 1).equals("F"))) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid character
        }

        // For an S type, the three characters after S must pass BelongstoNcs and be worth at least
        // 100: S103 passes and S099 fails. Other types need three characters passing BelongstoCcs.
        if (s61Tt.equalsIgnoreCase("")) {
        } else if (s61Tt.substring(0, 1).equals("S")) {
            rVal = SwiftMsgUtils.BelongstoNcs(s61Tt.substring(1));
            if (!rVal || s61Tt.substring(1).length() < 3) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid tran type < 3 digit
            }
            int tmpcode = rVal ? new Integer(s61Tt.substring(1)).intValue() : 100;
            if (tmpcode < 100) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid tran type
            }
        } else {
            rVal = SwiftMsgUtils.BelongstoCcs(s61Tt.substring(1));
            if (!rVal || s61Tt.substring(1).length() < 3) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid tran type
            }
        }

        //-- proc for //
        //-- 16x-A 18x-B
        if (s61fullData.indexOf("//") >= 0) {
            // Everything before the first "//" is the customer reference. The bank reference keeps
            // the "//" prefix, so its bounds of 3 to 18 include those two slashes.
            s61Ra = s61fullData.substring(0, s61fullData.indexOf("//"));
            s61fullData = s61fullData.substring(s61fullData.indexOf("//"));
            //--proceed to further checking
            s61As = s61fullData;
        } else {
            // Without "//", the whole rest is the customer reference, and the bank reference stays
            // empty and is not checked.
            s61Ra = s61fullData;
        }

        rVal = SwiftMsgUtils.belongsToX(s61Ra, -1);
        // The customer reference must be 1 to 16 characters from the X set.
        if (!rVal || s61Ra.length() > 16 || s61Ra.length() < 1) {
            retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79)); //--invalid customer reference
        }

        if (s61As.length() > 0) {
            rVal = SwiftMsgUtils.belongsToX(s61As, -1);
            if (!rVal || s61As.length() > 18 || s61As.length() < 3) {
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79a)); //--invalid bank reference
            }
        }

        // An empty second line is skipped; otherwise it must hold at most 34 characters from the X
        // set.
        if (itag61.getNumberOfDataLines() > 1 && itag61.getDataLineAt(1).length() > 0) {
            rVal = SwiftMsgUtils.belongsToX(1, "61", itag61.getDataLineAt(1), -1);
            if (!rVal || s61ExtrData.length() > 34) { //-- chk if line 2 of tag61 has 34 chars only
                retList.add(new ValidationError("61", PlainTextSwiftErrorMsgs.SV79a)); //--invalid supplementary details
            }
        }

        return retList;
    }

    /**
     * Validates tag 62F/62M Closing Balance.
     * cd : credit-debit mark: mandatory
     * n6 : date format year-month-day + 6 numbers: mandatory
     * a3 : currency code ISO: mandatory
     * d15: amount: mandatory contains comma
     */
    public ValidationErrorList val62(final Vector inVec, final int occurs, final String[] arrayFO) throws Exception {
        final ValidationErrorList retList = new ValidationErrorList();
        retList.add("62", SwiftMsgUtils.isFOcorrect(inVec, "62", arrayFO));

        // Parsing and rules are the same as in val60: 62F is preferred over 62M, and only line 0
        // is parsed, at fixed offsets.
        Tag itag62 = SwiftMsgUtils.getTagFromVector(inVec, "62F");
        String sFO62 = "F";
        if (itag62 == null) { //if 62F tag is not found, try to find a 62M.
            itag62 = SwiftMsgUtils.getTagFromVector(inVec, "62M");
            sFO62 = "M";
        }
        if (itag62 == null || itag62.hasNoData()) {
            return retList; // no 62F or 62M, nothing else to check
        }

        String s62CheckData = itag62.getDataLineAt(0);
        int len = s62CheckData.length();
        String dcMark62 = ""; //--(c1)
        String date62 = ""; //--(n6)
        String isoCurr62 = ""; //--(a3)
        String amount62 = ""; //--(d15)

        boolean val = true;

        //---- check field length ---
        if (len < 11) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.SV04));
            if (len < 10) {
                return retList;
            }
        }
        if (s62CheckData.length() > 25) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.SV01));
        }

        //---- (c1) debit-credit mark  ---
        dcMark62 = s62CheckData.substring(0, 1);

        //---- (n6) date yymmdd ---
        date62 = s62CheckData.substring(1, 7);
        isoCurr62 = s62CheckData.substring(7, 10);
        amount62 = s62CheckData.substring(10);

        //---- (c1) debit-credit mark  ---
        if (!dcMark62.equals("C") && !dcMark62.equals("D")) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.T51));
        }

        //---- (n6) date yymmdd ---
        val = SwiftMsgUtils.isDateYYMMDD(date62);
        if (!val) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.T50));
        }
        //---- (a3) currency code ISO ---
        if (!isoCurr62.equalsIgnoreCase("")) {
            val = SwiftMsgUtils.BelongstoAcs(isoCurr62);
            if (!val) {
                retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.M60));
            }
        }

        //---(d15) amount ---
        val = SwiftMsgUtils.BelongstoDcs(amount62);
        if (!val) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.M60));
        }

        int ff = amount62.indexOf(",");
        if (ff < 0) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.SV05));
        } else if (amount62.substring(0, ff).equals("")) {
            retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.T40));
        }
        if (ff < amount62.length()) {
            ff = amount62.indexOf(",", ff + 1);
            if (ff > 0) {
                retList.add(new ValidationError("62" + sFO62, PlainTextSwiftErrorMsgs.SV06));
            }

        }

        return retList;

    }

    //64 Available balance
    public ValidationErrorList val64(final Vector inVec, final int occurs) throws Exception {
        // Same fixed layout and amount rules as val60, but field 64 has no option letter, so there
        // is no option check and errors carry "64".
        final ValidationErrorList retList = new ValidationErrorList();

        final Tag itag64 = SwiftMsgUtils.getTagFromVector(inVec, "64");
        if (itag64 == null) {
            return retList; // no 64, nothing else to check
        }

        String s64CheckData = itag64.getDataLineAt(0);
        int len = s64CheckData.length();
        String dcMark64 = ""; //--(c1)
        String date64 = ""; //--(n6)
        String isoCurr64 = ""; //--(a3)
        String amount64 = ""; //--(d15)

        boolean val = true;

        //---- check field length ---
        if (len < 11) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.SV04));
            if (len < 10) {
                return retList;
            }
        }
        if (s64CheckData.length() > 25) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.SV01));
        }

        dcMark64 = s64CheckData.substring(0, 1);
        date64 = s64CheckData.substring(1, 7);
        isoCurr64 = s64CheckData.substring(7, 10);
        amount64 = s64CheckData.substring(10);

        //---- (c1) debit-credit mark  ---
        if (!dcMark64.equals("C") && !dcMark64.equals("D")) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.T51));
        }

        //---- (n6) date yymmdd ---
        val = SwiftMsgUtils.isDateYYMMDD(date64);
        if (!val) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.T50));
        }
        //---- (a3) currency code ISO ---
        if (!isoCurr64.equalsIgnoreCase("")) {
            val = SwiftMsgUtils.BelongstoAcs(isoCurr64);
            if (!val) {
                retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.M60));
            }
        }

        //---(d15) amount ---
        val = SwiftMsgUtils.BelongstoDcs(amount64);
        if (!val) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.M60));
        }

        int ff = amount64.indexOf(",");
        if (ff < 0) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.SV05));
        } else if (amount64.substring(0, ff).equals("")) {
            retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.T40));
        }
        if (ff < amount64.length()) {
            ff = amount64.indexOf(",", ff + 1);
            if (ff > 0) {
                retList.add(new ValidationError("64", PlainTextSwiftErrorMsgs.SV06));
            }

        }
        return retList;
    }


    //65 Forward available balance
    public ValidationErrorList val65(final Vector inVec, final int occurs) throws Exception {
        // Same fixed layout and amount rules as val64; errors carry "65".
        final ValidationErrorList retList = new ValidationErrorList();

        final Tag itag65 = SwiftMsgUtils.getTagFromVector(inVec, "65");
        if (itag65 == null) {
            return retList; // no 65, nothing else to check
        }

        String s65CheckData = itag65.getDataLineAt(0);
        int len = s65CheckData.length();
        String dcMark65 = ""; //--(c1)
        String date65 = ""; //--(n6)
        String isoCurr65 = ""; //--(a3)
        String amount65 = ""; //--(d15)

        boolean val = true;

        //---- check field length ---
        if (len < 11) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.SV04));
            if (len < 10) {
                return retList;
            }
        }
        if (s65CheckData.length() > 25) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.SV01));
        }

        dcMark65 = s65CheckData.substring(0, 1);
        date65 = s65CheckData.substring(1, 7);
        isoCurr65 = s65CheckData.substring(7, 10);
        amount65 = s65CheckData.substring(10);

        //---- (c1) debit-credit mark  ---
        if (!dcMark65.equals("C") && !dcMark65.equals("D")) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.T51));
        }

        //---- (n6) date yymmdd ---
        val = SwiftMsgUtils.isDateYYMMDD(date65);
        if (!val) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.T50));
        }
        //---- (a3) currency code ISO ---
        if (!isoCurr65.equalsIgnoreCase("")) {
            val = SwiftMsgUtils.BelongstoAcs(isoCurr65);
            if (!val) {
                retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.M60));
            }
        }

        //---(d15) amount ---
        val = SwiftMsgUtils.BelongstoDcs(amount65);
        if (!val) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.M60));
        }

        int ff = amount65.indexOf(",");
        if (ff < 0) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.SV05));
        } else if (amount65.substring(0, ff).equals("")) {
            retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.T40));
        }
        if (ff < amount65.length()) {
            ff = amount65.indexOf(",", ff + 1);
            if (ff > 0) {
                retList.add(new ValidationError("65", PlainTextSwiftErrorMsgs.SV06));
            }

        }
        return retList;
    }

    //67A Statement date range
    //This field indicates the date range of the entries included in the statement.
    public ValidationErrorList val67A(final Vector inVec, final int occurs) throws Exception {
        final ValidationErrorList retList = new ValidationErrorList();
        final Tag itag67A = SwiftMsgUtils.getTagFromVector(inVec, "67A");
        if (itag67A == null) {
            return retList; //-- nothing to check
        }
        // Only line 0 is read. It is either one date "yymmdd" (6 characters) or a range
        // "yymmdd/yymmdd" (13 characters), e.g. "090501/090531".
        String sCheckDate = itag67A.getDataLineAt(0);

        // A line longer than 13 also fails the 6-or-13 test below, so it yields both SV01 and
        // SV04.
        if (sCheckDate.length() > 13) {
            retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.SV01));
        }

        if ((sCheckDate.length() != 6) && (sCheckDate.length() != 13)) {
            retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.SV04));
        }
        if (sCheckDate.length() < 6) {
            return retList;
        }

        if (!SwiftMsgUtils.isDateYYMMDD(sCheckDate.substring(0, 6))) {
            retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.T50));
        }

        if (sCheckDate.length() == 13) {
            // In the 13-character form, the slash sits at offset 6 and the second date at offsets
            // 7 to 12.
            if (!sCheckDate.substring(6, 7).equals("/")) { //-- add error for missing "/"
                retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.SV04));
            }
            if (!SwiftMsgUtils.isDateYYMMDD(sCheckDate.substring(7, 13))) {
                retList.add(new ValidationError("67A", PlainTextSwiftErrorMsgs.T50));
            }
        }

        return retList;
    }

    //70 Remittance information
    public ValidationErrorList val70(final Vector inVec, final int occurs) throws Exception {
        // An absent field 70 yields an empty list; a present one must hold 1 to 4 lines of at most
        // 35 characters from the X set.
        final ValidationErrorList retList = new ValidationErrorList();
        final Tag itag70 = SwiftMsgUtils.getTagFromVector(inVec, "70");

        //-- check data lines and rules, etc..
        if (itag70 != null) { //-- no validation if 70 is absent
            //--get number of data lines
            int nData70Lines = itag70.getNumberOfDataLines();

            if (nData70Lines == 0) { //--tag 70 has no data line
                retList.add(new ValidationError("70", PlainTextSwiftErrorMsgs.SV13)); //-- tag has no data lines
            } else if (nData70Lines > 4) {
                // The line limit is appended to the message text.
                retList.add(new ValidationError("70", PlainTextSwiftErrorMsgs.SV21 + "4.")); //--max lines exceeded <at most 4>
            } else { //-- proceed to rule evaluation.
                String sTag70LineData = "";
                for (int i0 = 0; i0 < nData70Lines; i0++) {
                    sTag70LineData = itag70.getDataLineAt(i0);
                    // check 35char
                    if (sTag70LineData.length() > 35) {
                        retList.add(new ValidationError("70 ", PlainTextSwiftErrorMsgs.SV01, null, null, new Integer(i0 + 1)));
                    }
                    //-- check that all characters belong to the X character set
                    boolean bRet = SwiftMsgUtils.belongsToX(i0, "70", itag70.getDataLineAt(i0), -1);
                    if (!bRet) {
                        retList.add(new ValidationError("70 ", PlainTextSwiftErrorMsgs.M60, null, null, new Integer(i0 + 1)));
                    }
                } //-- end for loop
            } //-- end else
        } //-- end itag70 != null

        return retList;
    }



	/**
	 * Only 71B and 71C get a row-count check. For any other 71 letter the lookup returns null and
	 * the check is skipped.
	 */

	/**
	 * This checks the field 70 options against arrayFO, then applies the 70E rules. Each line must
	 * be 8 to 42 characters, and more than 10 lines is reported.
	 */
	public ValidationErrorList val70(final Vector inVec, final int occurs,final String[] arrayFO) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("70", SwiftMsgUtils.isFOcorrect(inVec,"70",arrayFO));
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70E");
		
		String fo = "E";
		if(tag70 != null){
			int rows = tag70.getNumberOfDataLines();
			if(rows==0) errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV13));
			for (int i=0; i<rows; i++){
				final String data = tag70.getDataLineAt(i);
				if (rows > 10) errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV21+"10. "+"(70"+fo+")"));
				if(data.length() < 8){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV04,null,null,i+1));
				}else if (data.length() > 42){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV01,null,null,i+1));
				}
				if ( !data.startsWith(":") ){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV81,null,null,i+1));
				}
				// Offsets for a line like ":SPRO//ABCDE": characters 1 to 4 hold the qualifier, 5
				// and 6 the "//", and the rest from 7 is checked against the X character set.
				if( !data.substring(1,5).equals("SPRO") ){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.T89a+"SPRO ",null,null,i+1));
				}
				if( !data.substring(5,7).equals("//") ){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV82,null,null,i+1));
				}
				if( SwiftMsgUtils.belongsToX(data.substring(7),-1)==false){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.M60,null,null,i+1));
				}	
			}
		}
		return errorList;
	}

	/**
	 * Each line must have the form ":QUAL//narrative" and be 8 to 42 characters, with at most 4
	 * lines. Which qualifiers are allowed depends on msgType.
	 */
	public ValidationErrorList val70C(final Vector inVec, final int occurs, final String msgType)  throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70C");
		if(tag70 != null){
			int rows = tag70.getNumberOfDataLines();
			if(rows==0) errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV13));
			for (int i=0; i<rows; i++){
				final String data = tag70.getDataLineAt(i);
				if (rows > 4) errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV21+"4."));
				if(data.length() < 8){
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV04,null,null,i+1));
				}else if (data.length() > 42){
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV01,null,null,i+1));
				}
				if ( !data.startsWith(":") ){
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV81,null,null,i+1));
				}
				// msgType must be purely numeric here, because a value such as "103+" or "202COV"
				// makes parseInt throw NumberFormatException. Types not listed get no qualifier
				// check. startsWith with offset 1 returns false instead of throwing on short
				// lines.
				switch (Integer.parseInt(msgType)) {
					case 500:
						if(!data.startsWith("REGI",1) && !data.startsWith("PACO",1) && !data.startsWith("ADTX",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a+"REGI or PACO or ADTX",null,null,i+1));
						}
						break;
						
					case 501:
						if( !data.startsWith("ADTX",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a+"ADTX",null,null,i+1));
						}
						break;
					
					case 502:
						if( !data.startsWith("REPO",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("REPO"),null,null,i+1));
						}
						break;
					
					case 503: case 504: case 505: case 507:
						if( !data.startsWith("AGRE",1) && !data.startsWith("PACO",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("AGRE or PACO"),null,null,i+1));
						}
						break;
	
					case 506:
						if( !data.startsWith("AGRE",1) && !data.startsWith("PACO",1) && !data.startsWith("COMI",1) && !data.startsWith("RATS",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("AGRE or PACO or COMI or RATS"),null,null,i+1));
						}						
						break;
					
					case 513: case 514: case 515: case 518:
						if( !data.startsWith("REPO",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("REPO"),null,null,i+1));
						}					
						break;
									
	
					case 519: //prepei na einai REGI i PACO
						if(!data.startsWith("REGI",1) && !data.startsWith("PACO",1)){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("REGI or PACO"),null,null,i+1));
						}
						break;
				}
				if( !data.startsWith("//",5) ){ //prepei na einai //		
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV82,null,null,i+1));
				}
				if( SwiftMsgUtils.belongsToX(data.substring(7),-1)==false){
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.M60,null,null,i+1));
				}	
			}
		}				
		return errorList;
	}	
		
	
	/**
	 * Each line must have the form ":REAS//narrative" and be 8 to 42 characters, with at most 6
	 * lines.
	 */
	public ValidationErrorList val70D(final Vector inVec, final int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70D");
		if(tag70 != null){
			int rows = tag70.getNumberOfDataLines();
			if(rows==0) errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV13));
			for (int i=0; i<rows; i++){
				final String data = tag70.getDataLineAt(i);
				if (rows > 6) errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV21+"6."));
				
				if(data.length() < 8){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV04,null,null,i+1));
				}else if (data.length() > 42){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV01,null,null,i+1));
				}
				if( !data.startsWith(":") ){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV81,null,null,i+1));
				}
				if( !data.substring(1,5).equals("REAS") ){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.T89a+"REAS)",null,null,i+1));
				}
				if( !data.substring(5,7).equals("//") ){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV82,null,null,i+1));
				}
				if( SwiftMsgUtils.belongsToX(data.substring(7),-1)==false){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.M60,null,null,i+1));
				}
			}
		}
	return errorList;
	}	

	/**
	 * Each line must have the form ":SPRO//narrative" and be 8 to 42 characters, with at most 10
	 * lines.
	 */
	public ValidationErrorList val70E(final Vector inVec, final int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70E");
		if(tag70 != null){
			final int rows = tag70.getNumberOfDataLines();
			if(rows==0) errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV13));
			for (int i=0; i<rows; i++){
				final String data = tag70.getDataLineAt(i);
				if (rows > 10) errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV21+"10."));
				
				if(data.length() < 8){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV04,null,null,i+1));
				}else if (data.length() > 42){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV01,null,null,i+1));
				}
				if( !data.startsWith(":") ){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV81,null,null,i+1));
				}
				if( !data.substring(1,5).equals("SPRO") ){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.T89a+"SPRO)",null,null,i+1));
				}
				if( !data.substring(5,7).equals("//") ){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV82,null,null,i+1));
				}
				if( SwiftMsgUtils.belongsToX(data.substring(7),-1)==false){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.M60,null,null,i+1));
				}
			}
		}
		return errorList;
	}

	// Splits a field 72 line of the form /code/narrative

	public ValidationErrorList val71x(final Vector inVec, final String qualifier, final String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag = SwiftMsgUtils.getTagFromVector(inVec,"71" + qualifier);
		if (tag != null) {
			final String tagName = tag.getName();
			FieldValueRowCountCheck valueRowCountCheck = valueRowCountCheckMapTag71.get(tagName);
			if (valueRowCountCheck != null) {
				final ValidationError error = valueRowCountCheck.checkRowCount(tag);
				if (error != null) {
					error.setTagName(tagName);
					errorList.add(error);
				}
			}

			String data = tag.getDataLineAt(0);
			FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag71.get(tagName);
			if (valueLengthCheck != null) {
				errorList.add(valueLengthCheck.checkLength(tag,0));
			}
			if (qualifier.equals("A")) {
				final CodeList codeList = messageCodeMapTag71A.get(msgType);
				if (codeList != null && !codeList.contains(data)) {
					errorList.add(new ValidationError("71A",FormattedSwiftErrorMsgs.T08.format("71A", Utilities.concat(",", codeList))));
				}
			} else if (Utilities.in(qualifier, "B", "C")) {
				// Line 0 was already length-checked above, so the remaining lines of 71B and 71C
				// start at index 1.
				for (int i = 1; i < tag.getNumberOfDataLines(); i++) {
					data = tag.getDataLineAt(i);
					if (valueLengthCheck != null) {
						errorList.add(valueLengthCheck.checkLength(tag,i));
					}
				}
			} else if (Utilities.in(qualifier, "G", "F", "H", "J" , "L", "K")) {
				// The second argument is false only for MT300 and MT306.
				errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(msgType, "300", "306")),tag.getName());

				if (qualifier.equals("G") && Utilities.in(msgType, "102", "102+", "103", "103+","104", "107")) {
					// This skips the three-letter currency and flags an amount made only of zeros,
					// such as "EUR0," or "USD000,00". MT103 and 103+ report D57, and the other
					// listed types report D57a.
					if (data.length() > 3 && data.substring(3).matches("0+,?0*")) {
						errorList.add(new ValidationError(tag, Utilities.in(msgType, "103", "103+")? PlainTextSwiftErrorMsgs.D57: PlainTextSwiftErrorMsgs.D57a));
					}
				}
			}
		}
		return errorList;
	}

	public ValidationErrorList val72(final Vector inVec, final int occurs, final String msgType) throws Exception {
		return val72(inVec, occurs, msgType, false);
	}

	public ValidationErrorList val72(final Vector inVec,final int occurs,final String msgType, final boolean cancelNVR) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag = SwiftMsgUtils.getTagFromVector(inVec,"72");
		if (tag != null) {
			// Field 72 allows 1 to 6 lines, and each line is checked for 2 to 35 characters.
			errorList.add(new FieldValueRowCountCheck(1, 6).checkRowCount(tag));
			final FieldValueLengthCheck lengthCheck = new FieldValueLengthCheck(2,35);
			boolean codeInsPresent = false, codeValdPresent = false, codeSetcPresent = false;
			for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
				final String data = tag.getDataLineAt(i);
				errorList.add(lengthCheck.checkLength(tag, i));
				String code = null;
				String narrative = null;
				// find() searches anywhere in the line. "/REJT/AM04" gives code "REJT" and
				// narrative "AM04". "//more text" gives an empty code and narrative "more text". A
				// code holds 0 to 8 characters from A-Z and 0-9.
				final Matcher m1 = tag72CodeNarrativePattern.matcher(data);
				if (m1.find()) {
					code = m1.group(1);
					narrative = m1.group(2);
				}
				// For MT1xx, MT2xx and MT3xx other than 110, every line needs a non-empty code.
				// Only lines after the first may instead be a continuation "//text", and that text
				// must not be empty. A line the pattern does not match leaves code and narrative
				// null, so it is always reported.
				if (Utilities.in(msgType.charAt(0), '1', '2','3' ) && Utilities.notIn(msgType, "110") &&
						(code == null || code.isEmpty()) && (i == 0 || narrative == null || narrative.isEmpty())) {
					final String expectedFormat = "/8c/[additional information]" + (i > 0? " or [//continuation of additional information]": "");
					errorList.add(new ValidationError(tag,PlainTextSwiftErrorMsgs.SV78 + expectedFormat + ".", null, null, i + 1));
				}
				if (i == 0) {
					// For MT104, 107 and 207, the first line must carry REJT or RETN.
					if (Utilities.in(msgType, "104", "107", "207") && Utilities.notIn(code, "REJT", "RETN")){
						errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.D82, null, null, i + 1));	// D82
					}
                    // Payment Reject/Return validation
                    if (Utilities.in(msgType, "102", "103", "104", "107", "110", "200", "201", "202", "202COV", "203", "204", "205", "205COV", "207")
                            && Utilities.in(code, "REJT", "RETN") && !cancelNVR) {
                            errorList.add(PaymentRejectReturn.validateTagValueAsPaymentRejectReturn(tag));
                        }
				}
			if (Utilities.in(msgType, "103+", "102+")) {
					// For 103+ and 102+, REJT, RETN and ERI are reported on any line, with ERI
					// getting T82. INS may appear only once.
					if (Utilities.in(code, "REJT", "RETN", "ERI")) {
						errorList.add(new ValidationError(tag, "ERI".equals(code) ? PlainTextSwiftErrorMsgs.T82	: PlainTextSwiftErrorMsgs.T81, null, null, i + 1));
					} else if (Utilities.in(code, "INS")) {
						if (codeInsPresent) {
							errorList.add(new ValidationError(tag,PlainTextSwiftErrorMsgs.T47h, null, null, i + 1));
						}
						// A non-empty result from isBIC counts as a failure of the INS narrative.
						if (!Utilities.isEmpty(SwiftMsgUtils.isBIC(narrative))) {
							errorList.add(new ValidationError(tag,PlainTextSwiftErrorMsgs.SV99, null, null, i + 1));
						}
						codeInsPresent = true;
					}
				} else if (Utilities.in(msgType, "304", "305")) {
					if ("VALD".equals(code)) {
						// For MT304 and MT305, VALD may appear only once, on the first line, and
						// must carry a YYYYMMDD date. The flag is set even when the line fails, so
						// a second VALD is still caught.
						if (i != 0 || codeValdPresent || !SwiftMsgUtils.isDateYYYYMMDD(narrative)) {
							errorList.add(new ValidationError(tag, FormattedSwiftErrorMsgs.C58a.format(tag.getName()), null, null, i + 1));
						}
						codeValdPresent = true;
					} else if ("SETC".equals(code)) {
						// SETC must be the second line, follow VALD, appear once and name a
						// currency that passes isCurrencyValid (a null result means it passed).
						// The message chosen depends on whether VALD was seen.
						if (i != 1 || !codeValdPresent || codeSetcPresent || CurrencyISO4217.isCurrencyValid(narrative, true) != null) {
							errorList.add(new ValidationError(tag, codeValdPresent ? FormattedSwiftErrorMsgs.C59a.format("72") : FormattedSwiftErrorMsgs.C59b.format("72"), null, null, i + 1));
						}
						codeSetcPresent = true;
					} else if ("SRCE".equals(code)) {
						// SRCE is accepted only as the third line, after SETC.
						if (i != 2 || !codeSetcPresent) {
							errorList.add(new ValidationError(tag, codeSetcPresent ? FormattedSwiftErrorMsgs.C59c.format("72") : FormattedSwiftErrorMsgs.C59d.format("72"), null, null, i + 1));
						}
					}
				}
			}
			// A VALD line without a following SETC is reported once for the whole field.
			if (codeValdPresent && !codeSetcPresent) {
				errorList.add(new ValidationError(tag, FormattedSwiftErrorMsgs.C59e.format("72")));
			}
		}
		return errorList;
	}


/**
 * Validators for fields 73 to 76. Each method finds its tag in inVec and returns the errors it
 * collected; the list is empty when the tag is absent.
 */
	public ValidationErrorList val73(Vector inVec, int occurs, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag73= SwiftMsgUtils.getTagFromVector(inVec,"73");

		if (tag73 != null) {
			for (int i = 0; i < tag73.getNumberOfDataLines(); i++)
			{
				String data = tag73.getDataLineAt(i);
				int len = data.length();
				String s1 = "";
				String s2 = "";
				int firstslas = data.indexOf("/");
				// A line without any slash is free text. It only has to pass the character check
				// and a 0 to 35 length limit.
				if (firstslas < 0)
				{
					boolean flag = SwiftMsgUtils.belongsToX(data, -1);
					if (!flag)
						errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60,
								null, null, i+1));
					ValidationError ve = SwiftMsgUtils.checkTagLength("73", data, 0, 35, null, null, i+1);
					if (ve != null)
						errorList.add( ve);
				}
				else
				{
					// A slash that is not the first character is SV17 on the first line and SV18
					// on later lines.
					if (firstslas != 0)
						if (i == 0){
							errorList.add(
									new ValidationError("73", PlainTextSwiftErrorMsgs.SV17,
											null, null, i+1));}
						else
							errorList.add(
									new ValidationError("73", PlainTextSwiftErrorMsgs.SV18,
											null, null, i+1));

					// Lines with a slash must be 3 to 35 characters long.
					ValidationError ve = SwiftMsgUtils.checkTagLength("73", data, 3, 35, null, null, i+1);
					if (ve != null)
						errorList.add( ve);
					
					if (i == 0) { 
						int secondslas = data.indexOf("/", firstslas + 1);
						if (secondslas < 0)
						{
							errorList.add(
									new ValidationError("73", PlainTextSwiftErrorMsgs.SV17,
											null, null, i+1));
							continue;
						}
						// s1 keeps both slashes around the code word, so "/INTEREST/abc" gives s1
						// "/INTEREST/" (10 characters) and s2 "abc". The limit of 10 therefore
						// allows a code word of at most 8 characters.
						s1 = data.substring(0, secondslas + 1);
						s2 = data.substring(secondslas + 1);
						String s2tmp = tag73.getDataLineAt(i).substring(secondslas + 1);
						if (s1.length() > 10)
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.SV03,
									null, null, i+1));
						// The first and last characters of s1 are dropped so that only the code
						// word is checked.
						boolean flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1,
								s1.length() - 1));
						if (!flag)
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
						if (s2.startsWith("/"))
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));

						if (!s2tmp.equalsIgnoreCase(""))
						{
							flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
							if (!flag)
								errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60,
										null, null, i+1));
						}
					} else {
						firstslas = data.indexOf("/");
					    int secondslas = data.indexOf("/", firstslas + 1);
						// Lines after the first carry a code word between the first two slashes,
						// followed by currency and amount. The allowed code words depend on the
						// message type: 400 and 754 have their own lists.
						if (firstslas >= 0 && secondslas >= 0 && firstslas + 1 < secondslas) {
							String codeWord = data.substring(firstslas + 1, secondslas);
							if (codeWord.length() == 0)
								errorList.add(new ValidationError("73",
										PlainTextSwiftErrorMsgs.D82));
							if (Utilities.in(msgType, "400")) {
								if (!codeWord.matches("(INTEREST|RETCOMM|YOURCHAR)"))
									errorList.add(new ValidationError("73",
											PlainTextSwiftErrorMsgs.D82));
							} else if (Utilities.in(msgType, "754")) {
								if (!codeWord.matches("(ACCPTCOM|ADVCOM|AMNDCOM|CONFCOM|CORCOM" +
														"|DEFCOM|DSCRPCOM|HANDLCOM|INTEREST|MISC|NEGCOM" +
														"|NOTFCOM|PAYCOM|POST|PREADCOM|SEE72|SEE77A|STAMP|TELECHAR)"))
									errorList.add(new ValidationError("73",
										FormattedSwiftErrorMsgs.SV108
											+ "ACCPTCOM, ADVCOM, AMNDCOM, CONFCOM, CORCOM, DEFCOM, DSCRPCOM, HANDLCOM, INTEREST, MISC, NEGCOM, NOTFCOM, PAYCOM, POST, PREADCOM, SEE72, SEE77A, STAMP, TELECHAR"));
							}
							// Three characters after the second slash are the currency and the
							// rest is the amount, so "/INTEREST/EUR1234,50" gives "EUR" and
							// "1234,50". With fewer than three characters after the slash the
							// currency is cut short and the amount is empty.
							String curr32 = data.substring(secondslas + 1, Math.min(secondslas + 4, len));
							String amnt32 = data.substring(Math.min(secondslas + 4, len));
							if (!curr32.equalsIgnoreCase(""))
							{
								boolean flag = SwiftMsgUtils.BelongstoAcs(curr32);
								if (!flag)
									errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60));
							}
							boolean flag = SwiftMsgUtils.BelongstoDcs(amnt32);
							if (!flag)
								errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60));
							// The amount needs a comma as decimal mark (SV05) and at least one
							// digit before it (T40), so ",50" fails.
							int index = amnt32.indexOf(",");
							if (index < 0)
								errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.SV05));
							else
							{
								if (amnt32.substring(0, index).equals(""))
									errorList.add(new ValidationError("73",
											PlainTextSwiftErrorMsgs.T40));
							}
						} else if (!data.startsWith("//"))
							errorList.add(
									new ValidationError("73", PlainTextSwiftErrorMsgs.SV18,
											null, null, i+1));
						// A third slash, as in "///text", is SV19.
						if (data.startsWith("///"))
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));

						boolean flag = SwiftMsgUtils.belongsToX(i, "73", tag73.getDataLineAt(i), -1);
						if (!flag)
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
					}
				}
			}
		}
		return errorList; 
	}

	public ValidationErrorList val74(Vector inVec, int occurs, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag74= SwiftMsgUtils.getTagFromVector(inVec,"74");

		if (tag74 != null) {
			int i = 0;
			// a first line without any slash marks the whole field as narrative
			boolean isNarrative = false;
			// Reads line 0 before the loop, so the tag must have at least one data line. Whether
			// that line has a slash decides how all later lines are treated.
			String checkNarrative = tag74.getDataLineAt(i);
			int indexSlash = checkNarrative.indexOf("/");
			if (indexSlash < 0)
				isNarrative = true;
			for (; i< tag74.getNumberOfDataLines(); i++)
			{
				String data = tag74.getDataLineAt(i);
				int len = data.length();
				String s1 = "";
				String s2 = "";
				int firstslas = data.indexOf("/");
				// Every line must be 3 to 35 characters long.
				if (len > 35)
					errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV01,
							null, null, i+1));
				if (len < 3)
					errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV04,
							null, null, i+1));
				// The first line's code word must be one of these four, whatever the message type.
				if (i == 0) { 
					ArrayList codesList = new ArrayList();
					codesList.add("CLOSE");
					codesList.add("FREE");
					codesList.add("HOLDCEP");
					codesList.add("SENDCEP");

					int secondslas = data.indexOf("/", firstslas + 1);
					boolean flag = false;
					if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
						String codeWord = data.substring(firstslas + 1, secondslas);
						if (!codesList.contains(codeWord))
							errorList.add(new ValidationError("74", FormattedSwiftErrorMsgs.SV108.format(Utilities.concat(", ", codesList))));
						s1 = data.substring(0, secondslas + 1);
						s2 = data.substring(secondslas + 1);
						String s2tmp = tag74.getDataLineAt(i).substring(secondslas + 1);
						if (s1.length() > 10)
							errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV03,
									null, null, i+1));
						flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
						if (!flag)
							errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
						if (s2.startsWith("/")) {
							errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));
						}
						if (!s2tmp.equalsIgnoreCase("")) {
							flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
							if (!flag)
								errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.M60,
										null, null, i+1));
						}
					}
				} else {	
					// A slash as the second character, as in "//more", marks a continuation line
					// (type 2).
					int type = 1;
					if (data.startsWith("/", 1))
					{
						if (i>0)
							type = 2;
					}
					if (!isNarrative)
					{
						if (type == 1)
						{
							int secondslas = data.indexOf("/", firstslas + 1);
							boolean flag = false;
							if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
								String codeWord = data.substring(firstslas + 1, secondslas);
								if (codeWord.length() == 0)
									errorList.add(new ValidationError("74",
											PlainTextSwiftErrorMsgs.D82));
								// For 430, RETN is also accepted on lines after the first.
								if (Utilities.in(msgType, "430")) {
									if (!codeWord.matches("(CLOSE|FREE|HOLDCEP|SENDCEP|RETN)"))
										errorList.add(new ValidationError("74",
												PlainTextSwiftErrorMsgs.D82));
								}
							}
						}
						else
						{
							if (!data.startsWith("//"))
								errorList.add( new ValidationError("74", PlainTextSwiftErrorMsgs.SV18,
										null, null, i+1));
						}
					} else {
						// In a narrative field no line after the first may start with a slash.
						if (data.startsWith("/"))
							errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));
					}
					boolean flag = SwiftMsgUtils.belongsToX(i, "74", tag74.getDataLineAt(i), -1);
					if (!flag)
						errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.M60,
								null, null, i+1));
				}
			}
		}
		return errorList; 
	}

	public ValidationErrorList val75(Vector inVec, int occurs, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag75= SwiftMsgUtils.getTagFromVector(inVec,"75");

		if (tag75 != null) {
			int lines = tag75.getNumberOfDataLines();
			// The field needs between 1 and 6 lines. SV21 gets the limit "6." appended.
			if (lines == 0)
				errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV13));
			else if (lines>6)
				errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV21 +"6."));
			else if (msgType.equalsIgnoreCase("422"))
			{
				ArrayList codesList = new ArrayList();
				codesList.add("1"); 
				codesList.add("14");
				codesList.add("15");
				codesList.add("16");

				for (int i = 0; i< tag75.getNumberOfDataLines(); i++)
				{
					String data = tag75.getDataLineAt(i);
					int len = data.length();
					String s1 = "";
					String s2 = "";
					int firstslas = data.indexOf("/");
					if (len > 35)
						errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV01,
								 null, null, i+1));
					if (len < 3)
						if (i==0)
							errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV17,
									null, null, i+1));
						else
							errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV04,
									null, null, i+1));
					int type = 1;
					if (data.startsWith("/", 1))
					{
						if (i>0)
							type = 2;
					}
					if (type == 1)
					{
						int secondslas = data.indexOf("/", firstslas + 1);
						if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
							String codeWord = data.substring(firstslas + 1, secondslas);
							if (!codesList.contains(codeWord))
								errorList.add(new ValidationError("75", FormattedSwiftErrorMsgs.SV108.format(Utilities.concat(", ", codesList))));

							s1 = data.substring(0, secondslas + 1);
							s2 = data.substring(secondslas + 1);
							String s2tmp = tag75.getDataLineAt(i).substring(secondslas + 1);

							// An s1 shorter than 3 is "//", an empty code word.
							if(s1.length()<3)
								errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV17, 
										null, null, i+1));
							if (s1.length() > 10)
								errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV03,
										null, null, i+1));
							// Field 75 code words are numeric, so "/14/text" passes and "/X4/text"
							// fails.
							boolean flag = SwiftMsgUtils.BelongstoNcs(s1.substring(1, s1.length() - 1));
							if (!flag)
								errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.M60,
										null, null, i+1));
							if (s2.startsWith("/")) {
								errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV19, 
										null, null, i+1));
							}
							if (!s2tmp.equalsIgnoreCase("")) {
								flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
								if (!flag)
									errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.M60,
											null, null, i+1));
							}
						}
					}
					else
					{
						// A continuation line must not have a slash as its third character.
						if (data.substring(2).startsWith("/"))
							errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));
						// Continuation lines use the character rules keyed by "77A".
						boolean flag = SwiftMsgUtils.belongsToX(i, "77A", data, -1);
						if (!flag)
							errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
					}
				}
			}
			else
			{
				for (int i = 0; i < lines; i++)
				{
					String data = tag75.getDataLineAt(i);
					if (data.length() > 35)
						errorList.add(new ValidationError("75 ", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					boolean flag = SwiftMsgUtils.belongsToX(i, "75", tag75.getDataLineAt(i), -1);
					if (!flag)
						errorList.add(new ValidationError("75 ", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
				}
			}
		}
		return errorList; 
	}

	public ValidationErrorList val76(Vector inVec, int occurs, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag76= SwiftMsgUtils.getTagFromVector(inVec,"76");

		if (tag76 != null) {
			int lines = tag76.getNumberOfDataLines();
			// Same line count limits as field 75: 1 to 6 lines.
			if (lines == 0)
				errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV13));
			else if (lines>6)
				errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV21 +"6."));
			else if (msgType.equalsIgnoreCase("422"))
			{
				// For 422 the accepted code words are these letter codes plus the numbers 1, 2 and
				// 10. Unlike field 75, they are checked with the Acs character set.
				ArrayList codesList = new ArrayList();
				codesList.add("ARRIVCEP");
				codesList.add("ARRIVPAY");
				codesList.add("DIRECPAY"); 		
				codesList.add("DRAWEE");
				codesList.add("EXCONPER");
				codesList.add("INFNOCEP");
				codesList.add("INFNOPAY");
				codesList.add("LOCAL");
				codesList.add("NOANSWER");
				codesList.add("PROMICEP");
				codesList.add("PROMIPAY");

				codesList.add("1");
				codesList.add("2");
				codesList.add("10");

				for (int i = 0; i< tag76.getNumberOfDataLines(); i++)
				{
					String data = tag76.getDataLineAt(i);
					int len = data.length();
					String s1 = "";
					String s2 = "";

					int firstslas = data.indexOf("/");
					if (len > 35)
						errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV01,
								null, null, i+1));
					if (len < 3)
						if (i==0)
							errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV17,
									null, null, i+1));
						else
							errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV04,
									null, null, i+1));
					int type = 1;
					if (data.startsWith("/", 1))
					{
						if (i>0)
							type = 2;
					}
					if (type == 1)
					{
						int secondslas = data.indexOf("/", firstslas + 1);
						if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
							String codeWord = data.substring(firstslas + 1, secondslas);
							if (!codesList.contains(codeWord))
								errorList.add(new ValidationError("76", FormattedSwiftErrorMsgs.SV108.format(Utilities.concat(", ", codesList))));

							s1 = data.substring(0, secondslas + 1);
							s2 = data.substring(secondslas + 1);
							String s2tmp = tag76.getDataLineAt(i).substring(secondslas + 1);
							if(s1.length()<3)
								errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV17,
										null, null, i+1));
							if (s1.length() > 10)
								errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV03, 
										null, null, i+1));
							boolean flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
							if (!flag)
								errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.M60,
										null, null, i+1));
							if (s2.startsWith("/")) {
								errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV19,
										null, null, i+1));
							}
							if (!s2tmp.equalsIgnoreCase("")){
								flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
								if (!flag)
									errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.M60,
											null, null, i+1));
							}
						}
					}
					else
					{
						// A continuation line must not have a slash as its third character, and is
						// checked with the "77A" character rules.
						if (data.substring(2).startsWith("/"))
							errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV19, 
									null, null, i+1));
						boolean flag = SwiftMsgUtils.belongsToX(i, "77A", data, -1);
						if (!flag)
							errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
					}
				}
			}
			else
			{
				for (int i = 0; i < lines; i++)
				{
					String data = tag76.getDataLineAt(i);
					if (data.length() > 35)
						errorList.add(new ValidationError("76 ", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					boolean flag = SwiftMsgUtils.belongsToX(i, "76", tag76.getDataLineAt(i), -1);
					if (!flag)
						errorList.add(new ValidationError("76 ", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
				}
			}
		}
		return errorList; 
	}

	


  /**
   * Tag 77A Narrative
   */
  public ValidationErrorList val77A(Vector inVec, int occurs, String msgType) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();
    String rowValue = null;

    // When the tag is absent, an empty list is returned and nothing is validated.
    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77A");

    if (tag77 != null) {

      int nl = tag77.getNumberOfDataLines();

      // A bad line count is reported, but every line is still checked below.
      if (nl == 0) {
        errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV13));
      } else if (nl > 20) {
        errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV14));
      }

      if (msgType.equalsIgnoreCase("416")) {
        for (int z = 0; z < tag77.getNumberOfDataLines(); z++) {
          String rowValue1 = tag77.getDataLineAt(z);
          int len = rowValue1.length();
          String s1 = "";
          String s2 = "";
          int firstslas = rowValue1.indexOf("/");

          if (len > 35) {
            // Row numbers in errors are 1-based, so the first line is reported as row 1.
            errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
          }

          // 3 character
          if (len < 3) {
            if (z == 0) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV17, null, null,
                      Integer.valueOf(z + 1)));
            } else {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV04, null, null,
                      Integer.valueOf(z + 1)));
            }
          }

          int type = 1;
          // Format 2 is permitted for Occurrence 2 to 20
          if (rowValue1.startsWith("/", 1) && z > 0) {
            type = 2;
          }

          // Begin Validation for Row 1
          if (type == 1) {
            int secondslas = rowValue1.indexOf("/", firstslas + 1);
            // check valid 1 format
            if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
              String codeWord = rowValue1.substring(firstslas + 1,
                secondslas);

              // check codeword
              if (codeWord.length() == 0) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV80));
              }
              // Splits the line at the second slash. For "/ABC/TEXT", s1 is "/ABC/" and s2 is
              // "TEXT". s2tmp reads the same line again, so it always equals s2.
              s1 = rowValue1.substring(0, secondslas + 1);
              s2 = rowValue1.substring(secondslas + 1);
              String s2tmp = tag77.getDataLineAt(z).substring(secondslas + 1);

              // 3 character
              if (s1.length() < 3)
               {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV17, null, null,
                        Integer.valueOf(z + 1)));
              }
              // 10 character
              if (s1.length() > 10) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV03, null, null,
                        Integer.valueOf(z + 1)));
              }
              // Strips the first and last character of s1, so "/ABC/" passes "ABC" to
              // BelongstoAcs. Any text before the first slash stays in the value checked.
              boolean flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
              if (!flag) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.M60, null, null,
                        Integer.valueOf(z + 1)));
              }

              if (s2.startsWith("/")) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV19, null, null,
                        Integer.valueOf(z + 1)));
              }
              if (!s2tmp.equalsIgnoreCase("")) {
                flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                if (!flag) {
                  errorList.add(new ValidationError("77A",
                          PlainTextSwiftErrorMsgs.M60, null, null,
                          Integer.valueOf(z + 1)));
                }
              }
            }
          } else {
            // Begin Validation for
            // No row1 cases (more than one)
            if (rowValue1.substring(2).startsWith("/")) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV19, null, null,
                      Integer.valueOf(z + 1)));
            }
            boolean flag = SwiftMsgUtils.belongsToX(z, "77A", rowValue1, -1);
            if (!flag) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.M60, null, null,
                      Integer.valueOf(z + 1)));
            }
          }
        }
      } else if (msgType.equalsIgnoreCase("455")
              || msgType.equalsIgnoreCase("456")) {

        for (int z = 0; z < tag77.getNumberOfDataLines(); z++) {
          String rowValue1 = tag77.getDataLineAt(z);
          int len = rowValue1.length();
          String s1 = "";
          String s2 = "";
          int firstslas = rowValue1.indexOf("/");

          if (len > 35) {
            errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
          }
          // 3 character
          if (len < 3) {
            if (z == 0) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV17, null, null,
                      Integer.valueOf(z + 1)));
            } else {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV04, null, null,
                      Integer.valueOf(z + 1)));
            }
          }
          // Begin Validation for Row 1
          if (z == 0) {
            // For 455 and 456, only the first line is parsed for a code word. Later lines go to
            // the branch below whatever their second character is.
            int secondslas = rowValue1.indexOf("/", firstslas + 1);
            boolean flag = false;

            // check valid 1 format
            if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
              String codeWord = rowValue1.substring(firstslas + 1,
                secondslas);

              // check codeword
              if (codeWord.length() == 0) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV80));
              }
              s1 = rowValue1.substring(0, secondslas + 1);
              s2 = rowValue1.substring(secondslas + 1);
              String s2tmp = tag77.getDataLineAt(z).substring(secondslas + 1);

              if (s1.length() < 3)
               {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV17, null, null,
                        Integer.valueOf(z + 1)));
              }

              if (s1.length() > 10) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV03, null, null,
                        Integer.valueOf(z + 1)));
              }
              flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
              if (!flag) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.M60, null, null,
                        Integer.valueOf(z + 1)));
              }

              if (s2.startsWith("/")) {
                errorList.add(new ValidationError("77A",
                        PlainTextSwiftErrorMsgs.SV19, null, null,
                        Integer.valueOf(z + 1)));
              }

              if (!s2tmp.equalsIgnoreCase("")) {
                flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                if (!flag) {
                  errorList.add(new ValidationError("77A",
                          PlainTextSwiftErrorMsgs.M60, null, null,
                          Integer.valueOf(z + 1)));
                }
              }

            }
          } else {
            // Begin Validation for
            // No row1 cases (more than one)

            if (!rowValue1.startsWith("//") && firstslas >= 0) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV10a, null, null,
                      Integer.valueOf(z + 1)));
            }
            if (rowValue1.startsWith("/", 2)) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.SV19, null, null,
                      Integer.valueOf(z + 1)));
            }

            boolean flag = SwiftMsgUtils.belongsToX(z, "77A", tag77.getDataLineAt(z), -1);
            if (!flag) {
              errorList.add(new ValidationError("77A",
                      PlainTextSwiftErrorMsgs.M60, null, null,
                      Integer.valueOf(z + 1)));
            }
          }
        }
      } else {
        // ////////////////SELECT X CASE//////////////////////
        for (int z = 0; z < nl; z++) {
          rowValue = tag77.getDataLineAt(z);
          if (rowValue.length() > 35) {
            errorList.add(new ValidationError("77A", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
          }
          boolean flag = SwiftMsgUtils.belongsToX(z, "77A", tag77.getDataLineAt(z), -1);
          if (!flag) {
            errorList.add(new ValidationError("77A",
                    PlainTextSwiftErrorMsgs.M60, null, null,
                    Integer.valueOf(z + 1)));
          }
        }
      }
    }

    return errorList;
  }

  /**
   * Tag77B Classification Code
   */
  public ValidationErrorList val77B(Vector inVec, int messageType) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77B");

    if (tag77 != null) {
      // The field must have 1 to 3 lines, and each line must have 1 to 35 characters.
      FieldValueRowCountCheck rowCheck = new FieldValueRowCountCheck(1, 3);
      errorList.add(rowCheck.checkRowCount(tag77));

      FieldValueLengthCheck lengthCheck = new FieldValueLengthCheck(1, 35);
      for (int rows = 0; rows < tag77.getNumberOfDataLines(); rows++) {
        errorList.add(lengthCheck.checkLength(tag77, rows));

        final String dataLineAt = tag77.getDataLineAt(rows);
        // Null lines are skipped here. A line that fails the pattern gets SV78 with "35x."
        // appended to the message.
        if (dataLineAt != null &&
                !dataLineAt.matches("^[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]*")) {
          errorList.add(new ValidationError(tag77, PlainTextSwiftErrorMsgs.SV78 + "35x.", null, null, Integer.valueOf(rows + 1)));
        }
      }
    }
    return errorList;
  }

  /**
   * Tag77C Details of Compliance
   */
  public ValidationErrorList val77C(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77C");

    if (tag77 != null) {
      // 77C allows 1 to 150 lines of up to 65 characters each.
      if (tag77.getNumberOfDataLines() == 0) {
        errorList.add(new ValidationError("77C", PlainTextSwiftErrorMsgs.SV13));
      } else if (tag77.getNumberOfDataLines() > 150) {
        errorList.add(new ValidationError("77C", PlainTextSwiftErrorMsgs.SV14));
      }

      for (int z = 0; z < tag77.getNumberOfDataLines(); z++) {
        String rowValue1 = tag77.getDataLineAt(z);
        int len = rowValue1.length();

        if (len > 65) {
          errorList.add(new ValidationError("77C", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
        }

        boolean flag = SwiftMsgUtils.belongsToX(z, "77C", tag77.getDataLineAt(z), -1);
        if (!flag) {
          errorList.add(new ValidationError("77C",
                  PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(z + 1)));
        }

      }
    }

    return errorList;
  }

  /***
   * Tag 77D Effect Date of Market Disruption
   */
  public ValidationErrorList val77D(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");

    if (tag77D != null) {
      int nrows_77D = tag77D.getNumberOfDataLines();

      if (nrows_77D == 0) {
        errorList.add(new ValidationError("77D", PlainTextSwiftErrorMsgs.SV13));
      } else if (nrows_77D > 6) {
        errorList.add(new ValidationError("77D", PlainTextSwiftErrorMsgs.SV21 + "6."));
      } else {
        for (int z = 0; z < nrows_77D; z++) {
          String dataline = tag77D.getDataLineAt(z);

          if (dataline.length() > 35) {
            errorList.add(new ValidationError("77D", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
          }

          boolean flag = SwiftMsgUtils.belongsToX(z, "77D", tag77D.getDataLineAt(z), -1);
          if (!flag) {
            errorList.add(new ValidationError("77D", PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(z + 1)));
          }

          // if data line starts with /SETC/, the data then must belong to
          // Currency Code format.
          if (z == 1 && dataline.startsWith("/SETC/")) {
            if (Utilities.in(occurs, 300)) {
              ValidationError verr = CurrencyISO4217.isCurrencyValid(dataline.substring(6, Math.min(9, dataline.length())), true);
              if (verr != null) {
                // The currency validator returns an error that has no tag set, so it is given this
                // field's name before it is added.
                verr.setTagName(tag77D.getName());
                errorList.add(verr);
              }
            }
          }
        }
      }
    }
    return errorList;
  }

  // Tag 77E Proprietary Message

  public ValidationErrorList val77E(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77E");
    int lentotal = 0;
    int i = 0;
    if (tag77 != null) {
      Enumeration enumer = tag77.getData().elements();
      while (enumer.hasMoreElements()) {
        String val = (String) enumer.nextElement();
        int len = val.length();
        lentotal = lentotal + len;
        // lentotal is a running total over the lines read so far. Once it passes 9920, this error
        // is added again for each later line.
        if (lentotal > 9920) {
          errorList.add(new ValidationError("77E", PlainTextSwiftErrorMsgs.SV01));
        }
        if (i == 0) {
          // The first line may hold up to 73 characters (35 + 38). Every later line may hold up to
          // 78.
          if (len > (35 + 38)) {
            errorList.add(new ValidationError("77E", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(i + 1)));
          }
        } else {
          if (len > 78) {
            errorList.add(new ValidationError("77E", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(i + 1)));
          }
        }

        // An empty line is replaced by a CRLF before the character set check, so the check never
        // receives an empty value.
        if (val.length() == 0) {
          val = val + getCrLf();
        }

        boolean flag = SwiftMsgUtils.BelongstoX77Ecs(val, getCrLf());
        if (!flag) {
          errorList.add(new ValidationError("77E",
                  PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(i + 1)));
        }
        i++;

      }
    }
    return errorList;
  }

  // tag 77F Narrative

  public ValidationErrorList val77F(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77F");

    if (tag77 != null) {
      // Only the first data line is checked, against 1800 characters and the Y character set.
      String val = tag77.getDataLineAt(0);
      int len = val.length();
      if (len > 1800) {
        errorList.add(new ValidationError("77F", PlainTextSwiftErrorMsgs.SV01));
      }

      boolean flag = SwiftMsgUtils.BelongstoYcs(val);
      if (!flag) {
        errorList.add(new ValidationError("77F", PlainTextSwiftErrorMsgs.M60));
      }
    }

    return errorList;
  }

  // tag 77G Narrative

  public ValidationErrorList val77G(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77G");
    if (tag77 != null) {
      String val = tag77.getDataLineAt(0);
      int len1 = val.length();
      // Only the first data line is checked, against 9800 characters and the Y character set.
      if (len1 > 9800) {
        errorList.add(new ValidationError("77G", PlainTextSwiftErrorMsgs.SV01));
      }
      boolean flag = SwiftMsgUtils.BelongstoYcs(val);
      if (!flag) {
        errorList.add(new ValidationError("77G", PlainTextSwiftErrorMsgs.M60));
      }
    }

    return errorList;
  }

  // Tag 77H ISDA Protocol Identifier

  public ValidationErrorList val77H(Vector inVec, int messageCategory) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77H = SwiftMsgUtils.getTagFromVector(inVec, "77H");

    if (tag77H != null) {
      if (tag77H.getNumberOfDataLines() == 0) {
        errorList.add(new ValidationError(tag77H, PlainTextSwiftErrorMsgs.SV13));
        return errorList;
      }
      String data = tag77H.getDataLineAt(0);
      int len = data.length();
      String s1 = "";
      String s2 = "";
      String s3 = "";
      if (len > 21) {
        errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.SV01));
      }

      // s1 is the text before the first slash. When the data has no slash, or starts with one, the
      // whole value is checked as s1.
      if (data.indexOf("/") > 0) {
        s1 = data.substring(0, data.indexOf("/"));
      } else {
        s1 = data;
      }
      // Only categories 340, 306 and 361 restrict the first part to a fixed list of values. Any
      // other category skips this check.
      if (messageCategory == 340) {
        if (!s1.matches("AFB|DERV|EMA|FRABBA|ISDA|OTHR")) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T47c));
        }
      } else if (messageCategory == 306) {
        if (!s1.matches("AFB|DERV|FBF|FEOMA|ICOM|IFEMA|ISDA|OTHER")) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T47d));
        }
      } else if (messageCategory == 361) {
        if (!s1.matches("AFB|BBAIRS|DERV|ISDA|OTHER")) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T47e));
        }
      }

      // For "ISDA/12345678//1234", s2 is "12345678" and s3 is "1234". Either part can appear
      // without the other.
      if (data.indexOf("/") > 0 && data.indexOf("//") > data.indexOf("/")) {
        s2 = data.substring(data.indexOf("/") + 1, data.indexOf("//"));
        s3 = data.substring(data.indexOf("//") + 2);
      } else if (data.indexOf("//") > 0) {
        s3 = data.substring(data.indexOf("//") + 2);
      } else if (data.indexOf("/") > 0) {
        s2 = data.substring(data.indexOf("/") + 1);
      }

      if (s2.length() > 0) {
        boolean flag = SwiftMsgUtils.BelongstoNcs(s2);
        if (!flag) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T18));
        }
        // When s2 is present it must be exactly 8 characters, and s3 must be exactly 4.
        if (s2.length() != 8) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.SV01));
        }
      }
      if (s3.length() > 0) {
        boolean flag = SwiftMsgUtils.BelongstoNcs(s3);
        if (!flag) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.T18));
        }
        if (s3.length() != 4) {
          errorList.add(new ValidationError("77H", PlainTextSwiftErrorMsgs.SV01));
        }
      }
    }

    return errorList;
  }

  // Tag 77J Disputed Amount

  public ValidationErrorList val77J(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();
    String rowValue = null;

    Tag tag77J = SwiftMsgUtils.getTagFromVector(inVec, "77J");

    if (tag77J != null) {
      if (tag77J.getNumberOfDataLines() == 0) {
        errorList.add(new ValidationError(tag77J, PlainTextSwiftErrorMsgs.SV13));
      } else if (tag77J.getNumberOfDataLines() > 70) {
        errorList.add(new ValidationError(tag77J, PlainTextSwiftErrorMsgs.SV14));
      }

      for (int z = 0; z < tag77J.getNumberOfDataLines(); z++) {
        rowValue = tag77J.getDataLineAt(z);
        int len = rowValue.length();
        if (len > 50) {
          errorList.add(new ValidationError("77J", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
        }
        boolean flag = SwiftMsgUtils.belongsToX(z, "45A", tag77J.getDataLineAt(z), -1);
        if (!flag) {
          errorList.add(new ValidationError("77J", PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(z + 1)));
        }
      }
    }
    return errorList;
  }

  // tag 77S SWIFT-Related Information

  public ValidationErrorList val77S(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();

    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77S");

    if (tag77 != null) {
      String val = tag77.getDataLineAt(0);
      int len1 = val.length();
      // Only the first data line is checked, against 9800 characters and the Z character set, with
      // CRLF given as the line separator.
      if (len1 > 9800) {
        errorList.add(new ValidationError("77S", PlainTextSwiftErrorMsgs.SV01));
      }
      boolean flag = SwiftMsgUtils.BelongstoZcs(val, getCrLf());
      if (!flag) {
        errorList.add(new ValidationError("77S", PlainTextSwiftErrorMsgs.M60));

      }

    }

    return errorList;
  }

  // tag 77T Envelope Contents

  public ValidationErrorList val77T(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();
    Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77T");
    if (tag77 != null) {
      String val = tag77.getDataLineAt(0);
      int len1 = val.length();
      // 77T allows up to 9000 characters in its first data line, which is checked with the same Z
      // character set as 77S.
      if (len1 > 9000) {
        errorList.add(new ValidationError("77T", PlainTextSwiftErrorMsgs.SV01));
      }
      boolean flag = SwiftMsgUtils.BelongstoZcs(val, getCrLf());
      if (!flag) {
        errorList.add(new ValidationError("77T", PlainTextSwiftErrorMsgs.M60));
      }
    }
    return errorList;
  }

  // tag 78 Instructions to the Paying/Accepting/Negotiating Bank

  public ValidationErrorList val78(Vector inVec, int occurs) throws Exception {
    ValidationErrorList errorList = new ValidationErrorList();
    String rowValue = null;

    Tag tag78 = SwiftMsgUtils.getTagFromVector(inVec, "78");

    if (tag78 != null) {
      if (tag78.getNumberOfDataLines() == 0) {
        errorList.add(new ValidationError(tag78, PlainTextSwiftErrorMsgs.SV13));
      } else if (tag78.getNumberOfDataLines() > 12) {
        errorList.add(new ValidationError(tag78, PlainTextSwiftErrorMsgs.SV14));
      }

      for (int z = 0; z < tag78.getNumberOfDataLines(); z++) {
        rowValue = tag78.getDataLineAt(z);
        int len = rowValue.length();
        if (len > 65) {
          errorList.add(new ValidationError("78", PlainTextSwiftErrorMsgs.SV01, null, null, Integer.valueOf(z + 1)));
        }

        boolean flag = SwiftMsgUtils.belongsToX(z, "78", tag78.getDataLineAt(z), -1);
        if (!flag) {
          errorList.add(new ValidationError("78", PlainTextSwiftErrorMsgs.M60, null, null, Integer.valueOf(z + 1)));
        }

      }
    }
    return errorList;
  }

/**
 * Validation methods for SWIFT message tags, which check each tag's lines, lengths, and field options.
 */

    /**
     * Validates field 79 when present; an absent tag yields an empty list. An empty tag and a tag
     * with more than 35 lines are each reported once, and the per-line checks run only when the
     * count is 1 to 35. Each line may hold at most 50 characters from the X set. Error line
     * numbers are 1-based (i + 1).
     */
    public ValidationErrorList val79(Vector inVec, int mt) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "79");
        if (tag != null) {
            int lines = tag.getNumberOfDataLines();
            if (lines == 0) {
                valErrors.add(new ValidationError("79", PlainTextSwiftErrorMsgs.SV13));
            } else if (lines > 35) {
                valErrors.add(new ValidationError("79", PlainTextSwiftErrorMsgs.SV21 + " 35."));
            } else {
                for (int i = 0; i < lines; i++) {
                    String line = tag.getDataLineAt(i);
                    if (line.length() > 50) {
                        valErrors.add(new ValidationError("79 ", PlainTextSwiftErrorMsgs.SV01, null, null,
                                i + 1));
                    }
                    boolean bln = SwiftMsgUtils.belongsToX(i, "79", tag.getDataLineAt(i), -1);
                    if (!bln) {
                        valErrors.add(new ValidationError("79 ", PlainTextSwiftErrorMsgs.M60, null, null,
                                i + 1));
                    }
                }
            }
        }
        return valErrors;
    }

    /**
     * Validates field 80C when present; an absent tag yields an empty list. Each line must be 8 to
     * 42 characters long. The type argument only decides whether the first-line code checks below
     * run.
     */
    public ValidationErrorList val80C(Vector inVec, int mt, String type) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "80C");
        if (tag != null) {
            int lines = tag.getNumberOfDataLines();
            if (lines == 0) {
                valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV13));
            }
            for (int i = 0; i < lines; i++) {
                String line = tag.getDataLineAt(i);
                if (lines > 6) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV21 + "6."));
                }
                if (line.length() < 8) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV04, null, null,
                            i + 1));
                } else if (line.length() > 42) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV01, null, null,
                            i + 1));
                }
                // Type "559" skips the fixed first-line layout below.
                if (!"559".equals(type)) {
                    if (i == 0 && !line.startsWith("/")) {
                        valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV02, null, null,
                                i + 1));
                    }
                    // Unless type is "559", the first line must read "/" + one of four 8-letter
                    // codes + "/". For example, "/LOANVALU/12,5" puts the code at indexes 1 to 8
                    // and the second slash at index 9.
                    if (i == 0 && (line.length() < 9 || !line.substring(1, 9).equals("LOANVALU") && !line.substring(1, 9).equals("COLLVALU")
                            && !line.substring(1, 9).equals("AMNTLOAN") && !line.substring(1, 9).equals("OTHEREAS"))) {
                        valErrors.add(new ValidationError("80C", FormattedSwiftErrorMsgs.T92.format(
                                "LOANVALU or COLLVALU or AMNTLOAN or OTHEREAS"), null, null, i + 1));
                    }
                    if (i == 0 && (line.length() < 10 || line.charAt(9) != '/')) {
                        valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV02, null, null,
                                i + 1));
                    }
                }
                // This applies for every type, including "559". Only the text after the first 10
                // characters (slash, code, slash) is checked against the X character set; later
                // lines are checked whole below.
                if (i == 0 && (line.length() < 10 || !SwiftMsgUtils.belongsToX(line.substring(10), -1))) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV04, null, null,
                            i + 1));
                }
                if (i > 0 && !SwiftMsgUtils.belongsToX(i, "80C", line.substring(0), -1)) {
                    valErrors.add(new ValidationError("80C", PlainTextSwiftErrorMsgs.SV04, null, null,
                            i + 1));
                }
            }
        }
        return valErrors;
    }

    /**
     * Validates field 82 in option A, D or J. field is passed on to the option check for "82".
     * Line-level errors are reported under the actual tag name, e.g. "82D".
     */
    public ValidationErrorList val82(Vector inVec, int mt, String[] field) throws Exception {

        ValidationErrorList valErrors = new ValidationErrorList();

        // The field-option check for the generic tag "82" runs before any option-specific check,
        // so its errors come first in the list.
        valErrors.add("82", SwiftMsgUtils.isFOcorrect(inVec, "82", field));

        // Options are tried in a fixed order (A, D, J) and the first tag found wins, so only one
        // option's rules are applied. tmpCaracter records which one matched.
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "82A");
        String tmpCaracter = "A";
        String tagName;
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "82A");
            tmpCaracter = "A";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "82D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "82J");
            tmpCaracter = "J";
        }

        if (tag != null) {
            String strLine = "";
            tagName = tag.getName();
            int lines = tag.getNumberOfDataLines();

            if (tmpCaracter.equals("A")) {
                //				  FO A

                if (lines == 0) {
                    valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV13));
                } else if (lines > 2) {
                    valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV21 + "4."));
                } else if (lines == 2) { // 2 lines: first is optional
                    valErrors.add(tag, SwiftMsgUtils.isPartyIdentifier(tag.getDataLineAt(0)));
                    valErrors.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(1)));
                } else { // 1 line
                    valErrors.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
                }

            } else if (tmpCaracter.equals("D")) {
                //				FO D

                if (lines == 0) {
                    valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV13));
                } else if (lines > 5) {
                    valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV14));
                } else {
                    int i = 0;
                    // With the full 5 lines, the first line must be the "/" party identifier
                    // (SV20), leaving 4 lines for name and address.
                    if ((lines == 5) && (!tag.getDataLineAt(0).startsWith("/"))) {
                        valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV20, null, null,
                                i + 1));
                    }

                    // A single line that starts with "/" holds only a party identifier and no
                    // name, so T77 is reported against line 1.
                    if ((lines == 1) && (tag.getDataLineAt(0).startsWith("/"))) {
                        valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.T77, null, null,
                                i + 1));
                    }

                    for (i = 0; i < lines; i++) {
                        strLine = tag.getDataLineAt(i);
                        if (strLine.length() > 35) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        boolean bln = SwiftMsgUtils.belongsToX(i, "82", tag.getDataLineAt(i), -1);
                        if (!bln) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.M60, null, null,
                                    i + 1));
                        }
                    }
                }
            } else if (tmpCaracter.equals("J")) {
                //			    	FO J
                for (int i = 0; i < lines; i++) {
                    strLine = tag.getDataLineAt(i);
                    if (strLine.indexOf("/") >= 0) {
                        // The code is the text between the first and the last "/" on the line, so
                        // "/ACCT/12345" yields "ACCT". It must be one of the ten listed codes, and
                        // a line with no "/" skips this check.
                        String tempStr = strLine.substring(strLine.indexOf("/") + 1, Math.max(strLine.indexOf("/") + 1, strLine.lastIndexOf("/")));
                        if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                            valErrors.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                        }
                    }

                    if (strLine.length() > 40) {
                        valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                i + 1));
                    }
                    if (!SwiftMsgUtils.belongsToX(strLine, -1)) {
                        valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV45, null, null,
                                i + 1));
                    }
                }
            }
        }

        return valErrors;
    }

    /**
     * Validates field 82S when present; an absent tag yields an empty list. An empty tag gives
     * SV13 and more than 5 lines gives SV11; in either case no line is examined.
     */
    public ValidationErrorList val82S(Vector inVec, int mt) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "82S");
        if (tag != null) {
            int lines = tag.getNumberOfDataLines();
            if (lines == 0) {
                valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV13));
            } else if (lines > 5) {
                valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV11));
            } else {
                // Each line is reported with its 1-based number, so the first line is line 1.
                for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
                    String line = tag.getDataLineAt(i);
                    if (i == 0) {
                        int len = line.length();
                        String tmpStr = "";
                        String tmpStr2 = "";
                        // The first line may be up to 38 characters: the 2-character code plus up
                        // to 36 after it. Every later line is limited to 35.
                        if (len > 38) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        if (len < 2) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV04, null, null,
                                    i + 1));
                        }
                        // The first line starts with a 2-character code checked by BelongstoAcs.
                        // Any remainder must start with "/" and use the X set, e.g. "GR/ABC"
                        // splits into "GR" and "/ABC".
                        tmpStr = line.substring(0, Math.min(2, len));
                        if (tmpStr.length() != 2) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV41, null, null,
                                    i + 1));
                        }
                        boolean bln = SwiftMsgUtils.BelongstoAcs(tmpStr);
                        if (!bln) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.M60, null, null,
                                    i + 1));
                        }
                        if (len > 2) {
                            tmpStr2 = tag.getDataLineAt(i).substring(2);
                            if (!tmpStr2.startsWith("/")) {
                                valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV86, null, null,
                                        i + 1));
                            }
                            bln = SwiftMsgUtils.belongsToX(tmpStr2, -1);
                            if (!bln) {
                                valErrors.add(new ValidationError("82S",
                                        PlainTextSwiftErrorMsgs.M60, null, null, i + 1));
                            }
                        }
                    } else {
                        if (line.length() > 35) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        boolean bln = SwiftMsgUtils.belongsToX(i, "82S", tag.getDataLineAt(i), -1);
                        if (!bln) {
                            valErrors.add(new ValidationError("82S", PlainTextSwiftErrorMsgs.M60, null, null,
                                    i + 1));
                        }
                    }
                }
            }

        }

        return valErrors;
    }

    /**
     * Validates field 83 in option A, C, D or J. The option check and the other option rules are
     * left to SwiftMsgUtils; only option J for some MTs is checked here.
     */
    public ValidationErrorList val83(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        valErrors.add("83", SwiftMsgUtils.isFOcorrect(inVec, "83", field));

        // Options are tried in the order A, C, D, J, and the first tag found wins. Any option that
        // is not A, C or J falls through to the D rules.
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "83A");
        String tmpCaracter = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "83C");
            tmpCaracter = "C";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "83D");
            tmpCaracter = "D";
        }

        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "83J");
            tmpCaracter = "J";
        }

        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //				  FO A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("C")) {
                //				  FO C
                valErrors.add(tag, SwiftMsgUtils.ValOptionC(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //				  FO J
                if (Utilities.in(mt, 300, 303, 320)) {
                    String strLine = "";
                    String tagName = tag.getName();
                    int lines = tag.getNumberOfDataLines();
                    for (int i = 0; i < lines; i++) {
                        strLine = tag.getDataLineAt(i);
                        if (strLine.indexOf("/") >= 0) {
                            String tempStr = strLine.substring(strLine.indexOf("/") + 1, Math.max(strLine.indexOf("/") + 1, strLine.lastIndexOf("/")));
                            if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                                valErrors.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                            }
                        }

                        if (strLine.length() > 40) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        if (!SwiftMsgUtils.belongsToX(strLine, -1)) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV45, null, null,
                                    i + 1));
                        }
                    }
                } else {
                    valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
                }
            } else {
                //				  FO D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }
        return valErrors;
    }

    /**
     * Validates field 84. Options A, B and D are left to SwiftMsgUtils; option J gets an extra
     * code-list check here.
     */
    public ValidationErrorList val84(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "84A");
        String tmpCaracter = "A";
        valErrors.add("84", SwiftMsgUtils.isFOcorrect(inVec, "84", field));

        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "84B");
            tmpCaracter = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "84D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "84J");
            tmpCaracter = "J";
        }

        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //				  FO A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("B")) {
                //				  FO B
                valErrors.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //				  FO J
                int lines = tag.getNumberOfDataLines();
                for (int i = 0; i < lines; i++) {
                    String strLine = tag.getDataLineAt(i);
                    if (strLine.indexOf("/") >= 0) {
                        String tempStr = strLine.substring(strLine.indexOf("/") + 1, Math.max(strLine.indexOf("/") + 1, strLine.lastIndexOf("/")));
                        if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                            valErrors.add(new ValidationError("84J", FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                        }
                    }
                }
                // For field 84 option J, the inline code-list check and ValOptionJ both run, so
                // one line can get errors from each.
                valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            } else {
                //				  FO D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }

        return valErrors;
    }

    /**
     * Validates field 85 by handing each option to the matching SwiftMsgUtils validator, after the
     * field-option check for "85".
     */
    public ValidationErrorList val85(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        valErrors.add("85", SwiftMsgUtils.isFOcorrect(inVec, "85", field));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "85A");
        String tmpCaracter = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "85B");
            tmpCaracter = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "85D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "85J");
            tmpCaracter = "J";
        }

        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //				  FORMAT A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("B")) {
                //				  FORMAT B
                valErrors.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //				  FORMAT J
                valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
            } else {
                //				  FORMAT D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }
        return valErrors;
    }

    /**
     * Validates free-text field 86 when present: 1 to 6 lines of up to 65 characters from the X
     * set. An empty tag or more than 6 lines is reported once and skips the per-line checks.
     */
    public ValidationErrorList val86(Vector inVec, int mt) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();

        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "86");
        if (tag != null) {
            int lines = tag.getNumberOfDataLines();
            if (lines == 0) {
                valErrors.add(new ValidationError("86", PlainTextSwiftErrorMsgs.SV13));
            } else if (lines > 6) {
                valErrors.add(new ValidationError("86", PlainTextSwiftErrorMsgs.SV21 + "6."));
            } else {
                for (int i = 0; i < lines; i++) {
                    String line = tag.getDataLineAt(i);
                    if (line.length() > 65) {
                        valErrors.add(new ValidationError("86 ", PlainTextSwiftErrorMsgs.SV01, null, null,
                                i + 1));
                    }
                    boolean bln = SwiftMsgUtils.belongsToX(i, "86", tag.getDataLineAt(i), -1);
                    if (!bln) {
                        valErrors.add(new ValidationError("86 ", PlainTextSwiftErrorMsgs.M60, null, null,
                                i + 1));
                    }
                }
            }
        }
        return valErrors;
    }

    /**
     * Validates field 86 as a party field in option A, D or J, unlike val86, which treats it as
     * free text. Any option other than A or J falls through to the D rules.
     */
    public ValidationErrorList val86x(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        valErrors.add("86", SwiftMsgUtils.isFOcorrect(inVec, "86", field));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "86A");
        String tmpCaracter = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "86D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "86J");
            tmpCaracter = "J";
        }
        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //				  FORMAT A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //				  FORMAT J
                if (mt == 300 || mt == 320) {
                    String strLine = "";
                    String tagName = tag.getName();
                    int lines = tag.getNumberOfDataLines();
                    for (int i = 0; i < lines; i++) {
                        strLine = tag.getDataLineAt(i);
                        if (strLine.indexOf("/") >= 0) {
                            String tempStr = strLine.substring(strLine.indexOf("/") + 1, Math.max(strLine.indexOf("/") + 1, strLine.lastIndexOf("/")));
                            if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                                valErrors.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                            }
                        }
                        if (strLine.length() > 40) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        if (!SwiftMsgUtils.belongsToX(strLine, -1)) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV45, null, null,
                                    i + 1));
                        }
                    }
                } else {
                    //				  	FORMAT J
                    valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
                }
            } else {
                //				  FORMAT D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }
        return valErrors;
    }

    /**
     * Validates field 87 in option A, B, D or J. Any option other than A, B or J falls through to
     * the D rules.
     */
    public ValidationErrorList val87(Vector inVec, int mt, String[] field) throws Exception {
        ValidationErrorList valErrors = new ValidationErrorList();
        valErrors.add("87", SwiftMsgUtils.isFOcorrect(inVec, "87", field));
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "87A");
        String tmpCaracter = "A";
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "87B");
            tmpCaracter = "B";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "87D");
            tmpCaracter = "D";
        }
        if (tag == null) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "87J");
            tmpCaracter = "J";
        }
        if (tag != null) {
            if (tmpCaracter.equalsIgnoreCase("A")) {
                //					FORMAT A
                valErrors.add(tag, SwiftMsgUtils.ValOptionA(tag));
            } else if (tmpCaracter.equalsIgnoreCase("B")) {
                //					FORMAT B
                valErrors.add(tag, SwiftMsgUtils.ValOptionB(tag));
            } else if (tmpCaracter.equalsIgnoreCase("J")) {
                //					FORMAT J
                if (mt == 300 || mt == 320) {
                    String strLine = "";
                    String tagName = tag.getName();
                    int lines = tag.getNumberOfDataLines();

                    for (int i = 0; i < lines; i++) {
                        strLine = tag.getDataLineAt(i);
                        if (strLine.indexOf("/") >= 0) {
                            String tempStr = strLine.substring(strLine.indexOf("/") + 1, Math.max(strLine.indexOf("/") + 1, strLine.lastIndexOf("/")));
                            if (!tempStr.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW")) {
                                valErrors.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.T78d.format(tempStr), null, null, i + 1));
                            }
                        }

                        if (strLine.length() > 40) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV01, null, null,
                                    i + 1));
                        }
                        if (!SwiftMsgUtils.belongsToX(strLine, -1)) {
                            valErrors.add(new ValidationError(tagName, PlainTextSwiftErrorMsgs.SV45, null, null,
                                    i + 1));
                        }
                    }
                } else {
                    valErrors.add(tag, SwiftMsgUtils.ValOptionJ(tag));
                }
            } else {
                //				  FORMAT D
                valErrors.add(tag, SwiftMsgUtils.ValOptionD(tag));
            }
        }
        return valErrors;
    }



    /**
     * The option is taken from the first of 88A, 88D and 88J that is present, in that order. When
     * several are present, only that first one has its content checked. The isFOcorrect check on
     * the options used runs regardless.
     */
    public ValidationErrorList val88(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        errorList.add("88", SwiftMsgUtils.isFOcorrect(inVec, "88", arrayFO));
        // Validation of the FORMAT
        Tag tag88 = SwiftMsgUtils.getTagFromVector(inVec, "88A");
        // fo is reassigned together with each fallback lookup, so it always names the option of
        // the tag that was found.
        String fo = "A";

        if (tag88 == null) {
            tag88 = SwiftMsgUtils.getTagFromVector(inVec, "88D");
            fo = "D";
        }
        if (tag88 == null) {
            tag88 = SwiftMsgUtils.getTagFromVector(inVec, "88J");
            fo = "J";
        }
        if (tag88 != null) {
            if (fo.equalsIgnoreCase("A")) {
                errorList.add(tag88, SwiftMsgUtils.ValOptionA(tag88));
            } else if (fo.equalsIgnoreCase("B")) {
                errorList.add(tag88, SwiftMsgUtils.ValOptionB(tag88));
            } else if (fo.equalsIgnoreCase("J")) {
                errorList.add(tag88, SwiftMsgUtils.ValOptionJ(tag88));
            } else {// D
                errorList.add(tag88, SwiftMsgUtils.ValOptionD(tag88));
            }
        }
        return errorList;
    }

    /**
     * Only option arrayFO[0] is looked up, so arrayFO must have at least one entry. The expected
     * layout is up to 5 digits, a 3-letter currency and an amount with a decimal comma, at most 23
     * characters in all.
     */
    public ValidationErrorList val90(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // Validation of the FORMAT
        Tag tag90 = SwiftMsgUtils.getTagFromVector(inVec, "90" + arrayFO[0]);
        String fo = arrayFO[0];

        if (tag90 != null) {
            String data = tag90.getDataLineAt(0);

            int len = data.length();
            String num90 = "";
            String curr90 = "";
            String amnt90 = "";
            boolean flag = true;

            // None of these checks return early. Every error that applies is added to the list.
            if (len < 6)
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV04));
            if (data.length() > 23)// <field is too long>
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV01));

            // After the loop, i is one past the last leading digit, counted from 1, so
            // data.substring(i - 1) starts at the first non-digit. Example "12EUR1500,50": num90
            // is "12", i is 3, curr90 is "EUR" and amnt90 is "1500,50".
            int i;

            // leading numeric part
            for (i = 1; i <= len; i++) {
                if (SwiftMsgUtils.BelongstoNcs(data.substring(i - 1, i)))
                    num90 += data.substring(i - 1, i);
                else
                    break;
            }

            if (num90.length() < 1 || num90.length() > 5)
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV78 + "5n3!a15d."
                        + " (90" + fo + ")"));

            // More than 3 characters must follow the digits, so the currency and at least one
            // amount character are present. Otherwise curr90 stays "".
            if (data.substring(i - 1).length() > 3)
                curr90 = data.substring(i - 1, i + 2);
            else {
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV78 + "5n3!a15d."
                        + " (90" + fo + ")"));
            }
            flag = SwiftMsgUtils.BelongstoAcs(curr90);

            if (!flag)
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.M60));

            amnt90 = data.substring(Math.min(i + 2, len));
            flag = SwiftMsgUtils.BelongstoDcs(amnt90);
            if (!flag)
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.M60));

            // The amount needs a comma with at least one digit before it. "1500," has no such
            // error, ",50" gets T40 and "1500" gets SV05.
            int index = amnt90.indexOf(",");
            if (index < 0) {
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV05));
            } else if (amnt90.substring(0, index).equals("")) {
                errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.T40));
            }
            // A second search starting after the first comma flags a second comma. When there is
            // no comma, the search starts at 0 and finds none.
            if (index < amnt90.length()) {
                index = amnt90.indexOf(",", index + 1);
                if (index > 0) {
                    errorList.add(new ValidationError("90" + fo, PlainTextSwiftErrorMsgs.SV06));
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList val91x(Vector inVec, int occurs, String[] arrayFO) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag91 = SwiftMsgUtils.getTagFromVector(inVec, "91" + arrayFO[0]);
        String fo = arrayFO[0];

        if (tag91 != null && !fo.equalsIgnoreCase("A") && !fo.equalsIgnoreCase("B") && !fo.equalsIgnoreCase("C")
                && !fo.equalsIgnoreCase("D") && !fo.equalsIgnoreCase("E") && !fo.equalsIgnoreCase("F")
                && !fo.equalsIgnoreCase("G") && fo.equalsIgnoreCase("H")) {
        }
        return errorList;
    }

    /**
     * Here occurs is compared with message type numbers, and each group allows its own codes.
     * Types 341, 362, 364 and 365 get only the code check. Any other value adds no errors.
     */
    public ValidationErrorList val94A(Vector inVec, int occurs) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag94 = SwiftMsgUtils.getTagFromVector(inVec, "94A");

        if (tag94 != null) {
            String data = tag94.getDataLineAt(0);

            if (occurs == 300 || occurs == 320 || occurs == 306) {
                if (data.indexOf("/") >= 0) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T26));
                }
                if (data.length() > 4)// field is too long
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.SV01));

                boolean flag = SwiftMsgUtils.BelongstoAcs(data);
                if (!flag)
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.M60));
                // String.matches must match the whole value, so "AGNTX" is rejected.
                if (!data.matches("AGNT|BILA|BROK")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: AGNT, BILA or BROK. "));
                }
            }

            if (occurs == 303) {
                if (data.indexOf("/") >= 0) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T26));
                }
                if (data.length() > 4)// field is too long
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.SV01));

                boolean flag = SwiftMsgUtils.BelongstoAcs(data);
                if (!flag)
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.M60));
                if (!data.matches("FORX|FXOP")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: FORX, FXOP. "));
                }
            } else if (occurs == 304) {
                if (data.indexOf("/") >= 0) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T26));
                }
                if (data.length() > 4)// field is too long
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.SV01));

                boolean flag = SwiftMsgUtils.BelongstoAcs(data);
                if (!flag)
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.M60));
                if (!data.matches("AFWD|ASET")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: AFWD, ASET. "));
                }
            } else if (occurs == 305) {
                if (data.indexOf("/") >= 0) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T26));
                }
                if (data.length() > 4)// field is too long
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.SV01));

                boolean flag = SwiftMsgUtils.BelongstoAcs(data);
                if (!flag)
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.M60));

                if (!data.matches("AGNT|BILA|BROK")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: AGNT, BILA, BROK. "));
                }
            } else if (occurs == 341 || occurs == 362 || occurs == 364 || occurs == 365) {
                if (!data.matches("AGNT|BILA")) {
                    errorList.add(new ValidationError("94A", PlainTextSwiftErrorMsgs.T36
                            + " Expecting codes: AGNT, BILA. "));
                }
            }
        }
        return errorList;
    }

    /**
     * The format is 4!c//2!a, exactly 8 characters. For "ADDR//GB" the qualifier is ADDR and the
     * country is GB. The pattern accepts only uppercase letters.
     */
    public ValidationErrorList val94C(Vector inputTagList, String... allowedQualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // Tag: 94C
        // Format: 4!c//2!a

        Tag tag94C = SwiftMsgUtils.getTagFromVector(inputTagList, "94C");
        if (tag94C != null) {
            String data = tag94C.getDataLineAt(0);

            if (data.length() > 8) {
                errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.SV01));
            } else if (data.length() < 8) {
                errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.SV80));// <field is too short>
            }
            if (!data.matches("^[A-Z]{4}//[A-Z]{2}$")) {
                errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.SV78 + " 4!c//2!a"));
            } else {
                String qualifier = data.substring(0, 4);
                if (Utilities.notIn(qualifier, allowedQualifiers)) {
                    errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.T89a + Utilities.concat(",", allowedQualifiers) + ""));
                }
                String countryCode = data.substring(6, 8);
                if (!CountryCodeISO3166.isCountryCodeValid(countryCode)) {
                    errorList.add(new ValidationError(tag94C, PlainTextSwiftErrorMsgs.T73));
                }
            }
        }
        return errorList;
    }

    /**
     * Options are tried in the order 95P, 95R, 95Q, and only the first one present is checked.
     * Each is expected to start with ":AFFM".
     */
    public ValidationErrorList val95x(Vector inVec, int occurs, String[] arrayFO) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        String data = "";
        Tag tag95P = SwiftMsgUtils.getTagFromVector(inVec, "95P");
        Tag tag95R = SwiftMsgUtils.getTagFromVector(inVec, "95R");
        Tag tag95Q = SwiftMsgUtils.getTagFromVector(inVec, "95Q");

        if (tag95P != null) {
            data = tag95P.getDataLineAt(0);
            // ":AFFM//" is 7 characters, so 15 to 18 allows a BIC of 8 to 11 characters.
            if (data.length() < 15) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV80));
            }
            if (data.length() > 18) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV01));
            }
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV81));
            }
            if (!data.startsWith("AFFM", 1)) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.T89a + "AFFM"));
            }
            String referenceSym = data.length() < 7 ? "" : data.substring(5, 7);
            if (!referenceSym.equals("//")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV82));
            }

            String big = data.substring(Math.min(7, data.length()));
            // The BIC result is reported under the tag's own name rather than "95a".
            errorList.add(new ValidationError(tag95P.getName(), SwiftMsgUtils.isBIC(big)));
        } else if (tag95R != null) {
            data = tag95R.getDataLineAt(0);
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV81));
            }
            if (!data.startsWith("AFFM", 1)) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.T89a + "AFFM"));
            }

            // 95R expects one slash after the qualifier, at index 5, and another at index 14,
            // which leaves 8 characters between them.
            String slash1 = data.length() < 6 ? "" : data.substring(5, 6);
            String slash2 = data.length() < 15 ? "" : data.substring(14, 15);

            if (!slash1.equals("/") || !slash2.equals("/")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV84));
            }
        } else if (tag95Q != null) {
            data = tag95Q.getDataLineAt(0);
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV81));
            }
            if (!data.startsWith("AFFM", 1)) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.T89a + "AFFM"));
            }
            String referenceSym = data.length() < 7 ? "" : data.substring(5, 7);
            if (!referenceSym.equals("//")) {
                errorList.add(new ValidationError("95a", PlainTextSwiftErrorMsgs.SV85));
            }
        }
        return errorList;
    }

    /**
     * 97A is preferred over 97B. The SAFE qualifier and the separator checks apply only when
     * msgType is "508".
     */
    public ValidationErrorList val97x(Vector inVec, int occurs, String msgType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag97A = SwiftMsgUtils.getTagFromVector(inVec, "97A");
        Tag tag97B = SwiftMsgUtils.getTagFromVector(inVec, "97B");

        if (tag97A != null) {
            String data = tag97A.getDataLineAt(0);

            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.SV81));
            }
            // 8 to 42 covers the 7-character ":XXXX//" prefix plus 1 to 35 account characters.
            // substring(7) relies on that prefix.
            if (data.length() < 8) {
                errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.SV80));
                if (data.length() < 7) {
                    return errorList;
                }
            }
            if (data.length() > 42) {
                errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.SV01));
            }
            if (!SwiftMsgUtils.belongsToX(tag97A.getDataLineAt(0).substring(7), -1)) {
                errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.M60));
            }
            if (msgType.equals("508")) {
                if (!data.substring(1, 5).equals("SAFE")) {
                    errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.T89a + "SAFE"));
                }
                if (!data.substring(5, 7).equals("//")) {
                    errorList.add(new ValidationError("97A", PlainTextSwiftErrorMsgs.SV82));
                }
            }
        } else if (tag97B != null) {
            String data = tag97B.getDataLineAt(0);
            if (!data.startsWith(":")) {
                errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV81));
            }

            // "Too short" is reported only when the data also contains "//".
            if (data.length() < 13 && data.indexOf("//") > 0) {
                errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV80));
            }
            if (data.length() > 55) {
                errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
            }
            if (msgType.equals("508")) {
                if (!data.substring(1, 5).equals("SAFE")) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.T89a + "SAFE"));
                }

                // The expected layout is ":SAFE/[issuer]/TYPE/account". For ":SAFE//ABRD/123" the
                // slashes fall at 5, 6 and 11, so the issuer is empty and the type code sits at 7
                // to 11. For ":SAFE/ISSR/ABRD/123" they fall at 5, 10 and 15.
                int firstslash = data.indexOf("/");
                int secondslash = data.indexOf("/", firstslash + 1);
                int thirdslash = data.indexOf("/", secondslash + 1);

                if (secondslash < 0 || thirdslash < 0) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV04));
                    if (firstslash < 0) {
                        return errorList;
                    }
                }
                if (data.substring(1, firstslash).length() > 4) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
                }
                // Check <code> if secondslash - (firstslash+1) <=8
                if (secondslash - (firstslash + 1) > 8) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
                } else {
                    // check <code>
                    if (secondslash - firstslash == 1) {
                        if (data.length() >= 11 && !data.substring(7, 11).equals("ABRD") && !data.substring(7, 11).equals("CEND")
                                && !data.substring(7, 11).equals("DVPA") && !data.substring(7, 11).equals("FUNG")
                                && !data.substring(7, 11).equals("MARG") && !data.substring(7, 11).equals("NFUN")
                                && !data.substring(7, 11).equals("PHYS") && !data.substring(7, 11).equals("SHOR")) {
                            errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.T89a
                                    + "ABRD or CEND or DVPA or FUNG or MARG or NFUN or PHYS or SHOR"));
                        }
                    } else if ((secondslash - firstslash >= 0 && thirdslash - secondslash >= 0)) {
                        if (!SwiftMsgUtils.BelongstoCcs(data.substring(firstslash + 1, secondslash))) {
                            errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.M60));
                        }
                    } else {
                        errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV93));
                    }
                }

                // The segment between the second and third slash must be exactly 4 characters.
                // Longer is reported as SV01 and shorter as SV04. The 35-character account limit
                // is checked only when this segment is exactly 4.
                if (thirdslash - (secondslash + 1) > 4) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
                } else {
                    if (thirdslash - (secondslash + 1) < 4) {
                        errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV04));
                    } else {
                        if (data.substring(thirdslash + 1).length() > 35) {
                            errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.SV01));
                        }
                    }
                }
                // This is an else-if, so the qualifier character set is checked only when the
                // account text passes belongsToX.
                if (!SwiftMsgUtils.belongsToX(data.substring(thirdslash + 1), -1)) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.M60));
                } else if (!SwiftMsgUtils.BelongstoCcs(data.substring(1, firstslash))) {
                    errorList.add(new ValidationError("97B", PlainTextSwiftErrorMsgs.M60));
                }
            }
        }
        return errorList;
    }

    /**
     * 98A is preferred over 98C. Each length must match exactly before its content is checked,
     * which keeps the fixed substring offsets in range.
     */
    public ValidationErrorList val98x(Vector inVec, int occurs, String[] arrayFO) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();

        String data = "";
        errorList.add("98", SwiftMsgUtils.isFOcorrect(inVec, "98", arrayFO));
        Tag tag98A = SwiftMsgUtils.getTagFromVector(inVec, "98A");
        Tag tag98C = SwiftMsgUtils.getTagFromVector(inVec, "98C");

        if (tag98A != null) {
            data = tag98A.getDataLineAt(0);
            // 98A is ":PREP//" (7 characters) followed by YYYYMMDD (8 characters), 15 in all.
            if (data.length() < 15) {
                errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV80));
            } else if (data.length() > 15) {
                errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV01));
            } else {
                if (!data.startsWith(":")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV81));
                }
                if (!data.substring(1, 5).equals("PREP")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T89a + "PREP"));
                }
                String referenceSym = data.substring(5, 7);
                if (!referenceSym.equals("//")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV82));
                }
                String dateStr = data.substring(7);
                if (!SwiftMsgUtils.isDateYYYYMMDD(dateStr)) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T50b));
                }
            }
        } else if (tag98C != null) {
            data = tag98C.getDataLineAt(0);
            // 98C is ":AFFM//" (7), then YYYYMMDD (8), then HHMMSS (6), 21 in all.
            if (data.length() < 21) {
                errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV80));
            } else if (data.length() > 21) {
                errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV01));
            } else {
                if (!data.startsWith(":")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV81));
                }
                if (!data.substring(1, 5).equals("AFFM")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T89a + "AFFM"));
                }
                String referenceSym = data.substring(5, 7);
                if (!referenceSym.equals("//")) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.SV82));
                }
                String dateStr = data.substring(7, 15);
                if (!SwiftMsgUtils.isDateYYYYMMDD(dateStr)) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T50b));
                }
                String hourStr = data.substring(15);
                if (!SwiftMsgUtils.isTimeHHMMSS(hourStr)) {
                    errorList.add(new ValidationError("98a", PlainTextSwiftErrorMsgs.T38a));
                }
            }
        }
        return errorList;
    }

    /**
     * This returns every Block in inVec in its original order and skips any element that is not a
     * Block. It throws when a name in arrayTag matches no block's start name. The message lists
     * every missing name, in Hashtable enumeration order.
     */
    public Block[] CheckMandatoryBlocks(Vector inVec, String[] arrayTag) throws ValidationErrorException {

        List /* of Block */lst = new ArrayList<>();
        // Hashtable rejects null keys, so arrayTag must not contain null. Duplicate names collapse
        // into one entry.
        Hashtable tmp = new Hashtable<>();

        for (int i = 0; i < arrayTag.length; i++) {
            tmp.put(arrayTag[i], arrayTag[i]);
        }

        for (int i = 0; i < inVec.size(); i++) {
            if (inVec.elementAt(i) instanceof Block) {
                Block bl = (Block) inVec.elementAt(i);
                lst.add(bl);
                // Blocks with no start name are kept in the result but cannot satisfy a required
                // name.
                if (bl.getStartBlockName() != null) {
                    if (tmp.containsKey(bl.getStartBlockName())) {
                        tmp.remove(bl.getStartBlockName());
                    }
                }
            }
        }
        if (!tmp.isEmpty()) {
            Enumeration enumer = tmp.keys();
            String s = "";
            while (enumer.hasMoreElements()) {
                s += " " + enumer.nextElement().toString();
            }
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV100 + "( " + s + " )");
        }
        Block[] blk = new Block[lst.size()];
        for (int i = 0; i < lst.size(); i++) {
            blk[i] = (Block) lst.get(i);
        }
        return blk;
    }

    /**
     * This returns the first Block whose start name equals name, or null when none matches. Every
     * Block it reaches must have a non-null start name.
     */
    public Block getBlockOfVector(List<Object> inVec, String name) {
        for (Object obj : inVec) {
            if (obj instanceof Block) {
                Block bl = (Block) obj;
                if (bl.getStartBlockName().equals(name)) {
                    return bl;
                }
            }
        }
        return null;
    }

    private String getCrLf() {
        return CrLf;
    }

    private void setCrLf(String newCrLf) {
        CrLf = newCrLf;
    }

}
