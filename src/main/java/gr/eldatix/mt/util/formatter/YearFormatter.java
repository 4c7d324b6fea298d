package gr.eldatix.mt.util.formatter;

import java.text.SimpleDateFormat;

/**
 * It is a SimpleDateFormat with the yyyy format, recommended to be used to preserve consistency in parsing.
 * This class must NOT contain logic, it should only be used to define the format of the simple date format.
 */
public class YearFormatter extends SimpleDateFormat {

    /**
     * Parses and formats a four-digit year only.
     */
    public YearFormatter() {
        super("yyyy");
    }
}
