/*
 * Category 2 validator whose only own content is its length table. Besides the plain types, 202
 * and 205 also have COV-suffixed keys.
 */
package gr.eldatix.mt.validator;

import java.util.Hashtable;

public class ValCateg2xx extends ValidateCategories {
		
	public ValCateg2xx(){
		this(DEFAULT_CR_LF);
	}
	
	public ValCateg2xx(String inputCrLf){
		super(inputCrLf);
		// Replaces any table set by the superclass constructor. Values come in O/I pairs of either
		// 10000/9920 or 2000/1920.
		lengthsMap = new Hashtable<String, Integer>() {
			{
				put("O200", 2000);
				put("I200", 1920);
				put("O201", 2000);
				put("I201", 1920);
				put("O202", 10000);
				put("I202", 9920);
				put("O202COV", 10000);
				put("I202COV", 9920);
				put("O203", 2000);
				put("I203", 1920);
				put("O204", 2000);
				put("I204", 1920);
				put("O205", 10000);
				put("I205", 9920);
				put("O205COV", 10000);
				put("I205COV", 9920);
				put("O210", 2000);
				put("I210", 1920);
				put("O290", 2000);
				put("I290", 1920);
				put("O291", 2000);
				put("I291", 1920);
				put("O292", 2000);
				put("I292", 1920);
				put("O295", 2000);
				put("I295", 1920);
				put("O296", 2000);
				put("I296", 1920);
				put("O298", 10000);
				put("I298", 9920);
				put("O299", 2000);
				put("I299", 1920);
			}
		};
			
	}

}
