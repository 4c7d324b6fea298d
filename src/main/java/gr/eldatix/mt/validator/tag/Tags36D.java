/*
 * Validates a digital-token quantity field split on slashes into a qualifier, an empty slot, a
 * type code and a quantity, and supplies the qualifier pattern allowed for each message category
 * and block. validateThis records the block and runs the Tags90_a checks. It then re-splits the
 * value into four parts, limits the quantity to 30 characters, requires type code DITU and checks
 * the quantity's number format. getValidateErrorMessageDescr picks a pattern from the message
 * category and the block from the last validateThis call; for category 566 it also uses the root
 * block name.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags36D extends gr.eldatix.mt.validator.tag.Tags90_a {
    
	/**
	 * Block name read by getValidateErrorMessageDescr. It stays null until validateThis runs and
	 * is read as an empty string until then.
	 */
	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception {
		// Set before the superclass check, so a pattern lookup made from there uses this block.
		data_ = data;
		super.validateThis(data);
		
		//splittedString[0] = qualifier
		//splittedString[1] = empty
		//splittedString[2] = quantity type code, must be "DITU"
		//splittedString[3] = quantity of digital tokens

		//Split tag's value to String Array
		splitTagToStringArray("/",4);
		
		String quantityTypeCode = splitedString[2];
		String quantityOfDigitalTokens = splitedString[3];

		// The maximum allowed length of the quantity is 30
		belongsToD(quantityOfDigitalTokens, 30);

		// This check comes after the length check, so an over-long quantity is reported before a
		// wrong type code.
		if (!quantityTypeCode.equals("DITU"))
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K36e);
		
		// Check the format of the quantity of digital tokens
		checkRate(quantityOfDigitalTokens, PlainTextSwiftErrorMsgs.T40d);
	}
	
	public String getValidateErrorMessageDescr(){
		String rootBlockName 	= tg.getRootBlockName();
		String blockName 		= data_!=null?data_.toString():"";
		// Cases without a return on every path fall through: 513 runs on to 519, 524 reaches 535,
		// 544 to 547 reach 548, and 578 and 586 reach the default. For example, 545 with block
		// OTHER misses FIA, FIAC and BREAK and returns (PSTA|RSTT|PREL) from 548, while 586 with
		// block OTHER returns an empty pattern.
		switch (messageCategory) {
			case 500:
				if("FIA".equals(blockName)) {
					 return "(MINO|SIZE)";
				 }
				return "(QREG)";
			case 501:
				if("FIA".equals(blockName)) { 
					 return "(MINO|SIZE)";
				 }
				return "(RREG)";
			case 502:
				if("ORDRDET".equals(blockName)) {
					return "(ORDR|CANC|MINI|MAIN|MAXF)";
				}
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
				// Category 502 with neither ORDRDET nor FIA breaks to the shared (COLL) result, as
				// 503, 504, 505 and 508 do.
				break;
			case 503:
			case 504:
			case 505:
			case 508:
				break;
			case 506:
				return "(SECV)";
			case 509:
				return "(AFCA|CANC|ORDR|PREX|REMA|REPL)";
			case 510:
				return "(QREG)";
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
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
			case 535:
				return "(MINO|SIZE)";
			case 527:
				return "(QSEC)";
			case 530:
				return "(SETT)";
			case 536:
				return "(PSTA)";
				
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
				if("BREAK".equals(blockName)) {
					return "(LOTS)";
				}
			case 548:
				if("SETTRAN".equals(blockName)) {
					return "(SETT|PREL)";
				}
				return "(PSTA|RSTT|PREL)";
			case 564:
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
				if("INTSEC".equals(blockName)) {
					return "(QINT)";
				}
				if("CADETL".equals(blockName)) {
					return "(MQSO|QTSO|NBLT|NEWD|BASE|INCR)";
				}
				if("CAOPTN".equals(blockName)) {
					return "(MAEX|MIEX|MILT|NBLT|NEWD|BOLQ|FOLQ)";
				}
				if("SECMOVE".equals(blockName)) {
					return "(ENTL)";
				}
				return "";
				
				
			case 565:
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
				if("BENODET".equals(blockName)) {
					return "(OWND)";
				}
				if("CAINST".equals(blockName)) {
					return "(QINS|COND|RDUQ)";
				}
				return "";
			case 566:
				// For block FIA the result depends on the root block: USECU gives (MINO|SIZE),
				// SECMOVE gives (MINO|MIEX|MILT|SIZE), and any other root gives an empty pattern.
				if("FIA".equals(blockName) && "USECU".equals(rootBlockName)) {
					return "(MINO|SIZE)";
				}
				if("CADETL".equals(blockName)) {
					return "(BOLQ|QTSO|FOLQ|NBLT|NEWD|FRAQ)";
				}
				if("FIA".equals(blockName) && "SECMOVE".equals(rootBlockName)) {
					return "(MINO|MIEX|MILT|SIZE)";
				}
				if("SECMOVE".equals(blockName)) {
					return "(PSTA)";
				}
				return "";
			case 567:
				return "(STAQ)";
			case 568:
				return "(MINO|SIZE)";
			case 569:
				return "(SECV)";
			case 575:
					return "(UNDL)";
			case 576:
					return "(MINO|SIZE|ORGV)";
				
			case 586:
			case 578:
				if("FIA".equals(blockName)) {
					return "(MINO|SIZE)";
				}
				if("FIAC".equals(blockName)) {
					return "(SETT)";
				}
				if("BREAK".equals(blockName)) {
					return "(LOTS)";
				}				
			default:
				return "";
		}
		// Cases that break out of the switch share this result
		return "(COLL)";
	}
	
}
