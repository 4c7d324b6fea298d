/*
 * Validates a price-style tag. After the Tags90_a checks, the tag is split on slashes into four
 * components: the last is checked by checkForN15d, the sign rule is applied through
 * chechSignByPercentageType, and the third must be DISC, PRCT, PREM or YIEL. The data argument is
 * kept in data_ so getValidateErrorMessageDescr can choose the permitted qualifiers by message
 * category and, for some categories, by the data's string form.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags90A extends Tags90_a {

	public void validateThis(Object data) throws Exception {
		// Stored before the superclass call, so any qualifier list read during that call already
		// reflects this call's data and not the data of the previous call.
		data_ = data;
		super.validateThis(data);

		// Re-split with a limit of four; any result other than exactly four components is rejected
		// with SV04.
		splitTagToStringArray("/", 4);
		if (splitedString.length == 4) {
			checkForN15d(3, "T40c", "T14h");
			// The flag is true when the fourth component starts with N, so
			// chechSignByPercentageType receives both the type code and whether a leading N is
			// present.
			chechSignByPercentageType(splitedString[2], splitedString[3]
					.startsWith("N"));
			// The match covers the whole string: PRCT passes, but PRCTX or prct fails with K90 and
			// the listed codes. This check runs after the sign check, so for a bad code a sign
			// error is reported first.
			if (!splitedString[2].matches("(DISC|PRCT|PREM|YIEL)"))
				throw new ValidationErrorException(
						getErrorMessage("K90") + " DISC,PRCT,PREM,YIEL");
		} else
			throw new ValidationErrorException(getErrorMessage("SV04"));

	}

	/**
	 * Holds the data from the latest validateThis call; while it is null, every data-dependent
	 * case falls to its final else.
	 */
	private Object data_ = null;

	/**
	 * Returns a regular-expression alternation of allowed qualifiers, chosen by messageCategory;
	 * categories that are not listed get an empty string. Some entries, such as DEAL or PRIC, have
	 * no parentheses and match that single code.
	 */
	public String getValidateErrorMessageDescr() {

		switch (messageCategory) {
		case 500:
			return "(INDC|MRKT|EXER)";
		case 501:
			return "(INDC|MRKT|EXER)";
		case 502:
			// Example: in category 502, data whose toString is PRIC allows DEAL, STOP or LIMI; any
			// other data, or null, allows INDC, MRKT or EXER.
			if (data_ != null && data_.toString().equals("PRIC"))
				return "(DEAL|STOP|LIMI)";
			else
				return "(INDC|MRKT|EXER)";
		case 506:
			return "(EXER)";
		case 508:
			return "(INDC|MRKT|EXER)";
		case 509:
			return "(DEAL)";
		case 513:
			// The comparisons are exact, case-sensitive and tried in order; REFPRICE narrows the
			// qualifier to PRIC alone.
			if (data_ != null && data_.toString().equals("PAFILL"))
				return "(DEAL)";
			else if (data_ != null && data_.toString().equals("ORDRDET"))
				return "(DEAL|MAUP|MADW)";
			else if (data_ != null && data_.toString().equals("REFPRICE"))
				return "PRIC";
			else
				return "(INDC|MRKT|EXER)";
		case 514:
			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(DEAL|MAUP|MADW)";
			else
				return "(INDC|MRKT|EXER)";
		case 515:
			if (data_ != null && data_.toString().equals("PAFILL"))
				return "DEAL";
			else if (data_ != null && data_.toString().equals("CONFDET"))
				return "(DEAL|MAUP|MADW)";
			else
				return "(INDC|MRKT|EXER)";
		case 518:
			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(DEAL)";
			else
				return "(INDC|MRKT|EXER)";
		case 519:
			return "(INDC|MRKT|EXER)";
		case 524:
			return "(INDC|MRKT|EXER)";
		case 528:
			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(DEAL)";
			else
				return "(INDC|MRKT|EXER)";
		case 529:
			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(DEAL)";
			else
				return "(INDC|MRKT|EXER)";
		case 535:
			// BREAK yields only LOTS, FIA adds EXER, and all other data, including null, allows
			// INDC or MRKT.
			if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";
			else
				return "(INDC|MRKT)";
		case 536:
			return "(INDC|MRKT)";
		case 538:
			return "(INDC|MRKT|EXER)";
		case 540:
			// For categories 540 to 547 the fallback is LOTS, so null or unrecognised data accepts
			// only LOTS; TRADDET gives DEAL, and FIA gives INDC, MRKT or EXER.
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "DEAL";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		case 541:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "DEAL";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		case 542:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "DEAL";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		case 543:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "DEAL";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		case 544:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "DEAL";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		case 545:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "DEAL";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		case 546:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "DEAL";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		case 547:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "DEAL";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		// CAOPTN allows the fallback codes plus OSUB; CADETL, FIA and CASHMOVE narrow the list to
		// one or two codes.
		case 564:
			if (data_ != null && data_.toString().equals("CADETL"))
				return "(MAXP|MINP)";
			else if (data_ != null && data_.toString().equals("CAOPTN"))
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|OSUB|MAXP|MINP)";
			else if (data_ != null && data_.toString().equals("SECMOVE"))
				return "(INDC|MRKT|OFFR|PRPP|CINL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(ISSU)";
			else if (data_ != null && data_.toString().equals("CASHMOVE"))
				return "(OFFR)";
			else
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|MAXP|MINP)";
		case 565:
			return "(INDC|MRKT|ISSU|OFFR|PRPP)";
		case 566:
			if (data_ != null && data_.toString().equals("CADETL"))
				return "(MRKT|MAXP|MINP)";
			else if (data_ != null && data_.toString().equals("CACONF"))
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|OSUB|MAXP|MINP)";
			else if (data_ != null && data_.toString().equals("SECMOVE"))
				return "(INDC|MRKT|OFFR|PRPP|CINL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(ISSU)";
			else if (data_ != null && data_.toString().equals("CASHMOVE"))
				return "(OFFR)";
			else
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|OSUB)";
		case 569:
			return "MRKT";
		case 576:
			if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(DEAL|STOP|LIMI)";
		case 578:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(DEAL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		case 584:
			return "(INDC|MRKT|EXER)";
		case 586:
			if (data_ != null && data_.toString().equals("ALLDET"))
				return "(DEAL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(LOTS)";
		default:
			return "";
		}

	}

}
