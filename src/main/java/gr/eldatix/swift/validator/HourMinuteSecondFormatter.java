/*
 * SimpleDateFormat fixed to HHmmss, so 2:05:09 PM formats as "140509".
 */
package gr.eldatix.swift.validator;

import java.text.SimpleDateFormat;

public class HourMinuteSecondFormatter extends SimpleDateFormat {
	public HourMinuteSecondFormatter() {
		super("HHmmss");
	}
}
