package gr.eldatix.mt.processor;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.InvalidMessageFormatException;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.SwiftMessageEnvelope;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.corporate.processor.MessageMerger;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Converts between SWIFT MT message strings of blocks 1 to 5 and SwiftMessage objects. Block
 * splitting and ack parsing depend on the exact header lengths checked here.
 */
public class SwiftMsgProcessor{

		private String CrLf = "";		
		
		private List listMap = new ArrayList();

		public SwiftMsgProcessor() {
			// Default line separator is CR (13) followed by LF (10).
			char[] c = {(char) 13, (char) 10};
			String s = new String(c);
			
			setCrLf(s);
		}
		
		/**
		 * @param inputCrLf Carriage return line feed sequence	
		 */
		public SwiftMsgProcessor(String inputCrLf) {
			// A null argument throws NullPointerException here. An empty one falls back to CR LF.
			if (!inputCrLf.equalsIgnoreCase(""))
			{
				setCrLf(inputCrLf);		
			}
			else
			{
				char[] c = {(char) 13, (char) 10};
				String s = new String(c);
				
				setCrLf(s);				
			}
					
		}

		/* The function pad string stringobj with character passed in parameter ch to 
		 * length length and if where is 'r' or 'R', to the right side of stringobj,
		 * else to the left side.
		 */
		protected static String PadWithChar (char where, Object obj, int length, char ch){		
			String s = "";
			// A null obj is padded as an empty string, giving length copies of ch.
			if(obj != null)
				s = obj.toString();
			String res = s;
			
			/* check the where parameter and pad the string
			 * depending on its value.
			 */
			if ((where =='r') || (where =='R')){
				// The count is fixed from the unpadded length, and a string already at or over
				// length is returned unchanged, never cut. Example: ('R', "ABC", 5, ' ') gives
				// "ABC  ".
				for (int i = 0; i < length - s.length(); i++){
					res = res+String.valueOf(ch);
				}
			}
			else{
				for (int i = 0; i < length - s.length(); i++){
					res = String.valueOf(ch)+res;
				}
			}
			return res;
		}

		/** This mehtod is responsible for building the complete SWIFT
		 *  message string from the intermediate calss that holds SWIFT MT message data
		 * In case of invalid message format this function throws the InvalidMessageFormatException.
		*/
		public String BuildMsgStringFromObject (SwiftMessage sObj) throws Exception
		{
			String crlf = getCrLf();

			try 
			{
				//-----------------------Building header block 1----------------------------
				String block1 = "";
				String LTaddr = sObj.getArgLTaddrBlk1().trim();
				if (LTaddr.length()<12)
					LTaddr = PadWithChar('R',LTaddr,12,' ');
				
				// All arguments needed to build basic header block must be compliant with the SWIFT standards.
				if (sObj.getArgSesno().trim().equals(""))
					sObj.setArgSesno("0000");
				if (sObj.getArgSsesno().trim().equals(""))
					sObj.setArgSsesno("0000");
				if (sObj.getArgOsn().trim().equals(""))
					sObj.setArgOsn("000000");

				// Basic header layout is "{1:" + applid(1) + servid(2) + LTaddr(12) + sesno(4) +
				// osn(6) + "}". That is 3+1+2+12+4+6+1 = 29 characters, the length checked below
				// and sliced by ParseHeaderBlock.
				block1 = "{1:"+sObj.getArgApplid().trim()+sObj.getArgServid().trim()+LTaddr+sObj.getArgSesno().trim()+sObj.getArgOsn().trim()+"}";

				// Applid "F" with servid "21" marks an ack/nack. Such a message skips the
				// 29-character check, the input-branch length check and the category check, and is
				// emitted as block 1 plus block 4 only.
				boolean isAckNack = sObj.getArgApplid().trim().equals("F") && sObj.getArgServid().trim().equals("21");


				// LTaddr is right-padded to 12 but never truncated, so an address longer than 12
				// characters (or an over-long sesno or osn) is caught only by this length test.
				if (!isAckNack && block1.trim().length()!=29)
					throw new InvalidMessageFormatException ("Invalid Parameters. Cannot build Basic Header Block.");

				//-----------------------Building header block 2----------------------------
				String block2 = "";

				String RECaddr = sObj.getArgLTaddrBlk2().trim();
				if (RECaddr.length()<12)
					RECaddr = PadWithChar('R',RECaddr,12,' ');

				// Compared without trimming, so " O" takes the input branch. Even an ack/nack in
				// the output branch must pass the 21-character minimum.
				if (sObj.getArgInoutind().equals("O"))
				{
					// Output layout is "{2:O" + type(3) + intime(4) + indate(6) + address(12) +
					// sesno(4) + isn(6) + outdate(6) + outtime(4) + priority(1) + "}", 51
					// characters in all. The date, address, sesno and isn make up the 28-character
					// input reference parsed back at offsets 11 to 39. This branch fills the sesno
					// from getArgSsesno, not getArgSesno.
					block2 = "{2:"+sObj.getArgInoutind().trim()+sObj.getArgMsgtype().trim()+sObj.getArgIntime().trim()+sObj.getArgIndate().trim()+RECaddr+sObj.getArgSsesno().trim()+sObj.getArgIsn().trim()+sObj.getArgOutdate().trim()+sObj.getArgOuttime().trim()+sObj.getArgMsgprior().trim()+"}";
					if (block2.trim().length()<21)
						throw new InvalidMessageFormatException ("Invalid Parameters. Cannot build Application Header Block.");
				}
				else
				{
					// Input layout is "{2:I" + type(3) + address(12) + priority(1) + "}", 21
					// characters. An optional delivery-monitoring character makes 22, and a
					// 3-character obsolescence period after it makes 25. The parser accepts only
					// 21, 22 or 25, though this check lets any length from 21 to 25 through.
					block2 = "{2:"+sObj.getArgInoutind().trim()+sObj.getArgMsgtype().trim()+RECaddr+sObj.getArgMsgprior().trim()+sObj.getArgDelMon().trim()+sObj.getArgObsPer().trim()+"}";
					if (!isAckNack && (block2.trim().length()<21||block2.trim().length()>25))
						throw new InvalidMessageFormatException ("Invalid Parameters. Cannot build Application Header Block.");
				}

				// 	take message type and see if it is a supported type
				if (!isAckNack)
					checkCategory(sObj.getArgMsgtype());

				//-----------------------Building header block 3----------------------------
				String block3 = "";
				String s103 = "";
				String s113 = "";
				String s108 = "";
				String s119 = "";
				String s115 = "";
				String s111 = "";
				String s121 = "";
				String s433 = "";
				String s434 = "";

				// Add block 3 fields if present
				if  ( sObj.getTag("103")!= null && ! sObj.getTag("103").isEmpty() && !sObj.getTag("103").hasNoData() )
					s103 = "{103:"+sObj.getTag("103").getDataLineAt(0).trim()+"}";
				if  ( sObj.getTag("113")!= null && ! sObj.getTag("113").isEmpty() && !sObj.getTag("113").hasNoData() )
					s113 = "{113:"+sObj.getTag("113").getDataLineAt(0).trim()+"}";
				if  ( sObj.getTag("108")!= null && ! sObj.getTag("108").isEmpty() && !sObj.getTag("108").hasNoData() )
					s108 = "{108:"+sObj.getTag("108").getDataLineAt(0).trim()+"}";
				if  ( sObj.getTag("119")!= null && ! sObj.getTag("119").isEmpty() && !sObj.getTag("119").hasNoData() )
					s119 = "{119:"+sObj.getTag("119").getDataLineAt(0).trim()+"}";
				if  ( sObj.getTag("115")!= null && ! sObj.getTag("115").isEmpty() && !sObj.getTag("115").hasNoData() )
					s115 = "{115:"+sObj.getTag("115").getDataLineAt(0).trim()+"}";
				if  ( sObj.getTag("111")!= null && ! sObj.getTag("111").isEmpty() && !sObj.getTag("111").hasNoData() )
					s111 = "{111:"+sObj.getTag("111").getDataLineAt(0).trim()+"}";
				if  ( sObj.getTag("121")!= null && ! sObj.getTag("121").isEmpty() && !sObj.getTag("121").hasNoData() )
					s121 = "{121:"+sObj.getTag("121").getDataLineAt(0).trim()+"}";
				if  ( sObj.getTag("433")!= null && ! sObj.getTag("433").isEmpty() && !sObj.getTag("433").hasNoData() )
					s433 = "{433:"+sObj.getTag("433").getDataLineAt(0).trim()+"}";
				if  ( sObj.getTag("434")!= null && ! sObj.getTag("434").isEmpty() && !sObj.getTag("434").hasNoData() )
					s434 = "{434:"+sObj.getTag("434").getDataLineAt(0).trim()+"}";

				block3 = "{3:"+s103.trim()+s113.trim()+s108.trim()+s119.trim()+s111.trim()+s121.trim()+s115.trim()+s433.trim()+s434.trim()+"}";
				// remove block 3 if empty
				if (block3.length()<=4)
					block3 = "";

				//-----------------------Building Text Block 4--------------------------------------
				String block4 = "";
				String message;

				if (isAckNack)
				{
					if (!sObj.getAck177().trim().equals(""))
						block4+="{177:"+sObj.getAck177().trim()+"}";
					if (!sObj.getAck451().trim().equals(""))
						block4+="{451:"+sObj.getAck451().trim()+"}";
					if (!sObj.getAck405().trim().equals(""))
						block4+="{405:"+sObj.getAck405().trim()+"}";
					if (!sObj.getAck108().trim().equals(""))
						block4+="{108:"+sObj.getAck108().trim()+"}";
					// Ack fields are emitted on one line without a separator or closing "-", in
					// the order 177, 451, 405, 108.
					block4 = "{4:"+block4+"}";
					message = block1+block4;
				}
				else
				{
					block4 = scanBlock4(sObj.getBlock4(),block4);
	
					// Every line emitted by blockAsString ends with the line separator, so the
					// closing "-}" always starts its own line after the last field.
					block4 = "{4:"+crlf+block4+"-}";
					//---------------------------Building Trailer Block 5------------------------------
					String block5 = "";
					String sCHK = "";
					String sMAC = "";
					String sTNG = "";
					String sPDE = "";
					String sSYS = "";
					String sPDM = "";
					String sDLM = "";
					String sPAC = "";
					String sMRF = "";

					// Add block 5 fields if present
					if  ( sObj.getTag("CHK")!= null && ! sObj.getTag("CHK").isEmpty() && !sObj.getTag("CHK").hasNoData() )
						sCHK = "{CHK:"+sObj.getTag("CHK").getDataLineAt(0).trim()+"}";
					if  ( sObj.getTag("MAC")!= null && ! sObj.getTag("MAC").isEmpty() && !sObj.getTag("MAC").hasNoData() )
						sMAC = "{MAC:"+sObj.getTag("MAC").getDataLineAt(0).trim()+"}";
					if  ( sObj.getTag("TNG")!= null && ! sObj.getTag("TNG").isEmpty() && !sObj.getTag("TNG").hasNoData() )
						sTNG = "{TNG:"+sObj.getTag("TNG").getDataLineAt(0).trim()+"}";
					if  ( sObj.getTag("PDE")!= null && ! sObj.getTag("PDE").isEmpty() && !sObj.getTag("PDE").hasNoData() )
						sPDE = "{PDE:"+sObj.getTag("PDE").getDataLineAt(0).trim()+"}";
					if  ( sObj.getTag("SYS")!= null && ! sObj.getTag("SYS").isEmpty() && !sObj.getTag("SYS").hasNoData() )
						sSYS = "{SYS:"+sObj.getTag("SYS").getDataLineAt(0).trim()+"}";
					if  ( sObj.getTag("PDM")!= null && ! sObj.getTag("PDM").isEmpty() && !sObj.getTag("PDM").hasNoData() )
						sPDM = "{PDM:"+sObj.getTag("PDM").getDataLineAt(0).trim()+"}";
					if  ( sObj.getTag("DLM")!= null && ! sObj.getTag("DLM").isEmpty() && !sObj.getTag("DLM").hasNoData() )
						sDLM = "{DLM:"+sObj.getTag("DLM").getDataLineAt(0).trim()+"}";
					if  ( sObj.getTag("PAC")!= null && ! sObj.getTag("PAC").isEmpty() && !sObj.getTag("PAC").hasNoData() )
						sPAC = "{PAC:"+sObj.getTag("PAC").getDataLineAt(0).trim()+"}";
					if  ( sObj.getTag("MRF")!= null && ! sObj.getTag("MRF").isEmpty() && !sObj.getTag("MRF").hasNoData() )
						sMRF = "{MRF:"+sObj.getTag("MRF").getDataLineAt(0).trim()+"}";

					// Trailer fields are always written in this fixed order, MAC before CHK,
					// whatever order they were stored in on the object.
					block5 = "{5:"+sMAC.trim()+sCHK.trim()+sTNG.trim()+sPDE.trim()+sSYS.trim()+sPDM.trim()+sDLM.trim()+sPAC.trim()+sMRF.trim()+"}";

					if (block5.length()<=4)
						block5 = "";

					//--------create complete swift message string
					message = block1+block2+block3+block4+block5;
				}

				return message;

			}
			catch (Exception exc)
			{
				// Every failure, including a NullPointerException from an unset getter, is
				// rethrown as InvalidMessageFormatException carrying only the original message,
				// which may be null.
				throw new InvalidMessageFormatException(exc.getMessage());
			}
		}

		/*
		 * This function rebuilds the whole block (Block4 or Double Block seq.) as a string
		 */
		protected String scanBlock4(Vector block, String block4) 
		{
			return block4 + blockAsString (getCrLf(), block);
		}
		
		public String blockAsString (String crLf, Vector block)
		{
			// A null separator falls back to the processor's own CrLf.
			if (crLf == null) 
				crLf = getCrLf ();
			String result = "";
			
			Enumeration enumer = block.elements ();
			while (enumer.hasMoreElements ())
			{ 
				Object obj = enumer.nextElement ();
				// Only non-empty tags with data are written, as ":" + name + ":" followed by each
				// data line and the separator. Example: name "20" with one line "REF1" gives
				// ":20:REF1" plus the separator.
				if (obj instanceof Tag)
				{
					Tag tg = (Tag) obj;
					if (!tg.isEmpty()&&!tg.hasNoData())
					{
						result += ":" + tg.getName ().trim () + ":";
						Enumeration e = tg.getData().elements ();
						while (e.hasMoreElements ())
						{
							String line = (String) e.nextElement ();
							result += line + crLf;
						}	
					}
				}	
				else
					if (obj.getClass () == RepSeq.class)
					{ 
						// Matched by exact class, so subclasses of RepSeq or BlockRepSeq fall
						// through to the Block test.
						RepSeq rs = (RepSeq) obj;
						result += rs.retrieveRow (crLf);
					}
					else
						if (obj.getClass () == BlockRepSeq.class)
						{ 
							BlockRepSeq blk = (BlockRepSeq) obj;
							result += blk.retrieveMessageAsString (crLf);
						}
						else 
							if (obj instanceof Block)
								result = scanBlock4 (((Block) obj).getBlockVector (), result);
			}
			return result;
		}
		protected String getCrLf() {
			return CrLf;
		}

		protected void setCrLf(String newCrLf) {
			CrLf = newCrLf;
		}
		
		/*
		 * receives a string containing a tag and returns a tag object
		 */
		
		protected Tag getDataFromTag(String tag)
		{
			Tag data = new Tag();
			String crlf = getCrLf();
			int i = 0;
			// Expects ":name:line<sep>line<sep>...", where the name runs from index 1 to the
			// second colon. Text with no separator yields a Tag with no name and no lines.
			int endoftag = tag.lastIndexOf(crlf);  
			int endtagname = tag.indexOf(":",2);
			String tagname = tag.substring(1,endtagname);
			int pos = endtagname+1;
			while (pos<=endoftag)
			{
				int findreturn = tag.indexOf(crlf,pos);
				String linedata = tag.substring(pos,findreturn);					
				// Advancing by 2 assumes a two-character separator such as the default CR LF.
				pos = findreturn+2;
				data.setName(tagname);
				data.addDataLine(linedata);
				i++;
			}
			return data;
		}

					
		
		/* Creates a new Vector populating it with initialSize elements,
		 * which are set to null
		 */
		protected Vector newVector(int initialSize)
		{
			// Slots are pre-filled with nulls because the parsers store values with setElementAt,
			// which throws for an index at or beyond the current size.
			Vector v = new Vector();
			if (initialSize>0)
			{
				for (int i=0; i<initialSize; i++)
				{
					v.addElement(null);
				}
			}
			return v;
		}

		/* Retrieves the tag information from Block 4 if it exists and copies it to a 
		 * field in the ret object
		 */
		 protected SwiftMessage ParseAckTags(String MessageString, SwiftMessage ReturnObj) {
		 
			String sysBl4 = "";
			String mtBlock3 = "";

			// Only the text before an embedded "{1:" header is treated as the system part, so
			// block 4 fields of the enclosed message are not read as ack fields.
			int startMtMessage = MessageString.indexOf("}{1:");
			String sysMsg = "";
			if (startMtMessage != -1)
			 	sysMsg = MessageString.substring(0,startMtMessage);
			else
				sysMsg = MessageString;
			int systemBlock4 = sysMsg.indexOf("}{4:");
			if (systemBlock4!=-1)
			{
				int startblock1 = sysMsg.indexOf("}{1:");
				if (startblock1 != -1)
					sysBl4 = sysMsg.substring(systemBlock4+1,startblock1+1);
				else
					// In case this is a field only message.
					sysBl4 = sysMsg.substring(systemBlock4+1);
				
				int startblock3 = MessageString.indexOf("}{3:");
				if (startblock3!=-1)
				{
					// The slice ends at the first closing brace after block 3 begins, which closes
					// its first field. Only that field is searched for 108.
					int endblock3 = MessageString.indexOf("}",startblock3+1);
					mtBlock3 = MessageString.substring(startblock3+1,endblock3+1);
				}
				
				// Read 29 character long block 1 if exists.
				sysMsg = sysMsg.substring(0,systemBlock4+1);
				
				int startblock1s = sysMsg.indexOf("{1:");
				if (startblock1s != -1)
				{
					int endblock1s =  sysMsg.indexOf("}",startblock1s);
					if (endblock1s != -1) {
						String sysBl1 = sysMsg.substring(startblock1s,endblock1s+1);
						// Ack header fields are filled only when the system block 1 is exactly 29
						// characters, using the same offsets as ParseHeaderBlock.
						if (sysBl1.length()==29) {
							ReturnObj.setAckApplid(sysBl1.substring(3,4));
							ReturnObj.setAckServid(sysBl1.substring(4,6));
							ReturnObj.setAckLTaddrBlk1(sysBl1.substring(6,18));
							ReturnObj.setAckSesno((sysBl1.substring(18,22)));
							ReturnObj.setAckOsn(sysBl1.substring(22,28));
						}
					}
				}
			}
			/*	If the message has no system block 4, sysBl4 is empty
			 * and only the 108 field may be taken from block 3.
			 */
			String mystr = sysBl4;
			String tag108 = "";
			String tag177 = "";
			String tag405 = "";
			String tag451 = "";
			// Each field is taken from the first occurrence of its key up to the next closing
			// brace. A field that is not found yields "", and all four setters always run,
			// overwriting earlier values.
			int start108 = mystr.indexOf("108:");
			if (start108 != -1)
			{
				int end108 = mystr.indexOf("}",mystr.indexOf("108:"));
				tag108 = mystr.substring(start108+4,end108);
			}
			// otherwise take field 108 from block 3
			else 
				if (mtBlock3.indexOf("108:") != -1)
				{
					start108 = mtBlock3.indexOf("108:");
					int end108 = mtBlock3.indexOf("}",mtBlock3.indexOf("108:"));
					tag108 = mtBlock3.substring(start108+4,end108);
				}

			int start177 = mystr.indexOf("177:");
			if (start177 != -1)
			{
				int end177 = mystr.indexOf("}",mystr.indexOf("177:"));
				tag177 = mystr.substring(start177+4,end177);
			}
			
			int start405 = mystr.indexOf("405:");
			if (start405 != -1)
			{
				int end405 = mystr.indexOf("}",mystr.indexOf("405:"));
				tag405 = mystr.substring(start405+4,end405);
			}
			int start451 = mystr.indexOf("451:");
			if (start451 != -1)
			{
				int end451 = mystr.indexOf("}",mystr.indexOf("451:"));
				tag451 = mystr.substring(start451+4,end451);
			}
			
			ReturnObj.setAck108(tag108);
			ReturnObj.setAck177(tag177);
			ReturnObj.setAck405(tag405);
			ReturnObj.setAck451(tag451);
			
			return ReturnObj;
		}


		/*
			This method takes as parameter SWIFT message header block 2 as string
			and parses it to seven string elements contained in vector outRow.
			In case of an unsupported message category throws
			the InvalidMessageFormatException.
			block2 should be "{2:" + Block 2 string + "}"
		*/

		public Vector ParseApplicationHeaderBlock(String block2) throws Exception {
				// block2 should be "{2:" + Block 2 string + "}"

				Vector outRow = newVector(7);
				if (block2 != null) {
					// A null block2 yields seven nulls and no category check, which is how the ack
					// path reaches the caller.
					if (block2.substring(3,4).equals("O")){
					// start checking for block 2 for output messages
						outRow.setElementAt(block2.substring(3,4),0);//input/output indicator
						outRow.setElementAt(block2.substring(4,7),1);//message type
						outRow.setElementAt(block2.substring(7,11),2);// input time
						// The 28-character input reference is indate(6), address(12), sesno(4) and
						// isn(6). setBlock2ToRetObj splits it at 6, 18 and 22.
						outRow.setElementAt(block2.substring(11,39),3);//message input reference
						outRow.setElementAt(block2.substring(39,45),4); //output date					
						outRow.setElementAt(block2.substring(45,49),5); //output time	
						outRow.setElementAt(block2.substring(49,50),6); //message priority										   
					}	
					else {
					// start checking for block 2 for input messages					
						outRow.setElementAt(block2.substring(3,4),0);//input/output indicator
						outRow.setElementAt(block2.substring(4,7),1);//message type
						outRow.setElementAt(block2.substring(7,19),2);//Receiver address
						outRow.setElementAt(block2.substring(19,20),3);//message priority

						// At length 21 only the priority is present, so slots 4 and 5 stay null. A
						// length of 23 or 24 also leaves them null.
						if (block2.length()==25)
						{	
							outRow.setElementAt(block2.substring(20,21),4);//delivery monitoring
							outRow.setElementAt(block2.substring(21,24),5);//obsolescence period
						}	
						else if (block2.length()==22)
						{			 
							outRow.setElementAt(block2.substring(20,21),4);//delivery monitoring					
						}
						}
					// Runs for both layouts and throws if the category has no processor class or
					// fails its id check.
					checkCategory(block2.substring(4,7));
					}
			return outRow;
		}
		
		/*
			This method takes as parameter SWIFT message header block 1 as string
			and parses it to five string elements contained in vector outRow.
			block1 should be "{1:" + Block 1 string + "}"
		*/
		
		 protected Vector ParseHeaderBlock(String block1 ) 
		{
			   Vector outRow = newVector(5);
			   

			   // Offsets match the 29-character layout: applid at 3, servid at 4 to 6, LTaddr at 6
			   // to 18, sesno at 18 to 22 and osn at 22 to 28, with "}" at 28.
			   outRow.setElementAt(block1.substring(3,4),0);//applid
			   outRow.setElementAt(block1.substring(4,6),1);//servid
 
			   outRow.setElementAt(block1.substring(6,18),2);//LTaddr
	   
			   outRow.setElementAt(block1.substring(18,22),3);//sesno
			   
			   outRow.setElementAt(block1.substring(22,28),4);//osn
			   return outRow;
		}
		

		/*  This method recieves a complete SWIFT message as a String returns and as return
		 * value returns a SwiftMessage object containing distributed data from 
		// the input string.
		// In case of invalid message format this function throws the InvalidMessageFormatException.
		*/

		public SwiftMessage ParseMsgStringToObject (String MessageString) throws InvalidMessageFormatException
		{
			try
			{
				//check for invalid format
				if(MessageString.matches("(?s).*\\}[\\n\\r]+\\{[1-5]:.*")){
					// Any run of CR or LF between a closing brace and the next "{1:" to "{5:"
					// block start is rejected here, before splitting. The block finders below look
					// for the literal "}{n:", so they would miss such a block.
					throw new InvalidMessageFormatException ("Carriage return or line feed characters not allowed between blocks.");
				}
				
				Vector data = ParseSwiftTo5blocks(MessageString);

				Vector block1 = ParseHeaderBlock((String)data.elementAt(0));

				Vector block2 = ParseApplicationHeaderBlock((String)data.elementAt(1));
				
				Vector block3 = ParseUserHeaderBlock((String) data.elementAt(2));

				// Element 1 is null only when block 2 was absent, which ParseSwiftTo5blocks allows
				// solely for a "{1:F21" message, so that case becomes an ack.
				String msgID = block2.elementAt(1) != null ? (String)block2.elementAt(1) : "ACK";
				Vector block4;
				// Most 5xx types, except those excluded by name or starting with "59", plus a few
				// listed 3xx types, are parsed into 16R/16S-delimited blocks. All other types, and
				// an ack with id "ACK", get a flat tag list.
				if((msgID.charAt(0) == '5' && !msgID.equals("516")&&!msgID.equals("526")&&!msgID.equals("559")&&!msgID.equals("577")&&!msgID.equals("579")&&!msgID.equals("581")
						&&!msgID.equals("582")&&!msgID.startsWith("59")) || msgID.equals("307")|| msgID.equals("308") || msgID.equals("321") || msgID.equals("370") || msgID.equals("380") || msgID.equals("381")){
					block4 = parseMsg5xxStringToObject((String)data.elementAt(3));
				}else{
					block4 = ParseTextBlock((String) data.elementAt(3));
				}
				SwiftMessage ReturnObj;
				if (msgID.equals("798")) {
					ReturnObj = new SwiftMessageEnvelope();
				}
				else {
					ReturnObj = new SwiftMessage();	
				}
				Vector block5 = ParseTrailerBlock((String) data.elementAt(4));
				// Repetitive sequences are repaired for categories 1, 2, 3, 4, 6, 8 and 9 and for
				// a few named 5xx and 7xx types. The 16R/16S types and other 7xx types are left as
				// parsed.
				if (msgID.startsWith("1") || msgID.startsWith("2") || msgID.startsWith("3") || msgID.startsWith("4") || msgID.startsWith("6") || msgID.startsWith("8") || msgID.startsWith("9") || msgID.equals("526") || msgID.equals("559") || msgID.equals("799") || msgID.equals("707")) {
					block4 = Non5xxRepSeqUtils.findAndFixRepSeq(block4, msgID);
					ReturnObj.setEnvelope(false);
				}
				else if (msgID.equals("798")) {
					// A 798 envelope is repaired using the enclosed type read from the first line
					// of its field 12. If that field is absent, an empty type is passed.
					String enclosedMessageType = SwiftMsgUtils.getTagFirstLine(ReturnObj.getTagFromVector(block4, "12")); 
					block4 = Non5xxRepSeqUtils.findAndFixRepSeq(block4,(enclosedMessageType!=null)?enclosedMessageType:"");
					ReturnObj.setEnvelope(true);
				}
				ReturnObj = setBlock1ToRetObj(block1, ReturnObj);
				// An ack keeps only block 1 and the type "ACK". Ack fields are read straight from
				// the raw string by ParseAckTags for every message afterwards.
				if (!msgID.equals("ACK"))
				{
					ReturnObj = setBlock2ToRetObj(block2, ReturnObj);
					ReturnObj = setBlock3ToRetObj(block3, ReturnObj);
					ReturnObj = setBlock4ToRetObj(block4, ReturnObj);
					ReturnObj = setBlock5ToRetObj(block5, ReturnObj);
				}
				else
				{
					ReturnObj.setArgMsgtype("ACK");
				}	

				//check for ACK/NAK and get them to vector
				ReturnObj = ParseAckTags(MessageString,ReturnObj);

				return ReturnObj;
			}
			catch (InvalidMessageFormatException e) {
				throw e;
			}
			catch (Exception e) {
				// Any other exception, including an index error from ParseSwiftTo5blocks returning
				// an empty vector for text with neither "}{2:" nor a leading "{1:F21", ends up as
				// this generic syntax error.
				e.printStackTrace();
				throw new InvalidMessageFormatException ("The input Swift message cannot be parsed because of invalid syntax. Please check the message structure. Take notice of block separators,carriage-return line-feed characters and the presence of mandatory blocks.");
			}
		}

		/* Splits Vector invec into parts, each ending at a 16S tag whose value
		 * matches the value of tag tg, and saves them in listMap
		 */
		public void getBlockSizeFromVector(Tag tg, Vector invec)
		{
			Vector v = new Vector();
			while(invec.size()>0)
			{
				Tag t = (Tag)invec.elementAt(0);
				try{ 
					// A tag is appended to the current chunk until a 16S whose first line equals
					// tg's first line closes it. That 16S is included, and the next chunk starts
					// with the following tag.
					if (!t.getName().equals("16S")||!t.getDataLineAt(0).equals(tg.getDataLineAt(0))) 
					{
						v.addElement(t);
						invec.removeElementAt(0);
						continue;
					}
					else 
					{
						v.addElement(t);
						invec.removeElementAt(0);
						break;
					}
				}
				catch (Exception e)
				{
					// A tag whose data lines cannot be read is dropped from invec without being
					// added to any chunk.
					e.printStackTrace();
					invec.removeElementAt(0);
					continue;
				}
			}
			// listMap is instance state that accumulates across calls until it is cleared, as
			// parseMsg5xxStringToObject does first.
			listMap.add(v);
			// Recursion depth grows by one per chunk, and invec is empty on return, so the
			// caller's vector is consumed.
			if (!invec.isEmpty()) getBlockSizeFromVector((Tag)invec.elementAt(0),invec);
		}


		/* Constructs a Block from input vector; 
		 * sub blocks with a name other than name become repetitive sequences
		 */
		public Block buildBlockFromList(String name, Vector vec) throws Exception
		{
			Block blk = new Block();
			for (int ii=0; ii<vec.size(); ii++)
			{
				Tag tg = (Tag)vec.elementAt(ii);
				// The recursive builder consumes tags up to the matching 16S and returns its
				// index, so the loop's ii++ resumes after it.
				if(tg.getName().equals("16R"))
					ii = recursivelyBuildBlockFromList(blk,vec,ii,name,"");
				else {
					tg.setRootBlockName("");
					blk.addTag(tg);
				}
			}
			// The first opening and last closing names must match, otherwise the block is
			// rejected.
			if (!blk.getStartBlockName().equals(blk.getEndBlockName())) throw new InvalidMessageFormatException("Invalid Message");
			return blk;
		}
		
		/* constructs an input block recursively from list of tags
		 * and returns the index of the last tag consumed
		 */ 
		protected int recursivelyBuildBlockFromList(Object blk, Vector vec,int index, String name,String rootName) throws Exception
		{
			int ii=index;
			for (; ii<vec.size(); ii++)
			{
				Tag tg = (Tag)vec.elementAt(ii);
				if (tg.getName().equals("16R"))
				{
					// A 16R naming a different block opens a nested BlockRepSeq. A 16R with the
					// block's own name is just the opening tag of the current level.
					if (!tg.getDataLineAt(0).equals(name))
					{
						tg.setRootBlockName(name);
						BlockRepSeq repseq = new BlockRepSeq();
						repseq.addTag(tg);
						// Step past the 16R already stored in repseq, so the recursive call does
						// not nest it again.
						ii++;
						ii = recursivelyBuildBlockFromList(repseq,vec,ii,name,name);
						if (!repseq.getStartBlockValue().equals(repseq.getEndBlockValue())) throw new InvalidMessageFormatException ("Invalid Block Repetitive");
						if (blk instanceof Block)
						{
							Block blkO=(Block)blk;
							blkO.addRepetitive(repseq);
						} else if (blk instanceof BlockRepSeq) {
							BlockRepSeq blkO=(BlockRepSeq)blk;
							blkO.addSubSequence(repseq);
						}
						if (!repseq.getStartBlockValue().equals(repseq.getEndBlockValue())) throw new InvalidMessageFormatException ("Invalid Block Repetitive");
					}
					else
					{
						tg.setRootBlockName(rootName);
						if (blk instanceof Block)
						{
							Block blkO=(Block)blk;
							blkO.addTag(tg);
						} else if (blk instanceof BlockRepSeq) {
							BlockRepSeq blkO=(BlockRepSeq)blk;
							blkO.addTag(tg);
						}
					}		 
				}
				else if (tg.getName().equals("16S"))
				{
					// Any 16S closes the current level, whatever its value, and its index is
					// returned. If none is found, ii ends at vec.size().
					tg.setRootBlockName(rootName);
					if (blk instanceof Block)
					{
						Block blkO=(Block)blk;
						blkO.addTag(tg);
						return ii;
					} else if (blk instanceof BlockRepSeq) {
						BlockRepSeq blkO=(BlockRepSeq)blk;
						blkO.addTag(tg);
						return ii;
					}
				}
				else 
				{
					tg.setRootBlockName(rootName);
					if (blk instanceof Block) {
						Block blkO=(Block)blk;
						blkO.addTag(tg);
					} else if (blk instanceof BlockRepSeq) {
						BlockRepSeq blkO=(BlockRepSeq)blk;
						blkO.addTag(tg);
					}
				}
			}
			return ii;
		}

		/* Parses a Text Block and groups its tags into blocks
		*/
		public Vector parseMsg5xxStringToObject(String message) throws Exception
		{
			try 
			{
				Vector v = ParseTextBlock(message);
				
				listMap.clear();
				if (!v.isEmpty()) getBlockSizeFromVector((Tag)v.elementAt(0),v);

				Vector wholeMessage = new Vector();
				Iterator iterate = listMap.iterator();
				while (iterate.hasNext())
				{
					Vector vec= (Vector)iterate.next();
					Tag t = (Tag)vec.elementAt(0);
					// Each chunk's first tag, normally its opening 16R, supplies the block name.
					// Example: 16R GENL, 20C, 16S GENL becomes one block named by the first line
					// of that 16R.
					wholeMessage.add(buildBlockFromList(t.getDataLineAt(0),vec));
				}
				return wholeMessage;
			}catch (InvalidMessageFormatException d)
			{
				// A format error is printed to stderr and replaced by a plain Exception without a
				// message. ParseMsgStringToObject then reports it as the generic syntax error.
				System.err.println(d.getMessage());
				throw new Exception();
			}
		}

		/*  This method takes as parameter a complete SWIFT message as string and returns
		// a vector object containing an array of strings with message headers and bodies.
		// In case of invalid message format this function throws the InvalidMessageFormatException.
		*/
		protected Vector ParseSwiftTo5blocks(String SwiftMsg) throws Exception, InvalidMessageFormatException {
            Vector outData = new Vector();
	   		int startblock2 = SwiftMsg.indexOf("}{2:");
				if (startblock2 != -1)
				{
					// The character right after "}{2:" picks the layout. "I" (any case) selects
					// the variable-length input parser and anything else the fixed 51-character
					// output parser.
					String InOutInd = SwiftMsg.substring(startblock2+4,startblock2+5);
					if(InOutInd.equalsIgnoreCase("I")){
						outData = ParseSwiftTo5blocksI(SwiftMsg);
					}else{
						outData = ParseSwiftTo5blocksO(SwiftMsg);
					}
				}else if(SwiftMsg.startsWith("{1:F21")){
					// The ack form yields the same five-slot layout with blocks 2, 3 and 5 as
					// null. replaceAll returns the string unchanged when the pattern does not
					// match.
					outData.add(SwiftMsg.replaceAll("\\{1:(.*)}\\{4:(.*)}", "{1:$1}"));
					outData.add(null);
					outData.add(null);
					outData.add(SwiftMsg.replaceAll("\\{1:(.*)}\\{4:(.*)}", "{4:$2}"));
					outData.add(null);
				}
	   			return outData;
		
		}

		/*  This method takes as parameter a complete SWIFT message as string and returns
		// a vector object containing an array of strings with message headers and bodies.
		// In case of invalid message format this function throws the InvalidMessageFormatException.
		*/
		protected Vector ParseSwiftTo5blocksI(String SwiftMsg) throws Exception, InvalidMessageFormatException {
			 
	   		String block1 = "";
	   		String block2 = "";
	   		Vector outData = new Vector();

			//check for and extract block 2
	   		int startblock2 = SwiftMsg.indexOf("}{2:");
			if (startblock2 != -1)
			{
				int endblock1 = startblock2+1;
				// Block 1 is assumed to be the 29 characters directly before block 2. If block 2
				// starts earlier than that, substring throws.
				block1 = SwiftMsg.substring(endblock1-29,endblock1);
				int endblock2 = 0;
				// Block 2 ends where block 3 starts or, failing that, block 4. If neither exists,
				// endblock2 stays 0 and the substring below throws.
				int startblock3 = SwiftMsg.indexOf("}{3:");
				if (startblock3 != -1)
					endblock2 = startblock3+1;
				 else
				 {
					//Check if a block 4 exists
					int startblock4 = SwiftMsg.indexOf("}{4:",startblock2);
					if (startblock4 != -1)
						endblock2 = startblock4+1;
				 }
				block2 = SwiftMsg.substring(startblock2+1,endblock2);
				outData.addElement(block1);
				outData.addElement(block2);
			}
				

			//check for and extract block 3
			int startblock3 = SwiftMsg.indexOf("}{3:");
			if (startblock3 != -1)
			{
				// "}}" is the brace closing the last field plus the brace closing the block, and
				// the +2 keeps both.
				int endblock3 = SwiftMsg.indexOf("}}",startblock3+2);
				String block3 = SwiftMsg.substring(startblock3+1,endblock3+2);
				outData.addElement(block3);
			}
			else
			{
				String block3 = "";
				outData.addElement(block3);
			}


			//check for and extract block 4 
			int startblock4 = SwiftMsg.indexOf("}{4:",startblock2);
			String block4;
			if (startblock4 != -1)
			{
				// Block 4 is searched from block 2 onward and ends at the first "-}", which is
				// kept.
				int endblock4 = SwiftMsg.indexOf("-}",startblock4+2);
				block4 = SwiftMsg.substring(startblock4+1,endblock4+2);
				outData.addElement(block4);
			}
			else
			{
				block4 = "";
				outData.addElement(block4);
			}

	   
			//check for and extract block 5
			int startblock5 = SwiftMsg.indexOf("}{5:");
			if (startblock5 != -1)
			{
				int endblock5 = SwiftMsg.indexOf("}}",startblock5+2);
				String block5 = SwiftMsg.substring(startblock5+1,endblock5+2);
				outData.addElement(block5);
			}
			else
			{
				String block5 = "";
				outData.addElement(block5);
			}

			// Checks run in this order, so a bad block 2 is reported before a missing or malformed
			// block 1, and block 4 is checked last.
			if (block2.trim().equalsIgnoreCase(""))
			{
				throw new InvalidMessageFormatException("Application Header Block is missing");
			}
			else
				if ((block2.trim().length()==21 || block2.trim().length()==22 || block2.trim().length()==25 ) &&block2.startsWith("{2:") && block2.endsWith("}"))
				{
					if (block1.trim().equalsIgnoreCase(""))
					{
						throw new InvalidMessageFormatException("Basic Header Block is missing");
					}
					else
						if (!(block1.trim().length()==29 && block1.startsWith("{1:") && block1.endsWith("}")))
						{
							throw new InvalidMessageFormatException("Invalid format for Basic Header Block");
						}
						else if (block4.trim().equalsIgnoreCase(""))
						{
							throw new InvalidMessageFormatException("Text Block is missing");
						}
				}
				else
				{
					throw new InvalidMessageFormatException("Invalid format for Application Header Block");
				}
			
	   		return outData;
		}

		/*  This method takes as parameter a complete SWIFT message as string and returns
		// a vector object containing an array of strings with message headers and bodies.
		// In case of invalid message format this function throws the InvalidMessageFormatException.
		*/
		protected Vector ParseSwiftTo5blocksO(String SwiftMsg) throws Exception, InvalidMessageFormatException {
			 
	   		String block1 = "";
	   		String block2 = "";
	   		Vector outData = new Vector();
	   
			//check for and extract block 2
	   		int startblock2 = SwiftMsg.indexOf("}{2:");
			if (startblock2 != -1)
			{
				int endblock1 = startblock2+1;
				block1 = SwiftMsg.substring(endblock1-29,endblock1);
				// The output header has a fixed length, so block 2 is cut as exactly 51 characters
				// from its "{" without searching for its closing brace.
				int endblock2 = startblock2+52;
				block2 = SwiftMsg.substring(startblock2+1,endblock2);
				outData.addElement(block1);
				outData.addElement(block2);
			}
					
			//check for and extract block 3
			int startblock3 = SwiftMsg.indexOf("}{3:");
			if (startblock3 != -1)
			{
				int endblock3 = SwiftMsg.indexOf("}}",startblock3+2);
				String block3 = SwiftMsg.substring(startblock3+1,endblock3+2);
				outData.addElement(block3);
			}
			else
			{
				String block3 = "";
				outData.addElement(block3);
			}


			//check for and extract block 4 
			int startblock4 = SwiftMsg.indexOf("}{4:",startblock2);
			String block4;
			if (startblock4 != -1)
			{
				int endblock4 = SwiftMsg.indexOf("-}",startblock4+2);
				block4 = SwiftMsg.substring(startblock4+1,endblock4+2);
				outData.addElement(block4);
			}
			else
			{
				block4 = "";
				outData.addElement(block4);
			}

	   
			//check for and extract block 5
			int startblock5 = SwiftMsg.indexOf("}{5:");
			if (startblock5 != -1)
			{
				int endblock5 = SwiftMsg.indexOf("}}",startblock5+2);
				String block5 = SwiftMsg.substring(startblock5+1,endblock5+2);
				outData.addElement(block5);
			}
			else
			{
				String block5 = "";
				outData.addElement(block5);
			}

			if (block2.trim().equalsIgnoreCase(""))
			{
				throw new InvalidMessageFormatException("Application Header Block is missing");
			}
			else
				if (block2.trim().length()==51 && block2.startsWith("{2:") && block2.endsWith("}"))
				{
					if (block1.trim().equalsIgnoreCase(""))
					{
						throw new InvalidMessageFormatException("Basic Header Block is missing");
					}
					else
						if (!(block1.trim().length()==29 && block1.startsWith("{1:") && block1.endsWith("}")))
						{
							throw new InvalidMessageFormatException("Invalid format for Basic Header Block");
						}
						else if (block4.trim().equalsIgnoreCase(""))
						{
							throw new InvalidMessageFormatException("Text Block is missing");
						}

				}
				else
				{
					throw new InvalidMessageFormatException("Invalid format for Application Header Block");
				}
			
	   		return outData;
		}


		/*  This method takes as parameter a 4th block Swift message as a string,
		// and parses it to tags
		// and returns a vector of Tag objects containing the distributed data.
		// In case of invalid message format this function throws the InvalidMessageFormatException.
		*/
		public Vector ParseTextBlock(String block4) throws InvalidMessageFormatException {
			// Finalize text block reading
					  	block4 = block4.replaceFirst("(?s)(\\{4:)?(.*)-}", "$2");
			// At this point an optional leading "{4:" and everything from the last "-}" onward
			// have been removed; a string without "-}" is left as it was.
			return SwiftMsgUtils.createTagList(block4, getCrLf());
		}
		
		/*  This method takes as parameter SWIFT message block 5 as string,
		// and parses it to tags
		// and returns a vector of name/data pairs, each held in a vector.
		*/
		
		protected Vector ParseTrailerBlock(String block5){
			// block 5 should be with the format "{5:" + Block 5 string + "}"
			String tagCHK = "";
			String tagMAC = "";
			String tagTNG = "";
			String tagPDE = "";
			String tagSYS = "";
			String tagPDM = "";
			String tagDLM = "";
			String tagPAC = "";
			String tagMRF = "";

			// Each row is a two-element vector of name at 0 and data at 1. A null block5, as on
			// the ack path, gives an empty list.
			Vector outRowTag = new Vector();
			if (block5 != null)
			{
				int startCHK = block5.indexOf("CHK:");
				if (startCHK != -1)
				{
					int endCHK = block5.indexOf("}",block5.indexOf("CHK:"));
					tagCHK = block5.substring(startCHK+4,endCHK);
				}
				
				int startMAC = block5.indexOf("MAC:");
				if (startMAC != -1)
				{
					int endMAC = block5.indexOf("}",block5.indexOf("MAC:"));
					tagMAC = block5.substring(startMAC+4,endMAC);
				}
				
				int startTNG = block5.indexOf("TNG:");
				if (startTNG != -1)
				{
					int endTNG = block5.indexOf("}",block5.indexOf("TNG:"));
					tagTNG = block5.substring(startTNG+4,endTNG);
				}	
				
				int startPDE = block5.indexOf("PDE:");
				if (startPDE != -1)
				{
					int endPDE = block5.indexOf("}",block5.indexOf("PDE:"));
					tagPDE = block5.substring(startPDE+4,endPDE);
				}
				
				int startSYS = block5.indexOf("SYS:");
				if (startSYS != -1)
				{
					int endSYS = block5.indexOf("}",block5.indexOf("SYS:"));
					tagSYS = block5.substring(startSYS+4,endSYS);
				}	
				
				int startPDM = block5.indexOf("PDM:");
				if (startPDM != -1)
				{
					int endPDM = block5.indexOf("}",block5.indexOf("PDM:"));
					tagPDM = block5.substring(startPDM+4,endPDM);
				}	
				
				int startDLM = block5.indexOf("DLM:");
				if (startDLM != -1)
				{
					int endDLM = block5.indexOf("}",block5.indexOf("DLM:"));
					tagDLM = block5.substring(startDLM+4,endDLM);
				}	
				
				int startPAC = block5.indexOf("PAC:");
				if (startPAC != -1)
				{
					int endPAC = block5.indexOf("}",block5.indexOf("PAC:"));
					tagPAC = block5.substring(startPAC+4,endPAC);
				}	
				
				int startMRF = block5.indexOf("MRF:");
				if (startMRF != -1)
				{
					int endMRF = block5.indexOf("}",block5.indexOf("MRF:"));
					tagMRF = block5.substring(startMRF+4,endMRF);
				}	
				
				// CHK and MAC rows are added only when they have a value. The other trailer keys
				// are added whenever their key text appears, even with an empty value.
				if (!tagCHK.equalsIgnoreCase(""))
				{
					Vector outRow = newVector(2);
					outRow.setElementAt(tagCHK,1);//data of tag CHK
					outRow.setElementAt("CHK",0);//name of tag CHK
					
					outRowTag.addElement(outRow);
				}
				
				if (!tagMAC.equalsIgnoreCase(""))
				{
					Vector outRow1 = newVector(2);
					outRow1.setElementAt(tagMAC,1);//data of tag MAC
					outRow1.setElementAt("MAC",0);//name of tag MAC
					
					outRowTag.addElement(outRow1);
				}
				if (startTNG >-1)
				{
					Vector outRow2 = newVector(2);
					outRow2.setElementAt(tagTNG,1);//data of tag TNG
					outRow2.setElementAt("TNG",0);//name of tag TNG
					
					outRowTag.addElement(outRow2);
				}
				if (startPDE >-1)
				{
					Vector outRow3 = newVector(2);
					outRow3.setElementAt(tagPDE,1);//data of tag PDE
					outRow3.setElementAt("PDE",0);//name of tag PDE
					
					outRowTag.addElement(outRow3);
				}
				if (startSYS > -1)
				{
					Vector outRow4 = newVector(2);
					outRow4.setElementAt(tagSYS,1);//data of tag SYS
					outRow4.setElementAt("SYS",0);//name of tag SYS
					
					outRowTag.addElement(outRow4);
				}
				if (startPDM > -1)
				{
					Vector outRow5 = newVector(2);
					outRow5.setElementAt(tagPDM,1);//data of tag PDM
					outRow5.setElementAt("PDM",0);//name of tag PDM
					
					outRowTag.addElement(outRow5);
				}
				if (startDLM > -1)
				{
					Vector outRow6 = newVector(2);
					outRow6.setElementAt(tagDLM,1);//data of tag DLM
					outRow6.setElementAt("DLM",0);//name of tag DLM
					
					outRowTag.addElement(outRow6);
				}
				if (startPAC > -1)
				{
					Vector outRow7 = newVector(2);
					outRow7.setElementAt(tagPAC,1);//data of tag PAC
					outRow7.setElementAt("PAC",0);//name of tag PAC
					
					outRowTag.addElement(outRow7);
				}
				if (startMRF > -1)
				{
					Vector outRow8 = newVector(2);
					outRow8.setElementAt(tagMRF,1);//data of tag MRF
					outRow8.setElementAt("MRF",0);//name of tag MRF
					
					outRowTag.addElement(outRow8);
				}

			}
			
			return outRowTag;
		}
		
		/*  This method takes as parameter SWIFT message block 3 as string,
		// and parses it to tags
		// and returns a vector of name/data pairs, each held in a vector.
		*/

		protected Vector ParseUserHeaderBlock(String block3){
			//block 3 should be with the format "{3:" + Block 3 string + "}"
			String tag103 = "";
			String tag108 = "";
			String tag113 = "";
			String tag115 = "";
			String tag119 = "";
			String tag433 = "";
			String tag111 = "";
			String tag121 = "";
			String tag434 = "";

			Vector outRowTag = new Vector();
			if (block3 != null)
			{

				// Each field is located by the first occurrence of its key and ends at the next
				// closing brace. Fields with empty values are not added.
				int start103 = block3.indexOf("103:");
				if (start103 != -1)
				{
					int end103 = block3.indexOf("}",block3.indexOf("103:"));
					tag103 = block3.substring(start103+4,end103);
				}

				int start108 = block3.indexOf("108:");
				if (start108 != -1)
				{
					int end108 = block3.indexOf("}",block3.indexOf("108:"));
					tag108 = block3.substring(start108+4,end108);
				}

				int start113 = block3.indexOf("113:");
				if (start113 != -1)
				{
					int end113 = block3.indexOf("}",block3.indexOf("113:"));
					tag113 = block3.substring(start113+4,end113);
				}

				int start115 = block3.indexOf("115:");
				if (start115 != -1)
				{
					int end115 = block3.indexOf("}",block3.indexOf("115:"));
					tag115 = block3.substring(start115+4,end115);
				}

				int start119 = block3.indexOf("119:");
				if (start119 != -1)
				{
					int end119 = block3.indexOf("}",block3.indexOf("119:"));
					tag119 = block3.substring(start119+4,end119);
				}

				int start433 = block3.indexOf("433:");
				if (start433 != -1)
				{
					int end433 = block3.indexOf("}",block3.indexOf("433:"));
					tag433 = block3.substring(start433+4,end433);
				}

				int start111 = block3.indexOf("111:");
				if (start111 != -1)
				{
					int end111 = block3.indexOf("}",block3.indexOf("111:"));
					tag111 = block3.substring(start111+4,end111);
				}

				int start121 = block3.indexOf("121:");
				if (start121 != -1)
				{
					int end121 = block3.indexOf("}",block3.indexOf("121:"));
					tag121 = block3.substring(start121+4,end121);
				}

				int start434 = block3.indexOf("434:");
				if (start434 != -1)
				{
					int end434 = block3.indexOf("}",block3.indexOf("434:"));
					tag434 = block3.substring(start434+4,end434);
				}

				if (!tag103.equalsIgnoreCase(""))
				{
					Vector outRow = newVector(2);
					// Vector with Data for Block3 Tags created
					outRow.setElementAt(tag103,1);//data of tag 103
					outRow.setElementAt("103",0);//name of tag 103			
					outRowTag.addElement(outRow);
				}

				if (!tag108.equalsIgnoreCase(""))
				{
					Vector outRow1 = newVector(2);
					outRow1.setElementAt(tag108,1);//data of tag 108
					outRow1.setElementAt("108",0);//name of tag 108		
					outRowTag.addElement(outRow1);
				}

				if (!tag113.equalsIgnoreCase(""))
				{
					Vector outRow2 = newVector(2);
					outRow2.setElementAt(tag113,1);//data of tag 113
					outRow2.setElementAt("113",0);//name of tag 113			
					outRowTag.addElement(outRow2);
				}

				if (!tag115.equalsIgnoreCase(""))
				{
					Vector outRow3 = newVector(2);
					outRow3.setElementAt(tag115,1);//data of tag 115
					outRow3.setElementAt("115",0);//name of tag 115
					outRowTag.addElement(outRow3);
				}

				if (!tag119.equalsIgnoreCase(""))
				{
					Vector outRow4 = newVector(2);
					outRow4.setElementAt(tag119, 1);//data of tag 119
					outRow4.setElementAt("119",0);//name of tag 119
					outRowTag.addElement(outRow4);
				}
				if (!tag433.equalsIgnoreCase(""))
				{
					Vector outRow4 = newVector(2);
					outRow4.setElementAt(tag433, 1);//data of tag 433
					outRow4.setElementAt("433",0);//name of tag 433
					outRowTag.addElement(outRow4);
				}
				if (!tag111.equalsIgnoreCase(""))
				{
					Vector outRow5 = newVector(2);
					outRow5.setElementAt(tag111, 1);//data of tag 111
					outRow5.setElementAt("111",0);//name of tag 111
					outRowTag.addElement(outRow5);
				}
				if (!tag121.equalsIgnoreCase(""))
				{
					Vector outRow6 = newVector(2);
					outRow6.setElementAt(tag121, 1);//data of tag 121
					outRow6.setElementAt("121",0);//name of tag 121
					outRowTag.addElement(outRow6);
				}
				if (!tag434.equalsIgnoreCase(""))
				{
					Vector outRow7 = newVector(2);
					outRow7.setElementAt(tag434, 1);//data of tag 434
					outRow7.setElementAt("434",0);//name of tag 434
					outRowTag.addElement(outRow7);
				}

			}
			return outRowTag;

		}
		
		protected SwiftMessage setBlock1ToRetObj (Vector block1, SwiftMessage ReturnObj)
		{
			   ReturnObj.setArgApplid((String)block1.elementAt(0));
			   ReturnObj.setArgServid((String)block1.elementAt(1));
			   ReturnObj.setArgLTaddrBlk1((String)block1.elementAt(2));
			   ReturnObj.setArgSesno((String)block1.elementAt(3));
			   ReturnObj.setArgOsn((String)block1.elementAt(4));
			   return ReturnObj;
		}

		protected SwiftMessage setBlock2ToRetObj (Vector block2, SwiftMessage ReturnObj)
		{
			if (block2.elementAt(0).equals("O"))
			{
				String Mir = (String) block2.elementAt(3);
				ReturnObj.setArgInoutind ((String) block2.elementAt(0));
				ReturnObj.setArgMsgtype ((String) block2.elementAt(1));
				ReturnObj.setArgIntime ((String) block2.elementAt(2));
				// Offsets 0, 6, 18, 22 and 28 split the 28-character input reference into date,
				// address, session and sequence numbers.
				ReturnObj.setArgIndate (Mir.substring(0,6));
				ReturnObj.setArgLTaddrBlk2 (Mir.substring(6,18));
				ReturnObj.setArgSsesno(Mir.substring(18,22));
				ReturnObj.setArgIsn (Mir.substring(22,28));
				ReturnObj.setArgOutdate ((String) block2.elementAt(4));
				ReturnObj.setArgOuttime ((String) block2.elementAt(5));
				ReturnObj.setArgMsgprior ((String) block2.elementAt(6));
			}
			else
			{
				ReturnObj.setArgInoutind ((String) block2.elementAt (0));
				ReturnObj.setArgMsgtype ((String) block2.elementAt(1));
				ReturnObj.setArgLTaddrBlk2((String) block2.elementAt(2));
				ReturnObj.setArgMsgprior ((String) block2.elementAt (3));
				
				if (block2.elementAt(4) != null)
					ReturnObj.setArgDelMon ((String) block2.elementAt (4));
				if (block2.elementAt(5) != null)
					ReturnObj.setArgObsPer ((String) block2.elementAt (5));
			}
			return ReturnObj;
		}

		protected SwiftMessage setBlock3ToRetObj (Vector block3, SwiftMessage ReturnObj)
		{
			Tag t103 = new Tag ();
			Tag t113 = new Tag ();
			Tag t108 = new Tag ();
			Tag t119 = new Tag ();
			Tag t115 = new Tag ();
			Tag t111 = new Tag ();
			Tag t121 = new Tag ();
			Tag t433 = new Tag ();
			Tag t434 = new Tag ();

			 // Later duplicates overwrite earlier ones, and the tags are appended in the fixed
			 // order 103, 113, 108, 119, 111, 121, 115, 433, 434 whatever the input order. Existing
			 // block 3 content is kept.
			 Enumeration enum3 = block3.elements();
			 while( enum3.hasMoreElements()) {
			   Vector Info3 = (Vector)enum3.nextElement();
			   
			   if (Info3.elementAt(0).toString().trim().equalsIgnoreCase("103")) {
				Vector v103 = newVector (1);
				v103.setElementAt (Info3.elementAt(1),0);
				t103 = new Tag ("103", v103);				 
			   }
			   else if(Info3.elementAt(0).toString().trim().equalsIgnoreCase("113")) {
				Vector v113 = newVector (1);
				v113.setElementAt (Info3.elementAt(1),0);
				t113 = new Tag ("113",v113);
			}
			else if(Info3.elementAt(0).toString().trim().equalsIgnoreCase("108")) {
				Vector v108 = newVector (1);
				v108.setElementAt (Info3.elementAt(1),0);
				t108 = new Tag ("108",v108);
			}
			else if(Info3.elementAt(0).toString().trim().equalsIgnoreCase("119")) {
				Vector v119 = newVector (1);
				v119.setElementAt (Info3.elementAt(1),0);
				t119 = new Tag ("119",v119);
			}
			else if(Info3.elementAt(0).toString().trim().equalsIgnoreCase("115")) {
				Vector v115 = newVector (1);
				v115.setElementAt (Info3.elementAt(1),0);
				t115 = new Tag ("115",v115);
			}
			else if(Info3.elementAt(0).toString().trim().equalsIgnoreCase("111")) {
				Vector v111 = newVector (1);
				v111.setElementAt (Info3.elementAt(1),0);
				t111 = new Tag ("111",v111);
			}
			else if(Info3.elementAt(0).toString().trim().equalsIgnoreCase("121")) {
				Vector v121 = newVector (1);
				v121.setElementAt (Info3.elementAt(1),0);
				t121 = new Tag ("121",v121);
			}
			else if(Info3.elementAt(0).toString().trim().equalsIgnoreCase("433")) {
				Vector v433 = newVector (1);
				v433.setElementAt (Info3.elementAt(1),0);
				t433 = new Tag ("433",v433);
			}
			else if(Info3.elementAt(0).toString().trim().equalsIgnoreCase("434")) {
				Vector v434 = newVector (1);
				v434.setElementAt (Info3.elementAt(1),0);
				t434 = new Tag ("434",v434);
			}
			}

			if (!t103.isEmpty())
				 ReturnObj.getBlock3().addElement (t103);

			if (!t113.isEmpty()){
				 ReturnObj.getBlock3().addElement (t113);
			}

			if (!t108.isEmpty()){
				 ReturnObj.getBlock3().addElement (t108);
			}

			if (!t119.isEmpty())
				 ReturnObj.getBlock3().addElement (t119);

			if (!t111.isEmpty())
				 ReturnObj.getBlock3().addElement (t111);

			if (!t121.isEmpty())
				 ReturnObj.getBlock3().addElement (t121);
				 
			if (!t115.isEmpty())
				 ReturnObj.getBlock3().addElement (t115);

			if (!t433.isEmpty())
				 ReturnObj.getBlock3().addElement (t433);

			if (!t434.isEmpty())
				 ReturnObj.getBlock3().addElement (t434);
				
			return ReturnObj;
		}

		protected SwiftMessage setBlock4ToRetObj (Vector block4, SwiftMessage ReturnObj)
		{
			ReturnObj.setBlock4 (block4);
			return ReturnObj;
		}
		protected SwiftMessage setBlock5ToRetObj (Vector block5, SwiftMessage ReturnObj)
		{
			Tag tCHK = new Tag ();
			Tag tMAC = new Tag ();
			Tag tTNG = new Tag ();
			Tag tPDE = new Tag ();
			Tag tSYS = new Tag ();
			Tag tPDM = new Tag ();
			Tag tDLM = new Tag ();
			Tag tPAC = new Tag ();
			Tag tMRF = new Tag ();

			 // Same rules as block 3: the last duplicate wins, and the tags are appended in the
			 // order CHK, MAC, TNG, PDE, SYS, PDM, DLM, PAC, MRF.
			 Enumeration enum2 = block5.elements();
			 while( enum2.hasMoreElements()) {
			   Vector Info2 = (Vector)enum2.nextElement();
			   if (Info2.elementAt(0).toString().trim().equalsIgnoreCase("CHK")) {
				Vector vCHK = newVector (1);
				vCHK.setElementAt (Info2.elementAt(1),0);
				tCHK = new Tag ("CHK",vCHK);
			   }
			   else if(Info2.elementAt(0).toString().trim().equalsIgnoreCase("MAC")){
				Vector vMAC = newVector (1);
				vMAC.setElementAt (Info2.elementAt(1),0);
				tMAC = new Tag ("MAC",vMAC);
			}
			else if(Info2.elementAt(0).toString().trim().equalsIgnoreCase("TNG")){
				Vector vTNG = newVector (1);
				vTNG.setElementAt (Info2.elementAt(1),0);
				tTNG = new Tag ("TNG",vTNG);
			}

			else if(Info2.elementAt(0).toString().trim().equalsIgnoreCase("PDE")){
				Vector vPDE = newVector (1);
				vPDE.setElementAt (Info2.elementAt(1),0);
				tPDE = new Tag ("PDE",vPDE);
			}
			   else if(Info2.elementAt(0).toString().trim().equalsIgnoreCase("SYS")){
				Vector vSYS = newVector (1);
				vSYS.setElementAt (Info2.elementAt(1),0);
				tSYS = new Tag ("SYS",vSYS);
			}

			   else if(Info2.elementAt(0).toString().trim().equalsIgnoreCase("PDM")){
				Vector vPDM = newVector (1);
				vPDM.setElementAt (Info2.elementAt(1),0);
				tPDM = new Tag ("PDM",vPDM);
			}

			   else if(Info2.elementAt(0).toString().trim().equalsIgnoreCase("DLM")){
				Vector vDLM = newVector (1);
				vDLM.setElementAt (Info2.elementAt(1),0);
				tDLM = new Tag ("DLM",vDLM);
			}

			   else if(Info2.elementAt(0).toString().trim().equalsIgnoreCase("PAC")){
				Vector vPAC = newVector (1);
				vPAC.setElementAt (Info2.elementAt(1),0);
				tPAC = new Tag ("PAC",vPAC);
			}
			   else if(Info2.elementAt(0).toString().trim().equalsIgnoreCase("MRF")){
				Vector vMRF = newVector (1);
				vMRF.setElementAt (Info2.elementAt(1),0);
				tMRF = new Tag ("MRF",vMRF);
			}

			 }
			if (!tCHK.isEmpty())
				ReturnObj.getBlock5 ().addElement (tCHK);
			if (!tMAC.isEmpty())
				ReturnObj.getBlock5 ().addElement (tMAC);
			if (!tTNG.isEmpty())
				ReturnObj.getBlock5 ().addElement (tTNG);
			if (!tPDE.isEmpty())
				ReturnObj.getBlock5 ().addElement (tPDE);
			if (!tSYS.isEmpty())
				ReturnObj.getBlock5 ().addElement (tSYS);
			if (!tPDM.isEmpty())
				ReturnObj.getBlock5 ().addElement (tPDM);
			if (!tDLM.isEmpty())
				ReturnObj.getBlock5 ().addElement (tDLM);
			if (!tPAC.isEmpty())
				ReturnObj.getBlock5 ().addElement (tPAC);
			if (!tMRF.isEmpty())
				ReturnObj.getBlock5 ().addElement (tMRF);
			return ReturnObj;
		}


		//check if message category is supported
		protected void checkCategory (String msgType) throws Exception {
			// An empty msgType throws here. Only the first character selects the category class.
			String categ = msgType.substring(0,1);
			Class cl;
			try {
				// A category is supported only if a class named ProCateg plus the digit plus "xx"
				// exists in this package.
				cl = Class.forName ("gr.eldatix.mt.processor.ProCateg" + categ + "xx");
			}
			catch (ClassNotFoundException exc) {
				throw new InvalidMessageFormatException
					("This message Category is not supported");
			}
			// The loaded class must have an accessible no-argument constructor and implement
			// AllProCateg, otherwise this throws.
			AllProCateg cat = (AllProCateg) cl.newInstance ();
			String id = "";
			// A non-digit category leaves id empty before checkId is called.
			switch (categ.charAt(0)) {
				case '1' : id = "DATAMAPROC1XX";
	   break;
				case '2' : id = "DATAMAPROC2XX";
	   break;
				case '3' : id = "DATAMAPROC3XX";
	   break;
				case '4' : id = "DATAMAPROC4XX";
	   break;
				case '5' : id = "DATAMAPROC5XX";
	   break;
				case '6' : id = "DATAMAPROC6XX";
	   break;
				case '7' : id = "DATAMAPROC7XX";
	   break;
				case '8' : id = "DATAMAPROC8XX";
	   break;
				case '9' : id = "DATAMAPROC9XX";
	   break;
			}
			if (!cat.checkId (id)) {
				throw new InvalidMessageFormatException
					("This message Category is not supported.");
			}
		}




		public SwiftMessage ParseMsgStringsToObject(List<String> messageTexts) throws Exception 
		{
			List<SwiftMessage> messageList = new ArrayList<SwiftMessage>();

			// Fill up List of SwiftMessage with parse results
			Iterator<String> iter = messageTexts.iterator();
			while (iter.hasNext())
			{
				String str = iter.next();
				// The first unparsable text aborts the whole batch. Successful parses keep the
				// input order for merging.
				SwiftMessage msg = ParseMsgStringToObject(str);			
				messageList.add(msg);
			}


			// Attempt to merge them
			return mergeMessages(messageList);
		}
		
		public SwiftMessage mergeMessages(List<SwiftMessage> messages) throws Exception
		{
			return MessageMerger.MergeMessageObjects(messages);		
		}
		
}
