package gr.eldatix.mt.util.formatter;

import java.text.SimpleDateFormat;

/**
 * It is a SimpleDateFormat with the HHmm format, recommended to be used to preserve consistency in parsing.
 * This class must NOT contain logic, it should only be used to define the format of the simple date format.
 */
public class HourMinuteFormatter extends SimpleDateFormat {

    /**
     * Parses and formats four digits, two for the hour and two for the minute.
     */
    public HourMinuteFormatter() {
        super("HHmm");
    }
}
