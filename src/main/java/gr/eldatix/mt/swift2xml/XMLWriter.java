/*
 * Turns a SwiftMessage into XML written to an OutputStream, a Writer or a file in a directory. The
 * public buildXML overloads pack their target into an Object array for the private buildXML. That
 * method validates any directory and file name, then concatenates markup from blocks 1 to 3, a
 * recursive walk of block 4, and block 5. The text is then reparsed with SAXBuilder and serialized
 * with XMLOutputter. Only tag values are escaped, so a tag or block name that is not a valid XML
 * name surfaces at the reparse as a BuildXMLException.
 */
package gr.eldatix.mt.swift2xml;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import org.jdom2.Document;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

@SuppressWarnings("unchecked")
public class XMLWriter {
	public boolean usePrettyFormat = false;
	
	public static String generateXMLFromBlock(SwiftMessage msg, int i)
    		throws Exception {
	    	String xmlStr = "<Block_"+i+">";
	    	// Reflection calls getBlock1, getBlock2 and so on, so a block number without a
	    	// matching public no-argument getter fails with NoSuchMethodException.
	    	Vector vec = (Vector) msg.getClass().getMethod("getBlock"+i, new Class[] {}).invoke(msg,new Object[] {});
	    	for(Object obj:vec){
	    		Tag t = (Tag) obj;
	    		// Tags with empty names are skipped, and only the first data line is written. A
	    		// named tag with no lines makes getDataLineAt throw.
	    		if(!t.getName().isEmpty()){
		    		// XML names cannot start with a digit, so such tags get a Tag prefix and lose
		    		// any parentheses; for example, 108 becomes <Tag108>. Other names are used
		    		// unchanged.
		    		if(Character.isDigit(t.getName().charAt(0)))
		    			xmlStr = xmlStr+MessageFormat.format("<{0}>{1}</{0}>", 
		        				"Tag"+t.getName().replaceAll("\\(", "").replaceAll("\\)", "") , escape(t.getDataLineAt(0)));
		    		else
		        		xmlStr = xmlStr+MessageFormat.format("<{0}>{1}</{0}>", 
		        				t.getName() , escape(t.getDataLineAt(0)));
	    		}
	    	}
	    	xmlStr = xmlStr+"</Block_"+i+">";
	    	
	    	return xmlStr;
	}

	public static String generateXMLFromBlock4(String msgType, Object obj)
    		throws Exception {
	    	String xmlStr = "";
	    	// Dispatches on the runtime type and recurses into containers. Objects of any other
	    	// type add nothing.
	    	if(obj instanceof RepSeq) {
	    		RepSeq objRS = (RepSeq) obj;
	    		xmlStr = xmlStr+"<Repetitive_Sequence>";
	    		Tag firstTag = (Tag) objRS.getTagVec().get(0);
	    		// When a sequence opens with a 16R tag, that tag's first line also names an
	    		// element wrapping the contents. For example, 16R with GENL gives
	    		// <Repetitive_Sequence><GENL>...</GENL></Repetitive_Sequence>, and the 16R tag
	    		// itself is still rendered inside by the loop.
	    		if (firstTag.getName().equals("16R"))
	    			xmlStr = xmlStr+"<"+firstTag.getDataLineAt(0)+">";
	    		for (Object obj2:objRS.getTagVec()) {
	    			xmlStr=xmlStr+generateXMLFromBlock4(msgType, obj2);
	    		}
	    		if (firstTag.getName().equals("16R"))
	    			xmlStr = xmlStr+"</"+firstTag.getDataLineAt(0)+">";
	    		xmlStr = xmlStr+"</Repetitive_Sequence>";
	    	} else if (obj instanceof Block) {
	    		xmlStr = xmlStr+"<"+((Block) obj).getStartBlockName()+">";
	    		for (Object obj2:((Block) obj).getBlockVector()) {
	    			xmlStr=xmlStr+generateXMLFromBlock4(msgType, obj2);
	    		}
	    		xmlStr = xmlStr+"</"+((Block) obj).getStartBlockName()+">";
	    	} else if (obj instanceof BlockRepSeq) {
	    		xmlStr = xmlStr+"<Block_"+((BlockRepSeq) obj).getStartBlockName()+">";
	    		for (Object obj2:((BlockRepSeq) obj).getTagVec()) {
	    			xmlStr=xmlStr+generateXMLFromBlock4(msgType, obj2);
	    		}
	    		xmlStr = xmlStr+"</"+((BlockRepSeq) obj).getStartBlockName()+">";
	    	} else if (obj instanceof Tag) {
	    		Tag t = (Tag) obj;
	    		String tagDescription = "";
	    		tagDescription = "Tag"+t.getName();
	    		// A multi-line tag becomes a wrapper with one Line_n child per line, numbered from
	    		// 1. A single line goes straight into the element with parentheses stripped. A tag
	    		// with no lines throws from getDataLineAt(0).
	    		if (t.getNumberOfDataLines()>1) {
	    			xmlStr = xmlStr+"<"+tagDescription+">";
	    			for(int i=0; i<t.getNumberOfDataLines(); i++) {
	    				xmlStr = xmlStr+MessageFormat.format("<{0}>{1}</{0}>",
	    						"Line_"+(i+1) , escape(t.getDataLineAt(i)));
	    			}
	    			xmlStr = xmlStr+"</"+tagDescription+">";
	    		} else {
	        		xmlStr = xmlStr+MessageFormat.format("<{0}>{1}</{0}>", 
	        				tagDescription.replaceAll("\\(", "").replaceAll("\\)", "") , escape(t.getDataLineAt(0)));
	    		}
	    	}
	    	return xmlStr;
	}
	
	/** Field values may hold characters that XML reserves, such as the z set's & and <. */
	private static String escape(String value) {
		// The ampersand is replaced first so that the entities added for angle brackets are not
		// escaped a second time. Quotes are left alone because values land only in element text.
		return value == null ? null : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private boolean belongsTo(String file){
		// Accepts only ASCII digits, letters and the dot after trimming, so path separators,
		// spaces and hyphens are rejected. For example, out.xml passes and my-file.xml fails at
		// the hyphen.
		String [] allowed = new String [63];
	    allowed[0] = "0"; allowed[1] = "1";allowed[2] = "2";
	    allowed[3] = "3"; allowed[4] = "4";allowed[5] = "5";
	    allowed[6] = "6"; allowed[7] = "7";allowed[8] = "8";
	    allowed[9] = "9"; allowed[10] = "A";allowed[11] = "B";
	    allowed[12] = "C";allowed[13] = "D";allowed[14] = "E";
	    allowed[15] = "F";allowed[16] = "G";allowed[17] = "H";
	    allowed[18] = "I";allowed[19] = "J";allowed[20] = "K";
	    allowed[21] = "L";allowed[22] = "M";allowed[23] = "N";
	    allowed[24] = "O";allowed[25] = "P";allowed[26] = "Q";
	    allowed[27] = "R";allowed[28] = "S";allowed[29] = "T";
	    allowed[30] = "U";allowed[31] = "V";allowed[32] = "W";
	    allowed[33] = "X";allowed[34] = "Y";allowed[35] = "Z";
	    allowed[36] = "a";allowed[37] = "b";allowed[38] = "c";
	    allowed[39] = "d";allowed[40] = "e";allowed[41] = "f";
	    allowed[42] = "g";allowed[43] = "h";allowed[44] = "i";
	    allowed[45] = "j";allowed[46] = "k";allowed[47] = "l";
	    allowed[48] = "m";allowed[49] = "n";allowed[50] = "o";
	    allowed[51] = "p";allowed[52] = "q";allowed[53] = "r";
	    allowed[54] = "s";allowed[55] = "t";allowed[56] = "u";
	    allowed[57] = "v";allowed[58] = "w";allowed[59] = "x";
	    allowed[60] = "y";allowed[61] = "z";allowed[62] = ".";
		file = file.trim();
	    boolean flag = false;
	    //check every character in the string against the list of acceptable characters
	    String tmp;
	    
	    for(int i=0; i<file.length(); i++){ //loop over each character
	    	flag = false; //reject unless found in the allowed list
	        tmp = file.substring(i,i+1);
	        for(int k=0; k<allowed.length;k++) //loop over allowed characters
	        {
	        	if(tmp.equals(allowed[k])){
	        		flag=true; 
	        		break;
	        		} 
	        	}
	        if(!flag)
	        	return flag;
	    }
		// An empty or all-blank name returns false because flag is never set.
		return flag;
	}
	
	private void buildXML(SwiftMessage swfobj, Object [] obj)
    			throws BuildXMLException {
		String dir = null, file = null;
		OutputStream os = null;
		Writer w = null;
		String xmlMessage = null;
		
		// Check Input
		if (obj == null || obj.length == 0) {
			throw new BuildXMLException("Cannot build XML, check input");
		} else if (obj.length == 2){
			dir = (String) obj[0];
			file = (String) obj[1];
			validate(dir, file);
		} else if (obj.length == 1) {
			if (obj[0] instanceof OutputStream)
				os = (OutputStream) obj[0];
			else if (obj[0] instanceof Writer)
				w = (Writer) obj[0];
		}
		if (os==null&&w==null&&(dir==null||file==null))
			throw new BuildXMLException("Cannot build XML, check input");
		
		//Build XML
		try{
			// The message is built as one string whose root is MT plus the message type, for
			// example <MT103>, with blocks in order 1 to 5.
			xmlMessage = "<?xml version = \"1.0\" encoding = \"UTF-8\"?>";
			xmlMessage = xmlMessage + "<MT"+swfobj.getArgMsgtype()+">";
			xmlMessage = xmlMessage + generateXMLFromBlock(swfobj,1);
			xmlMessage = xmlMessage + generateXMLFromBlock(swfobj,2);
			xmlMessage = xmlMessage + generateXMLFromBlock(swfobj,3);
			xmlMessage = xmlMessage + "<Block_4>";
			for (Object obj1:swfobj.getBlock4()) {
				xmlMessage = xmlMessage+generateXMLFromBlock4(swfobj.getArgMsgtype(), obj1);
			}
			xmlMessage = xmlMessage + "</Block_4>";
			xmlMessage = xmlMessage + generateXMLFromBlock(swfobj,5);
			xmlMessage = xmlMessage + "</MT"+swfobj.getArgMsgtype()+">";
		}catch (Exception ex){
            // Any reflection or data error is printed and rethrown as a BuildXMLException carrying
            // only its message.
            ex.printStackTrace();
            throw new BuildXMLException(ex.getMessage());
		}

		
		// Output XML
		FileOutputStream file1 = null;
		try {
			if (os == null && w == null) {
				 // getExtension appends .xml when the name has no dot, so out becomes out.xml
				 // inside the given directory.
				 file1 = new FileOutputStream
				 	(new File(dir, getExtension(file)));
			}
			
			SAXBuilder builder = new SAXBuilder();
			// Reparsing confirms the concatenated markup is well formed. These features stop the
			// parser from fetching external entities or DTDs.
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			InputStream is =  new ByteArrayInputStream(xmlMessage.getBytes("UTF-8"));
			Document doc = builder.build(is);
			XMLOutputter serializer= new XMLOutputter();
			// File output is always pretty printed. Stream and writer output is pretty printed
			// only when usePrettyFormat is set, and otherwise uses the compact default format.
			if(usePrettyFormat || (os == null && w == null)) {
				Format oFormat=Format.getPrettyFormat();
				serializer.setFormat(oFormat);
			}
			if (os == null && w == null)
				serializer.output(doc, file1);
			else if (os != null)
				serializer.output(doc, os);
			else
				serializer.output(doc, w);
		} catch (IOException e) {
			System.err.println(e);
			throw new BuildXMLException(e.getMessage());
		} catch (JDOMException e) {
			System.err.println(e);
			throw new BuildXMLException(e.getMessage());
		} finally {
			// Only the file stream opened here is closed; a caller's stream or writer is left
			// open.
			if (file1 != null) {
				try {
					file1.close();
				} catch (IOException e) {
					// nothing more to do if closing the output file fails
				}
			}
		}
	}
	
	/**
	 * Flattens nested RepSeq, BlockRepSeq and Block containers into res, depth first. Classes are
	 * matched exactly, so a subclass of any of these, or any other type, raises the
	 * RuntimeException.
	 */
	private void resolveTags(Vector blocks, Vector res){
		for (Enumeration blocken = blocks.elements(); blocken.hasMoreElements();){
			Object block = blocken.nextElement();
			if(block.getClass()==Tag.class)
				res.addElement(block);
			else if (block.getClass()==RepSeq.class)
				resolveTags(((RepSeq)block).getTagVec(),res);
			else if (block.getClass()==BlockRepSeq.class)
				resolveTags(((BlockRepSeq)block).getTagVec(),res);
			else if (block.getClass()==Block.class)
				resolveTags(((Block)block).getBlockVector(),res);
			else
				throw new RuntimeException("Unexpected exception, reconsider your actions.");
		}
	}

	private String getExtension(String param){
		if (param.lastIndexOf(".") < 0) {
			return param+".xml";
		}
		return param;		
	}
	
	private boolean validate(String path, String fileName)
    throws BuildXMLException
	{
		String extension = "";
		// A path that is null, or the literal text null, skips the directory-exists and empty-name
		// checks.
		if(path!=null){
			File directory = new File(path);
			if(!path.equals("null")){
				if (!directory.exists())
					throw new BuildXMLException("Invalid Path Name");
				if (fileName==null||fileName.equals(""))
					throw new BuildXMLException("FileName should not be empty");
			}
		}
		if(fileName!=null){
			int findLastDot = fileName.lastIndexOf(".");
			try{
				// Traced cases: out.xml passes, out.txt fails as not XML, out.xm must end with
				// xml, and out.xmlx exceeds three characters. out. has no extension, while out
				// with no dot passes and later gets .xml appended.
				if (findLastDot > 0)
					extension = fileName.substring(findLastDot + 1).trim();
				if (extension.length() > 3) {
					throw new BuildXMLException(
							"The extension of the file name should not exceed 3 characters.");
				}
				if (extension.length() == 3
						&& extension.equalsIgnoreCase("xml") == false) {
					throw new BuildXMLException("No XML File Name .");
				}
				if (extension.length() > 0
						&& (extension.length() < 3)) {
					throw new BuildXMLException("File Name should end with 'xml'");
				}
				// A leading dot, as in .xml, leaves the extension empty because the dot index is
				// 0, so the name is reported as having no extension.
				if (extension.length() == 0 && findLastDot != -1) {
					throw new BuildXMLException("File Name has no extension.");
				}
				if(!belongsTo(fileName))
					throw new BuildXMLException("Invalid File Name");
			}catch(Exception e){
				// The BuildXMLException messages thrown above are caught here as well and rethrown
				// with the same text.
				throw new BuildXMLException(e.getMessage());
			}

		}
		return true;
	}

	
    public void buildXML(SwiftMessage swfobj, OutputStream stream)
    		throws BuildXMLException{
    	buildXML(swfobj, new Object[]{stream});
    }
    
    public void buildXML(SwiftMessage swfobj, Writer writer)
    		throws BuildXMLException{
    	buildXML(swfobj, new Object[]{writer});
    }
    
    /**
     * dir and file go through validate, so the directory must exist and the name must pass
     * belongsTo.
     */
    public void buildXML(SwiftMessage swfobj, String dir, String file)
    		throws BuildXMLException{
    	buildXML(swfobj, new Object[]{dir,file});
    }
    
}
