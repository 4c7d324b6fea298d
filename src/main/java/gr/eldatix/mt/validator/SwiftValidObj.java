/*
 * Holds the result of validating a SWIFT message: a list of messages and a list of errors, each
 * created on first access by its getter, so callers never get null through them. Index 0 of the
 * message list is the main message; getSwiftMessage, setSwiftMessage and getMessage all use it.
 * getErrorMessage reports only the first error.
 */
package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.List;

public class SwiftValidObj {
    private ValidationErrorList validationErrorList;
    private List<SwiftMessage> swiftMessages;

    /** Constructors
     * Method SwiftValidObj()
     */
    public SwiftValidObj() {
    }

    /**
     * Method SwiftValidObj(SwiftMessage)
     * @param swiftMessage the message to validate
     */
    public SwiftValidObj(SwiftMessage swiftMessage) {
        this();
        this.setSwiftMessage(swiftMessage);
    }

    public boolean hasErrors() {
        // Reads the field, not the getter, so checking never creates an empty list; a null list
        // counts as no errors.
        return (this.validationErrorList != null)? !this.validationErrorList.isEmpty(): false;
    }

    public String getErrorMessage() {
        if (this.hasErrors()) {
            // A null first entry yields the empty string, as when there are no errors.
            ValidationError error  = this.validationErrorList.get(0);
            if (error != null) {
                return error.toString();
            }
        }

        return "";
    }

    public String getMessage() {
        if (this.getSwiftMessage() != null) {
            try {
                // Any failure while rebuilding the text is printed and returns null, as when there
                // is no message.
                return new SwiftMsgProcessor().BuildMsgStringFromObject(this.getSwiftMessage());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }else {
            return null;
        }
    }

    public SwiftMessage getSwiftMessage() {
        if (this.getSwiftMessages().size() > 0) {
            return this.getSwiftMessages().get(0);
        } else {
            return null;
        }
    }

    public void setSwiftMessage(SwiftMessage newSwiftMessage) {
        // Overwrites index 0 rather than appending, so repeated calls keep one main message; on an
        // empty list it becomes the first entry.
        if (this.getSwiftMessages().size() > 0) {
            this.getSwiftMessages().set(0, newSwiftMessage);
        } else {
            this.addSwiftMessage(newSwiftMessage);
        }
    }

    public void addSwiftMessage(SwiftMessage newSwiftMessage) {
        this.getSwiftMessages().add(newSwiftMessage);
    }

    public List<SwiftMessage> getSwiftMessages() {
        if (this.swiftMessages == null) {
            this.swiftMessages = new ArrayList<SwiftMessage>();
        }
        return this.swiftMessages;
    }

    public void setSwiftMessages(List<SwiftMessage> swiftMessages) {
        this.swiftMessages = swiftMessages;
    }

    public ValidationErrorList getValidationErrorList() {
        if (this.validationErrorList == null) {
            this.validationErrorList = new ValidationErrorList();
        }
        return this.validationErrorList;
    }

    public void setValidationErrorList(
            ValidationErrorList validationErrorList) {
        this.validationErrorList = validationErrorList;
    }

    public void addValidationError(ValidationError err) {
        this.getValidationErrorList().add(err);
    }
}
