/*
 * Validates field 71 by letter option. Option A is checked against a per-message-type code list,
 * and options F to L against currency and amount rules plus a zero-amount rule for 71G. Option C
 * has the currency part of its "/code/" line checked, and the first line of option N is checked
 * against a code list. For message types 643 and 646, option C is also matched as a whole against
 * a multi-line structure built from the same code-line pattern.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Options F, G, H, J, L and K share one format: a 3-letter currency followed by an amount of up to
 * 15 characters.
 */
@TagDefinition(name = "71", formats = {
	@TagSyntax(qualifier = "A", format = "3!a"),
	@TagSyntax(qualifier = "B", format = "6*35x", maxRowCount = 6),
	@TagSyntax(qualifier = "C", format = "6*35x", maxRowCount = 6),
	@TagSyntax(qualifier = "D", format = "6*35z", maxRowCount = 6),
	@TagSyntax(qualifier = "E", format = "100*35z", maxRowCount = 100),
	@TagSyntax(qualifier = "F", format = "3!a15d"),
	@TagSyntax(qualifier = "G", format = "3!a15d"),
	@TagSyntax(qualifier = "H", format = "3!a15d"),
	@TagSyntax(qualifier = "J", format = "3!a15d"),
	@TagSyntax(qualifier = "L", format = "3!a15d"),
	@TagSyntax(qualifier = "K", format = "3!a15d"),
	@TagSyntax(qualifier = "N", format = "4!c\n[6*35z]", maxRowCount = 7),
})
public class Tag71 extends AbstractTag {

    // Groups: 1 is the slash-enclosed code, 2 is an optional currency plus amount, 3 is the free
    // narrative, and 4 ends the line. For example "/COMM/EUR12,5 FEE" gives group 1 "/COMM/",
    // group 2 "EUR12,5" and group 3 " FEE".
    static final String codeCurrencyAmountNarrativeRegexp = "(/[A-Z]{1,8}/)([A-Z]{3}[\\d,]{1,13})?([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]*)(\\n|$)";
    
    // Allowed 71A codes per message type. For a type that is not listed, no list is found and
    // option A is not code-checked.
    static final MessageCodeMap messageCodeMapTag71A = MessageCodeMap.builder()
	    .put("101", "BEN", "OUR", "SHA")
	    .put("102", "BEN", "OUR", "SHA")
	    .put("102+", "BEN", "OUR", "SHA")
	    .put("103", "BEN", "OUR", "SHA")
	    .put("103+", "BEN", "OUR", "SHA")
	    .put("104", "BEN", "OUR", "SHA")
	    .put("107", "BEN", "OUR", "SHA")
	    .put("740", "CLM", "OUR")
	    .build();
    
    static final MessageCodeMap messageCodeMapTag71D = MessageCodeMap.builder()
	    .put("707", "AGENT", "COMM", "CORCOM", "DISC", "INSUR", "POST", "STAMP", "TELECHAR", "WAREHOUS")
	    .build();
    
    // Allowed codes for the first line of 71N, listed only for 707.
    static final MessageCodeMap messageCodeMapTag71N = MessageCodeMap.builder()
	    .put("707", "APPL", "BENE", "OTHR")
	    .build();
    

    public Tag71(String messageType, String sequenceName, boolean tagMandatory) {
	super(messageType, sequenceName, tagMandatory);
    }

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
	NonEmptyStringList violatedRules = new NonEmptyStringList();
	
	if(qualifier.equals("A")) {
	    CodeList codeList = messageCodeMapTag71A.get(messageType);
	    if(codeList != null && !codeList.contains(data))
		violatedRules.add(FormattedSwiftErrorMsgs.T08.format("71A", Utilities.concat(", ", codeList)));
	}
	
	else if(Utilities.in(qualifier, "F", "G", "H", "J", "L", "K")) {
	    // Each currency or amount error becomes a separate violation. The boolean argument is
	    // false only for message types 300 and 306.
	    for(ValidationError error : CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(messageType, "300", "306")))
		violatedRules.add(error.getDescription());
	    
	    // The regex matches a zero amount after the three currency letters, for example "EUR0," or
	    // "USD000,00". Types 103 and 103+ get D57, and the other listed types get D57a.
	    if(qualifier.equals("G") && Utilities.in(messageType, "102", "102+", "103", "103+", "104", "107") && data.matches(".{3}0+,?0*"))
		violatedRules.add(Utilities.in(messageType, "103", "103+") ? PlainTextSwiftErrorMsgs.D57 : PlainTextSwiftErrorMsgs.D57a);
	}

	else if(qualifier.equals("C")) {
	    // The pattern is compiled on each call, and find is not anchored, so the first "/code/"
	    // occurrence anywhere in the line is used.
	    Matcher m = Pattern.compile(codeCurrencyAmountNarrativeRegexp).matcher(data);
	    // the currency/amount group is optional
	    if(m.find() && m.group(2) != null) {
		// Group 2 always starts with three letters, so its first three characters are the currency
		// and only that currency is validated here.
		ValidationError currencyError = CurrencyISO4217.isCurrencyValid(m.group(2).substring(0, 3), true);
		if(currencyError != null)
		    violatedRules.add(currencyError.getDescription());
	    }
	}
	
	else if(qualifier.equals("N") && lineNumber == 0) {
	    CodeList codeList = messageCodeMapTag71N.get(messageType);
	    if(codeList != null && !codeList.contains(data))
		violatedRules.add(FormattedSwiftErrorMsgs.T67b.format(Utilities.concat(", ", codeList)));
	}
	
	return violatedRules;
    }
    
    @Override
    protected void validateEntireTag(String qualifier, String sequenceName, Integer repSeqOccurrence, ValidationErrorList errorList, Tag tag) throws InvalidActionAttemptedException {
	if(Utilities.in(messageType, "643", "646") && qualifier.equals("C")) {
	    //        	   ADT               ADT+narrative                            narrative                               
	    String entireTagRegexp = codeCurrencyAmountNarrativeRegexp +  
		    //NAR
		    "((//[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,33}(\\n|$)" + 
		    //ADT				  ADT+narrative                              narrative                               
		    "|" + codeCurrencyAmountNarrativeRegexp + 
		    //repeated 1 to 5 times
		    "){1,5})?";
	    
	    if(!tag.getValueAsString().matches(entireTagRegexp))
		errorList.add(PlainTextSwiftErrorMsgs.SV78);
	}
    }
}
