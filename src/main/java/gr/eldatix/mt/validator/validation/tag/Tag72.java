/*
 * Validates field 72 as a whole rather than line by line: the per-line method adds nothing. The
 * whole-tag method checks the row count and the length of each line. It then parses each line as
 * "/code/narrative" and applies message-type rules in a single pass. These rules cover a required
 * leading code, REJT/RETN handling, codes barred in 103+ and 102+ with a single-INS limit, and
 * codes barred for listed treasury types. Results are added to the shared error list, each call
 * carrying the result of one check.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.FieldValueLengthCheck;
import gr.eldatix.mt.util.FieldValueRowCountCheck;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.PaymentRejectReturn;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "72", formats = {
	@TagSyntax(qualifier = "Z", format = "6*35z", maxRowCount = 6),
	@TagSyntax(format = "6*35x", maxRowCount = 6),
})
public class Tag72 extends AbstractTag {

    // Group 1 is a code of 0 to 8 uppercase letters or digits, and group 2 is the rest of the
    // line. For example "/ACC/SEE BELOW" gives code "ACC", while "//MORE TEXT" gives an empty code
    // and narrative "MORE TEXT".
    static final Pattern tag72CodeNarrativePattern = Pattern.compile("^/([0-9A-Z]{0,8})/(.*)");

    // Codes refused in any line for these treasury message types; all ten types in the matching
    // check below are keys here, so the lookup there finds a list.
    static final MessageCodeMap notAllowedCodes72 = MessageCodeMap.builder()
    	.put(new MapCodeKey("300"), "UTI", "PUTI", "USI", "PUSI")
    	.put(new MapCodeKey("304"), "UTI", "PUTI", "USI", "PUSI")
    	.put(new MapCodeKey("305"), "UTI", "PUTI", "USI", "PUSI")
    	.put(new MapCodeKey("306"), "UTI", "PUTI", "USI", "PUSI")
    	.put(new MapCodeKey("340"), "UTI", "PUTI", "USI", "PUSI")
    	.put(new MapCodeKey("341"), "UTI", "PUTI", "USI", "PUSI")
    	.put(new MapCodeKey("360"), "UTI", "PUTI", "USI", "PUSI")
    	.put(new MapCodeKey("361"), "UTI", "PUTI", "USI", "PUSI")
    	.put(new MapCodeKey("600"), "UTI", "PUTI", "USI", "PUSI")
    	.put(new MapCodeKey("601"), "UTI", "PUTI", "USI", "PUSI")
    	.build();

    // A second refused-code list, checked only for 300, 304 and 305; note that 305 refuses fewer
    // codes than 300 and 304.
    static final MessageCodeMap notAllowedCodes72b = MessageCodeMap.builder()
    	.put(new MapCodeKey("300"), "FIX", "SETC", "SRCE", "VALD")
    	.put(new MapCodeKey("304"), "FIX", "SETC", "SRCE", "VALD")
    	.put(new MapCodeKey("305"), "SETC", "VALD")
    	.build();

    static final MessageCodeMap allowedCodes72Z = MessageCodeMap.builder()
    	.put(new MapCodeKey("707"), "PHONBEN", "TELEBEN")
    	.put(new MapCodeKey("754"), "ACC", "PHONBEN", "REC", "TELEBEN")
    	.build();
    
    public Tag72(String messageType, String sequenceName, boolean tagMandatory) {
	super(messageType, sequenceName, tagMandatory);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
	NonEmptyStringList violatedRules = new NonEmptyStringList();
	
	
	return violatedRules;
    }

    @Override
    protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence,
    	ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
	// The tag must have 1 to 6 rows; this and the 1 to 35 length check per line run for every
	// message type.
	errorList.add(new FieldValueRowCountCheck(1, 6).checkRowCount(tag));

	FieldValueLengthCheck lengthCheck = new FieldValueLengthCheck(1, 35);
	
	// Kept across lines so that a second INS line in 103+ or 102+ can be detected.
	boolean codeInsPresent = false;
	// For 202COV and 205COV in sequence B, the REJT/RETN validation below is skipped.
	boolean cancelNVR = Utilities.in(messageType, "202COV", "205COV") && sequenceName.equals("B");
	
	for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
	    String data = tag.getDataLineAt(i);
	    errorList.add(lengthCheck.checkLength(tag, i));

	    // Both stay null when the line does not begin with "/code/", which the required-code check
	    // below treats the same as an empty code.
	    String code = null;
	    String narrative = null;

	    Matcher m1 = tag72CodeNarrativePattern.matcher(data);
	    if (m1.find()) {
		code = m1.group(1);
		narrative = m1.group(2);
	    }

	    if ((Utilities.in(messageType.charAt(0), '1', '2', '3') || Utilities.in(messageType, "620"))
		&& Utilities.notIn(messageType, "110", "191", "291", "391")
		&& (code == null || code.isEmpty()) && (i == 0 || (narrative == null || narrative.isEmpty()))) {
		// The hint mentions the "//" continuation form only for lines after the first, where it is
		// allowed.
		String expectedFormat = "/8c/[additional information]"
		    + (i > 0 ? " or [//continuation of additional information]" : "");
		errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SV78 + expectedFormat + ".",
		    sequenceName, repSeqOccurrence, i + 1));
	    }
	    
	    // Reject and return rules depend only on the code in the first line.
	    if(i == 0) {
		if(Utilities.in(messageType, "104", "107", "207") && Utilities.notIn(code, "REJT", "RETN")) 
		    errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.D82, sequenceName, repSeqOccurrence, i + 1));
		
		// When the first code is REJT or RETN, the whole tag is passed to the payment
		// reject/return validation.
		if(Utilities.in(messageType, "102", "103", "104", "107", "110", "200", "201", "202", "202COV", "203",
			"204", "205", "205COV", "207") 
			&& Utilities.in(code, "REJT", "RETN") && !cancelNVR) 
		    errorList.add(PaymentRejectReturn.validateTagValueAsPaymentRejectReturn(tag));
	    }
	    
	    // In 103+ and 102+ the codes REJT, RETN and ERI are refused on any line, ERI with its own
	    // message. INS may appear once, and each INS narrative is passed to the BIC check, where a
	    // non-empty result is reported as SV99.
	    if(Utilities.in(messageType, "103+", "102+")) {
		if(Utilities.in(code, "REJT", "RETN", "ERI"))
		    errorList.add(new ValidationError(tag, "ERI".equals(code) ? PlainTextSwiftErrorMsgs.T82 
			    : PlainTextSwiftErrorMsgs.T81, sequenceName, repSeqOccurrence, i + 1));
		else if(Utilities.in(code, "INS")) {
		    if(codeInsPresent)
			errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.T47h, sequenceName, repSeqOccurrence, i + 1));
		    if(!Utilities.isEmpty(SwiftMsgUtils.isBIC(narrative)))
			errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.SV99, sequenceName, repSeqOccurrence, i + 1));
		    codeInsPresent = true;
		}
	    }
	    
	    else if(Utilities.in(messageType, "300", "304", "305", "306", "340", "341", "360", "361", "600", "601") 
	    	&& notAllowedCodes72.get(new MapCodeKey(messageType)).contains(code))
	    	errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.T49));

	    // This check is independent of the one above, so 300, 304 and 305 are tested against both
	    // refused lists on every line.
	    if(Utilities.in(messageType, "300", "304", "305") && notAllowedCodes72b.get(new MapCodeKey(messageType)).contains(code))
	    	errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.T70));	    	
	}
    }
 
}
