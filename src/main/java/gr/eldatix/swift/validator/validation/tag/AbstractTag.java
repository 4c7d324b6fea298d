/*
 * Validates every occurrence of one SWIFT tag in a list of tags, adding findings to a
 * caller-supplied ValidationErrorList. The protected validate loops over the expected qualifiers
 * and builds the full tag name from the subclass's TagDefinition annotation. For each matching tag
 * it runs the general format rules (except for 77E), the per-line syntax check against the
 * matching TagSyntax formats, the subclass's network rules and the subclass's whole-tag hook, in
 * that order. If the tag is mandatory and no qualifier matched any tag, it reports SV16.
 * Subclasses must carry the TagDefinition annotation and implement getListOfViolatedRules.
 */
package gr.eldatix.swift.validator.validation.tag;

import gr.eldatix.swift.common.InvalidActionAttemptedException;
import gr.eldatix.swift.common.Line;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.annotation.TagDefinition;
import gr.eldatix.swift.model.annotation.TagSyntax;
import gr.eldatix.swift.util.FieldValueRowCountCheck;
import gr.eldatix.swift.util.NonEmptyStringList;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.util.regex.FormatLine;
import gr.eldatix.swift.util.regex.TagFormatToRegexConverter;
import gr.eldatix.swift.validator.SwiftErrorMsgs;
import gr.eldatix.swift.validator.SwiftMsgUtils;
import gr.eldatix.swift.validator.validation.SyntaxValidationError;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public abstract class AbstractTag{
	
	/**
	 * MANDATORY and OPTIONAL are the values meant for the tagMandatory constructor argument.
	 * EMPTY_QUALIFIER_LIST holds one empty qualifier, so a validation without qualifiers still
	 * runs once against the bare tag name.
	 */
	public static final boolean MANDATORY=true, OPTIONAL=false;
	public final static String[] EMPTY_QUALIFIER_LIST={""};
	public static final NonEmptyStringList EMPTY_VIOLATED_RULES_LIST = new NonEmptyStringList();
	public static final String MATCH_ALL = "*";
	
	/**
	 * messageType selects the allowed syntaxes in findMatchingSyntax. sequenceName is the default
	 * sequence for the public validate overloads and is stamped on syntax errors.
	 */
	protected String messageType;
	protected String sequenceName;
	private boolean tagMandatory;
	
	protected AbstractTag(String messageType, String sequenceName, boolean tagMandatory){
		this.messageType = messageType;
		this.sequenceName = sequenceName;
		this.tagMandatory = tagMandatory;
	}
	
	/**
	 * Validates the tags of one repetitive-sequence occurrence and records that occurrence number
	 * on the errors.
	 */
	public void validate(RepSeq repetitiveSequence, int repSeqOccurrence, ValidationErrorList errorList, String ... expectedQualifiers){
		validate(repetitiveSequence.getTagVec(), sequenceName, repSeqOccurrence, errorList, expectedQualifiers);
	}

	public void validate(List<Tag> tags, ValidationErrorList errorList, String ... expectedQualifiers){
		// No occurrence is passed, so errors built from null get the default occurrence "1".
		validate(tags, sequenceName, null, errorList, expectedQualifiers);
	}

	@SuppressWarnings("unchecked")
	protected void validate(List<Tag> tags, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, String ... expectedQualifiers){
		List<Tag> filteredTags;
		assert errorList != null;
		boolean tagIsMissing = true;
		String fullTagName;
		
		// An empty varargs array is replaced so that the qualifier loop below runs exactly once.
		if (expectedQualifiers.length == 0){
			expectedQualifiers = EMPTY_QUALIFIER_LIST;
		}		
		
		//this is used by the error message, get the name of the annotation without qualifier
		String tagNameWithQualifiers="";
		for (String qualifier : expectedQualifiers){
			TagDefinition tagDefinition = getClass().getAnnotation(TagDefinition.class);
			assert tagDefinition!=null;
			fullTagName = tagDefinition.name() + qualifier;
			tagNameWithQualifiers = tagDefinition.name();
			// Tags are picked by the annotation name followed by the qualifier, so each qualifier
			// only sees its own tags.
			filteredTags = SwiftMsgUtils.getFilteredVectorWhereTag(tags, fullTagName);
			if (!filteredTags.isEmpty()){
				tagIsMissing = false;
				for (Tag tag : filteredTags){
					// tag 77E is not checked against the general format rules
					if(!tag.getName().equals("77E")) {
						validateGeneralFormatRules(tag,errorList);
					}				
					validateSyntax(tagDefinition,qualifier, sequenceName, repSeqOccurrence, errorList, tag);
					validateNetworkRules(qualifier, sequenceName, repSeqOccurrence, errorList, tag);
					// A failure in the subclass hook is turned into a generic SV00 error without a
					// tag, and validation continues with the next matched tag.
					try {
						validateEntireTag(qualifier, sequenceName, repSeqOccurrence, errorList, tag);
					} catch (InvalidActionAttemptedException e) {
						e.printStackTrace();
						errorList.add(SwiftErrorMsgs.getErrorMessage("SV00"));
					}					
				}					
			}
		}
		
		// SV16 is reported only when no qualifier matched any tag. Its tag name is the annotation
		// name followed by all expected qualifiers joined by Utilities.concat with an empty
		// separator.
		if (tagMandatory && tagIsMissing){
			errorList.add(new ValidationError(tagNameWithQualifiers+Utilities.concat("", expectedQualifiers), SwiftErrorMsgs.getErrorMessage("SV16")));
		}
	}

	/**
	 * Checks the tag value against the general format rules
	 * @param tag - The tag to check
	 * @param errorList - The current Error List
	 * @return The error List with the new errors
	 */
	private ValidationErrorList validateGeneralFormatRules(Tag tag,ValidationErrorList errorList) {
		// Flags a line break that is followed by ':' anywhere in the value. (?s) lets '.' cross
		// line breaks.
		if (tag.getValueAsString().matches("(?s).*\\r?\\n:.*")){
			errorList.add(tag, SwiftErrorMsgs.getErrorMessage("V01"));
		}
		// Flags a line break that is followed by '-' anywhere in the value, so a value can collect
		// several V01 errors.
		if (tag.getValueAsString().matches("(?s).*\\r?\\n-.*")){
			errorList.add(tag, SwiftErrorMsgs.getErrorMessage("V01"));
		}
		// Without a leading .*, this pattern only matches when the value itself starts with a line
		// break followed by whitespace.
		if (tag.getValueAsString().matches("(?s)\\r?\\n\\s(.*)")){
			errorList.add(tag, SwiftErrorMsgs.getErrorMessage("V01"));
		}
		return errorList;
	}

	/**
	 * Compares a tag with swift rules regexes
	 * @param tagDefinition The TagDefinition
	 * @param qualifier The qualifier that will determine which rules will be compared
	 * @param sequenceName The Sequence which the tag belongs
	 * @param occurrence The occurrence of the sequence
	 * @param errorList The current error list
	 * @param tag The tag to compare
	 * @return The new Error List
	 */
	private ValidationErrorList validateSyntax(TagDefinition tagDefinition, String qualifier, String sequenceName, Integer occurrence,
			ValidationErrorList errorList, Tag tag) {
		List<TagSyntax> allowedSyntaxList;
		assert errorList != null;

		// Step 1: find formats to check against based on qualifier
		allowedSyntaxList = SwiftMsgUtils.findMatchingSyntax(tagDefinition, messageType, qualifier, sequenceName);

		// Each allowed syntax is checked on its own, so a tag with two matching syntaxes can get
		// errors from both.
		for (TagSyntax tagFormat : allowedSyntaxList){

			int i, j;
			// check row count
			FieldValueRowCountCheck rowCountCheck = new FieldValueRowCountCheck(tagFormat.minRowCount(), tagFormat.maxRowCount());
			// checkRowCount's result goes through add(ValidationError), which drops a null result
			// or one with an empty description.
			errorList.add(rowCountCheck.checkRowCount(tag, occurrence));

			// Step 2: Get Swift format and convert to regex - every regex line corresponds to a swift line
            
            List<FormatLine> tagFormatRegexByLine = TagFormatToRegexConverter.convertSwiftFormatToRegex(tagFormat.format());    

			// Step 3: optional format lines may be skipped when the tag has fewer lines than the format
            boolean isFlexibleOnRuleZipping = tag.getNumberOfDataLines() < tagFormatRegexByLine.size();
            
			// i walks the data lines and j walks the format lines, and both advance after each
			// data line. Example: with format [optional A, mandatory B] and one line matching B,
			// the flag is true; step 0 sees the line fail A, so j becomes 1; the inner loop then
			// matches B.
			for (i=0, j=0; i< tag.getNumberOfDataLines(); i++, j++){
			    
                try {
                    // Step 0. We check optional lines on top so that later on we can match the correct line with the correct format					
                    if (isFlexibleOnRuleZipping && tagFormatRegexByLine.get(0).isOptional() && !tag.getDataLineAt(0).matches(tagFormatRegexByLine.get(0).getRegex())){
                        // The first optional line is not supplied, so skip its format
                        j++;
                        isFlexibleOnRuleZipping = false;
                    }
                    
                    // Step 1. look for correct Syntax
                    FormatLine lineFormat = null;
                    String line;
                    // If j has already passed the last format line, this loop does not run, so no
                    // syntax error is recorded here for extra data lines.
                    for (; j<tagFormatRegexByLine.size(); j++){
                        lineFormat = tagFormatRegexByLine.get(j);
                        line = tag.getDataLineAt(i);
                        // line corresponds with current line format
                        if (line.matches(lineFormat.getRegex())){
                            break;
                            
                        // ignore optional line
                        }else if (isFlexibleOnRuleZipping && lineFormat.isOptional() && j < tagFormatRegexByLine.size()-1){
                            continue;
                            
                        // Recorded an error so break out of loop
                        }else{
                            boolean errorFound = false;
                            // A non-empty line that contains characters outside the set allowed by
                            // its SWIFT format gets M60 instead of the general syntax error.
                            if (!line.equals("") && !line.matches(Utilities.getAllowedCharacters(lineFormat.getSwiftFormat()))){
                                errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("M60"), sequenceName, occurrence, i+1));
                                errorFound = true;
                            }
    
                            // check if error has not been added to errorList
                            if (!errorFound){
                                // The error carries the whole allowed format and the 1-based data
                                // line number.
                                errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagFormat.format(), i+1));
                            
                            }
    
                            break;
                        }
                    }
                    
                }catch(InvalidActionAttemptedException e){
                    
                }

			}
            
            // Mandatory tag check
            if (tagMandatory && Utilities.isEmpty(tag.getValueAsString())){
                // This check sits inside the syntax loop, so an empty mandatory tag gets one SV16
                // for each allowed syntax.
                errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("SV16")));
            }    
		}

		// Step 5: validate mandatory blank lines for every new line in tag
		errorList.addAll(SwiftMsgUtils.validateBlankLines(tag, occurrence));

		// Step 7: tags other than 77E cannot have a colon at the start of a continuation line
		if (!tag.getName().equals("77E")){
			// This check runs for every tag except 77E.
			if (tag.getValueAsString().contains("\n:")){
				errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("T13a")));
			}
		}

		return errorList;
	}
		
	private void validateNetworkRules(String qualifier, String sequenceName,
			Integer repSeqOccurrence, ValidationErrorList errorList,
			Tag ... tags) {
		TagDefinition tagDefinition;
		for (Tag tag : tags){
			// get the name of the annotation without qualifier, used by the error message
			tagDefinition = getClass().getAnnotation(TagDefinition.class);
			assert tagDefinition!=null;
			// Each data line is passed to the subclass with its 0-based index.
			for (int i=0; i<tag.getNumberOfDataLines(); i++){
                try {
                    // get violated rules for this data line
                    NonEmptyStringList violatedNetworkRuleDescriptions = getListOfViolatedRules(qualifier, tag.getDataLineAt(i), i);
                    for (String errorDescription: violatedNetworkRuleDescriptions){
                        // Errors are named by annotation name plus qualifier. The line number is
                        // left out for single-line tags so toString omits it; otherwise it is
                        // 1-based.
                        errorList.add(new ValidationError(tagDefinition.name()+qualifier, errorDescription, sequenceName, repSeqOccurrence, tag.getNumberOfDataLines()==1? null : i+1));
                    }
                } catch (InvalidActionAttemptedException e) {
                    // A failure on one line is printed and skipped, and the remaining lines are
                    // still checked.
                    e.printStackTrace();
                }						
			}
		}
	}
		
	private void findSyntaxErrors(List<Line> tagFormatRegex, Tag tag,
			ValidationErrorList errorList, TagSyntax tagSyntax, Integer occurrence) {
		Vector<String> tagLines = tag.getData();
		// Lines are checked one by one when the total number of allowed lines equals the line
		// count or when the format does not have exactly two lines. Only a two-line format with a
		// differing count goes to the case methods below.
		if (getMaxNumberOfLines(tagFormatRegex) == tagLines.size() || tagFormatRegex.size()!=2){
			for (int i=0; i<tagLines.size(); i++){
				String tagLineData = tagLines.get(i);
				// A single format line is used for every line; otherwise each line uses its own
				// format line, and lines past the end use the last one.
				int index = (tagFormatRegex.size()==1? 0 : (i<tagFormatRegex.size() ? i : tagFormatRegex.size()-1));
				// With a single format line, lines beyond its maximum occurrences are not
				// reported.
				boolean condition = tagFormatRegex.size()==1? tagFormatRegex.get(index).getMaxNumberOfOccurences() >= i+1 : true;
				if (!tagLineData.matches(tagFormatRegex.get(index).getRegex()) && condition){
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i+1));
				}
			}	
		}
		else if (tagFormatRegex.size()==2){
			// The case is chosen by which of the two format lines are optional.
			if (tagFormatRegex.get(0).isRegexOptional() && tagFormatRegex.get(1).isRegexOptional()){
				checkMultiLineTagCase1(tagLines, tagFormatRegex, tag, errorList, tagSyntax, occurrence);
			}
			else if (tagFormatRegex.get(0).isRegexOptional() && !tagFormatRegex.get(1).isRegexOptional()){
				checkMultiLineTagCase2(tagLines, tagFormatRegex, tag, errorList, tagSyntax, occurrence);
			}
			else if (!tagFormatRegex.get(0).isRegexOptional() && tagFormatRegex.get(1).isRegexOptional()){
				checkMultiLineTagCase3(tagLines, tagFormatRegex, tag, errorList, tagSyntax, occurrence);
			}
			else {
				checkMultiLineTagCase4(tagLines, tagFormatRegex, tag, errorList, tagSyntax, occurrence);
			}
		}

	}

	/**
	 * When both format lines are optional, a single line may match either one. With more lines,
	 * the first is checked against format 0 and the rest against format 1.
	 */
	private void checkMultiLineTagCase1(Vector<String> tagLines, List<Line> tagFormatRegex, Tag tag, ValidationErrorList errorList, TagSyntax tagSyntax, Integer occurrence){
		if (tagLines.size() == 1 ){
				String tagLineData = tagLines.get(0);
				if (!tagLineData.matches(tagFormatRegex.get(0).getRegex()) && !tagLineData.matches(tagFormatRegex.get(1).getRegex())){
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
				}
		} else {
			for (int i=0; i<tagLines.size(); i++){
				String tagLineData = tagLines.get(i);
				int index = i < 1  ? i : 1;
				if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())){
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i));
				}
			}
		}
	}
	
	/**
	 * When the first format line is optional and the second mandatory, a single line must match
	 * the second. Otherwise every line, including the first, is checked against the second, and
	 * the matches are counted.
	 */
	private void checkMultiLineTagCase2(Vector<String> tagLines, List<Line> tagFormatRegex, Tag tag, ValidationErrorList errorList, TagSyntax tagSyntax, Integer occurrence){
		if (tagLines.size() == 1 ){
			String tagLineData = tagLines.get(0);
			if (!tagLineData.matches(tagFormatRegex.get(1).getRegex())){
				errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
			}
		} else {
			String tagLineData = (String)tagLines.get(0);
			boolean unmatched = false;
			int mandatoryMatched = 0;
			if (!tagLineData.matches(tagFormatRegex.get(0).getRegex())){
				unmatched = true;
			}
			for (int i=0; i<tagLines.size(); i++){
				tagLineData = tagLines.get(i);
				if (!tagLineData.matches(tagFormatRegex.get(1).getRegex())){
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i+1));
				} else {
					mandatoryMatched++;
				}
			}
			if (unmatched){
				if (mandatoryMatched > tagFormatRegex.get(1).getMaxNumberOfOccurences()){
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
				}
			}
		}
	}
	
	/**
	 * When the first format line is mandatory and the second optional, the first data line is
	 * checked against format 0 but may be blank. Every later line is checked against format 1.
	 */
	private void checkMultiLineTagCase3(Vector<String> tagLines, List<Line> tagFormatRegex, Tag tag, ValidationErrorList errorList, TagSyntax tagSyntax, Integer occurrence){
		String tagLineData;
		int index = 0;
		for (int i=0; i<tagLines.size(); i++){
			tagLineData = tagLines.get(i);
			if (index == 0){
				if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())){
					if (!tagLineData.trim().equals("")){
						errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
					}
				}
				index++;
			}else {
				if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())){
					errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i+1));
				}				
			}
		}
	}
	
	/**
	 * When both format lines are mandatory, matching starts with format 0 and switches to format 1
	 * at the first line that fails it. Example: with lines [A, A, B], where A fits format 0 and B
	 * fits format 1, the third line fails format 0, the index moves to 1, B matches and no error
	 * is recorded.
	 */
	private void checkMultiLineTagCase4(Vector<String> tagLines, List<Line> tagFormatRegex, Tag tag, ValidationErrorList errorList, TagSyntax tagSyntax, Integer occurrence){
		String tagLineData = tagLines.get(0);
		int index = 0;
		if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())){
			errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), 1));
			// A failed first line is reported and the remaining lines are all checked against
			// format 1.
			index++;
		}
		for (int i=1; i<tagLines.size(); i++){
			tagLineData = tagLines.get(i);
				if (!tagLineData.matches(tagFormatRegex.get(index).getRegex())){
					if (index==0){
						index++;
						String currentLine = tagLines.get(i);
						if (!currentLine.matches(tagFormatRegex.get(index).getRegex())){
							errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i+1));
						}						
					}
					else {
						errorList.add(new SyntaxValidationError(tag, sequenceName, occurrence, tagSyntax.format(), i+1));
					}
				}
		}		
	}	
	
	/**
	 * Adds up the maximum occurrences of all format lines, which gives the largest number of data
	 * lines the format allows.
	 */
	private int getMaxNumberOfLines(List<Line> tagFormatRegex){
		int total = 0;
		for (Line line : tagFormatRegex){
			total += line.getMaxNumberOfOccurences();
		}
		return total;
	}
	
	/**
	 * Subclasses return the rule descriptions that one data line violates, given its qualifier and
	 * 0-based line index. Each returned description becomes one error.
	 */
	protected abstract NonEmptyStringList getListOfViolatedRules(String qualifier, String dataLine, int lineIndex);
	
	/**
	 * This hook does nothing unless overridden. validate turns an InvalidActionAttemptedException
	 * thrown here into SV00.
	 */
	protected void validateEntireTag(String qualifier, String sequenceName,
			Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
		return;
	}
	
	/**
	 * Returns the format string of every TagSyntax in the class's TagDefinition, in annotation
	 * order.
	 */
	protected List<String> getQualifierNames(){
		ArrayList<String> result = new ArrayList<String>();
		TagDefinition tagDefinition = getClass().getAnnotation(TagDefinition.class);
		assert tagDefinition!=null;
		for (TagSyntax syntax : tagDefinition.formats()){
			result.add(syntax.format()!=null ? syntax.format() : "");
		}
		return result;		
	}
}
