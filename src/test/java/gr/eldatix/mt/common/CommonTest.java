/*
 * Tests that parsing an MT798 string gives an envelope holding a separate enclosed message built
 * from the tags after 77E, and that Introspector finds bean info for SwiftMessage with a chosen
 * set of properties and usable accessors.
 */
package gr.eldatix.mt.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.processor.SwiftMsgProcessor;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The message an MT798 encloses and the bean info of SwiftMessage. */
class CommonTest {

	/**
	 * Block 4 holds the envelope tags 20, 12 and 77E, then 27A and 21A; tag 12 carries 770, the
	 * type the test expects for the enclosed message.
	 */
	static final String MT798 = "{1:F01BANKBEBBAXXX0000000000}{2:I798BANKDEFFXXXXN}{4:\r\n:20:FTX0001\r\n:12:770\r\n"
			+ ":77E:\r\n:27A:1/1\r\n:21A:LCAPP001\r\n-}";

	@Test
	void givesTheMessageAnMT798Encloses() throws Exception {
		SwiftMessage envelope = new SwiftMsgProcessor().ParseMsgStringToObject(MT798);
		assertTrue(envelope instanceof SwiftMessageEnvelope);

		SwiftMessage enclosed = ((SwiftMessageEnvelope) envelope).getEnclosedMessage();
		assertEquals("770", enclosed.getArgMsgtype());
		List<String> names = new ArrayList<String>();
		for (Object tag : enclosed.getBlock4()) {
			names.add(((Tag) tag).getName());
		}
		// Only the tags after 77E reach the enclosed block 4, in their original order; 20, 12 and
		// 77E are not repeated.
		assertEquals(List.of("27A", "21A"), names);
		assertEquals("LCAPP001", enclosed.getTag("21A").getDataLineAt(0));
		// The header blocks are copies: changing the enclosed message leaves the envelope alone.
		enclosed.setArgLTaddrBlk2("BANKGRAAXXXX");
		// The envelope keeps its own block 2 address and its type 798.
		assertEquals("BANKDEFFXXXX", envelope.getArgLTaddrBlk2());
		assertEquals("798", envelope.getArgMsgtype());

		// Only the envelope's own three tags: nothing enclosed.
		SwiftMessage empty = new SwiftMsgProcessor().ParseMsgStringToObject(MT798.replace(":27A:1/1\r\n:21A:LCAPP001\r\n", ""));
		// With no tags after 77E, getEnclosedMessage gives null rather than an empty message.
		assertNull(((SwiftMessageEnvelope) empty).getEnclosedMessage());
	}

	@Test
	void introspectorFindsSwiftMessageBeanInfo() throws Exception {
		BeanInfo info = Introspector.getBeanInfo(SwiftMessage.class);
		List<String> names = new ArrayList<String>();
		for (PropertyDescriptor property : info.getPropertyDescriptors()) {
			names.add(property.getName());
		}
		assertTrue(names.containsAll(List.of("argMsgtype", "argLTaddrBlk2", "block4", "messageAsVector")), names.toString());
		// Plain reflection would list these too; the bean info leaves them out.
		assertFalse(names.contains("envelope") || names.contains("uniqueEndToEndTrxRef"), names.toString());

		// This relies on getPropertyDescriptors returning the same order as the loop that filled
		// names.
		PropertyDescriptor type = info.getPropertyDescriptors()[names.indexOf("argMsgtype")];
		SwiftMessage msg = new SwiftMessage();
		// A write then read round trip shows the descriptor is bound to working accessors.
		type.getWriteMethod().invoke(msg, "199");
		assertEquals("199", type.getReadMethod().invoke(msg));

		// Every method descriptor must resolve to a real Method.
		for (MethodDescriptor method : info.getMethodDescriptors()) {
			assertNotNull(method.getMethod());
		}
	}
}
