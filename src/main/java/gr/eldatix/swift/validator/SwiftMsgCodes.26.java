package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Validation rules that check field combinations in message blocks and in
 * repetitive sequences.
 */
public class SwiftMsgCodes {

	/*D83	71F (Sender's Charges) or 77A (Payment Narrative) may not appear both
	 *  in the message body and in a Sequence B.*/
	public ValidationErrorList ValD83(SwiftMessage smobj) throws Exception {
		ValidationErrorList vErrors = new ValidationErrorList();
		/*********Message type is 416 ********/
		String mtype = smobj.getArgMsgtype();
		// The type is compared case-insensitively but is not trimmed, unlike the other rules in
		// this class.
		if(mtype.equalsIgnoreCase("416")){
			Block4Breakdown bdb4 = SwiftMsgUtils.getBlock4Breakdown(smobj);
			Vector tvec = bdb4.getTags();
			Vector rsvec = bdb4.getRepetitiveSequences();
			/*********F71 in block 4 ********/
			Tag t71f = (Tag)SwiftMsgUtils.getTagFromVector(tvec,"71F");
			Tag t77A = (Tag)SwiftMsgUtils.getTagFromVector(tvec,"77A");
			// Sequences are scanned only when the message body has 71F or 77A; otherwise no
			// conflict is possible.
			if(t71f != null || t77A != null){
				Enumeration e1 = rsvec.elements();
				while(e1.hasMoreElements()){
					RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
					Tag t71fseqb =SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(),"71F");
					Tag t77Aseqb = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(),"77A");
					// One error is added per offending Sequence B. Two B's that each repeat the
					// body's 71F give two D83 entries.
					if((t71f!= null && t71fseqb != null) || (t77A!=null && t77Aseqb!= null)){
						vErrors.add(SwiftErrorMsgs.getErrorMessage("D83"));
					}
				}
			}
		}
		return vErrors;
	}
	
	/*D84	Either field 58A/58D or field 59 may appear, but not both.*/
	public ValidationErrorList ValD84(Vector inVec,String messageType) throws Exception {
		ValidationErrorList vErrors = new ValidationErrorList();
		// 58D is consulted only when 58A is absent; either one counts as field 58 being present.
		Tag t58 =SwiftMsgUtils.getTagFromVector(inVec,"58A");
		if(t58 == null)
			t58 =SwiftMsgUtils.getTagFromVector(inVec,"58D");
		Tag t59 =SwiftMsgUtils.getTagFromVector(inVec,"59");
		if(t58 != null && t59 !=null){
			vErrors.add(SwiftErrorMsgs.getErrorMessage("D84"));
		}
		return vErrors;
	}

	/*D85	If 30X appears, 34E (Settled Amount) must appear, and vice versa.*/
	public ValidationErrorList ValD85(Vector inVec,String messageType) throws Exception {
		ValidationErrorList vErrors = new ValidationErrorList();
		Tag t30X = SwiftMsgUtils.getTagFromVector(inVec, "30X");
		Tag t34 = SwiftMsgUtils.getTagFromVector(inVec, "34E");
		// Exactly one of 30X and 34E present is the error case; both present or both absent pass.
		if((t30X!=null && t34 == null) || (t30X == null && t34 !=null))
			vErrors.add(SwiftErrorMsgs.getErrorMessage("D85"));
		return vErrors;
	}

	/*D86	For each Sequence B, 23E must appear either in Sequence A or in Sequence B, but not in both.
	 * Likewise, 50A or 50K must appear either in Sequence A or in Sequence B, but not in both.
	 * */
	
	public ValidationErrorList ValD86(Vector vec,String msgType){
		ValidationErrorList vErrors = new ValidationErrorList();
		boolean flag23E,flag50;
		flag23E = flag50 = false;
		// Element 0 must be the Sequence A tag vector and element 1 the vector of Sequence B
		// RepSeqs. A shorter vec throws ArrayIndexOutOfBoundsException before the message type is
		// checked.
		Vector vecA = (Vector)vec.elementAt(0);
		Vector vecB = (Vector)vec.elementAt(1);
		// Any other message type returns an empty list without checking anything.
		if(msgType.trim().equalsIgnoreCase("107")){
			Tag t23E = SwiftMsgUtils.getTagFromVector(vecA, "23E");
			if(t23E!=null)
				flag23E = true;
			Tag t50 = SwiftMsgUtils.getTagFromVector(vecA, "50A");
			if(t50 == null)
				t50 = SwiftMsgUtils.getTagFromVector(vecA, "50K");
			if(t50 != null)
				flag50 = true;
			int iseq = 1;	
			Enumeration e1 = vecB.elements();
			while(e1.hasMoreElements()){
				RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
				t23E = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");
				t50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50A");
				if(t50 == null)
					t50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50K");
				// An error fires when 23E is in both Sequence A and this Sequence B, or in
				// neither. Exactly one side must hold it.
				if((flag23E && t23E != null)||(!flag23E && t23E == null))
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D86")+" Seq: "+iseq);
				// 50A and 50K count as the same field here. 50K is looked up only when 50A is
				// absent, so either one marks the field present.
				if((flag50 && t50 != null)||(!flag50 && t50 == null))
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D86a")+" Seq: "+iseq);
					// Despite the indentation, this runs on every pass, so "Seq: n" is the 1-based
					// position of this Sequence B whether or not it had an error.
					iseq++;
			}
		}
		return vErrors;
	}
		
	/*D87	For each Sequence B, fields 26T, 77B, 71A, 50L and 52A/52C/52D
	 * may not appear both in Sequence A and in Sequence B.
	 * */
	
	public ValidationErrorList ValD87(Vector vec,String msgType){
		ValidationErrorList vErrors = new ValidationErrorList();
		boolean flag26T,flag77B,flag71A,flag50L,flag52;
		flag26T = flag77B = flag71A = flag50L = flag52 = false;
		Vector vecA = (Vector)vec.elementAt(0);
		Vector vecB = (Vector)vec.elementAt(1);
		if(msgType.trim().equalsIgnoreCase("405")){
			Tag t26T = SwiftMsgUtils.getTagFromVector(vecA, "26T");
			if(t26T!=null)
				flag26T = true;
			Tag t77B = SwiftMsgUtils.getTagFromVector(vecA, "77B");
			if(t77B!=null)
				flag77B = true;
			
			Tag t71A = SwiftMsgUtils.getTagFromVector(vecA, "71A");
			if(t71A != null)
				flag71A = true;
			
			Tag t50L = SwiftMsgUtils.getTagFromVector(vecA, "50L");
			if(t50L != null)
				flag50L = true;
			
			// The first of 52A, 52C, 52D found stands for the field; the later options are not
			// examined once one is present.
			Tag t52 = SwiftMsgUtils.getTagFromVector(vecA, "52A");
			if(t52 == null)
				t52 = SwiftMsgUtils.getTagFromVector(vecA, "52C");
			
			if(t52 == null)
				t52 = SwiftMsgUtils.getTagFromVector(vecA, "52D");
			if(t52 != null)
				flag52 = true;
					
			int iseq = 1;	
			Enumeration e1 = vecB.elements();
			while(e1.hasMoreElements()){
				RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
				t26T = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "26T");
				t77B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "77B");
				t71A = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71A");
				t50L = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50L");
				t52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52A");
				if(t52 == null)
					t52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52C");
				if(t52 == null)
					t52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52D");
				
				// Unlike D86, absence on both sides is allowed. Each field that sits on both sides
				// adds its own error, so one Sequence B can yield up to five.
				if((flag26T && t26T != null))
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D87")+" Seq: "+iseq);
				if((flag77B && t77B != null))
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D87a")+" Seq: "+iseq);
				if((flag71A && t71A != null))
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D87b")+" Seq: "+iseq);
				if((flag50L && t50L != null))
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D87c")+" Seq: "+iseq);
				if((flag52 && t52 != null))
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D87d")+" Seq: "+iseq);
					iseq++;
			}
		}
		return vErrors;
	}
	
	/*D88	(a)	If field 71F appears in either Sequence A or Sequence B, it must appear in both.
			(b)	If field 71G appears in either Sequence A or Sequence B, it must appear in both.*/
	public ValidationErrorList ValD88(Vector vec,String msgType){
		ValidationErrorList vErrors = new ValidationErrorList();
		boolean flag71F,flag71G,flag71F_B,flag71G_B;
		flag71F = flag71G = flag71F_B = flag71G_B = false;
		Vector vecA = (Vector)vec.elementAt(0);
		Vector vecB = (Vector)vec.elementAt(1);
		if(msgType.trim().equalsIgnoreCase("405")){
			Tag t71F = SwiftMsgUtils.getTagFromVector(vecA, "71F");
			if(t71F!=null)
				flag71F = true;
			Tag t71G = SwiftMsgUtils.getTagFromVector(vecA, "71G");
			if(t71G!=null)
				flag71G = true;
			
			Tag t32 = SwiftMsgUtils.getTagFromVector(vecA, "32B");
			if(t32 == null)
				t32 = SwiftMsgUtils.getTagFromVector(vecA, "32D");
			// Sequence B is scanned only when Sequence A holds 32B or 32D. Without one, the B
			// flags stay false, so 71F or 71G present only in A still reports D88/D88a.
			if(t32 !=null){
				Enumeration e1 = vecB.elements();
				while(e1.hasMoreElements()){
					RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
					t71F = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
					// The flag is set if any Sequence B has 71F. The rule is checked against all
					// B's together, not per sequence, so one B with 71F satisfies it.
					if(t71F !=null)
						flag71F_B = true;
					
					t71G = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
					if(t71G !=null)
						flag71G_B = true;
				}	
			}	
			// The error is raised when the field is on exactly one side, whether that is A or B.
			if((flag71F_B && !flag71F) || (!flag71F_B &&flag71F))
				vErrors.add(SwiftErrorMsgs.getErrorMessage("D88"));
			if((flag71G_B && !flag71G) || (!flag71G_B &&flag71G))
				vErrors.add(SwiftErrorMsgs.getErrorMessage("D88a"));
		}
		return vErrors;
	}
	
	/*D89	If the sum of the 32A/32K amounts in Sequence B equals the 32B/32D amount in Sequence A,
			field 19 must not appear; otherwise field 19 must appear and contain that sum.*/
	public ValidationErrorList ValD89(Vector vec,String msgType) throws Exception{
		ValidationErrorList vErrors = new ValidationErrorList();
		Vector vecA = (Vector)vec.elementAt(0);
		Vector vecB = (Vector)vec.elementAt(1);
		if(msgType.trim().equalsIgnoreCase("405")){
			/*32B/32D amount in Sequence A*/
			BigDecimal sum32C = new BigDecimal(0);
			Tag t32 = SwiftMsgUtils.getTagFromVector(vecA, "32B");
			if(t32 == null)
				t32 = SwiftMsgUtils.getTagFromVector(vecA, "32D");
			if(t32 != null && SwiftMsgUtils.getTagFromVector(vecA, "32B") == null)
				sum32C = SwiftMsgUtils.getNumAmtFromString(t32.getDataLineAt(0).substring(9).trim());
			else if(t32 != null)
				sum32C = SwiftMsgUtils.getNumAmtFromString(t32.getDataLineAt(0).substring(3).trim());
			
			if(t32 != null){
				// Running total of the 32A/32K amounts over every Sequence B. It stays zero when
				// there are no B's.
				BigDecimal sum32 = new BigDecimal(0);
				Enumeration e1 = vecB.elements();
				while(e1.hasMoreElements()){
					RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
					//amount from 32A or 32K
					Tag t32Rep = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32A");
					if(t32Rep == null){
						t32Rep = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32K");
						sum32 =sum32.add(SwiftMsgUtils.getNumAmtFromString(t32Rep.getDataLineAt(0).substring(9).trim()));
					}
					else
						sum32 =sum32.add(SwiftMsgUtils.getNumAmtFromString(t32Rep.getDataLineAt(0).substring(9).trim()));
				}
				Tag t19 = SwiftMsgUtils.getTagFromVector(vecA, "19");
				// compareTo ignores scale where equals would not. For example, 100.5 and 100.50
				// count as equal here.
				if(sum32.compareTo(sum32C)== 0){
					if(t19 != null){
						vErrors.add(SwiftErrorMsgs.getErrorMessage("D89"));
					}
				}else{
					if(t19 == null){
						vErrors.add(SwiftErrorMsgs.getErrorMessage("D89a"));
					}else{
						// The whole trimmed first line of field 19 is parsed as the amount, with
						// no prefix skipped.
						BigDecimal amt19 = SwiftMsgUtils.getNumAmtFromString(t19.getDataLineAt(0).trim());
						if(sum32.compareTo(amt19) != 0)
							vErrors.add(SwiftErrorMsgs.getErrorMessage("D89a"));
					}
				}
			}
		}
		return vErrors;
	}
	
	/*D90	For Sequence A and for each Sequence B:
		If field 23E has code word BAAV, field 50K or field 23C must appear.
		Otherwise, or if 23E is absent, fields 50K and 23C cannot appear.*/
	public ValidationErrorList ValD90(Vector vec) throws Exception{
		ValidationErrorList vErrors = new ValidationErrorList();
		Vector vecA = (Vector)vec.elementAt(0);
		Vector vecB = (Vector)vec.elementAt(1);
		
		Tag t23e = SwiftMsgUtils.getTagFromVector(vecA, "23E");
		Tag t50k = SwiftMsgUtils.getTagFromVector(vecA, "50K");
		Tag t23c = SwiftMsgUtils.getTagFromVector(vecA, "23C"); 
		//23E was not found in Sequence A
		if(t23e == null){
			if(t50k != null || t23c != null)
				vErrors.add(SwiftErrorMsgs.getErrorMessage("D90"));
		}else{
			//23E was found and is BAAV then 50K or 23C must exist
			String data23e = t23e.getDataLineAt(0).trim();
			// This is an exact, case-sensitive match on the trimmed first line, so any text after
			// BAAV means the code is not BAAV.
			if(data23e.equals("BAAV")){
				if(t50k == null && t23c== null)
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D90a"));
			}else if(t50k != null || t23c != null)
				vErrors.add(SwiftErrorMsgs.getErrorMessage("D90"));
		}
		int iseq = 1;	
		Enumeration e1 = vecB.elements();
		
		while(e1.hasMoreElements()){
			RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
			t23e = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");
			t50k = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50K");
			t23c = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23C");
			//23E was not found in this Sequence B
			if(t23e == null){
				if(t50k != null || t23c != null)
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D90b")+ " (Seq: "+iseq+")");
			}else{
				//23E was found and is BAAV then 50K or 23C must exist in Sequence B
				String data23e = t23e.getDataLineAt(0).trim();
				if(data23e.equals("BAAV")){
					if(t50k == null && t23c== null)
						vErrors.add(SwiftErrorMsgs.getErrorMessage("D90c")+ " (Seq: "+iseq+")");
				}else if(t50k != null || t23c != null)
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D90b")+ " (Seq: "+iseq+")");
			}
		// The counter advances once per Sequence B, keeping "Seq: n" aligned with the sequence
		// order.
		iseq++;
		}
		return vErrors;
	}
	
	/*D91	71A cannot be ‘SHA’ or ‘BEN’ without 17A being present.
	 * 71A cannot be ‘OUR’ if 17A is present*/
	public ValidationErrorList ValD91(Vector vec,String msgType) throws Exception{
		ValidationErrorList vErrors = new ValidationErrorList();
		Vector vecA = (Vector)vec.elementAt(0);
		Vector vecB = (Vector)vec.elementAt(1);
		if(msgType.trim().equalsIgnoreCase("405")){
			/*Case Of Seq A*/
			Tag t71a = SwiftMsgUtils.getTagFromVector(vecA, "71A");
			Tag t17a = SwiftMsgUtils.getTagFromVector(vecA, "17A");
			// Reused for Sequence A and every Sequence B. It is reassigned before each read, so no
			// value carries over between sequences.
			String data71 = "";
			if(t71a != null){
				data71 = t71a.getDataLineAt(0).trim();
				// This is an exact match on the trimmed first line. Codes other than SHA, BEN and
				// OUR raise nothing.
				if(data71.equals("SHA") || data71.equals("BEN")){
					if(t17a == null)
						vErrors.add(SwiftErrorMsgs.getErrorMessage("D91"));
				}else if(data71.equals("OUR"))
						if(t17a != null)
							vErrors.add(SwiftErrorMsgs.getErrorMessage("D91a"));
			}
			/*Case Of Seq Bs*/
			int iseq = 1;
			Enumeration e1 = vecB.elements();
			while(e1.hasMoreElements()){
				RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
				t71a = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71A");
				t17a = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "17A");
				if(t71a != null){
					data71 = t71a.getDataLineAt(0).trim();
					if(data71.equals("SHA") || data71.equals("BEN")){
						if(t17a == null)
							vErrors.add(SwiftErrorMsgs.getErrorMessage("D91")+" Seq: "+iseq);
					}else if(data71.equals("OUR"))
							if(t17a != null)
								vErrors.add(SwiftErrorMsgs.getErrorMessage("D91a")+" Seq: "+iseq);
				}
				iseq++;
			}
		}
		return vErrors;
	}
	/*D92	Block A must contain a field 98a with one of the following qualifiers:
		- PREP
		- EXRQ
		- TRAD
		- SETT
	*/
	
	public ValidationErrorList ValD92(Block b) {
		ValidationErrorList vErrors = new ValidationErrorList();
		List<String> qualifiers = Arrays.asList( "PREP", "EXRQ", "TRAD", "SETT");
		boolean qualifierFound = false;

		Vector v = b.getBlockVector();
		for (Object o : v) {
			if (o instanceof Tag) {
				Tag t = (Tag) o;
				String tagLastLine = SwiftMsgUtils.getTagFirstLine(t);
				if (t.getName().startsWith("98") && tagLastLine != null
						&& qualifiers.contains(tagLastLine.substring(1, 5))) {
					qualifierFound = true;
				}
			}
		}
		
		if(!qualifierFound)
			vErrors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D92")));
		return vErrors;
	}
	
	
	/*
	 * D92b	In each block B, every inner qualifier of field 20C must be one of:
		 	- PREV
		 	- POOL
		 	- RELA
		 	- TRRF
		 	- COMM
		 	- MITI*/
	
	public ValidationErrorList ValD92b(Block[] blb) {
		ValidationErrorList vErrors = new ValidationErrorList();
		List<String> qualifiers = Arrays.asList("PREV", "POOL", "RELA", "TRRF", "COMM", "MITI");
		
		for(Block b:blb){
			List<String> tmp = SwiftMsgUtils.getInnerQualifiersList(b.getBlockVector(), "20C");
			for (int i = 0; i < tmp.size(); i++) {
			// One error is added per disallowed qualifier, with no block or position in the text.
			// Repeated bad qualifiers give repeated identical errors.
			if(!qualifiers.contains(tmp.get(i)))
					vErrors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("D92b")));
			}
		}
	
		return vErrors;
	}
	
	/*D94	If fields 22D or 22E appear in any sequence, then field 23E must also appear in the same Sequence.
		If 23E has CoverMethod or Payment Method = 'BACC', 'BAAV' or 'BNAC', then field 22D must appear.
		If 23E has Payment Method 'RCPT' or 'PRNO', then 22D must not appear.*/
	public ValidationErrorList ValD94(Vector vec,String msgType) throws Exception{
		ValidationErrorList vErrors = new ValidationErrorList();
		Vector vecA = (Vector)vec.elementAt(0);
		Vector vecB = (Vector)vec.elementAt(1);
		if(msgType.trim().equalsIgnoreCase("405")){
			/*Case Of Seq A*/
			Tag t23e = SwiftMsgUtils.getTagFromVector(vecA, "23E");
			Tag t22D = SwiftMsgUtils.getTagFromVector(vecA, "22D");
			Tag t22e = SwiftMsgUtils.getTagFromVector(vecA, "22E");
			String data23 = "";
			if(t23e == null){
				// 22D and 22E are reported separately, so both present without 23E gives two
				// identical D94 errors.
				if(t22D != null)
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D94"));
				if(t22e !=null)
					vErrors.add(SwiftErrorMsgs.getErrorMessage("D94"));
			}else{
				// Only the first four characters are compared, so "BACC" followed by more text
				// still matches. A first line shorter than four characters throws
				// StringIndexOutOfBoundsException.
				data23 = t23e.getDataLineAt(0).substring(0,4);
				if(data23.equals("BACC")||data23.equals("BAAV")||data23.equals("BNAC")){
					if(t22D == null)
						vErrors.add(SwiftErrorMsgs.getErrorMessage("D94a"));
				}
				// The two code groups do not overlap, so at most one of D94a/D94b can fire for a
				// given 23E.
				if(data23.equals("RCPT")||data23.equals("PRNO")){
					if(t22D != null)
						vErrors.add(SwiftErrorMsgs.getErrorMessage("D94b"));
				}
			}
			/*Case Of Seq Bs*/
			int iseq = 1;
			Enumeration e1 = vecB.elements();
			while(e1.hasMoreElements()){
				RepSeq tmpRepSeq = (RepSeq)e1.nextElement();
				t23e = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");
				t22D = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "22D");
				t22e = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "22E");
				if(t23e == null){	
					if(t22D != null)
						vErrors.add(SwiftErrorMsgs.getErrorMessage("D94") +" Seq: "+iseq);
					if(t22e !=null)
						vErrors.add(SwiftErrorMsgs.getErrorMessage("D94") +" Seq: "+iseq);
				}else{
					data23 = t23e.getDataLineAt(0).substring(0,4);
					if(data23.equals("BACC")||data23.equals("BAAV")||data23.equals("BNAC")){
						if(t22D == null)
							vErrors.add(SwiftErrorMsgs.getErrorMessage("D94a")+" Seq: "+iseq);
					}
					if(data23.equals("RCPT")||data23.equals("PRNO")){
						if(t22D != null)
							vErrors.add(SwiftErrorMsgs.getErrorMessage("D94b")+" Seq: "+iseq);
					}
				}
				iseq++;
			}
		}
		return vErrors;
	}
	
}
