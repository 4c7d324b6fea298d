/*
 * Checks one occurrence of field 12 by its option letter and returns the rules it breaks as a list
 * of error texts. getListOfViolatedRules hands the value to one check per option, and each check
 * appends to the same list. Options D, E, F and G test the whole value against codes looked up by
 * message type. Options A, B, C and R take the four-character qualifier after the leading colon
 * and test it against lists looked up by message type, sequence and option. The option without a
 * letter checks a three-digit number against rules set per message type.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Field 12.
 * Validates the codes and inner qualifiers of options A to G and R, and the
 * three digit number of the option without qualifier.
 */
@TagDefinition(name="12", formats = {
                @TagSyntax(qualifier="A", format=":4!c/[8c]/30x"),
                @TagSyntax(qualifier="B", format=":4!c/[8c]/4!c"),
                @TagSyntax(qualifier="C", format=":4!c//6!c"),
                @TagSyntax(qualifier="D", format= "4!c"),
                @TagSyntax(qualifier="E", format= "4!c"),
                @TagSyntax(qualifier="F", format= "4!c"),
                @TagSyntax(qualifier="G", format= "4!c"),
                @TagSyntax(qualifier="R", format= "4!c[/35x]"),
                @TagSyntax(format="3!n")
}
                )
public class Tag12 extends AbstractTag {

    // Option F codes, keyed by message type; the only entry is for message type 306.
    static final MessageCodeMap allowedCodesF = MessageCodeMap.builder().
            put(new MapCodeKey("306"), "AVRF", "AVRO", "AVSF", "AVSO", "BINA", "DAVF", "DAVO","DIGI", "NOTO", "VANI").
            build();

    static final MessageCodeMap allowedCodesE = MessageCodeMap.builder().
            put(new MapCodeKey("306"), "AMER", "ASIA", "BERM", "EURO").
            build();

    static final MessageCodeMap allowedCodesD = MessageCodeMap.builder().
            put(new MapCodeKey("306"), "CALL", "PUTO").
            build();

    // Keys are message type, sequence and option. The A, C and general B entries have null message
    // type and sequence, and the 506/C2/B entry lists OPTI alone.
    static final MessageCodeMap allowedInnerQualifiersABC = MessageCodeMap.builder().
            put(new MapCodeKey(null, null, "A"), "CLAS").
            put(new MapCodeKey(null, null, "C"), "CLAS").
            put(new MapCodeKey("506", "C2", "B"), "OPTI").
            put(new MapCodeKey(null, null, "B"), "OPST", "OPTI").
            build();

    // Option R qualifiers, keyed by message type 781, no sequence, and option R.
    static final MessageCodeMap allowedInnerQualifiersR = MessageCodeMap.builder().
            put(new MapCodeKey("781", null,"R"), "PAYM", "CHGS", "BOTH").
            build();

    // Keyed by the inner qualifier, not by message type, and used only by the option B check: OPST
    // allows AMER and EURO, and OPTI allows CALL and PUTO.
    static final MessageCodeMap allowedInstrumentTypeCodes = MessageCodeMap.builder().
            put(new MapCodeKey("OPST"), "AMER", "EURO").
            put(new MapCodeKey("OPTI"), "CALL", "PUTO").
            build();

    static final MessageCodeMap allowedCodesG = MessageCodeMap.builder().
            put(new MapCodeKey("306"), "AMER", "BERM", "EURO").
            build();



    public Tag12(String messageType, String sequenceName, boolean tagMandatory)
    {
        super(messageType, sequenceName, tagMandatory);
    }

    /**
     * Dispatches the validation to the check of the given qualifier.
     *
     * @return NonEmptyStringList
     */
    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        // A new list is made for each call, so errors from one field never carry into another.
        NonEmptyStringList violatedRules = new NonEmptyStringList();
            // Exactly one check runs for each call, and any letter not named below falls through
            // to the three-digit check.
            if ( qualifier.equals("F") )
            {
                validateFQualifier(data, lineNumber, violatedRules);
            } else if ( qualifier.equals("E") )
                validateEQualifier(data, lineNumber, violatedRules);
            else if ( qualifier.equals("D") )
                validateDQualifier(data, lineNumber, violatedRules);
            else if ( Utilities.in(qualifier, "A", "B", "C") )
                validateABCQualifier(qualifier, data, lineNumber, violatedRules);
            else if ( qualifier.equals("G") )
                validateGQualifier(violatedRules, data);
            else if ( qualifier.equals("R") )
                validateRQualifier(violatedRules, data);
            else
                validateOtherQualifiers(data, lineNumber, violatedRules);
        return violatedRules;
    }



    void validateOtherQualifiers(String data, int lineNumber, NonEmptyStringList violatedRules)
    {
        // A value that is not exactly three digits gets no check here and adds no error.
        if ( data.matches("[0-9]{3}") ) {
            // After the three-digit match, Integer.parseInt cannot fail, so intData always holds
            // the parsed number.
            int intData = 0;
            try {
                intData = Integer.parseInt(data);
            } catch(NumberFormatException e){
                e.printStackTrace();
            }
            if ( Utilities.in(messageType, "105"))
            {
                // For 105 this fires only on a leading zero: "099" parses to 99, and 99 is below
                // 100, so T18 is added.
                if (intData < 100 || intData > 999)
                    violatedRules.add(PlainTextSwiftErrorMsgs.T18);
            } else if ( Utilities.in(messageType, "920") )
            {
                // For 920, "940" passes and "900" adds T88a; message types other than 105, 920 and
                // 973 get no range check.
                if ( Utilities.notIn(intData, 940, 941, 942, 950) )
                    violatedRules.add(PlainTextSwiftErrorMsgs.T88a);
            } else if ( Utilities.in(messageType, "973") )
            {
                if ( Utilities.notIn(intData, 971, 972, 998) )
                    violatedRules.add(PlainTextSwiftErrorMsgs.T88b);
            }
        }

    }

    void validateFQualifier(String data, int lineNumber, NonEmptyStringList violatedRules)
    {
        // The whole value must be one of the codes listed for the message type; otherwise T64c is
        // built from that list's text.
        if ( ! allowedCodesF.get(new MapCodeKey(messageType)).contains(data) )
            violatedRules.add(FormattedSwiftErrorMsgs.T64c.format(allowedCodesF.get(new MapCodeKey(messageType)).toString()));
    }

    void validateEQualifier(String data, int lineNumber, NonEmptyStringList violatedRules)
    {
        // Same lookup as option F, reporting T66a with the option E codes.
        if ( ! allowedCodesE.get(new MapCodeKey(messageType)).contains(data) )
            violatedRules.add(FormattedSwiftErrorMsgs.T66a.format(allowedCodesE.get(new MapCodeKey(messageType)).toString()));
    }

    void validateDQualifier(String data, int lineNumber, NonEmptyStringList violatedRules)
    {
        // Same lookup as option F, reporting T65 with the option D codes.
        if ( ! allowedCodesD.get(new MapCodeKey(messageType)).contains(data) )
            violatedRules.add(FormattedSwiftErrorMsgs.T65.format(allowedCodesD.get(new MapCodeKey(messageType)).toString()));
    }

    /**
     * ABC qualifier validations.
     */
    void validateABCQualifier(String qualifier, String data, int lineNumber, NonEmptyStringList violatedRules)
    {
        // Takes the four characters after the leading colon, so ":CLAS/ISIN/ABC" gives "CLAS"; a
        // value without that prefix comes back unchanged and is compared as it stands.
        String innerQualifier = data.replaceFirst("^:([A-Z0-9]{4}).*", "$1");
        // The list is chosen by message type, sequence and option letter through the getCodeList
        // lookup.
        CodeList allowedInnerQualifiersList = allowedInnerQualifiersABC.getCodeList(messageType, sequenceName, qualifier);
        if ( ! allowedInnerQualifiersList.contains(innerQualifier) )
            violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiersList.toString()));
        if ( qualifier.equals("B") )
        {
            // Group 1 is the qualifier, group 2 the optional code of up to eight characters, and
            // group 3 the four-character type code.
            Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{1,8})?/([A-Z0-9]{4})").matcher(data);
            if ( m.find() ) {
                CodeList allowedInstrumentTypeCodesList = allowedInstrumentTypeCodes.get(new MapCodeKey(m.group(1)));

                // Runs only when the optional code is absent and the qualifier has type codes.
                // ":OPST//BERM" adds K12 because BERM is not AMER or EURO. ":OPST/XY/BERM" is
                // skipped.
                if ( m.group(2) == null && allowedInstrumentTypeCodesList != null && ! allowedInstrumentTypeCodesList.contains(m.group(3)) )
                    violatedRules.add(FormattedSwiftErrorMsgs.K12.format(allowedInstrumentTypeCodesList.toString()));
            }
        }
    }

    void validateGQualifier(NonEmptyStringList violatedRules, String data)
    {
        // Same lookup as option F, reporting T66b with the option G codes.
        if ( ! allowedCodesG.get(new MapCodeKey(messageType)).contains(data) )
            violatedRules.add(FormattedSwiftErrorMsgs.T66b.format(allowedCodesG.get(new MapCodeKey(messageType)).toString()));
    }

    /**
     * R qualifier validations.
     */
    void validateRQualifier(NonEmptyStringList violatedRules, String data)
    {
        // Same extraction as for options A to C: ":PAYM/..." gives "PAYM".
        String innerQualifier = data.replaceFirst("^:([A-Z0-9]{4}).*", "$1");
        // The option is fixed to R, and T89b is reported with the list found.
        CodeList allowedInnerQualifiersList = allowedInnerQualifiersR.getCodeList(messageType, sequenceName, "R");
        if ( ! allowedInnerQualifiersList.contains(innerQualifier) )
            violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiersList.toString()));
    }

}
