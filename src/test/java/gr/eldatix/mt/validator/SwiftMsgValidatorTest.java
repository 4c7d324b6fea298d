/*
 * Tests whole-message validation through SwiftMsgValidator for MT101, MT199, header faults and
 * unsupported types. It also tests the category 5 tag rules, called directly through
 * ValCateg5xx.validateTags. Samples go through parse, and codes turns errors into "code tag"
 * strings compared as ordered lists, so both which errors appear and their order are fixed. Other
 * tests cover the message-length limits on a parsed message and on raw text, plus how ValCatXxx
 * gathers simple tags from several blocks.
 */
package gr.eldatix.mt.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/** Validation of whole messages, of 5xx fields and the length check. */
class SwiftMsgValidatorTest {

	/**
	 * Valid MT101 with sequence A fields first and one sequence B; tests derive faulty variants by
	 * replacing single substrings.
	 */
	static final String MT101 = "{1:F01BANKBEBBAXXX0000000000}{2:I101BANKDEFFXXXXN}{4:\r\n:20:REF0001\r\n:28D:1/1\r\n"
			+ ":50H:/BE71096123456769\r\nJOHN DOE\r\n:30:240115\r\n:21:TXN0001\r\n:32B:EUR1000,00\r\n"
			+ ":59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n:71A:SHA\r\n-}";
	static final String MT199 = "{1:F01BANKBEBBAXXX0000000000}{2:I199BANKDEFFXXXXN}{4:\r\n:20:REF0002\r\n"
			+ ":21:REF0001\r\n:79:PLEASE CONFIRM\r\n-}";
	/**
	 * MT535 with a GENL sequence and a SUBSAFE sequence enclosing FIN, each opened by 16R and
	 * closed by a matching 16S.
	 */
	static final String MT535 = "{1:F01BANKBEBBAXXX0000000000}{2:I535BANKDEFFXXXXN}{4:\r\n:16R:GENL\r\n"
			+ ":20C::SEME//STMT0001\r\n:23G:NEWM\r\n:98A::STAT//20240115\r\n:16S:GENL\r\n:16R:SUBSAFE\r\n:16R:FIN\r\n"
			+ ":93E::AGGR//DITU/ELIG/1000,\r\n:16S:FIN\r\n:16S:SUBSAFE\r\n-}";

	static SwiftMessage parse(String text) throws Exception {
		return new SwiftMsgProcessor().ParseMsgStringToObject(text);
	}

	static SwiftValidObj validate(SwiftMessage msg) {
		return new SwiftMsgValidator().validateMsg(msg);
	}

	/** "code tag" of each error, e.g. "SV16 30". */
	static List<String> codes(ValidationErrorList errors) {
		List<String> codes = new ArrayList<String>();
		for (ValidationError error : errors) {
			// Errors with no tag name, such as header errors, appear as the bare code, e.g.
			// "SV54".
			codes.add(error.getErrorCode() + (error.getTagName() != null ? " " + error.getTagName() : ""));
		}
		return codes;
	}

	@Test
	void validatesMT101ThroughCat101AndItsNetworkRules() throws Exception {
		SwiftValidObj result = validate(parse(MT101));
		// The error text is the failure message, so a failing run shows what was reported.
		assertFalse(result.hasErrors(), result.getValidationErrorList().toString());
		// Valid, so Cat101 reorders block 4: sequence A, then the tags of each sequence B.
		List<String> names = new ArrayList<String>();
		// Block 4 is read back after validation to check the order it was left in.
		for (Object tag : result.getSwiftMessage().getBlock4()) {
			names.add(((Tag) tag).getName());
		}
		assertEquals(List.of("20", "28D", "50H", "30", "21", "32B", "59", "71A"), names);

		// Mandatory 30 missing from sequence A.
		result = validate(parse(MT101.replace(":30:240115\r\n", "")));
		assertEquals(List.of("SV16 30"), codes(result.getValidationErrorList()));

		// D60: 33B with a non-zero 32B needs 36.
		result = validate(parse(MT101.replace(":71A:", ":33B:USD1100,00\r\n:71A:")));
		assertEquals(List.of("D60"), codes(result.getValidationErrorList()));
	}

	@Test
	void validatesCommonGroupMessageThroughValCategNxx() throws Exception {
		assertFalse(validate(parse(MT199)).hasErrors());
		// MT299 is accepted the same way as MT199.
		assertFalse(validate(parse(MT199.replace("I199", "I299"))).hasErrors());

		SwiftValidObj result = validate(parse(MT199.replace(":79:PLEASE CONFIRM\r\n", "")));
		assertEquals(List.of("SV16 79"), codes(result.getValidationErrorList()));
	}

	@Test
	void reportsHeaderErrors() throws Exception {
		SwiftMessage msg = parse(MT101);
		// Header fields are changed on the parsed object, so each case alters one value without
		// reparsing text; an application id of X gives SV54.
		msg.setArgApplid("X");
		assertEquals(List.of("SV54"), codes(validate(msg).getValidationErrorList()));

		msg = parse(MT101);
		msg.setArgMsgtype("");
		assertEquals(List.of("SV76"), codes(validate(msg).getValidationErrorList()));

		// Addresses too short to split are header errors, not a validator error (SV00).
		msg = parse(MT101);
		// A 6-character block 1 address and a 4-character block 2 address give the header errors
		// SV58 and SV65, not SV00.
		msg.setArgLTaddrBlk1("BANKBE");
		assertEquals(List.of("SV58"), codes(validate(msg).getValidationErrorList()));
		msg = parse(MT101);
		msg.setArgLTaddrBlk2("BANK");
		assertEquals(List.of("SV65"), codes(validate(msg).getValidationErrorList()));
	}

	@Test
	void typeWithoutValidatorIsReportedAsSV00() throws Exception {
		// cat1xx holds only Cat101: the missing Cat103 ends in the generic SV00 error.
		SwiftValidObj result = validate(parse(MT101.replace("I101", "I103")));
		assertEquals(List.of("SV00"), codes(result.getValidationErrorList()));

		// No ValCateg0xx at all: "not supported".
		SwiftMessage msg = parse(MT199);
		// Type 011 gives the "not supported" description as the first error.
		msg.setArgMsgtype("011");
		result = validate(msg);
		assertEquals("This message or category is not supported", result.getValidationErrorList().get(0).getDescription());
	}

	@Test
	void validates5xxFieldsWithTheirTagRules() throws Exception {
		ValCateg5xx validator = new ValCateg5xx();
		ValidationErrorList errors = validator.validateTags(535, parse(MT535));
		assertTrue(errors.isEmpty(), errors.toString());

		// MT535 allows only DITU as 93E quantity type; 98A holds no valid date.
		errors = validator.validateTags(535, parse(MT535.replace("DITU", "UNIT").replace("20240115", "20241315")));
		assertEquals(List.of("T50 98A", "K93 93E"), codes(errors));
	}

	@Test
	void checksMessageLengthPerTypeAndDirection() throws Exception {
		ValCateg1xx validator = new ValCateg1xx();
		SwiftMessage msg = parse(MT199);
		assertTrue(validator.isMessageLengthValid(msg, "199", "I"));
		// Sixty lines of 35 characters add 2100 characters to 79, pushing the input MT199 past its
		// limit.
		for (int i = 0; i < 60; i++) {
			msg.getTag("79").addDataLine("X".repeat(35));
		}
		assertFalse(validator.isMessageLengthValid(msg, "199", "I"));

		// 1920 characters for an input MT199, 2000 for an output one; no limit for an unlisted type.
		String text = "X".repeat(1950);
		assertFalse(validator.isMessageLengthValid(text, "199", "I"));
		assertTrue(validator.isMessageLengthValid(text, "199", "o"));
		assertTrue(validator.isMessageLengthValid(text, "299", "I"));
	}

	@Test
	void reportsShortFieldsAsFieldErrorsNotValidatorErrors() throws Exception {
		String mt293 = "{1:F01BANKBEBBAXXX0000000000}{2:I293BANKDEFFXXXXN}{4:\r\n:20:REF0003\r\n:28D:1/1\r\n"
				+ ":14T:ABCD\r\n:22A:R001\r\n:12:300\r\n:77S:TRADE NARRATIVE\r\n-}";
		assertFalse(validate(parse(mt293)).hasErrors());
		// "3X0" in field 12 gives M60 and T18, both on 12.
		assertEquals(List.of("M60 12", "T18 12"), codes(validate(parse(mt293.replace(":12:300", ":12:3X0"))).getValidationErrorList()));
		// A 2-character 14T gives exactly one error, SV04.
		ValidationErrorList errors = validate(parse(mt293.replace(":14T:ABCD", ":14T:AB"))).getValidationErrorList();
		assertEquals(1, errors.size(), errors.toString());
		assertEquals("SV04", errors.get(0).getErrorCode());

		ValCateg5xx validator = new ValCateg5xx();
		// Each LEI holds 20 characters; cutting either to 14 gives SV04 on that field.
		String lei = ":16S:FIN\r\n:94L::SAFE//529900T8BM49AURSDO55\r\n:95L::ALTE//529900T8BM49AURSDO55\r\n";
		assertTrue(validator.validateTags(535, parse(MT535.replace(":16S:FIN\r\n", lei))).isEmpty());
		assertEquals(List.of("SV04 94L"), codes(validator.validateTags(535, parse(MT535.replace(":16S:FIN\r\n",
				lei.replace("SAFE//529900T8BM49AURSDO55", "SAFE//529900T8BM49"))))));
		assertEquals(List.of("SV04 95L"), codes(validator.validateTags(535, parse(MT535.replace(":16S:FIN\r\n",
				lei.replace("ALTE//529900T8BM49AURSDO55", "ALTE//529900T8BM49"))))));
		String price = MT535.replace(":16S:FIN", ":90B::MRKT//ACTU/EUR12,5\r\n:16S:FIN");
		assertTrue(validator.validateTags(535, parse(price)).isEmpty());
		// "AC" is too short for 90B, so SV04 is reported.
		assertEquals(List.of("SV04 90B"), codes(validator.validateTags(535, parse(price.replace("ACTU/EUR12,5", "AC")))));
	}

	@Test
	void accepts5xxValuesThatTheirFormatsAllow() throws Exception {
		// 93E carries [N]30d: twenty digits fit.
		ValidationErrorList errors = new ValCateg5xx().validateTags(535, parse(MT535.replace("1000,", "12345678901234567890,")));
		assertTrue(errors.isEmpty(), errors.toString());
		// FUPU and PAPU are 564 rate types for GRSS and NETT, beside the generic list.
		String mt564 = "{1:F01BANKBEBBAXXX0000000000}{2:I564BANKDEFFXXXXN}{4:\r\n:16R:GENL\r\n"
				+ ":20C::CORP//CA0001\r\n:20C::SEME//NOT0001\r\n:23G:NEWM\r\n:22F::CAEV//INTR\r\n:25D::PROC//COMP\r\n:16S:GENL\r\n"
				+ ":16R:CAOPTN\r\n:13A::CAON//001\r\n:22F::CAOP//CASH\r\n:17B::DFLT//Y\r\n:16R:CASHMOVE\r\n:22H::CRDB//CRED\r\n"
				+ ":92J::GRSS//FUPU/EUR1,5\r\n:16S:CASHMOVE\r\n:16S:CAOPTN\r\n-}";
		errors = new ValCateg5xx().validateTags(564, parse(mt564));
		assertTrue(errors.isEmpty(), errors.toString());
		// Both the GRSS/FUPU pair and the NETT/PAPU pair in 92J give no errors.
		errors = new ValCateg5xx().validateTags(564, parse(mt564.replace("GRSS//FUPU", "NETT//PAPU")));
		assertTrue(errors.isEmpty(), errors.toString());
	}

	@Test
	void selects574TagRulesByBlock3Tag119() throws Exception {
		// 98C PREP is the only 98C qualifier of the 5741 and 5742 rules, so STAT is flagged.
		String mt574 = "{1:F01BANKBEBBAXXX0000000000}{2:I574BANKDEFFXXXXN}{3:{119:IRSLST}}{4:\r\n:16R:GENL\r\n"
				+ ":20C::SEME//REF0001\r\n:23G:NEWM\r\n:98C::STAT//20240115120000\r\n:16S:GENL\r\n-}";
		// Three block 3 layouts put tag 119 first, second or third; each one must still give T89
		// on 98C.
		for (String block3 : new String[] {"{119:IRSLST}", "{108:MUR0001}{119:IRSLST}", "{103:ABC}{108:MUR0001}{119:W8BENO}"}) {
			ValidationErrorList errors = new ValidationErrorList();
			new ValCateg5xx().performValidation(errors, parse(mt574.replace("{119:IRSLST}", block3)), new ValCateg5xx());
			assertEquals(List.of("T89 98C"), codes(errors), block3);
		}
	}

	@Test
	void checks5xxQualifiersBySequence() throws Exception {
		ValCateg5xx validator = new ValCateg5xx();
		// Format arguments are the message type, the sequence name and one field; %2$s reuses the
		// sequence name in the closing 16S.
		String head = "{1:F01BANKBEBBAXXX0000000000}{2:I%sBANKDEFFXXXXN}{4:\r\n:16R:%s\r\n%s\r\n:16S:%2$s\r\n-}";
		String lei = "//529900T8BM49AURSDO55";
		// 502 takes 94L only in ORDRDET and 95L only in its party sequences.
		assertTrue(validator.validateTags(502, parse(String.format(head, "502", "ORDRDET", ":94L::SAFE" + lei))).isEmpty());
		// In 502, 94L passes in ORDRDET but gives T89 in SETDET, and 95L passes in SETPRTY but
		// gives T89 in GENL.
		assertEquals(List.of("T89 94L"), codes(validator.validateTags(502, parse(String.format(head, "502", "SETDET", ":94L::SAFE" + lei)))));
		assertTrue(validator.validateTags(502, parse(String.format(head, "502", "SETPRTY", ":95L::ALTE" + lei))).isEmpty());
		assertEquals(List.of("T89 95L"), codes(validator.validateTags(502, parse(String.format(head, "502", "GENL", ":95L::ALTE" + lei)))));
		// 500 takes only BIRT in PERSDET.
		assertTrue(validator.validateTags(500, parse(String.format(head, "500", "PERSDET", ":95U::BIRT//PARIS"))).isEmpty());
		// In 500 PERSDET, BIRT passes and OWND gives T89.
		assertEquals(List.of("T89 95U"), codes(validator.validateTags(500, parse(String.format(head, "500", "PERSDET", ":95U::OWND//PARIS")))));
		// 99B checks its qualifier and its leading colon.
		assertTrue(validator.validateTags(540, parse(String.format(head, "540", "GENL", ":99B::SETT//001"))).isEmpty());
		assertEquals(List.of("T89 99B"), codes(validator.validateTags(540, parse(String.format(head, "540", "GENL", ":99B::XXXX//001")))));
		// Without the colon before SETT, 99B gives SV81 instead of a qualifier error.
		assertEquals(List.of("SV81 99B"), codes(validator.validateTags(540, parse(String.format(head, "540", "GENL", ":99B:SETT//001")))));
	}

	@Test
	void reordersEachBlockOnce() throws Exception {
		Block first = new Block();
		first.addSimpleTag("23G", "B");
		first.addSimpleTag("20C", "A");
		Block second = new Block();
		second.addSimpleTag("20C", "C");
		second.addSimpleTag("23G", "D");
		List<String> values = new ArrayList<String>();
		// The blocks are read one after the other, each in the requested 20C, 23G order, so the
		// values come out as A, B, C, D even though the first block holds them as B, A.
		for (Object tag : new ValCatXxx().getSimpleTagsFromBlocks(new Vector(), new Block[] {first, second}, new Object[] {"20C", "23G"})) {
			values.add(((Tag) tag).getDataLineAt(0));
		}
		assertEquals(List.of("A", "B", "C", "D"), values);
	}
}
