package gr.eldatix.mt.validator.validation;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.util.Collection;
import java.util.LinkedList;

/**
 * A class that holds a list of ValidationError. 
 * It contains method to add a validation error easily to the list and
 * to get the validation errors as a string.
 */
public class ValidationErrorList  extends LinkedList<ValidationError> {

	private static final long serialVersionUID = 1L;	
	
	
	/**
	 * An empty list that ignores every single error added to it.
	 */
	public final static ValidationErrorList EMPTY_ERROR_LIST = new ValidationErrorList() {
		public boolean add(final ValidationError error) {
			return false;
		};
		
		public void add(int index, ValidationError validationError) {
			//NO-OP		
		};
		
		public boolean add(final ValidationError validationError, final Object sequence, final Object occurs) {
			return false;
		};
		
		public boolean addAll(Collection<? extends ValidationError> errors) {
			return false;
		};
		
		public boolean addAll(ValidationErrorList errorList, Object sequence, Object occurs) {
			return false;
		};
		
		public boolean addAll(ValidationErrorList errorList, String tagName) {
			return false;
		};
	};
	
	
    /**
     * Appends the specified element to the end of this list.
     *
     * @param validationError   	a validation error. 
     * 								This method checks if the validation error is null or it has empty description or not. 
     *                              If any of those is true the error is not added to the list.
     * @param sequence				The sequence of the validation error to be added.
     * @param occurs				The occurrence(s) of the validation error. Usually 1, but can also be 2, 3 and so on.
     */
    public boolean add(final ValidationError validationError, final Object sequence, final Object occurs) {
    	// Sequence and occurs are written onto the given error before the description check, so a
    	// rejected error is still changed.
    	if (validationError != null) {
    		if (sequence != null) {
    			validationError.setSequence(sequence);
    		}
    		if (occurs != null) {
    			validationError.setOccurs(occurs.toString());
    		}
    		
			// An error with an empty description is never added, and the call then returns false.
			return !Utilities.isEmpty(validationError.getDescription()) && super.add(validationError);
    	}
    	return false;
    }
    
    
    /**
     * Appends the specified element to the end of this list.
     * Same method as add(ValidationError, Object, Object) called with null occurs.
     *
     * @param validationError   	a validation error. 
     * 								This method checks if the validation error is null or it has empty description or not. 
     *                              If any of those is true the error is not added to the list.
     * @param sequence				The sequence of the validation error to be added.
     */
    public boolean add(final ValidationError validationError, final Integer sequence) {
    	// The Integer parameter makes this overload win over add(ValidationError, Object, Object)
    	// when a boxed int is passed.
    	return add(validationError, sequence, null);
    }
	
	
    /**
     * Appends the specified element to the end of this list.
     * Same method as add(ValidationError, Object, Object) called with null parameters.
     *
     * @param validationError   a validation error. 
     * 							This method checks if the validation error is null or it has empty description or not. 
     *                          If any of those is true the error is not added to the list.
     */
    @Override
	public boolean add(final ValidationError validationError) {
    	// Every plain add passes through the description check, including the adds that LinkedList
    	// makes on its own.
    	return add(validationError, null, null);
    }
	

	/**
	 * Inserts the specified element at the specified position in this list (optional operation). 
	 * Shifts the element currently at that position (if any) and any subsequent elements to the right 
	 * (adds one to their indices).
	 * It does the same thing that add(ValidationError) does. 
	 * If validationError is null or no description is present then the new validation error will not be added to the list.
	 * 
	 * @param index     		the index at which the specified element is to be inserted
	 * @param validationError   the element to be inserted
	 */
	@Override
	public void add(final int index, final ValidationError validationError) {
    	// The indexed insert applies the same null and empty-description filter but gives no
    	// result, so a skipped insert cannot be detected.
    	if (validationError != null && !Utilities.isEmpty(validationError.getDescription())) {
    		super.add(index, validationError);
    	}
	}
	
    /**
     * Appends a validation error for the given tag to the end of this list.
     * Same method as add(Tag, String) called with the text of the message.
     *
     * @param tag			The tag that triggered the error
     * @param msg			A swift error message
     */
	public boolean add(final Tag tag, final PlainTextSwiftErrorMsgs msg) {
		return add(tag, msg.toString());
	}
	
    /**
     * Appends a validation error for the given tag to the end of this list.
     * Nothing is added if the tag is null.
     *
     * @param tag			The tag that triggered the error
     * @param description	Description to be added as validation error
     */
	public boolean add(final Tag tag, final String description) {
		// With a null tag nothing is added, and the call returns false without reading the
		// description.
		return tag != null && add(tag.getName(), description);
	}
	
	
    /**
     * Appends the specified element to the end of this list.
     * Same method as add(String, String) called with the text of the message.
     *
     * @param tagName		Tag name to be added as validation error
     * @param msg			A swift error message
     */
	public boolean add(final String tagName, final PlainTextSwiftErrorMsgs msg) {
		return add(tagName, msg.toString());
	}
	
	
    /**
     * Appends the specified element to the end of this list.
     * Same method as add(ValidationError)  but instead of ValidationError a tag name, and a description is provided.
     *
     * @param tagName			Tag name to be added as validation error
     * @param description		Description to be added as validation error
     */
	public boolean add(final String tagName, final String description) {
		// An empty description is rejected here before a ValidationError is created.
		return !Utilities.isEmpty(description) && add(new ValidationError(tagName, description));
	}
	
	
	/**
     * Appends the specified element to the end of this list.
     * Same method as add(ValidationError)  but instead an error code is provided as arguments.
     * The error code is used as parameter to a validation error.
     *
     * @param errorCode		The error code that must be added as validation error
     */
	public boolean addErrorByCode(final PlainTextSwiftErrorMsgs errorCode) {
		return add(errorCode);
	}
	
	 
    /**
     * Appends the specified element to the end of this list.
     * Same method as add(String, String)  but instead an swift error message is also provided as arguments.
     * The swift error message is used as validation error. A tag name is not provided so its value will be null.
     *
     * @param errorMsg	Swift error message to be added as validation error
     */
	public boolean add(final PlainTextSwiftErrorMsgs errorMsg) {
		// The error carries no tag name, and its description is the message text.
		return add((String) null, errorMsg.toString());
	}
    
    
    /**
     * Appends the specified element to the end of this list.
     * Same method as add(PlainTextSwiftErrorMessage)
     *
     * @param errorDescription	Description to be added as validation error
     */
	public boolean add(final String errorDescription) {
		return add((String) null, errorDescription);
	}
	

	/**
	 * Add an error for a message. The message text is used as tag name, and as description
	 * followed by the given arguments.
	 * @param tag			The swift error message
	 * @param arguments		Extra text appended to the description, separated by spaces
	 * @return true if it was successful
	 */
	public boolean addMessageError(final PlainTextSwiftErrorMsgs tag, final String... arguments) {
		// Arguments are joined by single spaces. For example, "A" and "B" give "A B", so the
		// description becomes "<msg> A B." and the message text is also the tag name. With no
		// arguments, only the message text is used.
		String extra = "";
		
		for (String arg : arguments) {
			extra += (extra.length() > 0 ? " " : "")  + arg;
		}
		
		
		return add(tag.toString(), tag + (extra.length() > 0 ? " " + extra + "." :"")); 
		
	}
	
	
	 /**
	 * Appends all of the elements in the specified list to the end of
	 * this list, in the order that they are returned by the specified
	 * list's iterator, after setting the given sequence and occurrence to them.
	 * 
	 * @param errorList		list containing elements to be added to this list
	 * @param sequence		The sequence to add to the errors of the list
	 * @param occurs		The occurrence to add to the errors of the list
	 * @return <tt>true</tt> if this list changed as a result of the call
	 * @see #add(Object)
	 */
	public boolean addAll(ValidationErrorList errorList, Object sequence, Object occurs) {
		// The given list's errors are changed in place before they are appended, so the caller's
		// list sees the new sequence and occurrence too.
		for(ValidationError error : errorList) {
			if (error != null) {
				if (sequence != null) {
					error.setSequence(sequence);
				}
				
				if (occurs != null) {
					error.setOccurs(occurs.toString());
				}
			}
		}
		
		// super.addAll skips the description filter, so errors with empty descriptions or null
		// entries can come through here.
		return super.addAll(errorList);
	}   
	
	
    /**
     * Same method as addAll(ValidationErrorList, Object, Object) called with null occurs.
     *
     * @param errorList		list containing elements to be added to this list
     * @param sequence		The sequence to add to the errors of the list
     */
	public boolean addAll(ValidationErrorList errorList, Integer sequence) {
		return addAll(errorList, sequence, null);
	}
	
	/**
	 * Appends all of the elements in the specified list to the end of
	 * this list, in the order that they are returned by the specified
	 * list's iterator, after setting the given tag name to them.
	 * 
	 * @param errorList		list containing elements to be added to this list
	 * @param tagName		The tagName to add to the errors of the list
	 * @return <tt>true</tt> if this list changed as a result of the call
	 * @see #add(Object)
	 */
	public boolean addAll(ValidationErrorList errorList, String tagName) {
		// A null tag name leaves the errors unchanged, but they are still appended.
		if (tagName != null) {
			for(ValidationError error : errorList) {
				if (error != null) {
					error.setTagName(tagName);
				}
			}
		}
			
		return super.addAll(errorList);
	}
	   

	/**
	 * The occurrence is set even when it is null. After that toString drops the occurrence part,
	 * and a null element would throw.
	 */
	public void setOccursForAllErrors(String occurs) {
		for (ValidationError error : this) {
			error.setOccurs(occurs);
		}
	}
	   
	public String toString() {
		// Errors are joined with newlines, one per line, using each error's toString.
		return Utilities.concat("\n", this);
	}

	
	public void setMessageIndexForAllErrors(Integer messageIndex) {
		for (ValidationError error : this) {
			error.setMessageIndex(messageIndex);
		}
	}
	
}
