/*
 * Checks a tag 22F field by choosing, for each qualifier it knows, the pattern of codes permitted
 * for the current message category and, in places, for the block named by the data object, and
 * passing each qualifier and pattern to validateQualifierNoDatasource. validateThis stores the
 * data object, runs the superclass validation, then reads the data source scheme and indicator
 * from splitedString. Only an empty scheme leads to the qualifier lists; otherwise the indicator
 * alone goes to belongsToC. getValidateErrorMessageDescr turns the same stored data object into
 * the qualifier list used to describe an error, so it depends on validateThis having run first for
 * the same field. Both methods share the data_ field and the inherited messageCategory.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Validates the qualifiers and indicators of tag 22F.
 */
public class Tags22F extends Tags22_a {

    /**
     * Holds the argument of the latest validateThis call so that getValidateErrorMessageDescr can
     * derive the same block name later. It stays null until validateThis runs, and both methods
     * treat null as the empty block name. Each call overwrites it, so one instance describes only
     * the field it validated most recently.
     */
    private Object data_ = null;

    /**
     * Runs the superclass validation and then, for a field with no data source scheme, works
     * through a fixed sequence of qualifier checks. For each qualifier it picks one pattern of
     * four-character codes by message category and, for some qualifiers, by block name. The checks
     * are unconditional calls in a fixed order, not a lookup on the field's own qualifier, so one
     * invocation issues dozens of calls. An exception thrown by the superclass or by any check
     * propagates to the caller.
     */
    @Override
    public void validateThis(Object data)
    throws Exception {
        // Assigned before super.validateThis, so data_ already holds this argument even if that
        // call throws. getValidateErrorMessageDescr reads the field either way.
        this.data_ = data;
        // The superclass call comes before any read of splitedString, and the three reads below
        // need that array to hold at least three elements. Otherwise Java throws
        // ArrayIndexOutOfBoundsException, which leaves through the throws clause.
        super.validateThis(data);
        // The block name is the data object's toString, or the empty string when no data was
        // given. An empty name matches none of the block comparisons further down, so every
        // block-dependent choice takes its else branch: for example, category 513 with null data
        // checks PRIC against the seven-code list in the innermost else.
        String blockName = this.data_ != null ? this.data_.toString() : "";
        String qualifier = this.splitedString[0];
        // Position 1 decides the whole path of this method. An empty scheme means the standard
        // code lists apply; any other value skips them all.
        String dataSourceScheme = this.splitedString[1];
        // Position 2 is used only when a data source scheme is present, where it is handed to
        // belongsToC.
        String indicator = this.splitedString[2];
        // Only a scheme exactly equal to the empty string enters this branch. A scheme made only
        // of spaces counts as present, so it goes to the else branch and no code list is checked.
        if (dataSourceScheme.equals("")) {
            // SFRE uses one list for every message category. Like almost every call in this branch
            // it passes 2 and the K22 message; PRIR below is the only call that passes a different
            // message constant.
            this.validateQualifierNoDatasource("SFRE",
                "(ADHO|DAIL|INDA|MNTH|QUTR|WEEK|YEAR)", 2,
                PlainTextSwiftErrorMsgs.K22);

            // The COLA list depends on which category group the message falls in. The groups in
            // this chain do not overlap, so each category reaches at most one branch. Because
            // there is no final else, a category outside every group, such as 500 or 513, gets no
            // COLA call at all.
            if (this.messageCategory == 527) {
                // Category 527 allows both CBCO and CCPC, but not TBAS or RVPO.
                this.validateQualifierNoDatasource("COLA",
                        "(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|"
                        + "EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|"
                        + "OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|"
                        + "SLOA|SWPT|TCRP|UDMS)",
                        2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 569) {
                // Category 569 uses exactly the same thirty-two codes as 527.
                this.validateQualifierNoDatasource("COLA",
                        "(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|"
                        + "EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|"
                        + "OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|"
                        + "SLOA|SWPT|TCRP|UDMS)",
                        2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 503) {
                // Category 503 drops CCPC and adds TBAS and RVPO compared with 527.
                this.validateQualifierNoDatasource("COLA",
                        "(BFWD|CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|"
                        + "EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|"
                        + "OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|"
                        + "SLOA|SWPT|TCRP|TBAS|RVPO|UDMS)",
                        2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{504, 505, 506, 507}).contains(
                this.messageCategory)) {
                // Categories 504 to 507 use the same list as 503: CBCO is allowed, and CCPC is
                // not.
                this.validateQualifierNoDatasource("COLA",
                        "(BFWD|CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|"
                        + "EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|"
                        + "OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|"
                        + "SLOA|SWPT|TCRP|TBAS|RVPO|UDMS)",
                        2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 558) {
                // Category 558 is the only group here that has CBCO, CCPC, RVPO, TBAS and UDMS
                // together.
                this.validateQualifierNoDatasource("COLA",
                        "(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|"
                        + "EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|"
                        + "OPTN|OTCD|PAYM|REPO|RVPO|SBSB|SCIE|SCIR|SCRP|SHSL|"
                        + "SLEB|SLOA|SWPT|TBAS|TCRP|UDMS)",
                        2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{540, 548}).contains(
                this.messageCategory)) {
                // Categories 540 and 548 have neither CBCO nor UDMS.
                this.validateQualifierNoDatasource("COLA",
                        "(BFWD|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|"
                        + "EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|"
                        + "OPTN|OTCD|PAYM|REPO|RVPO|SBSB|SCIE|SCIR|SCRP|SHSL|"
                        + "SLEB|SLOA|SWPT|TBAS|TCRP)",
                        2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{541, 542, 543, 545, 547}).contains(
                this.messageCategory)) {
                // Categories 541, 542, 543, 545 and 547 drop SHSL and keep UDMS; this is the only
                // COLA list without SHSL.
                this.validateQualifierNoDatasource("COLA",
                        "(BFWD|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|"
                        + "EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|"
                        + "OPTN|OTCD|PAYM|REPO|RVPO|SBSB|SCIE|SCIR|SCRP|"
                        + "SLEB|SLOA|SWPT|TBAS|TCRP|UDMS)",
                        2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{544, 546}).contains(
                this.messageCategory)) {
                // Categories 544 and 546 keep both SHSL and UDMS, and like the other 54x groups
                // they exclude CBCO.
                this.validateQualifierNoDatasource("COLA",
                        "(BFWD|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|"
                        + "EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|"
                        + "OPTN|OTCD|PAYM|REPO|RVPO|SBSB|SCIE|SCIR|SCRP|SHSL|"
                        + "SLEB|SLOA|SWPT|TBAS|TCRP|UDMS)",
                        2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 535) {
                // Category 535 allows CBCO and CCPC but not UDMS.
                this.validateQualifierNoDatasource("COLA",
                        "(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|"
                        + "EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|"
                        + "OPTN|OTCD|PAYM|REPO|RVPO|SBSB|SCIE|SCIR|SCRP|SHSL|"
                        + "SLEB|SLOA|SWPT|TBAS|TCRP)",
                        2, PlainTextSwiftErrorMsgs.K22);
            }

            // The CAEV list is chosen from the same kind of exclusive chain. Categories outside
            // 508, 536 to 538, 548, 564 to 568 and 575 get no CAEV call.
            if (this.messageCategory == 508) {
                // Category 508 accepts the full set of codes in this chain, including INFO, TNDP,
                // CAPD and CREV.
                this.validateQualifierNoDatasource("CAEV",
                    "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CERT|"
                    + "CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST|DRAW|"
                    + "DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF|EXRI|EXTM|"
                    + "EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR|NOOF|ODLT|OMET|"
                    + "OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT|PRIO|REDM|REDO|REMK|"
                    + "RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|TEND|TNDP|TREC|"
                    + "WRTH|WTRC|XMET|CAPI|CREV|PRED)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 538) {
                this.validateQualifierNoDatasource("CAEV",
                    "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPG|CERT|"
                    + "CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST|DRAW|"
                    + "DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|CAPD|CAPI|CREV|"
                    + "PRED|EXOF|EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|"
                    + "MRGR|NOOF|ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT|"
                    + "PRIO|REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|"
                    + "SUSP|TNDP|TEND|TREC|WRTH|WTRC|XMET)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 564) {
                // Category 564 accepts the same codes as 508, listed in a different order.
                this.validateQualifierNoDatasource("CAEV",
                    "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPG|CAPI|CERT|"
                    + "CHAN|CAPD|CREV|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|"
                    + "DLST|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF|"
                    + "EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR|NOOF|"
                    + "ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT|PRED|PRIO|"
                    + "REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|"
                    + "TEND|TNDP|TREC|WRTH|WTRC|XMET)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 565) {
                // Categories 565 and 567 use identical lists that omit INFO and TNDP.
                this.validateQualifierNoDatasource("CAEV",
                    "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CAPI|"
                    + "CERT|CHAN|CLSA|CMET|CONS|CONV|COOP|CREV|DECR|DETI|DFLT|"
                    + "DLST|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF|"
                    + "EXRI|EXTM|EXWA|INCR|INTR|LIQU|MCAL|MEET|MRGR|NOOF|ODLT|"
                    + "OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT|PRED|PRIO|REDM|"
                    + "REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|TEND|"
                    + "TREC|WRTH|WTRC|XMET)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 566) {
                // Category 566 keeps TNDP but omits INFO, CAPD and CREV.
                this.validateQualifierNoDatasource("CAEV",
                    "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPG|CAPI|CERT|"
                    + "CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST|DRAW|"
                    + "DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF|EXRI|EXTM|"
                    + "EXWA|INCR|INTR|LIQU|MCAL|MEET|MRGR|NOOF|ODLT|OMET|OTHR|"
                    + "PARI|PCAL|PDEF|PINK|PLAC|PPMT|PRED|PRIO|REDM|REDO|REMK|"
                    + "RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|TEND|TNDP|TREC|"
                    + "WRTH|WTRC|XMET)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 567) {
                this.validateQualifierNoDatasource("CAEV",
                    "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CAPI|"
                    + "CERT|CHAN|CLSA|CMET|CONS|CONV|COOP|CREV|DECR|DETI|DFLT|"
                    + "DLST|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF|"
                    + "EXRI|EXTM|EXWA|INCR|INTR|LIQU|MCAL|MEET|MRGR|NOOF|ODLT|"
                    + "OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT|PRED|PRIO|REDM|"
                    + "REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|TEND|"
                    + "TREC|WRTH|WTRC|XMET)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 568) {
                // Category 568 keeps INFO and TNDP but omits CREV.
                this.validateQualifierNoDatasource("CAEV",
                    "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CAPI|"
                    + "CERT|CHAN|CLSA|CMET|CONS|CONV|COOP|DECR|DETI|DFLT|DLST|"
                    + "DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF|EXRI|"
                    + "EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR|NOOF|ODLT|"
                    + "OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT|PRED|PRIO|REDM|"
                    + "REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|TEND|"
                    + "TNDP|TREC|WRTH|WTRC|XMET)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 575) {
                // Category 575 accepts every code seen in this chain, the same as 548 below.
                this.validateQualifierNoDatasource("CAEV",
                    "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CAPI|"
                    + "CERT|CHAN|CLSA|CMET|CONS|CONV|COOP|CREV|DECR|DETI|DFLT|"
                    + "DLST|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF|"
                    + "EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR|NOOF|"
                    + "ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT|PRED|PRIO|"
                    + "REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|"
                    + "TEND|TNDP|TREC|WRTH|WTRC|XMET)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{536, 537}).contains(
                this.messageCategory)) {
                this.validateQualifierNoDatasource("CAEV",
                    "ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CAPI|"
                    + "CERT|CHAN|CLSA|CMET|CONS|CONV|COOP|CREV|DECR|DETI|DFLT|"
                    + "DLST|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF|"
                    + "EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR|NOOF|"
                    + "ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT|PRED|PRIO|"
                    + "REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|"
                    + "TEND|TNDP|TREC|WRTH|WTRC|XMET",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 548) {
                // Category 548 is tested last in the chain and uses the same full list as 575.
                this.validateQualifierNoDatasource("CAEV",
                    "(ACCU|ACTV|ATTI|BIDS|BMET|BONU|BPUT|BRUP|CAPD|CAPG|CAPI|"
                    + "CERT|CHAN|CLSA|CMET|CONS|CONV|COOP|CREV|DECR|DETI|DFLT|"
                    + "DLST|DRAW|DRCA|DRIP|DSCL|DTCH|DVCA|DVOP|DVSC|DVSE|EXOF|"
                    + "EXRI|EXTM|EXWA|INCR|INFO|INTR|LIQU|MCAL|MEET|MRGR|NOOF|"
                    + "ODLT|OMET|OTHR|PARI|PCAL|PDEF|PINK|PLAC|PPMT|PRED|PRIO|"
                    + "REDM|REDO|REMK|RHDI|RHTS|SHPR|SMAL|SOFF|SPLF|SPLR|SUSP|"
                    + "TEND|TNDP|TREC|WRTH|WTRC|XMET)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }

            // Every category gets a CHAN check. Category 565 is the only one whose list leaves out
            // DECI.
            if (this.messageCategory == 565) {
                this.validateQualifierNoDatasource("CHAN",
                    "(BERE|CERT|DEPH|GPPH|GTGP|GTPH|NAME|PHDE|REBE|TERM)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("CHAN",
                    "(BERE|CERT|DECI|DEPH|GPPH|GTGP|GTPH|NAME|PHDE|REBE|TERM)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }

            // Categories 537 and 548 take a CODE list with no code in common with the (COMP|DELT)
            // list used by every other category.
            if (Utilities.setOf(new Integer[]{537, 548}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("CODE", "(CURR|FWAM|FWIS)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("CODE", "(COMP|DELT)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // STTY uses one two-code list regardless of category or block.
            this.validateQualifierNoDatasource("STTY", "(ACCT|CUST)", 2,
                PlainTextSwiftErrorMsgs.K22);

            // STBA has three outcomes: 569 allows EOSP and FUTM, 536 allows SETT and TRAD, and all
            // others allow CONT as well as SETT and TRAD.
            if (this.messageCategory == 569) {
                this.validateQualifierNoDatasource("STBA", "(EOSP|FUTM)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 536) {
                this.validateQualifierNoDatasource("STBA", "(SETT|TRAD)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("STBA", "(CONT|SETT|TRAD)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            // SETT uses one list for all categories.
            this.validateQualifierNoDatasource("SETT", "(YPRE|NPRE)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // Only category 530 looks at the block for LINK. With block REQD it allows LINK, UNLK
            // and SOFT; with any other block, including an empty name, it allows AFTE, BEFO and
            // WITH. Every other category allows those three plus INFO.
            if (this.messageCategory == 530) {
                if ("REQD".equals(blockName)) {
                    this.validateQualifierNoDatasource("LINK",
                        "(LINK|UNLK|SOFT)", 2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("LINK",
                        "(AFTE|BEFO|WITH)", 2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else {
                this.validateQualifierNoDatasource("LINK",
                    "(AFTE|BEFO|INFO|WITH)", 2, PlainTextSwiftErrorMsgs.K22);
            }
            // TRTR: 513 and 514 share the eight-code list that 537 also uses. Category 515 swaps
            // BRKR and FUND for EMTR. All other categories are limited to five codes, without
            // PALL.
            if (Utilities.setOf(new Integer[]{513, 514}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("TRTR",
                    "(BASK|BRKR|FUND|INDX|LIST|PALL|PROG|TRAD)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 515) {
                this.validateQualifierNoDatasource("TRTR",
                    "(BASK|EMTR|INDX|LIST|PALL|PROG|TRAD)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 537) {
                this.validateQualifierNoDatasource("TRTR",
                    "(BASK|BRKR|FUND|INDX|LIST|PALL|PROG|TRAD)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("TRTR",
                    "(BASK|INDX|LIST|PROG|TRAD)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // PRCO has a single list for all categories.
            this.validateQualifierNoDatasource("PRCO",
                "(FULL|NOFR|PROR|RDUP|RDWN|SPEC)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // PRIC is chosen by category and, for 513 and 515, also by block. Every category
            // reaches exactly one branch because of the final else. As a worked case, 528 takes
            // this seven-code list, while 576 reaches its own branch and trades AVER, AVOV and
            // RDAV for NDIS, NOGR and NUND.
            if (Utilities.setOf(new Integer[]{528, 529}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("PRIC",
                    "(AVER|AVOV|COMB|NET1|NET2|PARV|RDAV)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 576) {
                this.validateQualifierNoDatasource("PRIC",
                    "(COMB|NDIS|NET1|NET2|NOGR|NUND|PARV)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 584) {
                this.validateQualifierNoDatasource("PRIC",
                    "(AVER|AVOV|COMB|NDIS|NET1|NET2|NOGR|NUND|PARV|RDAV)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 535) {
                // Category 535 allows only AVER. The 54x group, 578 and 586 share that single code
                // further down.
                this.validateQualifierNoDatasource("PRIC", "(AVER)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 513) {
                // For 513 the block decides. PAFILL allows eight codes, REFPRICE fourteen
                // including FAVG, MAVG and TRAD, and any other block seven, without COMB.
                if ("PAFILL".equals(blockName)) {
                    this.validateQualifierNoDatasource("PRIC",
                        "(AVER|AVOV|COMB|GREX|NET1|NET2|PARV|RDAV)", 2,
                        PlainTextSwiftErrorMsgs.K22);
                }
                else if ("REFPRICE".equals(blockName)) {
                    this.validateQualifierNoDatasource("PRIC",
                        "(AVER|AVOV|COMB|FAVG|GREX|MAVG|NDIS|NET1|NET2|"
                        + "NOGR|NUND|PARV|RDAV|TRAD)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("PRIC",
                        "(AVER|AVOV|GREX|NET1|NET2|PARV|RDAV)", 2,
                        PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (Utilities.setOf(new Integer[]{514, 518}).contains(this.messageCategory)) {
                // Categories 514 and 518 share an eleven-code list. It differs from 513's REFPRICE
                // list only by lacking FAVG, MAVG and TRAD.
                this.validateQualifierNoDatasource("PRIC",
                    "(AVER|AVOV|COMB|GREX|NDIS|NET1|NET2|NOGR|NUND|PARV|RDAV)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 502) {
                this.validateQualifierNoDatasource("PRIC",
                    "(COMB|GREX|NET1|NET2|PARV)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 515) {
                // For 515, block CONFDET drops COMB; every other 515 block, including an empty
                // name, keeps it.
                if ("CONFDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("PRIC",
                        "(AVER|AVOV|GREX|NET1|NET2|PARV|RDAV)", 2,
                        PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("PRIC",
                        "(AVER|AVOV|COMB|GREX|NET1|NET2|PARV|RDAV)", 2,
                        PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (Utilities.setOf(new Integer[]{540, 541, 542, 543, 544, 545, 546, 547,
                    578, 586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("PRIC", "(AVER)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                // Categories not matched above, for example 500 or 540 is not among them, fall
                // here. A category such as 503 gets eight codes including NDIS, NOGR and NUND, but
                // not AVER.
                this.validateQualifierNoDatasource("PRIC",
                    "(COMB|GREX|NDIS|NET1|NET2|NOGR|NUND|PARV)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // Category 515 adds CLOA to PROC. Category 578 gets no PROC check at all, and every
            // other category allows CLOP and OPEP.
            if (this.messageCategory == 515) {
                this.validateQualifierNoDatasource("PROC", "(CLOA|CLOP|OPEP)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory != 578) {
                this.validateQualifierNoDatasource("PROC", "(CLOP|OPEP)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // For category 502 the two-code RPOR list applies only in block ORDRDET. Category 502
            // is not in the set below, so its other blocks fall to the else and also allow DEFR.
            if (this.messageCategory == 502 &&
                "ORDRDET".equals(blockName)) {
                this.validateQualifierNoDatasource("RPOR", "(EXCH|TRRE)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{509, 514, 584, 586}).contains(
                this.messageCategory)) {
                // Categories 509, 514, 584 and 586 always get the two-code list, whatever the
                // block.
                this.validateQualifierNoDatasource("RPOR", "(EXCH|TRRE)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("RPOR",
                    "(DEFR|EXCH|TRRE)", 2, PlainTextSwiftErrorMsgs.K22);
            }
            // PRIR and MPLE pass the same pattern, but only PRIR reports through K22a. It is the
            // single call in this method that uses a message other than K22.
            this.validateQualifierNoDatasource("PRIR", "[0001-9999]{4,4}", 2,
                PlainTextSwiftErrorMsgs.K22a);
            this.validateQualifierNoDatasource("MPLE", "[0001-9999]{4,4}", 2,
                PlainTextSwiftErrorMsgs.K22);
            // Category 530 adds RTRN to the BORR list.
            if (this.messageCategory == 530) {
                this.validateQualifierNoDatasource("BORR",
                    "(LAMI|NBOR|RTRN|YBOR)", 2, PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("BORR",
                    "(LAMI|NBOR|YBOR)", 2, PlainTextSwiftErrorMsgs.K22);
            }
            // SETG and INCA each use one list for every category.
            this.validateQualifierNoDatasource("SETG", "(GENS|NOGE)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("INCA",
                "(ELIG|PROF|RETL)", 2, PlainTextSwiftErrorMsgs.K22);

            // The TTCO list varies most of all. 528 and 584 share one list, 529 adds PETA to it,
            // and 513, 515 and 518 share a list that also has the BC-prefixed codes. Only 502 also
            // looks at the block.
            if (this.messageCategory == 584) {
                this.validateQualifierNoDatasource("TTCO",
                    "(BLKO|BTEX|BTMI|CBNS|CCPN|CDIV|CRST|CRTS|CWAR|DIOR|DORD|"
                    + "FRAC|GTDL|MAPR|NCRS|NEGO|NMPR|SETI|SPCU|SPEX|SPSI|SSTI|"
                    + "XBNS|XCPN|XDIV|XRTS|XWAR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 528) {
                this.validateQualifierNoDatasource("TTCO",
                    "(BLKO|BTEX|BTMI|CBNS|CCPN|CDIV|CRST|CRTS|CWAR|DIOR|DORD|"
                    + "FRAC|GTDL|MAPR|NCRS|NEGO|NMPR|SETI|SPCU|SPEX|SPSI|SSTI|"
                    + "XBNS|XCPN|XDIV|XRTS|XWAR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 529) {
                // Category 529 differs from the 528 and 584 list by the single extra code PETA.
                this.validateQualifierNoDatasource("TTCO",
                    "(BLKO|BTEX|BTMI|CBNS|CCPN|CDIV|CRST|CRTS|CWAR|DIOR|DORD|"
                    + "FRAC|GTDL|MAPR|NCRS|NEGO|NMPR|PETA|SETI|SPCU|SPEX|SPSI|"
                    + "SSTI|XBNS|XCPN|XDIV|XRTS|XWAR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{582, 583, 578, 586}).contains(
                this.messageCategory)) {
                // Categories 578, 582, 583 and 586 have a short list with none of BLKO, BTEX or
                // BTMI.
                this.validateQualifierNoDatasource("TTCO",
               "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|CBNS|CCPN|CDIV|CRTS|CWAR|GTDL|"
                + "SPCU|SPEX|XBNS|XCPN|XDIV|XRTS|XWAR)",
                2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 576) {
                // Category 576 has no BC-prefixed codes but includes CALL, FORW, PUTT and HIST.
                this.validateQualifierNoDatasource("TTCO",
                    "(BTEX|BLKO|CALL|CBNS|CCPN|CDIV|CLBR|CLEN|CRST|CRTS|CWAR|"
                    + "DIOR|DIRT|DORD|FORW|FRAC|GTDL|HIST|MONT|NBFR|NCRS|PUTT|"
                    + "SPCU|SPEX|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{515, 518}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("TTCO",
                   "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|BLKO|BTEX|BTMI|CALL|CBNS|"
                   + "CCPN|CDIV|CLBR|CLEN|CRST|CRTS|CWAR|DIOR|DIRT|DORD|FORW|"
                   + "FRAC|GTDL|HIST|MAPR|MONT|NBFR|NCRS|NEGO|NMPR|PETA|PUTT|"
                   + "SETI|SPCU|SPEX|SPSI|SSTI|TEFR|TRFR|XBNS|XCPN|XDIV|"
                   + "XRTS|XWAR)",
                   2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 513) {
                // Category 513 uses the same forty-five codes as the 515 and 518 branch above,
                // written out separately.
                this.validateQualifierNoDatasource("TTCO",
                   "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|BLKO|BTEX|BTMI|CALL|CBNS|"
                   + "CCPN|CDIV|CLBR|CLEN|CRST|CRTS|CWAR|DIOR|DIRT|DORD|FORW|"
                   + "FRAC|GTDL|HIST|MAPR|MONT|NBFR|NCRS|NEGO|NMPR|PETA|PUTT|"
                   + "SETI|SPCU|SPEX|SPSI|SSTI|TEFR|TRFR|XBNS|XCPN|XDIV|XRTS|"
                   + "XWAR)",
                   2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 514) {
                // Category 514 lacks FORW, HIST, PETA and TEFR compared with 513.
                this.validateQualifierNoDatasource("TTCO",
                   "(BCRO|BCRP|BCPD|BCFD|BCBL|BCBN|BLKO|BTEX|BTMI|CALL|CBNS|"
                   + "CCPN|CDIV|CLBR|CLEN|CRST|CRTS|CWAR|DIOR|DIRT|DORD|FRAC|"
                   + "GTDL|MAPR|MONT|NBFR|NCRS|NEGO|NMPR|PUTT|SETI|SPCU|SPEX|"
                   + "SPSI|SSTI|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR)",
                   2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{540, 541, 542, 543, 544, 545, 546, 547}).
                    contains(this.messageCategory)) {
                // The 540 to 547 group allows twenty-two codes, including MAPR, NEGO and NMPR but
                // no BLKO.
                this.validateQualifierNoDatasource("TTCO",
                    "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|CBNS|CCPN|CDIV|CRTS|CWAR|"
                    + "GTDL|MAPR|NEGO|NMPR|SPCU|SPEX|XBNS|XCPN|XDIV|XRTS|XWAR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 502) {
                // Only block ORDRDET gives 502 the list with BTEX and CRTS. Any other 502 block
                // uses a list that keeps PETA and TEFR but lacks BTEX and CRTS.
                if ("ORDRDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TTCO",
                        "(BCBL|BCBN|BCFD|BCPD|BCRO|BCRP|BLKO|BTEX|CALL|CBNS|"
                        + "CCPN|CDIV|CLBR|CLEN|CRST|CRTS|CWAR|DIOR|DIRT|DORD|"
                        + "FORW|FRAC|GTDL|HIST|MONT|NBFR|NCRS|PETA|PUTT|SPCU|"
                        + "SPEX|TEFR|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TTCO",
                        "(BCRO|BCRP|BCPD|BCFD|BCBL|BCBN|BLKO|CALL|CBNS|CCPN|"
                        + "CDIV|CLBR|CLEN|CRST|CWAR|DIOR|DIRT|DORD|FORW|FRAC|"
                        + "GTDL|HIST|MAPR|MONT|NBFR|NCRS|NEGO|NMPR|PUTT|SPCU|"
                        + "SPEX|TRFR|XBNS|XCPN|XDIV|XRTS|XWAR|PETA|TEFR)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else {
                // All remaining categories, for example 500 or 536, get a thirty-seven-code list
                // without PETA or TEFR.
                this.validateQualifierNoDatasource("TTCO",
                    "(BCRO|BCRP|BCPD|BCFD|BCBL|BCBN|BLKO|CALL|CBNS|CCPN|CDIV|"
                    + "CLBR|CLEN|CRST|CWAR|DIOR|DIRT|DORD|FORW|FRAC|GTDL|HIST|"
                    + "MAPR|MONT|NBFR|NCRS|NEGO|NMPR|PUTT|SPCU|SPEX|TRFR|XBNS|"
                    + "XCPN|XDIV|XRTS|XWAR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }

            // COST and TOOR each use one list for all categories.
            this.validateQualifierNoDatasource("COST",
                "(CLDI|FLAT|PERU|PERN|PWCD|PWEU|SOFT|STEP)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("TOOR",
                "(ALNO|BCSE|BCSH|BMIN|CARE|COMB|DISC|DNIN|DNRE|ICEB|"
                + "LIWI|LIWO|LMTO|MAKT|MANH|MTLO|MUTO|NOHE|ORLI|STLI|"
                + "STOP|SLOS|SPLU|SSEX|SSHO)",
                2, PlainTextSwiftErrorMsgs.K22);

            // TILI: 576 leaves out FAKI, 513 leaves out GTHD and GTNM, and every other category
            // accepts all eleven codes.
            if (this.messageCategory == 576) {
                this.validateQualifierNoDatasource("TILI",
                    "(CLOS|FIKI|GDAY|GTCA|GTHD|GTMO|GTNM|GTXO|IOCA|OPEN)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 513) {
                this.validateQualifierNoDatasource("TILI",
                    "(CLOS|FAKI|FIKI|GDAY|GTCA|GTMO|GTXO|IOCA|OPEN)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("TILI",
                    "(CLOS|FAKI|FIKI|GDAY|GTCA|GTHD|GTMO|GTNM|GTXO|IOCA|OPEN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }

            // The next five qualifiers, AUTO, CATB, TRCN, TRSE and RMTH, each have one fixed list.
            this.validateQualifierNoDatasource("AUTO", "(DDOT|SDOT)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("CATB", "(FLAT|PERU)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("TRCN", "(SOLI|USOL)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("TRSE", "(AUCT|CONT)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("RMTH", "(RDDN|RDUP|EXAC)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // Categories in this set may also use A012, A013 and A014. For example 503 is not
            // listed, so it falls to the else and is limited to A001 to A011 and OTHR.
            if (Utilities.setOf(new Integer[]{500, 501, 502, 506, 508, 513, 514, 515, 518,
                519, 524, 527, 528, 529, 535, 538, 540, 541, 542, 543, 544, 545,
                546, 547, 558, 564, 565, 566, 568, 569, 576, 578, 584, 586}).
                    contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("MICO",
                    "(A001|A002|A003|A004|A005|A006|A007|A008|A009|A010|A011|"
                    + "A012|A013|A014|OTHR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("MICO",
                    "(A001|A002|A003|A004|A005|A006|A007|A008|A009|A010|A011|"
                    + "OTHR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            // FORM is checked only for the listed categories, with no else branch. The same set
            // gates PFRE and PAYS below; unlike the MICO set it leaves out 506, 527, 558, 564 to
            // 566, 568 and 569.
            if (Utilities.setOf(new Integer[]{500, 501, 502, 508, 513, 514, 515, 518, 519,
                524, 528, 529, 535, 538, 540, 541, 542, 543, 544, 545, 546,
                547, 576, 578, 584, 586}).contains(this.messageCategory)) {
                    this.validateQualifierNoDatasource("FORM", "(BEAR|REGD)", 2,
                        PlainTextSwiftErrorMsgs.K22);
            }
            // PREF and PADI are checked only for 528, 529 and 584; other categories make no call
            // for them.
            if (Utilities.setOf(new Integer[]{528, 529, 584}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("PREF", "(ORDN|PRFD)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (Utilities.setOf(new Integer[]{500, 501, 502, 508, 513, 514, 515, 518, 519,
                524, 528, 529, 535, 538, 540, 541, 542, 543, 544, 545, 546,
                547, 576, 578, 584, 586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("PFRE",
                    "(ANNU|MNTH|QUTR|SEMI|WEEK)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (Utilities.setOf(new Integer[]{500, 501, 502, 508, 513, 514, 515, 518, 519,
                524, 528, 529, 535, 538, 540, 541, 542, 543, 544, 545, 546,
                547, 576, 578, 584, 586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("PAYS",
                    "(FULL|NILL|PART)", 2, PlainTextSwiftErrorMsgs.K22);
            }
            if (Utilities.setOf(new Integer[]{528, 529, 584}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("PADI", "(PAYD|PAYU)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // CFRE and RERT each use a single list for every category.
            this.validateQualifierNoDatasource("CFRE",
                "(ANNU|MNTH|QUTR|SEMI|WEEK)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("RERT", "(FIXE|FORF|VARI)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // REPT branches are tried in order, so the first set that contains the category
            // decides. Categories 540 and 542 get seven codes without PADJ. Categories in none of
            // the sets, for example 500 or 527, reach the else and get ten codes including REPC,
            // REPO and REPE.
            if (Utilities.setOf(new Integer[]{502, 513, 514, 515, 518, 528, 529, 536, 537,
                544, 545, 546, 547, 548, 575, 584, 541, 543}).contains(
                    this.messageCategory)) {
                this.validateQualifierNoDatasource("REPT",
                "(CADJ|CALL|PADJ|PAIR|RATE|ROLP|TOPU|WTHD)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{578, 584, 586}).contains(
                this.messageCategory)) {
                this.validateQualifierNoDatasource("REPT",
                "(CADJ|TOPU|WTHD)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{540, 542}).contains(
                this.messageCategory)) {
                this.validateQualifierNoDatasource("REPT",
                "(CADJ|CALL|PAIR|RATE|ROLP|TOPU|WTHD)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("REPT",
                "(CADJ|CALL|PAIR|RATE|REPC|REPO|REPE|ROLP|TOPU|WTHD)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }

            // STCO has the longest chain. Branches go by category, and for 504, 505, 507 and 575
            // also by block; the final else covers categories not named, such as 500.
            if (Utilities.setOf(new Integer[]{528, 529, 584}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|KNOC|NPAR|PART|PHYS|"
                    + "SPCS|RESI|SPDL|SPST|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{578, 586}).contains(this.messageCategory)) {
                // Categories 578 and 586 add BPSS and NOMC but drop ASGN, EXER and several others.
                this.validateQualifierNoDatasource("STCO",
                    "(BPSS|CLEN|DIRT|DLWM|DRAW|NOMC|NPAR|PART|PHYS|SPDL|SPST)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{513, 514, 515, 518}).contains(
                this.messageCategory)) {
                // Categories 513, 514, 515 and 518 allow RPTO and RESI in addition to the
                // 528-style codes.
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|KNOC|NPAR|PART|PHYS|"
                    + "RESI|RPTO|SPCS|SPDL|SPST|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 536) {
                // Categories 536 and 537 allow the same twenty-six codes, including NOMC and PENS,
                // written in different orders.
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BPSS|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|EXPI|FRCL|"
                    + "INTS|KNOC|NACT|NPAR|PART|PHYS|RESI|RHYP|RTPO|SHOR|"
                    + "SPDL|SPST|TRAN|UNEX|NOMC|PENS)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 537) {
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BPSS|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|EXPI|FRCL|"
                    + "INTS|KNOC|NACT|NOMC|NPAR|PART|PENS|PHYS|RESI|RHYP|"
                    + "RTPO|SHOR|SPDL|SPST|TRAN|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 575) {
                // For 575, block TRANSDET is the only case that drops SPST.
                if ("TRANSDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BPSS|CLEN|DIRT|DLWM|DRAW|EXER|EXPI|FRCL|KNOC|"
                    + "NACT|NPAR|PART|PHYS|RESI|RPTO|SPDL|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BPSS|CLEN|DIRT|DLWM|DRAW|EXER|EXPI|FRCL|KNOC|"
                    + "NACT|NPAR|PART|PHYS|RESI|RPTO|SPDL|SPST|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 502) {
                // Category 502 is the only one here that allows IAAB.
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|IAAB|KNOC|NPAR|PART|"
                    + "PHYS|SPCS|SPDL|SPST|UNEX|RESI)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 504) {
                // For 504 and 505, blocks CASHSET and CASHSET1 accept only NSSP. Every other block
                // gets the thirteen-code list, which also contains NSSP.
                if (Utilities.setOf(new String[]{"CASHSET", "CASHSET1"}).contains(blockName)) {
                    this.validateQualifierNoDatasource("STCO",
                    "(NSSP)", 2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("STCO",
                    "(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|PART|PHYS|RESI|SHOR|"
                    + "SPDL|SPST|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 505) {
                if (Utilities.setOf(new String[]{"CASHSET", "CASHSET1"}).contains(blockName)) {
                    this.validateQualifierNoDatasource("STCO",
                    "(NSSP)", 2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("STCO",
                    "(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|PART|PHYS|RESI|SHOR|"
                    + "SPDL|SPST|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 507) {
                // Category 507 restricts only block CASHSET to NSSP. A CASHSET1 block in 507 takes
                // the thirteen-code list.
                if ("CASHSET".equals(blockName)) {
                    this.validateQualifierNoDatasource("STCO",
                    "(NSSP)", 2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("STCO",
                    "(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|PART|PHYS|RESI|SHOR|"
                    + "SPDL|SPST|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (Utilities.setOf(new Integer[]{540, 541}).contains(this.messageCategory)) {
                // Categories 540 and 541 allow BUTC and TRIP but not INTS, PENS or SHOR.
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BPSS|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|KNOC|"
                    + "NACT|NOMC|NPAR|PART|PHYS|RESI|RHYP|RPTO|SPDL|SPST|"
                    + "TRAN|TRIP|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{542, 543}).contains(this.messageCategory)) {
                // Categories 542 and 543 allow INTS, PENS and SHOR but not BUTC.
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BPSS|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|INTS|KNOC|NACT|"
                    + "NOMC|NPAR|PART|PENS|PHYS|RESI|RHYP|RPTO|SHOR|SPDL|SPST|"
                    + "TRAN|TRIP|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{544, 545}).contains(this.messageCategory)) {
                // Categories 544 and 545 allow BUTC and INTS but not PENS or SHOR.
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BPSS|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|INTS|KNOC|"
                    + "NACT|NOMC|NPAR|PART|PHYS|RESI|RHYP|RPTO|SPDL|SPST|TRAN|"
                    + "TRIP|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{546, 547}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BPSS|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|INTS|KNOC|NACT|"
                    + "NOMC|NPAR|PART|PENS|PHYS|RESI|RHYP|RPTO|SHOR|SPDL|SPST|"
                    + "TRAN|TRIP|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 548) {
                // Category 548 has the widest STCO list here, combining BUTC, EXPI, INTS, PENS,
                // SHOR and TRIP.
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BPSS|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|EXPI|FRCL|INTS|"
                    + "KNOC|NACT|NOMC|NPAR|PART|PENS|PHYS|RESI|RHYP|RPTO|SHOR|"
                    + "SPDL|SPST|TRAN|TRIP|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else {
                // Categories not named above fall here and get sixteen codes, including SPCS and
                // BUTC but not BPSS.
                this.validateQualifierNoDatasource("STCO",
                    "(ASGN|BUTC|CLEN|DIRT|DLWM|DRAW|EXER|FRCL|KNOC|NPAR|PART|"
                    + "PHYS|SPCS|SPDL|SPST|UNEX)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }

            // SETR is chosen by category, and for 537 also by block TRAN. Categories 545 and 548
            // meet their own branches before or after the 540 to 547 set. That set therefore
            // decides only for 540 to 544, 546 and 547.
            if (this.messageCategory == 513) {
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|OWNE|OWNI|MKDW|"
                    + "MKUP|NETT|NSYN|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|"
                    + "REPU|RODE|RVPO|SBBK|SECB|SECL|SUBS|SYND|TBAC|TRAD|"
                    + "TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 514) {
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|MKDW|MKUP|NETT|"
                    + "NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|"
                    + "RODE|RVPO|SBBK|SECB|SECL|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|"
                    + "TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{515, 518}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|MKDW|MKUP|NETT|"
                    + "NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|"
                    + "RODE|RVPO|SBBK|SECB|SECL|SUBS|SYND|TBAC|TRAD|TRPO|TRVO|"
                    + "TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 584) {
                // Categories 584, 528 and 529 use the same thirty-six codes, including RPTO, SBRE
                // and SLRE.
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|COLI|COLO|CONV|FCTA|INSP|ISSU|MKDW|MKUP|NETT|NSYN|"
                    + "OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|"
                    + "RPTO|RVPO|SBBK|SBRE|SECB|SECL|SLRE|SUBS|SYND|TBAC|TRAD|"
                    + "TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 528) {
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|COLI|COLO|CONV|FCTA|INSP|ISSU|MKDW|MKUP|NETT|NSYN|"
                    + "OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|"
                    + "RPTO|RVPO|SBBK|SBRE|SECB|SECL|SLRE|SUBS|SYND|TBAC|TRAD|"
                    + "TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 529) {
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|COLI|COLO|CONV|FCTA|INSP|ISSU|MKDW|MKUP|NETT|NSYN|"
                    + "OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|RODE|"
                    + "RPTO|RVPO|SBBK|SBRE|SECB|SECL|SLRE|SUBS|SYND|TBAC|TRAD|"
                    + "TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 586) {
                // Categories 586 and 578 share the same codes, including BYIY, PREA, SWIF and
                // SWIT. Neither allows ETFT, FCTA or INSP.
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|BYIY|CNCB|COLI|COLO|CONV|ISSU|MKDW|MKUP|NETT|NSYN|"
                    + "OWNE|OWNI|PAIR|PLAC|PORT|PREA|REAL|REDI|REDM|RELE|"
                    + "REPU|RVPO|SBBK|SECB|SECL|SUBS|SWIF|SWIT|SYND|TRAD|"
                    + "TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 578) {
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|BYIY|CNCB|COLI|COLO|CONV|ISSU|MKDW|MKUP|NETT|NSYN|"
                    + "OWNE|OWNI|PAIR|PLAC|PORT|PREA|REAL|REDI|REDM|RELE|REPU|"
                    + "RVPO|SBBK|SECB|SECL|SUBS|SWIF|SWIT|SYND|TRAD|TRPO|"
                    + "TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 537) {
                // For 537, block TRAN and other blocks allow the same codes in different orders.
                // Both include PREA and INTT.
                if ("TRAN".equals(blockName)) {
                    this.validateQualifierNoDatasource("SETR",
                        "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|"
                        + "INTT|ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|"
                        + "PORT|PREA|REAL|REDI|REDM|RELE|REPU|RODE|RVPO|"
                        + "SBBK|SBRE|SECB|SECL|SLRE|SUBS|SWIF|SWIT|SYND|TBAC|"
                        + "TRAD|TRPO|TRVO|TURN)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("SETR",
                        "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|"
                        + "INTT|ISSU|OWNE|OWNI|MKDW|MKUP|NETT|NSYN|PAIR|PLAC|"
                        + "PORT|REAL|REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|"
                        + "SECB|SECL|SLRE|SUBS|SWIF|SWIT|SYND|TBAC|TRAD|TRPO|"
                        + "TRVO|TURN|PREA)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 536) {
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|INTT|"
                    + "ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|"
                    + "REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|SECL|SLRE|"
                    + "SUBS|SWIF|SWIT|SYND|TBAC|TRAD|TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 545) {
                // Category 545 is handled before the 540 to 547 set and lacks INTT, which that set
                // allows.
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|"
                    + "MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|"
                    + "REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|SECL|SLRE|SUBS|"
                    + "SWIF|SWIT|SYND|TBAC|TRAD|TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 575) {
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|INTT|"
                    + "ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|"
                    + "REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|SECL|SLRE|"
                    + "SUBS|SWIF|SWIT|SYND|TBAC|TRAD|TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{540, 541, 542, 543, 544, 545, 546, 547}).
                contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|INTT|"
                    + "ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|"
                    + "REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|SECL|SLRE|"
                    + "SUBS|SWIF|SWIT|SYND|TBAC|TRAD|TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 548) {
                // Category 548 adds PREA to the 540 to 547 list.
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|BYIY|CLAI|CNCB|COLI|COLO|CONV|ETFT|FCTA|INSP|INTT|"
                    + "ISSU|MKDW|MKUP|NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|PREA|"
                    + "REAL|REDI|REDM|RELE|REPU|RODE|RVPO|SBBK|SBRE|SECB|SECL|"
                    + "SLRE|SUBS|SWIF|SWIT|SYND|TBAC|TRAD|TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 502) {
                // Category 502 allows RPTO and the base codes, but none of CLAI, INTT, SWIF or
                // SWIT.
                this.validateQualifierNoDatasource("SETR",
                    "(BSBK|BYIY|COLI|COLO|CONV|ETFT|FCTA|INSP|ISSU|MKDW|MKUP|"
                    + "NETT|NSYN|OWNE|OWNI|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|"
                    + "REPU|RODE|RPTO|RVPO|SBBK|SECB|SECL|SUBS|SYND|TBAC|TRAD|"
                    + "TRPO|TRVO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else {
                // Remaining categories use BSBC, BSBO and COLL where the earlier lists have COLI
                // and COLO.
                this.validateQualifierNoDatasource("SETR",
                    "(BSBC|BSBO|BSBK|CNCB|COLL|CONV|FCTA|INSP|ISSU|OWNE|OWNI|"
                    + "MKDW|"
                    + "MKUP|NETT|NSYN|PAIR|PLAC|PORT|REAL|REDI|REDM|RELE|REPU|"
                    + "RODE|RPTO|RVPO|SBBK|SECB|SECL|SUBS|SYND|TBAC|TRAD|"
                    + "TRPO|TURN)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }

            // NETT and TDTA are single lists.
            this.validateQualifierNoDatasource("NETT", "(NNET|YNET)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("TDTA", "(TDIN|TDIY|UKWN)", 2,
                PlainTextSwiftErrorMsgs.K22);

            // For 564, blocks CAOPTN and SECMOVE allow seven DISF codes including UKWN; other 564
            // blocks allow four. Category 566 allows six, and all other categories allow BUYU,
            // CINL, DIST and EXPI.
            if (this.messageCategory == 564) {
                if (Utilities.setOf(new String[]{"CAOPTN", "SECMOVE"}).contains(blockName)) {
                    this.validateQualifierNoDatasource("DISF",
                        "(BUYU|CINL|DIST|RDDN|RDUP|STAN|UKWN)", 2,
                        PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("DISF",
                        "(DIST|RDDN|RDUP|STAN)", 2,
                        PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 566) {
                this.validateQualifierNoDatasource("DISF",
                    "(BUYU|CINL|DIST|RDDN|RDUP|STAN)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("DISF",
                    "(BUYU|CINL|DIST|EXPI)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // SELL through CERT below are fixed lists with no category choice.
            this.validateQualifierNoDatasource("SELL", "(NREN|RENO)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("CSAC", "(CMCO|SIMP)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("TENO",
                "(ADHO|FOMN|INDA|MNTH|OVNG|QUTR|SEMI|TOMN|TOWK|WEEK|YEAR)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("OFRF", "(NOUP|OVNI|PERI)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("CAMV", "(CHOS|MAND|VOLU)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("CERT", "(NTBK|TOBK)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // Category 564 adds REIN and SPRE to the four DIVI codes everyone else gets.
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("DIVI",
                    "(FINL|INTE|REGR|REIN|SPEC|SPRE)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("DIVI",
                    "(FINL|INTE|REGR|SPEC)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            this.validateQualifierNoDatasource("CONV", "(FINL|INTE)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // Categories 564 and 566 allow four DITY codes; all others accept only ROLL.
            if (Utilities.setOf(new Integer[]{564, 566}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("DITY",
                    "(FINL|INTE|ONGO|ROLL)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("DITY", "ROLL", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // OFFE: 564 allows NDIS and 566 does not. The else list, used for every other
            // category, replaces ERUN and SQUE with MINI.
            if (Utilities.setOf(new Integer[]{564}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("OFFE",
                    "(DISS|ERUN|FCFS|FINL|NDIS|PART|SQUE)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{566}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("OFFE",
                    "(DISS|ERUN|FCFS|FINL|PART|SQUE)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("OFFE",
                    "(DISS|FCFS|FINL|MINI|PART)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            this.validateQualifierNoDatasource("TAKO", "(COND|UNCO)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // ADDB: 564 and 566 have long lists and differ by CAPA, REAC and REVR, which only 564
            // has. Every other category is limited to CLAI and TAXR.
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("ADDB",
                    "(ACLA|ATXF|CAPA|CLAI|CNTR|CONS|FPRE|INCP|NAMC|NPLE|PPRE|"
                    + "PPUT|REAC|REVR|SCHM|TAXR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 566) {
                this.validateQualifierNoDatasource("ADDB",
                    "(ACLA|ATXF|CLAI|CNTR|CONS|FPRE|INCP|INCP|NAMC|NPLE|PPRE|"
                    + "PPUT|SCHM|TAXR)",
                2, PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("ADDB",
                    "(CLAI|TAXR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            // CAOP: 564, 565, 566 and 567 each get their own list. Only 565 allows CERT, and only
            // 565 and 567 allow TAXI.
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("CAOP",
                    "(ABST|AMGT|BOBD|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|"
                    + "EXER|LAPS|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|PROX|PRUN|"
                    + "QINV|SECU|SLLE|SPLI)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 566) {
                this.validateQualifierNoDatasource("CAOP",
                    "(ABST|AMGT|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|"
                    + "EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|"
                    + "PROX|QINV|SECU|SLLE|SPLI)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 565) {
                this.validateQualifierNoDatasource("CAOP",
                    "(ABST|AMGT|BOBD|BSPL|BUYA|CASE|CASH|CERT|CEXC|CONN|CONY|"
                    + "CTEN|EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|"
                    + "OVER|PROX|PRUN|QINV|SECU|SLLE|SPLI|TAXI)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 567) {
                this.validateQualifierNoDatasource("CAOP",
                    "(ABST|AMGT|BOBD|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|"
                    + "EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|"
                    + "PROX|PRUN|QINV|SECU|SLLE|SPLI|TAXI)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else  {
                // The CAOP list for all remaining categories includes codes such as DRIP, PUTT and
                // 144A that none of the 56x lists have.
                this.validateQualifierNoDatasource("CAOP",
                    "(ABST|AMGT|ATCH|BEAR|BSPL|BUYA|CASE|CASH|CEXC|CTEN|CONN|"
                    + "CONV|CONY|DETH|DRIP|EDVO|EXER|IBBO|LAPS|MNGT|MPUT|NOAC|"
                    + "OFFR|OTHR|OVER|PROX|PRUN|PUTT|REGD|REGS|SECU|SLLE|SPLI"
                    + "|144A)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            // OPTF is checked only for 564 to 567, and 565 and 567 accept only OPLF; other
            // categories make no OPTF call.
            if (this.messageCategory == 566) {
                this.validateQualifierNoDatasource("OPTF",
                    "(COND|MAXC|MAXS|OPLF|PROR|VVPR)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("OPTF",
                    "(ASVO|BOIS|CAOS|COND|MAXC|MAXS|NOSE|OPLF|PINS|PROR|"
                    + "QCAS|SHAR|VVPR)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 565) {
                this.validateQualifierNoDatasource("OPTF", "OPLF", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 567) {
                this.validateQualifierNoDatasource("OPTF", "OPLF", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // TXAP applies to 564 and 566 only, with the single code TXBL.
            if (Utilities.setOf(new Integer[]{564, 566}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("TXAP",
                    "(TXBL)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // The TEMP qualifier accepts only the code TEMP.
            this.validateQualifierNoDatasource("TEMP", "TEMP", 2,
                PlainTextSwiftErrorMsgs.K22);
            // CASH, CNVF, CNVT, TYCO, ECIO and TSTA each use a single list for every category.
            // CNVF and CNVT share the same five codes.
            this.validateQualifierNoDatasource("CASH",
                "(CCFA|CHAR|CHKA|CLLE|CLRA|DCRE|ECKA|FEXA|FMVA|IMFA|INTA|STAM"
                + "|TAXA|TCFA|TCKA|VDAA|WITH)",
                2, PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("CNVF",
                "(AMDR|EUDR|GLDR|INDR|RADR)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("CNVT",
                "(AMDR|EUDR|GLDR|INDR|RADR)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("TYCO",
                "(BPLG|LOAN|OTHR|OUTT|SPLG)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("ECIO",
                "(EUSI|EUSO|UKWN)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("TSTA",
                "(TSIY|TSIN|UKWN)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // RHDI is checked for 566 and 564 in two separate ifs. A category can equal only one
            // of them, so at most one runs.
            if (this.messageCategory == 566) {
                this.validateQualifierNoDatasource("RHDI",
                    "(BIDS|BONU|DRIP|DVCA|DVOP|DVSC|DVSE|EXOF|EXRI|INTR|LIQU|"
                    + "MRGR|PRIO|SOFF)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            // Within 564, only block CADETL adds SPFL and MRGR to the RHDI list.
            if (this.messageCategory == 564) {
                if ("CADETL".equals(blockName)) {
                    this.validateQualifierNoDatasource("RHDI",
                        "(BIDS|BONU|DRIP|DVCA|DVOP|DVSC|DVSE|EXRI|INTR|LIQU|"
                        + "PRIO|SOFF|SPFL|MRGR)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("RHDI",
                        "(BIDS|BONU|DRIP|DVCA|DVOP|DVSC|DVSE|EXRI|INTR|LIQU|"
                        + "PRIO|SOFF)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            // REVA is checked for every category.
            this.validateQualifierNoDatasource("REVA", "(REVY|REVN)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // TRAK is checked only for 528, 529, 540 to 543 and 584.
            if (Utilities.setOf(new Integer[]{528, 540, 541, 542, 543, 529, 540, 541, 542,
                543, 584}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("TRAK", "(UNTR|TRAC)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // COOW covers 540 to 548, while RTRN below covers only 542 and 543.
            if (Utilities.setOf(new Integer[]{540, 541, 542, 543, 544, 545, 546, 547, 548}).
                contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("COOW", "(CLNT|BRKR)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (Utilities.setOf(new Integer[]{542, 543}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("RTRN",
                "(UNRE|DQUA|DMON|PART|SAFE|DUEB|PARD)", 2,
                PlainTextSwiftErrorMsgs.K22);
            }
            // The next four checks, BDEF, BYIY, CONP and PRTL, run only for category 530, each in
            // its own if.
            if (this.messageCategory == 530) {
                this.validateQualifierNoDatasource("BDEF",
                    "(DEFN|DEFY)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (this.messageCategory == 530) {
                this.validateQualifierNoDatasource("BYIY",
                    "(BSSN|BSSP|BSSY)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (this.messageCategory == 530) {
                this.validateQualifierNoDatasource("CONP",
                    "(YCON)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (this.messageCategory == 530) {
                this.validateQualifierNoDatasource("PRTL",
                    "(NPAR|PART)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // The next four checks, CAEP, ESTA, ELCT and NELP, run only for category 564.
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("CAEP",
                    "(DISN|REOR|GENL)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("ESTA",
                    "(APPD|CLDE|FULL|LAPS|PART|PWAL|RESC|SUAP|UNAC|WHOU)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("ELCT",
                    "(SEQD|DRCT)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("NELP",
                    "(NELS|NELC|ACLI|ONEL)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // BENE is checked only for the listed categories, with no else branch.
            if (Utilities.setOf(new Integer[]{504, 505, 507, 513, 514, 515, 518, 528,
                529, 536, 537, 540, 541, 542,
                543, 544, 545, 546, 547, 548,
                575, 578, 584, 586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("BENE",
                    "(NBEN|YBEN)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // CASY has three exclusive lists. The 504, 505 and 507 group gets the longest one;
            // categories outside all three sets get no CASY call.
            if (Utilities.setOf(new Integer[]{504, 505, 507}).contains( this.messageCategory)) {
                this.validateQualifierNoDatasource("CASY",
                    "(ABEC|ARTI|AUCL|AVPS|BELS|BOFI|BOJS|BRLI|CHEC|DELS|DKCS|"
                    + "EAFD|EBAC|EPMS|GBSC|GROS|HERM|HSVP|IRIS|LIPS|LVTS|NETS|"
                    + "NICS|PCHS|PEGE|PNSF|PVEV|RIXS|SAMO|SEPI|SITS|SLBE|SPGT|"
                    + "TARG|TBFF|TOPN|USCH|USFW|VIBE|ZENG)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{513, 514, 515, 518, 528, 529, 578, 584, 586}).
                contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("CASY",
                    "(BOKW|CHEC|GBSC|GROS|NETS|USCH|USFW)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (Utilities.setOf(new Integer[]{536, 537, 540, 541, 542, 543, 544,
                    545, 546, 547, 548, 575}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("CASY",
                    "(GROS|NETS)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            // TRCA is chosen by category and often by block. 528, 529 and 584 look at CONFPRTY,
            // 575 at TRANSDET, 537 and 548 at PENACUR or PENACOUNT, and each of 540 to 547 at
            // TRADDET. Categories not named anywhere, for example 502 or 514, reach the final
            // else.
            if (Utilities.setOf(new Integer[]{504, 505, 507, 586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("TRCA",
                    "(CUST|SAGE|SPRI)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 575) {
                // For 575 only TRANSDET excludes RISP; every other 575 block allows it.
                if ("TRANSDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 528) {
                // For 528, CONFPRTY allows seven codes, CONFDET allows six different ones, and any
                // other block, including an empty name, allows CUST, SAGE and SPRI.
                if ("CONFPRTY".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(AGEN|BAGN|CAGN|CPRN|OAGN|PRAG|PRIN)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else if ("CONFDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 529) {
                if ("CONFPRTY".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(AGEN|BAGN|CAGN|CPRN|OAGN|PRAG|PRIN)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else if ("CONFDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 537) {
                // For 537, the penalty blocks PENACUR and PENACOUNT get a six-code list that
                // shares nothing with the four-code list used by its other blocks.
                if (Utilities.setOf(new String[]{"PENACUR", "PENACOUNT"}).contains(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CCPA|CSDP|EXTE|ICSD|NAPI|NCSD)",
                    2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                    2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 540) {
                // Each of 540 to 547 repeats the same rule in its own branch. TRADDET gets INFI,
                // MKTM, MLTF, RMKT, SINT and TAGT; any other block gets CUST, RISP, SAGE and SPRI.
                // For example, 543 with block SETDET takes the second list.
                if ("TRADDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 541) {
                if ("TRADDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 542) {
                if ("TRADDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 543) {
                if ("TRADDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 544) {
                if ("TRADDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 545) {
                if ("TRADDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 546) {
                if ("TRADDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 547) {
                if ("TRADDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(INFI|MKTM|MLTF|RMKT|SINT|TAGT)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 548) {
                // Category 548 follows the same block rule as 537.
                if (Utilities.setOf(new String[]{"PENACUR", "PENACOUNT"}).contains(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CCPA|CSDP|EXTE|ICSD|NAPI|NCSD)",
                    2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|RISP|SAGE|SPRI)",
                    2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (this.messageCategory == 584) {
                // For 584, only CONFPRTY gets the seven-code list; other blocks get CUST, SAGE and
                // SPRI.
                if ("CONFPRTY".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRCA",
                        "AGEN|BAGN|CAGN|CPRN|OAGN|PRAG|PRIN",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRCA",
                        "(CUST|SAGE|SPRI)",
                        2, PlainTextSwiftErrorMsgs.K22);
                }
            }
            else if (Utilities.setOf(new Integer[]{513, 515, 518}).contains(
                this.messageCategory)) {
                // Categories 513, 515 and 518 ignore the block and merge both trading-party and
                // trade-detail codes into one fourteen-code list.
                this.validateQualifierNoDatasource("TRCA",
                    "(AGEN|BAGN|CAGN|CPRN|INFI|MKTM|MLTF|OAGN|PRAG|PRIN|RISP|"
                    + "RMKT|SINT|TAGT)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 527) {
                // Category 527 allows only AGEN and PRIN.
                this.validateQualifierNoDatasource("TRCA",
                    "(AGEN|PRIN)", 2, PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 536) {
                this.validateQualifierNoDatasource("TRCA",
                    "(CUST|RISP|SAGE|SPRI)",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("TRCA",
                    "AGEN|BAGN|CAGN|CPRN|OAGN|PRAG|PRIN|RISP",
                    2, PlainTextSwiftErrorMsgs.K22);
            }
            // AGRE is checked only for 504 to 507, and OSTA only for 564.
            if (Utilities.setOf(new Integer[]{504, 505, 506, 507}).contains(
                this.messageCategory)) {
                this.validateQualifierNoDatasource("AGRE",
                    "(AFBA|BBAA|DERV|ISDA|NONR)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("OSTA",
                    "(INTV|CANC)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // RTGS and REGT share the same category set, except that only RTGS includes 530.
            if (Utilities.setOf(new Integer[]{504, 505, 507, 513, 514, 515, 518, 528, 529,
                530, 536, 537, 540, 541, 542, 543, 544, 545, 546, 547, 548,
                575, 578, 584, 586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("RTGS",
                    "(NRTG|YRTG)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (Utilities.setOf(new Integer[]{504, 505, 507, 513, 514, 515, 518, 528, 529,
                536, 537, 540, 541, 542, 543, 544, 545, 546, 547, 548,
                575, 578, 584, 586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("REGT",
                    "NREG|YREG", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // LEGA is checked for 502, 513 to 518, 528, 529, the 540 to 547 range, 578 and 586.
            if (Utilities.setOf(new Integer[]{502, 513, 514, 515, 518, 528, 529, 540, 541,
                542, 543, 544, 545, 546, 547, 578, 586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("LEGA",
                    "(FRAN)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // DBNM covers 513 to 518, 528, 529 and 540 to 547.
            if (Utilities.setOf(new Integer[]{513, 514, 515, 518, 528, 529, 540, 541, 542,
                543, 544, 545, 546, 547}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("DBNM",
                    "(BRKR|INTE|VEND)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // REST uses a wider set than LEOG and SETS below: it also includes 519 and 576.
            if (Utilities.setOf(new Integer[]{513, 514, 515, 518, 519, 528, 529, 536, 537,
                540, 541, 542, 543, 544, 545, 546, 547, 548, 575, 576, 584,
                586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("REST",
                        "(144A|NRST|RSTR)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // LEOG and SETS are gated by the same category set.
            if (Utilities.setOf(new Integer[]{513, 514, 515, 518, 528, 529, 536, 537, 540,
                541, 542, 543, 544, 545, 546, 547, 548, 575, 584,
                586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("LEOG",
                    "(NLEG|YLEG)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (Utilities.setOf(new Integer[]{513, 514, 515, 518, 528, 529, 536, 537, 540,
                541, 542, 543, 544, 545, 546, 547, 548, 575, 584,
                586}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("SETS",
                    "(NSET|YSET)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // ADMT through LANG are fixed lists for every category.
            this.validateQualifierNoDatasource("ADMT",
                "(GIVE|NGIV|TIME)", 2, PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("OWNT",
                "(NOMI|OWNE|TRUS)", 2, PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("BENT",
                "(INDV|LEGL)", 2, PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("DIST",
                "(FIDE|PERS)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("TITL",
                "(ASOC|DR01|FRAU|HERR|MADA|MISS|MR01|MRSS|SIRR)",
                2, PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("LANG",
                "(DUTH|ENGL|FREN|GERM|ITAL|SPAN)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // Category 558 is the only one whose CINT list leaves out DBVT.
            if (this.messageCategory == 558) {
                this.validateQualifierNoDatasource("CINT",
                    "(AADJ|CADJ|CDTA|DADJ|INIT|MADJ|PADJ|RATA|TERM)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("CINT",
                    "(AADJ|CADJ|CDTA|DBVT|DADJ|INIT|MADJ|PADJ|RATA|TERM)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }

            // AUTA, FSSA, TCPI and FXCX are single lists for every category.
            this.validateQualifierNoDatasource("AUTA",
                "(AUTO|MANU)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("FSSA",
                "(FSSN|FSSY)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("TCPI",
                "(AGEN|PRIN)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("FXCX",
                "(FXNO|FXYE|SINO)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // TRAN is checked for 548 with two codes. For 575 it depends on the block: CASHDET
            // allows CASH, CLAI and CORP, and any other block allows five codes. Other categories
            // get no TRAN call.
            if (this.messageCategory == 548) {
                this.validateQualifierNoDatasource("TRAN", "(CORP|SETT)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            if (this.messageCategory == 575) {
                if ("CASHDET".equals(blockName)) {
                    this.validateQualifierNoDatasource("TRAN",
                        "(CASH|CLAI|CORP)", 2,
                        PlainTextSwiftErrorMsgs.K22);
                }
                else {
                    this.validateQualifierNoDatasource("TRAN",
                        "(BOLE|CLAI|COLL|CORP|SETT)", 2,
                        PlainTextSwiftErrorMsgs.K22);
                }
            }
            // BDEV applies only to category 548.
            if (this.messageCategory == 548) {
                this.validateQualifierNoDatasource("BDEV",
                    "(EBAT|ECBO|EDVP|EFOP)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // MACL, BLOC, CCPT, PARS, LOTO and CEFI are fixed lists checked for every category.
            this.validateQualifierNoDatasource("MACL",
                "(CLNT|MAKT)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("BLOC",
                "(BLCH|BLPA)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("CCPT",
                "(NCCP|YCCP)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("PARS",
                "(PAIN|PARC)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("LOTO",
                "(ORIG|SUPP)", 2,
                PlainTextSwiftErrorMsgs.K22);
            this.validateQualifierNoDatasource("CEFI",
                "(ELEC|PHYS)", 2,
                PlainTextSwiftErrorMsgs.K22);
            // BIRI is checked only for 564.
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("BIRI",
                    "(DIVI|INCR|MULT)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // CETI: 565 allows three codes, 564 allows ten, and every other category allows six.
            if (this.messageCategory == 565) {
                this.validateQualifierNoDatasource("CETI",
                    "(ACCI|NCOM|QIBB)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("CETI",
                    "(ACCI|DOMI|FRAC|FULL|NCOM|NDOM|PABD|PAPW|QIBB|TRBD)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            else {
                this.validateQualifierNoDatasource("CETI",
                    "(ACCI|DOMI|FULL|NCOM|QIBB|TRBD)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // CONS and INFO are both tied to 564 and checked in the same branch.
            if (this.messageCategory == 564) {
                this.validateQualifierNoDatasource("CONS",
                    "(CTRM|DUPY)", 2,
                    PlainTextSwiftErrorMsgs.K22);
                this.validateQualifierNoDatasource("INFO",
                    "(CONF)", 2,
                    PlainTextSwiftErrorMsgs.K22);
            }
            // MTCH and SPLT are checked only for 530, each with its own if.
            if (this.messageCategory == 530) {
                this.validateQualifierNoDatasource("MTCH",
                    "(MTRE|UNMT)", 2, PlainTextSwiftErrorMsgs.K22);
            }

            if (this.messageCategory == 530) {
                this.validateQualifierNoDatasource("SPLT",
                    "(TRAD)", 2, PlainTextSwiftErrorMsgs.K22);
            }

            // OMAT covers 540 to 543, INTR covers 540 to 547, and COLE covers 540 to 548.
            if (Utilities.setOf(new Integer[]{540, 541, 542, 543}).
                contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("OMAT",
                    "(MATA|MATN)", 2, PlainTextSwiftErrorMsgs.K22);
            }

            if (Utilities.setOf(new Integer[]{540, 541, 542, 543, 544, 545, 546, 547}).
                contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("INTR",
                    "(GIVE|TAKE)", 2, PlainTextSwiftErrorMsgs.K22);
            }

            if (Utilities.setOf(new Integer[]{540, 541, 542, 543, 544, 545, 546, 547, 548}).
                contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("COLE",
                    "(COLA|COLN)", 2, PlainTextSwiftErrorMsgs.K22);
            }

            // YIEL is checked only for 515. The error text for 515 lists YIEL only in block
            // CONFDET.
            if (this.messageCategory == 515) {
                this.validateQualifierNoDatasource("YIEL",
                    "(CALL|CURR|MATU)", 2, PlainTextSwiftErrorMsgs.K22);
            }

            // PNTP and CALM apply only to 537 and 548, the same two categories that take the
            // alternate CODE list.
            if (Utilities.setOf(new Integer[]{537, 548}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("PNTP",
                    "(LMFP|SEFP)", 2, PlainTextSwiftErrorMsgs.K22);
            }

            if (Utilities.setOf(new Integer[]{537, 548}).contains(this.messageCategory)) {
                this.validateQualifierNoDatasource("CALM",
                    "(BOTH|CASH|MIXE|SECU)", 2, PlainTextSwiftErrorMsgs.K22);
            }
        }
        else {
            // With a data source scheme present, none of the code lists above run; the indicator
            // alone is passed to belongsToC with 0 and 8.
            this.belongsToC(indicator, 0, 8);
        }
    }

    /**
     * Returns the qualifiers allowed for the current message type and block.
     */
    @Override
    public String getValidateErrorMessageDescr() {
        // The block name is derived exactly as in validateThis, so both methods agree on it.
        // Before any validateThis call data_ is null and the name is empty, which matches no block
        // test, so each case gives its final return.
        String blockName = (this.data_ != null) ? this.data_.toString() : "";

        // Most cases return directly. Cases 370 and 500 can break out of the switch to the shared
        // lists at the end, and the default returns the empty string.
        switch (this.messageCategory) {
            case 307:
                if ("GENL".equals(blockName)) {
                    return "(TRAD)";
                }
            // Category 370 returns (TRAN) only for block NETPOS. Any other block breaks to the
            // shared lists, so 370 with block LINK yields (LINK).
            case 370:
                if ("NETPOS".equals(blockName)) {
                    return "(TRAN)";
                }
                break;
            // Category 500 always uses the shared lists. For example, block REGDET yields
            // (OWNT|BENT|ADMT|RREA|CERT).
            case 500:
                break;
            // Category 501 mirrors the shared lists with two differences: GENL gives (CONF)
            // instead of (INST), and REGDET leaves out ADMT.
            case 501:
                if ("GENL".equals(blockName)) {
                    return "(CONF)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("REGDET".equals(blockName)) {
                    return "(OWNT|BENT|RREA|CERT)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|REST)";
                }
                if ("ADDRESS".equals(blockName)) {
                    return "(DIST|TITL)";
                }
                return "(OCCU|LANG)";
            // Each 502 block name maps to the qualifiers that block may carry. ORDRDET, for
            // instance, lists the order-level qualifiers that validateThis checks against 502's
            // ORDRDET lists.
            case 502:
                if ("GENL".equals(blockName)) {
                    return "(TRTR|PRCO)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("PRIC".equals(blockName)) {
                    return "(PRIC|MPLE)";
                }
                if ("TRADPRTY".equals(blockName)) {
                    return "(TRCA|INCA)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE|CANR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|"
                            + "LEOG|SETS|REPT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA)";
                }
                if ("ORDRDET".equals(blockName)) {
                    return "(PROC|RPOR|PRIR|SETG|TTCO|COST|TOOR|TILI|AUTO|CATB"
                            + "|TRCN|TRSE|RMTH)";
                }
            // Category 503 has only three outcomes, and any block other than AGRE or COLD yields
            // (COLA).
            case 503:
                if ("AGRE".equals(blockName)) {
                    return "(AGRE)";
                }
                if ("COLD".equals(blockName)) {
                    return "(TYCO)";
                }
                return "(COLA)";
            // Categories 504 and 505 share one body. Both CASHSET and CASHSET1 yield (STCO), the
            // same two blocks that validateThis limits to NSSP.
            case 504:
            case 505:
                if ("AGRE".equals(blockName)) {
                    return "(AGRE)";
                }
                if ("CASHSET".equals(blockName)) {
                    return "(STCO)";
                }
                if ("CASHSET1".equals(blockName)) {
                    return "(STCO)";
                }
                if ("GENL".equals(blockName)) {
                    return "(COLA)";
                }
                if ("COLD".equals(blockName)) {
                    return "(TYCO)";
                }
                return "(STCO|TRCA|STAM|RTGS|REGT|BENE|CASY)";
            // For 506, block EXPD depends on the inherited tagSequence: a value of 2 yields (MICO)
            // and any other value yields (COLA). Block COLD always yields (MICO).
            case 506:
                if ("AGRE".equals(blockName)) {
                    return "(AGRE)";
                }
                if ("EXPD".equals(blockName)) {
                    if (this.tagSequence.intValue() == 2) {
                        return "(MICO)";
                    }
                    return "(COLA)";
                }
                if ("COLD".equals(blockName)) {
                    return "(MICO)";
                }
                return "COLA";
            // Category 507 treats only CASHSET specially, which matches its single-block STCO rule
            // in validateThis.
            case 507:
                if ("AGRE".equals(blockName)) {
                    return "(AGRE)";
                }
                if ("CASHSET".equals(blockName)) {
                    return "(STCO)";
                }
                if ("GENL".equals(blockName)) {
                    return "(COLA)";
                }
                return "STCO|TRCA|STAM|RTGS|REGT|BENE|CASY";
            // Category 508 lists PARS only for block INPOSDET; other non-FIA blocks yield (CAEV).
            case 508:
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("INPOSDET".equals(blockName)) {
                    return "(CAEV|PARS)";
                }
                return "(CAEV)";
            // Category 509 splits on block TRADE. Every other block yields the trading-party
            // qualifiers.
            case 509:
                if ("TRADE".equals(blockName)) {
                    return  "(PROC|RPOR|PRIR|SETG)";
                }
                return "(TRCA|INCA)";
            // Category 513 names one qualifier group per block. Any unnamed block yields the order
            // and price qualifiers, so an empty block name lands on that last list.
            case 513:
                if ("GENL".equals(blockName)) {
                    return "(TRTR)";
                }
                if ("PAFILL".equals(blockName)) {
                    return "(PRIC|MPLE)";
                }
                if ("REFPRICE".equals(blockName)) {
                    return "(PRIC)";
                }
                if ("CONFPRTY".equals(blockName)) {
                    return "(TRCA|INCA)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|"
                            + "LEOG|SETS|REPT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA)";
                }
                return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|TOOR|TILI|CATB|"
                        + "TRCN|TRSE)";
            // Category 514 differs from 513 by having a LINK block and no PAFILL or REFPRICE
            // block. Its default list drops TOOR, TILI and TRSE.
            case 514:
                if ("GENL".equals(blockName)) {
                    return "(TRTR)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("CONFPRTY".equals(blockName)) {
                    return "(TRCA)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|"
                            + "LEOG|SETS|REPT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA)";
                }
                return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|CATB|TRCN)";
            // Category 515 adds ECIO and TSTA to the default list. Only CONFDET also lists YIEL.
            case 515:
                if ("GENL".equals(blockName)) {
                    return "(TRTR)";
                }
                if ("PAFILL".equals(blockName)) {
                    return "(PRIC|MPLE)";
                }
                if ("CONFPRTY".equals(blockName)) {
                    return "(TRCA|INCA)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|"
                            + "LEOG|SETS|REPT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA)";
                }
                if ("CONFDET".equals(blockName)) {
                    return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|CATB|TRCN|"
                            + "ECIO|TSTA|YIEL)";
                }
                return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|CATB|TRCN|ECIO|"
                        + "TSTA)";
            // Category 518 puts MPLE in its default list instead of giving it a PAFILL block.
            case 518:
                if ("GENL".equals(blockName)) {
                    return "(TRTR)";
                }
                if ("CONFPRTY".equals(blockName)) {
                    return "(TRCA|INCA)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|DBNM|REST|"
                            + "LEOG|SETS|REPT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA)";
                }
                return "(MPLE|PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|CATB|TRCN)";
            // Category 519 follows the shared pattern but without a GENL case, and its REGDET list
            // has ADMT but not RREA.
            case 519:
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("REGDET".equals(blockName)) {
                    return "(OWNT|BENT|ADMT|CERT)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|REST)";
                }
                if ("ADDRESS".equals(blockName)) {
                    return "(DIST|TITL)";
                }
                return "(OCCU|LANG)";
            // Category 524 names GENL and LINK; every other block yields the five
            // financial-instrument qualifiers.
            case 524:
                if ("GENL".equals(blockName)) {
                    return "(PRIR)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                return "(MICO|FORM|PFRE|PAYS|REST)";
            // Categories 527 and 558 use the same GENL list.
            case 527:
                if ("GENL".equals(blockName)) {
                    return "(CINT|COLA|PRSS|PRIR|AUTA|FSSA)";
                }
                if ("COLLPRTY".equals(blockName)) {
                    return "(TRCA)";
                }
                return "(MICO|CSAC|TENO|OFRF)";
            // Categories 528 and 529 return identical lists for every block. SETDET there adds
            // TCPI, FXCX and TRAK to the usual settlement qualifiers.
            case 528:
                if ("GENL".equals(blockName)) {
                    return "(TRTR)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("CONFPRTY".equals(blockName)) {
                    return "(TRCA)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                            + "FXCX|REST|SETS|LEOG|TRAK|REPT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA)";
                }
                return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|INCA|TRCA)";
            case 529:
                if ("GENL".equals(blockName)) {
                    return "(TRTR)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("CONFPRTY".equals(blockName)) {
                    return "(TRCA)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                            + "FXCX|REST|SETS|LEOG|TRAK|REPT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA)";
                }
                return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|INCA|TRCA)";
            // For 530, block REQD lists the qualifiers that validateThis checks only for 530, such
            // as BDEF, BYIY, CONP, PRTL, MTCH and SPLT. Any other block yields (LINK).
            case 530:
                if ("REQD".equals(blockName)) {
                    return "(BDEF|BORR|BYIY|CONP|LINK|PRIR|PROC|PRTL|RTGS|"
                            + "SETT|MTCH|SPLT)";
                }
                return "(LINK)";
            // Category 535 maps its GENL block to the four statement qualifiers and its BREAK
            // block to PRIC.
            case 535:
                if ("GENL".equals(blockName)) {
                    return "(SFRE|CODE|STTY|STBA)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC)";
                }
                if ("SUBBAL".equals(blockName)) {
                    return "(COLA)";
                }
                return "(MICO|FORM|PFRE|PAYS|CFRE)";
            // Category 536 has only two outcomes, GENL and everything else.
            case 536:
                if ("GENL".equals(blockName)) {
                    return "(SFRE|CODE|STBA)";
                }
                return "(TRAN|CAEV|SETR|TRCA|STCO|STAM|RTGS|REGT|BENE|CASY|"
                        + "TCPI|REPT|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG)";
            // For 537, PENA yields CODE, the two penalty-count blocks yield TRCA, and PENDET
            // yields PNTP and CALM, matching the 537-only checks in validateThis.
            case 537:
                if ("GENL".equals(blockName)) {
                    return "(SFRE|CODE)";
                }
                if ("PENA".equals(blockName)) {
                    return "(CODE)";
                }
                if ("PENACUR".equals(blockName)) {
                    return "(TRCA)";
                }
                if ("PENACOUNT".equals(blockName)) {
                    return "(TRCA)";
                }
                if ("PENDET".equals(blockName)) {
                    return "(PNTP|CALM)";
                }
                if ("TRAN".equals(blockName)) {
                    return "(TRTR|SETR)";
                }
                return "(TRAN|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|TCPI|REPT|"
                        + "MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|CAEV|SETR)";
            case 538:
                if ("GENL".equals(blockName)) {
                    return "(SFRE|CODE)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                return "(CAEV)";
            // Categories 540 to 543 share the same block structure. SETDET adds COLE, SSBT and
            // CSBT to the default list, and REPO includes OMAT and INTR.
            case 540:
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("TRADDET".equals(blockName)) {
                    return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA|OMAT|INTR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                            + "MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|"
                            + "TRAK|REPT|COLE|SSBT|CSBT)";
                }
                return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                        + "MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|"
                        + "REPT)";
            case 541:
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("TRADDET".equals(blockName)) {
                    return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA|OMAT|INTR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                            + "MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|"
                            + "TRAK|REPT|COLE|SSBT|CSBT)";
                }
                return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                        + "MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|TRAK|"
                        + "REPT)";
            // Categories 542 and 543 add RTRN to both the SETDET and the default lists, matching
            // the RTRN check that validateThis runs only for them.
            case 542:
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("TRADDET".equals(blockName)) {
                    return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA|OMAT|INTR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                            + "MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|RTRN|"
                            + "COLA|TRAK|REPT|COLE|SSBT|CSBT)";
                }
                return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                        + "MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|RTRN|"
                        + "COLA|TRAK|REPT)";
            case 543:
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("TRADDET".equals(blockName)) {
                    return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA|OMAT|INTR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                            + "MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|RTRN|"
                            + "COLA|TRAK|REPT|COLE|SSBT|CSBT)";
                }
                return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                        + "MACL|FXCX|BLOC|REST|SETS|NETT|CCPT|LEOG|RTRN|"
                        + "COLA|TRAK|REPT)";
            // Categories 544 to 547 add GENL mapping to PARS. Their BREAK block lists SSBT beside
            // PRIC, and their REPO lists have no OMAT.
            case 544:
                if ("GENL".equals(blockName)) {
                    return "(PARS)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
                }
                if ("TRADDET".equals(blockName)) {
                    return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC|SSBT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA|INTR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                            + "MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT|"
                            + "COLE|SSBT|CSBT|UDMS)";
                }
                return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                        + "MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT)";
            case 545:
                if ("GENL".equals(blockName)) {
                    return "(PARS)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
                }
                if ("TRADDET".equals(blockName)) {
                    return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC|SSBT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA|INTR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                            + "MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT|"
                            + "COLE|SSBT|CSBT)";
                }
                return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                        + "MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT)";
            case 546:
                if ("GENL".equals(blockName)) {
                    return "(PARS)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
                }
                if ("TRADDET".equals(blockName)) {
                    return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC|SSBT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA|INTR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|"
                            + "DBNM|TCPI|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|"
                            + "COLA|REPT|COLE|SSBT|CSBT|UDMS)";
                }
                return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                        + "MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT)";
            case 547:
                if ("GENL".equals(blockName)) {
                    return "(PARS)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
                }
                if ("TRADDET".equals(blockName)) {
                    return "(PROC|RPOR|PRIR|BORR|TTCO|INCA|TRCA|PRIC)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC|SSBT)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA|INTR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                            + "MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|"
                            + "COLA|REPT|COLE|SSBT|CSBT)";
                }
                return "(STCO|SETR|TRCA|STAM|RTGS|REGT|BENE|CASY|DBNM|TCPI|"
                        + "MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|REPT)";
            // For 548, blocks SETTRAN and the final default return the same qualifiers in
            // different orders. TRAN adds BDEV, which only 548 checks.
            case 548:
                if ("SETTRAN".equals(blockName)) {
                    return "(SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|TCPI|"
                            + "REPT|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|"
                            + "COLE)";
                }
                if ("PENA".equals(blockName)) {
                    return "(CODE)";
                }
                if ("PENACUR".equals(blockName)) {
                    return "(TRCA)";
                }
                if ("PENACOUNT".equals(blockName)) {
                    return "(TRCA)";
                }
                if ("PENDET".equals(blockName)) {
                    return "(PNTP|CALM)";
                }
                if ("TRAN".equals(blockName)) {
                    return "(SETR|CAEV|TRAN|BDEV)";
                }
                return "(SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|TCPI|REPT|"
                        + "MACL|BLOC|REST|SETS|NETT|CCPT|LEOG|COLA|COLE)";
            // Category 549 ignores the block entirely.
            case 549:
                return "(CODE|SFRE|STTY|STBA)";
            case 558:
                if ("GENL".equals(blockName)) {
                    return "(CINT|COLA|PRSS|PRIR|AUTA|FSSA)";
                }
                if ("DEALTRAN".equals(blockName)) {
                    return "(MICO|CSAC|TENO|OFRF)";
                }
                return "(MICO)";
            // For 564, the block picks among many lists. Within SECMOVE, a tagSequence of 2 yields
            // (DISF) and any other value yields the movement-type list. Unnamed blocks yield
            // (DISF|TEMP|NELP).
            case 564:
                if ("GENL".equals(blockName)) {
                    return "(CAEP|CAEV|CAMV)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO)";
                }
                if ("INTSEC".equals(blockName)) {
                    return "(DISF|SELL)";
                }
                if ("CADETL".equals(blockName)) {
                    return "(DIVI|CONV|DITY|OFFE|SELL|ESTA|ADDB|CHAN|RHDI|ECIO|"
                            + "TDTA|ELCT|LOTO|CEFI|CONS|INFO|TNDP)";
                }
                if ("CAOPTN".equals(blockName)) {
                    return "(CAOP|DISF|OFFE|OPTF|OSTA|CETI|BIRI)";
                }
                if ("CASHMOVE".equals(blockName)) {
                    return "(NELP|ITYP|TXAP|ETYP|OTYP)";
                }
                if ("SECMOVE".equals(blockName)) {
                    if (this.tagSequence.intValue() == 2) {
                        return "(DISF)";
                    }
                    return "(TEMP|NELP|TXAP|ITYP|ETYP|OTYP)";
                }
                return "(DISF|TEMP|NELP)";
            // Category 565 names CAINST and BENODET. Other non-GENL, non-LINK, non-FIA blocks
            // yield (CAOP|DISF|CHAN).
            case 565:
                if ("GENL".equals(blockName)) {
                    return "(CAEV)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO)";
                }
                if ("CAINST".equals(blockName)) {
                    return "(CAOP|DISF|CHAN|COLE|OPTF)";
                }
                if ("BENODET".equals(blockName)) {
                    return "(CETI)";
                }
                return "(CAOP|DISF|CHAN)";
            // Category 566 follows 564's shape. SECMOVE with tagSequence 2 again yields (DISF),
            // and the default is (DISF|TEMP).
            case 566:
                if ("GENL".equals(blockName)) {
                    return "(CAEV)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO)";
                }
                if ("CACONF".equals(blockName)) {
                    return "(DISF|CAOP|OPTF)";
                }
                if ("CADETL".equals(blockName)) {
                    return "(DIVI|CONV|DITY|OFFE|ADDB|CHAN|RHDI|ECIO|TDTA|"
                            + "LOTO|TNDP)";
                }
                if ("CASHMOVE".equals(blockName)) {
                    return "(CRDB|CONT|ITYP|ETYP|TXAP|OTYP)";
                }
                if ("SECMOVE".equals(blockName)) {
                    if (this.tagSequence.intValue() == 2) {
                        return "(DISF)";
                    }
                    return "(TEMP|ETYP|ITYP|TXAP|OTYP)";
                }
                return "(DISF|TEMP)";
            // Category 567 lists OPTF only for CADETL; other non-GENL blocks yield (CAOP).
            case 567:
                if ("GENL".equals(blockName)) {
                    return "(CAEV)";
                }
                if ("CADETL".equals(blockName)) {
                    return "(CAOP|OPTF)";
                }
                return "(CAOP)";
            // Category 568 has three outcomes: GENL, LINK, and (MICO) for everything else.
            case 568:
                if ("GENL".equals(blockName)) {
                    return "(CAEV)";
                }
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                return "(MICO)";
            // Category 569 lists PRSS beside COLA for SUME and AUTA beside MICO for TRANSDET.
            case 569:
                if ("GENL".equals(blockName)) {
                    return "(STBA|SFRE)";
                }
                if ("SUME".equals(blockName)) {
                    return "(COLA|PRSS)";
                }
                if ("TRANSDET".equals(blockName)) {
                    return "(MICO|AUTA)";
                }
                return "(MICO)";
            // For 575, CASHSECDET differs from the final default only by including CASY.
            case 575:
                if ("GENL".equals(blockName)) {
                    return "(SFRE|CODE)";
                }
                if ("CASHDET".equals(blockName)) {
                    return "(TRAN|CAEV|CASH)";
                }
                if ("CASHSECDET".equals(blockName)) {
                    return "(TRAN|CAEV|SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|CASY|"
                            + "TCPI|REPT|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG)";
                }
                return "(TRAN|CAEV|SETR|STCO|TRCA|STAM|RTGS|REGT|BENE|TCPI|"
                        + "REPT|MACL|BLOC|REST|SETS|NETT|CCPT|LEOG)";
            // Category 576 has no GENL case, and its default lists the order qualifiers TOOR,
            // TILI, TRTR, TTCO, COST and REST.
            case 576:
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PREF|PAYS|PADI|CFRE)";
                }
                if ("PRIC".equals(blockName)) {
                    return "(PRIC)";
                }
                if ("TRADPRTY".equals(blockName)) {
                    return "(TRCA)";
                }
                return "(TOOR|TILI|TRTR|TTCO|COST|REST)";
            // Categories 578 and 586 both default to (RPOR|PROC|PRIR|TTCO|PRIC). Their REPO lists
            // differ: only 578 has OMAT and INTR, and only 586 has MICO and REVA.
            case 578:
                if ("LINK".equals(blockName)) {
                    return "(LINK)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|LEGA|OMAT|INTR)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|MACL|REPT)";
                }
                return "(RPOR|PROC|PRIR|TTCO|PRIC)";
            // Category 584 lists most trade and settlement qualifiers together in its default,
            // apart from FIA and CONFPRTY.
            case 584:
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("CONFPRTY".equals(blockName)) {
                    return "(TRCA)";
                }
                return "(PRIC|PROC|RPOR|PRIR|SETG|TTCO|COST|SETR|STCO|TRCA|"
                        + "STAM|RTGS|REGT|BENE|CASY|TCPI|REST|LEOG|SETS|TRAK|"
                        + "REPT)";
            case 586:
                if ("GENL".equals(blockName)) {
                    return "(SFRE|CODE)";
                }
                if ("FIA".equals(blockName)) {
                    return "(MICO|FORM|PFRE|PAYS|CFRE)";
                }
                if ("BREAK".equals(blockName)) {
                    return "(PRIC)";
                }
                if ("REPO".equals(blockName)) {
                    return "(RERT|MICO|REVA|LEGA)";
                }
                if ("SETDET".equals(blockName)) {
                    return "(SETR|STCO|STAM|RTGS|REGT|BENE|CASY|MACL|REPT)";
                }
                return "(RPOR|PROC|PRIR|TTCO|PRIC)";
            // Category 587 lists PRIR with the conversion qualifiers in GENL. Categories 588 and
            // 589 list only CNVF and CNVT.
            case 587:
                if ("GENL".equals(blockName)) {
                    return "(CNVF|CNVT|PRIR)";
                }
                return "(LINK)";
            case 588:
                if ("GENL".equals(blockName)) {
                    return "(CNVF|CNVT)";
                }
                return "(LINK)";
            case 589:
                return "(CNVF|CNVT)";
            // Categories 5741 and 5742 are four-digit values with no counterpart in validateThis.
            // They give these fixed lists.
            case 5741:
                if ("BENODET".equals(blockName)) {
                    return "(RECT|ACCL|DOCT)";
                }
                return "(ITYP|ETYP)";
            case 5742:
                return "BENT";
            // Any category without a case, for example 510, gets an empty description rather than
            // the shared lists.
            default:
                return "";
        }
        // Message types that break out of the switch share these qualifiers.
        if ("GENL".equals(blockName)) {
            // Only 370 with a block other than NETPOS, and 500 with any block, reach the shared
            // lists from here on.
            return "(INST)";
        }
        if ("LINK".equals(blockName)) {
            return "(LINK)";
        }
        if ("REGDET".equals(blockName)) {
            return "(OWNT|BENT|ADMT|RREA|CERT)";
        }
        if ("FIA".equals(blockName)) {
            return "(MICO|FORM|PFRE|PREF|PAYS|PADI|REST)";
        }
        if ("ADDRESS".equals(blockName)) {
            return "(DIST|TITL)";
        }
        // Blocks named nothing above, including an empty name, yield (OCCU|LANG).
        return "(OCCU|LANG)";
    }
}
