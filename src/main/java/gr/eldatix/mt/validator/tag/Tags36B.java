/*
 * Validates a quantity field split on slashes into a qualifier, an empty slot, a quantity type
 * code and a quantity, and supplies the qualifier pattern allowed for each message category and
 * block. validateThis records the block passed in and lets the Tags90_a checks run. It then
 * re-splits the value into four parts, limits the quantity to 15 characters, checks its number
 * format and ties the type code to the qualifier. getValidateErrorMessageDescr reads the block
 * recorded by the last validateThis call, so its answer depends on that call having run first.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags36B extends gr.eldatix.mt.validator.tag.Tags90_a {
   
	/**
	 * Block name of the current validation. It stays null until validateThis runs, and
	 * getValidateErrorMessageDescr reads null as an empty string.
	 */
	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception {
		// Set before the superclass check, so any call from there into
		// getValidateErrorMessageDescr sees this block rather than the previous one.
		data_ = data;
		
		super.validateThis(data);

		
		//splittedString[0] = qualifier
		//splittedString[1] = empty
		//splittedString[2] = quantity type code
		//splittedString[3] = quantity
		
		//Split tag's value to String Array
		splitTagToStringArray("/", 4);
		
		// Check that max allowed char of amount must be <=15
		belongsToD(splitedString[3], 15);
		
		// Check the format of the quantity
		checkRate(splitedString[3], PlainTextSwiftErrorMsgs.T40d);
		
		
		// The rules apply in order: ORGV accepts only FAMT, QINT accepts only UNIT, and every
		// other qualifier accepts AMOR, FAMT or UNIT. So ORGV with UNIT fails with K36a, while
		// MINO with UNIT passes.
		if (splitedString[0].equals("ORGV"))
		{	// If splittedString[0] of the tag is 'ORGV' then splittedString[2]
			// must be 'FAMT'
			if (!splitedString[2].equals("FAMT"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K36a);
		}
		else if (splitedString[0].equals("QINT"))
		{
			if (!splitedString[2].equals("UNIT"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K36c + " UNIT ");
			
		} else if (!splitedString[2].matches("(AMOR|FAMT|UNIT)"))
		// Otherwise splittedString[2] must be 'UNIT', 'AMOR' or 'FAMT'
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K36b);
	}
	
	public String getValidateErrorMessageDescr(){
		String blockName = data_!=null?data_.toString():"";
		// Several cases lack a return on some paths and fall into the next case. 380 and 381
		// without block UNDE drop to 500, which breaks to the shared tail, and 513 runs on through
		// 514, 515 and 518 to 519. For example, category 380 with block FIA returns (MINO|SIZE)
		// from the tail, and 513 with block OTHER matches no block test and returns (MINO|SIZE)
		// from 519.
		switch (messageCategory) {
			case 380:
				 if("UNDE".equals(blockName)) {
					 return "(ESTT)";
				 }
			case 381:
				 if("UNDE".equals(blockName)) {
					 return "(ESTT)";
				 } 
			// Category 500 goes straight to the shared tail, which gives (MINO|SIZE) for block FIA
			// and (QREG) for any other block.
			case 500:
				break;
			case 501:
				if("FIA".equals(blockName)) { 
					 return "(MINO|SIZE)";
				 }
				return "(RREG)";
			case 502:
				if("ORDRDET".equals(blockName)) {
					return "(ORDR|CANC|MINI|MAXF|MAIN)";
				}
				return "(MINO|SIZE|ORGV)";
			case 503:
			case 504:
			case 505:
				return "COLL";
			case 506:
				if("SECS".equals(blockName)) {
					return "(SECV)";
				}
				return "(COLL)";
			case 508:
				if("INPOSDET".equals(blockName)) {
					return "(ESTT|PSTT|RSTT)";
				}
				return "(MINO|SIZE)";
			case 509:
				return "(AFCA|CANC|ORDR|PREX|REMA|REPL)";
			case 510:
				return "QREG";
			case 513:
				if("PAFILL".equals(blockName)) {
					return "(PAFI)";
				}
				if("RCAP".equals(blockName)) {
					return "(ORDR|PREX|REMI|MAIN)";
				}
				if("ORDRDET".equals(blockName)) {
					return "(ADVI)";
				}
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE|ORGV)";
				}
			case 514:
				if("CONFDET".equals(blockName)) {
					return "(ALLO|TQBT)";
				}
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE|ORGV)";
				}
			case 515:
				if("PAFILL".equals(blockName)) {
					return "(PAFI)";
				}
				if("CONFDET".equals(blockName)) {
					return "(CONF|ORDR)";
				}
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE|ORGV)";
				}
			case 518:
				if("CONFDET".equals(blockName)) {
					return "(CONF)";
				}
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE|ORGV)";
				}
			case 519:
				return "(MINO|SIZE)";
			case 524:
				if("INPOSDET".equals(blockName)) {
					return "(SETT)";
				}
				return "(MINO|SIZE)";
			case 535:
				if("BREAK".equals(blockName)) {
					return "(LOTS)";
				}
				return "(MINO|SIZE)";
			case 527:
				return "QSEC";
			case 528:
			case 529:
				if("CONFDET".equals(blockName)) {
					return "(SETT)";
				}
				return "(MINO|MIEX|MILT|SIZE)";
			case 530:
				return "SETT";
			case 536:
				return "PSTA";
			case 537:
				if("TRAN".equals(blockName)) {
					return "(PSTA|RSTT)";
				}
				return "PSTA";
			case 538:
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
				return "(ESTT)";
			case 540:
			case 541:
			case 542:
			case 543:
				if("LINK".equals(blockName)) {
					return "(PAIR|TURN)";
				}
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
				if("FIAC".equals(blockName)) {
					return "(SETT)";
				}
				return "(LOTS)";
				
			case 544:
			case 545:
			case 546:
			case 547:
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
				if("FIAC".equals(blockName)) {
					return "(ESTT|PSTT|RSTT)";
				}
				return "(LOTS)";
			case 548:
				if("SETTRAN".equals(blockName)) {
					return "(SETT|PREL)";
				}
				return "(PSTA|RSTT|PREL)";
			case 558:
				return "QSEC";
			case 564:
				if("FIA".equals(blockName)) {
					return "(MINO|MIEX|MILT|SIZE)";
				}
				if("INTSEC".equals(blockName)) {
					// Block INTSEC allows only QINT, the qualifier that validateThis pairs with
					// type code UNIT.
					return "QINT";
				}
				if("CADETL".equals(blockName)) {
					return "(QTSO|NBLT|NEWD|BASE|INCR|MQSO)";
				}
				if("CAOPTN".equals(blockName)) {
					return "(MAEX|MIEX|MILT|NBLT|NEWD|BOLQ|FOLQ)";
				}
				return "(ENTL)";
				
				
			case 565:
				if("BENODET".equals(blockName)) {
					return "(OWND)";
				}
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
				if("CAINST".equals(blockName)) {
					return "(QINS|COND|RDUQ)";
				}
				return "(QINS|COND)";
			case 566:
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
				if("CADETL".equals(blockName)) {
					return "(BOLQ|QTSO|FOLQ|NBLT|NEWD|FRAQ)";
				}
				return "(PSTA)";
			case 567:
				return "(STAQ)";
			case 568:
				return "(MINO|SIZE)";
			case 569:
				return "SECV";
			case 575:
				if("CASHDET".equals(blockName)) {
					return "(UNDL)";
				}
				return "(PSTA)";
			case 576:
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE|ORGV)";
				}
				return "(ORDR|REMI)";
				
			case 586:
			case 578:
				if("FIA".equals(blockName)) {
					return "(MINO|MIEX|MILT|SIZE)";
				}
				if("FIAC".equals(blockName)) {
					return "(SETT)";
				}
				return "(LOTS)";
				
			case 584:
				if("FIA".equals(blockName)) {
					return "(MINO|MIEX|MILT|SIZE|ORGV)";
				}
				return "(TRAD)";
			case 587:
				if("FIA".equals(blockName)) {
					return "(MINO|MIEX|MILT)";
				}
				return "(QSEC)";
				
			case 588:
				if("FIA".equals(blockName)) {
					return "(MINO|MIEX|MILT)";
				}
				if("FIDETL".equals(blockName)) {
					return "(QSEC)";
				}
				return "(PREQ)";
				
			case 589:
				return "QSEC";
			// Categories with no case get an empty pattern, not the shared tail result.
			default:
				return "";
		}
		
		// Cases that break out of the switch share this result
		if("FIA".equals(blockName)) {
			return "(MINO|SIZE)";
		}
		return "(QREG)";
	}
	
	
}
