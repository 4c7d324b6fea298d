package gr.eldatix.mt.validator.validation.tag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** One field validated the way Cat101 validates it. */
class FieldValidatorTest {

	static List<String> validate32(String name, String value) {
		Tag tag = new Tag(name);
		tag.addDataLine(value);
		ValidationErrorList errors = new ValidationErrorList();
		new Tag32("101", "B", true).validate(List.of(tag), errors, "B");
		List<String> codes = new ArrayList<String>();
		for (ValidationError error : errors) {
			codes.add(error.getErrorCode() + " " + error.getTagName());
		}
		return codes;
	}

	@Test
	void validatesAFieldAgainstItsFormatAndRules() {
		assertTrue(validate32("32B", "EUR1000,00").isEmpty());
		// EUR takes two decimals; XYZ is no ISO 4217 code; the amount needs a comma.
		assertEquals(List.of("C03 32B"), validate32("32B", "EUR1000,001"));
		assertEquals(List.of("T52 32B"), validate32("32B", "XYZ1000,"));
		assertEquals(List.of("T43 32B"), validate32("32B", "EUR1000"));
		// Mandatory, and only option B is expected.
		assertEquals(List.of("SV16 32B"), validate32("32A", "240115EUR1000,"));
	}

	static List<String> codes(AbstractTag validator, String name, String... values) {
		List<Tag> tags = new ArrayList<Tag>();
		for (String value : values) {
			Tag tag = new Tag(name);
			tag.addDataLine(value);
			tags.add(tag);
		}
		ValidationErrorList errors = new ValidationErrorList();
		validator.validate(tags, errors, name.substring(2));
		List<String> codes = new ArrayList<String>();
		for (ValidationError error : errors) {
			codes.add(error.getErrorCode());
		}
		return codes;
	}

	@Test
	void repeatedCodeIsReportedForEveryMessageType() {
		// 104 has no entry of its own for repeats or code pairs.
		assertTrue(codes(new Tag23("104", "A", false), "23E", "AUTH", "OTHR").isEmpty());
		assertEquals(List.of("E46"), codes(new Tag23("104", "A", false), "23E", "AUTH", "AUTH"));
	}

	@Test
	void indicatorWithNoRegisteredCodesIsNotReported() {
		// 540 sequence B registers PRIR with no codes.
		assertTrue(codes(new Tag22("540", "B", false), "22F", ":PRIR//0001").isEmpty());
	}
}
