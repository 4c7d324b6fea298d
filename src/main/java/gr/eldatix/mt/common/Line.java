/*
 * Pairs a line regex with a maximum occurrence count; the no-argument constructor leaves the regex
 * null and the count zero.
 */
package gr.eldatix.mt.common;

public class Line{
	
	private String regex;
	private int maxNumberOfOccurrences;
	
	public Line(){
		this(null,0);
	}	
	
	public Line(String regex,int number){	
		this.regex=regex;
		maxNumberOfOccurrences=number;
	}		
	
	public void setRegex(String regex){
		this.regex=regex;
	}
	
	public void setMaxNumberOfOccurences(int number){
		maxNumberOfOccurrences=number;
	}
	
	public String getRegex(){
		return regex;
	}
	
	public int getMaxNumberOfOccurences(){
		return maxNumberOfOccurrences;
	}
	
	/**
	 * @return true if the regex also matches an empty line
	 */
	public boolean isRegexOptional(){
		// Tests the empty string against the regex, so "[A-Z]*" gives true and "[A-Z]+" gives
		// false.
		return "".matches(this.regex);
	}
	
}
