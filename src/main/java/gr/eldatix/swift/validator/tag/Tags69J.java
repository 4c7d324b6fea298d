/*
 * Validates 69J by running the Tags90_a checks and then, only for categories 564 and 513,
 * requiring the third split field to be UKWN or ONGO, or exactly OPEN;
 * getValidateErrorMessageDescr picks the qualifier pattern from messageCategory and data_.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Validates tag 69J.
 */
public class Tags69J extends Tags90_a {
	@Override
	public void validateThis(Object data) throws Exception {
		// Stored before the super call so any pattern lookup during it uses this call's data.
		this.data_ = data;
		super.validateThis(data);
		if (messageCategory == 564)
		{
			if (!splitedString[2].matches("(UKWN|ONGO)"))
				throw new ValidationErrorException(getErrorMessage("K69") + " UKWN, ONGO");
			
		} else if (messageCategory == 513)
		{
			if (!splitedString[2].matches("(OPEN)"))
				throw new ValidationErrorException(getErrorMessage("K69") + " OPEN ");
		}
	}

	private Object data_ = null;

	@Override
	public String getValidateErrorMessageDescr()
	{
		String msgs = "";
		switch(messageCategory)
		{
		case 564:
			if (data_ != null && data_.toString().equals("CADETL"))
				msgs = "(PRIC|INPE|CSPD|BLOK|CLCP|DSWN|DSDE|DSBT|DSDA|DSWA|DSPL|DSSE|DSWS|BOCL|CODS|SPLP)";
			else if (data_ != null && data_.toString().equals("CAOPTN"))
				msgs = "(BLOK|PRIC|REVO|PWAL|SEAD|PARL|SUSP)";
			else if (data_ != null && data_.toString().equals("SECMOVE"))
				msgs = "(TRDP)";
			else
				msgs = "(BLOK|PRIC|PWAL|TRDP)";
			break;
		case 513:
			msgs = "PRIC";
			break;
		}
		return msgs;
	}
}
