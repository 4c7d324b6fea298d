/*
 * Validates a slash-delimited tag value made of a qualifier, an empty middle part and a Y or N
 * flag, throwing ValidationErrorException with a coded message at the first rule that fails.
 * validateThis stores the caller's context object in data_ before any check runs. It must do so
 * because getValidateErrorMessageDescr reads data_, together with the inherited messageCategory,
 * to pick the allowed-qualifier pattern passed to checkQualifier. Splitting and the individual
 * checks come from the TagsValRules base, and the split result is read from splitedString.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags17B extends TagsValRules  {

/**
 * Context from the last validateThis call, compared by its toString() text (such as FIA, GENL or
 * ADDRESS) to pick among a category's qualifier sets. It is not reset afterwards, so a later
 * getValidateErrorMessageDescr call still reflects the last validated data.
 */
private Object data_ = null;

    /**
     * Returns normally only when every check passes; since each failure throws at once, a single
     * call reports at most one error code.
     */
    @Override
    public void validateThis(Object data) throws Exception {
        // Has to come before the qualifier check, which reads data_ through
        // getValidateErrorMessageDescr. A null here fails every context comparison, so the
        // category's fallback set applies.
        data_ = data;
        checkSemiColon(true);
        // Asks for at most three slash-separated parts; the branch below accepts only exactly
        // three.
        splitTagToStringArray("/", 3);
        if (splitedString.length == 3) {
            // The first part is checked against the pattern chosen for this category and context,
            // reported under T89a; for example, category 519 with data FIA gives (FRNF|CALL|PUTT).
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(), "T89a");
            // The middle part must be the empty string; any text in it raises SV04.
            if (!(splitedString[1].equalsIgnoreCase(""))) {
                throw new ValidationErrorException(getErrorMessage("SV04"));
            }
            belongsToA(splitedString[2], 1, 1, "K17");
            // After belongsToA runs under K17, the flag must match Y|N as a whole string. The
            // match is case-sensitive, so y or YES also raise K17.
            if (!(splitedString[2].matches("Y|N"))) {
                throw new ValidationErrorException(getErrorMessage("K17"));
            }
        } else {
            // Any part count other than three, for example a value with no slash at all, is
            // rejected with SV04.
            throw new ValidationErrorException(getErrorMessage("SV04"));
        }
    }

    @Override
    public String getValidateErrorMessageDescr() {
        // Chooses the qualifier pattern from messageCategory, refined by the text of data_. Most
        // results are parenthesised alternations, and a few are single bare words.
        switch (messageCategory) {
            // Cases 500 and 501 return only for FIA or ADDRESS. Any other data falls through into
            // 502, whose FIA test also fails, so it yields (ACRU|STAM|EXEC).
            case 500:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                } else if (data_ != null && data_.toString().equals("ADDRESS")) {
                    return "(PERM|MAIL)";
                }
            case 501:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                } else if (data_ != null && data_.toString().equals("ADDRESS")) {
                    return "(PERM|MAIL)";
                }
            // Categories 502, 513, 514 and 518 share one mapping: FIA gets the seven-code set, and
            // any other data, null included, gets (ACRU|STAM|EXEC).
            case 502:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
                }
                return "(ACRU|STAM|EXEC)";
            case 503:
                return "(OWNF)";
            case 504:
                return "OWNF";
            case 505:
                return "OWNF";
            case 508:
                return "(FRNF|CALL|PUTT)";
            case 513:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
                }
                return "(ACRU|STAM|EXEC)";
            case 514:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
                }
                return "(ACRU|STAM|EXEC)";
            case 515:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(CONV|FRNF|COVE|CALL|PUTT|RATE|REDM|WRTS|YIEL|ODDC)";
                }
                // Category 515 adds a third set for AMT. FIA is tested first, and all remaining
                // data falls to (ACRU|STAM|EXEC).
                if (data_ != null && data_.toString().equals("AMT")) {
                    return "(ACRU|REMU|ODDL|STAM)";
                }
                return "(ACRU|STAM|EXEC)";
            case 518:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
                }
                return "(ACRU|STAM|EXEC)";
            case 519:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
                return "(NEWA|PREV|PERM|MAIL)";
            case 524:
                return "(FRNF|CALL|PUTT)";
            // Here the default is (COLL), and only DEALTRAN switches it to (CONC).
            case 527:
                if (data_ != null && data_.toString().equals("DEALTRAN")) {
                    return "(CONC)";
                }
                return "(COLL)";
            case 528:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
                }
                return "(ACRU|STAM)";
            case 529:
              if (data_ != null && data_.toString().equals("FIA")) {
                    return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
                }
                    return "(ACRU|STAM)";
            // GENL is tested before FIA, and any other data, null included, gets (ACTI).
            case 535:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "(ACTI|AUDT|CONS|LOTS)";
                } else if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
                return "(ACTI)";
            case 536:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "(ACTI|CONS)";
                }
                return "(ACTI)";
            case 537:
                return "ACTI";
            case 538:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "(ACTI)";
                }
                return "(FRNF|CALL|PUTT)";
            // Categories 540 through 547 all give (FRNF|CALL|PUTT) for FIA and (ACRU|STAM|EXEC)
            // otherwise.
            case 540:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
                return "(ACRU|STAM|EXEC)";
            case 541:
               if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
               return "(ACRU|STAM|EXEC)";
            case 542:
               if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
               return "(ACRU|STAM|EXEC)";
            case 543:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
                return "(ACRU|STAM|EXEC)";
            case 544:
               if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
               return "(ACRU|STAM|EXEC)";
            case 545:
               if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
               return "(ACRU|STAM|EXEC)";
            case 546:
               if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
               return "(ACRU|STAM|EXEC)";
            case 547:
               if (data_ != null && data_.toString().equals("FIA")) {
                    return "(FRNF|CALL|PUTT)";
                }
               return "(ACRU|STAM|EXEC)";
            // There are three outcomes: GENL, SECMOVE, and everything else including null.
            case 558:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "(CAPP|SAPP)";
                } else if (data_ != null && data_.toString().equals("SECMOVE")) {
                    return "(COLL|SMAF|TYPP)";
                }
                return "(CMAF|COLL|TYPP)";
            case 564:
                if (data_ != null && data_.toString().equals("CADETL")) {
                    return "(CERT|RCHG|COMP|ACIN|LEOG)";
                }
                return "(DFLT|STIN|RCHG|CERT|WTHD|CHAN|APLI)";
            case 566:
                return "(CERT|RCHG|COMP)";

            
            case 569:
                return "(COLL|SECU)";

            case 575:
                return "ACTI";
            case 576:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "(ACTI)";
                }
                return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
            // Only FIA changes the result for 578; every other value, AMT and null included,
            // reaches (ACRU|STAM).
            case 578:
                if (data_ != null && data_.toString().equals("FIA")) {
                    return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
                } else if (data_ != null && !data_.toString().equals("AMT")) {
                    return "(ACRU|STAM)";
                }
                return "(ACRU|STAM)";
            case 584:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "(ACTI)";
                }
                return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
            case 586:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "(ACTI)";
                } else if (data_ != null && data_.toString().equals("FIA")) {
                    return "(CONV|FRNF|COVE|CALL|PUTT|WRTS|ODDC)";
                }
                return "(ACRU|STAM)";
            case 587:
                return "PRER";
            case 588:
                return "PRER";
            // GENL selects (INRE), and any other data, null included, selects (PERM|MAIL).
            case 5741:
                if (data_ != null && data_.toString().equals("GENL")) {
                    return "(INRE)";
                }
                return "(PERM|MAIL)";
            // ADDRESS and TREATBENF have their own sets, and all other data, null included, gets
            // (NPCC).
            case 5742:
                if (data_ != null && data_.toString().equals("ADDRESS")) {
                    return "(PERM|MAIL)";
                } else if (data_ != null && data_.toString().equals("TREATBENF")) {
                    return "(UTIN|BOTB|BOBD|BORE)";
                }
                return "(NPCC)";
        }
        // Reached only for a messageCategory with no case, such as 506 or 590, so the caller
        // receives the empty string as its pattern.
        return "";
    }
}
