/*
 * Checks a SWIFT MT message against a series of conditional field rules, one public method per
 * rule, and reports each broken rule in a ValidationErrorList whose messages come from
 * SwiftErrorMsgs under the rule's code. An empty list means the rule held or did not apply. The
 * methods share no state and do not call one another. Each reads its own input shape: a whole
 * SwiftMessage, a flat Vector of tags, a Vector of repetitive sequences, or arrays of Blocks.
 * Callers must pass the shape a method reads. Tag lookups go through SwiftMsgUtils, and several
 * rules act only for particular message types.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.CodeList;
import gr.eldatix.swift.util.MapCodeKey;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no fields, so the rule methods can be called independently and in any order on the same
 * message.
 */
public class SwiftMsgCodes {
	
    /**
     * Rule C90, applied only for MT 700, 710, 720 and 740; other types get an empty list.
     */
    public ValidationErrorList ValC90(SwiftMessage smobj, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        if(Utilities.in(msgType.trim(), "700", "710", "720", "740")) {
            List<String> allowedCombinations = Arrays.asList("", "42C42A", "42C42D", "42M", "42P");
            Tag tag42C = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42C");
            Tag tag42a = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42A");
            if (tag42a == null) {
                tag42a = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42D");
            }
            Tag tag42M = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42M");
            Tag tag42P = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "42P");

            // Fires when exactly one of 42C and 42A/42D is present, since the two must appear
            // together or not at all.
            if((tag42C != null || tag42a != null) && (tag42C == null || tag42a == null)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C90"));
            }
            // Tag names are joined in the fixed order 42C, 42A/42D, 42P, 42M. When none is present
            // the string is empty, and that value is in the allowed list.
            String combinationString = 
                (tag42C != null  ? tag42C.getName() : "") +
                (tag42a != null  ? tag42a.getName() : "") +
                (tag42P != null  ? tag42P.getName() : "") +
                (tag42M != null  ? tag42M.getName() : "");
            // For example, 42C with 42A and 42M gives "42C42A42M", which is not allowed. A lone
            // 42C fails both checks, so C90 is added twice.
            if (!allowedCombinations.contains(combinationString)) {
                errorList.add(SwiftErrorMsgs.getErrorMessage("C90"));
            }
        }
        return errorList;
	}
	
	/**
	 * Rule C93 requires exactly one of 15B and 15C in inVec: both present or both absent adds C93.
	 */
	public ValidationErrorList ValC93(Vector inVec, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
		boolean tag15B = (SwiftMsgUtils.getTagFromVector(inVec, "15B") != null);
		boolean tag15C = (SwiftMsgUtils.getTagFromVector(inVec, "15C") != null);

		if( tag15C == tag15B){
			errorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C93")));
		}
		return errorList;
	}
	
	/**
	 * Rule C94 for MT 104 links the code of field 119 in block 3 to the first four characters of
	 * 23E.
	 */
	public ValidationErrorList ValC94(SwiftMessage smobj, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
	    if( msgType.trim().equalsIgnoreCase("104")){
	        Tag t119 = SwiftMsgUtils.getTagFromVector(smobj.getBlock3(), "119");
            String d119 = "";
	        if(t119 != null){
	            d119 = t119.getDataLineAt(0).trim();
	        }
			
	        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
			Vector tagList = block4Breakdown.getTags();
			Tag tag23E = SwiftMsgUtils.getTagFromVector(tagList, "23E");
	        String d23E = "";
	        if(tag23E != null){
	            // A 23E first line shorter than four characters makes substring throw, and the
	            // exception propagates to the caller.
	            d23E = tag23E.getDataLineAt(0).trim().substring(0, 4);
	        }
			
	        // Without RFDD in 23E, field 119 must be absent (C94b). With RFDD, 119 must be present
	        // and read exactly RFDD (C94a).
	        if(! d23E.equals("RFDD")){
	            if (t119 != null) {
	                errorList.add(SwiftErrorMsgs.getErrorMessage("C94b"));
	            }
	        } else if (t119 == null || ! d119.equals("RFDD")) {
	        	errorList.add(SwiftErrorMsgs.getErrorMessage("C94a"));
	        }
	    }
        return errorList;
	}
	/**
	 * Rule C94c: every COLA indicator in 22F or 22H of the GENL block must carry the same code as
	 * field 119 in block 3.
	 */
	public ValidationErrorList ValC94a(SwiftMessage msg, String messageType) throws Exception {
		ValidationErrorList errors = new ValidationErrorList();
		if( messageType.trim().equalsIgnoreCase(messageType)){
			Tag t119 = SwiftMsgUtils.getTagFromVector(msg.getBlock3(), "119");
			String valueOfTag119="";
			if(t119!=null) valueOfTag119 = t119.getDataLineAt(0).trim();

			Vector block4 = msg.getBlock4();
			Vector blockA = null;
			// Only the first Block whose start name is GENL is examined. If there is none, no
			// error is reported.
			for( Object object:block4){
				if(!(object instanceof Block)) continue;
				String blockName = ((Block) object).getStartBlockName();
				if(blockName.equals("GENL")) {
					blockA = ((Block) object).getBlockVector();
					break;
				}
			}
			if(blockA !=null) {
				Vector tags22 = SwiftMsgUtils.getFilteredVectorFromVector(blockA, "22F", "22H");
				for(Object object:tags22){
					if(!(object instanceof Tag)) continue;
					Tag t22 = (Tag)object;
					String fl22  = SwiftMsgUtils.getTagFirstLine(t22);
					// For ":COLA//SLEB" the groups are COLA, an empty issuer and SLEB, so group 3
					// is compared with 119.
					Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})")
								.matcher(fl22);
					if(m.find()){
						if(m.group(1).equals("COLA")) {
							String valueOfTag22 = m.group(3);
							// When 119 is absent its value stays empty, so any COLA indicator then
							// adds C94c.
							if(!valueOfTag119.equals(valueOfTag22)) 
								errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("C94c")));
						}
					}
				}
			}
		}
		return errors;
	}
	
	/**
	 * For MT 104, inVec must hold the non-repetitive tag vector at index 0 and a vector of RepSeq
	 * at index 1. For MT 300 it is a flat tag vector.
	 */
	public ValidationErrorList ValC96(Vector inVec, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
		if( messageType.equals("104")){
			Vector vec1 = (Vector)inVec.elementAt(0);
			Vector vec2 = (Vector)inVec.elementAt(1);
			Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");
			String d23E = "";
			if(tag23E != null){
				// Same four-character cut as in ValC94, with the same exception for short first
				// lines.
				d23E = tag23E.getDataLineAt(0).trim().substring(0, 4);
			}
			
			if(! d23E.equals("RFDD")){
				Tag tag21R = SwiftMsgUtils.getTagFromVector(vec1, "21R");
				if(tag21R != null){
					errorList.add(SwiftErrorMsgs.getErrorMessage("C96a"));
				}
			}
			else{
				// Each repetitive sequence holding any listed field adds its own C96b, so two
				// offending sequences give two errors.
				Enumeration e1 = vec2.elements();
				while(e1.hasMoreElements()){
					RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
					boolean flagSeqB = SwiftMsgUtils.isAnyTagInVector(tmpRepSeq.getTagVec(), 
							new String[] {"21E", "50A", "50K", "52A", "52C", "52D", "71F", "71G"});
					if(flagSeqB){
						errorList.add(SwiftErrorMsgs.getErrorMessage("C96b"));
					}
				}
				// These fields are searched in the vector at index 0 only.
				boolean flagSeqC = SwiftMsgUtils.isAnyTagInVector(vec1, 
						new String[] {"32B", "19", "71F", "71G", "53A", "53B"});
				if(flagSeqC){
					errorList.add(SwiftErrorMsgs.getErrorMessage("C96c"));
				}
			}
		}
		// For MT 300, when any 17A is present, 16A must state how many 17A fields there are.
		if( messageType.equals("300")){
			Vector t17Vec = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "17A");
			if(!t17Vec.isEmpty()){
				// A 16A first line that is not an integer makes Integer.valueOf throw. For
				// example, 16A "2" with three 17A fields adds C96d against field 16A.
				Integer tag16AValue = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "16A")));
				if(!tag16AValue.equals(t17Vec.size()))
				errorList.add(new ValidationError("16A", SwiftErrorMsgs.getErrorMessage("C96d"), "D", null, null));
			}
		}
		return errorList;
	}
	
	/**
	 * For each C block, every SCOL sub-sequence must contain a SETDET sub-sequence unless a D
	 * block exists. Otherwise the caller-supplied error code is reported.
	 */
	public ValidationErrorList ValC97a(Block blockC[], Block blockD[], String errorMessage) throws Exception {
		ValidationErrorList errors = new ValidationErrorList();
		int occurs = 0;
		for(Block block:blockC){
			occurs++;
			// Reset per C block, not per SCOL, so a SETDET found under an earlier SCOL also
			// satisfies later SCOLs of the same block.
			boolean setdetExists  = false;
			for(Object object:block.getBlockVector()){
				if(!(object instanceof BlockRepSeq)) continue;
				
				BlockRepSeq blockRepSeq = (BlockRepSeq)object;
				if(blockRepSeq.getStartBlockValue().equals("SCOL")){
					for(Object obj:blockRepSeq.getTagVec()){
						if(!(obj instanceof BlockRepSeq)) continue;
						BlockRepSeq blockRepSeq2 = (BlockRepSeq)obj;
						if(blockRepSeq2.getStartBlockValue().equals("SETDET")){
							setdetExists = true;
						}
					}
					// A null blockD means sequence D is absent; any non-null array, even an empty
					// one, suppresses the error.
					if(!setdetExists && blockD==null ){
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));
					}
				}
			}
		}
		return errors;
	}

	/**
	 * Rule C98: when sequence marker 15x is present for a listed message type, at least one field
	 * from that sequence's list must also be present.
	 */
	public ValidationErrorList ValC98(Vector inVec, String messageType) {
		ValidationErrorList errorList = new ValidationErrorList();
		// Keys pair a message type with a sequence letter, and the marker tag looked up is "15"
		// plus that letter, e.g. 15E for MT 300.
		MessageCodeMap sequenceFieldsPerMessage = new MessageCodeMap(){{
			put(new MapCodeKey("300","E"), "81A", "81D", "81J", "96A", "96D", "96J", "22S", "22T", "17E",
					"22U", "17H", "17P", "22V", "98D", "17W", "22W", "77A");
			put(new MapCodeKey("305","B"), "81A", "81D", "81J", "96A", "96D", "96J", "22S", "22T", "17E",
					"22U", "17H", "17P", "22V", "98D", "17W", "77A");
			put(new MapCodeKey("306","K"), "29A", "24D", "88A", "88D", "71F", "21G", "72");
			put(new MapCodeKey("306","M"), "96A", "96D", "96J", "22S", "22T", "17E", "22U",
					"17H", "17P", "22V", "98D", "17W", "77A");
			put(new MapCodeKey("320","H"), "29A", "24D", "84A", "84B", "84D", "84J", "85A", "85B", "85D",
					"85J", "88A", "88D", "88J", "71F", "26H", "21G", "72");
			put(new MapCodeKey("330","H"), "29A", "24D", "84A", "84B", "84D", "84J",
					"85A", "85B", "85D", "85J", "26H", "72");
			put(new MapCodeKey("340","E"), "29A", "24D", "88A", "88D", "71F", "21G", "72");
			put(new MapCodeKey("340","G"), "96A", "96D", "96J", "22S", "22T", "17E", "22U",
					"17H", "17P", "22V", "98D", "17W", "77A");
			put(new MapCodeKey("341","D"), "96A", "96D", "96J", "22S", "22T", "17E", "22U",
					"17H", "17P", "22V", "98D", "17W", "77A");		
			put(new MapCodeKey("360","O"), "96A", "96D", "96J", "22S", "22T", "17E", "22U",
					"17H", "17P", "22V", "98D", "17W", "77A");
			put(new MapCodeKey("361","O"), "96A", "96D", "96J", "22S", "22T", "17E", "22U",
					"17H", "17P", "22V", "98D", "17W", "77A");
			put(new MapCodeKey("600","D"), "96A", "96D", "96J", "22S", "22T", "17E", "22U",
					"17H", "17P", "22V", "98D", "17W", "77A");
			put(new MapCodeKey("601","B"), "96A", "96D", "96J", "22S", "22T", "17E", "22U",
					"17H", "17P", "22V", "98D", "17W", "77A");			
			put(new MapCodeKey("620","H"), "29A", "24D", "84A", "84B", "84D", "84J",
					"85A", "85B", "85D", "85J", "88A", "88B", "88J", "71F", "26H", "21G", "22Z", "72");
		}};
		String sequenceName;
		Tag tag15a, tag;
		for(Object key:sequenceFieldsPerMessage.keySet()){
			MapCodeKey mapCodeKey = (MapCodeKey)key;
			// Only keys for the given message type are checked, and one type can have several
			// sequences (306 has K and M).
			if(!mapCodeKey.getMessageType().equals(messageType)) continue;
			sequenceName = mapCodeKey.getSequenceName();
			tag15a = SwiftMsgUtils.getTagFromVector(inVec, "15"+sequenceName);
			// A null result means none of the listed fields occurs anywhere in inVec. The caller's
			// vector therefore sets the search scope.
			tag = SwiftMsgUtils.getTagFromVector(inVec, (List) sequenceFieldsPerMessage.get(key));
			if(tag15a!=null && tag==null){
				errorList.add(SwiftErrorMsgs.getErrorMessage("C98", sequenceName, tag15a.getName(), tag15a.getName(), sequenceName));
			}
		}
		return errorList;
	}

	/**
	 * Same check as ValC97a but for CCOL needing CASHSET unless an E block exists, and errors
	 * carry the C block's position.
	 */
	public ValidationErrorList ValC99a(Block blockC[], Block blockE[], String errorMessage) throws Exception {
		ValidationErrorList errors = new ValidationErrorList();
		int occurs = 0;
		for(Block block:blockC){
			occurs++;
			boolean cashsetExists  = false;
			for(Object object:block.getBlockVector()){
				if(!(object instanceof BlockRepSeq)) continue;
				
				BlockRepSeq blockRepSeq = (BlockRepSeq)object;
				if(blockRepSeq.getStartBlockValue().equals("CCOL")){
					for(Object obj:blockRepSeq.getTagVec()){
						if(!(obj instanceof BlockRepSeq)) continue;
						BlockRepSeq blockRepSeq2 = (BlockRepSeq)obj;
						if(blockRepSeq2.getStartBlockValue().equals("CASHSET")){
							cashsetExists = true;
						}
					}
					if(!cashsetExists && blockE==null ){
						// occurs is 1-based, so an error in the second C block is recorded with
						// position 2.
						errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)),occurs);
					}
				}
			}
		}
		return errors;
	}
	
	/**
	 * Rule D16 ties the 22K event type to the presence of sequence B1 (any of 37K, 30V, 34B) and
	 * of 15C.
	 */
	public ValidationErrorList ValD16(Vector inVec, String messageType) {
        ValidationErrorList errorList = new ValidationErrorList();
        String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));
        boolean b1Exists = SwiftMsgUtils.getTagFromVector(inVec, Arrays.asList("37K", "30V", "34B")) != null;
        String tag15C = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15C"));
		// KNIN, KNOT and TRIG forbid both B1 fields and 15C, so either one being present adds
		// D16a.
		if(tag22K != null && Utilities.in(tag22K, "KNIN", "KNOT", "TRIG")
				&& (b1Exists || tag15C != null)){
			errorList.add(SwiftErrorMsgs.getErrorMessage("D16a"));
		}
		
		// CONF needs both B1 fields and 15C. Missing either adds D16b.
		if(tag22K != null && Utilities.in(tag22K, "CONF") 
				&& (!b1Exists || tag15C == null)){
			errorList.add(SwiftErrorMsgs.getErrorMessage("D16b"));
		}
		return errorList;
	}
	
	/**
	 * Rule D21: within each repetitive sequence that has 33B, 33B must differ from 32B in currency
	 * or amount. Errors are suffixed with the 1-based sequence number.
	 */
	public ValidationErrorList ValD21(Vector inVec) throws Exception {
		
        ValidationErrorList errorList = new ValidationErrorList();
		int i = 1;
		Enumeration e1 = inVec.elements();
        while(e1.hasMoreElements()) {
        	RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
            Tag tag33B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");
            if(tag33B != null) {
                Tag tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
        		// The first three characters are the currency code and the rest is the amount.
        		String Cur33B = tag33B.getDataLineAt(0).trim().substring(0, 3);
            	String Cur32B = tag32B.getDataLineAt(0).trim().substring(0, 3);
            	String amt33B = tag33B.getDataLineAt(0).trim().substring(3);
            	String amt32B = tag32B.getDataLineAt(0).trim().substring(3);

            	BigDecimal n33B = SwiftMsgUtils.getNumAmtFromString(amt33B);
        		BigDecimal n32B = SwiftMsgUtils.getNumAmtFromString(amt32B);
        		// compareTo ignores scale, so amounts 1000 and 1000.00 in the same currency count
        		// as equal and add D21.
        		if( Cur33B.trim().equals(Cur32B) && n32B.compareTo(n33B) == 0){
            		errorList.add(SwiftErrorMsgs.getErrorMessage("D21")+ " Seq: " + i);
        		}
        	}
        	i++;
        }
		return errorList;
	}

	/**
	 * Rule D24: with 12F VANI, 17A and 17F may not both be present with values other than Y. If
	 * either is absent, no error is reported.
	 */
	public ValidationErrorList ValD24(Vector inVec, String messageType) {
		ValidationErrorList errorList = new ValidationErrorList();
		String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		String tag17A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17A"));
		String tag17F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17F"));
		
		if(tag12F != null && tag12F.equals("VANI") && tag17A != null && !tag17A.equals("Y") 
				&& tag17F != null && !tag17F.equals("Y")){
			errorList.add(SwiftErrorMsgs.getErrorMessage("D24"));
		}
		return errorList;
	}
	
	


	/**
	 * Rule D26 limits 12E by 12F: BINA allows AMER or EURO, DIGI and NOTO allow only EURO, and any
	 * other value allows all four codes.
	 */
	public ValidationErrorList ValD26(Vector inVec, String messageType) {
		
        ValidationErrorList errorList = new ValidationErrorList();
		Map<String, CodeList> allowedCodes = new HashMap<String, CodeList>(){{
			put("BINA", CodeList.asList("AMER", "EURO"));
			put("DIGI", CodeList.asList("EURO"));
			put("NOTO", CodeList.asList("EURO"));
			put("OTHER", CodeList.asList("AMER", "ASIA", "BERM", "EURO"));
		}};
		String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		String tag12E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12E"));
		
		// OTHER is only a map key. The else branch also covers an absent 12F, whose null value is
		// passed into the message.
		if(tag12F != null && Utilities.in(tag12F, "BINA", "DIGI", "NOTO")){
			if(!allowedCodes.get(tag12F).contains(tag12E)) 
				errorList.add(SwiftErrorMsgs.getErrorMessage("D26", tag12F, allowedCodes.get(tag12F).toString()));
		}
		else{
			if(!allowedCodes.get("OTHER").contains(tag12E)) 
				errorList.add(SwiftErrorMsgs.getErrorMessage("D26", tag12F, allowedCodes.get("OTHER").toString()));
		}
		return errorList;
	}
	
	/**
	 * Rule D27 picks the allowed 22K codes from 12F (VANI or not) and 17A (N or Y). Knock-in/out
	 * codes require Y, and TRIG requires a non-VANI 12F.
	 */
	public ValidationErrorList ValD27(Vector inVec, String messageType) {
        ValidationErrorList errorList = new ValidationErrorList();
		String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		String tag17A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17A"));
		String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));
		CodeList allowedCodes = null;
		// The four conditions exclude one another, so at most one list is assigned.
		if(tag12F != null && tag12F.equals("VANI") && tag17A != null && tag17A.equals("N")){
			allowedCodes = CodeList.asList("CONF", "CLST", "OTHR"); 
		} 
		if(tag12F != null && tag12F.equals("VANI") && tag17A != null && tag17A.equals("Y")){
			allowedCodes = CodeList.asList("CONF", "CLST", "KNIN", "KNOT", "OTHR"); 
		}
		if(tag12F != null && !tag12F.equals("VANI") && tag17A != null && tag17A.equals("N")){
			allowedCodes = CodeList.asList("CONF", "CLST", "TRIG", "OTHR"); 
		}
		if(tag12F != null && !tag12F.equals("VANI") && tag17A != null && tag17A.equals("Y")){
			allowedCodes = CodeList.asList("CONF", "CLST", "KNIN", "KNOT", "TRIG", "OTHR"); 
		}
		
		// Only the leading four-character code is checked; an optional "/narrative" of up to 35
		// characters may follow. For example, "KNIN/ABC" with VANI and N adds D27.
		Matcher m = Pattern.compile("([A-Z0-9]{4})(/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,35})?").matcher(tag22K);
		if(m.find()){
			if(!allowedCodes.contains(m.group(1))) 
				errorList.add(SwiftErrorMsgs.getErrorMessage("D27", tag12F, tag17A, allowedCodes.toString()));
		}
		return errorList;
	}
	/**
	 * Rule D28: CONF and CLST forbid 30U and 29H (D28a). Every other 22K value requires 30U
	 * (D28b).
	 */
	public ValidationErrorList ValD28(Vector inVec, String messageType) {
        ValidationErrorList errorList = new ValidationErrorList();
        String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));
        Tag tag30U = SwiftMsgUtils.getTagFromVector(inVec, "30U");
        Tag tag29H = SwiftMsgUtils.getTagFromVector(inVec, "29H");
		if(Utilities.in(tag22K, "CONF", "CLST") && (tag30U != null || tag29H != null)){
			errorList.add(SwiftErrorMsgs.getErrorMessage("D28a"));
		}
		else if(Utilities.notIn(tag22K, "CONF", "CLST") && tag30U == null){
			errorList.add(SwiftErrorMsgs.getErrorMessage("D28b"));
		}
		return errorList;
	}

	/**
	 * Rule D30 reads the broken-down block 4: a VANI 12F needs 15D and no repetitive sequences,
	 * and any other 12F needs the reverse.
	 */
	public ValidationErrorList ValD30(SwiftMessage msg, String messageType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
		Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msg);
		Vector tagList = block4Breakdown.getTags();
        String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagList, "12F"));
        Tag tag15D = SwiftMsgUtils.getTagFromVector(tagList, "15D");
        // Despite its name, this flag is true when block 4 has at least one repetitive sequence.
        boolean tag15G = ! block4Breakdown.getRepetitiveSequences().isEmpty();
        
		// Both branches report the same D30 code, and nothing is checked when 12F is absent.
		if(tag12F != null && tag12F.equals("VANI") && 
				( tag15D == null || tag15G)){
			errorList.add(SwiftErrorMsgs.getErrorMessage("D30"));
		}
		else if (tag12F != null && !tag12F.equals("VANI") && 
				(tag15D != null || !tag15G)){
			errorList.add(SwiftErrorMsgs.getErrorMessage("D30"));
		}
		return errorList;
	}
    
}
