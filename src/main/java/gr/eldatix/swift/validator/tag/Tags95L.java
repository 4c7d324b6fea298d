/*
 * Validates a value whose third piece holds a C part and a trailing N part, and whose qualifier
 * ALTE is allowed only where the message category and the data passed to validateThis select it.
 * validateThis stores data_ before super.validateThis, then requires an empty second piece and
 * checks the third piece the same way Tags94L does. getValidateErrorMessageDescr returns only ALTE
 * or an empty string. Its cases fall through, so every category except 502 accepts its own data
 * names plus those of every case below it, down to the default.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags95L extends Tags95_a {

    @Override
    public void validateThis(Object data) throws Exception {
        // Assigned before the superclass call so getValidateErrorMessageDescr, if called during
        // it, sees this call's data rather than the previous call's.
        data_ = data;
        super.validateThis(data);
        if (!splitedString[1].equals("")) {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
        checkContinuesSlashes(splitedString[2], "T26");
        // The first 18 characters at most go to the C check, and characters from index 19 onward
        // go to the N check with 2; values of 19 characters or fewer send an empty string.
        belongsToC(splitedString[2].substring(0, Math.min(18, splitedString[2].length())), 18);
        belongsToN(splitedString[2].length() > 19 ? splitedString[2].substring(19) : "", 2);
    }
    /**
     * Null until the first validateThis call and overwritten by each one; it is compared only
     * through toString.
     */
    private Object data_;

    @Override
    public String getValidateErrorMessageDescr() {
        // Every case returns "ALTE" only when data_ matches. Otherwise control falls through into
        // the following cases. For example, category 509 with data "GENL" reaches case 517 and
        // returns "ALTE". 502 allows 95L only in its party sequences.
        switch (messageCategory) {
            //equivalent to qualifier
            case 502:
                // 502 ends with its own return, so it does not inherit later rules: OTHRPRTY gives
                // ALTE, but GENL gives an empty string.
                if (data_ != null && (data_.toString().equals("TRADPRTY")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
                return "";
            case 509:
                // When the data matches neither name, 509 runs through every case below; for
                // example, 509 with COLLPRTY reaches 569 and returns ALTE.
                if (data_ != null && (data_.toString().equals("TRADPRTY")
                        || data_.toString().equals("TRADE"))) {
                    return "ALTE";
                }
            case 513:
                if (data_ != null && (data_.toString().equals("CONFPRTY")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 514:
                // 513, 514, 515 and 518 repeat the same four party names, so falling between them
                // adds nothing; the list first widens at 517 with GENL.
                if (data_ != null && (data_.toString().equals("CONFPRTY")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 515:
                if (data_ != null && (data_.toString().equals("CONFPRTY")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 517:
                // 517 names only GENL, yet with SETPRTY it falls into 518 and returns ALTE.
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "ALTE";
                }
            case 518:
                if (data_ != null && (data_.toString().equals("CONFPRTY")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 530:
                // 530 with FIAC passes through 535 to 537 and returns ALTE at 540.
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "ALTE";
                }
            case 535:
                if (data_ != null && (data_.toString().equals("GENL")
                        || data_.toString().equals("SUBSAFE"))) {
                    return "ALTE";
                }
            case 536:
                if (data_ != null && (data_.toString().equals("GENL")
                        || data_.toString().equals("SUBSAFE")
                        || data_.toString().equals("SETPRTY"))) {
                    return "ALTE";
                }
            case 537:
                if (data_ != null && (data_.toString().equals("GENL")
                        || data_.toString().equals("SETPRTY"))) {
                    return "ALTE";
                }
            case 540:
                if (data_ != null && (data_.toString().equals("FIAC")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 541:
                if (data_ != null && (data_.toString().equals("FIAC")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 542:
                if (data_ != null && (data_.toString().equals("FIAC")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 543:
                if (data_ != null && (data_.toString().equals("FIAC")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 544:
                if (data_ != null && (data_.toString().equals("FIAC")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 545:
                if (data_ != null && (data_.toString().equals("FIAC")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 546:
                if (data_ != null && (data_.toString().equals("FIAC")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 547:
                if (data_ != null && (data_.toString().equals("FIAC")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 548:
                // 548 with GENL fails its own list and returns ALTE at 549.
                if (data_ != null && (data_.toString().equals("SETTRAN")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("ADDINFO"))) {
                    return "ALTE";
                }
            case 549:
                // 549 with TRANSDET falls through 569 and returns ALTE at 575.
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "ALTE";
                }
            case 569:
                if (data_ != null && (data_.toString().equals("COLLPRTY")
                        || data_.toString().equals("SUMC")
                        || data_.toString().equals("SECDET"))) {
                    return "ALTE";
                }
            case 575:
                if (data_ != null && (data_.toString().equals("GENL")
                        || data_.toString().equals("CASHACCT")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("TRANSDET"))) {
                    return "ALTE";
                }
            case 576:
                if (data_ != null && (data_.toString().equals("GENL")
                        || data_.toString().equals("TRADPRTY"))) {
                    return "ALTE";
                }
            case 578:
                // 578 with GENL matches nothing here and returns ALTE at 586; with TRADPRTY it
                // reaches default and returns an empty string.
                if (data_ != null && (data_.toString().equals("FIAC")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("CSHPRTY")
                        || data_.toString().equals("ADDINFO"))) {
                    return "ALTE";
                }
            case 586:
                // 586 is the last case, so for 586 only GENL, SETPRTY and ADDINFO give ALTE.
                if (data_ != null && (data_.toString().equals("GENL")
                        || data_.toString().equals("SETPRTY")
                        || data_.toString().equals("ADDINFO"))) {
                    return "ALTE";
                }

            // Reached by unlisted categories, by null data_ in every case except 502, and by data
            // that no case from its own category down to 586 names.
            default:
                return "";
        }        
    }
}
