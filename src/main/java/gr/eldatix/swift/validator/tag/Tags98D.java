/*
 * Validates a tag value that is re-split into fields, then applies extra code lists for categories
 * 564 and 566. The inherited validation runs first. The value is then split again with
 * splitTagToStringArray on "/" with a limit of 5, and fields 1 to 4 are checked, with field 1
 * required to be empty. data_ keeps the last argument so that getValidateErrorMessageDescr can
 * build the allowed-code text, which is non-empty only for 566.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

public class Tags98D extends Tags98_a {
	
	@Override
	public void validateThis(Object data) throws Exception {
		// Saved before super.validateThis, so the argument is still kept for the error description
		// when the inherited validation throws.
		data_=data;
		super.validateThis(data);
		splitTagToStringArray("/",5);

		if(!splitedString[1].equals("")){
			throw new ValidationErrorException((getErrorMessage("SV04")));
		}
		belongsToC(splitedString[2], 4, 4);
		String tsp3=splitedString[3];
		// An optional leading N is stripped, so a field such as N005 is checked as 005 by the
		// three-to-three length call to belongsToN.
		if(splitedString[3].startsWith("N")){
			tsp3=splitedString[3].substring(1);
		}
		belongsToN(tsp3, 3, 3);
		belongsToC(splitedString[4], 4, 4);
		
		// String.matches requires the whole field to equal one alternative, so a code with extra
		// characters fails K98a. Field 4 must be exactly ACTU or BUSE.
		if(messageCategory==564) {
			if(!splitedString[2].matches("(ANOU|AVAL|CERT|CEXD|COAP|CORD|COUC|CVPR|DIVR|EARL|ECPD|EFFD|EQUL|EXPI|FBDM|FCDM|FDAT|FDDT|FXDT|GUPA|IFIX|INST|LBDM|LCDM|LOTO|MATU|MEET|MET2|MET3|MFIX|MKDT|PAYD|PODT|PROD|QUOT|RDDT|RDTE|REDM|REGI|RESU|SPLT|SUBS|SXDT|TAXB|TSDT|UNCO|VALU|WUCO|XDTE)")){
				throw new ValidationErrorException((getErrorMessage("K98a")+"ANOU,AVAL,CERT,CEXD,COAP,CORD,COUC,CVPR,DIVR,EARL,ECPD,EFFD,EQUL,EXPI,FBDM,FCDM,FDAT,FDDT,FXDT,GUPA,IFIX,INST,LBDM,LCDM,LOTO,MATU,MEET,MET2,MET3,MFIX,MKDT,PAYD,PODT,PROD,QUOT,RDDT,RDTE,REDM,REGI,RESU,SPLT,SUBS,SXDT,TAXB,TSDT,UNCO,VALU,WUCO,XDTE "));
				}
			if(!splitedString[4].matches("(ACTU|BUSE)")){
				throw new ValidationErrorException((getErrorMessage("K98b")+" ACTU,BUSE"));
				}
			}	
		
		// Same two checks as for 564, using a shorter list of allowed codes.
		if(messageCategory==566) {
			if(!splitedString[2].matches("(ANOU|AVAL|CERT|CEXD|CORD|COUC|CVPR|DIVR|EARL|EFFD|EQUL|EXPI|FBDM|FCDM|FDDT|FXDT|INST|LBDM|LCDM|LOTO|MEET|MKDT|PAYD|PODT|PROD|QUOT|RDDT|RDTE|REDM|REGI|RESU|SPLT|SUBS|TAXB|TSDT|UNCO|VALU|WUCO|XDTE)")){
				throw new ValidationErrorException((getErrorMessage("K98a")+"ANOU,AVAL,CERT,CEXD,CORD,COUC,CVPR,DIVR,EARL,EFFD,EQUL,EXPI,FBDM,FCDM,FDDT,FXDT,INST,LBDM,LCDM,LOTO,MEET,MKDT,PAYD,PODT,PROD,QUOT,RDDT,RDTE,REDM,REGI,RESU,SPLT,SUBS,TAXB,TSDT,UNCO,VALU,WUCO,XDTE "));
				}
			if(!splitedString[4].matches("(ACTU|BUSE)")){
				throw new ValidationErrorException((getErrorMessage("K98b")+" ACTU,BUSE"));
				}
			}			
		}
	
	/**
	 * Declared after validateThis, which the class does not require. It stays null until
	 * validateThis is first called.
	 */
	private Object data_ = null;
	
	@Override
	public String getValidateErrorMessageDescr(){
		String ret=	 "";
	
		// Only category 566 yields a list. A null data_ fails every guard and ends in (BAGA|BAST).
		switch(messageCategory){
		case 566:
			if (data_!=null && data_.toString().equals("GENL")){
				ret="(PREP)";
			}else if (data_!=null && data_.toString().equals("CADETL")){
				ret="(ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EFFD|EXPI|FDDT|FXDT|MKDT|PAYD|PODT|PROD|REDM|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDDT|RDTE|TAXB|TSDT|LOTO|CVPR|CEXD|CORD|UNCO|WUCO|EQUL)";
			}else if (data_!=null && data_.toString().equals("CACONF")){
				ret="(ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EFFD|EXPI|FDDT|FXDT|MKDT|PAYD|PODT|PROD|REDM|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDDT|RDTE|TAXB|TSDT|LOTO|CVPR|CEXD|CORD|TRAD|UNCO)";
			}else if (data_!=null && data_.toString().equals("SECMOVE")){
				ret="(ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EXPI|FDDT|FXDT|PAYD|PODT|PPDT|PROD|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDTE|TAXB|TSDT|VALU|LOTO|CVPR|CEXD|CORD|UNCO)";
			}else if (data_!=null && data_.toString().equals("CASHMOVE")){
				ret="(POST|VALU)";
			}else{
				ret="(BAGA|BAST)";
			}
			break;
			
		default:
			ret="";
		}
		return ret;
	
	}

	
}
