package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgCodes {

    public ValidationErrorList ValC55(SwiftMessage msgObject) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();
        String prevCurrency = null;
        String currentCurrency = null;
        for (Object element : repSeqList) {
            RepSeq repSeq = (RepSeq) element;
            Vector tagList = repSeq.getTagVec();
            for (Object elementTag : tagList) {
                Tag tag = (Tag) elementTag;
                currentCurrency = null;
                if (Utilities.in(tag.getName(), "33B", "34P", "34R")) {
                    if (tag.getName().equals("33B")) {
                        // The first three characters of 33B are the currency, so "EUR1000," yields
                        // "EUR". If the line does not match, the whole line is compared.
                        currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(.{3})(.*)", "$1");
                    } else if (Utilities.in(tag.getName(), "34P", "34R")) {
                        // 34P and 34R start with six digits and then the currency. A line of six
                        // digits followed by "USD100," yields "USD".
                        currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([0-9]{6})(.{3})(.*)", "$2");
                    }

                    // The first currency found becomes the reference for every later 33B, 34P and
                    // 34R in every sequence.
                    if (prevCurrency == null) {
                        prevCurrency = currentCurrency;
                    } else if (prevCurrency != null) {
                        if (!prevCurrency.equals(currentCurrency)) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C55"));
                            // The method stops at the first mismatch, so it reports at most one
                            // C55.
                            return errorList;
                        }
                    }
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList ValC56(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String tag17Z = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17Z"));
        Tag tag22Q = SwiftMsgUtils.getTagFromVector(inVec, "22Q");
        // Only the exact value "Y" in 17Z requires 22Q. A missing 17Z or any other value passes.
        if (tag17Z != null && tag17Z.equals("Y") && tag22Q == null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C56"));
        }
        return errorList;
    }

    public ValidationErrorList ValC57(Vector repSeqB, Vector repSeqC, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag34N = SwiftMsgUtils.getTagFromVector(repSeqB, "34N");
        Tag tag31F = SwiftMsgUtils.getTagFromVector(repSeqB, "31F");
        Tag tag33N = SwiftMsgUtils.getTagFromVector(repSeqC, "33N");

        if (tag34N != null) {
            // One C57 covers a missing 31F in sequence B, a missing 33N in sequence C, or both.
            // Without 34N, neither tag is needed.
            if (tag31F == null || tag33N == null) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C57"));
            }
        }
        return errorList;
    }

    public ValidationErrorList ValC58(Vector seqBList, Vector seqC, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        BigDecimal sumOfSeqB = BigDecimal.ZERO;
        BigDecimal tag33amonut = BigDecimal.ZERO;
        for (Object elementSeq : seqBList) {
            RepSeq repSeq = (RepSeq) elementSeq;
            Tag tag = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "34N");
            if (tag != null) {
                // This strips an optional N, six digits and a three-letter currency, leaving only
                // the amount. For example, "N123456EUR100,5" becomes "100,5", which then becomes
                // "100.5". A line that does not match is left whole, and new BigDecimal then
                // throws.
                String amountStr = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(^N?[0-9]{6}[A-Z]{3})(.*)", "$2");
                // BigDecimal accepts only '.' as the decimal separator, so the comma is converted
                // first.
                amountStr = amountStr.replace(",", ".");
                BigDecimal amount = new BigDecimal(amountStr);
                sumOfSeqB = sumOfSeqB.add(amount);
            }
        }
        Tag tag = SwiftMsgUtils.getTagFromVector(seqC, "33N");
        if (tag != null) {
            tag33amonut = tag33amonut.add(new BigDecimal(SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(^N?[0-9]{6}[A-Z]{3})(.*)", "$2").replace(",", ".")));
        }
        // BigDecimal.compareTo ignores scale, so 100.5 and 100.50 count as the same
        // amount. With no 34N and no 33N, both sides stay zero and no error is raised.
        if (sumOfSeqB.compareTo(tag33amonut) != 0) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C58"));
        }
        return errorList;
    }

    public ValidationErrorList ValC58Tag77D(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");
        if (tag77D != null) {
            // Lines are counted from 1 here. VALD is allowed only on the first line, and its value
            // must be a valid date for Year4MonthDayFormatter.
            for (int i = 1; i <= tag77D.getNumberOfDataLines(); i++) {
                // find() is not anchored, so a "/CODE/" that appears later in a line is also
                // picked up. The second group is the rest of that line.
                Matcher m = Pattern.compile("/([A-Z]{4})/(.*)$").matcher(tag77D.getDataLineAt(i - 1));
                if (m.find()) {
                    if ((m.group(1).equals("VALD") && (i > 1)) || (m.group(1).equals("VALD") && !SwiftMsgUtils.isDateValid(m.group(2), new Year4MonthDayFormatter()))) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C58a", tag77D.getName()));
                        // Only the first offending line is reported.
                        return errorList;
                    }
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList ValC59(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        if (Utilities.in(messageType, "800")) {
            Tag tag34B = SwiftMsgUtils.getTagFromVector(inVec, "34B");
            Tag tag32A = SwiftMsgUtils.getTagFromVector(inVec, "32A");
            String amt34B = SwiftMsgUtils.getTagFirstLine(tag34B).replaceFirst("(.{3})(.*)", "$2");
            String amt32A = SwiftMsgUtils.getTagFirstLine(tag32A).replaceFirst("(.{6})(.{3})(.*)", "$3");
            // The amounts are compared as numbers, so "100," and "100,00" are treated as equal.
            // 34B drops a three-character currency, and 32A drops six characters and then three
            // more.
            if (amt34B != null && amt32A != null && new BigDecimal(amt34B.replace(",", ".")).compareTo(new BigDecimal(amt32A.replace(",", "."))) != 0) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C59f"));
            }
        } else if (Utilities.in(messageType, "300")) {
            Tag tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");
            if (tag77D != null) {
                if (tag77D.getDataLineAt(0).startsWith("/VALD/")) {
                    // VALD on the first line needs SETC on the second line. A one-line field fails
                    // this check.
                    if (tag77D.getNumberOfDataLines() == 1 || !tag77D.getDataLineAt(1).startsWith("/SETC/")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59e", tag77D.getName()));
                    }
                }
                // SRCE on the third line needs SETC on the second line. Each 77D rule adds its own
                // error, and the method does not return early.
                if (tag77D.getNumberOfDataLines() > 2) {
                    if (tag77D.getDataLineAt(2).startsWith("/SRCE/")) {
                        if (!tag77D.getDataLineAt(1).startsWith("/SETC/")) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C59d", tag77D.getName()));
                        }
                    }
                }
                for (int i = 0; i < tag77D.getNumberOfDataLines(); i++) {
                    String data = tag77D.getDataLineAt(i);
                    if (data.startsWith("/SETC/")) {
                        if (i == 1) {
                            // A non-null result from the currency check is taken as an invalid
                            // currency. SETC on any line other than the second is always C59a.
                            if (CurrencyISO4217.isCurrencyValid(data.replaceFirst("/SETC/(.*)", "$1"), true) != null) {
                                errorList.add(SwiftErrorMsgs.getErrorMessage("C59a", tag77D.getName()));
                            }
                        } else {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C59a", tag77D.getName()));
                        }
                    }
                    if (data.startsWith("/SRCE/")) {
                        // SRCE is accepted only on the third line.
                        if (i != 2) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C59c", tag77D.getName()));
                        }
                    }
                }
            }
        } else if (Utilities.in(messageType, "321")) {
            // Initialize variables
            String tag22H;
            tag22H = null;
            String qualifier, key;
            // Prepare a map of the qualifiers of tags 19A and 98A
            Map<String, List<String>> qualifiers = new HashMap<>();
            // Loop through the needed tags
            for (Object element : SwiftMsgUtils.getFilteredVectorFromVector(inVec, "19A", "98A", "22H")) {
                Tag tag = (Tag) element;
                // If tag is 22H
                if (tag.getName().equals("22H")) {
                    if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TLDE")) {
                        // ":TLDE//CONF" yields "CONF". If several TLDE lines occur, the last one
                        // wins, and other 22H qualifiers are ignored.
                        tag22H = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.{4})", "$2");
                    }
                } else {
                    key = tag.getName();
                    // The qualifier is the four characters between ':' and '//', so
                    // ":SETT//EUR1000," yields "SETT". The lists are keyed by tag name, and
                    // duplicates are kept.
                    qualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.*)", "$1");
                    if (!qualifiers.containsKey(key)) {
                        qualifiers.put(key, new ArrayList<String>());
                    }
                    qualifiers.get(key).add(qualifier);
                }
            }
            // Check qualifiers
            if (tag22H != null) {
                // Prepare tag 19A and 98A lists
                if (qualifiers.get("19A") == null) {
                    // Missing lists are replaced with empty ones so that the contains checks below
                    // never see null.
                    qualifiers.put("19A", new ArrayList<String>());
                }
                if (qualifiers.get("98A") == null) {
                    qualifiers.put("98A", new ArrayList<String>());
                }
                // Check values
                if (tag22H.equals("CONF")) {
                    if (!qualifiers.get("98A").contains("INTR")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":98A::INTR", "mandatory"));
                    }
                    if (!qualifiers.get("19A").contains("NINT")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":19A::NINT", "mandatory"));
                    }
                    if (qualifiers.get("19A").contains("SETT")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":19A::SETT", "not allowed"));
                    }
                    if (qualifiers.get("19A").contains("RODI")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":19A::RODI", "not allowed"));
                    }
                    if (qualifiers.get("19A").contains("CINT")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":19A::CINT", "not allowed"));
                    }
                } else if (tag22H.equals("ROLL")) {
                    if (!qualifiers.get("98A").contains("INTR")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":98A::INTR", "mandatory"));
                    }
                    if (!qualifiers.get("19A").contains("SETT")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":19A::SETT", "mandatory"));
                    }
                    if (!qualifiers.get("19A").contains("NINT")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":19A::NINT", "mandatory"));
                    }

                } else if (tag22H.equals("MATU")) {
                    if (qualifiers.get("98A").contains("INTR")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":98A::INTR", "not allowed"));
                    }
                    if (!qualifiers.get("19A").contains("SETT")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":19A::SETT", "mandatory"));
                    }
                    if (qualifiers.get("19A").contains("RODI")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":19A::RODI", "not allowed"));
                    }
                    if (qualifiers.get("19A").contains("NINT")) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C59g", tag22H, ":19A::NINT", "not allowed"));
                    }
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList ValC71(Block blockC) throws Exception {
        // Initialize variables
        ValidationErrorList errors = new ValidationErrorList();
        boolean flag = false;
        boolean famtFound = false;
        boolean amorFound = false;
        int count_tag36B = 0;
        // Get the vector with all tag 36B occurences
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockC.getBlockVector(), "36B");
        //Consider the case where tag ‘36B’ appears more than 2 times and create respective error message
        if (vec.size() > 2) {
            errors.add(SwiftErrorMsgs.getErrorMessage("C71a"));
        } else if (vec.size() == 2) {
            //Consider the case where tag ‘36B’ appears two times but one of the subfields ‘FAMT’ and ‘AMOR’ is missing
            for (Object object : vec) {
                //This for loop gets all tag values in the block
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;
                    // ":SETT//FAMT/1000," gives SETT, an empty middle part and FAMT. Two FAMT tags
                    // leave amorFound false, so they are still an error.
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // Initialize the regex pattern in order to grasp the information we need from the tag given
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                    // find matches with regular expression
                    if (m.find()) {
                        //if first qualifier is SETT
                        if (!m.group(1).isEmpty() && m.group(1).equals("SETT")) {
                            //if second qualifier is FAMT
                            if (!m.group(3).isEmpty() && m.group(3).equals("FAMT")) {
                                famtFound = true;
                            } //if second qualifier is AMOR
                            else if (!m.group(3).isEmpty() && m.group(3).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }
                }
            }
            // if FAMT or AMOR is missing, give an error
            if (famtFound == false || amorFound == false) {
                errors.add(SwiftErrorMsgs.getErrorMessage("C71a"));
            }
        }
        return errors;
    }

    public ValidationErrorList ValC71a(Block blockC) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        boolean famtFound = false;
        boolean amorFound = false;
        int countESTT = 0;
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockC.getBlockVector(), "36B");
        // Consider the case where tag 36B appears more than once
        if (vec.size() > 1) {
            List<String> qualifiersFor36B = SwiftMsgUtils.getInnerQualifiersList(blockC.getBlockVector(), "36B");
            for (int i = 0; i < qualifiersFor36B.size(); i++) {
                if (qualifiersFor36B.get(i).equals("ESTT")) {
                    countESTT += 1; // i check how much times ESTT is present
                }
            }
            // Consider the case where qualifier ‘ESTT’ appears more than two times and create respective error message
            if (countESTT > 2) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71b")));
            } // Consider the case where qualifier ‘ESTT’ appears two times but one of the subfields ‘FAMT’ and ‘AMOR’ is missing
            else if (countESTT == 2) {
                for (Object object : vec) {
                    //This for loop gets all tag values in the block
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        // Initialize the regex pattern in order to grasp the information we need from the tag given
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})").matcher(tagFirstLine);
                        // find matches with regular expression
                        if (m.find()) {
                            if (m.group(1).equals("ESTT") && m.group(2).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(1).equals("ESTT") && m.group(2).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }
                }
                // if FAMT or AMOR is missing, give an error
                if (amorFound == false || famtFound == false) {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71b")));
                }
            }
        }
        return errors;
    }

    public ValidationErrorList ValC71b(BlockRepSeq[] blockB2) {
        ValidationErrorList errors = new ValidationErrorList();
        //The occurs variable is needed for the error location
        int occurs = 0;
        //Loop through the sequences
        for (BlockRepSeq blB2 : blockB2) {
            boolean famtFound = false;
            boolean amorFound = false;
            // occurs is the 1-based position of the sequence. It is passed with "E2" so that each
            // C71c points to its own occurrence.
            occurs++;
            int countEligs = 0;
            //Get the tag 93B
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blB2.getTagVec(), "93B");
            if (vec != null) {
                //Get the series of qualifiers for the tag 93B
                List<String> innerQualifiers93B = SwiftMsgUtils.getInnerQualifiersList(blB2.getTagVec(), "93B");
                //Check the quantity of qualifiers for the tag 93B
                for (int i = 0; i < innerQualifiers93B.size(); i++) {
                    if (innerQualifiers93B.get(i).equals("ELIG")) {
                        //Add how much times ELIG is present
                        countEligs += 1;
                    }
                }
                // Each sequence is checked on its own, and the flags are reset for every sequence.
                if (countEligs > 2) {
                    //Add error - ELIG can be present up to 2 times
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71c")), "E2", occurs);
                } else if (countEligs == 2) {
                    //Loop the tag elements
                    for (Object object : vec) {
                        //This for loop gets all tag values in the block
                        if (object instanceof Tag) {
                            Tag tag = (Tag) object;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            //Regex the tag 93B
                            Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                            //If regex found match
                            if (m.find()) {
                                //If the first match group contains "ELIG"
                                if (m.group(1).equals("ELIG") && m.group(3).equals("FAMT")) {
                                    //If FAMT code is found, it shouldn't have a value
                                    if (m.group(2).isEmpty()) {
                                        //Check if FAMT is found (correct scenario)
                                        famtFound = true;
                                    }
                                } else if (m.group(1).equals("ELIG") && m.group(3).equals("AMOR")) {
                                    //If AMOR code is found, it shouldn't have a value
                                    if (m.group(2).isEmpty()) {
                                        //Check if AMOR is found (correct scenario)
                                        amorFound = true;
                                    }
                                }
                            }
                        }
                    }
                    //If either of the AMOR or FAMT codes are missing, add an error
                    if (famtFound == false || amorFound == false) {
                        //Add the error message
                        errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71c")), "E2", occurs);
                    }
                }
            }
        }
        return errors;
    }

    /**
     * Checks if qualifiers ‘ELIG’, ‘AMOR’, ‘FAMT’ exists on tag 93a of sequence
     * B2
     */
    public ValidationErrorList ValC71c(BlockRepSeq blockB2) {
        ValidationErrorList errors = new ValidationErrorList();
        boolean famtFound = false;
        boolean amorFound = false;
        int countElig = 0;
        //returns the list of inner qualifiers of tag 93B
        List<String> tag93a = SwiftMsgUtils.getInnerQualifiersList(blockB2.getTagVec(), "93B");
        // ELIG is counted only when 93B carries more than one qualifier. A single ELIG leaves the
        // count at zero.
        if (tag93a != null && tag93a.size() > 1) { //if there are more than one
            for (int i = 0; i < tag93a.size(); i++) {
                if (tag93a.get(i).equals("ELIG")) {
                    countElig += 1; // i check how much times ELIG is present
                }
            }
        }
        //Add error - ELIG can be present up to 2 times
        if (countElig > 2) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71d")));
        } else if (countElig == 2) {
            //gets the 93B tags
            Vector vec93a = SwiftMsgUtils.getFilteredVectorFromVector(blockB2.getTagVec(), "93B");
            //These for loops start in case we have two occurrences of ELIG in tag 93a, else we skip
            for (Object object : vec93a) {
                //This for loop gets each tag93a object
                if (object instanceof Tag) {
                    Tag tagN = (Tag) object;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagN);
                    //checks if tag is tag 93a and has sequence ':ELIG'
                    if (tagFirstLine != null && tagFirstLine.startsWith(":ELIG")) {
                        Matcher n = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                        if (n.find()) {
                            if (!n.group(2).isEmpty()) {
                                // The flags keep whatever was found before the break, so tags
                                // after a coded ELIG line are never examined.
                                break;  //if subfield has value, we stop checking the remaining tags
                            } //if third qualifier is FAMT
                            else if (n.group(3).equals("FAMT")) {
                                famtFound = true;
                            } //if third qualifier is AMOR
                            else if (n.group(3).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }
                }
            }
            //unless both FAMT and AMOR are present, give an error
            if (!famtFound || !amorFound) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71d")));
            }
        }
        return errors;
    }

    /**
     * Checks that tag 36B appears at most twice in each sequence and, when it
     * appears twice, that both FAMT and AMOR are present
     */
    public ValidationErrorList ValC71g(BlockRepSeq[] blockRepSeqs) {
        ValidationErrorList errors = new ValidationErrorList();
        // A null array yields an empty list rather than an exception.
        if (blockRepSeqs == null) {
            return errors;
        }
        for (BlockRepSeq bl : blockRepSeqs) {
            boolean famtFound = false;
            boolean amorFound = false;
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(bl.getTagVec(), "36B");
            if (vec.size() > 2) {
                // C71g1 and C71g2 carry no sequence location, so two failing sequences produce
                // indistinguishable errors.
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71g1")));
            } else if (vec.size() == 2) {
                for (Object object : vec) {
                    //This for loop gets all tag values in the block
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        // Initialize the regex pattern in order to grasp the information we need from the tag given
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})").matcher(tagFirstLine);
                        // find matches with regular expression
                        if (m.find()) {
                            // The first qualifier is not checked here. Any qualifier paired with
                            // FAMT and AMOR satisfies the rule.
                            if (m.group(2).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(2).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }
                }
                // if FAMT or AMOR is missing, give an error
                if (amorFound == false || famtFound == false) {
                    errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71g2")));
                }
            }
        }
        return errors;
    }

    /**
     * Checks if the qualifiers PSTA, AMOR, FAMT exist and if they are valid in
     * the 36B Tag
     */
    public ValidationErrorList ValC71h(BlockRepSeq blockRepSeqs) {
        ValidationErrorList errors = new ValidationErrorList();
        boolean famtFound = false;
        boolean amorFound = false;
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockRepSeqs.getTagVec(), "36B");
        if (vec.size() > 2) {
            errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71h1")));
        } else if (vec.size() == 2) {
            for (Object object : vec) {
                //This for loop gets all tag 36B values in the block
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // A 36B with no first line is skipped and counts as neither code.
                    if (tagFirstLine != null) {
                        Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})").matcher(tagFirstLine);
                        if (m.find()) {
                            // Only PSTA lines count. Two 36B tags under any other qualifier raise
                            // C71h2.
                            if (m.group(1).equals("PSTA")) {
                                if (m.group(2).equals("AMOR")) {
                                    amorFound = true;
                                } else if (m.group(2).equals("FAMT")) {
                                    famtFound = true;
                                }
                            }
                        }
                    }
                }
            }
            if (amorFound == false || famtFound == false) {
                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71h2")));
            }
        }
        return errors;
    }
}
