/*
 * Supplies per-type maximum text lengths for category 7 messages, used by the inherited splitter
 * and by the length check that runs after validation.
 */
package gr.eldatix.swift.validator;

import java.util.Hashtable;

public class ValCateg7xx extends ValidateCategories {
	public ValCateg7xx() {
		this(DEFAULT_CR_LF);
	}

	public ValCateg7xx(String inputCrLf) {
		super(inputCrLf);

		lengthsMap = new Hashtable<String, Integer>() {
			{
				put("700", 9920);
				put("701", 9920);
				put("705", 1920);
				//707 special
				put("707", 9920);
				put("710", 9920);
				put("711", 9920);
				put("720", 9920);
				put("721", 9920);
				put("730", 1920);
				put("732", 1920);
				put("734", 9920);
				put("740", 1920);
				put("742", 1920);
				put("747", 1920);
				put("750", 9920);
				put("752", 1920);
				put("754", 1920);
				put("756", 1920);
				// The same holds for 760 and 767, which also have their own splitter in the base
				// class.
				put("760", 9920);
				put("767", 9920);
				put("768", 1920);
				put("769", 1920);
				put("790", 1920);
				put("791", 1920);
				put("792", 1920);
				put("795", 1920);
				put("796", 1920);
				put("798", 9920);
				put("799", 9920);
			}
		};
	}
}
