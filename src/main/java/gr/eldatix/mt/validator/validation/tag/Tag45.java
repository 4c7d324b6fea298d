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

@TagDefinition(name = "45", formats = { @TagSyntax(qualifier = "A", format = "100*65z", maxRowCount = 100), @TagSyntax(qualifier = "B", format = "100*65z", maxRowCount = 100),
    @TagSyntax(qualifier = "C", format = "100*65z", maxRowCount = 100), @TagSyntax(qualifier = "D", format = "150*65z", maxRowCount = 150), @TagSyntax(qualifier = "L", format = "50*65z", maxRowCount = 50) })
public class Tag45 extends AbstractTag {

  // The keys here must match those of allowedCodesB, because the error message is fetched with the
  // same line-number key that found the code list.
  private static final Map<String, FormattedSwiftErrorMsgs> errorCodesB = MapBuilder.<String, FormattedSwiftErrorMsgs> create().put("0", FormattedSwiftErrorMsgs.T67b).build();

  private static final MessageCodeMap allowedCodesB = MessageCodeMap.builder().put("0", "ADD", "DELETE", "REPALL").build();

  public Tag45(String messageType, String sequenceName, boolean tagMandatory) {
    super(messageType, sequenceName, tagMandatory);
  }

  @Override
  protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
    NonEmptyStringList violatedRules = new NonEmptyStringList();
    if (qualifier.equals("B")) {
      String lineNumberToString = String.valueOf(lineNumber);
      if (allowedCodesB.containsKey(lineNumberToString)) {
        // The code stays empty when the line lacks two slashes, and the empty code is not among
        // the three listed, so such a line is reported.
        String code = "";
        int firstSlash = data.indexOf("/");
        // The second search starts one past the first slash; for "/ADD/more" the slashes sit at 0
        // and 4, which gives the code "ADD".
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
    // A tag 45B is labeled as invalid if its content
    // contains a combination of "ADD" or "DELETE" and the
    // code word "REPALL" in any order (D06a), for message types 707 and 708:
    // - ADD or DELETE (one or more instances) and REPALL
    // - REPALL and ADD or DELETE (one or multiple instances)
    if (tag.getName().equals("45B")) {
      if (Utilities.in(messageType, "707", "708")) {

        boolean addFound = false;
        boolean deleteFound = false;
        boolean repallFound = false;

        // Unlike the per-line check, every line is scanned here, and lines without two slashes or
        // with other codes leave the flags unchanged.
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

        // One error is added however many lines match; for example, lines "/ADD/x" and "/REPALL/"
        // set two flags and produce a single D06a.
        if (repallFound && (addFound || deleteFound)) {
          errorList.add(new ValidationError("45B", PlainTextSwiftErrorMsgs.D06a, sequenceName, repSeqOccurrence, null));
        }
      }

    }
  }

}
