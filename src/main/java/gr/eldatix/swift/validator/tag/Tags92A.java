/*
 * Validates a three-part value: an empty second part, a qualifier, and an amount checked by
 * checkForN15d. The accepted qualifiers come from a large table keyed first by messageCategory and
 * then by the string form of data_, which validateThis stores before the qualifier check reads it.
 * Within a category the first matching data_ string wins, and unmatched or null data_ reaches the
 * category's last return. For categories 564 and 566, FIA also consults the root block name of tg.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags92A extends TagsValRules {

	/**
	 * Argument of the latest validateThis call; while it is null, each data-dependent branch takes
	 * its fallback.
	 */
	private Object data_ = null;

	@Override
	public void validateThis(Object data) throws Exception {
		data_ = data;
		checkSemiColon(true);
		splitTagToStringArray("/", 3);
		// Any count other than three parts throws SV04.
		if (this.splitedString.length == 3) {
			// Subfield 2: Empty (Mandatory)
			if (!this.splitedString[1].equals("")) {
				throw new ValidationErrorException(getErrorMessage("SV04"));
			}
			// Subfield 1: Qualifier (Mandatory)
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
					"T89a");
			this.checkForN15d(2, "T40", "T14a");
		} else {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	
	@Override
	public String getValidateErrorMessageDescr() {
		// Patterns are returned as parenthesised alternations such as (INTR); a category without a
		// case, such as 999, returns an empty string.
		switch (this.messageCategory) {
		case 321:
			return "(INTR)";
		case 500:
			return "(PRFC|CUFC|NWFC|INTR|NXRT)";
		case 501:
			return "(PRFC|CUFC|NWFC|INTR|NXRT)";
		case 502:
			// For 502, ORDRDET gives three codes, FIA gives seven, and anything else, including
			// null, gives the REPO group.
			if (data_ != null && data_.toString().equals("ORDRDET")) {
				return "(CORA|COWA|SWRT)";
			}
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 506:
			// For 506, EXPD and COLD share (MARG|CHAI), REPV gives (REPO), and any other value
			// gives (SHAI).
			if (data_ != null && data_.toString().equals("EXPD")) {
				return "(MARG|CHAI)";
			}
			if (data_ != null && data_.toString().equals("REPV")) {
				return "(REPO)";
			}
			if (data_ != null && data_.toString().equals("COLD")) {
				return "(MARG|CHAI)";
			}
			return "(SHAI)";
		case 508:
			return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		case 513:
			if (data_ != null && data_.toString().equals("ORDRDET")) {
				return "(CORA|COWA)";
			}
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 514:
			// 514, 515 and 518 key on CONFDET where 502 and 513 key on ORDRDET; among these, 515
			// alone adds DECL to its FIA list.
			if (data_ != null && data_.toString().equals("CONFDET")) {
				return "(CORA|COWA)";
			}
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 515:
			if (data_ != null && data_.toString().equals("CONFDET")) {
				return "(CORA|COWA|BAKL|ENTF|NAVR)";
			}
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|DECL|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 518:
			if (data_ != null && data_.toString().equals("CONFDET")) {
				return "(CORA|COWA|BAKL|ENTF|NAVR)";
			}
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 519:
			return "(PRFC|CUFC|NWFC|INTR|NXRT)";
		case 524:
			return "(PRFC|CUFC|NWFC|INTR|NXRT|YTMR)";
		case 527:
			return "(PRIC|RSPR|VSMR)";
		case 528:
			// Categories 528 and 540 to 547 pick between the same two lists by FIA alone; 529
			// differs only in leaving YTMR out of its FIA list.
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 529:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 535:
			return "(PRFC|CUFC|NWFC|INTR|NXRT|VAHA|INDX|YTMR)";
		case 538:
			return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		case 540:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 541:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 542:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 543:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 544:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 545:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 546:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 547:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 558:
			return "(PRIC|RSPR|VSMR)";
		case 564:
			// For 564 and 566 with FIA, a root block named USECU adds DECL; for example 564, FIA
			// and USECU give (PRFC|NWFC|INTR|NXRT|DECL).
			if (data_ != null && data_.toString().equals("FIA")) {
				if (tg.getRootBlockName().equals("USECU"))
					return "(PRFC|NWFC|INTR|NXRT|DECL)";
				else
					return "(PRFC|NWFC|INTR|NXRT)";
			}
			// The 564 values are tested in the order FIA, CADETL, CAOPTN, SECMOVE, CASHMOVE; each
			// is an exact string match, so a value such as cadetl gets the final default list.
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(RDIS|INTR|BIDI|NWFC|PTSC|PRFC|RINR|RSPR|SHRT|RLOS|DEVI)";
			}
			if (data_ != null && data_.toString().equals("CAOPTN")) {
				return "(TAXR|ATAX|INDX|OVEP|PROR|INTP|TXIN|WITL)";
			}
			if (data_ != null && data_.toString().equals("SECMOVE")) {
				return "(TRAT|CHAR|FISC|RATE|TAXC|TRAX)";
			}
			if (data_ != null && data_.toString().equals("CASHMOVE")) {
				return "(ATAX|CHAR|ESOF|INCE|INTP|NRES|RATE|SOFE|TAXC|TAXR|TXIN|TXPR|TXRC|WITF|WITL)";
			}
			return "(EXCH|RDIS|CHAR|INTR|RATE|SOFE|PROR|PTSC)";
		// 565 has no USECU branch; data other than FIA gives the OFFR group.
		case 565:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|NWFC|INTR|NXRT)";
			}
			return "(OFFR|OSUB|TAXB|WITL)";
		case 566:
			if (data_ != null && data_.toString().equals("FIA")) {
				if (tg.getRootBlockName().equals("USECU"))
					return "(PRFC|NWFC|INTR|NXRT|DECL)";
				else
					return "(PRFC|NWFC|INTR|NXRT)";
			}
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(RDIS|INTR|NWFC|PRFC|PTSC|SHRT|RLOS)";
			}
			// 566 tests CACONF where 564 tests CAOPTN, and several of its lists differ from those
			// of 564 by a few codes.
			if (data_ != null && data_.toString().equals("CACONF")) {
				return "(TAXR|INDX|ATAX|OVEP|PROR|INTP|WITL)";
			}
			if (data_ != null && data_.toString().equals("CASHMOVE")) {
				return "(ATAX|CHAR|ESOF|FISC|INCE|INTP|NRES|RATE|SOFE|TAXC|TAXR|TXIN|TXPR|TXRC|WITL)";
			}
			if (data_ != null && data_.toString().equals("SECMOVE")) {
				return "(CHAR|FISC|RATE|TAXC|TRAX)";
			}
			return "(EXCH|RDIS|CHAR|INTR|RATE|SOFE|PROR|PTSC)";
		case 568:
			return "(PRFC|NWFC|INTR|NXRT)";
		case 569:
			// For 569, TRANSDET and VALDET each get their own list; anything else gets (MARG).
			if (data_ != null && data_.toString().equals("TRANSDET")) {
				return "(PRIC|MARG|RSPR)";
			}
			if (data_ != null && data_.toString().equals("VALDET")) {
				return "(VAFC)";
			}
			return "(MARG)";
		case 576:
			return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
		case 578:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR)";
		case 584:
			return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX)";
		case 586:
			if (data_ != null && data_.toString().equals("FIA")) {
				return "(PRFC|CUFC|NWFC|INTR|NXRT|INDX|YTMR)";
			}
			return "(REPO|RSPR|PRIC|SLMG|SHAI)";
		case 587:
			return "(INTR|NXRT)";
		case 588:
			return "(INTR|NXRT)";
		// Case 5741 returns its three codes whatever data_ holds.
		case 5741:
			return "(TAXR|WITF|WITL)";
		}
		return "";
	}
}
