package gr.eldatix.mt.util;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;

public class FieldValueLengthCheck {
    
	int minLength;
	int maxLength;

	// Checks the length of a single data line of a tag against the given bounds
	public FieldValueLengthCheck(final int minLength, final int maxLength) {
		this.minLength = minLength;
		this.maxLength = maxLength;
	}

	
	/**
	 * The line index is zero-based and reported one-based; an index past the last line is treated
	 * as absent and gives no error.
	 */
	public ValidationError checkLength(final Tag tag, final int line) throws InvalidActionAttemptedException {
		if (line >= tag.getNumberOfDataLines()) {
			return null;
		}
		final ValidationError vse = checkLength(tag.getDataLineAt(line));
		if (vse != null) {
			vse.setTagName(tag.getName());
			vse.setLine(line + 1);
		}

		return vse;
	}

	private ValidationError checkLength(final String dataLine) {
		// A null line fails the minimum check only when a minimum is set; otherwise it falls
		// through and is reported as too long.
		if (minLength > 0 && (dataLine == null || dataLine.length() < minLength)) {
			return (new ValidationError(PlainTextSwiftErrorMsgs.SV04));
		}else if (dataLine == null || dataLine.length() > maxLength) {
			return (new ValidationError(PlainTextSwiftErrorMsgs.SV01));
		} 

		return null;
	}
}
