/*
 * Validates a SWIFT message in stages: first the block 1 and block 2 header fields, then a
 * possible split into parts by type. Each part then goes through a category validator found by
 * reflection, tag rules, network rules, reordering and a length limit. Every stage adds to one
 * shared ValidationErrorList, which is returned with the parts in a SwiftValidObj.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.InvalidActionAttemptedException;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.corporate.processor.MessageSplitter;
import gr.eldatix.swift.processor.SwiftMsgProcessor;
import gr.eldatix.swift.util.Constants;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class ValidateCategories extends ValCatXxx {

	protected static final String DEFAULT_CR_LF = new String(new char[] { '\r', '\n' });
	/**
	 * Maximum text length per three-digit type. It stays null here until a subclass constructor
	 * assigns it, so length checks need a subclass instance.
	 */
	protected Map<String, Integer> lengthsMap;

	public ValidateCategories() {
		this(DEFAULT_CR_LF);
	}
	
	public ValidateCategories(String inputCrLf) {
		// Null and empty input both fall back to CR LF.
		this.setCrLf(inputCrLf != null ? (!inputCrLf.equals("") ? inputCrLf : DEFAULT_CR_LF) : DEFAULT_CR_LF);
	}

	public boolean isMessageLengthValid(SwiftMessage message, String msgType) throws Exception {
		// Measures the text built by a SwiftMsgProcessor that is given this validator's line
		// separator, so the separator feeds into the count.
		return isMessageLengthValid(new SwiftMsgProcessor(this.getCrLf()).BuildMsgStringFromObject(message), msgType);
	}

	public boolean isMessageLengthValid(String message, String msgType) {
		// A type absent from lengthsMap passes at any length. Otherwise the limit is inclusive:
		// 1920 characters pass a 1920 limit and 1921 fail.
		Integer msgLength = this.lengthsMap.get(msgType);
		return msgLength != null ? message.length() <= msgLength : true;
	}

	/**
	 * Fields are trimmed first and every check runs without stopping early, so one field can add
	 * several codes.
	 */
	protected ValidationErrorList checkBlock1(SwiftMessage swiftMessage) {
		ValidationErrorList errorList = new ValidationErrorList();
		String applicationId = swiftMessage.getArgApplid().trim();
		if (applicationId.equals(""))
			errorList.addErrorByCode("SV53");
		if(Utilities.notIn(applicationId, "F", "A", "L"))
			errorList.addErrorByCode("SV54");
		String serviceId = swiftMessage.getArgServid().trim();
		if (serviceId.equals(""))
			errorList.addErrorByCode("SV55");
		if (serviceId.length() != 2 || !SwiftMsgUtils.BelongstoNcs(serviceId))
			errorList.addErrorByCode("SV56");
		String ltAddress = swiftMessage.getArgLTaddrBlk1().trim();
		if (ltAddress.equals(""))
			errorList.addErrorByCode("SV57");
		if (ltAddress.length() != 12)
			errorList.addErrorByCode("SV58");
		
		// shorter addresses cannot be split into their parts
		if (ltAddress.length() >= 8) {
			String s1, s2, s3, s4;
			// A 12-character address splits into 4, 2, 2 and 4 characters. A length of 8 to 11 is
			// still split, so SV58 can be added twice: once for the length and once for a bad
			// part.
			s1 = ltAddress.substring(0, 4).trim();
			s2 = ltAddress.substring(4, 6).trim();
			s3 = ltAddress.substring(6, 8).trim();
			s4 = ltAddress.substring(8).trim();
			if (!SwiftMsgUtils.BelongstoAcs(s1) || !SwiftMsgUtils.BelongstoAcs(s2) || !SwiftMsgUtils.BelongstoCcs(s3) || !SwiftMsgUtils.BelongstoCcs(s4))
				errorList.addErrorByCode("SV58");
		}
		
		String sessionNumber = swiftMessage.getArgSesno().trim();
		// Session and sequence numbers are optional. An empty value passes; anything else needs 4
		// or 6 characters that pass BelongstoNcs.
		if(sessionNumber.length() > 0 && (sessionNumber.length() != 4 || !SwiftMsgUtils.BelongstoNcs(sessionNumber)))
			errorList.addErrorByCode("SV59");
		String sequenceNumber = swiftMessage.getArgOsn().trim();
		if(sequenceNumber.length() > 0 && (sequenceNumber.length() != 6 || !SwiftMsgUtils.BelongstoNcs(sequenceNumber)))
			errorList.addErrorByCode("SV60");

		return errorList;
	}
	
	protected ValidationErrorList checkBlock2(SwiftMessage swiftMessage) {
		ValidationErrorList errorList = new ValidationErrorList();

		String inputOutputId = swiftMessage.getArgInoutind().trim();
		if (inputOutputId.equals("") || Utilities.notIn(inputOutputId, "I", "O"))
			errorList.addErrorByCode("SV61");

		String messageType = swiftMessage.getArgMsgtype().trim();
		if (messageType.equals(""))
			errorList.addErrorByCode("SV62");
		
		if (messageType.length() != 3 || !SwiftMsgUtils.BelongstoNcs(messageType))
			errorList.addErrorByCode("SV63");
		
		String ltAddress = swiftMessage.getArgLTaddrBlk2().trim();
		if (ltAddress.equals(""))
			errorList.addErrorByCode("SV64");
		
		if (ltAddress.length() != 12)
			errorList.addErrorByCode("SV65");
		
		// shorter addresses cannot be split into their parts
		if (ltAddress.length() >= 8) {
			String s1, s2, s3, s4;
			s1 = ltAddress.substring(0, 4).trim();
			s2 = ltAddress.substring(4, 6).trim();
			s3 = ltAddress.substring(6, 8).trim();
			s4 = ltAddress.substring(8).trim();
			if (!SwiftMsgUtils.BelongstoAcs(s1) || !SwiftMsgUtils.BelongstoAcs(s2) || !SwiftMsgUtils.BelongstoCcs(s3) || !SwiftMsgUtils.BelongstoCcs(s4))
				errorList.addErrorByCode("SV65");
		}

		// These three fields are passed untrimmed, and each later check is also given the fields
		// validated before it.
		String messagePriority = swiftMessage.getArgMsgprior();
		errorList.addAll(SwiftMsgUtils.validateMessagePriority(messagePriority));
		String deliveryMonitoring = swiftMessage.getArgDelMon();
		errorList.addAll(SwiftMsgUtils.validateDeliveryMonitoring(inputOutputId, messagePriority, deliveryMonitoring));
		String obsolescencePeriod = swiftMessage.getArgObsPer();
		errorList.addAll(SwiftMsgUtils.validateObsolescencePeriod(inputOutputId, messagePriority, deliveryMonitoring, obsolescencePeriod));

		return errorList;
	}

	protected SwiftValidObj validate(SwiftMessage swiftMessage) throws Exception {
		
		SwiftValidObj validatedObject = new SwiftValidObj();
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.addAll(checkBlock1(swiftMessage));
		errorList.addAll(checkBlock2(swiftMessage));
		
		List<SwiftMessage> messagesToValidate = validatedObject.hasErrors() ? Arrays.asList(new SwiftMessage[] { swiftMessage }) : breakDownMessagesIfOversized(swiftMessage); 
		// More than nine parts adds SMV-CONSTRUCT-5 with the part count and 9, except for types
		// 700 and 710 and for envelopes. The parts are still validated either way; for example, 12
		// parts of a 540 gets the error.
		if(messagesToValidate.size() > 9 && Utilities.notIn(swiftMessage.getArgMsgtype(), "700", "710") && !swiftMessage.isEnvelope()) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("SMV-CONSTRUCT-5", "" + messagesToValidate.size(), ""+9));
		}
		
		Class cl;
		for(SwiftMessage msg : messagesToValidate) {
			try {
				// An unsupported part ends the whole call with InvalidActionAttemptedException
				// instead of adding an error.
				cl = this.getClassForSwiftMessage(msg);
			} catch(ClassNotFoundException exc) {
				throw new InvalidActionAttemptedException("This message or category is not supported");
			}
			// Each part gets a new instance through the no-argument constructor, which is given
			// this validator's separator before use.
			ValCatXxx categoryValidator = ((ValCatXxx) cl.newInstance());
			categoryValidator.setCrLf(this.getCrLf());
			performValidation(errorList, msg, categoryValidator);
			
			validatedObject.getSwiftMessages().add(msg);
		}
		validatedObject.setValidationErrorList(errorList);
		return validatedObject;
	}

	/**
	 * Types in REPLACEMENT_CATEGORIES are split at maxMsgLengthAllowed if it is set, otherwise at
	 * the lengthsMap limit. Under EXTRA_REPLACEMENT_CATEGORIES, 707 has its own splitter and 760
	 * and 767 share another. Anything else comes back as a one-element fixed-size list.
	 */
	protected List<SwiftMessage> breakDownMessagesIfOversized(SwiftMessage message) throws Exception {
		if (Constants.REPLACEMENT_CATEGORIES.containsKey(message.getArgMsgtype())) {
			int maxLengthAllowed = (this.maxMsgLengthAllowed != null) ? this.maxMsgLengthAllowed : this.lengthsMap.get(message.getArgMsgtype());
			return MessageSplitter.breakOversizedMessage(message, maxLengthAllowed);
		} else if(Constants.EXTRA_REPLACEMENT_CATEGORIES.containsKey(message.getArgMsgtype())) {
			if (message.getArgMsgtype().equals("707"))
				return MessageSplitter.breakOversized707(message);
			else if (message.getArgMsgtype().equals("760") || message.getArgMsgtype().equals("767"))
				return MessageSplitter.breakOversized760_767(message);
		}
		return Arrays.asList(new SwiftMessage[] { message });
	}

	/**
	 * The steps run in a fixed order: general checks, tag rules, network rules, then reordering
	 * and the length limit. All of them add to the given list.
	 */
	protected void performValidation(ValidationErrorList errorList, SwiftMessage swiftMessage, ValCatXxx categoryValidator) throws Exception {
		errorList.addAll(categoryValidator.validateMessage(swiftMessage));
		
		String messageType = swiftMessage.getArgMsgtype();
		Tag tag119 = SwiftMsgUtils.getTagFromVector(swiftMessage.getBlock3(), "119");
		// Most category 5 types and a few category 3 types also get tag validation by numeric
		// type. 574 is resolved by its block 3 tag 119 instead.
		if(messageType.substring(0, 1).equals("5") && Utilities.notIn(messageType, "516", "526", "559", "577", "579", "581", "582", "574")
				|| Utilities.in(messageType, "307", "308", "321", "370", "380", "381")) {
			// For example, 540 starts with 5 and is not excluded, so it gets validateTags(540);
			// 516 gets no tag rules; 308 matches the second list.
			errorList.addAll(categoryValidator.validateTags(Integer.parseInt(messageType), swiftMessage));
		} else if(messageType.equals("574") && tag119 != null) {
			// Only with a tag 119 in block 3, wherever it stands there. Its data selects rule set
			// 5741 or 5742.
			String s = tag119.getDataLineAt(0).trim();
			if(s.equals("IRSLST")) {
				errorList.addAll(categoryValidator.validateTags(5741, swiftMessage));
			} else if(s.equals("W8BENO")) {
				errorList.addAll(categoryValidator.validateTags(5742, swiftMessage));
			}
		}
		errorList.addAll(categoryValidator.validateNetworkRules(swiftMessage));
		
		// The list also holds the header errors and those of earlier parts, so any error so far
		// skips reordering. The reordered message only replaces the local reference, and the
		// length check below measures that message.
		if(errorList.isEmpty()) {
			swiftMessage = categoryValidator.reorder(swiftMessage);
		}
		
		// The limit is looked up by the type read before reordering; a failure adds M50.
		if(!this.isMessageLengthValid(swiftMessage, messageType)) {
			errorList.add("M50");
		}
	}

	/**
	 * Returns the field itself, so a caller's changes affect later length checks and splits.
	 */
	public Map<String, Integer> getLengthsMap() {
		return this.lengthsMap;
	}
}
