/*
 * Validates one tag value that must split on '/' into exactly three parts: a qualifier, an empty
 * middle part, and an amount that starts with a three-letter currency code and may have one
 * uppercase sign letter before it. validateThis stores the caller's data in data_ and then runs
 * the inherited checks in order. The qualifier check gets its allowed-value pattern from
 * getValidateErrorMessageDescr, which picks an alternation of four-letter codes from the inherited
 * messageCategory and from data_. A structural mismatch throws ValidationErrorException with SV04,
 * and each inherited helper is given its own error codes.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tags19A extends TagsValRules
{
	/**
	 * Holds the argument of the latest validateThis call so that getValidateErrorMessageDescr can
	 * read it. The two methods share it through the instance, so one validation must finish before
	 * another call on the same object replaces it.
	 */
	private Object data_=null;



	/**
	 * The steps run in a fixed order, and the first step that throws stops the rest. A later part
	 * is never looked at once an earlier part fails.
	 */
	public void validateThis(Object data) throws Exception
	{
		// This has to come before the qualifier check below, because the allowed qualifier list is
		// looked up from data_ through getValidateErrorMessageDescr.
		data_=data;

		//check ';'
		checkSemiColon(true);

		//split with '/'
		splitTagToStringArray("/",3);

		// A split that does not give exactly three parts ends in the outer else with SV04. When it
		// does, the first part is checked against the pattern returned for the current category
		// and data, and T89a is the error code given to that check.
		if (this.splitedString.length == 3)
		{
			//first (VALIDATION)
			checkQualifier(this.splitedString[0],getValidateErrorMessageDescr(),PlainTextSwiftErrorMsgs.T89a);

			//second
			//empty second element
			if (this.splitedString[1].equals (""))
			{
				//ok
			}else	{	//error
				// The middle part must be empty, as in parts EXEC, an empty string and NUSD100, so
				// any text between the two slashes gives SV04.
				throw new ValidationErrorException (PlainTextSwiftErrorMsgs.SV04) ;
			}

			//third
			//Regular Expressions: optional sign letter, currency code, amount
			Pattern p = Pattern.compile("([A-Z])?([A-Z]{3})(.*)");
	      // The regex backtracks to fit the capitals. For NUSD100, group 1 is N, group 2 is USD
	      // and group 3 is 100,. For USD100, group 1 would have to be U, leaving SD1 for the
	      // three-letter group, so that fails and the regex retries with group 1 empty: currency
	      // USD, amount 100,.
	      Matcher m = p.matcher(this.splitedString[2]);

       // lookingAt anchors only at the start, and group 3 accepts whatever follows. This branch
       // therefore fails, and throws SV04, only when the third part does not begin with three
       // uppercase letters.
       if (m.lookingAt())
       {
	    	    // An optional group that did not take part gives null, so it is turned into an
	    	    // empty string before the concatenation further down.
	    	    String sign = m.group(1)==null?"":m.group(1);
	        String currency = m.group(2);
	        String amt = m.group(3);

	        // The currency is passed with bounds 3 and 3 and error T52.
	        belongsToA(currency, 3, 3,PlainTextSwiftErrorMsgs.T52);

	        // The sign letter is joined back onto the amount, so NUSD100, is checked as N100, and
	        // USD100, as 100,. T40f and T14d are the error codes given to that check.
	        checkForN15d(sign+amt,PlainTextSwiftErrorMsgs.T40f,PlainTextSwiftErrorMsgs.T14d,true);
        } else throw new ValidationErrorException (PlainTextSwiftErrorMsgs.SV04) ;
    }	else throw new ValidationErrorException (PlainTextSwiftErrorMsgs.SV04) ;
	}

	/**
	 * Returns a regex-style alternation of the qualifiers allowed for the current messageCategory.
	 * Many categories choose between several lists by comparing data_ as text. Each comparison
	 * first checks data_ for null, so null data gets the final return of the case.
	 */
	public String getValidateErrorMessageDescr ()
	{
		switch (messageCategory)
		{
			// Cases 370, 321, 508 and 538 have no return after their data check, so a non-matching
			// value runs on into the next case. For example, category 370 with data AMT skips
			// NETPOS, skips LDDET, and then matches AMT under case 502.
			case 370:
				if(data_!=null && data_.toString().equals("NETPOS"))
					return "(NETT)";
			case 321:
				if(data_!=null && data_.toString().equals("LDDET"))
					return "(PRIN|SETT|NINT|CINT|RODI)";
			case 502:
				if(data_!=null && data_.toString().equals("ORDRDET"))
					return "(ORDR|CANC)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|COAX|RESU|OCMT)";
				// Case 502 returns this list for any data other than ORDRDET and AMT, including
				// null. That includes values that arrived here from 370 or 321.
				return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
			case 506:
				if(data_!=null && data_.toString().equals("EXPD"))
					return "(DEAL|RECA|MKTV|ACRU|CHAR)";
				return "(TEXP|TCOP)";
			case 508:
				if(data_!=null && data_.toString().equals("INPOSDET"))
					return "(COMT)";
			// Case 509 has a single list and ignores data_. Category 508 with any value other than
			// INPOSDET also ends here.
			case 509:
				return "(AFCA|CANC|DBAM|ORDR|PREX|REMA|REPL)";
			case 513:
				if(data_!=null && data_.toString().equals("ORDRDET"))
					return "(SETT)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|RSCH|RESU|OCMT)";
				return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
			case 514:
				if(data_!=null && data_.toString().equals("CONFDET"))
					return "(SETT|SEBL)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|COAX|ACCA|ANTO|RSCH|RESU|OCMT)";
				return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
			case 515:
				if(data_!=null && data_.toString().equals("CONFDET"))
					return "(SETT)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|AKTI|EXEC|ANTO|BAKL|CBCH|CHAR|CREB|LOCO|COUN|DEAL|DSCA|ENTF|EQUL|EUTR|ISDI|LADT|LEVY|LIDT|LOCL|LOTE|LYDT|MACO|MARG|PRDF|PRMA|REFD|REGF|REMU|SETT|SHIP|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|WITH|OTHR|COAX|ACCA|ZWIS|ERFE|PRWI|RSCH|RESU|OCMT)";
				return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
			case 518:
				if(data_!=null && data_.toString().equals("CONFDET"))
					return "(SETT)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|AKTI|EXEC|BAKL|CHAR|LOCO|CBCH|COUN|CREB|DEAL|DSCA|ENTF|EQUL|ISDI|LADT|LEVY|LIDT|LOCL|LOTE|LYDT|MACO|MARG|PRMA|REFD|REGF|SETT|SHIP|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|WITH|OTHR|ANTO|COAX|ACCA|ZWIS|RSCH|RESU|OCMT)";
				return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
			// When data_ is neither DEALTRAN nor BREAK, the last return gives CASH as the only
			// allowed qualifier.
			case 527:
				if(data_!=null && data_.toString().equals("DEALTRAN"))
					return "(ACRU|TRAA|TRTE|VASO)";
				if(data_!=null && data_.toString().equals("BREAK"))
					return "(SPIA)";
				return "(CASH)";
			case 528:
				if(data_!=null && data_.toString().equals("CONFDET"))
					return "(SETT)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|ANTO|COAX|ACCA|RESU|OCMT)";
				return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
			case 529:
				if(data_!=null && data_.toString().equals("CONFDET"))
					return "(SETT)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|ANTO|COAX|ACCA|RESU|OCMT)";
				return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
			case 530:
				return "(BCAM)";
			case 535:
				if(data_!=null && data_.toString().equals("ADDINFO"))
					return "(HOLP|HOLS|TOVA)";
				if(data_!=null && data_.toString().equals("BREAK"))
					return "(BOOK|HOLD)";
				return "(HOLD|ACRU|BOOK|COVA)";
			case 536:
				return "(PSTA|ACRU)";
			// The data values are tested in the order shown, and the first exact, case-sensitive
			// match wins. Anything else, or null, gets PSTA or OCMT.
			case 537:
				if(data_!=null && data_.toString().equals("PENA"))
					return "(AGDE|AGCR)";
				if(data_!=null && data_.toString().equals("PENACOUNT"))
					return "(AGNT)";
				if(data_!=null && data_.toString().equals("PENDET"))
					return "(AMCO)";
				if(data_!=null && data_.toString().equals("CALDET"))
					return "(SECU|CASH)";
				if(data_!=null && data_.toString().equals("TRAN"))
					return "(PSTA|RSTT)";
				if(data_!=null && data_.toString().equals("PENACUR"))
					return "(AGDE|AGCR|GBNT)";
				return "(PSTA|OCMT)";
			case 538:
				if(data_!=null && data_.toString().equals("INPOS"))
					return "(COMT)";
			// Category 538 with any value other than INPOS falls into this case, so it gets the
			// REPO, AMT or default list of 540.
			case 540:
				if(data_!=null && data_.toString().equals("REPO"))
					return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|ANTO|BOOK|COAX|ACCA|RSCH|RESU|OCMT|LADT)";
				return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|ANTO|BOOK|COAX|ACCA|RESU|OCMT)";
			case 541:
				if(data_!=null && data_.toString().equals("REPO"))
					return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|ANTO|BOOK|COAX|ACCA|RSCH|RESU|OCMT|LADT)";
				return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|ANTO|COAX|ACCA|RESU|OCMT)";
			case 542:
				if(data_!=null && data_.toString().equals("REPO"))
					return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RSCH|RESU|OCMT|LADT)";
				return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
			case 543:
				if(data_!=null && data_.toString().equals("REPO"))
					return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RSCH|RESU|OCMT|LADT)";
				return "(ACRU|ANTO|CHAR|COUN|DEAL|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
			case 544:
				if(data_!=null && data_.toString().equals("FIAC"))
					return "(PSTT|RSTT)";
				if(data_!=null && data_.toString().equals("REPO"))
					return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|ANTO|BOOK|CHAR|COMT|COUN|DEAL|ESTT|EXEC|ISDI|LADT|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RSCH|RESU|OCMT)";
				return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|ESTT|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
			case 545:
				if(data_!=null && data_.toString().equals("REPO"))
					return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|ANTO|CHAR|COMT|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RSCH|RSCH|RESU|OCMT|LADT|ESTT)";
				return "(ACRU|ANTO|CHAR|COUN|DEAL|ESTT|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
			case 546:
				if(data_!=null && data_.toString().equals("FIAC"))
					return "(PSTT|RSTT)";
				if(data_!=null && data_.toString().equals("REPO"))
					return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|ANTO|BOOK|CHAR|COMT|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RSCH|RESU|OCMT|LADT|ESTT)";
				return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|ESTT|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
			case 547:
				if(data_!=null && data_.toString().equals("FIAC"))
					return "(PSTT|RSTT)";
				if(data_!=null && data_.toString().equals("REPO"))
					return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
				if(data_!=null && data_.toString().equals("AMT"))
					return "(ACRU|ANTO|CHAR|COMT|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RSCH|RESU|OCMT|LADT|ESTT)";
				return "(ACRU|ANTO|CHAR|COUN|DEAL|ESTT|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
			case 548:
				if(data_!=null && data_.toString().equals("PENA"))
					return "(AGDE|AGCR)";
				if(data_!=null && data_.toString().equals("PENACOUNT"))
					return "(AGNT)";
				if(data_!=null && data_.toString().equals("PENDET"))
					return "(AMCO)";
				if(data_!=null && data_.toString().equals("CALDET"))
					return "(SECU|CASH)";
				if(data_!=null && data_.toString().equals("TRAN"))
					return "(PSTA|RSTT)";
				return "(OCMT|SETT)";
			// GENL, DEALTRAN, SECMOVE and BREAK each select their own list, and every other value
			// falls back to CASH.
			case 558:
				if(data_!=null && data_.toString().equals("GENL"))
					return "(RMAG|ALAM|RALA|ESTT|RSTT)";
				if(data_!=null && data_.toString().equals("DEALTRAN"))
					return "(ACRU|DEAL|TRAA|TRTE|VASO)";
				if(data_!=null && data_.toString().equals("SECMOVE"))
					return "(MAGV)";
				if(data_!=null && data_.toString().equals("BREAK"))
					return "(SPIA)";
				return "(CASH)";
			// Five lists are selected by data_ here, and the last return covers every value that
			// is not SUMM, TRANSDET, VALDET or ADDINFO.
			case 569:
				if(data_!=null && data_.toString().equals("SUMM"))
					return "(COVA|TEXA|MARG|TACR|TCHA|TPRI|TPIN|TPOU|TCOR)";
				if(data_!=null && data_.toString().equals("TRANSDET"))
					return "(COVA|TEXA|TRAA|MARG|TACR|TCOR|TPIN|TPOU|TPRI|TRTE)";
				if(data_!=null && data_.toString().equals("VALDET"))
					return "(MVPF|LICO|RELC|MKTP|MKTB|ACRU|CLPR|MVBF)";
				if(data_!=null && data_.toString().equals("ADDINFO"))
					return "(TEXP|TCOP)";
				return "(COVA|TEXA|MARG|TACR|TCOR|TVOC|TVRC|TPOU|TPRI|TPIN)";
			case 575:
				if(data_!=null && data_.toString().equals("CASHDET"))
					return "(PSTA)";
				return "(PSTA|ACRU|DEAL)";
			case 576:
				return "(ORDR|REMI)";
			case 578:
				if(data_!=null && data_.toString().equals("REPO"))
					return "(TRTE|ACRU)";
				return "(ACRU|CHAR|DEAL|EXEC|LOCL|LOCO|OTHR|SETT|STAM|TRAX|WITH|COAX|RESU)";
			case 584:
				if(data_!=null && data_.toString().equals("TRADET"))
					return "(SETT)";
				return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|RESU|OCMT)";
			case 586:
				if(data_!=null && data_.toString().equals("REPO"))
					return "(FORF|TRTE|REPP|ACRU|DEAL|TAPC)";
				return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|ANTO|RESU|OCMT)";
			case 587:
				return "(CHAR|OCMT)";
			case 588:
				if(data_!=null && data_.toString().equals("AMT"))
					return "(CHAR|PREC|RESU|OCMT)";
				return "(PSTA|GRSS|NETT|RESU|OCMT|CHAR|EXEC|LOCO|OTHR|REGF|SPCN|STAM|STEX|TRAX|VATA)";
			// This category value has four digits, unlike the others. It returns one list whatever
			// data_ is.
			case 5741:
				return "(GRSS|NETT|TAXR|WITF|WITL)";
			// An unknown category gives an empty string, so the qualifier check receives no
			// alternation for the first part.
			default:
				return "";
		}
	}

}
