/*
 * Validates single tags of a parsed message. Each valXX method looks up its tag in the given
 * Vector through SwiftMsgUtils, reads the first data line, and runs length, format, character-set
 * and code-list checks. Every failed check adds one ValidationError, with text fetched from
 * SwiftErrorMsgs by key, to a fresh ValidationErrorList that the method returns. The methods share
 * no state, so they can be called in any order. An absent tag yields an empty list except in
 * val16R and val16S, and val14T alone walks every occurrence of its tag.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Validation methods for individual message tags, each checking the tag's
 * data line and collecting validation errors.
 */
public class SwiftMsgTags
{

	/**
	 * Validates Tag 14F.
	 * The data must belong to the X character set and be one of the known rate source codes.
	 */
	public ValidationErrorList val14F(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		// A null result means the message has no 14F, and the method then returns the empty list
		// without error.
		Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14F");
		if (tag14 != null) {
			// Only the first data line is examined; any further lines of the tag are not checked.
			String data = tag14.getDataLineAt(0);
			
			// The character-set check and the code-list check run independently, so a line failing
			// both yields two errors, T16 first and then T36.
			boolean flag = SwiftMsgUtils
			.belongsToX(data,-1);

			if (!flag) {
				errorList.add(new ValidationError("14F", SwiftErrorMsgs.getErrorMessage("T16")));
			}
			
			// String.matches must span the whole line, but it backtracks through the alternatives.
			// So AUD-BBR-BBSW-BLOOMBERG is accepted even though the shorter AUD-BBR-BBSW is listed
			// first, while a line with extra text, such as AUD-BBR-BBSW-X, fails. Parentheses are
			// escaped so that AUD-BBR-BBSY(BID) matches literally, and embedded spaces, as in
			// JPY-ISDA-SWAP RATE-10:00, are part of the code.
			if (!data.matches("AUD-AONIA-OIS-COMPOUND|AUD-AONIA-OIS-CPD-SWPMKR|AUD-BBR-AUBBSW|AUD-BBR-BBSW|AUD-BBR-BBSW-BLOOMBERG|AUD-BBR-BBSY\\(BID\\)|AUD-LIBOR-BBA|AUD-LIBOR-BBA-BLOOMBERG|AUD-LIBOR-RFRCBANKS|AUD-SWAPRATE-REUTERS|CAD-BA-CDOR|CAD-BA-CDOR-BLOOMBERG|CAD-BA-CDOR-REUTERS|CAD-BA-RFRCBANKS|CAD-CORRA-OIS-COMPOUND|CAD-ISDA-SWAPRATE|CAD-LIBOR-BBA|CAD-LIBOR-BBA-BLOOMBERG|CAD-LIBOR-BBA-SWPMKR|CAD-LIBOR-RFRCBANKS|CAD-REPO-CORRA|CAD-TBILL-REUTERS|CAD-TBILL-RFRCBANKS|CHF-ANNUALSR-RFRCBANKS|CHF-ANNUALSWAPRATE|CHF-ISDAFIX-SWAPRATE|CHF-LIBOR-BBA|CHF-LIBOR-BBA-BLOOMBERG|CHF-LIBOR-RFRCBANKS|CHF-TOIS-OIS-COMPOUND|CL-CLICP-BLOOMBERG|CZK-PRIBOR-PRBO|CZK-PRIBOR-RFRCBANKS|DKK-CIBOR2-DKNA13|DKK-CIBOR-DKNA13|DKK-CIBOR-DKNA13-BLBG|DKK-CIBOR-RFRCBANKS|DKK-CITA-DKNA14-COMP|DKK-DKKOIS-OIS-COMPOUND|EUR-ANNSR-10:00-BLBG|EUR-ANNSR-10:00-SWPMKR|EUR-ANNSR-11:00-BLBG|EUR-ANNSR-11:00-SWPMKR|EUR-ANNUALSR-3M-SWPMKR|EUR-ANNUALSR-RFRCBANKS|EUR-ANNUALSWAPRATE-10:00|EUR-ANNUALSWAPRATE-11:00|EUR-ANNUALSWAPRATE-3M|EUR-EONIA-AVERAGE|EUR-EONIA-OIS-COMP-BLBG|EUR-EONIA-OIS-COMPOUND|EUR-EONIA-SWAPINDEX|EUR-EURIBOR-ACT/365|EUR-EURIBOR-ACT/365-BLBG|EUR-EURIBOR-REUTERS|EUR-EURIBOR-RFRCBANKS|EUR-EURONIA-OIS-COMPOUND|EUR-ISDA-EURIBORSR-11:00|EUR-ISDA-EURIBORSR-12:00|EUR-ISDA-LIBORSR-10:00|EUR-ISDA-LIBORSR-11:00|EUR-LIBOR-BBA|EUR-LIBOR-BBA-BLOOMBERG|EUR-LIBOR-RFRCBANKS|EUR-TEC10-CNO|EUR-TEC10-CNO-SWAPMARKER|EUR-TEC10-RFRCBANKS|EUR-TEC5-CNO|EUR-TEC5-RFRCBANKS|GBP-LIBOR-BBA|GBP-LIBOR-BBA-BLOOMBERG|GBP-LIBOR-ISDA-SWAPRATE|GBP-LIBOR-RFRCBANKS|GBP-SEMI-ANNSR-RFRCBANKS|GBP-SEMI-ANNUALSWAPRATE|GBP-WMBA-SONIA-COMPOUND|HKD-HIBOR-HIBOR|HKD-HIBOR-HIBOR-BLBG|HKD-HIBOR-HKAB|HKD-HIBOR-HKAB-BLBG|HKD-HIBOR-RFRCBANKS|HKD-HONIX-OIS-COMPOUND|HKD-ISDA-SWAPRATE-11:00|HKD-ISDA-SWAPRATE-4:00|HUF-BUBOR-REUTERS|HUF-BUBOR-RFRCBANKS|IDR-IDMA-BLOOMBERG|IDR-IDREFIX|IDR-SBI-REUTERS|IDR-SOR-REUTERS|IDR-SOR-RFRCBANKS|ILS-TELBOR01-REUTERS|ILS-TELBOR-RFRCBANKS|INR-BMK|INR-CMT|INR-INBMK-REUTERS|INR-MIBOR-OIS-COMPOUND|INR-MIFOR|INR-MIOIS|INR-MITOR-OIS-COMPOUND|INR-RFRCBANKS|JPY-BBSF-BLOOMBERG-10:00|JPY-BBSF-BLOOMBERG-15:00|JPY-ISDA-SWAP RATE-10:00|JPY-ISDA-SWAP RATE-15:00|JPY-LIBOR-BBA|JPY-LIBOR-BBA-BLOOMBERG|JPY-LIBOR-FRASETT|JPY-LIBOR-RFRCBANKS|JPY-MUTANCALL-TONAR|JPY-TIBOR-17096|JPY-TIBOR-17097|JPY-TIBOR-TIBM\\(10BANKS\\)|JPY-TIBOR-TIBM\\(5BANKS\\)|JPY-TIBOR-TIBM\\(ABK\\)-BLBG|JPY-TIBOR-TIBM\\(ALLBANKS\\)|JPY-TIBOR-TIBM-RFRCBANKS|JPY-TIBOR-ZTIBOR|JPY-TONA-OIS-COMPOUND|JPY-TSR-REUTERS-10:00|JPY-TSR-REUTERS-15:00|JPY-TSR-RFRCBANKS|KRW-CD3220|KRW-CD-KSDA-BLOOMBERG|MXN-TIIE-BANXICO|MXN-TIIE-BANXICO-BLBG|MXN-TIIE-REFERENCE BANKS|MYR-KLIBOR-BNM|MYR-KLIBOR-RFRCBANKS|NOK-NIBOR-NIBR|NOK-NIBOR-NIBR-BLOOMBERG|NOK-NIBOR-RFRCBANKS|NZD-BBR-BID|NZD-BBR-FRA|NZD-BBR-ISDC|NZD-BBR-RFRCBANKS|NZD-NZIONA-OIS-COMPOUND|OTHER|PLN-WIBOR-RFRCBANKS|PLN-WIBOR-WIBO|SAR-SRIOR-RFRCBANKS|SAR-SRIOR-SUAA|SEK-ANNUALSWAPRATE|SEK-SIOR-OIS-COMPOUND|SEK-STIBOR-BLOOMBERG|SEK-STIBOR-RFRCBANKS|SEK-STIBOR-SIDE|SGD-SIBOR-REUTERS|SGD-SIBOR-RFCBANKS|SGD-SONAR-OIS-COMPOUND|SGD-SOR-REUTERS|SGD-SOR-RFRCBANKS|SKK-BRIBOR-BLOOMBERG|SKK-BRIBOR-NBSK07|SKK-BRIBOR-RFRCBANKS|THB-SOR-REUTERS|THB-SOR-RFRCBANKS|THB-THBFIX-REUTERS|USD-BA-H.15|USD-BA-RFRCDLRS|USD-CD-H.15|USD-CD-RFRCDLRS|USD-CMS-REUTERS|USD-CMS-RFRCBANKS|USD-CMS-RFRCBANKS-ICAPSP|USD-CMT-T7051|USD-CMT-T7052|USD-COF11-FHLBSF|USD-COF11-REUTERS|USD-CP-H.15|USD-CP-RFRCDLRS|USD-FEDFUND-H.15|USD-FEDFUND-H.15-BLBG|USD-FEDFUND-H.15-OIS-CPD|USD-FEDFUND-RFRCDLRS|USD-FFCB-DISCO|USD-ISDAFIX3-SR-3:00|USD-ISDAFIX3-SWAPRATE|USD-ISDA-SWAPRATE|USD-ISDA-SWAPRATE-3:00|USD-LIBOR-BBA|USD-LIBOR-BBA-BLOOMBERG|USD-LIBOR-LIBO|USD-LIBOR-RFRCBANKS|USD-PRIME-H.15|USD-PRIME-RFRCBANKS|USD-SANDPINDEX-HIGHGRADE|USD-SIBOR-RFRCBANKS|USD-SIBOR-SIBO|USD-SIFMA-MCPLSWAPINDEX|USD-TBILL-H.15|USD-TBILL-SECMARKET|USD-TIBOR-RFRCBANKS|USD-TREASURYRATE-ICAPBKT|USD-TREASURYRATE-T19901|USD-TREASURYRATE-T500|USD-TRSYRATE-SWPMKR100|USD-TRSYRATE-SWPMKR99|ZAR-DEPOSIT-RFRCBANKS|ZAR-DEPOSIT-SAFEX|ZAR-JIBAR-RFRCBANKS|ZAR-JIBAR-SAFEX|ZAR-PRIME-AVERAGE|ZAR-PRIME-AVRG-RFRCBANKS")) {
				errorList.add(new ValidationError("14F", SwiftErrorMsgs.getErrorMessage("T36")));
			}
			
		}
		
		return errorList;
	}

	/**
	 * Validates Tag 14G.
	 * Format: 1!a/8!a
	 */
	public ValidationErrorList val14G(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14G");
		if (tag14 != null) {
			String data = tag14.getDataLineAt(0);
			
			// The pattern needs exactly one capital letter, a slash and eight capitals. For
			// example, M/WEIGHTED passes, while m/WEIGHTED or M/WEIGHT both add the SV78 error
			// with the format appended.
			if (!data.matches("^[A-Z]{1}/[A-Z]{8}$")) {
				errorList.add(new ValidationError("14G", SwiftErrorMsgs.getErrorMessage("SV78") + "1!a/8!a"));
			}
			// The split runs even when the format check failed, so code errors are reported
			// alongside it. For example, "/" splits into an empty array, and "" splits into one
			// empty element.
			String[] splitData = data.split("/");
			
			// The length guard keeps the empty array produced by "/" from throwing; that case adds
			// T47f instead.
			boolean flag = splitData.length > 0 && splitData[0]
			.matches("D|M|O|W|Y");
			if (!flag) {
				errorList.add(new ValidationError("14G", SwiftErrorMsgs.getErrorMessage("T47f")));
			}
			
			// For "M/WEIGHTED", splitData[1] is WEIGHTED and no error is added. For "M" alone,
			// only one piece exists, so T48e is added.
			if (splitData.length < 2 || !splitData[1].matches("UNWEIGHT|WEIGHTED")) {
				errorList.add(new ValidationError("14G", SwiftErrorMsgs.getErrorMessage("T48e")));
			}
			
		}
		
		return errorList;
	}
	
	/**
	 * Validates Tag 14J.
	 * The data must belong to the X character set and be FIRST, LAST or OTHER.
	 */
	public ValidationErrorList val14J(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag14 = SwiftMsgUtils.getTagFromVector(inVec, "14J");
		if (tag14 != null) {
			String data = tag14.getDataLineAt(0);
			
			boolean flag = SwiftMsgUtils
			.belongsToX(data,-1);

			if (!flag) {
				errorList.add(new ValidationError("14J", SwiftErrorMsgs.getErrorMessage("T16")));
			}
			
			// matches requires the whole line to be one of the three words, so FIRSTX or first
			// adds T36e.
			if (!data.matches("FIRST|LAST|OTHER")) {
				errorList.add(new ValidationError("14J", SwiftErrorMsgs.getErrorMessage("T36e")));
			}
		}
		
		return errorList;
	}
	
	
	/**
	 * Validates Tag 14S.
	 * Length: 5	Format: 3!a2!n
	 */
	public ValidationErrorList val14S(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag14S = SwiftMsgUtils.getTagFromVector(inVec, "14S");
		if (tag14S != null) {
			String data = tag14S.getDataLineAt(0);
			String curr = "";
			// An overlong line still gets its code checks below, since substring(0,3) and
			// substring(3,5) only read the first five characters; the sixth and later characters
			// are not checked.
			if (data.length() > 5) {
				errorList.add(new ValidationError("14S", SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			// Lines under five characters return at once, because substring(3,5) would throw
			// StringIndexOutOfBoundsException. For example, EUR0 yields only SV04.
			if (data.length() < 5) {
				errorList.add(new ValidationError("14S", SwiftErrorMsgs.getErrorMessage("SV04")));
				return errorList;
			}
			// For EUR05, curr is EUR and goes to BelongstoAcs, and 05 goes to BelongstoNcs. Both
			// failures use the same M60 key, so one line can carry two identical messages.
			curr = data.substring(0, 3);
			boolean flag = SwiftMsgUtils
			.BelongstoAcs(curr);

			if (!flag) {
				errorList
				.add(new ValidationError("14S", SwiftErrorMsgs.getErrorMessage("M60")));
			}
			flag = SwiftMsgUtils.BelongstoNcs(data.substring(3, 5));
			if (!flag) {
				errorList
				.add(new ValidationError("14S", SwiftErrorMsgs.getErrorMessage("M60")));
			}
		}
		
		return errorList;
	}
	
	/**
	 * Validates Tag 14T.
	 * Length: 14	RepeatOption: Yes.	Format: 4!c [/4!c [/4!c]]
	 */
	public ValidationErrorList val14T(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		// Unlike the single-tag lookups, this collects every 14T occurrence, so each repetition is
		// validated on its own.
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "14T");
		if (tmpVect.isEmpty()) {
			return errorList;
		}

		// i is the 1-based occurrence number passed into each ValidationError. It is advanced on
		// every path through the loop so that later errors point at the right occurrence.
		int i = 1; 
		Enumeration enumer = tmpVect.elements();
		while (enumer.hasMoreElements()) {
			Tag tag14 = (Tag) enumer.nextElement();
			String data = tag14.getDataLineAt(0);
			int len = data.length();
			// Lines under four characters are reported and skipped, because substring(0,4) below
			// would throw; the counter is bumped before continue.
			if (len < 4) {
				errorList.add(new ValidationError("14T", SwiftErrorMsgs.getErrorMessage("SV04") + " Format: 4!c[/4!c[/4!c]]", null, Integer.valueOf(i), null));
				i = i+1;
				continue;
			}
			if (data.length() > 14) {
				errorList.add(new ValidationError("14T", SwiftErrorMsgs.getErrorMessage("SV01"), null, Integer.valueOf(i), null));
			}
			// Only 4, 9 and 14 fit 4!c, 4!c/4!c and 4!c/4!c/4!c. A 12-character line gets SV04
			// here, and a 20-character line gets both SV01 and SV04.
			if ((len!=4) && (len!=9) && (len!=14)) {
				errorList.add(new ValidationError("14T", SwiftErrorMsgs.getErrorMessage("SV04") + " Format: 4!c[/4!c[/4!c]]", null, Integer.valueOf(i), null));
			}
			// For any other length, only this four-character type is checked, because smarket and
			// sdata stay empty.
			String stype = data.substring(0, 4);
			String smarket = "";
			String sdata= "";
			// For ABCD/EFGH/IJKL, the slashes must sit at indexes 4 and 9, smarket becomes EFGH
			// and sdata becomes IJKL. A wrong separator is reported, but the pieces are still cut
			// and checked.
			if (len==14) {
				if (!data.substring(4, 5).equals("/")) {
					errorList.add(new ValidationError("14T", SwiftErrorMsgs.getErrorMessage("SV27"), null, Integer.valueOf(i), null));
				}
				if (!data.substring(9, 10).equals("/")) {
					errorList.add(new ValidationError("14T", SwiftErrorMsgs.getErrorMessage("SV28"), null, Integer.valueOf(i), null));
				}
				smarket = data.substring(5, 9);
				sdata= data.substring(10);
			} else if (len==9) {
				if (!data.substring(4, 5).equals("/")) {
					errorList.add(new ValidationError("14T", SwiftErrorMsgs.getErrorMessage("SV27"), null, Integer.valueOf(i), null));
				}
				smarket = data.substring(5, 9);
			} 
			
					// Each present part gets its own BelongstoCcs check. The appended Type, Market
					// or Data label tells which part failed.
					boolean flag = SwiftMsgUtils
							.BelongstoCcs(stype);
					if (!flag) {
						errorList.add(new ValidationError("14T", SwiftErrorMsgs.getErrorMessage("M60") + " Type Field", null, Integer.valueOf(i), null));
					}
					// An empty string marks a part the line did not contain, so no check is made
					// for it.
					if (!smarket.equals("")) {
						flag = SwiftMsgUtils
								.BelongstoCcs(smarket);
						if (!flag) {
							errorList.add(new ValidationError("14T", SwiftErrorMsgs.getErrorMessage("M60") + " Market Field", null, Integer.valueOf(i), null));
						}
					}
					if (!sdata.equals("")) {
						flag = SwiftMsgUtils
						.BelongstoCcs(sdata);
						if (!flag) {
							errorList.add(new ValidationError("14T", SwiftErrorMsgs.getErrorMessage("M60") + " Data Field", null, Integer.valueOf(i), null));
						}
					}
			
			i = i+1;
		}
		
		return errorList;
	}
	
	/**
	 * Validates Tag 16A.
	 * Length: 5
	 */
	public ValidationErrorList val16A(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag16 = SwiftMsgUtils.getTagFromVector(inVec, "16A");
		if (tag16 != null) {
			String data = tag16.getDataLineAt(0);
			// Any length other than five, shorter or longer, is reported with SV01, and the
			// character check is then skipped.
			if (data.length() != 5) {
				errorList.add(new ValidationError("16A", SwiftErrorMsgs.getErrorMessage("SV01")));
			} else {
				// BelongstoNcs runs only on exactly five characters, and a failure uses key C27.
				boolean flag = SwiftMsgUtils.BelongstoNcs(data);
				if (!flag) {
					errorList.add(new ValidationError("16A", SwiftErrorMsgs
							.getErrorMessage("C27")));
				}
			}
		}
		
		return errorList;
	}
	
	
	/**
	 * Validates Tag 16R.
	 * The tag must be present and its data must equal the expected block name.
	 */
	public ValidationErrorList val16R(Vector inVec, int occurs, String[] option, String msgType ) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		// A missing 16R is itself an error here, unlike the optional tags above.
		Tag tag16 = SwiftMsgUtils.getTagFromVector(inVec, "16R");
		if (tag16 != null) {
			String data = tag16.getDataLineAt(0);
			// option must hold at least one element, the expected block name, or option[0] throws.
			// The comparison is exact and case-sensitive.
			if (!data.equals(option[0]))
				errorList.add(new ValidationError("16R", SwiftErrorMsgs.getErrorMessage("T92") + " " + option[0]));
		} else
			errorList.add(new ValidationError("16R", SwiftErrorMsgs.getErrorMessage("T92") + " " + option[0]));
		
		return errorList;
	}
	
	
	/**
	 * Validates Tag 16S.
	 * The tag must be present and its data must equal the expected block name.
	 */
	public ValidationErrorList val16S(Vector inVec, int occurs, String[] option, String msgType ) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		// Same rule as val16R applied to 16S, with option[0] as the expected name. The tag must be
		// present and match it exactly.
		Tag tag16 = SwiftMsgUtils.getTagFromVector(inVec, "16S");
		if (tag16 != null) {
			String data = (tag16.getDataLineAt(0));
			if (!data.equals(option[0]))
				errorList.add(new ValidationError("16S", SwiftErrorMsgs.getErrorMessage("T92") + " " + option[0]));
		} else
			errorList.add(new ValidationError("16S", SwiftErrorMsgs.getErrorMessage("T92") + " " + option[0]));
		
		return errorList;
	}	
	
	
	/**
	 * Validates Tag 17A.
	 * Format: 1!a, either Y or N.
	 */
	public ValidationErrorList val17A(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17A");
		if (tag17 != null) {
			String data = tag17.getDataLineAt(0);
			// The three checks accumulate. For example, YY adds SV01, then T36b, plus M60 if
			// BelongstoAcs rejects it.
			if (data.length() > 1) {
				errorList.add(new ValidationError("17A", SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			boolean flag = SwiftMsgUtils
			.BelongstoAcs(data);

			if (!flag) {
				errorList
				.add(new ValidationError("17A", SwiftErrorMsgs.getErrorMessage("M60")));
			}
			// The final Y or N test is exact and case-sensitive, so y is rejected with T36b.
			if (!data.equals("N") && !data.equals("Y")){
				errorList.add(new ValidationError("17A", SwiftErrorMsgs.getErrorMessage("T36b")));
			}
			
		}
		
		return errorList;
	}
	
	
	/**
	 * Validates Tag 17G.
	 * Either Y or N.
	 */
	public ValidationErrorList val17G(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17G");
		if (tag17 != null) {
			String data = tag17.getDataLineAt(0);
			// Same Y or N rule with the same T36b key, written with Utilities.notIn instead of two
			// equals calls.
			if (Utilities.notIn(data, "N", "Y")) {
				errorList.add(new ValidationError("17G", SwiftErrorMsgs.getErrorMessage("T36b")));
			}
		}
		
		return errorList;
	}
	
	
	/**
	 * Validates Tag 17F.
	 * Either Y or N.
	 */
	public ValidationErrorList val17F(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17F");
		if (tag17 != null) {
			String data = tag17.getDataLineAt(0);
			// Unlike val17G, the T36b text here gets two trailing spaces appended.
			if (!data.equals("Y") && !data.equals("N")){
				errorList.add(new ValidationError("17F", SwiftErrorMsgs.getErrorMessage("T36b") + "  "));
			}
		}
		
		return errorList;
	}
	
	
	/**
	 * Validates Tag 17N.
	 * Format: 1!a, either Y or N.
	 */
	public ValidationErrorList val17N(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17N");
		if (tag17 != null) {
			String data = tag17.getDataLineAt(0);
			// Same three independent checks as val17A: length, then BelongstoAcs, then the Y or N
			// value.
			if (data.length() > 1) {
				errorList.add(new ValidationError("17N", SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			boolean flag = SwiftMsgUtils.BelongstoAcs(data);
			if (!flag) {
				errorList
				.add(new ValidationError("17N", SwiftErrorMsgs.getErrorMessage("M60")));
			}
			if (!data.equals("N") && !data.equals("Y")){
				errorList.add(new ValidationError("17N", SwiftErrorMsgs.getErrorMessage("T36b")));
			}
		}
		
		return errorList;
	}

	
	/**
	 * Validates Tag 17O.
	 * Format: 1!a, either Y or N.
	 */
	public ValidationErrorList val17O(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17O");
		if (tag17 != null) {
			String data = tag17.getDataLineAt(0);
			// Same sequence as val17N for tag 17O, each failure adding its own error.
			if (data.length() > 1) {
				errorList.add(new ValidationError("17O", SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			boolean flag = SwiftMsgUtils.BelongstoAcs(data);
			if (!flag) {
				errorList.add(new ValidationError("17O", SwiftErrorMsgs.getErrorMessage("M60")));
			}
			if (!data.equals("N") && !data.equals("Y")){
				errorList.add(new ValidationError("17O", SwiftErrorMsgs.getErrorMessage("T36b")));
			}
		}
		
		return errorList;
	}
	
		
	/**
	 * Validates Tag 17R.
	 * Either B or L.
	 */
	public ValidationErrorList val17R(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17R");
		if (tag17 != null) {
			String data = tag17.getDataLineAt(0);
			// Only an exact B or L passes. The failure message is key T67 followed by fixed text
			// naming both codes.
			if (!data.equals("B") && !data.equals("L")){
				errorList.add(new ValidationError("17R", SwiftErrorMsgs.getErrorMessage("T67") + " Code must be 'B' or 'L' . "));
			}
		}
		
		return errorList;
	}
	
	
	/**
	 * Validates Tag 17T.
	 * Either Y or N.
	 */
	public ValidationErrorList val17T(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17T");
		if (tag17 != null) {
			String data = tag17.getDataLineAt(0);
			// Exact Y or N only; an empty line also fails and adds T36b.
			if (!data.equals("Y") && !data.equals("N")){
				errorList.add(new ValidationError("17T", SwiftErrorMsgs.getErrorMessage("T36b")));
			}
		}
		
		return errorList;
	}
	
	
	/**
	 * Validates Tag 17U.
	 * Either Y or N.
	 */
	public ValidationErrorList val17U(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag17 = SwiftMsgUtils.getTagFromVector(inVec, "17U");
		if (tag17 != null) {
			String data = tag17.getDataLineAt(0);
			// This one uses key T36, not T36b, with its own explanatory text appended.
			if (!data.equals("Y") && !data.equals("N")){
				errorList.add(new ValidationError("17U", SwiftErrorMsgs.getErrorMessage("T36") + " Code must be 'Y' or 'N' . "));
			}
		}
		
		return errorList;
	}
	
}
