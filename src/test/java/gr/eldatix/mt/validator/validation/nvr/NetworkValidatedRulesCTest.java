/*
 * Tests network rule C71 through ValC71c over a repetitive sequence of 93B fields, one per given
 * first line. Two ELIG balances pass only with FAMT and AMOR together; otherwise the first error
 * carries the C71d description.
 */
package gr.eldatix.mt.validator.validation.nvr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class NetworkValidatedRulesCTest {

	/** C71 over a B2 holding one 93B field per given first line. */
	private static ValidationErrorList valC71c(String... lines93B) {
		Vector tags = new Vector();
		for (String line : lines93B) {
			// Each field gets exactly one data line, the given string.
			tags.add(new Tag("93B", new Vector(Arrays.asList(line))));
		}
		return NetworkValidatedRulesC.ValC71c(new BlockRepSeq(tags));
	}

	@Test
	void twoEligNeedFamtAndAmor() {
		assertTrue(valC71c(":ELIG//FAMT/100,", ":ELIG//AMOR/90,").isEmpty());
		// With FAMT and UNIT, the missing AMOR alone is enough to report C71d.
		assertEquals(PlainTextSwiftErrorMsgs.C71d.toString(),
				valC71c(":ELIG//FAMT/100,", ":ELIG//UNIT/90,").get(0).getDescription());
		// Neither FAMT nor AMOR is missing both codes.
		assertEquals(PlainTextSwiftErrorMsgs.C71d.toString(),
				valC71c(":ELIG//UNIT/100,", ":ELIG//UNIT/90,").get(0).getDescription());
	}
}
