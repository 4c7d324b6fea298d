package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Static validation rules that check tag and message consistency
 * across SWIFT message fields, such as currency agreement, amount totals, and the
 * presence or absence of required tags.
 */
public class NetworkValidatedRulesC {

	/**
	 * Checks that the currencies in fields 32B/32H/34E (first vector) and in field
	 * 34C (second vector) are all the same.
	 * 
	 */
	public static ValidationErrorList ValC02_330(Vector inVecB,
		Vector inVecH) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag32B = SwiftMsgUtils.getTagFromVector(inVecB, "32B");
		Tag tag32H = SwiftMsgUtils.getTagFromVector(inVecB, "32H");
		Tag tag34E = SwiftMsgUtils.getTagFromVector(inVecB, "34E");
		Tag tag34C = SwiftMsgUtils.getTagFromVector(inVecH, "34C");

		List<String> currencyList = new ArrayList<String>();

		if (tag32B != null) {
			// The first three characters are the currency; 32B carries no N prefix, so none is
			// stripped here.
			currencyList.add(SwiftMsgUtils.getTagFirstLine(tag32B)
				.replaceFirst("^(.{3})(.*)", "$1"));
		}
		if (tag32H != null) {
			// An optional leading N is skipped so the currency is read from the three characters
			// after it.
			currencyList.add(SwiftMsgUtils.getTagFirstLine(tag32H)
				.replaceFirst("^N?(.{3})(.*)", "$1"));
		}
		if (tag34E != null) {
			currencyList.add(SwiftMsgUtils.getTagFirstLine(tag34E)
				.replaceFirst("^N?(.{3})(.*)", "$1"));
		}
		if (tag34C != null) {
			// 34C starts with a colon, a four-character qualifier and "//"; the optional N is
			// skipped and the next three characters are kept. If the pattern does not match, the
			// whole line is kept and compared as is.
			currencyList.add(SwiftMsgUtils.getTagFirstLine(tag34C)
				.replaceFirst(":.{4}//N?(.{3}).*", "$1"));
		}

		// Each currency is compared only with the one before it, which is enough to detect any
		// disagreement; one error is reported at most. Fewer than two currencies never produce an
		// error.
		String prevCurrency = null;
		for (String curCurrency : currencyList) {
			if (prevCurrency != null && !prevCurrency.equals(curCurrency)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02ad);
				break;
			}
			prevCurrency = curCurrency;
		}

		return errorList;
	}
	
	/**
	 * Checks that if tag 23G = 'RMDR/.....' then the sub-field caption must be 'PORT'
	 * 
	 */
	public static ValidationErrorList ValC29(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag23G = null;

		// The last 23G in the vector wins if several are present.
		for (Object obj : inVec) {
			if (obj instanceof Tag) {
				Tag tag = (Tag) obj;
				if (tag.getName().equals("23G")) {
					tag23G = tag;
				}
			}
		}

		// Any value starting with RMDR other than exactly "RMDR/PORT" fails; values not starting
		// with RMDR are not checked.
		if (tag23G != null && tag23G.getValueAsString().startsWith("RMDR")
			&& !tag23G.getValueAsString().equals("RMDR/PORT")) {
			errorList.add(PlainTextSwiftErrorMsgs.C29);
		}

		return errorList;
	}
	
	/**
	 * Rule that checks if the amount of field 19 equals the sum of the amounts
	 * (32B, 32J or 34A, depending on the message type) within the repetitive sequences.
	 */
	public static ValidationErrorList ValC01(SwiftMessage smobj)
		throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		// Message types 104, 107, 102 and 102+ sum 32B over every repetitive sequence and compare
		// the total with 19.
		if (smobj.getArgMsgtype().equalsIgnoreCase("104")
			|| smobj.getArgMsgtype().equalsIgnoreCase("107")
			|| smobj.getArgMsgtype().equalsIgnoreCase("102")
			|| smobj.getArgMsgtype().equalsIgnoreCase("102+")) {
			Block4Breakdown block4Breakdown = SwiftMsgUtils
				.getBlock4Breakdown(smobj);
			Vector tagList = block4Breakdown.getTags();
			Vector repSeqList = block4Breakdown
				.getRepetitiveSequences();
			Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
			if (tag19 != null) {
				// Nothing is checked unless field 19 is present.
				BigDecimal amt19 = SwiftMsgUtils
					.getNumAmtFromString(tag19.getDataLineAt(0).trim());
				BigDecimal sumAmt32B = new BigDecimal(0);

				for (Enumeration e1 = repSeqList.elements(); e1
					.hasMoreElements();) {
					RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
					// Every repetitive sequence must carry the summed tag; a sequence without it
					// makes the lookup return null and the call below fail.
					Tag tag32b = SwiftMsgUtils.getTagFromVector(tmpRepSeq
						.getTagVec(), "32B");
					// The first three characters of 32B are the currency, so the amount starts at
					// index 3.
					sumAmt32B = sumAmt32B.add(SwiftMsgUtils
						.getNumAmtFromString(tag32b.getDataLineAt(0)
							.substring(3).trim()));
				}

				// compareTo ignores scale, so 100.0 and 100.00 count as equal.
				if (amt19.compareTo(sumAmt32B) != 0) {
					errorList.add(PlainTextSwiftErrorMsgs.C01);
				}
			}
		}

		// For 256 the amount is read from the whole first line of 32J, with no currency prefix cut
		// off.
		if (smobj.getArgMsgtype().equalsIgnoreCase("256")) {
			Block4Breakdown block4Breakdown = SwiftMsgUtils
				.getBlock4Breakdown(smobj);
			Vector tagList = block4Breakdown.getTags();
			Vector repSeqList = block4Breakdown
				.getRepetitiveSequences();
			Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
			if (tag19 != null) {
				BigDecimal amt19 = SwiftMsgUtils
					.getNumAmtFromString(tag19.getDataLineAt(0).trim());
				BigDecimal sumAmt32J = new BigDecimal(0);

				for (Enumeration e1 = repSeqList.elements(); e1
					.hasMoreElements();) {
					RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
					Tag tag32J = SwiftMsgUtils.getTagFromVector(tmpRepSeq
						.getTagVec(), "32J");
					sumAmt32J = sumAmt32J.add(SwiftMsgUtils
						.getNumAmtFromString(tag32J.getDataLineAt(0)
							.trim()));
				}

				if (amt19.compareTo(sumAmt32J) != 0) {
					errorList.add(PlainTextSwiftErrorMsgs.C01a);
				}
			}
		}
		
		// 201, 203 and 204 use the same 32B sum; 201 and 203 report C01c while 204 reports C01b.
		if ( Utilities.in(smobj.getArgMsgtype(), "201", "203", "204") ) {
			Block4Breakdown block4Breakdown = SwiftMsgUtils
				.getBlock4Breakdown(smobj);
			Vector tagList = block4Breakdown.getTags();
			Vector repSeqList = block4Breakdown
				.getRepetitiveSequences();
			Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
			if (tag19 != null) {
				BigDecimal amt19 = SwiftMsgUtils
					.getNumAmtFromString(tag19.getDataLineAt(0).trim());
				BigDecimal sumAmt32B = new BigDecimal(0);

				for (Enumeration e1 = repSeqList.elements(); e1
					.hasMoreElements();) {
					RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
					Tag tag32b = SwiftMsgUtils.getTagFromVector(tmpRepSeq
						.getTagVec(), "32B");
					sumAmt32B = sumAmt32B.add(SwiftMsgUtils.getNumAmtFromString(tag32b.getDataLineAt(0).substring(3).trim()));
				}

				if (amt19.compareTo(sumAmt32B) != 0) {
					errorList.add(Utilities.in(smobj.getArgMsgtype(), "201", "203")
							?PlainTextSwiftErrorMsgs.C01c
							:PlainTextSwiftErrorMsgs.C01b);
				}
			}
		}
		
		if ( smobj.getArgMsgtype().equalsIgnoreCase("559") ) {
			Block4Breakdown block4Breakdown = SwiftMsgUtils
				.getBlock4Breakdown(smobj);
			Vector tagList = block4Breakdown.getTags();
			Vector repSeqList = block4Breakdown
				.getRepetitiveSequences();
			Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
			if (tag19 != null) {
				BigDecimal amt19 = SwiftMsgUtils
					.getNumAmtFromString(tag19.getDataLineAt(0).trim());
				BigDecimal sumAmt34A = new BigDecimal(0);

				for (Enumeration e1 = repSeqList.elements(); e1
					.hasMoreElements();) {
					RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
					Tag tag34A = SwiftMsgUtils.getTagFromVector(tmpRepSeq
						.getTagVec(), "34A");
					// The amount in 34A begins at index 9, after a nine-character prefix.
					sumAmt34A = sumAmt34A.add(SwiftMsgUtils.getNumAmtFromString(tag34A.getDataLineAt(0).substring(9).trim()));
				}

				if (amt19.compareTo(sumAmt34A) != 0) {
					errorList.add(PlainTextSwiftErrorMsgs.C01e);
				}
			}
		}

		return errorList;
	}	
	
	/**
	 * Checks that field 19B with qualifier TEXA or TCRL is present.
	 * 
	 */
	public static ValidationErrorList ValC04(Block blockB) {
		ValidationErrorList errors = new ValidationErrorList();

		boolean texaFound = false;
		boolean tcrlFound = false;

		// With no sequence B the rule reports nothing.
		if (blockB == null) return errors;

		for (Object obj : blockB.getBlockVector()) {
			if (obj instanceof Tag) {
				Tag tag = (Tag) obj;
				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
				// The match is on the start of the first line, so ":TEXA" and ":TCRL" must come
				// right at the beginning.
				if (tag.getName().equals("19B")
					&& tagFirstLine != null && tagFirstLine.startsWith(":TEXA")) {
					texaFound = true;
					// A 19B that matched TEXA cannot also match TCRL, so the second test is
					// skipped.
					continue;
				}

				if (tag.getName().equals("19B")
					&& tagFirstLine != null && tagFirstLine.startsWith(":TCRL")) {
					tcrlFound = true;
				}
			}
		}

		// One matching 19B of either qualifier is enough.
		if (!texaFound && !tcrlFound) {
			errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C04));
		}

		return errors;
	}
	
	/**
	 * Checks that exactly one of field 50a and field 52a is present
	 * (for message type 910, at least one of them).
	 */
	public static ValidationErrorList ValC06(String messageType, Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// The allowed 50 letter options depend on the message type and are looked up per type.
		boolean isTag50Present = SwiftMsgUtils.getTagFromVector(inVec, "50", SwiftMsgCodes.qualifiers50.get(messageType)) != null;
		boolean isTag52Present = SwiftMsgUtils.getTagFromVector(inVec, "52", "A", "D") != null;
		
		// For 910 both fields may be present; only their joint absence is an error.
		if(messageType.equalsIgnoreCase("910")) {
			if(!isTag50Present && !isTag52Present) {
				// The error code is looked up by message type, as in the branch below.
				errorList.add(SwiftMsgCodes.errorCode.get(messageType));
			}
		} else if(isTag50Present == isTag52Present) {
			errorList.add(SwiftMsgCodes.errorCode.get(messageType));
		}
		return errorList;
	}
	
	/**
	 * Checks that exactly one of field 50B and field 52A/52D is present.
	 */
	public static ValidationErrorList ValC06MT707(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag50B = SwiftMsgUtils.getTagFromVector(inVec, "50", new String[]{"B"});
		Tag tag52a = SwiftMsgUtils.getTagFromVector(inVec, "52", new String[]{"A","D"});
		
		// Both present or both absent fails; exactly one passes.
		if(tag50B == null && tag52a == null || tag50B != null && tag52a != null) {
			errorList.add(PlainTextSwiftErrorMsgs.C06a);
		}
		
		return errorList;
	}
	
	/**
	 * Checks if tag 35A or tag 35N is present.
	 */
	public static ValidationErrorList ValC07(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag35A = SwiftMsgUtils.getTagFromVector(inVec, "35A");
		Tag tag35N = SwiftMsgUtils.getTagFromVector(inVec, "35N");
		if (tag35A == null && tag35N == null) {
			errorList.add(new ValidationError(PlainTextSwiftErrorMsgs.C07));
		}
		return errorList;
	}
	
	/**
	 * Checks that field 32A/32K is present if field 33A/33K is present. 
	 */
	public static ValidationErrorList ValC09(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// 33A is preferred and 33K is used only if 33A is absent; either one counts.
		Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33A");
		if (tag33 == null) {
			tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33K");
		}
		Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
		if (tag32 == null) {
			tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32K");
		}
		
		if (tag33 != null && tag32 == null) {
			errorList.add(PlainTextSwiftErrorMsgs.C09);
		}
		
		return errorList;
	}
	
	/**
	 * Checks that at least one of Tags[72, 75, 76] is present.
	 */
	public static ValidationErrorList ValC10(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");
		Tag tag75 = SwiftMsgUtils.getTagFromVector(inVec, "75");
		Tag tag76 = SwiftMsgUtils.getTagFromVector(inVec, "76");
		
		if (tag72 == null && tag75 == null && tag76 == null) {
			errorList.add(PlainTextSwiftErrorMsgs.C10);
		}
		
		return errorList;
	} 
	
	/**
	 * Checks that if field 57A/57D is present then both field 53a (53A/53B/53D)
	 * and 54a (54A/54B/54D) must be present 
	 */
	public static ValidationErrorList ValC11(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// Any of the A, B or D options counts for 53 and for 54.
		Tag tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53A");
		if (tag53 == null) {
			tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53B");
		}
		if (tag53 == null) {
			tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53D");
		}
		Tag tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54A");
		if (tag54 == null) {
			tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54B");
		}
		if (tag54 == null) {
			tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54D");
		}
		Tag tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57A");
		if (tag57 == null) {
			tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57D");
		}
		
		// Without 57A or 57D this rule never reports an error.
		if (tag57 != null && (tag53 == null || tag54 == null)) {
			errorList.add(PlainTextSwiftErrorMsgs.C11);
		}
		
		return errorList;
	}
	
	/**
	 * Check that Tag 34B is mandatory when there is 32B or 33B, and not allowed otherwise
	 */
	public static ValidationErrorList ValC12(Vector inVec, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag32b = SwiftMsgUtils.getTagFromVector(inVec, "32B");
		Tag tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
		Tag tag34b = SwiftMsgUtils.getTagFromVector(inVec, "34B");
		// Error C12a covers 34B missing while 32B or 33B is present; C12b covers 34B present
		// without either.
		if ((tag32b != null || tag33b != null) && tag34b == null ) {
			errorList.add(PlainTextSwiftErrorMsgs.C12a);
		}
		if (tag34b != null && tag32b == null && tag33b == null) {
			errorList.add(PlainTextSwiftErrorMsgs.C12b);
		}
		return errorList;
	}
	
	/**
	 * Reports C12c when 32B and 33B are both present; either one alone, or neither, passes.
	 */
	public static ValidationErrorList ValC12MT707(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag32b = SwiftMsgUtils.getTagFromVector(inVec, "32B");
		Tag tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
		
		if(tag32b != null && tag33b != null) {
			errorList.add(PlainTextSwiftErrorMsgs.C12c);
		}
		
		return errorList;
	}
	
	/**
	 * Same test as ValC12MT707, but the caller chooses the error reported.
	 */
	public static ValidationErrorList ValC12dMT767(Vector inVec, PlainTextSwiftErrorMsgs errorMessage) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag32b = SwiftMsgUtils.getTagFromVector(inVec, "32B");
		Tag tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
		
		if(tag32b != null && tag33b != null) {
			errorList.add(errorMessage);
		}
		
		return errorList;
	}
	
	/**
	 * Checks that Tag 34B is mandatory when one of tags 33B, 71D or 73A is present.
	 */
	public static ValidationErrorList ValC13(Vector inVec, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
		Tag tag71b = SwiftMsgUtils.getTagFromVector(inVec, "71D");
		Tag tag73 = SwiftMsgUtils.getTagFromVector(inVec, "73A");
		Tag tag34 = SwiftMsgUtils.getTagFromVector(inVec, "34B");
		// Any one of 33B, 71D or 73A makes 34B required; 34B present on its own is not reported
		// here.
		if ((tag33b != null || tag71b != null || tag73 != null) && tag34 == null ) {
			errorList.add(PlainTextSwiftErrorMsgs.C13);
		}

		return errorList;
	}
	
	/**
	 * Check that Tag 77 must be present when the code INCP is the value in tag 49A,
	 * and must be absent otherwise. 
	 */
	public static ValidationErrorList ValC13MT765(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag49A = SwiftMsgUtils.getTagFromVector(inVec, "49A");
		Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec, "77");
		
		// Without 49A, any 77 is an error.
		if (tag49A == null && tag77 != null) {
			errorList.add(PlainTextSwiftErrorMsgs.C13a);
		} else if (tag49A != null) {
			// Only the first line of 49A is compared, and the match with INCP is exact and
			// case-sensitive.
			String code = tag49A.getDataLineAt(0);
			
			if (code.equals("INCP") && tag77 == null) {
				errorList.add(PlainTextSwiftErrorMsgs.C13a);
			} else if (!code.equals("INCP") && tag77 != null) {
				errorList.add(PlainTextSwiftErrorMsgs.C13a);
			}
		}
		
		return errorList;
	}
	
	/**
	 * Check that If tag 53a is present then tag 57a must be absent.
	 */
	public static ValidationErrorList ValC14(Vector inVec, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag53 = null;
		Tag tag57 = null;
		
		// The allowed letter options of 53 differ between 754 and 559; other message types leave
		// both tags null, so nothing is reported.
		if (messageType.equalsIgnoreCase("754")) {
			tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53",new String[]{"A","B","D"});
			tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57",new String[]{"A","B","D"});
		} else if (messageType.equalsIgnoreCase("559")) {
			tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53",new String[]{"A","C","D"});
			tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57",new String[]{"A","B","D"});
		}

		if (tag53 != null && tag57 != null) {
			errorList.add(PlainTextSwiftErrorMsgs.C14);
		}
		
		return errorList;
	}
	

	/**
	   Check that at least one of Tags [ 31E, 32B, 33B, 34B, 39A, 39B,
	   39C, 72Z, 77] must be present. 
	*/
	public static ValidationErrorList ValC15(Vector inVec, String messageType)
		throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// The loop keeps going after a match; the result depends only on whether any listed tag is
		// present.
		List<String> tags = Arrays.asList(new String[] { "31E", "32B", "33B", "34B", "39A", "39B", "39C", "72Z", "77" });
		boolean fieldFound = false;
		for (String currentTag : tags) {
			if (SwiftMsgUtils.getTagFromVector(inVec, currentTag) != null) {
				fieldFound = true;
			}
		}
		if (!fieldFound) {
			errorList.add(PlainTextSwiftErrorMsgs.C15);
		}

		return errorList;
	}

}
