/*
 * Validates a field laid out like Tags94L's: an empty middle part, and a third part checked as a
 * character block followed by a numeric suffix. validateThis stores the sequence in data_ before
 * the inherited Tags95_a pass. getValidateErrorMessageDescr combines data_ with messageCategory to
 * pick the qualifier pattern. From 509 on, that switch depends on case order: a failed sequence
 * test falls into later cases, and unlike Tags94L no case stops the fall before default.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags95L extends Tags95_a {
    public void validateThis(Object data) throws Exception {
        // Must come before super.validateThis, so the qualifier pattern is computed for this
        // call's sequence and not the previous one.
        data_ = data;
        super.validateThis(data);

        // Indexes 1 and 2 are read directly, so the inherited pass must leave at least three parts
        // in splitedString.
        if (!splitedString[1].equals("")) {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
        // A 9-character value sends all 9 characters to belongsToC and "" to belongsToN. A
        // 21-character value sends the first 18 characters to belongsToC and the remaining 3 to
        // belongsToN.
        checkContinuousSlashes(splitedString[2], PlainTextSwiftErrorMsgs.T26);
        // 18 alphanumeric characters followed by 2 digits
        belongsToC(splitedString[2].substring(0, Math.min(18, splitedString[2].length())), 18);
        // The substring calls are bounded by the field length, so a shorter value is left to the
        // length checks of belongsToC and belongsToN.
        belongsToN(splitedString[2].substring(Math.min(18, splitedString[2].length())), 2);
    }

    /**
     * Last sequence passed to validateThis. It is null until the first call and is kept between
     * calls.
     */
    private Object data_;

    
    // Cases after 502 without a matching qualifier fall through to the following cases
    public String getValidateErrorMessageDescr() {
        // Cases after 502 have no break, so a sequence with no match keeps running into later
        // cases until one matches. For example, 509 with "GENL" falls through to 517 and returns
        // "ALTE". 502 allows 95L only in its party sequences.
        switch (messageCategory) {
            // Both paths of 502 return, so it never falls into 509.
            case 502:
                if (data_ != null
                        && (data_.toString().equals("TRADPRTY")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
                return "";
            // The fall-through chain starts here. Inserting or moving a case changes the answers
            // for every category above it. A null data_ fails every test in the chain, so it
            // always ends at default.
            case 509:
                if (data_ != null
                        && (data_.toString().equals("TRADPRTY") || data_
                                .toString().equals("TRADE"))) {
                    return "ALTE";
                }
            // 513, 514, 515 and 518 test the same four party sequences. For example, 513 with
            // "SETPRTY" returns at 513, while 513 with "GENL" passes these and is caught at 517.
            case 513:
                if (data_ != null
                        && (data_.toString().equals("CONFPRTY")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 514:
                if (data_ != null
                        && (data_.toString().equals("CONFPRTY")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 515:
                if (data_ != null
                        && (data_.toString().equals("CONFPRTY")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 517:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "ALTE";
                }
            case 518:
                if (data_ != null
                        && (data_.toString().equals("CONFPRTY")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            // No earlier case tests COLLPRTY, so a category from 509 to 518 with "COLLPRTY" also
            // lands here and gets "(ALTE|ALTA)".
            case 527:
                if (data_ != null && data_.toString().equals("COLLPRTY")) {
                    return "(ALTE|ALTA)";
                } else if (data_ != null && data_.toString().equals("ADDINFO")) {
                    return "(ALTE)";
                }
            // 530 catches GENL, so GENL entered at 527 returns "ALTE" here without reaching 535.
            case 530:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "ALTE";
                }
            case 535:
                if (data_ != null && (data_.toString().equals("GENL") || data_.toString().equals("SUBSAFE"))) {
                    return "ALTE";
                }
            // 536 adds SETPRTY to 535's pair, so "SETPRTY" entered at 535 misses there and returns
            // "ALTE" here.
            case 536:
                if (data_ != null
                        && (data_.toString().equals("GENL")
                                || data_.toString().equals("SUBSAFE") || data_
                                .toString().equals("SETPRTY"))) {
                    return "ALTE";
                }
            // No earlier case tests PENACOUNT, so any category from 509 to 537 with "PENACOUNT"
            // ends here with "(ALTE|ALRP)".
            case 537:
                if (data_ != null
                        && (data_.toString().equals("GENL")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("PENA")
                                || data_.toString().equals("PENACUR")
                                || data_.toString().equals("TRAN"))) {
                    return "ALTE";
                } else if (data_ != null && data_.toString().equals("PENACOUNT")) {
                    return "(ALTE|ALRP)";
                }
            // 540 to 547 repeat one test, so FIAC and the three party sequences return at
            // whichever of them is entered. GENL entered at 540 passes all of them and 548, and
            // returns "ALTE" at 549.
            case 540:
                if (data_ != null
                        && (data_.toString().equals("FIAC")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 541:
                if (data_ != null
                        && (data_.toString().equals("FIAC")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 542:
                if (data_ != null
                        && (data_.toString().equals("FIAC")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 543:
                if (data_ != null
                        && (data_.toString().equals("FIAC")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 544:
                if (data_ != null
                        && (data_.toString().equals("FIAC")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 545:
                if (data_ != null
                        && (data_.toString().equals("FIAC")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 546:
                if (data_ != null
                        && (data_.toString().equals("FIAC")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            case 547:
                if (data_ != null
                        && (data_.toString().equals("FIAC")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("OTHRPRTY"))) {
                    return "ALTE";
                }
            // "PENACOUNT" is checked in its own branch, which returns "(ALRP|ALTE)".
            case 548:
                // ADDINFO and SETTRAN entered at 540 to 547 are caught here with "ALTE". PENACOUNT
                // entered at 540 to 548 gets "(ALRP|ALTE)" here, while from 537 or earlier it
                // stopped at 537 with "(ALTE|ALRP)".
                if (data_ != null
                        && (data_.toString().equals("SETTRAN")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("ADDINFO")
                                || data_.toString().equals("PENA")
                                || data_.toString().equals("PENACUR") || data_
                                .toString().equals("TRAN"))) {
                    return "ALTE";
                } else if (data_ != null && data_.toString().equals("PENACOUNT")) {
                    return "(ALRP|ALTE)";
                }
            case 549:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "ALTE";
                }
            // COLLPRTY entered at any category from 530 to 558 returns "(ALTE|ALTA)" here; from
            // 527 or earlier it has already returned at 527.
            case 558:
                if (data_ != null && data_.toString().equals("COLLPRTY")) {
                    return "(ALTE|ALTA)";
                }
            // ADDINFO entered at 549 to 564 returns "(ISAG|ISSU|OFFO|TAGT)" here. Entered at 509
            // to 527 it stopped at 527 with "(ALTE)", and entered at 530 to 548 it stopped at 548
            // with "ALTE".
            case 564:
                if (data_ != null && data_.toString().equals("ADDINFO")) {
                    return "(ISAG|ISSU|OFFO|TAGT)";
                }
            case 565:
                if (data_ != null && data_.toString().equals("BENODET")) {
                    return "(OWND)";
                }
            // 569 also accepts COLLPRTY, but only categories 564, 565 and 569 reach this test with
            // it, since 558 catches it first.
            case 569:
                if (data_ != null
                        && (data_.toString().equals("COLLPRTY")
                                || data_.toString().equals("SUMC") || data_
                                .toString().equals("SECDET"))) {
                    return "ALTE";
                }
            case 575:
                if (data_ != null
                        && (data_.toString().equals("GENL")
                                || data_.toString().equals("CASHACCT")
                                || data_.toString().equals("SETPRTY") || data_
                                .toString().equals("TRANSDET"))) {
                    return "ALTE";
                }
            case 576:
                if (data_ != null
                        && (data_.toString().equals("GENL") || data_.toString()
                                .equals("TRADPRTY"))) {
                    return "ALTE";
                }
            // 575 and 576 do not test ADDINFO, CSHPRTY or FIAC, so those sequences entered there
            // are caught here with "ALTE".
            case 578:
                if (data_ != null
                        && (data_.toString().equals("FIAC")
                                || data_.toString().equals("SETPRTY")
                                || data_.toString().equals("CSHPRTY") || data_
                                .toString().equals("ADDINFO"))) {
                    return "ALTE";
                }
            // For example, 578 with "GENL" misses its own test and returns "ALTE" here.
            case 586:
                if (data_ != null
                        && (data_.toString().equals("GENL")
                                || data_.toString().equals("SETPRTY") || data_
                                .toString().equals("ADDINFO"))) {
                    return "ALTE";
                }

            // Categories not listed, and any unmatched fall-through, return "", which no qualifier
            // matches, so the base rejects every qualifier.
            default:
                return "";
        }
    }
}
