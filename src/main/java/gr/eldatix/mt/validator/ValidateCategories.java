package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.corporate.processor.MessageSplitter;
import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.util.Constants;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * This is an abstract class which contain those methods that are common
 * for the validation of all the message categories.
 * @see gr.eldatix.mt.validator.ValCatXxx
 */
public abstract class ValidateCategories extends ValCatXxx {

    /** The character(s) that will be inserted between the SWIFT blocks in the SWIFT message string. */
    protected static final String DEFAULT_CR_LF = new String(new char[]{'\r', '\n'});

    /** MT message Maximum Allowed Length by Message Direction and MT message type */
    protected Map<String,Integer> lengthsMap;

    /** Creates an instance of ValidateCategories that uses the default CrLf settings */
    public ValidateCategories(){
        this(DEFAULT_CR_LF);
    }

    /**
     * Creates an instance of ValidateCategories with a user-defined CrLf.
     * @param inputCrLf the input CrLf String; it will be used if it is neither 'null' nor empty, otherwise the default settings (earlier defined) will be used.
     */
    public ValidateCategories(String inputCrLf){
        // Both null and the empty string fall back to CR LF.
        this.setCrLf( (inputCrLf == null || inputCrLf.equals("")) ? DEFAULT_CR_LF: inputCrLf);
    }

    /**
     * Checks if the SwiftMessage parameter is less or equal to the maximum length allowed.
     * @param message the SwiftMessage (in the form of SwiftMessage) to be checked
     * @param msgType the corresponding MT message type (3-digits) of the message
     * @param inOutind the Message Direction ("I" or "O")
     * @return true if the SwiftMessage length is within the limit, false otherwise
     */
    public boolean isMessageLengthValid (SwiftMessage message, String msgType, String inOutind) throws Exception {
        // The message is first rebuilt as a string with this instance's CrLf, so the CrLf length
        // counts towards the limit.
        return isMessageLengthValid (new SwiftMsgProcessor(getCrLf()).BuildMsgStringFromObject(message), msgType, inOutind);
    }

    /**
     * Checks if the String message parameter is less or equal to the maximum length allowed.
     * @param message the SWIFT message (in the form of String) to be checked
     * @param msgType the corresponding MT message type (3-digits) of the message
     * @param inOutind the Message Direction ("I" or "O")
     * @return true if the SwiftMessage length is within the limit, false otherwise
     */
    public boolean isMessageLengthValid (String message, String msgType, String inOutind) {
        // The key is the upper-cased direction followed by the type, for example "I" + "103" gives
        // "I103".
        Integer msgLength = lengthsMap.get (inOutind.toUpperCase() + msgType);
        // A type and direction with no table entry has no limit, so any length passes.
        return (msgLength == null || message.length() <= msgLength) ? true: false;
    }

    /**
     * This method validates Basic Header Block (Block 1)
     * @param swiftMessage The message to be validated
     */
    protected ValidationErrorList checkBlock1 (SwiftMessage swiftMessage){
        String applicationId="";
        String serviceId="";
        String ltAddress="";
        String s1="";
        String s2="";
        String s3="";
        String s4="";
        String sesno="";
        String osn="";

        ValidationErrorList errorList = new ValidationErrorList();

        // Block 1: Basic Header
        applicationId=swiftMessage.getArgApplid().trim();
        if(applicationId.equals(""))
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV53);
        // An empty id gets both SV53 and SV54, since the empty string is not one of F, A, L.
        if (Utilities.notIn(applicationId,"F","A","L"))
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV54);
        serviceId=swiftMessage.getArgServid().trim();
        if(serviceId.equals(""))
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV55);
        if(serviceId.length() != 2 || !SwiftMsgUtils.BelongstoNcs(serviceId))
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV56);
        ltAddress=swiftMessage.getArgLTaddrBlk1().trim();
        if(ltAddress.equals(""))
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV57);
        if(ltAddress.length() != 12)
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV58);
        // The parts are only checked when the address has at least 8 characters; a shorter
        // address has already been given SV58 above.
        if (ltAddress.length() >= 8) {
            s1=ltAddress.substring(0,4).trim();
            s2=ltAddress.substring(4,6).trim();
            s3=ltAddress.substring(6,8).trim();
            s4=ltAddress.substring(8).trim();
            if(!SwiftMsgUtils.BelongstoAcs(s1) || !SwiftMsgUtils.BelongstoAcs(s2) ||
                    !SwiftMsgUtils.BelongstoCcs(s3) || !SwiftMsgUtils.BelongstoCcs(s4))
                errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV58);
        }
        // Session and sequence numbers are optional; they are only checked when present, and must
        // then be exactly 4 and 6 digits.
        sesno=swiftMessage.getArgSesno().trim();
        if (sesno.length()>0)
        {
            if(sesno.length() != 4 || !SwiftMsgUtils.BelongstoNcs(sesno))
                errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV59);
        }
        osn=swiftMessage.getArgOsn().trim();
        if (osn.length()>0)
        {
            if(osn.length() != 6 || !SwiftMsgUtils.BelongstoNcs(osn))
                errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV60);
        }

        return errorList;
    }

    /**
     * This method validates Application Header Block (Block 2)
     * @param swiftMessage The message to be validated
     */
    protected ValidationErrorList checkBlock2 (SwiftMessage swiftMessage){
        ValidationErrorList errorList = new ValidationErrorList();

        String inputOutputId="";
        String messageType="";
        String ltAddress="";
        String messagePriority="";
        String deliveryMonitoring="";
        String obsolescencePeriod="";

        // Block 2: Application Header
        inputOutputId=swiftMessage.getArgInoutind().trim();
        if(inputOutputId.equals("") || Utilities.notIn(inputOutputId,"I","O"))
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV61);
        messageType=swiftMessage.getArgMsgtype().trim();
        if (messageType.equals(""))
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV62);
        if (messageType.length() != 3 || !SwiftMsgUtils.BelongstoNcs(messageType))
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV63);
        
        ltAddress=swiftMessage.getArgLTaddrBlk2().trim();
        if (ltAddress.equals(""))
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV64);
        if(ltAddress.length() != 12)
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV65);

        // The same short-address handling as in block 1 applies here.
        if (ltAddress.length() >= 8) {
            String s1=ltAddress.substring(0,4).trim();
            String s2=ltAddress.substring(4,6).trim();
            String s3=ltAddress.substring(6,8).trim();
            String s4=ltAddress.substring(8).trim();
            if(!SwiftMsgUtils.BelongstoAcs(s1) || !SwiftMsgUtils.BelongstoAcs(s2) ||
                    !SwiftMsgUtils.BelongstoCcs(s3) || !SwiftMsgUtils.BelongstoCcs(s4))
                errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV65);
        }

        messagePriority=swiftMessage.getArgMsgprior();
        errorList.addAll(SwiftMsgUtils.validateMessagePriority (messagePriority));

        deliveryMonitoring = swiftMessage.getArgDelMon();
        // Delivery monitoring and obsolescence period depend on direction and priority, so the
        // raw, untrimmed values read above are passed on.
        errorList.addAll(SwiftMsgUtils.validateDeliveryMonitoring(inputOutputId, messagePriority, deliveryMonitoring));
        
        obsolescencePeriod = swiftMessage.getArgObsPer();
        errorList.addAll(SwiftMsgUtils.validateObsolescencePeriod(inputOutputId, messagePriority, deliveryMonitoring, obsolescencePeriod));
        
        return errorList;
    }

    /**
     * This method validates User Header Block (Block 3)
     * @param swiftMessage The message to be validated
     */
    protected ValidationErrorList checkBlock3 (SwiftMessage swiftMessage){
        
        ValidationErrorList errorList = new ValidationErrorList();

        //E2E
        String x="[0-9a-f]";
        String y="[89ab]";
        // This builds the UUID version 4 layout in lower case: 8-4-4-4-12 hex digits, the third
        // group beginning with 4 and the fourth with 8, 9, a or b.
        String uetrRegExp=x+"{8}"+"-"+x+"{4}"+"-"+"4"+x+"{3}"+"-"+y+"{1}"+x+"{3}"+"-"+x+"{12}";          
        if (Utilities.in(swiftMessage.getArgMsgtype(),"103", "103+", "202", "205", "202COV", "205COV")
                && swiftMessage.getBlock3().isEmpty()) {
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.SV118);
        }

        // A service type identifier without a UETR is an error regardless of message type.
        if((swiftMessage.getUniqueEndToEndTrxRef() == null || swiftMessage.getUniqueEndToEndTrxRef().equals("")) && 
        (swiftMessage.getServiceTypeIdentifier() !=null && !swiftMessage.getServiceTypeIdentifier().equals(""))) {
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.U12b);
        }
        if (((swiftMessage.getServiceTypeIdentifier() !=null && !swiftMessage.getServiceTypeIdentifier().equals("")) && 
                !(swiftMessage.getServiceTypeIdentifier().matches("[0-9]{3}")))) {
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.U12a);
        }
        // For these types the UETR is mandatory and must match; for other category 1 and 2 types
        // it is checked only when present; for all other types any UETR is rejected.
        if (Utilities.in(swiftMessage.getArgMsgtype(), "103", "103+","202", "205", "202COV", "205COV")){
            if (swiftMessage.getUniqueEndToEndTrxRef()==null || swiftMessage.getUniqueEndToEndTrxRef().equals("")) {
                errorList.addErrorByCode (PlainTextSwiftErrorMsgs.U13b);
            } 
            if (swiftMessage.getUniqueEndToEndTrxRef() != null && !(swiftMessage.getUniqueEndToEndTrxRef().matches(uetrRegExp))) {
               errorList.addErrorByCode (PlainTextSwiftErrorMsgs.U13a);
            }
        } else if(swiftMessage.getArgMsgtype().startsWith("1")||
                swiftMessage.getArgMsgtype().startsWith("2")){
            if (!(swiftMessage.getUniqueEndToEndTrxRef() == null || swiftMessage.getUniqueEndToEndTrxRef().equals(""))
                && !(swiftMessage.getUniqueEndToEndTrxRef().matches(uetrRegExp))) {
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.U13a);
            }
        } else if(!(swiftMessage.getUniqueEndToEndTrxRef() == null || swiftMessage.getUniqueEndToEndTrxRef().equals(""))){
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.U13c);
        }
        
        // When present, the value is a three-letter code between slashes followed by up to 20
        // characters from the allowed set.
        if (swiftMessage.getPaymentControlsInformation() !=null && !swiftMessage.getPaymentControlsInformation().equals("") 
                && !(swiftMessage.getPaymentControlsInformation().matches("/[A-Z]{3}/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,20}"))) {
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.U00a);
        } 
        
        //tag 103 validation
        if (Utilities.in(swiftMessage.getArgMsgtype(), "103", "202", "204") && 
                swiftMessage.getTag("103")!=null &&!SwiftMsgUtils.getTagFirstLine(swiftMessage.getTag("103")).matches("^[A-Za-z]{3}")) {
            errorList.addErrorByCode (PlainTextSwiftErrorMsgs.U00b);
        }
       
        return errorList;
    }
    
    /** Validates the header blocks and then each (possibly split) message with its category validator.*/
    protected SwiftValidObj validate(SwiftMessage swiftMessage) throws Exception {
        SwiftValidObj validatedObject;
        List<SwiftMessage> msgs;
        ValCatXxx objAll;
        Class cl;
        
        validatedObject= new SwiftValidObj();
        ValidationErrorList errorList = new ValidationErrorList();
        
        errorList.addAll(checkBlock1(swiftMessage));
        errorList.addAll(checkBlock2(swiftMessage));
        errorList.addAll(checkBlock3(swiftMessage));
        
        // validatedObject is new here and has no error list yet, so this test does not see the
        // header errors; breakDownMessagesIfOversized is the path normally taken.
        msgs = validatedObject.hasErrors() ? Arrays.asList(swiftMessage) : breakDownMessagesIfOversized(swiftMessage, errorList);        
        // More than 8 resulting messages is reported as an error, except for types 700, 710, 720,
        // 707 and for envelope messages; for example 9 parts gives the error with "9" and "8".
        if (msgs.size() > 8 && Utilities.notIn(swiftMessage.getArgMsgtype(), "700", "710", "720", "707") && !swiftMessage.isEnvelope())
            errorList.add(FormattedSwiftErrorMsgs.SMV_CONSTRUCT_5.format(""+msgs.size(), "8"));
        
        for (SwiftMessage msg:msgs ) {
            try {
                cl = getClassForSwiftMessage(msg);
            }
            catch (ClassNotFoundException exc){
                throw new InvalidActionAttemptedException ("This message or category is not supported");
            }
            // A new validator is created for each message, so no state carries over between split
            // parts; it gets this instance's CrLf so length checks rebuild the string the same
            // way.
            objAll = (ValCatXxx) cl.newInstance();
            objAll.setCrLf(getCrLf());
            performValidation(errorList, msg, objAll);
            validatedObject.getSwiftMessages().add(msg);
        }
        
        validatedObject.setValidationErrorList(errorList);
        return validatedObject;
    }
    
    /** Checks whether the message is too large and needs to be replaced by two or more smaller messages */
    protected List<SwiftMessage> breakDownMessagesIfOversized(SwiftMessage message, ValidationErrorList errorList) throws Exception {
        
        // maxMsgLengthAllowed takes precedence over the per-direction table; if it is null and the
        // table has no entry for the key, unboxing into int throws a NullPointerException.
        if (Constants.REPLACEMENT_CATEGORIES.containsKey(message.getArgMsgtype())) {//the message is too large. It must be broken down in two or more messages
            int maxLengthAllowed = maxMsgLengthAllowed != null ? maxMsgLengthAllowed : lengthsMap.get(message.getArgInoutind().toUpperCase()+message.getArgMsgtype());
            return MessageSplitter.breakOversizedMessage(message, maxLengthAllowed);
        } else if (Constants.EXTRA_REPLACEMENT_CATEGORIES.containsKey(message.getArgMsgtype())) {//extra message types that may also be too large
            
            // For 760 and 767 the splitter also receives errorList and may add to it; 734 and 759
            // are split without it.
            if (message.getArgMsgtype().equals("760"))
                return MessageSplitter.breakOversized760(message, errorList);
            
            if (message.getArgMsgtype().equals("767"))
                return MessageSplitter.breakOversized767(message, errorList);
            
            if (message.getArgMsgtype().equals("734"))
                return MessageSplitter.breakOversized734(message);
                    
        } else if (message.getArgMsgtype().equals("759")) {
            return MessageSplitter.breakOversized759(message);
        }
        
        // Types with no splitting rule, and extra replacement types other than 760, 767 and 734,
        // come back as a single-element list.
        return Arrays.asList(message);//the message remains unchanged
    }
    
    /** Performs the validations to the specific message and append the errors to the errorList.
     * The categoryValidator is responsible for firing the appropriate validations
     */
    protected void performValidation (ValidationErrorList errorList, SwiftMessage swiftMessage, ValCatXxx categoryValidator) throws Exception {
        errorList.addAll (categoryValidator.validateMessage (swiftMessage));
        String messageType = swiftMessage.getArgMsgtype();
        Tag tag119 = SwiftMsgUtils.getTagFromVector(swiftMessage.getBlock3(), "119");

        // && binds tighter than ||, so this means (category 5 and not one of the listed types) or
        // one of the listed 3xx types; 574 is excluded here so it reaches the next branch.
        if (messageType.charAt(0) == '5'
                && Utilities.notIn(messageType, "516", "526", "559", "577", "579", "581", "582", "574")
                    || Utilities.in(messageType, "307", "308", "321", "370", "380", "381")) {
            errorList.addAll (categoryValidator.validateTags (Integer.parseInt(messageType), swiftMessage));
        } else if (messageType.equals("574") && tag119 != null) {
            // Tag 119 of block 3, wherever it stands among the block 3 tags, is read only when
            // present. Its first data line selects tag set 5741 or 5742, and any other value gets
            // no tag validation.
            String s = tag119.getDataLineAt(0).trim();
            if (s.equals("IRSLST")) {
                errorList.addAll (categoryValidator.validateTags (5741, swiftMessage));
            }
            else if (s.equals("W8BENO")) {
                errorList.addAll (categoryValidator.validateTags (5742, swiftMessage));
            }
        }
        errorList.addAll (categoryValidator.validateNetworkRules (swiftMessage));
        
        // errorList also holds the header errors and those of earlier split parts, so one earlier
        // error stops reordering of every later part.
        if (errorList.isEmpty()) {
            // Only the local reference changes; the caller keeps the message it passed in, and the
            // length check below measures the reordered one.
            swiftMessage = categoryValidator.reorder (swiftMessage);
        }

        // The length limit is looked up with the type read before reordering.
        if (!isMessageLengthValid(swiftMessage, messageType, swiftMessage.getArgInoutind())){
            errorList.addMessageError (PlainTextSwiftErrorMsgs.M50);
        }
    }

    public Map<String,Integer> getLengthsMap() {
        return lengthsMap;
    }
}
