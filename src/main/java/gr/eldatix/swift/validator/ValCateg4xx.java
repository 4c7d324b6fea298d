/*
 * Supplies the category 4 length limits: a lengthsMap from three-digit message type to maximum
 * text length. The inherited length check and splitter read it.
 */
package gr.eldatix.swift.validator;

import java.util.Hashtable;

public class ValCateg4xx extends ValidateCategories {
	public ValCateg4xx() {
		this(DEFAULT_CR_LF);
	}

	public ValCateg4xx(String inputCrLf) {
		super(inputCrLf);

		// Types not listed here have no length limit.
		lengthsMap = new Hashtable<String, Integer>() {
			{
				put("400", 1920);
				put("410", 1920);
				put("412", 1920);
				put("416", 9920);
				put("420", 1920);
				put("422", 1920);
				put("430", 1920);
				put("450", 1920);
				put("455", 1920);
				put("456", 1920);
				put("490", 1920);
				put("491", 1920);
				put("492", 1920);
				put("495", 1920);
				put("496", 1920);
				//4x8 group
				put("498", 9920);
				put("499", 9920);
			}
		};
	}
}
