/*
 * Checks XMLWriter's two outputs for a parsed MT101. The first is XML written to a stream, with a
 * root element named after the type and a TagNN element per field. The second is the same XML
 * written as a file inside a given folder. Unusable names and a folder that does not exist must
 * fail with BuildXMLException, and no file may be created.
 */
package gr.eldatix.mt.swift2xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.processor.SwiftMsgProcessor;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLWriterTest {

	static final String MT101 = "{1:F01BANKBEBBAXXX0000000000}{2:I101BANKDEFFXXXXN}{4:\r\n"
			+ ":20:REF0001\r\n:28D:1/1\r\n:50H:/BE71096123456769\r\nJOHN DOE\r\n:30:240115\r\n"
			+ ":21:TXN0001\r\n:32B:EUR1000,00\r\n:59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n"
			+ ":71A:SHA\r\n-}";

	/**
	 * JUnit supplies a fresh, empty folder for each test, which lets the last check count the
	 * files left in it.
	 */
	@TempDir
	Path dir;

	private SwiftMessage sample() throws Exception {
		return new SwiftMsgProcessor().ParseMsgStringToObject(MT101);
	}

	@Test
	void writesMessageToStreamAndFile() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new XMLWriter().buildXML(sample(), out);
		// Decoded as UTF-8 to match the bytes the writer produced.
		String xml = out.toString("UTF-8");
		assertTrue(xml.contains("<MT101>"), xml);
		assertTrue(xml.contains("<Tag20>REF0001</Tag20>"), xml);

		// a value with characters that XML reserves (the z set allows & and <) is escaped
		out.reset();
		new XMLWriter().buildXML(new SwiftMsgProcessor().ParseMsgStringToObject(MT101.replace("JOHN DOE", "DOE & <SONS>")), out);
		// The escaped text lands in Line_2, which is the second data line of 50H, where JOHN DOE
		// stood.
		assertTrue(out.toString("UTF-8").contains("<Line_2>DOE &amp; &lt;SONS&gt;</Line_2>"), out.toString("UTF-8"));

		// the file goes into the folder, and gets the .xml extension when it has none
		new XMLWriter().buildXML(sample(), dir.toString(), "mt101");
		// Given the name "mt101", the writer creates "mt101.xml" in the folder.
		assertTrue(Files.readString(dir.resolve("mt101.xml")).contains("<Tag32B>EUR1000,00</Tag32B>"));
	}

	@Test
	void refusesBadTargets() throws Exception {
		SwiftMessage msg = sample();
		XMLWriter writer = new XMLWriter();
		String d = dir.toString();
		// A name that steps up out of the folder is refused.
		assertEquals("Invalid File Name",
				assertThrows(BuildXMLException.class, () -> writer.buildXML(msg, d, "../up.xml")).getMessage());
		// An extension other than .xml is refused.
		assertEquals("No XML File Name .",
				assertThrows(BuildXMLException.class, () -> writer.buildXML(msg, d, "mt101.txt")).getMessage());
		assertEquals("FileName should not be empty",
				assertThrows(BuildXMLException.class, () -> writer.buildXML(msg, d, "")).getMessage());
		// A missing folder is refused rather than created.
		assertEquals("Invalid Path Name",
				assertThrows(BuildXMLException.class,
						() -> writer.buildXML(msg, dir.resolve("none").toString(), "mt101.xml")).getMessage());
		// None of the refused calls left a file behind.
		assertEquals(0, dir.toFile().list().length);
	}
}
