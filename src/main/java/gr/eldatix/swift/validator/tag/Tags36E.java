/*
 * Builds on Tags36_a, which splits the tag and checks the qualifier and the start of part 2, by
 * passing all of part 2 to belongsToC, checking part 3 through checkForN15d and requiring UNIT
 * with QINT.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags36E extends Tags36_a {
    @Override
    public void validateThis( Object data ) throws Exception {
        super.validateThis( data );

        belongsToC( splitedString[2], 4, 4 );

        checkForN15d( 3, "T40d", "T14b" );

        if ( splitedString[0].equals( "QINT" ) ) {
            if ( !splitedString[2].equals( "UNIT" ) )
                throw new ValidationErrorException( getErrorMessage( "K36" ) +
                                                    " UNIT " );
        }
    }

    /**
     * @return              the mndtry/optional seq descr
     */

    @Override
    public String getValidateErrorMessageDescr(  ) {
        // Only category 564 names an allowed qualifier; with no data-dependent branch, no data_ is
        // kept.
        switch ( messageCategory ) {
            case 564:
                return "QINT";
            default:
                return "";
        }
    }
}
