/*
 * Validates the text block (block 4) of SWIFT MT messages whose type ends in 90, 91, 92, 95, 96,
 * 98 or 99, plus type 293, and rebuilds that block in a fixed tag order when nothing is wrong.
 * validate first collects block 1 and block 2 errors from the superclass. It then picks one
 * validator and reorder pair by the message type. Each validator appends to a single
 * ValidationErrorList, through per-tag validator objects or SwiftMsgTags checks. The matching
 * reorder runs only when that accumulated list, header errors included, is empty, and it installs
 * a new tag Vector on the same message object with setBlock4. Types 92, 95, 96 and 99 read block 4
 * through a breakdown that separates plain tags from repetitive sequences.
 */
package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesC;
import gr.eldatix.mt.validator.validation.nvr.SwiftMsgCodes;
import gr.eldatix.mt.validator.validation.tag.Tag11;
import gr.eldatix.mt.validator.validation.tag.Tag12;
import gr.eldatix.mt.validator.validation.tag.Tag20;
import gr.eldatix.mt.validator.validation.tag.Tag21;
import gr.eldatix.mt.validator.validation.tag.Tag25;
import gr.eldatix.mt.validator.validation.tag.Tag32;
import gr.eldatix.mt.validator.validation.tag.Tag52;
import gr.eldatix.mt.validator.validation.tag.Tag57;
import gr.eldatix.mt.validator.validation.tag.Tag71;
import gr.eldatix.mt.validator.validation.tag.Tag72;
import gr.eldatix.mt.validator.validation.tag.Tag75;
import gr.eldatix.mt.validator.validation.tag.Tag76;
import gr.eldatix.mt.validator.validation.tag.Tag77;
import gr.eldatix.mt.validator.validation.tag.Tag79;

import java.util.Vector;

/**
 * Holds no fields of its own; all shared state comes from ValidateCategories, and each private
 * method works only on the SwiftMessage passed to it.
 */
public class ValCategNxx extends ValidateCategories {

    public ValCategNxx() {
    }

    /**
     * Hands inputCrLf to the superclass; this class never reads the field itself, only getCrLf(),
     * which the SwiftMsgTags and SwiftMsgProcessor instances below receive.
     */
    public ValCategNxx(String inputCrLf) {
        super(inputCrLf);
    }

    /**
     * Returns a SwiftValidObj carrying every error found; invalid content is reported in the list,
     * not thrown. Exceptions come only from the helpers, or from substring when the trimmed type
     * is shorter than three characters. A type in a category not handled here gets only the block
     * 1 and block 2 checks and keeps its block 4 untouched.
     */
    @Override
    public SwiftValidObj validate(SwiftMessage smobj) throws Exception {
        SwiftValidObj validObj = new SwiftValidObj(smobj);
        ValidationErrorList validationErrors = new ValidationErrorList();

        validationErrors.addAll(checkBlock1(smobj));
        validationErrors.addAll(checkBlock2(smobj));

        String argMsgtype = smobj.getArgMsgtype().trim();
        // Characters 2 and 3 of the type pick the branch, so "190" and "990" both reach
        // validateMTn90; "293" yields "93", which no category branch matches.
        String category = argMsgtype.substring(1, 3);

        if (category.equals("90")) {
            validationErrors.addAll(validateMTn90(smobj));
            // Because validationErrors already holds the block 1 and 2 results, any header error
            // also stops the reorder and leaves block 4 in its received order.
            if (validationErrors.size() == 0) {
                smobj = MTn90reOrder(smobj);
            }
        } else if (category.equals("91")) {
            validationErrors.addAll(validateMTn91(smobj));
            if (validationErrors.size() == 0) {
                smobj = MTn91reOrder(smobj);
            }
        } else if (category.equals("92")) {
            // For 92, 95 and 96, fixRepSeq is applied to the message before validation, and the
            // validator and reorder of each of these types then read block 4 through
            // getBlock4Breakdown.
            Utilities.fixRepSeq(smobj);
            validationErrors.addAll(validateMTn92(smobj));
            if (validationErrors.size() == 0) {
                smobj = MTn92reOrder(smobj);
            }
        } else if (category.equals("95")) {
            Utilities.fixRepSeq(smobj);
            validationErrors.addAll(validateMTn95(smobj));
            if (validationErrors.size() == 0) {
                smobj = MTn95reOrder(smobj);
            }

        } else if (category.equals("96")) {
            Utilities.fixRepSeq(smobj);
            validationErrors.addAll(validateMTn96(smobj));
            if (validationErrors.size() == 0) {
                smobj = MTn96reOrder(smobj);
            }
        } else if (category.equals("98")) {
            // Types 98 and 99 skip fixRepSeq; their validators decide from the message type and,
            // for 98, from the contents of tag 12, whether repetitive sequences are an error.
            validationErrors.addAll(validateMTn98(smobj));
            if (validationErrors.size() == 0) {
                smobj = MTn98reOrder(smobj);
            }
        } else if (category.equals("99")) {
            validationErrors.addAll(validateMTn99(smobj));
            if (validationErrors.size() == 0) {
                smobj = MTn99reOrder(smobj);
            }
        } else if (argMsgtype.equals("293")) {
            validationErrors.addAll(validateMT293(smobj));
            if (validationErrors.size() == 0) {
                smobj = MT293reOrder(smobj);
            }
        }
        // The list is attached even when empty. validObj was built from smobj before any reorder,
        // and every reorder changes that same object through setBlock4 and returns it.
        validObj.setValidationErrorList(validationErrors);
        return validObj;
    }

    // 293
    private ValidationErrorList validateMT293(SwiftMessage smobj) throws Exception {
        // Unlike the other validators, this one runs checks through a SwiftMsgTags instance and
        // adds each returned list to ITS. The SV29 text gets " 293." appended as a plain string
        // rather than going through addMessageError.
        ValidationErrorList ITS = new ValidationErrorList();
        SwiftMsgTags objTags = new SwiftMsgTags(getCrLf());
        //Check Content of Block 4  
        int RepSeqNo = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);
        // Repetitive sequences are not allowed in 293, but checking carries on so that every tag
        // error is still reported in the same pass.
        if (RepSeqNo != 0) {
            ITS.add(PlainTextSwiftErrorMsgs.SV29 + " 293.");
        }
        // The raw block 4 is used as received, with no breakdown, because 293 has no repetitive
        // sequences.
        Vector block4 = smobj.getBlock4();

        /*---------------------------------------------------------------------------------------------
         Check For Mandatory Tags
         ---------------------------------------------------------------------------------------------*/
        ITS.addAll(objTags.CheckMandatoryTags(block4, new String[]{"20", "28D", "14T", "22A", "12", "77S"}));

        /*---------------------------------------------------------------------------------------------
         Check Sequence 

         Tag Name                                                        Tag         Mandatory
         Transaction Reference Number                                    20          yes
         Message Index                                                   28D         yes
         File Type                                                       14T         yes
         Function of the Message                                         22A         yes
         Related Reference                                               21          no
         Related Message                                                 12          yes
         Trade Identification Narrative                                  77S         yes
         ---------------------------------------------------------------------------------------------*/
        ITS.addAll(objTags.val20(block4, 1));
        // Tag 21 is absent from the mandatory list above yet is passed 1 here like the mandatory
        // tags. 14T is the only tag passed 0, and it is also the only tag whose every occurrence
        // the reorder below keeps. val12 additionally receives the message type.
        ITS.addAll(objTags.val28D(block4, 1));
        ITS.addAll(objTags.val14T(block4, 0));
        ITS.addAll(objTags.val22A(block4, 1));
        ITS.addAll(objTags.val21(block4, 1));
        ITS.addAll(objTags.val12(block4, 1, smobj.getArgMsgtype()));
        ITS.addAll(objTags.val77S(block4, 1));

        return ITS;
    }

    //reorder 
    private SwiftMessage MT293reOrder(SwiftMessage smobj) throws Exception {

        // Builds the new block in the order 20, 28D, 14T, 22A, 21, 12, 77S. A tag with any other
        // name is dropped, and an absent tag is simply skipped, so the result can be shorter than
        // the input.
        Vector vec = new Vector();
        Tag tmptag;
        Vector block4 = smobj.getBlock4();

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "20");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "28D");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        // Counts up from index 1 and stops at the first index with no 14T. For example, three 14T
        // tags give indexes 1, 2 and 3, and the loop ends at 4. Every other tag here is fetched by
        // a single lookup, so only one of its occurrences is kept.
        for (int i = 1; SwiftMsgUtils.getTagFromVector(block4, "14T", i) != null; i++) {
            tmptag = SwiftMsgUtils.getTagFromVector(block4, "14T", i);
            if (tmptag != null) {
                vec.addElement(tmptag);
            }
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "22A");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "21");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "12");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "77S");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        // Replaces the old block 4 outright; the Vector it held before is no longer attached to
        // the message.
        smobj.setBlock4(vec);
        return smobj;
    }
    // 293
    // 90

    private ValidationErrorList validateMTn90(SwiftMessage smobj) throws Exception {
        ValidationErrorList ITS = new ValidationErrorList();

        new SwiftMsgTags(getCrLf());

        //Check Content of Block 4 
        int RepSeqNo = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);
        // Only the presence of repetitive sequences matters here. Their count is not reported, and
        // n90 records SV29 by code alone, without the message type.
        if (RepSeqNo != 0) {
            ITS.addErrorByCode(PlainTextSwiftErrorMsgs.SV29);
        }

        Vector block4 = smobj.getBlock4();

        /*---------------------------------------------------------------------------------------------
         Check ISO Content - Sequence Rules
    
         Tag Name                                                       Tag          Mandatory
         Transaction Reference Number                                   20           yes
         Related Reference                                              21           yes
         Account Identification                                         25           yes
         Value Date, Currency Code, Amount                              32C or D     yes
         Ordering Institution                                           52A or D     no
         Details of Charges                                             71B          yes
         Sender to Receiver Information                                 72           no
         ---------------------------------------------------------------------------------------------*/
        Tag20 tag20 = new Tag20(smobj.getArgMsgtype(), null, true);
        // Each validator receives the message type, null and a flag that matches the Mandatory
        // column above: true for 20, 21, 25, 32 and 71, false for 52 and 72. The trailing letters
        // match the options listed in the table. Errors go straight into ITS instead of coming
        // back as a list.
        tag20.validate(block4, ITS);

        Tag21 tag21 = new Tag21(smobj.getArgMsgtype(), null, true);
        tag21.validate(block4, ITS);

        Tag25 tag25 = new Tag25(smobj.getArgMsgtype(), null, true);
        tag25.validate(block4, ITS);

        Tag32 tag32 = new Tag32(smobj.getArgMsgtype(), null, true);
        tag32.validate(block4, ITS, "C", "D");

        Tag52 tag52 = new Tag52(smobj.getArgMsgtype(), null, false);
        tag52.validate(block4, ITS, "A", "D");

        Tag71 tag71 = new Tag71(smobj.getArgMsgtype(), null, true);
        tag71.validate(block4, ITS, "B");

        Tag72 tag72 = new Tag72(smobj.getArgMsgtype(), null, false);
        tag72.validate(block4, ITS);

        return ITS;
    }

    /**
     * Keeps only the tags named below, each at most once, in a fixed order.
     */
    private SwiftMessage MTn90reOrder(SwiftMessage smobj) throws Exception {

        Vector vec = new Vector();
        Tag tmptag;

        Vector block4 = smobj.getBlock4();

        // Tags 27A and 21P lead the rebuilt block even though validateMTn90 never checks them, so
        // they survive the reorder when present.
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "27A");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "21P");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "20");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "21");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "25");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        // When both 32C and 32D are present only 32C is kept, and the same first-option-wins rule
        // keeps 52A over 52D.
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "32C");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(block4, "32D");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "52A");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(block4, "52D");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "71B");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "72");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        smobj.setBlock4(vec);
        return smobj;

    }
    // 90

    // 91
    private ValidationErrorList validateMTn91(SwiftMessage smobj) throws Exception {
        ValidationErrorList ITS = new ValidationErrorList();
        new SwiftMsgTags(getCrLf());

        //Check Content of Block 4 
        int RepSeqNo = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);
        // Unlike 293 and n90, SV29 is recorded together with the message type through
        // addMessageError.
        if (RepSeqNo != 0) {
            ITS.addMessageError(PlainTextSwiftErrorMsgs.SV29, smobj.getArgMsgtype());
        }

        Vector block4 = smobj.getBlock4();

        /*---------------------------------------------------------------------------------------------
         Check ISO Content - Sequence Rules
       
         Tag Name                                                        Tag            Mandatory
         Transaction Reference Number                                    20             yes
         [Related Reference]                                             21             yes
         Currency Code, Amount                                           32B            yes
         Ordering Institution                                            52A or D       no
         Account With Institution                                        57A or B or D  no
         Details of Charges                                              71B            yes
         Sender to Receiver Information                                  72             no
         ---------------------------------------------------------------------------------------------*/
        Tag20 tag20 = new Tag20(smobj.getArgMsgtype(), null, true);
        tag20.validate(block4, ITS);

        Tag21 tag21 = new Tag21(smobj.getArgMsgtype(), null, true);
        tag21.validate(block4, ITS);

        Tag32 tag32 = new Tag32(smobj.getArgMsgtype(), null, true);
        // Only option B is accepted for tag 32 here, while n90 accepts C or D.
        tag32.validate(block4, ITS, "B");

        Tag52 tag52 = new Tag52(smobj.getArgMsgtype(), null, false);
        tag52.validate(block4, ITS, "A", "D");

        Tag57 tag57 = new Tag57(smobj.getArgMsgtype(), null, false);
        tag57.validate(block4, ITS, "A", "B", "D");

        Tag71 tag71 = new Tag71(smobj.getArgMsgtype(), null, true);
        tag71.validate(block4, ITS, "B");

        Tag72 tag72 = new Tag72(smobj.getArgMsgtype(), null, false);
        tag72.validate(block4, ITS);

        return ITS;
    }

    /**
     * Same pattern as MTn90reOrder: optional 27A and 21P first, then the tags in the table order,
     * and every other tag dropped.
     */
    private SwiftMessage MTn91reOrder(SwiftMessage smobj) throws Exception {

        Vector vec = new Vector();
        Tag tmptag;
        Vector block4 = smobj.getBlock4();

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "27A");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "21P");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "20");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "21");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "32B");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "52A");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(block4, "52D");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        // Options are tried A, then B, then D, and the first one found is the only 57 tag kept.
        // For example, a block holding both 57B and 57D keeps just 57B.
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "57A");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(block4, "57B");
        }
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(block4, "57D");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "71B");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "72");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        smobj.setBlock4(vec);
        return smobj;

    }
    // 91

    // 92
    private ValidationErrorList validateMTn92(SwiftMessage smobj) throws Exception {
        ValidationErrorList ITS = new ValidationErrorList();

        new SwiftMsgTags(getCrLf());
        //Check Content of Block 4
        Block4Breakdown bl4Break = SwiftMsgUtils.getBlock4Breakdown(smobj);
        // Only the tags outside repetitive sequences are checked by the tag validators. The
        // message as a whole, sequences included, goes to ValC25 below.
        Vector block4 = bl4Break.getTags();

        /*---------------------------------------------------------------------------------------------
         Check ISO Content - Sequence Rules
    
         Tag Name                                                        Tag          Mandatory
         Transaction Reference Number                                    20           yes
         [Related Reference]                                             21           yes
         Currency/Transaction Elements                                   11S          yes
         Narrative                                                       79           no
         --------------------------------------------------------------------------------------------- */
        Tag20 tag20 = new Tag20(smobj.getArgMsgtype(), null, true);
        tag20.validate(block4, ITS);

        Tag21 tag21 = new Tag21(smobj.getArgMsgtype(), null, true);
        tag21.validate(block4, ITS);

        Tag11 tag11 = new Tag11(smobj.getArgMsgtype(), null, true);
        tag11.validate(block4, ITS, "S");

        Tag79 tag79 = new Tag79(smobj.getArgMsgtype(), null, false);
        tag79.validate(block4, ITS);

        //Network Validated Rules
        ITS.addAll(NetworkValidatedRulesC.ValC25(smobj, "n92"));

        return ITS;
    }

    /**
     * Starts from the same breakdown as validateMTn92, so the plain tags and the sequences it
     * returns line up with what was validated.
     */
    private SwiftMessage MTn92reOrder(SwiftMessage smobj) throws Exception {
        Vector vec = new Vector();
        RepSeq tmpRepSeq;
        Tag tmptag;
        Block4Breakdown bl4Break = SwiftMsgUtils.getBlock4Breakdown(smobj);
        Vector block4 = bl4Break.getTags();
        Vector RepSeq = bl4Break.getRepetitiveSequences();

        //'20'
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "20");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //'21'
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "21");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //'11S'
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "11S");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //79
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "79");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        // Only the first repetitive sequence is appended after 79, and any further ones are
        // dropped. For example, a breakdown with two sequences yields a block holding one.
        if (!RepSeq.isEmpty()) {
            // getting first repetitive sequence element in vector
            tmpRepSeq = (RepSeq) RepSeq.elementAt(0);
            vec.addElement(tmpRepSeq);
        }

        //Fix Block4 
        smobj.setBlock4(vec);

        return smobj;
    }
    // 92

    // 95
    private ValidationErrorList validateMTn95(SwiftMessage smobj) throws Exception {
        ValidationErrorList ITS = new ValidationErrorList();
        new SwiftMsgTags(getCrLf());

        //Check Content of Block 4
        new SwiftMsgCodes();
        Block4Breakdown bl4Break = SwiftMsgUtils.getBlock4Breakdown(smobj);
        // Apart from tag 75 here versus 76 there, this matches validateMTn96, and both pass the
        // whole message to ValC31 with their own type label.
        Vector block4 = bl4Break.getTags();

        /*---------------------------------------------------------------------------------------------
         Check ISO Content - Sequence Rules
    
         Tag Name                                                        Tag          Mandatory
         Transaction Reference Number                                    20           yes
         [Related Reference]                                             21           yes
         [Queries]                                                       75           yes
         [Total Amount Claimed]                                          77A          no
         Currency/Transaction Elements                                   11R or 11S   no
         Narrative                                                       79           no
         --------------------------------------------------------------------------------------------- */
        Tag20 tag20 = new Tag20(smobj.getArgMsgtype(), null, true);
        tag20.validate(block4, ITS);

        Tag21 tag21 = new Tag21(smobj.getArgMsgtype(), null, true);
        tag21.validate(block4, ITS);

        Tag75 tag75 = new Tag75(smobj.getArgMsgtype(), null, true);
        tag75.validate(block4, ITS);

        Tag77 tag77 = new Tag77(smobj.getArgMsgtype(), null, false);
        // Tags 77A and 11 are optional; for 11, both options R and S are accepted.
        tag77.validate(block4, ITS, "A");

        Tag11 tag11 = new Tag11(smobj.getArgMsgtype(), null, false);
        tag11.validate(block4, ITS, "R", "S");

        Tag79 tag79 = new Tag79(smobj.getArgMsgtype(), null, false);
        tag79.validate(block4, ITS);

        //Network Validated Rules
        ITS.addAll(NetworkValidatedRulesC.ValC31(smobj, "n95"));

        return ITS;
    }

    private SwiftMessage MTn95reOrder(SwiftMessage smobj) throws Exception {

        Vector vec = new Vector();
        RepSeq tmpRepSeq;
        Tag tmptag;
        Block4Breakdown bl4Break = SwiftMsgUtils.getBlock4Breakdown(smobj);
        Vector block4 = bl4Break.getTags();
        Vector RepSeq = bl4Break.getRepetitiveSequences();

        //Tag Name                                                    Tag          Mandatory
        //Transaction Reference Number                                20                yes
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "20");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //Related Reference                                           21                yes
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "21");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //Queries                                                     75                yes
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "75");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //Total Amount Claimed                                        77A               no
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "77A");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //Currency/Transaction Elements                               11R or 11S        no
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "11R");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(block4, "11S");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }
        //Narrative                                                   79                no
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "79");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        // As in MTn92reOrder, only the first sequence survives; any later ones are lost.
        if (!RepSeq.isEmpty()) {
            // getting first repetitive sequence element in vector
            tmpRepSeq = (RepSeq) RepSeq.elementAt(0);
            vec.addElement(tmpRepSeq);
        }
        //Fix Block4
        smobj.setBlock4(vec);

        return smobj;
    }
    // 95

    // 96
    private ValidationErrorList validateMTn96(SwiftMessage smobj) throws Exception {
        ValidationErrorList ITS = new ValidationErrorList();
        new SwiftMsgTags(getCrLf());

        //Check Content of Block 4 
        new SwiftMsgCodes();
        Block4Breakdown bl4Break = SwiftMsgUtils.getBlock4Breakdown(smobj);
        Vector block4 = bl4Break.getTags();

        /*---------------------------------------------------------------------------------------------
         Check ISO Content - Sequence Rules
    
         Tag Name                                                        Tag          Mandatory
         Transaction Reference Number                                    20           yes
         [Related Reference]                                             21           yes
         [Answers]                                                       76           yes
         [Total Amount Claimed]                                          77A          no
         Currency/Transaction Elements                                   11R or 11S   no
         Narrative                                                       79           no
         ---------------------------------------------------------------------------------------------*/
        Tag20 tag20 = new Tag20(smobj.getArgMsgtype(), null, true);
        tag20.validate(block4, ITS);

        Tag21 tag21 = new Tag21(smobj.getArgMsgtype(), null, true);
        tag21.validate(block4, ITS);

        // Tag 76 takes the place that tag 75 holds in validateMTn95; ValC31 is later called with
        // "n96".
        Tag76 tag76 = new Tag76(smobj.getArgMsgtype(), null, true);
        tag76.validate(block4, ITS);

        Tag77 tag77 = new Tag77(smobj.getArgMsgtype(), null, false);
        tag77.validate(block4, ITS, "A");

        Tag11 tag11 = new Tag11(smobj.getArgMsgtype(), null, false);
        tag11.validate(block4, ITS, "R", "S");

        Tag79 tag79 = new Tag79(smobj.getArgMsgtype(), null, false);
        tag79.validate(block4, ITS);

        //Network Validated Rules
        ITS.addAll(NetworkValidatedRulesC.ValC31(smobj, "n96"));
        return ITS;
    }

    private SwiftMessage MTn96reOrder(SwiftMessage smobj) throws Exception {

        Vector vec = new Vector();
        RepSeq tmpRepSeq;
        Tag tmptag;
        Block4Breakdown bl4Break = SwiftMsgUtils.getBlock4Breakdown(smobj);
        Vector block4 = bl4Break.getTags();
        Vector RepSeq = bl4Break.getRepetitiveSequences();

        /*---------------------------------------------------------------------------------------------
         Tag Name                                                    Tag          Mandatory
         Transaction Reference Number                                20                yes
         Related Reference                                           21                yes
         Answers                                                     76                yes
         Total Amount Claimed                                        77A               no
         Currency/Transaction Elements                               11R or 11S        no
         Narrative                                                   79                no
         --------------------------------------------------------------------------------------------- */
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "20");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "21");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "76");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "77A");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        // 11R wins over 11S here too, matching MTn95reOrder.
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "11R");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(block4, "11S");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(block4, "79");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }
        
        // Any repetitive sequence beyond the first is discarded from the rebuilt block.
        if (!RepSeq.isEmpty()) {
            // getting first repetitive sequence element in vector
            tmpRepSeq = (RepSeq) RepSeq.elementAt(0);
            vec.addElement(tmpRepSeq);
        }

        //Fix Block4    
        smobj.setBlock4(vec);
        
        return smobj;
    }
    // 96

    private ValidationErrorList validateMTn98(SwiftMessage smobj) throws Exception {
        ValidationErrorList ITS = new ValidationErrorList();

        //Check Content of Block 4 
        int RepSeqNo = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);
        // The first line of tag 12 is read as the enclosed message type. This lookup goes through
        // smobj.getTagFromVector rather than SwiftMsgUtils.
        String TypeOfMsg = SwiftMsgUtils.getTagFirstLine(smobj.getTagFromVector(smobj.getBlock4(), "12"));
        // repetitive sequences are allowed in MT 798 and when the enclosed type is 707 or 799
        if (!smobj.getArgMsgtype().equals("798") && Utilities.notIn(TypeOfMsg, "707", "799")) {
            if (RepSeqNo != 0) {
                ITS.addMessageError(PlainTextSwiftErrorMsgs.SV29, smobj.getArgMsgtype());
            }
        }
        Vector block4 = smobj.getBlock4();

        /*---------------------------------------------------------------------------------------------
         Check ISO Content - Sequence Rules
    
         Tag Name                                                 Tag            Mandatory
         Transaction Reference Number                             20             yes
         Message Index/Total (Sending/receiving                   12             yes
         Proprietary Message                                      77E            yes
         -------------------------------------------------------------------------------------------*/
        Tag20 tag20 = new Tag20(smobj.getArgMsgtype(), null, true);
        // Tags 20, 12 and 77E are all mandatory here, and only option E is accepted for tag 77.
        tag20.validate(block4, ITS);

        Tag12 tag12 = new Tag12(smobj.getArgMsgtype(), null, true);
        tag12.validate(block4, ITS);

        Tag77 tag77 = new Tag77(smobj.getArgMsgtype(), null, true);
        tag77.validate(block4, ITS, "E");
        
        // The limit covers the whole string that BuildMsgStringFromObject returns for the message
        // in its received order, since the reorder runs later. For example, 9921 characters adds
        // SMV_CONSTRUCT_7 formatted with "9920", while exactly 9920 passes.
        int maxSize = 9920;
        SwiftMsgProcessor swMsgPr = new SwiftMsgProcessor(this.getCrLf());
        String output_n98 = swMsgPr.BuildMsgStringFromObject(smobj);

        if (output_n98.length() > maxSize) {
            ITS.add(FormattedSwiftErrorMsgs.SMV_CONSTRUCT_7.format("" + maxSize));
        }

        return ITS;
    }

    private SwiftMessage MTn98reOrder(SwiftMessage smobj) throws Exception {
        // Unlike the other reorders, this keeps every element: 20, 12 and 77E go first, and all
        // remaining elements follow in their received order.
        Vector vec = new Vector();
        Tag tmptag;
        Vector block4 = smobj.getBlock4();

        //Tag Name                                                Tag             Mandatory
        //Transaction Reference Number                            20                  yes
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "20");
        if (tmptag != null) {
            vec.addElement(tmptag);
            // Taking each moved tag out of block4 is what keeps vec.addAll(block4) from adding it
            // a second time. This also changes the Vector that getBlock4 returned.
            block4.remove(tmptag);
        }
        //Message Index/Total (Sending/receiving                  12                  yes
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "12");

        if (tmptag != null) {
            vec.addElement(tmptag);
            block4.remove(tmptag);
        }
        //Proprietary Message                                    77E                  yes
        tmptag = SwiftMsgUtils.getTagFromVector(block4, "77E");
        if (tmptag != null) {
            vec.addElement(tmptag);
            block4.remove(tmptag);
        }
        // Whatever is left, including any repetitive sequences, follows 77E unchanged.
        vec.addAll(block4);

        smobj.setBlock4(vec);
        return smobj;

    }
    // 98  

    // 99
    private ValidationErrorList validateMTn99(SwiftMessage smobj) throws Exception {
        ValidationErrorList ITS = new ValidationErrorList();
        new SwiftMsgTags(getCrLf());

        //Check Content of Block 4
        Block4Breakdown bl4Break = SwiftMsgUtils.getBlock4Breakdown(smobj);
        // Holds only the tags outside repetitive sequences; it is used for 4xx and 7xx types.
        Vector block4 = bl4Break.getTags();
        bl4Break.getRepetitiveSequences();

        //For MT 4xx and 7xx messages the tags outside the repetitive sequences
        //are validated; for all other categories repetitive sequences are not allowed
        boolean isMX_4or_7 = !(smobj.getArgMsgtype().startsWith("4") || smobj.getArgMsgtype().startsWith("7"));

        //Freetext message
        int RepSeqNo = SwiftMsgUtils.getNumberOfRepSeqInstances(smobj);
        if (RepSeqNo != 0 && isMX_4or_7) {
            ITS.addMessageError(PlainTextSwiftErrorMsgs.SV29, smobj.getArgMsgtype());
        }

        // The full block 4 as received, sequences included, which the tag checks use when the flag
        // is true.
        Vector block4MXOrder = smobj.getBlock4();

        /*---------------------------------------------------------------------------------------------
         Check ISO Content - Sequence Rules
         Tag Name                                                        Tag         Mandatory
         Transaction Reference Number                                    20           yes
         [Related Reference]                                             21           no
         Narrative                                                       79           yes
         ---------------------------------------------------------------------------------------------*/
        Tag20 tag20 = new Tag20(smobj.getArgMsgtype(), null, true);
        // Tag 21 is optional in n99, while tags 20 and 79 are mandatory.
        tag20.validate(isMX_4or_7 ? block4MXOrder : block4, ITS);

        Tag21 tag21 = new Tag21(smobj.getArgMsgtype(), null, false);
        tag21.validate(isMX_4or_7 ? block4MXOrder : block4, ITS);

        Tag79 tag79 = new Tag79(smobj.getArgMsgtype(), null, true);
        tag79.validate(isMX_4or_7 ? block4MXOrder : block4, ITS);

        return ITS;
    }

    private SwiftMessage MTn99reOrder(SwiftMessage smobj) throws Exception {

        Vector vec = new Vector();
        Tag tmptag;
        Vector block4Org = smobj.getBlock4();

        Block4Breakdown bl4Break = SwiftMsgUtils.getBlock4Breakdown(smobj);
        // When isMX4or7 is true, 20, 21 and 79 come from the full block 4 and anything else is
        // dropped. When it is false (4xx or 7xx), they come from the tags outside sequences.
        Vector block4 = bl4Break.getTags();
        Vector RepSeq = bl4Break.getRepetitiveSequences();

        //For MT 4xx and 7xx messages the repetitive sequences are kept;
        //for all other categories only tags 20, 21 and 79 are kept
        boolean isMX4or7 = !(smobj.getArgMsgtype().startsWith("4") || smobj.getArgMsgtype().startsWith("7"));

        //Transaction Reference Number                                20
        tmptag = SwiftMsgUtils.getTagFromVector(isMX4or7 ? block4Org : block4, "20");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //Related Reference                                            21
        tmptag = SwiftMsgUtils.getTagFromVector(isMX4or7 ? block4Org : block4, "21");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //Narrative      
        if (isMX4or7) {
            tmptag = SwiftMsgUtils.getTagFromVector(block4Org, "79");
            if (tmptag != null) {
                vec.addElement(tmptag);
            }

        } else { //Add Investigation RepSeqs
            tmptag = SwiftMsgUtils.getTagFromVector(block4, "79");
            if (tmptag != null) {
                vec.addElement(tmptag);
            }
            // Every repetitive sequence is appended after 79, unlike the n92, n95 and n96
            // reorders, which keep only the first.
            vec.addAll(RepSeq);
        }

        // Installs the rebuilt Vector on the same message object that validate passed in.
        smobj.setBlock4(vec);
        return smobj;
    }
    // 99
}
