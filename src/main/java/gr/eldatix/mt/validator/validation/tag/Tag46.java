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

@TagDefinition(name = "46", formats = { @TagSyntax(qualifier = "A", format = "100*65z", maxRowCount = 100), @TagSyntax(qualifier = "B", format = "100*65z", maxRowCount = 100) })
public class Tag46 extends AbstractTag {

  // Supplies the T67b message for each key of allowedCodesB; a key present there but missing here
  // would make get return null before format is called.
  private static final Map<String, FormattedSwiftErrorMsgs> errorCodesB = MapBuilder.<String, FormattedSwiftErrorMsgs> create().put("0", FormattedSwiftErrorMsgs.T67b).build();

  private static final MessageCodeMap allowedCodesB = MessageCodeMap.builder().put("0", "ADD", "DELETE", "REPALL").build();

  public Tag46(String messageType, String sequenceName, boolean tagMandatory) {
    super(messageType, sequenceName, tagMandatory);
  }

  @Override
  protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
    NonEmptyStringList violatedRules = new NonEmptyStringList();
    if (qualifier.equals("B")) {
      String lineNumberToString = String.valueOf(lineNumber);
      if (allowedCodesB.containsKey(lineNumberToString)) {
        // The code defaults to empty, so a line without a "/code/" pair fails the membership test.
        String code = "";
        int firstSlash = data.indexOf("/");
        // Searching from one past the first slash, "/DELETE/abc" gives slashes at 0 and 7 and the
        // code "DELETE".
        int secondSlash = data.indexOf("/", data.indexOf("/") + 1);
        if (firstSlash >= 0 && secondSlash > 0) {
          code = data.substring(firstSlash + 1, secondSlash);
        }

        if (!allowedCodesB.get(lineNumberToString).contains(code)) {

          violatedRules.add(errorCodesB.get(lineNumberToString).format(Utilities.concat(", ", allowedCodesB.get(lineNumberToString))));
        }
      }
    }

    return violatedRules;
  }

  @Override
  protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
    // ADD or DELETE (one or more instances) and REPALL
    // REPALL and ADD or DELETE (one or multiple instances)
    if (tag.getName().equals("46B")) {
      if (Utilities.in(messageType, "707", "708")) {

        boolean addFound = false;
        boolean deleteFound = false;
        boolean repallFound = false;

        for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
          String line = tag.getDataLineAt(i);

          // Get the content between first and second '/'
          String code = null;
          int firstSlash = line.indexOf("/");
          int secondSlash = line.indexOf("/", line.indexOf("/") + 1);
          if (firstSlash >= 0 && secondSlash > 0) {
            code = line.substring(firstSlash + 1, secondSlash);
          }

          if (code != null) {
            switch (code) {
              case "ADD":
                addFound = true;
                break;
              case "DELETE":
                deleteFound = true;
                break;
              case "REPALL":
                repallFound = true;
                break;
            }
          }
        }

        // The flags only record presence, so "/REPALL/" together with two "/ADD/" lines still adds
        // exactly one error.
        if (repallFound && (addFound || deleteFound)) {
          errorList.add(new ValidationError("46B", PlainTextSwiftErrorMsgs.D06a, sequenceName, repSeqOccurrence, null));
        }
      }

    }
  }

}
