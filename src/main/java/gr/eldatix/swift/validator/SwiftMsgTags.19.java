package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.common.ValidationErrorException;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Includes methods for controlling seperate tags.
 */
public class SwiftMsgTags
{
	private String CrLf = "";

	/**
	 * Checks whether <em>97A</em> or <em>97B</em> has the correct format. If <em>97A</em> is present, only it is checked.<br />
	 * <br />
	 * Because of Type 508, some controls happen.
	 *
	 * @param inVec - The vector that contains all tags that should be checked.
	 * @param occurs - Indicates how many times a tag appears in a message subset.
	 * @param msgType - The format used in the message.
	 *
	 * @return <em>ValidationErrorList</em>.
	 *
	 * @see ValidationErrorList
	 */
	public ValidationErrorList val97x(Vector inVec, int occurs, String msgType) throws Exception
	{
		// Errors accumulate, so one value can produce several entries; an empty list means no
		// check failed.
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag97A = SwiftMsgUtils.getTagFromVector(inVec, "97A");
		Tag tag97B = SwiftMsgUtils.getTagFromVector(inVec, "97B");

		// 97A takes precedence: when it is present, 97B is never examined, even if it is also in
		// the vector.
		if (tag97A != null)
		{
			String data = tag97A.getDataLineAt(0);

			if (!data.startsWith(":"))
			{
				errorList.add(new ValidationError("97A",
					SwiftErrorMsgs.getErrorMessage("SV81")));
			}

			// The 7-character prefix is ":", a 4-character qualifier and "//", so at least one
			// more character is required. The upper limit of 42 is 7 plus 35.
			if(data.length() < 8)
			{
				errorList.add(new ValidationError("97A",
					SwiftErrorMsgs.getErrorMessage("SV80")));
				if (data.length() < 7)
					return errorList;
			}

			if (data.length() > 42)
			{
				errorList.add(new ValidationError("97A",
					SwiftErrorMsgs.getErrorMessage("SV01")));
			}

			if (!SwiftMsgUtils.belongsToX(tag97A.getDataLineAt(0).substring(7), -1))
			{
				errorList.add(new ValidationError("97A",
					SwiftErrorMsgs.getErrorMessage("M60")));
			}

			if (msgType.equals("508"))
			{
				if (!data.substring(1, 5).equals("SAFE"))
					errorList.add(new ValidationError("97A",
						SwiftErrorMsgs.getErrorMessage("T89a") + "SAFE"));
				if (!data.substring(5, 7).equals("//"))
					errorList.add(new ValidationError("97A",
						SwiftErrorMsgs.getErrorMessage("SV82")));
			}
		}

		else if (tag97B != null)
		{
			String data = tag97B.getDataLineAt(0);

			if (!data.startsWith(":"))
			{
				errorList.add(new ValidationError("97B",
					SwiftErrorMsgs.getErrorMessage("SV81")));
			}

			// The short-length error is raised only when "//" appears after the first character,
			// so a short value without "//" passes this check.
			if(data.length() < 13 && data.indexOf("//") > 0)
			{
				errorList.add(new ValidationError("97B",
					SwiftErrorMsgs.getErrorMessage("SV80")));
			}

			if (data.length() > 55)
			{
				errorList.add(new ValidationError("97B",
					SwiftErrorMsgs.getErrorMessage("SV01")));
			}

			if (msgType.equals("508"))
			{
				if (!data.substring(1, 5).equals("SAFE"))
					errorList.add(new ValidationError("97B",
						SwiftErrorMsgs.getErrorMessage("T89a") + "SAFE"));

				// Slash positions split the value into qualifier, issuer, the 4-character part and
				// the rest. For example, ":SAFE//ABRD/12345" gives first=5, second=6, third=11.
				int firstslash = data.indexOf("/");
				int secondslash = data.indexOf("/", firstslash + 1);
				int thirdslash = data.indexOf("/", secondslash + 1);

				if (secondslash < 0 || thirdslash < 0)
				{
					errorList.add(
						new ValidationError(
							"97B",
							SwiftErrorMsgs.getErrorMessage("SV04")));
					if (firstslash < 0)
						return errorList;
				}

				// The qualifier between the leading ":" and the first slash may be at most 4
				// characters.
				if (data.substring(1, firstslash).length() > 4)
				{
					errorList.add(
						new ValidationError(
							"97B",
							SwiftErrorMsgs.getErrorMessage("SV01")));
				}

				if (secondslash - (firstslash + 1) > 8)
				{
					errorList.add(
						new ValidationError(
							"97B",
							SwiftErrorMsgs.getErrorMessage("SV01")));
				} else if (secondslash - firstslash == 1)
				{
					if (data.length() >= 11 && !data.substring(7, 11).equals("ABRD")
						&& !data.substring(7, 11).equals("CEND")
						&& !data.substring(7, 11).equals("DVPA")
						&& !data.substring(7, 11).equals("FUNG")
						&& !data.substring(7, 11).equals("MARG")
						&& !data.substring(7, 11).equals("NFUN")
						&& !data.substring(7, 11).equals("PHYS")
						&& !data.substring(7, 11).equals("SHOR"))
					{
						errorList.add(
							new ValidationError(
								"97B",
								SwiftErrorMsgs.getErrorMessage("T89a") + "ABRD or CEND or DVPA or FUNG or MARG or NFUN or PHYS or SHOR"));
					}
				} else if (
					secondslash - firstslash < 0 || thirdslash - secondslash < 0)
				{
					errorList.add(
						new ValidationError(
							"97B",
							SwiftErrorMsgs.getErrorMessage("SV93")));
				} else
				{
					// When an issuer is present, the text between the first and second slash is
					// passed to BelongstoCcs.
					if (!SwiftMsgUtils.BelongstoCcs(data.substring(firstslash + 1, secondslash)))
					{
						errorList.add(
							new ValidationError(
								"97B",
								SwiftErrorMsgs.getErrorMessage("M60")));
					}
				}

				// The part between the second and third slash must be exactly 4 characters. Longer
				// gives SV01 and shorter gives SV04. The 35-character limit on the rest is checked
				// only when this length is right.
				if (thirdslash - (secondslash + 1) > 4)
				{
					errorList.add(
						new ValidationError(
							"97B",
							SwiftErrorMsgs.getErrorMessage("SV01")));
				} else if (thirdslash - (secondslash + 1) < 4)
				{
					errorList.add(
						new ValidationError(
							"97B",
							SwiftErrorMsgs.getErrorMessage("SV04")));
				} else if (data.substring(thirdslash + 1).length() > 35)
				{
					errorList.add(
						new ValidationError(
							"97B",
							SwiftErrorMsgs.getErrorMessage("SV01")));
				}

				if (!SwiftMsgUtils.belongsToX(
					data.substring(thirdslash + 1), -1))
				{
					errorList.add(
						new ValidationError(
							"97B",
							SwiftErrorMsgs.getErrorMessage("M60")));
				} else
				{
					// The qualifier is checked only when the text after the third slash passes
					// belongsToX, so at most one M60 comes from this pair.
					if (!SwiftMsgUtils.BelongstoCcs(data.substring(1, firstslash)))
					{
						errorList.add(
							new ValidationError(
								"97B",
								SwiftErrorMsgs.getErrorMessage("M60")));
					}
				}
			}
		}

		return errorList;
	}

	/**
	 * Checks whether <em>Preparation Date/Time </em> (<em>98A</em>) or, if that is absent, <em>Affirmation Date/Time </em> (<em>98C</em>) has the right date-time format.<br />
	 * <br />
	 * Also checks FO.
	 *
	 * @param inVec - The vector that contains all tags that should be checked.
	 * @param occurs - Indicates how many times a tag appears in a message subset.
	 * @param arrayFO - An array of all the possible FO's of the tag that should be checked.
	 *
	 * @return <em>ValidationErrorList</em>.
	 *
	 * @see ValidationErrorList
	 */
	public ValidationErrorList val98x(Vector inVec, int occurs, String[] arrayFO) throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		String data = "";

		// The FO check runs whether or not 98A or 98C is present.
		errorList.add("98", SwiftMsgUtils.isFOcorrect(inVec, "98", arrayFO));
		
		Tag tag98A = SwiftMsgUtils.getTagFromVector(inVec, "98A");
		Tag tag98C = SwiftMsgUtils.getTagFromVector(inVec, "98C");

		if (tag98A != null)
		{
			data = tag98A.getDataLineAt(0);

			// 98A must be exactly 15 characters: ":" (1) + qualifier (4) + "//" (2) + YYYYMMDD
			// (8). The field checks run only at that exact length.
			if (data.length() < 15)
			{
				errorList.add(
					new ValidationError("98a",
						SwiftErrorMsgs.getErrorMessage("SV80")));
			} else if (data.length() > 15)
			{
				errorList.add(
					new ValidationError("98a",
						SwiftErrorMsgs.getErrorMessage("SV01")));
			} else
			{
				if (!data.startsWith(":"))
				{
					errorList.add(
						new ValidationError("98a",
							SwiftErrorMsgs.getErrorMessage("SV81")));
				}

				if (!data.substring(1, 5).equals("PREP"))
					errorList.add(
						new ValidationError("98a",
							SwiftErrorMsgs.getErrorMessage("T89a") + "PREP"));

				String referenceSym = data.substring(5, 7);
				if (!referenceSym.equals("//"))
				{
					errorList.add(
						new ValidationError("98a",
							SwiftErrorMsgs.getErrorMessage("SV82")));
				}

				String dateStr = data.substring(7);
				if (!SwiftMsgUtils.isDateYYYYMMDD(dateStr))
				{
					errorList.add(
						new ValidationError("98a",
							SwiftErrorMsgs.getErrorMessage("T50b")));
				}

			}

		} else if (tag98C != null)
		{
			data = tag98C.getDataLineAt(0);

			// 98C must be exactly 21 characters: the 15 of 98A plus HHMMSS (6). The date is at
			// 7..14 and the time at 15..20.
			if (data.length() < 21)
			{
				errorList.add(
					new ValidationError("98a",
						SwiftErrorMsgs.getErrorMessage("SV80")));
			} else if (data.length() > 21)
			{
				errorList.add(
					new ValidationError("98a",
						SwiftErrorMsgs.getErrorMessage("SV01")));
			} else
			{
				if (!data.startsWith(":"))
				{
					errorList.add(
						new ValidationError("98a",
							SwiftErrorMsgs.getErrorMessage("SV81")));
				}

				if (!data.substring(1, 5).equals("AFFM"))
					errorList.add(
						new ValidationError("98a",
							SwiftErrorMsgs.getErrorMessage("T89a") + "AFFM"));

				String referenceSym = data.substring(5, 7);
				if (!referenceSym.equals("//"))
				{
					errorList.add(
						new ValidationError("98a",
							SwiftErrorMsgs.getErrorMessage("SV82")));
				}

				String dateStr = data.substring(7, 15);

				if (!SwiftMsgUtils.isDateYYYYMMDD(dateStr))
				{
					errorList.add(
						new ValidationError("98a",
							SwiftErrorMsgs.getErrorMessage("T50b")));
				}

				String hourStr = data.substring(15);

				if (!SwiftMsgUtils.isTimeHHMMSS(hourStr))
				{
					errorList.add(
						new ValidationError("98a",
							SwiftErrorMsgs.getErrorMessage("T38a")));
				}
			}
		}

		return errorList;
	}

	/**
	 * Checks whether all mandatory blocks appear in a message.
	 *
	 * @param inVec - The vector that contains all tags that should be checked.
	 * @param arrayTag - An array with the names of all blocks that a message should contain.
	 *
	 * @return A <em>Block</em> array that contains all the blocks that the message includes.
	 *
	 * @exception ValidationErrorException If some blocks are missing.
	 */
	public Block[] CheckMandatoryBlocks(Vector inVec, String[] arrayTag) throws ValidationErrorException
	{
		List lst = new ArrayList();
		// Holds the required block names still unmatched. Duplicate names in arrayTag collapse to
		// one entry.
		Hashtable tmp = new Hashtable();
		for (int i=0; i<arrayTag.length; i++ ){
			tmp.put(arrayTag[i],arrayTag[i]);	
		}
		for (int i=0; i < inVec.size(); i++)
		{
			if (inVec.elementAt(i) instanceof Block)
			{
				Block bl = (Block) inVec.elementAt(i);
				lst.add(bl);
				// Blocks with a null start name are still returned, but they never satisfy a
				// requirement.
				if ((bl.getStartBlockName()!=null)&&(tmp.containsKey(bl.getStartBlockName()))) tmp.remove(bl.getStartBlockName());
			}
		}
		if (!tmp.isEmpty()){
			// Hashtable key order is unspecified, so the names of missing blocks may be listed in
			// any order.
			Enumeration enumer = tmp.keys();
			String s="";
			while(enumer.hasMoreElements()) s+=" "+enumer.nextElement().toString();
			throw new ValidationErrorException(SwiftErrorMsgs.getErrorMessage("SV100")+"( "+s+" )");
		}
		// Returns every Block in the vector in its original order, not only the required ones.
		// Other element types are dropped.
		Block[] blk = new Block[lst.size()];
		for (int i=0; i < lst.size(); i++) blk[i] = (Block) lst.get(i);
		return blk;
	}

	/**
	 * Returns the block with the given name that the vector includes.
	 *
	 * @param inVec - The vector that contains all tags that should be checked.
	 * @param name - The Block name.
	 *
	 * @return <em>Block</em> if found. <em>Null</em> otherwise.
	 */
	public Block getBlockOfVector(List<Object> inVec, String name)
	{
		// Returns the first block whose start name matches. Later blocks with the same name are
		// ignored.
		for (Object obj : inVec)
		{
			if (obj instanceof Block)
			{
				Block bl = (Block) obj;

				if (bl.getStartBlockName().equals(name))
					return bl;
			}
		}
		return null;
	}

	/**
	 * Returns the CrLf.
	 *
	 * @return <em>String</em>.
	 */
	private String getCrLf()
	{
		return CrLf;
	}

	/**
	 * Sets the CrLf.
	 *
	 * @param newCrLf - Sets the CrLf to a new value.
	 *
	 */
	private void setCrLf(String newCrLf)
	{
		CrLf = newCrLf;
	}
}
