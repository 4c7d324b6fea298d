package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.util.Constants;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

/**
 * Validator Engine
 * <p>
 *     In this Class begins the main Validation action.
 */
public class SwiftMsgValidator {

    /**
     * Fields
     * <p>
     *     crlf                 : Line separator used during validation
     *     splitMessageSize     : Maximum message length allowed
     */
    public static final String DEFAULT_CR_LF = new String(new char[] {'\r', '\n'});
    private String crlf;
    private Integer splitMessageSize = null;


    /**
     * Constructor
     */
    public SwiftMsgValidator() {
        this(DEFAULT_CR_LF);
    }

    public SwiftMsgValidator(String inputCrLf) {
        // A null or empty separator falls back to CR LF, so crlf is never null or empty.
        this.setCrLf((inputCrLf != null && inputCrLf.length() > 0)? inputCrLf: DEFAULT_CR_LF);
    }

    /** Nested Methods
     * <p>
     *     getCrLf                  : get crlf
     *     setCrLf(crLf)            : set crlf
     */
    private String getCrLf() {
        return crlf;
    }
    private void setCrLf(String newCrLf) {
        crlf = newCrLf;
    }

    /** Public Methods
     * <p>
     *     setSplitMessageSize(Integer)    : Set the maximum message length allowed
     *     validateMsg(SwiftMessage)       : Verify if a Swift Message is valid or not.
     */
    public void setSplitMessageSize(Integer splitMessageSize) {
        this.splitMessageSize = splitMessageSize;
    }

    /**
     * Method validateMsg(SwiftMessage)
     * @param msgObject, The SwiftMessage object being validated
     * @return SwiftValidObj, Validation Object
     * <p>
     *     Validates a SwiftMessage object using the validator of its message category.
     *     Unsupported messages or categories are reported as validation errors.
     */
    public SwiftValidObj validateMsg(SwiftMessage msgObject) {
        SwiftValidObj genericValidation = new SwiftValidObj(msgObject);
        genericValidation.setValidationErrorList(new ValidationErrorList());

        try {
            // A null type throws here and ends in the generic SV00 error below.
            String argMsgType = msgObject.getArgMsgtype().trim();

            if (argMsgType.equals("")) {
                genericValidation.getValidationErrorList().addErrorByCode(PlainTextSwiftErrorMsgs.SV76);
            } else if (!argMsgType.equals("ACK")) {
                String messageCategory = argMsgType.substring(0, 1);

                // n9x messages, except the listed types, are validated by the common group validator.
                Class cl;
                // Types shorter than two characters throw here and are reported as SV00. For
                // example, "199" goes to the common n9x validator, while "799" goes to its
                // category validator.
                if (argMsgType.substring(1, 2).equals("9") &&
                    Utilities.notIn(argMsgType,"499", "799", "793", "794", "797")) {
                    cl = Class.forName("gr.eldatix.mt.validator.ValCategNxx");
                } else {
                    // A category with no matching validator class lands in the
                    // ClassNotFoundException branch and is reported as not supported.
                    cl = Class.forName(
                        "gr.eldatix.mt.validator.ValCateg"
                            +Constants.MSG_CATEG_CLASS_NAME_SANITIZER.get(messageCategory)+"xx");
                }
                // The class needs a public no-arg constructor and must implement
                // ValidateCategories. A failure here is reported as SV00.
                ValidateCategories vc = (ValidateCategories) cl.newInstance();

                // Null when setSplitMessageSize was never called, and passed on unchanged.
                vc.setMaxMsgLengthAllowed(this.splitMessageSize);
                vc.setCrLf(this.getCrLf());

                SwiftValidObj messageSpecificValidation = vc.validate(msgObject);

                genericValidation.getValidationErrorList().addAll(messageSpecificValidation.getValidationErrorList());

                // Replaces the input message, so the result holds only the messages the category
                // validator returned.
                genericValidation.getSwiftMessages().removeAll(genericValidation.getSwiftMessages());
                genericValidation.getSwiftMessages().addAll(messageSpecificValidation.getSwiftMessages());
            }
        } catch (ClassNotFoundException e) {
            genericValidation.getValidationErrorList().add("This message or category is not supported");
        } catch (Exception e) {
            // Any other failure is reported as a single SV00 error rather than thrown.
            e.printStackTrace();
            genericValidation.getValidationErrorList().addErrorByCode(PlainTextSwiftErrorMsgs.SV00);
        }
        return genericValidation;
    }
}
