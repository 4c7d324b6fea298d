/*
 * Validates single SWIFT message fields taken from a vector of parsed tags, one method per field
 * number, each returning a new ValidationErrorList for the caller to merge. Fields 52, 56, 57 and
 * 58 check every requested option letter whose tag is present. Fields 53, 54, 55, 59, 60 and 62
 * first record the isFOcorrect result for the field, then check only the first option found in a
 * fixed lookup order. Option layouts A, B, C, D and J are handed to SwiftMsgUtils, while 52G,
 * letterless 59, 60, 61 and 62 are parsed here by position and character set. The class holds no
 * fields, so calls share no state and may run in any order.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.FieldValueLengthCheck;
import gr.eldatix.swift.util.FieldValueRowCountCheck;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Vector;

/**
 * Validators for SWIFT message tags. Each one checks the tag's options or qualifiers
 * and collects any validation errors found.
 */
public class SwiftMsgTags {
  
	/**
	 * Looks up tag 52 plus each qualifier in the order given, so passing A and D checks both 52A
	 * and 52D when both exist. A qualifier with no matching tag, or one outside A, B, C, D and G,
	 * adds nothing.
	 */
	public ValidationErrorList val52(Vector inVec, int occurs, String... qualifiers) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		assert(qualifiers != null);
		// NOTE: qualifiers is an array of zero or more String objects (it is "String..." thus it is possible to pass to it not an array of strings but only one string or many strings separated with comma)
		Tag inputTag;
		String data;
			for (String qualifier : qualifiers) {
				inputTag = SwiftMsgUtils.getTagFromVector(inVec, "52"+qualifier);
				if (inputTag != null) {
				// data is read from the first line before the letter is known; only the G branch
				// uses it.
				data = inputTag.getDataLineAt(0);
				if(qualifier.equals("A")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionA(inputTag));
				}
				else if(qualifier.equals("B")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionB(inputTag));
				}
				else if(qualifier.equals("C")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionC(inputTag));
				}
				else if(qualifier.equals("D")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionD(inputTag));
				}
				else if (qualifier.equals("G")) {
					errorList.add((new FieldValueRowCountCheck(2, 2)).checkRowCount(inputTag));
					errorList.add((new FieldValueLengthCheck(1, 35)).checkLength(inputTag, 0));
					// A first line without the leading slash reports SV20 and skips the
					// character-set test, so a single bad first line yields SV20 or M60 but not
					// both.
					if(data.startsWith("/")!=true){						 
						errorList.add(new ValidationError(inputTag, SwiftErrorMsgs.getErrorMessage("SV20")));
					}else if(SwiftMsgUtils.belongsToX(0, "52", data, -1)==false){
						errorList.add(new ValidationError(inputTag, SwiftErrorMsgs.getErrorMessage("M60")));
					}					
					if (inputTag.getNumberOfDataLines()>1)
						errorList.add(inputTag, SwiftMsgUtils.isBIC(inputTag.getDataLineAt(1)));
				}
			}
			}
		return errorList;
	}
	
	/**
	 * Tries 53A, 53B, 53C, 53D and 53J in that order and validates only the first one present,
	 * with fo holding the letter of the lookup that succeeded. The isFOcorrect result is recorded
	 * under 53 before any lookup, so it is reported even when no option tag is found.
	 */
	public ValidationErrorList val53(Vector inVec, int occurs, String[] arrayFO) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag inputTag = SwiftMsgUtils.getTagFromVector(inVec, "53A");
		String fo = "A";
		errorList.add("53", SwiftMsgUtils.isFOcorrect(inVec, "53", arrayFO));
		if (inputTag == null) {
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "53B");
			 fo = "B";
		}
		if (inputTag == null) {
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "53C");
			 fo = "C";
		}
		if (inputTag == null) {
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "53D");
			 fo = "D";
		}
		if (inputTag == null) {
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "53J");
			 fo = "J";
		}
	
			if (inputTag != null) {
			if(fo.equalsIgnoreCase("A")){
			errorList.add(inputTag, SwiftMsgUtils.ValOptionA(inputTag));
			}
			else if(fo.equalsIgnoreCase("B")){
			errorList.add(inputTag, SwiftMsgUtils.ValOptionB(inputTag));
			}
			else if(fo.equalsIgnoreCase("C")){
			errorList.add(inputTag, SwiftMsgUtils.ValOptionC(inputTag));
			}
			else if(fo.equalsIgnoreCase("J")){
			errorList.add(inputTag, SwiftMsgUtils.ValOptionJ(inputTag));
			}
			else{
				// Only a found 53D reaches this branch, because the other found tags leave fo as
				// A, B, C or J.
				errorList.add(inputTag, SwiftMsgUtils.ValOptionD(inputTag));
			}
			}
			
		return errorList;
	}
	
	/**
	 * Uses the same first-match scheme as val53 over 54A, 54B and 54D. Option C is not among the
	 * lookups, so a 54C tag gets no option check here.
	 */
	public ValidationErrorList val54(Vector inVec, int occurs, String[] arrayFO) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("54", SwiftMsgUtils.isFOcorrect(inVec, "54", arrayFO));
		Tag inputTag = SwiftMsgUtils.getTagFromVector(inVec, "54A");
		String fo = "A";
		if (inputTag == null) {
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "54B");
			 fo = "B";
		}
		if (inputTag == null){
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "54D");
			 fo = "D";
		}

		if (inputTag != null) {
			if (fo.equalsIgnoreCase("A")) {
				errorList.add(inputTag, SwiftMsgUtils.ValOptionA(inputTag));
			} else if (fo.equalsIgnoreCase("B")) {
				errorList.add(inputTag, SwiftMsgUtils.ValOptionB(inputTag));
			} else {
				errorList.add(inputTag, SwiftMsgUtils.ValOptionD(inputTag));
			}
		}

		return errorList;
	}
	
	/**
	 * Mirrors val54 for field 55: isFOcorrect is recorded first, then only the first of 55A, 55B
	 * and 55D found is checked.
	 */
	public ValidationErrorList val55(Vector inVec, int occurs, String[] arrayFO) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("55", SwiftMsgUtils.isFOcorrect(inVec, "55", arrayFO));
		Tag inputTag = SwiftMsgUtils.getTagFromVector(inVec, "55A");
		String fo = "A";
		if (inputTag == null) {
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "55B");
			 fo = "B";
		}
		if (inputTag == null){
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "55D");
			 fo = "D";
		}

		if (inputTag != null) {
			if (fo.equalsIgnoreCase("A")) {
				errorList.add(inputTag, SwiftMsgUtils.ValOptionA(inputTag));
			} else if (fo.equalsIgnoreCase("B")) {
				errorList.add(inputTag, SwiftMsgUtils.ValOptionB(inputTag));
			} else {
				errorList.add(inputTag, SwiftMsgUtils.ValOptionD(inputTag));
			}
		}
		return errorList;
	}
	
	/**
	 * Checks each requested letter on its own for A, C, D and J. A B qualifier finds its tag but
	 * matches no branch, so it adds no errors.
	 */
	public ValidationErrorList val56(Vector inVec, int occurs, String... qualifiers) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		assert(qualifiers != null);
		// NOTE: qualifiers is an array of zero or more String objects (it is "String..." thus it is possible to pass to it not an array of strings but only one string or many strings separated with comma)
		Tag inputTag;
			for (String qualifier : qualifiers) {
				inputTag = SwiftMsgUtils.getTagFromVector(inVec, "56"+qualifier);
				if (inputTag != null) {
				if(qualifier.equals("A")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionA(inputTag));
				}
				else if(qualifier.equals("C")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionC(inputTag));
				}
				else if(qualifier.equals("D")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionD(inputTag));
				}	
				else if(qualifier.equals("J")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionJ(inputTag));
				}
			}
		}
		return errorList;
	}
	
	/**
	 * Works like val56 but also handles B, giving the five letters A, B, C, D and J.
	 */
	public ValidationErrorList val57(Vector inVec, int occurs, String... qualifiers) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		assert(qualifiers != null);
		// NOTE: qualifiers is an array of zero or more String objects (it is "String..." thus it is possible to pass to it not an array of strings but only one string or many strings separated with comma)
		Tag inputTag;
			for (String qualifier : qualifiers) {
				inputTag = SwiftMsgUtils.getTagFromVector(inVec, "57"+qualifier);
				if (inputTag != null) {
				if(qualifier.equals("A")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionA(inputTag));
				}
				else if(qualifier.equals("B")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionB(inputTag));
				}
				else if(qualifier.equals("C")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionC(inputTag));
				}
				else if(qualifier.equals("D")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionD(inputTag));
				}				
				else if(qualifier.equals("J")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionJ(inputTag));
				}
			}
		}
		return errorList;
	}
	
	/**
	 * Handles A, B, D and J; a C qualifier finds its tag but adds nothing.
	 */
	public ValidationErrorList val58(Vector inVec, int occurs, String... qualifiers) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		assert(qualifiers != null);
		// NOTE: qualifiers is an array of zero or more String objects (it is "String..." thus it is possible to pass to it not an array of strings but only one string or many strings separated with comma)
		Tag inputTag;
			for (String qualifier : qualifiers) {
				inputTag = SwiftMsgUtils.getTagFromVector(inVec, "58"+qualifier);
				if (inputTag != null) {
				if(qualifier.equals("A")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionA(inputTag));
				}
				else if(qualifier.equals("B")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionB(inputTag));
				}				
				else if(qualifier.equals("D")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionD(inputTag));
				}				
				else if(qualifier.equals("J")){
					errorList.add(inputTag, SwiftMsgUtils.ValOptionJ(inputTag));
				}
			}
		}
		return errorList;
	}
	
	/**
	 * Prefers the letterless 59 tag and falls back to 59A. fo starts as the marker *, so the
	 * letterless tag takes the line-by-line branch below and only a found 59A goes to ValOptionA.
	 */
	public ValidationErrorList val59(Vector inVec, int occurs, String[] arrayFO) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("59", SwiftMsgUtils.isFOcorrect(inVec, "59", arrayFO));
		Tag inputTag = SwiftMsgUtils.getTagFromVector(inVec, "59");
		String fo = "*";
		if (inputTag == null) {
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "59A");
			 fo = "A";
		}
	
			if (inputTag != null) {
			if(fo.equalsIgnoreCase("A")){
			errorList.add(inputTag, SwiftMsgUtils.ValOptionA(inputTag));
			}
			else{
				// The row count is checked before any line. Zero rows gives SV13 and more than
				// five gives SV14, and in both cases no per-line check runs.
				int rows = inputTag.getNumberOfDataLines();
				if(rows==0) { errorList.add(new ValidationError(inputTag, SwiftErrorMsgs.getErrorMessage("SV13")));}
				else{
				if(rows>5){ errorList.add(new ValidationError(inputTag, SwiftErrorMsgs.getErrorMessage("SV14")));
				}else{
					boolean flag;
					
					for(int i=0;i<rows;i++){
						// Only the first line has slash rules, and they depend on the row count.
						// With five rows it must start with a slash (SV20), with one row it must
						// not (T77), and with two to four rows either form passes.
						if(i==0){
							if (rows==5) { if (!inputTag.getDataLineAt(i).startsWith("/")) {errorList.add(new ValidationError(inputTag, SwiftErrorMsgs.getErrorMessage("SV20"), null, null, Integer.valueOf(i+1)));}}
							if(rows==1) { if(inputTag.getDataLineAt(i).startsWith("/")) {errorList.add(new ValidationError(inputTag, SwiftErrorMsgs.getErrorMessage("T77"), null, null, Integer.valueOf(i+1)));}}
						}
						String data = inputTag.getDataLineAt(i);
						if(data.length()>35) {errorList.add(new ValidationError(inputTag, SwiftErrorMsgs.getErrorMessage("SV01"), null, null, Integer.valueOf(i+1)));}
						flag = SwiftMsgUtils.belongsToX(i, "59", inputTag.getDataLineAt(i), -1);
						if(flag==false){errorList.add(new ValidationError(inputTag, SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i+1)));}				
						}
					}
				}
			}
				}
			
		return errorList;		
	}
	
	/**
	 * Checks 60F, or 60M when 60F is absent. Both use one layout: one mark character, six date
	 * characters, three currency characters and the rest as the amount, so F and M get identical
	 * checks.
	 */
	public ValidationErrorList val60(Vector inVec, int occurs, String[] arrayFO) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("60", SwiftMsgUtils.isFOcorrect(inVec, "60", arrayFO));
		Tag inputTag = SwiftMsgUtils.getTagFromVector(inVec, "60F");
		String fo = "F";
		if (inputTag == null) {
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "60M");
			 fo = "M";
		}
	
			// A tag with no data adds only the isFOcorrect result recorded above.
			if (inputTag != null && inputTag.hasNoData()==false) {
				String data = inputTag.getDataLineAt(0);
				int len = data.length();
				String mark60="";
				String date60="";
				String curr60="";
				String amnt60="";
				boolean flag=true;					
				
				if(fo.equals("F")||fo.equals("M")){	
					// The length errors are recorded but parsing still goes on when at least ten
					// characters are present, so one bad value can produce several errors.
					if (len<11) { errorList.add(new ValidationError("60"+fo, SwiftErrorMsgs.getErrorMessage("SV04"))); if (len<10) return errorList;}
					if(data.length()>25) {errorList.add(new ValidationError("60"+fo, SwiftErrorMsgs.getErrorMessage("SV01")));}
					mark60 = data.substring(0, 1);
					date60 = data.substring(1, 7);
					curr60 = data.substring(7, 10);
					amnt60 = data.substring(10);
					
					// Only an upper-case C or D passes as the mark; anything else, including lower
					// case, gives T51.
					if (mark60.equals("C")||mark60.equals("D")){}
					else errorList.add(new ValidationError("60"+fo, SwiftErrorMsgs.getErrorMessage("T51")));
					flag = SwiftMsgUtils.isDateYYMMDD(date60);
					if(flag==false) {errorList.add(new ValidationError("60"+fo, SwiftErrorMsgs.getErrorMessage("T50")));}
					
					if(curr60.equalsIgnoreCase("")){}
						else{ flag = SwiftMsgUtils.BelongstoAcs(curr60);
							if(flag==false){errorList.add(new ValidationError("60"+fo, SwiftErrorMsgs.getErrorMessage("M60")));}}									
					flag = SwiftMsgUtils.BelongstoDcs(amnt60);
					if(flag==false) {errorList.add(new ValidationError("60"+fo, SwiftErrorMsgs.getErrorMessage("M60")));}
					// Comma rules for the amount: no comma gives SV05, nothing before the first
					// comma gives T40, and a second comma gives SV06. For ",50" index is 0, so
					// T40. For "1,2,3" the search from 2 finds the comma at 3, so SV06. For "100"
					// index is -1, the second search from 0 also finds none, and only SV05 is
					// added.
					int index = amnt60.indexOf(",");
					if(index<0) {errorList.add(new ValidationError("60"+fo, SwiftErrorMsgs.getErrorMessage("SV05")));}
					else{if(amnt60.substring(0, index).equals("")) {errorList.add(new ValidationError("60"+fo, SwiftErrorMsgs.getErrorMessage("T40")));}}
					if(index < amnt60.length()) {index = amnt60.indexOf(",",index+1);
							if(index>0) {errorList.add(new ValidationError("60"+fo, SwiftErrorMsgs.getErrorMessage("SV06")));}}
					
					}	
					
				}
		return errorList;
		
	}
	
	/**
	 * Parses the first line of tag 61 from left to right, cutting each recognised part off the
	 * front of line1 so later checks see only the unread rest. msgtype matters only for the EC and
	 * ED marks, which count only when it is 942. Each failing part adds its own error and parsing
	 * goes on, so one line can report several SV79 errors.
	 */
	public ValidationErrorList val61(Vector inVec, int occurs, String msgtype) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag inputTag = SwiftMsgUtils.getTagFromVector(inVec, "61");			
			if (inputTag != null) {
				 String line1 = inputTag.getDataLineAt(0);
				 String line2 = "";
				 if(inputTag.getNumberOfDataLines()>1)
					 line2 = inputTag.getDataLineAt(1);
				 String  vd = "";
				 String ed = "";
				 String dc = "";
				 String fc = "";
				 String am = "";
				 String tt = "";
				 String ra = "";
				 String as = "";
				 boolean flag = true;									
				int len = line1.length();
				// A line that is too short stops here after SV04; a too-long one is still parsed below.
				if (len<14) { errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV04"))); return errorList;}
				if (len>66) {errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV01"))); }
				
				// With the 14-character minimum above, the fixed-width cuts through vd, ed, the
				// mark and the next character all stay within line1.
				vd = line1.substring(0, 6);
				line1 = line1.substring(6);
				 flag = SwiftMsgUtils.isDateYYMMDD(vd);
				if(flag==false) {errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("T50")));}
				
				// ed is taken only when the seventh character passes BelongstoNcs. This part is
				// optional, and when it is absent the mark is read straight after vd.
				if (SwiftMsgUtils.BelongstoNcs(line1.substring(0, 1))) {
					ed = line1.substring(0, 4);
					line1 = line1.substring(4);	
					flag = SwiftMsgUtils.isDateMMDD(ed);
					if(flag==false) {errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("T50a")));}
				}
				// The one-letter D and C marks are tried first; RC and RD still match because
				// their first letter is R. If no mark is recognised, dc stays empty and line1 is
				// not cut, so SV79 is added and the next checks read from the mark position.
				if (line1.substring(0, 1).equals("D") || line1.substring(0, 1).equals("C")) {
					dc = line1.substring(0, 1);
					line1 = line1.substring(1);
				}						
				else if (line1.substring(0, 2).equals("RC")||line1.substring(0, 2).equals("RD")) {
					dc = line1.substring(0, 2);
					line1 = line1.substring(2);
				}
				else if(msgtype.equals("942")&&(line1.substring(0,2).equals("EC")||line1.substring(0,2).equals("ED"))){
					dc = line1.substring(0,2);
					line1 = line1.substring(2);
				}
				if (dc.equalsIgnoreCase("")){
					errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79")));}					
			
				// A character outside the BelongstoDcs set just before the amount is taken as fc
				// and must pass BelongstoAcs (SV79a). When the amount starts at once, fc stays
				// empty and that check is skipped.
				if (SwiftMsgUtils.BelongstoDcs(line1.substring(0, 1))) {
					}
				else {fc = line1.substring(0, 1);
					line1 = line1.substring(1);
				}					
				if(fc.equalsIgnoreCase("")) {}
					else {
						if(SwiftMsgUtils.BelongstoAcs(fc)==false) errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79a")));
						}
				// The amount is the longest run of leading BelongstoDcs characters; the length
				// guard stops the loop when the line ends inside the amount.
				while(line1.length()>0 && SwiftMsgUtils.BelongstoDcs(line1.substring(0, 1))){
						am = am+line1.substring(0, 1);
						line1 = line1.substring(1);															
					}
				// Over fifteen or zero collected characters each give SV79. The comma checks below
				// follow the same three rules as in val60.
				if (am.length()>15) {errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79")));}
				if (am.length()==0 ){errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79")));}
					
				flag = SwiftMsgUtils.BelongstoDcs(am);
				if(flag==false) {errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("M60")));}
				int index = am.indexOf(",");
				if(index<0) {errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV05")));}
				else {if(am.substring(0, index).equals(""))
					{errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("T40")));}
					}
				if(index < am.length()){ index = am.indexOf(",",index+1);
						if(index>0) {errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV06")));}
					}
					
				// tt is cut only when four characters remain. A line that ends at the amount
				// leaves tt empty, gets one SV79 from the next test, and skips the letter-specific
				// tests.
				if (line1.length()>=4){
					tt = line1.substring(0, 4);
					line1 = line1.substring(4);				
				}
					if(tt.equalsIgnoreCase("")||((tt.substring(0, 1).equals("S"))==false)&&((tt.substring(0, 1).equals("N"))==false)&&((tt.substring(0, 1).equals("F"))==false)) {
						errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79")));}
					if(tt.equalsIgnoreCase("")){}
					else if(tt.substring(0, 1).equals("S")){
						// An S code needs BelongstoNcs characters after the S. The numeric parse
						// below runs only when that test passes; otherwise tmpcode is set to 100,
						// so the same code does not add a second SV79.
						flag = SwiftMsgUtils.BelongstoNcs(tt.substring(1));
						if(flag==false||tt.substring(1).length()<3){errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79")));}
						// For "S" codes the three characters after S are parsed as a number when they
						// are numeric. "S099" gives 99 and SV79, while "S103" passes.
						int tmpcode = flag ? new Integer(tt.substring(1)) : 100;
						if(tmpcode<100) errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79")));									
					}						
					else {
						// Any other first letter, including those already flagged above, has its
						// three remaining characters tested with BelongstoCcs.
						flag = SwiftMsgUtils.BelongstoCcs(tt.substring(1));
					if(flag==false||tt.substring(1).length()<3) {errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79")));}
					}
					
					// The rest splits at the first double slash. For "REF1//BANKREF", ra is "REF1"
					// and as is "//BANKREF", which keeps the slashes, so they count toward its
					// 3-to-18 limit. Without a double slash the whole rest is ra and as stays
					// empty.
					if(line1.indexOf("//")>=0){
						ra = line1.substring(0, line1.indexOf("//"));
						line1 = line1.substring(line1.indexOf("//"));
						as = line1;
					}else ra = line1;
					
					// ra must pass belongsToX and be 1 to 16 characters long, so an empty ra also
					// gives SV79.
					flag = SwiftMsgUtils.belongsToX(ra, -1);
					if((flag==false)||ra.length()>16||ra.length()<1){
						errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79")));}
					
					if(as.length()>0) {
						flag = SwiftMsgUtils.belongsToX(as, -1);
						if((flag==false)||as.length()>18||as.length()<3){
							errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79a")));}
						}
					// The second line is optional. When present and non-empty it is checked as
					// line index 1 of field 61, limited to 34 characters, and fails with SV79a.
					if (inputTag.getNumberOfDataLines()>1){
						if (inputTag.getDataLineAt(1).length()>0){
						flag = SwiftMsgUtils.belongsToX(1,"61", inputTag.getDataLineAt(1), -1);
						if((flag==false)||line2.length()>34){
							errorList.add(new ValidationError("61", SwiftErrorMsgs.getErrorMessage("SV79a")));}
						}
					}			
				}
				return errorList;		
			}
		
	
	/**
	 * Applies the val60 checks to 62F or, failing that, 62M, with errors keyed by 62 plus the
	 * found letter. The parsing is not wrapped in an option test, since fo can only be F or M
	 * here.
	 */
	public ValidationErrorList val62(Vector inVec, int occurs, String[] arrayFO) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("62", SwiftMsgUtils.isFOcorrect(inVec, "62", arrayFO));
		Tag inputTag = SwiftMsgUtils.getTagFromVector(inVec, "62F");
		String fo = "F";
		if (inputTag == null) {
			inputTag = SwiftMsgUtils.getTagFromVector(inVec, "62M");
			 fo = "M";
		}
	
			if (inputTag != null && inputTag.hasNoData()==false) {
				String data = inputTag.getDataLineAt(0);
				int len = data.length();
				String mark62="";
				String date62="";
				String curr62="";
				String amnt62="";
				boolean flag=true;					
						
					// A 10-character value, made of a mark, six date characters and three currency
					// characters, reports SV04 and then SV05 for its empty amount. Nine characters
					// or fewer return at once.
					if (len<11) { errorList.add(new ValidationError("62"+fo, SwiftErrorMsgs.getErrorMessage("SV04"))); if (len<10) return errorList;}
					if(data.length()>25) {errorList.add(new ValidationError("62"+fo, SwiftErrorMsgs.getErrorMessage("SV01")));}
					mark62 = data.substring(0, 1);
					date62 = data.substring(1, 7);
					curr62 = data.substring(7, 10);
					amnt62 = data.substring(10);
					
					if (mark62.equals("C")||mark62.equals("D")){}
					else errorList.add(new ValidationError("62"+fo, SwiftErrorMsgs.getErrorMessage("T51")));
					flag = SwiftMsgUtils.isDateYYMMDD(date62);
					if(flag==false) {errorList.add(new ValidationError("62"+fo, SwiftErrorMsgs.getErrorMessage("T50")));}
					
					if(curr62.equalsIgnoreCase("")){}
						else{ flag = SwiftMsgUtils.BelongstoAcs(curr62);
							if(flag==false){errorList.add(new ValidationError("62"+fo, SwiftErrorMsgs.getErrorMessage("M60")));}}									
					flag = SwiftMsgUtils.BelongstoDcs(amnt62);
					if(flag==false) {errorList.add(new ValidationError("62"+fo, SwiftErrorMsgs.getErrorMessage("M60")));}
					int index = amnt62.indexOf(",");
					if(index<0) {errorList.add(new ValidationError("62"+fo, SwiftErrorMsgs.getErrorMessage("SV05")));}
					else{if(amnt62.substring(0, index).equals("")) {errorList.add(new ValidationError("62"+fo, SwiftErrorMsgs.getErrorMessage("T40")));}}
					if(index < amnt62.length()) {index = amnt62.indexOf(",",index+1);
							if(index>0) {errorList.add(new ValidationError("62"+fo, SwiftErrorMsgs.getErrorMessage("SV06")));}}										
					}
		return errorList;
		
	}
	
}
