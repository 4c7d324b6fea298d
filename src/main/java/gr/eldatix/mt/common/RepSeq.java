package gr.eldatix.mt.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * A REP SEQ is a wrapper for a vector of Tag objects
 * 
 */
public class RepSeq implements Serializable {

	/**
	 * The collection holding the Tag(s)
	 * 
	 */
	private Vector tagVec = new Vector();

	public RepSeq(){
	}

	/**
	 * Normal Constructor
	 * that invokes the <code>tagVec</code>'s setter.
	 *
	 * @param inTagVec
	 */
	public RepSeq (Vector inTagVec)
	{
		// Stores the caller's Vector itself.
		setTagVec(inTagVec);
	}
		
	 /**
	 * Adds the INPUT Tag at the END of <code>tagVec</code>.
	 * @param inTag INPUT Tag
	 */
	public void addTag(Tag inTag) {
		tagVec.addElement(inTag);
	}
	
	/**
	 * @param name The name of the tag, ie. "16R"
	 * @param data The data of the above tag
	 */
	public void addSimpleTag(String name, String data) {
		Vector v = new Vector();
		v.addElement(data);
		Tag t = new Tag(name, v);
		addTag(t);		
	}	
	
	public void clear() {
		// Swaps in a new Vector, so earlier references to the old one keep their contents.
		setTagVec(new Vector());
	}	
	
	public Vector getTagVec() {
		return tagVec;
	}
	
	/**
	 * Used to insert a Tag at given position
	 * in <code>tagVec</code>
	 * @param inTag
	 * @param index the position [0..size()]
	 * @throws Exception invalid index or tag
	 */
	public void InsertTagAt(Tag inTag,int index) throws Exception
	{
		 try
		 {
	         getTagVec().insertElementAt(inTag,index);
	     }
	     catch(Exception exc)
	     {
	     	throw new InvalidActionAttemptedException("The index :"+index+" is invalid");
	     }		
	}
    
	/**
	* Returns true if <code>tagVec</code> is empty
	* 
	* @return <code>tagVec.isEmpty()</code> status.
	*/
	public boolean isEmpty() {
		boolean flag = false;
		// A null tagVec causes a NullPointerException here.
		if(getTagVec().isEmpty()) {
			flag = true;
		}
		return flag;
	}
	
	
	
	/**
	* Sets the <code>tagVec</code> to the Vector passed.
	* 
	* @param newTagVec <code>tagVec</code> is set to this
	*/
	public void setTagVec(Vector newTagVec) {
		tagVec = newTagVec;
	}

	/**
	 * Returns a cumulative String representation of every element in 
	 * <code>tagVec</code>.
	 * 
	 * @return <code>tagVec.toString()</code> String
	 */
	public String toString()
	{
		String s = "";
		
		int size = getTagVec().size();
		for ( int i = 0; i < size; i++)
		{
			if (getTagVec().elementAt(i) instanceof Tag){
				Tag tmpTag = (Tag) getTagVec().elementAt(i);
				int size2 = tmpTag.getData().size();
				for (int k = 0; k < size2; k++)
				{
					String line = ((String)tmpTag.getData().elementAt(k));
					s+= " "+tmpTag.getName() + "[" + k + "]:" + line.trim();
				}
			}else {
				// Any non-Tag element is cast to RepSeq; other types would cause a
				// ClassCastException.
				RepSeq repSeq =(RepSeq) getTagVec().elementAt(i);
				s+= repSeq.toString();
			}
		}
		return s.trim(); 
	}
	
	public String retrieveRow(String crlf) {
		String s = "";
		
		int size = getTagVec().size();
		// Records tag names already written, so repeats of a name can be told from its first use.
		Map mp = new HashMap(); 
		for ( int i = 0; i < size; i++)
		{
			if (getTagVec().elementAt(i) instanceof RepSeq){
				RepSeq bl =(RepSeq) getTagVec().elementAt(i);
				s+= bl.retrieveRow(crlf);
			}else if (getTagVec().elementAt(i) instanceof Tag){
				Tag tmpTag = (Tag) getTagVec().elementAt(i);
				int size2 = tmpTag.getData().size();
				for (int k = 0; k < size2; k++)
				{
					String line = ((String)tmpTag.getData().elementAt(k));
					if (mp.containsKey(tmpTag.getName())){
						// The first data line of a repeat keeps its ":name:" prefix;
						// continuation lines are written as just the line.
						if (k == 0){
							s+= ":"+tmpTag.getName() + ":" + line +crlf;
						}else{
							s+= line+crlf;
						}
					}else{
						s+= ":"+tmpTag.getName() +":"+ line +crlf;
						mp.put(tmpTag.getName(),tmpTag.getData());
					}
				}				
			}
		}
			
		return s;	 
	}
	
}
