/*
 * Validates the content of a 95R field and produces the list of qualifiers allowed for it.
 * validateThis stores its input in data_, lets the parent class split and check the value into
 * splitedString, and then applies further checks to the second and third parts.
 * getValidateErrorMessageDescr reads the inherited messageCategory together with data_ and returns
 * a parenthesised, pipe-separated qualifier list. It therefore reflects a given value only when
 * called after validateThis has run on that value. data_ is the only field this class declares,
 * and both methods share it.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Validates field 95R (data source scheme and proprietary code) and
 * describes the allowed qualifiers per message type and sequence.
 */

public class Tags95R extends Tags95_a {
	/**
	 * Holds the object passed to the latest validateThis call. getValidateErrorMessageDescr
	 * compares its string form against sequence names, so until validateThis has run it is null
	 * and every data-dependent branch is skipped.
	 */
	private Object data_= null;
	
	/**
	 * Records the input first, then has the parent parse it into splitedString, then checks
	 * elements 1 and 2 of that array. Because data_ is assigned before super.validateThis, an
	 * exception from the parent still leaves data_ set, so a qualifier description built
	 * afterwards reflects the rejected value. Any ValidationErrorException stops the remaining
	 * checks, so the first failing rule decides the message.
	 */
	@Override
	public void validateThis(Object data) throws Exception {
		data_ = data;
		
		// The lines below index splitedString at 1 and 2, so they rely on the parent leaving an
		// array of at least three elements with non-null entries there. Otherwise an
		// ArrayIndexOutOfBoundsException or NullPointerException escapes instead of a
		// ValidationErrorException.
		super.validateThis(data);
		
		// An empty second part is rejected with SV04 here, before belongsToC sees it, so
		// belongsToC only ever receives a non-empty string.
		if (splitedString[1].equals("")) 
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		
		// The second part goes to belongsToC with the limit 8, and the third goes to belongsToX
		// with 34. Between them, checkContinuousSlashes receives the third part with the T26c
		// message code. All three helpers are inherited.
		belongsToC(splitedString[1],8);
		checkContinuousSlashes(splitedString[2],PlainTextSwiftErrorMsgs.T26c);
		belongsToX(splitedString[2],34);
		
		//TAG95 field must contain data
		if (splitedString[1].length()==0)
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K95);
		
	}
	
	/**
	 * Builds a parenthesised, pipe-separated qualifier list for the current messageCategory,
	 * narrowed by the exact, case-sensitive string form of data_. Within a case, branches are
	 * tried top to bottom and the first match wins. A value matching none of them, or a null
	 * data_, gets the case's trailing fallback list.
	 */
	@Override
	public String getValidateErrorMessageDescr() {
		// Unmatched sequences of the 3xx cases fall through to the MT501 rules
		switch(messageCategory) {
			// Example for 307: data_ "CSHPRTY" returns (CDEA|INTE|ACCW|BENM) right here, so 370's
			// different CSHPRTY list is never reached from 307. "OTHRPRTY" matches nothing in 307,
			// drops into 321 and returns (EXBO|MEOR).
			case 307:
				if (data_ != null && data_.toString().equals("FXPRTY1")) {
					return "(FXCO)";
				} else if (data_ != null && data_.toString().equals("FXPRTY2")) {
					return "(INVE)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(CDEA|INTE|ACCW|BENM)";
				} 
			// Reached both directly and by fall-through from 307. Example: 321 with "CSHPRTY"
			// finds no branch here, drops into 370 and returns (BENM|ACCW|INT1|INT2).
			case 321:
				if (data_ != null && data_.toString().equals("LDPRTY1")) {
					return "(LDCO)";
				} else if (data_ != null && data_.toString().equals("LDPRTY2")) {
					return "(INVE)";
				} else if (data_ != null && data_.toString().equals("OTHRPRTY")) {
					return "(EXBO|MEOR)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(CDEA|INT2|INTE|ACCW|BENM|ALTE)";
				} 
			// With no return at its end, a 370 value other than CSHPRTY or ORDRPRTY slides through
			// 380 and 381 into the 500/501 block. "FIAC" from 370 therefore yields (ACOW).
			case 370:
				if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(BENM|ACCW|INT1|INT2)";
				}
				if (data_ != null && data_.toString().equals("ORDRPRTY")) {
					return "(INVE)";
				} 			
			// Because 370 already returns for ORDRPRTY, this ORDRPRTY test and the identical one
			// under 381 only take effect when messageCategory is 380 or 381 itself.
			case 380:
				if (data_ != null && data_.toString().equals("ORDRPRTY")) {
					return "(INVE)";
				} 
			case 381:
				if (data_ != null && data_.toString().equals("ORDRPRTY")) {
					return "(INVE)";
				} 
			// End point of every fall-through above; 500 has no body and shares 501's rules. From
			// here on each case finishes with a return, so no later category runs into the next. A
			// null data_ reaching this block returns (MEOR|MERE).
			case 500:
			case 501:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("ADDRESS")) {
					return "(OWND|NOMI|TRUS)";
				} 
				return "(MEOR|MERE)";
			// For 502, any value other than the three listed, including null, gets the
			// six-qualifier fallback.
			case 502:
				if (data_ != null && data_.toString().equals("TRADPRTY")) {
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(SELL|DECU|DEI1|DEI2|DEAG|REAG|REI1|REI2|RECU|BUYR)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
			case 503:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(PTYA|PTYB)";
				} else if (data_ != null && data_.toString().equals("SUMM")) {
					return "(EXPP)";
				} else if (data_ != null && data_.toString().equals("BCOL")) {
					return "(ISSU)";
				} 
				return "(MEOR|MERE)";
			// In 504 and 505 the pattern differs from 503. ADDINFO yields (MEOR|MERE), while an
			// unmatched value falls back to (ACCW|BENM|DEBT|INTM|PAYE).
			case 504:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(PTYA|PTYB)";
				} else if (data_ != null && data_.toString().equals("SUMM")) {
					return "(EXPP)";
				} else if (data_ != null && (data_.toString().equals("SETPRTY") || data_.toString().equals("SETPRTY1"))) {
					return  "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("BCOL")) {
					return "(ISSU)";
				} else if (data_ != null && data_.toString().equals("ADDINFO")) {
					return "(MEOR|MERE)";
				} 
				return "(ACCW|BENM|DEBT|INTM|PAYE)";
			// 505 has no SUMM branch, so "SUMM" here gets the fallback (ACCW|BENM|DEBT|INTM|PAYE)
			// rather than (EXPP).
			case 505:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(PTYA|PTYB)";
				} else if (data_ != null && (data_.toString().equals("SETPRTY") || data_.toString().equals("SETPRTY1"))) {
					return  "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("BCOL")) {
					return "(ISSU)";
				} else if (data_ != null && data_.toString().equals("ADDINFO")) {
					return "(MEOR|MERE)";
				}
				return "(ACCW|BENM|DEBT|INTM|PAYE)";
			// 506 is the only case that tests EXPD, returning (CPTA|CPTB) for it.
			case 506:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(PTYA|PTYB)";
				} else if (data_ != null && data_.toString().equals("SUMM")) {
					return "(EXPP)";
				} else if (data_ != null && data_.toString().equals("EXPD")) {
					return "(CPTA|CPTB)";
				} else if (data_ != null && data_.toString().equals("BCOL")) {
					return "(ISSU)";
				} 
				return "(MEOR|MERE)";
			case 507:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(PTYA|PTYB)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return  "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return  "(ACCW|BENM|DEBT|INTM|PAYE)";
				} 
				return "(MEOR|MERE)";
			case 508:
				if (data_ != null && data_.toString().equals("INPOSDET")) {
					return "(ACOW)";
				} 
				return "(MEOR|MERE)";
			// 509's TRADPRTY list is 502's list with DEAG and REAG appended.
			case 509:
				if (data_ != null && data_.toString().equals("TRADE")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("TRADPRTY")) {
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR|DEAG|REAG)";
				}
				return "(MEOR|MERE)";
			case 510:
				if (data_ != null && data_.toString().equals("REGDET")) {
					return "(OWND|NOMI|TRUS)";
				}
				return "(MEOR|MERE)";
		
			// 513, 514, 515 and 518 return the same three branch lists. They differ only in the
			// fallback, where 515 and 518 add INPA.
			case 513:
				if (data_ != null && data_.toString().equals("CONFPRTY")) {
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(SELL|DECU|DEI1|DEI2|DEAG|REAG|REI1|REI2|RECU|BUYR)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
			case 514:
				if (data_ != null && data_.toString().equals("CONFPRTY")) {
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(SELL|DECU|DEI1|DEI2|DEAG|REAG|REI1|REI2|RECU|BUYR)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
			case 515:
				if (data_ != null && data_.toString().equals("CONFPRTY")) {
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(SELL|DECU|DEI1|DEI2|DEAG|REAG|REI1|REI2|RECU|BUYR)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG|INPA)";
			// 517 ignores data_ entirely and returns one list for every value, null included.
			case 517:
				return "(AFFM|BUYR|SELL|DEAG|REAG)";
			case 518:
				if (data_ != null && data_.toString().equals("CONFPRTY")) {
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(SELL|DECU|DEI1|DEI2|DEAG|REAG|REI1|REI2|RECU|BUYR)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG|INPA)";
			case 519:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("ADDESS")) {
					return "(OWND|NOMI|TRUS)";
				}
				return "(MEOR|MERE)";
			case 524:
				if (data_ != null && data_.toString().equals("INPOSDET")) {
					return "(ACOW)";
				} 
				return "(MEOR|MERE)";
			case 527:
				if (data_ != null && data_.toString().equals("COLLPRTY")) {
					return "(PTYA|CLPA|CLPB|PTYB|TRAG|ACOW)";
				}
				return "(MEOR|MERE|ISSU|INVE)";
			// 528 and 529 match 513, except that CSHPRTY yields the shorter (ACCW|BENM|PAYE).
			case 528:
				if (data_ != null && data_.toString().equals("CONFPRTY")) {
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(SELL|DECU|DEI1|DEI2|DEAG|REAG|REI1|REI2|RECU|BUYR)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
			case 529:
				if (data_ != null && data_.toString().equals("CONFPRTY")) {
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(SELL|DECU|DEI1|DEI2|DEAG|REAG|REI1|REI2|RECU|BUYR)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";			
			case 530:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(ACOW)";
				} 
				return "(MEOR|MERE)";
			// In 535 through 538 and in 575, the fallback is (ACOW), and ADDINFO is the branch
			// that yields (MEOR|MERE).
			case 535:
				if (data_ != null && data_.toString().equals("ADDINFO")) {
					return "(MEOR|MERE)";
				}
				return "(ACOW)";
			case 536:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("ADDINFO")) {
					return "(MEOR|MERE)";
				}
				return "(ACOW)";
			// PENACUR and PENACOUNT are distinct exact strings: PENACUR gives (REPA) and PENACOUNT
			// gives (ASDP|REPA). The same pair appears under 548.
			case 537:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("ADDINFO")) {
					return "(MEOR|MERE)";
				} else if (data_ != null && data_.toString().equals("PENACUR")) {
					return "(REPA)";
				} else if (data_ != null && data_.toString().equals("PENACOUNT")) {
					return "(ASDP|REPA)";
				} else if (data_ != null && data_.toString().equals("TRAN")) {
					return "(ACOW|CACO)";
				}
				return "(ACOW)";
			case 538:
				if (data_ != null && data_.toString().equals("ADDINFO")) {
					return "(MEOR|MERE)";
				}
				return "(ACOW)";
			// 540 has no OTHRPRTY branch, so its fallback carries BRKR. In 541 to 547, BRKR
			// appears only under OTHRPRTY, and 542 to 547 also add QFIN there.
			case 540:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|BRKR)";
			case 541:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				} else if (data_ != null && data_.toString().equals("OTHRPRTY")) {
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|BRKR)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			// Example for 542: "OTHRPRTY" returns nine qualifiers ending in QFIN|BRKR, while null
			// or any unlisted value returns the seven-qualifier fallback.
			case 542:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				} else if (data_ != null && data_.toString().equals("OTHRPRTY")) {
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 543:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				} else if (data_ != null && data_.toString().equals("OTHRPRTY")) {
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 544:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				} else if (data_ != null && data_.toString().equals("OTHRPRTY")) {
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 545:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				} else if (data_ != null && data_.toString().equals("OTHRPRTY")) {
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 546:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				} else if (data_ != null && data_.toString().equals("OTHRPRTY")) {
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				}
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			case 547:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
				} else if (data_ != null && data_.toString().equals("OTHRPRTY")) {
					return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
				} 
				return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
			// 548 tests six sequence names. Its ADDINFO list is the fallback (MEOR|MERE|INVE) with
			// QFIN appended.
			case 548:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("SETTRAN")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("ADDINFO")) {
					return "(MEOR|MERE|INVE|QFIN)";
				} else if (data_ != null && data_.toString().equals("PENACUR")) {
					return "(REPA)";
				} else if (data_ != null && data_.toString().equals("PENACOUNT")) {
					return "(ASDP|REPA)";
				} else if (data_ != null && data_.toString().equals("TRAN")) {
					return "(ACOW|CACO)";
				} 
				return "(MEOR|MERE|INVE)";
			case 549:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(ACOW)";
				} 
				return "(MEOR|MERE)";
			case 558:
				if (data_ != null && data_.toString().equals("COLLPRTY")) {
					return "(PTYA|CLPA|PTYB|CLPB|TRAG)";
				}
				return "(MEOR|MERE)";
			// For 564, the ADDINFO list begins with the whole fallback list and appends further
			// qualifiers, so every qualifier in the fallback also appears under ADDINFO.
			case 564:
				if (data_ != null && data_.toString().equals("ACCTINFO")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("ADDINFO")) {
					return "(MEOR|MERE|ISAG|PAYA|CODO|REGR|DROP|PSAG|RESA|SOLA|INFA|ISSU|OFFO|TAGT)";
				} 
				return "(MEOR|MERE|ISAG|PAYA|CODO|REGR)";
			case 565:
				if (data_ != null && data_.toString().equals("ACCTINFO")) {
					return"(ACOW)";
				} else if (data_ != null && data_.toString().equals("BENODET")) {
					return "(OWND)";
				} 
				return"(MEOR|MERE)";
			case 566:
				if (data_ != null && data_.toString().equals("USECU")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("RECDEL")) {
					return "(BUYR|DEAG|DECU|REAG|RECU|SELL)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|CLAM)";
				} 
				return "(MEOR|MERE|ISAG|PAYA|CODO)";
			case 567:
				if (data_ != null && data_.toString().equals("CADETL")) {
					return "(ACOW)";
				} 
				return "(MEOR|MERE)";
			case 568:
				if (data_ != null && data_.toString().equals("USECU")) {
					return "(ACOW)";
				} 
				return "(MEOR|MERE)";
			// In 569, COLLPRTY gets PTYA and CLPA, SUMC gets PTYB, and both include TRAG.
			case 569:
				if (data_ != null && data_.toString().equals("COLLPRTY")) {
					return "(PTYA|CLPA|TRAG)";
				} else if (data_ != null && data_.toString().equals("SUMC")) {
					return "(PTYB|TRAG)";
				} else if (data_ != null && data_.toString().equals("SECDET")) {
					return "(ACOW)";
				} 
				return "(MEOR|MERE)";
			case 575:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("ADDINFO")) {
					return "(MEOR|MERE)";
				} 
				return "(ACOW)";
			case 576:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("TRADPRTY")) {
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR)";
				} 
				return "(MEOR|MERE)";			
			case 578:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("FIAC")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE|DEBT|INTM)";
				} 
				return "(MEOR|MERE|INVE)";
			case 584:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("CONFPRTY")) {
					return "(INVE|BUYR|SELL|ETC1|ETC2|CLBR|STBR|INBR|BRCR|AFFM|RQBR)";
				}
				return "(MEOR|MERE)";
			case 586:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(BUYR|DEAG|DECU|DEI1|DEI2|REAG|RECU|REI1|REI2|SELL)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM|PAYE)";
				} 
				return "(INVE|MEOR|MERE|EXCH|TRRE|TRAG)";
			// 587, 588 and 589 share the DRDETL and DRPRTY lists, and only 588 adds a CSHPRTY
			// branch.
			case 587:
				if (data_ != null && data_.toString().equals("DRDETL")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("DRPRTY")) {
					return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
				} 
				return "(MEOR|MERE)";
			case 588:
				if (data_ != null && data_.toString().equals("DRDETL")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("DRPRTY")) {
					return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
				} else if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(ACCW|BENM)";
				} 
				return "(MEOR|MERE)";
			case 589:
				if (data_ != null && data_.toString().equals("DRDETL")) {
					return "(ACOW)";
				} else if (data_ != null && data_.toString().equals("DRPRTY")) {
					return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
				} 
				return "(MEOR|MERE)";
			// 5741 and 5742 are separate case labels. 5742 ignores data_ and always returns
			// (MEOR|MERE).
			case 5741:
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(ACOW)";
				} 
				return "(MEOR|MERE)";
			case 5742:
				return "(MEOR|MERE)";
			// Any messageCategory not listed above gets an empty string, whatever data_ holds.
			default:
				return "";
		}
	}
}
