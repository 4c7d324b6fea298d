/*
 * Validates the content of SWIFT fields 22X, 23, 23A, 23B, 23C, 23D and 23E. Each public method
 * takes the message's tag Vector, finds the relevant tag or tags through SwiftMsgUtils, reads the
 * first data line and applies format, length and code-list checks. Every call builds and returns
 * its own new ValidationErrorList. Most methods return an empty list when the tag is absent. Error
 * texts come from SwiftErrorMsgs.getErrorMessage by code, often with the allowed values appended.
 * Several methods branch on the message type, passed either as an int or a String, to choose which
 * codes are allowed. The only shared state is the static messageCodeMapTag23B, filled once when
 * the class loads.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CodeList;
import gr.eldatix.swift.util.CodeListCheck;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Validation routines for SWIFT message tags.
 */
@SuppressWarnings("serial")
public class SwiftMsgTags {

        /**
         * =====================
         * Tag 22X val method(s)
         */
        public ValidationErrorList val22X(Vector inVec, int occurs) throws Exception {
            Tag tempTag = null;

            ValidationErrorList errorList = new ValidationErrorList();

            //SV108 Invalid Qualifier
            tempTag = SwiftMsgUtils.getTagFromVector(inVec, "22X");

            // A null tag means nothing is checked, and the empty list is returned.
            if (tempTag != null) {
                String data = (String) tempTag.getDataLineAt(0);

                // String.matches requires the whole value to equal one of the three codes. So
                // "FINXA" or "finx" fails and adds a single SV108 error that lists the allowed
                // codes.
                if (!data.matches("(FINX|INLX|INTX)")) {
                    errorList.add(new ValidationError("22X", SwiftErrorMsgs.getErrorMessage("SV108") + " FINX, INLX, INTX"));
                }
            }
            //done
            return errorList;
        }

        /**
         * ==========
         * 23 val method(s)
         */
        public ValidationErrorList val23(Vector inVec, int occurs) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();
            // get tag 23
            Tag tempTag = SwiftMsgUtils.getTagFromVector(inVec, "23");

            if (tempTag != null) {
                // Only the first data line is examined; any further lines are ignored.
                String data = (String) tempTag.getDataLineAt(0);

                // SV01
                if (data.length() > 16) {
                    // The length checks run independently of the format checks below, so one value
                    // can collect several errors. For example, "AB" gets SV04 here, then SV78
                    // because it matches neither pattern.
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV01")));
                }

                // SV04
                if (data.length() < 4) {
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV04")));
                }

                // This is the currency-prefixed form: three letters, two digits, then 1 to 11
                // letters, 16 characters at most, which agrees with the SV01 bound. After the
                // digits only "NOTICE" is accepted: "EUR30NOTICE" passes, while "EUR30CALL" gets
                // SV101. Any other value must be 4 to 11 uppercase letters or it gets SV78.
                if (data.matches("^[A-Z]{3}[0-9]{2}[A-Z]{1,11}$")) {
                    if (!data.substring(5).equals("NOTICE")) {
                        errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV101")));
                    }

                } else if (!(data.matches("^[A-Z]{4,11}$"))) {
                    //SV78 format description
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV78") + "3!a[2!n]11x"));
                }

                // the first three characters are checked as an ISO4217 currency code
                ValidationError error = data.length() < 3 ? null : CurrencyISO4217.isCurrencyValid(data.substring(0, 3), true);
                // The currency lookup runs for both forms, so a plain value such as "BANKNOTE"
                // also has "BAN" checked as a currency. Values under three characters skip the
                // lookup, which keeps substring(0, 3) from throwing. A returned error is stamped
                // with this tag's name before it joins the list.
                if (error != null) {
                    error.setTagName(tempTag.getName());
                    errorList.add(error);
                }
            }
            // done
            return errorList;
        }

        /**
         * val23_version2 :
         *
         * CLAIM | ADVICE
         */
        public ValidationErrorList val23_version2(Vector inVec, int occurs) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();
            // get tag 23
            Tag tempTag = SwiftMsgUtils.getTagFromVector(inVec, "23");

            if (tempTag != null) {
                String data = (String) tempTag.getDataLineAt(0);

                // The comparison is exact and case-sensitive, so "claim" or "CLAIM " gets SV09.
                if (!data.equals("CLAIM") && !data.equals("ADVICE")) {
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV09")));
                }
            }
            // done
            return errorList;
        }

        /**
         * 
         * val23_version3 :
         *
         * [BORROW | LENDER]/[NEWLON | RECALL | RETURN]
         */
        public ValidationErrorList val23_version3(Vector inVec, int occurs) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();

            // get tag 23
            Tag tempTag = SwiftMsgUtils.getTagFromVector(inVec, "23");

            if (tempTag != null) {
                String data = (String) tempTag.getDataLineAt(0);

                // SV04
                if (data.length() != 13) {
                    // Exactly 13 characters are expected: a six-letter role, a slash and a
                    // six-letter action, as in "LENDER/RECALL".
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV04")));
                    // Shorter values stop here because substring(7, 13) would throw. Longer values
                    // carry on, and only their first 13 characters are examined, so
                    // "BORROW/RETURNX" gets SV04 alone.
                    if (data.length() < 13) return errorList;
                }

                // The three parts are tested separately, so one value can collect SV09, SV93a and
                // SV26c together.
                if (!(data.substring(0, 6).equals("BORROW") || data.substring(0, 6).equals("LENDER")))
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV09")));

                if (!(data.substring(6, 7).equals("/")))
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV93a")));

                if (!(data.substring(7, 13).equals("NEWLON") || data.substring(7, 13).equals("RECALL") || data.substring(7, 13).equals("RETURN")))
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV26c")));

            }
            // done
            return errorList;
        }

        /**
         * 
         * val23_version4 :
         *
         * looks the tag up but performs no checks
         */
        public ValidationErrorList val23_version4(Vector inVec, int occurs) throws Exception {
            // The returned list is always empty, whatever the message holds.
            ValidationErrorList errorList = new ValidationErrorList();

            // get tag 23
            SwiftMsgUtils.getTagFromVector(inVec, "23");

            // done
            return errorList;
        }

        /**
         * 
         * val23_version5 :
         *
         * INCOME | INCPRINC | PRINCIPL
         */
        public ValidationErrorList val23_version5(Vector inVec, int occurs) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();

            // get tag 23
            Tag tempTag = SwiftMsgUtils.getTagFromVector(inVec, "23");

            if (tempTag != null) {
                String data = (String) tempTag.getDataLineAt(0);

                // The match is exact and case-sensitive against the three codes; anything else
                // gets one SV09.
                if (!data.equals("INCOME") && !data.equals("INCPRINC") && !data.equals("PRINCIPL")) {
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV09")));
                }
            }
            // done
            return errorList;
        }

        /**
         * 
         * val23_version6 :
         *
         * x character set
         */
        public ValidationErrorList val23_version6(Vector inVec, int occurs) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();

            // get tag 23
            Tag tempTag = SwiftMsgUtils.getTagFromVector(inVec, "23");

            if (tempTag != null) {
                String data = (String) tempTag.getDataLineAt(0);

                // The whole first line goes to SwiftMsgUtils.belongsToX, and a false result adds
                // one T16 error.
                boolean flag = SwiftMsgUtils.belongsToX(data, -1);
                if (!flag) {
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("T16")));
                }
            }
            // done
            return errorList;
        }

        /**
         * 
         * val23_version7 :
         *
         * [4a/4a/1!a/3!a]
         */
        public ValidationErrorList val23_version7(Vector inVec, int occurs) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();

            // get tag 23
            Tag tempTag = SwiftMsgUtils.getTagFromVector(inVec, "23");

            if (tempTag != null) {
                String data = (String) tempTag.getDataLineAt(0);
                // String.split drops trailing empty strings, so "BUY/CALL/A/" yields three parts
                // and gets SV78. Parts beyond the fourth are ignored, so "BUY/CALL/A/USD/X" is
                // checked as though it ended at USD. Empty middle parts are kept, so "BUY//A/USD"
                // has an empty second part.
                String[] strArr = data.split("/");
                if (strArr.length < 4) {
                    errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV78") + " 4a/4a/1!a/3!a. "));
                } else {
                    // Each of the first three parts is checked on its own. In "SELL/PUT/X/USD",
                    // for example, X is neither A nor E and gives T09a.
                    if (Utilities.notIn(strArr[0], "BUY", "SELL")) {
                        errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV09")));
                    }
                    if (Utilities.notIn(strArr[1], "CALL", "PUT")) {
                        errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("SV09")));
                    }
                    if (Utilities.notIn(strArr[2], "A", "E")) {
                        errorList.add(new ValidationError("23", SwiftErrorMsgs.getErrorMessage("T09a")));
                    }
                    // Only the fourth part is looked up as a currency, and any error returned gets
                    // this tag's name.
                    ValidationError v = CurrencyISO4217.isCurrencyValid(strArr[3], true);
                    if (v != null) {
                        v.setTagName(tempTag.getName());
                        errorList.add(v);
                    }
                }

            }
            // done
            return errorList;
        }


        //==================================

        /**
         * =====================
         * Tag 23A val method(s)
         * @throws Exception 
         */
        public ValidationErrorList val23A(Vector inVec, int messageType) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();
            // get tag 23A
            Tag tempTag = SwiftMsgUtils.getTagFromVector(inVec, "23A");
            // The value is read straight from the tag returned by the lookup, with no null test
            // before it.
            String data = (String) tempTag.getDataLineAt(0);

            // indexOf(...) <= 0 covers both a missing slash (-1) and a leading slash (0), and both
            // add SV109. Only the missing case returns early, because "/GROSS".split("/") still
            // yields two elements: an empty first part and "GROSS".
            if (data.indexOf("/") <= 0) {
                //SV109 Slash in Element
                errorList.add(new ValidationError("23B", SwiftErrorMsgs.getErrorMessage("SV109")));
                if (data.indexOf("/") < 0) return errorList;
            }

            // The value is split twice and only the first two pieces are used. For
            // "FIXEDFLOAT/GROSS", dataStr1 is "FIXEDFLOAT" and dataStr2 is "GROSS".
            String dataStr1 = data.split("/")[0];
            String dataStr2 = data.split("/")[1];

            //Mx361
            if (messageType == 361) {
                // Each message type has its own whole-string lists for the two parts. For 361,
                // "FLOATFIXED/GROSS" passes and "FLOATFIXED/NET" gets T48c. Types other than 361,
                // 362, 364 and 365 get only the slash check above.
                if (!dataStr1.matches("(FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT)")) {
                    //SV108 Invalid Qualifier
                    errorList.add(new ValidationError("23A", SwiftErrorMsgs.getErrorMessage("SV108") + "FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT"));
                }

                if (!dataStr2.matches("(GROSS)")) {
                    //T48c Invalid Qualifier
                    errorList.add(new ValidationError("23A", SwiftErrorMsgs.getErrorMessage("T48c")));
                }
            } //Mx362
            else if (messageType == 362) {
                // Types 362 and 364 share this ten-code list for the first part but differ in the
                // second part: 362 accepts GROSS or NET, while 364 accepts only NET.
                if (!dataStr1.matches("(CAPBUYER|CAPSELLER|COLLARBYER|COLLARSLLR|FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT|FLOORBUYER|FLOORSLLER)")) {
                    //SV108 Invalid Qualifier
                    errorList.add(new ValidationError("23A", SwiftErrorMsgs.getErrorMessage("SV108") + "CAPBUYER, CAPSELLER, COLLARBYER, COLLARSLLR, FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT, FLOORBUYER, FLOORSLLER"));
                }

                if (!dataStr2.matches("(GROSS|NET)")) {
                    //T48b Invalid Qualifier
                    errorList.add(new ValidationError("23A", SwiftErrorMsgs.getErrorMessage("T48b")));
                }
            } //Mx364
            else if (messageType == 364) {
                if (!dataStr1.matches("(CAPBUYER|CAPSELLER|COLLARBYER|COLLARSLLR|FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT|FLOORBUYER|FLOORSLLER)")) {
                    //SV108 Invalid Qualifier
                    errorList.add(new ValidationError("23A", SwiftErrorMsgs.getErrorMessage("SV108") + " CAPBUYER, CAPSELLER, COLLARBYER, COLLARSLLR, FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT, FLOORBUYER, FLOORSLLER"));
                }

                if (!dataStr2.matches("NET")) {
                    //T48d Invalid Qualifier
                    errorList.add(new ValidationError("23A", SwiftErrorMsgs.getErrorMessage("T48d")));
                }
            } else if (messageType == 365) {
                // Type 365 applies the same four first-part codes as 361, and the second part must
                // be exactly GROSS.
                if (!dataStr1.matches("(FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT)")) {
                    // SV108 Invalid Qualifier
                    errorList.add(new ValidationError("23A", SwiftErrorMsgs.getErrorMessage("SV108") + " FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT"));
                }

                if (!dataStr2.matches("GROSS")) {
                    // T48c Invalid Qualifier
                    errorList.add(new ValidationError("23A", SwiftErrorMsgs.getErrorMessage("T48c")));
                }
            }
            //done
            return errorList;
        }



        /**
         * =====================
         * Tag 23B val method(s)
         */
        static final MessageCodeMap messageCodeMapTag23B = new MessageCodeMap() {{
                //    Code(s)                 Valid with
                put("103", "CRED", "CRTS", "SPAY", "SPRI", "SSTD");
                // The double-brace initialiser fills the static map once at class load. Each put
                // takes a message type followed by the codes allowed for it, and the "103+" entry
                // repeats the 103 codes under its own key.
                put("103+", "CRED", "CRTS", "SPAY", "SPRI", "SSTD");
                put("303", "CLAM", "CLEU", "PTAM", "PTEU");
            }};

        public ValidationErrorList val23B(Vector inVec, String msgType) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();
            // get tag 23B
            Tag tempTag = SwiftMsgUtils.getTagFromVector(inVec, "23B");

            if (tempTag != null) {
                String data = (String) tempTag.getDataLineAt(0);
                // A null lookup skips the code check entirely, so 23B is then accepted whatever it
                // holds.
                CodeList valideList = messageCodeMapTag23B.get(msgType);

                if (valideList != null) {
                    // The list object is concatenated into the message, so its string form follows
                    // the T36f text.
                    if (!valideList.contains(data)) {
                        // T36f - Codes Not Valid with Specific Fields
                        errorList.add(new ValidationError("23B", SwiftErrorMsgs.getErrorMessage("T36f") + valideList));
                    }
                }
            }
            // done
            return errorList;
        }


        /**
         * ====================
         * =
         * ==== start of tag 23D
         * =
         * @throws Exception 
         */

        public ValidationErrorList val23D(Vector inVec, int messageType) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();

            Tag tempTag = SwiftMsgUtils.getTagFromVector(inVec, "23D");

            // Only the first data line is read, again without a null test on the tag.
            String data = (String) tempTag.getDataLineAt(0);

            // The alternation must match the whole value: "FIXEDFLOAT" passes, while "FIXEDFIXED"
            // gets T48a.
            if (!data.matches("FIXEDFLOAT|FLOATFIXED")) {
                //T48a Invalid Qualifier
                errorList.add(new ValidationError("23D", SwiftErrorMsgs.getErrorMessage("T48a")));
            }

            //done
            return errorList;
        }

        /**
         * =====================
         * Tag 23C val method(s)
         */
        public ValidationErrorList val23C(Vector inVec, int messageType) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();

            // Every 23C occurrence is checked in turn, and an empty filter result returns the
            // empty list at once.
            Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "23C");

            if (tmpVect.isEmpty()) {
                return errorList;
            }

            // occ is the 1-based position of the current 23C and is passed to the five-argument
            // ValidationError. For message type 999 the two-argument form is used instead, without
            // an occurrence number.
            int occ = 1;
            int len;

            String firstCol;
            String lastCol;
            Tag tempTag;
            boolean flag ;
            for (Enumeration enumer = tmpVect.elements() ; enumer.hasMoreElements() ;) {
                tempTag = (Tag) enumer.nextElement();

                String data = (String) tempTag.getDataLineAt(0);
                len = data.length();

                //SV01	Invalid Length
                if (len > 35) {
                    if (messageType == 999) {
                        errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("SV01")));
                    } else {
                        errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("SV01"), null, occ, null));
                    }
                }

                //SV04	Field is Mandatory
                if (len < 4) {
                    if (messageType == 999) {
                        errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("SV04")));
                    } else {
                        errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("SV04"), null, occ, null));
                    }
                    // Values under four characters stop here after occ is bumped. This keeps later
                    // occurrences numbered correctly and keeps substring(0, 4) below from
                    // throwing.
                    ++occ;
                    continue;
                }

                // For example, "PRIV/ABC" gives firstCol "PRIV" and lastCol "/ABC"; a bare "PRIV"
                // gives an empty lastCol.
                firstCol = data.substring(0, 4); // first 4
                lastCol = data.substring(4); // last col (if any)

                // The first four characters go to SwiftMsgUtils.BelongstoCcs, and a false result
                // adds M60.
                flag = SwiftMsgUtils.BelongstoCcs(firstCol);
                if (!flag) {
                    if (messageType == 999) {
                        errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("M60")));
                    } else {
                        errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("M60"), null, occ, null));
                    }
                }

                // The remainder is checked only when something follows the first four characters.
                // It must pass belongsToX and begin with a slash, so "PRIVABC" gets SV51 while a
                // bare "PRIV" skips both checks.
                if (!tempTag.getDataLineAt(0).substring(4).equalsIgnoreCase("")) {
                    // the rest of the line must use the x character set
                    flag = SwiftMsgUtils.belongsToX(tempTag.getDataLineAt(0).substring(4), -1);
                    if (!flag) {
                        if (messageType == 999) {
                            errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("M60")));
                        } else {
                            errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("M60"), null, occ, null));
                        }
                    }

                    if (!(lastCol.substring(0, 1).equalsIgnoreCase("/"))) {
                        if (messageType == 999) {
                            //SV51	Invalid Position of Slash
                            errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("SV51")));
                        } else {
                            //SV51	Invalid Position of Slash
                            errorList.add(new ValidationError("23C", SwiftErrorMsgs.getErrorMessage("SV51"), null, occ, null));
                        }
                    }
                } // if lastCol...

                // occ advances once per tag, whether or not errors were added.
                ++occ;
            }
            //done
            return errorList;
        }

        /**
         * =================
         * Tag 23E val method(s)
         */
        public ValidationErrorList val23E(Vector inVec, String messageType, Integer seqNo) throws Exception {
            ValidationErrorList errorList = new ValidationErrorList();
            // All 23E occurrences are collected in message order, and the order and repeat checks
            // below rely on that order.
            List l23E = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "23E");
            if (l23E.isEmpty()) return errorList;

            // code list checks per message type
            Map<String, CodeListCheck> validIsoMessageMap = new HashMap<String, CodeListCheck>() {{
                    // The map is rebuilt on every call and keyed by the message type string. Each
                    // CodeListCheck receives four error-code/list pairs, with nulls where a type
                    // leaves a pair empty. Types 104, 107, 256 and 416 fill only the first two
                    // pairs, 101 and 207 fill three, and 103 and 103+ fill all four.
                    put(
                        "101",
                        new CodeListCheck(
                            "T47g",
                            Arrays.asList("CHQB", "CMSW", "CMTO", "CMZB", "CORT", "EQUI", "INTC", "NETS", "OTHR", "PHON", "REPA",
                                              "RTGS", "URGP"),
                            "D66", Arrays.asList("CMTO", "PHON", "OTHR", "REPA"),
                            "D67",
                            Arrays.asList("CHQB-CMSW", "CHQB-CMTO", "CHQB-CMZB", "CHQB-CORT", "CHQB-NETS",
                                              "CHQB-PHON", "CHQB-REPA", "CHQB-RTGS", "CHQB-URGP", "CMSW-CMTO",
                                              "CMSW-CMZB", "CMTO-CMZB", "CORT-CMSW", "CORT-CMTO", "CORT-CMZB",
                                              "CORT-REPA", "EQUI-CMSW", "EQUI-CMTO", "EQUI-CMZB", "NETS-RTGS"),
                            null, null));

                    put(
                        "103",
                        new CodeListCheck(
                            "T47g",
                            Arrays.asList("SDVA", "INTC", "REPA", "CORT", "HOLD", "CHQB", "PHOB",
                                              "TELB", "PHON", "TELE", "PHOI", "TELI"),
                            "D97", Arrays.asList("PHON", "PHOB", "PHOI", "TELE", "TELB", "TELI", "HOLD", "REPA"),
                            "D67",
                            Arrays.asList("SDVA-HOLD", "SDVA-CHQB", "INTC-HOLD", "INTC-CHQB", "REPA-HOLD",
                                              "REPA-CHQB", "REPA-CORT", "CORT-HOLD", "CORT-CHQB", "HOLD-CHQB",
                                              "PHOB-TELB", "PHON-TELE", "PHOI-TELI"),
                            "D98b", Arrays.asList("SDVA", "INTC", "REPA", "CORT", "HOLD", "CHQB", "PHOB", "TELB",
                                                      "PHON", "TELE", "PHOI", "TELI")));

                    //FIN 103+
                    put("103+",
                        new CodeListCheck("T47g", Arrays.asList("SDVA", "INTC", "REPA", "CORT"), "D97", Arrays.asList("REPA"), "D67",
                                              Arrays.asList("REPA-CORT"), "D98b", Arrays.asList("SDVA", "INTC", "REPA", "CORT")));

                    // The 104 list differs from 107 only by RFDD, which 104 accepts and 107 does
                    // not.
                    put("104",
                            new CodeListCheck("T47g", Arrays.asList("AUTH", "NAUT", "OTHR", "RFDD", "RTND"), "D81", Arrays.asList("OTHR"),
                                              null, null, null, null));

                    put("107",
                            new CodeListCheck("T47g", Arrays.asList("AUTH", "NAUT", "OTHR", "RTND"), "D81", Arrays.asList("OTHR"), null,
                                              null, null, null));

                    put("207",
                        new CodeListCheck("T47g",
                            Arrays.asList("CMSW", "CMTO", "CMZB", "CORT", "NETS", "OTHR", "PHON", "RTGS", "URGP"),
                            "D66", Arrays.asList("CMTO", "PHON", "OTHR"), "D67",
                            Arrays.asList("CMSW-CMTO", "CMSW-CMZB", "CMTO-CMZB", "CORT-CMSW", "CORT-CMTO",
                                "CORT-CMZB", "NETS-RTGS"), null, null));

                    put("256",
                        new CodeListCheck(
                            "T47g",
                            Arrays.asList("AMAM", "AMTL", "CLOS", "COLN", "DRAW", "DUPL", "FRAU", "FROZ", "FRWD",
                                              "INCH", "INSF", "INSI", "INVA", "NELI", "NMAT", "OTHR", "REVO",
                                              "STLD", "STOP"),
                            "D81", Arrays.asList("OTHR"), null, null, null, null));

                    put("416",
                        new CodeListCheck("T47g", Arrays.asList("NACC", "NPAY", "OTHR"), "D81", Arrays.asList("OTHR"), null, null, null,
                                              null));

                }};

            // Types absent from the map get null, so only the format and length checks in the loop
            // run for them.
            CodeListCheck codeListCheck = validIsoMessageMap.get(messageType);
            // The order check covers the whole list at once, so it adds at most one error per
            // call, tagged with seqNo rather than an occurrence number.
            if (codeListCheck != null && !Utilities.checkListOrder(codeListCheck.getCodeOrderList(), l23E)) {
                errorList.add(
                        new ValidationError("23E", SwiftErrorMsgs.getErrorMessage(
                                codeListCheck.getErrorCodeOrder()) + codeListCheck.getCodeOrderListAsString() + "."), seqNo);
            }

            // The combination check likewise runs once over all occurrences and adds at most one
            // error.
            if (codeListCheck != null && !Utilities.combinationIsAllowed(codeListCheck.getNotAllowedCombinationsList(), l23E)) {
                errorList.add(
                        new ValidationError("23E", SwiftErrorMsgs.getErrorMessage(
                                codeListCheck.getErrorCodeCombination()) + codeListCheck.getNotAllowedCombinationsListAsString() + "."), seqNo);
            }

            // occ numbers the occurrences from 1, and prevLst records the four-character codes
            // already seen, for the repeat checks.
            int occ = 1;
            // codes found so far
            List<String> prevLst = new ArrayList<String>();
            
            for (Object _t23E : l23E) {
                Tag tag23E = (Tag) _t23E;
                String data = (String) tag23E.getDataLineAt(0);
                // The format is 4!c[/30x]: four uppercase letters or digits, then optionally a
                // slash and up to 30 characters from the listed set. A tag with a second data line
                // also fails. The longest valid value is 35 characters, the same bound SV01 uses.
                // "CHQB/REF 12" passes, while "chqb" fails.
                if (!data.matches("^[A-Z0-9]{4}(/[A-Za-z0-9/\\-?:().,'+ ]{0,30})?$") ||
                    tag23E.getNumberOfDataLines() > 1)
                    errorList.add(new ValidationError(tag23E, SwiftErrorMsgs.getErrorMessage("SV78") + "4!c[/30x]. (23E)", null, occ,
                                                          null), seqNo);

                if (data.length() > 35) {
                    errorList.add(new ValidationError(tag23E, SwiftErrorMsgs.getErrorMessage("SV01"), null, occ, null), seqNo);
                }
                // Values under four characters are skipped after occ is bumped, and their code is
                // never added to prevLst.
                if (data.length() < 4) {
                    errorList.add(new ValidationError(tag23E, SwiftErrorMsgs.getErrorMessage("SV04"), null, occ, null), seqNo);
                    ++occ;
                    continue;
                }

                // The code is the first four characters even when the format check above failed.
                String key = data.substring(0, 4);
                if (codeListCheck != null) {
                    if (!codeListCheck.doesCodeListContain(key)) {
                        errorList.add(
                                new ValidationError(tag23E, SwiftErrorMsgs.getErrorMessage(
                                        codeListCheck.getErrorCode()) + codeListCheck.getCodeListAsString() + ". (23E)",
                                        null, occ, null), seqNo);
                    }
                    // Any slash at all triggers the additional-information check for the code.
                    if (data.contains("/")) {
                        if (!codeListCheck.allowsAdditionalInformation(key)) {
                            errorList.add(
                                    new ValidationError(tag23E, SwiftErrorMsgs.getErrorMessage(
                                            codeListCheck.getErrorCodeAddInfo()) + codeListCheck.getCodeListWithAdditionalInfoAsString() + ". (23E)",
                                            null, occ, null), seqNo);
                        }
                    }
                }

                // for these message types only OTHR may be repeated
                if (Utilities.in(messageType, "101", "207")) {
                    // For 101 and 207 only OTHR may recur. A second CHQB gets E46b, but OTHR twice
                    // does not.
                    if (!key.equals("OTHR")) {
                        if (prevLst.contains(key)) {
                            //E46b - This qualifier must not be repeated anywhere in the message.
                            errorList.add(
                                    new ValidationError(tag23E, SwiftErrorMsgs.getErrorMessage("E46b") + ". (23E)", null,
                                            occ, null), seqNo);
                        }
                    }
                }

                // For 103 and 103+ any repeat is flagged. If HOLD appears twice, the second
                // occurrence gets E46a.
                if (Utilities.in(messageType, "103", "103+")) {
                    if (prevLst.contains(key)) {
                        //E46a - This qualifier must not be repeated anywhere in the message.
                        errorList.add(
                                new ValidationError(tag23E, SwiftErrorMsgs.getErrorMessage("E46a") + ". (23E)", null, occ,
                                        null), seqNo);
                    }
                }
                // The code is recorded only after the repeat checks, so a first occurrence is
                // never flagged. Codes that failed the list check are recorded too.
                prevLst.add(key);
                ++occ;
            }

            //done
            return errorList;
        }

}
