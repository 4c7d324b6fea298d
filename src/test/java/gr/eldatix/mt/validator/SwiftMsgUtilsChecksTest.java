/*
 * Unit tests for the static checks in SwiftMsgUtils and for several field validators of
 * SwiftMsgTags, each asserting the error code that comes back. Whole-message cases parse an edited
 * copy of a sample with SwiftMsgProcessor, run SwiftMsgValidator and inspect the rendered error
 * list. The other cases call the helpers directly with Tag vectors built by tag() and vec(). Many
 * asserts use startsWith or contains on toString, so they pin the first reported code, or any one
 * of them, rather than the whole list.
 */
package gr.eldatix.mt.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.util.formatter.HourFormatter;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.tag.Tag22;
import gr.eldatix.mt.validator.validation.tag.Tag72;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class SwiftMsgUtilsChecksTest {

    /**
     * Sample MT101 with one sequence A (20, 28D, 50H, 30) and one sequence B (21, 32B, 59, 71A),
     * with CRLF between fields and "-}" closing block 4. Tests edit it with String.replace, which
     * replaces every occurrence, so each target such as "XXXXN}" must appear only once for the
     * edit to touch a single field.
     */
    private static final String MT101 = "{1:F01BANKBEBBAXXX0000000000}{2:I101BANKDEFFXXXXN}{4:\r\n:20:REF0001\r\n"
            + ":28D:1/1\r\n:50H:/BE71096123456769\r\nJOHN DOE\r\n:30:240115\r\n:21:TXN0001\r\n:32B:EUR1000,00\r\n"
            + ":59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n:71A:SHA\r\n-}";

    /**
     * Sample MT199 whose 79 narrative spans two lines and holds parentheses and a slash,
     * characters the x set allows.
     */
    private static final String MT199 = "{1:F01BANKBEBBAXXX0000000000}{2:I199BANKDEFFXXXXN}{4:\r\n:20:REF0001\r\n"
            + ":21:REL0001\r\n:79:PLEASE CONFIRM RECEIPT\r\nOF OUR PAYMENT (REF 1/2).\r\n-}";

    /**
     * Parses and validates in one step and returns the error list's text, which is "" when nothing
     * is reported, as the assert on the U3003 header shows.
     */
    private static String validate(String text) throws Exception {
        SwiftMessage message = new SwiftMsgProcessor().ParseMsgStringToObject(text);
        return new SwiftMsgValidator().validateMsg(message).getValidationErrorList().toString();
    }

    /**
     * Each vararg becomes one data line, in order; with no varargs the tag has no data lines,
     * which the empty 77H case relies on.
     */
    private static Tag tag(String name, String... lines) {
        return new Tag(name, new Vector<String>(Arrays.asList(lines)));
    }

    @Test
    void validMessagesPassAndFieldFaultsAreReported() throws Exception {
        // Field 30 gets a day its month does not have, so the first reported error is T50.
        assertTrue(validate(MT101.replace(":30:240115", ":30:240230")).startsWith("T50"));
        // '{' is outside the character set allowed in field 20, so M60 is reported.
        assertTrue(validate(MT199.replace(":20:REF0001", ":20:REF{0001")).startsWith("M60"));
        // Inserts a 57A before 59 whose BIC has QQ in the country-code positions; T27 may appear
        // anywhere in the list.
        String badBic = MT101.replace(":59:/DE89370400440532013000\r\nMAX MUSTERMANN", ":57A:BANKQQFF\r\n:59:/DE89370400440532013000\r\nMAX MUSTERMANN");
        assertTrue(validate(badBic).contains("T27"));
    }

    @Test
    void headerBlocksAreChecked() throws Exception {
        // Changes the priority letter after the 12-character receiver address to X, which gives
        // SV67.
        assertTrue(validate(MT101.replace("XXXXN}", "XXXXX}")).startsWith("SV67"));
        // A digit inside the receiver's four-letter bank code gives SV65; the sender address in
        // block 1 is checked the same way and gives SV58.
        assertTrue(validate(MT101.replace("I101BANKDEFF", "I101BANK1EFF")).startsWith("SV65"));
        assertTrue(validate(MT101.replace("F01BANKBEBB", "F01BAN1BEBB")).startsWith("SV58"));
        // Priority U followed by the extra characters 3003 is accepted with no error at all.
        assertEquals("", validate(MT101.replace("XXXXN}", "XXXXU3003}")));

        // These calls pass the header parts as separate strings; a blank priority gives SV66.
        assertEquals("SV66", SwiftMsgUtils.validateMessagePriority(" ").get(0).getErrorCode());
        // Only the second and third arguments change between the SV68 and SV69 cases, and the
        // first argument O leads to SV70.
        assertEquals("SV68", SwiftMsgUtils.validateDeliveryMonitoring("I", "U", "2").get(0).getErrorCode());
        assertEquals("SV69", SwiftMsgUtils.validateDeliveryMonitoring("I", "N", "1").get(0).getErrorCode());
        assertEquals("SV70", SwiftMsgUtils.validateDeliveryMonitoring("O", "N", "2").get(0).getErrorCode());
        // Obsolescence checks depend on all four arguments: an empty third with O gives SV71, and
        // an empty fourth gives SV74. Only the I, N, 2, 020 combination passes cleanly.
        assertEquals("SV71", SwiftMsgUtils.validateObsolescencePeriod("O", "N", "", "020").get(0).getErrorCode());
        assertEquals("SV72", SwiftMsgUtils.validateObsolescencePeriod("I", "U", "3", "020").get(0).getErrorCode());
        assertEquals("SV73", SwiftMsgUtils.validateObsolescencePeriod("I", "N", "2", "003").get(0).getErrorCode());
        assertEquals("SV74", SwiftMsgUtils.validateObsolescencePeriod("I", "U", "1", "").get(0).getErrorCode());
        assertEquals("H25", SwiftMsgUtils.validateObsolescencePeriod("I", "U", "", "003").get(0).getErrorCode());
        assertTrue(SwiftMsgUtils.validateObsolescencePeriod("I", "N", "2", "020").isEmpty());
    }

    @Test
    void characterSets() throws Exception {
        // Each line pairs one sample the set accepts with one it rejects; for example, a comma
        // passes the decimal set but a point does not.
        assertTrue(SwiftMsgUtils.BelongstoAcs("ABC") && !SwiftMsgUtils.BelongstoAcs("AB1"));
        assertTrue(SwiftMsgUtils.BelongstoCcs("AB1") && !SwiftMsgUtils.BelongstoCcs("ab1"));
        assertTrue(SwiftMsgUtils.BelongstoNcs("0123") && !SwiftMsgUtils.BelongstoNcs("12,5"));
        assertTrue(SwiftMsgUtils.BelongstoDcs("12,5") && !SwiftMsgUtils.BelongstoDcs("12.5"));
        assertTrue(SwiftMsgUtils.BelongstoHcs("0F9A") && !SwiftMsgUtils.BelongstoHcs("0G"));
        assertTrue(SwiftMsgUtils.BelongstoYcs("A=B%") && !SwiftMsgUtils.BelongstoYcs("a"));
        // The second argument changes the result: "~" passes when it is that argument and fails
        // when the argument is CRLF.
        assertTrue(SwiftMsgUtils.BelongstoZcs("a@b_{#~c", "~") && !SwiftMsgUtils.BelongstoZcs("a~c", "\r\n"));
        assertTrue(SwiftMsgUtils.BelongstoX77Ecs("AB\r\n", "\r\n") && !SwiftMsgUtils.BelongstoX77Ecs("A@B", "\r\n"));

        // The 7-character value fits a limit of 16 but not 3; with -1, the '@' still fails, so the
        // character check runs even without a length.
        assertTrue(SwiftMsgUtils.belongsToX("REF-1/2", 16) && !SwiftMsgUtils.belongsToX("REF-1/2", 3));
        assertFalse(SwiftMsgUtils.belongsToX("REF@1", -1));
        // An empty value fails when the first argument is 0 and passes when it is 1; for 77E a
        // value beginning with '-' is refused.
        assertFalse(SwiftMsgUtils.belongsToX(0, "70", "", -1));
        assertTrue(SwiftMsgUtils.belongsToX(1, "70", "", -1));
        assertFalse(SwiftMsgUtils.belongsToX(1, "77E", "-TEXT", -1));

        // val20 checks the value's character set
        ValidationErrorList errors = new SwiftMsgTags("\r\n").val20(new Vector<Tag>(Arrays.asList(tag("20", "REF@1"))), 1);
        assertEquals("M60", errors.get(0).getErrorCode());
    }

    @Test
    void datesAndTimes() {
        // The two asserts show that day 29 of month 02 is accepted only when the two-digit year is
        // a leap year.
        assertTrue(SwiftMsgUtils.isDateYYMMDD("240229"));
        assertFalse(SwiftMsgUtils.isDateYYMMDD("230229"));
        assertFalse(SwiftMsgUtils.isDateYYMMDD("24011"));
        assertFalse(SwiftMsgUtils.isDateValid("24 115", new Year2MonthDayFormatter()));
        // A null value with HourFormatter counts as valid.
        assertTrue(SwiftMsgUtils.isDateValid(null, new HourFormatter()));
        assertTrue(SwiftMsgUtils.isDateYYYYMMDD("20240115") && !SwiftMsgUtils.isDateYYYYMMDD("20241301"));
        assertTrue(SwiftMsgUtils.isDateMMDD("1231") && !SwiftMsgUtils.isDateMMDD("1232"));
        assertTrue(SwiftMsgUtils.isTimeHHMM("2359") && !SwiftMsgUtils.isTimeHHMM("2400"));
        assertTrue(SwiftMsgUtils.isTimeValid("0000") && !SwiftMsgUtils.isTimeValid("1260"));
        assertTrue(SwiftMsgUtils.isTimeHHMMSS("235959") && !SwiftMsgUtils.isTimeHHMMSS("235960"));
        assertTrue(SwiftMsgUtils.isOffsetValid("1359") && !SwiftMsgUtils.isOffsetValid("1400"));
        // Text after the first six digits does not stop the year check, and the expectations pin
        // the boundary between leading digits 60 and 61.
        assertTrue(SwiftMsgUtils.isValueDateYearValid("600101") && SwiftMsgUtils.isValueDateYearValid("800101EUR1,"));
        assertFalse(SwiftMsgUtils.isValueDateYearValid("610101"));
    }

    @Test
    void bicIbanPartyIdentifierAndAmounts() {
        // Both 8- and 11-character BICs pass; 9 characters give T27.
        assertEquals("", SwiftMsgUtils.isBIC("BANKBEBB"));
        assertEquals("", SwiftMsgUtils.isBIC("BANKBEBB123"));
        assertTrue(SwiftMsgUtils.isBIC("BANKQQBB").startsWith("T27"));
        assertTrue(SwiftMsgUtils.isBIC("BANKBEBB1").startsWith("T27"));
        // The two IBANs differ only in their check digits, so the second fails the ISO 13616
        // mod-97 check.
        assertTrue(SwiftMsgUtils.isIBAN("DE89370400440532013000"));
        assertFalse(SwiftMsgUtils.isIBAN("DE88370400440532013000"));
        // A party identifier must start with '/' (SV08 otherwise) and hold allowed characters
        // (SV07 otherwise).
        assertEquals("", SwiftMsgUtils.isPartyIdentifier("/D/12345"));
        assertTrue(SwiftMsgUtils.isPartyIdentifier("12345").startsWith("SV08"));
        assertTrue(SwiftMsgUtils.isPartyIdentifier("/12@45").startsWith("SV07"));
        // compareTo is used because equals would also compare scale: the parsed "1000,50" and
        // 1000.5 have the same value but different scales.
        assertEquals(0, new BigDecimal("1000.5").compareTo(SwiftMsgUtils.getNumAmtFromString("1000,50")));
        assertEquals("ABCD", SwiftMsgUtils.extractCodeUsingPattern("^([A-Z0-9]{4})", "ABCD/TEXT"));
        // No match of the pattern gives null rather than an empty string.
        assertNull(SwiftMsgUtils.extractCodeUsingPattern("^([A-Z0-9]{4})", "ab"));
    }

    @Test
    void optionValidators() throws Exception {
        // 57A takes an optional "/" identifier line followed by the BIC; a 7-character BIC gives
        // T27 and an identifier without '/' gives SV08.
        assertEquals("", SwiftMsgUtils.ValOptionA(tag("57A", "/123", "BANKBEBB")));
        assertTrue(SwiftMsgUtils.ValOptionA(tag("57A", "BANKBEB")).startsWith("T27"));
        assertTrue(SwiftMsgUtils.ValOptionA(tag("57A", "123", "BANKBEBB")).startsWith("SV08"));
        assertEquals("", SwiftMsgUtils.ValOptionB(tag("53B", "BRUSSELS")));
        assertTrue(SwiftMsgUtils.ValOptionB(tag("53B", "/1", "A", "B")).startsWith("SV11"));
        assertTrue(SwiftMsgUtils.ValOptionC(tag("56C", "12345")).startsWith("SV08"));
        assertEquals("", SwiftMsgUtils.ValOptionD(tag("57D", "/123", "BANK", "CITY")));
        // A 57D holding only the identifier line gives T77, five lines give SV20, and '@' gives
        // M60.
        assertTrue(SwiftMsgUtils.ValOptionD(tag("57D", "/123")).startsWith("T77"));
        assertTrue(SwiftMsgUtils.ValOptionD(tag("57D", "A", "B", "C", "D", "E")).startsWith("SV20"));
        assertTrue(SwiftMsgUtils.ValOptionD(tag("57D", "BANK@")).startsWith("M60"));
        assertTrue(SwiftMsgUtils.ValOptionJ(tag("57J", "NAME/X")).startsWith("T78"));
        assertTrue(SwiftMsgUtils.ValOptionM(tag("42M", "1", "2", "3", "4", "5")).startsWith("SV21"));
        // The line is 37 characters long, which gives SV01.
        assertTrue(SwiftMsgUtils.ValOptionP(tag("42P", "0123456789012345678901234567890123456")).startsWith("SV01"));

        // With A and D allowed, the vector passes even though it also holds a tag named 530; with
        // A and B allowed, 53D gives SV15.
        Vector<Tag> tags = new Vector<Tag>(Arrays.asList(tag("20", "R"), tag("53D", "X"), tag("530", "Y")));
        assertEquals("", SwiftMsgUtils.isFOcorrect(tags, "53", new String[] { "A", "D" }));
        assertTrue(SwiftMsgUtils.isFOcorrect(tags, "53", new String[] { "A", "B" }).startsWith("SV15"));
        // A 59 with no option letter also gives SV15 when only A is allowed.
        assertTrue(SwiftMsgUtils.isFOcorrect(new Vector<Tag>(Arrays.asList(tag("59", "X"))), "59", new String[] { "A" }).startsWith("SV15"));

        // "/A" is 2 characters, one short of the minimum 3, so SV04 is returned and carries the
        // line argument 2; "/AB" meets the minimum and gives null.
        ValidationError tooShort = SwiftMsgUtils.checkTagLength("73", "/A", 3, 35, "B", null, 2);
        assertEquals("SV04", tooShort.getErrorCode());
        assertEquals(Integer.valueOf(2), tooShort.getLine());
        assertNull(SwiftMsgUtils.checkTagLength("73", "/AB", 3, 35, null, null, 1));

        ValidationErrorList blank = SwiftMsgUtils.validateBlankLines(tag("79", "A", " ", "B"), 1);
        assertEquals("SMV124", blank.get(0).getErrorCode());
        assertEquals(Integer.valueOf(2), blank.get(0).getLine());
        assertTrue(SwiftMsgUtils.validateBlankLines(tag("77E", "A", "", "B"), 1).isEmpty());
    }

    @Test
    void findMatchingSyntax() {
        // The TagDefinition annotation is read from Tag72 itself; for message 199 the option
        // letter picks the syntax, 6*35x for "" and 6*35z for Z.
        TagDefinition tag72 = Tag72.class.getAnnotation(TagDefinition.class);
        assertEquals(Arrays.asList("6*35x"), formats(SwiftMsgUtils.findMatchingSyntax(tag72, "199", "", null)));
        assertEquals(Arrays.asList("6*35z"), formats(SwiftMsgUtils.findMatchingSyntax(tag72, "199", "Z", null)));

        TagDefinition tag22 = Tag22.class.getAnnotation(TagDefinition.class);
        // For Tag22 under 760 option D, the fourth argument narrows the match from two syntaxes
        // (B) to one (A).
        assertEquals(2, SwiftMsgUtils.findMatchingSyntax(tag22, "760", "D", "B").size());
        assertEquals(1, SwiftMsgUtils.findMatchingSyntax(tag22, "760", "D", "A").size());
        assertEquals(1, SwiftMsgUtils.findMatchingSyntax(tag22, "700", "D", null).size());
    }

    @Test
    void secondOccurrenceOfDuplicateOptionalTag() {
        // The two 22F fields differ only in value, so the check must tell them apart by position
        // in the vector: only the later one counts as the second occurrence, and under key
        // 565_SECMOVE neither does.
        Tag first = tag("22F", ":TEMP//XXXX");
        Tag second = tag("22F", ":DISF//RDDN");
        Vector<Tag> secmove = new Vector<Tag>(Arrays.asList(tag("22H", ":CRDB//CRED"), first, tag("35B", "ISIN X"), second));
        assertTrue(SwiftMsgUtils.DUPLICATE_TAGS_MSG_AND_SEQUENCE_TO_LAST_MANDATORY_TAGS.get("564_SECMOVE") != null);
        assertFalse(SwiftMsgUtils.isSecondOccurrenceOfDuplicateOptionalTagInVector(secmove, "564_SECMOVE", first));
        assertTrue(SwiftMsgUtils.isSecondOccurrenceOfDuplicateOptionalTagInVector(secmove, "564_SECMOVE", second));
        assertFalse(SwiftMsgUtils.isSecondOccurrenceOfDuplicateOptionalTagInVector(secmove, "565_SECMOVE", second));
    }

    @Test
    void everyMissingMandatoryTagOfAnOptionalSequenceIsReported() {
        // 20 is present, so only the missing 21 is reported, once, and its text names the field as
        // "(21)".
        Vector<Tag> tags = new Vector<Tag>(Arrays.asList(tag("22F", "X"), tag("20", "R")));
        ValidationErrorList errors = new SwiftMsgTags().CheckMandatoryTagsForOptionalSequence(tags,
                new ArrayList<String>(Arrays.asList("22F")), new String[] { "20", "21" });
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).toString().contains("(21)"));
    }

    @Test
    void shortOrOddFieldValuesGiveErrorsNotExceptions() throws Exception {
        SwiftMsgTags tags = new SwiftMsgTags();
        String[] s = { "S" };
        // A non-digit inside field 11S gives T18, and a single line with no date line gives SV40.
        assertTrue(tags.val11x(vec(tag("11S", "1A3", "240115")), 0, s, "").toString().startsWith("T18"));
        assertEquals("SV40", tags.val11x(vec(tag("11S", "103")), 0, s, "").get(0).getErrorCode());
        // A 77H with no data lines gives SV13 as the first error.
        assertEquals("SV13", tags.val77H(vec(tag("77H")), 340).get(0).getErrorCode());
        assertEquals("", tags.val77H(vec(tag("77H", "ISDA//2002")), 340).toString());
        // With message type 559, "/LOANVALU" gives SV04 where, with an empty type, "/LOANVAL"
        // gives T92, so the type argument changes the rule applied.
        assertTrue(tags.val80C(vec(tag("80C", "/LOANVAL")), 0, "").toString().contains("T92"));
        assertTrue(tags.val80C(vec(tag("80C", "/LOANVALU")), 0, "559").toString().startsWith("SV04"));
        assertTrue(tags.val82S(vec(tag("82S", "G")), 0).toString().contains("SV41"));
        // "/ABIC" in option J of 82, 83 and 84 gives T78 as the first error in each.
        assertTrue(tags.val82(vec(tag("82J", "/ABIC")), 0, new String[] { "J" }).toString().startsWith("T78"));
        assertTrue(tags.val83(vec(tag("83J", "/ABIC")), 300, new String[] { "J" }).toString().startsWith("T78"));
        assertTrue(tags.val84(vec(tag("84J", "/ABIC")), 0, new String[] { "J" }).toString().startsWith("T78"));
        assertTrue(tags.val35B(vec(tag("35B", "ISIN")), 0).toString().contains("M60"));
        // "NEW" alone and an over-long value after the slash both lead to SV78.
        assertEquals("SV78", tags.val22(vec(tag("22", "NEW")), 0).get(0).getErrorCode());
        assertTrue(tags.val22(vec(tag("22", "NEW/ABCDEF1234ABCDEFXYZ")), 0).toString().contains("SV78"));
        assertEquals("SV04", tags.val22K(vec(tag("22K", "CON")), 0).get(0).getErrorCode());
    }

    @Test
    void errorsNameTheFieldAndCoverEveryLine() throws Exception {
        SwiftMsgTags tags = new SwiftMsgTags();
        // The error carries the full field name including its option letter, "34P".
        assertEquals("34P", tags.val34PR(vec(tag("34P", "091231XAU10,")), 305, "P").get(0).getTagName());
        assertTrue(tags.val42C(vec(tag("42C", "AT SIGHT @ 90 DAYS")), 0).toString().contains("M60"));
    }

    @Test
    void aDescriptionWordHoldingIsinIsNoIsin() throws Exception {
        // "ISIN" inside the word RISING must not be read as an ISIN; the tag rules of ValCatXxx
        // agree.
        assertEquals("", new SwiftMsgTags().val35B(vec(tag("35B", "RISING SUN HOLDINGS")), 0).toString());
        // The tag rules of the 5xx messages take it the same way.
        assertTrue(new ValCatXxx().validateVector(vec(tag("35B", "RISING SUN HOLDINGS")), "TRADDET", 540).isEmpty());
    }

    private static Vector<Tag> vec(Tag... tags) {
        return new Vector<Tag>(Arrays.asList(tags));
    }

    /**
     * Keeps the formats in result order, so the list asserts check the order as well as the
     * content.
     */
    private static List<String> formats(List<TagSyntax> syntaxes) {
        List<String> formats = new Vector<String>();
        for (TagSyntax syntax : syntaxes) {
            formats.add(syntax.format());
        }
        return formats;
    }
}
