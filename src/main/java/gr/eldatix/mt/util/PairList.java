/*
 * A list of Pair values, built from alternating key and value strings or from pairs, and printed
 * as its entries joined by ", ".
 */
package gr.eldatix.mt.util;

import java.util.ArrayList;

public class PairList extends ArrayList<Pair> {

	public static final PairList EMPTY_LIST = new PairList();
	
	public static PairList asList(final String... pairs) {
		if(pairs == null) {
			// Both factories return this same instance for a null array.
			return EMPTY_LIST;
		}
		assert pairs.length % 2 == 0; 
		final PairList list = new PairList();
		// Strings are read two at a time as key then value, so "A","1","B","2" gives (A,1) and
		// (B,2).
		for(int i=0; i < pairs.length; i=i+2) {
			list.add(new Pair(pairs[i], pairs[i+1]));
		}

		return list;
	}
	
	public static PairList asList(final Pair ... pairs) {
		if(pairs == null) {
			return EMPTY_LIST;
		}
		final PairList list = new PairList();		
		for(final Pair p: pairs) {
			list.add(p);			
		}
		return list;
	}
	
	@Override
	public String toString() {
		return Utilities.concat(", ", this);
	}
}
