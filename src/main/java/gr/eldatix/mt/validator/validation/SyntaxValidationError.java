/*
 * A validation error for field content that breaks its format; the description is the SV78 message
 * text, a space, then the allowed format.
 */
package gr.eldatix.mt.validator.validation;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class SyntaxValidationError extends ValidationError {
	String allowedFormat;
	
	public SyntaxValidationError(final Tag tag, 
			String sequenceName, Integer occurrence,  String allowedFormat, Integer line) {
		super(tag, PlainTextSwiftErrorMsgs.SV78 + " " + allowedFormat, sequenceName, occurrence, line);
		this.allowedFormat = allowedFormat;
	}
}
