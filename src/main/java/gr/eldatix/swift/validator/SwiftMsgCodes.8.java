/*
 * Cross-field rules for a parsed message, one method per error code. Each method scans the tags of
 * the blocks or repeated sequences it is given, matches each tag's first line against qualifier
 * patterns such as ":ACTI//Y", and returns a new ValidationErrorList filled with messages looked
 * up by code in SwiftErrorMsgs. Several rules turn on whether an array argument is null or
 * non-null. The methods share no state and call only the SwiftMsgUtils helpers, so they can run in
 * any order and their lists can be merged.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgCodes {

    /**
     * Reads every 17B tag in A. A ":ACTI//Y" first line with B null adds E66f, once for each such
     * tag. If no such line exists at all, a non-null B adds E66f. Example: a single ":ACTI//N"
     * with B non-null leaves activeYFound false, which gives one E66f.
     */
    public ValidationErrorList ValE66c(Block A, Block[] B){
    	ValidationErrorList valErrList = new ValidationErrorList();
    	boolean activeYFound = false;
    	for (Object aVectorItem : A.getBlockVector()) {
    		if(aVectorItem instanceof Tag && ((Tag)aVectorItem).getName().equals("17B")){
    			String firstLine = SwiftMsgUtils.getTagFirstLine(((Tag)aVectorItem));
    			// find() may match anywhere in the line, and group 2 takes only the first letter
    			// after "//", so ":ACTI//YES" also counts as Y. Lines that do not fit the pattern
    			// are skipped.
    			Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z]{1})");
    			Matcher m = p.matcher(firstLine);
    			if(m.find()){
    				if(m.group(1).equals("ACTI") && m.group(2).equals("Y")){
	    				activeYFound = true;
	    				if(B==null){
	    					valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E66f")));
	    				}
	    			}
    			}
    		}
    	}
    	// This runs only after the whole loop, so one Y anywhere in A is enough to allow B.
    	if(!activeYFound){
    		if(B!=null){
    			valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E66f")));
    		}
    	}
    	return valErrList;
    }

    /**
     * The STST state from the 22H tags goes into two flags, then each 17B ACTI line is checked
     * against B and C. The 22H loop must run first, because the 17B checks read those flags. N
     * needs B and C both null (E66a1). Y with STAT needs B present and C null (E66a2). Y with TRAN
     * needs B null and C present (E66a3). If two 22H tags set both flags, both Y checks run.
     */
    public ValidationErrorList ValE66d(Block A, Block[] B, Block[] C){
    	ValidationErrorList valErrList = new ValidationErrorList();
    	String firstLine = null;
    	Matcher m = null;
    	boolean stateSTAT = false;
    	boolean stateTRAN = false;
    	Vector<Object> StsV17B = SwiftMsgUtils.getFilteredVectorFromVector(A.getBlockVector(), "17B");
    	Vector<Object> StsV22H = SwiftMsgUtils.getFilteredVectorFromVector(A.getBlockVector(), "22H");

    	for (Object aVectorItem : StsV22H) {
    		if(aVectorItem instanceof Tag){
    			firstLine = SwiftMsgUtils.getTagFirstLine(((Tag)aVectorItem));
    			// The second group is four characters long here, unlike the one-letter group used
    			// for 17B, so STAT and TRAN can be matched as whole words.
    			Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})");
    			m = p.matcher(firstLine);
    			if(m.find()){
	    			if(m.group(1).equals("STST")){
	    				if(m.group(2).equals("STAT")){
	    					stateSTAT = true;
	    				}else if(m.group(2).equals("TRAN")){
	    					stateTRAN = true;
	    				}
	  				}
	  			}
    		}
    	}
    	for (Object aVectorItem : StsV17B) {
    		if(aVectorItem instanceof Tag){
    			firstLine = SwiftMsgUtils.getTagFirstLine(((Tag)aVectorItem));
    			Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z]{1})");
    			m = p.matcher(firstLine);
    			if(m.find()){
    				if(m.group(1).equals("ACTI")){
    					if(m.group(2).equals("N")){
	    					if ((B!=null)||(C!=null)){
	    						valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E66a1")));
	    					}
    					}else if(m.group(2).equals("Y")){
    						if(stateSTAT){
	    						if((B==null)||(C!=null)){
	    							valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E66a2")));
	    						}
	    					}
    						if(stateTRAN){
	    						if((B!=null)||(C==null)){
	    							valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E66a3")));
	    						}
    						}
		    			}
	    			}
    			}
	    	}
    	}
    	return valErrList;
    }

    /**
     * If any 97-prefixed tag in A starts with ":SAFE", every ":SAFE" 97 tag found in B2c adds E67.
     * Otherwise each B2c occurrence needs its own ":SAFE" 97 tag, and a null B2c is an error in
     * itself.
     */
    public ValidationErrorList ValE67(Block A, BlockRepSeq[] B2c){
    	ValidationErrorList valErrList = new ValidationErrorList();
    	String firstLine = null;
    	Tag currentTag = null;
    	boolean tag97FoundSAFE = false;
    	for (Object aVectorItem : A.getBlockVector()) {
    		if(aVectorItem instanceof Tag){
    			currentTag = (Tag)aVectorItem;
    			if(currentTag.getName().startsWith("97")){
	    			firstLine = SwiftMsgUtils.getTagFirstLine(currentTag);
	    			// The prefix test does not check the text after ":SAFE", so it catches any
	    			// line that starts with those characters.
	    			if((firstLine!=null)&&(firstLine.startsWith(":SAFE"))){
	    				tag97FoundSAFE = true;
	    			}
    			}
    		}
    	}
    	if(tag97FoundSAFE){
    		if(B2c!=null){
    			for(BlockRepSeq currentB2c:B2c){
	    			for (Object aVectorItem : currentB2c.getTagVec()) {
	    				if(aVectorItem instanceof Tag){
	    					currentTag = (Tag)aVectorItem;
	    					if(currentTag.getName().startsWith("97")){
	    		    			firstLine = SwiftMsgUtils.getTagFirstLine(currentTag);
	    		    			if((firstLine!=null)&&(firstLine.startsWith(":SAFE"))){
	    		    				valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E67")));
	    		    			}
	    		    		}
    	    			}
    				}
    			}
    		}
    	}else{
    		if(B2c!=null){
    			for(BlockRepSeq currentB2c:B2c){
    				boolean currentTag97Found = false;
	    			for (Object aVectorItem : currentB2c.getTagVec()) {
	    				if(aVectorItem instanceof Tag){
	    					currentTag = (Tag)aVectorItem;
	    					if(currentTag.getName().startsWith("97")){
	    		    			firstLine = SwiftMsgUtils.getTagFirstLine(currentTag);
	    		    			if((firstLine!=null)&&(firstLine.startsWith(":SAFE"))){
	    		    				currentTag97Found = true;
	    		    			}
	    					}
    	    			}
	    			}
	    			// The break stops at the first occurrence without the tag, so this branch adds
	    			// at most one E67 however many occurrences lack it.
	    			if(currentTag97Found==false){
	    				valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E67")));
	    				break;
	    			}
	    		}
    		}else{
    			// With no ":SAFE" in A and no B2c at all, the safekeeping account is nowhere to be
    			// found, so one E67 is added.
    			valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E67")));
    		}
    	}
    	return valErrList;
    }

    /**
     * Gives no errors when any 17B line in A is ":ACTI//N". Otherwise each 22F tag reading
     * ":STTY//ACCT" needs B1 to be non-null, and adds E67a for each such tag while B1 is null.
     */
    public ValidationErrorList ValE67a(Block A, BlockRepSeq[] B1){
    	ValidationErrorList valErrList = new ValidationErrorList();
    	String firstLine = null;

    	Vector<Object> StsV17B = SwiftMsgUtils.getFilteredVectorFromVector(A.getBlockVector(), "17B");
    	for (Object aVectorItem : StsV17B) {
    		if(aVectorItem instanceof Tag){
    			firstLine = SwiftMsgUtils.getTagFirstLine(((Tag)aVectorItem));
    			Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z]{1})");
    			Matcher m = p.matcher(firstLine);
    			if(m.find()){
		    		if(m.group(1).equals("ACTI")){
    					if(m.group(2).equals("N")){
    						return valErrList;
		    			}
	    			}
    			}
	    	}
    	}

    	Vector<Object> StsV22F = SwiftMsgUtils.getFilteredVectorFromVector(A.getBlockVector(), "22F");
    	for (Object aVectorItem : StsV22F) {
    		if(aVectorItem instanceof Tag){
    			firstLine = SwiftMsgUtils.getTagFirstLine(((Tag)aVectorItem));
    			// The middle group may hold zero to eight characters. For ":STTY//ACCT" it is
    			// empty, giving STTY, "" and ACCT, which passes the test below. For
    			// ":STTY/XYZ/ACCT" the non-empty middle group makes the tag be skipped.
    			Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
    			Matcher m = p.matcher(firstLine);
    			if(m.find()){
	    			if(m.group(2).isEmpty() && m.group(1).equals("STTY") && m.group(3).equals("ACCT")){
	    				if(B1==null){
	    					valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E67a")));
	    				}
	    			}
    			}
    		}
    	}
    	return valErrList;
    }

    /**
     * Gives no errors when A holds ":ACTI//N" or B is null. After that, each B block is checked in
     * turn against whether B1 is present.
     */
    public ValidationErrorList ValE69(Block A, Block[] B, BlockRepSeq[] B1){
    	ValidationErrorList valErrList = new ValidationErrorList();
    	String firstLine = null;
    	Matcher m=null;
    	Vector<Object> StsV17B = SwiftMsgUtils.getFilteredVectorFromVector(A.getBlockVector(), "17B");
    	for (Object aVectorItem : StsV17B) {
    		if(aVectorItem instanceof Tag){
    		 	firstLine = SwiftMsgUtils.getTagFirstLine(((Tag)aVectorItem));
    			Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z]{1})");
    			m = p.matcher(firstLine);
    			if(m.find()){
		    		if(m.group(1).equals("ACTI")){
    					if(m.group(2).equals("N")){
    						return valErrList;
		    			}
	    			}
    			}
    		}
	    }
    	if(B==null){
    		return valErrList;
    	}
    	for(Block aB_a:B){
    		StsV17B = SwiftMsgUtils.getFilteredVectorFromVector(aB_a.getBlockVector(), "17B");
    		// A B block with no 17B tag at all needs B1. This case adds one E69 and returns at
    		// once, so no later block is checked.
    		if(StsV17B.size()==0){
    			if(B1==null){
    				valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E69")));
    				return valErrList;
    			}
    		}else{
    			// When 17B tags exist, Y requires B1 and N forbids it. Each mismatch adds E69 and
    			// the loop goes on, so one call can report several errors.
    			for (Object aVectorItem : StsV17B) {
    	    		if(aVectorItem instanceof Tag){
    	    			firstLine = SwiftMsgUtils.getTagFirstLine(((Tag)aVectorItem));
    	    			Pattern p = Pattern.compile(":([A-Z0-9]{4})//([A-Z]{1})");
    	    			Matcher m1 = p.matcher(firstLine);
    	    			if(m1.find()){
		    	    		if(m1.group(1).equals("ACTI")){
	    						if(m1.group(2).equals("Y")){
	    		    				if(B1==null){
	    		    					valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E69")));
	    		    				}
		    					}else if(m1.group(2).equals("N")){
		    						if(B1!=null){
		    							valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E69")));
		    						}
		    					}
			    			}
    	    			}
    	    		}
    			}
    		}
    	}
    	return valErrList;
    }

    /**
     * The sub-balance type of the FROM 93A tag in B2 is compared with the TOBA type of each B2a
     * occurrence, and each equal pair adds E81. B2a must not be null, since the loop iterates it
     * directly.
     */
    public ValidationErrorList ValE81(BlockRepSeq B2, BlockRepSeq[] B2a){
    	ValidationErrorList valErrList = new ValidationErrorList();


    	// This stays empty when B2 has no matching FROM tag. A B2a with no TOBA tag also keeps an
    	// empty string, and the two empty strings compare equal, which adds E81.
    	String subBalanceTypeFROM = "";
    	Vector<Object> currentSeqV = SwiftMsgUtils.getFilteredVectorFromVector(B2.getTagVec(), "93A");

    	for (Object aVectorItem : currentSeqV) {
    		if (aVectorItem instanceof Tag) {
        		String firstLine = SwiftMsgUtils.getTagFirstLine(((Tag) aVectorItem));
        		Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
        		Matcher m = p.matcher(firstLine);
        		if(m.find()){
        			if(m.group(1).equals("FROM")){
        				// A later FROM tag overwrites an earlier one, so only the last FROM
        				// counts.
        				subBalanceTypeFROM = m.group(3);
        			}
        		}
        	}
    	}
    	for(BlockRepSeq aB2a: B2a){
	    	// Check for FROM TOBA fields ----------------------------------
	    	String subBalanceTypeTOBA = "";
	    	currentSeqV = SwiftMsgUtils.getFilteredVectorFromVector(aB2a.getTagVec(), "93A");
	    	for (Object aVectorItem : currentSeqV) {
	    		if (aVectorItem instanceof Tag) {
	        		String firstLine = SwiftMsgUtils.getTagFirstLine(((Tag) aVectorItem));
	        		Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
	        		Matcher m = p.matcher(firstLine);
	        		if(m.find()){
	        			if(m.group(1).equals("TOBA")){
	        				// As with FROM, only the last TOBA in the occurrence is kept.
	        				subBalanceTypeTOBA = m.group(3);
	        			}
	        		}
	        	}
	    	}
	    	if(subBalanceTypeTOBA.equals(subBalanceTypeFROM)){
	    		valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E81")));
	    	}
    	}
    	return valErrList;
    }

    /**
     * Walks the 93A tags of B2c in order, keeping separate lists of FROM types and TOBA types. A
     * type that has already been seen on the opposite side adds one E81a and ends the scan.
     * Example: FROM with type AVAI and then TOBA with type AVAI gives the error when the TOBA tag
     * is reached. Two FROM tags with the same type are allowed.
     */
    public ValidationErrorList ValE81a(Block B2c){
    	ValidationErrorList valErrList = new ValidationErrorList();
    	// Check for FROM TOBA fields ----------------------------------
    	List<String> subBalanceTypeTOBA = new ArrayList<String>();
    	List<String> subBalanceTypeFROM = new ArrayList<String>();
    	for(Object aBlBs:B2c.getBlockVector()){
    		if(aBlBs instanceof Tag){
    			Tag aTag = (Tag)aBlBs;
    			if(aTag.getName().equals("93A")){
	    			String firstLine = SwiftMsgUtils.getTagFirstLine((Tag)aBlBs);
	        		Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
	        		Matcher m = p.matcher(firstLine);
	        		if(m.find()){
	        			if(m.group(1).equals("FROM")){
	        				// check if FROM - TOBA are different for the same field type
	        				if(!subBalanceTypeTOBA.contains(m.group(3))){
	        					subBalanceTypeFROM.add(m.group(3));
	        				}else{
	        					valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E81a")));
	        					// The break leaves the tag loop, so at most one E81a is ever
	        					// reported.
	        					break;
	        				}
	        			}else if(m.group(1).equals("TOBA")){
	        				// check if TOBA - FROM are different for the same field type
	        				if(!subBalanceTypeFROM.contains(m.group(3))){
	        					subBalanceTypeTOBA.add(m.group(3));
	        				}else{
	        					valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E81a")));
	        					break;
	        				}
	        			}
	        		}
    			}
    		}
    	}
    	return valErrList;
    }

    /**
     * With no B1b, B1 itself must hold a 90-prefixed tag and a 19A starting ":HOLD", or E82a is
     * added. With B1b present, the two flags are set across occurrences and never reset. Each
     * occurrence checked while either flag is still false adds E82b. Example: the first occurrence
     * has only a 90 tag, which gives E82b. The second has the 19A ":HOLD", so both flags are now
     * true and it passes.
     */
    public ValidationErrorList ValE82(BlockRepSeq B1, BlockRepSeq[] B1b){
    	ValidationErrorList valErrList = new ValidationErrorList();
    	String firstLine = null;
		Tag currentTag = null;
		boolean tag90Found = false;
		boolean tag19Found = false;
		//Check if there is B1b
		if(B1b==null){
			for (Object aVectorItem : B1.getTagVec()) {
				if(aVectorItem instanceof Tag){
					currentTag = (Tag)aVectorItem;
					if(currentTag.getName().startsWith("90")){
						tag90Found = true;
					}else if(currentTag.getName().equals("19A")){
						firstLine = SwiftMsgUtils.getTagFirstLine(currentTag);
						if((firstLine!=null)&&(firstLine.startsWith(":HOLD"))){
							tag19Found = true;
						}
					}
				}
			}
			if((tag90Found==false)||(tag19Found==false)){
				valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E82a")));
			}
		}else{
			for(BlockRepSeq currentB1b: B1b){
				for (Object aVectorItem : currentB1b.getTagVec()) {
					if(aVectorItem instanceof Tag){
						currentTag = (Tag)aVectorItem;
						if(currentTag.getName().startsWith("90")){
							tag90Found = true;
						}else if(currentTag.getName().equals("19A")){
							firstLine = SwiftMsgUtils.getTagFirstLine(currentTag);
							if((firstLine!=null)&&(firstLine.startsWith(":HOLD"))){
								tag19Found = true;
							}
						}
					}
				}
				if((tag90Found==false)||(tag19Found==false)){
					valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E82b")));
				}
			}
		}
    	return valErrList;
    }

    /**
     * Collects the tag-95 qualifiers (options C, P, Q, R, S) of each E1 occurrence. It then walks
     * the deliverer chain and then the receiver chain. It reports at most one error per chain, E86
     * or E86a, both tied to occurrence 1 of blockName.
     */
    public ValidationErrorList ValE86(BlockRepSeq[] E1, String blockName) throws Exception{
		ValidationErrorList validationErrorList = new ValidationErrorList();

		if (E1 == null) {
			return validationErrorList;
		}

		List<String> freeRec = Arrays.asList("REI2", "REI1", "RECU", "BUYR");
		List<String> freeDel = Arrays.asList("DEI2", "DEI1", "DECU", "SELL");

		String strFreeRec = "";
		String strFreeDel = "";
		// These loops join each chain into a comma-separated string, such as "REI2, REI1, RECU,
		// BUYR", for the error message text.
		for(String recipient : freeRec) {
			if(!strFreeRec.isEmpty()) {
				strFreeRec += ", ";
			}
			strFreeRec += recipient;
		}
		for(String deliverer : freeDel) {
			if(!strFreeDel.isEmpty()) {
				strFreeDel += ", ";
			}
			strFreeDel += deliverer;
		}

        Map<Integer, List<String>> qualifiersPerSeq = new HashMap<Integer, List<String>>();
        Integer count = 0;
        for(BlockRepSeq bl_e1:E1){
        	// Collect the qualifiers of tag 95 (options C, P, Q, R, S) for each sequence
          	qualifiersPerSeq.put(++count, SwiftMsgUtils.getInnerQualifiersList(bl_e1.getTagVec(), "95", "C","P","Q","R","S"));
        }
        freeDelLoop:
        for(String free : freeDel){
        	for(Integer seq:qualifiersPerSeq.keySet()){
        		// A qualifier found in an occurrence fails the rule when containsInnerQualifier
        		// returns false for that occurrence number and the chain entries after it.
        		// Example: for DEI1 the remaining entries are DECU and SELL. For SELL, the last
        		// entry, the sub-list is empty.
        		if(qualifiersPerSeq.get(seq).contains(free) && !SwiftMsgUtils.containsInnerQualifier(qualifiersPerSeq, freeDel.subList(freeDel.indexOf(free)+1, freeDel.size()), seq )){
        			validationErrorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E86", strFreeDel)),blockName,1);
        			// The labelled break ends the whole deliverer walk after the first error. The
        			// receiver walk below still runs.
        			break freeDelLoop;
        		}
        	}
        }
        freeRecLoop:
        for(String free : freeRec){
        	for(Integer seq:qualifiersPerSeq.keySet()){
        		if(qualifiersPerSeq.get(seq).contains(free) && !SwiftMsgUtils.containsInnerQualifier(qualifiersPerSeq, freeRec.subList(freeRec.indexOf(free)+1, freeRec.size()), seq )){
        			validationErrorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E86a", strFreeRec)),blockName,1);
        			break freeRecLoop;
        		}
        	}
        }
        return validationErrorList;
	}

    /**
     * Works the same way as ValE86, but the chains go on to DEAG and REAG. A SELL or BUYR is
     * therefore now checked against those entries, while the error codes stay E86 and E86a.
     */
    public ValidationErrorList ValE86a(BlockRepSeq[] E1, String blockName) throws Exception{
		ValidationErrorList validationErrorList = new ValidationErrorList();

		if (E1 == null) {
			return validationErrorList;
		}

		List<String> freeRec = Arrays.asList("REI2", "REI1", "RECU", "BUYR", "REAG");
		List<String> freeDel = Arrays.asList("DEI2", "DEI1", "DECU", "SELL", "DEAG");

		String strFreeRec = "";
		String strFreeDel = "";
		for(String recipient : freeRec) {
			if(!strFreeRec.isEmpty()) {
				strFreeRec += ", ";
			}
			strFreeRec += recipient;
		}
		for(String deliverer : freeDel) {
			if(!strFreeDel.isEmpty()) {
				strFreeDel += ", ";
			}
			strFreeDel += deliverer;
		}

        Map<Integer, List<String>> qualifiersPerSeq = new HashMap<Integer, List<String>>();
        Integer count = 0;
        for(BlockRepSeq bl_e1:E1){
        	// Collect the qualifiers of tag 95 (options C, P, Q, R, S) for each sequence
          	qualifiersPerSeq.put(++count, SwiftMsgUtils.getInnerQualifiersList(bl_e1.getTagVec(), "95", "C","P","Q","R","S"));
        }
        freeDelLoop:
        for(String free : freeDel){
        	for(Integer seq:qualifiersPerSeq.keySet()){
        		if(qualifiersPerSeq.get(seq).contains(free) && !SwiftMsgUtils.containsInnerQualifier(qualifiersPerSeq, freeDel.subList(freeDel.indexOf(free)+1, freeDel.size()), seq )){
        			validationErrorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E86", strFreeDel)),blockName,1);
        			break freeDelLoop;
        		}
        	}
        }
        freeRecLoop:
        for(String free : freeRec){
        	for(Integer seq:qualifiersPerSeq.keySet()){
        		if(qualifiersPerSeq.get(seq).contains(free) && !SwiftMsgUtils.containsInnerQualifier(qualifiersPerSeq, freeRec.subList(freeRec.indexOf(free)+1, freeRec.size()), seq )){
        			validationErrorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E86a", strFreeRec)),blockName,1);
        			break freeRecLoop;
        		}
        	}
        }
        return validationErrorList;
	}

    /**
     * Adds E52 for each E1 occurrence that holds both a 95-prefixed tag starting ":PSET" and a
     * 97-prefixed tag starting ":SAFE". The error is tied to block "E1" and to the occurrence
     * number, counted from 1.
     */
    public ValidationErrorList ValE52(BlockRepSeq[] E1) throws Exception{
    	ValidationErrorList validationErrorList = new ValidationErrorList();
    	String firstLine = null;
		Tag currentTag = null;
		boolean tag95Found = false;
		boolean tag97Found = false;
		int occurs = 0;

		if (E1 == null) {
			return validationErrorList;
		}
		for (BlockRepSeq bl_e1:E1){
			// The flags are reset for each occurrence, so tags from different occurrences are
			// never combined.
			tag95Found = false;
			tag97Found = false;
			++occurs;
			for (Object aVectorItem : bl_e1.getTagVec()) {
				if(aVectorItem instanceof Tag){
					currentTag = (Tag)aVectorItem;
					firstLine = SwiftMsgUtils.getTagFirstLine(currentTag);
					if((currentTag.getName().startsWith("95"))&&(firstLine!=null)&&(firstLine.startsWith(":PSET"))){
						tag95Found = true;
					}
					if((currentTag.getName().startsWith("97"))&&(firstLine!=null)&&(firstLine.startsWith(":SAFE"))){
						tag97Found = true;
					}
				}
			}
			if(tag95Found&&tag97Found){
				validationErrorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E52")),"E1",occurs);
			}
		}
		return validationErrorList;
	}

    /**
     * Applies the same PSET and SAFE rule as ValE52 to any repeated sequence. The caller gives the
     * error code and the block name; the name is used both as the message argument and as the
     * error location.
     */
    public ValidationErrorList ValE52a(BlockRepSeq[] E2, String blockName, String errorMsgCode){
    	ValidationErrorList validationErrorList = new ValidationErrorList();
    	String firstLine = null;
		Tag currentTag = null;
		boolean tag95Found = false;
		boolean tag97Found = false;
		int occurs = 0;

		if (E2 == null) {
			return validationErrorList;
		}
		for (BlockRepSeq bl_e2:E2){
			tag95Found = false;
			tag97Found = false;
			++occurs;
			for (Object aVectorItem : bl_e2.getTagVec()) {
				if(aVectorItem instanceof Tag){
					currentTag = (Tag)aVectorItem;
					firstLine = SwiftMsgUtils.getTagFirstLine(currentTag);
					// The else means a 95 tag is never tested for ":SAFE". Since a name starting
					// with "95" cannot also start with "97", the result is the same as in ValE52.
					if(currentTag.getName().startsWith("95")){
						if((firstLine!=null)&&(firstLine.startsWith(":PSET"))){
							tag95Found = true;
						}
					}else{
						if((currentTag.getName().startsWith("97"))&&(firstLine!=null)&&(firstLine.startsWith(":SAFE"))){
							tag97Found = true;
						}
					}
				}
			}
			if(tag95Found&&tag97Found){
				validationErrorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMsgCode, blockName)),blockName,occurs);
			}
		}
		return validationErrorList;
	}
}
