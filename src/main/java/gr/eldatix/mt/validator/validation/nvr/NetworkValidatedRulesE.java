package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.Vector;

/**
 * Static network-validated rule checks of the E group. Each method inspects the tags or blocks it
 * is given and returns a fresh ValidationErrorList, empty when the rule holds; none of them modify
 * their input.
 */
public class NetworkValidatedRulesE {

	/**
	 * inVec holds the repetitive sequences (sequence B of the MT 101). In each occurrence whose
	 * 32B amount is zero, 23E EQUI requires 33B (E54a); without 23E EQUI neither 33B nor 21F is
	 * allowed (E54b).
	 */
	public static ValidationErrorList ValE54(
			final Vector inVec) throws Exception {

		// One list serves every occurrence, so each failing occurrence adds its own E54a or E54b
		// and repeats are kept.
		final ValidationErrorList errorList = new ValidationErrorList();

		for (final Object element : inVec) {
			// Every element must be a RepSeq. Anything else fails the cast with
			// ClassCastException.
			final RepSeq repSeq = (RepSeq) element;
			final Vector tagList = repSeq.getTagVec();

			final String data32B = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagList, "32B"));

			// Currency then an amount of zeros only, e.g. "EUR0," or "EUR000,00"; "EUR0,50" is
			// not zero.
			if (data32B != null && data32B.matches(".{3}0+,0*")) {

				final Tag tag23E = SwiftMsgUtils.getTagFromVector(tagList, "23E");
				final Tag tag21F = SwiftMsgUtils.getTagFromVector(tagList, "21F");
				final Tag tag33B = SwiftMsgUtils.getTagFromVector(tagList, "33B");

				// Only the first four characters of 23E's first line are compared, so "EQUI"
				// followed by more text still counts. A line shorter than four characters is left
				// whole and does not match.
				if (tag23E != null && tag23E.getDataLineAt(0).replaceFirst("^(.{4})(.*)", "$1").equals("EQUI")) {
					// A zero amount with 23E EQUI needs 33B.
					if (tag33B == null) {
						errorList.add(PlainTextSwiftErrorMsgs.E54a);
					}
				} else {
					// A zero amount without 23E EQUI allows neither 33B nor 21F.
					if (tag33B != null || tag21F != null) {
						errorList.add(PlainTextSwiftErrorMsgs.E54b);
					}
				}
			}
		}

		// This list is empty when no occurrence has a zero 32B.
		return errorList;
	}
}
