/*
 * Supplies per-type maximum text lengths for category 8 messages; only the eleven listed types are
 * limited.
 */
package gr.eldatix.swift.validator;

import java.util.Hashtable;

public class ValCateg8xx extends ValidateCategories {
	public ValCateg8xx() {
		this(DEFAULT_CR_LF);
	}

	public ValCateg8xx(String inputCrLf) {
		super(inputCrLf);

		// Type 898 alone gets the larger limit.
		lengthsMap = new Hashtable<String, Integer>() {
			{
				put("800", 1920);
				put("801", 1920);
				put("802", 1920);
				put("824", 1920);
				put("890", 1920);
				put("891", 1920);
				put("892", 1920);
				put("895", 1920);
				put("896", 1920);
				put("898", 9920);
				put("899", 1920);
			}
		};
	}
}
