/*
 * Validates the flag fields of field 17 for the current message type and sequence. For option B
 * the data has the form ":QUAL//F". The four-character inner qualifier is checked against a list
 * kept per message, sequence and option, and the letter after "//" becomes the flag. For every
 * other option the whole data is the flag. The flag is then checked against the letters allowed
 * for its option, and the error text is chosen per option. Three static tables hold these rules
 * and are shared by all instances.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Option B is the only one declared with a ":4!c//1!a" layout, and every other option is a single
 * letter. That is why the validation method splits data only when the qualifier is B.
 */
@TagDefinition(name = "17", formats = {@TagSyntax(qualifier = "A", format = "1!a"),
        @TagSyntax(qualifier = "B", format = ":4!c//1!a"), @TagSyntax(qualifier = "E", format = "1!a"),
        @TagSyntax(qualifier = "F", format = "1!a"), @TagSyntax(qualifier = "G", format = "1!a"),
        @TagSyntax(qualifier = "H", format = "1!a"), @TagSyntax(qualifier = "I", format = "1!a"),
        @TagSyntax(qualifier = "L", format = "1!a"), @TagSyntax(qualifier = "M", format = "1!a"),
        @TagSyntax(qualifier = "N", format = "1!a"), @TagSyntax(qualifier = "O", format = "1!a"),
        @TagSyntax(qualifier = "P", format = "1!a"), @TagSyntax(qualifier = "Q", format = "1!a"),
        @TagSyntax(qualifier = "R", format = "1!a"), @TagSyntax(qualifier = "S", format = "1!a"),
        @TagSyntax(qualifier = "T", format = "1!a"), @TagSyntax(qualifier = "U", format = "1!a"),
        @TagSyntax(qualifier = "V", format = "1!a"), @TagSyntax(qualifier = "W", format = "1!a"),
        @TagSyntax(qualifier = "X", format = "1!a"), @TagSyntax(qualifier = "Y", format = "1!a"),
        @TagSyntax(qualifier = "Z", format = "1!a"), @TagSyntax(qualifier = "C", format = "1!a")})
public class Tag17 extends AbstractTag {
    // Keys carry the message type, the sequence and the qualifier "B", because only option B has
    // an inner qualifier. For example, ("537", "D1a1A1", "B") allows LIQU, OKPE and SMEM.
    final static MessageCodeMap allowedInnerQualifiers = MessageCodeMap.builder()
            /* code keys message, sequence, qualifier, values[...] */
            .put(new MapCodeKey("500", "B1", "B"), "FRNF", "CALL", "PUTT")
            .put(new MapCodeKey("500", "C1", "B"), "PERM", "MAIL")
            .put(new MapCodeKey("501", "B1", "B"), "FRNF", "CALL", "PUTT")
            .put(new MapCodeKey("501", "C1", "B"), "PERM", "MAIL")
            .put(new MapCodeKey("502", "B3", "B"), "CONV", "FRNF", "COVE", "CALL", "PUTT", "WRTS", "ODDC")
            .put(new MapCodeKey("502", "C3", "B"), "ACRU", "STAM")
            .put(new MapCodeKey("503", "C1", "B"), "OWNF")
            .put(new MapCodeKey("504", "C1", "B"), "OWNF")
            .put(new MapCodeKey("505", "B1", "B"), "OWNF")
            .put(new MapCodeKey("508", "B1", "B"), "FRNF", "CALL", "PUTT")
            .put(new MapCodeKey("513", "C3", "B"), "CONV", "FRNF", "COVE", "CALL", "PUTT", "WRTS", "ODDC")
            .put(new MapCodeKey("513", "D3", "B"), "ACRU", "STAM", "EXEC", "RSCH")
            .put(new MapCodeKey("514", "B2", "B"), "CONV", "FRNF", "COVE", "CALL", "PUTT", "WRTS", "ODDC")
            .put(new MapCodeKey("514", "C3", "B"), "ACRU", "STAM", "EXEC", "RSCH")
            .put(new MapCodeKey("515", "D3", "B"), "ACRU", "STAM", "EXEC", "RSCH", "REMU", "ODDL")
            .put(new MapCodeKey("515", "D3", "B"), "ACRU", "STAM", "EXEC", "RSCH", "REMU", "ODDL")
            .put(new MapCodeKey("527", "A", "B"), "TRTI", "MTAC")
            .put(new MapCodeKey("527", "B", "B"), "CONC", "CRYD")
            .put(new MapCodeKey("530", "C", "B"), "BYIY")
            .put(new MapCodeKey("537", "D1a1", "B"), "CMPU", "CNTI")
            .put(new MapCodeKey("537", "D1a1A", "B"), "MRED")
            .put(new MapCodeKey("537", "D1a1A1", "B"), "LIQU", "OKPE", "SMEM")
            .put(new MapCodeKey("548", "C1a1", "B"), "CMPU")
            .put(new MapCodeKey("548", "C1a1A", "B"), "MRED")
            .put(new MapCodeKey("548", "C1a1A1", "B"), "LIQU", "OKPE", "SMEM")
            .put(new MapCodeKey("558", "B", "B"), "CRYD")
            .put(new MapCodeKey("564", "D", "B"), "CERT", "RCHG", "COMP", "ACIN", "LEOG", "SRDC")
            .put(new MapCodeKey("564", "E", "B"), "DFLT", "STIN", "RCHG", "CERT", "WTHD", "CHAN", "APLI")
            .put(new MapCodeKey("565", "D", "B"), "SODF")
            .build();

    // Here the sequence is null in every key. The message type is null in all keys except ("501",
    // null, "B"), which allows only "Y", whereas the general B entry allows "Y" and "N". Most
    // options take "Y"/"N", but H, M, P, R, V and Y have their own letter sets.
    final static MessageCodeMap allowedCodesPerQualifier = MessageCodeMap.builder()
            .put(new MapCodeKey(null, null, "A"), "Y", "N")
            .put(new MapCodeKey(null, null, "B"), "Y", "N")
            .put(new MapCodeKey("501", null, "B"), "Y")
            .put(new MapCodeKey(null, null, "E"), "Y", "N")
            .put(new MapCodeKey(null, null, "F"), "Y", "N")
            .put(new MapCodeKey(null, null, "G"), "Y", "N")
            .put(new MapCodeKey(null, null, "H"), "A", "P", "U")
            .put(new MapCodeKey(null, null, "I"), "N", "Y")
            .put(new MapCodeKey(null, null, "L"), "N", "Y")
            .put(new MapCodeKey(null, null, "M"), "A", "C", "F", "I", "L", "O", "R", "U")
            .put(new MapCodeKey(null, null, "N"), "N", "Y")
            .put(new MapCodeKey(null, null, "O"), "N", "Y")
            .put(new MapCodeKey(null, null, "P"), "F", "O", "P", "U")
            .put(new MapCodeKey(null, null, "Q"), "N", "Y")
            .put(new MapCodeKey(null, null, "R"), "B", "L")
            .put(new MapCodeKey(null, null, "S"), "N", "Y")
            .put(new MapCodeKey(null, null, "T"), "N", "Y")
            .put(new MapCodeKey(null, null, "U"), "N", "Y")
            .put(new MapCodeKey(null, null, "V"), "B", "S")
            .put(new MapCodeKey(null, null, "W"), "Y")
            .put(new MapCodeKey(null, null, "X"), "N", "Y")
            .put(new MapCodeKey(null, null, "Y"), "F", "N")
            .put(new MapCodeKey(null, null, "Z"), "Y", "N")
            .put(new MapCodeKey(null, null, "C"), "Y", "N").build();

    // Selects which error template reports a bad flag: T67b for H, P, R, V and Y, K17 for B, T36c
    // for C, and T36f for the rest. Every option named in the TagDefinition has an entry.
    final static Map<String, FormattedSwiftErrorMsgs> errorCodesPerQualifier = MapBuilder.<String, FormattedSwiftErrorMsgs>create()
            .put("A", FormattedSwiftErrorMsgs.T36f)
            .put("B", FormattedSwiftErrorMsgs.K17)
            .put("E", FormattedSwiftErrorMsgs.T36f)
            .put("F", FormattedSwiftErrorMsgs.T36f)
            .put("G", FormattedSwiftErrorMsgs.T36f)
            .put("H", FormattedSwiftErrorMsgs.T67b)
            .put("I", FormattedSwiftErrorMsgs.T36f)
            .put("L", FormattedSwiftErrorMsgs.T36f)
            .put("M", FormattedSwiftErrorMsgs.T36f)
            .put("N", FormattedSwiftErrorMsgs.T36f)
            .put("O", FormattedSwiftErrorMsgs.T36f)
            .put("P", FormattedSwiftErrorMsgs.T67b)
            .put("Q", FormattedSwiftErrorMsgs.T36f)
            .put("R", FormattedSwiftErrorMsgs.T67b)
            .put("S", FormattedSwiftErrorMsgs.T36f)
            .put("T", FormattedSwiftErrorMsgs.T36f)
            .put("U", FormattedSwiftErrorMsgs.T36f)
            .put("V", FormattedSwiftErrorMsgs.T67b)
            .put("W", FormattedSwiftErrorMsgs.T36f)
            .put("X", FormattedSwiftErrorMsgs.T36f)
            .put("Y", FormattedSwiftErrorMsgs.T67b)
            .put("Z", FormattedSwiftErrorMsgs.T36f)
            .put("C", FormattedSwiftErrorMsgs.T36c)
            .build();

    // Message type and sequence name form part of the key into allowedInnerQualifiers, so they
    // must match the sequence names used there, such as "D1a1A".
    public Tag17(String messageType, String sequenceName, boolean tagMandatory) {
        // AbstractTag keeps the values that the validation method reads as messageType and
        // sequenceName.
        super(messageType, sequenceName, tagMandatory);
    }

    // Runs up to two checks, the inner qualifier first for option B and then the flag. One
    // occurrence can therefore report two messages.
    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        // Stays null when option B data does not match the expected layout, and that null is then
        // passed to the flag-list check.
        String flagToCheck = null;
        // Only option B carries the ":QUAL//" prefix.
        if (Utilities.in(qualifier, "B")) {
            // The pattern is anchored at the start: a colon, four uppercase letters or digits,
            // "//", then one uppercase letter. Characters after that are not examined. For
            // example, ":FRNF//Y" gives group 1 "FRNF" and group 2 "Y".
            Matcher m = Pattern.compile("^:([A-Z0-9]{4})//([A-Z]{1})")
                    .matcher(data);
            // Without a match, no inner-qualifier check is made.
            if (m.find()) {
                // Example: message 500, sequence B1, data ":COVE//Y". The list is FRNF, CALL,
                // PUTT, and COVE is not in it, so T89b is added.
                if (!allowedInnerQualifiers.get(new MapCodeKey(messageType, sequenceName, qualifier))
                        .contains(m.group(1))) {
                    // The message text is built from the list's own string form, not joined by
                    // Utilities.concat as the flag message is.
                    violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiers
                            .get(new MapCodeKey(messageType, sequenceName, qualifier)).toString()));
                }
                // The flag is taken even when the inner qualifier was rejected, so it is still
                // checked below.
                flagToCheck = m.group(2);
            }
        } else {
            // Every option other than B is declared as one alphabetic character, so the entire
            // data is the flag.
            flagToCheck = data;
        }
        // The sequence is passed as null to match how the keys were built. The message type is
        // passed through so that the entry keyed on "501" for option B can be picked for that
        // message.
        CodeList allowedCodesPerQualifierList = allowedCodesPerQualifier.getCodeList(messageType, null, qualifier);
        // Example: option H with data "X" is not in A, P, U, so the option H template is used.
        if (!allowedCodesPerQualifierList.contains(flagToCheck)) {
            // For H this gives T67b, and for C it gives T36c.
            FormattedSwiftErrorMsgs msg = errorCodesPerQualifier.get(qualifier);
            // A qualifier missing from errorCodesPerQualifier adds no message even when its flag
            // is not allowed.
            if (msg != null) {
                // The allowed letters are joined with "," and no space, so the H case reads
                // "A,P,U".
                violatedRules.add(msg.format(Utilities.concat(",", allowedCodesPerQualifierList)));
            }
        }
        // Holds zero, one or two messages, the inner-qualifier one first when both occur.
        return violatedRules;
    }
}
