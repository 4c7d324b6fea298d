/*
 * Validates a country place field. Tags94_a runs first, then the value must split into exactly
 * three slash-separated parts. The second part must be empty, and the third gets belongsToA with
 * bounds 2 and 2. The allowed qualifiers come from getValidateErrorMessageDescr, chosen by message
 * category and by the block name held in data_.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Country place Tag 94C: qualifier and two-letter country code.
 */
public class Tags94C extends Tags94_a {

    /**
     * Block name from the latest validateThis call. Null sends each block-dependent case to its
     * fallback return.
     */
    private Object data_ = null;

    /**
     * Constructor
     */
    public Tags94C() {
        super();
    }

    @Override
    public void validateThis(final Object data) throws Exception {
        // This is set before super.validateThis, so the qualifier pattern reflects the current
        // block during that call.
        data_ = data;
        super.validateThis(data);
        splitTagToStringArray("/", 3);
        if (splitedString.length == 3) {
            // An empty middle part means no data source scheme. Any scheme here is rejected with
            // SV04.
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }
            belongsToA(splitedString[2], 2, 2, PlainTextSwiftErrorMsgs.T73);
        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }

    @Override
    public String getValidateErrorMessageDescr() {
        // For example, category 564 with block CAOPTN gives (NDOM|DOMI), with CASHMOVE gives COIN,
        // and with any other or null block gives SAFE.
        switch (messageCategory) {
            case 380:
            case 381:
            case 321:
                return "COUN";
            case 566:
                return "(SAFE|COIN)";
            case 564:
                if (data_ != null && data_.toString().equals("CAOPTN")) {
                    return "(NDOM|DOMI)";
                } else if (data_ != null && data_.toString().equals("SECMOVE")) {
                    return "(SAFE|COIN)";
                } else if (data_ != null && data_.toString().equals("CASHMOVE")) {
                    return "COIN";
                }
                return "SAFE";
            case 502:
            case 508:
            case 524:
            case 535:
            case 538:
            case 544:
            case 546:
            case 548:
            case 536:
            case 540:
            case 542:
            case 545:
            case 547:
            case 537:
            case 529:
            case 528:
            case 578:
            case 586:
            case 513:
            case 515:
            case 541:
            case 518:
            case 543:
            case 514:
            case 568:
            case 567:
                return "SAFE";
            // For category 565, only block ACCTINFO allows SAFE. Every other block gets
            // (DOMI|NDOM).
            case 565:
                if (data_ != null && data_.toString().equals("ACCTINFO")) {
                    return "(SAFE)";
                }
                return "(DOMI|NDOM)";
            case 510:
                return "DOMI";
            case 5741:
                return "(RESI|COUN)";
            case 5742:
                if (data_ != null && data_.toString().equals("TREATBENF")) {
                    return "(RESI)";
                }
                return "(RESI|COUN)";
            // For categories 500 and 501, ADDRESS gives (DOMI) and PERSDET gives (BIRT|NATO). Any
            // other block gives SAFE.
            case 501:
            case 500:
                if (data_ != null && data_.toString().equals("ADDRESS")) {
                    return "(DOMI)";
                } else if (data_ != null && data_.toString().equals("PERSDET")) {
                    return "(BIRT|NATO)";
                }
                return "SAFE";
            case 519:
                if (data_ != null && data_.toString().equals("ADDRESS")) {
                    return "(DOMI)";
                }
                return "(BIRT|NATO)";
            default:
                return "";
        }

    }

}
