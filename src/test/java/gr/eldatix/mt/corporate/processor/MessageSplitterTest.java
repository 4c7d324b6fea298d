/*
 * Exercises MessageSplitter and MessageMerger on oversized messages. Each test builds message
 * text, parses it with SwiftMsgProcessor, and hands the object to a splitter. It then checks each
 * part's type, its field 27 numbering, its field order, and that the built text of each part fits
 * the size limit. Round trips send the built parts back through ParseMsgStringsToObject and expect
 * the original text. Helpers build the input text and count field names and data lines across the
 * parts.
 */
package gr.eldatix.mt.corporate.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class MessageSplitterTest {

	/**
	 * Maximum length of a part's built text, in characters; the tests compare it with the length
	 * returned by BuildMsgStringFromObject.
	 */
	private static final int LIMIT = 9920;

	private final SwiftMsgProcessor processor = new SwiftMsgProcessor();

	/** An input message of the type with these block 4 fields. */
	private static String mt(String type, String fields) {
		// Blocks 1 and 2 are fixed apart from the type number. Each field string must end in CRLF,
		// because "-}" follows the last field directly.
		return "{1:F01BANKBEBBAXXX0000000000}{2:I" + type + "BANKDEFFXXXXN}{4:\r\n" + fields + "-}";
	}

	/** A narrative field of that many 63-character lines. */
	private static String narrative(String name, int lines) {
		StringBuilder sb = new StringBuilder(":" + name + ":");
		for (int i = 1; i <= lines; i++)
			sb.append(String.format("%s LINE %03d %s\r\n", name, i, "X".repeat(50)));
		return sb.toString();
	}

	/**
	 * Three narratives of 100 lines each, at 65 characters with CRLF, come to about 19,500
	 * characters. At least two parts of 9920 are therefore needed; the test expects three.
	 */
	private static final String MT700 = mt("700", ":27:1/1\r\n:40A:IRREVOCABLE\r\n:20:DC0001\r\n:31C:240115\r\n"
			+ ":40E:UCP LATEST VERSION\r\n:31D:240415BRUSSELS\r\n:50:APPLICANT\r\n:59:BENEFICIARY\r\n:32B:EUR1000,\r\n"
			+ narrative("45A", 100) + narrative("46A", 100) + narrative("47A", 100) + ":71D:/OUR/\r\n:49:WITHOUT\r\n");

	/**
	 * The cast assumes block 4 of these messages holds only Tag objects at the top level.
	 */
	private static List<String> names(SwiftMessage msg) {
		List<String> names = new ArrayList<String>();
		for (Object element : msg.getBlock4())
			names.add(((Tag) element).getName());
		return names;
	}

	/**
	 * Sums the data lines of one field over all parts, so a narrative cut across messages can be
	 * checked for lost or doubled lines.
	 */
	private static int lines(List<SwiftMessage> parts, String name) {
		int lines = 0;
		for (SwiftMessage part : parts)
			for (Object element : part.getBlock4())
				if (((Tag) element).getName().equals(name))
					lines += ((Tag) element).getNumberOfDataLines();
		return lines;
	}

	@Test
	void splitsMt700IntoMt701sAndMergesThemBack() throws Exception {
		SwiftMessage msg = processor.ParseMsgStringToObject(MT700);
		List<SwiftMessage> parts = MessageSplitter.breakOversizedMessage(msg, LIMIT);

		assertEquals(3, parts.size());
		List<String> texts = new ArrayList<String>();
		for (int k = 0; k < parts.size(); k++) {
			SwiftMessage part = parts.get(k);
			// Only the first part keeps type 700; every continuation is an MT701.
			assertEquals(k == 0 ? "700" : "701", part.getArgMsgtype());
			// Field 27 is renumbered as position/total, so the second of three parts reads "2/3".
			assertEquals((k + 1) + "/3", part.getTag("27").getDataLineAt(0));
			assertEquals("DC0001", part.getTag("20").getDataLineAt(0));
			texts.add(processor.BuildMsgStringFromObject(part));
			// The built text of every part, not only the first, must fit the limit.
			assertTrue(texts.get(k).length() <= LIMIT);
		}
		// A 701 holds 27, 20 and the narrative only; the 700 keeps its place for each narrative field.
		assertEquals(Arrays.asList("27", "20", "46A", "47A"), names(parts.get(1)));
		// Positions 0 to 8 hold 27 through 32B. At 9 to 12 the 700 keeps 45A, 46A and 47A in their
		// places, followed by 71D.
		assertEquals(Arrays.asList("45A", "46A", "47A", "71D"), names(parts.get(0)).subList(9, 13));
		// All 100 lines of 47A survive, wherever they were cut.
		assertEquals(100, lines(parts, "47A"));
		// The input is left as it was.
		assertEquals(MT700, processor.BuildMsgStringFromObject(msg));

		// Parsing the three texts as one set merges them back into exactly the input text.
		assertEquals(MT700, processor.BuildMsgStringFromObject(processor.ParseMsgStringsToObject(texts)));
	}

	@Test
	void keepsMessageWithinLimitAlone() throws Exception {
		// Three narrative lines leave the message far below the limit.
		SwiftMessage msg = processor.ParseMsgStringToObject(mt("700", ":27:1/1\r\n:20:DC0001\r\n" + narrative("45A", 3)));
		List<SwiftMessage> parts = MessageSplitter.breakOversizedMessage(msg, LIMIT);
		assertEquals(1, parts.size());
		// A message that fits is not copied; the same object comes back as the only part.
		assertSame(msg, parts.get(0));
	}

	@Test
	void splitsMt760AndMt767AsTheirReplacementTypes() throws Exception {
		// 77U has 150 lines (about 9,750 characters). Together with the 20 lines of 77L and the
		// other fields, this pushes an MT760 over 9920.
		String undertaking = ":15B:\r\n:20:UND0001\r\n:26E:1\r\n:52A:BANKBEBB\r\n:59:BENEFICIARY\r\n" + narrative("77U", 150)
				+ ":15C:\r\n:59:LOCAL BENEFICIARY\r\n" + narrative("77L", 20) + ":24E:COUR\r\n";
		// One list is shared by all three splitter calls. It must still be empty after the first
		// two, so the SV119 from the last call sits at index 0.
		ValidationErrorList errorList = new ValidationErrorList();

		List<SwiftMessage> parts = MessageSplitter.breakOversized760(
				processor.ParseMsgStringToObject(mt("760", ":15A:\r\n:27:1/1\r\n:22A:ISSU\r\n" + undertaking)), errorList);
		// An MT760 continues in an MT761.
		assertEquals(Arrays.asList("760", "761"), Arrays.asList(parts.get(0).getArgMsgtype(), parts.get(1).getArgMsgtype()));
		// The 761 repeats 27, 20 and 52A, then carries the narrative fields 77U and 77L.
		assertEquals(Arrays.asList("27", "20", "52A", "77U", "77L"), names(parts.get(1)));
		assertEquals("2/2", parts.get(1).getTag("27").getDataLineAt(0));
		// All 150 lines of 77U are kept across the two parts.
		assertEquals(150, lines(parts, "77U"));
		// Only the 760's built text is measured against the limit here.
		assertTrue(processor.BuildMsgStringFromObject(parts.get(0)).length() <= LIMIT);

		parts = MessageSplitter.breakOversized767(
				processor.ParseMsgStringToObject(mt("767", ":15A:\r\n:27:1/1\r\n:21:REL0001\r\n:22A:ISCA\r\n" + undertaking)), errorList);
		// An MT767 continues in an MT775, which also carries 26E.
		assertEquals("775", parts.get(1).getArgMsgtype());
		assertEquals(Arrays.asList("27", "20", "26E", "52A", "77U", "77L"), names(parts.get(1)));
		assertTrue(errorList.isEmpty());

		// Other fields over the limit on their own: no room for 77U and 77L.
		SwiftMessage tooLarge = processor.ParseMsgStringToObject(mt("760", ":27:1/1\r\n:15B:\r\n:20:UND0001\r\n"
				+ narrative("45C", 100) + narrative("77U", 5) + ":15C:\r\n" + narrative("45C", 100)));
		// Two 45C fields of 100 lines each already exceed the limit without 77U and 77L. The input
		// object comes back unsplit, and SV119 is logged.
		assertSame(tooLarge, MessageSplitter.breakOversized760(tooLarge, errorList).get(0));
		assertEquals(PlainTextSwiftErrorMsgs.SV119.toString(), errorList.get(0).getDescription());
	}

	@Test
	void splitsMt734IntoMt799sAndMergesThemBack() throws Exception {
		// About 6,600 characters, below the 9920 used elsewhere, yet the message is still split.
		// breakOversized734 takes no limit.
		String mt734 = mt("734", ":20:REF0001\r\n:21:PRES0001\r\n:32A:240115EUR1000,\r\n" + narrative("77J", 100)
				+ ":77B:/HOLD/\r\n");
		List<SwiftMessage> parts = MessageSplitter.breakOversized734(processor.ParseMsgStringToObject(mt734));

		assertEquals(Arrays.asList("734", "799"), Arrays.asList(parts.get(0).getArgMsgtype(), parts.get(1).getArgMsgtype()));
		// The 734 keeps 70 lines of 77J, and the remaining 30 of the 100 move into field 79 of an
		// MT799.
		assertEquals(70, parts.get(0).getTag("77J").getNumberOfDataLines());
		// The 799's field 21 carries the 734's own field 21.
		assertEquals("PRES0001", parts.get(1).getTag("21").getDataLineAt(0));
		assertEquals(30, parts.get(1).getTag("79").getNumberOfDataLines());

		List<String> texts = Arrays.asList(processor.BuildMsgStringFromObject(parts.get(0)),
				processor.BuildMsgStringFromObject(parts.get(1)));
		// Merging the 734 and 799 texts restores the input, with 77J whole again.
		assertEquals(mt734, processor.BuildMsgStringFromObject(processor.ParseMsgStringsToObject(texts)));
	}

	@Test
	void refusesToMergeMessagesThatDoNotContinueEachOther() throws Exception {
		// A matching pair: 700 numbered "1/2" and 701 numbered "2/2", both with reference DC0001.
		SwiftMessage mt700 = processor.ParseMsgStringToObject(mt("700", ":27:1/2\r\n:20:DC0001\r\n" + narrative("45A", 2)));
		SwiftMessage mt701 = processor.ParseMsgStringToObject(mt("701", ":27:2/2\r\n:20:DC0001\r\n" + narrative("45A", 2)));

		// Merging appends the 701's 45A lines to the 700's, giving 2 + 2 = 4.
		assertEquals(4, MessageMerger.MergeMessageObjects(Arrays.asList(mt700, mt701)).getTag("45A").getNumberOfDataLines());
		// Each failing set differs from the matching pair in one point: a different field 20
		// (SMV119), a total in 27 that disagrees (3/3 against 1/2, SMV121), a continuation of type
		// 711 (SMV122), and the parts in reverse order (SMV123).
		assertMergeFails(PlainTextSwiftErrorMsgs.SMV119, mt700,
				processor.ParseMsgStringToObject(mt("701", ":27:2/2\r\n:20:DC0002\r\n" + narrative("45A", 2))));
		assertMergeFails(PlainTextSwiftErrorMsgs.SMV121, mt700,
				processor.ParseMsgStringToObject(mt("701", ":27:3/3\r\n:20:DC0001\r\n" + narrative("45A", 2))));
		assertMergeFails(PlainTextSwiftErrorMsgs.SMV122, mt700,
				processor.ParseMsgStringToObject(mt("711", ":27:2/2\r\n:20:DC0001\r\n" + narrative("45A", 2))));
		assertMergeFails(PlainTextSwiftErrorMsgs.SMV123, mt701, mt700);
	}

	/**
	 * The exception's message must equal the error's text.
	 */
	private static void assertMergeFails(PlainTextSwiftErrorMsgs expected, SwiftMessage... messages) {
		ValidationErrorException e = assertThrows(ValidationErrorException.class,
				() -> MessageMerger.MergeMessageObjects(Arrays.asList(messages)));
		assertEquals(expected.toString(), e.getMessage());
	}
}
