/*
 * Checks a slash-separated tag value made of a four-character Function code and an optional
 * four-character Sub-Function, where the codes allowed depend on the inherited messageCategory.
 * The two lookup methods map the category to a regular-expression alternation. validateThis splits
 * the value, applies belongsToC to each piece and then matches each piece against its lookup. A
 * mismatch raises a ValidationErrorException whose text is built from the same pattern, so each
 * lookup serves as both the rule and the message. messageCategory must be set before validateThis
 * runs, since every lookup reads it.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags23G extends TagsValRules{


	/**
	 * (Subfield 1) Function
	 * @return String
	 */
	public String getValidateErrorMessageDescr(){
		
		// The result is used as a whole-string pattern by String.matches, so a bare code such as
		// "NEWM" and a parenthesised alternation behave alike; for example, category 502 accepts
		// exactly CANC, NEWM or REPL.
		switch(messageCategory){
			case 500:
				return "(CANC|NEWM)";
			case 501:
				return "(CANC|NEWM)";
			case 502:
				return "(CANC|NEWM|REPL)";
			case 507:
				return "(CAST|INST)";
			case 509:
				return "(CAST|INST|REST)";
			case 515:
				return "(CANC|NEWM|PREA)";
			case 527:
				return "(CANC|NEWM|REPL)";
			case 530:
				return "NEWM";
			case 537:
				return "(CANC|NEWM|PENA)";
			case 540:
				return "(CANC|NEWM|PREA)";
			case 541:
				return "(CANC|NEWM|PREA)";
			case 542:
				return "(CANC|NEWM|PREA)";
			case 543:
				return "(CANC|NEWM|PREA)";
			case 544:
				return "(CANC|NEWM|RVSL)";
			case 545:
				return "(CANC|NEWM|RVSL)";
			case 546:
				return "(CANC|NEWM|RVSL)";
			case 547:
				return "(CANC|NEWM|RVSL)";
			case 548:
				return "(CAST|INST|PENA)";
			case 549:
				return "(NEWM|CANC)";
			case 558:
				return "(ADVD|CAST|INST|REST)";
			case 564:
				return "(ADDB|CANC|NEWM|REPE|REPL|RMDR|WITH)";
			case 566:
				return "(NEWM|REVR)";
			case 567:
				return "(CAST|EVST|INST)";
			case 568:
				return "(CANC|NEWM|REPE|REPL|RMDR|WITH)";
			case 586:
				return "(CANC|NEWM|RMDR)";
			case 587:
				return "(CANC|NEWM)";
			case 588:
				return "(NEWM|REVR)";
			case 589:
				return "(CAST|DRST|INST)";
			case 578:
				return "(CANC|NEWM|REMO)";
			case 503:
				return "(CANC|NEWM)";
			case 504:
				return "(CANC|NEWM)";
			case 505:
				return "(CANC|NEWM)";
			case 506:
				return "(CANC|NEWM)";
			case 508:
				return "(CANC|NEWM)";
			case 510:
				return "(CAST|INST|REGT)";
			case 513:
				return "(CANC|NEWM)";
			case 514:
				return "(CANC|NEWM)";
			case 517:
				return "(CANC|NEWM)";
			case 518:
				return "(CANC|NEWM)";
			case 519:
				return "(CANC|NEWM)";
			case 524:
				return "(CANC|NEWM)";
			case 528:
				return "(CANC|NEWM)";
			case 529:
				return "(CANC|NEWM)";
			case 535:
				return "(CANC|NEWM)";
			case 536:
				return "(CANC|NEWM)";
			case 538:
				return "(CANC|NEWM)";
			case 565:
				return "(CANC|NEWM)";
			case 569:
				return "(CANC|NEWM)";
			case 575:
				return "(CANC|NEWM)";
			case 576:
				return "(CANC|NEWM)";
			case 584:
				return "(CANC|NEWM)";
			case 307:
				return "(CANC|NEWM)";
			case 321:
				return "(CANC|NEWM)";
			case 370:
				return "(AMND|CANC|NEWM)";
			case 380:
				return "(NEWM)";
			case 381:
				return "(CANC|NEWM)";
			case 5741:
				return "(CANC|NEWM|REPL)";
			case 5742:
				return "(CANC|NEWM|REPL)";
		}
		// Categories not listed fall out of the switch to an empty pattern, which String.matches
		// accepts only for an empty string, so validateThis rejects any Function code for them and
		// the T86 message lists no codes.
		return "";
	}
	
	
	/**
	 * (Subfield 2) Sub-Function
	 * @return String
	 */
	public String getValidateErrorMessageDescrOfSubFunction(){
		
		// Categories that only break, such as 500 or 550, end exactly like unlisted ones, at the
		// empty pattern below, so any Sub-Function present under them is rejected.
		switch(messageCategory){
			case 500:
				break;
			case 501:
				break;
			case 502:
				return "(CODU|COPY|DUPL)";
			case 503:
				return "(CODU|COPY|DUPL)";
			case 504:
				return "(CODU|COPY|DUPL)";
			case 505:
				return "(CODU|COPY|DUPL)";
			case 506:
				return "(CODU|COPY|DUPL)";
			case 507:
				return "(CODU|COPY|DUPL)";
			case 508:
				return "(CODU|COPY|DUPL)";
			case 509:
				return "(CODU|COPY|DUPL)";
			case 510:
				return "(CODU|COPY|DUPL)";
			case 513:
				return "(CODU|COPY|DUPL)";
			case 514:
				return "(CODU|COPY|DUPL)";
			case 515:
				return "(CODU|COPY|DUPL)";
			case 517:
				return "(CODU|COPY|DUPL)";
			case 518:
				return "(CODU|COPY|DUPL)";
			case 519:
				return "(CODU|COPY|DUPL)";
			case 524:
				return "(CODU|COPY|DUPL)";
			case 527:
				return "(CODU|COPY|DUPL)";
			case 528:
				return "(CODU|COPY|DUPL)";
			case 529:
				return "(CODU|COPY|DUPL)";
			case 530:
				return "(CODU|COPY|DUPL)";
			case 535:
				return "(CODU|COPY|DUPL)";
			case 536:
				return "(CODU|COPY|DUPL)";
			case 537:
				return "(CODU|COPY|DUPL)";
			case 538:
				return "(CODU|COPY|DUPL)";
			case 540:
				return "(CODU|COPY|DUPL|RECO)";
			case 541:
				return "(CODU|COPY|DUPL|RECO)";
			case 542:
				return "(CODU|COPY|DUPL|RECO)"; 
			case 543:
				return "(CODU|COPY|DUPL|RECO)";
			case 544:
				return "(CODU|COPY|DUPL)"; 
			case 545:
				return "(CODU|COPY|DUPL)";
			case 546:
				return "(CODU|COPY|DUPL)";
			case 547:
				return "(CODU|COPY|DUPL)";
			case 548:
				return "(CODU|COPY|DUPL)";
			case 549:
				return "(CODU|COPY|DUPL)";
			case 550:
				break;
			case 551:
				break;
			case 564:
				return "(CODU|COPY|DUPL)";
			case 565:
				return "(CODU|COPY|DUPL)";
			case 575:
				return "(CODU|COPY|DUPL)";
			case 576:
				return "(CODU|COPY|DUPL)";
			case 578:
				return "(CODU|COPY|DUPL)";
			case 584:
				return "(CODU|COPY|DUPL)";
			case 558:
				return "(CODU|COPY|DUPL)";
			case 566:
				return "(CODU|COPY|DUPL)";
			case 567:
				return "(CODU|COPY|DUPL)";
			case 568:
				return "(CODU|COPY|DUPL)";
			case 586:
				return "(CODU|COPY|DUPL|PORT)";
			case 587:
				return "(CODU|COPY|DUPL)";
			case 588:
				return "(CODU|COPY|DUPL)";
			case 589:
				return "(CODU|COPY|DUPL)";
			case 569:
				return "(CODU|COPY|DUPL)";
			case 303:
				break;
			case 304:
				break;
			case 305:
				break;
			case 306:
				break;
			case 307:
				return "(CODU|COPY|DUPL)";
			case 320:
				break;
			case 321:
				return "(CODU|COPY|DUPL)";
			case 330:
				break;
			case 340:
				break;
			case 341:
				break;
			case 350:
				break;
			case 360:
				break;
			case 361:
				break;
			case 362:
				break;
			case 363:
				break;
			case 367:
				break;
			case 369:
				break;
			case 370:
				return "(CODU|COPY|DUPL)";
			case 380:
				return "(CODU|COPY|DUPL)";
			case 381:
				return "(CODU|COPY|DUPL)";
			case 5741:
				return "(CODU|COPY|DUPL)";
			case 5742:
				return "(CODU|COPY|DUPL)";
		}
		// For example, "NEWM/DUPL" under category 500 fails here with T85, because an empty
		// pattern matches only an empty string.
		return "";
	}
	
	/**
	 * 23G is a Function, optionally followed by "/" and a Sub-Function;
	 * any further subfield is rejected.
	 */
	public void validateThis( Object data )
			throws Exception
	{
		// With limit 3, a third piece appears only when the value holds two or more slashes, so
		// "NEWM/DUPL/X" is refused with SV04 before any code is checked.
		splitTagToStringArray("/",3);
		if (splitedString.length==3)
		{
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		else
		{
			// A second split with limit 2 follows: one piece means Function only, and two pieces
			// mean Function plus Sub-Function.
			splitTagToStringArray("/",2);
			if (splitedString.length==1 || splitedString.length==2)
			{
				 // The belongsToC check with bounds 4 and 4 runs before the category pattern is
				 // tested.
				 belongsToC(splitedString[0],4,4);
				 // the error message lists the allowed codes separated by commas
				 if (!splitedString[0].matches(getValidateErrorMessageDescr()))
					 throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T86
							 + getValidateErrorMessageDescr().replace('(', ' ').replace(')', ' ').replace('|', ','));
				 // Worked case for category 502: "REPL/DUPL" passes both patterns, while
				 // "REPL/XXXX" fails the Sub-Function pattern, and the message becomes T85
				 // followed by " CODU,COPY,DUPL ", with spaces where the parentheses were.
				 if (splitedString.length==2)
				 {
					 belongsToC(splitedString[1],4,4);
					 if (!splitedString[1].matches(getValidateErrorMessageDescrOfSubFunction()))
						 throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T85
								 + getValidateErrorMessageDescrOfSubFunction().replace('(', ' ').replace(')', ' ')
								 .replace('|', ','));
				 }
			}
			else
			{
				// Reached when the limit-2 split yields neither one nor two pieces.
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}
		}
		
	}


}
