/*
 * Holds the tag order for one named inner block sequence and collects the blocks that follow it,
 * so that each block's tags can be written into a vector in that order.
 */
package gr.eldatix.mt.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

@SuppressWarnings({"rawtypes", "unchecked"})
public class  BlockRepSecOrder {
	// BlockRepSeq matches this name against an inner block's first data line to pick which order
	// applies to it.
	String repSeqName = null;
	
	Object[] tagOrder = null;
	
	List repetitiveList = new ArrayList();
	
	public BlockRepSecOrder(){
		
	}

	public BlockRepSecOrder(String name,Object[] tagsOrder){
		repSeqName = name;
		tagOrder = tagsOrder;
	}
	
	public void setRepSeqName(String string) {
		repSeqName = string;
	}
	
	public void setTagOrder(Object[] strings) {
			tagOrder = strings;
	}
	
	public String getRepSeqName(){
		return repSeqName;
	}

	public void addRepetitiveToList(BlockRepSeq repSeq){
		repetitiveList.add(repSeq);
	}
	
	// Returns inVec unchanged when no blocks were added; otherwise each block, in insertion order,
	// appends its tags using tagOrder, which must be set because BlockRepSeq reads its length.
	public Vector addTagsToVectorFromList(Vector inVec) throws InvalidActionAttemptedException{
		if (repetitiveList == null || repetitiveList.isEmpty())
			return inVec;
		Iterator iter = repetitiveList.iterator();
		while (iter.hasNext()){
			BlockRepSeq repseq = (BlockRepSeq)iter.next();
			inVec = repseq.addTagsToVectorFromList(inVec,tagOrder);
		}
		return inVec;
	}

	/**
	 * @return Returns the tagOrder.
	 */
	public Object[] getTagOrder() {
		return tagOrder;
	}
}
