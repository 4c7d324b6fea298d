package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Class representing the <b>D</b> option of <b>98</b> field. <br>
 * The tag is split on <b>/</b> into five parts:<br>
 * The second part must be empty. <br>
 * The third part is a 4 character code. <br>
 * The fourth part is a 3 digit number, optionally preceded by the letter <b>N</b>. <br>
 * The fifth part is a 4 character code. <br>
 * 
 * 
 */
public class Tags98D   extends Tags98_a{ 

	/**
	 * Data passed to validateThis; its string form selects the expected qualifier codes.
	 */
	private Object data_ = null;
	
	/**
	 * The data is kept before any check runs, so getValidateErrorMessageDescr reflects the data of
	 * the call that failed.
	 */
	public void validateThis(Object data) throws Exception{
		data_ = data;
		super.validateThis(data);	
		// Splits the tag on "/" into five parts. Every index from 1 to 4 below relies on this
		// split producing all five entries.
		splitTagToStringArray("/", 5);
		
		// The part between the first two separators must be empty; any content there is rejected
		// with SV04.
		if (!splitedString[1].equals("")) {
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
		
		// Third part: the qualifier, exactly 4 characters from the C character set.
		belongsToC(splitedString[2],4,4);
		
		String justNumbers = splitedString[3];
		// A leading "N" is stripped before the digit check. For example "N005" checks "005", while
		// "005" is checked as it stands; either way exactly 3 digits must remain.
		if (splitedString[3].startsWith("N")) {
			justNumbers = splitedString[3].substring(1);
		}
		belongsToN(justNumbers,3,3);
		
		// Fifth part: exactly 4 characters from the C character set. Only 564 and 566 restrict it
		// further below.
		belongsToC(splitedString[4],4,4);

		// Only categories 564 and 566 restrict the qualifier and the fifth part to fixed lists;
		// every other category passes after the format checks above. Each error message names the
		// same codes as its pattern, so a change to one list must be made in the other as well.
		if (messageCategory == 564) {
			if (!splitedString[2].matches("(ANOU|AVAL|CERT|CEXD|COAP|CORD|COUC|CVPR|DIVR|EARL|ECPD|EFFD|EQUL|EXPI|FBDM|FCDM|FDAT|FDDT|FXDT|GUPA|IFIX|INST|LBDM|LCDM|LOTO|MATU|MEET|MET2|MET3|MFIX|MKDT|PAYD|PODT|PROD|QUOT|RDDT|RDTE|REDM|REGI|RESU|SPLT|SUBS|SXDT|TAXB|TSDT|UNCO|VALU|WUCO|XDTE)"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K98a+"ANOU,AVAL,CERT,CEXD,COAP,CORD,COUC,CVPR,DIVR,EARL,ECPD,EFFD,EQUL,EXPI,FBDM,FCDM,FDAT,FDDT,FXDT,GUPA,IFIX,INST,LBDM,LCDM,LOTO,MATU,MEET,MET2,MET3,MFIX,MKDT,PAYD,PODT,PROD,QUOT,RDDT,RDTE,REDM,REGI,RESU,SPLT,SUBS,SXDT,TAXB,TSDT,UNCO,VALU,WUCO,XDTE "); 
			// String.matches tests the whole string, so the fifth part must be exactly ACTU or
			// BUSE.
			if (!splitedString[4].matches("(ACTU|BUSE)"))//only 2
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K98b+" ACTU,BUSE"); 
		}
		if (messageCategory == 566) {
			// Compared with the 564 list, this list omits COAP, ECPD, FDAT, GUPA, IFIX, MATU,
			// MET2, MET3, MFIX and SXDT.
			if (!splitedString[2].matches("(ANOU|AVAL|CERT|CEXD|CORD|COUC|CVPR|DIVR|EARL|EFFD|EQUL|EXPI|FBDM|FCDM|FDDT|FXDT|INST|LBDM|LCDM|LOTO|MEET|MKDT|PAYD|PODT|PROD|QUOT|RDDT|RDTE|REDM|REGI|RESU|SPLT|SUBS|TAXB|TSDT|UNCO|VALU|WUCO|XDTE)"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K98a+"ANOU,AVAL,CERT,CEXD,CORD,COUC,CVPR,DIVR,EARL,EFFD,EQUL,EXPI,FBDM,FCDM,FDDT,FXDT,INST,LBDM,LCDM,LOTO,MEET,MKDT,PAYD,PODT,PROD,QUOT,RDDT,RDTE,REDM,REGI,RESU,SPLT,SUBS,TAXB,TSDT,UNCO,VALU,WUCO,XDTE ");
			if (!splitedString[4].matches("(ACTU|BUSE)"))
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K98b+" ACTU,BUSE"); 
		}
		
	}

	/**
	 * Only category 566 has codes to report; for any other category this returns an empty string.
	 */
	public String getValidateErrorMessageDescr() {
		String codesString = "";
		switch (messageCategory) {
		// If data_ is null or matches none of the named values, the result is "(BAGA|BAST)".
		case 566 :	if (data_ != null && data_.toString().equals("GENL")) codesString = "(PREP)";
		else if (data_ != null && data_.toString().equals("CADETL")) codesString = "(ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EFFD|EXPI|FDDT|FXDT|MKDT|PAYD|PODT|PROD|REDM|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDDT|RDTE|TAXB|TSDT|LOTO|CVPR|CEXD|CORD|UNCO|WUCO|EQUL)";
		else if (data_ != null && data_.toString().equals("CACONF")) codesString = "(ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EFFD|EXPI|FDDT|FXDT|MKDT|PAYD|PODT|PROD|REDM|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDDT|RDTE|TAXB|TSDT|LOTO|CVPR|CEXD|CORD|TRAD|UNCO)";
		else if (data_ != null && data_.toString().equals("SECMOVE")) codesString = "(ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EXPI|FDDT|FXDT|PAYD|PODT|PPDT|PROD|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDTE|TAXB|TSDT|VALU|LOTO|CVPR|CEXD|CORD|UNCO)";
		else if (data_ != null && data_.toString().equals("CASHMOVE")) codesString = "(POST|VALU)";
		else codesString = "(BAGA|BAST)";
		break;
		default: codesString = "";
		}
		return codesString;
	}

}
