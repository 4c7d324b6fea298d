/*
 * Validation rules for parsed message blocks, each a static method that takes one block or an
 * array of sequence occurrences and returns a ValidationErrorList. Each method pulls tags from the
 * block vectors through SwiftMsgUtils, reads the qualifier and code fields of each tag's first
 * line, and turns each broken rule into a ValidationError whose text comes from SwiftErrorMsgs by
 * error code. Some errors also carry a sequence name and occurrence number. The methods share no
 * state apart from the nonRepetitiveValues lookup, keyed by message type, sequence and tag. They
 * can be called in any order, and each builds and returns its own list.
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
	 * Flags 92F qualifiers repeated in sequence D, and 92F or 92A qualifiers repeated across D1 or
	 * D2, when the lookup for message type 566 marks them as non-repetitive. It also flags TAXC
	 * used under both 92F and 92A.
	 */
	public static ValidationErrorList ValE77a(Block blockD, BlockRepSeq[] blD1, BlockRepSeq[] blD2) {
		ValidationErrorList errors = new ValidationErrorList();
		
		List<String> innerQualifiers = new ArrayList<String>();
		List<String> innerQ92F = new ArrayList<String>();
		List<String> innerQ92A = new ArrayList<String>();
		
		// BlockD
		int occursD1 = 0;
		int occursD2 = 0;
		// Duplicates in D are reported with sequence "D" and occurrence 1, since D is handled as a
		// single block.
		innerQualifiers = SwiftMsgUtils.getInnerQualifiersList(blockD.getBlockVector(), "92F");
		if (innerQualifiers != null) {
			List<String> dupQualsD = SwiftMsgUtils.getDuplicates(innerQualifiers);
			for (String s : dupQualsD) {
				// A null code list means no non-repetitive rule exists for that key, so no
				// duplicate is reported.
				if (nonRepetitiveValues.getCodeList("566", "D", "92F") != null &&
				    nonRepetitiveValues.getCodeList("566", "D", "92F").contains(s)) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77b", s)), "D", 1);
				}
			}
		}
		
		// BlockD1
		if (blD1 != null) {
			innerQ92F.clear();
			innerQ92A.clear();
			// The counter is raised once, before the loop, so every D1 error carries occurrence 1.
			++occursD1;
			for (BlockRepSeq b : blD1) {
				// The lists are not cleared per occurrence, so qualifiers build up over all D1
				// occurrences. For example, 92F TAXC in occurrence 1 and again in occurrence 2
				// appears as a duplicate on the second pass. 92F TAXC in occurrence 1 with 92A
				// TAXC in occurrence 2 also triggers E77x.
				innerQ92F.addAll(SwiftMsgUtils.getInnerQualifiersList(b.getTagVec(), "92F"));
				innerQ92A.addAll(SwiftMsgUtils.getInnerQualifiersList(b.getTagVec(), "92A"));
			
				// Check for non-repetitive 92F qualifiers
				List<String> dupQuals = SwiftMsgUtils.getDuplicates(innerQ92F);
				for (String s : dupQuals) {
					if (nonRepetitiveValues.getCodeList("566", "D1", "92F") != null &&
					    nonRepetitiveValues.getCodeList("566", "D1", "92F").contains(s)) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77b", s)), "D1", occursD1);
					}
				}
				
				// Check for non-repetitive 92A qualifiers
				dupQuals = SwiftMsgUtils.getDuplicates(innerQ92A);
				for (String s : dupQuals) {
					if (nonRepetitiveValues.getCodeList("566", "D1", "92A") != null &&
					    nonRepetitiveValues.getCodeList("566", "D1", "92A").contains(s)) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77e", s)), "D1", occursD1);
					}
				}
				
				// Check existence of TAXC in both 92F and 92A
				if (innerQ92F.contains("TAXC") && innerQ92A.contains("TAXC")) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77x")), "D1", occursD1);
				}
			}
		}
		
		// BlockD2
		if (blD2 != null) {
			// Clearing here drops the D1 qualifiers, so D2 is judged only on its own occurrences.
			innerQ92F.clear();
			innerQ92A.clear();
			++occursD2;
			for (BlockRepSeq b : blD2) {
				innerQ92F.addAll(SwiftMsgUtils.getInnerQualifiersList(b.getTagVec(), "92F"));
				innerQ92A.addAll(SwiftMsgUtils.getInnerQualifiersList(b.getTagVec(), "92A"));
			
				// Check for non-repetitive 92F qualifiers
				List<String> dupQuals = SwiftMsgUtils.getDuplicates(innerQ92F);
				for (String s : dupQuals) {
					if (nonRepetitiveValues.getCodeList("566", "D2", "92F") != null &&
					    nonRepetitiveValues.getCodeList("566", "D2", "92F").contains(s)) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77b", s)), "D2", occursD2);
					}
				}
				
				// Check for non-repetitive 92A qualifiers
				dupQuals = SwiftMsgUtils.getDuplicates(innerQ92A);
				for (String s : dupQuals) {
					if (nonRepetitiveValues.getCodeList("566", "D2", "92A") != null &&
					    nonRepetitiveValues.getCodeList("566", "D2", "92A").contains(s)) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77e", s)), "D2", occursD2);
					}
				}
				
				// Check existence of TAXC in both 92F and 92A
				if (innerQ92F.contains("TAXC") && innerQ92A.contains("TAXC")) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77x")), "D2", occursD2);
				}
			}
		}
		
		return errors;
	}
	
	/**
	 * Looks for a repeated code (the third slash-separated field) among 92J tags that share a
	 * qualifier. Each E block and each E2 occurrence is checked for GRSS, NETT and TAXE, E2 also
	 * for TAXC, and each E1 occurrence only for TAXC. The first repeat found returns a single E78.
	 */
	public static ValidationErrorList ValE78(Block[] blockE, BlockRepSeq[] blE1, BlockRepSeq[] blE2) {
		ValidationErrorList errors = new ValidationErrorList();

		List<String> blEGrossVerLines = new ArrayList<>();
		List<String> blENetVerLines = new ArrayList<>();
		List<String> blETaxeVerLines = new ArrayList<>();
		List<String> blETaxcVerLines = new ArrayList<>();
		// blockE is iterated without a null check, so the caller must pass an array, even an empty
		// one.
		for (Block b : blockE) {
			blEGrossVerLines.clear();
			blENetVerLines.clear();
			// The TAXC list is not used for E blocks; E2 and E1 reset it themselves.
			blETaxeVerLines.clear();

			Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(b.getBlockVector(), "92J");
			// With one or no 92J tag nothing can repeat, so the block is skipped.
			if (vec.size() > 1) {
				for (Object o : vec) {
					if (o instanceof Tag) {
						Tag t = (Tag) o;
						String s = SwiftMsgUtils.getTagFirstLine(t);	
						// For ":GRSS//ABCD/1,5" the split gives [":GRSS", "", "ABCD", "1,5"], so
						// "ABCD" is the code compared. A first line with fewer than two slashes
						// would make index 2 throw.
						if (s.startsWith(":GRSS")) {
							// Check for duplicate Gross VerLine
							if (blEGrossVerLines.contains(s.split("/")[2])) {
								errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E78")));
								// Returning at once leaves the remaining blocks, E2 and E1
								// unchecked, so the list holds at most one E78.
								return errors;
							}
							blEGrossVerLines.add(s.split("/")[2]);
						} 
						else if (s.startsWith(":NETT")) {
							// Check for duplicate Net VerLine
							if (blENetVerLines.contains(s.split("/")[2])) {
								errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E78")));
								return errors;
							}
							blENetVerLines.add(s.split("/")[2]);
						}
						else if (s.startsWith(":TAXE")) {
							// Check for duplicate TAXE VerLine
							if (blETaxeVerLines.contains(s.split("/")[2])) {
								errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E78")));
								return errors;
							}
							blETaxeVerLines.add(s.split("/")[2]);
						}
					}
				}
			}
		}
		
		if (blE2 != null) {
			for (BlockRepSeq b : blE2) {
				blEGrossVerLines.clear();
				blENetVerLines.clear();
				blETaxeVerLines.clear();
				// All four lists reset for each E2 occurrence, so repeats are only detected within
				// one occurrence.
				blETaxcVerLines.clear();
				Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(b.getTagVec(), "92J");
				if (vec.size() > 1) {
					for (Object o : vec) {
						if (o instanceof Tag) {
							Tag t = (Tag) o;
							String s = SwiftMsgUtils.getTagFirstLine(t);	
							if (s.startsWith(":GRSS")) {
								// Check for duplicate Gross VerLine
								if (blEGrossVerLines.contains(s.split("/")[2])) {
									errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E78")));
									return errors;
								}
								blEGrossVerLines.add(s.split("/")[2]);
							} 
							else if (s.startsWith(":NETT")) {
								// Check for duplicate Net VerLine
								if (blENetVerLines.contains(s.split("/")[2])) {
									errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E78")));
									return errors;
								}
								blENetVerLines.add(s.split("/")[2]);
							}
							else if (s.startsWith(":TAXE")) {
								// Check for duplicate TAXE VerLine
								if (blETaxeVerLines.contains(s.split("/")[2])) {
									errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E78")));
									return errors;
								}
								blETaxeVerLines.add(s.split("/")[2]);
							}
							else if (s.startsWith(":TAXC")) {
								// Check for duplicate TAXC VerLine
								if (blETaxcVerLines.contains(s.split("/")[2])) {
									errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E78")));
									return errors;
								}
								blETaxcVerLines.add(s.split("/")[2]);
							}
						}
					}
				}
			}
		}
		
		if (blE1 != null) {
			for (BlockRepSeq b : blE1) {
				// Only TAXC is checked in E1, again per occurrence.
				blETaxcVerLines.clear();
				Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(b.getTagVec(), "92J");
				if (vec.size() > 1) {
					for (Object o : vec) {
						if (o instanceof Tag) {
							Tag t = (Tag) o;
							String s = SwiftMsgUtils.getTagFirstLine(t);
							if (s.startsWith(":TAXC")) {
								// Check for duplicate TAXC VerLine
								if (blETaxcVerLines.contains(s.split("/")[2])) {
									errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E78")));
									return errors;
								}
								blETaxcVerLines.add(s.split("/")[2]);
							}
						}
					}
				}
			}
		}
		
		return errors;
	}
	
	/**
	 * For each occurrence of sequence D, raises E79b when a 22F CAOP with no issuer and code SPLI
	 * appears without any 70E INST in the same occurrence.
	 */
	public static ValidationErrorList ValE79b(Block[] blD) {
		ValidationErrorList errors = new ValidationErrorList();
		
		int k = 0;
		for (Block b : blD) {
			// The flags reset per occurrence, and k gives the 1-based occurrence number used in
			// the error.
			boolean caopMandatoriesInd = false;
			boolean instMandatorieInd = false;
			++k;
			for (Object o : b.getBlockVector()) {
				if (o instanceof Tag) {
					Tag t = (Tag)o;
					String s = SwiftMsgUtils.getTagFirstLine(t);
					if (t.getName().equals("22F") && s != null && s.startsWith(":CAOP")) {
						// For ":CAOP//SPLI" the groups are "CAOP", "" and "SPLI". An issuer, as in
						// ":CAOP/ISSR/SPLI", fills group 2 instead.
						Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
						Matcher m = p.matcher(s);
						if (m.find()) {
							// Breaking also skips any 70E later in the occurrence. If an earlier
							// CAOP//SPLI already set its flag, the check then runs without seeing
							// that INST.
							if (!m.group(2).isEmpty()) {
								// A CAOP with a non-empty issuer ends the check of this occurrence
								// only; later D occurrences are still examined.
								break;
							}
							else if (m.group(3).equals("SPLI")) {
								caopMandatoriesInd = true;
							}
						}
					}
					else if (t.getName().equals("70E") && s != null && s.startsWith(":INST")) {
						instMandatorieInd = true;
					}
				}
			}
			if (caopMandatoriesInd && !instMandatorieInd) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E79b")), "D", k);
			}
		}
		
		return errors;
	}

	/**
	 * When a 23G in b starts with REVR, sequence E must hold exactly one 20C PREV counted over all
	 * its occurrences, otherwise E08h is raised.
	 */
	public static ValidationErrorList ValE08f(Block b, BlockRepSeq[] blE) {
		ValidationErrorList errors = new ValidationErrorList();
		boolean hasREVRQual = false;
		int tag20cPrevCounter = 0;
		
		Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(b.getBlockVector(), "23G");
		for (Object o : vec) {
			if (!(o instanceof Tag)) {
				continue;
			}
			Tag t = (Tag)o;
			if (t.getName().equals("23G") && SwiftMsgUtils.getTagFirstLine(t) != null && 
			    SwiftMsgUtils.getTagFirstLine(t).startsWith("REVR")) {
				hasREVRQual = true;
				break;
			}
		}
		
		if (hasREVRQual) {
			if (blE != null) {
				// The count spans all E occurrences together, not each occurrence separately.
				for (BlockRepSeq blockE : blE) {
					for (Object o : blockE.getTagVec()){
						if (o instanceof Tag) {
							Tag t = (Tag)o;
							if (t.getName().equals("20C") && SwiftMsgUtils.getTagFirstLine(t) != null &&
							    SwiftMsgUtils.getTagFirstLine(t).startsWith(":PREV")) {
								++tag20cPrevCounter;
							}
						}
					}
				}
				// No PREV or two PREVs (for example one in each of two occurrences) both give
				// E08h.
				if (tag20cPrevCounter != 1) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08h")));
				}
			}
			else {
				// REVR with no E sequence at all cannot supply the PREV reference, so the error is
				// raised directly.
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08h")));
			}
		}
		return errors;
	}
	
	/**
	 * Checks the ELIG qualifier of 93B tags in b: more than two gives C71e, and exactly two must
	 * be one ELIG//FAMT and one ELIG//AMOR.
	 */
	public static ValidationErrorList ValC71d(Block b) {
		ValidationErrorList errors = new ValidationErrorList();
		
		int countEligs = 0;
		boolean eligFamtInd = false;
		boolean eligAmorInd = false;
		
		Vector vec93B = SwiftMsgUtils.getFilteredVectorFromVector(b.getBlockVector(), "93B");
		List<String> qualifList93B = SwiftMsgUtils.getInnerQualifiersList(b.getBlockVector(), "93B");
		
		if (vec93B != null) {
			// A single 93B passes with no further checks. With no 93B the count stays 0, so
			// neither branch below raises anything.
			if (vec93B.size() == 1) {
				return errors;
			}
			else {
				for (int i = 0; i < qualifList93B.size(); ++i) {
					if (qualifList93B.get(i).equals("ELIG")) {
						++countEligs;
					}
				}
				if (countEligs > 2) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71e")));
				}
				else if (countEligs == 2) {
					// Only an empty issuer counts here, so ":ELIG/ISSR/FAMT" sets neither flag.
					for (Object o : vec93B) {
						if (o instanceof Tag) {
							Tag t = (Tag)o;
							String s = SwiftMsgUtils.getTagFirstLine(t);
							Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
							Matcher m = p.matcher(s);
							if (m.find()) {
								if (m.group(1).equals("ELIG") && m.group(2).isEmpty() && m.group(3).equals("FAMT")) {
									eligFamtInd = true;
								}
								else if (m.group(1).equals("ELIG") && m.group(2).isEmpty() && m.group(3).equals("AMOR")) {
									eligAmorInd = true;
								}
							}
						}
					}
					// ELIG//FAMT twice leaves eligAmorInd false and fails, while ELIG//FAMT with
					// ELIG//AMOR passes.
					if (!(eligFamtInd && eligAmorInd)) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71e")));
					}
				}
			}
		}
		return errors;
	}
	
	/**
	 * Applies the same two-at-most, FAMT-plus-AMOR rule to STAQ and QREC in 36B, but only in the
	 * first E block. It returns after the first C71f, so the list holds at most one error.
	 */
	public static ValidationErrorList ValC71e(Block[] blE) {
		ValidationErrorList errors = new ValidationErrorList();
		
		int countStaqs = 0;
		int countQrecs = 0;
		boolean staqFamtInd = false;
		boolean staqAmorInd = false;
		boolean qrecFamtInd = false;
		boolean qrecAmorInd = false;
		
		// Null block check
		if (blE == null) {
			return errors;
		}
		
		// Only blE[0] is read; an empty array would throw here.
		Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blE[0].getBlockVector(), "36B");
		List<String> qualifListOfTag36BinE = SwiftMsgUtils.getInnerQualifiersList(blE[0].getBlockVector(), "36B");
		if (qualifListOfTag36BinE != null) {
			for (int i = 0; i < qualifListOfTag36BinE.size(); ++i) {
				if (qualifListOfTag36BinE.get(i).equals("STAQ")) {
					++countStaqs;
				}
				else if (qualifListOfTag36BinE.get(i).equals("QREC")) {
					++countQrecs;
				}
			}

			// Returning early skips the pair checks, since either count above two already fails.
			if (countStaqs > 2 || countQrecs > 2) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71f")));
				return errors;
			}
		}
		
		if (vec != null) {
			if (countStaqs == 2) {
				for (Object o : vec) {
					if (o instanceof Tag) {
						Tag t = (Tag)o;
						String s = SwiftMsgUtils.getTagFirstLine(t);
						Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
						Matcher m = p.matcher(s);
						if (m.find()) {
							// Unlike ValC71d, the issuer group is not checked, so
							// ":STAQ/ISSR/FAMT" also counts as FAMT.
							if (m.group(1).equals("STAQ") && m.group(3).equals("FAMT")) {
								staqFamtInd = true;
							}
							else if (m.group(1).equals("STAQ") && m.group(3).equals("AMOR")) {
								staqAmorInd = true;
							}
						}
					}
				}
				if (!(staqFamtInd && staqAmorInd)) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71f")));
					// A failing STAQ pair returns before the QREC pair is examined.
					return errors;
				}
			}
			
			if (countQrecs == 2) {
				for (Object o : vec) {
					if (o instanceof Tag) {
						Tag t = (Tag)o;
						String s = SwiftMsgUtils.getTagFirstLine(t);
						Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
						Matcher m = p.matcher(s);
						if (m.find()) {
							if (m.group(1).equals("QREC") && m.group(3).equals("FAMT")) {
								qrecFamtInd = true;
							}
							else if (m.group(1).equals("QREC") && m.group(3).equals("AMOR")) {
								qrecAmorInd = true;
							}
						}
					}
				}
				if (!(qrecFamtInd && qrecAmorInd)) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C71f")));
					return errors;
				}
			}
		}
		
		return errors;
	}
	
	/**
	 * Scans inVec for the last 36B or 36C and the last 19B, and adds E62g when a QINS quantity
	 * comes with a 19B or when neither tag is present.
	 */
	public static ValidationErrorList ValE62f(Vector inVec) {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag36 = null;
		Tag tag19B = null;
		Tag tmpTag;

		for(Object o : inVec) {
			if (o instanceof Tag) {
				tmpTag = (Tag) o;
				if(tmpTag.getName().equals("36B") || tmpTag.getName().equals("36C")) {
					// Each later match overwrites the earlier one, so only the last 36B/36C and
					// the last 19B are judged.
					tag36 = (Tag)tmpTag;
				}
				else if(tmpTag.getName().equals("19B")) {
					tag19B = (Tag) tmpTag;
				}
			}
		}
		// substring(1, 5) takes the qualifier after the leading colon, so ":QINS//UNIT/10," gives
		// "QINS". A value shorter than five characters would throw.
		if(tag36 != null && tag36.getValueAsString().substring(1, 5).equals("QINS") && tag19B != null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("E62g"));
		}
		if(tag36 == null && tag19B == null) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("E62g"));
		}
		return errorList;
	}
	
	/**
	 * Validates sequence D for message type 565. It flags non-repetitive 36C qualifiers that
	 * repeat, more than two QINS or QREC in 36B, and a QINS or QREC pair that is not one FAMT plus
	 * one AMOR. Unlike ValC71e, it keeps going and can return several errors.
	 */
	public static ValidationErrorList ValC72(Block b) {
		ValidationErrorList errors = new ValidationErrorList();
		int countQins = 0;
		int countQrec = 0;
		
		// Check for 36C qualifier duplicates in BlockD
		List<String> innerQualifiers = SwiftMsgUtils.getInnerQualifiersList(b.getBlockVector(), "36C");
		if (innerQualifiers != null) {
			List<String> dupQuals = SwiftMsgUtils.getDuplicates(innerQualifiers);
			for (String s : dupQuals) {
				// The lookup key uses message type 565, while ValE77a uses 566.
				if (nonRepetitiveValues.getCodeList("565", "D", "36C") != null &&
				    nonRepetitiveValues.getCodeList("565", "D", "36C").contains(s)) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72c", s)));
				}
			}
		}
		
		// Check for more than 2 QINS/QREC qualifiers
		List<String> qualifListOfTag36BinD = SwiftMsgUtils.getInnerQualifiersList(b.getBlockVector(), "36B");
		// qualifListOfTag36BinD is used without the null check applied to the 36C list above.
		for (int i = 0; i < qualifListOfTag36BinD.size(); ++i) {
			if (qualifListOfTag36BinD.get(i).equals("QINS")) {
				++countQins;
			}
			else if (qualifListOfTag36BinD.get(i).equals("QREC")) {
				++countQrec;
			}
		}		
		// No early return here, but with a count above two the pair checks below do not run, since
		// each needs exactly two.
		if (countQins > 2 || countQrec > 2) {
			errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72b")));
		}
		
		// Valid QINS 36B
		if (countQins == 2) {		
			boolean qinsFamtInd = false;
			boolean qinsAmorInd = false;
			Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(b.getBlockVector(), "36B");
			for (Object o : vec) {
				if (o instanceof Tag) {
					Tag t = (Tag)o;
					String s = SwiftMsgUtils.getTagFirstLine(t);
					// The name and prefix test keeps QREC and other 36B tags out of the QINS
					// flags.
					if (t.getName().equals("36B") && s != null && s.startsWith(":QINS")) {
						Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
						Matcher m = p.matcher(s);
						if (m.find()) {
							if (m.group(3).equals("FAMT")) {
								qinsFamtInd = true;
							}
							else if (m.group(3).equals("AMOR")) {
								qinsAmorInd = true;
							}
						}
					}
				}
			}
			// This fails unless both FAMT and AMOR were seen. QINS//FAMT twice fails,
			// QINS//FAMT with QINS//AMOR passes, and two QINS with other codes fail.
			if (!(qinsAmorInd && qinsFamtInd)) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72b", "QINS")));
			}
		}
		
		// Valid QREC 36B
		if (countQrec == 2) {		
			boolean qrecFamtInd = false;
			boolean qrecAmorInd = false;
			Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(b.getBlockVector(), "36B");
			for (Object o : vec) {
				if (o instanceof Tag) {
					Tag t = (Tag)o;
					String s = SwiftMsgUtils.getTagFirstLine(t);
					if (t.getName().equals("36B") && s != null && s.startsWith(":QREC")) {
						Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
						Matcher m = p.matcher(s);
						if (m.find()) {
							if (m.group(3).equals("FAMT")) {
								qrecFamtInd = true;
							}
							else if (m.group(3).equals("AMOR")) {
								qrecAmorInd = true;
							}
						}
					}
				}
			}
			// Mirrors the QINS check, including its cases: QREC//AMOR twice fails, FAMT plus AMOR
			// passes.
			if (!(qrecAmorInd && qrecFamtInd)) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C72b", "QREC")));
			}
		}
		return errors;
	}
}
