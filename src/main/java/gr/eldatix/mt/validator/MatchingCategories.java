/*
 * Holds regular-expression character classes for SWIFT field character sets, and
 * getCategoryBySwiftClassName maps a lowercase set letter to the matching class string. The
 * single-character classes match one character each, so a length needs its own quantifier; E is
 * one literal space.
 */
package gr.eldatix.mt.validator;

public class MatchingCategories {
    public static final String A = "[A-Z]";
    public static final String C = "[A-Z0-9]";
    public static final String D = "[\\d,]";
    public static final String N = "[0-9]";
    public static final String X = "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]";
    public static final String Y = "[A-Z0-9\\.,\\-\\(\\)/='\\+:\\?!'%&\\*<>; ]";
    public static final String Z = "[A-Za-z0-9\\.,\\-\\(\\)/='\\+:\\?!\"%&\\*<>;\\{@#_\\r\\n ]";
    public static final String E = " ";
    public static final String XYZ = "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ =!\"%&*<>;@#{}\\r\\n]";
    public static final String BELONGS_TO_A = "[A-Z]";
    public static final String BELONGS_TO_C = "[A-Z0-9]";
    /**
     * Unlike the single-character classes, BELONGS_TO_D is anchored and needs a comma: "12,5" and
     * "12," match, while "12" and ",5" do not.
     */
    public static final String BELONGS_TO_D = "^(\\d+,\\d*$)";
    public static final String BELONGS_TO_N = "[0-9]";
    public static final String BELONGS_TO_X = "[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]";
    public static final String BELONGS_TO_X_FIRST_LINE = "[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]";
    public static final String BELONGS_TO_X_BELOW_FIRST_LINE = "^[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]";
    public static final String BELONGS_TO_X_BELOW_FIRST_LINE_SP_CASE = "(^[^\\-])[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]";


    public static String getCategoryBySwiftClassName(String swiftClassName) {

        switch (swiftClassName) {
            case "a":
                return A;
            case "c":
                return C;
            case "d":
                return D;
            case "n":
                return N;
            case "x":
                return X;
            case "y":
                return Y;
            case "z":
                return Z;
            case "e":
                return E;
            // Any other name, including uppercase letters such as "A", yields an empty string; a
            // null name throws NullPointerException from the string switch.
            default:
                return "";
        }
    }
}
