/*
 * Validates a field with an empty middle part and a third part checked as a character block
 * followed by a numeric suffix. validateThis stores the sequence passed in as data_ before calling
 * Tags94_a.validateThisA, because that call asks getValidateErrorMessageDescr for the allowed
 * qualifiers. That answer depends on both messageCategory and data_. validateThisA leaves the
 * three parts in splitedString for the remaining checks.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags94L extends Tags94_a {

    /**
     * Sequence from the latest validateThis call. It is null until the first call and is kept
     * afterwards, so getValidateErrorMessageDescr answers for whatever was validated last.
     */
    private Object data_;
    
    public void validateThis(Object data) throws Exception {
        // Must come before validateThisA, which reads the qualifier pattern through
        // getValidateErrorMessageDescr.
        data_ = data;
        super.validateThisA(data);
        // validateThisA throws unless there are exactly three parts, so indexes 1 and 2 exist
        // here.
        if (!splitedString[1].equals("")) {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
        // Runs before the character checks, so a value failing both reports T26. For a
        // 20-character value, the first 18 characters go to belongsToC and the last 2 to
        // belongsToN. For a 12-character value, all 12 go to belongsToC and belongsToN gets "".
        checkContinuousSlashes(splitedString[2], PlainTextSwiftErrorMsgs.T26);
        // 18 alphanumeric characters followed by 2 digits
        belongsToC(splitedString[2].substring(0, Math.min(18, splitedString[2].length())), 18);
        // The substring calls are bounded by the field length, so a shorter value is left to the
        // length checks of belongsToC and belongsToN.
        belongsToN(splitedString[2].substring(Math.min(18, splitedString[2].length())), 2);
    }

    
    // Cases after 502 without a matching qualifier fall through to the following cases
    public String getValidateErrorMessageDescr() {
        // With no break statements, a category whose sequence does not match runs on into later
        // cases. For example, 513 with "CONFDET" falls through to 514 and returns "(TRAD|SAFE)".
        // 502 allows 94L only in ORDRDET.
        switch (messageCategory) {
            // Both paths of 502 return, so it never falls into 513. An unmatched sequence yields
            // "", which validateThisA still passes to checkQualifier.
            case 502:
                if (data_ != null && data_.toString().equals("ORDRDET")) {
                    return "(TRAD|SAFE)";
                }
                return "";
            // From 513 on, a miss keeps falling into later cases, so the result depends on case
            // order. Inserting or moving a case changes the answers for the categories above it.
            case 513:
                if (data_ != null && data_.toString().equals("PAFILL")) {
                    return "TRAD";
                } else if (data_ != null && data_.toString().equals("ORDRDET")) {
                    return "(TRAD|SAFE)";
                }
            case 514:
                if (data_ != null && data_.toString().equals("CONFDET")) {
                    return "(TRAD|SAFE)";
                }
            case 515:
                if (data_ != null && data_.toString().equals("PAFILL")) {
                    return "TRAD";
                } else if (data_ != null && data_.toString().equals("CONFDET")) {
                    return "(TRAD|SAFE)";
                }
            case 518:
                if (data_ != null && data_.toString().equals("CONFDET")) {
                    return "(TRAD|SAFE)";
                }
            case 527:
                if (data_ != null && data_.toString().equals("DEALTRAN")) {
                    return "TRAD";
                }
            // For example, 535 with "TRADDET" misses 535, 536 and 537, and is caught at 540 with
            // "(TRAD|CLEA)".
            case 535:
                if (data_ != null && data_.toString().equals("SUBSAFE")) {
                    return "SAFE";
                } else if (data_ != null && data_.toString().equals("SUBBAL")) {
                    return "(PRIC|SAFE|PLED|PLIS)";
                }
            case 536:
                if (data_ != null && data_.toString().equals("SUBSAFE")) {
                    return "SAFE";
                } else if (data_ != null && data_.toString().equals("TRANSDET")) {
                    return "(SAFE|TRAD|CLEA)";
                }
            case 537:
                if (data_ != null && data_.toString().equals("TRANSDET")) {
                    return "(SAFE|TRAD|CLEA)";
                } else if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PRIC|TRAD)";
                }
            // TRADDET and FIAC get the same answer whichever of 540 to 547 is entered. "SETTRAN"
            // entered at 540 passes all of these and returns "(TRAD|CLEA|SAFE)" at 548.
            case 540:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                } else if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 541:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                } else if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 542:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                } else if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 543:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                } else if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 544:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                } else if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 545:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                } else if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 546:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                } else if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 547:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                } else if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 548:
                if (data_ != null && data_.toString().equals("SETTRAN")) {
                    return "(TRAD|CLEA|SAFE)";
                } else if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PRIC|TRAD)";
                }
            // "DEALTRAN" entered at 540 falls to this case and returns "(TRAD)". Entered at 513 to
            // 527, it stops at 527 with "TRAD".
            case 558:
                if (data_ != null && data_.toString().equals("DEALTRAN")) {
                    return "(TRAD)";
                }
            case 569:
                if (data_ != null && data_.toString().equals("TRANSDET")) {
                    return "(TRAD)";
                }
            // 578 returns on both branches, so the chain stops here for every category from 513 to
            // 578. A null data_ or an unknown sequence therefore ends with "(SAFE)".
            case 578:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                } else {
                    return "(SAFE)";
                }
            // 586 also returns on both branches: "ALLDET" gives "(TRAD|CLEA)", and anything else,
            // null data_ included, gives "(SAFE)".
            case 586:
                if (data_ != null && data_.toString().equals("ALLDET")) {
                    return "(TRAD|CLEA)";
                } else {
                    return "(SAFE)";
                }

            // Only categories with no case of their own reach this; 502 and the 513 to 586 chain
            // always return before it.
            default:
                return "";
        }
    }

}
