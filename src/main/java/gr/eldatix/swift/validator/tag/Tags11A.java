/*
 * Validates a tag split on slashes into exactly three parts. The first part must match the
 * qualifier pattern that getValidateErrorMessageDescr picks for the current messageCategory and
 * data, the middle part must be empty, and the last part goes through belongsToA with bounds 3 and
 * 3. validateThis stores data before the qualifier check because the pattern lookup reads it.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

// TAG 11A
// T89a
public class Tags11A extends TagsValRules
{

	@Override
	public void validateThis(Object data) throws Exception
	{
		data_ = data;

		checkSemiColon(true);

		splitTagToStringArray("/", 3);

		// Any other part count fails with SV04.
		if (splitedString.length == 3)
		{

			checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");

			if (!splitedString[1].equals(""))
			{
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}

			belongsToA(splitedString[2], 3, 3);

		} else
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}

	private Object data_ = null;

	@Override
	public String getValidateErrorMessageDescr()
	{

		// Categories not listed fall out of the switch and get the empty string. For categories
		// such as 502 the pattern depends on data: data FIA gives (DENO), and anything else, null
		// included, gives (FXIB|FXIS).
		switch( messageCategory )
		{

		case 380:
			if( data_ != null && data_.toString().equals("FXORDER") )
				return "(CNTR)";
			// otherwise falls through to the default denomination qualifier

		case 500:
		case 501:
			return "(DENO)";

		case 508:
		case 519:
		case 524:
		case 535:
		case 538:
			return "DENO";

		case 502:
		case 513:
		case 514:
		case 515:
		case 518:
		case 528:
		case 529:
		case 576:
		case 584:
			if( data_ != null && data_.toString().equals("FIA") )
				return "(DENO)";
			else
				return "(FXIB|FXIS)";

		case 509:
			return "(FXIB|FXIS)";

		case 566:
		case 564:
			if( data_ != null && data_.toString().equals("FIA") )
				return "(DENO)";
			else
				return "(OPTN)";

		case 565:
			if( data_ != null && data_.toString().equals("FIA") )
				return "(DENO)";
			else
				return "(FXIB|FXIS|OPTN)";

		case 545:
		case 578:
		case 586:
		case 587:
		case 588:
			return "DENO";

		case 546:
		case 547:
		case 544:
			return "DENO";

		case 542:
		case 543:
			if( data_ != null && data_.toString().equals("FIA") )
				return "(DENO)";
			else
				return "(FXIB)";
		case 540:
		case 541:
			if( data_ != null && data_.toString().equals("FIA") )
				return "(DENO)";
			else
				return "(FXIS)";

		case 575:
			return "ACCT";

		case 568:
			return "DENO";

		case 569:
			return "DENO";

		}
		return "";
	}

}
