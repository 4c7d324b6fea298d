package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Vector;

/**
 * Contains validation functions for fields 
 */
public class SwiftMsgTags {

	/**
	 * Consistency of 17V tag options.
	 * @param inVec vector.
	 * @param category category of message as integer
	 * @return list of error objects
	 */	
	public ValidationErrorList val17V(Vector inVec, int category) throws Exception {
		
		// Checks don't stop at the first failure, so one value can yield several errors. An absent
		// tag yields an empty list; of these methods, only val21 reports a missing tag, and only
		// in category 300.
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag17 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "17V");
		
		if( tag17 != null) {
			String data = tag17.getDataLineAt(0);
			
			// Only an exact "S" or "B" passes; case and surrounding spaces count.
			if(! ( data.equals("S") || 
				   data.equals("B") ))
				errorList.add(new ValidationError("17V", SwiftErrorMsgs.getErrorMessage("T67a")));				
			
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 18A tag options.
	 * @param inVec vector.
	 * @param occurs occurrence of the tag to check
	 * @return list of error objects
	 */
	public ValidationErrorList val18A(Vector inVec, int occurs) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag18A = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "18A",occurs);
		String data;
		boolean flag;
		
		if( tag18A != null) {
			// Field 18A allows at most 5 characters.
			data = tag18A.getDataLineAt(0);
			// --5n
			if (data.length() > 5)
				errorList.add(new ValidationError("18A", SwiftErrorMsgs.getErrorMessage("SV01")));

			// Field doesn't allow char from Ncs
			flag = SwiftMsgUtils.BelongstoNcs(data);
			if (!flag)
				errorList.add(new ValidationError("18A", SwiftErrorMsgs.getErrorMessage("M60")));
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 19 tag options.
	 * @param inVec vector.
	 * @param category category of message as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val19(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag19 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "19");
		String data;
		boolean flag;
		int index;
		
		if( tag19 != null) {
			data = tag19.getDataLineAt(0);
			// Length between 1 and 17
			if (data.length() < 1)
				errorList.add(new ValidationError("19", SwiftErrorMsgs.getErrorMessage("SV04")));
			// The limit of 17 includes the decimal comma.
			if (data.length() > 17)
				errorList.add(new ValidationError("19", SwiftErrorMsgs.getErrorMessage("SV01")));

			// Field doesn't allow char from Dcs
			flag = SwiftMsgUtils.BelongstoDcs(data);
			if (!flag)
				errorList.add(new ValidationError("19", SwiftErrorMsgs.getErrorMessage("M60")));

			// Comma rules by example: "12,5" passes, ",5" gives T40 for the empty integer part,
			// "125" gives SV05, and "1,2,3" gives SV06.
			index = data.indexOf(",");
			// Must contain a decimal comma with an integer part before it
			if (index < 0)
				errorList.add(new ValidationError("19", SwiftErrorMsgs.getErrorMessage("SV05")));
			else {
				if (data.substring(0, index).equals(""))
					errorList.add(new ValidationError("19", SwiftErrorMsgs.getErrorMessage("T40")));
			}

			// Check it contains at most 1 comma mark
			if (index < data.length()) {
				// When no comma was found, index is -1, so this search starts at 0 and again finds
				// none. Otherwise it starts just past the first comma, so any hit is above 0 and
				// marks a second comma.
				index = data.indexOf(",", index+1);
				if (index > 0)
					errorList.add(new ValidationError("19", SwiftErrorMsgs.getErrorMessage("SV06")));
			}
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 20 tag options.
	 * @param inVec vector.
	 * @param category category of message as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val20(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag20 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "20");
		String data;
		boolean flag;
		
		if( tag20 != null) {
			data = tag20.getDataLineAt(0);
			// Must be present
			if (Utilities.isEmpty(data))
				errorList.add(new ValidationError("20", SwiftErrorMsgs.getErrorMessage("SV16")));
			// --16x
			if (data.length() > 16)
				errorList.add(new ValidationError("20", SwiftErrorMsgs.getErrorMessage("SV01")));
			// Field doesn't allow char from x
			flag = SwiftMsgUtils.belongsToX(0, "20", tag20.getDataLineAt(0), -1);
			if (!flag)
				errorList.add(new ValidationError("20", SwiftErrorMsgs.getErrorMessage("M60")));

			// A slash at position 0 is already caught by startsWith, so "> 0" is enough to find a
			// double slash anywhere else.
			if (data.startsWith("/") || data.endsWith("/") || data.indexOf("//") > 0)
				errorList.add(new ValidationError("20", SwiftErrorMsgs.getErrorMessage("T26")));
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 20C tag options.
	 * @param inVec vector.
	 * @param category category of message as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val20C(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag20C = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "20C");
		String data;
		boolean flag;
		
		if( tag20C != null) {
			data = tag20C.getDataLineAt(0);

			if (data.length() < 8)
				errorList.add(new ValidationError("20C", SwiftErrorMsgs.getErrorMessage("SV80")));

			if (!data.startsWith(":"))
				errorList.add(new ValidationError("20C", SwiftErrorMsgs.getErrorMessage("SV81")));
			if (data.length() < 7)
				return errorList;

			// Field 20C is laid out as ":SEME//reference". Position 0 holds the colon, 1 to 4 the
			// qualifier, 5 and 6 the double slash, and the reference starts at 7. For example,
			// ":SEME//ABC123" gives the reference "ABC123".
			if (!data.substring(1,5).equals("SEME"))
				errorList.add(new ValidationError("20C", SwiftErrorMsgs.getErrorMessage("T89")+"SEME"));

			String referenceSym = data.substring(5,7);
			
			if (!referenceSym.equals("//"))
				errorList.add(new ValidationError("20C", SwiftErrorMsgs.getErrorMessage("SV82")));

			// The slash rules apply to the reference alone, because the prefix itself always
			// contains "//".
			String reference = data.substring(7);
			if (reference.startsWith("/") || reference.endsWith("/") || reference.indexOf("//") > 0) 
				errorList.add(new ValidationError("20C", SwiftErrorMsgs.getErrorMessage("T26a")));

			// Field doesn't allow char from x
			flag = SwiftMsgUtils.belongsToX(tag20C.getDataLineAt(0).substring(7), -1);
			if (!flag)
				errorList.add(new ValidationError("20C", SwiftErrorMsgs.getErrorMessage("M60")));

			// The limit of 23 is the 7-character prefix ":SEME//" plus at most 16 reference
			// characters. The minimum of 8 checked above leaves room for at least one reference
			// character.
			if (data.length() > 23)
				errorList.add(new ValidationError("20C", SwiftErrorMsgs.getErrorMessage("SV01")));
		}
		 
		return errorList;
	}

	
	/**
	 * Consistency of 21 tag options.
	 * @param inVec vector.
	 * @param category message type as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val21(Vector inVec, int category) throws Exception {
		
		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag21 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "21");
		boolean flag;
		
		// Conditional field 
		if (category == 300) {
			Tag tag22 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22A");
			String data = tag22.getDataLineAt(0);
			// In category 300, field 21 becomes mandatory when 22A is AMND or CANC. String.matches
			// requires the whole value to match, so "AMNDX" does not count.
			if (data.matches("AMND|CANC") && tag21 == null)
				errorList.add(new ValidationError("21", SwiftErrorMsgs.getErrorMessage("SV16")));
		}

		if( tag21 != null) {
			String data = tag21.getDataLineAt(0);
			// --16x
			if (data.length() > 16)
				errorList.add(new ValidationError("21", SwiftErrorMsgs.getErrorMessage("SV01")));

			// Field doesn't allow char from x
			flag = SwiftMsgUtils.belongsToX(0, "21", tag21.getDataLineAt(0), -1);
			if (!flag)
				errorList.add(new ValidationError("21", SwiftErrorMsgs.getErrorMessage("M60")));

			if (data.startsWith("/") || data.endsWith("/") || data.indexOf("//") > 0)
				errorList.add(new ValidationError("21", SwiftErrorMsgs.getErrorMessage("T26")));
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 21xx generic tag options.
	 * @param tag tag to check.
	 * @param taglength maximum length of the tag
	 * @param charset character set to check (x,y,a,c,d,h ...)
	 * @return list of error objects
	 */
	public ValidationErrorList val21x(Tag tag, int taglength, String charset) throws Exception {
		
		ValidationErrorList errorList = new ValidationErrorList(); 
		boolean flag = false;
		
		if( tag != null) {
			String data = tag.getDataLineAt(0);
			
			if (data.length() > taglength)
				errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("SV01")));

			// A charset not listed here leaves flag false, so M60 is reported for every value.
			if ( charset == "x")
				flag = SwiftMsgUtils.belongsToX(0, "21x", tag.getDataLineAt(0), -1);
			else if( charset == "y")
				flag = SwiftMsgUtils.BelongstoYcs(data);
			else if( charset == "a")
				flag = SwiftMsgUtils.BelongstoAcs(data);
			else if( charset == "c")
				flag = SwiftMsgUtils.BelongstoCcs(data);
			else if( charset == "d")
				flag = SwiftMsgUtils.BelongstoDcs(data);
			else if( charset == "h")
				flag = SwiftMsgUtils.BelongstoHcs(data);
			else if( charset == "n")
				flag = SwiftMsgUtils.BelongstoNcs(data);
			else if( charset == "z")
				flag = SwiftMsgUtils.BelongstoZcs(data, getCrLf());
			
			if (!flag)
				errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("M60")));

			// The slash rule applies only to 21R, 21F and 21A, and the error is reported under the
			// tag's own name.
			if ( tag.getName().equals("21R") || tag.getName().equals("21F") || tag.getName().equals("21A") ) {
				String tagname = "21R";
				if ( tag.getName().equals("21F") )
					tagname = "21F";
				if ( tag.getName().equals("21A") )
					tagname = "21A";
				
				if (data.startsWith("/") || data.endsWith("/") || data.indexOf("//") > 0)
					errorList.add(new ValidationError( tagname, SwiftErrorMsgs.getErrorMessage("T26")));
			}
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 21xx generic tag (with substring text) options.
	 * @param tag tag to check.
	 * @param firstIndex index from which we will start checking.
	 * @param taglength maximum length of the tag
	 * @param charset character set to check (x,y,a,c,d,h ...)
	 * @return list of error objects
	 */
	public ValidationErrorList val21xSubstring(Tag tag, int firstIndex, int taglength, String charset) throws Exception {
		
		ValidationErrorList errorList = new ValidationErrorList(); 
		boolean flag = false;
		
		if( tag != null) {
			String data = tag.getDataLineAt(0);
			// The first firstIndex characters are left out of the length and slash checks below.
			data = data.substring(firstIndex);
			
			if (data.length() > taglength)
				errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("SV01")));

			if ( charset == "x")
				flag = SwiftMsgUtils.belongsToX(0, "21x", tag.getDataLineAt(0), -1);
			else if( charset == "y")
				flag = SwiftMsgUtils.BelongstoYcs(data);
			else if( charset == "a")
				flag = SwiftMsgUtils.BelongstoAcs(data);
			else if( charset == "c")
				flag = SwiftMsgUtils.BelongstoCcs(data);
			else if( charset == "d")
				flag = SwiftMsgUtils.BelongstoDcs(data);
			else if( charset == "h")
				flag = SwiftMsgUtils.BelongstoHcs(data);
			else if( charset == "n")
				flag = SwiftMsgUtils.BelongstoNcs(data);
			else if( charset == "z")
				flag = SwiftMsgUtils.BelongstoZcs(data, getCrLf());
			
			if (!flag)
				errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("M60")));

			if ( tag.getName().equals("21R") || tag.getName().equals("21F") || tag.getName().equals("21A") ) {
				String tagname = "21R";
				if ( tag.getName().equals("21F") )
					tagname = "21F";
				if ( tag.getName().equals("21A") )
					tagname = "21A";
				
				if (data.startsWith("/") || data.endsWith("/") || data.indexOf("//") > 0)
					errorList.add(new ValidationError( tagname, SwiftErrorMsgs.getErrorMessage("T26")));
			}
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 22 tag options.
	 * @param inVec vector.
	 * @param category category of message as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val22(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag22 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22");
		String function, secondPart;
		
		if( tag22 != null) {
			String data = tag22.getDataLineAt(0);
			// function/4!a2!c4!n4!a2!c
			if (data.indexOf("/") <= 0)
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("SV78")+"8a/4!a2!c4!n4!a2!c"));
			// Field 22 is function/4!a2!c4!n4!a2!c: a function of 1 to 8 characters, a slash, and
			// a fixed 16-character part. Its total length therefore runs from 18 to 25; for
			// example, "NEW/" plus 16 characters is 20. The slash check above fails both when the
			// slash is missing and when the function before it is empty.
			if (data.length() > 25)
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("SV01")));
			else if (data.length() < 18)
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("SV04")));
			if (data.indexOf("/") < 0)
				return errorList;

			// Function code
			function = data.substring( 0, data.indexOf("/"));
			// The function must be exactly one of these words; for example, "NEWT" fails.
			if (!function.matches("(AMEND|CANCEL|CLOSEOUT|NEW)"))
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("T47a")));

			// 4!a2!c4!n4!a2!c
			secondPart = data.substring(data.indexOf("/")+1);
			if (secondPart.length() != 16) {
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("SV78")+"8a/4!a2!c4!n4!a2!c"));
				return errorList;
			}
			// The fixed offsets within the 16-character part are: 0 to 3 letters (Acs), 4 to 5
			// Ccs, 6 to 9 Ncs, 10 to 13 Acs, and 14 to 15 Ccs. Field 22C uses the same layout.
			if (!SwiftMsgUtils.BelongstoAcs(secondPart.substring(0,4)))
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("M60")));
			if (!SwiftMsgUtils.BelongstoCcs(secondPart.substring(4,6)))
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("M60")));
			if (!SwiftMsgUtils.BelongstoNcs(secondPart.substring(6,10)))
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("M60")));
			if (!SwiftMsgUtils.BelongstoAcs(secondPart.substring(10,14)))
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("M60")));
			if (!SwiftMsgUtils.BelongstoCcs(secondPart.substring(14,16)))
				errorList.add(new ValidationError("22", SwiftErrorMsgs.getErrorMessage("M60")));
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 22A tag options.
	 * @param inVec vector.
	 * @param category message type as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val22A(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag22 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22A");

        // Only these categories get the slash, length, charset and per-category code checks. All
        // other categories accept only R001, R002, A001 or A002 and skip the other checks.
        if(Utilities.in(category, 300, 320, 350, 306, 341, 361, 364, 365))	{
			if( tag22 != null) {
				String data = tag22.getDataLineAt(0);

				if (data.indexOf("/") >= 0)
					errorList.add(new ValidationError("22A", SwiftErrorMsgs.getErrorMessage("T26")));
				// --4!c
				if (data.length() > 4)
					errorList.add(new ValidationError("22A", SwiftErrorMsgs.getErrorMessage("SV01")));

				// Field doesn't allow char from Acs
				boolean flag = SwiftMsgUtils.BelongstoAcs(data);
				if (!flag)
					errorList.add(new ValidationError("22A", SwiftErrorMsgs.getErrorMessage("M60")));

				// Every category listed above has its own permitted codes here, so in those
				// categories a code outside its list always gives T36.
				if ( (category == 300 && !data.matches("AMND|CANC|DUPL|EXOP|NEWT"))              || 
				     (Utilities.in( category, 320, 361, 364, 365) && !data.matches("AMND|CANC|DUPL|NEWT"))  || 
				     (category == 350 && !data.matches("ADVC|AMND|CANC|DUPL"))                   || 
				     (category == 306 && !data.matches("AMND|CANC|NEWT"))                        ||
				     (category == 341 && !data.matches("AMND|CANC|SETT")) )
					errorList.add(new ValidationError("22A", SwiftErrorMsgs.getErrorMessage("T36")));
			}
        }
		else {
			if( tag22 != null) {
				String data = tag22.getDataLineAt(0);
				// --4!c---> R001, R002, A001, A002
				if (Utilities.notIn(data, "R001", "R002", "A001", "A002"))
					errorList.add(new ValidationError("22A", SwiftErrorMsgs.getErrorMessage("T36")+" Permitted codes are: R001,R002,A001,A002 "));
            }
		}
		 
		return errorList;
	}

	
	/**
	 * Consistency of 22B tag options.
	 * @param inVec vector.
	 * @param category message type as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val22B(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag22b = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22B");

		if( tag22b != null) {
			String data = tag22b.getDataLineAt(0);
			if (data.indexOf("/") >= 0)
				errorList.add(new ValidationError("22B", SwiftErrorMsgs.getErrorMessage("T26")));
			// --4!c
			if (data.length() > 4)
				errorList.add(new ValidationError("22B", SwiftErrorMsgs.getErrorMessage("SV01")));

			// Field doesn't allow char from Acs
			boolean flag = SwiftMsgUtils.BelongstoAcs(data);
			if (!flag)
				errorList.add(new ValidationError("22B", SwiftErrorMsgs.getErrorMessage("M60")));
			
			// Categories not listed in this chain fall through to the CONF, MATU, ROLL list.
			if ( category == 330 ) {
			     if( !data.matches("CHNG|CINT|CONF|SETT") )    
			    	 errorList.add(new ValidationError("22B", SwiftErrorMsgs.getErrorMessage("T93a")));
			}
			else if ( category == 340 || category == 361 ) {
				// The value must match one of these four-letter codes exactly; a value with extra
				// characters fails.
				if( !data.matches("ARBA|ATVI|AUME|AUSY|BEBR|BRSP|CAMO|CATO|CHGE|CHZU|CLSA|CNBE|"+
                        		  "CZPR|DECB|DEFR|DKCO|EETA|ESMA|EUTA|FIHE|FRPA|GBLO|GRAT|HKHK|"+
                        		  "HUBU|IDJA|IEDU|ILTA|INMU|ITMI|ITRO|JPTO|KRSE|LBBE|LKCO|LULU|"+
                        		  "MXMC|MYKL|NLAM|NOOS|NYFD|NYSE|NZAU|NZWE|PAPC|PHMA|PKKA|PLWA|"+
                        		  "PTLI|ROBU|RUMO|SARI|SEST|SGSI|SKBR|THBA|TRAN|TRIS|TWTA|USCH|"+
                        		  "USGS|USLA|USNY|VNHA|ZAJO"))
					errorList.add(new ValidationError("22B", SwiftErrorMsgs.getErrorMessage("T93b")));
			}
			else if ( category == 364 || category == 365 ) {
				if( !data.matches("PTRC|PTRM|RCPN|TERM") )    
					errorList.add(new ValidationError("22B", SwiftErrorMsgs.getErrorMessage("T93c")));
			}
			else {
				if( !data.matches("CONF|MATU|ROLL") )
					errorList.add(new ValidationError("22B", SwiftErrorMsgs.getErrorMessage("T93d")+" Expecting codes: CONF, MATU or ROLL. "));
			}
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 22C tag options.
	 * @param inVec vector.
	 * @param category category of message as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val22C(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag22 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22C");

		if( tag22 != null) {
			// Field 22C must be exactly 16 characters, with the same layout as the part after the
			// slash in field 22.
			String data = tag22.getDataLineAt(0);
			// --16 characters: 4!a2!c4!n4!a2!c
			if (data.length() > 16)
				errorList.add(new ValidationError("22C", SwiftErrorMsgs.getErrorMessage("SV01")));
			else if (data.length() < 16)
				errorList.add(new ValidationError("22C", SwiftErrorMsgs.getErrorMessage("SV04")));
			if (data.length() < 16)
				return errorList;

			// 4!a2!c4!n4!a2!c
			if (!SwiftMsgUtils.BelongstoAcs(data.substring(0,4)))
				errorList.add(new ValidationError("22C", SwiftErrorMsgs.getErrorMessage("M60")));
			if (!SwiftMsgUtils.BelongstoCcs(data.substring(4,6)))
				errorList.add(new ValidationError("22C", SwiftErrorMsgs.getErrorMessage("M60")));
			if (!SwiftMsgUtils.BelongstoNcs(data.substring(6,10)))
				errorList.add(new ValidationError("22C", SwiftErrorMsgs.getErrorMessage("M60")));
			if (!SwiftMsgUtils.BelongstoAcs(data.substring(10,14)))
				errorList.add(new ValidationError("22C", SwiftErrorMsgs.getErrorMessage("M60")));
			if (!SwiftMsgUtils.BelongstoCcs(data.substring(14,16)))
				errorList.add(new ValidationError("22C", SwiftErrorMsgs.getErrorMessage("M60")));
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 22D tag options.
	 * @param inVec vector.
	 * @param category message type as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val22D(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag22 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22D");

		if( tag22 != null) {
			String data = tag22.getDataLineAt(0);

			// For categories other than 360, 361, 364 and 365, any value is accepted.
			if( Utilities.in(category, 360, 361) ) {
				if( !data.matches("FLAT|STRT") )
					errorList.add(new ValidationError("22D", SwiftErrorMsgs.getErrorMessage("T71c")+"  "));
            } 
			else if( Utilities.in(category, 364, 365) )	{
				if( !data.matches("LAST|NEXT|OTHR") ) 
					errorList.add(new ValidationError("22D", SwiftErrorMsgs.getErrorMessage("T71a")+"  "));
            }
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 22E tag options.
	 * @param inVec vector.
	 * @param category message type as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val22E(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag22 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22E");

		if( tag22 != null) {
			String data = tag22.getDataLineAt(0);
			if( category == 361 &&  !data.equals("FEES") ) {
				// No error is reported for this case
            }
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 22G tag options.
	 * @param inVec vector.
	 * @param category category of message as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val22G(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag22 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22G");
		
		if( tag22 != null) {
			String data = tag22.getDataLineAt(0);
			// The whole value must be one of the four codes; String.matches does not accept
			// partial matches.
			if( !data.matches("(DKIN|DKOT|SKIN|SKOT)"))
                errorList.add(new ValidationError("22G", SwiftErrorMsgs.getErrorMessage("T71b")+"  "));
        }
		 
		return errorList;
	}

	
	/**
	 * Consistency of 22J tag options.
	 * @param inVec vector.
	 * @param category category of message as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val22J(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList(); 
		Tag tag22 = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22J");
		
		if( tag22 != null) {
			String data = tag22.getDataLineAt(0);
			if( !data.matches("(DBTR|SITR)") )
                errorList.add(new ValidationError("22J", SwiftErrorMsgs.getErrorMessage("T72a")+"  "));
        }
		 
		return errorList;
	}	

	
	/**
	 * Consistency of 22K tag options.
	 * @param inVec vector.
	 * @param category category of message as integer
	 * @return list of error objects
	 */
	public ValidationErrorList val22K(Vector inVec, int category) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag22K = (Tag)SwiftMsgUtils.getTagFromVector(inVec, "22K");
		boolean flag;
		
        if(tag22K != null) {	
			String data = tag22K.getDataLineAt(0);
			// Field 22K is 4!c[35x]: a 4-character code, optionally followed by a narrative. The
			// limit of 35 counts the code as well.
			int len = data.length();
			// --4!c[35x]
			if (len > 35)
				errorList.add(new ValidationError("22K", SwiftErrorMsgs.getErrorMessage("SV01")));
			if (len < 4)
				errorList.add(new ValidationError("22K", SwiftErrorMsgs.getErrorMessage("SV04")));
			if (len < 4)
				return errorList;

			// 4!c
			String code = data.substring(0,4);
			String narrative = data.substring( 4);				

			flag = SwiftMsgUtils.BelongstoCcs(code);
			if (!flag)
				errorList.add(new ValidationError("22K", SwiftErrorMsgs.getErrorMessage("M60")));
            
            // A narrative is accepted only after the code OTHR, and it must be a slash followed by
            // at least one character, as in "OTHR/ABC". "CONF/X" gives D81, and "OTHR/" gives
            // SV32.
            if(! tag22K.getDataLineAt(0).substring(4).equalsIgnoreCase("") ) {
                // Narrative present: must be x characters, code must be OTHR
                flag = SwiftMsgUtils.belongsToX(tag22K.getDataLineAt(0).substring(4), -1);
                if (!flag)
                    errorList.add(new ValidationError("22K", SwiftErrorMsgs.getErrorMessage("M60")));
                if(! code.equals("OTHR") ) 
                    errorList.add(new ValidationError("22K", SwiftErrorMsgs.getErrorMessage("D81")));
                else {
                    // Narrative must start with a slash followed by text
                    if(! narrative.substring(0,1).equalsIgnoreCase("/") ) 
                        errorList.add(new ValidationError("22K", SwiftErrorMsgs.getErrorMessage("SV31")));
                    else if(narrative.length() < 2  ) 
                        errorList.add(new ValidationError("22K", SwiftErrorMsgs.getErrorMessage("SV32")));
                }
            }
			else {
				// OTHR requires a narrative
				if(  code.equals("OTHR") )
					errorList.add(new ValidationError("22K", SwiftErrorMsgs.getErrorMessage("SV32")));
				// Errors add up here: "OTHR" with no narrative gets SV32 above and also T48f,
				// since OTHR is not in this list.
				if( !code.matches("(CLST|CONF|KNIN|KNOT|TRIG)") ) 
					errorList.add(new ValidationError("22K", SwiftErrorMsgs.getErrorMessage("T48f")));
			}
		}
		 
		return errorList;
	}

	

}
