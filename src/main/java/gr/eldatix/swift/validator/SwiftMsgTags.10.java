/*
 * Checks the values of message fields 37A to 37R and 38A to 38G against their length and character
 * rules, without stopping at the first problem. Each public method looks up its own field in the
 * incoming Vector of Tag objects through SwiftMsgUtils, reads the first data line (37N reads every
 * line) and appends a ValidationError for every rule broken, with message text taken from
 * SwiftErrorMsgs. The class keeps no state of its own: every call builds and returns a fresh
 * ValidationErrorList, which is empty when the field is absent. val37M and val37R write a stripped
 * value back into the Tag before checking it, so the caller's tag is changed by the call.
 */
package gr.eldatix.swift.validator;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.CurrencyISO4217;
import gr.eldatix.swift.validator.validation.ValidationError;
import gr.eldatix.swift.validator.validation.ValidationErrorList;
import java.util.Enumeration;
import java.util.Vector;

public class SwiftMsgTags {

    /**
     * Validate every occurrence of field <strong>37H</strong>.
     * <p>
     * Format: an indicator C or D followed by a decimal rate, at most 13
     * characters in total.
     * </p>
     */
    public ValidationErrorList val37H(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	// Only 37H goes through every occurrence of the field; the other methods look up a single tag
	// with getTagFromVector.
	final Vector tmpVect = SwiftMsgUtils.getFilteredVectorFromVector(VectIn, "37H");
	if (tmpVect.isEmpty()) {
	    return errorList;
	}
	// Occurrence counter starting at 1, passed as the fourth ValidationError argument so each
	// error names its occurrence; it must also be advanced on the early continue below.
	int nrecord = 1;
	final Enumeration enumer = tmpVect.elements();
	while (enumer.hasMoreElements()) {
	    final Tag tag37 = (Tag) enumer.nextElement();
	    // Only the first data line of each occurrence is examined.
	    final String data = tag37.getDataLineAt(0);
	    final int len = data.length();
	    String code37 = "";
	    String rate37 = "";

	    boolean flag = true;

	    // A one-character value gets SV04 but is still checked further, e.g. "C" splits into code
	    // "C" and an empty rate. An empty value is reported and skipped, because substring(0, 1)
	    // below needs at least one character.
	    if (len < 2) {
		final ValidationError error = new ValidationError("37H", SwiftErrorMsgs.getErrorMessage("SV04"), null,
			new Integer(nrecord), null);
		errorList.add(error);
		if (len == 0) {
		    nrecord++;
		    continue;
		}
	    }
	    if (data.length() > 13) {
		final ValidationError error = new ValidationError("37H", SwiftErrorMsgs.getErrorMessage("SV01"), null,
			new Integer(nrecord), null);
		errorList.add(error);
	    }

	    // The first character is the C/D indicator and the rest is the rate, e.g. "D3,25" gives
	    // code "D" and rate "3,25".
	    code37 = data.substring(0, 1);
	    rate37 = data.substring(1);
	    if (!code37.equals("C") && !code37.equals("D")) {
		final ValidationError error = new ValidationError("37H", SwiftErrorMsgs.getErrorMessage("T51b"), null,
			new Integer(nrecord), null);
		errorList.add(error);
	    }
	    flag = SwiftMsgUtils.BelongstoDcs(rate37);
	    if (!flag) {
		final ValidationError error = new ValidationError("37H", SwiftErrorMsgs.getErrorMessage("M60"), null,
			new Integer(nrecord), null);
		errorList.add(error);
	    }
	    // The rate needs a comma (SV05 if absent) and at least one character before it (T40 if the
	    // comma comes first).
	    int index = rate37.indexOf(",");
	    if (index < 0) {
		final ValidationError error = new ValidationError("37H", SwiftErrorMsgs.getErrorMessage("SV05"), null,
			new Integer(nrecord), null);
		errorList.add(error);
	    } else if (rate37.substring(0, index).equals("")) {
		final ValidationError error = new ValidationError("37H", SwiftErrorMsgs.getErrorMessage("T40"), null,
			new Integer(nrecord), null);
		errorList.add(error);
	    }

	    // Searches again from just after the first comma, so "1,2,3" (commas at 1 and 3) gives
	    // SV06. When there is no comma, index is -1 and the search from 0 finds nothing, so no
	    // SV06 is added on top of SV05.
	    if (index < rate37.length()) {
		index = rate37.indexOf(",", index + 1);
		if (index > 0) {
		    final ValidationError error = new ValidationError("37H",
			    SwiftErrorMsgs.getErrorMessage("SV06"), null, new Integer(nrecord), null);
		    errorList.add(error);
		}
	    }
	    nrecord++;
	}
	return errorList;
    }

    /**
     * Validate the field <strong>37J</strong>.
     * <p>
     * Format: a decimal rate of 2 to 12 characters with a single comma.
     * </p>
     */
    public ValidationErrorList val37J(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	// Null means 37J is absent, and an empty list is returned; these errors carry no occurrence
	// number.
	final Tag tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37J");
	if (tag37 != null) {
	    final String data = tag37.getDataLineAt(0);
	    final int len = data.length();

	    if (len < 2) {
		errorList.add(new ValidationError("37J", SwiftErrorMsgs.getErrorMessage("SV04")));
	    }
	    if (len > 12) {
		errorList.add(new ValidationError("37J", SwiftErrorMsgs.getErrorMessage("SV01")));
	    }

	    // Unlike 37H, the whole value is checked with BelongstoDcs, because there is no leading
	    // indicator.
	    boolean flag = SwiftMsgUtils.BelongstoDcs(data);
	    if (!flag) {
		errorList.add(new ValidationError("37J", SwiftErrorMsgs.getErrorMessage("M60")));
	    }
	    // Same comma rules as 37H: none gives SV05, nothing before it gives T40, and a second one
	    // gives SV06.
	    int index = data.indexOf(",");
	    if (index < 0) {
		errorList.add(new ValidationError("37J", SwiftErrorMsgs.getErrorMessage("SV05")));
	    } else if (data.substring(0, index).equals("")) {
		errorList.add(new ValidationError("37J", SwiftErrorMsgs.getErrorMessage("T40")));
	    }

	    if (index < data.length()) {
		index = data.indexOf(",", index + 1);
		if (index > 0) {
		    errorList.add(new ValidationError("37J", SwiftErrorMsgs.getErrorMessage("SV06")));
		}
	    }
	}
	return errorList;
    }

    /**
     * Validate the field <strong>37K</strong>.
     * <p>
     * Format: currency code and amount, 4 to 15 characters.
     * </p>
     */
    public ValidationErrorList val37K(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	final Tag tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37K");
	if (tag37 != null) {
	    if (tag37.hasNoData()) {
		errorList.add(new ValidationError("37K", SwiftErrorMsgs.getErrorMessage("SV04")));
	    }
	    final String data = tag37.getDataLineAt(0);
	    final int len = data.length();
	    /*
	     * 1. The data must be 3 chars to specify the currency
	     * 2. Text after 3 first characters should be a valid currency decimal
	     */

	    if (len < 4) {
		errorList.add(new ValidationError("37K", SwiftErrorMsgs.getErrorMessage("SV04")));
	    }
	    if (data.length() > 15) {
		errorList.add(new ValidationError("37K", SwiftErrorMsgs.getErrorMessage("SV01")));
	    }

	    // The currency code and amount are checked by CurrencyISO4217, and its errors are added
	    // under the tag's own name.
	    errorList.addAll(CurrencyISO4217.isCurrencyAmountValid(data, true), tag37.getName());
	}
	return errorList;
    }

    /**
     * Validate the field <strong>37M</strong>.
     * <p>
     * Format: an optional leading N followed by a decimal of at most 12
     * characters.
     * </p>
     */
    public ValidationErrorList val37M(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	final Tag tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37M");
	if (tag37 != null) {
	    if (tag37.getDataLineAt(0).startsWith("N")) {
		tag37.setDataLineAt(tag37.getDataLineAt(0).substring(1), 0);
	    }
	    errorList.addAll(val21x(tag37, 12, "d"));
	    final String data = tag37.getDataLineAt(0);

	    /*
	     * Exactly one comma is required, with text before it
	     */
	    int index = data.indexOf(",");
	    if (index < 0) {
		errorList.add(new ValidationError("37M", SwiftErrorMsgs.getErrorMessage("SV05")));
	    } else if (data.substring(0, index).equals("")) {
		errorList.add(new ValidationError("37M", SwiftErrorMsgs.getErrorMessage("T40")));
	    }
	    // A second comma after the first gives SV06. With no comma, index is -1 and this search
	    // finds nothing.
	    if (index < data.length()) {
		index = data.indexOf(",", index + 1);
		if (index > 0) {
		    errorList.add(new ValidationError("37M", SwiftErrorMsgs.getErrorMessage("SV06")));
		}
	    }
	}
	return errorList;
    }

    /**
     * Validate the field <strong>37N</strong>.
     * <p>
     * Format: one to six lines of at most 35 characters each.
     * </p>
     */
    public ValidationErrorList val37N(final Vector VectIn, final int occurence, final String category)
	    throws Exception {
	String data;
	final ValidationErrorList errorList = new ValidationErrorList();
	final Tag tag37N = SwiftMsgUtils.getTagFromVector(VectIn, "37N");

	if (tag37N != null) {
	    // With zero lines, SV13 is added and the loop below does not run.
	    final int rows = tag37N.getNumberOfDataLines();
	    if (rows == 0) {
		errorList.add(new ValidationError("37N", SwiftErrorMsgs.getErrorMessage("SV13")));
	    }
	    for (int i = 0; i < rows; i++) {

		data = tag37N.getDataLineAt(i);
		// The check sits inside the loop, so it adds one SV21 error per line: eight lines give
		// eight errors. The limit is appended to the message text as "6.".
		if (rows > 6) {
		    errorList.add(new ValidationError("37N", SwiftErrorMsgs.getErrorMessage("SV21") + "6."));
		}
		// Per-line errors pass the line number (from 1) as the fifth ValidationError argument, not
		// as an occurrence number.
		if (data.length() < 1) {
		    errorList.add(new ValidationError("37N", SwiftErrorMsgs.getErrorMessage("SV04"), null, null,
			    new Integer(i + 1)));
		} else if (data.length() > 35) {
		    errorList.add(new ValidationError("37N", SwiftErrorMsgs.getErrorMessage("SV01"), null, null,
			    new Integer(i + 1)));
		}
		// The first line and the following lines use different belongsToX overloads; the later
		// ones are given the line index and "80C".
		if (i == 0 && !SwiftMsgUtils.belongsToX(data, -1)) {
		    errorList.add(new ValidationError("37N", SwiftErrorMsgs.getErrorMessage("SV04"), null, null,
			    new Integer(i + 1)));
		}
		if (i > 0 && !SwiftMsgUtils.belongsToX(i, "80C", data.substring(0), -1)) {
		    errorList.add(new ValidationError("37N", SwiftErrorMsgs.getErrorMessage("SV04"), null, null,
			    new Integer(i + 1)));
		}
	    }
	}
	return errorList;
    }

    /**
     * Validate the field <strong>37R</strong>.
     * <p>
     * Format: an optional leading N followed by a decimal of at most 12
     * characters.
     * </p>
     */
    public ValidationErrorList val37R(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	final Tag tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37R");
	if (tag37 != null) {
	    // Same N stripping as 37M, with the same side effect on the caller's tag.
	    if (tag37.getDataLineAt(0).startsWith("N")) {
		tag37.setDataLineAt(tag37.getDataLineAt(0).substring(1), 0);
	    }
	    errorList.addAll(val21x(tag37, 12, "d"));
	    final String data = tag37.getDataLineAt(0);

	    /*
	     * Exactly one comma is required, with text before it
	     */
	    int index = data.indexOf(",");
	    // Comma rules as in 37M: at least one character before a single comma.
	    if (index < 0) {
		errorList.add(new ValidationError("37R", SwiftErrorMsgs.getErrorMessage("SV05")));
	    } else if (data.substring(0, index).equals("")) {
		errorList.add(new ValidationError("37R", SwiftErrorMsgs.getErrorMessage("T40")));
	    }
	    if (index < data.length()) {
		index = data.indexOf(",", index + 1);
		if (index > 0) {
		    errorList.add(new ValidationError("37R", SwiftErrorMsgs.getErrorMessage("SV06")));
		}
	    }
	}
	return errorList;
    }

    /**
     * Validate the field <strong>37</strong> with the given option letter.
     * <p>
     * Format: a decimal of at most 12 characters.
     * </p>
     */
    public ValidationErrorList val37x(final Vector VectIn, final int occurence, final String option) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	// The tag name is built from the option letter, e.g. option "L" looks up "37L"; no leading N
	// is stripped here.
	final Tag tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37" + option);
	if (tag37 != null) {
	    errorList.addAll(val21x(tag37, 12, "d"));
	    final String data = tag37.getDataLineAt(0);

	    /*
	     * Exactly one comma is required, with text before it
	     */

	    int index = data.indexOf(",");
	    if (index < 0) {
		errorList.add(new ValidationError("37" + option, SwiftErrorMsgs.getErrorMessage("SV05")));
	    } else if (data.substring(0, index).equals("")) {
		errorList.add(new ValidationError("37" + option, SwiftErrorMsgs.getErrorMessage("T40")));
	    }
	    // A second comma gives SV06, as in the other decimal fields.
	    if (index < data.length()) {
		index = data.indexOf(",", index + 1);
		if (index > 0) {
		    errorList.add(new ValidationError("37" + option, SwiftErrorMsgs.getErrorMessage("SV06")));
		}
	    }
	}
	return errorList;
    }

    /**
     * Validate the first of the fields <strong>37A</strong> to
     * <strong>37F</strong> that is present.
     * <p>
     * Format: a decimal rate, optionally followed by further components
     * separated by '/' or '//', at most 41 characters.
     * </p>
     */
    public ValidationErrorList val37xx(final Vector VectIn, final int occurence, final String[] arrayFO)
	    throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	// The options are tried in the order A to F and the first one present wins; fo follows each
	// attempt but is only used once a tag has been found.
	Tag tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37A");
	String fo = "A";
	if (tag37 == null) {
	    tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37B");
	    fo = "B";
	}
	if (tag37 == null) {
	    tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37C");
	    fo = "C";
	}
	if (tag37 == null) {
	    tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37D");
	    fo = "D";
	}
	if (tag37 == null) {
	    tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37E");
	    fo = "E";
	}
	if (tag37 == null) {
	    tag37 = SwiftMsgUtils.getTagFromVector(VectIn, "37F");
	    fo = "F";
	}
	if (tag37 != null) {
	    final int rows = tag37.getNumberOfDataLines();
	    // More than one line is reported under plain "37", without the option letter.
	    if (rows > 1) {
		errorList.add(new ValidationError("37", SwiftErrorMsgs.getErrorMessage("SV21") + " 1."));
	    }

	    final String data = tag37.getDataLineAt(0);

	    if (data.length() > 41) {
		errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV01")));
	    }
	    if (data.length() < 2) {
		errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
	    }
	    // Three shapes are accepted. With no slash, the value is a rate of at most 12 characters.
	    // With slashes but no "//", the text before the last slash is a rate of at most 12 and the
	    // text after it must pass belongsToX. With "//", the rate comes first and a fixed block
	    // follows.
	    if (data.indexOf("//") == -1) {
		if (data.indexOf("/") == -1) {
		    if (data.length() > 12 || !SwiftMsgUtils.BelongstoDcs(data)) {
			errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
		    }
		} else if (data.lastIndexOf("/") > 12 || !SwiftMsgUtils.BelongstoDcs(data.substring(0, data.lastIndexOf("/")))
			|| !SwiftMsgUtils.belongsToX(data.substring(data.lastIndexOf("/") + 1), -1)) {
		    errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
		}
	    } else {
		// A rate before "//" may run to 12 characters, so "//" may start no later than index 12.
		if (data.indexOf("//") > 12) {
		    errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
		}
		// At least 7 characters must follow "//" for the fixed substrings below; returning here
		// keeps them in range.
		if (data.substring(data.indexOf("//") + 2).length() < 7) {
		    errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
		    return errorList;
		}
		// After "//" come six characters checked by BelongstoNcs and one by BelongstoAcs. For
		// "2,5//240115A", "//" is at 3, so "240115" is taken from 5 to 11 and "A" from 11 to 12.
		if (!SwiftMsgUtils.BelongstoDcs(data.substring(0, data.indexOf("//")))
			|| !SwiftMsgUtils.BelongstoNcs(data.substring(data.indexOf("//") + 2, data.indexOf("//") + 8))
			|| !SwiftMsgUtils.BelongstoAcs(data.substring(data.indexOf("//") + 8, data.indexOf("//") + 9))) {
		    errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
		}
		// When the last slash is the second character of "//", any text after the nine fixed
		// characters must be at most 3 characters and pass BelongstoNcs, e.g. "123" in
		// "2,5//240115A123".
		if (data.lastIndexOf("/") == data.indexOf("//") + 1) {
		    if (data.substring(data.indexOf("//") + 9).length() > 3
			    || !SwiftMsgUtils.BelongstoNcs(data.substring(data.indexOf("//") + 9))) {
			errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
		    }
		} else {
		    // Otherwise there is a further slash, which may not come after index 24.
		    if (data.lastIndexOf("/") > 24) {
			errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
		    }
		    // The middle part is checked only when the character nine places after "//" is not
		    // itself '/'. For "2,5//240115A12/XYZ", that character is '1', so "12" must pass
		    // BelongstoNcs. For "2,5//240115A/XYZ", the slash sits right there and the check is
		    // skipped.
		    if (data.charAt(data.lastIndexOf("//") + 9) != '/'
			    && !SwiftMsgUtils.BelongstoNcs(data.substring(data.indexOf("//") + 9, data.lastIndexOf("/")))) {
			errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
		    }
		    // The text after the final slash, such as "XYZ", must pass belongsToX.
		    if (!SwiftMsgUtils.belongsToX(data.substring(data.lastIndexOf("/") + 1), -1)) {
			errorList.add(new ValidationError("37" + fo, SwiftErrorMsgs.getErrorMessage("SV04")));
		    }
		}
	    }
	}
	return errorList;
    }

    /**
     * Validate the field <strong>38A</strong>.
     * <p>
     * Format: up to 3 digits.
     * </p>
     */
    public ValidationErrorList val38A(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	final Tag tag38A = SwiftMsgUtils.getTagFromVector(VectIn, "38A");
	if (tag38A != null) {
	    final String data = tag38A.getDataLineAt(0);
	    // A length error and a digit error are independent, so "12A4" gets both.
	    if (data.length() > 3) {
		errorList.add(new ValidationError("38A", SwiftErrorMsgs.getErrorMessage("SV01")));
	    }
	    if (!SwiftMsgUtils.BelongstoNcs(data)) {
		errorList.add(new ValidationError("38A", SwiftErrorMsgs.getErrorMessage("M60")));
	    }
	}
	return errorList;
    }

    /**
     * Validate the field <strong>38B</strong>.
     * <p>
     * Format: frequency/timing[/day], e.g.: MONT/OTHR/01
     * </p>
     * <p>
     * Frequency is one of MONT, QUAR, SEME, WEEK, YEAR; timing is one of BEGP,
     * FBDP, ENDP, LBDP, OTHR. The two-digit day of month (01 to 31) is only
     * allowed with MONT/OTHR.
     * </p>
     */
    public ValidationErrorList val38B(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	final Tag tag38B = SwiftMsgUtils.getTagFromVector(VectIn, "38B");
	if (tag38B != null) {
	    final String data = tag38B.getDataLineAt(0);
	    final int len = data.length();
	    String frequency = "";
	    String timing = "";
	    String day = "";
	    String slash = "";
	    // An overlong value is reported, but the positional checks below still run on its first
	    // characters.
	    if (len > 12) {
		errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("SV01")));
	    }
	    // Returns early because the fixed positions below read up to index 9.
	    if (len < 9) {
		errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("SV87")));
		return errorList;
	    }
	    // Fixed layout: frequency at 0 to 3, slash at 4, timing at 5 to 8, e.g. "MONT/OTHR/15" has
	    // length 12.
	    frequency = data.substring(0, 4);
	    if ((!frequency.equals("MONT")) && (!frequency.equals("QUAR")) && (!frequency.equals("SEME"))
		    && (!frequency.equals("WEEK")) && (!frequency.equals("YEAR"))) {
		errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("T03")));
	    }
	    slash = data.substring(4, 5);
	    if (!slash.equals("/")) {
		errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("SV88")));
	    }
	    timing = data.substring(5, 9);
	    if ((!timing.equals("BEGP")) && (!timing.equals("FBDP")) && (!timing.equals("ENDP"))
		    && (!timing.equals("LBDP")) && (!timing.equals("OTHR"))) {
		errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("T04")));
	    }
	    // Text beyond position 9 is only allowed for MONT/OTHR; any other pair gets T75 and the
	    // day is not examined.
	    if (len > 9) {
		if (!frequency.equals("MONT") || !timing.equals("OTHR")) {
		    errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("T75")));
		} else if (frequency.equals("MONT") && (timing.equals("OTHR"))) {
		    // The second slash is expected at position 9, and the day is everything from position
		    // 10.
		    slash = data.substring(9, 10);
		    if (!slash.equals("/")) {
			errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("SV89")));
		    }
		    day = data.substring(10);
		    if (!(day.length() == 2)) {
			errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("SV90")));
		    }
		    boolean flag = true;
		    flag = SwiftMsgUtils.BelongstoNcs(day);
		    if (!flag) {
			errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("M60")));
		    }

		    // A day that does not parse, such as "" from "MONT/OTHR/", is caught and reported as
		    // T05, as is an out-of-range value such as 32. A non-digit day can therefore get both
		    // M60 and T05.
		    try {
			final int intday = new Integer(day).intValue();
			if (intday < 1 || intday > 31) {
			    errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("T05")));
			}
		    } catch (final Exception exc) {
			errorList.add(new ValidationError("38B", SwiftErrorMsgs.getErrorMessage("T05")));
		    }
		}
	    }
	}
	return errorList;
    }

    /**
     * Validate the field <strong>38D</strong>.
     * <p>
     * Format: exactly 4 digits.
     * </p>
     */
    public ValidationErrorList val38D(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	final Tag tag38B = SwiftMsgUtils.getTagFromVector(VectIn, "38D");
	if (tag38B != null) {
	    final String data = tag38B.getDataLineAt(0);
	    final int len = data.length();
	    // The length and digit checks are separate, so "12A" gets both SV13 and M60.
	    if (len != 4) {
		errorList.add(new ValidationError("38D", SwiftErrorMsgs.getErrorMessage("SV13")));
	    }
	    if (!SwiftMsgUtils.BelongstoNcs(data)) {
		errorList.add(new ValidationError("38D", SwiftErrorMsgs.getErrorMessage("M60")));
	    }
	}
	return errorList;
    }

    /**
     * Validate the field <strong>38E</strong>.
     * <p>
     * Format: 1 or 2 digits followed by one of D, M, O, W, Y, e.g.: 12M
     * </p>
     */
    public ValidationErrorList val38E(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	final Tag tag38B = SwiftMsgUtils.getTagFromVector(VectIn, "38E");
	if (tag38B != null) {
	    final String data = tag38B.getDataLineAt(0);
	    final int len = data.length();
	    // The valid length is 2 or 3, i.e. one or two digits plus a unit letter.
	    if (len > 3 || len < 2) {
		errorList.add(new ValidationError("38E", SwiftErrorMsgs.getErrorMessage("SV13")));
	    }
	    // The digit part is the first character for length 2 and the first two for length 3, e.g.
	    // "12M" checks "12".
	    if (len <= 2) {
		if (!SwiftMsgUtils.BelongstoNcs(data.substring(0, 1))) {
		    errorList.add(new ValidationError("38E", SwiftErrorMsgs.getErrorMessage("M60")));
		}
	    } else {
		if (!SwiftMsgUtils.BelongstoNcs(data.substring(0, 2))) {
		    errorList.add(new ValidationError("38E", SwiftErrorMsgs.getErrorMessage("M60")));
		}
	    }
	    // The last character alone must match one of the letters D, M, O, W or Y.
	    final boolean flag = data.substring(data.length() - 1).matches("D|M|O|W|Y");
	    if (!flag) {
		errorList.add(new ValidationError("38E", SwiftErrorMsgs.getErrorMessage("T16")));
	    }
	}
	return errorList;
    }

    /**
     * Validate the field <strong>38G</strong>.
     * <p>
     * Format: two periods separated by '/', each 1 or 2 digits followed by one
     * of D, M, O, W, Y, e.g.: 1Y/10Y
     * </p>
     */
    public ValidationErrorList val38G(final Vector VectIn, final int occurence) throws Exception {
	final ValidationErrorList errorList = new ValidationErrorList();
	final Tag tag38B = SwiftMsgUtils.getTagFromVector(VectIn, "38G");
	if (tag38B != null) {
	    final String data = tag38B.getDataLineAt(0);
	    String before = "", lastbefore = "";
	    String after = "", lastafter = "";
	    final int len = data.length();
	    // The longest form is two digits, a letter, a slash, two digits and a letter, e.g.
	    // "10Y/10Y" has exactly 7 characters.
	    if (len > 7) {
		errorList.add(new ValidationError("38G", SwiftErrorMsgs.getErrorMessage("SV01")));
	    }
	    // A missing slash or a slash in first position gives AC10, and the parts are not examined.
	    if (data.indexOf("/") <= 0) {
		errorList.add(new ValidationError("38G", SwiftErrorMsgs.getErrorMessage("AC10")));
	    } else {
		// The limit -1 keeps trailing empty parts, so "1Y/" yields an empty second part that fails
		// the length check. Text after a second slash lands in further parts that are not checked
		// here.
		final String[] parts = data.split("/", -1);
		// A part of length 2 is one digit plus a letter and length 3 is two digits plus a letter,
		// e.g. "10Y" splits into "10" and "Y". A rejected part leaves its pieces empty.
		if (parts[0].length() == 1 || parts[0].length() > 3) {
		    errorList.add(new ValidationError("38G", SwiftErrorMsgs.getErrorMessage("SV04")));
		} else if (parts[0].length() == 3) {
		    before = parts[0].substring(0, 2);
		    lastbefore = parts[0].substring(2);
		} else {
		    before = parts[0].substring(0, 1);
		    lastbefore = parts[0].substring(1);
		}
		if (parts[1].length() <= 1 || parts[1].length() > 3) {
		    errorList.add(new ValidationError("38G", SwiftErrorMsgs.getErrorMessage("SV04")));
		} else if (parts[1].length() == 3) {
		    after = parts[1].substring(0, 2);
		    lastafter = parts[1].substring(2);
		} else {
		    after = parts[1].substring(0, 1);
		    lastafter = parts[1].substring(1);
		}

		if (!SwiftMsgUtils.BelongstoNcs(before) || !SwiftMsgUtils.BelongstoNcs(after)) {
		    errorList.add(new ValidationError("38G", SwiftErrorMsgs.getErrorMessage("T18")));
		}
		// An empty unit left by a rejected part fails this match, so a bad part length also
		// produces T18.
		if (!lastbefore.matches("D|M|O|W|Y") || !lastafter.matches("D|M|O|W|Y")) {
		    errorList.add(new ValidationError("38G", SwiftErrorMsgs.getErrorMessage("T18")));
		}

	    }
	}
	return errorList;
    }

}
