package gr.eldatix.mt.validator.validation.nvr;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

// Network validated rules. ValC02 checks currency consistency across the fields of several
// SWIFT message types, returning the list of errors found.
public class NetworkValidatedRulesC {
	/**
	 * Every msgType block below is an independent if, so only the blocks whose list holds msgType
	 * run; an unlisted type returns an empty list. The shape of inVec depends on the type: a flat
	 * tag vector, a vector of RepSeq, or a pair of vectors.
	 */
	public static ValidationErrorList ValC02(Vector inVec, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// #VALC02 - Messages: MT 103 & 103+
		// Tag 32A (characters 7-9) = Tag 71G (characters 1-3)
		if (Utilities.in(msgType, "103", "103+")) {
			String cur32 = "";
			String cur71g = "";
			// get the 32A tag
			Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
			cur32 = SwiftMsgUtils.getTagFirstLine(tag32);
			if (cur32 != null)
				cur32 = cur32.replaceFirst("^(.{6})(.{3})(.*)", "$2");
			else
				cur32 = "";
			// get the 71G tag
			Tag tag71G = SwiftMsgUtils.getTagFromVector(inVec, "71G");
			if (tag71G != null) {
				// With "USD10," this keeps "USD". Unlike the other blocks, no null check is made
				// on the data line.
				cur71g = tag71G.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
				// Utilities.notIn is used here with cur32 as the value and cur71g as the single
				// candidate, so the result depends on how that helper compares.
				if (Utilities.notIn(cur32, cur71g)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02a);
				}
			}

		}
		// #VALC02 - Messages: MT 102 & 102+
		// Tag 32A (characters 7-9) = Tag 71G (characters 1-3)
		// Tag 32B (characters 1-3) = Tag 32A (characters 7-9)
		if (Utilities.in(msgType, "102", "102+")) {
			String cur32 = "";
			String cur71g = "";
			// get first and second element of inVec
			Vector vec1 = (Vector) inVec.elementAt(0);
			Vector vec2 = (Vector) inVec.elementAt(1);
			// get the 32A tag
			Tag tag32 = SwiftMsgUtils.getTagFromVector(vec1, "32A");
			cur32 = SwiftMsgUtils.getTagFirstLine(tag32);
			if (cur32 != null)
				cur32 = cur32.replaceFirst("^(.{6})(.{3})(.*)", "$2");
			else
				cur32 = "";
			// get the 71G tag
			Tag tag71G = SwiftMsgUtils.getTagFromVector(vec1, "71G");
			if (tag71G != null) {
				cur71g = tag71G.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
				// The comparison ignores case, so "eur" and "EUR" count as the same currency.
				if (!cur32.equalsIgnoreCase(cur71g))
					errorList.add(PlainTextSwiftErrorMsgs.C02b);
			}
			int i = 1;
			RepSeq tmpRepSeq;
			Tag tag32B;
			// i counts sequences from 1 and is appended to the message, so an error names the
			// sequence it came from.
			for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get the 32B tag
				tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				if (tag32B != null) {
					String cur32b = tag32B.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
					if (!cur32.equalsIgnoreCase(cur32b)) {
						// One message is added per mismatching tag, so a sequence whose 32B and
						// 71G both differ adds two entries with the same text.
						errorList.add(PlainTextSwiftErrorMsgs.C02b + " Seq: " + i);
					}
				}
				// get the 71G tag
				tag71G = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
				if (tag71G != null) {
					cur71g = tag71G.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
					if (!cur32.equalsIgnoreCase(cur71g)) {
						errorList.add(PlainTextSwiftErrorMsgs.C02b + " Seq: " + i);
					}
				}

			}
		}
		// Messages: MT 104, 107
		// Tag 32B (characters 1-3) = Tag 71G (characters 1-3)
		// Tag 71F (characters 1-3) are the same for each occurrence of field :71F:
		if (Utilities.in(msgType, "104", "107")) {
			// get first and second element of inVec
			Vector vec1 = (Vector) inVec.elementAt(0);
			Vector vec2 = (Vector) inVec.elementAt(1);
			// declare a map to contain the different currencies of tags 32B and 71G
			HashMap mappedCurrencies32B71G = new HashMap();
			// declare a map to contain the different currencies of tag 71F
			HashMap mappedCurrencies71F = new HashMap();
			// get the tags 32B, 71G, 71F
			Tag tag32B = SwiftMsgUtils.getTagFromVector(vec1, "32B");
			Tag tag71G = SwiftMsgUtils.getTagFromVector(vec1, "71G");
			Tag tag71F = SwiftMsgUtils.getTagFromVector(vec1, "71F");
			// if any tag is null set empty string
			String cur32B = (tag32B == null) ? "" : tag32B.getDataLineAt(0).trim().substring(0, 3);
			String cur71G = (tag71G == null) ? "" : tag71G.getDataLineAt(0).trim().substring(0, 3);
			String cur71F = (tag71F == null) ? "" : tag71F.getDataLineAt(0).trim().substring(0, 3);
			// check currencies
			if (!cur71G.equalsIgnoreCase("") && !cur32B.equalsIgnoreCase("")
					&& !cur71G.trim().equalsIgnoreCase(cur32B)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02c);
			}
			// add currencies to the maps
			if (!cur71G.equalsIgnoreCase(""))
				mappedCurrencies32B71G.put(cur71G, "");
			if (!cur32B.equalsIgnoreCase(""))
				mappedCurrencies32B71G.put(cur32B, "");
			if (!cur71F.equalsIgnoreCase(""))
				mappedCurrencies71F.put(cur71F, "");
			int i = 1;
			RepSeq tmpRepSeq;
			Tag tagSeq32B, tagSeq71G, tagSeq71F;
			for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get tags
				tagSeq32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				tagSeq71G = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
				tagSeq71F = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
				// check tags currencies
				if (tagSeq32B != null) {
					String cur32b = tagSeq32B.getDataLineAt(0).trim().substring(0, 3);
					mappedCurrencies32B71G.put(cur32b, "");
					// The set is never cleared, so once a second currency appears, every later 32B
					// or 71G adds another error, even if it matches the first.
					if (mappedCurrencies32B71G.size() > 1) {
						errorList.add(PlainTextSwiftErrorMsgs.C02c + " Seq: " + i);
					}
				}
				if (tagSeq71G != null) {
					String cur71g = tagSeq71G.getDataLineAt(0).trim().substring(0, 3);
					mappedCurrencies32B71G.put(cur71g, "");
					if (mappedCurrencies32B71G.size() > 1) {
						errorList.add(PlainTextSwiftErrorMsgs.C02c + " Seq: " + i);
					}
				}
				if (tagSeq71F != null) {
					String cur71f = tagSeq71F.getDataLineAt(0).trim().substring(0, 3);
					mappedCurrencies71F.put(cur71f, "");
					if (mappedCurrencies71F.size() > 1) {
						errorList.add(PlainTextSwiftErrorMsgs.C02d + " Seq: " + i);
					}
					// This assignment is not read again after the loop.
					cur71F = cur71f;
				}

			}
		}
		// #VALC02 - Messages: MT 110, 201, 203, 204, 210
		// Tag 32A (characters 7-9) are the same for each occurrence of
		// field :32A:
		// Messages: MT 110, 201, 203, 204, 210
		// Tag 32B (characters 1-3) are the same for each occurrence of
		// field :32B:
		if (Utilities.in(msgType, "110", "201", "203", "204", "210")) {
			// Null marks that no sequence has been seen yet; the first sequence fixes the currency
			// that the rest must match.
			String previousCurrency = null;
			// get second element from inVec
			Vector vec2 = (Vector) inVec.elementAt(1);
			RepSeq tmpRepSeq;
			Tag tag32A, tag32B;
			int i = 1;
			for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get 32A or 32B
				tag32A = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
				tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				String cur32 = "";
				// if got 32A get currency from it
				// else currency is the first line of 32B
				if (tag32A != null) {
					cur32 = SwiftMsgUtils.getTagFirstLine(tag32A);
					if (cur32 != null)
						cur32 = cur32.replaceFirst("^(.{6})(.{3})(.*)", "$2");
				} else {
					// getTagFirstLine is called even when tag32B is null; the regex is only
					// applied to a present tag.
					cur32 = SwiftMsgUtils.getTagFirstLine(tag32B);
					if (tag32B != null)
						cur32 = cur32.replaceFirst("^(.{3})(.*)", "$1");
				}
				// After a mismatch previousCurrency keeps the first value, so each later differing
				// sequence adds its own error. Equality here is case sensitive.
				if (previousCurrency == null || previousCurrency.equals(cur32)) {
					previousCurrency = cur32;
				} else {
					// MT 110 reports C02g; the other types in this block report C02e.
					errorList.add((Utilities.in(msgType, "201", "203", "204", "210") ? PlainTextSwiftErrorMsgs.C02e
							: PlainTextSwiftErrorMsgs.C02g));
				}
			}
		}
		// #VALC02 - Messages: MT 207
		// First three characters of Tag 32B are the same
		// for each occurrence of field :32B:
		if (msgType.equals("207")) {
			boolean flag = false;
			String tmpCurrency = "";
			int i = 1;
			RepSeq tmpRepSeq;
			Tag tag32B;
			// For 207, inVec itself is iterated as a vector of RepSeq, not a pair of vectors.
			for (Enumeration e1 = inVec.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get Tag 32B
				tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				if (tag32B != null) {
					String cur32b = tag32B.getDataLineAt(0).trim().substring(0, 3);
					// flag becomes true after the first 32B, so the first occurrence only sets
					// tmpCurrency and is never reported.
					if (flag == true && tag32B.getName().substring(0, 3).trim().equalsIgnoreCase("32B")
							&& !tmpCurrency.trim().equalsIgnoreCase(cur32b.substring(0, 3))) {
						errorList.add(PlainTextSwiftErrorMsgs.C02e + " (field 32B, Seq:" + i + ")");
					}
					flag = true;

					if (tag32B.getName().substring(0, 3).trim().equalsIgnoreCase("32B")) {
						tmpCurrency = cur32b.substring(0, 3);
					}
				}
			}
		}
		// #VALC02 - Messages: MT 400
		// Currency of Tag 32A/32K (characters 7-9) or Tag 32B (characters 1-3) =
		// currency of Tag 33A (characters 7-9)
		if (msgType.equals("400")) {
			String fo, curr33, curr32;
			Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
			fo = "";
			curr32 = "";
			// The option letter records which field was found, in the order 32A, then 32B, then
			// 32K; it decides where the currency sits.
			fo = "A";
			if (tag32 == null) {
				tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32B");
				fo = "B";
				if (tag32 == null) {
					tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32K");
					fo = "K";
				}
			}
			if (tag32 != null) {
				if (fo.equals("A") || fo.equals("K"))
					curr32 = tag32.getDataLineAt(0).trim().substring(6, 9);
				else
					curr32 = tag32.getDataLineAt(0).trim().substring(0, 3);
			}
			Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33A");
			curr33 = "";
			if (tag33 != null) {
				curr33 = tag33.getDataLineAt(0).trim().substring(6, 9);
				// If none of 32A, 32B and 32K is present, curr32 stays "", so any present 33A is
				// reported as a mismatch.
				if (!curr33.equalsIgnoreCase(curr32)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02h);
				}
			}
		}

		// #VALC02 - Messages: MT 410, 420, 422
		// Currency of Tag 32a is the same for each sequence
		if (Utilities.in(msgType, "410", "420", "422")) {
			boolean flag = false;
			String tmpCurrency = "";
			String curr32a;
			String fo = "";
			RepSeq tmpRepSeq;
			Tag tag32a;
			int i = 1;
			curr32a = "";
			for (Enumeration e1 = inVec.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get Tag 32A
				tag32a = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
				// fo is reset for each sequence so the substring offsets match the field actually
				// found in it.
				fo = "A";
				if (tag32a == null) {
					tag32a = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
					fo = "B";
				}
				if (tag32a == null) {
					tag32a = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32K");
					fo = "K";
				}
				if (tag32a != null) {
					if (fo.equals("A") || fo.equals("K"))
						curr32a = tag32a.getDataLineAt(0).trim().substring(6, 9);
					else if (fo.equals("B"))
						curr32a = tag32a.getDataLineAt(0).trim().substring(0, 3);
					// Every sequence is compared with the first one that had a 32A, 32B or 32K;
					// tmpCurrency is set once and never updated.
					if (flag == true && !tmpCurrency.trim().equalsIgnoreCase(curr32a)) {
						errorList.add(PlainTextSwiftErrorMsgs.C02i + " (field 32" + fo + ", Seq:" + i + ")");
					}
					if (flag == false) {
						flag = true;
						tmpCurrency = curr32a;
					}
				}
			}
		}

		// #VALC02 - Messages: MT 450, 412
		// Currency of Tag 32A (characters 7-9) is the same for each sequence
		if (Utilities.in(msgType, "412", "450")) {
			boolean flag = false;
			String tmpCurrency = "";
			String curr32 = "";
			Tag tag32A;
			RepSeq tmpRepSeq;
			// Unlike the other loops, no sequence counter is kept, so the C02j message does not
			// name a sequence.
			for (Enumeration e1 = inVec.elements(); e1.hasMoreElements();) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get Tag 32A
				tag32A = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
				if (tag32A != null) {
					curr32 = tag32A.getDataLineAt(0).trim().substring(6, 9);
					if (flag == true && !tmpCurrency.trim().equalsIgnoreCase(curr32)) {
						errorList.add(PlainTextSwiftErrorMsgs.C02j);
					}
					if (flag == false) {
						flag = true;
						tmpCurrency = curr32;
					}
				}
			}
		}

		// #VALC02 - Message: MT 455
		// Currency of Tag 32A (characters 7-9) = currency of Tag 33C (or
		// 33D) (characters 7-9)
		if (msgType.equals("455")) {
			String curr32, curr33;
			Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
			Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33C");
			if (tag33 == null) {
				tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33D");
			}
			// Both 32A and one of 33C or 33D must be present; a missing tag here throws
			// NullPointerException.
			curr32 = tag32.getDataLineAt(0).trim().substring(6, 9);
			curr33 = tag33.getDataLineAt(0).trim().substring(6, 9);
			if (!curr33.equalsIgnoreCase(curr32)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02k);
			}

		}

		// #VALC02 - Message: MT 456
		// Currency of Tag 32A (or 32B) = currency of Tag 33D, the same for
		// each sequence
		if (msgType.equals("456")) {
			String tmpCurrency = "";
			String curr32 = "";
			RepSeq tmpRepSeq;
			Tag tag32;
			int i = 1;
			for (Enumeration e1 = inVec.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get Tag 32A (if null get Tag 32B)
				tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
				if (tag32 == null) {
					tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
					// If neither 32A nor 32B is present in a sequence, this line throws
					// NullPointerException.
					curr32 = tag32.getDataLineAt(0).trim().substring(0, 3);
				} else {
					curr32 = tag32.getDataLineAt(0).trim().substring(6, 9);
				}

				// The currency of the first sequence becomes the reference for every later
				// sequence.
				if (i == 1)
					tmpCurrency = curr32;
				Tag tag33D = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33D");
				// Every sequence must contain 33D, otherwise this line throws
				// NullPointerException.
				String cur33D = tag33D.getDataLineAt(0).trim().substring(6, 9);
				// One error is added per sequence whether the 32 field, the 33D field or both
				// differ from the reference.
				if (!tmpCurrency.trim().equalsIgnoreCase(curr32) || !tmpCurrency.trim().equalsIgnoreCase(cur33D)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02m);
				}
			}
		}

		// #VALC02 - Messages: MT 416
		// Currency of Tag 71F in the first sequence (or, if absent, of the first
		// Tag 32A/32B/32K) must be identical to the currency of Tag 32A/32B/32K
		// and of Tag 71F in each sequence
		if (msgType.equals("416")) {
			// get first and second element of inVec
			Vector vec1 = (Vector) inVec.elementAt(0);
			Vector vec2 = (Vector) inVec.elementAt(1);
			String cur71F_B, cur71F_A, cur32;
			cur71F_A = "";
			cur32 = "";
			// try to get the Tag 71F from the first element of inVec (first element in a
			// sequence)
			Tag tag71F_A = SwiftMsgUtils.getTagFromVector(vec1, "71F");
			// A 71F with no data is treated as absent, and the currency then falls back to the
			// first sequence's 32 field.
			if (tag71F_A != null && !tag71F_A.hasNoData()) {
				cur71F_A = tag71F_A.getDataLineAt(0).trim().substring(0, 3);
			}
			RepSeq tmpRepSeq;
			Tag tag32;
			int i = 1;
			for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get Tag 32A (if null get Tag 32B or Tag 32K)
				tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
				if (tag32 != null) {
					cur32 = tag32.getDataLineAt(0).trim().substring(6, 9);
				} else {
					tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
					if (tag32 != null) {
						cur32 = tag32.getDataLineAt(0).trim().substring(0, 3);
					} else {
						tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32K");
						if (tag32 != null) {
							cur32 = tag32.getDataLineAt(0).trim().substring(6, 9);
						}
					}
				}
				// The fallback applies only to the first sequence. If that sequence has no 32
				// field, cur71F_A stays "" and every later sequence is reported.
				if (i == 1 && cur71F_A.trim().equalsIgnoreCase("")) {
					cur71F_A = cur32;
				}
				// cur32 is not reset between sequences, so a sequence without any 32 field is
				// checked with the previous sequence's currency. This check is case sensitive.
				if (!cur71F_A.equals(cur32))
					errorList.add(PlainTextSwiftErrorMsgs.C02l + " Seq: " + i);
				// check the Tag 71F of each sequence if it exists
				Tag tag71F_B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
				cur71F_B = "";
				if (tag71F_B != null) {
					cur71F_B = tag71F_B.getDataLineAt(0).trim().substring(0, 3);
					if (!cur71F_A.equals(cur71F_B))
						errorList.add(PlainTextSwiftErrorMsgs.C02l + " Seq: " + i);
				}
			}
		}

		// #VALC02 - Messages: MT 405
		// The currency of the first Tag 32A/32K must be the same as the currency of
		// Tags 32A/32K, 71F, 71G and 32C/32G in each sequence and of Tags 32B/32D,
		// 71F and 71G in the first element
		if (msgType.equals("405")) {
			// get first and second element of inVec
			Vector vec1 = (Vector) inVec.elementAt(0);
			Vector vec2 = (Vector) inVec.elementAt(1);
			String curOld, cur;
			curOld = "";
			cur = "";
			Tag tag;
			// This placeholder Tag is replaced by the first lookup in the loop and never read.
			tag = new Tag();
			RepSeq tmpRepSeq;
			int i = 1;
			for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get Tag 32A (if null get Tag 32K)
				tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
				if (tag == null) {
					tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32K");
				}
				// Every sequence must hold 32A or 32K, otherwise this line throws
				// NullPointerException.
				cur = tag.getDataLineAt(0).trim().substring(6, 9);
				if (i == 1)
					curOld = cur;
				if (!curOld.equals(cur)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02n);
				}
				// check every element/tag in each sequence
				// get Tag 71F
				tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
				if (tag != null) {
					cur = tag.getDataLineAt(0).trim().substring(0, 3);
					if (!curOld.equals(cur)) {
						errorList.add(PlainTextSwiftErrorMsgs.C02n);
					}
				}
				// get Tag 71G
				tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
				if (tag != null) {
					cur = tag.getDataLineAt(0).trim().substring(0, 3);
					if (!curOld.equals(cur)) {
						errorList.add(PlainTextSwiftErrorMsgs.C02n);
					}
				}
				// get Tag 32C (if null get Tag 32G)
				tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32C");
				if (tag == null) {
					tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32G");
					if (tag != null)
						cur = tag.getDataLineAt(0).trim().substring(0, 3);
				} else {
					// 32C takes the currency from characters 7-9 and 32G from characters 1-3. When
					// neither is present, tag is null and the check below is skipped.
					cur = tag.getDataLineAt(0).trim().substring(6, 9);
				}
				if (tag != null && !curOld.equals(cur)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02n);
				}
			}
			// get Tag 32B (if null get Tag 32D)
			tag = SwiftMsgUtils.getTagFromVector(vec1, "32B");
			if (tag == null) {
				tag = SwiftMsgUtils.getTagFromVector(vec1, "32D");
				if (tag != null)
					cur = tag.getDataLineAt(0).trim().substring(6, 9);
			} else {
				cur = tag.getDataLineAt(0).trim().substring(0, 3);
			}
			if (tag != null && !curOld.equals(cur)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02n);
			}
			// get Tag 71F
			tag = SwiftMsgUtils.getTagFromVector(vec1, "71F");
			if (tag != null) {
				cur = tag.getDataLineAt(0).trim().substring(0, 3);
				if (!curOld.equals(cur)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02n);
				}
			}
			// get Tag 71G
			tag = SwiftMsgUtils.getTagFromVector(vec1, "71G");
			if (tag != null) {
				cur = tag.getDataLineAt(0).trim().substring(0, 3);
				if (!curOld.equals(cur)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02n);
				}
			}
		}

		// #VALC02 - Messages: MT 747, 707
		// Where the three fields :32B:, :33B:, and :34B: are used in a message the
		// three characters in the currency for all three fields must be the same.
		if (Utilities.in(msgType, "707", "747")) {
			Tag tag32b = SwiftMsgUtils.getTagFromVector(inVec, "32B");
			Tag tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
			Tag tag34b = SwiftMsgUtils.getTagFromVector(inVec, "34B");

			List<String> currencies = new ArrayList<>();

			String cur32b = SwiftMsgUtils.getTagFirstLine(tag32b);
			if (cur32b != null) {
				cur32b = cur32b.replaceFirst("^(.{3})(.*)", "$1");
				currencies.add(cur32b);
			} else {
				// Both this null branch and the "" defaults below only matter for the list; an
				// absent field is simply left out of the comparison.
				cur32b = null;
			}

			String cur33b = SwiftMsgUtils.getTagFirstLine(tag33b);
			if (cur33b != null) {
				cur33b = cur33b.replaceFirst("^(.{3})(.*)", "$1");
				currencies.add(cur33b);
			} else {
				cur33b = "";
			}

			String cur34b = SwiftMsgUtils.getTagFirstLine(tag34b);
			if (cur34b != null) {
				cur34b = cur34b.replaceFirst("^(.{3})(.*)", "$1");
				currencies.add(cur34b);
			} else {
				cur34b = "";
			}

			String prevCurrency = null;
			String currentCurrency;
			// Each value is compared with the one before it, so with 32B=EUR, 33B=USD and 34B=USD
			// only one error is added. With 32B=EUR, 33B=USD and 34B=EUR two are added.
			for (Iterator iterator = currencies.iterator(); iterator.hasNext();) {
				currentCurrency = (String) iterator.next();
				if (prevCurrency != null && !currentCurrency.equals(prevCurrency)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02o);
				}
				prevCurrency = currentCurrency;
			}
		}

		// #VALC02 - Messages: MT 734
		// Currency of Tag 32A (characters 7-9) must be the same as the currency
		// of Tag 33A (characters 7-9) or Tag 33B (characters 1-3)
		if (Utilities.in(msgType, "734")) {
			Tag tag32A = SwiftMsgUtils.getTagFromVector(inVec, "32A");
			String cur32A = null;
			if (tag32A != null) {
				cur32A = SwiftMsgUtils.getTagFirstLine(tag32A).replaceFirst("^(.{6})(.{3})(.*)", "$2");
			}
			Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33A");
			String cur33 = null;
			if (tag33 != null) {
				cur33 = SwiftMsgUtils.getTagFirstLine(tag33).replaceFirst("^(.{6})(.{3})(.*)", "$2");
			} else {
				tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33B");
				if (tag33 != null) {
					cur33 = SwiftMsgUtils.getTagFirstLine(tag33).replaceFirst("^(.{3})(.*)", "$1");
				}
			}
			// If 33A or 33B is present but 32A is absent, cur32A is null and this line throws
			// NullPointerException.
			if (cur33 != null && !cur32A.equals(cur33)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02k);
			}
		}

		// #VALC02 - Messages: MT 350, 750
		// The first three characters in the currency code of the field
		// :34B: must be the same as in the field 32B.
		if (Utilities.in(msgType, "750", "350")) {
			Tag tag32b = SwiftMsgUtils.getTagFromVector(inVec, "32B");
			String cur32b = null;
			if (tag32b != null) {
				cur32b = SwiftMsgUtils.getTagFirstLine(tag32b).replaceFirst("^(.{3})(.*)", "$1");
			}
			Tag tag34b = SwiftMsgUtils.getTagFromVector(inVec, "34B");
			String cur34b = null;
			if (tag34b != null) {
				cur34b = SwiftMsgUtils.getTagFirstLine(tag34b).replaceFirst("^(.{3})(.*)", "$1");
			}
			// The check is skipped unless both 32B and 34B are present.
			if (cur34b != null && cur32b != null && !cur32b.equals(cur34b)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02p);
			}
		}

		// #VALC02 - Messages: MT 752
		// First three characters of Tag 32B must be the same as the currency
		// of Tag 33A (characters 7-9) or Tag 33B (characters 1-3),
		// if the 33A/33B tags are used
		if (Utilities.in(msgType, "752")) {
			Tag tag32b = SwiftMsgUtils.getTagFromVector(inVec, "32B");
			String cur32b = null;
			if (tag32b != null) {
				cur32b = SwiftMsgUtils.getTagFirstLine(tag32b).replaceFirst("^(.{3})(.*)", "$1");
			}
			String cur33 = null;
			Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33A");
			if (tag33 == null) {
				tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33B");
				if (tag33 != null) {
					cur33 = SwiftMsgUtils.getTagFirstLine(tag33).replaceFirst("^(.{3})(.*)", "$1");
				}
			} else {
				// 33A takes the currency from characters 7-9 and 33B from characters 1-3.
				cur33 = SwiftMsgUtils.getTagFirstLine(tag33).replaceFirst("^(.{6})(.{3})(.*)", "$2");
			}
			if (cur33 != null && cur32b != null && !cur32b.equals(cur33)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02q);
			}
		}

		// #VALC02 - Messages: MT 754
		// Currency of Tag 32A/32B must be the same as the currency of
		// Tag 34A/34B
		if (Utilities.in(msgType, "754")) {
			// This call looks up field 32 with option A or B, and the tag name picks which offset
			// to use.
			Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32", "A", "B");
			String cur32 = null;
			{ // Tag 32A || 32B
				if (tag32 != null) {
					if (tag32.getName().equals("32A")) {
						cur32 = SwiftMsgUtils.getTagFirstLine(tag32).replaceFirst("^(.{6})(.{3})(.*)", "$2");
					} else if (tag32.getName().equals("32B")) {
						cur32 = SwiftMsgUtils.getTagFirstLine(tag32).replaceFirst("^(.{3})(.*)", "$1");
					}
				}
			}
			Tag tag34 = SwiftMsgUtils.getTagFromVector(inVec, "34", "A", "B");
			String cur34 = null;
			{ // Tag 34A || 34B
				if (tag34 != null) {
					if (tag34.getName().equals("34A")) {
						cur34 = SwiftMsgUtils.getTagFirstLine(tag34).replaceFirst("^(.{6})(.{3})(.*)", "$2");
					} else if (tag34.getName().equals("34B")) {
						cur34 = SwiftMsgUtils.getTagFirstLine(tag34).replaceFirst("^(.{3})(.*)", "$1");
					}
				}
			}
			if (cur32 != null && cur34 != null && !cur34.equals(cur32)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02r);
			}
		}

		// #VALC02 - Messages: MT 756
		// First three characters of Tag 32B must be the same as the Currency code
		// (characters 7-9)
		// of Tag 33A
		if (Utilities.in(msgType, "756")) {
			Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32B");
			String cur32 = null;
			{
				if (tag32 != null) {
					cur32 = SwiftMsgUtils.getTagFirstLine(tag32).replaceFirst("^(.{3})(.*)", "$1");
				}
			}
			Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33A");
			String cur33 = null;
			{
				if (tag33 != null) {
					cur33 = SwiftMsgUtils.getTagFirstLine(tag33).replaceFirst("^(.{6})(.{3})(.*)", "$2");
				}
			}
			if (cur32 != null && cur33 != null && !cur33.equals(cur32)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02s);
			}
		}

		// #VALC02 - Messages: MT 769, 801
		// The currency (first three characters) of each occurrence
		// of the field :33B: is the same.
		// Occurrences of field 34B must use the same currency as within 33B.
		if (Utilities.in(msgType, "769", "801")) {
			// get all field 33B and check the currency
			Vector vec33 = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "33B");
			String previousCurrency = null;
			String currentCurrency = null;
			for (Object element : vec33) {
				Tag tag33 = (Tag) element;
				if (tag33 != null) {
					// A null entry keeps currentCurrency from the previous tag, so that entry
					// compares equal to the previous value.
					currentCurrency = SwiftMsgUtils.getTagFirstLine(tag33).replaceFirst("^(.{3})(.*)", "$1");
				}
				// After a mismatch previousCurrency keeps the first currency, so every 33B and 34B
				// is compared with the first 33B.
				if (previousCurrency != null && !previousCurrency.equals(currentCurrency)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02t);
				} else {
					previousCurrency = currentCurrency;
				}
			}
			// get all field 34B and check the currency
			currentCurrency = null;
			Vector vec34 = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "34B");
			for (Object element : vec34) {
				Tag tag34 = (Tag) element;
				if (tag34 != null) {
					currentCurrency = SwiftMsgUtils.getTagFirstLine(tag34).replaceFirst("^(.{3})(.*)", "$1");
				}
				if (previousCurrency != null && !previousCurrency.equals(currentCurrency)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02t);
				} else {
					previousCurrency = currentCurrency;
				}
			}
		}

		// #VALC02 - Messages: MT 600
		// The currency of field :34R: or :34P: is the same as the
		// currency in :33G:.
		if (Utilities.in(msgType, "600")) {
			Tag tag33G = SwiftMsgUtils.getTagFromVector(inVec, "33G");
			Tag tag34P = SwiftMsgUtils.getTagFromVector(inVec, "34P");
			Tag tag34R = SwiftMsgUtils.getTagFromVector(inVec, "34R");
			String currency = null;
			// get 33G currency
			if (tag33G != null) {
				// This pattern has no ^ anchor, but replaceFirst still starts at the first
				// character, so the first three characters are kept.
				currency = SwiftMsgUtils.getTagFirstLine(tag33G).replaceFirst("(.{3})(.*)", "$1");
			}
			// try 34P
			if (tag34P != null) {
				// The pattern skips one character and then 1 to 6 digits before the currency; a
				// line that does not match is compared whole. When 33G is absent, currency is null
				// and any present 34P reports an error.
				if (!SwiftMsgUtils.getTagFirstLine(tag34P).replaceFirst("(.[0-9]{1,6})(.{3})(.*)", "$2")
						.equals(currency)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02v);
				}
			}
			// try 34R
			if (tag34R != null) {
				if (!SwiftMsgUtils.getTagFirstLine(tag34R).replaceFirst("(.[0-9]{1,6})(.{3})(.*)", "$2")
						.equals(currency)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02v);
				}
			}
		}

		// #VALC02 - Message: MT 620
		// The first three characters of Tag 32H must be the same as the
		// Currency code
		// of Tag 32B
		if (Utilities.in(msgType, "620")) {
			Tag tag32H = SwiftMsgUtils.getTagFromVector(inVec, "32H");
			Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
			String currency32H = null;
			if (tag32H != null) {
				// An optional leading N is skipped, so "NEUR1000," and "EUR1000," both give "EUR".
				currency32H = SwiftMsgUtils.getTagFirstLine(tag32H).replaceFirst("^N?(.{3})(.*)", "$1");
			}
			String currency32B = null;
			if (tag32B != null) {
				currency32B = SwiftMsgUtils.getTagFirstLine(tag32B).replaceFirst("^(.{3})(.*)", "$1");
			}
			if (currency32B != null && currency32H != null && !currency32H.equals(currency32B)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02x);
			}
		}

		// #VALC02 - Message: MT 320
		// The first three characters of Tag 32H must be the same as the
		// Currency code of
		// Tag 32B, or 34E, or 71F.
		if (Utilities.in(msgType, "320")) {
			// get field occurrences
			Tag tag32H = SwiftMsgUtils.getTagFromVector(inVec, "32H");
			Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
			Tag tag34E = SwiftMsgUtils.getTagFromVector(inVec, "34E");
			Tag tag71F = SwiftMsgUtils.getTagFromVector(inVec, "71F");
			List<String> currencyList = new ArrayList<>();
			// get and add currencies
			if (tag32H != null) {
				currencyList.add(SwiftMsgUtils.getTagFirstLine(tag32H).replaceFirst("^N?(.{3})(.*)", "$1"));
			}
			if (tag32B != null) {
				currencyList.add(SwiftMsgUtils.getTagFirstLine(tag32B).replaceFirst("^(.{3})(.*)", "$1"));
			}
			if (tag34E != null) {
				currencyList.add(SwiftMsgUtils.getTagFirstLine(tag34E).replaceFirst("^N?(.{3})(.*)", "$1"));
			}
			if (tag71F != null) {
				currencyList.add(SwiftMsgUtils.getTagFirstLine(tag71F).replaceFirst("^(.{3})(.*)", "$1"));
			}
			// check currency consistency. All must be the same
			String curCurrency;
			String prevCurrency = null;
			// The loop stops at the first mismatch, so at most one C02y entry is added.
			for (Iterator iterator = currencyList.iterator(); iterator.hasNext();) {
				curCurrency = (String) iterator.next();
				if (prevCurrency != null && !prevCurrency.equals(curCurrency)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02y);
					break;
				} else {
					prevCurrency = curCurrency;
				}
			}
		}

		// #VALC02 - Message: MT 330
		// The first three characters of Tag 33B must be the
		// same as the first three characters of 33E
		if (Utilities.in(msgType, "330")) {
			// get field occurrences
			Tag tag33B = SwiftMsgUtils.getTagFromVector(inVec, "33B");
			Tag tag33E = SwiftMsgUtils.getTagFromVector(inVec, "33E");
			String cur33B, cur33E;
			cur33B = null;
			cur33E = null;
			// get the currencies
			if (tag33B != null) {
				cur33B = SwiftMsgUtils.getTagFirstLine(tag33B).replaceFirst("^(.{3})(.*)", "$1");
			}
			if (tag33E != null) {
				cur33E = SwiftMsgUtils.getTagFirstLine(tag33E).replaceFirst("^(.{3})(.*)", "$1");
			}
			// check currency consistency. All must be the same
			if (cur33B != null && cur33E != null && Utilities.notIn(cur33B, cur33E)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02z);
			}
		}

		// #VALC02 - Message: MT 321
		// The currency codes within all the fields of the message
		// are the same
		if (Utilities.in(msgType, "321")) {
			String currency = null;
			for (Object element : inVec) {
				// Only Tag elements are checked; any other element of inVec is skipped.
				if (element instanceof Tag) {
					Tag tag = (Tag) element;
					if (currency == null) {
						// From a line such as ":XXXX//NEUR100," this takes "EUR". A line without
						// the :xxxx// form does not match, and the whole line is then used as the
						// currency, so it will rarely match the others.
						currency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":.{4}//N?(.{3}).*", "$1");
					} else if (!currency.equals(SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":.{4}//N?(.{3}).*", "$1"))) {
						errorList.add(PlainTextSwiftErrorMsgs.C02ab);
					}
				}
			}
		}

		return errorList;
	}
}
