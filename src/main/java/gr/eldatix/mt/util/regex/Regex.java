package gr.eldatix.mt.util.regex;

/**
 * One converted piece of a format: its regular expression and whether the piece may be absent.
 */
public class Regex {

    String pattern;
    boolean optional;

    public Regex(String pattern, boolean optional) {
        this.pattern = pattern;
        this.optional = optional;
    }

    @Override
    public String toString() {
        // Only the pattern shows; whether the piece is optional is not printed.
        return pattern;
    }
}
