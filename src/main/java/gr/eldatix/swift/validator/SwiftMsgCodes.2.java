/*
 * Static rule checks over message tags, each taking either a tag vector, a sequence list, parsed
 * blocks or a whole message, and returning a new ValidationErrorList that is empty when the rule
 * holds. Tags are found by name through SwiftMsgUtils, and most decisions compare the tag's first
 * data line against fixed code words via Utilities.in. Error entries come from SwiftErrorMsgs
 * keyed by rule code, so a rule can add more than one entry, or one of several variant codes. No
 * state is shared between the methods, so they can be called in any order.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.MapCodeKey;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static validation checks that each inspect message tags and sequences and
 * return the errors found.
 */
public class SwiftMsgCodes {

	/**
	 * Every 34A tag across all repetitive sequences must carry the same currency, the three
	 * letters after six leading digits. Each tag is compared with the first currency found, not
	 * the one before it, and each mismatch adds its own C02ac entry: currencies USD, EUR, GBP give
	 * two errors. A first line that does not match the pattern is skipped.
	 */
	public static ValidationErrorList ValC02(Vector repSeq) {
		ValidationErrorList errorList = new ValidationErrorList();
		String currentcurrency = null, previouscurrency = null;

		for (Object object : repSeq) {
			RepSeq tempRepSeq = (RepSeq) object;
			for (Object tagObject : tempRepSeq.getTagVec()) {
				Tag tag = (Tag) tagObject;
				if (tag.getName().equals("34A")) {
					String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

					Pattern p = Pattern.compile("([0-9]{6})([A-Z]{3})([\\d,]{1,15})");
					Matcher m = p.matcher(tagFirstLine);
					if (m.find()) {
						currentcurrency = m.group(2);

						if (previouscurrency == null) {
							previouscurrency = currentcurrency;
						} else if (!previouscurrency.equals(currentcurrency)) {
							errorList.add(SwiftErrorMsgs.getErrorMessage("C02ac"));
						}
					}

				}
			}
		}

		return errorList;
	}

	public static ValidationErrorList ValC81(List sequence, String messageType) {

		ValidationErrorList errorList = new ValidationErrorList();

		// Message types 202COV and 205COV also count option C of field 56; other types count only
		// options A and D.
		boolean isFomat859 = SwiftMsgUtils.listContainsTagName(sequence,
				Utilities.in(messageType, "202COV", "205COV") ? "56[ACD]" : "56[AD]");
		boolean issurrIntermed = SwiftMsgUtils.listContainsTagName(sequence, "57[ABCD]");

		// A 56 field without any 57 option A to D is an error, reported as C81 for the COV types
		// and C81a otherwise.
		if (isFomat859 && !issurrIntermed) {
			errorList.add(SwiftErrorMsgs.getErrorMessage(Utilities.in(messageType, "202COV", "205COV") ? "C81" : "C81a"));
		}

		return errorList;
	}

	public static ValidationErrorList ValC84(Vector inVec, String messageType) {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag22 = null, tag21 = null;
		tag22 = SwiftMsgUtils.getTagFromVector(inVec, "22A");
		tag21 = SwiftMsgUtils.getTagFromVector(inVec, "21");
		if (tag22 != null) {
			// Amendment or cancellation codes in 22A need a 21 reference; with 22A absent the rule
			// does not apply.
			if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag22), "AMNA", "AMND", "CANC")) {
				if (tag21 == null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C84"));
				}
			}
		}

		return errorList;

	}

	public static ValidationErrorList ValC85(Vector inVec, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		String tagFirstLine = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "23"));
		Tag tag68B = SwiftMsgUtils.getTagFromVector(inVec, "68B");
		// A 23 first line of SPOTS or FORWARDS requires a 68B tag.
		if (Utilities.in(tagFirstLine, "SPOTS", "FORWARDS") && (tag68B == null)) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C85"));
		}
		return errorList;
	}

	public static ValidationErrorList ValC86(Vector inVec, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		String tagFirstLine = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "23"));
		Tag tag68C = SwiftMsgUtils.getTagFromVector(inVec, "68C");
		// An OPTIONS first line in 23 requires a 68C tag.
		if (Utilities.in(tagFirstLine, "OPTIONS") && (tag68C == null)) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C86"));
		}
		return errorList;
	}

	public static ValidationErrorList ValC92(SwiftMessage msgObject) {
		ValidationErrorList errorList = new ValidationErrorList();
		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);
		Vector tagList = block4Breakdown.getTags(), repSeqList = block4Breakdown.getRepetitiveSequences();
		Vector seq15A = SwiftMsgUtils.getVectorBlockFromVector(tagList, "15A", "15B");
		Vector seq15B = null, seq15C;

		// Sequence B ends at 15C when a 15C tag exists, otherwise at 15D; sequence C always runs
		// from 15C to 15D.
		if (SwiftMsgUtils.getTagFromVector(tagList, "15C") != null)
			seq15B = SwiftMsgUtils.getVectorBlockFromVector(tagList, "15B", "15C");
		else
			seq15B = SwiftMsgUtils.getVectorBlockFromVector(tagList, "15B", "15D");
		seq15C = SwiftMsgUtils.getVectorBlockFromVector(tagList, "15C", "15D");
		Tag tag94A = SwiftMsgUtils.getTagFromVector(seq15A, "94A");
		if (tag94A != null) {
			// FORX needs a non-empty sequence B and an empty sequence C, while FXOP needs the
			// reverse; either breach adds C92, and other 94A codes are not checked.
			if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "FORX") && (seq15B.isEmpty() || !seq15C.isEmpty())) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("C92"));
			} else if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "FXOP")
					&& (!seq15B.isEmpty() || seq15C.isEmpty())) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("C92"));
			}
		}

		return errorList;
	}

	public static ValidationErrorList ValC95(Vector inVec, String messageType) {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23B = null, tag30X = null;
		tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
		tag30X = SwiftMsgUtils.getTagFromVector(inVec, "30X");
		if (tag23B != null)
			if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag23B), "CLAM", "PTAM") && tag30X == null)
				errorList.add(SwiftErrorMsgs.getErrorMessage("C95"));
			else if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag23B), "CLEU", "PTEU") && tag30X != null)
				errorList.add(SwiftErrorMsgs.getErrorMessage("C95"));

		return errorList;

	}

	public static ValidationErrorList ValC97(SwiftMessage msgObject) {
		ValidationErrorList errorList = new ValidationErrorList();
		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);
		Vector tagList = block4Breakdown.getTags(), repSeqList = block4Breakdown.getRepetitiveSequences();
		Vector seq15A = SwiftMsgUtils.getVectorBlockFromVector(tagList, "15A", "15B");
		Tag tag22A = SwiftMsgUtils.getTagFromVector(seq15A, "22A");
		// Only 22A inside sequence 15A is examined; AMNA, AMND, DUPL or NEWT there require at
		// least one repetitive sequence in block 4.
		if (tag22A != null
				&& Utilities.in(SwiftMsgUtils.getTagFirstLine(tag22A), "AMNA", "AMND", "DUPL", "NEWT")
				&& repSeqList.isEmpty()) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C97"));
		}

		return errorList;
	}

	public static ValidationErrorList ValD02(Vector inVec, String messageType) {
		ValidationErrorList errorList = new ValidationErrorList();
		// Maps each message type to the 22A codes that require a 21 reference; types 3xx except
		// 350 use AMND and CANC, and 350 uses ADVC only.
		MessageCodeMap codesToCheck = new MessageCodeMap() {
			{
				/* D02 */
				put(new MapCodeKey("304"), "AMND", "CANC");
				put(new MapCodeKey("360"), "AMND", "CANC");
				put(new MapCodeKey("361"), "AMND", "CANC");
				put(new MapCodeKey("362"), "AMND", "CANC");
				put(new MapCodeKey("364"), "AMND", "CANC");
				put(new MapCodeKey("365"), "AMND", "CANC");
				put(new MapCodeKey("306"), "AMND", "CANC");
				put(new MapCodeKey("340"), "AMND", "CANC");
				put(new MapCodeKey("340"), "AMND", "CANC");
				put(new MapCodeKey("341"), "AMND", "CANC");
				put(new MapCodeKey("350"), new String[] { "ADVC" });
			}
		};
		Tag tag22A = null, tag21 = null;
		tag22A = SwiftMsgUtils.getTagFromVector(inVec, "22A");
		tag21 = SwiftMsgUtils.getTagFromVector(inVec, "21");
		if (tag22A != null) {
			// The lookup key is built from the message type passed in, so the check depends on the
			// caller supplying one of the mapped types.
			if (codesToCheck.get(new MapCodeKey(messageType)).contains(SwiftMsgUtils.getTagFirstLine(tag22A))) {
				if (tag21 == null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("D02"));
				}
			}
		}

		return errorList;

	}

	public static ValidationErrorList ValD03(Vector inVec, String messageType) {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag94A = null, tag17O = null, tag17N = null;
		tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
		tag17O = SwiftMsgUtils.getTagFromVector(inVec, "17O");
		tag17N = SwiftMsgUtils.getTagFromVector(inVec, "17N");
		if (tag94A != null)
			if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "AFWD") && (tag17N == null || tag17O == null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D03"));

			} else if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "ANDF")
					&& (tag17N != null || tag17O == null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D03b"));

			} else if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "ASET")
					&& (tag17N != null || tag17O != null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D03"));

			}
		return errorList;

	}

	public static ValidationErrorList ValD04(Vector inVec, String messageType) {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag17O = null, tag17F = null;

		tag17O = SwiftMsgUtils.getTagFromVector(inVec, "17O");
		tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");

		// When 17O is absent or Y, 17F must be absent; when 17O is N, 17F must be present. Any
		// other 17O value passes.
		if ((tag17O == null || Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17O), "Y")) && tag17F != null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D04"));
		} else if (tag17O != null && Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17O), "N") && tag17F == null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D04"));
		}
		return errorList;

	}

	public static ValidationErrorList ValD23(Vector inVec, String messageType) {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag17O = null, tag15D = null, tag94A = null;

		tag17O = SwiftMsgUtils.getTagFromVector(inVec, "17O");
		tag15D = SwiftMsgUtils.getTagFromVector(inVec, "15D");
		tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");

		if (tag17O != null) {
			// These branches compare the whole 17O value, not just its first line, with Y or N:
			// AFWD with N needs 15D, while AFWD or ANDF with Y forbid it.
			if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "AFWD") && (tag17O.getValueAsString().equals("N"))
					&& (tag15D == null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D23"));
			} else if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "AFWD")
					&& (tag17O.getValueAsString().equals("Y")) && (tag15D != null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D23"));
			} else if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "ANDF")
					&& (tag17O.getValueAsString().equals("Y")) && (tag15D != null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D23"));
			}
		}

		// The ASET case runs whether or not 17O exists, so an ASET message with 15D can add D23 a
		// second time after a branch above.
		if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "ASET") && tag15D != null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D23"));
		}

		return errorList;

	}

	public static ValidationErrorList ValD29(Vector inVec, String messageType) {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag17F = null, tag17N = null, tag15E = null;

		tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");
		tag17N = SwiftMsgUtils.getTagFromVector(inVec, "17N");
		tag15E = SwiftMsgUtils.getTagFromVector(inVec, "15E");

		// The four checks are independent, so one message can collect several D29 variants. For
		// example 17F N with 15E present gives only D29c, while 17F absent with 15E present gives
		// only D29d.
		if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17F), "Y")
				&& Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17N), "Y") && tag15E == null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D29a"));
		}

		if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17F), "Y") && Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17N), "N")
				&& tag15E != null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D29b"));
		}

		if (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17F), "N") && tag15E != null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D29c"));
		}

		if (tag17F == null && tag15E != null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D29d"));
		}
		return errorList;

	}

	public static ValidationErrorList ValD29a(Block blockA, Block[] blockB) {
		ValidationErrorList errors = new ValidationErrorList();
		// With no B blocks there is nothing to check and an empty list comes back.
		if (blockB == null) {
			return errors;
		}

		Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");
		if (tag23G != null) {
			String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag23G);

			// For 23G starting with INST or CAST, only the first B block is checked, and it must
			// hold a 13A tag and a tag found under the names 22F or 22H.
			if (tagFirstLine != null && (tagFirstLine.startsWith("INST") || tagFirstLine.startsWith("CAST"))) {
				Tag tag13A = SwiftMsgUtils.getTagFromVector(blockB[0].getBlockVector(), "13A");
				Tag tag22a = SwiftMsgUtils.getTagFromVector(blockB[0].getBlockVector(),
						Arrays.asList("22F", "22H"));

				if (tag13A == null || tag22a == null) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D29e")));
				}
			}
		}
		return errors;
	}

	public static ValidationErrorList ValC60(Vector sequence, String messageType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		// Collects the amount and currency tags 32P, 33P, 33R, 34P and 34R in sequence order, and
		// all of them must share one currency.
		Vector tags = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "32P", "33P", "33R", "34P", "34R");

		String prevCurrency = null, curCurrency = null;

		for (Object element : tags) {
			Tag tag = (Tag) element;
			// Keeps only the three letters after six digits; for a line of six digits, USD and
			// 1000, the result is USD. A line that does not match the pattern stays whole and so
			// differs from any real currency.
			curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([0-9]{6})([A-Z]{3})(.*)", "$2");
			if (prevCurrency == null) {
				prevCurrency = curCurrency;
			} else {
				if (!prevCurrency.equals(curCurrency)) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C60"));
					// Stops at the first mismatch, so at most one C60 entry is added.
					break;
				}
			}
		}

		return errorList;
	}

	public static ValidationErrorList ValC60Mt307(Vector sequence, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		String crtrIndicator = null;
		boolean aperExists = false, negrExists = false;

		for (Object element : SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H")) {
			Tag tag = (Tag) element;
			// Each 22H first line is matched by its qualifier; for :CRTR//AFWD the regex keeps the
			// four letters after the double slash, giving AFWD.
			if (tag.getDataLineAt(0).startsWith(":CRTR")) {
				crtrIndicator = tag.getDataLineAt(0).replaceFirst("^:(.{4})//(.{4})$", "$2");
				continue;
			}
			if (tag.getDataLineAt(0).startsWith(":APER")) {
				aperExists = true;
				continue;
			}
			if (tag.getDataLineAt(0).startsWith(":NEGR")) {
				negrExists = true;
			}
		}

		// ASET forbids an APER indicator, while AFWD requires both APER and NEGR; with no CRTR tag
		// neither branch applies.
		if ((Utilities.in(crtrIndicator, "ASET")) && aperExists) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C60a"));
		} else if (Utilities.in(crtrIndicator, "AFWD") && (!aperExists || !negrExists)) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C60a"));
		}

		return errorList;
	}

	public static ValidationErrorList ValC60Mt321(Vector sequence, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		boolean tag22HBlockExists = false, tag99BExists = false;

		for (Object element : SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H", "99B")) {
			Tag tag = (Tag) element;
			if (tag.getName().equals("22H")) {
				// Only a 22H starting with :BLOC counts; other 22H values are ignored.
				if (tag.getValueAsString().startsWith(":BLOC")) {
					tag22HBlockExists = true;
					continue;
				}
			} else if (tag.getName().equals("99B")) {
				tag99BExists = true;
			}
		}

		// BLOC in 22H and a 99B tag must be both present or both absent; either one alone adds
		// C60b.
		if (tag22HBlockExists != tag99BExists) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C60b"));
		}

		return errorList;
	}

	public static ValidationErrorList ValC61Mt307(Vector sequence, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		String aperIndicator = null;
		boolean pafiExists = false;

		for (Object element : SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H")) {
			Tag tag = (Tag) element;
			if (tag.getDataLineAt(0).startsWith(":APER")) {
				// Keeps the last four characters of the APER line as its indicator.
				aperIndicator = tag.getDataLineAt(0).replaceFirst(".*(.{4})$", "$1");
				continue;
			}
			if (tag.getDataLineAt(0).startsWith(":PAFI")) {
				pafiExists = true;
			}
		}

		// PAFI is forbidden when APER is missing or OPEF and required when APER is NOPE.
		if ((aperIndicator == null || Utilities.in(aperIndicator, "OPEF")) && pafiExists) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C61a"));
		} else if (Utilities.in(aperIndicator, "NOPE") && !pafiExists) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C61a"));
		}

		return errorList;
	}

	public static ValidationErrorList ValC63(Vector sequence, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		String crtrIndicator = null, aperIndicator = null, pafiIndicator = null;
		boolean negrIsUnkn = false;

		for (Object element : SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H")) {
			Tag tag = (Tag) element;
			// Each 22H line sets at most one indicator because the branches are exclusive; a
			// repeated qualifier overwrites the earlier value.
			if (tag.getDataLineAt(0).startsWith(":CRTR")) {
				crtrIndicator = tag.getDataLineAt(0).replaceFirst("(:.{4})//(.{4})$", "$2");
			} else if (tag.getDataLineAt(0).startsWith(":APER")) {
				aperIndicator = tag.getDataLineAt(0).replaceFirst("(:.{4})//(.{4})$", "$2");
			} else if (tag.getDataLineAt(0).startsWith(":PAFI")) {
				pafiIndicator = tag.getDataLineAt(0).replaceFirst("(:.{4})//(.{4})$", "$2");
			} else if (tag.getDataLineAt(0).startsWith(":NEGR//UNKN")) {
				negrIsUnkn = true;
			}
		}

		// NEGR//UNKN is rejected when CRTR is ASET, or when CRTR is AFWD with APER NOPE and PAFI
		// FINA together.
		if (Utilities.in(crtrIndicator, "ASET")
				|| (Utilities.in(crtrIndicator, "AFWD") && (Utilities.in(aperIndicator, "NOPE") && Utilities.in(pafiIndicator, "FINA")))) {
			if (negrIsUnkn) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("C63"));
			}
		}

		return errorList;
	}

	public static ValidationErrorList ValC63Mt321(Vector sequence, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		List<String> qualifiers = Arrays.asList("SETT", "TOSE");

		Vector vec99B = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "99B");
		// Once any 99B exists, both SETT and TOSE must each start some 99B value. The method
		// returns on the first qualifier missing, so a 99B set with only :SETT yields a single
		// C63a for TOSE.
		if (!vec99B.isEmpty()) {
			for (String qualifier : qualifiers) {
				boolean found = false;
				for (Object element : vec99B) {
					Tag tag = (Tag) element;
					if (tag.getValueAsString().startsWith(":" + qualifier)) {
						found = true;
						break;
					}
				}
				if (!found) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C63a"));
					return errorList;
				}
			}
		}
		return errorList;
	}

	public static ValidationErrorList ValC65(Block blockA, BlockRepSeq[] repSeqBlocks) {
		ValidationErrorList errors = new ValidationErrorList();

		int occurs = 0;

		// Without 23G in block A, no repetitive block is checked.
		Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");
		if (tag23G != null) {
			String tag23GFirstLine = SwiftMsgUtils.getTagFirstLine(tag23G);
			for (BlockRepSeq repSeqBlock : repSeqBlocks) {
				// The counter rises for every repetitive block, even ones without 25D, so it is
				// the 1-based position reported with the A2 sequence; a fault in the third block
				// is reported as occurrence 3.
				occurs++;
				Tag tag25D = SwiftMsgUtils.getTagFromVector(repSeqBlock.getTagVec(), "25D");
				if (tag25D != null) {
					String tag25DFirstLine = SwiftMsgUtils.getTagFirstLine(tag25D);

					// The 23G prefix picks the required 25D qualifier: CAST needs :CPRC, INST
					// needs :IPRC, and EVST needs :EPRC. Other prefixes impose nothing.
					if (tag23GFirstLine.startsWith("CAST")) {
						if (!tag25DFirstLine.startsWith(":CPRC")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C65a")), "A2", Integer.valueOf(occurs));
						}
					} else if (tag23GFirstLine.startsWith("INST")) {
						if (!tag25DFirstLine.startsWith(":IPRC")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C65b")), "A2", Integer.valueOf(occurs));
						}
					} else if (tag23GFirstLine.startsWith("EVST")) {
						if (!tag25DFirstLine.startsWith(":EPRC")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C65c")), "A2", Integer.valueOf(occurs));
						}
					}
				}
			}
		}
		return errors;
	}

}
