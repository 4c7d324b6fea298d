/*
 * Checks the data rows of a tag against a fixed row-by-row layout in which every row begins with
 * "//": row 1 a numeric stamp, row 2 a status and optional reason code, row 3 a BIC with optional
 * forwarding, settlement and clearing parts, row 4 a currency amount with an optional charges
 * code, row 5 an exchange or charges row, and rows 6 onward charges rows. The public entry point
 * runs row-count and per-row length checks, then hands each row to validateSyntax, which matches
 * it through validateRowWithRegex and looks codes up in the static maps. Several rows are
 * cross-checked against row 2's status and reason or against row 4, so later rows depend on
 * earlier ones of the same tag. Problems are gathered into one list rather than stopping at the
 * first.
 */
package gr.eldatix.mt.util;

import gr.eldatix.mt.common.InvalidActionAttemptedException;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.validation.SyntaxValidationError;
import gr.eldatix.mt.validator.validation.ValidationError;
import gr.eldatix.mt.validator.validation.ValidationErrorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static code tables, row formats and methods, and keeps no per-call state.
 */
public class UniversalConfirmationForMT103 {

    /**
     * Maps each settlement method to the clearing system codes that may follow it on row 3; an
     * empty list means any clearing system is rejected for that method.
     */
    public static final Map<String, List<String>> SETTLEMENT_CODES_MAP = MapBuilder.<String, List<String>>create()
            .put("COVE", Collections.<String>emptyList())
            .put("INDA", Collections.<String>emptyList())
            .put("INGA", Collections.<String>emptyList())
            .put("CLRG", Arrays.asList(
                    "ABE", "ACH", "ACS", "AIP", "ART", "AVP", "AZM",
                    "BAP", "BCC", "BCE", "BDS", "BEL", "BGN", "BHS",
                    "BIS", "BOF", "BOJ", "BRL", "BSP", "CAD", "CAM",
                    "CBA", "CBC", "CBJ", "CCE", "CHI", "CHP", "CIP",
                    "CIS", "COE", "COI", "COU", "DDK", "DKC", "EBA",
                    "ELS", "EMZ", "EPM", "EPN", "ERP", "FDA", "FDN",
                    "FDW", "FEY", "FPS", "GIS", "HKL", "HRK", "HRM",
                    "HUF", "INC", "IMP", "JOD", "KPS", "LGS", "LKB",
                    "LVL", "LVT", "LYX", "MEP", "MOS", "MQQ", "MRS",
                    "MUP", "NAM", "NOC", "NOR", "NPP", "NSS", "PCH",
                    "PDS", "PEG", "PNS", "PTR", "PVE", "ROL", "ROS",
                    "RTG", "RTP", "RTR", "SCL", "SCP", "SEC", "SIT",
                    "SLB", "SPG", "SSK", "ST2", "STG", "TBF", "TCH",
                    "TGT", "THB", "THN", "TIS", "TOP", "TTD", "UBE",
                    "UIS", "UPI", "VCS", "XCT", "ZEN", "ZET", "ZIS"))
            .build();

    /**
     * Maps each non-alert status code of row 2 to its allowed reason codes. An empty list means
     * the row must end right after the status, as in "//ACCC", and the empty string in the RJCT
     * list lets "//RJCT" stand without a reason.
     */
    public static final Map<String, List<String>> REASON_CODES_MAP = MapBuilder.<String, List<String>>create()
            .put("ACCC", Collections.<String>emptyList())
            .put("ACSP", Arrays.asList("G001", "G002", "G003", "G004"))
            .put("RJCT", Arrays.asList("", "AC01", "AC04", "AC06", "AM06", "BE01", "CUST", "DUPL", "FF07", "FOCR",
                    "MS03", "NOAS", "RC01", "RC08", "RR03", "RR05"))
            .build();

    /**
     * Finding a row 2 status among these keys switches both the reason-code table used in
     * validateSyntax and the final row-count entry to the alert variant.
     */
    public static final Map<String, List<String>> ALERT_CODES_MAP = MapBuilder.<String, List<String>>create()
            .put("INVA", Arrays.asList("X001", "X002", "X003", "X004", "X007", "X008", "X011", "X012", "X021"))
            .put("WARN", Arrays.asList("X005", "X006", "X009"))
            .build();

    static final String TRACKER_BIC = "TRCKCHZZXVAL";
    /**
     * In breakDownLine, find() takes the first "//" anywhere in the row, and group 2 is everything
     * after it.
     */
    static final Pattern linePattern = Pattern.compile("(//)(.*)");

    /**
     * Looked up by tag name for the first row-count check and by tag name plus "alert" or
     * "confirmation" for the second, so only a tag named "79" gets both checks from this map.
     */
    static final Map<String, FieldValueRowCountCheck> valueRowCountCheckMapTag = MapBuilder
            .<String, FieldValueRowCountCheck>create()
            .put("79", new FieldValueRowCountCheck(3, 35))
            .put("79confirmation", new FieldValueRowCountCheck(4, 35))
            .put("79alert", new FieldValueRowCountCheck(3, 3))
            .build();

    /**
     * Each LINE_n_REGEX is paired with the LINE_n_SWIFT_FORMAT of the same number; the format is
     * what syntax errors report and what the allowed-character pattern is derived from.
     */
    private static final String LINE_1_REGEX = "//[0-9]{6}[0-9]{4}[A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1}[0-9]{4}";
    private static final String LINE_2_REGEX = "//[A-Z]{4}(/[A-Z0-9]{4})?";
    private static final String LINE_3_REGEX = "//[A-Z]{4}[A-Z]{2}[A-Z0-9]{2}([A-Z0-9]{3})?"
            + "(/([A-Z]{4}[A-Z]{2}[A-Z0-9]{2}([A-Z0-9]{3})?)?(/[A-Z]{4})?(/[A-Z]{3})?)?";
    private static final String LINE_4_REGEX = "//[A-Z]{3}[\\d,]{1,15}(/[A-Z]{3})?";
    private static final String LINE_5_REGEX = "//EXCH//[A-Z]{3}/[A-Z]{3}/[\\d,]{1,13}";
    private static final String LINE_6_REGEX = "//:71F:[A-Z]{3}[\\d,]{1,15}";

    private static final String LINE_1_SWIFT_FORMAT = "//6!n4!n1!x4!n";
    private static final String LINE_2_SWIFT_FORMAT = "//4!a[/4!c]";
    private static final String LINE_3_SWIFT_FORMAT = "//4!a2!a2!c[3!c][/[4!a2!a2!c[3!c]][/4!a][/3!a]]";
    private static final String LINE_4_SWIFT_FORMAT = "//3!a15d[/3!a]";
    private static final String LINE_5_SWIFT_FORMAT = "//EXCH//3!a/3!a/13d";
    private static final String LINE_6_SWIFT_FORMAT = "//:71F:3!a15d";

    /**
     * Accepted codes for the last subfield of row 4.
     */
    private static final List<String> CHARGE_CODES = Arrays.asList("BEN", "SHA", "OUR");

    /**
     * Returns every error found in the tag's rows, so an empty list means the tag passed. Rows are
     * checked in order, and row 2 decides which variant the closing row-count check uses.
     */
    public static List<ValidationError> validateTagValueAsUniversalConfirmation(Tag tag) {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        FieldValueRowCountCheck rowCountCheck = valueRowCountCheckMapTag.get(tag.getName());

        if (rowCountCheck != null) {
            ValidationError error = rowCountCheck.checkRowCount(tag);
            if (error != null) {
                error.setTagName(tag.getName());
                validationErrors.add(error);
            }
        }

        // Applied to every row, with the tag name and one-based row number set on each error it
        // returns.
        FieldValueLengthCheck lengthCheck = new FieldValueLengthCheck(2, 35);

        boolean isAlert = false;

        for (int i = 0; i < tag.getNumberOfDataLines(); i++) {
            try {
                ValidationError error = lengthCheck.checkLength(tag, i);
                if (error != null) {
                    error.setTagName(tag.getName());
                    error.setLine(i + 1);
                    validationErrors.add(error);
                }
                // Throws when the row has no "//"; the catch below then records the message for
                // this row and its syntax check is skipped, though a length error already added
                // above is kept.
                Pair lineBreakdown = breakDownLine(tag.getDataLineAt(i));

                ValidationErrorList errorList = validateSyntax(tag, i);

                if (!errorList.isEmpty()) {
                    for (ValidationError validationError : errorList) {

                        error = validationError;
                        error.setTagName(tag.getName());
                        error.setLine(i + 1);
                        validationErrors.add(error);
                    }
                }

                // Only row 2 decides alert mode, from its first four characters after "//":
                // "//WARN/X005" gives "WARN", an alert code. If row 2 throws before this point,
                // isAlert stays false.
                if (i + 1 == 2) {
                    isAlert = ALERT_CODES_MAP.containsKey(lineBreakdown.getValue()
                            .substring(0, Math.min(4, lineBreakdown.getValue().length())));
                }
            } catch (Exception e) {
                // Any exception from a row, including string index errors on rows too short for
                // the substrings validateSyntax takes, becomes one error carrying the exception
                // message; errors validateSyntax had built for that row are not returned.
                validationErrors.add(new ValidationError(tag, e.getMessage(), null, null, i + 1));
            }
        }

        // For a tag "79" whose row 2 is "//INVA/X001" this looks up "79alert", otherwise
        // "79confirmation".
        rowCountCheck = valueRowCountCheckMapTag.get(tag.getName() + (isAlert ? "alert" : "confirmation"));

        if (rowCountCheck != null) {
            ValidationError error = rowCountCheck.checkRowCount(tag);
            if (error != null) {
                error.setTagName(tag.getName());
                validationErrors.add(error);
            }
        }
        return validationErrors;
    }

    /**
     * Validates row index i against the rule for its position; rows past the sixth all use the row
     * 6 rule. May throw on rows too short for the substrings taken below.
     */
    private static ValidationErrorList validateSyntax(Tag tag, int i) throws InvalidActionAttemptedException {
        String line = tag.getDataLineAt(i);
        ValidationErrorList errorList = new ValidationErrorList();
        int regexNumber = Math.min(i + 1, 6);
        switch (regexNumber) {
            case 1:
                errorList.addAll(validateRowWithRegex(tag, i + 1, line, LINE_1_REGEX, LINE_1_SWIFT_FORMAT));
                break;
            case 2:
                errorList.addAll(validateRowWithRegex(tag, i + 1, line, LINE_2_REGEX, LINE_2_SWIFT_FORMAT));
                // Code checks run only once the row has the right shape, so substring(2, 6) is
                // sure to be four capital letters.
                if (errorList.isEmpty()) {
                    String statusCode = line.substring(2, 6);
                    boolean isAlert = ALERT_CODES_MAP.containsKey(statusCode);
                    Map<String, List<String>> codesMap = isAlert ? ALERT_CODES_MAP : REASON_CODES_MAP;

                    // Only a non-alert code can fail here, since an alert code was just found in
                    // ALERT_CODES_MAP.
                    if (!codesMap.containsKey(statusCode)) {
                        errorList.add(new ValidationError(tag,
                                FormattedSwiftErrorMsgs.T83.format("Status Code", codesMap.keySet().toString()),
                                null, 1, i + 1));
                    } else {
                        if (codesMap.get(statusCode).isEmpty()) {
                            if (line.length() != 6) {
                                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.D94c,
                                        null, 1, i + 1));
                            }
                        } else {
                            // Takes everything after "//XXXX/": "//ACSP/G001" gives "G001", while
                            // "//ACSP" gives "", which the ACSP list does not hold.
                            String reasonCode = line.substring(Math.min(line.length(), 7));
                            if (!codesMap.get(statusCode).contains(reasonCode)) {
                                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.D94c,
                                        null, 1, i + 1));
                            }
                        }
                    }
                }
                break;
            case 3:
                errorList.addAll(validateRowWithRegex(tag, i + 1, line, LINE_3_REGEX, LINE_3_SWIFT_FORMAT));
                if (errorList.isEmpty()) {
                    String previousLine = tag.getDataLineAt(i - 1);
                    // Math.min lets a row 2 of two to five characters yield a shorter status
                    // instead of throwing.
                    String statusCode = previousLine.substring(2, Math.min(previousLine.length(), 6));
                    String reasonCode = previousLine.substring(Math.min(previousLine.length(), 7));
                    String textToValidate = line.substring(2);
                    // A slash after the BIC is allowed only when row 2 is ACSP with reason G001,
                    // and ACSP with G001 in turn requires a slash, as the else branch enforces.
                    if (textToValidate.contains("/")) {
                        if (!statusCode.equalsIgnoreCase("ACSP") || !reasonCode.equalsIgnoreCase("G001")) {
                            errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.D95f,
                                    null, 1, i + 1));
                        }
                        // For "//AAAABBCCXXX//CLRG/TGT" the text splits into ["AAAABBCCXXX", "",
                        // "CLRG", "TGT"], giving settlement "CLRG" and clearing "TGT". Trailing
                        // parts are told apart only by length.
                        List<String> parts = Arrays.asList(textToValidate.split("/", 4));
                        String forwardTo = parts.get(1);
                        String settlementCode = null;
                        String clearingSystem = null;
                        for (int j = 2; j < parts.size(); j++) {
                            String code = parts.get(j);
                            if (code.length() == 4) {
                                settlementCode = code;
                            } else if (code.length() == 3) {
                                clearingSystem = code;
                            }
                        }
                        // A clearing system is checked only when a settlement code was also given;
                        // a clearing system alone passes.
                        if (settlementCode != null) {
                            if (!SETTLEMENT_CODES_MAP.containsKey(settlementCode)) {
                                errorList.add(new ValidationError(tag,
                                        FormattedSwiftErrorMsgs.T83.format("Settlement Method",
                                                SETTLEMENT_CODES_MAP.keySet().toString()), null, 1, i + 1));
                            } else if (clearingSystem != null) {
                                List<String> availableClearingSystems = SETTLEMENT_CODES_MAP.get(settlementCode);
                                if (availableClearingSystems.isEmpty()) {
                                    errorList.add(new ValidationError(tag,
                                            PlainTextSwiftErrorMsgs.C35a, null, 1, i + 1));
                                } else if (!availableClearingSystems.contains(clearingSystem)) {
                                    errorList.add(new ValidationError(tag,
                                            FormattedSwiftErrorMsgs.T83.format("Clearing System",
                                                    availableClearingSystems.toString()), null, 1, i + 1));
                                }
                            }
                        }
                    } else if (statusCode.equalsIgnoreCase("ACSP") && reasonCode.equalsIgnoreCase("G001")) {
                        errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.D95f,
                                null, 1, i + 1));
                    }
                }
                break;
            case 4:
                errorList.addAll(validateRowWithRegex(tag, i + 1, line, LINE_4_REGEX, LINE_4_SWIFT_FORMAT));
                // Unlike rows 2 and 3, these checks run even when the regex failed, so a row like
                // "//EU" throws at substring(0, 3) and is reported through the caller's catch.
                int skipFirstChars = 2;
                // "//EUR1000,/SHA" gives amountText "EUR1000,", currency "EUR" and amount "1000,".
                String amountText = line.substring(skipFirstChars);
                if (amountText.contains("/"))
                    amountText = amountText.substring(0, amountText.indexOf("/"));
                ValidationError error1 = CurrencyISO4217.isCurrencyValid(amountText.substring(0, 3), false);
                if (error1 != null) {
                    error1.setTagName(tag.getName());
                    error1.setLine(i + 1);
                    errorList.add(error1);
                }
                ValidationError error2 = CurrencyISO4217.isAmountValid(amountText.substring(3), null);
                if (error2 != null) {
                    error2.setTagName(tag.getName());
                    error2.setLine(i + 1);
                    errorList.add(error2);
                }
                // A charges code on row 4 is accepted only when row 2 is ACSP with reason G001;
                // any other status adds C37a.
                if (line.substring(2).contains("/")) {
                    int index = line.substring(2).lastIndexOf("/");
                    String charges = line.substring(2).substring(index + 1);
                    if (!CHARGE_CODES.contains(charges)) {
                        errorList.add(new ValidationError(tag,
                                FormattedSwiftErrorMsgs.T83.format("Details of Charges",
                                        CHARGE_CODES.toString()), null, 1, i + 1));
                    }

                    String line2 = tag.getDataLineAt(1);
                    String statusCode = line2.substring(2, Math.min(line2.length(), 6));
                    String reasonCode = line2.substring(Math.min(line2.length(), 7));
                    if (!(statusCode.equalsIgnoreCase("ACSP") && reasonCode.equalsIgnoreCase("G001"))) {
                        errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.C37a,
                                null, 1, i + 1));
                    }
                }
                break;
            case 5:
                ValidationErrorList case5Errors = validateRowWithRegex(tag, i + 1, line, LINE_5_REGEX, LINE_5_SWIFT_FORMAT);
                // "//EXCH" is the first six characters of the row 5 format. For
                // "//EXCH//EUR/USD/1,2", characters 12 to 15 are "USD", the second currency, which
                // must equal the currency at 2 to 5 of row 4.
                if (line.startsWith(LINE_5_SWIFT_FORMAT.substring(0, 6))) {
                    String previousLine = tag.getDataLineAt(i - 1);
                    String line4currency = previousLine.substring(2, 5);
                    String line5currency = line.substring(12, 15);
                    if (!line4currency.equalsIgnoreCase(line5currency)) {
                        case5Errors.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.C29a,
                                null, 1, i + 1));
                    }
                }

                // A valid exchange row ends here; otherwise its errors are kept and the row is
                // tried as a charges row.
                if (case5Errors.isEmpty())
                    break;
                errorList.addAll(case5Errors);
                // Line 5 may instead hold the charges line, so it is also checked against the line 6 format
            case 6:
                ValidationErrorList case6Errors = validateRowWithRegex(tag, i + 1, line, LINE_6_REGEX, LINE_6_SWIFT_FORMAT);
                // On row 5 the OUR check applies only when the row is not an exchange row.
                if (regexNumber == 6 || !line.startsWith("//EXCH")) {
                    // For example, row 4 "//EUR100,/OUR" splits into ["EUR100,", "OUR"]. Every
                    // charges row gets this OUR check.
                    String line4 = tag.getDataLineAt(3);
                    String[] subfields = line4.substring(2).split("/");
                    if (subfields.length > 1 && subfields[1].equalsIgnoreCase("OUR")) {
                        case6Errors.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.C36,
                                null, 1, i + 1));
                    }
                }

                // Skips "//:71F:", so "//:71F:EUR10," gives currency "EUR" and amount "10,".
                skipFirstChars = 7;
                amountText = line.substring(skipFirstChars);
                error1 = CurrencyISO4217.isCurrencyValid(amountText.substring(0, 3), false);
                if (error1 != null) {
                    error1.setTagName(tag.getName());
                    error1.setLine(i + 1);
                    case6Errors.add(error1);
                }
                error2 = CurrencyISO4217.isAmountValid(amountText.substring(3), null);
                if (error2 != null) {
                    error2.setTagName(tag.getName());
                    error2.setLine(i + 1);
                    case6Errors.add(error2);
                }

                // Passing as a charges row clears every error, including those carried over from
                // row 5's exchange checks. A row 5 starting "//EXCH" that fails both ways reports
                // both sets; any other failing row reports only its charges errors.
                if (case6Errors.isEmpty()) {
                    errorList.clear();
                } else {
                    if (regexNumber == 5 && line.startsWith("//EXCH")) {
                        errorList.addAll(case6Errors);
                    } else {
                        errorList = case6Errors;
                    }
                }
                break;
        }

        return errorList;
    }

    /**
     * Splits a row into the "//" prefix and the text after it; a row with no "//" anywhere raises
     * a RuntimeException carrying the GPI1 message.
     */
    private static Pair breakDownLine(String data) {
        String prefix = null;
        String value = null;

        Matcher matcher = linePattern.matcher(data);
        if (matcher.find()) {
            prefix = matcher.group(1);
            value = matcher.group(2);

            return new Pair(prefix, value);
        }
        throw new RuntimeException(PlainTextSwiftErrorMsgs.GPI1.toString());
    }

    /**
     * Returns no errors when the whole row matches regex. Otherwise a non-empty row with
     * characters outside the pattern Utilities.getAllowedCharacters gives for swiftFormat gets
     * M60, and an empty row or one with only allowed characters gets a syntax error naming the
     * expected format.
     */
    private static ValidationErrorList validateRowWithRegex(Tag tag, int lineNumber, String line, String regex,
                                                            String swiftFormat) {
        ValidationErrorList errorList = new ValidationErrorList();

        if (!line.matches(regex)) {
            if (!line.equals("") && !line.matches(Utilities.getAllowedCharacters(swiftFormat))) {
                errorList.add(new ValidationError(tag, PlainTextSwiftErrorMsgs.M60, null, 1, lineNumber));
            } else {
                errorList.add(new SyntaxValidationError(tag, null, 1, swiftFormat, lineNumber));
            }
        }

        return errorList;
    }
}
