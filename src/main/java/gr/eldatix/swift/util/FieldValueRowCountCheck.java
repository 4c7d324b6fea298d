package gr.eldatix.swift.util;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.validator.SwiftErrorMsgs;
import gr.eldatix.swift.validator.validation.ValidationError;

/**
 * Checks the number of rows for a {@link gr.eldatix.swift.common.Tag}
 * according to pre-defined ranges. <br/><br/>
 * 
 * minAmountFailErrorCode and maxAmountFailErrorCode can be set to use a custom
 * error message.
 * 
 */
public class FieldValueRowCountCheck {

	/**
	 * A minAmount of 0 or less disables the lower bound. A null error code falls back to the
	 * default message.
	 */
	int minAmount;
	String minAmountFailErrorCode;
	int maxAmount;
	String maxAmountFailErrorCode;
	
	/**
	 * Creates a new {@code FieldValueRowCountCheck} instance, checking
	 * if a tag's rows are between minAmount and maxAmount.
	 * The minimum is only checked if minAmount is greater than 0.
	 * 
	 * @param minAmount
	 * @param maxAmount
	 */
	public FieldValueRowCountCheck(int minAmount, int maxAmount) {
		this.minAmount = minAmount;
		this.maxAmount = maxAmount;
	}
	
	/**
	 * Creates a new {@code FieldValueRowCountCheck} instance that checks
	 * if a tag's rows are between minAmount and maxAmount.
	 * The user can specify an error code returned when the check fails.
	 * 
	 * @param minAmount
	 * @param minAmountFailErrorCode
	 * @param maxAmount
	 * @param maxAmountFailErrorCode
	 */
	public FieldValueRowCountCheck(int minAmount, String minAmountFailErrorCode, int maxAmount, String maxAmountFailErrorCode) {
		this.minAmount = minAmount;
		this.maxAmount = maxAmount;
		this.minAmountFailErrorCode = minAmountFailErrorCode;
		this.maxAmountFailErrorCode = maxAmountFailErrorCode;	
	}
	
	/**
	 * Performs the check as described in the contructor. The occurs label
	 * is set to {@code occurrence} (if not null).
	 * 
	 * @param tag
	 * @param occurrence
	 * @return an error in case the check fails
	 */
	public ValidationError checkRowCount(Tag tag, Integer occurrence) {
		// The count comes from getNumberOfDataLines(). The tag name, and the occurrence when one
		// is given, are set only on failure.
		ValidationError err = checkRowCount(tag.getNumberOfDataLines());
		if (err != null) {
			err.setTagName(tag.getName());
			if (occurrence != null) 
				err.setOccurs(occurrence.toString());
		}
		return err;
	}
	
	/**
	 * Performs the check as described in the contructor.
	 * 
	 * Occurs label is not set.
	 * 
	 * @param tag
	 * @return an error in case the check fails
	 */
	public ValidationError checkRowCount(Tag tag) {
		return checkRowCount(tag, null);
	}
	
	/**
	 * Checks if count is between minAmount and maxAmount.
	 * If not, a ValidationError is returned.
	 * 
	 * @param count
	 * @return an error in case the check fails, otherwise null
	 */
	public ValidationError checkRowCount(int count) {
		// The minimum is checked first. The default messages append the bound: with minAmount 2, a
		// single row gives the SV13a message followed by "2". A custom code replaces that message
		// and drops the bound.
		if (minAmount > 0 && count < minAmount)
			return new ValidationError((minAmountFailErrorCode != null) ? SwiftErrorMsgs.getErrorMessage(minAmountFailErrorCode) : SwiftErrorMsgs.getErrorMessage("SV13a") + minAmount);
		// The maximum is always enforced, so a maxAmount of 0 rejects any row.
		if (count > maxAmount) 
			return new ValidationError((maxAmountFailErrorCode != null) ? SwiftErrorMsgs.getErrorMessage(maxAmountFailErrorCode) : SwiftErrorMsgs.getErrorMessage("SV21") + maxAmount);
		return null;
	}
}
