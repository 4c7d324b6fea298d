/*
 * Validates the C option of field 98 and supplies the qualifier codes expected for it.
 * validateThis records the caller's data and runs the parent's validation. It then requires an
 * empty second part and a third part of at least eight characters, and sends the first eight to
 * the date check and the rest to the time check. getValidateErrorMessageDescr later combines the
 * recorded data with messageCategory to pick a set of four-letter codes, such as "(PREP)", for the
 * error text. The two methods share data_, so the description reflects the data from the latest
 * validateThis call.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Class representing the <b>C</b> option of <b>98</b> field. <br>
 * 98C = :<b>Prepared</b> <i>Date and Time of Creation of the message. </i>
 * 
 *
 */
public class Tags98C extends Tags98_a {
	/**
	 * Data passed to validateThis; its string form selects the expected qualifier codes.
	 */
	private Object data_ = null;
	
	/**
	 * @param data the validation data; its string form selects the expected qualifier codes.
	 */
	public void validateThis (Object data) throws Exception {
		// Stored before the parent runs, so even when super.validateThis throws,
		// getValidateErrorMessageDescr sees this call's data rather than an earlier value or null.
		data_ = data;
		// Parent validation runs first, and any exception it raises ends this method before the
		// part checks below. Nothing in this method splits the tag, so splitedString must already
		// hold its parts when the index reads below run.
		super.validateThis(data);

		
		// Index 1 is the second part. Any content there, even a single space, rejects the tag with
		// SV04 before the third part is looked at.
		if (!splitedString[1].equals("")) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		
		// Only the length is checked here; the helpers judge the content. For a 14-character third
		// part, characters 0 to 7 go to checkYYYYMMDD and characters 8 to 13 go to checkHHMMSS.
		if (splitedString[2].length() >= 8) {
			// The guard above ensures at least 8 characters, so this substring cannot go out of
			// range.
			this.checkYYYYMMDD(splitedString[2].substring(0,8));
			// Takes everything after the first eight characters. With exactly 8 characters this is
			// the empty string, and whether that is accepted depends on checkHHMMSS.
			this.checkHHMMSS(splitedString[2].substring(8));
		} else {
			// A third part of 7 or fewer characters, including an empty one, fails with T50b
			// before either helper is called.
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T50b);
		}
	}

	/**
	 * Builds the expected-code hint for the error message from messageCategory and the string form
	 * of data_. Each test checks data_ for null first, so a null data_, or a call made before any
	 * validateThis, reaches the last else of its case. Matching uses equals, so it is exact and
	 * case-sensitive.
	 */
	public String getValidateErrorMessageDescr() {
		// The default branch also yields the empty string, so a category with no case returns "".
		String codesString = "";
		// messageCategory is only read here. The order of the case labels does not affect the
		// result, because every case from 500 onward ends in break.
		switch (messageCategory) {
		// unmatched 370, 380 and 381 fall through to the codes of 500
		case 370 : if (data_ != null && data_.toString().equals("NETPOS")) { codesString = "(NETT)"; break; }
		// Example: category 380 with data "FXORDER" yields "(ORDR)". With "GENL" it fails this
		// test and the one for 381, then ends at 500 with "(PREP)". Category 370 with "FXORDER"
		// also reaches this test and gets "(ORDR)".
		case 380 : if (data_ != null && data_.toString().equals("FXORDER")) { codesString = "(ORDR)"; break; }
		// Repeats the 380 test. Input arriving from 370 or 380 has already failed it, so only
		// category 381 itself can match here.
		case 381 : if (data_ != null && data_.toString().equals("FXORDER")) { codesString = "(ORDR)"; break; }
		// Shared endpoint for 370, 380, 381 and 500. Example: category 381 with "PERSDET" gives
		// "(DBIR|DFON)", while any unlisted value or null gives "(ANOU|XDTE)".
		case 500 : if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("REGDET")) codesString = "(RREG)";
					else if (data_ != null && data_.toString().equals("PERSDET")) codesString = "(DBIR|DFON)";
					else codesString = "(ANOU|XDTE)";
			// Without this break, category 500 would run on into 501, and the 501 chain would
			// overwrite codesString.
			break;
		// Same shape as 500, except that "REGDET" gives "(EREG|EMOD)" instead of "(RREG)".
		case 501 : if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("REGDET")) codesString = "(EREG|EMOD)";
					else if (data_ != null && data_.toString().equals("PERSDET")) codesString = "(DBIR|DFON)";
					else codesString = "(ANOU|XDTE)";
			break;
		// Tests four named values. For example, "REPO" yields "(TERM|RERA)" and any other value,
		// or null, yields "(PROC)".
		case 502 :  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("ORDRDET")) codesString = "(RSET|EXPI|NAVD)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		// 503 and 504 give the same results: "GENL" gives "(PREP)" and everything else gives
		// "(VALE|VALC)".
		case 503 :  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(VALE|VALC)";
			break;
		case 504 :  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(VALE|VALC)";
			break;
		// Returns the bare code without the parentheses that most branches use, so callers get
		// "PREP" rather than "(PREP)". The data is ignored.
		case 505 : codesString = "PREP";
			break;
		case 506 : codesString = "(PREP)";
			break;
		// Bare "PREP" again, independent of data_.
		case 507: codesString = "PREP";
			break;
		case 508:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(AVAL|SETT)";
			break;
		// Example: "TRADE" yields three codes, "(PVAD|SETT|TRAD)", while null yields "(PROC)".
		case 509:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("TRADE")) codesString = "(PVAD|SETT|TRAD)";
					else codesString = "(PROC)";
			break;
		case 510:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(RMOD|RREG)";
			break;
		case 514:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("CONFDET")) codesString = "(TRAD|SETT)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		// Same chain as 514, except that "CONFDET" also allows NAVD.
		case 518:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("CONFDET")) codesString = "(TRAD|SETT|NAVD)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		// Every test in the chain is an exact equality, so testing "PAFILL" before "CONFDET"
		// cannot change which branch matches.
		case 515:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("PAFILL")) codesString = "(TRAD)";
					else if (data_ != null && data_.toString().equals("CONFDET")) codesString = "(TRAD|SETT|NAVD)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		// Has the longest chain of the securities order cases. Example: "REFPRICE" gives "(PRIC)"
		// and "ORDRDET" gives four codes, including FORC.
		case 513:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("PAFILL")) codesString = "(TRAD)";
					else if (data_ != null && data_.toString().equals("ORDRDET")) codesString = "(TRAD|SETT|FORC|NAVD)";
					else if (data_ != null && data_.toString().equals("REFPRICE")) codesString = "(PRIC)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		// Bare "PREP", with no data check.
		case 517: codesString = "PREP";
			break;
		// Here the fallback is "(DBIR|DFON)", so null data gives those two codes rather than
		// "(PROC)".
		case 519:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("REGDET")) codesString = "(RMOD)";
					else codesString = "(DBIR|DFON)";
			break;
		case 524:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(SETT)";		
			break;
		// "GENL" allows EXRQ as well as PREP. Everything else, null included, gives "(TERM)".
		case 527:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP|EXRQ)";
					else codesString = "(TERM)";
			break;
		// "GENL" gives three codes here, MTCH, AFFM and PREP, where most categories give PREP
		// alone.
		case 528:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(MTCH|AFFM|PREP)";
					else if (data_ != null && data_.toString().equals("CONFDET")) codesString = "(TRAD|SETT|ADEL)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		case 529:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(MTCH|PREP)";
					else if (data_ != null && data_.toString().equals("CONFDET")) codesString = "(TRAD|SETT|ADEL)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		case 530:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(EFFD|EXPI|COFF)";
			break;
		// "GENL" also allows STAT. "BREAK" gives "(LOTS)" and the fallback is "(PRIC)".
		case 535:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP|STAT)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else codesString = "(PRIC)";
			break;
		case 536:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("FIN")) codesString = "(PRIC)";
					else codesString = "(ASTS|ESET|MTCH|SETT|TRAD|VALU)";
			break;
		// Example: "TRAN" gives the fallback set plus CUTS and SCTS, nine codes in all. "TRANSDET"
		// gives exactly the same seven codes as the fallback.
		case 537:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP|STAT)";
					else if (data_ != null && data_.toString().equals("TRANSDET")) codesString = "(ADEL|ASTS|EXSE|EXVA|MTCH|SETT|TRAD)";
					else if (data_ != null && data_.toString().equals("PENACUR")) codesString = "(DACO)";
					else if (data_ != null && data_.toString().equals("CALDET")) codesString = "(PEDA)";
					else if (data_ != null && data_.toString().equals("FIA")) codesString = "(PRIC|EXCH)";
					else if (data_ != null && data_.toString().equals("TRAN")) codesString = "(ADEL|ASTS|CUTS|EXSE|EXVA|MTCH|SCTS|SETT|TRAD)";
					else codesString = "(ADEL|ASTS|EXSE|EXVA|MTCH|SETT|TRAD)";
					
			break;
		case 538:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(SETT|AVAL)";
			break;
		case 540:	if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("TRADDET")) codesString = "(SETT|TRAD|ADEL|CERT)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		case 541:	if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else if (data_ != null && data_.toString().equals("TRADDET")) codesString = "(SETT|TRAD|ADEL)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		case 542:	if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("TRADDET")) codesString = "(SETT|TRAD|ADEL|CERT)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		case 543:	if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else if (data_ != null && data_.toString().equals("TRADDET")) codesString = "(SETT|TRAD|ADEL)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		case 544:	if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("TRADDET")) codesString = "(SETT|TRAD|ESET|CERT)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else codesString = "(PROC)";
			break;
		case 545:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("TRADDET")) codesString = "(SETT|TRAD|ESET)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else codesString = "(PROC)";
			break;
		case 546:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("TRADDET")) codesString = "(SETT|TRAD|ESET|CERT)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else codesString = "(PROC)";
			break;
		case 547:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("TRADDET")) codesString = "(SETT|TRAD|ESET)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else if (data_ != null && data_.toString().equals("AMT")) codesString = "(VALU)";
					else codesString = "(PROC)";
			break;
		// Example: "TRAN" gives the five fallback codes plus ASTS, MTCH and CUTS.
		case 548:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("PENACUR")) codesString = "(DACO)";
					else if (data_ != null && data_.toString().equals("CALDET")) codesString = "(PEDA)";
					else if (data_ != null && data_.toString().equals("FIA")) codesString = "(PRIC|EXCH)";
					else if (data_ != null && data_.toString().equals("TRAN")) codesString = "(EXSE|SETT|ADEL|TRAD|EXVA|ASTS|MTCH|CUTS)";
					else codesString = "(EXSE|SETT|ADEL|TRAD|EXVA)";
			break;
		// Bare "STAT", not "PREP", and the data is not examined.
		case 549: codesString = "STAT";
			break;
		case 558:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP|EXRQ)";
					else codesString = "(TERM)";
			break;
		// "CADETL" yields the longest alternation in this method. Null or unlisted data gives
		// "(PAYD|VALU)".
		case 564:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("CADETL")) codesString = "(ANOU|CERT|XDTE|EFFD|FDAT|PAYD|PROD|REGI|RESU|SPLT|MEET|RDTE|TAXB|TSDT|LOTO|UNCO|WUCO|MET2|MET3|EQUL|ECDT|IFIX|MFIX|COAP|MATU|OAPD|SXDT|GUPA|ECPD|LAPD|MCDT|TPDT|ETPD|PLDT)";
					else if (data_ != null && data_.toString().equals("CAOPTN")) codesString = "(DVCP|EARD|EXPI|MKDT|PODT|SUBS|RDDT|CVPR|BORD|BLOK)";
					else if (data_ != null && data_.toString().equals("FIA")) codesString = "(PAYD|AVAL|DIVR|EARL|PPDT|LTRD)";
					else if (data_ != null && data_.toString().equals("CASHMOVE")) codesString = "(FXDT)";
					else codesString = "(PAYD|VALU)";
			break;
		case 565:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(EXRQ)";
			break;
		// Example: "CASHMOVE" gives five codes, "CACONF" gives "(CVPR|TRAD)", and the fallback is
		// "(BAGA|BAST)".
		case 566:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("CADETL")) codesString = "(MEET|IFIX)";
					else if (data_ != null && data_.toString().equals("CACONF")) codesString = "(CVPR|TRAD)";
					else if (data_ != null && data_.toString().equals("CASHMOVE")) codesString = "(POST|VALU|EARL|FXDT|PAYD)";
					else codesString = "(BAGA|BAST)";
			break;
		// 567 and 568 both return bare "PREP" whatever the data.
		case 567: codesString = "PREP";
			break;
		case 568: codesString = "PREP";
			break;
		// Example: "SUMM" gives "(VALN)", "TRANSDET" gives "(TERM|EXRQ)" and anything else gives
		// "(SETT)".
		case 569: if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("SUMM")) codesString = "(VALN)";
					else if (data_ != null && data_.toString().equals("TRANSDET")) codesString = "(TERM|EXRQ)";
					else codesString = "(SETT)";
			break;
		// "CASHDET" gives "(ESET)" alone, one of the three codes in the fallback.
		case 575: if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("CASHDET")) codesString = "(ESET)";
					else codesString = "(ESET|SETT|TRAD)";
			break;
		// "TRADPRTY" gives "(PROC)", which is this category's named branch, not its fallback. The
		// fallback is "(ORDR|EXPI|NAVD)".
		case 576:   if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP|STAT)";
					else if (data_ != null && data_.toString().equals("TRADPRTY")) codesString = "(PROC)";
					else codesString = "(ORDR|EXPI|NAVD)";
			break;
		case 578:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("TRADDET")) codesString = "(SETT|TRAD)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM)";
					else codesString = "(PROC)";
			break;
		case 586:  if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP|STAT)";
					else if (data_ != null && data_.toString().equals("ALLDET")) codesString = "(TRAD|SETT|ADEL)";
					else if (data_ != null && data_.toString().equals("BREAK")) codesString = "(LOTS)";
					else if (data_ != null && data_.toString().equals("REPO")) codesString = "(TERM|RERA)";
					else codesString = "(PROC)";
			break;
		// Matches the string "TRADET" exactly as written. Any other unlisted value gives "(VALU)".
		case 584: if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP|STAT)";
					else if (data_ != null && data_.toString().equals("TRADET")) codesString = "(TRAD|SETT|ADEL)";
					else if (data_ != null && data_.toString().equals("CONFPRTY")) codesString = "(PROC)";
					else codesString = "(VALU)";
			break;
		case 587: if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(ISSU|RELD)";
			break;
		case 588: if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else if (data_ != null && data_.toString().equals("DRDETL")) codesString = "(ISSU|RELD|SETT)";
					else codesString = "(VALU|POST)";
			break;
		case 589: if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
					else codesString = "(ISSU|RELD)";
			break;
		// 5741 and 5742 are matched as plain int values and both return bare "PREP".
		case 5741: codesString = "PREP";
			break;
		case 5742: codesString = "PREP";
			break;
		// Any category without a case, including 0, leaves the description empty.
		default: codesString = "";
										
		}
		// The result is never null; at worst it is the empty string.
		return codesString;
	}
}
