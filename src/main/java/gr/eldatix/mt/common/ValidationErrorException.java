package gr.eldatix.mt.common;

import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Checked exception for validation failures. When built from PlainTextSwiftErrorMsgs, only that
 * object's text is kept as the message.
 */
public class ValidationErrorException extends Exception {

	  private static final long serialVersionUID = 1L;

	  /**
	   * Default constructor.
	   */
	  public ValidationErrorException() {
	  }

	  /**
	   * Constructor carrying the errors generated during validation.
	   *
	   * @param  msg  the PlainTextSwiftErrorMsgs object with the errors.
	   */
	  public ValidationErrorException(PlainTextSwiftErrorMsgs msg) {
	        super(msg.toString());
	  }

	  /**
	   * Constructor with a message.
	   *
	   * @param  message  a String message describing the error.
	   */
	  public ValidationErrorException(String message) {
		  
		  super(message);
		  
	  }

	
	  public ValidationErrorException(String message, Throwable cause) {
	    super(message, cause);
	    
	  }
	  
	 
	  public ValidationErrorException(Throwable cause) {
	    super(cause);
	    
	  }

}
