package gr.eldatix.mt.common;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * DUAL PURPOSE CLASS:</br>
 * 
 * 1/ The BLOCK, along with the SIMPLE TAG is the corner stone.<br>
 * The BLOCK has a certain properties that distinguishes it from
 * other types of Repetitive Sequences. Those properties are
 * <ul>
 * <li>its data consist of Tags</li>
 * <li>its first  Tag has a name 16R and data consisting of a 
 * single line that identifies the Block</li>
 * <li>its last Tag has a name 16S and data consisting of a 
 * single line that identifies the Block</li>
 * <li>it can also contain other Block types</li>
 * </ul>
 * 2/ in case where an order of the Tags needs to be re-established<br>
 * see the building instruction in 
 * <code>BlockRepSecOrder</code> and <code>MultipleTagsOrder</code> classes.<br>
 */
public class BlockRepSeq extends RepSeq {

	private static final long serialVersionUID = 1L;

	

	public BlockRepSeq(){
		super();
	}

	/**
	 * Normal Constructor
	 * that invokes parent's counterpart.
	 * 
	 * @param inTagVec
	 */
	public BlockRepSeq (Vector inTagVec)
	{
		// The Vector is stored as given, without copying.
		super(inTagVec);
	}

	/**
	 * Returns the name of the first Tag of the block.
	 *
	 */
	public String getStartBlockName() throws Exception{
		if (getTagVec()==null || getTagVec().isEmpty())
			throw new InvalidActionAttemptedException("No start Block Found");
		// Assumes element 0 is a Tag; a nested BlockRepSeq there would cause a ClassCastException.
		Tag tg = (Tag)getTagVec().elementAt(0);
		return tg.getName();
	}
	
	public String getStartBlockValue() throws InvalidActionAttemptedException{
		if (getTagVec()==null || getTagVec().isEmpty())
			throw new InvalidActionAttemptedException("No start Block Found");
		Tag tg = (Tag)getTagVec().elementAt(0); 
		return tg.getDataLineAt(0);
	}
	
	
	public String getEndBlockName() throws InvalidActionAttemptedException
	{
		if (getTagVec()==null || getTagVec().isEmpty())
			throw new InvalidActionAttemptedException("No End Block Found");
		Tag tg = (Tag)getTagVec().elementAt(getTagVec().size()-1);
		return tg.getName();
	}
	
	public String getEndBlockValue() throws InvalidActionAttemptedException{
		if (getTagVec()==null || getTagVec().isEmpty())
			throw new InvalidActionAttemptedException("No End Block Found");
		Tag tg = (Tag)getTagVec().elementAt(getTagVec().size()-1);
		return tg.getDataLineAt(0);
	}
	
	public Tag getStartBlockTag() throws Exception{
		if (getTagVec()==null || getTagVec().isEmpty())
			throw new InvalidActionAttemptedException("No start Block Found");
		return (Tag)getTagVec().elementAt(0);
	}
	
	public Tag getEndBlockTag() throws Exception{
		if (getTagVec()==null || getTagVec().isEmpty())
			throw new InvalidActionAttemptedException("No End Block Found");
		return (Tag)getTagVec().elementAt(getTagVec().size()-1);
	}
	
	
	/**
	 * Appends the Tags and inner blocks of this block to the given vector,
	 * in the order described by <code>tagOrder</code>.
	 * 
	 * @param inVec the vector to add into
	 * @param tagOrder Strings, MultipleTagsOrder and BlockRepSecOrder objects giving the order
	 * @return the resulting vector
	 * @throws InvalidActionAttemptedException
	 */
	public Vector addTagsToVectorFromList(Vector inVec,Object[] tagOrder) throws InvalidActionAttemptedException
	{
		//Hashmap and List init
		HashMap map1 = new HashMap();
		HashMap mapRepOrder = new HashMap();
		List lst = new ArrayList();
		// First pass builds the output order in lst and a name-to-placeholder map1 from tagOrder.
		// A String of length other than 3 is a two-char tag plus qualifier letters, e.g. "22FAB"
		// expands to "22FA" and "22FB".
		for (int ii =0;ii < tagOrder.length;ii++){
			//Normal Field   
			if (tagOrder[ii] instanceof String ){
				String s = (String)tagOrder[ii];
				if (s.length() == 3 ){
				// Maps the name to itself; the String value marks a slot not yet filled by a real
				// Tag.
				map1.put(tagOrder[ii],tagOrder[ii]);
				lst.add(s);
				}else{//Qualifier letters: eg A,B,C
					String s2 = s.substring(0,2);
					for (int j =2 ; j < s.length() ;j++){
						map1.put(s2+s.subSequence(j,j+1),s2+s.subSequence(j,j+1));
						lst.add(s2+s.subSequence(j,j+1));
					}
									
				}
				
			}else if (tagOrder[ii] instanceof MultipleTagsOrder){//Multiple Tags
				String s = ((MultipleTagsOrder)tagOrder[ii]).getRepSeqName();
				if (s.length() == 3 ){
					// Keeps the caller's MultipleTagsOrder object as the placeholder for this
					// name.
					map1.put(s,tagOrder[ii]);
					lst.add(s);
				}else{//Qualifier letters: eg A,B,C
					String s2 = s.substring(0,2);
					for (int j =2 ; j < s.length() ;j++){
						map1.put(s2+s.subSequence(j,j+1),new MultipleTagsOrder(s2+s.subSequence(j,j+1)));
						lst.add(s2+s.subSequence(j,j+1));
					}
				}
				
			}else if (tagOrder[ii] instanceof BlockRepSecOrder){
				BlockRepSecOrder bl =(BlockRepSecOrder)tagOrder[ii];
				map1.put(bl.getRepSeqName(),bl.getRepSeqName());
				// Nested blocks are keyed by their 16R value, which is also how they are looked up
				// below.
				mapRepOrder.put(bl.getRepSeqName(),bl);
				lst.add(bl.getRepSeqName());
			}

		}
		
		// Replaces every MultipleTagsOrder placeholder whose name appears in this block with a
		// fresh empty one, so tags collected here do not land in a shared or caller-owned
		// instance.
		Enumeration en1 = getTagVec().elements();
		while (en1.hasMoreElements()){ 
			Object temp = en1.nextElement();
			if (temp instanceof Tag){ 
				Tag t = (Tag)temp;
				if (map1.containsKey(t.getName())){
					Object r = map1.get(t.getName());
						if (r instanceof MultipleTagsOrder){
							map1.put(t.getName(),new MultipleTagsOrder());
						}
				}
			}
		}
		// Second pass fills the slots: a String slot takes the element (a later duplicate
		// overwrites an earlier one), and a MultipleTagsOrder slot collects every occurrence.
		Enumeration en = getTagVec().elements();
		while (en.hasMoreElements()){ 
			String name = "";
			Object ob = en.nextElement();
			if (ob instanceof Tag){
				name = ((Tag)ob).getName();
			}else if (ob instanceof BlockRepSeq){
				// Nested blocks are matched by their 16R data value, not by a tag name.
				name = ((BlockRepSeq)ob).getStartBlockValue();
			} 
			
			Object b = map1.get(name);
			if (b instanceof String){
				// Replaces the name placeholder with the actual element, keyed by that name.
				map1.put(b,ob);
			}else if (b instanceof MultipleTagsOrder){
				MultipleTagsOrder mo = (MultipleTagsOrder)b;
				mo.addTagToList((Tag)ob);
				map1.put(name,mo);
			} 
		}
		
		// Third pass appends in tagOrder order; names still mapped to a placeholder String are
		// skipped, so absent tags add nothing.
		Iterator iter = lst.iterator();
		while(iter.hasNext()){
			String s = (String)iter.next();
			if (map1.containsKey(s)){
				Object b = map1.get(s);
				if (b instanceof Tag){
					inVec.addElement(b);
				}else if  (b instanceof MultipleTagsOrder){
					MultipleTagsOrder mp = (MultipleTagsOrder)b;
					inVec = mp.addTagsToVectorFromList(inVec);
				}else if (b instanceof BlockRepSeq){
					BlockRepSeq mp = (BlockRepSeq)b;
					// Gets the nested block's own order by its 16R value and then recurses into
					// it.
					BlockRepSecOrder brs = (BlockRepSecOrder)mapRepOrder.get(mp.getStartBlockValue());
					inVec = mp.addTagsToVectorFromList(inVec,brs.getTagOrder());
				}
			}
		}
		return inVec;
	}
	
	
	public void addSubSequence(BlockRepSeq subSequence){
		getTagVec().addElement(subSequence);
	}
	
	/**
	 * returns all the BlockRepSeq objects included in this block in a list 
	 * @return list of BlockRepSeq objects, null if there are none
	 */
	public List getOtherBlockRepSeq(){
		List lst = new ArrayList();
		for ( int i = 0; i < getTagVec().size(); i++){
			if (getTagVec().elementAt(i) instanceof BlockRepSeq){
				lst.add(getTagVec().elementAt(i));
			}
		}
		// Returns null, not an empty list, when there are no nested blocks; callers must check for
		// it.
		if (lst.isEmpty())
			return null;
		else
			return lst;
	}
	
	/**
	 * put all the Tags of this block with a certain name into a list.
	 * @param inList the list to add the tags into. null if to start a new list.
	 * @param tagName the name of the tag to include in the list, null if to include all.
	 * @return return the list with the tags included. (not a copy, but the given one)
	 */
	public List<Tag> getTagsIntoList(List<Tag> inList,String tagName){
		List<Tag> lst = new ArrayList<Tag>();
		if (inList != null){
			// Adds into the caller's list when one is given, so that list is changed in place.
			lst = inList;
		}
			
		for ( int i = 0; i < getTagVec().size(); i++){
			if (getTagVec().elementAt(i) instanceof Tag){
				if (tagName == null)
					lst.add((Tag)getTagVec().elementAt(i));
				else{
					Tag tg = (Tag)getTagVec().elementAt(i);
					if (tg.getName().equals(tagName))
						lst.add((Tag)getTagVec().elementAt(i));
				}
			}
		}	
		return lst;
	}
	
	/**
	 * put all the Tags of this block with a certain name into a vector.
	 * @param inList the vector to add the tags into. null if to start a new vector.
	 * @param tagName the name of the tag to include in the vector, null if to include all.
	 * @return return the vector with the tags included. (not a copy, but the given one)
	 */
	public Vector getTagsIntoVector(Vector inList,String tagName){
		Vector lst = new Vector();
		if (inList != null){
			// Adds into the caller's Vector when one is given, changing it in place.
			lst = inList;
		}
			
		for ( int i = 0; i < getTagVec().size(); i++){
			if (getTagVec().elementAt(i) instanceof Tag){
				if (tagName == null)
					lst.add(getTagVec().elementAt(i));
				else{
					Tag tg = (Tag)getTagVec().elementAt(i);
					if (tg.getName().equals(tagName))
						lst.add(getTagVec().elementAt(i));
				}
			}
		}	
		return lst;
	}
	
	/**
	 * @see <code>getTagsIntoList(List<Tag> inList,String tagName)</code>
	 * @return a new list with all the tags in it.
	 */
	public List getTagsIntoList(){
		return getTagsIntoList(null,null);
	}

	public String retrieveMessageAsString(String crlf) {
		StringBuffer buf = new StringBuffer();
		
		Enumeration enumer=getTagVec().elements();
		while(enumer.hasMoreElements()){

			Object obj = enumer.nextElement();
			
			

			//only tags that are not empty and have data are written
			if (obj instanceof Tag) {
				Tag tg = (Tag) obj; 
				// Tags that are empty or have no data are left out entirely, name included.
				if (!tg.isEmpty() && !tg.hasNoData()) {
					buf.append(":");buf.append(tg.getName().trim());buf.append(":");
				
				Enumeration e = tg.getData().elements();
				
				while(e.hasMoreElements()){
					
					// Each data line, including the last, is followed by crlf.
					buf.append(((String)e.nextElement()));buf.append(crlf);
				
				}
				}
			}else if (obj instanceof BlockRepSeq) {
				BlockRepSeq rep = (BlockRepSeq) obj;
				// Nested blocks are serialized recursively, inline at their position.
				buf.append(rep.retrieveMessageAsString(crlf));
			}

		}
		
		return buf.toString();
	}

}
