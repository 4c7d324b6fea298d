package gr.eldatix.mt.validator;

import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Vector;

/**
 * Validation routines for SWIFT message tags, each checking its tag's data
 * lines and collecting any errors found.
 */
public class SwiftMsgTags
{




    /**
     * Tag 41 comes in option A or D. It reports the result of the format-option check, then
     * validates 41A if present and falls back to 41D otherwise. Only one of them is ever
     * validated.
     */
    public ValidationErrorList val41(Vector inVec, int occurs, String[] arrayFO) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();


        // The format-option errors are added first, whether or not a 41A or 41D tag is found. When
        // neither is present, they are all that is returned.
        errorList.add("41", SwiftMsgUtils.isFOcorrect(inVec,"41",arrayFO));

        Tag tag 	= null;
        String fo 	= "";

        //Child 41A

            tag = SwiftMsgUtils.getTagFromVector(inVec, "41A");
            // fo records which option was found so that the branch below applies that option's
            // line rules.
            fo 	= "A";

        //If it is NULL go to child 41D
        if (tag == null)
        {
            tag = SwiftMsgUtils.getTagFromVector(inVec, "41D");
            fo 	= "D";
        }

        if (tag != null)
        {
            int rows = tag.getNumberOfDataLines();

            if (fo.equalsIgnoreCase("A"))
            {
                // 41A must have exactly two lines. With one line it gets SV12 and with three it
                // gets SV11. Line contents are read only when there are exactly two, so
                // getDataLineAt(1) always exists there.
                if(rows < 2)
                    errorList.add(new ValidationError("41A",PlainTextSwiftErrorMsgs.SV12));
                else if(rows > 2)
                    errorList.add(new ValidationError("41A",PlainTextSwiftErrorMsgs.SV11));
                else
                {
                    // The first line must be a BIC. The second must be one of the fixed phrases.
                    errorList.add(tag,SwiftMsgUtils.isBIC(tag.getDataLineAt(0)));
                    // matches() requires the whole line to equal one phrase, and the match is
                    // case-sensitive. "BY PAYMENT " with a trailing space, or "by payment", gets
                    // T68.
                    if(!tag.getDataLineAt(1).matches("(BY ACCEPTANCE|BY DEF PAYMENT|BY MIXED PYMT|BY NEGOTIATION|BY PAYMENT)"))
                        errorList.add(new ValidationError("41A", PlainTextSwiftErrorMsgs.T68));
                }
            }
            else if (fo.equalsIgnoreCase("D"))
            {
                // 41D allows 2 to 5 lines. With 4 lines, lines 0 to 2 go through the character-set
                // check and line 3 must be a phrase.
                if(rows < 2)
                    errorList.add(new ValidationError("41D",PlainTextSwiftErrorMsgs.SV12));
                else if(rows > 5)
                    errorList.add(new ValidationError("41D",PlainTextSwiftErrorMsgs.SV11));
                else
                {
                    // The loop stops before the last line because that line holds the phrase and
                    // is checked separately below.
                    for(int i=0; i<rows-1; i++)
                    {
                        boolean flag = SwiftMsgUtils.belongsToX(tag.getDataLineAt(i),-1);

                        if(!flag)
                            errorList.add(new ValidationError("41D", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
                    }
                    if(!tag.getDataLineAt(rows-1).matches("(BY ACCEPTANCE|BY DEF PAYMENT|BY MIXED PYMT|BY NEGOTIATION|BY PAYMENT)"))
                        errorList.add(new ValidationError("41D", PlainTextSwiftErrorMsgs.T68));
                }
            }
        }
        return errorList;
    }

    public ValidationErrorList val42C(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag42 	= null;
        tag42 = SwiftMsgUtils.getTagFromVector(inVec, "42C");

        if (tag42 != null)
        {
            int rows = tag42.getNumberOfDataLines();
            // More than three lines gives SV11 only, and no line contents are checked in that
            // case.
            if(rows > 3)
            {
                errorList.add(new ValidationError("42C",PlainTextSwiftErrorMsgs.SV11));
            }
            else
            {
                for(int i=0; i< rows -1; i++)
                {
                    boolean flag = SwiftMsgUtils.belongsToX(tag42.getDataLineAt(i),-1);

                    if(!flag)
                        errorList.add(new ValidationError("42C", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
                }
            }
        }
        return errorList;
    }


    public ValidationErrorList val43 (Vector inVec, int occurs, String fo) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag43 					= null;

        tag43 = SwiftMsgUtils.getTagFromVector(inVec, "43P");

        if (tag43 != null)
        {
            int rows = tag43.getNumberOfDataLines();
            // More than one line gives SV11 only. Otherwise the single line is checked against the
            // character set. fo only changes the tag name used in the reported errors.
            if(rows > 1)
            {
                errorList.add(new ValidationError("43"+ fo,PlainTextSwiftErrorMsgs.SV11));
            }
            else
            {
                    boolean flag = SwiftMsgUtils.belongsToX(tag43.getDataLineAt(0),-1);

                    if(!flag)
                        errorList.add(new ValidationError("43"+ fo, PlainTextSwiftErrorMsgs.M60));
            }
        }
        return errorList;
    }

    public ValidationErrorList val42 (Vector inVec, int occurs, String fo) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag42 						= null;

        tag42	 = SwiftMsgUtils.getTagFromVector(inVec, "42A");
        tag42   = SwiftMsgUtils.getTagFromVector(inVec, "42" + fo);

        if (tag42 != null)
        {
            // fo is compared case-insensitively. An fo other than A, D, M or P adds no errors even
            // when the tag is found.
            if (fo.equalsIgnoreCase("A"))
            {
                errorList.add(tag42,SwiftMsgUtils.ValOptionA(tag42));
            }
            else if (fo.equalsIgnoreCase("D"))
            {
                errorList.add(tag42,SwiftMsgUtils.ValOptionD(tag42));
            }
            else if (fo.equalsIgnoreCase("M"))
            {
                errorList.add(tag42,SwiftMsgUtils.ValOptionM(tag42));
            }
            else if (fo.equalsIgnoreCase("P"))
            {
                errorList.add(tag42,SwiftMsgUtils.ValOptionP(tag42));
            }
        }

        return errorList;
    }


    /**
     * Only the first data line is examined. An overlong line still goes through the character-set
     * check, so it can get both SV01 and M60.
     */
    public ValidationErrorList val44A(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector(inVec, "44A");

        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // 65x maximum length
            if (len > 65)
                errorList.add(new ValidationError("44A",PlainTextSwiftErrorMsgs.SV01));

            // specific code format 'X'

            boolean flag = SwiftMsgUtils.belongsToX(0,"44A",tag44.getDataLineAt(0),-1);

            if (!flag)
                errorList.add(new ValidationError("44A", PlainTextSwiftErrorMsgs.M60));
        }
        return errorList;
    }

    /**
     * Same rules as val44A: one line of at most 65 characters in the X set.
     */
    public ValidationErrorList val44E(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector( inVec , "44E" );
        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // 65x maximum length
            if ( len > 65 )
                errorList.add(new ValidationError("44E",PlainTextSwiftErrorMsgs.SV01));

            // specific code format 'X'
            boolean flag = SwiftMsgUtils.belongsToX(0,"44E",tag44.getDataLineAt(0),-1);

            if (!flag)
                errorList.add(new ValidationError("44E", PlainTextSwiftErrorMsgs.M60));
        }
        return errorList;
    }



    /**
     * Same rules as val44A: one line of at most 65 characters in the X set.
     */
    public ValidationErrorList val44F(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector( inVec , "44F" );

        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // 65x maximum length
            if ( len > 65 )
                errorList.add(new ValidationError("44F",PlainTextSwiftErrorMsgs.SV01));

            // specific code format 'X'
            boolean flag = SwiftMsgUtils.belongsToX(0,"44F",tag44.getDataLineAt(0),-1);

            if (!flag)
                errorList.add(new ValidationError("44F", PlainTextSwiftErrorMsgs.M60));
        }
        return errorList;
    }

    /**
     * Same rules as val44A: one line of at most 65 characters in the X set.
     */
    public ValidationErrorList val44B(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector( inVec , "44B" );
        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // 65x maximum length
            if ( len > 65 )
                errorList.add(new ValidationError("44B",PlainTextSwiftErrorMsgs.SV01));

            // specific code format 'X'
            boolean flag = SwiftMsgUtils.belongsToX(0,"44B",tag44.getDataLineAt(0),-1);

            if (!flag)
                errorList.add(new ValidationError("44B", PlainTextSwiftErrorMsgs.M60));
        }
        return errorList;
    }

    /**
     * 44C must be exactly six digits read as YYMMDD. A shorter line gets SV04 and a longer one
     * gets SV01.
     */
    public ValidationErrorList val44C(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag44 			= null;
        tag44 = SwiftMsgUtils.getTagFromVector( inVec , "44C" );

        if (tag44 != null)
        {
            String data = tag44.getDataLineAt(0);
            int len 	= data.length();

            // exact 6n length
            if ( len < 6 )
                errorList.add(new ValidationError("44C", PlainTextSwiftErrorMsgs.SV04));
            if ( len > 6 )
                errorList.add(new ValidationError("44C", PlainTextSwiftErrorMsgs.SV01));

            // A seven-character line gets SV01, and its first six characters are still checked as
            // a date. Lines under six characters skip the date check, since substring(0,6) would
            // throw on them.
            if ( len >= 6 )
            {
                String date31 = data.substring(0,6);

                // specific date format
                boolean OK = SwiftMsgUtils.isDateYYMMDD(date31);

                if (!OK)
                    errorList.add(new ValidationError("44C", PlainTextSwiftErrorMsgs.T50));
            }
        }
        return errorList;
    }

    public ValidationErrorList val44D(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();


        Tag tag44D 		= null;
        tag44D = SwiftMsgUtils.getTagFromVector( inVec , "44D" );
        if (tag44D != null)
        {
            // Every line is checked, and each error carries its 1-based line number.
            for (int i = 0; i < tag44D.getNumberOfDataLines(); i++)
            {

                String data = tag44D.getDataLineAt(i);
                int len 	= data.length();

                // 65x maximum length
                if ( len > 65 )
                    errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                // minimum length 3 for first line
                if ( len < 3 )
                {
                    // A short first line gets SV17, while a short later line gets SV04.
                    if ( i == 0 )
                        errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.SV17, null, null, i+1));
                    else
                        errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.SV04, null, null, i+1));
                }

                // no slash right after the first two characters
                if ( data.substring(2).startsWith("/") )
                    errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.SV19, null, null, i+1));

                // specific code format 'X'
                boolean flag = SwiftMsgUtils.belongsToX(i,"44D", tag44D.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError("44D", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
            }
        }
        return errorList;
	}

    /**
     * 45A is looked up first, and 45B only when 45A is absent. The two share the same rules.
     */
    public ValidationErrorList val45AB(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag45A = null;

        tag45A = SwiftMsgUtils.getTagFromVector(inVec, "45A");

        if (tag45A == null)
        {
            tag45A = SwiftMsgUtils.getTagFromVector(inVec, "45B");
        }

        if (tag45A != null)
        {
            // check number of lines:
            // 45A must be at least ONE line
            if(tag45A.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag45A, PlainTextSwiftErrorMsgs.SV13));
            else if(tag45A.getNumberOfDataLines() > 100)
                errorList.add(new ValidationError(tag45A, PlainTextSwiftErrorMsgs.SV14));

            // Per-line errors are filed under "45A" even when the tag found is 45B. The line-count
            // errors above use the tag itself.
            for (int i = 0; i < tag45A.getNumberOfDataLines(); i++)
            {
                String data = tag45A.getDataLineAt(i);
                int len 	= data.length();

                // 65x maximum length
                if ( len > 65 )
                    errorList.add(new ValidationError("45A", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                // specific code format 'X'
                boolean flag = SwiftMsgUtils.belongsToX(i,"45A",tag45A.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError("45A", PlainTextSwiftErrorMsgs.M60, null, null, i+1));

            }//end for
        }//end if(tag45A != null)

        return errorList;
    }

    /**
     * 46A is looked up first, and 46B only when 46A is absent. Both allow 1 to 100 lines of at
     * most 65 characters each.
     */
    public ValidationErrorList val46AB(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();

        Tag tag46a = null;

        tag46a = SwiftMsgUtils.getTagFromVector(inVec, "46A");

        if (tag46a == null)
            tag46a = SwiftMsgUtils.getTagFromVector(inVec, "46B");

        if (tag46a != null)
        {
            // check number of lines:
            // field must be at least ONE line
            if(tag46a.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag46a, PlainTextSwiftErrorMsgs.SV13));
            else if(tag46a.getNumberOfDataLines() > 100)
                errorList.add(new ValidationError(tag46a, PlainTextSwiftErrorMsgs.SV14));

            for (int i = 0; i < tag46a.getNumberOfDataLines(); i++)
            {
                String data = tag46a.getDataLineAt(i);
                int len 	= data.length();

                // 65x maximum length
                if ( len > 65 )
                    errorList.add(new ValidationError(tag46a.getName(), PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                // specific code format 'X'

                boolean flag = SwiftMsgUtils.belongsToX(i,tag46a.getName(),tag46a.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError(tag46a.getName(), PlainTextSwiftErrorMsgs.M60, null, null, i+1));
            }//end for
        }
        return errorList;
    }

    /**
     * 47A is looked up first, and 47B only when 47A is absent. Per-line errors are always filed
     * under "47A".
     */
    public ValidationErrorList val47AB(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag47A = null;

        tag47A = SwiftMsgUtils.getTagFromVector(inVec, "47A");

        if (tag47A == null)
        {
            tag47A = SwiftMsgUtils.getTagFromVector(inVec, "47B");
        }

        if (tag47A != null)
        {
            // check number of lines:
            // field must be at least ONE line
            if(tag47A.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag47A, PlainTextSwiftErrorMsgs.SV13));
            else if(tag47A.getNumberOfDataLines() > 100)
                errorList.add(new ValidationError(tag47A, PlainTextSwiftErrorMsgs.SV14));


            for (int i = 0; i < tag47A.getNumberOfDataLines(); i++)
            {

                String data = tag47A.getDataLineAt(i);
                int len 	= data.length();

                // 65x maximum length
                if ( len > 65 )
                    errorList.add(new ValidationError("47A", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                // specific code format 'X'

                boolean flag = SwiftMsgUtils.belongsToX(i,"47A",tag47A.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError("47A", PlainTextSwiftErrorMsgs.M60, null, null, i+1));
            }//end for
        }
        return errorList;
    }




    /**
     * Tag 48 allows 1 to 4 lines of at most 35 characters. Zero lines gives SV13 and five or more
     * gives SV14. Every line is still checked for length and character set.
     */
    public ValidationErrorList val48(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag48 = null;
        tag48 = SwiftMsgUtils.getTagFromVector(inVec, "48");
        if(tag48 != null)
        {
            if(tag48.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag48, PlainTextSwiftErrorMsgs.SV13));
            else if(tag48.getNumberOfDataLines() > 4)
                errorList.add(new ValidationError(tag48, PlainTextSwiftErrorMsgs.SV14));

            for(int i=0; i< tag48.getNumberOfDataLines(); i++)
            {
                String data = tag48.getDataLineAt(i);
                int len 	= data.length();

                // 35x maximum length
                if ( len > 35 )
                    errorList.add(new ValidationError("48", PlainTextSwiftErrorMsgs.SV01, null, null, i+1));

                boolean flag = SwiftMsgUtils.belongsToX(i,"48",tag48.getDataLineAt(i),-1);

                if (!flag)
                    errorList.add(new ValidationError("48", PlainTextSwiftErrorMsgs.M60, null, null, i+1));

            }//end for
        }//end if
        return errorList;
    }

    /**
     * Tag 49 allows 1 to 7 lines by count, but only the first line's content is checked: at most 7
     * characters from the X set.
     */
    public ValidationErrorList val49(Vector inVec, int occurs) throws Exception
    {
        ValidationErrorList errorList    = new ValidationErrorList();
        Tag tag49 = null;
        tag49 = SwiftMsgUtils.getTagFromVector(inVec, "49");
        if(tag49 != null)
        {
            if(tag49.getNumberOfDataLines() == 0)
                errorList.add(new ValidationError(tag49, PlainTextSwiftErrorMsgs.SV13));
            else if(tag49.getNumberOfDataLines() > 7)
                errorList.add(new ValidationError(tag49, PlainTextSwiftErrorMsgs.SV14));

            int i = 0;
            String data = tag49.getDataLineAt(i);
            int len 	= data.length();

            // 7x maximum length
            if ( len > 7 )
                errorList.add(new ValidationError("49", PlainTextSwiftErrorMsgs.SV01));

            boolean flag = SwiftMsgUtils.belongsToX(tag49.getDataLineAt(i),-1);

            if (!flag)
                errorList.add(new ValidationError("49", PlainTextSwiftErrorMsgs.M60));

            i++;
        }//end if
        return errorList;
    }
}
