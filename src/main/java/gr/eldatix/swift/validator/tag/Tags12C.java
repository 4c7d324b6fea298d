/*
 * Runs the Tags12_a three-part check, then requires an empty middle part (failing with SV04
 * otherwise) and sends the value part to belongsToC with bounds 6 and 6. Every listed category,
 * including 564 in its own case, takes CLAS as its qualifier pattern.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

// TAG 12C
public class Tags12C extends Tags12_a
{

	@Override
	public void validateThis(Object data) throws Exception
	{
		super.validateThis(data);

		if (!splitedString[1].equals(""))
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}

		belongsToC(splitedString[2], 6, 6);

	}

	@Override
	public String getValidateErrorMessageDescr()
	{

		switch( messageCategory )
		{
		case 543:
		case 542:
		case 540:
		case 541:
		case 544:
		case 545:
		case 546:
		case 547:
		case 500:
		case 501:
		case 502:
		case 508:
		case 513:
		case 514:
		case 515:
		case 518:
		case 519:
		case 538:
		case 524:
		case 528:
		case 529:
		case 535:
		case 576:
		case 586:
		case 566:
		case 584:
		case 578:
		case 565:
		case 568:
		case 587:
		case 588:
		case 589:
			return "CLAS";
		case 564:
			return "CLAS";
		}

		return "";
	}

}
