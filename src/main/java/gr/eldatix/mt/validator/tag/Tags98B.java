/*
 * Checks one parsed field of a securities message against rules picked by the numeric message
 * category, and reports which qualifiers the field may carry. validateThis records the raw data,
 * runs the parent checks, then tests the components in splitedString. Each failed rule throws
 * ValidationErrorException with the K98 text. getValidateErrorMessageDescr later reads the
 * recorded data and the category to build a qualifier pattern, so it reflects the most recent
 * validateThis call.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * splitedString and messageCategory come from Tags98_a and are read only after super.validateThis
 * has run. Index 0 is compared with qualifier names, index 1 is the optional second component and
 * index 2 is the code.
 */
public class Tags98B extends Tags98_a {
	/**
	 * Each check throws on failure, so the order of the calls decides which error a bad field
	 * reports. A field that passes every call returns normally.
	 */
	@Override
	public void validateThis(Object data) throws Exception {
		// Stored before the parent check, so getValidateErrorMessageDescr can see this data even
		// if super.validateThis throws.
		data_ = data;
		super.validateThis(data);
		// The code component is checked on every call with both numeric arguments set to 4. The
		// second component is checked only when non-empty, because an empty string marks it as
		// absent.
		belongsToC(splitedString[2], 4, 4);
		if (!splitedString[1].equals(""))
			belongsToC(splitedString[1], 8);
		// In 564, a field with no second component must carry UKWN or ONGO as its code, except for
		// PAYD and BLOK, whose codes are checked below. 566 below also allows OPEN.
		if (messageCategory == 564 && splitedString[1].equals("") && !splitedString[0].matches("(PAYD|BLOK)"))
			if (!splitedString[2].matches("(UKWN|ONGO)"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K98 + " UKWN, ONGO ");
		// Example: in category 566 with an empty second component, code UKWN passes, while code
		// ABCD throws K98 followed by " OPEN, UKWN, ONGO ". Unlike the 564 rule, no qualifier is
		// exempt here.
		if (messageCategory == 566 && splitedString[1].equals(""))
			if (!splitedString[2].matches("(OPEN|UKWN|ONGO)"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K98 + " OPEN, UKWN, ONGO ");
		// Only the first matching branch applies its SETT code list. A category found in none of
		// the lists gets the final list.
		if (messageCategory == 546 || messageCategory == 547)
			validateQualifierNoDatasource("SETT", "(SEOP|WDIS|WIDI|WISS)", 2, PlainTextSwiftErrorMsgs.K98);
		else if (messageCategory == 548 || messageCategory == 537)
			validateQualifierNoDatasource("SETT", "(OPEN|UKWN)", 2, PlainTextSwiftErrorMsgs.K98);
		else if (messageCategory == 513 || messageCategory == 515 || messageCategory == 518
				|| messageCategory == 528 || messageCategory == 529)
			validateQualifierNoDatasource("SETT", "(CASH|NEDA|OTHR|REGU|SEOP|TBAT|TPL2|TPL3|TPL4|TPL5|WDIS|WIDI|WISS)",
					2, PlainTextSwiftErrorMsgs.K98);
		else if (messageCategory == 536 || messageCategory == 540 || messageCategory == 541
				|| messageCategory == 542 || messageCategory == 543 || messageCategory == 544
				|| messageCategory == 545 || messageCategory == 546 || messageCategory == 547)
			validateQualifierNoDatasource("SETT", "(WISS)", 2, PlainTextSwiftErrorMsgs.K98);
		else
			validateQualifierNoDatasource("SETT", "(SEOP|TBAT|WDIS|WIDI|WISS)", 2, PlainTextSwiftErrorMsgs.K98);
		// This TRAD rule, and the POST, VALU and ESET rules below, apply whatever the category.
		validateQualifierNoDatasource("TRAD", "VARI", 2, PlainTextSwiftErrorMsgs.K98);
		// Only the listed categories limit TERM to OPEN; every other category gets no TERM check.
		if (messageCategory == 502 || messageCategory == 513 || messageCategory == 514
				|| messageCategory == 515 || messageCategory == 518  || messageCategory == 524
				|| messageCategory == 528 || messageCategory == 529 || messageCategory == 540
				|| messageCategory == 541 || messageCategory == 542 || messageCategory == 543
				|| messageCategory == 544 || messageCategory == 545 || messageCategory == 546
				|| messageCategory == 547 || messageCategory == 558 || messageCategory == 569
				|| messageCategory == 578 || messageCategory == 586)
			validateQualifierNoDatasource("TERM", "OPEN", 2, PlainTextSwiftErrorMsgs.K98);
		if (messageCategory == 564)
			validateQualifierNoDatasource("BLOK", "(MEET|MKDT|NARR|PAYD|PWAL|RDDT|RDTE|UKWN)", 2, PlainTextSwiftErrorMsgs.K98);
		if (messageCategory == 569)
			validateQualifierNoDatasource("EXRQ", "OPEN", 2, PlainTextSwiftErrorMsgs.K98);
		// For 502 the RSET list is the five default codes plus eight more.
		if (messageCategory == 502)
			validateQualifierNoDatasource("RSET", "(SEOP|TBAT|WDIS|WIDI|WISS|CASH|NEDA|OTHR|REGU|TPL2|TPL3|TPL4|TPL5)", 2, PlainTextSwiftErrorMsgs.K98);
		else
			validateQualifierNoDatasource("RSET", "(SEOP|TBAT|WDIS|WIDI|WISS)", 2, PlainTextSwiftErrorMsgs.K98);
		// Categories 503 to 506 allow only OPEN for EXPI, while all others also accept UKWN and
		// ONGO.
		if (messageCategory == 505 || messageCategory == 506 || messageCategory == 503 || messageCategory == 504)
			 validateQualifierNoDatasource("EXPI", "OPEN", 2, PlainTextSwiftErrorMsgs.K98);
		else
			validateQualifierNoDatasource("EXPI", "(OPEN|UKWN|ONGO)", 2, PlainTextSwiftErrorMsgs.K98);
		validateQualifierNoDatasource("POST", "(OPEN|UKWN|ONGO)", 2, PlainTextSwiftErrorMsgs.K98);
		// 564 accepts three PAYD codes; the earlier 564 check skips PAYD, leaving its codes to be
		// tested here.
		if (messageCategory == 564)
			validateQualifierNoDatasource("PAYD", "(ONGO|OPEN|UKWN)", 2, PlainTextSwiftErrorMsgs.K98);
		else
			validateQualifierNoDatasource("PAYD", "UKWN", 2, PlainTextSwiftErrorMsgs.K98);
		validateQualifierNoDatasource("VALU", "UKWN", 2, PlainTextSwiftErrorMsgs.K98);
		validateQualifierNoDatasource("ESET", "(OPEN|UKWN)", 2, PlainTextSwiftErrorMsgs.K98);
	}

	/**
	 * Holds the last data passed to validateThis and stays null until the first call. It is
	 * compared through toString below.
	 */
	private Object data_ = null;

	/**
	 * Returns an alternation of qualifier names chosen by category and, for many categories, by
	 * the recorded data text. For example, category 564 with data SECMOVE yields
	 * (PAYD|AVAL|DIVR|EARL|PPDT|LTRD). Null or unmatched data takes each case's fallback.
	 */
	@Override
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 502:
			if (data_ != null && data_.toString().equals("ORDRDET"))
				return "(RSET)";
			else if (data_ != null && data_.toString().equals("REPO"))
				return "(TERM)";
			// For 502 with any other data, and for 503, break leaves the switch and the method
			// returns EXPI at its end.
			break;
		case 503:
			break;
		case 504:
			return "EXPI";
		case 505:
			return "EXPI";
		case 506:
			return "EXPI";
		case 509:
			return "(TRAD|SETT)";
		case 513:
			if (data_ != null && data_.toString().equals("PAFILL"))
				return "(TRAD)";
			else if (data_ != null && data_.toString().equals("ORDRDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 514:
			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 515:
			if (data_ != null && data_.toString().equals("PAFILL"))
				return "(TRAD)";
			else if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 518:
			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 524:
			return "PREP";
		case 527:
			return "TERM";
		case 528:
			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 529:
			if (data_ != null && data_.toString().equals("CONFDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 536:
			return "(TRAD|SETT)";
		case 537:
			return "(TRAD|SETT)";
		case 540:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 541:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 542:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 543:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(TRAD|SETT)";
			return "TERM";
		case 544:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(TRAD|SETT|ESET)";
			return "TERM";
		case 545:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(TRAD|SETT|ESET)";
			return "TERM";
		case 546:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(TRAD|SETT|ESET)";
			return "TERM";
		case 547:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(TRAD|SETT|ESET)";
			return "TERM";
		case 548:
			return "(SETT|TRAD)";
		case 558:
			return "TERM";
		case 564:
			// Null or unmatched data here gives (PAYD|VALU) rather than TERM.
			if (data_ != null && data_.toString().equals("INTSEC"))
				return "(EXPI|POST)";
			else if (data_ != null && data_.toString().equals("CADETL"))
				return "(ANOU|CERT|XDTE|EFFD|FDAT|PAYD|PROD|REGI|RESU|SPLT|MEET|RDTE|TAXB|TSDT|LOTO|UNCO|WUCO|MET2|MET3|EQUL|ECDT|IFIX|MFIX|COAP|MATU|OAPD|SXDT|GUPA|ECPD|LAPD|MCDT|TPDT|ETPD|PLDT|FILL|HEAR)";
			else if (data_ != null && data_.toString().equals("CAOPTN"))
				return "(DVCP|EARD|EXPI|MKDT|PODT|SUBS|RDDT|CVPR|BORD|BLOK)";
			else if (data_ != null && data_.toString().equals("SECMOVE"))
				return "(PAYD|AVAL|DIVR|EARL|PPDT|LTRD)";
			else if (data_ != null && data_.toString().equals("CASHMOVE"))
				return "(PAYD|VALU|EARL|FXDT)";
			else
				return "(PAYD|VALU)";
		case 566:
			if (data_ != null && data_.toString().equals("GENL"))
				return "(PREP)";
			else if (data_ != null && data_.toString().equals("CADETL"))
				return "(XDTE|PROD|MEET|RDTE|LOTO|EQUL|MATU|IFIX)";
			else if (data_ != null && data_.toString().equals("CACONF"))
				return "(CVPR|TRAD)";
			else if (data_ != null && data_.toString().equals("SECMOVE"))
				return "(AVAL|DIVR|EARL|PAYD|PPDT)";
			else if (data_ != null && data_.toString().equals("CASHMOVE"))
				return "(POST|VALU)";
			else
				return "(BAGA|BAST)";
		case 569:
			// Returned without parentheses, unlike most other multi-qualifier values.
			return "TERM|EXRQ";
		case 575:
			if (data_ != null && data_.toString().equals("CASHDET"))
				return "(ESET)";
			return "(SETT|TRAD)";
		case 578:
			if (data_ != null && data_.toString().equals("TRADDET"))
				return "(SETT|TRAD)";
			return "(TERM)";
		case 584:
			return "(TRAD|SETT)";
		case 586:
			if (data_ != null && data_.toString().equals("ALLDET"))
				return "(SETT|TRAD)";
			return "(TERM)";
		// Categories not listed give an empty string instead of a pattern.
		default:
			return "";
		}
		return "EXPI";
	}
}
