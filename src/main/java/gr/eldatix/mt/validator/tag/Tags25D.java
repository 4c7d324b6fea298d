/*
 * Validates a three-piece tag value separated by "/": a qualifier, an optional middle piece and a
 * four-character code. The qualifiers and codes allowed depend on messageCategory and, for some
 * categories, on the context object passed to validateThis. validateThis stores that object in
 * data_ first, because getValidateErrorMessageDescr reads it to choose the qualifier pattern
 * handed to checkQualifier. It then makes a series of validateQualifierNoDatasource calls, one per
 * qualifier name, each with a code pattern chosen by category and the same K25 error. A value that
 * does not split into exactly three pieces is refused with SV04.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags25D extends TagsValRules{

	
	/**
	 * Returns the qualifier pattern for the category, or an empty pattern for unlisted ones. For
	 * 569, 558, 507, 537 and 548 the result also depends on data_'s toString: for example,
	 * category 569 gives "(GCST)" with "SUMM", "(TRAN|TREX)" with "TRANSDET", and "(SETT)" with
	 * null or any other value.
	 */
	public String getValidateErrorMessageDescr(){
		
		switch(messageCategory){
			case 506:
				return "SETT";
			case 527:
				return "REST";
			case 530:
				return "IPRC";
			case 536:
				return "MOVE";
			case 569:
				// Every branch checks for null before calling toString, so a null context falls
				// through to the case's last return.
				if (data_!=null && data_.toString().equals("SUMM")) return "(GCST)";
				if (data_!=null && data_.toString().equals("SUME")) return "(GETS)";
				if (data_!=null && data_.toString().equals("SUMC")) return "(GCOS)";
				if (data_!=null && data_.toString().equals("TRANSDET")) return "(TRAN|TREX)";
				return "(SETT)";
			case 575:
				return "MOVE";
			case 584:
				return "(IPRC|MTCH|AFFM)";
			case 586:
				return "ALLE";
			case 589:
				return "(CPRC|DPRC|IPRC)";
			case 510:
				return "(CPRC|IPRC|RERC)";
			case 517:
				return "AFFM";
			case 528:
				return "(MTCH|AFFM)";
			case 529:
				return "MTCH";
			case 540:
				return "(MTCH|AFFM)";
			case 541:
				return "(MTCH|AFFM)";
			case 542:
				return "(MTCH|AFFM)";
			case 543:
				return "(MTCH|AFFM)";
			case 564:
				return "PROC";
			case 558:
				// For category 558, only a "STAT" context allows the six listed qualifiers; any
				// other context, null included, narrows the choice to MOVE.
				if (data_!=null && data_.toString().equals("STAT")) return "(ALOC|CPRC|IPRC|MTCH|RPRC|SETT)";
				return "(MOVE)";
			case 507:		
				if (data_!=null && data_.toString().equals("GENL")) return "(REST|IPRC|CPRC)";
				return "(COLL)";
			case 509:
				return "(CPRC|IPRC|MTCH|AFFM|RPRC)";
			case 537:
				if (data_!=null && data_.toString().equals("PENDET")) return "(PNST)";
				return "(IPRC|MTCH|SETT|INMH)";
			case 549:
				return "(AFFM|CPRC|EPRC|INMH|IPRC|MTCH|SETT|RPRC|RERC|CALL|ESTA|TPRC|REST|ALOC)";
			case 548:
				if (data_!=null && data_.toString().equals("PENDET")) return "(PNST)";
				return "(CPRC|IPRC|MTCH|SETT|SPRC|CALL|INMH|TPRC)";
			case 567:
				return "(CPRC|EPRC|IPRC|ESTA)";
				
			
		}
		return "";
	}
	
	/**
	 * Holds the context from the most recent validateThis call. It stays null until the first call
	 * and persists on the instance afterwards, so getValidateErrorMessageDescr always sees the
	 * last value passed in.
	 */
	private Object data_ = null;
	
	public void validateThis( Object data )
			throws Exception
	{
		// This assignment must precede the qualifier check below; otherwise the context-dependent
		// cases would read the previous call's value.
		data_= data;
		 	checkSemiColon(true);
			// Exactly three pieces are required; for example, "MTCH//MACH" gives three pieces with
			// an empty middle one.
			splitTagToStringArray("/",3);
			
			if (splitedString.length==3)
			{
				checkQualifier( splitedString[0],getValidateErrorMessageDescr(), PlainTextSwiftErrorMsgs.T89a );
				// The middle piece is optional: when empty it skips belongsToC, and otherwise it
				// is checked with belongsToC and 8.
				if (!splitedString[1].equals(""))
					belongsToC(splitedString[1],8);
				belongsToC(splitedString[2],4,4);
				
				
				// Most calls below run unconditionally, one per qualifier name, with the code
				// pattern varying by category only where a branch selects it.
				validateQualifierNoDatasource( "MTCH", "(MACH|NMAT)", 2, PlainTextSwiftErrorMsgs.K25 );

				
				if (messageCategory==537 ||
					messageCategory==548 ||
					messageCategory==549)
					validateQualifierNoDatasource( "INMH", "(MACH|NMAT)", 2, PlainTextSwiftErrorMsgs.K25 );
			
				
				// 517 is the only category that limits AFFM to FORC; every other category gets
				// "(NAFI|AFFI)".
				if (messageCategory==517)
					validateQualifierNoDatasource( "AFFM", "FORC", 2, PlainTextSwiftErrorMsgs.K25 );
				
				else
					validateQualifierNoDatasource( "AFFM", "(NAFI|AFFI)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				validateQualifierNoDatasource( "ALOC", "(AOLF|AOLP)", 2, PlainTextSwiftErrorMsgs.K25 );
		
				
				// Within 558 the MOVE pattern depends on the context: "SECMOVE" allows the ten
				// listed codes, and any other context gets "()".
				if (messageCategory==558)
				{
					if (data_!=null && data_.toString().equals("SECMOVE"))
						validateQualifierNoDatasource( "MOVE", "(AMT1|CASH|CURR|EXCL|FUTU|LIMB|MANU|NLEG|TAXE|WAIT)", 2, PlainTextSwiftErrorMsgs.K25 );			
					else
						validateQualifierNoDatasource( "MOVE", "()", 2, PlainTextSwiftErrorMsgs.K25 );
				}
				else
					validateQualifierNoDatasource( "MOVE", "REVE", 2, PlainTextSwiftErrorMsgs.K25 );
				
				// The first category in this chain that matches selects the IPRC pattern. For
				// example, 530 gives "(CAND|PACK|REJT)", 510 gives "(CAND|CANP|NOTC|PACK|REJT)",
				// and any category not named, such as 569, gets the final default
				// "(CAND|CANP|CPRC|PACK|REJT)".
				if (messageCategory==530)
					validateQualifierNoDatasource( "IPRC", "(CAND|PACK|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
				else
				{
					if (messageCategory==548)
						validateQualifierNoDatasource( "IPRC", "(CAND|MPRC|CANP|PACK|PPRC|CPRC|CGEN|REPR|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
					else
					{
						if (messageCategory==549)
							validateQualifierNoDatasource( "IPRC", "(CAN1|CAN2|CAN3|CAND|CANO|CANP|CGEN|COSE|CPRC|DFLA|DONE|DONF|EXCH|EXSE|FORC|FUTU|INTE|MPRC|NOTC|OPOD|OVER|PACK|PAFI|PART|PPRC|REJT|REPR|SESE|STIN|SUSP|TREA|UNDE)", 2, PlainTextSwiftErrorMsgs.K25 );
						else
						{	if (messageCategory==558)
								validateQualifierNoDatasource( "IPRC", "(CAND|CANP|FUTU|PACK|REJT|TREA|CPRC)", 2, PlainTextSwiftErrorMsgs.K25 );
							else
							{
								if (messageCategory==567)
									validateQualifierNoDatasource( "IPRC", "(CAND|DFLA|NOIN|PACK|PEND|REJT|STIN)", 2, PlainTextSwiftErrorMsgs.K25 );
								else
								{
									if (messageCategory==584)
										validateQualifierNoDatasource( "IPRC", "(CAN1|CAN2|CAN3|CAND|CANO|COSE|DONE|DONF|EXCH|EXSE|INTE|NOTC|OPOD|OVER|PACK|PAFI|PART|REJT|REPR|SESE|SUSP|UNDE)", 2, PlainTextSwiftErrorMsgs.K25 );
									else
									{
										if (messageCategory==589)
											validateQualifierNoDatasource( "IPRC", "(CAND|CANP|PACK|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
										else
										{
											if (messageCategory==537)
												validateQualifierNoDatasource( "IPRC", "(CAND|MPRC|CANP|PACK|PPRC|CPRC|CGEN|REPR)", 2, PlainTextSwiftErrorMsgs.K25 );
											else
											{
												if (messageCategory==507)
													validateQualifierNoDatasource( "IPRC", "(PACK|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
												else
												{
													if (messageCategory==509)
														validateQualifierNoDatasource( "IPRC", "(CAN1|CAN2|CAN3|CAND|CANO|COSE|DONE|DONF|EXCH|EXSE|FORC|INTE|NOTC|OPOD|OVER|PACK|PAFI|PART|PPRE|REJT|REPR|SESE|SUSP|UNDE)", 2, PlainTextSwiftErrorMsgs.K25 );
													else
													{
														if (messageCategory==510)
															validateQualifierNoDatasource( "IPRC", "(CAND|CANP|NOTC|PACK|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
														else
															validateQualifierNoDatasource( "IPRC", "(CAND|CANP|CPRC|PACK|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				
				// SETT follows the same first-match chain: 569, 506, 549 and 558 each have their
				// own list, and every other category gets "(PEND|PENF)".
				if (messageCategory==569)
					validateQualifierNoDatasource( "SETT", "(SETT|PEND)", 2, PlainTextSwiftErrorMsgs.K25 );
				else
				{
					if (messageCategory==506)
						validateQualifierNoDatasource( "SETT", "(PEND|SETT)", 2, PlainTextSwiftErrorMsgs.K25 );
					else
					{
						if (messageCategory==549)
							validateQualifierNoDatasource( "SETT", "(PAIN|PEND|PENF|SETT|USET)", 2, PlainTextSwiftErrorMsgs.K25 );
						else
						{
							if (messageCategory==558)
								validateQualifierNoDatasource( "SETT", "(PAIN|SETT|USET)", 2, PlainTextSwiftErrorMsgs.K25 );
							else
								validateQualifierNoDatasource( "SETT", "(PEND|PENF)", 2, PlainTextSwiftErrorMsgs.K25 );
						}
					}
				}
				
				
				// 549 and 509 share the widest CPRC list and 567 has a shorter one; all other
				// categories use "(CAND|CANP|DEND|PACK|REJT)".
				if (messageCategory==549 || messageCategory==509)
					validateQualifierNoDatasource( "CPRC", "(CAND|CANP|DEND|EXCH|INTE|PACK|PARF|REJT|REPR)", 2, PlainTextSwiftErrorMsgs.K25 );
				else
				{
					if (messageCategory==567)
						validateQualifierNoDatasource( "CPRC", "(CAND|CANP|PACK|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
					else
						validateQualifierNoDatasource( "CPRC", "(CAND|CANP|DEND|PACK|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
				}
				
				validateQualifierNoDatasource( "SPRC", "REJT", 2, PlainTextSwiftErrorMsgs.K25 );
				validateQualifierNoDatasource( "CALL", "(DEND|CACK)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				// Only 548, 567 and 549 add RECD to the EPRC codes.
				if (messageCategory==548   || 
					messageCategory==567	|| 
					messageCategory==549)   validateQualifierNoDatasource( "EPRC", "(COMP|PEND|RECD)", 2, PlainTextSwiftErrorMsgs.K25 );
				else
				validateQualifierNoDatasource( "EPRC", "(COMP|PEND)", 2, PlainTextSwiftErrorMsgs.K25 );

				
				validateQualifierNoDatasource( "DPRC", "(DRRE|NORE|PEND)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				
				if (messageCategory==558)
					validateQualifierNoDatasource( "RPRC", "(REPL|PEND|DEND|PACK|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
				else
					validateQualifierNoDatasource( "RPRC", "(DEND|EXCH|INTE|PACK|PART|PEND|REJT|REPL|REPR)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				
				validateQualifierNoDatasource( "RERC", "(REJT|PACK)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				if (messageCategory==564)
					validateQualifierNoDatasource( "PROC", "(COMP|ENTL|PREC|PREU|COMU)", 2, PlainTextSwiftErrorMsgs.K25 );
				else
					validateQualifierNoDatasource( "PROC", "(COMP|ENTL|INFO|PREC|PREU)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				
				validateQualifierNoDatasource( "GCST", "(EXCS|DEFI|FLAT)", 2, PlainTextSwiftErrorMsgs.K25 );
				validateQualifierNoDatasource( "GETS", "(EXCS|DEFI|FLAT)", 2, PlainTextSwiftErrorMsgs.K25 );
				validateQualifierNoDatasource( "GCOS", "(EXCS|DEFI|FLAT)", 2, PlainTextSwiftErrorMsgs.K25 );
				validateQualifierNoDatasource( "TRAN", "(DEFI|EXCS|FLAT)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				validateQualifierNoDatasource( "ALLE", "(REMO|CAND)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				// For category 527, REST allows CONF or DKNY; all other categories use
				// "(ACCP|ACCT|REJT|SUBR)".
				if (messageCategory==527)
				{
				
					validateQualifierNoDatasource( "REST", "(CONF|DKNY)", 2, PlainTextSwiftErrorMsgs.K25 );
				}
				else
				{
					
					validateQualifierNoDatasource( "REST", "(ACCP|ACCT|REJT|SUBR)", 2, PlainTextSwiftErrorMsgs.K25 );
				}
				
				validateQualifierNoDatasource( "COLL", "(ACCT|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				if (messageCategory==548 ||
					messageCategory==549)
					validateQualifierNoDatasource( "TPRC", "(PACK|REJT|DEND|MODC|MOPN)", 2, PlainTextSwiftErrorMsgs.K25 );
				else
					validateQualifierNoDatasource( "TPRC", "(PACK|REJT)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				
				validateQualifierNoDatasource( "TREX", "(INTD|PINT)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				
				// The ESTA and PNST calls run only for the categories named, and no call is made
				// for those names under any other category.
				if (messageCategory==549 || messageCategory==567)
					validateQualifierNoDatasource( "ESTA", "(PWAL|SUAP|APPD|UNAC|WHOU|CLDE|LAPS)", 2, PlainTextSwiftErrorMsgs.K25 );
				if (messageCategory==558)
					validateQualifierNoDatasource( "COLL", "(PEND)", 2, PlainTextSwiftErrorMsgs.K25 );
				
				
				if (messageCategory==537  || 
					messageCategory==548)
					validateQualifierNoDatasource( "PNST", "(ACTV|NCOM|REMO)", 2, PlainTextSwiftErrorMsgs.K25 );
				

				
			}
			else
			{
				// Reached for any split that does not yield three pieces.
				throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
			}
		
	}
}
