/*
 * Validates a fixed set of message tags (77H, 77J, 77S, 77T, 78, 79, 80C, 82, 82S, 83 and 84).
 * Each method looks its tag up in the input vector with SwiftMsgUtils.getTagFromVector and checks
 * line counts, line lengths, character sets and code words. Errors accumulate in a fresh
 * ValidationErrorList that the method returns, with message texts taken from SwiftErrorMsgs by
 * code. For 82, 83 and 84 the option-format check from isFOcorrect is recorded first. The first
 * option letter found for those tags then decides which checks run. The methods share no state, so
 * they can be called in any order.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Vector;

public class SwiftMsgTags {
	
	/**
	 * Reads only the first data line and splits it into a code word before the first slash, a part
	 * between a single slash and "//", and a part after "//". For example "ISDA/ABCDEFGH//2002"
	 * gives ISDA, ABCDEFGH and 2002. The code-word list depends on messageCategory, and categories
	 * other than 340, 306 and 361 skip the code-word check.
	 */
	public ValidationErrorList val77H(Vector inVec, int messageCategory) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag77H = SwiftMsgUtils.getTagFromVector(inVec,"77H");
		if (tag77H != null){
			if (tag77H.getNumberOfDataLines() == 0) {
				errorList.add(new ValidationError(tag77H, SwiftErrorMsgs.getErrorMessage("SV13")));
				// Returns early because there is no first line to read, so none of the later
				// checks run.
				return errorList;
			}
				String data = tag77H.getDataLineAt(0);
				int len = data.length();
				String codeWord = "";
				String namePrtryCode1 = "";
				String namePtry2 = "";
				// The 21-character limit applies to the whole line, code word and both parts
				// together.
				if (len > 21)
					errorList.add(new ValidationError("77H", SwiftErrorMsgs.getErrorMessage("SV01")));
				// A slash at index 0 does not count as a separator, so "/ISDA" becomes the whole
				// code word and fails the list check.
				if (data.indexOf("/") > 0) {
					codeWord = data.substring(0, data.indexOf("/"));
				}else{
					codeWord = data;
				}
				if(messageCategory == 340){
					// String.matches needs the whole code word to match, so "ISDAX" is rejected.
					if (! codeWord.matches("AFB|DERV|EMA|FRABBA|ISDA|OTHR")){
						errorList.add(new ValidationError("77H", SwiftErrorMsgs.getErrorMessage("T47c")));
					}
				}else if (messageCategory == 306){
					if (! codeWord.matches("AFB|DERV|FBF|FEOMA|ICOM|IFEMA|ISDA|OTHER")){
						errorList.add(new ValidationError("77H", SwiftErrorMsgs.getErrorMessage("T47d")));
					}
				}else if (messageCategory == 361){
					if (! codeWord.matches("AFB|BBAIRS|DERV|ISDA|OTHER")){
						errorList.add(new ValidationError("77H", SwiftErrorMsgs.getErrorMessage("T47e")));
					}
				}
				// Here indexOf("/") is a single slash that comes before a later "//". For
				// "ISDA//2002" both indexes are 4, so this branch is skipped and the next one sets
				// only the second part to "2002".
				if ((data.indexOf("/")>0) && (data.indexOf("//")>data.indexOf("/"))) {
					namePrtryCode1 = data.substring(data.indexOf("/")+1,data.indexOf("//"));
					namePtry2 = data.substring(data.indexOf("//")+2);
				}else if((data.indexOf("//")>0)) {
					namePtry2 = data.substring(data.indexOf("//")+2);
				}else{
					// With a single slash only, as in "AFB/ABCDEFGH", everything after the slash
					// becomes the first part.
					if((data.indexOf("/")>0)) {
						namePrtryCode1 = data.substring(data.indexOf("/")+1);
					}
				}
				// Empty parts are skipped, so a missing part never adds a length or character-set
				// error.
				if (namePrtryCode1.length()>0){
					boolean flag = SwiftMsgUtils.BelongstoNcs(namePrtryCode1);
					if (flag==false)
						errorList.add(new ValidationError("77H", SwiftErrorMsgs.getErrorMessage("T18")));
					if (namePrtryCode1.length() != 8)
						errorList.add(new ValidationError("77H", SwiftErrorMsgs.getErrorMessage("SV01")));

				}
				if (namePtry2.length()>0){
					boolean flag = SwiftMsgUtils.BelongstoNcs(namePtry2);
					if (flag==false)
						errorList.add(new ValidationError("77H", SwiftErrorMsgs.getErrorMessage("T18")));
					if (namePtry2.length() != 4)
						errorList.add(new ValidationError("77H", SwiftErrorMsgs.getErrorMessage("SV01")));

				}
		}
		
		return errorList;
	}
	
	
	/**
	 * Line-count errors (none, or more than 70) do not stop the per-line checks. Each line is
	 * still checked for a 50-character limit and for its character set through belongsToX, and
	 * each error carries the 1-based line number i+1.
	 */
	public ValidationErrorList val77J(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag;
		Tag tag77J = SwiftMsgUtils.getTagFromVector(inVec,"77J");
		if (tag77J != null){
			if (tag77J.getNumberOfDataLines() == 0) {
				errorList.add(new ValidationError(tag77J, SwiftErrorMsgs.getErrorMessage("SV13")));
			}else if  (tag77J.getNumberOfDataLines() > 70){
				errorList.add(new ValidationError(tag77J, SwiftErrorMsgs.getErrorMessage("SV14")));
			}
			for (int i=0; i < tag77J.getNumberOfDataLines(); i++){
				String data77J = tag77J.getDataLineAt(i);
				int length = data77J.length();
				if (length > 50)
					errorList.add(new ValidationError("77J", SwiftErrorMsgs.getErrorMessage("SV01"),null, null,i+1));
				flag = SwiftMsgUtils.belongsToX(i,"45A", tag77J.getDataLineAt(i),-1);
				if (flag==false)
					errorList.add(new ValidationError("77J", SwiftErrorMsgs.getErrorMessage("M60"),null, null, i+1));
			}
		}
		return errorList;
	}
	
	/**
	 * Only the first data line is read, so the whole text is checked as one string against the
	 * 9800-character limit. The line-break string from getCrLf() is passed to BelongstoZcs
	 * together with the text.
	 */
	public ValidationErrorList val77S(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag;
		Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec,"77S");
		if (tag77 != null) {
			String data = tag77.getDataLineAt(0);
			int len = data.length();
			if (len > 9800)
				errorList.add(new ValidationError("77S", SwiftErrorMsgs.getErrorMessage("SV01")));
			flag = SwiftMsgUtils.BelongstoZcs(data, getCrLf());
			if (flag==false)
				errorList.add(new ValidationError("77S", SwiftErrorMsgs.getErrorMessage("M60")));
		}
		return errorList;
	}
	
	/**
	 * Same checks as val77S, but with a 9000-character limit.
	 */
	public ValidationErrorList val77T(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag;
		Tag tag77 = SwiftMsgUtils.getTagFromVector(inVec,"77T");
		if (tag77 != null) {
			String data = tag77.getDataLineAt(0);
			int len = data.length();
			if (len > 9000)
				errorList.add(new ValidationError("77T", SwiftErrorMsgs.getErrorMessage("SV01")));
			flag = SwiftMsgUtils.BelongstoZcs(data, getCrLf());
			if (flag==false)
				errorList.add(new ValidationError("77T", SwiftErrorMsgs.getErrorMessage("M60")));
		}
		return errorList;
	}
	
	/**
	 * Allows from 1 to 12 lines of up to 65 characters each. As in val77J, a bad line count is
	 * reported and every line is still checked.
	 */
	public ValidationErrorList val78(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag;
		Tag tag78 = SwiftMsgUtils.getTagFromVector(inVec,"78");
		if (tag78 != null){
			if (tag78.getNumberOfDataLines() == 0) {
				errorList.add(new ValidationError(tag78, SwiftErrorMsgs.getErrorMessage("SV13")));
			}else if  (tag78.getNumberOfDataLines() > 12){
				errorList.add(new ValidationError(tag78, SwiftErrorMsgs.getErrorMessage("SV14")));
			}
			for (int i=0; i < tag78.getNumberOfDataLines(); i++){
				String data78 = tag78.getDataLineAt(i);
				int length = data78.length();
				if (length > 65)
					errorList.add(new ValidationError("78", SwiftErrorMsgs.getErrorMessage("SV01"),null, null,i+1));
				flag = SwiftMsgUtils.belongsToX(i,"78", tag78.getDataLineAt(i),-1);
				if (flag==false)
					errorList.add(new ValidationError("78", SwiftErrorMsgs.getErrorMessage("M60"),null, null, i+1));
			}
		}
		return errorList;
	}
	
	/**
	 * Allows up to 35 lines of 50 characters each. Unlike val77J and val78, more than 35 lines
	 * reports a single error and skips all per-line checks.
	 */
	public ValidationErrorList val79(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		boolean flag;
		int i = 0;
		Tag tag79 = SwiftMsgUtils.getTagFromVector(inVec,"79");
		if (tag79 != null){
			int lines = tag79.getNumberOfDataLines();
			if (lines==0){
				errorList.add(new ValidationError("79", SwiftErrorMsgs.getErrorMessage("SV13")));
			}else if (lines > 35){
				errorList.add(new ValidationError("79", SwiftErrorMsgs.getErrorMessage("SV21") +" 35." ));
			}else{
				for (i = 0; i < lines; i++){
					String data79 = tag79.getDataLineAt(i);
					if (data79.length() > 50){
						errorList.add(new ValidationError("79 ", SwiftErrorMsgs.getErrorMessage("SV01"),null, null,i+1));
					}
					flag = SwiftMsgUtils.belongsToX(i,"79", tag79.getDataLineAt(i),-1);
					if (flag==false)
						errorList.add(new ValidationError("79 ", SwiftErrorMsgs.getErrorMessage("M60"),null, null,i+1));
				}
			}
		}
		return errorList;
	}
	
	
	/**
	 * The first line must look like "/CODE/text": the code word sits at positions 1 to 8, a slash
	 * at 9 and free text from 10. For example "/LOANVALU/12,5" gives LOANVALU and "12,5". When
	 * catg is "559", the slash and code-word checks are skipped, but the text from index 10 is
	 * still checked.
	 */
	public ValidationErrorList val80C(Vector inVec, int occurs, String catg) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		int i = 0;
		Tag tag80C = SwiftMsgUtils.getTagFromVector(inVec,"80C");
		if (tag80C != null){
			int numberOfLines = tag80C.getNumberOfDataLines();
			if (numberOfLines==0){
				errorList.add(new ValidationError("80C", SwiftErrorMsgs.getErrorMessage("SV13")));
			}
			for (i=0; i<numberOfLines; i++){
				String data80C = tag80C.getDataLineAt(i);
				// This check sits inside the loop, so a tag with 7 lines adds this error 7 times.
				if (numberOfLines > 6)
					errorList.add(new ValidationError("80C", SwiftErrorMsgs.getErrorMessage("SV21") +"6."));
				// Every line must be 8 to 42 characters long.
				if (data80C.length()<8){
					errorList.add(new ValidationError("80C", SwiftErrorMsgs.getErrorMessage("SV04"),null,null,i+1));
				}else if(data80C.length() > 42){
					errorList.add(new ValidationError("80C", SwiftErrorMsgs.getErrorMessage("SV01"),null, null,i+1));
				}
				if (! "559".equals(catg)){
					if ((i == 0) && (!data80C.startsWith("/"))){
						errorList.add(new ValidationError("80C", SwiftErrorMsgs.getErrorMessage("SV02"), null,null, i+1));
					}
					// Because && binds tighter than ||, a length under 9 short-circuits before
					// substring(1, 9) runs, which avoids an index exception on short lines.
					if ((i == 0) && (data80C.length() < 9 || !(data80C.substring(1, 9).equals("LOANVALU")) 
							&& !(data80C.substring(1, 9).equals("COLLVALU"))
							&& !(data80C.substring(1, 9).equals("AMNTLOAN"))
							&& !(data80C.substring(1, 9).equals("OTHEREAS")))
							){
						errorList.add(new ValidationError("80C",
								SwiftErrorMsgs.getErrorMessage("T92") + " LOANVALU or COLLVALU or AMNTLOAN or OTHEREAS ",null, null, i+1));
					}
					// The length-under-10 guard protects substring(9, 10) in the same way.
					if ((i == 0) && (data80C.length() < 10 || !data80C.substring(9, 10).equals("/"))){
						errorList.add(new ValidationError("80C", SwiftErrorMsgs.getErrorMessage("SV02"), null,null, i+1));
					}
				}
				// This check runs for every category, including 559, and a first line shorter than
				// 10 characters fails it outright.
				if ((i == 0) && (data80C.length() < 10 || !SwiftMsgUtils.belongsToX(data80C.substring(10),-1))){
					errorList.add(new ValidationError("80C", SwiftErrorMsgs.getErrorMessage("SV04"), null,null, i+1));
				}
				// Continuation lines are checked whole through the index-aware belongsToX
				// overload.
				if ((i > 0) && (!SwiftMsgUtils.belongsToX(i,"80C", data80C.substring(0),-1))){
					errorList.add(new ValidationError("80C", SwiftErrorMsgs.getErrorMessage("SV04"), null,null, i+1));
				}
			}
		}
		return errorList;
	}
	
	/**
	 * Options are tried in the order A, A, D, J, and the first tag found sets opt. Option A allows
	 * one BIC line, or two lines holding a party identifier then a BIC. Option D allows up to 5
	 * lines of 35 characters. Option J allows lines of up to 40 characters, each with a code word
	 * from a fixed list.
	 */
	public ValidationErrorList val82(Vector inVec, int occurs, String[] arrayFO) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("82", SwiftMsgUtils.isFOcorrect(inVec,"82", arrayFO ));
		Tag tag82 = null;
		String opt = "A";
		tag82 = SwiftMsgUtils.getTagFromVector(inVec,"82A");
		opt = "A";
		if (tag82 == null){
			tag82 = SwiftMsgUtils.getTagFromVector(inVec,"82A");
			opt = "A";
		}
		if (tag82 == null){
			tag82 = SwiftMsgUtils.getTagFromVector(inVec,"82D");
			opt = "D";
		}
		if (tag82 == null){
			tag82 = SwiftMsgUtils.getTagFromVector(inVec,"82J");
			opt = "J";
		}
		if (tag82 != null){
			String data = "";
			String tagname = tag82.getName();
			int numberOfLines = tag82.getNumberOfDataLines();
			if (opt.equals("A")){
				if (numberOfLines == 0)
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV13")));
				else if (numberOfLines > 2)
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV21")+"4."));
				else if (numberOfLines == 2){
					errorList.add(tag82, SwiftMsgUtils.isPartyIdentifier(tag82.getDataLineAt(0)));
					errorList.add(tag82, SwiftMsgUtils.isBIC(tag82.getDataLineAt(1)));
				}else{
					errorList.add(tag82, SwiftMsgUtils.isBIC(tag82.getDataLineAt(0)));
				}
			}else if(opt.equals("D")){
				if (numberOfLines == 0)
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV13")));
				else if (numberOfLines > 5)
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV14")));
				else{
					int i = 0;
					if ((numberOfLines == 5) && (tag82.getDataLineAt(0).startsWith("/") == false))
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV20"),null, null, i+1));
					if ((numberOfLines == 1) && (tag82.getDataLineAt(0).startsWith("/") == true))
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T77"),null, null, i+1));
					for (; i < numberOfLines; i++){
						data = tag82.getDataLineAt(i);
						if (data.length() > 35)
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV01"),null, null, i+1));
						boolean flag = SwiftMsgUtils.belongsToX(i,"82", tag82.getDataLineAt(i),-1);
						if (flag==false)
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("M60"),null, null, i+1));
					}
				}
			}else if(opt.equals("J")){
				String codeWord = "";
				for (int i =0; i < numberOfLines; i++){
					data = tag82.getDataLineAt(i);
					if (data.indexOf("/")>=0){
						// The code word is the text between the first and last slash, so
						// "/ACCT/12345" gives ACCT. Math.max keeps the end from falling before the
						// start: for "/ACCT" the last slash is at 0, the end becomes 1, the code
						// word is empty and fails the list.
						codeWord = data.substring(data.indexOf("/")+1, Math.max(data.indexOf("/")+1, data.lastIndexOf("/")));
						if (!(codeWord.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW"))){
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T78")+" "+codeWord, null, null, i+1));
						}
					}
					if (data.length()> 40){
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV01"), null,null, i+1));
					}
					if (!SwiftMsgUtils.belongsToX(data,-1))
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV45"), null,null, i+1));
				}
			}
		}
		return errorList;
	}

	/**
	 * Allows 1 to 5 lines. The first line holds a 2-character code checked by BelongstoAcs,
	 * optionally followed by text that starts with a slash, as in "GB/123456". Other lines allow
	 * up to 35 characters.
	 */
	public ValidationErrorList val82S(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		int length = 0;
		String codeWord = "";
		String namePrtryCode1 = "";
		boolean flag;
		Tag tag82s = SwiftMsgUtils.getTagFromVector(inVec,"82S");
		if (tag82s != null){
			int nol = tag82s.getNumberOfDataLines();
			if (nol == 0){
				errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("SV13")));
			}else if (nol > 5){
				errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("SV11")));
			}
			else{
				for (int i = 0; i < tag82s.getNumberOfDataLines(); i++){
					String data82 = tag82s.getDataLineAt(i);
					if (i == 0){
						length = data82.length();
						if (length > 38)
							errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("SV01"),null, null,i+1));
						if (length < 2)
							errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("SV04"),null, null,i+1));
						// Math.min keeps substring from failing on a line shorter than 2
						// characters. An empty line gives an empty code word, which triggers both
						// SV41 and the SV04 length error above.
						codeWord = data82.substring(0,Math.min(2, length));
						if (codeWord.length() !=2){
							errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("SV41"),null, null,i+1));
						}
						flag = SwiftMsgUtils.BelongstoAcs(codeWord);
						if (flag==false)
							errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("M60"),null, null,i+1));
						// The text after the code word is up to 36 characters, because the whole
						// first line is limited to 38.
						if (length > 2){
							namePrtryCode1 = tag82s.getDataLineAt(i).substring(2);
							if (namePrtryCode1.startsWith("/") == false){
								errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("SV86"),null, null,i+1));
							}
							flag = SwiftMsgUtils.belongsToX(namePrtryCode1,-1);
							if (flag==false)
								errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("M60"),null, null, i+1));
						}
					}else{
						length = data82.length();
						if (length > 35)
							errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("SV01"),null, null, i+1));
						flag = SwiftMsgUtils.belongsToX(i,"82S",tag82s.getDataLineAt(i),-1);
						if (flag==false)
							errorList.add(new ValidationError("82S", SwiftErrorMsgs.getErrorMessage("M60"),null, null,i+1));
					}
				}
			}
		}
		return errorList;
	}

	/**
	 * Options are tried in the order A, C, D, J, with A, C and D handed to the ValOption helpers.
	 * The final else is reached only for D, since opt can hold only A, C, D or J.
	 */
	public ValidationErrorList val83(Vector inVec, int occurs, String[] arrayFO) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		errorList.add("83", SwiftMsgUtils.isFOcorrect(inVec,"83", arrayFO ));
		Tag tag83 = null;
		String opt = "A";

		tag83 = SwiftMsgUtils.getTagFromVector(inVec,"83A");
		opt = "A";
		if (tag83 == null){
			tag83 = SwiftMsgUtils.getTagFromVector(inVec,"83C");
			opt = "C";
		}
		if (tag83 == null){
			tag83 = SwiftMsgUtils.getTagFromVector(inVec,"83D");
			opt = "D";
		}
		if (tag83 == null){
			tag83 = SwiftMsgUtils.getTagFromVector(inVec,"83J");
			opt = "J";
		}
		if (tag83 != null){
			if (opt.equalsIgnoreCase("A")){
				errorList.add(tag83, SwiftMsgUtils.ValOptionA(tag83));
			}else if (opt.equalsIgnoreCase("C")){
				errorList.add(tag83, SwiftMsgUtils.ValOptionC(tag83));
			}else if (opt.equalsIgnoreCase("J")){
				// When Utilities.in(occurs, 300, 303, 320) is false, ValOptionJ does the option J
				// checks. Otherwise the loop below checks code words, the 40-character limit and
				// the character set line by line, the same way as val82 option J.
				if (!Utilities.in(occurs, 300, 303, 320 )){
					errorList.add(tag83, SwiftMsgUtils.ValOptionJ(tag83));
				}else{
					String data = "";
					String tagname = tag83.getName();
					int numberOfLines = tag83.getNumberOfDataLines();
					String codeWord = "";
					for (int i = 0; i < numberOfLines; i++){
						data = tag83.getDataLineAt(i);
						if (data.indexOf("/") >= 0){
							codeWord = data.substring(data.indexOf("/") + 1, Math.max(data.indexOf("/") + 1, data.lastIndexOf("/")));
							if (!(codeWord.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW"))){
								errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T78") + " " + codeWord, null,
										null, i + 1));
							}
						}

						if (data.length() > 40){
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV01"), null, null, i + 1));
						}
						if (!(SwiftMsgUtils.belongsToX(data, -1))){
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV45"), null, null, i + 1));
						}
					}
				}
			}else{
				errorList.add(tag83, SwiftMsgUtils.ValOptionD(tag83));
			}
		}
		return errorList;
	}

	/**
	 * Tries 84A, 84B, 84D and 84J in that order. isFOcorrect reads inVec itself, so calling it
	 * after the 84A lookup does not change its result.
	 */
	public ValidationErrorList val84(Vector inVec, int occurs, String[] arrayFO) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag84 = null;
		String opt = "A";

		tag84 = SwiftMsgUtils.getTagFromVector(inVec,"84A");
		opt = "A";

		errorList.add("84", SwiftMsgUtils.isFOcorrect(inVec,"84", arrayFO ));

		if (tag84 == null){
			tag84 = SwiftMsgUtils.getTagFromVector(inVec,"84B");
			opt = "B";
		}
		if (tag84 == null){
			tag84 = SwiftMsgUtils.getTagFromVector(inVec,"84D");
			opt = "D";
		}
		if (tag84 == null){
			tag84 = SwiftMsgUtils.getTagFromVector(inVec,"84J");
			opt = "J";
		}
		if (tag84 != null){
			if (opt.equalsIgnoreCase("A")){
				errorList.add(tag84, SwiftMsgUtils.ValOptionA(tag84));
			}else if (opt.equalsIgnoreCase("B")){
				errorList.add(tag84, SwiftMsgUtils.ValOptionB(tag84));
			}else if (opt.equalsIgnoreCase("J")){
				String data = "";
				String codeWord = "";
				int numberOfLines = tag84.getNumberOfDataLines();
				// For option J, code words are checked here first and ValOptionJ then runs on the
				// same tag. Both sets of errors end up in the list.
				for (int i = 0; i < numberOfLines; i++){
					data = tag84.getDataLineAt(i);
					if (data.indexOf("/") >= 0){
						codeWord = data.substring(data.indexOf("/") + 1, Math.max(data.indexOf("/") + 1, data.lastIndexOf("/")));
						if (!(codeWord.matches("ABIC|ACCT|ADD1|ADD2|CITY|CLRC|GBSC|NAME|USCH|USFW"))){
							errorList.add(new ValidationError("84J", SwiftErrorMsgs.getErrorMessage("T78") + " " + codeWord, null,
									null, i + 1));
						}
					}
				}
				errorList.add(tag84, SwiftMsgUtils.ValOptionJ(tag84));
			}else{
				errorList.add(tag84, SwiftMsgUtils.ValOptionD(tag84));
			}
		}
		return errorList;
	}
}
