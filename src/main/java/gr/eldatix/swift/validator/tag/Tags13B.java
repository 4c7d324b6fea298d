/*
 * Validates a three-part, slash-separated tag whose allowed qualifiers depend on both the message
 * category and the enclosing sequence name. validateThis stores that name in data_, then lets
 * Tags13_a split the tag and check part 0 against the pattern that getValidateErrorMessageDescr
 * builds from messageCategory and data_. It then checks part 2 and, when present, part 1. The
 * pattern lookup reads data_, so the field must be set before the base check runs.
 */
package gr.eldatix.swift.validator.tag;

public class Tags13B extends Tags13_a {
	public Tags13B() {
	}

	/**
	 * The lookup compares data's toString, so a null data, or a name that no case tests, gets the
	 * category's default qualifier list.
	 */
	public void validateThis(Object data) throws Exception {
		// Must come before super.validateThis, because the base check calls
		// getValidateErrorMessageDescr, which reads data_; swapping the lines would check against
		// the sequence stored by the previous call.
		data_ = data;
		// After this returns, splitedString has exactly three entries, since any other split
		// length throws SV04, so indexing parts 1 and 2 below is in range.
		super.validateThis(data);
		// Part 2 goes through belongsToX with 30 and then checkContinuesSlashes, which reports
		// code T26.
		belongsToX(splitedString[2], 30);
		checkContinuesSlashes(splitedString[2], "T26");
		// Part 1 is optional; only a non-empty one is checked, with belongsToC and 8.
		if (!splitedString[1].equals("")) {
			belongsToC(splitedString[1], 8);
		}
	}

	// Name of the enclosing sequence; selects the qualifiers allowed for this tag
	private Object data_ = null;

	/**
	 * Returns the alternation of qualifiers accepted for messageCategory, chosen by the sequence
	 * name in data_; Tags13_a hands it to checkQualifier as the pattern for part 0. A category
	 * with no case falls through to the empty string.
	 */
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		// 307, 321, 380, 381, 500 and 501 share one rule: LINK in a LINK sequence, COUP, POOL or
		// LOTS in FIA, otherwise POST, PBOX or SNUM; for example 380 with data_ null returns
		// (POST|PBOX|SNUM).
		case 307:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS)";
			else
				return "(POST|PBOX|SNUM)";
		case 321:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS)";
			else
				return "(POST|PBOX|SNUM)";
		case 380:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS)";
			else
				return "(POST|PBOX|SNUM)";
		case 381:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS)";
			else
				return "(POST|PBOX|SNUM)";
		case 500:
		case 501:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS)";
			else
				return "(POST|PBOX|SNUM)";
		// Same three-way split, but FIA also admits VERN and the default is CERT; 513, 514, 515,
		// 518, 528 and 529 repeat this rule.
		case 502:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS|VERN)";
			else
				return "(CERT)";
		// 503 to 507 test only for AGRE; every other name, or null, yields LINK.
		case 503:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";
			else
				return "(LINK)";
		case 504:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";
			else
				return "(LINK)";
		case 505:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";
			else
				return "(LINK)";
		case 506:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";
			else
				return "(LINK)";
		case 507:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";
			else
				return "(LINK)";
		// INPOSDET narrows the list to SSBI; any other sequence accepts LINK, COUP, POOL or LOTS.
		case 508:
			if (data_ != null && data_.toString().equals("INPOSDET"))
				return "(SSBI)";
			else
				return "(LINK|COUP|POOL|LOTS)";
		// This category, like 517, 530, 536, 537, 548, 549, 565, 567, 568, 575 and 587 to 589,
		// returns LINK without reading data_.
		case 509:
			return "LINK";
		case 510:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else
				return "(POST|PBOX|SNUM)";
		case 513:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS|VERN)";
			else
				return "(CERT)";
		case 514:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS|VERN)";
			else
				return "(CERT)";
		case 515:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS|VERN)";
			else
				return "(CERT)";
		case 517:
			return "LINK";
		case 518:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS|VERN)";
			else
				return "(CERT)";
		// The tests run in order, so INPOSDET is reached only after LINK and FIA fail; data_
		// INPOSDET returns (SSBI), while null returns (POST|PBOX|SNUM).
		case 519:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS)";
			else if (data_ != null && data_.toString().equals("INPOSDET"))
				return "(SSBI)";
			else
				return "(POST|PBOX|SNUM)";
		// FIA has no branch here, so an FIA sequence gets the COUP, POOL or LOTS default.
		case 524:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("INPOSDET"))
				return "(SSBI)";
			else
				return "(COUP|POOL|LOTS)";
		// 527 and 569 switch between LINK and the PRBN, FSBN, EXBN, ELIG list; 558 picks that list
		// by GENL instead.
		case 527:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else
				return "(PRBN|FSBN|EXBN|ELIG)";
		case 528:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS|VERN)";
			else
				return "(CERT)";
		case 529:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS|VERN)";
			else
				return "(CERT)";
		case 530:
			return "LINK";
		// BREAK restricts the list to LOTS alone; 538 tests INPOS, giving SSBI, before BREAK.
		case 535:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";
			else
				return "(COUP|POOL|LOTS)";
		case 536:
			return "LINK";
		case 537:
			return "LINK";
		case 538:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("INPOS"))
				return "(SSBI)";
			else if (data_ != null && data_.toString().equals("BREAK")) {
				return "(LOTS)";
			} else
				return "(COUP|POOL|LOTS)";
		// 540 to 546 share a four-way rule: LINK, FIA giving COUP or POOL, FIAC giving CERT, and
		// LOTS for anything else; 547 and 586 also admit VERN under FIA.
		case 540:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL)";
			} else if (data_ != null && data_.toString().equals("FIAC")) {
				return "CERT";
			} else
				return "(LOTS)";
		case 541:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL)";
			} else if (data_ != null && data_.toString().equals("FIAC")) {
				return "CERT";
			} else
				return "(LOTS)";
		case 542:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL)";
			} else if (data_ != null && data_.toString().equals("FIAC")) {
				return "CERT";
			} else
				return "(LOTS)";
		case 543:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL)";
			} else if (data_ != null && data_.toString().equals("FIAC")) {
				return "CERT";
			} else
				return "(LOTS)";
		case 544:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL)";
			} else if (data_ != null && data_.toString().equals("FIAC")) {
				return "CERT";
			} else
				return "(LOTS)";
		case 545:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL)";
			} else if (data_ != null && data_.toString().equals("FIAC")) {
				return "CERT";
			} else
				return "(LOTS)";
		case 546:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL)";
			} else if (data_ != null && data_.toString().equals("FIAC")) {
				return "CERT";
			} else
				return "(LOTS)";
		case 547:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL|VERN)";
			} else if (data_ != null && data_.toString().equals("FIAC")) {
				return "CERT";
			} else
				return "(LOTS)";
		case 548:
			return "LINK";
		case 549:
			return "LINK";
		case 558:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PRBN|FSBN|EXBN|ELIG)";
			else
				return "(LINK)";
		case 564:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else
				return "(COUP)";
		case 565:
			return "LINK";
		case 566:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else
				return "(COUP)";
		case 567:
			return "LINK";
		case 568:
			return "LINK";
		case 569:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else
				return "(PRBN|FSBN|EXBN|ELIG)";
		case 575:
			return "LINK";
		// 576 and 584 invert the usual test: FIA gets COUP, POOL, LOTS or VERN, and every other
		// name, including null, gets LINK.
		case 576:
			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS|VERN)";
			else
				return "(LINK)";
		// Like 547 without the FIAC branch, so FIAC falls to LOTS.
		case 578:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL|VERN)";
			} else
				return "(LOTS)";
		case 584:
			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|POOL|LOTS|VERN)";
			else
				return "(LINK)";
		case 586:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else if (data_ != null && data_.toString().equals("FIA")) {
				return "(COUP|POOL|VERN)";
			} else if (data_ != null && data_.toString().equals("FIAC")) {
				return "(CERT)";
			} else
				return "(LOTS)";
		case 587:
			return "LINK";
		case 588:
			return "LINK";
		case 589:
			return "LINK";
		case 5741:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else
				return "(POST)";
		case 5742:
			if (data_ != null && data_.toString().equals("LINK"))
				return "(LINK)";
			else
				return "(POST)";
		}
		return "";
	}
}
