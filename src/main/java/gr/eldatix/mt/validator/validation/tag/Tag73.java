/*
 * Checks the content of field 73 beyond its declared syntax. For options R and S, the
 * four-character code at the start of the data must be in the list kept for the message type. Only
 * type 744 has a list, so other types skip this check. For 744, option S lines are also run
 * through network rule T79. Other options never produce violations here.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesT;

@TagDefinition(
		name = "73",
		formats = {
				@TagSyntax(qualifier = "A", format = "6*35z", maxRowCount = 35),
				@TagSyntax(qualifier = "R", format = "4!c[/35x]"),
				@TagSyntax(qualifier = "S", format = "4!c[/35x]"),
				@TagSyntax(format = "6*35x", maxRowCount = 6)
		}
)
public class Tag73 extends AbstractTag {

	// Maps each message type to the reason codes allowed for option R. The only key is 744, so the
	// lookup below returns null for every other type.
	private static final MessageCodeMap allowedCodesR = MessageCodeMap.builder()
			.put("744" 
	,"DIFF" ,"DUPL" ,"INSU" ,"NAUT" ,"OTHR" ,"OVER" ,"REFE" ,"TTNA" ,"WINF" ,"XAMT")
			.build();
	
	// Maps each message type to the codes allowed for option S. As with option R, only type 744
	// has an entry.
	private static final MessageCodeMap allowedCodesS = MessageCodeMap.builder()
			.put("744" 
	,"CANC" ,"HOLD" ,"RETD")
			.build();

	public Tag73(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();
		if(qualifier.equals("R")) {
			// A null list means the message type has no code rule, and the check below is skipped.
			CodeList codeList = allowedCodesR.get(messageType);
			// The code is the first four characters, taken only when they are uppercase letters or
			// digits. For example, "OTHR/see below" gives "OTHR".
			String code = SwiftMsgUtils.extractCodeUsingPattern("^([A-Z0-9]{4})", data);
			// A violation needs both a list for the type and an extracted code. "OTHR" passes for
			// 744, while "ABCD" yields T48 naming every allowed code, joined by ", ".
			if(codeList != null && code != null & !codeList.contains(code)) {
				violatedRules.add(FormattedSwiftErrorMsgs.T48.format("73R", Utilities.concat(", ", codeList)));
			}
		} else if(qualifier.equals("S")) {
			CodeList codeList = allowedCodesS.get(messageType);
			String code = SwiftMsgUtils.extractCodeUsingPattern("^([A-Z0-9]{4})", data);
			if(codeList != null && code != null & !codeList.contains(code)) {
				violatedRules.add(FormattedSwiftErrorMsgs.T60.format("73S", Utilities.concat(", ", codeList)));
			}
			// This runs for 744 whatever the result of the code-list check above, so a line can
			// get both T60 and the T79 result.
			if(messageType.equals("744")) {
				violatedRules.add(NetworkValidatedRulesT.ValT79(data));
			}
		}
		return violatedRules;
	}

}
