/*
 * Checks a field of the form qualifier, empty component and currency code, separated by slashes,
 * and supplies the qualifier codes allowed for each message category. validateThis stores its data
 * in data_, splits the field into splitedString, and checks the qualifier against
 * getValidateErrorMessageDescr(). That method depends on both messageCategory and the stored data.
 * A wrong component count or a non-empty middle component ends in a ValidationErrorException with
 * SV04.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

//file : usage of 11A tag 

public class Tags11A extends TagsValRules {
    public Tags11A() {
    }

    /**
     * Validates the qualifier, the empty middle component and the 3-letter currency code.
     */
    @Override
    public void validateThis(Object data) throws Exception {
    	// This is stored first because the qualifier check below calls
    	// getValidateErrorMessageDescr(), which reads data_. Without it, the allowed codes would
    	// come from the previous call's data.
    	data_ = data;
        checkSemiColon(true);

        //qualifier/[empty]/currency
        splitTagToStringArray("/", 3);
        // The split must give exactly three parts; two or four parts go to the SV04 branch below.
        if (splitedString.length == 3) {
        	//qualifier
            checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
                           PlainTextSwiftErrorMsgs.T89a);
            if (!splitedString[1].equals("")){
            	throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
            }
            belongsToA(splitedString[2],3,3);
        } else {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
        }
    }
    
    /**
     * Shared by validateThis and getValidateErrorMessageDescr. While it is null, every data test
     * is false: category 380 breaks to (DENO), and 527 drops into 528's else branch.
     */
    private Object data_=null;
    
    @Override
    public String getValidateErrorMessageDescr(){
    	// Returns the allowed qualifier pattern for messageCategory. An unlisted category gives an
    	// empty string, while 380 without FXORDER data and 500 break out and get (DENO) from the
    	// final return.
    	switch(messageCategory){
    		case 380: if (data_!=null && data_.toString().equals("FXORDER"))return "(CNTR)"; break;
    		case 500: break;
        	case 501: return "(DENO)";
    		case 502: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS)";
            case 508: return "DENO";
    		case 509: return "(FXIB|FXIS)";
        	case 513: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS)";
    		case 514: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS)";
    		case 515: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS)";
        	case 518: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS)";
        	case 519: return "DENO";
        	case 524: return "DENO";
        	// falls through to 528 when not DEALTRAN
        	case 527: if (data_!=null && data_.toString().equals("DEALTRAN"))return "(PRIC)";
        	case 528: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS)";
        	case 529: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS)";
        	case 535: return "DENO";
        	case 537: if (data_!=null && data_.toString().equals("PENACUR"))return "(PECU)"; else return "";
        	case 538: return "DENO";
        	case 540: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIS)";
        	case 541: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIS)";
        	case 542: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB)";
        	case 543: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB)";
        	case 544: return "DENO";
        	case 545: return "DENO";
        	case 546: return "DENO";
        	case 547: return "DENO";
        	case 548: if (data_!=null && data_.toString().equals("PENACUR"))return "(PECU)"; else return "";
        	// falls through to 564 when not DEALTRAN
        	case 558: if (data_!=null && data_.toString().equals("DEALTRAN"))return "(PRIC)";
            case 564: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(OPTN)";
        	case 565: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS|OPTN)";
        	case 566: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(OPTN)";
        	case 568: return "DENO";
        	case 569: return "DENO";
        	case 575: return "ACCT";
        	case 576: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS)";
        	case 578: return "DENO";
        	case 584: if (data_!=null && data_.toString().equals("FIA"))return "(DENO)"; else return "(FXIB|FXIS)";
        	case 586: return "DENO";
        	case 587: return "DENO";
        	case 588: return "DENO";
        	default: return "";
    	}
    return "(DENO)";
    }

}
