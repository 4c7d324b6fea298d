/*
 * Tests helpers that work on a parsed message or on single fields. Covered are the gpi MT199 reply
 * built from an MT103, the field 79 confirmation check, the field 72 reject/return check, the ISO
 * 4217 currency and amount checks, the ISO 3166 country check and the conversion of field format
 * notation into regular expressions. Field checks run on Tags assembled by hand. Errors are
 * flattened to "code line n" strings, so a whole list compares in one assertion.
 */
package gr.eldatix.mt.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.util.regex.FormatLine;
import gr.eldatix.mt.util.regex.TagFormatToRegexConverter;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Auto-reply, gpi confirmation, reject/return, ISO codes and format conversion. */
class UtilTest {

	static final String UETR = "e0e5e9b2-3c8a-4d5b-9f3e-1a2b3c4d5e6f";
	/**
	 * Block 3 holds only field 121, so the reply can take the UETR from nowhere else.
	 */
	static final String MT103 = "{1:F01BANKBEBBAXXX0000000000}{2:I103BANKDEFFXXXXN}{3:{121:" + UETR + "}}{4:\r\n"
			+ ":20:PAY0001\r\n:23B:CRED\r\n:32A:240115EUR1000,00\r\n:50K:/BE71096123456769\r\nJOHN DOE\r\n"
			+ ":59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n:71A:SHA\r\n-}";

	/**
	 * Adds the given lines as data lines, in order.
	 */
	static Tag tag(String name, String... lines) {
		Tag tag = new Tag(name);
		for (String line : lines) {
			tag.addDataLine(line);
		}
		return tag;
	}

	/**
	 * An empty result means the field 79 text passed.
	 */
	static List<String> confirmationErrors(String... lines) {
		List<String> codes = new ArrayList<String>();
		for (ValidationError error : UniversalConfirmationForMT103.validateTagValueAsUniversalConfirmation(tag("79", lines))) {
			codes.add(error.getErrorCode() + " line " + error.getLine());
		}
		return codes;
	}

	static String rejectReturnError(String... lines) {
		ValidationError error = PaymentRejectReturn.validateTagValueAsPaymentRejectReturn(tag("72", lines));
		// The check returns at most one error; null means none.
		return error == null ? null : error.getErrorCode() + " line " + error.getLine();
	}

	@Test
	void autoRepliesToAnMT103WithAgpiMT199() throws Exception {
		SwiftMessage mt103 = new SwiftMsgProcessor().ParseMsgStringToObject(MT103);
		// Reference CONF0001, status ACSP and reason G002; the three remaining arguments stay
		// null.
		SwiftMessage reply = mt103.autoReply("CONF0001", "ACSP", "G002", null, null, null);

		assertEquals("199", reply.getArgMsgtype());
		// The reply goes to TRCKCHZZXVAL, not back to the MT103's receiver.
		assertEquals("TRCKCHZZXVAL", reply.getArgLTaddrBlk2());
		assertEquals(UETR, reply.getUniqueEndToEndTrxRef());
		assertEquals("CONF0001", reply.getTag("20").getDataLineAt(0));
		// Field 21 echoes the MT103's field 20.
		assertEquals("PAY0001", reply.getTag("21").getDataLineAt(0));
		Tag tag79 = reply.getTag("79");
		assertEquals(List.of("//ACSP/G002", "//BANKDEFF", "//EUR1000,00"), tag79.getData().subList(1, 4));
		// The built field passes the same validator that is tested below.
		assertTrue(UniversalConfirmationForMT103.validateTagValueAsUniversalConfirmation(tag79).isEmpty());

		// The codes are checked before anything is built, and only an MT103 gets a reply.
		assertThrows(ValidationErrorException.class, () -> mt103.autoReply(null, "ACSP", "G009", null, null, null));
		// G009 is not an accepted reason code, and TGT in the last argument is refused as well.
		assertThrows(ValidationErrorException.class, () -> mt103.autoReply(null, "ACSP", "G002", null, null, "TGT"));
		mt103.setArgMsgtype("202");
		// The type is checked on the message object, so changing it to 202 is enough to be
		// refused.
		assertThrows(ValidationErrorException.class, () -> mt103.autoReply(null, "ACSP", "G002", null, null, null));
	}

	@Test
	void checksAUniversalConfirmationInField79() {
		// An acceptance with settlement method INDA passes, and so does a rejection with AC01 and
		// no method.
		assertTrue(confirmationErrors("//2401151230+0100", "//ACSP/G001", "//BANKDEFF//INDA", "//EUR1000,00").isEmpty());
		assertTrue(confirmationErrors("//2401151230+0100", "//RJCT/AC01", "//BANKDEFF", "//EUR1000,00").isEmpty());

		// Unknown reason code; ACSP/G001 without settlement method; a line without "//".
		assertEquals(List.of("D94 line 2"), confirmationErrors("//2401151230+0100", "//ACSP/G009", "//BANKDEFF", "//EUR1,"));
		assertEquals(List.of("D95 line 3"), confirmationErrors("//2401151230+0100", "//ACSP/G001", "//BANKDEFF", "//EUR1,"));
		assertEquals(List.of("GPI1 line 4"), confirmationErrors("//2401151230+0100", "//ACSP/G002", "//BANKDEFF", "EUR1,"));
		// With OUR charges, no charges line may follow, also when there is no exchange line.
		assertEquals(List.of("C36 line 5"), confirmationErrors("//2401151230+0100", "//ACSP/G001", "//BANKDEFF//INDA", "//EUR1000,00/OUR", "//:71F:EUR5,"));
	}

	@Test
	void checksARejectReturnNarrative() {
		assertNull(rejectReturnError("/REJT/99", "/AC01/", "/MREF/REF0001", "/TEXT/ACCOUNT CLOSED"));
		// Not a reject or return: nothing more is checked.
		assertNull(rejectReturnError("/BNF/INVOICE 1", "/XYZ/", "ANY TEXT"));

		assertEquals("T80 line 2", rejectReturnError("/REJT/99", "/ZZ99/", "/MREF/REF0001"));
		// A second TREF is reported at the line where it appears.
		assertEquals("SV103 line 5", rejectReturnError("/RETN/99", "/AC01/", "/MREF/REF0001", "/TREF/T1", "/TREF/T2"));
		assertEquals("SV104 line 5", rejectReturnError("/REJT/99", "/AC01/", "/MREF/REF0001", "/TEXT/A", "/TREF/T1"));
		assertEquals("SV104 line 5", rejectReturnError("/REJT/99", "/AC01/", "/MREF/REF0001", "/TEXT/A", "/CHGS/EUR5,"));
		// With only two lines, SV13 is reported with no line number.
		assertEquals("SV13 line null", rejectReturnError("/REJT/99", "/AC01/"));
	}

	@Test
	void checksCurrencyAmountAndCountryCodes() {
		assertTrue(CurrencyISO4217.isCurrencyAmountValid("EUR1000,00", false).isEmpty());
		assertTrue(CurrencyISO4217.isCurrencyAmountValid("JPY1000,", false).isEmpty());
		// JPY takes no decimals, so ",5" gives C03. ABC is no ISO code (T52), an amount without a
		// comma gives T43, and a letter inside the amount gives T40.
		assertEquals("C03", CurrencyISO4217.isCurrencyAmountValid("JPY1000,5", false).get(0).getErrorCode());
		assertEquals("T52", CurrencyISO4217.isCurrencyAmountValid("ABC10,", false).get(0).getErrorCode());
		assertEquals("T43", CurrencyISO4217.isCurrencyAmountValid("EUR100", false).get(0).getErrorCode());
		assertEquals("T40", CurrencyISO4217.isCurrencyAmountValid("EUR12A,50", false).get(0).getErrorCode());
		// Only a signed zero gets T14; a negative amount below one unit is not zero.
		assertTrue(CurrencyISO4217.isSignedCurrencyAmountValid("NEUR0,50", false).isEmpty());
		assertEquals("T14", CurrencyISO4217.isSignedCurrencyAmountValid("NEUR0,00", false).get(0).getErrorCode());
		assertEquals("C08", CurrencyISO4217.isCurrencyValid("XAU", false).getErrorCode());
		// XAU gives C08 unless the second argument is true, in which case null comes back.
		assertNull(CurrencyISO4217.isCurrencyValid("XAU", true));

		assertTrue(CountryCodeISO3166.isCountryCodeValid("GR"));
		// The check is case-sensitive, and XX is not an assigned code.
		assertFalse(CountryCodeISO3166.isCountryCodeValid("gr"));
		assertFalse(CountryCodeISO3166.isCountryCodeValid("XX"));
	}

	@Test
	void convertsSwiftFormatsToRegularExpressions() {
		// "3!a15d" is exactly three letters then up to 15 digits with a decimal comma, which gives
		// one line and one pattern.
		List<FormatLine> lines = TagFormatToRegexConverter.convertSwiftFormatToRegex("3!a15d");
		assertEquals(1, lines.size());
		assertTrue("EUR1000,00".matches(lines.get(0).getRegex()));
		// Two letters fail the fixed-length 3!a.
		assertFalse("EU1000,00".matches(lines.get(0).getRegex()));

		// An optional account line, then up to four lines of 35 characters.
		lines = TagFormatToRegexConverter.convertSwiftFormatToRegex("[/34x]\n4*35x");
		assertEquals(5, lines.size());
		assertTrue(lines.get(0).isOptional());
		assertTrue("/BE71096123456769".matches(lines.get(0).getRegex()));
		// A line of 35 characters fits a 35x line; 36 characters do not.
		assertTrue("X".repeat(35).matches(lines.get(4).getRegex()));
		assertFalse("X".repeat(36).matches(lines.get(4).getRegex()));
	}
}
