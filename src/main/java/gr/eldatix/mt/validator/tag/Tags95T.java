/*
 * Validates a 95T tag whose value is a qualifier, an empty middle field and a free-text first
 * line, with at most one more line. The parent splits the value and checks the qualifier; this
 * class then checks the free-text lines for length and repeated slashes.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/** 
	<!--
		This class is used for swift tag '95T'
	-->
*/
public class Tags95T extends Tags95_a{
	
	public void validateThis(Object data)throws Exception {
		super.validateThis(data);
		
		// The parent guarantees three parts; the middle one must be empty here.
		if (!splitedString[1].equals(""))
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		else {
			checkContinuousSlashes(splitedString[2],PlainTextSwiftErrorMsgs.T26d);
			belongsToX(splitedString[2],35);
		}
		
		// Three or more lines fail with SV01, so the loop runs only for index 1; any failure is
		// rethrown with the 1-based line number, e.g. "Line : 2".
		if (this.getTag().getNumberOfDataLines()>2)
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV01);
		else
			if (this.getTag().getNumberOfDataLines()>1){
				int j=1;
				while(j<this.getTag().getNumberOfDataLines()){
					try{
						checkContinuousSlashes(this.getTag().getDataLineAt(j),PlainTextSwiftErrorMsgs.T26d);
						belongsToX(this.getTag().getDataLineAt(j),35);
						j++;
					}catch(ValidationErrorException exc){
						throw new ValidationErrorException(exc.getMessage()+ "Line : "+(j+1));
					}
				}
			}
	}
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory)
		{
		
		case 5741: return "(OWND|BIMY)";
		case 5742: return "OWND";
		default:
			return "";
		}
	}

	/**
	 * Does nothing, replacing the inherited length check for this tag.
	 */
	public void checkTagsLength() throws ValidationErrorException{}
}
