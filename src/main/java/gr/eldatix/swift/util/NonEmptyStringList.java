package gr.eldatix.swift.util;

import java.util.ArrayList;

/**
 * Extention of ArrayList that accepts only non empty String objects.
 * See {@link Utilities#isEmpty(String)}
 * 
 */
@SuppressWarnings("serial")
public class NonEmptyStringList extends ArrayList<String> {
	@Override
	public boolean add(String o){
		// Empty values are rejected by returning false rather than by throwing, so callers must
		// check the result.
		if (Utilities.isEmpty(o)) return false;
		return super.add(o);
	}

	@Override
	public void add(int index, String o) {
		// An empty value is ignored silently, and the indices of later elements stay unchanged.
		if (Utilities.isEmpty(o)) return;
		super.add(index, o);
	}
}
