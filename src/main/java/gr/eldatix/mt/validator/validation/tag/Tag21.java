/*
 * Validates tag 21 data by option: for the plain form and options A, F, G, H, P and R the whole
 * value must obey the slash rule, and option H is also split into a four-character inner
 * qualifier, checked against a fixed list, and a reference checked by the same rule.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TagDefinition(name = "21", formats = { @TagSyntax(qualifier = "C", format = "35x"), @TagSyntax(qualifier = "D", format = "35x"),
		@TagSyntax(qualifier = "E", format = "35x"), @TagSyntax(qualifier = "H", format = "4!c/16x"),
		@TagSyntax(qualifier = "F", format = "16x"), @TagSyntax(format = "16x") }

)
public class Tag21 extends AbstractTag {
	
	public Tag21(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}
	
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		
		// Options C, D and E skip this check; for example option F with 'ABC/' adds T26.
		if(Utilities.in(qualifier, "", "A", "F", "G", "H", "P", "R") && (data.startsWith("/") || data.endsWith("/") || data.contains("//")))
			violatedRules.add(PlainTextSwiftErrorMsgs.T26);
		
		if(Utilities.in(qualifier, "H")) {
			List<String> allowedInnerQualifiersList = Arrays.asList("EAMT", "PEAM", "PRUR", "PRUW", "ROLL", "UNWD", "UNWR");

			// Qualified form: "QUAL/reference"
			Matcher m = Pattern.compile("([A-Z0-9]{4})/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16})").matcher(data);
			if(m.find()) {
				if(!allowedInnerQualifiersList.contains(m.group(1)))
					violatedRules.add(FormattedSwiftErrorMsgs.T36h.format(allowedInnerQualifiersList.toString()));
				
				if(m.group(2) != null && referenceNotValid(m.group(2))) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T26);
				}
			}
		}

		return violatedRules;
	}
	
	private boolean referenceNotValid(String reference) {
		return (reference.startsWith("/") || reference.endsWith("/") || reference.contains("//"));
	}
	
}
