/*
 * Checked exception that takes an optional detail message and adds no state or behaviour of its
 * own.
 */
package gr.eldatix.mt.common;

public class InvalidMessageFormatException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidMessageFormatException() {
	}

	/**
	 * @param s the detail message
	 */
	public InvalidMessageFormatException(String s) {
		super(s);
	}
}
