package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkValidatedRulesC {

    public static ValidationErrorList ValC56(Vector inVec, String messageType) throws Exception {

        // If field 17Z is Y, field 22Q must be present.
        ValidationErrorList errorList = new ValidationErrorList();
        String tag17Z = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17Z"));
        Tag tag22Q = SwiftMsgUtils.getTagFromVector(inVec, "22Q");

        if (tag17Z != null && tag17Z.equals("Y") && tag22Q == null) {
            errorList.add(PlainTextSwiftErrorMsgs.C56);
        }
        return errorList;
    }

    public static ValidationErrorList ValC59(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag77D;

        if (Utilities.in(messageType, "300")) {

            tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");

            if (tag77D != null) {

                // A first line starting /VALD/ must be followed by a /SETC/ line; a single-line
                // 77D starting /VALD/ fails here by the line count alone.
                if (tag77D.getDataLineAt(0).startsWith("/VALD/") && 
                        (tag77D.getNumberOfDataLines() == 1 || !tag77D.getDataLineAt(1).startsWith("/SETC/"))) {
                    errorList.add(FormattedSwiftErrorMsgs.C59e.format(tag77D.getName()));
                }

                // /SRCE/ on the third line is valid only if /SETC/ sits on the second, so the
                // three lines run /VALD/, /SETC/, /SRCE/.
                if (tag77D.getNumberOfDataLines() > 2 && tag77D.getDataLineAt(2).startsWith("/SRCE/") &&
                        !tag77D.getDataLineAt(1).startsWith("/SETC/")) {
                    errorList.add(FormattedSwiftErrorMsgs.C59d.format(tag77D.getName()));
                }

                for (int i = 0; i < tag77D.getNumberOfDataLines(); i++) {

                    String data = tag77D.getDataLineAt(i);
                    if (data.startsWith("/SETC/") &&
                            (i != 1 || CurrencyISO4217.isCurrencyValid(data.replaceFirst("/SETC/(.*)", "$1"), true) != null)) {
                        errorList.add(FormattedSwiftErrorMsgs.C59a.format(tag77D.getName()));
                    }

                    // /SRCE/ is allowed only on the third line; each line elsewhere adds its own
                    // C59c.
                    if (data.startsWith("/SRCE/") && i != 2) {
                        errorList.add(FormattedSwiftErrorMsgs.C59c.format(tag77D.getName()));
                    }
                }
            }

        } else if (Utilities.in(messageType, "321")) {
            String tag22hIndicator = null;
            Tag tag;
            Map<String, List<String>> qualifiers = new HashMap<>();

            for (Object element : SwiftMsgUtils.getFilteredVectorFromVector(inVec, "19A", "98A", "22H")) {
                tag = (Tag) element;
                if (tag.getName().equals("22H")) {
                    if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TLDE")) {
                        // Keeps the four characters after "//", so ":TLDE//CONF" gives "CONF"; a
                        // later TLDE 22H overwrites an earlier one.
                        tag22hIndicator = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.{4})", "$2");
                    }
                } else {

                    // Keeps the four-character qualifier, so ":INTR//..." gives "INTR"; a first
                    // line not in this shape is kept whole and matches no code below.
                    String qualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.*)", "$1");

                    // Qualifiers are grouped by tag name so 19A and 98A are checked apart;
                    // duplicates are kept.
                    if (!qualifiers.containsKey(tag.getName())) {
                        qualifiers.put(tag.getName(), new ArrayList<String>());
                    }

                    qualifiers.get(tag.getName()).add(qualifier);
                }
            }

            // Without a TLDE indicator no 321 rule below applies; an indicator other than CONF,
            // ROLL or MATU also adds no error.
            if (tag22hIndicator != null) {

                // Empty lists stand in for absent tags so the contains checks below need no null
                // test and a missing tag counts as every qualifier absent.
                if (qualifiers.get("19A") == null) {
                    qualifiers.put("19A", new ArrayList<String>());
                }

                if (qualifiers.get("98A") == null) {
                    qualifiers.put("98A", new ArrayList<String>());
                }

                if (tag22hIndicator.equals("CONF")) {

                    if (!qualifiers.get("98A").contains("INTR")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":98A::INTR", "mandatory"));
                    }

                    if (!qualifiers.get("19A").contains("NINT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::NINT", "mandatory"));
                    }

                    if (qualifiers.get("19A").contains("SETT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::SETT", "not allowed"));
                    }

                    if (qualifiers.get("19A").contains("RODI")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::RODI", "not allowed"));
                    }

                    if (qualifiers.get("19A").contains("CINT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::CINT", "not allowed"));
                    }

                } else if (tag22hIndicator.equals("ROLL")) {

                    if (!qualifiers.get("98A").contains("INTR")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":98A::INTR", "mandatory"));
                    }

                    if (!qualifiers.get("19A").contains("SETT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::SETT", "mandatory"));
                    }

                    if (!qualifiers.get("19A").contains("NINT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::NINT", "mandatory"));
                    }

                } else if (tag22hIndicator.equals("MATU")) {

                    if (qualifiers.get("98A").contains("INTR")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":98A::INTR", "not allowed"));
                    }

                    if (!qualifiers.get("19A").contains("SETT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::SETT", "mandatory"));
                    }

                    if (qualifiers.get("19A").contains("RODI")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::RODI", "not allowed"));
                    }

                    if (qualifiers.get("19A").contains("NINT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::NINT", "not allowed"));
                    }
                }
            }
        }

        return errorList;
    }

    public static ValidationErrorList ValC71(Block blockC) throws Exception {
        // Field 36B may occur at most twice; if twice, both SETT FAMT and SETT AMOR must be present.
        ValidationErrorList errors = new ValidationErrorList();
        Tag tagC;
        boolean flag = false, famtFound = false, amorFound = false;
        int count_tag36B = 0;

        // Only the 36B tags of block C are counted; none or one passes with no check.
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockC.getBlockVector(), "36B");

        if (vec.size() > 2) {
            errors.add(PlainTextSwiftErrorMsgs.C71a);
        } else if (vec.size() == 2) {


            for (Object o : vec) {
                if (o instanceof Tag) {

                    tagC = (Tag) o;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);
                    // Group 2 is the optional data source between the slashes, groups 1 and 3 the
                    // qualifier and quantity type, so ":SETT//FAMT" gives SETT, empty, FAMT; the
                    // data source is not examined here.
                    Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
                    Matcher m = p.matcher(tagFirstLine);
                    if (m.find()) {
                        if (!m.group(1).isEmpty()) {
                            if (m.group(1).equals("SETT")) {
                                if (!m.group(3).isEmpty() && m.group(3).equals("FAMT")) {
                                    famtFound = true;
                                } else if (!m.group(3).isEmpty() && m.group(3).equals("AMOR")) {
                                    amorFound = true;
                                }
                            }
                        }
                    }
                }
            }


            // With exactly two 36B both SETT/FAMT and SETT/AMOR must be seen; two FAMT lines, or
            // lines not fitting the pattern, fail.
            if (!famtFound || !amorFound) {
                errors.add(PlainTextSwiftErrorMsgs.C71a);
            }
        }


        return errors;
    }

    public static ValidationErrorList ValC71a(Block blockC) throws Exception {
        // The qualifier ESTT of field 36B may occur at most twice; if twice, once with FAMT and once with AMOR.
        ValidationErrorList errors = new ValidationErrorList();
        Tag tagC;
        List<String> qualifiersFor36B;

        boolean famtFound = false, amorFound = false;
        int countESTT = 0;

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockC.getBlockVector(), "36B");
        // With one or no 36B the ESTT limit cannot be broken, so the qualifier scan is skipped.
        if (vec.size() > 1) {
            qualifiersFor36B = SwiftMsgUtils.getInnerQualifiersList(blockC.getBlockVector(), "36B");

            for (int i = 0; i < qualifiersFor36B.size(); i++) {

                if (qualifiersFor36B.get(i).equals("ESTT")) {
                    countESTT++;
                }
            }
            // More than two ESTT raises C71b once, without checking FAMT and AMOR.
            if (countESTT > 2) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71b));


            } else if (countESTT == 2) {
                for (Object o : vec) {

                    if (o instanceof Tag) {
                        tagC = (Tag) o;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);

                        // "//" demands an empty data source, so an ESTT line with one never sets
                        // either flag and two such lines fail the pair check.
                        Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})");
                        Matcher m = p.matcher(tagFirstLine);
                        if (m.find()) {

                            if (m.group(1).equals("ESTT") && m.group(2).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(1).equals("ESTT") && m.group(2).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }
                }
                if (!amorFound || !famtFound) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71b));
                }
            }
        }
        return errors;
    }

    public static ValidationErrorList ValC71b(BlockRepSeq[] blockB2) {
        // In each block B2: non-repetitive 93F qualifiers must not repeat, and the qualifier ELIG of
        // field 93B may occur at most twice; if twice, once with FAMT and once with AMOR, without data source.

        ValidationErrorList errors = new ValidationErrorList();
        Vector vec;
        boolean famtFound = false, amorFound = false;
        int occurs = 0, countEligs=0;
        
        List<String> innerQualifiers93B;
        List<String> nonRepetitiveFor93F;

        // Flags and the ELIG count are reset for each B2 block, and occurs numbers the block (from
        // 1) so each error is tied to its repetition.
        for (BlockRepSeq blB2 : blockB2) {
            famtFound = false;
            amorFound = false;
            occurs++;
            countEligs = 0;
            
            nonRepetitiveFor93F = SwiftMsgUtils.getInnerQualifiersList(blB2.getTagVec(), "93F");
            // A repeated 93F qualifier is an error only if listed as non-repetitive for message
            // 564, block B2; one C71g is added per distinct duplicate value.
            for (String duplicate : SwiftMsgUtils.getDuplicates(nonRepetitiveFor93F)) {
                    if (SwiftMsgCodes.nonRepetitiveValues.getCodeList("564", "B2", "93F") != null 
                            && SwiftMsgCodes.nonRepetitiveValues.getCodeList("564", "B2", "93F").contains(duplicate)) {
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g));
                    }
            }
            Tag tagC;
            
            vec = SwiftMsgUtils.getFilteredVectorFromVector(blB2.getTagVec(), "93B");

            if (vec != null) {
                innerQualifiers93B = SwiftMsgUtils.getInnerQualifiersList(blB2.getTagVec(), "93B");

                for (int i = 0; i < innerQualifiers93B.size(); i++) {

                    if (innerQualifiers93B.get(i).equals("ELIG")) {
                        countEligs++;
                    }
                }
                if (countEligs > 2) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71c), "E2", occurs);

                } else if (countEligs == 2) {

                    for (Object o : vec) {

                        if (o instanceof Tag) {
                            tagC = (Tag) o;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);
                            Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
                            Matcher m = p.matcher(tagFirstLine);

                            if (m.find()) {
                                if (m.group(1).equals("ELIG") && m.group(3).equals("FAMT")) {
                                    // An ELIG line with a data source does not count, so two ELIG
                                    // lines must both lack one to pass.
                                    if(m.group(2).isEmpty())
                                    famtFound = true;
                                } else if (m.group(1).equals("ELIG") && m.group(3).equals("AMOR")) {
                                    if(m.group(2).isEmpty())
                                    amorFound = true;
                                }
                            }
                        }
                    }
                    if (!famtFound || !amorFound) {
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71c), "E2", occurs);
                    }
                }
            }
        }
        return errors;
    }

    public static ValidationErrorList ValC71c(BlockRepSeq blockB2) {
        // In block B2: non-repetitive 93F qualifiers must not repeat, and the qualifier ELIG of field 93B
        // may occur at most twice; if twice, FAMT and AMOR must be found together or not at all.
        ValidationErrorList errors = new ValidationErrorList();

        boolean famtFound = false, amorFound = false;
        int countElig = 0;
        List<String> nonRepetitiveFor93F = SwiftMsgUtils.getInnerQualifiersList(blockB2.getTagVec(), "93F");
        for (String duplicate : SwiftMsgUtils.getDuplicates(nonRepetitiveFor93F)) {
                // Same duplicate rule as for each 564 block, but using the 565 code list.
                if (SwiftMsgCodes.nonRepetitiveValues.getCodeList("565", "B2", "93F") != null && 
                        SwiftMsgCodes.nonRepetitiveValues.getCodeList("565", "B2", "93F").contains(duplicate)) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g));
                }
        }
        List<String> tag93a;
        tag93a = SwiftMsgUtils.getInnerQualifiersList(blockB2.getTagVec(), "93B");

        if (tag93a != null) {
            // A single 93B cannot hold two ELIG, so the count is only taken for two or more.
            if (tag93a.size() > 1) {

                for (int i = 0; i < tag93a.size(); i++) {

                    if (tag93a.get(i).equals("ELIG")) {
                        countElig++;
                    }
                }
            }
        }

        if (countElig > 2) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71d));
        } else if (countElig == 2) {

            Tag tagC;
            Vector vec93a = SwiftMsgUtils.getFilteredVectorFromVector(blockB2.getTagVec(), "93B");

            for (Object o : vec93a) {

                if (o instanceof Tag) {
                    tagC = (Tag) o;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);

                    if (tagFirstLine != null && tagFirstLine.startsWith(":ELIG")) {
                        Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
                        Matcher m = p.matcher(tagFirstLine);

                        if (m.find()) {
                            // Stops at the first ELIG with a data source, so flags set after it
                            // are never seen.
                            if(!m.group(2).isEmpty()){// a data source stops the search
                                break;
                            }
                            
                            if (m.group(3).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(3).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }

                }
            }

            // Unlike the 564 rule, neither FAMT nor AMOR found also passes; only one without the
            // other fails.
            if (famtFound != amorFound) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71d));
            }
        }
        return errors;
    }

    public static ValidationErrorList ValC71g(BlockRepSeq[] blockRepSeqs) {
        // In each block, field 36B may occur at most twice; if twice, once with FAMT and once with AMOR.

        ValidationErrorList errors = new ValidationErrorList();
        // No repeating blocks means nothing to check.
        if (blockRepSeqs == null) {
            return errors;
        }
        boolean famtFound = false, amorFound = false;


        for (BlockRepSeq bl : blockRepSeqs) {
            famtFound = false;
            amorFound = false;
            

           
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(bl.getTagVec(), "36B");

            if (vec.size() > 2) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g1));
            } else if (vec.size() == 2) {
                for (Object o : vec) {

                    if (o instanceof Tag) {
                        Tag tagC = (Tag) o;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);
                        // The qualifier is not tested, so any two 36B lines carrying FAMT and AMOR
                        // pass; a data source breaks the "//" match and leaves the flags unset.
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
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g2));
                }
            }
        }
        return errors;
    }

    public static ValidationErrorList ValC71h(BlockRepSeq blockRepSeqs) {
        // Field 36B may occur at most twice; if twice, PSTA with FAMT and PSTA with AMOR.
        ValidationErrorList errors = new ValidationErrorList();

        boolean famtFound = false, amorFound = false;
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockRepSeqs.getTagVec(), "36B");
        if (vec.size() > 2) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71h1));
        } else if (vec.size() == 2) {
            for (Object o : vec) {
                if (o instanceof Tag) {
                    Tag tagC = (Tag) o;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);
                    // A null first line would make the matcher throw, so it is skipped and the
                    // pair check then fails.
                    if (tagFirstLine != null) {
                        Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})");
                        Matcher m = p.matcher(tagFirstLine);

                        if (m.find()) {
                            // Both lines must use PSTA; FAMT or AMOR under another qualifier is
                            // not counted.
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
            if (!amorFound || !famtFound) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71h2));
            }
        }
        return errors;
    }

    public static ValidationErrorList ValC71i(BlockRepSeq blockB1) {
        // The qualifier AGGR of field 93B may occur at most twice; if twice, once with FAMT and once
        // with AMOR, without data source.
        ValidationErrorList errors = new ValidationErrorList();

        boolean famtFound = false, amorFound = false;
        int aggrCount = 0;
        List<String> innerQualifiers93B = SwiftMsgUtils.getInnerQualifiersList(blockB1.getTagVec(), "93B");
        for (int i = 0; i < innerQualifiers93B.size(); i++) {

            if (innerQualifiers93B.get(i).equals("AGGR")) {
                aggrCount++;
            }
        }
        // More than two AGGR adds C71i1 only; the exact-two check below does not run then, so one
        // error per block.
        if (aggrCount > 2) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71i1));
        }
        if (aggrCount == 2) {
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockB1.getTagVec(), "93B");
            for (Object o : vec) {
                if (o instanceof Tag) {
                    Tag tagC = (Tag) o;
                    if(tagC.getName().equals("93B")){
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);


                        // The amount group is required, so a 93B without a figure after the
                        // quantity type never sets a flag.
                        Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})/([\\d,]{1,15})");
                        Matcher m = p.matcher(tagFirstLine);
                        // An AGGR line with a data source is ignored, so both lines must be
                        // without one.
                        if (m.find() && m.group(1).equals("AGGR") && m.group(2).isEmpty()) {
                            if (m.group(3).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(3).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }

                }
            }
            if (amorFound && famtFound) {
            } else {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71i2));
            }
        }
        return errors;
    }

    //--------------------------------------C--------------------------------------
    public static ValidationErrorList ValC72(Vector inVec, String messageType) throws Exception {

        // If field 94A is equal to AGNT, field 21N must be present.
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A"),
                tag21N = SwiftMsgUtils.getTagFromVector(inVec, "21N");
        // The constant is compared first so an absent 94A (null first line) simply passes.
        if ("AGNT".equals(SwiftMsgUtils.getTagFirstLine(tag94A))) {
            if (tag21N == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C72);
            }
        }
        return errorList;
    }
}
