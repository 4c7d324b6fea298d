/*
 * A SimpleDateFormat fixed to yyyyMMdd: four-digit year, month, day.
 */
package gr.eldatix.swift.validator;

import java.text.SimpleDateFormat;

public class Year4MonthDayFormatter extends SimpleDateFormat {

	public Year4MonthDayFormatter() {
		super("yyyyMMdd");
	}
}
