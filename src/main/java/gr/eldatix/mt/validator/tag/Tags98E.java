/*
 * Validates a tag laid out as qualifier, empty field and date-time, matching the pattern quoted in
 * its last error message. validateThis records data_, lets Tags98_a split the value into three
 * parts and check the qualifier against getValidateErrorMessageDescr, then checks the empty middle
 * part, eight date digits, six time digits and the optional suffix, throwing
 * ValidationErrorException at the first failure.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags98E extends Tags98_a {

	public void validateThis(Object data) throws Exception {
		// This must come before super.validateThis, since that call reads the qualifier set from
		// getValidateErrorMessageDescr, which compares data_ for many categories.
		data_ = data;
		super.validateThis(data);

		// The part between the two slashes must be empty; any text there throws SV04.
		if (splitedString[1].equals("") == false) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		// At least the fourteen date and time digits must be present before they are cut out.
		if (splitedString[2].length() < 14) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T50b);
		}
		// Characters 0 to 7 go to the date check, 8 to 13 to the time check, and the rest to the
		// regex below.
		checkYYYYMMDD(splitedString[2].substring(0, 8));
		checkHHMMSS(splitedString[2].substring(8, 14));
		// The suffix may be empty, a comma with one to three digits, a slash with an optional N
		// and two or four digits, or both in that order: ",5/N02" and "/1200" pass, while ",1234"
		// and "/123" fail.
		String regex = "(,\\d{1,3})?(/(N)?\\d{2}(\\d{2})?)?";
		if (splitedString[2].substring(14).matches(regex) == false) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV78 + "4!c//8!n6!n[,3n][/[N]2!n[2!n]]");

		}

	}

	/**
	 * Holds the last data argument given to validateThis; while it is null, every data-dependent
	 * case takes its fallback return.
	 */
	private Object data_ = null;

	/**
	 * Maps messageCategory, and for some categories data_, to the qualifier text; categories
	 * without a case return an empty string.
	 */
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {

		case 500:
			return "(PREP)";
		case 501:
			return "(PREP)";
		case 502:
			return "(PREP)";
		case 503:
			return "(PREP)";
		case 504:
			return "(PREP)";
		case 505:
			return "PREP";
		case 506:
			return "PREP";
		case 507:
			return "PREP";

		case 508:
			return "PREP";
		case 509:
			return "PREP";
		case 510:
			return "PREP";

		// 513, 514, 515, 518, 528 and 529 give (PREP) for GENL and (TRAD) otherwise; 527 gives an
		// empty string otherwise.
		case 513:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			return "(TRAD)";
		case 514:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			} else {
				return "(TRAD)";
			}

		case 515:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			return "(TRAD)";

		case 517:
			return "PREP";
		case 518:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			return "(TRAD)";
		case 519:
			return "PREP";
		case 524:
			return "PREP";
		case 527:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
		
			return "";
		case 528:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			return "(TRAD)";
		case 529:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			return "(TRAD)";
		case 530:
			return "PREP";
		case 535:
			if (data_ != null && data_.toString().equals("BREAK")) {
				return "(LOTS)";
			} else {
				return "PREP";
			}
		case 536:
			if (data_ != null && data_.toString().equals("TRANSDET")) {
				return "(ASTS|MTCH)";
			} else {
				return "PREP";
			}
		// 537 checks CALDET before TRANSDET; other values, like those of 535 and 536, give PREP.
		case 537:
			if (data_ != null && data_.toString().equals("CALDET")) {
				return "(PEDA)";
			}
			if (data_ != null && data_.toString().equals("TRANSDET")) {
				return "(ASTS|MTCH)";
			}
			return "PREP";
		case 538:
			return "PREP";
		// Each of 540 to 547 returns (PREP) for GENL, (TRAD) for TRADDET and (LOTS) for anything
		// else, null included.
		case 540:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("TRADDET")) {
				return "(TRAD)";
			} else {
				return "(LOTS)";
			}

		case 541:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("TRADDET")) {
				return "(TRAD)";
			} else
				return "(LOTS)";
		case 542:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("TRADDET")) {
				return "(TRAD)";
			} else {
				return "(LOTS)";
			}

		case 543:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("TRADDET")) {
				return "(TRAD)";
			} else {
				return "(LOTS)";
			}
		case 544:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("TRADDET")) {
				return "(TRAD)";
			} else {
				return "(LOTS)";
			}
		case 545:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("TRADDET")) {
				return "(TRAD)";
			} else {
				return "(LOTS)";
			}
		case 546:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("TRADDET")) {
				return "(TRAD)";
			} else {
				return "(LOTS)";
			}
		case 547:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("TRADDET")) {
				return "(TRAD)";
			}
			return "(LOTS)";
		// 548 tests GENL, CALDET, SETTRAN and TRAN in turn and returns (TRAD) when none match.
		case 548:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("CALDET")) {
				return "(PEDA)";
			}
			if (data_ != null && data_.toString().equals("SETTRAN")) {
				return "(ASTS|MTCH|TRAD)";
			}
			if (data_ != null && data_.toString().equals("TRAN")) {
				return "(ASTS|MTCH)";
			}
			return "(TRAD)";

		case 558:
			return "(PREP)";
		// When no listed value matches, 564 continues into the 565 and then the 566 tests before
		// reaching the PREP of 567 and 569, so CAINST under 564 yields (EXRQ) and CACONF yields
		// (CVPR|TRAD).
		case 564:
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(MEET|TAXB|MET2|MET3|ECPD|PLDT|ECRD)";
			}
			if (data_ != null && data_.toString().equals("CAOPTN")) {
				return "(EARD|MKDT|PODT|RDDT|CVPR|BORD|BLOK)";
			}

			if (data_ != null && data_.toString().equals("INTSEC")) {
				return "(POST)";
			}
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("CASHMOVE")) {
				return "(FXDT)";
			}
		case 565:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("CAINST")) {
				return "(EXRQ)";
			}

		case 566:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(MEET|IFIX)";
			}

			if (data_ != null && data_.toString().equals("CACONF")) {
				return "(CVPR|TRAD)";
			}
		case 567:
		case 569:
			return "PREP";

		case 575:
			return "PREP";
		case 576:
			return "PREP";

		case 578:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}

			return "(LOTS)";

		case 584:
			return "PREP";

		case 586:
			if (data_ != null && data_.toString().equals("GENL")) {
				return "(PREP)";
			}
			return "(LOTS)";

		case 587:
			return "PREP";

		case 588:
			return "PREP";

		case 589:
			return "PREP";

		case 5741:
			return "PREP";

		case 5742:
			return "PREP";

		default:
			return "";
		}

	}

}
