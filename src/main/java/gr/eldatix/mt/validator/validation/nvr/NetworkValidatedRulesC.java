package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkValidatedRulesC {
	
	/*
	Error code				: C02
	Error text				: Currency code does not match any currency code used in the message.
	*/
	public static ValidationErrorList ValC02(Vector seqBList, Vector seqC, String messageType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		// prevCurrency persists across all B repetitions and sequence C, so every currency found
		// must equal the first one seen; one mismatch ends the check with a single C02w.
		String prevCurrency = null;
		String curCurrency = null;
		
		for (Object elementSeq: seqBList) {
			RepSeq repSeq = (RepSeq) elementSeq;
			
			for (Object elementTag: repSeq.getTagVec()) {
				Tag tag = (Tag) elementTag;
				
				if (Utilities.in(tag.getName(), "33B", "34N")) {			
					if (tag.getName().equals("33B")) {
						// The currency is the first three characters of the 33B first line; a line
						// shorter than three characters is left unchanged by replaceFirst and
						// compared whole.
						curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(.{3})(.*)", "$1");
					} else if (tag.getName().equals("34N")) {
						// 34N starts with an optional N sign and a six-digit date, so the currency
						// is the three characters after them; for "N230115USD10," this gives
						// "USD".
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
			
			// Sequence C is rescanned for every B repetition; this repeats work but cannot change
			// the result because prevCurrency is already fixed after the first currency.
			for (Object elementTag: seqC) {
				Tag tag = (Tag) elementTag;
				
				if (Utilities.in(tag.getName(), "32A", "32N", "33N", "34N", "34P", "34R")) {
					if (Utilities.in(tag.getName(), "32A", "34P", "34R")) {
						// 32A, 34P and 34R carry a six-digit date before the currency with no
						// sign; for "230115EUR100," this gives "EUR". A first line that does not
						// match is kept whole and then compared.
						curCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("(^[0-9]{6})(.{3})(.*)", "$2");						
					} else if (Utilities.in(tag.getName(), "32N", "33N", "34N")) {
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
		ValidationErrorList errors = new ValidationErrorList();
		String current = null, previous = null;
		
		for (Object object : repSeq) {
			RepSeq tempRepSeq = (RepSeq) object;
			for (Object tagElem : tempRepSeq.getTagVec()) {
				Tag tag = (Tag) tagElem;
				if (tag.getName().equals("34A")) {
					String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
					// Matches date, currency and amount, e.g. "230115USD1000,50" gives currency
					// "USD"; lines that do not match are skipped, not reported.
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
		ValidationErrorList errorList = new ValidationErrorList();
		
		// For 202COV and 205COV option C of field 56 also counts, and the C81 message is used;
		// other types accept only 56A/56D and report C81a.
		boolean contains56 = SwiftMsgUtils.listContainsTagName(sequence, Utilities.in(messageType, "202COV", "205COV") ? "56[ACD]" : "56[AD]");
		boolean contains57 = SwiftMsgUtils.listContainsTagName(sequence, "57[ABCD]");
		
		if (contains56 && !contains57) {
			errorList.add(Utilities.in(messageType, "202COV", "205COV") ? PlainTextSwiftErrorMsgs.C81 : PlainTextSwiftErrorMsgs.C81a);
		}
		
		return errorList;
	}
	
	// Field 56A/56D must be present if field 57A/57D is present
	public static ValidationErrorList ValC81a(Vector sequenceB) {
		ValidationErrorList errors = new ValidationErrorList();
		// Only direct Tag entries of sequence B are inspected; nested non-Tag elements are
		// ignored.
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
		ValidationErrorList errorList = new ValidationErrorList();
		
		// Reverse direction of C81: here 57A/57D requires 56A/56D, and messageType is not
		// consulted.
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
		ValidationErrorList errorList = new ValidationErrorList();
		boolean tag22HBlockExists = false;
		boolean tag99BExists = false;		
		
		for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H", "99B")) {
			Tag tag = (Tag) element;
			
			// The indicator is matched on the raw value starting with ":BLOC", so the qualifier
			// must be the very first characters of the field.
			if (tag.getName().equals("22H") && tag.getValueAsString().startsWith(":BLOC")) {
				tag22HBlockExists = true;
			} else if (tag.getName().equals("99B")) {
				tag99BExists = true;
			}
		}
		
		// Reports when exactly one of the two is present; both absent or both present pass.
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
		ValidationErrorList errorList = new ValidationErrorList();
		List<String> qualifiers = Arrays.asList("SETT", "TOSE");
		Vector vec99B = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "99B");
		boolean found;
		
		// No 99B at all is accepted; the SETT and TOSE requirement applies only once at least one
		// 99B exists. At most one C63a is added even if both qualifiers are missing.
		if (!vec99B.isEmpty()) {
			for (String qualifier: qualifiers) {
				found = false;
				for (Object element: vec99B) {
					Tag tag = (Tag) element;
					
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
		ValidationErrorList errors = new ValidationErrorList();
		// occurs is the one-based position of the A2 repetition, used to locate the error, and
		// counts repetitions that have no 25D too.
		int occurs = 0;
		Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");
					
		if (tag23G != null) {
			String tag23GFirstLine = SwiftMsgUtils.getTagFirstLine(tag23G);
			
			for (BlockRepSeq blA2 : blockA2) {
				occurs++;
				Tag tag25D = SwiftMsgUtils.getTagFromVector(blA2.getTagVec(), "25D");
				
				if (tag25D != null) {
					String tag25DFirstLine = SwiftMsgUtils.getTagFirstLine(tag25D);
					
					// A 23G function other than CAST, INST or EVST places no constraint on 25D.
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
		ValidationErrorList errorList = new ValidationErrorList();
		
		if (!messageType.equals("321")) {
			Vector tags = SwiftMsgUtils.getFilteredVectorFromVector(sequence, "32B", "33B");
			String prevCurrency = null;
			String curCurrency;
			
			for (Object element: tags) {
				Tag tag = (Tag) element;
				
				// Takes the leading three uppercase letters as the currency; all 32B and 33B
				// amounts must share one currency, and only the first mismatch is reported.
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
			Map<String, List<String>> qualifiers = new HashMap<>();
			String qualifier;
			
			for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(sequence, "98A", "22H")) {
				Tag tag = (Tag) element;
				
				if (!tag.getName().equals("22H")) {
					// Extracts the four-character qualifier between ":" and "//", e.g.
					// ":LDFP//20230115" gives "LDFP".
					qualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.*)", "$1");
					
					if (!qualifiers.containsKey(tag.getName())) {
						qualifiers.put(tag.getName(), new ArrayList<String>());
					}
					qualifiers.get(tag.getName()).add(qualifier);
				} else {
					if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TLDE")) {
						// Indicator is the four characters after "//" in ":TLDE//MATU"; if several
						// TLDE fields exist the last one wins.
						tag22hIndicator = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.{4})", "$2");
					}					
				}
			}
			
			// Ensures the lookup below never returns null when no 98A was present.
			if (qualifiers.get("98A") == null) {
				qualifiers.put("98A", new ArrayList<String>());
			}
			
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
		ValidationErrorList errorList = new ValidationErrorList();
		String qualifier;
		
		if (messageType.equals("321")) {
			Map<String, List<String>> qualifiers = new HashMap<>();
			
			for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(sequence, "98A", "99B")) {
				Tag tag = (Tag) element;
				
				qualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":(.{4})//(.*)", "$1");
				
				if (!qualifiers.containsKey(tag.getName())) {
					qualifiers.put(tag.getName(), new ArrayList<String>());
				}
				qualifiers.get(tag.getName()).add(qualifier);
			}
			
			if (qualifiers.get("98A") == null) {
				qualifiers.put("98A", new ArrayList<String>());
			}
			
			if (qualifiers.get("99B") == null) {
				qualifiers.put("99B", new ArrayList<String>());
			}			
			
			// LDFP in 98A and DAAC in 99B must appear together or not at all; a mismatch either
			// way is C62a.
			if (qualifiers.get("98A").contains("LDFP") != qualifiers.get("99B").contains("DAAC")) {
				errorList.add(PlainTextSwiftErrorMsgs.C62a);
			}			
		} else {
			String aperIndicator = null;
			
			for (Object element: SwiftMsgUtils.getFilteredVectorFromVector(sequence, "22H")) {
				Tag tag = (Tag) element;
				
				if (tag.getDataLineAt(0).startsWith(":APER")) {
					// Takes the last four characters of the first data line as the indicator, e.g.
					// ":APER//OPEF" gives "OPEF".
					aperIndicator = tag.getDataLineAt(0).replaceFirst(".*(.{4})$", "$1");
				}
			}			
			
			// A missing APER or OPEF forbids sequence C, and NOPE requires it; any other indicator
			// value passes.
			if ((aperIndicator == null || Utilities.in(aperIndicator, "OPEF")) && sequenceCExists
				|| Utilities.in(aperIndicator, "NOPE") && !sequenceCExists) {
				errorList.add(PlainTextSwiftErrorMsgs.C62);
			}
		}
		
		return errorList;
	}	
	
	// Field 57a must be present if field 56a is present
	public static ValidationErrorList ValC68(List sequence) {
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
        // Each qualifier that appears more than once in 93F and is listed as non-repetitive for
        // 565 sequence B adds one C71g error.
        for (String duplicate : SwiftMsgUtils.getDuplicates(nonRepetitiveFor93F)) {
            if (SwiftMsgCodes.nonRepetitiveValues.getCodeList("565","B","93F")!=null && SwiftMsgCodes.nonRepetitiveValues.getCodeList("565","B","93F").contains(duplicate)) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71g));
            }
        }

    vecTag93B = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(), "93B");
    List<String> innerQualifiers93B = SwiftMsgUtils.getInnerQualifiersList(blockB.getBlockVector(), "93B");
    
    if(vecTag93B != null) {
        // A single 93B cannot break the ELIG rule, so the method returns early here, after the 93F
        // check has already run.
        if(vecTag93B.size() == 1){
            return errors;
        }
        else {
            for(int i=0; i<innerQualifiers93B.size();i++){
                if(innerQualifiers93B.get(i).equals("ELIG"))
                    countEligs++;
            }
            if(countEligs > 2){
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71e));
            }
            else if(countEligs==2){
                for(Object object : vecTag93B){
                    if(object instanceof Tag){
                        Tag tag = (Tag) object;
                        tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                        
                        if(m.find()){
                            // Only ELIG with an empty issuer code between the slashes counts
                            // toward the FAMT/AMOR pair.
                            if(m.group(1).equals("ELIG") && m.group(2).isEmpty() && m.group(3).equals("FAMT")){
                            famtFound = true;
                            } else if(m.group(1).equals("ELIG") && m.group(2).isEmpty() && m.group(3).equals("AMOR")){
                            amorFound = true;
                            }
                        }
                    }
                }
                // With exactly two ELIG entries both FAMT and AMOR must be present; two FAMT
                // entries therefore fail.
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
        ValidationErrorList errors = new ValidationErrorList();
        int countStaq = 0, countQrec = 0;
        Matcher m;
        String tagFirstLine;
        boolean amorFound, famtFound;

        if (blockB == null){
            return errors;
        }
        List<String> innerQualifiers = new ArrayList<>();
        // Only the first block of the array is examined; STAQ and QREC are counted across 36B and
        // 36D together.
        innerQualifiers.addAll(SwiftMsgUtils.getInnerQualifiersList(blockB[0].getBlockVector(), "36B"));
        innerQualifiers.addAll(SwiftMsgUtils.getInnerQualifiersList(blockB[0].getBlockVector(), "36D"));

        for(String innerQualifier : innerQualifiers){
            if(innerQualifier.equals("STAQ"))
                countStaq++;
            else if(innerQualifier.equals("QREC"))
                countQrec++;
        }

        // More than two of either qualifier fails at once, and the pair checks below are skipped.
        if(countStaq>2 || countQrec>2){
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71f));
        }
        else {
            Vector vec = new Vector();
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockB[0].getBlockVector(), "36B"));
            vec.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockB[0].getBlockVector(), "36D"));

            if (countStaq == 2) {
                amorFound = false;
                famtFound = false;
                for (Object object : vec) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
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
                if (!(famtFound && amorFound)) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C71f));
                    // Returns here so a STAQ failure and a QREC failure yield a single C71f rather
                    // than two.
                    return errors;
                }
            }
            if (countQrec == 2) {
                amorFound = false;
                famtFound = false;
                for (Object object : vec) {
                    if (object instanceof Tag) {
                        Tag tag = (Tag) object;
                        tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                        if (m.find()) {
                            
                            // Unlike the ELIG check, the issuer code between the slashes is not
                            // required to be empty here.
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
	
}
