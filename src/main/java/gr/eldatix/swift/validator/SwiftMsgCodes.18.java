/*
 * Applies coded content rules (E15 to E44) to a parsed SWIFT message and returns the violations as
 * a ValidationErrorList. Each check method is independent and keeps no state between calls. The
 * caller passes either the whole message as a Vector of Tag objects or the separate sequence
 * vectors (A, B, C, E, F). Checks find tags with SwiftMsgUtils, read each tag's first data line,
 * compare codes with Utilities.in, and take error text from SwiftErrorMsgs by code. Some methods
 * use the message type to choose a branch or to locate subsequences.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Validation checks for SWIFT message content, each returning the errors found in a message.
public class SwiftMsgCodes {

	/**
	 * Rule E15: when 71A holds BEN, 71F must be present and 71G must be absent. For MT103 and 103+
	 * the check runs once over the whole message. For MT102 and 102+ it runs once for each B
	 * occurrence.
	 */
	@SuppressWarnings("unchecked")
	public ValidationErrorList ValE15(Vector inVec, String msgType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag71A, tag71F, tag71G;
		Vector vec1, vec2;

		//MT103
		if (Utilities.in(msgType, "103", "103+")) {
			tag71A = 	SwiftMsgUtils.getTagFromVector(inVec, "71A");

			String d71A =	SwiftMsgUtils.getTagFirstLine(tag71A);

			if (Utilities.in(d71A, "BEN")) {

				tag71F =	SwiftMsgUtils.getTagFromVector(inVec, "71F");
				tag71G =	SwiftMsgUtils.getTagFromVector(inVec, "71G");


				if (tag71F == null || tag71G != null) {

					errorList.add(SwiftErrorMsgs.getErrorMessage("E15"));

				}
			}
		}


		//MT102
		if(Utilities.in(msgType, "102", "102+")) {

			// For MT102, inVec must hold sequence A at index 0 and, at index 1, a Vector of RepSeq
			// objects, one per occurrence of sequence B.
			vec1 =   (Vector)inVec.elementAt(0); //SeqA
			vec2 =   (Vector)inVec.elementAt(1); //SeqB

			tag71A =	SwiftMsgUtils.getTagFromVector(vec1, "71A");

			// Starts empty so that a missing 71A in sequence A simply fails the BEN test instead
			// of raising an error.
			String d71A ="";

			if (tag71A != null)
				d71A =	SwiftMsgUtils.getTagFirstLine(tag71A);

			//ποιο seqB
			int i=1;

			// i is the 1-based position of the current B occurrence and is appended to each
			// message; for example, a failure in the third occurrence ends with " Seq: 3".
			for ( Enumeration e1 = vec2.elements(); e1.hasMoreElements();){

				RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
				String data = "";

				tag71A =	SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71A");

				if (tag71A != null)
					data =	SwiftMsgUtils.getTagFirstLine(tag71A);

				tag71F =	SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
				tag71G =	SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");


				// A BEN in sequence A reports E15a and a BEN in the occurrence reports E15b. Both
				// tests read the same 71F/71G of the occurrence, so one occurrence can produce
				// both errors.
				if (Utilities.in(d71A, "BEN")) {
					if (tag71F == null || tag71G != null) {

						errorList.add(SwiftErrorMsgs.getErrorMessage("E15a") + " Seq: " + i);
					}
				}

				if (Utilities.in(data, "BEN")) {
					if (tag71F == null || tag71G != null) {

						errorList.add(SwiftErrorMsgs.getErrorMessage("E15b") + " Seq: " + i);
					}

				}

				i++;
			}
		}



		return errorList;

	}

	/**
	 * Rule E16: for MT103 and 103+, when 23B is SPRI, field 56 must not appear in option A, C or
	 * D. Other message types return an empty list.
	 */
	public ValidationErrorList ValE16(Vector inVec, String msgType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23b, tag56;

		//MT103
		if (Utilities.in(msgType, "103", "103+")) {
			tag23b = 	SwiftMsgUtils.getTagFromVector(inVec, "23B");
			String d23b =	SwiftMsgUtils.getTagFirstLine(tag23b);

			if (Utilities.in(d23b, "SPRI")){
				// Options are tried in the order A, C, D; the first one found is enough to report
				// E16 once.
				tag56 = 	SwiftMsgUtils.getTagFromVector(inVec, "56A");
				if (tag56 == null)
					tag56 = 	SwiftMsgUtils.getTagFromVector(inVec, "56C");
				if (tag56 == null)
					tag56 = 	SwiftMsgUtils.getTagFromVector(inVec, "56D");

				if (tag56 != null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("E16"));
				}
			}
		}

		return errorList;

	}


	/**
	 * Rule E17: when 23B is SSTD or SPAY, 56D is not allowed, and 56C is allowed only if its first
	 * line starts with "//". Both problems can be reported in the same call.
	 */
	public ValidationErrorList ValE17(Vector inVec) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23b, tag56;
		tag23b = 	SwiftMsgUtils.getTagFromVector(inVec, "23B");
		String d23b =	SwiftMsgUtils.getTagFirstLine(tag23b);

		if (Utilities.in(d23b, "SSTD", "SPAY")){

			tag56 = 	SwiftMsgUtils.getTagFromVector(inVec, "56D");
			if (tag56 != null) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("E17"));
			}

			tag56 = 	SwiftMsgUtils.getTagFromVector(inVec, "56C");
			if (tag56 != null) {
				String clearcode = tag56.getDataLineAt(0).trim();
				// The regex keeps only the first two characters, e.g. "//SC123456" becomes "//"
				// and passes, while "/123" becomes "/1" and fails. A one-character line does not
				// match, stays as it is and also fails.
				if (!(clearcode.replaceFirst("^(.{2})(.*)", "$1").equalsIgnoreCase("//")))
					errorList.add(SwiftErrorMsgs.getErrorMessage("E17"));
			}
		}
		return errorList;
	}





	/**
	 * Rule E18: if any 23E code is CHQB, the first line of field 59 (no letter, option A or F)
	 * must not start with "/".
	 */
	public ValidationErrorList ValE18(Vector inVec) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag = false;

		Vector tmpVect =	   SwiftMsgUtils.getFilteredVectorFromVector( inVec, "23E");
		for ( Enumeration enums = tmpVect.elements(); enums.hasMoreElements();){
			Tag tag23 = (Tag) enums.nextElement();
			// Keeps the first four characters, so "CHQB/ABC" is reduced to "CHQB" before the code
			// test.
			String data = tag23.getDataLineAt(0).replaceFirst("^(.{4})(.*)", "$1");

			if (Utilities.in(data, "CHQB")) flag= true;
		}

		if (flag) {
			// Only reached when a CHQB code was seen; the option letters "", "A" and "F" are
			// passed to the lookup together.
			Tag TAG59 = 	SwiftMsgUtils.getTagFromVector(inVec,"59", "", "A", "F");
			String d59 = TAG59.getDataLineAt(0).trim();

			if (d59.startsWith("/"))
				errorList.add(SwiftErrorMsgs.getErrorMessage("E18"));
		}

		return errorList;

	}




	/**
	 * Rule E20: among tags whose names start with "92", a first line beginning ":WITL" requires
	 * another one beginning ":TAXR". The error code is supplied by the caller, and entries that
	 * are not Tag are skipped.
	 */
	public ValidationErrorList ValE20(Vector vec, String errorMessage) {

		ValidationErrorList errors = new ValidationErrorList();
		String tagFirstLine = null;
		boolean witlFound = false;
		boolean taxrFound = false;
		for (Object obj : vec) {
			if (obj instanceof Tag) {
				Tag tag = (Tag)obj;
				tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
				// The first line is read before the name filter, so every tag in the vector goes
				// through getTagFirstLine, not only the 92 tags.
				if (!tag.getName().startsWith("92")) {
					continue;
				}
				if (tagFirstLine.startsWith(":WITL")) {
					witlFound = true;
					continue;
				} else if (tagFirstLine.startsWith(":TAXR")) {
					taxrFound = true;
				}
			}
		}
		// At most one error is added, however many WITL lines appear; a TAXR anywhere among the 92
		// tags clears the check.
		if (witlFound && !taxrFound) {
			errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));
		}

		return errors;
	}


	/**
	 * E40a. For MT 305,320,360, or 361 if C1 exist and 77H='AFB', then 14G or 37R cannot exist.
	 * FOR MT 306 if F1 exists and 77H='AFB' then 14G or 37R cannot exist
	 * @param vecA
	 * @param vecC
	 * @param vecF
     * @param messageType
	 * @return
	 */
	public ValidationErrorList ValE40(Vector vecA, Vector vecC, Vector vecF, String messageType) {

		ValidationErrorList errors = new ValidationErrorList();

		Tag tag14G, tag37R, tag77H;
		String tagFirstLine, sequenceName = "";

		tag77H = SwiftMsgUtils.getTagFromVector(vecA, "77H");
		tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag77H);


		// startsWith matches the code at the start of 77H, so "AFB/1994" also counts as AFB.
		if (tagFirstLine.startsWith("AFB")) {

			// Both subsequences are looked up whatever the message type; an absent C1 or F1 comes
			// back empty and is skipped below.
			Vector seqC1 = SwiftMsgUtils.getSubSequenceFromSequence(vecC, messageType, "C1",	"22D");
			Vector seqF1 = SwiftMsgUtils.getSubSequenceFromSequence(vecF, messageType, "F1",	"22D");


			// C1 and F1 are checked separately, so both can report E40a, each naming its own
			// subsequence.
			if (seqC1.size() > 0){
				sequenceName = "C1";
				tag14G = SwiftMsgUtils.getTagFromVector(seqC1, "14G");
				tag37R = SwiftMsgUtils.getTagFromVector(seqC1, "37R");

				if (tag14G != null || tag37R != null)
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E40a", sequenceName)));

			}

			if (seqF1.size() > 0){
				sequenceName = "F1";
				tag14G = SwiftMsgUtils.getTagFromVector(seqF1, "14G");
				tag37R = SwiftMsgUtils.getTagFromVector(seqF1, "37R");

				if (tag14G != null || tag37R != null)
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E40a", sequenceName)));
			}

		}
		return errors;
	}




	/**
	 * Rule E40: 14C must be present exactly when 77H starts with ISDA. For example, "ISDA/2002"
	 * without 14C fails, and "AFB" with 14C fails. A message without 77H is not checked.
	 */
	public ValidationErrorList ValE40(Vector inVec, String msgType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag  tag77H, tag14C;

		tag77H = 	SwiftMsgUtils.getTagFromVector(inVec, "77H");
		tag14C = SwiftMsgUtils.getTagFromVector(inVec, "14C");

		if ( (tag77H != null )&&
				((SwiftMsgUtils.getTagFirstLine(tag77H).startsWith("ISDA")&&(tag14C == null)
						|| (!SwiftMsgUtils.getTagFirstLine(tag77H).startsWith("ISDA")&&(tag14C != null))))) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("E40"));
		}
		return errorList;

	}




	/**
	 * E41. Whether 30V (sequence B1) exists must match the code in 77H:
	 * an error is reported for AFB or FRABBA without 30V, and for DERV, EMA, ISDA or OTHR with 30V.
	 * @param inVec
	 * @param msgType
	 * @return
	 * @throws Exception
	 */
	public ValidationErrorList ValE41(Vector inVec, String msgType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag77H;
		String code;

		// B1 is taken to exist when any 30V tag is found in the vector.
		boolean seqB1Exists = SwiftMsgUtils.getTagFromVector(inVec, "30V") != null
				|| SwiftMsgUtils.getTagFromVector(inVec, "30V") != null;

		tag77H = 	SwiftMsgUtils.getTagFromVector(inVec, "77H");

		if (tag77H != null) {
			// Drops everything from the slash on, e.g. "ISDA/2002" becomes "ISDA"; a value without
			// a slash such as "AFB" is left as it is.
			code = SwiftMsgUtils.getTagFirstLine(tag77H).replaceFirst("([A-Z]{1,6})/.*", "$1");

			// For example, "FRABBA" without 30V fails, and "EMA/..." with 30V fails. Codes in
			// neither list are never reported.
			if ((Utilities.in(code, "AFB", "FRABBA") && !seqB1Exists)
					|| (Utilities.in(code, "DERV", "EMA", "ISDA", "OTHR") && seqB1Exists)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("E41"));
			}
		}
		return errorList;

	}




	/**
	 * Checks E41a, E41a1, E41b, E41b1 and E41c, depending on 77H in sequence A.
	 *
	 * If 77H = ISDA the listed 14F codes are 'FRF-TAM-CDC', 'FRF-T4M-CDC', 'FRF-T4M-CDCCOMP',
	 * 'FRF-TAG-CDC', 'FRF-TAG-CDCCOMP' or 'FRF-TMP-CDCAVERAG'.
	 * If 77H = AFB the listed 14F codes are 'FRF-SWAP-AMR', 'FRF-SWAP-TMP-IF', 'FRF-SWAP-TMP-M',
	 * 'FRF-SWAP-T4M-AMR', 'FRF-CAP-TAM', 'FRF-CAP-T4M', 'FRF-FLOOR-TAM' or 'FRF-FLOOR-T4M'.
	 *
	 * E41a If 14F in C holds a listed code, then C1, C2, C3 and E1 cannot exist.
	 * E41a1 If 14F in F holds a listed code, then F1, F2, F3 and E1 (within B) cannot exist.
	 * E41b / E41b1 If a listed code was found, a present E or B must contain 37M.
	 * E41c Otherwise a present C, F, B or E must contain C1, F1, B1 or E1 respectively.
	 * @param vecA
	 * @param vecB
	 * @param vecC
     * @param vecE
	 * @param vecF
     * @param messageType
	 * @return
	 */
	public ValidationErrorList ValE41(Vector vecA, Vector vecB, Vector vecC, Vector vecE, Vector vecF, String messageType) {

		ValidationErrorList errors = new ValidationErrorList();
		// Stays empty when 77H is neither ISDA nor AFB, so no 14F value can count as listed.
		List<String> firstLine14F = new ArrayList<>() ;

		Tag tag14F, tag77H;
		String sequenceName, subSequenceName, tagFirstLine77H, tagFirstLine14F;

		// check and strFound are always set together. check decides whether the E41c fallback
		// runs, and strFound gates the 37M checks.
		boolean strFound, check = false;


		strFound = false;

		tag77H = SwiftMsgUtils.getTagFromVector(vecA, "77H");
		tagFirstLine77H = SwiftMsgUtils.getTagFirstLine(tag77H);

		if (tagFirstLine77H.startsWith("ISDA"))
			firstLine14F = Arrays.asList("FRF-TAM-CDC", "FRF-T4M-CDC", "FRF-T4M-CDCCOMP", "FRF-TAG-CDC", "FRF-TAG-CDCCOMP", "FRF-TMP-CDCAVERAG");
		else if (tagFirstLine77H.startsWith("AFB"))
			firstLine14F = Arrays.asList("FRF-SWAP-AMR", "FRF-SWAP-TMP-IF", "FRF-SWAP-TMP-M", "FRF-SWAP-T4M-AMR", "FRF-CAP-TAM", "FRF-CAP-T4M", "FRF-FLOOR-TAM", "FRF-FLOOR-T4M");


		// For AFB or ISDA, C and F are each tested; a listed 14F in either one blocks the E41c
		// checks further down.
		if (tagFirstLine77H.startsWith("AFB") || tagFirstLine77H.startsWith("ISDA")) {

			if (vecC.size() > 0) {

				tag14F = SwiftMsgUtils.getTagFromVector(vecC, "14F");
				tagFirstLine14F = SwiftMsgUtils.getTagFirstLine(tag14F);

				boolean containsListed = false;
				for (String str : firstLine14F) {
					// contains is a substring test, so a 14F line that carries a listed code with
					// extra text around it still counts as listed.
					if (tagFirstLine14F.contains(str)) {
						containsListed = true;
						break;
					}
				}

				if (containsListed) {

					check = true; //WHICH MEANS THAT WE HAVE FOUND SITUATION FOR 77H = ISDA OR AFB
					strFound = true;

					// C1 is looked up by 22D, C2 by 38G and C3 by 18A. E1 is taken from sequence
					// E.
					if (SwiftMsgUtils.getSubSequenceFromSequence(vecC, messageType, "C1", "22D").size() > 0
							|| SwiftMsgUtils.getSubSequenceFromSequence(vecC, messageType, "C2", "38G").size() > 0
							|| SwiftMsgUtils.getSubSequenceFromSequence(vecC, messageType, "C3", "18A").size() > 0
							|| SwiftMsgUtils.getSubSequenceFromSequence(vecE, messageType, "E1", "14J").size() > 0) {

						// The message gets the first four characters of 77H (Math.min keeps short
						// values like "AFB" whole) and the code list as printed by List.toString,
						// e.g. "[FRF-TAM-CDC, ...]".
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E41a",
								tagFirstLine77H.substring(0, Math.min(4, tagFirstLine77H.length())),
								firstLine14F.toString())));
					}
				}
			}

			if (vecF.size() > 0) {
				tag14F = SwiftMsgUtils.getTagFromVector(vecF, "14F");
				tagFirstLine14F = SwiftMsgUtils.getTagFirstLine(tag14F);

				boolean containsListed = false;
				for (String str : firstLine14F) {
					if (tagFirstLine14F.contains(str)) {
						containsListed = true;
						break;
					}
				}

				if (containsListed) {

					check = true; //WHICH MEANS THAT WE HAVE FOUND SITUATION FOR 77H = ISDA OR AFB
					strFound = true;

					// Same test as for C, except that E1 is looked up in sequence B, not in
					// sequence E.
					if (SwiftMsgUtils.getSubSequenceFromSequence(vecF, messageType, "F1", "22D").size() > 0
							|| SwiftMsgUtils.getSubSequenceFromSequence(vecF, messageType, "F2", "38G").size() > 0
							|| SwiftMsgUtils.getSubSequenceFromSequence(vecF, messageType, "F3", "18A").size() > 0
							|| SwiftMsgUtils.getSubSequenceFromSequence(vecB, messageType, "E1", "14J").size() > 0) {

						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E41a1",
								tagFirstLine77H.substring(0, Math.min(4, tagFirstLine77H.length())),
								firstLine14F.toString())));
					}
				}
			}


			// After a listed code is found in C or F, each present B or E must contain 37M. B
			// reports E41b1 and E reports E41b.
			if (strFound){

				if (vecB.size() > 0 ) {
					//B must contain tag 37M
					if (SwiftMsgUtils.getTagFromVector(vecB, "37M") == null) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E41b1",
								tagFirstLine77H.substring(0, Math.min(4, tagFirstLine77H.length())),
								firstLine14F.toString())));
					}
				}


				if (vecE.size() > 0 ) {
					//E must contain tag 37M
					if (SwiftMsgUtils.getTagFromVector(vecE, "37M") == null) {
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E41b",
								tagFirstLine77H.substring(0, Math.min(4, tagFirstLine77H.length())),
								firstLine14F.toString())));
					}
				}

			}
		}


		// Runs when 77H is not ISDA or AFB, or when no listed 14F was found. Each present C, F, B
		// or E without its first subsequence adds its own E41c.
		if (!check) {

			//first check
			if (vecC.size() > 0 ) {
				if (SwiftMsgUtils.getSubSequenceFromSequence(vecC, messageType, "C1", "22D").size() == 0) {
					sequenceName = "C";
					subSequenceName = "C1";

					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E41c",
							sequenceName, subSequenceName)));
				}
			}

			if (vecF.size() > 0 ) {
				if (SwiftMsgUtils.getSubSequenceFromSequence(vecF, messageType, "F1", "22D").size() == 0) {
					sequenceName = "F";
					subSequenceName = "F1";

					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E41c",
							sequenceName, subSequenceName)));
				}
			}


			//sec check
			if (vecB.size() > 0 ) {
				// B1 and E1 are located with 14J, while C1 and F1 above use 22D.
				if (SwiftMsgUtils.getSubSequenceFromSequence(vecB, messageType, "B1", "14J").size() == 0) {
					sequenceName = "B";
					subSequenceName = "B1";

					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E41c",
							sequenceName, subSequenceName)));
				}
			}


			if (vecE.size() > 0 ) {
				if (SwiftMsgUtils.getSubSequenceFromSequence(vecE, messageType, "E1", "14J").size() == 0) {
					sequenceName = "E";
					subSequenceName = "E1";

					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E41c",
							sequenceName, subSequenceName)));
				}
			}
		}

		return errors;
	}



	/**
	 * Rule E42: the 23A code before the slash fixes which of 37G and 37V must or must not appear
	 * in sequences C and F. If 23A does not match the pattern, nothing is checked.
	 */
	@SuppressWarnings("unchecked")
	public ValidationErrorList ValE42(Vector vecA, Vector vecC, Vector vecF) throws Exception {

		ValidationErrorList errors = new ValidationErrorList();

		Tag tag23A;

		Vector seqC = vecC;
		Vector seqF = vecF;

		Tag tag37V, tag37G;
		String tagFirstLine;

		tag23A       = SwiftMsgUtils.getTagFromVector(vecA, "23A");
		tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag23A);

		// find() is not anchored; for a first line such as "CAPBUYER/ABC", group(1) is "CAPBUYER".
		// A line without a slash followed by letters yields no match.
		Matcher m = Pattern.compile("([A-Z]{1,10})(/[A-Z]{1,5})").matcher(tagFirstLine);

		if (m.find()) {

			// For the collar codes, both C and F must contain both 37G and 37V; any one missing
			// adds E42 with the code.
			if (Utilities.in(m.group(1), "COLLARBYER", "COLLARSLLR")) {

				tag37G  = SwiftMsgUtils.getTagFromVector(seqC, "37G");
				tag37V  = SwiftMsgUtils.getTagFromVector(seqC, "37V");

				Tag tag37VF  = SwiftMsgUtils.getTagFromVector(vecF, "37V");
				Tag tag37GF  = SwiftMsgUtils.getTagFromVector(vecF, "37G");

				if (tag37G == null || tag37V == null || tag37VF == null || tag37GF == null)
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E42", m.group(1))));
			}
			else if (m.group(1).equals("CAPBUYER")) {

				tag37V  = SwiftMsgUtils.getTagFromVector(seqC, "37V");
				tag37G  = SwiftMsgUtils.getTagFromVector(seqC, "37G");

				// CAPBUYER needs 37V and forbids 37G in C. CAPSELLER applies the same rule to F.
				if (tag37V == null || tag37G != null)
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E42a")));
			}
			else if (m.group(1).equals("CAPSELLER")) {

				tag37V  = SwiftMsgUtils.getTagFromVector(seqF, "37V");
				tag37G  = SwiftMsgUtils.getTagFromVector(seqF, "37G");

				if (tag37V == null || tag37G != null)
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E42b")));
			}
			else if (m.group(1).equals("FLOORBUYER")) {

				tag37V  = SwiftMsgUtils.getTagFromVector(seqC, "37V");
				tag37G  = SwiftMsgUtils.getTagFromVector(seqC, "37G");

				// FLOORBUYER needs 37G and forbids 37V in C. FLOORSLLER applies the same rule to
				// F; codes other than these checked ones add nothing.
				if (tag37V != null || tag37G == null)
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E42c")));
			}
			else if (m.group(1).equals("FLOORSLLER")) {

				tag37V  = SwiftMsgUtils.getTagFromVector(seqF, "37V");
				tag37G  = SwiftMsgUtils.getTagFromVector(seqF, "37G");

				if (tag37V != null || tag37G == null)
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E42d")));
			}
		}
		return errors;
	}




	/**
	 * Rule E44: when field 56 is absent in options A, C and D, each 23E whose code is TELI or PHOI
	 * adds one E44, so two such 23E tags give two errors.
	 */
	public ValidationErrorList ValE44(Vector inVec) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag  tag56;

		tag56 = 	SwiftMsgUtils.getTagFromVector(inVec, "56", "A", "C", "D");
		if (tag56 == null) {
			Vector tmpVect =	   SwiftMsgUtils.getFilteredVectorFromVector( inVec, "23E");
			for ( Enumeration enums = tmpVect.elements(); enums.hasMoreElements();){
				Tag tag23 = (Tag) enums.nextElement();
				// The first four characters are the code, e.g. "PHOI/ABC" is reduced to "PHOI".
				String data = tag23.getDataLineAt(0).replaceFirst("^(.{4})(.*)", "$1");

				if (Utilities.in(data, "TELI", "PHOI")) errorList.add(SwiftErrorMsgs.getErrorMessage("E44"));

			}
		}

		return errorList;

	}





	/**
	 * If SeqA - TAG23A exists and has one of the values
	 * 'CORRBUYER', 'CORRSELLER', 'FIXEDFIXED', 'FLOATFLOAT', 'FIXEDFLOAT', 'FLOATFIXED', 'VARBUYER',
	 * 'VARSELLER', 'VOLABUYER' or 'VOLASELLER', then tags 15B, 15C, 15E, 15F and 15H must or must not
	 * appear according to the mandatory and not allowed sequences listed for that value below.
	 *
	 * @param inVec
	 * @param messageType
	 * @return
	 * @throws Exception
	 */
	public ValidationErrorList ValE43(Vector inVec, String messageType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag23A;
		String code23A;
		List<String> mandatorySequencesList;
		List<String> notAllowedSequencesList;
		boolean errorFound;

		tag23A = 	SwiftMsgUtils.getTagFromVector(inVec, "23A");


		// For each 23A code, a letter X in these lists means tag "15X": mandatory letters must be
		// present and not-allowed letters must be absent. The maps are rebuilt on every call.
		Map<String, List<String>> mandatorySequences = new HashMap<String, List<String>>() { {
			put("CORRBUYER",	Arrays.asList("C", "E", "H"));
			put("CORRSELLER",	Arrays.asList("B", "F", "H"));
			put("FIXEDFIXED",	Arrays.asList("B", "E"));
			put("FLOATFLOAT",	Arrays.asList("C", "F"));
			put("FLOATFIXED",	Arrays.asList("B", "F"));
			put("FIXEDFLOAT",	Arrays.asList("C", "E"));
			put("VARBUYER",	Arrays.asList("C", "E", "H"));
			put("VARSELLER",	Arrays.asList("B", "F", "H"));
			put("VOLABUYER",	Arrays.asList("C", "E", "H"));
			put("VOLASELLER",	Arrays.asList("B", "F", "H"));
		}};

		Map<String, List<String>> notAllowedSequences = new HashMap<String, List<String>>() { {
			put("CORRBUYER",	Arrays.asList("B", "F"));
			put("CORRSELLER",	Arrays.asList("C", "E"));
			put("FIXEDFIXED",	Arrays.asList("C", "F", "H"));
			put("FLOATFLOAT",	Arrays.asList("B", "E", "H"));
			put("FLOATFIXED",	Arrays.asList("C", "E", "H"));
			put("FIXEDFLOAT",	Arrays.asList("B", "F", "H"));
			put("VARBUYER",	Arrays.asList("B", "F"));
			put("VARSELLER",	Arrays.asList("C", "E"));
			put("VOLABUYER",	Arrays.asList("B", "F"));
			put("VOLASELLER",	Arrays.asList("C", "E"));
		}};



		if (tag23A != null) {
			errorFound = false;
			// The code is the text before the first slash, e.g. "CORRBUYER/ABC" gives "CORRBUYER".
			code23A = SwiftMsgUtils.getTagFirstLine(tag23A).split("/")[0];
			mandatorySequencesList = mandatorySequences.get(code23A);
			notAllowedSequencesList = notAllowedSequences.get(code23A);
			// codes without a rule are not checked
			if (mandatorySequencesList == null || notAllowedSequencesList == null) {
				// Codes without an entry in both maps end the check with an empty list.
				return errorList;
			}
			// Mandatory tags are checked first and the not-allowed ones only if all mandatory tags
			// are present, so at most one E43 is added. For example, FIXEDFIXED with 15B, 15E and
			// 15C reports "B, E" and "C, F, H".
			for (String sequence : mandatorySequencesList) {
				if ((SwiftMsgUtils.getTagFromVector(inVec, "15" + sequence)) == null) {
					errorFound = true;
					break;
				}
			}
			if (!errorFound) {
				for (String sequence : notAllowedSequencesList) {
					if ((SwiftMsgUtils.getTagFromVector(inVec, "15" + sequence)) != null) {
						errorFound = true;
						break;
					}
				}
			}

			if (errorFound) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("E43", code23A, Utilities.concat(", ", mandatorySequencesList), Utilities.concat(", ", notAllowedSequencesList)));
			}
		}

		return errorList;

	}




}
