/*
 * Checks the data of tags in the 31, 32, 33 and 34 families and collects the problems it finds
 * into a ValidationErrorList, rather than throwing at the first one. Each method either receives
 * one tag or looks its tag up by name in the message's tag vector through SwiftMsgUtils. It then
 * tests the first data line against date, time, character-set and ISO 4217 currency-amount rules.
 * Each error's text comes from SwiftErrorMsgs by code. An occurs value or message type passed in
 * switches some rules on or off. None of these methods writes to a field; some only read maps
 * keyed by tag name or by occurs value.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CodeList;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.util.FieldValueLengthCheck;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Validation routines for the tag families 31x, 32x, 33x and 34x, which check
 * dates, currency codes, amounts and lengths of each tag's data.
 */
public class SwiftMsgTags {

    public ValidationErrorList val31x(Tag tag, int taglength, String charset) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        if (tag != null) {
            // The third character of the tag name is the option letter, so 31P gives P, and every
            // error from this method is keyed as 31 plus that letter.
            String fo = tag.getName().substring(2,3);
            // An empty tag is reported with SV04 and no further checks run.
            if (tag.hasNoData()) {
                errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
                return errorList;
            }
            // Only the first data line is examined by any branch below.
            String data = tag.getDataLineAt(0);

            if (fo.equals("P"))
            {
                String date31;

                // Option P needs at least the six-character date; shorter data returns early
                // because substring(0, 6) below would throw.
                if (data.length() < 6) {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
                    return errorList;
                }

                if (data.length() > 35) {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
                }

                date31 = data.substring(0, 6);
                if (!SwiftMsgUtils.isDateYYMMDD(date31)) {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
                }

                // Any text after the date, such as ABCD in 230115ABCD, is passed to belongsToX
                // with -1 as its second argument.
                if (data.length() > 6) {
                    if (!SwiftMsgUtils.belongsToX(data.substring(6), -1)) {
                        errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
                    }
                }
            }
            else if (fo.equals("L") || fo.equals("E") || fo.equals("C") || fo.equals("S"))
            {
                String date31;

                // Options L, E, C and S allow exactly six characters: shorter data returns early
                // with SV04, while longer data adds SV01 and its first six characters are still
                // checked as a date.
                if (data.length() < 6) {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
                    return errorList;
                }

                if (data.length() > 6) {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
                }
                date31 = data.substring(0, 6);
                if (!SwiftMsgUtils.isDateYYMMDD(date31)) {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
                }
            }
            else if (fo.equals("X")) {
                // Option X takes one of two shapes, chosen by which character set the whole value
                // passes: a date with an optional HHMM time, or the literal UNKNOWN. A value
                // passing neither test gets M60.
                if (SwiftMsgUtils.BelongstoNcs(data)) {
                    if (data.length() < 6) {
                        errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
                        return errorList;
                    }
                    // Example: 2301151230 splits into date 230115 and time 1230, while 230115
                    // alone leaves the time null so only the date is checked.
                    String date31 = data.substring(0, 6);
                    // the time part is optional
                    String time31 = data.length() > 6 ? data.substring(6) : null;

                    if (time31 != null) {
                        // With a time present the value may be at most ten characters, the date
                        // plus HHMM.
                        if (data.length() > 10) {
                            errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
                        }
                    }
                    else if (data.length() > 6) {
                        errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
                    }
                    if (!SwiftMsgUtils.isDateYYMMDD(date31)) {
                        errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
                    }
                    if (time31 != null) {
                        if (!SwiftMsgUtils.isTimeHHMM(time31)) {
                            errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T38b")));
                        }
                    }
                }
                else if (SwiftMsgUtils.BelongstoAcs(data)) {
                    // The length checks and the UNKNOWN comparison are independent, so a
                    // six-character value other than UNKNOWN gets both SV04 and T36.
                    if (data.length() < 7) {
                        errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
                    }

                    if (data.length() > 7) {
                        errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
                    }

                    if (!data.equals("UNKNOWN")) {
                        errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T36")));
                    }
                }
                else {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
                }
            }
            else if (fo.equals("F")) {
                if (data.length() < 6) {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
                    return errorList;
                }
                // Option F allows up to 50 characters in all, reported with SV01, and the date
                // checks below still run after that error.
                if (data.length() > 50) {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
                }
                // The first six characters are a YYMMDD date; from 7 characters a slash follows it,
                // and 7 to 13 characters must be YYMMDD/YYMMDD, 13 characters in all.
                String date31 = data.substring(0, 6);
                if (!SwiftMsgUtils.isDateYYMMDD(date31)) {
                    errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
                }
                if (data.length() >= 7) {
                    if (!data.substring(6, 7).equals("/")) {
                        errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV83")));
                    }
                    // Example: 230101/230131 leaves six characters after the slash, so both dates
                    // are checked, while 230101/2301 leaves four and, being under 14 characters,
                    // gets SV04.
                    if (data.substring(7).length() == 6) {
                        if (!SwiftMsgUtils.isDateYYMMDD(data.substring(7, 13))) {
                            errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("T50")));
                        }
                    }
                    else if (data.length() < 14) {
                        errorList.add(new ValidationError("31" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
                    }
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList val32(Vector inVec, int occurs, String ... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // The result of isFOcorrect for the qualifiers is added under 32 before any lookup, so it
        // is added even when no 32 tag is found.
        errorList.add("32", SwiftMsgUtils.isFOcorrect(inVec, "32", qualifiers));
        String fo = null;
        Tag tag = null;
        // Picks the first qualifier, in the order given, whose tag exists; once tag is set the
        // rest are skipped, so with qualifiers A and B and both 32A and 32B present only 32A is
        // checked. If none exists, fo ends as the last qualifier but tag stays null and nothing
        // else is checked.
        for(String s : qualifiers) {
            if (tag != null)
                continue;

            tag = SwiftMsgUtils.getTagFromVector(inVec, "32" + s);
            fo = s;
        }

        if (tag != null) {
            if (tag.hasNoData())
                errorList.add(new ValidationError("32" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
            else {

                String data = tag.getDataLineAt(0);
                // Length limits come from valueLengthCheckMapTag32 keyed by the full tag name; a
                // name with no entry skips the length check.
                FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag32.get(tag.getName());
                if (valueLengthCheck != null) {
                    ValidationError lengthError = valueLengthCheck.checkLength(tag, 0);
                    if (lengthError != null)
                        errorList.add(lengthError);
                }
                if (Utilities.in(fo, "A", "C", "D", "K")) {
                    // everything in front of the currency code and amount
                    String prefix = data.replaceFirst("[A-Z]{3}\\d.*", "");
                    if (fo.equals("K")) {
                        if (!prefix.startsWith("M") && !prefix.startsWith("D")) {
                            errorList.add(new ValidationError("32K", SwiftErrorMsgs.getErrorMessage("T61")));
                        }

                        // In D123FP the characters at positions 1 to 3 are 123 and must pass
                        // BelongstoNcs. The two letters FP at positions 4 to 5 are then looked up
                        // among the codes held for this occurs value. There is no code check when
                        // the map has no entry for occurs.
                        if (prefix.length() >= 6 && SwiftMsgUtils.BelongstoNcs(prefix.substring(1, 4))) {
                            CodeList allowedCodes = messageCodeMapTag32K.get(occurs);
                            if (allowedCodes != null && !allowedCodes.contains(prefix.substring(4, 6))) {
                                errorList.add(new ValidationError("32K", SwiftErrorMsgs.getErrorMessage("T20a") + allowedCodes + "."));
                            }
                        }
                        else
                            errorList.add(new ValidationError("32K", SwiftErrorMsgs.getErrorMessage("SV78") + "1!a3!n2!a3!a15d."));
                    }
                    else {
                        // Options A, C and D start with a YYMMDD date at positions 0 to 5.
                        if (!SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6))) {
                            errorList.add(new ValidationError(tag.getName(), SwiftErrorMsgs.getErrorMessage("T50")));
                        }
                    }
                    // For every option in this group, K included, the currency and amount are
                    // taken from position 6 onward, e.g. EUR1000, from 230115EUR1000, or USD100,
                    // from D123FPUSD100,.
                    errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data.substring(6), true), tag.getName());
                }
                else if (Utilities.in(fo, "B", "G", "M", "U")) {
                    // The second argument is false when occurs is 300, 304, 305 or 306 and true
                    // for any other value.
                    errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(occurs, 300, 304, 305, 306)), tag.getName());
                }
                else if (fo.equals("H")) {
                    // Option H uses the signed variant, passing false only when occurs is 306.
                    errorList.addAll(CurrencyISO4217.isSignedCurrencyAmountValid(data, Utilities.notIn(occurs, 306)), tag.getName());
                }
                else if (fo.equals("E")) {
                    // Option E carries a currency alone; a returned error is relabelled with the
                    // tag name before it is added.
                    ValidationError error = CurrencyISO4217.isCurrencyValid(data, Utilities.notIn(occurs, 306));
                    if (error != null) {
                        error.setTagName(tag.getName());
                        errorList.add(error);
                    }
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList val32J(Vector inVec, String currencyFrom32A, Integer sequence) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "32J");
        if (tag != null) {
            // Only the empty-tag error is added with the sequence number; the length and amount
            // errors below are added without it.
            if (tag.hasNoData())
                errorList.add(new ValidationError("32J", SwiftErrorMsgs.getErrorMessage("SV04")), sequence);
            else {
                String data = tag.getDataLineAt(0);
                FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag32.get(tag.getName());
                if (valueLengthCheck != null) {
                    ValidationError lengthError = valueLengthCheck.checkLength(tag, 0);
                    if (lengthError != null)
                        errorList.add(lengthError);
                }
                // The currency from 32A is handed in alongside the whole data line of this tag.
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(currencyFrom32A, data, true), tag.getName());
            }
        }
        return errorList;
    }

    public ValidationErrorList val32Q(Vector inVec, int category) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "32Q");
        if (tag != null) {
            if (tag.hasNoData())
                errorList.add(new ValidationError("32Q", SwiftErrorMsgs.getErrorMessage("SV04")));
            else {
                String data = tag.getDataLineAt(0);
                FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag32.get(tag.getName());
                if (valueLengthCheck != null) {
                    ValidationError lengthError = valueLengthCheck.checkLength(tag, 0);
                    if (lengthError != null)
                        errorList.add(lengthError);
                }
                // The value must be two currencies around one slash, such as USD/EUR; String.split
                // drops trailing empty strings, so USD/ yields one part and gets SV78.
                String[] parts = data.split("/");
                if (parts.length != 2)
                    errorList.add(new ValidationError("32Q", SwiftErrorMsgs.getErrorMessage("SV78") + " 3!a/3!a. "));
                else {
                    for(String currency : parts) {
                        // Each part is checked on its own with false as the second argument, and
                        // each returned error is relabelled with the tag name.
                        ValidationError error = CurrencyISO4217.isCurrencyValid(currency, false);
                        if (error != null) {
                            error.setTagName(tag.getName());
                            errorList.add(error);
                        }
                    }
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList val33(Vector inVec, int occurs, String ... qualifiers) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        String fo = null;
        Tag tag = null;
        // Uses the same first-found selection as val32: the earliest qualifier in the given order
        // whose tag exists wins.
        for(String s : qualifiers) {
            if (tag != null)
                continue;

            tag = SwiftMsgUtils.getTagFromVector(inVec, "33" + s);
            fo = s;
        }
        if (tag != null) {
            String data = tag.getDataLineAt(0);
            // Length limits here come from the separate map valueLengthCheckMapTag33, again keyed
            // by full tag name.
            FieldValueLengthCheck valueLengthCheck = valueLengthCheckMapTag33.get(tag.getName());
            if (valueLengthCheck != null) {
                ValidationError error = valueLengthCheck.checkLength(tag, 0);
                if (error != null)
                    errorList.add(error);
            }
            // Options B, E and F get false as the second argument when occurs is 300, 304, 305 or
            // 306, and true otherwise.
            if (Utilities.in(fo, "B", "E", "F"))
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(occurs, 300, 304, 305, 306)), tag.getName());

            else if (Utilities.in(fo, "A", "C", "D", "K")) {
                // everything in front of the currency code and amount
                String prefix = data.replaceFirst("[A-Z]{3}\\d.*", "");

                if (fo.equals("K")) {
                    if (!prefix.startsWith("M") && !prefix.startsWith("D"))
                        errorList.add(new ValidationError("33" + fo, SwiftErrorMsgs.getErrorMessage("T61")));

                    // For 33K the two letters after the three-character part must be one of the
                    // nine listed codes, which are also echoed into the T20a message. A prefix
                    // that is too short or fails BelongstoNcs gets SV78 with the expected format
                    // and the tag name appended.
                    if (prefix.length() >= 6 && SwiftMsgUtils.BelongstoNcs(prefix.substring(1, 4))) {
                        if (Utilities.notIn(prefix.substring(4, 6), "BE", "CC", "FD", "FP", "GA", "ID", "ST", "TD", "XX"))
                            errorList.add(new ValidationError("33" + fo, SwiftErrorMsgs.getErrorMessage("T20a") + " BE,CC,FD,FP,GA,ID,ST,TD,XX. "));
                    }
                    else
                        errorList.add(new ValidationError("33" + fo, SwiftErrorMsgs.getErrorMessage("SV78") + "1!a3!n2!a3!a15d." + " (33" + fo + ")"));

                }
                else {
                    if (!SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6))) {
                        errorList.add(new ValidationError(tag.getName(), SwiftErrorMsgs.getErrorMessage("T50")));
                    }
                }

                // As in val32, the currency and amount start at position 6, after the date or the
                // six-character K prefix.
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data.substring(6), true), tag.getName());
            }
            else if (fo.equals("T")) {
                // Double-brace initialisation builds an anonymous HashMap whose initialiser reads
                // occurs. PCT is always added, and YLD and REN are added only when occurs is 516.
                // Every entry has a null value.
                Map<String, Integer> additionalCodeMap = new HashMap<String, Integer>(){{
                        put("PCT", null);
                        if(occurs == 516) {
                            put("YLD", null);
                            put("REN", null);
                        }
                }};
                errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, true, additionalCodeMap, false), tag.getName());
            }
            else if (fo.equals("S")) {
                // Option S must carry PCT as its currency, otherwise T52a is added, but the amount
                // is still checked.
                String currency = CurrencyISO4217.extractCurrencyFromString(data);
                if (Utilities.notIn(currency, "PCT"))
                    errorList.add(new ValidationError(tag.getName(), SwiftErrorMsgs.getErrorMessage("T52a")));
                // replaceFirst treats the currency as a regular expression and removes its first
                // match, so PCT12,5 leaves 12,5 for isAmountValid.
                String amount = data.replaceFirst(currency, "");
                ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
                if (error != null) {
                    error.setTagName(tag.getName());
                    errorList.add(error);
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList val34A(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag Tag34A = SwiftMsgUtils.getTagFromVector(inVec, "34A");

        if (Tag34A != null) {
            // Only the first line is checked; extra lines just add SV21 with the allowed count 1
            // appended.
            String data = Tag34A.getDataLineAt(0);

            if (Tag34A.getNumberOfDataLines() > 1) {
                errorList.add(new ValidationError("34A", SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }
            // Only one of the too-long and too-short errors is reported, and the date and amount
            // checks still run after either unless the data is too short to hold a date.
            if (data.length() > 24) {
                errorList.add(new ValidationError("34A", SwiftErrorMsgs.getErrorMessage("SV01")));
            }
            else if (data.length() < 9) {
                errorList.add(new ValidationError("34A", SwiftErrorMsgs.getErrorMessage("SV04")));
                // Example: 230115US, eight characters, gets SV04 but the date and US are still
                // checked, while 2301 returns after SV04 because no full date fits.
                if (data.length() < 6) {
                    return errorList;
                }
            }

            if (!SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6))) {
                errorList.add(new ValidationError("34A", SwiftErrorMsgs.getErrorMessage("T50")));
            }
            // Everything after the date, e.g. USD100, in 230115USD100,, is checked as the currency
            // and amount.
            errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data.substring(6), true), Tag34A.getName());
        }
        return errorList;
    }

    public ValidationErrorList val34B(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag34B = SwiftMsgUtils.getTagFromVector(inVec, "34B");
        if (tag34B != null) {
            // Extra data lines add SV21, but checking continues on the first line.
            if (tag34B.getNumberOfDataLines() > 1) {
                errorList.add(new ValidationError("34B", SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }
            String data = tag34B.getDataLineAt(0);
            // The whole line is the currency and amount, with false as the second argument only
            // when occurs is 306.
            errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, Utilities.notIn(occurs, 306)), tag34B.getName());
        }
        return errorList;
    }

    public ValidationErrorList val34E(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag34E = SwiftMsgUtils.getTagFromVector(inVec, "34E");
        if (tag34E != null) {
            String data = tag34E.getDataLineAt(0);
            if (tag34E.getNumberOfDataLines() > 1) {
                errorList.add(new ValidationError("34E", SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }
            // Uses the signed check and always passes true, whatever occurs is.
            errorList.addAll(CurrencyISO4217.isSignedCurrencyAmountValid(data, true), tag34E.getName());
        }
        return errorList;
    }

    public ValidationErrorList val34F(Vector inVec, int occurs, String msgtype) throws Exception
    {
        ValidationErrorList errorList = new ValidationErrorList();
        // Every 34F occurrence is checked in order, and i holds its 1-based position, which is
        // attached to each per-entry error.
        Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "34F");
        if (tmpVect.isEmpty())
        {
            return errorList;
        }

        String curOld = "";
        String curr34 = "";
        String amnt34 = "";
        // occur34f selects the rules: with one occurrence the fourth character is tested with
        // BelongstoNcs, and with two the first entry must carry D and the second C.
        int occur34f = SwiftMsgUtils.getNumberOfTagInstances(inVec, "34F");
        int i=1;
        for(Enumeration enumer =tmpVect.elements();enumer.hasMoreElements();){
            // curOld keeps the previous entry's currency for the 920 comparison, and stays at the
            // earlier value when an entry is skipped.
            curOld = curr34;
            Tag tag34 = (Tag)enumer.nextElement();

            String data = tag34.getDataLineAt(0);

            if (data.length() > 19) {
                errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("SV01"), null, i, null));
            }
            // A four-character value gets SV04 but is still parsed, since the currency and one
            // mark character fit; under four characters the entry is skipped, with i still
            // advanced so later positions stay correct.
            if (data.length() < 5) {
                errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("SV04"), null, i, null));
                if (data.length() < 4) {
                    i++;
                    continue;
                }
            }

            curr34 = data.substring(0, 3);
            boolean flag = SwiftMsgUtils.BelongstoAcs(curr34);
            if (!flag) {
                errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("M60"), null, i, null));
            }

            int index2 = 3;

            // The fourth character is read as a mark; only with two occurrences does the amount
            // start after it, otherwise the amount starts at index 3 and includes it.
            String mark34 = data.substring(index2, index2+1);
            if (!(SwiftMsgUtils.BelongstoNcs(mark34)) && occur34f == 1)
            {
                errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("C23"), null, i, null));
            }
            if (occur34f == 2)
            {
                if (!(mark34.equals("D")) && i == 1) {
                    errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("T51d"), null, i, null));
                }
                if (!(mark34.equals("C")) && i == 2) {
                    errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("T51c"), null, i, null));
                }
                   index2 = 4;
            }

            // Example: with two occurrences, USDD100,50 yields currency USD, mark D and amount
            // 100,50; with one, USD100,50 yields amount 100,50 from index 3.
            amnt34 = data.substring(index2);
            flag = SwiftMsgUtils.BelongstoDcs(amnt34);
            if (!flag) {
                errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("M60"), null, i, null));
            }

            // The amount needs a comma with at least one character before it, so 100 gets SV05 and
            // ,50 gets T40.
            int index = amnt34.indexOf(",");
            if (index < 0) // no decimal comma in the amount
            {
                errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("SV05"), null, i, null));
            }
            else if (amnt34.substring(0, index).equals("")) {
                errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("T40"), null, i, null));
            }

            // A second comma after the first gets SV06; when there is no comma, index is -1 and
            // the search restarts from 0, finding none.
            if (index < amnt34.length()) {
                index = amnt34.indexOf(",", index + 1);
                if (index > 0) {
                    errorList.add(new ValidationError("34F", SwiftErrorMsgs.getErrorMessage("SV06"), null, i, null));
                }
            }
            // For message type 920 the second entry's currency must match the first, compared
            // without regard to case, and this error carries no position.
            if (msgtype.equalsIgnoreCase("920") && i==2 && !curOld.equalsIgnoreCase(curr34))
                errorList.add(new ValidationError("34F",SwiftErrorMsgs.getErrorMessage("C40")));

            i++;
        }

        return errorList;
    }

  public ValidationErrorList val34PR( Vector inVec, int occurs, String fo) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        // The option letter fo is supplied by the caller and forms both the tag name and the error
        // key, e.g. P gives 34P.
        Tag tag34 = SwiftMsgUtils.getTagFromVector(inVec, "34"+fo);
        if (tag34 != null) {
            String data = tag34.getDataLineAt(0);
            int rows = tag34.getNumberOfDataLines();

            if (rows > 1) {
                errorList.add(new ValidationError("34"+fo, SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
            }
            // Only one length error is added: SV01 above 24 characters, otherwise SV04 below 10.
            if (data.length() > 24) {
                errorList.add(new ValidationError("34"+fo, SwiftErrorMsgs.getErrorMessage("SV01")));
            }
            else if (data.length() < 10) {
                errorList.add(new ValidationError("34"+fo, SwiftErrorMsgs.getErrorMessage("SV04")));
            }

            // Checks continue after a length error; the date failure is reported as M60 here, and
            // positions 6 to 8 must then pass BelongstoAcs.
            if (!SwiftMsgUtils.isDateYYMMDD(data.substring(0, 6))) {
                errorList.add(new ValidationError("34" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
            }
            if (!SwiftMsgUtils.BelongstoAcs(data.substring(6, 9))) {
                errorList.add(new ValidationError("34" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
            }
            // Anything after the currency, e.g. 100, in 230115USD100,, must pass BelongstoDcs; a
            // nine-character value skips this check.
            if (data.length() > 9) {
                if (!SwiftMsgUtils.BelongstoDcs(data.substring(9))) {
                    errorList.add(new ValidationError("34" + fo, SwiftErrorMsgs.getErrorMessage("M60")));
                }
            }
            // When occurs is 305, the currency codes XAU, XAG, XPD and XPT add C08.
            if (occurs == 305 && data.substring(6, 9).matches("(XAU|XAG|XPD|XPT)"))
                errorList.add(new ValidationError("34" + fo, SwiftErrorMsgs.getErrorMessage("C08")));
        }
        return errorList;
    }
}
