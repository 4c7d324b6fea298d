/*
 * A string list that does not store elements Utilities.isEmpty rejects.
 */
package gr.eldatix.mt.util;

import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.util.ArrayList;

public class NonEmptyStringList extends ArrayList<String> {
	
	public boolean add(final PlainTextSwiftErrorMsgs msg) {
		return add(msg.toString());
	}

	@Override
	public boolean add(final String element) {
		// An empty element is skipped and false is returned, so callers can add unchecked values
		// freely.
		return !Utilities.isEmpty(element) && super.add(element);
	}
	
	@Override
	public void add(final int index, final String element) {
		if(!Utilities.isEmpty(element)) {
				super.add(index, element);
			}
	}
}
