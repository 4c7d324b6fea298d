/*
 * Validates a 97A tag: a qualifier, an empty middle field and up to 35 characters of set X. The
 * allowed qualifier depends on messageCategory and on the data object passed to validateThis,
 * which is kept in data_. validateThis calls the parent first, then re-splits the value and checks
 * the fields itself, and getValidateErrorMessageDescr maps each category and data name to a
 * qualifier pattern. Some cases fall through on purpose, so the order of the cases from 307 to 381
 * decides the result.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/** 
	 <!--
		This class is used for tag  '97A'.
	-->
*/
public class Tags97A extends Tags97_a{
	/**
	 * Holds the data from the latest validateThis call; every comparison reads it through toString
	 * and guards against null first.
	 */
	private Object data_ = null;
	
	/**
	 * Storing data first means getValidateErrorMessageDescr sees this call's data, not the
	 * previous call's.
	 */
	public void validateThis(Object data) throws Exception {
		this.data_ = data;
		super.validateThis(data);
		// Re-splits into three parts after the parent call; a wrong count or a non-empty middle
		// part both raise SV04, and part 2 may hold up to 35 characters of set X.
		splitTagToStringArray("/",3);
		if(splitedString.length==3){
			if (!splitedString[1].equalsIgnoreCase(""))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			else
				belongsToX(splitedString[2],35);
		}else{
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}
	
	/**
	 * Builds the qualifier pattern from messageCategory and the text of data_. Many categories
	 * give different patterns for different data names. Some return a bare code such as "SAFE"
	 * while others return a bracketed alternation such as "(SAFE|CASH)".
	 */
	public String getValidateErrorMessageDescr() {
		switch(this.messageCategory){
		// 307 to 381 fall through to the next check and end with "SAFE"
		case 307: if (this.data_!=null && this.data_.toString().equals("FXPRTY2"))
				  return "(SAFE)";
				  else 
					  if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
						  return "(CASH)";
		case 321: if (this.data_!=null && this.data_.toString().equals("LDPRTY2"))
					  return "(SAFE)";
		// Reached directly for 370 or by fall-through from 307 and 321; "ORDRPRTY" returns
		// "(SAFE)" here.
		case 370: if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
						  return "(CASH)";
				  else 
					  if (this.data_!=null && this.data_.toString().equals("ORDRPRTY"))
						  return "(SAFE)";
		// For 380 with "CSHPRTY", neither this test nor the one at 381 matches, so the break leads
		// to the return after the switch.
		case 380: if (this.data_!=null && this.data_.toString().equals("ORDRPRTY"))
						  return "(SAFE)";
		case 381: if (this.data_!=null && this.data_.toString().equals("ORDRPRTY"))
						  return "(SAFE)";
				  break;
		// The break sends 500 to the "SAFE" returned after the switch.
		case 500: break;
		case 501: return "SAFE";
		// Unlike 513–518, a data name that matches neither test gets "(SAFE|CASH)" here without a
		// separate CSHPRTY rule ordering.
		case 502: if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
						  return "(CASH|CHAR|COMM|TAXE)";
				  else 
				 	  if (this.data_!=null && this.data_.toString().equals("SETPRTY"))
						  return "(SAFE)";
				      else 
						  return "(SAFE|CASH)";
		// For 504 and 505, either "SETPRTY" or "SETPRTY1" gives "(SAFE)"; any other data,
		// including null, gives the cash-type list.
		case 504: if (this.data_!=null && (this.data_.toString().equals("SETPRTY")||
						data_.toString().equals("SETPRTY1")))
						  return "(SAFE)";
				  else 
						  return "(CASH|CHAR|COMM|TAXE)";
		case 505: if (this.data_!=null && (this.data_.toString().equals("SETPRTY")||
					this.data_.toString().equals("SETPRTY1")))
					  return "(SAFE)";
			  else 
					  return "(CASH|CHAR|COMM|TAXE)";
		// For 507 only "SETPRTY" gives "(SAFE)"; "SETPRTY1" falls to the cash-type list.
		case 507: if (this.data_!=null && this.data_.toString().equals("SETPRTY"))
						  return "(SAFE)";
				  else 
						  return "(CASH|CHAR|COMM|TAXE)";
		case 508: return "SAFE";
		case 509: if (this.data_!=null && this.data_.toString().equals("TRADE"))
						  return "(SAFE)";
					else 
						  return "(SAFE|CASH)";
		case 510: return "SAFE";
		case 513: if (this.data_!=null && this.data_.toString().equals("SETPRTY"))
					return "(SAFE)";
				  else 
					  if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
						return "(CASH|CHAR|COMM|TAXE)";
					  else
						return"(SAFE|CASH)";
		case 514: if (this.data_!=null && this.data_.toString().equals("SETPRTY"))
					return "(SAFE)";
				  else 
					  if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
						return "(CASH|CHAR|COMM|TAXE)";
					  else
						return"(SAFE|CASH)";
		case 515: if (this.data_!=null && this.data_.toString().equals("SETPRTY"))
			return "(SAFE)";
		  else 
			  if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
				return "(CASH|CHAR|COMM|TAXE)";
			  else
				return"(SAFE|CASH)";
		case 518: if (this.data_!=null && this.data_.toString().equals("SETPRTY"))
			return "(SAFE)";
		  else 
			  if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
				return "(CASH|CHAR|COMM|TAXE)";
			  else
				return"(SAFE|CASH)";		  
		  
		case 519: return "SAFE";
		case 524: return "SAFE";
		case 527: if (this.data_!=null && this.data_.toString().equals("CASHMOVE"))
					return "(CASH)";
				  else
					return"(SAFE)";
		// For 528 and 529 "CONFPRTY" is tested first, then "SETPRTY" and "CSHPRTY"; unmatched or
		// null data ends at "(SAFE|CASH)".
		case 528: if (this.data_!=null && this.data_.toString().equals("CONFPRTY"))
						return "(SAFE|CASH)";
				 else 
					if (this.data_!=null && this.data_.toString().equals("SETPRTY"))
					  return "(SAFE)";
					else 
					  if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
						return "(CASH|CHAR|COMM|TAXE)";
					  else
						return "(SAFE|CASH)";
		case 529: if (this.data_!=null && this.data_.toString().equals("CONFPRTY"))
					return "(SAFE|CASH)";
					else 
				if (this.data_!=null && this.data_.toString().equals("SETPRTY"))
					return "(SAFE)";
					else 
				if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
					return "(CASH|CHAR|COMM|TAXE)";
				else
				return "(SAFE|CASH)";
		case 530: return "SAFE";
		case 535: return "SAFE";
		case 536: return "SAFE";
		// For 537 "TRAN" allows SAFE or CASH, "PENACUR" only CASH, and anything else the bare
		// "SAFE".
		case 537: if (this.data_!=null && this.data_.toString().equals("TRAN"))
						return "(SAFE|CASH)";
				  else 
					  if (this.data_!=null && this.data_.toString().equals("PENACUR"))
							return "(CASH)";
					  else
						return "SAFE";
		case 538: return "SAFE";
		// Categories 540, 542, 544 and 546 check "FIAC" first and add REGI, so "FIAC" gives
		// "(SAFE|CASH|REGI)". 541, 543, 545 and 547 have no FIAC branch, so "FIAC" there reaches
		// the last "(SAFE|CASH)".
		case 540: if (this.data_ != null && this.data_.toString().equals("FIAC"))
						return "(SAFE|CASH|REGI)"; // ΠΕΡΙΤΠΩΣΗ 3
					else
						if (this.data_ != null && this.data_.toString().equals("SETPRTY"))
							return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 1
						else
							if (this.data_ != null && this.data_.toString().equals("CSHPRTY"))
								return "(CASH|CHAR|COMM|TAXE)"; // ΠΕΡΙΤΠΩΣΗ 2
							else
								if (this.data_ != null && this.data_.toString().equals("OTHRPRTY"))
									return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 4
								else
									return "(SAFE|CASH)"; // ΠΕΡΙΤΠΩΣΗ 5
		case 541: if (this.data_ != null && this.data_.toString().equals("SETPRTY"))
						return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 1
					else
						if (this.data_ != null && this.data_.toString().equals("CSHPRTY"))
							return "(CASH|CHAR|COMM|TAXE)"; // ΠΕΡΙΤΠΩΣΗ 2
						else
							if (this.data_ != null && this.data_.toString().equals("OTHRPRTY"))
								return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 4
							else
								return "(SAFE|CASH)"; // ΠΕΡΙΤΠΩΣΗ 5
		case 542: if (this.data_ != null && this.data_.toString().equals("FIAC"))
						return "(SAFE|CASH|REGI)"; // ΠΕΡΙΤΠΩΣΗ 3
					else
						if (this.data_ != null && this.data_.toString().equals("SETPRTY"))
							return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 1
						else
							if (this.data_ != null && this.data_.toString().equals("CSHPRTY"))
								return "(CASH|CHAR|COMM|TAXE)"; // ΠΕΡΙΤΠΩΣΗ 2
							else
								if (this.data_ != null && this.data_.toString().equals("OTHRPRTY"))
									return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 4
								else
									return "(SAFE|CASH)"; // ΠΕΡΙΤΠΩΣΗ 5
		case 543: if (this.data_ != null && this.data_.toString().equals("SETPRTY"))
						return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 1
					else
						if (this.data_ != null && this.data_.toString().equals("CSHPRTY"))
							return "(CASH|CHAR|COMM|TAXE)"; // ΠΕΡΙΤΠΩΣΗ 2
						else
							if (this.data_ != null && this.data_.toString().equals("OTHRPRTY"))
								return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 4
							else
								return "(SAFE|CASH)"; // ΠΕΡΙΤΠΩΣΗ 5
		case 544: if (this.data_ != null && this.data_.toString().equals("FIAC"))
						return "(SAFE|CASH|REGI)"; // ΠΕΡΙΤΠΩΣΗ 3
					else
						if (this.data_ != null && this.data_.toString().equals("SETPRTY"))
							return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 1
						else
							if (this.data_ != null && this.data_.toString().equals("CSHPRTY"))
								return "(CASH|CHAR|COMM|TAXE)"; // ΠΕΡΙΤΠΩΣΗ 2
							else
								if (this.data_ != null && this.data_.toString().equals("OTHRPRTY"))
									return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 4
								else
									return "(SAFE|CASH)"; // ΠΕΡΙΤΠΩΣΗ 5
		case 545: if (this.data_ != null && this.data_.toString().equals("SETPRTY"))
						return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 1
					else
						if (this.data_ != null && this.data_.toString().equals("CSHPRTY"))
							return "(CASH|CHAR|COMM|TAXE)"; // ΠΕΡΙΤΠΩΣΗ 2
						else
							if (this.data_ != null && this.data_.toString().equals("OTHRPRTY"))
								return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 4
							else
								return "(SAFE|CASH)"; // ΠΕΡΙΤΠΩΣΗ 5
		case 546: if (this.data_ != null && this.data_.toString().equals("FIAC"))
						return "(SAFE|CASH|REGI)"; // ΠΕΡΙΤΠΩΣΗ 3
					else
						if (this.data_ != null && this.data_.toString().equals("SETPRTY"))
							return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 1
						else
							if (this.data_ != null && this.data_.toString().equals("CSHPRTY"))
								return "(CASH|CHAR|COMM|TAXE)"; // ΠΕΡΙΤΠΩΣΗ 2
							else
								if (this.data_ != null && this.data_.toString().equals("OTHRPRTY"))
									return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 4
								else
									return "(SAFE|CASH)"; // ΠΕΡΙΤΠΩΣΗ 5
		case 547: if (this.data_ != null && this.data_.toString().equals("SETPRTY"))
						return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 1
					else
						if (this.data_ != null && this.data_.toString().equals("CSHPRTY"))
							return "(CASH|CHAR|COMM|TAXE)"; // ΠΕΡΙΤΠΩΣΗ 2
						else
							if (this.data_ != null && this.data_.toString().equals("OTHRPRTY"))
								return "(SAFE)"; //  ΠΕΡΙΤΠΩΣΗ 4
							else
								return "(SAFE|CASH)"; // ΠΕΡΙΤΠΩΣΗ 5
		case 548: if (this.data_!=null && this.data_.toString().equals("TRAN"))
					return "(SAFE|CASH)";
				  else 
					  return "SAFE";
		case 549: return "SAFE";
		case 558: if (this.data_!=null && this.data_.toString().equals("CASHMOVE"))
							return "(CASH)";
				  else
							return"(SAFE)";
		// For 564 only "ACCTINFO" gives "(SAFE)"; null or any other data gives "(CASH)".
		case 564: if (this.data_!=null && this.data_.toString().equals("ACCTINFO"))
							return "(SAFE)";
				  else
							return "(CASH)";
		case 565: return "SAFE";
		// For 566 both "CASHMOVE" and "CSHPRTY" give "(CASH)"; everything else gives "(SAFE)".
		case 566: if (this.data_!=null && this.data_.toString().equals("CASHMOVE"))
							return "(CASH)";
				  else 
					  if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
							return "(CASH)";
				  else
							return "(SAFE)";
		case 567: return "(SAFE|CASH)";
		case 568: return "SAFE";
		case 569: return "SAFE";
		case 575: if (this.data_!=null && this.data_.toString().equals("CASHACCT"))
							return "(CASH)";
				  else
							return "(SAFE)";
		case 576: return "SAFE";
		// For 578 "FIAC" gives "(SAFE|CASH)" without REGI, and data that is neither "FIAC" nor
		// "SETPRTY", null included, gives the cash-type list.
		case 578: if (this.data_ != null && this.data_.toString().equals("FIAC"))
			return "(SAFE|CASH)";
		else
			if (this.data_ != null && this.data_.toString().equals("SETPRTY"))
				return "(SAFE)";
			else
				return "(CASH|CHAR|COMM|TAXE)";

		case 584: if (this.data_!=null && this.data_.toString().equals("GENL"))
					return "(SAFE)";
				  else
					return "(SAFE|CASH)";
		// For 586 "FIAC" narrows to "(CASH)", while the default branch is "(SAFE)".
		case 586: if (this.data_!=null && this.data_.toString().equals("FIAC"))
					return "(CASH)";
				  else if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
					  return "(CASH|CHAR|COMM|TAXE)";
					  else
						return"(SAFE)";
		
		// For 587 and 589 only "DRDETL" restricts to "(SAFE)"; other data allows all five codes.
		case 587: if(this.data_!=null && this.data_.toString().equals("DRDETL"))
			return "(SAFE)";
		else             
			return"(CASH|CHAR|COMM|TAXE|SAFE)";
		case 588: if (this.data_!=null && this.data_.toString().equals("CSHPRTY"))
					return "(CASH|CHAR|COMM|TAXE)";
				  else
					return"(SAFE)";
		case 589: if(this.data_!=null && this.data_.toString().equals("DRDETL"))
			return "(SAFE)";
		else
			return"(CASH|CHAR|COMM|TAXE|SAFE)";
		case 5741: return "SAFE";
		case 5742: return "SAFE";
		// Any category not listed gets an empty string.
		default:
			return "";
	}
		// Reached only through a break, from 381 or its fall-through chain, or from 500.
		return "SAFE";
	}
}
