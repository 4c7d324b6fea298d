/*
 * Base validator shared by the message category classes. The public validateMessage,
 * validateNetworkRules and reorder methods are empty defaults that subclasses replace, and the
 * protected helpers do the shared work. The helpers pick out Blocks and BlockRepSeq sequences from
 * a block vector, check that each holds its mandatory tags and only allowed tags, reorder tags
 * into a declared order, and run per-tag rule classes loaded by reflection. Most checks gather
 * problems into ValidationErrorList objects instead of throwing. State is kept per instance:
 * checkMandatoryBlocks stores the blocks that hasAnyBlock later reads, and setSwiftMsgObj fills
 * messageBlocks.
 */
package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSecOrder;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.MandatoryTags;
import gr.eldatix.mt.common.MultipleTagsOrder;
import gr.eldatix.mt.common.QualifierTag;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.Constants;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.tag.TagsValRules;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.SwiftMsgCodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class ValCatXxx {
	/**
	 * Raw list of the Block elements of block 4. It is created only when setSwiftMsgObj finds one,
	 * and stays null otherwise.
	 */
	protected List messageBlocks = null;
    /**
     * Starts as an empty array, so hasAnyBlock returns false until checkMandatoryBlocks replaces
     * it.
     */
    protected Block[] blocks = new Block[0];
	protected SwiftMsgCodes objCodes = new SwiftMsgCodes();
	protected Integer maxMsgLengthAllowed = null;
	private String CrLf = "";
    /**
     * Built during field initialisation, after CrLf has been set to the empty string above, so it
     * receives that empty value. setCrLf later changes only the CrLf field.
     */
    protected SwiftMsgTags objTags = new SwiftMsgTags(getCrLf());
       
    //emptystub to be overriden by message categories
    public ValidationErrorList validateMessage(SwiftMessage msgObject) throws Exception{
        return ValidationErrorList.EMPTY_ERROR_LIST;
    }
    
    //emptystub to be overriden by message categories
    public ValidationErrorList validateNetworkRules(SwiftMessage msgObject) throws Exception{
        return ValidationErrorList.EMPTY_ERROR_LIST;
    }
    
    //emptystub to be overriden by message categories
    public SwiftMessage reorder(SwiftMessage smobj) throws Exception{
        // The default leaves the message as it is and returns the same object.
        return smobj;
    }
    
    /**
     * Resolves the validator class of a message, preferring a corporate
     * class and otherwise picking the category class by message type and
     * the block 3 tag 119 value
     */
    protected Class getClassForSwiftMessage(SwiftMessage msgObject) throws Exception  {
        String msgType = msgObject.getArgMsgtype();
        
        Class cl;
        
        // When a corporate class is present on the classpath it wins over the category class. A
        // missing class is swallowed, so the lookup falls through to the category class.
        try {
            cl = Class.forName("gr.eldatix.mt.corporate.validator.msg.Cat"+Constants.CORPORATE_CAT_CLASS_NAME_SANITIZER.get(msgType));
            if (cl != null) return cl; 
        } catch (NoClassDefFoundError | ClassNotFoundException e) {}
        
        String plus = "";
        // Only these five types get a suffix from block 3 tag 119. The first data line is trimmed
        // and compared exactly, and any other value or an absent tag leaves the suffix empty.
        if (Utilities.in(msgType, "102", "103", "574", "202", "205")) {
            Tag t119 = SwiftMsgUtils.getTagFromVector(msgObject.getBlock3(), "119");
            String d119 = "";
            if (t119 != null)
                d119 = t119.getDataLineAt(0).trim();
            
            if (d119.equals("STP")) {
                plus = "Plus";
            } else if (d119.equals("IRSLST")) {
                plus = "1";
            } else if (d119.equals("W8BENO")) {
                plus = "2";
            } else if (d119.equals("COV")) {
                plus = "COV";
            }         
        }
        
        // The first digit of the type selects the package. For type 103 with 119 STP, the name is
        // built from the sanitized "1" and "103" followed by "Plus". If that class does not exist,
        // ClassNotFoundException goes to the caller.
        String msgNo = msgType.substring(0, 1);
        
        cl = Class.forName("gr.eldatix.mt.validator.cat"+Constants.MSG_CATEG_CLASS_NAME_SANITIZER.get(msgNo)+"xx.Cat"+Constants.CAT_CLASS_NAME_SANITIZER.get(msgType)+plus);

        return cl;
    }
    
	protected void checkMandatoryBlocks(Vector vec, String[] mandatoryNames) throws ValidationErrorException{
		
		// Replaces the blocks field with the result. If the check throws, the earlier value stays.
		blocks = objTags.CheckMandatoryBlocks(vec, mandatoryNames); //Mandatory Blocks
	}
		
	//returns the Blocks that have the Startblock-Name values of their start block tag the same with the input String blockName	
	protected Block[] getBlocksFromBlockTable(Block[] blk, String blockName){
		List<Block> lst = new ArrayList<Block>();
		for(Block aBlk: blk){
			if(aBlk.getStartBlockName().equals(blockName)){
				lst.add(aBlk);
			}
		}
		// Returns null rather than an empty array when nothing matches, so callers must test for
		// null.
		if(lst.isEmpty()){
			return null;
		}
		return lst.toArray(new Block[lst.size()]);		
	} 
	
	/**
	 * Collects only the sequences that are direct elements of the block vector, without searching
	 * nested ones. Returns null when there are none.
	 */
	protected BlockRepSeq[] getBlockRepSeq(Block blk){		
		List<BlockRepSeq> lst = new ArrayList<BlockRepSeq>();
		for(Object element: blk.getBlockVector()){
			if(element instanceof BlockRepSeq){
				lst.add((BlockRepSeq)element);
			}
		}
		if(lst.isEmpty()){
			return null;
		}
		return lst.toArray(new BlockRepSeq[lst.size()]);		
		
	}
	/**
	 * Same direct-child search, but a sequence is kept only when its start block value equals
	 * blockName exactly.
	 */
	protected BlockRepSeq[] getBlockRepSeq(Block blk, String blockName) throws Exception{        
        List<BlockRepSeq> lst = new ArrayList<BlockRepSeq>();
        for(Object element: blk.getBlockVector()){
            if(element instanceof BlockRepSeq){
                BlockRepSeq repSeq = (BlockRepSeq)element;
                if(repSeq.getStartBlockValue().equals(blockName))
                    lst.add((BlockRepSeq)element);
            }
        }
        if(lst.isEmpty()){
            return null;
        }
        return lst.toArray(new BlockRepSeq[lst.size()]);        
        
    }
	/**
	 * Same filter as above, but it searches the tag vector of a sequence instead of a block.
	 */
	protected BlockRepSeq[] getBlockRepSeq(BlockRepSeq blockRepSeq, String blockName) throws Exception{        
        List<BlockRepSeq> lst = new ArrayList<BlockRepSeq>();
        for(Object element: blockRepSeq.getTagVec()){
            if(element instanceof BlockRepSeq){
                BlockRepSeq repSeq = (BlockRepSeq)element;
                if(repSeq.getStartBlockValue().equals(blockName))
                    lst.add((BlockRepSeq)element);
            }
        }
        if(lst.isEmpty()){
            return null;
        }
        return lst.toArray(new BlockRepSeq[lst.size()]);        
        
    }
	
	/**
	 * Check the existence of tags in more than
	 * one blocks
	 * @param objTbl
	 * @param tags
	 */	
	protected ValidationErrorList checkTagsOfBlock(Object[] objTbl, MandatoryTags tags) {
	    // Runs the mandatory check first and then the allowed-tag check on the same containers, so
	    // missing tags and unknown tags end up in one list.
	    ValidationErrorList errorList = checkMandatoryTagsOfBlocks(objTbl, tags.getMandatoryTags()); //check Mandatory tags
	    errorList.addAll(checkOptionalTagsOfBlocks(objTbl, tags)); //check all tags
	    return errorList;
   }
    /**
     * Check the existence of mandatory tags in more than
     * one blocks
     * @param objTbl
     * @param mandatoryNames
     */ 
    protected ValidationErrorList checkMandatoryTagsOfBlocks(Object[] objTbl, Object[] mandatoryNames){
        ValidationErrorList errorList = new ValidationErrorList();
        Block blk = null;
        Vector vec = null;
        BlockRepSeq repSec=null;
        // A null table yields an empty list, and null elements are skipped.
        if(objTbl != null){
	        for(Object obj: objTbl) {	        	
	        	if(obj instanceof Block){
	        		blk = (Block) obj;
	        	}else if(obj instanceof Vector){
	        		vec = (Vector) obj;
	        	}else if(obj instanceof BlockRepSeq){
	        		repSec = (BlockRepSeq) obj;	        		
	        	}
	        	// blk, vec and repSec are not reset for each element, so the branch depends on
	        	// every element seen so far. A Block seen earlier is checked again for later
	        	// elements; failing that, a BlockRepSeq seen earlier; and only otherwise the last
	        	// Vector.
	        	if(obj != null){
		        	if(blk == null && repSec == null){
		        		errorList.addAll(objTags.CheckMandatoryTags(vec, mandatoryNames));
		        	}   
		        	else if(blk != null){
		        		errorList.addAll(objTags.CheckMandatoryTags(blk.getBlockVector(), mandatoryNames));
		        	}else{
		        		errorList.addAll(objTags.CheckMandatoryTags(repSec.getTagVec(), mandatoryNames));
		        	}
	        	}
	        }
        }     
        return errorList;
    }
	/**
	 * Check the existence of tags in
	 * one vector
	 * @param vec
	 * @param tags
	 * @throws Exception
	 */	
	protected ValidationErrorList checkTags(Vector vec, MandatoryTags tags) throws Exception{		
		// Wraps the single vector in an array so that the Vector branch of the block helpers
		// handles it.
		return checkTagsOfBlock(new Object[]{vec}, tags);
	}
	 /**
     * Check the existence of optional tags in more than
     * one blocks
     * @param objTbl
     * @param tags
     */ 
    protected ValidationErrorList checkOptionalTagsOfBlocks(Object[] objTbl, MandatoryTags tags){
        ValidationErrorList errorList = new ValidationErrorList();
        Block blk = null;
        Vector vec = null;
        BlockRepSeq repSec=null;
        if(objTbl != null){
            for(Object obj: objTbl) {           
                if(obj instanceof Block){
                    blk = (Block) obj;
                }else if(obj instanceof Vector){
                    vec = (Vector) obj;
                }else if(obj instanceof BlockRepSeq){
                    repSec = (BlockRepSeq) obj;                 
                }
                // Dispatches as in checkMandatoryTagsOfBlocks, with the same carried-over
                // variables choosing the container.
                if(obj != null){
                    if(blk == null && repSec == null){
                        errorList.addAll(checkOptionalTags(vec, tags));
                    }else if(blk != null){
                        errorList.addAll(checkOptionalTags(blk.getBlockVector(), tags));
                    }else{
                        errorList.addAll(checkOptionalTags(repSec.getTagVec(), tags));
                    }
                }
            }
        }     
        return errorList;
   }
    /**
     * Checks for accepted only mandatory and optional tags to be inserted in the vector
     * @param vec
     * @param tags
     */
    public ValidationErrorList checkOptionalTags(Vector vec, MandatoryTags tags){
                
        ValidationErrorList errorList = new ValidationErrorList();
        String str = "";
        Map<String, String> map = new HashMap<String, String>();
        Object[] mandatoryTags = tags.getMandatoryTags();
        for(Object tag: mandatoryTags){
            if(tag instanceof String)
                str = (String)tag;
            else
                str = ((QualifierTag)tag).getTag();
            
            // Three-character names are taken as they are. Longer names expand to the first two
            // characters plus each later character, so 32AB allows 32A and 32B. Two-character
            // names add nothing.
            if(str.length() == 3){
                map.put(str, str);
            }else{
                String su = str.substring(0, 2);
                for(int j=2; j < str.length(); j++){
                    map.put(su+str.substring(j, j+1),su+str.substring(j, j+1));
                }
            }
        }
        // Optional names are expanded the same way into the same map, so a name listed in both
        // places counts once.
        mandatoryTags = tags.getOptionalTags();
        for(Object aSt: mandatoryTags){
            if(aSt instanceof String)
                str = (String)aSt;
            else
                str = ((QualifierTag)aSt).getTag();
            
            if(str.length() == 3){
                map.put(str, str);
            }else{
                String su = str.substring(0, 2);
                for(int j=2; j < str.length(); j++){
                    map.put(su+str.substring(j, j+1),su+str.substring(j, j+1));
                }
            }
        }
        
        // Only direct Tag elements are checked, and nested BlockRepSeq elements are ignored here.
        // Each unknown tag adds one error keyed by its name, so a repeated unknown tag is reported
        // every time it appears.
        for(Object b: vec){
            if(b instanceof Tag){                                      
                Tag t1 = (Tag)b;
                if(!map.containsKey(t1.getName())){
                    errorList.add(t1.getName(), "Tag "+t1.getName()+" is not valid in this message category.");
                }              
            }
        }
        return errorList;      
    }
	/**
	 * Check the tags of the repetitive sequences of the given blocks
	 * and of their nested sequences
	 * @param blk
	 * @param mandatoryMap
	 */	
	protected ValidationErrorList checkTagsOfBlockRepSeqs(Block[] blk, HashMap mandatoryMap) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();	
		if(blk != null){
			//First find all the BlocksReps
			for(Block aBlk: blk){
				//Second find all the BlocksRepSeq
				BlockRepSeq[] reps = getBlockRepSeq(aBlk);
				if(reps != null){
					for(BlockRepSeq rep: reps){
						// A sequence whose start value has no entry in the map is skipped,
						// together with everything nested in it.
						if(mandatoryMap.containsKey(rep.getStartBlockValue())){
							MandatoryTags tags = (MandatoryTags) mandatoryMap.get(rep.getStartBlockValue());
							errorList.addAll(checkTagsOfBlock(new Object[]{rep}, tags));
							// Nested sequences are reached through getOtherBlockRepSeq, checked
							// with the same map and written into the same error list.
							validateList(rep.getOtherBlockRepSeq(), mandatoryMap, errorList);
							
						}												
					}
				}
			}
		}
		return errorList;		
	}
	
	private void validateList(List lst, HashMap mandatoryMap, ValidationErrorList errorList) throws InvalidActionAttemptedException{
		
		if(lst != null){
			
			for(Object aLst: lst){
				// Every element of lst is cast to BlockRepSeq, so the list must hold only
				// sequences.
				BlockRepSeq blkrepSeq = (BlockRepSeq)aLst;
				if(mandatoryMap.containsKey(blkrepSeq.getStartBlockValue())){
					MandatoryTags tags = (MandatoryTags) mandatoryMap.get(blkrepSeq.getStartBlockValue());
					errorList.addAll(checkTagsOfBlock(new Object[]{blkrepSeq}, tags));
				
				
					// Recursion stops at sequences that have no map entry and at a null nested
					// list.
					validateList(blkrepSeq.getOtherBlockRepSeq(), mandatoryMap, errorList);
				}
			}
		}
	}
	
	/**
	 * Searches a vector for BlockRepSeqs and checks the tags of
	 * all BlockRepSeqs that match a given name. BlockRepSeqs with
	 * another name are searched recursively.
	 * @param inVec
	 * @param name
	 * @param mandatoryMap
	 * @throws Exception
	 */
	protected ValidationErrorList getAllFromBlockRepSeqs(Vector inVec, String name, HashMap mandatoryMap) throws Exception{
		ValidationErrorList errors = new ValidationErrorList();		
		// An empty vector returns an empty list.
		if(inVec.size()>0){			
			for(Object object: inVec){
				if(object instanceof BlockRepSeq){ //previous BlockRepSeq found;
					String startBlockName = ((BlockRepSeq)object).getStartBlockValue();
					//check only those whose startBlock name is blkName
					if(startBlockName.equals(name)){
						
						
						/**
						 * Check mandatory tags
						 */
						if(mandatoryMap.containsKey(((BlockRepSeq)object).getStartBlockValue())){
							// A matching sequence with no map entry produces no errors. In either
							// case the search does not go inside a matching sequence.
							MandatoryTags tags = (MandatoryTags) mandatoryMap.get(((BlockRepSeq)object).getStartBlockValue());
							errors.addAll(checkTagsOfBlock(new Object[]{object}, tags));
						}
						
						
						
						/**
						 * End check mandatory tags
						 */
					}
					else{
						// A non-matching sequence is searched through its tag vector, so matches
						// are found at any depth, but only beneath non-matching parents.
						errors.addAll(getAllFromBlockRepSeqs(((BlockRepSeq)object).getTagVec(), name, mandatoryMap));
					}					
				}
			}
		}
		return errors;
	}
	
		
	public Block[] getBlocksFromVector(Vector vec){
		List<Block> lst = new ArrayList<Block>();
		for(Object element: vec){
			if(element instanceof Block){
				lst.add((Block)element);
			}
		}
		// Returns null rather than an empty array when the vector holds no Block.
		if(lst.isEmpty()){
			return null;
		}
		return lst.toArray(new Block[lst.size()]);
		
	}
	/**
	 * Appends the tags of each block to inVec in the order set by obj. For each block, lst keeps
	 * the wanted order, and singleTagsMap maps each name to a placeholder that is later replaced
	 * by, or filled with, the block's tags. Returns inVec unchanged when blocks is null or empty.
	 */
	public Vector getSimpleTagsFromBlocks(Vector inVec, Block[] blocks, Object[] obj)throws Exception{
		if(blocks ==null || blocks.length == 0 )return inVec;
		for(Block bl: blocks){
			List<String> lst = new ArrayList<String>();
			// The map and the order list are rebuilt for each block. MultipleTagsOrder and
			// BlockRepSecOrder objects given in obj are put into the map as they are, so the same
			// objects are reused across blocks, while expanded names get fresh MultipleTagsOrder
			// objects for each block.
			Map<String, Object> singleTagsMap = new HashMap<String, Object>();
			for(Object anObj: obj){
				 if(anObj instanceof String){
					 String s = (String)anObj;
					 //no series of tags without a qualifer.eg :16R, do not do this for such a case
					 if(s.length() == 3){
						 singleTagsMap.put(s, anObj);
						 lst.add(s);
					 }else{
						// A longer name expands, so 98AC becomes 98A and 98C, each with a String
						// placeholder.
						String s2 = s.substring(0, 2);
						for(int j=2; j < s.length(); j++){
							singleTagsMap.put(s2+s.subSequence(j, j+1), s2+s.subSequence(j, j+1));
							lst.add(s2+s.subSequence(j, j+1));
						}
					 }
				 }
				 else if(anObj instanceof MultipleTagsOrder){
					 String s = ((MultipleTagsOrder)anObj).getRepSeqName();
					 if(s.length() == 3){
						 singleTagsMap.put(((MultipleTagsOrder)anObj).getRepSeqName(), anObj);
						 lst.add(s);
					 }else{
						String s2 = s.substring(0, 2);
						for(int j=2; j < s.length(); j++){
							singleTagsMap.put(s2+s.subSequence(j, j+1), new MultipleTagsOrder(s2+s.subSequence(j, j+1)));
							lst.add(s2+s.subSequence(j, j+1));
						}
					 }
				 }
				 else if(anObj instanceof BlockRepSecOrder){
					 String s = ((BlockRepSecOrder)anObj).getRepSeqName();
					 singleTagsMap.put(s, anObj);
					 lst.add(s);
				 }
			}
		
			Vector vec = bl.getBlockVector();
			for(Object element: vec){
				if(element instanceof Tag){
					Object b = singleTagsMap.get(((Tag)element).getName());
					String s = ((Tag)element).getName();
					// A String placeholder is swapped for the Tag itself. A later tag with the
					// same name then finds a Tag and matches neither branch, so only the first
					// occurrence is kept. Tags with no map entry are dropped.
					if(b instanceof String){
						singleTagsMap.put(s, element);
					}
					else if(b instanceof MultipleTagsOrder){						
						((MultipleTagsOrder)b).addTagToList((Tag)element);
						
						singleTagsMap.put(s, b);
						
					}
				}
				else if(element instanceof BlockRepSeq){
					// Each sequence needs a BlockRepSecOrder entry in obj under its start value,
					// and the sequence is appended to that entry's list.
					String s = ((BlockRepSeq)element).getStartBlockValue();
					((BlockRepSecOrder) singleTagsMap.get(s)).addRepetitiveToList((BlockRepSeq)element);
					singleTagsMap.put(s, singleTagsMap.get(s));
				}				
			}
			
			//put all elements from the list to the new vector aka inVec
			for(String s: lst){
				if(singleTagsMap.containsKey(s)){
					Object b = singleTagsMap.get(s);
					if(b instanceof Tag){
						inVec.addElement(b);
					}
					else if(b instanceof MultipleTagsOrder){
						MultipleTagsOrder mo = (MultipleTagsOrder)b;
						// The Vector returned by the order object becomes inVec for the entries
						// that follow.
						inVec = mo.addTagsToVectorFromList(inVec);
					}
					else if(b instanceof BlockRepSecOrder){
						BlockRepSecOrder bo = (BlockRepSecOrder)b;
						inVec = bo.addTagsToVectorFromList(inVec);					
					}
				}			
			}	
		}
		return inVec;
	}	
	/**
	 * Checks if subsequnces are mandatory and they are in the Blocks
	 * @param block
	 * @param subSequences
	 */
	public ValidationErrorList checkMandatoryRepetitiveSequences(Block[] block, String[] subSequences)throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		if(block != null){
			for(Block bl: block){			
				// The set holds the start values of direct child sequences only, so a sequence
				// nested deeper does not satisfy the check.
				Set<String> has = new HashSet<String>();
				for(Object obj: bl.getBlockVector()){
					if(obj instanceof BlockRepSeq){
						BlockRepSeq blrs = (BlockRepSeq)obj;
						has.add(blrs.getStartBlockValue());				
					}
				}
				for(String subSequence: subSequences){
					if(!has.contains(subSequence)){
						// Errors are counted per block, so a name missing from two blocks is
						// reported twice.
						errorList.add("Repetitive Mandatory Subsequence is Missing "+subSequence);
					}				
				}
			}
		}
		return errorList;
	}
	
	public ValidationErrorList validateTags(int messageCategory, SwiftMessage swiftMessage) throws Exception{
	    ValidationErrorList errorList = new ValidationErrorList();
	    
	    if (swiftMessage != null) {
    	    // This local list shadows the messageBlocks field, which is left untouched.
    	    List<Block> messageBlocks = new ArrayList<Block>();
    	    for(Object blockElement: swiftMessage.getBlock4()){
                if(blockElement instanceof Block){
                    messageBlocks.add((Block)blockElement);
                }
            }
    	    if(!messageBlocks.isEmpty()){
    	        for(Object messageBlock: messageBlocks){
    	            Block blk = (Block)messageBlock;
    	            errorList.addAll(validateVector(blk.getBlockVector(), blk.getStartBlockName(), messageCategory));
    	        }
    	    }
    	    else{
    	        // A message with no Block in block 4 yields a single error instead of an empty
    	        // list.
    	        errorList.add("There are no blocks to validate");
    	    }
	    } else {
	        errorList.add("The swift message to validate tags is null");
	    }
	    
	    return errorList;
	}
	
	public ValidationErrorList validateVector(Vector vec,  String name, int messageCategory) throws Exception{
        ValidationErrorList errorList = new ValidationErrorList();
        
	    for(Object b: vec){
	        if(b instanceof Tag){
	            Tag tg = (Tag)b;
	            try{
	                // The rule class is looked up by name through the tag name, so tag 20 uses the
	                // key Tags20 in the sanitizer table. The class needs a public no-argument
	                // constructor for newInstance.
	                Class cl = Class.forName("gr.eldatix.mt.validator.tag."+Constants.TAGS_CLASS_NAME_SANITIZER.get("Tags"+tg.getName()));
	                TagsValRules rules = (TagsValRules)cl.newInstance();
	                rules.setTag(tg);
	                rules.setMessageCategory(messageCategory);
	                // Only the first data line is passed as the tag value, although the whole tag
	                // is also set.
	                rules.setTagValue(tg.getDataLineAt(0));
	                rules.setCrlf(getCrLf());
	                // The lookup key joins the category and the block name, so category 5 and
	                // block A give 5_A. The sequence is set to 2 only when that key is listed and
	                // this tag is the second occurrence in the vector.
	                if((SwiftMsgUtils.DUPLICATE_TAGS_MSG_AND_SEQUENCE_TO_LAST_MANDATORY_TAGS.get(messageCategory+"_"+name) != null)){
	                	if(SwiftMsgUtils.isSecondOccurrenceOfDuplicateOptionalTagInVector(vec, messageCategory+"_"+name, tg)){
	                		rules.setTagSequence(2);
	                	}
	                }
	                try {
	                    // A rule failure becomes one error that names the tag and the block, and
	                    // validation goes on with the next element.
	                    rules.validateThis(name);
	                } catch (ValidationErrorException ex) {
	                	errorList.add(tg.getName(), ex.getMessage()+" ("+tg.getName()+" , Block :"+name+")");
	                }
	            } catch(ClassNotFoundException exc){
	                // A missing rule class is not collected as an error. It is printed and
	                // rethrown unchecked, which ends the whole validation.
	                System.err.println(exc.getMessage());
	                throw new RuntimeException(exc);
	            }
	        }else if(b instanceof BlockRepSeq){
	            BlockRepSeq brs = (BlockRepSeq)b;
	            // Nested sequences are validated with their own start value as the block name.
	            errorList.addAll(validateVector(brs.getTagVec(), brs.getStartBlockValue(), messageCategory));
	        }
	    }
	    
	    return errorList;
	}
	
	public void setSwiftMsgObj(SwiftMessage message){
		if (message != null) {
		    for(Object ob: message.getBlock4()) {
		        if (ob instanceof Block) {
		            // The list is created lazily and never cleared, so calling this method again
		            // appends the blocks a second time. With no Block it stays null.
		            if (messageBlocks == null) {
		                messageBlocks = new ArrayList();
		            }
		            messageBlocks.add(ob);
		        }
		     }
		}
	}

	public String getCrLf() {
		return CrLf;
	}

	public void setCrLf(String string) {
		CrLf = string;
	}
	
	public void setMaxMsgLengthAllowed(Integer maxMsgLengthAllowed) {
	    this.maxMsgLengthAllowed = maxMsgLengthAllowed;
	}
	
	public boolean hasAnyBlock() {
	    // True only after checkMandatoryBlocks has stored a non-empty array.
	    return (blocks != null && blocks.length > 0);
	}
}
