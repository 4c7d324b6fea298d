/*
 * Checks a 22F field value against code lists chosen by the inherited messageCategory and by a
 * context object passed in by the caller. validateThis stores that context in data_ and calls the
 * superclass version. It then reads the inherited splitedString parts. When the second part is
 * empty it makes one validateQualifierNoDatasource call per qualifier with a category-specific
 * pattern; otherwise the third part goes to belongsToC. Categories 5741 and 5742 also get IRSX
 * indicator tests that throw ValidationErrorException. getValidateErrorMessageDescr reads the same
 * messageCategory and data_ to return a string of qualifier names, so its answer depends on the
 * last validateThis call on the same instance.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

/**
 * This class implements validation for tag 22F
 *
 */
public class Tags22F extends Tags22_a
{
  /**
   * Holds the context object from the most recent validateThis call. It is null until that call,
   * and every use tests for null first, so with no context each context-dependent choice takes its
   * fallback branch. getValidateErrorMessageDescr reads it as well, so one instance carries the
   * context from validation to the message lookup.
   */
  private Object data_ = null;
  /**Method for validation of the element
 * 
 * @param data the data of the tg
 * @throws Exception
 */
  public void validateThis(Object data)throws Exception
  {
    // Assigned before the superclass call, so the context is already stored even if that call
    // throws.
    data_ = data;
    // Runs before anything else here. splitedString is inherited and nothing in this method
    // assigns it, so the reads below rely on it being filled by the time this call returns.
    super.validateThis(data);

    // An empty second part means no Data Source Scheme was given, so each qualifier is checked
    // against a fixed code list. Otherwise the indicator is passed to belongsToC with the
    // bounds 0 and 8, after the IRSX indicator checks for 5741 and 5742.
    if (splitedString[1].equals(""))
    {
      // SFRE gets one list for every category. From here on every qualifier call passes the
      // qualifier, an alternation pattern, the number 2 and an error code; PRIR is the only call
      // that uses K22a instead of K22.
      validateQualifierNoDatasource("SFRE", "(ADHO|DAIL|INDA|MNTH|WEEK|YEAR)", 2, "K22");
      // COLA's pattern comes from four nested exclusion tests plus one equality test, and each
      // else belongs to the test whose block closes just above it. Tracing: 527 or 569 fails this
      // test and takes the outermost else; 503–507 take the next one; 540, 541, 543, 545, 547, 548
      // and 558 the third; 542, 544 and 546 the fourth; 535 passes all four and gets the innermost
      // list. Any other category, such as 500, passes every exclusion but not the 535 test, so no
      // COLA call is made for it.
      if ((messageCategory                               != 527) &&
          (messageCategory                               != 569))
      {         
        // Reached by every category except 527 and 569. The five values excluded here share the
        // else list further down, which leaves out CCPC but keeps CBCO, TBAS and RVPO.
        if ((messageCategory                               != 503) &&
            (messageCategory                               != 504) &&
            (messageCategory                               != 505) &&
            (messageCategory                               != 506) &&
            (messageCategory                               != 507))
        {
          // Example: 541 passes the first two tests and fails this one, so it takes the matching
          // else, whose list has CBCO, CCPC, TBAS and RVPO together.
          if ((messageCategory                               != 540) &&
              (messageCategory                               != 541) &&
              (messageCategory                               != 543) &&
              (messageCategory                               != 545) &&
              (messageCategory                               != 547) &&
              (messageCategory                               != 548) &&
              (messageCategory                               != 558))
          {
            // 542, 544 and 546 fail here and take the else right after this block, whose list has
            // no CBCO. That else pairs with this test, not with the 535 test inside the block.
            if ((messageCategory                               != 542) &&
                (messageCategory                               != 544) &&
                (messageCategory                               != 546))
            {
              // Only 535 gets a COLA check on this innermost path. Its list has CBCO and CCPC and
              // ends with TBAS and TCRP.
              if(messageCategory                               == 535)
              {
                validateQualifierNoDatasource("COLA", "(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL"+
                                                       "|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR"+
                                                       "|LIQU|OPTN|OTCD|PAYM|REPO|RVPO|SBSB|SCIE"+
                                                       "|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TBAS|TCRP)", 2, "K22");
              }
            }
              else
                validateQualifierNoDatasource("COLA", "(BFWD|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT"+
                                                       "|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO"+
                                                       "|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TCRP|TBAS|RVPO)", 2, "K22");
          }
            else
              validateQualifierNoDatasource("COLA", "(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT"+
                                                     "|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE"+
                                                     "|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TCRP|TBAS|RVPO)", 2, "K22");
        }
          else
            validateQualifierNoDatasource("COLA", "(BFWD|CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT"+
                                                   "|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE"+
                                                   "|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TCRP|TBAS|RVPO)", 2, "K22");
      }
        else
          validateQualifierNoDatasource("COLA", "(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT"+
                                                 "|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE"+
                                                 "|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TCRP)", 2, "K22");

      // CAEV is checked only for the categories in this else-if chain: 508, 538, 564 to 568, 575,
      // and 536 with 537. Every other category skips CAEV. The lists differ by a few codes: 565
      // and 567 pass identical lists without ACCU, INFO, CAPD or CREV, 566 adds ACCU back, and 568
      // adds ACCU, CAPD and INFO.
      if (messageCategory                                  == 508)
        validateQualifierNoDatasource("CAEV", "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CERT" +
                                               "|CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST"+
                                               "|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF"+
                                               "|EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR"+
                                               "|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT"+
                                               "|PRII|PRIO|REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF"+
                                               "|SPLF|SPLR|SUSP|TEND|TREC|WRTH|WTRC|XMET|CAPI|CREV|PRED)", 2, "K22");
      else if (messageCategory                             == 538)
        validateQualifierNoDatasource("CAEV", "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPG|CERT" +
                                               "|CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST"+
                                               "|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|CAPD|CAPI|CREV|PRED|EXOF"+
                                               "|EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR"+
                                               "|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT"+
                                               "|PRII|PRIO|REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF"+
                                               "|SPLF|SPLR|SUSP|TEND|TREC|WRTH|WTRC|XMET)", 2, "K22");
      else if (messageCategory                             == 564)
        validateQualifierNoDatasource("CAEV", "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPG|CAPI|CERT" +
                                               "|CHAN|CAPD|CREV|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT"+
                                               "|DLST|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF"+
                                               "|EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR"+
                                               "|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT"+
                                               "|PRED|PRII|PRIO|REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF"+
                                               "|SPLF|SPLR|SUSP|TEND|TREC|WRTH|WTRC|XMET)", 2, "K22");
      else if (messageCategory                             == 565)
        validateQualifierNoDatasource("CAEV", "(ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPG|CAPI|CERT" +
                                               "|CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST"+
                                               "|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF"+
                                               "|EXRI|EXTM|EXWA|INCR|INTR|LIQU|MCAL|MEET|MRGR"+
                                               "|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT"+
                                               "|PRED|PRII|PRIO|REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF"+
                                               "|SPLF|SPLR|SUSP|TEND|TREC|WRTH|WTRC|XMET)", 2, "K22");
      else if (messageCategory                             == 566)
        validateQualifierNoDatasource("CAEV", "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPG|CAPI|CERT" +
                                               "|CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST"+
                                               "|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF"+
                                               "|EXRI|EXTM|EXWA|INCR|INTR|LIQU|MCAL|MEET|MRGR"+
                                               "|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT"+
                                               "|PRED|PRII|PRIO|REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF"+
                                               "|SPLF|SPLR|SUSP|TEND|TREC|WRTH|WTRC|XMET)", 2, "K22");
      else if (messageCategory                             == 567)
        validateQualifierNoDatasource("CAEV", "(ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPG|CAPI|CERT" +
                                               "|CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST"+
                                               "|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF"+
                                               "|EXRI|EXTM|EXWA|INCR|INTR|LIQU|MCAL|MEET|MRGR"+
                                               "|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT"+
                                               "|PRED|PRII|PRIO|REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF"+
                                               "|SPLF|SPLR|SUSP|TEND|TREC|WRTH|WTRC|XMET)", 2, "K22");
      else if (messageCategory                             == 568)
        validateQualifierNoDatasource("CAEV", "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CAPI|CERT" +
                                               "|CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST"+
                                               "|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF"+
                                               "|EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR"+
                                               "|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT"+
                                               "|PRED|PRII|PRIO|REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF"+
                                               "|SPLF|SPLR|SUSP|TEND|TREC|WRTH|WTRC|XMET)", 2, "K22");
      else if (messageCategory                             == 575)
        validateQualifierNoDatasource("CAEV", "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CAPI" +
                                               "|CERT|CHAN|CLSA|CMET|CONS|CONV|COOP|CREV|DECR|DETI"+
                                               "|DFLT|DLST|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC"+
                                               "|DVSE|EXOF|EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL"+
                                               "|MEET|MRGR|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK"+
                                               "|PLAC|PPMT|PRED|PRII|PRIO|REDM|REDO|REMK|RHDI|RHTS"+
                                               "|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|TEND|TREC|WRTH|WTRC|XMET)", 2, "K22");
      else if ((messageCategory                             == 536) ||
               (messageCategory                             == 537))
        validateQualifierNoDatasource("CAEV", "ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CAPI" +
                                               "|CERT|CHAN|CLSA|CMET|CONS|CONV|COOP|CREV|DECR|DETI"+
                                               "|DFLT|DLST|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC"+
                                               "|DVSE|EXOF|EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL"+
                                               "|MEET|MRGR|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK"+
                                               "|PLAC|PPMT|PRED|PRII|PRIO|REDM|REDO|REMK|RHDI|RHTS"+
                                               "|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|TEND|TREC|WRTH|WTRC|XMET", 2, "K22");

      // CHAN is checked for every category. Only 565 gets the shorter list, which leaves out DECI.
      if (messageCategory                             == 565)
        validateQualifierNoDatasource("CHAN", "(BERE|CERT|DEPH|GPPH|GTGP|GTPH|NAME|PHDE|REBE|TERM)", 2, "K22");
      else
        validateQualifierNoDatasource("CHAN", "(BERE|CERT|DECI|DEPH|GPPH|GTGP|GTPH|NAME|PHDE|REBE|TERM)", 2, "K22");
      // CODE and STTY each use one list whatever the category or context.
      validateQualifierNoDatasource("CODE", "(COMP|DELT)", 2, "K22");
      validateQualifierNoDatasource("STTY", "(ACCT|CUST)", 2, "K22");
      // For STBA, 569 allows EOSP and FUTM and 536 allows SETT and TRAD. Every other category gets
      // SETT and TRAD plus CONT.
      if (messageCategory                             == 569)
        validateQualifierNoDatasource("STBA", "(EOSP|FUTM)", 2, "K22");
      else if (messageCategory                             == 536)
        validateQualifierNoDatasource("STBA", "(SETT|TRAD)", 2, "K22");
      else
        validateQualifierNoDatasource("STBA", "(CONT|SETT|TRAD)", 2, "K22");
      // SETT uses a fixed two-code list for every category.
      validateQualifierNoDatasource("SETT", "(YPRE|NPRE)", 2, "K22");
      // LINK depends on the category and, for 530 only, on the context. For 530 the REQD context
      // selects LINK, UNLK and SOFT, and any other context, null included, selects AFTE, BEFO and
      // WITH. Every other category gets that second list plus INFO.
      if (messageCategory                             == 530)
      {
        // The context's toString is compared with equals, so the match is exact and
        // case-sensitive; a context reading "reqd" takes the else list.
        if(data_!=null && data_.toString().equals("REQD"))
          validateQualifierNoDatasource("LINK", "(LINK|UNLK|SOFT)", 2, "K22");
        else
          validateQualifierNoDatasource("LINK", "(AFTE|BEFO|WITH)", 2, "K22");
        
      }

      else
        validateQualifierNoDatasource("LINK", "(AFTE|BEFO|INFO|WITH)", 2, "K22");

      // TRTR: 513 and 514 allow BRKR, FUND and PALL; 515 uses EMTR instead of BRKR and FUND but
      // keeps PALL; all others get the five-code base list BASK, INDX, LIST, PROG, TRAD.
      if ((messageCategory                             == 513) ||
          (messageCategory                             == 514))
        validateQualifierNoDatasource("TRTR", "(BASK|BRKR|FUND|INDX|LIST|PALL|PROG|TRAD)", 2, "K22");
      else if (messageCategory                 == 515)
        validateQualifierNoDatasource("TRTR", "(BASK|EMTR|INDX|LIST|PALL|PROG|TRAD)", 2, "K22");
      else
        validateQualifierNoDatasource("TRTR", "(BASK|INDX|LIST|PROG|TRAD)", 2, "K22");
      // PRCO uses one list for all categories.
      validateQualifierNoDatasource("PRCO", "(FULL|NOFR|PROR|RDUP|RDWN|SPEC)", 2, "K22");
      // PRIC is picked by an else-if chain tested from the top, so the first matching category
      // wins. 528 and 529 share this list. The 540 group near the end is narrowed to AVER alone.
      if ((messageCategory                             == 528) ||
          (messageCategory                             == 529))
        validateQualifierNoDatasource("PRIC", "(AVER|AVOV|COMB|NET1|NET2|PARV|RDAV)", 2, "K22");
      else if (messageCategory                             == 576)
      {
        // For 576 the list has no AVER, AVOV or RDAV but allows NDIS, NOGR and NUND.
        validateQualifierNoDatasource("PRIC", "(COMB|NDIS|NET1|NET2|NOGR|NUND|PARV)", 2, "K22");
      }
      else if (messageCategory                             == 584)
      {
        // 584 combines the average codes AVER, AVOV and RDAV with NDIS, NOGR and NUND.
        validateQualifierNoDatasource("PRIC", "(AVER|AVOV|COMB|NDIS|NET1|NET2"+
                                               "|NOGR|NUND|PARV|RDAV)", 2, "K22");
      }
      else if (messageCategory                             == 535)
        validateQualifierNoDatasource("PRIC", "(AVER)", 2, "K22");
      else if (messageCategory                             == 513)
      {
        // For 513 the context decides. PAFILL adds COMB and GREX to the average codes. REFPRICE
        // gives the widest list, adding FAVG, MAVG and TRAD. Any other context, null included,
        // gets the list without COMB.
        if(data_!=null && data_.toString().equals("PAFILL"))
          validateQualifierNoDatasource("PRIC", "(AVER|AVOV|COMB|GREX|NET1|NET2|PARV|RDAV)", 2, "K22");
        else if(data_!=null && data_.toString().equals("REFPRICE"))
          validateQualifierNoDatasource("PRIC", "(AVER|AVOV|COMB|FAVG|GREX|MAVG|NDIS"+
                                                 "|NET1|NET2|NOGR|NUND|PARV|RDAV|TRAD)", 2, "K22");
        else
          validateQualifierNoDatasource("PRIC", "(AVER|AVOV|GREX|NET1|NET2|PARV|RDAV)", 2, "K22");
      }
      else if ((messageCategory                             == 514) ||
               (messageCategory                             == 518))
      {
        // 514 and 518 share a list with both the average codes and NDIS, NOGR and NUND. 514
        // reaches here because 513 is tested earlier by equality and no earlier branch names 514.
        validateQualifierNoDatasource("PRIC", "(AVER|AVOV|COMB|GREX|NDIS|NET1|NET2"+
                                               "|NOGR|NUND|PARV|RDAV)", 2, "K22");
      }
      else if (messageCategory                             == 502)
      {
        // 502 gets the shortest list that is not a single code: no average codes and no NDIS, NOGR
        // or NUND.
        validateQualifierNoDatasource("PRIC", "(COMB|GREX|NET1|NET2|PARV)", 2, "K22");
      }
      else if (messageCategory == 515)   
      {
       // For 515 the CONFDET context leaves out COMB and any other context keeps it, the reverse
       // of 513, where COMB comes only with PAFILL or REFPRICE.
       if(data_!=null && data_.toString().equals("CONFDET"))
          validateQualifierNoDatasource("PRIC", "(AVER|AVOV|GREX|NET1|NET2|PARV|RDAV)", 2, "K22");
       else   
        validateQualifierNoDatasource("PRIC", "(AVER|AVOV|COMB|GREX|NET1|NET2|PARV|RDAV)", 2, "K22");
        
      }
      else if ((messageCategory                             == 540) ||
               (messageCategory                             == 541) ||
               (messageCategory                             == 542) ||
               (messageCategory                             == 543) ||
               (messageCategory                             == 544) ||
               (messageCategory                             == 545) ||
               (messageCategory                             == 546) ||
               (messageCategory                             == 547) ||
               (messageCategory                             == 578) ||
               (messageCategory                             == 586))
        validateQualifierNoDatasource("PRIC", "(AVER)", 2, "K22");
      else
      {
        // Fallback for every category not named above, such as 500 or 564. It leaves out the
        // average codes AVER, AVOV and RDAV.
        validateQualifierNoDatasource("PRIC", "(COMB|GREX|NDIS|NET1|NET2|NOGR|NUND|PARV)", 2, "K22");
      }

      // PROC: 515 gets CLOA, CLOP and OPEP. 530 makes no list call and may throw directly. 578
      // gets no PROC check at all. Every other category gets CLOP or OPEP.
      if (messageCategory                             == 515)
        validateQualifierNoDatasource("PROC", "(CLOA|CLOP|OPEP)", 2, "K22");
      else
      {
        // Splits 530, which has its own PROC rule, from the rest. The else-if below excludes 578,
        // so 578 falls through with nothing checked.
        if (messageCategory                             == 530)
        {
          // Inside this block splitedString[1] is already known to be empty, so for 530 the test
          // comes down to the qualifier being PROC. Any such value ends validation with a
          // ValidationErrorException built from getErrorMessage with an empty argument.
          if(splitedString[0].equals("PROC") && splitedString[1].equals(""))
          throw new ValidationErrorException(getErrorMessage(""));
        }
        else if(messageCategory != 578)
          validateQualifierNoDatasource("PROC", "(CLOP|OPEP)", 2, "K22");  
      }

      // RPOR: 502 drops DEFR only when the context is ORDRDET. With any other context 502 moves on
      // to the next test, which it passes, so it gets the list with DEFR. 509, 514, 584 and 586
      // always get the list without DEFR.
      if(messageCategory==502
      && data_!=null && data_.toString().equals("ORDRDET"))
        validateQualifierNoDatasource("RPOR", "(EXCH|TRRE)", 2, "K22");

      else if ((messageCategory                             != 509) &&
               (messageCategory                             != 514) &&
               (messageCategory                             != 584) &&
               (messageCategory                             != 586))
        validateQualifierNoDatasource("RPOR", "(DEFR|EXCH|TRRE)", 2, "K22");
      else
        validateQualifierNoDatasource("RPOR", "(EXCH|TRRE)", 2, "K22");

      // PRIR is the one call here with error code K22a rather than K22. Its pattern is a single
      // bracketed class repeated exactly four times.
      validateQualifierNoDatasource("PRIR", "[0001-9999]{4,4}", 2, "K22a");
      // MPLE uses the same four-character pattern as PRIR but the usual K22 code.
      validateQualifierNoDatasource("MPLE", "[0001-9999]{4,4}", 2, "K22");

      // Only 530 adds RTRN to the BORR list; every other category allows LAMI, NBOR and YBOR.
      if (messageCategory                             == 530)
        validateQualifierNoDatasource("BORR", "(LAMI|NBOR|RTRN|YBOR)", 2, "K22");
      else
        validateQualifierNoDatasource("BORR", "(LAMI|NBOR|YBOR)", 2, "K22");

      // SETG and INCA each use a fixed list for every category.
      validateQualifierNoDatasource("SETG", "(GENS|NOGE)", 2, "K22");
      validateQualifierNoDatasource("INCA", "(ELIG|PROF|RETL)", 2, "K22");
      // TTCO is chosen by a long else-if chain in which no category is named by two branches, so
      // the order of the tests does not change the outcome. 584 and 528 pass identical lists, and
      // 529 passes that list plus PETA. A category named nowhere, such as 500, gets the final
      // fallback, which is the 502 non-ORDRDET list without PETA and TEFR.
      if (messageCategory                             == 584)
        validateQualifierNoDatasource("TTCO", "(BLKO|BTEX|BTMI|CBNS|CCPN|CDIV|CRST|CRTS|CWAR"+
                                               "|DIOR|DORD|FRAC|GTDL|MAPR|NCRS|NEGO|NMPR|SETI|SPCU"+
                                               "|SPEX|SPSI|SSTI|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if (messageCategory                             == 528)
        validateQualifierNoDatasource("TTCO", "(BLKO|BTEX|BTMI|CBNS|CCPN|CDIV|CRST|CRTS|CWAR"+
                                               "|DIOR|DORD|FRAC|GTDL|MAPR|NCRS|NEGO|NMPR|SETI|SPCU"+
                                               "|SPEX|SPSI|SSTI|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if (messageCategory                             == 529)
        validateQualifierNoDatasource("TTCO", "(BLKO|BTEX|BTMI|CBNS|CCPN|CDIV|CRST|CRTS|CWAR"+
                                               "|DIOR|DORD|FRAC|GTDL|MAPR|NCRS|NEGO|NMPR|PETA|SETI"+
                                               "|SPCU|SPEX|SPSI|SSTI|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if ((messageCategory                             == 582) ||
               (messageCategory                             == 583) ||
               (messageCategory                             == 578) ||
               (messageCategory                             == 586))
        validateQualifierNoDatasource("TTCO", "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|CBNS|CCPN|CDIV|CRTS"+
                                               "|CWAR|GTDL|SPCU|SPEX|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if ((messageCategory                             == 546) ||
               (messageCategory                             == 547))
        validateQualifierNoDatasource("TTCO", "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|CBNS|CCPN|CDIV|CRTS"+
                                               "|CWAR|GTDL|MAPR|NEGO|NMPR|SPCU|SPEX|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if (messageCategory                             == 576)
        validateQualifierNoDatasource("TTCO", "(BTEX|BLKO|CALL|CBNS|CCPN|CDIV|CLBR|CLEN|CRST|CRTS"+
                                               "|CWAR|DIOR|DIRT|DORD|FORW|FRAC|GTDL|HIST|MONT|NBFR"+
                                               "|NCRS|PUTT|SPCU|SPEX|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if ((messageCategory                             == 515) ||
               (messageCategory                             == 518))
        validateQualifierNoDatasource("TTCO", "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|BLKO|BTEX|BTMI|CALL"+
                                               "|CBNS|CCPN|CDIV|CLBR|CLEN|CRST|CRTS|CWAR|DIOR|DIRT"+
                                               "|DORD|FORW|FRAC|GTDL|HIST|MAPR|MONT|NBFR|NCRS|NEGO|NMPR"+
                                               "|PETA|PUTT|SETI|SPCU|SPEX|SPSI|SSTI|TEFR|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if (messageCategory                             == 513)
        validateQualifierNoDatasource("TTCO", "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|BLKO|BTEX|BTMI|CALL"+
                                               "|CBNS|CCPN|CDIV|CLBR|CLEN|CRST|CRTS|CWAR|DIOR|DIRT|DORD"+
                                               "|FORW|FRAC|GTDL|HIST|MAPR|MONT|NBFR|NCRS|NEGO|NMPR"+
                                               "|PETA|PUTT|SETI|SPCU|SPEX|SPSI|SSTI|TEFR|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if (messageCategory                             == 514)
        validateQualifierNoDatasource("TTCO", "(BCRO|BCRP|BCPD|BCFD|BCBL|BCBN|BLKO|BTEX|BTMI|CALL|CBNS|CCPN|CDIV|CLBR|CLEN|CRST|CRTS|CWAR"+
                                               "|DIOR|DIRT|DORD|FRAC|GTDL|MAPR|MONT|NBFR|NCRS|NEGO|NMPR|PUTT|SETI|SPCU|SPEX|SPSI|SSTI|TRFR"+
                                               "|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if ((messageCategory                             == 540) ||
               (messageCategory                             == 541) ||
               (messageCategory                             == 542) ||
               (messageCategory                             == 543) ||
               (messageCategory                             == 544) ||
               (messageCategory                             == 545))
        validateQualifierNoDatasource("TTCO", "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|CBNS|CCPN|CDIV|CRTS"+
                                               "|CWAR|GTDL|MAPR|NEGO|NMPR|SPCU|SPEX|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
      else if (messageCategory                             == 502)
      {
        // For 502 the ORDRDET context gives a list with BTEX, CRTS, PETA and TEFR but without
        // MAPR, NEGO and NMPR. Any other context gives a list with MAPR, NEGO, NMPR, PETA and TEFR
        // but without BTEX and CRTS.
        if(data_!=null && data_.toString().equals("ORDRDET"))
          validateQualifierNoDatasource("TTCO", "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|BLKO|BTEX|CALL|CBNS"+
                                                 "|CCPN|CDIV|CLBR|CLEN|CRST|CRTS|CWAR|DIOR|DIRT|DORD|FORW|"+
                                                 "FRAC|GTDL|HIST|MONT|NBFR|NCRS|PETA|PUTT|SPCU|SPEX|TEFR"+
                                                 "|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");
        else
          validateQualifierNoDatasource("TTCO", "(BCRO|BCRP|BCPD|BCFD|BCBL|BCBN|BLKO|CALL|CBNS"+
                                                 "|CCPN|CDIV|CLBR|CLEN|CRST|CWAR|DIOR|DIRT|DORD|FORW|FRAC|"+
                                                 "GTDL|HIST|MAPR|MONT|NBFR|NCRS|NEGO|NMPR|PUTT|SPCU|SPEX"+
                                                 "|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR|PETA|TEFR)", 2, "K22");
      }
       else
          validateQualifierNoDatasource("TTCO", "(BCRO|BCRP|BCPD|BCFD|BCBL|BCBN|BLKO|CALL|CBNS"+
                                                 "|CCPN|CDIV|CLBR|CLEN|CRST|CWAR|DIOR|DIRT|DORD|FORW|FRAC|"+
                                                 "GTDL|HIST|MAPR|MONT|NBFR|NCRS|NEGO|NMPR|PUTT|SPCU|SPEX"+
                                                 "|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR)", 2, "K22");

      // COST and TOOR use one list each for every category.
      validateQualifierNoDatasource("COST", "(CLDI|FLAT|PERU|PERN|PWCD|PWEU|SOFT|STEP)", 2, "K22");
      validateQualifierNoDatasource("TOOR", "(ALNO|BCSE|BCSH|BMIN|CARE|COMB|DISC|DNIN|DNRE|ICEB|LIWI|"+
                                             "LIWO|LMTO|MAKT|MANH|MTLO|MUTO|NOHE|ORLI|STLI|STOP|SLOS|SPLU|SSEX|SSHO)", 2, "K22");
      // TILI: 576 omits FAKI, 513 omits GTHD and GTNM, and every other category gets all eleven
      // codes.
      if (messageCategory                             == 576)
        validateQualifierNoDatasource("TILI", "(CLOS|FIKI|GDAY|GTCA|GTHD|GTMO|GTNM|GTXO|IOCA|OPEN)", 2, "K22");
      else if (messageCategory                             == 513)
        validateQualifierNoDatasource("TILI", "(CLOS|FAKI|FIKI|GDAY|GTCA|GTMO|GTXO|IOCA|OPEN)", 2, "K22");
      else
        validateQualifierNoDatasource("TILI", "(CLOS|FAKI|FIKI|GDAY|GTCA|GTHD|GTMO|GTNM|GTXO|IOCA|OPEN)", 2, "K22");

      // AUTO, CATB, TRCN, TRSE and RMTH each use a single list regardless of category or context.
      validateQualifierNoDatasource("AUTO", "(DDOT|SDOT)", 2, "K22");
      validateQualifierNoDatasource("CATB", "(FLAT|PERU)", 2, "K22");
      validateQualifierNoDatasource("TRCN", "(SOLI|USOL)", 2, "K22");
      validateQualifierNoDatasource("TRSE", "(AUCT|CONT)", 2, "K22");
      validateQualifierNoDatasource("RMTH", "(RDDN|RDUP|EXAC)", 2, "K22");

      // The categories named here get MICO codes A001 to A014 plus OTHR; all others get only A001
      // to A011 plus OTHR. Example: 506 is named and accepts A013, while 507 is not named and gets
      // the shorter list.
      if ((messageCategory                             == 500) ||
          (messageCategory                             == 501) ||
          (messageCategory                             == 502) ||
          (messageCategory                             == 506) ||
          (messageCategory                             == 508) ||
          (messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 519) ||
          (messageCategory                             == 524) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 535) ||
          (messageCategory                             == 538) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 558) ||
          (messageCategory                             == 564) ||
          (messageCategory                             == 565) ||
          (messageCategory                             == 566) ||
          (messageCategory                             == 568) ||
          (messageCategory                             == 569) ||
          (messageCategory                             == 576) ||
          (messageCategory                             == 578) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("MICO", "(A001|A002|A003|A004|A005|A006|A007|A008|A009|A010|A011|A012"+
                                               "|A013|A014|OTHR)", 2, "K22");
      else
        validateQualifierNoDatasource("MICO", "(A001|A002|A003|A004|A005|A006|A007|A008|A009|A010|A011|OTHR)", 2, "K22");

      // FORM is checked only for the categories named here. They are the MICO set without 506,
      // 558, 564, 565, 566, 568 and 569. Any other category makes no FORM call.
      if ((messageCategory                             == 500) ||
          (messageCategory                             == 501) ||
          (messageCategory                             == 502) ||
          (messageCategory                             == 508) ||
          (messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 519) ||
          (messageCategory                             == 524) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 535) ||
          (messageCategory                             == 538) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 576) ||
          (messageCategory                             == 578) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("FORM", "(BEAR|REGD)", 2, "K22");

      // PREF is checked only for 528, 529 and 584; other categories skip it.
      if ((messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 584))
        validateQualifierNoDatasource("PREF", "(ORDN|PRFD)", 2, "K22");

      // PFRE is checked for exactly the same categories as FORM, with one list for all of them.
      if ((messageCategory                             == 500) ||
          (messageCategory                             == 501) ||
          (messageCategory                             == 502) ||
          (messageCategory                             == 508) ||
          (messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 519) ||
          (messageCategory                             == 524) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 535) ||
          (messageCategory                             == 538) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 576) ||
          (messageCategory                             == 578) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("PFRE", "(ANNU|MNTH|QUTR|SEMI|WEEK)", 2, "K22");

      // PAYS again uses the FORM category set; outside that set no PAYS call is made.
      if ((messageCategory                             == 500) ||
          (messageCategory                             == 501) ||
          (messageCategory                             == 502) ||
          (messageCategory                             == 508) ||
          (messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 519) ||
          (messageCategory                             == 524) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 535) ||
          (messageCategory                             == 538) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 576) ||
          (messageCategory                             == 578) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("PAYS", "(FULL|NILL|PART)", 2, "K22");

      // PADI uses the same three categories as PREF.
      if ((messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 584))
        validateQualifierNoDatasource("PADI", "(PAYD|PAYU)", 2, "K22");

      // CFRE and RERT use one list each for every category.
      validateQualifierNoDatasource("CFRE", "(ANNU|MNTH|QUTR|SEMI|WEEK)", 2, "K22");
      validateQualifierNoDatasource("RERT", "(FIXE|FORF|VARI)", 2, "K22");

      // REPT is chosen by three nested exclusion tests; each else pairs with the test whose block
      // closes just above it. Categories excluded here, such as 513 or 586, take the outermost
      // else and get the list with PADJ. Example: 500 passes all three tests, is not 578, 541 or
      // 543, and so gets the list with REPC, REPO and REPE.
      if ((messageCategory                             != 513) &&
          (messageCategory                             != 514) &&
          (messageCategory                             != 515) &&
          (messageCategory                             != 518) &&
          (messageCategory                             != 528) &&
          (messageCategory                             != 529) &&
          (messageCategory                             != 537) &&
          (messageCategory                             != 545) &&
          (messageCategory                             != 546) &&
          (messageCategory                             != 547) &&
          (messageCategory                             != 548) &&
          (messageCategory                             != 575) &&
          (messageCategory                             != 584) &&
          (messageCategory                             != 586))
      {
        // 502, 536 and 544 fail here and get the PADJ list. 545 to 548 and 575 are named here too,
        // but they were already sent to the outer else by the first test.
        if ((messageCategory                             != 502) &&
            (messageCategory                             != 536) &&
            (messageCategory                             != 544) &&
            (messageCategory                             != 545) &&
            (messageCategory                             != 546) &&
            (messageCategory                             != 547) &&
            (messageCategory                             != 548) &&
            (messageCategory                             != 575))
        {
          // Of the four values tested, only 540 and 542 can fail here, because 584 and 586 were
          // already routed away by the outermost test. Those two get the three-code list CADJ,
          // TOPU, WTHD.
          if ((messageCategory                             != 540) &&
              (messageCategory                             != 542) &&
              (messageCategory                             != 584) &&
              (messageCategory                             != 586))
          {
            // 578 keeps CALL, PAIR, RATE and ROLP but has neither PADJ nor the REPC, REPO, REPE
            // group.
            if (messageCategory                             == 578)
              validateQualifierNoDatasource("REPT", "(CADJ|CALL|PAIR|RATE|ROLP|TOPU|WTHD)", 2, "K22");
            else
            {
              // 541 and 543 get the PADJ list. Every other category that reaches here gets REPC,
              // REPO and REPE instead of PADJ.
              if ((messageCategory                             == 541) ||
                  (messageCategory                             == 543))
                validateQualifierNoDatasource("REPT", "(CADJ|CALL|PADJ|PAIR|RATE|ROLP|TOPU|WTHD)", 2, "K22");
              else
                validateQualifierNoDatasource("REPT", "(CADJ|CALL|PAIR|RATE|REPC|REPO|REPE|"+
                                                       "ROLP|TOPU|WTHD)", 2, "K22");
            }
          }
            else
              validateQualifierNoDatasource("REPT", "(CADJ|TOPU|WTHD)", 2, "K22");
        }
          else
            validateQualifierNoDatasource("REPT", "(CADJ|CALL|PADJ|PAIR|RATE|ROLP|TOPU|WTHD)", 2, "K22");
      }
        else
          validateQualifierNoDatasource("REPT", "(CADJ|CALL|PADJ|PAIR|RATE|ROLP|TOPU|WTHD)", 2, "K22");

      // STCO: 528, 529, 584 and 586 skip the nested chain and take the final else, a list with
      // SPCS and RESI but no RPTO. Everything else goes on to the 578 test and then to a chain of
      // equality tests, one category per level.
      if ((messageCategory                             != 528) &&
          (messageCategory                             != 529) &&
          (messageCategory                             != 584) &&
          (messageCategory                             != 586))
      {
        // 578 has its own list with NOMC and SPCS, taken before the 513–518 split below.
        if (messageCategory                             == 578)
          validateQualifierNoDatasource("STCO", "(CLEN|DIRT|DLWM|DRAW|NOMC|NPAR|PART|PHYS|SPCS|SPDL|SPST)", 2, "K22");
        else
        {
          // 513, 514, 515 and 518 take the else after this block, a list with both RPTO and SPCS.
          // All other categories go down the equality chain.
          if ((messageCategory                             != 513) &&
              (messageCategory                             != 514) &&
              (messageCategory                             != 515) &&
              (messageCategory                             != 518))
          {
            // 536 allows PENS and NOMC along with BUTC, NACT, TRAN and SHOR.
            if (messageCategory                             == 536)
            {
              validateQualifierNoDatasource("STCO", "(ASGN|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                     "EXPI|FRCL|KNOC|NACT|NPAR|PART|PHYS|RESI|RHYP|"+
                                                     "RTPO|SHOR|SPDL|SPST|TRAN|UNEX|NOMC|PENS)", 2, "K22");
            }
            else
            {
              // 537 allows NACT, PENS and NOMC like 536; its list differs only in order and in
              // spelling RPTO as RTPO.
              if (messageCategory                             == 537)
              {
                validateQualifierNoDatasource("STCO", "(ASGN|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                       "EXPI|KNOC|NACT|PHYS|FRCL|NPAR|PART|"+
                                                       "RHYP|RESI|RTPO|SHOR|SPDL|SPST|TRAN|"+
                                                       "UNEX|NOMC|PENS)", 2, "K22");
              }
              else
              {
                // 548 is matched here, so it never reaches the later 548 test deeper in the chain.
                // Its list includes TRIP, PENS and NOMC.
                if (messageCategory                             == 548)
                {
                  validateQualifierNoDatasource("STCO", "(ASGN|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                         "EXPI|FRCL|KNOC|NPAR|PART|PHYS|RESI|"+
                                                         "RPTO|SHOR|SPDL|SPST|UNEX|NOMC|PENS|TRIP)", 2, "K22");
                }
                else
                {
                  // For 575 the TRANSDET context gives a list without SPST. Any other context,
                  // null included, keeps SPST.
                  if (messageCategory                             == 575)
                  {
                    // The context is compared with exact equals; a null context skips the test and
                    // takes the SPST list.
                    if(data_!=null && data_.toString().equals("TRANSDET"))
                      validateQualifierNoDatasource("STCO", "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                             "EXPI|FRCL|KNOC|NACT|NPAR|PART|RPTO|"+
                                                             "PHYS|RESI|SPCS|SPDL|UNEX)", 2, "K22");
                    else
                      validateQualifierNoDatasource("STCO", "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                             "EXPI|FRCL|KNOC|NACT|NPAR|PART|RPTO|"+
                                                             "PHYS|RESI|SPCS|SPDL|SPST|UNEX)", 2, "K22");
                  }
                  else
                  {
                    // 502's list is the only one in this chain that allows IAAB.
                    if (messageCategory                             == 502)
                    {
                      validateQualifierNoDatasource("STCO", "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                             "FRCL|IAAB|KNOC|NPAR|PART|PHYS|"+
                                                             "SPCS|SPDL|SPST|UNEX|RESI)", 2, "K22");
                    }
                    else
                    {
                      // For 504 the contexts CASHSET and CASHSET1 both narrow STCO to NSSP alone.
                      // Any other context gets a thirteen-code list that also contains NSSP.
                      if (messageCategory                             == 504)
                      {
                        // Both context names are tested on one toString result; with a null
                        // context neither test runs and the longer list applies.
                        if(data_!=null && (data_.toString().equals("CASHSET")||data_.toString().equals("CASHSET1")))
                          validateQualifierNoDatasource("STCO", "(NSSP)", 2, "K22");
                        else
                          validateQualifierNoDatasource("STCO", "(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|"+
                                                                 "PART|PHYS|RESI|SHOR|SPDL|SPST|UNEX)", 2, "K22");
                      }
                      else
                      {
                        // 505 follows exactly the same rule and lists as 504.
                        if (messageCategory                             == 505)
                        {
                          // As for 504, CASHSET and CASHSET1 both select the single code NSSP.
                          if(data_!=null && (data_.toString().equals("CASHSET")||data_.toString().equals("CASHSET1")))
                            validateQualifierNoDatasource("STCO", "(NSSP)", 2, "K22");
                          else
                            validateQualifierNoDatasource("STCO", "(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|"+
                                                                   "PART|PHYS|RESI|SHOR|SPDL|SPST|UNEX)", 2, "K22");
                        }
                        else
                        {
                          // Unlike 504 and 505, 507 narrows to NSSP only for CASHSET; CASHSET1 or
                          // any other context gets the longer list.
                          if (messageCategory                             == 507)
                          {
                            // Example: a context whose toString is CASHSET1 fails this test for
                            // 507, so the longer list is used.
                            if(data_!=null && data_.toString().equals("CASHSET"))
                              validateQualifierNoDatasource("STCO", "(NSSP)", 2, "K22");
                            else
                              validateQualifierNoDatasource("STCO", "(ASGN|EXER|FRCL|KNOC|"+
                                                                     "NPAR|NSSP|PART|PHYS|"+
                                                                     "RESI|SHOR|SPDL|SPST|UNEX)", 2, "K22");
                          }
                          else
                          {
                            // 540 gets a list with BUTC, NOMC, TRIP, NATC, RHYP and RPTO.
                            if (messageCategory                             == 540)
                            {
                              validateQualifierNoDatasource("STCO", "(ASGN|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                                     "NOMC|TRIP|FRCL|KNOC|NATC|NPAR|PART|"+
                                                                     "PHYS|RESI|RHYP|RPTO|SPDL|SPST|TRAN|UNEX)", 2, "K22");
                            }
                            else
                            {
                              // 541 and 545 pass the same codes as 540, listed in a different
                              // order.
                              if ((messageCategory                             == 541) ||
                                  (messageCategory                             == 545))
                              {
                                validateQualifierNoDatasource("STCO", "(ASGN|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                                       "NOMC|TRIP|FRCL|KNOC|NATC|NPAR|PART|"+
                                                                       "PHYS|RESI|RPTO|RHYP|SPDL|SPST|TRAN|UNEX)", 2, "K22");
                              }
                              else
                              {
                                // 542 drops BUTC and adds PENS and SHOR compared with 540.
                                if (messageCategory                             == 542)
                                {
                                  validateQualifierNoDatasource("STCO", "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                                         "NOMC|PENS|TRIP|FRCL|KNOC|NATC|NPAR|"+
                                                                         "PART|PHYS|RESI|RHYP|RPTO|SHOR|SPDL"+
                                                                         "|SPST|TRAN|UNEX)", 2, "K22");
                                }
                                else
                                {
                                  // 543 passes the same set of codes as 542, sorted
                                  // alphabetically.
                                  if (messageCategory                             == 543)
                                  {
                                    validateQualifierNoDatasource("STCO", "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                                           "FRCL|KNOC|NATC|NOMC|NPAR|PART|"+
                                                                           "PENS|PHYS|RESI|RHYP|RPTO|SHOR|"+
                                                                           "SPDL|SPST|TRAN|TRIP|UNEX)", 2, "K22");
                                  }
                                  else
                                  {
                                    // 544 passes the same set of codes as 540, including BUTC.
                                    if (messageCategory                             == 544)
                                    {
                                      validateQualifierNoDatasource("STCO", "(ASGN|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                                             "NOMC|TRAN|TRIP|FRCL|KNOC|NATC|NPAR|"+
                                                                             "PART|PHYS|RPTO|RESI|RHYP|SPDL|SPST|UNEX)", 2, "K22");
                                    }
                                    else
                                    {
                                      // 546 uses the 542-style set, with PENS and SHOR and without
                                      // BUTC.
                                      if (messageCategory                             == 546)
                                      {
                                        validateQualifierNoDatasource("STCO", "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                                               "NOMC|PENS|TRAN|TRIP|FRCL|KNOC|NATC|NPAR|"+
                                                                               "PART|PHYS|RPTO|RESI|RHYP|SHOR|SPDL|SPST|UNEX)", 2, "K22");
                                      }
                                      else
                                      {
                                        // 547 has its own list in the PENS and SHOR style, without
                                        // BUTC.
                                        if (messageCategory                             == 547)
                                        {
                                          validateQualifierNoDatasource("STCO", "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                                                 "NOMC|PENS|TRIP|FRCL|KNOC|NATC|NPAR|"+
                                                                                 "PART|PHYS|RESI|RHYP|RPTO|SHOR|SPDL|TRAN|UNEX)", 2, "K22");
                                        }
                                        else
                                        {
                                          if (messageCategory                             == 548)
                                          {
                                            validateQualifierNoDatasource("STCO", "(ASGN|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                                                   "EXPI|FRCL|KNOC|NATC|NOMC|NPAR|PART|"+
                                                                                   "PENS|PHYS|RESI|RHYP|SHOR|SPDL|SPST|TRAN|TRIP|UNEX)", 2, "K22");
                                          }
                                          else
                                          {
                                            // Fallback for any category that reaches the end of
                                            // the chain, for example 500, 503 or 564. It keeps
                                            // BUTC and SPCS but has no RESI or RPTO.
                                            validateQualifierNoDatasource("STCO", "(ASGN|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|"+
                                                                                   "FRCL|KNOC|NPAR|PART|PHYS|SPCS|SPDL|SPST|UNEX)", 2, "K22");
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
            else
              validateQualifierNoDatasource("STCO", "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|KNOC|NPAR|PART"+
                                                     "|PHYS|RESI|RPTO|SPCS|SPDL|SPST|UNEX)", 2, "K22");
        }
      }
        else
          validateQualifierNoDatasource("STCO", "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|KNOC|NPAR|PART|PHYS"+
                                                 "|SPCS|RESI|SPDL|SPST|UNEX)", 2, "K22");

      // SETR is chosen by an else-if chain tested from the top, so the first matching branch wins.
      // 545 is named twice, with 536 and later with 543, 546 and 547; only the earlier 536 branch
      // can ever apply to it. 584, 528 and 529 pass identical lists. Example: 578 gets a list
      // without ETFT, FCTA, INSP, RODE or TBAC. Any category not named, such as 500 or 564, gets
      // the fallback with BSBC, BSBO and COLL.
      if (messageCategory                             == 513)
        validateQualifierNoDatasource("SETR", "(BSBK|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|OWNE|OWNI|"+
                                               "MKDW|MKUP|NETT|NSYN|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|"+
                                               "RODE|RVPO|SBBK|SECB|SECL|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 514)
        validateQualifierNoDatasource("SETR", "(BSBK|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|MKDW|MKUP|NETT|"+
                                               "NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|"+
                                               "RVPO|SBBK|SECB|SECL|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if ((messageCategory                             == 515) ||
               (messageCategory                             == 518))
        validateQualifierNoDatasource("SETR", "(BSBK|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|MKDW|MKUP|"+
                                               "NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|RVPO|"+
                                               "SBBK|SECB|SECL|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 542)
        validateQualifierNoDatasource("SETR", "(BSBK|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|MKDW|MKUP|NETT|NSYN|"+
                                               "OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|"+
                                               "SECL|SLRE|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 584)
        validateQualifierNoDatasource("SETR", "(BSBK|COLI|COLO|CONV|FCTA|INSP|ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|"+
                                               "PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|RPTO|RVPO|SBBK|SBRE|SECB"+
                                               "|SECL|SLRE|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 528)
        validateQualifierNoDatasource("SETR", "(BSBK|COLI|COLO|CONV|FCTA|INSP|ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|"+
                                               "PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|RPTO|RVPO|SBBK|SBRE|SECB"+
                                               "|SECL|SLRE|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 529)
        validateQualifierNoDatasource("SETR", "(BSBK|COLI|COLO|CONV|FCTA|INSP|ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|"+
                                               "PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|RPTO|RVPO|SBBK|SBRE|SECB"+
                                               "|SECL|SLRE|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if  (messageCategory                             == 586)
        validateQualifierNoDatasource("SETR", "(BSBK|BYIY|CNCB|COLI|COLO|CONV|ISSU|MKDW|MKUP|NSYN|"+
                                               "FCTA|INSP|ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|"+
                                               "PORT|PREA|REAL|REDI|REDM|RELE|REPU|RODE|RPTO|RVPO|SBBK|SECB|"+
                                               "SECL|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 578)
        validateQualifierNoDatasource("SETR", "(BSBK|BYIY|CNCB|COLI|COLO|CONV|ISSU|MKDW|MKUP|NETT|NSYN|OWNE|"+
                                               "OWNI|PAIR|PLAC|PORT|PREA|REAL|REDI|REDM|RELE|REPU|RVPO|SBBK|SECB|SECL|SUBS|"+
                                               "SYND|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 537)
        validateQualifierNoDatasource("SETR", "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|"+
                                               "ISSU|OWNE|OWNI|MKDW|MKUP|NETT|NSYN|PAIR|PLAC|PORT|REAL|"+
                                               "REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|SECL|SLRE|"+
                                               "SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN|PREA)", 2, "K22");
      else if ((messageCategory                             == 536) ||
               (messageCategory                             == 545))
        validateQualifierNoDatasource("SETR", "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|"+
                                               "ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|"+
                                               "REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|SECL|SLRE|"+
                                               "SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 575)
        validateQualifierNoDatasource("SETR", "(BSBK|BYIY|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|"+
                                               "ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|"+
                                               "PORT|REAL|REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|"+
                                               "SBRE|SECB|SECL|SLRE|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if ((messageCategory                             == 540) ||
               (messageCategory                             == 541) ||
               (messageCategory                             == 544))
        validateQualifierNoDatasource("SETR", "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|"+
                                               "ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|"+
                                               "REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|SECL|SLRE|"+
                                               "SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if ((messageCategory                             == 543) ||
               (messageCategory                             == 545) ||
               (messageCategory                             == 546) ||
               (messageCategory                             == 547))
        validateQualifierNoDatasource("SETR", "(BSBK|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|"+
                                               "ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|"+
                                               "PORT|REAL|REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|"+
                                               "SBRE|SECB|SECL|SLRE|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 548)
        validateQualifierNoDatasource("SETR", "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|"+
                                               "ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|PREA|"+
                                               "REAL|REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|SECL|"+
                                               "SLRE|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else if (messageCategory                             == 502)
        validateQualifierNoDatasource("SETR", "(BSBK|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|MKDW|MKUP|NETT|"+
                                               "NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|RPTO|RVPO|SBBK"+
                                               "|SECB|SECL|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|TURN)", 2, "K22");
      else
        validateQualifierNoDatasource("SETR", "(BSBC|BSBO|BSBK|CNCB|COLL|CONV|FCTA|INSP|ISSU|OWNE|OWNI|"+
                                               "MKDW|MKUP|NETT|NSYN|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|"+
                                               "RPTO|RVPO|SBBK|SECB|SECL|SUBS|SYND|TBAC|TRAD|TRPO|TURN)", 2, "K22");

      // NETT and TDTA use one list each for every category.
      validateQualifierNoDatasource("NETT", "(NNET|YNET)", 2, "K22");
      validateQualifierNoDatasource("TDTA", "(TDIN|TDIY|UKWN)", 2, "K22");
      
      // DISF: for 564 the context chooses the list; 566 gets the six-code list without UKWN; every
      // other category gets BUYU, CINL, DIST and EXPI.
      if (messageCategory                             == 564)
      {
        // For 564 the CAOPTN context adds UKWN to the six-code list, and SECMOVE gives the
        // six-code list. Any other context, null included, ends in the four-code list DIST, RDDN,
        // RDUP, STAN.
        if(data_!=null && data_.toString().equals("CAOPTN"))
          validateQualifierNoDatasource("DISF", "(BUYU|CINL|DIST|RDDN|RDUP|STAN|UKWN)", 2, "K22");
        else if(data_!=null && data_.toString().equals("SECMOVE"))
          validateQualifierNoDatasource("DISF", "(BUYU|CINL|DIST|RDDN|RDUP|STAN)", 2, "K22");
        else if(data_!=null && data_.toString().equals("SECMOVE"))
          validateQualifierNoDatasource("DISF", "(DIST|RDDN|RDUP|STAN|UKWN)", 2, "K22");
        else
          validateQualifierNoDatasource("DISF", "(DIST|RDDN|RDUP|STAN)", 2, "K22");
      }
      else if (messageCategory                             == 566)
        validateQualifierNoDatasource("DISF", "(BUYU|CINL|DIST|RDDN|RDUP|STAN)", 2, "K22");
      else
        validateQualifierNoDatasource("DISF", "(BUYU|CINL|DIST|EXPI)", 2, "K22");

      // SELL, CAMV and CERT use fixed lists for every category.
      validateQualifierNoDatasource("SELL", "(NREN|RENO)", 2, "K22");
      validateQualifierNoDatasource("CAMV", "(CHOS|MAND|VOLU)", 2, "K22");
      validateQualifierNoDatasource("CERT", "(NTBK|TOBK)", 2, "K22");
      // For DIVI, 564 adds REIN and SPRE to the four codes every other category gets.
      if (messageCategory          == 564)
        validateQualifierNoDatasource("DIVI", "(FINL|INTE|REGR|REIN|SPEC|SPRE)", 2, "K22");
      else
        validateQualifierNoDatasource("DIVI", "(FINL|INTE|REGR|SPEC)", 2, "K22");

      // CONV uses FINL or INTE for every category.
      validateQualifierNoDatasource("CONV", "(FINL|INTE)", 2, "K22");
      // DITY: 564 and 566 allow four codes; every other category is limited to the single code
      // ROLL.
      if ((messageCategory                             == 564) ||
          (messageCategory                             == 566))
        validateQualifierNoDatasource("DITY", "(FINL|INTE|ONGO|ROLL)", 2, "K22");
      else
        validateQualifierNoDatasource("DITY", "ROLL", 2, "K22");

      // OFFE: 564 and 566 allow ERUN and SQUE, while the other categories get MINI instead of
      // those two.
      if ((messageCategory                             == 564) ||
          (messageCategory                             == 566))
        validateQualifierNoDatasource("OFFE", "(DISS|ERUN|FCFS|FINL|PART|SQUE)", 2, "K22");
      else
        validateQualifierNoDatasource("OFFE", "(DISS|FCFS|FINL|MINI|PART)", 2, "K22");

      // TAKO uses one list for all categories.
      validateQualifierNoDatasource("TAKO", "(COND|UNCO)", 2, "K22");
      // ADDB: 564 gets the longest list, 566 a shorter one without CAPA, REAC or REVR, and every
      // other category only CLAI or TAXR.
      if (messageCategory                             == 564)
        validateQualifierNoDatasource("ADDB", "(ACLA|ATXF|CAPA|CLAI|CNTR|CONS|FPRE|NAMC|NPLE|PPRE|PPUT|REAC|REVR|SCHM|TAXR|CAPA|CONS)", 2, "K22");
      else if (messageCategory                             == 566)
        validateQualifierNoDatasource("ADDB", "(ACLA|ATXF|CLAI|CONS|FPRE|CNTR|NAMC|NPLE|PPRE|PPUT|SCHM|TAXR)", 2, "K22");
      else
        validateQualifierNoDatasource("ADDB", "(CLAI|TAXR)", 2, "K22");

      // CAOP has four category-specific lists and a fallback. 565 and 567 both allow TAXI, 566
      // adds MKDW and MKUP, and the fallback is the only list with codes such as ATCH, DRIP and
      // 144A.
      if (messageCategory                             == 564)
        validateQualifierNoDatasource("CAOP", "(ABST|AMGT|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|EXER|LAPS|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|PROX|PRUN|QINV|SECU|SLLE|SPLI)", 2, "K22");
      else if (messageCategory                             == 566)
        validateQualifierNoDatasource("CAOP", "(ABST|AMGT|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|PROX|QINV|SECU|SLLE|SPLI)", 2, "K22");
      else if (messageCategory                             == 565)
        validateQualifierNoDatasource("CAOP", "(ABST|AMGT|BSPL|BUYA|CASE|CASH|CERT|CEXC|CONN|CONY|CTEN|"+
                                               "EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|PRUN|OVER|"+
                                               "PROX|QINV|SECU|SLLE|SPLI|TAXI)", 2, "K22");
      else if (messageCategory                             == 567)
        validateQualifierNoDatasource("CAOP", "(ABST|AMGT|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|"+
                                               "EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|"+
                                               "PROX|PRUN|QINV|SECU|SLLE|SPLI|TAXI)", 2, "K22");
      else
        validateQualifierNoDatasource("CAOP", "(ABST|AMGT|ATCH|BEAR|BSPL|BUYA|CASE|CASH|CEXC|CTEN|CONN|"+
                                               "CONV|CONY|DETH|DRIP|EDVO|EXER|IBBO|LAPS|MNGT|MPUT|"+
                                               "NOAC|OFFR|OTHR|OVER|PROX|PRUN|PUTT|REGD|REGS|SECU|SLLE|SPLI|144A)", 2, "K22");

      // OPTF is checked only for 566 and 564; 564 adds six more codes. Any other category makes no
      // OPTF call.
      if (messageCategory                             == 566)
        validateQualifierNoDatasource("OPTF", "(COND|MAXC|MAXS|OPLF|PROR|VVPR)", 2, "K22");
      else if (messageCategory                             == 564)
        validateQualifierNoDatasource("OPTF", "(ASVO|BOIS|CAOS|COND|MAXC|MAXS|NOSE|OPLF|PINS|PROR|QCAS|VVPR)", 2, "K22");

      // TXAP is checked only for 564 and 566, where TXBL is the one allowed code.
      if ((messageCategory                             == 564) ||
          (messageCategory                             == 566))
        validateQualifierNoDatasource("TXAP", "(TXBL)", 2, "K22");

      // TEMP accepts only the code TEMP itself, for every category.
      validateQualifierNoDatasource("TEMP", "TEMP", 2, "K22");
      // CASH uses one list for every category; the first block ends after this call.
      validateQualifierNoDatasource("CASH", "(CCFA|CHAR|CHKA|CLLE|CLRA|DCRE|ECKA|FEXA|FMVA|IMFA|INTA|STAM|TAXA|TCFA|TCKA|VDAA|WITH)", 2, "K22");

    }
      // The IRSX tests below sit outside both empty-scheme blocks, so they run on every call for
      // 5741 and 5742. They fire only when splitedString[1] is IRSX, and the first block runs only
      // when it is empty, so for a given value at most one of the two kinds of check applies. An
      // IRSX value, having a non-empty second part, also goes on to belongsToC at the end.
      if (messageCategory                             == 5742) {
        // The && chain reads splitedString[2] only after the qualifier is BENT and the scheme is
        // IRSX. String.matches must match the whole indicator, so INDV passes and INDVX throws.
        // The message text passed to getErrorMessage starts with the error code K22.
        if(splitedString[0].equals("BENT") && splitedString[1].equals("IRSX") 
                && !splitedString[2].matches("(CORR|DISR|ESTA|FOCT|FOGU|INDV|INTL|PATN|TRUS|TXEX)"))
            throw new ValidationErrorException(getErrorMessage("K22If Qualifier is BENT and Data Source Scheme is IRSX, Indicator "
                                    +"must contain one of the following codes: "+
                                    "CORR,DISR,ESTA,FOCT,FOGU,INDV,INTL,PATN,TRUS,TXEX"));
      }
      // Five independent tests follow, one per qualifier; at most one can match a given value,
      // since each requires a different first part.
      if(messageCategory                             == 5741) 
      {
        // ACCL with IRSX must have one of six indicator codes. The K22b prefix is joined straight
        // to the message text.
        if(splitedString[0].equals("ACCL") && splitedString[1].equals("IRSX") 
                && !splitedString[2].matches("(FBEN|FBRA|FELT|FIMY|USEX|USNX)"))
            throw new ValidationErrorException(getErrorMessage("K22bIf Qualifier is ACCL and Data Source Scheme is IRSX, Indicator "
                                    +"must contain one of the following codes: FBEN,FBRA,FELT,FIMY,USEX,USNX"));
        // DOCT with IRSX is limited to the W8 and W9 codes or OTHR; for example W8BE passes and
        // W8XX throws.
        if(splitedString[0].equals("DOCT") && splitedString[1].equals("IRSX") 
                && !splitedString[2].matches("(W8BE|W8IM|W8EC|W8EX|W9US|OTHR)"))
            throw new ValidationErrorException(getErrorMessage("K22bIf Qualifier is DOCT and Data Source Scheme is IRSX, Indicator "
                                    +"must contain one of the following codes: W8BE, W8IM, W8EC, W8EX, W9US, OTHR"));            
        // RECT allows 0001 to 0020, spelled out as twenty alternatives with leading zeros, so 1 or
        // 0021 throws.
        if(splitedString[0].equals("RECT") && splitedString[1].equals("IRSX") 
                && !splitedString[2].matches("(0001|0002|0003|0004|0005|0006|0007|0008|0009|0010|0011|0012|0013|0014|0015|0016|0017|0018|0019|0020)"))
            throw new ValidationErrorException(getErrorMessage("K22bIf Qualifier is RECT and Data Source Scheme is IRSX, Indicator "
                                    +"must contain a numerical value in the range 0001-0020"));
        // ETYP allows 0001 to 0009 only; 0010 fails because matches requires an exact alternative.
        if(splitedString[0].equals("ETYP") && splitedString[1].equals("IRSX") 
                && !splitedString[2].matches("(0001|0002|0003|0004|0005|0006|0007|0008|0009)"))
            throw new ValidationErrorException(getErrorMessage("K22bIf Qualifier is ETYP and Data Source Scheme is IRSX, Indicator "
                                      +"must contain a numerical value in the range 0001-0009"));
        // ITYP allows 0001–0020, 0024–0032 and 0050. Example: 0021 matches none of the
        // alternatives and throws, while 0050 passes.
        if(splitedString[0].equals("ITYP") && splitedString[1].equals("IRSX") 
                && !splitedString[2].matches("(0001|0002|0003|0004|0005|0006|0007|0008|0009|0010|0011|0012|0013|0014|0015|0016|0017|0018|0019|0020|0024|0025|0026|0027|0028|0029|0030|0031|0032|0050)"))
            throw new ValidationErrorException(getErrorMessage("K22bIf Qualifier is ITYP and Data Source Scheme is IRSX, Indicator "
                                    +"must contain a numerical value in the range 0001-0020 or 0024-0032, or the value 0050"));
      }
    // This second empty-scheme block continues the qualifier checks; its else sends any value with
    // a scheme, IRSX values included, to belongsToC.
    if (splitedString[1].equals(""))
    {
      // CNVF and CNVT share one five-code list, and TYCO, ECIO and TSTA each have one list, all
      // for every category.
      validateQualifierNoDatasource("CNVF", "(AMDR|EUDR|GLDR|INDR|RADR)", 2, "K22");
      validateQualifierNoDatasource("CNVT", "(AMDR|EUDR|GLDR|INDR|RADR)", 2, "K22");
      validateQualifierNoDatasource("TYCO", "(BPLG|LOAN|OTHR|OUTT|SPLG)", 2, "K22");
      validateQualifierNoDatasource("ECIO", "(EUSI|EUSO|UKWN)", 2, "K22");
      validateQualifierNoDatasource("TSTA", "(TSIY|TSIN|UKWN)", 2, "K22");

      // RHDI: 566 gets a list with EXOF and MRGR. This if and the 564 one below are separate ifs
      // on different values, so at most one runs, and other categories make no RHDI call.
      if (messageCategory                             == 566)
        validateQualifierNoDatasource("RHDI", "(BIDS|BONU|DRIP|DVCA|DVOP|DVSC|DVSE|EXOF|EXRI|INTR|LIQU|MRGR|PRIO|SOFF)", 2, "K22");
      // For 564 the CADETL context adds SPFL and MRGR. Any other context, null included, gets the
      // twelve-code base list.
      if (messageCategory                             == 564)
      {
        if(data_!=null && data_.toString().equals("CADETL"))
          validateQualifierNoDatasource("RHDI", "(BIDS|BONU|DRIP|DVCA|DVOP|DVSC|DVSE|EXRI|INTR|LIQU|PRIO|SOFF|SPFL|MRGR)", 2, "K22");
        else 
          validateQualifierNoDatasource("RHDI", "(BIDS|BONU|DRIP|DVCA|DVOP|DVSC|DVSE|EXRI|INTR|LIQU|PRIO|SOFF)", 2, "K22");
      }
      // REVA uses REVY or REVN for every category.
      validateQualifierNoDatasource("REVA", "(REVY|REVN)", 2, "K22");

      // TRAK applies for 528, 529, 540 to 543 and 584. The 540–543 values are listed twice, which
      // does not change the result.
      if ((messageCategory                             == 528) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 584))
        validateQualifierNoDatasource("TRAK", "(UNTR|TRAC)", 2, "K22");

      // COOW is checked for 540 through 548 only.
      if ((messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 548))
        validateQualifierNoDatasource("COOW", "(CLNT|BRKR)", 2, "K22");

      // RTRN is checked only for 542 and 543.
      if ((messageCategory                             == 542) ||
          (messageCategory                             == 543))
        validateQualifierNoDatasource("RTRN", "(UNRE|DQUA|DMON|PART|SAFE|DUEB|PARD)", 2, "K22");

      // CONP and PRTL below are checked only for 530, matching the REQD list that
      // getValidateErrorMessageDescr returns for 530.
      if (messageCategory                             == 530)
        validateQualifierNoDatasource("CONP", "(YCON)", 2, "K22");
      if (messageCategory                             == 530)
        validateQualifierNoDatasource("PRTL", "(NPAR|PART)", 2, "K22");
      
        
      // CAEP, ESTA, ELCT and NELP are each checked only for 564, each behind its own if.
      if (messageCategory == 564)
        validateQualifierNoDatasource("CAEP", "(DISN|REOR|GENL)", 2, "K22");
      if (messageCategory == 564)
        validateQualifierNoDatasource("ESTA", "(APPD|CLDE|FULL|LAPS|PART|PWAL|RESC|SUAP|UNAC|WHOU)", 2, "K22");
      if (messageCategory == 564)
        validateQualifierNoDatasource("ELCT", "(SEQD|DRCT)", 2, "K22");
      if (messageCategory == 564)
        validateQualifierNoDatasource("NELP", "(NELS|NELC|ACLI|ONEL)", 2, "K22");
      // BENE applies to the categories named here; RTGS further down uses the same set plus 530.
      if ((messageCategory                             == 504) ||
          (messageCategory                             == 505) ||
          (messageCategory                             == 507) ||
          (messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 536) ||
          (messageCategory                             == 537) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 548) ||
          (messageCategory                             == 575) ||
          (messageCategory                             == 578) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("BENE", "(NBEN|YBEN)", 2, "K22");

      // CASY uses three tiers. 504, 505 and 507 get the long list. The next group gets seven
      // codes, and the 536–548 group gets only GROS or NETS. A category in none of them, such as
      // 502 or 564, makes no CASY call.
      if ((messageCategory                             == 504) ||
          (messageCategory                             == 505) ||
          (messageCategory                             == 507))
        validateQualifierNoDatasource("CASY", "(ABEC|ARTI|AUCL|AVPS|BELS|BOFI|BOJS|BRLI|CHEC|DELS|"+
                                               "DKCS|EAFD|EBAC|EPMS|GBSC|GROS|HERM|HSVP|IRIS|LIPS|LVTS|NETS"+
                                              "|NICS|PCHS|PEGE|PNSF|PVEV|RIXS|SAMO|SEPI|SITS|SLBE|SPGT"+
                                              "|TARG|TBFF|TOPN|USCH|USFW|VIBE|ZENG)", 2, "K22");
      else
      {
        // Reached only when the category is not 504, 505 or 507. The ten categories here share the
        // seven-code list.
        if ((messageCategory                             == 513) ||
            (messageCategory                             == 514) ||
            (messageCategory                             == 515) ||
            (messageCategory                             == 518) ||
            (messageCategory                             == 528) ||
            (messageCategory                             == 529) ||
            (messageCategory                             == 575) ||
            (messageCategory                             == 578) ||
            (messageCategory                             == 584) ||
            (messageCategory                             == 586))
          validateQualifierNoDatasource("CASY", "(BOKW|CHEC|GBSC|GROS|NETS|USCH|USFW)", 2, "K22");
        else
        {
          // Last tier of the CASY chain; it has no else, so unmatched categories stop here with no
          // check.
          if ((messageCategory                             == 536) ||
              (messageCategory                             == 537) ||
              (messageCategory                             == 540) ||
              (messageCategory                             == 541) ||
              (messageCategory                             == 542) ||
              (messageCategory                             == 543) ||
              (messageCategory                             == 544) ||
              (messageCategory                             == 545) ||
              (messageCategory                             == 546) ||
              (messageCategory                             == 547) ||
              (messageCategory                             == 548))
            validateQualifierNoDatasource("CASY", "(GROS|NETS)", 2, "K22");
        }
      }

      // TRCA is chosen by an else-if chain on category, and for several categories also on
      // context. 504, 505, 507 and 586 get CUST, SAGE, SPRI, and 575 adds RISP. 514 is named by no
      // branch, so it falls to the final else with the AGEN through RISP list.
      if ((messageCategory                             == 504) ||
          (messageCategory                             == 505) ||
          (messageCategory                             == 507) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("TRCA", "(CUST|SAGE|SPRI)", 2, "K22");
      else if(messageCategory                             == 575)
        validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      else if (messageCategory                             == 528)
      {
        // For 528 the context decides: CONFPRTY gives the party codes AGEN to PRIN, CONFDET gives
        // INFI to TAGT, and anything else gives CUST, SAGE, SPRI.
        if(data_!=null && data_.toString().equals("CONFPRTY"))
          validateQualifierNoDatasource("TRCA", "(AGEN|BAGN|CAGN|CPRN|OAGN|PRAG|PRIN)", 2, "K22");
        else if(data_!=null && data_.toString().equals("CONFDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 529)
      {
        // 529 repeats 528's three-way context rule with the same lists.
        if(data_!=null && data_.toString().equals("CONFPRTY"))
          validateQualifierNoDatasource("TRCA", "(AGEN|BAGN|CAGN|CPRN|OAGN|PRAG|PRIN)", 2, "K22");
        else if(data_!=null && data_.toString().equals("CONFDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 540)
      {
        // For 540 to 547 the same rule is repeated once per category: TRADDET gives INFI to TAGT,
        // and any other context gives CUST, RISP, SAGE, SPRI.
        if(data_!=null && data_.toString().equals("TRADDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 541)
      {
        // 541 follows the TRADDET rule described for 540.
        if(data_!=null && data_.toString().equals("TRADDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 542)
      {
        // 542 follows the same TRADDET rule.
        if(data_!=null && data_.toString().equals("TRADDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 543)
      {
        // 543 follows the same TRADDET rule.
        if(data_!=null && data_.toString().equals("TRADDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 544)
      {
        // 544 follows the same TRADDET rule.
        if(data_!=null && data_.toString().equals("TRADDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 545)
      {
        // 545 follows the same TRADDET rule.
        if(data_!=null && data_.toString().equals("TRADDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 546)
      {
        // 546 follows the same TRADDET rule.
        if(data_!=null && data_.toString().equals("TRADDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 547)
      {
        // 547 follows the same TRADDET rule.
        if(data_!=null && data_.toString().equals("TRADDET"))
          validateQualifierNoDatasource("TRCA", "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 548)
      {
        // 548 has no context test and always gets CUST, RISP, SAGE, SPRI.
        validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      }
      else if (messageCategory                             == 584)
      {
        // For 584 only CONFPRTY changes the list to the party codes. Any other context gets CUST,
        // SAGE, SPRI, like 528 without the CONFDET case.
        if(data_!=null && data_.toString().equals("CONFPRTY"))
          validateQualifierNoDatasource("TRCA", "AGEN|BAGN|CAGN|CPRN|OAGN|PRAG|PRIN", 2, "K22");
        else
          validateQualifierNoDatasource("TRCA", "(CUST|SAGE|SPRI)", 2, "K22");
      }

      else if ((messageCategory                             == 513) ||
               (messageCategory                             == 515) ||
               (messageCategory                             == 518))
        validateQualifierNoDatasource("TRCA", "(AGEN|BAGN|CAGN|CPRN|INFI|MKTM|MLTF|OAGN|PRAG|PRIN|RISP|RMKT|SINT|TAGT)", 2, "K22");
      else if (messageCategory                             == 527)
        validateQualifierNoDatasource("TRCA", "(AGEN|PRIN)", 2, "K22");
      else if ((messageCategory                             == 536) ||
               (messageCategory                             == 537))
        validateQualifierNoDatasource("TRCA", "(CUST|RISP|SAGE|SPRI)", 2, "K22");
      else
        validateQualifierNoDatasource("TRCA", "AGEN|BAGN|CAGN|CPRN|OAGN|PRAG|PRIN|RISP", 2, "K22");

      // AGRE is checked only for 504 to 507.
      if ((messageCategory                             == 504) ||
          (messageCategory                             == 505) ||
          (messageCategory                             == 506) ||
          (messageCategory                             == 507))
        validateQualifierNoDatasource("AGRE", "(AFBA|BBAA|DERV|ISDA|NONR)", 2, "K22");

      // OSTA is checked only for 564.
      if (messageCategory                             == 564)
        validateQualifierNoDatasource("OSTA", "(INTV|CANC)", 2, "K22");

      // RTGS uses the BENE category set plus 530.
      if ((messageCategory                             == 504) ||
          (messageCategory                             == 505) ||
          (messageCategory                             == 507) ||
          (messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 530) ||
          (messageCategory                             == 536) ||
          (messageCategory                             == 537) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 548) ||
          (messageCategory                             == 575) ||
          (messageCategory                             == 578) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("RTGS", "(NRTG|YRTG)", 2, "K22");

      // REGT uses exactly the BENE category set, without 530.
      if ((messageCategory                             == 504) ||
          (messageCategory                             == 505) ||
          (messageCategory                             == 507) ||
          (messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 536) ||
          (messageCategory                             == 537) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 548) ||
          (messageCategory                             == 575) ||
          (messageCategory                             == 578) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("REGT", "NREG|YREG", 2, "K22");

      // LEGA accepts only FRAN, and only for the categories named here.
      if ((messageCategory                             == 502) ||
          (messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 578) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("LEGA", "(FRAN)", 2, "K22");

      // DBNM is limited to 513–518 except 516 and 517, 528, 529 and 540–547.
      if ((messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547))
        validateQualifierNoDatasource("DBNM", "(BRKR|INTE|VEND)", 2, "K22");

      // REST uses the LEOG and SETS category set plus 519 and 576.
      if ((messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 519) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 536) ||
          (messageCategory                             == 537) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 548) ||
          (messageCategory                             == 575) ||
          (messageCategory                             == 576) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("REST", "(144A|NRST|RSTR)", 2, "K22");

      // LEOG and SETS below share the same twenty categories.
      if ((messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 536) ||
          (messageCategory                             == 537) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 548) ||
          (messageCategory                             == 575) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("LEOG", "(NLEG|YLEG)", 2, "K22");

      // SETS is checked for the same categories as LEOG.
      if ((messageCategory                             == 513) ||
          (messageCategory                             == 514) ||
          (messageCategory                             == 515) ||
          (messageCategory                             == 518) ||
          (messageCategory                             == 528) ||
          (messageCategory                             == 529) ||
          (messageCategory                             == 536) ||
          (messageCategory                             == 537) ||
          (messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 548) ||
          (messageCategory                             == 575) ||
          (messageCategory                             == 584) ||
          (messageCategory                             == 586))
        validateQualifierNoDatasource("SETS", "(NSET|YSET)", 2, "K22");

      // ADMT and the five qualifiers after it are checked for every category with fixed lists.
      validateQualifierNoDatasource("ADMT", "(GIVE|NGIV|TIME)", 2, "K22");
          validateQualifierNoDatasource("OWNT", "(NOMI|OWNE|TRUS)", 2, "K22");
          validateQualifierNoDatasource("BENT", "(INDV|LEGL)", 2, "K22");
          validateQualifierNoDatasource("DIST", "(FIDE|PERS)", 2, "K22");
          validateQualifierNoDatasource("TITL", "(ASOC|DR01|FRAU|HERR|MADA|MISS|MR01|MRSS|SIRR)", 2, "K22");
          validateQualifierNoDatasource("LANG", "(DUTH|ENGL|FREN|GERM|ITAL|SPAN)", 2, "K22");

      // CINT: 558 is the one category without DBVT.
      if (messageCategory                             == 558)
        validateQualifierNoDatasource("CINT", "(AADJ|CADJ|CDTA|DADJ|INIT|MADJ|PADJ|RATA|TERM)", 2, "K22");
      else
        validateQualifierNoDatasource("CINT", "(AADJ|CADJ|CDTA|DBVT|DADJ|INIT|MADJ|PADJ|RATA|TERM)", 2, "K22");
      // AUTA uses one list for all categories.
      validateQualifierNoDatasource("AUTA", "(AUTO|MANU)", 2, "K22");

      // FSSA and TCPI use one list each for all categories.
      validateQualifierNoDatasource("FSSA", "(FSSN|FSSY)", 2, "K22");
      validateQualifierNoDatasource("TCPI", "(AGEN|PRIN)", 2, "K22");

      // FXCX allows three codes for every category.
      validateQualifierNoDatasource("FXCX", "(FXNO|FXYE|SINO)", 2, "K22");

      // TRAN is checked only for 575. There the CASHDET context gives CASH, CLAI, CORP, and any
      // other context gives the list with BOLE, COLL and SETT.
      if(messageCategory == 575)
      {
        // A null context skips the CASHDET test and uses the BOLE list.
        if(data_!=null && data_.toString().equals("CASHDET"))
          validateQualifierNoDatasource("TRAN", "(CASH|CLAI|CORP)", 2, "K22");
        else
          validateQualifierNoDatasource("TRAN", "(BOLE|CLAI|COLL|CORP|SETT)", 2, "K22");
      }

      // MACL through CEFI each use a fixed list for every category.
      validateQualifierNoDatasource("MACL", "(CLNT|MAKT)", 2, "K22");
      validateQualifierNoDatasource("BLOC", "(BLCH|BLPA)", 2, "K22");
      validateQualifierNoDatasource("CCPT", "(NCCP|YCCP)", 2, "K22");
      validateQualifierNoDatasource("PARS", "(PAIN|PARC)", 2, "K22");
      validateQualifierNoDatasource("LOTO", "(ORIG|SUPP)", 2, "K22");
      validateQualifierNoDatasource("CEFI", "(ELEC|PHYS)", 2, "K22");
      // CETI: 565 allows three codes, 564 ten, and every other category six.
      if (messageCategory                             == 565)
        validateQualifierNoDatasource("CETI", "(ACCI|NCOM|QIBB)", 2, "K22");
      else if (messageCategory                             == 564)
        validateQualifierNoDatasource("CETI", "(ACCI|DOMI|FRAC|FULL|NCOM|QIBB|TRBD|NDOM|PABD|PAPW)", 2, "K22");
      else
        validateQualifierNoDatasource("CETI", "(ACCI|DOMI|FULL|NCOM|QIBB|TRBD)", 2, "K22");
      // CONS and INFO are checked only for 564. They appear in 564's CADETL message list.
      if (messageCategory                             == 564)
      {
        validateQualifierNoDatasource("CONS", "(CTRM|DUPY)", 2, "K22");
        validateQualifierNoDatasource("INFO", "(CONF)", 2, "K22");
      }
      // MTCH and SPLT are checked only for 530, each behind its own if.
      if (messageCategory                             == 530)
        validateQualifierNoDatasource("MTCH", "(MTRE|UNMT)", 2, "K22");
      if (messageCategory                             == 530)
        validateQualifierNoDatasource("SPLT", "(TRAD)", 2, "K22");
      // OMAT is checked only for 540 to 543, matching the REPO message lists for those categories.
      if ((messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543))
        validateQualifierNoDatasource("OMAT", "(MATA|MATN)", 2, "K22");

      // INTR is checked for 540 to 547.
      if ((messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547))
        validateQualifierNoDatasource("INTR", "(GIVE|TAKE)", 2, "K22");

      // COLE is checked for 540 to 548.
      if ((messageCategory                             == 540) ||
          (messageCategory                             == 541) ||
          (messageCategory                             == 542) ||
          (messageCategory                             == 543) ||
          (messageCategory                             == 544) ||
          (messageCategory                             == 545) ||
          (messageCategory                             == 546) ||
          (messageCategory                             == 547) ||
          (messageCategory                             == 548))
        validateQualifierNoDatasource("COLE", "(COLA|COLN)", 2, "K22");

      // YIEL is checked only for 515, matching the CONFDET message list for 515 that includes
      // YIEL.
      if(messageCategory                             == 515)
        validateQualifierNoDatasource("YIEL", "(CALL|CURR|MATU)", 2, "K22");
    }
      else
        belongsToC(splitedString[2], 0, 8);
  }

  /**Method that returns sec ond part of the error message 
 * 
 * @return the error message
 */
  public String getValidateErrorMessageDescr()
  {
    // Picks the string by category first and context second. Before any validateThis call data_ is
    // null, so every context test fails and each case returns its final value or leaves the
    // switch. Most strings are parenthesised alternations of qualifier names, and several mirror
    // the context tests in validateThis.
    switch(messageCategory)
    {
      // For 307 only GENL returns here. Any other context has no return or break, so control
      // continues into case 370's test.
      case 307:
        if(data_!=null && data_.toString().equals("GENL")) return "(TRAD)";
      // Reached for 370, and for 307 when the context is not GENL.
      case 370:
        // NETPOS returns (TRAN). Anything else breaks out to the context chain after the switch.
        if(data_!=null && data_.toString().equals("NETPOS")) return "(TRAN)";
        break;
      // 500 never returns inside the switch; it always goes to the chain after the switch, so its
      // result depends only on the context.
      case 500:
        break;
      // 501 mirrors the chain after the switch but returns (CONF) for GENL and leaves ADMT out of
      // the REGDET list. Its final else means 501 always returns inside the switch.
      case 501:
        if(data_!=null && data_.toString().equals("GENL")) return "(CONF)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("REGDET"))
          return "(OWNT|BENT|RREA|CERT)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|REST)";
        else if(data_!=null && data_.toString().equals("ADDRESS")) return "(DIST|TITL)";
        else return "(OCCU|LANG)";
      // For 502 the contexts GENL, LINK, PRIC, TRADPRTY, FIA, SETDET, REPO and ORDRDET each have a
      // fixed list. ORDRDET names RPOR and TTCO, the two qualifiers whose 502 patterns in
      // validateThis also depend on ORDRDET.
      case 502:
        if(data_!=null && data_.toString().equals("GENL")) return "(TRTR|PRCO)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("PRIC")) return "(PRIC|MPLE)";
        else if(data_!=null && data_.toString().equals("TRADPRTY")) return "(TRCA|INCA)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE|CANR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|LEOG|SETS|REPT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA)";
        else if(data_!=null && data_.toString().equals("ORDRDET")) return "(PROC|RPOR|PRIR|SETG|TTCO|COST|TOOR|TILI|AUTO|CATB|TRCN|TRSE|RMTH)";                 
      // AGRE and COLD have their own strings. Any other context, null included, returns (COLA),
      // whose 503 list is chosen in the COLA block of validateThis.
      case 503:
        if(data_!=null && data_.toString().equals("AGRE")) return "(AGRE)";
        else if(data_!=null && data_.toString().equals("COLD")) return "(TYCO)";
        else return "(COLA)";
      // CASHSET and CASHSET1 both map to (STCO), the same two contexts that narrow STCO to NSSP
      // for 504 in validateThis.
      case 504:
        if(data_!=null && data_.toString().equals("AGRE")) return "(AGRE)";
        else if(data_!=null && data_.toString().equals("CASHSET")) return "(STCO)";
        else if(data_!=null && data_.toString().equals("CASHSET1")) return "(STCO)";
        else if(data_!=null && data_.toString().equals("GENL")) return "(COLA)";
        else if(data_!=null && data_.toString().equals("COLD")) return "(TYCO)";
        else return "(STCO|TRCA|STAM|RTGS|REGT|BENE|CASY)";
      // 505 returns the same strings as 504 for every context.
      case 505:
        if(data_!=null && data_.toString().equals("AGRE")) return "(AGRE)";
        else if(data_!=null && data_.toString().equals("CASHSET")) return "(STCO)";
        else if(data_!=null && data_.toString().equals("CASHSET1")) return "(STCO)";
        else if(data_!=null && data_.toString().equals("GENL")) return "(COLA)";
        else if(data_!=null && data_.toString().equals("COLD")) return "(TYCO)";
        else return "(STCO|TRCA|STAM|RTGS|REGT|BENE|CASY)";
      // For 506, EXPD returns MICO and COLA together, and COLD returns MICO alone.
      case 506:
        if(data_!=null && data_.toString().equals("AGRE")) return "(AGRE)";
        else if(data_!=null && data_.toString().equals("EXPD")) return "(MICO|COLA)";
        else if(data_!=null && data_.toString().equals("COLD")) return "(MICO)";
        else return "COLA";
      // Only CASHSET maps to (STCO) here, matching 507's STCO branch in validateThis, which also
      // tests CASHSET alone.
      case 507:
        if(data_!=null && data_.toString().equals("AGRE")) return "(AGRE)";
        else if(data_!=null && data_.toString().equals("CASHSET")) return "(STCO)";
        else if(data_!=null && data_.toString().equals("GENL")) return "(COLA)";
        else return "STCO|TRCA|STAM|RTGS|REGT|BENE|CASY";
      // FIA and INPOSDET have their own strings; any other context returns (CAEV), the qualifier
      // checked for 508 in the CAEV chain.
      case 508:
        if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("INPOSDET")) return "(CAEV|PARS)";
        else return "(CAEV)";
      // TRADE returns the trade qualifiers PROC, RPOR, PRIR and SETG; any other context returns
      // (TRCA|INCA).
      case 509:
        if(data_!=null && data_.toString().equals("TRADE")) return "(PROC|RPOR|PRIR|SETG)";
        else return "(TRCA|INCA)";
      // For 513, PAFILL and REFPRICE return the PRIC strings, matching the contexts that change
      // the 513 PRIC list in validateThis. A null or unmatched context returns the twelve-name
      // trade list.
      case 513:
        if(data_!=null && data_.toString().equals("GENL")) return "(TRTR)";
        else if(data_!=null && data_.toString().equals("PAFILL")) return "(PRIC|MPLE)";
        else if(data_!=null && data_.toString().equals("REFPRICE")) return "(PRIC)";
        else if(data_!=null && data_.toString().equals("CONFPRTY")) return "(TRCA|INCA)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|LEOG|SETS|REPT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA)";
        else return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|TOOR|TILI|CATB|TRCN|TRSE)";
      // 514 follows the 513 layout with LINK in place of the price contexts. Its CONFPRTY string
      // has only TRCA.
      case 514:
        if(data_!=null && data_.toString().equals("GENL")) return "(TRTR)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("CONFPRTY")) return "(TRCA)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|LEOG|SETS|REPT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA)";
        else return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|CATB|TRCN)";
      // For 515 the CONFDET string adds YIEL to the default list, which lines up with the YIEL
      // check that validateThis runs only for 515.
      case 515:
        if(data_!=null && data_.toString().equals("GENL")) return "(TRTR)";
        else if(data_!=null && data_.toString().equals("PAFILL")) return "(PRIC|MPLE)";
        else if(data_!=null && data_.toString().equals("CONFPRTY")) return "(TRCA|INCA)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|LEOG|SETS|REPT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA)";
        else if(data_!=null && data_.toString().equals("CONFDET")) return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|CATB|TRCN|ECIO|TSTA|YIEL)";
        else return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|CATB|TRCN|ECIO|TSTA)";
      // 518 has no PAFILL context; its default list starts with MPLE.
      case 518:
        if(data_!=null && data_.toString().equals("GENL")) return "(TRTR)";
        else if(data_!=null && data_.toString().equals("CONFPRTY")) return "(TRCA|INCA)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|LEOG|SETS|REPT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA)";
        else return "(MPLE|PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|CATB|TRCN)";
      // 519 follows the 501 pattern without a GENL case, and its REGDET list includes ADMT.
      case 519:
        if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("REGDET"))
          return "(OWNT|BENT|ADMT|CERT)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|REST)";
        else if(data_!=null && data_.toString().equals("ADDRESS")) return "(DIST|TITL)";
        else return "(OCCU|LANG)";
      // GENL gives (PRIR), LINK gives (LINK), and anything else gives the five
      // financial-instrument names.
      case 524:
        if(data_!=null && data_.toString().equals("GENL")) return "(PRIR)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else return "(MICO|FORM|PFRE|PAYS|REST)";
      // 527's GENL list includes CINT, COLA and FSSA; COLLPRTY returns (TRCA), the qualifier that
      // validateThis limits to AGEN or PRIN for 527.
      case 527:
        if(data_!=null && data_.toString().equals("GENL")) return "(CINT|COLA|PRSS|PRIR|AUTA|FSSA)";
        else if(data_!=null && data_.toString().equals("COLLPRTY")) return "(TRCA)";
        else return "(MICO)";
      // For 528 the SETDET list adds TCPI, FXCX and TRAK to the usual settlement names.
      case 528:
        if(data_!=null && data_.toString().equals("GENL")) return "(TRTR)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("CONFPRTY")) return "(TRCA)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|FXCX|REST|SETS|LEOG|TRAK|REPT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA)";
        else return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|INCA|TRCA)";
      // 529 returns the same strings as 528 for every context.
      case 529:
        if(data_!=null && data_.toString().equals("GENL")) return "(TRTR)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("CONFPRTY")) return "(TRCA)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|FXCX|REST|SETS|LEOG|TRAK|REPT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA)";
        else return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|INCA|TRCA)";
      // REQD lists the qualifiers that include CONP, PRTL, MTCH and SPLT, which validateThis
      // checks only for 530. Any other context returns (LINK).
      case 530:
        if(data_!=null && data_.toString().equals("REQD")) return "(BORR|CONP|LINK|PRIR|PROC|PRTL|RTGS|SETT|MTCH|SPLT)";
        else return "(LINK)";
      // 535's GENL list names the four qualifiers with per-category rules near the top of
      // validateThis.
      case 535:
        if(data_!=null && data_.toString().equals("GENL")) return "(SFRE|CODE|STTY|STBA)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC)";
        else if(data_!=null && data_.toString().equals("SUBBAL")) return "(COLA)";
        else return "(MICO|FORM|PFRE|PAYS|CFRE)";
      // 536 has a GENL string and one long fallback list for every other context.
      case 536:
        if(data_!=null && data_.toString().equals("GENL")) return "(SFRE|CODE|STBA)";
        else return "(TRAN|CAEV|SETR|TRCA|STCO|STAM|RTGS|REGT|BENE|CASY|TCPI|REPT|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG)";
      // 537 mirrors 536 with CAEV and SETR moved to the end and STBA left out of GENL.
      case 537:
        if(data_!=null && data_.toString().equals("GENL")) return "(SFRE|CODE)";
        else return "(TRAN|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|TCPI|REPT|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|CAEV|SETR)";
      // 538 returns (CAEV) for any context other than GENL or FIA.
      case 538:
        if(data_!=null && data_.toString().equals("GENL")) return "(SFRE|CODE)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else return "(CAEV)";
      // For 540 the context picks one of seven strings. TRADDET names TRCA and PRIC, and SETDET
      // adds COLE, SSBT and CSBT to the default list.
      case 540:
        if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("TRADDET")) return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA|OMAT|INTR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT|COLE|SSBT|CSBT)";
        else return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT)";
      // 541 returns the same strings as 540 for every context.
      case 541:
        if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("TRADDET")) return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA|OMAT|INTR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT|COLE|SSBT|CSBT)";
        else return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT)";
      // 542 matches 540 except that its default list also names RTRN, the qualifier checked only
      // for 542 and 543.
      case 542:
        if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("TRADDET")) return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA|OMAT|INTR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT|COLE|SSBT|CSBT)";
        else return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|RTRN|COLA|TRAK|REPT)";
      // 543 returns the same strings as 542, RTRN included.
      case 543:
        if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("TRADDET")) return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA|OMAT|INTR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT|COLE|SSBT|CSBT)";
        else return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|RTRN|COLA|TRAK|REPT)";
      // 544 adds a GENL case returning (PARS). Its BREAK string adds SSBT, and its REPO string has
      // no OMAT.
      case 544:
        if(data_!=null && data_.toString().equals("GENL")) return "(PARS)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
        else if(data_!=null && data_.toString().equals("TRADDET")) return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC|SSBT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA|INTR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT|COLE|SSBT|CSBT)";
        else return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT)";
      // 545 returns the same strings as 544.
      case 545:
        if(data_!=null && data_.toString().equals("GENL")) return "(PARS)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
        else if(data_!=null && data_.toString().equals("TRADDET")) return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC|SSBT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA|INTR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT|COLE|SSBT|CSBT)";
        else return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT)";
      // 546 returns the same strings as 544.
      case 546:
        if(data_!=null && data_.toString().equals("GENL")) return "(PARS)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
        else if(data_!=null && data_.toString().equals("TRADDET")) return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC|SSBT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA|INTR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT|COLE|SSBT|CSBT)";
        else return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT)";
      // 547 returns the same strings as 544.
      case 547:
        if(data_!=null && data_.toString().equals("GENL")) return "(PARS)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
        else if(data_!=null && data_.toString().equals("TRADDET")) return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC|SSBT)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA|INTR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT|COLE|SSBT|CSBT)";
        else return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT)";
      // 548 has only one context test: SETTRAN gives the longer list with DBNM, FXCX and COLE.
      case 548:
        if(data_!=null && data_.toString().equals("SETTRAN")) return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|REPT|COLE)";
        else return "(SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|TCPI|REPT|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA)";
      // 549 returns one fixed string for any context.
      case 549:
        return "(CODE|SFRE|STTY|STBA)";
      // 558 returns the 527 GENL list for GENL and (MICO) for everything else.
      case 558:
        if(data_!=null && data_.toString().equals("GENL")) return "(CINT|COLA|PRSS|PRIR|AUTA|FSSA)";
        else return "(MICO)";
      // For 564 the context strings follow the context tests in validateThis: CADETL names RHDI,
      // CAOPTN names DISF and CAOP, and SECMOVE names TEMP.
      case 564:
        if(data_!=null && data_.toString().equals("GENL")) return "(CAEP|CAEV|CAMV)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO)";
        else if(data_!=null && data_.toString().equals("INTSEC")) return "(DISF|SELL)";
        else if(data_!=null && data_.toString().equals("CADETL")) return "(DIVI|CONV|DITY|OFFE|SELL|ESTA|ADDB|CHAN|RHDI|ECIO|TDTA|ELCT|LOTO|CEFI|CONS|INFO)";
        else if(data_!=null && data_.toString().equals("CAOPTN")) return "(CAOP|DISF|OFFE|OPTF|OSTA|CETI)";
        else if(data_!=null && data_.toString().equals("CASHMOVE")) return "(NELP|ITYP|ETYP|TXAP)";
        else if(data_!=null && data_.toString().equals("SECMOVE")) return "(TXAP|TEMP|NELP|ITYP|ETYP)";
        else return "(DISF|TEMP|NELP)";
      // 565's BENODET context returns (CETI); the default names CAOP, DISF and CHAN.
      case 565:
        if(data_!=null && data_.toString().equals("GENL")) return "(CAEV)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO)";
        else if(data_!=null && data_.toString().equals("BENODET")) return "(CETI)";
        else return "(CAOP|DISF|CHAN)";
      // For 566 CACONF returns DISF, CAOP and OPTF, and CASHMOVE names CRDB and CONT.
      case 566:
        if(data_!=null && data_.toString().equals("GENL")) return "(CAEV)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO)";
        else if(data_!=null && data_.toString().equals("CACONF")) return "(DISF|CAOP|OPTF)";
        else if(data_!=null && data_.toString().equals("CADETL")) return "(DIVI|CONV|DITY|OFFE|ADDB|CHAN|RHDI|ECIO|TDTA|LOTO)";
        else if(data_!=null && data_.toString().equals("CASHMOVE")) return "(CRDB|CONT|ITYP|ETYP|TXAP)";
        else if(data_!=null && data_.toString().equals("SECMOVE")) return "(TEMP|ETYP|ITYP|TXAP|DISF)";
        else return "(DISF|TEMP)";
      // 567 returns (CAEV) for GENL and (CAOP) for any other context.
      case 567:
        if(data_!=null && data_.toString().equals("GENL")) return "(CAEV)";
        else return "(CAOP)";
      // 568 returns (MICO) unless the context is GENL or LINK.
      case 568:
        if(data_!=null && data_.toString().equals("GENL")) return "(CAEV)";
        else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else return "(MICO)";
      // 569's TRANSDET string adds AUTA to MICO.
      case 569:
        if(data_!=null && data_.toString().equals("GENL")) return "(STBA|SFRE)";
        else if(data_!=null && data_.toString().equals("SUME")) return "(COLA|PRSS)";
        else if(data_!=null && data_.toString().equals("TRANSDET")) return "(MICO|AUTA)";
        else return "(MICO)";
      // For 575, CASHDET names TRAN, CAEV and CASH; TRAN is the qualifier whose 575 list in
      // validateThis depends on CASHDET.
      case 575:
        if(data_!=null && data_.toString().equals("GENL")) return "(SFRE|CODE)";
        else if(data_!=null && data_.toString().equals("CASHDET")) return "(TRAN|CAEV|CASH)";
        else if(data_!=null && data_.toString().equals("CASHSECDET")) return "(TRAN|CAEV|SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|TCPI|REPT|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG)";
        else return "(TRAN|CAEV|SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|TCPI|REPT|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG)";
      // 576 has no GENL case; its default lists TOOR, TILI, TRTR, TTCO, COST and REST.
      case 576:
        if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
        else if(data_!=null && data_.toString().equals("PRIC")) return "(PRIC)";
        else if(data_!=null && data_.toString().equals("TRADPRTY")) return "(TRCA)";
        else return "(TOOR|TILI|TRTR|TTCO|COST|REST)";
      // 578's REPO string leaves out MICO and REVA.
      case 578:
        if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|LEGA|OMAT|INTR)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|MACL|REPT)";
        else return "(RPOR|PROC|PRIR|TTCO|PRIC)";
      // 584 returns a combined trade and settlement list for any context other than FIA or
      // CONFPRTY.
      case 584:
        if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("CONFPRTY")) return "(TRCA)";
        else return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|TCPI|REST|LEOG|SETS|TRAK|REPT)";
      // 586 follows the 578 layout with a GENL case and a longer SETDET list.
      case 586:
        if(data_!=null && data_.toString().equals("GENL")) return "(SFRE|CODE)";
        else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PAYS|CFRE)";
        else if(data_!=null && data_.toString().equals("BREAK")) return "(PRIC)";
        else if(data_!=null && data_.toString().equals("REPO")) return "(RERT|MICO|REVA|LEGA)";
        else if(data_!=null && data_.toString().equals("SETDET")) return "(SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|TCPI|MACL|REST|SETS|NETT|CCPT|LEOG|REPT)";
        else return "(RPOR|PROC|PRIR|TTCO|PRIC)";
      // 587's GENL string adds PRIR to CNVF and CNVT; any other context returns (LINK).
      case 587:
        if(data_!=null && data_.toString().equals("GENL")) return "(CNVF|CNVT|PRIR)";
        else return "(LINK)";
      // 588 is 587 without PRIR.
      case 588:
        if(data_!=null && data_.toString().equals("GENL")) return "(CNVF|CNVT)";
        else return "(LINK)";
      // 589 returns CNVF and CNVT whatever the context.
      case 589:
        return "(CNVF|CNVT)";
      // BENODET returns the three qualifiers that have 5741 IRSX checks in validateThis; any other
      // context returns the other two, ITYP and ETYP.
      case 5741:
        if(data_!=null && data_.toString().equals("BENODET")) return "(RECT|ACCL|DOCT)";
        else return "(ITYP|ETYP)";
      // 5742 returns BENT, the one qualifier with a 5742 IRSX check.
      case 5742:
        return "BENT";
      // Any category without a case, for example 510, returns the empty string.
      default:
        return "";
    }
    // reached for categories 307, 370 and 500 when no earlier value was returned
    if(data_!=null && data_.toString().equals("GENL")) return "(INST)";
    else if(data_!=null && data_.toString().equals("LINK")) return "(LINK)";
    else if(data_!=null && data_.toString().equals("REGDET"))
      return "(OWNT|BENT|ADMT|RREA|CERT)";
    else if(data_!=null && data_.toString().equals("FIA")) return "(MICO|FORM|PFRE|PREF|PAYS|PADI|REST)";
    else if(data_!=null && data_.toString().equals("ADDRESS")) return "(DIST|TITL)";
    else return "(OCCU|LANG)";
  }
}
