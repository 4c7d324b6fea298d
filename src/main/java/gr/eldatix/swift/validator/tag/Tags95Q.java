/*
 * Validates a Tags95Q tag value and supplies the allowed-code text used to describe its errors.
 * validateThis stores the incoming data in data_, runs the parent's validateThis, and then reads
 * the inherited splitedString array. It requires splitedString[1] to be empty, runs
 * checkContinuesSlashes and belongsToX on splitedString[2] and on each data line after the first,
 * and limits the tag to four data lines. getValidateErrorMessageDescr chooses its text from the
 * inherited messageCategory and from data_, so its data-specific lists reflect the value from the
 * latest validateThis call.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * The only state kept between calls is data_; splitedString and messageCategory are inherited.
 */
public class Tags95Q extends Tags95_a {
    
	/**
	 * Holds the data from the last validateThis call and is null before the first one. While it is
	 * null, getValidateErrorMessageDescr skips every data-specific branch and returns each
	 * category's fallback.
	 */
	private Object data_ = null;
	
	public Tags95Q() {
	}
  
	/**
	 * data_ is set before the parent's validation, so it holds this data even if the parent
	 * throws. Failures from this method's own checks surface as ValidationErrorException, built
	 * from getErrorMessage or from the helper checks.
	 */
	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);
		
		// A value passes on to the line checks only when its second split element is empty; any
		// other value goes to the SV04 branch. The checks below index splitedString[2], so they
		// rely on the array having at least three elements.
		if (splitedString[1].equals("")) {
			checkContinuesSlashes(splitedString[2], "T26d");
			belongsToX(splitedString[2], 35);
			// At most four data lines are allowed. With five lines SV01 is thrown before any later
			// line is checked. With one line neither branch runs, and validation ends after the
			// splitedString[2] checks.
			if (getTag().getNumberOfDataLines() > 4) { // Validation Rule SV01
				throw new ValidationErrorException(getErrorMessage("SV01"));
			} else if (getTag().getNumberOfDataLines() > 1) {
				int i = 1;
				// Walks indexes 1 up to the line count minus one, applying the same two checks
				// used on splitedString[2]; with four lines it checks indexes 1, 2 and 3. i
				// advances only after both checks pass, and a failure leaves the loop through the
				// throw, so the loop always ends.
				while (i < getTag().getNumberOfDataLines()) {
					try {
						checkContinuesSlashes(getTag().getDataLineAt(i), "T26d");
						belongsToX(getTag().getDataLineAt(i), 35);
						i = i +1;
					}
					catch (ValidationErrorException exc) {
						// Adds a one-based line number to the helper's message, so a failure at
						// index 2 is reported as "Line : 3". The text is appended directly after
						// the original message with no separator.
						throw new ValidationErrorException(exc.getMessage() + "Line : " + (i+1));
					}
				}
			} 
		}
		else { // Validation Rule SV04
			// Reached whenever splitedString[1] is not empty, before any data line is examined.
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}

	/**
	 * Left empty, so this method runs no length check for this tag.
	 */
	public void checkTagsLength()throws ValidationErrorException{
	}
	  
	/**
	 * Returns the allowed qualifier codes as a parenthesised, pipe-separated list for the current
	 * messageCategory, narrowed by data_ where a case tests it. The tests use exact,
	 * case-sensitive equals on data_.toString(). Categories without a case give an empty string,
	 * while the cases that end in break give "(MEOR|MERE)" from the final return.
	 */
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
			// Cases 307 to 381 fall through when no qualifier matches
			case 307:
				if (data_ != null && data_.toString().equals("FXPRTY1")) {
					return "(FXCO)";
				}
				if (data_ != null && data_.toString().equals("FXPRTY2")) {
					return "(INVE)";
				}
				if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(CDEA|INTE|ACCW|BENM)";
				}
			// Entered directly for category 370, or by falling through from 307. A CSHPRTY value
			// from 307 has already returned above, so it never reaches this CSHPRTY check.
			case 370:
				if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(BENM|ACCW|INT1|INT2)";
				}
				if (data_ != null && data_.toString().equals("ORDRPRTY")) {
					return "(INVE)";
				}
			// Category 321 sees only its own four tests and those of 380 and 381 below. With data_
			// "CSHPRTY" it matches none of them and ends at the break, giving "(MEOR|MERE)".
			case 321:
				if (data_ != null && data_.toString().equals("LDPRTY1")) {
					return "(LDCO)";
				}
				if (data_ != null && data_.toString().equals("LDPRTY2")) {
					return "(INVE)";
				}
				if (data_ != null && data_.toString().equals("OTHRPRTY")) {
					return "(EXBO|MEOR)";
				}
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(CDEA|INT2|INTE|ACCW|BENM)";
				}
			case 380:
				if (data_ != null && data_.toString().equals("ORDRPRTY")) {
					return "(INVE)";
				}
			// ORDRPRTY is tested again here so that category 381, entered directly, returns
			// "(INVE)". For the earlier categories in the chain, the same test in 370 has already
			// returned.
			case 381:
				if (data_ != null && data_.toString().equals("ORDRPRTY")) {
					return "(INVE)";
				}
				// Ends the fall-through chain; control continues at the return after the switch.
				break;
			// Category 500 takes no data-specific branch and gets "(MEOR|MERE)" from the final
			// return.
			case 500:
				break;
			case 501:
				return "(MEOR|MERE)";
			case 502:
				// From here on, every path in each case returns, so no case falls into the next.
				// The last return in each case is its fallback when data_ is null or matches none
				// of the case's tests.
				if (data_ != null && data_.toString().equals("TRADPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR)";
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
			case 503:
				if (data_ != null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				if (data_ != null && data_.toString().equals("SUMM"))
					return "(EXPP)";
				if (data_ != null && data_.toString().equals("BCOL"))
					return "(ISSU)";
				return "(MEOR|MERE)";
			case 504:
				if (data_ != null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				if (data_ != null && data_.toString().equals("SUMM"))
					return "(EXPP)";
				// In both 504 and 505, SETPRTY and SETPRTY1 map to the same list.
				if (data_ != null && (data_.toString().equals("SETPRTY") || data_.toString().equals("SETPRTY1")))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("BCOL"))
					return "(ISSU)";
				if (data_ != null && data_.toString().equals("ADDINFO"))
					return "(MEOR|MERE)";
				return "(ACCW|BENM|DEBT|INTM|PAYE)";
			case 505:
				if (data_ != null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				if (data_ != null && (data_.toString().equals("SETPRTY") || data_.toString().equals("SETPRTY1")))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("BCOL"))
					return "(ISSU)";
				if (data_ != null && data_.toString().equals("ADDINFO"))
					return "(MEOR|MERE)";
				return "(ACCW|BENM|DEBT|INTM|PAYE)";
			case 506:
				if (data_ != null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				if (data_ != null && data_.toString().equals("SUMM"))
					return "(EXPP)";
				if (data_ != null && data_.toString().equals("EXPD"))
					return "(CPTA|CPTB)";
				if (data_ != null && data_.toString().equals("BCOL"))
					return "(ISSU)";
				return "(MEOR|MERE)";
			case 507:
				if (data_ != null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				return "(MEOR|MERE)";
			case 508:
				return "(MEOR|MERE)";
			case 509:
				if (data_ != null && data_.toString().equals("TRADPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR|DEAG|REAG)";
				return "(MEOR|MERE)";
			case 510:
				return "(MEOR|MERE)";
			case 513:
				if (data_ != null && data_.toString().equals("CONFPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
			case 514:
				if (data_ != null && data_.toString().equals("CONFPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
			case 515:
				if (data_ != null && data_.toString().equals("CONFPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				// Cases 515 and 518 differ from 513 and 514 only in this fallback, which adds
				// INPA.
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG|INPA)";
			case 517:
				return "(AFFM|BUYR|SELL|DEAG|REAG)";
			case 518:
				if (data_ != null && data_.toString().equals("CONFPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG|INPA)";
			case 519:
				return "(MEOR|MERE)";
			case 524:
				return "(MEOR|MERE)";
			case 527:
				if (data_ != null && data_.toString().equals("COLLPRTY"))
					return "(PTYA|CLPA|CLPB|PTYB|TRAG|ACOW)";
				return "(MEOR|MERE|ISSU|INVE)";
			case 528:
				if (data_ != null && data_.toString().equals("CONFPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE)";
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
			case 529:
				if (data_ != null && data_.toString().equals("CONFPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE)";
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
			case 530:
				return "(MEOR|MERE)";
			case 535:
				return "(MEOR|MERE)";
			case 536:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				return "(MEOR|MERE)";
			case 537:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				return "(MEOR|MERE)";
			case 538:
				return "(MEOR|MERE)";
			case 540:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|BRKR)";
			case 541:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				// For 541 to 547, OTHRPRTY gets a list that includes BRKR, and from 542 on it also
				// includes QFIN. The fallback used for any other data_ omits both.
				if (data_ != null && data_.toString().equals("OTHRPRTY"))
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|BRKR)";
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 542:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				if (data_ != null && data_.toString().equals("OTHRPRTY"))
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 543:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				if (data_ != null && data_.toString().equals("OTHRPRTY"))
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 544:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				if (data_ != null && data_.toString().equals("OTHRPRTY"))
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 545:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				if (data_ != null && data_.toString().equals("OTHRPRTY"))
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 546:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				if (data_ != null && data_.toString().equals("OTHRPRTY"))
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 547:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				if (data_ != null && data_.toString().equals("OTHRPRTY"))
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 548:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("ADDINFO"))
					return "(MEOR|MERE|INVE|QFIN)";
				return "(MEOR|MERE|INVE)";
			case 549:
				return "(MEOR|MERE)";
			case 558:
				if (data_ != null && data_.toString().equals("COLLPRTY"))
					return "(PTYA|CLPA|PTYB|CLPB|TRAG)";
				return "(MEOR|MERE)";
			case 564:
				if (data_ != null && data_.toString().equals("RECDEL"))
					return "(BUYR|DEAG|DECU|REAG|RECU|SELL|PSET)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|CLAM)";
				return "(MEOR|MERE|ISAG|PAYA|CODO)";
			case 565:
				return "(MEOR|MERE)";
			case 566:
				// Case 566 ignores data_ and always returns this one combined list.
				return "(BUYR|DEAG|DECU|REAG|RECU|SELL|PSET|ACCW|BENM|CLAM|MEOR|MERE|ISAG|PAYA)";
			case 567:
				return "(MEOR|MERE)";
			case 568:
				return "(MEOR|MERE)";
			case 569:
				if (data_ != null && data_.toString().equals("COLLPRTY"))
					return "(PTYA|CLPA|TRAG)";
				if (data_ != null && data_.toString().equals("SUMC"))
					return "(PTYB|TRAG)";
				if (data_ != null && data_.toString().equals("SECDET"))
					return "(ACOW)";
				return "(MEOR|MERE)";
			case 575:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				return "(MEOR|MERE)";
			case 576:
				if (data_ != null && data_.toString().equals("TRADPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR)";
				return "(MEOR|MERE)";
			case 578:
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE|DEBT|INTM)";
				return "(MEOR|MERE|INVE)";
			case 584:
				if (data_ != null && data_.toString().equals("CONFPRTY"))
					return "(INVE|BUYR|SELL|ETC1|ETC2|CLBR|STBR|INBR|BRCR|AFFM|RQBR)";
				return "(MEOR|MERE)";
			case 586:
				if (data_ != null && data_.toString().equals("GENL"))
					return "(ACOW)";
				if (data_ != null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|PAYE)";
				return "(INVE|MEOR|MERE|EXCH|TRRE|TRAG)";
			case 587:
				if (data_ != null && data_.toString().equals("DRPRTY"))
					return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
				return "(MEOR|MERE)";
			case 588:
				if (data_ != null && data_.toString().equals("DRPRTY"))
					return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
				if (data_ != null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM)";
				return "(MEOR|MERE)";
			case 589:
				if (data_ != null && data_.toString().equals("DRPRTY"))
					return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
				return "(MEOR|MERE)";
			// Four-digit categories are handled like the others; 5742 gives "(CERT)" unless data_
			// is ADDINFO.
			case 5741:
				return "(MEOR|MERE)";
			case 5742:
				if (data_ != null && data_.toString().equals("ADDINFO"))
					return "(MEOR|MERE)";
				return "(CERT)";
			// A category with no case yields an empty description rather than a code list.
			default:
				return "";
		}
		// Reached only through a break: from the 307 to 381 chain when no test matched, or from
		// case 500.
		return "(MEOR|MERE)";
	}
	  
}
