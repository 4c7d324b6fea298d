/*
 * Implements network-validated rule checks for SWIFT MT messages as independent static methods,
 * each taking parts of an already parsed message and returning a new ValidationErrorList that
 * stays empty when the rule holds. Inputs come in several shapes: flat tag vectors, two-element
 * vectors with the sequence A tags at index 0 and the vector of repetitive B occurrences at index
 * 1, Block and BlockRepSeq arrays, a Block4Breakdown, or a whole SwiftMessage. Tag lookups and
 * first-line extraction go through SwiftMsgUtils, and error texts come from
 * PlainTextSwiftErrorMsgs or FormattedSwiftErrorMsgs, sometimes with a " Seq: n" suffix or an
 * occurrence index counted from 1. The class has no fields, so calls share no state and the rules
 * can run in any order; the caller decides which slice of the message each rule receives.
 */
package gr.eldatix.mt.validator.validation.nvr;

import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.BlockRepSeq;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static rule methods and no fields. Several names are overloaded (ValD03, ValD04,
 * ValD07, ValD11, ValD92, ValD93), and the overloads differ in input shape and in the rule they
 * apply, so a caller picks one by the kind of data it has already extracted.
 */
public class NetworkValidatedRulesD {

	/**
	 * Adds D02 when field 22A holds one of the codes listed for the message type and field 21 is
	 * missing. Example: MT304 with a 22A first line of AMND and no 21 adds D02; the same message
	 * with 21 present, or with a 22A value not in its list, adds nothing.
	 */
	public static ValidationErrorList ValD02(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		// Per-type code lists, rebuilt on each call. MT350 accepts only ADVC; each of the other
		// nine types lists AMND and CANC. messageType has to be one of these ten keys for the
		// lookup below to return a list.
		final MessageCodeMap codesToCheck = MessageCodeMap.builder()
				.put(new MapCodeKey("304"), "AMND","CANC")
				.put(new MapCodeKey("306"), "AMND", "CANC")
				.put(new MapCodeKey("340"), "AMND", "CANC")
				.put(new MapCodeKey("341"), "AMND", "CANC")
				.put(new MapCodeKey("350"), "ADVC")
				.put(new MapCodeKey("360"), "AMND", "CANC")
				.put(new MapCodeKey("361"), "AMND", "CANC")
				.put(new MapCodeKey("362"), "AMND", "CANC")
				.put(new MapCodeKey("364"), "AMND", "CANC")
				.put(new MapCodeKey("365"), "AMND", "CANC")
				.build();

		final Tag tag22A = SwiftMsgUtils.getTagFromVector(inVec, "22A");
		final Tag tag21 = SwiftMsgUtils.getTagFromVector(inVec, "21");

		// Short-circuit order matters: the map lookup and first-line read run only after 22A is
		// known to exist, and the 21 test comes last, so a message without 22A never reaches the
		// lookup.
		if ( tag22A != null 
				&& codesToCheck.get(new MapCodeKey(messageType)).contains(SwiftMsgUtils.getTagFirstLine(tag22A)) 
				&& tag21 == null) {
			errorList.add(PlainTextSwiftErrorMsgs.D02);
		}

		return errorList;

	}

	/**
	 * Ties the code in 94A to the presence of 17N and 17O: AFWD needs both, ANDF needs 17O without
	 * 17N, and ASET allows neither. Branches are exclusive, so at most one error is added, and a
	 * message without 94A or with another code passes.
	 */
	public static ValidationErrorList ValD03(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
		final Tag tag17O = SwiftMsgUtils.getTagFromVector(inVec, "17O");
		final Tag tag17N = SwiftMsgUtils.getTagFromVector(inVec, "17N");

		// AFWD case: a missing 17N or a missing 17O fails; e.g. AFWD with 17O but no 17N adds D03.
		if ( (tag94A != null) 
				&& Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "AFWD") 
				&& ((tag17N == null) || (tag17O == null))) {
			errorList.add(PlainTextSwiftErrorMsgs.D03);
		} else if (( (tag94A != null) 
				&& Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "ANDF")
				&& ((tag17N != null) || (tag17O == null)))) {
			// ANDF failures use the separate message D03b; the AFWD and ASET cases both report
			// D03.
			errorList.add(PlainTextSwiftErrorMsgs.D03b);
		} else if (( (tag94A != null) 
				&& Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "ASET")
				&& ((tag17N != null) || (tag17O != null)))) {
			errorList.add(PlainTextSwiftErrorMsgs.D03);
		} 

		return errorList;

	}

	/**
	 * Couples 17F to 17O: when 17O is absent or Y, 17F must be absent; when 17O is N, 17F must be
	 * present. A 17O with any other value passes whatever 17F does.
	 */
	public static ValidationErrorList ValD04(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag17O = SwiftMsgUtils.getTagFromVector(inVec, "17O");
		final Tag tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");

		// The 17O null test comes first in each half, so the first-line read on 17O only happens
		// when the tag exists; e.g. 17O N without 17F matches the second half and adds D04.
		if ( (((tag17O == null) || (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17O), "Y"))) && (tag17F != null))
				|| (((tag17O != null) && Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17O), "N") && (tag17F == null)))) {
			errorList.add(PlainTextSwiftErrorMsgs.D04);
		}


		return errorList;

	}

	/**
	 * Checks the fields that depend on 94A and 17O. With 94A AFWD and 17O N, all of 15D, 21P, 17G
	 * and 32G must be present; with AFWD and 17O Y, none of 21P, 17G and 32G may appear.
	 * Separately, 94A ASET with 15D present forbids 21P, 17G and 32G.
	 */
	public static ValidationErrorList ValD23(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag17O = SwiftMsgUtils.getTagFromVector(inVec, "17O");
		final Tag tag15D = SwiftMsgUtils.getTagFromVector(inVec, "15D");
		final Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
		final Tag tag21P = SwiftMsgUtils.getTagFromVector(inVec, "21P");
		final Tag tag17G = SwiftMsgUtils.getTagFromVector(inVec, "17G");
		final Tag tag32G = SwiftMsgUtils.getTagFromVector(inVec, "32G");

		// The AFWD rules only run when 17O exists; without 17O nothing in this block is checked.
		if (tag17O != null) {
			// Compares the whole 17O value string with N and Y exactly; e.g. 17O N with 15D, 21P
			// and 17G present but no 32G adds D23.
			if (((Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "AFWD"))) && (tag17O.getValueAsString().equals("N")) && ((tag15D == null) || (tag21P == null) || (tag17G == null) || (tag32G == null))) {
				errorList.add(PlainTextSwiftErrorMsgs.D23);
			} else if (((Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "AFWD"))) && (tag17O.getValueAsString().equals("Y")) && ((tag21P != null) || (tag17G != null) || (tag32G != null))) {
				errorList.add(PlainTextSwiftErrorMsgs.D23);
			} 
		}

		// Sits outside the 17O block, so the ASET rule applies even when 17O is missing. Since 94A
		// cannot be AFWD and ASET at once, this and the block above never both add D23.
		if (((Utilities.in(SwiftMsgUtils.getTagFirstLine(tag94A), "ASET"))) && (tag15D != null) && ((tag21P != null) || (tag17G != null) || (tag32G != null))) {
			errorList.add(PlainTextSwiftErrorMsgs.D23);
		}

		return errorList;

	}

	/**
	 * Four checks on 17F, 17N and 15E, each with its own message: 17F Y with 17N Y needs 15E
	 * (D29a); 17F Y with 17N N forbids 15E (D29b); 17F N forbids 15E (D29c); no 17F forbids 15E
	 * (D29d). The conditions exclude each other, so at most one error is added.
	 */
	public static ValidationErrorList ValD29(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();
		final Tag tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");
		final Tag tag17N = SwiftMsgUtils.getTagFromVector(inVec, "17N");
		final Tag tag15E = SwiftMsgUtils.getTagFromVector(inVec, "15E");
		if (( Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17F), "Y")) && 
				( Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17N), "Y") 
						&& (tag15E == null))) {
			errorList.add(PlainTextSwiftErrorMsgs.D29a);
		}
		if (( Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17F), "Y")) 
				&& (Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17N), "N") && (tag15E != null))
				){
			errorList.add(PlainTextSwiftErrorMsgs.D29b);
		}
		if (( Utilities.in(SwiftMsgUtils.getTagFirstLine(tag17F), "N"))
				&& (tag15E != null)) {
			errorList.add(PlainTextSwiftErrorMsgs.D29c);
		}

		// Presence test rather than a value test: a message that carries 15E but no 17F at all
		// reports D29d.
		if ((tag17F == null) && (tag15E != null)) {
			errorList.add(PlainTextSwiftErrorMsgs.D29d);
		}

		return errorList;

	}

    /**
     * When block A has a 23G starting INST or CAST, the first block B must carry both 13A and a
     * 22F or 22H. Only blockB[0] is inspected, so later B blocks are not checked. A null blockB
     * returns no errors, and blockA must be non-null because its vector is read directly.
     */
    public static ValidationErrorList ValD29a(final Block blockA, final Block[] blockB) {
        final ValidationErrorList errors = new ValidationErrorList();
        if (blockB == null) {
            return errors;
        }
        
        final Tag tag23G = SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(), "23G");
        if (tag23G != null) {
            final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag23G);
            // startsWith lets 23G carry more text after the four-letter code, so a first line such
            // as INST/XXXX still triggers the rule.
            if (tagFirstLine != null && (tagFirstLine.startsWith("INST") || tagFirstLine.startsWith("CAST"))) {
                final Tag tag13A = SwiftMsgUtils.getTagFromVector(blockB[0].getBlockVector(), "13A");
                // Lookup by the two names 22F and 22H; a null result is treated as neither being
                // present, and either missing 13A or missing 22F/22H adds one D29e.
                final Tag tag22a = SwiftMsgUtils.getTagFromVector(blockB[0].getBlockVector(), Arrays.asList("22F", "22H"));
                if (tag13A == null || tag22a == null) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D29e));
                }
            }
        }
        
        return errors;
    }

	/**
	 * If block C holds any 70E or 70F, at least one of their inner qualifiers must be one of the
	 * eight listed. A block C without 70E and 70F adds no error, and the whole list gets at most
	 * one D92a.
	 */
	public static ValidationErrorList ValD92a(final Block blockC) {
		final ValidationErrorList errors = new ValidationErrorList();

		final List<String> mandatoryQualifiers =
				Arrays.asList("ADTX", "REGI", "INCO", "COMP", "PACO", "WEBB", "TAXE", "DISC");

		// A set merges the qualifiers of both fields and drops duplicates; only membership matters
		// for the check below.
		final Set<String> innerQualifiers = new HashSet<String>();
		innerQualifiers.addAll(SwiftMsgUtils.getInnerQualifiersList(blockC.getBlockVector(), "70E"));
		innerQualifiers.addAll(SwiftMsgUtils.getInnerQualifiersList(blockC.getBlockVector(), "70F"));

		boolean mandatoryFound = false;

		// Check for mandatory Inner Qualifiers from blockC
		if (innerQualifiers.size() != 0) {
			// Stops at the first listed qualifier; e.g. qualifiers {ADTX, XYZW} pass because ADTX
			// is listed, while {XYZW} alone adds D92a.
			for (final String string : innerQualifiers) {
				if (mandatoryQualifiers.contains(string)) {
					mandatoryFound = true;
					break;
				}
			}

			if (!mandatoryFound) {
				errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D92a));
			}
		}

		return errors;
	}

    /**
     * Block overload of ValD03. When block B holds any field whose name starts with 94, every B1b
     * occurrence is scanned and each 93B whose first line starts with :AGGR, and each 94x whose
     * first line starts with :SAFE, adds one D03a. A null blockB1b returns no errors before block
     * B is read.
     */
    public static ValidationErrorList ValD03(final Block blockB, final BlockRepSeq[] blockB1b) {
        final ValidationErrorList errors = new ValidationErrorList();

        if (blockB1b == null) {
            return errors;
        }
        
        boolean tag94Found = false;
        // Only Tag entries are examined; nested sequences inside the block vector are skipped, so
        // a 94x inside them does not count here.
        for (final Object object : blockB.getBlockVector()) {
            if (!(object instanceof Tag)) {
                continue;
            }
            final Tag tag = (Tag) object;
            if (tag.getName().startsWith("94")) {
                tag94Found = true;
                break;
            }
        }
        
        // Without a 94x in block B the B1b occurrences are never scanned and the list stays empty.
        if (tag94Found) {
            // Errors are per tag, not per occurrence: one B1b with both an :AGGR balance and a
            // :SAFE place adds D03a twice, and two B1b occurrences each with :AGGR add two.
            for (final BlockRepSeq blB1b : blockB1b) {
                for (final Object object : blB1b.getTagVec()) {
                    if (object instanceof Tag) {
                        final Tag tag = (Tag) object;
                        if (tag.getName().equals("93B")) {
                            final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            if (tagFirstLine != null && tagFirstLine.startsWith(":AGGR")) {
                                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D03a));
                            }
                        } else if (tag.getName().startsWith("94")) {
                            final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                            if (tagFirstLine != null && tagFirstLine.startsWith(":SAFE")) {
                                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D03a));
                            }
                        }
                    }
                }
            }
        }
        
        return errors;
    }

    /**
     * Each B1b occurrence that has a 93B starting with :AGGR must also have a 94x starting with
     * :SAFE. A null array returns no errors.
     */
    public static ValidationErrorList ValD04(final BlockRepSeq[] blockB1b) {
        final ValidationErrorList errors = new ValidationErrorList();

        if (blockB1b == null) {
            return errors;
        }
        
        for (final BlockRepSeq blB1b : blockB1b) {
            
            // Flags are reset for every occurrence, so a :SAFE in one occurrence cannot satisfy an
            // :AGGR in another.
            boolean aggrFound = false;
            boolean safeFound = false;

            for (final Object object : blB1b.getTagVec()) {
                if (object instanceof Tag) {
                    final Tag tag = (Tag) object;

                    if (tag.getName().equals("93B")) {
                        final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        if (tagFirstLine != null && tagFirstLine.startsWith(":AGGR")) {
                            aggrFound = true;
                        }
                    } else if (tag.getName().startsWith("94")) {
                        final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                        if (tagFirstLine != null && tagFirstLine.startsWith(":SAFE")) {
                            safeFound = true;
                        }
                    }
                    
                }
            }
            
            // Both flags are set before this test, so the order of the tags inside the occurrence
            // does not matter; one D04a is added per failing occurrence.
            if (aggrFound && !safeFound) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D04a));
            }
        }
        
        return errors;
    }

    /**
     * Within each B1b occurrence, a 93B with qualifier AVAI or NAVL requires a 93B with qualifier
     * AGGR in the same occurrence. One D05a is added per failing occurrence, and a null array
     * returns no errors.
     */
    public static ValidationErrorList ValD05(final BlockRepSeq[] blockB1b) {
        final ValidationErrorList errors = new ValidationErrorList();
        
        if (blockB1b == null) {
            return errors;
        }

        for (final BlockRepSeq blB1b : blockB1b) {
            // Collects the inner qualifiers of all 93B fields of this occurrence, so AGGR may come
            // before or after AVAI/NAVL; e.g. {AVAI, AGGR} passes, {NAVL} alone fails.
            final List<String> innerQualifiers93B = SwiftMsgUtils.getInnerQualifiersList(blB1b.getTagVec(), "93B");
            if ((innerQualifiers93B.contains("AVAI") || innerQualifiers93B.contains("NAVL"))
                    && !innerQualifiers93B.contains("AGGR")) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D05a));
            }
        }

        return errors;
    }

    /**
     * Decides whether block B may or must appear from the 25D status in block A and the linked
     * message number. The number comes from a 13A :LINK// field in the A2 occurrences; then each
     * 25D in block A is tested. With REST and no issuer: ACCP or ACCT require B when the linked
     * number is 504, and REJT forbids B. Any other 25D qualifier forbids B.
     */
    public static ValidationErrorList ValD29b(final Block blockA, final BlockRepSeq[] blockA2s, final Block[] blockB) {
        final ValidationErrorList errors = new ValidationErrorList();

        // Starts with no number, so the 504 comparison is false when no 13A :LINK// field is found
        // and the ACCP/ACCT case then never reports.
        String numberQualifier = "";
        Tag tag25D = null;
        
        if (blockA2s != null) {
            for (final BlockRepSeq blockA2 : blockA2s) {
                for (final Object obj : blockA2.getTagVec()) {
                    if (obj instanceof Tag) {
                        final Tag tag = (Tag) obj;
                        // Compiled per tag and applied to every tag's first line; only a 13A whose
                        // qualifier is LINK is used. E.g. :LINK//513 gives group 1 LINK and group
                        // 2 513. A later matching 13A overwrites an earlier one, so the last one
                        // wins.
                        final Matcher matcher1 = Pattern.compile(":([A-Z0-9]{4})//([A-Z0-9]{3})").matcher(SwiftMsgUtils.getTagFirstLine(tag));
                        if (matcher1.find()) {
                            if (tag.getName().equals("13A") && matcher1.group(1).equals("LINK")) {
                                numberQualifier = matcher1.group(2);
                            }
                        }
                    }
                }
            }
        }
        
        // blockA must be non-null; every 25D in it is checked, so two 25D fields can each add
        // D29f.
        for (final Object obj : blockA.getBlockVector()) {
            if (obj instanceof Tag) {
                final Tag tag = (Tag) obj;
                if (tag.getName().equals("25D")) {
                    final Matcher matcher2 =
                            Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(SwiftMsgUtils.getTagFirstLine(tag));
                    if (matcher2.find()) {
                        // For REST with a non-empty issuer none of the inner branches runs, so
                        // such a 25D adds nothing.
                        if (matcher2.group(1).equals("REST")) {
                            if (matcher2.group(2).isEmpty()) {
                                if (matcher2.group(3).equals("ACCP") || matcher2.group(3).equals("ACCT")) {
                                    // Example: :REST//ACCT, a linked 13A of :LINK//504 and a null
                                    // blockB add D29f; with linked number 513 the same message
                                    // passes.
                                    if (numberQualifier.equals("504") && blockB == null) {
                                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D29f));
                                    }
                                } else if (matcher2.group(3).equals("REJT")) {
                                    if (blockB != null) {
                                        errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D29f));
                                    }
                                }
                            }
                        } else if (blockB != null) {
                            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D29f));
                        }
                    }
                }
            }
        }
        
        return errors;
    }

	/**
	 * Fields 44C and 44D exclude each other in the given tag list; either one alone, or neither,
	 * passes.
	 */
	public static ValidationErrorList ValD06(
			final List<Tag> inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag44C = SwiftMsgUtils.getTagFromVector(inVec, "44C");
		final Tag tag44D = SwiftMsgUtils.getTagFromVector(inVec, "44D");

		if ((tag44C != null) && (tag44D != null)) {
			errorList.add(PlainTextSwiftErrorMsgs.D06);
		}

		return errorList;

	}

	/**
	 * Checks the unit of 32F against the metal code parsed from 26C. For GOLD the unit may not be
	 * GOZ or TOZ (D07); for PALL, PLAT or SILV any unit other than GOZ adds D07d. Both tags must
	 * be present, and a 26C that does not match the pattern adds nothing.
	 */
	public static ValidationErrorList ValD07(
			final Tag tag26C,
			final Tag tag32F,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		if ((tag26C != null) && (tag32F != null)) {

			// Group 4 is the four capitals that follow five capitals after the second slash; e.g.
			// a first line ABC/ACCOUNT/ABCDEGOLD gives group 1 ABC, group 2 ACCOUNT, group 3 ABCDE
			// and group 4 GOLD. Group 2 may itself contain slashes, and the regex backtracks until
			// a slash and nine capitals follow.
			final Pattern p =
					Pattern.compile("([A-Z]{3})?/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,15})/([A-Z]{5})([A-Z]{4})([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,4})?(//[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,8})?");
			final Matcher m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag26C));
			if (m.find()) {
				if (Utilities.in(m.group(4), "GOLD")) {
					// replaceFirst keeps the first three characters, which hold the unit code;
					// e.g. a first line GOZ123,45 reduces to GOZ.
					if ( (tag32F != null) && Utilities.in((SwiftMsgUtils.getTagFirstLine(tag32F)).replaceFirst("(.{3})(.*)", "$1"), "GOZ", "TOZ"))
					{
						errorList.add(new ValidationError(tag32F.getName(), PlainTextSwiftErrorMsgs.D07));
					}
				} else if (Utilities.in(m.group(4), "PALL", "PLAT", "SILV")) {
					if ( (tag32F != null) && Utilities.notIn((SwiftMsgUtils.getTagFirstLine(tag32F)).replaceFirst("(.{3})(.*)", "$1"), "GOZ")) {
						// This branch builds its error from the formatted D07d template with field
						// name 32F, while the GOLD branch uses the plain D07 message; both carry
						// 32F as the error's field.
						errorList.add(new ValidationError(tag32F.getName(), FormattedSwiftErrorMsgs.D07d.format("32F")));
					}
				}
			}
		}

		return errorList;


	}

	/**
	 * List overload of ValD07: parses the metal code from 26C as the Tag overload does, then
	 * checks every occurrence of each field named in tagList. The unit is pulled out with a regex
	 * and group index chosen per message type; GOLD forbids GOZ and TOZ (D07c), PALL, PLAT and
	 * SILV require GOZ (D07d). One error is added per offending tag occurrence.
	 */
	public static ValidationErrorList ValD07(
			final Vector inVec,
			final List<String> tagList,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		// Unit-extraction regex per message type. MT609 has separate patterns for fields 68B and
		// 68C; every other entry is keyed with a null tag name.
		final MessageCodeMap regexPerMessage = MessageCodeMap.builder()
				.put(new MapCodeKey("600", null), "^([A-Z]{3})(.*)" )
				.put(new MapCodeKey("601", null), "^([A-Z]{3})(.*)" )
				.put(new MapCodeKey("606", null), "^([A-Z]{3})(.*)")
				.put(new MapCodeKey("607", null), "^([A-Z]{3})(.*)")
				.put(new MapCodeKey("608", null), "([A-Z]{1})([0-9]{6})(([A-Z]{3})(.*))")
				.put(new MapCodeKey("609", "68B"), "([0-9]{6}[0-9]{6}[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16}/[A-Z]{1})([A-Z]{3})(.*)")
				.put(new MapCodeKey("609", "68C"), "([A-Z]{1,4}/[A-Z]{1,4}/[A-Z]{1}[0-9]{0,6})([A-Z]{3})(.*)")
				.put(new MapCodeKey("620", null), "^N?([A-Z]{3})(.*)")
				.build();

		// Index of the group that holds the unit in each pattern. E.g. for 600, ^([A-Z]{3})(.*) on
		// GOZ100, gives group 1 GOZ; for 608, a first line A123456GOZ10, gives group 1 A, group 2
		// 123456 and group 4 GOZ.
		final Map<String, Integer> groupNumberPerMessage = MapBuilder.<String, Integer>create()
				.put("608", 4)
				.put("609", 4)
				.put("600", 1)
				.put("601", 1)
				.put("606", 1)
				.put("607", 1)
				.put("609", 2)
				.put("620", 1)
				.build();

		final Map<String, String> errorCode = MapBuilder.<String, String>create()
				.put("608", "D07a")
				.put("609", "D07a")
				.put("600", "D07")
				.put("601", "D07")
				.put("606", "D07")
				.put("607", "D07")
				.put("609", "D07b")
				.put("620", "D07a")
				.build();

		final Tag tag26C = SwiftMsgUtils.getTagFromVector(inVec, "26C");
		if (tag26C != null) {

			final Pattern p = Pattern.compile("([A-Z]{3})?/([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,15})/([A-Z]{5})([A-Z]{4})([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,4})?(//[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,8})?");
			final Matcher m = p.matcher(SwiftMsgUtils.getTagFirstLine(tag26C));
			// Default key is the message type alone; it is only replaced per tag for MT609.
			MapCodeKey codeKey = new MapCodeKey(messageType);

			if (m.find()) {
				if (Utilities.in(m.group(4), "GOLD")) {
					for (final String tagName : tagList) {
						for (final Object element : SwiftMsgUtils.getFilteredVectorFromVector(inVec, tagName)) {
							final Tag tag = (Tag) element;
							if (Utilities.in(messageType, "609")) {
								// For 609 the key carries the current tag's name, so each 68B or
								// 68C picks its own pattern; the key keeps that value for the next
								// tag until it is reset here again.
								codeKey = new MapCodeKey(messageType, tag.getName());
							}
							// Compiled per tag; get(0) takes the first pattern stored for the key.
							final Pattern p1 = Pattern.compile(regexPerMessage.get(codeKey).get(0));
							final Matcher m1 = p1.matcher(SwiftMsgUtils.getTagFirstLine(tag));
							// A first line that the per-type pattern does not match is skipped
							// without an error.
							if (m1.find()) {
								if (Utilities.in(m1.group(groupNumberPerMessage.get(messageType)), "GOZ", "TOZ"))
								{
									// The error names the field from tagList, so a message with
									// two 32F units of TOZ under GOLD gets two D07c entries.
									errorList.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.D07c.format(tagName)));
								}
							}
						}
					}

				} else if (Utilities.in(m.group(4), "PALL", "PLAT", "SILV")) {
					for (final String tagName : tagList) {
						for (final Object element : SwiftMsgUtils.getFilteredVectorFromVector(inVec, tagName)) {
							final Tag tag = (Tag) element;
							if (Utilities.in(messageType, "609")) {
								codeKey = new MapCodeKey(messageType, tag.getName());
							}
							final Pattern p1 = Pattern.compile(regexPerMessage.get(codeKey).get(0));
							final Matcher m1 = p1.matcher(SwiftMsgUtils.getTagFirstLine(tag));
							if (m1.find()) {
								// Any unit other than GOZ fails under PALL, PLAT or SILV; e.g. TOZ
								// adds D07d.
								if (Utilities.notIn(m1.group(groupNumberPerMessage.get(messageType)), "GOZ")) {
									errorList.add(new ValidationError(tagName, FormattedSwiftErrorMsgs.D07d.format(Utilities.concat(", ", tagName))));
								}
							}
						}
					}
				}
			}
		}

		return errorList;

	}


	/**
	 * At most one of 95P, 94C and 22H may appear. The three clauses together match any two or all
	 * three being present, and a single D08 is added in either case.
	 */
	public static ValidationErrorList ValD08(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag95P = SwiftMsgUtils.getTagFromVector(inVec, "95P");
		final Tag tag94C = SwiftMsgUtils.getTagFromVector(inVec, "94C");
		final Tag tag22H = SwiftMsgUtils.getTagFromVector(inVec, "22H");
		if ((tag95P != null) && (tag94C != null || tag22H != null)
				|| (tag94C != null) && (tag95P != null || tag22H != null)
				|| (tag22H != null) && (tag94C != null || tag95P != null)) {
			errorList.add(PlainTextSwiftErrorMsgs.D08);
		}
		return errorList;
	}

	/**
	 * Compares every 95P with qualifier SUBM against the sender address: the first eight
	 * characters must match, and branches must agree as the later tests require. Each failing 95P
	 * adds one D09; 95P fields with other qualifiers, or first lines that do not match the
	 * pattern, are skipped.
	 */
	public static ValidationErrorList ValD09(
			final Vector inVec,
			final String senderBic,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Vector tag95P = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "95P");

		// Group 1 is the first eight characters, the ninth letter is passed over, and group 2 is
		// an optional three-character branch; e.g. AAAABBCCXDDD gives AAAABBCC and DDD.
		final Pattern p9 = Pattern.compile("([A-Z]{4}[A-Z]{2}[A-Z0-9]{2})[A-Z]{1}([A-Z0-9]{3})?");
		final Matcher sender = p9.matcher(senderBic);
		String senderBicGroup1 = null;
		String senderBicBranch = null;
		if (sender.find()) {
			senderBicGroup1 = sender.group(1);
			senderBicBranch = sender.group(2);
		}
		for (final Object element : tag95P) {
			final Tag tag = (Tag) element;
			// Matches :QUAL//BIC8 with an optional three-character branch; e.g. :SUBM//AAAABBCCDDD
			// gives SUBM, AAAABBCC and DDD.
			final Pattern p95 = Pattern.compile(":([A-Z0-9]{4})//([A-Z]{4}[A-Z]{2}[A-Z0-9]{2})([A-Z0-9]{3})?");
			final Matcher m = p95.matcher(SwiftMsgUtils.getTagFirstLine(tag));
			if (m.find()) {
				if (m.group(1).equals("SUBM")) {
					final String bicGroup1 = m.group(2);
					final String branch = m.group(3);
					// Trace with sender AAAABBCCXXXX (branch XXX): a 95P of :SUBM//AAAABBCC passes
					// every test, while :SUBM//AAAABBCC123 skips the second test because the
					// sender branch is XXX and fails the third because 123 is not XXX.
					if (!senderBicGroup1.equals(bicGroup1)) {
						errorList.add(PlainTextSwiftErrorMsgs.D09);
					} else if ((senderBicBranch != null) && (!senderBicBranch.equals("XXX")) && (!senderBicBranch.equals(branch))) {
						errorList.add(PlainTextSwiftErrorMsgs.D09);
					} else if ((branch != null) && (!branch.isEmpty())) {
						if (Utilities.notIn(branch, senderBicBranch)) {
							errorList.add(PlainTextSwiftErrorMsgs.D09);
						}
					}
				}
			}
		}
		return errorList;
	}

	/**
	 * Walks the repetitive sequences numbered from 1 and records the last occurrence whose 95P,
	 * 95Q or 95R has qualifier INT2 and the last one with INT1. D11 is added when an INT2 exists
	 * and either no INT1 exists or the last INT1 sits in the same occurrence as the last INT2.
	 */
	public static ValidationErrorList ValD11(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final HashMap<String, Integer> qualifierPatterns = new HashMap<String, Integer>();
		int i = 0;
		Integer int1FoundOnOccurence = null;
		Integer int2FoundOnOccurence = null;

		for (final Object element : inVec) {
			final RepSeq repSeq = (RepSeq) element;
			i++;
			for (final Object elementTag : SwiftMsgUtils.getFilteredVectorFromVector(repSeq.getTagVec(), "95P", "95Q", "95R")) {
				final Tag tag = (Tag) elementTag;
				// Strips :QUAL//... down to the four-character qualifier; a first line without //
				// stays whole and so matches neither code.
				final String innerQualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":([A-Z0-9]{4})//(.*)", "$1");

				if (innerQualifier.equals("INT2")) {
					int2FoundOnOccurence = i;
					// The break leaves this occurrence at the first INT1 or INT2 found, so an
					// occurrence holding both records only the one that comes first.
					break;
				}

				if (innerQualifier.equals("INT1")) {
					int1FoundOnOccurence = i;
					break;
				}
			}
		}
		// Example: INT1 in occurrence 1 and INT2 in occurrence 2 passes; INT2 with no INT1
		// anywhere, or INT1 and INT2 recorded in the same occurrence number, adds D11.
		if ((int2FoundOnOccurence != null) && ((int1FoundOnOccurence == null) || (int1FoundOnOccurence.equals(int2FoundOnOccurence)))) {
			errorList.add(PlainTextSwiftErrorMsgs.D11);
		}

		return errorList;
	}

    /**
     * Block overload of ValD11: across all B1 occurrences, any 95x whose first line starts with
     * :INT2 requires some 95x starting with :INT1, wherever it sits. Positions do not matter here,
     * unlike the Vector overload. blockB1s must be non-null because the loop reads it directly.
     */
    public static ValidationErrorList ValD11(final BlockRepSeq[] blockB1s) {
        final ValidationErrorList errors = new ValidationErrorList();
        
        boolean int1Found = false;
        boolean int2Found = false;
        
        for (final BlockRepSeq blockB1 : blockB1s) {
            for (final Object obj : blockB1.getTagVec()) {
                if (obj instanceof Tag) {
                    final Tag tag = (Tag) obj;
                    // The first line is read for every tag but only used for names starting with
                    // 95.
                    final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    if (tag.getName().startsWith("95")) {
	                    if (tagFirstLine.startsWith(":INT1")) {
	                        int1Found = true;
	                    } else if (tagFirstLine.startsWith(":INT2")) {
	                        int2Found = true;
	                    }
                    }
                }
            }
        }
        
        if (!(int1Found) && int2Found) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D11a));
        }
        
        return errors;
    }

	/**
	 * Every occurrence must contain a BENM party in 95P, 95Q or 95R. None of the three letter
	 * options may repeat.
	 */
	public static ValidationErrorList ValD12(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String[] tagList = { "95P", "95Q", "95R" };

		for (final Object element : inVec) {
			final RepSeq repSeq = (RepSeq) element;
			// Counts how many BENM parties each letter option holds in this occurrence; rebuilt
			// per occurrence so counts do not carry over.
			final Map <String, Integer> qualifiersFound = new HashMap<String, Integer>();

			for (final Object elementTag : SwiftMsgUtils.getFilteredVectorFromVector(repSeq.getTagVec(), tagList)) {
				final Tag tag = (Tag) elementTag;
				// Keeps the four characters after the leading colon; e.g. :BENM//ABC reduces to
				// BENM.
				final String innerQualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":([A-Z0-9]{4})(.*)", "$1");
				if (innerQualifier.equals("BENM")) {
					final Integer current = qualifiersFound.get(tag.getName());
					qualifiersFound.put(tag.getName(), current == null ? 1 : current + 1);
				}
			}

			if (qualifiersFound.size() == 0) {
				errorList.add(PlainTextSwiftErrorMsgs.D12);
				// This break ends the whole scan, so later occurrences are not examined once one
				// lacks BENM.
				break;
			} else {
				for (final String tag : tagList) {
					if (qualifiersFound.get(tag) != null && qualifiersFound.get(tag) > 1) {
						errorList.add(PlainTextSwiftErrorMsgs.D12);
						// This break only leaves the option loop, so each occurrence with a
						// repeated option adds one D12; e.g. two 95P BENM count 2 and fail, while
						// one 95P plus one 95Q BENM pass.
						break;
					}
				}
			}

		}

		return errorList;
	}

	/**
	 * Adds D13 when every tag in the vector has a name starting with 16, which includes the empty
	 * vector because the loop then never clears the flag. Every element must be a Tag, since each
	 * one is cast.
	 */
	public static ValidationErrorList ValD13(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		boolean noFieldsFound = true;

		for (final Object element : inVec) {
			final Tag tag = (Tag) element;
			// The first tag whose name does not start with 16 ends the search; one such tag is
			// enough to pass.
			if (!(tag.getName().startsWith("16"))) {
				noFieldsFound = false;
				break;
			}
		}

		if (noFieldsFound) {
			errorList.add(PlainTextSwiftErrorMsgs.D13);
		}

		return errorList;
	}

	/**
	 * Takes the tag lists of A2, B2 and C. The two tests together add D14 when 22F is found in
	 * both B2 and C: the first covers the case with 95P in A2, the second the case without it.
	 */
	public static ValidationErrorList ValD14(
			final Vector subSeqA2,
			final Vector subSeqB2,
			final Vector tagListC,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		// Each lookup result is fed straight into getTagFirstLine, and the tests below treat a
		// null first line as the field being absent.
		final String tag95PSeqA2 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(subSeqA2, "95P"));
		final String tag22FSeqB2 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(subSeqB2, "22F"));
		final String tag22FSeqC = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagListC, "22F"));

		if ((tag95PSeqA2 != null && (tag22FSeqB2 != null && tag22FSeqC != null))){
			errorList.add(PlainTextSwiftErrorMsgs.D14);
		}

		if (((tag95PSeqA2 == null) && (tag22FSeqB2 != null && tag22FSeqC != null))) {
			errorList.add(PlainTextSwiftErrorMsgs.D14);			
		}

		return errorList;

	}

	/**
	 * For the qualifier given by the caller, checks within each occurrence that no letter option
	 * of 95P, 95Q or 95R carries it more than once. A qualifier that does not appear at all is not
	 * an error here. One error per failing occurrence, chosen from the map by qualifier.
	 */
	public static ValidationErrorList ValD15(
			final Vector inVec,
			final String messageType,
			final String qualifier) {

		final ValidationErrorList errorList = new ValidationErrorList();

		// Messages exist for the three qualifiers ACCW, INT1 and INT2 only.
		final Map<String, PlainTextSwiftErrorMsgs> errorCode = MapBuilder.<String, PlainTextSwiftErrorMsgs>create()
				.put("ACCW", PlainTextSwiftErrorMsgs.D15a)
				.put("INT1", PlainTextSwiftErrorMsgs.D15b)
				.put("INT2", PlainTextSwiftErrorMsgs.D15c)
				.build();

		final String[] tagList = { "95P", "95Q", "95R" };

		for (final Object element : inVec) {
			final RepSeq repSeq = (RepSeq) element;
			final Map <String, Integer> qualifiersFound = new HashMap<String, Integer>();

			for (final Object elementTag : SwiftMsgUtils.getFilteredVectorFromVector(repSeq.getTagVec(), tagList)) {
				final Tag tag = (Tag) elementTag;
				// Keeps the four characters after the leading colon so the comparison is with the
				// bare qualifier; e.g. :INT1//ABCD reduces to INT1.
				final String innerQualifier = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst(":([A-Z0-9]{4})(.*)", "$1");
				if (innerQualifier.equals(qualifier)) {
					final Integer current = qualifiersFound.get(tag.getName());
					qualifiersFound.put(tag.getName(), current == null ? 1 : current + 1);
				}
			}

			if (qualifiersFound.size() > 0) {
				for (final String tag : tagList) {
					// Two 95Q INT1 in one occurrence give a count of 2 and fail, while one 95P and
					// one 95R with INT1 count 1 each and pass.
					if (qualifiersFound.get(tag) != null && qualifiersFound.get(tag) > 1) {
						errorList.add(errorCode.get(qualifier));
						break;
					}
				}
			}
		}

		return errorList;
	}

	/**
	 * Field 50 with option A, F or K must appear either in sequence A or in every B occurrence,
	 * never both and never neither. Each B occurrence that breaks the pattern gets an indexed D17,
	 * and one overall D17 compares A with B.
	 */
	public static ValidationErrorList ValD17(final Block4Breakdown block4Breakdown) {
		final ValidationErrorList errorList = new ValidationErrorList();

		final Vector tags = block4Breakdown.getTags();
		final Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

		final boolean isInSeqA = SwiftMsgUtils.getTagFromVector(tags, "50", "A", "F", "K") != null;
		// Starts true only when there are B occurrences; it then stays true only while every
		// occurrence has the field.
		boolean isInSeqB = !repetitiveSequences.isEmpty();
		boolean isInAnySeqB = false;
		int i = 1;

		for (final Object element : repetitiveSequences) {
			final RepSeq repSeq = (RepSeq) element;

			final boolean isTagPresent = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "50", "A", "F", "K") != null;
			// isInSeqB drops to false at the first occurrence without 50a and never recovers,
			// while isInAnySeqB turns true at the first occurrence with it.
			isInSeqB = isInSeqB && isTagPresent;
			isInAnySeqB = isInAnySeqB || isTagPresent;
			// After the first gap, any occurrence that has 50a differs from isInSeqB and is
			// flagged with its 1-based index; e.g. present, absent, present flags only occurrence
			// 3, while absent, present flags occurrence 2.
			if (isInSeqB != isTagPresent) {
				errorList.add(new ValidationError((String) null, PlainTextSwiftErrorMsgs.D17, i, null, null));
			}

			i++;
		}

		// With no B occurrences isInSeqB is false, so an A with 50a is accepted and an A with no
		// 50a raises D17.
		if (isInSeqA == isInSeqB || (isInSeqA && isInAnySeqB)) {
			errorList.add(new ValidationError(PlainTextSwiftErrorMsgs.D17));
		}

		return errorList;
	}

	/**
	 * inVec holds two elements: index 0 the sequence A tags and index 1 the vector of B
	 * occurrences. Fields 52a (A, B or C), 26T and 77B, when present in A, may not reappear in any
	 * B occurrence; each clash adds a D18.
	 */
	public static ValidationErrorList ValD18(
			final Vector inVec) {

		final ValidationErrorList errorList = new ValidationErrorList();
		boolean flag52 = false;
		boolean flag26 = false;
		boolean flag77 = false;

		final Vector vec1 = (Vector) inVec.elementAt(0);
		final Vector vec2 = (Vector) inVec.elementAt(1);

		// Takes the first of 52A, 52B and 52C that is found; only presence matters afterwards.
		Tag tag52 = SwiftMsgUtils.getTagFromVector(vec1, "52A");
		if (tag52 == null) {
			tag52 = SwiftMsgUtils.getTagFromVector (vec1,"52B");
		}
		if (tag52 == null) {
			tag52 = SwiftMsgUtils.getTagFromVector (vec1,"52C");
		}
		if (tag52 != null) {
			flag52 = true;
		}

		Tag tag26 = SwiftMsgUtils.getTagFromVector(vec1, "26T");
		if (tag26 != null) {
			flag26 = true;
		}

		Tag tag77 = SwiftMsgUtils.getTagFromVector(vec1, "77B");
		if (tag77 != null) {
			flag77 = true;
		}

		RepSeq tmpRepSeq;

		for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
			tmpRepSeq = (RepSeq) e1.nextElement();

			tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52A");
			if (tag52 == null) {
				tag52 = SwiftMsgUtils.getTagFromVector (tmpRepSeq.getTagVec(),"52B");
			}
			if (tag52 == null) {
				tag52 = SwiftMsgUtils.getTagFromVector (tmpRepSeq.getTagVec(),"52C");
			}
			// One error per occurrence per field, so two B occurrences repeating 26T from A add
			// two D18, and an occurrence repeating both 52a and 77B adds two.
			if ((tag52 != null) && (flag52)) {
				errorList.add(PlainTextSwiftErrorMsgs.D18);
			}

			tag26 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "26T");
			if ((tag26 != null) && (flag26)) {
				errorList.add(PlainTextSwiftErrorMsgs.D18);
			}

			tag77 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "77B");
			if ((tag77 != null) && (flag77)) {
				errorList.add(PlainTextSwiftErrorMsgs.D18);
			}
		}

		return errorList;
	}

	/**
	 * Runs for MT102, MT103 and their + variants when both receiver and sender country codes are
	 * in the list. Without 57A, the account on the first line of 59 must be an IBAN (D19); with
	 * 57A, the IBAN check applies only when 57A's country is also in the list (D19a).
	 */
	public static ValidationErrorList ValD19(
			final String rCountry,
			final String sCountry,
			final String messageType,
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();
		boolean flagR = false;
		boolean flagS = false;
		// Country codes are compared case-insensitively; the loop keeps going after a match and
		// only sets flags.
		final String countCodes[] = { "AD", "AT", "BE", "BG", "BV", "CH", "DE", "DK", "ES", "FI", "FR", "GB", "GF",
				"GI", "GP", "GR", "HR", "IE", "IS", "IT", "LI", "LU", "MC", "MQ", "NL", "NO", "PM", "PT", "RE", "RO",
				"SE", "SJ", "SM", "TF", "VA" };

		if (Utilities.in(messageType, "103", "103+", "102", "102+")) 
		{
			for (int i = 0; i < countCodes.length; i++) {
				if (rCountry.equalsIgnoreCase(countCodes[i])) {
					flagR = true;
				}
				if (sCountry.equalsIgnoreCase(countCodes[i])) {
					flagS = true;
				}
			}

			final Tag tag57A = SwiftMsgUtils.getTagFromVector(inVec, "57A");

			if (flagR && flagS) {

				// Tries 59, then 59A, then 59F and uses the first found; at least one of them must
				// exist because the data line is read without a null test.
				Tag tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59");
				if (tag59 == null) {
					tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59A");
				}
				if (tag59 == null) {
					tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59F");
				}

				// The trimmed first line later loses its first character before the IBAN test;
				// e.g. /XX00ACCOUNT is tested as XX00ACCOUNT.
				final String d59 = tag59.getDataLineAt(0).trim();

				if (tag57A == null) {
					final boolean flag = SwiftMsgUtils.isIBAN (d59.substring(1));
					if (!flag) {
						errorList.add(PlainTextSwiftErrorMsgs.D19);
					}
				} else {
					final int rows = tag57A.getNumberOfDataLines();
					String country57 = "";

					// The country sits at characters 5-6 of 57A's identifier line, which is the
					// first data line when 57A has one line and the second otherwise; e.g.
					// AAAABBCCXXX yields BB.
					if (rows == 1) {
						country57 = tag57A.getDataLineAt(0).substring(4, 6);
					} else {
						country57 = tag57A.getDataLineAt(1).substring(4, 6);
					}
					boolean flagB = false;
					for (int k = 0; k < countCodes.length; k++) {
						if (country57.equalsIgnoreCase(countCodes[k])) {
							flagB = true;
						}
					}

					if (flagB) {
						final boolean flag = SwiftMsgUtils.isIBAN (d59.substring(1));
						if (!flag) {
							errorList.add(PlainTextSwiftErrorMsgs.D19a);
						}
					}
				}
			}
		}
		return errorList;
	}

	/**
	 * 71A must appear either in sequence A or in each B occurrence, not both. inVec holds the A
	 * tags at index 0 and the B occurrences at index 1. Each occurrence that repeats 71A from A,
	 * or lacks it when A has none, adds D20.
	 */
	public static ValidationErrorList ValD20(
			final Vector inVec) {

		final ValidationErrorList errorList = new ValidationErrorList();
		boolean flag = false;

		final Vector vec1 = (Vector) inVec.elementAt(0);
		final Vector vec2 = (Vector) inVec.elementAt(1);

		Tag tag71 = SwiftMsgUtils.getTagFromVector(vec1, "71A");
		if (tag71 != null) {
			flag = true;
		}
		RepSeq tmpRepSeq;
		for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
			tmpRepSeq = (RepSeq) e1.nextElement();

			tag71 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71A");
			// && binds tighter than ||, so this reads as (present here and in A) or (absent here
			// and absent from A).
			if ((tag71 != null) && (flag) || (tag71 == null) && (!flag)) {
				errorList.add(PlainTextSwiftErrorMsgs.D20);
			}
		}

		return errorList;
	}

	/**
	 * Checks field 36 against the currencies of 32B and 33B. With 36 in A, at least one B
	 * occurrence must have a 33B currency different from its 32B (else D22), and no occurrence may
	 * repeat 36 (D22a). Without 36 in A each occurrence is judged alone: differing currencies need
	 * 36 (D22c), equal currencies forbid it (D22b), and 36 without 33B fails (D22d).
	 */
	public static ValidationErrorList ValD22(
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();
		boolean flagA = false;
		boolean flagB = false;
		int cSeqB = 0;

		final Vector vec1 = (Vector) inVec.elementAt(0);
		final Vector vec2 = (Vector) inVec.elementAt(1);

		// The presence of 36 in A switches between the aggregate rules and the per-occurrence
		// rules below.
		final Tag tag36As = SwiftMsgUtils.getTagFromVector(vec1, "36");
		int i = 1;
		RepSeq tmpRepSeq;
		for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
			tmpRepSeq = (RepSeq) e1.nextElement();

			final Tag tag33 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");
			final Tag tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
			final Tag tag36Bs = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "36");
			// Currency is the first three characters of the trimmed first line; every occurrence
			// must hold 32B because this line reads it without a null test.
			final String Cur32 = tag32.getDataLineAt(0).trim().substring(0, 3);
			String Cur33 = "";
			if (tag33 != null) {
				Cur33 = tag33.getDataLineAt(0).trim().substring(0, 3);
			}

			if (tag36As != null) {
				if (tag33 != null) {
					if (!Cur32.equals(Cur33)) {
						// flagA records that some occurrence has differing currencies; e.g. 32B
						// EUR100, with 33B USD110, sets it.
						flagA = true;
					}
				}
				if (tag36Bs != null) {
					flagB = true;
					// Only the index of the last occurrence with 36 is kept, so D22a reports a
					// single sequence number even when several occurrences repeat 36.
					cSeqB = i;
				}
			} else {
				if (tag33 != null) {
					if (!Cur32.equals(Cur33)) {
						if (tag36Bs == null) {
							// The error text is the plain message with the 1-based occurrence
							// number appended as " Seq: n".
							errorList.add(PlainTextSwiftErrorMsgs.D22c + " Seq: " + i);
						}
					} else {
						if (tag36Bs != null) {
							errorList.add(PlainTextSwiftErrorMsgs.D22b + " Seq: " + i);
						}
					}
				} else {
					if (tag36Bs != null) {
						errorList.add(PlainTextSwiftErrorMsgs.D22d + " Seq: " + i);
					}
				}
			}
			i = i + 1;
		}

		// With 36 in A but every occurrence either lacking 33B or matching currencies, flagA stays
		// false and D22 is added once.
		if (tag36As != null && !flagA) {
			errorList.add(PlainTextSwiftErrorMsgs.D22);
		}

		if (tag36As != null && flagB) {
			errorList.add(PlainTextSwiftErrorMsgs.D22a + " Seq: "+cSeqB);
		}

		return errorList;
	}

	/**
	 * For MT360 and MT361, a 38G ending in O, or a 38H ending in O without 37N, adds D42a. For
	 * other types, a 38G whose letter after the leading one or two digits is O needs both 15E and
	 * 72, else D42.
	 */
	public static ValidationErrorList ValD42(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		if (messageType.equals("360") || messageType.equals("361"))
		{
			final Tag tag38G = SwiftMsgUtils.getTagFromVector(inVec, "38G");
			final Tag tag38H = SwiftMsgUtils.getTagFromVector(inVec, "38H");
			final Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");

			if ((tag38G != null && SwiftMsgUtils.getTagFirstLine(tag38G).endsWith("O"))
					|| (tag38H != null && SwiftMsgUtils.getTagFirstLine(tag38H).endsWith("O") && tag37N == null))
			{
				errorList.add(PlainTextSwiftErrorMsgs.D42a);
			}
		}
		else
		{
			final String tag38G = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "38G"));
			final String tag15E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15E"));
			final String tag72 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "72"));
			// replaceFirst extracts the letter between the leading digits and the slash; e.g.
			// 3O/ABC gives O. A first line that does not match the pattern stays whole and so does
			// not equal O.
			if ((tag38G != null) && (tag38G.replaceFirst("[0-9]{1,2}([A-Z]{1})/.*", "$1")).equals("O") 
					&& ((tag15E == null) || (tag72 == null))) {
				errorList.add(PlainTextSwiftErrorMsgs.D42);
			}
		}

		return errorList;

	}

	/**
	 * Applies only when the B1 part located through 14J is present. With 37M, 32M must be absent
	 * and 17F and 14D present (D45a); without 37M, 32M must be present and 17F and 14D absent
	 * (D45b). The branches exclude each other, so at most one error is added.
	 */
	public static ValidationErrorList ValD45(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		// An empty result from the subsequence helper means the part is absent, and the empty list
		// is returned before any tag is read.
		if (SwiftMsgUtils.getSubSequenceFromSequence(inVec, messageType, "B1", "14J").size() == 0) {
			return errorList;
		}
		final Tag tag37M = SwiftMsgUtils.getTagFromVector(inVec, "37M");
		final Tag tag32M = SwiftMsgUtils.getTagFromVector(inVec, "32M");
		final Tag tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");
		final Tag tag14D = SwiftMsgUtils.getTagFromVector(inVec, "14D");

		if ((tag37M != null) && ((tag32M != null) || (tag17F == null) || (tag14D == null))){
			errorList.add(PlainTextSwiftErrorMsgs.D45a);
		} else if (((tag37M == null) && ((tag32M == null) || (tag17F != null) || (tag14D != null)))) {
			errorList.add(PlainTextSwiftErrorMsgs.D45b);			
		}

		return errorList;

	}

	/**
	 * If 53a or 56a (option A or D) is present, 57a (option A or D) must be present too.
	 */
	public static ValidationErrorList ValD48(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag57a = SwiftMsgUtils.getTagFromVector(inVec, "57", "A", "D");
		final Tag tag53a = SwiftMsgUtils.getTagFromVector(inVec, "53", "A", "D");
		final Tag tag56a = SwiftMsgUtils.getTagFromVector(inVec, "56", "A", "D");

		if ((tag57a == null) && ((tag53a != null) || (tag56a != null))){
			errorList.add(PlainTextSwiftErrorMsgs.D48);
		}

		return errorList;

	}

	/**
	 * Reads country codes from characters 5-6 of the block-2 and block-1 LT addresses. When both
	 * are in the list, an MT103 without 33B adds D49, and for MT102 every B occurrence without 33B
	 * adds D49 with its sequence number.
	 */
	public static ValidationErrorList ValD49(
			final SwiftMessage smobj) {

		final ValidationErrorList errorList = new ValidationErrorList();

		boolean flagR = false;
		boolean flagS = false;

		// substring(4,6) of an address such as AAAABBCCXDDD gives BB; both addresses need at least
		// six characters.
		final String rCountry = smobj.getArgLTaddrBlk2().substring(4,6);
		final String sCountry = smobj.getArgLTaddrBlk1().substring(4,6);

		final String countCodes[] = { "AD", "AT", "BE", "BG", "BV", "CH", "DE", "DK", "ES", "FI", "FR", "GB", "GF",
				"GI", "GP", "GR", "IE", "IS", "IT", "LI", "LU", "MC", "MQ", "NL", "NO",
				"PM", "PT", "RE", "RO", "SE", "SJ", "SM", "TF", "VA" };

		// startsWith also covers variants such as 103+.
		if (smobj.getArgMsgtype().startsWith("103")) {

			for (int i = 0; i < countCodes.length; i++) {
				if (rCountry.equalsIgnoreCase(countCodes[i])) {
					flagR = true;
				}
				if (sCountry.equalsIgnoreCase(countCodes[i])) {
					flagS = true;
				}
			}

			final Tag tag33b = SwiftMsgUtils.getTagFromVector(smobj.getBlock4(), "33B");

			if (flagR && flagS && (tag33b == null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D49);
			}
		}

		// A type cannot start with both 102 and 103, so only one of the two branches does any
		// work; the flags are recomputed from the same codes either way.
		if (smobj.getArgMsgtype().startsWith("102")) {
			for (int i = 0; i < countCodes.length; i++) {
				if (rCountry.equalsIgnoreCase(countCodes[i])) {
					flagR = true;
				}
				if (sCountry.equalsIgnoreCase(countCodes[i])) {
					flagS = true;
				}
			}

			final Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);

			final Vector vec2 = block4Breakdown.getRepetitiveSequences();
			RepSeq tmpRepSeq;
			int j = 1;
			// Occurrences are numbered from 1 in j, and each one is judged on its own 33B.
			for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();

				final Tag tag33b = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");

				if (flagR && flagS && (tag33b == null)) {
					errorList.add(PlainTextSwiftErrorMsgs.D49 + " Seq: " + j);
				}
				j = j + 1;

			}

		}

		return errorList;

	}
	
	/**
	 * When both block D and block C exist, each block C occurrence must contain a SCOL repetitive
	 * sequence with no nested SETDET sequence. A missing SCOL, or each nested SETDET, adds the
	 * caller's errorMessage tagged with the 1-based C occurrence. Null blockD or blockC returns no
	 * errors.
	 */
	public static ValidationErrorList ValD49a(final Block[] blockD, final Block[] blockC,
            final PlainTextSwiftErrorMsgs errorMessage) throws Exception {
        final ValidationErrorList errors = new ValidationErrorList();
        int occurs = 0;
        if (blockD == null) {
            return errors;
        }
        if (blockC == null) {
            return errors;
        }
        for (final Block block : blockC) {
            boolean scolFound = false;
            // Incremented before the scan, so the first C occurrence is reported as 1.
            occurs++;
            for (final Object obj : block.getBlockVector()) {
                if (obj instanceof BlockRepSeq) {
                    final BlockRepSeq blockRepSeq = (BlockRepSeq) obj;
                    if (blockRepSeq.getStartBlockValue().equals("SCOL")) {
                        scolFound = true;
                        for (final Object obj2 : blockRepSeq.getTagVec()) {
                            if (obj2 instanceof BlockRepSeq) {
                                final BlockRepSeq blockRepSeq1 = (BlockRepSeq) obj2;
                                if (blockRepSeq1.getStartBlockValue().equals("SETDET")) {
                                    // One error per SETDET found, so two nested SETDET sequences
                                    // under one SCOL add two errors for that occurrence.
                                    errors.add(new ValidationError(errorMessage), occurs);
                                }
                            }
                        }
                    }
                }
            }
            if (!scolFound) {
                errors.add(new ValidationError(errorMessage), occurs);
            }
        }
        return errors;
	}

	/**
	 * For MT103 variants, 71A SHA forbids 71G (D50). For MT102 variants, inVec holds the A tags at
	 * index 0 and the B occurrences at index 1: 71A SHA in A forbids 71G in every occurrence
	 * (D50a), and 71A SHA in an occurrence forbids that occurrence's 71G (D50b).
	 */
	public static ValidationErrorList ValD50(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		if (Utilities.in(msgType, "103", "103+")) {
			final Tag tag71A = SwiftMsgUtils.getTagFromVector(inVec, "71A");
			final String d71A = SwiftMsgUtils.getTagFirstLine(tag71A);
			if (Utilities.in(d71A, "SHA")) {
				final Tag tag71G = SwiftMsgUtils.getTagFromVector(inVec, "71G");
				if (tag71G != null) {
					errorList.add(PlainTextSwiftErrorMsgs.D50);
				}
			}
		}

		if (Utilities.in(msgType, "102", "102+")) {

			// For 102 the same inVec argument is read as a two-element vector, so the caller
			// passes differently shaped data depending on the message type.
			final Vector vec1 = (Vector) inVec.elementAt(0);
			final Vector vec2 = (Vector) inVec.elementAt(1);
			Tag tag71A = SwiftMsgUtils.getTagFromVector(vec1, "71A");
			String d71A = "";

			if (tag71A != null) {
				d71A = SwiftMsgUtils.getTagFirstLine(tag71A);
			}

			int i = 1;
			RepSeq tmpRepSeq;
			for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();

				String data = "";
				tag71A = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71A");
				if (tag71A != null) {
					data = SwiftMsgUtils.getTagFirstLine(tag71A);
				}
				final Tag tag71G = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");

				// Both tests can fire for the same occurrence, so an occurrence with 71G can add
				// D50a and D50b together.
				if ((Utilities.in(d71A, "SHA")) && (tag71G != null)) {
					errorList.add(PlainTextSwiftErrorMsgs.D50a + " Seq: " + i);
				}

				if ((Utilities.in(data, "SHA")) && (tag71G != null)) {
					errorList.add(PlainTextSwiftErrorMsgs.D50b + " Seq: " + i);
				}
				i = i + 1;
			}
		}

		return errorList;
	}
	
	/**
	 * Same pattern as ValD49a for block E: each block C occurrence must contain a CCOL sequence
	 * without a nested CASHSET sequence, and each failure adds errorMessage with the 1-based
	 * occurrence. Only a null blockE returns early, so blockC must be non-null.
	 */
	public static ValidationErrorList ValD50a(final Block[] blockE, final Block[] blockC,
            final PlainTextSwiftErrorMsgs errorMessage) throws Exception {
        final ValidationErrorList errors = new ValidationErrorList();
        int occurs = 0;
        if (blockE == null) {
            return errors;
        }
        for (final Block block : blockC) {
            boolean ccolFound = false;
            occurs++;
            for (final Object obj : block.getBlockVector()) {
                if (obj instanceof BlockRepSeq) {
                    final BlockRepSeq blockRepSeq = (BlockRepSeq) obj;
                    if (blockRepSeq.getStartBlockValue().equals("CCOL")) {
                        ccolFound = true;
                        for (final Object obj2 : blockRepSeq.getTagVec()) {
                            if (obj2 instanceof BlockRepSeq) {
                                final BlockRepSeq blockRepSeq1 = (BlockRepSeq) obj2;
                                if (blockRepSeq1.getStartBlockValue().equals("CASHSET")) {
                                    // One error per CASHSET found, so two nested CASHSET sequences
                                    // under one CCOL add two errors.
                                    errors.add(new ValidationError(errorMessage), occurs);
                                }
                            }
                        }
                    }
                }
            }
            if (!ccolFound) {
                errors.add(new ValidationError(errorMessage), occurs);
            }
        }
        return errors;
	}

	/**
	 * For MT103 variants, 71F or 71G requires 33B (D51). For MT102 variants, each B occurrence
	 * holding 71F or 71G must hold 33B (D51a with its sequence number).
	 */
	public static ValidationErrorList ValD51(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		if (Utilities.in(msgType, "103", "103+")) {
			final Tag tag71F = SwiftMsgUtils.getTagFromVector(inVec, "71F");
			final Tag tag71G = SwiftMsgUtils.getTagFromVector(inVec, "71G");
			final Tag tag33B = SwiftMsgUtils.getTagFromVector(inVec, "33B");
			if ((tag71F != null || tag71G != null)
					&& (tag33B == null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D51);
			}
		}

		if (Utilities.in(msgType, "102", "102+")) {
			int i = 1;
			RepSeq tmpRepSeq;
			// For 102 inVec is iterated directly as the list of repetitive sequences, unlike
			// ValD50, which unpacks a two-element vector.
			for (final Enumeration e1 = inVec.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();

				final Tag tag71F = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
				final Tag tag71G = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
				final Tag tag33B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");
				if ((tag71F != null) || (tag71G != null)) {
					if (tag33B == null) {
						errorList.add(PlainTextSwiftErrorMsgs.D51a + " Seq: " + i);
					}
				}
				i = i + 1;
			}
		}

		return errorList;

	}
	
    /**
     * Across all A2 occurrences exactly one 13x field must start with :LINK; zero, or two and
     * more, add a single D52. A null array returns no errors.
     */
    public static ValidationErrorList ValD52(final BlockRepSeq[] blockA2s) {
        final ValidationErrorList errors = new ValidationErrorList();
        int linkFreg = 0;

        if (blockA2s == null) {
            return errors;
        }

        for (final BlockRepSeq blockRepSeq : blockA2s) {
            for (final Object obj : blockRepSeq.getTagVec()) {
                if (obj instanceof Tag) {
                    final Tag tag = (Tag) obj;
                    final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                    if (tag.getName().startsWith("13") && tagFirstLine.startsWith(":LINK")) {
                        linkFreg++;
                    }
                }
            }
        }

        // Example: two A2 occurrences each holding 13A :LINK//... count 2 and fail; one occurrence
        // with it and one without count 1 and pass.
        if (linkFreg != 1) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D52));
        }

        return errors;
    }

    /**
     * In each A2 occurrence, a 13x starting with :LINK requires a 20C starting with :RELA.
     * Failures are indexed by the 1-based occurrence, and a null array returns no errors.
     */
    public static ValidationErrorList ValD53(final BlockRepSeq[] blockA2s) {
        final ValidationErrorList errors = new ValidationErrorList();

        boolean relaFound = false;
        boolean linkFound = false;
        int occur = 0;
        
        if (blockA2s == null) {
            return errors;
        }
        
        for (final BlockRepSeq blockA2 : blockA2s) {
            occur++;
            // Both flags are reset per occurrence so a :RELA in one occurrence does not cover a
            // :LINK in another.
            relaFound = false;
            linkFound = false;
            for (final Object obj : blockA2.getTagVec()) {
                if (obj instanceof Tag) {
                    final Tag tag = (Tag) obj;

                    if (tag.getName().equals("20C")) {
                        if (SwiftMsgUtils.getTagFirstLine(tag).startsWith(":RELA")) {
                            relaFound = true;
                        }
                    } else if (tag.getName().startsWith("13") && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":LINK")) {
                        linkFound = true;
                    }
                }
            }
            if (linkFound && !relaFound) {
                errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D53), occur);
            }
        }
        
        return errors;
    }

	/**
	 * Field 36 requires 21F in the same tag list.
	 */
	public static ValidationErrorList ValD54(
			final Vector inVec) {

		final ValidationErrorList errorList = new ValidationErrorList();
		boolean flagC1 = false;

		final Tag tag21 = SwiftMsgUtils.getTagFromVector(inVec, "21F");
		if (tag21 != null) {
			flagC1 = true;
		}

		final Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36");
		if ((tag36 != null) && (!flagC1)) {
			errorList.add(PlainTextSwiftErrorMsgs.D54);
		}

		return errorList;

	}	

	/**
	 * A 14A whose first line is exactly OTHER requires 37N.
	 */
	public static ValidationErrorList ValD55(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();


		final Tag tag14A = SwiftMsgUtils.getTagFromVector(inVec, "14A");
		final Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");
		if ((tag14A != null) && (SwiftMsgUtils.getTagFirstLine(tag14A).equals("OTHER")) && (tag37N == null)) {
			errorList.add(PlainTextSwiftErrorMsgs.D55);
		}
		return errorList;

	}		

	/**
	 * Ties the 22B code to fields 32a, 30X and 32B. For MT620 and MT320: CONF forbids 32a and
	 * needs 30X (D56a), MATU needs 32a and forbids 30X (D56b), ROLL needs both (D56d). For MT330:
	 * CHNG or CINT need 32B and 32a (D56d), CONF needs 32B and forbids 32a and 30X (D56e), SETT
	 * forbids 32B and needs 32a and 30X (D56f).
	 */
	public static ValidationErrorList ValD56(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		// Letter options of field 32 per type; e.g. for 620 either 32H or 32R counts as 32a, while
		// 320 and 330 accept 32H only.
		final Map<String, String[]> tag32aPerMessage = MapBuilder.<String, String[]>create()
				.put("620", new String[]{"H", "R"})
				.put("320", new String[]{"H"})
				.put("330", new String[]{"H"})
				.build();

		final Tag tag32a = SwiftMsgUtils.getTagFromVector(inVec, "32", tag32aPerMessage.get(msgType));
		final Tag tag22B = SwiftMsgUtils.getTagFromVector(inVec, "22B");
		final Tag tag30X = SwiftMsgUtils.getTagFromVector(inVec, "30X");
		final Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");

		// tag22BData is compared in every branch without a null test, so these types need 22B.
		final String tag22BData = SwiftMsgUtils.getTagFirstLine(tag22B);

		if (Utilities.in(msgType, "620", "320")) {
			if (tag22BData.equals("CONF") && (tag32a != null || tag30X == null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D56a);
			}
			if (tag22BData.equals("MATU") && (tag32a == null || tag30X != null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D56b);
			}
			if (tag22BData.equals("ROLL") && (tag32a == null || tag30X == null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D56d);
			}
		} else if (Utilities.in(msgType, "330")) {
			if ((tag22BData.equals("CHNG") || tag22BData.equals("CINT")) && (tag32B == null || tag32a == null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D56d);
			}
			if (tag22BData.equals("CONF") && (tag32B == null || tag32a != null || tag30X != null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D56e);
			}
			if (tag22BData.equals("SETT") && (tag32B != null || tag32a == null || tag30X == null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D56f);
			}
		}

		return errorList;

	}

	/**
	 * When 32a (per type) exists and 22B carries the type's code (MATU for 620 and 320, SETT for
	 * 330), the sign of the 32a amount must agree with 17R: with 17R L a positive unsigned amount
	 * fails, and with 17R B an N-signed amount fails. One formatted D57b is added on failure.
	 */
	public static ValidationErrorList ValD57(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Map<String, String[]> tag32aPerMessage = MapBuilder.<String, String[]>create()
				.put("620", new String[]{"H", "R"})
				.put("320", new String[]{"H"})
				.put("330", new String[]{"H"})
				.build();

		final Map<String, String> codeWordsPerMessage = MapBuilder.<String, String>create()
				.put("620", "MATU")
				.put("320", "MATU")
				.put("330", "SETT")
				.build();

		final Tag tag32a = SwiftMsgUtils.getTagFromVector(inVec, "32", tag32aPerMessage.get(msgType));
		final Tag tag22B = SwiftMsgUtils.getTagFromVector(inVec, "22B");
		final Tag tag17R = SwiftMsgUtils.getTagFromVector(inVec, "17R");
		String sign = null;
		String amount = null;

		if (tag32a != null) {
			final String data = SwiftMsgUtils.getTagFirstLine(tag32a);
			// A leading N before the currency marks a signed amount; e.g. NEUR1000, gives sign N
			// and amount 1000, while EUR1000, has no sign and the same amount.
			if (data.matches("^N[A-Z]{3}[\\d,]{1,15}")) {
				sign = "N";
				amount = data.replaceFirst("^N(.{3})(.*)", "$2");
			} else {
				sign = "";
				amount = data.replaceFirst("(.{3})(.*)","$2");
			}

			final BigDecimal amnt = SwiftMsgUtils.getNumAmtFromString(amount);

			final String tag22CodeWord = SwiftMsgUtils.getTagFirstLine(tag22B);
			// With 17R L an unsigned zero passes because the amount must be greater than zero;
			// e.g. EUR0, passes and EUR5, fails.
			if ((tag22CodeWord.equals(codeWordsPerMessage.get(msgType)) && SwiftMsgUtils.getTagFirstLine(tag17R).equals("L")
					&& sign.isEmpty() && amnt.compareTo(BigDecimal.ZERO) > 0) || 
					(tag22CodeWord.equals(codeWordsPerMessage.get(msgType)) && SwiftMsgUtils.getTagFirstLine(tag17R).equals("B") && sign.equals("N"))) {
				errorList.add(FormattedSwiftErrorMsgs.D57b.format(codeWordsPerMessage.get(msgType), codeWordsPerMessage.get(msgType)));
			}

		}

		return errorList;

	}		

	/**
	 * A zero amount in 19A requires the 22H code NOPA, and a non-zero amount forbids it; either
	 * mismatch adds D57c. Both fields are read through their first lines and matched with
	 * qualifier-prefixed patterns.
	 */
	public static ValidationErrorList ValD57Mt370(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag19 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "19A"));

		// Captures the digits and commas after the optional N and the currency; e.g.
		// :ABCD//EUR0,00 captures 0,00.
		final Matcher m19 = Pattern.compile("^:[A-Z0-9]{4}//N?[A-Z]{3}([\\d,]{1,15})").matcher(tag19);

		final String tag22 = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22H"));

		final Matcher m22 = Pattern.compile("^:[A-Z0-9]{4}//([A-Z0-9]{4})").matcher(tag22);

		boolean tag19IsZero = false;

		if (m19.find()) {
			// Counts as zero when the amount has only zeros and commas, so 0,00 and 0, are zero
			// while 0,01 is not.
			if (m19.group(1).matches("[,0]{1,15}")) {
				tag19IsZero = true;
			}
		}

		// If 22H does not match its pattern neither test runs; if 19A does not match, tag19IsZero
		// stays false and a NOPA code then fails.
		if (m22.find()) {
			if (tag19IsZero && !m22.group(1).equals("NOPA")) {
				errorList.add(PlainTextSwiftErrorMsgs.D57c);
			}
			if (!tag19IsZero && m22.group(1).equals("NOPA")) {
				errorList.add(PlainTextSwiftErrorMsgs.D57c);
			}
		}

		return errorList;

	}	

	/**
	 * Uses the 23A code to pick which 15x sequence markers must be present and which must be
	 * absent; e.g. FIXEDFLOAT needs 15C and 15E and forbids 15B and 15F. At most one formatted D58
	 * is added, listing both sets.
	 */
	public static ValidationErrorList ValD58(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A");

		final Map<String, List<String>> mandatorySequences = MapBuilder.<String, List<String>>create()
				.put("FIXEDFIXED", Arrays.asList("B", "E"))
				.put("FLOATFLOAT", Arrays.asList("C", "F"))
				.put("FLOATFIXED", Arrays.asList("B", "F"))
				.put("FIXEDFLOAT", Arrays.asList("C", "E"))
				.put("CAPBUYER", Arrays.asList("C"))
				.put("CAPSELLER", Arrays.asList("F"))
				.put("FLOORBUYER", Arrays.asList("C"))
				.put("FLOORSLLER", Arrays.asList("F"))
				.put("COLLARBYER", Arrays.asList("C", "F"))
				.put("COLLARSLLR", Arrays.asList("C", "F"))
				.build();

		final Map<String, List<String>> notAllowedSequences = MapBuilder.<String, List<String>>create()
				.put("FIXEDFIXED", Arrays.asList("C", "F"))
				.put("FLOATFLOAT", Arrays.asList("B", "E"))
				.put("FLOATFIXED", Arrays.asList("C", "E"))
				.put("FIXEDFLOAT", Arrays.asList("B", "F"))
				.put("CAPBUYER", Arrays.asList("B", "E", "F"))
				.put("CAPSELLER", Arrays.asList("B", "C", "E"))
				.put("FLOORBUYER", Arrays.asList("B", "E", "F"))
				.put("FLOORSLLER", Arrays.asList("B", "C", "E"))
				.put("COLLARBYER", Arrays.asList("B", "E"))
				.put("COLLARSLLR", Arrays.asList("B", "E"))
				.build();

		if (tag23A != null) {

			boolean errorFound = false;
			// split("/")[0] keeps the code before the first slash; e.g. CAPBUYER/EUR gives
			// CAPBUYER.
			final String code23A = SwiftMsgUtils.getTagFirstLine(tag23A).split("/")[0];

			final List<String> mandatorySequencesList = mandatorySequences.get(code23A);
			final List<String> notAllowedSequencesList = notAllowedSequences.get(code23A);

			// The mandatory check stops at the first missing marker, and the not-allowed check
			// runs only when none was missing, so one failure is enough to report.
			for (final String sequence : mandatorySequencesList) {
				if ((SwiftMsgUtils.getTagFromVector(inVec, "15" + sequence) == null)) {
					errorFound = true;
					break;
				}
			}

			if (!errorFound) {
				for (final String sequence : notAllowedSequencesList) {
					if (SwiftMsgUtils.getTagFromVector(inVec, "15" + sequence) != null) {
						errorFound = true;
						break;
					}
				}
			}
			if (errorFound) {
				errorList.add(FormattedSwiftErrorMsgs.D58.format(code23A, Utilities.concat(", ", mandatorySequencesList), Utilities.concat(", ", notAllowedSequencesList)));
			}

		}

		return errorList;

	}	

	/**
	 * Same logic as ValD45 applied to the E1 part located through 14J: with 37M, 32M must be
	 * absent and 17F and 14D present (D59a); without 37M the reverse holds (D59b).
	 */
	public static ValidationErrorList ValD59(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		if (SwiftMsgUtils.getSubSequenceFromSequence(inVec, messageType, "E1", "14J").size() == 0) {
			return errorList;
		}

		final Tag tag37M = SwiftMsgUtils.getTagFromVector(inVec, "37M");
		final Tag tag32M = SwiftMsgUtils.getTagFromVector(inVec, "32M");
		final Tag tag17F = SwiftMsgUtils.getTagFromVector(inVec, "17F");
		final Tag tag14D = SwiftMsgUtils.getTagFromVector(inVec, "14D");

		if ((tag37M != null) && ((tag32M != null) || (tag17F == null) || (tag14D == null))){
			errorList.add(PlainTextSwiftErrorMsgs.D59a);
		} else if (((tag37M == null) && ((tag32M == null) || (tag17F != null) || (tag14D != null)))) {
			errorList.add(PlainTextSwiftErrorMsgs.D59b);			
		}

		return errorList;
	}		

	/**
	 * For MT101, 33B and 36 are tied to the 32B amount: 33B with a zero amount forbids 36, 33B
	 * with a positive amount needs 36, and 36 without 33B fails (D60). For MT341, 30V and 38D must
	 * both appear or neither (D60c); for other types the same holds for 30F and 38J (D60b).
	 */
	public static ValidationErrorList ValD60(
			final Vector inVec,
			final String msgType) {

		final ValidationErrorList errorList = new ValidationErrorList();
		// -1 marks that no 32B amount was read, so neither the zero test nor the positive test
		// matches and only the 36-without-33B case can fire.
		double amount = -1;

		if (Utilities.in(msgType, "101")) {

			final Tag tag33B = SwiftMsgUtils.getTagFromVector(inVec, "33B");
			final Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36");
			final Tag tag32B = SwiftMsgUtils.getTagFromVector(inVec, "32B");
			String stramnt;

			try {

				if (tag32B != null) 
				{
					// Drops the three-letter currency and turns the decimal comma into a dot; e.g.
					// EUR1500,50 becomes 1500.50 and parses to 1500.5.
					stramnt = tag32B.getDataLineAt(0).replaceFirst("^.{3}", "");
					stramnt = stramnt.replace(',', '.');
					amount = Double.parseDouble(stramnt);
				}

				if (tag33B != null && amount == 0 && tag36 != null) {
					errorList.add(PlainTextSwiftErrorMsgs.D60);
				} else if (tag33B != null && amount > 0 && tag36 == null) {
					errorList.add(PlainTextSwiftErrorMsgs.D60);
				} else if (tag33B == null && tag36 != null) {
					errorList.add(PlainTextSwiftErrorMsgs.D60);
				}

			} catch (final Exception ex) {
				// A parse failure ends the 101 branch: the exception is printed and the list is
				// returned without D60.
				ex.printStackTrace();
			}
		} else if (msgType.equals("341")) {

			final Tag tag38D = SwiftMsgUtils.getTagFromVector(inVec, "38D");
			final Tag tag30V = SwiftMsgUtils.getTagFromVector(inVec, "30V");

			if ((tag30V != null && tag38D == null) || (tag30V == null && tag38D != null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D60c);
			}

		} else {

			final Tag tag38J = SwiftMsgUtils.getTagFromVector(inVec, "38J");
			final Tag tag30F = SwiftMsgUtils.getTagFromVector(inVec, "30F");

			if ((tag30F != null && tag38J == null) || (tag30F == null && tag38J != null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D60b);
			}

		}
		return errorList;

	}		

	/**
	 * Same structure as ValD17 for field 50 options F, G and H, but isInSeqB starts true here.
	 * With no B occurrences it stays true, so a sequence A with 50a adds D61 and one without
	 * passes; with occurrences, each occurrence after a gap that has the field gets an indexed
	 * D61.
	 */
	public static ValidationErrorList ValD61(
			final Block4Breakdown block4Breakdown) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Vector tags = block4Breakdown.getTags();
		final Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

		final boolean isInSeqA = SwiftMsgUtils.getTagFromVector(tags, "50", "F", "G", "H") != null;
		boolean isInSeqB = true;
		boolean isInAnySeqB = false;
		int i = 1;

		for (final Object element : repetitiveSequences) {
			final RepSeq repSeq = (RepSeq) element;

			final boolean isTagPresent = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "50", "F", "G", "H") != null;
			isInSeqB = isInSeqB && isTagPresent;
			isInAnySeqB = isInAnySeqB || isTagPresent;
			// Example: present, absent, present flags occurrence 3, because isInSeqB became false
			// at occurrence 2.
			if (isInSeqB != isTagPresent) {
				errorList.add(new ValidationError((String) null, PlainTextSwiftErrorMsgs.D61, i, null, null));       
			}

			i++;
		}

		if (isInSeqA == isInSeqB || (isInSeqA && isInAnySeqB)) {
			errorList.add(new ValidationError(PlainTextSwiftErrorMsgs.D61));        
		}

		return errorList;

	}

	/**
	 * Options C and L of field 50: each B occurrence whose presence differs from the previous
	 * occurrence gets an indexed D62, and one D62 is added when A has the field and every
	 * occurrence has it too. isInSeqB starts true, so A with the field and no occurrences also
	 * adds D62.
	 */
	public static ValidationErrorList ValD62(
			final Block4Breakdown block4Breakdown) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Vector tags = block4Breakdown.getTags();
		final Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

		final boolean isInSeqA = SwiftMsgUtils.getTagFromVector(tags, "50", "C", "L") != null;
		boolean isInSeqB = true;
		// Boxed Boolean that stays null before the first occurrence, so the first occurrence is
		// never compared with anything.
		Boolean isTagPresentInPreviousSequence = null;
		int i = 1;

		for (final Object element : repetitiveSequences) {
			final RepSeq repSeq = (RepSeq) element;

			final boolean isTagPresent = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "50", "C", "L") != null;
			// The Boolean is unboxed and compared by value; e.g. present, present, absent flags
			// occurrence 3, and absent, present flags occurrence 2.
			if (isTagPresentInPreviousSequence != null && isTagPresentInPreviousSequence != isTagPresent) {
				errorList.add(new ValidationError((String) null, PlainTextSwiftErrorMsgs.D62, i, null, null));
			}
			isTagPresentInPreviousSequence = isTagPresent;
			isInSeqB = isInSeqB && isTagPresent;

			i++;
		}

		if (isInSeqA && isInSeqB) {
			errorList.add(new ValidationError(PlainTextSwiftErrorMsgs.D62));
		}

		return errorList;

	}	

	/**
	 * For MT101 and MT206, a 52A or 52C in sequence A (and 52D for 206) may not reappear in any B
	 * occurrence; each clash adds D64 with its 1-based sequence number. Other types return an
	 * empty list.
	 */
	public static ValidationErrorList ValD64(
			final Block4Breakdown block4Breakdown,
			final String msgType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		boolean tag52SeqA = false;

		final Vector tags = block4Breakdown.getTags();
		final Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

		if (Utilities.in(msgType, "101", "206")) 
		{
			Tag tag52 = SwiftMsgUtils.getTagFromVector (tags, "52A" );

			if (tag52 == null) {
				tag52 = SwiftMsgUtils.getTagFromVector (tags, "52C" );
			}

			// Only MT206 also counts option D, both in A and in each occurrence.
			if (msgType.trim().equalsIgnoreCase("206")) {
				if (tag52 == null) {
					tag52 = SwiftMsgUtils.getTagFromVector (tags, "52D" );
				}
			}

			if (tag52 != null) {
				tag52SeqA = true;
			}

			int i = 1;
			RepSeq tmpRepSeq;
			for (final Enumeration e1 = repetitiveSequences.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();

				tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52A" );
				if (tag52 == null) {
					tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52C" );
				}

				if (msgType.trim().equalsIgnoreCase("206")) {
					if (tag52 == null) {
						tag52 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52D" );
					}
				}

				if (tag52 != null && tag52SeqA) {
					errorList.add(PlainTextSwiftErrorMsgs.D64 + " Seq: " + i);
				}

				i++;
			}
		}

		return errorList;

	}	

	/**
	 * For MT101 and MT207, each repetitive sequence in inVec that holds 56A, 56C or 56D must also
	 * hold 57A, 57C or 57D; each failure adds D65 with its sequence number.
	 */
	public static ValidationErrorList ValD65(
			final Vector inVec,
			final String msgType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		if (Utilities.in(msgType, "101", "207")) 
		{
			int i = 1;
			RepSeq tmpRepSeq;
			for (final Enumeration e1 = inVec.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();

				Tag tag56 = SwiftMsgUtils.getTagFromVector (tmpRepSeq.getTagVec(), "56A" );
				if (tag56 == null) {
					tag56 = SwiftMsgUtils.getTagFromVector (tmpRepSeq.getTagVec(), "56C" );
				}
				if (tag56 == null) {
					tag56 = SwiftMsgUtils.getTagFromVector (tmpRepSeq.getTagVec(), "56D" );
				}

				Tag tag57 = SwiftMsgUtils.getTagFromVector (tmpRepSeq.getTagVec(), "57A" );
				if (tag57 == null) {
					tag57 = SwiftMsgUtils.getTagFromVector (tmpRepSeq.getTagVec(), "57C" );
				}
				if (tag57 == null) {
					tag57 = SwiftMsgUtils.getTagFromVector (tmpRepSeq.getTagVec(), "57D" );
				}

				if (tag56 != null && tag57 == null) {
					errorList.add(PlainTextSwiftErrorMsgs.D65 + " Seq: " + i);
				}

				i++;
			}
		}

		return errorList;

	}

	/**
	 * In each repetitive sequence that has 33B, its currency must differ from the 32B currency;
	 * equal codes, compared case-insensitively, add D68 with the sequence number. Occurrences with
	 * 33B must also hold 32B, which is read without a null test.
	 */
	public static ValidationErrorList ValD68(
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();
		String Cur32;
		String Cur33;

		int i = 1;
		RepSeq tmpRepSeq;
		for (final Enumeration e1 = inVec.elements(); e1.hasMoreElements() ;) {
			tmpRepSeq = (RepSeq) e1.nextElement();
			Tag tag33 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");
			if (tag33 != null) {
				Cur33 = tag33.getDataLineAt(0).trim().substring(0, 3);
				final Tag tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				Cur32 = tag32.getDataLineAt(0).trim().substring(0, 3);
				if (Cur32.equalsIgnoreCase(Cur33)) {
					errorList.add(PlainTextSwiftErrorMsgs.D68 + " Seq: " + i);
				}
			}
			i = i + 1;
		}

		return errorList;

	}	

	/**
	 * For MT620, MT320 and MT330, a 22B carrying MATU (or SETT for 330) forbids 30F, adding a
	 * formatted D69. For MT340, any 22B carrying OTHR requires both 15E and 72 (D69a).
	 */
	public static ValidationErrorList ValD69(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		if (Utilities.in(msgType, "620", "320", "330")) {
			final Map<String, String> codeWordPerMessage = MapBuilder.<String, String>create()
					.put("620", "MATU")
					.put("320", "MATU")
					.put("330", "SETT")
					.build();

			final Tag tag22B = SwiftMsgUtils.getTagFromVector(inVec, "22B");
			final Tag tag30F = SwiftMsgUtils.getTagFromVector(inVec, "30F");

			// 22B is read without a null test in this branch, so these types need 22B.
			if (SwiftMsgUtils.getTagFirstLine(tag22B).equals(codeWordPerMessage.get(msgType)) && tag30F != null)
			{
				errorList.add(FormattedSwiftErrorMsgs.D69.format(codeWordPerMessage.get(msgType)));
			}

		} else if (Utilities.in(msgType, "340")) {
			final Map<String, String> codeWordPerMessage = MapBuilder.<String, String>create()
					.put("340", "OTHR")
					.build();

			boolean codeFound = false;

			// Scans every 22B, since one with OTHR is enough to apply the rule.
			for (final Object element : SwiftMsgUtils.getFilteredVectorFromVector(inVec, "22B")) {
				final Tag tag = (Tag) element;
				if (SwiftMsgUtils.getTagFirstLine(tag).equals(codeWordPerMessage.get(msgType))) {
					codeFound = true;
					break;
				}
			}

			final Tag tag15E = SwiftMsgUtils.getTagFromVector(inVec, "15E");
			final Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");

			if (codeFound && (tag15E == null || tag72 == null))
			{
				errorList.add(PlainTextSwiftErrorMsgs.D69a);
			}

		}

		return errorList;

	}	

	/**
	 * If block E has a 22F of the form :DBNM//VEND with no issuer, some block F must have a 95x
	 * starting with :VEND; otherwise one D71 is added. A null blockF with such a 22F also adds
	 * D71.
	 */
	public static ValidationErrorList ValD71(
			final Block blockE,
			final Block[] blockF) throws Exception
	{
		final ValidationErrorList errors = new ValidationErrorList();    
		boolean dbnmFound = false;
		boolean vendFound = false;

		final Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockE.getBlockVector(), "22F");
		for (final Object object : vec) {
			if (!(object instanceof Tag)) {
				continue;
			}
			final Tag tag = (Tag) object;
			final String tag22firstLine = SwiftMsgUtils.getTagFirstLine(tag);

			// Matches :QUAL/ISSUER/CODE; e.g. :DBNM//VEND gives DBNM, an empty issuer and VEND,
			// while :DBNM/ABC/VEND has issuer ABC and does not count.
			final Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag22firstLine);

			if (m.find()) {
				if (m.group(2).isEmpty() && !m.group(1).isEmpty() && !m.group(3).isEmpty()) {
					if (m.group(1).equals("DBNM") && m.group(3).equals("VEND")) {
						dbnmFound = true;
						// The first qualifying 22F is enough, so the scan stops there.
						break;
					}
				}
			}
		}

		if (dbnmFound && blockF != null) {
			for (final Block bl : blockF) {
				for (final Object object : bl.getBlockVector()) {
					if (!(object instanceof Tag)) {
						continue;
					}
					final Tag tag = (Tag) object;
					if (tag.getName().startsWith("95")) {
						final String tag95FirstLine = SwiftMsgUtils.getTagFirstLine(tag);
						if (tag95FirstLine != null && tag95FirstLine.startsWith(":VEND")) {
							vendFound = true;
						}
					}
				}
			}
		}

		if (dbnmFound && !vendFound) {
			errors.add(PlainTextSwiftErrorMsgs.D71);
		}

		return errors;
	}

	/**
	 * Applies the DBNM/VEND rule to block C and the block D array with the caller's message. A
	 * qualifying 22F requires a 95x starting :VEND in some block D, and a null blockD then counts
	 * as missing. A DBNM/VEND 22F with a non-empty issuer ends the check at once with no errors.
	 */
	public static ValidationErrorList ValD71a(
			final Block blockC,
			final Block[] blockD,
			final PlainTextSwiftErrorMsgs errorMsg){

		final ValidationErrorList errors = new ValidationErrorList(); 
		boolean dbnmFound = false;
		boolean vendFound = false;

		final Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockC.getBlockVector(), "22F");
		for (final Object obj : vec) {
			if (obj instanceof Tag) {
				final Tag tag = (Tag) obj;
				final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
				final Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
				if (m.find()) {
					if (m.group(1).equals("DBNM") && m.group(3).equals("VEND")) {
						if (!m.group(2).isEmpty()) {
							// Returns the empty list immediately, skipping the block D check even
							// when an earlier 22F already set dbnmFound.
							return errors;
						}
						dbnmFound = true;
					}
				}
			}
		}

		if (dbnmFound) {
			if (blockD != null) {
				for (final Block block : blockD) {
					for (final Object obj : block.getBlockVector()) {
						if (!(obj instanceof Tag)) {
							continue;
						}
						final Tag tag = (Tag) obj;
						final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
						if (tag.getName().startsWith("95") && tagFirstLine != null && tagFirstLine.startsWith(":VEND")) {
							vendFound = true;
							// This break only leaves the current block D; the outer loop goes on,
							// but vendFound stays true and the result is unchanged.
							break;
						}
					}
				}
				if (!vendFound) {
					errors.add(new ValidationError(errorMsg));
				}
			} else {
				errors.add(new ValidationError(errorMsg));
			}
		}

		return errors;
	}

	/**
	 * Checks the broker fields against 94A. When 94A is present and not AGNT or BILA, a BROK code
	 * needs the type's 15x marker and 88a; when 94A is absent or AGNT or BILA, 71F is forbidden.
	 * Both cases report D74c formatted with the sequence letter.
	 */
	public static ValidationErrorList ValD74(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Map<String, String> sequencePerMessage = MapBuilder.<String, String>create()
				.put("300", "C")
				.put("306", "K")
				.put("320", "H")
				.put("340", "E")
				.put("360", "N")
				.put("361", "O")
				.put("620", "H")
				.build();

		final Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
		// The marker name is 15 plus the per-type letter; e.g. for MT300 this looks up 15C, and
		// for MT320 15H.
		final Tag tag15 = SwiftMsgUtils.getTagFromVector(inVec, "15" + sequencePerMessage.get(msgType));
		final Tag tag88a = SwiftMsgUtils.getTagFromVector(inVec, "88", "A", "D", "J");
		final Tag tag71F = SwiftMsgUtils.getTagFromVector(inVec, "71F");
		final String tag94Data = SwiftMsgUtils.getTagFirstLine(tag94A);

		// A missing 94A falls to the else branch, so 71F alone is enough to add D74c there; the
		// first-line test on 94A only runs when the tag exists.
		if (tag94A != null && !(Utilities.in(tag94Data, "AGNT", "BILA"))) 
		{
			if (tag94Data.equals("BROK") && (tag15 == null || tag88a == null))
			{
				errorList.add(FormattedSwiftErrorMsgs.D74c.format(sequencePerMessage.get(msgType)));
			}
		} 
		else 
		{
			if (tag71F != null)
			{
				errorList.add(FormattedSwiftErrorMsgs.D74c.format(sequencePerMessage.get(msgType)));
			}
		}

		return errorList;

	}

	/**
	 * Field 36 must agree with the currencies of 33B and the instructed amount. For MT103
	 * variants: 36 without 33B fails, differing 32A and 33B currencies need 36, and equal ones
	 * forbid it (D75a). For MT104 and MT107 the same is checked per B occurrence against 32B (D75b
	 * with sequence number).
	 */
	public static ValidationErrorList ValD75(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();
		String cur33b = "";
		String cur32a = "";

		if (Utilities.in(msgType, "103", "103+")) 
		{
			final Tag tag36 = SwiftMsgUtils.getTagFromVector(inVec, "36");
			final Tag tag33b = SwiftMsgUtils.getTagFromVector(inVec, "33B");
			final Tag tag32a = SwiftMsgUtils.getTagFromVector(inVec, "32A");

			if (tag33b == null && tag36 != null)
			{
				errorList.add(PlainTextSwiftErrorMsgs.D75a);
			}
			if (tag33b != null)
			{

				// 33B's currency is its first three characters.
				cur33b = tag33b.getDataLineAt(0).replaceFirst("^(.{3})(.*)", "$1");
				// 32A's currency sits after the six-digit date; e.g. a first line of six digits
				// followed by EUR100, gives EUR.
				if (tag32a != null) cur32a = tag32a.getDataLineAt(0).replaceFirst("^(.{6})(.{3})(.*)", "$2");

				if (!cur32a.equalsIgnoreCase(cur33b) && tag36 == null)
				{
					errorList.add(PlainTextSwiftErrorMsgs.D75a);
				}

				if (cur32a.equalsIgnoreCase(cur33b) && tag36 != null)
				{
					errorList.add(PlainTextSwiftErrorMsgs.D75a);
				}
			}
		}

		if (Utilities.in(msgType, "104", "107")) 
		{
			int i = 1;
			RepSeq tmpRepSeq;
			for (final Enumeration e1 = inVec.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				final Tag tag33B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");
				final Tag tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
				final Tag tag36 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "36");

				// Occurrences without 33B only check that 36 is absent.
				if (tag33B == null) {
					if (tag36 != null)
					{
						errorList.add(PlainTextSwiftErrorMsgs.D75b + " Seq: " + i);
					}
					// The counter must advance before continue; skipping it would shift the
					// sequence numbers of every later occurrence.
					i = i + 1;
					continue;
				}
				// With 33B present, 32B must also be present because its first line is read
				// without a null test.
				final String cur33B = tag33B.getDataLineAt(0).trim().substring(0, 3);
				final String cur32B = tag32B.getDataLineAt(0).trim().substring(0, 3);

				if (!cur32B.equalsIgnoreCase(cur33B) && (tag36 == null))
				{
					errorList.add(PlainTextSwiftErrorMsgs.D75b + " Seq: " + i);
				}

				if (cur32B.equalsIgnoreCase(cur33B) && (tag36 != null))
				{
					errorList.add(PlainTextSwiftErrorMsgs.D75b + "Seq: " + i);
				}
				i = i + 1;
			}
		}

		return errorList;

	}	

	/**
	 * A 17U of N, or no 17U, forbids 15D; a 17U of Y requires 15D. Any other 17U value passes, and
	 * any failure adds D76c.
	 */
	public static ValidationErrorList ValD76(
			final Vector inVec,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag17UData = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17U"));
		final Tag tag15D = SwiftMsgUtils.getTagFromVector(inVec, "15D");

		if ((tag17UData == null || tag17UData.equals("N")) && tag15D != null
				|| (tag17UData != null && tag17UData.equals("Y")) && tag15D == null)
		{
			errorList.add(PlainTextSwiftErrorMsgs.D76c);
		}

		return errorList;
	}

	/**
	 * inVec holds the A tags at index 0 and the B occurrences at index 1. For MT102 variants, 71G
	 * in an occurrence requires 71G in A (D79a per occurrence). For MT104 and MT107, 71F must be
	 * in A exactly when some occurrence has it (D79b), and likewise 71G (D79c).
	 */
	public static ValidationErrorList ValD79(
			final Vector inVec,
			final String msgType) {

		final ValidationErrorList errorList = new ValidationErrorList();
		boolean flag = false;

		// Unpacked before the type checks, so inVec must have two elements whatever the message
		// type.
		final Vector vec1 = (Vector) inVec.elementAt(0);
		final Vector vec2 = (Vector) inVec.elementAt(1);

		if (Utilities.in(msgType, "102", "102+"))
		{
			Tag tag71 = SwiftMsgUtils.getTagFromVector(vec1, "71G");
			if (tag71 != null) {
				flag = true;
			}

			RepSeq tmpRepSeq;
			for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();

				tag71 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
				if ((tag71 != null) && (!flag)) {
					errorList.add(PlainTextSwiftErrorMsgs.D79a);
				}
			}
		}

		if (msgType.trim().equalsIgnoreCase("104") || msgType.trim().equalsIgnoreCase("107"))
		{
			final Tag tag71F = SwiftMsgUtils.getTagFromVector(vec1, "71F");
			final Tag tag71G = SwiftMsgUtils.getTagFromVector(vec1, "71G");
			boolean flagF = false;
			boolean flagG = false;

			RepSeq tmpRepSeq;
			for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				final Tag tagSeq71F = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
				if (tagSeq71F != null) {
					flagF = true;
				}
				final Tag tagSeq71G = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71G");
				if (tagSeq71G != null) {
					flagG = true;
				}
			}
			// Example: an occurrence with 71F and no 71F in A adds D79b; A with 71F and no
			// occurrence holding it also adds D79b.
			if ((flagF && (tag71F == null)) || (!(flagF) && (tag71F != null)))
			{
				errorList.add(PlainTextSwiftErrorMsgs.D79b);
			}
			if ((flagG && (tag71G == null)) || (!(flagG) && (tag71G != null)))
			{
				errorList.add(PlainTextSwiftErrorMsgs.D79c);
			}
		}

		return errorList;

	}		

	/**
	 * inVec holds the A tags at index 0 and the B occurrences at index 1. When A has field 23
	 * starting CHQB, no occurrence may hold 59 or 59A; when 23 has any other code, every
	 * occurrence must hold one. Without 23 in A nothing is checked; each failure adds D93 with its
	 * sequence number.
	 */
	public static ValidationErrorList ValD93(
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Vector vec1 = (Vector) inVec.elementAt(0);
		final Vector vec2 = (Vector) inVec.elementAt(1);
		final Tag tag23 = SwiftMsgUtils.getTagFromVector(vec1, "23");
		String data = "";

		if (tag23 != null) {
			data = SwiftMsgUtils.getTagFirstLine(tag23);
		}

		int i = 1;
		RepSeq tmpRepSeq;
		for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
			tmpRepSeq = (RepSeq) e1.nextElement();

			Tag tag59 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "59A");

			if (tag59 == null) {
				tag59 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "59");
			}
			// replaceFirst keeps the first four characters; e.g. CHQBABCD reduces to CHQB, while a
			// shorter value does not match and stays whole.
			if (tag23 != null && ((data.replaceFirst("^(.{4})(.*)", "$1").equals("CHQB")) && (tag59 != null) ||
					(!(data.replaceFirst("^(.{4})(.*)", "$1").equals("CHQB"))) && (tag59 == null))) {
				errorList.add(PlainTextSwiftErrorMsgs.D93 + " Seq: " + i);
			}
			i = i + 1;
		}

		return errorList;

	}		

    /**
     * Array overload of ValD93: every 22F inner qualifier in each block B must be one of the
     * twelve listed, and each unlisted qualifier adds one D93a. blockB must be non-null because it
     * is iterated directly.
     */
    public static ValidationErrorList ValD93(final Block[] blockB) {

        final ValidationErrorList errors = new ValidationErrorList();

        final List<String> mandatoryInnerQualifiers =
                Arrays.asList("BDEF", "BORR", "BYIY", "CONP", "LINK", "MTCH", "PRIR", "PROC", "PRTL",
                "RTGS", "SETT", "SPLT");

        for (final Block blB : blockB) {
            final List<String> innerQualifiers22F = SwiftMsgUtils.getInnerQualifiersList(blB.getBlockVector(), "22F");

            for (int i = 0; i < innerQualifiers22F.size(); i++) {
                if (!mandatoryInnerQualifiers.contains(innerQualifiers22F.get(i))) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D93a));
                }
            }
        }

        return errors;
    }

	/**
	 * The number in 18A must equal how many fields named tagName the vector holds; with no 18A the
	 * expected count is 0. A mismatch adds a formatted D96 on field 18A.
	 */
	public static ValidationErrorList ValD96(
			final Vector inVec,
			final String tagName) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag18A = SwiftMsgUtils.getTagFromVector(inVec, "18A");

		Integer data = 0;
		if (tag18A != null) {
			// Integer.valueOf throws NumberFormatException for a first line that is not a plain
			// integer.
			data = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A));
		}

		final Vector tagCount = SwiftMsgUtils.getFilteredVectorFromVector(inVec, tagName);
		// The Integer is compared with the autoboxed count; e.g. 18A of 2 with three 30F fields
		// adds D96.
		if (!data.equals(tagCount.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format(tagName)));
		}

		return errorList;

	}	

	/**
	 * Expects two 18A fields: the first must equal the number of 30F fields and the second the
	 * number of 22B fields. Each mismatch adds its own formatted D96.
	 */
	public static ValidationErrorList ValD96_B1_C1_E1_F1_360_361(
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		Tag tag18A_1 = null;
		Tag tag18A_2 = null;
		for (final Object obj : inVec) {
			if (obj instanceof Tag) {
				final Tag tag = (Tag) obj;
				if (tag.getName().equals("18A")) {
					// Once the first 18A is set, every later 18A overwrites the second slot, so
					// with three 18A fields the middle one is not used.
					if (tag18A_1 != null) {
						tag18A_2 = tag;
					} else {
						tag18A_1 = tag;
					}
				}
			}
		}

		// Both 18A fields are read without a null test, so the vector must contain at least two.
		final Integer data_1 = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A_1));
		final Integer data_2 = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A_2));

		final Vector tagCount_30F = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "30F");
		final Vector tagCount_22B = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "22B");

		if (!data_1.equals(tagCount_30F.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("30F")));
		}

		if (!data_2.equals(tagCount_22B.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("22B")));
		}

		return errorList;

	}	

	/**
	 * Expects two 18A fields: the first must equal both the number of 30G fields and the number of
	 * 32U fields, the second the number of 22B fields. Each mismatch adds its own D96.
	 */
	public static ValidationErrorList ValD96_H_360_I_J_361(
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		Tag tag18A_1 = null;
		Tag tag18A_2 = null;
		for (final Object obj : inVec) {
			if (obj instanceof Tag) {
				final Tag tag = (Tag) obj;
				if (tag.getName().equals("18A")) {
					if (tag18A_1 != null) {
						tag18A_2 = tag;
					} else {
						tag18A_1 = tag;
					}
				}
			}
		}

		final Integer data_1 = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A_1));
		final Integer data_2 = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A_2));

		final Vector tagCount_30G = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "30G");
		final Vector tagCount_32U = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "32U");
		final Vector tagCount_22B = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "22B");

		if (!data_1.equals(tagCount_30G.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("30G")));
		}

		if (!data_1.equals(tagCount_32U.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("32U")));
		}

		if (!data_2.equals(tagCount_22B.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("22B")));
		}

		return errorList;

	}	

	/**
	 * Expects two 18A fields: the first must equal the counts of 22E, 30F and 32M each, the second
	 * the count of 22B. Each mismatch adds its own D96.
	 */
	public static ValidationErrorList ValD96_L_M_360_M_N_361(
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		Tag tag18A_1 = null;
		Tag tag18A_2 = null;
		for (final Object obj : inVec) {
			if (obj instanceof Tag) {
				final Tag tag = (Tag) obj;
				if (tag.getName().equals("18A")) {
					if (tag18A_1 != null) {
						tag18A_2 = tag;
					} else {
						tag18A_1 = tag;
					}
				}
			}
		}

		final Integer data_1 = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A_1));
		final Integer data_2 = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A_2));

		final Vector tagCount_22E = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "22E");
		final Vector tagCount_30F = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "30F");
		final Vector tagCount_32M = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "32M");
		final Vector tagCount_22B = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "22B");

		if (!data_1.equals(tagCount_22E.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("22E")));
		}

		if (!data_1.equals(tagCount_30F.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("30F")));
		}

		if (!data_1.equals(tagCount_32M.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("32M")));
		}

		if (!data_2.equals(tagCount_22B.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("22B")));
		}

		return errorList;

	}	

	/**
	 * Expects two 18A fields: the first is compared with the counts of several fields and with the
	 * number of fields whose name starts with 57, the second with the count of 22B. Each mismatch
	 * adds its own D96.
	 */
	public static ValidationErrorList ValD96_K_L_361(
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		Tag tag18A_1 = null;
		Tag tag18A_2 = null;
		for (final Object obj : inVec) {
			if (obj instanceof Tag) {
				final Tag tag = (Tag) obj;
				if (tag.getName().equals("18A")) {
					if (tag18A_1 != null) {
						tag18A_2 = tag;
					} else {
						tag18A_1 = tag;
					}
				}
			}
		}

		final Integer data_1 = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A_1));
		final Integer data_2 = Integer.valueOf(SwiftMsgUtils.getTagFirstLine(tag18A_2));

		final Vector tagCount_22E = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "22X");
		final Vector tagCount_30F = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "30F");
		final Vector tagCount_32M = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "32M");
		// The prefix lookup counts every option of field 57 together, e.g. one 57A and one 57D
		// give 2.
		final Vector tagCount_57a = SwiftMsgUtils.getFilteredVectorFromVectorBasedOnNamePrefix(inVec, "57");
		final Vector tagCount_22B = SwiftMsgUtils.getFilteredVectorFromVector(inVec, "22B");

		if (!data_1.equals(tagCount_22E.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("22E")));
		}

		if (!data_1.equals(tagCount_30F.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("30F")));
		}

		if (!data_1.equals(tagCount_32M.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("32M")));
		}

		if (!data_1.equals(tagCount_57a.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("57a")));		}

		if (!data_2.equals(tagCount_22B.size())) {
			errorList.add(new ValidationError("18A", FormattedSwiftErrorMsgs.D96.format("22B")));
		}

		return errorList;

	}

	/**
	 * For MT101 with 21R in sequence A, the 32B currency of each B occurrence must equal that of
	 * the previous occurrence; each change adds D98a naming field 32B and the sequence number.
	 * Every occurrence must hold 32B.
	 */
	public static ValidationErrorList ValD98(
			final Block4Breakdown block4Breakdown,
			final String msgType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		String currency = null;
		final Vector tags = block4Breakdown.getTags();
		final Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();

		if (Utilities.in(msgType, "101")) 
		{
			final Tag tag21 = SwiftMsgUtils.getTagFromVector(tags, "21R");

			if (tag21 != null) 
			{
				int i = 1;
				RepSeq tmpRepSeq;
				for (final Enumeration e1 = repetitiveSequences.elements(); e1.hasMoreElements() ;) {
					tmpRepSeq = (RepSeq) e1.nextElement();

					final Tag tag32 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
					final String data = tag32.getDataLineAt(0).trim();

					// Compares only with the previous occurrence, so EUR, USD, USD flags
					// occurrence 2 alone, while EUR, USD, EUR flags occurrences 2 and 3.
					if ( (currency != null) && (!(currency.equalsIgnoreCase(data.replaceFirst("^(.{3})(.*)", "$1")))))
					{
						errorList.add(PlainTextSwiftErrorMsgs.D98a + " (field 32B, Seq:" + i + ")" );
					}
					currency = data.replaceFirst("^(.{3})(.*)", "$1");

					i = i + 1;
				}
			}
		}
		return errorList;
	}

	/**
	 * 22K of KNIN or KNOT forbids the B1 fields and 15C (D16a); 22K of CONF requires a B1 field
	 * and 15C (D16b).
	 */
	public static ValidationErrorList ValD16(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));
		// B1 counts as present when any of 37K, 30V and 34B is found.
		final boolean b1Exists = SwiftMsgUtils.getTagFromVector(inVec, Arrays.asList("37K", "30V", "34B")) != null;
		final String tag15C = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15C"));

		if (Utilities.in(tag22K, "KNIN" , "KNOT") && (b1Exists || (tag15C != null))) { 
			errorList.add(PlainTextSwiftErrorMsgs.D16a);
		}

		if (Utilities.in(tag22K, "CONF" ) && (!b1Exists || (tag15C == null))) { 
			errorList.add(PlainTextSwiftErrorMsgs.D16b);
		}
		return errorList;
	}

	/**
	 * In each repetitive sequence with 33B, the same currency and a numerically equal amount as
	 * 32B add D21 with the sequence number. Such occurrences must also hold 32B.
	 */
	public static ValidationErrorList ValD21(
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		int i = 1;
		RepSeq tmpRepSeq;
		for (final Enumeration e1 = inVec.elements(); e1.hasMoreElements() ;) {
			tmpRepSeq = (RepSeq) e1.nextElement();
			final Tag tag33B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");
			if (tag33B != null) {
				final Tag tag32B = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");

				final String Cur33B = tag33B.getDataLineAt(0).trim().substring(0, 3);
				final String Cur32B = tag32B.getDataLineAt(0).trim().substring(0, 3);
				String amt33B = tag33B.getDataLineAt(0).trim().substring(3);
				String amt32B = tag32B.getDataLineAt(0).trim().substring(3);

				final BigDecimal n33B = SwiftMsgUtils.getNumAmtFromString(amt33B);
				final BigDecimal n32B = SwiftMsgUtils.getNumAmtFromString(amt32B);

				// BigDecimal.compareTo ignores scale, so amounts parsed as 100 and 100.00 count as
				// equal.
				if (Cur33B.trim().equals(Cur32B) && n32B.compareTo(n33B) == 0) {
					errorList.add(PlainTextSwiftErrorMsgs.D21 + " Seq: " + i);
				}
			}
			i = i + 1;

		}

		return errorList;

	}

	/**
	 * 12F of VANI with both 17A and 17F present and neither equal to Y adds D24; if either field
	 * is absent, nothing is reported.
	 */
	public static ValidationErrorList ValD24(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		final String tag17A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17A"));
		final String tag17F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17F"));

		if ((tag12F != null) && (tag12F.equals("VANI")) && (tag17A != null) && (!(tag17A.equals("Y"))) && (tag17F != null) && (!(tag17F.equals("Y")))) { 
			errorList.add(PlainTextSwiftErrorMsgs.D24);
		}
		return errorList;
	}

	/**
	 * 12F of BINA forbids 12E; any other 12F, or no 12F at all, requires 12E. Both cases use the
	 * formatted D26 with wording for the case.
	 */
	public static ValidationErrorList ValD26(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		final String tag12E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12E"));

		if (tag12F != null && tag12F.equals("BINA")) {
			if (tag12E != null) {
				errorList.add(FormattedSwiftErrorMsgs.D26.format("BINA", "not allowed"));
			}
		} else if (tag12E == null) {
			errorList.add(FormattedSwiftErrorMsgs.D26.format("any other value than BINA", "mandatory"));
		}

		return errorList;

	}

	/**
	 * Limits the 22K code by 12F and 17A. For the listed averaging types and VANI: with 17A N,
	 * only CONF, CLST and OTHR are allowed; with 17A Y, KNIN and KNOT are added. For BINA all five
	 * are allowed. A code outside the set adds D27, or D27a for BINA.
	 */
	public static ValidationErrorList ValD27(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		final String tag17A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17A"));
		final String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));

		boolean isBINA = false;
		CodeList allowedCodes = null;

		if (Utilities.in(tag12F, "AVRF", "AVRO", "AVSF", "AVSO", "DAVF", "DAVO", "VANI") && tag17A != null) 
		{
			if (tag17A.equals("N")) {
				allowedCodes = CodeList.asList("CONF", "CLST", "OTHR");
			}
			else if (tag17A.equals("Y")) {
				allowedCodes = CodeList.asList("CONF", "CLST", "KNIN", "KNOT", "OTHR");
			}

		}

		// This test runs after the first, so BINA sets its own list whatever 17A holds.
		if (tag12F != null && tag12F.equals("BINA")) {
			isBINA = true;
			allowedCodes = CodeList.asList("CONF", "CLST", "KNIN", "KNOT", "OTHR");
		}

		// Finds the first four-character code, optionally followed by a slash and narrative; e.g.
		// KNIN/ABC gives KNIN. A missing 22K is matched as no text, so find fails and nothing is
		// reported.
		final Matcher m = Pattern.compile("([A-Z0-9]{4})(/[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,35})?").matcher(tag22K == null ? "" : tag22K);

		if (m.find() && (allowedCodes != null && !allowedCodes.contains(m.group(1)))) {
			errorList.add(isBINA ? FormattedSwiftErrorMsgs.D27a.format(tag12F, allowedCodes.toString())
					: FormattedSwiftErrorMsgs.D27.format(tag12F, tag17A, allowedCodes.toString()));
		}

		return errorList;
	}

	/**
	 * 22K of CONF or CLST forbids 30U and 29H (D28a); any other 22K value requires 30U (D28b).
	 */
	public static ValidationErrorList ValD28(
			final Vector inVec,
			final String messageType) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));
		final Tag tag30U = SwiftMsgUtils.getTagFromVector(inVec, "30U");
		final Tag tag29H = SwiftMsgUtils.getTagFromVector(inVec, "29H");

		if (Utilities.in(tag22K, "CONF", "CLST")	&& (tag30U != null || tag29H != null)) { 
			errorList.add(PlainTextSwiftErrorMsgs.D28a);
		} else if (Utilities.notIn(tag22K, "CONF", "CLST") && tag30U == null) { 
			errorList.add(PlainTextSwiftErrorMsgs.D28b);
		}

		return errorList;
	}

	/**
	 * Reads 12F and 15D from the sequence A tags of the message's block 4 breakdown. The listed
	 * averaging types and VANI need 15D, and BINA forbids it; either failure adds D30.
	 */
	public static ValidationErrorList ValD30(
			final SwiftMessage msg,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msg);

		final Vector tagList = block4Breakdown.getTags();
		final String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagList, "12F"));
		final Tag tag15D = SwiftMsgUtils.getTagFromVector(tagList, "15D");

		if (Utilities.in(tag12F, "AVRF", "AVRO", "AVSF", "AVSO", "DAVF", "DAVO", "VANI") && tag15D == null
				|| ((tag12F != null) && (tag12F.equals("BINA")) && (tag15D != null))) {
			errorList.add(PlainTextSwiftErrorMsgs.D30);
		}

		return errorList;
	}

	/**
	 * 12F of AMER needs 30P and forbids 30Q (D31a); 12F of BERM needs 30Q and forbids 30P (D31b).
	 * The third branch runs whenever neither of the first two adds an error.
	 */
	public static ValidationErrorList ValD31(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		final Tag tag30P = SwiftMsgUtils.getTagFromVector(inVec, "30P");
		final Tag tag30Q = SwiftMsgUtils.getTagFromVector(inVec, "30Q");

		if (tag12F != null && tag12F.equals("AMER") && (tag30P == null || tag30Q != null)) 
		{
			errorList.add(PlainTextSwiftErrorMsgs.D31a);
		} 
		else if (tag12F != null && tag12F.equals("BERM") && (tag30P != null || tag30Q == null)) 
		{
			errorList.add(PlainTextSwiftErrorMsgs.D31b);
		}
		else if (tag30P != null || tag30Q != null)
		{
			errorList.add(PlainTextSwiftErrorMsgs.D31c);
		}

		return errorList;
	}

	/**
	 * 12F of BINA with 22K present requires 15E (D32b). Any other present 12F with 22K and 15E
	 * both present adds D32c.
	 */
	public static ValidationErrorList ValD32(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		final String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));
		final String tag15E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15E"));

		if (Utilities.in(tag12F, "BINA")) 
		{
			if (tag22K != null && tag15E == null)
			{ 
				errorList.add(PlainTextSwiftErrorMsgs.D32b);
			}
		}
		else
		{
			if ((tag12F != null) && (tag22K != null) && (tag15E != null))
			{
				errorList.add(PlainTextSwiftErrorMsgs.D32c);
			}
		}

		return errorList;
	}

	/**
	 * With 17F of Y, a present 26F must equal NETCASH; a missing 26F passes.
	 */
	public static ValidationErrorList ValD33(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag17F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17F"));
		final String tag26F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "26F"));

		if ((tag17F != null) && (tag17F.equals("Y")) && ((tag26F != null) && (!(tag26F.equals("NETCASH")))))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D33);
		}

		return errorList;
	}

	/**
	 * Only applies when 15E exists: 22K of KNIN or KNOT needs 30H (D34a), and any other present
	 * 22K forbids 30H (D34b).
	 */
	public static ValidationErrorList ValD34(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag15E = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15E"));
		final String tag22K = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22K"));
		final String tag30H = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "30H"));

		if (tag15E != null)
		{
			if (Utilities.in(tag22K, "KNIN", "KNOT") && tag30H == null)
			{
				errorList.add(PlainTextSwiftErrorMsgs.D34a);
			}
			if ((tag22K != null) && (Utilities.notIn(tag22K, "KNIN", "KNOT")) && (tag30H != null))
			{
				errorList.add(PlainTextSwiftErrorMsgs.D34b);
			}
		}

		return errorList;
	}

	/**
	 * A 14A whose first line is exactly OTHER requires 77D.
	 */
	public static ValidationErrorList ValD35(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();
		final Tag tag14A = SwiftMsgUtils.getTagFromVector(inVec, "14A");
		final Tag tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");
		if ((tag14A != null) && ((SwiftMsgUtils.getTagFirstLine(tag14A)).equals("OTHER")) && (tag77D == null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D35);
		}
		return errorList;

	}

	/**
	 * For MT600, MT601, MT360, MT361 and MT306, a 77H whose leading letters form OTHER requires
	 * 77D (D36a). For MT340, a 14F of OTHER requires both 15E and 72 (D36).
	 */
	public static ValidationErrorList ValD36(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		if (Utilities.in(messageType, "600", "601", "360", "361" , "306")) {
			final Tag tag77H = SwiftMsgUtils.getTagFromVector(inVec, "77H");
			final Tag tag77D = SwiftMsgUtils.getTagFromVector(inVec, "77D");
			// Keeps the leading run of up to eight capitals; e.g. OTHER/ABC reduces to OTHER and
			// ABCD/2002 to ABCD.
			if (tag77H != null && (SwiftMsgUtils.getTagFirstLine(tag77H).replaceFirst("([A-Z]{1,8})(.*)", "$1")).equals("OTHER") && tag77D == null)
			{
				errorList.add(PlainTextSwiftErrorMsgs.D36a);
			}
		} else if (Utilities.in(messageType, "340")) {
			final Tag tag14F = SwiftMsgUtils.getTagFromVector(inVec, "14F");
			final Tag tag15E = SwiftMsgUtils.getTagFromVector(inVec, "15E");
			final Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");
			if (tag14F != null && (SwiftMsgUtils.getTagFirstLine(tag14F)).equals("OTHER") && (tag15E == null || tag72 == null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D36);
			}
		}

		return errorList;

	}

	/**
	 * A 14D whose first line is OTHER needs 37N for MT360 and MT361 (D37a), and needs both 15E and
	 * 72 for other types (D37).
	 */
	public static ValidationErrorList ValD37(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag14D = SwiftMsgUtils.getTagFromVector(inVec, "14D");
		if (messageType.equals("360") || messageType.equals("361"))
		{
			final Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");
			if (tag14D != null && (SwiftMsgUtils.getTagFirstLine(tag14D)).equals("OTHER") && tag37N == null)
			{
				errorList.add(PlainTextSwiftErrorMsgs.D37a);
			}
		}
		else
		{
			final Tag tag15E = SwiftMsgUtils.getTagFromVector(inVec, "15E");
			final Tag tag72 = SwiftMsgUtils.getTagFromVector(inVec, "72");
			if (tag14D != null && (SwiftMsgUtils.getTagFirstLine(tag14D)).equals("OTHER") && (tag15E == null || tag72 == null))
			{
				errorList.add(PlainTextSwiftErrorMsgs.D37);
			}
		}

		return errorList;

	}

	/**
	 * A 14F whose first line is exactly OTHER requires 37N.
	 */
	public static ValidationErrorList ValD38(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag14F = SwiftMsgUtils.getTagFromVector(inVec, "14F");
		final Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");
		if (tag14F != null && (SwiftMsgUtils.getTagFirstLine(tag14F)).equals("OTHER") && tag37N == null)
		{
			errorList.add(PlainTextSwiftErrorMsgs.D38);
		}

		return errorList;

	}

	/**
	 * A 14J whose first line is exactly OTHER requires 37N.
	 */
	public static ValidationErrorList ValD39(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag14J = SwiftMsgUtils.getTagFromVector(inVec, "14J");
		final Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");
		if (tag14J != null && (SwiftMsgUtils.getTagFirstLine(tag14J)).equals("OTHER") && tag37N == null)
		{
			errorList.add(PlainTextSwiftErrorMsgs.D39);
		}

		return errorList;

	}

	/**
	 * A 14G whose first line starts with O requires 37N.
	 */
	public static ValidationErrorList ValD40(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag14G = SwiftMsgUtils.getTagFromVector(inVec, "14G");
		final Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");
		if (tag14G != null && (SwiftMsgUtils.getTagFirstLine(tag14G)).startsWith("O") && tag37N == null)
		{
			errorList.add(PlainTextSwiftErrorMsgs.D40);
		}

		return errorList;

	}

	/**
	 * A 38E whose first line ends with O requires 37N.
	 */
	public static ValidationErrorList ValD41(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag38E = SwiftMsgUtils.getTagFromVector(inVec, "38E");
		final Tag tag37N = SwiftMsgUtils.getTagFromVector(inVec, "37N");
		if (tag38E != null && (SwiftMsgUtils.getTagFirstLine(tag38E)).endsWith("O") && tag37N == null)
		{
			errorList.add(PlainTextSwiftErrorMsgs.D41);
		}

		return errorList;

	}

	/**
	 * 17A of Y requires 15F, and 17A of N forbids it; both cases add D43, and other 17A values
	 * pass.
	 */
	public static ValidationErrorList ValD43(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag17A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17A"));
		final String tag15F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15F"));

		if ((tag17A != null) && (tag17A.equals("Y")) && (tag15F == null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D43);
		}
		if ((tag17A != null) && (tag17A.equals("N")) && (tag15F != null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D43);
		}

		return errorList;

	}

	/**
	 * The first four 22G codes forbid 37L and the second four require it; either failure adds D44.
	 */
	public static ValidationErrorList ValD44(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag22G = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22G"));
		final String tag37L = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "37L"));

		if (Utilities.in(tag22G, "DIKI", "DOKO", "UIKI", "UOKO") && tag37L != null)
		{
			errorList.add(PlainTextSwiftErrorMsgs.D44);
		}
		if (Utilities.in(tag22G, "DKIN", "DKOT", "DUKI", "DUKO") && tag37L == null)
		{
			errorList.add(PlainTextSwiftErrorMsgs.D44);
		}

		return errorList;

	}

	/**
	 * 12F of BINA forbids 17A, and any other 12F requires it; both failures add D46.
	 */
	public static ValidationErrorList ValD46(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		final String tag17A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17A"));

		if (Utilities.in(tag12F, "BINA") && (tag17A != null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D46);
		}
		if (Utilities.notIn(tag12F, "BINA") && (tag17A == null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D46);
		}

		return errorList;

	}

	/**
	 * 17F of Y requires 15H, and 17F of N forbids it; both failures add D47.
	 */
	public static ValidationErrorList ValD47(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag17F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "17F"));
		final String tag15H = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15H"));

		if (Utilities.in(tag17F, "Y") && (tag15H == null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D47);
		}
		if (Utilities.in(tag17F, "N") && (tag15H != null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D47);
		}

		return errorList;

	}

	/**
	 * 14M of DISC needs exactly one of 29J and 14O; both missing or both present add D48a.
	 */
	public static ValidationErrorList ValD48A(
			final Vector inVec) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag14M = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "14M"));
		final String tag29J = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "29J"));
		final String tag14O = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "14O"));
		if (Utilities.in(tag14M, "DISC") && (((tag29J == null) && (tag14O == null)) || ((tag29J != null) && (tag14O != null))))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D48a);
		}

		return errorList;
	}

	/**
	 * 30F or 30J requires 33Z.
	 */
	public static ValidationErrorList ValD49C(
			final Vector inVec) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag33Z = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "33Z"));
		final String tag30F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "30F"));
		final String tag30J = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "30J"));
		if ((tag33Z == null) && ((tag30F != null) || (tag30J != null)))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D49c);
		}

		return errorList;
	}

	/**
	 * 14M of CONT needs exactly one of 29O and 14N; both missing or both present add D50e.
	 */
	public static ValidationErrorList ValD50E(
			final Vector inVec) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag14M = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "14M"));
		final String tag29O = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "29O"));
		final String tag14N = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "14N"));
		if (Utilities.in(tag14M, "CONT") && (((tag29O == null) && (tag14N == null)) || ((tag29O != null) && (tag14N != null))))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D50e);
		}

		return errorList;
	}

	/**
	 * 12F of BINA requires 15G.
	 */
	public static ValidationErrorList ValD51C(
			final Vector inVec) {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag12F = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "12F"));
		final String tag15G = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "15G"));

		if ((Utilities.in(tag12F, "BINA")) && (tag15G == null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D51b);
		}

		return errorList;
	}

	/**
	 * For MT320, MT330 and MT620, field 21 is required unless 22B is CONF and 22A is NEWT (D70c).
	 * For MT300, 22A of AMND or CANC requires 21 (D70d).
	 */
	public static ValidationErrorList ValD70(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final String tag22B = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22B"));
		final String tag22A = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(inVec, "22A"));
		final Tag tag21 = SwiftMsgUtils.getTagFromVector(inVec, "21");

		if (Utilities.in(messageType, "320", "330", "620") && (((Utilities.in(tag22B, "CONF")) && Utilities.notIn(tag22A, "NEWT")) || (Utilities.notIn(tag22B, "CONF")))
				&& (tag21 == null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D70c);
		}
		else if ((messageType.equals("300")) && (Utilities.in(tag22A, "AMND", "CANC")) && (tag21 == null))
		{
			errorList.add(PlainTextSwiftErrorMsgs.D70d);
		}

		return errorList;
	}		

	/**
	 * A 94A whose first data line is exactly AGNT requires 21N; String.matches tests the whole
	 * line.
	 */
	public static ValidationErrorList ValD72(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag94A = SwiftMsgUtils.getTagFromVector(inVec, "94A");
		final Tag tag21N = SwiftMsgUtils.getTagFromVector(inVec, "21N");

		if (tag94A != null && tag94A.getDataLineAt(0).matches("AGNT") && tag21N == null) 
		{
			errorList.add(PlainTextSwiftErrorMsgs.D72);
		} 

		return errorList;

	}		

	/**
	 * inVec holds the A tags at index 0 and the B occurrences at index 1. For each listed field
	 * present in A, every B occurrence that holds it adds D73 naming the field found and the
	 * sequence number.
	 */
	public static ValidationErrorList ValD73(
			final Vector inVec) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Vector vec1 = (Vector) inVec.elementAt(0);
		final Vector vec2 = (Vector) inVec.elementAt(1);
		Tag tagSeq = null;
		final String[] fields = { "21E", "26T", "52A", "52C", "52D" , "71A" , "77B" , "50C", "50L" } ;

		for (int j = 0; j < fields.length; j++) {
			final Tag tagA = SwiftMsgUtils.getTagFromVector(vec1, fields[j]);
			int i = 1;
			RepSeq tmpRepSeq;
			for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();

				tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), fields[j]);

				// For 52x fields an occurrence holding any of 52A, 52C or 52D counts, and for 50x
				// either 50C or 50L; so A with 52A and an occurrence with 52D add one D73 naming
				// 52D.
				if ( (fields[j].substring(0, 2)).equalsIgnoreCase("52") ) { 
					tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52A");
					if (tagSeq == null) {
						tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52C");
					}
					if (tagSeq == null) {
						tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52D");
					}
				} else if ( (fields[j].substring(0, 2)).equalsIgnoreCase("50")) { 
					tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50C");
					if (tagSeq == null)
						tagSeq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50L");
				}

				// Reported once per matching A field, so A holding both 52A and 52C reports an
				// occurrence with 52D twice.
				if (tagA != null && tagSeq != null) {
					errorList.add(PlainTextSwiftErrorMsgs.D73 + " (field " + tagSeq.getName() + ") Seq: " + i);
				}
				i = i + 1;
			}
		}

		return errorList;

	}		

	/**
	 * inVec holds the A tags at index 0 and the B occurrences at index 1. A 21E requires 50A or
	 * 50K alongside it: in A (D77a) and in each occurrence on its own (D77b with sequence number).
	 */
	public static ValidationErrorList ValD77(
			final Vector inVec) {

		final ValidationErrorList errorList = new ValidationErrorList();
		Tag tag50 = null;

		final Vector vec1 = (Vector) inVec.elementAt(0);
		final Vector vec2 = (Vector) inVec.elementAt(1);

		final Tag tag21E = SwiftMsgUtils.getTagFromVector(vec1, "21E");
		tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50A");

		if (tag50 == null) {
			tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50K");
		}

		if ((tag21E != null)&&(tag50 == null)) {
			errorList.add(PlainTextSwiftErrorMsgs.D77a);
		}

		int i = 1;
		RepSeq tmpRepSeq;
		for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
			tmpRepSeq = (RepSeq) e1.nextElement();

			final Tag tag21Eseq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "21E");
			tag50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50A");

			if (tag50 == null) {
				tag50 = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50K");
			}
			if ((tag21Eseq != null)&&(tag50 == null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D77b + " Seq: " + i);
			}
			i = i + 1;
		}
		return errorList;

	}		

	/**
	 * Field 23E must be in sequence A or in every B occurrence, not both; each occurrence that
	 * breaks this adds an unindexed D78.
	 */
	public static ValidationErrorList ValD78(
			final SwiftMessage smobj) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);

		final Vector tagList = block4Breakdown.getTags();
		final Vector repSeqList = block4Breakdown.getRepetitiveSequences();

		final Tag tag23seqA = SwiftMsgUtils.getTagFromVector(tagList, "23E");

		RepSeq tmpRepSeq;
		for (final Enumeration e1 = repSeqList.elements(); e1.hasMoreElements() ;) {
			tmpRepSeq = (RepSeq) e1.nextElement();
			final Tag tag23seqB = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");
			if (tag23seqA != null && tag23seqB != null) {
				errorList.add(PlainTextSwiftErrorMsgs.D78);
			}
			if ((tag23seqA == null) && (tag23seqB == null)) {
				errorList.add(PlainTextSwiftErrorMsgs.D78);
			}
		}

		return errorList;

	}	

	/**
	 * For MT104 and MT107, compares the A 32B amount with the sum of all occurrence 32B amounts:
	 * equal forbids field 19 and different requires it (D80 for 104, D80a for 107). For MT256,
	 * compares the 32A amount with the sum of 32J amounts: equal forbids 19 (D80b), different
	 * requires it (D80c).
	 */
	public static ValidationErrorList ValD80(
			final SwiftMessage smobj) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);

		final Vector tagList = block4Breakdown.getTags();
		final Vector repSeqList = block4Breakdown.getRepetitiveSequences();
		RepSeq tmpRepSeq;
		BigDecimal amt32B;
		BigDecimal sumAmt32B;

		if (smobj.getArgMsgtype().equalsIgnoreCase("104") || smobj.getArgMsgtype().equalsIgnoreCase("107")) {
			final Tag tag32B = SwiftMsgUtils.getTagFromVector(tagList, "32B");

			if (tag32B != null) {
				// substring(3) drops the currency; e.g. EUR1000, leaves 1000, for the amount
				// parser.
				amt32B = SwiftMsgUtils.getNumAmtFromString(tag32B.getDataLineAt(0).substring(3).trim());

				// The sum starts at zero, and every occurrence must hold 32B because each is read
				// without a null test.
				sumAmt32B = new BigDecimal(0);
				for (final Enumeration e1 = repSeqList.elements(); e1.hasMoreElements() ;) {
					tmpRepSeq = (RepSeq) e1.nextElement();
					final Tag tag32b = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
					sumAmt32B = sumAmt32B.add(SwiftMsgUtils.getNumAmtFromString(tag32b.getDataLineAt(0).substring(3).trim()));
				}

				final Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
				if (amt32B.compareTo(sumAmt32B) == 0) {
					if (tag19 != null)
					{
						if (smobj.getArgMsgtype().equalsIgnoreCase("104"))
						{
							errorList.add(PlainTextSwiftErrorMsgs.D80);
						}
						else
						{
							errorList.add(PlainTextSwiftErrorMsgs.D80a);
						}
					}
				} else {
					if (tag19 == null)
					{
						if (smobj.getArgMsgtype().equalsIgnoreCase("104"))
						{
							errorList.add(PlainTextSwiftErrorMsgs.D80);
						}
						else
						{
							errorList.add(PlainTextSwiftErrorMsgs.D80a);
						}
					}
				}
			}

		}

		if (smobj.getArgMsgtype().equalsIgnoreCase("256")) 
		{
			final Tag tag32A = SwiftMsgUtils.getTagFromVector(tagList, "32A");

			// substring(9) skips the six-digit date and the three-letter currency before parsing
			// the amount.
			final BigDecimal amt32A = SwiftMsgUtils.getNumAmtFromString((tag32A.getDataLineAt(0).substring(9)).trim());

			BigDecimal sumAmt32J = new BigDecimal(0);
			for (final Enumeration e1 = repSeqList.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();
				final Tag tag32J = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32J");
				sumAmt32J = sumAmt32J.add(SwiftMsgUtils.getNumAmtFromString(tag32J.getDataLineAt(0).trim()));
			}
			final Tag tag19 = SwiftMsgUtils.getTagFromVector(tagList, "19");
			if (amt32A.compareTo(sumAmt32J) == 0) {
				if (tag19 != null)
				{
					errorList.add(PlainTextSwiftErrorMsgs.D80b);
				}
			} else {
				if (tag19 == null)
				{
					errorList.add(PlainTextSwiftErrorMsgs.D80c);
				}
			}
		}

		return errorList;

	}			

	/**
	 * For MT416, 71F or 77A present in sequence A may not reappear in any B occurrence; each
	 * offending occurrence adds one D83.
	 */
	public static ValidationErrorList ValD83(
			final SwiftMessage smobj) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		if (smobj.getArgMsgtype().equalsIgnoreCase("416")) {

			final Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);

			final Vector tagList = block4Breakdown.getTags();
			final Vector repSeqList = block4Breakdown.getRepetitiveSequences();
			final Tag tag71F = SwiftMsgUtils.getTagFromVector(tagList, "71F");
			final Tag tag77A = SwiftMsgUtils.getTagFromVector(tagList, "77A");
			Tag tag71Fseqb;
			Tag tag77Aseqb;
			RepSeq tmpRepSeq;

			if (tag71F != null || tag77A != null) {

				for (final Enumeration e1 = repSeqList.elements(); e1.hasMoreElements() ;) {
					tmpRepSeq = (RepSeq) e1.nextElement();
					tag71Fseqb = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71F");
					tag77Aseqb = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "77A");

					if ((tag71F != null && tag71Fseqb != null) || (tag77A != null && tag77Aseqb != null)) {
						errorList.add(PlainTextSwiftErrorMsgs.D83);
					}
				}
			}
		}

		return errorList;

	}			

	/**
	 * 58A or 58D cannot appear together with 59.
	 */
	public static ValidationErrorList ValD84(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		Tag tag58 = SwiftMsgUtils.getTagFromVector(inVec, "58A");

		if (tag58 == null) {
			tag58 = SwiftMsgUtils.getTagFromVector(inVec, "58D");
		}

		final Tag tag59 = SwiftMsgUtils.getTagFromVector(inVec, "59");

		if (tag58 != null && tag59 != null) {
			errorList.add(PlainTextSwiftErrorMsgs.D84);
		}

		return errorList;

	}			

	/**
	 * 30X and 34E must both appear or both be absent.
	 */
	public static ValidationErrorList ValD85(
			final Vector inVec,
			final String messageType) throws Exception {

		final ValidationErrorList errorList = new ValidationErrorList();

		final Tag tag30X = SwiftMsgUtils.getTagFromVector(inVec, "30X");
		final Tag tag34E = SwiftMsgUtils.getTagFromVector(inVec, "34E");

		if ((tag30X != null && tag34E == null) || (tag30X == null && tag34E != null)) {
			errorList.add(PlainTextSwiftErrorMsgs.D85);
		}

		return errorList;

	}			

	/**
	 * For MT107, inVec holds the A tags at index 0 and the B occurrences at index 1. 23E must be
	 * in A or in each occurrence, not both (D86), and likewise 50A or 50K (D86a); each failing
	 * occurrence adds its sequence number.
	 */
	public static ValidationErrorList ValD86(
			final Vector inVec,
			final String msgType) {

		final ValidationErrorList errorList = new ValidationErrorList();
		boolean flag23E= false;
		boolean flag50 = false;

		// Unpacked before the type check, so inVec must have two elements for every message type.
		final Vector vec1 = (Vector) inVec.elementAt(0);
		final Vector vec2 = (Vector) inVec.elementAt(1);

		if (msgType.trim().equalsIgnoreCase("107")) 
		{
			final Tag tag23E = SwiftMsgUtils.getTagFromVector(vec1, "23E");
			if (tag23E != null) {
				flag23E = true;
			}
			Tag tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50A");
			if (tag50 == null) {
				tag50 = SwiftMsgUtils.getTagFromVector(vec1, "50K");
			}
			if (tag50 != null) {
				flag50 = true;
			}

			int i = 1;
			RepSeq tmpRepSeq;
			for (final Enumeration e1 = vec2.elements(); e1.hasMoreElements() ;) {
				tmpRepSeq = (RepSeq) e1.nextElement();

				final Tag tag23Eseq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E");
				Tag tag50seq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50A");
				if (tag50seq == null) {
					tag50seq = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50K");
				}
				if ((flag23E && (tag23Eseq != null)) || (!(flag23E) && (tag23Eseq == null)))
				{
					errorList.add(PlainTextSwiftErrorMsgs.D86 + " Seq: " + i);
				}
				if ((flag50 && (tag50seq != null)) || (!(flag50) && (tag50seq == null)))
				{
					errorList.add(PlainTextSwiftErrorMsgs.D86a + " Seq: " + i);
				}
				i = i + 1;
			}
		}

		return errorList;

	}		

    /**
     * Block A must hold some 98x whose qualifier is PREP, EXRQ, TRAD or SETT; otherwise one D92 is
     * added.
     */
    public static ValidationErrorList ValD92(Block blockA) {

        final ValidationErrorList errors = new ValidationErrorList();

        final List<String> innerQualifiers = Arrays.asList("PREP", "EXRQ", "TRAD", "SETT");
        boolean qualifierFound = false;

        for (final Object object : blockA.getBlockVector()) {
            if (object instanceof Tag) {
                final Tag tag = (Tag) object;
                final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                // substring(1, 5) takes the four characters after the leading colon; e.g.
                // :TRAD//ABC gives TRAD. A first line shorter than five characters would throw.
                if (tag.getName().startsWith("98") && tagFirstLine != null
                        && innerQualifiers.contains(tagFirstLine.substring(1, 5))) {
                    qualifierFound = true;
                }
            }
        }

        if (!qualifierFound) {
            errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D92));
        }

        return errors;
    }

    /**
     * Every 20C qualifier in each block B must be one of the six listed; each other qualifier adds
     * one D92b. blockB must be non-null.
     */
    public static ValidationErrorList ValD92b(final Block[] blockB) {
        final ValidationErrorList errors = new ValidationErrorList();
        final List<String> mandatoryInnerQualifiers = Arrays.asList("PREV", "POOL", "RELA", "TRRF", "COMM", "MITI");

        for (final Block block : blockB) {
            final List<String> qualifiers20C = SwiftMsgUtils.getInnerQualifiersList(block.getBlockVector(), "20C");
            for (int i = 0; i < qualifiers20C.size(); i++) {
                if (!mandatoryInnerQualifiers.contains(qualifiers20C.get(i))) {
                    errors.add(new ValidationError(PlainTextSwiftErrorMsgs.D92b));
                }
            }
        }
        return errors;
    }

    /**
     * Finds the TRAN repetitive sequences within the given blocks and requires, in each, exactly
     * one party in 95L, 95P, 95Q or 95R with qualifier ACOW or CACO; otherwise the caller's error
     * is added for that sequence.
     */
    public static ValidationErrorList ValD92Penalties(Block[] pena, final PlainTextSwiftErrorMsgs errorCode) throws Exception {
        final ValidationErrorList errors = new ValidationErrorList();
        final List<Tag> tags = new ArrayList<Tag>();

        final List<BlockRepSeq> tranBlks = SwiftMsgCodes.findRepSeqs(pena, "TRAN");

        for (final BlockRepSeq tranBlockRepSeq : tranBlks) {
            // count only the parties of the current sequence
            tags.clear();
            // Gathers the four party fields into the shared list, which was emptied just before so
            // earlier sequences do not add to the count.
            tranBlockRepSeq.getTagsIntoList(tags, "95L");
            tranBlockRepSeq.getTagsIntoList(tags, "95P");
            tranBlockRepSeq.getTagsIntoList(tags, "95Q");
            tranBlockRepSeq.getTagsIntoList(tags, "95R");

            int counter = 0;
            for (final Tag tag : tags) {
                final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                if (tagFirstLine != null && (tagFirstLine.startsWith(":ACOW") || tagFirstLine.startsWith(":CACO"))) {
                    counter++;
                }
            }
            // Zero or two and more parties fail; e.g. one :ACOW and one :CACO count 2 and add the
            // error.
            if (counter != 1) {
                errors.add(new ValidationError(errorCode));
            }
        }

        return errors;
    }

    /**
     * Finds the PENACOUNT repetitive sequences and requires, in each non-empty one, at least one
     * party in 95L, 95P, 95Q or 95R with qualifier ASDP or REPA.
     */
    public static ValidationErrorList ValD92(Block[] pena, final PlainTextSwiftErrorMsgs errorCode) throws Exception {
        final ValidationErrorList errors = new ValidationErrorList();
        final List<Tag> tags = new ArrayList<Tag>();
        final List<BlockRepSeq> tranBlks = SwiftMsgCodes.findRepSeqs(pena, "PENACOUNT");

        for (final BlockRepSeq tranBlockRepSeq : tranBlks) {
            // count only the parties of the current sequence
            tags.clear();
            tranBlockRepSeq.getTagsIntoList(tags, "95L");
            tranBlockRepSeq.getTagsIntoList(tags, "95P");
            tranBlockRepSeq.getTagsIntoList(tags, "95Q");
            tranBlockRepSeq.getTagsIntoList(tags, "95R");

            // The emptiness test follows the collection step, so an empty sequence is skipped
            // without an error whatever was gathered.
            if (tranBlockRepSeq.isEmpty()) continue;

            int counter = 0;
            for (final Tag tag : tags) {
                final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                if (tagFirstLine != null && (tagFirstLine.startsWith(":ASDP") || tagFirstLine.startsWith(":REPA"))) {
                    counter++;
                }
            }

            // Only a count of zero fails here, so two or more matching parties pass.
            if (counter < 1) {
                errors.add(new ValidationError(errorCode));
            }
        }

        return errors;
    }

    /**
     * Looks up the 22D codes allowed for the first data value of 23H in
     * SwiftMsgCodes.codesD87MT759; an unknown 23H value, or a 22D value outside its list, adds
     * D87e. A missing 23H or 22D, or one without data, skips the check.
     */
    public static ValidationErrorList ValD87MT759(final SwiftMessage smobj)
    {
        final ValidationErrorList errorList = new ValidationErrorList();

        final Tag tag23H = SwiftMsgUtils.getTagFromVector (smobj.getBlock4(), "23H" );
        final Tag tag22D = SwiftMsgUtils.getTagFromVector (smobj.getBlock4(), "22D" );

        if ( ( tag23H!=null)&&(tag23H.getData()!=null) && (tag22D!=null)&&(tag22D.getData()!=null))
        {
            // get(0) takes the first element of each tag's data as the key and as the code to
            // test.
            final String[] allowedtag22DCodes = SwiftMsgCodes.codesD87MT759.get(tag23H.getData().get(0));

            if (allowedtag22DCodes == null){//There is nothing found inside this allowed Map
                errorList.add(PlainTextSwiftErrorMsgs.D87e);
            }
            else if (!Arrays.asList(allowedtag22DCodes).contains(tag22D.getData().get(0)))
            {
                errorList.add(PlainTextSwiftErrorMsgs.D87e);
            }
        }

        return errorList;
    }

    /**
     * When block D has a 70E starting :NAME, block A needs a 22F of :CAEV//CHAN and block D needs
     * a 22F of :CHAN//NAME; otherwise the caller's error is added. Without such a 70E nothing is
     * checked.
     */
    public static ValidationErrorList ValD99(Block blocka, Block blockd,
            final PlainTextSwiftErrorMsgs errorCode){
        final ValidationErrorList errors = new ValidationErrorList();
        boolean nameFound = false;
        boolean caevChanFound = false;
        boolean chanNameFound = false;

        for (final Object obj : blockd.getBlockVector()) {
            if (obj instanceof Tag) {
                final Tag tag = (Tag) obj;
                final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                if (tag.getName().equals("70E")) {
                    if (tagFirstLine.startsWith(":NAME")) {
                        nameFound = true;
                    }
                } else if (tag.getName().equals("22F")) {
                    // Matches :QUAL/ISSUER/CODE; only a 22F with qualifier CHAN, no issuer and
                    // code NAME counts.
                    final Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                    if (m.find()) {
                        if (m.group(1).equals("CHAN") && m.group(2).isEmpty() && m.group(3).equals("NAME")) {
                            chanNameFound = true;
                        }
                    }
                }
            }
        }

        if (nameFound) {
            for (final Object obj : blocka.getBlockVector()) {
                if (!(obj instanceof Tag)) {
                    continue;
                }
                final Tag tag2 = (Tag) obj;
                final String tag2FirstLine = SwiftMsgUtils.getTagFirstLine(tag2);
                if (!tag2.getName().equals("22F")) {
                    continue;
                }
                final Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag2FirstLine);
                if (!m.find()) {
                    continue;
                }
                // A block A 22F with a non-empty issuer adds the error and stops scanning;
                // caevChanFound may then still be false, so the test below can add a second error.
                if (!m.group(2).isEmpty()) {
                    errors.add(new ValidationError(errorCode));
                    break;
                }
                if (m.group(1).equals("CAEV") && m.group(3).equals("CHAN")) {
                    caevChanFound = true;
                }
            }

            // Both parts must hold, e.g. :CAEV//CHAN in A without :CHAN//NAME in D still adds the
            // error.
            if (!(caevChanFound && chanNameFound)) {
                errors.add(new ValidationError(errorCode));
            }

            return errors;
        }

        return errors;
    }

    /**
     * When block E has a 22F of :CAOP//BOBD with no issuer, block A needs a 22F of :CAEV//WTRC;
     * otherwise the caller's error is added. Without such a 22F in E nothing is checked.
     */
    public static ValidationErrorList ValD99b(Block blocka, Block blocke,
            final PlainTextSwiftErrorMsgs errorCode){
        final ValidationErrorList errors = new ValidationErrorList();
        boolean caevWtrcFound = false;
        boolean caopBobdFound = false;

        for (final Object obj : blocke.getBlockVector()) {
            if (obj instanceof Tag) {
                final Tag tag = (Tag) obj;
                final String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                if (tag.getName().equals("22F")) {
                    final Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tagFirstLine);
                    if (m.find()) {
                        if (m.group(1).equals("CAOP") && m.group(2).isEmpty() && m.group(3).equals("BOBD")) {
                            caopBobdFound = true;
                        }
                    }
                }
            }
        }

        if (caopBobdFound) {
            for (final Object obj : blocka.getBlockVector()) {
                if (!(obj instanceof Tag)) {
                    continue;
                }
                final Tag tag2 = (Tag) obj;
                final String tag2FirstLine = SwiftMsgUtils.getTagFirstLine(tag2);
                if (!tag2.getName().equals("22F")) {
                    continue;
                }
                final Matcher m = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})").matcher(tag2FirstLine);
                if (!m.find()) {
                    continue;
                }
                // A block A 22F with a non-empty issuer adds the error and stops scanning; if no
                // WTRC was seen before it, the test below adds a second error.
                if (!m.group(2).isEmpty()) {
                    errors.add(new ValidationError(errorCode));
                    break;
                }
                if (m.group(1).equals("CAEV") && m.group(3).equals("WTRC")) {
                    caevWtrcFound = true;
                }
            }

            if (!(caevWtrcFound)) {
                errors.add(new ValidationError(errorCode));
            }

            return errors;
        }

        return errors;
    }
}
