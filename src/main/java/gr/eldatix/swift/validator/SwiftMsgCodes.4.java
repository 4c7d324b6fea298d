/*
 * Static validation checks over parsed message tags, each returning a fresh list of errors built
 * from SwiftErrorMsgs.getErrorMessage codes. Some checks read one flat Vector or List of tags.
 * Others take arrays of Block or BlockRepSeq occurrences, number them from 1, and attach the block
 * name and occurrence number to each error so it can be located. optionJValidation checks the
 * /CODE/value lines of option J party tags against per-code formats and a table of mandatory
 * codes. The checks share no fields with each other, so callers may run them in any order.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.InvalidActionAttemptedException;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CodeList;
import gr.eldatix.swift.util.MessageCodeMap;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwiftMsgCodes {
	/**
	 * Reports C68 when sequenceA holds a tag matching the 56A/C/D name pattern but none matching
	 * 57A/B/C/D; having neither tag, or having only 57, passes.
	 */
	public static ValidationErrorList ValC68(List sequenceA)
	{
		ValidationErrorList error = new ValidationErrorList();
		boolean containsTag56 = SwiftMsgUtils.listContainsTagName(sequenceA, "56[ACD]");
		boolean containsTag57 = SwiftMsgUtils.listContainsTagName(sequenceA, "57[ABCD]");
		if(containsTag56 && !containsTag57)
			error.add(SwiftErrorMsgs.getErrorMessage("C68"));
		return error;
	}
	/**
	 * Reports one E84 for each repeat of a CDEA, INTE, ACCW or BENM qualifier across the
	 * 95P/95Q/95R tags. Other qualifiers are recorded but never flagged.
	 */
	public static ValidationErrorList ValC84Mt307(Vector sequenceB, String msgType) throws Exception
	{
		ValidationErrorList error = new ValidationErrorList();
		Tag tag;
		String tmpString;
		// since the same tag with the same qualifier is not allowed to be duplicated we need this
		List<String> existedTag95P95Qqualifiers = new ArrayList<String>();
		
		List<?> tagsB4Vec = SwiftMsgUtils.getFilteredVectorFromVector(sequenceB, "95P", "95Q", "95R");
	    Iterator<?> iter = tagsB4Vec.iterator();
	    
		while (iter.hasNext())
		{
		    tag = (Tag)iter.next();
		    // Takes the four capital letters after the leading colon, e.g. ":CDEA//X" becomes
		    // "CDEA"; a line that does not match is kept whole as the key.
		    tmpString = tag.getDataLineAt(0).replaceFirst("^:([A-Z]{4}).*", "$1");
		    
			// A duplicate is not added again, so three CDEA tags give two E84 errors.
			if(Utilities.in(tmpString, "CDEA", "INTE", "ACCW", "BENM") && existedTag95P95Qqualifiers.contains(tmpString))
			{
					error.add(SwiftErrorMsgs.getErrorMessage("E84"));
			}
			else
				existedTag95P95Qqualifiers.add(tmpString);
		}
		return error;
	}
	
	/**
	 * Requires exactly one Tag named tagName whose whole value equals the given qualifier; non-Tag
	 * entries are skipped. Zero matches and two or more matches both yield a single E90 with the
	 * same arguments.
	 */
	public static ValidationErrorList ValE90(Vector inVec, String msgName, String tagName, String TagMandatoryInnerQualifier) throws Exception 
	{
		ValidationErrorList error = new ValidationErrorList();
		
		Object obj;
		Tag tag;
		boolean foundOneTagWithTheCertainQualifier = false;
		
		Iterator<?> iter = inVec.iterator();
		while (iter.hasNext())
		{
			obj = iter.next();
			
			if(!(obj instanceof Tag))
				continue;
			
			tag = (Tag) obj;
			
			if(!tag.getName().equals(tagName))
				continue;
			
			if(!tag.getValueAsString().equals(TagMandatoryInnerQualifier)) 
			{
				continue;
			}
			
			if(foundOneTagWithTheCertainQualifier)
			{
				error.add(SwiftErrorMsgs.getErrorMessage("E90", tagName, TagMandatoryInnerQualifier));
				// Stopping at the second match keeps it to one error, and since the flag is
				// already set, the missing-tag check below adds nothing more.
				break;
			}
			
			foundOneTagWithTheCertainQualifier = true;
		}
		
		if(!foundOneTagWithTheCertainQualifier) 
		{
			error.add(SwiftErrorMsgs.getErrorMessage("E90", tagName, TagMandatoryInnerQualifier));
		}

		return error;
	}
	
	/**
	 * Counts the 16R tags whose first data line is exactly "FXSETDET"; 0, 1 or 3 occurrences each
	 * give one E90.
	 */
	public static ValidationErrorList ValE90Mt307(Vector sequenceB, String msgType) throws Exception
	{
		ValidationErrorList error = new ValidationErrorList();
		Tag tag;
		int occurNum = 0;
		
		List<?> tagsB4Vec = SwiftMsgUtils.getFilteredVectorFromVector(sequenceB, "16R");
	    Iterator<?> iter = tagsB4Vec.iterator();
	    
		while (iter.hasNext())
		{
		    tag = (Tag)iter.next();
		    
			if(tag.getDataLineAt(0).equals("FXSETDET"))
			{
				occurNum++;
			}
		}
		
		if(occurNum != 2) //exactly two occurrences are required
		{
			error.add(SwiftErrorMsgs.getErrorMessage("E90"));
		}
		
		return error;
	}

	
	/**
	 * Returns plain error strings instead of a ValidationErrorList. Format errors come first, one
	 * per bad line, then at most one alternative-code error or one mandatory-code error.
	 */
	public static List<String> optionJValidation(Tag tag, boolean allowAlternativeCodes) throws InvalidActionAttemptedException
	{
		// Mandatory Codes list
		@SuppressWarnings("serial")
		MessageCodeMap mandatoryCodes = new MessageCodeMap(){{
			put("53J", "ABIC", "NAME");
			put("56J", "ABIC", "NAME");
			put("57J", "ABIC", "NAME");
			put("58J", "ABIC", "NAME");
			put("81J", "ABIC", "NAME");
			put("82J", "ABIC", "NAME");
			// 83J needs only NAME; every other listed tag needs both ABIC and NAME.
			put("83J", new String[]{"NAME"});
			put("84J", "ABIC", "NAME");
			put("85J", "ABIC", "NAME");
			put("86J", "ABIC", "NAME");
			put("87J", "ABIC", "NAME");
			put("88J", "ABIC", "NAME");
			put("89J", "ABIC", "NAME");
			put("91J", "ABIC", "NAME");
			put("96J", "ABIC", "NAME");
		}};
		@SuppressWarnings("serial")
		Map<String, String> valueFormatRegexpMapJFull = new HashMap<String, String>(){{
			// The {0,n} ranges accept an empty value, while GBSC, USCH and USFW need exactly 6, 6
			// and 9 digits.
			put("ACCT", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}");
			put("ADD1", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}");
			put("ADD2", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}");
			put("CITY", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}");
			put("CLRC", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}");
			put("GBSC", "[0-9]{6}");
			put("LEIC", "[A-Z0-9]{1,18}[0-9]{2}");
			put("NAME", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}");
			put("USCH", "[0-9]{6}");
			put("USFW", "[0-9]{9}");
		}};
		@SuppressWarnings("serial")
		Map<String, String> valueFormatRegexpMapJHalf = new HashMap<String, String>(){{
			put("CLRC", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,35}"); 
			put("LEIC", "[A-Z0-9]{1,18}[0-9]{2}"); 
			put("NAME", "[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{0,34}"); 
		}};
		
		List<String> error = new ArrayList<String>();
		
		// find Mandatory Codes
		CodeList mandatoryCodesList = mandatoryCodes.get(tag.getName());
		
		CodeList existedCodes = new CodeList();
		
		// check value format
		String str;
		for (int i = 0; i<tag.getNumberOfDataLines(); i++)
		{
			str = tag.getDataLineAt(i);
			// Records the code for the presence checks below. A line that does not start with
			// /XXXX/ is recorded whole, so it never satisfies a mandatory code.
			existedCodes.add(str.replaceFirst("^/([A-Z]{4})/.*", "$1"));
			Pattern p = Pattern.compile("/([A-Z]{4})/(.*)");
			Matcher m = p.matcher(str);
			if(m.find())
			{
				String code = m.group(1);
				String value = m.group(2);
				if(code.equals("ABIC"))
				{
					// A non-empty result from isBIC is treated as the error text. The value UKWN
					// is accepted without a BIC check.
					String errorBic =SwiftMsgUtils.isBIC(value);
					if( !value.equals("UKWN") && !errorBic.isEmpty()) {
						error.add(errorBic);
					}
				}
				else {
					String regExp = null;
					String codeValuePair = null;
					if(Utilities.in(tag.getName(), "81J", "89J", "91J", "96J"))
					{	
						regExp = valueFormatRegexpMapJHalf.get(code);
						// codeValuePair is only the hint text placed in the T78c message; it lists
						// the allowed formats for this group of tags.
						codeValuePair = "/ABIC/ 4!a2!a2!c[3!c] or 4!a , /CLRC/ 35x, /LEIC/ 18!c2!n, /NAME/ 34x";
					}
					else
					{
						regExp = valueFormatRegexpMapJFull.get(code);
						codeValuePair = "/ABIC/ 4!a2!a2!c[3!c] or 4!a , /ACCT/ 34x, /ADD1/ 35x, /ADD2/ 35x, /CITY/ 35x, /CLRC/ 35x, /GBSC/ 6!n, /LEIC/ 18!c2!n, /NAME/ 34x, /USCH/ 6!n, /USFW/ 9!n" + (allowAlternativeCodes?" or /NETS/ or /SSIS/.":"");
					}
					// T78c is raised when NETS or SSIS appears while alternatives are not allowed,
					// when a code has no format and is not NETS or SSIS, or when the value does
					// not fully match the format. For example, "/ACCT/12" on 81J has no reduced
					// format and fails, and "/GBSC/12345" on 56J fails the six-digit rule.
					if((!allowAlternativeCodes && Utilities.in(code, "NETS", "SSIS")) ||
						(regExp == null && Utilities.notIn(code, "NETS", "SSIS")) ||
						(regExp != null && !value.matches(regExp)))
						error.add(SwiftErrorMsgs.getErrorMessage("T78c", codeValuePair));
				}
			}
		}
		
		// when allowed, the alternative codes replace the mandatory ones but must stand alone
		if ((allowAlternativeCodes) && (existedCodes.contains("NETS") || existedCodes.contains("SSIS")))
		{
			if (tag.getNumberOfDataLines() > 1) {
				error.add(SwiftErrorMsgs.getErrorMessage("T78e"));
			}
			// Returning here skips the mandatory-code check, so a lone /NETS/ line passes without
			// ABIC or NAME.
			return error;
		}
		// Checking Mandatory Codes
		for (String code: mandatoryCodesList) {
			if (!existedCodes.contains(code)) {
				// One T78d naming the whole mandatory list is enough; the break keeps it to one
				// error even when several codes are missing.
				error.add(SwiftErrorMsgs.getErrorMessage("T78d", mandatoryCodesList.toString()));
				break;
			}
		}
		return error;
	}
	
	/**
	 * Gathers tags named tagName, or tagName with each prefix qualifier appended, then tests each
	 * inner qualifier as a regex against their first lines (":" + qualifier + anything). In AND
	 * mode each missing qualifier gives SV16a. In OR mode the scan stops at the first one found.
	 * SV16b follows whenever no qualifier matched, including when no tags were gathered. Example:
	 * qualifiers [SETT, TRAD] in AND mode with only ":SETT//..." present gives one SV16a for TRAD
	 * and no SV16b.
	 */
	public static ValidationErrorList checkMandatoryInnerQualifiers(Vector inVec, String tagName, List<String> prefixQualifiers, List<String> innerQualifiers, boolean performOr)
	{
		ValidationErrorList errorList = new ValidationErrorList();
		Vector filteredVector = new Vector();
		String tagFirstLine;
		boolean existed, existedAtLeastOne = false;
		
		if(prefixQualifiers == null) 
		{
			filteredVector.addAll(SwiftMsgUtils.getFilteredVectorFromVector(inVec, tagName));
		}
		else 
		{
			for (String prefixQualifier : prefixQualifiers) 
			{
				filteredVector.addAll(SwiftMsgUtils.getFilteredVectorFromVector(inVec, tagName + prefixQualifier));
			}
		}		
		
		if(filteredVector.size() > 0)
		{
			for (String innerQualifier : innerQualifiers) 
			{
				existed = false;
				for (Object object : filteredVector)
				{
					if(!(object instanceof Tag)) {
						continue;
					}
					tagFirstLine = SwiftMsgUtils.getTagFirstLine((Tag)object);
					
					if(tagFirstLine != null && tagFirstLine.matches(":" + innerQualifier + ".*")) 
					{
						existed = true;
						existedAtLeastOne = true;
						break;
					}
				}
				if(performOr && existed)
				{
					break;
				}
				if(!performOr && !existed)
				{
					// The error is attributed to the bare tag name, or to tagName + "a" when
					// prefix qualifiers were given.
					errorList.add(new ValidationError(
										prefixQualifiers==null ? tagName : (tagName + "a"), 
										SwiftErrorMsgs.getErrorMessage("SV16a", innerQualifier)));
				}
			}
		}
		
		if(!existedAtLeastOne)
		{
			errorList.add(new ValidationError(
								prefixQualifiers==null ? tagName : (tagName + "a"), 
								SwiftErrorMsgs.getErrorMessage("SV16b", listToString(innerQualifiers))));
		}
		
		return errorList;
	}
	/**
	 * A null array yields no errors. Each occurrence's tag vector is checked on its own, and its
	 * errors are tagged with blockName and its 1-based position.
	 */
	public static ValidationErrorList checkMandatoryInnerQualifiers(BlockRepSeq[] blockRepSeqs, String blockName, String tagName, List<String> prefixQualifiers, List<String> innerQualifiers, boolean performOr)
	{
		ValidationErrorList errorList = new ValidationErrorList();
		if(blockRepSeqs == null) {
			return errorList;
		}
		int occur = 0;
		for (BlockRepSeq blockRepSeq : blockRepSeqs) 
		{
			occur++;
			errorList.addAll(checkMandatoryInnerQualifiers(blockRepSeq.getTagVec(), tagName, prefixQualifiers, innerQualifiers, performOr), blockName, occur);
		}	
		return errorList;
	}
	/**
	 * Same as the BlockRepSeq form, but reads each block through getBlockVector.
	 */
	public static ValidationErrorList checkMandatoryInnerQualifiers(Block[] blocks, String blockName, String tagName, List<String> prefixQualifiers, List<String> innerQualifiers, boolean performOr)
	{
		ValidationErrorList errorList = new ValidationErrorList();
		if(blocks == null) {
			return errorList;
		}
		int occur = 0;
		for (Block block : blocks) 
		{
			occur++;
			errorList.addAll(checkMandatoryInnerQualifiers(block.getBlockVector(), tagName, prefixQualifiers, innerQualifiers, performOr), blockName, occur);
		}	
		return errorList;
	}
	
	/**
	 * Joins with ", ", e.g. [SETT, TRAD] becomes "SETT, TRAD"; an empty list gives "".
	 */
	public static String listToString(List<String> ls)
	{
		String str = "";
		
		for (String string : ls) 
		{
			if(!str.isEmpty()) 
			{
				str += ", ";
			}
			str += string;
		}
		return str;
	}

	/**
	 * For each D2 occurrence, a 19B with :RESU and a 92B with :EXCH must both be present or both
	 * absent. Exactly one of them gives E62c tagged with "D2" and the occurrence; a null array
	 * gives no errors.
	 */
	public static ValidationErrorList ValE62c(BlockRepSeq[] blockD2)
	{
		ValidationErrorList errors = new ValidationErrorList();
		if(blockD2 == null) {
			return errors;
		}
		int occurs = 0;
		for (BlockRepSeq bl : blockD2) 
		{
			occurs++;
			boolean resuFound = false;
			boolean exchFound = false;
			for (Object object : bl.getTagVec())
			{
				if(object instanceof Tag)
				{
					Tag tag = (Tag)object;
					String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
					
					if(tag.getName().equals("19B") && tagFirstLine!=null && tagFirstLine.startsWith(":RESU"))
					{
						resuFound = true;
					}
					else if(tag.getName().equals("92B") && tagFirstLine!=null && tagFirstLine.startsWith(":EXCH"))
					{
						exchFound = true;
					}
				}
			}
			// Comparing the two flags catches a mismatch in either direction, e.g. RESU found
			// without EXCH.
			if(resuFound != exchFound)
			{
				errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E62c")), "D2", occurs);
			}
		}
		return errors;
	}

	/**
	 * Checks the 92K, 92F and 92A inner qualifiers per occurrence of E, E2 and E1. A repeated
	 * qualifier is reported only if it appears in the nonRepetitiveValues code list for message
	 * 564, that block and that tag: E77c for 92K, E77b for 92F, E77e for 92A. The else-if chains
	 * give at most one combination error per occurrence: GRSS in both 92F and 92K (E77), else NETT
	 * in both (E77a), else in E2 TAXC in all three (E77f).
	 */
	public static ValidationErrorList ValE77(Block[] blockE, BlockRepSeq[] blockE1, BlockRepSeq[] blockE2)
	{
		ValidationErrorList errorsE = new ValidationErrorList();
		List<String> existingInnerQualifiersTag92K = new ArrayList<String>(), existingInnerQualifiersTag92F = new ArrayList<String>(), existingInnerQualifiersTag92A = new ArrayList<String>();
		int occursE = 0, occursE1 = 0, occursE2 = 0;
		
		// The lists are cleared for each occurrence, so each check sees the qualifiers of that
		// occurrence alone.
		for (Block blE : blockE)
		{
			occursE++;
			existingInnerQualifiersTag92K.clear();
			existingInnerQualifiersTag92F.clear();
			// E is read through getBlockVector, while E1 and E2 pass the BlockRepSeq itself to
			// getInnerQualifiersList. E collects no 92A qualifiers.
			existingInnerQualifiersTag92K.addAll(SwiftMsgUtils.getInnerQualifiersList(blE.getBlockVector(), "92K"));
			existingInnerQualifiersTag92F.addAll(SwiftMsgUtils.getInnerQualifiersList(blE.getBlockVector(), "92F"));
			
			for (String duplicate : SwiftMsgUtils.getDuplicates(existingInnerQualifiersTag92K))
			{
				// If no code list exists for this block and tag, duplicates are not reported at
				// all.
				if(nonRepetitiveValues.getCodeList("564", "E", "92K") != null && nonRepetitiveValues.getCodeList("564", "E", "92K").contains(duplicate))
				{
					errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77c", duplicate)), "E", occursE);
				}
			}
			for (String duplicate : SwiftMsgUtils.getDuplicates(existingInnerQualifiersTag92F))
			{
				if(nonRepetitiveValues.getCodeList("564", "E", "92F") != null && nonRepetitiveValues.getCodeList("564", "E", "92F").contains(duplicate))
				{
					errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77b", duplicate)), "E", occursE);
				}
			}
			// Example: 92F with :GRSS and 92K with :GRSS in the same occurrence gives E77, and the
			// NETT test is then skipped.
			if(existingInnerQualifiersTag92F.contains("GRSS") && existingInnerQualifiersTag92K.contains("GRSS"))
			{
				errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77")), "E", occursE);
			}
			else if(existingInnerQualifiersTag92F.contains("NETT") && existingInnerQualifiersTag92K.contains("NETT"))
			{
				errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77a")), "E", occursE);
			}
		}

		if(blockE2 != null)
		{
			// Cleared for each occurrence, so no qualifier leaks from E into E2, from E2 into E1
			// below, or from one occurrence into the next.
			for (BlockRepSeq blE2 : blockE2)
			{
				occursE2++;
				existingInnerQualifiersTag92A.clear();
				existingInnerQualifiersTag92F.clear();
				existingInnerQualifiersTag92K.clear();
				existingInnerQualifiersTag92K.addAll(SwiftMsgUtils.getInnerQualifiersList(blE2, "92K"));
				existingInnerQualifiersTag92F.addAll(SwiftMsgUtils.getInnerQualifiersList(blE2, "92F"));
				existingInnerQualifiersTag92A.addAll(SwiftMsgUtils.getInnerQualifiersList(blE2, "92A"));
				for (String duplicate : SwiftMsgUtils.getDuplicates(existingInnerQualifiersTag92K))
				{
					if(nonRepetitiveValues.getCodeList("564", "E2", "92K") != null && nonRepetitiveValues.getCodeList("564", "E2", "92K").contains(duplicate))
					{
						errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77c", duplicate)), "E2", occursE2);
					}
				}
				for (String duplicate : SwiftMsgUtils.getDuplicates(existingInnerQualifiersTag92F))
				{
					if(nonRepetitiveValues.getCodeList("564", "E2", "92F") != null && nonRepetitiveValues.getCodeList("564", "E2", "92F").contains(duplicate))
					{
						errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77b", duplicate)), "E2", occursE2);
					}
				}
				for (String duplicate : SwiftMsgUtils.getDuplicates(existingInnerQualifiersTag92A))
				{
					if(nonRepetitiveValues.getCodeList("564", "E2", "92A") != null && nonRepetitiveValues.getCodeList("564", "E2", "92A").contains(duplicate))
					{
						errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77e", duplicate)), "E2", occursE2);
					}
				}
				if(existingInnerQualifiersTag92F.contains("GRSS") && existingInnerQualifiersTag92K.contains("GRSS"))
				{
					errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77")), "E2", occursE2);
				}
				else if(existingInnerQualifiersTag92F.contains("NETT") && existingInnerQualifiersTag92K.contains("NETT"))
				{
					errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77a")), "E2", occursE2);
				}
				else if(existingInnerQualifiersTag92F.contains("TAXC") && existingInnerQualifiersTag92K.contains("TAXC") && existingInnerQualifiersTag92A.contains("TAXC"))
				{
					errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77f")), "E2", occursE2);
				}
			}
		}
		// For E1 only the TAXC combination is checked; GRSS and NETT overlaps between 92F and 92K
		// are not reported here.
		if(blockE1 != null)
		{
			for (BlockRepSeq blE1 : blockE1)
			{
				occursE1++;
				existingInnerQualifiersTag92A.clear();
				existingInnerQualifiersTag92F.clear();
				existingInnerQualifiersTag92K.clear();
				existingInnerQualifiersTag92K.addAll(SwiftMsgUtils.getInnerQualifiersList(blE1, "92K"));
				existingInnerQualifiersTag92F.addAll(SwiftMsgUtils.getInnerQualifiersList(blE1, "92F"));
				existingInnerQualifiersTag92A.addAll(SwiftMsgUtils.getInnerQualifiersList(blE1, "92A"));
				for (String duplicate : SwiftMsgUtils.getDuplicates(existingInnerQualifiersTag92K))
				{
					if(nonRepetitiveValues.getCodeList("564", "E1", "92K") != null && nonRepetitiveValues.getCodeList("564", "E1", "92K").contains(duplicate))
					{
						errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77c", duplicate)), "E1", occursE1);
					}
				}
				for (String duplicate : SwiftMsgUtils.getDuplicates(existingInnerQualifiersTag92F))
				{
					if(nonRepetitiveValues.getCodeList("564", "E1", "92F") != null && nonRepetitiveValues.getCodeList("564", "E1", "92F").contains(duplicate))
					{
						errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77b", duplicate)), "E1", occursE1);
					}
				}
				for (String duplicate : SwiftMsgUtils.getDuplicates(existingInnerQualifiersTag92A))
				{
					if(nonRepetitiveValues.getCodeList("564", "E1", "92A") != null && nonRepetitiveValues.getCodeList("564", "E1", "92A").contains(duplicate))
					{
						errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77e", duplicate)), "E1", occursE1);
					}
				}
				if(existingInnerQualifiersTag92F.contains("TAXC") && existingInnerQualifiersTag92K.contains("TAXC") && existingInnerQualifiersTag92A.contains("TAXC"))
				{
					errorsE.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E77f")), "E1", occursE1);
				}
			}
		}
		
		return errorsE;
	}

}
