/*
 * Validates a place field in the 94 family that carries a qualifier, an optional data source
 * scheme, a four-character code and an optional narrative. Tags94_a runs first, then the value is
 * split again into three or four slash-separated parts. When no scheme is given, each qualifier is
 * paired with the codes allowed for it in the current message category.
 * getValidateErrorMessageDescr picks the allowed qualifiers from the category and the block name
 * kept in data_.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags94B extends Tags94_a {

    /**
     * Block context from the latest validateThis call. Every read checks for null first, so a null
     * block takes the final else or fallback branch. For example, category 513 gives (PLIS).
     */
    private Object data_ = null;

    /**
     * Constructor
     */
    public Tags94B() {
        super();
    }

    @Override
    public void validateThis(final Object data) throws Exception {
        // This is stored before super.validateThis, so anything that calls
        // getValidateErrorMessageDescr during that call sees the current block.
        data_ = data;
        super.validateThis(data);

        // The split limit is four, so any slashes after the third separator stay inside the
        // narrative part.
        splitTagToStringArray("/", 4);

        // Three parts means no narrative; four parts adds the narrative checked at the end.
        if (splitedString.length != 4 && splitedString.length != 3) {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }

        belongsToC(splitedString[2], 4, 4);

        // A non-empty scheme only gets belongsToC with 8. All the per-qualifier code lists below
        // are skipped for it.
        if (!splitedString[1].equals("")) {
            belongsToC(splitedString[1], 8);
        } else {
            // SAFE allows ALLP as well as SHHE in 564, 565, 567 and 568. In 566 it does so only
            // inside block USECU. Every other category gets the plain SHHE pattern.
            if (messageCategory == 564 || messageCategory == 565 || messageCategory == 567 || messageCategory == 568) {
                validateQualifierNoDatasource("SAFE", "(SHHE|ALLP)", 2, PlainTextSwiftErrorMsgs.K94);
            } else if (messageCategory == 566) {
                if (data_ != null && data_.toString().equals("USECU")) {
                    validateQualifierNoDatasource("SAFE", "(SHHE|ALLP)", 2, PlainTextSwiftErrorMsgs.K94);
                } else {
                    validateQualifierNoDatasource("SAFE", "(SHHE)", 2, PlainTextSwiftErrorMsgs.K94);
                }
            } else {
                validateQualifierNoDatasource("SAFE", "SHHE", 2, PlainTextSwiftErrorMsgs.K94);
            }
            // PLIS codes come from two category lists: the first adds PRIM and SECM, the second
            // only allows EXCH and OTCO. A category in neither list, such as 567 or 569, gets no
            // PLIS call.
            if (messageCategory == 528 || messageCategory == 529 || messageCategory == 564 || messageCategory == 565 || messageCategory == 566 || messageCategory == 568 || messageCategory == 576 || messageCategory == 578 || messageCategory == 586 || messageCategory == 587 || messageCategory == 588) {
                validateQualifierNoDatasource("PLIS", "(EXCH|OTCO|PRIM|SECM)", 2, PlainTextSwiftErrorMsgs.K94);
            } else if (messageCategory == 500 || messageCategory == 501 || messageCategory == 502 || messageCategory == 508 || messageCategory == 513 || messageCategory == 514 || messageCategory == 515 || messageCategory == 518 || messageCategory == 519 || messageCategory == 524 || messageCategory == 535 || messageCategory == 538 || messageCategory == 540 || messageCategory == 541 || messageCategory == 542 || messageCategory == 543 || messageCategory == 544 || messageCategory == 545 || messageCategory == 546 || messageCategory == 547) {
                validateQualifierNoDatasource("PLIS", "(EXCH|OTCO)", 2, PlainTextSwiftErrorMsgs.K94);
            }

            // PRIC and RATS share one code pattern in every category.
            validateQualifierNoDatasource("PRIC", "(LMAR|FUND|THEO|VEND)", 2, PlainTextSwiftErrorMsgs.K94);

            // VARI is added to the TRAD codes only for the listed categories. All other categories
            // get the four-code pattern in the else branch.
            if (messageCategory == 513 || messageCategory == 514 || messageCategory == 515 || messageCategory == 518 || messageCategory == 527 || messageCategory == 528 || messageCategory == 529 || messageCategory == 536 || messageCategory == 537 || messageCategory == 566 || messageCategory == 540 || messageCategory == 541 || messageCategory == 542 || messageCategory == 543 || messageCategory == 544 || messageCategory == 545 || messageCategory == 546 || messageCategory == 547 || messageCategory == 548 || messageCategory == 558 || messageCategory == 569) {
                validateQualifierNoDatasource("TRAD", "(EXCH|OTCO|PRIM|SECM|VARI)", 2, PlainTextSwiftErrorMsgs.K94);
            } else {
                validateQualifierNoDatasource("TRAD", "(EXCH|OTCO|PRIM|SECM)", 2, PlainTextSwiftErrorMsgs.K94);
            }

            // The PLED code check is made only in category 535.
            if (messageCategory == 535) {
                validateQualifierNoDatasource("PLED", "(CPTY|REGB)", 2, PlainTextSwiftErrorMsgs.K94);
            }

            validateQualifierNoDatasource("RATS", "(LMAR|FUND|THEO|VEND)", 2, PlainTextSwiftErrorMsgs.K94);
        }

        // Only the four-part form has a narrative. It is bounded at 30 by belongsToX and then
        // passed to checkContinuousSlashes.
        if (splitedString.length == 4) {
            belongsToX(splitedString[3], 30);

            checkContinuousSlashes(splitedString[3], PlainTextSwiftErrorMsgs.T26b);
        }

    }

    /**
     * Returns the allowed qualifier pattern, keyed first on messageCategory and then on the block
     * name. For example, 540 with block TRADDET gives (TRAD), with FIA gives (PLIS), and with any
     * other or no block gives (SAFE). Unlisted categories give an empty string.
     */
    @Override
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 500:
            case 501:
            case 519:
            case 576:
            case 584:
            case 587:
            case 588:
                return "PLIS";
            case 502:
                if (data_ != null && data_.toString().equals("ORDRDET")) {
                    return "(TRAD|SAFE)";
                }
                return "(PLIS)";
            case 506:
                return "(PRIC|RATS)";
            case 513:
                if (data_ != null && data_.toString().equals("PAFILL")) {
                    return "(TRAD)";
                } else if (data_ != null && data_.toString().equals("REFPRICE")) {
                    return "PRIC";
                } else if (data_ != null && data_.toString().equals("ORDRDET")) {
                    return "TRAD|SAFE";
                }
                return "(PLIS)";

            case 514:
            case 518:
                if (data_ != null && data_.toString().equals("CONFDET")) {
                    return "(TRAD|SAFE)";
                }
                return "(PLIS)";

            case 515:
                if (data_ != null && data_.toString().equals("PAFILL")) {
                    return "(TRAD)";
                } else if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PLIS)";
                } else {
                    return "(TRAD|SAFE)";
                }

            case 535:
                if (data_ != null && data_.toString().equals("SUBSAFE")) {
                    return "(SAFE)";
                } else if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PLIS)";
                } else {
                    return "(PRIC|SAFE|PLED|PLIS)";
                }

            case 538:
                return "(PLIS|SAFE)";

            case 537:
            case 548:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PRIC|TRAD)";
                } else {
                    return "(TRAD|SAFE)";
                }
            case 536:
                if (data_ != null && data_.toString().equals("FIN")) {
                    return "(PRIC)";
                } else if (data_ != null && data_.toString().equals("SUBSAFE")) {
                    return "(SAFE)";
                } else {
                    return "(TRAD|SAFE)";
                }

            case 524:
                if (data_ != null && data_.toString().equals("INPOSDET")) {
                    return "(SAFE)";
                } else {
                    return "(PLIS)";
                }

            case 527:
                return "TRAD";

            case 528:
            case 529:
                if (data_ != null && data_.toString().equals("CONFDET")) {
                    return "(TRAD)";
                } else if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PLIS)";
                } else {
                    return "(SAFE)";
                }

            case 540:
            case 541:
            case 542:
            case 543:
            case 544:
            case 545:
            case 546:
            case 547:
            case 578:
                if (data_ != null && data_.toString().equals("TRADDET")) {
                    return "(TRAD)";
                } else if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PLIS)";
                } else {
                    return "(SAFE)";
                }

            case 586:
                if (data_ != null && data_.toString().equals("ALLDET")) {
                    return "(TRAD)";
                } else if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PLIS)";
                } else {
                    return "(SAFE)";
                }
            // For example, 558 with block DEALTRAN gives (TRAD), while 558 with FIA reaches the
            // shared branch below and gives (PLIS).
            case 558:
                if (data_ != null && data_.toString().equals("DEALTRAN")) {
                    return "(TRAD)";
                }
                // otherwise handled like the cases below
            case 508:
            case 564:
            case 565:
            case 568:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PLIS)";
                } else {
                    return "(SAFE)";
                }
            case 566:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(PLIS)";
                } else if (data_ != null && data_.toString().equals("CACONF")) {
                    return "(TRAD)";
                } else {
                    return "(SAFE)";
                }
            case 567:
                return "SAFE";

            case 569:
                if (data_ != null && data_.toString().equals("TRANSDET")) {
                    return "(TRAD)";
                } else {
                    return "(PRIC|RATS)";
                }

            default:
                return "";
        }

    }

}
