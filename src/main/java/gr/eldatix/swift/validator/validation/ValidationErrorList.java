/*
 * Collects ValidationError entries in insertion order and rejects null errors and errors whose
 * description is empty. Most overloads funnel into add(ValidationError, Object, Object), which
 * stamps sequence and occurrence before storing. The addAll variants rewrite the incoming errors
 * in place before appending them. A shared EMPTY_ERROR_LIST instance discards everything, so
 * callers can run validations without collecting results.
 */
package gr.eldatix.swift.validator.validation;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.SwiftErrorMsgs;

import java.util.Collection;
import java.util.LinkedList;

public class ValidationErrorList extends LinkedList<ValidationError>{
    private static final long serialVersionUID = 1L;

    /**
     * An empty list that ignores every error added to it.
     */
    public static final ValidationErrorList EMPTY_ERROR_LIST = new ValidationErrorList(){
        // The String, Tag and Integer-sequence overloads of the base class all end in these
        // overrides, so on this instance they also return false and store nothing.
        public boolean add(ValidationError validationError) {
            return false;
        };
        
        public void add(int index, ValidationError validationError) {
            // Do nothing
        };
        
        public boolean add(ValidationError validationError, Object sequence, Object occurs) {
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
     * Sequence and occurrence are written onto the error before the description check, so an error
     * that is then rejected has still been changed. Null arguments leave the existing values
     * alone.
     */
    public boolean add(ValidationError validationError, Object sequence, Object occurs){
        boolean b = false;
        if (validationError != null) {
            if (sequence != null){
                validationError.setSequence(sequence);
            }
            if (occurs != null){
                validationError.setOccurs(occurs.toString());
            }
            
            // The && short-circuits, so an error with an empty description is never passed to the
            // superclass and the method returns false.
            b = !Utilities.isEmpty(validationError.getDescription()) && super.add(validationError);            
        }
        return b;

    }

    public boolean add(ValidationError validationError, Integer sequence){
        return add(validationError, sequence, null);
    }

    public boolean add(ValidationError validationError){
        return add(validationError, null, null);
    }

       
    /**
     * Unlike the boolean overloads, this one gives no signal when a null error or an error with an
     * empty description is skipped.
     */
    @Override
    public void add(int index, ValidationError validationError) {
        if (validationError != null && !Utilities.isEmpty(validationError.getDescription())) {
            super.add(index, validationError);
        }
    }
    
    
    public boolean add(Tag tag, String description) {
        // A null tag yields false instead of failing on getName().
        return tag!=null && add(tag.getName(), description);
    }
    
    
    public boolean add(String tagName, String description){
        // An empty description is rejected before any ValidationError is built.
        return !Utilities.isEmpty(description) && add(new ValidationError(tagName, description));
    }
    
    
    /**
     * The message text is looked up for the code and stored with no tag name.
     */
    public boolean addErrorByCode(String errorCode){
        return add(SwiftErrorMsgs.getErrorMessage(errorCode));
    }
    

    public boolean add(String errorDescription){
        return add((String)null, errorDescription);
    }
    
    
    /**
     * Java prefers the fixed-arity add(String) and add(String, String) overloads, so this one is
     * chosen only for three or more strings or an explicit array. For example, add("T26", "A",
     * "B") stores the message text for "T26" followed by " A B." under tag name "T26".
     */
    public boolean add(String tag, String ... options){
        String optionsSwift = "";
        for (String option : options){
            optionsSwift += (optionsSwift.length()>0 ? " " : "") + option;
        }
        return add(tag, SwiftErrorMsgs.getErrorMessage(tag)+(optionsSwift.length()>0 ? " "+optionsSwift+"." : ""));
    }

    
    
    
    /**
     * The errors in errorList are changed in place, so the source list also shows the new sequence
     * and occurrence after the call.
     */
    public boolean addAll(ValidationErrorList errorList, Object sequence, Object occurs){
        for (ValidationError validationError : errorList){
            if (validationError != null){
                if (sequence != null){
                    validationError.setSequence(sequence);
                }
                if (occurs != null){
                    validationError.setOccurs(occurs.toString());
                }
            }
        }

        return super.addAll(errorList);
    }
    
    
    public boolean addAll(ValidationErrorList errorList, Integer sequence){
        return addAll(errorList, sequence, null);
    }
    

    /**
     * A null tagName leaves the existing tag names alone. In either case every error in errorList
     * is appended.
     */
    public boolean addAll(ValidationErrorList errorList, String tagName){
        if (tagName != null){
            for (ValidationError validationError : errorList){
                if (validationError != null){
                    validationError.setTagName(tagName);
                }
            }
        }
        return super.addAll(errorList);
    }
    
    
    /**
     * The same occurrence text is written onto every stored error, replacing any per-error values.
     */
    public void setOccursForAllErrors(String occurs){
        for (ValidationError validationError : this){
            validationError.setOccurs(occurs);
        }
    }
    
    
    public String toString(){
        // The list is passed to Utilities.concat with a newline as the separator.
        return Utilities.concat("\n", this);
    }
    
    
    public void setMessageIndexForAllErrors(Integer messageIndex) {
        for (ValidationError validationError : this){
            validationError.setMessageIndex(messageIndex);
        }        
    }   
}
