package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * This class handles tag 20D.
 *
 * The original flator ryle for 20D is
 * T20D(X,X5,Y{,0}/[/|((15d)][/ (15d)]] |T20D2 (25)) [v;p|e|;]
 *
 * @see Tags20_a
 *
 */

public class Tags20D extends Tags20_a {


    /**
     * Same layout as the other 20 variants: the third part is the reference, limited here to 25
     * characters. The description ignores the block, so no block name is stored.
     */
    public void validateThis(Object data) throws Exception {
        super.validateThis(data);

        checkContinuousSlashes(splitedString[2], PlainTextSwiftErrorMsgs.T26);

        belongsToX(splitedString[2], 25);

    }


    /**
     * 500, 501, 510 and 519 share one list. Categories not listed get an empty string.
     */
    public String getValidateErrorMessageDescr() {
        switch (messageCategory) {
            case 500:
                return "(BREF|BPAR|SHAR)";

            case 501:
                return "(BREF|BPAR|SHAR)";

            case 510:
            case 519:
                return "(BREF|BPAR|SHAR)";

            case 520:
            case 565:    
                return "(SHAR)";
        }

        return "";
    }
}
