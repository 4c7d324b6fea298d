package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

/**
 * This class is the entry point for the message validation. It is configurable
 * so that the user is able to pass the settings he wants.
 * 
 */
public class SwiftMsgValidator {

  /** Constant for the line delimiter in SWIFT messages. */
  public static final String DEFAULT_CR_LF = new String(new char[] { 13, 10 });
  /**
   * Always set by the constructor, so it is never null after construction.
   */
  private String crlf = null;
  /**
   * Passed to the category validator as its maximum allowed message length. Null is passed on
   * unchanged.
   */
  private Integer splitMessageSize = null;

  /**
   * Class constructor. Uses the default line delimiter.
   * 
   */
  public SwiftMsgValidator() {
    this(DEFAULT_CR_LF);
  }

  /**
   * Class constructor. Uses the given line delimiter, or the default one if
   * it is <code>null</code> or empty.
   * 
   */
  public SwiftMsgValidator(String inputCrLf) {
    setCrLf(inputCrLf != null && inputCrLf.length() > 0 ? inputCrLf : DEFAULT_CR_LF);
  }

  /**
   * Get the line delimiter in SWIFT messages.
   * 
   * @return the string holding the line delimiter.
   */
  private String getCrLf() {
    return crlf;
  }

  /**
   * Sets the line delimiter in SWIFT messages.
   * 
   * @param newCrLf
   *          the line delimiter in SWIFT messages.
   */
  private void setCrLf(String newCrLf) {
    this.crlf = newCrLf;
  }

  public void setSplitMessageSize(Integer splitMessageSize) {
    this.splitMessageSize = splitMessageSize;
  }

  /**
   * Performs the validation of the whole SWIFT message.
   * 
   * @param msgObject
   *          the message that will be validated.
   * @return a message validator with a list of possible errors occurred during
   *         the validation. If the list is empty then no error occurred. If
   *         some field in the message is wrong or even the message is empty or
   *         <code>null</code> the list is not empty.
   */
  public SwiftValidObj validateMsg(SwiftMessage msgObject) {

    // Errors are collected in this object, so the caller always gets a result back, even after an
    // exception.
    SwiftValidObj genericValidation = new SwiftValidObj(msgObject);
    genericValidation.setValidationErrorList(new ValidationErrorList());

    try {

      // A null message or a null type throws and is reported as SV00.
      String argMsgType = msgObject.getArgMsgtype().trim();
      if (argMsgType.equals("")) {
        genericValidation.getValidationErrorList().addErrorByCode("SV76");
      } else {

        // ACK messages are not validated
        if (!argMsgType.equals("ACK")) {
          // The first digit corresponds to the category that the message
          // belongs to.
          String messageCategory = argMsgType.substring(0, 1);

          // Messages of group 9 are validated by the common category class,
          // except 499, 799, 793 and 794.

          Class<?> cl;
          // Checks the second digit. For example, type "199" goes to ValCategNxx, while "799" goes
          // to ValCateg7xx.
          if (argMsgType.substring(1, 2).equals("9")
              && Utilities.notIn(argMsgType, "499", "799", "793", "794")) {
            cl = Class.forName("gr.eldatix.swift.validator.ValCategNxx");
          } else {
            // The class name is built from the first digit, so a category without a class ends in
            // the ClassNotFoundException handler.
            cl = Class.forName("gr.eldatix.swift.validator.ValCateg" + messageCategory + "xx");
          }

          // code responsible for instantiating the right category class.
          ValidateCategories vc = (ValidateCategories) cl.newInstance();

          vc.setMaxMsgLengthAllowed(splitMessageSize);
          vc.setCrLf(getCrLf());
          SwiftValidObj messageSpecificValidation = vc.validate(msgObject);
          
          genericValidation.getValidationErrorList().addAll(
        		  messageSpecificValidation.getValidationErrorList());
          // Replaces the original message with the messages from the category validator, which can
          // be several if the message was split.
          genericValidation.getSwiftMessages().removeAll(genericValidation.getSwiftMessages());
          genericValidation.getSwiftMessages().addAll(messageSpecificValidation.getSwiftMessages());
        }
      }
    } catch (ClassNotFoundException e) {
      genericValidation.getValidationErrorList().add("This message or category is not supported");
    } catch (Exception e) {
      e.printStackTrace();
      genericValidation.getValidationErrorList().addErrorByCode("SV00");
    }
    return genericValidation;
  }
}
