/*
 * Validates field 70C. The inherited Tags70_a validation runs first and this class then reads
 * splitedString: part 1 must be empty, part 2 must pass belongsToX with 35, the field may have at
 * most four data lines, and each later line is checked the same way. getValidateErrorMessageDescr
 * returns an alternation of codes chosen by message category and, for many categories, by the
 * data_ value.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Field :70C:
 * Qualifier followed by up to 4 lines of 35x.
 */

public class Tags70C extends Tags70_a {
	/**
	 * data_ is set before the inherited validation so getValidateErrorMessageDescr sees this
	 * call's data. A line count above four raises SV01 before any per-line check runs.
	 */
	@Override
	public void validateThis( Object data ) throws Exception {
		data_ = data;
		super.validateThis( data );

		if( !splitedString[1].equals("") ) throw new ValidationErrorException( PlainTextSwiftErrorMsgs.SV04 );
		belongsToX(splitedString[2],35);

		if ( this.getTag().getNumberOfDataLines() > 4) throw new ValidationErrorException( PlainTextSwiftErrorMsgs.SV01 );

		for (int i = 1; i < this.getTag().getNumberOfDataLines(); i++) {
			try{
				belongsToX(i,this.getTag().getName(),this.getTag().getDataLineAt(i),35);
			}
			catch(ValidationErrorException e) {
				throw new ValidationErrorException( e.getMessage() + " Line " + (i + 1));
			}
		}
	}
    /**
     * Holds the argument of the latest validateThis call on this instance, and is null until the
     * first call.
     */
    private Object data_ = null;
	@Override
	public String getValidateErrorMessageDescr(){
		// Cases 307 and 321 have neither a break nor a fallback return, so a non-matching value
		// falls through. Category 307 with ADDRESS fails the CSHPRTY and SETPRTY tests, reaches
		// the 500/519 tests and returns (PACO|REGI); with any other value it returns (ADTX).
		switch( messageCategory ){
			case 307:
				if (data_ != null && data_.toString().equals("CSHPRTY")) {
					return "(PACO)";
				}
			case 321:
				if (data_ != null && data_.toString().equals("SETPRTY")) {
					return "(PACO)";
				}
			case 500:
			case 519:
				if (data_ != null && data_.toString().equals("REGDET")) {
					return "(REGI)";
				}
				if (data_ != null && data_.toString().equals("ADDRESS")) {
					return "(PACO|REGI)";
				}
				return "(ADTX)";
			case 501:
				return "ADTX";
			// For categories 502, 513 to 515, 518, 528, 529, 540 to 547, 578 and 586, REPO data
			// selects (SECO) and everything else, null included, selects (PACO).
			case 502:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			// Categories 503 to 505 and 507 map AGRE to (AGRE) and anything else to (PACO).
			case 503:
				if (data_ != null && data_.toString().equals("AGRE")) {
					return "(AGRE)";
				}
				return "(PACO)";
			case 504:
				if (data_ != null && data_.toString().equals("AGRE")) {
					return "(AGRE)";
				}
				return "(PACO)";
			case 505:
				if (data_ != null && data_.toString().equals("AGRE")) {
					return "(AGRE)";
				}
				return "(PACO)";
			// Category 506 tests AGRE, GENL and TREA in turn, and returns (RATS) when none matches
			// or data_ is null.
			case 506:
				if (data_ != null && data_.toString().equals("AGRE")) {
					return "(AGRE)";
				}
				if (data_ != null && data_.toString().equals("GENL")) {
					return "(PACO)";
				}
				if (data_ != null && data_.toString().equals("TREA")) {
					return "(COMI)";
				}
				return "(RATS)";
			case 507:
				if (data_ != null && data_.toString().equals("AGRE")) {
					return "(AGRE)";
				}
				return "(PACO)";
			case 509:
				return "PACO";
			case 513:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 514:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 515:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 518:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 528:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 529:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 535:
				return "SUBB";
			case 540:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 541:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 542:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 543:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 544:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 545:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 546:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 547:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 569:
				return "RATS";
			case 576:
				return "PACO";
			case 578:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
			case 584:
				return "PACO";
			case 586:
				if (data_ != null && data_.toString().equals("REPO")) {
					return "(SECO)";
				}
				return "(PACO)";
		}
		// Reached for any category without a case, giving an empty string.
		return "";
	}
}
