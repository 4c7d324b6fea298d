/*
 * An ArrayList preloaded at construction with thirteen unit codes; each instance is its own
 * modifiable list.
 */
package gr.eldatix.swift.validator;

import java.util.ArrayList;
import java.util.Arrays;

public class AllowedUnits extends ArrayList<String> {

  public AllowedUnits() {
    super();
    this.addAll(Arrays.asList(new String[] { "FOZ", "GOZ", "GRM", "KLO", "LIT", "LOT", "OTH", "PND", "TAL", "TOL", "TON", "TOZ", "UNT" }));
  }

}
