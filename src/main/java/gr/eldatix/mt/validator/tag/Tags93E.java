/*
 * Validates a balance tag after the Tags93_a checks by naming its four parts: qualifier, an unused
 * field, quantity type and balance type. The unused field must be empty, the balance type must be
 * four characters, and checkForN30d is given index 4. The quantity type must be DITU for 535, 564,
 * 565 and 568. The balance type is then restricted by category, block name and qualifier; cases
 * that no branch covers pass without further checks. getValidateErrorMessageDescr uses the same
 * block name to choose the qualifier pattern.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags93E  extends Tags93_a {
    private Object data_=null;

   @Override
   public void validateThis(Object data) throws ValidationErrorException{
      // Stored before the parent runs so that the qualifier pattern matches this block.
      data_=data;
      super.validateThis(data);

      // Null data becomes the empty string, which matches none of the named blocks below, so every
      // block-dependent rule is skipped for it.
      String blockName = data_ != null ? data_.toString():"";
      String qualifier = splitedString[0];
      String undefinedField1 = splitedString[1];
      String quantityTypeCode = splitedString[2];
      String balanceTypeCode = splitedString[3];

      if (!undefinedField1.isEmpty()) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);

      belongsToC(balanceTypeCode,4,4);

      // Unlike the sibling classes, this calls checkForN30d; it passes index 4 with T40e and T14b.
      checkForN30d(4,PlainTextSwiftErrorMsgs.T40e,PlainTextSwiftErrorMsgs.T14b);

      // matches with (DITU) requires the whole quantity type to be DITU, so FAMT under 535 fails
      // with K93a.
      if (Utilities.setOf(new Integer[]{535,564,565,568}).contains(messageCategory)) {
         if (!quantityTypeCode.matches("(DITU)"))throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93a + "DITU");
      }

      if (messageCategory == 564)
         {
            if (Utilities.setOf(new String[]{"ACCTINFO"}).contains(blockName))
               {
                  // Under ACCTINFO the three qualifier tests are separate ifs, not else-if, so a
                  // qualifier in none of the lists, such as OTHR, passes without a balance-type
                  // check.
                  if (qualifier.equals("ELIG")) {
                     if (!Utilities.setOf(new String[]{"FUPU","PAPU"}).contains(balanceTypeCode)) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + " FUPU,PAPU");
                  }
                  if (Utilities.setOf(new String[]{"BLOK","BORR","COLI","COLO","LOAN","REGO","SPOS","TRAD","TRAN","NOMI","UNBA","INBA","OBAL","AFFB","UNAF"}).contains(qualifier)) {
                     if (!Utilities.setOf(new String[]{"ELIG","NELG"}).contains(balanceTypeCode)) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + "ELIG,NELG");
                  }
                  if (Utilities.setOf(new String[]{"SETT","PEND","PENR"}).contains(qualifier)) {
                     if (!Utilities.setOf(new String[]{"ELIG","FUPU","NELG","PAPU"}).contains(balanceTypeCode)) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + " ELIG,FUPU,NELG,PAPU");
                  }
               }
            else if (Utilities.setOf(new String[]{"INTSEC"}).contains(blockName))
                     if (!Utilities.setOf(new String[]{"ELIG","NELG"}).contains(balanceTypeCode)) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + " ELIG,NELG");
         }
      else if (Utilities.setOf(new Integer[]{565,568}).contains(messageCategory))
      {
         // For 565 and 568 the block is not consulted, and every balance type must be ELIG or
         // NELG.
         if (!Utilities.setOf(new String[]{"ELIG","NELG"}).contains(balanceTypeCode)) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + "ELIG,NELG");
      }
      else if (messageCategory == 566 && Utilities.setOf(new String[]{"USECU"}).contains(blockName))
      {
         // These rules apply only in a 566 USECU block; in any other 566 block the balance type is
         // checked only by the belongsToC call above.
         if (Utilities.setOf(new String[]{"BLOK","BORR","COLI","COLO","LOAN","REGO","SPOS","TRAD","TRAN","NOMI","CONB","AFFB","UNAF"}).contains(qualifier)) {
            if (!Utilities.setOf(new String[]{"ELIG","NELG"}).contains(balanceTypeCode)) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + "ELIG,NELG");
         }
         // PEND, PENR and SETT allow FUPU and PAPU as well; for example, SETT with PAPU passes,
         // while OTHR with PAPU passes only because no rule covers OTHR.
         if (Utilities.setOf(new String[]{"PEND","PENR","SETT"}).contains(qualifier)) {
            if (!Utilities.setOf(new String[]{"ELIG","FUPU","NELG","PAPU"}).contains(balanceTypeCode)) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.K93b + " ELIG,FUPU,NELG,PAPU");
         }
      }
   }

   @Override
    public String getValidateErrorMessageDescr() {

      // The same null-to-empty mapping as in validateThis, so both methods choose by the same
      // block name.
      String blockName = data_ != null ? data_.toString():"";

      switch (messageCategory) {
      case 535: return("(AGGR|AVAI|AWAS|NAVL|BLOK|BLOT|BLOV|BODE|BORE|BORR|CLEN|COLA|COLI|COLO|DIRT|DRAW|LOAN|LODE|LORE|MARG|NOMI|OTHR|PDMT|PDUM|PRMT|PRUM|PECA|PEND|PENR|PLED|REGO|RSTR|SPOS|TRAN|UNRG|PEDA|BLCA|BLOT|BLOV)");
      // Under 564, ACCTINFO gets the long list and INTSEC gets UNBA|INBA. Any other block returns
      // empty here and does not fall through into 565.
      case 564 : if ("ACCTINFO".equals(blockName))
                     return "(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|UNBA|INBA|OBAL|AFFB|UNAF)";
                 else if (Utilities.setOf(new String[]{"INTSEC"}).contains(blockName))
                     return "(UNBA|INBA)";
      return "";
      case 565:
         // For 565, only ACCTINFO defines qualifiers; other blocks get an empty pattern.
         if ("ACCTINFO".equals(blockName))
             return("(BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI)");
         else
             return("");
      case 566: return("(ELIG|BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB|AFFB|UNAF)");
      case 568: return("(BLOK|BORR|COLI|COLO|LOAN|PEND|PENR|REGO|SETT|SPOS|TRAD|TRAN|NOMI|CONB)");
      default:
          return "";
      }
   }
}
