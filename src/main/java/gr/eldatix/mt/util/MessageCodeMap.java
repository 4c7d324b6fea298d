/*
 * Maps lookup keys to code lists and offers a builder that fills the map through chained puts.
 */
package gr.eldatix.mt.util;

import java.util.HashMap;

public class MessageCodeMap extends HashMap<Object, CodeList> {

	/**
	 * Tries the full key first, then without the code, then the message type alone, and finally
	 * the code alone. The first list found is returned, or null if no key matches.
	 */
	public CodeList getCodeList(final String messageType, final String seq, final String code) {
		CodeList codeList = get(new MapCodeKey(messageType, seq, code));
		if(codeList == null) {
			codeList = get(new MapCodeKey(messageType, seq));	
		}
		if(codeList == null) {
			codeList = get(new MapCodeKey(messageType));	
		}
		if(codeList == null) {
			codeList = get(new MapCodeKey(null, null, code));	
		}
		return codeList;
	}
	
	public CodeList put(final Object key, final String... codes) {
		return put(key, CodeList.asList(codes));
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	public static class Builder {
		
		private final MessageCodeMap instance = new MessageCodeMap();
		
		Builder() {
		}
				
		public Builder put(final Object key, final String ... codes) {
			instance.put(key, codes);
			return this;
		}
		
		public MessageCodeMap build() {
			return instance;
		}
	}
}
