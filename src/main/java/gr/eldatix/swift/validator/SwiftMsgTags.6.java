/*
 * Validates individual fields of a parsed SWIFT message. Each method takes the message's tag
 * vector and looks up its field by name through SwiftMsgUtils, mostly examining only the first
 * data line. It checks length, separators, fixed code lists and character sets, and adds a
 * ValidationError with a SwiftErrorMsgs text for each failed rule into a fresh list that it
 * returns. The methods share no state and can be called in any order. Checks usually keep going
 * after a failure, so one value can yield several errors; early returns happen only where later
 * substring calls need a minimum length.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;

public class SwiftMsgTags
{
	//23F - validation; every occurrence is checked, numbered from 1 unless occurs is 999
	public ValidationErrorList val23F(Vector inVec,int occurs)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		// Unlike the other methods, this collects every 23F tag rather than only the first, so
		// each repeated occurrence is checked.
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "23F");
		if(tmpVect.isEmpty()){
			return errorList;
		}
		// i is the 1-based position of the current occurrence and is attached to each error unless
		// occurs is 999, in which case errors carry no index; it must advance on every path,
		// including the early continue below.
		int i=1;
		Enumeration enumer = tmpVect.elements();
		while(enumer.hasMoreElements()){
			Tag tag23 = (Tag)enumer.nextElement();

			String data = tag23.getDataLineAt(0);
			int len = data.length();
			// The over-length check does not stop processing, so a 40-character value gets SV01
			// and still goes through the code and narrative checks.
			if(len>35){
				if(occurs==999){
					errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("SV01")));
				}else{
					errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("SV01"),null,Integer.valueOf(i),null));
				}
			}
			// With fewer than 4 characters there is no full code to split off, so after SV04 this
			// occurrence is skipped to keep the substring calls below from failing; the counter
			// still advances.
			if(len<4){
				if(occurs==999){
					errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("SV04")));
				}else{
					errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("SV04"),null,Integer.valueOf(i),null));
				}
				i = i+1;
				continue;
			}

			// The layout is a 4-character code followed by optional narrative, e.g. "ABCD/xyz"
			// gives code "ABCD" and narrative "/xyz".
			String code = data.substring(0,4);
			String narrative = data.substring(4);

			boolean flag = SwiftMsgUtils.BelongstoCcs(code);
			if(!flag){
				if(occurs==999){
					errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("M60")));
				}else{
					errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("M60"),null,Integer.valueOf(i),null));
				}
			}

			// Narrative checks run only when something follows the code, so narrative has at least
			// one character and substring(0,1) is safe; "ABCDxyz" gets SV51 for the missing
			// leading slash, and possibly M60 from belongsToX as well.
			if(!tag23.getDataLineAt(0).substring(4).equalsIgnoreCase("")) {
				flag = SwiftMsgUtils.belongsToX(tag23.getDataLineAt(0).substring(4), -1);          
				if(!flag){
					if(occurs==999){
						errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("M60")));
					}else{
						errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("M60"),null,Integer.valueOf(i),null));
					}
				}               
				if(!narrative.substring(0,1).equalsIgnoreCase("/")) {
					if(occurs==999){
						errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("SV51")));
					}else{
						errorList.add(new ValidationError("23F",SwiftErrorMsgs.getErrorMessage("SV51"),null,Integer.valueOf(i),null));
					}
				} 
			}
			i = i+1;
		}
		return errorList;
	}

	//23G - validation
	public ValidationErrorList val23G(Vector inVec,int occurs)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		// Only the first 23G tag is examined.
		Tag tag23G = SwiftMsgUtils.getTagFromVector(inVec, "23G");
		if(tag23G!=null){
			String data = tag23G.getDataLineAt(0);
			// A value shorter than 5 characters must be exactly CANC or NEWM, e.g. "CANC" passes
			// and "CAN" gets T86.
			if(data.length()<5){
				if (!( data.equals("CANC") || data.equals("NEWM"))){
					errorList.add(new ValidationError("23G",SwiftErrorMsgs.getErrorMessage("T86")));
				}
			}else{				
				// From 5 characters on, position 4 must be a slash and everything after it must
				// pass the Ccs check, e.g. "CANC/ABCD" (9 characters) checks "ABCD"; the first
				// four characters are not compared with CANC or NEWM on this path.
				if(!data.substring(4,5).equals("/")){
					errorList.add(new ValidationError("23G",SwiftErrorMsgs.getErrorMessage("SV83")));
				}
				if(!SwiftMsgUtils.BelongstoCcs(data.substring(5))){
					errorList.add(new ValidationError("23G",SwiftErrorMsgs.getErrorMessage("M60")));
				}
			}
			// This runs independently of the branch above, so a 10-character value gets SV01 on
			// top of any earlier error.
			if(data.length()>9){
				errorList.add(new ValidationError("23G",SwiftErrorMsgs.getErrorMessage("SV01")));
			}
		}
		return errorList;
	}
	//23x - validation [E] [B]
	public ValidationErrorList val23x(Vector inVec,int occurs,String[] arrayFO)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag23 = new Tag();
		String fo = "";
		// Candidate letters are tried in arrayFO order and the loop stops at the first tag
		// present, so earlier letters win when several variants exist; an empty letter is recorded
		// as "NO", which matches neither E nor B below, so that tag gets no content checks.
		for(int i=0;i<arrayFO.length;i++){
			tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23"+arrayFO[i]);
			fo = arrayFO[i];
			if(fo.equalsIgnoreCase("")){
				fo = "NO";
			}
			if(tag23!=null) break;
		}

		if(tag23!=null){
			String data = tag23.getDataLineAt(0);
			int len = data.length();
			if(fo.equalsIgnoreCase("E")){
				if(len>35){
					errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("SV01")));
				}
				// Returning here is needed because the code is taken from the first four
				// characters.
				if(len<4){
					errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("SV04")));
					return errorList;
				}
				String code = data.substring(0,4);
				String narrative = data.substring(4);

				boolean flag = SwiftMsgUtils.BelongstoCcs(code);
				if(!flag){
					errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("M60")));
				}

				if(!tag23.getDataLineAt(0).substring(4).equalsIgnoreCase("")) {
					flag = SwiftMsgUtils.belongsToX(tag23.getDataLineAt(0).substring(4), -1);          
					if(!flag){
						errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("M60")));
					}               
					// Narrative is accepted only after OTHR: any other code followed by narrative
					// gets D81, while OTHR needs a leading slash (SV31) and at least one character
					// after it (SV32), so "OTHR/" gets SV32.
					if(!code.equals("OTHR")){
						errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("D81")));
					}else{
						if(!narrative.substring(0,1).equalsIgnoreCase("/")) {
							errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("SV31")));
						}else{
							if(narrative.length()<2){
								errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("SV32")));
							}
						}
					}
				}else{
					// OTHR with no narrative at all also gets SV32, since that code requires text
					// after it.
					if(code.equals("OTHR")){
						errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("SV32")));
					}
				}
			}
			if(fo.equalsIgnoreCase("B")){
				// Option B must be exactly four characters passing the Ccs check; both tests
				// report T36, so a value failing both yields two T36 errors.
				boolean flag = SwiftMsgUtils.BelongstoCcs(data);
				if(!flag){
					errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("T36")));
				}
				if(data.length()!=4){
					errorList.add(new ValidationError(tag23,SwiftErrorMsgs.getErrorMessage("T36")));
				}
			}
		}
		return errorList;
	}
	//24D validation
	public ValidationErrorList val24D(Vector inVec, int occurs) throws Exception{
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag24 = SwiftMsgUtils.getTagFromVector(inVec, "24D");
		if(tag24!=null){
			String data = tag24.getDataLineAt(0);

			if(data.length()>39){
				errorList.add(new ValidationError("24D",SwiftErrorMsgs.getErrorMessage("SV01")));
			}	
			
			// The length guard keeps substring(0, 4) from failing, and Math.min keeps the echoed
			// value within the data, e.g. "BR" is reported as "Value: BR".
			if(data.length()<4 || !data.substring(0, 4).matches("BROK|ELEC|FAXT|PHON|TELX")) {
				errorList.add(new ValidationError("24D",SwiftErrorMsgs.getErrorMessage("M60") + " Value: " +  data.substring(0, Math.min(4, data.length())) + ". Accepted ones: BROK, ELEC, FAXT, PHON or TELX"));
			}
			
			// Independently of the code check, the whole value goes through the tag-aware
			// belongsToX overload.
			boolean flag = SwiftMsgUtils.belongsToX(0, "24D",data,-1);
			if(!flag){
				errorList.add(new ValidationError("24D",SwiftErrorMsgs.getErrorMessage("M60")));
			}			
		}
		
		return errorList;
	}
	//25 - validation
	public ValidationErrorList val25(Vector inVec,int occurs)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag25 = SwiftMsgUtils.getTagFromVector(inVec, "25");
		if(tag25!=null){
			String data = tag25.getDataLineAt(0);

			if(data.length()>35){
				errorList.add(new ValidationError("25",SwiftErrorMsgs.getErrorMessage("SV01")));
			}

			// The whole first line is checked, and this runs even when the length check above
			// already failed.
			boolean flag = SwiftMsgUtils.belongsToX(0, "25",tag25.getDataLineAt(0),-1);
			if(!flag){
				errorList.add(new ValidationError("25",SwiftErrorMsgs.getErrorMessage("M60")));
			}
		}
		return errorList;
	}
	//25x - validation [A]
	public ValidationErrorList val25x(Vector inVec,int occurs,String[] arrayFO)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();

		// The format-option result for field 25 is merged in before any content check, so it is
		// reported even when no 25A tag exists.
		errorList.add("25",SwiftMsgUtils.isFOcorrect(inVec, "25", arrayFO));
		
		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "25A");
		// fo is fixed to "A", so the checks below run whenever a 25A tag is found, and no other
		// variant named in arrayFO gets content checks here.
		String fo = "A";
		
		if(tag!=null){
			String tagname = tag.getName();
			if(fo.equalsIgnoreCase("A")){
				// Exactly one data line is required: none gives SV13, more than one gives SV11,
				// and in both cases no content check follows.
				int rows = tag.getNumberOfDataLines();
				if(rows==0){
					errorList.add(new ValidationError(tagname,SwiftErrorMsgs.getErrorMessage("SV13")));
				}else if(rows>1){
					errorList.add(new ValidationError(tagname,SwiftErrorMsgs.getErrorMessage("SV11")));
				}else{
					String data = tag.getDataLineAt(0);
					if(data.length()>35){
						errorList.add(new ValidationError(tagname,SwiftErrorMsgs.getErrorMessage("SV01")));
					}
					// The minimum is a slash plus one character; a single character gets SV04 but
					// continues, while an empty line returns because substring(0, 1) would fail.
					if(data.length()<2){
						errorList.add(new ValidationError(tagname,SwiftErrorMsgs.getErrorMessage("SV04")));
						if(data.length()==0){ return errorList; }
					}
					if(!data.substring(0, 1).equalsIgnoreCase("/")){
						errorList.add(new ValidationError(tagname,SwiftErrorMsgs.getErrorMessage("SV20")));
					}
					// The remainder after the first character is checked whether or not that
					// character was a slash, e.g. "/12345" checks "12345".
					boolean flag = SwiftMsgUtils.belongsToX(data.substring(1), -1);
					if(!flag){
						errorList.add(new ValidationError(tagname,SwiftErrorMsgs.getErrorMessage("M60")));
					}
				}
			}
		}
		return errorList;
	}
	//26x - validation [E] [T] [H] [F]
	public ValidationErrorList val26(Vector inVec,int occurs,String[] arrayFO)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag26 = new Tag();
		String fo = "";
		// Uses the same first-found rule as val23x, but an empty letter is kept as is rather than
		// remapped.
		for(int i=0;i<arrayFO.length;i++){
			tag26 = SwiftMsgUtils.getTagFromVector(inVec, "26"+arrayFO[i]);
			fo = arrayFO[i];
			if(tag26!=null) break;
		}
		
		errorList.add("26",SwiftMsgUtils.isFOcorrect(inVec, "26", arrayFO));
		
		if(tag26!=null){
			String data = tag26.getDataLineAt(0);
			boolean flag = true;
			if(fo.equalsIgnoreCase("E")){
				if(data.length()>2){
					errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("SV01")));
				}
				
				if (!Utilities.isEmpty(data)) {
					flag = SwiftMsgUtils.BelongstoNcs(data); 
					if(!flag){
						errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("M60")));
					}
				}
			}else if(fo.equalsIgnoreCase("T")){
				// Option T must be exactly 3 characters; the Ccs check is skipped for empty data,
				// so an empty value reports only SV36, and both messages append the expected
				// format.
				if (data.length() != 3) {
					errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("SV36") + "3 characters. (26" + fo + ")"));
				}
				
				if (!Utilities.isEmpty(data)){
					if (!SwiftMsgUtils.BelongstoCcs(data)) {
						errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("SV78") + "3!c. (26" + fo + ")"));
					}
				}
					
			}else if(fo.equalsIgnoreCase("H")){
				if(data.length()>16){
					errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("SV01")));
				}
				
				flag = SwiftMsgUtils.belongsToX(data, -1);
				if(!flag){
					errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("SV09")));
				}
				
				if (!Utilities.isEmpty(data)){
					
					// Unless occurs is 320, option H must begin with one of five 8-character
					// codes, e.g. "CASHCOLL/REF" passes and "CASH" fails the length guard; both
					// this rule and belongsToX report SV09, so one bad value can show that message
					// twice.
					if (occurs != 320){
						if (data.length() < 8 || !data.substring(0, 8).matches("(CASHCOLL|EXISTING|LETTCOLL|OTHECOLL|SECUCOLL)")){
							errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("SV09")));

						}
					}					
				}
			}else if(fo.equalsIgnoreCase("F")){	
				if(data.length()>9){
					errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("SV01")));
				}
				
				flag = SwiftMsgUtils.BelongstoAcs(data);
				if(!flag){
					errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("SV09")));
				}
				
				if (!Utilities.isEmpty(data)){
					// matches needs a full match, so option F must be exactly NETCASH or
					// PRINCIPAL, on top of the 9-character limit and the Acs check.
					if (!data.matches("(NETCASH|PRINCIPAL)") ){
							errorList.add(new ValidationError("26"+fo,SwiftErrorMsgs.getErrorMessage("SV09")));

					}
				}
			}
		}
		return errorList;

	}
	//27 - validation
	public ValidationErrorList val27(Vector inVec,int occurs)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag27 = SwiftMsgUtils.getTagFromVector(inVec, "27");
		if(tag27!=null){
			String data = tag27.getDataLineAt(0);
			
			// The expected form is digit, slash, digit, e.g. "1/3"; shorter values return because
			// substring(2,3) needs three characters, while longer ones get SV04 and only their
			// first three characters are checked further.
			if(data.length()!=3){
				errorList.add(new ValidationError("27",SwiftErrorMsgs.getErrorMessage("SV04")+ " This field specifies the Sequence of Total. Field lenght always 3 chars. "));
				if(data.length()<3){ return errorList; }
			}

			if(!data.substring(1,2).equalsIgnoreCase("/")){
				errorList.add(new ValidationError("27",SwiftErrorMsgs.getErrorMessage("SV38")));
			}

			boolean flag = SwiftMsgUtils.BelongstoNcs(data.substring(0,1)); 
			if(!flag){
				errorList.add(new ValidationError("27",SwiftErrorMsgs.getErrorMessage("M60")));
			}

			flag = SwiftMsgUtils.BelongstoNcs(data.substring(2,3)); 
			if(!flag){
				errorList.add(new ValidationError("27",SwiftErrorMsgs.getErrorMessage("M60")));
			}

		}
		return errorList;
	}
	//28 - validation
	public ValidationErrorList val28(Vector inVec,int occurs)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28");

		if(tag28!=null){
			String data = tag28.getDataLineAt(0);
			// The format is 5n[/2n], so "12345/12" is the longest valid value at 8 characters.
			if(data.length()>8){
				errorList.add(new ValidationError("28",SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			if(data.length()<1){
				errorList.add(new ValidationError("28 Format: 5n[/2n]",SwiftErrorMsgs.getErrorMessage("SV04")));
			}
			// Without a slash the whole value must be at most 5 characters and parse as an
			// integer; an empty value gets SV04 above and then SV25a here because parsing ""
			// fails.
			int slas = data.indexOf("/");
			if(slas<0){
				if(data.length()>5){
					errorList.add(new ValidationError("28 Format: 5n[/2n]",SwiftErrorMsgs.getErrorMessage("SV04")));
				}
				
				try{
					// The Integer is built only to test parsing and is then discarded.
					Integer num = new Integer(data);
				}catch(NumberFormatException exc){
					errorList.add(new ValidationError("28",SwiftErrorMsgs.getErrorMessage("SV25a")));
				}
			}else{
				// The split is at the first slash, e.g. "12345/12" gives "12345" and "12"; "123/"
				// gives an empty second part, which gets both SV50b and SV26a, and a second slash
				// stays in s2 and fails parsing.
				String s1 = data.substring(0,slas);
				String s2 = data.substring(slas+1);
				if(s1.length()==0 || s1.length()>5){
					errorList.add(new ValidationError("28",SwiftErrorMsgs.getErrorMessage("SV23a")));
				}
				if(s2.length()==0 || s2.length()>2){
					errorList.add(new ValidationError("28",SwiftErrorMsgs.getErrorMessage("SV50b")));
				}
				try{
					Integer num = new Integer(s1);
				}catch(NumberFormatException exc){
					errorList.add(new ValidationError("28",SwiftErrorMsgs.getErrorMessage("SV25a")));
				}
				try{
					Integer num = new Integer(s2);
				}catch(NumberFormatException exc){
					errorList.add(new ValidationError("28",SwiftErrorMsgs.getErrorMessage("SV26a")));
				} 				
			}
		}
		return errorList;
	}
	//28C - validation
	public ValidationErrorList val28C(Vector inVec,int occurs)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28C");      	
		if(tag28!=null){
			String data = tag28.getDataLineAt(0);
			// Same scheme as field 28, but the second part may have up to 5 digits, so the maximum
			// is 11 characters ("12345/12345"), and a slash-less value over 5 characters gets
			// SV22a.
			if(data.length()>11){
				errorList.add(new ValidationError("28C",SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			if(data.length()<1){
				errorList.add(new ValidationError("28C Format: 5n[/5n]",SwiftErrorMsgs.getErrorMessage("SV04")));
			}
			int slas = data.indexOf("/");
			if(slas<0){
				if(data.length()>5){
					errorList.add(new ValidationError("28C",SwiftErrorMsgs.getErrorMessage("SV22a")));
				}
				try{
					Integer num = new Integer(data);
				}catch(NumberFormatException exc){
					errorList.add(new ValidationError("28C",SwiftErrorMsgs.getErrorMessage("SV25a")));
				}
			}else{
				String s1 = data.substring(0,slas);
				String s2 = data.substring(slas+1);
				if(s1.length()==0 || s1.length()>5){
					errorList.add(new ValidationError("28C",SwiftErrorMsgs.getErrorMessage("SV23a")));
				}
				if(s2.length()==0 || s2.length()>5){
					errorList.add(new ValidationError("28C",SwiftErrorMsgs.getErrorMessage("SV50a")));
				}
				try{
					Integer num = new Integer(s1);
				}catch(NumberFormatException exc){
					errorList.add(new ValidationError("28C",SwiftErrorMsgs.getErrorMessage("SV25a")));
				}
				try{
					Integer num = new Integer(s2);
				}catch(NumberFormatException exc){
					errorList.add(new ValidationError("28C",SwiftErrorMsgs.getErrorMessage("SV26a")));
				} 				
			}  
		}
		return errorList;
	}
	//28D - validation
	public ValidationErrorList val28D(Vector inVec,int occurs)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28D");      	
		if(tag28!=null){
			String data = tag28.getDataLineAt(0);
			if(data.length()>11){
				errorList.add(new ValidationError("28D",SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			if(data.length()<3){
				errorList.add(new ValidationError("28D Format: 5n/5n",SwiftErrorMsgs.getErrorMessage("SV04")));
			}
			// For 28D the slash is mandatory; without it there are no parts to check, so the
			// method returns after SV22.
			int slas = data.indexOf("/");
			if(slas<0){
				errorList.add(new ValidationError("28D",SwiftErrorMsgs.getErrorMessage("SV22")));
				return errorList;
			}   
			String s1 = data.substring(0,slas);
			String s2 = data.substring(slas+1);
			if(s1.length()==0 || s1.length()>5){
				errorList.add(new ValidationError("28D",SwiftErrorMsgs.getErrorMessage("SV23")));
			}
			if(s2.length()==0 || s2.length()>5){
				errorList.add(new ValidationError("28D",SwiftErrorMsgs.getErrorMessage("SV50")));
			}
			try{
				Integer num = new Integer(s1);
			}catch(NumberFormatException exc){
				errorList.add(new ValidationError("28D",SwiftErrorMsgs.getErrorMessage("SV25")));
			}
			try{
				Integer num = new Integer(s2);
			}catch(NumberFormatException exc){
				errorList.add(new ValidationError("28D",SwiftErrorMsgs.getErrorMessage("SV26")));
			}
		}
		return errorList;
	}
	//28E - validation
	public ValidationErrorList val28E(Vector inVec,int occurs)throws Exception{ 
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag28 = SwiftMsgUtils.getTagFromVector(inVec, "28E");      	
		if(tag28!=null){
			String data = tag28.getDataLineAt(0);
			if(data.length()>10){
				errorList.add(new ValidationError("28E",SwiftErrorMsgs.getErrorMessage("SV01")));
			}
			// The format is 5n/4!c, so "1/MORE" is the shortest valid value at 6 characters.
			if(data.length()<6){
				errorList.add(new ValidationError("28E Format: 5n/4!c",SwiftErrorMsgs.getErrorMessage("SV04")));
			}

			int slas = data.indexOf("/");
			if(slas<0){
				errorList.add(new ValidationError("28E",SwiftErrorMsgs.getErrorMessage("SV22")));
				return errorList;
			}   

			String s1 = data.substring(0,slas);
			String s2 = data.substring(slas+1);
			if(s1.length()==0 || s1.length()>5){
				errorList.add(new ValidationError("28E",SwiftErrorMsgs.getErrorMessage("SV23")));
			}
			// The part after the slash must be exactly four characters, pass the Ccs check and be
			// LAST, MORE or ONLY; "12/MOR" gets SV24 and T97, and possibly M60.
			if(s2.length()==0 || s2.length()!=4){
				errorList.add(new ValidationError("28E",SwiftErrorMsgs.getErrorMessage("SV24")));
			}
			try{
				Integer num = new Integer(s1);
			}catch(NumberFormatException exc){
				errorList.add(new ValidationError("28E",SwiftErrorMsgs.getErrorMessage("SV25")));
			}

			boolean flag = SwiftMsgUtils.BelongstoCcs(s2);
			if(!flag){
				errorList.add(new ValidationError("28E",SwiftErrorMsgs.getErrorMessage("M60")));
			}

			if(!s2.equals("LAST") && !s2.equals("MORE") && !s2.equals("ONLY")){
				errorList.add(new ValidationError("28E",SwiftErrorMsgs.getErrorMessage("T97")));
			}
		}
		return errorList;
	}
}
