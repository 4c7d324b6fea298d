/*
 * Category 2 counterpart of ValCateg1xx, with its own type table that also holds the keys 202COV
 * and 205COV.
 */
package gr.eldatix.swift.validator;

import java.util.Hashtable;

public class ValCateg2xx extends ValidateCategories
{

	public ValCateg2xx()
	{
		this(DEFAULT_CR_LF);
	}

	public ValCateg2xx(String inputCrLf)
	{
		super(inputCrLf);
		// The double-brace form builds an anonymous Hashtable subclass that keeps a reference to
		// this validator.
		lengthsMap = new Hashtable<String, Integer>()
		{
			{
				put("200", 1920);
				put("201", 1920);
				put("202", 9920);
				put("202COV", 9920);
				put("203", 1920);
				put("204", 1920);
				put("205", 9920);
				put("205COV", 9920);
				put("210", 1920);

				put("290", 1920);
				put("291", 1920);
				put("292", 1920);
				put("295", 1920);
				put("296", 1920);
				put("298", 9920);
				put("299", 1920);
			}
		};
	}
}
