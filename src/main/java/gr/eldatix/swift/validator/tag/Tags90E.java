/*
 * Validates a tag whose third component is a four-character code that must usually be UKWN. After
 * the Tags90_a checks, the belongsToC check and validateQualifierNoDatasource, the accepted code
 * depends on category and qualifier: OFFR in categories 564 to 566 gets wider lists, and every
 * other combination needs UKWN.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags90E extends Tags90_a {

	public void validateThis(Object data) throws Exception {

		data_ = data;

		super.validateThis(data);

		// Reads splitedString[2] right after the superclass call, so that call must leave at least
		// three components or the indexing throws.
		belongsToC(splitedString[2], 4, 4);
		validateQualifierNoDatasource("MRKT", "UKWN", 2, "K90");

		// This test accepts only UKWN, except for OFFR in 564 to 566, whose wider code lists
		// are checked by the later tests.
		if (!(splitedString[0].matches("OFFR") && messageCategory >= 564 && messageCategory <= 566)
				&& !splitedString[2].matches("(UKWN)"))
			throw new ValidationErrorException(getErrorMessage("K90b")
					+ " UKWN");

		// Example: in category 565, OFFR with TBSP passes both tests, while in 564 OFFR with NILP
		// fails here; NILP is accepted only in 566.
		if (messageCategory == 564 || messageCategory == 565)
			if (splitedString[0].matches("OFFR")
					&& !splitedString[2].matches("(TBSP|UNSP|UKWN)"))
				throw new ValidationErrorException(getErrorMessage("K90b")
						+ " TBSP,UNSP,UKWN");

		if (messageCategory == 566) {
			if (splitedString[0].matches("OFFR")
					&& !splitedString[2].matches("(NILP|TBSP|UNSP|UKWN)"))
				throw new ValidationErrorException(getErrorMessage("K90b")
						+ " NILP,TBSP,UNSP,UKWN");

			if (!splitedString[0].matches("OFFR")
					&& !splitedString[2].matches("(UKWN)"))
				throw new ValidationErrorException(getErrorMessage("K90b")
						+ " UKWN");
		}
	}

	private Object data_ = null;

	/**
	 * In 564, data_ selects the qualifier list; category 565 permits only OFFR, and 535 permits
	 * only MRKT.
	 */
	public String getValidateErrorMessageDescr() {

		switch (messageCategory) {
		case 535:
			return "MRKT";
		case 564:
			if (data_ != null && data_.toString().equals("CADETL"))
				return "(MAXP|MINP)";
			else if (data_ != null && data_.toString().equals("CAOPTN"))
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|OSUB)";
			else if (data_ != null && data_.toString().equals("SECMOVE"))
				return "(INDC|MRKT|CAVA|OFFR|PRPP|CINL)";
			else if (data_ != null && data_.toString().equals("FIA"))
				return "(ISSU)";
			else if (data_ != null && data_.toString().equals("CASHMOVE"))
				return "(OFFR)";
			else
				return "(INDC|MRKT|EXER|ISSU|OFFR|PRPP|CINL|MAXP|MINP)";
		case 565:
			return "OFFR";
		default:
			return "";
		}

	}
}
