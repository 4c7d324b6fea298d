/*
 * Validates a tag split by Tags69_a whose part 1 is empty and whose parts 2 and 3 each hold eight
 * characters for checkYYYYMMDD followed by a rest for checkHHMMSS, and returns the qualifiers
 * allowed per category. data_ is stored before the superclass runs so getValidateErrorMessageDescr
 * can depend on it. The category table matches Tags69A's except that 564 with INTSEC also allows
 * SEAD.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags69B extends Tags69_a {
    @Override
    public void validateThis( Object data ) throws Exception {
        this.data_ = data;

        super.validateThis( data );

        if ( !splitedString[1].equals( "" ) )
            throw new ValidationErrorException( getErrorMessage( "SV04" ) );

        // Part 2 needs at least 8 characters, else T50b; this must come first because substring(0,
        // 8) would throw on a shorter string.
        if ( splitedString[2].length(  ) < 8 )
            throw new ValidationErrorException( getErrorMessage( "T50b" ) );

        checkYYYYMMDD( splitedString[2].substring( 0, 8 ) );
        // Everything after the eighth character goes to checkHHMMSS; for a 14-character value that
        // is 6 characters, and for exactly 8 it is the empty string.
        checkHHMMSS( splitedString[2].substring( 8 ) );

        // Part 3 goes through the same length, checkYYYYMMDD and checkHHMMSS steps as part 2.
        if ( splitedString[3].length(  ) < 8 )
            throw new ValidationErrorException( getErrorMessage( "T50b" ) );

        checkYYYYMMDD( splitedString[3].substring( 0, 8 ) );
        checkHHMMSS( splitedString[3].substring( 8 ) );
    }

    /**
     * @return              the mndtry/optional seq descr
     */

    @Override
    public String getValidateErrorMessageDescr(  ) {
        switch ( messageCategory ) {
            case 513:
                return "PRIC";
            case 536:
                return "STAT";
            case 538:
                return "STAT";
            case 549:
                return "STAT";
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
            case 575:
                return "STAT";
            default:
                return "";
        }
    }

    private Object data_ = null;
}
