package gr.eldatix.mt.common;

/**
 * Exception to inform of an invalid action attempt on an object.
 * It serves mainly a diagnostic purpose.
 * 
 */
public class InvalidActionAttemptedException extends Exception {
	
	/**
	 * Fixed version, so serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Exception with no detail message.
	 */
	public InvalidActionAttemptedException() {
	}

	/**
	 * @param s the detail message
	 */
	public InvalidActionAttemptedException(String s) {
		super(s);
	}
}
