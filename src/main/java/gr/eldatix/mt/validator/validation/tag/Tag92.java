/*
 * Checks the content of field 92, a rate, and returns every rule it breaks as a list of message
 * texts. First, for each option, the four-character qualifier after the leading colon is checked
 * against a table chosen by message type, sequence and option, and this check is skipped when no
 * list exists. Next, the content is split by the regex for its option: option A checks a negative
 * zero and the amount, option B requires EXCH and two currencies, option F checks currency and
 * amount, and option K limits TAXR codes. Option C and the remaining options get only the
 * qualifier check.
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
 * Fourteen options are declared here, but only A, B, C, F and K have branches of their own below.
 */
@TagDefinition(name = "92", formats = {
    @TagSyntax(qualifier = "A", format = ":4!c//[N]15d"),
    @TagSyntax(qualifier = "B", format = ":4!c//3!a/3!a/15d"),
    @TagSyntax(qualifier = "C", format = ":4!c/[8c]/24x"),
    @TagSyntax(qualifier = "D", format = ":4!c//15d/15d"),
    @TagSyntax(qualifier = "E", format = ":4!c//4!c/[N]15d[/4!c]"),
    @TagSyntax(qualifier = "F", format = ":4!c//3!a15d"),
    @TagSyntax(qualifier = "H", format = ":4!c//3!a15d/4!c"),
    @TagSyntax(qualifier = "J", format = ":4!c//4!c/3!a15d[/4!c]"),
    @TagSyntax(qualifier = "K", format = ":4!c//4!c"),
    @TagSyntax(qualifier = "L", format = ":4!c//3!a15d/3!a15d"),
    @TagSyntax(qualifier = "M", format = ":4!c//3!a15d/15d"),
    @TagSyntax(qualifier = "N", format = ":4!c//15d/3!a15d"),
    @TagSyntax(qualifier = "P", format = ":4!c//15d"),
    @TagSyntax(qualifier = "R", format = ":4!c/[8c]/4!c/15d")
})
public class Tag92 extends AbstractTag
{

    /** Map with the allowed Inner Qualifiers for the code values. */
    static final MessageCodeMap allowedInnerQualifiers = MessageCodeMap.builder()
            .put(new MapCodeKey("500", "B1"),      "PRFC", "CUFC", "NWFC", "INTR", "NXRT", "YTMR")
            .put(new MapCodeKey("501", "B1"),      "PRFC", "CUFC", "NWFC", "INTR", "NXRT", "YTMR")
            .put(new MapCodeKey("502", "B"),       "CORA", "COWA", "SWRT")
            .put(new MapCodeKey("502", "B3"),      "PRFC", "CUFC", "NWFC", "INTR", "NXRT", "INDX", "YTMR")
            .put(new MapCodeKey("502", "E", "A"),  "REPO", "RSPR", "PRIC", "SLMG", "SHAI")
            .put(new MapCodeKey("502", "E", "C"),  "VASU", "PRIC")
            .put(new MapCodeKey("506", "C",  "A"), "EXCH", "MARG", "CHAI")
            .put(new MapCodeKey("506", "C1", "A"), "SHAI")
            .put(new MapCodeKey("506", "C3", "A"), "REPO")
            .put(new MapCodeKey("506", "D", "A"),  "MARG", "CHAI")
            .put(new MapCodeKey("506", "D1", "A"), "SHAI")
            .put(new MapCodeKey("508", "B1", "A"), "PRFC", "CUFC", "NWFC", "INTR", "NXRT", "INDX", "YTMR")
            .put(new MapCodeKey("513", "C", "C"),  "CORA", "COWA")
            .put(new MapCodeKey("513", "C3", "A"), "PRFC", "CUFC", "NWFC", "INTR", "NXRT", "INDX", "YTMR")
            .put(new MapCodeKey("513", "D3", "B"), "EXCH")
            .put(new MapCodeKey("513", "F", "A"),  "REPO", "RSPR", "PRIC", "SLMG", "SHAI")
            .put(new MapCodeKey("513", "F", "C"),  "VASU", "PRIC")
            .put(new MapCodeKey("514", "A", "A"),  "CORA", "COWA")
            .put(new MapCodeKey("514", "B2", "A"), "PRFC", "CUFC", "NWFC", "INTR", "NXRT", "INDX", "YTMR")
            .put(new MapCodeKey("514", "C3", "B"), "EXCH")
            .put(new MapCodeKey("527", "B", "A"),  "PRIC", "RSPR", "VSMR")
            .put(new MapCodeKey("527", "B", "C"),  "PRIC", "VSMR")
            .put(new MapCodeKey("537", "D1a1A",  "A"), "PDRA")
            .put(new MapCodeKey("537", "D1a1A",  "B"), "EXCH")
            .put(new MapCodeKey("537", "D1a1A1", "B"), "EXCH")
            .put(new MapCodeKey("548", "C1a1A",  "A"), "PDRA")
            .put(new MapCodeKey("548", "C1a1A",  "B"), "EXCH")
            .put(new MapCodeKey("548", "C1a1A1", "B"), "EXCH")
            .put(new MapCodeKey("564", "E", "A"),  "TAXR", "ATAX", "OVEP", "PROR", "INTP",  "TXIN",  "WITL", "BIDI")
            .put(new MapCodeKey("564", "E", "B"),  "IDFX")
            .put(new MapCodeKey("564", "E", "F"),  "GRSS", "TAXR", "ATAX", "INTP", "NETT",  "TXIN",  "WITL", "BIDI")
            .put(new MapCodeKey("564", "E", "H"),  "GRSS", "NETT")
            .put(new MapCodeKey("564", "E", "J"),  "GRSS", "INTP", "TDMT", "NETT")
            .put(new MapCodeKey("564", "E", "K"),  "GRSS", "TAXR", "ATAX", "OVEP", "PROR", "INTP",  "NETT",  "TXIN", "WITL", "BIDI")
            .put(new MapCodeKey("564", "E", "P"),  "BIDI")
            .put(new MapCodeKey("564", "E", "R"),  "TAXR", "WITL")
            .put(new MapCodeKey("565", "B1", "A"), "PRFC", "NWFC", "INTR", "NXRT")
            .put(new MapCodeKey("565", "C", "A"),  "TAXR")
            .put(new MapCodeKey("565", "C", "F"),  "TAXR")
            .put(new MapCodeKey("565", "C", "K"),  "TAXR")
            .put(new MapCodeKey("565", "D", "A"),  "OFFR", "OSUB", "TAXB", "WITL")
            .build();

    public Tag92(String messageType, String sequenceName, boolean tagMandatory)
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
        // Violations from the shared qualifier check come first, followed by those from the option
        // branch.
        NonEmptyStringList violatedRules = new NonEmptyStringList();

        // The lookup can return null; the null is handled before the list is used, so a
        // combination without a table entry gets no qualifier check.
        final CodeList allowedInnerQualifersList = allowedInnerQualifiers.getCodeList(messageType, sequenceName, qualifier);
        // A single slash after the qualifier is enough here, so one pattern fits both the "//"
        // options and options C and R, which have "/[8c]/".
        Pattern pattern = Pattern.compile("^:([A-Z0-9]{4})/(.*)");
        Matcher matcher = pattern.matcher(data);
        // Nothing is added if the data lacks the ":XXXX/" prefix or if no list exists for this
        // message type, sequence and option.
        if (matcher.find() && allowedInnerQualifersList != null)
        {
            if (!allowedInnerQualifersList.contains(matcher.group(1)))
                violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifersList.toString()));
        }

        if (qualifier.equals("A"))
        {
            // Unlike Tag90, here the N is an optional group, so group 2 is null, not empty, when
            // no sign is given.
            Pattern p = Pattern.compile("^:([A-Z0-9]{4})//(N)?([\\d,]{1,15})");
            Matcher m = p.matcher(data);
            if (m.find())
            {
                // The zero test works on the text: "0", "0," and ",00" all match "[,0]{1,15}". For
                // example, ":INTR//N0," adds T14a, while ":INTR//N0,5" does not.
                if (m.group(2) != null && m.group(3).matches("[,0]{1,15}"))
                    violatedRules.add(PlainTextSwiftErrorMsgs.T14a);

                ValidationError error = CurrencyISO4217.isAmountValid(m.group(3), null);
                if (error != null)
                    violatedRules.add(error.getDescription());
            }
        }
        else if (qualifier.equals("B"))
        {
            // For example, ":EXCH//EUR/USD/1,08" gives the qualifier, the two currencies and the
            // rate as groups 1 to 4.
            Pattern p = Pattern.compile("^:([A-Z0-9]{4})//([A-Z]{3})/([A-Z]{3})/([\\d,]{1,15})");
            Matcher m = p.matcher(data);
            if (m.find())
            {
                // Option B accepts only EXCH whatever the table says, so a wrong code can add both
                // T89b above and T89 here.
                if (!m.group(1).equals("EXCH"))
                    violatedRules.add(FormattedSwiftErrorMsgs.T89.format("EXCH"));

                // Each currency is checked separately, so two invalid currencies produce two
                // errors.
                ValidationError error = CurrencyISO4217.isCurrencyValid(m.group(2), true);
                if (error != null)
                    violatedRules.add(error.getDescription());

                error = CurrencyISO4217.isCurrencyValid(m.group(3), true);
                if (error != null)
                    violatedRules.add(error.getDescription());

                error = CurrencyISO4217.isAmountValid(m.group(4), null);
                if (error != null)
                    violatedRules.add(error.getDescription());
            }
        }
        else if (qualifier.equals("C"))
        {
            Pattern p = Pattern.compile("^:([A-Z0-9]{4})//(.*)");
            Matcher m = p.matcher(data);
            if (m.find())
            {
                // No further checks for option C
            }
        }
        else if (qualifier.equals("F"))
        {
            // The currency runs straight into the amount. For example, ":GRSS//EUR1,5" gives "EUR"
            // and "1,5".
            Pattern p = Pattern.compile("^:([A-Z0-9]{4})//([A-Z]{3})([\\d,]{1,15})");
            Matcher m = p.matcher(data);
            if (m.find())
            {
                ValidationError error = CurrencyISO4217.isCurrencyValid(m.group(2), true);
                if (error != null)
                    violatedRules.add(error.getDescription());

                error = CurrencyISO4217.isAmountValid(m.group(3), null);
                if (error != null)
                violatedRules.add(error.getDescription());
            }
        }
        else if (qualifier.equals("K"))
        {
            // Group 2 is the four-character code that takes the place of a rate in option K.
            Pattern p = Pattern.compile("^:([A-Z0-9]{4})//([A-Z0-9]{4})");
            Matcher m = p.matcher(data);
            if (m.find())
            {
                // String.matches tests the whole string, so these tests act as equality. For
                // example, ":TAXR//ABCD" is reported, while ":TAXR//UKWN" and ":GRSS//ABCD" are
                // not.
                if (m.group(1).matches("TAXR") && !m.group(2).matches("UKWN"))
                {
                    // The ValidationError is built only to read its description, which is the K92
                    // text followed by " TAXR".
                    ValidationError error = new ValidationError(PlainTextSwiftErrorMsgs.K92 + " TAXR");
                    violatedRules.add(error.getDescription());
                }
            }
        }

        // The list is empty when no check failed, including for options D, E, H, J, L, M, N, P and
        // R when their qualifier passed.
        return violatedRules;
    }
}
