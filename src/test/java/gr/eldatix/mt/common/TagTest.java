/*
 * Checks that a field's description depends on the message type it is asked for, and that a type
 * with no entry for the field gives back the bare field name.
 */
package gr.eldatix.mt.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import org.junit.jupiter.api.Test;

class TagTest {

	@Test
	void describesFieldByMessageType() {
		Vector data = new Vector();
		data.add("REF0001");
		Tag tag20 = new Tag("20", data);

		assertEquals("Sender's Reference", tag20.getDescription("101"));
		assertEquals("Transaction Reference Number", tag20.getDescription("199"));
		// a field the type does not list keeps its name
		assertEquals("20", tag20.getDescription("999999"));
	}
}
