/*
 * Holds lookup tables shared as interface constants, which makes them implicitly public static
 * final. They cover pairs of related message types, a table tying a tag within certain message
 * types to a tag name, whitelists of class-name parts and message type codes, and the envelope
 * categories. Every entry of the sanitizer maps has equal key and value, so they act as membership
 * sets that give back the listed string itself. Each map is built once through MapBuilder when the
 * interface is initialized, while the list at the end is a plain ArrayList.
 */
package gr.eldatix.mt.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public interface Constants
{
  
  /**
   * Each key maps to one other message type, and here every value is the key plus one, e.g. 700 to
   * 701. These four keys are also the message types whose tags appear in SPLITABLE_TAG_NAMES.
   */
  static final Map<String, String>
    REPLACEMENT_CATEGORIES = MapBuilder.<String, String>create()
      .put("700", "701")
      .put("710", "711")
      .put("720", "721")
      .put("707", "708")
    .build(); 

  
  /**
   * Same shape as REPLACEMENT_CATEGORIES but kept as a separate map. Only 760 to 761 follows the
   * plus-one rule; 767 maps to 775 and 734 to 799.
   */
  static final Map<String, String> EXTRA_REPLACEMENT_CATEGORIES = MapBuilder.<String, String>create()
      .put("760", "761") 
      .put("767", "775")
      .put("734", "799")
      .build(); 
  
  
  
  /**
   * Each key is a message type from REPLACEMENT_CATEGORIES followed by a tag number and, for tag
   * 49, two extra letters; the value is the tag name. For example, 70045 is type 700 with tag 45
   * and gives 45A, while 70745 gives 45B. Likewise 70049GM gives 49G and 70749GM gives 49M.
   */
  static final Map<String, String> SPLITABLE_TAG_NAMES = MapBuilder.<String, String>create()
      .put("70045", "45A"   ) .put("70046", "46A"   ) .put("70047", "47A"   ) .put("70049GM", "49G") .put("70049HN", "49H")
      .put("71045", "45A"   ) .put("71046", "46A"   ) .put("71047", "47A"   ) .put("71049GM", "49G") .put("71049HN", "49H")
      .put("72045", "45A"   ) .put("72046", "46A"   ) .put("72047", "47A"   ) .put("72049GM", "49G") .put("72049HN", "49H")
      .put("70745", "45B"   ) .put("70746", "46B"   ) .put("70747", "47B"   ) .put("70749GM", "49M") .put("70749HN", "49N")
      .build(); 
  
  
  /**
   * Identity map of names made of Tags, a tag number and an option letter, such as Tags92A, plus
   * forms with _a such as Tags92_a. A name that is not listed has no entry, so a lookup gives back
   * only names present here.
   */
  Map<String, String> TAGS_CLASS_NAME_SANITIZER = MapBuilder.<String, String>create()
      .put("Tags11A", "Tags11A")   .put("Tags12_a", "Tags12_a") .put("Tags12A", "Tags12A")   .put("Tags12B", "Tags12B") .put("Tags12C", "Tags12C")
      .put("Tags13_a", "Tags13_a") .put("Tags13A", "Tags13A")   .put("Tags13B", "Tags13B")   .put("Tags13J", "Tags13J") .put("Tags13K", "Tags13K") .put("Tags16R", "Tags16R")
      .put("Tags16S", "Tags16S")   .put("Tags17B", "Tags17B")   .put("Tags19A", "Tags19A")   .put("Tags19B", "Tags19B") .put("Tags20_a", "Tags20_a") .put("Tags20C", "Tags20C")
      .put("Tags20D", "Tags20D")   .put("Tags20U", "Tags20U")   .put("Tags22_a", "Tags22_a") .put("Tags22F", "Tags22F") .put("Tags22H", "Tags22H")   .put("Tags23G", "Tags23G")
      .put("Tags24B", "Tags24B")   .put("Tags25D", "Tags25D")   .put("Tags28E", "Tags28E")   .put("Tags35B", "Tags35B") .put("Tags36_a", "Tags36_a") .put("Tags36B", "Tags36B")
      .put("Tags36C", "Tags36C")   .put("Tags36D", "Tags36D")   .put("Tags36E", "Tags36E")   .put("Tags69_a", "Tags69_a").put("Tags69A", "Tags69A")   .put("Tags69B", "Tags69B")   .put("Tags69C", "Tags69C")
      .put("Tags69D", "Tags69D")   .put("Tags69E", "Tags69E")   .put("Tags69F", "Tags69F").put("Tags69J", "Tags69J").put("Tags70_a", "Tags70_a")   .put("Tags70C", "Tags70C")
      .put("Tags70D", "Tags70D")   .put("Tags70E", "Tags70E")   .put("Tags70F", "Tags70F").put("Tags70G", "Tags70G").put("Tags70H", "Tags70H")   .put("Tags90_a", "Tags90_a")
      .put("Tags90A", "Tags90A")   .put("Tags90B", "Tags90B")   .put("Tags90E", "Tags90E").put("Tags90F", "Tags90F").put("Tags90J", "Tags90J")   .put("Tags90K", "Tags90K")
      .put("Tags90L", "Tags90L")   .put("Tags92A", "Tags92A")   .put("Tags92B", "Tags92B").put("Tags92C", "Tags92C").put("Tags92D", "Tags92D")   .put("Tags92E", "Tags92E")
      .put("Tags92F", "Tags92F")   .put("Tags92H", "Tags92H")   .put("Tags92J", "Tags92J").put("Tags92K", "Tags92K").put("Tags92L", "Tags92L")   .put("Tags92M", "Tags92M")
      .put("Tags92N", "Tags92N")   .put("Tags92P", "Tags92P")   .put("Tags92R", "Tags92R").put("Tags93_a", "Tags93_a").put("Tags93A", "Tags93A")   .put("Tags93B", "Tags93B")
      .put("Tags93C", "Tags93C")   .put("Tags93D", "Tags93D")   .put("Tags93E", "Tags93E").put("Tags93F", "Tags93F").put("Tags94_a", "Tags94_a").put("Tags94B", "Tags94B")   .put("Tags94C", "Tags94C")
      .put("Tags94D", "Tags94D")   .put("Tags94E", "Tags94E")   .put("Tags94F", "Tags94F").put("Tags94G", "Tags94G").put("Tags94H", "Tags94H")   .put("Tags94L", "Tags94L")
      .put("Tags95_a", "Tags95_a") .put("Tags95C", "Tags95C")   .put("Tags95L", "Tags95L").put("Tags95P", "Tags95P").put("Tags95Q", "Tags95Q")   .put("Tags95R", "Tags95R")
      .put("Tags95S", "Tags95S")   .put("Tags95T", "Tags95T")   .put("Tags95U", "Tags95U").put("Tags95V", "Tags95V").put("Tags97_a", "Tags97_a")   .put("Tags97A", "Tags97A")
      .put("Tags97B", "Tags97B")   .put("Tags97C", "Tags97C")   .put("Tags97D", "Tags97D").put("Tags97E", "Tags97E").put("Tags98_a", "Tags98_a")   .put("Tags98A", "Tags98A")
      .put("Tags98B", "Tags98B")   .put("Tags98C", "Tags98C")   .put("Tags98D", "Tags98D").put("Tags98E", "Tags98E").put("Tags98J", "Tags98J")   .put("Tags98K", "Tags98K")
      .put("Tags99_a", "Tags99_a") .put("Tags99A", "Tags99A")   .put("Tags99B", "Tags99B").put("Tags99C", "Tags99C")
      .build();
  
  /**
   * Digits 0 to 9, each mapped to itself, so only a single-digit category finds an entry.
   */
  Map<String, String> MSG_CATEG_CLASS_NAME_SANITIZER = MapBuilder.<String, String>create()
      .put("0", "0") .put("1", "1") .put("2", "2") .put("3", "3") .put("4", "4") .put("5", "5") .put("6", "6") .put("7", "7") .put("8", "8") .put("9", "9")
      .build();
  
  
  /**
   * Identity whitelist of 7xx message types kept apart from CAT_CLASS_NAME_SANITIZER. 775 is the
   * only code listed in both maps.
   */
  Map<String, String> CORPORATE_CAT_CLASS_NAME_SANITIZER = MapBuilder.<String, String>create()
      .put("712", "712") .put("714", "714") .put("719", "719") .put("722", "722") .put("723", "723") .put("725", "725") .put("726", "726") 
      .put("727", "727") .put("728", "728") .put("729", "729") .put("731", "731") .put("733", "733") .put("735", "735") .put("736", "736")
      .put("737", "737") .put("738", "738") .put("739", "739") .put("741", "741") .put("743", "743") .put("745", "745") .put("746", "746")
      .put("748", "748") .put("749", "749") .put("751", "751") .put("753", "753") .put("755", "755") .put("757", "757") .put("758", "758")
      .put("762", "762") .put("763", "763") .put("764", "764") .put("766", "766") .put("770", "770") .put("771", "771") .put("772", "772")
      .put("773", "773") .put("774", "774") .put("775", "775") .put("776", "776") .put("777", "777") .put("778", "778") .put("779", "779")
      .put("780", "780") .put("781", "781") .put("782", "782") .put("783", "783") .put("784", "784") .put("788", "788") .put("789", "789")
      .put("793", "793") .put("794", "794") .put("797", "797")
      .build();
  
  /**
   * Identity whitelist of three-digit message types from categories 1 to 9. Every key and value of
   * both replacement maps is listed here, as is the 798 in ENVELOPE_CATEGORIES.
   */
  Map<String, String> CAT_CLASS_NAME_SANITIZER = MapBuilder.<String, String>create()
      .put("101", "101") .put("102", "102") .put("103", "103") .put("104", "104") .put("105", "105") .put("107", "107") .put("110", "110")
      .put("111", "111") .put("112", "112") .put("200", "200") .put("201", "201") .put("202", "202") .put("203", "203") .put("204", "204")
      .put("205", "205") .put("210", "210") .put("300", "300") .put("304", "304") .put("305", "305") .put("306", "306") .put("320", "320")
      .put("321", "321") .put("330", "330") .put("340", "340") .put("341", "341") .put("350", "350") .put("360", "360") .put("361", "361")
      .put("362", "362") .put("364", "364") .put("365", "365") .put("370", "370") .put("380", "380") .put("381", "381") .put("400", "400")
      .put("410", "410") .put("412", "412") .put("416", "416") .put("420", "420") .put("422", "422") .put("430", "430") .put("450", "450")
      .put("455", "455") .put("456", "456") .put("499", "499") .put("500", "500") .put("501", "501") .put("502", "502") .put("503", "503")
      .put("504", "504") .put("505", "505") .put("506", "506") .put("507", "507") .put("508", "508") .put("509", "509") .put("510", "510")
      .put("513", "513") .put("514", "514") .put("515", "515") .put("516", "516") .put("517", "517") .put("518", "518") .put("519", "519")
      .put("524", "524") .put("526", "526") .put("527", "527") .put("530", "530") .put("535", "535") .put("536", "536") .put("537", "537")
      .put("538", "538") .put("540", "540") .put("541", "541") .put("542", "542") .put("543", "543") .put("544", "544") .put("545", "545")
      .put("546", "546") .put("547", "547") .put("548", "548") .put("549", "549") .put("558", "558") .put("564", "564") .put("565", "565")
      .put("566", "566") .put("567", "567") .put("568", "568") .put("569", "569") .put("575", "575") .put("576", "576") .put("578", "578")
      .put("581", "581") .put("586", "586") .put("600", "600") .put("601", "601") .put("604", "604") .put("605", "605") .put("606", "606")
      .put("607", "607") .put("608", "608") .put("620", "620") .put("670", "670") .put("671", "671") .put("700", "700") .put("701", "701")
      .put("705", "705") .put("707", "707") .put("708", "708") .put("710", "710") .put("711", "711") .put("720", "720") .put("721", "721")
      .put("730", "730") .put("732", "732") .put("734", "734") .put("740", "740") .put("742", "742") .put("744", "744") .put("747", "747")
      .put("750", "750") .put("752", "752") .put("754", "754") .put("756", "756") .put("759", "759") .put("760", "760") .put("761", "761")
      .put("765", "765") .put("767", "767") .put("768", "768") .put("769", "769") .put("775", "775") .put("785", "785") .put("786", "786")
      .put("787", "787") .put("798", "798") .put("799", "799") .put("801", "801") .put("802", "802") .put("900", "900") .put("910", "910")
      .put("920", "920") .put("935", "935") .put("940", "940") .put("941", "941") .put("942", "942") .put("950", "950") .put("970", "970")
      .put("971", "971") .put("972", "972") .put("973", "973") .put("985", "985") .put("986", "986")
      .build();

  
  /**
   * Unlike the maps, this is a plain ArrayList holding only 798. Its contents can be changed at
   * run time, and every user of the constant sees the change.
   */
  List<String> ENVELOPE_CATEGORIES = new ArrayList<String>(Arrays.asList("798"));
  
}
