/*
 * Validates a period field of two dates after the Tags69_a checks: the second slash-separated part
 * must be empty, and the third and fourth must each pass the ccyymmdd check.
 * getValidateErrorMessageDescr returns the qualifier pattern for the message category, and for
 * categories 564 and 566 it also uses the block recorded by validateThis.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags69A extends gr.eldatix.mt.validator.tag.Tags69_a {
	
	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception {
		// Set before the superclass runs, so a pattern lookup made from there sees this block.
		data_ = data;
		super.validateThis(data);
		
		// splittedString[0] (1) = <qualifier>
        // splittedString[1] (2) = <empty>
        // splittedString[2] (3) = <ccyymmdd>
        // splittedString[3] (4) = <ccyymmdd>
		
		if(!splitedString[1].equals(""))
		{
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		checkYYYYMMDD(splitedString[2]);
		checkYYYYMMDD(splitedString[3]);
	}
	
	public String getValidateErrorMessageDescr(){
		switch(messageCategory){
			case 513:
				return "PRIC";
			case 536:
				return "STAT";
			case 537:
				return "STAT";
			case 538:
				return "STAT";
			case 548:
				return "STAT";
			case 549:
				return "STAT";
			// An unknown or absent block, including before any validateThis call, falls back to
			// (BLOK|PRIC|PWAL|TRDP).
			case 564:
				if (data_!=null && data_.toString().equals("INTSEC"))
					return "(TRDP)";
				else if (data_!=null && data_.toString().equals("CADETL"))
					return "(PRIC|INPE|CSPD|CLCP|DSWN|DSDE|DSBT|DSDA|DSWA|DSPL|DSSE|DSWS|BOCL|CODS|SPLP)";
				else if (data_!=null && data_.toString().equals("CAOPTN"))
					return "(BLOK|PRIC|REVO|PWAL|SEAD|PARL|SUSP)";
				else if (data_!=null && data_.toString().equals("SECMOVE"))
					return "(TRDP)";
				else return "(BLOK|PRIC|PWAL|TRDP)";
			case 566:
				if (data_!=null && data_.toString().equals("CADETL"))
					return "(PRIC|INPE|CSPD|CLCP|BOCL)";
				else if (data_!=null && data_.toString().equals("CACONF"))
					return "(BLOK|PRIC|REVO|PWAL|SEAD|PARL)";
				else return "(BLOK|PRIC|PWAL)";
			case 575:
				return "STAT";
			default:
				return "";
		}
	}

}
