/*
 * Regroups the flat list of block-4 tags of a parsed message into RepSeq objects, one per
 * repetitive sequence, and leaves tags outside any sequence as loose entries in the returned
 * Vector. findAndFixRepSeq is the single entry point: it picks a grouping strategy by message type
 * and hands the tags to one of several scanners. Each scanner walks the tags once in order, keeps
 * one open RepSeq (plus an open sub-sequence in the 670/671 parsers) and flushes it to the output
 * when a new start tag arrives or the walk ends. catB follows a per-type table of expected tags
 * and also reads the static fields extraTag and msgIDs, which findAndFixRepSeq sets before some
 * calls and resets afterwards. Message types with no branch get back the very same Vector that was
 * passed in.
 */
package gr.eldatix.mt.processor;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Has only static members; each grouping method returns a raw Vector whose elements are either Tag
 * or RepSeq objects, so consumers must check the element type.
 */
public class Non5xxRepSeqUtils
{
    /**
     * Role codes stored as map values for parseMessage; the branches below pass only
     * IS_REP_SEQ_START, and parseMessage reacts to codes 1, 2, 5 and 6.
     */
    private static final int IS_REP_SEQ_START = 1;
    private static final int IS_REP_SEQ_END = 2;
    private static final int IS_SUB_REPSEQ_START = 3;
    private static final int IS_SUB_REPSEQ_END = 4;
    private static final int IS_REP_SEQ_START_REPEATABLE_FIELD = 5;
    private static final int CLOSE_PREVIOUS_SEQ = 6;

    /**
     * When non-null, catB treats a tag named extraTag[0][0] as a second sequence start besides the
     * first table row; only that first row is read. It is set for 935 and cleared afterwards, and
     * 942, 971 and 973 clear it before grouping.
     */
    public static String[][] extraTag = null;
    /**
     * Read only by catB: when it holds "102", a tag that runs past the end of the tag table is
     * still emitted loose after the sequence is closed. findAndFixRepSeq sets it around catB for
     * several types, not only 102, and resets it to an empty string afterwards.
     */
    public static String msgIDs;

    /** Groups the tags of block 4 into repetitive sequences according to the message type. */
    static Vector findAndFixRepSeq( final Vector block4, final String msgID )
    {
        // msgID must be non-null because equals is called on it; each branch matches one exact
        // string, so an unknown or differently formatted type falls through to the final else.
        if ( msgID.equals( "101" ) )
            return (catA( block4, "21" ));
        else if ( msgID.equals( "102" ) )
        {
            // Each row is {tag, M or O}. A slash list means a base plus options, so "50/A/K/F"
            // accepts 50A, 50K or 50F, and the empty option in "59//A" accepts plain 59 as well as
            // 59A. The first row, 21, is the tag that opens every sequence.
            final String[][] tags = new String[][] { { "21" , "M"}, { "32B", "M" }, { "50/A/K/F", "O" }, { "52/A/B/C", "O" }, { "57/A/C", "O" }, { "59//A", "M" }, { "70", "O" }, { "26T", "O" }, { "77B", "O" }, { "33B", "O" }, { "71A", "O" }, { "71F", "O" }, { "71G", "O" }, { "36", "O" } };
            // Set just before catB so its end-of-table case keeps the stray tag, and cleared right
            // after so later calls that do not set it see an empty value.
            msgIDs = "102";
            Vector returnVector = catB( block4, tags );
            msgIDs = "";
            return returnVector;
        }
        else if ( msgID.equals( "102+" ) )
        {
            // Same table as 102 except that 52 and 57 take only their A option and 59 is optional;
            // msgIDs is not set here, so catB applies its end-of-table case with whatever value
            // msgIDs currently holds.
            final String[][] tags = new String[][] { { "21" , "M" }, { "32B", "M" },
                                                     { "50/A/K/F", "O" }, { "52A", "O" }, { "57A", "O" }, { "59//A", "O" }, { "70", "O" }, { "26T", "O" }, { "77B", "O" },
                                                     { "33B", "O" }, { "71A", "O" }, { "71F", "O" }, { "71G", "O" }, { "36", "O" } };
            return ( catB( block4, tags ) );
        }
        else if ( msgID.equals( "104" ) )
        {
            // Sequences open on 21; field 50 has two optional rows, one with C/L options and one
            // with A/K, so either form can be matched at that point in the sequence.
            final String[][] tags = new String[][] { { "21" , "M" }, { "23E", "O" }, { "21C", "O" }, { "21D", "O" }, { "21E", "O" }, { "32B", "M" }, { "50/C/L", "O" }, { "50/A/K", "O" },
                                                     { "52/A/C/D", "O" }, { "57/A/C/D", "O" }, { "59//A", "M" }, { "70", "O" }, { "26T", "O" }, { "77B", "O" }, { "33B", "O" }, { "71A", "O" },
                                                     { "71F", "O" }, { "71G", "O" }, { "36", "O" } };
            msgIDs = "102";
            Vector returnVector = catB( block4, tags );
            msgIDs = "";
            return returnVector;
        }
        else if ( msgID.equals( "107" ) )
        {
            // Same table and msgIDs handling as 104.
            final String[][] tags = new String[][] { { "21" , "M" }, { "23E", "O" }, { "21C", "O" }, { "21D", "O" }, { "21E", "O" }, { "32B", "M" }, { "50/C/L", "O" }, { "50/A/K", "O" },
                                                     { "52/A/C/D", "O" }, { "57/A/C/D", "O" }, { "59//A", "M" }, { "70", "O" }, { "26T", "O" }, { "77B", "O" }, { "33B", "O" }, { "71A", "O" },
                                                     { "71F", "O" }, { "71G", "O" }, { "36", "O" }
                                                   };
            msgIDs = "102";
            Vector returnVector = catB( block4, tags );
            msgIDs = "";
            return returnVector;
        }
        else if ( msgID.equals( "110" ) )
            return ( catA( block4, "21" ) );
        else if ( msgID.equals( "201" ) )
            return ( catA( block4, "20" ) );
        else if ( msgID.equals( "203" ) )
            return ( catA( block4, "20" ) );
        else if ( msgID.equals( "204" ) )
            return ( catA( block4, "20" ) );
        else if ( msgID.equals( "206" ) )
        {
            // Sequences open on 44A; 32J is the first mandatory row after it, so a listed tag that
            // reaches that row without being 32J closes the sequence and is emitted loose.
            final String[][] tags = new String[][] { { "44A", "M" }, { "21D", "O" }, { "21E", "O" }, { "29/F/G", "O" }, { "32J", "M" }, { "58/A/C/D", "O" },
                                                     { "25", "O" }, { "26E", "O" }, { "30", "O" }, { "39C", "O" }, { "52/A/C/D", "O" }, { "72", "O" }
                                                   };
            return ( catB( block4, tags ) );
        }
        else if ( msgID.equals( "207" ) )
            return ( catA( block4, "21" ) );
        else if ( msgID.equals( "210" ) )
            return ( catA( block4, "21" ) );
        else if ( msgID.equals( "256" ) )
        {
            // Sequences open on 44A; 23E and 32J are mandatory rows reached after optional ones,
            // and msgIDs is set to "102" as for the 10x types.
            final String[][] tags = new String[][] { { "44A", "M" }, { "21", "O" }, { "21D", "O" }, { "21E", "O" }, { "23E", "M" }, { "32J", "M" }, { "37J", "O" },
                                                     { "71G", "O" }, { "71F", "O" }, { "71H", "O" }
                                                   };
            msgIDs = "102";
            Vector returnVector = catB( block4, tags );
            msgIDs = "";
            return returnVector;
        }
        else if ( msgID.equals( "303" ) )
        {
            // Sequences open on 15D, which is therefore the tag that splits the block into
            // repetitions; the options of 83, 53, 56, 57 and 58 expand to A, D and J.
            final String[][] tags = new String[][] { { "15D", "M" }, { "28C", "M" }, { "21A", "M" }, { "83/A/D/J", "M" }, { "32B", "M" }, { "53/A/D/J", "O" }, { "56/A/D/J", "O" },
                                                     { "57/A/D/J", "M" }, { "33B", "M" }, { "58/A/D/J", "O" }
                                                   };
            return ( catB( block4, tags ) );
        }
      else if ( msgID.equals( "405" ) )
      {
        // Sequences open on 21A. Rows 32/A/K and 32/C/G share base 32, so tagList holds 32A, 32K,
        // 32C and 32G, and which row a 32x tag satisfies depends on where index stands when it
        // arrives.
        String[][] tags = new String[][] { { "21A", "M" },
                                           { "23E", "O" },
                                           { "22D", "O" },
                                           { "22E", "O" },
                                           { "21C", "O" },
                                           { "21D", "O" },
                                           { "21E", "O" },
                                           { "32/A/K", "M" },
                                           { "30", "M" },
                                           { "29C", "M" },
                                           { "82S", "O" },
                                           { "50L", "O" },
                                           { "50D", "O" },
                                           { "52/A/C/D", "O" },
                                           { "57/A/C/D", "O" },
                                           { "59", "M" },
                                           { "38A", "O" },
                                           { "26T", "O" },
                                           { "77B", "O" },
                                           { "71A", "O" },
                                           { "17A", "O" },
                                           { "71F", "O" },
                                           { "71G", "O" },
                                           { "72", "O" },
                                           { "50K", "O" },
                                           { "23C", "O" },
                                           { "37J", "M" },
                                           { "38B", "M" },
                                           { "23F", "M" },
                                           { "17F", "M" },
                                           { "32/C/G", "M" },
                                           { "56/A/C/D", "O" },
                                           { "53/A/B", "O" } };
        return (catB( block4, tags));
      }
        else if ( msgID.equals( "410" ) )
        {
            // 20 opens each sequence, then 21 and one of 32A, 32B or 32K are expected as mandatory
            // rows; any other listed tag at a mandatory row closes the sequence and stays loose.
            final String[][] tags = new String[][] { { "20", "M" }, { "21", "M" }, { "32/A/B/K", "M" }
                                                   };
            return ( catB( block4, tags ) );
        }
      else if ( msgID.equals( "412" ) )
      {
        // Same shape as 410, but the last row accepts only 32A.
        String[][] tags = new String[][] {
                                           { "20", "M" },
                                           { "21", "M" },
                                           { "32A", "M" }
                                         };
        return (catB( block4, tags));
      }
        else if ( msgID.equals( "416" ) )
        {
            // Each 21A opens a sequence unless it is the very first tag of block4 (catA rule).
            return ( catA( block4, "21A" ) );
        }
        else if ( msgID.equals( "420" ) )
        {
            final String[][] tags = new String[][] { { "20", "M" }, { "21", "M" }, { "32/A/B/K", "M" }
                                                   };
            return ( catB( block4, tags ) );
        }
        else if ( msgID.equals( "422" ) )
        {
            // 32x is optional here, so after 21 catB goes through its optional scan rather than
            // the mandatory branch.
            final String[][] tags = new String[][] { { "20", "M" }, { "21", "M" }, { "32/A/B/K", "O" }
                                                   };
            Vector returnVector = catB( block4, tags );
            msgIDs = "";
            return returnVector;
        }
        else if ( msgID.equals( "430" ) )
        {
            // Two optional rows follow 21; a 33x directly after 21 skips the 32 row in the
            // optional scan and lands on the 33 row.
            final String[][] tags = new String[][] { { "20", "M" }, { "21", "M" }, { "32/A/K", "O" }, { "33/A/K", "O" }
                                                   };
            Vector returnVector = catB( block4, tags );
            msgIDs = "";
            return returnVector;
        }
        else if ( msgID.equals( "450" ) )
        {
            // Unlike catA, a 20 in first position already opens a sequence, so every tag from the
            // first 20 onward ends up inside some RepSeq.
            return catAS (block4, "20");
        }
        else if ( msgID.equals( "456" ) )
        {
            return catAS(block4, "20");
        }
        else if ( msgID.equals( "499" ) )
            return ( catA( block4, "79" ) );
        else if ( msgID.equals( "799" ) )
            return tag79RepSeq(block4);
        else if ( msgID.equals( "707" ) )
          return tag79RepSeq(block4);
        else if ( msgID.equals( "604" ) )
        {
            // The map gives tag names a role; with only 20 mapped to IS_REP_SEQ_START, each 20
            // starts a sequence, unmapped tags before it stay loose and unmapped tags after it
            // join the open sequence.
            final Map<String, Integer> tagDescriptions = MapBuilder.<String, Integer>create().put( "20", IS_REP_SEQ_START ).build();
            return parseMessage(block4, tagDescriptions);
        }
        else if ( msgID.equals( "605" ) )
        {
            final Map<String, Integer> tagDescriptions = MapBuilder.<String, Integer>create().put( "21", IS_REP_SEQ_START ).build();
            return parseMessage(block4, tagDescriptions);
        }
        else if ( msgID.equals( "609" ) )
        {
            final Map<String, Integer> tagDescriptions = MapBuilder.<String, Integer>create().put( "23", IS_REP_SEQ_START ).build();
            return parseMessage(block4, tagDescriptions);
        }
        else if ( msgID.equals( "643" ) )
        {
            // Both 26P and 26N open sequences, so a 26N directly after a 26P starts a new RepSeq
            // rather than joining it.
            final Map<String, Integer> tagDescriptions = MapBuilder.<String, Integer> create().put( "26P", IS_REP_SEQ_START ).put( "26N", IS_REP_SEQ_START ).build();
            return parseMessage(block4, tagDescriptions);
        }
        else if ( msgID.equals( "644" ) )
        {
            final Map<String, Integer> tagDescriptions = MapBuilder.<String, Integer> create().put( "26P", IS_REP_SEQ_START ).put( "26N", IS_REP_SEQ_START ).build();
            return parseMessage(block4, tagDescriptions);
        }
        else if ( msgID.equals( "646" ) )
        {
            return parseMessageMt646( block4 );
        }
        else if ( msgID.equals( "670" ) )
        {
            // 670 and 671 share the nested layout of main sequences with sub-sequences; the two
            // parsers differ only in where a finished OTHRDET sub-sequence goes.
            return parseMessageMt67x( block4 );
        }
        else if ( msgID.equals( "671" ) )
        {
            return parseMessageMt671( block4 );
        }
        else if ( msgID.equals( "801" ) )
        {
            final Map<String, Integer> tagDescriptions = MapBuilder.<String, Integer> create().put( "51A", IS_REP_SEQ_START ).put( "51C", IS_REP_SEQ_START ).build();
            return parseMessage(block4, tagDescriptions);
        }
        else if ( msgID.equals( "920" ) )
            return ( catA( block4, "12" ) );
        else if ( msgID.equals( "935" ) )
        {
            // Because 25 is both a start tag through extraTag and the second table row, it never
            // joins an open 23 sequence: a 25 right after 23 closes that sequence and opens its
            // own with index back at 0.
            final String[][] tags = new String[][] { { "23", "O" }, { "25", "O" }, { "30", "M" }, { "37H", "M" }
                                                   };
            // Tag 25 also opens a new repetitive sequence
            extraTag = new String[][] { { "25", "O" } };
            msgIDs = "102";
            Vector returnedVector = catB( block4, tags );
            msgIDs = "";
            extraTag = null;
            return returnedVector;
        }
        else if ( msgID.equals( "940" ) )
        {
            // Built in three passes over block4 rather than one, so the output order is header
            // tags, grouped statement lines, then trailer, regardless of how the tags interleave.
            Vector ret = new Vector();
            // All tags from 20 up to 61, 86 or 62[FM]
            ret.addAll( Utilities.extractTagSequence( block4, "20", "(61|86|62[FM])" ) );
            // All tags between 60[FM] and 62[FM]
            Vector<Tag> repetitiveArea = Utilities.extractTagSequence( block4, "60[FM]", "62[FM]" );
            // One open RepSeq: 61 flushes any open sequence and starts a new one, 86 completes the
            // current one (or stands alone) and closes it, and other tags in the area are not
            // added. Example: 61, 86, 61, 61, 86 gives [61, 86], [61], [61, 86].
            RepSeq repSeq = null;
            for ( Tag tag : repetitiveArea )
            {
                if ( tag.getName().equals( "61" ) )
                {
                    if ( repSeq != null )
                        ret.add( repSeq );
                    repSeq = new RepSeq();
                    repSeq.addTag( tag );
                }
                else if ( tag.getName().equals( "86" ) )
                {
                    if ( repSeq == null )
                    {
                        repSeq = new RepSeq();
                    }
                    repSeq.addTag( tag );
                    ret.add( repSeq );
                    repSeq = null;
                }
            }
            // Flushes a trailing 61 that had no 86 after it.
            if ( repSeq != null )
                ret.add( repSeq );

            // Add 62[FM] and the rest tags
            ret.addAll( Utilities.extractTagSequence( block4, "62[FM]", null ) );

            return ret;
        }
        else if ( msgID.equals( "942" ) )
        {
            // Only 61 opens sequences and 86 is the single optional follower; an 86 right after a
            // 61 joins it and, being the last row, closes the sequence at once.
            final String[][] tags = new String[][] { { "61", "O" }, { "86", "O" }
                                                   };
            // Cleared so that only 61 acts as a start tag inside catB.
            extraTag = (String[][]) null;
            return catB( block4, tags );
        }
        else if ( msgID.equals( "971" ) )
        {
            // catA does not read extraTag; clearing it here only affects later catB calls.
            extraTag = (String[][]) null;
            return catA( block4, "25" );
        }
        else if ( msgID.equals( "973" ) )
        {
            extraTag = (String[][]) null;
            return catA( block4, "12" );
        }
        else if ( msgID.equals( "526" ) )
            return ( catA( block4, "35B" ) );
        else if ( msgID.equals( "559" ) )
            return ( catA( block4, "20" ) );
        else
            return block4;
    }

    /**
     * Finds repetitive sequences with a beginning defined by <code>startTag</code>
     * and adds them into the returned vector, also adds tags outside repetitive sequences.
     */
    private static Vector catA(Vector block4, String startTag) 
    {
        Vector ret = new Vector();
        RepSeq repseq = null;
        Enumeration enumer = block4.elements();

        // 1-based position in block4, used only to tell whether a start tag is the very first tag.
        int counter=0;
        Tag tag;
        while(enumer.hasMoreElements()) 
        {
            counter++;
            tag = (Tag)enumer.nextElement();
            // Outside a sequence a tag is emitted loose; once a sequence is open every later tag
            // joins it, since nothing but the next start tag closes it.
            if (!tag.getName().equals(startTag))
            {
                if (repseq == null) 
                {
                    ret.add(tag);
                } 
                else 
                {
                    repseq.addTag(tag);
                }
            } 
            else // Tag is the repseq start
            {    
                // A start tag in first position is emitted loose and opens nothing, so the tags
                // after it stay loose until the next start tag. Example with start 21 on 21, 32B,
                // 21, 32B: 21 and 32B loose, then RepSeq[21, 32B].
                if (counter>1)
                {
                    if (repseq==null)
                    {
                        repseq = new RepSeq();
                    }
                    else
                    {
                        // The finished sequence is flushed before the next is opened, keeping
                        // sequences in input order.
                        ret.add(repseq);
                        repseq = new RepSeq();
                    }
                    repseq.addTag(tag);
                }
                else
                {
                    ret.add(tag);
                }
            }
        }

        // The last open sequence is flushed only here; an empty block4 yields an empty Vector.
        if (repseq != null) 
        {
            ret.add(repseq);
        }
        return ret;
    }

    /**
     * Like catA(), but the start tag opens a repetitive sequence even when it is the first tag.
     */
    private static Vector catAS(Vector block4, String startTag) 
    {
        Vector ret = new Vector();
        RepSeq repseq = null;
        Enumeration enumer = block4.elements();

        while(enumer.hasMoreElements()) 
        {
            Tag tag = (Tag)enumer.nextElement();
            if (!tag.getName().equals(startTag)) 
            {
                if (repseq == null) 
                {
                    ret.add(tag);
                } 
                else 
                {
                    repseq.addTag(tag);
                }
            } 
            else 
            {
                // No position check: the first start tag, wherever it is, opens a sequence.
                // Example with start 20 on 20, 21, 20, 21: RepSeq[20, 21], RepSeq[20, 21].
                if (repseq==null)
                {
                    repseq = new RepSeq();
                }
                else
                {
                    ret.add(repseq);
                    repseq = new RepSeq();
                }
                repseq.addTag(tag);
            }
        }

        // Flushes the last open sequence; an empty block4 yields an empty Vector.
        if (repseq != null) 
        {
            ret.add(repseq);
        }
        return ret;
    }

    /**
     * Search for the sub block and construct RepSeq's if necessary
     * 
     * @param tags This array has in the first column the tags of the sequence in order
     * (options separated by "/") and in the second column the identifier which defines if this tag
     * is mandatory ("M") or optional ("O").
     */
    private static Vector catB(Vector block4, String[][] tags) 
    {
        Vector ret = new Vector();
        RepSeq repseq = null;
        Tag tag;

        // tagList is every concrete tag name the table can accept and decides whether a tag
        // belongs to the sequence at all; a slash entry expands to base plus each option, e.g.
        // "32/A/B/K" gives 32A, 32B and 32K.
        List tagList = new ArrayList();
        String[] splitString;
        for (int i=0;i<tags.length;i++)
        {
            if (tags[i][0].indexOf("/")>0)
            {
                splitString = tags[i][0].split("/");
                for (int j=1;j<splitString.length;j++)
                    tagList.add(splitString[0]+splitString[j]);
            }
            else
            {
                tagList.add(tags[i][0]);
            }
        }

        // The first row is used literally, without option expansion, so it must name a single tag.
        String startTag = tags[0][0];

        // index is the table row last satisfied in the current sequence; the next candidate is
        // always row index + 1, and index only moves forward until a new start tag resets it to 0.
        // ok records whether the optional scan matched.
        int index = 0;
        boolean ok = false;

        Enumeration enumer = block4.elements();
        while (enumer.hasMoreElements()) 
        {
            tag = (Tag)enumer.nextElement();

            // A start tag, or the extraTag name, always flushes the open sequence and opens a new
            // one, whatever row index had reached.
            if (tag.getName().equals(startTag) || (extraTag != null && tag.getName().equals(extraTag[0][0]))) 
            { // if it's the beginning of the repseq 

                if (repseq == null) 
                {
                    repseq = new RepSeq();//if it's the first one create a new RepSeq 
                } 
                else // if not add the previous RepSeq in vector vec and create a new one 
                {  
                    ret.add(repseq);
                    repseq = new RepSeq();
                }
                repseq.addTag(tag);
                index = 0;
            } 
            else if (!tag.getName().equals(startTag) && repseq != null && 
                     tagList.contains(tag.getName())) 
            { // if it's not the beginning and it belongs to the sequence

                /* 
                 We first check if the length of String[] splitedTags is greater than 
                 1 because it will happen in case when we have "/" for particular cases. 
                 */

                ArrayList names = new ArrayList();
                String[] temp = null;
                try 
                {
                    // Options of the next expected row; the catch falls back to the current row
                    // when index is already the last row, and every branch below still checks
                    // index + 1 < tags.length before using names.
                    temp = tags[(index+1)][0].split("/");
                } 
                catch(ArrayIndexOutOfBoundsException e) 
                {
                    temp = tags[(index)][0].split("/");
                }
                if (temp.length > 1) 
                {
                    for (int i = 1; i < temp.length;i++)
                        names.add(temp[0]+temp[i]);
                } 
                else 
                {
                    names.add(temp[0]);
                }

                // Next row mandatory and not matched: the sequence ends here and the tag is
                // emitted loose after it.
                if (index + 1 < tags.length && tags[index + 1][1].equals("M") && !names.contains(tag.getName()))
                {
                    ret.add(repseq);
                    repseq = null;
                    ret.add(tag);
                } 
                else if (index + 1 < tags.length && tags[index + 1][1].equals("M") && names.contains(tag.getName())) 
                {
                    // Mandatory row matched: the tag joins and index advances to that row.
                    repseq.addTag(tag);
                    ++index;
                } 
                else if (index + 1 < tags.length && tags[index + 1][1].equals("O")) 
                {
                    // Optional scan: walk forward over consecutive optional rows, skipping each
                    // that does not match; on a match the tag joins and index lands on that row.
                    // Example for 102 after 21 and 32B (index 1): a 59 skips 50, 52 and 57,
                    // leaving index 4 before the mandatory 59//A row.
                    ok = false;
                    while (index + 1 < tags.length && tags[index + 1][1].equals("O")) 
                    {
                        names = new ArrayList();
                        temp = tags[index + 1][0].split("/");
                        if (temp.length > 1) 
                        {
                            for (int i = 1; i < temp.length;i++)
                                names.add(temp[0]+temp[i]);
                        } 
                        else 
                        {
                            names.add(temp[0]);
                        }
                        if (names.contains(tag.getName())) 
                        {
                            repseq.addTag(tag);
                            ++index;
                            ok = true;
                            break;
                        } 
                        else 
                        {
                            ++index;
                        }
                    }       // end while    

                    // The scan stopped before a mandatory row without a match, so that row gets
                    // one more try: matching adds the tag (59 in the example above, index 5),
                    // failing closes the sequence and emits the tag loose.
                    if (index + 1 < tags.length && !ok) 
                    { //one more look here       

                    /* We check again if the length of String[] splitedTags is greater than 1 because
                     it will happen in case when we have "/" for particular cases.  
                     */                    

                        names = new ArrayList();
                        temp = tags[index + 1][0].split("/");

                        if (temp.length > 1) 
                        {
                            for (int i = 1; i < temp.length;i++)
                                names.add(temp[0]+temp[i]);
                        } 
                        else 
                        {
                            names.add(temp[0]);
                        }
                        if (index < tags.length && names.contains(tag.getName())) 
                        {
                            repseq.addTag(tag);
                            ++index;
                        } 
                        else if (index < tags.length && !names.contains(tag.getName())) 
                        {
                            ret.add(repseq);
                            repseq = null;
                            ret.add(tag);
                        }
                    } 
                    else 
                    {
                        // Reached when the scan matched or ran past the last row. If no rows
                        // remain the sequence is closed, and after a run-off the tag goes out
                        // loose only when msgIDs is "102"; after a match with rows still left the
                        // sequence simply stays open.
                        if (index + 1 >= tags.length) 
                        {
                            ret.add(repseq);
                            repseq = null;
                            if ("102".equals(msgIDs) && !ok)           // end of block
                                ret.add(tag);
                        }
                    }
                }     
            } 
            else 
            {
                // A tag outside tagList, or any tag while no sequence is open, closes the current
                // sequence and is emitted loose.
                if (repseq != null) 
                {
                    ret.add(repseq);
                    repseq = null;
                }
                ret.add(tag);
            }
        }

        // Flushes the last open sequence; an empty block4 yields an empty Vector.
        if (repseq != null)
            ret.add(repseq);
        return ret;            
    }

    /**
     * Constructs RepSeq's according to the given tag descriptions.
     */
    private static Vector parseMessage(Vector block4, Map<String, Integer> tagDescription)
    {
        Vector ret = new Vector();
        RepSeq repSeq = null;
        Enumeration enumer = block4.elements();
        int index = 0;
        
        while (enumer.hasMoreElements()) 
        {
            Tag tag = (Tag)enumer.nextElement();
            // Lookup by exact tag name, so each option of a field must be its own key (26P and 26N
            // are two keys).
            Integer tagDesc = tagDescription.get(tag.getName());
            
            if ( tagDesc == null )          // tag without description
            {
                if ( repSeq != null )
                  repSeq.addTag( tag );
                else
                  ret.add( tag );
            }
            else
            {
                // CLOSE_PREVIOUS_SEQ ends the open sequence and keeps the closing tag outside it.
                if ( tagDesc.equals( CLOSE_PREVIOUS_SEQ ) )      // close repSeq
                {
                    if ( repSeq != null )
                    {
                        ret.add( repSeq );
                        repSeq = null;
                        ret.add( tag );
                    }
                }
                else if (tagDesc.equals( IS_REP_SEQ_START ) )             // beginning of repetitive sequence
                {
                    // A start always begins a new sequence, flushing the previous one first.
                    if ( repSeq == null )
                    {
                        repSeq = new RepSeq();
                    }
                    else // if not add the previous RepSeq in vector vec and create a new one 
                    {  
                        ret.add( repSeq );
                        repSeq = new RepSeq();
                    }
                    repSeq.addTag( tag );
                }
                else if (tagDesc.equals( IS_REP_SEQ_START_REPEATABLE_FIELD ) )             // other repeatable field in the repetitive sequence
                {
                    // A repeatable field joins the open sequence, or opens one when none is open,
                    // without ever flushing.
                    if ( repSeq == null )
                        repSeq = new RepSeq();
                    repSeq.addTag( tag );
                }
                else
                    if (tagDesc.equals( IS_REP_SEQ_END ) ) 
                    {
                        // IS_REP_SEQ_END needs an open sequence: repSeq is dereferenced directly,
                        // so an end tag with nothing open throws NullPointerException.
                        repSeq.addTag( tag );
                        ret.add( repSeq );
                        repSeq = null;
                    }
            }
        }
        // Flushes a sequence that never met an end tag.
        if ( repSeq != null )
            ret.add( repSeq );
        return ret;            
    }
    
    /**
     * Wraps each 79 in a RepSeq of its own and passes every other tag through loose; consecutive
     * 79s give separate one-tag sequences and never absorb neighbouring tags.
     */
    private static Vector tag79RepSeq(Vector block4)
    {
        Vector ret = new Vector();
        Enumeration enumer = block4.elements();
        int index = 0;
        
        while(enumer.hasMoreElements()) 
        {
            Tag tag = (Tag)enumer.nextElement();
            if(!tag.getName().equals("79"))
            {
                ret.add(tag);
            }
            else
            {
                RepSeq repSeq = new RepSeq();
                repSeq.addTag(tag);
                ret.add(repSeq);
            }
        }
        
        return ret;            
    }
    
    /**
     * Splits a 646 block into three phases tracked by two flags: sequence A tags stay loose, then
     * repeated B sequences, then one final sequence holding everything else. Lists are checked A
     * first, then B, then C, so 32A, 34N and 72, which sit in more than one list, are treated as
     * members of the first list holding them.
     */
    private static Vector parseMessageMt646(Vector block4) 
    {
        Vector ret = new Vector();
        RepSeq repSeq = null;
        
        List<String> fieldsInSequenceA = Arrays.asList(new String[] { "20", "21", "23", "29A", "29B", "88D", "32A", "26P" });
        List<String> fieldsInSequenceB = Arrays.asList(new String[] { "31F", "33B", "34N", "37A", "37B", "37C", "37D", "37E", "37F", "72" });
        List<String> fieldsInSequenceC = Arrays.asList(new String[] { "32A", "32N", "33N", "34N", "34A", "34P", "34R", "57A", "57B", "57D", "71C", "72" });
        // List-B index of the last tag placed in the current B sequence; an equal or lower index
        // means a new B occurrence starts.
        int lastRepSeqPosition = 0;
        boolean repSeqAColmpleted = false;
        boolean repSeqBColmpleted = false;
        // The first 32A belongs to sequence A; a second 32A ends phase A and opens the final
        // sequence directly, skipping B.
        boolean tag32APassed = false;
        
        for (Object element : block4) 
        {
            Tag tag = (Tag)element;
            // Phase A. No RepSeq exists yet while this branch runs, because creating one always
            // sets repSeqAColmpleted, so repSeq is null here and a list-C tag always takes the
            // else path below.
            if(!repSeqAColmpleted) 
            {
                if(fieldsInSequenceA.contains(tag.getName())) 
                {                    
                    if(!tag32APassed && tag.getName().equals("32A")) 
                    {
                        tag32APassed = true;
                        ret.add(tag);
                    }
                    else if(!tag.getName().equals("32A")) 
                    {
                        ret.add(tag);
                    }
                    else if(tag32APassed && tag.getName().equals("32A")) 
                    {
                        repSeqAColmpleted = true;
                        repSeqBColmpleted = true;
                        
                        repSeq = new RepSeq();
                        repSeq.addTag(tag);
                    }
                }
                else if(fieldsInSequenceB.contains(tag.getName())) 
                {
                    // A B tag ends phase A and opens the first B sequence, remembering its list
                    // position.
                    repSeqAColmpleted = true;
                    
                    repSeq = new RepSeq();
                    repSeq.addTag(tag);
                    lastRepSeqPosition = fieldsInSequenceB.indexOf(tag.getName());
                }
                else if(fieldsInSequenceC.contains(tag.getName())) 
                {
                    repSeqAColmpleted = true;
                    repSeqBColmpleted = true;
                    
                    // If no B sequence was opened, the tag from list C starts the final sequence.
                    if(repSeq != null) 
                    {
                        ret.add(repSeq);
                        ret.add(tag);
                        lastRepSeqPosition = fieldsInSequenceB.indexOf(tag.getName());
                    }
                    else
                    {
                        repSeq = new RepSeq();
                        repSeq.addTag(tag);
                    }
                }
            }
            else if(repSeqAColmpleted && !repSeqBColmpleted) 
            {                
                
                // Phase B: a B tag whose list position is beyond the last one extends the current
                // occurrence, while a repeat or backward step starts a new one. Example: 31F, 33B,
                // 37A, 31F gives positions 0, 1, 3, then 0, so the second 31F opens a second B
                // sequence.
                if(fieldsInSequenceB.contains(tag.getName()))
                {                    
                    if(lastRepSeqPosition < fieldsInSequenceB.indexOf(tag.getName())) 
                    {
                        repSeq.addTag(tag);
                    }
                    else 
                    {
                        ret.add(repSeq);
                        
                        repSeq = new RepSeq();
                        repSeq.addTag(tag);
                    }
                    lastRepSeqPosition = fieldsInSequenceB.indexOf(tag.getName());
                }
                else 
                {
                    // Any non-B tag ends phase B; repSeq is always the open B sequence here, so it
                    // is flushed and the tag opens the final sequence.
                    repSeqBColmpleted = true;
                    
                    if(repSeq != null) 
                    {
                        ret.add(repSeq);
                        repSeq = new RepSeq();
                        repSeq.addTag(tag);
                    }
                }
            }
            else if(repSeqAColmpleted && repSeqBColmpleted) 
            {
                // Phase C: every remaining tag joins the final sequence, whatever its name.
                repSeq.addTag(tag);
            }
            
        }
        
        // Flushes whichever sequence is still open, B or final.
        if(repSeq != null) 
        {
            ret.add(repSeq);
        }
        
        return ret;
    }
    
    /**
     * Builds main sequences (GENL, SSIDET) bounded by 16R/16S tags, with LINK, DISPAR, CSHPRTY and
     * OTHRDET sub-sequences nested into the enclosing main sequence as RepSeq elements of its tag
     * vector.
     */
    private static Vector parseMessageMt67x(Vector block4) 
    {
        Vector ret = new Vector();
        RepSeq repSeq = null;
        Tag tag = new Tag();
        Tag subTag = new Tag();
        RepSeq subRepSeq = null;
        // Keys are the tag name followed by its first data line, e.g. 16R plus GENL gives 16RGENL.
        List<String> sequencesStart = new ArrayList<String>();
        sequencesStart.add("16RGENL");
        sequencesStart.add("16RSSIDET");
        List<String> sequencesEnd = new ArrayList<String>();
        sequencesEnd.add("16SGENL");
        sequencesEnd.add("16SSSIDET");
        List<String> subSequencesStart = new ArrayList<String>();
        subSequencesStart.add("16RLINK");
        subSequencesStart.add("16RDISPAR");
        subSequencesStart.add("16RCSHPRTY");
        subSequencesStart.add("16ROTHRDET");
        List<String> subSequencesEnd = new ArrayList<String>();
        subSequencesEnd.add("16SLINK");
        subSequencesEnd.add("16SDISPAR");
        subSequencesEnd.add("16SCSHPRTY");
        subSequencesEnd.add("16SOTHRDET");
        
        for (Object element : block4) 
        {
            tag = (Tag)element;
            String key = null;
            try 
            {
                // If the first data line cannot be read, the stack trace is printed and key stays
                // null, which matches no list, so the tag is handled as an ordinary tag.
                key = tag.getName() + tag.getDataLineAt(0);
            } 
            catch (InvalidActionAttemptedException e) 
            {
                e.printStackTrace();
            }
            // Checks run sub-start, sub-end, main start, main end, then ordinary, so a 16R/16S tag
            // is classified by its key alone, regardless of which sequence is open.
            if(subSequencesStart.contains(key))
            {
                subRepSeq = new RepSeq();
                subRepSeq.addTag(tag);
            }
            else if(subSequencesEnd.contains(key))
            {
                // A sub-sequence end assumes a sub-sequence is open. It is nested into the main
                // sequence only when one is open and its first tag's value is not OTHRDET;
                // otherwise subRepSeq stays set, so later ordinary tags keep going into it until
                // another sub-sequence start replaces it or the loop ends.
                subRepSeq.addTag(tag);
                if(repSeq != null)
                {
                    // the OTHRDET sub-sequence is not nested into the sequence
                    if(!((Tag)subRepSeq.getTagVec().get(0)).getValueAsString().equals("OTHRDET"))
                    {   
                        repSeq.getTagVec().add(subRepSeq);
                        subRepSeq = null;
                    }
                }
            }
            else if(sequencesStart.contains(key))
            {
                repSeq = new RepSeq();
                repSeq.addTag(tag);
            }
            else if(sequencesEnd.contains(key))
            {
                // A main end closes the main sequence, which must be open, and emits it; a
                // sub-sequence still held in subRepSeq is not attached to it.
                repSeq.addTag(tag);
                ret.add(repSeq);
                repSeq = null;
            }
            else
            {
                // Ordinary tags go to the innermost open container: sub-sequence first, then main
                // sequence, else loose.
                if(subRepSeq != null)
                {
                    subRepSeq.addTag(tag);
                }
                else if ( repSeq != null )
                {
                    repSeq.addTag(tag);
                }
                else
                {
                    ret.add(tag);
                }
            }
        }
        // Leftovers: a pending sub-sequence is nested into an open main sequence and both are
        // emitted, or it is emitted alone when no main sequence is open.
        if(subRepSeq != null)
        {
            if(repSeq != null)
            {
                repSeq.getTagVec().add(subRepSeq);
                ret.add(repSeq);
            }
            else
                ret.add(subRepSeq);
        }
        else if(repSeq != null)
            ret.add(repSeq);
        return ret;
    }
    
    /**
     * Same key scheme and classification order as parseMessageMt67x, except that every finished
     * sub-sequence, OTHRDET included, is nested into the open main sequence.
     */
    private static Vector parseMessageMt671(Vector block4) 
    {
        Vector ret = new Vector();
        RepSeq repSeq = null;
        Tag tag = new Tag();
        Tag subTag = new Tag();
        RepSeq subRepSeq = null;
        List<String> sequencesStart = new ArrayList<String>();
        sequencesStart.add("16RGENL");
        sequencesStart.add("16RSSIDET");
        List<String> sequencesEnd = new ArrayList<String>();
        sequencesEnd.add("16SGENL");
        sequencesEnd.add("16SSSIDET");
        List<String> subSequencesStart = new ArrayList<String>();
        subSequencesStart.add("16RLINK");
        subSequencesStart.add("16RDISPAR");
        subSequencesStart.add("16RCSHPRTY");
        subSequencesStart.add("16ROTHRDET");
        List<String> subSequencesEnd = new ArrayList<String>();
        subSequencesEnd.add("16SLINK");
        subSequencesEnd.add("16SDISPAR");
        subSequencesEnd.add("16SCSHPRTY");
        subSequencesEnd.add("16SOTHRDET");
        
        for (Object element : block4) 
        {
            tag = (Tag)element;
            String key = null;
            try {
                // A failed read prints the stack trace and leaves key null, so the tag is handled
                // as ordinary.
                key = tag.getName() + tag.getDataLineAt(0);
            } catch (InvalidActionAttemptedException e) {
                e.printStackTrace();
            }
            if(subSequencesStart.contains(key))
            {
                subRepSeq = new RepSeq();
                subRepSeq.addTag(tag);
            }
            else if(subSequencesEnd.contains(key))
            {
                subRepSeq.addTag(tag);
                // With no main sequence open, the finished sub-sequence stays in subRepSeq and
                // keeps absorbing ordinary tags until replaced or flushed at the end.
                if(repSeq != null)
                {
                    repSeq.getTagVec().add(subRepSeq);
                    subRepSeq = null;
                }
            }
            else if(sequencesStart.contains(key))
            {
                repSeq = new RepSeq();
                repSeq.addTag(tag);
            }
            else if(sequencesEnd.contains(key))
            {
                repSeq.addTag(tag);
                ret.add(repSeq);
                repSeq = null;
            }
            else
            {
                if(subRepSeq != null)
                {
                    subRepSeq.addTag(tag);
                }
                else if ( repSeq != null )
                {
                    repSeq.addTag(tag);
                }
                else
                {
                    ret.add(tag);
                }
            }
        }
        // Leftovers: a pending sub-sequence is nested into an open main sequence and both are
        // emitted, or it is emitted alone.
        if(subRepSeq != null)
        {
            if(repSeq != null)
            {
                repSeq.getTagVec().add(subRepSeq);
                ret.add(repSeq);
            }
            else
                ret.add(subRepSeq);
        }
        else if(repSeq != null)
            ret.add(repSeq);
        return ret;
    }
}
