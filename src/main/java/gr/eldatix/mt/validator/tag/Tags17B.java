/*
 * Validates a tag made of a qualifier, an empty middle part and a one-letter flag, where the
 * allowed qualifiers depend on both the message category and the data passed in. validateThis
 * stores its argument in data_ before any check. getValidateErrorMessageDescr then reads data_
 * through toString to choose among several patterns for the same category, such as FIA versus
 * other blocks. The order matters: checkQualifier is given getValidateErrorMessageDescr's result,
 * so data_ must already hold the current value. Failures throw ValidationErrorException with SV04
 * or K17, and the qualifier check is given T89a.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags17B extends TagsValRules {

	/**
	 * Holds the last argument passed to validateThis and stays set after it returns, so later
	 * calls to getValidateErrorMessageDescr still branch on that value. A null value sends each
	 * data-dependent case to its last branch or, for 500, 501 and 548, on into the following case.
	 */
	private Object data_ = null;

	public Tags17B() {
		super();
	}

	public void validateThis(Object data) throws Exception {

		// Must come first; the qualifier pattern fetched below depends on it.
		data_ = data;

		// splitTagToStringArray fills splitedString, which the rest of this method reads.
		checkSemiColon(true);
		splitTagToStringArray("/", 3);

		// Exactly three parts are needed; any other count raises SV04 without looking at the
		// parts.
		if (splitedString.length == 3) {
			// Example: category 502 with data GENL gives the pattern (ACRU|STAM|EXEC), against
			// which a first part of ACRU is checked; with data FIA the set becomes
			// (CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC).
			this.checkQualifier(splitedString[0], this.getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);

			// check for correct value
			if (!splitedString[1].equalsIgnoreCase("")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}

			// check if belongs to Category A
			this.belongsToA(splitedString[2], 1, 1, PlainTextSwiftErrorMsgs.K17);

			// flag must be Y or N
			if (!splitedString[2].matches("[YN]")) {
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K17);
			}

		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}

	/**
	 * Returns the qualifier pattern for messageCategory, choosing by data_.toString() where a
	 * category has several sets. Comparisons are exact and case-sensitive, so fia is treated like
	 * any other unlisted value.
	 */
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		// Cases 500, 501 and 548 can end without returning and fall into the next case. For
		// example, 500 with block "GENL" passes through 501 into the else branch of 502 and yields
		// "(ACRU|STAM|EXEC)". Reordering or inserting cases changes these results.
		case 500:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else if (this.data_ != null && this.data_.toString().equals("ADDRESS")) {
				return "(PERM|MAIL)";
			}
		case 501:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else if (this.data_ != null && this.data_.toString().equals("ADDRESS")) {
				return "(PERM|MAIL)";
			}
		// Reached directly for 502 and by fall-through from 500 and 501; every value but FIA,
		// including null, returns the else set.
		case 502:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			} else {
				return "(ACRU|STAM|EXEC)";
			}
		case 503:
			return "(OWNF)";
		case 504:
			return "OWNF";
		case 505:
			return "OWNF";
		case 508:
			return "(FRNF|CALL|PUTT)";
		case 513:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 514:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 515:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(CONV|FRNF|COVE|CALL|PUTT|RATE|REDM|WRTS|YIEL|ODDC)";
			} else if (this.data_ != null && this.data_.toString().equals("AMT")) {
				return "(ACRU|EXEC|REMU|ODDL|STAM|RSCH)";
			} else {
				return "(ACRU|STAM|EXEC)";
			}
		case 518:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 519:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(NEWA|PREV|PERM|MAIL)";
			}
		case 524:
			return "(FRNF|CALL|PUTT)";
		case 527:
			if (this.data_ != null && this.data_.toString().equals("DEALTRAN")) {
				return "(CONC|CRYD)";
			} else if (this.data_ != null && this.data_.toString().equals("GENL")) {
				return "(TRTI|MTAC)";
			} else {
				return "(COLL)";
			}
		case 528:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			} else {
				return "(ACRU|STAM)";
			}
		case 529:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			} else {
				return "(ACRU|STAM)";
			}
		case 530:
			return "(BYIY)";
		case 535:
			if (this.data_ != null && this.data_.toString().equals("GENL")) {
				return "(ACTI|AUDT|CONS|LOTS|SLRS)";
			} else if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(ACTI)";
			}
		case 536:
			if (this.data_ != null && this.data_.toString().equals("GENL")) {
				return "(ACTI|CONS)";
			} else {
				return "(ACTI)";
			}
		case 537:
			if (this.data_ != null && this.data_.toString().equals("PENDET")) {
				return "(CMPU|CNTI)";
			} else if (this.data_ != null && this.data_.toString().equals("CALDET")) {
				return "(MRED)";
			} else if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(LIQU|OKPE|SMEM)";
			} else {
				return "(ACTI)";
			}
		case 538:
			if (this.data_ != null && this.data_.toString().equals("GENL")) {
				return "(ACTI)";
			} else {
				return "(FRNF|CALL|PUTT)";
			}
		case 540:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 541:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 542:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 543:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 544:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 545:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 546:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		case 547:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(FRNF|CALL|PUTT)";
			} else {
				return "(ACRU|STAM|EXEC|RSCH)";
			}
		// For 548, a value other than PENDET, CALDET or FIA continues into 558: GENL then yields
		// (CAPP|SAPP|TRTI|MTAC) and null yields (CMAF|COLL|TYPP).
		case 548:
			if (this.data_ != null && this.data_.toString().equals("PENDET")) {
				return "(CMPU)";
			} else if (this.data_ != null && this.data_.toString().equals("CALDET")) {
				return "(MRED)";
			} else if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(LIQU|SMEM)";
			}
		case 558:
			if (this.data_ != null && this.data_.toString().equals("GENL")) {
				return "(CAPP|SAPP|TRTI|MTAC)";
			} else if (this.data_ != null && this.data_.toString().equals("SECMOVE")) {
				return "(COLL|SMAF|TYPP)";
			} else if (this.data_ != null && this.data_.toString().equals("DEALTRAN")) {
				return "(CRYD)";
			} else {
				return "(CMAF|COLL|TYPP)";
			}
		case 564:
			if (this.data_ != null && this.data_.toString().equals("CADETL")) {
				return "(CERT|RCHG|COMP|ACIN|LEOG|SRDC)";
			} else {
				return "(DFLT|STIN|RCHG|CERT|WTHD|CHAN|APLI)";
			}
		case 565:
			return "SODF";
		case 566:
			return "(RCHG|COMP)";
		case 567:
			return "SODF";
		case 569:
			return "(COLL|SECU)";
		case 575:
			return "ACTI";
		case 576:
			if (this.data_ != null && this.data_.toString().equals("GENL")) {
				return "(ACTI)";
			} else {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			}
		// Only FIA differs here; null, AMT and every other value end with (ACRU|STAM), through
		// either the second branch or the return after the chain.
		case 578:
			if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			} else if (this.data_ != null && !this.data_.toString().equals("AMT")) {
				return "(ACRU|STAM)";
			}
			return "(ACRU|STAM)";
		case 584:
			if (this.data_ != null && this.data_.toString().equals("GENL")) {
				return "(ACTI)";
			} else {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			}
		case 586:
			if (this.data_ != null && this.data_.toString().equals("GENL")) {
				return "(ACTI)";
			} else if (this.data_ != null && this.data_.toString().equals("FIA")) {
				return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
			} else {
				return "(ACRU|STAM)";
			}
		case 587:
			return "PRER";
		case 588:
			return "PRER";
		case 5741:
			if (this.data_ != null && this.data_.toString().equals("GENL")) {
				return "(INRE)";
			} else {
				return "(PERM|MAIL)";
			}
		case 5742:
			if (this.data_ != null && this.data_.toString().equals("ADDRESS")) {
				return "(PERM|MAIL)";
			} else if (this.data_ != null && this.data_.toString().equals("TREATBENF")) {
				return "(UTIN|BOTB|BOBD|BORE)";
			} else {
				return "(NPCC)";
			}
		}
		// Reached for categories with no case, such as 506 or 509, which therefore get an empty
		// pattern.
		return "";
	}

}
