/*
 * Checks a field 69a value laid out as qualifier, empty part, date-time and code. After the
 * Tags69_a base splits it and checks the qualifier, the first eight characters of part 2 go to
 * checkYYYYMMDD and the rest to checkHHMMSS. Part 3 goes to belongsToC and is then limited to the
 * codes allowed for the message category.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags69D extends Tags69_a {
	public void validateThis( Object data ) throws Exception {
		// This is set before the base call, since the base gets the qualifier pattern from
		// getValidateErrorMessageDescr, which reads data_.
		data_ = data;
		super.validateThis( data );
		
		if( !splitedString[1].equals("") ) throw new ValidationErrorException( PlainTextSwiftErrorMsgs.SV04 );
		// This guards substring(0, 8), which would throw StringIndexOutOfBoundsException on a
		// shorter part. For a 14-character value, the date is characters 0 to 7 and the time is
		// characters 8 to 13.
		if( splitedString[2].length()<8 ) throw new ValidationErrorException( PlainTextSwiftErrorMsgs.T50b );
		checkYYYYMMDD(splitedString[2].substring(0, 8));
		checkHHMMSS(splitedString[2].substring(8));
		belongsToC(splitedString[3],4,4);

        if ((messageCategory == 564 || messageCategory == 566) && !(splitedString[3].matches("(UKWN|ONGO)"))){
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K69 + " UKWN, ONGO ");
        }
        if (messageCategory == 513 && !(splitedString[3].matches("(OPEN|UKWN)"))){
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
