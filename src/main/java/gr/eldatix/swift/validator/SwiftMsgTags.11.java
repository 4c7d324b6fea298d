/*
 * Validates single message fields, tags 38H through 44B, each method taking the parsed tag vector
 * and returning a new ValidationErrorList of the problems it finds. Every method looks its tag up
 * by name with SwiftMsgUtils.getTagFromVector, checks the data lines against length limits, fixed
 * code lists, regular expressions and character-set helpers, and adds an error built from a
 * SwiftErrorMsgs code for each failed rule. No state is shared between methods, so they can be
 * called in any order. Most checks do not stop at the first failure, so one bad value can produce
 * several errors. When the tag is absent, most methods return an empty list; val39 and val41 still
 * report the result of their field-option check.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Vector;

/**
 * Holds no fields; each method works only from its arguments and builds a new error list.
 */
public class SwiftMsgTags {

	/**
	 * Expects two parts split by a slash, each made of a one- or two-character day count followed
	 * by one frequency letter, with at most 7 characters in all.
	 */
	public ValidationErrorList val38H(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38H = SwiftMsgUtils.getTagFromVector(inVec, "38H");
		if (tag38H != null){
			String str38H = tag38H.getDataLineAt(0);
			String days1 = "";
			String freq1= "";
			String days2= "";
			String freq2= "";
			int len = str38H.length();
			if (len > 7)
				errorList.add(new ValidationError("38H", SwiftErrorMsgs.getErrorMessage("SV01")));
			// A result of 0 or less rejects both a missing slash and a slash in the first
			// position.
			if (str38H.indexOf("/") <= 0)
				errorList.add(new ValidationError("38H", SwiftErrorMsgs.getErrorMessage("AC10")));
			String[] aStatus = str38H.split("/");
			// A part of 2 or 3 characters is split into day count and frequency letter, so
			// "12M/1Y" gives days1 "12", freq1 "M", days2 "1" and freq2 "Y".
			if (aStatus[0].length() == 1 || aStatus[0].length() > 3 )
				errorList.add(new ValidationError("38H", SwiftErrorMsgs.getErrorMessage("SV04")));
			else{
				if (aStatus[0].length() == 3){
					// Reading from str38H instead of aStatus[0] gives the same characters, because
					// aStatus[0] is the text before the first slash.
					days1 = str38H.substring(0, 2);
					freq1= aStatus[0].substring(2);
				}
				else{
					days1 = str38H.substring(0, 1);
					freq1= aStatus[0].substring(1);
				}
				
			}
			// The length test comes first so that aStatus[1] is never read when the line had no
			// slash.
			if (aStatus.length < 2 || aStatus[1].length() == 1 || aStatus[1].length() > 3 )
				errorList.add(new ValidationError("38H", SwiftErrorMsgs.getErrorMessage("SV04")));
			else{
				if (aStatus[1].length() == 3){
					days2 = aStatus[1].substring(0, 2);
					freq2= aStatus[1].substring(2);
				}
				else{
					days2 = aStatus[1].substring(0, 1);
					freq2= aStatus[1].substring(1);
				}
				
			}						
					
			// A part rejected above leaves its day and frequency strings empty, and an empty
			// frequency cannot match the letter list, so a malformed part also adds T18.
			if (!SwiftMsgUtils.BelongstoNcs(days1) || !SwiftMsgUtils.BelongstoNcs(days2))
				errorList.add(new ValidationError("38H", SwiftErrorMsgs.getErrorMessage("T18")));
			if (!freq1.matches("D|M|O|W|Y") || !freq2.matches("D|M|O|W|Y"))
				errorList.add(new ValidationError("38H", SwiftErrorMsgs.getErrorMessage("T18")));					
		}
		return errorList;
	}		
	
	/**
	 * Expects exactly four characters: the first is tested with BelongstoAcs and the other three
	 * with BelongstoNcs. Both character tests still run after a length error, on whatever text is
	 * there.
	 */
	public ValidationErrorList val38J(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38J");
		if (tag38B != null){
			String str38J = tag38B.getDataLineAt(0);
			int len = str38J.length();
			if (len != 4)
				errorList.add(new ValidationError("38J", SwiftErrorMsgs.getErrorMessage("SV13")));
			if (!SwiftMsgUtils.BelongstoAcs(str38J.substring(0, 1)))
				errorList.add(new ValidationError("38J", SwiftErrorMsgs.getErrorMessage("M60")));
			if (!SwiftMsgUtils.BelongstoNcs(str38J.substring(1)))
				errorList.add(new ValidationError("38J", SwiftErrorMsgs.getErrorMessage("M60")));			
		}
		return errorList;
	}		
	
	public ValidationErrorList val39A(Vector inVec) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39A");
		if (tag39 != null){
			String str39 = tag39.getDataLineAt(0);
			if (str39.indexOf("/") < 0)
				errorList.add(new ValidationError("39A", SwiftErrorMsgs.getErrorMessage("SV04")));
			
			// With no slash the split returns one element, so reading aPct[1] below throws and is
			// caught.
			String[] aPct = str39.split("/");
			
			// Both halves must parse as int. Integer.parseInt accepts a leading sign, so "-1/+2"
			// passes, while "5/" or "5.5/2" ends in the catch.
			try{
				Integer.parseInt(aPct[0]);
				Integer.parseInt(aPct[1]);			
			}		
			catch(Exception e){
				errorList.add(new ValidationError("39A", SwiftErrorMsgs.getErrorMessage("SV04")));
			}
		}
		return errorList;
	}

	/**
	 * Accepts at most 13 characters, and belongsToX must approve the whole line.
	 */
	public ValidationErrorList val39B(Vector inVec) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39B");
		if (tag39 != null){
			String str39 = tag39.getDataLineAt(0);
			if (str39.length() > 13)
				errorList.add(new ValidationError("39B", SwiftErrorMsgs.getErrorMessage("SV01")));
			if (!SwiftMsgUtils.belongsToX(str39, -1))
				errorList.add(new ValidationError("39B", SwiftErrorMsgs.getErrorMessage("SV04")));
		}
		return errorList;
	}		
	
	/*
	 * Validates tag 39 with option C, or with the first option of arrayFO when onlyThis is set
	 */
	public ValidationErrorList val39(Vector inVec, int occurs, String[] arrayFO, boolean onlyThis) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		// The field-option check is added first, whether or not a tag is found below.
		errorList.add("39", SwiftMsgUtils.isFOcorrect(inVec, "39", arrayFO));
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39C");
		String fo = "C";
		if (onlyThis){
			tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39" + arrayFO[0]);
			fo = arrayFO[0];
		}				
		if (tag39 != null){
			int rows = tag39.getNumberOfDataLines();
			if (rows == 0)
				errorList.add(new ValidationError("39" + fo, SwiftErrorMsgs.getErrorMessage("SV13")));
			// For option C, the row-count test sits inside the loop, so a tag with five lines gets
			// five SV21 errors, each with its own line number.
			for (int i=0; i<rows; i++){
				String data = tag39.getDataLineAt(i);				
				boolean flag=true;
				if (fo.equals("C")){
					if (rows > 4)
						errorList.add(new ValidationError("39" + fo, SwiftErrorMsgs.getErrorMessage("SV21") + "4.", null, null, (i+1)));					
					if (data.length() > 35)
						errorList.add(new ValidationError("39" + fo, SwiftErrorMsgs.getErrorMessage("SV01"), null, null, (i+1)));					
				}
				// The line index is passed zero-based, while errors report it one-based as i+1.
				flag = SwiftMsgUtils.belongsToX(i, "39", tag39.getDataLineAt(i), -1);
				if (!flag){
					errorList.add(new ValidationError("39" + fo, SwiftErrorMsgs.getErrorMessage("M60"), null, null , (i+1)));
				}
			}
		}				
		return errorList;
	}		

	/**
	 * Reports no lines as SV13 and more than four as SV14, then checks every line for length and
	 * with belongsToX. An empty tag skips the loop.
	 */
	public ValidationErrorList val39C(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39C");
		if (tag39!=null){
			if (tag39.getNumberOfDataLines()==0)
				errorList.add(new ValidationError(tag39, SwiftErrorMsgs.getErrorMessage("SV13")));				
			else if (tag39.getNumberOfDataLines()>4)	
				errorList.add(new ValidationError(tag39, SwiftErrorMsgs.getErrorMessage("SV14")));			
			for (int i=0; i<tag39.getNumberOfDataLines(); i++){
				String data = tag39.getDataLineAt(i);				
				int len = data.length();
				if (len>35)					
					errorList.add(new ValidationError("39C", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, (i+1) ));
				boolean flag = SwiftMsgUtils.belongsToX(i, "39C", tag39.getDataLineAt(i), -1);
				if (!flag){
					errorList.add(new ValidationError("39C", SwiftErrorMsgs.getErrorMessage("M60"), null, null , (i+1) ));
				}
			}
		}										
		return errorList;
	}
	
	/**
	 * Expects a 4-letter code, a slash, a 3-letter currency and an amount with a comma, 8 to 23
	 * characters long. For example "CURR/EUR1234,56" is 15 characters and fits.
	 */
	public ValidationErrorList val39P_version2(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39P");
		if (tag39!=null){
			String data = tag39.getDataLineAt(0);				
			if (data.length()>23)					
				errorList.add(new ValidationError("39P", SwiftErrorMsgs.getErrorMessage("SV01")));
			else if (data.length() < 8)					
				errorList.add(new ValidationError("39P", SwiftErrorMsgs.getErrorMessage("SV04")));						
			// String.matches must cover the whole line: 1 to 14 digits before the comma, then
			// anything after it.
			if (!data.matches("^(CURR|PNTS|PRCT)/[A-Z]{3}[0-9]{1,14},.*"))
				errorList.add(new ValidationError("39P", SwiftErrorMsgs.getErrorMessage("SV78")+" 4!c/3!a15d"));			
			// The length guards here and below keep substring from running past the end of short
			// data.
			if (data.length() >= 4 && !data.substring(0,4).matches("(CURR|PNTS|PRCT)"))
				errorList.add(new ValidationError("39P", SwiftErrorMsgs.getErrorMessage("T47b")));
			// For CURR the currency and amount after "CURR/" go to isCurrencyAmountValid:
			// "EUR1234,56" in the example above.
			if (data.length() >= 5 && data.substring(0,4).equals("CURR")){
				ValidationErrorList tempErrorList = CurrencyISO4217.isCurrencyAmountValid(data.substring(5), true);
				for (ValidationError error : tempErrorList) {
					// Errors whose text starts with C03 get the D01 message instead, and every
					// returned error is renamed to this tag.
					if (error.getDescription().startsWith("C03"))
						error.setDescription(SwiftErrorMsgs.getErrorMessage("D01"));
					error.setTagName(tag39.getName());	
					errorList.add(error);
				}
			}				
			else if (data.length() >= 8){
				ValidationError error = CurrencyISO4217.isAmountValid(data.substring(8), null);
				if (error != null){
					error.setTagName(tag39.getName());
					errorList.add(error);
				}
			}
		}										
		return errorList;
	}		
	
	
	/**
	 * The line must equal one of the listed phrases exactly. Because matches covers the whole
	 * string, a trailing space fails.
	 */
	public ValidationErrorList val40A(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40A");
		if (tag40 != null){
			String data = tag40.getDataLineAt(0);
			if (!data.matches("(IRREVOCABLE|REVOCABLE|IRREVOCABLE TRANSFERABLE|REVOCABLE TRANSFERABLE|IRREVOCABLE STANDBY|REVOCABLE STANDBY|IRREVOC TRANS STANDBY)"))
				errorList.add(new ValidationError("40A", SwiftErrorMsgs.getErrorMessage("T60a")));			
		}			
		return errorList;
	}		

	/**
	 * Requires exactly two lines: fewer gives SV12, more gives SV11. Only when there are exactly
	 * two are the credit type and the confirmation phrase checked.
	 */
	public ValidationErrorList val40B(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40B");
		if (tag40 != null){
			int rows = tag40.getNumberOfDataLines();
			if (rows < 2)
				errorList.add(new ValidationError("40B", SwiftErrorMsgs.getErrorMessage("SV12")));
			else if (rows > 2)
				errorList.add(new ValidationError("40B", SwiftErrorMsgs.getErrorMessage("SV11")));
			else{	
				String data1 = tag40.getDataLineAt(0);
				String data2 = tag40.getDataLineAt(1);
				if (!data1.matches("(IRREVOCABLE|REVOCABLE|IRREVOCABLE TRANSFERABLE|REVOCABLE TRANSFERABLE|IRREVOCABLE STANDBY|REVOCABLE STANDBY|IRREVOC TRANS STANDBY)"))
					errorList.add(new ValidationError("40B", SwiftErrorMsgs.getErrorMessage("T64")));
				if (!data2.matches("(ADDING OUR CONFIRMATION|WITHOUT OUR CONFIRMATION)"))
					errorList.add(new ValidationError("40B", SwiftErrorMsgs.getErrorMessage("T66")));
			}
		}			
		return errorList;
	}		

	/**
	 * The first four characters must be a listed code, and any longer line needs a slash as its
	 * fifth character and the OTHR code.
	 */
	public ValidationErrorList val40C(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40C");
		if (tag40 != null){
			String data = tag40.getDataLineAt(0);
			if (data.length() < 4)
				errorList.add(new ValidationError("40C", SwiftErrorMsgs.getErrorMessage("SV12")));
			else if (data.length() > 40)
				errorList.add(new ValidationError("40C", SwiftErrorMsgs.getErrorMessage("SV01")));
			else{	
				if (!data.substring(0,4).matches("(ISPR|NONE|OTHR|URDG)"))
					errorList.add(new ValidationError("40C", SwiftErrorMsgs.getErrorMessage("T60c")));
				// The two tests are independent, so "ISPRX" gets two SV83 errors, "ISPR/X" one,
				// and "OTHR/ABC" none.
				if (data.length()>4 && !data.substring(4,5).equals("/"))
					errorList.add(new ValidationError("40C", SwiftErrorMsgs.getErrorMessage("SV83")));
				if (data.length()>4 && !data.substring(0,4).matches("(OTHR)"))
					errorList.add(new ValidationError("40C", SwiftErrorMsgs.getErrorMessage("SV83")));
			}					
		}			
		return errorList;
	}

	/**
	 * A slash after the first character means a coded form: the text before it must be OTHR, and
	 * only then is the text after it checked with belongsToX.
	 */
	public ValidationErrorList val40E(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40E");
		if (tag40 != null){
			String data = tag40.getDataLineAt(0);
			if (data.indexOf("/")>0){
				if (data.indexOf("/")>0 && !data.split("/")[0].equals("OTHR"))
					errorList.add(new ValidationError("40E", SwiftErrorMsgs.getErrorMessage("D81")));
				if (data.indexOf("/")>0 && data.split("/")[0].equals("OTHR") && !SwiftMsgUtils.belongsToX(data.split("/")[1],-1))					
					errorList.add(new ValidationError("40E", SwiftErrorMsgs.getErrorMessage("M60")));
			}
			else if (!data.matches("(EUCP LATEST VERSION|EUCPURR LATEST VERSION|ISP LATEST VERSION|OTHR|UCP LATEST VERSION|UCPURR LATEST VERSION)"))
					errorList.add(new ValidationError("40E", SwiftErrorMsgs.getErrorMessage("T59e")));				
		}			
		return errorList;
	}

	/**
	 * The whole line must be one of the two phrases exactly.
	 */
	public ValidationErrorList val40F(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40F");
		if (tag40 != null){
			String data = tag40.getDataLineAt(0);
			if (!data.matches("(NOTURR|URR LATEST VERSION)"))
				errorList.add(new ValidationError("40F", SwiftErrorMsgs.getErrorMessage("T59f")));				 					
		}			
		return errorList;
	}
	
	/**
	 * After the field-option check, option A is tried first and option D only when no 41A tag is
	 * found. If neither exists, only the option check result is returned.
	 */
	public ValidationErrorList val41(Vector inVec, int occurs, String[] arrayFO) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("41", SwiftMsgUtils.isFOcorrect(inVec, "41", arrayFO));
		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "41A");
		String fo = "A";
		if (tag == null){
			tag = SwiftMsgUtils.getTagFromVector(inVec, "41D");
			fo = "D";
		}					
		if (tag != null){
			int rows = tag.getNumberOfDataLines();
			if (fo.equalsIgnoreCase("A")){
				// Option A needs exactly two lines: a BIC checked by isBIC, then a payment-method
				// phrase.
				if (rows < 2)
					errorList.add(new ValidationError("41A", SwiftErrorMsgs.getErrorMessage("SV12")));
				else if (rows > 2)
					errorList.add(new ValidationError("41A", SwiftErrorMsgs.getErrorMessage("SV11")));
				else{	
					errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
					if (!tag.getDataLineAt(1).matches("(BY ACCEPTANCE|BY DEF PAYMENT|BY MIXED PYMT|BY NEGOTIATION|BY PAYMENT)"))
						errorList.add(new ValidationError("41A", SwiftErrorMsgs.getErrorMessage("T68")));				 					
				}
			}
			else if (fo.equalsIgnoreCase("D")){
				if (rows < 2)
					errorList.add(new ValidationError("41D", SwiftErrorMsgs.getErrorMessage("SV12")));
				else if (rows > 5)
					errorList.add(new ValidationError("41D", SwiftErrorMsgs.getErrorMessage("SV11")));
				else{	
					for (int i=0; i<rows-1; i++){								
						boolean flag = SwiftMsgUtils.belongsToX(tag.getDataLineAt(i), -1);
						if (!flag){
							errorList.add(new ValidationError("41D", SwiftErrorMsgs.getErrorMessage("M60"), null, null, (i+1)));
						}
					}
					if (!tag.getDataLineAt(rows-1).matches("(BY ACCEPTANCE|BY DEF PAYMENT|BY MIXED PYMT|BY NEGOTIATION|BY PAYMENT)"))
						errorList.add(new ValidationError("41D", SwiftErrorMsgs.getErrorMessage("T68")));
					
				}					
			}						
		}				
		return errorList;
	}		
	
	/**
	 * Accepts at most three lines and checks each with belongsToX. A tag with no lines passes, and
	 * more than three lines skips the per-line checks.
	 */
	public ValidationErrorList val42C(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag42 = SwiftMsgUtils.getTagFromVector(inVec, "42C");
		if (tag42 != null){
			int rows = tag42.getNumberOfDataLines();
			if (rows > 3)
				errorList.add(new ValidationError("42C", SwiftErrorMsgs.getErrorMessage("SV11")));
			else{				
				for (int i=0; i<rows; i++){								
					boolean flag = SwiftMsgUtils.belongsToX(tag42.getDataLineAt(i), -1);
					if (!flag){
						errorList.add(new ValidationError("42C", SwiftErrorMsgs.getErrorMessage("M60"), null, null, (i+1)));
					}
				}
			}				
		}						
		return errorList;
	}		
	
	public ValidationErrorList val43(Vector inVec, int occurs, String fo) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		// The lookup is always 43P; fo only sets the tag name in the errors below.
		Tag tag43 = SwiftMsgUtils.getTagFromVector(inVec, "43P");
		if (tag43 != null){
			int rows = tag43.getNumberOfDataLines();
			// More than one line is reported as SV11, and only a single-line tag has its text
			// checked.
			if (rows > 1)
				errorList.add(new ValidationError("43" + fo, SwiftErrorMsgs.getErrorMessage("SV11")));
			else{
				boolean flag = SwiftMsgUtils.belongsToX(tag43.getDataLineAt(0), -1);
				if (!flag) errorList.add(new ValidationError("43" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
			}					
		}										
		return errorList;
	}		
	
	/**
	 * The tag is fetched by the option letter that is passed in, and the letter chooses the
	 * SwiftMsgUtils validator. A letter other than A, D, M or P adds nothing.
	 */
	public ValidationErrorList val42(Vector inVec, int occurs, String fo) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag42 = SwiftMsgUtils.getTagFromVector(inVec, "42A");
		tag42 = SwiftMsgUtils.getTagFromVector(inVec, "42" + fo);
		if (tag42 != null){
			if (fo.equalsIgnoreCase("A"))
					errorList.add(tag42, SwiftMsgUtils.ValOptionA(tag42));
			else if (fo.equalsIgnoreCase("D"))
				errorList.add(tag42, SwiftMsgUtils.ValOptionD(tag42));
			else if (fo.equalsIgnoreCase("M"))
				errorList.add(tag42, SwiftMsgUtils.ValOptionM(tag42));
			else if (fo.equalsIgnoreCase("P"))
				errorList.add(tag42, SwiftMsgUtils.ValOptionP(tag42));
		}
		return errorList;		
		
	}		

	
	/**
	 * Only the first line is examined: at most 65 characters, plus belongsToX called with line
	 * index 0 and the tag name.
	 */
	public ValidationErrorList val44A(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag44 = SwiftMsgUtils.getTagFromVector(inVec, "44A");
		if (tag44 != null){
			String data = tag44.getDataLineAt(0);
			if (data.length() > 65)
				errorList.add(new ValidationError("44A", SwiftErrorMsgs.getErrorMessage("SV01")));
			boolean flag = SwiftMsgUtils.belongsToX(0, "44A", tag44.getDataLineAt(0), -1);
			if (!flag) 
				errorList.add(new ValidationError("44A", SwiftErrorMsgs.getErrorMessage("M60")));
		}				
		return errorList;
	}
	

	/**
	 * Same rule as 44A for tag 44E: first line only, 65 characters at most, and the belongsToX
	 * check.
	 */
	public ValidationErrorList val44E(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag44 = SwiftMsgUtils.getTagFromVector(inVec, "44E");
		if (tag44 != null){
			String data = tag44.getDataLineAt(0);
			if (data.length() > 65)
				errorList.add(new ValidationError("44E", SwiftErrorMsgs.getErrorMessage("SV01")));
			boolean flag = SwiftMsgUtils.belongsToX(0, "44E", tag44.getDataLineAt(0), -1);
			if (!flag) 
				errorList.add(new ValidationError("44E", SwiftErrorMsgs.getErrorMessage("M60")));
		}				
		return errorList;
	}
	
	/**
	 * Same rule for tag 44F. The length error does not stop the character check, so one line can
	 * get both errors.
	 */
	public ValidationErrorList val44F(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag44 = SwiftMsgUtils.getTagFromVector(inVec, "44F");
		if (tag44 != null){
			String data = tag44.getDataLineAt(0);
			if (data.length() > 65)
				errorList.add(new ValidationError("44F", SwiftErrorMsgs.getErrorMessage("SV01")));
			boolean flag = SwiftMsgUtils.belongsToX(0, "44F", tag44.getDataLineAt(0), -1);
			if (!flag) 
				errorList.add(new ValidationError("44F", SwiftErrorMsgs.getErrorMessage("M60")));
		}				
		return errorList;
	}
	

	/**
	 * Same rule for tag 44B: first line at most 65 characters and approved by belongsToX.
	 */
	public ValidationErrorList val44B(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag44 = SwiftMsgUtils.getTagFromVector(inVec, "44B");
		if (tag44 != null){
			String data = tag44.getDataLineAt(0);
			if (data.length() > 65)
				errorList.add(new ValidationError("44B", SwiftErrorMsgs.getErrorMessage("SV01")));
			boolean flag = SwiftMsgUtils.belongsToX(0, "44B", tag44.getDataLineAt(0), -1);
			if (!flag) 
				errorList.add(new ValidationError("44B", SwiftErrorMsgs.getErrorMessage("M60")));
		}				
		return errorList;
	}
	

	
	
};
