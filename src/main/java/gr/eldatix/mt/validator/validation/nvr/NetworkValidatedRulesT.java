/*
 * Applies individual network-validated rules, each to a caller-supplied vector of tags, a single
 * tag or a whole message. Except ValT79, each returns a new ValidationErrorList that is empty when
 * the rule holds. The methods share no state; ValT89 alone consults the rule tables in
 * SwiftMsgCodes, keyed by message type, sequence name and full tag name. Error text comes from
 * PlainTextSwiftErrorMsgs constants or from FormattedSwiftErrorMsgs templates filled with field
 * names and values. ValT79 returns the error text itself, or null when the rule holds.
 */
package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CountryCodeISO3166;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkValidatedRulesT {
	
	/**
	 * Only the first 94C tag is checked, and only when its first data line has "//" after at least
	 * one character. The text after "//" is taken as the country code, e.g. "ABCD//XY" gives "XY",
	 * and T73 is added when CountryCodeISO3166 rejects it.
	 */
	public static ValidationErrorList ValT73Mt321(Vector seq, String smtype) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Vector vec94C = SwiftMsgUtils.getFilteredVectorFromVector(seq, "94C");
		if (!vec94C.isEmpty()) {
			String data = (String)((Tag)vec94C.get(0)).getData().get(0);
			if (data.length() >= (data.indexOf("//") + 2) && data.indexOf("//") > 0) {
				String countryCode = data.substring(data.indexOf("//") + 2);
				if (!CountryCodeISO3166.isCountryCodeValid(countryCode)) {
					errorList.add(PlainTextSwiftErrorMsgs.T73);
				}
			}			
		}

		return errorList;
	}
	
	
	/**
	 * Each expected qualifier is appended to tagName to form a full tag name, e.g. "95" and "P"
	 * give "95P". The triple of message type, sequence name and full tag name keys both the
	 * collected codes and the SwiftMsgCodes tables. The collecting pass must run before the three
	 * checks, which only read existingValues and repeatedValues.
	 */
	public static ValidationErrorList ValT89(
			final Vector inVec,
			final String msgType,
			final String sequenceName,
			final String tagName, 
			final String... expectedQualifiers) {
		
		ValidationErrorList errorList = new ValidationErrorList();

		MessageCodeMap existingValues = new MessageCodeMap();
		MessageCodeMap repeatedValues = new MessageCodeMap();
		
		//Collect the inner qualifiers found, and the repeated ones
		for (String qualifier: expectedQualifiers) {	
			String fullTagName = tagName + qualifier;
			MapCodeKey mapCodeKey = new MapCodeKey(msgType, sequenceName, fullTagName); 

			for (Object element : inVec) {
				// Every element of inVec is cast to Tag, so the vector must hold only tags.
				Tag tag = (Tag)element;
				if (tag.getName().equals(fullTagName)) {
					// Strips an optional leading colon and keeps the four-character code before
					// the slash, e.g. ":BUYR//XYZ" gives "BUYR"; a line with no match is left
					// unchanged.
					String innerQualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":?([A-Z0-9]{4})/(.*)", "$1"); 
					// A code already seen under the same key goes into repeatedValues before being
					// added again to existingValues.
					if (existingValues.get(mapCodeKey) != null && existingValues.get(mapCodeKey).contains(innerQualifier)) {
						SwiftMsgUtils.addValueToList(mapCodeKey, repeatedValues, innerQualifier);
					}
					SwiftMsgUtils.addValueToList(mapCodeKey, existingValues, innerQualifier);
				}
			}
		}

		for (String qualifier: expectedQualifiers) {
			String fullTagName = tagName + qualifier;
			MapCodeKey mapCodeKey = new MapCodeKey(msgType, sequenceName, fullTagName);
			
			CodeList mandatoryValuesList = SwiftMsgCodes.mandatoryValues.get(mapCodeKey);
			if (mandatoryValuesList != null) {
				// One T89c error is added per missing mandatory code, and each one lists the whole
				// code list, so two missing codes give two identical errors.
				for (String mandatoryValue: mandatoryValuesList) {
					if (existingValues.get(mapCodeKey) == null 
						|| !existingValues.get(mapCodeKey).contains(mandatoryValue 
					)) {
						errorList.add(
								FormattedSwiftErrorMsgs.T89c.format(fullTagName, sequenceName, mandatoryValuesList.toString())
						);
					}
				}
			}
		}
		
		for (String qualifier: expectedQualifiers) {
			String fullTagName = tagName + qualifier;
			MapCodeKey mapCodeKey = new MapCodeKey(msgType, sequenceName, fullTagName);
			
			CodeList nonRepetitiveValuesList = SwiftMsgCodes.nonRepetitiveValues.get(mapCodeKey);
			if (nonRepetitiveValuesList != null) {
				for (String nonRepetitiveValue: nonRepetitiveValuesList) {
					// repeatedValues only holds codes seen at least twice under this key; one T89d
					// is added for each listed code that repeats.
					if (repeatedValues.get(mapCodeKey) != null && repeatedValues.get(mapCodeKey).contains(nonRepetitiveValue)) {							
						errorList.add(
								FormattedSwiftErrorMsgs.T89d.format(fullTagName, sequenceName, nonRepetitiveValuesList.toString())
						);
					}
				}
			}
		}

		// Stays null when no qualifier has an at-least-one list, which skips T89e. Each qualifier
		// with a list resets it to false, and the loop stops at the first key holding one of its
		// codes. So T89e is added only when none of the listed keys holds any of its codes.
		Boolean valueFound = null;
		for (String qualifier: expectedQualifiers) {
			String fullTagName = tagName + qualifier;
			MapCodeKey mapCodeKey = new MapCodeKey(msgType, sequenceName, fullTagName);
			
			CodeList atLeastOneInnerQualifierIsMandatoryList = SwiftMsgCodes.atLeastOneInnerQualifierIsMandatory.get(mapCodeKey);
			if (atLeastOneInnerQualifierIsMandatoryList != null) {
				valueFound = false;
				for (String atLeastOneInnerQualifierIsMantadoryValue: atLeastOneInnerQualifierIsMandatoryList) {
					if (existingValues.get(mapCodeKey) != null && existingValues.get(mapCodeKey).contains(atLeastOneInnerQualifierIsMantadoryValue)) {
						valueFound = true;
						break;
					}				
				}
				if (valueFound) {
					break;
				}
			}
		}

		if (valueFound != null && !valueFound) {
			errorList.add(FormattedSwiftErrorMsgs.T89e.format(sequenceName));
		}
		
		return errorList;
	}

	public static ValidationErrorList ValT19(Vector inVec, String msgType, String occursUnitTag, int expectedOccurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Vector      vec95     = SwiftMsgUtils.getFilteredVectorFromVector(inVec, occursUnitTag);
		// Only too many occurrences is an error: with expectedOccurs 1, two matching tags give T19
		// naming the tag and the limit, while zero tags pass.
		if (vec95.size()>expectedOccurs){
			errorList.add(FormattedSwiftErrorMsgs.T19.format(occursUnitTag, String.valueOf(expectedOccurs)));
		}
		return errorList;	
	}

	public static ValidationErrorList ValT10(final Vector inVec) {
		ValidationErrorList errorList = new ValidationErrorList();
		Integer count14S = 0;
		// Non-Tag elements are skipped; three or more 14S tags give T10b against tag name 14S.
		for (Object obj : inVec) {
			if (obj instanceof Tag) {
				Tag tag = (Tag)obj;
				if(tag.getName().equals("14S")) {
					count14S++;
				}
			}
		}
		if(count14S > 2) {
			errorList.add("14S", PlainTextSwiftErrorMsgs.T10b);
		}
		return errorList;
	}

	public static ValidationErrorList ValT22 (
			final Vector inVec,
			final String msgType) {
		
		ValidationErrorList errorList = new ValidationErrorList();
		
		
		
		// Gives field 22 or 22C for each message type; its order-number digits are compared with
		// digits from the field in tagPerMessage. Type 306 has no entry in tagPerMessage because
		// its comparison field is chosen from 12F below.
		Map<String, String> tag22PerMessage = MapBuilder.<String, String>create()
				.put("305", "22").put("306", "22C").put("320", "22C")
				.put("340", "22C").put("350", "22C").put("360", "22C")
				.put("361", "22C").put("600", "22").build();
		Map<String, String> tagPerMessage = MapBuilder.<String, String>create()
				.put("305", "36").put("320", "37G").put("340", "37M")
				.put("350", "37M").put("360", "30P").put("361", "30P")
				.put("600", "33G").build();
				
		Tag tag22 = SwiftMsgUtils.getTagFromVector(inVec, tag22PerMessage.get(msgType));
		
		Tag tag = null; 
		if (Utilities.notIn(msgType, "306")) {
			tag = SwiftMsgUtils.getTagFromVector(inVec, tagPerMessage.get(msgType));			
		} else {
			// For 306 the comparison field is 36 when the first line of 12F is VANI, otherwise
			// 37U.
			String tag12fLine = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
			if (Utilities.in(tag12fLine, "VANI")) {
				 tag = SwiftMsgUtils.getTagFromVector(inVec, "36");
			} else {
				 tag = SwiftMsgUtils.getTagFromVector(inVec, "37U");
			}
		}
		
		String orderNumberT22 = null;
		String digitsFromT36 = null;
		if (tag22 != null) {
			// Group 3 is the four digits after an optional letter prefix ending in a slash and a
			// six-character code, e.g. "ABCDEF0125XYZ" gives "0125".
			Pattern p = Pattern.compile("([A-Z]{1,8}/)?([A-Z]{4}[A-Z0-9]{2})([0-9]{4})(.*)");
			Matcher m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag22));

			if (m.find()){
				orderNumberT22 = m.group(3);
			}			
		}
		
		// No error is possible unless both fields are present and both patterns match.
		if (tag != null) {
			// Group 2 is the run of digits and commas, at most 15 characters, after an optional
			// three-letter code.
			String regex = "([A-Z]{3})?([\\d,]{1,15})([A-Z0-9]{5})?";
			Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag));
			if (m.find() && m.group(2) != null){
				if (Utilities.in(msgType, "360", "361", "362", "364","365")){
					// Takes characters 2 to 5 of group 2, e.g. "0,0125" gives "0125"; group 2
					// needs at least six characters here, or substring throws
					// StringIndexOutOfBoundsException.
					digitsFromT36 = m.group(2).substring(2, 6);
				} else {
					// For the other types, the four digits come from
					// Utilities.getLastXDigitsEndsToTheLastNonZero applied to group 2.
					digitsFromT36 = Utilities.getLastXDigitsEndsToTheLastNonZero(4, m.group(2));
				}
				if (orderNumberT22 != null && !orderNumberT22.equals(digitsFromT36)){
					// The error is attached to the field 22 name for the message type, and its
					// text names the comparison field.
					errorList.add(new ValidationError(tag22PerMessage.get(msgType), FormattedSwiftErrorMsgs.T22.format(tag.getName())));
				}
			}			
		}
		return errorList;
	}

	public static ValidationErrorList ValT75(SwiftMessage smobj, String msgType ) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();	
		
		if (Utilities.in(msgType.trim(), "700", "710", "720", "707")) {
			if (!smobj.isEnvelope()){
				Tag tag27 = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(),"27");
				// Vector toString wraps the lines in brackets, so a single data line "1/2" gives
				// "[1/2]", length 5; data of any other shape skips the check.
				if (tag27 != null && tag27.getData() != null && tag27.getData().toString().length()== 5) {		
					// Requires the first character to be 1 and the character at index 2 to be a
					// digit from 1 to 8, e.g. "1/3" passes and "2/3" gives T75a.
					if (tag27.getDataLineAt(0).charAt(0) != '1' || !tag27.getDataLineAt(0).substring(2,3).matches("[1-8]*")) {
						errorList.add("27", PlainTextSwiftErrorMsgs.T75a);
					}
				}
			}
		}
		// No envelope check here. Both digits must be 2 to 8 and the first must not exceed the
		// second, e.g. "2/3" passes while "1/2" or "3/2" give T75b.
		if (Utilities.in(msgType.trim(), "701", "708", "711", "721", "761") ) {
			Tag tag27 = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(),"27");
			if (tag27 != null && tag27.getData() != null && tag27.getData().toString().length()== 5) {		
				try {
					Integer firstNum = Integer.parseInt(tag27.getDataLineAt(0).substring(0,1));
					Integer secondNum = Integer.parseInt(tag27.getDataLineAt(0).substring(2,3));
					if (!(firstNum >1 && firstNum<9 && secondNum>1 && secondNum<9 && firstNum<=secondNum)) {
						errorList.add("27", PlainTextSwiftErrorMsgs.T75b);
					}
				} catch (Exception e) {
					errorList.add("27", PlainTextSwiftErrorMsgs.T75b);
				}
				
			}
		}
		if (msgType.equals("759")){
			if (!smobj.isEnvelope()){
				Tag tag27 = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(),"27");
				if (tag27 != null && tag27.getData() != null && tag27.getData().toString().length()== 5) {		
					try {
						Integer firstNum = Integer.parseInt(tag27.getDataLineAt(0).substring(0,1));
						Integer secondNum = Integer.parseInt(tag27.getDataLineAt(0).substring(2,3));
						// Same test as above, but digits may start at 1, e.g. "1/2" passes, and
						// failures give T75c.
						if (!(firstNum >0 && firstNum<9 && secondNum>0 && secondNum<9 && firstNum<=secondNum)) {
							errorList.add("27", PlainTextSwiftErrorMsgs.T75c);
						}
					} catch (Exception e) {
						errorList.add("27", PlainTextSwiftErrorMsgs.T75c);
					}
				}
			}
		}
		return errorList;
	}

	
	public static String ValT79(String dataLine79) {
		ValidationErrorList errorList = new ValidationErrorList();
		
		// Matches only when the line is exactly HOLD, since any longer line starting with HOLD
		// exceeds four characters; that case returns the T79 text and every other case returns
		// null.
		if (dataLine79 != null && dataLine79.startsWith("HOLD") && dataLine79.length()<=4) {
			return PlainTextSwiftErrorMsgs.T79.toString();
		}
		return null;
	}

	public static ValidationErrorList ValT77(Tag tag ){
		ValidationErrorList errorList = new ValidationErrorList();

		Vector data = tag.getData();
		Integer dataSize=0;
		if (data!= null) {
			dataSize=data.size();
		}
		// Exactly one data line starting with a slash gives T77b, and null data counts as zero
		// lines; the tag itself must be non-null because getData is called on it.
		if (dataSize >0 && data.get(0).toString().startsWith("/") && dataSize==1 ) {
			errorList.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T77b, null, null, null));
		}
	
		return errorList;
	}
	


}
