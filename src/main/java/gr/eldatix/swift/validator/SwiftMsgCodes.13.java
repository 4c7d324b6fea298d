package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Each method checks one validation rule named by its code and returns a ValidationErrorList that
 * is empty when the rule holds; the message itself is only read.
 */
public class SwiftMsgCodes {
	
	// D20 - tag 71A must be present either in sequence A or in each sequence B, but not in both
	public ValidationErrorList ValD20(Vector v) {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag = false;
		// v must hold sequence A's tag vector at index 0 and the vector of RepSeq for the
		// sequences B at index 1.
		Vector vec = (Vector) v.elementAt(0);
		Vector vec2 = (Vector) v.elementAt(1);
		
		//Get Seq. A tag 71A
		Tag tag8 = SwiftMsgUtils.getTagFromVector(vec, "71A");
		if (tag8 != null) flag = true;

		//Check repetitive sequence B
		Enumeration repSeqEnum = vec2.elements();
		while (repSeqEnum.hasMoreElements()) {
			RepSeq rs = (RepSeq) repSeqEnum.nextElement();
			Vector vec3 = rs.getTagVec();
			tag8 = SwiftMsgUtils.getTagFromVector(vec3, "71A");
			// flag records whether A has 71A. A sequence B is wrong if it repeats 71A when A has
			// it, or lacks it when A lacks it. One error is added per offending B, and there is no
			// error when there are no sequences B.
			if ((tag8 != null && flag == true) || (tag8 == null && flag == false)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D20"));
			}
		}
		return (errorList);
	}
	
	// D22 - checks tag 36 in sequence A and in each sequence B against the currencies of tags 32B and 33B of sequence B
	public ValidationErrorList ValD22(Vector v) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag1 = false;
		boolean flag2 = false;
		int cseq2 = 0;
		Vector vec = (Vector) v.elementAt(0);
		Vector vec2 = (Vector) v.elementAt(1);

		//Get Seq. A tag 36
		Tag tag36a = SwiftMsgUtils.getTagFromVector(vec, "36");
		// i is the 1-based number of the sequence B, appended to each error as " Seq: n".
		int i = 1;

		//Check repetitive sequences B
		Enumeration repSeqEnum = vec2.elements();
		while (repSeqEnum.hasMoreElements()) {
			RepSeq rs = (RepSeq) repSeqEnum.nextElement();
			Vector vec3 = rs.getTagVec();
			Tag tag33b = SwiftMsgUtils.getTagFromVector(vec3, "33B");
			Tag tag32b = SwiftMsgUtils.getTagFromVector(vec3, "32B");
			Tag tag36b = SwiftMsgUtils.getTagFromVector(vec3, "36");
			// The currency is the first three characters of the first line, so "EUR1000," gives
			// "EUR". Every sequence B must carry 32B, and its line must be at least three
			// characters long.
			String cur32b = tag32b.getDataLineAt(0).trim().substring(0, 3);
			String cur33b = "";
			if (tag33b != null) {
				cur33b = tag33b.getDataLineAt(0).trim().substring(0, 3);
			}
			if (tag36a != null) { //if 36 at A -> at least one B must have different currencies in 32B and 33B
				if (tag33b != null && ! cur32b.equals(cur33b)) {
					flag1 = true;
				}
				if (tag36b != null) { //check if tag 36 in B when seq. A has tag 36
					flag2 = true;
					// Only the number of the last sequence B carrying 36 is kept, so D22a names a
					// single sequence even when several carry 36.
					cseq2 = i;
				}
			} else { // check if currency in tag 32B matches the one in tag 33B
				if (tag33b != null) {
					if (! cur32b.equals(cur33b)) {
						if (tag36b == null) { //if diff. cur. in 32 and 33 -> check for tag 36 at B
							errorList.add(SwiftErrorMsgs.getErrorMessage("D22c") + " Seq: " + i);
						}
					} else { // if same cur. in 32 and 33 -> tag 36 not allowed at B
						if (tag36b != null) {
							errorList.add(SwiftErrorMsgs.getErrorMessage("D22b") + " Seq: " + i);
						}
					}

				} else { //if no tag 33 in B -> 36 not allowed
					if (tag36b != null) {
						errorList.add(SwiftErrorMsgs.getErrorMessage("D22d") + " Seq: " + i);
					}
				}
			}
			i++;
		}
		// D22 and D22a are added once after the loop because they depend on all sequences B
		// together.
		if (tag36a != null &&  ! flag1) { // tag 36 in seq. A but no B with different currencies
			errorList.add(SwiftErrorMsgs.getErrorMessage("D22"));
		}
		if (tag36a != null && flag2) { // tag 36 in seq. A and tag 36 in B
			errorList.add(SwiftErrorMsgs.getErrorMessage("D22a") + " Seq: " + cseq2);
		}
		return errorList;
	}
	
	// D42 - For message 360: tag :38G: ending in O, or tag :38H: ending in O without tag :37N:, is an error.
	//		 For other messages: tag :38G: with option O requires the presence of tags :15E: and :72:
	public ValidationErrorList ValD42(Vector swiftFFvec, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		if (msgType.equals("360")) {
			Tag tag38G = SwiftMsgUtils.getTagFromVector(swiftFFvec, "38G");
			Tag tag38H = SwiftMsgUtils.getTagFromVector(swiftFFvec, "38H");
			Tag tag37N = SwiftMsgUtils.getTagFromVector(swiftFFvec, "37N");
	
			// For 360 only the last character of the first line counts. 38H ending in O is
			// accepted when 37N is present, but 38G ending in O is never accepted.
			if ((tag38G != null && SwiftMsgUtils.getTagFirstLine(tag38G).endsWith("O"))
					|| (tag38H != null && SwiftMsgUtils.getTagFirstLine(tag38H).endsWith("O")
							&& tag37N == null))
				errorList.add(SwiftErrorMsgs.getErrorMessage("D42a"));
		} else {
			// The null checks below treat a null first line as an absent field.
			String tag38G = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(swiftFFvec, "38G"));
			String tag15E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(swiftFFvec, "15E"));
			String tag72 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(swiftFFvec, "72"));
			// The regex pulls out the letter that follows one or two leading digits and comes
			// before the slash, so "12O/XYZ" gives "O". A line that does not match is returned
			// unchanged, so only a line that is exactly "O" passes.
			if ( tag38G != null && tag38G.replaceFirst("[0-9]{1,2}([A-Z]{1})/.*", "$1").equals("O") && (tag15E == null || tag72 == null) )
				errorList.add(SwiftErrorMsgs.getErrorMessage("D42"));
		}

		return errorList;
	}
	
	// D45 - If sub-sequence B1 contains field :14J:, then with :37M: the fields :17F: and :14D: are required and :32M: is not allowed,
	//		 and without :37M: the field :32M: is required and :17F: and :14D: are not allowed
	public ValidationErrorList ValD45(Vector subSeqB1Vec, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// The rule applies only when 14J is found in B1. Otherwise an empty list is returned.
		if (SwiftMsgUtils.getSubSequenceFromSequence(subSeqB1Vec, msgType, "B1", "14J").size() == 0) // check if field :14J: is present
			return errorList;
		Tag tag37M = SwiftMsgUtils.getTagFromVector(subSeqB1Vec, "37M");
		Tag tag32M = SwiftMsgUtils.getTagFromVector(subSeqB1Vec, "32M");
		Tag tag17F = SwiftMsgUtils.getTagFromVector(subSeqB1Vec, "17F");
		Tag tag14D = SwiftMsgUtils.getTagFromVector(subSeqB1Vec, "14D");
		// Because of the else-if, at most one of D45a and D45b is reported.
		if (tag37M != null && (tag32M != null || tag17F == null || tag14D == null)) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D45a"));
		} else if (tag37M == null && (tag32M == null || tag17F != null || tag14D != null)) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D45b"));
		}
		return errorList;
	}
	
	// D48 - fields :53a: and :56a: are only allowed if field :57a: is present.
	public ValidationErrorList ValD48(Vector v, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		// Only letter options A and D are looked up, so other options of 53, 56 and 57 are ignored
		// by this rule.
		Tag tag57 = SwiftMsgUtils.getTagFromVector(v, "57", "A", "D");
		Tag tag53 = SwiftMsgUtils.getTagFromVector(v, "53", "A", "D");
		Tag tag56 = SwiftMsgUtils.getTagFromVector(v, "56", "A", "D");
		if ( tag57 == null && (tag53 != null || tag56 != null)
					)
			errorList.add(SwiftErrorMsgs.getErrorMessage("D48"));
		return errorList;
	}
	
	// D49 - When the sending country code and the receiving country code are both in the country code list below then field :33B: Currency/Amount must be present.
	public ValidationErrorList ValD49(SwiftMessage smobj) {
		ValidationErrorList errorList = new ValidationErrorList();

		boolean send = false;
		boolean rec = false;
		// Characters at index 4 and 5 of the address are the country code, so "BANKGRAAXXX" gives
		// "GR". Both addresses must be at least six characters long.
		String rCountry = smobj.getArgLTaddrBlk2().substring(4, 6);
		String sCountry = smobj.getArgLTaddrBlk1().substring(4, 6);

		// Country codes for which field :33B: is required
		String[] countCodes = {
				"AD", "AT", "BE", "BG", "BV", "CH", "DE", "DK", "ES", "FI", "FR", "GB", "GF", "GI", "GP", "GR",
				"IE", "IS", "IT", "LI", "LU", "MC", "MQ", "NL", "NO", "PM", "PT", "RE", "RO", "SE", "SJ", "SM", "TF", "VA"
		};

		// startsWith also lets variants such as "103+" match.
		if (smobj.getArgMsgtype().startsWith("103")) {
			for (int i=0; i < countCodes.length ; i++) {
				if (rCountry.equalsIgnoreCase(countCodes[i])) rec = true;
				if (sCountry.equalsIgnoreCase(countCodes[i])) send = true;
			}
			
			Tag t = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "33B");
	
			if (rec && send && t == null) errorList.add(SwiftErrorMsgs.getErrorMessage("D49"));
			
		}

		// For 102, 33B is required in every sequence B, and each error carries the 1-based
		// sequence number.
		if (smobj.getArgMsgtype().startsWith("102")) {
			for (int i=0; i < countCodes.length ; i++) {
				if (rCountry.equalsIgnoreCase(countCodes[i])) rec = true;
				if (sCountry.equalsIgnoreCase(countCodes[i])) send = true;
			}

			Block4Breakdown breakdown4 = null;
			breakdown4 = SwiftMsgUtils.getBlock4Breakdown(smobj);

			Vector vec2 = breakdown4.getRepetitiveSequences();

			int i = 1;
			Enumeration repSeqEnum = vec2.elements();
			while (repSeqEnum.hasMoreElements()) {
				RepSeq rs = (RepSeq) repSeqEnum.nextElement();
				Vector vec3 = rs.getTagVec();
				Tag t = SwiftMsgUtils.getTagFromVector(vec3, "33B");
				if (rec && send && t == null) errorList.add(SwiftErrorMsgs.getErrorMessage("D49") + " Seq: " + i);
				i++;
			}
		}
		return errorList;
	}
	
	// D49a - If block D is present, every block C must contain an SCOL sequence without a SETDET sub-sequence
	public ValidationErrorList ValD49a(Block blockD[], Block blockC[], String errorMsgNo) throws Exception {
		ValidationErrorList errors = new ValidationErrorList();
		// Without block D the rule does not apply. When D is present, blockC must be non-null.
		if (blockD == null) return errors;
		
		// Loop over blocks
		int occurence = 0;
		for (Block blockC1 : blockC) {
			boolean baco = false;
			// occurence is the 1-based position of the block C and is attached to each error.
			occurence++;
			
			for (Object obj : blockC1.getBlockVector()) {
				if (!(obj instanceof BlockRepSeq)) continue;
				BlockRepSeq d1 = (BlockRepSeq) obj;				
				// Look inside SCOL block for SETDET
				if (d1.getStartBlockValue().equals("SCOL")) {
					baco = true;
					for (Object obj2 : d1.getTagVec()) {
						if (!(obj2 instanceof BlockRepSeq)) continue;
						BlockRepSeq sub = (BlockRepSeq) obj2;
						// One error is added per SETDET found, so a single block C can be reported
						// several times.
						if (sub.getStartBlockValue().equals("SETDET")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMsgNo)), occurence);
						}
					}
				}
			}
			
			// A block C without any SCOL sequence is reported under the same message number.
			if (!baco) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMsgNo)), occurence);						
			}
					
		}
		return errors;
	}
	
	// D50 - If field :71A: indicates 'SHA' then field :71G: is not allowed.
	public ValidationErrorList ValD50(Vector v, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// For 103 and 103+, v is a flat tag vector. For 102 and 102+, it is the pair of sequence A
		// and the list of sequences B.
		if (Utilities.in(msgType, "103", "103+")) {
			//Get tag 71A
			Tag tag71A = SwiftMsgUtils.getTagFromVector(v, "71A");
			String d71A = SwiftMsgUtils.getTagFirstLine(tag71A);
			
			//Validate D50
			if (Utilities.in(d71A, "SHA")) {
				//Get tag 71G
				Tag tag71G = SwiftMsgUtils.getTagFromVector(v, "71G");
				if (tag71G != null) errorList.add(SwiftErrorMsgs.getErrorMessage("D50"));
			}
		}
	
		// Case D50 for message 102: sequence A and each sequence B
		if (Utilities.in(msgType, "102", "102+")) {
			Tag tag71A = null;
			Vector vec = (Vector) v.elementAt(0);
			Vector vec2 = (Vector) v.elementAt(1);
			String d71A = "";
			String data = "";
					
			//Get Seq. A tag 71A
			 tag71A = SwiftMsgUtils.getTagFromVector(vec, "71A");
			if (tag71A != null) d71A = SwiftMsgUtils.getTagFirstLine(tag71A);
			
			//Check repetitive sequences B
			int i = 1;
			Enumeration repSeqEnum = vec2.elements();
			while (repSeqEnum.hasMoreElements()) {
				RepSeq rs = (RepSeq) repSeqEnum.nextElement();
				Vector vec3 = rs.getTagVec();
				// data is reset for each sequence so that one B's 71A does not carry over to the
				// next.
				data = "";
				tag71A = SwiftMsgUtils.getTagFromVector(vec3, "71A");
				if (tag71A != null) data = SwiftMsgUtils.getTagFirstLine(tag71A);
				Tag tag71G = SwiftMsgUtils.getTagFromVector(vec3, "71G");
				// SHA in A and SHA in B are reported separately as D50a and D50b, so one sequence
				// B can get both.
				if (Utilities.in(d71A, "SHA") && tag71G != null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("D50a") + " Seq: " + i);
				}
				if (Utilities.in(data, "SHA") && tag71G != null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("D50b") + " Seq: " + i);
				}
				i++;
			}
		}
		return errorList;
	}
	
	// D50a - If block E is present, every block C must contain a CCOL sequence without a CASHSET sub-sequence
	public ValidationErrorList ValD50a(Block blockE[], Block blockC[], String errorMsgNo) throws Exception {
		ValidationErrorList errors = new ValidationErrorList();
		if (blockE == null) return errors;
		
		// Loop over blocks
		int occurence = 0;
		for (Block blockC1 : blockC) {
			boolean baco = false;
			occurence++;
			
			for (Object obj : blockC1.getBlockVector()) {
				if (!(obj instanceof BlockRepSeq)) continue;
				BlockRepSeq e1 = (BlockRepSeq) obj;
				
				// Look inside CCOL block for CASHSET
				if (e1.getStartBlockValue().equals("CCOL")) {
					baco = true;
					for (Object obj2 : e1.getTagVec()) {
						if (!(obj2 instanceof BlockRepSeq)) continue;
						BlockRepSeq sub = (BlockRepSeq) obj2;
						// One error is added per CASHSET found inside CCOL.
						if (sub.getStartBlockValue().equals("CASHSET")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMsgNo)), occurence);
						}
					}
				}
			}
			
			// A block C with no CCOL sequence is reported under the same message number.
			if (!baco) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMsgNo)), occurence);						
			}
					
		}
		return errors;
	}
	
	// D51 - If field :71F: or :71G: is present then field :33B: must also be completed
	public ValidationErrorList ValD51(Vector v, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		if (Utilities.in(msgType, "103", "103+")) {
			Tag tag71F = SwiftMsgUtils.getTagFromVector(v, "71F");
			Tag tag71G = SwiftMsgUtils.getTagFromVector(v, "71G");
			Tag tag33B = SwiftMsgUtils.getTagFromVector(v, "33B");
			if ((tag71F != null || tag71G != null) && tag33B == null) errorList.add(SwiftErrorMsgs.getErrorMessage("D51"));
		}
	
		if (Utilities.in(msgType, "102", "102+")) {
			//Check repetitive sequences
			int i = 1;
			// For 102, every element of v must be a RepSeq, or the cast fails.
			Enumeration repSeqEnum = v.elements();
			while (repSeqEnum.hasMoreElements()) {
				RepSeq rs = (RepSeq) repSeqEnum.nextElement();
				Tag tag71F = SwiftMsgUtils.getTagFromVector(rs.getTagVec(), "71F");
				Tag tag71G = SwiftMsgUtils.getTagFromVector(rs.getTagVec(), "71G");
				Tag tag33B = SwiftMsgUtils.getTagFromVector(rs.getTagVec(), "33B");
				if ((tag71F != null || tag71G != null) && tag33B == null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("D51a") + " Seq: " + i);
				}
				i++;
			}
		}
		return errorList;
	}
	
	// D52 - Exactly one :13x: field with :LINK must be present over all given blocks.
	public ValidationErrorList ValD52(BlockRepSeq blockA[]) {
		// There must be one and only one 13x: field with a :LINK: value
		// in all sequences together.
		
		ValidationErrorList errors = new ValidationErrorList();
		int code = 0;
		for (BlockRepSeq blockA1 : blockA) {			
			for (Object obj : blockA1.getTagVec()) {
				if (!(obj instanceof Tag)) continue;
				Tag t = (Tag) obj;
				String tLine = SwiftMsgUtils.getTagFirstLine(t);
				// The count runs across all blocks. Zero matches and two or more matches both
				// produce a single D52 error.
				if (t.getName().startsWith("13") && tLine.startsWith(":LINK")) code++;
			}
		}
		
		// Error unless exactly one field 13x LINK exists.
		if (code != 1) {
			errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D52")));
		}
		
		return errors;
	}
	
	// D53 - A block with a :13x: LINK field must also contain a :20C: RELA field.
	public ValidationErrorList ValD53(BlockRepSeq blockA[]) {
		ValidationErrorList errors = new ValidationErrorList();
		boolean with13xLINK = false;
		boolean with20CRELA = false;
		
		// Loop over blocks
		int occurence = 0;
		for (BlockRepSeq blockA1 : blockA) {
			occurence++;
			// The flags are reset so that each block is judged on its own tags.
			with20CRELA = false;
			with13xLINK = false;
			
			for (Object obj : blockA1.getTagVec()) {
				if (!(obj instanceof Tag)) continue;
				Tag t = (Tag) obj;
				// Check :20C: RELA
				if (t.getName().equals("20C") && SwiftMsgUtils.getTagFirstLine(t).startsWith(":RELA")) {
					with20CRELA = true;
				}
				// Check :13x: LINK
				else if (t.getName().startsWith("13") && SwiftMsgUtils.getTagFirstLine(t).startsWith(":LINK")) {
					with13xLINK = true;
				}
			}
			// A block with 20C RELA but no 13x LINK is accepted.
			if (with13xLINK && !with20CRELA) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D53")), occurence);
			}
		}
		return errors;
	}
	
	// D54 - If :36: is present, :21F: must be present
	public ValidationErrorList ValD54(Vector v) {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flagC1 = false;
		
		//Check if tag 21F is present
		Tag tag21 = SwiftMsgUtils.getTagFromVector(v, "21F");
		if (tag21 != null) flagC1 = true;
		//Check if tag 36 is present
		Tag tag36 = SwiftMsgUtils.getTagFromVector(v, "36");
		if (tag36 != null &&  ! flagC1) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D54"));
		}
		return errorList;
	}
	
	// D55 - If the value of the field :14A: is ‘OTHER’ the field :37N: must be present.
	public ValidationErrorList ValD55(Vector v, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag14A = SwiftMsgUtils.getTagFromVector(v, "14A");
		
		Tag tag37N = SwiftMsgUtils.getTagFromVector(v, "37N");
		// The match is exact, so "OTHER" with different case or padding does not trigger the rule.
		if (tag14A != null && SwiftMsgUtils.getTagFirstLine(tag14A).equals("OTHER") &&  tag37N == null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D55"));
		}
		return errorList;
	}
	
	// D56 - Checks the presence of fields :32a:, :32B: and :30X: against the code in field :22B:
	// (messages 620, 320 and 330)
	public ValidationErrorList ValD56(Vector v, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		// These are the letter options accepted for 32a: 620 takes H or R, while 320 and 330 take
		// H only. Any other msgType looks up null options.
		Map<String, String[]> tag32aPerMessage = new HashMap<String, String[]>() {{
			put("620", new String[] {"H", "R"});
			put("320", new String[] {"H"});
			put("330", new String[] {"H"});
		}};
		
		Tag tag32a = SwiftMsgUtils.getTagFromVector(v, "32", tag32aPerMessage.get(msgType));
		Tag tag22B = SwiftMsgUtils.getTagFromVector(v, "22B");
		Tag tag30X = SwiftMsgUtils.getTagFromVector(v, "30X");
		Tag tag32B = SwiftMsgUtils.getTagFromVector(v, "32B");
		String tag22BData = SwiftMsgUtils.getTagFirstLine(tag22B);
		
		// D56d is used both for ROLL in 620/320 and for CHNG/CINT in 330.
		if (Utilities.in(msgType, "620", "320")) {
			// The code words are compared exactly. A 22B code not listed here adds no error.
			if (tag22BData.equals("CONF") && (tag32a != null || tag30X == null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D56a"));
			}
			if (tag22BData.equals("MATU") && (tag32a == null || tag30X != null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D56b"));
			}
			if (tag22BData.equals("ROLL") && (tag32a == null || tag30X == null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D56d"));
			}
		}
		else if (Utilities.in(msgType, "330")) {
			
			if ((tag22BData.equals("CHNG") || tag22BData.equals("CINT")) && (tag32B == null || tag32a == null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D56d"));
			}
			if (tag22BData.equals("CONF") && (tag32B == null || tag32a != null || tag30X != null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D56e"));
			}
			if (tag22BData.equals("SETT") && (tag32B != null || tag32a == null || tag30X == null)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D56f"));
			}
		}
		
		return errorList;
	}
	
	// D57 -	If field :22B: has the code of the message ('MATU' for 620 and 320, 'SETT' for 330) and :17R: is:
	//						'L', then :32a: must be negative (N)
	//						'B', then :32a: must not be negative
	public ValidationErrorList ValD57(Vector v, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		String sign = null;
		
		Map<String, String[]> tag32aPerMessage = new HashMap<String, String[]>() {{
			put("620", new String[] {"H", "R"});
			put("320", new String[] {"H"});
			put("330", new String[] {"H"});
		}};
		Map<String, String> codeWordsPerMessage = new HashMap<String, String>() {{
			put("620", "MATU");
			put("320", "MATU");
			put("330", "SETT");
		}};
		
		Tag tag32a = SwiftMsgUtils.getTagFromVector(v, "32", tag32aPerMessage.get(msgType));
		Tag tag22B = SwiftMsgUtils.getTagFromVector(v, "22B");
		Tag tag17R = SwiftMsgUtils.getTagFromVector(v, "17R");
		
		// If :32a: is present
		if (tag32a != null) {
			// The sign is "N" when the line starts with N followed by three capitals, so
			// "NEUR100," gives "N" and "EUR100," gives "".
			sign = SwiftMsgUtils.getTagFirstLine(tag32a).matches("N[A-Z]{3}.*") ? "N" : "";
			
			// The check applies only when 22B equals the message's code word. 17R "L" requires the
			// N sign and "B" forbids it, and both cases report D57b.
			if ((SwiftMsgUtils.getTagFirstLine(tag22B).equals(codeWordsPerMessage.get(msgType)) && SwiftMsgUtils.getTagFirstLine(tag17R).equals("L") && sign.isEmpty())
					|| (SwiftMsgUtils.getTagFirstLine(tag22B).equals(codeWordsPerMessage.get(msgType)) && SwiftMsgUtils.getTagFirstLine(tag17R).equals("B") && sign.equals("N"))){
				// The code word is passed twice to fill both placeholders of the message.
				errorList.add(SwiftErrorMsgs.getErrorMessage("D57b", codeWordsPerMessage.get(msgType), codeWordsPerMessage.get(msgType)));
			}
		}
		return errorList;
	}
}
