package gr.eldatix.mt.util.formatter;

import java.text.SimpleDateFormat;

/**
 * It is a SimpleDateFormat with the MMdd format, recommended to be used to preserve consistency in parsing.
 * This class must NOT contain logic, it should only be used to define the format of the simple date format.
 */
public class MonthDayFormatter extends SimpleDateFormat {

    /**
     * Parses and formats four digits, two for the month and two for the day.
     */
    public MonthDayFormatter() {
        super("MMdd");
    }
}
