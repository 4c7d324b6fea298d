/*
 * Extends the Tags12_a three-part check: the value part must pass belongsToC with bounds 4 and 4,
 * and a non-empty middle part must pass belongsToC with 8. When the middle part is empty,
 * per-qualifier checks run instead through validateQualifierNoDatasource, using code sets chosen
 * by messageCategory and all reporting K12. getValidateErrorMessageDescr supplies the pattern that
 * Tags12_a applies to the first part.
 */
package gr.eldatix.swift.validator.tag;

// TAG 12B
// . . . four-letter code for the option type (CALL, PUTO)
// . . . four-letter code for the option style (AMER, EURO, ASIA)
public class Tags12B extends Tags12_a
{

	@Override
	public void validateThis(Object data) throws Exception
	{
		super.validateThis(data);

		belongsToC(splitedString[2], 4, 4);
		if (!splitedString[1].equals(""))
		{
			belongsToC(splitedString[1], 8);
		} else
		{

			// These categories allow only AMER or EURO for OPST. The next branch adds ASIA for its
			// six categories, and any other category skips the OPST check.
			if (messageCategory == 500 || messageCategory == 501 || messageCategory == 502 || messageCategory == 508 || messageCategory == 513 || messageCategory == 514
					|| messageCategory == 515 || messageCategory == 518 || messageCategory == 519 || messageCategory == 524 || messageCategory == 535 || messageCategory == 538
					|| messageCategory == 540 || messageCategory == 541 || messageCategory == 542 || messageCategory == 543 || messageCategory == 544 || messageCategory == 545
					|| messageCategory == 546 || messageCategory == 547 || messageCategory == 564)
			{

				validateQualifierNoDatasource("OPST", "(AMER|EURO)", 2, "K12");
			} else if (messageCategory == 528 || messageCategory == 529 || messageCategory == 576 || messageCategory == 578 || messageCategory == 584 || messageCategory == 586)
			{
				validateQualifierNoDatasource("OPST", "(AMER|ASIA|EURO)", 2, "K12");
			}
			// This OPTI set differs from the OPST sets: 506 is checked here only, and 564 only for
			// OPST.
			if (messageCategory == 500 || messageCategory == 501 || messageCategory == 502 || messageCategory == 506 || messageCategory == 508 || messageCategory == 513 || messageCategory == 514
					|| messageCategory == 515 || messageCategory == 518 || messageCategory == 519 || messageCategory == 524 || messageCategory == 528 || messageCategory == 529
					|| messageCategory == 535 || messageCategory == 538 || messageCategory == 540 || messageCategory == 541 || messageCategory == 542 || messageCategory == 543
					|| messageCategory == 544 || messageCategory == 545 || messageCategory == 546 || messageCategory == 547 || messageCategory == 576 || messageCategory == 578
					|| messageCategory == 584 || messageCategory == 586)
			{
				validateQualifierNoDatasource("OPTI", "(CALL|PUTO)", 2, "K12");
			}
			// DRTY is checked for every category once the middle part is empty. For example,
			// category 528 runs OPST with (AMER|ASIA|EURO), then OPTI, then DRTY; 506 gets only
			// OPTI and DRTY; 564 gets only OPST and DRTY.
			validateQualifierNoDatasource("DRTY", "(AMDR|EUDR|GLDR|INDR|RADR)", 2, "K12");
		}

	}

	@Override
	public String getValidateErrorMessageDescr()
	{

		// Category 506 accepts only OPTI and 564 only OPST as the first part, matching the sets
		// checked above; 587 to 589 accept DRTY.
		switch( messageCategory )
		{

		case 587:
		case 588:
		case 589:
			return "DRTY";
		case 508:
		case 513:
		case 514:
		case 515:
		case 518:
		case 519:
		case 524:
		case 535:
		case 538:
		case 540:
		case 541:
		case 542:
		case 543:
		case 544:
		case 545:
		case 546:
		case 547:
		case 578:
		case 584:
		case 586:
		case 500:
		case 501:
		case 502:
		case 528:
		case 529:
		case 576:
			return "(OPST|OPTI)";
		case 506:
			return "OPTI";
		case 564:
			return "OPST";
		}
		return "";
	}

}
