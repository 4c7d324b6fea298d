package gr.eldatix.mt.util.formatter;

import java.text.SimpleDateFormat;

/**
 * It is a SimpleDateFormat with the HH format, recommended to be used to preserve consistency in parsing.
 * This class must NOT contain logic, it should only be used to define the format of the simple date format.
 */
public class HourFormatter extends SimpleDateFormat {

    /**
     * Parses and formats two-digit hours only, 00 to 23.
     */
    public HourFormatter() {
        super("HH");
    }
}
