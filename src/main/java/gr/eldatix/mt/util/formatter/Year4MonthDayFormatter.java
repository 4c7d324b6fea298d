package gr.eldatix.mt.util.formatter;

import java.text.SimpleDateFormat;

/**
 * It is a SimpleDateFormat with the yyyyMMdd format, recommended to be used to preserve consistency in parsing.
 * This class must NOT contain logic, it should only be used to define the format of the simple date format.
 */
public class Year4MonthDayFormatter extends SimpleDateFormat {

    /**
     * Parses and formats eight digits: four-digit year, then month and day.
     */
    public Year4MonthDayFormatter() {
        super("yyyyMMdd");
    }
}
