/*
 * Holds one line of a converted swift format rule: the regex that line must match, whether the
 * line may be absent, and the rule text it came from.
 */
package gr.eldatix.mt.util.regex;

public class FormatLine {
    String regex;
    Boolean optional;
    String swiftFormat;

    public FormatLine(String regex, Boolean optional, String swiftFormat) {
        this.regex = regex;
        this.optional = optional;
        this.swiftFormat = swiftFormat;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    /**
     * The flag is a boxed Boolean, so a null passed to the constructor or setter throws if a
     * caller unboxes it.
     */
    public Boolean isOptional() {
        return optional;
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }

    public String getSwiftFormat() {
        return swiftFormat;
    }

    public void setSwiftFormat(String swiftFormat) {
        this.swiftFormat = swiftFormat;
    }

}
