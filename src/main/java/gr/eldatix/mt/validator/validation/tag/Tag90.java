/*
 * Checks the content of field 90, a price, one option at a time, and returns every rule it breaks
 * as a list of message texts. Option A has its content split by a regex, and its inner qualifier,
 * percentage type code, optional N sign and amount are checked. Option B is checked against an
 * amount type code, and its currency and amount are kept for the shared currency check. Option E
 * gets no content checks, and any other qualifier has its leading digits removed before the same
 * currency check. The three static tables supply the allowed codes, looked up by the inherited
 * messageType and sequenceName.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The regexes in getListOfViolatedRules mirror these formats: option A's "[N]15d" becomes
 * "(N?)([\\d,]{1,15})", and option B's "3!a15d" becomes "[A-Z]{3}[\\d,]{1,15}".
 */
@TagDefinition(name = "90", formats = {
    @TagSyntax(qualifier = "A", format = ":4!c//4!c/[N]15d"),
    @TagSyntax(qualifier = "B", format = ":4!c//4!c/3!a15d"),
    @TagSyntax(qualifier = "E", format = ":4!c//4!c"),
    @TagSyntax(format = "5n3!a15d")
})
public class Tag90 extends AbstractTag
{

    /** Map with the allowed Inner Qualifiers. */
    static final MessageCodeMap allowedInnerQualifiers = MessageCodeMap.builder()
            .put(new MapCodeKey("500"),        "INDC", "MRKT", "EXER")
            .put(new MapCodeKey("501"),        "INDC", "MRKT", "EXER")
            .put(new MapCodeKey("502"),        "DEAL", "STOP", "LIMI")
            .put(new MapCodeKey("502", "B3"),  "DEAL", "STOP", "LIMI")
            .put(new MapCodeKey("506", "C2"),  "EXER")
            .put(new MapCodeKey("508", "B1"),  "INDC", "MRKT", "EXER")
            .put(new MapCodeKey("509", "B"),   "DEAL")
            .put(new MapCodeKey("513", "B1"),  "DEAL")
            .put(new MapCodeKey("513", "C"),   "DEAL", "MAUP", "MADW")
            .put(new MapCodeKey("513", "C1"),  "PRIC")
            .put(new MapCodeKey("513", "C3"),  "INDC", "MRKT", "EXER")
            .put(new MapCodeKey("514", "B"),   "DEAL", "MAUP", "MADW")
            .put(new MapCodeKey("514", "B2"),  "INDC", "MRKT", "EXER")
            .put(new MapCodeKey("515", "B"),   "DEAL")
            .put(new MapCodeKey("515", "C"),   "DEAL", "MAUP", "MADW")
            .put(new MapCodeKey("515", "C2"),  "INDC", "MRKT", "EXER", "TSMT")
            .put(new MapCodeKey("518", "B"),   "DEAL")
            .put(new MapCodeKey("518", "B2"),  "INDC", "MRKT", "EXER")
            .put(new MapCodeKey("530", "C"),   "BYIY")
            .put(new MapCodeKey("537", "D1a1A1"), "AMNT")
            .put(new MapCodeKey("540", "B"),   "DEAL")
            .put(new MapCodeKey("541", "B"),   "DEAL")
            .put(new MapCodeKey("542", "B"),   "DEAL")
            .put(new MapCodeKey("543", "B"),   "DEAL")
            .put(new MapCodeKey("544", "B"),   "DEAL")
            .put(new MapCodeKey("545", "B"),   "DEAL")
            .put(new MapCodeKey("546", "B"),   "DEAL")
            .put(new MapCodeKey("547", "B"),   "DEAL")
            .put(new MapCodeKey("548", "C1a1A1"), "AMNT")
            .put(new MapCodeKey("578", "B"),   "DEAL")
            .put(new MapCodeKey("586", "B"),   "DEAL")
            .build();

    /** Map with the allowed codes for the percentage types. */
    static final MessageCodeMap allowedPercentageTypes = MessageCodeMap.builder()
            .put(new MapCodeKey("500"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("501"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("502"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("506"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("508"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("509"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("513"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("514"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("515"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("518"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("530"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("537"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("540"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("541"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("542"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("543"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("544"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("545"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("546"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("547"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("548"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("578"), "DISC", "PRCT", "PREM", "YIEL")
            .put(new MapCodeKey("586"), "DISC", "PRCT", "PREM", "YIEL")
            .build();

    /** Map with the allowed codes for the amount types. */
    static final MessageCodeMap allowedAmountTypes = MessageCodeMap.builder()
            .put(new MapCodeKey("500"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("501"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("502"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("506"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("508"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("509"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("513"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("514"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("515"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("518"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("530"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("537"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("540"), "ACTU", "DISC", "NEGA", "PREM")
            .put(new MapCodeKey("541"), "ACTU", "DISC", "NEGA", "PREM")
            .put(new MapCodeKey("542"), "ACTU", "DISC", "NEGA", "PREM")
            .put(new MapCodeKey("543"), "ACTU", "DISC", "NEGA", "PREM")
            .put(new MapCodeKey("544"), "ACTU", "DISC", "NEGA", "PREM")
            .put(new MapCodeKey("545"), "ACTU", "DISC", "NEGA", "PREM")
            .put(new MapCodeKey("546"), "ACTU", "DISC", "NEGA", "PREM")
            .put(new MapCodeKey("547"), "ACTU", "DISC", "NEGA", "PREM")
            .put(new MapCodeKey("548"), "ACTU", "DISC", "PREM")
            .put(new MapCodeKey("578"), "ACTU", "DISC", "NEGA", "PREM")
            .put(new MapCodeKey("586"), "ACTU", "DISC", "NEGA", "PREM")
            .build();

    // The message type and sequence name passed here are the keys that getListOfViolatedRules
    // later uses for the code tables.
    public Tag90(String messageType, String sequenceName, boolean tagMandatory)
    {
        super(messageType, sequenceName, tagMandatory);
    }

    /**
     * Gets the list of violated rules of the tag.
     * 
     * @param qualifier Tag's qualifier
     * @param data Tag's content
     * @param lineNumber Line where the tag was found
     *
     * @return List of all the messages codes that describe the violations
     *          that were found. This list must not be {@code null} but may be empty
     *          which signifies that no error was found.
     */
    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber)
    {
        // Each failed check appends its own text, so one tag can report several violations, and an
        // empty list means no error was found.
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        // This stays null for options A and E, so the shared currency check at the end is skipped
        // for them; only option B and the final fallback branch set it.
        String currencyAmount = null;

        // The qualifier is compared with qualifier.equals, so a null qualifier throws
        // NullPointerException.
        if (qualifier.equals("A"))
        {
            // Group 1 is the inner qualifier, group 2 the percentage type, group 3 the sign and
            // group 4 the number. Group 3 is always an empty string, never null, when N is absent.
            // The pattern is not anchored at the end, so trailing text is ignored. For example,
            // ":DEAL//YIEL/N1,5" gives "DEAL", "YIEL", "N" and "1,5".
            Matcher m = Pattern.compile("^:([A-Z0-9]{4})//([A-Z0-9]{4})/(N?)([\\d,]{1,15})").matcher(data);
            // If the data does not match, no option A checks run and the method returns an empty
            // list.
            if (m.find())
            {
                final CodeList allowedInnerQualifiersList = allowedInnerQualifiers.getCodeList(messageType,
                        sequenceName, qualifier);
                double price;
                try
                {
                    // The decimal comma becomes a dot so that parseDouble accepts it: "1,5" gives
                    // 1.5 and "0," gives "0." and so 0.0. With two commas, "1,2,3" becomes
                    // "1.2.3", which throws, and the result is NaN.
                    price = Double.parseDouble(m.group(4).replace(',', '.'));
                }
                catch (NumberFormatException e)
                {
                    // A malformed amount is reported by the amount check below.
                    price = Double.NaN;
                }

                // The T89b message is filled with the full allowed list, so the report shows which
                // qualifiers would have been accepted.
                if (!allowedInnerQualifiersList.contains(m.group(1)))
                    violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiersList.toString()));

                // This table is keyed by message type alone, and every type in it allows the same
                // four codes: DISC, PRCT, PREM and YIEL.
                if (!allowedPercentageTypes.get(new MapCodeKey(messageType)).contains(m.group(2)))
                    violatedRules.add(FormattedSwiftErrorMsgs.K90a.format(allowedPercentageTypes
                            .get(new MapCodeKey(messageType)).toString()));

                // A negative sign is only allowed for yields and never on a zero price
                if (!m.group(3).isEmpty())
                {
                    // For example, ":DEAL//PRCT/N5," has a sign on a non-yield type, so T69 is
                    // added.
                    if (!m.group(2).equals("YIEL"))
                        violatedRules.add(PlainTextSwiftErrorMsgs.T69);
                    // A price of "0,00" parses to 0.0 and adds T14h. NaN never equals 0, so a
                    // malformed amount cannot trigger T14h and is left to the amount check.
                    if (price == 0)
                        violatedRules.add(PlainTextSwiftErrorMsgs.T14h);
                }

                // The raw text with its comma is checked here, not the parsed double, so format
                // errors come from CurrencyISO4217.
                ValidationError error = CurrencyISO4217.isAmountValid(m.group(4), null);
                if (error != null)
                    violatedRules.add(error.getDescription());
            }
        }
        else if (qualifier.equals("B"))
        {
            // Group 3 keeps the currency and amount together. For example, ":DEAL//ACTU/EUR12,5"
            // yields "EUR12,5" for the shared check below.
            Matcher m = Pattern.compile("^:([A-Z0-9]{4})//([A-Z0-9]{4})/([A-Z]{3}[\\d,]{1,15})").matcher(data);
            if (m.find())
            {
                final CodeList allowedInnerQualifiersList = allowedInnerQualifiers.getCodeList(messageType,
                        sequenceName, qualifier);
                if (!allowedInnerQualifiersList.contains(m.group(1)))
                    violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiersList.toString()));

                // Amount types come from a separate table, where NEGA is allowed only for 540 to
                // 547, 578 and 586, and not for 548 or the 50x and 51x types.
                if (!allowedAmountTypes.get(new MapCodeKey(messageType)).contains(m.group(2)))
                    violatedRules.add(FormattedSwiftErrorMsgs.K90b.format(allowedAmountTypes
                            .get(new MapCodeKey(messageType)).toString()));

                // Saving the text here, instead of checking it in this branch, lets option B and
                // the fallback branch share one currency-and-amount check.
                currencyAmount = m.group(3);
            }
        }
        else if (!qualifier.equals("E"))
            // Strip the leading number to keep currency and amount
            currencyAmount = data.replaceFirst("(^[0-9]{1,5})(.*)", "$2");

        // This check runs for option B and for every qualifier other than A, B and E. For example,
        // data "12345EUR100," leaves "EUR100," to be checked here.
        if (currencyAmount != null)
        {
            // Every error returned by the check is added, so a bad currency and a bad amount can
            // both be reported.
            for (ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyAmount, true))
                violatedRules.add(error.getDescription());
        }

        // The list holds the errors of all branches in the order the checks ran.
        return violatedRules;
    }
}
