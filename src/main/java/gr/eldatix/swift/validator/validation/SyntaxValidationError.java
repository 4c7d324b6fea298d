package gr.eldatix.swift.validator.validation;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.validator.SwiftErrorMsgs;

/**
 * Validation error raised when a tag line does not match the allowed format.
 */
public class SyntaxValidationError extends ValidationError {

	String allowedFormat;
	
	public SyntaxValidationError(Tag tag, String sequence, Integer occurrence,
			String allowedFormat, Integer line) {
		
		// The description is the SV78 message, a space, then the allowed format, so the format
		// text is shown in the reported error.
		super(tag, SwiftErrorMsgs.getErrorMessage("SV78") +" "+ allowedFormat , sequence, occurrence, line);
		this.allowedFormat = allowedFormat;
	}

	
	
	
	
}
