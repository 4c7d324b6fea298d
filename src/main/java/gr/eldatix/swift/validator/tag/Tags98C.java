/*
 * Validates a tag value that has been split into fields, and builds the list of allowed qualifier
 * codes used in error texts. validateThis saves its argument in data_ and runs the inherited
 * validation. It then requires field 1 to be empty and field 2 to hold at least eight characters,
 * which it splits between the date check and the time check. getValidateErrorMessageDescr switches
 * on messageCategory and on the data_ saved by the most recent validateThis call, so it reflects
 * only that call. It returns an alternation of four-letter codes, and categories without a case
 * give an empty string.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags98C extends Tags98_a {

	/**
	 * Holds the argument of the latest validateThis call and is null until the first call;
	 * String.valueOf turns a null into text that no case label matches, so the inner switches take
	 * their default branch.
	 */
	private Object data_ = null;

	@Override
	public void validateThis(Object data) throws Exception {

		// Assigned before super.validateThis, so the value is already kept when the inherited
		// validation throws, and getValidateErrorMessageDescr can still describe the failing call.
		data_ = data;

		super.validateThis(data);

		// splitedString is read only after super.validateThis has run, and its element 1 must be
		// the empty string; any text there fails with SV04.
		if (!splitedString[1].equals("")) {
			throw new ValidationErrorException(
					(getErrorMessage("SV04")));
		}

		// Exactly eight characters passes, and substring(8) then gives checkHHMMSS an empty
		// string. A 14-character value is split into characters 0 to 7 and 8 to 13. Anything
		// shorter than eight throws T50b before either check runs.
		if (splitedString[2].length() >= 8) {

			// (0 + 8) is simply the end index 8, so the first eight characters go to
			// checkYYYYMMDD.
			checkYYYYMMDD(splitedString[2].substring(0, (0 + 8)));

			checkHHMMSS(splitedString[2].substring(8));

		} else {
			throw new ValidationErrorException(
					(getErrorMessage("T50b")));
		}

	}

	@Override
	public String getValidateErrorMessageDescr() {
		// Each case below overwrites this, and the default case sets it back to empty.
		String ret = "";

		// String.valueOf keeps a null qualifier on the default branch
		switch (messageCategory) {
		// 540 and 542 share one table: GENL, TRADDET, BREAK and REPO each pick a specific list,
		// and any other qualifier falls back to (PROC).
		case 540:
		case 542:
		switch (String.valueOf(data_)) {
			case "GENL":
                ret = "(PREP)";
                break;
			case "TRADDET":
                ret = "(SETT|TRAD|ADEL|CERT)";
                break;
			case "BREAK":
                ret = "(LOTS)";
                break;
			case "REPO":
                ret = "(TERM|RERA)";
                break;
			default:
                ret = "(PROC)";
                break;
        }
			break;

		// Same shape as the 540/542 table, but it adds an AMT entry and leaves CERT out of the
		// TRADDET list.
		case 541:
		case 543:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "AMT":
                    ret = "(VALU)";
                    break;
				case "TRADDET":
                    ret = "(SETT|TRAD|ADEL)";
                    break;
				case "BREAK":
                    ret = "(LOTS)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		// 515 differs from the 518 table only by its extra PAFILL entry.
		case 515:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "PAFILL":
                    ret = "(TRAD)";
                    break;
				case "CONFDET":
                    ret = "(TRAD|SETT|NAVD)";
                    break;
				case "AMT":
                    ret = "(VALU)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		case 518:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "CONFDET":
                    ret = "(TRAD|SETT|NAVD)";
                    break;
				case "AMT":
                    ret = "(VALU)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		// The 544/546 table and the 545/547 table differ only in whether CERT appears in the
		// TRADDET list.
		case 544:
		case 546:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "TRADDET":
                    ret = "(SETT|TRAD|ESET|CERT)";
                    break;
				case "BREAK":
                    ret = "(LOTS)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				case "AMT":
                    ret = "(VALU)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		case 545:
		case 547:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "TRADDET":
                    ret = "(SETT|TRAD|ESET)";
                    break;
				case "BREAK":
                    ret = "(LOTS)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				case "AMT":
                    ret = "(VALU)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		// Like 518, but the CONFDET list omits NAVD.
		case 514:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "CONFDET":
                    ret = "(TRAD|SETT)";
                    break;
				case "AMT":
                    ret = "(VALU)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		// 513 has the most named qualifiers of these tables, adding ORDRDET and REFPRICE entries
		// to the usual GENL, AMT and REPO ones.
		case 513:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "PAFILL":
                    ret = "(TRAD)";
                    break;
				case "ORDRDET":
                    ret = "(TRAD|SETT|FORC|NAVD)";
                    break;
				case "REFPRICE":
                    ret = "(PRIC)";
                    break;
				case "AMT":
                    ret = "(VALU)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		// The 370, 380 and 381 cases reach a break only when their own test matches; otherwise
		// control falls through to the next label. For example, 370 with GENL passes both FXORDER
		// tests without matching, enters the 500 branch and returns (PREP), while 370 with FXORDER
		// returns (ORDR) from the 380 test.
		case 370:
			if (data_ != null && data_.toString().equals("NETPOS")) {
				ret = "(NETT)";
				break;
			}
		case 380:
			if (data_ != null && data_.toString().equals("FXORDER")) {
				ret = "(ORDR)";
				break;
			}
		case 381:
			if (data_ != null && data_.toString().equals("FXORDER")) {
				ret = "(ORDR)";
				break;
			}
		// 500 and 501 use nested if/else chains rather than a switch, and each test checks data_
		// for null before calling toString. Any other qualifier, null included, yields
		// (ANOU|XDTE).
		case 500:
			if (data_ != null && data_.toString().equals("GENL")) {
				ret = "(PREP)";
			} else {
				if (data_ != null && data_.toString().equals("REGDET")) {
					ret = "(RREG)";
				} else {
					if (data_ != null && data_.toString().equals("PERSDET"))
						ret = "(DBIR|DFON)";
					else
						ret = "(ANOU|XDTE)";
				}
			}
			break;
		// Differs from 500 only in the list chosen for REGDET.
		case 501:
			if (data_ != null && data_.toString().equals("GENL")) {
				ret = "(PREP)";
			} else {
				if (data_ != null && data_.toString().equals("REGDET")) {
					ret = "(EREG|EMOD)";
				} else {
					if (data_ != null && data_.toString().equals("PERSDET"))
						ret = "(DBIR|DFON)";
					else
						ret = "(ANOU|XDTE)";
				}
			}
			break;

		case 502:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "ORDRDET":
                    ret = "(RSET|EXPI|NAVD)";
                    break;
				case "AMT":
                    ret = "(VALU)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		// 503 and 504 give (PREP) only for GENL; every other qualifier gets (VALE|VALC).
		case 503:
		case 504:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(VALE|VALC)";
                    break;
            }
			break;

		// The result for 506 does not depend on data_.
		case 506:
			ret = "(PREP)";
			break;

		case 509:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "TRADE":
                    ret = "(PVAD|SETT|TRAD)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		case 510:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(RMOD|RREG)";
                    break;
            }
			break;

		// The fallback for 519 is the DBIR/DFON pair rather than (PROC), so any qualifier other
		// than GENL or REGDET, null included, returns (DBIR|DFON).
		case 519:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "REGDET":
                    ret = "(RMOD)";
                    break;
				default:
                    ret = "(DBIR|DFON)"; 
                    break;
            }
			break;

		// For 576, GENL also allows STAT, TRADPRTY maps to (PROC), and every other qualifier gets
		// the order and expiry list.
		case 576:
            switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP|STAT)";
                    break;
				case "TRADPRTY":
                    ret = "(PROC)";
                    break;
				default:
                    ret = "(ORDR|EXPI|NAVD)";
                    break;
            }
			break;

		case 586:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP|STAT)";
                    break;
				case "ALLDET":
                    ret = "(TRAD|SETT|ADEL)";
                    break;
				case "BREAK":
                    ret = "(LOTS)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		// 528 and 529 differ only in the GENL list, where 528 also allows AFFM.
		case 528:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(MTCH|AFFM|PREP)";
                    break;
				case "CONFDET":
                    ret = "(TRAD|SETT|ADEL)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		case 529:
            switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(MTCH|PREP)";
                    break;
				case "CONFDET":
                    ret = "(TRAD|SETT|ADEL)";
                    break;
				case "REPO":
                    ret = "(TERM|RERA)";
                    break;
				default:
                    ret = "(PROC)";
                    break;
            }
			break;

		// 527 and 558 share a two-way table, with (TERM) for everything except GENL.
		case 527:
		case 558:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP|EXRQ)";
                    break;
				default:
                    ret = "(TERM)";
                    break;
            }
			break;

		// 569 names three qualifiers and falls back to (SETT).
		case 569:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "SUMM":
                    ret = "(VALN)";
                    break;
				case "TRANSDET":
                    ret = "(TERM|EXRQ)";
                    break;
				default:
                    ret = "(SETT)";
                    break;
            }
			break;

		case 575:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "CASHDET":
                    ret = "(ESET)";
                    break;
				default:
                    ret = "(ESET|SETT|TRAD)";
                    break;
            }
			break;

		case 530:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(EFFD|EXPI|COFF)";
                    break;
            }
			break;

		case 508:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(AVAL|SETT)";
                    break;
            }
			break;

		// These categories, including the four-digit 5741 and 5742, return PREP without
		// surrounding parentheses and without reading data_.
		case 505:
		case 507:
		case 517:
		case 567:
		case 568:
		case 5741:
        case 5742:
			ret = "PREP";
			break;

		// 578 follows the 540 table, but its TRADDET list has only SETT and TRAD and its REPO list
		// only TERM.
		case 578:
			switch (String.valueOf(data_)) {
				case "GENL":
                		ret = "(PREP)";
                		break;
				case "TRADDET":
                		ret = "(SETT|TRAD)";
                		break;
				case "BREAK":
                		ret = "(LOTS)";
                		break;
				case "REPO":
                		ret = "(TERM)";
                		break;
				default:
                		ret = "(PROC)";
                		break;
            }
			break;

		case 524:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(SETT)";
                    break;
            }
			break;

		// 564 maps SECMOVE and FIA to the same list, CADETL and CAOPTN give the longest
		// alternations, and unlisted qualifiers fall back to (PAYD|VALU).
		case 564:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "CADETL":
                    ret = "(ANOU|CERT|XDTE|EFFD|FDAT|PAYD|PROD|REGI|RESU|SPLT|MEET|RDTE|TAXB|TSDT|LOTO|UNCO|WUCO|MET2|MET3|EQUL|ECDT|IFIX|MFIX|COAP|MATU|OAPD|SXDT|GUPA|ECPD|LAPD|MCDT|TPDT|ETPD|PLDT)";
                    break;
				case "CAOPTN":
                    ret = "(DVCP|EARD|EXPI|MKDT|PODT|SUBS|RDDT|CVPR|BORD)";
                    break;
				case "SECMOVE":
                    ret = "(PAYD|AVAL|DIVR|EARL|PPDT|LTRD)";
                    break;
				case "FIA":
                    ret = "(PAYD|AVAL|DIVR|EARL|PPDT|LTRD)";
                    break;
				default:
                    ret = "(PAYD|VALU)";
                    break;
            }
			break;

		case 565:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(EXRQ)";
                    break;
            }
			break;

		// 566 names five qualifiers; any other, null included, gets (BAGA|BAST).
		case 566:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "CADETL":
                    ret = "(ANOU|CERT|XDTE|EFFD|PROD|REGI|RESU|SPLT|MEET|RDTE|TAXB|LOTO|UNCO|WUCO|EQUL|MATU|IFIX)";
                    break;
				case "CACONF":
                    ret = "(ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EFFD|EXPI|FDDT|FXDT|MKDT|PAYD|PODT|PROD|REDM|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDDT|RDTE|TAXB|TSDT|LOTO|CVPR|CEXD|CORD|TRAD|UNCO)";
                    break;
				case "SECMOVE":
                    ret = "(POST|ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EXPI|FDDT|FXDT|PAYD|PODT|PPDT|PROD|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDTE|TAXB|TSDT|VALU|LOTO|CVPR|CEXD|CORD|UNCO)";
                    break;
				case "CASHMOVE":
                    ret = "(POST|VALU|EARL|FXDT|PAYD)";
                    break;
				default:
                    ret = "(BAGA|BAST)"; 
                    break;
            }
			break;

		// 549 returns STAT without parentheses, whatever data_ holds.
		case 549:
			ret = "STAT";
			break;

		// 584 keys its trade entry on TRADET and falls back to (VALU).
		case 584:
			switch (String.valueOf(data_)) {
				case "GENL":
                		ret = "(PREP|STAT)";
                		break;
				case "TRADET":
                		ret = "(TRAD|SETT|ADEL)";
                		break;
				case "CONFPRTY":
                		ret = "(PROC)";
                		break;
				default:
                		ret = "(VALU)";
                		break;
            }
			break;

		case 538:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(SETT|AVAL)";
                    break;
            }
			break;

		// 537 and 548 share the same fallback list; only 537 allows STAT alongside PREP for GENL.
		case 537:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP|STAT)";
                    break;
				default:
                    ret = "(EXSE|SETT|ADEL|TRAD|EXVA)"; 
                    break;
            }
			break;

		case 548:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(EXSE|SETT|ADEL|TRAD|EXVA)";
                    break;
            }
			break;

		// For 535, GENL also allows STAT, BREAK gives (LOTS), and everything else gives (PRIC).
		case 535:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP|STAT)";
                    break;
				case "BREAK":
                    ret = "(LOTS)";
                    break;
				default:
                    ret = "(PRIC)";
                    break;
            }
			break;

		case 536:
			switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "FIN":
                    ret = "(PRIC)";
                    break;
				default:
                    ret = "(ESET|SETT|TRAD|VALU)";
                    break;
            }
			break;

		// 589 and 587 have identical tables; 588 adds a DRDETL entry and a different fallback.
		case 589:
            switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(ISSU|RELD)";
                    break;
            }
			break;

		case 588:
            switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				case "DRDETL":
                    ret = "(ISSU|RELD|SETT)";
                    break;
				default:
                    ret = "(VALU|POST)";
                    break;
            }
			break;

		case 587:
            switch (String.valueOf(data_)) {
				case "GENL":
                    ret = "(PREP)";
                    break;
				default:
                    ret = "(ISSU|RELD)";
                    break;
            }
			break;

		// Any category without a case here gives an empty description.
		default:
			ret = "";

		}
		return ret;

	}

}
