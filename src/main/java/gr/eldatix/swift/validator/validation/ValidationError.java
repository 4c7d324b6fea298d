/*
 * Holds one validation finding: a description plus an optional tag name, sequence, occurrence,
 * line and message index, which toString joins into one readable line. Every constructor chains
 * down to the five-argument one, so each instance gets its occurrence text there.
 */
package gr.eldatix.swift.validator.validation;

import gr.eldatix.swift.common.Tag;

public class ValidationError{
	private String tagName;
	private String description;
	private Object sequence;
	private String occurs;
	private Integer line; 
	private Integer messageIndex;
	
	public ValidationError(String description){
		// The cast picks the String overload rather than the Tag one, because a bare null would
		// fit both.
		this((String)null, description);
	}
	
	public ValidationError(Tag tag, String description) {
		// The tag's getName() is called without a null check, so a non-null Tag is required here.
		this(tag.getName(), description);
	}
	public ValidationError(String tagName, String description) {
		this(tagName,description,null,null,null);
	}	
	
	public ValidationError(String tag, String description,
			Integer messageIndex) {
		this(tag, description);
		this.setMessageIndex(messageIndex);
	}
	
	public ValidationError(Tag tag, String description, Object sequence, Object occurrence, Integer line) {
		this(tag.getName(), description, sequence, occurrence, line);
	}
	
	public ValidationError(String tagName, String description, Object sequence, Object occurs, Integer line) {
		this.tagName = tagName;
		this.description = description;
		this.sequence = sequence;
		// A missing occurrence defaults to "1", and any other object is kept as its text: Integer
		// 2 becomes "2".
		this.occurs = occurs!=null ? occurs.toString() : "1";
		this.line = line;
	}
	
	public String toString(){
		String tail = (tagName != null ? tagName : "") 
				+ (sequence != null ? " sequence: " + sequence : "") 
				+ (line != null ? " line: " + line : "") 
				+ (occurs != null ? " occurrence: " + occurs : "")
				+ (messageIndex != null ? " message index: " + messageIndex.toString() : "");
		return description + (tail.isEmpty() && tail!=null ? "" : "(" + tail + ")") ;
	}
	
	/**
	 * Takes the text before the first " -": "X1 - text" gives "X1". A description without " -" is
	 * returned whole.
	 */
	public String getErrorCode(){
		return description.split(" -")[0];
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public Object getSequence() {
		return sequence;
	}

	public void setSequence(Object sequence) {
		this.sequence = sequence;
	}

	public String getOccurs() {
		return occurs;
	}

	public void setOccurs(String occurs) {
		this.occurs = occurs;
	}

	public Integer getLine() {
		return line;
	}

	public void setLine(Integer line) {
		this.line = line;
	}

	public Integer getMessageIndex() {
		return messageIndex;
	}

	public void setMessageIndex(Integer messageIndex) {
		this.messageIndex = messageIndex;
	}	
}
