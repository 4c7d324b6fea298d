/*
 * Validates a field whose middle part must be empty and whose third part goes through belongsToA
 * with bounds 2 and 2, reporting T73. The sequence passed as data is stored in data_ before the
 * inherited Tags95_a validation runs. getValidateErrorMessageDescr combines it with
 * messageCategory to pick the allowed qualifier pattern. Unlike Tags94L and Tags95L, every case
 * returns, so there is no fall-through between categories.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags95C extends Tags95_a {

    public void validateThis(Object data) throws Exception {
        // Set first, so any call to getValidateErrorMessageDescr during the inherited validation
        // sees this call's sequence and not the previous one.
        data_ = data;
        super.validateThis(data);

        // Indexes 1 and 2 are read directly, so the inherited validation must leave at least three
        // parts in splitedString.
        if (!splitedString[1].equals("")) {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
        belongsToA(splitedString[2], 2, 2, PlainTextSwiftErrorMsgs.T73);
    }

    /**
     * Java allows a field to be declared after the methods that use it. It starts null and keeps
     * the last sequence seen.
     */
    private Object data_ = null;

    
    public String getValidateErrorMessageDescr() {
        // Every case returns, so case order does not affect the result here. Categories that are
        // not listed get "".
        switch (messageCategory) {
            case 502:
                return "PSET";
            case 504:
                return "PSET";
            case 505:
                return "PSET";
            case 507:
                return "PSET";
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
                // For 528 and 529, only the CONFPRTY sequence allows INVE; any other sequence,
                // including a null data_, gets "(PSET)".
                if (data_ != null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 529:
                if (data_ != null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 536:
                return "PSET";
            case 537:
                return "PSET";
            case 540:
                // 540 to 547 switch to INVE only for OTHRPRTY; every other sequence keeps
                // "(PSET)".
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 541:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 542:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 543:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 544:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 545:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 546:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 547:
                if (data_ != null && data_.toString().equals("OTHRPRTY")) {
                    return "(INVE)";
                } else {
                    return "(PSET)";
                }
            case 548:
                // 548, 578 and 586 reverse the usual default: only SETPRTY gives "(PSET)", and
                // anything else, null data_ included, gives "(INVE)".
                if (data_ != null && data_.toString().equals("SETPRTY")) {
                    return "(PSET)";
                } else {
                    return "(INVE)";
                }
            case 566:
                return "PSET";
            case 575:
                return "PSET";
            case 578:
                if (data_ != null && data_.toString().equals("SETPRTY")) {
                    return "(PSET)";
                } else {
                    return "(INVE)";
                }
            case 584:
                return "(INVE)";
            case 586:
                if (data_ != null && data_.toString().equals("SETPRTY")) {
                    return "(PSET)";
                } else {
                    return "(INVE)";
                }

            default:
                return "";
        }
    }
}
