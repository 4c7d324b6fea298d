/*
 * Builds one shared map from error code to message text when the class is initialised, and offers
 * it through a static accessor and a static lookup. Every entry is added by an instance
 * initialiser on an anonymous subclass, so the whole table exists before either static method can
 * first return. getErrorMessage picks its source by argument count: with no arguments it reads
 * this map and returns the stored text unchanged; with arguments it reads formattedInstance and
 * passes the text found there to String.format. Keys are only lookup handles, and the code printed
 * at the start of a text can differ from the key that selects it.
 */
package gr.eldatix.swift.validator;

import java.util.HashMap;

// Table of validator error messages, keyed by error code, and the helpers that look them up.
public class SwiftErrorMsgs extends HashMap<String, String> {
    /**
     * The double-brace form creates an anonymous subclass whose instance initialiser runs every
     * put below exactly once. That happens while the static field is initialised during class
     * initialisation, which the JVM finishes before any static method of the class is entered, so
     * getInstance and getErrorMessage never see a half-filled map. Because the table is a HashMap,
     * iterating it gives no particular order, least of all the order written here. A put whose key
     * is already present replaces the earlier value instead of adding a second entry.
     */
    private static final SwiftErrorMsgs instance = new SwiftErrorMsgs() {{
        // Keys match by exact, case-sensitive String.equals, so get("V01") returns this text while
        // get("v01") or get("V1") returns null. Every value follows the same shape: the printed
        // code, then " - ", then the sentence. A caller that needs only the sentence can take the
        // text after the first " - "; for this entry that leaves the rule about a leading colon or
        // hyphen on a line, and the code part is "V01".
        put("V01", "V01 - Within the field content, apart from the first character of the field content, a colon : or hyphen - must never be used as the first character of a line.");

        // From here the SV codes cover field syntax (lengths, slashes, commas, code words, line
        // counts) and, further down, the basic and application header blocks. SV00 is the generic
        // one, with no detail beyond the code. The texts are plain and complete, so a caller
        // reporting SV01 shows "SV01 - Field length exceeded." exactly as stored, with nothing
        // left to fill in or append.
        put("SV00", "SV00 - Swift Validator Error.");
        put("SV01", "SV01 - Field length exceeded.");
        // In a double-quoted Java literal the sequence \' is legal and yields a plain apostrophe,
        // so the stored value reads '/' with no backslash in it. The escape is optional: the SV81
        // and SV82 entries write the apostrophe bare, and both forms give the same characters.
        // Removing or adding these backslashes therefore changes nothing at run time.
        put("SV02", "SV02 - Code word must be placed between slashes \'/\'.");
        put("SV03", "SV03 - Code word length exceeded.");
        put("SV04", "SV04 - Field not valid.");
        // SV05 and SV06 form a pair for the amount's decimal comma: the first reports none at all,
        // the second more than one. A check that counts commas would pick SV05 for a count of 0
        // and SV06 for a count of 2 or more, so "100" maps to SV05 and "1,0,0" to SV06. The rate
        // pair SV33 and SV34 further down follows the same split, with SV35 for a leading comma.
        put("SV05", "SV05 - Amount must have a comma.");
        put("SV06", "SV06 - Amount must have only one comma.");
        put("SV07", "SV07 - Party Identifier format not valid.");
        put("SV08", "SV08 - Party Identifier must start with a slash \'/\'.");
        put("SV09", "SV09 - Does not contain a valid code word.");
        // SV10 and SV10a both print "SV10 -", so a report showing the code alone cannot tell which
        // of the two fired. The letter suffix only keeps the map keys apart; the texts differ in
        // whether a slash-enclosed code word is also accepted. Looking up "SV10a" returns the
        // narrower wording that demands the double slash alone.
        put("SV10", "SV10 - Field must start with a double slash \'//\' or a \'/\'code word\'/\'.");
        put("SV10a", "SV10 - Field must start with a double slash \'//\' .");
        put("SV12", "SV12 - BIC is mandatory");
        put("SV13", "SV13 - At least one line must be present.");
        // SV13a ends with "are " and a trailing space but no number or full stop. The text reads
        // correctly only when something is joined on after it, such as a count: appending "3"
        // gives "SV13 - Minimum lines for this option are 3". Returned alone it stops
        // mid-sentence. The key is SV13a but the printed code is SV13, shared with the fixed text
        // on the line before.
        put("SV13a", "SV13 - Minimum lines for this option are ");
        // SV11 and SV14 carry their line limits (2 and 5) inside the sentence, while SV21 below
        // leaves the limit open, in the same way as SV13a. A caller with a limit other than 2 or 5
        // would use SV21 and join the number on: appending "4" gives "SV21 - Maximum lines for
        // this option are 4". SV11 is placed after SV13a in the source, but the order of puts has
        // no effect on lookups.
        put("SV11", "SV11 - Maximum lines for this option are 2.");
        put("SV14", "SV14 - Maximum lines for this option are 5.");
        put("SV21", "SV21 - Maximum lines for this option are ");
        // SV15 ends with "must be " so that an option letter can be appended, for example "A" to
        // give "SV15 - Option must be A". SV16 likewise ends with a space after "missing", ready
        // for a tag name. Both differ from the %1s templates that follow, which expect
        // String.format instead of concatenation.
        put("SV15", "SV15 - Option must be ");
        put("SV16", "SV16 - Mandatory Tag is missing ");
        // SV16a holds a %1s placeholder. Returned through getErrorMessage with no arguments, the
        // text comes back with "%1s" still in it. If the text is passed to String.format with one
        // argument such as "SETT", the result is "SV16 - Mandatory qualifier SETT is missing". %1s
        // means a string of minimum width one taking the next argument; it is not a reference to
        // argument number one, which would be %1$s.
        put("SV16a", "SV16 - Mandatory qualifier %1s is missing");
        // SV16b expects one argument that lists the qualifiers, and the argument is inserted as a
        // whole after the final space. Formatting it with "PREP, SETT" gives "SV16 - One of the
        // following qualifiers is mandatory PREP, SETT". With no argument, String.format throws
        // MissingFormatArgumentException, so the list must be passed even when it is empty.
        put("SV16b", "SV16 - One of the following qualifiers is mandatory %1s");
        put("SV17", "SV17 - Field must start with a \'/\'code word\'/\'.");
        put("SV18", "SV18 - Field must start with a double slash \'//\'.");
        put("SV19", "SV19 - Narrative text must not start with a slash.");
        put("SV20", "SV20 - Account line must start with a slash \'/\'.");
        // SV22/SV22a, SV23/SV23a and SV25/SV25a pair a message index/total wording with a
        // statement number/sequence number wording under one printed code. The base key and the
        // "a" key describe the same slash-separated layout applied to two different fields. For
        // "12/3" the left part is what SV23/SV25 (index) or SV23a/SV25a (statement number) judge,
        // and the right part is what SV24/SV26 or SV26a judge.
        put("SV22", "SV22 - Use a \'/\' to separate Message Index and Total fields.");
        put("SV22a", "SV22 - Use a \'/\' to separate Statement number and  Sequence number.");
        put("SV23", "SV23 - Message Index field must not be more than 5 digits.");
        // SV23a sets both limits, at least 1 and at most 5 digits, while SV23 states only the
        // upper bound. An empty statement number before the slash, as in "/2", falls under SV23a's
        // lower bound, and "123456/2" breaks the upper bound of either text. SV50a and SV50b later
        // give the same two-sided form for the sequence number, with upper bounds of 5 and 2.
        put("SV23a", "SV23 - Statement number must not be more than 5 digits or less than 1 digit.");
        put("SV24", "SV24 - Total field length must be 4 digits.");
        put("SV25", "SV25 - Message Index field must be numeric.");
        put("SV25a", "SV25 - Statement number must be numeric.");
        put("SV26", "SV26 - Total field must be numeric.");
        put("SV26a", "SV26 - Sequence number must be numeric.");
        // SV26b and SV26c reuse the SV26 code for checks on the number of days and the function
        // code word, so "SV26" printed in a report can mean four different causes. Only the key
        // (SV26, SV26a, SV26b or SV26c) tells them apart.
        put("SV26b", "SV26 - Number of days field is invalid or empty .");
        put("SV26c", "SV26 - Invalid function code word.");
        put("SV27", "SV27 - Use a \'/\' to separate Type and Market fields.");
        put("SV28", "SV28 - Use a \'/\' to separate Market and Data fields.");
        put("SV29", "SV29 - Repetitive sequence must not be present in message type");
        put("SV30", "SV30 - At least one Repetitive sequence must be present.");
        put("SV31", "SV31 - Narrative text must start with a slash \'/\'.");
        put("SV32", "SV32 - Narrative text must be present.");
        put("SV33", "SV33 - Rate must have a comma.");
        put("SV34", "SV34 - Rate must have only one comma.");
        put("SV35", "SV35 - Rate must not start with a comma.");
        // SV36 ends with ": " so that a required length can be appended: joining "16" gives "SV36
        // - Field length must be : 16". SV80 further down reports an invalid length without any
        // figure and needs nothing appended.
        put("SV36", "SV36 - Field length must be : ");
        put("SV37", "SV37 - Both the account number and BEI line must be present.");
        put("SV38", "SV38 - The second character must be a slash \'/\'.");
        put("SV39", "SV39 - Invalid Session Number or ISN.");
        put("SV40", "SV40 - Message Type Number and Date fields must be present.");
        put("SV41", "SV41 - Country field is missing or invalid.");
        put("SV42", "SV42 - Account is mandatory.");
        put("SV43", "SV43 - Index field must not be more than 1 digit.");
        put("SV44", "SV44 - Partial Code Line must not be more than 33 digits.");
        put("SV45", "SV45 - Check the format option for field 50a (Instruction Party or Creditor)");
        put("SV46", "SV46 - Tag 50a must not be present more than 2 times.");
        put("SV47", "SV47 - Second line must be present.");
        put("SV48", "SV48 - Tag 52 must not be present more than 2 times.");
        put("SV49", "SV49 - Check the format option for field 50a (Instruction Party or Ordering Customer)");
        put("SV50", "SV50 - Total field length must not be more than 5 digits.");
        put("SV50a", "SV50 - Sequence number must not be more than 5 digits or less than 1 digit.");
        put("SV50b", "SV50 - Sequence number must not be more than 2 digits or less than 1 digit.");
        put("SV51", "SV51 - Additional Information must start with a slash \'/\'.");
        put("SV52", "SV52 - BEI is mandatory");
        // SV53 to SV60 refer to the basic header block and SV61 to SV74 to the application header
        // block; the parenthesis at the end of each text names the block. Most fields have a pair
        // of entries, one for absent and one for present but invalid, such as SV62 and SV63 for
        // the message type. A check would pick the first when the field is empty and the second
        // when it holds an unacceptable value.
        put("SV53", "SV53 - Application Identifier is missing (Basic Header Block).");
        put("SV54", "SV54 - Application Identifier is invalid (Basic Header Block).");
        put("SV55", "SV55 - Service Identifier is missing (Basic Header Block).");
        put("SV56", "SV56 - Service Identifier is invalid (Basic Header Block).");
        put("SV57", "SV57 - LT Identifier is missing (Basic Header Block).");
        put("SV58", "SV58 - LT Identifier is invalid (Basic Header Block).");
        put("SV59", "SV59 - Session Number is invalid (Basic Header Block).");
        put("SV60", "SV60 - Sequence Number is invalid (Basic Header Block).");
        put("SV61", "SV61 - Input/Output Identifier must be \'I\' or \'O\' (Application Header Block).");
        put("SV62", "SV62 - Message Type is missing (Application Header Block).");
        put("SV63", "SV63 - Message Type is invalid (Application Header Block).");
        put("SV64", "SV64 - Receiver Address is missing (Application Header Block).");
        put("SV65", "SV65 - Receiver Address is invalid (Application Header Block).");
        put("SV66", "SV66 - Message Priority is missing (Application Header Block).");
        put("SV67", "SV67 - Message Priority is invalid (Application Header Block).");
        // SV68, SV69 and SV70 give three different delivery-monitoring rules, and SV71 to SV74
        // give the obsolescence-period counterparts. Each text is final and needs no argument. The
        // rule a message must meet depends on the caller choosing the right key, since the table
        // holds no logic linking priority, monitoring and period.
        put("SV68", "SV68 - Delivery Monitoring must be \'1\' or \'3\' (Application Header Block).");
        put("SV69", "SV69 - Delivery Monitoring must be \'2\' or blank (Application Header Block).");
        put("SV70", "SV70 - Delivery Monitoring must not be used (Application Header Block).");
        put("SV71", "SV71 - Obsolescence period must not be used (Application Header Block).");
        // H25 is the only key with the H prefix and sits among the application header entries. Its
        // position in the source has no effect on lookups. Its text prints "H25", so unlike the
        // lettered SV keys the printed code and the key are the same.
        put("H25", "H25 - An obsolescence period can only be specified when delivery monitoring has been requested (Application Header Block).");
        put("SV72", "SV72 - Obsolescence period must be \'003\' (Application Header Block).");
        put("SV73", "SV73 - Obsolescence period must be \'020\' (Application Header Block).");
        put("SV74", "SV74 - Obsolescence period is missing (Application Header Block).");
        // SV75 and SV76 are message-level texts rather than field-level ones: the first for a
        // message type the validator does not handle, the second for a message with no type at
        // all. Both are complete sentences with nothing to append.
        put("SV75", "SV75 - Swift Validator cannot handle this Type of Message.");
        put("SV76", "SV76 - Message Type is missing from the message.");
        put("SV77", "SV77 - At least one line of the subfield Name & Address is required.");
        // SV78 ends with "Format is : " so that a format string can follow, for example "16x" to
        // give "SV78 - Invalid format. Format is : 16x". SV78a and SV78b state fixed expectations
        // and need nothing appended. All three print "SV78".
        put("SV78", "SV78 - Invalid format. Format is : ");
        put("SV78a", "SV78 - Invalid format. Field must be empty.");
        put("SV78b", "SV78 - Invalid format. Field must start with ISIN.");
        put("SV79", "SV79 - Mandatory Subfield is missing or invalid.");
        put("SV79a", "SV79 - Subfield is invalid.");
        put("SV80", "SV80 - Field length invalid.");
        // SV81 and SV82 write the apostrophes without a backslash, and SV82 also has a trailing
        // space after the full stop. These stored values differ from the escaped form only in how
        // they are written in source, not in content, apart from that trailing space, which
        // becomes part of the returned text.
        put("SV81", "SV81 - Field must start with symbol ' : ' ");
        put("SV82", "SV82 - Field after qualifier , must contain double slash '//'. ");
        put("SV83", "SV83 - Use a \'/\' to separate Function and Subfunction fields.");
        put("SV84", "SV84 - Use a \'/\' to separate Qualifier , Data Source Scheme and Proprietary Code fields.");
        put("SV85", "SV85 - Use a \'/\' to separate Function and Name & Address fields.");
        put("SV86", "SV86 - Subfield must start with a slash \'/\'.");
        put("SV87", "SV87 - Frequency/Timing in Period subfields are missing or invalid.");
        put("SV88", "SV88 - Use a \'/\' to separate Frequency and Timing in Period subfields.");
        put("SV89", "SV89 - Use a \'/\' to separate Timing in Period and Day subfields.");
        put("SV90", "SV90 - When subfield Day is present, it must consist of 2 numbers.");
        put("SV91", "SV91 - A colon (:) cannot be used as the first character in the second and subsequent lines.");
        put("SV92", "SV92 - A hyphen (-) cannot be used as the first character in the second and subsequent lines.");
        put("SV93", "SV93 - Use a \'/\' to separate Qualifier , Data Source Scheme, Account Type Code and Account Number.");
        // SV93a prints "SV93a" with its letter, unlike SV10a, SV13a and most other suffixed keys,
        // whose texts print only the base code. A caller that takes the code from the printed text
        // instead of from the key gets the suffix here but nowhere else in the SV group.
        put("SV93a", "SV93a - Use a \'/\' to separate Code and Function.");
        put("SV94", "SV94 - Qualifier of Tag is Mandatory.");
        put("SV95", "SV95 - Invalid length of Qualifier.");
        put("SV96", "SV96 - Codes must start and end with a slash \'/\'.");
        // SV97 is worded as a recommendation ("strongly recommended") instead of a rule, yet it is
        // stored in the same table and in the same way as the mandatory texts. Whether it is shown
        // as a warning or an error can only be decided by the code that looks it up, not from this
        // entry.
        put("SV97", "SV97 - When an ISIN identifier is not used it is strongly recommended that one of the following codes be used at the first four characters of the description of security : The ISO two digit country code or /TS/ or /XX/.");
        put("SV98", "SV98 - The decimal comma occurs more than one time(s)");
        put("SV99", "SV99 - In field 72, if the code /INS/ is used at the beginning of a line, it must be followed by a valid financial institution BIC and be the only information on that line.");
        put("SV100", "SV100 - Missing Mandatory Sequence(s) ");
        put("SV101", "SV101 - Number of Days specifies the number of days notice (for example, 07). It must only be used when Function is NOTICE.");
        put("SV102", "SV102 - In field 72, when first line starts with one of the codes /RETN/ or /REJT/, the third line must start with the code /MREF/ and follow the format : 16x.");
        put("SV103", "SV103 - In field 72, when first line starts with one of the codes /RETN/ or /REJT/, code words must not be duplicated.");
        put("SV104", "SV104 - In field 72, when first line starts with one of the codes /RETN/ or /REJT/, code words on the lines 2 - 6 must be in proper sequence : reason code (format 2!c2!n), MREF, TREF (optional), CHGS (optional), TEXT (optional).");
        put("SV105", "SV105 - In field 72, when first line starts with one of the codes /RETN/ or /REJT/, the information component following all code words, except for reason code (for example, /AC01/) is mandatory. This component must not be empty, nor consist entirely of blanks.");
        put("SV106", "SV106 - In field 72, information following the code /RETN/ or /REJT/ must consist of the field causing the reject or return, and possibly other message elements (for example, letter option and sequence identification), which may be helpful to the sender in isolating the specific error; format : 2!n[1!a][/2c].");
        put("SV107", "SV107 - In field 72, when first line starts with one of the codes /RETN/ or /REJT/, each line must begin with the format : /\'code word\'/.");
        // SV108 ends with a colon and no space, so simple concatenation would run straight into
        // the list: appending "AAAA, BBBB" gives "used:AAAA, BBBB". Texts such as SV36 or K12 end
        // with ": " and read correctly with the same concatenation.
        put("SV108", "SV108 - One of the following codes must be used:");
        put("SV109", "SV109 - Slash absent or in wrong position");
        put("SV110", "SV110 - Left part not present");
        // SV111 takes one argument for the codes. Formatting with "/ACC/" gives "SV111 - Field
        // must contain the following codes : /ACC/". Called through getErrorMessage with no
        // arguments, "%1s" is returned as written.
        put("SV111", "SV111 - Field must contain the following codes : %1s");
        // SV112 takes two arguments in order: %1s consumes the first and %2s the second. %2s means
        // minimum width two, not argument two. Formatting with ("Field 23B", "CRED") gives "SV112
        // - Field 23B must contain the following codes : CRED". A one-character second argument
        // such as "X" is left-padded to " X", giving "codes :  X" with two spaces.
        put("SV112", "SV112 - %1s must contain the following codes : %2s");
        put("SV113", "SV113 - Narrative text must not start with a slash and, if used, must begin on a new line and be the last information in the field.");
        // The \" escapes put real double quotes into the value, so the printed text shows "/" in
        // quotes. This entry also holds a %1s for the code list, which fills the same way as
        // SV111.
        put("SV115", "SV115 - At least one of the following codes should be used, placed between slashes \"/\" : %1s");
        // The SMV118 to SMV124 texts report problems found when several messages are combined into
        // one: shared tag 20, continuity in tag 27, category and placement of tags 45B, 46B and
        // 47B. Each is a complete sentence. SMV124, about empty lines or components, fits a single
        // tag and does not depend on merging.
        put("SMV118", "SMV118 - Tags 45B, 46B and 47B should be present only in one message that is about to be merged");
        put("SMV119", "SMV119 - Tag 20, should be present in all messages that are about to be merged, and it should be the same");
        put("SMV120", "SMV120 - The category of the message about to be merged is not indicating a mergeable message");
        put("SMV121", "SMV121 - Tag 27 should indicate continuity of the messages that are about to be merged");
        put("SMV122", "SMV122 - The message category should be the same in all messages about to be merged");
        put("SMV123", "SMV123 - The original message to include the other ones should be a valid category");
        put("SMV124", "SMV124 - Tag can't contain empty lines or components");
        // Keys of the form "SMV<798>n" contain angle brackets as ordinary characters, so a lookup
        // must pass the whole string with the brackets, for example "SMV<798>1". "SMV7981" or
        // "SMV<798>01" return null. The number after the bracket is a plain decimal counter with
        // no padding, so "SMV<798>1" and "SMV<798>10" are distinct keys.
        put("SMV<798>1", "SMV<798>1 - For MT798<761> The message index number must have a fixed value of 1, e.g. 1/3 or 1/4 or 1/5 depending on the number of 760s");
        // The MT798 entries that follow bind one field's presence or content to another field's
        // code, for example 22L being required when 22J holds STND. The table only carries the
        // wording; the condition itself is tested elsewhere, and the key chosen tells which
        // pairing failed.
        put("SMV<798>2", "SMV<798>2 - For MT798<761> this field may only be present if field 22J contains code STND (STANDARD WORDING OF ISSUING BANK)");
        put("SMV<798>3", "SMV<798>3 - For MT798<761> field 22L must be present if field 22J contains code STND (STANDARD WORDING OF ISSUING BANK)");
        put("SMV<798>4", "SMV<798>4 - For MT798<761> field 12E must be present if field 50M (Alternative Applicant) is present.");
        put("SMV<798>5", "SMV<798>5 - For MT798<761> field 31L may only be present if field 23B contains code LIMT.");
        put("SMV<798>6", "SMV<798>6 - For MT798<761> field 31S may only be present if field 23B contains code UNLM");
        put("SMV<798>7", "SMV<798>7 - For MT798<761> Additional information may only be used when the method is COUR to optionally specify the name of the courier");
        put("SMV<798>8", "SMV<798>8 - For MT798<761> this field may only specify code MESS if field 22G (Delivery to) contains code APPL (APPLICANT)");
        put("SMV<798>9", "SMV<798>9 - Field may only be used when field 22G is SPEC");
        put("SMV<798>10", "SMV<798>10 - For MT798<761>, this field may only be used when field 22E consists of INDC (INDIRECT).");
        put("SMV<798>11", "SMV<798>11 - For MT798<761> narrative may only be used in combination with 'OTHR' to specify in free text form the type of guarantee");
        put("SMV<798>12", "SMV<798>12 - For MT798<761> subfield Date2 may only be used when field 20E consists of TEND (tender) to specify the tender closing date");
        put("SMV<798>13", "SMV<798>13 - For MT798<761> this field must be present if field 58a (Advising Bank) is present");
        put("SMV<798>14", "SMV<798>14 - For MT798<770> additional information may only be used when the method is COUP or COUW, to optionally specify the name of the courier");
        put("SMV<798>15", "SMV<798>15 - For MT798<770>, field 73 ‘Charges Information' must be used to specify the additional charges information when code is = OTH");
        put("SMV<798>16", "SMV<798>16 - For MT798<770>, must only be used if field 71A 'Bank Charges Payable By' is = OTH");
        put("SMV<798>17", "SMV<798>17 -For MT798<770>17, When specified in option A, the identifier code must be the SWIFT BIC8 or BIC11 for the advising bank");
        put("SMV<798>18", "SMV<798>18 - For MT798<770> narrative may only be used in combination with 'OTHR' to specify in free text form the transport mode");
        put("SMV<798>19", "SMV<798>19 - For MT798<772>, field 73 is only used if field 71A 'Bank Charges Payable By' is = OTH");
        put("SMV<798>20", "SMV<798>20 - For MT798<772>, field 73 ‘Charges Information' must be used to specify the additional charges information when code is = OTH");
        put("SMV<798>21", "SMV<798>21 -For MT798<772> additional information may only be used when the method is COUW, to optionally specify the name of the courier");
        // SMV<798>22 and SMV<798>23 state the same exclusion between fields 39A and 39B from each
        // side. A check could report the first when 39A is seen first and the second when 39B is,
        // so one message carrying both fields may be reported under either key.
        put("SMV<798>22", "SMV<798>22 - If field 39A is used, field 39B must not be used");
        put("SMV<798>23", "SMV<798>23 - if field 39B is used, field 39A must not be used");
        put("SMV<798>24", "SMV<798>24 - additional information may only be used when the code is OTHR to specify the extension period");
        put("SMV<798>25", "SMV<798>25 - this field may only be present if field 23F contains code ONEY or OTHR");
        put("SMV<798>26", "SMV<798>26 - additional information may only be used when the method is COUR to optionally specify the name of the courier.");
        put("SMV<798>27", "SMV<798>27 - this field may only specify code OBLG if field 50M (Ultimate Obligor) has been specified");
        put("SMV<798>28", "SMV<798>28 - This field may only be used when field 22G (Delivery to) is SPEC");
        put("SMV<798>29", "SMV<798>29 - this field may be present if field 50N (Secondary Credit Beneficiary) is present.");
        put("SMV<798>30", "SMV<798>30 - Narrative may only be used in combination with 'OTHR' to specify in free text form the secondary credit type");
        put("SMV<798>31", "SMV<798>31 - For MT798<760>, field must consist of ISSUE when field 22E of MT798<761> consists of DIRC (DIRECT).");
        put("SMV<798>32", "SMV<798>32 - For MT798<760>, field must consist of REQUEST when field 22E of MT798<761> consists of INDC (INDIRECT) or when MT798<760> is for a standby letter of credit.");
        put("SMV<798>33", "SMV<798>33 - For MT798<760>, field only used when field 22J of MT798<761> consists of WDAP (wording drafted by applicant) or WDBF (wording drafted by beneficiary).");
        put("SMV<798>34", "SMV<798>34 - For MT798<762> this field may only be present if field 23B contains code LIMT");
        put("SMV<798>35", "SMV<798>35 - For MT798<762> this field may only be present if field 23B contains code UNLM.");
        // SMV<798>36 to SMV<798>38 together describe the 32B/33B/34B rule for MT798<786>: no more
        // than one of 32B and 33B, and 34B present exactly when one of them is. A message with 34B
        // but neither 32B nor 33B matches SMV<798>37; one with 32B but no 34B matches SMV<798>38.
        put("SMV<798>36", "SMV<798>36 - For MT798<786>, Either field 32B or field 33B (Decrease of Credit Amount) may be present, but not both fields.");
        put("SMV<798>37", "SMV<798>37 - For MT798<786>, if field 34B is used, field 32B or field 33B must be present.");
        put("SMV<798>38", "SMV<798>38 - For MT798<786>, if field 32B or field 33B used then field 34B must be present.");
        put("SMV<798>39", "SMV<798>39 - This field may only specify code MESS if field 22G (Delivery to) contains code APPL (APPLICANT) or BENE (BENEFICIARY)");
        put("SMV<798>40", "SMV<798>40 - this field may only be used when field 22G (Delivery to) is SPEC");
        put("SMV<798>41", "SMV<798>41 - Field only used when the charges are to be handled via separate account from the prime debit account specified in field 53C");
        put("SMV<798>42", "SMV<798>42 - Either field 30 or field 26E must be present, both may be present");
        put("SMV<798>43", "SMV<798>43 - This field may only be present if field 22D contains STLC and field 22E contains DIRC");
        put("SMV<798>44", "SMV<798>44 - This field must be present, if field 22M contains the code PAYM");
        put("SMV<798>45", "SMV<798>45 - this field must be present, if field 22M contains the code EXTD");
        put("SMV<798>46", "SMV<798>46 - If the code‚'OTHR' is used, the reason must be specified in field 49K in free text form");
        put("SMV<798>47", "SMV<798>47 - The date must be later than the date in Field 44C (Latest Date of Shipment)");
        put("SMV<798>48", "SMV<798>48 - If the Beneficiary account number is specified, Field: 58a (Advising Bank) should also be specified in the MT 798<700>");
        put("SMV<798>49", "SMV<798>49 - If field 71N (Confirmation Charges Payable By) is used, the confirmation charges are not covered by this field, field 71A");
        put("SMV<798>50", "SMV<798>50 - This field is only used if field 41a ‘Available By’ is not = BY DEF PAYMENT");
        put("SMV<798>51", "SMV<798>51 - Mandatory if field 41a 'Available By' = BY ACCEPTANCE");
        put("SMV<798>52", "SMV<798>52 - Mandatory if field 42C is used");
        put("SMV<798>53", "SMV<798>53 - Only used if field 41a 'Available By' is not = BY DEF PAYMENT or not = BY MIXED PYMT");
        put("SMV<798>54", "SMV<798>54 - This field is mandatory if field 41a 'Available By' = BY DEF PAYMENT");
        put("SMV<798>55", "SMV<798>55 - This field is mandatory if field 41a 'Available By' = BY MIXED PYMT");
        put("SMV<798>56", "SMV<798>56 - If field 44C is used, field 44D must not be used");
        put("SMV<798>57", "SMV<798>57 - This field must specify a fixed value of NONREF");
        put("SMV<798>58", "SMV<798>58 - field 32B or field 33B must be present, if field 34B used");
        put("SMV<798>59", "SMV<798>59 - field must consist of REQUEST when field 22E of MT 798<761> consists of INDC (INDIRECT)");
        // SMV<798>60 and SMV<798>61 hold identical text under two keys, so a report cannot tell
        // them apart from the wording. Only the key chosen by the caller separates the two cases.
        put("SMV<798>60", "SMV<798>60 - Field only used when field 22J of MT 798<761> consists of WDAP (wording drafted by applicant) or WDBF (wording drafted by beneficiary), otherwise a fixed value of \"NOT APPLICABLE\" should be used");
        put("SMV<798>61", "SMV<798>61 - Field only used when field 22J of MT 798<761> consists of WDAP (wording drafted by applicant) or WDBF (wording drafted by beneficiary), otherwise a fixed value of \"NOT APPLICABLE\" should be used");
        put("SMV<798>62", "SMV<798>62 - For MT 798<767>, this field must consist of REQUEST in case of an indirect guarantee or when MT 798<760> is for a Standby LC");
        put("SMV<798>64", "SMV<798>64 - For MT 798<757>, Mandatory if field 22R is PAYM or BOTH");
        put("SMV<798>65", "SMV<798>65 - This field must be used when the MT 798<748> has no accompanying MT 798<750>");
        // SMV<798>66 uses a bare %s, which takes the next argument just as %1s does, without any
        // minimum width. Formatting with "761" gives "...identical to the content of field 21R of
        // MT 798<761>." The angle brackets around %s stay in the output as literal characters.
        put("SMV<798>66", "SMV<798>66 - The content of this field must be identical to the content of field 21R of MT 798<%s>.");
        put("SMV<798>67", "SMV<798>67 - For MT 798<760> this field must be present if field 39P contains the following codes: XINT, XCST, XIAC.");
        // SMV<798>68 needs two arguments, consumed in order: the message subtype and then the
        // field. Formatting with ("760", "32B") gives "SMV<798>68 - For MT 798<760> the currency
        // must be the same currency as in field <32B>." Passing only one argument makes
        // String.format throw MissingFormatArgumentException when it reaches the second %s.
        put("SMV<798>68", "SMV<798>68 - For MT 798<%s> the currency must be the same currency as in field <%s>.");
        put("SMV<798>69", "SMV<798>69 - This field must be present, if field 53C or field25A is present.");
        // SMV<798>70 also takes two ordered arguments, the subtype being checked and the subtype
        // it accompanies. Formatting with ("748", "750") gives "For MT 798<748> this number must
        // be the same as field 26E in the accompanying MT 798<750>".
        put("SMV<798>70", "SMV<798>70 - For MT 798<%s> this number must be the same as field 26E in the accompanying MT 798<%s>");
        // SMVC100 takes the field first and the list of allowed methods second. Formatting with
        // ("24G", "COUR, SPEC") gives "SMVC100 - Field 24G , Additional information may only be
        // used when the method is one of: COUR, SPEC"; the space before the comma comes from the
        // template, not from the argument.
        put("SMVC100", "SMVC100 - Field %s , Additional information may only be used when the method is one of: %s");
        // The SMV-CONSTRUCT keys contain hyphens and digits after the word, so they must be passed
        // whole, for example "SMV-CONSTRUCT-2". They concern building a message from several index
        // messages, and neither takes an argument.
        put("SMV-CONSTRUCT-2", "SMV-CONSTRUCT-2 - Message is not a valid index message type.");
        put("SMV-CONSTRUCT-8", "SMV-CONSTRUCT-8 - Invalid pagination given in the input messages");

        // M50 and M60 apply to the message as a whole, its total length and its character set, not
        // to one field. They are fixed texts with nothing to fill in.
        put("M50", "M50 - Message length exceeded.");
        put("M60", "M60 - Non SWIFT character encountered.");

        // The C codes are conditional rules across fields and sequences. Letter suffixes keep
        // variants of one rule apart while printing the shared base code: C01, C01a, C01b, C01c,
        // C01d and C01e all print "C01". C01a differs from C01 only in the field summed (32J
        // instead of 32B), and C01b in the sequence that holds field 19 (A instead of C).
        put("C01", "C01 - If field 19 is present in sequence C then it must be equal to the sum of the amounts in all occurrences of field 32B in sequence B.");
        put("C01a", "C01 - If field 19 is present in sequence C then it must be equal to the sum of the amounts in all occurrences of field 32J in sequence B.");
        put("C01b", "C01 - If field 19 is present in sequence A then it must be equal to the sum of the amounts in all occurrences of field 32B in sequence B.");
        put("C01c", "C01 -  The amount in field 19 must equal the sum of the amounts in all occurrences of field 32B.");
        put("C01d", "C01 -  Field 19 at the completion of each outer repetitive sequence must equal the sum of the products of the Number and Denomination subfields in all occurrences of field 68A from the respective inner repetitive sequence.");
        put("C01e", "C01 -  Field 19 must equal the sum of all field 34A occurrences in the message .");

        // The C02 variants run from C02a to C02z and then on to C02aa, C02ab and C02ac. Keys are
        // whole strings, so "C02a" and "C02aa" are unrelated keys, not prefix and extension. Each
        // variant names the set of amount fields whose currencies must agree, and all of them
        // print "C02".
        put("C02", "C02 - The currency code must be the same for all occurrences of indicated field(s) in the entire message.");
        put("C02a", "C02 - If field 71G is present, the currency code in the fields 71G and 32A must be the same.");
        put("C02b", "C02 - The currency code in the fields 71G, 32B and 32A must be the same for all occurrences of these fields in the message.");
        put("C02c", "C02 - The currency code in fields 32B and 71G in sequences B and C must be the same for all occurrences of these fields in the message.");
        put("C02d", "C02 - The currency code in the charges fields 71F (in sequences B and C) must be the same for all occurrences of these fields in the message.");
        put("C02e", "C02 - The currency code in field 32B must be the same for all occurrences of this field in the message.");
        put("C02f", "C02 - The currency code in the amount fields (71F, 71G, 71H, 71J, 71K, 71L, 32A) must be the same for all occurrences of these fields in the message.");
        put("C02g", "C02 - The currency code in field 32a must be the same for all occurrences of this field in the message.");
        put("C02h", "C02 - The currency code in field 32a and 33A must be the same.");
        put("C02i", "C02 - The currency code in field 32a must be the same for all occurrences of this field in the message.");
        put("C02j", "C02 - The currency code in field 32A must be the same for all occurrences of this field in the message.");
        put("C02k", "C02 - The currency code in fields 32A and 33a must be the same.");
        put("C02l", "C02 - The currency code in all amount fields (71F in sequence A,32a and 71F in sequence B) must be the same for all occurrences of these fields in the message.");
        put("C02m", "C02 - The currency code in the amount fields 32a and 33D must be the same for all occurrences of these fields in the message.");
        put("C02n", "C02 - The currency code in all amount fields, ie, fields 32a, 71F and 71G in sequence B, field 32a in subsequence B3, fields 32a, 71F and 71G in sequence C, must be the same for all occurrences of these fields in the message.");
        put("C02o", "C02 - The currency code in the amount fields 32B, 33B, and 34B must be the same.");
        put("C02p", "C02 - The currency code in the amount fields 32B, 34B must be the same.");
        put("C02q", "C02 - The currency code in the amount fields 32B and 33a must be the same.");
        put("C02r", "C02 - The currency code in the amount fields 32a and 34a must be the same.");
        put("C02s", "C02 - The currency code in the amount fields 32B and 33A must be the same.");
        put("C02t", "C02 - The currency code in the amount fields 33B and 34B must be the same.");
        put("C02u", "C02 - The currency code in fields 34B, 32A and in all occurrences of field 33B must be the same");
        put("C02v", "C02 - The currency in the amount fields 33G and 34P or 34R must be the same for all occurrences of these fields in the message");
        put("C02w", "C02 - The currency code in the amount fields 32A (in sequence C) 33B, 34N, 32N, 33N and 34a must be the same for all occurrences of these fields in the message ");
        put("C02x", "C02 - If field 32H is present, then the currency code must be the same as the currency code in field 32B.");
        put("C02y", "C02 - The currency code in the amount fields 32B, 32H and 34E in sequence B, and field 71F in sequence H must be the same.");
        put("C02z", "C02 - The currency code in the amount fields 33B and 33E in sequence G must be the same.");
        // C02aa covers the general case of a single currency for every amount field. The lettered
        // variants above name specific field sets, and a caller chooses between them by message
        // type. The table contains no link from a message type to its variant.
        put("C02aa", "C02 - Only one currency is allowed in the message. Thus, the currency code in all amount fields must be the same.");
        put("C02ab", "C02 - In sequence B, the currency code in the amount field 19A must be the same for all occurrences of this field in the message.");
        put("C02ac", "C02 - The currency code in the amount field 34A must be the same for all occurrences of this field in the message");
        // C03 ends with a trailing space after the full stop and carries no currency or digit
        // count. A caller that wants to name the currency would append it or use its own wording.
        // For example, a currency with two decimals would be breached by "10,123", but this text
        // does not say which currency.
        put("C03", "C03 - The number of decimal digits in the amount component is checked against the maximum allowed for the corresponding currency. ");
        put("C04", "C04 - In sequence B, if field :19B::TEXA is not present, then field :19B::TCRL is mandatory, otherwise field :19B::TCRL is optional.");

        // C06, C06a and C06b all print "C06" but concern different field pairs: 50a/52a per
        // repetitive sequence, 50a/52a for the whole message, and 23/25. C06c again prints C06 for
        // 52a/50B. The rule number alone does not identify the pair, so only the key does.
        put("C06", "C06 - Either field 50a or field 52a, but not both, must be present in a repetitive sequence.");
        put("C06a", "C06 - Either field 50a or field 52a, but not both, must be present.");
        put("C06b", "C06 - Either field 23 or field 25, but not both, must be present in any repetitive sequence.");
        put("C06c", "C06 - Either field 52a \"Issuing Bank\" or field 50B \"Non-Bank Issuer\", but not both, must be present.");
        put("C07", "C07 - Either field 35A or 35N must be present ");
        put("C08", "C08 - The codes XAU, XAG, XPD and XPT are not allowed, as these are codes for commodities for which the category 6 commodities messages must be used.");
        put("C09", "C09 - If field 33a is present in sequence A, field 32a must be present in the same sequence.");
        put("C10", "C10 - At least one of the fields in the non-repetitive sequence (Field 72, 75 or 76) must be present.");
        put("C11", "C11 - Field 57a may only be present when fields 53a and 54a are both present .");
        // C12a and C12b cover the two directions of one dependency between 32B/33B and 34B. With
        // 32B present and 34B absent, C12a applies; with 34B present and neither 32B nor 33B, C12b
        // applies. Neither needs an argument.
        put("C12a", "C12 - If either field 32B or 33B is present, field 34B must also be present.");
        put("C12b", "C12 - If field 34B is present, either field 32B or 33B must also be present.");
        put("C13", "C13 - If field 33B and/or field 71B and/or field 73 is/are present, field 34B must also be present.");
        put("C14", "C14 - Either field 53a or 57a may be present, but not both.");
        put("C15", "C15 - At least one of the fields 31E, 32B, 33B, 34B, 39A, 39B, 39C, 72 or 77A must be present.");
        put("C16", "C16 - If field 23 is present, field 52a must also be present .");
        put("C17", "C17 - If field 73 is present, field 33a must also be present .");
        put("C18", "C18 - If fields 32B and 71B are both present, then field 33a must also be present.");
        put("C19", "C19 - Either field 72 or 77A may be present, but not both.");
        put("C20", "C20 - Field 53a may only be present if field 34P is used.");
        put("C20a", "C20 - In sequence D, field 30F may only be present if field 34B is present");
        // C21 expresses an either-or between sequences C and D as a single sentence: zero
        // occurrences of C make D mandatory, and one or more make D optional. For a message with
        // two C sequences and no D this text does not apply.
        put("C21", "C21 - If sequence C is not present, sequence D is mandatory. If one or more occurrence of sequence C is present, sequence D is optional.");
        put("C22", "C22 - If field 12 contains the value '942', at least field 34F Debit/(Debit and Credit) Floor Limit Indicator must be present in the same repetitive sequence.");
        // C23 and C23a differ only in whether the 34F rule is scoped to each repetitive sequence.
        // Under both, a single 34F must leave its second subfield empty, and a pair must carry "D"
        // then "C" in that order. A pair given as "C" then "D" breaks the rule even though both
        // letters appear.
        put("C23", "C23 - Within each repetitive sequence, when only one field 34F is present, the second subfield must not be used. When both fields 34F are present, subfield 2 of the first 34F must contain the value 'D', and subfield 2 of the second 34F must contain the value 'C'.");
        put("C23a", "C23 - When only one field 34F is present, the second subfield must not be used. When both fields 34F are present, subfield 2 of the first 34F must contain the value 'D', and subfield 2 of the second 34F must contain the value 'C'");
        put("C24", "C24 - If field 86 is present in any occurrence of the repetitive sequence, it must be preceded by a field 61. In addition, if field 86 is present, it must be present on the same page (message) of the statement as the related field 61.");
        put("C24a", "C24 - If field 86 is present in any occurrence of the repetitive sequence, it must be preceded by a field 61 except if that field 86 is the last field in the message, then field 61 is optional. In addition, if field 86 is present, it must be on the same page (message) of the statement as the related field 61");
        put("C25", "C25 - Either field 79 or a copy of at least the mandatory fields of the original message must be present.");
        put("C26", "C26 - At least one optional field 32a or field 74 must be present.");
        // The C27 variants compare only the first two characters of each currency code, so "EUR"
        // and "EUX" would satisfy them while "EUR" and "USD" would not. The letter suffix picks
        // which field list the text names.
        put("C27", "C27 - The first two characters of the three character currency code in fields 60F, 90D, 90C, 62F, 64 and 65 must be the same for all occurrences of these fields.");
        put("C27a", "C27 - The first two of the three characters of currency codes in fields 60,62 and 64 must be the same.");
        put("C27b", "C27 - The first two of the three characters of currency codes in fields 60a,62a,64 and 65 must be the same.");
        put("C27c", "C27 - The first two of the three characters of currency codes in fields 34F,90D and 90C must be the same.");
        put("C28", "C28 - A value date must only be provided for cash/securities split settlement. That is, in any occurrence of subsequence E3, if value date field :98a::VALU is present, then in sequence E field :22F::STCO//SPST must be present, and settlement amount field :19A::SETT must be present in the same subsequence E3.");
        put("C28a", "C28 - A value date must only be provided with an effective settlement amount, that is, in any occurrence of subsequence E3, if value date field :98a::VALU is present, then settled amount field :19A::ESTT must be present in the same subsequence");
        put("C28b", "C28 - A value date must only be provided for cash/securities split settlement. That is, in any occurrence of subsequence B5b, if value date field :98a::VALU is present, then in subsequence B5 field :22F::STCO//SPST must be present, and settlement amount field :19A::SETT must be present in the same subsequence B5b");
        put("C29", "C29 - If Function is RMDR then Subfunction must be present with code PORT.");
        // C30 takes a single argument, the whole list of fields, inserted at %1s. Formatting with
        // "32B, 33B" gives "C30 - At least one of the fields 32B, 33B must be present." The commas
        // between field names are the caller's to supply, since the template holds only one
        // placeholder.
        put("C30", "C30 - At least one of the fields %1s must be present.");
        put("C31", "C31 - Either field 79 or a Copy of at least the mandatory fields of the message to which the query relates, but not both, may be present in the message.");
        put("C32b", "C32 -  In all optional sequences and sub-sequences, the fields with status M must be present if the sequence or sub-sequence is present, and are otherwise not allowed.");
        put("C33", "C33 - If field 71B is present, field 32a must also be present.");
        put("C34", "C34 - Either field 33B or field 39C, but not both, must be present.");
        put("C35", "C35 - At least one of fields 21 or 29B must be present .");
        put("C37", "C37 - Date 2 must not appear in this message");
        put("C38", "C38 - In sequence A, if field 12E contains the code BERM then sequence I must be present.");
        put("C39", "C39 - In sequence A, if field 12E contains the code AMER then in sequence I (if present), field 30Y must be present.");
        // C40 speaks of one field occurring twice and needing the same currency each time, for
        // instance two occurrences in USD pass, while USD and EUR fail. It takes no argument, so
        // the field concerned is not named in the text.
        put("C40", "C40 - When this field appears two times, Currency must be the same for each occurrence.");
        // C41a to C41d each describe one branch of a rule driven by the code in field 12F, and
        // their conditions do not overlap: AVRF/AVRO, AVSF/AVSO, DAVF/DAVO, and everything else. A
        // 12F of "VANI" falls under C41d, where sequence J, 14B, J1 and J2 are all disallowed.
        put("C41a", "C41 - When code in field 12F in sequence A is AVRF or AVRO then sequence J is mandatory, field 14B of sequence B is not allowed, subsequence J1 is mandatory and subsequence J2 is not allowed.");
        put("C41b", "C41 - When code in field 12F in sequence A is AVSF or AVSO then sequence J is mandatory, field 14B of sequence B is mandatory, subsequence J1 is not allowed and subsequence J2 is not allowed.");
        put("C41c", "C41 - When code in field 12F in sequence A is DAVF or DAVO then sequence J, field 14B of sequence B, subsequence J1 and subsequence J2 are mandatory.");
        put("C41d", "C41 - When code in field 12F in sequence A is not AVRF, AVRO, AVSF, AVSO, DAVF, DAVO then sequence J, field 14B of sequence B, subsequence J1 and subsequence J2 are not allowed.");
        put("C42", "C42 - The currency code in all fields 68A in a currency details sequence preceding a field 19, must be the same.");
        put("C43", "C43 - In sequence C, at least one of fields 32N or 33N must be present.");
        put("C44", "C44 - If 32N and 33N are present, fields 34a must also be present.");
        put("C45", "C45 - If field 23 contains the code word PREPRINC or REPRINC, field 32N must be present.");
        put("C46", "C46 - If field 23 contains the code word INT, field 33N must be present.");
        put("C47", "C47 - If field 23 contains the code word DRAWDOWN, sequence B must not be present.");
        put("C48", "C48 -  If field 23 contains the code word RENEWAL, both sequence B and C must be present.");
        put("C49", "C49 - If field 71B is present, the amounts expressed in field 32a and 33D must be different.");
        put("C50", "C50 - If field :36B: is present in minimum one occurrence of sequence A1, then the type of settlement transaction must be a pair-off or a turn-around; that is, sequence E field :22F::SETR//PAIR or :22F::SETR//TURN must be present and DSS must not be present.");
        put("C51", "C51 - If field 23 contains the code word LOAN, field 31R must be present.");
        // C52 and C52a print the same code but cover different rules: NETCASH settlement needing
        // 34G and 31C, and the 23A codes that exclude 32B. Lookup by the base key returns the
        // first; only "C52a" returns the second.
        put("C52", "C52 - Field 34G Commodity Reference Price and field 31C Fixing Date must both be present if 26F Settlement type is NETCASH.");
        put("C52a", "C52 - In sequence A if 23A is CORRBUYER, CORRSELLER, VOLABUYER, VOLASELLER then field 32B is not allowed. In any other case field is mandatory.");
        put("C53", "C53 - When sequence B is present and fields 33a and 71C are present, field 34a must also be present in that sequence.");
        put("C54", "C54 - At least one of fields 36 or 37 (A-F) must be present in each sequence B within the message.");
        put("C55", "C55 - In any sequence B, the currency code in fields 33B and 34a must be the same.");
        put("C56", "C56 - In sequence E, when field 17Z is Y then 22Q must be present.");
        put("C57", "C57 - If field 34N of sequence B is present, field 31F of that sequence and field 33N in sequence C must also be present.");
        put("C58", "C58 - The amount component in field 33N of sequence C must be equal to the total of the amount component of all sequence B field 34Ns present in the message.");
        put("C60", "C60 -  In each sequence B, the currency in fields 32P, 33a and 34a must be the same.");
        put("C60a", "C60 - In sequence A, if field 22H::CRTR is ASET then 22H::APER is not allowed. If 22H::CRTR is AFWD, 22H::APER and 22H::NEGR are mandatory.");
        put("C60b", "C60 - In sequence A, if field 22H::BLOCK is present then field 99B is mandatory, otherwise field 99B is not allowed.");
        put("C61", "C61 -  In each sequence C, the currency in fields 32B and 33B must be the same.");
        put("C61a", "C61 - In sequence A, if field 22H::APER is OPEF or is not present then 22H::PAFI is not allowed. If 22H::APER is NOPE, 22H::PAFI is mandatory.");
        put("C61b", "C61 - In sequence B, if field 22H::TLDE is MATU then field :98A::LDFP in sequence B is not allowed.");
        put("C62", "C62 - In sequence A, if field 22H::APER is OPEF or is not present then sequence C is not allowed. If 22H::APER is NOPE, sequence C is mandatory.");
        put("C62a", "C62 - In sequence B, if field :98A::LDFP is present field :99B::DAAC is mandatory, otherwise field :99B::DAAC is not allowed.");
        put("C63", "C63 - In sequence A if field 22H is CRTR//ASET or CRTR//AFWD and APER//NOPE and PAFI//FINA then ield :22H::NEGR//UNKN is not allowed");
        put("C63a", "C63 - In sequence A if field 99B is present, then all qualifiers must be present.");
        put("C64a", "C64 - In sequence A if field 22H::CRTR is ASET and 22H::NEGR is GRSC then sequence D is not allowed.");
        put("C64b", "C64 - In sequence A if field 22H::CRTR is ASET and 22H::NEGR is not present then sequence D is not allowed.");
        put("C64c", "C64 - In sequence A if field 22H::CRTR is AFWD and 22H::APER is OPEF and 22H::NEGR is NETC or GRSC or UNKN then sequence D is not allowed.");
        put("C64d", "C64 - In sequence A if field 22H::CRTR is AFWD and 22H::APER is NOPE and 22H::PAFI is PAIN and 22H::NEGR is NETC or GRSC or UNKN then sequence D is not allowed.");
        put("C64e", "C64 - In sequence A if field 22H::CRTR is AFWD and 22H::APER is NOPE and 22H::PAFI is FINA and 22H::NEGR is GRSC then sequence D is not allowed.");
        put("C64f", "C64 - In sequence A if field 22H::CRTR is AFWD and 22H::APER is NOPE and 22H::PAFI is FINA and 22H::NEGR is NETC then sequence D is mandatory.");
        put("C69", "C69 - In each occurrence of sequence B (if present), if subsequence B1 is present, the presence of subsequences B1a and B1b depends on the value of field :22H::COLL//<Indicator> in sequence B.");
        put("C70", "C70 - In each occurrence of sequence B, the presence of subsequence B1 depends on the value of field :25D::COLL//<Status> and :22H::COLL//<Indicator>.");
        put("C71", "C71 - If field 79 is present, it cannot appear more than twice.");
        // From here the C71 variants limit a field to two occurrences and pair the quantity codes
        // FAMT and AMOR. C71g1/C71g2 and similar pairs split the rule in two keys, one for the
        // count limit and one for the pairing, so a check can report a third occurrence and a
        // mismatched pair (both FAMT, for example) separately.
        put("C71a", "C71 - In sequence C, field :36B::SETT cannot appear more than twice (maximum two occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        put("C71b", "C71 - In sequence C, field :36B::ESTT cannot appear more than twice (maximum 2 occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR.");
        put("C71c", "C71 - In each occurrence of subsequence B2, field :93B::ELIG cannot appear more than twice (maximum two occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR and DSS must not be present");
        put("C71d", "C71 -  In subsequence B2, field :93B::ELIG cannot appear more than twice (maximum two occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        put("C71e", "C71 - In sequence B, field :93B::ELIG cannot appear more than twice (maximum two occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        put("C71f", "C71 - In sequence B, field :36B::STAQ or QREC cannot appear more than twice (maximum two occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        put("C71g1", "C71 - In each occurrence of subsequence B2b, field :36B::PSTA cannot appear more than twice (maximum two occurrences)");
        put("C71g2", "C71 - In each occurrence of subsequence B2b, when field :36B::PSTA is repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        put("C71h1", "C71 - In each occurrence of subsequence B1a2, field :36B::PSTA cannot appear more than twice");
        put("C71h2", "C71 - When field :36B::PSTA is repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        put("C71i1", "C71 - In each occurrence of subsequence B1, field :93B::AGGR cannot appear more than twice (maximum 2 occurrences).");
        put("C71i2", "C71 - When field :93B::AGGR repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR.");
        put("C72", "C72 -  In sequence A, if field 94A is present and contains AGNT, then field 21N in sequence A is mandatory, otherwise field 21N is optional.");
        put("C72a", "C72 - In each occurrence of subsequence E1, field :36B::ENTL cannot appear more than twice (maximum two occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        // C72b takes one argument, the qualifier placed after ":36B::". Formatting with "SETT"
        // gives "In sequence D, field :36B::SETT cannot appear more than twice ...". The other C72
        // variants carry fixed qualifiers in the text, apart from C72c, which also takes one.
        put("C72b", "C72 -  In sequence D, field :36B::%s cannot appear more than twice (maximum two occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        // C72c begins with "Note:" and takes the qualifier as %1s. Formatting with "QINT" gives
        // "C72 - Note: When used with format option C, field 36a qualifier QINT cannot be
        // repeated".
        put("C72c", "C72 - Note: When used with format option C, field 36a qualifier %1s cannot be repeated");
        put("C72d", "C72 - In each occurrence of subsequence D1, field :36B::PSTA cannot appear more than twice (maximum two occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        put("C72e1", "C72 - In each occurrence of subsequence C2, field :36B::PSTA cannot appear more than twice (maximum two occurrences)");
        put("C72e2", "C72 - In each occurrence of subsequence C2 when field :36B::PSTA is repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR");
        put("C73", "C73 -  A reference to the previously received message must be specified, that is field 20C::RELA must be present in one and only one occurrence of subsequence A1 Linkages; field 20C::RELA is not allowed in all other occurrences of subsequence A1.");
        put("C73a", "C73 - A reference to the previously received message must be specified for each transaction reported, that is, in each occurrence of subsequence B2 Transaction, field :20C::RELA must be present in one and only one occurrence of subsequence B2a Linkages; field :20C::RELA is not allowed in all other occurrences of subsequence B2a.");
        put("C73b", "C73 - A reference to the previously received message must be specified for each transaction reported, that is in each occurrence of subsequence B1a Transaction, field :20C::RELA must be present in one and only one occurrence of subsequence B1a1 Linkages; field :20C::RELA is not allowed in all other occurrences of subsequence B1a1");
        put("C74", "C74 - A reference to the previously received message must be specified for each transaction reported, that is in each occurrence of sequence C Transaction, field :20C::RELA must be present in one and only one occurrence of subsequence C1 Linkages; field :20C::RELA is not allowed in all other occurrences of subsequence C1 ");
        put("C75a", "C75 - If field 23E is present in sequence A and contains RFDD then field 23E must be present in all occurrences of sequence B.");
        put("C75b", "C75 - If field 23E is present in sequence A and does not contain RFDD then field 23E must not be present in any occurrence of sequence B.");
        put("C75c", "C75 - If field 23E is not present in sequence A then field 23E must be present in all occurrences of sequence B.");
        put("C76", "C76 - Field 50a(option A or K), must be present in either sequence A or in each occurrence of sequence B (index 21), but must never be present in both sequences, nor be absent from both sequences.");
        put("C77", "C77 - Either field 25 or 57a, but not both, may be present.");
        put("C78", "C78 - If field 32D is present, field 57a must not be present .");
        put("C79", "C79 - Field 31C may only be present in the case of an American style option (that is, subfield 3 of field 23 contains 'A').");
        put("C81", "C81 - If field 56a is present in sequence A, field 57a must also be present in same sequence.");
        put("C81a", "C81 - If field 56a is present, field 57a must also be present.");
        put("C83", "C83 - Either field 23 or field 25, but not both, must be present in any repetitive sequence.");
        put("C84", "C84 -  In sequence A, if field 22A contains AMNA, AMND or CANC then field 21 is mandatory else is optional.");
        put("C85", "C85 - Field 68B must be used when the immediately preceding field 23 contains either SPOTS or FORWARDS.");
        put("C86", "C86 - Field 68C must be used when the immediately preceding field 23 contains the code word OPTIONS.");
        put("C88", "C88 - The currency code in subfield 4 of field 23 must be the same as the currency code in field 32B.");
        // C58a prints "C58" like the C58 entry above, though the two describe unrelated rules (a
        // sum of 34N amounts against the VALD code). A report that shows only the printed code
        // cannot tell them apart. Formatting with "72" gives "C58 - In field 72, if code VALD is
        // used, ...".
        put("C58a", "C58 - In field %1s, if code VALD is used, it must appear in the first six characters of the first line and in no other place, followed by a date expressed as YYYYMMDD and the end of line separator (that is /VALD/YYYYMMDDCrLf).");
        put("C59a", "C59 - In field %1s, if code SETC is used, it must appear in the first six characters of the second line and in no other place, followed by a valid ISO 4217 currency code and the end of line code, that is CrLf (that is /SETC/currencyCrLf).");
        put("C59b", "C59 - In field %1s, if code SETC is used, the first six characters of the first line must be /VALD/.");
        put("C59c", "C59 - In field %1s, if code SRCE is used, /SRCE/ must be at the start of the third line and in no other place.");
        put("C59d", "C59 - In field %1s, if code SRCE is used, the first six characters of the second line must be /SETC/.");
        put("C59e", "C59 - In field %1s, if code VALD is present, the second line must be present and contain the code SETC, followed by a valid ISO 4217 currency code and the end of line separator.");
        put("C59f", "C59 - The amount specified in field 32A must be the same as the amount specified in the preceding field 34B.");
        put("C65a", "C65 - If the message is a cancellation request status (:23G:CAST), then, in every occurrence of sequence A2 Status, a cancellation processing status must be reported (:25D::CPRC...).");
        put("C65b", "C65 - If the message is an instruction status (:23G:INST) then, in every occurrence of sequence A2 Status, an instruction processing status (:25D::IPRC...) must be reported.");
        put("C65c", "C65 - If the message is corporate action event processing status (:23G:EVST), then, in every occurrence of sequence A2 Status, an event status (:25D::EPRC...) must be reported");
        put("C66", "C66 - Each sequence B must be accompanied by a sequence C (sequence C may be present without sequence B) .");
        put("C67", "C67 - In sequence A, either field 83C or 87a, but not both, may be present ");
        put("C68", "C68 - If field 56a is present in sequence B, field 57a must also be present in same sequence.");
        put("C80", "C80 - The Unit must be the same for all occurrences of fields 60a, 62a, 64 and 65 in the message.");
        put("C82", "C82 - In sequence A, if field 23E is present and contains RTND then field 72 must be present, in all other cases- that is field 23E not present, or field 23E does not contain RTND - field 72 is not allowed.");
        put("C83", "C83 - Either field 23 or field 25, but not both, must be present in any repetitive sequence.");
        put("C83a", "C83 - The following fields cannot appear more than once in the message: sequence B3 :19B::BUYE, :19B::SELL and sequence D1 :95a::CDEA, :95a::INTE, :95a::ACCW, :95a::BENM.");
        put("C87a", "C87 - In sequence A,  if field 17F is present and contains Y, then field 17O must also be present.");
        put("C87b", "C87 - In sequence A, if field 17F is not present,  field 17O is not allowed.");
        put("C87c", "C87 - In sequence A, if field 17O is present and contains Y, then fields 32E, 30U, and at least one occurrence of 14S must also be present and field 21A is not allowed.");
        put("C87d", "C87 - In sequence A, if 17O is present and contains N, then field 21A must be present and fields 32E, 30U, and 14S are not allowed.");
        put("C87e", "C87 - In sequence A, if field 17O is not present, then fields 32E, 30U, 14S, and 21A are not allowed.");
        put("C87f", "C87 - if field 94A contains ANDF, then fields 32E, 14S and 21A are optional and field 30U is mandatory, otherwise fields 32E, 14S, 21A and 30U are not allowed");
        put("C87g", "C87 - In sequence A, if field 17F is present and contains Y, then field 32E and at least one occurrence of field 14S is mandatory, otherwise field 32E is not allowed and field 14S is optional.");
        put("C89", "C89 - Amount must not contain more than six digits following the decimal comma.");
        put("C90", "C90 - Either fields 42C and 42a together, or field 42M alone, or field 42P alone may be present. No other combination of these fields is allowed.");
        // C91 places its argument directly after "MT" with no space, so the argument should be the
        // number alone. Formatting with "103" gives "C91 - Subfield 4, Funds Code, must not be
        // used in MT103." Passing "MT103" instead would print "MTMT103".
        put("C91", "C91 - Subfield 4, Funds Code, must not be used in MT%1s.");
        put("C92", "C92 - If field 94A in sequence A contains FORX, sequence B is mandatory and sequence C is not allowed.If field 94A in sequence A contains FXOP, sequence C is mandatory and sequence B is not allowed");
        put("C93", "C93 - Either sequence B or sequence C, but not both, must be present.");
        put("C94a", "C94 - If field 23E in sequence A is present and contains RFDD, then field 119 of User Header must be present and contain RFDD.");
        put("C94b", "C94 - If field 23E in sequence A is not present or does not contain RFDD, then field 119 of User Header must not be present.");
        put("C94c", "C94 - The user header of the message (block 3) is mandatory and must contain a valid code in the Validation Flag field 119 ( {3:{119:xxxx}} ). This code must be identical to the code contained in field :22a::COLA//xxxx (Exposure Type Indicator) in sequence A of the message content (text block 4) ");
        put("C95", "C95 - In seqence C when field 23B is CLAM or PTAM then field 30X is mandatory. When field 23B is CLEU or PTEU then field 30X is not allowed.");
        put("C96a", "C96 - In sequence A, if field 23E is present and not equals RFDD or is not present, then field 21R must not be present and sequence C is mandatory.");
        put("C96b", "C96 - In sequence A, if field 23E is present and contains RFDD, then in sequence B the fields 21E, 50a (option A or K), 52a, 71F, 71G must not be present.");
        put("C96c", "C96 - In sequence A, if field 23E is present and contains RFDD, then sequence C must not be present.");
        put("C96d", "C96 - Number must equal the number of repetitions within sequence D.");
        put("C97", "C97 -  When field 22A in sequence A is AMNA, AMND, DUPL or NEWT sequence D is mandatory otherwise is optional.");
        put("C97a", "C97 - Sequence D is mandatory when in any occurrence of sequence C the subsequence C1 is present and the subsequence C1a is not present.");
        put("C97b", "C97 - Sequence C is mandatory when in any occurrence of sequence B the subsequence B1 is present and the subsequence B1a is not present.");
        // C98 holds four placeholders, %1s to %4s, consumed left to right: sequence, field, field,
        // sequence. Formatting with ("B2", "16R", "16R", "B2") gives "In sequence B2, field 16R
        // may not be the only field, that is, if field 16R is present, then at least one of the
        // other fields of sequence B2 must be present." The width digits pad single-character
        // arguments, so "B" in the fourth place becomes "   B".
        put("C98", "C98 -  In sequence %1s, field %2s may not be the only field, that is, if field %3s is present, then at least one of the other fields of sequence %4s must be present.");
        put("C99", "C99 - Sequence E is mandatory when in any occurrence of sequence C the subsequence C2 is present and the subsequence C2a is not present.");
        put("C99a", "C99 -  When field 94A in sequence A is FORX then subsequence D3 is not allowed.");
        put("C99b", "C99 -  When field 94A in sequence A is FXOP then subsequence D3 is mandatory.");
        put("C99c", "C99 - Sequence D is mandatory when in any occurrence of sequence B the subsequence B2 is present and the subsequence B2a is not present.");

        // The D codes are further conditional rules, again with letter suffixes for variants that
        // share a printed code. D01 compares decimal digits against the currency in subfield 2, so
        // with "JPY" in subfield 2 any decimals in subfield 3 would break it, while "EUR" allows
        // up to two. The rule is only worded here; the digit table lives elsewhere.
        put("D01", "D01 - If subfield 1 of field 39P contains CURR, the number of decimal digits in subfield 3 is checked against the maximum allowed for the corresponding currency in subfield 2.");
        put("D02", "D02 - In sequence A, if field 22A is present and contains AMND or CANC, then field 21 is mandatory");
        put("D02a", "D02 - In sequence A, if field 22A contains ADVC then field 21 is optional, otherwise field 21 is mandatory");
        put("D03", "D03 - In sequence A, if field 94A is present and contains ASET, then fields 17O and 17N are not allowed, if it contains AFWD are mandatory.");
        put("D03a", "D03 -  If field :94a:: is present in sequence B, then field :93B::AGGR and fields :94a::SAFE are not allowed in any occurrence of subsequence B1b");
        put("D03b", "D03 - In sequence A, if field 94A is present and contains ANDF, then field 17N is not allowed, and field 17O is mandatory.");
        put("D04", "D04 - In sequence A, if field 17O is not present or contains Y, then field 17F is not allowed, if field 17O contains N, then field 17F is mandatory.");
        // D04a contains ":field 94a::SAFE" with the colon before the word, and D05a has a similar
        // form. These are stored exactly as typed and returned unchanged. Anything that parses
        // field tags out of message texts would find an unusual tag shape here.
        put("D04a", "D04 - If field :93B::AGGR is present in subsequence B1b, then :field 94a::SAFE must be present in the same subsequence B1b sequence");
        put("D05", "D05 -  Either field 39A or 39B, but not both, may be present.");
        put("D05a", "D05 - In each occurrence of subsequence B1b, if field :93B::AVAI or/and :93B::NAVL is/are present, then :field :93B::AGGR must be present in the same occurrence of subsequence B1b");
        put("D06", "D06 -  Either field 44C or 44D, but not both, may be present.");
        put("D07", "D07 -  When GOLD is defined in subfield 4 (Type) of field 26C, then the Unit in field 32F must not be GOZ nor TOZ .");
        put("D07a", "D07 -  When GOLD is defined in subfield 4 (Type) of field 26C, then the Unit in fields 60a, 62a, 64, 65 must not be GOZ nor TOZ .");
        put("D07b", "D07 -  When GOLD is defined in subfield 4 (Type) of field 26C, then the Unit in field 68a (Option B&C) must not be GOZ nor TOZ.");
        put("D08", "D08 -  In subsequence A2 Distribution Parameter, either field :95P::SSIR SSI Recipient or field :94C::SSIR SSI Recipient Country or field :22H::SSIR SSI Recipient Indicator must be present.");
        put("D09", "D09 -  In sequence A General Information, field :95P::SUBM Submitting Party must specify the same registered BIC as the Sender in the basic header. If the branch code of the Sender's BIC is XXX, then the branch code is not required in field :95P::SUBM Submitting Party. If the branch code of the Sender's BIC is not XXX, then the branch code in field :95P::SUBM Submitting Party must be the same. If the branch code of :95P::SUBM Submitting Party is present, then the branch code of the Sender's BIC must be the same.");
        put("D11", "D11 -  In each occurrence of sequence B SSI Details, if subsequence B1 Cash Parties contains :95a::INT2 Second Intermediary then :95a::INT1 Intermediary must be present in another subsequence B1 Cash Parties.");
        put("D11a", "D11 -  In sequence B Netting Position Details, if subsequence B1 Cash Parties contains field :95a::INT2 Second Intermediary then :95a::INT1 Intermediary must be present in another subsequence B1 Cash Parties.");
        put("D12", "D12 -  In each occurrence of sequence B SSI Details, in subsequence B1 Cash Parties, field :95P::BENM or :95Q::BENM or :95R::BENM Beneficiary of Money must be present. All three may be present but once only.");
        put("D13", "D13 -   In subsequence B2 Other Details and sequence C Other Details, fields 16R and 16S may not be the only fields present. If field 16R is present, then at least one of the other fields of the same subsequence or sequence must be present ");
        put("D14", "D14 -  In subsequence A2 Distribution Parameter, if field :95P::SSIR SSI Recipient is not present, then in subsequence B2 Other Details and sequence C Other Details, field :22F::PMTH Payment Method Indicator must not be present. In sequence C Other Details, field :22F::PMTH Payment Method Indicator is only allowed when subsequence B2 Other Details field :22F::PMTH Payment Method Indicator is not present.");
        put("D15a", "D15 - n subsequence B1 Cash Parties, fields :95P::ACCW, :95Q::ACCW and :95R::ACCW Account with Institution may all be present but once only.");
        put("D15b", "D15 - n subsequence B1 Cash Parties, fields :95P::INT1, :95Q::INT1 and :95R::INT1 Account with Institution may all be present but once only.");
        put("D15c", "D15 - n subsequence B1 Cash Parties, fields :95P::INT2, :95Q::INT2 and :95R::INT2 Account with Institution may all be present but once only.");
        put("D16a", "D16 - If field 22K in sequence A contains KNIN or KNOT or TRIG then subsequence B1 and sequence C are not allowed.");
        put("D16b", "D16 - If field 22K in sequence A contains CONF then subsequence B1 and sequence C are mandatory.");
        put("D17", "D17 - Field 50a must be present either in sequence A or in each occurrence of sequence B, but it must never be present in both sequences, nor be absent from both sequences.");
        put("D18", "D18 - If a field 52a, 26T or 77B is present in sequence A, then that field must not be present in any occurrence of sequence B. When a field 52a, 26T or 77B is present in any occurrence of sequence B, that field must not be present in sequence A.");
        put("D19", "D19 - If field 57A is not present, the IBAN (ISO-13616) is mandatory in subfield Account of field 59a in that occurrence of sequence B.");
        put("D19a", "D19 - If field 57A is present and the country code of the financial institution BIC in 57A is within the above list of country codes, the IBAN (ISO-13616) is mandatory in subfield Account of field 59a in that occurrence of sequence B.");
        put("D20", "D20 - Field 71A must be present either in sequence A or in each occurrence of sequence B, but it must never be present in both sequences, nor be absent from both sequences.");
        put("D21", "D21 - In each occurrence of sequence B, if field 33B is present then the currency code or the amount, or both, must be different between fields 33B and 32B.");
        put("D22", "D22 - If field 36 is present, then in minimum one occurrence of Seq. B field 33B must be present and currency codes in fields 32B and 33B must be different.");
        put("D22a", "D22 - Field 36 is not allowed in any occurrence of Seq. B.");
        put("D22b", "D22 - In each occurrence of sequence B, if field 33B is present and the currency codes in fields 32B and 33B are equal, then field 36 is not allowed.");
        put("D22c", "D22 - In each occurrence of sequence B, if field 33B is present and the currency codes in fields 32B and 33B are not equal, then field 36 is mandatory.");
        put("D22d", "D22 - In each occurrence of sequence B, if field 33B is not present, then field 36 is not allowed.");
        put("D23", "D23 - In sequence A, if field 17O is not present or contains Y, then sequence D is not allowed, if field 17O contains N then sequence D is mandatory.");
        put("D24", "D24 - In sequence A, if field 12F contains the code VANI, at least field 17A or field 17F must contain the code Y. Both fields may contain the code Y. Therefore, the only allowed combination of codes in fields 17A and 17F, with the code VANI in field 12F, are as follows.");
        // D26 takes two ordered arguments, the 12F code and the allowed 12E codes. Formatting with
        // ("VANI", "AMER, EURO") gives "D26 - In sequence A, if field 12F contains VANI then field
        // 12E must contain one of the following codes: AMER, EURO." %2s pads a one-character
        // second argument to width two.
        put("D26", "D26 - In sequence A, if field 12F contains %1s then field 12E must contain one of the following codes: %2s.");
        put("D28a", "D28 - In sequence A, if subfield 1 of field 22K contains CONF or CLST then fields 30U and 29H are not allowed.");
        put("D28b", "D28 - In sequence A, if subfield 1 of field 22K not contains CONF or CLST then fields 30U is mandatory.");
        put("D29a", "D29 - In sequence A, if field 17F contains Y and field 17N contains Y, then sequence E is mandatory.");
        put("D29b", "D29 - In sequence A, if field 17F contains Y and field 17N contains N, then sequence E is not allowed.");
        put("D29c", "D29 - In sequence A, if field 17F contains N and field 17N is present, then sequence E is not allowed.");
        put("D29d", "D29 - In sequence A, if field 17F is not present, then sequence E is not allowed.");
        put("D29e", "D29 - If the message is an instruction status or a cancellation request status (:23G:INST or CAST), AND sequence B is present, then sequence B should contain a CA option number and code (:13A::CAON and :22a::CAOP are mandatory)");
        put("D29f", "D29 - The presence of sequence B depends on the value of field :25D::4!c//<Status> in sequence A and the value of field :13A::Link//<Number Id> in subsequence A2.");
        put("D30", "D30 -  In sequence A, if field 12F contains code VANI, then sequence D is mandatory and sequence G is not allowed. Otherwise sequence D is not allowed and sequence G is mandatory");
        // D31a, D31b and D31c cover the three branches of one rule on field 12E: AMER, BERM, and
        // neither. In each branch, sequence D holds at most one of 30P and 30Q. With 12E "EURO",
        // D31c applies and both are disallowed.
        put("D31a", "D31 -  If field 12E of sequence A contains code AMER, then field 30P is mabdatory and field 30Q is not allowed in sequence D.");
        put("D31b", "D31 -  If field 12E of sequence A contains code BERM, then field 30P is not allowed and field 30Q is mabdatory in sequence D.");
        put("D31c", "D31 -  If field 12E of sequence A not contains codes AMER and BERM, then fields 30P and 30Q are not allowed in sequence D.");
        put("D32a", "D32 -  If field 12F in sequence A contains VANI then sequence E is not allowed.");
        put("D32b", "D32 -  If field 12F in sequence A contains BINA or DIGI then sequence E is mandatory.");
        put("D32c", "D32 -  If field 12F in sequence A contains NOTO and field 22K does not contains TRIG then sequence E is mandatory.");
        put("D32d", "D32 -  If field 12F in sequence A contains NOTO and field 22K contains TRIG then sequence E is not allowed.");
        put("D32e", "D32 -  If field 12F in sequence A contains any other value than BINA, DIGI or NOTO  and field 22K contains any value then sequence E is not allowed.");
        // D33 links field 17F to field 26F: "Y" restricts 26F to NETCASH, otherwise NETCASH or
        // PRINCIPAL are accepted. The text takes no argument, so the allowed codes are fixed in
        // the wording.
        put("D33", "D33 -  If field 17F in sequence A contains Y then field 26F in sequence D must contain NETCASH, otherwise must contains NETCASH, PRINCIPAL.");
        put("D34a", "D34 -  If sequence E is present and 22K in sequence A contains TRIG and 12E contains AMER then field 30H is mandatory.");
        put("D34b", "D34 -  If sequence E is present and 22K in sequence A does not contain TRIG and 12E contains AMER or EURO then field 30H is not allowed.");
        put("D35", "D35 -  In sequence A, if field 14A contains code OTHER, field 77D must be present.");
        put("D36", "D36 - In sequence B, if field 14F contains OTHER, then sequence E and field 72 in sequence E are mandatory");
        put("D36a", "D36 - In sequence A, if field 77D is present and Type of Agreement (subfield 1) contains OTHER, then field 77D is mandatory, otherwise is optional.");
        put("D37", "D37 - If field 14D in subsequence B2 contains OTHER then sequence E, and field 72 in sequence E must be present.");
        put("D37a", "D37 - In sequences B, C, E and F, if field 14D contains code OTHER, field 37N must be present in the respective sequence.");
        put("D38", "D38 - In sequences C and F, if field 14F contains code OTHER, field 37N must be present in the respective sequence.");
        put("D39", "D39 - In sequences C and F, if field 14J contains code OTHER, field 37N must be present in the respective sequence.");
        put("D40", "D40 - In sequences C and F, if subfield 1 of field 14G contains code O, field 37N must be present in the respective sequence.");
        put("D41", "D41 - In sequences C and F, if subfield 2 of field 38E contains code 'O', field 37N must be present in the respective sequence.");
        put("D42", "D42 - if second component of subfield 1 of field 38G is  seqyence E and field 72 of sequence E are mandatory. Otherwise are optional.");
        put("D42a", "D42 - In sequences C and F, if subfield 2 of 38G or field 38H contains code 'O', field 37N must be present in the respective sequence.");
        put("D43", "D43 - In sequence A if field 17A contains Y, sequence F is mandatory, if contains N is not allowed.");
        put("D44", "D44 - In sequence F if field 22G contains SKIN or SKOT, 37L is not allowed, if contains DKIN or DKOT is mandatory.");
        put("D45a", "D45 - If field 37U in sequence B is present then field 32M in sequence B1 is not allowed and fields 17F and 14D are mandatory.");
        put("D45b", "D45 - If field 37U in sequence B is not present then field 32M in sequence B1 is mandatory and fields 17F and 14D are not allowed.");
        put("D46", "D46 - In sequence G if field 22J contains SITR, 37P is not allowed, if contains DBTR is mandatory.");
        put("D47", "D47 - If field 17F in sequence A contains Y then sequence H is mandatory, if contains N is not allowed.");
        put("D48", "D48 - If field 57a is not present in sequence L or M then fields 53a and 56a are not allowed in the same sequence.");
        put("D49", "D49 - If the country codes of both the Sender's and the Receiver's BIC belong to the D49_CC list,then field 33B is mandatory in each occurrence of sequence B, otherwise field 33B is optional.");
        put("D49a", "D49 - Sequence D is not allowed when for all occurrences of sequence C either the subsequence C1 is not present, or C1a is present in all occurrences of C1.");
        put("D49b", "D49 - Sequence C is not allowed when for all occurrences of sequence B, either subsequence B1 is not present or B1a is present in all occurrences of B1.");
        put("D50", "D50 - If field 71A contains SHA, then field(s) 71F is(are) optional and field 71G is not allowed.");
        put("D50a", "D50 - If field 71A in sequence A contains SHA, then fields 71F are optional and field 71G is not allowed in any occurrence of sequence B.");
        put("D50b", "D50 - If field 71A in sequence B contains SHA, then fields 71F are optional and field 71G is not allowed in the same occurrence of sequence B.");
        put("D50c", "D50 - Sequence E is not allowed when for all occurrences of sequence C either the subsequence C2 is not present, or C2a is present in all occurrences of C2.");
        put("D50d", "D50 - Sequence D is not allowed when for all occurrences of sequence B either the subsequence B2 is not present, or B2a is present in all occurrences of B2.");
        put("D51", "D51 - If either field 71F (at least one occurrence) or field 71G is present, then field 33B is mandatory, otherwise field 33B is optional.");
        put("D51a", "D51 - If either field 71F (at least one occurrence) or field 71G are present in an occurrence of sequence B, then field 33B is mandatory in the same occurrence of sequence B.");
        put("D52", "D52 - Field :13a::LINK must be present in one and only one occurrence of subsequence A2.");
        put("D53", "D53 - Field:20C::RELA must be present in the same occurrence of subsequence A2 where field :13a::LINK is present.");
        put("D54", "D54 - If an exchange rate is given in field 36, the corresponding forex deal must be referenced in field 21F.");
        put("D55", "D55 - In sequences B, C, E and F, if field 14A contains code OTHER, field 37N must be present in the respective sequence.");
        put("D56a", "D56 - If, in sequence A, field 22B is 'CONF', then, in sequence B field 32H is not allowed and field 30X is mandatory.");
        put("D56b", "D56 - If, in sequence A, field 22B is 'MATU', then, in sequence B field 32H is mandatory and field 30X is not allowed.");
        put("D56c", "D56 - If, in sequence A, field 22B is 'ROLL', then, in sequence B fields 32H and 30X are mandatory.");
        put("D56d", "D56 - If, in sequence A, field 22B is 'CHNG' or 'CINT', then, in sequence B fields 32B and 32H are mandatory and 30X is optional.");
        put("D56e", "D56 - If, in sequence A, field 22B is 'CONF', in sequence B field 32B is mandatory and fields 32H and 30X are not allowed.");
        put("D56f", "D56 - If, in sequence A, field 22B is 'SETT', in sequence B field 32B is not allowed and fields 32H and 30X are mandatory.");
        put("D57", "D57 - In field 71G, Amount must not equal 0.");
        put("D57a", "D57 - In sequence C, in field 71G, Amount must not equal 0.");
        // D57b takes two arguments, the 22B code for each direction. Formatting with ("MATU",
        // "MATU") gives "...When field 22B is MATU and field 17R is L ... When field 22B is MATU
        // and field 17R is B ...". The sign rule is what varies: L demands an amount of zero or
        // below, B of zero or above, so -5 passes for L and fails for B.
        put("D57b", "D57 - When field 22B is %1s and field 17R is L then field 32a in sequence B must be negative or zero. When field 22B is %2s and field 17R is B then field 32a in sequence B must be positive or zero.");
        put("D57c", "D57 - When field 19A::NETT in sequence A is 0 then field 22H::RECP must be NOPA, otherwise must not be NOPA..");
        // D58 takes three ordered arguments: the 23A code, the mandatory sequences and the
        // forbidden sequences. Formatting with ("BUY", "B, C", "D") gives "...contains BUY, then
        // sequences B, C are mandatory and sequences D are not allowed." E33 and E43 below carry
        // the same template under other codes.
        put("D58", "D58 - If subfield 1 of field 23A in sequence A contains %1s, then sequences %2s are mandatory and sequences %3s are not allowed.");
        put("D59a", "D59 - If field 37U in sequence E is present then field 32M in sequence E1 is not allowed and fields 17F and 14D are mandatory.");
        put("D59b", "D59 - If field 37U in sequence E is not present then field 32M in sequence E1 is mandatory and fields 17F and 14D are not allowed.");
        put("D60", "D60 - In each occurrence of sequence B, if field 33B is present and 'amount' in field 32B is not equal to zero, then field 36 must be present, otherwise field 36 is not allowed.");
        put("D60b", "D60 - In sequence B, if field 30F is present then field 38J is mandatory, otherwise field 38J is not allowed.");
        put("D60c", "D60 - In sequence B, if field 30V is present then field 38D is mandatory, otherwise field 38D is not allowed.");
        put("D61", "D61 - Field 50a (option G or H or F), must be present in either sequence A or in each occurrence of sequence B, but must never be present in both sequences, nor be absent from both sequences.");
        put("D62", "D62 - Field 50a (option C or L), may be present in either sequence A, or in one or more occurrences of sequence B, but must not be present in both sequences A and B.");
        put("D64", "D64 - Field 52a may be present in either sequence A or in one or more occurrences of sequence B, but must not be present in both sequences.");
        put("D65", "D65 - In each occurrence of Sequence B: IF field 56a is present then field 57a must be present.");
        // D66 ends with a colon and no trailing space, while D97 below ends with ": " after the
        // colon. Joined directly to "CHQB", D66 yields "codes:CHQB" and D97 yields "codes: CHQB".
        // The two texts are otherwise the same.
        put("D66", "D66 - Additional Information is only allowed when Instruction Code consists of one of the following codes:");
        // D67 ends with a colon and lists no combinations, so the text on its own does not name
        // any forbidden pair. Any pairs would have to be appended by the code that reports it.
        put("D67", "D67 - In each occurrence of sequence B: when field 23E is used more than once, the following combinations are not allowed :");
        put("D68", "D68 - If field 33B is present in sequence B, its currency code must be different from the currency code in field 32B of the same occurrence of sequence B.");
        put("D69", "D69 - In sequence A, if field 22B contains %1s, then field 30F in sequence B is not allowed, otherwise field 30F is optional.");
        put("D69a", "D69 - In subsequence B2, if at least one occurrence of field 22B contains the code OTHR, then sequence E and field 72 in sequence E are mandatory. If no occurrence of field 22B contains the code OTHR, field 72 in sequence E is optional.");
        put("D70a", "D70 - If field 22B has value of 'CONF' and field 22A doesn't have a value of 'NEWT' in sequence A, then field 21 is mandatory.");
        put("D70b", "D70 - If field 22B doesn't have value of 'CONF' and field 22A is present in sequence A, then field 21 is mandatory.");
        put("D70c", "D70 - In sequence A, the presence of field 21 depends on the value of fields 22B and 22A as follows : If field 22B contains CONF and field 22A is not eqaul NEWT or 22B not equal CONF then field21 is mandatory.");
        // D70a to D70d print "D70" and describe the presence of field 21 depending on 22A and 22B.
        // With 22B "CONF" and 22A "AMND", D70a applies because 22A is not NEWT. With 22A "NEWT"
        // and 22B "CONF", neither D70a nor D70b applies.
        put("D70d", "D70 - In sequence A, the presence of field 21 depends on the value of field 22A as follows : If field 22A contains AMND or CANC then field 21 is mandatory.");
        put("D71", "D71 - If field :22F::DBNM//VEND is present in sequence E, then a vendor must be specified; that is one occurrence of sequence F must contain field :95a::VEND.");
        put("D71a", "D71 - If field :22F::DBNM//VEND is present in sequence C, then it is mandatory to specify a vendor: that is, one occurrence of sequence D must contain :95a::VEND.");
        put("D71b", "D71 - If field :22F::DBNM//VEND is present in sequence D, then it is mandatory to specify a vendor: that is, one occurrence of sequence E Other Parties must contain a party field :95a::VEND.");
        put("D72", "D72 - In sequence A, if field 94A is present and contains AGNT, then field 21N is mandatory, otherwise field 21N is optional ");
        put("D73", "D73 - When present in sequence A, fields 21E, 26T, 52a, 71A, 77B and 50a(option C or L) must, independently of each other, not be present in any occurrence of sequence B. When present in one or more occurrences of sequence B these fields must not be present in sequence A.");
        put("D74a", "D74 - When field 94A is not present in sequence A or has value of (AGNT, BILA), sequence C is not allowed with field 77F present.");
        put("D74b", "D74 - When field 94A is present in sequence A with value of 'BROK', sequence C is mandatory with field 88a present.");
        // D74c takes one argument naming the sequence where 88a is required. Formatting with "C"
        // gives "...sequence C is mandatory with field 88a present.When field 94A ...". The
        // missing space after the full stop is part of the stored text and appears in every
        // formatted result.
        put("D74c", "D74 - When field 94A is present with value of 'BROK', sequence %1s is mandatory with field 88a present.When field 94A is present with value of 'AGNT' or 'BILA', or is not present field 71F is not allowed.");
        put("D75a", "D75 - If field 33B is present and the currency code is different from the currency code in field 32A, field 36 must be present, otherwise field 36 is not allowed.");
        put("D75b", "D75 - In any occurrence of sequence B, if field 33B is present then the currency codes in fields 32B and 33B are different, then field 36 must be present. Otherwise, field 36 must not be present.");
        put("D76a", "D76 - If field 17U is not present in sequence A or has value of 'N', sequence D is not allowed.");
        put("D76b", "D76 - If field 17U is present in sequence A and has value of 'Y', sequence D is mandatory.");
        put("D76c", "D76 - If field 17U is not present in sequence A or has value of 'N', sequence D is not allowed, else is mandatory.");
        put("D77a", "D77 - If field 21E is present in sequence A, then field 50a (option A or K) must also be present in sequence A.");
        put("D77b", "D77 - In each occurrence of sequence B, if field 21E is present then field 50a (option A or K) must also be present in the same occurrence.");
        put("D79a", "D79 - If field 71G is present in an occurrence of sequence B, then field 71G is mandatory in the sequence C.");
        put("D78", "D78 - Field 23E must be present either in sequence A or in each occurrence of sequence B but not in both.");
        put("D79b", "D79 - If field 71F is present in one or more occurrence of sequence B, then it must also be present in sequence C, and vice-versa.");
        put("D79c", "D79 - If field 71G is present in an occurrence of sequence B, then field 71G is mandatory in the sequence C.");
        // The D80 variants and D89/D89a compare the sum of the B-sequence amounts with the
        // C-sequence amount to decide whether field 19 may appear. With B amounts 100,00 and 50,00
        // and a C amount of 150,00, field 19 must be absent; with a C amount of 140,00 it must be
        // present.
        put("D80", "D80 - If sequence C is present and if the amount in field 32B of sequence C is equal to the sum of the amounts of the fields 32B of sequence B, then field 19 must not be present. Otherwise field 19 must be present.");
        put("D80a", "D80 - If the amount in field 32B of sequence C is equal to the sum of the amounts of the fields 32B of sequence B then field 19 must not be present; otherwise, field 19 must be present.");
        put("D80b", "D80 - If the amount in field 32A of sequence C is equal to the sum of the amounts of fields 32J of sequence B, then field 19 must not be present.");
        put("D80c", "D80 - If the amount in field 32A of sequence C is not equal to the sum of the amounts of fields 32J of sequence B, then field 19 must be present.");
        put("D81", "D81 - The narrative second subfield can only be used in combination with OTHR.");
        put("D82", "D82 - Code word used not valid");
        put("D83", "D83 - When present in Sequence A, fields 71F and 77A must, independently of each other, not be present in any occurrence of Sequence B. Conversely, when not present in Sequence A,fields 71F and 77A are, independently of each other, optional in any occurrence of Sequence B.");
        put("D84", "D84 - Either field 58a or 59, but not both, may be present.");
        put("D85", "D85 - In sequence B, if field 30X is present, then field 34E in sequence B is mandatory, otherwise field 34E is not allowed");
        put("D86", "D86 - Field 23E must be present either in Sequence A or in each occurrence of Sequence B, but not in both.");
        put("D86a", "D86 - The second occurrence of field 50a (option A or K) must be present either in Sequence A or in each occurrence of Sequence B, but not in both.");
        // D87 to D87d state the same A-or-B exclusivity for five fields (26T, 77B, 71A, 50L and
        // 52a). The key suffix picks the field named in the text, and all of them print "D87". No
        // placeholder is used, so each field needs its own key.
        put("D87", "D87 - If field 26T is present in sequence A, then it must not be present in any occurrence of sequence B. Conversely, when not present in sequence A, it is optional in any occurrence of sequence B.");
        put("D87a", "D87 - If field 77B is present in sequence A, then it must not be present in any occurrence of sequence B. Conversely, when not present in sequence A, it is optional in any occurrence of sequence B.");
        put("D87b", "D87 - If field 71A is present in sequence A, then it must not be present in any occurrence of sequence B. Conversely, when not present in sequence A, it is optional in any occurrence of sequence B.");
        put("D87c", "D87 - If field 50L is present in sequence A, then it must not be present in any occurrence of sequence B. Conversely, when not present in sequence A, it is optional in any occurrence of sequence B.");
        put("D87d", "D87 - If field 52a is present in sequence A, then it must not be present in any occurrence of sequence B. Conversely, when not present in sequence A, it is optional in any occurrence of sequence B.");
        put("D88", "D88 - If field 71F is present in one or more occurrences of sequence B, then it must also be present in sequence C. Conversely, when not present in any occurrence of sequence B, it must not be present in sequence C.");
        put("D88a", "D88 - If field 71G is present in one or more occurrences of sequence B, then it must also be present in sequence C. Conversely, when not present in any occurrence of sequence B, it must not be present in sequence C.");
        put("D89", "D89 - If Sequence C is present and the sum of the fields 32a in Sequence B equals the amount indicated in field 32a in Sequence C, then field 19 must not be present in Sequence C.");
        put("D89a", "D89 - If Sequence C is present and the sum of the fields 32a in Sequence B does not equal the amount indicated in field 32a in Sequence C, then field 19 must be present in Sequence C and must equal the sum of all the fields 32a in Sequences B.");
        put("D90", "D90 - Subsequence A1 is not allowed. The presence of subsequence A1 Avalisation Details is dependent on the presence and the content of Type of field 23E in the same sequence.");
        put("D90a", "D90 - Subsequence A1 is mandatory. The presence of subsequence A1 Avalisation Details is dependent on the presence and the content of Type of field 23E in the same sequence.");
        put("D90b", "D90 - Subsequence B1 is not allowed. The presence of subsequence B1 Avalisation Details is dependent on the presence and the content of Type of field 23E in the same sequence.");
        put("D90c", "D90 - Subsequence B1 is mandatory. The presence of subsequence B1 Avalisation Details is dependent on the presence and the content of Type of field 23E in the same sequence.");
        put("D91", "D91 - If field 71A contains either the code SHA or BEN, field 17A must be used.");
        put("D91a", "D91 - If field 71A contains the code OUR, field 17A must not be used.");
        // D92, D92a and D92b state "all optional but at least one required" for different fields
        // and sequences. D92b lists the qualifiers for 20C inline, while D92 and D92a name only
        // the field. D93a, which follows, cuts off after "at least one qualifier" and is returned
        // exactly as stored.
        put("D92", "D92 - In sequence A, all qualifiers of field 98a are optional, but at least one (any one) must be present");
        put("D92a", "D92 - In sequence C Additional Information, all qualifiers of field 70a are optional, but at least one qualifier (any one) must be present ");
        put("D92b", "D92 - In each occurrence of sequence B, all qualifiers (PREV,POOL,RELA,TRRF,COMM,MITI) of field 20C are optional, but at least one qualifier (any one) must be present");
        put("D93", "D93 - If field 23 contains the code 'CHQB' then subfield 1(account number line) must not be present in field 59a. In all other cases, it is mandatory.");
        put("D93a", "D93 - In each occurrence of sequence B, all qualifiers of field 22F are optional, but at least one qualifier");
        put("D94", "D94 - If field 23E is not present, then fields 22D and 22E are not allowed.");
        put("D94a", "D94 - If field 23E contains the code 'BACC' or 'BAAV' or 'BNAC', then field 22D is mandatory.");
        put("D94b", "D94 - If field 23E contains the code 'RCPT' or 'PRNO', then field 22D is not allowed.");
        // D95a to D95e fix the value of 22D or 22E for given 23E and 22D pairs. A message with 23E
        // "BNAC" and 22D "CACC" must have 22E "PNAC" (D95c); the same 23E with 22D "CPAY" must
        // have "PNPY" (D95e).
        put("D95a", "D95 - Field 22D must be 'CPAY' when 23E is 'BACC' or 'BAAV'.");
        put("D95b", "D95 - Field 22E must be 'PNPY' when 23E is 'BACC' or 'BAAV'.");
        put("D95c", "D95 - Field 22E must be 'PNAC' when 23E is 'BNAC' and 22D is 'CACC'.");
        put("D95d", "D95 - Field 22E must be 'PNAP' or 'PNPY' when 23E is 'BNAC' and 22D is 'CACP'.");
        put("D95e", "D95 - Field 22E must be 'PNPY' when 23E is 'BNAC' and 22D is 'CPAY'.");
        // D96 takes the counted field as %1s. Formatting with "32B" gives "D96 - Number must equal
        // the number of occurrences of the subsequent field 32B." The count itself is not part of
        // the text.
        put("D96", "D96 - Number must equal the number of occurrences of the subsequent field %1s.");
        put("D97", "D97 - Additional Information is only allowed when Instruction Code consists of one of the following codes: ");
        put("D98a", "D98 - If field 21R is present in sequence A, then in each occurrence of sequence B, the currency code in fields 32B must be the same.");
        // D98b ends with ": " so that the required order of 23E codes can be appended, for example
        // "SDVA, INTC". Without an appended list it reads as an incomplete sentence.
        put("D98b", "D98 - If field 23E is repeated, the codes must appear in the following order: ");
        put("D99", "D99 - If field :70E::NAME is used in sequence D, then field :22F::CAEV//CHAN must be present in sequence A and field :22F::CHAN//NAME must be present in sequence D.");
        put("D99a", "D99 - If field :70E::NAME is used in sequence C, then field :22F::CAEV//CHAN must be present in sequence A and field :22F::CHAN//NAME must be present in sequence C.");

        // The E codes continue the conditional rules. E54a and E54b split the zero-amount case of
        // 32B by whether 23E is EQUI. With 32B amount 0 and 23E "EQUI", 33B is required (E54a);
        // with 32B amount 0 and 23E "OTHR" or absent, 33B and 21F are both disallowed (E54b).
        put("E54a", "E54 - In each occurrence of sequence B, if amount in field 32B is equal to zero, and field 23E is equal to EQUI then field 33B is mandatory and 21F is optional.");
        put("E54b", "E54 - In each occurrence of sequence B, if amount in field 32B is equal to zero, and field 23E is not equal to EQUI or is not present then field 33B and field 21F are not allowed.");
        put("E55", "E55 - If field 12E in sequence A contains OTHER then field 30F in sequence B is mandatory.");
        put("E58", "E58 - In sequence B, either field :36B::ORDR or field :19A::ORDR must be present, but not both.");
        put("E58a", "E58 - In each occurrence of subsequence B2, either an ordered quantity (field :36B::ORDR) or an ordered amount (field :19A::ORDR) must be present, but not both; in addition, if field 36B is present then field 19A must not be present, and vice versa if field 19A is present then field 36B must not be present ");
        put("E58b", "E58 - In sequence B, either field :36B:: or field :19A:: must be present, but not both.");
        // E01 and E01a both print "E01" and restrict 23E when 23B is SPRI, but allow different
        // code sets: four codes versus two. E01b, E01c and E01d reuse the E01 number for unrelated
        // CAEV rules. Only the key tells which of the five applies.
        put("E01", "E01 - If field 23B contains the code word SPRI, field 23E can contain only the code words 'SDVA', 'TELB', 'PHOB', 'INTC'.");
        put("E01a", "E01 - If field 23B contains the code word SPRI, field 23E can contain only the code words 'SDVA' or 'INTC'.");
        put("E01b", "E01 - In sequence A, if field :22F::CAEV//RHDI is present, then sequence C is not allowed.");
        put("E01c", "E01 - In sequence A, if field :22F::CAEV//RHTS is present, then sequence C is mandatory.");
        put("E01d", "E01 - In sequence A, if field :22F::CAEV//INFO is present, then sequence C is not allowed and sequence E is not allowed");
        put("E02", "E02 - If field 23B contains one of the code words 'SSTD' or 'SPAY', field 23E must not be used.");
        put("E02a", "E02 - In sequence A, if field :23G:REPE is present, then when sequence C is present, field :36a::QINT is mandatory.");
        put("E03", "E03 - If field 23B contains one of the codes 'SPRI', 'SSTD' or 'SPAY', field 53a must not be used with option D.");
        put("E03a", "E03 - In sequence A, if field :22F::CAEV//OTHR is present, then sequence F must be present, and field :70E::ADTX must be present in the message.");
        put("E04", "E04 - If field 23B contains one of the codes 'SPRI', 'SSTD' or 'SPAY' and field 53a is present with option B, Party Identifier must be present in field 53B.");
        put("E04a", "E04 - If field 53a is present with option B, Subfield 1 (Party Identifier) must be present.");
        put("E05", "E05 - If field 23B contains one of the code words 'SPRI', 'SSTD' or 'SPAY', field 54a can be used with option A only.");
        put("E06", "E06 - If field 55a is present, then both fields 53a and 54a must also be present.");
        put("E06a", "E06 - In sequence A, if field :22F::CAEV//RHDI is present, then sequence D must be present, and field :22F::RHDI must be present in sequence D.");
        put("E06b", "E06 - In sequence A, if field :22F::CAEV//RHDI is present, then sequence C must be present, and field :22F::RHDI must be present in sequence C.");
        put("E07", "E07 - If field 23B contains one of the code words 'SPRI', 'SSTD' or 'SPAY', field 55a can be used with option A only.");
        // The E08 variants describe the linkage rules for field 20C::PREV under different 23G
        // functions. Suffixes such as E08a1, E08a2 and E08a3 use a digit after the letter, making
        // them separate keys from E08a. With 23G "CANC" and PREV in two A1 occurrences, texts such
        // as E08b or E08f apply, because they allow PREV in exactly one occurrence.
        put("E08", "E08 - Subsequence A1 Linkage must be present at least one and reference to the previous message ,must be specified in the Linkage section.");
        put("E08a", "E08 - If the message is a cancellation then a reference to the previous message must be specified in the Linkage section at least at one occurrence.");
        put("E08b", "E08 - If the message is a cancellation, that is, Function of the Message (field 23G) is CANC, then subsequence A1 (Linkages) must be present at least once in the message, and in one and only one occurrence of A1, field :20C::PREV must be present; consequently, in all other occurrences of A1, field :20C::PREV is not allowed.");
        put("E08c", "E08 - If the message is a cancellation or a reversal, that is, Function of the Message (field 23G) is CANC or RVSL, then field :20C::PREV must be present in one and only one occurrence of subsequence A1; consequently, in all other occurrences of A1, field :20C::PREV is not allowed.");
        put("E08d", "E08 - In sequence A, the presence of sequence A2 depends on the value of field :23G:<Function> subfield 1 as follows");
        // This value joins three pieces with +, so the stored text contains two newline characters
        // between the sentences and shows as two paragraphs separated by an empty line. A display
        // that puts messages on a single line would show the break or run the paragraphs together,
        // unlike every other entry, which is one line.
        put("E08e", "E08 - if the message is a replacement, an eligible balance notification or a reminder, that is, Function of the Message (field 23G) is REPL, REPE or RMDR, then subsequence A1 (Linkages) must be present at least once in the message, and in one and only one occurrence of A1, field :20C::PREV must be present; consequently, in all other occurrences of A1, field :20C::PREV is not allowed.\n" +
                "\n" +
                "If the message is a cancellation or a withdrawal that is, Function of the Message (field 23G) is respectively CANC or WITH, then subsequence A1 (Linkages) is optional in the message, and field :20C::PREV may only appear once in only one occurrence of A1; consequently, in all other occurrences of A1, field :20C::PREV is not allowed");
        put("E08f", "E08 - If the message is a cancellation, that is, Function of the Message (field 23G) is CANC, then field :20C::PREV must be present in one and only one occurrence of A1; consequently, in all other occurrences of A1, field :20C::PREV is not allowed.");
        put("E08g", "E08 - If the message is a cancellation or a replacement, that is, Function of the Message (field 23G) is CANC or REPL, then subsequence A1 (Linkages) must be present at least once in the message, and in one and only in one occurrence of A1, field :20C::PREV must be present; consequently, in all other occurrences of A1, field :20C::PREV is not allowed.");
        put("E08h", "E08 -  If the message is a reversal, that is, Function of the Message (field 23G) is REVR, then subsequence A1 (Linkages) must be present at least once in the message, and in one and only one occurrence of A1, field :20C::PREV must be present; consequently, in all other occurrences of A1, field :20C::PREV is not allowed ");
        put("E08h1", "E08 - If the message is a cancellation, that is, Function of the Message (field 23G) is CANC, then subsequence A1 (Linkages) must be present in the message, and field :20C::PREV must be present in A1");
        put("E08a1", "E08 - If the message is a cancellation or a removal, that is, Function of the Message (field 23G) is CANC or REMO, then subsequence A1 (Linkages) must be present at least once in the message, and in one and only one occurrence of A1, field :20C::PREV must be present; consequently, in all other occurrences of A1, field :20C::PREV is not allowed");
        put("E08i", "E08 - If the message is a cancellation, that is, Function of the Message (field 23G) is CANC, or the message is an amendment (that is, if the Function of the Message -field 23G- is AMND), then subsequence A1 Linkages must be present at least once, and a reference to the previous message must be specified in the Linkage section (that is, field :20C::PREV must be present minimum once in that message).");
        put("E08j", "E08 - If the message is a cancellation, that is, Function of the Message (field 23G) is CANC, or the message is an amendment (that is, if the Function of the Message -field 23G- is AMND), then subsequence A1 Linkages must be present at least once, and a reference to the previous message must be specified in the Linkage section (that is, field :20C::PREV must be present minimum once in that message).");
        put("E09", "E09 - If field 23B contains one of the code words 'SPRI', 'SSTD' or 'SPAY', field 57a may be used with option A, option C or option D. In addition, in option D, Subfield 1 (Party Identifier) must be present.");
        // E08a2 is the only E08 variant about sequence B rather than A1: with 23G "REPL", B is
        // disallowed, and with any other function B is required.
        put("E08a2", "E08 - In sequence A, if the value of field :23G:<Function> subfield 1 is REPL, then sequence B is not allowed, otherwise it is mandatory");
        put("E08a3", "E08 - If the message is a cancellation, that is, Function of the Message (field 23G) is CANC, then field :20C::PREV must be present in one and only one occurrence of A1; consequently, in all other occurrences of A1, field :20C::PREV is not allowed");
        put("E09a", "E09 - If the message is a replacement (:23G::REPL), then in sequence A field :25D::PROC, the code ENTL is not allowed and in sequence D field :22F::ADDB, the code CAPA is not allowed. If the message is an eligible balance notification (:23G::REPE), then in sequence A field :25D::PROC, the code ENTL is not allowed and in sequence D field :22F::ADDB, the code CAPA is optional");
        put("E10a", "E10 - If field 23B contains one of the code words 'SPRI', 'SSTD' or 'SPAY', Subfield 1 (Account) in field 59a (Beneficiary Customer) is mandatory.");
        put("E10b", "E10 - Subfield 1 (Account) in field 59a (Beneficiary Customer) is mandatory.");
        put("E11", "E11 - If the message is an additional business process (:23G::ADDB) then sequence D Corporate Action Details is mandatory, and in sequence D, field :22F::ADDB is mandatory, only one occurrence is allowed, and it must either contain code CLAI (Claim or Compensation), TAXR (Tax Refund) or REVR (Notification or Reversal)");
        put("E12", "E12 - Either field 70 or 77T, but not both, may be present.");
        put("E12a", "E12 - In sequence A, if field :23G::CANC/PORT is present or field :23G::NEWM/PORT is present, then field 95Q is optional, otherwise it is not allowed.");
        // E13, E13a and E13b describe the OUR code in 71A for a whole message, for sequence A
        // applying to every B, and for a single B. E15, E15a and E15b below do the same for BEN,
        // and D50 to D50b above for SHA.
        put("E13", "E13 - If field 71A contains OUR, then field 71F is not allowed and field 71G is optional.");
        put("E13a", "E13 - If field 71A in sequence A contains OUR, then field 71F is not allowed and field 71G is optional in any occurrence of sequence B.");
        put("E13b", "E13 - If field 71A in sequence B contains OUR, then field 71F is not allowed and field 71G is optional in the same occurrence of sequence B.");
        put("E14a", "E14 - If field :22F::FXCX//SINO is present in sequence E, then the message must be new, that is, Function of the Message in sequence A (field 23G) is NEWM.");
        put("E14", "E14 - If field :22F::FXCX//FXNO or FXYE is present in sequence E, then the message must be a cancellation, that is, Function of the Message in sequence A (field 23G) is CANC.");
        put("E15", "E15 - If field 71A contains BEN, then at least one occurrence of field 71F is mandatory and field 71G is not allowed.");
        put("E15a", "E15 - If field 71A in sequence A contains BEN, then at least one occurrence of field 71F is mandatory in each occurrence of sequence B and field 71G is not allowed.");
        put("E15b", "E15 - If field 71A in sequence B contains BEN, then at least one occurrence of field 71F is mandatory in the same occurrence of sequence B and field 71G is not allowed.");
        put("E16", "E16 - If field 23B contains the code word SPRI, field 56a must not be used.");
        put("E17", "E17 - If field 23B contains one of the codes SSTD or SPAY, field 56a may be used with either option A or option C. If option C is used, it must contain a clearing code.");
        put("E18", "E18 - If any field 23E contains the code word CHQB, Subfield 1 (Account) in field 59a (Beneficiary Customer) is not allowed.");
        put("E19", "E19 - If field 23E contains 'GENC' or 'OTHR', then in each occurrence of sequence B, if field 29a is not present, then the fields 21D, 58a and 25 are all mandatory in that occurrence.");
        put("E20", "E20 - If field 23E contains 'GENC' or 'OTHR', then in each occurrence of sequence B, if field 29a is present, then the fields 21D and 58a are not allowed in that occurrence.");
        put("E20a", "E20 - In each occurrence of sequence E and subsequence E2, if one or more than one occurrence of field :92a::WITL is present, then at least one occurrence of field :92a::TAXR must be present.");
        put("E20b", "E20 - In each occurrence of sequence D and subsequence D2, if one or more than one occurrence of field :92a::WITL is present, then at least one occurrence of field :92a::TAXR must be present.");
        put("E21", "E21 - Field 32A must only be present if field 28E contains the code word 'LAST' or 'ONLY'.");
        put("E21a", "E21 - If field :92B::IDFX Issuer Declared Exchange Rate is present in any occurrence of sequence E, then sequence D must be present and field :92a::DEVI Declared Rate must be present in sequence D");
        put("E22", "E22 - Field 19 must only be present if field 28E contains the code word 'MORE' or 'LAST'.");
        put("E22a", "E22 - If the message is new (:23G::NEWM) and if in sequence A field :25D::PROC the code ENTL is present, then sequence D Corporate Action Details is mandatory and in sequence D field :22F::ADDB is mandatory and one occurrence of :22F::ADDB must contain the code CAPA");
        put("E22b", "E22 - If the message is new (:23G::NEWM) and if in sequence A field :25D::PROC the code ENTL is not present, then in sequence D in field :22F::ADDB, the code CAPA is not allowed");
        put("E23", "E23 - n sequence A General Information, field :95P::TRAD Trade Party may only be present once. Field :95Q::TRAD Trade Party may only be present once. Both fields :95P::TRAD Trade Party and :95Q::TRAD Trade Party may be present.");
        put("E24", "E24 - When field 28E contains 'MORE' or 'LAST',field 19 must be equal to the sum of all occurrences of field 32J in sequence B");
        put("E24a", "E24 - If in all occurrences of sequence E, subsequence E1 and subsequence E2 are not present, then in sequence D field :98a::PAYD is optional, in all other cases, field :98a::PAYD, in sequence D, is not allowed");
        put("E25", "E25 - If field 37J is present, then field 71G must also be present.");
        put("E26", "E26 - The amount specified in field 71L in sequence C must be equal to the sum of all occurrences of field 71F in sequence B.");
        put("E27", "E27 - The amount specified in field 71J in sequence C must be equal to the sum of all occurrences of field 71G in sequence B.");
        put("E28", "E28 - Field 21 must be present either in Sequence A, or in all occurrences of sequence B.");
        put("E29", "E29 - If field 71F is present in any occurrence of Sequence B, then field 71L must be present in Sequence C. Otherwise, field 71L is not allowed.");
        put("E30", "E30 - If field 71G is present in any occurrence of Sequence B, then field 71J must be present in Sequence C. Otherwise, field 71J is not allowed.");
        put("E31", "E31 - If field 71H is present in any occurrence of Sequence B, then field 71K must be present in Sequence C. Otherwise, field 71K is not allowed.");
        put("E32", "E32 - The amount specified in field 71K in sequence C must be equal to the sum of all occurrences of field 71H in sequence B.");
        // E33 takes three ordered arguments like D58 and E43. E33a takes two and speaks only of
        // mandatory sequences, E33b takes two and speaks only of forbidden ones. Formatting E33b
        // with ("SELL", "C") gives "E33 - If subfield 1 of field 23A in sequence A contains SELL,
        // then sequences C are not allowed."
        put("E33", "E33 - If subfield 1 of field 23A in sequence A contains %1s, then sequences %2s are mandatory and sequences %3s are not allowed.");
        put("E33a", "E33 - If subfield 1 of field 23A in sequence A contains %1s, then sequences %2s are mandatory.");
        put("E33b", "E33 - If subfield 1 of field 23A in sequence A contains %1s, then sequences %2s are not allowed.");
        // E34a to E34h cover four 22B codes twice: a to d without field 33E and e to h with it.
        // For 22B "RCPN", E34c disallows 32G only, while E34g also disallows 33E.
        put("E34a", "E34 - If field 22B in sequence A contains PTRC then fields 32G, 22D in sequence A, 37P in sequence B and 37P in sequence E are mandatory.");
        put("E34b", "E34 - If field 22B in sequence A contains PTRM then fields 32G, 22D in sequence A are mandatory and 37P in sequence B and 37P in sequence E are not allowed.");
        put("E34c", "E34 - If field 22B in sequence A contains RCPN then field 32G in sequence A is not allowed and field 22D in sequence A, 37P in sequence B and 37P in sequence E are mandatory.");
        put("E34d", "E34 - If field 22B in sequence A contains TERM then fields 32G, 22D in sequence A, 37P in sequence B and 37P in sequence E are not allowed.");
        put("E34e", "E34 - If field 22B in sequence A contains PTRC then fields 32G, 33E, 22D in sequence A, 37P in sequence B and 37P in sequence E are mandatory.");
        put("E34f", "E34 - If field 22B in sequence A contains PTRM then fields 32G, 33E, 22D in sequence A are mandatory and 37P in sequence B and 37P in sequence E are not allowed.");
        put("E34g", "E34 - If field 22B in sequence A contains RCPN then fields 32G, 33E in sequence A is not allowed and field 22D in sequence A, 37P in sequence B and 37P in sequence E are mandatory.");
        put("E34h", "E34 - If field 22B in sequence A contains TERM then fields 32G, 33E, 22D in sequence A, 37P in sequence B and 37P in sequence E are not allowed.");
        put("E35", "E35 - If field 56a is not present, then field 86a is not allowed; otherwise field 86a is optional");
        put("E36", "E36 - In sequence A, if field 22D contains code OTHR, then field 37N must be present.");
        put("E37", "E37 - Within each occurrence of subsequence A2a, the qualifier in field 24B must be the same as the code word (Status Code) used with the appropriate qualifier in field 25D of its surrounding subsequence A2.");
        put("E37a", "E37 - Within each occurrence of sequence B, the qualifier field 24B must be the same as the code word (Status Code) used with the appropriate qualifier in field 25D of the same occurrence of sequence B");
        put("E37b", "E37 - Within each occurrence of subsequence A2a, the qualifier in field 24B must be the same as the code word (Status Code) used with the appropriate qualifier in field 25D of its surrounding subsequence A2");
        put("E37c", "E37 - Within each occurrence of subsequence B1, the qualifier in field 24B must be the same as the code word (Status Code) used with the appropriate qualifier in field 25D of its surrounding sequence B");
        put("E37c1", "E37 - Within each occurrence of subsequence C3a Reason, the qualifier in field 24B must be the same as the code word (Status Code) used with the appropriate qualifier in field 25D of its surrounding subsequence C3 Status ");
        put("E37d", "E37 - Within each occurrence of subsequence C1a, the qualifier in field 24B must be the same as the code word (Status Code) used with the appropriate qualifier in field 25D of its surrounding subsequence C1.");
        put("E37e", "E37 - Within each occurrence of subsequence A2a, the qualifier in field 24B must be the same as the code word (Status Code) used with the appropriate qualifier in field 25D of its surrounding subsequence A2.");
        put("E38", "E38 - The currency code in fields 33F and 32H in sequence B must be the same. The currency codes in fields 33F and 32H in sequence D must be the same.");
        put("E40", "E40 - If subfield 1 of field 77H in sequence A is ISDA then field 14C is mandatory, otherwise is not allowed.");
        // E40a takes the subsequence name as %s. Formatting with "C1" gives "E40 - if in sequence
        // A subfield 1 of field 77H is AFB the in subsequence C1 fields 14G and 37R are not
        // allowed". The text is reproduced exactly as stored, including its wording.
        put("E40a", "E40 - if in sequence A subfield 1 of field 77H is AFB the in subsequence %s fields 14G and 37R are not allowed");
        put("E41", "E41 - In sequence A if subfield 1 of field 77H is AFB or FRABBA then subsequence B1 is mandatory; otherwise it's not allowed.");
        // E41a and E41a1 take two ordered arguments, the 77H subfield and the 14F codes, and
        // differ only in which subsequences they name. Formatting E41a with ("AFB", "FRN") gives
        // "...subfield of field 77H is AFB and in sequence C if field 14F is: FRN  then
        // subsequences C1,C2,C3 and E1 are not allowed"; the double space before "then" comes from
        // the template.
        put("E41a", "E41 - if in sequence A if subfield of field 77H is %s and in sequence C if field 14F is: %s  then subsequences C1,C2,C3 and E1 are not allowed");
        put("E41a1", "E41 - if in sequence A if subfield of field 77H is %s and in sequence C if field 14F is: %s  then subsequences F1,F2,F3 and B1 are not allowed");
        put("E41b", "E41 - if in sequence A if subfield of field 77H is %s and in sequence C if field 14F is: %s then in sequence E field 37M is mandatory");
        put("E41b1", "E41 - if in sequence A if subfield of field 77H is %s and in sequence F if field 14F is: %s then in sequence B field 37M is mandatory");
        // E41c takes two ordered arguments, the sequence and the subsequence. Formatting with
        // ("B", "B1") gives "E41 - if sequence B is present then subsequence B1 is mandatory".
        put("E41c", "E41 - if sequence %s is present then subsequence %s is mandatory");
        // E42 takes one argument for the subfield, and E42a to E42d fix it inside the text for
        // four 23A-style codes. Formatting E42 with "CAPFLOORBUYER" gives "...if in sequence A
        // subfield is CAPFLOORBUYER then fields 37V and 37G in sequence C and F are mandatory".
        put("E42", "E42 - if in sequence A subfield is %s then fields 37V and 37G in sequence C and F are mandatory");
        put("E42a", "E42 - if in sequence A subfield is CAPBUYER then in sequence C field 37V is mandatory and field 37G is not allowed");
        put("E42b", "E42 - if in sequence A subfield is CAPSELLER then in sequence F field 37V is mandatory and field 37G is not allowed");
        put("E42c", "E42 - if in sequence A subfield is FLOORBUYER then in sequence C field 37V is not allowed and field 37G is mandatory");
        put("E42d", "E42 - if in sequence A subfield is FLOORSLLER then in sequence F field 37V is not allowed and field 37G is mandatory");
        put("E43", "E43 - If subfield 1 of field 23A in sequence A contains %1s, then sequences %2s are mandatory and sequences %3s are not allowed.");
        put("E44", "E44 - If field 56a is not present, no field 23E may contain TELI or PHOI.");
        put("E45", "E45 - If field 57a is not present, no field 23E may contain TELE or PHON.");
        put("E46a", "E46 - If field 23E is repeated, the same code word must not be present more than once.");
        put("E46b", "E46 - If field 23E is repeated, the same code word must not be present more than once with the exception of OTHR. The code word OTHR may be repeated.");
        put("E47", "E47 - At least one of the sequences B or D must be present .");
        put("E47a", "E47 - If sequence D is present, at least one of the subsequences D1 or D2 must be present.");
        put("E48", "E48 - At least one of the sequences C or E must be present .");
        put("E48a", "E48 - In each occurrence of subsequence C1a, the presence of subsequence C1a1 depends on the presence of field :22F::STCO//NSSP.");
        put("E48b", "E48 - In each occurrence of subsequence B1a, the presence of subsequence B1a1 depends on the presence of field :22F::STCO//NSSP.");
        put("E49", "E49 - When subfield 2 of field 23A, is NET, either sequence C or E must be present, but not both.");
        put("E49a", "E49 - In each occurrence of subsequence C2a, the presence of subsequence C2a1 depends on the presence of field :22F::STCO//NSSP.");
        put("E49b", "E49 - In each occurrence of subsequence B2a, the presence of subsequence B2a1 depends on the presence of field :22F::STCO//NSSP.");
        put("E49c", "E49 - In each occurrence of subsequence B1b, the presence of the subsequence B1b1 depends on the presence of field :22F::STCO//NSSP.");
        // E50 and E51 limit the payments block per settlement method: once for NET and at most
        // three times for GROSS. Four payment blocks with GROSS break E51, and two with NET break
        // E50.
        put("E50", "E50 - When subfield 2 of field 23A, is NET, the payments block (that is fields 30F---57a) in sequence C or E must occur only once.");
        put("E50a", "E50 - In sequence D, the presence of the subsequence D1 depends on presence of field :22F::STCO//NSSP.");
        put("E50b", "E50 - In sequence C, the presence of the subsequence C1 depends on the presence of field :22F::STCO//NSSP.");
        // The key "E50MT541" names a message type inside the key, while its text prints "E50". It
        // sits apart from the letter-suffixed E50a and E50b, which concern the presence of a
        // subsequence with STCO//NSSP.
        put("E50MT541", "E50 - If field :36B: is present in minimum one occurrence of sequence A1, then the type of settlement transaction must be a pair-off or a turn-around, that is, sequence E field :22F::SETR//PAIR or :22F::SETR//TURN must be present.");
        put("E51", "E51 - When subfield 2 of field 23A, is GROSS, the payments block (that is fields 30F---57a) in sequence C or E cannot occur more than three times.");
        put("E51a", "E51 - In sequence E, the presence of the subsequence E1 depends on presence of field :22F::STCO//NSSP.");
        put("E51b", "E51 - In sequence D, the presence of the subsequence D1 depends on presence of field :22F::STCO//NSSP.");
        put("E52", "E52 - In subsequence E1, if field :95a::PSET is present, then field :97a::SAFE is not allowed in the same subsequence.");
        // E52a takes the subsequence as %s and generalises E52 and E52b, which fix E1 and D1 in
        // the text. Formatting with "C1a1" gives "E52 - In subsequence C1a1, if field :95a::PSET
        // is present, then field :97a::SAFE is not allowed in the same subsequence."
        put("E52a", "E52 - In subsequence %s, if field :95a::PSET is present, then field :97a::SAFE is not allowed in the same subsequence.");
        put("E52b", "E52 - In subsequence D1, if field :95a::PSET is present, then field :97a::SAFE is not allowed in the same subsequence.");
        put("E53", "E53 - In sequence B, if field :22H::BUSE//SWIT is present, then subsequence A1 is mandatory, and field :20C::PREV must be present in a minimum of one occurrence of subsequence A1.");
        put("E53b", "E53 -  In sequence C, if field :22H::BUSE//SWIT is present, then field :20C::PREV must be present in minimum one occurrence of subsequence A1 Linkages.");
        put("E56", "E56 - If in sequence A field :17B::CONS=Y, then in every occurrence of sequence B field 97a::SAFE and field 17B:ACTI are mandatory");
        put("E56a", "E56 - If in sequence A field :17B::CONS=Y, then in every occurrence of sequence B Sub-safekeeping Account, field :97a::SAFE and field :17B::ACTI are mandatory ");
        put("E56b", "E56 - If in sequence A field :17B::CONS=N, then in every occurrence of sequence B Sub-safekeeping Account, field :97a::SAFE and field :17B::ACTI are not allowed ");
        put("E59", "E59 - If the Function of the Message (field 23G) is not CANC then field 13A, Number Identification, must be present and contain '515' in minimum one occurrence of the subsequence A1 - Linkages.");
        // E60 takes the subsequence as %s and ends with "as follows " and no list; E60a fixes D1.
        // Formatting E60 with "C1" gives "...In each occurrence of subsequence C1 the presence of
        // field :70C::RATS depends on the presence of field :94B::RATS as follows ".
        put("E60", "E60 - In each occurrence of subsequence %s the presence of field :70C::RATS depends on the presence of field :94B::RATS as follows ");
        put("E60a", "E60 - In each occurrence of subsequence D1 the presence of field :70C::RATS depends on the presence of field :94B::RATS as follows ");
        put("E61", "E61 - When field :22F::PRIC is present, field :90a::DEAL must also be present.");

        // The E62 variants pair an exchange rate with a resulting amount in different
        // subsequences. Some make the pair mutual (rate present needs amount, amount absent means
        // no rate) and E62a only one way (amount present needs rate). E62g reuses E62 for a
        // QINS/QCAS rule in sequence D.
        put("E62", "E62 - In subsequence E3, if field :92B::EXCH is present, the corresponding field :19A::RESU must be present in the same subsequence. If field :92B::EXCH is not present, then field :19A::RESU is not allowed.");
        put("E62a", "E62 - If Resulting Amount (field :19B::RESU) is present in subsequence E2, then the corresponding Exchange Rate (field :92B::EXCH) must be present in the same (sub)sequence. If the Resulting Amount is not present, the Exchange Rate is optional.");
        put("E62b", "E62 - In subsequence C3, if field :92B::EXCH is present, the corresponding field :19A::RESU must be present in the same subsequence. If field :92B::EXCH is not present, then field :19A::RESU is not allowed.");
        put("E62c", "E62 - If an Exchange Rate is present (field :92B::EXCH), the corresponding Resulting Amount (field :19B::RESU) must be present in the same (sub)sequence. If the exchange rate is not present, the resulting amount is not allowed");
        put("E62d", "E62 - If an exchange rate (field :92B::EXCH) is present, the corresponding resulting amount (field :19A::RESU) must be present in the same subsequence. If the exchange rate is not present then the resulting amount is not allowed. This check applies within each occurrence of subsequence B5b");
        put("E62e", "E62 - If an Exchange Rate (field :92B::EXCH) is present, the corresponding Resulting Amount (field :19A::RESU) must be present in the same subsequence. If the exchange rate is not present then the resulting amount is not allowed. This check applies within each occurrence of subsequence E3");
        put("E62f", "E62 - In subsequence D3, if field :92B::EXCH is present, the corresponding field :19A::RESU must be present in the same subsequence. If field :92B::EXCH is not present, then field :19A::RESU is not allowed");
        put("E62g", "E62 - In sequence D, if field :36a::QINS is present, then field :19B::QCAS is not allowed and if field :36a::QINS is not present, then field :19B::QCAS is mandatory");

        // E63 takes the sequence as %s. Formatting with "B" gives "E63 - In sequence B, if field
        // :95a::EXCH Stock Exchange or :95a::TRRE Trade Regulator is present, then field :97a:: is
        // not allowed in the same sequence".
        put("E63", "E63 - In sequence %s, if field :95a::EXCH Stock Exchange or :95a::TRRE Trade Regulator is present, then field :97a:: is not allowed in the same sequence");
        put("E64", "E64 - If the Function of the Message (field :23G:) is CANC and the Ordered Quantity (field :36B::ORDR) is present, then the Quantity to Cancel (field :36B::CANC) must be present in the order details sequence.");
        put("E64a", "E64 - If the Function of the Message (field :23G:) is CANC and the Ordered Amount (field :19A::ORDR) is present, then the Amount to Cancel (field :19A::CANC) must be present in the order details sequence.");
        put("E64b", "E64 - If the Function of the Message is not CANC, the Quantity to Cancel and the Amount to Cancel are not allowed.");

        // E65 and E65a both tie COLA not equal to SLEB to 19A::TRAA. E65 needs TRAA in sequence B
        // at all times, while E65a needs it only when sequence B is present. With COLA "SLEB",
        // neither applies.
        put("E65", "E65 - If sequence A field :22a::COLA// is other than SLEB, then sequence B field :19A::TRAA must be present");
        put("E65a", "E65 - If sequence A field :22a::COLA// is other than SLEB and sequence B is present, then field :19A::TRAA must be present.");
        put("E66a", "E66 - The subsequence B is Mandatory");
        put("E66b", "E66 - The subsequence B must not be present");
        put("E66c", "E66 - In each occurrence of subsequence C1a1, the presence of subsequence C1a1A depends on the value of field :17B::SECU//<Flag> ");
        put("E66d", "E66 - If the Activity Flag (field :17B::ACTI) in sequence A General Information indicates no information to be reported, that is, N, then sequence B Cash Account Activity and sequence C Free Asset Activity must not be present. Sequence B Cash Account Activity and sequence C Free Asset Activity are otherwise optional");
        put("E66e", "E66 - If the Activity Flag (field :17B::ACTI) in sequence A General Information indicates no pending transactions, that is, N, then sequence B Financial Instrument must not be present");
        put("E66f", "E66 - If the activity flag (field :17B:ACTI) in sequence A General Information is N, then sequence B must not be present. Otherwise, sequence B is mandatory");
        // E66a1 to E66a3 split the E66 rule by the 17B::ACTI flag and the 22H::STST indicator.
        // ACTI "N" forbids B and C, ACTI "Y" with STAT needs B and forbids C, and ACTI "Y" with
        // TRAN does the reverse.
        put("E66a1", "E66 - In sequence A General Information, if the Activity Flag (field :17B::ACTI) indicates no information to be reported, that is, N, then sequence B Status and sequence C Transactions must not be present");
        put("E66a2", "E66 - If the Activity Flag (field :17B::ACTI) indicates that there is information to be reported, that is, Y and Statement Structure Type Indicator is per statuses (field :22H::STST//STAT), then sequence B Status is mandatory and sequence C Transactions is not allowed");
        put("E66a3", "E66 - If the Activity Flag (field :17B::ACTI) in sequence A General Information indicates that there is information to be reported, that is, Y and Statement Structure Type Indicator is per transactions (field :22H::STST//TRAN), then sequence B Status is not allowed and sequence C Transactions is mandatory");
        put("E67", "E67 - The Safekeeping Account (field :97a::SAFE) must be identified in sequence A General Information, or in all occurrences of subsequence B2c Trading Parties, but not in both");
        put("E67a", "E67 - If the statement refers to an accounting statement, that is, if field :22F::STTY//ACCT is present, then at least one occurrence of subsequence B1 is required");
        put("E68", "E68 - In sequence A, if field :20C::SCTR is not present, then field :20C::RCTR is mandatory, otherwise field :20C::RCTR is optional.");
        put("E69", "E69 - If the Activity Flag (field :17B::ACTI) in sequence B Sub-safekeeping Account indicates no information to be reported, that is, N, then subsequence B1 Financial Instrument must not be present. subsequence B1 Financial Instrument is otherwise mandatory");
        // E70 takes the party qualifier as %1s. Formatting with "VEND" gives "E70 - If field
        // :22F::DBNM is present in sequence E, then one occurrence of subsequence E1 must contain
        // :95a::VEND."
        put("E70", "E70 - If field :22F::DBNM is present in sequence E, then one occurrence of subsequence E1 must contain :95a::%1s.");
        put("E71", "E71 - In each occurrence of subsequence A1, if field :22F::AGRE is not present, then field :70C::AGRE is mandatory, otherwise field :70C::AGRE is optional");
        put("E72", "E72 - In each occurrence of subsequence C3, if field :22H::BCOL//LCOL is present, then field :98B::EXPI//OPEN (that is, Qualifier = EXPI, Data Source Scheme not present and Date Code = OPEN) is not allowed, otherwise field :98B::EXPI//OPEN is optional");
        put("E72a", "E72 - In each occurrence of subsequence C1a1, the presence of field :98a::SETT depends on the value of field :17B::COLL");
        put("E72b", "E72 - In each occurrence of subsequence B3, if field :22H::BCOL//LCOL is present, then field :98B::EXPI//OPEN is not allowed; otherwise field :98B::EXPI//OPEN is optional.");
        put("E72c", "E72 - In each occurrence of subsequence D3, if field :22H::BCOL//LCOL is present, then field :98B::EXPI//OPEN (that is, Qualifier = EXPI, Data Source Scheme not present and Date Code = OPEN) is not allowed, otherwise field :98B::EXPI//OPEN is optional.");
        put("E73", "E73 - If the Settlement Amount (:19A::SETT) is present in sequence B, it must not be present in any occurrence of subsequence C3");
        put("E73a", "E73 - If Settlement Amount (:19A::SETT) is present in sequence C, it must not be present in any occurrence of subsequence D3");
        put("E74", "E74 - In sequence B, field :22F::TOOR and/or field :90a::LIMI must be present.");
        put("E75", "E75 - In sequence B, if Original Ordered Quantity (field :36B::ORDR) is present more than once, then Buy/Sell Indicator (field :22H::BUSE) must be present with Indicator code FPOO or IPOO or IPPO.");
        put("E75a", "E75 - If either Deal Price (field 90a::DEAL) or Original Ordered Quantity (field :36B::ORDR) (in sequence C), or Settlement Amount (field :19A::SETT) (in subsequence D3) are present more than once, then in sequence C Buy/Sell Indicator (field :22H::BUSE) must be present with Indicator code FPOO or IPOO or IPPO ");
        // E77 takes three ordered %s arguments: sequence, field option and qualifier. Formatting
        // with ("B", "92A", "TAXC") gives "E77 - In each occurrence of sequence B field :92A::TAXC
        // cannot appear more than once". The colons around the arguments belong to the template,
        // so the arguments should hold no colons.
        put("E77", "E77 - In each occurrence of sequence %s field :%s::%s cannot appear more than once");
        put("E77a1", "E77 - Field 92F::GRSS and field 92K:GRSS cannot appear together");
        put("E77a", "E77 - :92F::NETT and :92K::NETT cannot appear together.");
        put("E77x", "E77 - :92A::TAXC and :92F::TAXC cannot appear together");
        put("E77x1", "E77 - :92H::GRSS and :92F::GRSS cannot appear together");
        put("E77x2", "E77 - :92H::NETT and :92F::NETT cannot appear together");
        // E77b, E77c and E77e each fix the field option (92F, 92K, 92A) and take only the
        // qualifier. Formatting E77b with "GRSS" gives "E77 - field :92F::GRSS cannot appear more
        // than once". E77a, E77d, E77f and the E77x entries name fixed combinations and take no
        // argument.
        put("E77b", "E77 - field :92F::%1s cannot appear more than once");
        put("E77c", "E77 - field :92K::%1s cannot appear more than once");
        put("E77d", "E77 - both :92F::NETT and :92K::NETT cannot appear together.");
        put("E77e", "E77 - field :92A::%1s cannot appear more than once");
        put("E77f", "E77 - none of the three fields :92A::TAXC, :92F::TAXC and :92K::TAXC can appear in pair or all three together");
        // E78 repeats %1s three times, and each one consumes its own argument, so three arguments
        // are needed even when the sequence, the first qualifier and the second qualifier are
        // meant to match. Passing ("D", "GRSS", "GRSS") gives "In each occurrence of sequence D:
        // if field :92J::GRSS is present more than once, then for each occurrence of field
        // :92J::GRSS ...". Passing one argument makes String.format throw
        // MissingFormatArgumentException.
        put("E78", "E78 - In each occurrence of sequence %1s: if field :92J::%1s is present more than once, then for each occurrence of field :92J::%1s, the Rate Type Code must be different");

        // E78a spells out every qualifier and sequence of the E78 rule in fixed text, so it needs
        // no argument. It is the choice when the rule is reported once for all of GRSS, TAXE, NETT
        // and TAXC rather than per qualifier.
        put("E78a", "E78 - In each occurrence of sequence D and subsequence D2: if field :92J::GRSS is present more than once, then for each occurrence of field :92J::GRSS, the Rate Type Code must be different, if field :92J::TAXE is present more than once, then for each occurrence of field :92J::TAXE, the Rate Type Code must be different, if field :92J::NETT is present more than once, then for each occurrence of field :92J::NETT, the Rate Type Code must be different, In each occurrence of subsequence E1 and subsequence E2, if field :92J::TAXC is present more than once, then for each occurrence of field :92J::TAXC, the Rate Type Code must be different");
        put("E70", "E70 - If field :22F::DBNM is present in sequence E, then one occurrence of subsequence E1 must contain :95a::%1s.");

        // E79 reuses its code for three different rules: STAT date versus period in sequence A
        // (E79), CAOP//OTHR needing ADTX (E79a), and CAOP//SPLI needing INST (E79b). E80, E80a and
        // E80b share a number in the same way.
        put("E79", "E79 - Statement Date/Time (field :98a::STAT) and Statement Period (field :69a:: STAT) are mutually exclusive. This rule applies to sequence A ");
        put("E79a", "E79 - In each occurrence of sequence E, if field :22F::CAOP//OTHR is present, then in the same occurrence of sequence E, field :70E::ADTX is mandatory.");
        put("E79b", "E79 -  In sequence D, if field :22F::CAOP//SPLI is present, then field :70E::INST is mandatory in the same sequence ");
        put("E80", "E80 - Sequence B Statement by Status/Reason and/or by Financial Instrument and sequence C Statement by Instruction Reference are mutually exclusive");
        put("E80a", "E80 -  In each occurrence of sequence E and subsequence E2, if field :92J::TAXE is present, then field :92F::GRSS must be present in the same sequence occurrence");
        put("E80b", "E80 - In sequence D and in each occurrence of subsequence D2, if field :92J::TAXE is present, then field :92F::GRSS must be present in the same sequence occurrence.");
        put("E81", "E81 - The 'Balance From' must be different from the 'Balance To': within each occurrence of subsequence B2 Sub-balance, the Sub-balance Type of field :93A::FROM must be different from the Sub-balance Type of all occurrences of field :93A::TOBA in subsequence B2a Intra-Position Movement");
        put("E81a", "E81 - In sequence B, the third component of field :93A::FROM must be different from the third component in field :93A::TOBA.");
        put("E82a", "E82 - In each occurrence of subsequence B1, if NO subsequence B1b is present, then both fields Price (field :90a:) and Holding Value (field :19A::HOLD) must be specified in subsequence B1.");
        put("E82b", "E82 - In each occurrence of subsequence B1, if one or more occurrences of subsequence B1b are present, then both fields Price (field :90a:) and Holding Value (field :19A::HOLD) must be specified in each occurrence of subsequence B1b.");
        put("E83a", "E83 - If the instruction is against payment (:22H::PAYM//APMT) then it is mandatory to specify a settlement amount (field :19A::SETT). This rule applies to sequence B.");
        put("E83b", "E83 - In each occurrence of sequence C, the presence of subsequences C1, C2 and C3 depends on the value of field :22H::COLL<Indicator>.");
        put("E83b1", "E83 - In each occurrence of sequence B, the presence of subsequences B1, B2 and B3 depends on the value of field :22H::COLL//<Indicator>.");
        put("E83b2", "E83 - In each occurrence of sequence D, the presence of subsequences D1, D2 and D3 depends on the value of field :22H::COLL//<Indicator>.");
        put("E83c", "E83 - If the alleged instruction is against payment (:22H::PAYM//APMT in sequence B) then it is mandatory to specify a settlement amount: one occurrence of subsequence E3 Amounts must contain amount field :19A::SETT");
        put("E83d", "E83 - If the instruction is against payment (:22H::PAYM//APMT) then it is mandatory to specify a Settlement Amount (field :19A::SETT). This rule applies to sequence B");
        put("E83e", "E83 - If the instruction is against payment (:22H::PAYM//APMT) then it is mandatory to specify a posting amount");
        put("E84", "E84 - In each occurrence of sequence B SSI Details, each of the qualifiers ACCW, INT1 and INT2 may only be present in one iteration of subsequence B1 Cash Parties.");
        // The E84 variants forbid repeats of party qualifiers in various sequences. Those holding
        // %1s take the qualifier list as one argument. Formatting E84a with "ACCW, BENM" gives
        // "E84 - In each occurrence of subsequence B3a fields 95a:: ACCW, BENM cannot appear more
        // than once."; the space after "95a::" belongs to the template.
        put("E84a", "E84 - In each occurrence of subsequence B3a fields 95a:: %1s cannot appear more than once.");
        put("E84c", "E84 - The following party fields :95a::%1s cannot appear more than once in a message ");
        put("E84d", "E84 - The following party fields, for sequences C1 and C2, cannot appear more than once in sequence C. The following party fields in sequence D cannot appear more than once in a message.");
        put("E84fa", "E84 - In each occurrence of sequence C, for subsequences C1a1 and C2a1, the following party fields cannot appear more than once.");
        put("E84fb", "E84 - In sequences D and E, for subsequences D1 and E1, the following party fields cannot appear more than once.");
        put("E84f", "E84 - The following party fields %1s cannot appear more than once in the same occurrence of subsequence B1a");
        put("E84g", "E84 - The following party fields %1s cannot appear more than once in the same occurrence of subsequence C2");
        put("E84h", "E84 - The following party fields %1s cannot appear more than once in the same occurrence of sequence B.");
        put("E84a3", "E84 - The following party fields %1s cannot appear more than once in the same occurrence of sequence B2b1.");
        put("E84a4", "E84 - The following party fields %1s cannot appear more than once in the same occurrence of sequence C2a.");
        put("E84a5", "E84 - The following party fields %1s for sequences D1 and D2 cannot appear more than once in sequence D.");
        put("E84a6", "E84 - The following party fields %1s for sequence E cannot appear more than once");
        put("E84i", "E84 - In each occurrence of sequence B, for subsequences B1a1 and B2a1, the following party fields cannot appear more than once.");
        put("E84ia", "E84 - In sequences C and D, for subsequences C1 and D1, the following party fields cannot appear more than once.");
        put("E84ja", "E84 - In each occurrence of sequence B, for subsequence B1a1 the following party fields %1s cannot appear more than once.");
        put("E84jb", "E84 - In each occurrence of sequence B, for subsequence B1b1 the following party fields cannot appear more than once.");
        put("E84m", "E84 - The following party fields %1s for subsequences C1 and C2 cannot appear more than once in sequence C");
        put("E84m1", "E84 - The party fields %1s for sequence D cannot appear more than once in a message");
        put("E84n", "E84 - The following party fields for sequences D1 and D2 cannot appear more than once in sequence D.");
        put("E84n1", "E84 - The following party fields for sequence E cannot appear more than once.");
        // E85 takes two ordered arguments, the REDE indicator and the required party qualifier.
        // Formatting with ("DELI", "REAG") gives "...(:22H::REDE//DELI in sequence B) ... must
        // contain party field :95a::REAG." E85a to E85f3 fix these values in the text instead.
        put("E85", "E85 - If the instruction is a delivery (:22H::REDE//%1s in sequence B) and subsequence B1 Settlement Parties is used, then it is mandatory to specify a receiving agent: one occurrence of subsequence B1 Settlement Parties must contain party field :95a::%2s.");
        put("E85a", "E85 - In each occurrence of subsequence C2, the presence of field :98A::TERM depends on the value of field :22H::DEPO//<Indicator>.");
        put("E85a1", "E85 - In each occurrence of subsequence B2, the presence of field :98A::TERM depends on the value of field :22H::DEPO//<Indicator>.");
        put("E85a2", "E85 - In each occurrence of subsequence D2, the presence of field :98A::TERM depends on the value of field :22H::DEPO//<Indicator>.");
        put("E85b", "E85 - If the alleged instruction is a Delivery (:22H::REDE//DELI in sequence B) then it is mandatory to specify a delivering agent: one occurrence of subsequence E1 Settlement Parties must contain party field :95a::DEAG");
        put("E85c", "E85 - If the alleged instruction is a Delivery (:22H::REDE//RECE in sequence B) then it is mandatory to specify a delivering agent: one occurrence of subsequence E1 Settlement Parties must contain party field :95a::REAG");
        put("E85d", "E85 - Within each occurrence of sequence B, if the allegement is a delivery (:22H::REDE//DELI in sequence B), then it is mandatory to specify a delivering agent: one occurrence of subsequence B5a Settlement Parties must contain party field :95a::DEAG");
        put("E85e", "E85 - Within each occurrence of sequence B, if the allegement is a receipt (:22H::REDE//RECE in sequence B), then it is mandatory to specify a Receiving Agent: One occurrence of subsequence B5a Settlement Parties must contain party field :95a::REAG");
        put("E85f", "E85 - If the instruction is a delivery (:22H::REDE//DELI in subsequence B2b) and the Settlement Parties subsequence B2b1 is used, then it is mandatory to specify a receiving agent: one occurrence of Settlement Parties subsequence B2b1 must contain party field :95a::REAG");
        put("E85f1", "E85 - If the instruction is a receipt (:22H::REDE//RECE in subsequence B2b) and the Settlement Parties subsequence B2b1 is used, then it is mandatory to specify a delivering agent: one occurrence of Settlement Parties subsequence B2b1 must contain party field :95a::DEAG");
        put("E85f2", "E85 - If the instruction is a delivery (:22H::REDE//DELI in subsequence C2) and the Settlement Parties subsequence C2a is used, then it is mandatory to specify a receiving agent: one occurrence of Settlement Parties subsequence C2a must contain party field :95a::REAG");
        put("E85f3", "E85 - If the instruction is a receipt (:22H::REDE//RECE in subsequence C2) and the Settlement Parties subsequence C2a is used, then it is mandatory to specify a delivering agent: one occurrence of Settlement Parties subsequence C2a must contain party field :95a::DEAG");
        put("E86", "E86 - If a qualifier from the list Deliverers is present in a subsequence , in a field :95a::4!c, then all the remaining qualifiers following this qualifier in the list Deliverers must be present in another subsequence ");
        // E87 and E87a take the amount field as %1s and differ only in the subsequence named, E3
        // or B5b. Formatting E87 with ":19A::SETT" gives "E87 - The amount field :19A::SETT cannot
        // appear in more than one occurrence of the Amounts subsequence E3".
        put("E87", "E87 - The amount field %1s cannot appear in more than one occurrence of the Amounts subsequence E3");
        put("E87a", "E87 - The amount field %1s cannot appear in more than one occurrence of the Amounts subsequence B5b");
        put("E88", "E88 - In each occurrence of sequence D, if field :95a::ALTE is present with format option L, then field :95a::MEOR and field :95a::MERE must not be present in the same occurrence of the sequence.");
        put("E88a", "E88 - In each occurrence of sequence E, if field :95a::ALTE is present with format option L, then field :95a::MEOR and field :95a::MERE must not be present in the same occurrence of the sequence.");
        put("E88b", "E88 - In each occurrence of sequence F, if field :95a::ALTE is present with format option L, then field :95a::MEOR and field :95a::MERE must not be present in the same occurrence of the sequence.");
        put("E88c", "E88 - In each occurrence of sequence C, if field :95a::ALTE is present with format option L, then field :95a::MEOR and field :95a::MERE must not be present in the same occurrence of the sequence.");
        put("E89", "E89 - In sequence B, Netting Position Details, if field :22H::RECP indicator is PAYO or RECE, then subsequence B1 Cash Parties must be present at least twice, once with field :95a:: ACCW and once with field :95a:: BENM.");
        put("E89a", "E89 - In sequence B, Netting Position Details, if field :22H::RECP indicator is NOPA, then subsequence B1 Cash Parties must not be present.");
        put("E90", "E90 - Repetitive subsequence B3 must be present exactly twice in the message.");
        put("E90a", "E90 - In sequence A, if field :99B::TOSE is present, then field :99B::SETT must be present.");
        put("E92", "E92 - It is mandatory to specify one occurrence of subsequence E3 with field :19A::SETT.");
        put("E92d", "E92 - It is mandatory to specify a Settled Amount: one occurrence of subsequence E3 Amount must contain field :19A::ESTT ");
        put("E91a", "E91 - If in sequence A field :22H::NEGR is GRSC or is not present then sub sequence B3a is mandatory in each occurence of sequence B3.");
        put("E91", "E91 - If field :22F::DBNM is NOT present in sequence E, then it is mandatory to specify a delivering agent and a place of settlement: one occurrence of subsequence E1 Settlement Parties must contain party field :95a::DEAG and another one must contain party field :95a::PSET");
        put("E91b", "E91 - If in sequence A field :22H::NEGR is NETC or UNKN then sub sequence B3a is not allowed in any occurence of sequence B3.");
        put("E91d1", "E91 - In each occurrence of sequence C, if subsequence C1a1 Securities Settlement Parties is present, then field :95a::DEAG must be present in one and only one occurrence of subsequence C1a1 within the same occurrence of sequence C.");
        put("E91d2", "E91 - In sequence D (if present), if subsequence D1 Securities Settlement Parties is present, then field :95a::DEAG must be present in one and only one occurrence of subsequence D1");
        put("E92a", "E92 - In each occurence of sequence B3 if field 19B is :BUYE then field 95a::CDEA is mandatory and 95a::BENM is not alowed.");
        put("E92b", "E92 - In each occurence of sequence B3 if field 19B is :SELL then field 95a::ACCW is mandatory.");
        // E92c takes the list of fields as %1s. The other E92 variants name the field in the text.
        // Formatting with "95a::CDEA, 95a::INTE" gives "E92 - In sequence C the following fields
        // cannot appear more than once 95a::CDEA, 95a::INTE."
        put("E92c", "E92 - In sequence C the following fields cannot appear more than once %1s.");
        put("E93", "E93 - If field :22F::DBNM is NOT present in sequence E, then it is mandatory to specify a receiving agent and a place of settlement: one occurrence of the Settlement Parties subsequence E1 must contain party field :95a::REAG and another one must contain party field :95a::PSET.");
        put("E93a", "E93 - In each occurrence of sequence B if present, if subsequence B1a1 is present, then field :95a::REAG must be present in one and only one occurrence of subsequence B1a1 within the same occurrence of sequence B.");
        put("E94", "E94 - In each occurrence of sequence B3, the following party fields cannot appear more than once : CDEA, INTE, ACCW, BENM");
        put("E94a", "E94 - f the safekeeping accounts are not provided, that is, if field :97C::SAFE//GENR is present in any occurrence of subsequence B2, then: subsequence B2 Account Information must not be repeated in the message, the Balance of Securities, that is, field 93a, must not be present in subsequence B2 Account Information, the Quantity of Financial Instrument, that is, field 36B, must not be present in subsequence E1 Securities Movement, the Amount, that is, field 19B, must not be present in subsequence E2 Cash Movement ");
        put("E95", "E95 - Within each occurrence of subsequence B1 Activity Information Per Currency, if the Activity Flag (field :17B::ACTI) indicates no information to be reported, that is, N, then subsequence B1a Activity Information Per Transaction within that subsequence B1 is not allowed. If field 17B::ACTI is equal to 'Y', then subsequence B1a Activity Information Per Transaction is mandatory.");
        put("E96", "E96 - Within subsequence B1a Activity Information per Transaction, subsequence B1a2 Cash Only Movement Details and subsequence B1a3 Cash and Securities Movement Details are mutually exclusive");
        put("E97", "E97 - In sequence B, the presence of field :95a::EXPP depends on the value of field :22H::COAL//<Indicator> in sequence A.");
        put("E98", "E98 - In sequence B, if field :95L::ALTE is present, then field :95a::ACOW must be present.");
        put("E98a", "E98 - In sequence A, if field :95L::ALTE is present, then field :95a::ACOW must be present.");
        put("E98b", "E98 - In sequence C, if field :95L::ALTE is present, then field :95a::ACOW must be present.");
        put("E98c", "E98 - In each occurrence of subsequence C1a1A, if field :95L::ALTE is present, then field :95a::ACOW must be present");
        put("E98d", "E98 - In subsequence C2, if field :95L::ALTE is present, then field :95a::ACOW must be present");
        // E99gen1 takes two arguments (sequence, field) and E99gen2 takes three (sequence, field,
        // option-L form). Formatting E99gen2 with ("B", ":94a::SAFE", ":94L::SAFE") gives "E99 -
        // in sequence B when field: :94a::SAFE is repeated, one and only one occurence must be
        // with format option L :94L::SAFE". The fixed E99 variants below state each such case in
        // full.
        put("E99gen1", "E99 - in sequence %1s field: %2s must not appear more than twice");
        put("E99gen2", "E99 - in sequence %1s when field: %2s is repeated, one and only one occurence must be with format option L %3s");


        // The fixed E99 variants each name a sequence and a qualifier and share the rule: two
        // occurrences at most, and when there are two, exactly one uses option L. A pair
        // :94B::SAFE and :94L::SAFE passes; two :94L::SAFE or three occurrences fail. The key
        // suffix (b, c1, f2a, g3 and so on) encodes only which case, not the rule.
        put("E99", "E99 - In sequence B, field :94a::TRAD must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::TRAD).");
        put("E99a", "E99 - In sequence B, field :94a::SAFE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::SAFE).");
        put("E99b", "E99 - In each occurrence of subsequence B2, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99c", "E99 - In each occurrence of subsequence C1, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99d", "E99 - In each occurrence of subsequence C2, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99e", "E99 - In each occurrence of sequence D, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99f", "E99 - In each occurrence of sequence B1, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99a1", "E99 - In each occurrence of subsequence B1, field :94a::TRAD must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::TRAD).");
        put("E99a2", "E99 - In sequence C, field :94a::TRAD must not be present more than twice. When repeated, one and only one occurrence must be with format option L.");
        put("E99a3", "E99 - In sequence C, field :94a::SAFE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::SAFE).");
        put("E99b1", "E99 - In each occurrence of subsequence C2, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99b2", "E99 - In each occurrence of subsequence D1, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99b3", "E99 - In each occurrence of subsequence D2, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99c1", "E99 - In each occurrence of sequence E, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99d1", "E99 - In each occurrence of subsequence B1b, field :94a::PLED must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::PLED).");
        put("E99d2", "E99 - In each occurrence of subsequence B1b, field :94a::SAFE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::SAFE).");
        put("E99e1", "E99 - In subsequence B1a2, field :94a::CLEA must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::CLEA).");
        put("E99e2", "E99 - In subsequence B1a2, field :94a::SAFE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::SAFE).");
        put("E99e3", "E99 - In subsequence B1a2, field :94a::TRAD must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::TRAD).");
        put("E99f1a", "E99 - In subsequence B2b, field :94a::CLEA must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::CLEA).");
        put("E99f2a", "E99 - In subsequence B2b, field :94a::SAFE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::SAFE).");
        put("E99f3a", "E99 - In subsequence B2b, field :94a::TRAD must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::TRAD).");
        put("E99f1b", "E99 - In subsequence C2, field :94a::CLEA must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::CLEA).");
        put("E99f2b", "E99 - In subsequence C2, field :94a::SAFE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::SAFE).");
        put("E99f3b", "E99 - In subsequence C2, field :94a::TRAD must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::TRAD).");
        put("E99f1c", "E99 - In subsequence B, field :94a::TRAD must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::TRAD).");
        put("E99f2c", "E99 - In subsequence B, field :94a::CLEA must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::CLEA).");
        put("E99f3c", "E99 - In subsequence B, field :94a::SAFE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:94L::SAFE).");
        put("E99g1", "E99 - In each occurrence of subsequence E1, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99g2", "E99 - In each occurrence of subsequence E2, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99g3", "E99 - In each occurrence of sequence F, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE).");
        put("E99g4", "E99 - In each occurrence of subsequence B2c, field :95a::ALTE must not be present more than twice. When repeated, one and only one occurrence must be with format option L (:95L::ALTE)");


        // G06 ties field 77T to validation flag REMIT in field 119 of the user header in both
        // directions: 77T present needs REMIT, and 77T absent forbids it. It has no placeholder
        // and is the only G code in the table.
        put("G06", "G06 - If the field is used, the Sender must set the validation flag to REMIT in field 119 of the User Header of the message. If field 77T is not present, the code of the validation flag must not be REMIT.");

        // The K codes check a code word against a permitted list. Most end with ": " or a colon
        // and a space so that the list can be appended, for example joining "CASH, SECU" to K12.
        // K95 and K95a carry their lists inline, and the two differ by whether CHTY is allowed.
        put("K12", "K12 - If Data Source Scheme is not present, Instrument Type Code must contain one of the following codes : ");
        put("K13", "K13 - Number Id must contain one of the following codes : ");
        put("K17", "K17 - Flag must contain one of the following codes: Y, N");
        put("K24", "K24 - If Data Source Scheme is not present, Reason Code must contain one of the following codes:  ");
        put("K25", "K25 - If Data Source Scheme is not present, Status Code must contain one of the following codes:  ");
        // K36a to K36d all print "K36" but fix the quantity type code differently: FAMT only for
        // ORGV, one of three codes, or an appended list for QINT and the general case. A code
        // "UNIT" under ORGV breaks K36a although it passes K36b.
        put("K36a", "K36 - If Qualifier is ORGV Quantity Type Code must contain : FAMT");
        put("K36b", "K36 - Quantity Type Code must contain one of the following codes : AMOR,FAMT,UNIT");
        put("K36c", "K36 - When Qualifier is QINT Quantity Type Code must contain : ");
        put("K36d", "K36 - Quantity Code must contain : ");
        put("K69", "K69 - Date Code must contain one of the following codes: ");
        put("K95", "K95 - When Data Source Scheme is not present, Type of ID must contain one of the following codes:  ARNU,CCPT,CHTY,CORP,DRLC,FIIN,TXID");
        put("K95a", "K95 - When Data Source Scheme is not present, Type of ID must contain one of the following codes:  ARNU,CCPT,CORP,DRLC,FIIN,TXID");
        put("K95b", "K95 - When Data Source Scheme is not present, Type of ID must contain one of the following codes: ");
        put("K97", "K97 - When Data Source Scheme is not present, Account Type Code must contain one of the following codes: ");
        put("K97a", "K97 - Account Code must contain the following code: ");
        put("K98", "K98 - If Data Source Scheme is not present, Date Code must contain one of the following codes: ");
        put("K98a", "K98 - Reference Date must contain one of the following codes: ");
        put("K98b", "K98 - Day Type must contain one of the following codes: ");
        put("K22", "K22 - If Data Source Scheme is not present, Indicator must contain one of the following codes: ");
        // K22a states a numeric range, 0001 to 9999, instead of a code list. "0000" and "10000"
        // fall outside it, while "0001" passes and, by the wording, has the highest priority. K22b
        // takes a single code through %1s, so formatting with "YES" gives "K22 - Indicator must
        // contain the following code : YES."
        put("K22a", "K22 - If Data Source Scheme is not present, Indicator must contain a numerical value in the range 0001-9999 where 0001 refers to the highest priority ");
        put("K22b", "K22 - Indicator must contain the following code : %1s.");
        put("K90", "K90 - Percentage Type Code must contain one of the following codes: ");
        put("K90a", "K90 - Amount Type Code must contain one of the following codes: ");
        put("K90b", "K90 - Price Code must contain one of the following codes: ");
        put("K92", "K92 - Rate Type Code must contain one of the following codes: ");
        put("K92a", "K92 - Rate Status must contain one of the following codes: ");
        put("K93a", "K93 - Quantity Type Code must contain one of the following codes: ");
        put("K93b", "K93 - Balance Type Code must contain one of the following codes: ");
        put("K93c", "K93 - Sub-Balance Type Code must contain one of the following codes: ");
        put("K94", "K94 - If Data Source Scheme is not present, Place Code must contain one of the following codes: ");

        // The T codes check field content: formats, code lists, dates and signs. T01 and T03 carry
        // their codes inline. T03a takes the allocation codes as %1s: formatting with "PROR, RAND"
        // gives "T03 - Allocation must contain one of the following codes : PROR, RAND.", with the
        // full stop supplied by the template.
        put("T01", "T01 - The following code must be used : NOT EXCEEDING");
        put("T03", "T03 - Frequency must contain one of the following codes: MONT, QUAR, SEME, WEEK or YEAR.");
        put("T03a", "T03 - Allocation must contain one of the following codes : %1s.");
        put("T04", "T04 - Timing in Period must contain one of the following codes: BEGP, FBDP, ENDP, LBDP or OTHR.");
        // T04a takes two lists in order, commodity codes and coin codes. Formatting with ("GOZ",
        // "UNT") gives "...When Type identifies a commodity, one of the following codes must be
        // used : GOZ . When Type identifies a coin, one of the following codes must be used : UNT
        // ." %2s pads a one-character second list to width two.
        put("T04a", "T04 - When Type identifies a commodity, one of the following codes must be used : %1s . When Type identifies a coin, one of the following codes must be used : %2s .");
        put("T05", "T05 - When present, Day must contain a number between 01 and 31.");
        put("T05a", "T05 - In option B, subfield 4 Indicator, one of the following codes must be used %1s.");
        // T06, T06a and T06b take the unit list as %1s and end with a trailing space after the
        // full stop, which stays in every formatted result. Formatting T06 with "GOZ, TOZ" gives
        // "T06 - Unit must contain one of the following codes : GOZ, TOZ. ".
        put("T06", "T06 - Unit must contain one of the following codes : %1s. ");
        put("T06a", "T06 - In option F, or M, Unit must contain one of the following codes : %1s. ");
        put("T06b", "T06 - In option B, or C, Unit specifies the unit on which the amount of the commodity bought or sold is based. It must contain one of the following codes: %1s. ");
        put("T07", "T07 - Code must contain the following code : %1s. ");
        put("T08", "T08 - in field 71A one of the following codes may be used : ");
        put("T09", "T09 - In option C, subfield 3 Style Indicator, must contain one of the following codes : %1s");
        put("T09a", "T09 - Subfield 3, field 23, in MTs 305 and 601 must contain one of the following codes : A, E");
        put("T09b", "T09 - Style Indicator must contain one of the following codes  : %1s");
        // T09c takes the subject and the codes in order. Formatting with ("Style Indicator", "A,
        // E") gives "T09 - Style Indicator must contain one of the following codes: A, E". T09a
        // fixes the codes A and E for MTs 305 and 601, and T09 and T09b take only the list.
        put("T09c", "T09 - %1s must contain one of the following codes: %2s");
        put("T18", "T18 - MT Number must be a number in the range 100 - 999.");
        put("T10", "T10 - The repetitive sequence must not be present more than ten times.");
        // T10a takes the minimum and maximum counts. Formatting with ("2", "10") gives "T10 - The
        // repetitive sequence must appear at least 2, but not more than 10 times." Because %2s has
        // width two, ("1", "5") gives "at least 1, but not more than  5 times." with two spaces
        // before the 5. T10 and T11 hold the fixed bounds 10 and 2 to 10.
        put("T10a", "T10 - The repetitive sequence must appear at least %1s, but not more than %2s times.");
        put("T10b", "T10 - A maximum of two occurrences of this field is allowed.");
        put("T11", "T11 - The repetitive sequence must appear at least twice, but not more than ten times.");
        put("T12", "T12 - ISIN is used at the beginning of Identification of Security (Subfield 1) and must be composed of uppercase letters only.");
        put("T13a", "T13 - A Field Separator CrLf: (Carriage_return Line_feed Colon) is not immediately followed by a valid SWIFT field id");
        // T14 and its variants forbid a negative sign on a zero value; the suffix names the
        // component (rate, balance, number, amount, UTC, price, quantity). "N0,", for example,
        // breaks T14d for an amount, while "N5," passes. T14e applies to a UTC indicator of all
        // zeroes.
        put("T14", "T14 - The first subfield [N] (negative indicator) must not be used when the amount, number, UTC indicator or number count component is equal to 0.");
        put("T14a", "T14 - When sign is present, Rate must not be zero.");
        put("T14b", "T14 - When sign is present, Balance must not be zero.");
        put("T14c", "T14 - When sign is present, Number must not be zero.");
        put("T14d", "T14 - When sign is present, Amount must not be zero.");
        put("T14e", "T14 - Sign ([N]) must not be used when UTC Indicator is equal to all zeroes.");
        put("T14f", "T14 - Sign must not be present when Rate is zero, that is, 0.");
        put("T14g", "T14 - Sign must not be used when Adjustment Factor is equal to '0'.");
        put("T14h", "T14 - When Sign is present, Price must not be zero.");
        put("T14i", "T14 - When Sign is present, Quantity must not be zero.");
        put("T15", "T15 - One of the following codes must be used in Sign : \'+\' or \'-\'.");
        put("T16", "T16 - Time offset is expressed as HHMM, where the hour component, that is, 'HH', must be in the range of 00 through 13,and the minute component, that is, 'MM' must be in the range of 00 through 59. Any 'HH' or 'MM' component outside of these range checks will be disallowed.");
        put("T17", "T17 - At least Identification of a Security or Description of Security must be present; both may be present.");
        // T19 takes the field and the maximum count. Formatting with ("79", "2") gives "T19 -
        // Field 79 may be present a maximum of  2 times." with two spaces, because %2s pads the
        // one-character "2" to width two. A two-digit maximum such as "10" prints without padding.
        put("T19", "T19 - Field %1s may be present a maximum of %2s times.");
        put("T20", "T20 - Invalid code.");
        put("T20a", "T20 - The maturity period code must be one of the following : ");
        put("T22", "T22 - The codes are separated by four digits, which must consist of the rightmost non-zero digits of the price per unit (that is, Price Per Unit of field 33G), preceded by the three digits to the left of it. If there are no digits to the left of it, the space must be zero-filled.");
        // T26 and T26a to T26d share one rule: no leading or trailing slash and no "//" anywhere.
        // The suffix only names the subfield. "ABC/DEF" passes, while "/ABC", "ABC/" and "AB//C"
        // each fail.
        put("T26", "T26 - This field must not start or end with a slash '/' and must not contain two consecutive slashes '//'.");
        put("T26a", "T26 - Reference must not start or end with a slash '/' and must not contain two consecutive slashes '//'.");
        put("T26b", "T26 - Narrative must not start or end with a slash '/' and must not contain two consecutive slashes '//'.");
        put("T26c", "T26 - Proprietary Code must not start or end with a slash '/' and must not contain two consecutive slashes '//'.");
        put("T26d", "T26 - Name and Address must not start or end with a slash '/' and must not contain two consecutive slashes '//'.");
        put("T27", "T27 - BIC incorrectly formatted or invalid.");
        put("T35", "T35 - Delivery Details must contain one of the following codes : %1s.");
        put("T36", "T36 - Code word error.");
        put("T36a", "T36 - Convention code must be one of the following codes: FOLLOWING, FRN, MODIFIEDF, OTHER, PRECEDING");
        put("T36b", "T36 - One of the following codes must be used: N or Y");
        put("T36c", "T36 - One of the following codes must be used: 30E/360, 360/360, ACT/360, ACT/365, AFI/365, EBD/360, EXA/EXA, ICM/ACT, OTHER");
        put("T36d", "T36 - One of the following codes must be used: 30E/360, 360/360, ACT/360, ACT/365, AFI/365");
        put("T36e", "T36 - One of the following codes must be used in Code: FIRST, LAST, OTHER");
        // T36f ends with ": " so that the allowed code words can be appended. T36a to T36e carry
        // fixed lists, and T36g, despite the T36 code, reports a mandatory end date instead of a
        // code word.
        put("T36f", "T36 - Code word error. Allowed codes : ");
        put("T36g", "T36 - End Date is mandatory in this sequence ");
        put("T37", "T37 - Currency must be a valid ISO 4217 currency code or type of security using one of the following codes BON, CER, CPN, FMT, MSC, OPC, OPS, PRC, PRS, RTE, RTS, SHS, UNT, WTS.");
        put("T38a", "T38 - Time must be a valid time expressed as HHMMSS.");
        put("T38b", "T38 - Time must be a valid time expressed as HHMM.");
        put("T39", "T39 - UTC Indicator must be a valid time expressed as HH[MM].");
        put("T40", "T40 - Missing amount/number or incorrect amount/number first character.");
        put("T40b", "T40 - The integer part of Rate must contain at least one digit.");
        put("T40c", "T40 - The integer part of Price must contain at least one digit.");
        put("T40d", "T40 - The integer part of Quantity must contain at least one digit.");
        put("T40e", "T40 - The integer part of Balance must contain at least one digit.");
        put("T40f", "T40 - The integer part of Amount must contain at least one digit.");
        put("T42", "T42 - Period must be one of the following codes: ");
        put("T43", "T43 - The integer part of Rate must contain at least one digit");
        put("T43a", "T43 - A decimal comma is mandatory and is included in the maximum length");
        put("T47a", "T47 - Field 22 must contain one of the following codes AMEND, CANCEL, CLOSEOUT, NEW");
        put("T47b", "T47 - Field 39P must contain one of the following codes CURR, PNTS, PRCT");
        put("T47c", "T47 - Field 77H must contain one of the following codes AFB, DERV, EMA, FRABBA, ISDA, OTHER");
        put("T47d", "T47 - Field 77H must contain one of the following codes AFB, DERV, FBF, FEOMA, ICOM, IFEMA, ISDA, OTHER");
        put("T47e", "T47 - Field 77H must contain one of the following codes AFB, BBAIRS, DERV, ISDA, OTHER");
        put("T47f", "T47 - Frequency must contain one of the following codes: D, M, O, W, Y");
        put("T47g", "T47 - Code must contain one of the following : %1s");
        put("T47h", "T47 - If the code /INS/ is present at the beginning of a line, it must not be used again at the beginning of any other line.");
        put("T47i", "T47 - One of the follwing codes must be used between slashes : %1s");
        put("T48a", "T48 - Type must contain one of the following codes: FIXEDFLOAT, FLOATFIXED");
        put("T48b", "T48 - Settlement Method must contain one of the following codes: GROSS, NET");
        put("T48c", "T48 - Settlement Method must contain one of the following codes: GROSS");
        put("T48d", "T48 - Settlement Method must contain one of the following codes: NET");
        put("T48e", "T48 - Method must contain one of the following codes: UNWEIGHT, WEIGHTED");
        put("T48f", "T48 -Type of Event must contain one of the following codes : CLST ,CONF ,KNIN ,KNOT, OTHR, TRIG");
        put("T49", "T49 - Code must not be UTI, PUTI, USI or PUSI.");
        // The T50 variants name the date format expected: YYMMDD, MMDD, YYYYMMDD, or a year alone
        // (T50d, which also forbids "0000"). T50g takes the subfield name as %1s: formatting with
        // "Trade Date" gives "T50 - Trade Date must be a valid date expressed as YYMMDD." T50h
        // limits two-digit years to 00-60 and 80-99, so "75" falls outside both.
        put("T50", "T50 - Date must be a valid date expressed as YYMMDD.");
        put("T50a", "T50 - Date must be a valid date expressed as MMDD.");
        put("T50b", "T50 - Date must be a valid date expressed as YYYYMMDD.");
        put("T50c", "T50 - Number 4 must be followed by a valid date in the format YYYYMMDD and this date, local to the sender, must not be later than the date on which the message is successfully sent to SWIFT.");
        put("T50d", "T50 - Version must be a valid year expressed YYYY. It must not consist entirely of zeros.");
        put("T50e", "T50 - In option B Subfield 1, Trade Date, subfield 2, Maturity Date and subfield 7, Value Date, must be valid dates expressed as YYMMDD.");
        put("T50f", "T50 - Subfield 4, Date Contract Agreed, must be a valid date expressed as YYMMDD.");
        put("T50g", "T50 - %1s must be a valid date expressed as YYMMDD.");
        put("T50h", "T50 - The valid range for <YY> is: 00-60 for the years 2000-2060 OR 80-99 for the years 1980-1999");
        // T51 to T51e restrict a debit/credit mark. T51 and T51b accept C or D, T51c only C, T51d
        // only D, and T51e also RC or RD. "RC" therefore passes T51e but fails T51.
        put("T51", "T51 - Mark must contain C or D");
        put("T51b", "T51 - Indicator must contain C or D");
        put("T51c", "T51 - D/C Mark must contain the code C.");
        put("T51d", "T51 - D/C Mark must contain the code D.");
        put("T51e", "T51 - D/C Mark must contain C, D, RC or RD.");
        put("T52", "T52 - Currency Code must be a valid ISO 4217 currency code.");
        put("T52a", "T52 - The following code must be used in this field: PCT.");
        put("T53", "T53 - In subfield 6, Transaction Type must contain one of the following codes: S, N, F");
        put("T54", "T54 - The format of the first line of field 50F (Party Identifier) is invalid.");
        put("T55", "T55 - Field 50F code word must be one of the following: ARNU, CCPT, CUST, DRLC, EMPL, NIDN, SOSE, TXID");
        put("T56", "T56 - Code word error, syntax error, or format error.");
        put("T56a", "T56 - In option F when Name and Address is pressent, Number must contain one of the follwing : 1/Name of the Ordering Customer, 2/Address Line, 3/Country and Town, 4/Date of Birth, 5/Place of Birth, 6/Customer Identification Number, 7/National Identity Number, 8/Additional Information");
        put("T56b", "T56 - Numbers must appear in numerical order ");
        put("T56c", "T56 - Subfield 2 (Name and Address): The first line must start with number 1");
        put("T56d", "T56 - Number 2 must not be used without number 3");
        put("T56e", "T56 - Number 4 must not be used without number 5 and vice versa");
        put("T56f", "T56 - Numbers 3, 5, 6 and 7 must be followed by a valid ISO country code, a slash \'/\' and additional Details");
        put("T56g", "T56 - Numbers 3, 4, 5, 6, 7 and 8 must not be repeated.");
        put("T56h", "T56 - The use of number 8 is only allowed in the following instances : to continue information on the Identifier of the ordering customer provided in subfield 1 (Party Identifier) used with the (Code)(Country Code)(Identifier) format, to continue information on the Customer Identification Number provided in subfield 2 (Name and Address) following number 6, to continue information on the National Identity Number provided in subfield 2 (Name and Address) following number 7.");
        put("T56i", "T56 - In option F Number must contain one of the following values : 1/Name of the Beneficiary Customer, 2/Address Line, 3/Country and Town");
        put("T56j", "T56 - The first occurrence of number 3 must be followed by a valid ISO country code, and optionally a slash \'/\' followed by additional Details");
        put("T57", "T57 - If the ex date is unknown, the code UNKNOWN must be used in Code");
        // T58 and T60d take the type codes as %1s and print them after the colon. T64b, T64c, T66b
        // and T67b further down follow the same one-argument form and add a full stop after the
        // list.
        put("T58", "T58 - Type must contain one of the following codes: %1s");
        put("T59e", "T59 - Permitted codes are: EUCP LATEST VERSION, EUCPURR LATEST VERSION, ISP LATEST VERSION, OTHR, UCP LATEST VERSION, UCPURR LATEST VERSION");
        put("T59f", "T59 - Permitted codes are: NOTURR, URR LATEST VERSION");
        put("T60a", "T60 - Permitted codes are: IRREVOCABLE, REVOCABLE, IRREVOCABLE TRANSFERABLE, REVOCABLE TRANSFERABLE, IRREVOCABLE STANDBY, REVOCABLE STANDBY, IRREVOC TRANS STANDBY");
        put("T60c", "T60 - Permitted codes are: ISPR, NONE, OTHR, URDG");
        put("T60d", "T60 - Type must be one of the following codes: %1s");
        put("T61", "T61 - Day / Month must contain D or M");
        put("T61a", "T61 - In option A, B, C, D, E, or F, Period, when present, specifies the period between interest payments, using one of the following codes : D, M");
        put("T62", "T62 - Either Date and Time, or Code, but not both, must be present");
        put("T64", "T64 - Permitted codes are: IRREVOCABLE, REVOCABLE, IRREVOCABLE TRANSFERABLE, REVOCABLE TRANSFERABLE, IRREVOCABLE STANDBY, REVOCABLE STANDBY, IRREVOC TRANS STANDBY");
        put("T64a", "T64 - Option Style must contain one of the following codes BINA, DIGI, NOTO, VANI");
        put("T64b", "T64 - Type must contain one of the following codes: %1s.");
        put("T64c", "T64 - Option Style must contain one of the following codes: %1s.");
        put("T66", "T66 - Permitted codes are: ADDING OUR CONFIRMATION, WITHOUT OUR CONFIRMATION");
        put("T66a", "T66 - Expiration Style must contain one of the following codes AMER, ASIA, BERM, EURO");
        put("T66b", "T66 - Early Termination Style must contain one of the following codes: %1s.");
        put("T67", "T67 - Indicator must contain one of the following codes: B or L");
        put("T67a", "T67 - Indicator must contain one of the following codes: B or S");
        put("T67b", "T67 - One of the following codes must be used : %1s.");
        put("T68", "T68 - Code must contain one of the following codes : BY ACCEPTANCE, BY DEF PAYMENT, BY MIXED PYMT, BY NEGOTIATION, BY PAYMENT");
        put("T69", "T69 - Sign may only be present if Percentage Type Code is YIEL.");
        put("T70", "T70 - Code must not be FIX, SETC, SRCE or VALD");
        put("T71a", "T71 - In field 22D Code must contain one of the following codes: LAST, NEXT, OTHR.");
        put("T71b", "T71 - In field 22G Type of Barrier must contain one of the following codes: DKIN, DKOT, SKIN, SKOT.");
        put("T71c", "T71 - In field 22D Type must contain one of the following codes: FLAT, STRT.");
        put("T72a", "T72 - In field 22J Type of Trigger must contain one of the following codes: DBTR, SITR.");
        put("T73", "T73 - Country must be a valid ISO country code.");
        put("T74", "T74 - In subfields 6 and 8, Currency must be the same in Price Per Unit and Consideration.");
        put("T74a", "T74 - In subfields 6, 7 and 8, Currency must be the same in Strike Price, Premium Price Per Unit and Premium Payment.");
        put("T74b", "T74 -  The currency in subfields 6 and 8 of field 68B and subfields 6, 7 and 8 of field 68C must be the same.");
        put("T75", "T75 - Day must be present when Frequency contains the code MONT and Timing in Period contains the code word OTHR. It is not allowed in all other cases.");
        put("T77", "T77 - At least one line of the Name and Address must be present.");
        put("T78", "T78 - Option J, code word not correct.");
        // T78a carries the whole option J code list inline, while T78c takes the same kind of list
        // as %1s and T78d takes the codes that must be present. Formatting T78d with "/ABIC/,
        // /NAME/" gives "T78 - The following codes must be present : /ABIC/, /NAME/."
        put("T78a", "T78 - In option J, Party Identification must be specified as a list of pairs (Code)(Value) and the following codes and format must be used : /ABIC/ 4!a2!a2!c[3!c] or 4!a , /ACCT/ 34x, /ADD1/ 35x, /ADD2/ 35x, /CITY/ 35x, /CLRC/ 35x, /GBSC/ 6!n, /NAME/ 34x, /USCH/ 6!n, /USFW/ 9!n, /NETS/, /SSIS/");
        put("T78c", "T78 - In option J, Party Identification must be specified as a list of pairs (Code)(Value) and the following codes and format must be used : %1s");
        put("T78d", "T78 - The following codes must be present : %1s.");
        put("T78e", "T78 - In option J, an alternative is to specify Party Identification as the following code, /NETS/, /SSIS/.");
        put("T80", "T80 - In field 72, the actual reason code on line 2 must be one of the following : AC01, AC02, AC03, AC04, AC05, AC06, AM01, AM02, AM03, AM04, AM05, AM06, AM07, AM08, BE01, BE02, BE03, BE04, BE05, AG01, AG02, DT01, MS01, PY01, RF01, RC01, RC02, RC03, RC04, RR01, RR02, RR03, TM01 or a bilaterally agreed by the Sending and Receiving parties code in the format X1!c2!n");
        put("T81", "T81 - The codes /REJT/ or /RETN/ must not be used in field 72 in message types 103 SMT and 102 SMT.");
        put("T82", "T82 - The code /ERI/ must not be used in field 72 in message types 103 SMT and 102 SMT.");
        // T85 ends with ": " and T86 with a colon and no space, so concatenating "CANC" gives
        // "codes : CANC" for T85 and "code :CANC" for T86. T89a also ends with ": " and expects a
        // code appended in the same way.
        put("T85", "T85 - Subfunction must contain the following codes : ");
        put("T86", "T86 - Function must contain the following code :");
        put("T88", "T88 - Message type number must be one of the following: 971, 972 or 998");
        put("T88a", "T88 - Message type number must be one of the following: 940, 941, 942 or 950");
        put("T88b", "T88 - Message type number must be one of the following: 971, 972, or 998");
        // T89 and T92 take a single value as %1s: the sender's reference for T89 and the required
        // code for T92. Formatting T92 with "NONREF" gives "T92 - The Field must contain the
        // following code : NONREF".
        put("T89", "T89 - This field must contain the Reference assigned by the sender : %1s");
        put("T89a", "T89 - This field, for this option, must contain the following code : ");
        put("T92", "T92 - The Field must contain the following code : %1s");
        put("T93", "T93 - Incorrect code.");
        put("T93a", "T93 - Type must contain one of the following codes: CHNG, CINT, CONF, SETT.");
        put("T93b", "T93 - One of the following codes may be used: ARBA, ATVI, AUME, AUSY, BEBR, BRSP, CAMO, CATO, CHGE, CHZU, CLSA, CNBE, CZPR, DECB, DEFR, DKCO, KRSE, LBBE, LKCO, LULU, MXMC, MYKL, NLAM, NOOS, NYFD, NYSE, NZAU, NZWE, PAPC, PHMA, PKKA, PLWA, PTLI, ROBU, RUMO, SARI, SEST, SGSI, SKBR, THBA, TRAN, TRIS, TWTA, USCH, USGS, USLA, USNY, VNHA, ZAJO.");
        put("T93c", "T93 - Type must contain one of the following codes: PTRC, PTRM, RCPN, TERM.");
        put("T93c", "T93 - Type must contain one of the following codes: CONF, MATU, ROLL.");
        put("T96", "T96 - Bank and location codes (BIC without country code) must appear in alphabetical order, with letters taking precedence over numbers.");
        put("T97", "T97 - Total must contain one of the following codes: LAST, MORE or ONLY.");
        put("T97a", "T97 - Conditional Indicator must contain one of the following codes: LAST, MORE or ONLY.");
        put("T97b", "T97 - Continuation Indicator must contain one of the following codes: LAST, MORE or ONLY.");
        put("T98", "T98 - Sign must be present when Rate is negative");


        // COV and AC10 close the table and take no argument. Like V01 and H25, each prints exactly
        // its own key, so a lookup of "AC10" returns a text beginning "AC10 -".
        put("COV", "COV - Invalid customer details");
        put("AC10", "AC10 - Slash '/' is not present");


    }};

    /**
     * Returns the single map built at class initialisation, the same object on every call and the
     * one getErrorMessage reads when no arguments are given. It is a HashMap, so a caller that
     * puts or removes an entry through this reference changes what every later lookup, from any
     * caller, returns.
     */
    public static SwiftErrorMsgs getInstance() {
        return instance;
    }

    /**
     * The varargs parameter lets callers pass only the code: getErrorMessage("SV01") arrives with
     * a zero-length array and takes the unformatted branch. Passing an explicit null array, as in
     * getErrorMessage("SV01", (String[]) null), makes arguments.length throw NullPointerException.
     * Any non-empty argument array, even one holding a single empty string, sends the lookup to
     * the formatted branch.
     */
    public static String getErrorMessage(String errorNo, String... arguments) {
        // with arguments the message comes from the formatted table and is filled in
        if (arguments.length > 0) {
            // String.format fills each specifier from the arguments in order and ignores any
            // arguments left over, so a text with one %s given three arguments uses only the
            // first. A text with more specifiers than arguments throws
            // MissingFormatArgumentException. For example, if the text found were "C91 - Subfield
            // 4, Funds Code, must not be used in MT%1s." with arguments {"103"}, the result would
            // be "... used in MT103."
            return String.format(formattedInstance.get(errorNo), arguments);
        } else {
            // Returns the stored text exactly, with any placeholder left in place:
            // getErrorMessage("SV16a") yields "SV16 - Mandatory qualifier %1s is missing". A code
            // with no entry yields null from HashMap.get, so callers that print or concatenate the
            // result see "null" instead of a message.
            return instance.get(errorNo);
        }
    }
}
