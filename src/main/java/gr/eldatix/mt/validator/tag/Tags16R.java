/*
 * Validates a tag value against the block names allowed for the current message category.
 * validateThis first runs the inherited belongsToC check with 16. It then matches the whole value
 * against the alternation pattern that getValidateErrorMessageDescr picks from the inherited
 * messageCategory field. On a mismatch, the same pattern goes through
 * Utilities.regexListToCommaSeparatedList into the T92 error, so the check and the message come
 * from one list. messageCategory must be set before validateThis runs, because it alone picks the
 * pattern.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;

/**
 * Subclasses such as Tags16S reuse both the check and the category table, so overriding
 * getValidateErrorMessageDescr changes the accepted names and the error text together.
 */
public class Tags16R extends TagsValRules {

	/**
	 * Default Constructor. All values come from derived classes or upper classes.
	 */
	public Tags16R() {
		super();
	}

	/**
	 * Throws ValidationErrorException on failure and returns normally when both checks pass; the
	 * data argument is not read here.
	 */
	public void validateThis(Object data) throws Exception {
		// check if belongs to Category C
		belongsToC(tagValue, 16);

		// validate predefined values
		if (!tagValue.matches(this.getValidateErrorMessageDescr())) {
			throw new ValidationErrorException(FormattedSwiftErrorMsgs.T92.format(Utilities.regexListToCommaSeparatedList(this.getValidateErrorMessageDescr())));
		}
	}

	/**
	 * Maps messageCategory to a regex group of permitted block names. Each entry serves both as a
	 * pattern and as the source of the error text, so it must stay a valid regex alternation.
	 * Names repeated within a group, as in 537, do not change what matches.
	 */
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
		case 500:
			return "(GENL|LINK|REGDET|FIA|FIAC|CLTDET|ADDRESS|PERSDET|CADETL|ADDINFO)";
		case 501:
			return "(GENL|LINK|REGDET|FIA|FIAC|CLTDET|ADDRESS|PERSDET|CADETL|ADDINFO)";
		case 502:
			return "(GENL|LINK|ORDRDET|PRIC|TRADPRTY|FIA|FIAN|SETPRTY|SETDET|CSHPRTY|AMT|OTHRPRTY|REPO)";
		case 503:
			return "(GENL|AGRE|LINK|SUMM|SUMD|COLD|SCOL|CCOL|BCOL|ADDINFO)";
		case 504:
			return "(GENL|AGRE|LINK|ADDINFO|SUMM|SUMD|COLD|CCOL|BCOL|SCOL|SETDET|SETDET1|SETPRTY|SETPRTY1|CASHSET|CSHPRTY|CASHSET1|CSHPRTY1)";
		case 505:
			return "(GENL|AGRE|LINK|COLD|SCOL|SETDET|SETPRTY|CCOL|CASHSET|CSHPRTY|BCOL|SETDET1|SETPRTY1|CASHSET1|CSHPRTY1|ADDINFO)";
		case 506:
			return "(GENL|AGRE|LINK|SUMM|SUMD|EXPD|SECS|TREA|REPV|COLD|SCOL|CCOL|BCOL|ADDINFO)";
		case 507:
			return "(GENL|AGRE|LINK|COLD|SETTL|SETDET|SETPRTY|CASHSET|CSHPRTY|ADDINFO)";
		case 508:
			return "(GENL|LINK|INPOSDET|FIA|ADDINFO)";
		case 509:
			return "(GENL|LINK|STAT|REAS|TRADE|TRADPRTY|ADDINFO)";
		case 510:
			return "(GENL|LINK|STAT|REAS|REGDET|ADDINFO)";
		case 513:
			return "(GENL|LINK|RCAP|PAFILL|ORDRDET|REFPRICE|CONFPRTY|FIA|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY|REPO)";
		case 514:
			return "(GENL|LINK|CONFDET|CONFPRTY|FIA|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY|REPO)";
		case 515:
			return "(GENL|LINK|PAFILL|CONFDET|CONFPRTY|FIA|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY|REPO)";
		case 517:
			return "(GENL|LINK)";
		case 518:
			return "(GENL|LINK|CONFDET|CONFPRTY|FIA|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY|REPO)";
		case 519:
			return "(GENL|LINK|REGDET|FIA|FIAC|CLTDET|ADDRESS|PERSDET|ADDINFO)";
		case 524:
			return "(GENL|LINK|INPOSDET|FIA|ADDINFO)";
		case 527:
			return "(GENL|COLLPRTY|LINK|DEALTRAN|BREAK|SECMOVE|CASHMOVE|ADDINFO)";
		case 528:
			return "(GENL|LINK|CONFDET|CONFPRTY|FIA|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY|REPO)";
		case 529:
			return "(GENL|LINK|CONFDET|CONFPRTY|FIA|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY|REPO)";
		case 530:
			return "(GENL|REQD|LINK|ADDINFO|STAT|REAS)";
		case 535:
			return "(GENL|LINK|SUBSAFE|FIN|FIA|SUBBAL|ADDINFO|BREAK)";
		case 536:
			return "(GENL|LINK|SUBSAFE|FIN|TRAN|TRANSDET|SETPRTY|ADDINFO)";
		case 537:
			return "(GENL|LINK|STAT|REAS|TRAN|LINK|TRANSDET|SETPRTY|TRANS|LINK|TRANSDET|SETPRTY|STAT|REAS|PENA|PENACUR|PENACOUNT|PENDET|CALDET|FIA|RELTRAN|TRAN|STAT|REAS|ADDINFO)";
		case 538:
			return "(GENL|LINK|FIN|FIA|SUBBAL|INPOS|LINK|ADDINFO)";
		case 540:
			return "(GENL|LINK|TRADDET|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY)";
		case 541:
			return "(GENL|LINK|TRADDET|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY)";
		case 542:
			return "(GENL|LINK|TRADDET|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY)";
		case 543:
			return "(GENL|LINK|TRADDET|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY)";
		case 544:
			return "(GENL|LINK|TRADDET|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY)";
		case 545:
			return "(GENL|LINK|TRADDET|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY)";
		case 546:
			return "(GENL|LINK|TRADDET|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY)";
		case 547:
			return "(GENL|LINK|TRADDET|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|OTHRPRTY)";
		case 548:
			return "(GENL|LINK|STAT|REAS|SETTRAN|SETPRTY|PENA|PENACUR|PENACOUNT|PENDET|CALDET|FIA|RELTRAN|TRAN|STAT|REAS|ADDINFO)";
		case 549:
			return "(GENL|LINK|BYSTAREA|REF|ADDINFO)";
		case 558:
			return "(GENL|COLLPRTY|STAT|REAS|LINK|DEALTRAN|BREAK|SECMOVE|CASHMOVE|ADDINFO)";
		case 564:
			return "(GENL|LINK|USECU|FIA|ACCTINFO|USECU|INTSEC|CADETL|CAOPTN|SECMOVE|CASHMOVE|ADDINFO)";
		case 565:
			return "(GENL|LINK|USECU|FIA|ACCTINFO|USECU|BENODET|CAINST|ADDINFO)";
		case 566:
			return "(GENL|LINK|USECU|FIA|CADETL|CACONF|SECMOVE|RECDEL|CASHMOVE|CSHPRTY|TAXVODET|ADDINFO)";
		case 567:
			return "(GENL|LINK|STAT|REAS|CADETL|ADDINFO)";
		case 568:
			return "(GENL|LINK|USECU|FIA|ADDINFO)";
		case 569:
			return "(GENL|COLLPRTY|LINK|SUMM|SUME|SUMC|TRANSDET|VALDET|SECDET|ADDINFO)";
		case 575:
			return "(GENL|LINK|CASHACCT|ACTCURR|ACTINFO|LINK|CASHDET|CASHSECDET|SETPRTY|FREEASS|LINK|TRANSDET|SETPRTY|ADDINFO)";
		case 576:
			return "(GENL|LINK|FIN|FIA|ORDER|LINK|PRIC|TRADPRTY|ADDINFO)";
		case 578:
			return "(GENL|LINK|TRADDET|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|ADDINFO)";
		case 584:
			return "(GENL|LINK|FIN|FIA|STAT|LINK|TRADET|CONFPRTY|AMT|STAT|FIN|FIA|LINK|TRADET|CONFPRTY|AMT|ADDINFO)";
		case 586:
			return "(GENL|LINK|ALLDET|LINK|FIA|FIAC|BREAK|REPO|SETDET|SETPRTY|CSHPRTY|AMT|ADDINFO)";
		case 587:
			return "(GENL|LINK|DRDETL|FIDETL|FIA|DRPRTY|ADDINFO)";
		case 588:
			return "(GENL|LINK|DRDETL|FIDETL|FIA|PREDET|FIA|AMT|DRPRTY|CASHMOVE|CSHPRTY|ADDINFO)";
		case 589:
			return "(GENL|LINK|STAT|REAS|DRDETL|FIDETL|DRPRTY|ADDINFO)";
		case 5741:
			return "(GENL|LINK|BENODET|ADDRESS|INCOME|ADDINFO)";
		case 5742:
			return "(GENL|LINK|BENODET|ADDRESS|TREATBENF|NOPRINC|CERTSIGN|ADDINFO)";
		// Stacked labels share one pattern: 307 and 308 accept the same names, as do 380 and 381
		// below.
		case 307:
		case 308:
			return "(GENL|LINK|FXDET|FXPRTY1|FXPRTY2|FXSETDET|CSHPRTY|ACCOUNT|NET)";
		case 321:
			return "(GENL|LINK|LDDET|LDPRTY1|LDPRTY2|OTHRPRTY|SETDET|SETPRTY)";
		case 370:
			return "(GENL|LINK|ORDRPRTY|NETPOS|CSHPRTY)";
		case 380:
		case 381:
			return "(GENL|LINK|FXORDER|ORDRPRTY|REAS|UNDE)";

		// Categories without a case, such as 511, get an empty pattern, and that same empty string
		// is what goes into the T92 message.
		default:
			return "";
		}

	}

}
