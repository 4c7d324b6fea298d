/*
 * Validates a three-piece value whose allowed qualifier depends on both the message category and
 * the data object passed to validateThis. validateThis stores that object in data_ before calling
 * Tags94_a.validateThisA, which splits the value into three pieces and checks the qualifier
 * against getValidateErrorMessageDescr. That method reads data_, so the assignment must come
 * first. The third piece is then checked for consecutive slashes and split by position into a C
 * part and a trailing N part.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags94L extends Tags94_a {

    /**
     * Holds the data of the latest validateThis call, compared only through toString in
     * getValidateErrorMessageDescr; it is null until the first call and is overwritten on each
     * call.
     */
    private Object data_;

    @Override
    public void validateThis(Object data) throws Exception {
        data_ = data;
        super.validateThisA(data);
        // validateThisA has already thrown unless there are exactly three pieces, so indexes 1 and
        // 2 exist here.
        if (!splitedString[1].equals("")) {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
        checkContinuesSlashes(splitedString[2], "T26");
        // Math.min keeps substring in range for short values; for example, a 10-character third
        // piece is checked whole.
        belongsToC(splitedString[2].substring(0, Math.min(18, splitedString[2].length())), 18);
        // Characters from index 19 onward go to the N check with 2; a value of 19 characters or
        // fewer sends an empty string instead of making substring throw.
        belongsToN(splitedString[2].length() > 19 ? splitedString[2].substring(19) : "", 2);

    }

    @Override
    public String getValidateErrorMessageDescr() {
        // Many cases have no return when data_ does not match, so control falls through into the
        // next case. For example, category 513 with data "CONFDET" returns "(TRAD|SAFE)" from the
        // 514 branch. 502 allows 94L only in ORDRDET.
        switch (messageCategory) {
            //equivalent to qualifier
            case 502:
                // 502 returns directly, so it never picks up the fall-through rules below; with
                // data other than ORDRDET, or with null data_, it returns an empty string.
                if (data_ != null && data_.toString().equals("ORDRDET")) {
                    return "(TRAD|SAFE)";
                }
                return "";
            case 513:
                //PAFILL
                if (data_ != null && data_.toString().equals("PAFILL")) {
                    return "TRAD";
                }
                //ORDRDET
                if (data_ != null && data_.toString().equals("ORDRDET")) {
                    return "(TRAD|SAFE)";
                }
            case 514:
                //CONFDET
                if (data_ != null && data_.toString().equals("CONFDET")) {
                    return "(TRAD|SAFE)";
                }

            case 515:
                if (data_ != null && data_.toString().equals("PAFILL")) {
                    return "TRAD";
                }
                if (data_ != null && data_.toString().equals("CONFDET")) {
                    return "(TRAD|SAFE)";
                }

            case 518:
                if (data_ != null && data_.toString().equals("CONFDET")) {
                    return "(TRAD|SAFE)";
                }

            // Fall-through also carries earlier categories into later rules: 535 with TRADDET
            // matches nothing here, in 536 or in 537, reaches 540 and returns (TRAD|CLEA).
            case 535:
                if (data_ != null && data_.toString().equals("SUBSAFE")) {
                    return "SAFE";
                }
                if (data_ != null && data_.toString().equals("SUBBAL")) {
                    return "(PRIC|SAFE|PLED|PLIS)";
                }
            case 536:
                if (data_ != null && data_.toString().equals("SUBSAFE")) {
                    return "SAFE";
                }
                if (data_ != null && data_.toString().equals("TRANSDET")) {
                    return "(SAFE|TRAD|CLEA)";
                }
            case 537:
                if (data_ != null && data_.toString().equals("TRANSDET")) {
                    return "(SAFE|TRAD|CLEA)";
                }
            case 540:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                }
                if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 541:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                }
                if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 542:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                }
                if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 543:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                }
                if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 544:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                }
                if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 545:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                }
                if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 546:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                }
                if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 547:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                }
                if (data_ != null && data_.toString().equals("FIAC")) {
                    return "(SAFE)";
                }
            case 548:
                if (data_ != null && data_.toString().equals("SETTRAN")) {
                    return "(TRAD|CLEA|SAFE)";
                }
            // Every case from 513 to 548 ends here when its data matched nothing, so for example
            // 513 with null data_ returns (SAFE).
            case 578:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD|CLEA)";
                }
                return "(SAFE)";
            // Only category 586 itself reaches this case, because 578 returns on both paths;
            // ALLDET gives (TRAD|CLEA) and anything else gives (SAFE).
            case 586:
                if (data_ != null && data_.toString().equals("ALLDET")) {
                    return "(TRAD|CLEA)";
                }
                return "(SAFE)";

            // Only categories without a case reach default, because every listed case returns
            // earlier.
            default:
                return "";
        }
    }
}
