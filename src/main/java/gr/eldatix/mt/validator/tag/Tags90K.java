/*
 * Runs the Tags90_a checks after storing the data for the qualifier lookup; categories 564 and 566
 * accept only EXER, since for any other data 564 falls through to the 566 return.
 */
package gr.eldatix.mt.validator.tag;

public class Tags90K extends Tags90_a {
	private Object data_ = null;
	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);
	}
	
	public String getValidateErrorMessageDescr(){
	    	switch (messageCategory) {
		    	case 564:	if (data_ == null || 
		    				(data_!=null && data_.toString().equals("CADETL")) )
	    						return "EXER";
		    	case 566:	return "EXER";
		    	default:		return "";
	    	}
	}


	
}
