/*
 * Validates the free-text tags 72, 73, 74 and 75 of a parsed message, one method per tag. Each
 * method finds its tag in the supplied vector with SwiftMsgUtils.getTagFromVector, walks the tag's
 * data lines in order, and collects every broken rule into a fresh ValidationErrorList, which
 * stays empty when the tag is absent. The rules depend on the msgType string and on the line
 * index: a line may open with a "/code/" prefix, start a continuation with "//", or hold plain
 * narrative. The methods keep no instance state between calls and can be called in any order; the
 * only shared member is the static pattern read by val72.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.util.FieldValueLengthCheck;
import gr.eldatix.swift.util.FieldValueRowCountCheck;
import gr.eldatix.swift.util.PaymentRejectReturn;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no instance fields, so one instance can validate any number of messages; each call builds
 * and returns its own error list.
 */
public class SwiftMsgTags {
    // Splits a tag 72 line into its "/code/" part and the narrative that follows it
    static final Pattern tag72CodeNarrativePattern = Pattern.compile("/([0-9A-Z]{0,8})/(.*)");

    /**
     * Checks tag 72 in three layers: line count and per-line length first, then whether each line
     * has the "/code/narrative" shape, then code rules chosen by msgType; when cancelNVR is true
     * the reject/return content validation of the first line is skipped.
     */
    public ValidationErrorList val72(Vector inVec, int occurs, String msgType, boolean cancelNVR) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Tag tag = SwiftMsgUtils.getTagFromVector(inVec, "72");
        if(tag != null) {
            // The row count check is built with the bounds 1 and 6 and its result is added once
            // for the whole tag.
            errorList.add(new FieldValueRowCountCheck(1, 6).checkRowCount(tag));
            // One length checker with the bounds 2 and 35 is reused for every line, each call
            // being told the line index.
            FieldValueLengthCheck lengthCheck = new FieldValueLengthCheck(2, 35);
            // These flags carry state across lines so that order and repetition rules (INS once,
            // VALD before SETC before SRCE) can be enforced.
            boolean codeInsPresent = false,codeValdPresent = false,codeSetcPresent = false;
            String code, narrative, data;

            for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
                data = tag.getDataLineAt(i);
                errorList.add(lengthCheck.checkLength(tag, i));
                // Reset on every line so a line that does not match cannot inherit the previous
                // line's code; null here means no "/code/" part was found.
                code = null;
                narrative = null;
                Matcher m1 = tag72CodeNarrativePattern.matcher(data);
                // find() is not anchored to the start of the line, so a slash pair later in the
                // text also matches; for example, "AB/CD/EF" yields code "CD" and narrative "EF".
                if(m1.find()){
                    code = m1.group(1);
                    narrative = m1.group(2);
                } 
                // Applies to message types whose first character is 1, 2 or 3, except "110". Since
                // a match always sets both code and narrative, both terms come down to the line
                // having no match, so on these types every line without a "/code/" shape is
                // reported.
                if(Utilities.in(msgType.charAt(0), '1', '2', '3') && Utilities.notIn(msgType, "110") 
                        && ((i==0 && code==null) || (code==null && narrative==null))){
                    // The continuation alternative is added to the expected-format text only for
                    // lines after the first.
                    String extectedFormat = "/8c/[additional information] "+((i>0)?" or [//continuation of additional information]":"");
                    errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("SV78")+extectedFormat+".", null, null, Integer.valueOf(i+1)));
                }
                if(i==0){
                    // For "104", "107" and "207" the first line must carry REJT or RETN as its
                    // code, otherwise D82 is reported.
                    if(Utilities.in(msgType, "104", "107", "207") && Utilities.notIn(code, "REJT","RETN")){
                        errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("D82"), null, null, Integer.valueOf(i+1)));
                    }
                    // A REJT or RETN first line on these payment types hands the whole tag to
                    // PaymentRejectReturn for content validation.
                    if(Utilities.in(msgType, "102", "103", "104", "107", "110", "200", "201", "202", "202COV", 
                                            "203", "204", "205", "205COV", "207") && Utilities.in(code, "REJT","RETN")){
                        if(!cancelNVR)
                            errorList.add(PaymentRejectReturn.validateTagValueAsPaymentRejectReturn(tag));
                    }
                }
                // The "103+" and "102+" variants forbid the reject, return and ERI codes on any
                // line and restrict INS.
                if(Utilities.in(msgType, "103+", "102+")){
                    if(Utilities.in(code, "REJT", "RETN", "ERI")){
                        // ERI maps to T82 and REJT or RETN map to T81, each reported with its line
                        // number.
                        errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("ERI".equals(code)?"T82":"T81"), null, null, Integer.valueOf(i+1)));
                    }
                    else if (Utilities.in(code, "INS")) {
                        // INS may appear once per tag; the flag is set after the check, so the
                        // second and every later INS line is reported.
                        if(codeInsPresent)
                            errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("T47h"), null, null, Integer.valueOf(i+1)));
                        // A non-empty string returned by isBIC for the narrative is treated as a
                        // failed BIC check.
                        if(!Utilities.isEmpty(SwiftMsgUtils.isBIC(narrative)))
                            errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("SV99"), null, null, Integer.valueOf(i+1)));
                        codeInsPresent = true;
                    }
                }
                else if (Utilities.in(msgType, "304", "305")) {
                    // For "304" and "305", VALD is valid only on the first line (i == 0), only
                    // once, and only with a narrative accepted by isDateYYYYMMDD.
                    if ("VALD".equals(code)) {
                        if (i != 0 || codeValdPresent || !SwiftMsgUtils.isDateYYYYMMDD(narrative))
                            errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("C58a"), null, null, Integer.valueOf(i + 1)));
                        codeValdPresent = true;
                    }
                    else if ("SETC".equals(code)) {
                        if (i != 1 || !codeValdPresent || codeSetcPresent || (CurrencyISO4217.isCurrencyValid(narrative, true) != null))
                            errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage(codeValdPresent?"C59a":"C59b"), null, null, Integer.valueOf(i + 1)));
                        codeSetcPresent = true;
                    }
                    else if ("SRCE".equals(code)) {
                        // SRCE must be the third line and follow a SETC; C59d is chosen when no
                        // SETC has been seen yet, C59c otherwise.
                        if (i != 2 || !codeSetcPresent)
                            errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage(codeSetcPresent?"C59c":"C59d"), null, null, Integer.valueOf(i + 1)));
                    }
                }
            }
            // Checked after the loop because a missing SETC can only be known once every line has
            // been read; this error carries no line number.
            if(codeValdPresent && !codeSetcPresent)
                errorList.add(new ValidationError(tag, SwiftErrorMsgs.getErrorMessage("C59e")));
        }
        return errorList;
    }

    /**
     * Checks tag 73 line by line: lines without a slash are plain text, the first slash line must
     * open with "/code/", and later slash lines are either "/code/" lines with a currency and
     * amount or "//" continuations.
     */
    public ValidationErrorList val73(Vector inVec, int occurs, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        int len = 0;
        int secondslas = -1;
        boolean flag = false;
        Tag tag73 = SwiftMsgUtils.getTagFromVector(inVec, "73");
        if(tag73 != null) {
            int firstslas;
            for (int i = 0; i < tag73.getNumberOfDataLines(); i++) {
                String data = tag73.getDataLineAt(i);
                len = data.length();
                String s1 = "";
                String s2 = "";
                firstslas = data.indexOf("/");
                // A line with no slash at all is checked only for character set and for a length
                // of 0 to 35.
                if (firstslas < 0) {
                    if(!SwiftMsgUtils.belongsToX(data, -1)){
                        errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                    }
                    ValidationError lengthError = SwiftMsgUtils.checkTagLength("73", data, 0, 35, null, null, (i + 1));
                    if(lengthError!=null)
                        errorList.add(lengthError);
                }
                else {
                    // A slash anywhere but the first column is reported as SV17 on the first line
                    // and SV18 on later lines, and the line's checks go on regardless.
                    if (firstslas != 0) {
                        if(i==0)
                            errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, Integer.valueOf(i + 1)));
                        else
                            errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("SV18"), null, null, Integer.valueOf(i + 1)));
                    }
                    // Slash lines must be 3 to 35 characters long.
                    ValidationError lengthError = SwiftMsgUtils.checkTagLength("73", data, 3, 35, null, null, (i + 1));
                    if(lengthError!=null)
                        errorList.add(lengthError);
                    if (i == 0) {
                        // Without a closing slash the first line cannot hold a code, so SV17 is
                        // reported and the remaining first-line checks are skipped for that line.
                        secondslas = data.indexOf("/", firstslas + 1);
                        if(secondslas<0) {
                            errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, Integer.valueOf(i + 1)));
                            continue;
                        }

                        // s1 keeps both slashes, so for "/INTEREST/" s1 has 10 characters; any
                        // code longer than 8 characters pushes s1 past 10 and triggers SV03.
                        s1 = data.substring(0, secondslas+1);
                        s2 = data.substring(secondslas+1);
                        String s2tmp = tag73.getDataLineAt(i).substring(secondslas+1);
                        if (s1.length() > 10){
                            errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("SV03"), null, null, Integer.valueOf(i + 1)));
                        }
                        // The code between the slashes (s1 without its first and last character)
                        // must pass BelongstoAcs.
                        flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length()-1));
                        if (!flag) {
                            errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                        }
                        // A third slash right after the code, as in "/CODE//x", is reported as
                        // SV19.
                        if(s2.startsWith("/")){
                            errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, Integer.valueOf(i + 1)));
                        }
                        // Any text after the code on the first line must be in the X character
                        // set; empty text is not checked.
                        if (!s2tmp.equalsIgnoreCase("")) {
                            flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                            if (!flag) {
                                errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                            }
                        }
                    }
                    else {
                        firstslas = data.indexOf("/");
                        secondslas = data.indexOf("/", firstslas + 1);
                        // firstslas + 1 < secondslas means the code has at least one character, so
                        // "//text" fails this test and falls to the continuation branch below.
                        if(firstslas>=0 && secondslas>=0 && firstslas+1<secondslas){
                            String codeWord = data.substring(firstslas+1, secondslas);
                            if(codeWord.length() == 0)
                                errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("D82")));
                            // The allowed code words are restricted only for "400" and "754";
                            // other message types accept any code here.
                            if(Utilities.in(msgType, "400")){
                                if(!codeWord.matches("(INTEREST|RETCOMM|YOURCHAR)"))
                                    errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("D82")));
                            }
                            else if(Utilities.in(msgType, "754")){
                                if(!codeWord.matches("(ACCPTCOM|ADVCOM|AMNDCOM|CONFCOM|CORCOM|DEFCOM|DSCRPCOM|HANDLCOM|INTEREST|"
                                                        + "MISC|NEGCOM|NOTFCOM|PAYCOM|POST|PREADCOM|SEE72|SEE77A|STAMP|TELECHAR)"))
                                    errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("SV108")
                                                        +"ACCPTCOM, ADVCOM, AMNDCOM, CONFCOM, CORCOM, DEFCOM, DSCRPCOM, HANDLCOM, "
                                                        + "INTEREST, MISC, NEGCOM, NOTFCOM, PAYCOM, POST, PREADCOM, SEE72, SEE77A, STAMP, TELECHAR"));
                            }
                                
                            // The three characters after the second slash are the currency and the
                            // rest is the amount. Example: "/POST/EUR12,50" gives currency "EUR"
                            // and amount "12,50"; the comma is found at index 2, so neither SV05
                            // nor T40 is raised. The Math.min calls keep both substrings in range
                            // for lines shorter than the currency field.
                            String curr32 =  data.substring(secondslas+1, Math.min(secondslas+4, len));
                            String amnt32 = data.substring(Math.min(secondslas+4, len));
                            if(!curr32.equalsIgnoreCase("") && !SwiftMsgUtils.BelongstoAcs(curr32))
                                errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("M60")));
                            // Errors raised in this currency and amount block are reported without
                            // a line number.
                            if(!SwiftMsgUtils.BelongstoDcs(amnt32))
                                errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("M60")));
                            // The amount needs a comma (SV05 otherwise) and at least one character
                            // before it (T40 otherwise).
                            int index = amnt32.indexOf(",");
                            if(index<0)
                                errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("SV05")));
                            else if(amnt32.substring(0, index).equals(""))
                                errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("T40")));
                        }
                        else if(!data.startsWith("//"))
                            errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("SV18"), null, null, Integer.valueOf(i + 1)));
                        
                        // After the leading "//" a third slash is rejected. Code lines are not
                        // affected by this check.
                        if(data.startsWith("///"))
                            errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, Integer.valueOf(i + 1)));
                        // Every later line that holds a slash gets this indexed character-set
                        // check, whichever branch it took above.
                        flag = SwiftMsgUtils.belongsToX(i, "73", tag73.getDataLineAt(i), -1);
                        if (!flag) {
                            errorList.add(new ValidationError("73", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                        }
                    }
                }
            }
        }
        return errorList;
    }

    /**
     * Checks tag 74, whose first line decides the mode: if the first line has no slash the whole
     * tag is treated as narrative, otherwise later lines are "/code/" lines or "//" continuations.
     */
    public ValidationErrorList val74(Vector inVec, int occurs, String msgType) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        int len = 0;
        int secondslas = -1;
        boolean flag = false;
        Tag tag74 = SwiftMsgUtils.getTagFromVector(inVec, "74");
        if(tag74 != null) {
            int firstslas, i=0;
            boolean isNarrative = false;
            String checkNarrative = tag74.getDataLineAt(i);
            if(checkNarrative.indexOf("/")<0)
                isNarrative = true;
            for (; i < tag74.getNumberOfDataLines(); i++) {
                String data = tag74.getDataLineAt(i);
                len = data.length();
                String s1 = "";
                String s2 = "";
                firstslas = data.indexOf("/");
                // Every line, the first included, must be 3 to 35 characters long.
                if (len > 35) {
                    errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, Integer.valueOf(i + 1)));
                }
                if (len < 3) {
                    errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("SV04"), null, null, Integer.valueOf(i + 1)));
                }
                // The list is rebuilt on each pass but is used only for the first line, whose code
                // must be CLOSE, FREE, HOLDCEP or SENDCEP.
                if(i==0){
                    ArrayList codesList = new ArrayList();
                    codesList.add("CLOSE");
                    codesList.add("FREE");
                    codesList.add("HOLDCEP");
                    codesList.add("SENDCEP");
                        
                    secondslas = data.indexOf("/", firstslas + 1);
                    flag = false;
                    // A first line without two slashes gets only the length checks above.
                    if(firstslas>=0 && secondslas>=0 && firstslas<secondslas){
                        String codeWord = data.substring(firstslas+1, secondslas);
                        if(!codesList.contains(codeWord))
                            errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("SV108")+" " +
                                                                                    Utilities.concat(", ", codesList)));
                            
                        // As in tag 73, s1 includes both slashes, so more than 10 characters means
                        // a code longer than 8 and raises SV03.
                        s1 = data.substring(0, secondslas+1);
                        s2 = data.substring(secondslas+1);
                        String s2tmp =  tag74.getDataLineAt(i).substring(secondslas+1);
                        if (s1.length() > 10){
                            errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("SV03"), null, null, Integer.valueOf(i + 1)));
                        }
                        flag = SwiftMsgUtils.BelongstoAcs(s1.substring(1, s1.length()-1));
                        if (!flag) {
                            errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                        }
                        if(s2.startsWith("/")){
                            errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, Integer.valueOf(i + 1)));
                        }
                        if (!s2tmp.equalsIgnoreCase("")) {
                            flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                            if (!flag) {
                                errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                            }
                        }
                    }
                }
                else {
                    // A second character of '/' marks a line as type 2 (a continuation such as
                    // "//more"); any other later line is type 1 and may hold a new "/code/".
                    int type = 1;
                    if(data.startsWith("/", 1) && i>0)
                        type = 2;
                    // In coded mode a type 2 line must begin with "//"; for example "x/yz" is type
                    // 2 but does not start with "//", so it gets SV18.
                    if(!isNarrative){
                        if(type==1){
                            secondslas = data.indexOf("/", firstslas + 1);
                            flag = false;
                            // Unlike the first line, later codes are restricted only for "430",
                            // which also allows RETN; an empty code between the slashes gives D82.
                            if(firstslas>=0 && secondslas>=0 && firstslas<secondslas){
                                String codeWord = data.substring(firstslas+1, secondslas);
                                if(codeWord.length() == 0)
                                    errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("D82")));
                                if(Utilities.in(msgType, "430")){
                                    if(!codeWord.matches("(CLOSE|FREE|HOLDCEP|SENDCEP|RETN)"))
                                        errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("D82")));
                                }
                            }
                        }
                        else if(!data.startsWith("//"))
                            errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("SV18"), null, null, Integer.valueOf(i + 1)));
                    }
                    else if(data.startsWith("/"))
                        errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, Integer.valueOf(i + 1)));

                    // Every line after the first gets the indexed X character-set check, in both
                    // modes.
                    flag = SwiftMsgUtils.belongsToX(i, "74", tag74.getDataLineAt(i), -1);
                    if (!flag) {
                        errorList.add(new ValidationError("74", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                    }
                }
            }
        }
        return errorList;
    }

    /**
     * Checks tag 75: the row count is checked first, and the content checks run only when there
     * are 1 to 6 rows. "422" gets coded-line rules, and every other type gets only a length and
     * character-set check per line.
     */
    public ValidationErrorList val75(Vector inVec, int occurs, String msgType) throws Exception {
        int len = 0;
        ValidationErrorList errorList = new ValidationErrorList();
        boolean flag = true;
        String s1, s2;
        int firstslas,secondslas;
        Tag tag75 = SwiftMsgUtils.getTagFromVector(inVec,"75");
        if(tag75!=null) {
            int rows = tag75.getNumberOfDataLines();
            // The three branches exclude each other, so a tag with zero or more than 6 rows gets a
            // single row-count error and no line checks.
            if (rows == 0) {
                errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV13")));
            }
            else if(rows > 6) {
                errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV21") + "6."));
            }
            else if (msgType.equalsIgnoreCase("422")) {
                ArrayList codesList = new ArrayList();
                codesList.add("1");
                codesList.add("14");
                codesList.add("15");
                codesList.add("16");
                for(int i=0;i<tag75.getNumberOfDataLines();i++) {
                    String data = tag75.getDataLineAt(i);
                    len = data.length();
                    s1 = "";
                    s2 = "";
                    firstslas = data.indexOf("/");
                    if (len > 35) {
                        errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, Integer.valueOf(i + 1)));
                    }
                    // A line shorter than 3 characters is SV17 when it is the first line and SV04
                    // otherwise.
                    if (len < 3) {
                        if(i==0) {
                            errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, Integer.valueOf(i + 1)));
                        }
                        else {
                            errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV04"), null, null, Integer.valueOf(i + 1)));
                        }
                    }

                    // The first line is always type 1; a later line whose second character is '/'
                    // is type 2, a continuation.
                    int type = 1;
                    if(data.startsWith("/", 1) && i>0)
                        type = 2;
                    if(type==1){
                        // A type 1 line that lacks two slashes gets only the length checks above.
                        secondslas = data.indexOf("/", firstslas + 1);
                        if(firstslas>=0 && secondslas>=0 && firstslas<secondslas) {
                            String codeWord = data.substring(firstslas+1, secondslas);
                            if(!codesList.contains(codeWord))
                                errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV108")+" " +
                                                                                        Utilities.concat(", ", codesList)));
                            s1 = data.substring(0, secondslas+1);
                            s2 = data.substring(secondslas+1);
                            String s2tmp =  tag75.getDataLineAt(i).substring(secondslas+1);
                            // s1 of "//" has length 2 and gives SV17, and its empty code also
                            // fails the list check above.
                            if (s1.length() < 3){
                                errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV17"), null, null, Integer.valueOf(i + 1)));
                            }
                            if (s1.length() > 10){
                                errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV03"), null, null, Integer.valueOf(i + 1)));
                            }
                            // This tag's code must pass BelongstoNcs rather than the BelongstoAcs
                            // check used for tags 73 and 74.
                            flag = SwiftMsgUtils.BelongstoNcs(s1.substring(1, s1.length()-1));
                            if (!flag) {
                                errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                            }
                            if(s2.startsWith("/")){
                                errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, Integer.valueOf(i + 1)));
                            }
                            if (!s2tmp.equalsIgnoreCase("")) {
                                flag = SwiftMsgUtils.belongsToX(s2tmp, -1);
                                if (!flag) {
                                    errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                                }
                            }
                        }
                    }
                    else{
                        // For a continuation such as "///x", the text after the first two
                        // characters starts with a slash, so SV19 is reported.
                        if(data.substring(2).startsWith("/")){
                            errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("SV19"), null, null, Integer.valueOf(i + 1)));
                        }
                        // The character-set check for continuation lines is called with "77A" as
                        // the tag name, while errors are still reported under "75".
                        flag = SwiftMsgUtils.belongsToX(i, "77A", data, -1);
                        if (!flag) {
                            errorList.add(new ValidationError("75", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                        }
                    }
                }
            }
            else {
                // For every type other than "422" each line only needs to be at most 35 characters
                // and pass the indexed X character-set check.
                for(int i=0;i<rows;i++) {
                    String data = tag75.getDataLineAt(i);
                    if(data.length()>35) {
                        errorList.add(new ValidationError("75 ", SwiftErrorMsgs.getErrorMessage("SV01"), null, null, Integer.valueOf(i + 1)));
                    }
                    flag = SwiftMsgUtils.belongsToX(i, "75", tag75.getDataLineAt(i), -1);
                    if (!flag) {
                        errorList.add(new ValidationError("75 ", SwiftErrorMsgs.getErrorMessage("M60"), null, null, Integer.valueOf(i + 1)));
                    }
                }
            }
        }
        return errorList;
    }
 }
