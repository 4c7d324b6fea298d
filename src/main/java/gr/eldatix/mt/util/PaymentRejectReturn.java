package gr.eldatix.mt.util;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaymentRejectReturn {

	/**
	 * Code is up to four characters between slashes; the value is everything after the second
	 * slash.
	 */
	static final Pattern linePattern = Pattern.compile("/(.{0,4})/(.*)");
	
	static final Map<String, FieldValueRowCountCheck> valueRowCountCheckMapTag72 = MapBuilder
			.<String, FieldValueRowCountCheck> create()
			.put("72", new FieldValueRowCountCheck(3, 6))
			.put("79", new FieldValueRowCountCheck(3, 35))
			.build();

	public static ValidationError validateTagValueAsPaymentRejectReturn(final Tag tag) {
		// For 72 or 79, first perform the row count check
		final FieldValueRowCountCheck valueRowCountCheck = valueRowCountCheckMapTag72.get(tag.getName());
		if (valueRowCountCheck != null) {
			// Row count errors are returned before any line is examined.
			ValidationError vse = valueRowCountCheck.checkRowCount(tag);
			if (vse != null) {
				vse.setTagName(tag.getName());
				return vse;
			}
		}
			
		// Each line must hold 2 to 35 characters.
		int length = 35;
		final FieldValueLengthCheck valueLengthCheck = new FieldValueLengthCheck(2, length);

		// Prepare the Pair List
		final List<Pair> pairList = new ArrayList<Pair>();
		// Holds the last non-empty code, so a code-less line is judged against the code it
		// continues.
		String currType = "";
		
		for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
			// Check the length of each line
			try {
				ValidationError vse = valueLengthCheck.checkLength(tag, i);
				if (vse != null) {
					vse.setTagName(tag.getName());
					return vse;
				}

				final Pair p = breakDownLine(tag.getDataLineAt(i));

				// Remember the last non-empty code
				currType = p.getKey() != null && !p.getKey().equals("") ? p.getKey(): currType;
				// Line 2 is the only line allowed an empty value.
				if (i != 1 && Utilities.isEmpty(p.getValue())) {
					return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV105, null, null, (i + 1));
				}

				if (i == 0) {
					// Data line 1:
					// 1) Code REJT or RETN, otherwise no further checks
					// 2) Value of 2 digits, an optional letter and an optional /followed by up to 2 characters
					if (Utilities.notIn(p.getKey(), "REJT", "RETN")) {
						// Lines other than REJT or RETN end validation with no error.
						return null;
					} else if (!p.getValue().matches("[0-9]{2}[A-Z]?(/[A-Z0-9]{0,2})?")) {
						return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV106, null, null, 1);
					}
					
				} else if (i == 1) {
					// Data line 2:
					// 1) Reason code from the code list
					// 2) Value of up to 29 characters
					if (p.getKey() == null || !p.getKey().matches("(AC01|AC02|AC03|AC04|AC05|AC06|AM01|AM02|AM03|" + "AM04" + "|AM05|AM06|AM07|AM08|BE01|BE02|BE03|BE04|BE05|AG01|AG02|DT01|MS01|PY01|RF01|RC01|RC02|RC03|RC04|RR01|RR02|RR03|TM01|X[A-Z0-9][0-9]{2})")) {
						return new ValidationError(tag, PlainTextSwiftErrorMsgs.T80, null, null, 2);
					} else if (!p.getValue().matches("[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,29}")) {
						return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV78 + "[29x].", null, null, 2);
					}
				} else if (i == 2) {
					// Data line 3:
					// 1) Code MREF
					// 2) Value of up to 16 characters
					if (!"MREF" .equals (p.getKey()) || !p.getValue().matches("[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,16}")) {
						return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV102, null, null, 3);
					}
				} else if (Utilities.isEmpty(p.getKey())) {
						// If the code is empty, the line continues the previous code
					if (!"TEXT".equals(currType)) {
						// Only TEXT may continue on further lines
						return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV107, null, null, (i + 1));
					} else {
						// Check the continuation value
						if (!p.getValue().matches("[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,33}")) {
							return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV78 + "33x.", null, null, (i + 1));
						}
					}
				} else {
					// Check if the code occurs already
					if (PaymentRejectReturn.lineListContainsCode(pairList, p.getKey())) {
						return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV103, null, null, (i + 1));
					}

					if ("TREF" .equals (p.getKey())) {
						// Check that the Value is correct
						if (!p.getValue().matches("[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,16}")) {
							return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV78 + "16x.", null, null, (i + 1));
						}
					} else if ("CHGS" .equals (p.getKey())) {
						final ValidationErrorList list = CurrencyISO4217.isCurrencyAmountValid(p.getValue(), true);
						if (list != null) {
							for (final ValidationError v : list) {
								// Only currency and amount errors whose description starts with
								// C03 or T52 are reported; others are ignored.
								if (v.getDescription().startsWith("C03") || v.getDescription().startsWith("T52")) {
									v.setLine(i + 1);
									return v;
								}
							}
						}
					} else if ("TEXT" .equals (p.getKey())) {
						// Check that the Value is correct
						if (!p.getValue().matches("[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,29}")) {
							return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV78 + "29x.", null, null, (i + 1));
						}
					}

				}
				
				// Only lines that passed their checks are kept, so the ordering check sees
				// accepted lines only.
				pairList.add(p);
			} catch (final Exception e) {
				// Parse failures from breakDownLine and exceptions from the checks are reported
				// with the message against this line.
				return new ValidationError(tag, e.getMessage(), null, null, (i + 1));
			}
		}

		// Make sure that the types are in the correct order
		// The order is: "TREF", "CHGS", "TEXT"
		final String[] orderingArray = new String[]{"TREF", "CHGS", "TEXT"};
		for (int i = 0; i < orderingArray.length; i++)
			for (int j = 3; j < pairList.size(); j++) {
				// The list's first three entries are lines 1 to 3; an entry at j breaks the order
				// when a code placed after it in TREF, CHGS, TEXT occurs on an earlier line.
				if (orderingArray[i].equals(pairList.get(j).getKey())) {
					for (int k = i + 1; k < orderingArray.length; k++) {
						if (lineListContainsCode(pairList.subList(3, j), orderingArray[k])) {
							return new ValidationError(tag, PlainTextSwiftErrorMsgs.SV104, null, null, (j + 1));
						}
					}
				}
			}
		
		return null;
	}
	
	private static Pair breakDownLine(final String line) throws Exception {
		// Split the line into code and value
		String key = null;
		String value = null;
		final Matcher matcher = linePattern.matcher(line);
		// find() may match later in the line, so leading characters before the first slash are not
		// rejected.
		if (matcher.find()) {
			key = matcher.group(1);
			value = matcher.group(2);
		} else {
			// A line without the /code/ form is reported as SV107 through the caller's catch.
			throw new RuntimeException(PlainTextSwiftErrorMsgs.SV107.toString());
		}

		return new Pair(key, value);
	}
	
	private static boolean lineListContainsCode(final List<Pair> lineList, final String code) {
		if (code != null) {
			for (final Pair p: lineList) {
				// Null keys never match.
				if (p.getKey() != null && p.getKey().equals(code)) {
					return true;
				}
			}
		}

		return false;
	}

}
