/*
 * Validates one field value whose allowed qualifiers depend on both the message category and a
 * block name passed in as data. validateThis first stores that block name. The parent Tags20_a
 * then splits the value on '/' into three parts and checks the first part against the pattern that
 * getValidateErrorMessageDescr builds from messageCategory and the stored name. Once the parent
 * succeeds, the third part goes through two more checks, with error code T26 and the bound 16. The
 * stored field is the only state this class adds and it links the two methods, so the name must be
 * set before the parent's check runs.
 */
package gr.eldatix.swift.validator.tag;

/**
 * Field 20C: qualifier, empty issuer code and reference of up to 16 characters.
 * The allowed qualifiers depend on the message type and on the block name
 * passed in as data.
 */
public class Tags20C extends Tags20_a {

    /**
     * Block name from the most recent validateThis call, read only through toString() in
     * getValidateErrorMessageDescr. It stays set between calls. While it is null every named
     * branch is skipped, so each case falls to its else branch or on through the switch.
     */
    private Object data = null;

    @Override
    public void validateThis(Object data) throws Exception {
        // This must come before super.validateThis, because the parent evaluates
        // getValidateErrorMessageDescr() as an argument to checkQualifier. Setting the name
        // afterwards would check the qualifier against the previous call's block name, or against
        // null on the first call.
        this.data = data;
        // The parent checks the semicolon, splits the value on '/' into splitedString and
        // validates the first part as the qualifier; any exception it throws propagates out of
        // this method unchanged.
        super.validateThis(data);
        // Index 2 exists here because the parent throws SV04 unless the split yields exactly three
        // parts with an empty middle one; if it throws, neither of these two checks runs.
        checkContinuesSlashes(splitedString[2], "T26");
        // 16 is the bound handed to belongsToX for the reference part, matching the 16-character
        // reference in the class comment; Tags20D passes 25 for its longer reference.
        belongsToX(splitedString[2], 16);

    }

    /**
     * Builds the allowed-qualifier pattern as a parenthesized list separated by '|'. The case is
     * picked by messageCategory, then the branch by an exact, case-sensitive comparison of
     * data.toString() with fixed block names. Every comparison tests data for null first, so null
     * data never matches a named branch.
     */
    @Override
    public String getValidateErrorMessageDescr() {

        // Cases without a final return fall through to the next case;
        // 501 and 502 continue after the switch.
        switch (messageCategory) {
            // Worked example of the fall-through: with data LDDET none of these three names match,
            // so control drops into 321 and returns (CONU). With NETPOS it drops further, to 370,
            // and returns (NETT).
            case (307):

                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|FXCR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV)";
                } else if (data != null && data.toString().equals("ACCOUNT")) {
                    return "(PREV)";
                }

            // Reached directly for 321 or by falling from 307; LDDET is recognized only here in
            // the chain, and 370 is next when nothing matches.
            case (321):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|LDCR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|RELA|PREV)";
                } else if (data != null && data.toString().equals("LDDET")) {
                    return "(CONU)";
                }

            // NETPOS is matched only in this case, so it yields (NETT) for categories 307, 321 and
            // 370 alike.
            case (370):

                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV)";
                } else if (data != null && data.toString().equals("NETPOS")) {
                    return "(NETT)";
                }

            // Only GENL and LINK are named here, so any other name keeps falling through 381, 500
            // and 501 until the break.
            case (380):

                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|FXOR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(PREV)";
                }

            case (381):

                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV)";
                }

            // 500 and 501 test the same two names and return the same lists; an unmatched name
            // from either ends at the break below.
            case (500):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREV|RELA)";
                }


            case (501):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREV|RELA)";
                }
                // Unmatched names from the whole 307 to 501 chain leave the switch here. Example:
                // category 380 with data REPO matches nothing on the way and gets (SECO|REPO) from
                // the checks after the switch.
                break;

            // 502 decides nothing inside the switch. Every value it returns comes from the four
            // checks after it, for example (SEME) for GENL and (PROC) for null.
            case (502):
                break;

            // From here on, every case except 575 ends with an unconditional else, so it returns
            // for any data, null included; for 503 a null or unknown name gives (COLR).
            case (503):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|SCTR|RCTR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV)";
                } else {
                    return "(COLR)";
                }
            case (504):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|SCTR|RCTR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV)";
                } else {
                    return "(COLR)";
                }

            case (505):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|SCTR|RCTR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV)";
                } else {
                    return "(COLR)";
                }

            case (506):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|SCTR|RCTR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    // 506 is the only case with an EXPD branch; other unknown names still get
                    // (COLR).
                    return "(RELA|PREV)";
                } else if (data != null && data.toString().equals("EXPD")) {
                    return "(TRRF|CPTR|COPC)";
                } else {
                    return "(COLR)";
                }

            case (507):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|SCTR|RCTR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV)";
                } else {
                    return "(COLR)";
                }

            // The LINK list here carries PCTI while the fallback list omits it; the other
            // qualifiers in the two lists are the same.
            case (508):
                if (data != null && data.toString().equals("GENL")) {
                    return "(CORP|SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(PREV|RELA|POOL|MITI|PCTI)";
                } else {
                    return "(PREV|RELA|POOL|MITI)";
                }

            // Any name other than GENL and LINK, null included, gets (PROC).
            case (509):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|ISSU|BMRB|ALMR)";
                } else {
                    return "(PROC)";
                }

            // Only GENL is named, so LINK, any other name and null all share (PREV|RELA|POOL).
            case (510):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(PREV|RELA|POOL)";
                }

            // REPO has its own branch here, giving (SECO|REPO). The same GENL, LINK, REPO and
            // fallback split recurs in many later cases with different LINK lists.
            case (513):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|ISSU)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (514):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|ISSU|BMRB|ALMR)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (515):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|ISSU|BMRB|ALMR)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            // No REPO branch here, so data REPO gets the long LINK-style list, unlike 513 and 514
            // where it gets (SECO|REPO).
            case (517):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|ISSU)";
                }

            case (518):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|ISSU|BMRB|ALMR)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (519):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(POOL|PREV|RELA)";
                }

            case (524):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(POOL|PREV|RELA)";
                }

            // 527 and 558 are the only cases naming SECMOVE. Here every other non-GENL, non-LINK
            // name, null included, gets (CCMV).
            case (527):

                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|CLCI|TRCI|SCTR|RCTR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV|COMM)";
                } else if (data != null && data.toString().equals("SECMOVE")) {
                    return "(CSMV)";
                } else {
                    return "(CCMV)";
                }

            case (528):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|POOL|BMRB|ALMR)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (529):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|TRRF|COMM|COLR|POOL)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            // ADDINFO is tested before LINK, but since the names are exact and distinct the order
            // changes no result. The fallback list matches the LINK list minus PCTI.
            case (530):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("ADDINFO")) {
                    return "(ACOW)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREV|RELA|TRRF|COMM|MITI|PCTI)";
                } else {
                    return "(POOL|PREV|RELA|TRRF|COMM|MITI)";
                }

            case (535):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(PREV|RELA)";
                }

            // For LINK the result also depends on getRootBlockName(): a GENL root narrows the list
            // to (PREV|RELA), and any other root gives the long list. 537, 575, 576 and 586 use
            // the same GENL-root test.
            case (536):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {

                    if (tg.getRootBlockName().equals("GENL")) {
                        return "(PREV|RELA)";
                    } else {
                        return "(POOL|PREV|RELA|TRRF|COMM|ASRF|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                    }
                } else {
                    return "(PROC)";
                }

            case (537):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {

                    if (tg.getRootBlockName().equals("GENL")) {
                        return "(PREV|RELA)";
                    } else {
                        return "(POOL|PREV|RELA|TRRF|COMM|ASRF|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                    }
                } else {
                    return "(PROC)";
                }

            case (538):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(PREV|RELA|POOL|MITI|PCTI)";
                }

            case (540):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREA|PREV|RELA|TRRF|COMM|COLR|CERT|CORP|CLCI|CLTR|PCTI|TRCI|TCTR)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (541):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREA|PREV|RELA|TRRF|COMM|COLR|CORP|CLCI|CLTR|PCTI|TRCI|TCTR)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (542):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREA|PREV|RELA|TRRF|COMM|COLR|CORP|CERT|CLCI|CLTR|PCTI|TRCI|TCTR)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (543):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREA|PREV|RELA|TRRF|COMM|COLR|CORP|CERT|CLCI|CLTR|PCTI|TRCI|TCTR)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (544):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREV|RELA|TRRF|COMM|COLR|CERT|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (545):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREV|RELA|TRRF|COMM|COLR|CERT|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (546):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREV|RELA|TRRF|COMM|COLR|CERT|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (547):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREV|RELA|TRRF|COMM|COLR|CERT|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            case (548):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(POOL|PREV|RELA|TRRF|COMM|COLR|CERT|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                } else {
                    return "(PROC)";
                }

            // REF gets the list ending in MITI and PCTI. LINK gets only (PREV|RELA), and any other
            // name or null gets the REF list without those two.
            case (549):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(PREV|RELA)";
                } else if (data != null && data.toString().equals("REF")) {
                    return "(PREV|TRRF|COMM|RELA|MAST|BASK|INDX|LIST|PROG|POOL|CORP|MITI|PCTI)";
                } else {
                    return "(PREV|TRRF|COMM|RELA|MAST|BASK|INDX|LIST|PROG|POOL|CORP)";
                }

            // SECMOVE gets (TSMV|CSMV), and every other name besides GENL and LINK gets
            // (TCMV|CCMV); 527 makes the same split with single qualifiers.
            case (558):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME|CLCI|TRCI|CCTR|CLTR|TCTR)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(RELA|PREV|COMM)";
                } else if (data != null && data.toString().equals("SECMOVE")) {
                    return "(TSMV|CSMV)";
                } else {
                    return "(TCMV|CCMV)";
                }

            // Only GENL is distinguished; the fallback list keeps CORP and COAF alongside PREV,
            // RELA and CACN.
            case (564):
                if (data != null && data.toString().equals("GENL")) {
                    return "(CORP|SEME|COAF)";
                } else {
                    return "(CORP|PREV|RELA|CACN|COAF)";
                }

            case (565):
                if (data != null && data.toString().equals("GENL")) {
                    return "(CORP|SEME|COAF)";
                } else {
                    return "(CORP|PREV|RELA|COAF)";
                }

            case (566):
                if (data != null && data.toString().equals("GENL")) {
                    return "(CORP|SEME|COAF)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(CORP|PREV|RELA|CACN|COAF)";
                } else if (data != null && data.toString().equals("TAXVODET")) {
                    return "(TAVO)";
                } else {
                    return "(PROC)";
                }

            case (567):
                if (data != null && data.toString().equals("GENL")) {
                    return "(CORP|SEME|COAF)";
                } else {
                    return "(CORP|PREV|RELA|CACN|COAF)";
                }

            // Unlike the non-GENL lists of 564, 565 and 567, the fallback here drops CORP and
            // COAF, leaving (PREV|RELA).
            case (568):
                if (data != null && data.toString().equals("GENL")) {
                    return "(CORP|SEME|COAF)";
                } else {
                    return "(PREV|RELA)";
                }

            // 569's fallback, reached by any name besides GENL and LINK, is (CLTR|CCTR|TCTR).
            case (569):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(PREV|RELA)";
                } else {
                    return "(CLTR|CCTR|TCTR)";
                }

            // 575 has no final else. GENL and LINK return here, but any other name or null falls
            // into 576 and returns (PROC) there.
            case (575):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {

                    // Both root-name branches return, so LINK never falls through to 576.
                    if (tg.getRootBlockName().equals("GENL")) {
                        return "(PREV|RELA)";
                    } else {
                        return "(PREV|RELA|ASRF|COMM|POOL|TRRF|CORP|TCTR|CLTR|CLCI|TRCI|MITI|PCTI)";
                    }
                }
            case (576):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {

                    if (tg.getRootBlockName().equals("GENL")) {
                        return "(PREV|RELA)";
                    } else {
                        return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|ISSU|BMRB|ALMR)";
                    }
                } else {
                    return "(PROC)";
                }

            case (578):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {
                    return "(PREV|RELA|POOL|TRRF|COMM|COLR|MITI|PCTI)";
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            // 584 also tests the root block name against FIN. For LINK, a GENL root gives
            // (RELA|PREV), a FIN root gives a list with BASK, INDX, LIST and PROG, and any other
            // root gives the list without them. For STAT, a FIN root narrows the result to (MAST).
            case (584):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {

                    if (tg.getRootBlockName().equals("GENL")) {
                        return "(RELA|PREV)";
                    } else if (tg.getRootBlockName().equals("FIN")) {
                        return "(RELA|PREV|BASK|INDX|LIST|PROG|ASRF|COMM|POOL|TRRF|BMRB|ALMR)";
                    } else {
                        return "(RELA|PREV|ASRF|COMM|POOL|TRRF|BMRB|ALMR)";
                    }
                } else if (data != null && data.toString().equals("STAT")) {
                    if (tg.getRootBlockName().equals("FIN")) {
                        return "(MAST)";
                    } else {
                        return "(MAST|BASK|INDX|LIST|PROG)";
                    }
                } else {
                    return "(PROC)";
                }

            // 586 combines the GENL-root test for LINK with a REPO branch; other roots under LINK
            // get (PREV|RELA|POOL|TRRF|COMM|COLR).
            case (586):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else if (data != null && data.toString().equals("LINK")) {

                    if (tg.getRootBlockName().equals("GENL")) {
                        return "(RELA|PREV)";
                    } else {
                        return "(PREV|RELA|POOL|TRRF|COMM|COLR)";
                    }
                } else if (data != null && data.toString().equals("REPO")) {
                    return "(SECO|REPO)";
                } else {
                    return "(PROC)";
                }

            // 587, 588 and 589 return identical lists: (SEME) for GENL and (PREV|RELA) otherwise.
            case (587):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(PREV|RELA)";
                }
            case (588):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(PREV|RELA)";
                }
            case (589):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(PREV|RELA)";
                }
            // Differs from 5742 only in allowing CORP next to SEME for GENL.
            case (5741):
                if (data != null && data.toString().equals("GENL")) {
                    return "(CORP|SEME)";
                } else {
                    return "(PREV|RELA)";
                }

            case (5742):
                if (data != null && data.toString().equals("GENL")) {
                    return "(SEME)";
                } else {
                    return "(PREV|RELA)";
                }

            // Any category not listed returns an empty string. The cases from 307 to 502 never
            // reach this label, since 501 and 502 break out first.
            default:
                return "";
        }

        // Only 502 can reach here with LINK, because every case in the 307 to 501 chain returns
        // for LINK itself.
        if (data != null && data.toString().equals("LINK")) {
            return "(RELA|PREV|MAST|BASK|INDX|LIST|PROG|COLR|ISSU|COMM)";
        }
        // Likewise, only 502 arrives here with GENL, since each earlier case in the chain handles
        // GENL itself.
        if (data != null && data.toString().equals("GENL")) {
            return "(SEME)";
        }
        // REPO can arrive from 502 or from any case in the 307 to 501 chain, none of which names
        // it.
        if (data != null && data.toString().equals("REPO")) {
            return "(SECO|REPO)";
        }
        // Everything else ends here. For example, category 307 with null data passes through every
        // case of the chain, breaks at 501 and returns (PROC).
        return "(PROC)";
    }
}
