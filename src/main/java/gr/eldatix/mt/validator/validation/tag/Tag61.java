/*
 * Validates the first row of a tag 61 statement line, and offers a static parser that breaks the
 * same text into named fields. The parser and the validator each compile their own regex. The
 * parser accepts only the marks C, D, RC and RD, and up to 34 reference characters plus an
 * optional second row. The validator captures any one or two capital letters as the mark and
 * checks them against the per-message-type table. Only row 0 is checked; every other row returns
 * an empty list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.MonthDayFormatter;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(
    name = "61",
    formats = {@TagSyntax(format = "6!n[4!n]2a[1!a]15d1!a3!c16x[//16x]\n[34x]", maxRowCount = 2)}
)
public class Tag61 extends AbstractTag {

    // Allowed debit/credit marks, keyed by message type string; only MT942 also allows EC and ED.
    // The validator looks up the current messageType here, both to test the mark and to list the
    // allowed values in the T51 error text.
    private static final MessageCodeMap dcMarkAllowedValues = MessageCodeMap.builder()
            .put("940", "C", "D", "RC", "RD")
            .put("942", "C", "D", "EC", "ED", "RC", "RD")
            .put("950", "C", "D", "RC", "RD")
            .put("970", "C", "D", "RC", "RD")
            .put("972", "C", "D", "RC", "RD")
            .put("608", "C", "D")
            .build();

    public Tag61(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }

    // Returns an empty map when the regex matches nowhere in data. On a match every key is
    // written, with null for absent optional parts (entryDate, fundsCode, accServRef, supDetails).
    // Because find() is used, the match may start after unrelated leading characters.
    public static HashMap<String,Object> splitTag(String data) {
        HashMap<String,Object> statementLine = new HashMap<>();

        String accOwnerRef = null;
        String accServRef = null;

        // Group 3 tries C, D, RC, RD in order, so "RC" still matches as a two-letter mark. Group 8
        // cannot cross a newline and may contain "/", so any "//" separator stays inside it. Group
        // 9 is the newline together with the optional second row.
        String regex = "([0-9]{6})([0-9]{4})?(C|D|RC|RD)([A-Z])?([\\d,]{1,15})([A-Z]{1})([A-Z0-9]{3})([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,34})(\\n([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,34}))?";
        Pattern p = Pattern.compile(regex);
        Matcher matches = p.matcher(data);

        if (matches.find()) {
            statementLine.put("valueDate",matches.group(1));
            statementLine.put("entryDate",matches.group(2));
            statementLine.put("dcMark",matches.group(3));
            statementLine.put("fundsCode",matches.group(4));
            statementLine.put("amount",matches.group(5));
            statementLine.put("tranType", matches.group(6));
            statementLine.put("idCode", matches.group(7));

            // split drops trailing empty strings, so "REF//" yields ["REF"] and only the owner
            // reference is set. A leading "//X" yields ["", "X"], giving an empty owner reference
            // and servicer "X".
            List refs = Arrays.asList(matches.group(8).split("//"));

            // The part after the last "//" is the servicing institution's reference
            if (refs.size() == 1) {
                accOwnerRef = refs.get(0).toString();
            }
            else if (refs.size() == 2) {
                accOwnerRef = refs.get(0).toString();
                accServRef = refs.get(1).toString();
            }
            else if (refs.size() > 2) {
                // Rejoins every piece but the last with "//". For "A//B//C" this gives owner
                // "A//B" and servicer "C".
                for (int i = 0; i < refs.size() -1 ; i++) {
                    if (accOwnerRef == null)
                        accOwnerRef = refs.get(i).toString();
                    else
                        accOwnerRef = accOwnerRef + "//" + refs.get(i).toString();
                }
                accServRef = refs.get(refs.size() - 1).toString();
            }

            statementLine.put("accServRef", accServRef);
            statementLine.put("accOwnerRef", accOwnerRef);
            // Group 9 starts with the line break, so removing "\n" leaves only the second-row
            // text.
            statementLine.put("supDetails",(matches.group(9) != null) ? matches.group(9).replaceAll("\\n","") : null);

        }

        return statementLine;
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();

        // Only the first row is checked; the optional second row of supplementary details gets no
        // rules here.
        if (lineNumber == 0) {
            String valueDate = null;
            String entryDate = null;
            String dcMark = null;
            String fundsCode = null;
            String amount = null;
            String tranType = null;
            String idCode = null;
            String accOwnerRef = null;
            String accServRef = null;

            // Unlike splitTag, the mark group takes any one or two capitals, so a wrong mark still
            // matches and can be reported. References are limited to 16 characters plus an
            // optional "//" part of up to 16.
            String regex = "([0-9]{6})([0-9]{4})?([A-Z]{1,2})([A-Z]{1})?([\\d,]{1,15})([A-Z]{1})([A-Z0-9]{3})([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16})(//[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16})?";
            Pattern p = Pattern.compile(regex);
            Matcher matches = p.matcher(data);
            if (matches.find()) {
                valueDate = matches.group(1);
                // Value date is six digits read as YYMMDD; an invalid date adds T50.
                if (!SwiftMsgUtils.isDateValid(valueDate, new Year2MonthDayFormatter())) {
                    violatedRules.add(PlainTextSwiftErrorMsgs.T50);
                }

                entryDate = matches.group(2); // Optional
                // Entry date is four digits read as MMDD and is only checked when present.
                if (entryDate != null && !SwiftMsgUtils.isDateValid(entryDate, new MonthDayFormatter())) {
                    violatedRules.add(PlainTextSwiftErrorMsgs.T50a);
                }

                dcMark = matches.group(3);
                if (dcMark != null) {

                    // The greedy mark group swallows a following funds code letter, e.g. "CR" from
                    // "CR1000,". When two letters are not a known mark, the second becomes the
                    // funds code and the first the mark. So "DX" gives mark "D" and funds code
                    // "X", while "RX" gives mark "R", which the table check then rejects.
                    if (!dcMark.matches("C|D|RC|RD|EC|ED") && (dcMark.length() == 2)) {
                        fundsCode = dcMark.substring(1);
                        dcMark = dcMark.substring(0, 1);
                    }

                    // The mark, possibly shortened above, must be listed for this message type.
                    // Otherwise T51 is added, naming the allowed marks joined by ", ".
                    if (!dcMarkAllowedValues.get(messageType).contains(dcMark)) {
                        violatedRules.add(FormattedSwiftErrorMsgs.T51.format(Utilities.concat(", ",
                                dcMarkAllowedValues.get(messageType))));
                    }
                }

                // Falls back to the regex's own funds code group only when the mark split above
                // did not already supply one.
                if (fundsCode == null) {
                    fundsCode = matches.group(4); // Optional
                }

                amount = matches.group(5);
                if (amount != null) {
                    // Amount syntax is checked with no currency passed; a returned error adds its
                    // description.
                    ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
                    if (error != null) {
                        violatedRules.add(error.getDescription());
                    }
                }

                tranType = matches.group(6);
                // Transaction type must be S, N or F, otherwise T53. Group 6 is mandatory, so
                // tranType is never null here.
                if (Utilities.notIn(tranType, "S", "N", "F"))
                    violatedRules.add(PlainTextSwiftErrorMsgs.T53);

                idCode = matches.group(7);
                // For type S the identification code must be three digits not starting with zero.
                // "103" passes, while "013" or "1AB" adds T18.
                if (tranType.equals("S") && !idCode.matches("[1-9][0-9]{2}"))
                    violatedRules.add(PlainTextSwiftErrorMsgs.T18);

                accOwnerRef = matches.group(8);
                accServRef = matches.group(9);

                // Group 8 can itself contain "/", so it usually absorbs the separator and group 9
                // stays null.
                if (accServRef != null) {
                    accServRef.replaceFirst("(^//)(.*)","$2");
                }
                else if (accOwnerRef.matches(".*//.*")) {
                    // The greedy first group splits at the last "//": "ABC//DEF//GH" gives
                    // servicer "GH" and owner "ABC//DEF".
                    accServRef = accOwnerRef.replaceFirst("(.*)(//)(.*)","$3");
                    accOwnerRef = accOwnerRef.replaceFirst("(.*)(//)(.*)","$1");
                }

                // MT608 adds two rules: a funds code is not allowed (C91), and the amount may have
                // at most six digits after the comma. For example, "1,1234567" has seven and adds
                // C89.
                if (messageType.equals("608")) {
                    if (fundsCode != null) {
                        violatedRules.add(FormattedSwiftErrorMsgs.C91.format("608"));
                    }
                    if (amount != null && amount.contains(",") && (amount.substring(amount.indexOf(",") + 1).length() > 6)) { // Check for digits after "," only when MT608.
                        violatedRules.add(PlainTextSwiftErrorMsgs.C89);
                    }
                }
            }
        }

        return violatedRules;
    }
}
