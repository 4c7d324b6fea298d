/*
 * Gathers every occurrence of one repeatable tag, so that BlockRepSeq can emit them together at
 * that tag's place in the order; tags are added with addTagToList and written out in the order
 * they arrived.
 */
package gr.eldatix.mt.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MultipleTagsOrder {
	String repSeqName = null;
	List tagList = new ArrayList();

	public MultipleTagsOrder(){
		
	}
	
	public MultipleTagsOrder(String name){
		repSeqName = name;
	}

	public void setRepSeqName(String string) {
		repSeqName = string;		
	}

	public void addTagToList(Tag tg){
		tagList.add(tg);
	}

	public String getRepSeqName() {
		return repSeqName;
	}
	
	// Leaves inVec untouched when no tags were gathered.
	public Vector addTagsToVectorFromList(Vector inVec) {
		if (tagList == null || tagList.isEmpty()){
			return  inVec;
		}
		Iterator iter = tagList.iterator();
		while (iter.hasNext()){
			inVec.addElement(iter.next());
		}
		return inVec;
	}
}
