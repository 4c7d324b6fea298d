package gr.eldatix.mt.util;

import java.util.Objects;

/**
 * Key of a {@link MessageCodeMap}: a message type, optionally narrowed to a sequence and a
 * qualifier. Any part may be null; two keys are equal when all three parts are.
 */
public class MapCodeKey {

	private final String messageType;
	private final String sequenceName;
	private final String qualifier;

	public MapCodeKey(final String messageType) {
		this(messageType, null, null);
	}

	public MapCodeKey(final String messageType, final String sequenceName) {
		this(messageType, sequenceName, null);
	}

	public MapCodeKey(final String messageType, final String sequenceName, final String qualifier) {
		this.messageType = messageType;
		this.sequenceName = sequenceName;
		this.qualifier = qualifier;
	}

	public String getMessageType() {
		return messageType;
	}

	public String getSequenceName() {
		return sequenceName;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Also false for a null obj, since null is an instance of no type.
		if (!(obj instanceof MapCodeKey)) {
			return false;
		}
		final MapCodeKey other = (MapCodeKey) obj;
		return Objects.equals(messageType, other.messageType) && Objects.equals(sequenceName, other.sequenceName)
				&& Objects.equals(qualifier, other.qualifier);
	}

	@Override
	public int hashCode() {
		// Built from the same three parts as equals, so equal keys hash alike; null parts are
		// allowed here as in equals.
		return Objects.hash(messageType, sequenceName, qualifier);
	}
}
