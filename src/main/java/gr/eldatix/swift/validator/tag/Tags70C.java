/*
 * Validates 70C: after the Tags70_a checks, the second slash field must be empty, the third is
 * checked with belongsToX at 35, and the tag may have at most four data lines, each later line
 * also checked at 35. getValidateErrorMessageDescr returns the allowed qualifier pattern, chosen
 * from messageCategory and, for many categories, from the context string that validateThis stores
 * in data_.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * Validates tag 70C.
 */
public class Tags70C extends Tags70_a {

	@Override
	public void validateThis(Object data) throws Exception {
		// Stored before super.validateThis so getValidateErrorMessageDescr, which switches on it,
		// sees this call's context.
		this.data_ = data;

		super.validateThis(data);
		// SplittedString[0] is Qualifier
		// splited string length is checked.
		if (!splitedString[1].equals(""))
			throw new ValidationErrorException(getErrorMessage("SV04"));
		belongsToX(splitedString[2], 35);

		// Counts every data line, the first included; five or more fail with SV01.
		if (super.getTag().getNumberOfDataLines() > 4)
			throw new ValidationErrorException(getErrorMessage("SV01"));
		for (int i = 1; i < super.getTag().getNumberOfDataLines(); i++) {
			try {
				belongsToX(i, super.getTag().getName(),
						super.getTag().getDataLineAt(i), 35);
			} catch (ValidationErrorException vee) {
				throw new ValidationErrorException(vee.getMessage() + " Line "
						+ (i + 1));
			}
		}
	}

	/**
	 * Context of the current call, compared through its toString against section names; null never
	 * matches a name, so the final else branch of a case applies.
	 */
	private Object data_ = null;

	@Override
	public String getValidateErrorMessageDescr() {
		String msgs = "";
		// Categories with no case leave msgs as the empty string.
		switch (messageCategory) {
		// 307 and 321 fall through to the 519 qualifiers when no party matches
		case 307:
			// Worked trace: 307 with SETPRTY misses CSHPRTY, falls into the 321 test and gets
			// (PACO); 307 or 321 with any other context reaches the 500/519 tests, e.g. ADDRESS
			// gives (PACO|REGI).
			if (data_ != null && data_.toString().equals("CSHPRTY")) {
				msgs = "(PACO)";
				break;
			}
		case 321:
			if (data_ != null && data_.toString().equals("SETPRTY")) {
				msgs = "(PACO)";
				break;
			}
		case 500:
		case 519:
			if (data_ != null && data_.toString().equals("REGDET"))
				msgs = "(REGI)";
			else if (data_ != null && data_.toString().equals("ADDRESS"))
				msgs = "(PACO|REGI)";
			else
				msgs = "(ADTX)";
			break;
		case 535:
			// Some cases return a bare code with no parentheses, others a parenthesized
			// alternation.
			msgs = "SUBB";
			break;

		case 501:
			msgs = "ADTX";
			break;
			
		// For most categories from here on, REPO selects (SECO) and any other or null context gets
		// (PACO).
		case 502:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 509:
			msgs = "PACO";
			break;

		// 503, 504, 505 and 507 share one rule: AGRE gives (AGRE), anything else (PACO).
		case 503:
			if (data_ != null && data_.toString().equals("AGRE"))
				msgs = "(AGRE)";
			else
				msgs = "(PACO)";
			break;
		case 504:
			if (data_ != null && data_.toString().equals("AGRE"))
				msgs = "(AGRE)";
			else
				msgs = "(PACO)";
			break;
		case 505:
			if (data_ != null && data_.toString().equals("AGRE"))
				msgs = "(AGRE)";
			else
				msgs = "(PACO)";
			break;
		case 507:
			if (data_ != null && data_.toString().equals("AGRE"))
				msgs = "(AGRE)";
			else
				msgs = "(PACO)";
			break;

		// 506 has four outcomes; unlisted contexts, null included, get (RATS).
		case 506:
			if (data_ != null && data_.toString().equals("AGRE"))
				msgs = "(AGRE)";
			else if (data_ != null && data_.toString().equals("GENL"))
				msgs = "(PACO)";
			else if (data_ != null && data_.toString().equals("TREA"))
				msgs = "(COMI)";
			else
				msgs = "(RATS)";
			break;

		case 513:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 514:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 515:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 518:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 569:
			msgs = "RATS";
			break;

		case 576:
			msgs = "PACO";
			break;

		case 578:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 584:
			msgs = "PACO";
			break;

		case 586:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;
		case 528:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;
		case 529:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 540:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 541:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 542:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 543:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 544:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 545:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 546:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;

		case 547:
			if (data_ != null && data_.toString().equals("REPO"))
				msgs = "(SECO)";
			else
				msgs = "(PACO)";
			break;
		}
		return msgs;
	}

}
