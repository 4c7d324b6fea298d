/*
 * Validates an amount-bearing tag. After the Tags90_a checks, the tag is split into four
 * slash-separated components: the third must be a type code from a list chosen by message
 * category, and the fourth must be a three-character currency prefix followed by an amount. The
 * data argument is kept in data_ so getValidateErrorMessageDescr can pick qualifiers by category
 * and data. The qualifier lists match Tags90A's except in categories 515, 564 and 566, which also
 * admit TSMT, TDMT or CAVA and, in 564, have an INTSEC branch.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags90B extends Tags90_a {
	public void validateThis(Object data) throws Exception {
		// Set first, so a qualifier list read during the superclass validation uses this call's
		// data.
		data_ = data;
		super.validateThis(data);

		// Re-split with a limit of four; any count other than exactly four components gives SV04.
		splitTagToStringArray("/", 4);
		if (splitedString.length == 4) {

			// Type-code rules by category: 564 and 565 accept ACTU, DISC, PLOT or PREM but report
			// under different codes, K90a and K90; 566 accepts the same four codes unless the
			// qualifier is CAVA; all other categories drop PLOT.
			if (messageCategory == 564) {
				if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)"))
					throw new ValidationErrorException(
							getErrorMessage("K90a") + " ACTU, DISC, PLOT, PREM");
			} else if (messageCategory == 565) {
				if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)"))
					throw new ValidationErrorException(
							getErrorMessage("K90") + " ACTU, DISC, PLOT, PREM");
			} else if (messageCategory == 566) {
				// With the qualifier CAVA only ACTU passes; for example, CAVA with PREM is
				// rejected even though PREM is accepted for other 566 qualifiers.
				if (splitedString[0].matches("(CAVA)")) {
					if (!splitedString[2].matches("(ACTU)"))
						throw new ValidationErrorException(getErrorMessage("K90")
								+ " ACTU, DISC, PLOT, PREM");
				} else if (!splitedString[2].matches("(ACTU|DISC|PLOT|PREM)"))
					throw new ValidationErrorException(getErrorMessage("K90")
							+ " ACTU, DISC, PLOT, PREM");
			} else {
				if (!splitedString[2].matches("(ACTU|DISC|PREM)"))
					throw new ValidationErrorException(
							getErrorMessage("K90a") + " ACTU, DISC, PREM");
			}

			// The fourth component needs more than three characters, so a non-empty amount follows
			// the prefix; for example, EUR12,5 splits into EUR and 12,5, while EUR alone gives
			// SV04.
			if (splitedString[3].length() > 3) {
				// currency code followed by the amount
				belongsToA(splitedString[3].substring(0, 3), 3, 3, "T52");

				// The text after the prefix is checked twice, first by belongsToD with a limit of
				// 15 and then by checkRate under T40c.
				belongsToD(splitedString[3].substring(3), 15);

				checkRate(splitedString[3].substring(3), "T40c");
			} else
				throw new ValidationErrorException(getErrorMessage("SV04"));
		} else
			throw new ValidationErrorException(getErrorMessage("SV04"));

	}

	/**
	 * Data from the latest validateThis call; while it is null, every data-dependent case goes to
	 * its final else.
	 */
	private Object data_ = null;

	/**
	 * Returns the allowed qualifiers as a regular-expression alternation keyed on messageCategory
	 * and, where the code branches, on data_.toString(); unknown categories yield an empty string.
	 */
	public String getValidateErrorMessageDescr() {

		switch (messageCategory) {
		case 500:
			return "(INDC|MRKT|EXER)";
		case 501:
			return "(INDC|MRKT|EXER)";
		case 502:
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
		// Category 515's fallback also admits TSMT, so null or unrecognised data accepts INDC,
		// MRKT, EXER or TSMT.
		case 515:
			if (data_ != null && data_.toString().equals("PAFILL"))
				return "(DEAL)";
			else if (data_ != null && data_.toString().equals("CONFDET"))
				return "(DEAL|MAUP|MADW)";
			else
				return "(INDC|MRKT|EXER|TSMT)";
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
		// BREAK yields only LOTS, FIA adds EXER, and any other data allows INDC or MRKT.
		case 535:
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
		// INTSEC allows only MRKT; SECMOVE includes CAVA, and both CAOPTN and the fallback include
		// TDMT.
		case 564:
			if (data_ != null && data_.toString().equals("CADETL"))
				return "(MAXP|MINP)";
			else if (data_ != null && data_.toString().equals("CAOPTN"))
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|OSUB|MAXP|MINP|TDMT)";
			else if (data_ != null && data_.toString().equals("SECMOVE"))
				return "(INDC|MRKT|CAVA|OFFR|PRPP|CINL)";
			else if (data_ != null && data_.toString().equals("INTSEC"))
				return "(MRKT)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(ISSU)";
			else if (data_ != null && data_.toString().equals("CASHMOVE"))
				return "(OFFR)";
			else
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|MAXP|MINP|TDMT)";
		case 565:
			return "(INDC|MRKT|ISSU|OFFR|PRPP)";
		// CACONF and the fallback both list TDMT and OSUB; SECMOVE adds CAVA to INDC, MRKT, OFFR,
		// PRPP and CINL.
		case 566:
			if (data_ != null && data_.toString().equals("CADETL"))
				return "(MRKT|MAXP|MINP)";
			else if (data_ != null && data_.toString().equals("CACONF"))
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|TDMT|CINL|OSUB|MAXP|MINP)";
			else if (data_ != null && data_.toString().equals("SECMOVE"))
				return "(INDC|MRKT|OFFR|PRPP|CINL|CAVA)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(ISSU)";
			else if (data_ != null && data_.toString().equals("CASHMOVE"))
				return "(OFFR)";
			else
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|TDMT|CINL|OSUB)";
		case 569:
			return "MRKT";
		case 576:
			if (data_ != null && data_.toString().equals("FIA"))
				return "(INDC|MRKT|EXER)";
			else
				return "(DEAL|STOP|LIMI)";
		// TRADDET gives DEAL, FIA gives INDC, MRKT or EXER, and any other data, including null,
		// gives LOTS.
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
