/*
 * Every constructor funnels into the five-argument one that takes a tag name and a text
 * description, so message enums and Tag objects are turned into strings when the error is created.
 * toString renders the description followed by whichever context fields are set, in parentheses.
 * getErrorCode reads the leading code back out of that description.
 */
package gr.eldatix.mt.validator.validation;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Class that describes a validation error. It can be used with tags and SWIFT messages. 
 * Tag: The tag that triggered the validation error.
 * Sequence: The sequence that the tag belongs.
 * Description: The description of the validation error.
 * It also holds the occurrence, the line and the message index of the error.
 */
public class ValidationError {
	private String tagName;
	private String description;
	private Object sequence;
	/**
	 * Kept as text. The main constructor stores the given value's toString, or "1" when none is
	 * given, so a new error reports an occurrence until setOccurs(null) clears it.
	 */
	private String occurs;
	private Integer line;
	/**
	 * Only set through setMessageIndex, including by the constructors that take a messageIndex;
	 * the other constructors leave it null.
	 */
	private Integer messageIndex;
	

	public ValidationError(final PlainTextSwiftErrorMsgs errorMsgs) {
		this((String) null, errorMsgs.toString());
	}
	
	public ValidationError(final String description) {
		this((String) null, description);
	}
	
	public ValidationError(final Tag tag, final String description) {
		this(tag.getName(), description);
	}
	
	public ValidationError(final Tag tag, final PlainTextSwiftErrorMsgs msg) {
		this(tag.getName(), msg.toString());
	}
	
	public ValidationError(final String tagName, final String description) {
		this(tagName, description, null, null, null);
	}
	
	public ValidationError(final String tagName, final PlainTextSwiftErrorMsgs msg) {
		this(tagName, msg.toString());
	}
	
	public ValidationError(final String tagName, final PlainTextSwiftErrorMsgs msg, Integer messageIndex) {
		this(tagName, msg.toString(), messageIndex);
	}
	
	/**
	 * Delegates without a sequence or line, so occurs defaults to "1", and only then records the
	 * index.
	 */
	public ValidationError(final String tagName, final String description, Integer messageIndex) {
		this(tagName, description);
		setMessageIndex(messageIndex);
	}
	
	public ValidationError(final Tag tag, final PlainTextSwiftErrorMsgs msg, final Object sequence, Object occurs, Integer line) {
		this(tag.getName(), msg.toString(), sequence, occurs, line);
	}
	
	public ValidationError(final Tag tag, final String description, final Object sequence,  Object occurs, final Integer line) {
		this(tag.getName(), description, sequence, occurs, line);
	}
	
	public ValidationError(final String tagName, final PlainTextSwiftErrorMsgs msg, final Object sequence,  Object occurs, final Integer line) {
		this(tagName, msg.toString(), sequence, occurs, line);
	}
	
	/**
	 * The overloads that take a Tag call tag.getName() before reaching here, so they need a
	 * non-null tag; tagName itself may be null.
	 */
	public ValidationError(final String tagName, final String description, final Object sequence,  Object occurs, final Integer line) {
		this.tagName = tagName;
		this.description = description;
		this.sequence = sequence;
		this.occurs = occurs != null ? occurs.toString() : "1"; 
		this.line = line;
	}
	
	/**
	 * Each context part is added only when its field is non-null, tag name first; trimming drops
	 * the leading space left when the tag name is null.
	 */
	public String toString() {
		String messageDetails = 
			(tagName != null ? tagName : "") + 
				(sequence != null ? " sequence: " + sequence: "") + 			 
					(line != null ? " line: " + line : "") +
						(occurs != null ? " occurrence: " + occurs : "") + 
							(messageIndex != null ? " message index: " + messageIndex.toString() : "");
		// Example: description "E1 - bad", tag "20", occurs "1" gives "E1 - bad(20 occurrence:
		// 1)"; with every context field null the description is returned alone.
		return description + (!messageDetails.trim().isEmpty() ? "(" + messageDetails.trim() + ")": ""); 
	}

	/**
	 * Takes the text before the first " -", e.g. "E1 - bad" gives "E1"; a description without " -"
	 * is returned whole, and a null description throws NullPointerException.
	 */
	public String getErrorCode() {
		return description.split(" -")[0];
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(final String description) {
		this.description = description;
	}
	
	public void setDescription(final PlainTextSwiftErrorMsgs msg) {
		setDescription(msg.toString());
	}
	
	public String getTagName() {
		return tagName;
	}
	
	public void setTagName(final String tagName) {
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
