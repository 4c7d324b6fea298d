/*
 * Checks single fields of a parsed SWIFT message: tags 64 and 65, 67A, the 70 family (70, 70C,
 * 70D, 70E) and the 71 options, plus a delegating form of the field 72 check. Each method looks up
 * its tag in the tag vector with SwiftMsgUtils.getTagFromVector and returns an empty list when the
 * tag is not found. Otherwise it appends a ValidationError for each broken rule, with text taken
 * from SwiftErrorMsgs by code, and returns the list. The methods do not call each other except
 * val72, and they share no mutable state. Only the 71B/71C row-count map is static, and it is only
 * read.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CodeList;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.util.FieldValueLengthCheck;
import gr.eldatix.swift.util.FieldValueRowCountCheck;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class SwiftMsgTags {

	/**
	 * Field 64 is read from its first data line as mark, date, currency and amount in fixed
	 * positions. For example "C230131EUR1234,56" gives mark C, date 230131, currency EUR and
	 * amount 1234,56. Checks keep going after most errors, so one bad value can add several
	 * entries to the list.
	 */
	public ValidationErrorList val64(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag64 = SwiftMsgUtils.getTagFromVector(inVec, "64");
		if (tag64 != null) {
			String data = tag64.getDataLineAt(0);
			int len = data.length();
			String mark64 = "";
			String date64 = "";
			String curr64 = "";
			String amnt64 = "";
			boolean flag = true;

			// Ten characters are the least needed to cut out mark, date and currency, so anything
			// shorter returns at once. A value of exactly 10 characters still gets SV04 but goes
			// on with an empty amount, which then fails the comma check with SV05.
			if (len < 11) {
				errorList.add(new ValidationError("64", SwiftErrorMsgs
						.getErrorMessage("SV04")));
				if (len < 10)
					return errorList;
			}
			// Values over 25 characters are reported but are still split and checked, so later
			// errors show up as well.
			if (data.length() > 25)
				errorList.add(new ValidationError("64", SwiftErrorMsgs
						.getErrorMessage("SV01")));

			// The amount runs from position 10 to the end, so any extra characters count as part
			// of the amount and are judged by the digit-comma and comma rules.
			mark64 = data.substring(0, 1);
			date64 = data.substring(1, 7);
			curr64 = data.substring(7, 10);
			amnt64 = data.substring(10);

			if (!(mark64.equals("C")) && !(mark64.equals("D")))
				errorList.add(new ValidationError("64", SwiftErrorMsgs
						.getErrorMessage("T51")));

			// CHECK IF THE FORMAT OF THE DATE IS = YYMMDD
			flag = SwiftMsgUtils.isDateYYMMDD(date64);
			if (!flag) {
				errorList.add(new ValidationError("64", SwiftErrorMsgs
						.getErrorMessage("T50")));
			}

			// CHECK IF THE SYNTAX OF CURRENCY CODE BELONGS TO SYNTAX(academecs)

			if (!(curr64.equalsIgnoreCase(""))) {
				flag = SwiftMsgUtils.BelongstoAcs(curr64);
				if (!flag)
					errorList.add(new ValidationError("64", SwiftErrorMsgs
							.getErrorMessage("M60")));
			}

			// CHECK IF THE SYNTAX OF AMOUNT BELONGS TO SYNTAX(digitComma)
			flag = SwiftMsgUtils.BelongstoDcs(amnt64);

			if (!flag)
				errorList.add(new ValidationError("64", SwiftErrorMsgs
						.getErrorMessage("M60")));

			// The amount needs one decimal comma with at least one digit before it. "1234" has no
			// comma and gets SV05, while ",50" has its comma at index 0 and gets T40 for the empty
			// integer part.
			int index = amnt64.indexOf(",");
			if (index < 0) {
				errorList.add(new ValidationError("64", SwiftErrorMsgs
						.getErrorMessage("SV05")));
			} else {
				if (amnt64.substring(0, index).equals("")) {
					errorList.add(new ValidationError("64", SwiftErrorMsgs
							.getErrorMessage("T40")));
				}
			}
			// Searches again after the first comma. For "1,2,3" the first comma is at 1 and the
			// next is found at 3, which adds SV06. When there was no comma, index is -1 and the
			// search starts at 0 and finds nothing.
			if (index < amnt64.length()) {
				index = amnt64.indexOf(",", index + 1);
				if (index > 0) {
					errorList.add(new ValidationError("64", SwiftErrorMsgs
							.getErrorMessage("SV06")));
				}
			}
		}

		return errorList;
	}

	/**
	 * Uses the same layout, the same thresholds and the same order of checks as val64, but reports
	 * every error under tag 65. A rule changed in one method has to be changed in the other to
	 * keep the two fields alike.
	 */
	public ValidationErrorList val65(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag65 = SwiftMsgUtils.getTagFromVector(inVec, "65");
		if (tag65 != null) {
			String data = tag65.getDataLineAt(0);
			int len = data.length();
			String mark65 = "";
			String date65 = "";
			String curr65 = "";
			String amnt65 = "";
			boolean flag = true;

			// The same length limits as field 64 apply. Below 10 characters the method returns. At
			// exactly 10 it adds SV04 and goes on with an empty amount.
			if (len < 11) {
				errorList.add(new ValidationError("65", SwiftErrorMsgs
						.getErrorMessage("SV04")));
				if (len < 10)
					return errorList;
			}
			if (data.length() > 25)
				errorList.add(new ValidationError("65", SwiftErrorMsgs
						.getErrorMessage("SV01")));

			mark65 = data.substring(0, 1);
			date65 = data.substring(1, 7);
			curr65 = data.substring(7, 10);
			amnt65 = data.substring(10);

			if (!(mark65.equals("C")) && !(mark65.equals("D")))
				errorList.add(new ValidationError("65", SwiftErrorMsgs
						.getErrorMessage("T51")));

			// CHECK IF THE FORMAT OF THE DATE IS = YYMMDD
			flag = SwiftMsgUtils.isDateYYMMDD(date65);
			if (!flag) {
				errorList.add(new ValidationError("65", SwiftErrorMsgs
						.getErrorMessage("T50")));
			}

			// CHECK IF THE SYNTAX OF CURRENCY CODE BELONGS TO SYNTAX(academecs)
			if (!(curr65.equalsIgnoreCase(""))) {
				flag = SwiftMsgUtils.BelongstoAcs(curr65);
				if (!flag)
					errorList.add(new ValidationError("65", SwiftErrorMsgs
							.getErrorMessage("M60")));
			}

			// CHECK IF THE SYNTAX OF AMOUNT BELONGS TO SYNTAX(digitComma)
			flag = SwiftMsgUtils.BelongstoDcs(amnt65);

			if (!flag)
				errorList.add(new ValidationError("65", SwiftErrorMsgs
						.getErrorMessage("M60")));

			// The comma rules match field 64. No comma gives SV05, a leading comma gives T40, and
			// a second comma gives SV06.
			int index = amnt65.indexOf(",");
			if (index < 0) {
				errorList.add(new ValidationError("65", SwiftErrorMsgs
						.getErrorMessage("SV05")));
			} else {
				if (amnt65.substring(0, index).equals("")) {
					errorList.add(new ValidationError("65", SwiftErrorMsgs
							.getErrorMessage("T40")));
				}
			}

			if (index < amnt65.length()) {
				index = amnt65.indexOf(",", index + 1);
				if (index > 0) {
					errorList.add(new ValidationError("65", SwiftErrorMsgs
							.getErrorMessage("SV06")));
				}
			}
		}
		return errorList;
	}

	/**
	 * Field 67A is either one YYMMDD date (6 characters) or two dates joined by a slash (13
	 * characters, e.g. "230101/230131"). Any other length adds SV04, and the first six characters
	 * are date-checked when present.
	 */
	public ValidationErrorList val67A(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag67A = SwiftMsgUtils.getTagFromVector(inVec, "67A");
		if (tag67A != null) {
			String data = tag67A.getDataLineAt(0);
			// A value of 14 or more characters gets SV01 here and SV04 just after, because it is
			// neither 6 nor 13 long.
			if (data.length() > 13)
				errorList.add(new ValidationError("67A", SwiftErrorMsgs
						.getErrorMessage("SV01")));
			if (data.length() != 6 && data.length() != 13)
				errorList.add(new ValidationError("67A", SwiftErrorMsgs
						.getErrorMessage("SV04")));
			// Stopping below six characters keeps the date substring inside the string. Lengths
			// from 7 to 12 get SV04 and only have their first six characters date-checked.
			if (data.length() < 6)
				return errorList;
			if (!SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6)))
				errorList.add(new ValidationError("67A", SwiftErrorMsgs
						.getErrorMessage("T50")));
			// Only the 13-character form has a separator at index 6 and a second date at positions
			// 7 to 12.
			if (data.length() == 13) {
				if (!data.substring(6, 7).equals("/"))
					errorList.add(new ValidationError("67A", SwiftErrorMsgs
							.getErrorMessage("SV04")));
				if (!SwiftMsgUtils.isDateYYMMDD(data.substring(7, 13)))
					errorList.add(new ValidationError("67A", SwiftErrorMsgs
							.getErrorMessage("T50")));
			}
		}
		return errorList;
	}

	/**
	 * Checks field 70 as free text of one to four lines. Each line may hold up to 35 characters,
	 * and each line is tested with belongsToX.
	 */
	public ValidationErrorList val70(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70");
		if (tag70 != null) {
			int rows = tag70.getNumberOfDataLines();
			if (rows == 0) {
				errorList.add(new ValidationError("70", SwiftErrorMsgs
						.getErrorMessage("SV13")));
			} else if (rows > 4) {
				errorList.add(new ValidationError("70", SwiftErrorMsgs
						.getErrorMessage("SV21") + "4."));
			} else {
				for (int i = 0; i < rows; i++) {
					String data = tag70.getDataLineAt(i);
					if (data.length() > 35) {
						// The last argument is the 1-based line number, so the first data line is
						// reported as 1.
						errorList.add(new ValidationError("70 ",
								SwiftErrorMsgs.getErrorMessage("SV01"), null,
								null, Integer.valueOf(i + 1)));
					}
					// The row index, the tag name and -1 go to belongsToX along with the line
					// text, unlike the one-text form used by the structured 70 options.
					boolean flag = SwiftMsgUtils
							.belongsToX(i, "70", tag70.getDataLineAt(i), -1);
					if (!flag) {
						errorList.add(new ValidationError("70 ",
								SwiftErrorMsgs.getErrorMessage("M60"), null,
								null, Integer.valueOf(i + 1)));
					}
				}
			}
		}
		return errorList;
	}

	/**
	 * Adds the outcome of SwiftMsgUtils.isFOcorrect for tag 70 against arrayFO under tag "70".
	 * After that only option E is looked up and checked, in the same way as val70E, with "70E"
	 * error tags.
	 */
	public ValidationErrorList val70(Vector inVec, int occurs, String[] arrayFO)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		errorList .add ("70", SwiftMsgUtils.isFOcorrect(inVec, "70",
				arrayFO));
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70E");
		String fo = "E";
		if (tag70 != null) {
			int rows = tag70.getNumberOfDataLines();
			if (rows == 0) {
				errorList .add(new ValidationError("70" + fo,
						SwiftErrorMsgs.getErrorMessage("SV13")));
			}
			for (int i = 0; i < rows; i++) {
				String data = tag70.getDataLineAt(i);
				// This row-count test is inside the loop, so a field of 11 lines gets the SV21
				// entry once for each of its 11 lines.
				if (rows > 10) {
					errorList .add(new ValidationError("70" + fo,
							SwiftErrorMsgs.getErrorMessage("SV21") + "10. (70"
									+ fo + ")"));
				}
				// Each line has the form ":SPRO//text". The 7-character prefix plus at least one
				// text character sets the minimum of 8. The limit of 42 leaves at most 35 text
				// characters (42 - 7).
				if (data.length() < 8) {
					errorList .add(new ValidationError("70" + fo,
							SwiftErrorMsgs.getErrorMessage("SV04"), null, null,
							Integer.valueOf(i + 1)));
				} else if (data.length() > 42) {
					errorList .add(new ValidationError("70" + fo,
							SwiftErrorMsgs.getErrorMessage("SV01"), null, null,
							Integer.valueOf(i + 1)));
				}
				if (!data.startsWith(":")) {
					errorList .add(new ValidationError("70" + fo,
							SwiftErrorMsgs.getErrorMessage("SV81"), null, null,
							Integer.valueOf(i + 1)));
				}
				// Characters 1 to 4 hold the qualifier, which must be SPRO for option E.
				if (!data.substring(1, 5).equals("SPRO")) {
					errorList.add(new ValidationError("70" + fo,
							SwiftErrorMsgs.getErrorMessage("T89a") + "SPRO ",
							null, null, Integer.valueOf(i + 1)));
				}
				if (!data.substring(5, 7).equals("//")) {
					errorList.add(new ValidationError("70" + fo,
							SwiftErrorMsgs.getErrorMessage("SV82"), null, null,
							Integer.valueOf(i + 1)));
				}

				// Only the text after "//" is checked against the character set. The prefix has
				// already been checked piece by piece above.
				if (!SwiftMsgUtils.belongsToX(data.substring(7), -1)) {
					errorList.add(new ValidationError("70" + fo,
							SwiftErrorMsgs.getErrorMessage("M60"), null, null,
							Integer.valueOf(i + 1)));
				}
			}
		}
		return errorList;
	}

	/**
	 * Checks each line of 70C in the same ":QUAL//text" form, 8 to 42 characters and up to four
	 * lines. The qualifiers allowed depend on msgType.
	 */
	public ValidationErrorList val70C(Vector inVec, int occurs, String msgType)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70C");
		if (tag70 != null) {
			int rows = tag70.getNumberOfDataLines();
			if (rows == 0) {
				errorList.add(new ValidationError("70C", SwiftErrorMsgs
						.getErrorMessage("SV13")));
			}
			for (int i = 0; i < rows; i++) {
				String data = tag70.getDataLineAt(i);
				if (rows > 4) {
					errorList .add(new ValidationError("70C",
							SwiftErrorMsgs.getErrorMessage("SV21") + "4."));
				}
				if (data.length() < 8) {
					errorList .add(new ValidationError("70C",
							SwiftErrorMsgs.getErrorMessage("SV04"), null, null,
							Integer.valueOf(i + 1)));
				} else if (data.length() > 42) {
					errorList .add(new ValidationError("70C",
							SwiftErrorMsgs.getErrorMessage("SV01"), null, null,
							Integer.valueOf(i + 1)));
				}
				if (!data.startsWith(":")) {
					errorList .add(new ValidationError("70C",
							SwiftErrorMsgs.getErrorMessage("SV81"), null, null,
							Integer.valueOf(i + 1)));
				}
				// msgType is parsed with Integer.valueOf, so a non-numeric value throws
				// NumberFormatException out of this method. Message types with no case here, such
				// as 508, skip the qualifier check, though the other line checks still run.
				switch (Integer.valueOf(msgType)) {
				// For 500, a line like ":REGI//ABC" passes, while ":XXXX//ABC" adds T89a with the
				// allowed list REGI, PACO or ADTX added to the message.
				case 500:
					if (!(data.substring(1, 5).equals("REGI"))
							&& !(data.substring(1, 5).equals("PACO"))
							&& !(data.substring(1, 5).equals("ADTX")))
						errorList
								.add(new ValidationError("70C",
										SwiftErrorMsgs.getErrorMessage("T89a")
												+ "REGI or PACO or ADTX",
										null, null, Integer.valueOf(i + 1)));
					break;
				case 501:
					if (!(data.substring(1, 5).equals("ADTX")))
						errorList.add(new ValidationError("70C",
								SwiftErrorMsgs.getErrorMessage("T89a")
										+ "ADTX", null, null, Integer
										.valueOf(i + 1)));
					break;
				case 502:
					if (!(data.substring(1, 5).equals("REPO")))
						errorList.add(new ValidationError("70C",
								SwiftErrorMsgs.getErrorMessage("T89a")
										+ "REPO)", null, null, Integer
										.valueOf(i + 1)));
					break;
				case 503:
					if (!(data.substring(1, 5).equals("AGRE"))
							&& !(data.substring(1, 5).equals("PACO")))
						errorList
								.add(new ValidationError("70C",
										SwiftErrorMsgs.getErrorMessage("T89a")
												+ "AGRE or PACO", null, null,
										Integer.valueOf(i + 1)));
					break;
				case 504:
					if (!(data.substring(1, 5).equals("AGRE"))
							&& !(data.substring(1, 5).equals("PACO")))
						errorList
								.add(new ValidationError("70C",
										SwiftErrorMsgs.getErrorMessage("T89a")
												+ "AGRE or PACO", null, null,
										Integer.valueOf(i + 1)));
					break;
				case 505:
					if (!(data.substring(1, 5).equals("AGRE"))
							&& !(data.substring(1, 5).equals("PACO")))
						errorList
								.add(new ValidationError("70C",
										SwiftErrorMsgs.getErrorMessage("T89a")
												+ "AGRE or PACO", null, null,
										Integer.valueOf(i + 1)));
					break;
				// Message type 506 accepts the widest set, four qualifiers in all.
				case 506:
					if (!(data.substring(1, 5).equals("AGRE"))
							&& !(data.substring(1, 5).equals("PACO"))
							&& !(data.substring(1, 5).equals("COMI"))
							&& !(data.substring(1, 5).equals("RATS")))
						errorList.add(new ValidationError("70C",
								SwiftErrorMsgs.getErrorMessage("T89a")
										+ "AGRE or PACO or COMI or RATS", null,
								null, Integer.valueOf(i + 1)));
					break;
				case 507:
					if (!(data.substring(1, 5).equals("AGRE"))
							&& !(data.substring(1, 5).equals("PACO")))
						errorList
								.add(new ValidationError("70C",
										SwiftErrorMsgs.getErrorMessage("T89a")
												+ "AGRE or PACO", null, null,
										Integer.valueOf(i + 1)));
					break;
				case 513:
					if (!(data.substring(1, 5).equals("REPO")))
						errorList.add(new ValidationError("70C",
								SwiftErrorMsgs.getErrorMessage("T89a")
										+ "REPO", null, null, Integer
										.valueOf(i + 1)));
					break;
				case 514:
					if (!(data.substring(1, 5).equals("REPO")))
						errorList.add(new ValidationError("70C",
								SwiftErrorMsgs.getErrorMessage("T89a")
										+ "REPO", null, null, Integer
										.valueOf(i + 1)));
					break;
				case 515:
					if (!(data.substring(1, 5).equals("REPO")))
						errorList.add(new ValidationError("70C",
								SwiftErrorMsgs.getErrorMessage("T89a")
										+ "REPO", null, null, Integer
										.valueOf(i + 1)));
					break;
				case 518:
					if (!(data.substring(1, 5).equals("REPO")))
						errorList.add(new ValidationError("70C",
								SwiftErrorMsgs.getErrorMessage("T89a")
										+ "REPO", null, null, Integer
										.valueOf(i + 1)));
					break;
				case 519:
					if (!(data.substring(1, 5).equals("REGI"))
							&& !(data.substring(1, 5).equals("PACO")))
						errorList
								.add(new ValidationError("70C",
										SwiftErrorMsgs.getErrorMessage("T89a")
												+ "REGI or PACO", null, null,
										Integer.valueOf(i + 1)));
					break;
				}
				// The separator check runs for every message type, including those without a case
				// in the switch.
				if (!data.substring(5, 7).equals("//")) {
					errorList .add(new ValidationError("70C",
							SwiftErrorMsgs.getErrorMessage("SV82"), null, null,
							Integer.valueOf(i + 1)));
				}

				if (!SwiftMsgUtils.belongsToX(data.substring(7), -1)) {
					errorList .add(new ValidationError("70C",
							SwiftErrorMsgs.getErrorMessage("M60"), null, null,
							Integer.valueOf(i + 1)));
				}
			}
		}
		return errorList;
	}

	/**
	 * Checks 70D as up to six ":REAS//text" lines, each 8 to 42 characters. Over six lines, SV21
	 * is added once for each line.
	 */
	public ValidationErrorList val70D(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70D");
		if (tag70 != null) {
			int rows = tag70.getNumberOfDataLines();
			if (rows == 0) {
				errorList.add(new ValidationError("70D", SwiftErrorMsgs
						.getErrorMessage("SV13")));
			}
			for (int i = 0; i < rows; i++) {
				String data = tag70.getDataLineAt(i);
				if (rows > 6) {
					errorList.add(new ValidationError("70D", SwiftErrorMsgs
							.getErrorMessage("SV21") + "6."));
				}
				if (data.length() < 8) {
					errorList.add(new ValidationError("70D", SwiftErrorMsgs
							.getErrorMessage("SV04"), null, null, Integer
							.valueOf(i + 1)));
				} else if (data.length() > 42) {
					errorList.add(new ValidationError("70D", SwiftErrorMsgs
							.getErrorMessage("SV01"), null, null, Integer
							.valueOf(i + 1)));
				}
				if (!data.startsWith(":")) {
					errorList.add(new ValidationError("70D", SwiftErrorMsgs
							.getErrorMessage("SV81"), null, null, Integer
							.valueOf(i + 1)));
				}
				// REAS is the only qualifier accepted for 70D, whatever the message type.
				if (!data.substring(1, 5).equals("REAS")) {
					errorList.add(new ValidationError("70D", SwiftErrorMsgs
							.getErrorMessage("T89a") + "REAS)", null, null,
							Integer.valueOf(i + 1)));
				}
				if (!data.substring(5, 7).equals("//")) {
					errorList.add(new ValidationError("70D", SwiftErrorMsgs
							.getErrorMessage("SV82"), null, null, Integer
							.valueOf(i + 1)));
				}

				if (!SwiftMsgUtils.belongsToX(data.substring(7), -1)) {
					errorList.add(new ValidationError("70D", SwiftErrorMsgs
							.getErrorMessage("M60"), null, null, Integer
							.valueOf(i + 1)));
				}
			}
		}
		return errorList;
	}

	/**
	 * Checks 70E as up to ten ":SPRO//text" lines, each 8 to 42 characters. The rules are the same
	 * as the option-E branch of the three-argument val70.
	 */
	public ValidationErrorList val70E(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag70 = SwiftMsgUtils.getTagFromVector(inVec, "70E");
		if (tag70 != null) {
			int rows = tag70.getNumberOfDataLines();
			if (rows == 0) {
				errorList.add(new ValidationError("70E", SwiftErrorMsgs
						.getErrorMessage("SV13")));
			}
			for (int i = 0; i < rows; i++) {
				String data = tag70.getDataLineAt(i);
				// As in the other 70 options, SV21 is added once for each line when there are more
				// than ten lines.
				if (rows > 10) {
					errorList.add(new ValidationError("70E", SwiftErrorMsgs
							.getErrorMessage("SV21") + "10."));
				}
				if (data.length() < 8) {
					errorList.add(new ValidationError("70E", SwiftErrorMsgs
							.getErrorMessage("SV04"), null, null, Integer
							.valueOf(i + 1)));
				} else if (data.length() > 42) {
					errorList.add(new ValidationError("70E", SwiftErrorMsgs
							.getErrorMessage("SV01"), null, null, Integer
							.valueOf(i + 1)));
				}
				if (!data.startsWith(":")) {
					errorList.add(new ValidationError("70E", SwiftErrorMsgs
							.getErrorMessage("SV81"), null, null, Integer
							.valueOf(i + 1)));
				}
				if (!data.substring(1, 5).equals("SPRO")) {
					errorList.add(new ValidationError("70E", SwiftErrorMsgs
							.getErrorMessage("T89a") + "SPRO)", null, null,
							Integer.valueOf(i + 1)));
				}
				if (!data.substring(5, 7).equals("//")) {
					errorList.add(new ValidationError("70E", SwiftErrorMsgs
							.getErrorMessage("SV82"), null, null, Integer
							.valueOf(i + 1)));
				}

				if (!SwiftMsgUtils.belongsToX(data.substring(7), -1)) {
					errorList.add(new ValidationError("70E", SwiftErrorMsgs
							.getErrorMessage("M60"), null, null, Integer
							.valueOf(i + 1)));
				}
			}
		}
		return errorList;
	}

	/**
	 * Row-count rules for field 71, looked up by full tag name. Only 71B and 71C have an entry, so
	 * any other 71 option skips the row-count check. The double-brace initialiser fills the map
	 * once when the class loads.
	 */
	static final Map<String, FieldValueRowCountCheck> valueRowCountCheckMapTag71 = new HashMap<String, FieldValueRowCountCheck>() {{
		put("71B", new FieldValueRowCountCheck(1, 5));
		put("71C", new FieldValueRowCountCheck(1, 5));
	}};

	/**
	 * Checks field 71 with the option given by qualifier, for example "A" for 71A. The row-count
	 * and length rules come from maps keyed by tag name, and the value rules depend on the option
	 * and on msgType.
	 */
	public ValidationErrorList val71x(Vector inVec, String qualifier, String msgType)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "71"+qualifier);
		if (tag != null) {
			String tagName = tag.getName();

			// The lookup uses the name reported by the tag itself, not the "71"+qualifier string
			// built above.
			FieldValueRowCountCheck valueRowCountCheck = valueRowCountCheckMapTag71.get(tagName);
			if (valueRowCountCheck != null) {
				ValidationError error = valueRowCountCheck.checkRowCount(tag);
				if (error != null) {
					// The row-count checker builds the error without a tag, so the name is set
					// here before the error is added.
					error.setTagName(tagName);
					errorList.add(error);
				}
			}
			// The first line is kept in data for the code-list and currency checks below. Option B
			// and C overwrite it in their loop.
			String data = tag.getDataLineAt(0);
			FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag71.get(tagName);
			if (valueLengthCheck != null) {
				errorList.add(valueLengthCheck.checkLength(tag, 0));
			}
			if (qualifier.equals("A")) {
				CodeList codeList = messageCodeMapTag71A.get(msgType);
				// When msgType has no code list, any 71A value is accepted. On a mismatch the
				// error text ends with the code list.
				if (codeList != null && !codeList.contains(data)) {
					errorList.add(new ValidationError("71A",
							SwiftErrorMsgs.getErrorMessage("T08") + codeList));
				}
			} else if (Utilities.in(qualifier, "B", "C")) {
				for (int i = 1; i < tag.getNumberOfDataLines(); i++) {
					data = tag.getDataLineAt(i);
					if (valueLengthCheck != null)
						errorList.add(valueLengthCheck.checkLength(tag, i));
				}
			} else if (Utilities.in(qualifier, "G", "F", "H", "J", "L", "K")) {
				// The currency-and-amount check runs on the first line, and its errors are added
				// under this tag's name. The second argument depends on whether msgType is 300 or
				// 306.
				errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(msgType, "300", "306")), tag.getName());
				// The first three characters are taken as the currency and the rest must not be
				// zero for 71G in these message types. "EUR0,00" leaves "0,00", which matches
				// 0+,?0* and adds D57 or D57a depending on msgType. "EUR0,50" does not match. The
				// length test keeps substring(3) from running on values of three characters or
				// fewer.
				if (qualifier.equals("G") && Utilities.in(msgType, "102", "102+", "103", "103+", "104", "107") &&
						data.length() > 3 && data.substring(3).matches("0+,?0*")) {
					errorList.add(new ValidationError(tag,
							SwiftErrorMsgs.getErrorMessage(Utilities.in(msgType, "103", "103+") ? "D57" : "D57a")));
				}
			}
		}
		return errorList;
	}

	/**
	 Checks field 72 with cancelNVR off.
	 */
	public ValidationErrorList val72(Vector inVec, int occurs, String msgType)
			throws Exception {
		return val72(inVec, occurs, msgType, false);
	}

}
