/*
 * Validates a value whose allowed qualifier comes from the message category and, for some
 * categories, from the data passed to validateThis. data_ is set before super.validateThis, so
 * getValidateErrorMessageDescr sees the current data if it is called during that step. Afterwards
 * the second piece must be empty, and the third is checked with belongsToA using 2, 2 and code
 * T73. Unlike Tags94L, every case returns, so no case falls through into the next.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags95C extends Tags95_a {

    @Override
    public void validateThis(Object data) throws Exception {
        // Assigned before the superclass call so the descriptor reflects this call's data rather
        // than the previous call's.
        data_ = data;
        super.validateThis(data);
        if (!splitedString[1].equals("")) {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
        belongsToA(splitedString[2], 2, 2, "T73");
    }
    /**
     * Initialised to null at construction and overwritten by each validateThis call; it is
     * compared only through toString.
     */
    private Object data_ = null;

    /**
     * With null data_, every data-dependent case takes its final return; for example, 528 with
     * null returns (PSET).
     */
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {                        
                
            case 502:
                return "PSET";
            case 504:
                return "(PSET)";
            case 505:
                return "(PSET)";
            case 507:
                return "(PSET)";
            case 513:
                return "PSET";
            case 514:
                return "PSET";
            case 515:
                return "PSET";
            case 518:
                return "PSET";
            case 527:
                return "INVE";
            case 528:
                // In 528 and 529, CONFPRTY switches the qualifier to INVE, and any other data
                // keeps PSET.
                if (data_ != null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 529:
                if (data_ != null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 536:
                return "PSET";
            case 537:
                return "PSET";
            case 540:
                // In 540 to 547, OTHRPRTY selects INVE; for example, 541 with SETPRTY returns
                // (PSET).
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 541:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 542:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 543:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 544:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 545:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 546:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 547:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                }
                return "(PSET)";
            case 548:
                // 548, 578 and 586 invert the usual result: only SETPRTY gives PSET, so 548 with
                // OTHRPRTY returns (INVE).
                if (data_ != null && data_.toString().equals("SETPRTY")) {
                    return "(PSET)";
                }
                return "(INVE)";
            case 566:
                return "PSET";
            case 575:
                return "PSET";
            case 578:
                if (data_ != null && data_.toString().equals("SETPRTY")) {
                    return "(PSET)";
                }
                return "(INVE)";
            case 584:
                return "(INVE)";
            case 586:
                if (data_ != null && data_.toString().equals("SETPRTY")) {
                    return "(PSET)";
                }
                return "(INVE)";
            // Unlisted categories get an empty string.
            default:
                return "";
        }
    }
}
