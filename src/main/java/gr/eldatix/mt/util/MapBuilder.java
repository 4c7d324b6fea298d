package gr.eldatix.mt.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fills a map in one chained expression, for constants. Entries keep the order they were put in;
 * null values are kept and a later put of the same key replaces the earlier value.
 */
public class MapBuilder<K, V> {

	private final Map<K, V> map = new LinkedHashMap<K, V>();

	public static <K, V> MapBuilder<K, V> create() {
		return new MapBuilder<K, V>();
	}

	public MapBuilder<K, V> put(final K key, final V value) {
		map.put(key, value);
		return this;
	}

	public MapBuilder<K, V> putAll(final Map<? extends K, ? extends V> entries) {
		map.putAll(entries);
		return this;
	}

	/**
	 * The map's type follows the target, so an untyped chain such as
	 * {@code MapBuilder.create().put("PCT", null).build()} can still be assigned to a typed map.
	 */
	@SuppressWarnings("unchecked")
	public <A, B> Map<A, B> build() {
		// Returns the builder's own map, not a copy, so a put on the builder after build also
		// shows in the built map.
		return (Map<A, B>) map;
	}
}
