/*
 * Validates one tag value that must split on "/" into three parts, then checks which code words
 * and qualifier lists apply for the inherited messageCategory. validateThis stores its argument in
 * data_ first, because getValidateErrorMessageDescr, which it calls while checking the first part,
 * reads data_ through toString() to pick a block-specific list. After the part checks,
 * validateThis makes a long, fixed sequence of validateQualifierNoDatasource calls, one per code
 * word, each given the qualifier pattern chosen for the current category. Most code words have a
 * default branch and so are checked for every category; a few at the end are checked only for the
 * categories listed.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Inherits messageCategory, splitedString and the helper checks from TagsValRules. Its only own
 * state is data_, so one instance carries the data of its last validateThis call into later calls
 * of getValidateErrorMessageDescr.
 */
public class Tags24B extends TagsValRules {

	 /**
	  * Holds the argument of the latest validateThis call. Until then it is null, and both methods
	  * then read the block name as the empty string.
	  */
	 private Object data_ = null;

	    /**
	     * Throws ValidationErrorException with SV04 when the split does not give exactly three
	     * parts. Otherwise the checks run in a fixed order, and an exception from any helper stops
	     * the remaining ones, since nothing here catches it. The codeWordId and qualifier locals
	     * are reassigned before each call, so no value carries from one block to the next.
	     */
	    @Override
	    public void validateThis(Object data) throws Exception {
	      String qualifier;
	      String codeWordId;
	      // Must come before the checkQualifier call below, because getValidateErrorMessageDescr
	      // reads data_ to choose its list. Without it, that list would follow the data of a
	      // previous call, or the block-less branches if there was none.
	      data_ = data;
	      // Null data becomes "", which matches none of the block names compared below, so such
	      // calls take the non-block branches.
	      String blockName = data_ != null ? data_.toString() : "";
	      checkSemiColon(true);
	      // The length test that follows depends on this call leaving its parts in the inherited
	      // splitedString array.
	      splitTagToStringArray("/", 3);
	      // For a value that splits into ["REJT", "", "NARR"], the length is 3. The first part
	      // goes to checkQualifier, the empty middle part is skipped and "NARR" is checked as the
	      // last part. A split into two or four parts throws SV04 instead.
	      if (splitedString.length == 3) {
	        // The allowed first parts come from getValidateErrorMessageDescr for the current
	        // category and block. For a category with no case there, that list is the empty
	        // string.
	        checkQualifier(splitedString[0], getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a);
	        // The middle part is optional: an empty string passes without a check, while a
	        // non-empty one must satisfy belongsToC with the single limit given.
	        if (!splitedString[1].equals("")) {
	          belongsToC(splitedString[1], 8);
	        }
	        // Unlike the middle part, the last part is checked even when empty, so an empty last
	        // part still reaches belongsToC.
	        belongsToC(splitedString[2], 4, 4);

	        // Only 380 and 381 get the REAS list. They then also take the default PEND list below,
	        // because the PEND chain has no branch for them.
	        if (Utilities.setOf(380,381).contains(messageCategory)) {
	          codeWordId = "REAS";
	          qualifier = "(CHAR|EQUI|FXID|INCO|OTHR|TAXE)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }
	        // The PEND chain picks exactly one list per category. 537 and 548 share one list,
	        // while 549, 558, 589 and 567 each have their own. Every other category, 380 and 381
	        // included, takes the final default list.
	        if (Utilities.setOf(537,548).contains(messageCategory)) {
	          codeWordId = "PEND";
	          qualifier =
	              "(ADEA|AWMO|AWSH|BATC|BENO|BLOC|BOTH|CAIS|CDLR|CERT|CHAS|CLAC|CLHT|CMON|COLL|CPEC|CSDH|CVAL|DENO|DEPO|"
	              + "DISA|DKNY|DOCC|DOCY|FLIM|FROZ|FUTU|GLOB|IAAD|INBC|INCA|LAAW|LACK|LALO|LATE|LINK|LIQU|MINO|MONY|MUNO|"
	              + "NARR|NCON|NEWI|NMAS|NOFX|PART|PATD|PHCK|PHSE|PRCY|PREA|PREL|PRSY|REFS|REFU|REGT|SBLO|SDUT|SETS|TAMM|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "PEND";
	          qualifier =
	              "(ADEA|AUTH|AWMO|AWSH|BATC|BENO|BLOC|BOTH|CAIS|CDLR|CERT|CHAS|CLAC|CLHT|CMON|COLL|CONF|CPEC|CSDH|"
	              + "CVAL|DENO|DEPO|DISA|DKNY|DOCC|DOCY|DQUA|FLIM|FROZ|FUTU|GLOB|IAAD|INBC|INCA|IPNC|LAAW|LACK|LALO|"
	              + "LATE|LINK|LIQU|MCER|MINO|MONY|MUNO|NARR|NCON|NEWI|NMAS|NOFX|NPAY|NSEC|PART|PENR|PHCK|PHSE|PRCY|"
	              + "PREA|PRSY|REFS|REFU|REGT|SBLO|SDUT|SETS|TAMM|VLDA|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 558) {
	          codeWordId = "PEND";
	          qualifier = "(FUTU|PRCY|PREA|PRSY)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 589) {
	          codeWordId = "PEND";
	          qualifier = "(BYIY|CAIS|DOCC|DOCY|LACK|MCER|MONY|NARR|NEWI|NOFX|REFU|TAMM)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 567) {
	          codeWordId = "PEND";
	          qualifier =
	              "(ADEA|AUTH|BSTR|CERT|DQCS|DQUA|FULL|IPAW|ITAX|LACK|LATE|MCER|MONY|MTAX|NARR|NPAY|NSEC|NTAX|PENR|SNAV|VLDA)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "PEND";
	          qualifier =
	              "(AWMO|AWSH|BATC|BENO|BLOC|CAIS|CERT|CHAS|CLAC|CLHT|CMON|COLL|CPEC|CYCL|DENO|DEPO|DKNY|DISA|DOCC|DOCY|"
	              + "FLIM|FROZ|FUTU|GLOB|GUAD|IAAD|INCA|LACK|LALO|LINK|MINO|MONY|MUNO|NARR|NCON|NEWI|NMAS|NOFX|PART|PHCK|"
	              + "PHSE|PRCY|PREA|REFS|REGT|REFU|SBLO|SDUT|SETS|TAMM|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // For 507 the REJT list depends on the block: "GENL" selects one list, and every other
	        // block name, including the empty one from null data, selects the other. The single
	        // call after the if/else covers both cases.
	        if (messageCategory == 507) {
	          if ("GENL".equals(blockName)) {
	            codeWordId = "REJT";
	            qualifier = "(CONL|CPTY|DISC|DISE|ICOL|NARR|ULNK)";
	          } else {
	            codeWordId = "REJT";
	            qualifier = "(CONL|INEL|NARR|WBKG|WSET)";
	          }
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 509) {
	          codeWordId = "REJT";
	          qualifier =
	              "(ADEA|ASTM|BATC|BPRJ|BUSE|CADE|CASH|CASY|COMC|DDAT|DDEA|DEPT|DLNP|DMON|DQUA|DSEC|DTRD|EMBQ|FDNP|FEEE|"
	              + "FORF|ICAG|ICUS|IEXE|IIND|INBV|INDL|INFD|INNA|INVE|LATE|LEOG|MLOT|NARR|NCRR|NRGM|NRGN|ODNP|PHYS|PLCE|"
	              + "PLIS|QUNP|REFE|REPA|REPO|REPP|RERT|RSPR|RTGS|SAFE|SETR|SETS|TERM|TNAR|TNIU|TQBT|TQHI|TQNP|TXST|ULNK|VASU)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 510) {
	          codeWordId = "REJT";
	          qualifier =
	              "(ADEA|BPAR|BREF|DADR|DORD|DQUA|DSEC|LATE|MCER|MLEG|NARR|NRGM|NRGN|OWNT|REQM|REQW|RREA|SAFE|SHAR|SIGN|STAM|STAT)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 530) {
	          codeWordId = "REJT";
	          qualifier =
	              "(CASY|DDAT|DDEA|DEPT|DMON|DQUA|DSEC|DTRD|ICAG|ICUS|IEXE|NARR|NCRR|PLCE|RTGS|SETR|SETS)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 548) {
	          codeWordId = "REJT";
	          qualifier =
	              "(ADEA|BATC|CADE|CAEV|CASH|CASY|DDAT|DDEA|DEPT|DMON|DQUA|DSEC|DTRD|ICAG|ICUS|IEXE|IIND|INPS|INVB|INVE|"
	              + "INVL|INVM|INVN|LATE|MINO|MISM|MUNO|NARR|NCRR|NRGM|NRGN|PHYS|PLCE|PLIS|REFE|REPA|REPO|REPP|RTGS|SAFE|"
	              + "SDUT|SETR|SETS|TERM|TXST|VALR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "REJT";
	          qualifier =
	              "(ADEA|BATC|BPAR|BREF|BUSE|CADE|CAEV|CANC|CASH|CASY|COMC|CONL|CPTY|DADR|DCAN|DDAT|DDEA|DEPT|DISC|DISE|"
	                  + "DMON|DORD|DPRG|DQUA|DSEC|DTRD|EVNM|FEEE|ICAG|ICOL|ICUS|IEXE|IIND|INPS|INIR|INNA|INTV|INVA|INVB|INVE|"
	                  + "INVL|INVN|LACK|LATE|MINO|MLEG|MUNO|NARR|NCRR|NMTY|NRGM|NRGN|OPNM|OPTY|OWNT|PHYS|PLCE|PLIS|REFE|REFT|"
	                  + "REPA|REPO|REPP|REQM|REQW|RREA|RTGS|SAFE|SDUT|SETR|SETS|SHAR|SIGN|STAM|STAT|TERM|TXST|ULNK|VALR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 558) {
	          codeWordId = "REJT";
	          qualifier = "(CURR|DDAT|DTRD|NARR|PTYR|REFE|REPT|TERM|TRXR|TRXT)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 567) {
	          codeWordId = "REJT";
	          qualifier =
	              "(ADEA|BSTR|CANC|CERT|CTCT|DCAN|DPRG|DQAM|DQBI|DQBV|DQCC|DQCS|DQUA|DSEC|DUPL|EVNM|FULL|INIR|INTV|INVA|"
	                  + "IPAW|IRDQ|ISOL|ITAX|LACK|LATE|MTAX|NARR|NMTY|NTAX|OPNM|OPTY|PROI|PRON|PROT|REFT|REJA|SAFE|SHAR|TRTI|ULNK)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 584) {
	          codeWordId = "REJT";
	          qualifier =
	              "(ADEA|BATC|BUSE|CADE|CAEV|CASH|CASY|DDAT|DDEA|DEPT|DMON|DQUA|DSEC|DTRD|FORF|ICAG|ICUS|IEXE|IIND|INNA|"
	                  + "LATE|LEOG|MINO|MUNO|NARR|NCRR|PHYS|PLCE|REFE|REPA|REPO|REPP|RERT|RSPR|RTGS|SAFE|SETR|SETS|TERM|TXST|ULNK|VASU)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 589) {
	          codeWordId = "REJT";
	          qualifier = "(IACT|ICOP|ICUS|MCRA|NARR|ULNK)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "REJT";
	          qualifier =
	              "(BATC|CADE|CAEV|CASH|CASY|DDAT|DDEA|DEPT|DMON|DQUA|DSEC|DTRD|FORF|ICAG|ICUS|IEXE|IIND|LATE|LEOG|MINO|"
	                  + "MISM|MUNO|NARR|NCRR|NRGM|NRGN|PHYS|PLCE|REPA|REPO|REPP|TERM|RERT|RSPR|RTGS|SAFE|SETR|SETS|TXST|VASU)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // CAND follows the same one-list-per-category pattern. 558, 584, 589 and any category
	        // without a branch use the default list at the end.
	        if (messageCategory == 507) {
	          codeWordId = "CAND";
	          qualifier = "(CANI|CANS|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 510) {
	          codeWordId = "CAND";
	          qualifier = "(CANI|CANS|CREG|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 530) {
	          codeWordId = "CAND";
	          qualifier = "(NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 537) {
	          codeWordId = "CAND";
	          qualifier = "(CANI|CANS|CSUB|CTHP|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 548) {
	          codeWordId = "CAND";
	          qualifier =
	              "(BYIY|CANI|CANS|CANT|CANZ|CORP|CSUB|CTHP|EXPI|NARR|SCEX)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "CAND";
	          qualifier = "(CANI|CANO|CANS|CANT|CANZ|CORP|CREG|CSUB|CTHP|EXPI|NARR|SCEX)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 567) {
	          codeWordId = "CAND";
	          qualifier = "(CANI|CANO|CANS|CSUB|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "CAND";
	          qualifier = "(CANI|CANS|CSUB|EXPI|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // IPRC applies to every message category
	        if (true) {
	          codeWordId = "IPRC";
	          qualifier = "(CAND|CANP|CPRC|PACK|REJT)";
	          // IPRC is the only code word here passed K25 instead of K24 as the error constant.
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K25);
	        }

	        // 537 and 548 share one NMAT list, and 558 passes a single code without parentheses.
	        // 507, 510, 530, 567, 589 and any unlisted category take the default list.
	        if (messageCategory == 509) {
	          codeWordId = "NMAT";
	          qualifier =
	              "(ACRU|ADEA|CADE|CHAR|CMIS|CPCA|DDAT|DDEA|DEAL|DELN|DEPT|DMON|DQUA|DSEC|DTRD|EXEC|FORF|LATE|"
	              + "LEOG|MCAN|NARR|INVE|PHYS|PLCE|PLIS|PODU|REPA|REPO|REPP|TERM|TQBT|RERT|RSPR|RTGS|SAFE|SETR|SETS|TXST|VASU)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (Utilities.setOf(537,548).contains(messageCategory)) {
	          codeWordId = "NMAT";
	          qualifier =
	              "(ACRU|ADEA|CADE|CLAT|CMIS|CPCA|DCMX|DDAT|DDEA|DELN|DEPT|DMCT|DMON|DQUA|DSEC|DTRA|DTRD|FORF|FRAP|"
	              + "ICAG|ICUS|IEXE|IIND|INPS|INVE|LATE|LEOG|MIME|NARR|NCRR|NMAS|PHYS|PLCE|PLIS|PODU|REGD|REPA|REPO|"
	              + "REPP|RERT|RTGS|SAFE|SETR|SETS|TERM|TXST|UNBR|VASU)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "NMAT";
	          qualifier =
	              "(ACRU|ADEA|CADE|CHAR|CLAT|CMIS|CPCA|DCMX|DCMT|DDAT|DDEA|DEAL|DELN|DEPT|DMCT|DMON|DQUA|DSEC|DTRA|"
	              + "DTRD|EXEC|FORF|FRAP|ICAG|ICUS|IEXE|IIND|INPS|INVE|LATE|LEOG|MCAN|MIME|NARR|NCRR|NMAS|PHYS|PLCE|"
	              + "PLIS|PODU|REGD|REPA|REPO|REPP|RERT|RTGS|SAFE|SETR|SETS|TERM|TXST|UNBR|VASU)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 558) {
	          codeWordId = "NMAT";
	          qualifier = "CPCA";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 584) {
	          codeWordId = "NMAT";
	          qualifier =
	              "(ADEA|CADE|CHAR|CLAT|CMIS|CPCA|DDAT|DDEA|DEAL|DELN|DEPT|DMON|DQUA|DSEC|DTRA|DTRD|EXEC|FORF|FRAP|"
	                  + "ICAG|ICUS|IEXE|IIND|LATE|LEOG|MCAN|NARR|NCRR|PHYS|PLCE|PODU|REGD|REPA|REPO|REPP|RERT|RSPR|RTGS|"
	                  + "SAFE|SETR|SETS|TERM|TXST|VASU)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "NMAT";
	          qualifier =
	              "(CADE|CLAT|CMIS|CPCA|DDAT|DDEA|DELN|DEPT|DMON|DQUA|DSEC|DTRA|DTRD|FORF|FRAP|ICAG|ICUS|IEXE|"
	              + "IIND|LATE|LEOG|NARR|NCRR|NMAS|PHYS|PLCE|PODU|REGD|REPA|REPO|REPP|RERT|RSPR|RTGS|SAFE|SETR|SETS|TERM|TXST|VASU)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // 537 and 548 share one PENF list and 549 has its own. Every other category, including
	        // 558 and 567, uses the default list.
	        if (Utilities.setOf(537,548).contains(messageCategory)) {
	          codeWordId = "PENF";
	          qualifier =
	              "(ADEA|AWMO|AWSH|BATC|BENO|BLOC|BOTH|BYIY|CAIS|CANR|CDLR|CERT|CHAS|CLAC|CLAT|CLHT|CMON|COLL|CPEC|"
	              + "CSDH|CVAL|CYCL|DENO|DEPO|DISA|DKNY|DOCC|DOCY|FLIM|FROZ|GLOB|IAAD|INBC|INCA|LAAW|LACK|LALO|LATE|"
	              + "LINK|LIQU|MINO|MLAT|MONY|MUNO|NARR|NCON|NEWI|NOFX|OBJT|PART|PATD|PHCK|PHSE|PRCY|PREA|PREL|PRSY|"
	              + "REFS|REGT|SBLO|SDUT|SETS|STCD|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "PENF";
	          qualifier =
	              "(ADEA|AWMO|AWSH|BATC|BENO|BLOC|BOTH|BYIY|CAIS|CANR|CDLR|CERT|CHAS|CLAC|CLAT|CLHT|CMON|COLL|CPEC|"
	              + "CSDH|CVAL|CYCL|DENO|DEPO|" + "DISA|DKNY|DOCC|DOCY|FLIM|FROZ|GLOB|IAAD|INBC|INCA|LAAW|LACK|LALO|LATE|"
	              + "LINK|LIQU|MINO|MLAT|MONY|MUNO|NARR|NCON|NEWI|NOFX|OBJT|PART|PHCK|PHSE|PRCY|PREA|PRSY|REFS|REGT|"
	              + "SBLO|SDUT|SETS|STCD|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "PENF";
	          qualifier =
	              "(AWMO|AWSH|BATC|BENO|BLOC|BYIY|CAIS|CANR|CERT|CHAS|CLAC|CLAT|CLHT|CMON|COLL|CPEC|CYCL|DENO|DEPO|"
	              + "DISA|DKNY|DOCC|DOCY|FLIM|FROZ|GLOB|GUAD|IAAD|INCA|LAAW|LACK|LALO|LATE|LINK|MINO|MLAT|MONY|MUNO|"
	              + "NARR|NCON|NEWI|NOFX|OBJT|PART|PHCK|PHSE|PRCY|PREA|REFS|REGT|SBLO|SDUT|STCD|SETS|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // 537, 548 and 549 use identical PPRC lists in separate branches. Any other category
	        // gets the shorter default list.
	        if (messageCategory == 537) {
	          codeWordId = "PPRC";
	          qualifier =
	              "(ADEA|BLOC|CAIS|CERT|COLL|CSDH|DENO|DOCY|FLIM|GLOB|LACK|LALO|LIQU|MINO|MONY|MUNO|NARR|NEXT|NOFX|PREA|PRSY|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 548) {
	          codeWordId = "PPRC";
	          qualifier =
	              "(ADEA|BLOC|CAIS|CERT|COLL|CSDH|DENO|DOCY|FLIM|GLOB|LACK|LALO|LIQU|MINO|MONY|MUNO|NARR|NEXT|NOFX|PREA|PRSY|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "PPRC";
	          qualifier =
	              "(ADEA|BLOC|CAIS|CERT|COLL|CSDH|DENO|DOCY|FLIM|GLOB|LACK|LALO|LIQU|MINO|MONY|MUNO|NARR|NEXT|NOFX|PREA|PRSY|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "PPRC";
	          qualifier =
	              "(ADEA|BLOC|CAIS|CERT|COLL|DENO|DOCY|FLIM|GLOB|LACK|LALO|MINO|MONY|MUNO|NARR|NOFX|YCOL)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // 507 and 510 share the three-entry DEND list, and 548, 549 and 558 each have their
	        // own. The rest use the default.
	        if (Utilities.setOf(507,510).contains(messageCategory)) {
	          codeWordId = "DEND";
	          qualifier = "(DCAN|DPRG|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 548) {
	          codeWordId = "DEND";
	          qualifier = "(ADEA|DCAL|DCAN|DFOR|DPRG|DREP|DSET|LATE|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "DEND";
	          qualifier = "(ADEA|DCAL|DCAN|DFOR|DPRG|DREP|DSET|IPNC|LATE|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 558) {
	          codeWordId = "DEND";
	          qualifier = "(DCAL|DCAN|DFOR|DPRG|DREP|DSET|LATE|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "DEND";
	          qualifier = "(DCAN|DCAL|DFOR|DPRG|DREP|DSET|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // 510 passes a single code without parentheses, and 537 and 548 share a list.
	        // Categories without a branch use "(NARR|SMPG)".
	        if (messageCategory == 510) {
	          codeWordId = "PACK";
	          qualifier = "RQWV";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 530) {
	          codeWordId = "PACK";
	          qualifier = "(NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (Utilities.setOf(537,548).contains(messageCategory)) {
	          codeWordId = "PACK";
	          qualifier = "(ADEA|NARR|SMPG)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "PACK";
	          qualifier = "(ADEA|LATE|NARR|NSTP|RQWV|SMPG)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 567) {
	          codeWordId = "PACK";
	          qualifier = "(NARR|NSTP)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "PACK";
	          qualifier = "(NARR|SMPG)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // 537 and 548 share a CANP list, while 549, 558 and 567 each have their own. The
	        // remaining categories accept the four-entry default.
	        if (Utilities.setOf(537,548).contains(messageCategory)) {
	          codeWordId = "CANP";
	          qualifier = "(ADEA|CDAC|CONF|INBC|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "CANP";
	          qualifier = "(ADEA|CDAC|CONF|DQUA|INBC|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 558) {
	          codeWordId = "CANP";
	          qualifier = "(CONF)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 567) {
	          codeWordId = "CANP";
	          qualifier = "(ADEA|DQCS|DQUA|LATE|NARR)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "CANP";
	          qualifier = "(CDAC|INBC|NARR|CONF)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // 548 and 549 accept ADEA, CALD and CALP for CACK. Every other category gets the
	        // four-entry default list.
	        if (Utilities.setOf(548,549).contains(messageCategory)) {
	          codeWordId = "CACK";
	          qualifier = "(ADEA|CALD|CALP)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "CACK";
	          qualifier = "(CALR|CALI|CALP|CALD)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }
	        // DRRE and NAFI have no category test, so they are checked for every category, each
	        // with a single bare code rather than a parenthesised list.
	        validateQualifierNoDatasource("DRRE", "NARR", 2, PlainTextSwiftErrorMsgs.K24);

	        validateQualifierNoDatasource("NAFI", "NAFF", 2, PlainTextSwiftErrorMsgs.K24);

	        // 537, 548 and 549 each have their own REPR list, and all other categories share the
	        // default one.
	        if (messageCategory == 537) {
	          codeWordId = "REPR";
	          qualifier =
	              "(BATC|CADE|CAEV|CASH|CASY|DDAT|DDEA|DEPT|DMON|DQUA|DSEC|DTRD|ICAG|ICUS|IEXE|IIND|LEOG|MINO|MUNO|NARR|NCRR|PHYS|"
	                  + "PLCE|REFE|REPA|REPO|REPP|RTGS|SAFE|SETR|SETS|TERM|TXST|INPS|SDUT)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 548) {
	          codeWordId = "REPR";
	          qualifier =
	              "(BATC|CADE|CAEV|CASH|CASY|DDAT|DDEA|DEPT|DMON|DQUA|DSEC|DTRD|ICAG|ICUS|IEXE|IIND|INPS|MINO|MUNO|NARR|NCRR|PHYS|"
	                  + "PLCE|REFE|REPA|REPO|REPP|RTGS|SAFE|SDUT|SETR|SETS|TERM|TXST)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else if (messageCategory == 549) {
	          codeWordId = "REPR";
	          qualifier =
	              "(ADEA|BATC|BUSE|CADE|CAEV|CASH|CASY|COMC|DDAT|DDEA|DEPT|DMON|DQUA|DSEC|DTRD|FEEE|ICAG|"
	                  + "ICUS|IEXE|IIND|INPS|INNA|MINO|MUNO|NARR|NCRR|NRGM|NRGN|PHYS|PLCE|REFE|REPA|REPO|REPP|RTGS|"
	                  + "SAFE|SDUT|SETR|SETS|TERM|TXST|ULNK)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        } else {
	          codeWordId = "REPR";
	          qualifier =
	              "(ADEA|BATC|BUSE|CADE|CASH|CASY|COMC|DDAT|DDEA|DEPT|DMON|DQUA|DSEC|DTRD|FEEE|FORF|ICAG|ICUS|IEXE|IIND|INNA|"
	                  + "LEOG|NARR|NCRR|NRGM|NRGN|PHYS|PLCE|REPA|REPO|REPP|TERM|RERT|RSPR|RTGS|SAFE|SETR|SETS|TXST|ULNK|VASU)";
	          validateQualifierNoDatasource(codeWordId, qualifier, 2, PlainTextSwiftErrorMsgs.K24);
	        }

	        // From here on the code words have no default branch: a category outside the listed
	        // ones makes no call at all for CGEN, MOPN, ACTV, REMO, UPDT or NCOM.
	        if (Utilities.setOf(537,548,549).contains(messageCategory)) { // CGEN
	          validateQualifierNoDatasource("CGEN", "(CLAI|COLL|NARR|RODE|SPLI|THRD|TRAN)",2, PlainTextSwiftErrorMsgs.K24);
	        }

	        if (Utilities.setOf(548,549).contains(messageCategory)) { //  548, 549 MOPN
	          validateQualifierNoDatasource("MOPN", "(CONF|NARR)", 2, PlainTextSwiftErrorMsgs.K24);

	        }

	        if (Utilities.setOf(537,548).contains(messageCategory)) { //537,548 ACTV
	          validateQualifierNoDatasource("ACTV", "(NEWP|OTHR|RALO|SWIC|UPDT)", 2, PlainTextSwiftErrorMsgs.K24);

	        }
	        // REMO has separate lists for 548 and 537. The two tests exclude each other, so at
	        // most one REMO call runs.
	        if (messageCategory == 548)  { // 548 REMO
	            validateQualifierNoDatasource("REMO", "(CORP|OTHR|RALO|SWIC|SEMP)", 2, PlainTextSwiftErrorMsgs.K24);
	        }
	        if (messageCategory == 537)  { // 537 REMO
	            validateQualifierNoDatasource("REMO", "(CORP|INSO|OTHR|RALO|SEMP|SESU|SUSP|SWIC|TEIM)", 2, PlainTextSwiftErrorMsgs.K24);

	        }
	        if (Utilities.setOf(537,548).contains(messageCategory)) { // 537, 548 UPDT
	            validateQualifierNoDatasource("UPDT", "(OTHR)", 2, PlainTextSwiftErrorMsgs.K24);

	        }
	        // Only 537 checks NCOM, even though getValidateErrorMessageDescr lists NCOM for 548 in
	        // block PENDET.
	        if (messageCategory == 537)  { // 537 NCOM
	            validateQualifierNoDatasource("NCOM", "(OTHR)", 2, PlainTextSwiftErrorMsgs.K24);

	        }
	      } else throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
	    }

	    /**
	     * Returns the code words allowed as the first part, chosen by messageCategory and, for
	     * 507, 537 and 548, by the block name taken from data_. It reads
	     * getTag().getRootBlockName() on every call, though only the 548 case uses that value.
	     */
	    @Override
	    public String getValidateErrorMessageDescr() {
	      // Same null handling as in validateThis. If called before validateThis has run, data_ is
	      // null and the block name is empty.
	      String blockName = data_ != null ? data_.toString() : "";
	      String rootBlockName = getTag().getRootBlockName();
	      // 380 and 381 share the REAS list by falling through to one case body.
	      switch (messageCategory) {
	        case 380 :
	        case 381 : {
	          return "(REAS)";
	        }
	        // 507 in block "GENL" allows REJT, CAND and DEND; any other block, including the empty
	        // name, allows only REJT.
	        case 507 : {
	          if ("GENL".equals(blockName)) {
	            return "(REJT|CAND|DEND)";
	          } else {
	            return "(REJT)";
	          }
	        }
	        case 509 : {
	          return "(REJT|NMAT|NAFI|REPR)";
	        }
	        case 510 : {
	          return "(CAND|DEND|REJT|PACK)";
	        }
	        case 530 : {
	          return "(CAND|REJT|PACK)";
	        }
	        // 537 in block "PENDET" allows ACTV, REMO and UPDT; all other blocks get the general
	        // nine-entry list.
	        case 537 : {
	          if ("PENDET".equals(blockName)) {
	            return "(ACTV|REMO|UPDT)";
	          } else {
	            return "(CAND|CANP|NMAT|PACK|PEND|PENF|PPRC|CGEN|REPR)";
	          }
	        }
	        case 548 : {
	          if ("PENDET".equals(blockName)) {
	            return "(ACTV|REMO|UPDT|NCOM)";
	          } else if ("REAS".equals(blockName) && "GENL".equals(rootBlockName)) {
	            return "(CAND|CANP|CACK|CGEN|DEND|MOPN|NMAT|PACK|PEND|PENF|PPRC|REJT|REPR)";
	          } else {
	            return "(NMAT|PENF)";
	          }
	        }
	        case 549 : {
	          // 549 ignores both block names and always returns the same fourteen-entry list.
	          return "(NMAT|PEND|PENF|REJT|DEND|CAND|CANP|MOPN|NAFI|PACK|CACK|REPR|PPRC|CGEN)";
	        }
	        case 558 : {
	          return "(CAND|DEND|NMAT|PEND|REJT|CANP)";
	        }
	        case 567 : {
	          return "(PEND|REJT|CAND|CANP|PACK)";
	        }
	        case 584 : {
	          return "(REJT|NMAT|NAFI)";
	        }
	        case 589 : {
	          return "(DRRE|PEND|REJT)";
	        }
	      }
	        // Any category not matched by a case returns the empty string, which validateThis then
	        // passes to checkQualifier as the allowed list.
	        return "";
	    }
}
