/*
 * Validates a tag split on "/" into four parts. Part 2 is checked with belongsToC (4, 4) and part
 * 3 with belongsToX (35); any other part count throws SV04 from PlainTextSwiftErrorMsgs. Part 1 is
 * either checked with belongsToC (8) or, when empty, passed to validateQualifierNoDatasource with
 * a fixed code list. The data object is kept in data_ so that getValidateErrorMessageDescr can
 * return "(SAFE|REGI)" instead of "(SAFE)" for FIAC data in categories 540, 542, 544 and 546.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags97B extends Tags97_a {

	/**
	 * Holds the data from the latest validateThis call. getValidateErrorMessageDescr reads it and
	 * treats null like any value other than FIAC.
	 */
	private Object data_ = null;
	
	public void validateThis(Object data) throws Exception{
		
		// Assigned before super.validateThis, so a qualifier lookup made during the parent's
		// checks sees this call's data rather than the previous call's.
		data_ = data;
		
		super.validateThis(data);
		
		splitTagToStringArray("/", 4);
		
		if(splitedString.length == 4)
		{
			belongsToC(splitedString[2],4,4);
			belongsToX(splitedString[3],35);
		
			// Null data becomes an empty string, so the SUBSAFE comparisons never call a method on
			// null.
			String option = data_ == null ? "" :data_.toString();
			
			if ((messageCategory != 504) 
				&& (messageCategory != 505)
				&& (messageCategory != 507) 
				&& (messageCategory != 508) 
				&& (messageCategory != 524) 
				&& (messageCategory != 527) 
				&& (messageCategory != 530) 
				&& (messageCategory != 535) 
				&& !option.equals("SUBSAFE")
				&& (messageCategory != 536) 
				&& !option.equals("SUBSAFE")
				&& (messageCategory != 537) 
				&& (messageCategory != 538) 
				&& (messageCategory != 540) 
				&& (messageCategory != 541) 
				&& (messageCategory != 542) 
				&& (messageCategory != 543) 
				&& (messageCategory != 544) 
				&& (messageCategory != 545)
				|| (messageCategory != 546) 
				|| (messageCategory != 547) 
				|| (messageCategory != 548) 
				|| (messageCategory != 549) 
				|| (messageCategory != 558)
			)
			{
				// A non-empty part 1 must pass belongsToC with 8. An empty one is handed to
				// validateQualifierNoDatasource with "SAFE", the eight listed codes, 2 and error
				// K97.
				if(!splitedString[1].equals(""))
					belongsToC(splitedString[1],8);
				else
					validateQualifierNoDatasource("SAFE","(ABRD|CEND|DVPA|FUNG|MARG|NFUN|PHYS|SHOR)", 2,PlainTextSwiftErrorMsgs.K97);
			}
			else
			{
				belongsToC(splitedString[1],8);
			}
		}
		else
		{
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}

	public  String getValidateErrorMessageDescr(){
		
		// For example, category 540 with data "FIAC" returns "(SAFE|REGI)", while null or
		// "SETPRTY" returns "(SAFE)".
		switch(this.messageCategory){
			case 502  : return "SAFE";
			case 504  : return "SAFE";
			case 505  : return "SAFE";
			case 507  : return "SAFE";
			case 508  : return "SAFE";
			case 509  : return "SAFE";
			case 513  : return "SAFE";
			case 514  : return "SAFE";
			case 515  : return "SAFE";
			case 518  : return "SAFE";
			case 524  : return "SAFE";
			case 527  : return "SAFE";
			case 528  : return "SAFE";
			case 529  : return "SAFE";
			case 530  : return "SAFE";
			case 535  : return "SAFE";
			case 536  : return "SAFE";
			case 537  : return "SAFE";
			case 538  : return "SAFE";
			case 540  : if(data_ != null && data_.toString().equals("FIAC")) return "(SAFE|REGI)";
						else return "(SAFE)";
			case 541  : return "SAFE";
			case 542  : if(data_ != null && data_.toString().equals("FIAC")) return "(SAFE|REGI)";
						else return "(SAFE)";
			case 543  : return "SAFE";
			case 544  : if(data_ != null && data_.toString().equals("FIAC")) return "(SAFE|REGI)";
						else return "(SAFE)";
			case 545  : return "SAFE";
			case 546  : if(data_ != null && data_.toString().equals("FIAC")) return "(SAFE|REGI)";
						else return "(SAFE)";
			case 547  : return "SAFE";
			case 548  : return "SAFE";
			case 549  : return "SAFE";
			case 558  : return "SAFE";
			case 569  : return "SAFE";
			case 575  : return "SAFE";
			case 576  : return "SAFE";
			case 578  : return "SAFE";
			case 584  : return "SAFE";
			case 586  : return "SAFE";
			default   : return "";
		}
	}
}
