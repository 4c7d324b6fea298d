/*
 * Validates a tag whose part 2 is a code limited by the qualifier in part 0, and names the
 * qualifiers allowed in categories 564 to 566. It relies on Tags90_a.validateThis having filled
 * splitedString, and stores data in data_ first so the description for 564 can depend on it.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags36C extends Tags90_a {
    @Override
    public void validateThis( Object data ) throws Exception {
        data_ = data;
        super.validateThis( data );

        belongsToC( splitedString[2], 4, 4 );

        // MIEX, MQSO and QTSO accept ANYA or UKWN; every other qualifier accepts QALL or UKWN,
        // both under K36d.
        if ( splitedString[0].matches( "(MIEX|MQSO|QTSO)" ) ) {
            if ( !splitedString[2].matches( "(ANYA|UKWN)" ) )
                throw new ValidationErrorException( getErrorMessage( "K36d" ) +
                                                    " ANYA, UKWN" );
        } else {
            if ( !splitedString[2].matches( "(QALL|UKWN)" ) )
                throw new ValidationErrorException( getErrorMessage( "K36d" ) +
                                                    "QALL, UKWN" );
        }
    }

    /**
     * @return              the mndtry/optional seq descr
     */

    @Override
    public String getValidateErrorMessageDescr(  ) {
        switch ( messageCategory ) {
            case 564:
                return ( data_ != null &&
                         data_.toString(  ).equals( "CADETL" ) )
                       ? "(MIEX|MILT|QTSO|MQSO|NBLT|NEWD|BASE|INCR)"
                       : "(BOLQ|QTSO|FOLQ)";
            case 565:
                return "(QINS|QREC)";
            case 566:
                return "(BOLQ|QTSO|FOLQ)";
            default:
                return "";
        }
    }

    private Object data_ = null;
}
