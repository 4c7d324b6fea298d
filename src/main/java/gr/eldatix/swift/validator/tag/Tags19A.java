/*
 * Validates a tag value made of a qualifier, an empty field and a currency with an amount, such as
 * "CHAR//EUR123,45", starting with an inherited semicolon check. validateThis stores its argument
 * in data_ and splits the value on "/". It checks the first part against a qualifier alternation
 * built by getValidateErrorMessageDescr, then separates an optional N sign and a three-character
 * currency from the amount and hands each to inherited checks. getValidateErrorMessageDescr picks
 * the allowed qualifiers from the inherited messageCategory and from the toString of data_, so
 * data_ must be set before that list is requested. Shape errors throw ValidationErrorException
 * with message SV04.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags19A extends TagsValRules {

public Tags19A(){
	super();	
}

 /**
  * Holds the argument of the latest validateThis call and is read only by
  * getValidateErrorMessageDescr. While it is null, every case takes its last fallback list; for
  * example, category 506 gives "(TEXP|TCOP)".
  */
 private Object data_=null;
 
@Override
public void validateThis(Object data) throws Exception {
	// Stored first because the qualifier list computed for checkQualifier below depends on it.
	data_=data;
	checkSemiColon(true);
	String curency="";
	String amount="";
	String sign="";
	splitTagToStringArray("/",3);
	// The expected shape is qualifier, empty middle part, then currency and amount, for example
	// "CHAR//EUR123,45" giving "CHAR", "" and "EUR123,45".
	if(splitedString.length!=3)throw new ValidationErrorException(getErrorMessage("SV04"));
	checkQualifier(splitedString[0],getValidateErrorMessageDescr(),"T89a");	
	// A non-empty middle part, as in "CHAR/X/EUR1", is rejected, so the qualifier must be followed
	// by a double slash.
	if(!splitedString[1].equals(""))throw new ValidationErrorException(getErrorMessage("SV04"));
	// A leading "N" followed by three letters is taken as the sign, not as part of the currency,
	// so a positive "NOK123,45" keeps the currency "NOK". For example, "NEUR123,45"
	// gives the currency "EUR" and the amount "123,45", and the amount is checked as "N123,45".
	if(splitedString[2].startsWith("N") && splitedString[2].length()>=4 && Character.isLetter(splitedString[2].charAt(3))){
		sign="N";
		if(splitedString[2].length()<4)throw new ValidationErrorException(getErrorMessage("SV04"));
		curency=splitedString[2].substring(1, 4);
		amount=splitedString[2].substring(4);
	}else{
		// "EU" is too short and throws SV04, while exactly "EUR" passes here with an empty amount
		// that goes on to the amount check.
		if(splitedString[2].length()<3)throw new ValidationErrorException(getErrorMessage("SV04"));
		curency=splitedString[2].substring(0, 3);
		amount=splitedString[2].substring(3);
	}
	// The three characters after the optional sign are taken as the currency whatever they are, so
	// "EU123" gives currency "EU1" and amount "23", both of which go on to the checks below.
	belongsToA(curency,3,3,"T52");
	checkForN15d(sign+amount,"T40f", "T14d",true);
}

@Override
public String getValidateErrorMessageDescr() {
	// Returned only by the default branch, so a category with no case yields an empty list.
	String toReturn="";
	switch (messageCategory) {
	case 506 :
		if(data_!=null && data_.toString().equals("EXPD"))	
			return "(DEAL|RECA|MKTV|ACRU|CHAR)";
		else return "(TEXP|TCOP)";
		
	// With data other than "INPOSDET", this case has no return and carries on into 509's list.
	case 508:
		if(data_!=null && data_.toString().equals("INPOSDET"))	
			return "(COMT)";	
	case 509:
		return "(AFCA|CANC|DBAM|ORDR|PREX|REMA|REPL)";
	// Breaks out to the shared lists after the switch, which choose by "ORDRDET", "AMT" or
	// neither.
	case 502:
		break;
		 
	case 535:
		
		if(data_!=null && data_.toString().equals("ADDINFO"))	
			return "(HOLP|HOLS|TOVA)";	
		if(data_!=null && data_.toString().equals("BREAK"))	
			return "(BOOK|HOLD)";
		else return "(HOLD|ACRU|BOOK|COVA)";
		
		
	case 536:
		return "(PSTA|ACRU)";
		
	case 537:
		return "(PSTA|OCMT)";
		
		
	// With data other than "INPOS", control carries on into case 540 and uses its REPO, AMT or
	// general list.
	case 538:
		if(data_!=null && data_.toString().equals("INPOS"))	
			return "(COMT)";	
		
	case 540: 
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|ANTO|BOOK|COAX|ACCA|RESU|OCMT|LADT)";
		else return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|ANTO|BOOK|COAX|ACCA|RESU|OCMT)";
		
	case 541: 		
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|ANTO|BOOK|COAX|ACCA|RESU|OCMT|LADT)";
		else return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|ANTO|COAX|ACCA|RESU|OCMT)";
		

	case 542: 
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT|LADT)";
		else return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
		
	case 543: 
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT|LADT)";
		else return "(ACRU|ANTO|CHAR|COUN|DEAL|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
		
	case 544: 	
		if(data_!=null && data_.toString().equals("FIAC"))	
			return "(PSTT|RSTT)";
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|ANTO|BOOK|CHAR|COMT|COUN|DEAL|ESTT|EXEC|ISDI|LADT|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
		else return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|ESTT|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
	
	
	case 545: 		
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|ANTO|CHAR|COMT|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT|LADT|ESTT)";
		else return "(ACRU|ANTO|CHAR|COUN|DEAL|ESTT|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
		
	case 546: 
		if(data_!=null && data_.toString().equals("FIAC"))	
			return "(PSTT|RSTT)";
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|ANTO|BOOK|CHAR|COMT|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT|LADT|ESTT)";
		else return "(ACRU|ANTO|BOOK|CHAR|COUN|DEAL|ESTT|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
	
	case 547:
		if(data_!=null && data_.toString().equals("FIAC"))	
			return "(PSTT|RSTT)";
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|ANTO|CHAR|COMT|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT|LADT|ESTT)";
		else return "(ACRU|ANTO|CHAR|COUN|DEAL|ESTT|EUTR|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|RESU|OCMT)";
		
	case 548: 
		return "(OCMT|SETT)";	
	case 558: 
		if(data_!=null && data_.toString().equals("GENL"))	
			return "(RMAG|ALAM|RALA|ESTT|RSTT)";
		if(data_!=null && data_.toString().equals("DEALTRAN"))	
			return "(TRAA|TRTE|VASO|DEAL)";
		if(data_!=null && data_.toString().equals("SECMOVE"))	
			return "(MAGV)";
		else return "(CASH)";
	case 569: 
		if(data_!=null && data_.toString().equals("SUMM"))	
			return "(COVA|TEXA|MARG|TACR|TCHA|TPRI|TPIN|TPOU|TCOR)";
		if(data_!=null && data_.toString().equals("TRANSDET"))	
			return "(COVA|TEXA|TRAA|MARG|TACR|TCOR|TPIN|TPOU|TPRI|TRTE)";
		if(data_!=null && data_.toString().equals("VALDET"))	
			return  "(MVPF|LICO|RELC|MKTP|MKTB|ACRU|CLPR|MVBF)";
		if(data_!=null && data_.toString().equals("ADDINFO"))	
			return  "(TEXP|TCOP)";
		else return "(COVA|TEXA|MARG|TACR|TCOR|TVOC|TVRC|TPOU|TPRI|TPIN)";
		
		
	case 575: 
		if(data_!=null && data_.toString().equals("CASHDET"))	
			return "(PSTA)";
		else return "(PSTA|ACRU|DEAL)";
	case 576: 
		return "(ORDR|REMI)";	
	case 578: 
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(TRTE|ACRU)";
		else return "(ACRU|CHAR|DEAL|EXEC|LOCL|LOCO|OTHR|SETT|STAM|TRAX|WITH|COAX|RESU)";
	case 584: 
		if(data_!=null && data_.toString().equals("TRADET"))	
			return "(SETT)";
		else return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|RESU|OCMT)";
	case 586: 
		if(data_!=null && data_.toString().equals("REPO"))	
			return "(FORF|TRTE|REPP|ACRU|DEAL|TAPC)";
		else return "(ACRU|CHAR|COUN|DEAL|EXEC|ISDI|LEVY|LOCL|LOCO|MARG|OTHR|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|COAX|ACCA|ANTO|RESU|OCMT)";
		
	case 587: 
		return  "(CHAR|OCMT)";		
		
	case 588: 	
		if(data_!=null && data_.toString().equals("AMT"))	
			return  "(CHAR|PREC|RESU|OCMT)";	
		else return "(PSTA|GRSS|NETT|RESU|OCMT|CHAR|EXEC|LOCO|OTHR|REGF|SPCN|STAM|STEX|TRAX|VATA)";
	case 5741: 
		return  "(GRSS|NETT|TAXR|WITF|WITL)";	
		
	// With data other than "NETPOS", control carries on into 321, and from there the break leads
	// to the shared lists after the switch.
	case 370:
		if(data_!=null && data_.toString().equals("NETPOS"))	
			return "(NETT)";
	// With "LDDET" this returns the loan list; otherwise the break below hands over to the shared
	// lists at the end.
	case 321:
		if(data_!=null && data_.toString().equals("LDDET"))	
			return "(PRIN|SETT|NINT|CINT|RODI)";
		break;
	// Java matches case labels regardless of their position, so the cases written below this
	// default are still selected directly by their own values. The default returns at once, so
	// nothing reaches them by falling through.
	default: return toReturn;
		
	case 513:		
		if(data_!=null && data_.toString().equals("ORDRDET"))	
			return "(SETT)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|RESU|OCMT)";
		else return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
	
	case 514:	
		if(data_!=null && data_.toString().equals("CONFDET"))	
			return "(SETT|SEBL)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|COAX|ACCA|ANTO|RESU|OCMT)";
		else return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		
	case 515: 
		if(data_!=null && data_.toString().equals("CONFDET"))	
			return "(SETT)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|AKTI|EXEC|ANTO|BAKL|CBCH|CHAR|CREB|LOCO|COUN|DEAL|DSCA|ENTF|EQUL|EUTR|ISDI|LADT|LEVY|LIDT|LOCL|LOTE|LYDT|MACO|MARG|PRDF|PRMA|REFD|REGF|REMU|SETT|SHIP|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|WITH|OTHR|COAX|ACCA|ZWIS|ERFE|PRWI|RESU|OCMT)";
		else return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		
		
	case 518: 
		if(data_!=null && data_.toString().equals("CONFDET"))	
			return "(SETT)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|AKTI|EXEC|BAKL|CHAR|LOCO|CBCH|COUN|CREB|DEAL|DSCA|ENTF|EQUL|ISDI|LADT|LEVY|LIDT|LOCL|LOTE|LYDT|MACO|MARG|PRMA|REFD|REGF|SETT|SHIP|SPCN|STAM|STEX|SUBS|TRAN|TRAX|VATA|WITH|OTHR|ANTO|COAX|ACCA|ZWIS|RESU|OCMT)";
		else return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		
	case 527: 
		if(data_!=null && data_.toString().equals("DEALTRAN"))	
			return "(TRAA|TRTE|VASO)";
		else return "(CASH)";
		
	
	case 528: 
		if(data_!=null && data_.toString().equals("CONFDET"))	
			return "(SETT)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|ANTO|COAX|ACCA|RESU|OCMT)";
		else return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
		
	case 529: 
		if(data_!=null && data_.toString().equals("CONFDET"))	
			return "(SETT)";
		if(data_!=null && data_.toString().equals("AMT"))	
			return "(ACRU|EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|MACO|MARG|POST|REGF|SETT|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|ANTO|COAX|ACCA|RESU|OCMT)";
		else return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
	
	}
	// shared qualifiers for 321, 370 and 502
	if(data_!=null && data_.toString().equals("ORDRDET"))	
		return "(ORDR|CANC)";
	// For example, category 502 with data "AMT" returns this list, and with null data it returns
	// the FORF list below.
	if(data_!=null && data_.toString().equals("AMT"))	
		return "(EXEC|CHAR|LOCO|COUN|DEAL|ISDI|LEVY|LOCL|REGF|SHIP|SPCN|STAM|STEX|TRAN|TRAX|VATA|WITH|OTHR|COAX|RESU|OCMT)";
	else return "(FORF|TRTE|REPP|ACRU|TAPC|DEAL)";
}

}
