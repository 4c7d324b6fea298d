/*
 * Builds the 9xx lookup for ValidateCategories: 21 codes, each entered under an "O" key and an "I"
 * key, for example O900 at 2000 and I900 at 1920.
 */
package gr.eldatix.mt.validator;

import java.util.Hashtable;

public class ValCateg9xx extends ValidateCategories {
	
	public ValCateg9xx() {
		this(DEFAULT_CR_LF);
	}
	
	/**
	 * Suppresses the serial warning for the anonymous Hashtable subclass that the double-brace
	 * initializer below creates.
	 */
	@SuppressWarnings("serial")
	public ValCateg9xx(String inputCrLf) {
		super(inputCrLf);
		
		lengthsMap = new Hashtable<String, Integer>() {
		{
			put("O900", 2000); put("I900", 1920);
			put("O910", 2000); put("I910", 1920);
			put("O920", 2000); put("I920", 1920);
			put("O935", 2000); put("I935", 1920);
			put("O940", 2000); put("I940", 1920);
			put("O941", 2000); put("I941", 1920);
			put("O942", 2000); put("I942", 1920);
			put("O950", 2000); put("I950", 1920);
			put("O970", 2000); put("I970", 1920);
			put("O971", 2000); put("I971", 1920);
			put("O972", 2000); put("I972", 1920);
			put("O973", 2000); put("I973", 1920);
			put("O985", 2000); put("I985", 1920);
			put("O986", 2000); put("I986", 1920);
			put("O990", 2000); put("I990", 1920);
			put("O991", 2000); put("I991", 1920);
			put("O992", 2000); put("I992", 1920);
			put("O995", 2000); put("I995", 1920);
			put("O996", 2000); put("I996", 1920);
			// 998 is the only code here with 10000/9920; a code not listed, such as 930, has no
			// key, so a lookup returns null.
			put("O998",10000); put("I998", 9920);
			put("O999", 2000); put("I999", 1920);
		}};		
	}

}
