/*
 * Holds one line of a converted SWIFT format: its regex, whether the whole line may be absent, and
 * the format text it came from. convertSwiftFormatToRegex fills all three, adding one per
 * non-empty line plus one per extra repetition.
 */
package gr.eldatix.swift.util.regex;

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
