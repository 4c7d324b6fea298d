package gr.eldatix.swift.util;

import gr.eldatix.swift.validator.SwiftErrorMsgs;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides a list and validation of currency codes as specified in ISO 4217.
 * It also checks the amount's fractional digits.
 */
public class CurrencyISO4217 {

    /**
     * Error code to use when the currency code is not in the default list and no
     * error code is specified.
     */
    private static final String DEFAULT_ERROR_CODE_IF_CURRENCY_CODE_NOT_FOUND = "T52";

    /**
     * Default value of the checkFractionalDigits parameter.
     */
    private static final boolean DEFAULT_CHECK_FRACTIONAL_PART = true;

    /*
     * A map between currency codes and fractional digits for all valid or still
     * used currencies.
     */
    private static final Map<String, Integer> VALID_CURRENCIES = new HashMap<String, Integer>() {
        {
            // Each code holds the maximum number of digits allowed after the comma, enforced by
            // isAmountValid. Codes that repeat (EUR, USD, XCD, XAF and others) put the same value
            // again, so the map keeps one entry per code. If a repeat ever carried a different
            // value, the last put would win.
            put("AFN", 2);
            put("EUR", 2);
            put("ALL", 2);
            put("DZD", 2);
            put("USD", 2);
            put("EUR", 2);
            put("AOA", 2);
            put("XCD", 2);
            put("XCD", 2);
            put("ARS", 2);
            put("AMD", 2);
            put("AWG", 2);
            put("AUD", 2);
            put("EUR", 2);
            put("AZN", 2);
            put("BSD", 2);
            put("BHD", 3);
            put("BDT", 2);
            put("BBD", 2);
            put("BYR", 0);
            put("EUR", 2);
            put("BZD", 2);
            put("XOF", 0);
            put("BMD", 2);
            put("BTN", 2);
            put("INR", 2);
            put("BOB", 2);
            put("BOV", 2);
            put("USD", 2);
            put("BAM", 2);
            put("BWP", 2);
            put("NOK", 2);
            put("BRL", 2);
            put("USD", 2);
            put("BND", 2);
            put("BGN", 2);
            put("XOF", 0);
            put("BIF", 0);
            put("KHR", 2);
            put("XAF", 0);
            put("CAD", 2);
            put("CVE", 2);
            put("KYD", 2);
            put("XAF", 0);
            put("XAF", 0);
            put("CLF", 0);
            put("CLP", 0);
            put("CNY", 2);
            put("AUD", 2);
            put("AUD", 2);
            put("COP", 2);
            put("COU", 2);
            put("KMF", 0);
            put("XAF", 0);
            put("CDF", 2);
            put("NZD", 2);
            put("CRC", 2);
            put("XOF", 0);
            put("HRK", 2);
            put("CUC", 2);
            put("CUP", 2);
            put("ANG", 2);
            put("EUR", 2);
            put("CZK", 2);
            put("DKK", 2);
            put("DJF", 0);
            put("XCD", 2);
            put("DOP", 2);
            put("USD", 2);
            put("EGP", 2);
            put("SVC", 2);
            put("USD", 2);
            put("XAF", 0);
            put("ERN", 2);
            put("EUR", 2);
            put("ETB", 2);
            put("EUR", 2);
            put("FKP", 2);
            put("DKK", 2);
            put("FJD", 2);
            put("EUR", 2);
            put("EUR", 2);
            put("EUR", 2);
            put("XPF", 0);
            put("EUR", 2);
            put("XAF", 0);
            put("GMD", 2);
            put("GEL", 2);
            put("EUR", 2);
            put("GHS", 2);
            put("GIP", 2);
            put("EUR", 2);
            put("DKK", 2);
            put("XCD", 2);
            put("EUR", 2);
            put("USD", 2);
            put("GTQ", 2);
            put("GBP", 2);
            put("GNF", 0);
            put("XOF", 0);
            put("GYD", 2);
            put("HTG", 2);
            put("USD", 2);
            put("AUD", 2);
            put("EUR", 2);
            put("HNL", 2);
            put("HKD", 2);
            put("HUF", 2);
            put("ISK", 0);
            put("INR", 2);
            put("IDR", 2);
            put("IRR", 2);
            put("IQD", 3);
            put("EUR", 2);
            put("GBP", 2);
            put("ILS", 2);
            put("EUR", 2);
            put("JMD", 2);
            put("JPY", 0);
            put("GBP", 2);
            put("JOD", 3);
            put("KZT", 2);
            put("KES", 2);
            put("AUD", 2);
            put("KPW", 2);
            put("KRW", 0);
            put("KWD", 3);
            put("KGS", 2);
            put("LAK", 2);
            put("EUR", 2);
            put("LBP", 2);
            put("LSL", 2);
            put("ZAR", 2);
            put("LRD", 2);
            put("LYD", 3);
            put("CHF", 2);
            put("LTL", 2);
            put("EUR", 2);
            put("MOP", 2);
            put("MKD", 2);
            put("MGA", 2);
            put("MWK", 2);
            put("MYR", 2);
            put("MVR", 2);
            put("XOF", 0);
            put("EUR", 2);
            put("USD", 2);
            put("EUR", 2);
            put("MRO", 2);
            put("MUR", 2);
            put("EUR", 2);
            put("MXN", 2);
            put("MXV", 2);
            put("USD", 2);
            put("MDL", 2);
            put("EUR", 2);
            put("MNT", 2);
            put("EUR", 2);
            put("XCD", 2);
            put("MAD", 2);
            put("MZN", 2);
            put("MMK", 2);
            put("NAD", 2);
            put("ZAR", 2);
            put("AUD", 2);
            put("NPR", 2);
            put("EUR", 2);
            put("XPF", 0);
            put("NZD", 2);
            put("NIO", 2);
            put("XOF", 0);
            put("NGN", 2);
            put("NZD", 2);
            put("AUD", 2);
            put("USD", 2);
            put("NOK", 2);
            put("OMR", 3);
            put("PKR", 2);
            put("USD", 2);
            put("PAB", 2);
            put("USD", 2);
            put("PGK", 2);
            put("PYG", 0);
            put("PEN", 2);
            put("PHP", 2);
            put("NZD", 2);
            put("PLN", 2);
            put("EUR", 2);
            put("USD", 2);
            put("QAR", 2);
            put("EUR", 2);
            put("RON", 2);
            put("RUB", 2);
            put("RWF", 0);
            put("EUR", 2);
            put("SHP", 2);
            put("XCD", 2);
            put("XCD", 2);
            put("EUR", 2);
            put("EUR", 2);
            put("XCD", 2);
            put("WST", 2);
            put("EUR", 2);
            put("STD", 2);
            put("SAR", 2);
            put("XOF", 0);
            put("RSD", 2);
            put("SCR", 2);
            put("SLL", 2);
            put("SGD", 2);
            put("ANG", 2);
            put("EUR", 2);
            put("EUR", 2);
            put("SBD", 2);
            put("SOS", 2);
            put("ZAR", 2);
            put("SSP", 2);
            put("EUR", 2);
            put("LKR", 2);
            put("SDG", 2);
            put("SRD", 2);
            put("NOK", 2);
            put("SZL", 2);
            put("SEK", 2);
            put("CHE", 2);
            put("CHF", 2);
            put("CHW", 2);
            put("SYP", 2);
            put("TWD", 2);
            put("TJS", 2);
            put("TZS", 2);
            put("THB", 2);
            put("USD", 2);
            put("XOF", 0);
            put("NZD", 2);
            put("TOP", 2);
            put("TTD", 2);
            put("TND", 3);
            put("TRY", 2);
            put("TMT", 2);
            put("USD", 2);
            put("AUD", 2);
            put("UGX", 0);
            put("UAH", 2);
            put("AED", 2);
            put("GBP", 2);
            put("USD", 2);
            put("USN", 2);
            put("USS", 2);
            put("USD", 2);
            put("UYI", 0);
            put("UYU", 2);
            put("UZS", 2);
            put("VUV", 0);
            put("EUR", 2);
            put("VEF", 2);
            put("VND", 0);
            put("USD", 2);
            put("USD", 2);
            put("XPF", 0);
            put("MAD", 2);
            put("YER", 2);
            put("ZMW", 2);
            put("ZWL", 2);
            // pseudomoney currencies
            put("XBA", 0); // this exists only as a pseudo-currency
            put("XBB", 0); // this exists only as a pseudo-currency
            put("XBC", 0); // this exists only as a pseudo-currency
            put("XBD", 0); // this exists only as a pseudo-currency
            put("XDR", 0); // just to specify SDR
            put("XFU", 0); // this exists only as a pseudo-currency
            put("XTS", 0); // this exists only as a pseudo-currency
            put("XXX", 0);
            // metals have no limit on fractional digits, so they map to null
            put("XPT", null);
            put("XPD", null);
            put("XAU", null);
            put("XAG", null);
        }
    };

    /*
     * A map between currency codes and fractional digits for all replaced,
     * withdrawn currencies.
     */
    private static final Map<String, Integer> REPLACED_CURRENCIES = new HashMap<String, Integer>() {
        {// replaced currencies.
            // This map is read only after VALID_CURRENCIES and the user-defined codes. A code that
            // is in both this map and VALID_CURRENCIES takes its digits from VALID_CURRENCIES.
            put("ADF", 2);
            put("ADP", 0);
            put("ATS", 2);
            put("BEF", 2);
            put("CYP", 2);
            put("DEM", 2);
            put("EEK", 2);
            put("ESP", 0);
            put("FIM", 2);
            put("FRF", 2);
            put("GRD", 2);
            put("IEP", 2);
            put("ITL", 0);
            put("LUF", 2);
            put("LVL", 2);
            put("MCF", 2);
            put("MAF", 0);
            put("MTL", 2);
            put("NLG", 2);
            put("PTE", 0);
            put("SIT", 2);
            put("SKK", 2);
            put("SML", 0);
            put("VAL", 0);
            put("XEU", 0);
            put("AFA", 0);
            put("AON", 0);
            put("AOR", 0);
            put("ARL", 2);
            put("ARP", 2);
            put("ARA", 2);
            put("AZM", 0);
            put("BGL", 2);
            put("BOP", 2);
            put("BRZ", 2);
            put("BRB", 2);
            put("BRC", 2);
            put("BRN", 2);
            put("BRE", 2);
            put("BRR", 2);
            put("CLE", 0);
            put("CSD", 2);
            put("CSK", 0);
            put("DDM", 0);
            put("ECS", 0);
            put("ECV", 0);
            put("GQE", 0);
            put("ESA", 0);
            put("ESB", 0);
            put("GNE", 0);
            put("GHC", 0);
            put("GWP", 0);
            put("ILP", 3);
            put("ILR", 2);
            put("ISJ", 2);
            put("LAJ", 0);
            put("MGF", 2);
            put("MKN", 0);
            put("MLF", 0);
            put("MVQ", 0);
            put("MXP", 0);
            put("MZM", 0);
            put("NFD", 2);
            put("PEH", 0);
            put("PEI", 0);
            put("PLZ", 0);
            put("ROL", 0);
            put("RUR", 2);
            put("SDD", 0);
            put("SDP", 0);
            put("SRG", 0);
            put("SUR", 0);
            // SVC is also in VALID_CURRENCIES, so this value is never used for the fractional
            // check.
            put("SVC", 2);
            put("TJR", 0);
            put("TMM", 0);
            put("TPE", 0);
            put("TRL", 0);
            put("UAK", 0);
            put("UGS", 0);
            put("UYN", 0);
            put("VEB", 2);
            put("XFO", 0);
            put("YDD", 0);
            put("YUD", 2);
            put("YUN", 2);
            put("YUR", 2);
            put("YUO", 2);
            put("YUG", 2);
            put("YUM", 2);
            put("ZAL", 0);
            put("ZMK", 2);
            put("ZRN", 2);
            put("ZRZ", 3);
            put("ZWC", 2);
            put("ZWD", 2);
            put("ZWN", 2);
            put("ZWR", 2);
            // ZWL is also in VALID_CURRENCIES, so this value is never used for the fractional
            // check.
            put("ZWL", 2);
        }
    };

    /**
     * Extracts the 1 to 3 upper-case letters that directly precede the first
     * digit of currencyAmountString.
     * <p/>
     * Amount and currency typically formatted as in "USD20,50". The extracted
     * characters are expected to be a currency code. <p/> For instance, if
     * currencyAmountString is "USD9876,34", this returns "USD".
     * 
     * @param currencyAmountString a <code>String</code> representing a currency
     *        amount and currency.
     * @return the characters of the currency code.
     */
    public static String extractCurrencyFromString(String currencyAmountString) {
        // The lazy prefix picks the earliest run of letters that directly precedes a digit:
        // "USD9876,34" gives "USD" and "AB12" gives "AB". If nothing matches, replaceAll returns
        // the input unchanged. currencyAmountString must not be null.
        return currencyAmountString.replaceAll(".*?([A-Z]{1,3})\\d.*", "$1");
    }

    /**
     * Equivalent to
     * {@link #isCurrencyAmountValid(String, boolean, Map, boolean)
     * isCurrencyAmountValid(currencyAmount, allowMetals, null, true)}.
     */
    public static ValidationErrorList isCurrencyAmountValid(String currencyAmount, boolean allowMetals) {
        return isCurrencyAmountValid(currencyAmount, allowMetals, null, DEFAULT_CHECK_FRACTIONAL_PART);
    }

    /**
     * Checks that currencyAmount is a valid positive currency amount. <p/> The
     * first 3 characters of currencyAmount must be a valid currency code, with
     * the remaining characters being a valid amount formatted in the valid SWIFT
     * format with the correct fractional part. An error is returned if
     * currencyAmount is not a valid amount.
     * <p/>
     * Note: Since currentAmount is always positive, it won't be checked
     * for a sign.
     * 
     * @param currencyAmount a string to check
     * @param allowMetals whether metal currencies are allowed (for instance,
     *        "XAU30,50")
     * @param userDefinedCodes a <code>Map</code> that associates user-defined
     *        currency codes with their fractional digits. can be null.
     * @param checkFractionalDigits if false, the number of fractional digits is
     *        not checked.
     * @return a <code>ValidationErrorList</code> containing all errors found.
     */
    public static ValidationErrorList isCurrencyAmountValid(String currencyAmount, boolean allowMetals,
            Map<String, Integer> userDefinedCodes, boolean checkFractionalDigits) {
        // For "EUR1234,5" the code is "EUR" and the amount is "1234,5". If the string does not
        // start with three upper-case letters, currency is the whole string and fails the lookup.
        // The amount always drops exactly the first three characters.
        String currency = currencyAmount.replaceFirst("^([A-Z]{3}).*$", "$1");
        String amount = currencyAmount.replaceFirst("^.{3}(.*)$", "$1");
        return isCurrencyAmountValid(currency, amount, allowMetals, userDefinedCodes, checkFractionalDigits,
                DEFAULT_ERROR_CODE_IF_CURRENCY_CODE_NOT_FOUND);
    }

    /**
     * Checks that signedCurrencyAmount is a valid currency amount. <p/> The
     * amount can start with an optional sign ('N'), followed by a valid
     * 3-char currency code followed by a valid amount formed in the valid
     * SWIFT format. It is checked against the currency fractional part.
     * 
     * @param currencyAmount a string to check
     * @param allowMetals whether metal currencies are allowed (for instance,
     *        "XAU30,50")
     * @return a <code>ValidationErrorList</code> containing all errors found.
     */
    public static ValidationErrorList isSignedCurrencyAmountValid(String currencyAmount, boolean allowMetals) {
        // Sign errors and currency or amount errors are collected into one list, so every problem
        // is reported together.
        ValidationErrorList errorList = new ValidationErrorList();
        // The greedy ".?" takes one leading character when four letters precede the amount:
        // "NUSD10," gives "NUSD". For "USD10," it backtracks to empty and gives "USD". Any
        // character in that slot is captured, not only 'N'.
        String signedCurrency = currencyAmount.replaceFirst("^(.?[A-Z]{3}).*$", "$1");
        String amount = currencyAmount.replaceFirst("^.?[A-Z]{3}(.*)$", "$1");
        // A length of 4 means a character precedes the code. A length of 3 means there is no sign.
        if (signedCurrency.length() == 4) {
            // check signed amount
            if (signedCurrency.charAt(0) != 'N') {
                // Any leading character other than 'N' is reported here, with the expected format
                // appended to the message. Checking still continues.
                errorList.add(SwiftErrorMsgs.getErrorMessage("SV78") + " [N]3!a15d.");
            } else {
                // a negative amount must not be zero
                if (amount.matches("0*,0*")) {
                    errorList.addErrorByCode("T14");
                }
            }
            // The sign character is removed so that the currency lookup sees exactly three
            // letters.
            signedCurrency = signedCurrency.substring(1);
        }
        // currency and amount check
        errorList.addAll(isCurrencyAmountValid(signedCurrency, amount, allowMetals));
        return errorList;
    }

    /**
     * Equivalent to
     * {@link #isCurrencyAmountValid(String, String, boolean, Map, boolean)
     * isCurrencyAmountValid(currency, amount, allowMetals, null, true)}.
     */
    public static ValidationErrorList isCurrencyAmountValid(String currency, String amount, boolean allowMetals) {
        return isCurrencyAmountValid(currency, amount, allowMetals, null, DEFAULT_CHECK_FRACTIONAL_PART,
                DEFAULT_ERROR_CODE_IF_CURRENCY_CODE_NOT_FOUND);
    }

    /**
     * Checks that currency is a valid currency code and that amount is a valid
     * currency amount.
     * <p/>
     * First, <code>currency</code> is checked for validity. It can be any 3
     * letter codes from the ISO4217 currency list, plus any user-defined code
     * specified in <code>userDefinedCurrencies</code>, plus a list of
     * deprecated currencies used in the past.
     * <p/>
     * Next, <code>amount</code> is checked for format. It must start with a
     * digit and contain a comma (",") followed by a sequence of digits. The
     * fractional part must not exceed <code>currency</code>'s fractional
     * digits, looked up in the valid currencies, the user-defined codes and
     * the replaced currencies, in that order.
     * 
     * @param currency the 3-digit code of the currency.
     * @param amount the currency amount, formatted as specified above.
     * @param allowMetals whether the XAU, XAG, XPD and XPT metal codes are
     *        allowed for the currency.
     * @param userDefinedCodes a <code>Map</code> that associates user-defined
     *        currency codes with their fractional digits. can be null.
     * @param checkFractionalDigits if false, the number of fractional digits is
     *        not checked.
     * @return a <code>ValidationErrorList</code> containing all errors found.
     */
    public static ValidationErrorList isCurrencyAmountValid(String currency, String amount, boolean allowMetals,
            Map<String, Integer> userDefinedCodes, boolean checkFractionalDigits) {
        return isCurrencyAmountValid(currency, amount, allowMetals, userDefinedCodes, checkFractionalDigits,
                DEFAULT_ERROR_CODE_IF_CURRENCY_CODE_NOT_FOUND);
    }

    /**
     * Checks that currency is a valid currency code and that amount is a valid
     * currency amount.
     * <p/>
     * First, <code>currency</code> is checked for validity. It can be any 3
     * letter codes from the ISO4217 currency list, plus any user-defined code
     * specified in <code>userDefinedCurrencies</code>, plus a list of
     * deprecated currencies used in the past.
     * <p/>
     * Next, <code>amount</code> is checked for format. It must start with a
     * digit and contain a comma (",") followed by a sequence of digits. The
     * fractional part must not exceed <code>currency</code>'s fractional
     * digits, looked up in the valid currencies, the user-defined codes and
     * the replaced currencies, in that order.
     * 
     * @param currency the 3-digit code of the currency.
     * @param amount the currency amount, formatted as specified above.
     * @param allowMetals whether the XAU, XAG, XPD and XPT metal codes are
     *        allowed for the currency.
     * @param userDefinedCodes a <code>Map</code> that associates user-defined
     *        currency codes with their fractional digits. can be null.
     * @param checkFractionalDigits if false, the number of fractional digits is
     *        not checked.
     * @param errorCodeIfCurrencyCodeNotFound the error code to use when the
     *        currency code is not in the default list.
     * @return a <code>ValidationErrorList</code> containing all errors found.
     */
    public static ValidationErrorList isCurrencyAmountValid(String currency, String amount, boolean allowMetals,
            Map<String, Integer> userDefinedCodes, boolean checkFractionalDigits,
            String errorCodeIfCurrencyCodeNotFound) {
        // An unknown currency does not stop the amount check, so the list may hold both errors.
        ValidationErrorList errorList = new ValidationErrorList();
        errorList.add(isCurrencyValid(currency, allowMetals, userDefinedCodes,
                errorCodeIfCurrencyCodeNotFound));
        Integer fractionalDigits = null;
        // When the check is off, fractionalDigits stays null and isAmountValid checks only the
        // format.
        if (checkFractionalDigits) {
            // The lookup order is standard codes, then user-defined codes, then replaced codes.
            // User-defined digits therefore cannot change a standard code that has a non-null
            // value. They do apply to metal codes, whose values are null.
            fractionalDigits = VALID_CURRENCIES.get(currency);
            if (fractionalDigits == null && userDefinedCodes != null) {
                fractionalDigits = userDefinedCodes.get(currency);
            }
            // This step is also reached when a user-defined entry maps to null, so a replaced code
            // with the same name then supplies the limit.
            if (fractionalDigits == null) {
                fractionalDigits = REPLACED_CURRENCIES.get(currency);
            }
        }
        // A null limit, whether from an unknown code, a metal or a disabled check, skips only the
        // digit count.
        errorList.add(isAmountValid(amount, fractionalDigits));
        return errorList;
    }

    /**
     * Equivalent to
     * {@link #isCurrencyValid(String, boolean, Map, String) isCurrencyValid(currency, allowMetals, null, "T52")}.
     */
    public static ValidationError isCurrencyValid(String currency, boolean allowMetals) {
        return isCurrencyValid(currency, allowMetals, null, DEFAULT_ERROR_CODE_IF_CURRENCY_CODE_NOT_FOUND);
    }

    /**
     * Checks that currency is a valid currency code.
     * <p/>
     * <code>currency</code> can be any 3 letter codes from the ISO4217
     * currency list, plus any user-defined code specified in
     * <code>userDefinedCurrencies</code>, plus a list of deprecated
     * currencies used in the past.
     * 
     * @param currency the 3-digit code of the currency.
     * @param allowMetals whether the XAU, XAG, XPD and XPT metal codes are
     *        allowed for the currency. If not, a "C08" error is returned
     *        for them.
     * @param userDefinedCurrencies a <code>Map</code> that associates
     *        user-defined currency codes with their fractional digits. Can be null.
     * @param errorCodeIfCurrencyCodeNotFound the error code to use when the
     *        currency code is not in the default list.
     * @return a <code>ValidationError</code> containing all errors found, or
     *         null if no error is found.
     */
    public static ValidationError isCurrencyValid(String currency, boolean allowMetals,
            Map<String, Integer> userDefinedCurrencies, String errorCodeIfCurrencyCodeNotFound) {
        // containsKey is used so that metal codes, whose mapped values are null, are still treated
        // as known. The not-found error comes first, so the metal check applies only to known
        // codes.
        if (!VALID_CURRENCIES.containsKey(currency)
                && !REPLACED_CURRENCIES.containsKey(currency)
                && (userDefinedCurrencies == null || !userDefinedCurrencies.containsKey(currency))) {
            return new ValidationError(SwiftErrorMsgs.getErrorMessage(errorCodeIfCurrencyCodeNotFound));
        } else if (!allowMetals && Utilities.in(currency, "XAU", "XAG", "XPD", "XPT")) {
            // Reached only for known codes. It rejects the metal codes when allowMetals is false.
            return new ValidationError(SwiftErrorMsgs.getErrorMessage("C08"));
        } else {
            return null;
        }
    }

    /**
     * Checks whether <code>amount</code> is a valid positive currency amount.
     * <p/>
     * It must start with a digit and contain a comma (",") followed by a
     * sequence of digits. The fractional part must not exceed
     * <code>fractionalDigits</code> digits.
     * 
     * @param amount the currency amount, formatted as specified above.
     * @param fractionalDigits if not null, checks that the amount does not
     *        exceed <code>fractionalDigits</code> fractional digits.
     * @return a <code>ValidationError</code> containing all errors found, or
     *         null if no error is found.
     */
    public static ValidationError isAmountValid(String amount, Integer fractionalDigits) {
        // matches() tests the whole string, and amount must not be null. ",50" fails here with
        // T40.
        if (!amount.matches("^\\d+(,.*)?$")) {
            // the part before the comma must be one or more digits
            return new ValidationError(SwiftErrorMsgs.getErrorMessage("T40"));
        }
        // "12,50" and "12," pass, while "12" and "1,2,3" fail with T43.
        if (!amount.matches("^[^,]*,\\d*")) {
            // the amount must have a ","
            return new ValidationError(SwiftErrorMsgs.getErrorMessage("T43"));
        }
        // With 2 digits the pattern ends in ",\d{0,2}", so "12,345" fails with C03 and "12,3"
        // passes. With 0 digits only "12," passes. A negative value builds an invalid pattern, and
        // matches throws PatternSyntaxException.
        if (fractionalDigits != null
                && !amount.matches("^[^,]*,\\d{0," + fractionalDigits + "}$")) {
            // the amount must have at most n fractional digits (C03)
            return new ValidationError(SwiftErrorMsgs.getErrorMessage("C03"));
        }
        return null;
    }
}
