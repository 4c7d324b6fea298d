/*
 * SimpleDateFormat fixed to pattern HHmm, so 2:05 PM formats as "1405".
 */
package gr.eldatix.swift.validator;

import java.text.SimpleDateFormat;

public class HourMinuteFormatter extends SimpleDateFormat {
	public HourMinuteFormatter() {
		super("HHmm");

	}
}
