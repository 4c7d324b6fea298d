/*
 * Checks a slash-separated 69E value: the shared Tags69_a step checks the qualifier, then this
 * class requires an empty second field, checks the third with belongsToC and the fourth as a date,
 * and limits the third field by message category. getValidateErrorMessageDescr supplies the
 * qualifier pattern from messageCategory and data_.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Validates tag 69E.
 */
public class Tags69E extends Tags69_a {
	@Override
	public void validateThis(Object data) throws Exception
	{
		// Tags69_a.validateThis calls getValidateErrorMessageDescr, which reads data_, so data_
		// must be set before the super call or the pattern is chosen from a stale or null value.
		this.data_ = data;
		super.validateThis(data);
		// SplittedString[0] is Qualifier
		// splited string length is checked.
		if(!splitedString[1].equals(""))
			throw new ValidationErrorException(getErrorMessage("SV04"));
		belongsToC(splitedString[2], 4, 4);
		checkYYYYMMDD(splitedString[3]);
		// String.matches needs the whole field to match, so UKWNX fails; categories other than
		// 564, 566 and 513 get no code check here.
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
			else if (data_ != null && data_.toString().equals("SECMOVE"))
				msgs = "(TRDP)";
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
