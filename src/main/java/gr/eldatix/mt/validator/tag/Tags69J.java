/*
 * Adds category-specific code checks to field 69J on top of the Tags90_a validation it inherits.
 * Under category 564, part 2 must be UKWN or ONGO; under 513, it must be exactly OPEN.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags69J extends Tags90_a {
	public void validateThis( Object data ) throws Exception {
		// This is set before delegating, so getValidateErrorMessageDescr, which reads data_,
		// reflects the current data whenever it is called.
		data_ = data;
		super.validateThis( data );
        if (messageCategory == 564 && !(splitedString[2].matches("(UKWN|ONGO)"))){
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K69 + " UKWN, ONGO");
        }
        // Unlike the other 69 options, category 513 accepts only OPEN here, and 566 has no code
        // check.
        if (messageCategory == 513 && !(splitedString[2].matches("(OPEN)"))){
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K69 + " OPEN ");
        }
	}
	private Object data_ = null;
	public String getValidateErrorMessageDescr() {
		switch( messageCategory ){
		case 564:
			if(data_!=null && data_.toString().equals("CADETL")){return "(PRIC|INPE|CSPD|CLCP|DSWN|DSDE|DSBT|DSDA|DSWA|DSPL|DSSE|DSWS|BOCL|CODS|SPLP)";}
			if(data_!=null && data_.toString().equals("CAOPTN")){return "(BLOK|PRIC|REVO|PWAL|SEAD|PARL|SUSP)";}
			if(data_!=null && data_.toString().equals("SECMOVE")){return "(TRDP)";}
			return "(BLOK|PRIC|PWAL|TRDP)";
		case 513:
			return "PRIC";
		}		
		return "";
	}
}
