/*
 * Field-level validators for SWIFT message tags 44C through 51A: each method finds its field with
 * SwiftMsgUtils.getTagFromVector and returns a ValidationErrorList of coded errors whose texts
 * come from SwiftErrorMsgs. The methods share no state apart from valueRowCountCheckMapTag50,
 * which val50 only reads, so they can be called in any order. Most follow one pattern: check the
 * line count, then check each line's length and its membership in the X character set via
 * belongsToX, reporting one-based line numbers. val50pair sits above val50: it counts the 50 tags,
 * checks which option letters appear together, and passes each tag to val50, which chooses its
 * rules by option letter.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CountryCodeISO3166;
import gr.eldatix.swift.util.FieldValueRowCountCheck;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class SwiftMsgTags {

	public ValidationErrorList val44C(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag44 = SwiftMsgUtils.getTagFromVector(inVec, "44C");
		if (tag44 != null) {
			String data= tag44.getDataLineAt(0);
			// The value must be exactly six characters. Short values get SV04, long ones SV01, and
			// the first six of a value that has them are then checked as YYMMDD.
			if (data.length()<6)
				errorList.add(new ValidationError("44C", SwiftErrorMsgs.getErrorMessage("SV04")));
			if (data.length()>6)
				errorList.add(new ValidationError("44C", SwiftErrorMsgs.getErrorMessage("SV01")));
			// For "2501317" this takes "250131". A value under six characters leaves it null, so
			// no T50 date error is added on top of SV04.
			String date31 = data.length()<6 ? null : data.substring(0,6);
			if (date31 != null && !SwiftMsgUtils.isDateYYMMDD(date31))
				errorList.add(new ValidationError("44C", SwiftErrorMsgs.getErrorMessage("T50")));
		}
		return errorList;
	}

	/**
	 * Checks every line of 44D. Each error carries the one-based line number i+1, and a line
	 * longer than 65 characters gives SV01.
	 */
	public ValidationErrorList val44D(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag44D=SwiftMsgUtils.getTagFromVector(inVec, "44D");

		if (tag44D!=null) {
			for (int i=0; i<tag44D.getNumberOfDataLines(); i++)	{		
				String data= tag44D.getDataLineAt(i);

				int len = data.length();
				if (len > 65) {			
								errorList.add(new ValidationError("44D", SwiftErrorMsgs.getErrorMessage("SV01"),null,null,i+1));
				}

				// A line under three characters gives SV17 when it is the first line and SV04
				// otherwise, so a too-short first line has its own code.
				if (len < 3) {
					if (i ==0)
						errorList.add(new ValidationError("44D", SwiftErrorMsgs.getErrorMessage("SV17"),null,null,i+1));
					else
						errorList.add(new ValidationError("44D", SwiftErrorMsgs.getErrorMessage("SV04"),null,null,i+1));
				}
				// Flags a line whose text from the third character on begins with a slash; for
				// example, "AB/PORT" gives SV19. The len > 2 guard skips lines with nothing at
				// that position.
				if (len > 2 && data.substring(2).startsWith("/")) {
					errorList.add(new ValidationError("44D", SwiftErrorMsgs.getErrorMessage("SV19"),null,null,i+1));
				}
				//check for non-x-chars
				boolean flag=SwiftMsgUtils.belongsToX(i,"44D",tag44D.getDataLineAt(i),-1);
				if (!flag) {	
					errorList.add(new ValidationError("44D", SwiftErrorMsgs.getErrorMessage("M60"),null,null,i+1));
				}
			}
		}
		return errorList;
	}

	/**
	 * Looks for 45A and, only if it is absent, for 45B, so when both exist only 45A is checked. An
	 * empty tag gives SV13 and more than 100 lines gives SV14; each line is then held to 65
	 * characters of the X set.
	 */
	public ValidationErrorList val45AB(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag45A = SwiftMsgUtils.getTagFromVector(inVec, "45A");
		if (tag45A == null)
			tag45A=SwiftMsgUtils.getTagFromVector(inVec, "45B");

		if (tag45A != null) {
			if (tag45A.getNumberOfDataLines() == 0)
				errorList.add(new ValidationError(tag45A, SwiftErrorMsgs.getErrorMessage("SV13")));
			else if (tag45A.getNumberOfDataLines() > 100)
				errorList.add(new ValidationError(tag45A, SwiftErrorMsgs.getErrorMessage("SV14")));

			for (int i=0; i<tag45A.getNumberOfDataLines(); i++)	{		
				String data= tag45A.getDataLineAt(i);

				int len = data.length();
				if (len > 65) {			
								errorList.add(new ValidationError("45A", SwiftErrorMsgs.getErrorMessage("SV01"),null,null,i+1));
				}

				//check for non-x-chars
				boolean flag=SwiftMsgUtils.belongsToX(i,"45A",tag45A.getDataLineAt(i),-1);
				if (!flag)	{
					errorList.add(new ValidationError("45A", SwiftErrorMsgs.getErrorMessage("M60"),null,null,i+1));				
				}
			}
		}
		return errorList;
	}

	/**
	 * Applies the same checks as val45AB to 46A, falling back to 46B. Errors use the found tag's
	 * own name from getName, so a 46B field is reported as 46B.
	 */
	public ValidationErrorList val46AB(Vector inVec, int occurs)
	throws Exception
	{
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag46a= SwiftMsgUtils.getTagFromVector(inVec, "46A");
		if (tag46a==null)
			tag46a=SwiftMsgUtils.getTagFromVector(inVec, "46B");

		if (tag46a!=null) {
			if (tag46a.getNumberOfDataLines() == 0)
				errorList.add(new ValidationError(tag46a, SwiftErrorMsgs.getErrorMessage("SV13")));
			else if (tag46a.getNumberOfDataLines() > 100)
				errorList.add(new ValidationError(tag46a, SwiftErrorMsgs.getErrorMessage("SV14")));

			for (int i=0; i<tag46a.getNumberOfDataLines(); i++)	{		
				String data= tag46a.getDataLineAt(i);

				int len = data.length();
				if (len > 65) {			
								errorList.add(new ValidationError(tag46a.getName(), SwiftErrorMsgs.getErrorMessage("SV01"),null,null,i+1));
				}

				//check for non-x-chars
				boolean flag=SwiftMsgUtils.belongsToX(i,tag46a.getName(),tag46a.getDataLineAt(i),-1);
				if (!flag)	{
					errorList.add(new ValidationError(tag46a.getName(), SwiftErrorMsgs.getErrorMessage("M60"),null,null,i+1));				
				}
			}
		}
		return errorList;
	}

	/**
	 * Applies the same checks to 47A with a fallback to 47B: SV13 for no lines, SV14 above 100
	 * lines, then SV01 for a line above 65 characters and M60 for characters outside the X set.
	 */
	public ValidationErrorList val47AB(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag47A=SwiftMsgUtils.getTagFromVector(inVec, "47A");		
		if (tag47A==null)
			tag47A=SwiftMsgUtils.getTagFromVector(inVec, "47B");

		if (tag47A!=null) {
			if (tag47A.getNumberOfDataLines() == 0)
				errorList.add(new ValidationError(tag47A, SwiftErrorMsgs.getErrorMessage("SV13")));
			else if (tag47A.getNumberOfDataLines() > 100)
				errorList.add(new ValidationError(tag47A, SwiftErrorMsgs.getErrorMessage("SV14")));

			for (int i=0; i<tag47A.getNumberOfDataLines(); i++)	{		
				String data= tag47A.getDataLineAt(i);

				int len = data.length();
				if (len > 65) {			
								errorList.add(new ValidationError("47A", SwiftErrorMsgs.getErrorMessage("SV01"),null,null,i+1));
				}

				//check for non-x-chars
				boolean flag=SwiftMsgUtils.belongsToX(i,"47A",tag47A.getDataLineAt(i),-1);
				if (!flag)	{
					errorList.add(new ValidationError("47A", SwiftErrorMsgs.getErrorMessage("M60"),null,null,i+1));				
				}
			}
		}
		return errorList;
	}

	/**
	 * Field 48 allows one to four lines of at most 35 characters each; zero lines gives SV13 and
	 * five or more gives SV14.
	 */
	public ValidationErrorList val48(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		//field 48:
		Tag tag48=SwiftMsgUtils.getTagFromVector(inVec, "48");

		if (tag48!=null) {
			if (tag48.getNumberOfDataLines() == 0)
				errorList.add(new ValidationError(tag48, SwiftErrorMsgs.getErrorMessage("SV13")));
			else if (tag48.getNumberOfDataLines() > 4)
				errorList.add(new ValidationError(tag48, SwiftErrorMsgs.getErrorMessage("SV14")));

			for (int i=0; i<tag48.getNumberOfDataLines(); i++)	{		
				String data= tag48.getDataLineAt(i);

				int len = data.length();
				if (len > 35) {			
								errorList.add(new ValidationError("48", SwiftErrorMsgs.getErrorMessage("SV01"),null,null,i+1));
				}

				//check for non-x-chars
				boolean flag=SwiftMsgUtils.belongsToX(i,"48",tag48.getDataLineAt(i),-1);
				if (!flag)	{
					errorList.add(new ValidationError("48", SwiftErrorMsgs.getErrorMessage("M60"),null,null,i+1));				
				}
			}
		}
		return errorList;
	}

	/**
	 * Field 49 may have up to 7 lines, but only the first line's content is checked: it must have
	 * at most 7 characters, all within the X set, and errors carry no line number.
	 */
	public ValidationErrorList val49(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag49 = SwiftMsgUtils.getTagFromVector(inVec, "49");

		if (tag49 != null) {

			if (tag49.getNumberOfDataLines() == 0) {
				errorList.add(new ValidationError(tag49, SwiftErrorMsgs.getErrorMessage("SV13")));
			}
			else if (tag49.getNumberOfDataLines() > 7) {
				errorList.add(new ValidationError(tag49, SwiftErrorMsgs.getErrorMessage("SV14")));
			}

			int i=0;
			String data= tag49.getDataLineAt(i);

			int len = data.length();
			if (len > 7) {
				errorList.add(new ValidationError("49", SwiftErrorMsgs.getErrorMessage("SV01")));
			}

			//check for non-x-chars
			boolean flag=SwiftMsgUtils.belongsToX(tag49.getDataLineAt(i),-1);
			if (!flag)	{
				errorList.add(new ValidationError("49", SwiftErrorMsgs.getErrorMessage("M60")));
			}
			i++;
		}

		return errorList;
	}

	/**
	 * arrayFO lists the option letters allowed for field 50 in priority order, where "*" stands
	 * for the bare tag 50 with no letter. The first letter whose tag is present is kept in fo and
	 * selects the option-specific rules; if no listed option is present, an empty list is
	 * returned.
	 */
	public ValidationErrorList val50(List<Tag> inVec, int occurs, String... arrayFO) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag = null;
		String fo = null;
		// Once tag is set, later letters are skipped: with {"A","K"} and both 50A and 50K present,
		// 50A is validated and fo is "A".
		for (String s : arrayFO) {
			if (tag == null) {
				tag = SwiftMsgUtils.getTagFromVector(inVec, "50" + (s != null && s.equals("*") ? "" : s));
				fo = s;
			}
		}

		if (tag != null) {
			String tagname = tag.getName();

			// A tag name with no entry in the map skips the row-count check. A returned error is
			// given the actual tag name before it is added.
			FieldValueRowCountCheck valueRowCountCheck = valueRowCountCheckMapTag50.get(tagname);
			if (valueRowCountCheck != null) {
				ValidationError error = valueRowCountCheck.checkRowCount(tag);
				if (error != null) {
					error.setTagName(tagname);
					errorList.add(error);
				}
			}

			// Options * and B are free text: each line may hold at most 35 characters of the X
			// set.
			if (Utilities.in(fo, "*", "B")) {
				for (int i = 0; i < tag.getNumberOfDataLines(); i++)	{
					String data = tag.getDataLineAt(i);

					int len = data.length();
					if (len > 35)
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV01"), null, null, i + 1));

					if (!SwiftMsgUtils.belongsToX(i, "50", data, -1))
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("M60"), null, null, i + 1));
				}
			}

			else if (Utilities.in(fo, "A", "G")) {
				// Options A and G: with two lines, the first is a party identifier and the second
				// a BIC. Any other line count checks only the first line, as a BIC.
				if (tag.getNumberOfDataLines() == 2) {
					errorList.add(tag, SwiftMsgUtils.isPartyIdentifier(tag.getDataLineAt(0)));
					errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(1)));
				}
				else
					errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
			}

			else if (fo.equals("C"))
				errorList.add(tag, SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));

			else if (fo.equals("D"))
				errorList.add(tag, SwiftMsgUtils.ValOptionD(tag));

			else if (fo.equals("F")) {
				int rows = tag.getNumberOfDataLines();
				String firstLine = tag.getDataLineAt(0);
				boolean line1RawSyntax = false;

				if (firstLine.matches("^/[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,35}$"))
					line1RawSyntax = true;
				else if  (firstLine.matches("^[A-Z]{4}/[A-Z]{2}/[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]{0,27}$")) {
					if (Utilities.notIn(firstLine.substring(0, 4), "ARNU", "CCPT", "CUST", "DRLC", "EMPL", "NIDN", "SOSE", "TXID"))
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T55"), null, null, 1));
					if (!CountryCodeISO3166.isCountryCodeValid(firstLine.substring(5, 7)))
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T73"), null, null, 1));
				}
				else
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T54"), null, null, 1));

				boolean isNumber2Present = false;
				boolean isNumber3Present = false;
				boolean isNumber4Present = false;
				boolean isNumber5Present = false;
				boolean isNumber6Present = false;
				boolean isNumber7Present = false;
				int previousNumber = 0;

				for (int i = 1; i < rows; i++) {
					String data = tag.getDataLineAt(i);
					// Character.getNumericValue returns -1 for characters with no numeric value
					// and 10 or more for letters, so anything other than 1-8 fails the check
					// below. For "3/GR/ATHENS" it gives 3.
					Integer number = Character.getNumericValue(data.charAt(0));

					isNumber2Present = isNumber2Present || number == 2;
					isNumber3Present = isNumber3Present || number == 3;
					isNumber4Present = isNumber4Present || number == 4;
					isNumber5Present = isNumber5Present || number == 5;
					isNumber6Present = isNumber6Present || number == 6;
					isNumber7Present = isNumber7Present || number == 7;

					if (Utilities.notIn(number, 1, 2, 3, 4, 5, 6, 7, 8) || data.charAt(1) != '/')
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T56") +
						" Number must contain one of the following numbers: 1, 2, 3, 4, 5, 6, 7, 8. ", null, null, i + 1));

					if (data.length() > 35)
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV01"), null, null, i + 1));

					if (i == 1 && number != 1)
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T56") +
								" The first line must start with number 1. ", null, null, i + 1));

					// previousNumber starts at 0, so the first numbered line is never out of
					// order. The sequence "1/A", "3/B", "2/C" flags the third line.
					if (previousNumber > number)
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T56") +
								" Numbers must appear in numerical order. ", null, null, i + 1));

					// Comparing only with the previous line catches every repeat, because a repeat
					// that is not adjacent already breaks the ordering rule above.
					if (Utilities.in(number, 3, 4, 5, 6, 7, 8) && previousNumber == number)
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T56") +
								" Numbers 3, 4, 5, 6, 7 and 8 must not be repeated. ", null, null, i + 1));

					// Number 4 carries a date after its "4/" prefix; for example, "4/19800101" is
					// checked as YYYYMMDD.
					if (number == 4 && !SwiftMsgUtils.isDateYYYYMMDD(data.substring(2)))
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T50c"), null, null, i + 1));

					// For 3, 5, 6 and 7, a country code must follow the slash, then another slash
					// and text. In "3/GR/ATHENS", substring(2,4) is "GR" and substring(4) is
					// "/ATHENS".
					if (Utilities.in(number, 3, 5, 6, 7)) {
						if (data.length() < 4 || !data.substring(4).matches("^/.+"))
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T56") +
									" Numbers 3, 5, 6 and 7 must be followed by a valid ISO country code, a slash '/' and additional Details. ", null, null, i + 1));

						if (data.length() >= 4 && !CountryCodeISO3166.isCountryCodeValid(data.substring(2, 4)))
							errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T73"), null, null, i + 1));
						}

					if (number == 8 && line1RawSyntax && !isNumber6Present && !isNumber7Present)
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T56") +
								" The use of number 8 is only allowed (a) to continue information on the Identifier of the ordering customer provided in subfield 1 (Party Identifier) used with the (Code)(Country Code)(Identifier) format; (b) to continue information on the Customer Identification Number provided in subfield 2 (Name and Address) following number 6; (c) to continue information on the National Identity Number provided in subfield 2 (Name and Address) following number 7. ",
								null, null, i + 1));

					previousNumber = number;
				}

				// After the loop, 2 needs a 3 somewhere in the field. The 4 and 5 must appear
				// together or not at all, so either one alone gives the error.
				if (isNumber2Present && !isNumber3Present)
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T56") +
							" Number 2 must not be used without number 3. "));

				if (isNumber4Present != isNumber5Present)
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T56") +
							" Number 4 must not be used without number 5 and vice versa. "));
			}

			else if (Utilities.in(fo, "H", "K")) {
				int rows = tag.getNumberOfDataLines();
				int i = 0;

				if (rows == 5 && !tag.getDataLineAt(0).startsWith("/"))
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV20"), null, null,
							i + 1));
				if (rows == 1 && tag.getDataLineAt(0).startsWith("/"))
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("T77"), null, null, i + 1));

				for (; i < rows; i++) {
					String data = tag.getDataLineAt(i);

					if (data.length() > 35)
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV01"), null, null,
								i + 1));

					if (!SwiftMsgUtils.belongsToX(i, "50", tag.getDataLineAt(i), -1))
						errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("M60"), null, null,
								i +1));
				}
			}

			else if (fo.equals("L")) {
				// Option L checks a single line: at most 35 characters of the X set, reported
				// without a line number.
				String data = tag.getDataLineAt(0);
				if (data.length() > 35)
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("SV01")));

				if (!SwiftMsgUtils.belongsToX(0, "50", data, -1))
					errorList.add(new ValidationError(tagname, SwiftErrorMsgs.getErrorMessage("M60")));
			}
		}
		return errorList;


	}

	/**
	 * Validates every 50 tag in the message: more than two gives SV46, exactly one goes straight
	 * to val50, and none returns an empty list.
	 */
	public ValidationErrorList val50pair(Vector inVec,String[] arrayFO) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		List<Tag> fvec = SwiftMsgUtils.getFilteredVectorWhereTag(inVec, "50*");
		if (fvec.size()>2)
			errorList.add(new ValidationError("50*", SwiftErrorMsgs.getErrorMessage("SV46")));
		else if (fvec.size()==1)
			return val50(fvec, 1, arrayFO);
		else if (fvec.size()==2) {
			Tag tag50a=fvec.get(0);
			Tag tag50b=fvec.get(1);
			String fOa= tag50a.getName();
			String fOb=	tag50b.getName();

			// Two tags are an error when both fall in the same group of letters. With four letters
			// the groups are the first two and the last two; with five, the first two and the last
			// three. For example, {"C","L","A","K"} with 50C and 50L present gives SV45, while any
			// other four-letter list gives SV49.
			if (arrayFO.length==4) {
				if (  ( (Utilities.in(fOa,"50"+arrayFO[0],"50"+arrayFO[1])) && (Utilities.in(fOb,"50"+arrayFO[0],"50"+arrayFO[1])) )
						||
						( (Utilities.in(fOa,"50"+arrayFO[2],"50"+arrayFO[3])) && (Utilities.in(fOb,"50"+arrayFO[2],"50"+arrayFO[3])) ) ) {

					if (Arrays.equals(arrayFO, new String[]{"C","L","A","K"}))
						errorList.add(new ValidationError("50*", SwiftErrorMsgs.getErrorMessage("SV45")));
					else
						errorList.add(new ValidationError("50*", SwiftErrorMsgs.getErrorMessage("SV49")));
				}
			}
			else if (arrayFO.length==5) {
				if (  ( (Utilities.in(fOa,"50"+arrayFO[0],"50"+arrayFO[1])) && (Utilities.in(fOb,"50"+arrayFO[0],"50"+arrayFO[1])) )
						||
						( (Utilities.in(fOa,"50"+arrayFO[2],"50"+arrayFO[3],"50"+arrayFO[4])) && (Utilities.in(fOb,"50"+arrayFO[2],"50"+arrayFO[3],"50"+arrayFO[4])) ) ) {
					errorList.add(new ValidationError("50*", SwiftErrorMsgs.getErrorMessage("SV49")));
				}
			}

			// Each tag is then validated alone in a one-element vector, so val50's first-match
			// search sees only that tag and applies its own option rules.
			Vector vec = new Vector();
			vec.addElement(tag50a);
			errorList.addAll(val50(vec, 1, arrayFO));
			vec = new Vector();
			vec.addElement(tag50b);
			errorList.addAll(val50(vec, 1, arrayFO));			
		}
		return errorList;
	}


	/**
	 * Checks through isFOcorrect that the option letter used for 51 is among arrayFO, then applies
	 * option A rules to 51A when present. fo is fixed at "A", so the second test depends only on
	 * whether 51A exists.
	 */
	public ValidationErrorList val51(Vector inVec, int occurs,String[] arrayFO) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		
		Tag tag51=SwiftMsgUtils.getTagFromVector(inVec, "51A");

		String fo = "A";

		errorList.add("51", SwiftMsgUtils.isFOcorrect(inVec, "51", arrayFO));

		if ((tag51!=null) && fo.equalsIgnoreCase("A"))
			errorList.add(tag51, SwiftMsgUtils.ValOptionA(tag51));

		return errorList;
	}


}
