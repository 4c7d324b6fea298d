/*
 * Checks indicator codes in field 28. For option E, the four-character code after the slash must
 * appear in the list keyed by message type, sequence and option. For message types 577 and 579,
 * the optional number after the slash must be 0 or 99. Both checks can apply in one call.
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

@TagDefinition(name = "28", formats = {
		@TagSyntax(qualifier = "E", format = "5n/4!c"),
		@TagSyntax(qualifier = "D", format = "5n/5n"),
		@TagSyntax(qualifier = "C", format = "5n[/5n]"),
		@TagSyntax(format = "5n[/2n]")
	}
)
public class Tag28 extends AbstractTag {
	
	final static MessageCodeMap allowedIndicators = MessageCodeMap.builder()
				.put(new MapCodeKey("506","A","E"), "LAST", "MORE", "ONLY")
				.put(new MapCodeKey("577"), "0", "99")
				.put(new MapCodeKey("579"), "0", "99")
				.build();
	
	public Tag28(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		// Looked up for every call, though only the option E branch uses it.
		final CodeList allowedIndicatorsList = allowedIndicators.getCodeList(messageType, sequenceName, qualifier);
		
		if(qualifier.equals("E")) {
			// For example, "1/MORE" gives group 2 MORE, which passes for 506 in sequence A.
			Matcher m = Pattern.compile("([0-9]{1,5})/([A-Z0-9]{4})").matcher(data);
			if(m.find() && !allowedIndicatorsList.contains(m.group(2)))  {
				violatedRules.add(FormattedSwiftErrorMsgs.T97a.format(allowedIndicatorsList.toString()));
			}
		}
		// Not an else branch, so it runs for any option of these message types.
		if(Utilities.in(messageType, "577", "579")) {
			Matcher m = Pattern.compile("([0-9]{1,5})(/[0-9]{1,2})?").matcher(data);
			// substring(1) drops the leading slash. For example, "12/99" checks "99" and passes,
			// "12/05" checks "05" and adds K22b because it is not "0", and "12" has no group 2 and
			// is not checked.
			if (m.find() && (m.group(2) != null) && !allowedIndicators.get(new MapCodeKey(messageType)).contains(m.group(2).substring(1))) {
				violatedRules.add(FormattedSwiftErrorMsgs.K22b.format(allowedIndicators.get(new MapCodeKey(messageType)).toString()));
			}
		}
		
		return violatedRules;
	}
	
}
