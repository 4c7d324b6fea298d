/*
 * Sets the 6xx code table for ValidateCategories: 17 codes, each stored twice under an "O" and an
 * "I" key, with the "I" value 80 below the "O" value.
 */
package gr.eldatix.mt.validator;

import java.util.Hashtable;

public class ValCateg6xx extends ValidateCategories {
	
	public ValCateg6xx() {
		this(DEFAULT_CR_LF);
	}
	
	@SuppressWarnings("serial")
	public ValCateg6xx(String inputCrLf) {
		super(inputCrLf);
		
		lengthsMap = new Hashtable<String, Integer>() {
		{
			put("O600", 2000); put("I600", 1920);
			put("O601", 2000); put("I601", 1920);
			put("O604", 2000); put("I604", 1920);
			put("O605", 2000); put("I605", 1920);
			put("O606", 2000); put("I606", 1920);
			put("O607", 2000); put("I607", 1920);
			put("O608", 2000); put("I608", 1920);
			// Only 620, 670, 671 and 698 get the larger 10000/9920 pair; every other code here
			// uses 2000/1920.
			put("O620",10000); put("I620", 9920);
			put("O670",10000); put("I670", 9920);
			put("O671",10000); put("I671", 9920);
			put("O690", 2000); put("I690", 1920);
			put("O691", 2000); put("I691", 1920);
			put("O692", 2000); put("I692", 1920);
			put("O695", 2000); put("I695", 1920);
			put("O696", 2000); put("I696", 1920);
			put("O698",10000); put("I698", 9920);
			put("O699", 2000); put("I699", 1920);
		}};		
	}

}
