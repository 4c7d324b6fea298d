/*
 * Validates a five-part "/"-separated tag. Part 2 must pass belongsToC (4, 4), part 3 must pass
 * belongsToA (2, 2), and part 4 must pass belongsToX (30) and a consecutive-slash check; any other
 * part count throws SV04. When part 1 is empty, validateDatasource requires part 2 to be one of a
 * code list chosen by messageCategory; otherwise part 1 must pass belongsToC (8). The parent
 * Tags95_a first checks part 0 against the pattern from getValidateErrorMessageDescr, which is
 * ALTE for the listed categories.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags95S extends Tags95_a {

	public void validateThis(Object data) throws Exception{
		super.validateThis(data);

		// Splits the tag again with "/" and 5; the length test below reads the splitedString this
		// call leaves.
		splitTagToStringArray("/", 5);

		if(splitedString.length == 5)
		{
			belongsToC(splitedString[2],4,4);
			belongsToA(splitedString[3],2,2);
			belongsToX(splitedString[4],30);
			// Checks part 4 for consecutive slashes, reporting T26e.
			checkContinuesSlashes(splitedString[4], "T26e");
			
			if(splitedString[1].equals(""))
			{
				validateDatasource();
			}
			else
			{
				belongsToC(splitedString[1],8);
			}
			
		}
		else 
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	
	/**
	 * Part 2 is tested with String.matches, so the whole code must equal one alternative. Category
	 * 515 accepts EMPL, while 504 rejects it with the K95b message listing its five codes.
	 * Categories not named, such as 500, use the final list and report K95.
	 */
	private void validateDatasource() throws ValidationErrorException{
		
		if(messageCategory == 565
				|| messageCategory == 587
				|| messageCategory == 588
				|| messageCategory == 589)
		{
			if(!splitedString[2].matches("(ARNU|CCPT|CORP|DRLC|FIIN|TXID)"))
				{	
				throw new ValidationErrorException(getErrorMessage("K95a"));
				}
		}
		else if (messageCategory == 505
				|| messageCategory == 507
				|| messageCategory == 504)
		{
			if(!splitedString[2].matches("(ARNU|CCPT|CORP|DRLC|TXID)"))
			{
				throw new ValidationErrorException(getErrorMessage("K95b ARNU,CCPT,CORP,DRLC,TXID "));
			}
		}
		else if(messageCategory == 5741)
		{
			if(!splitedString[2].matches("(EINX|FTIN|ITIN|QEIN|SSNX)"))
			{
				throw new ValidationErrorException(getErrorMessage("K95b EINX,FTIN,ITIN,QEIN,SSNX "));
			}
		}
		else if(messageCategory == 5742)
		{
			if(!splitedString[2].matches("(EINX|FTIN|ITIN|SSNX)"))
			{
				throw new ValidationErrorException(getErrorMessage("K95b EINX,FTIN,ITIN,SSNX "));
			}
		}
		else if(messageCategory == 515)
		{
			if(!splitedString[2].matches("(ARNU|CCPT|CHTY|CORP|DRLC|EMPL|FIIN|TXID)"))
			{
				throw new ValidationErrorException(getErrorMessage("K95b ARNU,CCPT,CHTY,CORP,DRLC,EMPL,FIIN,TXID "));
			}
		}
		else
		{
			if(!splitedString[2].matches("(ARNU|CCPT|CHTY|CORP|DRLC|FIIN|TXID)"))
			{
				throw new ValidationErrorException(getErrorMessage("K95"));
			}
		}
	}
	
	public  String getValidateErrorMessageDescr(){

		switch(messageCategory){
		case 500 : return "ALTE";
		case 501 : return "ALTE";
		case 502 : return "ALTE";
		case 504 : return "ALTE";
		case 505 : return "ALTE";
		case 507 : return "ALTE";
		case 509 : return "ALTE";
		case 510 : return "ALTE";
		case 513 : return "ALTE";
		case 514 : return "ALTE";
		case 515 : return "ALTE";
		case 518 : return "ALTE";
		case 519 : return "ALTE";
		case 528 : return "ALTE";
		case 529 : return "ALTE";
		case 540 : return "ALTE";
		case 541 : return "ALTE";
		case 542 : return "ALTE";
		case 543 : return "ALTE";
		case 544 : return "ALTE";
		case 545 : return "ALTE";
		case 546 : return "ALTE";
		case 547 : return "ALTE";
		case 565 : return "ALTE";
		case 566 : return "ALTE";
		case 576 : return "ALTE";
		case 578 : return "ALTE";
		case 584 : return "ALTE";
		case 586 : return "ALTE";
		case 587 : return "ALTE";
		case 588 : return "ALTE";
		case 589 : return "ALTE";
		case 5741 : return "ALTE";
		case 5742 : return "ALTE";
		default  : return "";
		}
	}
}
