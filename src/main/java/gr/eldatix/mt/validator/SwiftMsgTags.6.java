package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.FieldValueLengthCheck;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Vector;

/**
 * Ελέγχει τις ετικέτες του Swift μηνύματος.
 */
public class SwiftMsgTags {

   /**
    * Checks 28E as 5n/4!c: one to five digits, a slash, then exactly four characters that must be
    * LAST, MORE or ONLY, e.g. "12/MORE". Only the first data line is read. The checks do not stop
    * each other, so one bad value can add several errors.
    */
   public ValidationErrorList val28E(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "28E");
      if (tag != null) {
         String msgTagData = tag.getDataLineAt(0);
         // The longest valid value is 5 + 1 + 4 = 10 characters.
         if (msgTagData.length() > 10) {// 5n/4!c
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV01));
         }
         // The shortest valid value is 1 + 1 + 4 = 6 characters, e.g. "1/LAST".
         if (msgTagData.length() < 6) {
            validationErrors.add(new ValidationError("28E Format: 5n/4!c", PlainTextSwiftErrorMsgs.SV04));
         }
         // indexOf takes the first slash, so in "1/2/LAST" the second subfield is "2/LAST" and
         // fails the four-character check.
         int slas = msgTagData.indexOf("/");
         if (slas < 0) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV22));
            // without a separator the two subfields cannot be checked
            return validationErrors;
         }

         String fel1 = msgTagData.substring(0, slas);
         String fel2 = msgTagData.substring(slas + 1);

         if (fel1.length() == 0 || fel1.length() > 5) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV23));
         }
         if (fel2.length() == 0 || fel2.length() != 4 /*4!c */) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV24));
         }
         try {
            // Only whether parsing throws matters; the parsed number is discarded.
            new Integer(fel1).intValue();
         } catch (NumberFormatException ex) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.SV25));
         }
         boolean bool = SwiftMsgUtils.BelongstoCcs(fel2);
         if (!bool) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.M60));
         }
         // The code word check runs even when the character-set check above failed, so both errors
         // can be reported for one value.
         if (!fel2.equals("LAST") && !fel2.equals("MORE") && !fel2.equals("ONLY")) {
            validationErrors.add(new ValidationError("28E", PlainTextSwiftErrorMsgs.T97));
         }
      }
      return validationErrors;
   }

   /**
    * 29F takes priority, and 29G is looked up only when 29F is absent. If neither is present, only
    * the result of isFOcorrect is returned.
    */
   public ValidationErrorList val29(Vector inVec, int occurs, String[] qualifiers) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      validationErrors.add("29", SwiftMsgUtils.isFOcorrect(inVec, "29", qualifiers));
      Tag tag29F = null;
      Tag tag29G = null;
      Tag tag = null;
      // fo holds the option letter and is appended to "29" in every error tag name, so errors read
      // as 29F or 29G.
      String fo = "";
      tag29F = SwiftMsgUtils.getTagFromVector(inVec, "29F");
      if (tag29F != null) {
         tag = tag29F;
         fo = "F";
      } else {
         tag29G = SwiftMsgUtils.getTagFromVector(inVec, "29G");
         tag = tag29G;
         fo = "G";
      }
      if (tag != null) {
         int nLines = tag.getNumberOfDataLines();
         if (nLines == 0) validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV13));
         for (int i = 0; i < nLines; i++) {
            String line29FG = tag.getDataLineAt(i);
            int len = line29FG.length();
            String fel1 = "";
            String fel2 = "";
            boolean bool = true;
            if (fo.equals("F")) {
               // 29F allows at most 4 lines of 35 characters.
               if (nLines > 4) {
                  validationErrors.add(new ValidationError("29" + fo, 
                                                           PlainTextSwiftErrorMsgs.SV21 + "4." + " (29" + fo + 
                                                           ")"));
               }

               if (line29FG.length() > 35) {//4*35x
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV01, null, null, 
                                                                                             i + 1));
               }
               // For 29F the whole line goes into the second subfield, so only the fel2
               // character-set check applies and fel1 stays empty.
               fel2 = line29FG.substring(0);
            } else if (fo.equals("G")) {
               // 29G allows at most 9 lines. Each line is 1!n/33x: one digit, a slash and up to 33
               // characters, at most 35 in total.
               if (nLines > 9) {
                  validationErrors.add(new ValidationError("29" + fo, 
                                                           PlainTextSwiftErrorMsgs.SV21 + "9." + " (29" + fo + 
                                                           ")"));
               }
               if (len < 1) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV04, null, null, 
                                                                                             i + 1));
               }
               if (line29FG.length() > 35) {//9*35x
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV01, null, null, 
                                                                                             i + 1));
               }
               int slas = line29FG.indexOf("/");
               if (slas < 0) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV38, null, null, 
                                                                                             i + 1));
                  // without a separator the line cannot be split into its subfields
                  continue;
               }
               fel1 = line29FG.substring(0, slas);
               fel2 = line29FG.substring(slas + 1);
               if (fel1.length() == 0 || fel1.length() > 1) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV43, null, null, 
                                                                                             i + 1));
               }

               if (fel2.length() == 0 || fel2.length() > 33) {//1!n/33x
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.SV44, null, null, 
                                                                                             i + 1));
               }
            }

            // Empty subfields skip the character-set checks, because the length checks above
            // already report them.
            if (!fel2.equalsIgnoreCase("")) {
               bool = SwiftMsgUtils.BelongstoZcs(fel2, getCrLf());
               if (!bool) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.M60, null, null, 
                                                                                             i + 1));
               }
            }
            if (!fel1.equalsIgnoreCase("")) {
               bool = SwiftMsgUtils.BelongstoNcs(fel1);
               if (!bool) {
                  validationErrors.add(new ValidationError("29" + fo, PlainTextSwiftErrorMsgs.M60, null, null, 
                                                                                             i + 1));
               }
            }
         }
      }
      return validationErrors;
   }

   /**
    * 29A takes 1 to 4 lines of up to 35 characters. When the line count is out of range the lines
    * themselves are not checked.
    */
   public ValidationErrorList val29A(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29A = SwiftMsgUtils.getTagFromVector(inVec, "29A");
      if (tag29A != null) {
         int nLines = tag29A.getNumberOfDataLines();
         if (nLines == 0) {
            validationErrors.add(new ValidationError("29A", PlainTextSwiftErrorMsgs.SV13));
         } else if (nLines > 4) {
            validationErrors.add(new ValidationError("29A", PlainTextSwiftErrorMsgs.SV21 + "4."));
         } else {
            for (int i = 0; i < nLines; i++) {
               String line29A = tag29A.getDataLineAt(i);
               if (line29A.length() > 35) {
                  //4*35x
                  validationErrors.add(new ValidationError("29A", PlainTextSwiftErrorMsgs.SV01, null, null, i + 
                                                           1));
               }
               boolean bool = SwiftMsgUtils.belongsToX(i, "29A", tag29A.getDataLineAt(i), -1);
               if (!bool) {
                  validationErrors.add(new ValidationError("29A", PlainTextSwiftErrorMsgs.M60, null, null, i + 1));
               }
            }
         }
      }
      return validationErrors;
   }

   /**
    * Same rules as 29A: 1 to 4 lines of up to 35 characters, and the lines are checked only when
    * the count is in range.
    */
   public ValidationErrorList val29B(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29B = SwiftMsgUtils.getTagFromVector(inVec, "29B");
      if (tag29B != null) {
         int nLines = tag29B.getNumberOfDataLines();
         if (nLines == 0) {
            validationErrors.add(new ValidationError("29B", PlainTextSwiftErrorMsgs.SV13));
         } else if (nLines > 4) {
            validationErrors.add(new ValidationError("29B", PlainTextSwiftErrorMsgs.SV21 + "4."));
         } else {
            for (int i = 0; i < nLines; i++) {
               String line29B = tag29B.getDataLineAt(i);
               if (line29B.length() > 35) {
                  //4*35x
                  validationErrors.add(new ValidationError("29B", PlainTextSwiftErrorMsgs.SV01, null, null, i + 
                                                           1));
               }
               boolean bool = SwiftMsgUtils.belongsToX(i, "29B", tag29B.getDataLineAt(i), -1);
               if (!bool) {
                  validationErrors.add(new ValidationError("29B", PlainTextSwiftErrorMsgs.M60, null, null, i + 1));
               }
            }
         }
      }
      return validationErrors;
   }

   /**
    * 29C is a single 35x line, and only the first data line is checked.
    */
   public ValidationErrorList val29C(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29 = SwiftMsgUtils.getTagFromVector(inVec, "29C");
      if (tag29 != null) {
         String msgTagData = tag29.getDataLineAt(0);
         if (msgTagData.length() > 35) {//35x
            validationErrors.add(new ValidationError("29C", PlainTextSwiftErrorMsgs.SV01));
         }
         boolean bool = SwiftMsgUtils.belongsToX(0, "29C", tag29.getDataLineAt(0), -1);
         if (!bool) {
            validationErrors.add(new ValidationError("29C", PlainTextSwiftErrorMsgs.M60));
         }
      }
      return validationErrors;
   }

   /**
    * Checks 29E as 4!c/4!c. The slash must sit at index 4 and the text after it must pass
    * isTimeHHMM, e.g. "ABCD/1230" is 9 characters.
    */
   public ValidationErrorList val29E(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29E = SwiftMsgUtils.getTagFromVector(inVec, "29E");

      if (tag29E != null) {
         String msgTagData = tag29E.getDataLineAt(0);
         // Below 5 characters there is no index 4 to hold the slash, so the slash and time checks
         // are skipped. The upper length check below still runs.
         if (msgTagData.length() < 5) {
            validationErrors.add(new ValidationError("29E", PlainTextSwiftErrorMsgs.T86));
         } else {//4!c/4!c 
            if (!msgTagData.substring(4, 5).equals("/")) {
               validationErrors.add(new ValidationError("29E", PlainTextSwiftErrorMsgs.SV83));
            }

            if (!SwiftMsgUtils.isTimeHHMM(msgTagData.substring(5))) {
               validationErrors.add(new ValidationError("29E", PlainTextSwiftErrorMsgs.T38b));
            }
         }

         // 4 + 1 + 4 = 9 characters at most.
         if (msgTagData.length() > 9) {
            validationErrors.add(new ValidationError("29E", PlainTextSwiftErrorMsgs.SV01));
         }
      }

      return validationErrors;
   }

   public ValidationErrorList val29H(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29 = SwiftMsgUtils.getTagFromVector(inVec, "29H");

      if (tag29 != null) {
         String msgTagData = tag29.getDataLineAt(0);
         // 4!c requires exactly four characters, so shorter values also get SV01.
         if (msgTagData.length() != 4) {//4!c
            validationErrors.add(new ValidationError("29H", PlainTextSwiftErrorMsgs.SV01));
         }
      }

      return validationErrors;
   }

   public ValidationErrorList val29J(Vector inVec, int category) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29J = SwiftMsgUtils.getTagFromVector(inVec, "29J");

      if (tag29J != null) {
         String msgTagData = tag29J.getDataLineAt(0);
         // Unlike 29E and 29K, a value shorter than 5 characters is accepted here if it passes the
         // character-set check. T86 is added only when it fails.
         if (msgTagData.length() < 5) {
            if (!SwiftMsgUtils.BelongstoCcs(msgTagData)) {
               validationErrors.add(new ValidationError("29J", PlainTextSwiftErrorMsgs.T86));
            }

         } else {
            if (!msgTagData.substring(4, 5).equals("/")) {//4!c/4!c 
               validationErrors.add(new ValidationError("29J", PlainTextSwiftErrorMsgs.SV83));
            }
            if (!SwiftMsgUtils.isTimeHHMM(msgTagData.substring(5))) {
               validationErrors.add(new ValidationError("29J", PlainTextSwiftErrorMsgs.M60));
            }
         }
         if (msgTagData.length() > 9) {
            validationErrors.add(new ValidationError("29J", PlainTextSwiftErrorMsgs.SV01));
         }
      }
      return validationErrors;
   }

   public ValidationErrorList val29K(Vector inVec, int category) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag29E = SwiftMsgUtils.getTagFromVector(inVec, "29K");

      if (tag29E != null) {
         String msgTagData = tag29E.getDataLineAt(0);
         // Same layout as 29E: 4!c/4!c, with a time after the slash and at most 9 characters.
         if (msgTagData.length() < 5) {
            validationErrors.add(new ValidationError("29K", PlainTextSwiftErrorMsgs.T86));

         } else {
            //4!c/4!c 
            if (!msgTagData.substring(4, 5).equals("/")) {
               validationErrors.add(new ValidationError("29K", PlainTextSwiftErrorMsgs.SV83));
            }
            if (!SwiftMsgUtils.isTimeHHMM(msgTagData.substring(5))) {
               validationErrors.add(new ValidationError("29K", PlainTextSwiftErrorMsgs.T38b));
            }
         }
         if (msgTagData.length() > 9) {
            validationErrors.add(new ValidationError("29K", PlainTextSwiftErrorMsgs.SV01));
         }
      }
      return validationErrors;
   }

   /**
    * Ημερομηνία --Έτος, Μήνας, Ημέρα - YYMMDD
    * @return ValidationErrorList
    */
   public ValidationErrorList val30(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag30 = SwiftMsgUtils.getTagFromVector(inVec, "30");
      if (tag30 != null) {
         String msgTagData = tag30.getDataLineAt(0);
         boolean is30Valid = SwiftMsgUtils.isDateYYMMDD(msgTagData);
         if (!is30Valid) {
            validationErrors.add(new ValidationError("30", PlainTextSwiftErrorMsgs.T50));
         }
      }
      return validationErrors;
   }

   /**
    * Ημερομηνία --Έτος, Μήνας, Ημέρα - YYYYMMDD
    * @param fo the letter option of field 30
    * @return ValidationErrorList
    */
   public ValidationErrorList val30x(Vector inVec, String fo) throws Exception {
      // The option letter is appended to "30", so fo "T" reads tag 30T. The value must be an
      // eight-digit YYYYMMDD date.
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag30 = SwiftMsgUtils.getTagFromVector(inVec, "30" + fo);
      if (tag30 != null) {
         String msgTagData = tag30.getDataLineAt(0);
         boolean is30Valid = SwiftMsgUtils.isDateYYYYMMDD(msgTagData);
         if (!is30Valid) {
            validationErrors.add(new ValidationError("30" + fo, PlainTextSwiftErrorMsgs.T50));
         }
      }
      return validationErrors;
   }

   /**
    * Χρονικό Διάστημα
    * @return ValidationErrorList
    */
   public ValidationErrorList val30G(Vector inVec, int occurs) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag30G = SwiftMsgUtils.getTagFromVector(inVec, "30G");
      if (tag30G != null) {
         String msgTagData = tag30G.getDataLineAt(0);
         // 8!n/8!n gives 8 + 1 + 8 = 17 characters. Length errors are reported in addition to the
         // slash and date errors below.
         if (msgTagData.length() > 17) { //8!n/8!n
            validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.SV01));
         } else if (msgTagData.length() < 17) {
            validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.SV80));
         }
         if (msgTagData.indexOf("/") < 0) {
            validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.AC10));
         } else if (msgTagData.indexOf("/") == 0){
             validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.SV110));
         } else {
            // split drops trailing empty strings, so "12345678/" yields one element, which is
            // caught by length < 2. Parts after a second slash are ignored here, but the length
            // check above still applies.
            String[] twoDates = msgTagData.split("/");
            if (twoDates.length < 2 || !SwiftMsgUtils.isDateYYYYMMDD(twoDates[0]) || 
            		!SwiftMsgUtils.isDateYYYYMMDD(twoDates[1])) {
               validationErrors.add(new ValidationError("30G", PlainTextSwiftErrorMsgs.T18));
            }    
         }
      }
      return validationErrors;
   }

    /**
     *  Ημερομηνία, Κατηγορία Νομίσματος, Ποσό
     * @return ValidationErrorList
     */

   public ValidationErrorList val32(Vector inVec, int occurs, String... qualifiers) throws Exception {
      // qualifiers lists the option letters to try. The first letter whose tag is present wins and
      // is recorded in fo. If none is present, only the result of isFOcorrect is returned.
      ValidationErrorList validationErrors = new ValidationErrorList();
      validationErrors.add("32", SwiftMsgUtils.isFOcorrect(inVec, "32", qualifiers));

      String fo = null;
      Tag tag32A = null;
      // The loop keeps running after a match but changes nothing once tag32A is set, so earlier
      // qualifiers take priority.
      for (String qualifier : qualifiers) {
    	  if (tag32A == null) {
    		tag32A = SwiftMsgUtils.getTagFromVector(inVec, "32" + qualifier);
    		fo = qualifier;
    	  }
      }
      if (tag32A != null) {
         if (tag32A.hasNoData()) {
            validationErrors.add(new ValidationError("32" + fo, PlainTextSwiftErrorMsgs.SV04));
         } else {
            String msgTagData = tag32A.getDataLineAt(0);
            // Tag names without an entry in valueLengthCheckMapTag32 skip the length check.
            FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag32.get(tag32A.getName());
            if (valueLengthCheck != null) {
               ValidationError error = valueLengthCheck.checkLength(tag32A, 0);
               if (error != null) validationErrors.add(error);
            }

            if (Utilities.in(fo, "A", "C", "D", "K")) {
               // the part in front of the currency code
               String currencyPart = msgTagData.replaceFirst("[A-Z]{3}\\d.*", "");

               if (fo.equals("K")) {
                  // The 32K prefix is 1!a3!n2!a: M or D, then three digits at indices 1 to 3, then
                  // a two-letter code at indices 4 to 5. That is six characters in all.
                  if (!currencyPart.startsWith("M") && !currencyPart.startsWith("D")) {
                     validationErrors.add(new ValidationError("32K", PlainTextSwiftErrorMsgs.T61));
                  }
                  if (currencyPart.length() < 6 || !SwiftMsgUtils.BelongstoNcs(currencyPart.substring(1, 4))) {
                     validationErrors.add(
                        new ValidationError("32K", FormattedSwiftErrorMsgs.SV78.format("1!a3!n2!a3!a15d)"))
                     );
                  } else {
                     // Valid codes are looked up by occurs. When there is no entry, the two-letter
                     // code is not checked.
                     CodeList validCodes = messageCodeMapTag32K.get(occurs);
                     if (validCodes != null && !validCodes.contains(currencyPart.substring(4, 6))) {
                        validationErrors.add(
                           new ValidationError("32K", FormattedSwiftErrorMsgs.T20a.format(Utilities.concat(", ", validCodes)))
                        );
                     }
                  }
               } else {
                  if (!SwiftMsgUtils.isDateYYMMDD(msgTagData.substring(0, 6))) {
                     validationErrors.add(new ValidationError(tag32A.getName(), PlainTextSwiftErrorMsgs.T50));
                  }
               }
               // The amount is taken from index 6 onward, after the six-character date or 32K
               // prefix, e.g. "USD1000,".
               validationErrors.addAll(CurrencyISO4217.isCurrencyAmountValid(msgTagData.substring(6), true), tag32A.getName());

            } else if (Utilities.in(fo, "B", "G", "M", "U")) {
               // The flag passed is false for occurs 300, 304, 305 and 306, and true otherwise.
               validationErrors.addAll(
                  CurrencyISO4217.isCurrencyAmountValid(msgTagData, Utilities.notIn(occurs, 300, 304, 305, 306)),
                  tag32A.getName()
               );
            } else if (fo.equals("H")) {
               // Option H uses the signed amount check. The flag is false only for occurs 306.
               validationErrors.addAll(
                  CurrencyISO4217.isSignedCurrencyAmountValid(msgTagData, Utilities.notIn(occurs, 306)),
                  tag32A.getName()
               );
            } else if (fo.equals("E")) {
               ValidationError error = CurrencyISO4217.isCurrencyValid(msgTagData, Utilities.notIn(occurs, 306));
               if (error != null) {
                  error.setTagName(tag32A.getName());
                  validationErrors.add(error);
               }
            }
         }
      }

      return validationErrors;
   }

   /**
    * The value is checked together with occurs32A. occursSeq is attached only to the empty-data
    * error.
    */
   public ValidationErrorList val32J(Vector inVec, String occurs32A, Integer occursSeq) throws Exception {
      ValidationErrorList validationErrors = new ValidationErrorList();
      Tag tag32J = SwiftMsgUtils.getTagFromVector(inVec, "32J");
      if (tag32J != null) {
         if (tag32J.hasNoData()) {
            validationErrors.add(new ValidationError("32J", PlainTextSwiftErrorMsgs.SV04), occursSeq);
         } else {
        	String msgTagData = tag32J.getDataLineAt(0);
            FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag32.get(tag32J.getName());
            if (valueLengthCheck != null) {
               ValidationError error = valueLengthCheck.checkLength(tag32J, 0);
               if (error != null) validationErrors.add(error);
            }
            validationErrors.addAll(CurrencyISO4217.isCurrencyAmountValid(occurs32A, msgTagData, true), tag32J.getName());
         }
      }
      return validationErrors;
   }
   
   public ValidationErrorList val32Q(Vector inVec, int occurs) throws Exception {
	   ValidationErrorList validationErrors = new ValidationErrorList();
	   Tag tag32Q = SwiftMsgUtils.getTagFromVector(inVec, "32Q");
	   if (tag32Q != null) {
		 if (tag32Q.hasNoData()) {
		    validationErrors.add(new ValidationError("32Q", PlainTextSwiftErrorMsgs.SV04));
		 } else {
		    String msgTagData = tag32Q.getDataLineAt(0);
		    FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag32.get(tag32Q.getName());
		    if (valueLengthCheck != null) {
		       ValidationError error = valueLengthCheck.checkLength(tag32Q, 0);
		       if (error != null) validationErrors.add(error);
		    }
		    // The expected layout is 3!a/3!a, e.g. "EUR/USD". "EUR/" splits into one part because
		    // trailing empty strings are dropped, so it fails the two-part check.
		    String[] currencies = msgTagData.split("/");

		    if (currencies.length != 2) {
		       validationErrors.add(new ValidationError("32Q", PlainTextSwiftErrorMsgs.SV78 + " 3!a/3!a. "));
		    } else for (String currency : currencies) {
		       // Each currency is checked on its own with the flag false. One bad code does not
		       // stop the other from being checked.
		       ValidationError error = CurrencyISO4217.isCurrencyValid(currency, false);
		       if (error != null) {
		          error.setTagName(tag32Q.getName());
		          validationErrors.add(error);
		       }
		    }
		 }
	   }
	   return validationErrors;
   }
}
