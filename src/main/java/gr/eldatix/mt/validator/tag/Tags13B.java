/*
 * Validates a tag value that splits into three slash-separated parts, and gives the qualifier
 * pattern allowed for each message category. validateThis first stores its data argument. It then
 * runs the shared check in Tags13_a, which splits the tag and tests the first part against
 * getValidateErrorMessageDescr. Next it checks the third part, and the second part only when that
 * part is non-empty. getValidateErrorMessageDescr reads the stored data's string form as a
 * keyword, such as LINK, FIA, FIAC or AGRE, and picks one of the category's patterns.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags13B extends Tags13_a {
	public void validateThis(Object data) throws Exception {
		// This must come before super.validateThis, because the base check calls
		// getValidateErrorMessageDescr, which reads data_. Without it, the qualifier would be
		// tested against the previous call's keyword, or against null on the first call.
		data_ = data;
		super.validateThis(data);                                          
		// This runs only after the base check found exactly three parts, so index 2 exists. The
		// third part is checked by belongsToX with 30, then by checkContinuousSlashes, which
		// reports T26.
		belongsToX(splitedString[2], 30);
		checkContinuousSlashes(splitedString[2],PlainTextSwiftErrorMsgs.T26);		
		// The middle part is optional: an empty string skips the belongsToC check with 8 entirely.
		if (!splitedString[1].equals(""))
			belongsToC(splitedString[1], 8);
	}

	/**
	 * Holds the last data argument passed to validateThis and is null before the first call. Each
	 * call overwrites it and nothing clears it, so the keyword stays until the next validation.
	 */
	private Object data_=null;
	/**
	 * Every keyword test is an exact equals on data_.toString(). Where a case tests LINK, that
	 * test comes first, so LINK always yields "(LINK)" there. A null data_ fails every test and
	 * takes the case's last return. Categories not listed in the switch get an empty string.
	 */
	public String getValidateErrorMessageDescr() {
		switch (messageCategory) {
			case 501: {
				// Example: category 501 with "FIA" gives "(COUP|POOL|LOTS)". With null, "INPOSDET"
				// or any other value it gives "(POST|PBOX|SNUM)", since 501 does not test INPOSDET
				// the way 519 does.
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_!=null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS)";
				return "(POST|PBOX|SNUM)";
			}
			case 510: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				return "(POST|PBOX|SNUM)";
			}
			case 502:{
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_!=null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS|VERN)";
				return "(CERT)";
			}
			case 513:{
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_!=null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS|VERN)";
				return "(CERT)";
			}
			case 519: {
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS)";
				if (data_ != null && data_.toString().equals("INPOSDET"))
					return "(SSBI)";
				return "(POST|PBOX|SNUM)";
			}
			case 514: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_!=null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS|VERN)";
				return "(CERT)";
			}
			case 515: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_!=null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS|VERN)";
				return "(CERT)";
			}
			case 518:{
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_!=null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS|VERN)";
				return "(CERT)";
			}
			case 508: {
				if (data_!=null && data_.toString().equals("INPOSDET"))
					return "(SSBI)";				
				return "(LINK|COUP|POOL|LOTS)";
			}
			case 538: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				// The match is exact, not a prefix test, so in 538 "INPOSDET" fails this test and
				// ends at "(COUP|POOL|LOTS)".
				if (data_!=null && data_.toString().equals("INPOS"))
					return "(SSBI)";
				if (data_!=null && data_.toString().equals("BREAK"))
					return "(LOTS)";
				return "(COUP|POOL|LOTS)";
			}
			case 507: {
				if (data_!=null && data_.toString().equals("AGRE"))
					return "(AGRE)";
				return "(LINK)";
			}
			case 506: {
				if (data_!=null && data_.toString().equals("AGRE"))
					return "(AGRE)";
				return "(LINK)";
			}
			case 505: {
				if (data_!=null && data_.toString().equals("AGRE"))
					return "(AGRE)";
				return "(LINK)";
			}
			case 504: {
				if (data_!=null && data_.toString().equals("AGRE"))
					return "(AGRE)";
				return "(LINK)";
			}
			case 503: {
				if (data_!=null && data_.toString().equals("AGRE"))
					return "(AGRE)";
				return "(LINK)";
			}
			case 524: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_!=null && data_.toString().equals("INPOSDET"))
					return "(SSBI)";				
				return "(COUP|POOL|LOTS)";
			}
			case 535: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_!=null && data_.toString().equals("BREAK"))
					return "(LOTS)";				
				return "(COUP|POOL|LOTS)";
			}
			// Category 500 breaks out and uses the checks after the switch. These give the same
			// three results as case 501: LINK, FIA, or the POST/PBOX/SNUM default.
			case 500:
				break;
			case 509:
			case 530:
			case 575:
			case 568:
			case 588:
			case 587:
			// These categories ignore data_ and return LINK without parentheses whatever keyword
			// was stored.
			case 589: {
				return "LINK";
			}
			case 569: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";				
				return "(PRBN|FSBN|EXBN|ELIG)";
			}
			case 517:
			case 536: {
				return "LINK";
			}
			case 5741:
			case 5742: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";				
				return "(POST)";
			}
			case 529: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";				
				if (data_!=null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS|VERN)";
				return "(CERT)";
			}
			case 537: {
				return "LINK";
			}
			case 564: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";				
				return "(COUP)";
			}
			case 566: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";				
				return "(COUP)";
			}
			case 565:
			case 548:{
			return "LINK";
			}
			case 567: {
				return "LINK";
			}
			case 528: {
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";				
				if (data_!=null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS|VERN)";
				return "(CERT)";
			}
			case 558: {
				if (data_!=null && data_.toString().equals("GENL"))
					return "(PRBN|FSBN|EXBN|ELIG)";
				if (data_!=null && data_.toString().equals("BREAK"))
					return "LOTS";
				return "(LINK)";
			}
			case 549: {
				return "LINK";
			}
			// A LINK keyword returns here. Any other value reaches the break and then the checks
			// after the switch. So category 321 with "FIA" gives "(COUP|POOL|LOTS)", and with null
			// gives "(POST|PBOX|SNUM)".
			case 307:
			case 321:
			case 380:
			case 381:
			{
				if (data_!=null && data_.toString().equals("LINK"))
					return "(LINK)";
			}
				break;
			// FIA and FIAC are separate exact matches. "FIAC" fails the FIA test and returns CERT,
			// "FIA" returns "(COUP|POOL)", and anything else returns "(LOTS)".
			case 540:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL)";
				if (data_ != null && data_.toString().equals("FIAC"))
					return "CERT";
				return "(LOTS)";
			case 545:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL)";
				if (data_ != null && data_.toString().equals("FIAC"))
					return "CERT";
				return "(LOTS)";
			case 543:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL)";
				if (data_ != null && data_.toString().equals("FIAC"))
					return "CERT";
				return "(LOTS)";
			case 542:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL)";
				if (data_ != null && data_.toString().equals("FIAC"))
					return "CERT";
				return "(LOTS)";
			case 544:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL)";
				if (data_ != null && data_.toString().equals("FIAC"))
					return "CERT";
				return "(LOTS)";
			case 541:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL)";
				if (data_ != null && data_.toString().equals("FIAC"))
					return "CERT";
				return "(LOTS)";
			case 586:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL|VERN)";
				if (data_ != null && data_.toString().equals("FIAC"))
					return "(CERT)";
				return "(LOTS)";
			case 546:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL)";
				if (data_ != null && data_.toString().equals("FIAC"))
					return "CERT";
				return "(LOTS)";
			case 578:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL|VERN)";
				return "(LOTS)";
			case 527:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("BREAK"))
					return "(LOTS)";
				return "(PRBN|FSBN|EXBN|ELIG)";
			case 547:
				if (data_ != null && data_.toString().equals("LINK"))
					return "(LINK)";
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL|VERN)";
				if (data_ != null && data_.toString().equals("FIAC"))
					return "CERT";
				return "(LOTS)";
			case 584:
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS|VERN)";
				return "(LINK)";
			case 576:
				if (data_ != null && data_.toString().equals("FIA"))
					return "(COUP|POOL|LOTS|VERN)";
				return "(LINK)";
			// Returning here skips the checks after the switch. An unlisted category never gets
			// the POST/PBOX/SNUM default.
			default:
				return "";
		}
		// 500 and 307/321/380/381 without LINK end up here
		if (data_!=null && data_.toString().equals("LINK"))
			return "(LINK)";
		// The LINK test above can match only for category 500, since 307, 321, 380 and 381 have
		// already returned on LINK.
		if (data_!=null && data_.toString().equals("FIA"))
			return "(COUP|POOL|LOTS)";
		return "(POST|PBOX|SNUM)";
	}
}
