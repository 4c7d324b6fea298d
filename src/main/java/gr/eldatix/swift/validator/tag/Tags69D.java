/*
 * Validates a tag split by Tags69_a whose part 1 is empty, part 2 holds eight characters for
 * checkYYYYMMDD followed by a rest for checkHHMMSS, and part 3 is a code passed to belongsToC with
 * 4 and 4. The part 3 rules and the category table are the same as Tags69C's; only part 2 differs,
 * being split at the eighth character. data_ is stored before the superclass runs so the
 * description can depend on it.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags69D extends Tags69_a {
    @Override
    public void validateThis( Object data ) throws Exception {
        this.data_ = data;

        super.validateThis( data );

        if ( !splitedString[1].equals( "" ) )
            throw new ValidationErrorException( getErrorMessage( "SV04" ) );

        // The length check must precede substring(0, 8), which would throw on fewer than 8
        // characters; T50b is reported instead.
        if ( splitedString[2].length(  ) < 8 )
            throw new ValidationErrorException( getErrorMessage( "T50b" ) );

        checkYYYYMMDD( splitedString[2].substring( 0, 8 ) );
        // Whatever follows the eighth character, possibly an empty string, goes to checkHHMMSS.
        checkHHMMSS( splitedString[2].substring( 8 ) );
        belongsToC( splitedString[3], 4, 4 );

        // 564 and 566 accept only UKWN or ONGO (K69), 513 only OPEN or UKWN; other categories keep
        // any code belongsToC accepts.
        if ( ( messageCategory == 564 || messageCategory == 566 ) &&
                 !( splitedString[3].matches( "(UKWN|ONGO)" ) ) )
            throw new ValidationErrorException( getErrorMessage( "K69" ) +
                                                " UKWN, ONGO " );

        if ( messageCategory == 513 &&
                 !( splitedString[3].matches( "(OPEN|UKWN)" ) ) )
            throw new ValidationErrorException( getErrorMessage( "K69" ) +
                                                " OPEN, UKWN " );
    }

    /**
     * @return              the mndtry/optional seq descr
     */

    @Override
    public String getValidateErrorMessageDescr(  ) {
        switch ( messageCategory ) {
            case 513:
                return "PRIC";
            case 564:
                return ( data_ != null &&
                         data_.toString(  ).equals( "INTSEC" ) )
                       ? "(TRDP|SEAD)"
                       : ( data_ != null &&
                           data_.toString(  ).equals( "CADETL" ) )
                         ? "(PRIC|INPE|CSPD|BLOK|CLCP|DSWN|DSDE|DSBT|DSDA|DSWA|DSPL|DSSE|DSWS|BOCL|CODS|SPLP)"
                         : ( data_ != null &&
                             data_.toString(  ).equals( "CAOPTN" ) )
                           ?
                           "(BLOK|PRIC|REVO|PWAL|SEAD|PARL|SUSP)"
                           : ( data_ != null &&
                               data_.toString(  ).equals( "SECMOVE" ) )
                             ? "(TRDP)"
                             : "(BLOK|PRIC|PWAL|TRDP)";
            case 566:
                return ( data_ != null &&
                         data_.toString(  ).equals( "CADETL" ) )
                       ? "(BLOK|PRIC|REVO|PWAL|INPE|CSPD|SEAD|PARL|CLCP)"
                       : ( data_ != null &&
                           data_.toString(  ).equals( "CACONF" ) )
                         ? "(BLOK|PRIC|REVO|PWAL|SEAD|PARL)"
                         : "(BLOK|PRIC|PWAL)";
            default:
                return "";
        }
    }

    private Object data_ = null;
}
