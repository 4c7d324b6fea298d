/*
 * Validates field 99 of an MT message and collects the rules its value breaks. The inner
 * four-character qualifier is checked against a table keyed by message type and sequence name. For
 * option A only, a sign N before a zero number is also rejected.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "99", formats = {
        @TagSyntax(qualifier = "A", format = ":4!c//[N]3!n"),
        @TagSyntax(qualifier = "B", format = ":4!c//3!n"),
        @TagSyntax(qualifier = "C", format = ":4!c//6!n"),
        @TagSyntax(qualifier = "E", format = ":4!c//3!n")
})
public class Tag99 extends AbstractTag {
    // Maps a message type and sequence name to the inner qualifiers that field 99 may carry there.
    // For example, type 514 in sequence A allows ALLO or TOAL.
    final MessageCodeMap allowedInnerQualifiers = MessageCodeMap
            .builder()
            .put(new MapCodeKey("370", "B"), "TRAD")
            .put(new MapCodeKey("502", "E"), "CADE", "TOCO")
            .put(new MapCodeKey("506", "C"), "DAAC")
            .put(new MapCodeKey("506", "D"), "DAAC")
            .put(new MapCodeKey("513", "C"), "DAAC", "GIUP")
            .put(new MapCodeKey("513", "F"), "CADE", "TOCO")
            .put(new MapCodeKey("514", "A"), "ALLO", "TOAL")
            .put(new MapCodeKey("514", "B"), "DAAC", "GIUP")
            .put(new MapCodeKey("514", "E"), "CADE", "TOCO")
            .put(new MapCodeKey("527", "B"), "CRYD", "FFRD", "INPD", "LKBD", "MNPE")
            .put(new MapCodeKey("537", "D1a1"), "DAAC")
            .put(new MapCodeKey("548", "C1a1"), "DAAC")
            .put(new MapCodeKey("558", "B"), "CRYD", "FFRD", "INPD", "LKBD", "MNPE")
            .build();
    public Tag99(String messageType, String sequenceName, boolean mandatory) {
        super(messageType, sequenceName, mandatory);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        String innerQualifier = null;
        String signNumber = null;
        // Splits the value at the first double slash. For example, ":CADE//N000" gives qualifier
        // "CADE" and remainder "N000". If the value does not have this shape, neither check below
        // runs, because signNumber stays null.
        Matcher innerMatcher = Pattern.compile("^:([A-Z0-9]{4})//(.*)").matcher(data);
        if (innerMatcher.find()) {
            // T89: the inner qualifier must be one of those allowed for this message type and sequence
            innerQualifier = innerMatcher.group(1);
            signNumber = innerMatcher.group(2);
            CodeList allowedInnerQualifierList = allowedInnerQualifiers.get(new MapCodeKey(messageType, sequenceName));
            if (!allowedInnerQualifierList.contains(innerQualifier)) {
                // The error text lists every allowed qualifier, so the sender sees the valid
                // choices.
                violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifierList.toString()));
            }
        }

        // Only option A's format allows the optional N sign, so the zero check applies to that
        // option alone.
        if (qualifier.equals("A") && signNumber != null) {
            // T14: the sign N must not be present when the number is zero
            Matcher m = Pattern.compile("(N)?([0-9]{3})").matcher(signNumber);
            if (m.find()) {
                String sign = m.group(1);
                String number = m.group(2);
                // Group 2 is always three digits, so only "000" counts as zero here. "N000" is
                // reported, while "N001" and "000" pass.
                if (sign != null && number.matches("0{1,3}")) {
                    violatedRules.add(PlainTextSwiftErrorMsgs.T14c);
                }
            }
        }


        return violatedRules;
    }
}
