/*
 * Validates a tag split on '/' whose part 0 is a qualifier, part 2 a code and part 3 a quantity,
 * and supplies the qualifier alternation allowed in each message category. validateThis records
 * the incoming data in data_, lets Tags90_a run its checks, then re-splits the tag and checks the
 * quantity and the pairing of qualifier with code. getValidateErrorMessageDescr reads
 * messageCategory and data_, so data_ must hold the current call's data before anything asks for
 * the description.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags36B extends Tags90_a {

	/**
	 * Runs the inherited checks first, then the rules specific to this tag; failures in this class
	 * surface as ValidationErrorException carrying the message looked up by its code.
	 */
	@Override
	public void validateThis(Object data) throws Exception {
		// Stored before the superclass runs so that getValidateErrorMessageDescr, if reached
		// during those checks, picks its branch from this call's data and not from the previous
		// call's.
		data_ = data;
		super.validateThis(data);
		// Splits the tag on '/' with a limit of 4 into splitedString; indexes 0, 2 and 3 are read
		// below, so this must run first.
		splitTagToStringArray("/", 4);
		// The quantity in part 3 goes to belongsToD with 15 and then to checkRate with T40d, both
		// before the qualifier and code pairing, so a bad quantity is reported first.
		belongsToD(splitedString[3], 15);

		checkRate(splitedString[3], "T40d");

		// The code allowed in part 2 depends on the qualifier: ORGV takes only FAMT (K36a), QINT
		// only UNIT (K36c), and any other qualifier AMOR, FAMT or UNIT (K36b). For example ORGV
		// with UNIT fails with K36a even though UNIT is in the general list.
		if (splitedString[0].equals("ORGV")) {
			if (!splitedString[2].equals("FAMT")) {
				throw new ValidationErrorException(
						getErrorMessage("K36a"));
			}
		} else if (splitedString[0].equals("QINT")) {
			if (!splitedString[2].equals("UNIT")) {
				throw new ValidationErrorException(
						getErrorMessage("K36c") + " UNIT ");
			}
		} else if (!splitedString[2].matches("(AMOR|FAMT|UNIT)")) {
			throw new ValidationErrorException(
					getErrorMessage("K36b"));
		}

	}

	/**
	 * @return              the mndtry/optional seq descr
	 */

	@Override
	public String getValidateErrorMessageDescr() {

		// Chooses the allowed qualifiers by messageCategory and, in many categories, by the exact
		// string form of data_; a null data_ matches no test and takes the last alternative of its
		// chain. For example 564 with CADETL gives (QTSO|NBLT|NEWD|BASE|INCR|MQSO), while 564 with
		// null gives (ENTL).
		switch (messageCategory) {
		case 380:
			return (data_ != null && data_.toString().equals("UNDE"))
					? "(ESTT)"
					: (data_ != null && data_.toString().equals("FIA"))
							? "(MINO|SIZE)"
							: "(QREG)";
		case 381:
			return (data_ != null && data_.toString().equals("UNDE"))
					? "(ESTT)"
					: (data_ != null && data_.toString().equals("FIA"))
							? "(MINO|SIZE)"
							: "(QREG)";
		case 500:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE)"
					: "(QREG)";
		case 501:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE)"
					: "(RREG)";
		case 502:
			return (data_ != null && data_.toString().equals("ORDRDET"))
					? "(ORDR|CANC|MINI|MAXF|MAIN)"
					: "(MINO|SIZE|ORGV)";
		// Categories 503 to 505, 510, 527, 530, 536, 537, 548, 558, 569 and 589 return a bare code
		// instead of a parenthesised list.
		case 503:
			return "COLL";
		case 504:
			return "COLL";
		case 505:
			return "COLL";
		case 506:
			return (data_ != null && data_.toString().equals("SECS"))
					? "(SECV)"
					: "(COLL)";
		case 508:
			return (data_ != null && data_.toString().equals("INPOSDET"))
					? "(ESTT|PSTT|RSTT)"
					: "(MINO|SIZE)";
		case 509:
			return "(AFCA|CANC|ORDR|PREX|REMA|REPL)";
		case 510:
			return "QREG";
		case 513:
			// Five data values are tested here; since they all differ, at most one equals test can
			// succeed, and any other value, or null, falls back to (MINO|SIZE).
			return (data_ != null && data_.toString().equals("PAFILL"))
					? "(PAFI)"
					: (data_ != null && data_.toString().equals("RCAP"))
							? "(ORDR|PREX|REMI|MAIN)"
							: (data_ != null && data_.toString().equals("ORDRDET"))
									? "(ADVI)"
									: (data_ != null && data_.toString().equals("FIA"))
											? "(MINO|SIZE|ORGV)"
											: (data_ != null && data_.toString().equals("CONFDET"))
													? "(ALLO|TQBT)"
													: "(MINO|SIZE)";
		case 514:
			return (data_ != null && data_.toString().equals("CONFDET"))
					? "(ALLO|TQBT)"
					: (data_ != null && data_.toString().equals("FIA"))
							? "(MINO|SIZE|ORGV)"
							: (data_ != null && data_.toString().equals("PAFILL"))
									? "(PAFI)"
									: "(MINO|SIZE)";
		case 515:
			return (data_ != null && data_.toString().equals("PAFILL"))
					? "(PAFI)"
					: (data_ != null && data_.toString().equals("CONFDET"))
							? "(CONF|ORDR)"
							: (data_ != null && data_.toString().equals("FIA"))
									? "(MINO|SIZE|ORGV)"
									: "(MINO|SIZE)";
		case 518:
			return (data_ != null && data_.toString().equals("CONFDET"))
					? "(CONF)"
					: (data_ != null && data_.toString().equals("FIA"))
							? "(MINO|SIZE|ORGV)"
							: "(MINO|SIZE)";
		case 519:
			return "(MINO|SIZE)";
		case 524:
			return (data_ != null && data_.toString().equals("INPOSDET"))
					? "(SETT)"
					: "(MINO|SIZE)";
		case 527:
			return "QSEC";
		case 528:
			return (data_ != null && data_.toString().equals("CONFDET"))
					? "(SETT)"
					: "(MINO|MIEX|MILT|SIZE)";
		case 529:
			return (data_ != null && data_.toString().equals("CONFDET"))
					? "(SETT)"
					: "(MINO|MIEX|MILT|SIZE)";
		case 530:
			return "SETT";
		case 535:
			return (data_ != null && data_.toString().equals("BREAK"))
					? "(LOTS)"
					: "(MINO|SIZE)";
		case 536:
			return "PSTA";
		case 537:
			return "PSTA";
		case 538:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE)"
					: "(ESTT)";
		case 540:
			return (data_ != null && data_.toString().equals("LINK"))
					? "(PAIR|TURN)"
					: (data_ != null && data_.toString().equals("FIA"))
							? "(MINO|SIZE)"
							: (data_ != null && data_.toString().equals("FIAC"))
									? "(SETT)"
									: "(LOTS)";
		case 541:
			return (data_ != null && data_.toString().equals("LINK"))
					? "(PAIR|TURN)"
					: (data_ != null && data_.toString().equals("FIA"))
							? "(MINO|SIZE)"
							: (data_ != null && data_.toString().equals("FIAC"))
									? "(SETT)"
									: "(LOTS)";
		case 542:
			return (data_ != null && data_.toString().equals("LINK"))
					? "(PAIR|TURN)"
					: (data_ != null && data_.toString().equals("FIA"))
							? "(MINO|SIZE)"
							: (data_ != null && data_.toString().equals("FIAC"))
									? "(SETT)"
									: "(LOTS)";
		case 543:
			return (data_ != null && data_.toString().equals("LINK"))
					? "(PAIR|TURN)"
					: (data_ != null && data_.toString().equals("FIA"))
							? "(MINO|SIZE)"
							: (data_ != null && data_.toString().equals("FIAC"))
									? "(SETT)"
									: "(LOTS)";
		case 544:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE)"
					: (data_ != null && data_.toString().equals("FIAC"))
							? "(ESTT|PSTT|RSTT)"
							: "(LOTS)";
		case 545:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE)"
					: (data_ != null && data_.toString().equals("FIAC"))
							? "(ESTT|PSTT|RSTT)"
							: "(LOTS)";
		case 546:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE)"
					: (data_ != null && data_.toString().equals("FIAC"))
							? "(ESTT|PSTT|RSTT)"
							: "(LOTS)";
		case 547:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE)"
					: (data_ != null && data_.toString().equals("FIAC"))
							? "(ESTT|PSTT|RSTT)"
							: "(LOTS)";
		case 548:
			return "SETT";
		case 558:
			return "QSEC";
		case 564:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE)"
					: (data_ != null && data_.toString().equals("CAOPTN"))
							? "(MIEX|MILT|NBLT|NEWD)"
							: (data_ != null && data_.toString().equals("INTSEC"))
									? "QINT"
									: (data_ != null && data_.toString()
											.equals("CADETL"))
											? "(QTSO|NBLT|NEWD|BASE|INCR|MQSO)"
											: "(ENTL)";
		case 565:
			return (data_ != null && data_.toString().equals("BENODET"))
					? "(OWND)"
					: (data_ != null && data_.toString().equals("FIA"))
							? "(MINO|SIZE)"
							: "(QINS|COND)";

		case 566:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE)"
					: (data_ != null && data_.toString().equals("CADETL"))
							? "(BOLQ|QTSO|FOLQ|NBLT|NEWD|FRAQ)"
							: "(PSTA)";
		case 567:
			return "(STAQ)";
		case 568:
			return "(MINO|SIZE)";
		case 569:
			return "SECV";
		case 575:
			return (data_ != null && data_.toString().equals("CASHDET"))
					? "(UNDL)"
					: "(PSTA)";
		case 576:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|SIZE|ORGV)"
					: "(ORDR|REMI)";
		case 578:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|MIEX|MILT|SIZE)"
					: (data_ != null && data_.toString().equals("FIAC"))
							? "(SETT)"
							: "(LOTS)";
		case 584:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|MIEX|MILT|SIZE|ORGV)"
					: "(TRAD)";
		case 586:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|MIEX|MILT|SIZE)"
					: (data_ != null && data_.toString().equals("FIAC"))
							? "(SETT)"
							: "(LOTS)";
		case 587:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|MIEX|MILT)"
					: "(QSEC)";
		case 588:
			return (data_ != null && data_.toString().equals("FIA"))
					? "(MINO|MIEX|MILT)"
					: (data_ != null && data_.toString().equals("FIDETL"))
							? "(QSEC)"
							: "(PREQ)";
		case 589:
			return "QSEC";
		// Categories not listed get an empty string.
		default:
			return "";
		}
	}

	/**
	 * Data from the last validateThis call; null until the first call, which sends every
	 * data-dependent case to its final branch.
	 */
	private Object data_ = null;
}
