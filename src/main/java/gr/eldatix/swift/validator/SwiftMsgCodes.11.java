/*
 * Checks that the currency codes in the amount and charge fields of a parsed SWIFT message agree,
 * following rule C02, and returns the mismatches it finds as an error list. The single method
 * branches on the message type string, and each branch reads the 3-letter currency out of the
 * relevant tags with fixed offsets or regular expressions. The shape of inVec depends on the type:
 * a flat tag vector, a vector of RepSeq repeating sequences, or a pair of a sequence-A tag vector
 * and a vector of RepSeq. Error texts come from SwiftErrorMsgs keyed by C02 sub-codes, sometimes
 * with a sequence number appended.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Holds only the stateless C02 check; nothing is kept between calls, so one instance can be reused
 * for any number of messages.
 */
public class SwiftMsgCodes {

    /**
     * Runs every branch whose type list contains msgType, so one call can run several branches;
     * each branch appends its own errors to the shared list. inVec must have the shape that branch
     * expects, for example two nested vectors for 102, 104, 405 and 416. Parse failures on short
     * or missing lines surface as runtime exceptions from the call.
     */
    public ValidationErrorList ValC02(Vector inVec, String msgType)
            throws Exception {
        // One list collects the errors of all branches and is returned at the end; an empty list
        // means no C02 mismatch was found.
        ValidationErrorList errorList = new ValidationErrorList();

        Vector vec1, vec2;
        String cur32, cur71g, cur71f, curSeq32;
        String curOld;
        Tag tag, tagSeq32, tagSeq71g, tagSeq71f;

        //C02: It is mandatory that each message where several of the fields mentioned below occur,
        //the same currency code is used in each occurrence:
        //Message Type MT 103

        if (Utilities.in(msgType, "103", "103+")) {
            // In this branch inVec is read as a flat tag vector, and the currency of 32A is the
            // reference that 71G must match.
            tag = SwiftMsgUtils.getTagFromVector(inVec, "32A");
            cur32 = SwiftMsgUtils.getTagFirstLine(tag);
            // Field 32A holds six characters, then the currency, then the amount, so "$2" keeps
            // characters 7 to 9, e.g. "123456EUR100," becomes "EUR". A line shorter than 9
            // characters does not match and is kept whole. A null first line gives "", which no
            // real 71G code can equal.
            cur32 = ((cur32 != null)) ? cur32.replaceFirst("^(.{6})(.{3})(.*)", "$2") : "";
            tag = SwiftMsgUtils.getTagFromVector(inVec, "71G");
            if (tag != null) {
                // 71G starts with the currency, so the first three characters are taken, e.g.
                // "EUR12,50" gives "EUR"; a shorter line is kept unchanged.
                cur71g = tag.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
                // The C02a error is added when Utilities.notIn reports a mismatch for the 32A code
                // and the 71G code.
                if (Utilities.notIn(cur32, cur71g)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02a"));
                }
            }
        }

        //Message Type MT 102

        if (Utilities.in(msgType, "102", "102+")) {
            // For 102 the vector holds sequence A's tags at index 0 and the list of RepSeq
            // transaction sequences at index 1; anything else fails the cast.
            vec1 = (Vector) inVec.elementAt(0);
            vec2 = (Vector) inVec.elementAt(1);
            // i is the 1-based sequence number appended to errors, so the first transaction is
            // reported as "Seq: 1".
            int i = 1;
            tag = SwiftMsgUtils.getTagFromVector(vec1, "32A");
            cur32 = SwiftMsgUtils.getTagFirstLine(tag);
            // Same 6-plus-3 offset rule as for MT 103; the result is the reference for every later
            // check in this branch.
            cur32 = ((cur32 != null)) ? cur32.replaceFirst("^(.{6})(.{3})(.*)", "$2") : "";
            tag = SwiftMsgUtils.getTagFromVector(vec1, "71G");
            cur71g = "";
            if (tag != null) {
                cur71g = tag.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
                // Comparison ignores case, so "eur" and "EUR" count as the same currency.
                if (!cur32.equalsIgnoreCase(cur71g)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02b"));
                }
            }
            Enumeration e1 = vec2.elements();
            while (e1.hasMoreElements()) {//for each sequence
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                // Each transaction's 32B starts with the currency, and it is compared against the
                // 32A reference, not against the previous sequence.
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
                if (tag != null) {
                    curSeq32 = tag.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
                    if (!cur32.equalsIgnoreCase(curSeq32)) {
                        // The suffix names the failing sequence, so a mismatch in the third
                        // transaction reads "... Seq: 3".
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02b") + " Seq: " + i);
                    }
                }
                // 71G in a sequence is checked against the same 32A reference. A sequence with
                // both 32B and 71G wrong yields two errors with the same number.
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
                if (tag != null) {
                    curSeq32 = tag.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
                    if (!cur32.equalsIgnoreCase(curSeq32)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02b") + " Seq: " + i);
                    }
                }
                // Incremented once per RepSeq whether or not it had a 32B or 71G, so numbers
                // follow sequence positions.
                i++;
            }
        }

        //Message Type MT 104

        if (Utilities.in(msgType, "104", "107")) {
            // For 104 and 107, index 0 is sequence A's tag vector and index 1 the vector of RepSeq
            // transactions.
            vec1 = (Vector) inVec.elementAt(0);
            vec2 = (Vector) inVec.elementAt(1);
            // Both HashMaps act as sets of distinct currency codes, since only keys matter. One
            // set collects 32B and 71G codes, the other 71F codes, and a size above 1 means a
            // second currency has appeared.
            HashMap currencies32B71G = new HashMap();
            HashMap currencies71F = new HashMap();
            Tag tag32B = SwiftMsgUtils.getTagFromVector(vec1, "32B");
            Tag tag71G = SwiftMsgUtils.getTagFromVector(vec1, "71G");
            Tag tag71F = SwiftMsgUtils.getTagFromVector(vec1, "71F");
            // trim then substring(0, 3) takes the leading currency. An absent tag yields "", which
            // later steps treat as not present. A line under 3 characters after trimming throws
            // StringIndexOutOfBoundsException.
            cur32 = ((tag32B == null)) ? "" : tag32B.getDataLineAt(0).trim().substring(0, 3);
            cur71g = ((tag71G == null)) ? "" : tag71G.getDataLineAt(0).trim().substring(0, 3);
            cur71f = ((tag71F == null)) ? "" : tag71F.getDataLineAt(0).trim().substring(0, 3);
            // The direct A-level check needs both 71G and 32B present; an empty string stands for
            // an absent field.
            if (!(cur71g.equalsIgnoreCase("")) && !(cur32.equalsIgnoreCase(""))) {
                if (!(cur71g.trim().equalsIgnoreCase(cur32))) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02c"));
                }
            }

            // Seeds the 32B/71G set with the sequence-A codes. With 32B "USD" and 71G "USD" it
            // holds just USD, so later sequences must also use USD.
            if (!(cur71g.equalsIgnoreCase(""))) {
                currencies32B71G.put(cur71g, "");
            }
            if (!(cur32.equalsIgnoreCase(""))) {
                currencies32B71G.put(cur32, "");
            }

            // 71F is tracked on its own, so 71F may use a different currency from 32B and 71G as
            // long as every 71F agrees.
            if (!(cur71f.equalsIgnoreCase(""))) {
                currencies71F.put(cur71f, "");
            }

            int i = 1;
            Enumeration e1 = vec2.elements();
            while (e1.hasMoreElements()) {//for each sequence
                // Tags are looked up inside this sequence only, so sequence-A fields are not seen
                // here.
                RepSeq tmpRepSeq = (RepSeq) (e1.nextElement());
                tagSeq32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
                tagSeq71g = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
                tagSeq71f = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
                if (tagSeq32 != null) {
                    curSeq32 = tagSeq32.getDataLineAt(0).trim().substring(0, 3);
                    // Adding a code already present leaves the size unchanged. With {USD}, a 32B
                    // of USD keeps size 1, while EUR makes size 2 and reports C02c with this
                    // sequence number.
                    currencies32B71G.put(curSeq32, "");
                    // The set never shrinks, so after the first foreign code every later 32B or
                    // 71G is reported too. With USD, EUR, USD in sequences 1 to 3, errors read
                    // Seq: 2 and Seq: 3.
                    if (currencies32B71G.size() > 1) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02c") + " Seq: " + i);
                    }
                }
                if (tagSeq71g != null) {
                    curSeq32 = tagSeq71g.getDataLineAt(0).trim().substring(0, 3);
                    // 71G in a transaction goes into the same set as 32B, so a 71G that differs
                    // from any 32B seen so far also reports C02c.
                    currencies32B71G.put(curSeq32, "");
                    if (currencies32B71G.size() > 1) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02c") + " Seq: " + i);
                    }
                }
                if (tagSeq71f != null) {
                    curSeq32 = tagSeq71f.getDataLineAt(0).trim().substring(0, 3);
                    // Uses the separate 71F set and error C02d. Two 71F codes in any sequences,
                    // including one from sequence A, make every later 71F report.
                    currencies71F.put(curSeq32, "");
                    if (currencies71F.size() > 1) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02d") + " Seq: " + i);
                    }
                    cur71f = curSeq32;
                }
                i++;
            }
        }

        // For these types only index 1, the vector of RepSeq, is read; index 0 is not used.
        if (Utilities.in(msgType, "110", "201", "203", "204", "210")) {
            vec2 = (Vector) inVec.elementAt(1);
            String previousCurrency = null;
            int i = 1;
            Enumeration e1 = vec2.elements();
            while (e1.hasMoreElements()) {//for each sequence
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                tagSeq32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
                Tag tagSeq32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");

                // A sequence with 32A uses its date-currency-amount layout; otherwise 32B's
                // leading currency is used.
                String currentCurrency = "";
                if (tagSeq32 != null) {
                    currentCurrency = SwiftMsgUtils.getTagFirstLine(tagSeq32);
                    if (currentCurrency != null) {
                        // Keeps characters 7 to 9, e.g. "123456GBP500," gives "GBP"; a null first
                        // line is left null.
                        currentCurrency = currentCurrency.replaceFirst("^(.{6})(.{3})(.*)", "$2");
                    }
                } else {
                    currentCurrency = SwiftMsgUtils.getTagFirstLine(tagSeq32B);
                    if (tagSeq32B != null) {
                        // Only applied when 32B exists; if 32B is absent, currentCurrency is
                        // whatever getTagFirstLine returned for null.
                        currentCurrency = currentCurrency.replaceFirst("^(.{3})(.*)", "$1");
                    }
                }

                // The first sequence sets the reference. On a mismatch the reference is not
                // replaced, so each later sequence is compared with the first sequence's currency.
                // Here equals is case-sensitive.
                if (previousCurrency == null || (previousCurrency.equals(currentCurrency))) {
                    previousCurrency = currentCurrency;
                } else {
                    // MT 201, 203, 204 and 210 report C02e and MT 110 reports C02g; the error has
                    // no sequence number.
                    errorList.add(SwiftErrorMsgs
                                  .getErrorMessage((Utilities.in(msgType, "201", "203", "204", "210") ? "C02e"
                                                    : "C02g")));
                }
                i++;
            }
        }

        //	Message Type MT 207
        if (msgType.equals("207")) {
            // The flag becomes true after the first sequence with a 32B, so that sequence is never
            // compared and only later ones are.
            boolean firstTimeInOpeningDate = false;
            String firstOpeningDate = "";
            int i = 1;
            // For 207 inVec itself is the list of RepSeq, with no separate sequence-A vector.
            Enumeration e1 = inVec.elements();
            while (e1.hasMoreElements()) {//for each sequence
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
                if (tag != null) {
                    // Leading three characters of 32B, e.g. "CHF1000," gives "CHF"; the later
                    // substring(0, 3) calls on this value return it unchanged.
                    String valueDateCurrencyAmount = tag.getDataLineAt(0).trim().substring(0, 3);
                    if (firstTimeInOpeningDate) {
                        // A later 32B is compared with the code stored from the previous 32B,
                        // ignoring case, provided the tag name starts with "32B".
                        if (tag.getName().substring(0, 3).trim().equalsIgnoreCase(
                              "32B") &&
                              !firstOpeningDate.trim()
                                    .equalsIgnoreCase(valueDateCurrencyAmount.substring(0, 3))) {
                            // The error text names the field and the 1-based sequence, e.g.
                            // "(field 32B, Seq:2)".
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C02e") +
                                          " (field 32B, Seq:" + i + ")");
                        }
                    }
                    firstTimeInOpeningDate = true;
                    // The stored code is updated from every 32B, not only the first, so each 32B
                    // is checked against the one just before it.
                    if (tag.getName().substring(0, 3).trim().equalsIgnoreCase("32B")) {
                        firstOpeningDate = valueDateCurrencyAmount.substring(0, 3);
                    }
                }

                i++;
            }
        }

        //	Message Type MT 400..
        if (msgType.equals("400")) {
            // Looks for the amount field in the order 32A, 32B, 32K; fo records which option was
            // found so the right offset is used.
            tag = SwiftMsgUtils.getTagFromVector(inVec, "32A");
            String fo = "";
            String curr32 = "";
            fo = "A";
            if (tag == null) {
                tag = SwiftMsgUtils.getTagFromVector(inVec, "32B");
                fo = "B";
                if (tag == null) {
                    tag = SwiftMsgUtils.getTagFromVector(inVec, "32K");
                    fo = "K";
                }
            }
            if (tag != null) {
                // 32A and 32K put the currency at characters 7 to 9, e.g. "123456USD10," gives
                // "USD"; 32B puts it first. The trimmed line must be at least 9 or 3 characters
                // long.
                if (fo.equals("A") || fo.equals("K")) {
                    curr32 = tag.getDataLineAt(0).trim().substring(6, 9);
                } else {
                    curr32 = tag.getDataLineAt(0).trim().substring(0, 3);
                }
            }
            //try to take the Field 33A:
            tag = SwiftMsgUtils.getTagFromVector(inVec, "33A");
            // If no 32 field exists, curr32 stays "", so any present 33A reports C02h.
            String curr33 = "";
            if (tag != null) {
                // 33A uses the same 6-plus-3 layout, and its currency must equal the 32 currency,
                // ignoring case.
                curr33 = tag.getDataLineAt(0).trim().substring(6, 9);
                if (!curr33.equalsIgnoreCase(curr32)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02h"));
                }
            }
        }


        //	Message Type MT 410..
        if (Utilities.in(msgType, "410", "420", "422")) {
            // For 410, 420 and 422 inVec is the list of RepSeq. The first amount found sets
            // firstAmount, and every later one is compared with it.
            boolean firstTimeInAmount = false;
            String firstAmount = "";
            String fo = "";
            String curr32a = "";
            int i = 1;
            Enumeration e1 = inVec.elements();
            while (e1.hasMoreElements()) {
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                // Per sequence the fallback order is 32A, then 32B, then 32K; fo ends as the
                // letter of the tag found or "K" when none is present.
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
                fo = "A";
                if (tag == null) {
                    tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
                    fo = "B";
                }
                if (tag == null) {
                    tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32K");
                    fo = "K";
                }
                if (tag != null) {
                    // Offset choice as for MT 400: 32A and 32K use characters 7 to 9, 32B uses the
                    // first three.
                    if (fo.equals("A") || fo.equals("K")) {
                        curr32a = tag.getDataLineAt(0).trim().substring(6, 9);
                    } else {
                        if (fo.equals("B")) {
                            curr32a = tag.getDataLineAt(0).trim().substring(0, 3);
                        }
                    }
                    // If sequence 1 has 32A "123456USD1," and sequence 2 has 32B "EUR5,", the
                    // second gives EUR and adds C02i with "(field 32B, Seq:2)".
                    if (firstTimeInAmount) {
                        if (!firstAmount.trim().equalsIgnoreCase(curr32a)) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C02i") +
                                          " (field 32" + fo + ", Seq:" + i + ")");
                        }
                    }
                    // firstAmount is set only once, so the reference stays the first sequence's
                    // currency.
                    if (!firstTimeInAmount) {
                        firstTimeInAmount = true;
                        firstAmount = curr32a;
                    }
                }
                i++;
            }
        }

        //	Message Type MT 412
        if (Utilities.in(msgType, "412", "450")) {
            // For 412 and 450 only 32A is read from each RepSeq in inVec, and each one after the
            // first is compared with the first.
            boolean firstTimeInAmount = false;
            String firstAmount = "";
            String curr32 = "";
            Enumeration e1 = inVec.elements();
            while (e1.hasMoreElements()) {//for each sequence
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
                if (tag != null) {
                    // The currency is characters 7 to 9 of the trimmed 32A line.
                    curr32 = tag.getDataLineAt(0).trim().substring(6, 9);
                    if (firstTimeInAmount) {
                        if (!firstAmount.trim().equalsIgnoreCase(curr32)) {
                            // The error has no sequence number, so several mismatches give
                            // identical entries.
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C02j"));
                        }
                    }
                    if (!firstTimeInAmount) {
                        firstTimeInAmount = true;
                        firstAmount = curr32;
                    }
                }
            }
        }

        //Message Type MT 455..
        if (msgType.equals("455")) {
            String curr32 = "";
            String curr33 = "";
            // For 455 inVec is a flat tag vector: 32A is compared with 33C, or with 33D when 33C
            // is absent.
            tag = SwiftMsgUtils.getTagFromVector(inVec, "32A");
            //try to take the Field 33C:
            Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33C");
            if (tag33 == null) {//try to take the Field 33D:
                tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33D");
            }
            // Both lines are read at characters 7 to 9. The branch needs 32A and one of 33C or
            // 33D; if either lookup gives null, getDataLineAt throws and the check ends with an
            // exception.
            curr32 = tag.getDataLineAt(0).trim().substring(6, 9);
            curr33 = tag33.getDataLineAt(0).trim().substring(6, 9);
            if (!curr33.equalsIgnoreCase(curr32)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C02k"));
            }
        }

        //Message Type MT 456..
        if (msgType.equals("456")) {
            // For 456 the first sequence's amount currency is the reference, and every sequence's
            // amount and 33D must match it.
            String firstCurrencyOccurance = "";
            String curr32 = "";
            int i = 1;
            Enumeration e1 = inVec.elements();
            while (e1.hasMoreElements()) {//for each sequence
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
                // 32A is preferred; without it the sequence must hold a 32B, read from its first
                // three characters.
                if (tag == null) {
                    tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
                    curr32 = tag.getDataLineAt(0).trim().substring(0, 3);
                } else {
                    curr32 = tag.getDataLineAt(0).trim().substring(6, 9);
                }
                // In sequence 1 the reference equals its own amount currency, so that sequence can
                // only fail through its 33D.
                if (i == 1) {
                    firstCurrencyOccurance = curr32;
                }
                Tag tag33D = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33D");
                // 33D must exist in every sequence; its currency is characters 7 to 9.
                String cur33D = tag33D.getDataLineAt(0).trim().substring(6, 9);
                // Either mismatch adds one C02m; both wrong in one sequence still give a single
                // entry.
                if (!firstCurrencyOccurance.trim().equalsIgnoreCase(curr32) ||
                      !firstCurrencyOccurance.trim().equalsIgnoreCase(cur33D)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02m"));
                }
                i++;
            }
        }

        //Message Type MT 416..
        if (msgType.equals("416")) {
            // For 416, index 0 holds sequence A's tags and index 1 the RepSeq list.
            vec1 = (Vector) inVec.elementAt(0);
            vec2 = (Vector) inVec.elementAt(1);
            String cur71F_A = "";
            String cur71F_B = "";
            curSeq32 = "";
            Tag tag71F_A = SwiftMsgUtils.getTagFromVector(vec1, "71F");
            // Sequence A's 71F sets the reference only when it exists and has data. Otherwise the
            // reference is taken from sequence 1's amount further down.
            if (tag71F_A != null && !tag71F_A.hasNoData()) {
                cur71F_A = tag71F_A.getDataLineAt(0).trim().substring(0, 3);
            }

            int i = 1;
            Enumeration e1 = vec2.elements();
            while (e1.hasMoreElements()) {
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                // Amount currency per sequence in the order 32A (characters 7 to 9), 32B (first
                // three), 32K (characters 7 to 9).
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
                if (tag != null) {
                    // curSeq32 is not reset per sequence, so a sequence with no 32A, 32B or 32K is
                    // checked with the previous sequence's currency.
                    curSeq32 = tag.getDataLineAt(0).trim().substring(6, 9);
                } else {
                    tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
                    if (tag != null) {
                        curSeq32 = tag.getDataLineAt(0).trim().substring(0, 3);
                    } else {
                        tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32K");
                        if (tag != null) {
                            curSeq32 = tag.getDataLineAt(0).trim().substring(6, 9);
                        }
                    }
                }
                // With no usable 71F in sequence A, sequence 1's amount becomes the reference,
                // e.g. "JPY", so sequence 1 always passes this check.
                if (i == 1 && cur71F_A.trim().equalsIgnoreCase("")) {
                    cur71F_A = curSeq32;
                }
                // equals is case-sensitive here, unlike most branches, so "jpy" and "JPY" differ.
                if (!cur71F_A.equals(curSeq32)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02l") + " Seq: " + i);
                }

                Tag tag71F_B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
                if (tag71F_B != null) {
                    // A transaction's own 71F must also carry the reference currency, and the
                    // error names this sequence.
                    cur71F_B = tag71F_B.getDataLineAt(0).trim().substring(0, 3);
                    if (!cur71F_A.equals(cur71F_B)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02l") + " Seq: " + i);
                    }
                }
                i++;
            }
        }

        //Message Type MT 405..
        if (msgType.equals("405")) {
            // For 405, index 0 holds sequence A's tags and index 1 the RepSeq list. The loop runs
            // first because it sets curOld, which the sequence-A checks after it depend on.
            vec1 = (Vector) inVec.elementAt(0);
            vec2 = (Vector) inVec.elementAt(1);
            String cur = "";
            curOld = "";
            tag = new Tag();
            String curSeq = "";

            int i = 1;
            Enumeration e1 = vec2.elements();
            while (e1.hasMoreElements()) {//for each sequence
                RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                // Every sequence must hold 32A or 32K; both use characters 7 to 9 for the
                // currency.
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
                if (tag == null) {
                    tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32K");
                }
                curSeq = tag.getDataLineAt(0).trim().substring(6, 9);
                // Sequence 1's amount currency becomes curOld, the reference for the rest of the
                // branch.
                if (i == 1) {
                    curOld = curSeq;
                }
                if (!curOld.equals(curSeq)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02n"));
                }

                // 71F and 71G in the sequence must match curOld; each mismatch adds a separate
                // C02n with no sequence number.
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
                if (tag != null) {
                    curSeq = tag.getDataLineAt(0).trim().substring(0, 3);
                    if (!curOld.equals(curSeq)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02n"));
                    }
                }

                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
                if (tag != null) {
                    curSeq = tag.getDataLineAt(0).trim().substring(0, 3);
                    if (!curOld.equals(curSeq)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02n"));
                    }
                }

                // 32C is preferred and read at characters 7 to 9; 32G is used only when 32C is
                // absent and is read from its first three characters.
                tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32C");
                if (tag == null) {
                    tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32G");
                    if (tag != null) {
                        curSeq = tag.getDataLineAt(0).trim().substring(0, 3);
                    }
                } else {
                    curSeq = tag.getDataLineAt(0).trim().substring(6, 9);
                }
                // tag is non-null when either 32C or 32G was found, and only then is the code
                // compared.
                if (tag != null) {
                    if (!curOld.equals(curSeq)) {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02n"));
                    }
                }
                i++;
            }

            // After the loop, sequence A's 32B (first three characters) or else 32D (characters 7
            // to 9) must match curOld. An empty RepSeq list leaves curOld "", so any such field
            // reports C02n.
            tag = SwiftMsgUtils.getTagFromVector(vec1, "32B");
            if (tag == null) {
                tag = SwiftMsgUtils.getTagFromVector(vec1, "32D");
                if (tag != null) {
                    cur = tag.getDataLineAt(0).trim().substring(6, 9);
                }
            } else {
                cur = tag.getDataLineAt(0).trim().substring(0, 3);
            }
            if (tag != null) {
                if (!curOld.equals(cur)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02n"));
                }
            }
            // Sequence A's 71F and 71G are checked against the same reference as the transactions.
            tag = SwiftMsgUtils.getTagFromVector(vec1, "71F");
            if (tag != null) {
                cur = tag.getDataLineAt(0).trim().substring(0, 3);
                if (!curOld.equals(cur)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02n"));
                }
            }
            tag = SwiftMsgUtils.getTagFromVector(vec1, "71G");
            if (tag != null) {
                cur = tag.getDataLineAt(0).trim().substring(0, 3);
                if (!curOld.equals(cur)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02n"));
                }
            }
        }

        //	707,747
        if (Utilities.in(msgType, "707", "747")) {
            // For 707 and 747 the currencies of 32B, 33B and 34B, in that order and only when
            // present, are put into a list.
            Tag tag32b = SwiftMsgUtils.getTagFromVector(inVec, "32B");
            Tag tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
            Tag tag34b = SwiftMsgUtils.getTagFromVector(inVec, "34B");
            List<String> currencies = new ArrayList<>();
            String cur32b = SwiftMsgUtils.getTagFirstLine(tag32b);
            if (cur32b != null) {
                // Each of these fields starts with the currency, e.g. "USD1000," gives "USD".
                cur32b = cur32b.replaceFirst("^(.{3})(.*)", "$1");
                currencies.add(cur32b);
            } else {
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

            // Each code is compared with the one before it, and every change adds one C02o. So
            // USD, EUR, EUR gives one error, and USD, EUR, USD gives two.
            String curTemp = null;
            for (String currentCurrency : currencies) {
                if (curTemp != null && !currentCurrency.equals(curTemp)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02o"));
                }
                curTemp = currentCurrency;
            }

        }

        //	734
        if (Utilities.in(msgType, "734")) {
            // For 734, 32A's currency at characters 7 to 9 is compared with 33A's at the same
            // offset, or with 33B's first three characters when 33A is absent.
            tag = SwiftMsgUtils.getTagFromVector(inVec, "32A");
            String cur32A = null;
            if (tag != null) {
                cur32A = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{6})(.{3})(.*)",
                                                                         "$2");
            }
            tag = SwiftMsgUtils.getTagFromVector(inVec, "33A");
            String cur33 = null;
            if (tag != null) {
                cur33 = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{6})(.{3})(.*)", "$2");
            } else {
                tag = SwiftMsgUtils.getTagFromVector(inVec, "33B");
                if (tag != null) {
                    cur33 = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
                }
            }

            // The check runs only when 33A or 33B was found. It then needs a 32A, because cur32A
            // is used as the receiver of equals.
            if (cur33 != null) {
                if (!cur32A.equals(cur33)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02k"));
                }
            }
        }


        //	750,350
        if (Utilities.in(msgType, "750", "350")) {
            // For 750 and 350, 32B and 34B are compared only when both exist; each code is its
            // field's first three characters.
            tag = SwiftMsgUtils.getTagFromVector(inVec, "32B");
            String cur32B = null;
            if (tag != null) {
                cur32B = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
            }
            tag = SwiftMsgUtils.getTagFromVector(inVec, "34B");
            String cur34B = null;
            if (tag != null) {
                cur34B = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
            }

            if (cur34B != null && cur32B != null) {
                if (!cur32B.equals(cur34B)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02p"));
                }
            }
        }


        //	752
        if (Utilities.in(msgType, "752")) {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "32B");
            String cur32B = null;
            if (tag != null) {
                cur32B = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
            }
            // For 752, 33A is preferred and read at characters 7 to 9; 33B is read from its first
            // three characters. 32B must be present for the comparison to run.
            tag = SwiftMsgUtils.getTagFromVector(inVec, "33A");
            String cur33 = null;
            if (tag == null) {
                tag = SwiftMsgUtils.getTagFromVector(inVec, "33B");
                if (tag != null) {
                    cur33 = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
                }
            } else {
                cur33 = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{6})(.{3})(.*)", "$2");
            }

            if (cur33 != null && cur32B != null) {
                if (!cur32B.equals(cur33)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02q"));
                }
            }
        }

        //	754
        if (Utilities.in(msgType, "754")) {
            // The lookup returns a 32 tag of option A or B, and the exact name decides the offset:
            // 32A at characters 7 to 9, 32B at the start.
            tag = SwiftMsgUtils.getTagFromVector(inVec, "32", "A", "B");
            String curVar_32_AB = null;
            if (tag != null) {
                if (tag.getName().equals("32A")) {
                    curVar_32_AB =
                          SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{6})(.{3})(.*)",
                                                                          "$2");
                } else if (tag.getName().equals("32B")) {
                    curVar_32_AB = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)",
                                                                                   "$1");
                }
            }
            // 34 is read the same way. Any other name leaves the value null, and the comparison
            // below is then skipped.
            tag = SwiftMsgUtils.getTagFromVector(inVec, "34", "A", "B");
            String curVar_34_AB = null;
            if (tag != null) {
                if (tag.getName().equals("34A")) {
                    curVar_34_AB =
                          SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{6})(.{3})(.*)",
                                                                          "$2");
                } else if (tag.getName().equals("34B")) {
                    curVar_34_AB =
                          SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
                }
            }

            if (curVar_32_AB != null && curVar_34_AB != null) {
                if (!curVar_34_AB.equals(curVar_32_AB)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02r"));
                }
            }
        }

        //	756
        if (Utilities.in(msgType, "756")) {
            // For 756, 32B's leading currency is compared with 33A's characters 7 to 9, and only
            // when both fields are present.
            tag = SwiftMsgUtils.getTagFromVector(inVec, "32B");
            String cur32B = null;
            if (tag != null) {
                cur32B = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
            }
            tag = SwiftMsgUtils.getTagFromVector(inVec, "33A");
            String cur33A = null;
            if (tag != null) {
                cur33A = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{6})(.{3})(.*)", "$2");
            }
            if (cur32B != null && cur33A != null) {
                if (!cur33A.equals(cur32B)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02s"));
                }
            }
        }


        //C02t: It is mandatory that each message where several tag occur, the same currency code is used in each occurrence:

        //	769,801
        if (Utilities.in(msgType, "769", "801")) {
            // All 33B tags are collected. lastcur33b takes the first one's code and changes only
            // on a match, so each later 33B is compared with the first.
            Vector vec33 = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "33B");
            String lastcur33b = null;
            String cur33b = null;
            for (Object element : vec33) {
                tag = (Tag) element;
                if (tag != null) {
                    cur33b = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
                }
                // One C02t per mismatching occurrence; with 33B codes EUR, USD, USD there are two
                // errors.
                if (lastcur33b != null && !lastcur33b.equals(cur33b)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02t"));
                } else {
                    lastcur33b = cur33b;
                }
            }
            // The 34B loop keeps lastcur33b from the 33B loop, so every 34B must match the first
            // 33B currency. When there is no 33B, the first 34B sets the reference.
            Vector vec34 = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "34B");
            cur33b = null;
            for (Object element : vec34) {
                tag = (Tag) element;
                if (tag != null) {
                    cur33b = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
                }
                if (lastcur33b != null && !lastcur33b.equals(cur33b)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02t"));
                } else {
                    lastcur33b = cur33b;
                }
            }
        }

        //	600
        if (Utilities.in(msgType, "600")) {
            Tag tag33g = SwiftMsgUtils.getTagFromVector(inVec, "33G");
            Tag tag34p = SwiftMsgUtils.getTagFromVector(inVec, "34P");
            Tag tag34r = SwiftMsgUtils.getTagFromVector(inVec, "34R");
            String cur33g = null;
            String cur34p;
            if (tag33g != null) {
                // For 600, 33G's first three characters give the reference; without 33G it stays
                // null.
                cur33g = SwiftMsgUtils.getTagFirstLine(tag33g).replaceFirst("(.{3})(.*)", "$1");
            }
            if ((tag34p != null)) {
                // The pattern skips one character and then 1 to 6 digits, and keeps the next
                // three. "X123456EUR5," gives "EUR". A line that does not match is kept whole and
                // so fails the comparison.
                cur34p =
                      SwiftMsgUtils.getTagFirstLine(tag34p).replaceFirst("(.[0-9]{1,6})(.{3})(.*)",
                                                                         "$2");
                // equals against a null cur33g is false, so any 34P or 34R reports C02v when 33G
                // is absent.
                if (!cur34p.equals(cur33g)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02v"));
                }
            }
            if ((tag34r != null)) {
                cur34p = SwiftMsgUtils.getTagFirstLine(tag34r).replaceFirst("(.[0-9]{1,6})(.{3})(.*)",
                                                                         "$2");
                if (!cur34p
                      .equals(cur33g)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02v"));
                }
            }
        }

        //	620
        if (Utilities.in(msgType, "620")) {
            Tag tag32H = SwiftMsgUtils.getTagFromVector(inVec, "32H");
            Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
            String cur32H = null;

            if (tag32H != null) {
                // The optional leading N is dropped before the currency, so "NEUR100," and
                // "EUR100," both give "EUR".
                cur32H = SwiftMsgUtils.getTagFirstLine(tag32H).replaceFirst("^N?(.{3})(.*)", "$1");
            }

            String cur32B = null;
            if (tag32B != null) {
                cur32B = SwiftMsgUtils.getTagFirstLine(tag32B).replaceFirst("^(.{3})(.*)", "$1");
            }

            // For 620, 32H and 32B are compared only when both are present.
            if (cur32B != null && cur32H != null) {
                if (!cur32H.equals(cur32B)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02x"));
                }
            }
        }

        //	320
        if (Utilities.in(msgType, "320")) {
            Tag tag32H = SwiftMsgUtils.getTagFromVector(inVec, "32H");
            Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
            Tag tag34E = SwiftMsgUtils.getTagFromVector(inVec, "34E");
            Tag tag71F = SwiftMsgUtils.getTagFromVector(inVec, "71F");
            // For 320 the present currencies of 32H, 32B, 34E and 71F are collected in that order;
            // 32H and 34E may start with an optional N.
            List<String> currencyList = new ArrayList<>();

            if (tag32H != null) {
                currencyList.add(SwiftMsgUtils.getTagFirstLine(tag32H)
                                       .replaceFirst("^N?(.{3})(.*)", "$1"));
            }

            if (tag32B != null) {
                currencyList.add(SwiftMsgUtils.getTagFirstLine(tag32B)
                                       .replaceFirst("^(.{3})(.*)", "$1"));
            }

            if (tag34E != null) {
                currencyList.add(SwiftMsgUtils.getTagFirstLine(tag34E)
                                       .replaceFirst("^N?(.{3})(.*)", "$1"));
            }
            if (tag71F != null) {
                currencyList.add(SwiftMsgUtils.getTagFirstLine(tag71F)
                                       .replaceFirst("^(.{3})(.*)", "$1"));
            }

            String cur32x = null;
            // The loop stops at the first difference, so at most one C02y is added. With USD, USD,
            // EUR, GBP a single error is added.
            for (String curCurrency : currencyList) {
                if (cur32x != null && !cur32x.equals(curCurrency)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02y"));
                    break;
                } else {
                    cur32x = curCurrency;
                }
            }
        }

        //	330
        if (Utilities.in(msgType, "330")) {
            Tag tag33B = SwiftMsgUtils.getTagFromVector(inVec, "33B");
            Tag tag33E = SwiftMsgUtils.getTagFromVector(inVec, "33E");
            String cur33B = null;
            // For 330, 33B and 33E both start with the currency and are compared only when both
            // exist.
            if (tag33B != null) {
                cur33B = SwiftMsgUtils.getTagFirstLine(tag33B).replaceFirst("^(.{3})(.*)", "$1");
            }
            String cur33E = null;
            if (tag33E != null) {
                cur33E = SwiftMsgUtils.getTagFirstLine(tag33E).replaceFirst("^(.{3})(.*)", "$1");
            }

            if (cur33B != null && cur33E != null) {
                // C02z is added when Utilities.notIn reports a mismatch for the two codes.
                if (Utilities.notIn(cur33B, cur33E)) {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02z"));
                }
            }
        }

        //MT321

        if (Utilities.in(msgType, "321")) {
            String received_currency = null;
            // For 321 every Tag in inVec takes part, whatever its field name; elements that are
            // not Tags are ignored.
            for (Object element : inVec) {
                if (element instanceof Tag) {
                    Tag tagreceived = (Tag) element;
                    if (received_currency == null) {
                        // The pattern is not anchored, so it replaces the first ":xxxx//" block
                        // plus the rest of the line with the 3-letter code after an optional N.
                        // ":SETT//NEUR100," gives "EUR", text before the colon is kept, and a line
                        // without a match stays as it is.
                        received_currency = SwiftMsgUtils.getTagFirstLine(tagreceived).replaceFirst(
                              ":.{4}//N?(.{3}).*", "$1");
                    } else {
                        // Every later tag is compared with the first tag's value, and each
                        // difference adds one C02ab.
                        if (!received_currency.equals(
                              SwiftMsgUtils.getTagFirstLine(tagreceived)
                                    .replaceFirst(":.{4}//N?(.{3}).*", "$1"))) {
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C02ab"));
                        }
                    }
                }
            }
        }

        // The same list collects the errors from all matching branches, in the order the branches
        // and sequences were visited.
        return errorList;
    }

}
