/*
 * Validates tag 23 and its lettered variants by checking each value against static code tables
 * selected by message type, and for some tables also by sequence name. Per-value checks go through
 * getListOfViolatedRules, which dispatches on the qualifier to a validateX helper. Each helper
 * compares the value, or parts of it split out by a regex, with the allowed codes and adds an
 * error text to the given list when the value is not allowed. The validate override first runs the
 * inherited checks. It then looks at every 23E in a sequence together, checking their order,
 * repeats and forbidden combinations. The messageType and sequenceName inherited from AbstractTag
 * decide which table entries apply.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.PairList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.util.Arrays.asList;
import static gr.eldatix.mt.validator.SwiftMsgUtils.getFilteredVectorWhereTag;
import static gr.eldatix.mt.validator.SwiftMsgUtils.getTagFirstLine;
import static gr.eldatix.mt.util.Utilities.concat;
import static gr.eldatix.mt.util.Utilities.hasDuplicates;
import static gr.eldatix.mt.util.Utilities.in;
import static gr.eldatix.mt.util.Utilities.isEmpty;
import static gr.eldatix.mt.util.Utilities.isListInSameOrder;
import static gr.eldatix.mt.util.Utilities.listContainsDisallowedPair;
import static gr.eldatix.mt.util.Utilities.notIn;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.D81a;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.D81b;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.D81c;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.SV00;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.SV101;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.D67;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.SV111;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.SV112;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T08;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T09b;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T09c;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T36f;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T47g;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T48;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T85;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T86;
import static gr.eldatix.mt.validator.FormattedSwiftErrorMsgs.T93c;

/**
 * Each syntax entry pairs a format with a qualifier, a message type or both; the last entry has
 * neither and gives plain 16x. R is the only format with a line break and a maxRowCount (seven
 * rows), which is why the R branch below checks only its first line.
 */
@TagDefinition(name = "23", formats = {@TagSyntax(messageType = "759", qualifier = "X", format = "4!c/65x"),
		@TagSyntax(qualifier = "A", format = "10a/5a"), @TagSyntax(qualifier = "B", format = "4!c"),
		@TagSyntax(qualifier = "C", format = "7a"), @TagSyntax(qualifier = "F", format = "4!a[/35x]"),
		@TagSyntax(qualifier = "D", format = "10a"), @TagSyntax(qualifier = "E", format = "4!c[/30x]"),
		@TagSyntax(qualifier = "G", format = "4!c[/4!c]"), @TagSyntax(qualifier = "H", format = "8!c"),
		@TagSyntax(qualifier = "R", format = "4!c\n[6*35x]", maxRowCount = 7),
		@TagSyntax(qualifier = "S", format = "6!a"), @TagSyntax(qualifier = "X", format = "4!c/65x"),
		@TagSyntax(messageType = "935", format = "3!a[2!n]11x"), @TagSyntax(messageType = "102", format = "6a"),
		@TagSyntax(messageType = "102+", format = "6a"), @TagSyntax(messageType = "516", format = "6!a/6!a"),
		@TagSyntax(messageType = "526", format = "6!a[/4!c]"), @TagSyntax(messageType = "559", format = "16x"),
		@TagSyntax(messageType = "581", format = "16x"), @TagSyntax(messageType = "700", format = "16x"),
		@TagSyntax(messageType = "707", format = "16x"), @TagSyntax(messageType = "710", format = "16x"),
		@TagSyntax(messageType = "750", format = "16x"), @TagSyntax(messageType = "759", format = "16x"),
		@TagSyntax(messageType = "767", format = "16x"), @TagSyntax(messageType = "604", format = "16x"),
		@TagSyntax(messageType = "609", format = "16x"), @TagSyntax(messageType = "643", format = "6a/8a"),
		@TagSyntax(messageType = "646", format = "16x"), @TagSyntax(messageType = "601", format = "4a/4a/1!a/4a"),
		@TagSyntax(messageType = "305", format = "4a/4a/1!a/3!a"), @TagSyntax(format = "16x")})
public class Tag23 extends AbstractTag {

	// Keyed by the plain message-type string, so the sequence does not matter for 23B. validateB
	// asserts that an entry exists, so 23B is expected only on the types listed here.
	static final MessageCodeMap allowedCodes23B = MessageCodeMap.builder()
			.put("103", "CRED", "CRTS", "SPAY", "SPRI", "SSTD")
			.put("103+", "CRED", "CRTS", "SPAY", "SPRI", "SSTD")
			.put("303", "CLAM", "CLEU", "PTAM", "PTEU")
			.put("760", "COND", "FIXD", "OPEN")
			.put("767", "COND", "FIXD", "OPEN")
			.build();
	
	
	// Error used when a 23E code repeats. validate falls back to E46a for types that are not
	// listed, so 103 and 103+ would get the same error without their entries.
	static final Map<String, PlainTextSwiftErrorMsgs> messageDuplicateTag23E=MapBuilder
			.<String, PlainTextSwiftErrorMsgs>create()
			.put("101", PlainTextSwiftErrorMsgs.E46b)
			.put("207", PlainTextSwiftErrorMsgs.E46b)
			.put("103", PlainTextSwiftErrorMsgs.E46a)
			.put("103+", PlainTextSwiftErrorMsgs.E46a).build();
	

	// Only type 760 has 23F codes. validateF also applies extra rules to whatever follows DAYS,
	// ONEY or OTHR.
	static final MessageCodeMap allowedCodes23F = MessageCodeMap.builder()
			.put("760", "DAYS", "ONEY", "OTHR")
			.build();
	
	
	// 23E codes that may appear more than once. Only OTHR, and only for 101 and 207; every other
	// repeat counts as a duplicate.
	static final Map<String, List<String>> allowedDuplicatesTag23E = MapBuilder
			.<String, List<String>>create()
			.put("101", asList("OTHR"))
			.put("207", asList("OTHR"))
			.build();
	
	
	// Allowed 23E codes. Some keys include a sequence name, so for example 104 accepts RFDD only
	// under the key with sequence A. validateE always builds its key from both messageType and
	// sequenceName.
	static final MessageCodeMap allowedCodes23E = MessageCodeMap.builder()
			.put(new MapCodeKey("101", "B"), "CHQB", "CMSW", "CMTO", "CMZB", "CORT", "EQUI", "INTC", "NETS", "OTHR", "PHON", "REPA", "RTGS", "URGP")
			.put(new MapCodeKey("103"), "SDVA", "INTC", "REPA", "CORT", "HOLD", "CHQB", "PHOB", "TELB", "PHON", "TELE", "PHOI", "TELI")
			.put(new MapCodeKey("103+"), "SDVA", "INTC", "REPA", "CORT")
			.put(new MapCodeKey("104", "A"), "AUTH", "NAUT", "OTHR", "RFDD", "RTND")
			.put(new MapCodeKey("104", "B"), "AUTH", "NAUT", "OTHR")
			.put(new MapCodeKey("107", "A"), "AUTH", "NAUT", "OTHR", "RTND")
			.put(new MapCodeKey("107", "B"), "AUTH", "NAUT", "OTHR")
			.put(new MapCodeKey("207", "B"), "CMSW", "CMTO", "CMZB", "CORT", "NETS", "OTHR", "PHON", "RTGS", "URGP")
			.put(new MapCodeKey("256", "B"), "AMAM", "AMTL", "CLOS", "COLN", "DRAW", "DUPL", "FRAU", "FROZ", "FRWD", "INCH", "INSF", "INSI", "INVA", "NELI", "NMAT", "OTHR", "REVO", "STLD", "STOP")
			.put(new MapCodeKey("416"), "NACC", "NPAY", "OTHR")
			.build();
	

	// Allowed values for the part of 23A before the slash. validateA checks the part after the
	// slash against allowedCodes23Ab.
	static final MessageCodeMap allowedCodes23A = MessageCodeMap.builder()
			.put(new MapCodeKey("360"), "CAPBUYER", "CAPSELLER", "COLLARBYER", "COLLARSLLR", "FIXEDFIXED", "FIXEDFLOAT", "FLOATFIXED", "FLOATFLOAT", "FLOORBUYER", "FLOORSLLER")
			.put(new MapCodeKey("361"), "CORRBUYER", "CORRSELLER", "FIXEDFIXED", "FIXEDFLOAT", "FLOATFIXED", "FLOATFLOAT", "VARBUYER", "VARSELLER", "VOLABUYER", "VOLASELLER")
			.put(new MapCodeKey("362"), "CAPBUYER", "CAPSELLER", "COLLARBYER", "COLLARSLLR", "CORRBUYER", "CORRSELLER", "FIXEDFIXED", "FIXEDFLOAT", "FLOATFIXED", "FLOATFLOAT", "FLOORBUYER", "FLOORSLLER", "VARBUYER", "VARSELLER", "VOLABUYER", "VOLASELLER")
			.put(new MapCodeKey("364"), "CAPBUYER", "CAPSELLER", "COLLARBYER", "COLLARSLLR", "FIXEDFIXED", "FIXEDFLOAT", "FLOATFIXED", "FLOATFLOAT", "FLOORBUYER", "FLOORSLLER")
			.put(new MapCodeKey("365"), "CORRBUYER", "CORRSELLER", "FIXEDFIXED", "FIXEDFLOAT", "FLOATFIXED", "FLOATFLOAT", "VARBUYER", "VARSELLER", "VOLABUYER", "VOLASELLER")
			.build();
	

	// Allowed values for the part of 23A after the slash, such as GROSS or NET. Because each type
	// has its own list, a value valid for 360 can still fail for 364 or 365.
	static final MessageCodeMap allowedCodes23Ab = MessageCodeMap.builder()
			.put(new MapCodeKey("360"), "GROSS", "NET")
			.put(new MapCodeKey("361"), "GROSS")
			.put(new MapCodeKey("362"), "GROSS", "NET")
			.put(new MapCodeKey("364"), "NET")
			.put(new MapCodeKey("365"), "GROSS")
			.put(new MapCodeKey("760"), "COND", "FIXD", "OPEN")
			.build();
	

	// Codes for the unqualified tag 23, used by validateEmptyQualifier. For 935 the code is the
	// text that follows the currency and an optional two-digit number.
	static final MessageCodeMap allowedCodes23 = MessageCodeMap.builder()
			.put(new MapCodeKey("102+"), "CREDIT", "CRTST", "SPAY")
			.put(new MapCodeKey("767"), "ISSUE", "REQUEST")
			.put(new MapCodeKey("935"), "BASE", "CALL", "COMMERCIAL", "CURRENT", "DEPOSIT", "NOTICE", "PRIME")
			.put(new MapCodeKey("604"), "DELIVERY", "TRANSFER")
			.put(new MapCodeKey("605"), "DELIVERY", "TRANSFER")
			.put(new MapCodeKey("609"), "FORWARDS", "OPTIONS", "SPOTS")
			.put(new MapCodeKey("646"), "INT", "PREINT", "PREPRINC", "PREPRINCINT", "REPRINC", "REPRINCINT")
			.put(new MapCodeKey("526"), "BORROW", "NOLEND", "RECALL", "RETURN", "TOLEND")
			.put(new MapCodeKey("559"), "INCOME", "INCPRINC", "PRINCIPL")
			.put(new MapCodeKey("581"), "ADVICE", "CLAIM")
			.build();
	

	// 23C is checked for 306 only, and the whole value must be one of these words.
	static final MessageCodeMap allowedCodes23C = MessageCodeMap.builder()
			.put(new MapCodeKey("306"), "FLIPPED", "NORMAL")
			.build();
	

	// 23D codes for 340 and 341; the getListOfViolatedRules branch compares the whole value with
	// them.
	static final MessageCodeMap allowedCodes23D = MessageCodeMap.builder()
			.put(new MapCodeKey("340"), "FIXEDFLOAT", "FLOATFIXED")
			.put(new MapCodeKey("341"), "FIXEDFLOAT", "FLOATFIXED")
			.build();
	

	// 23R codes, compared only with the first line of the field.
	static final MessageCodeMap allowedCodes23R = MessageCodeMap.builder()
			.put(new MapCodeKey("787"), "ACCP", "REJT")
			.build();
	

	// For 23S the only accepted value is CANCEL, on both listed types.
	static final MessageCodeMap allowedCodes23S = MessageCodeMap.builder()
			.put(new MapCodeKey("707"), "CANCEL")
			.put(new MapCodeKey("767"), "CANCEL")
			.build();
	

	// 23H codes for 759; an 8-character value must match one of them exactly.
	static final MessageCodeMap allowedCodes23H = MessageCodeMap.builder()
			.put(new MapCodeKey("759"), "CLSVCLOS", "CLSVOPEN", "FRAUDMSG", "GENINFAD", "ISSAMEND", "ISSUANCE", "OTHERFNC", "PREDENOT", "REIMBURS", "REQAMEND", "REQFINAN", "REQISSUE", "REXTMATU", "TRANSFER")
			.build();
	

	// The same seven 23X codes for each of these types. They match the type list in the X branch,
	// which compares only the leading code.
	static final MessageCodeMap allowedCodes23X = MessageCodeMap.builder()
			.put(new MapCodeKey("759"), "COUR", "EMAL", "FACT", "FAXT", "HOST", "MAIL", "OTHR")
			.put(new MapCodeKey("765"), "COUR", "EMAL", "FACT", "FAXT", "HOST", "MAIL", "OTHR")
			.put(new MapCodeKey("767"), "COUR", "EMAL", "FACT", "FAXT", "HOST", "MAIL", "OTHR")
			.put(new MapCodeKey("768"), "COUR", "EMAL", "FACT", "FAXT", "HOST", "MAIL", "OTHR")
			.put(new MapCodeKey("769"), "COUR", "EMAL", "FACT", "FAXT", "HOST", "MAIL", "OTHR")
			.put(new MapCodeKey("760"), "COUR", "EMAL", "FACT", "FAXT", "HOST", "MAIL", "OTHR")
			.put(new MapCodeKey("785"), "COUR", "EMAL", "FACT", "FAXT", "HOST", "MAIL", "OTHR")
			.put(new MapCodeKey("786"), "COUR", "EMAL", "FACT", "FAXT", "HOST", "MAIL", "OTHR")
			.put(new MapCodeKey("787"), "COUR", "EMAL", "FACT", "FAXT", "HOST", "MAIL", "OTHR")
			.build();

	// Allowed 23G function codes. All keys use sequence A, so a lookup from any other sequence
	// finds no entry. validateG consults this table only for the message types in its own list.
	static final MessageCodeMap allowedFuctions23g = MessageCodeMap.builder()
			.put(new MapCodeKey("307", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("370", "A"), "AMND", "CANC", "NEWM")
			.put(new MapCodeKey("380", "A"), "NEWM")
			.put(new MapCodeKey("381", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("500", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("501", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("502", "A"), "CANC", "NEWM", "REPL")
			.put(new MapCodeKey("503", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("504", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("505", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("506", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("507", "A"), "CAST", "INST")
			.put(new MapCodeKey("508", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("509", "A"), "CAST", "INST", "REST")
			.put(new MapCodeKey("510", "A"), "CAST", "INST", "REGT")
			.put(new MapCodeKey("513", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("514", "A"), "CANC", "NEWM")
			.put(new MapCodeKey("670", "A"), "NEWM")
			.put(new MapCodeKey("671", "A"), "NEWM")
			.build();
	
	// Allowed 23G sub-function codes after the slash. Every key allows the same three codes.
	static final MessageCodeMap allowedSubFuctions23g = MessageCodeMap.builder()
			.put(new MapCodeKey("307", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("370", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("380", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("381", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("500", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("501", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("502", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("503", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("504", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("505", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("506", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("507", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("508", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("509", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("510", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("513", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("514", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("670", "A"), "CODU", "COPY", "DUPL")
			.put(new MapCodeKey("671", "A"), "CODU", "COPY", "DUPL")
			.build();
	
	// 23E codes that may be followed by more text after the code. Any other code with trailing
	// text raises the error that additionalInfoErrorCode23E gives for the type.
	static final MessageCodeMap additionalInfoAllowed23E = MessageCodeMap.builder()
			.put("101", "CMTO", "PHON", "OTHR", "REPA")
			.put("103", "PHON", "PHOB", "PHOI", "TELE", "TELB", "TELI", "HOLD", "REPA")
			.put("103+", "REPA")
			.put("104", "OTHR")
			.put("107", "OTHR")
			.put("207", "CMTO", "PHON", "OTHR")
			.put("256", "OTHR")
			.put("416", "OTHR")
			.build();

	// Error per type for extra text after a 23E code that does not allow it. A
	// FormattedSwiftErrorMsgs entry is formatted with the allowed list; a plain one is added as it
	// stands.
	static final Map<String, SwiftErrorMsgs> additionalInfoErrorCode23E = MapBuilder
			.<String, SwiftErrorMsgs>create()
			.put("101", FormattedSwiftErrorMsgs.D66)
			.put("103", FormattedSwiftErrorMsgs.D97)
			.put("103+", FormattedSwiftErrorMsgs.D97)
			.put("104", PlainTextSwiftErrorMsgs.D81)
			.put("107", PlainTextSwiftErrorMsgs.D81)
			.put("207", FormattedSwiftErrorMsgs.D66)
			.put("256", PlainTextSwiftErrorMsgs.D81)
			.put("416", PlainTextSwiftErrorMsgs.D81)
			.build();

	// Pairs of 23E codes that may not appear together in one sequence, written two codes per line.
	// Types with no entry get PairList.EMPTY_LIST in validate.
	static final Map<String, PairList> disallowedCodePairs23E = MapBuilder.<String, PairList>create()
			.put("101", PairList.asList(
					"CHQB", "CMSW",
					"CHQB", "CMTO",
					"CHQB", "CMZB",
					"CHQB", "CORT",
					"CHQB", "NETS",
					"CHQB", "PHON",
					"CHQB", "REPA",
					"CHQB", "RTGS",
					"CHQB", "URGP",
					"CMSW", "CMTO",
					"CMSW", "CMZB",
					"CMTO", "CMZB",
					"CORT", "CMSW",
					"CORT", "CMTO",
					"CORT", "CMZB",
					"CORT", "REPA",
					"EQUI", "CMSW",
					"EQUI", "CMTO",
					"EQUI", "CMZB",
					"NETS", "RTGS"
			)
			)
			.put("103", PairList.asList(
					"SDVA", "HOLD",
					"SDVA", "CHQB",
					"INTC", "HOLD",
					"INTC", "CHQB",
					"REPA", "HOLD",
					"REPA", "CHQB",
					"REPA", "CORT",
					"CORT", "HOLD",
					"CORT", "CHQB",
					"HOLD", "CHQB",
					"PHOB", "TELB",
					"PHON", "TELE",
					"PHOI", "TELI"
			)
			)
			.put("103+", PairList.asList(
					"REPA", "CORT"
			))
			.put("207", PairList.asList(
					"CMSW", "CMTO",
					"CMSW", "CMZB",
					"CMTO", "CMZB",
					"CORT", "CMSW",
					"CORT", "CMTO",
					"CORT", "CMZB",
					"NETS", "RTGS"
			)
			)
			.build();

	// Required relative order of 23E codes for 103 and 103+. The codes present must follow this
	// sequence, but codes may be left out.
	static final Map<String, List<String>> allowedOrder23E = MapBuilder.<String, List<String>>create()
			.put("103", asList(
					"SDVA", "INTC", "REPA",
					"CORT", "HOLD", "CHQB",
					"PHOB", "TELB", "PHON",
					"TELE", "PHOI", "TELI"
			)
			)
			.put("103+", asList(
					"SDVA", "INTC", "REPA", "CORT"
			))
			.build();

	// Error used when 23E codes break the order in allowedOrder23E; it is formatted with the full
	// expected order.
	static final Map<String, FormattedSwiftErrorMsgs> invalidOrderErrorCode23E = MapBuilder.<String, FormattedSwiftErrorMsgs>create()
			.put("103", FormattedSwiftErrorMsgs.D98b)
			.put("103+", FormattedSwiftErrorMsgs.D98b).build();

	public Tag23(String messageType, String sequenceName, boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	// After the inherited checks, and only when E is among the expected qualifiers, collects the
	// leading code of every 23E in the sequence. It then tests that list for order, for repeats
	// outside the allowed duplicates and for forbidden pairs. These errors are added to errorList
	// without a tag, because they concern the whole set of 23E fields rather than one of them.
	@Override
	public void validate(
			List<Tag> sequence,
			String sequenceName,
			Integer repSeqOccurrence,
			ValidationErrorList errorList,
			String... expectedQualifiers) {
		super.validate(sequence, sequenceName, repSeqOccurrence, errorList, expectedQualifiers);
		for (String qualifier : expectedQualifiers) {
			if (qualifier.equals("E")) {
				// All 23E tags in the sequence are gathered, so the checks below see every
				// occurrence at once, not just the one being validated.
				List<Tag> tagList = getFilteredVectorWhereTag(sequence, "23E");
				List<String> tagCodeList = new ArrayList<>(tagList.size());
				for (Tag tag : tagList) {
					try {
					String firstLine = getTagFirstLine(tag);
					// Keeps the leading run of up to four capitals or digits, so "PHON/0123"
					// becomes "PHON". A first line that does not start with such a character is
					// kept unchanged.
					tagCodeList.add(firstLine.replaceAll("^([A-Z0-9]{1,4}).*", "$1"));
					} catch (Exception e){
						e.printStackTrace();
						// A tag whose first line cannot be read is reported with SV00 and left out
						// of the code list, so the checks below still run on the remaining codes.
						errorList.add(tag, SV00+" "+e.getMessage());
					}
				}
				List<String> allowedCodeOrder = allowedOrder23E.get(this.messageType);
				if (!isListInSameOrder(tagCodeList, allowedCodeOrder)) {
					// The message lists the whole expected order joined by commas, for example
					// "SDVA, INTC, REPA, …" for 103.
					errorList.add(invalidOrderErrorCode23E.get(messageType).format(concat(", ", allowedCodeOrder)));
				}

				List<String> allowedDuplicateCodeList = allowedDuplicatesTag23E.get(this.messageType);
				// Types without an entry get an empty array, so any repeated 23E code counts as a
				// duplicate and is reported with E46a.
				Object[] allowedDuplicateCodeArray = allowedDuplicateCodeList != null? allowedDuplicateCodeList.toArray(): new Object[]{};
				if (hasDuplicates(tagCodeList, allowedDuplicateCodeArray)) {
					// For 101, two OTHR codes pass because OTHR is in the allowed array, while two
					// CHQB codes add E46b. For 103 any repeat adds E46a.
					errorList.add(messageDuplicateTag23E.getOrDefault(this.messageType, PlainTextSwiftErrorMsgs.E46a));
				}
				PairList disallowedCodePairList = disallowedCodePairs23E.getOrDefault(this.messageType, PairList.EMPTY_LIST);
				if (listContainsDisallowedPair(tagCodeList, disallowedCodePairList)) {
					// D67 is formatted with every forbidden pair for the type, not only the pair
					// that was found.
					errorList.add(D67.format(concat(", ", disallowedCodePairList)));
				}
			}
		}
	}

	// Returns the rules that one line of the tag breaks, chosen by qualifier; an empty qualifier
	// means the unqualified tag 23. lineNumber matters only for R. A qualifier with no branch here
	// gets an empty list.
	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		NonEmptyStringList violatedRules = new NonEmptyStringList();

		if (qualifier.equals("A")) {
			validateA(violatedRules, data);
		} else if (qualifier.equals("B")) {
			validateB(violatedRules, data);
		} else if (qualifier.equals("C")) {
			validateC(violatedRules, data);
		} else if (qualifier.equals("F")) {
			validateF(violatedRules, data);
		} else if (qualifier.equals("E")) {
			validateE(violatedRules, data);
		} else if (qualifier.isEmpty()) {
			validateEmptyQualifier(violatedRules, data);
		} else if (qualifier.equals("G")) {
			validateG(violatedRules, data);
		} else if (qualifier.equals("D")) {
			// For D, S and H the whole value must match exactly. Types with no table entry are not
			// checked at all.
			if (allowedCodes23D.get(new MapCodeKey(messageType)) != null && !allowedCodes23D.get(new MapCodeKey(messageType)).contains(data)) {
				violatedRules.add(T48.format("Type", allowedCodes23D.get(new MapCodeKey(messageType)).toString()));
			}
		} else if (qualifier.equals("S")) {
			if (allowedCodes23S.get(new MapCodeKey(messageType)) != null && !allowedCodes23S.get(new MapCodeKey(messageType)).contains(data)) {
				violatedRules.add(T93c.format("Type", allowedCodes23S.get(new MapCodeKey(messageType)).toString()));
			}
		} else if (qualifier.equals("H")) {
			if (allowedCodes23H.get(new MapCodeKey(messageType)) != null && !allowedCodes23H.get(new MapCodeKey(messageType)).contains(data)) {
				violatedRules.add(T48.format("Type", allowedCodes23H.get(new MapCodeKey(messageType)).toString()));
			}
		} else if (qualifier.equals("X")) {
			String code = data;
			// these message types carry the code followed by further text, so only the leading code is checked
			if (messageType.equals("759") ||
					messageType.equals("765") ||
					messageType.equals("767") ||
					messageType.equals("768") ||
					messageType.equals("769") || 
					messageType.equals("760") ||
					messageType.equals("785") ||
					messageType.equals("786") ||
					messageType.equals("787")) {
				// Turns "EMAL/some text" into "EMAL", so the text after the code does not affect
				// the check.
				code = data.replaceAll("^([A-Z0-9]{1,4}).*", "$1");
				
				if (allowedCodes23X.get(new MapCodeKey(messageType)) != null && !allowedCodes23X.get(new MapCodeKey(messageType)).contains(code)) {
					violatedRules.add(T93c.format("Code", allowedCodes23X.get(new MapCodeKey(messageType)).toString()));
				}
			}
			else {
				// Here the whole value is compared, and the error labels the value "Type" rather
				// than "Code".
				if (allowedCodes23X.get(new MapCodeKey(messageType)) != null && !allowedCodes23X.get(new MapCodeKey(messageType)).contains(code)) {
					violatedRules.add(T93c.format("Type", allowedCodes23X.get(new MapCodeKey(messageType)).toString()));
				}
			}
		} else if (qualifier.equals("R")) {
			if(lineNumber == 0) {
				if (allowedCodes23R.get(new MapCodeKey(messageType)) != null && !allowedCodes23R.get(new MapCodeKey(messageType)).contains(data)) {
					violatedRules.add(T48.format("Type", allowedCodes23R.get(new MapCodeKey(messageType)).toString()));
				}
			}
		}

		return	violatedRules;
	}

	// Splits 23A at the slash and checks each part against its own table. If the value does not
	// contain letters, a slash and letters, nothing is added. For 364, "FIXEDFIXED/GROSS" passes
	// the first check but fails the second, because 364 allows only NET, so T48 is added for the
	// settlement method.
	void validateA(NonEmptyStringList violatedRules, String data) {
		Matcher m;
		m = Pattern.compile("([A-Z]{1,10})/([A-Z]{1,5})").matcher(data);

		if (m.find()) {
			if (!allowedCodes23A.get(new MapCodeKey(messageType)).contains(m.group(1))) {
				violatedRules.add(T47g.format(allowedCodes23A.get(new MapCodeKey(messageType)).toString()));
			}
			if (!allowedCodes23Ab.get(new MapCodeKey(messageType)).contains(m.group(2))) {
				violatedRules.add(T48.format("Settlement method", allowedCodes23Ab.get(new MapCodeKey(messageType)).toString()));
			}
		}
	}

	// 23B must be exactly one of the codes for the message type; for 303, "CLAM" passes and "CRED"
	// adds T36f.
	void validateB(NonEmptyStringList violatedRules, String data) {
		CodeList allowedCodes = allowedCodes23B.get(messageType);
		assert allowedCodes != null;
		if (!allowedCodes.contains(data)) {
			violatedRules.add(T36f.format(allowedCodes.toString()));
		}
	}

	// The whole 23C value must equal one of the codes for the type, for example FLIPPED or NORMAL
	// for 306.
	void validateC(NonEmptyStringList violatedRules, String data) {
		CodeList allowedCodes = allowedCodes23C.get(new MapCodeKey(messageType));
		assert allowedCodes != null;
		if(!allowedCodes.contains(data)) {
			violatedRules.add(T48.format("Settlement Calculation", allowedCodes.toString()));
		}
	}

	// Splits 23E into its leading code and the remaining text. It checks the code against the list
	// for the type and sequence, then checks whether text may follow that code. For 103,
	// "PHON/0123" passes both checks. "SDVA/X" passes the first, but SDVA may not carry text, so
	// D97 is added with the list of codes that may.
	void validateE(NonEmptyStringList violatedRules, String data) {
		String code = data.replaceAll("^([A-Z0-9]{1,4}).*", "$1");
		// The remainder keeps its separator: "PHON/0123" leaves "/0123", and a bare code leaves an
		// empty string.
		String addInfo = data.replaceAll("^[A-Z0-9]{1,4}", "");

		CodeList allowedCodes = allowedCodes23E.get(new MapCodeKey(messageType, sequenceName));
		assert allowedCodes != null;
		if (!allowedCodes.contains(code)) {
			violatedRules.add(T47g.format(concat(", ", allowedCodes)));
		}

		CodeList codesAllowingAdditionalInfo = additionalInfoAllowed23E.get(messageType);
		assert codesAllowingAdditionalInfo != null;
		if(!isEmpty(addInfo) && !codesAllowingAdditionalInfo.contains(code)) {
			SwiftErrorMsgs errorCode = additionalInfoErrorCode23E.get(messageType);
			if (errorCode instanceof FormattedSwiftErrorMsgs) {
				// The error is formatted with the codes that may carry extra text, not with all
				// allowed codes.
				violatedRules.add(((FormattedSwiftErrorMsgs) errorCode).format(concat(", ", codesAllowingAdditionalInfo)));
			} else {
				violatedRules.add((PlainTextSwiftErrorMsgs) errorCode);
			}
		}
	}

	// Reads an optional leading colon, a 4-character code, an optional slash and the rest. After
	// the code check, the rest must fit that code: DAYS needs three digits, ONEY must have nothing
	// after it, and OTHR must have something.
	void validateF(NonEmptyStringList violatedRules, String data) {
		CodeList allowedCodes = allowedCodes23F.get(messageType);
		assert allowedCodes != null;
		java.util.regex.Pattern pattern =  java.util.regex.Pattern.compile("^[:]?([A-Z0-9]{4})[/]?(.*)");
		java.util.regex.Matcher matcher = pattern.matcher(data);
		if (matcher.find()) {
			if (!allowedCodes.contains(matcher.group(1))) {
				violatedRules.add(T08.format("23", concat(", ", allowedCodes)));
			}
			if(matcher.group(1).equals("DAYS")) {
				// find accepts three digits in a row anywhere in the remainder: "DAYS/030" passes
				// and "DAYS/30" adds D81a.
				java.util.regex.Pattern threeDigitPattern =  java.util.regex.Pattern.compile("[0-9]{3}");
				java.util.regex.Matcher threeDigitMatcher = threeDigitPattern.matcher(matcher.group(2)) ;
				if(!threeDigitMatcher.find()) {
					violatedRules.add(D81a);
				}
			} else if (matcher.group(1).equals("ONEY")) {
				// "ONEY" alone passes; "ONEY/ABC" leaves "ABC" in group 2 and adds D81b.
				if ((matcher.group(2) != null && !matcher.group(2).equals(""))){
					violatedRules.add(D81b);
				}
			} else if (matcher.group(1).equals("OTHR")) {
				// "OTHR" or "OTHR/" leaves group 2 empty, which adds D81c.
				if(matcher.group(2) == null || matcher.group(2).equals("")) {
					violatedRules.add(D81c);
				}
			}

		}
	}

	// Checks the unqualified tag 23 using rules picked by message type; types not named in any
	// branch are not checked here. Some types use a code table, others split the value at slashes
	// and check each part against fixed word lists. For 935 the value is split into currency,
	// optional day count and code.
	void validateEmptyQualifier(NonEmptyStringList violatedRules, String data) {
		if (in(messageType, "102+", "604", "609", "646")) {
			CodeList allowedCodes = allowedCodes23.get(new MapCodeKey(messageType));
			assert allowedCodes != null;
			if (!allowedCodes.contains(data)) {
				// The four types share one table but report different errors: T08 for 102+ and
				// 609, SV111 for 604 and 646.
				if(in(messageType, "102+", "609")){
					violatedRules.add(T08.format("23", concat(", ", allowedCodes)));
				} else {
					violatedRules.add(SV111.format(concat(", ", allowedCodes)));
				}
			}
		} else if (in(messageType, "305")) {

			// Expects four slash-separated parts, such as "BUY/CALL/A/USD". The last part is
			// checked as an ISO 4217 currency instead of against a word list.
			Pattern p = Pattern.compile("([A-Z]{1,4})/([A-Z]{1,4})/([A-Z]{1})/([A-Z]{3})");
			Matcher m = p.matcher(data);
			if (m.find()) {

				if (m.group(1) != null && notIn(m.group(1), "BUY", "SELL")) {
					violatedRules.add(SV112.format("Buy/Sell indicator", "BUY, SELL"));
				}

				if (m.group(2) != null && notIn(m.group(2), "CALL", "PUT")){
					violatedRules.add(SV112.format("Call/Put indicator", "CALL, PUT"));
				}

				if (m.group(3) != null && notIn(m.group(3), "A", "E")){
					violatedRules.add(T09b.format("A, E"));
				}

				// isCurrencyValid returns a ValidationError when the code fails, and null
				// otherwise.
				ValidationError error = CurrencyISO4217.isCurrencyValid(m.group(4), true);
				if (error != null){
					violatedRules.add(error.getDescription());
				}
			}
		} else if (in(messageType, "601")) {

			// Same layout as for 305, but the third part also allows B and V. The fourth part is
			// AUTO or MANU instead of a currency, and errors use T09c.
			Pattern p = Pattern.compile("([A-Z]{1,4})/([A-Z]{1,4})/([A-Z]{1})/([A-Z]{1,4})");
			Matcher m = p.matcher(data);
			if (m.find()) {

				if (m.group(1) != null && notIn(m.group(1), "BUY", "SELL")) {
					violatedRules.add(T09c.format("Buy/Sell indicator", "BUY, SELL"));
				}

				if (m.group(2) != null && notIn(m.group(2), "CALL", "PUT")){
					violatedRules.add(T09c.format("Call/Put indicator", "CALL, PUT"));
				}

				if (m.group(3) != null && notIn(m.group(3), "A", "B", "E", "V")){
					violatedRules.add(T09b.format("A, B, E, V"));
				}

				if (m.group(4) != null && notIn(m.group(4), "AUTO", "MANU")){
					violatedRules.add(T09c.format("Manual/Automatic indicator", "AUTO, MANU"));
				}
			}
		} else if (in(messageType, "643")) {
			
			// Expects type and function separated by a slash, for example "LOAN/RENEWAL".
			Pattern p = Pattern.compile("([A-Z]{1,6})/([A-Z]{1,8})");
			Matcher m = p.matcher(data);
			if (m.find()) {

				if (m.group(1) != null && notIn(m.group(1), "FINARR", "LOAN")) {
					violatedRules.add(SV112.format("Type", "FINARR, LOAN"));
				}

				if (m.group(2) != null && notIn(m.group(2), "DRAWDOWN", "RENEWAL")){
					violatedRules.add(SV112.format("Function", "DRAWDOWN, RENEWAL"));
				}
			}
		} else if (messageType.equals("935")) {

			CodeList allowedCodes = allowedCodes23.get(new MapCodeKey(messageType));
			assert allowedCodes != null;

			// For "USD07NOTICE", $3 gives code "NOTICE" and $2 gives days "07". For "EURPRIME" the
			// optional group does not take part, so days is empty and code is "PRIME".
			String code = data.replaceFirst("(.{3})([0-9]{2})?(.*)", "$3");
			String days = data.replaceFirst("(.{3})([0-9]{2})?(.*)", "$2");

			if (!allowedCodes.contains(code)) {
				violatedRules.add(SV111.format(concat(", ", allowedCodes)));
			}
			else if (!days.isEmpty()) {
				if (notIn(code, "NOTICE")) {
					violatedRules.add(SV101);
				}
			}
			
			// The currency is the first three characters and is checked even when the code failed.
			ValidationError error = CurrencyISO4217.isCurrencyValid(data.replaceFirst("(.{3}).*", "$1"), true);
			if (error != null){
				violatedRules.add(error.getDescription());
			}
		} else if (messageType.equals("516")) {
			// 516 uses fixed lists instead of allowedCodes23, and the message shows them in
			// List.toString form, such as "[BORROW, LENDER]".
			List<String> allowedCodesInCode = Arrays.asList("BORROW", "LENDER");
			List<String> allowedCodesInFunction = Arrays.asList("NEWLON", "RECALL", "RETURN");

			Matcher m = Pattern.compile("([A-Z]{6})/([A-Z]{6})").matcher(data);
			if (m.find()) {
				if (!allowedCodesInCode.contains(m.group(1))) {
					violatedRules.add(T47g.format(allowedCodesInCode.toString()));
				}
				if (!allowedCodesInFunction.contains(m.group(2))) {
					violatedRules.add(T47g.format(allowedCodesInFunction.toString()));
				}
			}
		} else if (messageType.equals("526")) {
			// Group 1 is the 6-letter code before the slash; the 4-character part after it is not
			// compared with any list.
			Matcher m = Pattern.compile("([A-Z]{6})(/[A-Z0-9]{4})").matcher(data);
			if (m.find()) {
				if (!allowedCodes23.get(new MapCodeKey(messageType)).contains(m.group(1))) {
					violatedRules.add(T47g.format(allowedCodes23.get(new MapCodeKey(messageType)).toString()));
				}
			}
		} else if (messageType.equals("559")) {
			// Takes the first run of up to 16 allowed characters and requires the whole run to
			// equal a code, so "INCOME" passes and "INCOME X" fails.
			Matcher m = Pattern.compile("([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16})").matcher(data);
			if (m.find()) {
				if (!allowedCodes23.get(new MapCodeKey(messageType)).contains(m.group(1))) {
					violatedRules.add(T47g.format(allowedCodes23.get(new MapCodeKey(messageType)).toString()));
				}
			}
		} else if (messageType.equals("581")) {

			Matcher m = Pattern.compile("([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16})").matcher(data);
			if (m.find()) {
				if (!allowedCodes23.get(new MapCodeKey(messageType)).contains(m.group(1))) {
					violatedRules.add(T47g.format(allowedCodes23.get(new MapCodeKey(messageType)).toString()));
				}
			}
		} 
	}
	
	// Checks a 23G function code and, when it follows a slash, a sub-function code. Both are
	// looked up by message type and sequence name. For 502 in sequence A, "REPL/COPY" passes,
	// while 501 would reject REPL. Types outside the list are not checked.
	void validateG(NonEmptyStringList violatedRules, String data) {
		if (in(messageType, "670", "671", "307", "501", "502", "503", "504", "505", "506", "507")) {
			
			Matcher m = Pattern.compile("([A-Z0-9]{4})(/([A-Z0-9]{4}))?").matcher(data);
			if (m.find()) {
				
				String function = m.group(1);
				// Group 3 is null when the value has no slash part, so a bare function skips the
				// sub-function check.
				String subFunction = m.group(3);

				if (function != null && !allowedFuctions23g.get(new MapCodeKey(messageType, sequenceName)).contains(function)) {
					violatedRules.add(T86.format(concat(", ", allowedFuctions23g.get(new MapCodeKey(messageType, sequenceName)))));
				}

				if (subFunction != null && !allowedSubFuctions23g.get(new MapCodeKey(messageType, sequenceName)).contains(subFunction)) {
					violatedRules.add(T85.format(concat(", ", allowedSubFuctions23g.get(new MapCodeKey(messageType, sequenceName)))));
				}
			}
		}
	}

}
