package gr.eldatix.mt.validator;

import java.util.Hashtable;

public class ValCateg1xx extends ValidateCategories {
		
	/**
	 * Defaults to the standard line separator of the category validator.
	 */
	public ValCateg1xx(){
		this(DEFAULT_CR_LF);
	}
	
	public ValCateg1xx(String inputCrLf){
		super(inputCrLf);
		// Limits keyed by direction and type: "O" entries allow 10000 or 2000, "I" entries are 80
		// lower, e.g. 9920 and 1920; "+" marks the STP variant.
		lengthsMap = new Hashtable<String, Integer>() {
			{
				put("O101", 10000);
				put("I101", 9920);
				put("O102", 10000);
				put("I102", 9920);
				put("O102+", 10000);
				put("I102+", 9920);
				put("O103", 10000);
				put("I103", 9920);
				put("O103+", 10000);
				put("I103+", 9920);
				put("O104", 10000);
				put("I104", 9920);
				put("O105", 2000);
				put("I105", 1920);
				put("O107", 10000);
				put("I107", 9920);
				put("O110", 2000);
				put("I110", 1920);
				put("O111", 2000);
				put("I111", 1920);
				put("O112", 2000);
				put("I112", 1920);
				put("O190", 2000);
				put("I190", 1920);
				put("O191", 2000);
				put("I191", 1920);
				put("O192", 2000);
				put("I192", 1920);
				put("O195", 2000);
				put("I195", 1920);
				put("O196", 2000);
				put("I196", 1920);
				put("O198", 10000);
				put("I198", 9920);
				put("O199", 2000);
				put("I199", 1920);
			}
		};
			
	}
}
