/*
 * Checks that tag 43P or 43T holds one of a fixed set of code words, and otherwise returns a
 * formatted error that lists the accepted codes.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;

@TagDefinition(name = "43", formats = { @TagSyntax(qualifier = "P", format = "11x"), @TagSyntax(qualifier = "T", format = "11x") })
public class Tag43 extends AbstractTag {

  // Both options accept the same three code words, and a qualifier with no entry in this map is
  // never checked.
  private static final MessageCodeMap allowedCodes = MessageCodeMap.builder().put("P", "ALLOWED", "CONDITIONAL", "NOT ALLOWED").put("T", "ALLOWED", "CONDITIONAL", "NOT ALLOWED").build();

  public Tag43(String messageType, String sequenceName, boolean tagMandatory) {
    super(messageType, sequenceName, tagMandatory);
  }

  @Override
  protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
    NonEmptyStringList violatedRules = new NonEmptyStringList();
    if (allowedCodes.containsKey(qualifier)) {
      CodeList allowedCodesList = allowedCodes.get(qualifier);
      if (!allowedCodesList.contains(data)) {
        // The message carries the accepted codes joined by ", ", so data such as "YES" yields one
        // T65 error that names all three.
        violatedRules.add(FormattedSwiftErrorMsgs.T65.format(Utilities.concat(", ", allowedCodesList)));
      }
    }
    return violatedRules;
  }

}
