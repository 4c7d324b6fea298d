/*
 * Checks one network validated rule from each of classes C, D and T against small Vectors of Tags.
 * Each Tag is built from a "name:value" string and has a single data line. Every rule returns a
 * ValidationErrorList. A failing case must hold exactly one error, and its code is compared.
 */
package gr.eldatix.mt.validator.validation.nvr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/** Network validated rules C, D and T, one static check each. */
class NetworkValidatedRulesTest {

	/** Tags from "name:value" pairs. */
	static Vector<Tag> tags(String... fields) {
		Vector<Tag> tags = new Vector<Tag>();
		for (String field : fields) {
			// The name is the text before the first colon, and the rest, colons included, becomes
			// the one data line.
			Tag tag = new Tag(field.substring(0, field.indexOf(':')));
			tag.addDataLine(field.substring(field.indexOf(':') + 1));
			tags.add(tag);
		}
		return tags;
	}

	static String code(ValidationErrorList errors) {
		// The list's text serves as the failure message when the count is not one.
		assertEquals(1, errors.size(), errors.toString());
		return errors.get(0).getErrorCode();
	}

	@Test
	void ruleC11NeedsBoth53aAnd54aWith57a() throws Exception {
		assertTrue(NetworkValidatedRulesC.ValC11(tags("53A:BANKBEBB", "54A:BANKDEFF", "57A:BANKFRPP")).isEmpty());
		// Without 57a, a lone 53a raises no error.
		assertTrue(NetworkValidatedRulesC.ValC11(tags("53A:BANKBEBB")).isEmpty());
		// 53B and 57D are present but 54a is missing, which gives C11.
		assertEquals("C11", code(NetworkValidatedRulesC.ValC11(tags("53B:/12345", "57D:BANK NAME"))));
	}

	@Test
	void ruleD60Ties36To33BAndTheAmountOf32B() {
		assertTrue(NetworkValidatedRulesD.ValD60(tags("32B:EUR100,", "33B:USD110,", "36:1,1"), "101").isEmpty());
		// With a zero amount in 32B, 33B needs no 36.
		assertTrue(NetworkValidatedRulesD.ValD60(tags("32B:EUR0,", "33B:USD110,"), "101").isEmpty());
		assertEquals("D60", code(NetworkValidatedRulesD.ValD60(tags("32B:EUR100,", "33B:USD110,"), "101")));
		// With a non-zero amount, 33B without 36 fails, and so does 36 without 33B.
		assertEquals("D60", code(NetworkValidatedRulesD.ValD60(tags("32B:EUR100,", "36:1,1"), "101")));
	}

	@Test
	void ruleT10AllowsTwo14S() {
		assertTrue(NetworkValidatedRulesT.ValT10(tags("14S:BRU15", "14S:EUR11")).isEmpty());
		ValidationErrorList errors = NetworkValidatedRulesT.ValT10(tags("14S:BRU15", "14S:EUR11", "14S:EUR12"));
		// The third 14S is one too many, and the error names 14S as its field.
		assertEquals("T10", code(errors));
		assertEquals("14S", errors.get(0).getTagName());
	}
}
