/*
 * Checks a set of conditional rules on SWIFT message content, one method per rule code, and
 * reports each failure as a ValidationErrorList entry whose text comes from SwiftErrorMsgs for
 * that code. Most methods take a Vector of tags plus the message type. The others take a whole
 * SwiftMessage, which SwiftMsgUtils.getBlock4Breakdown splits into top-level tags and repetitive
 * sequences, or they take block arrays. The methods share no state and can be called in any order.
 * Each builds a fresh list, and an empty list means the rule passed. The code treats a null from
 * SwiftMsgUtils.getTagFromVector as an absent tag.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgCodes {
	
	/**
	 * Two exclusive outcomes: 32B or 33B present without 34B gives C12a, while 34B present with
	 * neither 32B nor 33B gives C12b; so at most one error is ever returned.
	 */
	public ValidationErrorList ValC12 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        
        Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
        Tag tag33B = SwiftMsgUtils.getTagFromVector(inVec, "33B");
        Tag tag34B = SwiftMsgUtils.getTagFromVector(inVec, "34B");       
       
        if ((tag32B != null || tag33B != null) && tag34B == null) {
        	errorList.add(SwiftErrorMsgs.getErrorMessage("C12a"));
        }
        
        if (tag34B != null && (tag32B == null && tag33B == null)) {
        	errorList.add(SwiftErrorMsgs.getErrorMessage("C12b"));
        }
        
        return errorList;
    }
	
	public ValidationErrorList ValC13 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        
        Tag tag33B = SwiftMsgUtils.getTagFromVector(inVec, "33B");
        Tag tag71B = SwiftMsgUtils.getTagFromVector(inVec, "71B");
        Tag tag73 = SwiftMsgUtils.getTagFromVector(inVec, "73");
        // The variable name says 34 but the lookup is for 34B, so the rule is that any of 33B, 71B
        // or 73 requires 34B.
        Tag tag34 = SwiftMsgUtils.getTagFromVector(inVec, "34B");              
       
        if ((tag33B != null || tag71B != null || tag73 != null) && tag34 == null) {
        	errorList.add(SwiftErrorMsgs.getErrorMessage("C13"));
        }
        
        return errorList;
    }
	
	public ValidationErrorList ValC14 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        
        Tag tag53AM = null;
        Tag tag57AM = null;
        
        // The message type picks which letter options of field 53 are passed to the lookup; for
        // any type other than 754 or 559 both tags stay null and the rule never fires.
        if (messageType.equalsIgnoreCase("754")){
        	tag53AM = SwiftMsgUtils.getTagFromVector(inVec, "53", "A", "B", "D");
        	tag57AM = SwiftMsgUtils.getTagFromVector(inVec, "57", "A", "B", "D");
        } else if (messageType.equalsIgnoreCase("559")){
        	tag53AM = SwiftMsgUtils.getTagFromVector(inVec, "53", "A", "C", "D");
        	tag57AM = SwiftMsgUtils.getTagFromVector(inVec, "57", "A", "B", "D");
        }              
       
        
        // Error only when both 53 and 57 are present in the chosen options, so they act as
        // mutually exclusive.
        if (tag53AM != null && tag57AM != null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C14"));
        }
        
        return errorList;
    }
	
	public ValidationErrorList ValC15 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        boolean fieldFound = false;
		// At least one of these nine tags must be present. The loop does not stop at the first
		// hit, but the result is the same either way.
		List<String> tags = Arrays.asList("31E", "32B", "33B", "34B", "39A", "39B", "39C", "72", "77A");
		
		for (String currentTag : tags) {
			if (SwiftMsgUtils.getTagFromVector(inVec, currentTag) != null) {
				fieldFound = true;
			}
		}
		
		if (!fieldFound) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C15"));
		}
        
        return errorList;
    }
	
	public ValidationErrorList ValC16 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        
        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");
        Tag tag52a = SwiftMsgUtils.getTagFromVector(inVec, "52A");       
        
        // 52A is tried first and 52D only as a fallback, so either option satisfies the
        // requirement raised by tag 23.
        if (tag52a == null) {
			tag52a = SwiftMsgUtils.getTagFromVector(inVec, "52D");
		}
        
        if ((tag23 != null) && tag52a == null) {
            errorList.add(SwiftErrorMsgs.getErrorMessage("C16"));
		}

        return errorList;
    }
	
	public ValidationErrorList ValC17 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        
        Tag tag73 = SwiftMsgUtils.getTagFromVector(inVec, "73");
        Tag tag33a = SwiftMsgUtils.getTagFromVector(inVec, "33A");       
        
        // Either 33A or 33B counts as the amount that tag 73 requires.
        if (tag33a == null) {
			tag33a = SwiftMsgUtils.getTagFromVector(inVec, "33B");
		}

        if ((tag73 != null) && tag33a == null) {
        	errorList.add(SwiftErrorMsgs.getErrorMessage("C17"));
        }
        
        return errorList;
    }
	
	public ValidationErrorList ValC18 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        
        Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
        Tag tag71B = SwiftMsgUtils.getTagFromVector(inVec, "71B");
        Tag tag33a = SwiftMsgUtils.getTagFromVector(inVec, "33A");           
        
        if (tag33a == null) {
			tag33a = SwiftMsgUtils.getTagFromVector(inVec, "33B");
		}
        
        // All three conditions must hold: 32B and 71B both present and neither 33A nor 33B found.
        if ((tag32B != null) && (tag71B != null) && tag33a == null) {
        	errorList.add(SwiftErrorMsgs.getErrorMessage("C18"));
        }
        
        return errorList;
    }
	
	public ValidationErrorList ValC19 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        
        Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");
        Tag tag77A = SwiftMsgUtils.getTagFromVector(inVec, "77A");          
        
        // 72 and 77A are mutually exclusive; either one alone, or neither, passes.
        if ((tag72 != null) && tag77A != null) {
        	errorList.add(SwiftErrorMsgs.getErrorMessage("C19"));
        }
        
        return errorList;
    }
	
	
	public ValidationErrorList ValC20 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        
        Tag tag34P = SwiftMsgUtils.getTagFromVector(inVec, "34P");
        // Field 53 in option A, B or D requires 34P; 34P without 53 is accepted.
        Tag tag53B = SwiftMsgUtils.getTagFromVector(inVec, "53", "A", "B", "D");
                         
        
        if ((tag53B != null) && tag34P == null) {
        	errorList.add(SwiftErrorMsgs.getErrorMessage("C20"));
        }
        
        return errorList;
    }
	
	public ValidationErrorList ValC21(Block[] blockC, Block[] blockD) {
		ValidationErrorList errors = new ValidationErrorList();
		
		// Only reports when both arrays are null; an empty but non-null array counts as present.
		if (blockC == null && blockD == null) {
			String errorMessage = SwiftErrorMsgs.getErrorMessage("C21");
			errors.add(new ValidationError(errorMessage));
		}
		
		return errors;
	}
	
	
    public ValidationErrorList ValC20a(Vector sequenceName) throws Exception {
        ValidationErrorList errors = new ValidationErrorList();
        // An empty vector is skipped entirely, so an absent sequence never fails; otherwise 30F
        // without 34B gives C20a.
        if (sequenceName.size() > 0) {
            Tag tag34B = SwiftMsgUtils.getTagFromVector(sequenceName, "34B");
            Tag tag30F = SwiftMsgUtils.getTagFromVector(sequenceName, "30F");
            if (tag34B == null && tag30F != null) {
                String errorMessage = SwiftErrorMsgs.getErrorMessage("C20a");
                errors.add(new ValidationError(errorMessage));
            }
        }
        return errors;
    }
	
	
	public ValidationErrorList ValC22 (Vector inVec) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String tagValue; 
        
        // Tag 12 must be present, since its first data line is read without a null check.
        Tag tag12 = SwiftMsgUtils.getTagFromVector(inVec, "12");
        
        tagValue = tag12.getDataLineAt(0).trim();
        
        // The 34F requirement applies only when field 12 holds 942, compared case-insensitively
        // after trimming.
        if (tagValue.equalsIgnoreCase("942")) {

            Tag tag34 = SwiftMsgUtils.getTagFromVector(inVec, "34F");  
            
            if (tag34 == null) {
            	errorList.add(SwiftErrorMsgs.getErrorMessage("C22"));
            }
        }
        
        return errorList;
    }
	
	
	public ValidationErrorList ValC23 (Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
       
        Vector<Tag> tag34Vec = null;
        Tag tag34 = null;
        
        // The count of 34F tags picks the check. One tag must fully match three letters then 1 to
        // 15 digits or commas, e.g. EUR1234,56. Two tags get the stricter pairwise check, and
        // three or more are not checked at all.
        tag34Vec = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "34F");
        
        if (tag34Vec.size() == 1) {
        	
        	tag34 = SwiftMsgUtils.getTagFromVector(inVec, "34F");
        	
        	String data = SwiftMsgUtils.getTagFirstLine(tag34);
			if (!data.matches("^[A-Z]{3}[\\d,]{1,15}")) {
				// Message type 920 reports C23 and every other type reports C23a, for the same
				// format failure.
				String error = SwiftErrorMsgs.getErrorMessage(messageType.equals("920") ? "C23" : "C23a");
	            errorList.add(error);
			}
            
        } else if (tag34Vec.size() == 2) {
            int i = 1;
            for (Object element : tag34Vec) {
                tag34 = (Tag) element;
                String data = SwiftMsgUtils.getTagFirstLine(tag34);
                // With two 34F tags each must be four letters then digits or commas. The fourth
                // letter must be D on the first tag and C on the second, e.g. USDD100, then
                // USDC250,. A single tag can therefore add two errors, one for the format and one
                // for the D/C position.
                if (!data.matches("^[A-Z]{4}[\\d,]{1,15}")) {
                	String error = SwiftErrorMsgs.getErrorMessage(messageType.equals("920") ? "C23" : "C23a");
                	errorList.add(error);
                }
                
				if (i == 1 && !data.matches("^[A-Z]{3}D.*")) {
					String error = SwiftErrorMsgs.getErrorMessage(messageType.equals("920") ? "C23" : "C23a");
					errorList.add(error);
				} else if (i == 2 && !data.matches("^[A-Z]{3}C.*")) {
					String error = SwiftErrorMsgs.getErrorMessage(messageType.equals("920") ? "C23" : "C23a");
					errorList.add(error);
				}
				i++;
            }
        }
        
        
        
        return errorList;
    }
	
	
	
	public ValidationErrorList ValC24 (Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
                
        if (msgType.equals("940")) {
			Tag tag86 = SwiftMsgUtils.getTagFromVector(inVec, "86");
			Tag tag61 = SwiftMsgUtils.getTagFromVector(inVec, "61");

			// For 940 the rule is only that 86 needs some 61 somewhere at top level, not
			// adjacency.
			if (tag86 != null && tag61 == null) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("C24"));
			}
		} else if (msgType.equals("942")) {
			// For 942 each 86 must directly follow a 61. previous carries the last tag name across
			// top-level tags and into and out of repetitive sequences, so a 61 ending one sequence
			// satisfies an 86 opening the next. i counts top-level elements only, so an 86 in the
			// last element, including anywhere inside a final RepSeq, is never reported.
			String previous = null;
			int i = 0;
			for (Object element : inVec) {
				i++;
				if (element instanceof Tag) {
					Tag tag = (Tag) element;
					if (tag.getName().equals("86")) {

						if (!previous.equals("61") && i < inVec.size()) {
							errorList.add(SwiftErrorMsgs.getErrorMessage("C24a"));
						}
					}
					previous = tag.getName();
				} else if (element instanceof RepSeq) {
					for (Object element1 : ((RepSeq) element).getTagVec()) {
						Tag tag = (Tag) element1;
						if (tag.getName().equals("86")) {

							if (!previous.equals("61") && i < inVec.size()) {
								errorList.add(SwiftErrorMsgs.getErrorMessage("C24a"));
							}
						}
						previous = tag.getName();
					}
				}
			}
		}
        return errorList;
    }
	
	

	public ValidationErrorList ValC25(SwiftMessage smobj, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		boolean flag79 = false;
		boolean flagCP = false;
		RepSeq tmpRepSeq;
		Vector repSeqList;
		Vector tagList;

		// The breakdown separates top-level block 4 tags from repetitive sequences; only the
		// top-level list is searched for 79.
		Block4Breakdown bl4brk = SwiftMsgUtils.getBlock4Breakdown(smobj);
		tagList = bl4brk.getTags();
		repSeqList = bl4brk.getRepetitiveSequences();

		Tag tag79 = SwiftMsgUtils.getTagFromVector(tagList, "79");

		if (tag79 != null) {
			flag79 = true;
		}

		// Only the first repetitive sequence is inspected; the rule passes if tag 79 exists or
		// that first sequence is non-empty, and fails with C25 only when both are missing.
		if (!repSeqList.isEmpty()) {
			tmpRepSeq = (RepSeq) repSeqList.elementAt(0);

			if (!tmpRepSeq.isEmpty()) {
				flagCP = true;
			}
		}

		if (!flag79 && !flagCP) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("C25"));
		}

		return errorList;
	}
	

	public ValidationErrorList ValC26(SwiftMessage smobj) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		RepSeq tmpRepSeq;
		Vector repSeqList;
		Vector tagList;

		Block4Breakdown bl4brk = SwiftMsgUtils.getBlock4Breakdown(smobj);
		tagList = bl4brk.getTags();
		repSeqList = bl4brk.getRepetitiveSequences();

		Tag tag74 = SwiftMsgUtils.getTagFromVector(tagList, "74");

		Tag tag32;

		// Each repetitive sequence without 32K or 32A adds its own C26 unless top-level 74 exists,
		// so three bare sequences give three errors; with no sequences nothing is reported.
		for (Enumeration<Object> e = repSeqList.elements(); e.hasMoreElements();) {
			tag32 = null;
			tmpRepSeq = (RepSeq) e.nextElement();

			tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32K");
			
			if (tag32 == null) {
				tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
			}

			if (tag32 == null && tag74 == null) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("C26"));
			}
		}

		return errorList;
	}

	public ValidationErrorList ValC27(SwiftMessage smobj, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag64 = null;
		Tag tag65 = null;
		Tag tag90 = null;

		Tag tag90c = null;
		Tag tag90d = null;

		String curr62 = null;
		String curr60 = null;
		String curr65 = null;
		String curr90 = null;
		String curr64 = null;
		String data62 = null;
		String data60 = null;
		String data65 = null;
		String data90 = null;
		String data64 = null;
		Vector tagList;
		Block4Breakdown bl4brk = SwiftMsgUtils.getBlock4Breakdown(smobj);
		tagList = bl4brk.getTags();

		// For 941 the first data line of 62F is the reference. It is trimmed and the characters at
		// indexes 7 and 8 are taken, e.g. D230115EUR100, gives EU. 60F, 64, 90C, 90D and every 65
		// are each compared with it, and each mismatch adds its own C27. 62F must be present.
		if (msgType.equalsIgnoreCase("941")) {
			Tag tag62F = SwiftMsgUtils.getTagFromVector(tagList, "62F");
			data62 = tag62F.getDataLineAt(0).trim();
			curr62 = data62.substring(7, 9);

			Tag tag60F = SwiftMsgUtils.getTagFromVector(tagList, "60F");
			tag64 = SwiftMsgUtils.getTagFromVector(tagList, "64");
			tag90c = SwiftMsgUtils.getTagFromVector(tagList, "90C");
			tag90d = SwiftMsgUtils.getTagFromVector(tagList, "90D");

			if (tag60F != null) {
				data60 = tag60F.getDataLineAt(0).trim();
				curr60 = data60.substring(7, 9);
				if (!curr62.equals(curr60)) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C27"));
				}
			}

			if (tag64 != null) {
				data64 = tag64.getDataLineAt(0).trim();
				curr64 = data64.substring(7, 9);
				if (!curr62.equals(curr64)) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C27"));
				}
			}

			if (tag90c != null) {
				data90 = tag90c.getDataLineAt(0).trim();
				// Skips leading characters that BelongstoNcs accepts and keeps the text from the
				// first rejected one. For 12EUR100, with 1 and 2 accepted and E rejected, the
				// break comes at j = 3, substring(2) is EUR100, and the compared pair is EU.
				int k = 0;
				int j = 0;
				while (k < data90.length()) {
					j++;
					if (SwiftMsgUtils.BelongstoNcs(data90.substring(j - 1, j))) {
						k++;
					} else {
						break;
					}
				}
				data90 = data90.substring(j - 1);

				curr90 = data90.substring(0, 2);
				if (!curr62.equals(curr90)) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C27"));
				}
			}

			if (tag90d != null) {
				data90 = tag90d.getDataLineAt(0).trim();
				int k = 0;
				int j = 0;
				while (k < data90.length()) {
					j++;
					if (SwiftMsgUtils.BelongstoNcs(data90.substring(j - 1, j))) {
						k++;
					} else {
						break;
					}
				}

				data90 = data90.substring(j - 1);

				curr90 = data90.substring(0, 2);
				if (!curr62.equals(curr90)) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C27"));
				}
			}
			// Occurrences of 65 are fetched by 1-based index until the lookup returns null, so
			// every repetition is compared in order.
			int i = 1;
			while (SwiftMsgUtils.getTagFromVector(tagList, "65", i) != null) {
				tag65 = SwiftMsgUtils.getTagFromVector(tagList, "65", i);

				if (tag65 != null) {
					data65 = tag65.getDataLineAt(0).trim();
					curr65 = data65.substring(7, 9);
					if (!curr62.equals(curr65)) {
						errorList.add(SwiftErrorMsgs.getErrorMessage("C27"));
					}
				}
				i++;
			}

		}

		if (msgType.equalsIgnoreCase("940")) {

			// For 940 the F option is tried first and M is the fallback for both balances. The
			// opening balance from 60 is the reference here, and mismatches report C27b. One of
			// 60F/60M and one of 62F/62M must be present because their lines are read without a
			// null check.
			Tag tag60F = SwiftMsgUtils.getTagFromVector(tagList, "60F");
			if (tag60F == null) {
				tag60F = SwiftMsgUtils.getTagFromVector(tagList, "60M");
			}
			Tag tag62F = SwiftMsgUtils.getTagFromVector(tagList, "62F");
			if (tag62F == null) {
				tag62F = SwiftMsgUtils.getTagFromVector(tagList, "62M");

			}
			tag64 = SwiftMsgUtils.getTagFromVector(tagList, "64");

			data60 = tag60F.getDataLineAt(0).trim();
			curr60 = data60.substring(7, 9);

			data62 = tag62F.getDataLineAt(0).trim();
			curr62 = data62.substring(7, 9);
			if (!curr60.equals(curr62)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("C27b"));
			}

			if (tag64 != null) {
				data64 = tag64.getDataLineAt(0).trim();
				curr64 = data64.substring(7, 9);
				if (!curr60.equals(curr64)) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C27b"));
				}
			}
			int i = 1;
			while (SwiftMsgUtils.getTagFromVector(tagList, "65", i) != null) {
				tag65 = SwiftMsgUtils.getTagFromVector(tagList, "65", i);

				if (tag65 != null) {
					data65 = tag65.getDataLineAt(0).trim();
					curr65 = data65.substring(7, 9);
					if (!curr60.equals(curr65)) {
						errorList.add(SwiftErrorMsgs.getErrorMessage("C27b"));
					}
				}
				i++;
			}
		}

		// Same comparison as for 940 against the 60 balance, but tag 65 is not checked and
		// mismatches report C27a.
		if (msgType.equalsIgnoreCase("950") || msgType.equalsIgnoreCase("970") || msgType.equalsIgnoreCase("972")) {
			Tag tag60F = SwiftMsgUtils.getTagFromVector(tagList, "60F");
			if (tag60F == null) {
				tag60F = SwiftMsgUtils.getTagFromVector(tagList, "60M");
			}
			Tag tag62F = SwiftMsgUtils.getTagFromVector(tagList, "62F");
			if (tag62F == null) {
				tag62F = SwiftMsgUtils.getTagFromVector(tagList, "62M");

			}
			tag64 = SwiftMsgUtils.getTagFromVector(tagList, "64");

			data60 = tag60F.getDataLineAt(0).trim();
			curr60 = data60.substring(7, 9);

			data62 = tag62F.getDataLineAt(0).trim();
			curr62 = data62.substring(7, 9);
			if (!curr60.equals(curr62)) {
				errorList.add(SwiftErrorMsgs.getErrorMessage("C27a"));
			}

			if (tag64 != null) {
				data64 = tag64.getDataLineAt(0).trim();
				curr64 = data64.substring(7, 9);
				if (!curr60.equals(curr64)) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C27a"));
				}
			}
		}

		if (msgType.equalsIgnoreCase("942")) {
			int i = 1;
			String data34 = "";
			String curr34 = "";
			Tag tag34;
			// For 942 each 34F's first two characters must equal those of the 34F before it;
			// curr34 ends holding the last tag's pair, which 90D and 90C are then compared
			// against.
			while (SwiftMsgUtils.getTagFromVector(tagList, "34F", i) != null) {
				tag34 = SwiftMsgUtils.getTagFromVector(tagList, "34F", i);

				if (tag34 != null) {
					data34 = tag34.getDataLineAt(0).trim();
					if (i > 1) {
						if (!curr34.equals(data34.substring(0, 2))) {
							errorList.add(SwiftErrorMsgs.getErrorMessage("C27c"));
						}
					}
					curr34 = data34.substring(0, 2);
				}
				i++;
			}
			tag90 = SwiftMsgUtils.getTagFromVector(tagList, "90D");
			if (tag90 != null) {
				data90 = tag90.getDataLineAt(0).trim();

				// k starts at 1 and stops on the first character BelongstoNcs rejects. substring(k
				// - 1, k + 1) then takes that character and the next, e.g. for 5EUR20, with 5
				// accepted, k = 2 and the pair is EU.
				int k = 1;
				while (k <= data90.length()) {
					if (SwiftMsgUtils.BelongstoNcs(data90.substring(k - 1, k))) {
						k++;
					} else {
						break;
					}
				}

				curr90 = data90.substring(k - 1, k + 1);

				if (!curr34.equals(curr90)) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C27c"));
				}
			}
			tag90 = SwiftMsgUtils.getTagFromVector(tagList, "90C");
			if (tag90 != null) {
				data90 = tag90.getDataLineAt(0).trim();

				int k = 1;
				while (k <= data90.length()) {
					if (SwiftMsgUtils.BelongstoNcs(data90.substring(k - 1, k))) {
						k++;
					} else {
						break;
					}
				}

				curr90 = data90.substring(k - 1, k + 1);
				if (!curr34.equals(curr90)) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("C27c"));
				}
			}
		}

		return errorList;
	}
	
	
	public ValidationErrorList ValC28 (Block block, BlockRepSeq[] blockRepSeqVec) throws Exception {
		
        ValidationErrorList errorList = new ValidationErrorList();
        
        boolean valueFound = false;
        boolean stcoFound = false;
		int occur = 0;
		Vector vec;
		Tag tag;
        
        // Sequences are scanned in order with occur counting from 1. A sequence holding a
        // 98-family tag whose first line starts with :VALU but no 19A starting with :SETT adds one
        // C28 located at E3 and that occurrence. The method then returns at once, so the 22F check
        // below is skipped.
        if (blockRepSeqVec != null) {
			for (BlockRepSeq blockRepSeq : blockRepSeqVec) {
				
				occur++;
				boolean valueE3Found = false;
				boolean settE3Found = false;
				
				for (Object object : blockRepSeq.getTagsIntoList()) {
					if (object instanceof Tag) {
						tag = (Tag) object;
						
						if (tag.getName().startsWith("98")) {
							String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
							if (tagFirstLine.startsWith(":VALU")) {
								// valueFound is kept across all sequences, unlike the per-sequence
								// flags, and drives the block-level check after the loop.
								valueFound = true;
								valueE3Found = true;
							}
						} else if (tag.getName().equals("19A")) {
							String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
							if (tagFirstLine.startsWith(":SETT")){
								settE3Found = true;
							}
						}
					}
				}
				
				if (valueE3Found && !settE3Found) {
					String errorMessage = SwiftErrorMsgs.getErrorMessage("C28");
					errorList.add(new ValidationError(errorMessage), "E3", occur);
					return errorList;
				}
			}
		}

		// block must be non-null since its vector is read unconditionally. Each 22F first line is
		// matched for qualifier, optional issuer of up to eight characters and a four-character
		// code, e.g. :STCO//SPST yields STCO, empty and SPST, which is the only combination that
		// sets stcoFound.
		vec = SwiftMsgUtils.getFilteredVectorFromVector(block.getBlockVector(), "22F");
		for (Object object : vec) {
			if (object instanceof Tag) {
				tag = (Tag) object;
				
				String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);
				Pattern modelInfoPattern = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})"); 
				Matcher m = modelInfoPattern.matcher(tag22firstLine);
				if (m.find()) {
					if (m.group(1).equals("STCO") && m.group(2).isEmpty() && m.group(3).equals("SPST")) {
						stcoFound = true;
					}
				}
			}
		}
		
		// Any :VALU date seen in a sequence requires the STCO//SPST indicator in the block. This
		// C28 carries no sequence location, unlike the one added inside the loop.
		if (valueFound && !stcoFound) {
			String errorMessage = SwiftErrorMsgs.getErrorMessage("C28");
			errorList.add(errorMessage);
		}
        
        return errorList;
    }
}
