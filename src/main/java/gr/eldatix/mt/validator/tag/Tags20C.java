/*
 * Validates a tag 20C value by running the shared Tags20_a checks and then two more checks on the
 * third split part, the reference text. The qualifier list comes from
 * getValidateErrorMessageDescr, which chooses by the inherited messageCategory, by the block name
 * that validateThis stores in data_, and in some categories by the root block name read from tg.
 * Several switch cases do not return on every path and so drop into the case that follows. The
 * category alone therefore does not fix which branch answers, and editing one case can change the
 * results of the cases written above it.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * This class handles tag 20C.
 *
 * The original flator ryle for 20C is
 * T20C(X,X5,Y{,0}/x[[(15d)][/|((15d)][/~~(15d)]] &#124; T26(16)) [v;p|e|;]
 * :DEFINITION ::GEN_SENDER_REFERENCE 0M #SEME ::EXCHANGE_RATE_REFERENCE 0 #FXCR #LASTCHARINSET Y #TAG32L ::NET_POSITION_FX_TRADE 0O #NETT #LASTCHARINSET Y #TAG32L
 * ::FX_TRADE 0 #FXOR #LASTCHARINSET Y #TAG32L
 * :LIMITS Tag 20C-LASTCHARINSET of valid tags refers to ={CORP,FXOR,FXCR,PREV,RELA}
 *
 * @see Tags20_a
 *
 */

public class Tags20C extends Tags20_a {

    /**
     * Block name from the last validateThis call, read by getValidateErrorMessageDescr; null is
     * treated as an empty block name.
     */
    private Object data_ = null;

    public void validateThis(Object data) throws Exception {
        // Assigned before the superclass validation runs, so that any description lookup made
        // during or after it sees this call's block.
        data_ = data;

        super.validateThis(data);

        // Relies on splitedString having been filled by the superclass call just made; the third
        // part is the reference, which gets the slash check and then belongsToX with a limit of
        // 16.
        checkContinuousSlashes(splitedString[2], PlainTextSwiftErrorMsgs.T26);
        belongsToX(splitedString[2], 16);
    }

    /**
     * Returns a parenthesized, bar-separated list of qualifier codes, chosen first by
     * messageCategory, then by block name and for some categories also by root block name; a
     * category with no case returns an empty string.
     */
    public String getValidateErrorMessageDescr() {
        // Read on every call, though only categories 536, 537, 575, 576, 584 and 586 consult it,
        // and only inside their LINK or STAT branches.
        String rootBlockName = tg.getRootBlockName();
        // A null data_ becomes an empty string, which equals no block name, so such calls end in
        // each category's final else or fall-through path.
        String blockName = (data_ != null) ? (data_.toString()) : "";

        switch (messageCategory) {
            // Category 307 returns only for GENL, LINK and ACCOUNT; any other block falls through
            // the checks of 321, 370, 380, 381, 500 and 501. For example, block LDDET under 307
            // gives (CONU) from the 321 checks, while block XYZ matches nothing, reaches the break
            // in 501 and returns (PROC) from the code after the switch.
            case 307:
                if ("GENL".equals(blockName)) {
                    return "(SEME|FXCR)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV)";
                } else if ("ACCOUNT".equals(blockName)) {
                    return "(PREV)";
                }

            // Like 307, the cases for 321, 370, 380, 381 and 500 have no return for unmatched
            // blocks and continue into the next case. So 370 with block NETPOS returns (NETT), but
            // 380 with NETPOS drops through to the break in 501 and ends at (PROC).
            case 321:
                if ("GENL".equals(blockName)) {
                    return "(SEME|LDCR)";
                } else if ("LINK".equals(blockName)) {
                    return "(POOL|RELA|PREV)";
                } else if ("LDDET".equals(blockName)) {
                    return "(CONU)";
                }

            case 370:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV)";
                } else if ("NETPOS".equals(blockName)) {
                    return "(NETT)";
                }

            case 380:
                if ("GENL".equals(blockName)) {
                    return "(SEME|FXOR)";
                } else if ("LINK".equals(blockName)) {
                    return "(PREV)";
                }

            case 381:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV)";
                }

            case 500:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(POOL|PREV|RELA)";
                }

            case 501:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(POOL|PREV|RELA)";
                }
                // Leaves the switch for any block other than GENL and LINK, which hands the choice
                // to the code after the switch.
                break;

            // Category 502 is answered only by the code after the switch, whatever the block.
            case 502:
                break;

            case 503:
            case 504:
            case 505:
            case 507:
                // Every path here returns, with (COLR) for any block other than GENL and LINK, so
                // nothing drops into 506.
                if ("GENL".equals(blockName)) {
                    return "(SEME|SCTR|RCTR)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV)";
                } else {
                    return "(COLR)";
                }

            case 506:
                if ("GENL".equals(blockName)) {
                    return "(SEME|SCTR|RCTR)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV)";
                } else if ("EXPD".equals(blockName)) {
                    return "(TRRF|CPTR|COPC)";
                } else {
                    return "(COLR)";
                }

            case 508:
                if ("GENL".equals(blockName)) {
                    return "(CORP|SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(PREV|RELA|POOL|MITI|PCTI|CMIT)";
                } 
                    // Any block other than GENL and LINK gets this shorter list, which is the LINK
                    // list without PCTI and CMIT.
                    return "(PREV|RELA|POOL|MITI)";
                

            case 509:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|ISSU|BMRB|ALMR)";
                } else {
                    return "(PROC)";
                }

            case 510:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else {
                    return "(PREV|RELA|POOL)";
                }

            case 513:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|ISSU)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case 514:
            case 515:
            case 518:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|ISSU|BMRB|ALMR)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case 517:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                }
                return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|ISSU)";

            case 519:
            case 524:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else {
                    return "(POOL|PREV|RELA)";
                }

            case 527:
                if ("GENL".equals(blockName)) {
                    return "(SEME|CLCI|TRCI|SCTR|RCTR)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV|COMM)";
                } else if ("SECMOVE".equals(blockName)) {
                    return "(CSMV)";
                } else {
                    return "(CCMV)";
                }

            case 528:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|POOL|BMRB|ALMR)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case 529:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|POOL)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case 530:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("ADDINFO".equals(blockName)) {
                    return "(ACOW)";
                } else if ("LINK".equals(blockName)) {
                    return "(CMIT|POOL|PREV|RELA|TRRF|COMM|MITI|PCTI)";
                } else {
                    return "(CMIT|POOL|PREV|RELA|TRRF|COMM|MITI)";
                }

            // These five categories give (SEME) for GENL and (PREV|RELA) for every other block,
            // including a null data_.
            case 535:
            case 587:
            case 588:
            case 589:
            case 5742:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                }
                return "(PREV|RELA)";

            case 536:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    // Within LINK the list depends on the root block: when the root block is GENL
                    // only PREV and RELA are allowed, and under any other root the full list
                    // applies.
                    if ("GENL".equals(rootBlockName)) {
                        return "(PREV|RELA)";
                    }
                    return "(CMIT|POOL|PREV|RELA|TRRF|COMM|ASRF|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                } else {
                    return "(PROC)";
                }

            case 537:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    if ("GENL".equals(rootBlockName)) {
                        return "(PREV|RELA)";
                    }
                    return "(POOL|PREV|RELA|TRRF|COMM|ASRF|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                } else if ("PENDET".equals(blockName)) {
                    return "(PCOM|PPCM|PPRF|PREF)";
                } else if ("RELTRAN".equals(blockName)) {
                    return "(ACOW|ASRF|COMM|CORP|MITI|NESP|PCTI|RELA)";
                } else if ("PENACUR".equals(blockName)) {
                    return "(CPRF)";
                } else {
                    return "(PROC)";
                }

            case 538:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                }
                return "(PREV|RELA|POOL|MITI|PCTI)";

            case 540:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(POOL|PREA|PREV|RELA|TRRF|COMM|COLR|CERT|CORP|CLCI|CLTR|PCTI|TRCI|TCTR)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case 541:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(POOL|PREA|PREV|RELA|TRRF|COMM|COLR|CORP|CLCI|CLTR|PCTI|TRCI|TCTR)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case 542:
            case 543:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(POOL|PREA|PREV|RELA|TRRF|COMM|COLR|CORP|CERT|CLCI|CLTR|PCTI|TRCI|TCTR)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case 544:
            case 545:
            case 546:
            case 547:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(CMIT|POOL|PREV|RELA|TRRF|COMM|COLR|CERT|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case 548:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(CMIT|POOL|PREV|RELA|TRRF|COMM|COLR|CERT|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                } else if ("PENDET".equals(blockName)) {
                    return "(PREF|PCOM)";
                } else if ("RELTRAN".equals(blockName)) {
                    return "(ACOW|ASRF|PCTI|MITI|CMIT|COMM|CORP|RELA)";
                } else {
                    return "(PROC)";
                }

            case 549:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(PREV|RELA)";
                } else if ("REF".equals(blockName)) {
                    // Here LINK gets only PREV and RELA, while the wider lists go to REF and to
                    // every other block; the REF list adds CMIT, MITI and PCTI to the fallback
                    // list.
                    return "(CMIT|PREV|TRRF|COMM|RELA|MAST|BASK|INDX|LIST|PROG|POOL|CORP|MITI|PCTI)";
                } else {
                    return "(PREV|TRRF|COMM|RELA|MAST|BASK|INDX|LIST|PROG|POOL|CORP)";
                }

            case 558:
                if ("GENL".equals(blockName)) {
                    return "(SEME|CLCI|TRCI|CCTR|CLTR|TCTR)";
                } else if ("LINK".equals(blockName)) {
                    return "(RELA|PREV|COMM)";
                } else if ("SECMOVE".equals(blockName)) {
                    return "(TSMV|CSMV)";
                } else {
                    return "(TCMV|CCMV)";
                }

            case 564:
            case 567:
                // Categories 564 and 567 return the same lists; they differ from 565 only by CACN
                // in the list for blocks other than GENL.
                if ("GENL".equals(blockName)) {
                    return "(CORP|SEME|COAF)";
                } else {
                    return "(CORP|PREV|RELA|CACN|COAF)";
                }

            case 565:
                if ("GENL".equals(blockName)) {
                    return "(CORP|SEME|COAF)";
                } else {
                    return "(CORP|PREV|RELA|COAF)";
                }

            case 566:
                if ("GENL".equals(blockName)) {
                    return "(CORP|SEME|COAF)";
                } else if ("LINK".equals(blockName)) {
                    return "(CORP|PREV|RELA|CACN|COAF|MITI)";
                } else if ("TAXVODET".equals(blockName)) {
                    return "(TAVO)";
                } else {
                    return "(PROC)";
                }

            case 568:
                if ("GENL".equals(blockName)) {
                    return "(CORP|SEME|COAF)";
                }
                return "(PREV|RELA)";

            case 569:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(PREV|RELA)";
                }
                return "(CLTR|COMM|CCTR|TCTR)";

            // Only GENL and LINK are answered here; any other block falls into the 576 case,
            // matches neither name there either, and gets (PROC).
            case 575:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    if ("GENL".equals(rootBlockName)) {
                        return "(PREV|RELA)";
                    }
                    return "(CMIT|PREV|RELA|ASRF|COMM|POOL|TRRF|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                }

            case 576:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    if ("GENL".equals(rootBlockName)) {
                        return "(PREV|RELA)";
                    }
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|ISSU|BMRB|ALMR)";
                } else {
                    return "(PROC)";
                }





            case 578:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    return "(CMIT|PREV|RELA|POOL|TRRF|COMM|COLR|MITI|PCTI)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }


            case 584:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    // The LINK list has three forms: a GENL root gives two codes, a FIN root adds
                    // BASK, INDX, LIST and PROG to the common list, and any other root gets the
                    // common list alone.
                    if ("GENL".equals(rootBlockName)) {
                        return "(RELA|PREV)";
                    } else if ("FIN".equals(rootBlockName)) {
                        return "(RELA|PREV|BASK|INDX|LIST|PROG|ASRF|COMM|POOL|TRRF|BMRB|ALMR)";
                    }
                    return "(RELA|PREV|ASRF|COMM|POOL|TRRF|BMRB|ALMR)";
                } else if ("STAT".equals(blockName)) {
                    // Under STAT a FIN root narrows the list to MAST, whereas in the LINK branch a
                    // FIN root widens it.
                    if ("FIN".equals(rootBlockName)) {
                        return "(MAST)";
                    }
                    return "(MAST|BASK|INDX|LIST|PROG)";
                } else {
                    return "(PROC)";
                }

            case 586:
                if ("GENL".equals(blockName)) {
                    return "(SEME)";
                } else if ("LINK".equals(blockName)) {
                    if ("GENL".equals(rootBlockName)) {
                        return "(RELA|PREV)";
                    }
                    return "(CMIT|PREV|RELA|POOL|TRRF|COMM|COLR)";
                } else if ("REPO".equals(blockName)) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }


            case 5741:
                if ("GENL".equals(blockName)) {
                    return "(CORP|SEME)";
                }
                return "(PREV|RELA)";

            // A category without a case returns an empty string here and never reaches the code
            // after the switch.
            default:
                return "";
        }

        // Reached from categories 501 and 502
        if ("LINK".equals(blockName)) {
            // Besides 501 and 502, this code is also reached by 307, 321, 370, 380, 381 and 500
            // when their block checks fail, through the chain of cases that ends at the break in
            // 501.
            return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|COLR|ISSU|COMM)";
        } else if ("GENL".equals(blockName)) {
            return "(SEME)";
        } else if ("REPO".equals(blockName)) {
            return "(SECO|REPO)";
        } else {
            return "(PROC)";
        }
    }
}
