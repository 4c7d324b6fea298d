/*
 * Holds one message as five ordered vectors of Tag objects plus a set of acknowledgement strings
 * kept in plain fields. Block 4 may also hold Block, BlockRepSeq and RepSeq containers, which
 * every lookup flattens recursively. Named header values such as "Applid" or "Inoutind" are read
 * from and written to the first data line of a tag with that name; setters create a missing tag
 * and then rebuild block 1 or block 2 in a fixed order. Lookups and counts walk blocks 1 to 5 in
 * turn, so earlier blocks win over later ones. The display methods print the acknowledgement
 * fields first and then every tag, and autoReply hands a block-level copy of this message to
 * AutoReplyUtils.
 */
package gr.eldatix.mt.common;

import gr.eldatix.mt.util.AutoReplyUtils;
import gr.eldatix.mt.util.Utilities;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class SwiftMessage implements Serializable, Cloneable  {

	private static final long serialVersionUID = 3572974363770152767L;
	/**
	 * Caches for the header getters: each getter overwrites its field from the matching tag when
	 * one exists, and otherwise returns the last cached value. The setters write only the tag,
	 * never these fields.
	 */
	private String	argApplid		= "";
	private String	argServid		= "";
	private String	argSesno		= "";
	private String	argOsn			= "";
	private String	argMsgtype		= "";
	private String	argInoutind		= "";
	private String	argIndate		= "";
	private String	argIntime		= "";
	private String	argSsesno		= "";
	private String	argIsn			= "";
	private String	argMsgprior		= "";
	private String	argOutdate		= "";
	private String	argDelMon		= "";
	private String	argObsPer		= "";
	private String  argOuttime		= "";
	
	/**
	 * Cached values of tags "111", "121" and "434", refreshed by their getters in the same way as
	 * the header caches above.
	 */
	private String serviceTypeIdentifier = "";
	private String uniqueEndToEndTrxRef = "";
	private String paymentControlsInformation = "";
	
	/**
	 * Blocks 1, 2, 3 and 5 are cast element by element to Tag everywhere, so they may hold only
	 * Tag objects; block 4 may also hold Block, BlockRepSeq and RepSeq containers.
	 */
	private Vector	block1			= new Vector();
	private Vector	block2			= new Vector();
	private Vector	block3			= new Vector();
	private Vector	block4			= new Vector();
	private Vector	block5			= new Vector();
	private String	argLTaddrBlk1	= "";
	private String	argLTaddrBlk2	= "";
	/**
	 * Acknowledgement values live only in these fields, not in any block, so getTag and
	 * getMessageAsVector never see them; only the display methods and clear use them.
	 */
	private String	ack177			= "";
	private String	ack451			= "";
	private String	ack405			= "";
	private String	ack108			= "";
	private String	ackApplid		= "";
	private String	ackLTaddrBlk1	= "";
	private String	ackServid		= "";
	private String	ackSesno		= "";
	private String	ackOsn			= "";
	/**
	 * Only the two accessors below read or write this flag; clear and cloneMessage leave it alone,
	 * so a copy made by cloneMessage starts with false.
	 */
	private boolean envelope = false;
	
	

	/**
	 * Pads the string form of an object with a character up to the given length.
	 *
	 * @param where 'R' or 'r' pads on the right, anything else pads on the left
	 * @param obj object to pad
	 * @param length in characters
	 * @param ch character to append
	 * @return padded string
	 */
	private static String PadWithChar(
		char where,
		Object obj,
		int length,
		char ch) {

		// A null object pads as an empty string, so the result is made only of fill characters.
		String s = "";
		if (obj != null)
			s = obj.toString();
		String res = s;

		// The pad count is fixed from the original length, so PadWithChar('r', "Ack Osn", 15, ' ')
		// appends 15 - 7 = 8 spaces; input longer than the length is returned untruncated.
		if ((where == 'r' || where == 'R') == false) {
			for (int i = 0; i < length - s.length(); i++)
				res = String.valueOf(ch) + res;
		} else {
			for (int i = 0; i < length - s.length(); i++)
				res += String.valueOf(ch);
		}

		return res;
	}
	/**
	 * Clones this object.
	 *
	 * @return cloned message
	 */
	public SwiftMessage cloneMessage() {

		// Only the five block vectors are copied, and new Vector(...) copies the list while the
		// Tag and container objects inside are shared; the acknowledgement fields and envelope
		// keep their defaults in the copy.
		SwiftMessage msg = new SwiftMessage();
		if (block1 != null)
			msg.block1 = new Vector(block1);
		if (block2 != null)
			msg.block2 = new Vector(block2);
		if (block3 != null)
			msg.block3 = new Vector(block3);
		if (block4 != null)
			msg.block4 = new Vector(block4);
		if (block5 != null)
			msg.block5 = new Vector(block5);
		return msg;
	}

	public Object clone() {
		try {
			// Object.clone makes a field-by-field copy, so the clone shares the same block vectors
			// with this message and changes made through either one are seen by both.
			SwiftMessage res = (SwiftMessage) super.clone();
			return res;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public void clear() {
		// The blocks must be emptied before the setters below run, because every setter first
		// looks up an existing tag. With the blocks empty, each setArg and block-3 setter appends
		// a fresh tag holding an empty line.
		setBlock1(new Vector());
		setBlock2(new Vector());
		setBlock3(new Vector());
		setBlock4(new Vector());
		setBlock5(new Vector());
		setAck108("");
		setAck177("");
		setAck405("");
		setAck451("");
		setAckApplid("");
		setAckLTaddrBlk1("");
		setAckOsn("");
		setAckServid("");
		setAckSesno("");
		// After these calls block 1 holds five tags with empty values in sortBlock1 order. Block 2
		// holds twelve tags in the order they are set here, since sortBlock2 stops early while
		// Inoutind is blank. Block 3 then receives "121", "111" and "434" in that order.
		setArgApplid("");
		setArgDelMon("");
		setArgIndate("");
		setArgInoutind("");
		setArgIntime("");
		setArgIsn("");
		setArgLTaddrBlk1("");
		setArgLTaddrBlk2("");
		setArgMsgprior("");
		setArgMsgtype("");
		setArgObsPer("");
		setArgOsn("");
		setArgOutdate("");
		setArgOuttime("");
		setArgServid("");
		setArgSesno("");
		setArgSsesno("");
		setUniqueEndToEndTrxRef("");
		setServiceTypeIdentifier("");
		setPaymentControlsInformation("");
	}
	/**
	 * displays the message on the console
	 */
	public void displayMessage() {
		System.out.println(getFormattedMessage());
	}
	/**
	 * Returns a formatted String for Display purposes
	 */
	public  String getFormattedMessage() {
		// Each nonblank acknowledgement field becomes one line: the label padded on the right to
		// 15 characters, then " : ", then the trimmed value.
		StringBuilder sb = new StringBuilder("");

		if (getAckApplid().trim().equals("") == false)
			sb
				.append(PadWithChar('r', "Ack Applid", 15, ' '))
				.append(" : ")
				.append(getAckApplid().trim())
				.append("\n");
		if (getAckServid().trim().equals("") == false)
			sb
				.append(PadWithChar('r', "Ack Servid", 15, ' '))
				.append(" : ")
				.append(getAckServid().trim())
				.append("\n");
		if (getAckLTaddrBlk1().trim().equals("") == false)
			sb
				.append(PadWithChar('r', "Ack LTaddrBlk1", 15, ' '))
				.append(" : ")
				.append(getAckLTaddrBlk1().trim())
				.append("\n");
		if (getAckSesno().trim().equals("") == false)
			sb
				.append(PadWithChar('r', "Ack Sesno", 15, ' '))
				.append(" : ")
				.append(getAckSesno().trim())
				.append("\n");
		if (getAckOsn().trim().equals("") == false)
			sb
				.append(PadWithChar('r', "Ack Osn", 15, ' '))
				.append(" : ")
				.append(getAckOsn().trim())
				.append("\n");
		if (getAck108().trim().equals("") == false)
			sb
				.append(PadWithChar('r', "Ack 108", 15, ' '))
				.append(" : ")
				.append(getAck108().trim())
				.append("\n");
		if (getAck177().trim().equals("") == false)
			sb
				.append(PadWithChar('r', "Ack 177", 15, ' '))
				.append(" : ")
				.append(getAck177().trim())
				.append("\n");
		if (getAck405().trim().equals("") == false)
			sb
				.append(PadWithChar('r', "Ack 405", 15, ' '))
				.append(" : ")
				.append(getAck405().trim())
				.append("\n");
		if (getAck451().trim().equals("") == false)
			sb
				.append(PadWithChar('r', "Ack 451", 15, ' '))
				.append(" : ")
				.append(getAck451().trim())
				.append("\n");

		Tag t1;
		String name;
		// getMessageAsVector returns only Tag objects, because it filters block 4, so the cast
		// below holds for any message whose other blocks contain only tags.
		Enumeration e1 = getMessageAsVector().elements();
		while (e1.hasMoreElements()) {
			t1 = (Tag) e1.nextElement();
			name = t1.getName();

			Enumeration e2 = t1.getData().elements();
			String line;
			while (e2.hasMoreElements()) {
				line = (String) e2.nextElement();
				// Each data line of a tag is written under the tag's name, padded the same way, so
				// a tag with three data lines produces three labelled entries.
				sb
					.append(PadWithChar('r', name, 15, ' '))
					.append(" : ")
					.append(line.trim());
			}
			sb.append("");
		}
		return sb.toString();
	}
	public String getAck108() {
		return ack108;
	}
	public void setAck108(String newAck108) {
		ack108 = newAck108;
	}
	public String getAck177() {
		return ack177;
	}
	public void setAck177(String newAck177) {
		ack177 = newAck177;
	}
	public String getAck405() {
		return ack405;
	}
	public void setAck405(String newAck405) {
		ack405 = newAck405;
	}
	public String getAck451() {
		return ack451;
	}
	public void setAck451(String newAck451) {
		ack451 = newAck451;
	}
	public String getAckApplid() {
		return ackApplid;
	}
	public void setAckApplid(String newAckApplid) {
		ackApplid = newAckApplid;
	}
	public String getAckLTaddrBlk1() {
		return ackLTaddrBlk1;
	}
	public void setAckLTaddrBlk1(String newAckLTaddrBlk1) {
		ackLTaddrBlk1 = newAckLTaddrBlk1;
	}
	public String getAckOsn() {
		return ackOsn;
	}
	public void setAckOsn(String newAckOsn) {
		ackOsn = newAckOsn;
	}
	public String getAckServid() {
		return ackServid;
	}
	public void setAckServid(String newAckServid) {
		ackServid = newAckServid;
	}
	public String getAckSesno() {
		return ackSesno;

	}
	public void setAckSesno(String newAckSesno) {
		ackSesno = newAckSesno;
	}
	public String getArgApplid() {
		// Looks the tag up by name across all blocks, not only block 1. If the tag exists but its
		// first data line cannot be read, the cache is reset to "" instead of keeping a stale
		// value.
		if (getTag("Applid") != null)
			try {
				argApplid = getTag("Applid").getDataLineAt(0).trim();
			} catch (Exception e) {
				argApplid = "";
			}
		return argApplid;
	}
	public void setArgApplid(String newArgApplid) {

		// A null value is ignored entirely, leaving both the tag and the block order untouched.
		if (newArgApplid != null) {
			// An existing tag has its first data line replaced, and any exception from that
			// replacement is swallowed, so the old value can remain. A missing tag is created with
			// the value as its only line.
			if (getTag("Applid") != null)
				try {
					getTag("Applid").setDataLineAt(newArgApplid, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Applid");
				t.addDataLine(newArgApplid);
				block1.addElement(t);
			}
			// Re-sorting after every set keeps block 1 in the order Applid, Servid, LTaddrBlk1,
			// Sesno, Osn no matter which setter ran first.
			sortBlock1();
		}
	}
	public String getArgDelMon() {
		if (getTag("DelMon") != null)
			try {
				argDelMon = getTag("DelMon").getDataLineAt(0).trim();
			} catch (Exception e) {
				argDelMon = "";
			}
		return argDelMon;
	}
	public void setArgDelMon(String newArgDelMon) {

		if (newArgDelMon != null) {
			if (getTag("DelMon") != null)
				try {
					getTag("DelMon").setDataLineAt(newArgDelMon, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("DelMon");
				t.addDataLine(newArgDelMon);
				// DelMon, Indate, Inoutind, Intime, Isn, LTaddrBlk2, Msgprior, Msgtype, ObsPer,
				// Outdate, Outtime and Ssesno all go into block 2 and trigger sortBlock2. Applid,
				// LTaddrBlk1, Osn, Servid and Sesno go into block 1.
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgIndate() {
		if (getTag("Indate") != null)
			try {
				argIndate = getTag("Indate").getDataLineAt(0).trim();
			} catch (Exception e) {
				argIndate = "";
			}
		return argIndate;
	}
	public void setArgIndate(String newArgIndate) {

		if (newArgIndate != null) {
			if (getTag("Indate") != null)
				try {
					getTag("Indate").setDataLineAt(newArgIndate, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Indate");
				t.addDataLine(newArgIndate);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgInoutind() {
		if (getTag("Inoutind") != null)
			try {
				argInoutind = getTag("Inoutind").getDataLineAt(0).trim();
			} catch (Exception e) {
				argInoutind = "";
			}
		return argInoutind;
	}
	public void setArgInoutind(String newArgInoutind) {

		if (newArgInoutind != null) {
			if (getTag("Inoutind") != null)
				try {
					getTag("Inoutind").setDataLineAt(newArgInoutind, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Inoutind");
				t.addDataLine(newArgInoutind);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgIntime() {
		if (getTag("Intime") != null)
			try {
				argIntime = getTag("Intime").getDataLineAt(0).trim();
			} catch (Exception e) {
				argIntime = "";
			}
		return argIntime;
	}
	public void setArgIntime(String newArgIntime) {

		if (newArgIntime != null) {
			if (getTag("Intime") != null) {
				try {
					getTag("Intime").setDataLineAt(newArgIntime, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			} else {
				Tag t = new Tag("Intime");
				t.addDataLine(newArgIntime);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgIsn() {
		if (getTag("Isn") != null)
			try {
				argIsn = getTag("Isn").getDataLineAt(0).trim();
			} catch (Exception e) {
				argIsn = "";
			}
		return argIsn;
	}
	public void setArgIsn(String newArgIsn) {

		if (newArgIsn != null) {
			if (getTag("Isn") != null)
				try {
					getTag("Isn").setDataLineAt(newArgIsn, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Isn");
				t.addDataLine(newArgIsn);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgLTaddrBlk1() {
		if (getTag("LTaddrBlk1") != null)
			try {
				argLTaddrBlk1 =
					getTag("LTaddrBlk1").getDataLineAt(0).trim();
			} catch (Exception e) {
				argLTaddrBlk1 = "";
			}
		return argLTaddrBlk1;
	}
	public void setArgLTaddrBlk1(String newArgLTaddrBlk1) {

		if (newArgLTaddrBlk1 != null) {
			if (getTag("LTaddrBlk1") != null)
				try {
					getTag("LTaddrBlk1").setDataLineAt(
						newArgLTaddrBlk1,
						0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("LTaddrBlk1");
				t.addDataLine(newArgLTaddrBlk1);
				block1.addElement(t);
			}
			sortBlock1();
		}
	}
	public String getArgLTaddrBlk2() {
		if (getTag("LTaddrBlk2") != null)
			try {
				argLTaddrBlk2 =
					getTag("LTaddrBlk2").getDataLineAt(0).trim();
			} catch (Exception e) {
				argLTaddrBlk2 = "";
			}
		return argLTaddrBlk2;
	}
	public void setArgLTaddrBlk2(String newArgLTaddrBlk2) {

		if (newArgLTaddrBlk2 != null) {
			if (getTag("LTaddrBlk2") != null)
				try {
					getTag("LTaddrBlk2").setDataLineAt(
						newArgLTaddrBlk2,
						0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("LTaddrBlk2");
				t.addDataLine(newArgLTaddrBlk2);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgMsgprior() {
		if (getTag("Msgprior") != null)
			try {
				argMsgprior = getTag("Msgprior").getDataLineAt(
					0).trim();
			} catch (Exception e) {
				argMsgprior = "";
			}
		return argMsgprior;
	}
	public void setArgMsgprior(String newArgMsgprior) {

		if (newArgMsgprior != null) {
			if (getTag("Msgprior") != null)
				try {
					getTag("Msgprior").setDataLineAt(
						newArgMsgprior,
						0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Msgprior");
				t.addDataLine(newArgMsgprior);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgMsgtype() {
		if (getTag("Msgtype") != null)
			try {
				argMsgtype = getTag("Msgtype").getDataLineAt(
					0).trim();
			} catch (Exception e) {
				argMsgtype = "";
			}
		return argMsgtype;
	}
	public void setArgMsgtype(String newArgMsgtype) {

		if (newArgMsgtype != null) {
			if (getTag("Msgtype") != null)
				try {
					getTag("Msgtype").setDataLineAt(
						newArgMsgtype,
						0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Msgtype");
				t.addDataLine(newArgMsgtype);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgObsPer() {
		if (getTag("ObsPer") != null)
			try {
				argObsPer = getTag("ObsPer").getDataLineAt(0).trim();
			} catch (Exception e) {
				argObsPer = "";
			}
		return argObsPer;
	}
	public void setArgObsPer(String newArgObsPer) {

		if (newArgObsPer != null) {
			if (getTag("ObsPer") != null)
				try {
					getTag("ObsPer").setDataLineAt(newArgObsPer, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("ObsPer");
				t.addDataLine(newArgObsPer);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgOsn() {
		if (getTag("Osn") != null)
			try {
				argOsn = getTag("Osn").getDataLineAt(0).trim();
			} catch (Exception e) {
				argOsn = "";
			}
		return argOsn;
	}
	public void setArgOsn(String newArgOsn) {

		if (newArgOsn != null) {
			if (getTag("Osn") != null)
				try {
					getTag("Osn").setDataLineAt(newArgOsn, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Osn");
				t.addDataLine(newArgOsn);
				block1.addElement(t);
			}
			sortBlock1();
		}
	}
	public String getArgOutdate() {
		if (getTag("Outdate") != null)
			try {
				argOutdate = getTag("Outdate").getDataLineAt(0).trim();
			} catch (Exception e) {
				argOutdate = "";
			}
		return argOutdate;
	}
	public void setArgOutdate(String newArgOutdate) {

		if (newArgOutdate != null) {
			if (getTag("Outdate") != null)
				try {
					getTag("Outdate").setDataLineAt(newArgOutdate, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Outdate");
				t.addDataLine(newArgOutdate);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgOuttime() {
		if (getTag("Outtime") != null)
			try {
				argOuttime = getTag("Outtime").getDataLineAt(0).trim();
			} catch (Exception e) {
				argOuttime = "";
			}
		return argOuttime;
	}
	public void setArgOuttime(String newArgOuttime) {

		if (newArgOuttime != null) {
			if (getTag("Outtime") != null)
				try {
					getTag("Outtime").setDataLineAt(newArgOuttime, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Outtime");
				t.addDataLine(newArgOuttime);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}
	public String getArgServid() {
		if (getTag("Servid") != null)
			try {
				argServid = getTag("Servid").getDataLineAt(0).trim();
			} catch (Exception e) {
				argServid = "";
			}
		return argServid;
	}
	public void setArgServid(String newArgServid) {

		if (newArgServid != null) {
			if (getTag("Servid") != null)
				try {
					getTag("Servid").setDataLineAt(newArgServid, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Servid");
				t.addDataLine(newArgServid);
				block1.addElement(t);
			}
			sortBlock1();
		}
	}
	public String getArgSesno() {
		if (getTag("Sesno") != null)
			try {
				argSesno = getTag("Sesno").getDataLineAt(0).trim();
			} catch (Exception e) {
				argSesno = "";
			}
		return argSesno;
	}
	public void setArgSesno(String newArgSesno) {

		if (newArgSesno != null) {
			if (getTag("Sesno") != null)
				try {
					getTag("Sesno").setDataLineAt(newArgSesno, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Sesno");
				t.addDataLine(newArgSesno);
				block1.addElement(t);
			}
			sortBlock1();
		}
	}
	public String getArgSsesno() {
		if (getTag("Ssesno") != null)
			try {
				argSsesno = getTag("Ssesno").getDataLineAt(0).trim();
			} catch (Exception e) {
				argSsesno = "";
			}
		return argSsesno;
	}
	public void setArgSsesno(String newArgSsesno) {

		if (newArgSsesno != null) {

			if (getTag("Ssesno") != null)
				try {
					getTag("Ssesno").setDataLineAt(newArgSsesno, 0);
				} catch (Exception e) {
					//Ignorable.
				}
			else {
				Tag t = new Tag("Ssesno");
				t.addDataLine(newArgSsesno);
				block2.addElement(t);
			}
			sortBlock2();
		}
	}

	public String getUniqueEndToEndTrxRef() {
		// Unlike the header getters, the tag names here are numeric strings, and getTag still
		// compares them trimmed and case-insensitively across all five blocks.
		if (getTag("121") != null) {
			try {
				uniqueEndToEndTrxRef = getTag("121").getDataLineAt(0).trim();
			} catch (Exception e) {
				uniqueEndToEndTrxRef = "";
			}
		}
		return uniqueEndToEndTrxRef;
	}

	public void setUniqueEndToEndTrxRef(String newUniqueEndToEndTrxRef) {
		if (newUniqueEndToEndTrxRef != null) {
			if (getTag("121") != null) {
				try {
					getTag("121").setDataLineAt(newUniqueEndToEndTrxRef, 0);
				} catch (Exception e) {
					//Ignorable
				}
			} else {
				Tag tag121 = new Tag("121");
				tag121.addDataLine(newUniqueEndToEndTrxRef);
				// No sort follows, so block 3 keeps its tags in the order the three setters first
				// created them.
				block3.addElement(tag121);
			}
		}
	}

	public String getServiceTypeIdentifier() {
		if (getTag("111") != null) {
			try {
				serviceTypeIdentifier = getTag("111").getDataLineAt(0).trim();
			} catch (Exception e) {
				serviceTypeIdentifier = "";
			}
		}
		return serviceTypeIdentifier;
	}

	public void setServiceTypeIdentifier(String newServiceTypeIdentifier) {
		if (newServiceTypeIdentifier != null) {
			if (getTag("111") != null) {
				try {
					getTag("111").setDataLineAt(newServiceTypeIdentifier, 0);
				} catch (Exception e) {
					//Ignorable
				}
			} else {
				Tag tag111 = new Tag("111");
				tag111.addDataLine(newServiceTypeIdentifier);
				block3.addElement(tag111);
			}
		}
	}

	public String getPaymentControlsInformation() {
		if (getTag("434") != null) {
			try {
				paymentControlsInformation = getTag("434").getDataLineAt(0).trim();
			} catch (Exception e) {
				paymentControlsInformation = "";
			}
		}
		return paymentControlsInformation;
	}

	public void setPaymentControlsInformation(String newPaymentControlsInformation) {
		if (newPaymentControlsInformation != null) {
			if (getTag("434") != null) {
				try {
					getTag("434").setDataLineAt(newPaymentControlsInformation, 0);
				} catch (Exception e) {
					//Ignorable
				}
			} else {
				Tag tag434 = new Tag("434");
				tag434.addDataLine(newPaymentControlsInformation);
				block3.addElement(tag434);
			}
		}
	}

	//Block vector data manipulation.
	public Vector getBlock1() {
		return block1;
	}
	public void setBlock1(Vector newBlock1) {
		block1 = newBlock1;
	}
	public Vector getBlock2() {
		return block2;
	}
	public void setBlock2(Vector newBlock2) {
		block2 = newBlock2;
	}
	public Vector getBlock3() {
		return block3;
	}
	public void setBlock3(Vector newBlock3) {
		block3 = newBlock3;
	}
	public Vector getBlock4() {
		return block4;
	}
	public void setBlock4(Vector newBlock4) {
		block4 = newBlock4;
	}
	public Vector getBlock5() {
		return block5;
	}
	public void setBlock5(Vector newBlock5) {
		block5 = newBlock5;
	}

	/**
	 * Returns the 5 blocks as a vector of Tags
	 * @return
	 */
	public Vector getMessageAsVector(){
		// Flattens the message into a single list in block order 1 to 5, with block 4 containers
		// expanded into their tags depth first.
		Vector v = new Vector();

		Enumeration e1 = getBlock1().elements();
		while (e1.hasMoreElements()) {
			Tag t1 = (Tag) e1.nextElement();
			v.addElement(t1);
		}

		Enumeration e2 = getBlock2().elements();
		while (e2.hasMoreElements()) {
			Tag t2 = (Tag) e2.nextElement();
			v.addElement(t2);
		}

		Enumeration e3 = getBlock3().elements();
		while (e3.hasMoreElements()) {
			Tag t3 = (Tag) e3.nextElement();
			v.addElement(t3);
		}

		// Block 4 entries are tested by type. Any entry that is none of Tag, BlockRepSeq, RepSeq
		// or Block is skipped.
		Enumeration e4 = getBlock4().elements();
		while (e4.hasMoreElements()) {
			Object t4 =  e4.nextElement();
			if (t4 instanceof Tag) {
				v.addElement(t4);
			} else if (t4 instanceof BlockRepSeq) {
				v.addAll(recursivellyGetBlock4AsVector((BlockRepSeq)t4));
			} else if (t4 instanceof RepSeq) {
				v.addAll(recursivellyGetBlock4AsVector((RepSeq)t4));
			} else if (t4 instanceof Block) {
				// A Block is opened one level only: its Tag, BlockRepSeq and RepSeq entries are
				// collected, and any other entry inside it is not walked.
				Enumeration e4b = ((Block)t4).getBlockVector().elements();
				Object t4b;
				while (e4b.hasMoreElements()) {
					t4b = e4b.nextElement();
					if (t4b instanceof Tag) {
						v.addElement(t4b);
					} else if (t4b instanceof BlockRepSeq) {
						v.addAll(recursivellyGetBlock4AsVector((BlockRepSeq)t4b));
					} else if (t4b instanceof RepSeq) {
						v.addAll(recursivellyGetBlock4AsVector((RepSeq)t4b));
					}
				}
			}
		}

		// Block 5 elements are cast to Tag just like blocks 1 to 3, so a non-Tag element there
		// throws ClassCastException.
		Enumeration e5 = getBlock5().elements();
		while (e5.hasMoreElements()) {
			Tag t5 = (Tag) e5.nextElement();
			v.addElement(t5);
		}

		return v;
	}

	/**
	 * Recursively looks for Tags inside the Tag, BlockRepSeq and RepSeq structures built
	 * to store Block4 data.
	 * This method is used by method getMessageAsVector() only.
	 *
	 * @param repseq
	 * @return
	 */
	private Vector recursivellyGetBlock4AsVector(RepSeq repseq) {
		// Walks the sequence depth first and keeps element order. It has no Block branch, so a
		// Block placed inside a sequence adds nothing to the result.
		Vector ret = new Vector();
		Enumeration enumer = repseq.getTagVec().elements();
		while (enumer.hasMoreElements()) {
			Object o = enumer.nextElement();
			if (o instanceof Tag) {
				ret.addElement(o);
			} else if (o instanceof BlockRepSeq) {
				ret.addAll(recursivellyGetBlock4AsVector((BlockRepSeq)o));
			} else if (o instanceof RepSeq) {
				ret.addAll(recursivellyGetBlock4AsVector((RepSeq)o));
			}
		}

		return ret;
	}

	/**
	 * get number of tags included in this message with the specified name
	 * tags in parentized blocks are also included
	 * @param name
	 * @return
	 */
	public int getNumbertOfTagInstances(String name) {
		// Names are matched trimmed and case-insensitively, so " applid" counts a tag named
		// "Applid". Block 4 is counted through findTags_, which descends into Block, BlockRepSeq
		// and RepSeq at any depth.
		int i = 0;

		Enumeration e1 = getBlock1().elements();
		while (e1.hasMoreElements()) {
			Tag t1 = (Tag) e1.nextElement();
			if (t1.getName().trim().equalsIgnoreCase(name.trim())) {
				i++;
			}
		}

		Enumeration e2 = getBlock2().elements();
		while (e2.hasMoreElements()) {
			Tag t2 = (Tag) e2.nextElement();
			if (t2.getName().trim().equalsIgnoreCase(name.trim())) {
				i++;
			}
		}

		Enumeration e3 = getBlock3().elements();
		while (e3.hasMoreElements()) {
			Tag t3 = (Tag) e3.nextElement();
			if (t3.getName().trim().equalsIgnoreCase(name.trim())) {
				i++;
			}
		}

		Enumeration e4 = getBlock4().elements();
		// findTags_ starts from zero and returns only block 4's count, which is added to the
		// running total.
		i += findTags_(e4,name,0);

		Enumeration e5 = getBlock5().elements();
		while (e5.hasMoreElements()) {
			Tag t5 = (Tag) e5.nextElement();
			if (t5.getName().trim().equalsIgnoreCase(name.trim())) {
				i++;
			}
		}

		return i;
	}

	/**
	 * recursive procedure used internally in getNumbertOfTagInstances
	 * @param els
	 * @param tag
	 * @param counter
	 * @return
	 */
	private int findTags_(Enumeration els, String tag,int counter) {
		// The running count is threaded through each recursive call and returned. For block 4 =
		// [Tag 20, RepSeq[Tag 32A, Tag 20]] and name "20", the top tag gives 1 and the recursion
		// into the RepSeq returns 2.
		while (els.hasMoreElements()) {
			Object temp = els.nextElement();
			// Block is tested first. A BlockRepSeq and a plain RepSeq are both descended through
			// getTagVec, and entries of any other type are ignored.
			if (temp instanceof Block) {
				counter =
					findTags_(
						((Block) temp).getBlockVector().elements(),
						tag,
						counter);
			} else if (temp instanceof BlockRepSeq) {
				counter =
					findTags_(
						((BlockRepSeq) temp).getTagVec().elements(),
						tag,
						counter);
			} else if (temp instanceof RepSeq) {
				counter =
					findTags_(
						((RepSeq) temp).getTagVec().elements(),
						tag,
						counter);
			} else if (temp instanceof Tag) {
				Tag t4 = (Tag) temp;
				if (t4.getName().trim().equalsIgnoreCase(tag.trim())) {
					counter++;
				}
			}
		}
		return counter;
	}

	/**
	 * collect all tags for this message in a vector
	 * @param en
	 * @param res
	 * @return
	 */
	private Vector resolveTags_(Enumeration en, Vector res) {

		// Appends tags into the caller's vector in depth-first order. The recursive calls discard
		// their return value because they fill that same vector in place.
		while (en.hasMoreElements()) {
			Object temp = en.nextElement();
			if (temp instanceof Block) {
				resolveTags_(
					((Block) temp).getBlockVector().elements(),
					res);
			} else if (temp instanceof BlockRepSeq) {
				resolveTags_(
					((BlockRepSeq) temp).getTagVec().elements(),
					res);
			} else if (temp instanceof RepSeq) {
				resolveTags_(
					((RepSeq) temp).getTagVec().elements(),
					res);
			} else if (temp instanceof Tag) {
				res.addElement(temp);
			}
		}
		return res;
	}

	/**
	 * Gets first tag from the message with the specified name
	 * @param name
	 * @return
	 */
	public Tag getTag(String name) {

		// Returns the first match in block order 1 to 5, or null when no tag of that name exists.
		// A header name such as "Applid" therefore resolves to block 1 even if a later block also
		// has one.
		Tag t1;
		Enumeration e1 = getBlock1().elements();
		while (e1.hasMoreElements()) {
			t1 = (Tag) e1.nextElement();
			if (t1.getName().trim().equalsIgnoreCase(name.trim())) {
				return t1;
			}
		}

		Tag t2;
		Enumeration e2 = getBlock2().elements();
		while (e2.hasMoreElements()) {
			t2 = (Tag) e2.nextElement();
			if (t2.getName().trim().equalsIgnoreCase(name.trim())) {
				return t2;
			}
		}

		Tag t3;
		Enumeration e3 = getBlock3().elements();
		while (e3.hasMoreElements()) {
			t3 = (Tag) e3.nextElement();
			if (t3.getName().trim().equalsIgnoreCase(name.trim())) {
				return t3;
			}
		}
		
		Tag t4;
		Enumeration e4 = getBlock4().elements();
		// The whole of block 4 is flattened before matching, so its nested tags are searched in
		// the same depth-first order that resolveTags_ produces.
		Vector res = resolveTags_(e4, new Vector());
		for (int i = 0; i < res.size(); i++) {
			t4 = (Tag) res.get(i);
			if (t4.getName().trim().equalsIgnoreCase(name.trim())) {
				return t4;
			}
		}

		Tag t5;
		Enumeration e5 = getBlock5().elements();
		while (e5.hasMoreElements()) {
			t5 = (Tag) e5.nextElement();
			if (t5.getName().trim().equalsIgnoreCase(name.trim())) {
				return t5;
			}
		}

		return null;
	
	}
	

	/**
	 * Searches for and returns a tag with specified name or null.This API method only
	 * searches inside the specific Vector.
	 * @param inVec
	 * @param tagName
	 * @return
	 */
	public Tag getTagFromVector(Vector inVec, String tagName) {
		// Searches only the given vector and casts every element to Tag, so a vector holding
		// containers, such as block 4, can throw ClassCastException before a match is reached.
		int sizeV = inVec.size();
		Tag tmpTag;

		for (int i = 0; i < sizeV; i++) {
			tmpTag = (Tag) inVec.elementAt(i);
			if (tmpTag.getName().trim().equalsIgnoreCase(tagName.trim())) {
				return tmpTag;
			}
		}

		return null;
	}

	/**
	 * get the n-th tag with specified name from this message 
	 * Numbering starts with one for the first instance of the tag.
	 * @param name
	 * @param index
	 * @return
	 */
	public Tag getTag(String name, int index) {
		// One counter runs across all five blocks, so index 3 can land on the first match in block
		// 4 when blocks 1 to 3 hold two matches. An index of 0 or below never matches and yields
		// null.
		int i = 0;

		Tag t1;
		Enumeration e1 = getBlock1().elements();
		while (e1.hasMoreElements()) {
			t1 = (Tag) e1.nextElement();
			if (t1.getName().trim().equalsIgnoreCase(name.trim())) {
				if (++i == index)
					return t1;
			}
		}

		Tag t2;
		Enumeration e2 = getBlock2().elements();
		while (e2.hasMoreElements()) {
			t2 = (Tag) e2.nextElement();
			if (t2.getName().trim().equalsIgnoreCase(name.trim())) {
				if (++i == index)
					return t2;
			}
		}

		Tag t3;
		Enumeration e3 = getBlock3().elements();
		while (e3.hasMoreElements()) {
			t3 = (Tag) e3.nextElement();
			if (t3.getName().trim().equalsIgnoreCase(name.trim())) {
				if (++i == index)
					return t3;
			}
		}

		Tag t4;
		Enumeration e4 = getBlock4().elements();
		// Block 4 is flattened first, and its matches are counted in depth-first order, continuing
		// the count from blocks 1 to 3.
		Vector res = resolveTags_(e4, new Vector());
		for (int j = 0; j < res.size(); j++) {
			t4 = (Tag) res.get(j);
			if (t4.getName().trim().equalsIgnoreCase(name.trim())) {
				if (++i == index)
					return t4;
			}
		}

		Tag t5;
		Enumeration e5 = getBlock5().elements();
		while (e5.hasMoreElements()) {
			t5 = (Tag) e5.nextElement();
			if (t5.getName().trim().equalsIgnoreCase(name.trim())) {
				if (++i == index)
					return t5;
			}
		}
		return null;
	}

	/**
	 * return true if specified block is empty.
	 * Numbering starts with one.
	 * 
	 * @param index
	 * @return 
	 * @throws Exception
	 */
	public boolean isblockEmpty(int index) throws Exception {
		boolean flag = false;

		// Accepts only 1 to 5. Any other index throws InvalidActionAttemptedException instead of
		// returning a value.
		if (index == 1)
			flag = getBlock1().isEmpty();
		else if (index == 2)
			flag = getBlock2().isEmpty();
		else if (index == 3)
			flag = getBlock3().isEmpty();
		else if (index == 4)
			flag = getBlock4().isEmpty();
		else if (index == 5)
			flag = getBlock5().isEmpty();
		else
			throw new InvalidActionAttemptedException(
					"The index :"
						+ index
						+ " is invalid.Try [1,2,3,4,5]");
		return flag;
	}

	/**
	 * Sorts the block 1 tags into proper sequence.
	 */
	private void sortBlock1() {
		// Rebuilds block 1 with only the five header tags in fixed order. Any other tag in block 1
		// is not carried into the new vector.
		Vector v = new Vector();
		int vsize = getBlock1().size();
		// An empty block is left as it is, so a sort never creates tags.
		if (vsize == 0)
			return;

		// getTag searches block 1 first, so the tags picked here are the ones already in block 1
		// whenever block 1 contains them.
		if (getTag("Applid") != null)
			v.addElement(getTag("Applid"));
		if (getTag("Servid") != null)
			v.addElement(getTag("Servid"));
		if (getTag("LTaddrBlk1") != null)
			v.addElement(getTag("LTaddrBlk1"));
		if (getTag("Sesno") != null)
			v.addElement(getTag("Sesno"));
		if (getTag("Osn") != null)
			v.addElement(getTag("Osn"));

		setBlock1(v);
	}

	/**
	 * Sorts the block 2 tags into proper sequence, depending on
	 * the input/output indicator.
	 */
	private void sortBlock2() {
		// Rebuilds block 2 in one of two fixed orders chosen by the Inoutind value. Tags not in
		// the chosen list are left out of the new vector.
		Vector v = new Vector();
		int vsize = getBlock2().size();
		if (vsize == 0)
			return;
		// Until a nonblank Inoutind value exists, block 2 keeps insertion order. Setting Inoutind
		// later runs this sort over every block-2 tag already present.
		if (getArgInoutind().trim().equalsIgnoreCase(""))
			return;

		// The "O" comparison is case-insensitive and trimmed, so " o" also selects this output
		// ordering, which includes the Intime, Indate, Ssesno, Isn, Outdate and Outtime tags.
		if (getArgInoutind().trim().equalsIgnoreCase("O")) {
			if (getTag("Inoutind") != null)
				v.addElement(getTag("Inoutind"));
			if (getTag("Msgtype") != null)
				v.addElement(getTag("Msgtype"));
			if (getTag("Intime") != null)
				v.addElement(getTag("Intime"));
			if (getTag("Indate") != null)
				v.addElement(getTag("Indate"));
			if (getTag("LTaddrBlk2") != null)
				v.addElement(getTag("LTaddrBlk2"));
			if (getTag("Ssesno") != null)
				v.addElement(getTag("Ssesno"));
			if (getTag("Isn") != null)
				v.addElement(getTag("Isn"));
			if (getTag("Outdate") != null)
				v.addElement(getTag("Outdate"));
			if (getTag("Outtime") != null)
				v.addElement(getTag("Outtime"));
			if (getTag("Msgprior") != null)
				v.addElement(getTag("Msgprior"));
		} else { // any other indicator is treated as an input message
			// This ordering covers Inoutind, Msgtype, LTaddrBlk2, Msgprior, DelMon and ObsPer
			// only.
			if (getTag("Inoutind") != null)
				v.addElement(getTag("Inoutind"));
			if (getTag("Msgtype") != null)
				v.addElement(getTag("Msgtype"));
			if (getTag("LTaddrBlk2") != null)
				v.addElement(getTag("LTaddrBlk2"));
			if (getTag("Msgprior") != null)
				v.addElement(getTag("Msgprior"));
			if (getTag("DelMon") != null)
				v.addElement(getTag("DelMon"));
			if (getTag("ObsPer") != null)
				v.addElement(getTag("ObsPer"));
		}

		// Replaces the vector reference, so a vector obtained earlier from getBlock2 no longer
		// reflects the block after a sort.
		setBlock2(v);
	}
	/**
	 * Method toString.
	 * @return String
	 */
	public String toString() {
		String s = "";
		try {

			// Each append puts one extra space in front of the whole string. Two nonblank fields
			// give "  Ack Applid[0]:X" and then "   Ack Applid[0]:X Ack Osn[0]:Y", so the leading
			// spaces grow with every entry.
			if (!Utilities.isEmpty(getAckApplid()))
				s = " " + s + " Ack Applid[0]:" + getAckApplid().trim();
			if (!Utilities.isEmpty(getAckServid()))
				s = " " + s + " Ack Servid[0]:" + getAckServid().trim();
			if (!Utilities.isEmpty(getAckLTaddrBlk1()))
				s = " " + s + " Ack LTaddrBlk1[0]:" + getAckLTaddrBlk1().trim();
			if (!Utilities.isEmpty(getAckSesno()))
				s = " " + s + " Ack Sesno[0]:" + getAckSesno().trim();
			if (!Utilities.isEmpty(getAckOsn()))
				s = " " + s + " Ack Osn[0]:" + getAckOsn().trim();
			if (!Utilities.isEmpty(getAck108()))
				s = " " + s + " Ack 108[0]:" + getAck108().trim();
			if (!Utilities.isEmpty(getAck177()))
				s = " " + s + " Ack 177[0]:" + getAck177().trim();
			if (!Utilities.isEmpty(getAck405()))
				s = " " + s + " Ack 405[0]:" + getAck405().trim();
			if (!Utilities.isEmpty(getAck451()))
				s = " " + s + " Ack 451[0]:" + getAck451().trim();

			Tag t;
			Enumeration e = getMessageAsVector().elements();
			while (e.hasMoreElements()) {

				t = (Tag) e.nextElement();
				// Each tag contributes its own toString, joined with the same growing
				// leading-space pattern as the acknowledgement fields.
				s = " " + s + " " + t.toString();

			}

		} catch (Throwable t) {
			// Any Throwable, such as a ClassCastException from a non-Tag element in a block, is
			// turned into this fixed text instead of propagating.
			return "Message cannot be displayed";
		}
		return s;
	}

	/**
	 * @return the envelope
	 */
	public boolean isEnvelope() {
		return envelope;
	}

	/**
	 * @param envelope the envelope to set
	 */
	public void setEnvelope(boolean envelope) {
		this.envelope = envelope;
	}


	/**
	 * Creates an auto reply message based on this message.
	 *
	 * @param confirmationId confirmation
	 * @param statusCode the status code
	 * @param reasonCode reason  code
	 * @param forwardTo fwd 2
	 * @param settlementCode settlement code
	 * @param clearingSystem clearing system
	 * @return response
	 * @throws ValidationErrorException if invalid data provided
	 */
	public SwiftMessage autoReply(String confirmationId, String statusCode, String reasonCode, String forwardTo,
			String settlementCode, String clearingSystem) throws ValidationErrorException {
		// AutoReplyUtils receives a copy made by cloneMessage, so the reply has its own block
		// vectors but shares the Tag objects with this message. Any ValidationErrorException is
		// passed on to the caller.
		return AutoReplyUtils.createAutoReply(cloneMessage(), confirmationId, statusCode, reasonCode,
				forwardTo, settlementCode, clearingSystem);

	}

}
