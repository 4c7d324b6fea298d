package gr.eldatix.swift.util;

import java.util.ArrayList;

/**
 * Class that holds a list of {@link Pair} elements in order to
 * provide a more concrete code.
 */
public class PairList extends ArrayList<Pair> {
	/**
	 * This one instance is returned for every null input. Callers must not add to it, or every
	 * later null result would carry those pairs.
	 */
	public static final PairList EMPTY_LIST = new PairList();

	/**
	 * Returns a list of pairs. The array pairs is unrolled, first two are a 
	 * pair, then two more etc.
	 * @param pairs
	 * @return the list of pairs, or EMPTY_LIST if pairs is null
	 */
	public static PairList asList(String... pairs){
		if (pairs == null) return EMPTY_LIST;
		// The check runs only with assertions enabled. Otherwise an odd length fails at pairs[i+1]
		// with ArrayIndexOutOfBoundsException.
		assert pairs.length % 2 == 0;
		
		PairList l = new PairList();
		// Elements are taken two at a time: ("a","b","c","d") gives (a,b) and (c,d).
		for (int i = 0; i < pairs.length; i+=2)
			l.add(new Pair(pairs[i], pairs[i+1]));
		
		return l;
	}
	
	/**
	 * Returns a list holding the given pairs.
	 * @param pairs
	 * @return the list of pairs, or EMPTY_LIST if pairs is null
	 * @see CodeList
	 */
	public static PairList asList(Pair... pairs){
		if (pairs == null) return EMPTY_LIST;
		
		PairList l = new PairList();
		for (Pair p : pairs)
			l.add(p);
		
		return l;
	}
	
	@Override
	public String toString(){
		return Utilities.concat(", ", this);
	}
}
