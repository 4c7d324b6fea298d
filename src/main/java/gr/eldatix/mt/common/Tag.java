/*
 * Holds one named tag and its ordered data lines in a Vector of Strings, along with a depth and a
 * root block name that callers set. All line access goes through getData, so setData swaps in the
 * whole list that every other method then reads and edits in place. Descriptions come from a
 * messages.properties resource loaded once into a static Properties shared by all instances. The
 * lookup tries three keys in turn: message type with tag name and a four-character code from the
 * first line, then message type with tag name, then the name itself.
 */
package gr.eldatix.mt.common;

import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * A named tag with its data lines.
 *  
 * Data lines of a tag can be 0,1,or more.
 * 
 */

public class Tag implements Serializable{
	
    /**
     * Loaded lazily on the first description lookup and reused after that. It stays empty if
     * loading fails with an IOException, so every description then falls back to the tag name.
     */
    private static Properties props;

    private String fieldName = "";
	private Vector  fieldData = new Vector();
	private int depth;
	private String parentRootName;
    
    
    public Tag(){}
    
    
    public Tag(String name){
    	this.setName(name);
    }
    
    
    public Tag(String name, Vector data)
    {
        this.setName(name);
        this.setData(data);
    }
    
    private static Properties getMessageProperties(){
        if (props == null) {
                props = new Properties();
                try {
                                props.load(SwiftMsgUtils.class.getResourceAsStream( "/messages.properties"));
                } catch (IOException e) {
                                e.printStackTrace();
                }
        }
        return props;
    }

    public static String getTagDescription(String messageType, Tag tag){
        Properties props = getMessageProperties();
        Object desc =  null;

        try{
                // The most specific key uses characters 1 to 4 of the first line. For example,
                // type 540, tag 22F and line :SETR//TRAD give 540_22F_SETR. A tag with no lines,
                // or a first line under five characters, throws here; the exception is swallowed
                // and desc stays null.
                desc = props.get(messageType+"_"+tag.getName()+"_"+tag.getDataLineAt(0).substring( 1, 5));
        }catch (Exception e){
        }

        // Falls back to type and name, for example 540_22F, and finally to the bare tag name.
        if(desc==null)
        	desc = props.get(messageType+"_"+tag.getName());
        
        return (desc==null)?tag.getName():desc.toString();
    }
    

    public void addDataLine(String line)
    {
            fieldData.addElement(line);
    }
    
    public void clearAll(){
        // Installs a fresh Vector rather than clearing the old one, so a Vector previously passed
        // to setData or returned by getData keeps its lines.
        setData(new Vector());
        setName("");
    }
    
    public void clearData(){
        setData(new Vector());
    }
    
    public String getValueAsString(){
    	
    	return Utilities.concat("\n", this.getData());
    	
    }
    
	public Vector getData(){return fieldData;}
	
	public void setData(Vector data){fieldData=data;}
	
	public String getDataLineAt(int index)
    throws InvalidActionAttemptedException
    {
            try
            {
                    // Any failure, including an out-of-range index or a non-String element, is
                    // rethrown as InvalidActionAttemptedException naming the index.
                    return (String)this.getData().elementAt(index);
            }
            catch (Exception exc)
            {
                    throw new InvalidActionAttemptedException("The index :" + index +
" is invalid");
            }
    }

    public String getName(){return fieldName;}
    
	public void setName(String newName){fieldName=newName;}

	public int getNumberOfDataLines(){return getData().size();}
	
    // true if it has a name but no data
    public boolean hasNoData()
    {
            boolean result = false;

            // The name is trimmed, so a name of only spaces counts as no name.
            if(!this.getName().trim().equalsIgnoreCase(""))
            {
                    if (this.getData().isEmpty())
                    {
                            result = true;
                    }
            }

            return result;
    }
    
    // This assumes that there is a vector of data (or at least one datum)
    public void InsertDataLineAt(String line, int index)
    throws Exception
    {
            try
            {
                    // Vector.insertElementAt accepts indices 0 to size inclusive, so an index
                    // equal to the line count appends. Any other failure becomes
                    // InvalidActionAttemptedException.
                    this.getData().insertElementAt(line, index);
            }
            catch (Exception exc)
            {
                    throw new InvalidActionAttemptedException("The index :" + index +
" is invalid");
            }
    }
	
    // true if it has no name and no data
    public boolean isEmpty()
    {
            boolean result = false;

            if(this.getName().trim().equalsIgnoreCase(""))
            {
                    if (this.getData().isEmpty())
                    {
                            result = true;
                    }
            }

            return result;
    }
	
	
    // true if no non-empty line follows an empty line
    public boolean isValid()
    {
            boolean result = true;
            boolean alreadyEmptyLinesFound = false;

            Enumeration enums = this.getData().elements();

            // Once a blank line is seen, any later non-blank line makes the result false. For
            // example, [A, blank, B] is invalid, while [A, blank, blank] and an empty list are
            // valid.
            while(enums.hasMoreElements())
            {
                    if (!alreadyEmptyLinesFound)
                    {
                            String line = (String)enums.nextElement();

                            if(line.trim().equalsIgnoreCase(""))
                            {
                                    alreadyEmptyLinesFound = true;
                            }
                    }
                    else
                    {
                            String line = (String)enums.nextElement();

                            if(!line.trim().equalsIgnoreCase(""))
                            {
                                    result = false;
                            }
                    }
            }

            return result;
    }
    
    public void removeEmptyDataLines()
    {
            int size = this.getData().size();

            // The index is one-based and is reset to 0 after a removal, so the loop's increment
            // restarts the scan at the first line. Re-reading size keeps the bound in step as the
            // vector shrinks. For example, [A, blank, B, blank] loses index 1, is rescanned, then
            // loses its last blank, leaving [A, B].
            for (int i=1; i<=size; i++)
            {
                    String line = (String)this.getData().elementAt(i-1);
                    if (line.trim().equalsIgnoreCase(""))
                    {
                            // remove the line and restart the scan from the beginning
                            this.getData().removeElementAt(i-1);
                            size = this.getData().size();
                            i=0;
                    }
            }
    }
    

    
    // This assumes that there is a vector of data (or at least one datum)
    public void setDataLineAt(String line, int index)
    throws Exception
    {
            try
            {
                    // Unlike insertion, setElementAt accepts only existing indices 0 to size minus
                    // 1, so it cannot grow the tag.
                    this.getData().setElementAt(line, index);
            }
            catch (Exception exc)
            {
                    throw new InvalidActionAttemptedException("The index :" + index +
" is invalid");
            }
    }
	
	public void setTag(String name, Vector data)
	{
		this.setName(name);
		this.setData(data);
	}
	
	public String toString(){
    	String str="";
        int max = getData().size();
        for(int i=0;i<max;i++){ 
            String thisDataLine = (String) getData().elementAt(i);
            // Each line is trimmed and labelled with the name and its index. For example, name 20
            // with lines [ ABC, DEF ] gives 20[0]:ABC 20[1]:DEF.
            str+=" "+getName()+"["+i+"]"+":"+thisDataLine.trim();
        }
        return str.trim();
	}
	
	public String toFlatString(){
    	String str=":"+getName()+":";
        int max = getData().size();
        for(int i=0;i<max;i++){ 
            String thisDataLine = (String) getData().elementAt(i);
            // Trimmed lines are joined with no separator after the :name: prefix, giving
            // :20:ABCDEF for the same two lines.
            str+=thisDataLine.trim();
        }
        return str.trim();
	}
	
	public int getDepth(){return depth;}
	public void setDepth(int depth){this.depth = depth;}
    public String getRootBlockName() {
        return parentRootName;
    }
    public void setRootBlockName(String parentBlockName) {
        this.parentRootName = parentBlockName;
    }
    
    public String getDescription(String messageType){
    	return getTagDescription(messageType, this);
    }

}
