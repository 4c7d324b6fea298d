/*
 * Adds to the three-part slash check of Tags12_a: the value part goes to belongsToX with 30, and a
 * non-empty middle part goes to belongsToC with 8. Every listed category takes CLAS as its
 * qualifier pattern, and others get the empty string.
 */
package gr.eldatix.swift.validator.tag;

// TAG 12A
public class Tags12A extends Tags12_a
{

	@Override
	public void validateThis(Object data) throws Exception
	{
		super.validateThis(data);

		belongsToX(splitedString[2], 30);
		if (!splitedString[1].equals(""))
		{
			belongsToC(splitedString[1], 8);
		}

	}

	@Override
	public String getValidateErrorMessageDescr()
	{

		switch( messageCategory )
		{

		case 589:
			return "CLAS";

		case 508:
		case 513:
		case 514:
		case 515:
		case 519:
		case 524:
		case 564:
		case 578:
		case 584:
		case 587:
		case 500:
		case 501:
		case 502:
		case 528:
		case 529:
		case 530:
		case 541:
		case 542:
		case 543:
		case 544:
		case 545:
		case 546:
		case 547:
		case 566:
		case 568:
		case 576:
		case 586:
		case 535:
		case 518:
		case 538:
		case 540:
		case 565:
			return "CLAS";

		case 588:
			return "CLAS";
		}
		return "";
	}

}
