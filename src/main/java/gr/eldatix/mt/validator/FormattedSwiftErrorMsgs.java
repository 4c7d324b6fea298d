/*
 * Defines the catalogue of validation error messages as enum constants, each pairing a rule code
 * with a text that may hold java.util.Formatter placeholders. A caller picks a constant and calls
 * format with the values to insert; format takes the template from toString, which puts the code
 * and a dash before the text, and hands it to String.format. Several constants share one code but
 * differ in text, so the constant name, not the code, tells them apart. Templates using %1$s, %2$s
 * refer to arguments by position, while plain %s consumes them in order, so a constant with k
 * distinct placeholders needs at least k arguments.
 */
package gr.eldatix.mt.validator;

public enum FormattedSwiftErrorMsgs implements SwiftErrorMsgs {
    /**
     * SV16a and SV16b both print the code SV16; each takes one argument, inserted at %1$s.
     */
    SV16a("SV16", "Mandatory qualifier %1$s is missing"),
    SV16b("SV16", "One of the following qualifiers is mandatory %1$s"),
    /**
     * Example: SV78.format("4!c") gives "SV78 - Invalid format. Format is: 4!c.".
     */
    SV78("SV78", "Invalid format. Format is: %1$s."),
    SV108("SV108", "One of the following codes must be used: %1$s."),
    SV111("SV111", "Field must contain the following codes : %1$s"),
    /**
     * SV112 takes two positional arguments, the first placed at %1$s and the second at %2$s, so
     * their order in the call must match the template.
     */
    SV112("SV112", "Field %1$s must contain the following codes : %2$s"),
    SV115("SV115", "At least one of the following codes should be used, placed between slashes '/' : %1$s"),
    /**
     * SV116 needs three arguments in the order field, sequence, values.
     */
    SV116("SV116", "For field %1$s in sequence %2$s the following values must not be repeated : %3$s."),
    SV117("SV117", "At least one of fields 95P, 95Q, 95R must be present in sequence %1$s."),

    /**
     * The SMV_798 templates use unnumbered %s, so arguments fill the placeholders left to right;
     * SMV_798_63, SMV_798_66, SMV_798_68 and SMV_798_70 need two, the others one.
     */
    SMV_798_63("SMV_798_63", "This field should be the same in both the MT798<%s> and MT798<%s>"),
    SMV_798_64("SMV_798_64","For MT 798<%s>, Mandatory if field 12R is PAYM or BOTH"),
    SMV_798_66("SMV_798_66","The content of this field must be identical to the content of field %s of MT 798<%s>."),
    SMV_798_68("SMV_798_68", "For MT 798<%s> the currency must be the same currency as in field <%s>."),
    SMV_798_70("SMV_798_70", "For MT 798<%s> this number must be the same as field 26E in the accompanying MT 798<%s>"),
    SMV_798_71("SMV_798_71", "For MT 798<%s> field 72Z 'Corporate to Bank Information' must be used when the 12D 'Beneficiary Instructions' is OTHR to describe the handling instructions for discrepant documents"),
    SMV_798_72("SMV_798_72", "For MT 798<%s> mandatory if field 12E (Transfer Status) is TRNF, otherwise not used."),
    SMV_798_73("SMV_798_73", "For MT 798<%s> Field 25G or field 77J must be present, but not both."),
    SMV_798_74("SMV_798_74", "For MT 798<%s>, if field 25F is FINAL, this field is mandatory otherwise this field must not be used."),
    SMV_798_75("SMV_798_75", "For MT 798<%s>, If field 33B and/or field 71D and/or field 73A is/are present, field 34B must also be present."),

    /**
     * SMVC99 and SMVC100 take two sequential arguments, field then values; SMVC101 takes one.
     */
    SMVC99("SMVC99", "Field %s accepts these values: %s"),
    SMVC100("SMVC100", "Field %s Additional information may only be used when the method is one of: %s"),
    SMVC101("SMVC101", "For MT 798<%s> this field is not used"),


    /**
     * SMV_CONSTRUCT_1 takes the expected type then the actual one; SMV_CONSTRUCT_4, 5 and 6 also
     * take two values in template order, while 3 and 7 take a single value.
     */
    SMV_CONSTRUCT_1("SMV_CONSTRUCT_1", "Invalid message type for this kind of message envelope. Should be %1$s but it is %2$s"),
    SMV_CONSTRUCT_3("SMV_CONSTRUCT_3", "Maximum limit of content messages reached for sequence defined by index message of type %s ."),
    SMV_CONSTRUCT_4("SMV_CONSTRUCT_4", "Expected message type %s but found %s ."),
    SMV_CONSTRUCT_5("SMV_CONSTRUCT_5", "Result message count (%s) is more than the accepted count: (%s)"),
    SMV_CONSTRUCT_6("SMV_CONSTRUCT_6","Invalid number of messages. Maximum: %s, Actual: %s"),
    SMV_CONSTRUCT_7("SMV_CONSTRUCT_7","Message length exceeds the maximum allowed limit of %s for message envelopes"),

    /**
     * C30 takes one argument listing the fields, inserted at %1$s.
     */
    C30("C30", "At least one of the fields %1$s must be present ."),
    C58a("C58", "In field %1$s, if code VALD is used, it must appear in the first six characters of the first line and in no other place, followed by a date expressed as YYYYMMDD and the end of line separator (that is /VALD/YYYYMMDDCrLf)."),
    /**
     * The unnumbered %s sits right after ':36B::' with no separator, so the argument is printed
     * joined to the field tag.
     */
    C72b("C72", "In sequence D, field :36B::%s cannot appear more than twice (maximum two occurrences). When repeated, one occurrence must have Quantity Type Code FAMT and the other occurrence must have Quantity Type Code AMOR"),
    /**
     * C59a, C59b, C59c, C59d, C59e and C59g all print the code C59; only the constant name shows
     * which C59 condition failed.
     */
    C59a("C59", "In field %1$s, if code SETC is used, it must appear in the first six characters of the second line and in no other place, followed by a valid ISO 4217 currency code and the end of line code, that is CrLf (that is /SETC/currencyCrLf)."),
    C59b("C59", "In field %1$s, if code SETC is used, the first six characters of the first line must be /VALD/."),
    C59c("C59", "In field %1$s, if code SRCE is used, /SRCE/ must be at the start of the third line and in no other place."),
    C59d("C59", "In field %1$s, if code SRCE is used, the first six characters of the second line must be /SETC/."),
    C59e("C59", "In field %1$s, if code VALD is present, the second line must be present and contain the code SETC, followed by a valid ISO 4217 currency code and the end of line separator."),
    /**
     * C59g takes three arguments in order: indicator value, field name, and required value in
     * sequence B.
     */
    C59g("C59", "If field :22H::TLDE indicator is %1$s in sequence A then field %2$s in sequence B is %3$s"),
    C91("C91", "Subfield 4, Funds Code, must not be used in MT%1$s."),
    /**
     * C98 needs four arguments; %1$s and %4$s both name a sequence and %2$s and %3$s a field, each
     * filled from its own position.
     */
    C98("C98", "In sequence %1$s, field %2$s may not be the only field, that is, if field %3$s is present, then at least one of the other fields of sequence %4$s must be present."),

    /**
     * D07c and D07d each take one argument naming the field or fields that the unit restriction
     * applies to.
     */
    D07c("D07", "When GOLD is defined in subfield 4 (Type) of field 26C, then the Unit GOZ and TOZ can not be used in the following fields : %1$s"),
    D07d("D07", "When PALL, PLAT or SILV is defined in subfield 4 (Type) of field 26C, then the Unit in field %1$s must be GOZ."),
    /**
     * D26 takes two arguments, the 12F value then the 12E value; D26a takes three: field, value
     * and party codes.
     */
    D26("D26", "In sequence A, if field 12F contains %1$s then field 12E is %2$s."),
    D26a("D26", "In sequence D, if field %1$s contains %2$s then it must be followed by one of these party codes: %3$s."),
    /**
     * D27 takes three arguments in order 12F value, 17A value and required 22K value; D27a leaves
     * out the 17A one and takes two.
     */
    D27("D27", "If field 12F in sequence A contains %1$s and field 17A in sequence A contains %2$s then field 22K subfield 1 in sequence A must contain %3$s."),
    D27a("D27", "If field 12F in sequence A contains %1$s then field 22K subfield 1 in sequence A must contain %2$s."),
    /**
     * D57b takes two arguments, the 22B values for the negative and for the positive case, in that
     * order.
     */
    D57b("D57", "When field 22B is %1$s and field 17R is L then field 32a in sequence B must be negative or zero. When field 22B is %2$s and field 17R is B then field 32a in sequence B must be positive or zero."),
    D58("D58", "If subfield 1 of field 23A in sequence A contains %1$s, then sequences %2$s are mandatory and sequences %3$s are not allowed."),
    D66("D66", "Additional Information is only allowed when Instruction Code consists of one of the following codes: %1$s."),
    D67("D67", "In each occurrence of sequence B: when field 23E is used more than once, the following combinations are not allowed : %1$s"),
    D69("D69", "In sequence A, if field 22B contains %1$s, then field 30F in sequence B is not allowed, otherwise field 30F is optional."),
    /**
     * The two string literals are joined with + into one template; D74c takes one argument, the
     * sequence name.
     */
    D74c("D74", "When field 94A is present with value of 'BROK', sequence %1$s is mandatory with field 88a present." +
            "When field 94A is present with value of 'AGNT' or 'BILA', or is not present field 71F is not allowed."),
    D96("D96", "Number must equal the number of occurrences of the subsequent field %1$s."),
    D97("D97", "Additional Information is only allowed when Instruction Code consists of one of the following codes: %1$s."),
    D98b("D98", "If field 23E is repeated, the codes must appear in the following order: %1$s."),

    /**
     * E26 takes two positional arguments, both naming the field tag printed before ::BORD.
     */
    E26("E26", "In each occurrence of sequence E, if field :%1$s::BORD is present more than once, then for each occurrence of :%2$s::BORD, the Identifier Code must be different."),
    /**
     * E27a refers to %1$s twice, so one argument fills both places; Formatter ignores any further
     * arguments.
     */
    E27a("E27", "If field :90a::%1$s is present in any occurrence of sequence E, then :90a::%1$s must not be present in sequence D."),
    E33("E33", "If subfield 1 of field 23A in sequence A contains %1$s, then sequences %2$s are mandatory and sequences %3$s are not allowed."),
    E33a("E33", "If subfield 1 of field 23A in sequence A contains %1$s, then sequences %2$s are mandatory."),
    E33b("E33", "If subfield 1 of field 23A in sequence A contains %1$s, then sequences %2$s are not allowed."),
    E40a("E40", "if in sequence A subfield 1 of field 77H is AFB the in subsequence %s fields 14G and 37R are not allowed"),
    /**
     * E41a through E41b1 each join two literals with + and take two sequential arguments, the 77H
     * subfield value and the 14F value.
     */
    E41a("E41", "In sequence A if subfield of field 77H is %s and in sequence C if field 14F is: %s"+"  then subsequences C1,C2,C3 and E1 are not allowed"),
    E41a1("E41", "In sequence A if subfield of field 77H is %s and in sequence C if field 14F is: %s"+"  then subsequences F1,F2,F3 and B1 are not allowed"),
    E41b("E41", "In sequence A if subfield of field 77H is %s and in sequence C if field 14F is: %s"+" then in sequence E field 37M is mandatory"),
    E41b1("E41", "In sequence A if subfield of field 77H is %s and in sequence F if field 14F is: %s"+" then in sequence B field 37M is mandatory"),
    /**
     * E41c takes the sequence first and the subsequence second.
     */
    E41c("E41", "if sequence %s is present then subsequence %s is mandatory"),
    E42("E42", "if in sequence A subfield is %s then fields 37V and 37G in sequence C and F are mandatory"),
    E43("E43", "If subfield 1 of field 23A in sequence A contains %1$s, then sequences %2$s are mandatory and sequences %3$s are not allowed."),
    E52a("E52", "In subsequence %s, if field :95a::PSET is present, then field :97a::SAFE is not allowed in the same subsequence."),
    E52c("E52", "In subsequence %s, if field :95a::PSET is present, then field :97a: is not allowed in the same subsequence."),
    E53a("E53", "In subsequence %s, if field :95a::PSET is present, then field :97a::SAFE is not allowed in the same subsequence."),
    /**
     * E60 takes one argument, the subsequence name.
     */
    E60("E60", "In each occurrence of subsequence %s the presence of field :70C::RATS depends on the presence of field :94B::RATS as follows "),
    E63("E63", "In sequence %s, if field :95a::EXCH Stock Exchange or :95a::TRRE Trade Regulator is present, then field :97a:: is not allowed in the same sequence"),
    E70("E70", "If field :22F::DBNM is present in sequence E, then one occurrence of subsequence E1 must contain :95a::%1$s."),
    /**
     * E77 takes three sequential arguments, sequence, field tag and qualifier, the last two
     * printed as :tag::qualifier.
     */
    E77("E77", "In each occurrence of sequence %s field :%s::%s cannot appear more than once"),
    E77b("E77", "field :92F::%1$s cannot appear more than once"),
    E77c("E77", "field :92K::%1$s cannot appear more than once"),
    E77e("E77", "field :92A::%1$s cannot appear more than once"),
    /**
     * E78 and E78x1 place %1$s three times, so their single argument is printed as the sequence
     * and in both field references.
     */
    E78("E78", "In each occurrence of sequence %1$s: if field :92J::%1$s is present more than once, then for each occurrence of field :92J::%1$s, the Rate Type Code must be different"),
    E78x1("E78", "In each occurrence of sequence %1$s: if field :92R::%1$s is present more than once, then for each occurrence of field :92R::%1$s, the Rate Type Code must be different"),
    /**
     * E83 takes the sequence then the field.
     */
    E83("E83", "In sequence %1$s field %2$s cannot appear more than once."),
    /**
     * Each E84 variant takes one argument, the party qualifiers already joined into one string,
     * inserted at %1$s.
     */
    E84("E84", "In each occurrence of sequence B SSI Details, each of the qualifiers %1$s may only be present in one iteration of subsequence B1 Cash Parties."),
    E84a("E84", "In each occurrence of subsequence B3a fields 95a:: %1$s cannot appear more than once."),
    E84b("E84", "In each occurrence of subsequence C fields 95a:: %1$s cannot appear more than once."),
    E84c("E84", "The following party fields :95a::%1$s cannot appear more than once in a message "),
    E84e("E84", "The following party fields %1$s, for sequence C1 cannot appear more than once in sequence C."),
    E84f("E84", "The following party fields %1$s cannot appear more than once in the same occurrence of subsequence B1a"),
    E84g("E84", "The following party fields %1$s cannot appear more than once in the same occurrence of subsequence C2"),
    E84h("E84", "The following party fields %1$s cannot appear more than once in the same occurrence of sequence B."),
    E84a3("E84", "The following party fields %1$s cannot appear more than once in the same occurrence of sequence B2b1."),
    E84a4("E84", "The following party fields %1$s cannot appear more than once in the same occurrence of sequence C2a."),
    E84a5("E84", "The following party fields %1$s for sequences D1 and D2 cannot appear more than once in sequence D"),
    E84a6("E84", "The following party fields %1$s for sequence E cannot appear more than once"),
    E84ja("E84", "In each occurrence of sequence B, for subsequence B1a1 the following party fields %1$s cannot appear more than once."),
    E84m("E84", "The following party fields %1$s for subsequences C1 and C2 cannot appear more than once in sequence C"),
    E84m1("E84", "The party fields %1$s for sequence D cannot appear more than once in a message"),


    /**
     * E85 joins two literals and takes two arguments: the value after REDE// and the qualifier
     * printed after :95a::.
     */
    E85("E85", "If the instruction is a delivery (:22H::REDE//%1$s in sequence B) and subsequence B1 Settlement Parties is used, then " +
            "it is mandatory to specify a receiving agent: one occurrence of subsequence B1 Settlement Parties must contain party field :95a::%2$s."),
    /**
     * E86 to E86c each take one argument, the ordered list of qualifiers.
     */
    E86("E86", "If a qualifier from the list Deliverers, %1$s, is present in this subsequence in a field :95a::4!c, then all the remaining qualifiers following this qualifier in the list Deliverers must be present in another subsequence"),
    E86a("E86", "If a qualifier from the list Receivers, %1$s, is present in a subsequence E1, in a field :95a::4!c, then all the remaining qualifiers following this qualifier in the list Receivers must be present in another subsequence E1"),
    E86b("E86", "If a qualifier from the list Deliverers, %1$s, is present in a subsequence C1, in a field :95a::4!c, then all the remaining qualifiers following this qualifier in the list Deliverers must be present in another subsequence E1"),
    E86c("E86", "If a qualifier from the list Receivers, %1$s, is present in a subsequence C1, in a field :95a::4!c, then all the remaining qualifiers following this qualifier in the list Receivers must be present in another subsequence E1"),
    /**
     * E87 takes the amount field then the subsequence; E90 takes field then value; E91c takes the
     * indicator value then the qualifier.
     */
    E87("E87", "The amount field %1$s cannot appear in more than one occurrence of the Amounts subsequence %2$s."),
    E90("E90", "One occurrence of sequence C must have a field %1$s with value %2$s."),
    E91c("E91", "In each occurrence of sequence C if field :22H::PRIT is %1$s in one occurrence of subsequence C1 field 95a::%2$s is mandatory."),
    E92c("E92", "In sequence C the following fields cannot appear more than once %1$s."),
    /**
     * E99gen1 takes sequence and field; E99gen2 joins two literals and takes three sequential
     * arguments, the last printed after 'format option L'.
     */
    E99gen1("E99", "in sequence %s field: %s must not appear more than twice"),
    E99gen2("E99", "in sequence %s when field: %s is repeated, one and only one " +
            "occurrence must be with format option L %s"),

    /**
     * Each K constant takes one code list at %1$s, except K22 and K90c, which take a qualifier or
     * condition first and the codes second.
     */
    K12("K12", "If Data Source Scheme is not present, Instrument Type Code must contain one of the following codes : %1$s"),
    K13("K13", "Number Id must contain one of the following codes : %1$s."),
    K17("K17", "Flag must contain one of the following codes: %1$s"),
    K22("K22", "If Data Source Scheme is not present, and qualifier is %1$s Indicator must contain one of the following codes: %2$s"),
    K22b("K22", "Indicator must contain the following code : %1$s."),
    K22c("K22", "If Data Source Scheme is not present, Status Code must contain one of the following codes: %1$s."),
    K24("K24", "If Data Source Scheme is not present, Reason Code must contain one of the following codes:  %1$s."),
    K36b("K36", "Quantity Type Code must contain one of the following codes : %1$s."),
    K69("K69", "Date Code must contain one of the following codes: %1$s"),
    K90a("K90", "Percentage Type Code must contain one of the following codes: %1$s."),
    K90b("K90", "Amount Type Code must contain one of the following codes: %1$s."),
    K90c("K90", "In option B, if %1$s, Amount Type Code must contain one of the following codes: %2$s."),
    K94("K94", "If Data Source Scheme is not present, Place Code must contain one of the following codes: %1$s"),
    K95("K95", "In option S, if Data Source Scheme is not present, Type of ID must contain one of the following codes : %1$s "),
    K97("K97", "When Data Source Scheme is not present, Account Type Code must contain one of the following codes: %1$s."),
    K98("K98", "If Data Source Scheme is not present, Date Code must contain one of the following codes: %1$s."),

    /**
     * Most T constants take one code list; T04a, T08, T09c, T10a, T19, T47, T48, T83, T84 and T93c
     * take two, and T89c and T89d take three.
     */
    T01("T01", "The following code must be used : %1$s."),
    T03a("T03", "Allocation must contain one of the following codes : %1$s."),
    T04a("T04", "When Type identifies a commodity, one of the following codes must be used : %1$s ." +
            " When Type identifies a coin, one of the following codes must be used : %2$s ."),
    T05a("T05", "In option B, subfield 4 Indicator, one of the following codes must be used %1$s."),
    T06("T06", "Unit must contain one of the following codes : %1$s. "),
    T06a("T06", "In option F, or M, Unit must contain one of the following codes : %1$s. "),
    T06b("T06", "In option B, or C, Unit specifies the unit on which the amount of the commodity bought or sold is based. It must contain one of the following codes: %1$s. "),
    T07("T07", "Code must contain the following code : %1$s. "),
    T08("T08", "in field %1$s one of the following codes may be used : %2$s. "),
    T09("T09", "In option C, subfield 3 Style Indicator, must contain one of the following codes : %1$s"),
    T09b("T09", "Style Indicator must contain one of the following codes  : %1$s"),
    T09c("T09", "%1$s must contain one of the following codes: %2$s"),
    /**
     * Example: T10a.format("1", "3") gives "T10 - The repetitive sequence must appear at least 1,
     * but not more than 3 times.".
     */
    T10a("T10", "The repetitive sequence must appear at least %1$s, but not more than %2$s times."),
    T19("T19", "Field %1$s may be present a maximum of %2$s times."),
    T20a("T20", "The maturity period code must be one of the following : %1$s."),
    /**
     * T22 spans three joined literals and takes one argument, the field named in the rule.
     */
    T22("T22", "The codes are separated by four digits, which must consist of" +
            " the rightmost non-zero digits of field %1$s, preceded by the three digits to the left of it. If there are no digits to the left of it," +
            " the space must be zero-filled."),

    T35("T35", "Delivery Details must contain one of the following codes : %1$s."),
    T36("T36", "Type must contain one of the following codes : %1$s"),
    T36f("T36", "Code word error. Allowed codes: %1$s"),
    T36h("T36", "One of the following codes must be used for event type: %1$s"),
    T36c("T36", "Indicator must contain one of the following codes : %1$s"),
    T41("T41", "Method must contain one of the following codes: %1$s."),
    T42("T42", "Period must be one of the following codes: %s"),
    T47("T47", "%1$s must contain one of the following codes : %2$s."),
    T47g("T47", "Code must contain one of the following : %1$s"),
    T47i("T47", "One of the following codes must be used between slashes : %1$s"),
    T48("T48", "%1$s must contain one of the following codes: %2$s"),
    T48f("T48", "Type of Event must contain one of the following codes: %1$s."),
    T48g("T48", "Required must contain the following code : %1$s."),
    T50g("T50", "%1$s must be a valid date expressed as YYMMDD."),
    T51("T51", "Mark must contain %1$s."),
    T54("T54", "The following line formats must be used: %1$s."),
    T58("T58", "Type must contain one of the following codes: %1$s"),
    T59("T59", "Permitted codes are: %1$s"),
    T59g("T59", "Code must contain one of the following codes : %1$s"),
    T60("T60", "Permitted codes are: %1$s"),
    T60d("T60", "Type must be one of the following codes: %1$s"),
    T64b("T64", "Type must contain one of the following codes: %1$s."),
    T64c("T64", "Option Style must contain one of the following codes: %1$s."),
    T65("T65", "Option Type must contain one of the following codes: %1$s."),
    T66a("T66", "Expiration Style must contain one of the following codes: %1$s."),
    T66b("T66", "Early Termination Style must contain one of the following codes: %1$s."),
    T67b("T67", "One of the following codes must be used : %1$s."),
    T68("T68", "Code must contain one of the following codes : %1$s"),
    T71a("T71", "In field 22D Code must contain one of the following codes: %1$s."),
    T71b("T71", "In field 22G Type of Barrier must contain one of the following codes: %1$s."),
    T71c("T71", "In field 22D Type must contain one of the following codes: %1$s."),
    T72a("T72", "In field 22J Type of Trigger must contain one of the following codes: %1$s."),
    /**
     * T78c joins two literals and takes one argument, the code list.
     */
    T78c("T78", "In option J, Party Identification must be specified as a list of pairs (Code)(Value) " +
            "and the following codes and format must be used : %1$s."),
    T78d("T78", "The following codes must be present : %1$s."),
    T83("T83", "Code word error: %1$s must be one of the following : %2$s."),
    T84("T84", "Code word error: %1$s must be one of the following : %2$s."),

    T85("T85", "Subfunction must contain the following codes : %1$s."),
    T86("T86", "Function must contain the following code : %1$s."),
    T89("T89", "This field must contain the Reference assigned by the sender : %1$s"),
    T89a("T89", "This field, for this option, must contain the following code : %1$s"),
    T89b("T89", "Qualifier must contain one of the following codes : %1$s"),
    T89c("T89", "For field %1$s in sequence %2$s the following Qualifiers are mandatory: %3$s"),
    T89d("T89", "For field %1$s in sequence %2$s the following Qualifiers must not be repeated: %3$s"),
    T89e("T89", "In sequence %1$s field 95P or Q or R must be present with qualifier BENM, ACCW, INT1, INT2."),

    T92("T92", "The Field must contain the following code : %1$s"),
    T93c("T93", "%1$s must contain one of the following codes: %2$s."),
    T97a("T97", "Conditional Indicator must contain one of the following codes: %1$s."),

    /**
     * T79a takes the field name; the comma before the semicolon is an allowed trailing separator
     * that closes the constant list.
     */
    T79a("T79", "In option J in field %1$s, ABIC must not be the only code present in the field"),;

    /**
     * Template text with the placeholders; typed as CharSequence but set from a String, and turned
     * into text by the concatenation in toString.
     */
    private final CharSequence msg;
    /**
     * Rule code printed before the dash; several constants share the same value.
     */
    private final String code;

    /**
     * Stores code and template unchanged; placeholders are not checked here, so a template that
     * does not fit its arguments only shows up when format runs.
     */
    FormattedSwiftErrorMsgs(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Builds the unformatted template as code, " - ", text, for example "T19 - Field %1$s may be
     * present a maximum of %2$s times."; format uses this string as its pattern, so changing the
     * layout here changes every formatted message.
     */
    @Override
    public String toString() {
        return code + " - " + msg;
    }

    /**
     * Fewer arguments than distinct placeholders throw MissingFormatArgumentException, extra ones
     * are ignored, and a null element prints as "null". Casting to Object[] hands the array to
     * String.format as its argument list, so args[0] fills %1$s or the first %s, args[1] the next,
     * and so on.
     */
    public String format(String... args) {
        return String.format(toString(), (Object[]) args);
    }
}
