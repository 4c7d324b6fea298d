/*
 * Validates a tag whose data splits on "/" into exactly three parts, with an empty part 1 and a
 * part 2 of at most 35 characters checked by belongsToX; any other shape throws SV04. The data
 * object passed to validateThis is kept in data_, so getValidateErrorMessageDescr can choose a
 * qualifier pattern from both the message category and that data's text. Unlisted categories get
 * an empty string.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags97A extends Tags97_a {
	
	public Tags97A() {}
	
	/**
	 * Holds the data from the latest validateThis call. It is null before the first call and may
	 * be null afterwards, which is why every test below checks it before calling toString.
	 */
	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception{
		
		// Assigned before super.validateThis, so a qualifier lookup made during the parent's
		// checks sees this call's data rather than the previous call's.
		data_ = data;		
		super.validateThis(data);
	
		// Splits again into three parts on "/"; the length test below rejects any other count.
		splitTagToStringArray("/", 3);
		
		if(splitedString.length == 3)
		{
			// Any text in part 1 is rejected with SV04, the same error as a wrong part count.
			if(!splitedString[1].equalsIgnoreCase(""))
				throw new ValidationErrorException(getErrorMessage("SV04"));
			
			belongsToX(splitedString[2], 35);
		}
		else
		{
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}

	/**
	 * Maps messageCategory, and for some categories the data text, to a qualifier pattern. Most
	 * patterns are parenthesised alternations such as "(SAFE|CASH)"; some are a bare "SAFE". The
	 * data is compared with equals, so a match must be exact and case-sensitive.
	 */
	public  String getValidateErrorMessageDescr(){
		
		switch(this.messageCategory){
			// A case whose if/else-if chain has no final else and matches nothing continues into
			// the next case label. Category 307 with data "OTHER" runs cases 321, 370, 380 and 381
			// without a match and returns "SAFE" from case 500.
			case 307 : if(data_ != null && data_.toString().equals("FXPRTY2")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH)";
			// Category 321 with data "CSHPRTY" is not matched here, so it falls into case 370 and
			// returns "(CASH)". With "ORDRPRTY" it reaches case 370 the same way and returns
			// "(SAFE)".
			case 321 : if(data_ != null && data_.toString().equals("LDPRTY2")) return "(SAFE)";
			case 370 : if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH)";
						else if(data_ != null && data_.toString().equals("ORDRPRTY")) return "(SAFE)";
			case 380 : if(data_ != null && data_.toString().equals("ORDRPRTY")) return "(SAFE)";
			case 381 : if(data_ != null && data_.toString().equals("ORDRPRTY")) return "(SAFE)";
			case 500 : return "SAFE";
			case 501 : return "SAFE";
			// With null data every test is skipped and the final else applies, so category 502
			// with null data gives "(SAFE|CASH)".
			case 502 : if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else return "(SAFE|CASH)";
			// SETPRTY and SETPRTY1 both select "(SAFE)"; any other text, or null, selects the
			// CASH, CHAR, COMM, TAXE alternation.
			case 504 : if(data_ != null && (data_.toString().equals("SETPRTY") || data_.toString().equals("SETPRTY1"))) return "(SAFE)";
						else return "(CASH|CHAR|COMM|TAXE)";
			case 505 : if(data_ != null && (data_.toString().equals("SETPRTY") || data_.toString().equals("SETPRTY1"))) return "(SAFE)";
						else return "(CASH|CHAR|COMM|TAXE)";	
			// Unlike 504 and 505, only SETPRTY selects "(SAFE)" here; SETPRTY1 gets the four-code
			// alternation.
			case 507 : if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else return "(CASH|CHAR|COMM|TAXE)";	
			case 508 : return "SAFE";
			case 509 : if(data_ != null && data_.toString().equals("TRADE")) return "(SAFE)";
						else return "(SAFE|CASH)";
			case 510 : return "SAFE";
			case 513 : if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else return "(SAFE|CASH)";
			case 514 : if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else return "(SAFE|CASH)";
			case 515 : if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else return "(SAFE|CASH)";
			case 518 : if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else return "(SAFE|CASH)";
			case 519 : return "SAFE";
			case 524 : return "SAFE";
			case 527 : if(data_ != null && data_.toString().equals("CASHMOVE")) return "(CASH)";
					   	else return "(SAFE)";	
			// Only one test can match a given string. CONFPRTY and the fallback both give
			// "(SAFE|CASH)", so removing the CONFPRTY test would not change the result.
			case 528 : if(data_ != null && data_.toString().equals("CONFPRTY")) return "(SAFE|CASH)";
						else if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else return "(SAFE|CASH)";
			case 529 : if(data_ != null && data_.toString().equals("CONFPRTY")) return "(SAFE|CASH)";
						else if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else return "(SAFE|CASH)";
			case 530 : return "SAFE";
			case 535 : return "SAFE";
			case 536 : return "SAFE";
			case 537 : return "SAFE";
			case 538 : return "SAFE";
			// FIAC adds REGI to the SAFE and CASH pair, while SETPRTY and OTHRPRTY narrow the
			// pattern to SAFE alone.
			case 540 : if(data_ != null && data_.toString().equals("FIAC")) return "(SAFE|CASH|REGI)";
						else if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else if(data_ != null && data_.toString().equals("OTHRPRTY")) return "(SAFE)";
						else return "(SAFE|CASH)";
			case 541 : if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else if(data_ != null && data_.toString().equals("OTHRPRTY")) return "(SAFE)";
						else return "(SAFE|CASH)";
			case 542 : if(data_ != null && data_.toString().equals("FIAC")) return "(SAFE|CASH|REGI)";
						else if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else if(data_ != null && data_.toString().equals("OTHRPRTY")) return "(SAFE)";
						else return "(SAFE|CASH)";
			case 543 : if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else if(data_ != null && data_.toString().equals("OTHRPRTY")) return "(SAFE)";
						else return "(SAFE|CASH)";	
			case 544 : if(data_ != null && data_.toString().equals("FIAC")) return "(SAFE|CASH|REGI)";
						else if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else if(data_ != null && data_.toString().equals("OTHRPRTY")) return "(SAFE)";
						else return "(SAFE|CASH)";
			case 545 : if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else if(data_ != null && data_.toString().equals("OTHRPRTY")) return "(SAFE)";
						else return "(SAFE|CASH)";
			case 546 : if(data_ != null && data_.toString().equals("FIAC")) return "(SAFE|CASH|REGI)";
						else if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else if(data_ != null && data_.toString().equals("OTHRPRTY")) return "(SAFE)";
						else return "(SAFE|CASH)";
			case 547 : if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else if(data_ != null && data_.toString().equals("OTHRPRTY")) return "(SAFE)";
						else return "(SAFE|CASH)";
			case 548 : return "SAFE";
			case 549 : return "SAFE";
			case 558 : if(data_ != null && data_.toString().equals("CASHMOVE")) return "(CASH)";
						else return "(SAFE)";
			case 564 : if(data_ != null && data_.toString().equals("ACCTINFO")) return "(SAFE)";
					   	else return "(CASH)";		
			case 565 : return "SAFE";
			case 566 : if(data_ != null && data_.toString().equals("CASHMOVE")) return "(CASH)";
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH)";
				   		else return "(SAFE)";
			// Category 567 ignores the data and returns "(SAFE|CASH)" for every input.
			case 567 : return "(SAFE|CASH)";
			case 568 : return "SAFE";
			case 569 : return "SAFE";
			case 575 : if(data_ != null && data_.toString().equals("CASHACCT")) return "(CASH)";
						else return "(SAFE)";
			case 576 : return "SAFE";
			// Here the fallback for unmatched or null data is the four-code alternation, not
			// "(SAFE|CASH)" as in categories 540 to 547.
			case 578 : if(data_ != null && data_.toString().equals("FIAC")) return "(SAFE|CASH)";
						else if(data_ != null && data_.toString().equals("SETPRTY")) return "(SAFE)";						
						else return "(CASH|CHAR|COMM|TAXE)";
			case 584 : if(data_ != null && data_.toString().equals("GENL")) return "(SAFE)"; 
						else return "(SAFE|CASH)";
			// FIAC maps to "(CASH)" here, unlike categories 540 to 546 where it adds REGI.
			case 586 : if(data_ != null && data_.toString().equals("FIAC")) return "(CASH)"; 
						else if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
						else return "(SAFE)";
			// DRDETL narrows the pattern to SAFE; any other data allows all five codes, SAFE
			// included.
			case 587 : if(data_ != null && data_.toString().equals("DRDETL")) return "(SAFE)"; 
						else return "(CASH|CHAR|COMM|TAXE|SAFE)";
			case 588 : if(data_ != null && data_.toString().equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)"; 
			            else return "(SAFE)";
			case 589 : if(data_ != null && data_.toString().equals("DRDETL")) return "(SAFE)"; 
			            else return "(CASH|CHAR|COMM|TAXE|SAFE)";
			// 5741 and 5742 are separate values of messageCategory, each allowing only SAFE.
			case 5741: return "SAFE";
			case 5742: return "SAFE";
			default   : return "";
		}
	}
}
