package gr.eldatix.swift.util;

import gr.eldatix.swift.common.InvalidActionAttemptedException;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.validator.SwiftErrorMsgs;
import gr.eldatix.swift.validator.validation.ValidationError;

/**
 * Class that checks if a <code>String</code> or a set of <code>String</code>s
 * has a length within the boundaries of minLength and maxLength.
 */
public class FieldValueLengthCheck {
	
	/**
	 * A minLength of 0 or less disables the lower bound.
	 */
	int minLength;
	int maxLength;
	
	/**
	 * Creates a length checker for a min and max length.
	 * The minimum length is only checked if it is greater than 0.
	 * 
	 * @param minLength 
	 * @param maxLength
	 */
	public FieldValueLengthCheck(int minLength, int maxLength) {
		this.minLength = minLength;
		this.maxLength = maxLength;
	}
	
	/**
	 * Checks that the value of the data line number <code>line</code> (0-based)
	 * of tag <code>tag</code>, is within minLength and maxLength.
	 * 
	 * @param tag
	 * @param line
	 * @return an error if values do not match
	 */
	public ValidationError checkLength(Tag tag, int line) throws InvalidActionAttemptedException {
		// A line number equal to or greater than getNumberOfDataLines() is treated as absent and
		// yields no error.
		if (line >= tag.getNumberOfDataLines()) return null;
		ValidationError err = checkLength(tag.getDataLineAt(line));
		if (err != null) {
			err.setTagName(tag.getName());
			// The error reports lines 1-based while the input is 0-based, so line 0 is reported as
			// line 1.
			err.setLine(line+1);
		}
		return err;
	}
	
	/**
	 * Checks that the length of value is between minLength and maxLength.
	 * @param value
	 * @return an error if not valid
	 */
	private ValidationError checkLength(String value) {
		// The minimum is checked first, so a value that is too short reports SV04 only. A null
		// value fails here only when a minimum is set.
		if (minLength > 0 && (value == null || value.length() < minLength)) 
			return new ValidationError(SwiftErrorMsgs.getErrorMessage("SV04"));
		// A null value always fails with SV01 when no minimum is set.
		if (value == null || value.length() > maxLength) 
			return new ValidationError(SwiftErrorMsgs.getErrorMessage("SV01"));
		return null;
	}
}
