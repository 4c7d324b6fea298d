package gr.eldatix.mt.validator;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.util.CodeList;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;
import java.util.Vector;

/**
 * Field-level checks of SWIFT message tags.
 */
public class SwiftMsgTags 
{
    // permitted tag 23B codes per message type
    static final MessageCodeMap messageCodeMapTag23B = MessageCodeMap.builder().
            put("103", "CRED", "CRTS", "SPAY", "SPRI", "SSTD").
            put("103+", "CRED", "CRTS", "SPAY", "SPRI", "SSTD").
            put("303", "CLAM", "CLEU", "PTAM", "PTEU").
            build();

    /**
     * check tag22
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22(Vector inVec, int cat)throws Exception{

       // Collects every failed check for tag 22 instead of stopping at the first. An absent tag
       // gives an empty list.
       ValidationErrorList validationList = new ValidationErrorList();
    
       // fetch tag from vector
       Tag tag22 = SwiftMsgUtils.getTagFromVector(inVec, "22");              
       
        if (tag22!=null)
        {        
         String function;
         String tmp2;     
         boolean flag;
        // Only the first data line of the tag is examined.
        String tag_data_0 = tag22.getDataLineAt(0);
        //check 8a/4!a2!c4!n4!a2!c
        int offset_of_division = tag_data_0.indexOf("/"); 
        
        //check if Transaction reference number is empty or '/'
        if (offset_of_division <= 0)
            {
            // An offset of 0 means the value starts with "/", so the function part is empty; -1
            // means there is no slash at all.
            validationList.add(new ValidationError("22", PlainTextSwiftErrorMsgs.SV78
									+ "8a/4!a2!c4!n4!a2!c"));
            }
        // The upper bound is 8 ("CLOSEOUT") + 1 (slash) + 16 = 25. Only one of the two length
        // errors can be added.
        if(tag_data_0.length()>25)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.SV01)); 
            else if(tag_data_0.length()<18)    
                 validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.SV04));
            
        // The function is the text before the first slash. String.matches needs the whole string
        // to match, so "NEWX" fails.
        function = tag_data_0.substring(0, offset_of_division);
        //check function
        if (!function.matches("(AMEND|CANCEL|CLOSEOUT|NEW)"))   
        validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.T47a));
        //check Financial Instruments & contracts
        tmp2 = tag_data_0.substring(offset_of_division + 1);
       
        // Segment layout after the slash is 0-4 4!a, 4-6 2!c, 6-10 4!n, 10-14 4!a and 14-16 2!c,
        // 16 characters in all. Each failing segment adds its own M60, so one value can produce up
        // to five.
        flag = SwiftMsgUtils.BelongstoAcs(tmp2.substring(0, 4));         //4!a
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        flag = SwiftMsgUtils.BelongstoCcs(tmp2.substring(4, 6));        //2!c
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        flag = SwiftMsgUtils.BelongstoNcs(tmp2.substring(6, 10));     //4!n
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        flag = SwiftMsgUtils.BelongstoAcs(tmp2.substring(10, 14));    //4!a
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        flag = SwiftMsgUtils.BelongstoCcs(tmp2.substring(14, 16));    //2!c
         if (flag == false)
            validationList.add(new ValidationError("22",PlainTextSwiftErrorMsgs.M60));

        }    
        return validationList;
    }

    /**
     * check tag22A
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22A(Vector inVec, int cat)throws Exception{

       ValidationErrorList validationList = new ValidationErrorList();
       Tag tag22 = SwiftMsgUtils.getTagFromVector(inVec, "22A");         
       
       if(tag22!=null){
        
        String tag_data_0 = tag22.getDataLineAt(0);
        //check 4!c       
        if(Utilities.in(cat, 300, 320, 350, 306, 341, 361, 364, 365))
        {
                    // A slash is reported separately from the length and character-set checks, so
                    // one bad value can add several errors.
                    int IndexOfChar= tag_data_0.indexOf("/");
                    if(IndexOfChar>=0)
                        validationList.add(new ValidationError("22A", PlainTextSwiftErrorMsgs.T26));  
                    if(tag_data_0.length()>4)
                        validationList.add(new ValidationError("22A",PlainTextSwiftErrorMsgs.SV01));  
                   boolean flag = SwiftMsgUtils.BelongstoAcs(tag_data_0);
                       if (flag == false)
                           validationList.add(new ValidationError("22A",PlainTextSwiftErrorMsgs.M60));
                // Every category in the outer list has its own code set in this condition. A
                // category added to that list without a clause here gets the slash, length and
                // character checks but no code check.
                if(  (cat ==300 && !tag_data_0.matches("AMND|CANC|DUPL|EXOP|NEWT")) ||
                (Utilities.in(cat, 320, 361, 364, 365) && !tag_data_0.matches("AMND|CANC|DUPL|NEWT")) || 
                (cat ==350 && !tag_data_0.matches("ADVC|AMND|CANC|DUPL")) ||
                (cat ==306 && !tag_data_0.matches("AMND|CANC|NEWT") )||
                (cat ==341 && !tag_data_0.matches("AMND|CANC|SETT"))
                )
                    {
                       validationList.add(new ValidationError("22A",PlainTextSwiftErrorMsgs.T36));
                    }

            }

            else
            {
                // Any category outside the list above accepts only these four codes, compared
                // exactly and case-sensitively.
                if(Utilities.notIn(tag_data_0, "R001", "R002", "A001", "A002"))
                     validationList.add(new ValidationError("22A", PlainTextSwiftErrorMsgs.T36+" Permitted codes are: R001,R002,A001,A002 ")); 
            
            }
        
        }
                       
        return validationList;    
    }

    /**
     * check tag22B
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22B(Vector inVec,int cat)throws Exception{

    ValidationErrorList validationList = new ValidationErrorList();
 
    // fetch tag from vector
    Tag tag22B = SwiftMsgUtils.getTagFromVector(inVec, "22B");
    if (tag22B!=null)
    {    
     String tag22B_data_0 = tag22B.getDataLineAt(0);
     int IndexOfChar= tag22B_data_0.indexOf("/");
     if(IndexOfChar>=0)
         validationList.add(new ValidationError("22B", PlainTextSwiftErrorMsgs.T26)); 
    
    if(tag22B_data_0.length()>4)
         validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.SV01)); 
    
    boolean flag = SwiftMsgUtils.BelongstoAcs(tag22B_data_0);         //4!c
    if (flag == false)
           validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.M60));

//Check restrictions
//CHNG|CINT|CONF|SETT
if(cat==330){
    // String.matches anchors the whole pattern, so an alternation without parentheses still needs
    // an exact four-letter code.
    if(!tag22B_data_0.matches("CHNG|CINT|CONF|SETT"))
       validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.T93a)); 
}
//ARBA|ATVI|AUME|AUSY|BEBR|BRSP|CAMO|CATO|CHGE|CHZU|CLSA|CNBE|CZPR|DECB|DEFR|DKCO|EETA|ESMA|EUTA|FIHE|FRPA|GBLO|GRAT|HKHK|HUBU|IDJA|IEDU|ILTA|INMU|ITMI|ITRO|JPTO|KRSE|LBBE|LKCO|LULU|MXMC|MYKL|NLAM|NOOS|NYFD|NYSE|NZAU|NZWE|PAPC|PHMA|PKKA|PLWA|PTLI|ROBU|RUMO|SARI|SEST|SGSI|SKBR|THBA|TRAN|TRIS|TWTA|USCH|USGS|USLA|USNY|VNHA|ZAJO
else if(cat==340 || cat==361){
    // Categories 340 and 361 share this list of location codes.
    if(!tag22B_data_0.matches("ARBA|ATVI|AUME|AUSY|BEBR|BRSP|CAMO|CATO|CHGE|CHZU|CLSA|CNBE|CZPR|DECB|DEFR|DKCO|EETA|ESMA|EUTA|FIHE|FRPA|GBLO|GRAT|HKHK|HUBU|IDJA|IEDU|ILTA|INMU|ITMI|ITRO|JPTO|KRSE|LBBE|LKCO|LULU|MXMC|MYKL|NLAM|NOOS|NYFD|NYSE|NZAU|NZWE|PAPC|PHMA|PKKA|PLWA|PTLI|ROBU|RUMO|SARI|SEST|SGSI|SKBR|THBA|TRAN|TRIS|TWTA|USCH|USGS|USLA|USNY|VNHA|ZAJO"))   
       validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.T93b)); 
    
}
//PTRC|PTRM|RCPN|TERM
else if(cat==364 || cat==365){
    if(!tag22B_data_0.matches("PTRC|PTRM|RCPN|TERM"))
       validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.T93c)); 
}
else
{
    // Every category not named above, including an unknown one, falls back to CONF, MATU or ROLL.
    if (!tag22B_data_0.matches("CONF|MATU|ROLL"))
    {
        validationList.add(new ValidationError("22B",PlainTextSwiftErrorMsgs.T93 + " Expecting codes: CONF, MATU or ROLL. "));
    }

}
}
    return validationList;
    }

    /**
     * check tag22C
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22C(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22C = SwiftMsgUtils.getTagFromVector(inVec, "22C");
        if (tag22C!=null)
        {
            boolean flag;
            String tag22C_data_0 = tag22C.getDataLineAt(0);                                 
            // Exactly 16 characters, laid out as 4!a 2!c 4!n 4!a 2!c, the same as the part after
            // the slash in tag 22.
            if(tag22C_data_0.length()>16)
                validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.SV01)); 
            else if (tag22C_data_0.length()<16)
                validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.SV04)); 
            
            // The segment checks run even after a length error, so one value can collect a length
            // error and several M60 errors.
            flag = SwiftMsgUtils.BelongstoAcs(tag22C_data_0.substring(0, 4));         //4!a
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));

            flag = SwiftMsgUtils.BelongstoCcs(tag22C_data_0.substring(4, 6));        //2!c
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));

            flag = SwiftMsgUtils.BelongstoNcs(tag22C_data_0.substring(6, 10));     //4!n
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));

            flag = SwiftMsgUtils.BelongstoAcs(tag22C_data_0.substring(10, 14));    //4!a
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));

            flag = SwiftMsgUtils.BelongstoCcs(tag22C_data_0.substring(14, 16));    //2!c
            if (flag == false)
               validationList.add(new ValidationError("22C",PlainTextSwiftErrorMsgs.M60));


        }
        
        return validationList;
          
    }

    /**
     * check tag22D
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22D(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22D = SwiftMsgUtils.getTagFromVector(inVec, "22D");         
        if (tag22D!=null)
        {
            String tag22D_data_0 = tag22D.getDataLineAt(0);                                    
        
          // Only categories 360/361 and 364/365 restrict the code. Any other category accepts any
          // value.
          if (Utilities.in(cat, 360, 361))
          {
            if (!tag22D_data_0.matches("FLAT|STRT"))
                  validationList.add(new ValidationError("22D",PlainTextSwiftErrorMsgs.T71c +"  "));   

          }
            
          else if(Utilities.in(cat, 364, 365))
            {
            if (!tag22D_data_0.matches("LAST|NEXT|OTHR"))
                    validationList.add(new ValidationError("22D",PlainTextSwiftErrorMsgs.T71a +"  ")); 

            }

        return validationList;
        }    
        
    return validationList;
        
    }
    /**
     * check tag22E
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22E(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22E = SwiftMsgUtils.getTagFromVector(inVec, "22E");        
        if (tag22E!=null)
        {
            String tag22E_data_0 = tag22E.getDataLineAt(0);    
        
          if(cat==361){
              if(!tag22E_data_0.equals("FEES"))
              {
              }
          }    
        }
    return validationList;
        
    }

    /**
     * The same code set applies to every category.
     */
    public ValidationErrorList val22G(Vector inVec,int cat)throws Exception
    {
        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22G = SwiftMsgUtils.getTagFromVector(inVec, "22G");         
        if (tag22G!=null)
        {
            String tag22G_data_0 = tag22G.getDataLineAt(0);         
            //DKIN|DKOT|SKIN|SKOT
              if (!tag22G_data_0.matches("(DKIN|DKOT|SKIN|SKOT)"))
                  validationList.add(new ValidationError("22G",PlainTextSwiftErrorMsgs.T71b +"  ")); 
        
        }
        return validationList;        
        
    }
    /**
     * check tag22J
     * @param inVec
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22J(Vector inVec, int cat)throws Exception
    {    
        ValidationErrorList validationList = new ValidationErrorList();
 
        Tag tag22J = SwiftMsgUtils.getTagFromVector(inVec, "22J");
        if (tag22J!=null)
        {
            String tag22J_data_0= tag22J.getDataLineAt(0);
           
            // The check is exact set membership and case-sensitive. The message lists the
            // permitted codes joined by ", ".
            if (!Utilities.setOf(new String[]{"DBTR","SITR"}).contains(tag22J_data_0))
            validationList.add(new ValidationError("22J", FormattedSwiftErrorMsgs.T72a.format(Utilities.concat(", ","DBTR","SITR"))));
        }    
        
        return validationList;
    }
    /**
     * check tag22K
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val22K(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag22K = SwiftMsgUtils.getTagFromVector(inVec, "22K");         
        if (tag22K!=null)
        {
            String tag22K_data_0 = tag22K.getDataLineAt(0); 
             // Permitted length is 4 to 35. The first four characters are the code and the rest is
             // optional narrative.
             int len=tag22K_data_0.length();
            if(len>35)
                validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV01)); 
            if(len<4)
                validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV04)); 
            String st1=tag22K_data_0.substring(0,4);
            String st2=tag22K_data_0.substring(4);           
            // The code part must be in the character set checked by BelongstoCcs, whether or not
            // it matches a known code.
            boolean flag = SwiftMsgUtils.BelongstoCcs(st1);
              if (flag == false)
                 validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.M60)); 
           
                // A non-empty remainder after the four-character code is allowed only after OTHR,
                // and must be "/" plus text. For example, "OTHR/ABC" passes, "CONF/ABC" adds D81,
                // "OTHR/" adds SV32, and "OTHRABC" adds SV31.
                if(!tag22K.getDataLineAt(0).substring(4).equalsIgnoreCase("")){
                
                    flag = SwiftMsgUtils.belongsToX(tag22K.getDataLineAt(0).substring(4),-1);
                       if (flag == false)
                          validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.M60));
                        //  /[ONETEXTLINE]
                        if(!st1.equals("OTHR"))
                           validationList.add(new ValidationError("22K", PlainTextSwiftErrorMsgs.D81));
                        //SV31
                        else if(!st2.substring(0,1).equalsIgnoreCase("/"))
                           validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV31));
                        else if(st2.length()<2)
                            validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV32)); 
            }
            else{
                        // A bare "OTHR" adds SV32 here and also T48f below, since OTHR is not in
                        // that list. A bare "CONF" adds nothing.
                        if(st1.equals("OTHR"))                 
                            validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.SV32)); 
                        if(!st1.matches("(CLST|CONF|KNIN|KNOT|TRIG)"))           
                           validationList.add(new ValidationError("22K",PlainTextSwiftErrorMsgs.T48f)); 
            }
        }
            
    return validationList;    
 
    }
    /**
     * check tag22X
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
     public ValidationErrorList val22X(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        // This variable holds tag 22X despite its name.
        Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "22X");         
        if (tag23B!=null)
        {
            String tag23B_data_0 = tag23B.getDataLineAt(0);    
        
            // Parentheses and matches() together require one of the three codes exactly.
            if(!tag23B_data_0.matches("(FINX|INLX|INTX)"))
            {
                validationList.add(new ValidationError("22X",PlainTextSwiftErrorMsgs.SV108+" FINX, INLX, INTX")); 			
            }	
        }    
        
        return validationList;
    }     
     
    /**
     * check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
   public ValidationErrorList val23(Vector inVec, int msgType)throws Exception{

       ValidationErrorList validationList = new ValidationErrorList();

       Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");        
       if (tag23!=null)
       {
       String tag23_data_0 = tag23.getDataLineAt(0);                                     
       
        // Both bounds are checked independently of the format checks below.
        if(tag23_data_0.length() > 16)
            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV01)); 
        if(tag23_data_0.length() < 4)
            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV04)); 
        
        //SV101
        //[CategoryOfOptionsStrategy]3!a[ExpirationDate]2!n[InstrumentType]11x
        if(tag23_data_0.matches("^[A-Z]{3}[0-9]{2}[A-Z]{1,11}$"))
        {
           // A value of three letters, two digits and one to eleven letters passes only when
           // everything after position 5 is "NOTICE". For example, "USD12NOTICE" passes and
           // "USD12CALL" adds SV101.
           if(!tag23_data_0.substring(5).equals("NOTICE"))
                      validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV101)); 
        }
       else  if (!tag23_data_0.matches("^[A-Z]{4,11}$")){
                     // Any other value must be four to eleven capital letters throughout.
                     validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV78+"3!a[2!n]11x"));
             }
	   
            // The first three characters are checked as a currency whichever branch above applied.
            // Any error from that check is relabelled with this tag's name before it is added.
            ValidationError error= CurrencyISO4217.isCurrencyValid(tag23_data_0.substring(0, 3),true);
            if(error!=null)
            {
                error.setTagName(tag23.getName());
                validationList.add(error);
            }
       }
    	   
        return validationList;
    }

       /**
     * check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
   public ValidationErrorList val23_version2(Vector inVec, int msgType)throws Exception{

       ValidationErrorList validationList = new ValidationErrorList();

       Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");          
       if (tag23!=null)
       {
           String tag23_data_0 = tag23.getDataLineAt(0);                                     
           // Only the exact strings CLAIM and ADVICE are accepted, case-sensitively.
           if ((!tag23_data_0.equals("CLAIM") && (!tag23_data_0.equals("ADVICE")))) 
           {
              validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 
           }       
       }
       
        return validationList;
    }     
    /**
     * check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23_version3(Vector inVec, int msgType)throws Exception{


        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");           
        if (tag23!=null)
        {
        String tag23_data_0 = tag23.getDataLineAt(0);                                     
      //[SecuritiesLending]BORROW|LENDER/[Instruction]RETURN|RECALL|NEWLON
        if(tag23_data_0.length()!=13)
            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV04)); 				
          // Layout is 6 + 1 + 6 = 13 characters, for example "BORROW/RECALL". Each part adds its
          // own error, and the checks continue after a length error.
          if(!tag23_data_0.substring(0, 6).equals("BORROW") &&  !tag23_data_0.substring(0, 6).equals("LENDER"))
               validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 
             
		if(!tag23_data_0.substring(6, 7).equals("/"))
               validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV93a));
          if(!tag23_data_0.substring(7, 13).equals("NEWLON") && !tag23_data_0.substring(7, 13).equals("RECALL") && !tag23_data_0.substring(7, 13).equals("RETURN"))
                 validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV26c)); 

        }
        return validationList;    
    }
    
    
    
    /**
     *check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23_version4(Vector inVec, int msgType)throws Exception{

     ValidationErrorList validationList = new ValidationErrorList();

    // fetch tag from vector
     SwiftMsgUtils.getTagFromVector(inVec, "23");         

        return validationList;    
    }
    /**
     * check tag23
     * @param inVec
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23_version5(Vector inVec, int msgType)throws Exception{

     ValidationErrorList validationList = new ValidationErrorList();

    // fetch tag from vector
    Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");         
    if (tag23!=null)
    {
    String tag23_data_0 = tag23.getDataLineAt(0);                                     
    
    //INCOME|INCPRINC|PRINCIPL

    if(!(tag23_data_0.equals("INCOME") || tag23_data_0.equals("INCPRINC") || tag23_data_0.equals("PRINCIPL")))
           validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 
           
     }


        return validationList;    
    }
    
    
    /**
    * check tag23_version6
    * @param inVec
    * @param cat
    * @return
    * @throws Exception 
    */
    public ValidationErrorList val23_version6(Vector inVec, int cat)throws Exception{

    ValidationErrorList validationList = new ValidationErrorList();

    Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");         
    
    if(tag23!=null)
    {
    String tag23_data_0 = tag23.getDataLineAt(0); 
	// The whole value is checked against the character set tested by belongsToX.
	boolean flag = SwiftMsgUtils.belongsToX(tag23_data_0,-1);
    if (flag == false)
        validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.T16)); 
   }
      

   return validationList;    
    }	     

    /**
     *check tag23_version7
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23_version7(Vector inVec, int cat)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag23 = SwiftMsgUtils.getTagFromVector(inVec, "23");         
        if(tag23!=null)
        {
            //4a/4a/1!a/3!a
        String tag23_data_0 = tag23.getDataLineAt(0); 
       
        // String.split drops trailing empty strings, so "BUY/CALL/A/" gives three parts and only
        // the format error below. Parts after the fourth are ignored, so "BUY/CALL/A/USD/X" passes
        // the count check.
        String tmp[] = tag23_data_0.split("/");                      
                
          // With fewer than four parts, only the format error is added and the per-part checks are
          // skipped.
          if(tmp.length < 4)
			  validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV78+ " 4a/4a/1!a/3!a. "));
              
          else
          {
                    //check if Buy/Sell is valid
                    if(Utilities.notIn(tmp[0], "BUY", "SELL"))
                            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 

                    //check if Call/Put is valid
                    if(Utilities.notIn(tmp[1], "CALL", "PUT"))
                            validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.SV09)); 

                    //check if American/European is valid
                    if(Utilities.notIn(tmp[2], "A", "E"))
                             validationList.add(new ValidationError("23",PlainTextSwiftErrorMsgs.T09a)); 

                    // The fourth part must be a valid currency code. An error from that check is
                    // relabelled with this tag's name.
                    ValidationError error =CurrencyISO4217.isCurrencyValid(tmp[3],true);
                    if(error!=null)
                    {
                        error.setTagName(tag23.getName());
                        validationList.add(error);
                    }
          }
            
                
                 	
        }
		
        return validationList;    
    }        
    
    
    /**
     * check tag23A 
     * @param inVec
     * @param cat
     * @return
     * @throws Exception 
     */        
    public ValidationErrorList val23A(Vector inVec, int cat)throws Exception{

       ValidationErrorList validationList = new  ValidationErrorList();
    
       // fetch tag from vector
       Tag tag23A = SwiftMsgUtils.getTagFromVector(inVec, "23A"); 
       String tag_data_0 = tag23A.getDataLineAt(0);         
       
       int IndexOfChar= tag_data_0.indexOf("/");  
       if(IndexOfChar<=0)
           validationList.add(new ValidationError("23B", PlainTextSwiftErrorMsgs.SV109)); 
       
       String tmp1;
       String tmp2;

       // The text before the first slash and the text between the first and second slash are
       // checked. Anything after a second slash is ignored.
       tmp1 = tag_data_0.split("/")[0];
       tmp2 = tag_data_0.split("/")[1];


    // Categories 361 and 365 accept only GROSS, 364 only NET, and 362 either one. Any other
    // category gets no code checks.
    if(cat==361){

      if(!tmp1.matches("(FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT)"))
         validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.SV108 +
             "FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT"));  


      if(!tmp2.matches("(GROSS)"))
          validationList.add(new ValidationError("23A",PlainTextSwiftErrorMsgs.T48c));         

    }
   else if(cat==362){

      if(!tmp1.matches("(CAPBUYER|CAPSELLER|COLLARBYER|COLLARSLLR|FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT|FLOORBUYER|FLOORSLLER)")) 
            validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.SV108+
                "CAPBUYER, CAPSELLER, COLLARBYER, COLLARSLLR, FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT, FLOORBUYER, FLOORSLLER"));

      if(!tmp2.matches("(GROSS|NET)"))
         validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.T48b));     

    }
         
   else if(cat==364){
 
      if(!tmp1.matches("(CAPBUYER|CAPSELLER|COLLARBYER|COLLARSLLR|FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT|FLOORBUYER|FLOORSLLER)"))                    
            validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.SV108 +
                " CAPBUYER, CAPSELLER, COLLARBYER, COLLARSLLR, FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT, FLOORBUYER, FLOORSLLER"));
       if(!tmp2.matches("NET"))
          validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.T48d));         
    }	
   else if(cat==365){

       if(!tmp1.matches("(FIXEDFIXED|FIXEDFLOAT|FLOATFIXED|FLOATFLOAT)"))
         validationList.add(new ValidationError("23A", PlainTextSwiftErrorMsgs.SV108+" FIXEDFIXED, FIXEDFLOAT, FLOATFIXED, FLOATFLOAT"));  


      if(!tmp2.matches("GROSS"))
          validationList.add(new ValidationError("23A",PlainTextSwiftErrorMsgs.T48c));         
    }
     
    return validationList;
    }

    /**
     * check tag23B against the codes permitted for the message type
     * @param inVec
     * @param messageType
     * @return
     * @throws Exception 
     */
    public ValidationErrorList val23B(Vector inVec, String messageType)throws Exception{

        ValidationErrorList validationList = new ValidationErrorList();

        Tag tag23B = SwiftMsgUtils.getTagFromVector(inVec, "23B");
        if (tag23B!=null)
        {
            String tag23B_data_0 = tag23B.getDataLineAt(0);
            // Codes are looked up by message type string, and "103+" has its own entry. A type
            // without an entry gives null, and the value is then not checked.
            CodeList codeList = messageCodeMapTag23B.get(messageType);
            // The error lists all permitted codes for the type, joined by ",".
            if (codeList != null && !codeList.contains(tag23B_data_0))
                validationList.add(new ValidationError("23B", FormattedSwiftErrorMsgs.T36f.format(Utilities.concat(",", codeList))));
        }

        return validationList;
    }
   
}
