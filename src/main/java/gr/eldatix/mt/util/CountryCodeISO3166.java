/*
 * Holds a fixed table of two-letter country codes, each mapped to an upper-case country name, and
 * answers whether a given string is one of those codes. The table is filled once, when the class
 * is loaded. The only lookup method reads just the keys, so the names act as a readable label
 * beside each code.
 */
package gr.eldatix.mt.util;

import java.util.HashMap;
import java.util.Map;

/**
 * According to ISO 3166-1-alpha-2.
 */
public class CountryCodeISO3166 {

    /**
     * The double-brace form creates an anonymous HashMap subclass whose instance initializer runs
     * the put calls below. Nothing in this class changes the map after that. Each key is two
     * upper-case letters, and each put uses a distinct key, so no entry overwrites another.
     */
    private static final Map<String, String> VALID_COUNTRY_CODES = new HashMap<String, String>() {{
        put("AF", "AFGHANISTAN");
        // Some names, like this one, contain non-ASCII letters, so the source file's encoding
        // decides how they are stored. Lookups compare only keys, which are plain ASCII, so
        // validation gives the same answer either way.
        put("AX", "ÅLAND ISLANDS");
        put("AL", "ALBANIA");
        put("DZ", "ALGERIA");
        put("AS", "AMERICAN SAMOA");
        put("AD", "ANDORRA");
        put("AO", "ANGOLA");
        put("AI", "ANGUILLA");
        put("AQ", "ANTARCTICA");
        put("AG", "ANTIGUA AND BARBUDA");
        put("AR", "ARGENTINA");
        put("AM", "ARMENIA");
        put("AW", "ARUBA");
        put("AU", "AUSTRALIA");
        put("AT", "AUSTRIA");
        put("AZ", "AZERBAIJAN");
        put("BS", "BAHAMAS");
        put("BH", "BAHRAIN");
        put("BD", "BANGLADESH");
        put("BB", "BARBADOS");
        put("BY", "BELARUS");
        put("BE", "BELGIUM");
        put("BZ", "BELIZE");
        put("BJ", "BENIN");
        put("BM", "BERMUDA");
        put("BT", "BHUTAN");
        put("BO", "BOLIVIA, PLURINATIONAL STATE OF");
        put("BQ", "BONAIRE, SINT EUSTATIUS AND SABA");
        put("BA", "BOSNIA AND HERZEGOVINA");
        put("BW", "BOTSWANA");
        put("BV", "BOUVET ISLAND");
        put("BR", "BRAZIL");
        put("IO", "BRITISH INDIAN OCEAN TERRITORY");
        put("BN", "BRUNEI DARUSSALAM");
        put("BG", "BULGARIA");
        put("BF", "BURKINA FASO");
        put("BI", "BURUNDI");
        put("KH", "CAMBODIA");
        put("CM", "CAMEROON");
        put("CA", "CANADA");
        put("CV", "CAPE VERDE");
        put("KY", "CAYMAN ISLANDS");
        put("CF", "CENTRAL AFRICAN REPUBLIC");
        put("TD", "CHAD");
        put("CL", "CHILE");
        put("CN", "CHINA");
        put("CX", "CHRISTMAS ISLAND");
        put("CC", "COCOS (KEELING) ISLANDS");
        put("CO", "COLOMBIA");
        put("KM", "COMOROS");
        put("CG", "CONGO");
        put("CD", "CONGO, THE DEMOCRATIC REPUBLIC OF THE");
        put("CK", "COOK ISLANDS");
        put("CR", "COSTA RICA");
        put("CI", "CÔTE D'IVOIRE");
        put("HR", "CROATIA");
        put("CU", "CUBA");
        put("CW", "CURAÇAO");
        put("CY", "CYPRUS");
        put("CZ", "CZECH REPUBLIC");
        put("DK", "DENMARK");
        put("DJ", "DJIBOUTI");
        put("DM", "DOMINICA");
        put("DO", "DOMINICAN REPUBLIC");
        put("EC", "ECUADOR");
        put("EG", "EGYPT");
        put("SV", "EL SALVADOR");
        put("GQ", "EQUATORIAL GUINEA");
        put("ER", "ERITREA");
        put("EE", "ESTONIA");
        put("ET", "ETHIOPIA");
        put("FK", "FALKLAND ISLANDS (MALVINAS)");
        put("FO", "FAROE ISLANDS");
        put("FJ", "FIJI");
        put("FI", "FINLAND");
        put("FR", "FRANCE");
        put("GF", "FRENCH GUIANA");
        put("PF", "FRENCH POLYNESIA");
        put("TF", "FRENCH SOUTHERN TERRITORIES");
        put("GA", "GABON");
        put("GM", "GAMBIA");
        put("GE", "GEORGIA");
        put("DE", "GERMANY");
        put("GH", "GHANA");
        put("GI", "GIBRALTAR");
        // GR is one of the keys, so isCountryCodeValid("GR") returns true through this entry.
        put("GR", "GREECE");
        put("GL", "GREENLAND");
        put("GD", "GRENADA");
        put("GP", "GUADELOUPE");
        put("GU", "GUAM");
        put("GT", "GUATEMALA");
        put("GG", "GUERNSEY");
        put("GN", "GUINEA");
        put("GW", "GUINEA-BISSAU");
        put("GY", "GUYANA");
        put("HT", "HAITI");
        put("HM", "HEARD ISLAND AND MCDONALD ISLANDS");
        put("VA", "HOLY SEE (VATICAN CITY STATE)");
        put("HN", "HONDURAS");
        put("HK", "HONG KONG");
        put("HU", "HUNGARY");
        put("IS", "ICELAND");
        put("IN", "INDIA");
        put("ID", "INDONESIA");
        put("IR", "IRAN, ISLAMIC REPUBLIC OF");
        put("IQ", "IRAQ");
        put("IE", "IRELAND");
        put("IM", "ISLE OF MAN");
        put("IL", "ISRAEL");
        put("IT", "ITALY");
        put("JM", "JAMAICA");
        put("JP", "JAPAN");
        put("JE", "JERSEY");
        put("JO", "JORDAN");
        put("KZ", "KAZAKHSTAN");
        put("KE", "KENYA");
        put("KI", "KIRIBATI");
        put("KP", "KOREA, DEMOCRATIC PEOPLE'S REPUBLIC OF");
        put("KR", "KOREA, REPUBLIC OF");
        put("KW", "KUWAIT");
        put("KG", "KYRGYZSTAN");
        put("LA", "LAO PEOPLE'S DEMOCRATIC REPUBLIC");
        put("LV", "LATVIA");
        put("LB", "LEBANON");
        put("LS", "LESOTHO");
        put("LR", "LIBERIA");
        put("LY", "LIBYA");
        put("LI", "LIECHTENSTEIN");
        put("LT", "LITHUANIA");
        put("LU", "LUXEMBOURG");
        put("MO", "MACAO");
        put("MK", "MACEDONIA, THE FORMER YUGOSLAV REPUBLIC OF");
        put("MG", "MADAGASCAR");
        put("MW", "MALAWI");
        put("MY", "MALAYSIA");
        put("MV", "MALDIVES");
        put("ML", "MALI");
        put("MT", "MALTA");
        put("MH", "MARSHALL ISLANDS");
        put("MQ", "MARTINIQUE");
        put("MR", "MAURITANIA");
        put("MU", "MAURITIUS");
        put("YT", "MAYOTTE");
        put("MX", "MEXICO");
        put("FM", "MICRONESIA, FEDERATED STATES OF");
        put("MD", "MOLDOVA, REPUBLIC OF");
        put("MC", "MONACO");
        put("MN", "MONGOLIA");
        put("ME", "MONTENEGRO");
        put("MS", "MONTSERRAT");
        put("MA", "MOROCCO");
        put("MZ", "MOZAMBIQUE");
        put("MM", "MYANMAR");
        put("NA", "NAMIBIA");
        put("NR", "NAURU");
        put("NP", "NEPAL");
        put("NL", "NETHERLANDS");
        put("NC", "NEW CALEDONIA");
        put("NZ", "NEW ZEALAND");
        put("NI", "NICARAGUA");
        put("NE", "NIGER");
        put("NG", "NIGERIA");
        put("NU", "NIUE");
        put("NF", "NORFOLK ISLAND");
        put("MP", "NORTHERN MARIANA ISLANDS");
        put("NO", "NORWAY");
        put("OM", "OMAN");
        put("PK", "PAKISTAN");
        put("PW", "PALAU");
        put("PS", "PALESTINE, STATE OF");
        put("PA", "PANAMA");
        put("PG", "PAPUA NEW GUINEA");
        put("PY", "PARAGUAY");
        put("PE", "PERU");
        put("PH", "PHILIPPINES");
        put("PN", "PITCAIRN");
        put("PL", "POLAND");
        put("PT", "PORTUGAL");
        put("PR", "PUERTO RICO");
        put("QA", "QATAR");
        put("RE", "RÉUNION");
        put("RO", "ROMANIA");
        put("RU", "RUSSIAN FEDERATION");
        put("RW", "RWANDA");
        put("BL", "SAINT BARTHÉLEMY");
        put("SH", "SAINT HELENA, ASCENSION AND TRISTAN DA CUNHA");
        put("KN", "SAINT KITTS AND NEVIS");
        put("LC", "SAINT LUCIA");
        put("MF", "SAINT MARTIN (FRENCH PART)");
        put("PM", "SAINT PIERRE AND MIQUELON");
        put("VC", "SAINT VINCENT AND THE GRENADINES");
        put("WS", "SAMOA");
        put("SM", "SAN MARINO");
        put("ST", "SAO TOME AND PRINCIPE");
        put("SA", "SAUDI ARABIA");
        put("SN", "SENEGAL");
        put("RS", "SERBIA");
        put("SC", "SEYCHELLES");
        put("SL", "SIERRA LEONE");
        put("SG", "SINGAPORE");
        put("SX", "SINT MAARTEN (DUTCH PART)");
        put("SK", "SLOVAKIA");
        put("SI", "SLOVENIA");
        put("SB", "SOLOMON ISLANDS");
        put("SO", "SOMALIA");
        put("ZA", "SOUTH AFRICA");
        put("GS", "SOUTH GEORGIA AND THE SOUTH SANDWICH ISLANDS");
        put("SS", "SOUTH SUDAN");
        put("ES", "SPAIN");
        put("LK", "SRI LANKA");
        put("SD", "SUDAN");
        put("SR", "SURINAME");
        put("SJ", "SVALBARD AND JAN MAYEN");
        put("SZ", "SWAZILAND");
        put("SE", "SWEDEN");
        put("CH", "SWITZERLAND");
        put("SY", "SYRIAN ARAB REPUBLIC");
        put("TW", "TAIWAN, PROVINCE OF CHINA");
        put("TJ", "TAJIKISTAN");
        put("TZ", "TANZANIA, UNITED REPUBLIC OF");
        put("TH", "THAILAND");
        put("TL", "TIMOR-LESTE");
        put("TG", "TOGO");
        put("TK", "TOKELAU");
        put("TO", "TONGA");
        put("TT", "TRINIDAD AND TOBAGO");
        put("TN", "TUNISIA");
        put("TR", "TURKEY");
        put("TM", "TURKMENISTAN");
        put("TC", "TURKS AND CAICOS ISLANDS");
        put("TV", "TUVALU");
        put("UG", "UGANDA");
        put("UA", "UKRAINE");
        put("AE", "UNITED ARAB EMIRATES");
        put("GB", "UNITED KINGDOM");
        put("US", "UNITED STATES");
        put("UM", "UNITED STATES MINOR OUTLYING ISLANDS");
        put("UY", "URUGUAY");
        put("UZ", "UZBEKISTAN");
        put("VU", "VANUATU");
        put("VE", "VENEZUELA, BOLIVARIAN REPUBLIC OF");
        put("VN", "VIET NAM");
        put("VG", "VIRGIN ISLANDS, BRITISH");
        put("VI", "VIRGIN ISLANDS, U.S.");
        put("WF", "WALLIS AND FUTUNA");
        put("EH", "WESTERN SAHARA");
        put("YE", "YEMEN");
        put("ZM", "ZAMBIA");
        put("ZW", "ZIMBABWE");
        // This entry sits out of alphabetical order, after the last alphabetical entry. Order does
        // not matter in a HashMap, so it is checked like any other key. XK is a user-assigned code
        // rather than an official ISO 3166-1 entry, and it is accepted only because it is listed
        // here.
        put("XK", "KOSOVO");
    }};

    /**
     * Validates according to ISO 3166-1-alpha-2.
     */
    public static boolean isCountryCodeValid(final String countryCode) {
        // The match is exact and case-sensitive, with no trimming. "GR" is valid, while "gr", "GR
        // " and "GRC" are not. A null argument returns false because HashMap allows a null lookup
        // and no null key was added. An empty string also returns false, because every key has two
        // letters.
        return VALID_COUNTRY_CODES.containsKey(countryCode);
    }
}
