/*
 * Validates the content of message fields 29 to 31, with one method per field or field family.
 * Each method looks up its tag by name in the supplied vector through
 * SwiftMsgUtils.getTagFromVector. It then checks line counts, lengths, separators, dates, times
 * and character sets, and adds a ValidationError keyed by the tag name with a message fetched from
 * SwiftErrorMsgs by code. Each method builds its own error list, and the methods can be called in
 * any order. Most checks keep going after a failure, so one line can collect several errors. The
 * methods for fields 29 and 31 also check the format option against arrayFO and choose which
 * option tag to examine.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Vector;

 /**
  * Each method returns a list of its own, so nothing found by one call carries over to the next.
  */
 public class SwiftMsgTags {

     //29
     //======================================================================
 	public ValidationErrorList val29(Vector inVec, int i, String[] arrayFO) throws Exception
 	{
 		ValidationErrorList errors = new ValidationErrorList();

 		String code29;
 		int spos;
 		
 		// The format-option check runs before the tag lookup, so its result is recorded even when
 		// neither 29F nor 29G is found.
 		errors.add("29",SwiftMsgUtils.isFOcorrect(inVec, "29", arrayFO));
 		// 29F is preferred and 29G is looked up only when no 29F exists; fo records the option
 		// taken so every error names the right tag, such as 29G.
 		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "29F");
 		String fo = "F";
 		if (tag==null)
 		{
 			tag = SwiftMsgUtils.getTagFromVector(inVec, "29G");
 			fo = "G";
 		}

 		if (tag != null)
 		{
 			String temp29;
 			int noOfDataLines = tag.getNumberOfDataLines();
 			// An empty tag is reported with SV13, and the loop below then runs zero times.
 			if (noOfDataLines == 0)
 			{
 					errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("SV13")));

 			}
 			for (int j=0; j<noOfDataLines; j++ )
 			{

 		   		temp29 = tag.getDataLineAt(j);
 		   		int length29 = temp29.length();
 		   		code29 = "";
 		   		String idf29 = "";
 		   		// error starts true and is overwritten by each character-set check, which returns
 		   		// true when the text passes.
 		   		boolean error = true;
 		   		
 		   		if(fo.equals("F"))
 		   		{
 		   			// The line limit for option F is four; the message is SV21 followed by the
 		   			// limit and the tag, for example "4. (29F)".
 		   			if(noOfDataLines > 4)
 		 	  		{
 		 	  			errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("SV21") +"4." +" (29"+fo+")"));
 		 	  		}
 		   			
 			   		if(temp29.length()>35) 
 			   		{
 			   			errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("SV01"), null, null, j+1));
 			   		}
 			   		// Option F has no identifier part, so the whole line becomes the code for the
 			   		// Zcs check below and idf29 stays empty.
 			   		code29 = temp29.substring(0);
 		   		}
 		   		else if(fo.equals("G"))
 		   		{
 		   			// Option G allows up to nine lines, each of the form identifier/code.
 		   			if(noOfDataLines > 9)
 		 	  		{
 		 	  			errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("SV21") +"9." +" (29"+fo+")"));
 		 	  		}
 		   			
 			   		if(length29<1) 
 			   		{
 			   			errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("SV04"), null, null, j+1));
 			   		}
 			   		if(temp29.length()>35) 
 			   		{
 			   			errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("SV01"), null, null, j+1));
 			   		}
 			   		// Only the first slash splits the line, so later slashes stay in the code
 			   		// part. Without a slash neither part is set, and neither character-set check
 			   		// below runs for that line.
 			   		spos = temp29.indexOf("/");
 	        		if(spos < 0) 
 	        		{
 	        			errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("SV38"), null, null, j+1));
 	        		}
 	        		else
 	        		{
 	        		
 	        		
 	        		idf29 = temp29.substring(0,spos);
 			   		code29 = temp29.substring(spos+1);
 			   		
 	        		// The identifier must be exactly one character: "A/TEXT" passes, while "/TEXT"
 	        		// or "AB/TEXT" gets SV43.
 	        		if(idf29.length() == 0 || idf29.length() > 1) 
 	        		{
 		    			errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("SV43"), null, null, j+1));
 	        		}
 	        		
 	        		// The code after the slash must hold 1 to 33 characters; with a one-character
 	        		// identifier and the slash this totals at most 35, the same as the line limit.
 	        		if(code29.length() == 0 || code29.length() > 33) 
 	        		{
 		    			errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("SV44"), null, null, j+1));
 	        		}
 	        		}
 		   		}
 		   		
 		   		// The character-set checks run only on non-empty parts. An empty code or
 		   		// identifier in option G is reported only by SV44, SV43 or SV38, and an empty option F
 		   		// line gets no error here.
 		   		if(!code29.equalsIgnoreCase(""))
 		   		{
 		   			// Both the option F line and the option G code part go through the Zcs check,
 		   			// and a failure records M60 with the 1-based line number j+1.
 		   			error = SwiftMsgUtils.BelongstoZcs(code29,getCrLf());
 		   			
 		   			if(!error) 
 		   			{
 		   				errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("M60"), null, null, j+1));
 		   			}
 		   		}
 		   		
 		   		if(!idf29.equalsIgnoreCase(""))
 		   		{
 		   			// Only option G reaches this check, because idf29 is set only in that branch;
 		   			// the identifier must consist of Ncs characters.
 		   			error = SwiftMsgUtils.BelongstoNcs(idf29);
 		   			if(!error) 
 		   			{
 		   				errors.add(new ValidationError("29"+fo,SwiftErrorMsgs.getErrorMessage("M60"), null, null, j+1));
 		   			}
 		   		}
 			}		
 		}
 		//end tag29
        return errors;
 	}
 	//======================================================================
  
    
  
  //29A
  //======================================================================
  	public ValidationErrorList val29A(Vector inVec, int i) throws Exception
  	{
  		// An empty 29A gets SV13. More than four lines gets a single SV21 and skips the per-line
  		// checks. Otherwise each line may hold at most 35 characters and must pass belongsToX.
  		ValidationErrorList errors = new ValidationErrorList();
  		boolean error;
  		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "29A");
  		if (tag != null)
  		{
  			String temp29A;
  	        int noOfDataLines = tag.getNumberOfDataLines();
  	        
  	        if (noOfDataLines == 0)
  			{
  					errors.add(new ValidationError("29A",SwiftErrorMsgs.getErrorMessage("SV13")));
  				 
  			}
  			else if (noOfDataLines > 4)
  	  		{
  	  			errors.add(new ValidationError("29A",SwiftErrorMsgs.getErrorMessage("SV21") +"4."));
  	  		}
  	  		else
  	  		{
		  		for (int j=0; j < noOfDataLines; j++)
				{
		   			temp29A = tag.getDataLineAt(j);
		   			if(temp29A.length()>35) 
		   			{
				    	errors.add(new ValidationError("29A",SwiftErrorMsgs.getErrorMessage("SV01"), null, null, j+1));
		   			}
		   			error = SwiftMsgUtils.belongsToX(j,"29A", tag.getDataLineAt(j),-1);
				   		
				    if(!error) 
				    {
				    	errors.add(new ValidationError("29A",SwiftErrorMsgs.getErrorMessage("M60"), null, null, j+1));
				    }
				}
			}
  	    }
  		//end tag29A
      return errors;
  	}
  //======================================================================
  
  
  
  //29B
  //==============================================================================
  	public ValidationErrorList val29B(Vector inVec, int i) throws Exception
  	{
  		// Applies the same rules as val29A to tag 29B: up to four lines of at most 35 characters
  		// each.
  		ValidationErrorList errors = new ValidationErrorList();
  		boolean error;
  		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "29B");
  		if (tag != null)
  		{
  			String temp29B;
  	        int noOfDataLines = tag.getNumberOfDataLines();
  	        
  	        if (noOfDataLines == 0)
  			{
  					errors.add(new ValidationError("29B",SwiftErrorMsgs.getErrorMessage("SV13")));
  				 
  			}
  	  		else if (noOfDataLines > 4)
  	  		{
  	  			errors.add(new ValidationError("29B",SwiftErrorMsgs.getErrorMessage("SV21") +"4."));
  	  		}
  	  		else
  	  		{
		  		for (int j=0; j < noOfDataLines; j++)
				{
		   			temp29B = tag.getDataLineAt(j);
		   			if(temp29B.length()>35) 
		   			{
				    	errors.add(new ValidationError("29B",SwiftErrorMsgs.getErrorMessage("SV01"), null, null, j+1));
				   	}
		   			error = SwiftMsgUtils.belongsToX(j,"29B", tag.getDataLineAt(j),-1);
		   			if(!error) 
				    {
				    	errors.add(new ValidationError("29B",SwiftErrorMsgs.getErrorMessage("M60"), null, null, j+1));
				    }
				}
			}
  	    }
  		//end tag29B
      return errors;
  	}
  //======================================================================
  
    
  
  //29C
  //======================================================================
  	public ValidationErrorList val29C(Vector inVec, int i) throws Exception
  	{
  		ValidationErrorList errors = new ValidationErrorList();
  		boolean error;
  		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "29C");
  		if (tag != null)
  		{
  			String temp29C;
  			temp29C = tag.getDataLineAt(0);
  			if(temp29C.length()>35) 
	   			{
			    	errors.add(new ValidationError("29C",SwiftErrorMsgs.getErrorMessage("SV01")));

	   			}
  			error = SwiftMsgUtils.belongsToX(0,"29C", tag.getDataLineAt(0),-1);
	    	if(!error) 
	    	{
	    		errors.add(new ValidationError("29C",SwiftErrorMsgs.getErrorMessage("M60")));

	    	}	    		
  	    }
      return errors;
  	}
  //======================================================================
  


  	public ValidationErrorList val29E(Vector inVec, int i) throws Exception
  	{
  		// Expects four characters, a slash at index 4 and an HHMM time after it, nine characters
  		// in all, as in "ABCD/1230"; the first four characters are not inspected here.
  		ValidationErrorList errors = new ValidationErrorList();
  		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "29E");
  		if (tag != null)
  		{
  			String temp29E;
  			temp29E = tag.getDataLineAt(0);        
  			
  			// A value shorter than five characters has no index 4 to test, so only T86 is added
  			// and the slash and time checks are skipped.
  			if(temp29E.length()<5) 
  			{
  				errors.add(new ValidationError("29E",SwiftErrorMsgs.getErrorMessage("T86")));
  			}
  			else
  			{
	  			if(!temp29E.substring(4,5).equals("/")) 
		    	{
		    		errors.add(new ValidationError("29E",SwiftErrorMsgs.getErrorMessage("SV83")));		
		    	}
	  			// The time is everything from index 5, so "ABCD/12305" passes a five-character
	  			// string to isTimeHHMM and also fails the SV01 length check below.
	  			boolean error = SwiftMsgUtils.isTimeHHMM(temp29E.substring(5));
	    		if(!error) 
	    		{
		    		errors.add(new ValidationError("29E",SwiftErrorMsgs.getErrorMessage("T38b")));		
	    		}
  			}
  			
  			// This length check runs for every value, whatever the checks above found.
  			if(temp29E.length()>9) 
   			{
		    	errors.add(new ValidationError("29E",SwiftErrorMsgs.getErrorMessage("SV01")));
   			}
  			

    	}
      return errors;
  	}


  	public ValidationErrorList val29H(Vector inVec, int i) throws Exception
  	{
  		// 29H must be exactly four characters; shorter and longer values get the same SV01 code,
  		// and the content itself is not inspected.
  		ValidationErrorList errors = new ValidationErrorList();
  		
  		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "29H");
  	
  		if (tag != null)
  		{
  			String temp29H;
  			temp29H = tag.getDataLineAt(0);        
  			
  			if(temp29H.length()!=4) 
  			{
  				errors.add(new ValidationError("29H",SwiftErrorMsgs.getErrorMessage("SV01")));
  			}
  			
  		
    	}
      return errors;
  	}



  	public ValidationErrorList val29J(Vector inVec, int j) throws Exception
  	{
  		// Follows the val29E layout with two differences: a value shorter than five characters is
  		// accepted when it passes the Ccs check, and a bad time is reported as M60 instead of
  		// T38b.
  		ValidationErrorList errors = new ValidationErrorList();
  		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "29J");
  		if (tag != null)
  		{
  			String temp29J;
  			temp29J = tag.getDataLineAt(0);        
  			
  			if(temp29J.length()<5) 
  			{
  				// For example, a three-character value made only of Ccs characters gets no error,
  				// while one that fails the Ccs check gets T86.
  				boolean errorCcs = SwiftMsgUtils.BelongstoCcs(temp29J);
  				if(!errorCcs) {
  					errors.add(new ValidationError("29J",SwiftErrorMsgs.getErrorMessage("T86")));
  				}
  			}
  			else
  			{
	  			if(!temp29J.substring(4,5).equals("/")) 
		    	{
		    		errors.add(new ValidationError("29J",SwiftErrorMsgs.getErrorMessage("SV83")));
		    	}
	  			boolean errorHHMM = SwiftMsgUtils.isTimeHHMM(temp29J.substring(5));
	    		if(!errorHHMM) 
	    		{
	    			errors.add(new ValidationError("29J",SwiftErrorMsgs.getErrorMessage("M60")));
	    		}
  			}
  			
  			if(temp29J.length()>9) 
   			{
		    	errors.add(new ValidationError("29J",SwiftErrorMsgs.getErrorMessage("SV01")));
   			}
    	}
      return errors;
  	}


  	public ValidationErrorList val29K(Vector inVec, int j) throws Exception
  	{
  		// Applies the same rules and error codes as val29E to tag 29K.
  		ValidationErrorList errors = new ValidationErrorList();
  		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "29K");
  		if (tag != null)
  		{
  			String temp29K;
  			temp29K = tag.getDataLineAt(0);        
  			
  			if(temp29K.length()<5) 
  			{
  				errors.add(new ValidationError("29K",SwiftErrorMsgs.getErrorMessage("T86")));
  			}
  			else
  			{
	  			if(!temp29K.substring(4,5).equals("/")) 
		    	{
		    		errors.add(new ValidationError("29K",SwiftErrorMsgs.getErrorMessage("SV83")));
		    	}
	  			boolean error = SwiftMsgUtils.isTimeHHMM(temp29K.substring(5));
	    		if(!error) 
	    		{
		    		errors.add(new ValidationError("29K",SwiftErrorMsgs.getErrorMessage("T38b")));

	    		}
  			}
  			
  			if(temp29K.length()>9) 
   			{
		    	errors.add(new ValidationError("29K",SwiftErrorMsgs.getErrorMessage("SV01")));

   			}
    	}
      return errors;
  	}
  	
  //30
  //======================================================================
  	public ValidationErrorList val30(Vector inVec, int j) throws Exception
  	{
  		// Field 30 holds a six-digit YYMMDD date on its first line, and any value that
  		// isDateYYMMDD rejects gets T50.
  		ValidationErrorList errors = new ValidationErrorList();
		
		boolean error;
		
		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "30");
		
		String temp30;
			
		if (tag != null)
		{
			temp30 = tag.getDataLineAt(0);
			error = SwiftMsgUtils.isDateYYMMDD(temp30);
			if(!error)
			{
				errors.add(new ValidationError("30",SwiftErrorMsgs.getErrorMessage("T50")));
			}
		}
	        
  		  return errors;
  	}
  //======================================================================
  
  	
  	//30x
  	public ValidationErrorList val30x(Vector inVec, String qual) throws Exception
  	{
  		// The tag name is built from qual, so qual "V" checks tag 30V; unlike val30, the date must
  		// take the eight-digit YYYYMMDD form.
  		ValidationErrorList errors = new ValidationErrorList();
		
		boolean error;
		
		Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "30"+qual);
		
		String temp30;
			
		if (tag != null)
		{
			temp30 = tag.getDataLineAt(0);
			error = SwiftMsgUtils.isDateYYYYMMDD(temp30);
			if(!error)
			{
				errors.add(new ValidationError("30"+qual,SwiftErrorMsgs.getErrorMessage("T50")));
			}
		}
	        
  		  return errors;
  	}
  //======================================================================
  
  //Field 30G
  public ValidationErrorList val30G(Vector inVec, int j) throws Exception
  {
	  // 30G holds two YYYYMMDD dates joined by a slash, 8 + 1 + 8 = 17 characters, so any other
	  // length is flagged: SV01 when longer and SV80 when shorter.
	  ValidationErrorList errors = new ValidationErrorList();
	  
	  Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "30G");
		
		String temp30G;
			
		if (tag != null)
		{
			temp30G = tag.getDataLineAt(0);
		  
			if(temp30G.length()>17) 
				{
			    	errors.add(new ValidationError("30G",SwiftErrorMsgs.getErrorMessage("SV01")));
			    	
				}
			if(temp30G.length()<17) 
			{
				errors.add(new ValidationError("30G",SwiftErrorMsgs.getErrorMessage("SV80")));
			}
			
			// The slash tests run apart from the length tests, so a 16-character value with no
			// slash collects both SV80 and AC10.
			if(temp30G.indexOf("/")<0)
			{
				errors.add(new ValidationError("30G",SwiftErrorMsgs.getErrorMessage("AC10")));
			}
			else
			{
				if(temp30G.indexOf("/")==0)
				{
					errors.add(new ValidationError("30G",SwiftErrorMsgs.getErrorMessage("SV110")));
				}
				else
				{
					// The limit -1 keeps trailing empty strings, so with a slash past index 0 the
					// array has at least two elements and index 1 always exists; text after a
					// second slash is ignored by the date checks.
					String temp30G2 [] = temp30G.split("/", -1);
					if(!SwiftMsgUtils.isDateYYYYMMDD(temp30G2[0]) || !SwiftMsgUtils.isDateYYYYMMDD(temp30G2[1]) )
					{
						errors.add(new ValidationError("30G",SwiftErrorMsgs.getErrorMessage("T18")));
					}
				}
			}
		}
	  
	  return errors;
  }

 	//31
 	//==============================================================================
 	public ValidationErrorList val31(Vector inVec, int i, String[] arrayFO, boolean onlyThis) throws Exception
 	{
 		// Validates field 31 in option P, L, X, F, E, C, D or G. It returns early for an empty tag
 		// and for an option X numeric value shorter than six characters.
 		ValidationErrorList errors = new ValidationErrorList();
 		
 		Tag tag = null;
 		String fo = "";
 		
 		errors.add("31",SwiftMsgUtils.isFOcorrect(inVec, "31", arrayFO));
 		
 		// With onlyThis set, only the option in arrayFO[0] is looked up, so arrayFO must hold at
 		// least one element. Otherwise the options are tried in the order P, L, X, F, E, C, D, G
 		// and the first tag found is the only one validated.
 		if (onlyThis)
 		{
 			tag = SwiftMsgUtils.getTagFromVector(inVec, "31"+arrayFO[0]);
 			fo = arrayFO[0];
 		}
 		else
 		{
 			tag = SwiftMsgUtils.getTagFromVector(inVec, "31P");
 			fo = "P";
 			if (tag==null)
 			{
 				tag = SwiftMsgUtils.getTagFromVector(inVec, "31L");
 				fo = "L";
 			}
 			if (tag==null)
 			{
 				tag = SwiftMsgUtils.getTagFromVector(inVec, "31X");
 				fo = "X";
 			}
 			if (tag==null)
 			{
 				tag = SwiftMsgUtils.getTagFromVector(inVec, "31F");
 				fo = "F";
 			}
 			if (tag==null)
 			{
 				tag = SwiftMsgUtils.getTagFromVector(inVec, "31E");
 				fo = "E";
 			}
 			if (tag==null)
 			{
 				tag = SwiftMsgUtils.getTagFromVector(inVec, "31C");
 				fo = "C";
 			}
 			if (tag==null)
 			{
 				tag = SwiftMsgUtils.getTagFromVector(inVec, "31D");
 				fo = "D";
 			}
 			if (tag==null)
 			{
 				tag = SwiftMsgUtils.getTagFromVector(inVec, "31G");
 				fo = "G";
 			}
 		}
 		
 		if (tag != null)
 		{
 			if (tag.hasNoData())
 			{
 				errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
 				return errors;
 			}
 			
 			String temp31 = tag.getDataLineAt(0);
 			// Options P and D take a YYMMDD date followed by optional text, up to 35 characters in
 			// all.
 			if (fo.equals("P") || fo.equals("D"))
 			{
 				if(temp31.length() < 6)
					 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));		
				if(temp31.length() > 35)
					 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
				// Math.min keeps substring within bounds for lines under six characters; those
				// already have SV04 and skip the date test.
				String date31 = temp31.substring(0, Math.min(6, temp31.length()));
				if(temp31.length() >= 6 && !SwiftMsgUtils.isDateYYMMDD(date31))
					 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
				
				// Text after the date goes to the two-argument belongsToX with -1; a line of
				// exactly six characters has no such text to check.
				if (temp31.length() > 6)
					if(!SwiftMsgUtils.belongsToX(temp31.substring(6), -1))
					 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
			}
			else if (fo.equals("L") || fo.equals("C") || fo.equals("E"))
 			{
				// Options L, C and E take a bare six-character YYMMDD date; a seven-character
				// value gets SV01 and still has its first six characters checked as a date.
				if(temp31.length() < 6)
				 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));		
 				if(temp31.length() > 6) 
				 	 errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
 				String date31 = temp31.substring(0, Math.min(6, temp31.length()));
 				if(temp31.length() >= 6 && !SwiftMsgUtils.isDateYYMMDD(date31)) 
				 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
 			}
 			else if (fo.equals("X"))
 			{
 				// Option X takes one of two shapes. All Ncs characters means a YYMMDD date with a
 				// time from index 6 on. All Acs characters must be the literal "UNKNOWN".
 				if (SwiftMsgUtils.BelongstoNcs(temp31))
 				{
 					// An Ncs value shorter than six characters cannot hold the date, so SV04 is
 					// returned at once without the date test.
 					if(temp31.length() < 6)
 					{
 					 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
 					 	return errors;
 					}
 					// date followed by an optional time
 					String date31 = temp31.substring(0,6);
 					// A time part exists only past index 6, and the whole value may not exceed ten
 					// characters, so "YYMMDDHHMM" is the longest accepted shape.
 					String time31 = temp31.length() > 6 ? temp31.substring(6) : null;
 					if(time31 != null)
 					{
 						if (temp31.length() > 10)
 						 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
 					 }
 					 else
 					 {
 						 if (temp31.length() > 6)
 						 		errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
 					 }
 					 if(!SwiftMsgUtils.isDateYYMMDD(date31))
 					 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));	
 					 if (time31 != null)
 					 {
 						 // Everything after index 6 is passed to isTimeHHMM, even when SV01 has
 						 // already flagged the length.
 						 if (!SwiftMsgUtils.isTimeHHMM(time31))
 						 	errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T38b")));
 					 }
 					
 				}
 				else if (SwiftMsgUtils.BelongstoAcs(temp31))
 				{
 					// In the Acs shape the value must be exactly "UNKNOWN", so "UNKNOWNS" collects
 					// SV01 and T36, and "UNKNOW" collects SV04 and T36.
 					if(temp31.length() < 7) 
 						errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
 					if(temp31.length() > 7) 
 						errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
 					if(!temp31.equals("UNKNOWN"))	 
 						errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T36")));
 				}
 				else 
 				{
 					// A value that fits neither the Ncs nor the Acs shape gets only M60.
 					errors.add(new ValidationError("31" + fo,SwiftErrorMsgs.getErrorMessage("M60")));
 				}
 			}
 			else if (fo.equals("F"))
 			{
 				// Option F allows up to 50 characters and starts with a YYMMDD date; a value of
 				// six characters or fewer gets no checks beyond the date test.
 				if(temp31.length() < 6)
 					errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
 				if(temp31.length() > 50) 
 					errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
 				// The first six characters are the leading YYMMDD date.
 				if(temp31.length() >= 6)
 				{
 					String date31 = temp31.substring(0,6);	
 					if(!SwiftMsgUtils.isDateYYMMDD(date31))
 						errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
 				}
 				if (temp31.length() >= 7)
 				{
 					// From length 7 a slash is expected at index 6; lengths 7 to 13 mean a second
 					// date after it, as in "YYMMDD/YYMMDD" (6 + 1 + 6 = 13 characters).
 					if(!temp31.substring(6,7).equals("/"))
 						errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV83")));		
 					// A remainder of exactly six characters is tested as the second date. A
 					// remainder of seven or more gets only the slash check, since nothing past
 					// index 13 is examined.
 					if(temp31.substring(7).length()==6)
 					{
 						String date31 = temp31.substring(7,13);
 						if(!SwiftMsgUtils.isDateYYMMDD(date31))
 							errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
 					}
 					else if (temp31.length() < 14)
 						errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));		
 				}
 			}
 			else if (fo.equals("G"))
 			{
 				// 6!n[HHMM] 24x
 				if(temp31.length() < 13)
 					errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));		
 				else
 				{
 				// From 13 characters on, the layout is a date at indexes 0 to 5, HHMM at 7 to 10
 				// and Acs text from index 12; the characters at indexes 6 and 11 are not checked.
 				if(temp31.length() > 24) 
 					errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
 				String date31 = temp31.substring(0,6);	
 				if(!SwiftMsgUtils.isDateYYMMDD(date31))
 					errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
 				String time13 = temp31.substring(7,11);
 				if(!SwiftMsgUtils.isTimeHHMM(time13))
 					errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T38b")));  				
 				if(!SwiftMsgUtils.BelongstoAcs(temp31.substring(12)))
 					errors.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
 				}
 			}
 		} 

 		return errors;
 	}
 	//==============================================================================

}
