/*
 * Validates a tag made of a qualifier, a data-source part and an indicator, separated by slashes,
 * and picks the allowed qualifiers and indicator codes by the numeric message category inherited
 * from the superclasses. validateThis stores its argument in currentData and then hands the split
 * and the qualifier check to Tags22_a. Tags22_a calls back the overridden
 * getValidateErrorMessageDescr, which reads currentData to choose the qualifier pattern. Only
 * after the super call returns are the split parts in splitedString, so the local rules run after
 * delegation. Each explicit check here throws a ValidationErrorException and ends the call.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * :22a
 */
public class Tags22H extends Tags22_a {
    
    /**
     * Holds the argument of the most recent validateThis call, because
     * getValidateErrorMessageDescr takes no parameter and must branch on it. The value stays set
     * between calls and is compared only through toString. When it is null, every branch that
     * depends on the data is skipped.
     */
    private Object currentData = null;

    
    /**
     * currentData must be set before super runs, because the superclass asks
     * getValidateErrorMessageDescr for the qualifier pattern during its own validateThis. If the
     * two steps were swapped, the pattern would come from the previous call's data. The rules
     * below run in a fixed order, and an explicit throw skips the rest.
     */
    @Override
    public void validateThis(Object param) throws Exception {
        
        currentData = param;
        
        // Returns normally only if splitedString has exactly three parts; otherwise it throws
        // SV04. This keeps indexes 0 to 2 below in range.
        super.validateThis(param);
        
        // The part between the two slashes must be empty. For example, "PAYM//FREE" passes this
        // check, while any text between the slashes throws SV04.
        if (!splitedString[1].equals("")) {
            throw new ValidationErrorException(getErrorMessage("SV04"));
        } 
        // Only in category 566, a TXAP qualifier must have the indicator TXBL. Any other indicator
        // throws K22 before the general tables below are reached.
        if (messageCategory == 566 && splitedString[0].equals("TXAP")) {
            if (!splitedString[2].equals("TXBL")) {
                throw new ValidationErrorException(getErrorMessage("K22"));
            }
        }
        
        // Category 307 adds four qualifiers whose indicator lists apply only here. Each call
        // passes the qualifier, a regex alternation of allowed indicator codes, and the same 2 and
        // K22 arguments used throughout this method.
        if(messageCategory == 307) {
            validateQualifierNoDatasource("CRTR", "(AFWD|ASET)", 2, "K22");
            validateQualifierNoDatasource("APER", "(NOPE|OPEF)", 2, "K22");
            validateQualifierNoDatasource("PAFI", "(FINA|PAIN)", 2, "K22");
            validateQualifierNoDatasource("NEGR", "(GRSC|NETC|UNKN)", 2, "K22");
        }
        
        // The CAOP list depends on the category. 565 and 567 both allow TAXI and differ only in
        // that 565 also allows CERT. 566 allows neither. Every other category allows only CASH or
        // DRIP.
        if(messageCategory == 565) {
            validateQualifierNoDatasource("CAOP", 
                    "(ABST|AMGT|BSPL|BUYA|CASE|CASH|CERT|CEXC|CONN|CONY|CTEN|EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|PRUN|PROX|QINV|SECU|SLLE|SPLI|TAXI)", 2, "K22");
        } else if(messageCategory == 566) {
            validateQualifierNoDatasource("CAOP", 
                    "(ABST|AMGT|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|PROX|PRUN|QINV|SECU|SLLE|SPLI)", 2, "K22");
        } else if(messageCategory == 567) {
            validateQualifierNoDatasource("CAOP", 
                    "(ABST|AMGT|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|PROX|PRUN|QINV|SECU|SLLE|SPLI|TAXI)", 2, "K22");
        } else {
            validateQualifierNoDatasource("CAOP", "(CASH|DRIP)", 2, "K22");
        }
        
        // Categories 528, 529 and 584 restrict BUSE to BUYI or SELL, and every other category gets
        // the twelve-code list.
        if(messageCategory == 528 || messageCategory == 584 || messageCategory == 529) {
            validateQualifierNoDatasource("BUSE", "(BUYI|SELL)", 2, "K22");
        } else {
            validateQualifierNoDatasource("BUSE", "(BUYI|CROF|CROT|DIVR|FPOO|IPOO|IPPO|REDM|SELL|SUBS|SWIF|SWIT)", 2, "K22");
        }
        
        // From here to TEMP, each qualifier uses one list whatever the category.
        validateQualifierNoDatasource("PAYM", "(APMT|FREE)", 2, "K22");
        validateQualifierNoDatasource("STTP", "(CALL|EGRE|EXTE|PUTT)", 2, "K22");
        validateQualifierNoDatasource("REDE", "(DELI|RECE)", 2, "K22");
        validateQualifierNoDatasource("REPR", "(PROV|RECE)", 2, "K22");
        validateQualifierNoDatasource("INOU", "(COLI|COLO)", 2, "K22");
        validateQualifierNoDatasource("PREC", "(PRCA|PRSE)", 2, "K22");
        validateQualifierNoDatasource("CRDB", "(CRED|DEBT)", 2, "K22");
        // TEMP accepts only the indicator TEMP itself.
        validateQualifierNoDatasource("TEMP", "TEMP", 2, "K22");
        
        // Category 564 narrows CONT to ACTU, while other categories also accept CONT.
        if(messageCategory == 564) {
            validateQualifierNoDatasource("CONT", "ACTU", 2, "K22");
        } else {
            validateQualifierNoDatasource("CONT", "(ACTU|CONT)", 2, "K22");
        }
        
        // EUDR is an allowed DERE indicator only in category 588.
        if(messageCategory == 588) {
            validateQualifierNoDatasource("DERE", "(CONV|EUDR|ISSU|RELE|RELS)", 2, "K22");
        } else {
            validateQualifierNoDatasource("DERE", "(CONV|ISSU|RELE|RELS)", 2, "K22");
        }
        
        validateQualifierNoDatasource("STST", "(STAT|TRAN)", 2, "K22");
        validateQualifierNoDatasource("COLL", "(BCOL|CCOL|SCOL)", 2, "K22");
        
        // Category 504 drops TERM from the COAL codes.
        if(messageCategory == 504) {
            validateQualifierNoDatasource("COAL", "(INIT|VARI)", 2, "K22");
        } else {
            validateQualifierNoDatasource("COAL", "(INIT|TERM|VARI)", 2, "K22");
        }
        
        validateQualifierNoDatasource("SCOL", "(DVDS|DVPT|FOPT)", 2, "K22");
        validateQualifierNoDatasource("DEPO", "(CLNT|FIXT)", 2, "K22");
        validateQualifierNoDatasource("TYCO", "(BPLG|LOAN|OTHR|OUTT|SPLG)", 2, "K22");
        validateQualifierNoDatasource("BCOL", "(GCOL|LCOL)", 2, "K22");
        
        // The COLA lists grow by category. 527, 558, 569 and 535 add CCPC. 507, 558, 569 and 535
        // add BFWD. 507, 558 and 535 also add RVPO and TBAS. Categories 504, 505 and 506 use the
        // same codes as 503, listed in a different order.
        if(messageCategory == 503) {
            validateQualifierNoDatasource("COLA", 
                    "(CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TCRP)", 2, "K22");
        } else if (messageCategory == 504) {
            validateQualifierNoDatasource("COLA", 
                    "(CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SHSL|SCRP|SLEB|SLOA|SWPT|TCRP)", 2, "K22");
        } else if (messageCategory == 505 || messageCategory == 506) {
            validateQualifierNoDatasource("COLA", 
                    "(CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SHSL|SCRP|SLEB|SLOA|SWPT|TCRP)", 2, "K22");
        } else if (messageCategory == 527) {
            validateQualifierNoDatasource("COLA", 
                    "(CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SHSL|SCRP|SLEB|SLOA|SWPT|TCRP)", 2, "K22");
        } else if (messageCategory == 507) {
            validateQualifierNoDatasource("COLA", 
                    "(CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|BFWD|RVPO|TBAS|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SHSL|SCRP|SLEB|SLOA|SWPT|TCRP)", 2, "K22");
        } else if(messageCategory == 558) {
            validateQualifierNoDatasource("COLA", 
                    "(CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|BFWD|RVPO|TBAS|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SHSL|SCRP|SLEB|SLOA|SWPT|TCRP)", 2, "K22");
        } else if(messageCategory == 569) {
            validateQualifierNoDatasource("COLA", 
                    "(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TCRP)", 2, "K22");
        } else if(messageCategory == 535) {
            validateQualifierNoDatasource("COLA", 
                    "(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|RVPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TBAS|TCRP)", 2, "K22");
        } else {
            // Every category without its own branch above, including 502, uses this sixteen-code
            // list.
            validateQualifierNoDatasource("COLA", "(COMM|CRPR|CRSP|CRTL|EXTD|FIXI|FORX|LIQU|OTCD|PAYM|REPO|SBSB|SCRP|SLOA|SLEB|TCRP)", 2, "K22");
        }
        
        // STCO gets a rule only in 504, 505 and 507, each with the same thirteen-code list. Other
        // categories reach no STCO rule here.
        if (messageCategory == 504) {
            validateQualifierNoDatasource("STCO", 
                    "(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|PART|PHYS|SHOR|SPCS|SPDL|SPST|UNEX)", 2, "K22");
        }
        
        if (messageCategory == 505) {
            validateQualifierNoDatasource("STCO", 
                    "(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|PART|PHYS|SHOR|SPCS|SPDL|SPST|UNEX)", 2, "K22");
            validateQualifierNoDatasource("TYCO", "(BPLG|LOAN|OTHR|OUTT|SPLG)", 2, "K22");
        }
        
        if (messageCategory == 507) {
            validateQualifierNoDatasource("STCO", 
                    "(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|PART|PHYS|SHOR|SPCS|SPDL|SPST|UNEX)", 2, "K22");
        }
        
        // Compared with the other categories, 558 replaces DBVT with CDTA and adds RATA.
        if(messageCategory == 558) {
            validateQualifierNoDatasource("CINT", "(AADJ|CADJ|CDTA|DADJ|INIT|MADJ|PADJ|RATA|TERM)", 2, "K22");
        } else {
            validateQualifierNoDatasource("CINT", "(AADJ|CADJ|DBVT|DADJ|INIT|MADJ|PADJ|TERM)", 2, "K22");
        }
        
        // NSIS gets a rule only in 564 and 566. 566 allows four of the seven codes that 564
        // allows.
        if(messageCategory == 564) {
            validateQualifierNoDatasource("NSIS", "(DEFE|EXIS|NDEF|NEIS|NREF|REFU|UKWN)", 2, "K22");
        } else if (messageCategory == 566) {
            validateQualifierNoDatasource("NSIS", "(DEFE|NDEF|NREF|REFU)", 2, "K22");
        }
    }

    
    /**
     * Tags22_a calls this during validation to get the regex alternation of qualifiers allowed for
     * the current category, narrowed by the section name held in currentData. A case that returns
     * ends the lookup. A case with no matching branch and no return runs on into the next case
     * label.
     */
    @Override
    public String getValidateErrorMessageDescr() {
                
        // Unmatched data in 307, 321, 370, 380 and 381 falls through to the next case
        switch (messageCategory) {
            // For example, category 307 with currentData "LDDET" matches nothing here, falls into
            // the 321 checks and returns "(DPLO|MICO)". With any unlisted name it passes through
            // 321, 370, 380 and 381, stops at the break and returns the pattern after the switch.
            case 307 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(CRTR|APER|PAFI|NEGR)";
                        } else if (currentData != null && currentData.toString().equals("ACCOUNT")) {
                            return "(GALO)";
                        } else if (currentData != null && currentData.toString().equals("NET")) {
                           return "(GALO)";
                        } 
            // Reached directly for category 321, or by fall-through from 307.
            case 321 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(TLDE|BLOC)";
                        } else if (currentData != null && currentData.toString().equals("LDDET")) {
                            return "(DPLO|MICO)";
                        } else if (currentData != null && currentData.toString().equals("SETDET")) {
                            return "(PRIT)";
                        }
            case 370 : if (currentData != null && currentData.toString().equals("NETPOS")) {
                            return "(RECP)";
                        } 
            case 380 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(FXTR)";
                        } else if (currentData != null && currentData.toString().equals("FXORDER")) {
                            return "(BUSE)";
                        } 
            // This is the end of the fall-through chain. An unmatched 381, and anything unmatched
            // that fell in from above, stops at the break below.
            case 381 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(FXTR)";
                        } 
                        break;
            // 502 never looks at currentData and goes straight to the pattern after the switch.
            case 502 : break;
            // Every case label from here to the default ends in a return, except 564, so no other
            // fall-through occurs.
            case 503 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(COAL|COLA)";
                        } else if (currentData != null && currentData.toString().equals("COLD")) {
                            return "(COLL|INOU|TYCO)";
                        } else if (currentData != null && currentData.toString().equals("CCOL")) {
                            // Any other section name, and a null currentData, take this final
                            // branch, so 503 always returns here.
                            return "(DEPO)";
                        } else return "(BCOL)";
            case 504 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(COAL|COLA)";
                        } else if (currentData != null && currentData.toString().equals("COLD")) {
                           return "(COLL|TYCO)";
                        } else if (currentData != null && currentData.toString().equals("CCOL")) {
                            return "(DEPO)";
                        } else if (currentData != null && currentData.toString().equals("BCOL")) {
                            return "(BCOL)";
                        } else return "(SCOL)";
            case 505 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(COLA)";
                        } else if (currentData != null && currentData.toString().equals("COLD")) {
                            return "(COLL|INOU|TYCO)";
                        } else if (currentData != null && currentData.toString().equals("CCOL")) {
                            return "(DEPO)";
                        } else if (currentData != null && currentData.toString().equals("BCOL")) {
                            return "(BCOL)";
                        } else return "(SCOL)";
            case 506 : if (currentData != null && currentData.toString().equals("COLD")) {
                            return "(COLL)";
                        } else if (currentData != null && currentData.toString().equals("CCOL")) {
                            return "(DEPO)";
                        } else if (currentData != null && currentData.toString().equals("BCOL")) {
                            return "(BCOL)";
                        } else return "(COLA)";
            case 507 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(COLA)";
                        } else if (currentData != null && currentData.toString().equals("SETDET")) {
                            return "(SCOL)";
                        } else return "(COLL)";
            case 527 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(CINT|COLA|REPR)";
                        } else if (currentData != null && currentData.toString().equals("SECMOVE")) {
                            return "(INOU)";
                        } else if (currentData != null && currentData.toString().equals("CASHMOVE")) {
                            return "(INOU)";
                        } else return "(PAYM|STTP)";
            // Categories with a fixed pattern ignore currentData completely.
            case 509 : return "(BUSE|PAYM)";
            case 513 : return "(BUSE|PAYM)";
            case 514 : return "(BUSE|PAYM)";
            case 515 : return "(BUSE|PAYM|CAOP)";
            case 518 : return "(BUSE|PAYM)";
            case 528 : return "(BUSE|PAYM|REDE)";
            case 529 : return "(BUSE|PAYM|REDE)";
            case 536 : return "(REDE|PAYM)";
            case 537 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(STST)";
                        } else return "(REDE|PAYM)";
            case 544 : return "PREC";
            case 545 : return "PREC";
            case 546 : return "PREC";
            case 547 : return "PREC";
            case 548 : return "(REDE|PAYM)";
            case 558 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(CINT|COLA|REPR)";
                        } else if (currentData != null && currentData.toString().equals("DEALTRAN")) {
                            return "(PAYM|STTP)";
                        } else return "(INOU)";
            case 535 : return "(CAOP|COLA)";
            // A 564 section other than SECMOVE or CASHMOVE, or a null currentData, falls into case
            // 565 and returns "CAOP".
            case 564 : if (currentData != null && currentData.toString().equals("SECMOVE")) {
                            return "(CRDB|NSIS)";
                        } else if (currentData != null && currentData.toString().equals("CASHMOVE")) {
                            return "(CRDB|CONT)";
                        }
            case 565 : return "CAOP";
            case 566 : if (currentData != null && currentData.toString().equals("CACONF")) {
                            return "(CAOP)";
                        } else if (currentData != null && currentData.toString().equals("SECMOVE")) {
                            return "(CRDB|NSIS)";
                        } else return "(CRDB|CONT|TXAP)";
            case 567 : return "CAOP";
            case 569 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(REPR)";
                        } else return "(COLA)";
            case 575 : if (currentData != null && currentData.toString().equals("CASHDET")) {
                            return "(CRDB)";
                        } else return "(REDE)";
            case 576 : return "(BUSE|PAYM)";
            case 578 : return "(PAYM|REDE|)";
            case 584 : return "(BUSE|REDE|PAYM)";
            case 586 : return "(REDE|PAYM)";
            case 587 : return "DERE";
            case 588 : if (currentData != null && currentData.toString().equals("GENL")) {
                            return "(DERE)";
                        } else return "(CRDB)";
            case 589 : return "DERE";
            // Categories with no case label get an empty pattern.
            default : return "";
        }
        // Reached only through a break, either from 381 (including fall-through from 307, 321, 370
        // and 380) or from 502.
        return "(BUSE|PAYM|CAOP)";
    }
}
