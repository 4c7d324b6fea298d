package gr.eldatix.mt.util;

import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.Map;

import static gr.eldatix.mt.util.Utilities.in;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.C03;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.C08;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.SV78;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.T14;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.T40;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.T43;
import static gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs.T52;

/**
 * According to ISO 4217.
 */
public class CurrencyISO4217 {

    /**
     * Default currency code not found error message.
     */
    private static final PlainTextSwiftErrorMsgs CURRENCY_CODE_NOT_FOUND_DEFAULT_ERROR_CODE = T52;

    /**
     * Default behaviour of checking (yes or no) the fractional part of the amount (if the currency has such a part).
     */
    private static final boolean DEFAULT_CHECK_FRACTIONAL_PART = true;

    /**
     * Valid currencies according to ISO 4217. <p>
     * <p/>
     * Key is the alpha-3 code and the value is the minor unit or null if is metal to run different
     * amount check.
     */
    private static final Map<String, Integer> VALID_CURRENCIES = MapBuilder.<String, Integer>create().
            put("AFN", 2).put("EUR", 2).put("ALL", 2).put("DZD", 2).put("USD", 2).put("AOA", 2).put("XCD", 2).put("ARS", 2).
            put("AMD", 2).put("AWG", 2).put("AUD", 2).put("AZN", 2).put("BSD", 2).put("BHD", 3).put("BDT", 2).put("BBD", 2).
            put("BYR", 0).put("BZD", 2).put("XOF", 0).put("BMD", 2).put("BTN", 2).put("BOB", 2).put("BOV", 2).put("BAM", 2).
            put("BWP", 2).put("NOK", 2).put("BRL", 2).put("BND", 2).put("BGN", 2).put("BIF", 0).put("KHR", 2).put("XAF", 0).
            put("CAD", 2).put("CVE", 2).put("KYD", 2).put("CLF", 0).put("CLP", 0).put("CNY", 2).put("COP", 2).put("COU", 2).
            put("KMF", 0).put("CDF", 2).put("NZD", 2).put("CRC", 2).put("HRK", 2).put("CUC", 2).put("CUP", 2).put("ANG", 2).
            put("CZK", 2).put("DKK", 2).put("DJF", 0).put("DOP", 2).put("EGP", 2).put("SVC", 2).put("ERN", 2).put("ETB", 2).
            put("FKP", 2).put("FJD", 2).put("XPF", 0).put("GMD", 2).put("GEL", 2).put("GHS", 2).put("GIP", 2).put("GTQ", 2).
            put("GBP", 2).put("GNF", 0).put("GYD", 2).put("HTG", 2).put("HNL", 2).put("HKD", 2).put("HUF", 2).put("ISK", 0).
            put("INR", 2).put("IDR", 2).put("IRR", 2).put("IQD", 3).put("ILS", 2).put("JMD", 2).put("JPY", 0).put("JOD", 3).
            put("KZT", 2).put("KES", 2).put("KPW", 2).put("KRW", 0).put("KWD", 3).put("KGS", 2).put("LAK", 2).put("LBP", 2).
            put("LSL", 2).put("ZAR", 2).put("LRD", 2).put("LYD", 3).put("CHF", 2).put("LTL", 2).put("MOP", 2).put("MKD", 2).
            put("MGA", 2).put("MWK", 2).put("MYR", 2).put("MVR", 2).put("MRO", 2).put("MUR", 2).put("MXN", 2).put("MXV", 2).
            put("MDL", 2).put("MNT", 2).put("MAD", 2).put("MZN", 2).put("MMK", 2).put("NAD", 2).put("NPR", 2).put("NIO", 2).
            put("NGN", 2).put("OMR", 3).put("PKR", 2).put("PAB", 2).put("PGK", 2).put("PYG", 0).put("PEN", 2).put("PHP", 2).
            put("PLN", 2).put("QAR", 2).put("RON", 2).put("RUB", 2).put("RWF", 0).put("SHP", 2).put("WST", 2).put("STD", 2).
            put("SAR", 2).put("RSD", 2).put("SCR", 2).put("SLL", 2).put("SGD", 2).put("SBD", 2).put("SOS", 2).put("SSP", 2).
            put("LKR", 2).put("SDG", 2).put("SRD", 2).put("SZL", 2).put("SEK", 2).put("CHE", 2).put("CHW", 2).put("SYP", 2).
            put("TWD", 2).put("TJS", 2).put("TZS", 2).put("THB", 2).put("TOP", 2).put("TTD", 2).put("TND", 3).put("TRY", 2).
            put("TMT", 2).put("UGX", 0).put("UAH", 2).put("AED", 2).put("USN", 2).put("USS", 2).put("UYI", 0).put("UYU", 2).
            put("UZS", 2).put("VUV", 0).put("VEF", 2).put("VND", 0).put("YER", 2).put("ZMW", 2).put("ZWL", 2).put("XBA", 0).
            put("XBB", 0).put("XBC", 0).put("XBD", 0).put("XDR", 0).put("XFU", 0).put("XTS", 0).put("XXX", 0).
            put("XPT", null).put("XPD", null).put("XAU", null).put("XAG", null).build();

    /**
     * Replaced currencies according to ISO 4217. <p>
     * <p/>
     * Key is the alpha-3 code and the value is the minor unit.
     */
    private static final Map<String, Integer> REPLACED_CURRENCIES = MapBuilder.<String, Integer>create().
            put("ADF", 2).put("ADP", 0).put("ATS", 2).put("BEF", 2).put("CYP", 2).put("DEM", 2).put("EEK", 2).put("ESP", 0).
            put("FIM", 2).put("FRF", 2).put("GRD", 2).put("IEP", 2).put("ITL", 0).put("LUF", 2).put("LVL", 2).put("MCF", 2).
            put("MAF", 0).put("MTL", 2).put("NLG", 2).put("PTE", 0).put("SIT", 2).put("SKK", 2).put("SML", 0).put("VAL", 0).
            put("XEU", 0).put("AFA", 0).put("AON", 0).put("AOR", 0).put("ARL", 2).put("ARP", 2).put("ARA", 2).put("AZM", 0).
            put("BGL", 2).put("BOP", 2).put("BRZ", 2).put("BRB", 2).put("BRC", 2).put("BRN", 2).put("BRE", 2).put("BRR", 2).
            put("CLE", 0).put("CSD", 2).put("CSK", 0).put("DDM", 0).put("ECS", 0).put("ECV", 0).put("GQE", 0).put("ESA", 0).
            put("ESB", 0).put("GNE", 0).put("GHC", 0).put("GWP", 0).put("ILP", 3).put("ILR", 2).put("ISJ", 2).put("LAJ", 0).
            put("MGF", 2).put("MKN", 0).put("MLF", 0).put("MVQ", 0).put("MXP", 0).put("MZM", 0).put("NFD", 2).put("PEH", 0).
            put("PEI", 0).put("PLZ", 0).put("ROL", 0).put("RUR", 2).put("SDD", 0).put("SDP", 0).put("SRG", 0).put("SUR", 0).
            put("SVC", 2).put("TJR", 0).put("TMM", 0).put("TPE", 0).put("TRL", 0).put("UAK", 0).put("UGS", 0).put("UYN", 0).
            put("VEB", 2).put("XFO", 0).put("YDD", 0).put("YUD", 2).put("YUN", 2).put("YUR", 2).put("YUO", 2).put("YUG", 2).
            put("YUM", 2).put("ZAL", 0).put("ZMK", 2).put("ZRN", 2).put("ZRZ", 3).put("ZWC", 2).put("ZWD", 2).put("ZWN", 2).
            put("ZWR", 2).put("ZWL", 2).build();

    /**
     * Extracts the currency code from currency amount string.
     *
     * @param currencyAmountString the currency amount string in XXXf where X for upper case currency code chars and f for
     *                             amount fractional digits, hopefully of correct format
     * @return the currency code of up to 3 characters (without validation if is a valid code)
     */
    public static String extractCurrencyFromString(final String currencyAmountString) {
        // The reluctant prefix skips leading characters up to the first run of one to three
        // capitals that is directly followed by a digit. For example "N EUR1,5" gives "EUR" and
        // "AB12" gives "AB". If nothing matches, replaceAll leaves the input unchanged, so the
        // result can be any string, not only a currency code. A null argument throws
        // NullPointerException.
        return currencyAmountString.
                replaceAll(".*?([A-Z]{1,3})\\d.*", "$1");
    }

    /**
     * Checks if a currency amount is valid. If currency is a metal check fractional digits accordingly.
     * <p/>
     * Same as {@link CurrencyISO4217#isCurrencyAmountValid(java.lang.String, boolean, java.util.Map, boolean)}
     * with default values for: userDefinedCodes=null, checkFractionalDigits=true.
     *
     * @param currencyAmount the currency amount string in ISO 4217 format (currency code + amount)
     * @param allowMetals    true if metals can be used as currency or false if they will cause an error
     * @return the list of errors found
     */
    public static ValidationErrorList isCurrencyAmountValid(final String currencyAmount, final boolean allowMetals) {
        return isCurrencyAmountValid(currencyAmount, allowMetals, null, DEFAULT_CHECK_FRACTIONAL_PART);
    }

    /**
     * Checks if a currency amount is valid. If currency is a metal check if user wants can accept such currencies.
     * If max fractional digits is provided then check accordingly. If this value is null then do not check.
     * <p/>
     * Same as {@link CurrencyISO4217#isCurrencyAmountValid(java.lang.String, java.lang.String, boolean, java.util.Map,
     * boolean, PlainTextSwiftErrorMsgs)}
     * with last argument set to CURRENCY_CODE_NOT_FOUND_DEFAULT_ERROR_CODE.
     *
     * @param currencyAmount        the currency amount string in ISO 4217 format (currency code + amount)
     * @param allowMetals           true if metals can be used as currency or false if they will cause an error
     * @param userDefinedCodes      user defined currencies, key is symbol and value is minor units. Optional, can be null
     * @param checkFractionalDigits true will check fractional digits and false will not
     * @return the list of errors found
     */
    public static ValidationErrorList isCurrencyAmountValid(final String currencyAmount, final boolean allowMetals,
                                                            final Map<String, Integer> userDefinedCodes,
                                                            final boolean checkFractionalDigits) {
        // If the first three characters are not all capitals, replaceFirst leaves the whole string
        // as the currency. That string then fails the lookup and reports the not-found error
        // instead of throwing.
        String currency = currencyAmount.replaceFirst("^([A-Z]{3}).*$", "$1");
        // The amount is everything after the first three characters whatever they are, so
        // "EUR100,5" gives "100,5". A string shorter than three characters is left whole, and the
        // amount then fails the digit check in isAmountValid.
        String amount = currencyAmount.replaceFirst("^.{3}(.*)$", "$1");
        return isCurrencyAmountValid(currency, amount, allowMetals, userDefinedCodes, checkFractionalDigits,
                CURRENCY_CODE_NOT_FOUND_DEFAULT_ERROR_CODE);
    }

    /**
     * Same as {@link CurrencyISO4217#isCurrencyAmountValid(java.lang.String, java.lang.String, boolean)} but accepts
     * a currency optionally preceded by the sign character N.
     */
    public static ValidationErrorList isSignedCurrencyAmountValid(final String currencyAmount, final boolean allowMetals) {
        ValidationErrorList errorList = new ValidationErrorList();
        // An optional single leading character is captured together with the three capitals. A
        // length of 4 therefore means a sign character was present and a length of 3 means it was
        // not. A non-matching input comes back unchanged, and its length can be anything.
        String signedCurrency = currencyAmount.replaceFirst("^(.?[A-Z]{3}).*$", "$1");
        String amount = currencyAmount.replaceFirst("^.?[A-Z]{3}(.*)$", "$1");
        // For example "NEUR0,5" keeps "NEUR" and "0,5". Only 'N' is accepted as the sign. A sign
        // on an amount that is all zeros is reported with T14, because a negative zero amount is
        // not allowed.
        if (signedCurrency.length() == 4) { // currency is preceded by a sign character
            if (signedCurrency.charAt(0) != 'N') {
                errorList.add(SV78 + " [N]3!a15d.");
            } else if (amount.matches("0*,0*")) {
                errorList.addErrorByCode(T14);
            }
            // The sign is stripped even when it was invalid, so the currency and amount checks
            // still run and their errors are added after the sign error.
            signedCurrency = signedCurrency.substring(1);
        }
        errorList.addAll(isCurrencyAmountValid(signedCurrency, amount, allowMetals));
        return errorList;
    }

    /**
     * Same as {@link CurrencyISO4217#isCurrencyAmountValid(java.lang.String, java.lang.String, boolean, java.util.Map,
     * boolean)} with default values for: userDefinedCodes=null, checkFractionalDigits=true.
     */
    public static ValidationErrorList isCurrencyAmountValid(final String currency, final String amount,
                                                            final boolean allowMetals) {
        return isCurrencyAmountValid(currency, amount, allowMetals, null, DEFAULT_CHECK_FRACTIONAL_PART,
                CURRENCY_CODE_NOT_FOUND_DEFAULT_ERROR_CODE);
    }

    /**
     * Same as {@link CurrencyISO4217#isCurrencyAmountValid(java.lang.String, java.lang.String, boolean,
     * java.util.Map, boolean, PlainTextSwiftErrorMsgs)} with last argument
     * set to CURRENCY_CODE_NOT_FOUND_DEFAULT_ERROR_CODE.
     */
    public static ValidationErrorList isCurrencyAmountValid(final String currency, final String amount,
                                                            final boolean allowMetals, final Map<String, Integer> userDefinedCodes,
                                                            final boolean checkFractionalDigits) {
        return isCurrencyAmountValid(currency, amount, allowMetals, userDefinedCodes, checkFractionalDigits,
                CURRENCY_CODE_NOT_FOUND_DEFAULT_ERROR_CODE);
    }

    /**
     * Checks if a currency amount is valid. If currency is a metal check if user wants can accept such currencies.
     * If max fractional digits is provided then check accrdingly. If this value is null then do not check.
     * User can provide custom error code for when currency code is not found.
     *
     * @param currency                          the 3 character currency code
     * @param amount                            the currency amount
     * @param allowMetals                       true if metals can be used as currency or false if they will cause an error
     * @param userDefinedCodes                  user defined currencies, key is symbol and value is minor units. Optional, can be null
     * @param checkFractionalDigits             true will check fractional digits and false will not
     * @param errorCodeIfCurrencyCodeNotFound   if currency code does not exist the error codes to add to the error list
     * @return the list of errors found
     */
    public static ValidationErrorList isCurrencyAmountValid(final String currency, final String amount,
                                                            final boolean allowMetals, final Map<String, Integer> userDefinedCodes,
                                                            final boolean checkFractionalDigits,
                                                            final PlainTextSwiftErrorMsgs errorCodeIfCurrencyCodeNotFound) {
        final ValidationErrorList errorList = new ValidationErrorList();
        Integer fractionalDigits;

        // A null result from isCurrencyValid is passed straight to add, so the list's add is
        // relied on to skip nulls when reporting errors.
        errorList.add(isCurrencyValid(currency, allowMetals, userDefinedCodes, errorCodeIfCurrencyCodeNotFound));
        fractionalDigits = null;
        if (checkFractionalDigits) {
            // The lookup order is valid, then user-defined, then replaced. A code in
            // VALID_CURRENCIES therefore cannot have its minor units overridden by the user map.
            // Metals map to null, so they fall through to the later maps. If none of the maps has
            // them, the fractional-digit check is skipped, as it is for unknown codes.
            fractionalDigits = VALID_CURRENCIES.get(currency);
            if (fractionalDigits == null && userDefinedCodes != null) {
                fractionalDigits = userDefinedCodes.get(currency); // try to find in user defined currencies
            }
            if (fractionalDigits == null) {
                fractionalDigits =
                        REPLACED_CURRENCIES.get(currency); // finally, try to find in replaced currencies
            }
        }
        // The amount is checked even when the currency was rejected, so a single call can return
        // both a currency error and an amount error.
        errorList.add(isAmountValid(amount, fractionalDigits));

        return errorList;
    }

    /**
     * Same as {@link CurrencyISO4217#isCurrencyValid(java.lang.String, boolean, java.util.Map, PlainTextSwiftErrorMsgs)}
     * with value for userDefinedCurrencies=null and errorCodeIfCurrencyCodeNotFound=CURRENCY_CODE_NOT_FOUND_DEFAULT_ERROR_CODE.
     */
    public static ValidationError isCurrencyValid(final String currency, final boolean allowMetals) {
        return isCurrencyValid(currency, allowMetals, null, CURRENCY_CODE_NOT_FOUND_DEFAULT_ERROR_CODE);
    }

    /**
     * Checks if currency is valid and if is a metal the if metals are acceptable. User can provide custom error code
     * for when currency code is not found.
     *
     * @param currency                        the 3 character currency code
     * @param allowMetals                     true if metals can be used as currency or false if they will cause an error
     * @param userDefinedCurrencies           user defined currencies, key is symbol and value is minor units, can be null
     * @param errorCodeIfCurrencyCodeNotFound if currency code does not exist the error codes to add to the error list
     * @return the error, or null for success
     */
    public static ValidationError isCurrencyValid(final String currency, final boolean allowMetals,
                                                  final Map<String, Integer> userDefinedCurrencies,
                                                  final PlainTextSwiftErrorMsgs errorCodeIfCurrencyCodeNotFound) {
        // A code counts as known if it appears in any of the three maps. Withdrawn currencies are
        // therefore accepted without any error of their own.
        if (!(VALID_CURRENCIES.containsKey(currency) ||
                REPLACED_CURRENCIES.containsKey(currency)
                || (userDefinedCurrencies != null && userDefinedCurrencies.containsKey(currency)))) {
            return new ValidationError(errorCodeIfCurrencyCodeNotFound);
        }

        // The metal check runs only after the code is known, so an unknown metal-like code gets
        // the not-found error and not C08.
        if (!allowMetals && in(currency, "XAU", "XAG", "XPD", "XPT")) {
            return new ValidationError(C08);
        }
        return null;
    }

    /**
     * Checks if a currency amount is valid. If maxFractionalDigits is not null then fractional digits are checked
     * against the provided value.
     *
     * @param amount              the amount
     * @param maxFractionalDigits checks fractional digits against the provided value if not null
     * @return the error, or null for success
     */
    public static ValidationError isAmountValid(final String amount, final Integer maxFractionalDigits) {
        // The rules are checked in order and only the first failure is returned. T40 means the
        // part before the comma is not one or more digits, T43 means the comma is missing or the text after it
        // is not all digits, and C03 means there are too many decimals.
        if (!amount.matches("^\\d+(,.*)?$")) {
            return new ValidationError(T40);
        }
        // A comma is always required, even for zero-decimal currencies, so "100," passes and "100"
        // fails. matches() anchors the whole string, so "1,2,3" fails here.
        if (!amount.matches("^[^,]*,\\d*")) {
            return new ValidationError(T43);
        }
        // For example, with maxFractionalDigits = 2, "10,50" passes and "10,505" fails. With 0,
        // only an empty fraction such as "10," passes.
        if (maxFractionalDigits != null && !amount.matches("^[^,]*,\\d{0," + maxFractionalDigits + "}$")) {
            return new ValidationError(C03);
        }

        return null;
    }
}
