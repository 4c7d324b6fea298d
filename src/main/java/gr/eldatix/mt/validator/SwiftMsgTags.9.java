package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Vector;

// This file is an excerpt of the SwiftMsgTags class. It holds the validators for the tags 38 to 40.
public class SwiftMsgTags {
	
	/**
	 * tag 38A - Format: [3n]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38A(Vector inVec, int occurs) throws Exception {
		// When the tag is absent, an empty list is returned. Otherwise every check runs and adds
		// its own error, so one bad value can give several.
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38A = SwiftMsgUtils.getTagFromVector(inVec, "38A");
		if (tag38A != null) { 
			//VALIDATION
			String data = tag38A.getDataLineAt(0); 
			
			// At most three characters, each a digit. The two checks are independent, so "12a4"
			// gets both errors.
			if (data.length() > 3 )
				errorList.add(new ValidationError("38A",PlainTextSwiftErrorMsgs.SV01));

            //Verify the data with NCS
            boolean flag = SwiftMsgUtils.BelongstoNcs(data);

            if(!flag){
                errorList.add(new ValidationError("38A",PlainTextSwiftErrorMsgs.M60));
            }
		}
		return errorList;
	}
	
	/**
	 * tag 38B - Format: [4!c/4!c[/2n]]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38B (Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38B");

		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0); 
            int len = data.length();
			String frequency = "";
			String timing = "";
			String day = "";
            String slash = "";
			
			if (len > 12)
				errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.SV01));

            //Verify length of the data
            if(len<9)
				errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.SV87));

            //Frequency
			frequency = data.substring(0,4);
            if(!(frequency.equals("MONT")||frequency.equals("QUAR")||frequency.equals("SEME")
                    ||frequency.equals("WEEK")||frequency.equals("YEAR")))
				errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.T03));

            //"/" character
			slash = data.substring(4,5);
            if(!slash.equals("/"))
				errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.SV88));

            //Timing
			timing = data.substring(5,9);
            if(!(timing.equals("BEGP")||timing.equals("FBDP")||timing.equals("ENDP")
                    ||timing.equals("LBDP")||timing.equals("OTHR")))
				errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.T04));

            //Verify the day for the Timing condition Other
            if(len>9) {
                if (frequency.equals("MONT") && timing.equals("OTHR")) {
					slash=data.substring(9,10);
                    if(!slash.equals("/"))
						errorList.add(new ValidationError("38B", PlainTextSwiftErrorMsgs.SV89));

					day = data.substring(10);
                    if(day.length()!=2)
						errorList.add( new ValidationError("38B", PlainTextSwiftErrorMsgs.SV90));

                    boolean flag = SwiftMsgUtils.BelongstoNcs(day);

                    if(!flag)
						errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.M60));

                    // A non-numeric day such as "1a" fails to parse and is reported as T05 here,
                    // as well as M60 above. "00" parses but falls outside 1 to 31.
                    try{
						int intday = new Integer(day);
                        if(intday<1||intday>31){
							errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.T05));
                        }
                    }catch(Exception exc){
						errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.T05));
                    }
                }else{
					errorList.add(new ValidationError("38B",PlainTextSwiftErrorMsgs.T75));
                }
            }
		}
		return errorList;
	}
	
	/**
	 * tag 38D - Format: [4!n]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38D(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38D");
		
		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0); 
			int len = data.length();
			
			// Exactly four digits. "123" gets only SV13 and "12a4" only M60.
			if (len != 4)
				errorList.add(new ValidationError("38D",PlainTextSwiftErrorMsgs.SV13));

            //Verify the data with NCS
            boolean flag = SwiftMsgUtils.BelongstoNcs(data);
            if(!flag){
				errorList.add(new ValidationError("38D",PlainTextSwiftErrorMsgs.M60));
            }
		}
		return errorList;
	}
	
	/**
	 * tag 38E - Format: [2n1!a]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38E(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38E");
		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0);
			int len = data.length();
			
			if (len > 3 || len < 2)
				errorList.add(new ValidationError("38E",PlainTextSwiftErrorMsgs.SV13));

            //Verify the first 1 or 2 characters with NCS
            if(len == 2){
                if(!SwiftMsgUtils.BelongstoNcs(data.substring(0,1))){
					errorList.add(new ValidationError("38E",PlainTextSwiftErrorMsgs.M60));
                }
            }else{
                if(!SwiftMsgUtils.BelongstoNcs(data.substring(0,2))){
					errorList.add(new ValidationError("38E",PlainTextSwiftErrorMsgs.M60));
                }
            }

            //Verify the code "D,M,O,W,Y"
			boolean flag = data.substring(data.length()-1).matches("D|M|O|W|Y");
            if(!flag){
				errorList.add(new ValidationError("38E",PlainTextSwiftErrorMsgs.T16));
            }
		}
		return errorList;
	}
	
	/**
	 * tag 38G - Format: [2n1!a/2n1!a]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38G(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38G");
		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0);

            String preCursorVal="";
            String preCursorCode="";
            String postCursorVal="";
            String postCursorCode="";
			int len = data.length();
			if (len > 7)
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.SV01));

            //Check if data contains "/" or not
            if(data.indexOf("/")<=0){
                errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.AC10));
            }

            // Each side splits into digits and a trailing code letter, so "1D/12W" gives "1","D"
            // and "12","W". A side of 1 or more than 3 characters gets SV04 and leaves its parts
            // empty, so the code check below also adds T18.
            String[] str=data.split("/");

            //Validate the Pre Cursor
            if(str[0].length()==1||str[0].length()>3){
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.SV04));
            }else if(str[0].length()==3){
				preCursorVal=str[0].substring(0,2);
				preCursorCode=str[0].substring(2);
            }else{
				preCursorVal=str[0].substring(0,1);
				preCursorCode=str[0].substring(1);
            }

            //Validate the Post Cursor
            if(str[1].length()==1||str[1].length()>3){
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.SV04));
            }else if(str[1].length()==3){
				postCursorVal=str[1].substring(0,2);
				postCursorCode=str[1].substring(2);
            }else{
				postCursorVal=str[1].substring(0,1);
				postCursorCode=str[1].substring(1);
            }

            //Verify Pre Cursor and Post Cursor
            if((!SwiftMsgUtils.BelongstoNcs(preCursorVal))||(!SwiftMsgUtils.BelongstoNcs(postCursorVal))){
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.T18));
            }

            //Verify the code
            if((!preCursorCode.matches("[DMOWY]"))||(!postCursorCode.matches("[DMOWY]"))){
				errorList.add(new ValidationError("38G",PlainTextSwiftErrorMsgs.T18));
            }

		}
		return errorList;
	}
	
	/**
	 * tag 38H - Format: [2n1!a/2n1!a]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38H(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38H = SwiftMsgUtils.getTagFromVector(inVec, "38H");
		if (tag38H != null) { 
			//VALIDATION
			String data = tag38H.getDataLineAt(0);

            String preCursorVal="";
            String preCursorCode="";
            String postCursorVal="";
            String postCursorCode="";
			int len = data.length();

			if (len > 7)
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.SV01));

            //Check if data contains "/" or not
            if(data.indexOf("/")<=0){
                errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.AC10));
            }

            // Same checks as 38G. "D|M|O|W|Y" and "[DMOWY]" accept the same single letters.
            String[] str=data.split("/");

            //Validate the Pre Cursor
            if(str[0].length()==1||str[0].length()>3){
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.SV04));
            }else if(str[0].length()==3){
				preCursorVal=str[0].substring(0,2);
				preCursorCode=str[0].substring(2);
            }else{
				preCursorVal=str[0].substring(0,1);
				preCursorCode=str[0].substring(1);
            }

            //Validate the Post Cursor
            if(str[1].length()==1||str[1].length()>3){
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.SV04));
            }else if(str[1].length()==3){
				postCursorVal=str[1].substring(0,2);
				postCursorCode=str[1].substring(2);
            }else{
				postCursorVal=str[1].substring(0,1);
				postCursorCode=str[1].substring(1);
            }

            //Verify Pre Cursor and Post Cursor
            if((!SwiftMsgUtils.BelongstoNcs(preCursorVal))||(!SwiftMsgUtils.BelongstoNcs(postCursorVal))){
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.T18));
            }

            //Verify the code
            if((!preCursorCode.matches("D|M|O|W|Y"))||(!postCursorCode.matches("D|M|O|W|Y"))){
				errorList.add(new ValidationError("38H",PlainTextSwiftErrorMsgs.T18));
            }

		}
		return errorList;
	}
	
	/**
	 * tag 38J - Format: [1!a3!n]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val38J (Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag38B = SwiftMsgUtils.getTagFromVector(inVec, "38J");
		if (tag38B != null) { 
			//VALIDATION
			String data = tag38B.getDataLineAt(0); 
			int len = data.length();
			
			if (len != 4)
				errorList.add(new ValidationError("38J",PlainTextSwiftErrorMsgs.SV13));

            // The first character must be a letter and the other three digits, as in "A123". Each
            // part is checked on its own and can add its own M60.
            if(!SwiftMsgUtils.BelongstoAcs(data.substring(0,1))){
				errorList.add(new ValidationError("38J",PlainTextSwiftErrorMsgs.M60));
            }

            if(!SwiftMsgUtils.BelongstoNcs(data.substring(1))){
				errorList.add(new ValidationError("38J",PlainTextSwiftErrorMsgs.M60));
            }

		}
		return errorList;
	}
	
	/**
	 * Percentage Credit Amount Tolerance - Format: [2n/2n]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val39A(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39A");
		if (tag39 != null) { 
			//VALIDATION
			String data = tag39.getDataLineAt(0); 
			
			if (data.indexOf("/") < 0)
				errorList.add(new ValidationError("39A",PlainTextSwiftErrorMsgs.SV04));

            //Check value on either side of / as per 2n format
            String[] percentages = data.split("/");
            try{
                Integer.parseInt(percentages[0]);
                Integer.parseInt(percentages[1]);
            }catch(Exception exc){
				// A value without "/" splits into a single element, so reading the second one
				// throws and lands here. "10" therefore gets SV04 twice: once from the slash check
				// and once here.
				errorList.add(new ValidationError("39A",PlainTextSwiftErrorMsgs.SV04));
            }



            }
		return errorList;
	}
	
	/**
	 * Maximum Credit Amount - Format: [13x]
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val39B(Vector inVec) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39B");
		// Up to 13 characters, all from the X character set. Length and character set are checked
		// independently.
		if (tag39 != null) { 
			//VALIDATION
			String data = tag39.getDataLineAt(0);
			
			//VALIDATE THE LENGTH
			if (data.length() > 13)
				errorList.add(new ValidationError("39B", PlainTextSwiftErrorMsgs.SV01));

            //Verify data belong to X CS
            if(!SwiftMsgUtils.belongsToX(data, -1)){
				errorList.add(new ValidationError("39B", PlainTextSwiftErrorMsgs.SV04));
            }

		}
		return errorList;
	}
	
	//tag 39 - Format: [4*35x]
	public ValidationErrorList val39(Vector inVec, int occurs,String[] arrayFO,boolean onlyThis) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		//VALIDATION
		//FO VALIDATION		
		errorList.add("39", SwiftMsgUtils.isFOcorrect(inVec, "39", arrayFO));
				
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39C");
		String fo = "C";
		// With onlyThis, the letter option comes from arrayFO[0] instead of the default C, and the
		// tag is looked up under that letter. The option check above runs in either case.
		if (onlyThis == true){
			tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39"+arrayFO[0]);
			fo = arrayFO[0];
		}
		
		if(tag39	!= null){
						
			int rows = tag39.getNumberOfDataLines();
			if (rows == 0)
				errorList.add(new ValidationError("39"+fo, PlainTextSwiftErrorMsgs.SV13));

			for (int i = 0; i < rows; i++) {

				String data=tag39.getDataLineAt(i);
				boolean flag = true;

				//Validation for field 39C
				if(fo.equals("C")){
					// Line count and the 35-character width are checked only for option C. Other
					// options get only the character-set check. Each error carries the 1-based
					// line number.
					if (rows > 4)
						errorList.add(new ValidationError("39"+fo,PlainTextSwiftErrorMsgs.SV21+"4.", null, null, i+1));

					//checks needed for narrative
					if (data.length() > 35)
						errorList.add(new ValidationError("39"+fo,PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
				}
				flag = SwiftMsgUtils.belongsToX(i, "39", tag39.getDataLineAt(i), -1);

				if (flag == false){
					errorList.add(new ValidationError("39"+fo,PlainTextSwiftErrorMsgs.M60, null, null, i+1));
				}
			}
		}
		return errorList;
	}
	
	
	//tag 39C - Format: [4*35x]
	public ValidationErrorList val39C(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39C");
		if (tag39 != null) {
			// Zero lines and more than four lines are reported against the tag itself. Errors
			// inside the loop carry the 1-based line number.
			if (tag39.getNumberOfDataLines() == 0) 
				errorList.add(new ValidationError(tag39, PlainTextSwiftErrorMsgs.SV13));
			else if (tag39.getNumberOfDataLines() > 4)
				errorList.add(new ValidationError(tag39, PlainTextSwiftErrorMsgs.SV14));


			for (int i = 0; i < tag39.getNumberOfDataLines(); i++) {
				String data = tag39.getDataLineAt(i);
				int len = data.length();
				

				if (len > 35) {
					errorList.add(new ValidationError("39C", PlainTextSwiftErrorMsgs.SV01, null, null, i + 1));

				}
                //Verify the data belong to X CS
                boolean flag = SwiftMsgUtils.belongsToX(i, "39C", tag39.getDataLineAt(i), -1);

                if(!flag){
					errorList.add(new ValidationError("39C", PlainTextSwiftErrorMsgs.M60, null, null, i + 1));
                }
                
				
			}
		}
		return errorList;
	}
	
	/**
	 * 39P.T47b
	 */
	public ValidationErrorList val39P_version2(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag39 = SwiftMsgUtils.getTagFromVector(inVec, "39P");

		if (tag39 != null) {
			// VALIDATION

			String data = tag39.getDataLineAt(0);

			// EXAMINATION OF THE LENGTH
			if (data.length() > 23) 
				errorList.add(new ValidationError("39P", PlainTextSwiftErrorMsgs.SV01));
			else if (data.length() < 8)
				errorList.add(new ValidationError("39P", PlainTextSwiftErrorMsgs.SV04));
            //Verify the data
			if(!data.matches("^(CURR|PNTS|PRCT)/[A-Z]{3}[0-9]{1,14},.*"))
				errorList.add(new ValidationError("39P",PlainTextSwiftErrorMsgs.SV78+" 4!c/3!a15d"));

			
			// The pattern check above and this code check can both fail for the same value, each
			// adding its own error.
			if(!data.substring(0, 4).matches("(CURR|PNTS|PRCT)")){
				errorList.add(new ValidationError("39P", PlainTextSwiftErrorMsgs.T47b));
			}
			
			if(data.substring(0, 4).equals("CURR")){
				
				// For CURR the currency and amount are checked together from index 5, so
				// "CURR/EUR1000," passes "EUR1000,". A C03 description from that check is reported
				// as D01, and every error is given this tag's name.
				ValidationErrorList tempErrorList=CurrencyISO4217.isCurrencyAmountValid(data.substring(5),true);
				for(ValidationError error: tempErrorList){
					if(error.getDescription().startsWith("C03"))
						error.setDescription(PlainTextSwiftErrorMsgs.D01);
					error.setTagName(tag39.getName());
					errorList.add(error);
				}
			}else{
				// For PNTS and PRCT the amount starts after the code, the slash and three currency
				// letters, so "PRCT/USD12,5" passes "12,5" on. Those letters are checked only by
				// the pattern above.
				ValidationError error = CurrencyISO4217.isAmountValid(data.substring(8),null);
				if(error!=null){
					error.setTagName(tag39.getName());
					errorList.add(error);
				}
			}
		}
		return errorList;
	}

	
	/**
	 * tag 40A
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40A(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40A");

		if(tag40!=null){ 
			// String.matches needs the whole value to equal one of the codes, so trailing spaces
			// or extra text fail.
			String data = tag40.getDataLineAt(0);
			
			//MAIN VALIDATION
			if(!data.matches("(IRREVOCABLE|REVOCABLE|IRREVOCABLE TRANSFERABLE|REVOCABLE TRANSFERABLE|IRREVOCABLE STANDBY|REVOCABLE STANDBY|IRREVOC TRANS STANDBY)"))
				errorList.add(new ValidationError("40A",PlainTextSwiftErrorMsgs.T60a));
		}
		return errorList;
	}
	
	/**
	 * tag 40B
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40B (Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40B");
		if(tag40!=null) {
			int rows = tag40.getNumberOfDataLines();

			// Exactly two lines are required: the first holds the credit type, the second the
			// confirmation wording. Neither line is checked unless the count is right.
			if (rows < 2)
				errorList.add(new ValidationError("40B", PlainTextSwiftErrorMsgs.SV12));
			else if (rows > 2) {
				errorList.add(new ValidationError("40B", PlainTextSwiftErrorMsgs.SV11));
			} else {

				String data1 = tag40.getDataLineAt(0);
				String data2 = tag40.getDataLineAt(1);


				if (!data1.matches("(IRREVOCABLE|REVOCABLE|IRREVOCABLE TRANSFERABLE|REVOCABLE TRANSFERABLE|IRREVOCABLE STANDBY|REVOCABLE STANDBY|IRREVOC TRANS STANDBY)")) {//CODE
                    errorList.add(new ValidationError("40B", PlainTextSwiftErrorMsgs.T64));
                }
				if (!data2.matches("(ADDING OUR CONFIRMATION|WITHOUT OUR CONFIRMATION)"))
					errorList.add(new ValidationError("40B", PlainTextSwiftErrorMsgs.T66));
			}
		}
		return errorList;
	}
	
	/**
	 * tag 40C
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40C(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40C");

		if(tag40!=null){

			//VALIDATION
			String data = tag40.getDataLineAt(0);
			
			if (data.length() < 4)
				errorList.add(new ValidationError("40C",PlainTextSwiftErrorMsgs.SV12));
			else if (data.length() > 40)
				errorList.add(new ValidationError("40C",PlainTextSwiftErrorMsgs.SV01));
            else{
                //Validate the data
                if (!data.substring(0,4).matches("(ISPR|NONE|OTHR|URDG)")) {
					errorList.add(new ValidationError("40C", PlainTextSwiftErrorMsgs.T60c));
                }
                // After the 4-letter code, extra text is allowed only as "/" plus narrative, and
                // only for OTHR. "NONEX" fails both checks and gets SV83 twice, while "OTHR/any
                // text" passes.
                if((data.length()>4)&&(!data.substring(4,5).equals("/"))){
					errorList.add(new ValidationError("40C",PlainTextSwiftErrorMsgs.SV83));
                }
                if((data.length()>4)&&(!data.substring(0,4).matches("(OTHR)"))){
					errorList.add(new ValidationError("40C",PlainTextSwiftErrorMsgs.SV83));
                }
            }
		}
		return errorList;
	}
	
	/**
	 * tag 40E
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40E(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40E");
		
		if(tag40!=null) {
			//VALIDATION
			String data = tag40.getDataLineAt(0);
			
			// A slash past index 0 marks the code/narrative form, which only OTHR may use. The
			// text after the first slash must be in the X character set. Without a slash the whole
			// value must be one of the listed codes, and "OTHR" alone is one of them.
			if ((data.indexOf("/")>0)) {
                if((data.indexOf("/")>0) && (!data.split("/")[0].equals("OTHR"))){
					errorList.add(new ValidationError("40E", PlainTextSwiftErrorMsgs.D81));
                }
                if((data.indexOf("/")>0) && (data.split("/")[0].equals("OTHR"))){

                    if(!SwiftMsgUtils.belongsToX(data.split("/")[1], -1))
						errorList.add(new ValidationError("40E", PlainTextSwiftErrorMsgs.M60));
                }
            }
			else if (!data.matches("(EUCP LATEST VERSION|EUCPURR LATEST VERSION|OTHR|UCP LATEST VERSION|UCPURR LATEST VERSION)"))
				errorList.add(new ValidationError("40E",PlainTextSwiftErrorMsgs.T59e));
		}
		return errorList;
	}
	
	/**
	 * tag 40F
	 * @param inVec
	 * @return ValidationErrorList
	 */
	public ValidationErrorList val40F(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		//VALIDATION
		Tag tag40 = SwiftMsgUtils.getTagFromVector(inVec, "40F");
		// Only these two exact values are accepted.
		if(tag40!=null){
			//VALIDATION
			String data = tag40.getDataLineAt(0);
			
			//MAIN VALIDATION
			if(!data.matches("(NOTURR|URR LATEST VERSION)"))
				errorList.add(new ValidationError("40F",PlainTextSwiftErrorMsgs.T59f));	
		}
		return errorList;
	}
	
}
