/*
 * Besides what Tags99A checks, this class throws SV04 when fewer than three parts come back. Its
 * qualifier set depends on data_ for categories 514, 527 and 540 to 543.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Same 3-digit signed number as Tags99A, and like it extends Tags99_a, which checks the leading
 * colon and the qualifier.
 */
public class Tags99B extends Tags99_a {

	public void validateThis(Object data) throws Exception {
		// data_ is set before super.validateThis because that call reads the qualifier set through
		// getValidateErrorMessageDescr, which compares data_ for some categories.
		data_ = data;
		super.validateThis(data);
		splitTagToStringArray("/", 3);

		if (splitedString.length < 3 || splitedString[1].equals("") == false) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		String temp = splitedString[2];
		if (splitedString[2].startsWith("N")) {
			temp = splitedString[2].substring(1);
		}
		belongsToN(temp, 3, 3);
		if (splitedString[2].startsWith("N") && Integer.parseInt(temp) == 0) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T14c);
		}

	}
	private Object data_ = null;
	
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
			
		case 321:
			return "(SETT|TOSE)";
		case 524:
			return "(SETT|TOSE)";
			
		case 502:
			return "(CADE|TOCO)";
		case 513:
			return "(CADE|TOCO)";
		case 514:
			if (data_ != null && data_.toString().equals( "GENL" ))
			{
				return "(ALLO|TOAL)";
			}
			return "(CADE|TOCO)";
		case 515:
			return "(CADE|TOCO)";
		case 518:
			return "(CADE|TOCO)";
		// If data_ is not DEALTRAN, 527 falls into 528 and returns (CADE|TOCO).
		case 527:
			if (data_ != null && data_.toString().equals( "DEALTRAN" ))
			{
				return "(CRYD|FFRD|INPD|LKBD|MNPE)";
			}
		case 528:
		case 529:
			return "(CADE|TOCO)";
			
	// For 540 to 543, GENL gives (SETT|TOSE); any other value runs through the later cases and
	// ends on the (CADE|TOCO) of 544 to 547.
	case 540:
		if (data_ != null && data_.toString().equals( "GENL" ))
		{
			return "(SETT|TOSE)";
		}
	case 541:
		if (data_ != null && data_.toString().equals( "GENL" ))
		{
			return "(SETT|TOSE)";
		}
	case 542:
		if (data_ != null && data_.toString().equals( "GENL" ))
		{
			return "(SETT|TOSE)";
		}
	
	case 543:
		if (data_ != null && data_.toString().equals( "GENL" ))
		{
			return "(SETT|TOSE)";
		}
	case 544:
		
	case 545:
	case 546:
	case 547:
		return "(CADE|TOCO)";
	case 558:
		return "(CRYD|FFRD|INPD|LKBD|MNPE)";
	case 569:
		return "QAGE";
	case 578:
		return "(CADE)";
	case 586:
		return "(CADE|TOCO)";
		
		default: return "";
		}

	}

}
