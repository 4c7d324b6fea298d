/*
 * Runs the inherited validation on a field value, then requires its second split part to be empty
 * and passes its third to a YYYYMMDD date check, throwing ValidationErrorException with SV04 when
 * the second part has content. validateThis keeps the raw data in data_, and
 * getValidateErrorMessageDescr later combines it with the inherited messageCategory to choose a
 * parenthesised, pipe-separated list of codes for the error text. The choice is a switch on the
 * category followed by exact string comparisons of data_.toString() against qualifier names, and
 * each category has its own fallback. So the description depends on validateThis having run
 * earlier on the same instance; until then data_ is null and only fallbacks are returned.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags98A extends Tags98_a {
	/**
	 * Holds the data from the most recent validateThis call and is null before the first one.
	 * Every comparison in the description method checks for null first, so a null value selects
	 * the category's fallback list instead of throwing.
	 */
	private Object data_ = null;

	/**
	 * Returns nothing on success and signals every failure by throwing. The two split-part checks
	 * run only after the inherited validation has returned normally.
	 */
	@Override
	public void validateThis(Object data) throws Exception {
		// Assigned before the superclass call, so if that call throws, the error description still
		// uses the data just validated and not a value left over from an earlier call.
		data_ = data;
		// splitedString is read only after this call returns, and any exception it throws stops
		// validation before the split-part checks run.
		super.validateThis(data);
		// Element 1 must be exactly the empty string; any content, even a single space, raises
		// SV04. A null element would throw NullPointerException here, and an array shorter than
		// two elements would throw ArrayIndexOutOfBoundsException.
		if (!splitedString[1].equals(""))
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		// Reached only when element 1 is empty; what counts as a valid date and how a bad one is
		// reported come from the inherited checkYYYYMMDD.
		checkYYYYMMDD(splitedString[2]);
	}

	/**
	 * Returns an empty string for an unlisted category, otherwise a list such as "(TRAD|VALU)".
	 * The result depends only on messageCategory and data_, so it describes the last validateThis
	 * call on this instance.
	 */
	@Override
	public String getValidateErrorMessageDescr() {
		// Several cases end without a break or return, so Java continues into the next case label:
		// category 307 with data_ "LDDET" fails the FXDET test, enters 321 and returns
		// "(TRAD|VALU|MATU|INTR|LDFP)". The chain runs 307, 321, 370, 380, 381, 500, 501.
		switch (messageCategory) {
		case 307:
			if (data_ != null && data_.toString().equals("FXDET"))
				return "(TRAD|VALU)";

		case 321:
			if (data_ != null && data_.toString().equals("LDDET"))
				return "(TRAD|VALU|MATU|INTR|LDFP)";

		case 370:
			if (data_ != null && data_.toString().equals("NETPOS"))
				return "(NETT|VALU)";

		// Both 380 and 381 test FXORDER but return different lists; a 380 message with FXORDER
		// stops here with "(ORDR|RVAL)", while any other 380 qualifier is tested again by 381 and
		// the cases after it.
		case 380:
			if (data_ != null && data_.toString().equals("FXORDER"))
				return "(ORDR|RVAL)";

		case 381:
			if (data_ != null && data_.toString().equals("FXORDER"))
				return "(ORDR|TRAD|VALU)";

		// A 500 message with REGDET returns "(RREG)" here and never reaches the 501 REGDET test.
		// When none of the five qualifiers match, 501 tests the same five names, finds no match
		// either, and reaches its break.
		case 500:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("REGDET"))
				return "(RREG)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("PERSDET"))
				return "(DBIR|DFON)";

			if (data_ != null && data_.toString().equals("CADETL"))
				return "(ANOU|XTDE)";

		case 501:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("REGDET"))
				return "(EREG|EMOD)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("PERSDET"))
				return "(DBIR|DFON)";

			if (data_ != null && data_.toString().equals("CADETL"))
				return "(ANOU|XTDE)";
			// Leaves the switch for the shared block below. For example, category 370 with data_
			// "AMT" matches nothing from 370 to 501 and returns "(VALU)" from that block.
			break;

		// 502 has no tests of its own and relies entirely on the block after the switch, so a 502
		// message with ORDRDET gets "(RSET|EXPI|NAVD)".
		case 502:
			break;

		// From here on, each case ends in an unconditional return, so none of these categories
		// continues into a later case.
		case 503:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";

			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("SUMD"))
				return "(VALE|VALC|RSET)";

			if (data_ != null && data_.toString().equals("COLD"))
				return "(SETT)";

			if (data_ != null && data_.toString().equals("CCOL"))
				return "(TERM)";
			// Used for a null data_ and for any qualifier not named above, including near misses
			// such as "genl" or "SUMD " with a trailing space, because the comparisons are exact
			// and case-sensitive.
			return "(ISSU|EXPI)";

		case 504:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";

			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("SUMD"))
				return "(VALE|VALC|RSET)";

			if (data_ != null && data_.toString().equals("COLD"))
				return "(SETT)";

			if (data_ != null && data_.toString().equals("CCOL"))
				return "(TERM)";
			return "(ISSU|EXPI)";

		// Same tests as 503 without SUMD, so a 505 message with SUMD receives the fallback
		// "(ISSU|EXPI)".
		case 505:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";

			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("COLD"))
				return "(SETT)";

			if (data_ != null && data_.toString().equals("CCOL"))
				return "(TERM)";
			return "(ISSU|EXPI)";

		case 506:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";

			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			// 506 tests SUMM where 503 and 504 test SUMD; both names map to the same list
			// "(VALE|VALC|RSET)".
			if (data_ != null && data_.toString().equals("SUMM"))
				return "(VALE|VALC|RSET)";

			if (data_ != null && data_.toString().equals("EXPD"))
				return "(TRAD)";

			if (data_ != null && data_.toString().equals("SCOL"))
				return "(EXPI)";

			if (data_ != null && data_.toString().equals("CCOL"))
				return "(TERM)";

			if (data_ != null && data_.toString().equals("BCOL"))
				return "(ISSU|EXPI)";
			return "(STRT|TERM)";

		// Only AGRE is distinguished; every other qualifier, and a null data_, yields "(PREP)".
		case 507:
			if (data_ != null && data_.toString().equals("AGRE"))
				return "(AGRE)";
			return "(PREP)";

		case 508:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";
			return "(AVAL|SETT)";

		case 509:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("TRADE"))
				return "(PVAD|SETT|TRAD|XCDT|TLDT)";
			return "(PROC)";

		case 510:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";
			return "(RMOD|RREG)";

		case 513:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("PAFILL"))
				return "(TRAD)";

			// This FIA list has eleven codes, adding CONV and NWFC to the nine-code FIA list used
			// by 500 and 501.
			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			if (data_ != null && data_.toString().equals("ORDRDET"))
				return "(TRAD|SETT|NAVD)";

			if (data_ != null && data_.toString().equals("REFPRICE"))
				return "(PRIC)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		case 514:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		case 515:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("PAFILL"))
				return "(TRAD)";

			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT|NAVD)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		// Returns the code without surrounding parentheses and without consulting data_; 549, 567,
		// 5741 and 5742 do the same.
		case 517:
			return "PREP";

		case 518:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT|NAVD)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		case 519:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("REGDET"))
				return "(RMOD)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";
			// 519 has no PERSDET test, so PERSDET and every other unmatched qualifier receive
			// "(DBIR|DFON)", the list 500 and 501 give to PERSDET.
			return "(DBIR|DFON)";

		case 524:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";
			return "(SETT)";

		case 527:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP|EXRQ|TRAD|SETT)";
			return "(TERM)";

		case 528:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(MTCH|AFFM|PREP)";

			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT|ADEL)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		case 529:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(MTCH|PREP)";

			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT|ADEL)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		case 530:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";
			return "(EFFD|EXPI|COFF)";

		case 535:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP|STAT)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";
			return "(PRIC)";

		case 536:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("FIN"))
				return "(PRIC)";
			return "(ESET|SETT|TRAD|VALU)";

		case 537:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP|STAT)";

			if (data_ != null && data_.toString().equals("TRANSDET"))
				return "(ADEL|EXSE|EXVA|SETT|TRAD)";

			if (data_ != null && data_.toString().equals("PENACUR"))
				return "(DACO|PAYD)";

			if (data_ != null && data_.toString().equals("CALDET"))
				return "(PEDA)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(PRIC|EXCH)";

			// TRAN returns the same list as the fallback on the next line, so in category 537 a
			// TRAN qualifier and an unrecognised one produce identical text.
			if (data_ != null && data_.toString().equals("TRAN"))
				return "(ADEL|EXSE|EXVA|SETT|TRAD)";
			return "(ADEL|EXSE|EXVA|SETT|TRAD)";

		case 538:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";
			return "(SETT|AVAL)";

		case 540:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD|ADEL|CERT)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		case 541:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";

			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD|ADEL)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		case 542:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD|ADEL|CERT)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		case 543:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";

			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD|ADEL)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";
			return "(PROC)";

		case 544:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD|ESET|CERT)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";
			return "(PROC)";

		case 545:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD|ESET)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";
			return "(PROC)";

		case 546:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD|ESET|CERT)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";
			return "(PROC)";

		case 547:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD|ESET)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|FCOU)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";
			return "(PROC)";

		case 548:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("SETTRAN"))
				return "(ADEL|ASTS|EXSE|EXVA|MTCH|SETT|TRAD)";

			if (data_ != null && data_.toString().equals("PENACUR"))
				return "(DACO)";

			if (data_ != null && data_.toString().equals("CALDET"))
				return "(PEDA)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(PRIC|EXCH)";

			// In 548 TRAN gets a longer list than the fallback, adding ASTS, CUTS, MTCH and SCTS;
			// the fallback also lists its five codes in a different order.
			if (data_ != null && data_.toString().equals("TRAN"))
				return "(ADEL|ASTS|CUTS|EXSE|EXVA|MTCH|SCTS|SETT|TRAD)";
			return "(EXSE|SETT|ADEL|TRAD|EXVA)";

		case 549:
			return "STAT";

		case 558:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP|EXRQ|TRAD|SETT)";
			return "(TERM)";

		case 564:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			// The 564 FIA list has no EXPI and no FCOU but includes CONV; EXPI appears under
			// INTSEC instead.
			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|FRNR|MATU|ISSU|CALD|PUTT|DDTE|CONV)";

			if (data_ != null && data_.toString().equals("INTSEC"))
				return "(EXPI|POST)";

			// The pieces are joined with + into one constant string of 37 codes; each continuation
			// begins with a pipe so the codes stay separated where the pieces meet.
			if (data_ != null && data_.toString().equals("CADETL")) {
				return "(ANOU|CERT|XDTE|EFFD|FDAT|PROD|REGI|RESU|SPLT|MEET|RDTE|TAXB|TSDT|LOTO|UNCO"
						+ "|WUCO|MET2|MET3|EQUL|ECDT|IFIX|MFIX|COAP|MATU|OAPD|SXDT|GUPA|ECPD|LAPD"
						+ "|MCTD|PAYD|TPDT|ETPD|PLDT|FILL|HEAR|ECRD)";
			}

			if (data_ != null && data_.toString().equals("CAOPTN")) {
				return "(DVCP|EARD|EXPI|MKDT|PODT|SUBS|RDDT|CVPR|BORD|BLOK)";
			}

			if (data_ != null && data_.toString().equals("SECMOVE")) {
				return "(PAYD|AVAL|DIVR|EARL|PPDT|LTRD)";
			}

			if (data_ != null && data_.toString().equals("CASHMOVE")) {
				return "(PAYD|VALU|EARL|FXDT)";
			}
			// Fallback for 564 when data_ is null or matches none of the seven qualifiers tested
			// above.
			return "(PAYD|VALU)";

		case 565:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|CONV)";
			return "(EXRQ)";

		case 566:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|CONV)";

			if (data_ != null && data_.toString().equals("CADETL"))
				return "(XDTE|PROD|MEET|RDTE|LOTO|EQUL|MATU|IFIX)";

			if (data_ != null && data_.toString().equals("CACONF"))
				return "(CVPR|TRAD)";

			if (data_ != null && data_.toString().equals("SECMOVE"))
				return "(POST|AVAL|DIVR|EARL|PAYD|PPDT)";

			if (data_ != null && data_.toString().equals("CASHMOVE"))
				return "(POST|VALU|EARL|FXDT|PAYD)";
			// Returned for 566 when data_ is null or matches none of the six qualifiers above;
			// this list appears in no other case.
			return "(BAGA|BAST)";

		case 567:
			return "PREP";

		case 568:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";
			// 568 tests only GENL; every other value gets this nine-code list, which ends in CONV
			// where other FIA lists have FCOU.
			return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|PUTT|DDTE|CONV)";

		case 569:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			// In 569 SUMM maps to "(VALN)", unlike 506, where SUMM gives "(VALE|VALC|RSET)".
			if (data_ != null && data_.toString().equals("SUMM"))
				return "(VALN)";

			if (data_ != null && data_.toString().equals("TRANSDET"))
				return "(TERM|EXRQ)";
			return "(SETT)";

		case 575:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			// CASHDET gets only ESET, one of the three codes in the fallback on the next line.
			if (data_ != null && data_.toString().equals("CASHDET"))
				return "(ESET)";
			return "(ESET|SETT|TRAD)";

		case 576:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP|STAT)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			if (data_ != null && data_.toString().equals("TRADPRTY"))
				return "(PROC)";
			// TRADPRTY returns "(PROC)", the fallback of many other cases, while 576's own
			// fallback is "(ORDR|EXPI|NAVD)".
			return "(ORDR|EXPI|NAVD)";

		case 578:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			// 578 gives REPO only "(TERM)", whereas every other REPO test in this method returns
			// "(TERM|RERA)".
			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";
			return "(PROC)";

		case 584:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP|STAT)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			// 584 tests the name TRADET, not the TRADDET tested in the 540s, so a 584 message
			// carrying TRADDET receives the fallback "(VALU)".
			if (data_ != null && data_.toString().equals("TRADET"))
				return "(TRAD|SETT|ADEL)";

			if (data_ != null && data_.toString().equals("CONFPRTY"))
				return "(PROC)";
			return "(VALU)";

		case 586:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP|STAT)";

			if (data_ != null && data_.toString().equals("ALLDET"))
				return "(TRAD|SETT|ADEL)";

			if (data_ != null && data_.toString().equals("FIA"))
				return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

			if (data_ != null && data_.toString().equals("BREAK"))
				return "(LOTS)";

			if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM|RERA)";

			if (data_ != null && data_.toString().equals("AMT"))
				return "(VALU)";
			return "(PROC)";

		case 587:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("DRDETL"))
				return "(ISSU|RELD)";
			return "(COUP|EXPI|FRNR|MATU|ISSU|OPTI)";

		case 588:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";

			if (data_ != null && data_.toString().equals("DRDETL"))
				return "(ISSU|RELD|SETT)";

			// Compared with 587, 588 adds SETT to the DRDETL list and a CASHMOVE test, and both
			// categories share the same fallback list.
			if (data_ != null && data_.toString().equals("CASHMOVE"))
				return "(VALU|POST)";
			return "(COUP|EXPI|FRNR|MATU|ISSU|OPTI)";

		case 589:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";
			// 589's fallback equals the list 587 returns for DRDETL.
			return "(ISSU|RELD)";

		// 5741 and 5742 are separate case values with identical results, and neither reads data_.
		case 5741:
			return "PREP";

		case 5742:
			return "PREP";

		// Any category not listed, such as 516, returns an empty string without reading data_.
		default:
			return "";
		}

		// Reached by category 502 and by unmatched qualifiers falling through from 307-501
		if (data_ != null && data_.toString().equals("GENL"))
			return "(PREP)";

		// Applies to 502 and to any message from 307 to 501 whose qualifier is ORDRDET, since
		// those fall through to this block.
		if (data_ != null && data_.toString().equals("ORDRDET"))
			return "(RSET|EXPI|NAVD)";

		if (data_ != null && data_.toString().equals("FIA"))
			return "(COUP|EXPI|FRNR|MATU|ISSU|CALD|CONV|PUTT|DDTE|FCOU|NWFC)";

		if (data_ != null && data_.toString().equals("AMT"))
			return "(VALU)";

		if (data_ != null && data_.toString().equals("REPO"))
			return "(TERM|RERA)";
		// Final fallback of the shared block; for example, category 307 with a null data_ fails
		// every guarded test in the chain and ends here with "(PROC)".
		return "(PROC)";
	}

}
