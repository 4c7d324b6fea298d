/*
 * Message texts for validation errors, each named by a letter-and-number prefix followed by the
 * qualifier or code it checks. As interface fields they are implicitly public, static and final,
 * so an implementing class can use the names unqualified. The @Deprecated mark makes the compiler
 * warn wherever they are referenced.
 */
package gr.eldatix.swift.validator;

/**
 * 
 * Holds defined constants for code-to-message error mapping.
 * 
 */
@Deprecated
public interface ErrorCodes {

  /**
   * The K22 indicator messages pair with the T89 qualifier messages below by suffix: ADMT, BENT,
   * CERT, OWNT and RREA each have one of each, and ERROR_T89_GENERAL lists all five qualifiers.
   */
  public static final String ERROR_K22_ADMT ="Error. Indicator must contain \"GIVE\", \"NGIV\", or \"TIME\"";
  public static final String ERROR_K22_BENT ="Error. Indicator must contain \"INDV\" or \"LEGL\"";
  public static final String ERROR_K22_CERT ="Error. Indicator must contain \"TOBK\", or \"NTBK\"";
  public static final String ERROR_K22_OWNT ="Error. Indicator must contain \"NOMI\", \"OWNE\", or \"TRUS\"";
  /**
   * Embedded "\n" breaks make this text print on three lines. ERROR_T26_S, ERROR_T26_BREF,
   * ERROR_T12, ERROR_T89_COUP and ERROR_T26_PBOX also contain line breaks.
   */
  public static final String ERROR_K22_RREA ="Error. Indicator must contain \"BEAR\", \"BONU\", \n \"CARG\", \"DVCA\", \"EXWA\", \"INCR\", \"INHE\", \"REGD\",\n \"POSS\", \"STAF\", or \"OTHR\"";
  public static final String ERROR_T89_ADMT ="Qualifier must be \"ADMT\"";
  public static final String ERROR_T89_BENT ="Qualifier must be \"BENT\"";
  public static final String ERROR_T89_CERT ="Qualifier must be \"CERT\"";
  public static final String ERROR_T89_OWNT ="Qualifier must be \"OWNT\"";
  public static final String ERROR_T89_RREA ="Qualifier must be \"RREA\"";
  public static final String ERROR_T89_GENERAL ="Qualifier must be among \"ADMT\", \"BENT\", \"CERT\", \"OWNT\", \"RREA\"";
  public static final String ERROR_K22 ="ojhuoih";
  public static final String ERROR_T89    = "jhgugui";
  public static final String ERROR_T89_SEME ="Qualifier must be SEME";
  public static final String ERROR_T89_POOL ="Qualifier must be among 'POOL', 'PREV' or 'RELA'";
  /**
   * ERROR_T26_S, ERROR_T26_BREF and ERROR_T26_PBOX state the same slash rule with different
   * wording and quoting, so changing one leaves the others as they are.
   */
  public static final String ERROR_T26_S ="Reference must not start or end with a slash '/' and \nnot contain two consecutive slashes '//'";
  /**
   * The T92 messages share one form, each naming the single code the field must contain;
   * ERROR_T89_PREP and ERROR_T89_RREG follow the same form under the T89 prefix.
   */
  public static final String ERROR_T92_GENL ="Field must contain GENL";
  public static final String ERROR_T92_LINK ="Field must contain LINK";
  public static final String ERROR_T92_REGDET ="Field must contain REGDET";
  public static final String ERROR_T92_FIA ="Field must contain FIA";
  public static final String ERROR_T92_FIAC ="Field must contain FIAC";
  public static final String ERROR_T92_CLTDET ="Field must contain CLTDET";
  public static final String ERROR_T92_ADDRESS ="Field must contain ADDRESS";
  public static final String ERROR_T92_PERSDET ="Field must contain PERSDET";
  public static final String ERROR_T92_CADETL ="Field must contain CADETL";
  public static final String ERROR_T85    = "Field must contain CODU, COPY or DUPL";
  public static final String ERROR_T86    = "Field must contain CANC or NEWM";
  public static final String ERROR_T89_PREP ="Field must contain PREP";
  public static final String ERROR_T89_RREG ="Field must contain 'RREG'";
  public static final String ERROR_T50    = "Format should be YYYYMMDD";
  /**
   * The HHMMSS layout named here has the same digit order as the HHmmss pattern of
   * HourMinuteSecondFormatter, where 2:05:09 PM is 140509.
   */
  public static final String ERROR_T38    = "Format should be HHMMSS";
  /**
   * ERROR_T89_LINK and ERROR_T92_LINK both name LINK, one as a qualifier and one as required field
   * content.
   */
  public static final String ERROR_T89_LINK ="Qualifier should be \"LINK\"";
  public static final String ERROR_T89_BREF ="Qualifier should be one of \"BREF\" ,\"BPAR\", \"SHAR\"";
  public static final String ERROR_T26_BREF ="Reference must not start or end with a slash \"/\", and \n not contain two consecutive slashes";
  public static final String ERROR_T12    = "\"ISIN\" must be in the beginning of the Identification of Security \nand must be composed of uppercase letters only";
  public static final String ERROR_T17    = "Field cannot be empty";
  public static final String ERROR_T89_REGI ="REGI is missing";
  public static final String ERROR_T89_PACO ="Qualifier should be PACO or REGI";
  public static final String ERROR_T89_ADTX ="Qualifier must be ADTX";
  public static final String ERROR_T89_PLIS ="PLIS is missing";
  public static final String ERROR_K94 ="Place code should contain EXCH, OTCO, PRIM, SECM as codes";
  public static final String ERROR_T89_DENO ="Qualifier must be DENO";
  public static final String ERROR_T89_COUP ="Qualifier should contain COUP, EXPI, FRNR, MATU, ISSU, CALD, CONV, \nPUTT, DDTE, FCOU or NWFC";
  public static final String ERROR_T89_ANOU ="Qualifier must be ANOU or XDTE";
  public static final String ERROR_T40 = "";
  public static final String ERROR_T43 = "";
  public static final String ERROR_T14 = "";
  public static final String ERROR_T89_CONV ="CONV";
  public static final String ERROR_K17_Y ="Flag must be Y or N";
  public static final String ERROR_T89_MAIL ="Qualifier must be one of PERM, MAIL";
  public static final String ERROR_T89_INDC ="Qualifier should be INDC, MRKT or EXER";
  /**
   * The two K90 messages overlap, since DISC and PREM appear both as amount type codes and as
   * percentage type codes.
   */
  public static final String ERROR_K90_ACTU ="Amount type code should be ACTU, DISC, or PREM";
  public static final String ERROR_K90_DISC ="Percentage type code should be DISC, PRCT, PREM or YIEL";
  public static final String ERROR_T89_MINO ="Qualifier must be among MINO, MIEX, MILT, SIZE or ORGV";
  /**
   * ERROR_K36_FAMT narrows this list: of AMOR, FAMT and UNIT, only FAMT is allowed when the
   * qualifier is ORGV, which is also one of the qualifiers in ERROR_T89_MINO.
   */
  public static final String ERROR_K36_AMOR ="Quantity type code must be among AMOR, FAMT or UNIT";
  public static final String ERROR_K36_FAMT ="When qualifier is ORGV quantity type code must contain FAMT";
  public static final String ERROR_T89_FIAN ="Qualifier must be FIAN";
  public static final String ERROR_T89_SAFE ="Qualifier must be SAFE";
  /**
   * NOMI and TRUS here are two of the three indicator codes named in ERROR_K22_OWNT.
   */
  public static final String ERROR_T89_OWND ="Qualifier must be among OWND, NOMI, TRUS";
  public static final String ERROR_T89_ALTE ="Qualifier must be ALTE";
  public static final String ERROR_K95 ="Type of ID must be ARNU, CCPT, CHTY, CORP, DRLC, FIIN, TXID";
  public static final String ERROR_T26_PBOX ="Number option must not start or end with a  '/', \n and not contain two consecutive slashes '//'.";
  public static final String ERROR_T89_ADDR ="Qualifier must be one of ADDR, CITY, EMAI, DOMI, LOCA";
  public static final String ERROR_T73    = "Country code must be a valid ISO country code";  
}
