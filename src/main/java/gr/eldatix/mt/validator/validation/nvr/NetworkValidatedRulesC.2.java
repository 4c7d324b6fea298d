package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static validation rules that check the qualifiers, sequences and currencies of a message's blocks
 * and return the errors found.
 */
public class NetworkValidatedRulesC {

    /**
     * Validates that inner qualifiers QINS and QREC of fields 36B, 36C or 36D appear at most twice,
     * and that when a pair is present it holds either both of FAMT and AMOR or neither.
     * QREC is only checked in field 36B.
     *
     * @param blockD the block holding the 36a fields
     * @return the errors found
     */
    public static ValidationErrorList ValC72(Block blockD) {
        ValidationErrorList errors = new ValidationErrorList();

        int countQins = 0;
        int countQrec = 0;

        // get the inner qualifiers
        List<String> innerQualifiers36 = new ArrayList<>();
        // QINS occurrences are counted across 36B, 36C and 36D together, so two QINS split over
        // different fields still form a pair.
        innerQualifiers36.addAll(SwiftMsgUtils.getInnerQualifiersList(blockD.getBlockVector(), "36B"));
        innerQualifiers36.addAll(SwiftMsgUtils.getInnerQualifiersList(blockD.getBlockVector(), "36C"));
        innerQualifiers36.addAll(SwiftMsgUtils.getInnerQualifiersList(blockD.getBlockVector(), "36D"));

        // check if more than 2 QINS/QREC
        for (int i = 0; i < innerQualifiers36.size(); i++) {
            if (innerQualifiers36.get(i).equals("QINS")) {
                countQins++;
            } else if (innerQualifiers36.get(i).equals("QREC")) {
                countQrec++;
            }
        }
        // Only one count error is reported: when QINS exceeds two, a QREC count above two is not
        // reported.
        if (countQins > 2) {
            errors.add(new ValidationError(FormattedSwiftErrorMsgs.C72b.format("QINS")));
        } else if (countQrec > 2) {
            errors.add(new ValidationError(FormattedSwiftErrorMsgs.C72b.format("QREC")));
        }

        // The FAMT/AMOR pairing is checked only when exactly two QINS are present; a single
        // occurrence or more than two skip it.
        if (countQins == 2) {
            boolean famtFound = false;
            boolean amorFound = false;

            // get a vector to obtain the QINS inner qualifiers
            Vector vec = new Vector();
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockD.getBlockVector(), "36B"));
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockD.getBlockVector(), "36D"));
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockD.getBlockVector(), "36C"));

            // check that the QINS pair holds FAMT and AMOR together
            for (Object object : vec) {
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                    if (!(tag.getName().equals("36B") || tag.getName().equals("36D") || tag.getName().equals("36C"))
                        || tagFirstLine == null || !tagFirstLine.startsWith(":QINS")) {
                        continue;
                    }

                    // Group 3 is the third four-character code after the second slash, e.g.
                    // ":QINS//FAMT" gives group 2 empty and group 3 "FAMT"; a line that does not
                    // fit this shape sets neither flag.
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                    if (m.find()) {
                        if (m.group(3).equals("FAMT")) {
                            famtFound = true;
                        } else if (m.group(3).equals("AMOR")) {
                            amorFound = true;
                        }
                    }
                }
            }
            // The pair must hold both FAMT and AMOR or neither; exactly one of them found is an
            // error. A pair holding FAMT twice still passes, since only presence is tracked.
            if (amorFound != famtFound) {
                errors.add(new ValidationError(FormattedSwiftErrorMsgs.C72b.format("QINS")));
            }
        }
        // QREC pairing looks only at 36B, although the count above also includes QREC found in 36C
        // or 36D.
        if (countQrec == 2) {
            boolean famtFound = false;
            boolean amorFound = false;

            // get a vector to obtain the QREC inner qualifiers
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockD.getBlockVector(), "36B");

            // check that the QREC pair holds FAMT and AMOR together
            for (Object object : vec) {
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                    if (!tag.getName().equals("36B") || tagFirstLine == null || !tagFirstLine.startsWith(":QREC")) {
                        continue;
                    }

                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                    if (m.find()) {
                        if (m.group(3).equals("FAMT")) {
                            famtFound = true;
                        } else if (m.group(3).equals("AMOR")) {
                            amorFound = true;
                        }
                    }
                }
            }
            if (amorFound != famtFound) {
                errors.add(new ValidationError(FormattedSwiftErrorMsgs.C72b.format("QREC")));
            }
        }

        return errors;
    }

    /**
     * C70 - Validate the nature of the content of field 25D (account identifier) used in sequence B
     * with the content of qualifier 22H used in sequence B, against the presence of sequence B1.
     *
     * @param blockB the sequence B block
     * @param blockB1 the sequence B1 occurrences, or null if absent
     * @return the errors found
     */
    public static ValidationErrorList ValC70(Block blockB, BlockRepSeq[] blockB1) {
        ValidationErrorList errors = new ValidationErrorList();
        int occur = 0;
        String hInnerQualifier = "";

        // The 22H value is remembered as the tags are walked in order, so a 25D is judged against
        // the last 22H seen before it; a 25D that comes before any 22H sees an empty value and
        // raises nothing.
        for (Object obj : blockB.getBlockVector()) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                if (tag.getName().equals("22H")) {
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // Group 2 is the code after the double slash, e.g. ":COLL//SCOL" gives "SCOL".
                    Matcher matcher = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);

                    if (matcher.find()) {
                        hInnerQualifier = matcher.group(2);
                    }
                } else if(tag.getName().equals("25D")) {
                    Matcher matcher2 = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(SwiftMsgUtils.getTagFirstLine(tag));
                    if (matcher2.find()) {
                        // An empty group 2 means no issuer code between the slashes; only then
                        // does an ACCT value demand B1 for SCOL or CCOL.
                        if (matcher2.group(2).isEmpty()) {
                            if (matcher2.group(3).equals("ACCT")) {
                                // With BCOL, B1 must be absent whatever the 25D holds; with SCOL
                                // or CCOL, B1 must be present only when 25D is ACCT with no issuer
                                // code.
                                if (hInnerQualifier.equals("BCOL")) {
                                    if (blockB1 != null) {
                                        // Every error is added with occurrence 0, because occur is
                                        // never changed.
                                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C70), occur);
                                    }
                                } else if ((hInnerQualifier.equals("SCOL") || hInnerQualifier.equals("CCOL"))) {
                                    if (blockB1 == null) {
                                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C70), occur);
                                    }
                                }
                            } else if (hInnerQualifier.equals("BCOL")) {
                                if (blockB1 != null) {
                                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C70), occur);
                                }
                            }
                        } else {
                            if (hInnerQualifier.equals("BCOL")) {
                                if (blockB1 != null) {
                                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C70), occur);
                                }
                            }
                        }
                    }
                }
            }
        }
        return errors;
    }

    /**
     * Checks the value of qualifier COLL in field 22H against the subsequences of sequence B1:
     * <br>
     * - If SCOL is used, sequence B1a (SETDET) must be present and sequence B1b (CASHSET) absent
     * <br>
     * - If CCOL is used, sequence B1a must be absent and sequence B1b present
     *
     * @param blockB the sequence B block
     * @param blockB1s the sequence B1 occurrences, or null if absent
     * @return the errors found
     * @throws Exception
     */
    public static ValidationErrorList ValC69(Block blockB, BlockRepSeq[] blockB1s) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        // Without any B1 occurrence there are no subsequences to check, so no error is raised even
        // when COLL is SCOL or CCOL.
        if (blockB1s == null) {
            return errors;
        }
        String qualifierValue = "";
        boolean blockB1aFound = false;
        boolean blockB1bFound = false;
        for (Object obj : blockB.getBlockVector()) {

            if (!(obj instanceof Tag)) {
                continue;
            }
            Tag tag = (Tag) obj;
            if (!tag.getName().equals("22H")) {
                continue;
            }
            // Only the first 22H whose qualifier is COLL counts; other 22H qualifiers are skipped.
            Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(SwiftMsgUtils.getTagFirstLine(tag));
            if (m.find()) {
                if (m.group(1).equals("COLL")) {
                    qualifierValue = m.group(2);
                    break;
                }
            }
        }

        for (BlockRepSeq blockB1 : blockB1s) {
            for (Object obj : blockB1.getTagVec()) {
                // Subsequences are found as nested BlockRepSeq entries in each B1 and told apart
                // by their start block value, and a match in any B1 occurrence counts for all of
                // them.
                if (obj instanceof BlockRepSeq) {
                    BlockRepSeq block = (BlockRepSeq) obj;
                    if (block.getStartBlockValue().equals("SETDET")) {
                        blockB1aFound = true;
                    } else if (block.getStartBlockValue().equals("CASHSET")) {
                        blockB1bFound = true;
                    }
                }
            }
        }
        // When COLL is missing or is another value, no rule applies and no error is raised.
        if (qualifierValue.equals("SCOL")) {
            if (!(blockB1aFound && !blockB1bFound)) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C69));
            }
        } else if (qualifierValue.equals("CCOL")) {
            if (blockB1aFound || !blockB1bFound) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C69));
            }
        }
        return errors;
    }

    /**
     * C2 ErrorCode: C02
     * <p>
     * The currency codes of the checked amount fields must be the same
     * within the entire block 4 of the message.
     *
     * @param msgObject the message to validate
     * @return the errors found
     * @throws Exception
     */
    public static ValidationErrorList ValC02(SwiftMessage msgObject) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // get block4 breakdown
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);

        // get tags and repseqs
        Vector tagList = block4Breakdown.getTags();
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();

        String currentCurrency = null;
        String previousCurrency = null;

        // MT256
        if (Utilities.in(msgObject.getArgMsgtype(), "256")) {
            String sequenceName = "B"; // selected sequence
            int i = 1;

            for (Object element : repSeqList) {
                RepSeq repSeq = (RepSeq) element;

                // In MT256, sequence B is taken to be every repetitive sequence, each checked for
                // the 71 fields listed for "B".
                for (String qualifier : SwiftMsgCodes.qualifiers71.get(sequenceName)) {

                    String tag71Data = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "71" + qualifier));
                    if (tag71Data != null) {
                        currentCurrency = CurrencyISO4217.extractCurrencyFromString(tag71Data);

                        // The first currency found becomes the reference; each later one is
                        // compared with it, so every mismatch adds its own C02f error.
                        if (previousCurrency == null) {
                            previousCurrency = currentCurrency;
                        }
                        // This comparison assumes extractCurrencyFromString returns a value; a
                        // null there for the first currency would fail here.
                        if (!previousCurrency.equals(currentCurrency)) {
                            errorList.add(PlainTextSwiftErrorMsgs.C02f);
                        }
                    }
                }
            }
            // Sequence C fields are read from the non-repetitive tags, and 32A is compared before
            // the sequence C 71 fields.
            sequenceName = "C";
            String tag32Data = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagList, "32A"));

            if (tag32Data != null) {
                currentCurrency = CurrencyISO4217.extractCurrencyFromString(tag32Data);

                if (previousCurrency == null) {
                    previousCurrency = currentCurrency;
                }
                if (!previousCurrency.equals(currentCurrency)) {
                    errorList.add(PlainTextSwiftErrorMsgs.C02f);
                }
            }

            for (String qualifier : SwiftMsgCodes.qualifiers71.get(sequenceName)) {

                String tag71Data = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagList, "71" + qualifier));
                if (tag71Data != null) {
                    currentCurrency = CurrencyISO4217.extractCurrencyFromString(tag71Data);

                    if (previousCurrency == null) {
                        previousCurrency = currentCurrency;
                    }
                    if (!previousCurrency.equals(currentCurrency)) {
                        errorList.add(PlainTextSwiftErrorMsgs.C02f);
                    }
                }
            }
        }

        // MT360
        if (Utilities.in(msgObject.getArgMsgtype(), "360")) {

            // The reference is reset so each message type compares only its own fields.
            previousCurrency = null;
            for (Object element : msgObject.getBlock4()) {
                // Every block 4 element is cast to Tag, so any other element type would throw
                // here.
                Tag tag = (Tag) element;

                if (Utilities.in(tag.getName(), "32B", "32M", "32U", "71F", "34C")) {

                    if (tag.getName().equals("34C")) {
                        // Group 3 captures the currency and its amount together, e.g.
                        // ":PAYD/NEUR100," gives "EUR100,", so a 34C is equal to a 32 or 71F
                        // currency only when both capture the same text.
                        Matcher m = Pattern
                                .compile("^:([A-Z0-9]{4})/(N?)([A-Z]{3}([\\d,]{1,15}))")
                                .matcher(SwiftMsgUtils.getTagFirstLine(tag));
                        // When 34C does not match, the currency of the last checked field stays in
                        // use for this comparison.
                        if (m.find()) {
                            currentCurrency = m.group(3);
                        }
                    } else { // 32B,32M,32U,71F
                        // The first three capital letters followed by the rest of the line are
                        // replaced with those letters alone, e.g. "EUR1000," gives "EUR".
                        currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([A-Z]{3}).*", "$1");
                    }
                    if (previousCurrency == null) {
                        previousCurrency = currentCurrency;
                    } else if (!previousCurrency.equals(currentCurrency)) {
                        errorList.add(PlainTextSwiftErrorMsgs.C02aa);
                        // Only the first mismatch is reported; the rest of block 4 is not checked.
                        break;
                    }
                }
            }
        }

        // MT364
        if (Utilities.in(msgObject.getArgMsgtype(), "364")) {

            previousCurrency = null;
            for (Object element : msgObject.getBlock4()) {
                Tag tag = (Tag) element;

                if (Utilities.in(tag.getName(), "32B", "32M", "32G")) {
                    currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([A-Z]{3}).*", "$1");

                    if (previousCurrency == null) {
                        previousCurrency = currentCurrency;
                    } else if (!previousCurrency.equals(currentCurrency)) {
                        errorList.add(PlainTextSwiftErrorMsgs.C02aa);
                        break;
                    }
                }
            }
        }
        return errorList;
    }

}
