/*
 * Validation checks for parsed SWIFT messages. Each check takes message parts (tag vectors,
 * repetitive sequences, blocks or a whole message), finds tags through SwiftMsgUtils, compares
 * their qualifiers and codes, and returns a new ValidationErrorList of texts taken from
 * SwiftErrorMsgs. The methods share no state, so they can be called in any order. Several take a
 * two-element vector: the first element holds the tags outside the loop, and the second holds the
 * RepSeq objects. Errors found inside a sequence get a " Seq: n" suffix, where n counts sequences
 * from 1.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.MapCodeKey;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validation routines that check the consistency of tags and repetitive
 * sequences within SWIFT messages, reporting error codes when rules are broken.
 */
public class SwiftMsgCodes {

    /**
     * Validation code ValD95
     */
    public ValidationErrorList ValD95(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // Element 0 holds the non-repetitive tags and element 1 holds the RepSeq list; a vector
        // with fewer than two elements throws ArrayIndexOutOfBoundsException.
        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);

        // The rule applies only to message type 405, compared after trimming and ignoring case;
        // any other type returns an empty list.
        if (msgType.trim().equalsIgnoreCase("405")) {
            Tag tag23e = SwiftMsgUtils.getTagFromVector(vec1, "23E");
            Tag tag22d = SwiftMsgUtils.getTagFromVector(vec1, "22D");
            Tag tag22e = SwiftMsgUtils.getTagFromVector(vec1, "22E");
            if (tag23e != null) {
                // Only the first four characters of the first data line are compared, so each of
                // these lines must have at least four characters or substring throws. A missing
                // 22D or 22E leaves its code as "" and its checks are skipped.
                String data23E = tag23e.getDataLineAt(0).substring(0, 4);
                String data22D = "";
                String data22E = "";
                if (tag22d != null) data22D = tag22d.getDataLineAt(0).substring(0, 4);
                if (tag22e != null) data22E = tag22e.getDataLineAt(0).substring(0, 4);

                // With 23E BACC or BAAV, a present 22D must be CPAY (else D95a) and a present 22E
                // must be PNPY (else D95b); these two checks are independent.
                if (data23E.equals("BACC") || data23E.equals("BAAV")) {
                    if (tag22d != null) {
                        if (!data22D.equals("CPAY")) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("D95a"));
                        }
                    }
                    if (tag22e != null) {
                        if (!data22E.equals("PNPY")) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("D95b"));
                        }
                    }
                }

                // With 23E BNAC, the 22E code allowed depends on 22D. CACC needs PNAC, CACP
                // accepts PNAP or PNPY, and CPAY needs PNPY. For example, 22D CACP with 22E PNAC
                // adds D95d. Any other 22D code adds nothing.
                if (data23E.equals("BNAC")) {
                    if (tag22d != null) {
                        if (data22D.equals("CACC")) {
                            if (tag22e != null) {
                                if (!data22E.equals("PNAC")) {
                                    errorList.add(SwiftErrorMsgs.getErrorMessage("D95c"));
                                }
                            }
                        }
                    }
                    if (tag22d != null) {
                        if (data22D.equals("CACP")) {
                            if (tag22e != null) {
                                if (!data22E.equals("PNAP") && !data22E.equals("PNPY")) {
                                    errorList.add(SwiftErrorMsgs.getErrorMessage("D95d"));
                                }
                            }
                        }
                    }
                    if (tag22d != null) {
                        if (data22D.equals("CPAY")) {
                            if (tag22e != null) {
                                if (!data22E.equals("PNPY")) {
                                    errorList.add(SwiftErrorMsgs.getErrorMessage("D95e"));
                                }
                            }
                        }
                    }
                }
            }

            // Runs the same rules once per repetitive sequence, using only that sequence's own
            // tags. The error text carries the sequence's position.
            int i = 1;
            for (Enumeration e1 = vec2.elements(); e1.hasMoreElements();) {
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                tag23e = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");
                tag22d = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "22D");
                tag22e = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "22E");
                if (tag23e != null) {
                    String data23E = tag23e.getDataLineAt(0).substring(0, 4);
                    String data22D = "";
                    String data22E = "";
                    if (tag22d != null) data22D = tag22d.getDataLineAt(0).substring(0, 4);
                    if (tag22e != null) data22E = tag22e.getDataLineAt(0).substring(0, 4);

                    if (data23E.equals("BACC") || data23E.equals("BAAV")) {
                        if (tag22d != null) {
                            if (!data22D.equals("CPAY")) {
                                errorList.add(SwiftErrorMsgs.getErrorMessage("D95a") + " Seq: " + i);
                            }
                        }
                        if (tag22e != null) {
                            if (!data22E.equals("PNPY")) {
                                errorList.add(SwiftErrorMsgs.getErrorMessage("D95b") + " Seq: " + i);
                            }
                        }
                    }
                    if (data23E.equals("BNAC")) {
                        if (tag22d != null) {
                            if (data22D.equals("CACC")) {
                                if (tag22e != null) {
                                    if (!data22E.equals("PNAC")) {
                                        errorList.add(SwiftErrorMsgs.getErrorMessage("D95c") + " Seq: " + i);
                                    }
                                }
                            }
                        }
                        if (tag22d != null) {
                            if (data22D.equals("CACP")) {
                                if (tag22e != null) {
                                    if (!data22E.equals("PNAP") && !data22E.equals("PNPY")) {
                                        errorList.add(SwiftErrorMsgs.getErrorMessage("D95d") + " Seq: " + i);
                                    }
                                }
                            }
                        }
                        if (tag22d != null) {
                            if (data22D.equals("CPAY")) {
                                if (tag22e != null) {
                                    if (!data22E.equals("PNPY")) {
                                        errorList.add(SwiftErrorMsgs.getErrorMessage("D95e") + " Seq: " + i);
                                    }
                                }
                            }
                        }
                    }
                }
                // The counter advances for every sequence, including those without 23E, so n stays
                // the sequence's position in the list.
                i++;
            }
        }
        return errorList;
    }


    /**
     * Validation code valE08
     */
    public ValidationErrorList valE08(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        new MessageCodeMap() {
            {
                put(new MapCodeKey("370"), "AMND", "CANC");
                put(new MapCodeKey("502"), "CANC", "REPL");
            }
        };

        // 23G is read without a null check, so it must be in inVec. Here inVec mixes plain tags
        // and RepSeq elements.
        Tag tag23G = SwiftMsgUtils.getTagFromVector(inVec, "23G");
        String t23g = tag23G.getDataLineAt(0).trim();

        // existPREV records the first sequence whose 20C carries PREV, and prevExistsMoreThanOnce
        // records any later one.
        boolean existPREV = false;
        boolean prevExistsMoreThanOnce = false;
        int i = 1;
        for (Enumeration e1 = inVec.elements(); e1.hasMoreElements();) {
            Object element = e1.nextElement();
            // Under CANC, each sequence lacking 20C adds its own E08. Tags such as 23G share the
            // vector with the sequences and are skipped.
            if (t23g.equalsIgnoreCase("CANC") && element instanceof RepSeq) {
                RepSeq tmpRepSeq = (RepSeq) element;
                Tag tag20C = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "20C");
                if (tag20C == null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E08"));
                } else {
                    // Skips the leading character of the line and takes the next four as the
                    // qualifier; for example ":PREV//X" gives "PREV". A first line shorter than
                    // five characters throws.
                    if (tag20C.getDataLineAt(0).substring(1, 5).equals("PREV"))
                            if (existPREV) prevExistsMoreThanOnce = true; else existPREV = true;
                }
            }
            i++;
        }
        // Under CANC at least one sequence must carry a PREV reference. Otherwise one more E08 is
        // added, on top of any per-sequence E08 errors.
        if (t23g.equalsIgnoreCase("CANC") && !existPREV) errorList.add(SwiftErrorMsgs.getErrorMessage("E08"));

        // For these message types, a second PREV reference adds one E08, however many duplicates
        // there are.
        if (Utilities.in(msgType, "500", "508", "513", "514", "518", "519", "524", "535", "536", "537", "538", "549", "565", "575", "576", "586")) {
            if (prevExistsMoreThanOnce) errorList.add(SwiftErrorMsgs.getErrorMessage("E08"));
        }

        // For these types E08 is added whatever the message contains, after any errors added
        // above.
        if (Utilities.in(msgType, "503", "504", "505", "506", "569")) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("E08"));
        }

        return errorList;
    }

    /**
     * Validation code ValE11
     */
    public ValidationErrorList ValE11(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);

        // 23E must be present in the first vector and its trimmed first line must have at least
        // four characters, or this line throws.
        Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");
        String data = tag23E.getDataLineAt(0).trim().substring(0, 4);
        // Only the TRAV code triggers the check. In that case, a sequence with both 21D and either
        // 29F or 29G adds E11 for that sequence.
        if (data.trim().equals("TRAV")) {
            int i = 1;
            for (Enumeration e1 = vec2.elements(); e1.hasMoreElements();) {
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                Tag tag21D = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "21D");
                Tag tag29 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "29F");
                // 29G is consulted only when 29F is absent; either one counts as the 29 tag.
                if (tag29 == null) tag29 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "29G");
                if (tag21D != null && tag29 != null) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E11") + " Seq: " + i);
                }
                i++;
            }
        }
        return errorList;
    }

    /**
     * Validation code ValE19
     */
    public ValidationErrorList ValE19(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);

        Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");
        String data = tag23E.getDataLineAt(0).trim().substring(0, 4);
        // The rule applies for GENC or OTHR and looks only at sequences that have neither 29F nor
        // 29G.
        if (data.trim().equals("GENC") || data.trim().equals("OTHR")) {
            int i = 1;
            for (Enumeration e1 = vec2.elements(); e1.hasMoreElements();) {
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                Tag tag29 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "29F");
                if (tag29 == null) tag29 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "29G");
                if (tag29 == null) {
                    // When none of 21D, 25, 58A, 58C or 58D is present, a single E19 is added for
                    // the sequence. If some of them are present, each missing group adds its own
                    // E19 below.
                    boolean flagSeqB = SwiftMsgUtils.isAnyTagInVector(tmpRepSeq.getTagVec(), new String[]{"21D", "25", "58A", "58C", "58D"});
                    if (!flagSeqB) errorList.add(SwiftErrorMsgs.getErrorMessage("E19") + " Seq: " + i);
                    else {
                        // Three groups are checked in turn: 21D, 25, and the 58 group where any of
                        // 58A, 58C or 58D satisfies it. A sequence holding only 25 therefore gets
                        // two E19 errors.
                        Tag tagRepSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "21D");
                        if (tagRepSeq == null) errorList.add(SwiftErrorMsgs.getErrorMessage("E19") + " Seq: " + i);
                        tagRepSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "25");
                        if (tagRepSeq == null) errorList.add(SwiftErrorMsgs.getErrorMessage("E19") + " Seq: " + i);
                        tagRepSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "58A");
                        if (tagRepSeq == null) tagRepSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "58C");
                        if (tagRepSeq == null) tagRepSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "58D");
                        if (tagRepSeq == null) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("E19") + " Seq:" + i);
                        }
                    }
                }
                i++;
            }
        }
        return errorList;
    }


    /**
     * Validation code ValE20
     */
    public ValidationErrorList ValE20(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);

        Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");
        String data = tag23E.getDataLineAt(0).trim().substring(0, 4);
        // Same GENC/OTHR gate as ValE19, but here only sequences that do carry 29F or 29G are
        // examined.
        if (data.trim().equals("GENC") || data.trim().equals("OTHR")) {
            int i = 1;
            for (Enumeration e1 = vec2.elements(); e1.hasMoreElements();) {
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                Tag tag29 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "29F");
                if (tag29 == null) tag29 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "29G");
                if (tag29 != null) {
                    // Tag 25 is not in this list, so a 29 sequence may still hold 25 without an
                    // E20. Any of 21D or the 58 options adds one E20 per sequence.
                    boolean flagSeqB = SwiftMsgUtils.isAnyTagInVector(tmpRepSeq.getTagVec(), new String[]{"21D", "58A", "58C", "58D"});
                    if (flagSeqB) errorList.add(SwiftErrorMsgs.getErrorMessage("E20") + " Seq: " + i);
                }
                i++;
            }
        }
        return errorList;
    }

    /**
     * Validation code ValE21
     */
    public ValidationErrorList ValE21(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag28E = SwiftMsgUtils.getTagFromVector(inVec, "28E");
        // 28E must exist. The text after the first slash is the code; for example "5/LAST" gives
        // "LAST". With no slash, indexOf gives -1 and the whole trimmed line is used.
        int slas = tag28E.getDataLineAt(0).trim().indexOf("/");
        String data = tag28E.getDataLineAt(0).trim().substring(slas + 1);
        Tag tag32A = SwiftMsgUtils.getTagFromVector(inVec, "32A");
        // LAST or ONLY requires 32A; any other code forbids it. Each case adds at most one E21.
        if (data.trim().equals("LAST") || data.trim().equals("ONLY")) {
            if (tag32A == null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("E21"));
            }
        } else {
            if (tag32A != null) errorList.add(SwiftErrorMsgs.getErrorMessage("E21"));
        }
        return errorList;
    }

    /**
     * Validation code ValE21a
     */
    public ValidationErrorList ValE21a(Block[] blockE, Block[] blockD) {
        ValidationErrorList errors = new ValidationErrorList();
        boolean deviFound = false;

        // Scans every tag of every block in blockE for a 92B whose first line begins with ":IDFX";
        // each such tag is checked on its own.
        for (Block blE : blockE)
            for (Object object : blE.getBlockVector())
                if (object instanceof Tag) {
                    Tag tag92B = (Tag) object;
                    if (tag92B.getName().equals("92B")
                            && SwiftMsgUtils.getTagFirstLine(tag92B).startsWith(":IDFX")) {
                        if (blockD != null) {
                            // Only the first block of blockD is searched, for any tag whose name
                            // starts with 92 and whose first line begins with ":DEVI".
                            for (Object obj : blockD[0].getBlockVector())
                                if (obj instanceof Tag) {
                                    Tag tag = (Tag) obj;
                                    if (tag.getName().startsWith("92")
                                            && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":DEVI"))
                                        deviFound = true;
                                }
                            // deviFound is never reset, so once one DEVI tag is found no later
                            // IDFX tag adds E21a. Without it, each IDFX tag adds one E21a; when
                            // blockD is null, each adds one directly.
                            if (!deviFound)
                                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E21a")));
                        } else
                            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E21a")));
                    }
                }
        return errors;
    }

    /**
     * Validation code ValE22
     */
    public ValidationErrorList ValE22(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // The 28E code is found the same way as in ValE21: the text after the first slash, or the
        // whole line if there is none.
        Tag tag28E = SwiftMsgUtils.getTagFromVector(inVec, "28E");
        int slas = tag28E.getDataLineAt(0).trim().indexOf("/");
        String data = tag28E.getDataLineAt(0).trim().substring(slas + 1);
        Tag tag19 = SwiftMsgUtils.getTagFromVector(inVec, "19");
        // LAST or MORE requires tag 19; any other code forbids it.
        if (data.trim().equals("LAST") || data.trim().equals("MORE")) {
            if (tag19 == null) errorList.add(SwiftErrorMsgs.getErrorMessage("E22"));
        } else {
            if (tag19 != null) errorList.add(SwiftErrorMsgs.getErrorMessage("E22"));
        }
        return errorList;
    }

    /**
     * Validation code ValE22a
     */
    public ValidationErrorList ValE22a(Block blockA, Block[] blockD) {
        ValidationErrorList errors = new ValidationErrorList();
        boolean addbCapaFound = false;
        Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");
        Tag tag25D = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "25D");

        // Nothing is checked unless block A holds both 23G and 25D and 23G's first line is exactly
        // NEWM.
        if (tag23G != null && tag25D != null) {
            String tag25DFirstLine = SwiftMsgUtils.getTagFirstLine(tag25D);
            if (SwiftMsgUtils.getTagFirstLine(tag23G).equals("NEWM")) {
                // The groups are qualifier, optional issuer of up to eight characters, and code.
                // find searches anywhere in the line, so ":PROC//ENTL" gives PROC, "" and ENTL. If
                // 25D does not match, no error is added.
                Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag25DFirstLine);
                if (m.find()) {
                    // For any 25D value other than PROC//ENTL with an empty issuer, every 22F in
                    // the first block of blockD that reads ADDB//CAPA adds E22b.
                    if (!(m.group(1).equals("PROC") && m.group(2).isEmpty() && m.group(3).equals("ENTL"))) {
                        if (blockD != null) {
                            for (Object object : blockD[0].getBlockVector())
                                if (object instanceof Tag) {
                                    Tag tag = (Tag) object;
                                    if (tag.getName().equals("22F")) {
                                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                                        Matcher m1 = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                                        // Only an empty issuer matches here; a 22F with an issuer,
                                        // such as ADDB/X/CAPA, is ignored in this branch.
                                        if (m1.find() && m1.group(1).equals("ADDB") && m1.group(2).isEmpty() && m1.group(3).equals("CAPA"))
                                            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E22b")));
                                    }
                                }
                        }
                    } else {
                        // For 25D PROC//ENTL, the first block of blockD must hold a 22F of
                        // ADDB//CAPA with no issuer. A null blockD adds E22a.
                        if (blockD != null) {
                            for (Object object : blockD[0].getBlockVector())
                                if (object instanceof Tag) {
                                    Tag tag22F = (Tag) object;
                                    if (tag22F.getName().equals("22F")) {
                                        String tag22FfirstLine = SwiftMsgUtils.getTagFirstLine(tag22F);
                                        Matcher m1 = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22FfirstLine);
                                        if (m1.find() && m1.group(1).equals("ADDB") && m1.group(3).equals("CAPA"))
                                            if (!m1.group(2).isEmpty()) {
                                                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E22a")));
                                                // An ADDB with an issuer and the CAPA code adds E22a
                                                // and stops at once, so at most one E22a results
                                                // even if a valid ADDB//CAPA follows.
                                                return errors;
                                            } else
                                                addbCapaFound = true;
                                    }
                                }
                            // Reached only when no 22F ADDB/CAPA carried an issuer; E22a is added
                            // if none was found at all.
                            if (!addbCapaFound)
                                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E22a")));
                        } else
                            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E22a")));
                    }
                }
            }
        }
        return errors;
    }

    /**
     * Validation code ValE23
     */
    public ValidationErrorList ValE23(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean tag95PAlreadyExists = false;
        boolean tag95QAlreadyExists = false;

        // Every element is cast to Tag, so inVec must hold only tags; a RepSeq element would throw
        // ClassCastException.
        for (Object element : inVec) {
            Tag tag = (Tag) element;
            // 95P and 95Q are counted separately, so one TRAD of each is accepted. Only a second
            // TRAD of the same tag adds E23.
            if (tag.getName().equals("95P") && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TRAD")) {
                if (tag95PAlreadyExists) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E23"));
                    return errorList;
                } else
                    tag95PAlreadyExists = true;
            }
            if (tag.getName().equals("95Q") && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TRAD")) {
                if (tag95QAlreadyExists) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("E23"));
                    // Leaving the loop here has the same effect as the return above: a single E23
                    // and nothing more scanned.
                    break;
                } else
                    tag95QAlreadyExists = true;
            }
        }
        return errorList;
    }


    /**
     * Validation code ValE24
     */
    public ValidationErrorList ValE24(SwiftMessage smobj) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // The rule runs only for message type 206, ignoring case; any other type returns an empty
        // list.
        if (smobj.getArgMsgtype().equalsIgnoreCase("206")) {
            Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
            Vector tagList = block4Breakdown.getTags();
            Vector repSeqList = block4Breakdown.getRepetitiveSequences();

            Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
            Tag tag28E = SwiftMsgUtils.getTagFromVector(tagList, "28E");
            if (tag19 != null && tag28E != null) {
                String data = tag28E.getDataLineAt(0).trim();
                // As in ValE21, the code is the text after the first slash of 28E. Both 19 and 28E
                // must be present for any check.
                int index = data.indexOf("/");
                String Code = data.substring(index + 1);
                if ((Code.equalsIgnoreCase("MORE")) || (Code.equalsIgnoreCase("LAST"))) {
                    // Totals the 32J amount of every sequence; a sequence without 32J adds
                    // nothing. For example, sequences of 100 and 200 must match a 19 of 300.
                    BigDecimal amt19 = SwiftMsgUtils.getNumAmtFromString(tag19.getDataLineAt(0).trim());
                    BigDecimal sumAmt32J = new BigDecimal(0);
                    for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements();) {
                        RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                        Tag tag32J = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32J");
                        if (tag32J != null)
                            sumAmt32J = sumAmt32J.add(SwiftMsgUtils.getNumAmtFromString(tag32J.getDataLineAt(0).trim()));
                    }
                    // compareTo ignores scale, so 300 and 300.00 count as equal. Any difference
                    // adds one E24.
                    if (amt19.compareTo(sumAmt32J) != 0) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("E24"));
                    }
                }
            }
        }
        return errorList;
    }

    /**
     * Validation code ValE24a
     */
    public ValidationErrorList ValE24a(Block[] blockD, BlockRepSeq[] blockE1, BlockRepSeq[] blockE2) {
        ValidationErrorList errors = new ValidationErrorList();
        // Nothing is checked unless block D exists and at least one of E1 or E2 is given.
        if (blockD == null) return errors;
        if (blockE1 == null && blockE2 == null) return errors;

        for (Object object: blockD[0].getBlockVector())
            if (object instanceof Tag) {
                Tag tag98a = (Tag)object;
                // In the first block of blockD, each tag whose name starts with 98 and whose first
                // line begins with ":PAYD" adds its own E24a.
                if (tag98a.getName().startsWith("98") && SwiftMsgUtils.getTagFirstLine(tag98a).startsWith(":PAYD"))
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E24a")));
            }
        return errors;
    }


    /**
     * Validation code ValE25
     */
    public ValidationErrorList ValE25(Vector repSeq) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag37J = SwiftMsgUtils.getTagFromVector(repSeq, "37J");
        // The lookup is for 71J. When 37J is present, a missing 71J adds one E25; without 37J,
        // nothing is checked.
        Tag tag71G = SwiftMsgUtils.getTagFromVector(repSeq, "71J");
        if (tag37J != null) {
            if (tag71G == null)
                errorList.add(SwiftErrorMsgs.getErrorMessage("E25"));
        }
        return errorList;
    }

}
