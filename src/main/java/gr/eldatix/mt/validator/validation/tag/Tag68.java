/*
 * Checks the content of tag 68 in options A, B and C and collects the description of each broken
 * rule into a NonEmptyStringList. getListOfViolatedRules picks the check by qualifier. Option A is
 * checked inline. Options B and C are called once per row, with lineNumber 0 or 1, because their
 * TagSyntax fixes two rows with different layouts. Each check runs a regex over the row, takes the
 * captured fields and passes dates, units, currencies and amounts to shared helpers, appending the
 * error texts they return. A row the regex cannot find adds nothing.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.CurrencyISO4217;
import gr.eldatix.mt.util.MapBuilder;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.util.Utilities;
import gr.eldatix.mt.util.formatter.Year2MonthDayFormatter;
import gr.eldatix.mt.validator.AllowedUnits;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 * Validation rules specific to {@link Tag68}
 * 
 * Option A
 * 6n3!a6n/2n[/15d][//10x]
 * 
 * Option B
 * 6!n6!n16x/1!a3!a15d
 * 3!a15d/6!n3!a15d
 * 
 * Option C
 * 4a/4a/1!a[6!n]3!a15d
 * 3!a15d3!a15d3!a15d
 * </pre>
 * 
 */
@TagDefinition(
	name = "68",
	formats = {
		@TagSyntax(qualifier = "A", format = "6n3!a6n/2n[/15d][//10x]"),
		@TagSyntax(qualifier = "B", format = "6!n6!n16x/1!a3!a15d\n3!a15d/6!n3!a15d", minRowCount = 2, maxRowCount = 2),
		@TagSyntax(qualifier = "C", format = "4a/4a/1!a[6!n]3!a15d\n3!a15d3!a15d3!a15d", minRowCount = 2, maxRowCount = 2)
	}
)
public class Tag68 extends AbstractTag {
	public Tag68(final String messageType, final String sequenceName, final boolean tagMandatory) {
		super(messageType, sequenceName, tagMandatory);
	}

	// Returns the rules broken by one row of the tag; a qualifier other than A, B or C yields an
	// empty list. The locals currency and amount are filled only for option A.
	@Override
	protected NonEmptyStringList getListOfViolatedRules(final String qualifier, final String data, final int lineNumber) {
		final NonEmptyStringList violatedRules = new NonEmptyStringList();
		String currency = null;
		String amount = null;

		// Option A's pattern is anchored at the start and captures a number, a currency, a number,
		// a slash-number, an optional slash-amount and any trailing text. For "10EUR25/1/1500,"
		// the currency is EUR and group 5 is "/1500,".
		if (Utilities.in(qualifier, "A")) {
			final Pattern p = Pattern.compile("^([0-9]{1,6})([A-Z]{3})([0-9]{1,6})(/[0-9]{1,2})(/[\\d,]{1,15})?(.*)?");
			final Matcher m = p.matcher(data);
			if(m.find()) {
				currency = m.group(2);
				// Group 5 keeps its leading slash and is null when the optional amount is absent.
				amount = m.group(5);
				if (amount != null) {
					amount = amount.replace("/", "");
				}
				// With an amount, currency and amount are checked together as one string
				// ("EUR1500,"); without one, only the currency code is checked.
				if (amount != null) {
					for (final ValidationError error: CurrencyISO4217.isCurrencyAmountValid(currency + amount, true)) {
						violatedRules.add(error.getDescription());
					}
				} else {
					final ValidationError error = CurrencyISO4217.isCurrencyValid(currency, true);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}
				}
			}
		} else if (Utilities.in(qualifier, "B")) {
			validateOptionB(data, lineNumber, violatedRules);
		} else if (Utilities.in(qualifier, "C")) {
			validateOptionC(data, lineNumber, violatedRules);
		}

		return violatedRules;
	}

	// Checks one of the two option B rows. lineNumber must be 0 or 1, because the map holds no
	// other key and Pattern.compile throws on a null pattern. The pattern is not anchored, so find
	// accepts a match anywhere in the row.
	void validateOptionB(final String data, final int lineNumber, final NonEmptyStringList violatedRules) {
		final Map<Integer, String> lineRegExp = MapBuilder.<Integer, String>create()
			.put(0, "([0-9]{6})([0-9]{6})([A-Za-z0-9/\\-\\?:\\(\\)\\.,'\\+ ]{1,16})(/[A-Z]{1})([A-Z]{3}[\\d,]{1,15})")
			.put(1, "([A-Z]{3}[\\d,]{1,15})(/[0-9]{6})([A-Z]{3}[\\d,]{1,15})")
			.build();
		final Pattern p = Pattern.compile(lineRegExp.get(lineNumber));
		final Matcher m = p.matcher(data);
		// When the row doesn't match, no rule is added here.
		if(m.find()) {
			// Row 0 has two six-digit dates, a commodity name of up to 16 characters, a slash with
			// a one-letter indicator, then a three-letter unit and a quantity. In
			// "230115230415GOLD/BABC100,5" the name group first takes the rest greedily, then
			// backtracks until "/B" can match, leaving "ABC100,5" for group 5.
			if (lineNumber == 0) {
				final String tradeDate = m.group(1);
				final String maturityDate = m.group(2);
				@SuppressWarnings("unused")
				final String commodityNameCode = m.group(3);
				// Group 4 is a slash plus one letter; stripping the slash leaves the indicator,
				// which must be B or S.
				final String indicator = m.group(4).replace("/", "");
				final String unitQuantityCommodity = m.group(5);

				if (indicator != null && Utilities.notIn(indicator, "B", "S")) {
					violatedRules.add(FormattedSwiftErrorMsgs.T05a.format("B, S"));
				}

				if (unitQuantityCommodity != null) {
					// The first three letters are the unit and the rest is the quantity, so
					// "ABC100,5" splits into "ABC" and "100,5". The unit must be in AllowedUnits,
					// and the error lists every allowed unit.
					final String unit = unitQuantityCommodity.replaceFirst("([A-Z]{3}).*", "$1");
					final String quantity = unitQuantityCommodity.replaceFirst("([A-Z]{3})(.*)", "$2");
					if (!new AllowedUnits().contains(unit)) {
						violatedRules.add(FormattedSwiftErrorMsgs.T06b.format(Utilities.concat(", ", new AllowedUnits())));
					}

					// More than six digits after the comma adds C89; "1,1234567" has seven, so it
					// fails.
					if (quantity.contains(",") && quantity.substring(quantity.indexOf(",") + 1).length() > 6) {
						violatedRules.add(PlainTextSwiftErrorMsgs.C89);
					}

					// The quantity is also checked as a plain amount, with no currency.
					final ValidationError error = CurrencyISO4217.isAmountValid(quantity, null);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}
				}

				// Both dates are checked with Year2MonthDayFormatter, and each bad date adds the
				// same T50e text.
				if (tradeDate != null && !SwiftMsgUtils.isDateValid(tradeDate, new Year2MonthDayFormatter())) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T50e);
				}

				if (maturityDate != null && !SwiftMsgUtils.isDateValid(maturityDate, new Year2MonthDayFormatter())) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T50e);
				}

			} else {
				// Row 1 has a currency with a price per unit, a slash and a six-digit value date,
				// then a currency with the consideration, as in "USD12,5/230120USD1250,".
				final String currencyPriceUnit = m.group(1);
				final String valueDateConsideration = m.group(2).replace("/", "");
				final String currencyConsideration = m.group(3);
				
				String currencyUnit = null;
				String currencyCons = null;

				if (valueDateConsideration != null && !SwiftMsgUtils.isDateValid(valueDateConsideration, new Year2MonthDayFormatter())) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T50e);
				}

				// The price currency and price amount are checked separately, while the
				// consideration is checked below as one currency-amount string.
				if (currencyPriceUnit != null) {
					currencyUnit = currencyPriceUnit.replaceFirst("([A-Z]{3})(.*)", "$1");
					final String priceUnit = currencyPriceUnit.replaceFirst("([A-Z]{3})(.*)", "$2");
					ValidationError error = CurrencyISO4217.isCurrencyValid(currencyUnit, true);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}

					error = CurrencyISO4217.isAmountValid(priceUnit, null);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}
				}

				if (currencyConsideration != null) {
					currencyCons = currencyConsideration.replaceFirst("([A-Z]{3})(.*)", "$1");
					for (final ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyConsideration, true)) {
						violatedRules.add(error.getDescription());
					}
				}

				// Both currencies must be equal, so a USD price with a EUR consideration adds T74.
				// The check is skipped when either part was not captured.
				if (currencyUnit != null && currencyCons != null && !currencyCons.equals(currencyUnit)) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T74);
				}

			}
		}
	}

	// Checks one of the two option C rows, with the same lineNumber rule and no-match behaviour as
	// option B.
	void validateOptionC(final String data, final int lineNumber, final NonEmptyStringList violatedRules) {
		final Map<Integer, String> lineRegExp = MapBuilder.<Integer, String>create()
			.put(0, "([A-Z]{1,4})(/[A-Z]{1,4})(/[A-Z]{1})([0-9]{6})?([A-Z]{3}[\\d,]{1,15})")
			.put(1, "([A-Z]{3}[\\d,]{1,15})([A-Z]{3}[\\d,]{1,15})([A-Z]{3}[\\d,]{1,15})")
			.build();
		final Pattern p = Pattern.compile(lineRegExp.get(lineNumber));
		final Matcher m = p.matcher(data);
		if(m.find()) {
			// Row 0 has a buy/sell code, a slash, a call/put code, a slash, a one-letter style, an
			// optional six-digit date, then a unit and an amount, as in "BUY/CALL/E230101ABC100,".
			if (lineNumber == 0) {
				final String buySellIndicator = m.group(1);
				final String callPutIndicator = m.group(2).replace("/", "");
				final String styleIndicator = m.group(3).replace("/", "");
				// Group 4 is null when the date is left out, so its date check is skipped.
				final String dateContractAgreed = m.group(4);
				final String unitAmountCommodity = m.group(5);
				
				// The indicator groups accept up to four letters, so these code lists narrow them:
				// BUY or SELL, CALL or PUT, and A, E or V for the style.
				if (buySellIndicator != null && Utilities.notIn(buySellIndicator, "BUY", "SELL")) {
					violatedRules.add(FormattedSwiftErrorMsgs.SV112.format("Buy/Sell Indicator", "BUY, SELL"));
				}
				
				if (callPutIndicator != null && Utilities.notIn(callPutIndicator, "CALL", "PUT")) {
					violatedRules.add(FormattedSwiftErrorMsgs.SV112.format("Call/Put Indicator", "CALL, PUT"));
				}
				
				if (styleIndicator != null && Utilities.notIn(styleIndicator, "A", "E", "V")) {
					violatedRules.add(FormattedSwiftErrorMsgs.T09.format("A, E, V"));
				}
				
				if (dateContractAgreed != null && !SwiftMsgUtils.isDateValid(dateContractAgreed, new Year2MonthDayFormatter())) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T50f);
				}
				
				// The split and checks mirror option B row 0: an allowed unit, a plain amount,
				// then at most six decimals.
				if (unitAmountCommodity != null) {
					final String unit = unitAmountCommodity.replaceFirst("([A-Z]{3})(.*)", "$1");
					final String amount = unitAmountCommodity.replaceFirst("([A-Z]{3})(.*)", "$2");
					if (!new AllowedUnits().contains(unit)) {
						violatedRules.add(FormattedSwiftErrorMsgs.T06b.format(Utilities.concat(", ", new AllowedUnits())));
					}
					ValidationError error = CurrencyISO4217.isAmountValid(amount, null);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}
					if (amount.contains(",") && amount.substring(amount.indexOf(",") + 1).length() > 6) {
						violatedRules.add(PlainTextSwiftErrorMsgs.C89);
					}
				}
				
			} else {
				// Row 1 holds three currency-amount groups back to back with no separator, for
				// example "USD10,USD2,USD20,". Each group takes three letters, then digits and
				// commas up to the next letters.
				final String currencyStrikeUnit = m.group(1);
				final String currencyPremiumUnit = m.group(2);
				final String currencyPremiumPayment = m.group(3);
				
				String currencyStrike = null;
				String currencyUnit = null;
				String currencyPayment = null;
				
				String strikeUnit = null;
				String premiumUnit = null;
				
				// Strike and premium are each checked as a separate currency and amount; the
				// payment group is checked whole.
				if (currencyStrikeUnit != null) {
					currencyStrike = currencyStrikeUnit.replaceFirst("([A-Z]{3})(.*)", "$1");
					strikeUnit = currencyStrikeUnit.replaceFirst("([A-Z]{3})(.*)", "$2");
					ValidationError error = CurrencyISO4217.isCurrencyValid(currencyStrike, true);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}
					error = CurrencyISO4217.isAmountValid(strikeUnit, null);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}
				}
				
				if (currencyPremiumUnit != null) {
					currencyUnit = currencyPremiumUnit.replaceFirst("([A-Z]{3})(.*)", "$1");
					premiumUnit = currencyPremiumUnit.replaceFirst("([A-Z]{3})(.*)", "$2");
					ValidationError error = CurrencyISO4217.isCurrencyValid(currencyUnit, true);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}
					error = CurrencyISO4217.isAmountValid(premiumUnit, null);
					if (error != null) {
						violatedRules.add(error.getDescription());
					}
				}
				
				if (currencyPremiumPayment != null) {
					currencyPayment = currencyPremiumPayment.replaceFirst("([A-Z]{3})(.*)", "$1");
					for (final ValidationError error : CurrencyISO4217.isCurrencyAmountValid(currencyPremiumPayment, true)) {
						violatedRules.add(error.getDescription());
					}
				}
				
				// The three currency codes are passed together to allCurrenciesAreTheSame, and a
				// false result adds T74a.
				List<String> curList = Arrays.asList(currencyUnit, currencyStrike, currencyPayment);
				if (!Utilities.allCurrenciesAreTheSame(curList)) {
					violatedRules.add(PlainTextSwiftErrorMsgs.T74a);
				}
			}
		}
	}

}
