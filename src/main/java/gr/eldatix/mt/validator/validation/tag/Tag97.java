/*
 * Checks the content of tag 97 fields once the base class has split off the qualifier. The
 * annotation declares four qualifier formats. Two static tables map a message type, sequence name
 * and, in most entries, a qualifier to permitted four-character codes. getListOfViolatedRules uses
 * the message type and sequence name given to the constructor to pick a table entry. It parses the
 * data with a regex chosen by qualifier and returns one formatted error message per failed check.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(
    name = "97",
    formats = {@TagSyntax(qualifier = "A", format = ":4!c//35x"),
	@TagSyntax(qualifier = "B", format = ":4!c/[8c]/4!c/35x"),
	@TagSyntax(qualifier = "D", format = ":4!c/[8c]/140x"),
	@TagSyntax(qualifier = "E", format = ":4!c//34x")}
)
public class Tag97 extends AbstractTag {

    // Allowed values for the four-character code that directly follows the leading colon, looked
    // up by message type, sequence and qualifier; some entries list several codes, such as SAFE
    // and CASH.
    static final MessageCodeMap allowedCodes = MessageCodeMap.builder()
		.put(new MapCodeKey("307", "B2", "A"), "SAFE")
		.put(new MapCodeKey("307", "B3", "A"), "CASH")
		.put(new MapCodeKey("307", "D", "A"), "CASH")
		.put(new MapCodeKey("370", "B", "A"), "CASH")
		.put(new MapCodeKey("370", "B1", "A"), "CASH")
		.put(new MapCodeKey("380", "B1", "A"), "SAFE")
		.put(new MapCodeKey("381", "B1", "A"), "SAFE")
		.put(new MapCodeKey("500", "B2", "A"), "SAFE")
		.put(new MapCodeKey("500", "B2", "D"), "BCAW")
		.put(new MapCodeKey("501", "B2", "A"), "SAFE")
		.put(new MapCodeKey("501", "B2", "D"), "BCAW")
		.put(new MapCodeKey("502", "B2", "A"), "SAFE", "CASH")
		.put(new MapCodeKey("502", "B2", "B"), "SAFE")		
		.put(new MapCodeKey("502", "B2", "E"), "CASH")
		.put(new MapCodeKey("502", "C1", "A"), "SAFE")
		.put(new MapCodeKey("502", "C1", "B"), "SAFE")
		.put(new MapCodeKey("502", "C2"), "CASH", "CHAR", "COMM", "TAXE")
		.put(new MapCodeKey("502", "D"), "SAFE", "CASH")
		.put(new MapCodeKey("502", "D", "B"), "SAFE")
		.put(new MapCodeKey("502", "D", "E"), "CASH")
		.put(new MapCodeKey("504", "C1a1"), "SAFE")
		.put(new MapCodeKey("504", "C2a1"), "CASH", "CHAR", "COMM", "TAXE")
		.put(new MapCodeKey("504", "D1"), "SAFE")
		.put(new MapCodeKey("504", "E1"), "CASH", "CHAR", "COMM", "TAXE")
		.put(new MapCodeKey("505", "B1a1"), "SAFE")
		.put(new MapCodeKey("505", "B2a1"), "CASH", "CHAR", "COMM", "TAXE")
		.put(new MapCodeKey("505", "C1"), "SAFE")
		.put(new MapCodeKey("505", "D1"), "CASH", "CHAR", "COMM", "TAXE")
		.put(new MapCodeKey("507", "B1a1"), "SAFE")
		.put(new MapCodeKey("507", "B1b1"), "CASH", "CHAR", "COMM", "TAXE")
		.put(new MapCodeKey("508", "B"), "SAFE")
		.put(new MapCodeKey("509", "B"), "SAFE")
		.put(new MapCodeKey("509", "B1"), "SAFE")
		.put(new MapCodeKey("509", "B"), "SAFE", "CASH")
		.put(new MapCodeKey("509", "B","B"), "SAFE")
		.put(new MapCodeKey("509", "B", "E"), "CASH")
		.put(new MapCodeKey("510", "B", "A"), "SAFE")
		.put(new MapCodeKey("513", "C2", "A"), "SAFE", "CASH")
		.put(new MapCodeKey("513", "C2", "B"), "SAFE")
		.put(new MapCodeKey("513", "C2", "E"), "CASH")
		.put(new MapCodeKey("513", "D1"), "SAFE")
		.put(new MapCodeKey("513", "D2"), "CASH", "CHAR", "COMM", "TAXE")
		.put(new MapCodeKey("513", "E", "A"), "SAFE", "CASH")
		.put(new MapCodeKey("513", "E", "B"), "SAFE")
		.put(new MapCodeKey("513", "E", "E"), "CASH")
		.put(new MapCodeKey("514", "B1"), "SAFE", "CASH")
		.put(new MapCodeKey("514", "B1", "B"), "SAFE")
		.put(new MapCodeKey("514", "B1", "E"), "CASH")
		.put(new MapCodeKey("514", "C1"), "SAFE")
		.put(new MapCodeKey("514", "C2"), "CASH", "CHAR", "COMM", "TAXE")
		.put(new MapCodeKey("514", "D", "A"), "SAFE", "CASH")
		.put(new MapCodeKey("514", "D", "B"), "SAFE")
		.put(new MapCodeKey("514", "D", "E"), "CASH")
		.put(new MapCodeKey("537", "D1", "A"), "CASH")
		.put(new MapCodeKey("537", "D1", "E"), "CASH")
		.put(new MapCodeKey("537", "D1a1B1", "E"), "CASH")
		.put(new MapCodeKey("537", "D1a1B1", "B"), "SAFE")
		.put(new MapCodeKey("537", "D1a1B1", "A"), "SAFE", "CASH")
		.put(new MapCodeKey("548", "C1a1B1","E"), "CASH")
		.put(new MapCodeKey("548", "C1a1B1","B"), "SAFE")
		.put(new MapCodeKey("548", "C1a1B1","A"), "SAFE", "CASH")
		.put(new MapCodeKey("670", "A", "A"), "SAFE")
		.put(new MapCodeKey("670", "B1", "A"), "CASH")
		.put(new MapCodeKey("671", "A", "A"), "SAFE")
		.put(new MapCodeKey("671", "B1", "A"), "CASH")
		.build();
    
    // Allowed account type codes for qualifier B. Each entry is keyed by message type, sequence
    // and qualifier and is read only when the data source scheme part of the field is empty.
    static final MessageCodeMap allowedAccountCodes = MessageCodeMap.builder()
		.put(new MapCodeKey("502", "C1", "B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.put(new MapCodeKey("502", "D", "B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.put(new MapCodeKey("509", "B", "B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.put(new MapCodeKey("513", "C2", "B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.put(new MapCodeKey("513", "D1", "B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.put(new MapCodeKey("513", "E", "B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.put(new MapCodeKey("514", "B1", "B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.put(new MapCodeKey("514", "C1", "B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.put(new MapCodeKey("537", "D1a1B1", "B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.put(new MapCodeKey("548", "C1a1B1","B"), "ABRD", "CEND", "DVPA", "FUNG", "MARG", "NFUN", "PHYS", "SHOR")
		.build();
    
    // The three arguments are passed straight to AbstractTag, which supplies the messageType and
    // sequenceName fields used in the lookups below.
    public Tag97(String messageType, String sequenceName, boolean tagMandatory) {
	super(messageType, sequenceName, tagMandatory);
    }    

    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {

	// Collects every violated rule, so both code checks for qualifier B can report in one call.
	NonEmptyStringList violatedRules = new NonEmptyStringList();

	// Only the qualifier B branch reads this key; the A/E and B code checks call getCodeList with
	// the three values directly.
	MapCodeKey mapCodeKey = new MapCodeKey(messageType, sequenceName, qualifier);
   
	// Formats A and E share the shape code, double slash, free text, so one pattern serves both.
	// Qualifier D matches neither branch and gets no code check here.
	if (Utilities.in(qualifier, "A", "E")) {
	    
	    // For ":SAFE//12345" group 1 is "SAFE" and group 2 is "12345".
	    Matcher m = Pattern.compile(":([A-Z0-9]{4})//(.*)").matcher(data);

	    // Because find is used, data that does not fit the pattern adds no rule and the list stays
	    // empty for this branch.
	    if (m.find()) {

		CodeList allowedCodesList = allowedCodes.getCodeList(messageType, sequenceName, qualifier);

		// The message carries the allowed list, so the reader sees which codes would have passed.
		if (!allowedCodesList.contains(m.group(1)))
			violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedCodesList.toString()));
	    }
	    
	}
	   
	if (qualifier.equals("B")) {
	    
	    {
		// The middle group is optional and captures up to eight characters. For
		// ":SAFE/ABCD/CASH/123" group 2 is "ABCD" and group 3 is "CASH". For ":SAFE//CEND/123"
		// group 2 is null and group 3 is "CEND".
		Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{1,8})?/([A-Z0-9]{4})/(.*)").matcher(data);
	
		if (m.find()) {

		    // The leading code for qualifier B is checked against the same allowedCodes table as A
		    // and E, keyed with qualifier B.
		    CodeList allowedCodesList = allowedCodes.getCodeList(messageType, sequenceName, qualifier);

		    // This check and the account type check below are independent, so one field can yield
		    // two messages.
		    if (!allowedCodesList.contains(m.group(1)))
			violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedCodesList.toString()));

		    // Without a data source scheme the account type code must be one of the known codes
		    if (m.group(2) == null && !allowedAccountCodes.get(mapCodeKey).contains(m.group(3)))
			violatedRules.add(FormattedSwiftErrorMsgs.K97.format(allowedAccountCodes.get(mapCodeKey).toString()));
		}
	    }
	    
	}		    

	// Returns an empty list when no rule failed, including for qualifier D and for data that does
	// not match the pattern.
	return violatedRules;
    }

}
