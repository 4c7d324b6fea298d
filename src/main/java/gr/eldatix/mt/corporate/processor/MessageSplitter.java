package gr.eldatix.mt.corporate.processor;

import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.util.Constants;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.SwiftMsgValidator;
import gr.eldatix.mt.validator.ValCateg7xx;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Breaks a message that is too large into the message itself and its continuation messages, e.g.
 * an MT 700 into the MT 700 and one or more MT 701. Each method returns the message first and
 * then its continuations; a message within its limit comes back alone, as the same object.
 * The parts are new messages, with copies of blocks 1 to 3 (block 5 only in the first part) and
 * the block 4 fields of the input shared; the input keeps its fields (measuring its length, like
 * ValidateCategories.isMessageLengthValid, fills empty session and sequence numbers in).
 * <p>
 * The lines of the fields that may continue (Constants.SPLITABLE_TAG_NAMES, 77U/77L, 45D, 77J)
 * are kept in the first part as far as its limit allows, the first part keeping at least the
 * first line of each such field so that MessageMerger finds every field in its place; the
 * remaining lines fill the continuations in field order. Field 27 (Sequence of Total) of part k
 * of n becomes "k/n".
 */
public class MessageSplitter {

	/**
	 * Fields of the message copied into each continuation, in this order, by continuation type;
	 * field 27 is renumbered, 52A/52D is the one present.
	 */
	private static final Map<String, List<String>> CONTINUATION_TAG_NAMES = MapBuilder.<String, List<String>>create()
			.put("701", Arrays.asList("27", "20"))
			.put("711", Arrays.asList("27", "20", "21"))
			.put("721", Arrays.asList("27", "20", "21"))
			.put("708", Arrays.asList("27", "20", "21", "23", "26E", "30"))
			.put("761", Arrays.asList("27", "20", "52A", "52D"))
			.put("775", Arrays.asList("27", "20", "26E", "52A", "52D"))
			.put("799", Arrays.asList("20", "21"))
			.build();

	/** Fields that continue, for the types that are not in Constants.SPLITABLE_TAG_NAMES. */
	private static final Map<String, List<String>> EXTRA_SPLITABLE_TAG_NAMES = MapBuilder.<String, List<String>>create()
			.put("760", Arrays.asList("77U", "77L"))
			.put("767", Arrays.asList("77U", "77L"))
			.put("734", Arrays.asList("77J"))
			.put("759", Arrays.asList("45D"))
			.build();

	/** The MT 734 keeps up to 70 lines of 77J (70*50z); the rest goes to MT 799 field 79 (35*50z). */
	private static final int MAX_LINES_77J = 70;
	private static final int MAX_LINES_79 = 35;
	static final String TAG_77J = "77J";
	static final String TAG_79 = "79";

	/**
	 * Breaks an MT 700, 707, 710 or 720 (Constants.REPLACEMENT_CATEGORIES) longer than maxLength
	 * into the message and its continuations of the replacement type (701, 708, 711, 721).
	 */
	public static List<SwiftMessage> breakOversizedMessage(SwiftMessage message, int maxLength) throws Exception {
		// Measuring fills empty session and sequence numbers in the message, even when it is then
		// returned unsplit.
		if (lengthOf(message) <= maxLength)
			return Arrays.asList(message);

		String continuationType = Constants.REPLACEMENT_CATEGORIES.get(message.getArgMsgtype());
		// The same moving tags become empty slots in the first part and in every continuation
		// template.
		Vector movingTags = getTags(message.getBlock4(), splitableTagNames(message.getArgMsgtype()));
		return split(message, continuationType, continuationTemplate(message, continuationType, movingTags), movingTags, maxLength);
	}

	/**
	 * Breaks an MT 760 longer than its limit into the MT 760 and MT 761 carrying the rest of 77U
	 * and 77L. When the other fields alone exceed the limit, SV119 is added to errorList and the
	 * message comes back alone.
	 */
	public static List<SwiftMessage> breakOversized760(SwiftMessage message, ValidationErrorList errorList) throws Exception {
		return breakOversizedUndertaking(message, errorList);
	}

	/**
	 * Breaks an MT 767 longer than its limit into the MT 767 and MT 775 carrying the rest of 77U
	 * and 77L; SV119 as for the MT 760.
	 */
	public static List<SwiftMessage> breakOversized767(SwiftMessage message, ValidationErrorList errorList) throws Exception {
		return breakOversizedUndertaking(message, errorList);
	}

	/**
	 * Breaks an MT 734 whose 77J (Discrepancies) has more than 70 lines: the MT 734 keeps the first
	 * 70 and each MT 799, with the 20 and 21 of the MT 734, carries the next 35 as field 79.
	 */
	public static List<SwiftMessage> breakOversized734(SwiftMessage message) throws Exception {
		Vector movingTags = getTags(message.getBlock4(), splitableTagNames(message.getArgMsgtype()));
		// Only the first 77J counts.
		if (movingTags.isEmpty() || ((Tag) movingTags.get(0)).getNumberOfDataLines() <= MAX_LINES_77J)
			return Arrays.asList(message);

		List<SwiftMessage> parts = new ArrayList<SwiftMessage>();
		Map<Tag, Tag> slots = new HashMap<Tag, Tag>();
		Tag tag77J = (Tag) movingTags.get(0);
		Vector lines = tag77J.getData();

		// The first part is built on the MT 734's own block 4 with 77J replaced by an empty slot,
		// then gets a copy of block 5.
		SwiftMessage first = newPart(message, message.getArgMsgtype(), message.getBlock4(), movingTags, slots);
		first.setBlock5(SwiftMsgUtils.deepCopyOfVectorTag(message.getBlock5()));
		// The original 77J keeps all its lines; the slot receives the first 70.
		slots.get(tag77J).getData().addAll(lines.subList(0, MAX_LINES_77J));
		parts.add(first);

		String continuationType = Constants.EXTRA_REPLACEMENT_CATEGORIES.get(message.getArgMsgtype());
		// With no moving tags the template holds only the MT 734's 20 and 21, shared by every MT
		// 799.
		Vector template = continuationTemplate(message, continuationType, new Vector());
		// i steps over the lines after the first 70 in chunks of 35, and the last chunk may be
		// shorter. No field 27 is set on this path.
		for (int i = MAX_LINES_77J; i < lines.size(); i += MAX_LINES_79) {
			SwiftMessage part = newPart(message, continuationType, template, new Vector(), slots);
			// Each 79 of an MT 799 stands in its own repetitive sequence, as the parser builds it.
			RepSeq repSeq = new RepSeq();
			repSeq.addTag(new Tag(TAG_79, new Vector(lines.subList(i, Math.min(i + MAX_LINES_79, lines.size())))));
			part.getBlock4().add(repSeq);
			parts.add(part);
		}
		return parts;
	}

	/**
	 * Breaks an MT 759 longer than its limit into several MT 759, each with all the fields of the
	 * message and its share of 45D (Narrative).
	 */
	public static List<SwiftMessage> breakOversized759(SwiftMessage message) throws Exception {
		int maxLength = maxLengthOf(message);
		if (lengthOf(message) <= maxLength)
			return Arrays.asList(message);

		Vector movingTags = getTags(message.getBlock4(), splitableTagNames(message.getArgMsgtype()));
		return split(message, message.getArgMsgtype(), message.getBlock4(), movingTags, maxLength);
	}

	/** MT 760 to 761 and MT 767 to 775: 77U and 77L move. */
	private static List<SwiftMessage> breakOversizedUndertaking(SwiftMessage message, ValidationErrorList errorList) throws Exception {
		int maxLength = maxLengthOf(message);
		if (lengthOf(message) <= maxLength)
			return Arrays.asList(message);

		Vector movingTags = getTags(message.getBlock4(), splitableTagNames(message.getArgMsgtype()));
		// The message without 77U and 77L must fit, or there is no room to keep any of them.
		if (lengthOf(newPart(message, message.getArgMsgtype(), message.getBlock4(), movingTags, new HashMap<Tag, Tag>())) > maxLength) {
			errorList.add(PlainTextSwiftErrorMsgs.SV119);
			return Arrays.asList(message);
		}

		String continuationType = Constants.EXTRA_REPLACEMENT_CATEGORIES.get(message.getArgMsgtype());
		return split(message, continuationType, continuationTemplate(message, continuationType, movingTags), movingTags, maxLength);
	}

	/**
	 * Spreads the lines of movingTags over the first part (built on the message's own block 4) and
	 * as many continuations (built on continuationTemplate) as needed, each within maxLength.
	 */
	private static List<SwiftMessage> split(SwiftMessage message, String continuationType, Vector continuationTemplate,
			Vector movingTags, int maxLength) throws Exception {
		List<SwiftMessage> parts = new ArrayList<SwiftMessage>();
		List<Tag> allSlots = new ArrayList<Tag>();
		Map<Tag, Tag> slots = new HashMap<Tag, Tag>();
		Map<Tag, List> rest = new HashMap<Tag, List>();

		SwiftMessage part = newPart(message, message.getArgMsgtype(), message.getBlock4(), movingTags, slots);
		part.setBlock5(SwiftMsgUtils.deepCopyOfVectorTag(message.getBlock5()));
		allSlots.addAll(slots.values());
		parts.add(part);
		// Empty slots add nothing, so used starts at the length without the moving fields.
		int used = lengthOf(part);

		// The first part takes the lines of each field while they fit, keeping room for the first
		// line of every later field.
		int reserved = 0;
		// reserved starts as the sum of the first-line costs of all moving fields.
		for (Object element : movingTags)
			reserved += firstLineCost((Tag) element);
		for (Object element : movingTags) {
			Tag tag = (Tag) element;
			Tag slot = slots.get(tag);
			List lines = tag.getData();
			// A field's own first line stops being reserved once its lines are being placed.
			reserved -= firstLineCost(tag);
			int i = 0;
			for (; i < lines.size(); i++) {
				int cost = lineCost(slot, (String) lines.get(i));
				// Stops at the first line that does not fit, so the lines stay in order and none
				// is skipped for a shorter one.
				if (used + cost + reserved > maxLength)
					break;
				slot.addDataLine((String) lines.get(i));
				used += cost;
			}
			if (i < lines.size())
				rest.put(tag, lines.subList(i, lines.size()));
		}

		// The remaining lines fill the continuations in field order; a new continuation always
		// takes the line that opened it, so a limit below a single line cannot loop.
		part = null;
		for (Object element : movingTags) {
			Tag tag = (Tag) element;
			if (rest.get(tag) == null)
				continue;
			for (Object line : rest.get(tag)) {
				// The cost is measured against the current part's slot; a fresh slot is empty, so
				// its first line also pays for ":name:".
				if (part == null || used + lineCost(slots.get(tag), (String) line) > maxLength) {
					// Slots are cleared so that lookups find the new part's slots, while allSlots
					// keeps those of every part.
					slots.clear();
					part = newPart(message, continuationType, continuationTemplate, movingTags, slots);
					allSlots.addAll(slots.values());
					parts.add(part);
					// used restarts at the length of the new part's fixed fields.
					used = lengthOf(part);
				}
				used += lineCost(slots.get(tag), (String) line);
				slots.get(tag).addDataLine((String) line);
			}
		}

		// Slots left without lines are removed from every part before field 27 is set, e.g. to
		// "2/3" in the second of three parts.
		for (int k = 0; k < parts.size(); k++) {
			for (Tag slot : allSlots)
				if (slot.getData().isEmpty())
					parts.get(k).getBlock4().remove(slot);
			setSequenceOfTotal(parts.get(k), k + 1, parts.size());
		}
		return parts;
	}

	/**
	 * A new message of the given type with copies of blocks 1 to 3 of message and a block 4 of the
	 * template's elements, where each of movingTags is replaced by an empty tag of the same name
	 * (its slot, recorded in slots). An empty tag is not written, so it adds nothing to the length.
	 */
	private static SwiftMessage newPart(SwiftMessage message, String msgType, Vector template, Vector movingTags,
			Map<Tag, Tag> slots) {
		SwiftMessage part = new SwiftMessage();
		part.setBlock1(SwiftMsgUtils.deepCopyOfVectorTag(message.getBlock1()));
		part.setBlock2(SwiftMsgUtils.deepCopyOfVectorTag(message.getBlock2()));
		part.setBlock3(SwiftMsgUtils.deepCopyOfVectorTag(message.getBlock3()));
		part.setArgMsgtype(msgType);

		Vector block4 = new Vector();
		for (Object element : template) {
			// Moving tags are matched with contains, that is by equals; all other elements are
			// shared with the template, not copied.
			if (movingTags.contains(element)) {
				Tag slot = new Tag(((Tag) element).getName());
				slots.put((Tag) element, slot);
				block4.add(slot);
			} else {
				block4.add(element);
			}
		}
		part.setBlock4(block4);
		return part;
	}

	/** Field 27 of the continuation type's fields, the other fields it copies, then the moving fields. */
	private static Vector continuationTemplate(SwiftMessage message, String continuationType, Vector movingTags) {
		Vector template = new Vector();
		// continuationType must be a key of CONTINUATION_TAG_NAMES. A name the message lacks is
		// skipped, so only the 52A or 52D present is taken; field 27 is copied as found and
		// renumbered later by split.
		for (String name : CONTINUATION_TAG_NAMES.get(continuationType)) {
			Vector tags = getTags(message.getBlock4(), Arrays.asList(name));
			if (!tags.isEmpty())
				template.add(tags.get(0));
		}
		template.addAll(movingTags);
		return template;
	}

	/** Sets field 27 of the part to "number/total", adding it first in block 4 when missing. */
	private static void setSequenceOfTotal(SwiftMessage part, int number, int total) {
		Tag tag27 = new Tag("27");
		tag27.addDataLine(number + "/" + total);
		Vector block4 = part.getBlock4();
		for (int i = 0; i < block4.size(); i++) {
			if (block4.get(i) instanceof Tag && ((Tag) block4.get(i)).getName().trim().equals("27")) {
				block4.set(i, tag27);
				return;
			}
		}
		block4.add(0, tag27);
	}

	/** The tags of block 4 (top level) whose name is one of names, in block 4 order. */
	static Vector getTags(Vector block4, List<String> names) {
		return SwiftMsgUtils.getFilteredVectorFromVector(block4, names.toArray(new String[0]));
	}

	/** The names of the fields that continue in the continuation messages of msgType. */
	static List<String> splitableTagNames(String msgType) {
		// A type with no continuing fields gets an empty list, so no field moves.
		if (!Constants.REPLACEMENT_CATEGORIES.containsKey(msgType))
			return EXTRA_SPLITABLE_TAG_NAMES.containsKey(msgType) ? EXTRA_SPLITABLE_TAG_NAMES.get(msgType) : new ArrayList<String>();

		// The keys are the type followed by the tag number (and letters), e.g. "70045" for 45A.
		List<String> names = new ArrayList<String>();
		for (Map.Entry<String, String> entry : Constants.SPLITABLE_TAG_NAMES.entrySet())
			if (entry.getKey().startsWith(msgType))
				names.add(entry.getValue());
		return names;
	}

	/** The type of the continuation messages of msgType (an MT 759 continues in MT 759), or null. */
	static String continuationTypeOf(String msgType) {
		if (Constants.REPLACEMENT_CATEGORIES.containsKey(msgType))
			return Constants.REPLACEMENT_CATEGORIES.get(msgType);
		if (Constants.EXTRA_REPLACEMENT_CATEGORIES.containsKey(msgType))
			return Constants.EXTRA_REPLACEMENT_CATEGORIES.get(msgType);
		// Any other type gives null, which MessageMerger rejects with SMV123.
		return msgType.equals("759") ? "759" : null;
	}

	/** Length of the message string, as ValidateCategories.isMessageLengthValid measures it. */
	private static int lengthOf(SwiftMessage message) throws Exception {
		// lineCost uses the same separator, so its costs add up to this length.
		return new SwiftMsgProcessor(SwiftMsgValidator.DEFAULT_CR_LF).BuildMsgStringFromObject(message).length();
	}

	/** The limit of the message's direction and type, from ValCateg7xx. */
	private static int maxLengthOf(SwiftMessage message) {
		// The key is the upper-cased direction followed by the type, e.g. "I" and "760" give
		// "I760".
		return new ValCateg7xx().getLengthsMap().get(message.getArgInoutind().toUpperCase() + message.getArgMsgtype());
	}

	/** What adding the line to tag adds to the message string: the line and CrLf, plus ":name:" for the first line. */
	private static int lineCost(Tag tag, String line) {
		// Only the first line pays for the name, since later lines follow the previous separator.
		// Example: "ABC" costs 5 + 3 + 2 = 10 in an empty 77U and 3 + 2 = 5 in one that has lines.
		return (tag.getData().isEmpty() ? tag.getName().trim().length() + 2 : 0) + line.length() + SwiftMsgValidator.DEFAULT_CR_LF.length();
	}

	/** What the first line of tag costs in a message that does not hold the tag yet. */
	private static int firstLineCost(Tag tag) {
		// A field without lines is not written, so it reserves nothing.
		return tag.getData().isEmpty() ? 0 : lineCost(new Tag(tag.getName()), (String) tag.getData().get(0));
	}
}
