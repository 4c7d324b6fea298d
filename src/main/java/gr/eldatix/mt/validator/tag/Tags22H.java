/*
 * Validates tag 22H by running the shared Tags22_a check, then limiting which codes each qualifier
 * may carry according to messageCategory. validateThis saves the incoming data object first. The
 * inherited check calls the overridden getValidateErrorMessageDescr(), which reads that saved
 * value to choose the qualifiers allowed in the current section. After the parent has split the
 * value into three pieces, the middle piece must be empty. Each qualifier/code rule then goes
 * through validateQualifierNoDatasource with error K22.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags22H extends Tags22_a {
  
	/**
	 * Holds the section name from the latest validateThis call. It is null until then, and every
	 * lookup in getValidateErrorMessageDescr() treats null like an unknown name.
	 */
	private Object data_=null;
	
	public Tags22H() {
		super();
	}
	
	public void validateThis(Object data) throws Exception {
        // This must happen before the super call. Tags22_a.validateThis calls checkQualifier with
        // getValidateErrorMessageDescr(), which dispatches to the override below and reads data_.
        // Set later, the pattern would come from the previous call's section.
        data_=data;
		super.validateThis(data);
        // This runs after the parent, which throws SV04 unless there are exactly three pieces, so
        // indexes 1 and 2 are in range. A non-empty middle piece is rejected with SV04, as in
        // Tags20_a.
        if (!splitedString[1].equals("")){
            throw(new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04));
        }		
        // In category 566 the TXAP qualifier accepts only TXBL. TXAP with any other third piece
        // raises K22; other categories skip this test.
        if (messageCategory==566 && splitedString[0].equals("TXAP") && !splitedString[2].equals("TXBL")) {
            throw(new ValidationErrorException(PlainTextSwiftErrorMsgs.K22));
       	}
       	// Each call below passes a qualifier, a regular-expression alternation of its accepted
       	// codes, the constant 2 and K22. Calls outside any category test run for every category.
       	if (messageCategory==307) {
       		validateQualifierNoDatasource("CRTR","(AFWD|ASET)",2,PlainTextSwiftErrorMsgs.K22);
        	validateQualifierNoDatasource("APER","(NOPE|OPEF)",2,PlainTextSwiftErrorMsgs.K22);
        	validateQualifierNoDatasource("PAFI","(FINA|PAIN)",2,PlainTextSwiftErrorMsgs.K22);
       		validateQualifierNoDatasource("NEGR","(GRSC|NETC|UNKN)",2,PlainTextSwiftErrorMsgs.K22);
    	}
    	// CAOP lists by category: 565 has the longest list, 567 drops CERT from it, and 566 drops
    	// BOBD, CERT and TAXI. Every other category, 307 included, gets (CASH|DRIP).
    	if (messageCategory==565) {
   			validateQualifierNoDatasource("CAOP","(ABST|AMGT|BOBD|BSPL|BUYA|CASE|CASH|CERT|CEXC|CONN|CONY|CTEN|EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|PROX|PRUN|QINV|SECU|SLLE|SPLI|TAXI)",2,PlainTextSwiftErrorMsgs.K22);
    	}
    	else if (messageCategory==566) {
    		validateQualifierNoDatasource("CAOP","(ABST|AMGT|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|PROX|PRUN|QINV|SECU|SLLE|SPLI)",2,PlainTextSwiftErrorMsgs.K22);
    	}
    	else if (messageCategory==567) {
   			validateQualifierNoDatasource("CAOP","(ABST|AMGT|BOBD|BSPL|BUYA|CASE|CASH|CEXC|CONN|CONY|CTEN|EXER|LAPS|MKDW|MKUP|MNGT|MPUT|NOAC|NOQU|OFFR|OTHR|OVER|PROX|PRUN|QINV|SECU|SLLE|SPLI|TAXI)",2,PlainTextSwiftErrorMsgs.K22);
		}
   		else {
   			validateQualifierNoDatasource("CAOP","(CASH|DRIP)",2,PlainTextSwiftErrorMsgs.K22);
   		}   
   		// Categories 528, 529 and 584 allow only BUYI or SELL for BUSE; all others accept the
   		// wider list.
   		if (messageCategory==528 || messageCategory==584 || messageCategory==529) {
   			validateQualifierNoDatasource("BUSE","(BUYI|SELL)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else {
   			validateQualifierNoDatasource("BUSE","(BUYI|CROF|CROT|DIVR|FPOO|IPOO|IPPO|REDM|SELL|SUBS|SWIF|SWIT)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		validateQualifierNoDatasource("PAYM","(APMT|FREE)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("STTP","(CALL|EGRE|EXTE|PUTT)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("REDE","(DELI|RECE)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("REPR","(PROV|RECE)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("INOU","(COLI|COLO)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("PREC","(PRCA|PRSE)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("CRDB","(CRED|DEBT)",2,PlainTextSwiftErrorMsgs.K22);
   		// TEMP is passed as a single code with no alternation, so it is the only accepted code for
   		// that qualifier.
   		validateQualifierNoDatasource("TEMP","TEMP",2,PlainTextSwiftErrorMsgs.K22);
   		// Category 564 narrows CONT to ACTU; other categories also accept CONT.
   		if (messageCategory==564) {
   			validateQualifierNoDatasource("CONT","ACTU",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else {
   			validateQualifierNoDatasource("CONT","(ACTU|CONT)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		// Only category 588 adds EUDR to the DERE codes.
   		if (messageCategory==588) {
   			validateQualifierNoDatasource("DERE","(CONV|EUDR|ISSU|RELE|RELS)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else {
   			validateQualifierNoDatasource("DERE","(CONV|ISSU|RELE|RELS)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		validateQualifierNoDatasource("STST","(PENA|STAT|TRAN)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("COLL","(BCOL|CCOL|SCOL)",2,PlainTextSwiftErrorMsgs.K22);
   		// Category 504 drops TERM from the COAL codes.
   		if (messageCategory==504) {
   			validateQualifierNoDatasource("COAL","(INIT|VARI)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else {
   			validateQualifierNoDatasource("COAL","(INIT|TERM|VARI)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		validateQualifierNoDatasource("SCOL","(DVDS|DVPT|FOPT)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("DEPO","(CLNT|FIXT)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("TYCO","(BPLG|LOAN|OTHR|OUTT|SPLG)",2,PlainTextSwiftErrorMsgs.K22);
   		validateQualifierNoDatasource("BCOL","(GCOL|LCOL)",2,PlainTextSwiftErrorMsgs.K22);
   		// Each branch holds the full COLA list for its category. For example, CCPC appears only
   		// for 527, 558, 569 and 535, and RVPO and TBAS appear only for 507, 558 and 535.
   		if (messageCategory==503) {
   			validateQualifierNoDatasource("COLA","(CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TCRP|UDMS)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else if (messageCategory==504) {
   			validateQualifierNoDatasource("COLA","(CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SHSL|SCRP|SLEB|SLOA|SWPT|TCRP|UDMS)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else if (messageCategory==505 || messageCategory==506) {
   			validateQualifierNoDatasource("COLA","(CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SHSL|SCRP|SLEB|SLOA|SWPT|TCRP)",2,PlainTextSwiftErrorMsgs.K22);
   		}
		else if (messageCategory==527) {
   			validateQualifierNoDatasource("COLA","(CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SHSL|SCRP|SLEB|SLOA|SWPT|TCRP|UDMS)",2,PlainTextSwiftErrorMsgs.K22);
   		}
		else if (messageCategory==507) {
   			validateQualifierNoDatasource("COLA","(CBCO|CCIR|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|BFWD|RVPO|TBAS|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SHSL|SCRP|SLEB|SLOA|SWPT|TCRP)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else if (messageCategory==558) {
   			validateQualifierNoDatasource("COLA","(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|RVPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TBAS|TCRP|UDMS)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else if (messageCategory==569) {
   			validateQualifierNoDatasource("COLA","(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TCRP|UDMS)",2,PlainTextSwiftErrorMsgs.K22);
   		}
		else if (messageCategory==535) {
   			validateQualifierNoDatasource("COLA","(BFWD|CBCO|CCIR|CCPC|COMM|CRDS|CRPR|CRSP|CRTL|EQPT|EQUS|EXPT|EXTD|FIXI|FORW|FORX|FUTR|LIQU|OPTN|OTCD|PAYM|REPO|RVPO|SBSB|SCIE|SCIR|SCRP|SHSL|SLEB|SLOA|SWPT|TBAS|TCRP)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else {
   			// Every category without its own branch gets this sixteen-code list.
   			validateQualifierNoDatasource("COLA","(COMM|CRPR|CRSP|CRTL|EXTD|FIXI|FORX|LIQU|OTCD|PAYM|REPO|SBSB|SCRP|SLOA|SLEB|TCRP)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		// STCO is checked only for 504, 505 and 507, all with the same list; other categories make
   		// no STCO call.
   		if (messageCategory==504) {
   			validateQualifierNoDatasource("STCO","(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|PART|PHYS|SHOR|SPCS|SPDL|SPST|UNEX)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		if (messageCategory==505) {
   			validateQualifierNoDatasource("STCO","(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|PART|PHYS|SHOR|SPCS|SPDL|SPST|UNEX)",2,PlainTextSwiftErrorMsgs.K22);
    		validateQualifierNoDatasource("TYCO","(BPLG|LOAN|OTHR|OUTT|SPLG)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		if (messageCategory==507) {
   			validateQualifierNoDatasource("STCO","(ASGN|EXER|FRCL|KNOC|NPAR|NSSP|PART|PHYS|SHOR|SPCS|SPDL|SPST|UNEX)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		// Category 558 accepts CDTA and RATA but not DBVT; all other categories accept DBVT
   		// instead.
   		if (messageCategory==558) {
   			validateQualifierNoDatasource("CINT","(AADJ|CADJ|CDTA|DADJ|INIT|MADJ|PADJ|RATA|TERM)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else {
   			validateQualifierNoDatasource("CINT","(AADJ|CADJ|DBVT|DADJ|INIT|MADJ|PADJ|TERM)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		// NSIS is checked only for 564 (seven codes) and 566 (four codes).
   		if (messageCategory==564) {
   			validateQualifierNoDatasource("NSIS","(DEFE|EXIS|NDEF|NEIS|NREF|REFU|UKWN)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		else if (messageCategory==566) {
   			validateQualifierNoDatasource("NSIS","(DEFE|NDEF|NREF|REFU)",2,PlainTextSwiftErrorMsgs.K22);
   		}
   		// PNTP and CALM codes are checked only for category 537.
   		if (messageCategory==537) {
   			validateQualifierNoDatasource("PNTP","(LMFP|SEFP)",2,PlainTextSwiftErrorMsgs.K22);
   		}   		
      if (messageCategory==537) {
        validateQualifierNoDatasource("CALM","(BOTH|CASH|MIXE|SECU)",2,PlainTextSwiftErrorMsgs.K22);
      }
    }

	/**
	 * Returns the alternation of qualifiers permitted for messageCategory and, where a category
	 * has several sections, for the name held in data_. Every name test checks for null first, so
	 * a null data_ takes the case's fallback.
	 */
	public String getValidateErrorMessageDescr(){
		// cases 307 to 381 and 564 fall through into the following case
		switch (messageCategory){
	   		// Example: category 307 with data_ "LDDET" matches none of these tests, falls into
	   		// case 321 and returns "(DPLO|MICO)". With "FXORDER" it continues to case 380 and
	   		// returns "(BUSE)".
	   		case 307:
	   			if (data_!=null && data_.toString().equals("GENL")){
	   				return "(CRTR|APER|PAFI|NEGR)";
	   			}
	   			if (data_!=null && data_.toString().equals("ACCOUNT")){
	   				return "(GALO)";
	   			}
	   			if (data_!=null && data_.toString().equals("NET")){
	   				return "(GALO)";
	   			}
	   		case 321:
	   			if (data_!=null && data_.toString().equals("GENL")){
	   				return "(TLDE|BLOC)";
	   			}
	   			if (data_!=null && data_.toString().equals("LDDET")){
	   				return "(DPLO|MICO)";
	   			}
	   			if (data_!=null && data_.toString().equals("SETDET")){
	   				return "(PRIT)";
	   			}
  			case 370:
   				if (data_!=null && data_.toString().equals("NETPOS")){
	   				return "(RECP)";
	   			}
   			case 380:
   				if (data_!=null && data_.toString().equals("GENL")){
	   				return "(FXTR)";
	   			}
   				if (data_!=null && data_.toString().equals("FXORDER")){
	   				return "(BUSE)";
	   			}
   			case 381:
   				if (data_!=null && data_.toString().equals("GENL")){
	   				return "(FXTR)";
	   			}
   				// A 381 with no match, and anything that fell through to it, leaves the switch
   				// here. For example, 307 with data_ "OTHER" returns "(BUSE|PAYM|CAOP)".
   				break;
			// Category 502 goes straight to that same fallback after the switch.
			case 502:
				break;
   			case 503:
   				if (data_!=null && data_.toString().equals("GENL")){
	   				return "(COAL|COLA)";
	   			}
   				if (data_!=null && data_.toString().equals("COLD")){
	   				return "(COLL|INOU|TYCO)";
	   			}
	   			if (data_!=null && data_.toString().equals("CCOL")){
	   				return "(DEPO)";
	   			}
   				return "(BCOL)";
  			case 504:
   				if (data_!=null && data_.toString().equals("GENL")){
	   				return "(COAL|COLA)";
	   			}
   				if (data_!=null && data_.toString().equals("COLD")){
	   				return "(COLL|TYCO)";
	   			}
	   			if (data_!=null && data_.toString().equals("CCOL")){
	   				return "(DEPO)";
	   			}
   				if (data_!=null && data_.toString().equals("BCOL")){
	   				return "(BCOL)";
	   			}
   				return "(SCOL)";
  			case 505:
   				if (data_!=null && data_.toString().equals("GENL")){
	   				return "(COLA)";
	   			}
   				if (data_!=null && data_.toString().equals("COLD")){
	   				return "(COLL|INOU|TYCO)";
	   			}
	   			if (data_!=null && data_.toString().equals("CCOL")){
	   				return "(DEPO)";
	   			}
   				if (data_!=null && data_.toString().equals("BCOL")){
	   				return "(BCOL)";
	   			}
   				return "(SCOL)";
  			case 506:
   				if (data_!=null && data_.toString().equals("COLD")){
	   				return "(COLL)";
	   			}
	   			if (data_!=null && data_.toString().equals("CCOL")){
	   				return "(DEPO)";
	   			}
   				if (data_!=null && data_.toString().equals("BCOL")){
	   				return "(BCOL)";
	   			}
   				return "(COLA)";
  			case 507:
   				if (data_!=null && data_.toString().equals("GENL")){
	   				return "(COLA)";
	   			}
   				if (data_!=null && data_.toString().equals("SETDET")){
	   				return "(SCOL)";
	   			}
   				return "(COLL)";
			// Empty cases share the next return, so 509, 513, 514 and 518 all yield (BUSE|PAYM).
			case 509:
			case 513:
			case 514:
			case 518:
	   			return "(BUSE|PAYM)";
			case 515:
	    		return "(BUSE|PAYM|CAOP)";
   			case 527:
	   			if (data_!=null && data_.toString().equals("GENL")){
	   				return "(CINT|COLA|REPR)";
	   			}
   				if (data_!=null && data_.toString().equals("SECMOVE")){
	   				return "(INOU)";
	   			}
	   			if (data_!=null && data_.toString().equals("CASHMOVE")){
	   				return "(INOU)";
	   			}
   				return "(PAYM|STTP)";
   			case 528:
   			case 529:
	   			return "(BUSE|PAYM|REDE)";
  			case 535:
   				return "(CAOP|COLA)";
			case 536:
	   			return "(REDE|PAYM)";
   			case 537:
	   			if (data_!=null && data_.toString().equals("GENL")){
	   				return "(STST)";
	   			}
   				if (data_!=null && data_.toString().equals("TRAN")){
	   				return "(REDE|PAYM)";
	   			}
	   			if (data_!=null && data_.toString().equals("PENDET")){
	   				return "(PNTP|CALM)";
	   			}
   				return "(REDE|PAYM)";
	   		case 544:
   			case 545:
   			case 546:
   			case 547:
	   			return "PREC";
	   		case 548:
	   			if (data_!=null && data_.toString().equals("PENDET")){
	   				return "(PNTP|CALM)";
	   			}
	   			if (data_!=null && data_.toString().equals("TRAN")){
	   				return "(REDE|PAYM)";
	   			}
   				return "(REDE|PAYM)";
   			case 558:
   				if (data_!=null && data_.toString().equals("GENL")){
	   				return "(CINT|COLA|REPR)";
	   			}
   				if (data_!=null && data_.toString().equals("DEALTRAN")){
	   				return "(PAYM|STTP)";
	   			}
   				return "(INOU)";
   			// For 564, a section other than SECMOVE or CASHMOVE falls into case 565 and gets CAOP.
   			case 564:
   				if (data_!=null && data_.toString().equals("SECMOVE")){
	   				return "(CRDB|NSIS)";
	   			}
   				if (data_!=null && data_.toString().equals("CASHMOVE")){
	   				return "(CRDB|CONT)";
	   			}
   			case 565:
   				return "CAOP";
   			case 566:
   				if (data_!=null && data_.toString().equals("CACONF")){
	   				return "(CAOP)";
	   			}
   				if (data_!=null && data_.toString().equals("SECMOVE")){
	   				return "(CRDB|NSIS)";
	   			}
   				return "(CRDB|CONT|TXAP)";
   			case 567:
   				return "CAOP";
   			case 569:
   				if (data_!=null && data_.toString().equals("GENL")){
	   				return "(REPR)";
	   			}
   				return "(COLA)";
   			case 575:
   				if (data_!=null && data_.toString().equals("CASHDET")){
	   				return "(CRDB)";
	   			}
   				return "(REDE)";
			case 576:
	   			return "(BUSE|PAYM)";
   			case 578:
	   			return "(PAYM|REDE|)";
   			case 584:
   				return "(BUSE|REDE|PAYM)";
   			case 586:
	   			return "(REDE|PAYM)";
   			case 587:
   				return "DERE";
			case 588:
	   			if (data_!=null && data_.toString().equals("GENL")){
	   				return "(DERE)";
	   			}
	   			return "(CRDB)";
   			case 589:
	   			return "DERE";
   			// Unlisted categories return here directly, so only the break paths reach the
   			// statement after the switch.
   			default:
   				return "";
   		}

   		// Reached only through a break: from 381, including fall-through from 307, 321, 370 and
   		// 380, and from 502.
   		return "(BUSE|PAYM|CAOP)";
   	}   	
}
