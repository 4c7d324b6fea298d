/*
 * Checks a tag value that has been split into components and data lines, and supplies a text
 * listing the allowed codes for error reporting. validateThis records its argument and runs the
 * inherited validation. It then requires the second split component to be empty, checks the third
 * component and each later data line for "//" runs and for SWIFT X characters up to 35, and
 * rejects more than four data lines. getValidateErrorMessageDescr chooses a parenthesised,
 * bar-separated code list from the inherited messageCategory and the value recorded by the latest
 * validateThis call. Its answer therefore depends on that call having been made first on the same
 * instance.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Adds one piece of state to the inherited validator: the last value given to validateThis, which
 * is kept until the next call.
 */
public class Tags95Q extends Tags95_a {
    /**
     * Set on every validateThis call and read only by getValidateErrorMessageDescr. While it is
     * null, every keyed branch there is skipped and only the unconditional fallbacks can be
     * returned.
     */
    private Object data_=null;

    /**
     * Stops at the first rule that fails, so later rules are never reached. The order is:
     * inherited checks, empty second component (SV04), "//" and X checks on the third component,
     * line count (SV01), then per-line checks. For example, a value with a bad character in the
     * third component and five data lines reports the character error, not SV01.
     */
    public void validateThis (Object data) throws Exception {
        // Recorded before the inherited call, so even if that call throws, the error description
        // is built from this value rather than from the previous one.
        data_=data;
        // The checks below read the inherited splitedString array, which this class never assigns.
        // They therefore depend on the state left after this call, and it must stay ahead of them.
        super.validateThis(data);

        // The second component must be empty
        if (!splitedString[1].equals("")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);

        // No line may contain continuous “//”
        checkContinuousSlashes(splitedString[2],PlainTextSwiftErrorMsgs.T26d);

        // Only SWIFT X characters are allowed (max 35)
        belongsToX(splitedString[2],35);

        // The count is checked before any per-line work: five data lines fail with SV01 at once,
        // while four go on to the loop.
        if (getTag().getNumberOfDataLines()>4) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV01);
        // With zero or one data line the loop is skipped entirely, and only the component checks
        // above have been applied.
        if (getTag().getNumberOfDataLines()>1) {
          // Index 0 is never visited, so only data lines two to four pass through these per-line
          // checks here. For example, three lines give i = 1 and 2.
          for (int i=1 /* 0 (zero) excluded */; i<getTag().getNumberOfDataLines(); i++) {
            // Only these per-line checks are wrapped. Failures raised earlier in the method
            // propagate without a line number, and failures here are rebuilt with one.
            try {
              // No line may contain continuous “//”
              checkContinuousSlashes(getTag().getDataLineAt(i),PlainTextSwiftErrorMsgs.T26d);
              // Only SWIFT X characters are allowed (max 35)
              belongsToX(getTag().getDataLineAt(i),35);
            } catch (ValidationErrorException exc) {
                // The new message is the caught text followed directly by "Line : " and the
                // 1-based line number, with no separator added. A failure at i = 2 therefore ends
                // in "Line : 3".
                throw new ValidationErrorException(exc.getMessage()+"Line : "+(i+1));
            }
          }
        }
    }

    /**
     * Returns a bar-separated list of codes in parentheses, chosen first by messageCategory and
     * then by the string form of the value stored by validateThis. A category with no case label
     * yields an empty string.
     */
    public String getValidateErrorMessageDescr() {
        // Comparisons use data_.toString(), so any object whose string form equals a key selects
        // that key's list. A null data_ fails every keyed test, and the case then reaches its own
        // fallback or, where it has none, the next case.
        switch (messageCategory) {
            case 307 :
                // Category 307 has no return for values outside its three keys.
                if (data_!=null && data_.toString().equals("FXPRTY1")) {
                    return "(FXCO)";
                } else if (data_!=null && data_.toString().equals("FXPRTY2")) {
                    return "(INVE)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(CDEA|INTE|ACCW|BENM)";
                }
            // Case 370 is entered either directly or by falling through from 307. For example, 307
            // with ORDRPRTY returns "(INVE)" here. Like 307, it has no return of its own for
            // values that are not matched.
            case 370 :
                if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(BENM|ACCW|INT1|INT2)";
                } else if (data_!=null && data_.toString().equals("ORDRPRTY")) {
                    return "(INVE)";
                }
            // Reached directly for 321, or by fall-through from 307 or 370 when their keys did not
            // match. SETPRTY arriving from 307 therefore returns the settlement list here.
            case 321 :
                if (data_!=null && data_.toString().equals("LDPRTY1")) {
                    return "(LDCO)";
                } else if (data_!=null && data_.toString().equals("LDPRTY2")) {
                    return  "(INVE)";
                } else if (data_!=null && data_.toString().equals("OTHRPRTY")) {
                    return  "(EXBO|MEOR)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return  "(CDEA|INT2|INTE|ACCW|BENM)";
                }
            // Cases 380 and 381 match only ORDRPRTY and also fall onward when it does not match.
            case 380 :
                if (data_!=null && data_.toString().equals("ORDRPRTY")) {
                    return "(INVE)";
                }
            case 381 :
                if (data_!=null && data_.toString().equals("ORDRPRTY")) {
                    return "(INVE)";
                }
            // First unconditional return, which ends the fall-through chain. For example, 307 with
            // an unknown value passes the checks of 370, 321, 380 and 381 and returns
            // "(MEOR|MERE)" here.
            case 500 :
                return "(MEOR|MERE)";
            case 501 :
                return "(MEOR|MERE)";
            case 502 :
                if (data_!=null && data_.toString().equals("TRADPRTY")) {
                    return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|DEBT|INTM|PAYE)";
                }
                // Fallback for 502 when the value is null or matches none of the three keys above.
                return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
            case 503 :
                if (data_!=null && data_.toString().equals("GENL")) {
                    return "(PTYA|PTYB)";
                } else if (data_!=null && data_.toString().equals("SUMM")) {
                    return "(EXPP)";
                } else if (data_!=null && data_.toString().equals("BCOL")) {
                    return "(ISSU)";
                }
                return "(MEOR|MERE)";
            case 504 :
                if (data_!=null && data_.toString().equals("GENL")) {
                    return "(PTYA|PTYB)";
                } else if (data_!=null && data_.toString().equals("SUMM")) {
                    return "(EXPP)";
                } else if (data_!=null && (data_.toString().equals("SETPRTY") || data_.toString().equals("SETPRTY1"))) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("BCOL")) {
                    return "(ISSU)";
                } else if (data_!=null && data_.toString().equals("ADDINFO")) {
                    return "(MEOR|MERE)";
                }
                return  "(ACCW|BENM|DEBT|INTM|PAYE)";
            case 505 :
                if (data_!=null && data_.toString().equals("GENL")) {
                    return "(PTYA|PTYB)";
                } else if (data_!=null && (data_.toString().equals("SETPRTY") || data_.toString().equals("SETPRTY1"))) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("BCOL")) {
                    return "(ISSU)";
                } else if (data_!=null && data_.toString().equals("ADDINFO")) {
                    return "(MEOR|MERE)";
                }
                return  "(ACCW|BENM|DEBT|INTM|PAYE)";
            case 506 :
                if (data_!=null && data_.toString().equals("GENL")) {
                    return "(PTYA|PTYB)";
                } else if (data_!=null && data_.toString().equals("SUMM")) {
                    return "(EXPP)";
                } else if (data_!=null && data_.toString().equals("EXPD")) {
                    return "(CPTA|CPTB)";
                } else if (data_!=null && data_.toString().equals("BCOL")) {
                    return "(ISSU)";
                }
                return "(MEOR|MERE)";
            case 507 :
                if (data_!=null && data_.toString().equals("GENL")) {
                    return "(PTYA|PTYB)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|DEBT|INTM|PAYE)";
                }
                return "(MEOR|MERE)";
            case 508 :
                return "(MEOR|MERE)";
            case 509 :
                if (data_!=null && data_.toString().equals("TRADPRTY")) {
                    return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR|DEAG|REAG)";
                }
                return "(MEOR|MERE)";
            case 510 :
                return "(MEOR|MERE)";
            case 513 :
                if (data_!=null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|DEBT|INTM|PAYE)";
                }
                return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
            case 514 :
                if (data_!=null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|DEBT|INTM|PAYE)";
                }
                return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
            case 515 :
                if (data_!=null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|DEBT|INTM|PAYE)";
                }
                // Same keyed lists as 513 and 514, but this fallback also contains INPA.
                return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG|INPA)";
            case 517 :
                return "(AFFM|BUYR|SELL|DEAG|REAG)";
            case 518 :
                if (data_!=null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|DEBT|INTM|PAYE)";
                }
                return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG|INPA)";
            case 519 :
                return "(MEOR|MERE)";
            case 524 :
                return "(MEOR|MERE)";
            case 527 :
                if (data_!=null && data_.toString().equals("COLLPRTY")) {
                    return "(PTYA|CLPA|CLPB|PTYB|TRAG|ACOW)";
                }
                return "(MEOR|MERE|ISSU|INVE)";
            case 528 :
                if (data_!=null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    // For 528 and 529 the CSHPRTY list has three codes, fewer than the five that
                    // 502 and 513 return for the same key.
                    return "(ACCW|BENM|PAYE)";
                }
                return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
            case 529 :
                if (data_!=null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE)";
                }
                return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
            case 530 :
                return "(MEOR|MERE)";
            case 535 :
                return "(MEOR|MERE)";
            case 536 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                }
                return "(MEOR|MERE)";
            case 537 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("PENACUR")) {
                    return "(REPA|CASD|DCSD)";
                } else if (data_!=null && data_.toString().equals("PENACOUNT")) {
                    return "(ASDP|REPA)";
                } else if (data_!=null && data_.toString().equals("TRAN")) {
                    return "(ACOW|CACO)";
                }
                return "(MEOR|MERE)";
            case 538 :
                return "(MEOR|MERE)";
            case 540 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
                }
                // This fallback includes BRKR, whereas the fallbacks for 541 to 547 leave it out
                // and give it only under OTHRPRTY.
                return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|BRKR)";
            case 541 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
                } else if (data_!=null && data_.toString().equals("OTHRPRTY")) {
                    return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|BRKR)";
                }
                return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
            case 542 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
                } else if (data_!=null && data_.toString().equals("OTHRPRTY")) {
                    // For 542 to 547 the OTHRPRTY list also contains QFIN, which the 541 list
                    // lacks.
                    return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
                }
                return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
            case 543 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
                } else if (data_!=null && data_.toString().equals("OTHRPRTY")) {
                    return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
                }
                return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
            case 544 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
                } else if (data_!=null && data_.toString().equals("OTHRPRTY")) {
                    return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
                }
                return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
            case 545 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
                } else if (data_!=null && data_.toString().equals("OTHRPRTY")) {
                    return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
                }
                return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
            case 546 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
                } else if (data_!=null && data_.toString().equals("OTHRPRTY")) {
                    return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
                }
                return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
            case 547 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
                } else if (data_!=null && data_.toString().equals("OTHRPRTY")) {
                    return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
                }
                return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
            case 548 :
                // The matching SETPRTY branch returns, so the separate if that follows acts as a
                // continuation of one chain. Each value therefore reaches at most one list.
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                }
                if (data_!=null && data_.toString().equals("ADDINFO")) {
                    return "(MEOR|MERE|INVE|QFIN)";
                } else if (data_!=null && data_.toString().equals("PENACUR")) {
                    return "(REPA)";
                } else if (data_!=null && data_.toString().equals("PENACOUNT")) {
                    return "(ASDP|REPA)";
                } else if (data_!=null && data_.toString().equals("TRAN")) {
                    return "(ACOW|CACO)";
                }
                return "(MEOR|MERE|INVE)";
            case 549 :
                return "(MEOR|MERE)";
            case 558 :
                if (data_!=null && data_.toString().equals("COLLPRTY")) {
                    return "(PTYA|CLPA|PTYB|CLPB|TRAG)";
                }
                return "(MEOR|MERE)";
            case 564 :
                if (data_!=null && data_.toString().equals("RECDEL")) {
                    return "(BUYR|DEAG|DECU|REAG|RECU|SELL|PSET)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|CLAM)";
                } else if (data_!=null && data_.toString().equals("ADDINFO")) {
                    return "(MEOR|MERE|ISAG|PAYA|CODO|REGR|DROP|PSAG|RESA|SOLA|INFA|ISSU|OFFO|TAGT)";
                }
                // Fallback for 564 is a shorter subset of the ADDINFO list above it.
                return "(MEOR|MERE|ISAG|PAYA|CODO)";
            case 565 :
                return "(MEOR|MERE)";
            case 566 :
                // Category 566 returns one combined list whatever value was recorded, including
                // null.
                return "(BUYR|DEAG|DECU|REAG|RECU|SELL|PSET|ACCW|BENM|CLAM|MEOR|MERE|ISAG|PAYA)";
            case 567 :
                return "(MEOR|MERE)";
            case 568 :
                return "(MEOR|MERE)";
            case 569 :
                if (data_!=null && data_.toString().equals("COLLPRTY")) {
                    return "(PTYA|CLPA|TRAG)";
                } else if (data_!=null && data_.toString().equals("SUMC")) {
                    return "(PTYB|TRAG)";
                } else if (data_!=null && data_.toString().equals("SECDET")) {
                    return "(ACOW)";
                }
                return "(MEOR|MERE)";
            case 575 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                }
                return "(MEOR|MERE)";
            case 576 :
                if (data_!=null && data_.toString().equals("TRADPRTY")) {
                    return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR)";
                }
                return "(MEOR|MERE)";
            case 578 :
                if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE|DEBT|INTM)";
                }
                return "(MEOR|MERE|INVE)";
            case 584 :
                if (data_!=null && data_.toString().equals("CONFPRTY")) {
                    return "(INVE|BUYR|SELL|ETC1|ETC2|CLBR|STBR|INBR|BRCR|AFFM|RQBR)";
                }
                return "(MEOR|MERE)";
            case 586 :
                if (data_!=null && data_.toString().equals("GENL")) {
                    return "(ACOW)";
                } else if (data_!=null && data_.toString().equals("SETPRTY")) {
                    return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM|PAYE)";
                }
                return "(INVE|MEOR|MERE|EXCH|TRRE|TRAG)";
            // 587 and 589 share the code that follows: DRPRTY gives the party list, and anything
            // else gives "(MEOR|MERE)".
            case 587 :
            case 589 :
                if (data_!=null && data_.toString().equals("DRPRTY")) {
                    return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
                }
                return "(MEOR|MERE)";
            case 588 :
                if (data_!=null && data_.toString().equals("DRPRTY")) {
                    return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
                } else if (data_!=null && data_.toString().equals("CSHPRTY")) {
                    return "(ACCW|BENM)";
                }
                return "(MEOR|MERE)";
            case 5741:return "(MEOR|MERE)";
            case 5742:
                if (data_!=null && data_.toString().equals("ADDINFO")) {
                    return "(MEOR|MERE)";
                }
                // Any value other than ADDINFO, null included, gives "(CERT)" for 5742.
                return "(CERT)";
        }
        // Reached only by categories with no case label, because every labelled path either
        // returns or falls through into a later return. For example, 999 yields "".
        return "";
    }

    /**
     * Returns without checking anything, so the only limits on line count and width are those
     * enforced in validateThis.
     */
    public void checkTagsLength() throws ValidationErrorException {
        //No further checks are necessary at the moment
    }

}
