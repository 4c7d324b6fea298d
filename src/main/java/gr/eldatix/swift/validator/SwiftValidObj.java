/*
 * Holds the messages and validation errors of one validation run. SwiftMsgValidator.validateMsg
 * creates it with the input message, appends the category validator's errors and swaps in that
 * validator's messages. Both lists are created on first access through their getters, and the
 * first list element serves as the single message.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.processor.SwiftMsgProcessor;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Holds the result of a validation: the validated messages and their errors.
 *
 * 
 */
public class SwiftValidObj {

  private ValidationErrorList validationErrorList;
  
  private List<SwiftMessage> swiftMessages;


  public SwiftValidObj() {
  }


  public SwiftValidObj(SwiftMessage swiftMessage) {
    this();
    this.setSwiftMessage(swiftMessage);
  }

  /**
   * Checks if message contains errors.
   * 
   * @return <code>true</code> if message contains errors, <code>false</code> otherwise
   */
  public boolean hasErrors() {
    // Reads the field directly, so an unset list counts as no errors and is not created.
    return validationErrorList != null && !validationErrorList.isEmpty();
  }

  /**
   * Gets the first error message of this message.
   * 
   * @return the first error message.
   */
  public String getErrorMessage() {
    if (this.hasErrors()) {
      ValidationError error = validationErrorList.get(0);
      if (error != null) {
        return error.toString();
      }
    }
    return "";
  }
  
  public String getMessage() {
    if (this.getSwiftMessage() != null) {
      try {
        // Rebuilds the text of the first message; the result is null when there is no message or
        // building it throws.
        return new SwiftMsgProcessor().BuildMsgStringFromObject(this.getSwiftMessage());
      } catch (Exception exc) {
        exc.printStackTrace();
        return null;
      }
    } else {
      return null;
    }
  }

  public SwiftMessage getSwiftMessage() {
    if (getSwiftMessages().size() > 0) {
      return getSwiftMessages().get(0);
    } else {
      return null;
    }
  }

  public void setSwiftMessage(SwiftMessage newSwiftMessage) {
    // Replaces the first message when one exists and appends otherwise, so any later messages in
    // the list are kept.
    if (getSwiftMessages().size() > 0) {
      getSwiftMessages().set(0, newSwiftMessage);
    } else {
      addSwiftMessage(newSwiftMessage);
    }
  }

  public void addSwiftMessage(SwiftMessage newSwiftMessage) {
    getSwiftMessages().add(newSwiftMessage);
  }

  public List<SwiftMessage> getSwiftMessages() {
    if (this.swiftMessages == null){
      this.swiftMessages = new ArrayList<SwiftMessage>();
    }
    return swiftMessages;
  }

  public void setSwiftMessages(List<SwiftMessage> swiftMessages) {
    // Stores the given list itself; after null, the next getSwiftMessages call starts a new empty
    // list.
    this.swiftMessages = swiftMessages;
  }

  public ValidationErrorList getValidationErrorList() {
    if(this.validationErrorList == null){
      this.validationErrorList = new ValidationErrorList();
    }
    return validationErrorList;
  }

  public void setValidationErrorList(ValidationErrorList validationErrorList) {
    this.validationErrorList = validationErrorList;
  }

}
