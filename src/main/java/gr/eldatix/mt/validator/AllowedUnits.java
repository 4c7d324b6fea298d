/*
 * Gives a mutable list preloaded with thirteen three-letter unit codes, filled once by the
 * constructor.
 */
package gr.eldatix.mt.validator;

import java.util.ArrayList;
import java.util.Arrays;

public class AllowedUnits extends ArrayList<String> {
    public AllowedUnits() {
        super();
        addAll(Arrays.asList("FOZ", "GOZ", "GRM", "KLO", "LIT", "LOT", "OTH", "PND", "TAL", "TOL", "TON", "TOZ", "UNT"));
    }
}
