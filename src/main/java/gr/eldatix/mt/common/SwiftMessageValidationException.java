/*
 * Checked exception that carries an optional detail message and declares nothing else.
 */
package gr.eldatix.mt.common;

public class SwiftMessageValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	public SwiftMessageValidationException() {
	}

	/**
	 * @param s the detail message
	 */
	public SwiftMessageValidationException(String s) {
		super(s);
	}
}
