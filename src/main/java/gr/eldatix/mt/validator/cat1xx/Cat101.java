/*
 * Checks and reorders an MT 101 message whose block 4 splits into a non-repeating tag list
 * (sequence A) and a list of repeated blocks (sequence B). validateMessage runs per-tag checks on
 * sequence A and then on each repetition. validateNetworkRules applies cross-field rules, some per
 * repetition and some across the whole message. reorder rebuilds block 4 as a flat tag list in a
 * fixed order. The three methods share no fields; each derives its own breakdown from the message
 * it is given, and every check appends to one error list instead of stopping at the first failure.
 */
package gr.eldatix.mt.validator.cat1xx;

import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.model.Block4Breakdown;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.ValCatXxx;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesD;
import gr.eldatix.mt.validator.validation.nvr.NetworkValidatedRulesE;
import gr.eldatix.mt.validator.validation.tag.Tag20;
import gr.eldatix.mt.validator.validation.tag.Tag21;
import gr.eldatix.mt.validator.validation.tag.Tag23;
import gr.eldatix.mt.validator.validation.tag.Tag25;
import gr.eldatix.mt.validator.validation.tag.Tag28;
import gr.eldatix.mt.validator.validation.tag.Tag30;
import gr.eldatix.mt.validator.validation.tag.Tag32;
import gr.eldatix.mt.validator.validation.tag.Tag33;
import gr.eldatix.mt.validator.validation.tag.Tag36;
import gr.eldatix.mt.validator.validation.tag.Tag50;
import gr.eldatix.mt.validator.validation.tag.Tag51;
import gr.eldatix.mt.validator.validation.tag.Tag52;
import gr.eldatix.mt.validator.validation.tag.Tag56;
import gr.eldatix.mt.validator.validation.tag.Tag57;
import gr.eldatix.mt.validator.validation.tag.Tag59;
import gr.eldatix.mt.validator.validation.tag.Tag70;
import gr.eldatix.mt.validator.validation.tag.Tag71;
import gr.eldatix.mt.validator.validation.tag.Tag77;

import java.util.Enumeration;
import java.util.Vector;

// cat 1 mt - MT 101
public class Cat101 extends ValCatXxx {

    /**
     * Returns the accumulated errors; every tag check below writes into the same list, so one bad
     * tag does not hide problems in later tags or repetitions.
     */
    @Override
    public ValidationErrorList validateMessage(SwiftMessage msgObject) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();

        // get the arrays
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);
        Vector<Tag> tagList = block4Breakdown.getTags();
        // Raw Vector whose elements are cast to RepSeq in the loop below; an element of any other
        // type would raise ClassCastException there.
        Vector repSeqList = block4Breakdown.getRepetitiveSequences();

        // Passed to every tag validator along with the message type; it is reassigned to "B"
        // before the repetition loop, so all sequence A checks must stay above that point.
        String sequenceName = "A";

        // Check for Occurrence
        if (SwiftMsgUtils.getNumberOfRepSeqInstances(msgObject) < 1) {
            // A message with no repetitions gets SV30 but is still checked; the sequence A checks
            // still run, and the loop below simply does nothing.
            errorList.add(PlainTextSwiftErrorMsgs.SV30);
        }

        // The trailing strings in these calls are the letter options checked for the tag, matching
        // the names reorder looks up (Tag28 with "D" for 28D). Tag50 is checked twice because C/L
        // and G/H/F form two separate slots, as in reorder. The third constructor argument is true
        // only for 20, 28, 30 here.
        new Tag20(msgObject.getArgMsgtype(), sequenceName, true).validate(tagList, errorList);
        new Tag21(msgObject.getArgMsgtype(), sequenceName, false).validate(tagList, errorList, "R");
        new Tag28(msgObject.getArgMsgtype(), sequenceName, true).validate(tagList, errorList, "D");
        new Tag50(msgObject.getArgMsgtype(), sequenceName, false).validate(tagList, errorList, "C", "L");
        new Tag50(msgObject.getArgMsgtype(), sequenceName, false).validate(tagList, errorList, "G", "H", "F");
        new Tag52(msgObject.getArgMsgtype(), sequenceName, false).validate(tagList, errorList, "A", "C");
        new Tag51(msgObject.getArgMsgtype(), sequenceName, false).validate(tagList, errorList, "A");
        new Tag30(msgObject.getArgMsgtype(), sequenceName, true).validate(tagList, errorList);
        new Tag25(msgObject.getArgMsgtype(), sequenceName, false).validate(tagList, errorList);

        // One-based repetition counter handed to each validator; it is incremented at the end of
        // the body, so the first repetition is 1, the second 2, and so on.
        int i = 1;
        sequenceName = "B";
        for(Object element : repSeqList) {
            RepSeq SeqB = (RepSeq) element;

            new Tag21(msgObject.getArgMsgtype(), sequenceName, true).validate(SeqB, i, errorList);
            new Tag21(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList, "F");
            new Tag23(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList, "E");
            new Tag32(msgObject.getArgMsgtype(), sequenceName, true).validate(SeqB, i, errorList, "B");
            new Tag50(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList, "C", "L");
            new Tag50(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList, "G", "H", "F");
            new Tag52(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList, "A", "C");
            new Tag56(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList, "A", "C", "D");
            new Tag57(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList, "A", "C", "D");
            // The empty string stands for tag 59 with no letter, which reorder looks up as "59".
            new Tag59(msgObject.getArgMsgtype(), sequenceName, true).validate(SeqB, i, errorList, "", "A", "F");
            new Tag70(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList);
            new Tag77(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList,"B");
            new Tag33(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList, "B");
            new Tag71(msgObject.getArgMsgtype(), sequenceName, true).validate(SeqB, i, errorList, "A");
            new Tag25(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList, "A");
            new Tag36(msgObject.getArgMsgtype(), sequenceName, false).validate(SeqB, i, errorList);

            i++;
        }

        return errorList;
    }

    /**
     * Per-repetition rules (D54, D60) see only that repetition's tag vector; the rest see the
     * whole breakdown or the full list of repetitions, so rules relating different repetitions or
     * both sequences belong in the second group.
     */
    @Override
    public ValidationErrorList validateNetworkRules(SwiftMessage msgObject) throws Exception {
        ValidationErrorList errorList = new ValidationErrorList();
        Vector tagList;
        Vector repSeqList;

        // create the arrays
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(msgObject);
        tagList = block4Breakdown.getTags();
        repSeqList = block4Breakdown.getRepetitiveSequences();

        // validate repetitive sequence
        int i = 1;
        String seqErrors = "";
        for(Object element : repSeqList) {
            RepSeq SeqB = (RepSeq) element;
            errorList.addAll(NetworkValidatedRulesD.ValD54(SeqB.getTagVec()));
            // D60 receives the message's own type, while D64, D65 and D98 below are given the
            // literal "101".
            errorList.addAll(NetworkValidatedRulesD.ValD60(SeqB.getTagVec(),msgObject.getArgMsgtype()));
             i++;
        }

        // Run once after the loop, so their errors follow all per-repetition errors in the
        // returned list.
        errorList.addAll(NetworkValidatedRulesD.ValD61(block4Breakdown));
        errorList.addAll(NetworkValidatedRulesD.ValD62(block4Breakdown));
        errorList.addAll(NetworkValidatedRulesD.ValD68(repSeqList));
        errorList.addAll(NetworkValidatedRulesD.ValD64(block4Breakdown,"101"));
        errorList.addAll(NetworkValidatedRulesD.ValD65(repSeqList,"101"));
        errorList.addAll(NetworkValidatedRulesD.ValD98(block4Breakdown,"101"));
        errorList.addAll(NetworkValidatedRulesE.ValE54(repSeqList));

        return errorList;
    }



    /**
     * Builds a new block 4 holding only the tag names looked up below, in this order; any tag not
     * named here never enters the new vector and is dropped from the message.
     */
    @Override
    public SwiftMessage reorder(SwiftMessage smobj) throws Exception{
        Tag tmptag;

        // Flat result with no sequence markers: sequence A tags first, then each repetition's tags
        // one repetition after another, each starting at its tag 21.
        Vector vec = new Vector();
        Block4Breakdown block4Breakdown = SwiftMsgUtils.getBlock4Breakdown(smobj);
        Vector tags = block4Breakdown.getTags();
        Vector repetitiveSequences = block4Breakdown.getRepetitiveSequences();
        RepSeq tmpRepSeq;

//Sequence A

        //rearrange all tags
        tmptag = SwiftMsgUtils.getTagFromVector(tags, "20");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(tags, "21R");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(tags, "28D");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        // Where options are alternatives, the first one found wins and the rest are not looked up;
        // a block holding both 50C and 50L keeps only 50C.
        tmptag = SwiftMsgUtils.getTagFromVector(tags, "50C");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tags, "50L");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        // Second, separate ordering-customer slot; it can contribute a tag even when the 50C/50L
        // slot above already did.
        tmptag = SwiftMsgUtils.getTagFromVector(tags, "50G");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tags, "50H");
        }
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tags, "50F");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //account servicing agent
        tmptag = SwiftMsgUtils.getTagFromVector(tags, "52A");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tags, "52C");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }



        tmptag = SwiftMsgUtils.getTagFromVector(tags, "51A");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //requested exec date
        tmptag = SwiftMsgUtils.getTagFromVector(tags, "30");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(tags, "25");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //Sequence B
        for (Enumeration e1 = repetitiveSequences.elements(); e1.hasMoreElements();) {
            // Each repetition is laid out with the same fixed sequence B order, searching only
            // that repetition's own tags.
            tmpRepSeq = (RepSeq)(e1.nextElement());
        //rearrange all tags
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "21");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "21F");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }
        // all occurrences of 23E, in order
        for (int i = 1; null != SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E", i); i++) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "23E", i);
            if (tmptag != null) {
                vec.addElement(tmptag);
            }
        }

        // Unlike 23E, the other sequence B tags use the unindexed lookup, so only the tag it
        // returns is kept for each name.
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "32B");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50C");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50L");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50G");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50H");
        }
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "50F");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //account servicing agent
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52A");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "52C");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }


        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "56A");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "56C");
        }
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "56D");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //account Agent
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "57A");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "57C");
        }
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "57D");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //beneficiary customer
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "59A");
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "59F");
        }
        if (tmptag == null) {
            tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "59");
        }
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //remmitance
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "70");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "77B");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }

        //Instructed Amount
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "33B");

        if (tmptag != null) {
            vec.addElement(tmptag);
        }



        //details of charges
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "71A");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }



        // 25A within a repetition is looked up separately from the plain 25 taken from sequence A
        // above.
        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "25A");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }


        tmptag = SwiftMsgUtils.getTagFromVector(tmpRepSeq.getTagVec(), "36");
        if (tmptag != null) {
            vec.addElement(tmptag);
        }


        }


        // Replaces block 4 on the passed-in message itself; the same object is returned, so
        // callers holding the original reference see the reordered tags.
        smobj.setBlock4(vec);


        return smobj;

    }


}
