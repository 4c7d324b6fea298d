package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Validation routines that check the field layout and content of the tags
 * of a SWIFT message.
 */
public class SwiftMsgTags
{

	/**
	 * 23D:
	 */
	public ValidationErrorList val23D(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23D");

		String data = tag23.getDataLineAt(0);
		if (!data.matches("FIXEDFLOAT|FLOATFIXED")){
			errorList.add(new ValidationError("23D", PlainTextSwiftErrorMsgs.T48a));
		}

		return errorList;
	}

	/**
	 * 23C:
	 * <p>
	 * A 4 character code, optionally followed by a narrative that starts with "/".
	 *
	 * @param occurs 999 reports the errors without the occurrence index;
	 *               any other value adds the index of the occurrence to each error.
	 */
	public ValidationErrorList val23C(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23;
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "23C");
		if (tmpVect.isEmpty())
			return errorList;

		// The occurrence index is 1-based and is attached to errors only when occurs is not 999.
		int i = 1;
		Enumeration enumer = tmpVect.elements();
		while (enumer.hasMoreElements())
		{
			tag23 = (Tag) enumer.nextElement();
			String data = tag23.getDataLineAt(0);

			int len = data.length();
			if (len > 35)
			{	if (occurs == 999)
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV01));
				else
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV01, null, Integer.valueOf(i), null));
			}
			if (len < 4)
			{
				if (occurs == 999)
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV04));
				else
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV04, null, Integer.valueOf(i), null));
			}

			String code = data.substring(0, 4);
			String narrative = data.substring(4);

			boolean flag = SwiftMsgUtils.BelongstoCcs(code);
			if (!flag)
			{
				if (occurs == 999)
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.M60));
				else
					errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));

			}
			// The narrative is everything after the first 4 characters, e.g. "ABCD/TEXT" gives
			// code "ABCD" and narrative "/TEXT". Character-set and leading "/" checks run only
			// when it is non-empty.
			if (!tag23.getDataLineAt(0).substring(4).equalsIgnoreCase(""))
			{
				flag = SwiftMsgUtils.belongsToX(tag23.getDataLineAt(0).substring(4), -1);
				if (!flag)
				{	if (occurs == 999)
						errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.M60));
					else
						errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
				}
				if (!narrative.substring(0,1).equalsIgnoreCase("/"))
				{	if (occurs == 999)
						errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV51));
					else
						errorList.add(new ValidationError("23C", PlainTextSwiftErrorMsgs.SV51, null, Integer.valueOf(i), null));
				}
			}

			i++;
		}

		return errorList;
	}

	/**
	 *
	 * 23F/
	 */
	public ValidationErrorList val23F(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag23;
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "23F");
		if (tmpVect.isEmpty())
			return errorList;

		// occurs follows the same convention as in val23C: 999 omits the occurrence index.
		int i = 1;
		Enumeration enumer = tmpVect.elements();
		while (enumer.hasMoreElements())
		{
			tag23 = (Tag) enumer.nextElement();
			String data = tag23.getDataLineAt(0);

			int len = data.length();
			if (len > 35)
			{	if (occurs == 999)
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV01));
				else
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV01, null, Integer.valueOf(i), null));
			}
			if (len < 4)
			{
				if (occurs == 999)
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV04));
				else
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV04, null, Integer.valueOf(i), null));
			}

			String code = data.substring(0, 4);
			String narrative = data.substring(4);

			boolean flag = SwiftMsgUtils.BelongstoCcs(code);
			if (!flag)
			{
				if (occurs == 999)
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.M60));
				else
					errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));

			}
			if (!tag23.getDataLineAt(0).substring(4).equalsIgnoreCase(""))
			{
				flag = SwiftMsgUtils.belongsToX(tag23.getDataLineAt(0).substring(4), -1);
				if (!flag)
				{	if (occurs == 999)
						errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.M60));
					else
						errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.M60, null, Integer.valueOf(i), null));
				}
				if (!narrative.substring(0,1).equalsIgnoreCase("/"))
				{	if (occurs == 999)
						errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV51));
					else
						errorList.add(new ValidationError("23F", PlainTextSwiftErrorMsgs.SV51, null, Integer.valueOf(i), null));
				}
			}

			i++;
		}

		return errorList;
	}

	/**
	 * 23G:
	 */
	public ValidationErrorList val23G(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23G = SwiftMsgUtils.getTagFromVector(inVec, "23G");

		if (tag23G != null)
		{
			String data = tag23G.getDataLineAt(0);

			if (data.length() < 5)
			{
				// Values shorter than 5 characters are accepted only as the bare codes CANC or
				// NEWM. Longer values need "/" at index 4, with a code from index 5 onward.
				if (!data.equals("CANC") && !data.equals("NEWM"))
					errorList.add(new ValidationError("23G", PlainTextSwiftErrorMsgs.T86));
			}
			else
			{
				if (!data.substring(4, 5).equals("/"))
					errorList.add(new ValidationError("23G", PlainTextSwiftErrorMsgs.SV83));

				if (!SwiftMsgUtils.BelongstoCcs(data.substring(5)))
					errorList.add(new ValidationError("23G", PlainTextSwiftErrorMsgs.M60));

			}
			// This check runs independently of the branch above, so a long value can collect
			// several errors. The 9-character cap allows a 4-character code, "/", and up to 4 more
			// characters, e.g. "CANC/ABCD".
			if (data.length() > 9)
				errorList.add(new ValidationError("23G", PlainTextSwiftErrorMsgs.SV01));
		}

		return errorList;
	}

	/**
	 * 23x:
	 * <p>
	 * FO:E -> a 4 character code, max 35 characters; a narrative after the
	 * code is only allowed for OTHR and must start with "/".
	 * FO:B -> a 4 character code.
	 * </p>
	 */
	public ValidationErrorList val23x(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		// With an empty arrayFO this placeholder is kept and fo stays "", so neither option block
		// below runs.
		Tag tag23 = new Tag();

		String fo = "";
		// The loop stops at the first option whose tag is present, and fo keeps that option. An
		// empty option letter becomes "NO", which matches neither E nor B, so only unlettered
		// presence is handled and its content is not checked.
		for (int i = 0; i < arrayFO.length; i++)
		{
			tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23" + arrayFO[i]);
			fo = arrayFO[i];
			if (fo.equalsIgnoreCase(""))
				fo = "NO";
			if (tag23 != null)
			{
				break;
			}
		}

		if (tag23 != null)
		{
			String data = tag23.getDataLineAt(0);
			int len = data.length();

			if (fo.equalsIgnoreCase("E"))
			{
				if (len > 35)
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV01));

				if (len < 4)
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV04));

				String code = data.substring(0, 4);
				String narrative = data.substring(4);

				boolean flag = SwiftMsgUtils.BelongstoCcs(code);
				if (!flag)
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.M60));

				if (!tag23.getDataLineAt(0).substring(4).equalsIgnoreCase(""))
				{
					flag = SwiftMsgUtils.belongsToX(tag23.getDataLineAt(0).substring(4), -1);
					if (!flag)
						errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.M60));

					// In option E a narrative after the code is reported unless the code is OTHR.
					if (!code.equals("OTHR"))
						errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.D81));
					else
					{
						if (!narrative.substring(0, 1).equalsIgnoreCase("/"))
							errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV31));
						else
						{
							// A narrative of just "/" is reported, so OTHR needs at least one
							// character after the slash, e.g. "OTHR/X".
							if (narrative.length() < 2)
								errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV32));
						}
					}
				}
				else
				{
					// OTHR with no narrative at all gets the same error as OTHR with an empty
					// narrative.
					if (code.equals("OTHR"))
						errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.SV32));
				}
			}

			if (fo.equalsIgnoreCase("B"))
			{
				boolean flag = SwiftMsgUtils.BelongstoCcs(data);
				if (!flag)
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.T36));

				// Both checks add T36, so a value that fails both is reported twice.
				if (data.length() != 4)
					errorList.add(new ValidationError(tag23, PlainTextSwiftErrorMsgs.T36));
			}
		}

		return errorList;
	}

	/**
	 * 24D:
	 * <p>
	 * The code must be one of BROK, ELEC, FAXT, PHON or TELX; max 39 characters.
	 */
	public ValidationErrorList val24D(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag24 = SwiftMsgUtils.getTagFromVector(inVec, "24D");

		if (tag24 != null)
		{
			String data = tag24.getDataLineAt(0);

			if (data.length() > 39)
				errorList.add(new ValidationError("24D", PlainTextSwiftErrorMsgs.SV01));
			// Only the first 4 characters are compared with the code list. The whole line, code
			// included, then goes through belongsToX.
			if (!data.substring(0, 4).matches("BROK|ELEC|FAXT|PHON|TELX"))
				errorList.add(new ValidationError("24D", PlainTextSwiftErrorMsgs.M60 + " Value: " + data.substring(0, 4) + ". Accepted ones: BROK, ELEC, FAXT, PHON or TELX"));

			boolean flag = SwiftMsgUtils.belongsToX(0, "24D", data, -1);
			if (!flag)
				errorList.add(new ValidationError("24D", PlainTextSwiftErrorMsgs.M60));
		}

		return errorList;
	}

	/**
	 * 25:
	 */
	public ValidationErrorList val25(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag25 = SwiftMsgUtils.getTagFromVector(inVec, "25");

		if (tag25 != null)
		{
			String data = tag25.getDataLineAt(0);

			if (data.length() > 35)
				errorList.add(new ValidationError("25", PlainTextSwiftErrorMsgs.SV01));


			boolean flag = SwiftMsgUtils.belongsToX(0, "25", tag25.getDataLineAt(0), -1);
			if (!flag)
				errorList.add(new ValidationError("25", PlainTextSwiftErrorMsgs.M60));
		}

		return errorList;
	}

	/**
	 * 25x:
	 * <p>
	 * Option A: a single line that starts with "/", max 35 characters.
	 */
	public ValidationErrorList val25x(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		// The option-letter result is collected before any content check, so it is reported even
		// when 25A is absent.
		errorList.add("25", SwiftMsgUtils.isFOcorrect(inVec, "25", arrayFO));

		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "25A");
		// The option is fixed to A here, so only the content of 25A is checked. Other options are
		// covered only by the isFOcorrect result added above.
		String fo = "A";

		if (tag != null)
		{
			String tagname = tag.getName();
			if (fo.equalsIgnoreCase("A"))
			{
				int rows = tag.getNumberOfDataLines();
				// Zero lines and more than one line get different errors, and content is checked
				// only for exactly one line.
				if (rows == 0)
					errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV13));
				else if (rows > 1)
					errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV11));
				else
				{
					String data = tag.getDataLineAt(0);
					if (data.length() > 35)
						errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV01));
					// At least 2 characters are needed: the leading "/" plus one character, which
					// belongsToX then checks.
					if (data.length() < 2)
						errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV04));
					if (!data.substring(0, 1).equalsIgnoreCase("/"))
						errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.SV20));
					boolean flag = SwiftMsgUtils.belongsToX(data.substring(1), -1);
					if (!flag)
						errorList.add(new ValidationError(tagname, PlainTextSwiftErrorMsgs.M60));
				}
			}
		}

		return errorList;
	}

	/**
	 * 26x:
	 * <p>
	 * Checks the options E, T, H and F; the last entry of arrayFO decides
	 * which option is validated.
	 */
	public ValidationErrorList val26(Vector inVec, int occurs, String[] arrayFO)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag26 = new Tag();
		String fo = "";

		// Each pass overwrites both tag26 and fo, so only the last entry of arrayFO is looked up
		// and validated. If that option's tag is absent, tag26 is null and no content is checked,
		// even when a tag for an earlier option exists.
		for (int i = 0; i < arrayFO.length; i++)
		{
			tag26 = SwiftMsgUtils.getTagFromVector(inVec, "26" + arrayFO[i]);
			fo = arrayFO[i];
		}

		errorList.add("26", SwiftMsgUtils.isFOcorrect(inVec, "26", arrayFO));

		if (tag26 != null)
		{
			String data = tag26.getDataLineAt(0);
			boolean flag = true;

			if (fo.equalsIgnoreCase("E"))
			{
				// Option E allows at most 2 digits. An empty value skips the digit check.
				if (data.length() > 2)
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV01));

				if (!Utilities.isEmpty(data))
				{
					flag = SwiftMsgUtils.BelongstoNcs(data);
					if (!flag)
						errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.M60));
				}
			}
			else if (fo.equalsIgnoreCase("T"))
			{
				// Option T must be exactly 3 characters from the character set checked by
				// BelongstoCcs.
				if (data.length() != 3)
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV36 + "3 characters. (26" + fo + ")"));

				if (!Utilities.isEmpty(data) && !SwiftMsgUtils.BelongstoCcs(data))
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV78 + "3!c. (26" + fo + ")"));
			}
			else if (fo.equalsIgnoreCase("H"))
			{
				if (data.length() > 16)
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV01));

				if (!SwiftMsgUtils.belongsToX(data, -1))
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV09));

				// the collateral code list is not checked when occurs is 320
				if (!Utilities.isEmpty(data) && occurs != 320
						&& !data.substring(0, 8).matches("(CASHCOLL|EXISTING|LETTCOLL|OTHECOLL|SECUCOLL)"))
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV09));

			}
			else if (fo.equalsIgnoreCase("F"))
			{
				if (data.length() > 9)
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV01));

				if (!SwiftMsgUtils.BelongstoAcs(data))
					errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV09));

				// Only NETCASH or PRINCIPAL is accepted. The longer one has 9 characters, which
				// matches the length cap above.
				if (!Utilities.isEmpty(data))
					if (!data.matches("(NETCASH|PRINCIPAL)"))
						errorList.add(new ValidationError("26" + fo, PlainTextSwiftErrorMsgs.SV09));
			}
		}

		return errorList;
	}

	/**
	 * 27:
	 */
	public ValidationErrorList val27(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag27 = SwiftMsgUtils.getTagFromVector(inVec, "27");

		if (tag27 != null)
		{
			String data = tag27.getDataLineAt(0);

			// The expected layout is digit, "/", digit, e.g. "1/2". Positions 0 and 2 are checked
			// as numeric and position 1 as the slash.
			if (data.length() != 3)
				errorList.add(new ValidationError("27", PlainTextSwiftErrorMsgs.SV04 + " This field specifies the Sequence of Total. Field lenght always 3 chars. "));

			if (!data.substring(1, 2).equalsIgnoreCase("/"))
				errorList.add(new ValidationError("27", PlainTextSwiftErrorMsgs.SV38));

			boolean flag = SwiftMsgUtils.BelongstoNcs(data.substring(0, 1));
			if (!flag)
				errorList.add(new ValidationError("27", PlainTextSwiftErrorMsgs.M60));

			flag = SwiftMsgUtils.BelongstoNcs(data.substring(2, 3));
			if (!flag)
				errorList.add(new ValidationError("27", PlainTextSwiftErrorMsgs.M60));
		}

		return errorList;
	}

	/**
	 * 28:
	 */
	public ValidationErrorList val28(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28");

		if (tag28 != null)
		{
			String data = tag28.getDataLineAt(0);

			// The limit of 8 is 5 digits, "/" and 2 digits, e.g. "12345/12". The checks below are
			// independent, so one value can yield several errors.
			if (data.length() > 8)
				errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV01));
			if (data.length() < 1)
				errorList.add(new ValidationError("28 Format: 5n[/2n]", PlainTextSwiftErrorMsgs.SV04));
			// Without a slash the whole value is the number of up to 5 digits. With a slash each
			// side is length-checked and parse-checked separately.
			int slas = data.indexOf("/");
			if (slas < 0)
			{
				if (data.length() > 5)
					errorList.add(new ValidationError("28 Format: 5n[/2n]", PlainTextSwiftErrorMsgs.SV04));
				// The parse is done only to detect non-numeric input; the value is discarded.
				try
				{ new Integer(data).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV25a));
				}
			}
			else
			{
				String s1 = data.substring(0, slas);
				String s2 = data.substring(slas + 1);
				if (s1.length() == 0 || s1.length() > 5)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV23a));
				}
				if (s2.length() == 0 || s2.length() > 2)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV50b));
				}
				try
				{ new Integer(s1).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV25a));
				}
				try
				{ new Integer(s2).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28", PlainTextSwiftErrorMsgs.SV26a));
				}
			}
		}

		return errorList;
	}

	/**
	 * 28C:
	 */
	public ValidationErrorList val28C(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28C");

		if (tag28 != null)
		{
			String data = tag28.getDataLineAt(0);

			// The limit of 11 is 5 digits, "/" and 5 digits, e.g. "12345/67890".
			if (data.length() > 11)
				errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV01));
			if (data.length() < 1)
				errorList.add(new ValidationError("28C Format: 5n[/5n]", PlainTextSwiftErrorMsgs.SV04));
			int slas = data.indexOf("/");
			if (slas < 0)
			{
				if (data.length() > 5)
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV22a));
				try
				{ new Integer(data).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV25a));
				}
			}
			else
			{
				String s1 = data.substring(0, slas);
				String s2 = data.substring(slas + 1);
				if (s1.length() == 0 || s1.length() > 5)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV23a));
				}
				if (s2.length() == 0 || s2.length() > 5)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV50a));
				}
				try
				{ new Integer(s1).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV25a));
				}
				try
				{ new Integer(s2).intValue(); }
				catch (NumberFormatException exc)
				{
					errorList.add(new ValidationError("28C", PlainTextSwiftErrorMsgs.SV26a));
				}
			}
		}

		return errorList;
	}

	/**
	 * 28D:
	 */
	public ValidationErrorList val28D(Vector inVec, int occurs)
			throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28D");

		if (tag28 != null)
		{
			String data = tag28.getDataLineAt(0);

			if (data.length() > 11)
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV01));
			// The slash is required here, so the shortest valid value is one digit on each side,
			// e.g. "1/1".
			if (data.length() < 3)
				errorList.add(new ValidationError("28D Format: 5n/5n", PlainTextSwiftErrorMsgs.SV04));
			int slas = data.indexOf("/");
			if (slas < 0)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV22));
			}
			String s1 = data.substring(0, slas);
			String s2 = data.substring(slas + 1);
			if (s1.length() == 0 || s1.length() > 5)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV23));
			}
			if (s2.length() == 0 || s2.length() > 5)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV50));
			}
			try
			{ new Integer(s1).intValue(); }
			catch (NumberFormatException exc)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV25));
			}
			try
			{ new Integer(s2).intValue(); }
			catch (NumberFormatException exc)
			{
				errorList.add(new ValidationError("28D", PlainTextSwiftErrorMsgs.SV26));
			}

		}

		return errorList;
	}
}
