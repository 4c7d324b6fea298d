/*
 * Validates a 95U tag of a qualifier, an empty middle field and up to three lines of free text.
 * The qualifier pattern depends on both messageCategory and the data object passed to
 * validateThis, which is kept in data_ for getValidateErrorMessageDescr to read during the
 * parent's check.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
	<!--
	This class is used for swift tag '95U'.
	-->
*/
public class Tags95U extends Tags95_a {
	public void validateThis(Object data) throws Exception {
		// This is stored before super.validateThis, because the qualifier check run by the parent
		// reads data_.
		this.data_=data;
		super.validateThis(data);
		if(!splitedString[1].equals(""))
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		belongsToX(splitedString[2],35);
		checkContinuousSlashes(splitedString[2],PlainTextSwiftErrorMsgs.T26);
		
		// More than three lines fail with SV01; lines at index 1 and 2 are each checked for up to
		// 35 characters and repeated slashes, and a failure carries the 1-based line number.
		if (this.getTag().getNumberOfDataLines()>3)
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV01);
		else{
			int j=1;
			while(j<this.getTag().getNumberOfDataLines()){
				try{
					belongsToX(j,this.getTag().getName(),this.getTag().getDataLineAt(j),35);
					checkContinuousSlashes(this.getTag().getDataLineAt(j),PlainTextSwiftErrorMsgs.T26);
					j++;
				}catch(ValidationErrorException exc){
					throw new ValidationErrorException(exc.getMessage() + " Line "+(j+1));
				}
			}	
		}
	}
	
	/**
	 * Holds the data from the latest validateThis call; it stays null until the first call.
	 */
	private Object data_ = null;
	
	/**
	 * Picks the qualifier pattern from category and data. For 500 with "PERSDET" it returns
	 * "(BIRT)". For 519, "ADDRESS" gives "(OWND|NOMI|TRUS)" and any other data, null included,
	 * gives "(BIRT)".
	 */
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory)
		{
		// 500 and 501 fall through to the default qualifiers of 510
		case 500:if (this.data_!=null && this.data_.toString().equals("PERSDET"))
					return "(BIRT)";
				 else
					if (this.data_!=null && this.data_.toString().equals("ADDRESS"))
						return "(OWND|NOMI|TRUS)";
		case 501:if (this.data_!=null && this.data_.toString().equals("PERSDET"))
					return "(BIRT)";
				 else
					 if (this.data_!=null && this.data_.toString().equals("ADDRESS"))
						return "(OWND|NOMI|TRUS)";
		case 510: return "(OWND|NOMI|TRUS)";
		case 519:if (this.data_!=null && this.data_.toString().equals("ADDRESS"))
						return "(OWND|NOMI|TRUS)";
					 else
						return "(BIRT)";
		default:
			return "";
		}
	}

	public void checkTagsLength() throws ValidationErrorException{}
}
