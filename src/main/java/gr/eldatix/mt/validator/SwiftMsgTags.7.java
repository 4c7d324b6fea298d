package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.FieldValueLengthCheck;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

/**
 * Validators for SWIFT MT fields 33 to 35. Each method looks up its field in the given tag vector
 * and returns an empty list when the field is absent. Otherwise it collects every error found
 * instead of stopping at the first.
 */
public class SwiftMsgTags {

	/** Validates field 33 in the first of the given options that is present in the message.
	 * @param inVec
	 * @param occurs
	 * @param qualifiers
	 * @return
	 * @throws Exception
	 */
	public ValidationErrorList val33(Vector inVec, int occurs, String... qualifiers) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag = null;
		String fo = null;
		// Takes the first qualifier whose field is present; once a tag is found, the later
		// iterations skip, so fo keeps the option that matched. If no option is present, tag stays
		// null and fo is never read.
		for (String s : qualifiers) {
            if (tag!=null) continue;
			tag = SwiftMsgUtils.getTagFromVector(inVec, "33"+s);
            fo = s;
        }

		if (tag!=null) {
			String data = tag.getDataLineAt(0) ;
            // The length check applies only when an entry exists for the exact tag name, such as
            // 33B.
            FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag33.get(tag.getName());
            if (valueLengthCheck!=null) {
                ValidationError error = valueLengthCheck.checkLength(tag, 0);
                if (error != null) errorList.add(error);

            }
			// The second argument is false only for message types 300, 304, 305 and 306.
			if (Utilities.in(fo, "B","E","F")) {
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(occurs, 300, 304, 305, 306)), tag.getName());
            }
			else if (Utilities.in(fo, "A","C","D","K")) {

				// Strips everything from the first three letters followed by a digit, leaving what
				// comes before the currency. For option K, "D003ID" + "EUR1234,5" gives the prefix
				// "D003ID".
				String prefix = data.replaceFirst("[A-Z]{3}\\d.*","");
				if (fo.equals("K")) {
					if (! (prefix.startsWith("M")||prefix.startsWith("D")) ) errorList.add(new ValidationError("33"+fo, PlainTextSwiftErrorMsgs.T61));
					// With the prefix "D003ID", substring(1, 4) is "003", which must be numeric.
					// substring(4, 6) is "ID", checked against the code list below. A prefix
					// shorter than 6 is reported here, so the else branch can index safely.
					if (prefix.length()<6 || !SwiftMsgUtils.BelongstoNcs(prefix.substring(1, 4)) ) {
						errorList.add(new ValidationError("33"+fo, PlainTextSwiftErrorMsgs.SV78 + "1!a3!n2!a3!a15d. (33"+fo+")"));
					}
					else {
                        if (Utilities.notIn(prefix.substring(4, 6), "BE","CC","FD","FP","GA","ID","ST","TD","XX")) {
                            errorList.add(new ValidationError("33"+fo, PlainTextSwiftErrorMsgs.T20a + " BE,CC,FD,FP,GA,ID,ST,TD,XX. "));
						}
					}
				}
				else if (!SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6))) {
                    errorList.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T50));
                }
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data.substring(6), true), tag.getName());

            } else if (fo.equals("T")) {
                // Message type 516 accepts PCT, YLD or REN in place of a currency. All other types
                // accept only PCT.
                Map<String, Integer> additionalCodeMap = (occurs==516) ?
                        MapBuilder.create().put("PCT",null).put("YLD",null).put("REN",null).build():
                        MapBuilder.create().put("PCT",null).build();
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, true, additionalCodeMap, false), tag.getName());

            } else if (fo.equals("S")) {
                String currency = CurrencyISO4217.extractCurrencyFromString(data);
                if (Utilities.notIn(currency, "PCT")) {
                    errorList.add(new ValidationError(tag.getName(), PlainTextSwiftErrorMsgs.T52a));
                }
                // The amount is the data with its leading code removed, for example "PCT12,5"
                // gives "12,5".
                String amount = data.replaceFirst(currency, "");
                ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
                if (error!=null) {
                    error.setTagName(tag.getName());
                    errorList.add(error);
                }
            }
		}

		return errorList;
	}

	/** Validates field 34A.
	 * <p>
	 *
	 * {@code 6!n3!a15d}
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val34A(Vector inVec, int occurs) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Tag tag34A = SwiftMsgUtils.getTagFromVector(inVec, "34A");

		if (tag34A!=null) {
			String data = tag34A.getDataLineAt(0) ;

			if(tag34A.getNumberOfDataLines() > 1){
				errorList.add(new ValidationError("34A", PlainTextSwiftErrorMsgs.SV21+" 1."));
			}
			// 6!n3!a15d allows at most 6 + 3 + 15 = 24 characters. The minimum of 9 is a date plus
			// a currency. Later checks still run after a length error.
			if (data.length()>24) {
				errorList.add(new ValidationError("34A", PlainTextSwiftErrorMsgs.SV01));
			}
			else if (data.length()<9) {
				errorList.add(new ValidationError("34A", PlainTextSwiftErrorMsgs.SV04));
			}

			if (!SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6))) errorList.add(new ValidationError("34A", PlainTextSwiftErrorMsgs.T50));
            errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data.substring(6), true), tag34A.getName());

		}

		return errorList;
	}

	/** Validates field 34B as a currency code followed by an amount.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val34B(Vector inVec, int occurs) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag34B = SwiftMsgUtils.getTagFromVector(inVec, "34B");

		if (tag34B!=null) {
			if(tag34B.getNumberOfDataLines() > 1){
				errorList.add(new ValidationError("34B", PlainTextSwiftErrorMsgs.SV21+" 1."));
			}
			String data = tag34B.getDataLineAt(0) ;

            errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(occurs, 306)), tag34B.getName());

		}
        return errorList;
	}

	/** Validates field 34E as an optionally signed currency code and amount.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public   ValidationErrorList val34E(Vector inVec, int occurs) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag34E = SwiftMsgUtils.getTagFromVector(inVec, "34E");

		if (tag34E!=null) {
			String data = tag34E.getDataLineAt(0) ;

			if(tag34E.getNumberOfDataLines() > 1){
				errorList.add(new ValidationError("34E", PlainTextSwiftErrorMsgs.SV21+" 1."));
			}
            errorList.addAll(CurrencyISO4217.isSignedCurrencyAmountValid(data, true), tag34E.getName());

		}
		return errorList;
	}

	/** Validates every occurrence of field 34F: currency code, a D/C mark when the field occurs twice,
	 * and an amount.
	 * @param inVec
	 * @param occurs
	 * @param msgtype
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val34F(Vector inVec, int occurs, String msgtype) throws Exception {

		ValidationErrorList errorList = new ValidationErrorList();
		Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "34F");

		if (tmpVect.isEmpty()) return errorList;

		String curOld = "";
		String curr34 = "";
		int occur34f = SwiftMsgUtils.getNumberOfTagInstances(inVec, "34F");
		int i = 1;
		// i is the 1-based occurrence number reported with each error.
		for (Enumeration enumer = tmpVect.elements(); enumer.hasMoreElements();i++){
			curOld = curr34;

			Tag tag34 = (Tag) enumer.nextElement();
			String data = tag34.getDataLineAt(0);

			// The upper bound of 19 is 3 currency + 1 D/C mark + 15 amount.
			if(data.length()>19) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.SV01, null, i, null));
			}

			if(data.length()<5) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.SV04, null, i, null));
			}

			curr34 = data.substring(0,3);
			boolean flag = SwiftMsgUtils.BelongstoAcs(curr34);

			if(!flag) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.M60, null, i, null));
			}

			// The fourth character is read as a D/C mark only when the field occurs twice. With a
			// single occurrence it is the first amount character and must be numeric.
			String mark34 = data.substring(3,4);
			int index2 = 3;

			if(!SwiftMsgUtils.BelongstoNcs(mark34) && (occur34f == 1)) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.C23, null, i, null));
			}

			// Two occurrences must be ordered: the first marked D and the second marked C. The
			// amount then starts after the mark, at index 4.
			if(occur34f == 2) {
				if(!mark34.equals("D") && (i == 1)) {
					errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.T51d, null, i, null));
				}

				if(!mark34.equals("C") && (i == 2)) {
					errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.T51c, null, i, null));
				}
				index2 = 4;
			}
			String amnt34 = data.substring(index2);

			flag = SwiftMsgUtils.BelongstoDcs(amnt34);

			if(!flag) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.M60, null, i, null));
			}

			// The amount must contain exactly one comma with at least one digit before it. For
			// example, ",5" gives T40 and "1,2,3" gives SV06.
			int index = amnt34.indexOf(",");

			if(index < 0) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.SV05, null, i, null));
			}else if(amnt34.substring(0,index).equals("")) {
				errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.T40, null, i, null));
			}

			if(index < amnt34.length()) {
				index = amnt34.indexOf(",", index +1);

				if(index > 0) {
					errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.SV06, null, i, null));
				}

			}

			// For MT920, the second occurrence must use the same currency as the first. curOld
			// holds the currency of the previous iteration.
			if (msgtype.equalsIgnoreCase("920")) {
				if (i == 2 && !curOld.equalsIgnoreCase(curr34)) errorList.add(new ValidationError("34F", PlainTextSwiftErrorMsgs.C40));
			}
        }
        return errorList;
	}

	/** Validates field 34P or 34R.
	 * <p>         <code>
	 * Option P: 6!n3!a15d <br>
	 * Option R: 6!n3!a15d
	 * </code></p>
	 * @param inVec
	 * @param occurs
	 * @param fo
	 * @return
	 * @throws Exception
	 */
	public   ValidationErrorList val34PR(Vector inVec, int occurs, String fo) throws Exception {

        	ValidationErrorList errorList = new ValidationErrorList();

			Tag tag34 = SwiftMsgUtils.getTagFromVector(inVec, "34"+fo);

			if (tag34!=null) {
				String data = tag34.getDataLineAt(0) ;
				int rows = tag34.getNumberOfDataLines();

				if(rows > 1){
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.SV21+" 1."));
				}

				if (data.length()>24) {
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.SV01));
				}
				else if (data.length()<10) {
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.SV04));
				}

				boolean flag = SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6));

				if(!flag) {
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.M60));
				}

				flag = SwiftMsgUtils.BelongstoAcs(data.substring(6, 9));

				if(!flag) {
					errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.M60));
				}

				// The amount part is checked only when something follows the currency.
				if(data.length() > 9) {
					flag = SwiftMsgUtils.BelongstoDcs(data.substring(9));
					if(!flag) {
						errorList.add(new ValidationError("34"+fo, PlainTextSwiftErrorMsgs.M60));
					}
				}

                // For message type 305, the codes XAU, XAG, XPD and XPT are rejected here.
                if (occurs==305 && data.substring(6,9).matches("(XAU|XAG|XPD|XPT)")) errorList.add(new ValidationError("33"+fo, PlainTextSwiftErrorMsgs.C08));

			}
        return errorList;
	}

	/** Validates field 35A: a three letter code from the allowed list followed by a quantity.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35A(Vector inVec, int occurs) throws Exception {
        	ValidationErrorList errorList = new ValidationErrorList();

			Tag tag35A = SwiftMsgUtils.getTagFromVector(inVec, "35A");

			if (tag35A!=null) {
				String data = tag35A.getDataLineAt(0) ;
                 int rows = tag35A.getNumberOfDataLines();

				if(rows > 1){
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.SV21+" 1."));
				}

				// 18 is a 3 letter code plus a quantity of up to 15 characters.
				if (data.length()>18) {
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.SV01));
				}
				else if (data.length()<3) {
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.SV04));
				}

				boolean flag = SwiftMsgUtils.BelongstoAcs(data.substring(0, 3));
				if(!flag) {
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.M60));
				}

				// The code must be one of the listed quantity codes, not a currency.
				if(!data.substring(0, 3).matches("(BON|CER|CPN|FMT|MSC|OPC|OPS|PRC|PRS|RTE|RTS|SHS|UNT|WTS)")) {
					errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.SV09));
				}

				if(data.length() > 3) {
					flag = SwiftMsgUtils.BelongstoDcs(data.substring(3));
					if(!flag) {
						errorList.add(new ValidationError("35A", PlainTextSwiftErrorMsgs.M60));
					}
				}
		}

        return errorList;
	}

	/** Validates field 35B.
	 * <p>         <code>
	 * {@code ISIN 12!c}<br>
	 * {@code [ISIN 12!c]}<br>
	 * {@code [4*35x]}<br>
	 * </code></p>
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35B(Vector inVec, int occurs) throws Exception {


		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35 = SwiftMsgUtils.getTagFromVector(inVec, "35B");

        if (tag35!=null) {
        	int rows = tag35.getNumberOfDataLines();


			if(rows == 0){
				errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.T17));
			}


			String fst = ((String) tag35.getData().elementAt(0));
        	String fs2 = fst.toLowerCase();
			boolean ISINused = false;


			// The search ignores case, so a wrong-case "isin" is reported as T12 rather than
			// treated as a description line. Both the exact spelling and its position at the start
			// of the first line are checked.
			if(fs2.indexOf("isin")>-1){
				int l = fs2.toLowerCase().indexOf("isin");
					String is = fst.substring(l, l + 4);

					if (!is.equals("ISIN") )
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.T12));

					if (!fst.startsWith("ISIN") )
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.T12));

				ISINused = true;

				// With an ISIN, up to 5 lines are allowed: the ISIN line plus 4 description lines.
				// Without one, only the 4 description lines are allowed.
				if(rows > 5){
	        		errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV21+"5."));
	        	}

				// "ISIN" + one separator + a 12 character identifier = 17 characters.
				if(fst.length()>17){
	   				 errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV01, null, null, 1));
	   			}
				else if(fst.length()<17){
	   				 errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV04, null, null, 1));
	   			}

				// The character after "ISIN" is checked on its own, against the set that includes
				// the line break characters.
				boolean flag = SwiftMsgUtils.BelongstoX77Ecs(fst.substring(4,5), getCrLf());
				if(!flag){
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.M60, null, null, 1));
				}

				// Everything after the separator is the identifier, checked against the Ccs set.
				flag = SwiftMsgUtils.BelongstoCcs(fst.substring(5));
				if(!flag){
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.M60, null, null, 1));
				}
			}
			else{
				if(rows > 4){
					errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV21+"4."));
				}
			}


			// the ISIN line, when present, has already been checked above
			int m=0;
			if (ISINused)
				m=1;

			for(int i = m; i < tag35.getData().size(); i++){

				String st = ((String) tag35.getData().elementAt(i));
				// Empty description lines are skipped. Line numbers in errors are 1-based.
				if (st.length()>0){
					if(st.length()>35) {
						errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					}

					boolean flag = SwiftMsgUtils.belongsToX(i, "35B", st, -1);
					if(!flag) {
						errorList.add(new ValidationError("35B", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
					}

				}
			}

		}

        return errorList;
	}

	/** Validates field 35C as a single three character code.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35C(Vector inVec, int occurs) throws Exception {
        	 ValidationErrorList errorList = new ValidationErrorList();

			Tag tag35C = SwiftMsgUtils.getTagFromVector(inVec, "35C");

			if (tag35C!=null) {
				String data = tag35C.getDataLineAt(0) ;
                int rows = tag35C.getNumberOfDataLines();

				if(rows > 1){
					errorList.add(new ValidationError("35C", PlainTextSwiftErrorMsgs.SV21+" 1."));
				}

				// Exactly three characters are expected.
				if (data.length()!=3) {
					errorList.add(new ValidationError("35C", PlainTextSwiftErrorMsgs.SV04));
				}
				boolean flag = SwiftMsgUtils.BelongstoCcs(data.substring(0, 3));
				if(!flag) {
					errorList.add(new ValidationError("35C", PlainTextSwiftErrorMsgs.M60));
				}
		}

        return errorList;
	}

	/** Validates field 35D.
	 * <p>         <code>
	 * {@code6!n}
	 * </code></p>
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35D(Vector inVec, int occurs) throws Exception {
       	 ValidationErrorList errorList = new ValidationErrorList();

			Tag tag35D = SwiftMsgUtils.getTagFromVector(inVec, "35D");

			if (tag35D!=null) {
				String data = tag35D.getDataLineAt(0) ;
                 int rows = tag35D.getNumberOfDataLines();

				if(rows > 1){
					errorList.add(new ValidationError("35D", PlainTextSwiftErrorMsgs.SV21+" 1."));
				}

				// Exactly six characters, all checked as numeric below.
				if (data.length()!=6) {
					errorList.add(new ValidationError("35D", PlainTextSwiftErrorMsgs.SV04));
				}
				boolean flag = SwiftMsgUtils.BelongstoNcs(data.substring(0, 6));
				if(!flag) {
					errorList.add(new ValidationError("35D", PlainTextSwiftErrorMsgs.M60));
				}
		}

        return errorList;
	}



	/** Validates field 35E: up to 6 lines of at most 50 characters.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35E(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35E = SwiftMsgUtils.getTagFromVector(inVec, "35E");


		if (tag35E!=null) {

			int rows = tag35E.getNumberOfDataLines();

			// An existing tag with no lines is reported as SV13.
			if(rows==0){
				errorList.add(new ValidationError("35E", PlainTextSwiftErrorMsgs.SV13));
			}
			else if(rows > 6){
				errorList.add(new ValidationError("35E", PlainTextSwiftErrorMsgs.SV21+"6."));
			}
			else{
				for(int i = 0; i < rows; i++){
					String data = tag35E.getDataLineAt(i) ;

					if(data.length()>50) {
						errorList.add(new ValidationError("35E", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					}


					boolean flag = SwiftMsgUtils.belongsToX(i, "35E", tag35E.getDataLineAt(i), -1);
					if(!flag) {
						errorList.add(new ValidationError("35E", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
					}

				}
			}

		}
		return errorList;
	}

	/** Validates field 35F: up to 35 lines of at most 50 characters.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public   ValidationErrorList val35F(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35F = SwiftMsgUtils.getTagFromVector(inVec, "35F");


		if (tag35F!=null) {

			int rows = tag35F.getNumberOfDataLines();

			if(rows==0){
				errorList.add(new ValidationError("35F", PlainTextSwiftErrorMsgs.SV13));
			}
			else if(rows > 35){
				errorList.add(new ValidationError("35F", PlainTextSwiftErrorMsgs.SV21+"35."));
			}
			else{
				for(int i = 0; i < rows; i++){
					String data = tag35F.getDataLineAt(i) ;

					if(data.length()>50) {
						errorList.add(new ValidationError("35F", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					}

					boolean flag = SwiftMsgUtils.belongsToX(i, "35F", tag35F.getDataLineAt(i), -1);
					if(!flag) {
						errorList.add(new ValidationError("35F", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
					}

				}
			}

		}
		return errorList;
	}

	/** Validates field 35H: an optional N sign, a currency or quantity code and an amount.
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35H(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35H = SwiftMsgUtils.getTagFromVector(inVec, "35H");

        if (tag35H!=null) {
        	String data = tag35H.getDataLineAt(0) ;
        	int rows = tag35H.getNumberOfDataLines();


			if(rows > 1){
				errorList.add(new ValidationError("35H", PlainTextSwiftErrorMsgs.SV21+" 1."));
			}

			// 19 is the optional N sign + a 3 character code + a 15 character amount.
			if (data.length()>19) {
				errorList.add(new ValidationError("35H", PlainTextSwiftErrorMsgs.SV01));
			}
			else if (data.length()<3) {
				errorList.add(new ValidationError("35H", PlainTextSwiftErrorMsgs.SV04));
			}
            String sign = null;
            String currency;
            String amount;

			// A leading N counts as a sign only when three capital letters follow. For example,
			// "NSHS100," splits into N, SHS and "100,", while "SHS100," has no sign.
			if (data.matches("^N[A-Z]{3}.*")) {
				sign = data.substring(0, 1);
				currency =  data.substring(1, 4);
				amount = data.substring(4);
			}
			else {
				currency =  data.substring(0, 3);
				amount = data.substring(3);
			}
            // These quantity codes, the same list as 35A, are accepted in place of a currency
            // code.
            Map<String, Integer> additionalCodesAllowed = MapBuilder.<String, Integer>create()
                    .put("BON",null).put("CER",null).put("CPN",null).put("FMT",null).put("MSC",null)
                    .put("OPC",null).put("OPS",null).put("PRC",null).put("PRS",null).put("RTE",null)
                    .put("RTS",null).put("SHS",null).put("UNT",null).put("WTS",null).build();

            errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(currency, amount, true,
                    additionalCodesAllowed, true,
                    PlainTextSwiftErrorMsgs.T37), tag35H.getName());
		}
        return errorList;
	}

	/** Validates field 35L.
	 * <p>         <code>
	 * {@code 4*35x}
	 * </code></p>
	 * @param inVec
	 * @param occurs
	 * @return
	 * @throws Exception
	 */
	public  ValidationErrorList val35L(Vector inVec, int occurs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		Tag tag35L = SwiftMsgUtils.getTagFromVector(inVec, "35L");

		if (tag35L!=null) {
			int rows = tag35L.getNumberOfDataLines();

			if(rows==0){
				errorList.add(new ValidationError("35L", PlainTextSwiftErrorMsgs.SV13));
			}
			else if(rows > 4){
				errorList.add(new ValidationError("35L", PlainTextSwiftErrorMsgs.SV21+"4."));
			}
			else{
				for(int i = 0; i < rows; i++){
					String data = tag35L.getDataLineAt(i) ;

					if(data.length()>35) {
						errorList.add(new ValidationError("35L", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));
					}

					boolean flag = SwiftMsgUtils.belongsToX(i, "35L", tag35L.getDataLineAt(i), -1);
					if(!flag) {
						errorList.add(new ValidationError("35L", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
					}

				}
			}

		}

		return errorList;
	}
}
