package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

@TagDefinition(name = "49", formats = {
    @TagSyntax(qualifier = "A", format = "4!c\n[50*65z]", maxRowCount = 51),
    @TagSyntax(qualifier = "G", format = "100*65z", maxRowCount = 100),
    @TagSyntax(qualifier = "H", format = "100*65z", maxRowCount = 100),
    @TagSyntax(qualifier = "M", format = "100*65z", maxRowCount = 100),
    @TagSyntax(qualifier = "N", format = "100*65z", maxRowCount = 100),
    @TagSyntax(format = "7!x")
})
public class Tag49 extends AbstractTag {   

    // MapCodeKey:messageType,null,modifier
    protected static final MessageCodeMap allowedCodes = MessageCodeMap.builder()
        .put(new MapCodeKey("700", null, ""), "CONFIRM", "MAY ADD", "WITHOUT")
        .put(new MapCodeKey("707", null, "M"), "ADD", "DELETE", "REPALL")
        .put(new MapCodeKey("707", null, "N"), "ADD", "DELETE", "REPALL")
        .put(new MapCodeKey("707", null, ""), "CONFIRM", "MAY ADD", "WITHOUT")
        .put(new MapCodeKey("708", null, "M"), "ADD", "DELETE", "REPALL")
        .put(new MapCodeKey("708", null, "N"), "ADD", "DELETE", "REPALL")
        .put(new MapCodeKey("710"), "CONFIRM", "MAY ADD", "WITHOUT")
        .put(new MapCodeKey("720"), "CONFIRM", "MAY ADD", "WITHOUT")
        .put(new MapCodeKey("760"), "CONFIRM", "MAY ADD", "WITHOUT")
        .put(new MapCodeKey("765", null, "A"), "COMP", "INCP", "WITHOUT")
        .build();

    protected static final MessageCodeMap allowedCodesNoQualifier = MessageCodeMap.builder()
        .put("707", "CONFIRM", "MAY ADD", "WITHOUT")
        .build();

    public Tag49(String messageType, String sequenceName, boolean tagMandatory) {
        super(messageType, sequenceName, tagMandatory);
    }    

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        if (lineNumber == 0 && !(qualifier.equals("G") || qualifier.equals("H") || qualifier.equals("M") || qualifier.equals("N"))) {
            CodeList allowedCodesList = allowedCodes.get(new MapCodeKey(messageType, null, qualifier));
            if (allowedCodesList != null && !allowedCodesList.contains(data)) {
                violatedRules.add(FormattedSwiftErrorMsgs.T67b.format(allowedCodesList.toString()));
            }
        } else if (lineNumber == 0 && qualifier.equals("M")){
            // The third key part is the qualifier itself, so this finds the 707/708 "M" entry;
            // other message types get null and skip the check.
            CodeList allowedCodesList = allowedCodes.get(new MapCodeKey(messageType, null, qualifier));
            if (allowedCodesList != null) {
                String code = "";
                // Takes the text between the first and second slash, e.g. "/ADD/some text" gives
                // firstSlash 0, secondSlash 4 and code "ADD". With fewer than two slashes, code
                // stays "" and is tested against the list like any other value.
                int firstSlash = data.indexOf("/");
                int secondSlash = data.indexOf("/", data.indexOf("/")+1);
                if (firstSlash >= 0 && secondSlash > 0)
                    code = data.substring(firstSlash+1, secondSlash);
                if (!allowedCodesList.contains(code)) {
		    //T93c.range.code
                    violatedRules.add(FormattedSwiftErrorMsgs.T93c.format("Type", allowedCodesList.toString()));
                }
            }
        } else if (lineNumber == 0 && qualifier.equals("N")){
            // Same extraction and T93c check as the M branch, using the N entry of the map.
            CodeList allowedCodesList = allowedCodes.get(new MapCodeKey(messageType, null, qualifier));
            if (allowedCodesList != null) {
                String code = "";
                int firstSlash = data.indexOf("/");
                int secondSlash = data.indexOf("/", data.indexOf("/")+1);
                if (firstSlash >= 0 && secondSlash > 0)
                    code = data.substring(firstSlash+1, secondSlash);
                if (!allowedCodesList.contains(code)) {
		    //T93c.range.code
                    violatedRules.add(FormattedSwiftErrorMsgs.T93c.format("Type", allowedCodesList.toString()));
                }
            }
        }
        return violatedRules;
    }

    @Override
    protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
        // Runs only for 49M or 49N in message types 707 and 708, and looks at every data line, not
        // just the first.
        if ((tag.getName().equals("49M") || tag.getName().equals("49N")) && Utilities.in(messageType, "707", "708")) {
            boolean addFound = false;
            boolean deleteFound = false;
            boolean repallFound = false;
            for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
                String line = tag.getDataLineAt(i);
                String code = null;
                int firstSlash = line.indexOf("/");
                int secondSlash = line.indexOf("/", line.indexOf("/")+1);
                // Lines without two slashes leave code null and do not affect the flags.
                if (firstSlash >= 0 && secondSlash > 0)
                    code = line.substring(firstSlash+1, secondSlash);
                if (code != null) {
                    if (code.equals("ADD"))
                        addFound = true;
                    else if (code.equals("DELETE"))
                        deleteFound = true;
                    else if (code.equals("REPALL"))
                        repallFound = true;
                }
            }
            // REPALL may not be combined with ADD or DELETE in the same field. Example: lines
            // "/ADD/x" and "/REPALL/y" set both flags and add D06a.
            if (repallFound && (addFound || deleteFound)) {
                errorList.add(new ValidationError("49M", PlainTextSwiftErrorMsgs.D06a, sequenceName, repSeqOccurrence, null));
            }
        }
    }

}
