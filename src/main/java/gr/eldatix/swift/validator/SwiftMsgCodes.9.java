package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each ValE method checks the rule named by its code and returns a ValidationErrorList that is
 * empty when the rule holds. A broken rule is added as an entry, never thrown. Qualifiers are
 * matched on the tag's first line, which begins with a colon and the four-character qualifier, as
 * in ":ORDR//...".
 */
public class SwiftMsgCodes {

	// ------------------------------------------------------------------------------------------------------------
	// Validators [E53 - E73]
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * if in Block B the qualifier BUSE//SWIT is present on the B.22H field, then B.20C with qualifier PREV must be present (in Block A1).
	 * @param b1 Block B
	 * @param a1 Block A1
	 * @return
	 * @throws Exception
	 */
	public ValidationErrorList ValE53(Block b1, BlockRepSeq[] a1) throws Exception
	{
		ValidationErrorList errors = new ValidationErrorList();
		boolean prevFound = false;
		boolean buseSwitFound = false;
		Tag tag = null;
		Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(b1.getBlockVector(),"22H");

		for (Iterator iterVec = vec.iterator(); iterVec.hasNext();) {
			Object o = iterVec.next();

			if ( !(o instanceof Tag)) continue;
			else tag = (Tag) o;
			
			if (tag.getName().equals("22H"))
			{
				// contains rather than startsWith, so ":BUSE//SWIT" anywhere in the first line
				// counts. The loop stops at the first match since one is enough.
				if(SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).contains(":BUSE//SWIT"))
				{
					buseSwitFound = true;
					break;
				}
			}
		}
 
    if(buseSwitFound)    
    {
    	// With no A1 occurrences there can be no PREV, so the rule fails outright.
    	if(a1 != null)
    	{
			// Loop through A1s
			for (BlockRepSeq blockA1 : a1) 
			{
				// Get 20C with qualifier PREV from A1
				tag = SwiftMsgUtils.getTagFromVector(blockA1.getTagVec(),"20C");
				// getTagFromVector yields a single tag, so only one 20C per A1 occurrence is
				// examined.
				if(tag != null)
				{
					if(SwiftMsgUtils.getTagFirstLine(tag).startsWith(":PREV"))
					{
						prevFound = true;
						break;
					}
				}			
			}
			
			if(!prevFound)
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E53")));
    	}
    	else
    	{
    		errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E53")));
    	}
    }

		return errors;
	}
	
	/**
	 * Validates E53a.
	 * if in Block C the qualifier BUSE//SWIT is present on the C.22H field, 
	 * then in Block A1 20C with qualifier PREV must be present
	 * @param blockC Block C
	 * @param blockA1 Block A1
	 * @return
	 */
	public ValidationErrorList ValE53a(Block blockC, BlockRepSeq[] blockA1)
	{
		ValidationErrorList errors = new ValidationErrorList();
		boolean buseSwitFound = false;
		boolean prevFound = false;    
		
    for (Object object : blockC.getBlockVector()) 
    {
  		if(object instanceof Tag)
  		{
  			Tag tag = (Tag)object;
      	if(tag.getName().equals("22H"))
      	{
      		String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
      		// find takes only the first qualifier//code pair, so ":BUSE//SWIT" gives group 1
      		// "BUSE" and group 2 "SWIT".
      		Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);
    		  if(m.find())
    		  {
    			  if(m.group(1).equals("BUSE") && m.group(2).equals("SWIT"))
    			  {
    				  buseSwitFound = true;
    			  }
    		  }
      	}
    	}
    }
    
    // If BUSE//SWIT found, then search for PREV in A1
    if(buseSwitFound)
    {
      // Every A1 occurrence is scanned, and one PREV in any of them satisfies the rule.
      // With no A1 occurrences there can be no PREV, so the rule fails outright.
      if(blockA1 != null)
      for (BlockRepSeq blA1 : blockA1)
      {
    	  // Check if PREV qualifier exists
    	  Tag tag20C = SwiftMsgUtils.getTagFromVector(blA1.getTagVec(), "20C");
    	  if(tag20C != null)
    	  {
    		  String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag20C);
    		  if(tagFirstLine.startsWith(":PREV"))
    		  {
    			  prevFound = true;
    		  }
    	  }
      }
      
      // If PREV not found, return error
      if(!prevFound)
      {
    	  // This method reports under code E53b.
    	  errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E53b")));    	  
      }
    }
    
		return errors;
	}

	/**
	 * Validates E58.
	 * In Block B, qualifier ORDR must occur in exactly one of the B.19A and B.36B tags.
	 * @param blockB
	 * @return
	 */
	public ValidationErrorList ValE58(Block blockB)
	{
		ValidationErrorList errors = new ValidationErrorList();
		boolean found36 = false;
		boolean found19 = false;    
    
    // Both tag lists are scanned in full. The rule is exclusive-or, so ORDR in both tags is as
    // wrong as ORDR in neither.
    Vector vec36B = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(),"36B");
    Vector vec19A = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(),"19A");
    
    for(Object obj: vec36B)
    {
    	if (obj instanceof Tag)
    	{
      	Tag tag = (Tag)obj;
      	if(SwiftMsgUtils.getTagFirstLine(tag).startsWith(":ORDR"))
      		found36 = true;
    	}
    }
    
    for(Object obj: vec19A)
    {
    	if (obj instanceof Tag)
    	{
      	Tag tag = (Tag)obj;
      	if(SwiftMsgUtils.getTagFirstLine(tag).startsWith(":ORDR"))
      		found19 = true;
    	}
    }    	
    
    // If both exist or if neither exist, add error  
    if(found19 == found36)  
    {
    	errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E58")));    	  
    }
    	
		return errors;
	}

	/**
	 * Validates E58a.
	 * In each occurrence of repetitive sequence B2, when 36B is absent then 19A with qualifier ORDR must be present,
	 * and when 36B is present then 19A must be absent and 36B must have qualifier ORDR.
	 * @param blockB2
	 * @return
	 */
	public ValidationErrorList ValE58a(BlockRepSeq[] blockB2)
	{
		ValidationErrorList errors = new ValidationErrorList();
		int occurs = 0;

		if(blockB2 == null) return errors;
		
		// Loop through B2 occurrences
    for(BlockRepSeq blB2: blockB2)
    {
    	// occurs counts from 1 and names the B2 occurrence in the errors added below.
    	occurs++;
    	boolean ordr19AFound = false;
    	boolean ordr36BFound = false;
      boolean tag19AFound = false;
    	
    	// Get tags 36B
    	Vector vec36B = SwiftMsgUtils.getFilteredVectorFromVector(blB2.getTagVec(),"36B");
    	// Get tags 19A
    	Vector vec19A = SwiftMsgUtils.getFilteredVectorFromVector(blB2.getTagVec(),"19A");
    	
      // tag19AFound records a 19A with any qualifier, because any 19A is forbidden whenever 36B is
      // present.
      if(vec19A.size() > 0) 
      {
      	tag19AFound = true;
      	for(Object object: vec19A)
      	{
      		if (object instanceof Tag)
      		{
      			Tag tag = (Tag)object;
      			String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
          	if(tagFirstLine == null) continue;
          	if(tagFirstLine.startsWith(":ORDR")) ordr19AFound = true;
      		}
      	}
      }    	
    	if(vec36B.size() == 0)
      {
    		//If ":ORDR" not found in 19A => add error
    		if(!ordr19AFound)
    		{
    			// Returning here means later B2 occurrences are not checked once this error is
    			// added, and this entry carries no occurrence number.
    			errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E58a")));
    			return errors;
      	}
    	}
    	else
    	{
    		if(tag19AFound)
    		{
    			errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E58a")),"B2",occurs);
    			return errors;
    		}
    		for(Object object: vec36B)
    		{
    			if (object instanceof Tag)
    			{
    				Tag tag = (Tag)object;
    				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
    				if(tagFirstLine == null) continue;
        		if(tagFirstLine.startsWith(":ORDR")) ordr36BFound = true;
    			}
    		}
    		// No return follows this error, so checking goes on with the next occurrence.
    		if(!ordr36BFound)
    		{
    			errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E58a")),"B2",occurs); 
    		}
    	}
    }
		
		return errors;
	}
	
	/**
	 * Validates E58b code
	 * exactly one of B.19a or B.36b must appear in Block B.
	 * @param blockB Block B
	 * @return
	 */
	public ValidationErrorList ValE58b(Block blockB)
	{
		ValidationErrorList errors = new ValidationErrorList();

		// Only presence counts here, whatever the qualifier. Both tags present or both absent is
		// an error.
		Vector b36tags = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(),"36B");
		Vector a19tags = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(),"19A");

    if(b36tags.size() != 0)
    {
    	if(a19tags.size() != 0)
    	{
    		errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E58b")));      	
    	}
    }
    else if(a19tags.size() == 0)
    {
  		errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E58b")));      	
    }
		
		return errors;
	}


	
	/**
	 * if in field E.22F the qualifier DBNM is present, then field 95 with the mandatory qualifier of the message type
	 * has to be present in Block E1 (SELL for 540 and 541, BUYR for 542 and 543)
	 * @param blockE
	 * @param blockE1
	 * @param messageType
	 * @return
	 * @throws Exception
	 */
	public ValidationErrorList ValE70(Block blockE, BlockRepSeq[] blockE1, String messageType) throws Exception
	{
		ValidationErrorList errors = new ValidationErrorList();
		boolean dbnmFound = false;
		boolean sellFound = false;
		
		// Only 540 to 543 have an entry; for any other message type the lookup gives null.
		@SuppressWarnings("serial")
		Map<String, String> mandatoryInnerQualifierPerMessage = new HashMap<String, String>() {{
            put("540", "SELL");
			put("541", "SELL");
			put("542", "BUYR");
			put("543", "BUYR");
		}};
		
		//Find mandatory qualifier based on message type
		String mandatoryInnerQualifier = mandatoryInnerQualifierPerMessage.get(messageType);

    // Get tag 22F in Block E with qualifier DBNM
    Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockE.getBlockVector(),"22F");
    for(Object object : vec)
    {
  		if(object instanceof Tag)
  		{
  			Tag tag = (Tag)object;
  			if(SwiftMsgUtils.getTagFirstLine(tag) == null) continue;
          	if(SwiftMsgUtils.getTagFirstLine(tag).startsWith(":DBNM")) dbnmFound=true;
  		}
    }
    
    if(dbnmFound)
    {
      for(BlockRepSeq bl: blockE1) 
      {
    	  // Get tag 95 with the mandatory qualifier
    	for (Object object : bl.getTagVec()) {
  			if(object instanceof Tag)
  			{
  				Tag tag = (Tag)object;
  				// startsWith("95") accepts any letter option of field 95.
  				if(!tag.getName().startsWith("95")) continue;
  				if(SwiftMsgUtils.getTagFirstLine(tag) == null) continue;
      	    	if(SwiftMsgUtils.getTagFirstLine(tag).startsWith(":" + mandatoryInnerQualifier))
      	    		sellFound = true;
  			}
      	}
      }
    	
    	// sellFound is set for whichever qualifier the map gives, BUYR included. The message
    	// receives that qualifier as its argument.
    	if(!sellFound)
    		if (dbnmFound && !sellFound)
    			errors.add(SwiftErrorMsgs.getErrorMessage("E70", mandatoryInnerQualifier));
    }
    
		return errors;
	}
	
	
	/**
	 * Validates E71.
	 * In each occurrence of Block A1, the field 22F with qualifier AGRE is present or 70C with qualifier AGRE is present.
	 * @param blockA1
	 * @return
	 */
	public ValidationErrorList ValE71(BlockRepSeq[] blockA1)
	{
		ValidationErrorList errors = new ValidationErrorList();  
		boolean agrexFExists = false;
		boolean agrexCExists = false;    

    for(BlockRepSeq blockRepSeq : blockA1)
    {
    	// Flags are reset for each occurrence so one A1 with AGRE cannot satisfy another. These
    	// errors carry no occurrence number.
    	agrexFExists = false;
    	agrexCExists = false;
    	
        for(Object obj : blockRepSeq.getTagVec())
        {
      		if(obj instanceof Tag)
      		{    			
      			Tag tag = (Tag)obj;
      			String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
      			if(tag.getName().equals("22F"))
      			{
      				if(tagFirstLine.startsWith(":AGRE"))
      					agrexFExists = true;
      			}
      			else if(tag.getName().equals("70C"))
      			{
      				if(tagFirstLine.startsWith(":AGRE"))
      					agrexCExists = true;
      			}
          }
        }
    	
      		if(!agrexFExists && !agrexCExists)
      			errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E71")));
    }
		
		return errors;
	}
	
	/**
	 * Validates E72.
	 * if the qualifier BCOL//LCOL appears in the 22H field, then the 98B field must not have EXPI//OPEN.
	 * @param blockC3
	 * @param errorMessage error code to report
	 * @return
	 */
	public ValidationErrorList ValE72(BlockRepSeq blockC3, String errorMessage)
	{
		ValidationErrorList errors = new ValidationErrorList();    
		boolean bcolFound = false;
		boolean expiFound = false;

    for(Object obj : blockC3.getTagVec())
    {
  		if(obj instanceof Tag)
  		{    			
  			Tag tag = (Tag)obj;
  			String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
  			
			// One matcher per tag and find is called at most once, so only the first
			// qualifier//code pair of each 22H or 98B is compared.
			Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{4})").matcher(tagFirstLine);
  			
  			if(tag.getName().equals("22H"))
  			{
				if(m.find())
				{
  					if(m.group(1).equals("BCOL") && m.group(2).equals("LCOL"))
  						bcolFound = true;
  				}
  			}
  			else if(tag.getName().equals("98B"))
  			{
				if(m.find())
				{
					if(m.group(1).equals("EXPI") && m.group(2).equals("OPEN"))
						expiFound = true;
				}
  			}
      }
    }
    
    // Either condition alone passes; only the pair is an error. errorMessage is the code handed to
    // getErrorMessage.
    if(bcolFound && expiFound)
		errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorMessage)));		
    
		return errors;
	}
	
	
	
	/**
	 * Validates E72a.
	 * if field 17B in a C1A1 occurrence has qualifier "COLL" with data "Y" then a tag 98x with qualifier "SETT" must be present in it,
	 * otherwise a tag 98x with qualifier "SETT" must be absent from it
	 * @param blockC1a1
	 * @return
	 */
	public ValidationErrorList ValE72a(BlockRepSeq[] blockC1a1)
	{
		ValidationErrorList errors = new ValidationErrorList();
		boolean yFound = false;
		boolean settFound = false;

		if(blockC1a1 == null) return errors;

		for(BlockRepSeq blC1a1: blockC1a1)
		{
			yFound = false;
			settFound = false;

			for(Object object: blC1a1.getTagVec())
			{
				if(!(object instanceof Tag)) continue;
				Tag tag = (Tag) object;
				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
				if(tag.getName().equals("17B"))
					{
						// Group 2 is a single character and find is unanchored, so ":COLL//Y"
						// matches, and so does any code after // that begins with Y.
						Matcher m = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{1})").matcher(tagFirstLine);
						if(m.find())
						{
							if(m.group(1).equals("COLL") && m.group(2).equals("Y"))
								yFound = true;
						}
					}
				else if(tag.getName().startsWith("98"))
				{
					// Any 98 option counts as long as the qualifier is SETT.
					if(tagFirstLine.startsWith(":SETT"))
						settFound = true;
				}
						
			}
	
			// Passes when COLL//Y and SETT are both present or both absent.
			if(yFound != settFound)
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E72a")));
		}
		
		return errors;
	}

	/**
	 * if 19A qualifier 'SETT' occurs in the given block, 
	 * then qualifier 'SETT' must not occur in the 19A of its repetitive sequences.
	 * @param block
	 * @param blockRepSeqs
	 * @param errorCode
	 * @param sequence
	 * @return
	 */
	public ValidationErrorList ValE73(Block block,BlockRepSeq[] blockRepSeqs,String errorCode, String sequence)
	{
		ValidationErrorList errors = new ValidationErrorList();
		boolean tag19AsettBlock = false;
		int occurs = 0;

		// With no repetitive sequences there is nothing to conflict with, so no error is added
		// even if the block has SETT.
		if(blockRepSeqs == null) return errors;
		
		for(Object object: block.getBlockVector())
		{
			if (object instanceof Tag)
			{
    			Tag tag = (Tag)object;
    			if(tag.getName().equals("19A"))
    			{
    				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
    				if(tagFirstLine == null) continue;
        			if(tagFirstLine.startsWith(":SETT")) 
        				tag19AsettBlock = true;
    			}
			}
		}
		
		// The block is scanned first, and occurrences are checked only when it has 19A SETT.
		// occurs counts from 1.
		if(tag19AsettBlock)
		{
			for(BlockRepSeq blRepSeq: blockRepSeqs)
			{
				occurs++;
				boolean tag19AsettFound = false;
				
				Vector vec19A = SwiftMsgUtils.getFilteredVectorFromVector(blRepSeq.getTagVec(),"19A");
				
				for(Object object: vec19A)
				{
					if (object instanceof Tag)
					{
						Tag tag = (Tag)object;
						String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
			    		if(tagFirstLine == null) continue;
			    		if(tagFirstLine.startsWith(":SETT")) 
			    			tag19AsettFound = true;
					}
				}
				
				if(tag19AsettFound)
				{
					errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCode)),sequence,occurs);
				}
			}
		}
				
		return errors;
	}

	/**
	 * The following rule is checked:
	 * 1	Qualifier RATS must occur in the 94B of a repetitive sequence
	 * if and only if qualifier RATS occurs in the 70C of the same repetitive sequence.
	 * @param blockRepSeqs
	 * @param sequence
	 * @return
	 */
	public ValidationErrorList ValE60(BlockRepSeq[] blockRepSeqs, String sequence) 
	{
		ValidationErrorList errors = new ValidationErrorList();  
		int occurs = 0;
		if(blockRepSeqs == null) return errors;
		
		for(BlockRepSeq blockRepSeq : blockRepSeqs)
		{
		  	occurs++;
			boolean tag94BRatsFound = false;
			boolean tag70CRatsFound = false;

			for(Object object : blockRepSeq.getTagVec())
			{
      			if(object instanceof Tag)
      			{    			
      				Tag tag = (Tag)object;
      				if(tag.getName().equals("94B"))
      				{
      					if(SwiftMsgUtils.getTagFirstLine(tag).startsWith(":RATS"))
      						tag94BRatsFound = true;
					}
					else if(tag.getName().equals("70C"))
      				{
      					if(SwiftMsgUtils.getTagFirstLine(tag).startsWith(":RATS"))
      						tag70CRatsFound = true;
      				}
				}
			}

			// The inequality enforces the if-and-only-if rule, so RATS in exactly one of 94B and
			// 70C is an error. Errors are filed under the label "C1a1A" whatever sequence is
			// passed; sequence only goes into the message text.
			if(tag94BRatsFound != tag70CRatsFound)   
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E60",sequence)),"C1a1A",occurs);
		}
		
		return errors;
	} 
	
	/**
	 * The following rule is checked:
	 * ·	Qualifier RATS must occur in the 94B of repetitive sequence D1
	 *   if and only if qualifier RATS occurs in the 70C of the same sequence.
	 * @param blockD1
	 * @return
	 */
	public ValidationErrorList ValE60a(BlockRepSeq blockD1)
	{
		ValidationErrorList errors = new ValidationErrorList();  
		boolean tag94BRatsFound = false;
		boolean tag70CRatsFound = false;
        
    for(Object object : blockD1.getTagVec())
    {
  		if(object instanceof Tag)
  		{    			
  			Tag tag = (Tag)object;
  			if(tag.getName().equals("94B"))
  			{
  				if(SwiftMsgUtils.getTagFirstLine(tag).startsWith(":RATS"))
  					tag94BRatsFound = true;
  			}
  			else if(tag.getName().equals("70C"))
  			{
  				if(SwiftMsgUtils.getTagFirstLine(tag).startsWith(":RATS"))
  					tag70CRatsFound = true;
  			}
      	}
    }

    if(tag94BRatsFound != tag70CRatsFound)   
    	errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E60a")));
		
		return errors;
	}
	
	/**
	 * The following rule is checked:
	 * When field 22F with qualifier PRIC is present in a Sub-Sequence B, 
	 * then field 90A or 90B with qualifier DEAL must also be present in the same Sub-Sequence B.
	 * @param blockBs
	 * @return
	 */
	public ValidationErrorList ValE61(Block[] blockBs)
	{
		ValidationErrorList errors = new ValidationErrorList();  
		boolean f22PricExists = false;
		boolean deal90Exists = false;
		int occurs = 0;
		
    for(Block blockB : blockBs)
    {
    	f22PricExists = false;
    	deal90Exists = false;
        occurs++;
        
        // 22F, 90A and 90B are gathered into one list to scan in a single pass. An occurrence with
        // none of them adds no error.
        Vector vec22f = SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(),"22F");
        vec22f.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(),"90A"));
        vec22f.addAll(SwiftMsgUtils.getFilteredVectorFromVector(blockB.getBlockVector(),"90B"));
        
        if(vec22f.size() > 0)
        {        
	        for(Object obj : vec22f)
	        {
	      		if(obj instanceof Tag)
	      		{    			
	      			Tag tag = (Tag)obj;
	      			String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
	      			if(tag.getName().equals("22F"))
	      			{
	      				if(tagFirstLine.startsWith(":PRIC"))
	      					f22PricExists = true;
	      			}
					else if(tag.getName().startsWith("90"))
	      			{
	      				if(tagFirstLine.startsWith(":DEAL"))
	      					deal90Exists = true;
					}
	      		}
	        }
	        
	        // occurs counts from 1 and identifies the sub-sequence B.
	        if(f22PricExists && !deal90Exists)
	        	errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E61")),occurs);
        }
    }
		
		return errors;
	}
	
  /**
   * The following rule is checked:
   * Field 95 with qualifier EXCH or TRRE and field 97 must not both occur in the same block.
   * @param block
   * @param sequence
   * @throws Exception
   */	
  public ValidationErrorList ValE63(Block[] block, String sequence) throws Exception
  {
    ValidationErrorList errors = new ValidationErrorList();
    int occur = 0;

    if(block == null) return errors;
    
    for(Block bl:block)
    {
    	occur++;
    	boolean tag95found = false;
    	boolean tag97found = false;

	    for(Object object : bl.getBlockVector())
	    {
	      if(!(object instanceof Tag)) 
	      	continue;
	      else 
	      {
	      	Tag tag = (Tag)object;
	      	String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
	      	// Only a 95 with EXCH or TRRE counts, while any 97 counts whatever its qualifier.
	      	if(tag.getName().startsWith("95") && tagFirstLine != null && (tagFirstLine.startsWith(":EXCH") || tagFirstLine.startsWith(":TRRE")) )
	      	{
	      		tag95found = true; 
	      	}
	      	else if(tag.getName().startsWith("97"))
	      	{
	      		tag97found = true;
	      	}
	      }
	    }
	    if(tag95found && tag97found)
	    {
	    	errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E63",sequence)),sequence,occur);
	    }
    }   
    
    return errors;
  }

	/**
	 * A = Block A, B = Block B
	 * field 22 with COLA//SLEB or with a data source scheme must be present in block A,
	 * or field 19A with qualifier TRAA must be present in block B
	 * @param blockA
	 * @param blockB
	 * @return
	 */
	public ValidationErrorList ValE65(Block blockA, Block blockB)
	{
		ValidationErrorList errors = new ValidationErrorList();  
		boolean slebFound = false;
		boolean traaFound = false;
		boolean dssFound = false;
		
		for (Object object : blockA.getBlockVector())
		{
			if(object instanceof Tag)
	      	{
				Tag tag = (Tag)object;
				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
				if(tag.getName().startsWith("22") )
				{
					// Group 2 is the optional data source scheme of up to eight characters.
					// ":COLA//SLEB" gives an empty group 2 and group 3 "SLEB"; ":COLA/XYZ/SLEB"
					// gives group 2 "XYZ".
					Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
					if(m.find())
					{
						if(m.group(3).equals("SLEB") && m.group(1).equals("COLA"))
						{
							slebFound = true;
						}
 						// A scheme on any field 22 qualifier, not only COLA, sets dssFound.
 						if(!m.group(2).isEmpty())
						{
							dssFound = true;
						}
					}
				}
	      	}
		}
		
		for(Object object : blockB.getBlockVector())
		{
			if(object instanceof Tag)
	      	{
				Tag tag = (Tag)object;
				if(tag.getName().equals("19A"))
				{
					if(SwiftMsgUtils.getTagFirstLine(tag) != null && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TRAA"))
						traaFound = true;
				}
	      	}
		}
		
		// Any one of the three conditions is enough to pass.
		if(!slebFound && !traaFound && !dssFound)
	    	errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E65")));
		
		return errors;
	}
	
	/**
	 * A = Block A, B = Block B
     * if field 22 with qualifier COLA has a data source scheme in block A, no check is made;
     * otherwise COLA//SLEB must be present in block A or 19A with qualifier TRAA in block B
     * @param blockA
     * @param blockB
     * @return
     */
	public ValidationErrorList ValE65a(Block blockA, Block blockB){
		
		ValidationErrorList errors = new ValidationErrorList();  
		boolean slebFound =	false;
		boolean traaFound = false;
		
		for (Object object : blockA.getBlockVector())
		{
			if(object instanceof Tag)
  				{
      			Tag tag = (Tag) object;
      			if(tag.getName().startsWith("22"))
      			{
      				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
      				Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
      			  	if(m.find())
      			  	{
      			  		if(m.group(1).equals("COLA"))
      			  		{
	      					// A COLA with a data source scheme ends the check at once with no
	      					// error, before block B is looked at.
	      					if(!m.group(2).isEmpty())
	      					{
	      						return errors;
	    	  				}
	      					if(m.group(3).equals("SLEB"))
	      					{
	      						slebFound = true;
	    	  				}
       			  		}
      			  	}
      			}
   				}
			}
		// Block B is searched only when SLEB was not found.
		if(!slebFound)
		{
			for (Object object: blockB.getBlockVector())
			{
				if(object instanceof Tag)
	  				{
	      			Tag tag = (Tag) object;
	      			if(tag.getName().equals("19A"))
	      			{
	      				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
	      				if(tagFirstLine != null && tagFirstLine.startsWith(":TRAA"))
	      				{
	      					traaFound = true;
	    	  				}
       					}
       				}
				}
			if(!traaFound)
			{
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E65a")));
			}
		}
		return errors;
	}

	/**
	* Block A must contain a field 20C with qualifier SCTR or a field 20C with qualifier RCTR.
	* @param blockA
	* @return
	*/
	public ValidationErrorList ValE68(Block blockA)
	{
		ValidationErrorList errors = new ValidationErrorList();
		boolean sctrFound = false;
		boolean rctrFound = false;
		
		for(Object obj : blockA.getBlockVector())
		{
			if(obj instanceof Tag)
				{
	  				Tag tag = (Tag) obj;
	  				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
	  				if(tag.getName().equals("20C") && tagFirstLine != null)
	  				{
	  					if(tagFirstLine.startsWith(":SCTR"))
	  					{
	  						sctrFound = true;
	  					}
	  					else if(tagFirstLine.startsWith(":RCTR"))
	  					{
	  						rctrFound = true;
	  					}
	  				}
				}
		}
		
		// Either qualifier satisfies the rule. A 20C with a null first line is skipped.
		if(!sctrFound && !rctrFound)
			errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E68")));
		
		return errors;
	}
}
