/*
 * Checks a field 69a value laid out as qualifier, empty part, date and code: the Tags69_a base
 * splits it on slashes into four parts and checks the qualifier, then this class requires part 1
 * to be empty, part 2 to pass checkYYYYMMDD and part 3 to pass belongsToC with bounds 4 and 4.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags69C extends Tags69_a {
	public void validateThis( Object data ) throws Exception {
		// This must come before the base call, because the base's qualifier check calls
		// getValidateErrorMessageDescr, which reads data_.
		data_ = data;
		super.validateThis( data );
		
		if( !splitedString[1].equals("") ) throw new ValidationErrorException( PlainTextSwiftErrorMsgs.SV04 );
		checkYYYYMMDD(splitedString[2]);
		belongsToC(splitedString[3],4,4);
        // matches requires the whole code to equal one alternative, so ONGO passes and OPEN fails
        // under 564 or 566. Categories other than 564, 566 and 513 accept any code that passed
        // belongsToC.
        if ((messageCategory == 564 || messageCategory == 566) && !(splitedString[3].matches("(UKWN|ONGO)"))){
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K69 + " UKWN, ONGO ");
        }
        if (messageCategory == 513 && !(splitedString[3].matches("(OPEN|UKWN)"))){
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K69 + " OPEN, UKWN ");
        }
		
	}
	private Object data_ = null;
	public String getValidateErrorMessageDescr(){
		switch( messageCategory ) {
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
