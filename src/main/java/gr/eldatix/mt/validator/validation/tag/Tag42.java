/*
 * Checks the content of tag 42 options against rules that go beyond the format strings in the
 * annotation. The per-line check in getListOfViolatedRules only tests option A for a BIC.
 * validateEntireTag passes option D as a whole to the network rule ValT77 and appends its errors
 * to the shared error list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesT;

@TagDefinition(name = "42", formats = { @TagSyntax(qualifier = "A", format = "[/1!a][/34x]\n4!a2!a2!c[3!c]", maxRowCount = 2), @TagSyntax(qualifier = "C", format = "3*35x", maxRowCount = 3),
        @TagSyntax(qualifier = "D", format = "[/1!a][/34x]\n4*35x", maxRowCount = 5), @TagSyntax(qualifier = "M", format = "4*35x", maxRowCount = 4), @TagSyntax(qualifier = "P", format = "4*35x", maxRowCount = 4) })
public class Tag42 extends AbstractTag {

  public Tag42(String messageType, String sequenceName, boolean tagMandatory) {
    super(messageType, sequenceName, tagMandatory);
  }

  @Override
  protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
    NonEmptyStringList violatedRules = new NonEmptyStringList();

    if (qualifier.equals("A")) {
      if (lineNumber == 0 && !data.startsWith("/") || lineNumber == 1) {
        violatedRules.add(SwiftMsgUtils.isBIC(data));
      }
    }

    return violatedRules;
  }

  @Override
  protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
    if (qualifier.equals("D")) {
      errorList.addAll(NetworkValidatedRulesT.ValT77(tag));
    }
  }

}
