/*
 * Validates field 70D. After the inherited validation fills splitedString, part 2 must pass
 * belongsToX with 35 and the field may have at most six data lines. Each line from index 1 on gets
 * the same check, and its one-based line number is appended to any error.
 * getValidateErrorMessageDescr picks the allowed code by message category and, for some
 * categories, by the data_ value.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Field :70D:
 * 6*35x
 *
 */

public class Tags70D extends Tags70_a {

	public void validateThis( Object data ) throws Exception {
		// This is assigned before the inherited validation so that getValidateErrorMessageDescr
		// reads this call's data.
		data_ = data;
		super.validateThis( data );
		belongsToX(splitedString[2],35);

		if ( this.getTag().getNumberOfDataLines() > 6) throw new ValidationErrorException( PlainTextSwiftErrorMsgs.SV01 );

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
     * Private to this class; holds the latest argument passed to validateThis, and is null before
     * the first call.
     */
    private Object data_ = null;
	@Override
	public String getValidateErrorMessageDescr(){
		switch( messageCategory ){
			case 380:
				return "(REAS)";
			case 381:
				return "(REAS)";
			case 502:
				return "(REGI)";
			case 506:
				return "(EXPO)";
			case 507:
				return "REAS";
			case 509:
				return "REAS";
			case 510:
				return "REAS";
			case 513:
				return "(REGI)";
			case 514:
				return "(REGI)";
			case 515:
				return "(REGI)";
			case 518:
				return "(REGI)";
			case 528:
				return "(REGI)";
			case 529:
				return "(REGI)";
			case 530:
				return "REAS";
			case 537:
				return "REAS";
			// Categories 540 to 547 share the same two tests with no break. FIAC gives (DENC), and
			// any other non-null value except CSHPRTY gives (REGI). CSHPRTY or null falls through
			// every later test into case 548, so category 540 with CSHPRTY returns REAS.
			case 540:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				if (data_ != null && !data_.toString().equals("CSHPRTY")) {
					return "(REGI)";
				}
			case 541:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				if (data_ != null && !data_.toString().equals("CSHPRTY")) {
					return "(REGI)";
				}
			case 542:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				if (data_ != null && !data_.toString().equals("CSHPRTY")) {
					return "(REGI)";
				}
			case 543:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				if (data_ != null && !data_.toString().equals("CSHPRTY")) {
					return "(REGI)";
				}
			case 544:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				if (data_ != null && !data_.toString().equals("CSHPRTY")) {
					return "(REGI)";
				}
			case 545:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				if (data_ != null && !data_.toString().equals("CSHPRTY")) {
					return "(REGI)";
				}
			case 546:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				if (data_ != null && !data_.toString().equals("CSHPRTY")) {
					return "(REGI)";
				}
			case 547:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				if (data_ != null && !data_.toString().equals("CSHPRTY")) {
					return "(REGI)";
				}
			case 548:
				return "REAS";
			case 558:
				return "REAS";
			case 567:
				return "REAS";
			case 576:
				return "PART";
			// Unlike 540 to 547, categories 578 and 586 return (REGI) for anything but FIAC,
			// including CSHPRTY and null.
			case 578:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				return "(REGI)";
			case 584:
				return "PART";
			case 586:
				if (data_ != null && data_.toString().equals("FIAC")) {
					return "(DENC)";
				}
				return "(REGI)";
			case 589:
				return "REAS";
		}
		// Categories without a case get an empty string.
		return "";
	}
}
