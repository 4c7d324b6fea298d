package gr.eldatix.mt.corporate.processor;

import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.Constants;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * The inverse of MessageSplitter: merges a message and its continuation messages (e.g. an MT 700
 * and its MT 701) back into one message.
 */
public class MessageMerger {

	/**
	 * Merges the message at index 0 with the continuations that follow it, in order. The result is
	 * a new message with copies of the first message's blocks 1, 2, 3 and 5 and its block 4, where
	 * the lines of each continuing field (45A, 77U, ...; 79 of an MT 799 goes back to 77J of the
	 * MT 734) are appended to the same field, and field 27 is "1/1". A single message comes back
	 * as it is; the input messages are not changed.
	 *
	 * @throws ValidationErrorException SMV123 when the first message's type has no continuations,
	 * SMV120 when a message's type is not a continuation type, SMV122 when it is not the first
	 * one's, SMV119 when field 20 is missing or differs, SMV121 when the fields 27 are not 1/n to n/n
	 */
	public static SwiftMessage MergeMessageObjects(List<SwiftMessage> messages) throws Exception {
		// A single message returns unchecked, with its own field 27. An empty list gets past this
		// test and fails at get(0) with IndexOutOfBoundsException.
		if (messages.size() == 1)
			return messages.get(0);

		SwiftMessage first = messages.get(0);
		String msgType = first.getArgMsgtype();
		String continuationType = MessageSplitter.continuationTypeOf(msgType);
		if (continuationType == null)
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SMV123);

		String reference = firstLineOf(first, "20");
		// Index 0 is checked too: its field 20 only for being present, and its field 27 against
		// "1/n" unless the continuation type is 799.
		for (int k = 0; k < messages.size(); k++) {
			SwiftMessage message = messages.get(k);
			// The first message is exempt from the type checks; its type was already checked
			// through continuationTypeOf.
			if (k > 0 && !Constants.REPLACEMENT_CATEGORIES.containsValue(message.getArgMsgtype())
					&& !Constants.EXTRA_REPLACEMENT_CATEGORIES.containsValue(message.getArgMsgtype())
					&& !message.getArgMsgtype().equals("759"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SMV120);
			if (k > 0 && !message.getArgMsgtype().equals(continuationType))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SMV122);
			if (reference == null || !reference.equals(firstLineOf(message, "20")))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SMV119);
			// The MT 734 and MT 799 carry no field 27.
			if (!continuationType.equals("799") && !((k + 1) + "/" + messages.size()).equals(firstLineOf(message, "27")))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SMV121);
		}

		List<String> names = MessageSplitter.splitableTagNames(msgType);
		SwiftMessage merged = new SwiftMessage();
		merged.setBlock1(SwiftMsgUtils.deepCopyOfVectorTag(first.getBlock1()));
		merged.setBlock2(SwiftMsgUtils.deepCopyOfVectorTag(first.getBlock2()));
		merged.setBlock3(SwiftMsgUtils.deepCopyOfVectorTag(first.getBlock3()));
		merged.setBlock5(SwiftMsgUtils.deepCopyOfVectorTag(first.getBlock5()));
		// The continuing fields are copied, so that lines can be appended to them.
		Tag tag27 = new Tag("27");
		tag27.addDataLine("1/1");
		Vector block4 = new Vector();
		for (Object element : first.getBlock4()) {
			// Names are compared trimmed. Every other element, sequences included, is shared with
			// the first message rather than copied, and a top-level field 27 is replaced by "1/1".
			if (element instanceof Tag && names.contains(((Tag) element).getName().trim()))
				block4.add(new Tag(((Tag) element).getName(), new Vector(((Tag) element).getData())));
			else if (element instanceof Tag && ((Tag) element).getName().trim().equals("27"))
				block4.add(tag27);
			else
				block4.add(element);
		}
		merged.setBlock4(block4);

		// A field that the first message lacks goes after the continuing field met last, or at
		// the end of block 4.
		int last = -1;
		for (int k = 1; k < messages.size(); k++) {
			// tagsOf flattens sequences, so the 79 of an MT 799, which sits in a repetitive
			// sequence, is found.
			for (Object element : tagsOf(messages.get(k).getBlock4())) {
				Tag tag = (Tag) element;
				String name = tag.getName().trim();
				if (continuationType.equals("799") && name.equals(MessageSplitter.TAG_79))
					name = MessageSplitter.TAG_77J;
				if (!names.contains(name))
					continue;

				// Only the first field of that name in the merged block 4 receives the lines.
				Vector tags = MessageSplitter.getTags(block4, Arrays.asList(name));
				Tag target;
				if (tags.isEmpty()) {
					target = new Tag(name, new Vector());
					// Example: with last at index 5 the new field goes to index 6; before any
					// field was met, last is -1 and it is appended at the end.
					block4.add(last >= 0 ? last + 1 : block4.size(), target);
				} else {
					target = (Tag) tags.get(0);
				}
				target.getData().addAll(tag.getData());
				// Recomputed after each append, since an insertion shifts the indexes of later
				// elements.
				last = block4.indexOf(target);
			}
		}
		return merged;
	}

	/** The tags of block 4, those of its repetitive sequences included, in order. */
	private static Vector tagsOf(Vector block4) {
		Vector tags = new Vector();
		for (Object element : block4) {
			if (element instanceof Tag)
				tags.add(element);
			else if (element instanceof RepSeq)
				tags.addAll(tagsOf(((RepSeq) element).getTagVec()));
		}
		return tags;
	}

	/** First line of the first block 4 field of that name, or null. */
	private static String firstLineOf(SwiftMessage message, String name) {
		Vector tags = MessageSplitter.getTags(message.getBlock4(), Arrays.asList(name));
		String line = tags.isEmpty() ? null : SwiftMsgUtils.getTagFirstLine((Tag) tags.get(0));
		return line == null ? null : line.trim();
	}
}
