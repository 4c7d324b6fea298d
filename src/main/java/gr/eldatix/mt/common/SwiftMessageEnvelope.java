package gr.eldatix.mt.common;

import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.Vector;

/**
 * convenience class for messages whose BLOCK4 
 * encloses another message after its own tags
 *
 */
public class SwiftMessageEnvelope extends SwiftMessage{
	
	public SwiftMessageEnvelope(){
		super();
		// Marks this message as an envelope; the message from getEnclosedMessage is not marked.
		setEnvelope(true);
	}

	
	
	/**
	 * After the first three tags the BLOCK4 may continue
	 * containing the tags of an enclosed message.
	 * This method returns them as a normal SwiftMessage Object<br>
	 * Blocks 1, 2, 3 and 5 are deep copies of the envelope's ones;
	 * the message type is taken from tag :12: if present.
	 * 
	 * @return new SwiftMessage, <code>null</code> in case BLOCK4 has no more than three tags
	 */
	public SwiftMessage getEnclosedMessage(){
		// The first three BLOCK4 tags belong to the envelope; only the tags after them make up the
		// enclosed message.
		if (getBlock4().size()>3){
			Vector messageTags=new Vector();
			SwiftMessage result=new SwiftMessage();
			//copy the (from 4 on) tags into a new Message for easy handling
			for (int i=3;i<getBlock4().size(); i++){
				// The enclosed tags are the same objects, not copies, unlike blocks 1, 2, 3 and 5.
				messageTags.add(getBlock4().get(i));
			}
			result.setBlock1(SwiftMsgUtils.deepCopyOfVectorTag(getBlock1()));
			result.setBlock2(SwiftMsgUtils.deepCopyOfVectorTag(getBlock2()));
			result.setBlock3(SwiftMsgUtils.deepCopyOfVectorTag(getBlock3()));
			result.setBlock5(SwiftMsgUtils.deepCopyOfVectorTag(getBlock5()));
			result.setBlock4(messageTags);
			Tag t12=getTag("12");
			if (t12!=null)
				result.setArgMsgtype(getTag("12").getValueAsString());
			// The enclosed message is a plain message, not an envelope.
			result.setEnvelope(false);
			return result;
		}else
			return null;
	}
}
