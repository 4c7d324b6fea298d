/*
 * SimpleDateFormat fixed to pattern HH, so 2:30 PM formats as "14".
 */
package gr.eldatix.swift.validator;

import java.text.SimpleDateFormat;

public class HourFormatter extends SimpleDateFormat {
  public HourFormatter() {
    super("HH");
  }
}
