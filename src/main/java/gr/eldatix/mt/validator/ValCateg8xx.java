/*
 * Registers nine 8xx codes in lengthsMap, each under an "O" key and an "I" key whose value is 80
 * lower, replacing whatever the ValidateCategories constructor left in the field.
 */
package gr.eldatix.mt.validator;

import java.util.Hashtable;

public class ValCateg8xx extends ValidateCategories {
	
	public ValCateg8xx() {
		this(DEFAULT_CR_LF);
	}
	
	@SuppressWarnings("serial")
	public ValCateg8xx(String inputCrLf) {
		super(inputCrLf);
		
		lengthsMap = new Hashtable<String, Integer>() {
		{
			put("O801", 2000); put("I801", 1920);
			put("O802", 2000); put("I802", 1920);
			put("O890", 2000); put("I890", 1920);
			put("O891", 2000); put("I891", 1920);
			put("O892", 2000); put("I892", 1920);
			put("O895", 2000); put("I895", 1920);
			put("O896", 2000); put("I896", 1920);
			// 898 alone takes 10000/9920.
			put("O898",10000); put("I898", 9920);
			put("O899", 2000); put("I899", 1920);
		}};		
	}

}
