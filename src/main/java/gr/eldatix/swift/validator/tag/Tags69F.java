/*
 * Checks a slash-separated 69F value like 69E does, except the fourth field carries a date
 * followed by a time. The shared Tags69_a step checks the qualifier using the pattern
 * getValidateErrorMessageDescr builds from messageCategory and data_.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Validates tag 69F.
 */
public class Tags69F extends Tags69_a {


	@Override
	public void validateThis(Object data) throws Exception
	{
		// Set before the super call because Tags69_a.validateThis calls
		// getValidateErrorMessageDescr, which reads data_.
		this.data_ = data;
		super.validateThis(data);
		// SplittedString[0] is Qualifier
		// splited string length is checked.
		if(!splitedString[1].equals(""))
			throw new ValidationErrorException(getErrorMessage("SV04"));
		belongsToC(splitedString[2], 4, 4);

		// A value under 8 characters fails with T50b before any date check; otherwise the first 8
		// characters go to checkYYYYMMDD and the rest to checkHHMMSS, so a 14-character value
		// splits 8 and 6, and an 8-character value passes an empty remainder.
		if (splitedString[3].length() >= 8)
		{
			checkYYYYMMDD(splitedString[3].substring(0,8));
			checkHHMMSS(splitedString[3].substring(8));
			if (messageCategory == 564 || messageCategory == 566)
			{
				if(!splitedString[2].matches("(UKWN|ONGO)"))
					throw new ValidationErrorException(getErrorMessage("K69") + " UKWN, ONGO ");
			}else if (messageCategory == 513)
			{
				if (!splitedString[2].matches("(OPEN|UKWN)"))
					throw new ValidationErrorException(getErrorMessage("K69") + " OPEN, UKWN ");
			}
		}
		else
			throw new ValidationErrorException(getErrorMessage("T50b"));
	}
	
	private Object data_ = null;
	
	@Override
	public String  getValidateErrorMessageDescr()
	{
		String msgs = "";
		switch(messageCategory)
		{
		case 564:
			if (data_ != null && data_.toString().equals("INTSEC"))
				msgs = "(TRDP|SEAD)";
			else if (data_ != null && data_.toString().equals("CADETL"))
				msgs = "(PRIC|INPE|CSPD|BLOK|CLCP|DSWN|DSDE|DSBT|DSDA|DSWA|DSPL|DSSE|DSWS|BOCL|CODS|SPLP)";
			else if (data_ != null && data_.toString().equals("CAOPTN"))
				msgs = "(BLOK|PRIC|REVO|PWAL|SEAD|PARL|SUSP)";
			else
				msgs = "(BLOK|PRIC|PWAL|TRDP)";

			break;
		case 566:
			if (data_ != null && data_.toString().equals("CADETL"))
				msgs = "(BLOK|PRIC|REVO|PWAL|INPE|CSPD|SEAD|PARL|CLCP)";
			else if (data_ != null && data_.toString().equals("CACONF"))
				msgs = "(BLOK|PRIC|REVO|PWAL|SEAD|PARL)";
			else
				msgs = "(BLOK|PRIC|PWAL)";
			break;
		case 513:
			msgs = "PRIC";
			break;
		}
		return msgs;
	}
}
