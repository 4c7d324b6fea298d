/*
 * Supplies the category 5 length limits for ValidateCategories. Its length check compares the
 * built message text against these values, and a text exactly at the limit passes.
 */
package gr.eldatix.swift.validator;

import java.util.Hashtable;

public class ValCateg5xx extends ValidateCategories {
	public ValCateg5xx() {
		this(DEFAULT_CR_LF);
	}

	public ValCateg5xx(String inputCrLf) {
		super(inputCrLf);

		// The entries are added in an instance initializer of an anonymous Hashtable subclass. The
		// map is assigned after super returns, so it replaces the null left by the base
		// constructor.
		lengthsMap = new Hashtable<String, Integer>() {
			{
				// Only listed types are limited: a 5xx type missing here, such as 511, passes the
				// length check at any length.
				put("500", 9920);
				put("501", 9920);
				put("502", 9920);
				put("503", 9920);
				put("504", 9920);
				put("505", 9920);
				put("506", 9920);
				put("507", 9920);
				put("508", 9920);
				put("509", 9920);
				put("510", 9920);
				put("513", 9920);
				put("514", 9920);
				put("515", 9920);
				put("516", 1920);
				put("517", 9920);
				put("518", 9920);
				put("519", 9920);
				put("524", 9920);
				put("526", 1920);
				put("527", 9920);
				put("530", 9920);
				put("535", 9920);
				put("536", 9920);
				put("537", 9920);
				put("538", 9920);
				put("540", 9920);
				put("541", 9920);
				put("542", 9920);
				put("543", 9920);
				put("544", 9920);
				put("545", 9920);
				put("546", 9920);
				put("547", 9920);
				put("548", 9920);
				put("549", 9920);
				put("558", 9920);
				put("559", 1920);
				put("564", 9920);
				put("565", 9920);
				put("566", 9920);
				put("567", 9920);
				put("568", 9920);
				put("569", 9920);
				put("575", 9920);
				put("576", 9920);
				put("578", 9920);
				put("581", 1920);
				put("586", 9920);
				put("590", 1920);
				put("591", 1920);
				put("592", 1920);
				put("595", 1920);
				put("596", 1920);
				//5x8 group
				put("598", 9920);
				put("599", 1920);
			}
		};
	}
}
