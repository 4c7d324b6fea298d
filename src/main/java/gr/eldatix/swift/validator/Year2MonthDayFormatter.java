/*
 * A SimpleDateFormat fixed to yyMMdd: two-digit year, month, day.
 */
package gr.eldatix.swift.validator;

import java.text.SimpleDateFormat;

public class Year2MonthDayFormatter extends SimpleDateFormat {

	public Year2MonthDayFormatter() {
		super("yyMMdd");
	}
}
