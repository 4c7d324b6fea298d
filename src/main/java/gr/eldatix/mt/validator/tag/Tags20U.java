/*
 * Validates a tag 20U value through the shared Tags20_a checks, followed by a slash check and
 * belongsToX with a limit of 52 on the third split part, and supplies a qualifier list chosen by
 * category and, for three categories, by block name.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * This class handles tag 20U.
 *
 * The original flator ryle for 20U is
 * T20U(X,X5,Y{,0}/x[[(15d)] [/|((15d)][/ (15d)]] &#124; T20U2 (52)) [v;p|e|;]
 * :DEFINITION ::GEN_SENDER_REFERENCE 0M #SEME ::TRANSACTION_REFERENCE_NUMBER 0M #TRRF #LASTCHARINSET Y
 *
 * @see Tags20_a
 *
 */

public class Tags20U extends Tags20_a {

    private Object data_ = null;

    public void validateThis(Object data) throws Exception {
        // Assigned before the superclass runs so that getValidateErrorMessageDescr sees this
        // call's block.
        data_ = data;

        super.validateThis(data);

        checkContinuousSlashes(splitedString[2], PlainTextSwiftErrorMsgs.T26);
        belongsToX(splitedString[2], 52);

    }


    /**
     * Categories 527, 558 and 569 give (COMM), and the listed categories from 506 to 549 give
     * (TRRF). For 575, 578 and 586, a LINK block gets a wider list and any other block gets
     * (TRRF). Unlisted categories reach the empty-string return.
     */
    public String getValidateErrorMessageDescr() {

        switch (messageCategory) {
            case 527:
            case 558:
            case 569:
                return "(COMM)";

            case 506:
            case 509:
            case 513:
            case 514:
            case 515:
            case 517:
            case 518:
            case 530:
            case 536:
            case 537:

            case 540:
            case 541:
            case 542:
            case 543:
            case 544:
            case 545:
            case 546:
            case 547:
            case 548:
            case 549:
                return "(TRRF)";


            case 575:
                if (data_ != null && data_.toString().equals("LINK"))
                    return "(CMIT|PREV|RELA|ASRF|COMM|POOL|TRRF|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                return "(TRRF)";

            case 578:
            case 586:
                if (data_ != null && data_.toString().equals("LINK"))
                    return "(CMIT|PREV|RELA|POOL|TRRF|COMM|COLR|MITI|PCTI)";
                return "(TRRF)";
        }

        return "";




    }
}
