/*
 * Validates tag 15 as a marker that must carry nothing after the tag name. Its validate override
 * handles the whole check: for each expected qualifier it finds the tag in the sequence and
 * reports SV78a when the tag's first line is non-empty, then reports SV16 if the tag is mandatory
 * and none of the expected forms was found. getListOfViolatedRules returns the shared empty list,
 * so that path reports no rule.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.List;

@TagDefinition( name = "15", formats = {
	@TagSyntax( format="")
})
public class Tag15 extends AbstractTag {

	// Kept here as well as passed to the superclass so validate can read it.
	boolean tagMandatory;

	public Tag15(String messageType, String sequenceName, boolean tagMandatory) {
		super( messageType, sequenceName, tagMandatory );
		this.tagMandatory = tagMandatory;
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		return EMPTY_VIOLATED_RULES_LIST;
	}

	/**
     * Tag 15 is a sequence marker and must carry no content after the tag name.
     */
    @Override
    protected void validate(List<Tag> sequence, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, String ... expectedQualifiers ) {
    	// Cleared by the first qualifier whose tag is present; with no expected qualifiers it
    	// stays true.
    	boolean tagIsMissing = true;

    	// The name comes from this class's own annotation, "15", so qualifier "A" gives "15A".
    	TagDefinition tagDefinition = this.getClass( ).getAnnotation( TagDefinition.class );
    	String tagName = tagDefinition.name( );

    	assert ( tagDefinition != null );

        for (String qualifier : expectedQualifiers) {
    		String fullTagName = tagName + qualifier;
    		Tag tag = SwiftMsgUtils.getTagFromVector( sequence, fullTagName );
    		
            if (tag != null ) {
            	tagIsMissing = false;
                // A failure while reading one tag is printed and skipped, so the remaining
                // qualifiers are still checked.
                try {
                    if (!(SwiftMsgUtils.getTagFirstLine(tag).isEmpty())) {                    	
                        errorList.add(new ValidationError(fullTagName, PlainTextSwiftErrorMsgs.SV78a, sequenceName, repSeqOccurrence, null ));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (tagMandatory && tagIsMissing) {
        	// Unlike the SV78a error, this one is built without sequenceName or repSeqOccurrence,
        	// and its name joins the tag name with every expected qualifier.
        	errorList.add(new ValidationError( tagName + Utilities.concat( "", expectedQualifiers ), PlainTextSwiftErrorMsgs.SV16 ));
        }
    }


}
