/*
 * Checks tag 67A only when the message type is 577 (compared case-insensitively) and the qualifier
 * is "A". The leading six digits must be a valid YYMMDD date. Any second date after a slash is
 * reported as C37 whenever it is present. Any other type or qualifier, or text the regex does not
 * match, yields an empty list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(
    name = "67",
    formats = {@TagSyntax(qualifier = "A", format = "6!n[/6!n]")}
)
public class Tag67 extends AbstractTag {

    public Tag67(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();

        if (messageType.equalsIgnoreCase("577") && qualifier.equals("A")) {
            // find() is used, so the match may start anywhere in data.
            Matcher m = Pattern.compile("([0-9]{6})(/[0-9]{6})?").matcher(data);
            if (m.find()) {
                if (!SwiftMsgUtils.isDateValid(m.group(1), new Year2MonthDayFormatter())) {
                    violatedRules.add(PlainTextSwiftErrorMsgs.T50);
                }
                // The presence of the second date alone triggers C37. For example, "230101/230131"
                // is reported even though both dates are valid.
                if (m.group(2) != null) {
                    violatedRules.add(PlainTextSwiftErrorMsgs.C37);
                }
            }
        }

        return violatedRules;
    }

}
