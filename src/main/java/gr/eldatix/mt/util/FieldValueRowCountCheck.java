/*
 * Checks that a tag's number of data lines lies between a minimum and a maximum. It returns a
 * ValidationError for the first bound broken, or null when the count fits. The tag overloads count
 * the lines and pass the count to the int overload, then put the tag name and any occurrence on
 * the error.
 */
package gr.eldatix.mt.util;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;

public class FieldValueRowCountCheck {
	int minAmount;
	PlainTextSwiftErrorMsgs minAmountFailErrorCode;
	int maxAmount;
	PlainTextSwiftErrorMsgs maxAmountFailErrorCode;
	
	
	public FieldValueRowCountCheck(final int minAmount, final int maxAmount) {
		this.minAmount = minAmount;
		this.maxAmount = maxAmount;
	}

	
	public FieldValueRowCountCheck(final int minAmount,
							       final PlainTextSwiftErrorMsgs minAmountFailErrorCode,
							       final int maxAmount,
							       final PlainTextSwiftErrorMsgs maxAmountFailErrorCode) {
		this.minAmount = minAmount;
		this.maxAmount = maxAmount;
		this.minAmountFailErrorCode = minAmountFailErrorCode;
		this.maxAmountFailErrorCode = maxAmountFailErrorCode;
	}

	
	public ValidationError checkRowCount(final Tag tag, final Integer occurrence) {
		final ValidationError vse = checkRowCount(tag.getNumberOfDataLines());
		if(vse != null) {
			vse.setTagName(tag.getName());
			if (occurrence != null) {
				vse.setOccurs(occurrence.toString());
			}
		}

		return vse;
	}

	
	public ValidationError checkRowCount(final Tag tag) {
		return checkRowCount(tag, null);
	}

	
	/**
	 * A minimum of zero or less turns off the lower check, while the upper check always applies.
	 * Without a custom code, the message is the default code's text with the bound appended: with
	 * a maximum of 6 and 7 rows, it is SV21's text followed by "6".
	 */
	public ValidationError checkRowCount(final int rowCount) {
		if(minAmount > 0 && rowCount < minAmount) {
			return (new ValidationError(
					this.minAmountFailErrorCode != null? this.minAmountFailErrorCode.toString(): (PlainTextSwiftErrorMsgs.SV13a).toString() + minAmount));
		}else if(rowCount > maxAmount) {
			return (new ValidationError(
					this.maxAmountFailErrorCode != null? this.maxAmountFailErrorCode.toString(): (PlainTextSwiftErrorMsgs.SV21).toString() + maxAmount));
		}

		return null;
	}
	
	
}
