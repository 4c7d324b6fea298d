/*
 * Tests SwiftMsgProcessor in both directions, text to message object and back. Each sample is
 * chosen so that building the parsed object must give the input text unchanged. The samples are an
 * MT101 with one transaction, an MT103 with block 3 fields, an MT540 with nested 16R/16S blocks,
 * and an MT102 with two transactions. Malformed text, and a block 1 address of the wrong length,
 * must raise InvalidMessageFormatException with fixed messages.
 */
package gr.eldatix.mt.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import gr.eldatix.mt.common.InvalidMessageFormatException;
import gr.eldatix.mt.common.SwiftMessage;

import org.junit.jupiter.api.Test;

class SwiftMsgProcessorTest {

	static final String MT101 = "{1:F01BANKBEBBAXXX0000000000}{2:I101BANKDEFFXXXXN}{4:\r\n"
			+ ":20:REF0001\r\n:28D:1/1\r\n:50H:/BE71096123456769\r\nJOHN DOE\r\n:30:240115\r\n"
			+ ":21:TXN0001\r\n:32B:EUR1000,00\r\n:59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n"
			+ ":71A:SHA\r\n-}";

	/**
	 * Appears as field 121 inside the MT103's block 3, and is compared with the value read back.
	 */
	static final String UETR = "eb6305c9-1f7f-49de-aed0-16487c27b42d";

	static final String MT103 = "{1:F01BANKBEBBAXXX0000000000}{2:I103BANKDEFFXXXXN}"
			+ "{3:{108:MUR0002}{121:" + UETR + "}}{4:\r\n"
			+ ":20:REF0002\r\n:23B:CRED\r\n:32A:240115EUR1000,00\r\n:50K:/BE71096123456769\r\nJOHN DOE\r\n"
			+ ":59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n:71A:SHA\r\n-}";

	/**
	 * LINK is opened and closed inside GENL, so the round trip must keep nested blocks and their
	 * order.
	 */
	static final String MT540 = "{1:F01BANKBEBBAXXX0000000000}{2:I540BANKDEFFXXXXN}{4:\r\n"
			+ ":16R:GENL\r\n:20C::SEME//REF0003\r\n:23G:NEWM\r\n"
			+ ":16R:LINK\r\n:20C::PREV//REF0000\r\n:16S:LINK\r\n:16S:GENL\r\n"
			+ ":16R:TRADDET\r\n:98A::SETT//20240115\r\n:98A::TRAD//20240112\r\n:35B:ISIN US0378331005\r\n:16S:TRADDET\r\n-}";

	private final SwiftMsgProcessor processor = new SwiftMsgProcessor();

	@Test
	void parsesSampleMt101() throws Exception {
		SwiftMessage msg = processor.ParseMsgStringToObject(MT101);

		assertEquals("101", msg.getArgMsgtype());
		// The block 1 address is the twelve characters after "F01". The block 2 address follows
		// "I" and the type number, and comes before the priority "N".
		assertEquals("BANKBEBBAXXX", msg.getArgLTaddrBlk1());
		assertEquals("BANKDEFFXXXX", msg.getArgLTaddrBlk2());
		assertEquals("REF0001", msg.getTag("20").getDataLineAt(0));
		// Index 1 is the second line of 59, after the account line.
		assertEquals("MAX MUSTERMANN", msg.getTag("59").getDataLineAt(1));
	}

	@Test
	void carriesBlock3FieldsBothWays() throws Exception {
		SwiftMessage msg = processor.ParseMsgStringToObject(MT103);
		assertEquals(UETR, msg.getUniqueEndToEndTrxRef());
		// The rebuilt text must keep block 3 and its fields exactly.
		assertEquals(MT103, processor.BuildMsgStringFromObject(msg));

		// no 108: service type, UETR, screening and payment controls; no ack 108 taken from block 3
		String gpi = MT103.replace("{108:MUR0002}{121:" + UETR + "}", "{111:001}{121:" + UETR + "}{433:/AOK/}{434:/FPO/}");
		msg = processor.ParseMsgStringToObject(gpi);
		assertEquals("001", msg.getServiceTypeIdentifier());
		assertEquals("/FPO/", msg.getPaymentControlsInformation());
		// With no field 108 in block 3, getAck108 gives an empty string rather than null.
		assertEquals("", msg.getAck108());
		assertEquals(gpi, processor.BuildMsgStringFromObject(msg));
	}

	@Test
	void rebuildsTextFromMessage() throws Exception {
		assertEquals(MT101, processor.BuildMsgStringFromObject(processor.ParseMsgStringToObject(MT101)));
		// every 16R/16S block is written, not only the last one
		assertEquals(MT540, processor.BuildMsgStringFromObject(processor.ParseMsgStringToObject(MT540)));
		// field 36 closes an MT102 transaction and is written once
		String mt102 = "{1:F01BANKBEBBAXXX0000000000}{2:I102BANKDEFFXXXXN}{4:\r\n:20:REF0001\r\n:23:CREDIT\r\n"
				+ ":50K:/BE71096123456769\r\nJOHN DOE\r\n:71A:SHA\r\n:21:TXN0001\r\n:32B:EUR1000,00\r\n"
				+ ":59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n:33B:USD1100,00\r\n:36:0,9\r\n"
				+ ":21:TXN0002\r\n:32B:EUR500,00\r\n:59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n"
				+ ":32A:240115EUR1500,00\r\n-}";
		// The second transaction has no 33B or 36, and the closing 32A follows it; the round trip
		// must keep both in place.
		assertEquals(mt102, processor.BuildMsgStringFromObject(processor.ParseMsgStringToObject(mt102)));
	}

	@Test
	void rejectsMalformedText() throws Exception {
		// A CRLF inserted between blocks 1 and 2.
		assertEquals("Carriage return or line feed characters not allowed between blocks.",
				assertThrows(InvalidMessageFormatException.class,
						() -> processor.ParseMsgStringToObject(MT101.replace("}{2:", "}\r\n{2:"))).getMessage());
		// Two extra characters after the priority make block 2 too long.
		assertEquals("Invalid format for Application Header Block",
				assertThrows(InvalidMessageFormatException.class,
						() -> processor.ParseMsgStringToObject(MT101.replace("XXXXN}", "XXXXNNN}"))).getMessage());
		// a block closed by another block's 16S
		assertThrows(InvalidMessageFormatException.class,
				() -> processor.ParseMsgStringToObject(MT540.replace(":16S:GENL", ":16S:LINK")));

		SwiftMessage msg = processor.ParseMsgStringToObject(MT101);
		// Thirteen characters instead of twelve. The setter accepts it; only building refuses it.
		msg.setArgLTaddrBlk1("BANKBEBBAXXXX");
		assertEquals("Invalid Parameters. Cannot build Basic Header Block.",
				assertThrows(InvalidMessageFormatException.class,
						() -> processor.BuildMsgStringFromObject(msg)).getMessage());
	}
}
