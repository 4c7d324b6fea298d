/*
 * Checks the content of tag 36 fields once their syntax is known: the unqualified form is checked
 * as a plain amount, option D only for its leading qualifier, and option B for its qualifier,
 * quantity type and amount. Each broken rule adds one message to a list that is handed back to the
 * caller. The lookups use the message type and sequence name passed to the constructor, so the
 * same field text can pass in one message and fail in another.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validator for tag 36.
 */
@TagDefinition(name = "36", formats = {
		@TagSyntax(qualifier = "B", format = ":4!c//4!c/15d"),
		@TagSyntax(qualifier = "D", format = ":4!c/[8c]/140x"),
		@TagSyntax(format = "12d")})
public class Tag36 extends AbstractTag {

	/**
	 * Constructor.
	 * 
	 * @param messageType the message type for which the tag is created.
	 */
	public Tag36(String messageType, String sequenceName, boolean tagMandatory) {
		// The message type and sequence name kept by the superclass are the keys for every
		// code-list lookup below.
		super(messageType, sequenceName, tagMandatory);
	}

	// The line number is not used. Only the qualifier and the field text decide which checks run.
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) { 
		// Starts empty and collects one description per broken rule. An empty list returned means
		// the field passed.
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		// Every qualifier other than B and D, including the unqualified form, is treated as a plain
		// amount with no currency.
		if (Utilities.notIn(qualifier, "B", "D")) {
			// A null currency is passed, so the amount is checked on its own with no
			// currency-based rule, for example "12," or "1500,25".
			ValidationError error = 
					CurrencyISO4217.isAmountValid(data, null);
			if (error != null) {
				violatedRules.add(error.getDescription());
			}
		}
		else {

			// Both maps are rebuilt on every B or D call. Keys have one, two or three parts:
			// message type, then sequence, then either the letter option or an inner qualifier.
			MessageCodeMap allowedQualifiers = MessageCodeMap.builder()
					.put(new MapCodeKey("380"), "ESTT")
					.put(new MapCodeKey("381"), "ESTT")
					.put(new MapCodeKey("500", "B1", "B"), "MINO", "SIZE")
					.put(new MapCodeKey("500", "B1", "D"), "MINO", "SIZE")
					.put(new MapCodeKey("500", "B2", "B"), "QREG")
					.put(new MapCodeKey("500", "B2", "D"), "QREG")
					.put(new MapCodeKey("501", "B1", "B"), "MINO", "SIZE")
					.put(new MapCodeKey("501", "B1", "D"), "MINO", "SIZE")
					.put(new MapCodeKey("501", "B2", "B"), "RREG")
					.put(new MapCodeKey("501", "B2", "D"), "RREG")
					.put(new MapCodeKey("502", "B2"), "ORDR", "CANC", "MINI", "MAIN", "MAXF")
					.put(new MapCodeKey("502", "B3"), "MINO", "SIZE", "ORGV")
					.put(new MapCodeKey("503", "C1"), "COLL")
					.put(new MapCodeKey("504", "C1"), "COLL")
					.put(new MapCodeKey("505", "B1"), "COLL")
					.put(new MapCodeKey("506", "C1"), "SECV")
					.put(new MapCodeKey("506", "D1"), "COLL")
					.put(new MapCodeKey("508", "B"), "ESTT", "PSTT", "RSTT")
					.put(new MapCodeKey("508", "B1"), "MINO", "SIZE")
					.put(new MapCodeKey("509", "B"), "AFCA", "CANC", "ORDR", "PREX", "REMA", "REPL")
					.put(new MapCodeKey("510", "B"), "QREG")
					.put(new MapCodeKey("513", "B1", "B"), "PAFI")
					.put(new MapCodeKey("513", "B", "B"), "ORDR", "PREX", "REMI", "MAIN")
					.put(new MapCodeKey("513", "C", "B"), "ADVI")
					.put(new MapCodeKey("513", "C3", "B"), "MINO", "SIZE", "ORGV")
					.put(new MapCodeKey("514", "B", "B"), "ALLO", "TQBT")
					.put(new MapCodeKey("514", "B2", "B"), "MINO", "SIZE", "ORGV")
					.put(new MapCodeKey("515", "C2", "B"), "MINO", "SIZE", "ORGV")
					.put(new MapCodeKey("518", "B2", "B"), "MINO", "SIZE", "ORGV")
					.put(new MapCodeKey("537", "B2b", "B"), "PSTA")
					.put(new MapCodeKey("537", "C2", "B"), "PSTA")
					.put(new MapCodeKey("537", "D1a1B1", "B"), "PSTA", "RSTT")
					.put(new MapCodeKey("548", "C1a1B1", "B"), "PSTA", "RSTT")
					.build();

			// Three-part keys here end in an inner qualifier such as MINO or ORGV, not the letter
			// option. So ORGV in message 514 sequence B2 allows only FAMT.
			MessageCodeMap allowedQuantityTypes = MessageCodeMap.builder()
					.put(new MapCodeKey("380"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("381"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("500"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("501"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("502", "B3", "MINO"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("502", "B3", "SIZE"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("502", "B3", "ORGV"), "FAMT")
					.put(new MapCodeKey("503"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("504"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("505"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("506"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("508"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("509"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("510"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("513"), "FAMT", "UNIT")
					.put(new MapCodeKey("513", "C", "MINO"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("513", "C", "SIZE"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("513", "C3", "ORGV"), "FAMT")
					.put(new MapCodeKey("514", "B2", "MINO"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("514", "B2", "SIZE"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("514", "B2", "ORGV"), "FAMT")
					.put(new MapCodeKey("515", "C2", "MINO"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("515", "C2", "SIZE"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("515", "C2", "ORGV"), "FAMT")
					.put(new MapCodeKey("518", "B2", "MINO"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("518", "B2", "SIZE"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("518", "B2", "ORGV"), "FAMT")
					.put(new MapCodeKey("537", "B2b", "PSTA"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("537", "C2", "PSTA"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("537", "D1a1B1", "PSTA"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("537", "D1a1B1", "RSTT"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("548", "C1a1B1", "PSTA"), "AMOR", "FAMT", "UNIT")
					.put(new MapCodeKey("548", "C1a1B1", "RSTT"), "AMOR", "FAMT", "UNIT")
					.build();

			// Example ":MINO//UNIT/100," gives group 1 MINO, group 2 UNIT and group 3 "100,". The
			// caret anchors at the start, but find lets extra text follow the amount. For option
			// B, text that does not match adds no message here.
			Matcher m = Pattern.compile("^:([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})").matcher(data);
			// Option D has a single slash after its qualifier, so the option B pattern never fits
			// it. Only its qualifier is checked; the rest of the field is not.
			if ("D".equals(qualifier)) {
				Matcher d = Pattern.compile("^:([A-Z0-9]{4})/").matcher(data);
				// Looked up by message type, sequence and the letter D. A null result skips the
				// check.
				CodeList allowedDQualifiersList = allowedQualifiers.getCodeList(messageType, sequenceName, qualifier);
				if (d.find() && allowedDQualifiersList != null && !allowedDQualifiersList.contains(d.group(1))) {
					violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedDQualifiersList.toString()));
				}
			}
			else if (m.find()) {
				// This first tries a key ending in the inner qualifier. With a null result it
				// falls back to the letter option. For message 513 sequence B with ":ORDR//...",
				// the lookup is by B and gives ORDR, PREX, REMI, MAIN.
				CodeList allowedInnerQualifiersList = 
						allowedQualifiers.get(new MapCodeKey(messageType, sequenceName, m.group(1)));
				if (allowedInnerQualifiersList == null) {
					allowedInnerQualifiersList = allowedQualifiers.getCodeList(messageType, sequenceName, qualifier);
				}
				new MapCodeKey(messageType);
				// A null list means no entry in allowedQualifiers applies to this message type and
				// sequence, so the check is skipped.
				if (allowedInnerQualifiersList != null && !allowedInnerQualifiersList.contains(m.group(1))) {
					// The message lists the allowed qualifiers so the sender can see the valid
					// choices.
					violatedRules.add(FormattedSwiftErrorMsgs.T89b.format(allowedInnerQualifiersList.toString()));	
				}
				// This lookup uses the inner qualifier, so entries keyed on MINO, SIZE or ORGV are
				// reached.
				CodeList allowedQuantityTypesList = allowedQuantityTypes.getCodeList(messageType, sequenceName, m.group(1));
				// Example: message 502, sequence B3, ":ORGV//UNIT/5," fails here because only FAMT
				// is allowed for ORGV.
				if (allowedQuantityTypesList != null && !allowedQuantityTypesList.contains(m.group(2))) {
					violatedRules.add(FormattedSwiftErrorMsgs.K36b.format(allowedQuantityTypesList.toString()));	
				}
				// The qualifier and quantity-type checks do not stop this step, so one field can
				// yield up to three messages.
				ValidationError error = 
						CurrencyISO4217.isAmountValid(m.group(3), null);
				if (error != null) {
					violatedRules.add(error.getDescription());	
				}
			}
		}
		// Results from the amount check and the qualifier checks are returned together.
		return violatedRules;
	}
}
