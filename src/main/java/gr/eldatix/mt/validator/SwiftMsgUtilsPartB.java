package gr.eldatix.mt.validator;

// TEMPORARY home of part B of SwiftMsgUtils (the field and header checks); merged into
// SwiftMsgUtils before the work lands.
public class SwiftMsgUtilsPartB {

    // ---- Part B: field and header checks ----

}
