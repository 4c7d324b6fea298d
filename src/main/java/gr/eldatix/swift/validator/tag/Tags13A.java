/*
 * Validates a three-part tag through Tags13_a, then requires an empty middle part and a value that
 * passes belongsToC with bounds 3 and 3. For categories 549 and 507 the value is further limited
 * to a fixed list of codes, failing with K13 followed by the allowed list.
 * getValidateErrorMessageDescr chooses the qualifier pattern from both messageCategory and the
 * data string, so one category can accept different qualifiers for different data.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

// TAG 13A
public class Tags13A extends Tags13_a
{

	@Override
	public void validateThis(Object data) throws Exception
	{
		// Stored before the super call so that any qualifier lookup made during that call sees
		// this call's data, not the previous one.
		data_ = data;

		super.validateThis(data);

		if (!splitedString[1].equals(""))
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}

		belongsToC(splitedString[2], 3, 3);

		if (messageCategory == 549)
		{
			// Only the fifteen listed codes pass, since String.matches tests the alternation
			// against the whole value.
			if (!splitedString[2].matches("(509|535|536|537|538|548|558|567|575|576|577|584|586|589|510)"))
			{
				throw new ValidationErrorException(getErrorMessage("K13") + " 509,535,536,537,538,548,558,567,575,576,577,584,586,589,510 ");
			}
		}
		// The inner if is the whole body of this statement, so the 503, 504 or 505 restriction
		// applies only to category 507.
		if (messageCategory == 507 )
		if( !splitedString[2].matches("(503|504|505)"))
		{
			throw new ValidationErrorException(getErrorMessage("K13") + " 503,504,505 ");
		}

	}
	
	private Object data_ = null;


	@Override
	public String getValidateErrorMessageDescr()
	{

		// Data is compared through toString, and null data always reaches the fallback branch of
		// its case. Categories absent here return the empty string.
		switch( messageCategory )
		{
		case 548:
		case 558:
		case 503:
		case 504:
		case 505:
		case 507:
		case 509:
		case 510:
		case 517:
		case 506:
		case 527:
		case 530:
		case 568:
		case 587:
		case 588:
		case 589:
		case 5741:
		case 5742:
			return "LINK";

		case 565:
		case 567:
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";
			else
				return "(CAON)";

		case 549:
			if( data_ != null && data_.toString().equals("GENL") )
				return "(REQU)";
			else
				return "(LINK)";

		case 575:
		case 537:
		case 536:
			if( data_ != null && data_.toString().equals("GENL") )
				return "(STAT)";
			else
				return "(LINK)";

		case 381:
		case 380:
		case 321:
		case 307:
		case 501:
		case 500:
			// Example: category 500 with data ORDRDET matches neither test here, falls into the
			// 502 case and gets (CLCL|CLTY). Any other unmatched data, null included, gets LINK
			// without parentheses.
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";

			if( data_ != null && data_.toString().equals("FIA") )
				return "(COUP|POOL|LOTS)";
			// remaining checks are shared with 502

		case 502:
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";
			if( data_ != null && data_.toString().equals("FIA") )
				return "(COUP|VERN)";
			if( data_ != null && data_.toString().equals("ORDRDET") )
				return "(CLCL|CLTY)";
			else
				return "LINK";

		case 576:
			if( data_ != null && data_.toString().equals("GENL") )
				return "(STAT)";

			if( data_ != null && data_.toString().equals("FIA") )
				return "(COUP|VERN)";

			else
				return "(LINK)";

		case 528:
		case 529:
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";

			else
				return "(COUP|POOL|LOTS|VERN)";

		case 566:
		case 564:
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";

			// For 564 and 566, data LINK is tested before CADETL, and anything else, null
			// included, gives (CAON).
			if( data_ != null && data_.toString().equals("CADETL") )
				return "(COUP)";

			else
				return "(CAON)";

		case 584:
			if( data_ != null && data_.toString().equals("GENL") )
				return "(STAT)";
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";
			else
				return "(COUP|POOL|LOTS|VERN)";

		case 508:
		case 519:
		case 524:
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";
			else
				return "(COUP)";

		case 540:
		case 543:
		case 542:
		case 541:
		case 578:
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";
			if( data_ != null && data_.toString().equals("FIA") )
				return "(COUP)";
			else
				return "(LOTS)";

		case 544:
		case 545:
		case 547:
		case 546:
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";
			if( data_ != null && data_.toString().equals("FIA") )
				return "(COUP|POOL)";
			else
				return "(LOTS)";

		case 518:
		case 515:
		case 514:
		case 513:
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";
			else
				return "(COUP|VERN)";

		case 535:
			if( data_ != null && data_.toString().equals("GENL") )
				return "(STAT)";
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";
			else
				return "(COUP)";

		case 538:
			if( data_ != null && data_.toString().equals("GENL") )
				return "(STAT)";

			if( data_ != null && data_.toString().equals("FIA") )
				return "(COUP)";

			// Case 538 tests GENL, then FIA, then INPOS, so unmatched data, null included, falls
			// back to (LINK) rather than to a code list.
			if( data_ != null && data_.toString().equals("INPOS") )
				return "(LOTS)";
			else
				return "(LINK)";

		case 586:
			if( data_ != null && data_.toString().equals("GENL") )
				return "(STAT)";

			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";

			if( data_ != null && data_.toString().equals("FIA") )
				return "(COUP)";
			else
				return "(LOTS)";

		case 569:
			if( data_ != null && data_.toString().equals("LINK") )
				return "(LINK)";
			else
				return "(STAT)";
		}
		return "";
	}

}
