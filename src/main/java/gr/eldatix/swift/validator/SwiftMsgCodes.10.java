/*
 * Checks SWIFT message content against rules that span blocks, sequences or repetitions. Each
 * public method handles one rule code and returns a ValidationErrorList that is empty when the
 * rule holds. Callers pass in blocks or repetitive sequences that are already split out, except
 * for C02, which takes the whole message and breaks block 4 down through SwiftMsgUtils. Tags are
 * found by name and by how their first line starts, or by their inner qualifiers, and error texts
 * are looked up by code in SwiftErrorMsgs. The methods share no state except the qualifiers71
 * table, which only ValC02 reads.
 */
package gr.eldatix.swift.validator;

import gr.eldatix.swift.common.Block;
import gr.eldatix.swift.common.BlockRepSeq;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.SwiftMessage;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.model.Block4Breakdown;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validation routines that check cross-block and cross-sequence rules for
 * SWIFT messages, covering status, tax, and currency consistency checks.
 */
public class SwiftMsgCodes {

    // Tag 71 letter options checked per sequence of MT256
    static final Map<String,List<String>> qualifiers71 = new HashMap<String,List<String>>() {{
        // ValC02 reads sequence B options from each repetitive sequence in the order G, F, H, and
        // the C options from the tags outside repetitive sequences.
        put("B", Arrays.asList("G","F","H"));
        put("C", Arrays.asList("J","L","K"));
    }};
    
    /*
     * E79
     * Raises an error when Block A contains both a Tag 98 :STAT and a Tag 69 :STAT.
     */
    public ValidationErrorList ValE79(Block blockA){


        ValidationErrorList errors = new ValidationErrorList();
        boolean stat98Found = false;
        boolean stat69Found = false;

        // Both flags are gathered over the whole block before anything is decided, so tag order in
        // Block A does not matter and repeated STAT tags of one kind count once.
        for (Object object : blockA.getBlockVector()) {

            if (object instanceof Tag) {

                Tag tag = (Tag) object;

                // Tag names are matched by prefix, so any letter option such as 98A or 69B counts,
                // as long as the first line begins with ':STAT'.
                String tagFirstLine = SwiftMsgUtils.getTagFirstLine(tag);
                
                //Block A -> 98
                if ( tag.getName().startsWith("98") && (tagFirstLine != null) && tagFirstLine.startsWith(":STAT") ) stat98Found = true;
                //Block A -> 69
                else if ( tag.getName().startsWith("69") && (tagFirstLine != null) && tagFirstLine.startsWith(":STAT") ) stat69Found = true;
            }
        }

        // At most one error per call, however many STAT tags appear.
        if ( stat69Found && stat98Found ) errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E79")));
        return errors;
    }
    
    //E80
    //Raises an error when both the B blocks and the C blocks are present

    public ValidationErrorList ValE80(Block[] blockB, Block[] blockC){


      ValidationErrorList errors = new ValidationErrorList();
      boolean BblockFound = false;
      boolean CblockFound = false;


      // Presence means only that the array is non-null, so an empty array still counts as present;
      // if either side is null the rule cannot fail and the empty list returns at once.
      if (blockB != null) {
          BblockFound = true;
      } else return errors;


      if (blockC != null) {
          CblockFound = true;
      } else return errors;


      if (BblockFound && CblockFound) {
          errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E80")));
      }


    return errors;
    }

    
    //E80a
    //In each E and E2 occurrence, a Tag 92J :TAXE requires a Tag 92F :GRSS

    public ValidationErrorList ValE80a(Block[] blockE, BlockRepSeq[] blockE2){

        ValidationErrorList errors = new ValidationErrorList();
        // Occurrence counters are 1-based and go with each error to name the failing repetition;
        // for example, a failure in the third E2 is reported with "E2" and 3.
        int occursE2 = 0;
        int occursE = 0;
        boolean taxeFound;
        boolean grssFound;

        if ( blockE2 != null ) {
            
            for ( BlockRepSeq blE2 : blockE2 ) {
                occursE2++;
                
                // The flags are reset for each occurrence, so a 92F :GRSS in one repetition does
                // not satisfy a 92J :TAXE in another.
                taxeFound = false;
                grssFound = false;
                
                for(Object object : blE2.getTagVec()){

                    if (object instanceof Tag) {

                        Tag tag = (Tag) object;

                        //Sequence E2 -> 92J
                         if ( tag.getName().equals("92J") && (SwiftMsgUtils.getTagFirstLine(tag) != null) && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TAXE")) {
                             
                            taxeFound = true;
                            
                        } else if ( tag.getName().equals("92F") && (SwiftMsgUtils.getTagFirstLine(tag) != null) && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":GRSS") ) {
                            
                            grssFound = true;
                        }

                    }
                }
                
                // Only TAXE without GRSS fails; GRSS alone, or neither tag, passes.
                if ( taxeFound && !grssFound) errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E80a")), "E2", occursE2 );
            }
        }

        // Sequence E is checked after E2, so any E2 errors come first in the list.
        if (blockE != null) {
            
            for(Block blE : blockE){
                occursE++;                
                taxeFound = false;
                grssFound = false;

                for(Object object : blE.getBlockVector()){
                    if (object instanceof Tag) {

                        Tag tag = (Tag) object;
                            
                        //Sequence E -> 92J
                        if ( tag.getName().equals("92J") && (SwiftMsgUtils.getTagFirstLine(tag) != null) && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":TAXE")) {
                            
                            taxeFound = true;

                        }
                        else if ( tag.getName().equals("92F") && (SwiftMsgUtils.getTagFirstLine(tag) != null) && SwiftMsgUtils.getTagFirstLine(tag).startsWith(":GRSS")) {
                            
                            grssFound = true;   
                        }                    
                    }
                }
                
                // Same rule as for E2, reported against sequence E with its own counter.
                if (taxeFound  && !grssFound) errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E80a")), "E", occursE );
            }
        }
        return errors;
    }
    
    //E80b
    //Raises an error when a sequence contains both Tag 92J :TAXE and Tag 92F :GRSS

    public ValidationErrorList ValE80b(Block blockD, BlockRepSeq[] blockD2){

    // blockD is read unconditionally and must not be null, while blockD2 may be null and is then
    // skipped.
    ValidationErrorList errors = new ValidationErrorList();
    List<String> innerQualifiersD292J = new ArrayList<String>();
    List<String> innerQualifiersD292F = new ArrayList<String>();
    int occurs = 0;

    

    //Block D92J
    List<String> innerQualifiersD92J = SwiftMsgUtils.getInnerQualifiersList(blockD.getBlockVector(), "92J");
    
    //Block D92F  
    List<String> innerQualifiersD92F = SwiftMsgUtils.getInnerQualifiersList(blockD.getBlockVector(), "92F");

    // Check Block D Tags    

    if (innerQualifiersD92J.contains("TAXE") && innerQualifiersD92F.contains("GRSS")) {
        
        // The rule here is the reverse of E80a: a sequence that holds both TAXE and GRSS is the
        // error.
        errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E80b")));
    }



    if ( blockD2 != null ) {
        
        
        for(BlockRepSeq blD2 : blockD2){
           
            occurs ++;
            // The reused lists are cleared before each occurrence, so the qualifiers of an earlier
            // D2 repetition cannot combine with those of a later one.
            innerQualifiersD292J.clear();
            innerQualifiersD292F.clear();
         
            // 92F qualifiers of this D2 occurrence
            innerQualifiersD292F.addAll(SwiftMsgUtils.getInnerQualifiersList(blD2.getTagVec(), "92F"));
            // 92J qualifiers of this D2 occurrence
            innerQualifiersD292J.addAll(SwiftMsgUtils.getInnerQualifiersList(blD2.getTagVec(), "92J"));
           
            // Each D2 occurrence that holds both qualifiers adds its own error, so two failing
            // repetitions give two errors.
            if (innerQualifiersD292F.contains("GRSS") && innerQualifiersD292J.contains("TAXE")) {

                errors.add(new ValidationError(SwiftErrorMsgs.getErrorMessage("E80b")));
            }

        }

    }
    return errors;
    }


    //E14
    //:23G: :22F: coding rules
    //A 22F :FXCX// with FXNO or FXYE requires 23G CANC; a 22F :FXCX// with SINO requires 23G NEWM.
    public ValidationErrorList ValE14(Block blockA, Block blockE) throws Exception {

        // valideTag23Value stays null when no FXCX code applies, and then 23G is not checked at
        // all.
        ValidationErrorList errors = new ValidationErrorList();
        String valideTag23Value = null;

        // Υπάρχει tag 23 ?
        String tag23FirstLine = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(blockA.getBlockVector(),"23",new String[]{"G"}));

        // Υπάρχει tag 22F ?
        Vector vec = SwiftMsgUtils.getFilteredVectorFromVector(blockE.getBlockVector(), "22F");

        for(Object object: vec) {

            if (object instanceof Tag) {

                Tag tag = (Tag) object;

                // Only 22F tags from block E are examined here, while the 23G line they are
                // compared with comes from block A.
                String tag22FFirstLine = SwiftMsgUtils.getTagFirstLine(tag);

                //Evaluate Tag 22F
                Pattern p = Pattern.compile(":([A-Z0-9]{4})/([A-Z0-9]{0,8})/([A-Z0-9]{4})");
                // The pattern splits a first line such as ':FXCX//FXNO' into the qualifier 'FXCX',
                // an empty middle part and the code 'FXNO'; find() also accepts a match that
                // starts after leading characters.
                Matcher m = p.matcher(tag22FFirstLine);

                if ( m.find() ) {

                    //1). If :22F: :FXCX// is used with FXNO or FXYE, then value should be CANC
                    if ( ( m.group(2).isEmpty()) && (!m.group(1).isEmpty()) && ( m.group(1).equals("FXCX")) ){

                        if ( (!m.group(3).isEmpty()) && ( m.group(3).equals("FXNO") || m.group(3).equals("FXYE") ) ) {
                            // With several FXCX tags, the last match sets the expected value,
                            // because each match overwrites the previous one.
                            valideTag23Value = "CANC";
                        }

                        //2). If :22F: :FXCX//SINO is used, then value should be NEWM
                        if ( (!m.group(3).isEmpty()) && ( m.group(3).equals("SINO") )) {
                            valideTag23Value = "NEWM";
                        }
                    }
                }
            }

        }

        //If tag 22F code exists then
        if (valideTag23Value != null) {

            // CANC failures report E14 and NEWM failures report E14a; a missing 23G fails like a
            // wrong one, and startsWith lets further text follow the four-letter value.
            if (valideTag23Value.equals("CANC")) {

                //Tag 23G does not exist or not with CANC value
                if ( (tag23FirstLine == null) || (!tag23FirstLine.startsWith("CANC") ) ) errors.add(SwiftErrorMsgs.getErrorMessage("E14"));
            }
            else if (valideTag23Value.equals("NEWM")) {

                 //Tag 23G does not exist or not with NEWM value
                if ( (tag23FirstLine == null) || (!tag23FirstLine.startsWith("NEWM") ) ) errors.add(SwiftErrorMsgs.getErrorMessage("E14a"));
            }
        }

        return errors;
    }

    /**
     * Checks that the currencies used in the relevant amount tags of MT256, MT800,
     * MT360 and MT364 messages are all the same.
     * @param msgObject the message to validate
     * @return the errors found
     * @throws Exception 
     */
    public ValidationErrorList ValC02(SwiftMessage msgObject) throws Exception {

        ValidationErrorList errorList = new ValidationErrorList();
        // tagList and repSeqList come from the same breakdown; the MT256 and MT800 checks read
        // both, while the MT360 and MT364 checks walk block 4 directly.
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);
        Vector tagList = block4Breakdown.getTags();
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();
        String currentCurrency = null;
        // previousCurrency holds the first currency found, not the latest one, because it is only
        // assigned while null, so every later amount is compared against that first value.
        String previousCurrency = null;
        //MT256
        if ( Utilities.in(msgObject.getArgMsgtype(), "256") ) {
            String sequenceName = "B";

            int i = 1;
            for ( Object element : repSeqList ) {
                // Each repetitive sequence is treated as one B occurrence, and its 71G, 71F and
                // 71H tags are read in that order.
                RepSeq repSeq = (RepSeq) element;
                for ( String qualifier : qualifiers71.get(sequenceName)) {
                    String tag71Data = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "71" + qualifier));
                    if ( tag71Data != null ) {
                        currentCurrency = CurrencyISO4217.extractCurrencyFromString(tag71Data);
                        if ( previousCurrency == null )
                            previousCurrency = currentCurrency;

                        if ( previousCurrency.equals(currentCurrency) )
                            continue;
                        else {
                        	
                            // One error is added per mismatching tag, so with USD first and two
                            // EUR charges found later, the list gets two C02f errors.
                            errorList.add(SwiftErrorMsgs.getErrorMessage("C02f"));
                        }
                    }
                }
            }

            sequenceName = "C";
            // 32A joins the same comparison, so if a sequence B charge set the reference currency,
            // 32A must match it.
            String tag32Data = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagList, "32A"));
            if ( tag32Data != null ) {
                currentCurrency = CurrencyISO4217.extractCurrencyFromString(tag32Data);
                if ( previousCurrency == null )
                    previousCurrency = currentCurrency;
                if ( !previousCurrency.equals(currentCurrency) )
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02f"));
            }

            // The C options are looked up among the tags outside repetitive sequences and compared
            // against the same reference.
            for ( String qualifier : qualifiers71.get(sequenceName) ) {
                String tag71Data = SwiftMsgUtils.getTagFirstLine(SwiftMsgUtils.getTagFromVector(tagList, "71" + qualifier));
                if ( tag71Data != null ) {
                    currentCurrency = CurrencyISO4217.extractCurrencyFromString(tag71Data);
                    if ( previousCurrency == null )
                        previousCurrency = currentCurrency;
                    if ( previousCurrency.equals(currentCurrency) )
                        continue;
                    else
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02f"));
                }
            }
        }

        if ( Utilities.in(msgObject.getArgMsgtype(), "800") ) {
            String sequenceName = "A";
            for ( Object element : repSeqList ) {
                RepSeq repSeq = (RepSeq) element;
                Tag tag = SwiftMsgUtils.getTagFromVector(repSeq.getTagVec(), "33B");
                if ( tag != null ) {
                    // The currency of 33B is its first three characters, so 'EUR1000,' gives
                    // 'EUR'; a first line shorter than three characters is left whole because the
                    // pattern does not match.
                    currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
                    if ( previousCurrency == null ) {
                        previousCurrency = currentCurrency;
                    } else if ( previousCurrency.equals(currentCurrency) ) {
                        continue;
                    } else {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02u"));
                    }
                }
            }

            Tag tag = SwiftMsgUtils.getTagFromVector(tagList, "34B");
            if ( tag != null ) {
                // 34B uses the same first-three-characters rule as 33B.
                currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{3})(.*)", "$1");
                if ( previousCurrency == null ) {
                    previousCurrency = currentCurrency;
                } else if ( previousCurrency.equals(currentCurrency) ) {

                } else {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02u"));
                }
            }

            tag = SwiftMsgUtils.getTagFromVector(tagList, "32A");
            if ( tag != null ) {
                // In 32A the currency follows a six-character prefix, so groups of 6 and 3
                // characters pick out characters seven to nine; for example, 'xxxxxxGBP500,' gives
                // 'GBP'.
                currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("^(.{6})(.{3})(.*)", "$2");
                if ( previousCurrency == null ) {
                    previousCurrency = currentCurrency;
                } else if ( previousCurrency.equals(currentCurrency) ) {

                } else {
                    errorList.add(SwiftErrorMsgs.getErrorMessage("C02u"));
                }
            }

        }

        if ( Utilities.in(msgObject.getArgMsgtype(), "360") ) {
            // The reference is reset here, so this check does not depend on any earlier branch.
            previousCurrency = null;
            for ( Object element : msgObject.getBlock4() ) {
                // Every block 4 element is cast to Tag, so block 4 must hold only Tag objects for
                // this loop.
                Tag tag = (Tag) element;
                if ( Utilities.in(tag.getName(), "32B", "32M", "32U", "71F") ) {
                    // replaceFirst keeps the first run of three capital letters and drops what
                    // follows it, so 'USD1000,' gives 'USD'; any characters before that run stay
                    // in the result.
                    currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([A-Z]{3}).*", "$1");
                    if ( previousCurrency == null ) {
                        previousCurrency = currentCurrency;
                    } else if ( previousCurrency.equals(currentCurrency) ) {

                    } else {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02aa"));
                        // The loop stops at the first mismatch, so MT360 adds at most one C02aa
                        // error.
                        break;
                    }
                }
            }

        }

        if ( Utilities.in(msgObject.getArgMsgtype(), "364") ) {
            // The MT364 check repeats the MT360 logic over 32B, 32M and 32G, starting again from
            // an empty reference.
            previousCurrency = null;
            for ( Object element : msgObject.getBlock4() ) {
                Tag tag = (Tag) element;
                if ( Utilities.in(tag.getName(), "32B", "32M", "32G") ) {
                    currentCurrency = SwiftMsgUtils.getTagFirstLine(tag).replaceFirst("([A-Z]{3}).*", "$1");
                    if ( previousCurrency == null ) {
                        previousCurrency = currentCurrency;
                    } else if ( previousCurrency.equals(currentCurrency) ) {

                    } else {
                        errorList.add(SwiftErrorMsgs.getErrorMessage("C02aa"));
                        // As for MT360, only the first mismatch is reported.
                        break;
                    }
                }
            }
        }

        return errorList;
    }
    
}
