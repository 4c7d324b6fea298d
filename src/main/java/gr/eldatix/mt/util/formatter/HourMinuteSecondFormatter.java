package gr.eldatix.mt.util.formatter;

import java.text.SimpleDateFormat;

/**
 * It is a SimpleDateFormat with the HHmmss format, recommended to be used to preserve consistency in parsing.
 * This class must NOT contain logic, it should only be used to define the format of the simple date format.
 */
public class HourMinuteSecondFormatter extends SimpleDateFormat {

    /**
     * Parses and formats six digits: two each for hour, minute and second.
     */
    public HourMinuteSecondFormatter() {
        super("HHmmss");
    }
}
