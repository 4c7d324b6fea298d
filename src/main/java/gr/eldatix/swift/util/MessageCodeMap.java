package gr.eldatix.swift.util;

import java.util.HashMap;

/**
 * Class that provides a structure that stores the information about the square
 * codes, in relation with a set of conditions (qualifiers, messages, sequences)
 * 
 * @see MapCodeKey
 * @see CodeList
 */
@SuppressWarnings("serial")
public class MessageCodeMap extends HashMap<Object, CodeList> {

	/**
	 * Put function to provide a cleaner and simplified way of creating such a map.
	 * The user does not have to worry about providing each time the correct
	 * object to the {@link HashMap#put(Object, Object)} method.
	 * 
	 * @see MapCodeKey
	 * @see CodeList
	 * @param messageType
	 * @param codes
	 * @return the code list previously associated with the key, or null
	 */
	public CodeList put(Object messageType, String... codes) {
		// HashMap.put replaces any list already stored under the key and returns it.
		return this.put(messageType, CodeList.asList(codes));
	}
	
	/**
	 * Returns the codeList that fits in the specified conditions. 
	 * 
	 * This method intentionally omits the part of the conditions (qualifier, 
	 * message type, sequence name) that is not specified and iterates until 
	 * it finds the desired codeList. 
	 * The preference that this method follows starts form the most specified
	 * information and continues to less specified.
	 * 
	 * @param messageType
	 * @param sequenceName
	 * @param qualifier
	 * @return the codeList object that is eligible.
	 */
	public CodeList getCodeList(String messageType, String sequenceName, String qualifier) {
		// Lookups fall from the most specific key to the least: message, sequence and qualifier;
		// then message and sequence; then message alone; then the qualifier alone. Matching relies
		// on MapCodeKey equality.
		CodeList codeList = this.get(new MapCodeKey(messageType, sequenceName, qualifier));
		if (codeList == null) {
			codeList = this.get(new MapCodeKey(messageType, sequenceName));
		}
		if (codeList == null) {
			codeList = this.get(new MapCodeKey(messageType));
		}
		if (codeList == null) {
			// This is a qualifier-only entry that applies to any message type and sequence. It is
			// used only when none of the message-based keys exist.
			codeList = this.get(new MapCodeKey(null, null, qualifier));
		}
		return codeList;
	}
}
