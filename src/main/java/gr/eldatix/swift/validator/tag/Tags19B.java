/*
 * Validates a tag value shaped as qualifier, empty field and currency with amount, such as
 * "SUMM//EUR100,", starting with an inherited semicolon check. validateThis stores its argument in
 * data_, splits the value on "/", and checks the qualifier against the list from
 * getValidateErrorMessageDescr. It then always takes the first three characters of the third part
 * as the currency and the rest as an unsigned amount. The qualifier list depends on the inherited
 * messageCategory and on data_.toString(), so data_ is assigned before the list is built.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags19B extends TagsValRules {

public Tags19B(){
	super();	
}

/**
 * Set by validateThis and read by getValidateErrorMessageDescr; while it is null, every case uses
 * its final fallback list.
 */
private Object data_=null;
@Override
public void validateThis(Object data) throws Exception {
	data_=data;
	checkSemiColon(true);
	String curency="";
	String amount="";
	splitTagToStringArray("/",3);
	if(splitedString.length!=3)throw new ValidationErrorException(getErrorMessage("SV04"));
	checkQualifier(splitedString[0],getValidateErrorMessageDescr(),"T89a");	
	if(!splitedString[1].equals(""))throw new ValidationErrorException(getErrorMessage("SV04"));
	// There is no sign handling here, so "NEUR1" gives currency "NEU" and amount "R1".
	if(splitedString[2].length()<3)throw new ValidationErrorException(getErrorMessage("SV04"));
	curency=splitedString[2].substring(0, 3);
	amount=splitedString[2].substring(3);
	belongsToA(curency,3,3,"T52");
	checkForN15d(amount,"T40f", "T14d",true);
}

@Override
public String getValidateErrorMessageDescr() {
	String toReturn="";
	// Cases return a pipe-separated qualifier list chosen by messageCategory and then by
	// data_.toString(), and the first matching section name wins.
	switch (messageCategory) {
	
	// Breaks straight to the shared lists after the switch, which choose by "SUMM", "SUMD", "CCOL"
	// or neither.
	case 503:
		break;
	case 504 :	
		if(data_!=null && data_.toString().equals("SUMM"))	
			return "(COVA|CCAL|CRET|TEXA|TCRL|PTYB)";
		if(data_!=null && data_.toString().equals("SUMD"))	
			return "(THRS|THRU|PRHA|AEXP|CORE|RADD|NRAD|MITR|ROUN)";
		if(data_!=null && data_.toString().equals("CCOL"))	
			return  "(DEPO)";
		else return "(GUAR|LOCR)";
	case 505 :
		if(data_!=null && data_.toString().equals("CCOL"))	
			return  "(DEPO)";
		else return "(GUAR|LOCR)";
	   
	case 506:
		if(data_!=null && data_.toString().equals("SUMM"))	
			return "(COVA|TEXA|TCRL|PTYB)";
		if(data_!=null && data_.toString().equals("SUMD"))	
			return "(THRS|THRU|PRHA|AEXP|CORE|RADD|NRAD|MITR|ROUN|PRCV|PEVA|TPIN|TPOU|TACR|TCHA)";
		if(data_!=null && data_.toString().equals("TREA"))	
			return "(CCAM|INIM|CONM|INDA)";
		if(data_!=null && data_.toString().equals("REPV"))	
			return "(OPCA|REPA)";
		if(data_!=null && data_.toString().equals("COLD"))	
			return "(COLL|RECA|MKTV|ACRU|CHAR)";
		if(data_!=null && data_.toString().equals("CCOL"))	
			return  "(DEPO)";
		if(data_!=null && data_.toString().equals("BCOL"))	
			return  "(GUAR|LOCR)";
		else return "(MRKT)";
		
	case 564: 
		return "(ENTL|RESU|OCMT|CAPG|INDM|CINL|CHAR|FLFR|UNFR|TXFR|TXDF|SOIC|GRSS|INTR|LADT|LIDT|LOTE|LYDT|MKTC|NETT|PRIN|REIN|TAXC|TAXR|WITL|REDP|ATAX|COUN|EXEC|ISDI|LEVY|LOCL|LOCO|PAMM|POST|REGF|SHIP|SOFE|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|FISC|MFDV|TXRC|EUTR|ACRU|EQUL|FTCA|NRAT|BWIT|TXIN|TRAX)";
		
	case 565: 
		return "QCAS";
		
	case 566: 
		return "(PSTA|RESU|OCMT|CAPG|INDM|CINL|CHAR|FLFR|UNFR|TXFR|TXDF|SOIC|GRSS|INTR|MKTC|NETT|PRIN|REIN|TAXC|TAXR|WITL|REDP|ATAX|LADT|LIDT|LOTE|LYDT|COUN|EXEC|ISDI|LEVY|LOCL|LOCO|MFDV|PAMM|REGF|SHIP|SOFE|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|FISC|TXRC|EUTR|CABF|CACF|NDIP|NTAX|ARRE|ACRU|EQUL|FTCA|NRAT|BWIT|TXIN|TRAX|COMT)";
		
	case 567: 
		return "(CAPG|INDM|CINL|CHAR|FLFR|UNFR|TXFR|TXDF|SOIC|GRSS|INTR|MKTC|NETT|PRIN|REIN|TAXC|TAXR|WITL|REDP|LADT|LIDT|LOTE|LYDT|ATAX|COUN|EXEC|ISDI|LEVY|LOCL|LOCO|PAMM|REGF|SHIP|SOFE|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|TXRC)";

		
	// Without a matching name, 307 carries on into 380 and then 381, so 307 with "FXORDER" returns
	// "(ORDR)". Any other data reaches the break in 381 and then the shared lists.
	case 307: 		
		if(data_!=null && data_.toString().equals("FXSETDET"))	
			return "(BUYE|SELL)";
		if(data_!=null && data_.toString().equals("ACCOUNT"))	
			return "(GALO)";
		if(data_!=null && data_.toString().equals("NET"))	
			return "(ANTO)";
		
	case 380: 
		if(data_!=null && data_.toString().equals("FXORDER"))	
			return "(ORDR)";
		
	case 381: 		
		if(data_!=null && data_.toString().equals("FXORDER"))	
			return "(BUYE|SELL)";
		break;
		
	// Categories without a case get an empty list.
	default: return toReturn;
	}
	// shared qualifiers for 307, 380, 381 and 503
	if(data_!=null && data_.toString().equals("SUMM"))	
		return "(COVA|CCAL|CRET|TEXA|TCRL|PTYB)";
	if(data_!=null && data_.toString().equals("SUMD"))	
		return "(THRS|THRU|PRHA|AEXP|CORE|RADD|NRAD|MITR|ROUN)";
	if(data_!=null && data_.toString().equals("CCOL"))	
		return  "(DEPO)";
	else return "(GUAR|LOCR)";
}

}
