/*
 * Validates a tag value made of a qualifier, an empty piece, a four-character code and a BIC.
 * validateThis first runs Tags94_a.validateThis, which checks the qualifier against the pattern
 * that getValidateErrorMessageDescr returns for the current messageCategory. It then re-splits the
 * value on "/" and stores the four resulting pieces in splitedString. The qualifier (SAFE or PLED)
 * decides which codes are allowed.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags94F extends Tags94_a {

    @Override
    public void validateThis(Object data) throws Exception {
        super.validateThis(data);
        // The superclass checked a two-piece split; this re-split replaces splitedString, so the
        // indexes below refer to the four-piece result.
        splitTagToStringArray("/", 4);
        if (splitedString.length == 4) {
            if (!splitedString[1].equals("")) {
                throw new ValidationErrorException(getErrorMessage("SV04"));
            }
            // Piece 2 is the code, checked with bounds 4 and 4 before it is tested against its
            // allowed list below; piece 3 goes to the BIC check.
            belongsToC(splitedString[2], 4, 4);
            checkBIC(splitedString[3]);

            // For example, pieces SAFE, empty, NCSD and a BIC pass, while SAFE with CPTY fails
            // with K94 followed by the allowed list; qualifiers other than SAFE and PLED skip both
            // list checks.
            if (splitedString[0].equals("SAFE") && !splitedString[2].matches("(CUST|ICSD|NCSD|SHHE)")) {
                throw new ValidationErrorException(getErrorMessage("K94") + " CUST,ICSD,NCSD,SHHE)");
            }

            if (splitedString[0].equals("PLED") && !splitedString[2].matches("(CPTY|REGB)")) {
                throw new ValidationErrorException(getErrorMessage("K94") + " CPTY,REGB)");
            }
        } else {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
    }

    /**
     * Returns the allowed qualifier pattern for each message category; only 535 also allows PLED,
     * and unlisted categories get an empty string.
     */
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            //equivalent to qualifier
            case 502:
                return "SAFE";
            case 508:
                return "SAFE";
            case 513:
                return "SAFE";
            case 514:
                return "SAFE";
            case 515:
                return "SAFE";
            case 518:
                return "SAFE";
            case 524:
                return "SAFE";
            case 528:
                return "SAFE";
            case 529:
                return "SAFE";
            case 535:
                return "(SAFE|PLED)";
            case 536:
                return "SAFE";
            case 537:
                return "SAFE";
            case 538:
                return "SAFE";
            case 540:
                return "SAFE";
            case 542:
                return "SAFE";
            case 543:
                return "SAFE";
            case 544:
                return "SAFE";
            case 545:
                return "SAFE";
            case 546:
                return "SAFE";
            case 547:
                return "SAFE";
            case 548:
                return "SAFE";
            case 564:
                return "SAFE";
            case 565:
                return "SAFE";
            case 566:
                return "SAFE";
            case 567:
                return "SAFE";
            case 568:
                return "SAFE";
            case 578:
                return "SAFE";
            case 586:
                return "SAFE";

            default:
                return "";
        }
    }
}
