/*
 * Tests how SwiftMsgUtils handles block 4. It checks how raw text is cut into Tags and how a
 * parsed MT101 is broken down into top-level fields and repetitive sequences. It also checks
 * lookups over mixed lists of Tag and RepSeq by name, option letter, occurrence, name list or
 * wildcard. Category 3 block cutting, qualifier collection and duplicate detection are covered as
 * well.
 */
package gr.eldatix.mt.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.processor.SwiftMsgProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/** SwiftMsgUtils: the block-4 tag split, the block-4 breakdown and the tag lookups. */
class SwiftMsgUtilsTest {

    static final String MT101 = "{1:F01BANKBEBBAXXX0000000000}{2:I101BANKDEFFXXXXN}{4:\r\n"
            + ":20:REF0001\r\n:28D:1/1\r\n:50H:/BE71096123456769\r\nJOHN DOE\r\n:30:240115\r\n"
            + ":21:TXN0001\r\n:32B:EUR1000,00\r\n:59:/DE89370400440532013000\r\nMAX MUSTERMANN\r\n:71A:SHA\r\n-}";

    static List<String> names(List tags) {
        List<String> names = new ArrayList<String>();
        for (Object tag : tags) {
            names.add(((Tag) tag).getName());
        }
        return names;
    }

    /**
     * The Vector receives the given lines as the tag's data lines, in order.
     */
    static Tag tag(String name, String... lines) {
        return new Tag(name, new Vector(Arrays.asList(lines)));
    }

    @Test
    void parsesTheSampleMT101IntoTagsAndOneRepetitiveSequence() throws Exception {
        SwiftMessage msg = new SwiftMsgProcessor().ParseMsgStringToObject(MT101);
        Block4Breakdown breakdown = SwiftMsgUtils.getBlock4Breakdown(msg);

        // Field 21 and the fields after it form the one transaction sequence; the fields before it
        // stay top-level.
        assertEquals(Arrays.asList("20", "28D", "50H", "30"), names(breakdown.getTags()));
        assertEquals(1, breakdown.getRepetitiveSequences().size());
        assertEquals(1, SwiftMsgUtils.getNumberOfRepSeqInstances(msg));
        RepSeq transaction = (RepSeq) breakdown.getRepetitiveSequences().get(0);
        assertEquals(Arrays.asList("21", "32B", "59", "71A"), names(transaction.getTagVec()));
        // 50H keeps both of its lines, account and name.
        assertEquals(Arrays.asList("/BE71096123456769", "JOHN DOE"), breakdown.getTags().get(2).getData());
    }

    @Test
    void splitsBlock4AtFieldIdsOnlyAndKeepsOtherLinesInTheTagBefore() {
        // A line opening with a colon but no valid field id, and a blank line, stay data lines
        // (validators report them as T13/V01); a field may start with an empty line.
        Vector<Tag> tags = SwiftMsgUtils.createTagList(
                "\r\n:79:LINE 1\r\n:NOTE: 2\r\n\r\n:77E:\r\n:20C::SEME//X\r\n", "\r\n");

        // Only ":79:", ":77E:" and ":20C:" open fields; the leading CRLF produces no field.
        assertEquals(Arrays.asList("79", "77E", "20C"), names(tags));
        // The blank line before ":77E:" becomes an empty last data line of 79.
        assertEquals(Arrays.asList("LINE 1", ":NOTE: 2", ""), tags.get(0).getData());
        assertEquals(Arrays.asList(""), tags.get(1).getData());
        // In 20C the data begins with the qualifier's own colon, which stays in the data.
        assertEquals(Arrays.asList(":SEME//X"), tags.get(2).getData());
        // The separator is a parameter; with a plain LF the same split applies.
        assertEquals(Arrays.asList("A", "B"), SwiftMsgUtils.createTagList(":20:A\nB\n", "\n").get(0).getData());
    }

    @Test
    void findsTagsByNameOptionAndOccurrence() {
        Tag t50K = tag("50K", "/1"), t52D = tag("52D", "X"), t65a = tag("65", "A"), t65b = tag("65", "B");
        // A RepSeq is placed among the Tags so that every lookup must step over it.
        List<Object> seq = new ArrayList<Object>(Arrays.asList(t50K, new RepSeq(), t52D, t65a, t65b, tag("50", "N")));

        // A lowercase option letter still finds 52D.
        assertSame(t52D, SwiftMsgUtils.getTagFromVector(seq, "52d"));
        assertNull(SwiftMsgUtils.getTagFromVector(seq, (String) null));
        // Occurrences count from 1: the second 65 is t65b, and there is no third.
        assertSame(t65b, SwiftMsgUtils.getTagFromVector(seq, "65", 2));
        assertNull(SwiftMsgUtils.getTagFromVector(seq, "65", 3));
        // A name plus any one of the listed option letters; a null option array gives null.
        assertSame(t52D, SwiftMsgUtils.getTagFromVector(seq, "52", "A", "D"));
        assertNull(SwiftMsgUtils.getTagFromVector(seq, "52", (String[]) null));
        // Matching follows the list's field order, not the order of the names given, so 52D is
        // found before the 65s.
        assertSame(t52D, SwiftMsgUtils.getTagFromVector(seq, Arrays.asList("65", "52D")));
        assertEquals(2, SwiftMsgUtils.getNumberOfTagInstances(seq, "65"));
        assertEquals("/1", SwiftMsgUtils.getTagFirstLine(t50K));
        assertNull(SwiftMsgUtils.getTagFirstLine(null));

        // "50*" matches 50 with or without an option letter; "50K" matches only itself.
        assertEquals(Arrays.asList("50K", "50"), names(SwiftMsgUtils.getFilteredVectorWhereTag(seq, "50*")));
        assertEquals(Arrays.asList("50K"), names(SwiftMsgUtils.getFilteredVectorWhereTag(seq, "50K")));
        // The result keeps the list's order, so 52D comes before the two 65s.
        assertEquals(Arrays.asList("52D", "65", "65"), names(SwiftMsgUtils.getFilteredVectorFromVector(seq, "65", "52D")));
    }

    @Test
    void cutsSequencesAndCollectsQualifiers() {
        Vector tags = new Vector(Arrays.asList(tag("15A"), tag("12F", "AVRF"), tag("15J"), tag("18B", "1"), tag("15K"),
                tag("93F", ":ELIG//X"), tag("93F", ":ELIG//Y"), tag("93F", ":FAMT//Z")));

        // The block starts at 15J and stops before the next sequence field, 15K.
        assertEquals(Arrays.asList("15J", "18B"), names(SwiftMsgUtils.getCat3XXVectorBlockFromVector(tags, "15J")));
        // A start field that is missing gives an empty block.
        assertEquals(0, SwiftMsgUtils.getCat3XXVectorBlockFromVector(tags, "15B").size());
        // The text between the leading colon and "//" is taken once per 93F, in order, with
        // repeats kept.
        assertEquals(Arrays.asList("ELIG", "ELIG", "FAMT"), SwiftMsgUtils.getInnerQualifiersList(tags, "93F"));
        // Each value that appears more than once is listed once, however often it repeats.
        assertEquals(Arrays.asList("ELIG"), SwiftMsgUtils.getDuplicates(Arrays.asList("ELIG", "FAMT", "ELIG", "ELIG")));
    }
}
