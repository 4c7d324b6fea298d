/*
 * Cross-field checks on messages already parsed into Block and BlockRepSeq objects, where a tag is
 * recognised by its name (such as "22F" or a "95" prefix) and by the qualifier that opens its
 * first line (such as ":DBNM"). Each public method scans the given blocks or repeating-sequence
 * occurrences and sets local boolean flags. It then compares those flags to decide whether to add
 * a message fetched from SwiftErrorMsgs.getErrorMessage. The methods share no fields and need no
 * call order; each returns its own new ValidationErrorList, which is empty when the rule holds.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgCodes {

		/**
		 * Adds E91 unless the block holds a 22F tag opening with :DBNM, or the sequences hold both
		 * a 95-series :DEAG tag and a 95-series :PSET tag. The inner loop stops at the first :DEAG
		 * or :PSET it meets, so one occurrence sets at most one of the two flags. For example, a
		 * single occurrence listing :DEAG and then :PSET sets only FLAG_DEAG, and E91 follows
		 * unless :DBNM is present.
		 */
		public ValidationErrorList ValE91(Block block, BlockRepSeq[] blockRepSeqs) throws Exception {
			ValidationErrorList errors = new ValidationErrorList();
			boolean FLAG_DBNM = false;
			boolean FLAG_DEAG = false;
			boolean FLAG_PSET = false;
			
			Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getBlockVector(), "22F");
			for (Object object : vec) {
				if (!(object instanceof Tag)) {
					continue;
				}
				Tag tag = (Tag) object;
				if (tag.getName().equals("22F") && SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":DBNM")) {
					FLAG_DBNM = true;
					break;
				}
			}
			
			// blockRepSeqs is iterated without a null check, so the caller must pass an array,
			// possibly empty; an empty array leaves both flags false.
			for (BlockRepSeq blockRepSeq : blockRepSeqs) { 	
				for (Object object : blockRepSeq.getTagVec()) {
					if (!(object instanceof Tag)) {
						continue;
					}
					Tag tag = (Tag) object;
					if (tag.getName().startsWith("95") && SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":DEAG")) {
						FLAG_DEAG = true;
						break;
					}
					else if (tag.getName().startsWith("95") && SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":PSET")) {
						FLAG_PSET = true;
						break;
					}
				}	
			}
		
			// With DBNM absent, both sequence flags must be true to pass; DEAG=true and PSET=false
			// yields E91.
			if (!FLAG_DBNM && (!FLAG_DEAG || !FLAG_PSET)) {
				errors.add(SwiftErrorMsgs.getErrorMessage("E91"));
			}
			return errors;
		}
		
		
		
		/**
		 * Uses the same logic as ValE91, but the receiving-side :REAG qualifier sets the flag
		 * still named FLAG_DEAG and the error is E93; :PSET is handled and the early break applies
		 * just as in ValE91.
		 */
		public ValidationErrorList ValE93(Block block, BlockRepSeq[] blockRepSeqs) throws Exception {
			ValidationErrorList errors = new ValidationErrorList();
			boolean FLAG_DBNM = false;
			boolean FLAG_DEAG = false;
			boolean FLAG_PSET = false;
		
			Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getBlockVector(), "22F");
			for (Object object : vec) {
				if (!(object instanceof Tag)) {
					continue;
				}
				Tag tag = (Tag) object;
				if (tag.getName().equals("22F") && SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":DBNM")) {
					FLAG_DBNM = true;
					break;
				}
			}
			
			for (BlockRepSeq blockRepSeq : blockRepSeqs) { 	
				for (Object object : blockRepSeq.getTagVec()) {
					if (!(object instanceof Tag)) {
						continue;
					}
					Tag tag = (Tag) object;
					if (tag.getName().startsWith("95") && SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":REAG")) {
						FLAG_DEAG = true;
						break;
					}
					else if (tag.getName().startsWith("95") && SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":PSET")) {
						FLAG_PSET = true;
						break;
					}
				}	
			}
		
			if (!FLAG_DBNM && (!FLAG_DEAG || !FLAG_PSET)) {
				errors.add(SwiftErrorMsgs.getErrorMessage("E93"));
			}
			return errors;
		}
		
		/**
		 * flagSAFT becomes true at the first B2 occurrence that has a 97C tag and stays true for
		 * every later occurrence, including those without 97C. blockB2 must be non-null, while
		 * blockE1 and blockE2 may be null and are then skipped.
		 */
		public ValidationErrorList ValE94(BlockRepSeq[] blockB2, BlockRepSeq[] blockE1, BlockRepSeq[] blockE2) {
			
			ValidationErrorList errors = new ValidationErrorList();
			boolean flagSAFT = false;	
			int countOccurencesB2 = 0;
			
			for (BlockRepSeq bl : blockB2) {	
				Tag tag97c = null;
				countOccurencesB2++;
				tag97c = SwiftMsgUtils.getTagFromVector(bl.getTagVec(), "97C");
				if (tag97c != null) {
					flagSAFT = true;
				}		
				// Once flagged, an occurrence adds E94a if it contains any 93-series tag, and
				// again if it is not the first B2 occurrence. For example, with a 97C in the
				// second of two occurrences, countOccurencesB2 is 2, so E94a is added and the B2
				// scan ends.
				if (flagSAFT) {
					for (Object object9 : bl.getTagVec()) {
						if (!(object9 instanceof Tag)) {
							continue;
						}
						Tag tag9 = (Tag) object9;
						if (tag9.getName().startsWith("93")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E94a")));
							break;
						}
					}
				
					if (countOccurencesB2 > 1) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E94a")));
						break;
					}
				}
				
			}

			
			// When flagSAFT is set, the first E1 occurrence containing a 36B tag adds one E94a and
			// the scan ends; the E2 block below does the same for 19B.
			if (blockE1 !=null && flagSAFT == true) {
				for (BlockRepSeq blE1 : blockE1) {
					boolean flag = false;
					for (Object object38b : blE1.getTagVec()) {
						if (!(object38b instanceof Tag)) {
							continue;
						}
						Tag tag38b = (Tag) object38b;
						if (tag38b.getName().equals("36B")) {
							flag = true;
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E94a")));
							break;
						}
					}
					if (flag) {
						break;
					}
				}
			}
			
			if (blockE2 !=null && flagSAFT == true) {
				for (BlockRepSeq blE2: blockE2) {
					boolean flag = false;
					for (Object object19b : blE2.getTagVec()) {
						if (!(object19b instanceof Tag)) {
							continue;
						}
						Tag tag19b9 = (Tag) object19b;
						if (tag19b9.getName().equals("19B")) {
							flag = true;
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E94a")));
							break;
						}
					}
					if (flag) {
						break;
					}
				}
			}
			return errors;
		}
		

		/**
		 * For each B1 occurrence, a 17B tag reading :ACTI//Y must appear exactly when a nested
		 * ACTINFO subsequence is present; any mismatch adds E95. For example, ":ACTI//N" with no
		 * subsequence passes, but ":ACTI//Y" without ACTINFO fails.
		 */
		public ValidationErrorList ValE95(BlockRepSeq[] blockB1) throws Exception{
			
			ValidationErrorList errors = new ValidationErrorList();
			for (BlockRepSeq blB1: blockB1) {
				boolean FLAG_ACTI = false;
				boolean flagB1a = false;
				for (Object object : blB1.getTagVec()) {
					if (object instanceof Tag) {
						Tag tag = (Tag) object;
						if (tag.getName().equals("17B")) {
							String line = SwiftMsgUtils.getTagFirstLine(tag);
							// Group 1 captures a four-character code of uppercase letters or
							// digits, and group 2 captures the single character after the double
							// slash. find() accepts a match anywhere in the line.
							Pattern pattern = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{1})");
							Matcher m = pattern.matcher(line);
							if (m.find()) {
								if (m.group(1).equals("ACTI") && m.group(2).equals("Y")) {	
									FLAG_ACTI  = true;
								}
							}
						}
					}
					else if (object instanceof BlockRepSeq) {
						BlockRepSeq b1a = (BlockRepSeq) object;
						// Only BlockRepSeq entries that sit directly in the occurrence's tag
						// vector are considered; a start value other than ACTINFO leaves flagB1a
						// false.
						if (b1a.getStartBlockValue().equals("ACTINFO")) {
							flagB1a = true;
						}
					}
				}
				if (flagB1a != FLAG_ACTI) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E95")));
				}
			}
			return errors;
		}
		
		/**
		 * Presence is judged only by whether each array reference is non-null, so an empty but
		 * non-null array counts as present. Exactly one of the two must be present: both null or
		 * both non-null adds E96.
		 */
		public ValidationErrorList ValE96(BlockRepSeq[] blockB1a2, BlockRepSeq[] blockB1a3) {
			ValidationErrorList errors = new ValidationErrorList();
			boolean blockB1a2Flag = false;
			boolean blockB1a3Flag = false;
			
			if (blockB1a2 != null) {
				blockB1a2Flag = true;
			}
			if (blockB1a3 != null) {
				blockB1a3Flag = true;
			}
			
			if (blockB1a2Flag == blockB1a3Flag) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E96")));
			}
			return errors;
		}
		
		/**
		 * The COAL indicator in block A's 22H tags decides whether block B needs a 95-series :EXPP
		 * party. INIT or VARI requires one, and TERM forbids one. If both INIT and TERM are
		 * present, exactly one of the two checks fires whichever way EXPP goes, so one E97
		 * results.
		 */
		public ValidationErrorList ValE97(Block blockA, Block blockB) {
			ValidationErrorList errors = new ValidationErrorList();
			boolean initFlag = false;
			boolean variFlag = false;
			boolean termFlag = false;
			boolean exppFlag = false;
			
			Vector vec3 = SwiftMsgUtils.getFilteredVectorFromVector(blockA.getBlockVector(), "22H");
			
			for (Object obj3 : vec3) {
				if (obj3 instanceof Tag) {
					Tag tag22H = (Tag) obj3;
					String line22H = SwiftMsgUtils.getTagFirstLine(tag22H);
					Pattern pattern = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})");
					Matcher m = pattern.matcher(line22H);
					if (m.find()) {
						if (m.group(1).equals("COAL")) {
							if (m.group(2).equals("INIT")) {
								initFlag = true;
							}
							else if (m.group(2).equals("VARI")) {
								variFlag = true;
							}
							else if (m.group(2).equals("TERM")) {
								termFlag = true;
							}
						}
					}
				}
			}
			// Only tags that sit directly in block B's vector are examined; nested sequences are
			// skipped, and the first matching :EXPP ends the scan.
			for (Object objectBloB : blockB.getBlockVector()) {
				if (!(objectBloB instanceof Tag)) {
					continue;
				}
				
				Tag tag95 = (Tag) objectBloB;
				String line95 = SwiftMsgUtils.getTagFirstLine(tag95);
				if (tag95.getName().startsWith("95") && line95.startsWith(":EXPP")) {
					exppFlag = true;
					break;
				}
			}
			
			if ((initFlag || variFlag) && !exppFlag) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E97")));
			}
			if (termFlag && exppFlag) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E97")));
			}
			return errors;
		}
		
		
		
		/**
		 * Only block[0] is examined, so the array must have at least one element. Within it, a 99B
		 * :TOSE tag without a 99B :SETT tag adds E90a.
		 */
		public ValidationErrorList ValE90(Block[] block) throws Exception {
			ValidationErrorList errors = new ValidationErrorList();
			block[0].getBlockVector();
			boolean FLAG_SETT = false;
			boolean FLAG_TOSE = false;
			
			for (Object object : block[0].getBlockVector()) {
				if (object instanceof Tag) {
					Tag tag = (Tag) object;
					if (tag.getName().equals("99B")) {
						if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TOSE")) {
							FLAG_TOSE = true;
						}
						else if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":SETT")){
							FLAG_SETT = true;
						}
					}	
				}
			}
			if (FLAG_TOSE && !FLAG_SETT) {
				errors.add(SwiftErrorMsgs.getErrorMessage("E90a"));
			}
			return errors;
		}


		/**
		 * Returns at once with an empty list as soon as any occurrence holds a 19A tag opening
		 * with :SETT. Otherwise, including when blocks is empty, E92 is added.
		 */
		public ValidationErrorList ValE92a(BlockRepSeq[] blocks) throws Exception {
			
			ValidationErrorList errors = new ValidationErrorList();
			for (BlockRepSeq block : blocks) {
				for (Object object : SwiftMsgUtils.getFilteredVectorFromVector(block.getTagVec(), "19A")) {
					if (object instanceof Tag) {
						Tag tag = (Tag) object;
						if (SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":SETT")) {
							return errors;
						}
					}
				}
			}
			errors.add(SwiftErrorMsgs.getErrorMessage("E92"));
			return errors;
		}

		/**
		 * A single 19A :ESTT in any E3 occurrence satisfies the rule; an empty array or no such
		 * tag adds E92d.
		 */
		public ValidationErrorList ValE92_MT545(BlockRepSeq[] blockE3) {

			ValidationErrorList errors = new ValidationErrorList();
			boolean FLAG_ESTT = false;
			for (BlockRepSeq bl: blockE3) {
				for (Object object : SwiftMsgUtils.getFilteredVectorFromVector(bl.getTagVec(), "19A")) {
					if (object instanceof Tag) {
						Tag tag = (Tag) object;
						if (SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":ESTT")) {
							FLAG_ESTT = true;
						}
					}
				}
			}
			
			if (!FLAG_ESTT) {
				errors.add(SwiftErrorMsgs.getErrorMessage("E92d"));
			}
			return errors;
		}

		/**
		 * A null array means the sequence is absent and passes. Within each occurrence, a 92B
		 * :EXCH and a 19A :RESU must appear together or not at all. The error is tagged "E3" with
		 * a 1-based occurrence number; for example, EXCH without RESU in the second occurrence
		 * reports E62 at E3 occurrence 2.
		 */
		public ValidationErrorList ValE62(BlockRepSeq[] blocks) throws Exception {
			
			ValidationErrorList errors = new ValidationErrorList();
			
			if (blocks == null) {
				return errors;
			}
			
			int occurence = 0;
			for (BlockRepSeq block : blocks) {
				occurence++;
				boolean FLAG_EXCH = false;
				boolean FLAG_RESU = false;
				for (Object object : block.getTagVec()) {
					if (object instanceof Tag) {
						Tag tag = (Tag) object;
						String line = SwiftMsgUtils.getTagFirstLine(tag);
						if (tag.getName().equals("92B") && line != null && line.startsWith(":EXCH")) {
							FLAG_EXCH = true;
						}
						else if (tag.getName().equals("19A") && line != null && line.startsWith(":RESU")) {
							FLAG_RESU = true;
						}
					}
				}
				if (FLAG_EXCH != FLAG_RESU) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E62")), "E3", occurence);
				}
				
			}
			return errors;
		}

		/**
		 * Checks in one direction only: a 19B :RESU needs a 92B :EXCH in the same occurrence, but
		 * :EXCH alone passes. Errors carry the label "E2" and a 1-based count.
		 */
		public ValidationErrorList ValE62a(BlockRepSeq[] blockE2) {

			ValidationErrorList errors = new ValidationErrorList();
			
			if (blockE2 == null) {
				return errors;
			}
			
			int occurs = 0;
			for (BlockRepSeq bl: blockE2) {
				occurs++;
				boolean FLAG_RESU = false;
				boolean FLAG_EXCH = false;
				for (Object obj2 : bl.getTagVec()) {
					if (obj2 instanceof Tag) {
						Tag tag19B = (Tag) obj2;
						String line19B = SwiftMsgUtils.getTagFirstLine(tag19B);
						if (tag19B.getName().equals("19B") && line19B != null && line19B.startsWith(":RESU")) {
							FLAG_RESU = true;
						}
						else if (tag19B.getName().equals("92B") && line19B != null && line19B.startsWith(":EXCH")) {
							FLAG_EXCH = true;
						}
					}
				}
				if (FLAG_RESU && !FLAG_EXCH) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E62a")), "E2", occurs);
				}
				
			}	
			return errors;
		}
		

		/**
		 * Applies the same two-way EXCH/RESU pairing as ValE62, but the caller supplies the
		 * sequence label and error code used in the report.
		 */
		public ValidationErrorList ValE62b(BlockRepSeq[] blockC3, String sequence, String errorCode) throws Exception {
			ValidationErrorList errors = new ValidationErrorList();
			
			if (blockC3 == null) {
				return errors;
			}
			
			int occurence = 0;
			for (BlockRepSeq block : blockC3) {
				occurence++;
				boolean FLAG_EXCH = false;
				boolean FLAG_RESU = false;
				for (Object object : block.getTagVec()) {
					if (object instanceof Tag) {
						Tag tag = (Tag) object;
						String line = SwiftMsgUtils.getTagFirstLine(tag);
						if (tag.getName().equals("92B") && line != null && line.startsWith(":EXCH")) {
							FLAG_EXCH = true;
						}
						else if (tag.getName().equals("19A") && line != null && line.startsWith(":RESU")) {
							FLAG_RESU = true;
						}
					}
				}
				if (FLAG_EXCH != FLAG_RESU) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode)), sequence, occurence);
				}
				
			}
			return errors;
		}

		
		/**
		 * Presence of 92B is tested by tag name alone, whatever its qualifier. It must match
		 * whether RESU appears among the 19A qualifiers, and a mismatch in either direction adds
		 * E62d labelled "B5b" with the occurrence number.
		 */
		public ValidationErrorList ValE62d(BlockRepSeq[] blockB5b) {
			ValidationErrorList errors = new ValidationErrorList();
			int occurs = 0;
			
			if (blockB5b == null) {
				return errors;
			}
			
			for (BlockRepSeq blB5b : blockB5b) {
				occurs++;
				Tag tag92B = SwiftMsgUtils.getTagFromVector(blB5b.getTagVec(), "92B");
				List<String> innerQualifiers19A = SwiftMsgUtils.getInnerQualifiersList(blB5b.getTagVec(), "19A");
				if (tag92B != null) {
					if (!innerQualifiers19A.contains("RESU")) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E62d")), "B5b", occurs);
					}
				}
				else {
					if (innerQualifiers19A.contains("RESU")) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E62d")), "B5b", occurs);
					}
				}
			}
			return errors;
		}
		
		
		/**
		 * The flags are reset at the start of each occurrence, so results never carry across
		 * occurrences. blockD3 is iterated with no null check, and the error is E62f with only the
		 * occurrence number and no sequence label.
		 */
		public ValidationErrorList ValE62e(BlockRepSeq[] blockD3) {

			ValidationErrorList errors = new ValidationErrorList();
			boolean FLAG_EXCH = false;
			boolean FLAG_RESU = false;
			int occurs = 0;
			
			for (BlockRepSeq blockRepSeq : blockD3) {
				FLAG_EXCH = false;
				FLAG_RESU = false;
				occurs++;
				for (Object obj : blockRepSeq.getTagVec()) {
					if (obj instanceof Tag) {
						Tag tag = (Tag) obj;
						String line = SwiftMsgUtils.getTagFirstLine(tag);
						if (tag.getName().equals("92B")) {
							if (line.startsWith(":EXCH")) {
								FLAG_EXCH = true;
							}
						} 
						else if (tag.getName().equals("19A") ) {
							if (line.startsWith(":RESU")) {
								FLAG_RESU = true;
							}
						}
					}
				}
				if (FLAG_EXCH != FLAG_RESU) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E62f")), occurs);
				}
			}
			return errors;
		}
		
		
		/**
		 * Compares the ORDR and CANC qualifiers collected from block B's 36B and 19A tags with the
		 * function in block A's 23G. When 23G opens with CANC, ORDR needs a matching CANC (E64 for
		 * 36B, E64a for 19A). Otherwise ORDR alongside CANC is rejected, once for each of the two
		 * tags. With no 23G tag, nothing is checked.
		 */
		public ValidationErrorList ValE64(Block blockA, Block blockB) {
			
			ValidationErrorList errors = new ValidationErrorList();
			List<String> qualifiersFor36B = new ArrayList<String>();
			List<String> qualifiersFor19A = new ArrayList<String>();
			
			Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");
			qualifiersFor36B.addAll(SwiftMsgUtils.getInnerQualifiersList(blockB.getBlockVector(), "36B"));
			qualifiersFor19A.addAll(SwiftMsgUtils.getInnerQualifiersList(blockB.getBlockVector(), "19A"));
			
			if (tag23G != null) {
				if (SwiftMsgUtils.getTagFirstLine(tag23G).startsWith("CANC")) {
					if (qualifiersFor36B.contains("ORDR")) {
						if (!qualifiersFor36B.contains("CANC")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E64")));
						}
					}
					if (qualifiersFor19A.contains("ORDR")) {
						if (!qualifiersFor19A.contains("CANC")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E64a")));
						}
					}
				}
				else {
					if (qualifiersFor36B.contains("ORDR")) {
						if (qualifiersFor36B.contains("CANC")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E64b")));
						}
					}
					if (qualifiersFor19A.contains("ORDR")) {
						if (qualifiersFor19A.contains("CANC")) {
							errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E64b")));
						}
					}
				}
			}
			return errors;
		}

		
		/**
		 * A null array passes. For each occurrence, a 17B :SECU//Y must match the presence of any
		 * directly nested BlockRepSeq, whatever its name, and a mismatch adds E66c.
		 */
		public ValidationErrorList ValE66(BlockRepSeq[] blockC1a1) {
			ValidationErrorList errors = new ValidationErrorList();
			boolean FLAG_Y = false;
			boolean FLAG_C1a1A = false;
			
			if (blockC1a1 == null) {
				return errors;
			}
			
			for (BlockRepSeq blC1a1: blockC1a1) {
				FLAG_Y = false;
				FLAG_C1a1A = false;
				
				Vector tags17B = SwiftMsgUtils.getFilteredVectorFromVector(blC1a1.getTagVec(), "17B");
				for (Object object1 : tags17B) {
					if (object1 instanceof Tag) {
						Tag tag = (Tag) object1;
						String line17B = SwiftMsgUtils.getTagFirstLine(tag);
						Pattern pattern = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{1})");
						Matcher m = pattern.matcher(line17B);				
						if (m.find()) {
							if (m.group(1).equals("SECU") && m.group(2).equals("Y")) {	
								FLAG_Y  = true;	
							}
						}
					}
				}
				
				for (Object obj : blC1a1.getTagVec()) {
					if (obj instanceof BlockRepSeq) {
						FLAG_C1a1A = true;
					}	
				}
				
				if (FLAG_C1a1A != FLAG_Y) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E66c")));
				}
			}
			return errors;
		}
		
		
		/**
		 * Each 17B tag in inVec that reads :ACTI//N adds E66d when either blockB or blockC is
		 * non-null. Two such tags therefore add two errors.
		 */
		public ValidationErrorList ValE66a(Vector inVec, Block[] blockB, Block[] blockC) {
					
			ValidationErrorList errors = new ValidationErrorList();
			for (Object object : inVec) {
				if (object instanceof Tag) {
					Tag tag17B = (Tag) object;
					if (tag17B.getName().equals("17B")) {
						String line17B = SwiftMsgUtils.getTagFirstLine(tag17B);
						Pattern pattern = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{1})");
						Matcher m = pattern.matcher(line17B);
						
						if (m.find()) {
							if (m.group(1).equals("ACTI") && m.group(2).equals("N")) {	
								if (blockB != null || blockC != null) {
									errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E66d")));
								}
							}
						}
					}
				}
			}
			return errors;
		}
		
		
		/**
		 * Block B must be present, meaning a non-null array, exactly when a 17B tag in block A
		 * reads :ACTI//Y, and a mismatch adds E66e.
		 */
		public ValidationErrorList ValE66b(Block blockA, Block[] blockB) {
			ValidationErrorList errors = new ValidationErrorList();
			boolean FLAG_Y = false;
			boolean flagB = false;
			
			
			if (blockB != null) {
				flagB = true;
			}
			
			for (Object object : blockA.getBlockVector()) {
				if (object instanceof Tag) {
					Tag tag = (Tag) object;
					if (tag.getName().equals("17B")) {
						String line17B = SwiftMsgUtils.getTagFirstLine(tag);
						// Unlike the other 17B patterns here, the indicator group accepts only a
						// letter, so a digit after the double slash does not match and leaves
						// FLAG_Y false.
						Pattern pattern = Pattern.compile(":([A-Z0-9]{4})//([A-Z]{1})");
						Matcher m = pattern.matcher(line17B);
						
						if (m.find()) {
							if (m.group(1).equals("ACTI") && m.group(2).equals("Y")) {	
								FLAG_Y = true;
							}
						}
					}
				}
			}
			if (flagB != FLAG_Y) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E66e")));
			}
			
			return errors;
		}

}
