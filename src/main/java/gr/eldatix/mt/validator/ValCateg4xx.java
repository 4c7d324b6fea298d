/*
 * Gives the validator for codes 400 to 499 a fixed table of integer limits, built for each
 * instance after the ValidateCategories constructor runs; each three-digit code gets an "O" key
 * and an "I" key whose value is 80 lower.
 */
package gr.eldatix.mt.validator;

import java.util.Hashtable;

public class ValCateg4xx extends ValidateCategories {
	
	public ValCateg4xx() {
		this(DEFAULT_CR_LF);
	}
	
	@SuppressWarnings("serial")
	public ValCateg4xx(String inputCrLf) {
		super(inputCrLf);
		
		// Only 416, 498 and 499 get 10000/9920; the rest get 2000/1920.
		lengthsMap = new Hashtable<String, Integer>() {
		{
			put("O400", 2000); put("I400", 1920);
			put("O410", 2000); put("I410", 1920);
			put("O412", 2000); put("I412", 1920);
			put("O416",10000); put("I416", 9920);
			put("O420", 2000); put("I420", 1920);
			put("O422", 2000); put("I422", 1920);
			put("O430", 2000); put("I430", 1920);
			put("O450", 2000); put("I450", 1920);
			put("O455", 2000); put("I455", 1920);
			put("O456", 2000); put("I456", 1920);
			put("O490", 2000); put("I490", 1920);
			put("O491", 2000); put("I491", 1920);
			put("O492", 2000); put("I492", 1920);
			put("O495", 2000); put("I495", 1920);
			put("O496", 2000); put("I496", 1920);
			put("O498",10000); put("I498", 9920);
			put("O499",10000); put("I499", 9920);
		}};		
	}

}
