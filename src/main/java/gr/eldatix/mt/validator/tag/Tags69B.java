/*
 * Validates a period field of two date-times after the Tags69_a checks. The third and fourth
 * slash-separated parts are each split into an eight-character date for checkYYYYMMDD and the rest
 * for checkHHMMSS. getValidateErrorMessageDescr matches Tags69A except that block INTSEC in
 * category 564 also allows SEAD.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags69B extends gr.eldatix.mt.validator.tag.Tags69_a {
	
	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception {
		// Set before the superclass runs, so a pattern lookup made from there sees this block.
		data_ = data;
		super.validateThis(data);
		
		// splittedString[0] (1) = <qualifier>
        // splittedString[1] (2) = <empty>
        // splittedString[2] (3) = <ccyymmdd + hhmmss>
        // splittedString[3] (4) = <ccyymmdd + hhmmss>
		
		if(!splitedString[1].equals(""))
		{
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		// A part shorter than eight characters fails with T50b before any date check. A
		// 14-character part splits into 8 date characters and 6 time characters, while an exactly
		// 8-character part passes an empty string to checkHHMMSS.
		if(splitedString[2].length() >= 8)
		{
			checkYYYYMMDD(splitedString[2].substring(0, 8));
			checkHHMMSS(splitedString[2].substring(8));
		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T50b);
		}
		
		if(splitedString[3].length() >= 8)
		{
			checkYYYYMMDD(splitedString[3].substring(0, 8));
			checkHHMMSS(splitedString[3].substring(8));
		} else {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T50b);
		}
 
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
			case 564:
				if (data_!=null && data_.toString().equals("INTSEC"))
					return "(TRDP|SEAD)";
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
