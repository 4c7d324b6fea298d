/*
 * Validates SWIFT messages of the n90, n91, n92, n95, n96, n98 and n99 types and MT293, and
 * rewrites block 4 of each valid message into a fixed tag order. validate checks blocks 1 and 2,
 * then picks a validator from the second and third characters of the message type, or from the
 * whole type for 293. It collects every error into one ValidationErrorList, which it attaches to
 * the returned SwiftValidObj. Only when that list is still empty does it call the matching reOrder
 * method, which replaces block 4 of the same message with a rebuilt vector. Types that match no
 * branch get only the block 1 and 2 checks.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.processor.SwiftMsgProcessor;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import gr.eldatix.swift.validator.validation.tag.Tag11;
import gr.eldatix.swift.validator.validation.tag.Tag12;
import gr.eldatix.swift.validator.validation.tag.Tag20;
import gr.eldatix.swift.validator.validation.tag.Tag21;
import gr.eldatix.swift.validator.validation.tag.Tag25;
import gr.eldatix.swift.validator.validation.tag.Tag32;
import gr.eldatix.swift.validator.validation.tag.Tag52;
import gr.eldatix.swift.validator.validation.tag.Tag57;
import gr.eldatix.swift.validator.validation.tag.Tag71;
import gr.eldatix.swift.validator.validation.tag.Tag72;
import gr.eldatix.swift.validator.validation.tag.Tag75;
import gr.eldatix.swift.validator.validation.tag.Tag76;
import gr.eldatix.swift.validator.validation.tag.Tag77;
import gr.eldatix.swift.validator.validation.tag.Tag79;

import java.util.Iterator;
import java.util.Vector;

public class ValCategNxx extends ValidateCategories{

	public ValCategNxx(){
		super();
	}
	/**
	 * The crLf value is kept by the superclass and read back through getCrLf when SwiftMsgTags and
	 * SwiftMsgProcessor are created, so the message length measured in validateMTn98 depends on
	 * it.
	 */
	public ValCategNxx(String crLf){
		super(crLf);
	}
	/**
	 * substring(1,3) runs before any branch, so a trimmed type shorter than three characters
	 * throws StringIndexOutOfBoundsException. Example: "195" gives "95" and goes to validateMTn95,
	 * while "293" gives "93", matches no digit branch and reaches the final test on the whole
	 * type.
	 */
	public SwiftValidObj validate(SwiftMessage smObj) throws Exception{
		
		SwiftValidObj SwiftObj = new SwiftValidObj(smObj);
		ValidationErrorList ErrList = new ValidationErrorList();
		ErrList.addAll(checkBlock1(smObj));
		ErrList.addAll(checkBlock2(smObj));
		String argMsgtype = smObj.getArgMsgtype().trim(); 
		String str_C_Type = argMsgtype.substring(1,3);
		if (str_C_Type.equals("90")){
			ErrList.addAll(validateMTn90(smObj));
			// The size test also counts the block 1 and 2 errors added above, so a header error
			// skips reordering and block 4 is left as received.
			if (ErrList.size()==0)
				smObj = MTn90reOrder(smObj);		
		}	
		else if (str_C_Type.equals("91")){
			ErrList.addAll(validateMTn91(smObj));
			if (ErrList.size()==0)
				smObj = MTn91reOrder(smObj);		
		}
		else if (str_C_Type.equals("92")){
			// fixRepSeq is applied only for 92, 95 and 96, before their validators call
			// getBlock4Breakdown.
			Utilities.fixRepSeq(smObj);
			ErrList.addAll(validateMTn92(smObj));
			if (ErrList.size()==0)
				smObj = MTn92reOrder(smObj);	
		}
		else if (str_C_Type.equals("95")){
			Utilities.fixRepSeq(smObj);
			ErrList.addAll(validateMTn95(smObj));
			if (ErrList.size()==0)
				smObj = MTn95reOrder(smObj);	
		}
		else if (str_C_Type.equals("96")){
			Utilities.fixRepSeq(smObj);
			ErrList.addAll(validateMTn96(smObj));
			if (ErrList.size()==0)
				smObj = MTn96reOrder(smObj);		
		}		
		else if (str_C_Type.equals("98")){
			ErrList.addAll(validateMTn98(smObj));
			if (ErrList.size()==0)
				smObj = MTn98reOrder(smObj);		
		}	
		else if (str_C_Type.equals("99")){
			ErrList.addAll(validateMTn99(smObj));
			if (ErrList.size()==0)
				smObj = MTn99reOrder(smObj);		
		}
		else if (argMsgtype.equals("293")){
			ErrList.addAll(validateMT293(smObj));
			if (ErrList.size()==0)
				smObj = MT293reOrder(smObj);		
		}			
		SwiftObj.setValidationErrorList(ErrList);
		return SwiftObj;
	}
	
	//--MT293-------------------------------------------------
	private ValidationErrorList validateMT293(SwiftMessage smobj) throws Exception{
		ValidationErrorList beList =new ValidationErrorList();
		SwiftMsgTags objTags =new SwiftMsgTags(this.getCrLf());
		int tmpRepSeqIsnts = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);
		// Any repetitive sequence instance adds the SV29 text with " 293." appended to it.
		if (tmpRepSeqIsnts != 0)
			beList.add(SwiftErrorMsgs.getErrorMessage("SV29")+" 293.");
		
		Vector beVec =smobj.getBlock4();
		String tArr[] = {"20","28D","14T","22A","12","77S"}; 
		beList.addAll(objTags.CheckMandatoryTags(beVec,tArr));
		beList.addAll(objTags.val20(beVec, 1));
		beList.addAll(objTags.val28D(beVec, 1));
		beList.addAll(objTags.val14T(beVec, 0));
		beList.addAll(objTags.val22A(beVec, 1));
		beList.addAll(objTags.val21(beVec, 1));
		beList.addAll(objTags.val12(beVec, 1, smobj.getArgMsgtype()));
		beList.addAll(objTags.val77S(beVec, 1));

		return beList;
	}
	/**
	 * Rebuilds block 4 as 20, 28D, every 14T, 22A, 21, 12 and 77S. A missing tag is skipped, and
	 * any tag not named here is dropped from the message.
	 */
	private SwiftMessage MT293reOrder(SwiftMessage smobj) throws Exception{
		Vector TmpVec = new Vector(); 
		Vector InputVec = smobj.getBlock4();
		int i;
		Tag tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"20");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"28D");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		i=1;
		// Indexed lookups collect the repeated 14T tags from index 1 upward until the first null,
		// so three 14T tags stop the loop when i is 4.
		while (SwiftMsgUtils.getTagFromVector(InputVec,"14T",i) != null){
			tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"14T",i);
			if (tmptag != null)
				TmpVec.addElement(tmptag);
			i++;
		}
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"22A");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"21");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"12");
		if (tmptag != null) 
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"77S");
		if (tmptag != null)
			TmpVec.addElement(tmptag);	
		smobj.setBlock4(TmpVec);
		return smobj;
	}
	//--MTn90-------------------------------------------------
	private ValidationErrorList validateMTn90(SwiftMessage smobj) throws Exception{
		ValidationErrorList beList =new ValidationErrorList();
		new SwiftMsgTags(this.getCrLf());
		int RepSeqNo = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);		
		// For this type any repetitive sequence in the message is an SV29 error.
		if (RepSeqNo != 0)
			beList.addErrorByCode("SV29");
		Vector block4 = smobj.getBlock4();
		new Tag20(smobj.getArgMsgtype(), null, true).validate(block4, beList);
		new Tag21(smobj.getArgMsgtype(), null, true).validate(block4, beList);
		new Tag25(smobj.getArgMsgtype(), null, true).validate(block4, beList);
		new Tag32(smobj.getArgMsgtype(), null, true).validate(block4, beList,"C","D");  		
		new Tag52(smobj.getArgMsgtype(), null,false).validate(block4, beList,"A","D");
		new Tag71(smobj.getArgMsgtype(), null, true).validate(block4, beList, "B");
		new Tag72(smobj.getArgMsgtype(), null,false).validate(block4, beList);

		return beList;
	}
	/**
	 * Places 27A and 21P first when present, although validateMTn90 does not check them. Then come
	 * 20, 21, 25, one 32, one 52, 71B and 72, and every other tag is dropped.
	 */
	private SwiftMessage MTn90reOrder(SwiftMessage smobj) throws Exception{
		Vector TmpVec = new Vector(); 
		Vector InputVec = smobj.getBlock4();
		Tag tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"27A");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"21P");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"20");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"21");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"25");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"32C");
		// If both 32C and 32D are present, only 32C is kept, and 52A wins over 52D in the same way
		// below.
		if (tmptag == null){
			tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"32D");
		}
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"52A");
		if (tmptag == null){
			tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"52D");
		}
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"71B");
		if (tmptag != null) 
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"72");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		smobj.setBlock4(TmpVec);
		return smobj;
	}
	//--MTn91-------------------------------------------------
	private ValidationErrorList validateMTn91(SwiftMessage smobj) throws Exception{
		ValidationErrorList beList =new ValidationErrorList();
		new SwiftMsgTags(this.getCrLf());
		int RepSeqNo = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);
		if (RepSeqNo != 0)
			beList.add("SV29",new String[]{smobj.getArgMsgtype()});
		Vector block4 = smobj.getBlock4();
		new Tag20(smobj.getArgMsgtype(), null, true).validate(block4, beList);
		new Tag21(smobj.getArgMsgtype(), null, true).validate(block4, beList);
		new Tag32(smobj.getArgMsgtype(), null, true).validate(block4, beList,"B");
		new Tag52(smobj.getArgMsgtype(), null,false).validate(block4, beList,"A","D");
		new Tag57(smobj.getArgMsgtype(), null,false).validate(block4, beList,"A","B","D");
		new Tag71(smobj.getArgMsgtype(), null, true).validate(block4, beList, "B");
		new Tag72(smobj.getArgMsgtype(), null,false).validate(block4, beList);
		return beList;
	}
	/**
	 * Same ordering as MTn90reOrder without 25, using 32B and placing one 57 between 52 and 71B.
	 */
	private SwiftMessage MTn91reOrder(SwiftMessage smobj) throws Exception{
		Vector TmpVec = new Vector(); 
		Vector InputVec = smobj.getBlock4();
		Tag tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"27A");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"21P");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"20");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"21");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"32B");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"52A");
		if (tmptag == null){
			tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"52D");
		}
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		// 57 is chosen in the order A, then B, then D, so only the first option found is kept.
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"57A");
		if (tmptag == null){
			tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"57B");
			if (tmptag == null)
				tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"57D");
		}
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"71B");
		if (tmptag != null) 
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"72");
		if (tmptag != null)
			TmpVec.addElement(tmptag);	
		smobj.setBlock4(TmpVec);
		return smobj;
	}
	//--MTn92-------------------------------------------------
	private ValidationErrorList validateMTn92(SwiftMessage smobj) throws Exception{
		ValidationErrorList beList =new ValidationErrorList();
		new SwiftMsgTags(this.getCrLf());
		Block4Breakdown blk4 =SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = blk4.getTags();
		new Tag20(smobj.getArgMsgtype(), null, true).validate(tagList, beList);
		new Tag21(smobj.getArgMsgtype(), null, true).validate(tagList, beList);
		new Tag11(smobj.getArgMsgtype(), null, false).validate(tagList, beList,"S");
		new Tag79(smobj.getArgMsgtype(), null, false).validate(tagList, beList);
		return beList;
	}
	/**
	 * Writes 20, 21, 11S and 79, then the tags of the first repetitive sequence instance in their
	 * own order. Null entries are skipped, and any later instances are left out of the new block
	 * 4.
	 */
	private SwiftMessage MTn92reOrder(SwiftMessage smobj) throws Exception{
		Vector TmpVec = new Vector(); 
		Block4Breakdown blk4 =SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = blk4.getTags();
		Vector repSeqList =blk4.getRepetitiveSequences();
		Tag tmptag = SwiftMsgUtils.getTagFromVector(tagList,"20");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"21");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"11S");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"79");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		// With an empty sequence list, block 4 ends with the single tags found above.
		if (!repSeqList.isEmpty()){
			RepSeq TmpRepSeq = (RepSeq)repSeqList.elementAt(0);
			for (Iterator repSeqIt=TmpRepSeq.getTagVec().iterator(); repSeqIt.hasNext();){
				tmptag = (Tag)repSeqIt.next();
				if (tmptag != null) 
					TmpVec.addElement(tmptag);
			}
		}	
		smobj.setBlock4(TmpVec);		
		return smobj;
	}
	//--MTn95-------------------------------------------------
	private ValidationErrorList validateMTn95(SwiftMessage smobj) throws Exception{
		ValidationErrorList beList =new ValidationErrorList();
		new SwiftMsgTags(this.getCrLf());
		SwiftMsgCodes objCodes =new SwiftMsgCodes();
		Block4Breakdown blk4 =SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = blk4.getTags();
		new Tag20(smobj.getArgMsgtype(), null, true).validate(tagList, beList);
		new Tag21(smobj.getArgMsgtype(), null, true).validate(tagList, beList);
		new Tag75(smobj.getArgMsgtype(), null, true).validate(tagList, beList);
		new Tag77(smobj.getArgMsgtype(), null,false).validate(tagList, beList,"A");

		// 11 is checked with options R and S, and MTn95reOrder keeps 11R if both exist.
		new Tag11(smobj.getArgMsgtype(), null, false).validate(tagList, beList,"R","S");
		new Tag79(smobj.getArgMsgtype(), null, false).validate(tagList, beList);
		beList.addAll(objCodes.ValC31(smobj,"n95"));
		return beList;
	}
	/**
	 * Same layout as MTn92reOrder, with 75 and 77A inserted after 21, 11R preferred over 11S, and
	 * only the first sequence instance kept.
	 */
	private SwiftMessage MTn95reOrder(SwiftMessage smobj) throws Exception{
		Vector TmpVec = new Vector(); 
		Block4Breakdown blk4 =SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = blk4.getTags();
		Vector repSeqList =blk4.getRepetitiveSequences();
		Tag tmptag = SwiftMsgUtils.getTagFromVector(tagList,"20");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"21");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"75");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"77A");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"11R");
		if (tmptag == null)
			tmptag = SwiftMsgUtils.getTagFromVector(tagList,"11S");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"79");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		if (!repSeqList.isEmpty()){
			RepSeq TmpRepSeq = (RepSeq)repSeqList.elementAt(0);
			for (Iterator repSeqIt=TmpRepSeq.getTagVec().iterator(); repSeqIt.hasNext();){
				tmptag = (Tag)repSeqIt.next();
				if (tmptag != null) 
					TmpVec.addElement(tmptag);
			}
		}	
		smobj.setBlock4(TmpVec);		
		return smobj;
	}
	//--MTn96-------------------------------------------------
	private ValidationErrorList validateMTn96(SwiftMessage smobj) throws Exception{
		ValidationErrorList beList =new ValidationErrorList();
		new SwiftMsgTags(this.getCrLf());
		SwiftMsgCodes objCodes =new SwiftMsgCodes();
		Block4Breakdown blk4 =SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = blk4.getTags();
		new Tag20(smobj.getArgMsgtype(), null, true).validate(tagList, beList);
		new Tag21(smobj.getArgMsgtype(), null, true).validate(tagList, beList);
		new Tag76(smobj.getArgMsgtype(), null, true).validate(tagList, beList);
		new Tag77(smobj.getArgMsgtype(), null,false).validate(tagList, beList,"A");
		new Tag11(smobj.getArgMsgtype(), null, false).validate(tagList, beList,"R","S");
		new Tag79(smobj.getArgMsgtype(), null, false).validate(tagList, beList);
		beList.addAll(objCodes.ValC31(smobj,"n96"));
		return beList;
	}
	/**
	 * Mirrors MTn95reOrder with 76 in place of 75.
	 */
	private SwiftMessage MTn96reOrder(SwiftMessage smobj) throws Exception{
		Vector TmpVec = new Vector(); 
		Block4Breakdown blk4 =SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = blk4.getTags();
		Vector repSeqList =blk4.getRepetitiveSequences();
		Tag tmptag = SwiftMsgUtils.getTagFromVector(tagList,"20");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"21");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"76");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"77A");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"11R");
		if (tmptag == null)
			tmptag = SwiftMsgUtils.getTagFromVector(tagList,"11S");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(tagList,"79");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		if (!repSeqList.isEmpty()){
			RepSeq TmpRepSeq = (RepSeq)repSeqList.elementAt(0);
			for (Iterator repSeqIt=TmpRepSeq.getTagVec().iterator(); repSeqIt.hasNext();){
				tmptag = (Tag)repSeqIt.next();
				if (tmptag != null) 
					TmpVec.addElement(tmptag);
			}
		}	
		smobj.setBlock4(TmpVec);		
		return smobj;
	}
	//--MTn98-------------------------------------------------
	private ValidationErrorList validateMTn98(SwiftMessage smobj) throws Exception{
		ValidationErrorList beList =new ValidationErrorList();
		int RepSeqNo = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);
		Tag tag_12 = smobj.getTagFromVector(smobj.getBlock4(), "12");
		String tmp_12 = SwiftMsgUtils.getTagFirstLine(tag_12);
		// SV29 is raised only when all three conditions hold: the type is not 798, Utilities.notIn
		// finds the first line of tag 12 outside 707 and 799, and the message has a repetitive
		// sequence instance. Example: the same message with sequences passes as 798 but can fail
		// as 198.
		if (!smobj.getArgMsgtype().equals("798") &&
			 Utilities.notIn(tmp_12, "707", "799") &&
				RepSeqNo != 0)
			beList.add("SV29",new String[]{smobj.getArgMsgtype()});
		Vector block4 = smobj.getBlock4();
		new Tag20(smobj.getArgMsgtype(), null, true).validate(block4, beList);
		new Tag12(smobj.getArgMsgtype(), null, true).validate(block4, beList);
		new Tag77(smobj.getArgMsgtype(), null, true).validate(block4, beList,"E");
		// The limit applies to the whole message rebuilt as a string by SwiftMsgProcessor with
		// this validator's line separator. So 9920 characters pass, and 9921 add SMV-CONSTRUCT-7
		// with the limit as its parameter.
		int smMaxLength = 9920;
		SwiftMsgProcessor swiftMsgProcessor=new SwiftMsgProcessor(this.getCrLf());
		String strSM = swiftMsgProcessor.BuildMsgStringFromObject(smobj);
		if(strSM.length()>smMaxLength){
			beList.add(SwiftErrorMsgs.getErrorMessage("SMV-CONSTRUCT-7", smMaxLength+""));
		}
		return beList;
	}
	/**
	 * Moves 20, 12 and 77E to the front and keeps every other tag after them in its original
	 * order, so unlike the other reorders no tag is dropped.
	 */
	private SwiftMessage MTn98reOrder(SwiftMessage smobj) throws Exception{
		Vector TmpVec = new Vector(); 
		Vector InputVec = smobj.getBlock4();
		Tag tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"20");
		if (tmptag != null){
			TmpVec.addElement(tmptag);
			// Removing each moved tag from the input keeps the final addAll from adding it twice.
			// This edits the vector returned by getBlock4 before setBlock4 replaces it.
			InputVec.remove(tmptag);
		}	
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"12");
		if (tmptag != null){
			TmpVec.addElement(tmptag);
			InputVec.remove(tmptag);
		}
		tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"77E");
		if (tmptag != null){
			TmpVec.addElement(tmptag);
			InputVec.remove(tmptag);
		}
		TmpVec.addAll(InputVec);	
		smobj.setBlock4(TmpVec);
		return smobj;
	}
	//--MTn99-------------------------------------------------
	private ValidationErrorList validateMTn99(SwiftMessage smobj) throws Exception{
		ValidationErrorList beList =new ValidationErrorList();
		new SwiftMsgTags(this.getCrLf());
		Block4Breakdown blk4 =SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = blk4.getTags();
		blk4.getRepetitiveSequences();
		// Types starting with 4 or 7 may hold repetitive sequences, and tags 20, 21 and 79 are
		// then looked up only among the breakdown's tags. For all other types a sequence is an
		// SV29 error and the whole block 4 is searched. Example: 499 uses tagList and 199 uses
		// block4.
		boolean isNot4or7=(!smobj.getArgMsgtype().startsWith("4") && !smobj.getArgMsgtype().startsWith("7"));
		int RepSeqNo = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);
		if (RepSeqNo != 0 && isNot4or7)
			beList.add("SV29",new String[]{smobj.getArgMsgtype()});
		
		Vector block4 = smobj.getBlock4();
		new Tag20(smobj.getArgMsgtype(), null, true).validate(isNot4or7 ? block4 : tagList, beList);
		new Tag21(smobj.getArgMsgtype(), null, false).validate(isNot4or7 ? block4 : tagList, beList);
		new Tag79(smobj.getArgMsgtype(), null, true).validate(isNot4or7 ? block4 : tagList, beList);
		return beList;
	}
	private SwiftMessage MTn99reOrder(SwiftMessage smobj) throws Exception{
		Vector TmpVec = new Vector(); 
		Vector InputVec = smobj.getBlock4();
		Block4Breakdown blk4 =SwiftMsgUtils.getBlock4Breakdown(smobj);
		Vector tagList = blk4.getTags();
		Vector repSeqList =blk4.getRepetitiveSequences();
		boolean isNot4or7=(!smobj.getArgMsgtype().startsWith("4") && !smobj.getArgMsgtype().startsWith("7"));
		
		// 20 and 21 come from the same vector validateMTn99 checked them in, picked by the same
		// first-digit test.
		Tag tmptag = SwiftMsgUtils.getTagFromVector(isNot4or7 ? InputVec : tagList, "20");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		tmptag = SwiftMsgUtils.getTagFromVector(isNot4or7 ? InputVec : tagList, "21");
		if (tmptag != null)
			TmpVec.addElement(tmptag);
		// For 4xx and 7xx types, block 4 becomes 20, 21, 79 and then the entries of the repetitive
		// sequence list as they are, not unpacked into tags as in MTn92reOrder. Tag 79 is taken
		// from the tags outside the sequences in this branch.
		if(!isNot4or7){
			tmptag = SwiftMsgUtils.getTagFromVector(tagList,"79");
			if (tmptag != null)
				TmpVec.addElement(tmptag);
			TmpVec.addAll(repSeqList);
		}
		else{
			// For other types only 20, 21 and 79 remain, all taken from the full block 4, and
			// every other tag is dropped.
			tmptag = SwiftMsgUtils.getTagFromVector(InputVec,"79");
			if (tmptag != null)
				TmpVec.addElement(tmptag);
		}
		smobj.setBlock4(TmpVec);
		return smobj;
	}
}
