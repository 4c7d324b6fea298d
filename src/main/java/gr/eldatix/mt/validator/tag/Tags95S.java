/*
 * Validates a 95S tag value in two passes. The inherited Tags95_a step splits it into three
 * slash-separated parts and checks the qualifier against the pattern from
 * getValidateErrorMessageDescr. validateThis then re-splits it into five parts and checks each
 * field's character set and length. Both passes write the shared splitedString, so the five-part
 * split has to run after the parent call.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**	<!--
		This class  is used for Swift tag '95S'.
	-->
*/
public class Tags95S extends Tags95_a{

	public void validateThis(Object data) throws Exception {
		super.validateThis(data);
		// Replaces the three-part result the parent left in splitedString; any count other than
		// five is rejected with SV04.
		splitTagToStringArray("/",5);
		if(splitedString.length==5){
			belongsToC(splitedString[2],4,4);	
			belongsToA(splitedString[3],2,2);
			belongsToX(splitedString[4],30);
			checkContinuousSlashes(splitedString[4],PlainTextSwiftErrorMsgs.T26);
			// An empty second field sends the third field to the category-specific code list; a
			// non-empty one only needs to be up to 8 characters of set C.
			if(splitedString[1].equals(""))
				validateDatasource();
			else
				belongsToC(splitedString[1],8);
		}else{
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		
	}
	/**
	 * Chooses the allowed list for splitedString[2] by messageCategory: EMPL passes for 515 but
	 * throws K95a for 565, and categories not named here use the last list, which has no EMPL.
	 */
	private void validateDatasource() throws ValidationErrorException{
		if ((this.messageCategory==565)||(this.messageCategory==587)||(this.messageCategory==588)||
				(this.messageCategory==589)){
			if (!splitedString[2].matches("(ARNU|CCPT|CORP|DRLC|FIIN|TXID)")){
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K95a);
			}
		}else if ((this.messageCategory==505)||(this.messageCategory==507) ||
				(this.messageCategory==504)){
			if (!splitedString[2].matches("(ARNU|CCPT|CORP|DRLC|TXID)")){
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K95b+" ARNU,CCPT,CORP,DRLC,TXID");
			}
		}else if (this.messageCategory==515){
			if (!splitedString[2].matches("(ARNU|CCPT|CHTY|CORP|DRLC|EMPL|FIIN|TXID)")){
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K95b+" ARNU,CCPT,CHTY,CORP,DRLC,EMPL,FIIN,TXID");
			}
		}else {
			if (!splitedString[2].matches("(ARNU|CCPT|CHTY|CORP|DRLC|FIIN|TXID)")){
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K95);
			}
		}
	}
	/**
	 * Pattern the parent's qualifier check uses: OWND or ALTE for 565, ALTE for each other listed
	 * category, an empty string for any other.
	 */
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory)
		{

		case 565: return "(OWND|ALTE)";
		case 5741:return "ALTE"; 
		case 5742: return "ALTE";
		case 500: return "ALTE"; 
		case 515: return "ALTE";
		case 513: return "ALTE";
		case 586: return "ALTE";
		case 519: return "ALTE";
		case 501: return "ALTE"; 
		case 540: return "ALTE"; 
		case 542: return "ALTE";
		case 545: return "ALTE";
		case 541: return "ALTE";
		case 518: return "ALTE";
		case 528: return "ALTE";
		case 529: return "ALTE";
		case 544: return "ALTE";
		case 547: return "ALTE";
		case 543: return "ALTE";
		case 546: return "ALTE";
		case 502: return "ALTE"; 
		case 504: return "ALTE"; 
		case 505: return "ALTE"; 
		case 507: return "ALTE"; 
		case 509: return "ALTE"; 
		case 510: return "ALTE"; 
		case 514: return "ALTE";
		case 576: return "ALTE";
		case 584: return "ALTE";
		case 566: return "ALTE";
		case 578: return "ALTE";
		case 587: return "ALTE";
		case 588: return "ALTE";
		case 589: return "ALTE";
		default:
			return "";
		}
	}

}
