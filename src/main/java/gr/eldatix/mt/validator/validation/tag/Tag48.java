/*
 * Checks the four-character codes of tag 48B and 48D against lists stored under message type 760;
 * the option with no letter gets no code check. getListOfViolatedRules dispatches by qualifier to
 * validateB or validateD, and each adds a T03a error to the caller's list.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;

@TagDefinition(name = "48", formats = { @TagSyntax(qualifier = "B", format = "4!c"), @TagSyntax(qualifier = "D", format = "4!c"), @TagSyntax(format = "3n[/35x]") })
public class Tag48 extends AbstractTag {

  static final MessageCodeMap allowedCodes48B = MessageCodeMap.builder().put(new MapCodeKey("760"), "NMLT", "NMPT", "NPRT").build();

  static final MessageCodeMap allowedCodes48D = MessageCodeMap.builder().put(new MapCodeKey("760"), "TRAN").build();

  public Tag48(String messageType, String sequenceName, boolean tagMandatory) {
    super(messageType, sequenceName, tagMandatory);
  }

  @Override
  protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
    NonEmptyStringList violatedRules = new NonEmptyStringList();

    if (qualifier.equals("B")) {
      validateB(violatedRules, data);
    } else if (qualifier.equals("D")) {
      validateD(violatedRules, data);
    }

    return violatedRules;
  }

  void validateB(NonEmptyStringList violatedRules, String data) {

    // The codes are always fetched for "760", whatever messageType holds, with the other two
    // lookup arguments null.
    CodeList codes = allowedCodes48B.getCodeList("760", null, null);

    if (!codes.contains(data)) {
      // The error text is built from the map entry under the current messageType, so "NMXX" in a
      // 760 message yields an error listing the 760 codes.
      violatedRules.add(FormattedSwiftErrorMsgs.T03a.format(allowedCodes48B.get(new MapCodeKey(messageType)).toString()));
    }
  }

  void validateD(NonEmptyStringList violatedRules, String data) {

    CodeList codes = allowedCodes48D.getCodeList("760", null, null);

    if (!codes.contains(data)) {
      // 48D accepts only the single code TRAN, and any other value adds one error.
      violatedRules.add(FormattedSwiftErrorMsgs.T03a.format(allowedCodes48D.get(new MapCodeKey(messageType)).toString()));
    }
  }

}
