/*
 * Validates a 97E field. The base class checks the qualifier against a list chosen from the
 * message type and the data passed in. The value is then re-split into three parts: the middle
 * part must be empty and the last part goes to belongsToX with 34. The data object is stored
 * before anything else because the list lookup reads it.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

	public class Tags97E extends Tags97_a {
		/* (non-Javadoc)
		 * @see gr.eldatix.mt.validator.tag.TagsValRules#validateThis(java.lang.Object)
		 */
		@Override
		public void validateThis(Object data) throws Exception {
			// This must come before the super call, because the base validateThis asks
			// getValidateErrorMessageDescr for the qualifier list, and that method reads this
			// field.
			validatedData=data;		
			super.validateThis(data); //SV04
			 splitTagToStringArray ("/",3);
			if (splitedString.length==3) {
				if (!splitedString[1].equalsIgnoreCase("")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04); //SV04
				 belongsToX(splitedString[2],34);
			} else throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04); //SV04
		}

		private Object validatedData = null;
		
		/* (non-Javadoc)
		 * @see gr.eldatix.mt.validator.tag.TagsValRules#getValidateErrorMessageDescr()
		 */
		@Override
		public  String getValidateErrorMessageDescr (){
		// Null data becomes an empty string, so no comparison matches and the result is an empty
		// list. Example: type 504 with FIAC matches nothing at 505, 507, 509, 518 or 527, then
		// returns (CASH) at 547.
		String data= (this.validatedData!=null)? this.validatedData.toString() : "";
		// cases fall through on purpose: each message type also accepts the checks of the types listed after it
		switch (messageCategory) {
			case 502: if (data.equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
								if ( (data.equals("TRADPRTY") || data.equals("OTHRPRTY"))  )	return "(CASH)";
			case 504:
			case 505: if ( (data.equals("CSHPRTY") || data.equals("CSHPRTY1"))  ) return "(CASH|CHAR|COMM|TAXE)";
			case 507: if (data.equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
			case 509: if (data.equals("TRADPRTY")) return "(CASH)";
			case 513:
			case 514:
			case 515:
			case 518: if ( (data.equals("CONFPRTY") || data.equals("OTHRPRTY"))  ) return "(CASH)";
								if (data.equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
			case 527: if (data.equals("CASHMOVE")) return "(CASH)";
			case 540:
			case 541:
			case 542:
			case 543:
			case 544:
			case 545:
			case 546:
			case 547: if (data.equals("FIAC")) return "(CASH)";
								if (data.equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
			case 558:
			case 564:
			case 566: if (data.equals("CASHMOVE")) return "(CASH)";
			case 575: if (data.equals("CASHACCT")) return "(CASH)";
			case 578: if (data.equals("CSHPRTY")) return "(CASH|CHAR|COMM|TAXE)";
			case 586: if (data.equals("FIAC")) return "(CASH)";
								return "";
				default: 
					return "";
				}
			}
	}
