/*
 * Validates a tag value by running the inherited checks, rejecting a non-empty second split
 * element and passing the third element to checkBIC, and builds a description string for error
 * messages. validateThis keeps the data it was given in data_. getValidateErrorMessageDescr later
 * reads that field, together with the inherited messageCategory, to pick a parenthesised,
 * pipe-separated list of four-letter codes. The description therefore depends on call order: it
 * reflects the most recent validateThis call on this instance, and before any call it sees null
 * data. Categories with no label in the switch yield an empty string.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Subclass of Tags95_a that adds to its validation and supplies code lists that depend on category
 * and data. Each instance holds the last validated data, so two validations running on one shared
 * instance can overwrite each other's data_ before the description is read.
 */
public class Tags95P extends Tags95_a
{
	/**
	 * Last object passed to validateThis, and null until the first call. Only its toString()
	 * result is used, and only by getValidateErrorMessageDescr.
	 */
	private Object data_=null;
	
	@Override
	public void validateThis(Object data) throws Exception
	{
		// Stored before the inherited validation runs. If super.validateThis throws, the
		// description built afterwards still matches the data that failed.
		this.data_=data;
		
		// The indexing below reads splitedString after this call and needs at least three
		// elements. With fewer, an ArrayIndexOutOfBoundsException is thrown instead of a
		// ValidationErrorException.
		super.validateThis(data);
		
		// The second element must be exactly empty. Any character there, even a single space,
		// raises SV04 before checkBIC is reached.
		if (!splitedString[1].equals(""))
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		
		// Reached only when the inherited check passed and the second element is empty. Any
		// exception from checkBIC propagates to the caller unchanged, since nothing here catches
		// it.
		this.checkBIC(splitedString[2]);
	}
	
	/**
	 * Chooses the code list first by messageCategory and then by exact comparison of
	 * data_.toString() with fixed words. Each comparison is guarded against null, so with no
	 * earlier validateThis call a category's final else branch is taken. For example, category 502
	 * with null data yields "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)".
	 */
	@Override
	public String getValidateErrorMessageDescr()
	{
		switch(this.messageCategory)
		{
			// Matching uses String.equals on the toString result, so it is case- and
			// space-sensitive: "cshprty" or " CSHPRTY" equals none of the words tested here.
			case 307:
				if(data_!=null && data_.toString().equals("FXPRTY1"))
					return "(FXCO)";
				else if(data_!=null && data_.toString().equals("FXPRTY2"))
					return "(INVE)";
				else if(data_!=null && data_.toString().equals("CSHPRTY"))
					return "(CDEA|INTE|ACCW|BENM)";
			case 321:
				if(data_!=null && data_.toString().equals("LDPRTY1"))
					return "(LDCO)";
				else if(data_!=null && data_.toString().equals("LDPRTY2"))
					return "(INVE)";
				else if(data_!=null && data_.toString().equals("OTHRPRTY"))
					return "(EXBO|MEOR)";
				else if(data_!=null && data_.toString().equals("SETPRTY"))
					return "(CDEA|INT2|INTE|ACCW|BENM)";
			case 370:
				if(data_!=null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				else if(data_!=null && data_.toString().equals("CSHPRTY"))
					return "(BENM|ACCW|INT1|INT2)";
				else if(data_!=null && data_.toString().equals("ORDRPRTY"))
					return "(INVE)";
			case 380:
				if(data_!=null && data_.toString().equals("ORDRPRTY"))
					return "(INVE)";
			case 381:
				if(data_!=null && data_.toString().equals("ORDRPRTY"))
					return "(INVE)";
			// Category 500 has no statements of its own and runs 501's branches. Both give
			// "(ACOW)" for "FIAC", "(OWND|NOMI|TRUS)" for "ADDRESS", and "(MEOR|MERE)" for
			// anything else, null included.
			case 500:
				
			case 501:
			
				if(data_!=null && data_.toString().equals("FIAC"))
					return "(ACOW)";
				else if(data_!=null && data_.toString().equals("ADDRESS"))
					return "(OWND|NOMI|TRUS)";
				else
					return "(MEOR|MERE)";
				
				case 502:
					
				if(data_!=null && data_.toString().equals("TRADPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR)";
				else if(data_!=null && data_.toString().equals("SETPRTY"))
					return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
				else if(data_!=null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				else
					return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
				
				case 503:
					
				if(data_!=null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				else if(data_!=null && data_.toString().equals("SUMM"))
					return "(EXPP)";
				else if(data_!=null && data_.toString().equals("BCOL"))
					return "(ISSU)";
						else
							return "(MEOR|MERE)";
						
				// Unlike 503 and 506, this category and 505 fall back to the five-code list.
				// Unknown or null data here yields "(ACCW|BENM|DEBT|INTM|PAYE)" rather than
				// "(MEOR|MERE)".
				case 504:
							
				if(data_!=null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				else if(data_!=null && data_.toString().equals("SUMM"))
					return "(EXPP)";
				else if(data_!=null && (data_.toString().equals("SETPRTY")||data_.toString().equals("SETPRTY1")))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				else if(data_!=null && data_.toString().equals("BCOL"))
					return "(ISSU)";
				else if(data_!=null && data_.toString().equals("ADDINFO"))
					return "(MEOR|MERE)";
				else
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
						
				case 505:

				if(data_!=null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				else if(data_!=null && (data_.toString().equals("SETPRTY")||data_.toString().equals("SETPRTY1")))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				else if(data_!=null && data_.toString().equals("BCOL"))
					return "(ISSU)";
				else if(data_!=null && data_.toString().equals("ADDINFO"))
					return "(MEOR|MERE)";
				else
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				
				case 506:

				if(data_!=null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				else if(data_!=null && data_.toString().equals("SUMM"))
					return "(EXPP)";
				else if(data_!=null && data_.toString().equals("EXPD"))
					return "(CPTA|CPTB)";
				else if(data_!=null && data_.toString().equals("BCOL"))
					return "(ISSU)";
				else
					return "(MEOR|MERE)";
						
				case 507:
					
				if(data_!=null && data_.toString().equals("GENL"))
					return "(PTYA|PTYB)";
				else if(data_!=null && data_.toString().equals("SETPRTY"))
					return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
				else if(data_!=null && data_.toString().equals("CSHPRTY"))
					return "(ACCW|BENM|DEBT|INTM|PAYE)";
				else
					return "(MEOR|MERE)";
						
				case 508:
					
				// Only "INPOSDET" is singled out. Any other value, including null data, gets
				// "(MEOR|MERE)".
				if(data_!=null && data_.toString().equals("INPOSDET"))
					return "(ACOW)";
				else
					return "(MEOR|MERE)";
					
				case 509:
					
				if(data_!=null && data_.toString().equals("TRADE"))
					return "(ACOW)";
				else if(data_!=null && data_.toString().equals("TRADPRTY"))
					return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR|DEAG|REAG)";
				else
					return "(MEOR|MERE)";
					
				case 510:
					
				if(data_!=null && data_.toString().equals("REGDET"))
					return "(OWND|NOMI|TRUS)";
				else
					return "(MEOR|MERE)";
					
					case 513:
						
					if(data_!=null && data_.toString().equals("CONFPRTY"))
						return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
					else if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|DEBT|INTM|PAYE)";
					else
						return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";

					case 514:
						
					if(data_!=null && data_.toString().equals("CONFPRTY"))
						return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
					else if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|DEBT|INTM|PAYE)";
					else
						return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";

					// Categories 515 and 518 add INPA to the fallback list. Otherwise they share
					// their words and lists with 513 and 514.
					case 515:
						
					if(data_!=null && data_.toString().equals("CONFPRTY"))
						return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
					else if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|DEBT|INTM|PAYE)";
					else
						return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG|INPA)";
						
					// Category 517 ignores data_ and returns this list whatever was validated,
					// null included.
					case 517:
						
						return "(AFFM|BUYR|SELL|DEAG|REAG)";
								
					case 518:
									
						if(data_!=null && data_.toString().equals("CONFPRTY"))
							return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
						else if(data_!=null && data_.toString().equals("SETPRTY"))
							return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
						else if(data_!=null && data_.toString().equals("CSHPRTY"))
							return "(ACCW|BENM|DEBT|INTM|PAYE)";
						else
							return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG|INPA)";
					
					// Same branches as 500 and 501: "FIAC", "ADDRESS", then "(MEOR|MERE)" for
					// everything else.
					case 519:
						
					if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("ADDRESS"))
						return "(OWND|NOMI|TRUS)";
					else
						return "(MEOR|MERE)";
						
					// Repeats 508's branches exactly, so "INPOSDET" gives "(ACOW)" and every other
					// value gives "(MEOR|MERE)".
					case 524:
						
					if(data_!=null && data_.toString().equals("INPOSDET"))
						return "(ACOW)";
					else
						return "(MEOR|MERE)";

					case 527:
						
					if(data_!=null && data_.toString().equals("COLLPRTY"))
						return "(PTYA|CLPA|CLPB|PTYB|TRAG|ACOW)";
					else
						return "(MEOR|MERE|ISSU|INVE)";
						
					// Categories 528 and 529 test the same words as 513. Their "CSHPRTY" list
					// drops DEBT and INTM, leaving three codes, and their fallback has no INPA.
					case 528:
						
					if(data_!=null && data_.toString().equals("CONFPRTY"))
						return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
					else if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE)";
					else
						return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";

					case 529:
						
					if(data_!=null && data_.toString().equals("CONFPRTY"))
						return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|ETC1|ETC2|AFFM|RQBR)";
					else if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(SELL|DECU|DEI1|DEI2|DEAG|PSET|REAG|REI1|REI2|RECU|BUYR)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE)";
					else
						return "(EXCH|MEOR|MERE|TRRE|VEND|TRAG)";
						
					case 530:
						
					if(data_!=null && data_.toString().equals("GENL"))
						return "(ACOW)";
					else
						return "(MEOR|MERE)";

					// The usual default is inverted here: only "ADDINFO" gets "(MEOR|MERE)", and
					// every other value, null included, gets "(ACOW)". Categories 536, 537, 538
					// and 575 also fall back to "(ACOW)".
					case 535:
						
					if(data_!=null && data_.toString().equals("ADDINFO"))
						return "(MEOR|MERE)";
					else
						return "(ACOW)";

					case 536:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("ADDINFO"))
						return "(MEOR|MERE)";
					else
						return "(ACOW)";

					// "PENA", "PENACUR", "PENACOUNT" and "TRAN" are tested only here and in 548.
					// In 548 "PENACUR" gets a shorter list without DCSD.
					case 537:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("ADDINFO"))
						return "(MEOR|MERE)";
					else if(data_!=null && data_.toString().equals("PENA"))
						return "(ASDP)";
					else if(data_!=null && data_.toString().equals("PENACUR"))
						return "(REPA|CASD|DCSD)";
					else if(data_!=null && data_.toString().equals("PENACOUNT"))
						return "(ASDP|REPA)";
					else if(data_!=null && data_.toString().equals("TRAN"))
						return "(ACOW|CACO)";
					else
						return "(ACOW)";

					case 538:
						
					if(data_!=null && data_.toString().equals("ADDINFO"))
						return "(MEOR|MERE)";
					else
						return "(ACOW)";

					case 540:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
					else
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|BRKR)";
						
					// Unlike 540, which has no "OTHRPRTY" test and includes BRKR in its fallback,
					// this category gives the BRKR list only for "OTHRPRTY". Its fallback omits
					// BRKR.
					case 541:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
					else if(data_!=null && data_.toString().equals("OTHRPRTY"))
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|BRKR)";
					else
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";

					// Categories 542 to 547 have identical branches. Their "OTHRPRTY" list also
					// admits QFIN, which 541's list lacks.
					case 542:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
					else if(data_!=null && data_.toString().equals("OTHRPRTY"))
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
					else
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
						
					case 543:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
					else if(data_!=null && data_.toString().equals("OTHRPRTY"))
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
					else
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
						
					case 544:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
					else if(data_!=null && data_.toString().equals("OTHRPRTY"))
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
					else
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
						
					case 545:
				
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
					else if(data_!=null && data_.toString().equals("OTHRPRTY"))
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
					else
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
					
					case 546:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
					else if(data_!=null && data_.toString().equals("OTHRPRTY"))
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
					else
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
						
					case 547:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE|ALTE|DEBT|INTM)";
					else if(data_!=null && data_.toString().equals("OTHRPRTY"))
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG|QFIN|BRKR)";
					else
						return "(EXCH|MEOR|MERE|TRRE|INVE|VEND|TRAG)";
						
					// The fallback "(MEOR|MERE|INVE)" is a prefix of the "ADDINFO" list, which
					// adds QFIN. "SETTRAN" is tested only in this category.
					case 548:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("SETTRAN"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("ADDINFO"))
						return "(MEOR|MERE|INVE|QFIN)";
					else if(data_!=null && data_.toString().equals("PENA"))
						return "(ASDP)";
					else if(data_!=null && data_.toString().equals("PENACUR"))
						return "(REPA|CASD)";
					else if(data_!=null && data_.toString().equals("PENACOUNT"))
						return "(ASDP|REPA)";
					else if(data_!=null && data_.toString().equals("TRAN"))
						return "(ACOW|CACO)";
					else
						return "(MEOR|MERE|INVE)";
						
					case 549:
						
					if(data_!=null && data_.toString().equals("GENL"))
						return "(ACOW)";
					else
						return "(MEOR|MERE)";
						
					case 558:
						
					if(data_!=null && data_.toString().equals("COLLPRTY"))
						return "(PTYA|CLPA|PTYB|CLPB|TRAG|ACOW)";
					else
						return "(MEOR|MERE)";
						
					// "ADDINFO" extends the six-code default with eight more codes, giving
					// fourteen in all. Null or any other value gets the six-code list.
					case 564:
						
					if(data_!=null && data_.toString().equals("ACCTINFO"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("ADDINFO"))
						return "(MEOR|MERE|ISAG|PAYA|CODO|REGR|DROP|PSAG|RESA|SOLA|INFA|ISSU|OFFO|TAGT)";
					else
						return "(MEOR|MERE|ISAG|PAYA|CODO|REGR)";
						
					case 565:
						
					if(data_!=null && data_.toString().equals("ACCTINFO"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("BENODET"))
						return "(OWND)";
					else
						return "(MEOR|MERE)";
						
					// "USECU" selects "(ACOW)" here and in 568. In this category the fallback
					// includes ISAG, PAYA and CODO, while 568 falls back to "(MEOR|MERE)".
					case 566:
						
					if(data_!=null && data_.toString().equals("USECU"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("RECDEL"))
						return "(BUYR|DEAG|DECU|REAG|RECU|SELL|PSET)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|CLAM)";
					else
						return "(MEOR|MERE|ISAG|PAYA|CODO)";
						
					case 567:
						
					if(data_!=null && data_.toString().equals("CADETL"))
						return "(ACOW)";
					else
						return "(MEOR|MERE)";
						
					case 568:
						
					if(data_!=null && data_.toString().equals("USECU"))
						return "(ACOW)";
					else
						return "(MEOR|MERE)";
						
					// TRAG appears under both "COLLPRTY" and "SUMC". "SECDET" is tested only in
					// this category.
					case 569:
						
					if(data_!=null && data_.toString().equals("COLLPRTY"))
						return "(PTYA|CLPA|TRAG|CLPB)";
					else if(data_!=null && data_.toString().equals("SUMC"))
						return "(PTYB|TRAG)";
					else if(data_!=null && data_.toString().equals("SECDET"))
						return "(ACOW)";
					else
						return "(MEOR|MERE)";
						
					case 575:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("ADDINFO"))
						return "(MEOR|MERE)";
					else
						return "(ACOW)";

					case 576:
						
					if(data_!=null && data_.toString().equals("GENL"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("TRADPRTY"))
						return "(INVE|BUYR|CLBR|SELL|STBR|INBR|BRCR|RQBR)";
					else 
						return "(MEOR|MERE)";
						
					// "ADDINFO" adds EXCH, TRRE, TRAG and QFIN to the three codes the fallback
					// returns.
					case 578:
						
					if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("FIAC"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|DEBT|PAYE|INTM)";
					else if(data_!=null && data_.toString().equals("ADDINFO"))
						return "(MEOR|MERE|INVE|EXCH|TRRE|TRAG|QFIN)";
					else 
						return "(MEOR|MERE|INVE)";
						
				case 584:
						
					if(data_!=null && data_.toString().equals("GENL"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("CONFPRTY"))
						return "(INVE|BUYR|SELL|ETC1|ETC2|CLBR|STBR|INBR|BRCR|AFFM|RQBR)";
					else 
						return "(MEOR|MERE)";

				case 586:
						
					if(data_!=null && data_.toString().equals("GENL"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("SETPRTY"))
						return "(BUYR|DEAG|DECU|DEI1|DEI2|PSET|REAG|RECU|REI1|REI2|SELL)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM|PAYE)";
					else 
						return "(INVE|MEOR|MERE|EXCH|TRRE|TRAG)";

				// Categories 587 and 589 share one label group and always return identical lists.
				// Category 588 below differs only by an extra "CSHPRTY" branch.
				case 587:
				case 589:	
						
					if(data_!=null && data_.toString().equals("DRDETL"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("DRPRTY"))
						return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
	
					else 
						return "(MEOR|MERE)";

				case 588:
				
					if(data_!=null && data_.toString().equals("DRDETL"))
						return "(ACOW)";
					else if(data_!=null && data_.toString().equals("DRPRTY"))
						return "(BENE|DEBA|DRCU|DRDE|DRRE|INST|ORCU|ORDE|ORRE)";
					else if(data_!=null && data_.toString().equals("CSHPRTY"))
						return "(ACCW|BENM)";
					else 
						return "(MEOR|MERE)";
						
				// These two labels are four-digit, unlike the other labels. 5741 checks only
				// "GENL", and 5742 returns "(MEOR|MERE)" without looking at data_.
				case 5741:
				
					if(data_!=null && data_.toString().equals("GENL"))
						return "(ACOW)";
					else return "(MEOR|MERE)";
					
				case 5742:
				
					return "(MEOR|MERE)";
							
				// A category without a label, for example 103, yields the empty string whatever
				// data_ holds.
				default:
					return "";
					
		}
	}
}
