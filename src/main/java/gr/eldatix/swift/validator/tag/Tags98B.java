/*
 * Checks a 98B field after the Tags98_a base validation. The third part must pass belongsToC with
 * 4 and 4, and a non-empty second part must pass belongsToC with 8. Message types 564 and 566 also
 * limit which codes may be used without a data source scheme. It then calls
 * validateQualifierNoDatasource for up to ten qualifiers, each with a code pattern that depends on
 * messageCategory. getValidateErrorMessageDescr supplies the allowed qualifier list, based on
 * messageCategory and the data last passed to validateThis, which is kept in validatedData.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;

	/**
	 * Tag 98B validation: qualifier, optional data source scheme and a four character date code.
	 * The allowed date codes per qualifier depend on the message type.
 	*/
	 public class Tags98B extends Tags98_a {
		/* (non-Javadoc)
		 * @see gr.eldatix.swift.validator.tag.TagsValRules#validateThis(java.lang.Object)
		 */
		@Override
		public void validateThis(Object data) throws Exception {
			// The data is stored before the super call so that getValidateErrorMessageDescr works
			// on the data of this call.
			validatedData=data;
			super.validateThis(data);
			
			// This line reads index 2, and the lines below read indexes 1 and 0, so the base
			// validation must leave at least three parts in splitedString; fewer would throw
			// ArrayIndexOutOfBoundsException.
			belongsToC(splitedString[2],4,4);
			// An empty second part means no data source scheme, and only a present scheme is
			// checked. Example for 564: XDTE with no scheme and code OPEN fails K98 below. PAYD
			// with OPEN skips that check and is judged by the later PAYD rule, which allows ONGO,
			// OPEN and UKWN.
			if (!splitedString[1].equals("")) {
				belongsToC(splitedString[1],8);
			}
			/* Without a data source scheme the code must be one of UKWN, ONGO, except for PAYD, checked below */
			if (messageCategory==564 && splitedString[1].equals("") && !splitedString[0].equals("PAYD") && !splitedString[2].matches("(UKWN|ONGO)")) throw new ValidationErrorException (getErrorMessage("K98")+" "+"UKWN, ONGO "); //K98
			/* Without a data source scheme the code must be one of OPEN, UKWN, ONGO */
			if (messageCategory==566 && splitedString[1].equals("") && !splitedString[2].matches("(OPEN|UKWN|ONGO)")) throw new ValidationErrorException (getErrorMessage("K98")+" "+"OPEN, UKWN, ONGO "); //K98

			//--------qualifier SETT
				if (messageCategory==546 || messageCategory==547) {
					// The SETT branches are tried in order and the first matching type wins, so
					// 546 and 547 take this pattern, and every unlisted type falls to the final
					// else. Each call passes the qualifier, a regex of allowed codes, index 2
					// where the code sits, and the K98 message key.
					validateQualifierNoDatasource("SETT","(SEOP|WDIS|WIDI|WISS)",2,"K98");
				} else if (messageCategory==548 || messageCategory==537){
					validateQualifierNoDatasource("SETT","(OPEN|UKWN)",2,"K98");
				} else if (messageCategory==513 || messageCategory==515 || messageCategory==518 || messageCategory==528 ||messageCategory==529){
					validateQualifierNoDatasource("SETT","(CASH|NEDA|OTHR|REGU|SEOP|TBAT|TPL2|TPL3|TPL4|TPL5|WDIS|WIDI|WISS)",2,"K98");
				} else if (messageCategory==536 || messageCategory==540 || messageCategory==541 || messageCategory==542 || messageCategory==543 || messageCategory==544 || messageCategory==545 || messageCategory==546 || messageCategory==547){
					validateQualifierNoDatasource("SETT","(WISS)",2,"K98");
				} else {
					// This is the default SETT pattern, and it is also the RSET pattern for every
					// type except 502.
					validateQualifierNoDatasource("SETT","(SEOP|TBAT|WDIS|WIDI|WISS)",2,"K98");
				}
			
				//--------qualifier TRAD
				validateQualifierNoDatasource("TRAD","VARI",2,"K98");
				//---------Qualfier TERM  
				if (messageCategory == 502 || messageCategory == 513 || messageCategory == 514 
						|| messageCategory == 515 || messageCategory == 518 || messageCategory == 524
							|| messageCategory == 528 || messageCategory == 529 || messageCategory == 540 
								|| messageCategory == 541 || messageCategory == 542 || messageCategory == 543
									|| messageCategory == 544|| messageCategory == 545 || messageCategory == 546 
										|| messageCategory == 547 || messageCategory == 558 || messageCategory == 569
											|| messageCategory == 578 || messageCategory == 586)
					validateQualifierNoDatasource("TERM","OPEN",2,"K98");
			//--------EXRQ
			if (messageCategory == 569) validateQualifierNoDatasource("EXRQ","OPEN",2,"K98");
			//--------RSET
			if (messageCategory==502) validateQualifierNoDatasource("RSET","(SEOP|TBAT|WDIS|WIDI|WISS|CASH|NEDA|OTHR|REGU|TPL2|TPL3|TPL4|TPL5)",2,"K98");
			else validateQualifierNoDatasource("RSET","(SEOP|TBAT|WDIS|WIDI|WISS)",2,"K98");
			
			// Types 503 to 506 allow only OPEN for EXPI; all other types also accept UKWN and
			// ONGO.
			if (messageCategory==505 || messageCategory==506 || messageCategory==503 || messageCategory==504)
				validateQualifierNoDatasource("EXPI","OPEN",2,"K98");
			 else
				validateQualifierNoDatasource("EXPI","(OPEN|UKWN|ONGO)",2,"K98");
				
			//------------POST
			validateQualifierNoDatasource("POST","(OPEN|UKWN|ONGO)",2,"K98");
			//------------PAYD
			if (messageCategory==564) validateQualifierNoDatasource("PAYD","(ONGO|OPEN|UKWN)",2,"K98");
			else validateQualifierNoDatasource("PAYD","UKWN",2,"K98");
			//------------VALU
			validateQualifierNoDatasource("VALU","UKWN",2,"K98");			
			//------------ESET
			validateQualifierNoDatasource("ESET","(OPEN|UKWN)",2,"K98");
		
		}
		
		/**
		 * Holds the data of the latest validateThis call and stays null until then; every lookup
		 * below treats null as no match.
		 */
		private Object validatedData = null;
		
		 /*(non-Javadoc)
		 * @see gr.eldatix.swift.validator.tag.TagsValRules#getValidateErrorMessageDescr()
		 */
		@Override
		public  String getValidateErrorMessageDescr (){
		// Returns the qualifiers allowed for the message type as a pattern string. Where a type
		// has several variants, the data's string form picks one, and unlisted types get an empty
		// string.
		switch (messageCategory) {
				// If the data is neither ORDRDET nor REPO, 502 has no return of its own and falls
				// through to 503, so it yields EXPI.
				case 502: if (this.validatedData!=null && this.validatedData.toString().equals("ORDRDET")) return "(RSET)";
				else if(this.validatedData!=null && this.validatedData.toString().equals("REPO")) return "(TERM)";
				case 503: 
				case 504: return "EXPI";
				case 505: return "EXPI";
				case 506: return "EXPI";
				case 509: return "(TRAD|SETT)";
				// Example for 513: PAFILL gives (TRAD), ORDRDET gives (TRAD|SETT), and any other
				// or null data gives TERM.
				case 513:  if (this.validatedData!=null && this.validatedData.toString().equals("PAFILL"))return "(TRAD)";
									 else if (this.validatedData!=null && this.validatedData.toString().equals("ORDRDET")) return "(TRAD|SETT)";									 								
									 else return "TERM"; 
				case 514: if (this.validatedData!=null && this.validatedData.toString().equals("CONFDET")) return "(TRAD|SETT)";
									else return "TERM";
				case 515: if (this.validatedData!=null && this.validatedData.toString().equals("PAFILL")) return "(TRAD)";
									else if (this.validatedData!=null && this.validatedData.toString().equals("CONFDET")) return "(TRAD|SETT)";
									else return "TERM"; 
				case 518: if (this.validatedData!=null && this.validatedData.toString().equals("CONFDET")) return "(TRAD|SETT)";
									else return "TERM"; 
				case 524: return "PREP";
				case 527: return "TERM";
				case 528: if (this.validatedData!=null && this.validatedData.toString().equals("CONFDET")) return "(TRAD|SETT)";
									else return "TERM"; 
				case 529: if (this.validatedData!=null && this.validatedData.toString().equals("CONFDET")) return "(TRAD|SETT)";
									else return "TERM"; 
				case 536: return "(TRAD|SETT)";  
				case 537: return "(TRAD|SETT)";
				case 540: if(this.validatedData!=null && this.validatedData.toString().equals("TRADDET")) return "(TRAD|SETT)";
									else return "TERM";
				case 541: if(this.validatedData!=null && this.validatedData.toString().equals("TRADDET")) return "(TRAD|SETT)";
									else return "TERM";
				case 542: if(this.validatedData!=null && this.validatedData.toString().equals("TRADDET")) return "(TRAD|SETT)";
									else return "TERM";
				case 543: if(this.validatedData!=null && this.validatedData.toString().equals("TRADDET")) return "(TRAD|SETT)";
									else return "TERM";
				// For 544 to 547 the TRADDET variant also allows ESET, which 540 to 543 do not.
				case 544: if(this.validatedData!=null && this.validatedData.toString().equals("TRADDET")) return "(TRAD|SETT|ESET)"; 
									else return "TERM";
				case 545: if(this.validatedData!=null && this.validatedData.toString().equals("TRADDET")) return "(TRAD|SETT|ESET)"; 
									else return "TERM";
				case 546: if(this.validatedData!=null && this.validatedData.toString().equals("TRADDET")) return "(TRAD|SETT|ESET)"; 
									else return "TERM";
				case 547: if(this.validatedData!=null && this.validatedData.toString().equals("TRADDET")) return "(TRAD|SETT|ESET)"; 
									else return "TERM";
				case 548: return "(SETT|TRAD)";
				case 558: return "TERM";
				// Types 564 and 566 choose among several long qualifier lists by data, and
				// anything unmatched, including null, gets the last else list.
				case 564: if (this.validatedData!=null && this.validatedData.toString().equals("INTSEC"))return "(EXPI|POST)";
									else if (this.validatedData!=null && this.validatedData.toString().equals("CADETL")) return "(ANOU|CERT|XDTE|EFFD|FDAT|PAYD|PROD|REGI|RESU|SPLT|MEET|RDTE|TAXB|TSDT|LOTO|UNCO|WUCO|MET2|MET3|EQUL|ECDT|IFIX|MFIX|COAP|MATU|OAPD|SXDT|GUPA|ECPD|LAPD|MCDT|TPDT|ETPD|PLDT|FILL|HEAR)";
									else if (this.validatedData!=null && this.validatedData.toString().equals("CAOPTN")) return "(DVCP|EARD|EXPI|MKDT|PODT|SUBS|RDDT|CVPR|BORD)";
									else if (this.validatedData!=null && this.validatedData.toString().equals("SECMOVE")) return "(PAYD|AVAL|DIVR|EARL|PPDT|LTRD)";
									else return "(PAYD|VALU)";
				case 566: if (this.validatedData!=null && this.validatedData.toString().equals("GENL"))return "(PREP)"; 
									else if (this.validatedData!=null && this.validatedData.toString().equals("CADETL")) return "(ANOU|CERT|XDTE|EFFD|PROD|REGI|RESU|SPLT|MEET|RDTE|TAXB|LOTO|UNCO|WUCO|EQUL|MATU|IFIX)";
									else if (this.validatedData!=null && this.validatedData.toString().equals("CACONF")) return "(ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EFFD|EXPI|FDDT|FXDT|MKDT|PAYD|PODT|PROD|REDM|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDDT|RDTE|TAXB|TSDT|LOTO|CVPR|CEXD|CORD|TRAD|UNCO)";
									else if (this.validatedData!=null && this.validatedData.toString().equals("SECMOVE")) return "(ANOU|AVAL|CERT|COUC|XDTE|DIVR|EARL|EXPI|FDDT|FXDT|PAYD|PODT|PPDT|PROD|REGI|RESU|SPLT|SUBS|QUOT|MEET|RDTE|TAXB|TSDT|VALU|LOTO|CVPR|CEXD|CORD|UNCO)";
									else if (this.validatedData!=null && this.validatedData.toString().equals("CASHMOVE")) return "(POST|VALU)";
                                    else return "(BAGA|BAST)";
				case 569: return "TERM|EXRQ";
				// 575 is the only type where data CASHDET narrows the list to ESET; any other data
				// gets SETT and TRAD.
				case 575: if (this.validatedData!=null && this.validatedData.toString().equals("CASHDET")) return "(ESET)";
									else return "(SETT|TRAD)";
				case 578: if (this.validatedData!=null && this.validatedData.toString().equals("TRADDET")) return "(SETT|TRAD)";
									else return "(TERM)";
				case 584: return "(TRAD|SETT)";
				case 586: if (this.validatedData!=null && this.validatedData.toString().equals("ALLDET")) return "(SETT|TRAD)";
									else return "(TERM)";
					// Types with no case of their own, for example 507, get an empty list.
					default: return "";
					}
			}
		}
