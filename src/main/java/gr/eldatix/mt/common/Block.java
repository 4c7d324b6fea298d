package gr.eldatix.mt.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Block class is a wrapper for a collection of Tag, RepSeq and Block objects.
 *
 */
public class Block implements Serializable {
	
	/**
	 * elements of this Vector can be Tag, RepSeq or Block objects!
	 */
	private Vector blockVector = new Vector();

	
	/**
	 * Starts with an empty, mutable Vector, so the add methods work without any setter call.
	 */
	public Block() {
	}
	
	public Block(Vector block) {
		// Keeps the caller's Vector itself, not a copy; later additions show up in the caller's
		// Vector too.
		blockVector  = block; 
	}

	
	/**
	 * @param name The name of the tag, ie. "16R"
	 * @param data The data of the above tag
	 */
	public void addSimpleTag(String name, String data) {
		// Wraps the single data string as a one-line data Vector, the form Tag expects.
		Vector v = new Vector();
		v.addElement(data);
		Tag t = new Tag(name, v);
		addTag(t);		
	}
	
	public Vector getBlockVector() {
		// Returns the live internal Vector; changes made through it change this Block.
		return blockVector;
	}
	
	/**
	 * returns all the simple tags of the block in List form
	 */
	public List<Tag> getBlockSimpleTags() {
		// Only direct Tag children are collected; Tags inside nested Block or RepSeq elements are
		// not.
		List<Tag> res = new ArrayList<Tag>();
		for (Object o : blockVector) {
			if (o instanceof Tag) {
				res.add((Tag)o);
				
			}
		}
		return res;
	}
	
	/**
	 * sets internal Vector to the one informed.
	 * @param vector Vector of Tag, RepSeq and Block objects
	 */
	public void setBlockVector(Vector vector) {
		// Null is accepted here; isEmpty then reports true, but the add methods would fail.
		blockVector = vector;
	}	
	
	 /**
	 * Adds the INPUT Tag at the END of <code>blockVector</code>.
	 * @param inTag INPUT Tag
	 */
	public void addTag(Tag inTag) {
		blockVector.addElement(inTag);
	}
	
	/**
	 * Adds the INPUT RepSeq at the END of <code>blockVector</code>.
	 * @param inRepetitive INPUT RepSeq 
	 * 
	 */
	public void addRepetitive(RepSeq inRepetitive) {
		blockVector.addElement(inRepetitive);
	}
	
	
	/**
	 * Adds the INPUT Block at the END of <code>blockVector</code>.
	 * @param inBlock INPUT Block 
	 * 
	 */
	public void addBlock(Block inBlock) {
		blockVector.addElement(inBlock);
	}	
	
		
	/**
	 * Used to insert a Tag at given position
	 * in the Block's Vector
	 * @param inTag
	 * @param index the position [0..size()]
	 * @throws Exception invalid index or tag
	 */
	public void InsertTagAt(Tag inTag,int index) throws Exception
	{
		 try
		 {
	         getBlockVector().insertElementAt(inTag,index);
	     }
	     catch(Exception exc)
	     {
	     	// Any failure, including an index outside 0..size(), is rethrown as
	     	// InvalidActionAttemptedException carrying only the index.
	     	throw new InvalidActionAttemptedException("The index :"+index+" is invalid");
	     }		
	}

	
	/**
	 * Used to insert a RepSeq at given position
	 * in the Block's Vector
	 * @param inRepetitive
	 * @param index the position [0..size()]
	 * @throws Exception invalid index or RepSeq
	 */
	public void InsertRepetitiveAt(RepSeq inRepetitive,int index) throws Exception
	{
		 try
		 {
	         getBlockVector().insertElementAt(inRepetitive,index);
	     }
	     catch(Exception exc)
	     {
	     	throw new InvalidActionAttemptedException("The index :"+index+" is invalid");
	     }		
	}
    
	/**
	 * Checks if the underlying collection is empty.
	 * @return true if Vector<blockVector> is empty or null, false otherwise
	 */		
	public boolean isEmpty()
	{
		// The null check must come first so that isEmpty() is never called on a null Vector.
		return getBlockVector()==null || getBlockVector().isEmpty();
	}

	/**
	 * Returns a cumulative String representation of every element in 
	 * <code>blockVector</code>.
	 * 
	 * @return <code>blockVector.toString()</code> String
	 */
	public String toString()
	{
		// Each Tag data line is written as " name[k]:line", e.g. " 16R[0]:GENL", and nested
		// elements recurse.
		String s = "";
		
		int size = getBlockVector().size();
		for ( int i = 0; i < size; i++)
		{
			if (getBlockVector().elementAt(i) instanceof Block){
				Block bl =(Block) getBlockVector().elementAt(i);
				s+= bl.toString();
			}else if (getBlockVector().elementAt(i) instanceof RepSeq){
				RepSeq bl =(RepSeq) getBlockVector().elementAt(i);
				s+= bl.toString();
			}else if (getBlockVector().elementAt(i) instanceof Tag){
				Tag tmpTag = (Tag) getBlockVector().elementAt(i);
				int size2 = tmpTag.getData().size();
				for (int k = 0; k < size2; k++)
				{
					String line = ((String)tmpTag.getData().elementAt(k));
					s+= " "+tmpTag.getName() + "[" + k + "]:" + line.trim();
				}				
			}
		}
			
		// Drops the leading space left by the first entry.
		return s.trim(); 
	}
	
	/**
	 * Returns the name of the block <b><i>if</i></b> the first item within <code>blockVector</code> is a
	 * <code>16R</code> Tag: then line 1 of its data; ie <code>GENL</code>, <code>CONFDET</code>
	 * @return null <ul><li>if <code>blockVector</code> is empty, or</li>
	 *					<li> the 1st item is not a <code>16R</code> <code>Tag</code></li></ul>
	 */
	public String getStartBlockName()
	{
		if (isEmpty())
			return null;
		
		if (getBlockVector().elementAt(0) instanceof Tag)
		{
			Tag tg = (Tag) getBlockVector().elementAt(0);
			if (tg.getName().equals("16R"))//if GENL,CONFDET, NEWM
			{
				try
				{
					// Any failure reading line 0, such as a 16R with no data lines, yields null
					// instead of an exception.
					return tg.getDataLineAt(0);
				}
				catch(Exception e)
				{
					return null;
				}
			}
			else
				return null;
		}
		else
			return null;
	}
	
	/**
	 * Returns the name of the block <b><i>if</i></b> the last item within <code>blockVector</code> is a
	 * <code>16S</code> Tag: then line 1 of its data; ie <code>GENL</code>, <code>CONFDET</code>
	 * @return null <ul><li>if <code>blockVector</code> is empty, or</li>
	 *					<li> the last item is not a <code>16S</code> <code>Tag</code></li></ul>
	 */
	public String getEndBlockName()
	{
		if (isEmpty())
			return null;
		
		// Only the last element is checked; a 16S anywhere else is ignored.
		if (getBlockVector().elementAt(getBlockVector().size()-1) instanceof Tag)
		{
			Tag tg = (Tag) getBlockVector().elementAt(getBlockVector().size()-1);
			if (tg.getName().equals("16S"))//if :16S:GENL,:16S:CONFDET,:16S:NEWM
			{
				try
				{
					return tg.getDataLineAt(0);
				}
				catch(Exception e)
				{
					return null;
				}
			}
			else
				return null;
		}
		else
			return null;
	}
	
}
