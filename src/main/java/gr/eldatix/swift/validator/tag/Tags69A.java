/*
 * Validates a tag split by Tags69_a whose part 1 must be empty and whose parts 2 and 3 are each
 * passed whole to checkYYYYMMDD, and returns the qualifiers allowed per category. data_ is set
 * before the superclass runs so the description can vary with the call's data, for example 564
 * with CADETL gives the long PRIC list and 564 with null gives (BLOK|PRIC|PWAL|TRDP).
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags69A extends Tags69_a {

	@Override
	public void validateThis(Object data) throws Exception {
		this.data_ = data;

		super.validateThis(data);

		// A non-empty part 1 fails with SV04 before either part reaches checkYYYYMMDD.
		if (!splitedString[1].equals(""))
			throw new ValidationErrorException(getErrorMessage("SV04"));

		checkYYYYMMDD(splitedString[2]);

		checkYYYYMMDD(splitedString[3]);
	}

	/**
	 * @return              the mndtry/optional seq descr
	 */

	@Override
	public String getValidateErrorMessageDescr() {

		switch (messageCategory) {
		case 513:
			return "PRIC";
		case 536:
			return "STAT";
		case 538:
			return "STAT";
		case 549:
			return "STAT";
		case 564:
			return (data_ != null && data_.toString().equals("INTSEC"))
					? "(TRDP)"
					: (data_ != null && data_.toString().equals("CADETL"))
							? "(PRIC|INPE|CSPD|BLOK|CLCP|DSWN|DSDE|DSBT|DSDA|DSWA|DSPL|DSSE|DSWS|BOCL|CODS|SPLP)"
							: (data_ != null && data_.toString().equals("CAOPTN"))
									? "(BLOK|PRIC|REVO|PWAL|SEAD|PARL|SUSP)"
									: (data_ != null && data_.toString()
											.equals("SECMOVE"))
											? "(TRDP)"
											: "(BLOK|PRIC|PWAL|TRDP)";
		case 566:
			return (data_ != null && data_.toString().equals("CADETL"))
					? "(BLOK|PRIC|REVO|PWAL|INPE|CSPD|SEAD|PARL|CLCP)"
					: (data_ != null && data_.toString().equals("CACONF"))
							? "(BLOK|PRIC|REVO|PWAL|SEAD|PARL)"
							: "(BLOK|PRIC|PWAL)";
		case 575:
			return "STAT";
		default:
			return "";
		}
	}

	private Object data_ = null;
}
