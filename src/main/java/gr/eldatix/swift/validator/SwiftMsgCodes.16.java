/*
 * Checks SWIFT message business rules, one rule per public method, and returns any violations as a
 * new ValidationErrorList that holds messages looked up by code through SwiftErrorMsgs. The class
 * has no fields, so the methods share no state and can be called in any order. Most checks first
 * scan block A for a triggering 23G (or 22F) value and then inspect the repeating A2 sequences for
 * a 20C ":PREV" reference. The 103/103+ checks instead work on a flat tag vector and look for
 * fields by name and option letter. Some methods add the message text directly and others wrap it
 * in a ValidationError first.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgCodes {

	/**
	 * Runs only when block A holds a 22F whose first line is CAEV with an empty middle part and
	 * RHDI as its last part. It then requires a 22F starting ":RHDI" in the first A2 block, and
	 * reports errCode if that tag is missing or if a2Blocks is null. When a2Blocks is non-null it
	 * must have at least one element, because element 0 is read without a length check.
	 */
	public ValidationErrorList ValE06a(Block a1Block, Block[] a2Blocks, String errCode) {
		ValidationErrorList valErrList = new ValidationErrorList();
		boolean t22CAEV_RHDIFound = false, t22RHDIFound = false;
		
		Vector blockElVecA1 = a1Block.getBlockVector();
		
		for (Iterator iterA1 = blockElVecA1.iterator(); iterA1.hasNext();) {
			Object elementA1 = iterA1.next();
			if (elementA1 instanceof Tag) {
				Tag tag = (Tag) elementA1;
				String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
				if (tag.getName().equals("22F")) {
					// find() matches anywhere in the line. For ":CAEV//RHDI" the groups are
					// "CAEV", "" and "RHDI", which sets the flag; ":CAEV/ABC/RHDI" gives group 2
					// "ABC" and is ignored. The pattern is recompiled for every 22F tag.
					Pattern pat = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
					Matcher mat = pat.matcher(tagFirstLine);
					if (mat.find()) {
						if (mat.group(1).equals("CAEV")) {
							if (mat.group(2).isEmpty()) {
								if (mat.group(3).equals("RHDI")) {
									t22CAEV_RHDIFound = true;
								}
							}
						}
					}
				}
			}
		}
		
		// No A2 lookup happens unless the CAEV/RHDI combination was seen, so messages without it
		// always pass.
		if (t22CAEV_RHDIFound) {
			if (a2Blocks != null) {
				// Only the first A2 block is searched; RHDI tags in later blocks do not satisfy
				// the rule.
				Block a2Block0 = a2Blocks[0];
				Vector a2BlockVec = a2Block0.getBlockVector();
				for (Iterator iterA2 = a2BlockVec.iterator(); iterA2.hasNext();) {
					Object elementA2 = iterA2.next();
					if (elementA2 instanceof Tag) {
						Tag tag = (Tag) elementA2;
						String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
						if (tag.getName().equals("22F")) {
							if (tagFirstLine.startsWith(":RHDI")) {
								t22RHDIFound = true;
							}
						}
					}
				}
				if (!t22RHDIFound) {
					valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errCode)));
				}
			} else {
				valErrList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage(errCode)));
			}
		}
		return valErrList;
	}
	
	/**
	 * The message type is compared ignoring case, and types other than 103 and 103+ yield an empty
	 * list. For 103 the 53B check applies only when 23B is SPRI, SSTD or SPAY and reports E04. For
	 * 103+ it applies unconditionally and reports E04a.
	 */
	public ValidationErrorList ValE04(Vector inVec, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// Business Rules
		// If field 23B =`SPRI`, `SSTD’ or `SPAY’ 
		// field 53B must not carry a party identifier.
		// E04
		if (msgType.equalsIgnoreCase("103")) {
			Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
			String d23b = SwiftMsgUtils.getTagFirstLine(tag23B);
			if (Utilities.in(d23b, "SPRI","SSTD","SPAY") ) {
				// get 53B field
				Tag tag53B = SwiftMsgUtils.getTagFromVector(inVec, "53B");
				if (tag53B != null) {
					// Only the first data line of 53B is tested, and a non-empty result from
					// isPartyIdentifier counts as a party identifier being present.
					String d53b = tag53B.getDataLineAt(0);
					if (!SwiftMsgUtils.isPartyIdentifier(d53b).isEmpty()) {
						// ERROR
						errorList.add(SwiftErrorMsgs.getErrorMessage("E04"));
					}
				}
			}
		} else if (msgType.equalsIgnoreCase("103+")) {
			// Get 53B field
			Tag tag53B = SwiftMsgUtils.getTagFromVector(inVec, "53B");
			if (tag53B != null) {
				String d53b = tag53B.getDataLineAt(0);
				if (!SwiftMsgUtils.isPartyIdentifier(d53b).isEmpty()) {
					// ERROR
					errorList.add(SwiftErrorMsgs.getErrorMessage("E04a"));
				}
			}
		}
		return errorList;
	}//valE04 

	/**
	 * Applies to type 103 only. 54B and 54D are checked separately, so a message carrying both
	 * under SPRI/SSTD/SPAY gets two E05 entries.
	 */
	public ValidationErrorList ValE05(Vector  inVec, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// Business Rules
		if (msgType.equalsIgnoreCase("103")) {
			Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
			String d23b = SwiftMsgUtils.getTagFirstLine(tag23B);

			// If field 23B =`SPRI`, `SSTD’ or `SPAY’
			if (Utilities.in(d23b, "SPRI","SSTD","SPAY")) {
				// Options B and D of field 54 must not be used.
				// E05
				Tag tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54B");
				if (tag54 != null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("E05"));
				}
				tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54D");
				if (tag54 != null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("E05"));
				}
			}
		}
		return errorList;
	}//ValE05

	/**
	 * A 55 field in option A, B or D triggers the rule. A 53 field and a 54 field must then each
	 * be present in at least one of options A, B or D. For example, 55A with 54A but no 53 option
	 * gives one E06, and at most one E06 is added per call.
	 */
	public ValidationErrorList ValE06(Vector inVec, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		// Business Rules
		// If field 55a is present
		if (Utilities.in(msgType, "103", "103+")) {
			Tag tag55 = SwiftMsgUtils.getTagFromVector(inVec, "55A");
			if (tag55 == null) {
				tag55 = SwiftMsgUtils.getTagFromVector(inVec, "55B");
			}
			if (tag55 == null) {
				tag55 = SwiftMsgUtils.getTagFromVector(inVec, "55D");
			}
			if (tag55 != null) {
				// Then fields 53a and 54a must both be present
				Tag tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54A");
				if (tag54 == null) {
					tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54B");
				}
				if (tag54 == null) {
					tag54 = SwiftMsgUtils.getTagFromVector(inVec, "54D");
				}
				Tag tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53A");

				if (tag53 == null) {
					tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53B");
				}
				if (tag53 == null) {
					tag53 = SwiftMsgUtils.getTagFromVector(inVec, "53D");
				}
				if (tag53 == null || tag54 == null) {
					errorList.add(SwiftErrorMsgs.getErrorMessage("E06"));
				}
			}
		}
		return errorList;
	}//v E06

	/**
	 * Mirrors ValE05 for field 55. Under SPRI/SSTD/SPAY each of 55B and 55D adds its own E07.
	 */
	public ValidationErrorList ValE07(Vector inVec, String msgType) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();
		if (msgType.equalsIgnoreCase("103")) {
			// If field 23B =`SPRI’,`SSTD’ or `SPAY’ 
			// Option B or D in field 55 must NOT be used.  
			// Error code(s): E07
			Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
			String d23b = SwiftMsgUtils.getTagFirstLine(tag23B);
			if (Utilities.in(d23b, "SPRI","SSTD","SPAY")) {

				// check if 55B exists
				Tag tag55 = SwiftMsgUtils.getTagFromVector(inVec, "55B");
				if (tag55 != null) {
					// ERROR
					errorList.add(SwiftErrorMsgs.getErrorMessage("E07"));
				}
				tag55 = SwiftMsgUtils.getTagFromVector(inVec, "55D");
				if (tag55 != null) {
					// ERROR
					errorList.add(SwiftErrorMsgs.getErrorMessage("E07"));
				}
			}
		}
		return errorList;
	}//valE07

	/**
	 * Counts ":PREV" 20C tags over every tag of every A2 sequence once a 23G starting with CANC is
	 * found, and reports E08b unless the count is exactly one. With a null A2 array the count
	 * stays 0, so a CANC message with no sequences fails. Two sequences that each carry :PREV give
	 * a count of 2 and also fail.
	 */
	public ValidationErrorList ValE08(Block Ablock, BlockRepSeq[] A2BlockRepSeqs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		boolean b23f_CANCFound = false;
		int countPREV = 0;
		// Business Rules
		// When Field 23G contains `CANC’
		// then field 20C with qualifier PREV must be present exactly once

		Vector blockAVec = SwiftMsgUtils.getFilteredVectorFromVector(Ablock.getBlockVector(), "23G");
		for (Iterator i = blockAVec.iterator(); i.hasNext();) {
			Object object = i.next();
			
			if (object instanceof Tag) {
				Tag tag = (Tag) object;
				if (tag.getName().equals("23G")) {
					// The first line is null-checked before startsWith, so a 23G without data is
					// skipped instead of throwing.
					if (SwiftMsgUtils.getTagFirstLine(tag) != null) {
						if (SwiftMsgUtils.getTagFirstLine(tag).startsWith("CANC")) {
							
							b23f_CANCFound = true;

							if (A2BlockRepSeqs != null) {
								// loop through each block 2
								// check for the  20C PREV in each block
								for (int loopInd = 0; loopInd < A2BlockRepSeqs.length; loopInd++) {
									BlockRepSeq blockRepSeq = A2BlockRepSeqs[loopInd];
									Vector blockRepSeqVec = blockRepSeq.getTagVec();
									
									for (Iterator iterator = blockRepSeqVec.iterator(); iterator.hasNext();) {
										Object object2 = iterator.next();
										
										if (object2 instanceof Tag) {
											Tag tagA2 = (Tag) object2;
											if (tagA2.getName().equals("20C")) {
												if (SwiftMsgUtils.getTagFirstLine(tagA2) != null) {
													if (SwiftMsgUtils.getTagFirstLine(tagA2).startsWith(":PREV")) {
														countPREV++;
													}
												}
											}
										}
									}
								}
							}
							// Stops after the first CANC so the A2 sequences are counted only
							// once; a second CANC 23G would otherwise double the count.
							break;
						}
					}
				}
			}
		}
		
		if (b23f_CANCFound) { 
			if (countPREV != 1) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("E08b")); }
		}
		return errorList;
	}//E08
	
	/**
	 * Same exactly-once rule as ValE08 but reported as E08a3. Each sequence contributes at most
	 * one hit here, because getTagFromVector returns a single 20C per sequence rather than
	 * scanning all of them.
	 */
	public ValidationErrorList ValE08MT515(Block Ablock, BlockRepSeq[] A2BlockRepSeqs)  {
		ValidationErrorList list = new ValidationErrorList();
		boolean canc = false;
		int prevFreq = 0;
		
		Vector vecA1 = Ablock.getBlockVector();

		for (Object ele : vecA1) {
			if (ele instanceof Tag) {
				Tag tag = (Tag) ele;
				if (tag.getName().equals("23G")) {
					String firstLine = SwiftMsgUtils.getTagFirstLine(tag);
					if ((firstLine != null) && (firstLine.startsWith("CANC"))) {
						canc = true;
						break;
					}
				}

			}

		}
		
		if (canc) {
			// This loop runs only after a CANC has been seen, and it is skipped when there are no
			// A2 sequences.
			if (A2BlockRepSeqs != null) for(BlockRepSeq bl : A2BlockRepSeqs) {
				// A sequence whose looked-up 20C is not a PREV reference adds nothing, even if it
				// also holds another 20C with :PREV.
				Tag tag = SwiftMsgUtils.getTagFromVector(bl.getTagVec(), "20C");
				if(tag != null) {
					String firstLine = SwiftMsgUtils.getTagFirstLine(tag);
					if((firstLine != null) && (firstLine.startsWith(":PREV"))) {
						prevFreq++;
					}
				}
			}
			
					
			if (prevFreq != 1) {
				
				list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08a3")));
			}
		} 
		return list;
	}
	
	/**
	 * This overload takes whole blocks rather than repeating sequences. A call with a literal null
	 * second argument is ambiguous between the two ValE08 signatures and must be cast. NEWM or
	 * CANC require A2 blocks, REPL forbids them, and other functions are not checked. There is no
	 * break, so each matching 23G can add its own E08a2.
	 */
	public ValidationErrorList ValE08(Block Ablock, Block[] A2Blocks)  {
		ValidationErrorList list = new ValidationErrorList();
		Vector vecA = Ablock.getBlockVector();
		for (Object ele : vecA) {
			if (ele instanceof Tag) {
				Tag tag = (Tag) ele;
				if (tag.getName().equals("23G")) {
					String firstLine = SwiftMsgUtils.getTagFirstLine(tag);
					if ((firstLine != null) && (firstLine.startsWith("NEWM") || firstLine.startsWith("CANC"))) {
						if(A2Blocks == null) {
							list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08a2")));
						}
					}
					else if((firstLine != null) && firstLine.startsWith("REPL") && A2Blocks != null) {
						list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08a2")));
					}
				}

			}

		}
		return list;
	}
	
	/**
	 * Same counting as ValE08 but triggered by CANC or RVSL and reported as E08c. It still needs
	 * exactly one :PREV across all sequences, and a null array counts as zero.
	 */
	public ValidationErrorList ValE08a(Block Ablock, BlockRepSeq[] A2BlockRepSeqs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		boolean b23f_CANCFound = false;
		int countPREV = 0;
		// Business Rules
		// When Field 23G contains `CANC’ or `RVSL’
		// then field 20C with qualifier PREV must be present exactly once

		Vector blockAVec = SwiftMsgUtils.getFilteredVectorFromVector(Ablock.getBlockVector(), "23G");
		for (Iterator i = blockAVec.iterator(); i.hasNext();) {
			Object object = i.next();
			
			if (object instanceof Tag) {
				Tag tag = (Tag) object;
				if (tag.getName().equals("23G")) {
					if (SwiftMsgUtils.getTagFirstLine(tag) != null) {
						if (SwiftMsgUtils.getTagFirstLine(tag).startsWith("CANC") || SwiftMsgUtils.getTagFirstLine(tag).startsWith("RVSL")) {
							
							b23f_CANCFound = true;

							if (A2BlockRepSeqs != null) {
								// loop through each block 2
								// check for the  20C PREV in each block
								for (int loopInd = 0; loopInd < A2BlockRepSeqs.length; loopInd++) {
									BlockRepSeq blockRepSeq = A2BlockRepSeqs[loopInd];
									Vector blockRepSeqVec = blockRepSeq.getTagVec();
									
									for (Iterator iterator = blockRepSeqVec.iterator(); iterator.hasNext();) {
										Object object2 = iterator.next();
										
										if (object2 instanceof Tag) {
											Tag tagA2 = (Tag) object2;
											if (tagA2.getName().equals("20C")) {
												if (SwiftMsgUtils.getTagFirstLine(tagA2) != null) {
													if (SwiftMsgUtils.getTagFirstLine(tagA2).startsWith(":PREV")) {
														countPREV++;
													}
												}
											}
										}
									}
								}
							}
							break;
						}
					}
				}
			}
		}
		
		if (b23f_CANCFound) { 
			if (countPREV != 1) {
			errorList.add(SwiftErrorMsgs.getErrorMessage("E08c")); }
		}
		return errorList;
	}//E08a
	
	// ADVD in 23G excludes the A2 sequences, any other function requires them
	public ValidationErrorList ValE08b(Block Ablock, BlockRepSeq[] A2BlockRepSeqs)  {
		ValidationErrorList list = new ValidationErrorList();
		boolean advd = false;
		boolean isA2 = false;
		Vector vecA1 = Ablock.getBlockVector();

		for (Object ele : vecA1) {
			if (ele instanceof Tag) {
				Tag tag = (Tag) ele;
				if (tag.getName().equals("23G")) {
					String firstLine = SwiftMsgUtils.getTagFirstLine(tag);
					if ((firstLine != null) && (firstLine.startsWith("ADVD"))) {
						advd = true;
					}
				}

			}

		}
		
		if(A2BlockRepSeqs != null) {
			isA2 =true;
		}
		
		if(advd) {
			if(isA2) {
				list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08d")));
			}
		}
		else {
			if(!isA2) {
				list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08d")));
			}
		}
		return list;
	}
	
	//E08c
	public ValidationErrorList ValE08c(Block Ablock, BlockRepSeq[] A2BlockRepSeqs)  {
		ValidationErrorList list = new ValidationErrorList();

		Vector vecA = Ablock.getBlockVector();
		boolean prev = false;
		for (Object ele : vecA) {
			// the PREV count restarts for every element of block A
			int prevFreq = 0;
			if (ele instanceof Tag) {
				Tag tag = (Tag) ele;
				// The first line is fetched for every tag before the name test, and both this line
				// and the A2 first lines are used without a null check.
				String firstLine = SwiftMsgUtils.getTagFirstLine(tag);
				if (tag.getName().equals("23G")) {
					if ((firstLine.startsWith("REPL")) || (firstLine.startsWith("REPE"))
							|| (firstLine.startsWith("RMDR"))) {
						
						if (A2BlockRepSeqs == null) {
							list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08e")));
						} else {
							// loop through each block 2
							// check for the  20C PREV in each block
							for (int loopInd = 0; loopInd < A2BlockRepSeqs.length; loopInd++) {
								BlockRepSeq blockRepSeq = A2BlockRepSeqs[loopInd];
								Vector blockRepSeqVec = blockRepSeq.getTagVec();
								for (Object obj : blockRepSeqVec) {
									if (obj instanceof Tag) {
										Tag tagA2 = (Tag) obj;
										String firstLineA2 = SwiftMsgUtils.getTagFirstLine(tagA2);
										if (tagA2.getName().equals("20C")) {
											if (firstLineA2.startsWith(":PREV")) {
												// prev is declared outside the element loop and
												// never reset. Once set by one 23G, it stays true
												// for any later REPL/REPE/RMDR tag.
												prev = true;
												prevFreq++;
											}
										}
									}
								}
							}
							
							// For example, no :PREV anywhere leaves prev false and gives E08e,
							// while two sequences each with :PREV give prevFreq 2 and also give
							// E08e.
							if ((!prev) || (prevFreq > 1)) {
								list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08e")));
							}
						}
					}

					else if ((firstLine.startsWith("CANC")) || (firstLine.startsWith("WITH"))) {
						// loop through each block 2
						// check for the  20C PREV in each block
						if (A2BlockRepSeqs != null) {
							for (int loopInd2 = 0; loopInd2 < A2BlockRepSeqs.length; loopInd2++) {
								BlockRepSeq blockRepSeq2 = A2BlockRepSeqs[loopInd2];
								Vector blockRepSeqVec2 = blockRepSeq2.getTagVec();
		
								for (Object obj : blockRepSeqVec2) {
									if (obj instanceof Tag) {
										Tag tagA2 = (Tag) obj;
										String firstLineA2 = SwiftMsgUtils.getTagFirstLine(tagA2);
										if (tagA2.getName().equals("20C")) {
											if (firstLineA2.startsWith(":PREV")) {
												prevFreq++;
											}
										}
		
									}
								}
							}
		
							// For CANC/WITH a single :PREV or none passes; only duplicates are
							// reported.
							if (prevFreq > 1) {
								list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08e")));
							}
						}
					}
				}
			}
		}
		return list;
	}
	
	/**
	 * When there are no A2 sequences the method returns at once, so a CANC without sequences
	 * passes this rule. Only the first 23G in block A is examined, because of the break.
	 */
	public ValidationErrorList ValE08d(Block Ablock, BlockRepSeq[] A2BlockRepSeqs)  {
		ValidationErrorList list = new ValidationErrorList();

		int countPrev = 0;
		Tag tag23G = null;

		if (A2BlockRepSeqs == null) {
			return list;
		} else {
			Vector a1Vec = Ablock.getBlockVector();
			for (Object ele : a1Vec) {

				if (ele instanceof Tag) {
					Tag tag = (Tag) ele;
					if (tag.getName().equals("23G")) {
						tag23G = tag;
						break;
					}
				}
			}
			
			// Each sequence contributes at most one hit because only the 20C returned by
			// getTagFromVector is tested. E08f is added unless exactly one sequence has a :PREV
			// 20C.
			if(tag23G != null && SwiftMsgUtils.getTagFirstLine(tag23G).startsWith("CANC")) {
				
				for (BlockRepSeq repSeq : A2BlockRepSeqs) {
					Vector vecA2 = repSeq.getTagVec();
					
					Tag tag20C = SwiftMsgUtils.getTagFromVector(vecA2, "20C");
					if(tag20C != null && SwiftMsgUtils.getTagFirstLine(tag20C).startsWith(":PREV")) {
						countPrev++;
					}
				}
				
				if(countPrev != 1) {
					list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08f")));
				}
			
			}
		}
		return list;
	}
	
	/**
	 * Triggered by CANC or REPL and requires exactly one ":PREV" 20C across all A2 sequences,
	 * reported as E08g. Unlike ValE08 and ValE08a, it wraps the message in a ValidationError. The
	 * break after the first matching 23G keeps the sequences from being counted twice.
	 */
	public ValidationErrorList ValE08e(Block Ablock, BlockRepSeq[] A2BlockRepSeqs) throws Exception {
		ValidationErrorList errorList = new ValidationErrorList();

		int a20cPreqFreq = 0;
		boolean canReplcFound = false;
		// Business Rules
		// When Field 23G contains `CANC’ or `REPL’
		// then field 20C with qualifier PREV must be present exactly once
		Vector blockAVec = SwiftMsgUtils.getFilteredVectorFromVector(Ablock.getBlockVector(),"23G");
		for (Iterator i = blockAVec.iterator(); i.hasNext();) {
			Object object = i.next();
			
			if (object instanceof Tag) {
				Tag tag = (Tag) object;
				if (tag.getName().equals("23G")) {
					if (SwiftMsgUtils.getTagFirstLine(tag) != null) {
						if ((SwiftMsgUtils.getTagFirstLine(tag).startsWith("CANC"))
								|| (SwiftMsgUtils.getTagFirstLine(tag).startsWith("REPL"))) {
							
							canReplcFound = true;

							if (A2BlockRepSeqs != null) {
								// loop through each block 2
								// check for the  20C PREV in each block
								for (int loopInd = 0; loopInd < A2BlockRepSeqs.length; loopInd++) {
									BlockRepSeq blockRepSeq = A2BlockRepSeqs[loopInd];
									Vector blockRepSeqVec = blockRepSeq.getTagVec();
									
									for (Iterator iterator = blockRepSeqVec.iterator(); iterator.hasNext();) {
										Object object2 = iterator.next();
										
										if (object2 instanceof Tag) {
											Tag tagA2 = (Tag) object2;
											if (tagA2.getName().equals("20C")) {
												if (SwiftMsgUtils.getTagFirstLine(tagA2) != null) {
													if (SwiftMsgUtils.getTagFirstLine(tagA2).startsWith(":PREV")) {
														a20cPreqFreq ++;
														}
												}
											}
										}
									}
								}
							}
							break;
						}
					}
				}
			}
		}
		
		if (canReplcFound) { 
			if (a20cPreqFreq != 1) {
			errorList.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08g"))); }

		}
		return errorList;
	}
	
	/**
	 * Requires only that a :PREV 20C exists, not that it is unique. A CANC with a null A2 array is
	 * reported as E08h1. A non-null array must have at least one element, because element 0 is
	 * read directly.
	 */
	public ValidationErrorList ValE08h(Block Ablock, BlockRepSeq[] A2BlockRepSeqs)  {
		ValidationErrorList list = new ValidationErrorList();
		Vector vecA = Ablock.getBlockVector();
		boolean canc = false;
		boolean prev = false;
		for (Object ele : vecA) {
			if (ele instanceof Tag) {
				Tag tag = (Tag) ele;
				if (tag.getName().equals("23G")) {
					String firstLine = SwiftMsgUtils.getTagFirstLine(tag);
					if ((firstLine != null) && (firstLine.startsWith("CANC"))) {
						canc = true;
						break;
					}
				}

			}

		}
		
		if (canc) {
			if (A2BlockRepSeqs != null) {
				// only the first A2 sequence is checked
				for (Object object : A2BlockRepSeqs[0].getTagVec()) {
					if(object instanceof Tag) {
						Tag tag = (Tag) object;
						if(tag.getName().equals("20C")) {
							String firstLine = SwiftMsgUtils.getTagFirstLine(tag);
							if((firstLine != null) && (firstLine.startsWith(":PREV"))) {
								prev = true;
							}
						}
					}
				}
			} else {
				prev = false;
			}
			
			if(!prev) {
				list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08h1")));
			}
		} 

		return list;
	}
	
	/**
	 * CANC or AMND in any 23G requires at least one ":PREV" 20C across all A2 sequences, and a
	 * null array is an automatic E08i. There is no upper limit: three :PREV tags pass.
	 */
	public ValidationErrorList ValE08i(Block Ablock, BlockRepSeq[] A2BlockRepSeqs) {
		ValidationErrorList list = new ValidationErrorList();
		boolean amdnOrCanc = false;
		int prevFreq = 0;
		Vector a1Vec = SwiftMsgUtils.getFilteredVectorFromVector(Ablock.getBlockVector(), "23G");

		for (Object ele : a1Vec) {
			if (ele instanceof Tag) {
				Tag tag = (Tag) ele;
				// The first line is read before the name test, which is harmless here because the
				// vector was already filtered to 23G tags.
				String firstLine = SwiftMsgUtils.getTagFirstLine(tag);
				if (tag.getName().equals("23G")) {
					if ((firstLine != null) && ((firstLine.startsWith("CANC")) || (firstLine.startsWith("AMND")))) {	
						amdnOrCanc = true;
					}
				}
			}
		}

		if (amdnOrCanc) {
			if (A2BlockRepSeqs != null) {
				for (BlockRepSeq repSeq : A2BlockRepSeqs) {
					Vector tagVecA2 = repSeq.getTagVec();
					for(Object object : tagVecA2) {
						if(object instanceof Tag) {
							Tag tag = (Tag) object;
							String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
							if(tag.getName().equals("20C")) {
								// A2 first lines are used without a null check before startsWith.
								if(tagFirstLine.startsWith(":PREV")) {
									prevFreq++;
								}
							}
						}
					}
				}
				
				if(prevFreq == 0) {
					list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08i")));
				}
			} else {
				list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08i")));
			}
		}
		return list;
	}
	
	/**
	 * Same at-least-one :PREV rule as ValE08i but triggered by CANC alone and reported as E08j. A
	 * null A2 array always adds the error when CANC is present.
	 */
	public ValidationErrorList ValE08j(Block Ablock, BlockRepSeq[] A2BlockRepSeqs) {
		ValidationErrorList list = new ValidationErrorList();
		boolean canc = false;
		int prevFreq = 0;
		Vector a1Vec = SwiftMsgUtils.getFilteredVectorFromVector(Ablock.getBlockVector(), "23G");

		for (Object ele : a1Vec) {
			if (ele instanceof Tag) {
				Tag tag = (Tag) ele;
				String firstLine = SwiftMsgUtils.getTagFirstLine(tag);
				if (tag.getName().equals("23G")) {
					if ((firstLine != null) && (firstLine.startsWith("CANC"))) {
						canc = true;
					}
				}
			}
		}

		if (canc) {
			if (A2BlockRepSeqs != null) {
				for(BlockRepSeq repSeq : A2BlockRepSeqs) {
					Vector tagVecA2 = repSeq.getTagVec();
					for(Object object : tagVecA2) {
						if(object instanceof Tag) {
							Tag tag = (Tag) object;
							String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
							if(tag.getName().equals("20C")) {
								if(tagFirstLine.startsWith(":PREV")) {
									prevFreq++;
								}
							}
						}
					}
				}
				
				if(prevFreq == 0) {
					list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08j")));
				}
			} else {
				list.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E08j")));
			}
		
		}
		return list;
	}

}
