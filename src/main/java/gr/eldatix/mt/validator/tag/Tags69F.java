/*
 * Checks a field 69a value laid out as qualifier, empty part, code and date-time. After the
 * Tags69_a base splits it and checks the qualifier, part 2 must pass belongsToC and the category's
 * code list. The first eight characters of part 3 then go to checkYYYYMMDD and the rest to
 * checkHHMMSS.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags69F extends Tags69_a {
	public void validateThis( Object data ) throws Exception {
		// This is needed before the base call, which reads it through
		// getValidateErrorMessageDescr.
		data_ = data;
		super.validateThis( data );
		
		if( !splitedString[1].equals("") ) throw new ValidationErrorException( PlainTextSwiftErrorMsgs.SV04 );
		belongsToC(splitedString[2],4,4);
		// This stops substring(0, 8) from throwing on a part shorter than eight characters and
		// reports T50b instead.
		if( splitedString[3].length()<8 ) throw new ValidationErrorException( PlainTextSwiftErrorMsgs.T50b );
		checkYYYYMMDD(splitedString[3].substring(0, 8));
		checkHHMMSS(splitedString[3].substring(8));
		if ((messageCategory == 564 || messageCategory == 566) && !(splitedString[2].matches("(UKWN|ONGO)"))){
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K69 + " UKWN, ONGO ");
		}
		if (messageCategory == 513 && !(splitedString[2].matches("(OPEN|UKWN)"))){
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K69 + " OPEN, UKWN ");
		}		
	}
	private Object data_ = null;
	public String getValidateErrorMessageDescr() {
		switch( messageCategory ){
		// Category 564 has no SECMOVE branch here, so SECMOVE data falls to the default pattern,
		// which includes TRDP.
		case 564:
			if(data_!=null && data_.toString().equals("INTSEC")) {return "(TRDP|SEAD)";}
			if(data_!=null && data_.toString().equals("CADETL")){return "(PRIC|INPE|CSPD|CLCP|DSWN|DSDE|DSBT|DSDA|DSWA|DSPL|DSSE|DSWS|BOCL|CODS|SPLP)";}
			if(data_!=null && data_.toString().equals("CAOPTN")){return "(BLOK|PRIC|REVO|PWAL|SEAD|PARL|SUSP)";}
			return "(BLOK|PRIC|PWAL|TRDP)";
		case 566:
			if(data_!=null && data_.toString().equals("CADETL")){return "(PRIC|INPE|CSPD|CLCP|BOCL)";}
			if(data_!=null && data_.toString().equals("CACONF")){return "(BLOK|PRIC|REVO|PWAL|SEAD|PARL)";}
			return "(BLOK|PRIC|PWAL)";
		case 513:
			return "PRIC";
		}		
		return "";
	}	
}
