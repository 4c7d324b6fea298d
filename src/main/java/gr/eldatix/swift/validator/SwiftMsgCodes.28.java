/*
 * Validation rules for SWIFT messages, one public method per error code, each returning its own
 * ValidationErrorList that is empty when the rule holds. Most methods break the message body into
 * top-level tags and repetitive sequences with SwiftMsgUtils.getBlock4Breakdown. They then compare
 * which tags are present, or sum amounts, and add the matching SwiftErrorMsgs text. The other
 * methods work on tag vectors or block sequences the caller has already split out. No state is
 * shared between methods, so they can be called in any order.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.CodeList;
import gr.eldatix.swift.util.MapCodeKey;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgCodes {

	/**
	 * Checks that the 71L amount in the top-level tags equals the sum of the 71F amounts across
	 * all repetitive sequences, for MT256 only. A message without 71L adds no error.
	 */
	public ValidationErrorList ValE26(SwiftMessage smobj) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		if (smobj.getArgMsgtype().equalsIgnoreCase("256")) {
			Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);

			Vector tagList = block4Breakdown.getTags();

			Vector repSeqList = block4Breakdown.getRepetitiveSequences();

			Tag tag71L = SwiftMsgUtils.getTagFromVector(tagList, "71L");

			if (tag71L != null) {
				// The first three characters of the first line are skipped before the rest is
				// parsed as a number. Here the line is trimmed before the cut, while the 71F lines
				// below are cut first and trimmed after.
				BigDecimal amt71L = SwiftMsgUtils.getNumAmtFromString(tag71L.getDataLineAt(0).trim()
						.substring(3));
				// Starts at zero, so a 71L with no 71F in any sequence still passes when its
				// amount is zero.
				BigDecimal sumAmt71F = new BigDecimal(0);
				RepSeq tmpRepSeq;
				for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements();) {
					tmpRepSeq = (RepSeq) e1.nextElement();

					Tag tag71F = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
					if (tag71F != null) {
						sumAmt71F = sumAmt71F.add(SwiftMsgUtils.getNumAmtFromString(tag71F.getDataLineAt(0)
								.substring(3).trim()));
					}

				}
				// compareTo ignores scale, so 100 and 100.00 count as equal. For example, 71F
				// amounts of 40 and 60 against a 71L of 100 add no error.
				if (amt71L.compareTo(sumAmt71F) != 0) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("E26"));
				}
			}
		}

		return errorList;
	}

	/**
	 * Same pattern as ValE26 for MT256, but compares the 71J amount with the summed 71G amounts
	 * and reports E27.
	 */
	public ValidationErrorList ValE27(SwiftMessage smobj) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		if (smobj.getArgMsgtype().equalsIgnoreCase("256")) {
			Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);

			Vector tagList = block4Breakdown.getTags();

			Vector repSeqList = block4Breakdown.getRepetitiveSequences();

			Tag tag71J = SwiftMsgUtils.getTagFromVector(tagList, "71J");

			if (tag71J != null) {
				BigDecimal amt71J = SwiftMsgUtils.getNumAmtFromString(tag71J.getDataLineAt(0).trim()
						.substring(3));
				BigDecimal sumAmt71G = new BigDecimal(0);
				RepSeq tmpRepSeq;
				for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements();) {
					tmpRepSeq = (RepSeq) e1.nextElement();

					Tag tag71G = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
					if (tag71G != null) {
						sumAmt71G = sumAmt71G.add(SwiftMsgUtils.getNumAmtFromString(tag71G.getDataLineAt(0)
								.substring(3).trim()));
					}

				}
				if (amt71J.compareTo(sumAmt71G) != 0) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("E27"));
				}
			}
		}

		return errorList;
	}

	/*
	 * Ελέγχει την ύπαρξη του πεδίου 21 στην Ακολουθία Α σε σχέση με κάθε
	 * Ακολουθία Β
	 */
	public ValidationErrorList ValE28(SwiftMessage msgObject) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);

                Vector tagList = block4Breakdown.getTags();

		Vector repSeqList = block4Breakdown.getRepetitiveSequences();

		boolean tag21ExistsInSeqA = false, tag21ExistsInSeqB = false;

		// Presence of field 21 in the top-level tags is computed once and compared with each
		// repetitive sequence in turn.
		tag21ExistsInSeqA = SwiftMsgUtils.getTagFromVector(tagList, "21") != null;

		int i = 1;

		for (Object element : repSeqList) {

			RepSeq repSeq = (RepSeq) element;

			tag21ExistsInSeqB = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "21") != null;

			// An error is added for every repetitive sequence whose presence of 21 matches the
			// top-level presence. For example, with 21 absent at the top and absent in two of
			// three sequences, E28 is added twice.
			if (tag21ExistsInSeqA == tag21ExistsInSeqB) {

				errorList.add(SwiftErrorMsgs.getErrorMessage("E28"));

			}

		}

		return errorList;

	}

	/*
	 * Ελέγχει την ύπαρξη του πεδίου 71F στη Ακολουθία Β με την ύπαρξη του πεδίου
	 * 71L στη Ακολουθία Γ
	 */
	public ValidationErrorList ValE29(SwiftMessage msgObject) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);

                Vector tagList = block4Breakdown.getTags();

		Vector repSeqList = block4Breakdown.getRepetitiveSequences();

		boolean tag71fExistsInSeqB = false, tag71lExistsInSeqC = false;

		int i = 1;

		// The flag ends true if any sequence holds 71F, because the loop stops at the first hit.
		// It stays false when there are no sequences.
		for (Object element : repSeqList) {

			RepSeq repSeq = (RepSeq) element;

			tag71fExistsInSeqB = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "71F") != null;

			if (tag71fExistsInSeqB)
				break;
		}

		tag71lExistsInSeqC = SwiftMsgUtils.getTagFromVector(tagList, "71L") != null;

		// The error fires when exactly one side has its field, either 71F somewhere in the
		// sequences or 71L at the top, but not both. Unlike ValE26, this method does not look at
		// the message type.
		if (tag71fExistsInSeqB != tag71lExistsInSeqC) {

			errorList.add(SwiftErrorMsgs.getErrorMessage("E29"));

		}

		return errorList;

	}

	/*
	 * Ελέγχει την ύπαρξη του πεδίου 71G στη Ακολουθία Β με την ύπαρξη του πεδίου
	 * 71J στη Ακολουθία Γ
	 */
	public ValidationErrorList ValE30(SwiftMessage msgObject) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);

                Vector tagList = block4Breakdown.getTags();

		Vector repSeqList = block4Breakdown.getRepetitiveSequences();

		boolean tag71gExistsInSeqB = false, tag71jExistsInSeqC = false;

		int i = 1;

		for (Object element : repSeqList) {

			RepSeq repSeq = (RepSeq) element;

			tag71gExistsInSeqB = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "71G") != null;

			// Stops at the first sequence with 71G, so only presence in at least one sequence
			// matters.
			if (tag71gExistsInSeqB)
				break;
		}

		tag71jExistsInSeqC = SwiftMsgUtils.getTagFromVector(tagList, "71J") != null;

		// E30 is added when only one of 71G (any sequence) and 71J (top level) is present.
		if (tag71gExistsInSeqB != tag71jExistsInSeqC) {

			errorList.add(SwiftErrorMsgs.getErrorMessage("E30"));

		}

		return errorList;

	}

	/*
	 * Ελέγχει την ύπαρξη του πεδίου 71H στη Ακολουθία Β με την ύπαρξη του πεδίου
	 * 71K στη Ακολουθία Γ
	 */
	public ValidationErrorList ValE31(SwiftMessage msgObject) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);

                Vector tagList = block4Breakdown.getTags();

		Vector repSeqList = block4Breakdown.getRepetitiveSequences();

		boolean tag71hExistsInSeqB = false, tag71kExistsInSeqC = false;

		int i = 1;

		for (Object element : repSeqList) {

			RepSeq repSeq = (RepSeq) element;

			tag71hExistsInSeqB = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "71H") != null;

			// Stops at the first sequence with 71H, so only presence in at least one sequence
			// matters.
			if (tag71hExistsInSeqB)
				break;
		}

		tag71kExistsInSeqC = SwiftMsgUtils.getTagFromVector(tagList, "71K") != null;

		// E31 is added when only one of 71H (any sequence) and 71K (top level) is present.
		if (tag71hExistsInSeqB != tag71kExistsInSeqC) {

			errorList.add(SwiftErrorMsgs.getErrorMessage("E31"));

		}

		return errorList;

	}

	/**
	 * MT256 rule comparing the top-level 71K amount with the sum of 71H amounts across the
	 * repetitive sequences.
	 */
	public ValidationErrorList ValE32(SwiftMessage smobj) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		if (smobj.getArgMsgtype().equalsIgnoreCase("256")) {
			Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);

			Vector tagList = block4Breakdown.getTags();

			Vector repSeqList = block4Breakdown.getRepetitiveSequences();

			Tag tag71K = SwiftMsgUtils.getTagFromVector(tagList, "71K");
			// Without 71K there is nothing to compare, so the empty list returns before any
			// parsing.
			if (tag71K == null) {
				return errorList;
			}

			BigDecimal amt71K = SwiftMsgUtils.getNumAmtFromString(tag71K.getDataLineAt(0).trim().substring(3));

			BigDecimal sumAmt71H = new BigDecimal(0);
			RepSeq tmpRepSeq;
			for (Enumeration e1 = repSeqList.elements(); e1.hasMoreElements();) {
				tmpRepSeq = (RepSeq) e1.nextElement();

				Tag tag71H = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71H");
				if (tag71H != null) {
					// Each 71H line drops its first three characters before parsing, the same way
					// as 71K above.
					sumAmt71H = sumAmt71H.add(SwiftMsgUtils.getNumAmtFromString(tag71H.getDataLineAt(0).substring(3).trim()));
				}

			}
			// Like ValE26, the comparison ignores scale. For example, 71H amounts of 25 and 25
			// against a 71K of 50 pass.
			if (amt71K.compareTo(sumAmt71H) != 0) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("E32"));
			}
		}

		return errorList;
	}

	/**
	 * Checks which sequences must or must not be present for an MT364 or MT365, depending on the
	 * code in 23A. A sequence counts as present when the marker tag "15" plus its letter appears
	 * in the vector.
	 */
	public ValidationErrorList ValE33(Vector inVec, String messageType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A");

		// Keyed by message type and 23A code, this map lists the sequence letters whose 15x marker
		// must appear. The two maps below share exactly the same keys.
		final MessageCodeMap mandatorySequences = new MessageCodeMap() {

			{

				// 364

				this.put(new MapCodeKey("364", "FIXEDFIXED"), "B", "E");

				this.put(new MapCodeKey("364", "FLOATFLOAT"), new CodeList());

				this.put(new MapCodeKey("364", "FLOATFIXED"), new String[] { "B" });

				this.put(new MapCodeKey("364", "FIXEDFLOAT"), new String[] { "E" });

				this.put(new MapCodeKey("364", "CAPBUYER"), new CodeList());

				this.put(new MapCodeKey("364", "CAPSELLER"), new CodeList());

				this.put(new MapCodeKey("364", "FLOORBUYER"), new CodeList());

				this.put(new MapCodeKey("364", "FLOORSLLER"), new CodeList());

				this.put(new MapCodeKey("364", "COLLARBYER"), new CodeList());

				this.put(new MapCodeKey("364", "COLLARSLLR"), new CodeList());

				// 365

				this.put(new MapCodeKey("365", "CORRBUYER"), new String[] { "E" });

				this.put(new MapCodeKey("365", "CORRSELLER"), new String[] { "B" });

				this.put(new MapCodeKey("365", "FIXEDFIXED"), "B", "E");

				this.put(new MapCodeKey("365", "FLOATFLOAT"), new CodeList());

				this.put(new MapCodeKey("365", "FLOATFIXED"), new String[] { "B" });

				this.put(new MapCodeKey("365", "FIXEDFLOAT"), new String[] { "E" });

				this.put(new MapCodeKey("365", "VARBUYER"), new String[] { "E" });

				this.put(new MapCodeKey("365", "VARSELLER"), new String[] { "B" });

				this.put(new MapCodeKey("365", "VOLABUYER"), new String[] { "E" });

				this.put(new MapCodeKey("365", "VOLASELLER"), new String[] { "B" });

			}
		};

		// Same keys as the mandatory map, listing the sequence letters whose 15x marker must not
		// appear.
		final MessageCodeMap notAllowedSequences = new MessageCodeMap() {

			{

				// 364

				this.put(new MapCodeKey("364", "FIXEDFIXED"), new CodeList());

				this.put(new MapCodeKey("364", "FLOATFLOAT"), "B", "E");

				this.put(new MapCodeKey("364", "FLOATFIXED"), new String[] { "E" });

				this.put(new MapCodeKey("364", "FIXEDFLOAT"), new String[] { "B" });

				this.put(new MapCodeKey("364", "CAPBUYER"), "B", "E");

				this.put(new MapCodeKey("364", "CAPSELLER"), "B", "E");

				this.put(new MapCodeKey("364", "FLOORBUYER"), "B", "E");

				this.put(new MapCodeKey("364", "FLOORSLLER"), "B", "E");

				this.put(new MapCodeKey("364", "COLLARBYER"), "B", "E");

				this.put(new MapCodeKey("364", "COLLARSLLR"), "B", "E");

				// 365

				this.put(new MapCodeKey("365", "CORRBUYER"), new String[] { "B" });

				this.put(new MapCodeKey("365", "CORRSELLER"), new String[] { "E" });

				this.put(new MapCodeKey("365", "FIXEDFIXED"), new CodeList());

				this.put(new MapCodeKey("365", "FLOATFLOAT"), "B", "E");

				this.put(new MapCodeKey("365", "FLOATFIXED"), new String[] { "E" });

				this.put(new MapCodeKey("365", "FIXEDFLOAT"), new String[] { "B" });

				this.put(new MapCodeKey("365", "VARBUYER"), new String[] { "B" });

				this.put(new MapCodeKey("365", "VARSELLER"), new String[] { "E" });

				this.put(new MapCodeKey("365", "VOLABUYER"), new String[] { "B" });

				this.put(new MapCodeKey("365", "VOLASELLER"), new String[] { "E" });

			}
		};

		if (tag23A != null) {

			boolean errorFound = false;

			// Only the text before the first slash of 23A's first line is used as the lookup code.
			// For example, "FIXEDFLOAT/..." gives FIXEDFLOAT.
			String code23A = SwiftMsgUtils.getTagFirstLine(tag23A).split("/")[0];

			List<String> mandatorySequencesList = (List) mandatorySequences.get(new MapCodeKey(messageType, code23A));

			List<String> notAllowedSequencesList = (List) notAllowedSequences.get(new MapCodeKey(messageType, code23A));

			// A code with no entry in either map for this message type leaves the rule silent.
			if (mandatorySequencesList == null && notAllowedSequencesList == null) {

				return errorList;

			}

			// Mandatory sequences are checked first. A missing one sets the error and skips the
			// not-allowed check.
			for (String sequence : mandatorySequencesList) {

				if (SwiftMsgUtils.getTagFromVector(inVec, "15" + sequence) == null) {

					errorFound = true;

					break;

				}

			}

			if (!errorFound) {

				// This runs only when every mandatory marker was found. The first forbidden marker
				// present ends the search.
				for (String sequence : notAllowedSequencesList) {

					if (SwiftMsgUtils.getTagFromVector(inVec, "15" + sequence) != null) {

						errorFound = true;

						break;

					}

				}

			}

			if (errorFound) {

				// The message variant depends on which lists are non-empty. For example, 365
				// CORRBUYER (mandatory E, forbidden B) reports E33, and 364 CAPBUYER (forbidden B
				// and E only) reports E33b.
				if (!mandatorySequencesList.isEmpty() && !notAllowedSequencesList.isEmpty()) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E33", code23A, Utilities.concat(", ", mandatorySequencesList), Utilities.concat(", ", notAllowedSequencesList)));

				} else if (!mandatorySequencesList.isEmpty()) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E33a", code23A, Utilities.concat(", ", mandatorySequencesList)));

				} else if (!notAllowedSequencesList.isEmpty()) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E33b", code23A, Utilities.concat(", ", notAllowedSequencesList)));

				}

			}

		}

		return errorList;

	}

	/*
	 * Ελέγχει αν τα πεδία 22B, 32G,33E,22D,37Pb,37Pe έχουν τις «κατάλληλες» τιμές
	 * στις Ακολουθίες Α,Β,Ε Στα ΜΤ364,365
	 */
	public ValidationErrorList ValE34(SwiftMessage msgObject) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);

                Vector tagList = block4Breakdown.getTags();

		// Each call returns the tags of the block that starts at the given 15x marker, which
		// limits the lookups below to sequences A, B and E.
		Vector seq15A = SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15A");

		Vector seq15B = SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15B");

		Vector seq15E = SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15E");

		SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15L");

		SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15M");

		Tag tag22B = SwiftMsgUtils.getTagFromVector(seq15A, "22B");

		Tag tag32G = SwiftMsgUtils.getTagFromVector(seq15A, "32G");

		Tag tag33E = SwiftMsgUtils.getTagFromVector(seq15A, "33E");

		Tag tag22D = SwiftMsgUtils.getTagFromVector(seq15A, "22D");

		// Field 37G is read from sequences B and E, stored as tag37Pb and tag37Pe.
		Tag tag37Pb = SwiftMsgUtils.getTagFromVector(seq15B, "37G");

		Tag tag37Pe = SwiftMsgUtils.getTagFromVector(seq15E, "37G");

		String tag22BData = SwiftMsgUtils.getTagFirstLine(tag22B);

		// For MT364 the 22B code picks a required pattern. PTRC needs 32G, 22D and both 37G. PTRM
		// needs 32G and 22D but neither 37G. RCPN forbids 32G but needs 22D and both 37G. TERM
		// forbids all four fields. Any other code is not checked.
		if (msgObject.getArgMsgtype().equals("364")) {

			if (Utilities.in(tag22BData, "PTRC")) {

				if (tag32G == null || tag22D == null || tag37Pb == null || tag37Pe == null) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E34a"));

				}

			} else if (Utilities.in(tag22BData, "PTRM")) {

				if (tag32G == null || tag22D == null || tag37Pb != null || tag37Pe != null) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E34b"));

				}

			} else if (Utilities.in(tag22BData, "RCPN")) {

				if (tag32G != null || tag22D == null || tag37Pb == null || tag37Pe == null) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E34c"));

				}

			} else if (Utilities.in(tag22BData, "TERM")) {

				if (tag32G != null || tag22D != null || tag37Pb != null || tag37Pe != null) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E34d"));

				}

			}

		}

		// MT365 uses the same four patterns as MT364, with 33E added so that it must appear or
		// stay absent together with 32G. Each case has its own code, E34e to E34h.
		if (msgObject.getArgMsgtype().equals("365")) {

			if (Utilities.in(tag22BData, "PTRC")) {

				if (tag32G == null || tag33E == null || tag22D == null || tag37Pb == null || tag37Pe == null) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E34e"));

				}

			} else if (Utilities.in(tag22BData, "PTRM")) {

				if (tag32G == null || tag33E == null || tag22D == null || tag37Pb != null || tag37Pe != null) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E34f"));

				}

			} else if (Utilities.in(tag22BData, "RCPN")) {

				if (tag32G != null || tag33E != null || tag22D == null || tag37Pb == null || tag37Pe == null) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E34g"));

				}

			} else if (Utilities.in(tag22BData, "TERM")) {

				if (tag32G != null || tag33E != null || tag22D != null || tag37Pb != null || tag37Pe != null) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E34h"));

				}

			}

		}

		return errorList;

	}

	/**
	 * Within one sequence's tags, field 86 (options A, D or J) needs field 56 with one of the same
	 * options. The sequence name is appended to the message so the error can be located.
	 */
	public ValidationErrorList ValE35(Vector tags, String sequence) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag56a = SwiftMsgUtils.getTagFromVector(tags, "56", "A", "D", "J");

		Tag tag86a = SwiftMsgUtils.getTagFromVector(tags, "86", "A", "D", "J");

		if (tag86a != null && tag56a == null) {

			errorList.add(SwiftErrorMsgs.getErrorMessage("E35") + " (in sequence " + sequence + ")");

		}

		return errorList;

	}

	/**
	 * When the first line of 22D matches OTHR according to Utilities.in, field 37N must be present
	 * in the same vector.
	 */
	public ValidationErrorList ValE36(Vector inVec, String messageType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag22D = SwiftMsgUtils.getTagFromVector(inVec, "22D");

		Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");

		if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag22D), "OTHR")) {

			if (tag37N == null) {

				errorList.add(SwiftErrorMsgs.getErrorMessage("E36"));

			}

		}

		return errorList;

	}

	/**
	 * For each block, reads a code from a 25D line and checks that every nested block's 24B line
	 * starts with that code. Errors are tagged "A2" with the 1-based position of the outer block.
	 */
	public ValidationErrorList ValE37(BlockRepSeq[] blockRepSeqs) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		int occur = 0;

		for (BlockRepSeq blockRepSeq : blockRepSeqs) {

			occur++;

			String tag25Value = null;

			for (Object object : blockRepSeq.getTagVec()) {

				if (object instanceof Tag) {

					Tag tag = (Tag) object;

					// The code is kept only when the middle part of 25D is empty. For example,
					// ":ABCD//WXYZ" keeps WXYZ, and any other 25D ends the scan of that block.
					if (tag.getName().equals("25D")) {

						Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(SwiftMsgUtils.getTagFirstLine(tag));

						if (m.find() && m.group(2).isEmpty()) {

							tag25Value = m.group(3);

						} else {

							break;

						}

					}

				}

				if (object instanceof BlockRepSeq) {

					Tag tag = SwiftMsgUtils.getTagFromVector(((BlockRepSeq) object).getTagVec(), "24B");

					if (tag != null) {

						Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(SwiftMsgUtils.getTagFirstLine(tag));

						// The first four characters after the colon in 24B must equal the stored
						// code. If no 25D code was stored before this nested block, tag25Value is
						// null, and any 24B that matches the pattern adds E37.
						if (m.find() && !m.group(1).equals(tag25Value)) {

							errorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E37")), "A2", occur);

						}

					}

				}

			}

		}

		return errorList;

	}

}
