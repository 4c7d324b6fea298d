/*
 * Validates a place field that carries a BIC. After the Tags94_a checks, the value must split into
 * exactly four parts: qualifier, empty scheme, four-character code and BIC. The code must then fit
 * the qualifier: SAFE needs CUST, ICSD, NCSD or SHHE, and PLED needs CPTY or REGB. Other
 * qualifiers get no code restriction here.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags94F extends Tags94_a {

    /**
     * Constructor
     */
    public Tags94F() {
        super();

    }

    @Override
    public void validateThis(final Object data) throws Exception {
        super.validateThis(data);
        splitTagToStringArray("/", 4);
        if (splitedString.length == 4) {
            // A data source scheme is not accepted in this field, so the second part must be
            // empty.
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }

            belongsToC(splitedString[2], 4, 4);
            checkBIC(splitedString[3]);
            // String.matches tests the whole string, so a code such as CUSTX fails here even
            // though it starts with CUST.
            if (splitedString[0].equals("SAFE") && !splitedString[2].matches("(CUST|ICSD|NCSD|SHHE)")) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K94 + " CUST,ICSD,NCSD,SHHE)");
            }
            if (splitedString[0].equals("PLED") && !splitedString[2].matches("(CPTY|REGB)")) {
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K94 + " CPTY,REGB)");
            }

        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }

    /**
     * Category 535 is the only one that also allows PLED. Every other listed category allows only
     * SAFE, and unlisted categories give an empty string.
     */
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 536:
            case 528:
            case 529:
            case 514:
            case 513:
            case 546:
            case 545:
            case 544:
            case 543:
            case 542:
            case 518:
            case 515:
            case 540:
            case 586:
            case 548:
            case 537:
            case 567:
            case 508:
            case 566:
            case 565:
            case 564:
            case 538:
            case 578:
            case 547:
            case 568:
            case 524:
            case 502:
                return "SAFE";

            case 535:
                return "(SAFE|PLED)";
            default:
                return "";
        }
    }

}
