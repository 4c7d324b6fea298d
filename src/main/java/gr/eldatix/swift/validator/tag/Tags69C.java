/*
 * Validates a tag split by Tags69_a whose part 1 is empty, part 2 goes to checkYYYYMMDD and part 3
 * is a code passed to belongsToC with 4 and 4, and returns the qualifiers allowed per category.
 * The code in part 3 is further limited by messageCategory: 564 and 566 allow UKWN or ONGO, 513
 * allows OPEN or UKWN, other categories only pass belongsToC. data_ is stored before the
 * superclass runs so the description can depend on it.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags69C extends Tags69_a {
    @Override
    public void validateThis( Object data ) throws Exception {
        this.data_ = data;

        super.validateThis( data );

        if ( !splitedString[1].equals( "" ) )
            throw new ValidationErrorException( getErrorMessage( "SV04" ) );

        checkYYYYMMDD( splitedString[2] );

        // belongsToC runs before the category lists, so a code it rejects fails there first.
        belongsToC( splitedString[3], 4, 4 );

        // The two category checks are separate ifs, but a category can meet at most one of them;
        // for example ONGO passes in 564 and fails with K69 in 513.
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
        // Same table as Tags69B except that categories 536, 538, 549 and 575 are absent and so
        // return the empty string.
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
