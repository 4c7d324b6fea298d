/*
 * Checks the content of field 16 against a fixed table that gives one expected block code for each
 * pair of message type and sequence name. Each Tag16 object is built for a single message type and
 * sequence, which it hands to AbstractTag. getListOfViolatedRules then reads those inherited
 * fields to find the expected code. It compares the field data with that code exactly and reports
 * T92 on a mismatch. When the pair has no entry in the table, no rule is reported.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;

import java.util.List;

/**
 * Options A (5n), C (2n), R and S (16c) are declared here. The code-list check below never reads
 * the qualifier, so the same table applies to whichever option the field uses.
 */
@TagDefinition(name = "16", formats = {@TagSyntax(qualifier = "A", format = "5n"),
        @TagSyntax(qualifier = "C", format = "2n"), @TagSyntax(qualifier = "R", format = "16c"),
        @TagSyntax(qualifier = "S", format = "16c")})
public class Tag16 extends AbstractTag {
    // Each key is a message type plus a sequence name, and sub-sequences are spelled out in full,
    // for example ("307", "B3a") or ("537", "D1a1B1a1"). Each key holds exactly one code, so the
    // lookup below gives a list with one element. Messages 537 and 548 list only the D or C branch
    // and its sub-sequences, so their other sequences have no entry and are not checked. This is
    // an instance field, not static, so every Tag16 builds its own copy of the table when
    // constructed.
    MessageCodeMap allowedCode = MessageCodeMap.builder()
            /* code keys message, sequence, values[...] */
            .put(new MapCodeKey("670", "A"), "GENL")
            .put(new MapCodeKey("670", "A1"), "LINK")
            .put(new MapCodeKey("670", "A2"), "DISPAR")
            .put(new MapCodeKey("670", "B"), "SSIDET")
            .put(new MapCodeKey("670", "B1"), "CSHPRTY")
            .put(new MapCodeKey("670", "B2"), "OTHRDET")
            .put(new MapCodeKey("670", "C"), "OTHRDET")

            .put(new MapCodeKey("307", "A"), "GENL")
            .put(new MapCodeKey("307", "A1"), "LINK")
            .put(new MapCodeKey("307", "B"), "FXDET")
            .put(new MapCodeKey("307", "B1"), "FXPRTY1")
            .put(new MapCodeKey("307", "B2"), "FXPRTY2")
            .put(new MapCodeKey("307", "B3"), "FXSETDET")
            .put(new MapCodeKey("307", "B3a"), "CSHPRTY")
            .put(new MapCodeKey("307", "C"), "ACCOUNT")
            .put(new MapCodeKey("307", "C1"), "LINK")
            .put(new MapCodeKey("307", "D"), "NET")
            .put(new MapCodeKey("307", "D1"), "CSHPRTY")

            .put(new MapCodeKey("370", "A"), "GENL")
            .put(new MapCodeKey("370", "A1"), "LINK")
            .put(new MapCodeKey("370", "B"), "NETPOS")
            .put(new MapCodeKey("370", "B1"), "CSHPRTY")

            .put(new MapCodeKey("380", "A"), "GENL")
            .put(new MapCodeKey("380", "A1"), "LINK")
            .put(new MapCodeKey("380", "B"), "FXORDER")
            .put(new MapCodeKey("380", "B1"), "ORDRPRTY")
            .put(new MapCodeKey("380", "B2"), "REAS")
            .put(new MapCodeKey("380", "C"), "UNDE")

            .put(new MapCodeKey("381", "A"), "GENL")
            .put(new MapCodeKey("381", "A1"), "LINK")
            .put(new MapCodeKey("381", "B"), "FXORDER")
            .put(new MapCodeKey("381", "B1"), "ORDRPRTY")
            .put(new MapCodeKey("381", "B2"), "REAS")
            .put(new MapCodeKey("381", "C"), "UNDE")

            .put(new MapCodeKey("500", "A"), "GENL")
            .put(new MapCodeKey("500", "A1"), "LINK")
            .put(new MapCodeKey("500", "B"), "REGDET")
            .put(new MapCodeKey("500", "B1"), "FIA")
            .put(new MapCodeKey("500", "B2"), "FIAC")
            .put(new MapCodeKey("500", "C"), "CLTDET")
            .put(new MapCodeKey("500", "C1"), "ADDRESS")
            .put(new MapCodeKey("500", "C2"), "PERSDET")
            .put(new MapCodeKey("500", "D"), "CADETL")
            .put(new MapCodeKey("500", "E"), "ADDINFO")

            .put(new MapCodeKey("501", "A"), "GENL")
            .put(new MapCodeKey("501", "A1"), "LINK")
            .put(new MapCodeKey("501", "B"), "REGDET")
            .put(new MapCodeKey("501", "B1"), "FIA")
            .put(new MapCodeKey("501", "B2"), "FIAC")
            .put(new MapCodeKey("501", "C"), "CLTDET")
            .put(new MapCodeKey("501", "C1"), "ADDRESS")
            .put(new MapCodeKey("501", "C2"), "PERSDET")
            .put(new MapCodeKey("501", "D"), "CADETL")
            .put(new MapCodeKey("501", "E"), "ADDINFO")

            .put(new MapCodeKey("502", "A"), "GENL")
            .put(new MapCodeKey("502", "A1"), "LINK")
            .put(new MapCodeKey("502", "B"), "ORDRDET")
            .put(new MapCodeKey("502", "B1"), "PRIC")
            .put(new MapCodeKey("502", "B2"), "TRADPRTY")
            .put(new MapCodeKey("502", "B3"), "FIA")
            .put(new MapCodeKey("502", "C"), "SETDET")
            .put(new MapCodeKey("502", "C1"), "SETPRTY")
            .put(new MapCodeKey("502", "C2"), "CSHPRTY")
            .put(new MapCodeKey("502", "C3"), "AMT")
            .put(new MapCodeKey("502", "D"), "OTHRPRTY")
            .put(new MapCodeKey("502", "E"), "REPO")

            .put(new MapCodeKey("503", "A"), "GENL")
            .put(new MapCodeKey("503", "A1"), "AGRE")
            .put(new MapCodeKey("503", "A2"), "LINK")
            .put(new MapCodeKey("503", "B"), "SUMM")
            .put(new MapCodeKey("503", "B1"), "SUMD")
            .put(new MapCodeKey("503", "C"), "COLD")
            .put(new MapCodeKey("503", "C1"), "SCOL")
            .put(new MapCodeKey("503", "C2"), "CCOL")
            .put(new MapCodeKey("503", "C3"), "BCOL")
            .put(new MapCodeKey("503", "D"), "ADDINFO")

            .put(new MapCodeKey("504", "A"), "GENL")
            .put(new MapCodeKey("504", "A1"), "AGRE")
            .put(new MapCodeKey("504", "A2"), "LINK")
            .put(new MapCodeKey("504", "B"), "SUMM")
            .put(new MapCodeKey("504", "B1"), "SUMD")
            .put(new MapCodeKey("504", "C"), "COLD")
            .put(new MapCodeKey("504", "C1"), "SCOL")
            .put(new MapCodeKey("504", "C1a"), "SETDET")
            .put(new MapCodeKey("504", "C1a1"), "SETPRTY")
            .put(new MapCodeKey("504", "C2"), "CCOL")
            .put(new MapCodeKey("504", "C2a"), "CASHSET")
            .put(new MapCodeKey("504", "C2a1"), "CSHPRTY")
            .put(new MapCodeKey("504", "C3"), "BCOL")
            .put(new MapCodeKey("504", "D"), "SETDET1")
            .put(new MapCodeKey("504", "D1"), "SETPRTY1")
            .put(new MapCodeKey("504", "E"), "CASHSET1")
            .put(new MapCodeKey("504", "E1"), "CSHPRTY1")
            .put(new MapCodeKey("504", "F"), "ADDINFO")

            .put(new MapCodeKey("505", "A"), "GENL")
            .put(new MapCodeKey("505", "A1"), "AGRE")
            .put(new MapCodeKey("505", "A2"), "LINK")
            .put(new MapCodeKey("505", "B"), "COLD")
            .put(new MapCodeKey("505", "B1"), "SCOL")
            .put(new MapCodeKey("505", "B1a"), "SETDET")
            .put(new MapCodeKey("505", "B1a1"), "SETPRTY")
            .put(new MapCodeKey("505", "B2"), "CCOL")
            .put(new MapCodeKey("505", "B2a"), "CASHSET")
            .put(new MapCodeKey("505", "B2a1"), "CSHPRTY")
            .put(new MapCodeKey("505", "B3"), "BCOL")
            .put(new MapCodeKey("505", "C"), "SETDET1")
            .put(new MapCodeKey("505", "C1"), "SETPRTY1")
            .put(new MapCodeKey("505", "D"), "CASHSET1")
            .put(new MapCodeKey("505", "D1"), "CSHPRTY1")
            .put(new MapCodeKey("505", "E"), "ADDINFO")

            .put(new MapCodeKey("506", "A"), "GENL")
            .put(new MapCodeKey("506", "A1"), "AGRE")
            .put(new MapCodeKey("506", "A2"), "LINK")
            .put(new MapCodeKey("506", "B"), "SUMM")
            .put(new MapCodeKey("506", "B1"), "SUMD")
            .put(new MapCodeKey("506", "C"), "EXPD")
            .put(new MapCodeKey("506", "C1"), "SECS")
            .put(new MapCodeKey("506", "C2"), "TREA")
            .put(new MapCodeKey("506", "C3"), "REPV")
            .put(new MapCodeKey("506", "D"), "COLD")
            .put(new MapCodeKey("506", "D1"), "SCOL")
            .put(new MapCodeKey("506", "D2"), "CCOL")
            .put(new MapCodeKey("506", "D3"), "BCOL")
            .put(new MapCodeKey("506", "E"), "ADDINFO")

            .put(new MapCodeKey("507", "A"), "GENL")
            .put(new MapCodeKey("507", "A1"), "AGRE")
            .put(new MapCodeKey("507", "A2"), "LINK")
            .put(new MapCodeKey("507", "B"), "COLD")
            .put(new MapCodeKey("507", "B1"), "SETTL")
            .put(new MapCodeKey("507", "B1a"), "SETDET")
            .put(new MapCodeKey("507", "B1a1"), "SETPRTY")
            .put(new MapCodeKey("507", "C"), "ADDINFO")

            .put(new MapCodeKey("508", "A"), "GENL")
            .put(new MapCodeKey("508", "A1"), "LINK")
            .put(new MapCodeKey("508", "B"), "INPOSDET")
            .put(new MapCodeKey("508", "B1"), "FIA")
            .put(new MapCodeKey("508", "C"), "ADDINFO")

            .put(new MapCodeKey("509", "A"), "GENL")
            .put(new MapCodeKey("509", "A1"), "LINK")
            .put(new MapCodeKey("509", "A2"), "STAT")
            .put(new MapCodeKey("509", "A2a"), "REAS")
            .put(new MapCodeKey("509", "B"), "TRADE")
            .put(new MapCodeKey("509", "B1"), "TRADPRTY")
            .put(new MapCodeKey("509", "C"), "ADDINFO")

            .put(new MapCodeKey("510", "A"), "GENL")
            .put(new MapCodeKey("510", "A1"), "LINK")
            .put(new MapCodeKey("510", "A2"), "STAT")
            .put(new MapCodeKey("510", "A2a"), "REAS")
            .put(new MapCodeKey("510", "B"), "REGDET")
            .put(new MapCodeKey("510", "C"), "ADDINFO")

            .put(new MapCodeKey("513", "A"), "GENL")
            .put(new MapCodeKey("513", "A1"), "LINK")
            .put(new MapCodeKey("513", "B"), "RCAP")
            .put(new MapCodeKey("513", "B1"), "PAFILL")
            .put(new MapCodeKey("513", "C"), "ORDRDET")
            .put(new MapCodeKey("513", "C1"), "REFPRICE")
            .put(new MapCodeKey("513", "C2"), "CONFPRTY")
            .put(new MapCodeKey("513", "C3"), "FIA")
            .put(new MapCodeKey("513", "D"), "SETDET")
            .put(new MapCodeKey("513", "D1"), "SETPRTY")
            .put(new MapCodeKey("513", "D2"), "CSHPRTY")
            .put(new MapCodeKey("513", "D2"), "CSHPRTY")
            .put(new MapCodeKey("513", "D3"), "AMT")
            .put(new MapCodeKey("513", "E"), "OTHRPRTY")
            .put(new MapCodeKey("513", "F"), "REPO")
            .put(new MapCodeKey("513", "F"), "REPO")

            .put(new MapCodeKey("514", "A"), "GENL")
            .put(new MapCodeKey("514", "A1"), "LINK")
            .put(new MapCodeKey("514", "B"), "CONFDET")
            .put(new MapCodeKey("514", "B1"), "CONFPRTY")
            .put(new MapCodeKey("514", "B2"), "FIA")
            .put(new MapCodeKey("514", "C"), "SETDET")
            .put(new MapCodeKey("514", "C1"), "SETPRTY")
            .put(new MapCodeKey("514", "C2"), "CSHPRTY")
            .put(new MapCodeKey("514", "C3"), "AMT")
            .put(new MapCodeKey("514", "D"), "OTHRPRTY")
            .put(new MapCodeKey("514", "E"), "REPO")

            .put(new MapCodeKey("537", "D"), "PENA")
            .put(new MapCodeKey("537", "D1"), "PENACUR")
            .put(new MapCodeKey("537", "D1a"), "PENACOUNT")
            .put(new MapCodeKey("537", "D1a1"), "PENDET")
            .put(new MapCodeKey("537", "D1a1A"), "CALDET")
            .put(new MapCodeKey("537", "D1a1A1"), "FIA")
            .put(new MapCodeKey("537", "D1a1B"), "RELTRAN")
            .put(new MapCodeKey("537", "D1a1B1"), "TRAN")
            .put(new MapCodeKey("537", "D1a1B1a"), "STAT")
            .put(new MapCodeKey("537", "D1a1B1a1"), "REAS")

            .put(new MapCodeKey("548", "C"), "PENA")
            .put(new MapCodeKey("548", "C1"), "PENACUR")
            .put(new MapCodeKey("548", "C1a"), "PENACOUNT")
            .put(new MapCodeKey("548", "C1a1"), "PENDET")
            .put(new MapCodeKey("548", "C1a1A"), "CALDET")
            .put(new MapCodeKey("548", "C1a1A1"), "FIA")
            .put(new MapCodeKey("548", "C1a1B"), "RELTRAN")
            .put(new MapCodeKey("548", "C1a1B1"), "TRAN")
            .put(new MapCodeKey("548", "C1a1B1a"), "STAT")
            .put(new MapCodeKey("548", "C1a1B1a1"), "REAS")

            .build();

    // The message type and sequence given here become the key for the table lookup, so a wrong
    // sequence name (for example "B" instead of "B1") compares the data against the wrong code.
    public Tag16(String messageType, String sequenceName, boolean tagMandatory) {
        // AbstractTag stores the arguments, and getListOfViolatedRules reads them back as
        // messageType and sequenceName.
        super(messageType, sequenceName, tagMandatory);
    }

    // The result depends only on the stored message type, the stored sequence name and the data.
    // The qualifier and lineNumber play no part in the decision. The comparison is exact and
    // case-sensitive, and the data is not trimmed.
    @Override
    protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
        // Collects the error texts for this occurrence; a valid value returns it with nothing
        // added.
        NonEmptyStringList violatedRules = new NonEmptyStringList();
        // Worked example: for message "670" with sequence "B1", the lookup gives the list
        // ["CSHPRTY"]. For a pair not in the table, such as "537" with "A", the code relies on the
        // lookup giving null.
        List<String> codes = allowedCode.get(new MapCodeKey(messageType, sequenceName));
        // A null list means there is nothing to enforce for this sequence, so any data passes.
        // Otherwise the data must equal a listed code. For example, data "SSIDET" in sequence
        // 670/B1 fails, while "CSHPRTY" passes.
        if (codes != null && !codes.contains(data)) {
            // The allowed codes are joined with ", " and placed in the T92 text, so the reader
            // sees the expected block name; for 670/B1 that is "CSHPRTY".
            violatedRules.add(FormattedSwiftErrorMsgs.T92.format(Utilities.concat(", ", codes)));
        }
        // At most one message is ever added here, because there is a single comparison.
        return violatedRules;
    }

}
