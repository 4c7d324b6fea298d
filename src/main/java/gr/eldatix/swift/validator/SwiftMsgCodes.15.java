package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgCodes {

	/**
	 * This code checks that:
	 * 
	 * If field 33B is not present, field 36 must not be present.
	 * 
	 * If field 33B is present and its currency code differs from the currency
	 * code in field 32 (32A for MT 103/103+, 32B for MT 104/107), field 36
	 * must be present. If the currency codes are the same, field 36 must NOT
	 * be present.
	 * 
	 * This is applicable only for MT 103, MT 103+ and MT 104, 107.
	 * 
	 * NOTE: This code includes the validation codes D75a and D75b.
	 * 
	 */
	public ValidationErrorList ValD75(Vector inVec, String msgType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		String cur33b = "";
		String cur32a = "";

		Tag tag33b = null;
		Tag tag32a = null;
		Tag tag36 = null;

		//
		// Validation of the D75a code. Applies to MT 103, MT 103+
		//
		if (Utilities.in(msgType, "103", "103+")) {
			tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36");
			tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
			tag32a = SwiftMsgUtils.getTagFromVector(inVec, "32A");

			// First check. If 33B is NOT present and 36 is, then we
			// should raise an error.
			if (tag33b == null) {
				if (tag36 != null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("D75a"));
				}
			}

			// We re going further with the validation, only if tag33b
			// is present
			if (tag33b != null) {
				// Keeps the first three characters as the currency. If the line is shorter than
				// three characters the pattern does not match and the whole line is kept.
				cur33b = tag33b.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");

				if (tag32a != null) {
					// 32A is date (6), currency (3), amount, so "091231EUR100,00" gives "EUR".
					cur32a = tag32a.getDataLineAt(0).replaceFirst("^(.{6})(.{3})(.*)", "$2");
				}

				// With 33B present but 32A absent, cur32a stays empty, so the currencies always
				// differ and 36 is required.
				if (!(cur32a.equalsIgnoreCase(cur33b)) && tag36 == null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("D75a"));
				}

				if (cur32a.equalsIgnoreCase(cur33b) && tag36 != null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("D75a"));
				}
			}
		}

		//
		// Validation of the D75b code. Applies to MT 104, MT 107
		//
		if (Utilities.in(msgType, "104", "107")) {

			int seqNum = 1;

			for (Enumeration e1 = inVec.elements(); e1.hasMoreElements();) {
				RepSeq tmpRepSeq = (RepSeq) e1.nextElement();

				tag33b = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");
				Tag tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				tag36 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "36");

				if (tag33b == null) {
					if (tag36 != null) {
						// Sequences are numbered from 1 in the order they appear in the vector.
						errorList.add(SwiftErrorMsgs.getErrorMessage("D75b") + " Seq: " + seqNum);
					}
				} else {
					// 32B is read only when 33B is present, and both lines are trimmed before
					// their first three characters are taken as the currency.
					String cur33B = tag33b.getDataLineAt(0).trim().substring(0, 3);
					String cur32B = tag32B.getDataLineAt(0).trim().substring(0, 3);

					if (!cur32B.equalsIgnoreCase(cur33B) && tag36 == null) {
						errorList.add(SwiftErrorMsgs.getErrorMessage("D75b") + " Seq: " + seqNum);
					}

					if (cur32B.equalsIgnoreCase(cur33B) && tag36 != null) {
						errorList.add(SwiftErrorMsgs.getErrorMessage("D75b") + " Seq: " + seqNum);
					}
				}
				seqNum++;
			}
		}

		return errorList;
	}

	/**
	 * CODE D76 checks that <br>
	 * <br>
	 * IF 17U does not exist OR 17U has value N THEN 15D MUST NOT exist <br>
	 * IF 17U has value Y THEN 15D MUST exist
	 * <p>
	 * 
	 * This code includes code D76C.
	 * 
	 */
	public ValidationErrorList ValD76(Vector inVec, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		String tag17UData = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17U"));
		Tag tag15D = SwiftMsgUtils.getTagFromVector(inVec, "15D");

		// A missing 17U is treated like N. Any value other than Y or N places no rule on 15D.
		if ((tag17UData == null || tag17UData.equals("N")) && (tag15D != null)) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D76c"));
		} else if ((tag17UData != null && tag17UData.equals("Y")) && (tag15D == null)) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("D76c"));
		}

		return errorList;
	}

	/**
	 * 
	 * D79a (MT 102, 102+): If field 71G is present in any Sequence B, then it
	 * MUST be also present in Sequence A. <br>
	 * <br>
	 * D79b (MT 104, 107): Field 71F must be present in Sequence A if and only
	 * if it is present in at least one Sequence B. <br>
	 * <br>
	 * D79c (MT 104, 107): Field 71G must be present in Sequence A if and only
	 * if it is present in at least one Sequence B. <br>
	 * <br>
	 * 
	 * This code is applicable for MT 102, 102+, 104 and 107.
	 * 
	 */
	public ValidationErrorList ValD79(Vector inVec, String msgType) {

		ValidationErrorList errorList = new ValidationErrorList();
		Vector vec1 = null;
		Vector vec2 = null;
		Tag tag71 = null;
		Tag tagSeq71F = null;
		Tag tagSeq71G = null;
		boolean flag = false;

		// Index 0 holds the Sequence A tags and index 1 the repetitive Sequence B entries.
		vec1 = (Vector) inVec.elementAt(0);
		vec2 = (Vector) inVec.elementAt(1);

		if (Utilities.in(msgType, "102", "102+")) {

			tag71 = SwiftMsgUtils.getTagFromVector(vec1, "71G");
			if (tag71 != null) {
				// Records once whether Sequence A has 71G, before any Sequence B is looked at.
				flag = true;
			}

			for (Enumeration e = vec2.elements(); e.hasMoreElements();) {
				RepSeq tmpRepSeq = (RepSeq) e.nextElement();

				tag71 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
				// Adds one D79a error for each Sequence B that has 71G, so several can be reported
				// for one message.
				if (tag71 != null && !flag) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("D79a"));
				}
			}
		}

		if (msgType.trim().equalsIgnoreCase("104") || msgType.trim().equalsIgnoreCase("107")) {
			Tag tag71F = SwiftMsgUtils.getTagFromVector(vec1, "71F");
			Tag tag71G = SwiftMsgUtils.getTagFromVector(vec1, "71G");
			boolean flagF = false;
			boolean flagG = false;

			for (Enumeration e = vec2.elements(); e.hasMoreElements();) {
				RepSeq tmpRepSeq = (RepSeq) e.nextElement();

				tagSeq71F = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
				if (tagSeq71F != null) {
					flagF = true;
				}

				tagSeq71G = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
				if (tagSeq71G != null) {
					flagG = true;
				}
			}

			// && binds tighter than ||, so this fails when presence in Sequence A differs from
			// presence in any Sequence B, in either direction.
			if (flagF && tag71F == null || !flagF && tag71F != null) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D79b"));
			}

			// Same either-direction rule as 71F, applied to 71G.
			if (flagG && tag71G == null || !flagG && tag71G != null) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("D79c"));
			}

		}

		return errorList;
	}

	/**
	 * 
	 * This code checks that:
	 * 
	 * If field 23 is present in Sequence A and holds the code CHQB, then
	 * field 59A (or 59) must NOT be present in any sequence.
	 * 
	 * If field 23 is present in Sequence A and does not hold the code CHQB,
	 * then field 59A (or 59) must be present in every sequence.
	 * 
	 */
	public ValidationErrorList ValD93(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Vector vec1 = (Vector) inVec.elementAt(0);
		Vector vec2 = (Vector) inVec.elementAt(1);
		Tag tag23 = null;
		Tag tagSeq59 = null;
		String data = "";
		int seqNum = 1;

		tag23 = SwiftMsgUtils.getTagFromVector(vec1, "23");

		if (tag23 != null) {
			data = SwiftMsgUtils.getTagFirstLine(tag23);
		}

		for (Enumeration e = vec2.elements(); e.hasMoreElements();) {
			RepSeq tmpRepSeq = (RepSeq) e.nextElement();

			tagSeq59 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "59A");
			if (tagSeq59 == null) {
				tagSeq59 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "59");
			}

			// Without field 23 no sequence is checked.
			if (tag23 != null) {
				// Only the first four characters of 23 are compared with CHQB. Each sequence that
				// breaks the rule is reported with its 1-based number.
				if (data.replaceFirst("^(.{4})(.*)", "$1").equals("CHQB") && tagSeq59 != null
						|| !data.replaceFirst("^(.{4})(.*)", "$1").equals("CHQB") && tagSeq59 == null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("D93") + " Seq: " + seqNum);
				}
			}

			seqNum++;

		}

		return errorList;
	}

	/**
	 * CODE D93a :: every qualifier of field 22F in the given blocks must be
	 * one of the accepted codes.
	 */
	public ValidationErrorList ValD93(Block[] blockB) {

		ValidationErrorList errors = new ValidationErrorList();

		List<String> mandatoryInnerQualifiers = 
			Arrays.asList(
				new String[] { "BORR", "CONP", "LINK", "MTCH", "PRIR", "PROC", "PRTL", "RTGS", "SETT", "SPLT" }
			);

		List<String> nonMandatoryInnerQualifiers;

		for (Block blB : blockB) {

			nonMandatoryInnerQualifiers = SwiftMsgUtils.getInnerQualifiersList(blB.getBlockVector(), "22F");

			for (int i = 0; i < nonMandatoryInnerQualifiers.size(); i++) {

				// Each qualifier not in the list adds its own error, so repeats are reported
				// again.
				if (!mandatoryInnerQualifiers.contains(nonMandatoryInnerQualifiers.get(i))) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D93a")));
				}

			}
		}
		return errors;
	}

	/**
	 * This code checks if the numerical value in field 18A matches the number
	 * of times field 30F occurs.
	 * 
	 * This code is applicable to MT 320, 340 and 362.
	 * 
	 */
	public ValidationErrorList ValD96(Vector inVec, String msgType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Map<String, String> fieldForCount = new HashMap<String, String>() {{
            put("320", "30F");
            put("340", "30F");
            put("362", "30F");
        }};
		Integer data = 0;

		Tag tag18A = SwiftMsgUtils.getTagFromVector(inVec, "18A");
		if (tag18A != null)
			data = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A));

		Vector filteredTagVector = SwiftMsgUtils.getFilteredVectorFromVector(inVec, fieldForCount.get(msgType));
		// Compares values, since the int size is boxed and Integer.equals checks the number.
		if (!data.equals(filteredTagVector.size())) {
			errorList.add(new ValidationError("18A", SwiftErrorMsgs.getErrorMessage("D96", fieldForCount.get(msgType))));
		}

		return errorList;
	}

	/**
	 * This code is applicable to MT101.
	 * 
	 * If field 21R is present in Sequence A, then all occurrences of field 32B
	 * must have the same currency code.
	 * 
	 */
	public ValidationErrorList ValD98(Block4Breakdown block4Breakdown, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		String currency = null;

		Vector tags = block4Breakdown.getTags();
		Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

		if (Utilities.in(msgType, "101")) {
			Tag tag21 = SwiftMsgUtils.getTagFromVector(tags, "21R");
			if (tag21 != null) {
				int sequence = 1;
				for (Enumeration e = repetitiveSequences.elements(); e.hasMoreElements();) {

					RepSeq tmpRepSeq = (RepSeq) e.nextElement();

					Tag tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
					// Every sequence must carry 32B here, and the line is trimmed before the
					// currency is cut.
					String data = tag32.getDataLineAt(0).trim();
					// Each sequence is compared with the one before, not with the first. For EUR,
					// USD, USD only Seq 2 is reported; for EUR, USD, EUR both Seq 2 and Seq 3 are.
					if (currency != null && !currency.equalsIgnoreCase(data.replaceFirst("^(.{3})(.*)", "$1"))) {
						errorList.add(SwiftErrorMsgs.getErrorMessage("D98a") + " (field 32B, Seq:" + sequence + ")");
					}
					currency = data.replaceFirst("^(.{3})(.*)", "$1");
					sequence++;
				}
			}

		}

		return errorList;

	}
	
	/**
	 * This method enables the validations of code E54.
	 * 
	 */
	public ValidationErrorList ValE54(Vector<RepSeq> inVec) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		for (RepSeq repSeq : inVec) {

			Vector tagList = repSeq.getTagVec();

			String tag32B = SwiftMsgUtils.getTagFromVector(tagList, "32B").getDataLineAt(0);

			// Currency then an amount of zeros only, e.g. "EUR0,00" or "EUR000,". 32B must
			// be present in every sequence, or the call above fails.
			if (tag32B.matches(".{3}0+,0*")) {

				Tag tag23E = SwiftMsgUtils.getTagFromVector(tagList, "23E");
				Tag tag21F = SwiftMsgUtils.getTagFromVector(tagList, "21F");
				Tag tag33B = SwiftMsgUtils.getTagFromVector(tagList, "33B");

				if (tag23E != null && tag23E.getDataLineAt(0).replaceFirst("^(.{4})(.*)", "$1").equals("EQUI")) {
					// If field Amount is zero then field 33B must be mandatorily used along with 23E=EQUI.
					if (tag33B == null) {
						errorList.add(SwiftErrorMsgs.getErrorMessage("E54a"));
					}
				} else {
					// If Amount is 0 then field 33B must not be used unless 23E=EQUI is also present. In this case, field 21F must also not be used.
					if (tag33B != null || tag21F != null) {
						errorList.add(SwiftErrorMsgs.getErrorMessage("E54b"));
					}
				}

			}
		}
		
		return errorList;
	}

	/**
	 * This code checks for the following conditions:
	 * 
	 * MT 103: If 23B is SPRI and field 23E is present, field 23E may only
	 * contain SDVA, TELB, PHOB or INTC.
	 * 
	 * MT 103+: If 23B is SPRI and field 23E is present, field 23E may only
	 * contain SDVA or INTC.
	 */
	public ValidationErrorList ValE01(Vector inVec, String msgType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		String d23b;

		if (Utilities.in(msgType, "103", "103+")) {
			Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
			d23b = SwiftMsgUtils.getTagFirstLine(tag23B);

			// The whole first line of 23B is compared here, not just its first four characters as
			// in E02.
			if (Utilities.in(d23b, "SPRI")) {
				Tag tag23E = SwiftMsgUtils.getTagFromVector(inVec, "23E");
				if (tag23E != null) {
					String d23e = tag23E.getDataLineAt(0).replaceFirst("^(.{4})(.*)", "$1");
					// Plain 103 uses E01. Every other type reaching this point is 103+ and uses
					// E01a with a shorter list.
					if (msgType.equals("103")) {
						if (Utilities.notIn(d23e, "SDVA", "TELB", "PHOB", "INTC")) {
							errorList.add(SwiftErrorMsgs.getErrorMessage("E01"));
						}
					} else {
						if (Utilities.notIn(d23e, "SDVA", "INTC")) {
							errorList.add(SwiftErrorMsgs.getErrorMessage("E01a"));
						}
					}
				}
			}

		}

		return errorList;
	}

	/**
	 * For each field 22F in Sequence A qualified by CAEV (without issuer code):
	 * <br>
	 * RHDI: Sequence C must not be present. <br>
	 * RHTS: Sequence C must be present. <br>
	 * INFO: neither Sequence C nor Sequence E may be present.
	 */
	public ValidationErrorList ValE01a(Block blockA, Block[] blockC, Block[] blockE) {

		ValidationErrorList errors = new ValidationErrorList();

		for (Object object : blockA.getBlockVector()) {

			if (object instanceof Tag) {
				Tag tag = (Tag) object;

				if (tag.getName().equals("22F")) {

					String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);
					// The groups are qualifier, issuer code (may be empty) and code, e.g.
					// ":CAEV//RHDI".
					Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
							.matcher(tag22firstLine);

					if (m.find()) {
						if (!m.group(2).isEmpty()) {

							// A 22F with an issuer code ends the scan of the whole Sequence A, so
							// later 22F fields are not checked.
							break;
						}

						else if (m.group(1).equals("CAEV")) {

							if (m.group(3).equals("RHDI")) {
								// A null array means the sequence is absent.
								if (!(blockC == null)) {
									errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E01b")));
								}
							} else if (m.group(3).equals("RHTS")) {
								if (blockC == null) {
									errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E01c")));
								}
							} else if (m.group(3).equals("INFO")) {
								if (blockC != null || blockE != null) {
									errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E01d")));
								}
							}
						}

					}

				}
			}
		}

		return errors;

	}

	/**
	 * MT 103 and 103+ -- Code E02: If 23B is SSTD or SPAY, field 23E must
	 * not be present.
	 */
	public ValidationErrorList ValE02(Vector inVec, String msgType) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		String d23b;

		// Field 23B must match codes SSTD and SPAY
		if (Utilities.in(msgType, "103", "103+")) {
			Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
			// A missing 23B becomes an empty string, which matches neither code.
			d23b = (tag23B != null) ? SwiftMsgUtils.getTagFirstLine(tag23B).replaceFirst("^(.{4})(.*)", "$1") : "";
			if (Utilities.in(d23b, "SSTD", "SPAY")) {
				// AND, Field 23E must not be present
				Tag tag23E = SwiftMsgUtils.getTagFromVector(inVec, "23E");
				if (tag23E != null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("E02"));
				}
			}
		}

		return errorList;
	}

	/**
	 * CODE E02a :: If field 23G in Sequence A starts with REPE, field 36E or
	 * 36B of Sequence C qualified by QINT must be present.
	 * 
	 */
	public ValidationErrorList ValE02a(Block blockA, Block blockC) {

		ValidationErrorList errors = new ValidationErrorList();
		boolean repeFound = false;
		boolean qintFound = false;

		Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");

		String tag23GFirstLine = SwiftMsgUtils.getTagFirstLine(tag23G);

		// If 23G is absent the first line may be null. This call then needs 23G in Sequence A.
		if (tag23GFirstLine.startsWith("REPE")) {
			repeFound = true;
		}

		// Only the one tag returned for 36B or 36E is tested for QINT. A second one with QINT is
		// not looked at.
		Tag tag36 = SwiftMsgUtils.getTagFromVector(blockC.getBlockVector(), Arrays.asList(new String[] { "36B", "36E" }));

		if (tag36 != null) {

			String tag36FirstLine = SwiftMsgUtils.getTagFirstLine(tag36);

			if (tag36FirstLine != null && tag36FirstLine.startsWith(":QINT")) {
				qintFound = true;
			}

		}

		if (repeFound && !qintFound) {
			errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E02a")));
		}

		return errors;
	}

	/**
	 * MT 103: If 23B is SPRI, SSTD or SPAY, field 53D must not be present.
	 */
	public ValidationErrorList ValE03(Vector inVec, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		String d23b;

		if (msgType.equals("103")) {
			// Field 23B must exist and match codes SPRI, SSTD, SPAY
			Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
			d23b = SwiftMsgUtils.getTagFirstLine(tag23B);
			if (Utilities.in(d23b, "SPRI", "SSTD", "SPAY")) {
				// AND, Field 53D must not be present
				Tag tag53D = SwiftMsgUtils.getTagFromVector(inVec, "53D");
				if (tag53D != null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("E03"));
				}
			}
		}

		return errorList;

	}

	/**
	 * CODE E03a :: If field 22F in Sequence A is qualified by CAEV with code
	 * OTHR, field 70E qualified by ADTX must be present in the first block of
	 * Sequence F.
	 */
	public ValidationErrorList ValE03a(Block blocka, Block[] blockf) {

		ValidationErrorList errors = new ValidationErrorList();
		boolean caevOthrFound = false;
		boolean adtxFound = false;

		for (Object obj : blocka.getBlockVector()) {

			if (!(obj instanceof Tag))
				continue;

			Tag tag22F = (Tag) obj;

			if (!tag22F.getName().equals("22F"))
				continue;

			String tag22FfirstLine = SwiftMsgUtils.getTagFirstLine(tag22F);

			Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22FfirstLine);

			// Only CAEV with no issuer code and code OTHR triggers the ADTX requirement.
			if (m.find() && m.group(1).equals("CAEV") && m.group(2).isEmpty() && m.group(3).equals("OTHR")) {
				caevOthrFound = true;
				break;
			}

		}

		if (caevOthrFound) {

			if (blockf != null) {

				// Only the first block of Sequence F is searched for 70E ADTX.
				for (Object obj : blockf[0].getBlockVector()) {

					if (!(obj instanceof Tag))
						continue;

					Tag tag70E = (Tag) obj;

					if (!tag70E.getName().equals("70E"))
						continue;

					String tag70EfirstLine = SwiftMsgUtils.getTagFirstLine(tag70E);

					if (tag70EfirstLine.startsWith(":ADTX")) {
						adtxFound = true;
						break;
					}

				}
				
				if (!adtxFound) {
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E03a")));
				}
				
				
			} else {
				// Sequence F absent means ADTX cannot be present, so the rule fails.
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E03a")));
			}

		}

		return errors;
	}
	
	/**
	 * CODE E79a :: Structured Addition to the Narrative field. Validate
	 * the field 70E ADTX qualifier
	 * 
	 * If field 22F in a block of Sequence E has qualifier CAOP and code OTHR,
	 * field 70E in the same block qualified by ADTX must be present to
	 * complete the reason.
	 */
	public ValidationErrorList ValE79a(Block[] blocke) {

		ValidationErrorList errors = new ValidationErrorList();
		int occurs = 0;

		for (Block block : blocke) {

			boolean caopFound = false;
			boolean adtxFound = false;

			// Holds the 1-based block number that is passed along with any E79a error.
			occurs++;

			for (Object obj : block.getBlockVector()) {

				if (!(obj instanceof Tag))
					continue;

				Tag tag1 = (Tag) obj;
				String tag1FirstLine = SwiftMsgUtils.getTagFirstLine(tag1);

				Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag1FirstLine);

				if (tag1.getName().equals("22F")) {

					if (!m.find())
						continue;

					if (!m.group(2).isEmpty()) {
						// Stops scanning this block at an issuer-coded 22F. A 70E ADTX after it is
						// then not seen, while an earlier CAOP/OTHR still counts.
						break;
					}

					else if (m.group(1).equals("CAOP") && m.group(3).equals("OTHR")) {
						caopFound = true;
					}

				} else if (tag1.getName().equals("70E") && tag1FirstLine.startsWith(":ADTX")) {
					adtxFound = true;
				}

			}

			if (caopFound && !adtxFound) {
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E79a")), occurs);
			}
		}

		return errors;
	}
	
	/**
	 * CODE D99 ---> Inter-filial Restriction ::
	 * 
	 * If field 70E with qualifier NAME is present in Sequence D, then field
	 * 22F qualified by CAEV with code CHAN must be present in Sequence A and
	 * field 22F qualified by CHAN with code NAME must be present in Sequence D.
	 */

	public ValidationErrorList ValD99(Block blocka, Block blockd, String errorCode) {

		ValidationErrorList errors = new ValidationErrorList();
		boolean nameFound = false;
		boolean caevChanFound = false;
		boolean chanNameFound = false;

		// Sequence D is scanned first because Sequence A only matters when 70E NAME is present.
		for (Object obj : blockd.getBlockVector()) {

			if (obj instanceof Tag) {
				Tag tag = (Tag) obj;
				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

				if (tag.getName().equals("70E") && tagFirstLine.startsWith(":NAME")) {
					nameFound = true;

				} else if (tag.getName().equals("22F")) {
					Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
							.matcher(tagFirstLine);

					// CHAN/NAME counts only without an issuer code.
					if (m.find() && m.group(1).equals("CHAN") && m.group(2).isEmpty() && m.group(3).equals("NAME")) {
						chanNameFound = true;
					}
				}
			}
		}

		if (nameFound) {

			for (Object obj : blocka.getBlockVector()) {

				if (!(obj instanceof Tag))
					continue;

				Tag tag2 = (Tag) obj;
				String tag2FirstLine = SwiftMsgUtils.getTagFirstLine(tag2);

				if (!tag2.getName().equals("22F"))
					continue;

				Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag2FirstLine);

				if (!m.find())
					continue;

				if (!m.group(2).isEmpty()) {
					// An issuer-coded 22F reports the error and stops the scan. The check below
					// then also fails unless CAEV/CHAN was seen first, so two errors can result.
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode)));
					break;
				}

				else if (m.group(1).equals("CAEV")) {

					if (m.group(3).equals("CHAN")) {
						caevChanFound = true;
					}
				}

			}

			// Both the CAEV/CHAN in Sequence A and the CHAN/NAME in Sequence D are required once
			// 70E NAME is found.
			if (!(caevChanFound && chanNameFound)) { 
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode)));
			}

		}

		return errors;

	}
	
}
