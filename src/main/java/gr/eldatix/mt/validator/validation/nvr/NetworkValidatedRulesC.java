/*
 * Checks parsed SWIFT MT messages against the network validated rules named in the method names.
 * These include C02 currency agreement, C01 amount totals and many presence, absence and pairing
 * rules between fields. Every method is static, keeps no state between calls and returns a new
 * ValidationErrorList that stays empty when its rule holds, so callers can run the methods in any
 * order and merge their lists. Each method gets one view of block 4 and reads it through
 * SwiftMsgUtils lookups such as getTagFromVector, getFilteredVectorFromVector, getTagFirstLine and
 * getInnerQualifiersList. That view is a flat Vector of Tag objects, a two-element Vector of
 * general tags and repetitive sequences, an array of Block or BlockRepSeq occurrences, or the
 * whole SwiftMessage. Values are cut out of a field's first data line with fixed substrings or
 * regular expressions, and one error constant from PlainTextSwiftErrorMsgs or
 * FormattedSwiftErrorMsgs is added for each broken rule.
 */
package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Declares no fields, so nothing is shared between calls. Several methods are overloads that share
 * one rule code but take a different shape of block 4, so the caller chooses the overload that
 * matches the structure it already has.
 */
public class NetworkValidatedRulesC {
	
	/*
	Error code				: C02
	Error text				: Currency code does not match any currency code used in the message.
	*/
	public static ValidationErrorList ValC02(Vector seqBList, Vector seqC, String messageType) throws Exception {
		// Walks the sequence B repetitions in order and, inside that loop, the sequence C tags.
		// One currency is taken from each checked field and compared with the first currency met.
		// The first mismatch returns at once with a single C02w entry. Because the sequence C scan
		// sits inside the loop over sequence B, it runs once per B repetition, and an empty
		// seqBList means that no field is compared at all.
		ValidationErrorList errorList = new ValidationErrorList();
		
		// Set from the first checked field and not moved afterwards, so every later currency is
		// compared with that first one rather than with the field just before it.
		String prevCurrency = null;
		String curCurrency = null;
		
		for (Object elementSeq: seqBList) {
			RepSeq repSeq = (RepSeq) elementSeq;
			
			for (Object elementTag: repSeq.getTagVec()) {
				Tag tag = (Tag) elementTag;
				
				// Only 33B and 34N are read inside a B repetition; any other tag passes through
				// without effect.
				if (Utilities.in(tag.getName(), "33B", "34N")) {			
					if (tag.getName().equals("33B")) {
						// Keeps the first three characters, so "EUR1500," gives "EUR". When the
						// pattern fails, replaceFirst returns its input unchanged, so a line
						// shorter than three characters is compared whole.
						curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(.{3})(.*)", "$1");
					} else if (tag.getName().equals("34N")) {
						// An optional N and six digits are skipped and the next three characters
						// are kept, so "N230115USD100," gives "USD". A line of another shape is
						// left whole by replaceFirst and is compared as it stands.
						curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(^N?[0-9]{6})(.{3})(.*)", "$2");
					}
					
					if (prevCurrency == null) {
						prevCurrency = curCurrency;
					} else if (!prevCurrency.equals(curCurrency)) {
						errorList.add(PlainTextSwiftErrorMsgs.C02w);
						return errorList;
					}
				}		
			}
			
			for (Object elementTag: seqC) {
				Tag tag = (Tag) elementTag;
				
				if (Utilities.in(tag.getName(), "32A", "32N", "33N", "34N", "34P", "34R")) {
					if (Utilities.in(tag.getName(), "32A", "34P", "34R")) {
						// Fields 32A, 34P and 34R start with a six-digit date and take no leading
						// N here, so "230115EUR1000," yields "EUR".
						curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(^[0-9]{6})(.{3})(.*)", "$2");						
					} else if (Utilities.in(tag.getName(), "32N", "33N", "34N")) {
						// Fields 32N, 33N and 34N may carry a leading N before the date, which the
						// optional N absorbs; "N230115EUR50," gives "EUR".
						curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(^N?[0-9]{6})(.{3})(.*)", "$2");
					}
					
					if (prevCurrency == null) {
						prevCurrency = curCurrency;
					} else if (!prevCurrency.equals(curCurrency)) {
						errorList.add(PlainTextSwiftErrorMsgs.C02w);
						return errorList;
					}
				}				
			}
		}
		
		return errorList;
	}	
	
	// All 34A currencies across the repetitive sequences must be the same
	public static ValidationErrorList ValC02(Vector repSeq) {
		// Reads only 34A tags inside each repetition. Unlike the three-argument ValC02 it does not
		// stop at the first mismatch, so every 34A whose currency differs from the first one adds
		// a C02ac entry. Repetitions with USD, EUR and GBP therefore give two entries.
		ValidationErrorList errors = new ValidationErrorList();
		String current = null, previous = null;
		
		for (Object object : repSeq) {
			RepSeq tempRepSeq = (RepSeq) object;
			for (Object tagElem : tempRepSeq.getTagVec()) {
				Tag tag = (Tag) tagElem;
				if (tag.getName().equals("34A")) {
					String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
					// The pattern is not anchored and find() searches the line, so
					// "230105USD1234,50" gives group 2 "USD". A 34A whose first line holds no run
					// of date, currency and amount is skipped and never becomes the reference.
					Matcher m = Pattern.compile("([0-9]{6})([A-Z]{3})([\\d,]{1,15})").matcher(tagFirstLine);
					if (m.find()) {
						current = m.group(2);
						if (previous == null) {
							previous = current;
						} else if (!previous.equals(current)) {
							errors.add(PlainTextSwiftErrorMsgs.C02ac);
						}
					}
				}
			}
		}
		return errors;		
	}
	
	/*
	Error code				: C81
	Error text				: Field 57 must be present if field 56 present.
	*/
	public static ValidationErrorList ValC81 (List sequence, String messageType) {
		// Both presence tests pass a bracketed name pattern to listContainsTagName, so any letter
		// option listed in the brackets counts as the field being present.
		ValidationErrorList errorList = new ValidationErrorList();
		
		// For MT202COV and MT205COV, option C of field 56 also counts. Other message types accept
		// only 56A or 56D.
		boolean contains56 = SwiftMsgUtils.listContainsTagName(sequence, Utilities.in(messageType, "202COV", "205COV") ? "56[ACD]" : "56[AD]");
		boolean contains57 = SwiftMsgUtils.listContainsTagName(sequence, "57[ABCD]");
		
		if (contains56 && !contains57) {
			// The message type also picks the error constant: C81 for the two COV types and C81a
			// for the rest.
			errorList.add(Utilities.in(messageType, "202COV", "205COV") ? PlainTextSwiftErrorMsgs.C81 : PlainTextSwiftErrorMsgs.C81a);
		}
		
		return errorList;
	}
	
	// Field 56A/56D must be present if field 57A/57D is present
	public static ValidationErrorList ValC81a(Vector sequenceB) {
		// Works in the reverse direction from ValC81: 57A or 57D without 56A or 56D is an error.
		// Only direct Tag elements of the vector are looked at, so tags held inside nested
		// sequences are not seen.
		ValidationErrorList errors = new ValidationErrorList();
		Boolean tag57aFound = false, tag56aFound = false;
		for (Object object : sequenceB) {
			if (object instanceof Tag) {
				Tag tag = (Tag) object;
				if (tag.getName().equals("57A") || tag.getName().equals("57D")) {
					tag57aFound = true;
				} else if (tag.getName().equals("56A") || tag.getName().equals("56D")) {
					tag56aFound = true;
				} 
			} 
		}
		// A single C81b is added however many 57 fields appear; 56 without 57 is not checked here.
		if (tag57aFound) {
			if (!tag56aFound) {
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C81b));
			}
		}
		return errors;
	}	
	
	/*
	Error code				: C81
	Error text				: Field 56 must be present if field 57 present.
	*/
	public static ValidationErrorList ValC81MT785(List sequence, String messageType) {
		// Uses the same pattern-based presence test as ValC81 but in the other direction and
		// limited to options A and D: 57A or 57D without 56A or 56D gives C81c.
		ValidationErrorList errorList = new ValidationErrorList();
		
		boolean contains56 = SwiftMsgUtils.listContainsTagName(sequence, "56[AD]");
		boolean contains57 = SwiftMsgUtils.listContainsTagName(sequence, "57[AD]");
		
		if (contains57 && !contains56) {
			errorList.add(PlainTextSwiftErrorMsgs.C81c);
		}
		
		return errorList;
	}	
	
	/*
	Error code				: C60
	Error text				: Field 22H (indicator BLOC) and field 99B should either both be present or both be absent.
	*/
	public static ValidationErrorList ValC60Mt321(Vector sequence, String messageType) throws Exception {
		// Walks only the 22H and 99B tags of the sequence, so the order between them does not
		// matter.
		ValidationErrorList errorList = new ValidationErrorList();
		boolean tag22HBlockExists = false;
		boolean tag99BExists = false;		
		
		for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H", "99B")) {
			Tag tag = (Tag) element;
			
			// Only a 22H whose whole value starts with the BLOC qualifier counts; a 22H with any
			// other qualifier leaves the flag false.
			if (tag.getName().equals("22H") && tag.getValueAsString().startsWith(":BLOC")) {
				tag22HBlockExists = true;
			} else if (tag.getName().equals("99B")) {
				tag99BExists = true;
			}
		}
		
		// Comparing the two booleans with != acts as an exclusive or. The error fires when exactly
		// one of the two is present, and both or neither pass.
		if (tag22HBlockExists != tag99BExists) {
			errorList.add(PlainTextSwiftErrorMsgs.C60b);
		}
		
		return errorList;
	}
	
	/*
	Error code				: C63
	Error text				: When field 99B is used, at least qualifiers SETT and TOSE should always be present.
	*/	
	public static ValidationErrorList ValC63Mt321(Vector sequence, String messageType) throws Exception {
		// The rule applies only when at least one 99B exists; with no 99B the list comes back
		// empty.
		ValidationErrorList errorList = new ValidationErrorList();
		List<String> qualifiers = Arrays.asList("SETT", "TOSE");
		Vector vec99B = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "99B");
		boolean found;
		
		if (!vec99B.isEmpty()) {
			// SETT is tested before TOSE. The first qualifier with no matching 99B adds one C63a
			// and the loop breaks, so a message missing both still gets a single entry.
			for (String qualifier: qualifiers) {
				found = false;
				for (Object element: vec99B) {
					Tag tag = (Tag) element;
					
					// The qualifier is matched as a colon plus its four letters at the start of
					// the value, so a value beginning ":SETT//" satisfies SETT.
					if (tag.getValueAsString().startsWith(":"+qualifier)) {
						found = true;
						break;
					}
				}
				
				if (!found) {
					errorList.add(PlainTextSwiftErrorMsgs.C63a);
					break;
				}				
			}
		}
		
		return errorList;
	}
	
	// The 25D qualifier of each A2 repetition must fit the 23G function (CAST/CPRC, INST/IPRC, EVST/EPRC)
	public static ValidationErrorList ValC65(Block blockA, BlockRepSeq[] blockA2) { 
		// occurs numbers the A2 repetitions from 1 and is passed with each error so the report
		// points at the failing repetition. It advances even for repetitions without 25D, which
		// keeps the numbering tied to position.
		ValidationErrorList errors = new ValidationErrorList();
		int occurs = 0;
		Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");
					
		// Without 23G in block A nothing is compared and the list stays empty.
		if (tag23G != null) {
			String tag23GFirstLine = SwiftMsgUtils.getTagFirstLine(tag23G);
			
			for (BlockRepSeq blA2 : blockA2) {
				occurs++;
				Tag tag25D = SwiftMsgUtils.getTagFromVector(blA2.getTagVec(), "25D");
				
				if (tag25D != null) {
					String tag25DFirstLine = SwiftMsgUtils.getTagFirstLine(tag25D);
					
					// Three 23G function prefixes are mapped: CAST needs a 25D starting ":CPRC",
					// INST needs ":IPRC" and EVST needs ":EPRC". Any other 23G value leaves every
					// A2 repetition unchecked. Each failing repetition adds its own entry with its
					// occurrence number.
					if (tag23GFirstLine.startsWith("CAST")) {
						if (!tag25DFirstLine.startsWith(":CPRC")) {
							errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C65a), "A2", occurs);
						}
					} else if (tag23GFirstLine.startsWith("INST")) {
						if (!tag25DFirstLine.startsWith(":IPRC")) {
							errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C65b), "A2", occurs);
						}
					} else if (tag23GFirstLine.startsWith("EVST")) {
						if (!tag25DFirstLine.startsWith(":EPRC")) {
							errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C65c), "A2", occurs);						
						}				
					}	
				}
			}
		} 
			
		return errors;
	}	
	
	// Non-321: 32B/33B currencies must match; 321: 98A::LDFP is not allowed when 22H::TLDE is MATU
	public static ValidationErrorList ValC61(Vector sequence, String messageType) throws Exception {
		// The rule splits on message type. For any type other than 321 it compares the currencies
		// of 32B and 33B. For 321 it checks a combination of 98A and 22H instead.
		ValidationErrorList errorList = new ValidationErrorList();
		
		if (!messageType.equals("321")) {
			// Tags come back in vector order, so the first 32B or 33B sets the reference currency.
			Vector tags = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "32B", "33B");
			String prevCurrency = null;
			String curCurrency;
			
			for (Object element: tags) {
				Tag tag = (Tag) element;
				
				// The pattern takes the first run of three capital letters, so "USD1000," gives
				// "USD". The loop breaks at the first mismatch, so C61 is reported at most once.
				curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([A-Z]{3})(.*)", "$1");
				
				if (prevCurrency == null) {
					prevCurrency = curCurrency;
				} else if (!prevCurrency.equals(curCurrency)) {
					errorList.add(PlainTextSwiftErrorMsgs.C61);
					break;
				}
			}			
		} else {
			String tag22hIndicator = null;
			// Holds qualifier lists keyed by tag name; only 98A entries are collected here,
			// because 22H takes the other branch of the loop.
			Map<String, List<String>> qualifiers = new HashMap<>();
			String qualifier;
			
			for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(sequence, "98A", "22H")) {
				Tag tag = (Tag) element;
				
				if (!tag.getName().equals("22H")) {
					// A 98A first line ":LDFP//20230115" becomes "LDFP": the qualifier is the four
					// characters between the leading colon and the double slash.
					qualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.*)", "$1");
					
					if (!qualifiers.containsKey(tag.getName())) {
						qualifiers.put(tag.getName(), new ArrayList<String>());
					}
					qualifiers.get(tag.getName()).add(qualifier);
				} else {
					// Only a 22H with the TLDE qualifier sets the indicator, and ":TLDE//MATU"
					// becomes "MATU". When several such 22H appear, the last one wins.
					if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TLDE")) {
						tag22hIndicator = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.{4})", "$2");
					}					
				}
			}
			
			// Puts an empty list in place when no 98A was seen, so the contains() call below runs
			// without a null check.
			if (qualifiers.get("98A") == null) {
				qualifiers.put("98A", new ArrayList<String>());
			}
			
			// C61b is reported only when the TLDE indicator is MATU and some 98A carries LDFP. Any
			// other indicator, or no TLDE 22H, passes.
			if (tag22hIndicator != null) {
				if (tag22hIndicator.equals("MATU")) {
					if (qualifiers.get("98A").contains("LDFP")) {
						errorList.add(PlainTextSwiftErrorMsgs.C61b);
					}
				}
			}		
			
		}
		
		return errorList;		
	}

	/*
	Error code				: C62
	Error text				: 321: field 98A used as LDFP and field 99B used as DAAC must either both be present or both be absent.
							  Others: the 22H APER indicator must fit the presence of sequence C.
	*/	
	public static ValidationErrorList ValC62(Vector sequence, String messageType, boolean sequenceCExists) throws Exception {
		// Two unrelated rules share this code. MT321 pairs 98A LDFP with 99B DAAC. Other types
		// match the APER indicator of 22H against whether sequence C exists, which the caller
		// passes in as a flag.
		ValidationErrorList errorList = new ValidationErrorList();
		String qualifier;
		
		if (messageType.equals("321")) {
			Map<String, List<String>> qualifiers = new HashMap<>();
			
			for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(sequence, "98A", "99B")) {
				Tag tag = (Tag) element;
				
				// Each 98A or 99B is reduced to its qualifier and filed under its tag name;
				// ":DAAC//005" gives "DAAC".
				qualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.*)", "$1");
				
				if (!qualifiers.containsKey(tag.getName())) {
					qualifiers.put(tag.getName(), new ArrayList<String>());
				}
				qualifiers.get(tag.getName()).add(qualifier);
			}
			
			// Missing tag names get empty lists, so both contains() calls in the comparison are
			// safe.
			if (qualifiers.get("98A") == null) {
				qualifiers.put("98A", new ArrayList<String>());
			}
			
			if (qualifiers.get("99B") == null) {
				qualifiers.put("99B", new ArrayList<String>());
			}			
			
			// Exclusive or of the two presence flags. LDFP present with DAAC absent gives true !=
			// false and adds C62a, and so does the reverse; both or neither pass.
			if (qualifiers.get("98A").contains("LDFP") != qualifiers.get("99B").contains("DAAC")) {
				errorList.add(PlainTextSwiftErrorMsgs.C62a);
			}			
		} else {
			String aperIndicator = null;
			
			for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H")) {
				Tag tag = (Tag) element;
				
				// Only the first data line of each 22H is inspected, and the last 22H with the
				// APER qualifier decides the indicator.
				if (tag.getDataLineAt(0).startsWith(":APER")) {
					// Keeps the last four characters of the line, so ":APER//OPEF" gives "OPEF".
					aperIndicator = tag.getDataLineAt(0).replaceFirst(".*(.{4})$", "$1");
				}
			}			
			
			// Because && binds tighter than ||, two cases report C62: an absent or OPEF indicator
			// while sequence C exists, or a NOPE indicator while sequence C is absent.
			if ((aperIndicator == null || Utilities.in(aperIndicator, "OPEF")) && sequenceCExists
				|| Utilities.in(aperIndicator, "NOPE") && !sequenceCExists) {
				errorList.add(PlainTextSwiftErrorMsgs.C62);
			}
		}
		
		return errorList;
	}	
	
	// Field 57a must be present if field 56a is present
	public static ValidationErrorList ValC68(List sequence) {
		// Runs the same test as the COV branch of ValC81, where 56 in option A, C or D needs 57 in
		// option A to D, but with its own C68 constant and no message type.
		ValidationErrorList errorList = new ValidationErrorList();
		
		boolean contains56 = SwiftMsgUtils.listContainsTagName(sequence, "56[ACD]");
		boolean contains57 = SwiftMsgUtils.listContainsTagName(sequence, "57[ABCD]");
		
		if (contains56 && !contains57) {
			errorList.add(PlainTextSwiftErrorMsgs.C68);
		}
		
		return errorList;		
	}	

	
	/* Error code : C71d
         * Error text : Field 93B:ELIG can be present at most twice, and if twice, once with FAMT and once with AMOR.
         */
        public static ValidationErrorList ValC71d(Block blockB){
        // Runs two checks on block B. First it looks for repeated non-repetitive 93F qualifiers
        // for MT565 sequence B. Then it counts ELIG among the 93B fields and checks their FAMT and
        // AMOR pair.
        ValidationErrorList errors = new ValidationErrorList();
        int countEligs = 0;
        Matcher m;
        String tagFirstLine;
        Vector vecTag93B;
        boolean amorFound=false, famtFound=false;

        /**
         * 71g
         */
        List<String> nonRepetitiveFor93F = SwiftMsgUtils.getInnerQualifiersList(blockB.getBlockVector(), "93F");
        // Each value from getDuplicates that is also in the non-repetitive code list for 565, B
        // and 93F adds one C71g. The code list is fetched twice, the first time only to guard
        // against a null.
        for (String duplicate : SwiftMsgUtils.getDuplicates(nonRepetitiveFor93F)) {
            if (SwiftMsgCodes.nonRepetitiveValues.getCodeList("565","B","93F")!=null && SwiftMsgCodes.nonRepetitiveValues.getCodeList("565","B","93F").contains(duplicate)) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g));
            }
        }

    // The filtered vector and the inner-qualifier list both come from the same 93B fields; one
    // holds Tag objects for the regex pass and the other holds the bare qualifiers for counting.
    vecTag93B = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(), "93B");
    List<String> innerQualifiers93B = SwiftMsgUtils.getInnerQualifiersList(blockB.getBlockVector(), "93B");
    
    if(vecTag93B != null) {
        // A single 93B cannot break the at-most-twice rule, so the method returns at once,
        // carrying any 93F errors found so far.
        if(vecTag93B.size() == 1){
            return errors;
        }
        else {
            for(int i=0; i<innerQualifiers93B.size();i++){
                if(innerQualifiers93B.get(i).equals("ELIG"))
                    countEligs++;
            }
            // More than two ELIG gives C71e without looking at the codes. Exactly two moves on to
            // the pair check, and one or none passes.
            if(countEligs > 2){
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71e));
            }
            else if(countEligs==2){
                for(Object object : vecTag93B){
                    if(object instanceof Tag){
                        Tag tag = (Tag) object;
                        tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        // ":ELIG//FAMT/1000," splits into group 1 "ELIG", group 2 the empty data
                        // source between the slashes, and group 3 "FAMT".
                        m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                        
                        if(m.find()){
                            // A code counts only with an empty data source, so an ELIG line with a
                            // data source between the slashes does not count as FAMT or AMOR, and
                            // the pair then fails.
                            if(m.group(1).equals("ELIG") && m.group(2).isEmpty() && m.group(3).equals("FAMT")){
                            famtFound = true;
                            } else if(m.group(1).equals("ELIG") && m.group(2).isEmpty() && m.group(3).equals("AMOR")){
                            amorFound = true;
                            }
                        }
                    }
                }
                // Both FAMT and AMOR must be seen among the ELIG fields; two FAMT lines set only
                // famtFound and give C71e.
                if(!famtFound || !amorFound){
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71e));
                }
            }
        }
    }
    return errors;
   }

    /* Error code : C71e
    * Error text : Qualifiers STAQ and QREC of fields 36B/36D can each be present at most twice,
    *              and if twice, once with FAMT and once with AMOR.
    */
    public static ValidationErrorList ValC71e(Block[] blockB) {
        // Only the first element of blockB is read and later occurrences are ignored; a null array
        // returns an empty list.
        ValidationErrorList errors = new ValidationErrorList();
        int countStaq = 0, countQrec = 0;
        Matcher m;
        String tagFirstLine;
        boolean amorFound, famtFound;

        if (blockB == null){
            return errors;
        }
        List<String> innerQualifiers = new ArrayList<>();
        // STAQ and QREC are counted across both 36B and 36D, since either field may carry them.
        innerQualifiers.addAll(SwiftMsgUtils.getInnerQualifiersList(blockB[0].getBlockVector(), "36B"));
        innerQualifiers.addAll(SwiftMsgUtils.getInnerQualifiersList(blockB[0].getBlockVector(), "36D"));

        for(String innerQualifier : innerQualifiers){
            if(innerQualifier.equals("STAQ"))
                countStaq++;
            else if(innerQualifier.equals("QREC"))
                countQrec++;
        }

        // If either qualifier occurs more than twice, one C71f is added and both pair checks are
        // skipped.
        if(countStaq>2 || countQrec>2){
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71f));
        }
        else {
            Vector vec = new Vector();
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockB[0].getBlockVector(), "36B"));
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockB[0].getBlockVector(), "36D"));

            // The STAQ pair check runs only for exactly two STAQ. Unlike ValC71d, the regex here
            // does not require an empty data source.
            if (countStaq == 2) {
                amorFound = false;
                famtFound = false;
                for (Object object : vec) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        // ":STAQ//FAMT/500," gives group 1 "STAQ" and group 3 "FAMT"; lines of
                        // another shape are skipped.
                        m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                        if (m.find()) {
                            
                            if(m.group(1).equals("STAQ")) {
                            if(m.group(3).equals("FAMT")){
                                famtFound = true;
                                }
                            else if(m.group(3).equals("AMOR")){
                                amorFound = true;
                                }
                            }
                        }
                    }
                }
                // A failing STAQ pair returns at once, so in that case the QREC pair is not
                // examined.
                if (!(famtFound && amorFound)) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71f));
                    return errors;
                }
            }
            // The flags are reset before the QREC scan so that results from the STAQ scan cannot
            // satisfy it.
            if (countQrec == 2) {
                amorFound = false;
                famtFound = false;
                for (Object object : vec) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                        if (m.find()) {
                            
                            if(m.group(1).equals("QREC")) {
                            if(m.group(3).equals("FAMT")){
                                famtFound = true;
                                }
                            else if(m.group(3).equals("AMOR")){
                                amorFound = true;
                                }
                            }
                        }
                    }
                }
                if (!(famtFound && amorFound)) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71f));
                }
            }
        }
        return errors;
    }	
	

/**
 * Static validation rules that check the qualifiers, sequences and currencies of a message's blocks
 * and return the errors found.
 */

    /**
     * Validates that inner qualifiers QINS and QREC of fields 36B, 36C or 36D appear at most twice,
     * and that when a pair is present it holds one FAMT and one AMOR.
     * QREC is only checked in field 36B.
     *
     * @param blockD the block holding the 36a fields
     * @return the errors found
     */
    public static ValidationErrorList ValC72(Block blockD) {
        // Collects inner qualifiers first, counts QINS and QREC, then checks the FAMT and AMOR
        // pair for any qualifier that appears exactly twice.
        ValidationErrorList errors = new ValidationErrorList();

        int countQins = 0;
        int countQrec = 0;

        // get the inner qualifiers
        List<String> innerQualifiers36 = new ArrayList<>();
        // Qualifiers from 36B, 36C and 36D are pooled in one list before counting.
        innerQualifiers36.addAll(SwiftMsgUtils.getInnerQualifiersList(blockD.getBlockVector(), "36B"));
        innerQualifiers36.addAll(SwiftMsgUtils.getInnerQualifiersList(blockD.getBlockVector(), "36C"));
        innerQualifiers36.addAll(SwiftMsgUtils.getInnerQualifiersList(blockD.getBlockVector(), "36D"));

        // check if more than 2 QINS/QREC
        for (int i = 0; i < innerQualifiers36.size(); i++) {
            if (innerQualifiers36.get(i).equals("QINS")) {
                countQins++;
            } else if (innerQualifiers36.get(i).equals("QREC")) {
                countQrec++;
            }
        }
        // Because of the else-if, when both counts exceed two only QINS is reported. The pair
        // checks below still run independently for counts of exactly two.
        if (countQins > 2) {
            errors.add(new ValidationError(FormattedSwiftErrorMsgs.C72b.format("QINS")));
        } else if (countQrec > 2) {
            errors.add(new ValidationError(FormattedSwiftErrorMsgs.C72b.format("QREC")));
        }

        // vec gathers 36B, 36D and 36C in that order; the order has no effect on the result, since
        // only flags are set.
        if (countQins == 2) {
            boolean famtFound = false;
            boolean amorFound = false;

            // get a vector to obtain the QINS inner qualifiers
            Vector vec = new Vector();
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockD.getBlockVector(), "36B"));
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockD.getBlockVector(), "36D"));
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockD.getBlockVector(), "36C"));

            // check that the QINS pair holds FAMT and AMOR together
            for (Object object : vec) {
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                    // Lines not starting ":QINS" are skipped before the regex, so only QINS fields
                    // can set the flags.
                    if (!(tag.getName().equals("36B") || tag.getName().equals("36D") || tag.getName().equals("36C"))
                        || tagFirstLine == null || !tagFirstLine.startsWith(":QINS")) {
                        continue;
                    }

                    // ":QINS//AMOR/200," gives group 3 "AMOR". The data-source group is not
                    // examined, so a line with a data source still counts.
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                    if (m.find()) {
                        if (m.group(3).equals("FAMT")) {
                            famtFound = true;
                        } else if (m.group(3).equals("AMOR")) {
                            amorFound = true;
                        }
                    }
                }
            }
            // The pair must hold both FAMT and AMOR; a pair without one of them is an error.
            if (!(amorFound && famtFound)) {
                errors.add(new ValidationError(FormattedSwiftErrorMsgs.C72b.format("QINS")));
            }
        }
        if (countQrec == 2) {
            boolean famtFound = false;
            boolean amorFound = false;

            // get a vector to obtain the QREC inner qualifiers
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockD.getBlockVector(), "36B");

            // check that the QREC pair holds FAMT and AMOR together
            for (Object object : vec) {
                if (object instanceof Tag) {
                    Tag tag = (Tag) object;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                    // Uses the same guard as the QINS scan, restricted to 36B and the QREC prefix.
                    if (!tag.getName().equals("36B") || tagFirstLine == null || !tagFirstLine.startsWith(":QREC")) {
                        continue;
                    }

                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                    if (m.find()) {
                        if (m.group(3).equals("FAMT")) {
                            famtFound = true;
                        } else if (m.group(3).equals("AMOR")) {
                            amorFound = true;
                        }
                    }
                }
            }
            if (!(amorFound && famtFound)) {
                errors.add(new ValidationError(FormattedSwiftErrorMsgs.C72b.format("QREC")));
            }
        }

        return errors;
    }

    /**
     * C70 - Validate the nature of the content of field 25D (account identifier) used in sequence B
     * with the content of qualifier 22H used in sequence B, against the presence of sequence B1.
     *
     * @param blockB the sequence B block
     * @param blockB1 the sequence B1 occurrences, or null if absent
     * @return the errors found
     */
    public static ValidationErrorList ValC70(Block blockB, BlockRepSeq[] blockB1) {
        // Walks block B in order and keeps the value of the most recent 22H, so each 25D is judged
        // against the 22H that came before it. A 25D met before any 22H compares against "", which
        // matches none of the indicator cases and adds no error.
        ValidationErrorList errors = new ValidationErrorList();
        int occur = 0;
        String hInnerQualifier = "";

        for (Object obj : blockB.getBlockVector()) {
            if (obj instanceof Tag) {
                Tag tag = (Tag) obj;
                if (tag.getName().equals("22H")) {
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    // ":COLL//BCOL" gives "BCOL". The qualifier in group 1 is not checked, so any
                    // 22H of this shape updates the value.
                    Matcher matcher = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);

                    if (matcher.find()) {
                        hInnerQualifier = matcher.group(2);
                    }
                } else if(tag.getName().equals("25D")) {
                    // The 25D line is split into qualifier, data source and status code; a line
                    // with an empty data source and status ACCT gives an empty group 2 and group 3
                    // "ACCT".
                    Matcher matcher2 = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(SwiftMsgUtils.getTagFirstLine(tag));
                    if (matcher2.find()) {
                        if (matcher2.group(2).isEmpty()) {
                            // ACCT without a data source under BCOL needs B1 absent, and under
                            // SCOL or CCOL needs B1 present. Any other status code, or any data
                            // source, keeps only the rule that BCOL needs B1 absent. Each breach
                            // adds one C70.
                            if (matcher2.group(3).equals("ACCT")) {
                                if (hInnerQualifier.equals("BCOL")) {
                                    if (blockB1 != null) {
                                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C70), occur);
                                    }
                                } else if ((hInnerQualifier.equals("SCOL") || hInnerQualifier.equals("CCOL"))) {
                                    if (blockB1 == null) {
                                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C70), occur);
                                    }
                                }
                            } else if (hInnerQualifier.equals("BCOL")) {
                                if (blockB1 != null) {
                                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C70), occur);
                                }
                            }
                        } else {
                            if (hInnerQualifier.equals("BCOL")) {
                                if (blockB1 != null) {
                                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C70), occur);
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
     * Checks the value of qualifier COLL in field 22H against the subsequences of sequence B1:
     * <br>
     * - If SCOL is used, sequence B1a (SETDET) must be present and sequence B1b (CASHSET) absent
     * <br>
     * - If CCOL is used, sequence B1a must be absent and sequence B1b present
     *
     * @param blockB the sequence B block
     * @param blockB1s the sequence B1 occurrences, or null if absent
     * @return the errors found
     * @throws Exception
     */
    public static ValidationErrorList ValC69(Block blockB, BlockRepSeq[] blockB1s) throws Exception {
        // Without any B1 occurrence the rule has nothing to compare and returns an empty list.
        ValidationErrorList errors = new ValidationErrorList();
        if (blockB1s == null) {
            return errors;
        }
        String qualifierValue = "";
        boolean blockB1aFound = false;
        boolean blockB1bFound = false;
        for (Object obj : blockB.getBlockVector()) {

            if (!(obj instanceof Tag)) {
                continue;
            }
            Tag tag = (Tag) obj;
            if (!tag.getName().equals("22H")) {
                continue;
            }
            // Takes the first 22H whose qualifier is COLL and stops scanning; ":COLL//SCOL" gives
            // "SCOL". A 22H with any other qualifier is passed over.
            Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(SwiftMsgUtils.getTagFirstLine(tag));
            if (m.find()) {
                if (m.group(1).equals("COLL")) {
                    qualifierValue = m.group(2);
                    break;
                }
            }
        }

        // Looks one level into every B1 occurrence for nested sequences whose start value is
        // SETDET or CASHSET. Finding either one in any occurrence sets its flag for the whole
        // message.
        for (BlockRepSeq blockB1 : blockB1s) {
            for (Object obj : blockB1.getTagVec()) {
                if (obj instanceof BlockRepSeq) {
                    BlockRepSeq block = (BlockRepSeq) obj;
                    if (block.getStartBlockValue().equals("SETDET")) {
                        blockB1aFound = true;
                    } else if (block.getStartBlockValue().equals("CASHSET")) {
                        blockB1bFound = true;
                    }
                }
            }
        }
        // SCOL requires SETDET found and CASHSET not found, and CCOL requires the reverse. Any
        // other COLL value, or none, adds nothing.
        if (qualifierValue.equals("SCOL")) {
            if (!(blockB1aFound && !blockB1bFound)) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C69));
            }
        } else if (qualifierValue.equals("CCOL")) {
            if (blockB1aFound || !blockB1bFound) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C69));
            }
        }
        return errors;
    }

    /**
     * C2 ErrorCode: C02
     * <p>
     * The currency codes of the checked amount fields must be the same
     * within the entire block 4 of the message.
     *
     * @param msgObject the message to validate
     * @return the errors found
     * @throws Exception
     */
    public static ValidationErrorList ValC02(SwiftMessage msgObject) throws Exception {
        // Runs three independent branches keyed on the message type: MT256, MT360 and MT364. Any
        // other type returns an empty list.
        ValidationErrorList errorList = new ValidationErrorList();

        // get block4 breakdown
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);

        // get tags and repseqs
        Vector tagList = block4Breakdown.getTags();
        // The breakdown splits block 4 into general tags and repetitive sequences; only the MT256
        // branch reads these two lists.
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();

        String currentCurrency = null;
        String previousCurrency = null;

        // MT256
        if (Utilities.in(msgObject.getArgMsgtype(), "256")) {
            String sequenceName = "B"; // selected sequence
            int i = 1;

            for (Object element : repSeqList) {
                RepSeq repSeq = (RepSeq) element;

                // SwiftMsgCodes.qualifiers71 supplies, for each sequence name, the letter options
                // of field 71 to read. Each 71 field with a first line contributes a currency
                // through CurrencyISO4217.extractCurrencyFromString.
                for (String qualifier : SwiftMsgCodes.qualifiers71.get(sequenceName)) {

                    String tag71Data = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "71" + qualifier));
                    if (tag71Data != null) {
                        currentCurrency = CurrencyISO4217.extractCurrencyFromString(tag71Data);

                        if (previousCurrency == null) {
                            previousCurrency = currentCurrency;
                        }
                        // There is no break here, so every mismatch with the first currency adds a
                        // C02f. Fields in USD, EUR and EUR give two entries.
                        if (!previousCurrency.equals(currentCurrency)) {
                            errorList.add(PlainTextSwiftErrorMsgs.C02f);
                        }
                    }
                }
            }
            // previousCurrency is not reset, so the 32A and 71 fields of sequence C are compared
            // with the first currency found in sequence B.
            sequenceName = "C";
            String tag32Data = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagList, "32A"));

            if (tag32Data != null) {
                currentCurrency = CurrencyISO4217.extractCurrencyFromString(tag32Data);

                if (previousCurrency == null) {
                    previousCurrency = currentCurrency;
                }
                if (!previousCurrency.equals(currentCurrency)) {
                    errorList.add(PlainTextSwiftErrorMsgs.C02f);
                }
            }

            for (String qualifier : SwiftMsgCodes.qualifiers71.get(sequenceName)) {

                String tag71Data = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagList, "71" + qualifier));
                if (tag71Data != null) {
                    currentCurrency = CurrencyISO4217.extractCurrencyFromString(tag71Data);

                    if (previousCurrency == null) {
                        previousCurrency = currentCurrency;
                    }
                    if (!previousCurrency.equals(currentCurrency)) {
                        errorList.add(PlainTextSwiftErrorMsgs.C02f);
                    }
                }
            }
        }

        // MT360
        if (Utilities.in(msgObject.getArgMsgtype(), "360")) {

            // Reset so that this branch stands on its own. It walks block 4 directly and casts
            // each element to Tag.
            previousCurrency = null;
            for (Object element : msgObject.getBlock4()) {
                Tag tag = (Tag) element;

                if (Utilities.in(tag.getName(), "32B", "32M", "32U", "71F", "34C")) {

                    if (tag.getName().equals("34C")) {
                        // Group 3 captures the currency alone, e.g. ":PAYD/NEUR100," gives
                        // "EUR", so a 34C is compared with a 32 or 71F currency by its code.
                        Matcher m = Pattern
                                .compile("^:([A-Z0-9]{4})/(N?)([A-Z]{3})([\\d,]{1,15})")
                                .matcher(SwiftMsgUtils.getTagFirstLine(tag));
                        if (m.find()) {
                            // If the pattern does not match, currentCurrency keeps the value from
                            // the previous checked tag.
                            currentCurrency = m.group(3);
                        }
                    } else { // 32B,32M,32U,71F
                        // Fields 32B, 32M, 32U and 71F start with the currency, so "EUR1000,"
                        // gives "EUR".
                        currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([A-Z]{3}).*", "$1");
                    }
                    if (previousCurrency == null) {
                        previousCurrency = currentCurrency;
                    } else if (!previousCurrency.equals(currentCurrency)) {
                        errorList.add(PlainTextSwiftErrorMsgs.C02aa);
                        // The break limits this branch to one C02aa.
                        break;
                    }
                }
            }
        }

        // MT364
        if (Utilities.in(msgObject.getArgMsgtype(), "364")) {

            previousCurrency = null;
            for (Object element : msgObject.getBlock4()) {
                Tag tag = (Tag) element;

                // Reads 32B, 32M and 32G the same way: the first currency is the reference, and at
                // most one C02aa is added.
                if (Utilities.in(tag.getName(), "32B", "32M", "32G")) {
                    currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([A-Z]{3}).*", "$1");

                    if (previousCurrency == null) {
                        previousCurrency = currentCurrency;
                    } else if (!previousCurrency.equals(currentCurrency)) {
                        errorList.add(PlainTextSwiftErrorMsgs.C02aa);
                        break;
                    }
                }
            }
        }
        return errorList;
    }


// Network validated rules. ValC02 checks currency consistency across the fields of several
// SWIFT message types, returning the list of errors found.
	public static ValidationErrorList ValC02(Vector inVec, String msgType) throws Exception {
		// Dispatches on msgType to one block per message family, and the shape of inVec depends on
		// the family. Types such as 103, 400 and the 7xx family take a flat Tag vector. Types 102,
		// 104, 107, 110 to 210, 416 and 405 take a two-element vector holding general tags and a
		// Vector of RepSeq. Types 207, 410 to 422, 412, 450 and 456 take a Vector of RepSeq. The
		// caller must pass the shape that each branch casts to.
		ValidationErrorList errorList = new ValidationErrorList();
		// #VALC02 - Messages: MT 103 & 103+
		// Tag 32A (characters 7-9) = Tag 71G (characters 1-3)
		if (Utilities.in(msgType, "103", "103+")) {
			String cur32 = "";
			String cur71g = "";
			// get the 32A tag
			Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
			cur32 = SwiftMsgUtils.getTagFirstLine(tag32);
			// "230115EUR1000," gives "EUR": six date characters are skipped and three are kept.
			// Without a 32A first line the currency is "", which differs from any 71G currency.
			if (cur32 != null)
				cur32 = cur32.replaceFirst("^(.{6})(.{3})(.*)", "$2");
			else
				cur32 = "";
			// get the 71G tag
			Tag tag71G = SwiftMsgUtils.getTagFromVector(inVec, "71G");
			if (tag71G != null) {
				// Takes the first three characters of the 71G first line, so "EUR10," gives "EUR".
				cur71g = tag71G.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
				// C02a is added when Utilities.notIn finds the 32A currency outside the values
				// given, which here is just the 71G currency.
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
				// This comparison ignores case, unlike the MT103 branch.
				if (!cur32.equalsIgnoreCase(cur71g))
					errorList.add(PlainTextSwiftErrorMsgs.C02b);
			}
			int i = 1;
			RepSeq tmpRepSeq;
			Tag tag32B;
			// i numbers the repetitions from 1 and is appended as " Seq: i" so the report names
			// the failing repetition. The 32B and the 71G of one repetition can each add an entry.
			for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get the 32B tag
				tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				if (tag32B != null) {
					String cur32b = tag32B.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
					if (!cur32.equalsIgnoreCase(cur32b)) {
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
					// A size above one means two distinct currencies have been seen among the
					// general and per-repetition 32B and 71G fields, and from then on every later
					// 32B or 71G adds an entry. With general 32B in EUR and repetition 1 in USD,
					// Seq 1 is reported, and a repetition 2 in EUR is reported too.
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
					// 71F currencies are tracked in their own set, so they only need to agree with
					// each other, and a disagreement is reported as C02d.
					if (mappedCurrencies71F.size() > 1) {
						errorList.add(PlainTextSwiftErrorMsgs.C02d + " Seq: " + i);
					}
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
			// Only the repetitive sequences in element 1 are read; the general tags take no part
			// for these types.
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
				// 32A takes precedence; when it is absent, the currency is the first three
				// characters of 32B.
				tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				String cur32 = "";
				// if got 32A get currency from it
				// else currency is the first line of 32B
				if (tag32A != null) {
					cur32 = SwiftMsgUtils.getTagFirstLine(tag32A);
					if (cur32 != null)
						cur32 = cur32.replaceFirst("^(.{6})(.{3})(.*)", "$2");
				} else {
					cur32 = SwiftMsgUtils.getTagFirstLine(tag32B);
					if (tag32B != null)
						cur32 = cur32.replaceFirst("^(.{3})(.*)", "$1");
				}
				// previousCurrency moves only while currencies agree, so after a mismatch later
				// repetitions are still compared with the first one. MT110 reports C02g and the
				// other types C02e.
				if (previousCurrency == null || previousCurrency.equals(cur32)) {
					previousCurrency = cur32;
				} else {
					errorList.add((Utilities.in(msgType, "201", "203", "204", "210") ? PlainTextSwiftErrorMsgs.C02e
							: PlainTextSwiftErrorMsgs.C02g));
				}
			}
		}
		// #VALC02 - Messages: MT 207
		// First three characters of Tag 32B are the same
		// for each occurrence of field :32B:
		if (msgType.equals("207")) {
			// flag marks that a first 32B has been seen. tmpCurrency is overwritten with every
			// 32B, so each repetition is compared with the one before it. Currencies EUR, USD and
			// USD give one entry, at Seq 2.
			boolean flag = false;
			String tmpCurrency = "";
			int i = 1;
			RepSeq tmpRepSeq;
			Tag tag32B;
			for (Enumeration e1 = inVec.elements(); e1.hasMoreElements(); i++) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				// get Tag 32B
				tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				if (tag32B != null) {
					String cur32b = tag32B.getDataLineAt(0).trim().substring(0, 3);
					// The first 32B only sets tmpCurrency; later ones are compared
					// case-insensitively after trimming.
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
			// fo records which option was found, A, B or K, because the currency sits at a
			// different offset in each.
			String fo, curr33, curr32;
			Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
			fo = "";
			curr32 = "";
			fo = "A";
			// The lookup order is 32A, then 32B, then 32K, and the first present field is used.
			if (tag32 == null) {
				tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32B");
				fo = "B";
				if (tag32 == null) {
					tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32K");
					fo = "K";
				}
			}
			if (tag32 != null) {
				// Options A and K begin with a six-character date, so indices 6 to 8 hold the
				// currency and "230115EUR1000," gives "EUR". Option B starts with the currency.
				if (fo.equals("A") || fo.equals("K"))
					curr32 = tag32.getDataLineAt(0).trim().substring(6, 9);
				else
					curr32 = tag32.getDataLineAt(0).trim().substring(0, 3);
			}
			Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33A");
			curr33 = "";
			// Without 33A nothing is compared. With 33A but no 32 field, curr32 is "" and C02h is
			// added.
			if (tag33 != null) {
				curr33 = tag33.getDataLineAt(0).trim().substring(6, 9);
				if (!curr33.equalsIgnoreCase(curr32)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02h);
				}
			}
		}

		// #VALC02 - Messages: MT 410, 420, 422
		// Currency of Tag 32a is the same for each sequence
		if (Utilities.in(msgType, "410", "420", "422")) {
			// In each repetition, the first of 32A, 32B or 32K found gives a currency. The first
			// one becomes the reference, and every later mismatch adds C02i naming the option
			// letter and the repetition number.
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
			// Only 32A is read. Each repetition's currency is compared with the first, and the
			// entries carry no repetition number.
			boolean flag = false;
			String tmpCurrency = "";
			String curr32 = "";
			Tag tag32A;
			RepSeq tmpRepSeq;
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
			// Both 32A and 33C, or 33D when 33C is absent, are read at indices 6 to 8, so
			// "230115USD100," gives "USD".
			Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
			Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33C");
			if (tag33 == null) {
				tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33D");
			}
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
			// Each repetition takes its currency from 32A at indices 6 to 8 or from the first
			// three characters of 32B. The first repetition's currency is the reference for its
			// own and every later 32 and 33D, and one repetition adds at most one C02m.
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
					curr32 = tag32.getDataLineAt(0).trim().substring(0, 3);
				} else {
					curr32 = tag32.getDataLineAt(0).trim().substring(6, 9);
				}

				if (i == 1)
					tmpCurrency = curr32;
				Tag tag33D = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33D");
				String cur33D = tag33D.getDataLineAt(0).trim().substring(6, 9);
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
			// cur71F_A starts from the general 71F when that field has data; otherwise the first
			// repetition's 32 currency takes its place below.
			Vector vec2 = (Vector) inVec.elementAt(1);
			String cur71F_B, cur71F_A, cur32;
			cur71F_A = "";
			cur32 = "";
			// try to get the Tag 71F from the first element of inVec (first element in a
			// sequence)
			Tag tag71F_A = SwiftMsgUtils.getTagFromVector(vec1, "71F");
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
					// 32A and 32K hold the currency at indices 6 to 8 and 32B at indices 0 to 2.
					// If none of the three is present, cur32 keeps the previous repetition's
					// value.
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
				// The fallback is taken only in repetition 1, so the reference is fixed from then
				// on.
				if (i == 1 && cur71F_A.trim().equalsIgnoreCase("")) {
					cur71F_A = cur32;
				}
				if (!cur71F_A.equals(cur32))
					errorList.add(PlainTextSwiftErrorMsgs.C02l + " Seq: " + i);
				// check the Tag 71F of each sequence if it exists
				Tag tag71F_B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
				cur71F_B = "";
				// A repetition's own 71F must match the reference too, and adds a separate C02l
				// when it does not.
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
			// curOld is set from the first repetition's 32A or 32K and is the single reference for
			// every field, both in the repetitions and in the general part.
			Vector vec2 = (Vector) inVec.elementAt(1);
			String curOld, cur;
			curOld = "";
			cur = "";
			Tag tag;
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
				// "230115EUR1000," gives "EUR" from indices 6 to 8.
				cur = tag.getDataLineAt(0).trim().substring(6, 9);
				if (i == 1)
					curOld = cur;
				if (!curOld.equals(cur)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02n);
				}
				// check every element/tag in each sequence
				// get Tag 71F
				tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
				// 71F and 71G in each repetition carry the currency as their first three
				// characters.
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
				// 32C holds the currency at indices 6 to 8 and 32G at its start. The tag != null
				// test below stops a stale cur from being compared when neither field is present.
				if (tag == null) {
					tag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32G");
					if (tag != null)
						cur = tag.getDataLineAt(0).trim().substring(0, 3);
				} else {
					cur = tag.getDataLineAt(0).trim().substring(6, 9);
				}
				if (tag != null && !curOld.equals(cur)) {
					errorList.add(PlainTextSwiftErrorMsgs.C02n);
				}
			}
			// get Tag 32B (if null get Tag 32D)
			tag = SwiftMsgUtils.getTagFromVector(vec1, "32B");
			// After the loop the general part is checked: 32B with the currency first, or 32D at
			// indices 6 to 8, then 71F and 71G, each against curOld. With no repetitions curOld
			// stays "", so any of these fields adds C02n.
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
			// Only the fields present go into the list, and each neighbouring pair is compared.
			// Currencies EUR, USD and EUR give two C02o entries.
			Tag tag32b = SwiftMsgUtils.getTagFromVector(inVec, "32B");
			Tag tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
			Tag tag34b = SwiftMsgUtils.getTagFromVector(inVec, "34B");

			List<String> currencies = new ArrayList<>();

			String cur32b = SwiftMsgUtils.getTagFirstLine(tag32b);
			if (cur32b != null) {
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

			String prevCurrency = null;
			String currentCurrency;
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
			// The 32A currency comes from indices 6 to 8. 33A is preferred and read the same way;
			// otherwise the first three characters of 33B are used.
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
			// Without either 33 field nothing is compared.
			if (cur33 != null && !cur32A.equals(cur33)) {
				errorList.add(PlainTextSwiftErrorMsgs.C02k);
			}
		}

		// #VALC02 - Messages: MT 350, 750
		// The first three characters in the currency code of the field
		// :34B: must be the same as in the field 32B.
		if (Utilities.in(msgType, "750", "350")) {
			// Both currencies are the first three characters, and the rule applies only when both
			// fields are present.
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
			// 33A takes precedence over 33B. For 33A, "230115EUR100," gives "EUR"; for 33B,
			// "EUR500," gives "EUR".
			Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33A");
			if (tag33 == null) {
				tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33B");
				if (tag33 != null) {
					cur33 = SwiftMsgUtils.getTagFirstLine(tag33).replaceFirst("^(.{3})(.*)", "$1");
				}
			} else {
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
			// Looks up field 32 in option A or B, then extracts by the actual name: indices 6 to 8
			// for 32A and the first three characters for 32B. Field 34 is handled the same way
			// below.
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
			// The two are compared only when both sides give a currency.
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
			// The 33A currency sits after its six-character date.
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
			// previousCurrency moves only while currencies agree, so it stays at the first 33B
			// currency, and each differing 33B adds C02t.
			String previousCurrency = null;
			String currentCurrency = null;
			for (Object element : vec33) {
				Tag tag33 = (Tag) element;
				if (tag33 != null) {
					currentCurrency = SwiftMsgUtils.getTagFirstLine(tag33).replaceFirst("^(.{3})(.*)", "$1");
				}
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
				// The 33G currency is its first three characters. When 33G is absent, currency
				// stays null and any 34P or 34R adds C02v.
				currency = SwiftMsgUtils.getTagFirstLine(tag33G).replaceFirst("(.{3})(.*)", "$1");
			}
			// try 34P
			if (tag34P != null) {
				// The unanchored pattern takes one leading character, then up to six digits, then
				// keeps three characters. "N230115EUR100," gives "EUR", and so does
				// "230115EUR100,", where the first digit fills the leading position.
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
			// Only present fields enter the list, in the order 32H, 32B, 34E, 71F. The first
			// mismatch against the running reference adds one C02y and stops the loop.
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
				// Reached when both currencies exist and Utilities.notIn finds the 33B currency
				// outside the values given, which here is the 33E currency.
				errorList.add(PlainTextSwiftErrorMsgs.C02z);
			}
		}

		// #VALC02 - Message: MT 321
		// The currency codes within all the fields of the message
		// are the same
		if (Utilities.in(msgType, "321")) {
			// Every Tag element is reduced the same way whatever its name, so only fields shaped
			// like ":QUAL//[N]CCY..." give a code. ":SETT//NEUR100," gives "EUR", while a line of
			// another shape is compared whole. Each mismatch with the first value adds C02ab.
			String currency = null;
			for (Object element : inVec) {
				if (element instanceof Tag) {
					Tag tag = (Tag) element;
					if (currency == null) {
						currency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":.{4}//N?(.{3}).*", "$1");
					} else if (!currency.equals(SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":.{4}//N?(.{3}).*", "$1"))) {
						errorList.add(PlainTextSwiftErrorMsgs.C02ab);
					}
				}
			}
		}

		return errorList;
	}

/**
 * Static validation rules that check tag and message consistency
 * across SWIFT message fields, such as currency agreement, amount totals, and the
 * presence or absence of required tags.
 */

	/**
	 * Checks that the currencies in fields 32B/32H/34E (first vector) and in field
	 * 34C (second vector) are all the same.
	 * 
	 */
	public static ValidationErrorList ValC02_330(Vector inVecB,
		Vector inVecH) throws Exception {
		// 32B, 32H and 34E come from the first vector and 34C from the second; 32H and 34E may
		// carry a leading N.
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag32B = SwiftMsgUtils.getTagFromVector(inVecB, "32B");
		Tag tag32H = SwiftMsgUtils.getTagFromVector(inVecB, "32H");
		Tag tag34E = SwiftMsgUtils.getTagFromVector(inVecB, "34E");
		Tag tag34C = SwiftMsgUtils.getTagFromVector(inVecH, "34C");

		List<String> currencyList = new ArrayList<String>();

		if (tag32B != null) {
			currencyList.add(SwiftMsgUtils.getTagFirstLine(tag32B)
				.replaceFirst("^(.{3})(.*)", "$1"));
		}
		if (tag32H != null) {
			currencyList.add(SwiftMsgUtils.getTagFirstLine(tag32H)
				.replaceFirst("^N?(.{3})(.*)", "$1"));
		}
		if (tag34E != null) {
			currencyList.add(SwiftMsgUtils.getTagFirstLine(tag34E)
				.replaceFirst("^N?(.{3})(.*)", "$1"));
		}
		if (tag34C != null) {
			// 34C is read as ":QUAL//[N]CCY...", so ":PAYD//EUR10," gives "EUR".
			currencyList.add(SwiftMsgUtils.getTagFirstLine(tag34C)
				.replaceFirst(":.{4}//N?(.{3}).*", "$1"));
		}

		String prevCurrency = null;
		// The first mismatch with the previous value adds one C02ad and ends the loop.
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

		// When several 23G exist, the last one is checked.
		for (Object obj : inVec) {
			if (obj instanceof Tag) {
				Tag tag = (Tag) obj;
				if (tag.getName().equals("23G")) {
					tag23G = tag;
				}
			}
		}

		// Only a value starting with RMDR is restricted, and it must then be exactly "RMDR/PORT".
		// "RMDR/PORT/X" would fail, and any other function code passes.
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

		// Four message families each compare field 19 with a sum taken over the repetitive
		// sequences; a family without field 19 adds nothing.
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
				// The total is parsed by SwiftMsgUtils.getNumAmtFromString from the trimmed first
				// line of 19.
				BigDecimal amt19 = SwiftMsgUtils
					.getNumAmtFromString(tag19.getDataLineAt(0).trim());
				BigDecimal sumAmt32B = new BigDecimal(0);

				for (Enumeration e1 = repSeqList.elements(); e1
					.hasMoreElements();) {
					RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
					Tag tag32b = SwiftMsgUtils.getTagFromVector(tmpRepSeq
						.getTagVec(), "32B");
					// substring(3) drops the three-letter currency of 32B, so "EUR1000,50"
					// contributes "1000,50".
					sumAmt32B = sumAmt32B.add(SwiftMsgUtils
						.getNumAmtFromString(tag32b.getDataLineAt(0)
							.substring(3).trim()));
				}

				// compareTo is used rather than equals, so BigDecimal scale is ignored and 100
				// equals 100.00.
				if (amt19.compareTo(sumAmt32B) != 0) {
					errorList.add(PlainTextSwiftErrorMsgs.C01);
				}
			}
		}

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
					// 32J has no currency prefix, so the whole trimmed line is the amount.
					sumAmt32J = sumAmt32J.add(SwiftMsgUtils
						.getNumAmtFromString(tag32J.getDataLineAt(0)
							.trim()));
				}

				if (amt19.compareTo(sumAmt32J) != 0) {
					errorList.add(PlainTextSwiftErrorMsgs.C01a);
				}
			}
		}
		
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
					// MT201 and MT203 report C01c; MT204 reports C01b.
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
					// substring(9) skips the six-digit date and the three-letter currency of 34A,
					// so "230115EUR500," contributes "500,".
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

		// A null block is treated as having nothing to check.
		if (blockB == null) return errors;

		for (Object obj : blockB.getBlockVector()) {
			if (obj instanceof Tag) {
				Tag tag = (Tag) obj;
				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
				// The continue skips the TCRL test for a tag that already matched TEXA.
				if (tag.getName().equals("19B")
					&& tagFirstLine != null && tagFirstLine.startsWith(":TEXA")) {
					texaFound = true;
					continue;
				}

				if (tag.getName().equals("19B")
					&& tagFirstLine != null && tagFirstLine.startsWith(":TCRL")) {
					tcrlFound = true;
				}
			}
		}

		// Either qualifier alone is enough; the error needs both to be missing.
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
		// The letter options of field 50 come from SwiftMsgCodes.qualifiers50 for this message
		// type, and the error constant comes from SwiftMsgCodes.errorCode, so both depend on the
		// type passed in.
		boolean isTag50Present = SwiftMsgUtils.getTagFromVector(inVec, "50", SwiftMsgCodes.qualifiers50.get(messageType)) != null;
		boolean isTag52Present = SwiftMsgUtils.getTagFromVector(inVec, "52", "A", "D") != null;
		
		// MT910 needs at least one of 50a and 52a. Other types need exactly one, because equal
		// presence flags mean both or neither.
		if(messageType.equalsIgnoreCase("910")) {
			if(!isTag50Present && !isTag52Present) {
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
		
		// Because && binds tighter than ||, the error fires when 50B and 52A/52D are both absent
		// or both present.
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
		// 33A is preferred and 33K is looked up only when 33A is absent; field 32 is resolved the
		// same way with A before K.
		Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33A");
		if (tag33 == null) {
			tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33K");
		}
		Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
		if (tag32 == null) {
			tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32K");
		}
		
		// Only 33 without 32 is an error; 32 alone passes.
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
		
		// Any one of 72, 75 or 76 is enough.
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
		// Each field is found by trying options A, B and D in turn; 57 tries A, then D.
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
		
		// 57A or 57D needs both 53 and 54, and missing either adds one C11.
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
		// Two separate checks that cannot both fire: 32B or 33B without 34B gives C12a, and 34B
		// with neither gives C12b.
		if ((tag32b != null || tag33b != null) && tag34b == null ) {
			errorList.add(PlainTextSwiftErrorMsgs.C12a);
		}
		if (tag34b != null && tag32b == null && tag33b == null) {
			errorList.add(PlainTextSwiftErrorMsgs.C12b);
		}
		return errorList;
	}
	
	/**
	 * 32B and 33B together add C12c; either one alone, or neither, passes.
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
	 * Runs the same test as ValC12MT707 but adds the error constant chosen by the caller.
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
		// Any of 33B, 71D or 73A makes 34B mandatory, and its absence adds one C13.
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
		Tag tag71b = SwiftMsgUtils.getTagFromVector(inVec, "71D");
		Tag tag73 = SwiftMsgUtils.getTagFromVector(inVec, "73A");
		Tag tag34 = SwiftMsgUtils.getTagFromVector(inVec, "34B");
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
		
		// Three cases give C13a: 77 without 49A, 49A holding INCP without 77, and 49A holding
		// anything else together with 77.
		if (tag49A == null && tag77 != null) {
			errorList.add(PlainTextSwiftErrorMsgs.C13a);
		} else if (tag49A != null) {
			// The first data line is compared exactly with "INCP", so surrounding spaces make it a
			// different code.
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
		
		// Only MT754 and MT559 look up the fields, each with its own set of 53 options. For any
		// other type both stay null and the rule passes.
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
		List<String> tags = Arrays.asList(new String[] { "31E", "32B", "33B", "34B", "39A", "39B", "39C", "72Z", "77" });
		boolean fieldFound = false;
		// Keeps scanning after a hit, which gives the same result as stopping.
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


// Static validation rules for the C-series checks, which inspect the tags
// of a message block or a vector of tags.

	public static ValidationErrorList ValC16(SwiftMessage msgObject) {
		// Walks block 4 in order and uses the 15B and 15C markers to place each tag: after 15B but
		// before 15C means sequence B, and after both means sequence C. For each sequence the last
		// 23F, 78, 26E and 31S seen are kept.
		ValidationErrorList errors = new ValidationErrorList();
		Boolean tag15BFound= false;
		Boolean tag15CFound= false;
		Tag tag23F_B=null;
		Tag tag78_B=null;
		Tag tag26E_B=null;
		Tag tag31S_B=null;
		Tag tag23F_C=null;
		Tag tag78_C=null;
		Tag tag26E_C=null;
		Tag tag31S_C=null;
		for (Object object: msgObject.getBlock4()) {
			if (object instanceof Tag){
				Tag tag = (Tag)object;
				if (tag.getName().equals("15B"))
					tag15BFound=true;
				else if (tag.getName().equals("15C"))
					tag15CFound=true;

				if (tag15BFound && !tag15CFound){
					if (tag.getName().equals("23F"))
						tag23F_B=tag;
					else if (tag.getName().equals("78"))
						tag78_B=tag;
					else if (tag.getName().equals("26E"))
						tag26E_B=tag;
					else if (tag.getName().equals("31S"))
						tag31S_B=tag;
				}
				if (tag15BFound && tag15CFound){
					if (tag.getName().equals("23F"))
						tag23F_C=tag;
					else if (tag.getName().equals("78"))
						tag78_C=tag;
					else if (tag.getName().equals("26E"))
						tag26E_C=tag;
					else if (tag.getName().equals("31S"))
						tag31S_C=tag;
				}
			}
		}
		// In either sequence, 78, 26E or 31S without 23F is an error, reported as C16a for B and
		// C16b for C.
		if (tag23F_B==null && (tag78_B != null || tag26E_B !=null || tag31S_B != null))			
			errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C16a));
		if (tag23F_C==null && (tag78_C != null || tag26E_C !=null || tag31S_C != null))
			errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C16b));	
		return errors;
	}
	
	/**
	 * 73A needs 33A or 33B, with 33A looked up first.
	 */
	public static ValidationErrorList ValC17(Vector inVec,String messageType) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();		
		Tag tag73=SwiftMsgUtils.getTagFromVector(inVec,"73A");
		Tag tag33=SwiftMsgUtils.getTagFromVector(inVec,"33A");
		if (tag33==null){
			tag33=SwiftMsgUtils.getTagFromVector(inVec,"33B");			
		}
		
		if (tag73 !=null && tag33==null)
			errorList.add(PlainTextSwiftErrorMsgs.C17);
		
		return errorList;		
	}
	
	/**
	 * When 31E or 31R is present, a 22G whose first data line is exactly PAYM adds C17a.
	 */
	public static ValidationErrorList ValC17MT765(Vector inVec) throws Exception{
		
		ValidationErrorList errorList=new ValidationErrorList();
		Tag tag22G=SwiftMsgUtils.getTagFromVector(inVec,"22G");
		Tag tag31E=SwiftMsgUtils.getTagFromVector(inVec,"31E");
		Tag tag31R=SwiftMsgUtils.getTagFromVector(inVec,"31R");
		
		if ((tag31E!=null || tag31R!=null) && tag22G !=null){
		
			String code=tag22G.getDataLineAt(0);
			if (code.equals("PAYM"))
				errorList.add(PlainTextSwiftErrorMsgs.C17a);
		}
		return errorList;
	}
	
	/**
	 * 22A is taken from anywhere in block 4, the last one seen winning, while 50 counts only
	 * between 15B and 15C and only under the exact name "50".
	 */
	public static ValidationErrorList ValC17b(SwiftMessage msgObject) {
		ValidationErrorList errors = new ValidationErrorList();
		Boolean tag15BFound= false;
		Boolean tag15CFound= false;
		Tag tag22A_A=null;
		Tag tag50_B=null;
		for (Object object: msgObject.getBlock4()) {
			if (object instanceof Tag){
				Tag tag = (Tag)object;
				if (tag.getName().equals("15B"))
					tag15BFound=true;
				else if (tag.getName().equals("15C"))
					tag15CFound=true;

				if (tag.getName().equals("22A"))
					tag22A_A=tag;

				if (tag15BFound && !tag15CFound && tag.getName().equals("50"))
					tag50_B=tag;
			}
		}
		if (tag22A_A != null){
			String tag22AfirstLine=SwiftMsgUtils.getTagFirstLine(tag22A_A);
			// 22A holding ISSU with no 50 in sequence B gives C17b.
			if ((tag22AfirstLine.equals("ISSU")) && tag50_B==null)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C17b));
			
		}
		return errors;
	}
	
	/**
	 * 32B together with 71D needs 33A or 33B.
	 */
	public static ValidationErrorList ValC18(Vector inVec,String messageType) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		
		Tag tag32B=SwiftMsgUtils.getTagFromVector(inVec,"32B");
		Tag tag71B=SwiftMsgUtils.getTagFromVector(inVec,"71D");
		Tag tag33=SwiftMsgUtils.getTagFromVector(inVec,"33A");
		if (tag33==null){
			tag33=SwiftMsgUtils.getTagFromVector(inVec,"33B");			
		}
		
		if (tag32B !=null && tag71B != null && tag33 ==null)
			errorList.add(PlainTextSwiftErrorMsgs.C18);
			
		return errorList;		
	}
	
	/**
	 * 22A is taken from anywhere; 22D and 49 are taken only from sequence B, with the last
	 * occurrence kept.
	 */
	public static ValidationErrorList ValC18a(SwiftMessage msgObject) {
		ValidationErrorList errors = new ValidationErrorList();
		Boolean tag15BFound= false;
		Boolean tag15CFound= false;
		Tag tag22A_A=null;
		Tag tag22D_B=null;
		Tag tag49_B=null;

		for (Object object: msgObject.getBlock4()) {
			if (object instanceof Tag){
				Tag tag = (Tag)object;
				if (tag.getName().equals("15B"))
					tag15BFound=true;
				else if (tag.getName().equals("15C"))
					tag15CFound=true;

				if (tag.getName().equals("22A"))
					tag22A_A=tag;
				if (tag15BFound && !tag15CFound){
					if (tag.getName().equals("22D"))
						tag22D_B=tag;
					else if (tag.getName().equals("49"))
						tag49_B=tag;
				}
			}
		}
		// Both rules need 22A and 22D present. ISSU with STBY needs 49 (C18a), and DGAR forbids 49
		// (C18b).
		if (tag22A_A != null && tag22D_B != null){
			String tag22AfirstLine=SwiftMsgUtils.getTagFirstLine(tag22A_A);
			String tag22DfirstLine=SwiftMsgUtils.getTagFirstLine(tag22D_B);
			
			if (tag22AfirstLine.equals("ISSU") && tag22DfirstLine.equals("STBY") && tag49_B==null)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C18a));
			
			if (tag22DfirstLine.equals("DGAR") && tag49_B !=null)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C18b));
		}
		return errors;
	}
	
	/**
	 * 72Z and 77 may not both be present.
	 */
	public static ValidationErrorList ValC19(Vector inVec,String messageType) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		
		Tag tag72=SwiftMsgUtils.getTagFromVector(inVec,"72Z");
		Tag tag77A=SwiftMsgUtils.getTagFromVector(inVec,"77");
		
		if (tag72 !=null && tag77A !=null )
			errorList.add(PlainTextSwiftErrorMsgs.C19);
			
		return errorList;		
	}
	
	/**
	 * 22A is taken from anywhere; 48D, 24E and 24G are taken from sequence B only.
	 */
	public static ValidationErrorList ValC19a(SwiftMessage msgObject) {
		ValidationErrorList errors = new ValidationErrorList();
		Boolean tag15BFound= false;
		Boolean tag15CFound= false;
		Tag tag22A_A=null;
		Tag tag48D_B=null;
		Tag tag24E_B=null;
		Tag tag24G_B=null;

		for (Object object: msgObject.getBlock4()) {
			if (object instanceof Tag){
				Tag tag = (Tag)object;
				if (tag.getName().equals("15B"))
					tag15BFound=true;
				else if (tag.getName().equals("15C"))
					tag15CFound=true;

				if (tag.getName().equals("22A"))
					tag22A_A=tag;
				
				if (tag15BFound && !tag15CFound){
					if (tag.getName().equals("48D"))
						tag48D_B=tag;
					else if (tag.getName().equals("24E"))
						tag24E_B=tag;
					else if (tag.getName().equals("24G"))
						tag24G_B=tag;					
				}
			}
		}
		if (tag22A_A != null){
			String tag22AfirstLine=SwiftMsgUtils.getTagFirstLine(tag22A_A);
			// For ISCO or ICCO, sequence B may not hold 24E, 24G or 48D (C19a), and sequence C,
			// marked by 15C, must exist (C19b). For any other 22A value, 15C must be absent.
			if (tag22AfirstLine.equals("ISCO") || tag22AfirstLine.equals("ICCO")){
				if ((tag24E_B != null || tag24G_B != null || tag48D_B != null))			
						errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C19a));
				if (!tag15CFound)			
					errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C19b));	
				if (!tag15CFound)			
					errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C19b));	
			} else if (tag15CFound)			
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C19b));	
		}
		return errors;
	}
	
	public static ValidationErrorList ValC19c(SwiftMessage msgObject) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		
		// Reads 77U and 77L through SwiftMessage.getTag; either one satisfies the rule.
		Tag tag77U=msgObject.getTag("77U");
		Tag tag77L=msgObject.getTag("77L");

		if (tag77U==null && tag77L==null )
			errorList.add(PlainTextSwiftErrorMsgs.C19c);
			
		return errorList;		
	}
	
	public static ValidationErrorList ValC19MT767(Vector seqA,Vector seqC) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		boolean tag22AFound=false;
		boolean seqCFound=false;
		Tag tag22A=SwiftMsgUtils.getTagFromVector(seqA, "22A");
		if (tag22A !=null){
			String tag22AFirstLine=SwiftMsgUtils.getTagFirstLine(tag22A);
			// 22A holding ISCA or ICCA must go with a non-empty sequence C, and any other value,
			// or no 22A, must go with an empty or null one. A mismatch either way adds C19d.
			if ((tag22AFirstLine.equals("ISCA")) || tag22AFirstLine.equals("ICCA"))
				tag22AFound=true;
		}
		if (seqC !=null && !seqC.isEmpty())
			seqCFound=true;
		
		if (tag22AFound && !seqCFound || !tag22AFound && seqCFound)
			errorList.add(new ValidationError(PlainTextSwiftErrorMsgs.C19d));		

		return errorList;		
	}
	
	
	/**
	 * Runs the same check as ValC19c but reads the fields from a given vector.
	 */
	public static ValidationErrorList ValC19MT775(Vector inVec) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		
		Tag tag77U=SwiftMsgUtils.getTagFromVector(inVec,"77U");
		Tag tag77L=SwiftMsgUtils.getTagFromVector(inVec,"77L");

		if (tag77U==null && tag77L==null )
			errorList.add(PlainTextSwiftErrorMsgs.C19c);
			
		return errorList;		
	}
	
		/**
		 * 53 in option A, B or D requires 34P.
		 */
		public static ValidationErrorList ValC20(Vector inVec,String messageType) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		
		Tag tag34P=SwiftMsgUtils.getTagFromVector(inVec,"34P");
		Tag tag53a=SwiftMsgUtils.getTagFromVector(inVec,"53","A","B","D");
		
		
		if (tag53a!=null && tag34P==null)
			errorList.add(PlainTextSwiftErrorMsgs.C20);
			
		return errorList;		
	}
	
	/**
	 * 49 and 58A/58D are read only in sequence B, between the 15B and 15C markers.
	 */
	public static ValidationErrorList ValC20a(SwiftMessage msgObject) {
		ValidationErrorList errors = new ValidationErrorList();
		Boolean tag15BFound= false;
		Boolean tag15CFound= false;
		Boolean tag58aFound= false;
		Tag tag49_B=null;
		
		for (Object object: msgObject.getBlock4()) {
			if (object instanceof Tag){
				Tag tag = (Tag)object;
				if (tag.getName().equals("15B"))
					tag15BFound=true;
				else if (tag.getName().equals("15C"))
					tag15CFound=true;
				
				if (tag15BFound && !tag15CFound){
					if (tag.getName().equals("49"))
						tag49_B=tag;
					else if (tag.getName().equals("58A") || tag.getName().equals("58D"))
						tag58aFound=true;
				}
			}
		}
		if (tag49_B != null){
			String tag49firstLine=SwiftMsgUtils.getTagFirstLine(tag49_B);
			// 49 holding CONFIRM or MAY ADD needs 58A or 58D; any other 49 value, or no 49,
			// forbids it. Each breach adds C20b.
			if ((tag49firstLine.equals("CONFIRM") || tag49firstLine.equals("MAY ADD")) && !tag58aFound)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C20b));
			else if(!tag49firstLine.equals("CONFIRM") && !tag49firstLine.equals("MAY ADD") && tag58aFound)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C20b));
		} else if (tag58aFound)
			errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C20b));
		
		return errors;
	}
	
	/**
	 * C21 is added only when both arrays are null; an empty array counts as present.
	 */
	public static ValidationErrorList ValC21(Block[] blockC,Block[]blockD) {
		ValidationErrorList errors = new ValidationErrorList();
		if (blockC==null && blockD==null)
			errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C21));
		return errors;
	}
	
	/**
	 * 22D and 41F/41G are tracked separately for sequences B and C, keeping the last occurrence of
	 * each.
	 */
	public static ValidationErrorList ValC21a(SwiftMessage msgObject) {
		ValidationErrorList errors = new ValidationErrorList();
		Boolean tag15BFound= false;
		Boolean tag15CFound= false;
		Tag tag22D_B=null;
		Tag tag22D_C=null;
		Tag tag41a_B=null;
		Tag tag41a_C=null;
		for (Object object: msgObject.getBlock4()) {
			if (object instanceof Tag){
				Tag tag = (Tag)object;
				if (tag.getName().equals("15B"))
					tag15BFound=true;
				else if (tag.getName().equals("15C"))
					tag15CFound=true;

				if (tag15BFound && !tag15CFound){
					if (tag.getName().equals("22D"))
						tag22D_B=tag;
					else if (tag.getName().equals("41F") || tag.getName().equals("41G"))
						tag41a_B=tag;
				}
				
				if (tag15BFound && tag15CFound){
					if (tag.getName().equals("22D"))
						tag22D_C=tag;
					else if (tag.getName().equals("41F") || tag.getName().equals("41G"))
							tag41a_C=tag;						
				}
			}
		}
		if (tag22D_B != null){
			String tag22DfirstLine=SwiftMsgUtils.getTagFirstLine(tag22D_B);
			// In sequence B only DGAR forbids 41F/41G; in sequence C both DGAR and DEPU do,
			// reported as C21a and C21b.
			if (tag22DfirstLine.equals("DGAR")){
				if (tag41a_B != null)
					errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C21a));
			}
		}		
		if (tag22D_C != null){
			String tag22DfirstLine=SwiftMsgUtils.getTagFirstLine(tag22D_C);
			if (tag22DfirstLine.equals("DGAR") || tag22DfirstLine.equals("DEPU")){
				if (tag41a_C != null)
					errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C21b));
			}
		}
		return errors;
	}
		
	/**
	 * An empty vector means the sequence is absent and nothing is checked; otherwise 30F without
	 * 34B adds C20a.
	 */
	public static ValidationErrorList ValC20a(Vector sequenceName) throws Exception {
		ValidationErrorList errors = new ValidationErrorList();
		if (sequenceName.size()>0){
			Tag tag34B = SwiftMsgUtils.getTagFromVector(sequenceName, "34B");			
	  		Tag tag30F = SwiftMsgUtils.getTagFromVector(sequenceName, "30F");
				
			if (tag34B==null && tag30F != null)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C20a));
		}
		return errors;
	}

	public static ValidationErrorList ValC22(Vector inVec) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		Tag tag12=SwiftMsgUtils.getTagFromVector(inVec,"12");
			// Only when 12 holds 942, trimmed and in any case, must 34F be present.
			if (tag12.getDataLineAt(0).trim().equalsIgnoreCase("942")){
				Tag tag34=SwiftMsgUtils.getTagFromVector(inVec,"34F");
				if (tag34== null)
					errorList.add(PlainTextSwiftErrorMsgs.C22);
		}
		return errorList;
	}
		
	public static ValidationErrorList ValC23(Vector inVec,String messageType) throws Exception{		
		ValidationErrorList errorList=new ValidationErrorList();
		int i=1;
		Vector tags34F=SwiftMsgUtils.getFilteredVectorFromVector(inVec,"34F");
		//if one 34F tag exists check its format validity
		if (tags34F.size()==1){
			// A single 34F must be a currency followed by an amount, such as "EUR1000,". MT920
			// reports C23 and other types C23a.
			Tag tag34=SwiftMsgUtils.getTagFromVector(inVec,"34F");
			String data=SwiftMsgUtils.getTagFirstLine(tag34);
			if (!data.matches("^[A-Z]{3}[\\d,]{1,15}"))
				errorList.add(messageType.equals("920") ? PlainTextSwiftErrorMsgs.C23 : PlainTextSwiftErrorMsgs.C23a);			
		}
		//if two 34F tags exist check theirs formats validities and their data semantics
		else if (tags34F.size()==2){
			// With two 34F, each must be four letters followed by an amount, and the fourth letter
			// must be D on the first and C on the second, as in "EURD500," then "EURC700,". One
			// tag can add two entries; other counts are not checked.
			for (Object element :tags34F){
				Tag tag34=(Tag) element;
				String data=SwiftMsgUtils.getTagFirstLine(tag34);
				if (!data.matches("^[A-Z]{4}[\\d,]{1,15}"))
					errorList.add(messageType.equals("920") ? PlainTextSwiftErrorMsgs.C23 : PlainTextSwiftErrorMsgs.C23a);
				if (i==1 && !data.matches("^[A-Z]{3}D.*"))
					errorList.add(messageType.equals("920") ? PlainTextSwiftErrorMsgs.C23 : PlainTextSwiftErrorMsgs.C23a);
				else if (i==2 && !data.matches("^[A-Z]{3}C.*"))
					errorList.add(messageType.equals("920") ? PlainTextSwiftErrorMsgs.C23 : PlainTextSwiftErrorMsgs.C23a);
				i++;
			}
		} 
		return errorList;
	}
	
	public static ValidationErrorList ValC24(Vector inVec,String msgType)
	    throws Exception
	{		
		ValidationErrorList errorList=new ValidationErrorList();	
		String previous=null;
		int counter=0;
		// MT940 needs some 61 whenever an 86 exists anywhere in the vector.
		if (msgType.equals("940")){
			Tag tag86=SwiftMsgUtils.getTagFromVector(inVec,"86");
			Tag tag61=SwiftMsgUtils.getTagFromVector(inVec,"61");
			if (tag86 !=null && tag61 ==null){
				errorList.add(PlainTextSwiftErrorMsgs.C24);	
			}
		} else if(msgType.equals("942")){
			// a 86 tag must directly follow a 61 tag, also across repetitive sequences
			for (Object element :inVec){
				// counter numbers the top-level elements from 1. previous carries the last tag
				// name seen, into and out of repetitive sequences, so an 86 at the start of a
				// sequence is judged against the tag that came before it.
				counter++;
				if (element instanceof Tag){
					Tag tag=(Tag) element;
					// The test counter < inVec.size() exempts the last top-level element, so an 86
					// there, or inside a sequence that comes last, is not reported. With five
					// elements, an 86 as element 5 passes.
					if ("86".equals(tag.getName()) && !"61".equals(previous) && counter < inVec.size())
						errorList.add(PlainTextSwiftErrorMsgs.C24a);
					previous=tag.getName();
				}else if (element instanceof RepSeq){
					Vector vec1=((RepSeq)element).getTagVec();
					for (Object element1 :vec1){
						Tag tag1=(Tag) element1;
						if ("86".equals(tag1.getName()) && !"61".equals(previous) && counter < inVec.size())
							errorList.add(PlainTextSwiftErrorMsgs.C24a);
						previous=tag1.getName();
					}
				}
			}	
		}	
		return errorList;
	}


//error C25 functionality implemented
	public static ValidationErrorList ValC25(SwiftMessage smobj, String msgType)
			throws Exception {
		// C25 is added when there is neither a 79 nor a non-empty first repetitive sequence;
		// ValC31 checks the opposite case.
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag79 = false;
		boolean flagCP = false;

		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = block4Breakdown.getTags();
		Vector repSeqList = block4Breakdown.getRepetitiveSequences();

		Tag tag79 = SwiftMsgUtils.getTagFromVector(tagList, "79");

		if (tag79 != null)
			flag79 = true;

		if (!repSeqList.isEmpty()) {
			// Only the first repetition is inspected, and RepSeq.isEmpty decides whether it
			// counts.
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

			// When the general part lacks 74, each repetition without 32K or 32A adds its own C26;
			// with 74 present nothing is reported.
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

		// Handles four message families. Each takes a short key from fixed positions of its
		// balance fields and compares it with one reference field.
		if (msgType.equalsIgnoreCase("941")){

			int iFind = 1;
			Tag tag62 = SwiftMsgUtils.getTagFromVector(tagList, "62F");
			String data62 = tag62.getDataLineAt(0);
			data62 = data62.trim();
			// The reference is the two characters at indices 7 and 8 of the trimmed 62F first
			// line. 60F, 64, 90C, 90D and every 65 are compared with it, and each mismatch adds
			// C27.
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
				// Leading characters accepted by SwiftMsgUtils.BelongstoNcs are stripped one at a
				// time before the two-character key is taken.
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

			// 65 fields are fetched by occurrence number from 1 until the lookup returns null, so
			// each one is compared.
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
			// 60F, or 60M when it is absent, is the reference for 62F/62M, 64 and every 65, with
			// mismatches reported as C27b.
			Tag tag60 = SwiftMsgUtils.getTagFromVector(tagList, "60F");
			if (tag60 == null)
				tag60 = SwiftMsgUtils.getTagFromVector(tagList, "60M");
			Tag tag62 = SwiftMsgUtils.getTagFromVector(tagList, "62F");
			if (tag62 == null)
				tag62 = SwiftMsgUtils.getTagFromVector(tagList, "62M");
			Tag tag64 = SwiftMsgUtils.getTagFromVector(tagList, "64");
			Tag tag65 = null;
			
			String data = tag60.getDataLineAt(0);
			data = data.trim();
			String curr60 = data.substring(7, 9);

			data = tag62.getDataLineAt(0);
			data = data.trim();
			String curr62 = data.substring(7, 9);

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

		// Runs the same comparison as MT940 but without 65, reporting C27a.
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

			// Each 34F key, its first two characters, is compared with the previous 34F. curr34
			// ends as the last key, which 90D and 90C must then match; each mismatch adds C27c.
			while (SwiftMsgUtils.getTagFromVector(tagList, "34F", iFind) != null) {
				tag34 = SwiftMsgUtils.getTagFromVector(tagList, "34F", iFind);
				if (tag34 != null) {
					data34 = tag34.getDataLineAt(0).trim();
					data34 = data34.substring(0, 2);
					if (curr34.length() > 0 && !curr34.equals(data34))
						errorList.add(PlainTextSwiftErrorMsgs.C27c);
					curr34 = data34;
				}
				iFind++;
			}

			Tag tag90 = SwiftMsgUtils.getTagFromVector(tagList, "90D");
			if (tag90 != null) {
				String data90 = tag90.getDataLineAt(0).trim();
				// k is a 1-based position that moves past characters BelongstoNcs accepts, and
				// substring(k-1, k+1) then takes the next two characters.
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
		// Works in two stages. Every E3 repetition with a 98 VALU date must also carry 19A SETT,
		// or C28 is returned at once with "E3" and the occurrence number. After that, any VALU
		// found requires a 22F STCO with code SPST in the block.
		ValidationErrorList errorList = new ValidationErrorList();
		boolean stcoFound = false;
		boolean valueFound = false;
		int occur=0;
		if(blockRepSeqs!=null) {
			for (BlockRepSeq blockRepSeq : blockRepSeqs) {
				occur++;
				boolean valueE3Found=false, settE3Found = false;
				// getTagsIntoList supplies the repetition's elements, and only Tag elements are
				// checked.
				for(Object b : blockRepSeq.getTagsIntoList()) {
					if(b instanceof Tag) {
						Tag tag = (Tag)b;
						// Any 98 option counts, since only the name prefix is compared.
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
					// ":STCO//SPST" gives group 1 "STCO", an empty group 2 and group 3 "SPST". A
					// data source between the slashes disqualifies the line.
					Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22firstLine);
					if(m.find() && m.group(1).equals("STCO") && m.group(2).isEmpty() && m.group(3).equals("SPST")) 
						stcoFound = true;
				}
			
		}
		// This error carries no occurrence number, because it concerns the block as a whole.
		if (valueFound && !stcoFound) {
			errorList.add(PlainTextSwiftErrorMsgs.C28);
		}


		return errorList;
	}

	/* Each E3 occurrence carrying a VALU date must also carry an ESTT amount. */
	public static ValidationErrorList ValC28(BlockRepSeq[] blockE3) {
		// Each E3 repetition with a 98 VALU must also hold 19A ESTT. The flags are reset per
		// repetition, and every failing one adds C28a without an occurrence number. A null array
		// returns an empty list.
		ValidationErrorList errors = new ValidationErrorList();
		if(blockE3==null)
			return errors;
		
		boolean esttFound = false;
		boolean valuFound = false;
		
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
	 * Applies the same two-stage check as the two-argument ValC28 to B6a repetitions, looking up
	 * 22F in the given BlockRepSeq and reporting C28b.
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
		// Stops at the first listed field found. When none is present, the C30 text is formatted
		// with the whole list joined by ", ".
		ValidationErrorList errorList = new ValidationErrorList();

		List<String> oneTagMustBePresent = Arrays.asList("23S", "40A", "40E",
				"31D", "50", "59", "32B", "33B", "39A", "39C", "41A", "41D",
				"42C", "42A", "42D", "42M", "42P", "43P", "43T", "44A", "44E",
				"44F", "44B", "44C", "44D", "45B", "46B", "47B", "49M", "49N",
				"71D", "71N", "48", "49", "58A", "58D", "53A", "53D", "78",
				"57A", "57B", "57D", "72Z");
		boolean tagFound = false;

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


/**
 *
 * This class contains static functions implementing network validated rules for Block4 fields, for all sequences.
 * <p>
 * Each of the method names corresponds to the name appearing in Network Validated Rules documentation.<br>
 * For more detailed information refer to Network Validated Rules documentation.
 *
 */

    /**
     * This method validates for the following triplet of network validated rules:<br>
     * -C32 for MT360 Messages<br>
     * -C32 for MT361 Messages
     *
     * @param inVec {@code Vector} list containing the Tags in block4.
     * @param messageType {@code String} the messageType.
     * @param sequence {@code String} the sequence type.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC32(Vector inVec, String messageType, String sequence) throws Exception {
        // Builds a table of mandatory fields per message type and sequence, then removes each
        // field that appears in inVec. Every name left over is reported as a missing field with
        // C32.
        ValidationErrorList errorList = new ValidationErrorList();

        MessageCodeMap mandatoryFieldsPerSequence = MessageCodeMap.builder()
            .put(new MapCodeKey("360", "B"), "15B")
            .put(new MapCodeKey("360", "B1"), "18A", "30F", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "C"), "15C", "14F")
            .put(new MapCodeKey("360", "C1"), "14J", "38E", "18A", "30F", "17F", "14D", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "C2"), "22D", "18A", "30X")
            .put(new MapCodeKey("360", "E"), "15E")
            .put(new MapCodeKey("360", "E1"), "18A", "30F", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "F"), "15F", "14F")
            .put(new MapCodeKey("360", "F1"), "14J", "38E", "18A", "30F", "17F", "14D", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "F2"), "22D", "18A", "30X")
            .put(new MapCodeKey("360", "H"), "15H", "18A", "30G", "32U", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "L"), "15L", "18A", "22E", "30F", "32M", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "M"), "15M", "18A", "22E", "30F", "32M", "14A", "18A", "22B")
            .put(new MapCodeKey("360", "N"), "15N")
            .put(new MapCodeKey("360", "O"), "15O")
            .put(new MapCodeKey("360", "O1"), "22L")
            .put(new MapCodeKey("360", "O1a"), "22M", "22N")
            .put(new MapCodeKey("360", "O1a1"), "22P", "22R")
            .put(new MapCodeKey("361", "B"), "15B")
            .put(new MapCodeKey("361", "B1"), "18A", "30F", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "C"), "15C", "14F")
            .put(new MapCodeKey("361", "C1"), "14J", "38E", "18A", "30F", "17F", "14D", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "C2"), "22D", "18A", "30X")
            .put(new MapCodeKey("361", "E"), "15E")
            .put(new MapCodeKey("361", "E1"), "18A", "30F", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "F"), "15F", "14F")
            .put(new MapCodeKey("361", "F1"), "14J", "38E", "18A", "30F", "17F", "14D", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "F2"), "22D", "18A", "30X")
            .put(new MapCodeKey("361", "H"), "15H", "18D", "30Y", "30Z", "84a", "30M", "30S", "33H", "32Q", "32E", "14S")
            .put(new MapCodeKey("361", "I"), "15I", "18A", "30G", "32U", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "J"), "15J", "18A", "30G", "32U", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "K"), "15K", "18A", "22X", "30F", "32M", "57a", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "L"), "15L", "18A", "22X", "30F", "32M", "57a", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "M"), "15M", "18A", "22E", "30F", "32M", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "N"), "15N", "18A", "22E", "30F", "32M", "14A", "18A", "22B")
            .put(new MapCodeKey("361", "O"), "15O")
            .put(new MapCodeKey("361", "P"), "15P")
            .put(new MapCodeKey("361", "P1"), "22L")
            .put(new MapCodeKey("361", "P1a"), "22M", "22N")
            .put(new MapCodeKey("361", "P1a1"), "22P", "22R")
            .build();

        // Each call builds a new table. Names ending in a lowercase a, such as 84a and 57a, stand
        // for any letter option and are cleared below by prefix rather than by exact name.
        CodeList mandatoryTags = mandatoryFieldsPerSequence.get(new MapCodeKey(messageType, sequence));

        for (Object element : inVec) {
            Tag tag = (Tag) element;

            // Exact names are removed as they appear. For MT361 sequences H, K and L, a field
            // starting with 84 or 57 clears the lowercase entry instead.
            if (mandatoryTags.contains(tag.getName())) {
                mandatoryTags.remove(tag.getName());
            } else if (messageType.equals("361")) {
                if (sequence.equals("H") && tag.getName().startsWith("84")) {
                    mandatoryTags.remove("84a");
                } else if (sequence.equals("K") && tag.getName().startsWith("57")) {
                    mandatoryTags.remove("57a");
                } else if (sequence.equals("L") && tag.getName().startsWith("57")) {
                    mandatoryTags.remove("57a");
                }
            }
        }

        for (String mandatoryTagMissing : mandatoryTags) {
            // Each error names the missing field so the report can point at it.
            errorList.add(new ValidationError(mandatoryTagMissing, PlainTextSwiftErrorMsgs.C32));
        }

        return errorList;
    }

    /**
     * This method validates for the following triplets of network validated rules:<br>
     * -C32 for MT340 Messages<br>
     * -C32 for MT341 Messages
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC32_340_341(Vector inVec) throws Exception {
        // Checks five pairing rules: 91A, 91D or 91J needs 22L; 22M and 22N must come together;
        // 22P and 22R must come together. Each error names the missing field.
        ValidationErrorList errorList = new ValidationErrorList();
        boolean found22L = false;
        boolean found91a = false;
        boolean found22M = false;
        boolean found22N = false;
        boolean found22P = false;
        boolean found22R = false;
        Tag tag22L = SwiftMsgUtils.getTagFromVector(inVec, "22L");

        if (tag22L != null) {
            found22L = true;
        }

        // 91A is tried first, then 91D, then 91J, and any one of them sets found91a.
        Tag tag91a = SwiftMsgUtils.getTagFromVector(inVec, "91A");

        if (tag91a != null) {
            found91a = true;
        } else {
            tag91a = SwiftMsgUtils.getTagFromVector(inVec, "91D");

            if (tag91a != null) {
                found91a = true;
            } else {
                tag91a = SwiftMsgUtils.getTagFromVector(inVec, "91J");
                if (tag91a != null) {
                    found91a = true;
                }
            }
        }

        Tag tag22M = SwiftMsgUtils.getTagFromVector(inVec, "22M");

        if (tag22M != null) {
            found22M = true;
        }

        Tag tag22N = SwiftMsgUtils.getTagFromVector(inVec, "22N");

        if (tag22N != null) {
            found22N = true;
        }

        Tag tag22P = SwiftMsgUtils.getTagFromVector(inVec, "22P");

        if (tag22P != null) {
            found22P = true;
        }

        Tag tag22R = SwiftMsgUtils.getTagFromVector(inVec, "22R");

        if (tag22R != null) {
            found22R = true;
        }

        if (found91a && !found22L) {
            errorList.add(new ValidationError("22L", PlainTextSwiftErrorMsgs.C32));
        }

        if (found22M && !found22N) {
            errorList.add(new ValidationError("22N", PlainTextSwiftErrorMsgs.C32));
        }

        if (!found22M && found22N) {
            errorList.add(new ValidationError("22M", PlainTextSwiftErrorMsgs.C32));
        }

        if (found22P && !found22R) {
            errorList.add(new ValidationError("22R", PlainTextSwiftErrorMsgs.C32));
        }

        if (!found22P && found22R) {
            errorList.add(new ValidationError("22P", PlainTextSwiftErrorMsgs.C32));
        }

        return errorList;
    }

    /**
     * This method validates for MT350 Messages.
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC32_350(Vector inVec) throws Exception {

        // 71F splits the vector into two groups. The first 37L and first 33E before any 71F form
        // the first group, and a 37L or 33E after 71F, or a repeat of either, counts as the
        // second.
        ValidationErrorList errorList = new ValidationErrorList();

        boolean tag37D1Found = false;
        boolean tag33D1Found = false;
        boolean tag71D2Found = false;
        boolean tag37D2Found = false;
        boolean tag33D2Found = false;

        for (Object element : inVec) {
            if (element instanceof Tag) {
                Tag tag = (Tag) element;

                if (tag.getName().equals("71F")) {
                    tag71D2Found = true;
                } else if (tag.getName().equals("37L")) {
                    // A 37L before 71F that is the first one seen goes to the first group; every
                    // other 37L goes to the second. 33E is sorted the same way.
                    if (!tag37D1Found && tag71D2Found) {
                        tag37D2Found = true;
                    } else if (!tag37D1Found && !tag71D2Found) {
                        tag37D1Found = true;
                    } else {
                        tag37D2Found = true;
                    }
                } else if (tag.getName().equals("33E")) {
                    if (!tag33D1Found && tag71D2Found) {
                        tag33D2Found = true;
                    } else if (!tag33D1Found && !tag71D2Found) {
                        tag33D1Found = true;
                    } else {
                        tag33D2Found = true;
                    }
                }
            }
        }// foreach

        // The else-if chain reports at most one error. A first-group field without its partner
        // names the missing partner; otherwise second-group fields without 71F name 71F. For 37L,
        // 71F, 37L, 33E, the first group holds only 37L, so "33E" is reported.
        if (tag37D1Found == true && tag33D1Found == false) {
            errorList.add(new ValidationError("33E", PlainTextSwiftErrorMsgs.C32));
        } else if (tag37D1Found == false && tag33D1Found == true) {
            errorList.add(new ValidationError("37L", PlainTextSwiftErrorMsgs.C32));
        } else if (tag71D2Found != true && (tag37D2Found == true || tag33D2Found == true)) {
            errorList.add(new ValidationError("71F", PlainTextSwiftErrorMsgs.C32));
        }
        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C31
     *
     * @param smobj {@code SwiftMessage} the structure representing the Swift Message.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC31(SwiftMessage smobj, String msgType) throws Exception {
        // A 79 together with a non-empty first repetitive sequence gives C31, the opposite case of
        // ValC25.
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag79 = false;
        boolean flagCP = false;

        // Block4 Tags
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
        Vector tagList = block4Breakdown.getTags();
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();
        Tag tag79 = SwiftMsgUtils.getTagFromVector(tagList, "79");
        if (tag79 != null) {
            flag79 = true;
        }

        if (repSeqList.isEmpty() == false) {
            RepSeq tmpRepSeq = (RepSeq) repSeqList.elementAt(0);
            if (tmpRepSeq.isEmpty() == false) {
                flagCP = true;
            }
        }

        if (flag79 == true && flagCP == true) {
            errorList.add(PlainTextSwiftErrorMsgs.C31);
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C33
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @param messageType {@code String} the messageType.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC33(Vector inVec, String messageType) throws Exception {
        // 71D needs 32B or 32D; either 32 field without 71D passes.
        ValidationErrorList errorList = new ValidationErrorList();

        // ---------------------CHECKING FOR 71D----------------------------------
        Tag tag71 = SwiftMsgUtils.getTagFromVector(inVec, "71D");
        // check if 32B OR 32D exists
        Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32", "B", "D");

        // if 71D is present and tag32 is NULL then error
        if (tag71 != null && tag32 == null) {
            errorList.add(PlainTextSwiftErrorMsgs.C33);
        }
        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C33a
     *
     * @param msgObject {@code SwiftMessage} the structure representing the Swift Message.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     */
    public static ValidationErrorList ValC33a(SwiftMessage msgObject) {
        // Tags are read only after both 15B and 15C have been seen, so 22Y and 22K count only in
        // sequence C.
        ValidationErrorList errors = new ValidationErrorList();

        Boolean tag15BFound = false;
        Boolean tag15CFound = false;
        Tag tag22Y_C = null;
        Tag tag22K_C = null;

        for (Object object : msgObject.getBlock4()) {
            if (object instanceof Tag) {
                Tag tag = (Tag) object;

                if (tag.getName().equals("15B")) {
                    tag15BFound = true;
                } else if (tag.getName().equals("15C")) {
                    tag15CFound = true;
                }

                if (tag15BFound != true || tag15CFound != true) {
                    continue;
                }
                if (tag.getName().equals("22Y")) {
                    tag22Y_C = tag;
                }
                if (tag.getName().equals("22K")) {
                    tag22K_C = tag;
                }
            }
        }

        if (tag22Y_C != null && tag22K_C == null) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C33a));
        }
        return errors;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C34
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @param messageType {@code String} the messageType.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC34(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // -----------------CHECK FOR 33B/39C COMPULSORINESS -----------------
        Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33B");
        Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39C");
        // Exactly one of 33B and 39C must be present; both or neither add C34.
        if ((tag33 != null && tag39 != null) || (tag33 == null && tag39 == null)) {
            errorList.add(PlainTextSwiftErrorMsgs.C34);
        }
        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C40
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC40(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector tags34F = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "34F");

        // With one 34F or none, nothing is compared.
        if (tags34F.size() > 1) { // More than one 34F
            String previousCurrency = null;

            for (Object element : tags34F) {
                Tag tag34 = (Tag) element;
                // getting the first three char of the first line of tag to get
                // the currency code
                String currency = SwiftMsgUtils.getTagFirstLine(tag34).replaceFirst("(.{3}).*", "$1");

                // previousCurrency is not updated on a mismatch, so each 34F is compared with the
                // first; EUR, USD, USD gives two C40 entries.
                if (previousCurrency != null && !previousCurrency.equals(currency)) {
                    errorList.add(PlainTextSwiftErrorMsgs.C40);
                    continue;
                }

                previousCurrency = currency;
            }
        }
        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C41
     *
     * @param msgObject {@code SwiftMessage} the structure representing the Swift Message.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC41(SwiftMessage msgObject) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);
        Vector tagList = block4Breakdown.getTags();
        // Sequences starting at 15A and 15J are cut out of the general tags, and the 12F option
        // type from sequence A picks which rule applies.
        Vector seq15A = SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15A");
        Vector seq15J = SwiftMsgUtils.getCat3XXVectorBlockFromVector(tagList, "15J");
        String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(seq15A, "12F"));

        // The J1 and J2 subsequences are recognised by their own field sets, 18B/30M/19Y and
        // 18C/30N/19Z.
        List<Tag> seq15J1 = SwiftMsgUtils.getTagInstancesFromVector(seq15J, "18B", "30M", "19Y");
        List<Tag> seq15J2 = SwiftMsgUtils.getTagInstancesFromVector(seq15J, "18C", "30N", "19Z");

        Tag tag14B = SwiftMsgUtils.getTagFromVector(seq15J, "14B");
        // -----------------------------ValC41-----
        if (Utilities.in(tag12F, "AVRF", "AVRO")) {
            // AVRF or AVRO needs J present, no 14B, J1 present and J2 absent (C41a). AVSF or AVSO
            // needs J present, J1 absent and J2 present (C41b). DAVF or DAVO needs J with both
            // subsequences (C41c). Any other 12F value requires J to be absent (C41d).
            if (seq15J.isEmpty() || tag14B != null || seq15J1.isEmpty() || !seq15J2.isEmpty()) {
                errorList.add(PlainTextSwiftErrorMsgs.C41a);
            }
        } else if (Utilities.in(tag12F, "AVSF", "AVSO")) {
            if (seq15J.isEmpty() || !seq15J1.isEmpty() || seq15J2.isEmpty()) {
                errorList.add(PlainTextSwiftErrorMsgs.C41b);
            }
        } else if (Utilities.in(tag12F, "DAVF", "DAVO")) {
            if (seq15J.isEmpty() || seq15J1.isEmpty() || seq15J2.isEmpty()) {
                errorList.add(PlainTextSwiftErrorMsgs.C41c);
            }
        } else if (!seq15J.isEmpty()) {
            errorList.add(PlainTextSwiftErrorMsgs.C41d);
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C67
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     */
    public static ValidationErrorList ValC67(Vector inVec) {
        ValidationErrorList errors = new ValidationErrorList();

        boolean tag83CFound = false;
        boolean tag87aFound = false;

        Tag tag83C = SwiftMsgUtils.getTagFromVector(inVec, "83C");
        Tag tag87a = SwiftMsgUtils.getTagFromVector(inVec, "87", "A", "D");

        if (tag83C != null) {
            tag83CFound = true;
        }

        if (tag87a != null) {
            tag87aFound = true;
        }

        // Equal flags mean both or neither of 83C and 87A/87D, and either case gives C67.
        if (tag83CFound == tag87aFound) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C67));
        }
        return errors;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C49
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC49(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag = false;
        String amnt32 = "";
        String amnt33 = "";

        // ---------------------CHEKING FOR 33D AMOUNT EQUAL TO 32A/32B
        // AMOUNT----------------------------------

        Tag tag71 = SwiftMsgUtils.getTagFromVector(inVec, "71B");

        // Nothing is checked without 71B.
        if (tag71 != null) {

            Tag tag33 = SwiftMsgUtils.getTagFromVector(inVec, "33D");
            Tag tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32A");
            // flag records that 32B replaced 32A, which changes where the amount starts.
            if (tag32 == null) {
                tag32 = SwiftMsgUtils.getTagFromVector(inVec, "32B");
                flag = true;
            }
            if (tag33 != null && tag32 != null) {
                String data33 = tag33.getDataLineAt(0).trim();
                String data32 = tag32.getDataLineAt(0).trim();

                // The amounts of 33D and 32A follow nine characters of date and currency, and the
                // 32B amount follows three characters of currency; "230115EUR500," gives "500,".
                amnt33 = data33.substring(9);
                if (flag) {
                    amnt32 = data32.substring(3).trim();
                } else {
                    amnt32 = data32.substring(9).trim();
                }

                // The amounts are compared as strings, so "500," and "500,00" count as different.
                // Equal text adds C49.
                if (amnt33.compareTo(amnt32) == 0) {
                    errorList.add(PlainTextSwiftErrorMsgs.C49);
                }
            }
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C50
     *
     * @param block {@code Block} the structure representing the Block4.
     * @param blockRepSeqs {@code BlockRepSeq[]} the structure representing the break down of the Repetitive Sequences of the Block 4.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC50(Block block, BlockRepSeq[] blockRepSeqs) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        boolean tag36Bfound = false;
        boolean isPair = false;

        // Any 36B in any repetition sets the flag; repetitions are not reported one by one.
        if (blockRepSeqs != null) {
            for (BlockRepSeq blockRepSeq : blockRepSeqs) {
                for (Object object : blockRepSeq.getTagsIntoList()) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;

                        if (tag.getName().equals("36B")) {
                            tag36Bfound = true;
                        }
                    }
                } // for tagsInto
            }
        }

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getBlockVector(), "22F");

        for (Object object : vec) {
            if (object instanceof Tag) {
                Tag tag = (Tag)  object;
                String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);
                Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22firstLine);

                if (m.find()) {
                    // Either SETR with code PAIR or SETR with code TURN, each with an empty data
                    // source, satisfies the rule.
                    if ((m.group(1).equals("SETR") && m.group(2).isEmpty() && m.group(3).equals("PAIR")) || (m.group(1).equals("SETR") && m.group(2).isEmpty() && m.group(3).equals("TURN"))) {
                        isPair = true;
                    }
                }
            }
        }

        if (tag36Bfound && !isPair) {
            errorList.add(PlainTextSwiftErrorMsgs.C50);
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C52
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @param messageType {@code String} the messageType.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC52(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        String tag26F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "26F"));
        Tag tag34G = SwiftMsgUtils.getTagFromVector(inVec, "34G");
        Tag tag31C = SwiftMsgUtils.getTagFromVector(inVec, "31C");

        // 26F holding NETCASH needs both 34G and 31C, and missing either adds C52.
        if (tag26F != null && tag26F.equals("NETCASH") && (tag34G == null || tag31C == null)) {
            errorList.add(PlainTextSwiftErrorMsgs.C52);
        }

        return errorList;
    }

    /**
     * This method validates for the following network validated rule:<br>
     * -C52a for MT361 Messages
     *
     * @param inVec {@code Vector} vector containing the Tags in Block4.
     * @param messageType {@code String} the messageType.
     * @return {@code ValidationErrorList} containing the validation errors detected.
     * @throws Exception in case of an <em>unexpected</em> error.
     */
    public static ValidationErrorList ValC52MT361(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A");
        Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");

        // For the four listed 23A codes 32B must be absent; for any other 23A code it must be
        // present. Without 23A nothing is checked.
        if (tag23A != null && Utilities.in(SwiftMsgUtils.getTagFirstLine(tag23A), "CORRBUYER", "CORRSELLER", "VOLABUYER", "VOLASELLER") && tag32B != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C52a);
        } else if (tag23A != null && Utilities.notIn(SwiftMsgUtils.getTagFirstLine(tag23A), "CORRBUYER", "CORRSELLER", "VOLABUYER", "VOLASELLER") && tag32B == null) {
            errorList.add(PlainTextSwiftErrorMsgs.C52a);
        }

        return errorList;
    }



    public static ValidationErrorList ValC56(Vector inVec, String messageType) throws Exception {

        // If field 17Z is Y, field 22Q must be present.
        ValidationErrorList errorList = new ValidationErrorList();
        String tag17Z = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17Z"));
        Tag tag22Q = SwiftMsgUtils.getTagFromVector(inVec, "22Q");

        // Only the exact value Y triggers the rule.
        if (tag17Z != null && tag17Z.equals("Y") && tag22Q == null) {
            errorList.add(PlainTextSwiftErrorMsgs.C56);
        }
        return errorList;
    }

    public static ValidationErrorList ValC59(Vector inVec, String messageType) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag77D;

        // MT300 checks line positions inside 77D, and MT321 checks 98A and 19A qualifiers against
        // the TLDE indicator of 22H. Other types return an empty list.
        if (Utilities.in(messageType, "300")) {

            tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");

            if (tag77D != null) {

                if (tag77D.getDataLineAt(0).startsWith("/VALD/") && 
                        (tag77D.getNumberOfDataLines() == 1 || !tag77D.getDataLineAt(1).startsWith("/SETC/"))) {
                    errorList.add(FormattedSwiftErrorMsgs.C59e.format(tag77D.getName()));
                }

                // A /SRCE/ line at index 2 needs a /SETC/ line at index 1, or C59d is added.
                if (tag77D.getNumberOfDataLines() > 2 && tag77D.getDataLineAt(2).startsWith("/SRCE/") &&
                        !tag77D.getDataLineAt(1).startsWith("/SETC/")) {
                    errorList.add(FormattedSwiftErrorMsgs.C59d.format(tag77D.getName()));
                }

                for (int i = 0; i < tag77D.getNumberOfDataLines(); i++) {

                    String data = tag77D.getDataLineAt(i);
                    // /SETC/ is accepted only on the second line and only when
                    // CurrencyISO4217.isCurrencyValid returns null for the text after it;
                    // otherwise C59a is added.
                    if (data.startsWith("/SETC/") &&
                            (i != 1 || CurrencyISO4217.isCurrencyValid(data.replaceFirst("/SETC/(.*)", "$1"), true) != null)) {
                        errorList.add(FormattedSwiftErrorMsgs.C59a.format(tag77D.getName()));
                    }

                    // /SRCE/ on any line but the third adds C59c.
                    if (data.startsWith("/SRCE/") && i != 2) {
                        errorList.add(FormattedSwiftErrorMsgs.C59c.format(tag77D.getName()));
                    }
                }
            }

        } else if (Utilities.in(messageType, "321")) {
            String tag22hIndicator = null;
            Tag tag;
            Map<String, List<String>> qualifiers = new HashMap<>();

            // Qualifiers of 19A and 98A are gathered per tag name as in ValC61, and a 22H with
            // TLDE sets the indicator, the last one winning.
            for (Object element : SwiftMsgUtils.getFilteredVectorFromVector(inVec, "19A", "98A", "22H")) {
                tag = (Tag) element;
                if (tag.getName().equals("22H")) {
                    if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TLDE")) {
                        tag22hIndicator = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.{4})", "$2");
                    }
                } else {

                    String qualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.*)", "$1");

                    if (!qualifiers.containsKey(tag.getName())) {
                        qualifiers.put(tag.getName(), new ArrayList<String>());
                    }

                    qualifiers.get(tag.getName()).add(qualifier);
                }
            }

            // Without a TLDE indicator nothing is checked; empty lists stand in for tag names that
            // never appeared.
            if (tag22hIndicator != null) {

                if (qualifiers.get("19A") == null) {
                    qualifiers.put("19A", new ArrayList<String>());
                }

                if (qualifiers.get("98A") == null) {
                    qualifiers.put("98A", new ArrayList<String>());
                }

                // CONF makes 98A INTR and 19A NINT mandatory and rules out 19A SETT, RODI and
                // CINT. ROLL makes INTR, SETT and NINT mandatory. MATU rules out INTR, makes SETT
                // mandatory and rules out RODI and NINT. Each breach adds its own formatted C59g.
                if (tag22hIndicator.equals("CONF")) {

                    if (!qualifiers.get("98A").contains("INTR")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":98A::INTR", "mandatory"));
                    }

                    if (!qualifiers.get("19A").contains("NINT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::NINT", "mandatory"));
                    }

                    if (qualifiers.get("19A").contains("SETT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::SETT", "not allowed"));
                    }

                    if (qualifiers.get("19A").contains("RODI")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::RODI", "not allowed"));
                    }

                    if (qualifiers.get("19A").contains("CINT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::CINT", "not allowed"));
                    }

                } else if (tag22hIndicator.equals("ROLL")) {

                    if (!qualifiers.get("98A").contains("INTR")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":98A::INTR", "mandatory"));
                    }

                    if (!qualifiers.get("19A").contains("SETT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::SETT", "mandatory"));
                    }

                    if (!qualifiers.get("19A").contains("NINT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::NINT", "mandatory"));
                    }

                } else if (tag22hIndicator.equals("MATU")) {

                    if (qualifiers.get("98A").contains("INTR")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":98A::INTR", "not allowed"));
                    }

                    if (!qualifiers.get("19A").contains("SETT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::SETT", "mandatory"));
                    }

                    if (qualifiers.get("19A").contains("RODI")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::RODI", "not allowed"));
                    }

                    if (qualifiers.get("19A").contains("NINT")) {
                        errorList.add(FormattedSwiftErrorMsgs.C59g.format(tag22hIndicator, ":19A::NINT", "not allowed"));
                    }
                }
            }
        }

        return errorList;
    }

    /**
     * More than two 36B give C71a, and exactly two need one SETT with FAMT and one SETT with AMOR;
     * fewer pass.
     */
    public static ValidationErrorList ValC71(Block blockC) throws Exception {
        // Field 36B may occur at most twice; if twice, both SETT FAMT and SETT AMOR must be present.
        ValidationErrorList errors = new ValidationErrorList();
        Tag tagC;
        boolean flag = false, famtFound = false, amorFound = false;
        int count_tag36B = 0;

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockC.getBlockVector(), "36B");

        if (vec.size() > 2) {
            errors.add(PlainTextSwiftErrorMsgs.C71a);
        } else if (vec.size() == 2) {


            for (Object o : vec) {
                if (o instanceof Tag) {

                    tagC = (Tag) o;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);
                    Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
                    Matcher m = p.matcher(tagFirstLine);
                    // ":SETT//FAMT/1000," gives group 1 "SETT" and group 3 "FAMT"; the data source
                    // is not examined here.
                    if (m.find()) {
                        if (!m.group(1).isEmpty()) {
                            if (m.group(1).equals("SETT")) {
                                if (!m.group(3).isEmpty() && m.group(3).equals("FAMT")) {
                                    famtFound = true;
                                } else if (!m.group(3).isEmpty() && m.group(3).equals("AMOR")) {
                                    amorFound = true;
                                }
                            }
                        }
                    }
                }
            }


            if (!famtFound || !amorFound) {
                errors.add(PlainTextSwiftErrorMsgs.C71a);
            }
        }


        return errors;
    }

    /**
     * When the block holds at least two 36B, counts ESTT among their qualifiers. More than two
     * give C71b, and exactly two need FAMT and AMOR.
     */
    public static ValidationErrorList ValC71a(Block blockC) throws Exception {
        // The qualifier ESTT of field 36B may occur at most twice; if twice, once with FAMT and once with AMOR.
        ValidationErrorList errors = new ValidationErrorList();
        Tag tagC;
        List<String> qualifiersFor36B;

        boolean famtFound = false, amorFound = false;
        int countESTT = 0;

        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockC.getBlockVector(), "36B");
        if (vec.size() > 1) {
            qualifiersFor36B = SwiftMsgUtils.getInnerQualifiersList(blockC.getBlockVector(), "36B");

            for (int i = 0; i < qualifiersFor36B.size(); i++) {

                if (qualifiersFor36B.get(i).equals("ESTT")) {
                    countESTT++;
                }
            }
            if (countESTT > 2) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71b));


            } else if (countESTT == 2) {
                for (Object o : vec) {

                    if (o instanceof Tag) {
                        tagC = (Tag) o;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);

                        // This pattern expects an empty data source directly, so
                        // ":ESTT//FAMT/1000," gives group 1 "ESTT", group 2 "FAMT" and group 3 the
                        // amount.
                        Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})");
                        Matcher m = p.matcher(tagFirstLine);
                        if (m.find()) {

                            if (m.group(1).equals("ESTT") && m.group(2).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(1).equals("ESTT") && m.group(2).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }
                }
                if (!amorFound || !famtFound) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71b));
                }
            }
        }
        return errors;
    }

    /**
     * Checks each B2 repetition on its own. Repeated non-repetitive 93F qualifiers for MT564 B2
     * add C71g. More than two ELIG in 93B, or exactly two without FAMT and AMOR of empty data
     * source, add C71c with "E2" and the occurrence number.
     */
    public static ValidationErrorList ValC71b(BlockRepSeq[] blockB2) {
        // In each block B2: non-repetitive 93F qualifiers must not repeat, and the qualifier ELIG of
        // field 93B may occur at most twice; if twice, once with FAMT and once with AMOR, without data source.

        ValidationErrorList errors = new ValidationErrorList();
        Vector vec;
        boolean famtFound = false, amorFound = false;
        int occurs = 0, countEligs=0;
        
        List<String> innerQualifiers93B;
        List<String> nonRepetitiveFor93F;

        // The flags and the counter are reset per repetition, so each one is judged alone.
        for (BlockRepSeq blB2 : blockB2) {
            famtFound = false;
            amorFound = false;
            occurs++;
            countEligs = 0;
            
            nonRepetitiveFor93F = SwiftMsgUtils.getInnerQualifiersList(blB2.getTagVec(), "93F");
            for (String duplicate : SwiftMsgUtils.getDuplicates(nonRepetitiveFor93F)) {
                    if (SwiftMsgCodes.nonRepetitiveValues.getCodeList("564", "B2", "93F") != null 
                            && SwiftMsgCodes.nonRepetitiveValues.getCodeList("564", "B2", "93F").contains(duplicate)) {
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g));
                    }
            }
            Tag tagC;
            
            vec = SwiftMsgUtils.getFilteredVectorFromVector(blB2.getTagVec(), "93B");

            if (vec != null) {
                innerQualifiers93B = SwiftMsgUtils.getInnerQualifiersList(blB2.getTagVec(), "93B");

                for (int i = 0; i < innerQualifiers93B.size(); i++) {

                    if (innerQualifiers93B.get(i).equals("ELIG")) {
                        countEligs++;
                    }
                }
                if (countEligs > 2) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71c), "E2", occurs);

                } else if (countEligs == 2) {

                    for (Object o : vec) {

                        if (o instanceof Tag) {
                            tagC = (Tag) o;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);
                            Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
                            Matcher m = p.matcher(tagFirstLine);

                            if (m.find()) {
                                if (m.group(1).equals("ELIG") && m.group(3).equals("FAMT")) {
                                    // A code counts only when the data source between the slashes
                                    // is empty.
                                    if(m.group(2).isEmpty())
                                    famtFound = true;
                                } else if (m.group(1).equals("ELIG") && m.group(3).equals("AMOR")) {
                                    if(m.group(2).isEmpty())
                                    amorFound = true;
                                }
                            }
                        }
                    }
                    if (!famtFound || !amorFound) {
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71c), "E2", occurs);
                    }
                }
            }
        }
        return errors;
    }

    /**
     * Single-occurrence version for MT565 B2, reporting C71d. ELIG is counted only when there are
     * at least two 93B qualifiers.
     */
    public static ValidationErrorList ValC71c(BlockRepSeq blockB2) {
        // In block B2: non-repetitive 93F qualifiers must not repeat, and the qualifier ELIG of field 93B
        // may occur at most twice; if twice, once with FAMT and once with AMOR.
        ValidationErrorList errors = new ValidationErrorList();

        boolean famtFound = false, amorFound = false;
        int countElig = 0;
        List<String> nonRepetitiveFor93F = SwiftMsgUtils.getInnerQualifiersList(blockB2.getTagVec(), "93F");
        for (String duplicate : SwiftMsgUtils.getDuplicates(nonRepetitiveFor93F)) {
                if (SwiftMsgCodes.nonRepetitiveValues.getCodeList("565", "B2", "93F") != null && 
                        SwiftMsgCodes.nonRepetitiveValues.getCodeList("565", "B2", "93F").contains(duplicate)) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g));
                }
        }
        List<String> tag93a;
        tag93a = SwiftMsgUtils.getInnerQualifiersList(blockB2.getTagVec(), "93B");

        if (tag93a != null) {
            if (tag93a.size() > 1) {

                for (int i = 0; i < tag93a.size(); i++) {

                    if (tag93a.get(i).equals("ELIG")) {
                        countElig++;
                    }
                }
            }
        }

        if (countElig > 2) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71d));
        } else if (countElig == 2) {

            Tag tagC;
            Vector vec93a = SwiftMsgUtils.getFilteredVectorFromVector(blockB2.getTagVec(), "93B");

            for (Object o : vec93a) {

                if (o instanceof Tag) {
                    tagC = (Tag) o;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);

                    // Lines not starting ":ELIG" are skipped before the regex.
                    if (tagFirstLine != null && tagFirstLine.startsWith(":ELIG")) {
                        Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
                        Matcher m = p.matcher(tagFirstLine);

                        if (m.find()) {
                            if(!m.group(2).isEmpty()){// a data source stops the search
                                break;
                            }
                            
                            if (m.group(3).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(3).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }

                }
            }

            // Unless both FAMT and AMOR are found, the pair fails.
            if (!famtFound || !amorFound) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71d));
            }
        }
        return errors;
    }

    /**
     * Checks each repetition: more than two 36B give C71g1, and exactly two need FAMT and AMOR
     * under any qualifier, or C71g2 is added. A null array returns an empty list.
     */
    public static ValidationErrorList ValC71g(BlockRepSeq[] blockRepSeqs) {
        // In each block, field 36B may occur at most twice; if twice, once with FAMT and once with AMOR.

        ValidationErrorList errors = new ValidationErrorList();
        if (blockRepSeqs == null) {
            return errors;
        }
        boolean famtFound = false, amorFound = false;


        for (BlockRepSeq bl : blockRepSeqs) {
            famtFound = false;
            amorFound = false;
            

           
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(bl.getTagVec(), "36B");

            if (vec.size() > 2) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g1));
            } else if (vec.size() == 2) {
                for (Object o : vec) {

                    if (o instanceof Tag) {
                        Tag tagC = (Tag) o;
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);
                        // ":SETT//FAMT/100," gives group 2 "FAMT"; the qualifier in group 1 is not
                        // checked.
                        Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})");
                        Matcher m = p.matcher(tagFirstLine);
                        if (m.find()) {
                            if (m.group(2).equals("FAMT")) {

                                famtFound = true;
                            } else if (m.group(2).equals("AMOR")) {
                                amorFound = true;
                            }
                        }   
                    }
                }
                if (!amorFound || !famtFound) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g2));
                }
            }
        }
        return errors;
    }

    /**
     * Checks one repetition: more than two 36B give C71h1, and exactly two need PSTA with FAMT and
     * PSTA with AMOR, or C71h2 is added.
     */
    public static ValidationErrorList ValC71h(BlockRepSeq blockRepSeqs) {
        // Field 36B may occur at most twice; if twice, PSTA with FAMT and PSTA with AMOR.
        ValidationErrorList errors = new ValidationErrorList();

        boolean famtFound = false, amorFound = false;
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockRepSeqs.getTagVec(), "36B");
        if (vec.size() > 2) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71h1));
        } else if (vec.size() == 2) {
            for (Object o : vec) {
                if (o instanceof Tag) {
                    Tag tagC = (Tag) o;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);
                    if (tagFirstLine != null) {
                        Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})");
                        Matcher m = p.matcher(tagFirstLine);

                        if (m.find()) {
                            if (m.group(1).equals("PSTA")) {
                                if (m.group(2).equals("AMOR")) {
                                    amorFound = true;
                                } else if (m.group(2).equals("FAMT")) {
                                    famtFound = true;
                                }
                            }
                        }
                    }
                }
            }
            if (!amorFound || !famtFound) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71h2));
            }
        }
        return errors;
    }

    /**
     * Counts AGGR in 93B. More than two give C71i1, and exactly two need AGGR FAMT and AGGR AMOR
     * with an empty data source, or C71i2 is added.
     */
    public static ValidationErrorList ValC71i(BlockRepSeq blockB1) {
        // The qualifier AGGR of field 93B may occur at most twice; if twice, once with FAMT and once
        // with AMOR, without data source.
        ValidationErrorList errors = new ValidationErrorList();

        boolean famtFound = false, amorFound = false;
        int aggrCount = 0;
        List<String> innerQualifiers93B = SwiftMsgUtils.getInnerQualifiersList(blockB1.getTagVec(), "93B");
        for (int i = 0; i < innerQualifiers93B.size(); i++) {

            if (innerQualifiers93B.get(i).equals("AGGR")) {
                aggrCount++;
            }
        }
        if (aggrCount > 2) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71i1));
        }
        if (aggrCount == 2) {
            Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockB1.getTagVec(), "93B");
            for (Object o : vec) {
                if (o instanceof Tag) {
                    Tag tagC = (Tag) o;
                    if(tagC.getName().equals("93B")){
                        String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tagC);


                        // ":AGGR//FAMT/1000," gives groups "AGGR", "", "FAMT" and the amount;
                        // lines without an amount part do not match.
                        Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})/([\\d,]{1,15})");
                        Matcher m = p.matcher(tagFirstLine);
                        if (m.find() && m.group(1).equals("AGGR") && m.group(2).isEmpty()) {
                            if (m.group(3).equals("FAMT")) {
                                famtFound = true;
                            } else if (m.group(3).equals("AMOR")) {
                                amorFound = true;
                            }
                        }
                    }

                }
            }
            if (amorFound && famtFound) {
            } else {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71i2));
            }
        }
        return errors;
    }

    //--------------------------------------C--------------------------------------
    public static ValidationErrorList ValC72(Vector inVec, String messageType) throws Exception {

        // If field 94A is equal to AGNT, field 21N must be present.
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A"),
                tag21N = SwiftMsgUtils.getTagFromVector(inVec, "21N");
        // Calling equals on the literal keeps a null first line from throwing, and only an exact
        // AGNT makes 21N mandatory.
        if ("AGNT".equals(SwiftMsgUtils.getTagFirstLine(tag94A))) {
            if (tag21N == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C72);
            }
        }
        return errorList;
    }

/**
 * Network-validated message rules. Each check inspects tags in a message or
 * sequence and records an error when the tag combination breaks its rule.
 */

    public static ValidationErrorList ValC72a(BlockRepSeq[] blockE1) {
        // Pools 36B and 36D in each E1 repetition. More than two add C72a with no occurrence
        // number, and exactly two are scanned for ENTL with FAMT or AMOR.
        ValidationErrorList errors = new ValidationErrorList();
        if (blockE1 != null) {
            Tag tag;
            int occurs = 0;
            for (BlockRepSeq blE1 : blockE1) {
                occurs++;
                boolean famtFound = false;
                boolean amorFound = false;
                int countEntl = 0;
                Vector vec = new Vector();
                vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blE1.getTagVec(), "36B"));
                vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blE1.getTagVec(), "36D"));
                if (vec.size() > 2) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72a));
                } else if (vec.size() == 2) {
                    for (Object object : vec) {
                        if (object instanceof Tag) {
                            tag = (Tag) object;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
                            Matcher m = p.matcher(tagFirstLine);
                            if (m.find()) {
                                if (m.group(1).equals("ENTL")) {
                                    countEntl++;
                                    if (m.group(3).equals("FAMT")) {
                                        famtFound = true;
                                    } else if (m.group(3).equals("AMOR")) {
                                        amorFound = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // With at least two ENTL, an error with "E1" and the occurrence number is added
                // when one of FAMT and AMOR is found without the other.
                if (countEntl > 1) {
                    if (!(famtFound == amorFound)) {
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72a), "E1", occurs);
                    }
                }
            }
        }
        return (errors);
    }

    /**
     * Pools 36B and 36D in each D1 repetition. More than two return at once with C72d for that
     * occurrence, and exactly two need PSTA FAMT and PSTA AMOR.
     */
    public static ValidationErrorList ValC72b(BlockRepSeq[] blockD1) {
        ValidationErrorList errors = new ValidationErrorList();
        Tag tag;
        int occurs = 0;
        if (blockD1 != null) {
            for (BlockRepSeq blD1 : blockD1) {
                boolean amorFound = false;
                boolean famtFound = false;
                occurs++;
                Vector vec = new Vector();
                vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blD1.getTagVec(), "36B"));
                vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blD1.getTagVec(), "36D"));
                if (vec.size() > 2) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72d), "D1", occurs);
                    return (errors);
                } else if (vec.size() == 2) {
                    for (Object object : vec) {
                        if (object instanceof Tag) {
                            tag = (Tag) object;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})");
                            Matcher m = p.matcher(tagFirstLine);
                            if (m.find()) {
                                if (m.group(1).equals("PSTA") && m.group(2).equals("FAMT")) {
                                    famtFound = true;
                                } else if (m.group(1).equals("PSTA") && m.group(2).equals("AMOR")) {
                                    amorFound = true;
                                }
                            }
                        }
                    }
                    if (!amorFound || !famtFound) {
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72d), "D1", occurs);
                    }
                }
            }
        }
        return (errors);
    }

    /**
     * Checks each repetition: more than two 36B give C72e1, and exactly two need FAMT and AMOR
     * under any qualifier, or C72e2 is added.
     */
    public static ValidationErrorList ValC72(BlockRepSeq[] blockRepSeqs) {
        ValidationErrorList errors = new ValidationErrorList();
        Tag tag;
        if (blockRepSeqs != null) {
            for (BlockRepSeq bl : blockRepSeqs) {
                boolean famtFound = false;
                boolean amorFound = false;
                Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(bl.getTagVec(), "36B");
                if (vec.size() > 2) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72e1));
                } else if (vec.size() == 2) {
                    for (Object object : vec) {
                        if (object instanceof Tag) {
                            tag = (Tag) object;
                            String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})/([\\d,]{1,15})");
                            Matcher m = p.matcher(tagFirstLine);
                            if (m.find()) {
                                if (m.group(2).equals("FAMT")) {
                                    famtFound = true;
                                } else if (m.group(2).equals("AMOR")) {
                                    amorFound = true;
                                }
                            }
                        }
                    }
                    if (!amorFound || !famtFound) {
                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C72e2));
                    }
                }
            }
        }
        return (errors);
    }

    /**
     * The first repetition whose 20C starts with RELA is allowed, and each later one adds C73.
     */
    public static ValidationErrorList ValC73(BlockRepSeq[] blockRepSeqs) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        boolean relaFound = false;
        for (BlockRepSeq blockRepSeq : blockRepSeqs) {
            String tag20Value = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockRepSeq.getTagVec(), "20C"));
            if (tag20Value != null && tag20Value.startsWith(":RELA")) {
                if (!relaFound) {
                    relaFound = true;
                } else {
                    errors.add(PlainTextSwiftErrorMsgs.C73);
                }
            }
        }
        return (errors);
    }

    /**
     * Runs the same count as ValC73 but adds the error constant chosen by the caller.
     */
    public static ValidationErrorList ValC73a(BlockRepSeq[] blockRepSeqs, PlainTextSwiftErrorMsgs errorCode) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        boolean relaFound = false;
        for (BlockRepSeq blockRepSeq : blockRepSeqs) {
            String tag20Value = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockRepSeq.getTagVec(), "20C"));
            if (tag20Value != null && tag20Value.startsWith(":RELA")) {
                if (!relaFound) {
                    relaFound = true;
                } else {
                    errors.add(errorCode);
                }
            }
        }
        return (errors);
    }

    /**
     * Runs the same count as ValC73 but reports C74.
     */
    public static ValidationErrorList ValC74(BlockRepSeq[] blockRepSeqs) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        boolean relaFound = false;
        for (BlockRepSeq blockRepSeq : blockRepSeqs) {
            String tag20Value = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockRepSeq.getTagVec(), "20C"));
            if (tag20Value != null) {
                if (tag20Value.startsWith(":RELA")) {
                    if (!relaFound) {
                        relaFound = true;
                    } else {
                        errors.add(PlainTextSwiftErrorMsgs.C74);
                    }
                }
            }
        }
        return (errors);
    }

    /**
     * Element 0 is the general tags and element 1 the repetitions; the first four characters of
     * the general 23E decide the case.
     */
    public static ValidationErrorList ValC75(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);
        Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");
        String Type = "";
        if (tag23E != null) {
            Type = tag23E.getDataLineAt(0).trim().substring(0, 4);
        }
        int i = 1;
        Tag tagSeq23E;
        for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
            RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
            tagSeq23E = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");
            // A general 23E of RFDD needs a 23E in each repetition (C75a). A general 23E of any
            // other code forbids 23E in the repetitions (C75b). Without a general 23E, each
            // repetition needs its own (C75c).
            if (tag23E != null) {
                if (Type.trim().equals("RFDD") && tagSeq23E == null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C75a + " (Seq: " + i + ")");
                } else if (!Type.trim().equals("RFDD") && tagSeq23E != null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C75b + " (Seq: " + i + ")");
                }
            } else if (tagSeq23E == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C75c + " (Seq: " + i + ")");
            }
        }
        return (errorList);
    }

    public static ValidationErrorList ValC76(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector vec1 = (Vector) inVec.elementAt(0);
        Vector vec2 = (Vector) inVec.elementAt(1);
        // 50A is taken first, then 50K, both from the general part.
        Tag tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50A");
        if (tag50 == null) {
            tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50K");
        }
        int i = 1;
        Tag tagSeq50;
        for (Enumeration e1 = vec2.elements(); e1.hasMoreElements(); i++) {
            RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
            tagSeq50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50A");
            if (tagSeq50 == null) {
                tagSeq50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50K");
            }
            // 50a must be in exactly one place: the general part or the sequence
            if (tag50 == null && tagSeq50 == null || tag50 != null && tagSeq50 != null) {
                errorList.add(PlainTextSwiftErrorMsgs.C76 + " Seq: " + i);
            }
        }
        return (errorList);
    }

    /**
     * The letter options of 57 for each type come from SwiftMsgCodes.qualifiersForTag57; 25 and 57
     * together give C77.
     */
    public static ValidationErrorList ValC77(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag25 = SwiftMsgUtils.getTagFromVector(inVec, "25");
        Tag tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57", SwiftMsgCodes.qualifiersForTag57.get(messageType));
        if (tag25 != null && tag57 != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C77);
        }
        return (errorList);
    }

    /**
     * 32D and 57 together give C78.
     */
    public static ValidationErrorList ValC78(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag32D = SwiftMsgUtils.getTagFromVector(inVec, "32D");
        Tag tag57 = SwiftMsgUtils.getTagFromVector(inVec, "57", SwiftMsgCodes.qualifiersForTag57.get(messageType));
        if (tag32D != null && tag57 != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C78);
        }
        return (errorList);
    }

    public static ValidationErrorList ValC79(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag tag31C = SwiftMsgUtils.getTagFromVector(inVec, "31C");
        if (tag31C != null) {
            // The third slash-separated part of 23 must be A, so "BUY/CALL/A/EUR" gives "A".
            // Without 23, any 31C adds C79.
            if (tag23 == null || !SwiftMsgUtils.getTagFirstLine(tag23).replaceFirst("([A-Z]{1,4}/[A-Z]{1,4}/)([A-Z]{1})(/.*)", "$2").equals("A")) {
                errorList.add(PlainTextSwiftErrorMsgs.C79);
            }
        }
        return (errorList);
    }

    /**
     * The balance fields 60F, 60M, 62F, 62M, 64 and 65 must share one currency; lines not matching
     * the pattern are skipped.
     */
    public static ValidationErrorList ValC80(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Pattern p;
        Matcher m;
        String unit = null;
        for (Object element : inVec) {
            Tag tag = (Tag) element;
            if (!Utilities.in(tag.getName(), "60F", "60M", "62F", "62M", "64", "65")) {
                continue;
            }
            p = Pattern.compile("([A-Z]{1})([0-9]{6})(([A-Z]{3})(.*))");
            // "C230115EUR1000," splits into mark "C", date "230115" and group 4 "EUR".
            m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag));
            if (!m.find()) {
                continue;
            }
            if (unit == null) {
                unit = m.group(4);
                continue;
            }
            // The first mismatch with the first currency adds one C80 and stops the loop.
            if (!unit.equals(m.group(4))) {
                errorList.add(PlainTextSwiftErrorMsgs.C80);
                break;
            }
        }
        return (errorList);
    }

    public static ValidationErrorList ValC82(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");
        Tag tag23E = SwiftMsgUtils.getTagFromVector(inVec, "23E");
        // A 23E starting with RTND needs 72, and any other 23E code forbids it; without 23E, 72 is
        // not allowed either.
        if (tag23E != null) {
            String Type = tag23E.getDataLineAt(0).trim().substring(0, 4);
            if (Type.trim().equalsIgnoreCase("RTND") && tag72 == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C82);

            } else if (!Type.trim().equalsIgnoreCase("RTND") && tag72 != null) {
                errorList.add(PlainTextSwiftErrorMsgs.C82);
            }
        } else if (tag72 != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C82);
        }
        return (errorList);
    }

    public static ValidationErrorList ValC83(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag tag25 = SwiftMsgUtils.getTagFromVector(inVec, "25");
        // Exactly one of 23 and 25 must be present; both or neither add C83.
        if (tag23 == null && tag25 == null) {
            errorList.add(PlainTextSwiftErrorMsgs.C83);
        }
        if (tag23 != null && tag25 != null) {
            errorList.add(PlainTextSwiftErrorMsgs.C83);
        }
        return (errorList);
    }

    public static ValidationErrorList ValC87(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // MT300, MT304 and MT305 each have their own field table, and other types return an empty
        // list.
        if (Utilities.in(msgType.trim(), "300")) {
            Tag tag17F = null;
            Tag tag17O = null;
            Tag tag32E = null;
            Tag tag30U = null;
            Tag tag14S = null;
            Tag tag26K = null;
            Tag tag21A = null;
            // The last occurrence of each field name is kept.
            for (Object object : inVec) {
                Tag tag = (Tag) object;
                if (tag.getName().equals("17F")) {
                    tag17F = tag;
                } else if (tag.getName().equals("17O")) {
                    tag17O = tag;
                } else if (tag.getName().equals("32E")) {
                    tag32E = tag;
                } else if (tag.getName().equals("30U")) {
                    tag30U = tag;
                } else if (tag.getName().equals("14S")) {
                    tag14S = tag;
                } else if (tag.getName().equals("26K")) {
                    tag26K = tag;
                } else if (tag.getName().equals("21A")) {
                    tag21A = tag;
                }
            }
            // 17F holding Y needs 17O (C87a), and 17O without any 17F gives C87b.
            if (tag17F != null && tag17F.getValueAsString().equals("Y") && tag17O == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C87a);
            } else if (tag17O != null && tag17F == null) {
                errorList.add(PlainTextSwiftErrorMsgs.C87b);
            }
            // 17O holding Y needs 32E, 30U and 14S and forbids 21A (C87c). 17O holding N forbids
            // 32E, 30U, 14S and 26K and needs 21A (C87d). Without 17O, none of 32E, 30U, 14S, 26K
            // or 21A may appear (C87e).
            if (tag17O != null && tag17O.getValueAsString().equals("Y")) {
                if (tag32E == null || tag30U == null || tag14S == null || tag21A != null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C87c);
                }
            } else if (tag17O != null && tag17O.getValueAsString().equals("N")) {
                if (tag32E != null || tag30U != null || tag14S != null || tag26K != null || tag21A == null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C87d);
                }
            } else if (tag17O == null && (tag32E != null || tag30U != null || tag14S != null || tag26K != null || tag21A != null)) {
                errorList.add(PlainTextSwiftErrorMsgs.C87e);
            }
        } else if (Utilities.in(msgType.trim(), "304")) {
            Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
            Tag tag32E = SwiftMsgUtils.getTagFromVector(inVec, "32E");
            Tag tag14S = SwiftMsgUtils.getTagFromVector(inVec, "14S");
            Tag tag26K = SwiftMsgUtils.getTagFromVector(inVec, "26K");
            Tag tag21A = SwiftMsgUtils.getTagFromVector(inVec, "21A");
            Tag tag30U = SwiftMsgUtils.getTagFromVector(inVec, "30U");
            // 94A holding ANDF needs 30U, and AFWD or ASET forbid 32E, 14S, 26K, 21A and 30U.
            // Other values, and a missing 94A, are not checked.
            if (tag94A != null) {
                if (SwiftMsgUtils.getTagFirstLine(tag94A).equals("ANDF")) {
                    if (tag30U == null) {
                        errorList.add(PlainTextSwiftErrorMsgs.C87f);
                    }
                } else if (SwiftMsgUtils.getTagFirstLine(tag94A).equals("AFWD") || SwiftMsgUtils.getTagFirstLine(tag94A).equals("ASET")) {
                    if (tag32E != null || tag14S != null || tag26K != null || tag21A != null || tag30U != null) {
                        errorList.add(PlainTextSwiftErrorMsgs.C87f);
                    }
                }
            }
        } else if (Utilities.in(msgType.trim(), "305")) {
            Tag tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");
            Tag tag32E = SwiftMsgUtils.getTagFromVector(inVec, "32E");
            Tag tag14S = SwiftMsgUtils.getTagFromVector(inVec, "14S");
            Tag tag26K = SwiftMsgUtils.getTagFromVector(inVec, "26K");
            // 17F holding Y needs 32E and 14S. 17F holding N, or no 17F, forbids 32E and 26K. Each
            // breach adds C87g.
            if (tag17F != null && tag17F.getValueAsString().equals("Y") && (tag32E == null || tag14S == null)) {
                errorList.add(PlainTextSwiftErrorMsgs.C87g);
            } else if (tag17F != null && tag17F.getValueAsString().equals("N") && (tag32E != null || tag26K != null)) {
                errorList.add(PlainTextSwiftErrorMsgs.C87g);
            } else if (tag17F == null && (tag32E != null || tag26K != null)) {
                errorList.add(PlainTextSwiftErrorMsgs.C87g);
            }
        }
        return (errorList);
    }

    /**
     * 35C needs 17F with first line Y and a 32B or 33B whose first line starts with XXX; otherwise
     * C87h is added.
     */
    public static ValidationErrorList ValC87h(Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag17F = null;
        Tag tag32B = null;
        Tag tag33B = null;
        Tag tag35C = null;
        for (Object object : inVec) {
            Tag tag = (Tag) object;
            if (tag.getName().equals("17F")) {
                tag17F = tag;
            } else if (tag.getName().equals("35C")) {
                tag35C = tag;
            } else if (tag.getName().equals("32B")) {
                tag32B = tag;
            } else if (tag.getName().equals("33B")) {
                tag33B = tag;
            }
        }
        if (tag35C != null) {
            if (tag17F != null && tag17F.getDataLineAt(0).equals("Y")) {
                if (tag17F.getDataLineAt(0).equals("Y")) {
                    if (tag32B == null && tag33B == null) {
                        errorList.add(PlainTextSwiftErrorMsgs.C87h);
                    } else {
                        if (tag32B == null || !tag32B.getDataLineAt(0).startsWith("XXX")) {
                            if (tag33B == null || !tag33B.getDataLineAt(0).startsWith("XXX")) {
                                errorList.add(PlainTextSwiftErrorMsgs.C87h);
                            }
                        }
                    }
                }
            } else {
                errorList.add(PlainTextSwiftErrorMsgs.C87h);
            }
        }
        return (errorList);
    }



    /**
     * C87: Field 94A in subsequence B1 of sequence B is mandatory if field 35C is
     * present in subsequence B2.
     * This rule is applicable only for MT 304
     */
    public static ValidationErrorList ValC87Mt304(Vector inVec) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();

        Tag tag94A = null;
        Tag tag32B = null;
        Tag tag33B = null;
        Tag tag35C = null;

        for (Object o : inVec) {
            Tag t = (Tag) o;
            if (t.getName().equals("94A")) {
                tag94A = t;
            } else if (t.getName().equals("35C")) {
                tag35C = t;
            } else if (t.getName().equals("32B")) {
                tag32B = t;
            } else if (t.getName().equals("33B")) {
                tag33B = t;
            }
        }

        // With 35C present, 94A must hold ANDF and one of 32B or 33B must start with XXX.
        if (tag35C != null) {
            if (tag94A != null && tag94A.getDataLineAt(0).equals("ANDF")) {
                if (tag94A.getDataLineAt(0).equals("ANDF")) {

                    // check also 32B and 33B
                    if (tag32B == null && tag33B == null) {
                        errList.add(PlainTextSwiftErrorMsgs.C87MT304);
                    } else {
                        if ((tag32B == null || !tag32B.getDataLineAt(0).startsWith("XXX")) &&
                            (tag33B == null || !tag33B.getDataLineAt(0).startsWith("XXX")))
                            errList.add(PlainTextSwiftErrorMsgs.C87MT304);
                    }
                }

            } else {
                errList.add(PlainTextSwiftErrorMsgs.C87MT304);
            }
        }

        return errList;
    }

    /**
     * C87: Field 15D (sequence D) is mandatory if field 35C is present in
     * sequence H, and then field 32B or 33B must start with XXX.
     * This rule is applicable only for MT 306
     */
    public static ValidationErrorList ValC87MT306(Vector seq15D, Vector seq15H) throws Exception {

        ValidationErrorList errList = new ValidationErrorList();

        Tag tag15D = SwiftMsgUtils.getTagFromVector(seq15D, "15D");
        Tag tag32B = SwiftMsgUtils.getTagFromVector(seq15D, "32B");
        Tag tag33B = SwiftMsgUtils.getTagFromVector(seq15D, "33B");
        Tag tag35C = SwiftMsgUtils.getTagFromVector(seq15H, "35C");

        // With 35C in sequence H, 15D must be present in sequence D and 32B or 33B there must
        // start with XXX.
        if (tag35C != null) {
            if (tag15D == null) {
                errList.add(PlainTextSwiftErrorMsgs.C87MT306);
            } else {
                // check also 32B and 33B
                if (tag32B == null && tag33B == null) {
                    errList.add(PlainTextSwiftErrorMsgs.C87MT306);
                } else {
                    if ((tag32B == null || !tag32B.getDataLineAt(0).startsWith("XXX")) &&
                            (tag33B == null || !tag33B.getDataLineAt(0).startsWith("XXX")))
                        errList.add(PlainTextSwiftErrorMsgs.C87MT306);
                }
            }
        }

        return errList;
    }

    /**
     * C88: The currency in field 23 must be the currency of field 32B.
     */
    public static ValidationErrorList ValC88(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();
        String cur23 = null;
        String cur30 = null;

        Tag t23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag t32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
        if (t23 != null) {
            // Keeps the part of 23 after three slash groups, so "BUY/CALL/A/EUR" gives "EUR".
            cur23 = SwiftMsgUtils.getTagFirstLine(t23)
                    .replaceFirst("([A-Z]{1,4}/[A-Z]{1,4}/[A-Z]{1}/)(.*)", "$2");
        }
        if (t32B != null) {
            cur30 = SwiftMsgUtils.getTagFirstLine(t32B)
                    .replaceFirst("([A-Z]{3})(.*)", "$1");
        }

        // C88 is added when Utilities.notIn finds the 23 currency outside the values given, which
        // here is the 32B currency.
        if (Utilities.notIn(cur23, cur30)) {
            errList.add(PlainTextSwiftErrorMsgs.C88);
        }
        return errList;
    }

    /**
     * C90: Either fields 42C and 42a are present together, or field 42M alone,
     * or field 42P alone, or none of them.
     * This rule is applicable only for MT 700, MT 710, MT 720 and MT 740
     */
    public static ValidationErrorList ValC90(SwiftMessage smobj, String msgType) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();

        // Only MT700, MT710, MT720 and MT740 are checked.
        if (Utilities.in(msgType.trim(), "700", "710", "720", "740")) {
            // first value is for the case that all tags are missing
            List<String> allowedCombinations = Arrays.asList(
                    "", "42C42A", "42C42D", "42M", "42P");

            Tag tag42C = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42C");
            Tag tag42a = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42A");
            if (tag42a == null)
                tag42a = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42D");
            Tag tag42M = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42M");
            Tag tag42P = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42P");

            // 42C and 42A/42D must come together.
            if (tag42C != null || tag42a != null) {
                if (tag42C == null || tag42a == null)
                    errList.add(PlainTextSwiftErrorMsgs.C90);
            }

            // check here other allowed combinations
            String combinationString = ((tag42C != null) ? tag42C.getName() : "") +
                    ((tag42a != null) ? tag42a.getName() : "") +
                    ((tag42P != null) ? tag42P.getName() : "") +
                    ((tag42M != null) ? tag42M.getName() : "");

            // The names of the present fields are joined in the order 42C, 42a, 42P, 42M. 42C with
            // 42D gives "42C42D", which is allowed; 42M with 42P gives "42P42M", which is not in
            // the list.
            if (!allowedCombinations.contains(combinationString))
                errList.add(PlainTextSwiftErrorMsgs.C90);
        }

        return errList;
    }

    /**
     * C93: Either field 15B or 15C must be present but not both.
     */
    public static ValidationErrorList ValC93(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();
        boolean tag15B = SwiftMsgUtils.getTagFromVector(inVec, "15B") != null;
        boolean tag15C = SwiftMsgUtils.getTagFromVector(inVec, "15C") != null;
        // Equal flags mean both or neither of 15B and 15C.
        if (tag15C == tag15B) {
            errList.add(new ValidationError(PlainTextSwiftErrorMsgs.C93));
        }
        return errList;
    }

    /**
     * C94: If :23E: in Block 4 of an MT104 starts with RFDD, :119: in Block 3
     * must equal 'RFDD' (ERROR C94a).
     * If :23E: does not start with RFDD, :119: must not be present (ERROR C94b).
     *
     * @throws Exception
     */
    public static ValidationErrorList ValC94(SwiftMessage smobj, String msgType) throws Exception {
        ValidationErrorList errList = new ValidationErrorList();

        // Only MT104 is checked.
        if (msgType.trim().equalsIgnoreCase("104")) {
            // take block 3, tag 119
            Tag t119 = SwiftMsgUtils.getTagFromVector(smobj.getBlock3(), "119");
            // value initialization
            String d119 = "";
            if (t119 != null) {
                d119 = t119.getDataLineAt(0).trim();
            }

            // tags of block 4

            Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
            Vector tagList = block4Breakdown.getTags();
            Tag tag23E = SwiftMsgUtils.getTagFromVector(tagList, "23E");

            // value initialization
            String d23E = "";
            if (tag23E != null) {
                d23E = tag23E.getDataLineAt(0).trim().substring(0, 4);
            }

            // A 23E not starting with RFDD forbids 119 in block 3 (C94b); RFDD requires 119 to be
            // exactly RFDD (C94a). A missing 23E counts as not RFDD.
            if (!d23E.equals("RFDD")) {
                if (t119 != null) {
                    errList.add(PlainTextSwiftErrorMsgs.C94b);
                }
            } else if (t119 == null || !d119.equals("RFDD")) {
                errList.add(PlainTextSwiftErrorMsgs.C94a);
            }
        }

        return errList;

    }

    public static ValidationErrorList ValC94a(SwiftMessage msg, String messageType) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();

        if (messageType.trim().equalsIgnoreCase(messageType)) {
            Tag t119 = SwiftMsgUtils.getTagFromVector(msg.getBlock3(), "119");

            String valueOfTag119 = "";

            if (t119 != null) {
                valueOfTag119 = t119.getDataLineAt(0).trim();
            }

            // Finds the first Block in block 4 whose start name is GENL and reads its 22F and 22H
            // tags.
            Vector block4 = msg.getBlock4();
            Vector blockA = null;

            for (Object o : block4) {
                if (!(o instanceof Block)) {
                    continue;
                }

                Block b = (Block) o;
                String blockName = b.getStartBlockName();

                if (blockName.equals("GENL")) {
                    blockA = b.getBlockVector();
                    break;
                }
            }

            if (blockA != null) {
                Vector tags22 = SwiftMsgUtils.getFilteredVectorFromVector(blockA, "22F", "22H");

                for (Object o : tags22) {
                    if (!(o instanceof Tag)) {
                        continue;
                    }

                    Tag tag = (Tag) o;
                    String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);

                    if (m.find()) {
                        // For each 22F or 22H with qualifier COLA, the code in group 3 must equal
                        // the block-3 119 value. A missing 119 is "" and so differs, and each
                        // mismatch adds C94c.
                        if (m.group(1).equals("COLA")) {
                            String valueOfTag22 = m.group(3);

                            if (!valueOfTag119.equals(valueOfTag22)) {
                                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C94c));
                            }
                        }
                    }
                }
            }

            return errors;
        }

        return errors;
    }

    // C96 - MT104 RFDD usage and MT300 count of field 17A against field 16A

    public static ValidationErrorList ValC96(Vector inVec, String messageType)
            throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector t17Vec;

        // -------------- MT104 -------------------//
        if (messageType.equals("104")) {
            // For MT104, element 0 is the general tags and element 1 the repetitions.
            Vector vec1 = (Vector) inVec.elementAt(0);
            Vector vec2 = (Vector) inVec.elementAt(1);
            Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");
            String data = "";
            if (tag23E != null) {
                data = tag23E.getDataLineAt(0).trim().substring(0, 4);
            }
            // A 23E other than RFDD forbids 21R in the general part (C96a). RFDD forbids the
            // listed fields in each repetition (one C96b per repetition) and in the general part
            // (C96c).
            if (!(data.equals("RFDD"))) {
                Tag tag21R = SwiftMsgUtils.getTagFromVector(vec1, "21R");
                if (tag21R != null) {
                    errorList.add(PlainTextSwiftErrorMsgs.C96a);
                }
            } else if ((data.equals("RFDD"))) {
                // -- check Sequence B --//
                Enumeration e1 = vec2.elements();
                boolean flagSeqB = false;
                while (e1.hasMoreElements()) {
                    RepSeq tmpRepSeq = (RepSeq) e1.nextElement();
                    flagSeqB = SwiftMsgUtils.isAnyTagInVector(tmpRepSeq.getTagVec(),
                            new String[] { "21E", "50A", "50K", "52A", "52C", "52D", "71F", "71G" });
                    if (flagSeqB) {
                        errorList.add(PlainTextSwiftErrorMsgs.C96b);
                    }
                }
                // -- check Sequence C --//
                boolean flagSeqC = SwiftMsgUtils.isAnyTagInVector(vec1,
                        new String[] { "32B", "19", "71F", "71G", "53A", "53B" });
                if (flagSeqC) {
                    errorList.add(PlainTextSwiftErrorMsgs.C96c);
                }
            }
        }

        // -------------- MT300 -------------------//
        if (messageType.equals("300")) {
            // For MT300 the number of 17A must equal the integer in 16A; Integer.valueOf throws
            // NumberFormatException on a non-numeric line.
            t17Vec = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "17A");
            if (!t17Vec.isEmpty()) {
                Integer tag16AValue = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.
                        getTagFromVector(inVec, "16A")));
                // The error names field 16A and passes its other arguments as given.
                if (!tag16AValue.equals(t17Vec.size())) {
                    errorList.add(new ValidationError("16A", PlainTextSwiftErrorMsgs.C96d, "D", null, null));
                }
            }

        }
        return errorList;
    }

    public static ValidationErrorList ValC97a(Block[] blockC, Block[] blockD, PlainTextSwiftErrorMsgs errorMessage)
            throws Exception {

        // For each block C occurrence, every SCOL sequence inside must hold a SETDET subsequence
        // unless block D exists. A null blockC returns an empty list.
        ValidationErrorList errors = new ValidationErrorList();

        int occurs = 0;

        if (blockC == null) {
            return errors;
        }

        for (Block block : blockC) {
            occurs++;

            // setdetExists is reset per block C occurrence, not per SCOL sequence inside it.
            boolean setdetExists = false;

            for (Object object : block.getBlockVector()) {
                if (!(object instanceof BlockRepSeq)) {
                    continue;
                }

                BlockRepSeq blockRepSeq = (BlockRepSeq) object;

                if (blockRepSeq.getStartBlockValue().equals("SCOL")) {
                    for (Object obj : blockRepSeq.getTagVec()) {
                        if (!(obj instanceof BlockRepSeq)) {
                            continue;
                        }

                        BlockRepSeq blockRepSeq2 = (BlockRepSeq) obj;

                        if (blockRepSeq2.getStartBlockValue().equals("SETDET")) {
                            setdetExists = true;
                        }
                    }

                    if (!setdetExists && blockD == null) {
                        errors.add(new ValidationError(errorMessage));
                    }
                }
            }
        }
        return errors;
    }

    public static ValidationErrorList ValC98(Vector inVec, String messageType) {
        // The table gives, for each message type and sequence letter, the fields of which at least
        // one must appear once that sequence's 15 field is present.
        ValidationErrorList errorList = new ValidationErrorList();

        /*
         * For each sequence of the message type, if its field 15 is present, at
         * least one of the listed fields must be present too.
         */
        MessageCodeMap sequenceFieldsPerMessage = MessageCodeMap.builder().
                // Sequence E
                put(new MapCodeKey("300", "E"),
                        "81A", "81D", "81J", "96A", "96D", "96J", "22S", "22T", "17E", "22U", "17H", "17P", "22V", "98D",
                        "17W", "22W", "77A").
                put(new MapCodeKey("304", "D"), "21P", "17G", "32G", "34B", "30F").

                // Sequence B
                put(new MapCodeKey("305", "B"),
                        "81A", "81D", "81J", "89A", "89D", "89J", "96A", "96D", "96J", "22S", "22T", "17E", "22U",
                        "17H", "17P", "22V", "98D", "17W", "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C",
                        "77A").
                // Sequence K
                put(new MapCodeKey("306", "K"),
                        "29A", "24D", "88A", "88D", "71F", "21G", "72").
                // Sequence M
                put(new MapCodeKey("306", "M"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "17H", "17P", "22V", "98D", "17W", "77A").
                // Sequence H
                put(new MapCodeKey("320", "H"),
                        "29A", "24D", "84A", "84B", "84D", "84J", "85A", "85B", "85D", "85J", "88A", "88D", "88J", "71F",
                        "26H", "21G", "72").
                // Sequence H
                put(new MapCodeKey("330", "H"),
                        "29A", "24D", "84A", "84B", "84D", "84J", "85A", "85B", "85D", "85J", "26H", "34C", "72").
                // Sequence E
                put(new MapCodeKey("340", "E"),
                        "29A", "24D", "88A", "88D", "71F", "21G", "72").
                // Sequence G
                put(new MapCodeKey("340", "G"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "35B", "17H", "17P", "22V", "98D", "17W",
                        "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence D
                put(new MapCodeKey("341", "D"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "35B", "17H", "17P", "22V", "98D", "17W",
                        "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence O
                put(new MapCodeKey("360", "O"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "35B", "17H", "17P", "22V", "98D", "17W",
                        "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence P
                put(new MapCodeKey("361", "P"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "35B", "17H", "17P", "22V", "98D", "17W",
                        "17Y", "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence D
                put(new MapCodeKey("600", "D"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "17H", "17P", "22V", "98D", "17W", "17Y",
                        "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence B
                put(new MapCodeKey("601", "B"),
                        "96A", "96D", "96J", "22S", "22T", "17E", "22U", "17H", "17P", "22V", "98D", "17W", "17Y",
                        "17Z", "22Q", "17L", "17M", "17Q", "17S", "17X", "34C", "77A").
                // Sequence H
                put(new MapCodeKey("620", "H"),
                        "29A", "24D", "84A", "84B", "84D", "84J", "85A", "85B", "85D", "85J", "88A", "88B", "88J",
                        "71F", "26H", "21G", "22Z", "72").
                // Sequence C
                put(new MapCodeKey("767", "C"),
                        "32B", "33B", "23B", "31E", "35G", "59", "77L", "24E", "24G").
                build();

        // C98 / rule implementation
        for (Object key: sequenceFieldsPerMessage.keySet()) {
            MapCodeKey mapCodeKey = (MapCodeKey) key;

            // Only keys for this message type are checked. The 15 field name is "15" plus the
            // sequence letter, for example 15E.
            if (mapCodeKey.getMessageType().equals(messageType)) {
                String sequenceName = mapCodeKey.getSequenceName();
                Tag tag15a = SwiftMsgUtils.getTagFromVector(inVec, "15" + sequenceName);
                // The field list is passed as a List, and any one of its fields present satisfies
                // the rule.
                Tag tag = SwiftMsgUtils.getTagFromVector(inVec, (List) sequenceFieldsPerMessage.get(key));

                // The formatted C98 message names the sequence and its 15 field.
                if (tag15a != null && tag == null) {
                    errorList.add(
                            FormattedSwiftErrorMsgs.C98.format(
                                    sequenceName,
                                    tag15a.getName(),
                                    tag15a.getName(),
                                    sequenceName));
                }
            }
        }
        return errorList;
    }
    // C99a - Rule C99a

    public static ValidationErrorList ValC99a(Block[] blockC, Block[] blockE, PlainTextSwiftErrorMsgs errorMessage)
            throws Exception {

        // The CCOL sequences in each block C need a CASHSET subsequence unless block E exists, and
        // the error carries the block C occurrence.
        ValidationErrorList errors = new ValidationErrorList();
        int occurs = 0;

        for (Block block : blockC) {
            occurs++;
            boolean cashsetExists = false;

            for (Object object : block.getBlockVector()) {
                if (!(object instanceof BlockRepSeq)) {
                    continue;
                }

                BlockRepSeq blockRepSeq = (BlockRepSeq) object;

                if (blockRepSeq.getStartBlockValue().equals("CCOL")) {
                    for (Object obj : blockRepSeq.getTagVec()) {
                        if (!(obj instanceof BlockRepSeq)) {
                            continue;
                        }

                        BlockRepSeq blockRepSeq2 = (BlockRepSeq) obj;

                        if (blockRepSeq2.getStartBlockValue().equals("CASHSET")) {
                            cashsetExists = true;
                        }
                    }

                    if (!cashsetExists && blockE == null) {
                        errors.add(new ValidationError(errorMessage), Integer.valueOf(occurs));
                    }
                }
            }
        }
        return errors;
    }

    public static ValidationErrorList ValC20MT767(Vector inVecA, Vector inVecB, PlainTextSwiftErrorMsgs errorMessage)
            throws Exception { // =============================================
        // Rule C20 / Message Type : MT767
        // =============================================
        ValidationErrorList errorList = new ValidationErrorList();
        // Tags 22A, 23
        Tag tag22A = SwiftMsgUtils.getTagFromVector(inVecA, "22A");
        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVecB, "23");

        // 23 in sequence B is allowed only when 22A in sequence A holds ACNA or ADVA; without 22A
        // it is not allowed.
        if (tag22A == null && tag23 != null) {
            errorList.add(errorMessage);
        } else if (tag22A != null && !tag22A.getDataLineAt(0).equals("ACNA")
                && !tag22A.getDataLineAt(0).equals("ADVA") && tag23 != null) {
            errorList.add(errorMessage);
        }

        return errorList;
    }

    public static ValidationErrorList ValC19bMT767(Vector inVecA, Vector inVecB, PlainTextSwiftErrorMsgs errorMessage) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        Tag tag22A = SwiftMsgUtils.getTagFromVector(inVecA, "22A");
        Tag tag24E = SwiftMsgUtils.getTagFromVector(inVecB, "24E");
        Tag tag24G = SwiftMsgUtils.getTagFromVector(inVecB, "24G");

        // 22A holding ISCA or ICCA forbids 24E and 24G in sequence B.
        if (tag22A != null && (tag22A.getDataLineAt(0).equals("ISCA") || tag22A.getDataLineAt(0).equals("ICCA"))) {
            if (tag24E != null || tag24G != null) {
                errorList.add(errorMessage);
            }
        }

        return errorList;
    }

}
