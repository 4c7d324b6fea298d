package gr.eldatix.mt.util;

/**
 * A key and its value, such as a code and its narrative or two codes that go together.
 */
public class Pair {

	private final String key;
	private final String value;

	public Pair(final String key, final String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		// A null part prints as "null", e.g. "57A/null".
		return key + "/" + value;
	}
}
