/*
 * Validates the fields with tags 85 to 95 of a SWIFT message, one public method per field. Each
 * method takes the message's tags as a Vector, finds its own tag through
 * SwiftMsgUtils.getTagFromVector and returns a new ValidationErrorList; the methods share no state
 * and need no call order. Where a field has letter options, only the first option found in a fixed
 * search order is validated, and the common option formats go to SwiftMsgUtils.ValOptionA, B, D or
 * J. The occurs argument is compared with numbers such as 300, 303 and 320 to add checks for those
 * values only, and every error text comes from a SwiftErrorMsgs code.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CountryCodeISO3166;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Vector;

// Validation methods for SWIFT message fields (tags 85 to 95), each taking the list of tags
// of a message and returning its errors.
public class SwiftMsgTags
{

	/**
	 * Checks field 85 in two stages: whether the options present are among those in arrayFO, then
	 * the format of the first option found. The option-list check runs even when no 85 tag exists,
	 * so its errors can appear alone.
	 */
	public ValidationErrorList val85(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		// Check for Field Options
		// for field 85
		errorList.add("85", SwiftMsgUtils.isFOcorrect(inVec, "85", arrayFO));

		Tag tag;

		String fo = "A";

		// Options are tried in the order A, B, D, J. If a message carries both 85A and 85D, only
		// 85A is validated and 85D is ignored here.
		tag = SwiftMsgUtils.getTagFromVector(inVec, "85" + fo);
		if (tag == null)
		{
			fo = "B";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "85" + fo);
		}
		if (tag == null)
		{
			fo = "D";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "85" + fo);
		}
		if (tag == null)
		{
			fo = "J";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "85" + fo);
		}

		// fo still names the option whose lookup succeeded, so the branch picks the matching
		// format check; any value other than A, B or J falls through to option D.
		if (tag != null)
		{
			if (fo.equalsIgnoreCase("A"))
			{
				// Validation for Field Option A
				errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
			}
			else if (fo.equalsIgnoreCase("B"))
			{
				// Validation for Field Option B
				errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
			}
			else if (fo.equalsIgnoreCase("J"))
			{
				// Validation for Field Option J
				errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
			}
			else
			// Field Option D
			{
				// Validation for Field Option D
				errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
			}
		}

		return errorList;
	}


	/**
	 * Checks free-text field 86 with no option letter: it needs 1 to 6 lines, each at most 65
	 * characters and in the X character set. A missing tag gives an empty list.
	 */
	public ValidationErrorList val86(Vector inVec, int occurs) throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag;
		int rows = 0;
		Tag tag86 = SwiftMsgUtils.getTagFromVector(inVec, "86");
		if (tag86 != null)
		{
			rows = tag86.getNumberOfDataLines();
			// The line-count errors replace the per-line checks. A 7-line value reports only SV21
			// and never looks at line lengths.
			if (rows == 0)
			{
				errorList.add(new ValidationError("86", SwiftErrorMsgs.getErrorMessage("SV13")));
			}
			else if (rows > 6)
			{
				errorList.add(new ValidationError("86", SwiftErrorMsgs.getErrorMessage("SV21") + "6."));
			}
			else
			{
				for (int i = 0; i < rows; i++)
				{
					String data = tag86.getDataLineAt(i);
					// The length and character-set checks are independent, so one bad line can add
					// two errors, both carrying the 1-based line number i + 1.
					if (data.length() > 65)
					{
						errorList.add(new ValidationError("86 ",
								SwiftErrorMsgs.getErrorMessage("SV01"), null, null, Integer.valueOf(i + 1)));
					}
					// This belongsToX overload also gets the 0-based line index and the field
					// name, unlike the two-argument form used by the 86 and 87 option J checks.
					flag = SwiftMsgUtils.belongsToX(i, "86", tag86.getDataLineAt(i), -1);

					if (!flag)
					{
						errorList.add(new ValidationError("86 ",
								SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
					}
				}
			}
		}
		return errorList;
	}


	/**
	 * Validates field 86 with options A, D or J after the option-list check against arrayFO.
	 * Option J has its own line-by-line rules when occurs is 300 or 320 and uses the shared
	 * ValOptionJ check otherwise.
	 */
	public ValidationErrorList val86x(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		// Check for Field Options
		// for field 86
		errorList.add("86", SwiftMsgUtils.isFOcorrect(inVec, "86", arrayFO));

		Tag tag;

		String fo = "A";

		// Search order is A, D, J, and the first option found is the only one validated.
		tag = SwiftMsgUtils.getTagFromVector(inVec, "86" + fo);
		if (tag == null)
		{
			fo = "D";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "86" + fo);
		}
		if (tag == null)
		{
			fo = "J";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "86" + fo);
		}

		if (tag != null)
		{
			if (fo.equalsIgnoreCase("A"))
			{
				// Validation for Field Option A
				errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
			}
			else if (fo.equalsIgnoreCase("J"))
			{
				// For occurs 300 or 320 each line is checked alone: any slash-delimited code word
				// must be one of the ten listed, the line may hold at most 40 characters, and it
				// must use the X character set. Each failure names the tag and the 1-based line.
				if (occurs == 300 || occurs == 320)
				{
					String data = "";
					String tagname = tag.getName();
					int rows_86 = tag.getNumberOfDataLines();
					for (int i = 0; i < rows_86; i++)
					{
						data = tag.getDataLineAt(i);
						if (data.indexOf("/") >= 0)
						{
							// The code word lies between the first and last slash, so
							// "/ACCT/12345" gives "ACCT". A line with a single slash gives an
							// empty code word.
							String codeWord = data.substring(data.indexOf("/") + 1, Math.max(data.indexOf("/") + 1, data.lastIndexOf("/")));
							if (!codeWord.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW"))
							{
								errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T78") + " "
										+ codeWord, null, null, Integer.valueOf(i + 1)));
							}
						}
						// The 40-character limit applies to every line, whether or not it holds a
						// code word.
						if (data.length() > 40)
						{
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV01"), null,
									null, Integer.valueOf(i + 1)));
						}
						// *** X set
						if (!SwiftMsgUtils.belongsToX(data, -1))
						{
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV45"), null,
									null, Integer.valueOf(i + 1)));
						}
					}
				}
				else
				{
					// Validation for Field Option J
					errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
				}
			}
			else
			// Field Option D
			{
				// Validation for Field Option D
				errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
			}
		}

		return errorList;
	}

	/**
	 * Validates field 87 the same way as val86x, except that option B is also searched for and
	 * goes to ValOptionB.
	 */
	public ValidationErrorList val87(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		// Check for Field Options
		// for field 87
		errorList.add("87", SwiftMsgUtils.isFOcorrect(inVec, "87", arrayFO));

		Tag tag;

		String fo = "A";

		// Search order is A, B, D, J; only the first option present is validated.
		tag = SwiftMsgUtils.getTagFromVector(inVec, "87" + fo);
		if (tag == null)
		{
			fo = "B";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "87" + fo);
		}
		if (tag == null)
		{
			fo = "D";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "87" + fo);
		}
		if (tag == null)
		{
			fo = "J";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "87" + fo);
		}

		if (tag != null)
		{
			if (fo.equalsIgnoreCase("A"))
			{
				// Validation for Field Option A
				errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
			}
			else if (fo.equalsIgnoreCase("B"))
			{
				// Validation for Field Option B
				errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
			}
			else if (fo.equalsIgnoreCase("J"))
			{
				if (occurs == 300 || occurs == 320)
				{
					String data = "";
					String tagname = tag.getName();
					int rows_87 = tag.getNumberOfDataLines();
					for (int i = 0; i < rows_87; i++)
					{
						data = tag.getDataLineAt(i);
						if (data.indexOf("/") >= 0)
						{
							// With only one slash, for example "XY/NAME", indexOf and lastIndexOf
							// are both 2, Math.max gives 3, and substring(3, 3) is an empty code
							// word. It fails the list and reports T78 followed by a blank.
							String codeWord = data.substring(data.indexOf("/") + 1, Math.max(data.indexOf("/") + 1, data.lastIndexOf("/")));
							if (!codeWord.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW"))
							{
								errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T78") + " "
										+ codeWord, null, null, Integer.valueOf(i + 1)));
							}
						}
						if (data.length() > 40)
						{
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV01"), null,
									null, Integer.valueOf(i + 1)));
						}
						// *** X set
						if (!SwiftMsgUtils.belongsToX(data, -1))
						{
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV45"), null,
									null, Integer.valueOf(i + 1)));
						}
					}
				}
				else
				{
					// Validation for Field Option J
					errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
				}
			}
			else
			// Field Option D
			{
				// Validation for Field Option D
				errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
			}
		}

		return errorList;
	}

	/**
	 * Validates field 88 after the option-list check against arrayFO, handing the first option
	 * found to the shared ValOption check for its letter.
	 */
	public ValidationErrorList val88(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		// Check for Field Options
		// for field 88
		errorList.add("88", SwiftMsgUtils.isFOcorrect(inVec, "88", arrayFO));

		Tag tag;
		String fo = "A";

		// Only A, D and J are searched here, in that order, so fo ends as one of those three.
		tag = SwiftMsgUtils.getTagFromVector(inVec, "88" + fo);
		if (tag == null)
		{
			fo = "D";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "88" + fo);
		}
		if (tag == null)
		{
			fo = "J";
			tag = SwiftMsgUtils.getTagFromVector(inVec, "88" + fo);
		}

		if (tag != null)
		{
			if (fo.equalsIgnoreCase("A"))
			{
				// Validation for Field Option A
				errorList.add(tag, SwiftMsgUtils.ValOptionA(tag));
			}
			else if (fo.equalsIgnoreCase("B"))
			{
				// Validation for Field Option B
				errorList.add(tag, SwiftMsgUtils.ValOptionB(tag));
			}
			else if (fo.equalsIgnoreCase("J"))
			{
				// Validation for Field Option J
				errorList.add(tag, SwiftMsgUtils.ValOptionJ(tag));
			}
			else
			// Field Option D
			{
				// Validation for Field Option D
				errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));
			}
		}

		return errorList;
	}

	/**
	 * Checks field 90 with the option in arrayFO[0] against the layout 5n3!a15d: up to five
	 * digits, a three-letter currency, then a decimal amount. Only the first data line is read.
	 */
	public ValidationErrorList val90(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag90;
		String fo;
		boolean flag;

		tag90 = SwiftMsgUtils.getTagFromVector(inVec, "90" + arrayFO[0]);

		fo = arrayFO[0];
		if (tag90 != null)
		{
			String data = tag90.getDataLineAt(0);
			int len = data.length();
			String num90 = "";
			String curr90 = "";
			String amnt90 = "";
			flag = true;
			// The length bounds are 6 and 23 characters; both are reported but do not stop the
			// later checks.
			if (len < 6)
			{
				errorList.add(new ValidationError("90" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
			}
			if (data.length() > 23)
			{
				errorList.add(new ValidationError("90" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			// Ncs set
			int i = 1;
			// Collects leading digits one at a time. On exit, i - 1 is the 0-based index of the
			// first non-digit, or i is len + 1 when every character is a digit.
			for (; i <= len; i++)
			{
				if (SwiftMsgUtils.BelongstoNcs(data.substring(i - 1, i)))
				{
					num90 = num90 + data.substring(i - 1, i);
				}
				else
				{
					break;
				}
			}
			if (num90.length() < 1 || num90.length() > 5)
			{
				errorList.add(new ValidationError("90" + fo, SwiftErrorMsgs.getErrorMessage("SV78")
						+ "5n3!a15d. (90" + fo + ")"));
			}
			// More than three characters must follow the digits so that a currency and at least
			// one amount character remain. For "10EUR1234,56" the loop stops at i = 3, and
			// substring(2, 5) gives "EUR".
			if (data.substring(i - 1).length() > 3)
			{
				curr90 = data.substring(i - 1, (i + 1) + 1);
			}
			else
			{
				errorList.add(new ValidationError("90" + fo, SwiftErrorMsgs.getErrorMessage("SV78")
						+ "5n3!a15d. (90" + fo + ")"));
			}
			// Acs set
			flag = SwiftMsgUtils.BelongstoAcs(curr90);
			if (!flag)
			{
				errorList.add(new ValidationError("90" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
			}
			// The amount starts right after the currency, at index i + 2; Math.min keeps the start
			// within the string when the value is all digits. In the example above it is
			// "1234,56".
			amnt90 = data.substring(Math.min((i + 1) + 1, len));
			// Dcs set
			flag = SwiftMsgUtils.BelongstoDcs(amnt90);
			if (!flag)
			{
				errorList.add(new ValidationError("90" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
			}
			// A decimal comma is required (SV05), and at least one digit must come before it
			// (T40).
			int index = amnt90.indexOf(",");
			if (index < 0)
			{
				errorList.add(new ValidationError("90" + fo, SwiftErrorMsgs.getErrorMessage("SV05")));
			}
			else
			{
				if (amnt90.substring(0, index).equals(""))
				{
					errorList.add(new ValidationError("90" + fo, SwiftErrorMsgs.getErrorMessage("T40")));
				}
			}
			// Searches again from just after the first comma; a second comma is reported as SV06.
			// With no comma at all, index is -1 and the search starts at 0, finding nothing.
			if (index < amnt90.length())
			{
				index = amnt90.indexOf(",", index + 1);
				if (index > 0)
				{
					errorList.add(new ValidationError("90" + fo, SwiftErrorMsgs.getErrorMessage("SV06")));
				}
			}
		}
		return errorList;
	}

	public ValidationErrorList val91x(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag91;
		String fo;

		tag91 = SwiftMsgUtils.getTagFromVector(inVec, "91" + arrayFO[0]);
		fo = arrayFO[0];
		if ((tag91 != null) && (!(fo.equalsIgnoreCase("A") || fo.equalsIgnoreCase("B")
				|| fo.equalsIgnoreCase("C") || fo.equalsIgnoreCase("D") || fo.equalsIgnoreCase("E")
				|| fo.equalsIgnoreCase("F") || fo.equalsIgnoreCase("G") || fo.equalsIgnoreCase("H"))))
		{

		}
		return errorList;
	}

	/**
	 * Checks code field 94A; the accepted code list depends on occurs, and values of occurs not
	 * listed add no errors.
	 */
	public ValidationErrorList val94A(Vector inVec, int occurs) throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag;

		Tag tag94 = SwiftMsgUtils.getTagFromVector(inVec, "94A");
		if (tag94 != null)
		{
			String data = tag94.getDataLineAt(0);
			// For 300, 320 and 306 the value must have no slash, be at most four characters, use
			// the A set and be exactly AGNT, BILA or BROK, since matches compares the whole
			// string.
			if (occurs == 300 || occurs == 320 || occurs == 306)
			{
				if (data.indexOf("/") >= 0)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("T26")));
				}
				if (data.length() > 4)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("SV01")));
				}
				// *** Acs set
				flag = SwiftMsgUtils.BelongstoAcs(data);
				if (!flag)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("M60")));
				}
				if (!data.matches("AGNT|BILA|BROK"))
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("T36")
							+ " Expecting codes: AGNT, BILA or BROK. "));
				}
			}
			// This starts a separate if chain, so a value such as 300 that has already been
			// handled above does not match any of the branches below and is not checked twice.
			if (occurs == 303)
			{
				if (data.indexOf("/") >= 0)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("T26")));
				}
				if (data.length() > 4)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("SV01")));
				}
				// *** Acs set
				flag = SwiftMsgUtils.BelongstoAcs(data);
				if (!flag)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("M60")));
				}
				if (!data.matches("FORX|FXOP"))
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("T36")
							+ " Expecting codes: FORX, FXOP. "));
				}
			}
			else if (occurs == 304)
			{
				if (data.indexOf("/") >= 0)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("T26")));
				}
				if (data.length() > 4)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("SV01")));
				}
				// *** Acs set
				flag = SwiftMsgUtils.BelongstoAcs(data);
				if (!flag)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("M60")));
				}
				if (!data.matches("AFWD|ASET"))
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("T36")
							+ " Expecting codes: AFWD, ASET. "));
				}
			}
			else if (occurs == 305)
			{
				if (data.indexOf("/") >= 0)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("T26")));
				}
				if (data.length() > 4)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("SV01")));
				}
				// *** Acs set
				flag = SwiftMsgUtils.BelongstoAcs(data);
				if (!flag)
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("M60")));
				}
				if (!data.matches("AGNT|BILA|BROK"))
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("T36")
							+ " Expecting codes: AGNT, BILA, BROK. "));
				}
			}
			else if (occurs == 341 || occurs == 362 || occurs == 364 || occurs == 365)
			{
				// For these four values only the code list is checked, without the slash, length
				// or character-set tests.
				if (!data.matches("AGNT|BILA"))
				{
					errorList.add(new ValidationError("94A", SwiftErrorMsgs.getErrorMessage("T36")
							+ " Expecting codes: AGNT, BILA. "));
				}
			}
		}
		return errorList;
	}

	/**
	 * Checks field 94C against the format 4!c//2!a: a qualifier from allowedQualifiers, a double
	 * slash and a two-letter country code known to CountryCodeISO3166. The qualifier list is
	 * passed per call, and errors are attached to the Tag object rather than to a name string.
	 */
	public ValidationErrorList val94C(Vector inputTagList, String... allowedQualifiers)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag94C = SwiftMsgUtils.getTagFromVector(inputTagList, "94C");
		if (tag94C != null)
		{
			String data = tag94C.getDataLineAt(0);
			// The value must be exactly eight characters. A wrong length is reported alongside the
			// pattern error below, so a nine-character value gives two errors.
			if (data.length() > 8)
			{
				errorList.add(new ValidationError(tag94C, SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			else if (data.length() < 8)
			{
				errorList.add(new ValidationError(tag94C, SwiftErrorMsgs.getErrorMessage("SV80")));
			}

			// The pattern allows only uppercase letters, so a lowercase qualifier fails here and
			// skips the qualifier and country checks.
			if (!data.matches("^[A-Z]{4}//[A-Z]{2}$"))
			{
				errorList.add(new ValidationError(tag94C, SwiftErrorMsgs.getErrorMessage("SV78")
						+ " 4!c//2!a"));
			}
			else
			{
				// Once the pattern matches, characters 0 to 3 are the qualifier and characters 6
				// and 7 the country code, since characters 4 and 5 are the two slashes.
				String qualifier = data.substring(0, 4);
				if (Utilities.notIn(qualifier, allowedQualifiers))
				{
					errorList.add(new ValidationError(tag94C, SwiftErrorMsgs.getErrorMessage("T89a")
							+ Utilities.concat(",", allowedQualifiers) + ""));
				}
				String countryCode = data.substring(6, 8);
				if (!CountryCodeISO3166.isCountryCodeValid(countryCode))
				{
					errorList.add(new ValidationError(tag94C, SwiftErrorMsgs.getErrorMessage("T73")));
				}
			}

		}
		return errorList;
	}

	/**
	 * Checks the party field 95 in option P, R or Q, each of which must start with ":AFFM". The
	 * arrayFO and occurs arguments are not read.
	 */
	public ValidationErrorList val95x(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		String data = "";

		String referenceSym;
		Tag tag95P;
		Tag tag95R;
		Tag tag95Q;

		// All three are looked up, but the else-if chain validates only one, with priority P, then
		// R, then Q.
		tag95P = SwiftMsgUtils.getTagFromVector(inVec, "95P");
		tag95R = SwiftMsgUtils.getTagFromVector(inVec, "95R");
		tag95Q = SwiftMsgUtils.getTagFromVector(inVec, "95Q");

		if (tag95P != null)
		{
			data = tag95P.getDataLineAt(0);
			// For ":AFFM//" followed by an 8-character BIC, the length is 15; with an 11-character
			// BIC it is 18. These are the bounds checked here.
			if (data.length() < 15)
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("SV80")));
			}
			if (data.length() > 18)
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			if (!data.startsWith(":"))
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("SV81")));
			}
			if (!data.startsWith("AFFM", 1))
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("T89a") + "AFFM"));
			}
			// Values shorter than seven characters give an empty reference symbol, so substring
			// cannot fail and SV82 is reported instead.
			referenceSym = data.length() < 7 ? "" : data.substring(5, 7);
			if (!referenceSym.equals("//"))
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("SV82")));
			}
			// Everything after ":AFFM//" goes to isBIC, and its result is added under the tag's
			// own name rather than "95a".
			String big = data.substring(Math.min(7, data.length()));
			errorList.add(new ValidationError(tag95P.getName(), SwiftMsgUtils.isBIC(big)));
		}
		else if (tag95R != null)
		{
			data = tag95R.getDataLineAt(0);
			if (!data.startsWith(":"))
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("SV81")));
			}
			if (!data.startsWith("AFFM", 1))
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("T89a") + "AFFM"));
			}
			// Option R needs a slash at index 5 and another at index 14, leaving eight characters
			// between them. Values too short to reach either index give an empty string and report
			// SV84.
			String slash1 = data.length() < 6 ? "" : data.substring(5, 6);
			String slash2 = data.length() < 15 ? "" : data.substring(14, 15);
			if (!(slash1.equals("/") && slash2.equals("/")))
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("SV84")));
			}
		}
		else if (tag95Q != null)
		{
			data = tag95Q.getDataLineAt(0);
			if (!data.startsWith(":"))
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("SV81")));
			}
			if (!data.startsWith("AFFM", 1))
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("T89a") + "AFFM"));
			}
			// Option Q uses the same "//" position test as option P but reports SV85, and it has
			// no length bounds or BIC check.
			referenceSym = data.length() < 7 ? "" : data.substring(5, 7);
			if (!referenceSym.equals("//"))
			{
				errorList.add(new ValidationError("95a", SwiftErrorMsgs.getErrorMessage("SV85")));
			}
		}

		return errorList;
	}
}
