package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Field validators for tags 35N to 37x. Each method returns an empty list when its field is absent
 * from the vector, and otherwise collects every rule violation it finds instead of stopping at the
 * first one.
 */
public class SwiftMsgTags {

	public ValidationErrorList val35N(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag35N = SwiftMsgUtils.getTagFromVector(inVec, "35N");
		if (tag35N != null) {
			// Ensure the field is only once
			String data = tag35N.getDataLineAt(0);
			int rows = tag35N.getNumberOfDataLines();
			if (rows > 1) {
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.SV21
						+ " 1."));
			}

			// The value is a 3-character code followed by up to 15 more characters, 18 in all.
			if (data.length() > 18)
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.SV01));
			else if (data.length() < 3)
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.SV04));
			if (!SwiftMsgUtils.BelongstoAcs(data.substring(0, 3)))
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.M60));

			// The prefix must pass both the character-set check and this fixed list of codes. Each
			// failure is reported separately.
			if (!data.substring(0, 3)
					.matches(
							"(BON|CER|CPN|FMT|MSC|OPC|OPS|PRC|PRS|RTE|RTS|SHS|UNT|WTS)"))
				errorList.add(new ValidationError("35N", PlainTextSwiftErrorMsgs.SV09));

			// Whatever follows the 3-character code must pass BelongstoDcs.
			if (data.length() > 3)
				if (!SwiftMsgUtils.BelongstoDcs(data.substring(3)))
					errorList.add(new ValidationError("35N",
							PlainTextSwiftErrorMsgs.M60));

		}
		return errorList;
	}

	public ValidationErrorList val35S(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35S = SwiftMsgUtils.getTagFromVector(inVec, "35S");
		if (tag35S != null) {
			// Ensure the field is only once
			String data = tag35S.getDataLineAt(0);
			int rows = tag35S.getNumberOfDataLines();
			if (rows > 1) {
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.SV21
						+ " 1."));
			}

			if (data.length() > 18)
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.SV01));
			else if (data.length() < 3)
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.SV04));

			if (!SwiftMsgUtils.BelongstoAcs(data.substring(0, 3)))
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.M60));

			if (!data.substring(0, 3)
					.matches(
							"(BON|CER|CPN|FMT|MSC|OPC|OPS|PRC|PRS|RTE|RTS|SHS|UNT|WTS)"))
				errorList.add(new ValidationError("35S", PlainTextSwiftErrorMsgs.SV09));

			if (data.length() > 3)
				if (!SwiftMsgUtils.BelongstoDcs(data.substring(3)))
					errorList.add(new ValidationError("35S",
							PlainTextSwiftErrorMsgs.M60));
		}
		return errorList;
	}

	public ValidationErrorList val35U(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag35U = SwiftMsgUtils.getTagFromVector(inVec, "35U");
		if (tag35U != null) {
			// Ensure the field is only once
			String data = tag35U.getDataLineAt(0);
			int rows = tag35U.getNumberOfDataLines();
			if (rows > 1) {
				errorList.add(new ValidationError("35U", PlainTextSwiftErrorMsgs.SV21
						+ " 1."));
			}

			// A trailing M, Q, S, A, X or F is dropped before the amount checks. For example
			// "PCT12,5M" is checked as "PCT12,5".
			String currencyAmount = data.substring(data.length() - 1)
					.matches("(M|Q|S|A|X|F)$") ? data.substring(0, data.length() - 1)
					: data;
			// With a "PCT" prefix only the text after it is checked as an amount, with a null
			// currency. Any other prefix sends the whole value through the currency-and-amount
			// check.
			if (currencyAmount.substring(0, 3).equals("PCT")) {
				ValidationError ve = CurrencyISO4217.isAmountValid(currencyAmount
						.substring(3), null);
				if (ve != null) {
					// Setting the name here means the reported error carries this field's name.
					// The addAll branch below does the same through its second argument.
					ve.setTagName(tag35U.getName());

					errorList.add(ve);
				}
			} else {
				errorList.addAll(
						CurrencyISO4217.isCurrencyAmountValid(currencyAmount, true),
						tag35U.getName());
			}
			// The last character decides the branch. If it fails BelongstoAcs, everything after
			// the first three characters must pass BelongstoDcs. If it passes, it must be one of
			// the six codes, and only the part between the prefix and that letter is checked.
			if (!SwiftMsgUtils.BelongstoAcs(data.substring(data.length() - 1))) {
				if (!SwiftMsgUtils.BelongstoDcs(data.substring(3)))
					errorList.add(new ValidationError("35U",
							PlainTextSwiftErrorMsgs.M60));
			} else {
				if (!data.substring(data.length() - 1).matches("(M|Q|S|A|X|F)"))
					errorList.add(new ValidationError("35U",
							PlainTextSwiftErrorMsgs.M60 + "M, Q, S, A, X, F"));

				if (!SwiftMsgUtils.BelongstoDcs(data.substring(3,
						data.length() - 1)))
					errorList.add(new ValidationError("35U",
							PlainTextSwiftErrorMsgs.M60));
			}
		}
		return errorList;
	}

	public ValidationErrorList val36(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36");
		int rows;
		String data;
		if (tag36 != null) {// Ensure the field is only once
			rows = tag36.getNumberOfDataLines();
			// Content is inspected only when the field has exactly one line. Zero lines and
			// several lines each get their own error.
			if (rows == 0)
				errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.SV13));
			else if (rows > 1)
				errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.SV11));
			else {
				data = tag36.getDataLineAt(0);
				if (data.length() > 12)
					errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.SV01));

				boolean flag = SwiftMsgUtils.BelongstoDcs(data);
				if (!flag)
					errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.M60));

				int index = data.indexOf(",");
				if (index < 0)
					errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.T43));
				// indexOf never returns a value of length or more, so this block always runs. With
				// no comma the search restarts at 0, finds nothing, and only T43 is reported. For
				// "1,2,3" the second comma is found at 3 and SV34 is added.
				if (index < data.length()) {
					index = data.indexOf(",", index + 1);
					if (index > 0)
						errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.SV34));
				}
				// A leading comma means there is no integer part.
				if (data.substring(0, 1).equalsIgnoreCase(","))
					errorList.add(new ValidationError("36", PlainTextSwiftErrorMsgs.T40b));
			}
		}
		return errorList;

	}

	public ValidationErrorList val36A(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36A");
		String data;
		if (tag36 != null) {
			// val21x applies the 12-character limit and the "d" rule. The comma checks below add
			// the errors that are specific to this field.
			errorList.addAll(val21x(tag36, 12, "d"));
			data = tag36.getDataLineAt(0);
			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("36A", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("36A", PlainTextSwiftErrorMsgs.T40));

			// The same second-comma search as in val36. With no comma it restarts at 0 and finds
			// nothing.
			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("36A", PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37G(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37G");
		String data;
		String num="";
		if (tag37 != null) {
			data = tag37.getDataLineAt(0);
			
			// An optional leading N is removed, and the comma and zero checks below work on the
			// number alone.
			if(data.startsWith("N"))
				num=data.substring(1);
			else
				num=data;
			SwiftMsgUtils.BelongstoDcs(num);
			
			// Three or more parts mean at least two commas.
			if (num.split(",").length > 2) {
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.SV98));
			} else if (num.split(",").length < 2
					&& num.indexOf(",") == -1) {
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.T43));
			} 
			// String.split without a limit drops trailing empty strings, so "1,2," splits into two
			// parts and passes the check above. With limit 3 it gives ["1","2",""], and that third
			// part is caught here.
			if (num.split(",", 3).length == 3) {
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.SV98));
			}

			String[] st = num.split(",", 2);
			if (st[0].equals(""))
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.T40));

			// The decimal comma is swapped for a dot so Double can parse the value. "N0,0" becomes
			// 0.0 and is reported, because a zero amount may not carry the N.
			double d = new Double(num.replace(',', '.'));
			if (data.startsWith("N") && d == 0.0)
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.T14a));
			
			// The offset skips a leading N, so the sign is not counted toward the 12-character
			// limit.
			errorList.addAll(val21xSubstring(tag37, data.startsWith("N")?1:0, 12, "d"));

			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37G", PlainTextSwiftErrorMsgs.SV06));
			}

		}
		return errorList;
	}

	public ValidationErrorList val37H(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "37H");
		if (tmpVect.isEmpty())
			return errorList;
		// i is the 1-based occurrence number of 37H and is passed into each error so repeated
		// fields can be told apart.
		int i = 1;
		String data, code37, rate37;
		for (Enumeration enumer = tmpVect.elements(); enumer.hasMoreElements();) {
			Tag tag37 = (Tag) enumer.nextElement();
			data = tag37.getDataLineAt(0);
			int len = data.length();
			code37 = "";
			rate37 = "";
			boolean flag = true;
			if (len < 2)
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.SV04, null,
						i, null));

			if (data.length() > 13)
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.SV01, null,
						i, null));
			// The first character is the C or D indicator, and the rest is the rate. That gives
			// the 2 to 13 length range: the indicator plus up to 12 characters.
			code37 = data.substring(0, 1);
			rate37 = data.substring(1);

			if (!code37.equals("C") && !code37.equals("D"))
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.T51b, null,
						i, null));

			// Check if the rate has invalid characters.
			flag = SwiftMsgUtils.BelongstoDcs(rate37);
			if (!flag)
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.M60, null,
						i, null));
			int index = rate37.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.SV05, null,
						i, null));
			else if (rate37.substring(0, index).equals(""))
				errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.T40, null, i,
						null));

			if (index < rate37.length()) {
				index = rate37.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37H", PlainTextSwiftErrorMsgs.SV06, null,
							i, null));
			}
			i++;
		}
		return errorList;
	}

	public ValidationErrorList val37J(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37J");
		String data;
		if (tag37 != null) {

			data = tag37.getDataLineAt(0);

			int len = data.length();
			if (len < 2)
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.SV04));
			if (len > 12)
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.SV01));
			boolean flag = SwiftMsgUtils.BelongstoDcs(data);
			if (!flag)
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.M60));
			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37J", PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37K(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37K");
		String data;
		if (tag37 != null) {
			if (tag37.hasNoData())
				errorList.add(new ValidationError("37K", PlainTextSwiftErrorMsgs.SV04));

			data = tag37.getDataLineAt(0);

			int len = data.length();
			if (len < 4)
				errorList.add(new ValidationError("37K", PlainTextSwiftErrorMsgs.SV04));
			if (data.length() > 15)
				errorList.add(new ValidationError("37K", PlainTextSwiftErrorMsgs.SV01));

			// The whole value is checked as a currency plus amount, within 4 to 15 characters.
			errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, true), tag37.getName());

		}
		return errorList;
	}

	public ValidationErrorList val37M(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		int index;
		String data;
		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37M");
		if (tag37 != null) {
			
			// The leading N is written back into the tag's first line before val21x runs. The
			// 12-character and comma checks then see only the number, and the tag keeps the
			// stripped value after this method returns.
			if(tag37.getDataLineAt(0).startsWith("N")){
				String tmp =tag37.getDataLineAt(0).substring(0+1);
				tag37.setDataLineAt(tmp, 0);
			}
		
			errorList.addAll(val21x(tag37, 12, "d"));

			data = tag37.getDataLineAt(0);

			index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37M", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37M", PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37M", PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37N(Vector inVec, int occurs, String category)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");
		String data;
		if (tag37N != null) {
			int rows = tag37N.getNumberOfDataLines();
			if (rows == 0)
				errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV13));
			for (int i = 0; i < rows; i++) {
				data = tag37N.getDataLineAt(i);
				// This check sits inside the loop, so a field with 7 lines reports this error once
				// per line, 7 times.
				if (rows > 6)
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV21
							+ "6."));
				// Error positions are 1-based line numbers (i + 1).
				if (data.length() < 1)
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV04, null,
							null, i + 1));
				else if (data.length() > 35)
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV01, null,
							null, i + 1));
				// The first line and the later lines go through different belongsToX overloads.
				// Later lines pass their index and "80C".
				if (i == 0 && !SwiftMsgUtils.belongsToX(data, -1))
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV04, null,
							null, i + 1));
				if (i > 0 && !SwiftMsgUtils.belongsToX(i, "80C", data.substring(0), -1))
					errorList.add(new ValidationError("37N", PlainTextSwiftErrorMsgs.SV04, null,
							null, i + 1));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37R(Vector inVec, int occurs)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37R");
		String data;
		if (tag37 != null) {
			
			if(tag37.getDataLineAt(0).startsWith("N")){
				String tmp =tag37.getDataLineAt(0).substring(0+1);
				tag37.setDataLineAt(tmp, 0);
			}
			errorList.addAll(val21x(tag37, 12, "d"));

			data = tag37.getDataLineAt(0);

			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37R", PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37R", PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37R", PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37x(Vector inVec, int occurs, String option)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// The option letter forms both the lookup key and the field name used in errors, for
		// example "37" + "L" gives "37L".
		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37" + option);
		if (tag37 != null) {
			errorList.addAll(val21x(tag37, 12, "d"));
			String data = tag37.getDataLineAt(0);

			int index = data.indexOf(",");
			if (index < 0)
				errorList.add(new ValidationError("37" + option, PlainTextSwiftErrorMsgs.SV05));
			else if (data.substring(0, index).equals(""))
				errorList.add(new ValidationError("37" + option, PlainTextSwiftErrorMsgs.T40));

			if (index < data.length()) {
				index = data.indexOf(",", index + 1);
				if (index > 0)
					errorList.add(new ValidationError("37" + option, PlainTextSwiftErrorMsgs.SV06));
			}
		}
		return errorList;
	}

	public ValidationErrorList val37xx(Vector inVec, int occurs, String[] arrayFO)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		String data;
		// Take the first present option among 37A to 37F
		String fo = "A";
		Tag tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37A");
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37B");
			fo = "B";
		}
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37C");
			fo = "C";
		}
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37D");
			fo = "D";
		}
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37E");
			fo = "E";
		}
		if (tag37 == null) {
			tag37 = SwiftMsgUtils.getTagFromVector(inVec, "37F");
			fo = "F";
		}

		if (tag37 != null) {
			// Ensure the field is only once
			int rows = tag37.getNumberOfDataLines();
			if (rows > 1) {
				errorList.add(new ValidationError("37", PlainTextSwiftErrorMsgs.SV21 + " 1."));
			}
			data = tag37.getDataLineAt(0);
			if (data.length() > 41)
				errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV01));
			if (data.length() < 2)
				errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV04));
			// Three shapes are accepted. A bare number of at most 12 characters. A number, one
			// slash and text that passes belongsToX. Or a number, "//", six characters passing
			// BelongstoNcs, one passing BelongstoAcs, then an optional tail.
			if (data.indexOf("//") == -1) {
				if (data.indexOf("/") == -1) {
					if (!(data.length() <= 12 && SwiftMsgUtils.BelongstoDcs(data)))
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
				} else {
					if (!(data.lastIndexOf("/") <= 12
							&& SwiftMsgUtils.BelongstoDcs(data.substring(0, data
									.lastIndexOf("/"))) && SwiftMsgUtils
							.belongsToX(data
									.substring(data.lastIndexOf("/") + 1), -1)))
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
				}
			} else {
				if (data.indexOf("//") > 12)
					errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV04));
				// The "//" must be followed by at least the seven fixed characters read at offsets
				// +2 to +8 below.
				if (data.substring(data.indexOf("//") + 2).length() < 7)
					errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV04));

				if (!(SwiftMsgUtils.BelongstoDcs(data.substring(0, data
						.indexOf("//")))
						&& // DCS
						SwiftMsgUtils.BelongstoNcs(data.substring(data
								.indexOf("//") + 2, data.indexOf("//") + 8))
						&& // NCS
						SwiftMsgUtils.BelongstoAcs(data.substring(data
								.indexOf("//") + 8, data.indexOf("//") + 9)))) { // ACS
					errorList.add(new ValidationError("37" + fo, PlainTextSwiftErrorMsgs.SV04));

				}
				// When "//" holds the last slash, the tail after the fixed seven characters may be
				// up to 3 characters passing BelongstoNcs. For example, in "1,5//123456A12" the
				// tail is "12".
				if (data.lastIndexOf("/") == data.indexOf("//") + 1) {
					if ((data.substring(data.indexOf("//") + 9).length() > 3)
							|| (!SwiftMsgUtils.BelongstoNcs(data.substring(data
									.indexOf("//") + 9)))) {
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
					}
				} else {
					// When another slash follows, it may sit no further than position 24, and the
					// text after it must pass belongsToX.
					if (data.lastIndexOf("/") > 24)
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
					if ((data.charAt(data.lastIndexOf("//") + 9) != '/')
							&& (!SwiftMsgUtils.BelongstoNcs(data.substring(data
									.indexOf("//") + 9, data.lastIndexOf("/"))))) {
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
					}
					if (!SwiftMsgUtils.belongsToX(data.substring(data
							.lastIndexOf("/") + 1), -1))
						errorList.add(new ValidationError("37" + fo,
								PlainTextSwiftErrorMsgs.SV04));
				}
			}
		}
		return errorList;
	}
}
