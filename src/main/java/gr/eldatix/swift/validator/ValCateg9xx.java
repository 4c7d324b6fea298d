/*
 * Supplies per-type maximum text lengths for category 9 messages, looked up by the inherited
 * length check and splitter.
 */
package gr.eldatix.swift.validator;

import java.util.Hashtable;

public class ValCateg9xx extends ValidateCategories {
	public ValCateg9xx() {
		this(DEFAULT_CR_LF);
	}

	public ValCateg9xx(String inputCrLf) {
		super(inputCrLf);

		lengthsMap = new Hashtable<String, Integer>() {
			{
				put("900", 1920);
				put("910", 1920);
				put("920", 1920);
				put("935", 1920);
				put("940", 1920);
				put("941", 1920);
				put("942", 1920);
				put("950", 1920);
				put("970", 1920);
				put("971", 1920);
				put("972", 1920);
				put("973", 1920);
				// 98x group
				put("985", 1920);
				put("986", 1920);
				put("990", 1920);
				put("991", 1920);
				put("992", 1920);
				put("995", 1920);
				put("996", 1920);
				//9x8 group
				put("998", 9920);
				put("999", 1920);
			}
		};
	}
}
