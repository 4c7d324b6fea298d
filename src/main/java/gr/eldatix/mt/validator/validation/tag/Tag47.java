package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.Map;

@TagDefinition(name = "47", formats = { @TagSyntax(qualifier = "A", format = "100*65z", maxRowCount = 100), @TagSyntax(qualifier = "B", format = "100*65z", maxRowCount = 100) })
public class Tag47 extends AbstractTag {

  private static final Map<String, FormattedSwiftErrorMsgs> errorCodesB = MapBuilder.<String, FormattedSwiftErrorMsgs> create().put("0", FormattedSwiftErrorMsgs.T67b).build();

  private static final MessageCodeMap allowedCodesB = MessageCodeMap.builder().put("0", "ADD", "DELETE", "REPALL").build();

  public Tag47(String messageType, String sequenceName, boolean tagMandatory) {
    super(messageType, sequenceName, tagMandatory);
  }

  @Override
  protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
    // The match uses the full name including the letter, so 47A never gets this combined check.
    if (tag.getName().equals("47B")) {
      if (Utilities.in(messageType, "707", "708")) {

        boolean addFound = false;
        boolean deleteFound = false;
        boolean repallFound = false;

        for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
          String line = tag.getDataLineAt(i);

          // Get the content between first and second '/'
          String code = null;
          // A line with no slash or only one leaves the code null, and the line is skipped.
          int firstSlash = line.indexOf("/");
          int secondSlash = line.indexOf("/", line.indexOf("/") + 1);
          if (firstSlash >= 0 && secondSlash > 0) {
            code = line.substring(firstSlash + 1, secondSlash);
          }

          if (code != null) {
            // Codes other than the three listed are ignored; for example, "/REPL/" sets no flag.
            if (code.equals("ADD")) {
              addFound = true;
            } else if (code.equals("DELETE")) {
              deleteFound = true;
            } else if (code.equals("REPALL")) {
              repallFound = true;
            }
          }
        }

        if (repallFound && (addFound || deleteFound)) {
          errorList.add(new ValidationError("47B", PlainTextSwiftErrorMsgs.D06a, sequenceName, repSeqOccurrence, null));
        }
      }

    }

  }

  @Override
  protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
    NonEmptyStringList violatedRules = new NonEmptyStringList();
    if (qualifier.equals("B")) {
      String lineNumberToString = String.valueOf(lineNumber);
      if (allowedCodesB.containsKey(lineNumberToString)) {
        // The code is empty by default, so "ADD without slashes" yields no code and fails the
        // membership test.
        String code = "";
        int firstSlash = data.indexOf("/");
        int secondSlash = data.indexOf("/", data.indexOf("/") + 1);
        if (firstSlash >= 0 && secondSlash > 0) {
          code = data.substring(firstSlash + 1, secondSlash);
        }

        if (!allowedCodesB.get(lineNumberToString).contains(code)) {

          // The error lists the accepted codes joined by ", ".
          violatedRules.add(errorCodesB.get(lineNumberToString).format(Utilities.concat(", ", allowedCodesB.get(lineNumberToString))));
        }
      }
    }

    return violatedRules;
  }

}
