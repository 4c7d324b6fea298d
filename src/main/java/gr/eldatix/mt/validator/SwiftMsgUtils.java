package gr.eldatix.mt.validator;

/**
 * Static helpers of the validators and the parser: tag lookup, filtering, sequences and
 * qualifiers (part A), and the field and header checks (part B).
 */
// TEMPORARY: part B is written in SwiftMsgUtilsPartB while two people work side by side; it is
// merged into this class and the extends clause removed before the work lands.
public class SwiftMsgUtils extends SwiftMsgUtilsPartB {

    // ---- Part A: tags, sequences, qualifiers ----

}
