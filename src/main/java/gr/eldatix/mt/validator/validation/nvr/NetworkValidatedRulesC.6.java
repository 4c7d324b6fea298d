package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkValidatedRulesC {
//error C25 functionality implemented
	public static ValidationErrorList ValC25(SwiftMessage smobj, String msgType)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag79 = false;
		boolean flagCP = false;

		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = block4Breakdown.getTags();
		Vector repSeqList = block4Breakdown.getRepetitiveSequences();

		Tag tag79 = SwiftMsgUtils.getTagFromVector(tagList, "79");

		if (tag79 != null)
			flag79 = true;

		// Only the first repetitive sequence is inspected. The message passes when tag 79 is
		// present or when that first sequence is non-empty.
		if (!repSeqList.isEmpty()) {
			RepSeq tmpRepSeq = (RepSeq) repSeqList.elementAt(0);
			if (!tmpRepSeq.isEmpty()) {
				flagCP = true;
			}
		}

		if (!flag79 && !flagCP) {
			errorList.add(PlainTextSwiftErrorMsgs.C25);
		}

		return errorList;
	}
//error C26 functionality implemented
	public static ValidationErrorList ValC26(SwiftMessage smobj)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = block4Breakdown.getTags();
		Vector repSeqList = block4Breakdown.getRepetitiveSequences();
		Tag tag74 = null;
		RepSeq tmpRepSeq = null;
		Tag tag32 = null;

			tag74 = SwiftMsgUtils.getTagFromVector(tagList, "74");

			// C26 is added once for each repetitive sequence that has neither 32K nor 32A when tag
			// 74 is also absent. If there are no sequences, no error is raised, even without tag
			// 74.
			for(Enumeration e1 = repSeqList.elements(); e1.hasMoreElements();) {
			tmpRepSeq = (RepSeq) e1.nextElement();
			tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32K");
			if(tag32 == null)
				tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");

			if (tag32==null && tag74==null)
				errorList.add(PlainTextSwiftErrorMsgs.C26);
			}

		return errorList;
	}
//error C27 functionality implemented
	public static ValidationErrorList ValC27(SwiftMessage smobj, String msgType)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = block4Breakdown.getTags();

		if (msgType.equalsIgnoreCase("941")){

			int iFind = 1;
			Tag tag62 = SwiftMsgUtils.getTagFromVector(tagList, "62F");
			String data62 = tag62.getDataLineAt(0);
			data62 = data62.trim();
			// Characters 7..8 of the trimmed line are taken as the currency; with
			// "C250101EUR100,", the substring 7..9 gives "UR". The line must hold at least 9
			// characters or the call throws StringIndexOutOfBoundsException.
			String curr62 = data62.substring(7,9);

			Tag tag60 = SwiftMsgUtils.getTagFromVector(tagList, "60F");
			
			Tag tag64 = SwiftMsgUtils.getTagFromVector(tagList, "64");
			Tag tag90c = SwiftMsgUtils.getTagFromVector(tagList, "90C");
			Tag tag90d = SwiftMsgUtils.getTagFromVector(tagList, "90D");
			Tag tag65 = null;

			if (tag60 != null){
				String data60 = tag60.getDataLineAt(0);
				data60 = data60.trim();
				String curr60 = data60.substring(7, 9);
				if (!curr62.equals(curr60))
					errorList.add(PlainTextSwiftErrorMsgs.C27);
			}

			if (tag64 != null){
				String data64 = tag64.getDataLineAt(0);
				data64 = data64.trim();
				String curr64 = data64.substring(7, 9);
				if (!curr62.equals(curr64))
					errorList.add(PlainTextSwiftErrorMsgs.C27);
			}

			if (tag90c != null){
				String data90 = tag90c.getDataLineAt(0);
				data90 = data90.trim();
				// Leading characters accepted by BelongstoNcs are stripped one at a time, and the
				// first two characters left are read as the currency. If every character is
				// stripped, the empty string makes substring(0, 2) throw.
				while (data90.length() > 0) {
					if (SwiftMsgUtils.BelongstoNcs(data90.substring(0, 1)))
						data90 = data90.substring(1);
					else
						break;
				}
				String curr90 = data90.substring(0, 2);
				if (!curr62.equals(curr90))
					errorList.add(PlainTextSwiftErrorMsgs.C27);
			}

			if (tag90d != null){
				String data90 = tag90d.getDataLineAt(0);
				data90 = data90.trim();
				while (data90.length() > 0) {
					if (SwiftMsgUtils.BelongstoNcs(data90.substring(0, 1)))
						data90 = data90.substring(1);
					else
						break;
				}
				String curr90 = data90.substring(0, 2);
				if (!curr62.equals(curr90))
					errorList.add(PlainTextSwiftErrorMsgs.C27);
			}

			// Occurrences of tag 65 are counted from 1, and the loop stops at the first index with
			// no tag. Each found occurrence is checked against the 62F currency.
			while (SwiftMsgUtils.getTagFromVector(tagList, "65", iFind) != null) {
				tag65 = SwiftMsgUtils.getTagFromVector(tagList, "65", iFind);

				if (tag65 != null) {
					String data65 = tag65.getDataLineAt(0);
					data65 = data65.trim();
					String curr65 = data65.substring(7, 9);
					if (!curr62.equals(curr65))
						errorList.add(PlainTextSwiftErrorMsgs.C27);
				}
				iFind++;
			}     
		}

		if (msgType.equalsIgnoreCase("940")){

			int iFind = 1;
			Tag tag60 = SwiftMsgUtils.getTagFromVector(tagList, "60F");
			if (tag60 == null)
				tag60 = SwiftMsgUtils.getTagFromVector(tagList, "60M");
			Tag tag62 = SwiftMsgUtils.getTagFromVector(tagList, "62F");
			if (tag62 == null)
				tag62 = SwiftMsgUtils.getTagFromVector(tagList, "62M");
			Tag tag64 = SwiftMsgUtils.getTagFromVector(tagList, "64");
			Tag tag65 = null;
			
			// Unlike the 941 branch, there is no null check here. If neither 60F nor 60M is
			// present, or neither 62F nor 62M, this throws a NullPointerException instead of
			// reporting an error.
			String data = tag60.getDataLineAt(0);
			data = data.trim();
			String curr60 = data.substring(7, 9);

			data = tag62.getDataLineAt(0);
			data = data.trim();
			String curr62 = data.substring(7, 9);

			// For 940 the reference currency is the one in the opening balance (60F or 60M), not
			// the closing one. Every other currency is compared against curr60.
			if (!curr60.equals(curr62))
				errorList.add(PlainTextSwiftErrorMsgs.C27b);

			if (tag64 != null){
			data = tag64.getDataLineAt(0);
			data = data.trim();
			String curr64 = data.substring(7, 9);
			if (!curr60.equals(curr64))
				errorList.add(PlainTextSwiftErrorMsgs.C27b);
			}

			while (SwiftMsgUtils.getTagFromVector(tagList, "65", iFind) != null) {
				tag65 = SwiftMsgUtils.getTagFromVector(tagList, "65", iFind);

				if (tag65 != null) {
					String data65 = tag65.getDataLineAt(0);
					data65 = data65.trim();
					String curr65 =  data65.substring(7, 9);
					if (!curr60.equals(curr65))
						errorList.add(PlainTextSwiftErrorMsgs.C27b);
				}
				iFind++;
			}
		}

		if (msgType.equalsIgnoreCase("950")||msgType.equalsIgnoreCase("970")||msgType.equalsIgnoreCase("972")){

			Tag tag60 = SwiftMsgUtils.getTagFromVector(tagList, "60F");
			if (tag60 == null)
				tag60 = SwiftMsgUtils.getTagFromVector(tagList, "60M");
			Tag tag62 = SwiftMsgUtils.getTagFromVector(tagList, "62F");
			if (tag62 == null)
				tag62 = SwiftMsgUtils.getTagFromVector(tagList, "62M");
			Tag tag64 = SwiftMsgUtils.getTagFromVector(tagList, "64");
			
			String data = tag60.getDataLineAt(0);
			data = data.trim();
			String curr60 = data.substring(7, 9);

			data = tag62.getDataLineAt(0);
			data = data.trim();
			String curr62 = data.substring(7, 9);
			
			if (!curr60.equals(curr62))
				errorList.add(PlainTextSwiftErrorMsgs.C27a);

			if (tag64 != null){
			data = tag64.getDataLineAt(0);
			data = data.trim();
			String curr64 = data.substring(7, 9);
			if (!curr60.equals(curr64))
				errorList.add(PlainTextSwiftErrorMsgs.C27a);
			}
		}

		if (msgType.equalsIgnoreCase("942")) {
			int iFind = 1;
			String curr34 = "";
			String data34;
			Tag tag34 = null;

			while (SwiftMsgUtils.getTagFromVector(tagList, "34F", iFind) != null) {
				tag34 = SwiftMsgUtils.getTagFromVector(tagList, "34F", iFind);
				if (tag34 != null) {
					data34 = tag34.getDataLineAt(0).trim();
					data34 = data34.substring(0, 2);
					// The first 34F occurrence only sets the reference currency. Each later
					// occurrence is compared with the one just before it, so a chain of equal
					// currencies passes.
					if (curr34.length() > 0 && !curr34.equals(data34))
						errorList.add(PlainTextSwiftErrorMsgs.C27c);
					curr34 = data34;
				}
				iFind++;
			}

			Tag tag90 = SwiftMsgUtils.getTagFromVector(tagList, "90D");
			if (tag90 != null) {
				String data90 = tag90.getDataLineAt(0).trim();
				// k is a 1-based position. When the loop ends, k points at the first character
				// that BelongstoNcs does not accept. substring(k - 1, k + 1) then takes two
				// characters from there, which needs at least one more character after it.
				int k = 1;
				while (k <= data90.length()) {
					if (SwiftMsgUtils.BelongstoNcs(data90.substring(k - 1, k)))
						k = k + 1;
					else
						break;
				}
				String curr90 = data90.substring(k - 1, k + 1);
				// If no 34F was found, curr34 is still empty here, so any 90D currency is reported
				// as C27c.
				if (!curr34.equals(curr90))
					errorList.add(PlainTextSwiftErrorMsgs.C27c);

			}

			tag90 = SwiftMsgUtils.getTagFromVector(tagList, "90C");
			if (tag90 != null) {
				String data90 = tag90.getDataLineAt(0).trim();
				int k = 1;
				while (k <= data90.length()) {
					if (SwiftMsgUtils.BelongstoNcs(data90.substring(k - 1, k)))
						k = k + 1;
					else
						break;
				}
				String curr90 = data90.substring(k - 1, k + 1);
				if (!curr34.equals(curr90))
					errorList.add(PlainTextSwiftErrorMsgs.C27c);

			}
		}
		return errorList;
	}
//error C28 functionality implemented
	public static ValidationErrorList ValC28(Block block,
			BlockRepSeq[] blockRepSeqs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean stcoFound = false;
		boolean valueFound = false;
		int occur=0;
		// In the first E3 occurrence that has a VALU date but no SETT amount, C28 is reported with
		// sequence "E3" and its 1-based occurrence number, and the method returns at once. The 22F
		// check below is then skipped.
		if(blockRepSeqs!=null) {
			for (BlockRepSeq blockRepSeq : blockRepSeqs) {
				occur++;
				boolean valueE3Found=false, settE3Found = false;
				for(Object b : blockRepSeq.getTagsIntoList()) {
					if(b instanceof Tag) {
						Tag tag = (Tag)b;
						if(tag.getName().startsWith("98")) {
							String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
							if(tagFirstLine.startsWith(":VALU")) {
								valueFound = true;
								valueE3Found = true;
							}
						} else if(tag.getName().equals("19A")) {
							String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
							if(tagFirstLine.startsWith(":SETT")) 
								settE3Found =true;
						}
					}
				}
				if(valueE3Found && !settE3Found) {
					errorList.add(new ValidationError(PlainTextSwiftErrorMsgs.C28), "E3", occur);
					return errorList;
				}
			}
		}
		Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getBlockVector(), "22F");
		for(Object b : vec) {
				if(b instanceof Tag) {
					Tag tag = (Tag)b;
					String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);
					// The STCO indicator only counts when the data source between the slashes is
					// empty and the code is SPST. For example, ":STCO//SPST" sets stcoFound, but
					// ":STCO/ABCD/SPST" does not.
					Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22firstLine);
					if(m.find() && m.group(1).equals("STCO") && m.group(2).isEmpty() && m.group(3).equals("SPST")) 
						stcoFound = true;
				}
			
		}
		// After the per-occurrence check, C28 here means some E3 occurrence carries a VALU date
		// while no 22F tag in the block has STCO with SPST.
		if (valueFound && !stcoFound) {
			errorList.add(PlainTextSwiftErrorMsgs.C28);
		}


		return errorList;
	}

	/* Each E3 occurrence carrying a VALU date must also carry an ESTT amount. */
	public static ValidationErrorList ValC28(BlockRepSeq[] blockE3) {
		ValidationErrorList errors = new ValidationErrorList();
		if(blockE3==null)
			return errors;
		
		boolean esttFound = false;
		boolean valuFound = false;
		
		// The flags are reset for each occurrence. C28a is therefore added once for every E3
		// occurrence that lacks ESTT, not once for the whole array.
		for(BlockRepSeq bl : blockE3 ) {
			esttFound = false;
			valuFound = false;
			for(Object object : bl.getTagVec()) {
				if(object instanceof Tag) {
					Tag tag = (Tag) object;
					String tagfline = SwiftMsgUtils.getTagFirstLine(tag);
					if(tag.getName().startsWith("98") && tagfline != null && tagfline.startsWith(":VALU") )
						valuFound = true;
					else if(tag.getName().equals("19A") && tagfline != null && tagfline.startsWith(":ESTT")) 
						esttFound = true;
				}
			}
			if(valuFound && !esttFound) {
				errors.add(PlainTextSwiftErrorMsgs.C28a);
			}
		}
		
		return errors;
	}


	/**
	 * Same rule as ValC28 with a Block argument, applied to sequence B6a: the first occurrence
	 * with VALU but no SETT returns C28b with "B6a" and its occurrence number. Otherwise the 22F
	 * tags of block must hold STCO//SPST whenever any VALU date is present.
	 */
	public static ValidationErrorList ValC28b(BlockRepSeq block, BlockRepSeq[] blockRepSeqs) {
		ValidationErrorList errors = new ValidationErrorList();
		boolean stcoFound = false;
		boolean valueFound = false;
		int occur=0;
		if(blockRepSeqs!=null) {
			for (BlockRepSeq blockRepSeq : blockRepSeqs) {
				occur++;
				boolean valueB6aFound=false, settB6aFound = false;
				for(Object b : blockRepSeq.getTagVec()) {
					if(b instanceof Tag) {
						Tag tag = (Tag)b;
						if(tag.getName().startsWith("98")) {
							String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
							// getTagFirstLine is not null-checked here, while the ESTT variant
							// checks it.
							if(tagFirstLine.startsWith(":VALU")) {
								valueFound = true;
								valueB6aFound = true;
							}
						} else if(tag.getName().equals("19A")) {
							String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
							if(tagFirstLine.startsWith(":SETT")) 
								settB6aFound =true;
						}
					}
				}
				if(valueB6aFound && !settB6aFound) {
					errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C28b), "B6a", occur);
					return errors;
				}
			}
		}
		Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getTagVec(), "22F");
		for(Object b : vec) {
				if(b instanceof Tag) {
					Tag tag = (Tag)b;
					String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);
					Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22firstLine);
					if(m.find() && m.group(1).equals("STCO") && m.group(2).isEmpty() && m.group(3).equals("SPST")) 
						stcoFound = true;
				}
			
		}
		if (valueFound && !stcoFound) {
			errors.add(PlainTextSwiftErrorMsgs.C28b);
		}


		return errors;
	}

	//error C30 functionality implemented
	public static ValidationErrorList ValC30(Vector inVec)
			throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		List<String> oneTagMustBePresent = Arrays.asList("23S", "40A", "40E",
				"31D", "50", "59", "32B", "33B", "39A", "39C", "41A", "41D",
				"42C", "42A", "42D", "42M", "42P", "43P", "43T", "44A", "44E",
				"44F", "44B", "44C", "44D", "45B", "46B", "47B", "49M", "49N",
				"71D", "71N", "48", "49", "58A", "58D", "53A", "53D", "78",
				"57A", "57B", "57D", "72Z");
		boolean tagFound = false;

		// The check passes as soon as any one of the listed tags is found in inVec. If none is
		// found, the error text lists every name, joined with ", ".
		for (String tagName : oneTagMustBePresent) {
			Tag tag = SwiftMsgUtils.getTagFromVector(inVec, tagName);
			if (tag != null) {
				tagFound = true;
				break;
			}
		}

		if (!tagFound)
			errorList.add(FormattedSwiftErrorMsgs.C30.format(Utilities.concat(", ", oneTagMustBePresent)));

		return errorList;
	}

}
