/*
 * Checks one network-validated rule across two blocks. It compares the trimmed first line of field
 * 119 from block 3 with the presence of field 77T in block 4, and returns a list holding G06 when
 * they disagree.
 */
package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

public class NetworkValidatedRulesG {

	public static ValidationErrorList ValG06(SwiftMessage smobj) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag t119 = SwiftMsgUtils.getTagFromVector(smobj.getBlock3(),"119");
		// Stays empty when field 119 is absent, so a message without 119 must not carry 77T.
		String d119="";
		if (t119 != null) {
			d119 = t119.getDataLineAt(0).trim();
		}
		Tag tag77T = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "77T");
		// 77T must be present exactly when field 119 is REMIT
		if ((tag77T != null && !d119.equals("REMIT")) || (tag77T == null && d119.equals("REMIT"))){
			errorList.add(PlainTextSwiftErrorMsgs.G06);
		}
		return errorList;
	}
}
