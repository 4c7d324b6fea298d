package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Validators for fields 73 to 76. Each method finds its tag in inVec and returns the errors it
 * collected; the list is empty when the tag is absent.
 */
public class SwiftMsgTags {
	public ValidationErrorList val73(Vector inVec, int occurs, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag73= SwiftMsgUtils.getTagFromVector(inVec,"73");

		if (tag73 != null) {
			for (int i = 0; i < tag73.getNumberOfDataLines(); i++)
			{
				String data = tag73.getDataLineAt(i);
				int len = data.length();
				String s1 = "";
				String s2 = "";
				int firstslas = data.indexOf("/");
				// A line without any slash is free text. It only has to pass the character check
				// and a 0 to 35 length limit.
				if (firstslas < 0)
				{
					boolean flag = SwiftMsgUtils.belongsToX(data, -1);
					if (!flag)
						errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60,
								null, null, i+1));
					ValidationError ve = SwiftMsgUtils.checkTagLength("73", data, 0, 35, null, null, i+1);
					if (ve != null)
						errorList.add( ve);
				}
				else
				{
					// A slash that is not the first character is SV17 on the first line and SV18
					// on later lines.
					if (firstslas != 0)
						if (i == 0){
							errorList.add(
									new ValidationError("73", PlainTextSwiftErrorMsgs.SV17,
											null, null, i+1));}
						else
							errorList.add(
									new ValidationError("73", PlainTextSwiftErrorMsgs.SV18,
											null, null, i+1));

					// Lines with a slash must be 3 to 35 characters long.
					ValidationError ve = SwiftMsgUtils.checkTagLength("73", data, 3, 35, null, null, i+1);
					if (ve != null)
						errorList.add( ve);
					
					if (i == 0) { 
						int secondslas = data.indexOf("/", firstslas + 1);
						if (secondslas < 0)
						{
							errorList.add(
									new ValidationError("73", PlainTextSwiftErrorMsgs.SV17,
											null, null, i+1));
						}
						// s1 keeps both slashes around the code word, so "/INTEREST/abc" gives s1
						// "/INTEREST/" (10 characters) and s2 "abc". The limit of 10 therefore
						// allows a code word of at most 8 characters.
						s1 = data.substring(0, secondslas + 1);
						s2 = data.substring(secondslas + 1);
						String s2tmp = tag73.getDataLineAt(i).substring(secondslas + 1);
						if (s1.length() > 10)
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.SV03,
									null, null, i+1));
						// The first and last characters of s1 are dropped so that only the code
						// word is checked.
						boolean flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1,
								s1.length() - 1));
						if (!flag)
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
						if (s2.startsWith("/"))
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));

						if (!s2tmp.equalsIgnoreCase(""))
						{
							flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
							if (!flag)
								errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60,
										null, null, i+1));
						}
					} else {
						firstslas = data.indexOf("/");
					    int secondslas = data.indexOf("/", firstslas + 1);
						// Lines after the first carry a code word between the first two slashes,
						// followed by currency and amount. The allowed code words depend on the
						// message type: 400 and 754 have their own lists.
						if (firstslas >= 0 && secondslas >= 0 && firstslas + 1 < secondslas) {
							String codeWord = data.substring(firstslas + 1, secondslas);
							if (codeWord.length() == 0)
								errorList.add(new ValidationError("73",
										PlainTextSwiftErrorMsgs.D82));
							if (Utilities.in(msgType, "400")) {
								if (!codeWord.matches("(INTEREST|RETCOMM|YOURCHAR)"))
									errorList.add(new ValidationError("73",
											PlainTextSwiftErrorMsgs.D82));
							} else if (Utilities.in(msgType, "754")) {
								if (!codeWord.matches("(ACCPTCOM|ADVCOM|AMNDCOM|CONFCOM|CORCOM" +
														"|DEFCOM|DSCRPCOM|HANDLCOM|INTEREST|MISC|NEGCOM" +
														"|NOTFCOM|PAYCOM|POST|PREADCOM|SEE72|SEE77A|STAMP|TELECHAR)"))
									errorList.add(new ValidationError("73",
										FormattedSwiftErrorMsgs.SV108
											+ "ACCPTCOM, ADVCOM, AMNDCOM, CONFCOM, CORCOM, DEFCOM, DSCRPCOM, HANDLCOM, INTEREST, MISC, NEGCOM, NOTFCOM, PAYCOM, POST, PREADCOM, SEE72, SEE77A, STAMP, TELECHAR"));
							}
							// Three characters after the second slash are the currency and the
							// rest is the amount, so "/INTEREST/EUR1234,50" gives "EUR" and
							// "1234,50". Fewer than three characters after the slash make
							// substring throw.
							String curr32 = data.substring(secondslas + 1, secondslas + 4);
							String amnt32 = data.substring(secondslas + 4);
							if (!curr32.equalsIgnoreCase(""))
							{
								boolean flag = SwiftMsgUtils.BelongstoAcs(curr32);
								if (!flag)
									errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60));
							}
							boolean flag = SwiftMsgUtils.BelongstoDcs(amnt32);
							if (!flag)
								errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60));
							// The amount needs a comma as decimal mark (SV05) and at least one
							// digit before it (T40), so ",50" fails.
							int index = amnt32.indexOf(",");
							if (index < 0)
								errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.SV05));
							else
							{
								if (amnt32.substring(0, index).equals(""))
									errorList.add(new ValidationError("73",
											PlainTextSwiftErrorMsgs.T40));
							}
						} else if (!data.startsWith("//"))
							errorList.add(
									new ValidationError("73", PlainTextSwiftErrorMsgs.SV18,
											null, null, i+1));
						// A third slash, as in "///text", is SV19.
						if (data.substring(2).startsWith("/"))
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));

						boolean flag = SwiftMsgUtils.belongsToX(i, "73", tag73.getDataLineAt(i), -1);
						if (!flag)
							errorList.add(new ValidationError("73", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
					}
				}
			}
		}
		return errorList; 
	}

	public ValidationErrorList val74(Vector inVec, int occurs, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag74= SwiftMsgUtils.getTagFromVector(inVec,"74");

		if (tag74 != null) {
			int i = 0;
			// a first line without any slash marks the whole field as narrative
			boolean isNarrative = false;
			// Reads line 0 before the loop, so the tag must have at least one data line. Whether
			// that line has a slash decides how all later lines are treated.
			String checkNarrative = tag74.getDataLineAt(i);
			int indexSlash = checkNarrative.indexOf("/");
			if (indexSlash < 0)
				isNarrative = true;
			for (; i< tag74.getNumberOfDataLines(); i++)
			{
				String data = tag74.getDataLineAt(i);
				int len = data.length();
				String s1 = "";
				String s2 = "";
				int firstslas = data.indexOf("/");
				// Every line must be 3 to 35 characters long.
				if (len > 35)
					errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV01,
							null, null, i+1));
				if (len < 3)
					errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV04,
							null, null, i+1));
				// The first line's code word must be one of these four, whatever the message type.
				if (i == 0) { 
					ArrayList codesList = new ArrayList();
					codesList.add("CLOSE");
					codesList.add("FREE");
					codesList.add("HOLDCEP");
					codesList.add("SENDCEP");

					int secondslas = data.indexOf("/", firstslas + 1);
					boolean flag = false;
					if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
						String codeWord = data.substring(firstslas + 1, secondslas);
						if (!codesList.contains(codeWord))
							errorList.add(new ValidationError("74", FormattedSwiftErrorMsgs.SV108.format(Utilities.concat(", ", codesList))));
						s1 = data.substring(0, secondslas + 1);
						s2 = data.substring(secondslas + 1);
						String s2tmp = tag74.getDataLineAt(i).substring(secondslas + 1);
						if (s1.length() > 10)
							errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV03,
									null, null, i+1));
						flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
						if (!flag)
							errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
						if (s2.startsWith("/")) {
							errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));
						}
						if (!s2tmp.equalsIgnoreCase("")) {
							flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
							if (!flag)
								errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.M60,
										null, null, i+1));
						}
					}
				} else {	
					// A slash as the second character, as in "//more", marks a continuation line
					// (type 2). Lines shorter than 2 characters make substring throw.
					int type = 1;
					if (data.substring(1, 2).equalsIgnoreCase("/"))
					{
						if (i>0)
							type = 2;
					}
					if (!isNarrative)
					{
						if (type == 1)
						{
							int secondslas = data.indexOf("/", firstslas + 1);
							boolean flag = false;
							if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
								String codeWord = data.substring(firstslas + 1, secondslas);
								if (codeWord.length() == 0)
									errorList.add(new ValidationError("74",
											PlainTextSwiftErrorMsgs.D82));
								// For 430, RETN is also accepted on lines after the first.
								if (Utilities.in(msgType, "430")) {
									if (!codeWord.matches("(CLOSE|FREE|HOLDCEP|SENDCEP|RETN)"))
										errorList.add(new ValidationError("74",
												PlainTextSwiftErrorMsgs.D82));
								}
							}
						}
						else
						{
							if (!data.startsWith("//"))
								errorList.add( new ValidationError("74", PlainTextSwiftErrorMsgs.SV18,
										null, null, i+1));
						}
					} else {
						// In a narrative field no line after the first may start with a slash.
						if (data.startsWith("/"))
							errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));
					}
					boolean flag = SwiftMsgUtils.belongsToX(i, "74", tag74.getDataLineAt(i), -1);
					if (!flag)
						errorList.add(new ValidationError("74", PlainTextSwiftErrorMsgs.M60,
								null, null, i+1));
				}
			}
		}
		return errorList; 
	}

	public ValidationErrorList val75(Vector inVec, int occurs, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag75= SwiftMsgUtils.getTagFromVector(inVec,"75");

		if (tag75 != null) {
			int lines = tag75.getNumberOfDataLines();
			// The field needs between 1 and 6 lines. SV21 gets the limit "6." appended.
			if (lines == 0)
				errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV13));
			else if (lines>6)
				errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV21 +"6."));
			else if (msgType.equalsIgnoreCase("422"))
			{
				ArrayList codesList = new ArrayList();
				codesList.add("1"); 
				codesList.add("14");
				codesList.add("15");
				codesList.add("16");

				for (int i = 0; i< tag75.getNumberOfDataLines(); i++)
				{
					String data = tag75.getDataLineAt(i);
					int len = data.length();
					String s1 = "";
					String s2 = "";
					int firstslas = data.indexOf("/");
					if (len > 35)
						errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV01,
								 null, null, i+1));
					if (len < 3)
						if (i==0)
							errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV17,
									null, null, i+1));
						else
							errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV04,
									null, null, i+1));
					int type = 1;
					if (data.substring(1, 2).equalsIgnoreCase("/"))
					{
						if (i>0)
							type = 2;
					}
					if (type == 1)
					{
						int secondslas = data.indexOf("/", firstslas + 1);
						if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
							String codeWord = data.substring(firstslas + 1, secondslas);
							if (!codesList.contains(codeWord))
								errorList.add(new ValidationError("75", FormattedSwiftErrorMsgs.SV108.format(Utilities.concat(", ", codesList))));

							s1 = data.substring(0, secondslas + 1);
							s2 = data.substring(secondslas + 1);
							String s2tmp = tag75.getDataLineAt(i).substring(secondslas + 1);

							// An s1 shorter than 3 is "//", an empty code word.
							if(s1.length()<3)
								errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV17, 
										null, null, i+1));
							if (s1.length() > 10)
								errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV03,
										null, null, i+1));
							// Field 75 code words are numeric, so "/14/text" passes and "/X4/text"
							// fails.
							boolean flag = SwiftMsgUtils.BelongstoNcs(s1.substring(1, s1.length() - 1));
							if (!flag)
								errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.M60,
										null, null, i+1));
							if (s2.startsWith("/")) {
								errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV19, 
										null, null, i+1));
							}
							if (!s2tmp.equalsIgnoreCase("")) {
								flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
								if (!flag)
									errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.M60,
											null, null, i+1));
							}
						}
					}
					else
					{
						// A continuation line must not have a slash as its third character.
						if (data.substring(2).startsWith("/"))
							errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.SV19,
									null, null, i+1));
						// Continuation lines use the character rules keyed by "77A".
						boolean flag = SwiftMsgUtils.belongsToX(i, "77A", data, -1);
						if (!flag)
							errorList.add(new ValidationError("75", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
					}
				}
			}
			else
			{
				for (int i = 0; i < lines; i++)
				{
					String data = tag75.getDataLineAt(i);
					if (data.length() > 35)
						errorList.add(new ValidationError("75 ", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					boolean flag = SwiftMsgUtils.belongsToX(i, "75", tag75.getDataLineAt(i), -1);
					if (!flag)
						errorList.add(new ValidationError("75 ", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
				}
			}
		}
		return errorList; 
	}

	public ValidationErrorList val76(Vector inVec, int occurs, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag76= SwiftMsgUtils.getTagFromVector(inVec,"76");

		if (tag76 != null) {
			int lines = tag76.getNumberOfDataLines();
			// Same line count limits as field 75: 1 to 6 lines.
			if (lines == 0)
				errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV13));
			else if (lines>6)
				errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV21 +"6."));
			else if (msgType.equalsIgnoreCase("422"))
			{
				// For 422 the accepted code words are these letter codes plus the numbers 1, 2 and
				// 10. Unlike field 75, they are checked with the Acs character set.
				ArrayList codesList = new ArrayList();
				codesList.add("ARRIVCEP");
				codesList.add("ARRIVPAY");
				codesList.add("DIRECPAY"); 		
				codesList.add("DRAWEE");
				codesList.add("EXCONPER");
				codesList.add("INFNOCEP");
				codesList.add("INFNOPAY");
				codesList.add("LOCAL");
				codesList.add("NOANSWER");
				codesList.add("PROMICEP");
				codesList.add("PROMIPAY");

				codesList.add("1");
				codesList.add("2");
				codesList.add("10");

				for (int i = 0; i< tag76.getNumberOfDataLines(); i++)
				{
					String data = tag76.getDataLineAt(i);
					int len = data.length();
					String s1 = "";
					String s2 = "";

					int firstslas = data.indexOf("/");
					if (len > 35)
						errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV01,
								null, null, i+1));
					if (len < 3)
						if (i==0)
							errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV17,
									null, null, i+1));
						else
							errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV04,
									null, null, i+1));
					int type = 1;
					if (data.substring(1, 2).equalsIgnoreCase("/"))
					{
						if (i>0)
							type = 2;
					}
					if (type == 1)
					{
						int secondslas = data.indexOf("/", firstslas + 1);
						if (firstslas >= 0 && secondslas >= 0 && firstslas < secondslas) {
							String codeWord = data.substring(firstslas + 1, secondslas);
							if (!codesList.contains(codeWord))
								errorList.add(new ValidationError("76", FormattedSwiftErrorMsgs.SV108.format(Utilities.concat(", ", codesList))));

							s1 = data.substring(0, secondslas + 1);
							s2 = data.substring(secondslas + 1);
							String s2tmp = tag76.getDataLineAt(i).substring(secondslas + 1);
							if(s1.length()<3)
								errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV17,
										null, null, i+1));
							if (s1.length() > 10)
								errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV03, 
										null, null, i+1));
							boolean flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length() - 1));
							if (!flag)
								errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.M60,
										null, null, i+1));
							if (s2.startsWith("/")) {
								errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV19,
										null, null, i+1));
							}
							if (!s2tmp.equalsIgnoreCase("")){
								flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
								if (!flag)
									errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.M60,
											null, null, i+1));
							}
						}
					}
					else
					{
						// A continuation line must not have a slash as its third character, and is
						// checked with the "77A" character rules.
						if (data.substring(2).startsWith("/"))
							errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.SV19, 
									null, null, i+1));
						boolean flag = SwiftMsgUtils.belongsToX(i, "77A", data, -1);
						if (!flag)
							errorList.add(new ValidationError("76", PlainTextSwiftErrorMsgs.M60,
									null, null, i+1));
					}
				}
			}
			else
			{
				for (int i = 0; i < lines; i++)
				{
					String data = tag76.getDataLineAt(i);
					if (data.length() > 35)
						errorList.add(new ValidationError("76 ", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					boolean flag = SwiftMsgUtils.belongsToX(i, "76", tag76.getDataLineAt(i), -1);
					if (!flag)
						errorList.add(new ValidationError("76 ", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
				}
			}
		}
		return errorList; 
	}

	
}
