/*
 * Maps SWIFT character class letters to Java regex character classes. The eight single-letter
 * constants carry no quantifier, and TagFormatToRegexConverter appends a count such as {1,35}
 * after the class that getCategoryBySwiftClassName picks by its lowercase letter.
 */
package gr.eldatix.swift.validator;

/**
 * This class is used for character matching purpose
 * 
 */
public class MatchingCategories {

	public static final String A = "[A-Z]";
	public static final String C = "[A-Z0-9]";
	public static final String D = "[\\d,]";
	public static final String N = "[0-9]";
	public static final String X = "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]";
	public static final String Y = "[A-Z0-9\\.,\\-\\(\\)/='\\+:\\?!'%&\\*<>; ]";
	public static final String Z = "[A-Za-z0-9\\.,\\-\\(\\)/='\\+:\\?!'%&\\*<>;\\{@# ]";
	/**
	 * E is a single space rather than a bracketed class, so "3e" converts to " {1,3}".
	 */
	public static final String E = " ";
	public static final String XYZ = "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ =!\"%&*<>;@#{}\\r\\n]";
	public static final String BELONGS_TO_A = "[A-Z]";
	public static final String BELONGS_TO_C = "[A-Z0-9]";
	/**
	 * It is anchored at both ends and requires a comma, so "12,5" and "12," match but "12" and
	 * ",5" do not.
	 */
	public static final String BELONGS_TO_D = "^(\\d+,\\d*$)";
	public static final String BELONGS_TO_N = "[0-9]";
	public static final String BELONGS_TO_X = "[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]";
	public static final String BELONGS_TO_X_FIRST_LINE = "[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]";
	public static final String BELONGS_TO_X_BELOW_FIRST_LINE = "^[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]";
	public static final String BELONGS_TO_X_BELOW_FIRST_LINE_SPCASE = "(^[^\\-])[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]";

	/**
	 * Letters are compared case-sensitively, so "C" or any unlisted letter yields the empty
	 * string, and a null name throws NullPointerException.
	 */
	public static String getCategoryBySwiftClassName(String swiftClassName) {
		if (swiftClassName.equals("a"))
			return MatchingCategories.A;
		if (swiftClassName.equals("c"))
			return MatchingCategories.C;
		if (swiftClassName.equals("d"))
			return MatchingCategories.D;
		if (swiftClassName.equals("n"))
			return MatchingCategories.N;
		if (swiftClassName.equals("x"))
			return MatchingCategories.X;
		if (swiftClassName.equals("y"))
			return MatchingCategories.Y;
		if (swiftClassName.equals("z"))
			return MatchingCategories.Z;
		if (swiftClassName.equals("e"))
			return MatchingCategories.E;
		return "";
	}

}
