package gr.eldatix.swift.validator;

import java.text.SimpleDateFormat;

public class MonthDayFormatter extends SimpleDateFormat {
	public MonthDayFormatter() {
		super("MMdd");
	}
}
