package gr.eldatix.mt.validator.validation.nvr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import org.junit.jupiter.api.Test;

/**
 * Rule E54 on the sequences B of a parsed MT101, judged by error description.
 */
class NetworkValidatedRulesETest {

	private static final String MT101 = "{1:F01BANKBEBBAXXX0000000000}{2:I101BANKDEFFXXXXN}{4:\r\n"
			+ ":20:REF0001\r\n:28D:1/1\r\n:50H:/BE71096123456769\r\nJOHN DOE\r\n:30:240115\r\n"
			+ ":21:TXN0001\r\n:32B:EUR1000,00\r\n:59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n"
			+ ":71A:SHA\r\n-}";

	/** E54 over the sequences B of the sample MT101 with its 32B field replaced. */
	private static ValidationErrorList valE54(String fields32B) throws Exception {
		// The replaced text must match the sample exactly, CRLF included; otherwise replace leaves
		// the message unchanged.
		String text = MT101.replace(":32B:EUR1000,00\r\n", fields32B);
		return NetworkValidatedRulesE.ValE54(SwiftMsgUtils.getBlock4Breakdown(
				new SwiftMsgProcessor().ParseMsgStringToObject(text)).getRepetitiveSequences());
	}

	@Test
	void acceptsSampleMt101() throws Exception {
		// Replacing 32B with itself yields the unchanged sample.
		assertTrue(valE54(":32B:EUR1000,00\r\n").isEmpty());
	}

	@Test
	void reportsZeroAmountWithWrongEquivalentFields() throws Exception {
		// Zero amount without 23E EQUI: 33B (or 21F) not allowed.
		ValidationErrorList errors = valE54(":32B:EUR0,\r\n:33B:USD1000,00\r\n");
		// The sample has one sequence B, so one error is expected.
		assertEquals(1, errors.size());
		// Compared by description to tell the E54b case from E54a.
		assertEquals(PlainTextSwiftErrorMsgs.E54b.toString(), errors.get(0).getDescription());
		assertEquals(PlainTextSwiftErrorMsgs.E54b.toString(),
				valE54(":23E:CHQB\r\n:32B:EUR0,00\r\n:21F:FX0001\r\n").get(0).getDescription());

		// Zero amount with 23E EQUI: 33B needed.
		assertEquals(PlainTextSwiftErrorMsgs.E54a.toString(), valE54(":23E:EQUI\r\n:32B:EUR0,\r\n").get(0).getDescription());
		assertTrue(valE54(":23E:EQUI\r\n:32B:EUR0,\r\n:33B:USD1000,00\r\n").isEmpty());

		// An amount below one is not zero.
		assertTrue(valE54(":32B:EUR0,50\r\n:33B:USD1,00\r\n").isEmpty());
	}
}
