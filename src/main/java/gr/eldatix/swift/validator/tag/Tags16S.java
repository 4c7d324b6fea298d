/*
 * Adds no checks of its own; validateThis only delegates to Tags16R.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.validator.ErrorCodes;

public class Tags16S extends Tags16R implements ErrorCodes {
	public Tags16S() {
	}

	public void validateThis(Object data) throws Exception {
		super.validateThis(data);
	}
}
