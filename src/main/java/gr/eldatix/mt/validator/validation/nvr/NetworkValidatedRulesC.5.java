package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Vector;

// Static validation rules for the C-series checks, which inspect the tags
// of a message block or a vector of tags.
public class NetworkValidatedRulesC {

	public static ValidationErrorList ValC16(SwiftMessage msgObject) {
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
		// Everything before the first 15B belongs to no tracked sequence, and everything after 15C
		// counts as sequence C. A 15C that comes before any 15B leaves both flags in a state that
		// matches neither branch.
		for (Object object: msgObject.getBlock4()) {
			if (object instanceof Tag){
				Tag tag = (Tag)object;
				if (tag.getName().equals("15B"))
					tag15BFound=true;
				else if (tag.getName().equals("15C"))
					tag15CFound=true;

				// When a name repeats within a sequence, the last occurrence is the one kept.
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
		// C16a is raised only when sequence B carries 78, 26E or 31S without 23F. A sequence B
		// holding none of these passes.
		if (tag23F_B==null && (tag78_B != null || tag26E_B !=null || tag31S_B != null))			
			errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C16a));
		if (tag23F_C==null && (tag78_C != null || tag26E_C !=null || tag31S_C != null))
			errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C16b));	
		return errors;
	}
	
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
	
	public static ValidationErrorList ValC17MT765(Vector inVec) throws Exception{
		
		ValidationErrorList errorList=new ValidationErrorList();
		Tag tag22G=SwiftMsgUtils.getTagFromVector(inVec,"22G");
		Tag tag31E=SwiftMsgUtils.getTagFromVector(inVec,"31E");
		Tag tag31R=SwiftMsgUtils.getTagFromVector(inVec,"31R");
		
		if ((tag31E!=null || tag31R!=null) && tag22G !=null){
		
			// Only the first data line of 22G is compared, and the match is case-sensitive.
			String code=tag22G.getDataLineAt(0);
			if (code.equals("PAYM"))
				errorList.add(PlainTextSwiftErrorMsgs.C17a);
		}
		return errorList;
	}
	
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

				// 22A is captured from anywhere in block 4, not only before 15B, and a later 22A
				// overrides an earlier one.
				if (tag.getName().equals("22A"))
					tag22A_A=tag;

				if (tag15BFound && !tag15CFound && tag.getName().equals("50"))
					tag50_B=tag;
			}
		}
		if (tag22A_A != null){
			String tag22AfirstLine=SwiftMsgUtils.getTagFirstLine(tag22A_A);
			// Only the exact first line "ISSU" requires a 50 in sequence B.
			if ((tag22AfirstLine.equals("ISSU")) && tag50_B==null)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C17b));
			
		}
		return errors;
	}
	
	public static ValidationErrorList ValC18(Vector inVec,String messageType) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		
		Tag tag32B=SwiftMsgUtils.getTagFromVector(inVec,"32B");
		// The variable is named 71B, but the tag actually looked up is 71D.
		Tag tag71B=SwiftMsgUtils.getTagFromVector(inVec,"71D");
		// 33A takes precedence, and 33B is tried only when no 33A exists.
		Tag tag33=SwiftMsgUtils.getTagFromVector(inVec,"33A");
		if (tag33==null){
			tag33=SwiftMsgUtils.getTagFromVector(inVec,"33B");			
		}
		
		if (tag32B !=null && tag71B != null && tag33 ==null)
			errorList.add(PlainTextSwiftErrorMsgs.C18);
			
		return errorList;		
	}
	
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
		if (tag22A_A != null && tag22D_B != null){
			String tag22AfirstLine=SwiftMsgUtils.getTagFirstLine(tag22A_A);
			String tag22DfirstLine=SwiftMsgUtils.getTagFirstLine(tag22D_B);
			
			// Both checks depend on 22D being present in sequence B. With 22D absent, neither STBY
			// nor DGAR is evaluated.
			if (tag22AfirstLine.equals("ISSU") && tag22DfirstLine.equals("STBY") && tag49_B==null)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C18a));
			
			if (tag22DfirstLine.equals("DGAR") && tag49_B !=null)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C18b));
		}
		return errors;
	}
	
	public static ValidationErrorList ValC19(Vector inVec,String messageType) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		
		Tag tag72=SwiftMsgUtils.getTagFromVector(inVec,"72Z");
		// The tag looked up is 77, even though the variable is named 77A.
		Tag tag77A=SwiftMsgUtils.getTagFromVector(inVec,"77");
		
		if (tag72 !=null && tag77A !=null )
			errorList.add(PlainTextSwiftErrorMsgs.C19);
			
		return errorList;		
	}
	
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
			if (tag22AfirstLine.equals("ISCO") || tag22AfirstLine.equals("ICCO")){
				if ((tag24E_B != null || tag24G_B != null || tag48D_B != null))			
						errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C19a));
				// This check appears twice, so a message without 15C whose 22A is ISCO or ICCO
				// gets two C19b entries.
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
			if ((tag22AFirstLine.equals("ISCA")) || tag22AFirstLine.equals("ICCA"))
				tag22AFound=true;
		}
		if (seqC !=null && !seqC.isEmpty())
			seqCFound=true;
		
		// && binds tighter than ||, so this is an exclusive-or: C19d fires when exactly one of an
		// ISCA/ICCA 22A or a non-empty seqC is present. A null seqC counts as absent.
		if (tag22AFound && !seqCFound || !tag22AFound && seqCFound)
			errorList.add(new ValidationError(PlainTextSwiftErrorMsgs.C19d));		

		return errorList;		
	}
	
	
	public static ValidationErrorList ValC19MT775(Vector inVec) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		
		Tag tag77U=SwiftMsgUtils.getTagFromVector(inVec,"77U");
		Tag tag77L=SwiftMsgUtils.getTagFromVector(inVec,"77L");

		if (tag77U==null && tag77L==null )
			errorList.add(PlainTextSwiftErrorMsgs.C19c);
			
		return errorList;		
	}
	
		public static ValidationErrorList ValC20(Vector inVec,String messageType) throws Exception{
		ValidationErrorList errorList=new ValidationErrorList();
		
		Tag tag34P=SwiftMsgUtils.getTagFromVector(inVec,"34P");
		// Any of options 53A, 53B or 53D satisfies the lookup.
		Tag tag53a=SwiftMsgUtils.getTagFromVector(inVec,"53","A","B","D");
		
		
		if (tag53a!=null && tag34P==null)
			errorList.add(PlainTextSwiftErrorMsgs.C20);
			
		return errorList;		
	}
	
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
			// The first line of 49 must match "CONFIRM" or "MAY ADD" exactly, with no trimming or
			// case folding. Either of those values requires a 58A or 58D in sequence B, and any
			// other value forbids one.
			if ((tag49firstLine.equals("CONFIRM") || tag49firstLine.equals("MAY ADD")) && !tag58aFound)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C20b));
			else if(!tag49firstLine.equals("CONFIRM") && !tag49firstLine.equals("MAY ADD") && tag58aFound)
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C20b));
		} else if (tag58aFound)
			errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C20b));
		
		return errors;
	}
	
	/**
	 * C21 is raised only when both arrays are null. An empty array counts as present.
	 */
	public static ValidationErrorList ValC21(Block[] blockC,Block[]blockD) {
		ValidationErrorList errors = new ValidationErrorList();
		if (blockC==null && blockD==null)
			errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C21));
		return errors;
	}
	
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
			if (tag22DfirstLine.equals("DGAR")){
				if (tag41a_B != null)
					errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C21a));
			}
		}		
		if (tag22D_C != null){
			String tag22DfirstLine=SwiftMsgUtils.getTagFirstLine(tag22D_C);
			// Sequence C forbids 41F/41G for both DGAR and DEPU, while sequence B forbids them
			// only for DGAR.
			if (tag22DfirstLine.equals("DGAR") || tag22DfirstLine.equals("DEPU")){
				if (tag41a_C != null)
					errors.add(new ValidationError(PlainTextSwiftErrorMsgs.C21b));
			}
		}
		return errors;
	}
		
	/**
	 * An empty sequence is skipped. In a non-empty one, 30F requires 34B.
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
			// tag12 is dereferenced without a null check, so the caller must ensure that a 12 tag
			// exists in inVec or this line throws a NullPointerException.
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
		// When the count of 34F tags is neither one nor two, including zero, no format check runs.
		Vector tags34F=SwiftMsgUtils.getFilteredVectorFromVector(inVec,"34F");
		//if one 34F tag exists check its format validity
		if (tags34F.size()==1){
			Tag tag34=SwiftMsgUtils.getTagFromVector(inVec,"34F");
			String data=SwiftMsgUtils.getTagFirstLine(tag34);
			// A single 34F must be a three-letter code followed by 1 to 15 digits or commas, for
			// example "EUR1000,". The pattern has no end anchor, but matches() requires the whole
			// string to match anyway.
			if (!data.matches("^[A-Z]{3}[\\d,]{1,15}"))
				errorList.add(messageType.equals("920") ? PlainTextSwiftErrorMsgs.C23 : PlainTextSwiftErrorMsgs.C23a);			
		}
		//if two 34F tags exist check theirs formats validities and their data semantics
		else if (tags34F.size()==2){
			for (Object element :tags34F){
				Tag tag34=(Tag) element;
				String data=SwiftMsgUtils.getTagFirstLine(tag34);
				// With two tags, each needs four leading letters. For example, "EURD500," must
				// come first and "EURC900," second.
				if (!data.matches("^[A-Z]{4}[\\d,]{1,15}"))
					errorList.add(messageType.equals("920") ? PlainTextSwiftErrorMsgs.C23 : PlainTextSwiftErrorMsgs.C23a);
				// i counts the tags in their order in the vector, so the D tag must come first and
				// the C tag second. A tag that fails both the format check and the D/C check adds
				// two errors.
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
		if (msgType.equals("940")){
			Tag tag86=SwiftMsgUtils.getTagFromVector(inVec,"86");
			Tag tag61=SwiftMsgUtils.getTagFromVector(inVec,"61");
			// For 940, a single 86 anywhere in inVec requires at least one 61 somewhere, and their
			// order is not checked.
			if (tag86 !=null && tag61 ==null){
				errorList.add(PlainTextSwiftErrorMsgs.C24);	
			}
		} else if(msgType.equals("942")){
			// a 86 tag must directly follow a 61 tag, also across repetitive sequences
			for (Object element :inVec){
				counter++;
				if (element instanceof Tag){
					Tag tag=(Tag) element;
					// counter < inVec.size() exempts the last top-level element, so an 86 in the
					// final position is never flagged even when no 61 precedes it.
					if ("86".equals(tag.getName()) && !"61".equals(previous) && counter < inVec.size())
						errorList.add(PlainTextSwiftErrorMsgs.C24a);
					// previous carries over between top-level tags and RepSeq contents, so an 86
					// at the start of a RepSeq is accepted when the tag just before the sequence
					// was a 61.
					previous=tag.getName();
				}else if (element instanceof RepSeq){
					Vector vec1=((RepSeq)element).getTagVec();
					for (Object element1 :vec1){
						Tag tag1=(Tag) element1;
						// counter here is the index of the enclosing RepSeq, so every 86 inside a
						// RepSeq that is the last element of inVec is also exempt.
						if ("86".equals(tag1.getName()) && !"61".equals(previous) && counter < inVec.size())
							errorList.add(PlainTextSwiftErrorMsgs.C24a);
						previous=tag1.getName();
					}
				}
			}	
		}	
		return errorList;
	}

	}
