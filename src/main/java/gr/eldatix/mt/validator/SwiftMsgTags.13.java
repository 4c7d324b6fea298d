package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.FieldValueLengthCheck;
import gr.eldatix.mt.util.FieldValueRowCountCheck;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.PaymentRejectReturn;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgTags {

	/**
	 * Only 71B and 71C get a row-count check. For any other 71 letter the lookup returns null and
	 * the check is skipped.
	 */
	static final Map<String, FieldValueRowCountCheck> valueRowCountCheckMapTag71 = MapBuilder.<String,FieldValueRowCountCheck>create()
		.put("71B", new FieldValueRowCountCheck(1, 5))
		.put("71C", new FieldValueRowCountCheck(1, 5))
		.build();

	/**
	 * This checks the field 70 options against arrayFO, then applies the 70E rules. Each line must
	 * be 8 to 42 characters, and more than 10 lines is reported.
	 */
	public ValidationErrorList val70(final Vector inVec, final int occurs,final String[] arrayFO) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("70", SwiftMsgUtils.isFOcorrect(inVec,"70",arrayFO));
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70E");
		
		String fo = "E";
		if(tag70 != null){
			int rows = tag70.getNumberOfDataLines();
			if(rows==0) errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV13));
			for (int i=0; i<rows; i++){
				final String data = tag70.getDataLineAt(i);
				if (rows > 10) errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV21+"10. "+"(70"+fo+")"));
				if(data.length() < 8){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV04,null,null,i+1));
				}else if (data.length() > 42){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV01,null,null,i+1));
				}
				if ( !data.startsWith(":") ){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV81,null,null,i+1));
				}
				// Offsets for a line like ":SPRO//ABCDE": characters 1 to 4 hold the qualifier, 5
				// and 6 the "//", and the rest from 7 is checked against the X character set.
				if( !data.substring(1,5).equals("SPRO") ){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.T89a+"SPRO ",null,null,i+1));
				}
				if( !data.substring(5,7).equals("//") ){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.SV82,null,null,i+1));
				}
				if( SwiftMsgUtils.belongsToX(data.substring(7),-1)==false){
					errorList.add(new ValidationError("70"+fo,PlainTextSwiftErrorMsgs.M60,null,null,i+1));
				}	
			}
		}
		return errorList;
	}

	/**
	 * Each line must have the form ":QUAL//narrative" and be 8 to 42 characters, with at most 4
	 * lines. Which qualifiers are allowed depends on msgType.
	 */
	public ValidationErrorList val70C(final Vector inVec, final int occurs, final String msgType)  throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70C");
		if(tag70 != null){
			int rows = tag70.getNumberOfDataLines();
			if(rows==0) errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV13));
			for (int i=0; i<rows; i++){
				final String data = tag70.getDataLineAt(i);
				if (rows > 4) errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV21+"4."));
				if(data.length() < 8){
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV04,null,null,i+1));
				}else if (data.length() > 42){
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV01,null,null,i+1));
				}
				if ( !data.startsWith(":") ){
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV81,null,null,i+1));
				}
				// msgType must be purely numeric here, because a value such as "103+" or "202COV"
				// makes parseInt throw NumberFormatException. Types not listed get no qualifier
				// check. startsWith with offset 1 returns false instead of throwing on short
				// lines.
				switch (Integer.parseInt(msgType)) {
					case 500:
						if(!data.startsWith("REGI",1) && !data.startsWith("PACO",1) && !data.startsWith("ADTX",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a+"REGI or PACO or ADTX",null,null,i+1));
						}
						break;
						
					case 501:
						if( !data.startsWith("ADTX",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a+"ADTX",null,null,i+1));
						}
						break;
					
					case 502:
						if( !data.startsWith("REPO",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("REPO"),null,null,i+1));
						}
						break;
					
					case 503: case 504: case 505: case 507:
						if( !data.startsWith("AGRE",1) && !data.startsWith("PACO",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("AGRE or PACO"),null,null,i+1));
						}
						break;
	
					case 506:
						if( !data.startsWith("AGRE",1) && !data.startsWith("PACO",1) && !data.startsWith("COMI",1) && !data.startsWith("RATS",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("AGRE or PACO or COMI or RATS"),null,null,i+1));
						}						
						break;
					
					case 513: case 514: case 515: case 518:
						if( !data.startsWith("REPO",1) ){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("REPO"),null,null,i+1));
						}					
						break;
									
	
					case 519: //prepei na einai REGI i PACO
						if(!data.startsWith("REGI",1) && !data.startsWith("PACO",1)){
							errorList.add(new ValidationError("70C",FormattedSwiftErrorMsgs.T89a.format("REGI or PACO"),null,null,i+1));
						}
						break;
				}
				if( !data.startsWith("//",5) ){ //prepei na einai //		
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.SV82,null,null,i+1));
				}
				if( SwiftMsgUtils.belongsToX(data.substring(7),-1)==false){
					errorList.add(new ValidationError("70C",PlainTextSwiftErrorMsgs.M60,null,null,i+1));
				}	
			}
		}				
		return errorList;
	}	
		
	
	/**
	 * Each line must have the form ":REAS//narrative" and be 8 to 42 characters, with at most 6
	 * lines.
	 */
	public ValidationErrorList val70D(final Vector inVec, final int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70D");
		if(tag70 != null){
			int rows = tag70.getNumberOfDataLines();
			if(rows==0) errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV13));
			for (int i=0; i<rows; i++){
				final String data = tag70.getDataLineAt(i);
				if (rows > 6) errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV21+"6."));
				
				if(data.length() < 8){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV04,null,null,i+1));
				}else if (data.length() > 42){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV01,null,null,i+1));
				}
				if( !data.startsWith(":") ){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV81,null,null,i+1));
				}
				if( !data.substring(1,5).equals("REAS") ){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.T89a+"REAS)",null,null,i+1));
				}
				if( !data.substring(5,7).equals("//") ){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.SV82,null,null,i+1));
				}
				if( SwiftMsgUtils.belongsToX(data.substring(7),-1)==false){
					errorList.add(new ValidationError("70D",PlainTextSwiftErrorMsgs.M60,null,null,i+1));
				}
			}
		}
	return errorList;
	}	

	/**
	 * Each line must have the form ":SPRO//narrative" and be 8 to 42 characters, with at most 10
	 * lines.
	 */
	public ValidationErrorList val70E(final Vector inVec, final int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70E");
		if(tag70 != null){
			final int rows = tag70.getNumberOfDataLines();
			if(rows==0) errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV13));
			for (int i=0; i<rows; i++){
				final String data = tag70.getDataLineAt(i);
				if (rows > 10) errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV21+"10."));
				
				if(data.length() < 8){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV04,null,null,i+1));
				}else if (data.length() > 42){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV01,null,null,i+1));
				}
				if( !data.startsWith(":") ){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV81,null,null,i+1));
				}
				if( !data.substring(1,5).equals("SPRO") ){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.T89a+"SPRO)",null,null,i+1));
				}
				if( !data.substring(5,7).equals("//") ){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.SV82,null,null,i+1));
				}
				if( SwiftMsgUtils.belongsToX(data.substring(7),-1)==false){
					errorList.add(new ValidationError("70E",PlainTextSwiftErrorMsgs.M60,null,null,i+1));
				}
			}
		}
		return errorList;
	}

	// Splits a field 72 line of the form /code/narrative
	static final Pattern tag72CodeNarrativePattern = Pattern.compile("/([0-9A-Z]{0,8})/(.*)");

	public ValidationErrorList val71x(final Vector inVec, final String qualifier, final String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag = SwiftMsgUtils.getTagFromVector(inVec,"71" + qualifier);
		if (tag != null) {
			final String tagName = tag.getName();
			FieldValueRowCountCheck valueRowCountCheck = valueRowCountCheckMapTag71.get(tagName);
			if (valueRowCountCheck != null) {
				final ValidationError error = valueRowCountCheck.checkRowCount(tag);
				if (error != null) {
					error.setTagName(tagName);
					errorList.add(error);
				}
			}

			String data = tag.getDataLineAt(0);
			FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag71.get(tagName);
			if (valueLengthCheck != null) {
				errorList.add(valueLengthCheck.checkLength(tag,0));
			}
			if (qualifier.equals("A")) {
				final CodeList codeList = messageCodeMapTag71A.get(msgType);
				if (codeList != null && !codeList.contains(data)) {
					errorList.add(new ValidationError("71A",FormattedSwiftErrorMsgs.T08.format("71A", Utilities.concat(",", codeList))));
				}
			} else if (Utilities.in(qualifier, "B", "C")) {
				// Line 0 was already length-checked above, so the remaining lines of 71B and 71C
				// start at index 1.
				for (int i = 1; i < tag.getNumberOfDataLines(); i++) {
					data = tag.getDataLineAt(i);
					if (valueLengthCheck != null) {
						errorList.add(valueLengthCheck.checkLength(tag,i));
					}
				}
			} else if (Utilities.in(qualifier, "G", "F", "H", "J" , "L", "K")) {
				// The second argument is false only for MT300 and MT306.
				errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(msgType, "300", "306")),tag.getName());

				if (qualifier.equals("G") && Utilities.in(msgType, "102", "102+", "103", "103+","104", "107")) {
					// This skips the three-letter currency and flags an amount made only of zeros,
					// such as "EUR0," or "USD000,00". MT103 and 103+ report D57, and the other
					// listed types report D57a.
					if (data.length() > 3 && data.substring(3).matches("0+,?0*")) {
						errorList.add(new ValidationError(tag, Utilities.in(msgType, "103", "103+")? PlainTextSwiftErrorMsgs.D57: PlainTextSwiftErrorMsgs.D57a));
					}
				}
			}
		}
		return errorList;
	}

	public ValidationErrorList val72(final Vector inVec, final int occurs, final String msgType) throws Exception {
		return val72(inVec, occurs, msgType, false);
	}

	public ValidationErrorList val72(final Vector inVec,final int occurs,final String msgType, final boolean cancelNVR) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag = SwiftMsgUtils.getTagFromVector(inVec,"72");
		if (tag != null) {
			// Field 72 allows 1 to 6 lines, and each line is checked for 2 to 35 characters.
			errorList.add(new FieldValueRowCountCheck(1, 6).checkRowCount(tag));
			final FieldValueLengthCheck lengthCheck = new FieldValueLengthCheck(2,35);
			boolean codeInsPresent = false, codeValdPresent = false, codeSetcPresent = false;
			for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
				final String data = tag.getDataLineAt(i);
				errorList.add(lengthCheck.checkLength(tag, i));
				String code = null;
				String narrative = null;
				// find() searches anywhere in the line. "/REJT/AM04" gives code "REJT" and
				// narrative "AM04". "//more text" gives an empty code and narrative "more text". A
				// code holds 0 to 8 characters from A-Z and 0-9.
				final Matcher m1 = tag72CodeNarrativePattern.matcher(data);
				if (m1.find()) {
					code = m1.group(1);
					narrative = m1.group(2);
				}
				// For MT1xx, MT2xx and MT3xx other than 110, every line needs a non-empty code.
				// Only lines after the first may instead be a continuation "//text", and that text
				// must not be empty. A line the pattern does not match leaves code and narrative
				// null, so it is always reported.
				if (Utilities.in(msgType.charAt(0), '1', '2','3' ) && Utilities.notIn(msgType, "110") &&
						(code == null || code.isEmpty()) && (i == 0 || narrative == null || narrative.isEmpty())) {
					final String expectedFormat = "/8c/[additional information]" + (i > 0? " or [//continuation of additional information]": "");
					errorList.add(new ValidationError(tag,PlainTextSwiftErrorMsgs.SV78 + expectedFormat + ".", null, null, i + 1));
				}
				if (i == 0) {
					// For MT104, 107 and 207, the first line must carry REJT or RETN.
					if (Utilities.in(msgType, "104", "107", "207") && Utilities.notIn(code, "REJT", "RETN")){
						errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.D82, null, null, i + 1));	// D82
					}
                    // Payment Reject/Return validation
                    if (Utilities.in(msgType, "102", "103", "104", "107", "110", "200", "201", "202", "202COV", "203", "204", "205", "205COV", "207")
                            && Utilities.in(code, "REJT", "RETN") && !cancelNVR) {
                            errorList.add(PaymentRejectReturn.validateTagValueAsPaymentRejectReturn(tag));
                        }
				}
			if (Utilities.in(msgType, "103+", "102+")) {
					// For 103+ and 102+, REJT, RETN and ERI are reported on any line, with ERI
					// getting T82. INS may appear only once.
					if (Utilities.in(code, "REJT", "RETN", "ERI")) {
						errorList.add(new ValidationError(tag, "ERI".equals(code) ? PlainTextSwiftErrorMsgs.T82	: PlainTextSwiftErrorMsgs.T81, null, null, i + 1));
					} else if (Utilities.in(code, "INS")) {
						if (codeInsPresent) {
							errorList.add(new ValidationError(tag,PlainTextSwiftErrorMsgs.T47h, null, null, i + 1));
						}
						// A non-empty result from isBIC counts as a failure of the INS narrative.
						if (!Utilities.isEmpty(SwiftMsgUtils.isBIC(narrative))) {
							errorList.add(new ValidationError(tag,PlainTextSwiftErrorMsgs.SV99, null, null, i + 1));
						}
						codeInsPresent = true;
					}
				} else if (Utilities.in(msgType, "304", "305")) {
					if ("VALD".equals(code)) {
						// For MT304 and MT305, VALD may appear only once, on the first line, and
						// must carry a YYYYMMDD date. The flag is set even when the line fails, so
						// a second VALD is still caught.
						if (i != 0 || codeValdPresent || !SwiftMsgUtils.isDateYYYYMMDD(narrative)) {
							errorList.add(new ValidationError(tag, FormattedSwiftErrorMsgs.C58a.format(tag.getName()), null, null, i + 1));
						}
						codeValdPresent = true;
					} else if ("SETC".equals(code)) {
						// SETC must be the second line, follow VALD, appear once and name a
						// currency that passes isCurrencyValid (a null result means it passed).
						// The message chosen depends on whether VALD was seen.
						if (i != 1 || !codeValdPresent || codeSetcPresent || CurrencyISO4217.isCurrencyValid(narrative, true) != null) {
							errorList.add(new ValidationError(tag, codeValdPresent ? FormattedSwiftErrorMsgs.C59a.format("72") : FormattedSwiftErrorMsgs.C59b.format("72"), null, null, i + 1));
						}
						codeSetcPresent = true;
					} else if ("SRCE".equals(code)) {
						// SRCE is accepted only as the third line, after SETC.
						if (i != 2 || !codeSetcPresent) {
							errorList.add(new ValidationError(tag, codeSetcPresent ? FormattedSwiftErrorMsgs.C59c.format("72") : FormattedSwiftErrorMsgs.C59d.format("72"), null, null, i + 1));
						}
					}
				}
			}
			// A VALD line without a following SETC is reported once for the whole field.
			if (codeValdPresent && !codeSetcPresent) {
				errorList.add(new ValidationError(tag, FormattedSwiftErrorMsgs.C59e.format("72")));
			}
		}
		return errorList;
	}

}
