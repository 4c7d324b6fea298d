/*
 * A SimpleDateFormat fixed to the four-digit year pattern yyyy.
 */
package gr.eldatix.swift.validator;

import java.text.SimpleDateFormat;

public class YearFormatter extends SimpleDateFormat {

	public YearFormatter() {
		super("yyyy");
	}
}
