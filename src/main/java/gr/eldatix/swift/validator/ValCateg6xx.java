/*
 * Supplies per-type maximum text lengths for category 6 messages, which the inherited checks look
 * up by their three-digit type string.
 */
package gr.eldatix.swift.validator;

import java.util.Hashtable;

public class ValCateg6xx extends ValidateCategories {
	public ValCateg6xx() {
		this(DEFAULT_CR_LF);
	}

	public ValCateg6xx(String inputCrLf) {
		super(inputCrLf);

		// A lookup finds an entry only when the key matches the message type string exactly, for
		// example "620".
		lengthsMap = new Hashtable<String, Integer>() {
			{
				put("600", 1920);
				put("601", 1920);
				put("604", 1920);
				put("605", 1920);
				put("606", 1920);
				put("607", 1920);
				put("608", 1920);
				put("620", 9920);
				put("670", 9920);
				put("671", 9920);
				put("690", 1920);
				put("691", 1920);
				put("692", 1920);
				put("695", 1920);
				put("696", 1920);
				//6x8 group
				put("698", 9920);
				put("699", 1920);
			}
		};
	}
}
