/*
 * Checks a field 69a value laid out as qualifier, empty part, code and date, the reverse of the
 * date-then-code layout. After the Tags69_a base splits it and checks the qualifier, part 2 must
 * pass belongsToC with bounds 4 and 4 and the category's code list, and part 3 must pass
 * checkYYYYMMDD.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags69E extends Tags69_a {
	public void validateThis( Object data ) throws Exception {
		// This stays ahead of the base call so that getValidateErrorMessageDescr, called from the
		// base qualifier check, sees this call's data.
		data_ = data;
		super.validateThis( data );
		
		if( !splitedString[1].equals("") ) throw new ValidationErrorException( PlainTextSwiftErrorMsgs.SV04 );
		belongsToC(splitedString[2],4,4);
		checkYYYYMMDD(splitedString[3]);
		// Here the code sits in part 2, so the category tests read index 2 rather than 3.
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
		case 564:
			if(data_!=null && data_.toString().equals("INTSEC")) {return "(TRDP|SEAD)";}
			if(data_!=null && data_.toString().equals("CADETL")){return "(PRIC|INPE|CSPD|CLCP|DSWN|DSDE|DSBT|DSDA|DSWA|DSPL|DSSE|DSWS|BOCL|CODS|SPLP)";}
			if(data_!=null && data_.toString().equals("CAOPTN")){return "(BLOK|PRIC|REVO|PWAL|SEAD|PARL|SUSP)";}
			if(data_!=null && data_.toString().equals("SECMOVE")){return "(TRDP)";}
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
