package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Network-validated message rules. Each check inspects tags in a message or
 * sequence and records an error when the tag combination breaks its rule.
 */
public class NetworkValidatedRulesC {

    /**
     * For each E1 occurrence, 36B and 36D are pooled. More than two adds C72a with no sequence
     * reference. With exactly two, the occurrence is flagged when both carry ENTL and only one of
     * FAMT or AMOR appears.
     */
    public static ValidationErrorList ValC72a(BlockRepSeq[] blockE1) {
        ValidationErrorList errors = new ValidationErrorList();
        if (blockE1 != null) {
            Tag tag;
            int occurs = 0;
            for (BlockRepSeq blE1 : blockE1) {
                occurs++;
                boolean famtFound = false;
                boolean amorFound = false;
                int countEntl = 0;
                // Rebuilt for every occurrence so tags from one E1 never count toward the next.
                Vector vec = new Vector();
                vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blE1.getTagVec(), "36B"));
                vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blE1.getTagVec(), "36D"));
                if (vec.size() > 2) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72a));
                } else if (vec.size() == 2) {
                    for (Object object : vec) {
                        if (object instanceof Tag) {
                            tag = (Tag) object;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            // Groups are qualifier, an optional issuer code of up to eight
                            // characters, and a four-character code. For example, ":ENTL//FAMT"
                            // matches with group 2 empty and group 3 "FAMT".
                            Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
                            Matcher m = p.matcher(tagFirstLine);
                            if (m.find()) {
                                // countEntl rises only in the exactly-two branch, so countEntl > 1
                                // means both pooled tags are ENTL.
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
                // Two ENTL tags that are both FAMT or both AMOR leave the flags equal and raise no
                // error. Only a mixed result where exactly one flag is set is reported.
                if (countEntl > 1) {
                    if (!(famtFound == amorFound)) {
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72a), "E1", occurs);
                    }
                }
            }
        }
        return (errors);
    }

    /**
     * For each D1 occurrence, exactly two 36B/36D tags must be one PSTA FAMT and one PSTA AMOR.
     * Fewer than two tags are not checked.
     */
    public static ValidationErrorList ValC72b(BlockRepSeq[] blockD1) {
        ValidationErrorList errors = new ValidationErrorList();
        Tag tag;
        int occurs = 0;
        if (blockD1 != null) {
            for (BlockRepSeq blD1 : blockD1) {
                boolean amorFound = false;
                boolean famtFound = false;
                occurs++;
                Vector vec = new Vector();
                vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blD1.getTagVec(), "36B"));
                vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blD1.getTagVec(), "36D"));
                // Returns at once with only this error, so later D1 occurrences are never
                // examined.
                if (vec.size() > 2) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72d), "D1", occurs);
                    return (errors);
                } else if (vec.size() == 2) {
                    for (Object object : vec) {
                        if (object instanceof Tag) {
                            tag = (Tag) object;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            // The amount part allows digits and commas, 1 to 15 characters. For
                            // example, ":PSTA//FAMT/1000," gives PSTA, FAMT and "1000,".
                            Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})");
                            Matcher m = p.matcher(tagFirstLine);
                            if (m.find()) {
                                if (m.group(1).equals("PSTA") && m.group(2).equals("FAMT")) {
                                    famtFound = true;
                                } else if (m.group(1).equals("PSTA") && m.group(2).equals("AMOR")) {
                                    amorFound = true;
                                }
                            }
                        }
                    }
                    // Two FAMT tags, two AMOR tags, or a tag that does not match the pattern each
                    // leave one flag unset and raise C72d.
                    if (!amorFound || !famtFound) {
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72d), "D1", occurs);
                    }
                }
            }
        }
        return (errors);
    }

    /**
     * Like ValC72b but counts only 36B and ignores the qualifier. More than two reports C72e1.
     * Exactly two without one FAMT and one AMOR reports C72e2.
     */
    public static ValidationErrorList ValC72(BlockRepSeq[] blockRepSeqs) {
        ValidationErrorList errors = new ValidationErrorList();
        Tag tag;
        if (blockRepSeqs != null) {
            for (BlockRepSeq bl : blockRepSeqs) {
                boolean famtFound = false;
                boolean amorFound = false;
                // Only 36B is counted here; 36D tags do not affect this rule.
                Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(bl.getTagVec(), "36B");
                if (vec.size() > 2) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72e1));
                } else if (vec.size() == 2) {
                    for (Object object : vec) {
                        if (object instanceof Tag) {
                            tag = (Tag) object;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})");
                            Matcher m = p.matcher(tagFirstLine);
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
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72e2));
                    }
                }
            }
        }
        return (errors);
    }

    /**
     * The first occurrence whose 20C starts with ":RELA" is allowed. Each later one adds C73, so
     * three RELA occurrences give two errors. A null array throws from the for-each.
     */
    public static ValidationErrorList ValC73(BlockRepSeq[] blockRepSeqs) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        boolean relaFound = false;
        for (BlockRepSeq blockRepSeq : blockRepSeqs) {
            String tag20Value = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockRepSeq.getTagVec(), "20C"));
            if (tag20Value != null && tag20Value.startsWith(":RELA")) {
                if (!relaFound) {
                    relaFound = true;
                } else {
                    errors.add(PlainTextSwiftErrorMsgs.C73);
                }
            }
        }
        return (errors);
    }

    /**
     * Same count as ValC73, but the caller chooses the error code so several rules can share it.
     */
    public static ValidationErrorList ValC73a(BlockRepSeq[] blockRepSeqs, PlainTextSwiftErrorMsgs errorCode) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        boolean relaFound = false;
        for (BlockRepSeq blockRepSeq : blockRepSeqs) {
            String tag20Value = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockRepSeq.getTagVec(), "20C"));
            if (tag20Value != null && tag20Value.startsWith(":RELA")) {
                if (!relaFound) {
                    relaFound = true;
                } else {
                    errors.add(errorCode);
                }
            }
        }
        return (errors);
    }

    /**
     * Same RELA counting as ValC73, reporting C74.
     */
    public static ValidationErrorList ValC74(BlockRepSeq[] blockRepSeqs) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        boolean relaFound = false;
        for (BlockRepSeq blockRepSeq : blockRepSeqs) {
            String tag20Value = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockRepSeq.getTagVec(), "20C"));
            if (tag20Value != null) {
                if (tag20Value.startsWith(":RELA")) {
                    if (!relaFound) {
                        relaFound = true;
                    } else {
                        errors.add(PlainTextSwiftErrorMsgs.C74);
                    }
                }
            }
        }
        return (errors);
    }

    /**
     * inVec holds the general tags at index 0 and a Vector of RepSeq at index 1. If the general
     * part has 23E with RFDD, every sequence must carry 23E. With another code, none may. Without
     * a general 23E, every sequence must carry 23E.
     */
    public static ValidationErrorList ValC75(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);
        Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");
        String Type = "";
        if (tag23E != null) {
            // Only the first four characters of the first data line count as the code. A line
            // shorter than four characters after trimming throws.
            Type = tag23E.getDataLineAt(0).trim().substring(0, 4);
        }
        // Sequence numbers in messages start at 1 and rise with each RepSeq.
        int i = 1;
        Tag tagSeq23E;
        for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
            RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
            tagSeq23E = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");
            if (tag23E != null) {
                if (Type.trim().equals("RFDD") && tagSeq23E == null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C75a + " (Seq: " + i + ")");
                } else if (!Type.trim().equals("RFDD") && tagSeq23E != null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C75b + " (Seq: " + i + ")");
                }
            } else if (tagSeq23E == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C75c + " (Seq: " + i + ")");
            }
        }
        return (errorList);
    }

    /**
     * inVec has the same two-part layout as in ValC75. Each sequence is flagged when 50a is in
     * both places or in neither.
     */
    public static ValidationErrorList ValC76(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);
        Tag tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50A");
        // 50A is taken in preference to 50K. Only one option is looked at per place.
        if (tag50 == null) {
            tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50K");
        }
        int i = 1;
        Tag tagSeq50;
        for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
            RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
            tagSeq50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50A");
            if (tagSeq50 == null) {
                tagSeq50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50K");
            }
            // 50a must be in exactly one place: the general part or the sequence
            if (tag50 == null && tagSeq50 == null || tag50 != null && tagSeq50 != null) {
                errorList.add(PlainTextSwiftErrorMsgs.C76 + " Seq: " + i);
            }
        }
        return (errorList);
    }

    /**
     * 57 is looked up only with the qualifiers listed for this message type. Having both 25 and
     * that 57 reports C77.
     */
    public static ValidationErrorList ValC77(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag25 = SwiftMsgUtils.getTagFromVector(inVec, "25");
        Tag tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57", SwiftMsgCodes.qualifiersForTag57.get(messageType));
        if (tag25 != null && tag57 != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C77);
        }
        return (errorList);
    }

    /**
     * Having both 32D and the type-specific 57 reports C78.
     */
    public static ValidationErrorList ValC78(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag32D = SwiftMsgUtils.getTagFromVector(inVec, "32D");
        Tag tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57", SwiftMsgCodes.qualifiersForTag57.get(messageType));
        if (tag32D != null && tag57 != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C78);
        }
        return (errorList);
    }

    /**
     * When 31C is present, 23 is expected too, and its third slash-separated part must be "A". For
     * example, "BUY/CALL/A/EUR" reduces to "A".
     */
    public static ValidationErrorList ValC79(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag tag31C = SwiftMsgUtils.getTagFromVector(inVec, "31C");
        if (tag31C != null) {
            // replaceFirst leaves the line unchanged when the pattern does not match, and any text
            // before the match stays. Either case fails the comparison and reports C79.
            if (!SwiftMsgUtils.getTagFirstLine(tag23).replaceFirst("([A-Z]{1,4}/[A-Z]{1,4}/)([A-Z]{1})(/.*)", "$2").equals("A")) {
                errorList.add(PlainTextSwiftErrorMsgs.C79);
            }
        }
        return (errorList);
    }

    /**
     * All balance tags listed must share the currency of the first one that parses. For example,
     * "C230101EUR1234,56" gives "EUR" in group 4.
     */
    public static ValidationErrorList ValC80(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Pattern p;
        Matcher m;
        String unit = null;
        for (Object element : inVec) {
            Tag tag = (Tag) element;
            if (!Utilities.in(tag.getName(), "60F", "60M", "62F", "62M", "64", "65")) {
                continue;
            }
            // Tags whose first line does not fit mark, six-digit date and three-letter code are
            // skipped, not reported.
            p = Pattern.compile("([A-Z]{1})([0-9]{6})(([A-Z]{3})(.*))");
            m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag));
            if (!m.find()) {
                continue;
            }
            if (unit == null) {
                unit = m.group(4);
                continue;
            }
            if (!unit.equals(m.group(4))) {
                errorList.add(PlainTextSwiftErrorMsgs.C80);
                // Stops at the first mismatch, so at most one C80 is added.
                break;
            }
        }
        return (errorList);
    }

    /**
     * 72 must be present exactly when 23E starts with RTND, ignoring case. Without 23E, 72 must be
     * absent.
     */
    public static ValidationErrorList ValC82(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");
        Tag tag23E = SwiftMsgUtils.getTagFromVector(inVec, "23E");
        if (tag23E != null) {
            String Type = tag23E.getDataLineAt(0).trim().substring(0, 4);
            if (Type.trim().equalsIgnoreCase("RTND") && tag72 == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C82);

            } else if (!Type.trim().equalsIgnoreCase("RTND") && tag72 != null) {
                errorList.add(PlainTextSwiftErrorMsgs.C82);
            }
        } else if (tag72 != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C82);
        }
        return (errorList);
    }

    /**
     * Exactly one of 23 and 25 must be present. Both missing and both present each add C83.
     */
    public static ValidationErrorList ValC83(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag tag25 = SwiftMsgUtils.getTagFromVector(inVec, "25");
        if (tag23 == null && tag25 == null) {
            errorList.add(PlainTextSwiftErrorMsgs.C83);
        }
        if (tag23 != null && tag25 != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C83);
        }
        return (errorList);
    }

    /**
     * The rules depend on the trimmed message type. Types other than 300, 304 and 305 are not
     * checked.
     */
    public static ValidationErrorList ValC87(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        if (Utilities.in(msgType.trim(), "300")) {
            Tag tag17F = null;
            Tag tag17O = null;
            Tag tag32E = null;
            Tag tag30U = null;
            Tag tag14S = null;
            Tag tag26K = null;
            Tag tag21A = null;
            // A later tag with the same name overwrites an earlier one, so only the last
            // occurrence is checked.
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
                } else if (tag.getName().equals("26K")) {
                    tag26K = tag;
                } else if (tag.getName().equals("21A")) {
                    tag21A = tag;
                }
            }
            // The C87a/C87b check is separate from the 17O checks below, so one message can
            // collect two errors.
            if (tag17F != null && tag17F.getValueAsString().equals("Y") && tag17O == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C87a);
            } else if (tag17O != null && tag17F == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C87b);
            }
            // With 17O = Y, 32E, 30U and 14S are required and 21A is not allowed. With N, all of
            // these and 26K are not allowed and 21A is required.
            if (tag17O != null && tag17O.getValueAsString().equals("Y")) {
                if (tag32E == null || tag30U == null || tag14S == null || tag21A != null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C87c);
                }
            } else if (tag17O != null && tag17O.getValueAsString().equals("N")) {
                if (tag32E != null || tag30U != null || tag14S != null || tag26K != null || tag21A == null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C87d);
                }
            } else if (tag17O == null && (tag32E != null || tag30U != null || tag14S != null || tag26K != null || tag21A != null)) {
                errorList.add(PlainTextSwiftErrorMsgs.C87e);
            }
        } else if (Utilities.in(msgType.trim(), "304")) {
            Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
            Tag tag32E = SwiftMsgUtils.getTagFromVector(inVec, "32E");
            Tag tag14S = SwiftMsgUtils.getTagFromVector(inVec, "14S");
            Tag tag26K = SwiftMsgUtils.getTagFromVector(inVec, "26K");
            Tag tag21A = SwiftMsgUtils.getTagFromVector(inVec, "21A");
            Tag tag30U = SwiftMsgUtils.getTagFromVector(inVec, "30U");
            if (tag94A != null) {
                // ANDF needs 30U. AFWD and ASET allow none of 32E, 14S, 26K, 21A or 30U. Other 94A
                // codes are not checked.
                if (SwiftMsgUtils.getTagFirstLine(tag94A).equals("ANDF")) {
                    if (tag30U == null) {
                        errorList.add(PlainTextSwiftErrorMsgs.C87f);
                    }
                } else if (SwiftMsgUtils.getTagFirstLine(tag94A).equals("AFWD") || SwiftMsgUtils.getTagFirstLine(tag94A).equals("ASET")) {
                    if (tag32E != null || tag14S != null || tag26K != null || tag21A != null || tag30U != null) {
                        errorList.add(PlainTextSwiftErrorMsgs.C87f);
                    }
                }
            }
        } else if (Utilities.in(msgType.trim(), "305")) {
            Tag tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");
            Tag tag32E = SwiftMsgUtils.getTagFromVector(inVec, "32E");
            Tag tag14S = SwiftMsgUtils.getTagFromVector(inVec, "14S");
            Tag tag26K = SwiftMsgUtils.getTagFromVector(inVec, "26K");
            // With 17F = Y, 32E and 14S are required. With N or a missing 17F, 32E and 26K are not
            // allowed.
            if (tag17F != null && tag17F.getValueAsString().equals("Y") && (tag32E == null || tag14S == null)) {
                errorList.add(PlainTextSwiftErrorMsgs.C87g);
            } else if (tag17F != null && tag17F.getValueAsString().equals("N") && (tag32E != null || tag26K != null)) {
                errorList.add(PlainTextSwiftErrorMsgs.C87g);
            } else if (tag17F == null && (tag32E != null || tag26K != null)) {
                errorList.add(PlainTextSwiftErrorMsgs.C87g);
            }
        }
        return (errorList);
    }

    /**
     * When 35C is present, 17F must be Y, and 32B or 33B must be present with a first line
     * starting "XXX".
     */
    public static ValidationErrorList ValC87h(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag17F = null;
        Tag tag32B = null;
        Tag tag33B = null;
        Tag tag35C = null;
        for (Object object : inVec) {
            Tag tag = (Tag) object;
            if (tag.getName().equals("17F")) {
                tag17F = tag;
            } else if (tag.getName().equals("35C")) {
                tag35C = tag;
            } else if (tag.getName().equals("32B")) {
                tag32B = tag;
            } else if (tag.getName().equals("33B")) {
                tag33B = tag;
            }
        }
        if (tag35C != null) {
            if (tag17F != null && tag17F.getDataLineAt(0).equals("Y")) {
                if (tag17F.getDataLineAt(0).equals("Y")) {
                    if (tag32B == null && tag33B == null) {
                        errorList.add(PlainTextSwiftErrorMsgs.C87h);
                    } else {
                        // Passes when either amount tag starts with "XXX". The error is added only
                        // when neither does.
                        if (tag32B == null || !tag32B.getDataLineAt(0).startsWith("XXX")) {
                            if (tag33B == null || !tag33B.getDataLineAt(0).startsWith("XXX")) {
                                errorList.add(PlainTextSwiftErrorMsgs.C87h);
                            }
                        }
                    }
                }
            } else {
                errorList.add(PlainTextSwiftErrorMsgs.C87h);
            }
        }
        return (errorList);
    }

}
