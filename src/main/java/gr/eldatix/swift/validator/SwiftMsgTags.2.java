/*
 * Validates individual SWIFT message fields, with one method per field tag. Each method takes the
 * vector of parsed tags and picks out its own tag. Most take the first match through
 * getTagFromVector, while val13A and val13C walk every occurrence through
 * getFilteredVectorFromVector. Each method checks the tag's first data line and adds one
 * ValidationError per failed check, so a single bad value can report several errors. The methods
 * share no state and can be called in any order, and an absent tag yields an empty list.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Validation methods for SWIFT message fields, each checking one tag's format
 * and allowed values and collecting any errors into a list.
 */
public class SwiftMsgTags {

	/**
	 * Checks the message type number in field 12 for length, for BelongstoNcs, and for the numeric
	 * range. When msgType is 920 or 973 (compared ignoring case), the value must also be on that
	 * type's allowed list. Other message types get only the generic checks.
	 */
	public ValidationErrorList val12(Vector inVec, int occurs, String msgType) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		String genericTagId = "12";
		boolean flag;
		Tag tag12 = SwiftMsgUtils.getTagFromVector(inVec, genericTagId);
		if (tag12 != null) {
			String data = tag12.getDataLineAt(0);
			if (data.length() != 3){
				errList.add(new ValidationError(genericTagId, SwiftErrorMsgs.getErrorMessage("SV04")+
						" This field specifies the message type number. Format: always 3 digits. "));
			}
			flag = SwiftMsgUtils.BelongstoNcs(data);
			if (!flag){
				errList.add(new ValidationError(genericTagId, SwiftErrorMsgs.getErrorMessage("M60")+" Format: always 3 digits. "));
			}
			// A value that is not a valid integer is treated as out of range, so the errors
			// already collected are still returned to the caller.
			int mt;
			try {
				mt = new Integer(data).intValue();
			} catch (NumberFormatException e) {
				mt = 0;
			}
			// A three-character value below 100 still lands here, for example "099" parses to 99
			// and adds T18 with no SV04.
			if (mt < 100 || mt > 999){
				errList.add(new ValidationError(tag12, SwiftErrorMsgs.getErrorMessage("T18")));
			}
			if (msgType.equalsIgnoreCase("920")){
				// For MT 920 the referenced type must be 940, 941, 942 or 950. For MT 973 it must
				// be 971, 972 or 998.
				if (Utilities.notIn(data, new String[] { "940", "941", "942", "950"})){
					errList.add(new ValidationError(genericTagId, SwiftErrorMsgs.getErrorMessage("T88a")));
				}
			}
			else if  (msgType.equalsIgnoreCase("973")){
				if (!data.equals("971") && !data.equals("972") && !data.equals("998")){
					errList.add(new ValidationError(genericTagId, SwiftErrorMsgs.getErrorMessage("T88")));
				}
			}
		}
		return errList;
	}

	/**
	 * Field 12E must be exactly one of four fixed four-letter codes.
	 */
	public ValidationErrorList val12E(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Tag tag12E = SwiftMsgUtils.getTagFromVector(inVec, "12E");
		if (tag12E != null) {
			String data = tag12E.getDataLineAt(0);
			int len = data.length();
			if (len != 4){
				errList.add(new ValidationError("12E", SwiftErrorMsgs.getErrorMessage("SV36")+"4."));
			}
			// String.matches needs the whole value to match, so any value that passes is four
			// characters long. A wrong length therefore raises both SV36 and T66a.
			if (!data.matches("(AMER|ASIA|BERM|EURO)")){
				errList.add(new ValidationError("12E", SwiftErrorMsgs.getErrorMessage("T66a")));
			}
		}
		return errList;
	}

	/**
	 * Field 12F follows the same pattern as 12E with its own four codes, reporting T64a when the
	 * code is not one of them.
	 */
	public ValidationErrorList val12F(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Tag tag12F = SwiftMsgUtils.getTagFromVector(inVec, "12F");
		if (tag12F != null) {
			String data = tag12F.getDataLineAt(0);
			int len = data.length();
			if (len != 4){
				errList.add(new ValidationError("12F", SwiftErrorMsgs.getErrorMessage("SV36")+"4."));
			}
			if (!data.matches("(BINA|DIGI|NOTO|VANI)")){
				errList.add(new ValidationError("12F", SwiftErrorMsgs.getErrorMessage("T64a")));
			}
		}
		return errList;
	}


	/**
	 * Checks every 13A occurrence. The counter i is the 1-based position of the occurrence and is
	 * attached to each error so the caller can tell repeated fields apart.
	 */
	public ValidationErrorList val13A(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "13A");

		if (tmpVect.isEmpty()){ return errList; }
		int i = 1;
		boolean flag;
		Enumeration enumer = tmpVect.elements();
		while( enumer.hasMoreElements() ){
			Tag tag13 = (Tag) enumer.nextElement();
			String data = tag13.getDataLineAt(0);
			// The expected shape is ":LINK//" followed by three characters, ten in all. Each part
			// is also checked on its own, so one value can collect several errors.
			if (data.length() != 10){
				errList.add(new ValidationError("13A",  SwiftErrorMsgs.getErrorMessage("SV04"), null, new Integer(i), null));
			}
			if (!data.startsWith(":")){
				errList.add(new ValidationError("13A",  SwiftErrorMsgs.getErrorMessage("SV81"), null, new Integer(i), null));
			}
			// Data too short for a part fails that part's check without being read past its
			// end. For
			// ":LINK//CLS", the prefix is ":LINK//" and "CLS"'s last two characters, "LS", go to
			// BelongstoCcs.
			if (data.length() < 5 || !data.substring(1,5).equals("LINK")){
				errList.add(new ValidationError("13A",  SwiftErrorMsgs.getErrorMessage("T89a")+"LINK", null, new Integer(i), null));
			}
			if (data.length() < 7 || !data.substring(5,7).equals("//") ){
				errList.add(new ValidationError("13A",  SwiftErrorMsgs.getErrorMessage("SV82"), null, new Integer(i), null));
			}
			flag = data.length() >= 10 && SwiftMsgUtils.BelongstoCcs(data.substring(8,10));
			if (!flag){
				errList.add(new ValidationError("13A",  SwiftErrorMsgs.getErrorMessage("M60"), null, new Integer(i), null));
			}
			i++;
		}
		return errList;
	}

	/**
	 * Checks every 13C occurrence, expecting a slash-enclosed code followed by a four-digit time,
	 * a sign and an offset. As in val13A, i numbers the occurrences from 1.
	 */
	public ValidationErrorList val13C(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "13C");

		if (tmpVect.isEmpty()){ return errList; }
		int i = 1;
		Enumeration enumer = tmpVect.elements();
		while( enumer.hasMoreElements() ){
			Tag tag13 = (Tag) enumer.nextElement();
			String data = tag13.getDataLineAt(0);

			int len = data.length();

			// Together with the check below, this accepts lengths from 12 to 19 inclusive.
			if(len <= 11){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("SV78")+"/8c/4!n1!x4!n.", null, new Integer(i), null));
			}

			if(data.length() > 19){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("SV01"), null, new Integer(i), null));
			}

			// The code must open at index 0. A value with no slash at all gives -1 here and again
			// for secondslas, so it reaches the skip further down.
			int firstslas = data.indexOf("/");
			if(firstslas != 0){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("SV02"), null, new Integer(i), null));
			}

			int secondslas = data.indexOf("/",firstslas + 1);
			if(secondslas < 0){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("SV02"), null, new Integer(i), null));
			}

			// Any slash after the second one means extra slash-separated content, which is
			// reported as M60.
			if (data.indexOf("/",secondslas+1)>0){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("M60"), null, new Integer(i), null));
			}

			if (secondslas < 0){
				i++;
				continue;
			}
			// For "/CLSTIME/1200+0100", firstslas is 0 and secondslas is 8, so code is
			// "/CLSTIME/". Its inner part "CLSTIME" goes to BelongstoCcs.
			String code = data.substring(firstslas,secondslas+1);
			if(!code.startsWith("/") || !code.endsWith("/")){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("SV02"), null, new Integer(i), null));
			}

			// Code includes both slashes, so a length over 10 means more than eight characters
			// between them.
			if(code.length() > 10){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("SV03"), null, new Integer(i), null));
			}

			// This strips the enclosing slashes. Code has at least two characters here, since a
			// value with no second slash is skipped above.
			if(!SwiftMsgUtils.BelongstoCcs(code.substring(1,code.length()-1))){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("M60"), null, new Integer(i), null));
			}

			// Math.min clamps each end to the data length. A value that stops early gives shorter
			// or empty parts, which then fail their own checks instead of throwing. In the
			// "/CLSTIME/1200+0100" example these are "1200", "+" and "0100".
			String tim_ind = data.substring(secondslas+1,Math.min(secondslas+5,len));
			String sign = data.substring(Math.min(secondslas+5,len),Math.min(secondslas+6,len));
			String tim_off = data.substring(Math.min(secondslas+6,len));

			if(!SwiftMsgUtils.isTimeHHMM(tim_ind)){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("T38b"), null, new Integer(i), null));
			}

			if(Utilities.notIn(sign,"+","-")){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("T15"), null, new Integer(i), null));
			}

			if(!SwiftMsgUtils.isOffsetValid(tim_off)){
				errList.add(new ValidationError("13C",  SwiftErrorMsgs.getErrorMessage("T16")));
			}

			i++;
		}

		return errList;
	}


	/**
	 * Field 13D is a fixed 15-character value laid out as a six-digit YYMMDD date, an HHMM time, a
	 * sign and an HHMM offset.
	 */
	public ValidationErrorList val13D(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Tag tag13 = SwiftMsgUtils.getTagFromVector(inVec, "13D");
		if (tag13 != null) {
			String data = tag13.getDataLineAt(0);
			int len = data.length();

			if(len != 15){
				errList.add(new ValidationError("13D",  SwiftErrorMsgs.getErrorMessage("SV80")));
			}

			String date13 = "";
			String time13 = "";
			String sign13 = "";
			String offset13 = "";
			boolean flag = true;

			// The slices are taken by fixed position whatever the length check above found. A
			// value shorter than 11 characters makes substring throw, and that propagates out of
			// this method.
			date13 = data.substring(0,6);
			time13 = data.substring(6,10);
			sign13 = data.substring(10,11);
			offset13 = data.substring(11);

			flag = SwiftMsgUtils.isDateYYMMDD(date13);
			if(!flag){
				errList.add(new ValidationError("13D",  SwiftErrorMsgs.getErrorMessage("T50")));
			}

			flag = SwiftMsgUtils.isTimeHHMM(time13);
			if(!flag){
				errList.add(new ValidationError("13D",  SwiftErrorMsgs.getErrorMessage("T38b")));
			}

			if(!sign13.equalsIgnoreCase("+") && !sign13.equalsIgnoreCase("-")){
				errList.add(new ValidationError("13D",  SwiftErrorMsgs.getErrorMessage("T15")));
			}

			// The offset is validated with the same HHMM rule as the time, so it must read as
			// valid hours and minutes.
			flag = SwiftMsgUtils.isTimeHHMM(offset13);
			if(!flag){
				errList.add(new ValidationError("13D",  SwiftErrorMsgs.getErrorMessage("T16")));
			}

		}
		return errList;
	}

	/**
	 * Field 13E holds an eight-digit YYYYMMDD date followed by an HHMM time, and the length check
	 * requires 15 characters in all.
	 */
	public ValidationErrorList val13E(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Tag tag13 = SwiftMsgUtils.getTagFromVector(inVec, "13E");
		if (tag13 != null) {
			String data = tag13.getDataLineAt(0);
			int len = data.length();

			if(len != 15){
				errList.add(new ValidationError("13E",  SwiftErrorMsgs.getErrorMessage("SV80")));
			}

			String date13 = "";
			String time13 = "";
			boolean flag = true;

			date13 = data.substring(0,8);
			// Only the first 12 characters are parsed. The remaining three count toward the length
			// check alone.
			time13 = data.substring(8,Math.min(12,len));
			flag = SwiftMsgUtils.isDateYYYYMMDD(date13);
			if(!flag){
				errList.add(new ValidationError("13E",  SwiftErrorMsgs.getErrorMessage("T50")));
			}

			flag = SwiftMsgUtils.isTimeHHMM(time13);
			if(!flag){
				errList.add(new ValidationError("13E",  SwiftErrorMsgs.getErrorMessage("T38b")));
			}

		}
		return errList;
	}

	/**
	 * Field 14A must pass belongsToX and be one of five fixed keywords.
	 */
	public ValidationErrorList val14A(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14A");
		if (tag14 != null) {
			String data = tag14.getDataLineAt(0);
			boolean flag = SwiftMsgUtils.belongsToX(data,-1);
			if(!flag){
				errList.add(new ValidationError("14A",  SwiftErrorMsgs.getErrorMessage("T16")));
			}
			// The alternation has no group, but matches still requires the entire value to equal
			// one keyword. "FOLLOWING" passes, while "FOLLOWINGX" fails.
			if (!data.matches("FOLLOWING|FRN|MODIFIEDF|OTHER|PRECEDING")){
				errList.add(new ValidationError("14A",  SwiftErrorMsgs.getErrorMessage("T36a")));
			}
		}
		return errList;
	}

	/**
	 * Field 14C must be exactly four characters and pass BelongstoNcs.
	 */
	public ValidationErrorList val14C(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14C");
		if (tag14 != null) {
			String data = tag14.getDataLineAt(0);
			int len = data.length();
			if(len != 4){
				errList.add(new ValidationError("14C",  SwiftErrorMsgs.getErrorMessage("SV80")));
			}
			boolean flag = SwiftMsgUtils.BelongstoNcs(data);
			if (!flag){
				errList.add(new ValidationError("14C",  SwiftErrorMsgs.getErrorMessage("T16")));
			}
		}
		return errList;
	}

	/**
	 * Which codes are allowed depends on messageNumber. For 340 and 361 there are nine options and
	 * for 330 a subset of five. Any other number gets only the length and belongsToX checks.
	 */
	public ValidationErrorList val14D(Vector inVec, int messageNumber) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14D");
		if (tag14 != null) {
			String data = tag14.getDataLineAt(0);
			int len = data.length();
			// The longest allowed code, such as "ACT/365", has seven characters, so this bound
			// admits every listed code.
			if(len > 7){
				errList.add(new ValidationError("14D",  SwiftErrorMsgs.getErrorMessage("SV80")));
			}
			boolean flag = SwiftMsgUtils.belongsToX(data,-1);
			if(!flag){
				errList.add(new ValidationError("14D",  SwiftErrorMsgs.getErrorMessage("T16")));
			}
			if (messageNumber == 340 || messageNumber == 361){
				if(!data.matches("30E/360|360/360|ACT/360|ACT/365|AFI/365|EBD/360|EXA/EXA|ICM/ACT|OTHER")){
					errList.add(new ValidationError("14D",  SwiftErrorMsgs.getErrorMessage("T36c")));
				}
			}
			else if (messageNumber == 330){
				if(!data.matches("30E/360|360/360|ACT/360|ACT/365|AFI/365")){
					errList.add(new ValidationError("14D",  SwiftErrorMsgs.getErrorMessage("T36d")));
				}
			}
		}
		return errList;
	}

	/**
	 * Performs the same checks as val14A on field 14E, but a value that is not one of the keywords
	 * is reported as T36 rather than T36a.
	 */
	public ValidationErrorList val14E(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errList = new ValidationErrorList();
		Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14E");
		if (tag14 != null) {
			String data = tag14.getDataLineAt(0);
			boolean flag = SwiftMsgUtils.belongsToX(data,-1);
			if(!flag){
				errList.add(new ValidationError("14E",  SwiftErrorMsgs.getErrorMessage("T16")));
			}
			if (!data.matches("FOLLOWING|FRN|MODIFIEDF|OTHER|PRECEDING")){
				errList.add(new ValidationError("14E",  SwiftErrorMsgs.getErrorMessage("T36")));
			}
		}
		return errList;
	}
}
