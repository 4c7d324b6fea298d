/*
 * Category 1 validator that SwiftMsgValidator loads by class name through the no-argument
 * constructor, for message types starting with 1 whose second digit is not 9.
 */
package gr.eldatix.swift.validator;

import java.util.Hashtable;

public class ValCateg1xx extends ValidateCategories
{

	public ValCateg1xx()
	{
		this(DEFAULT_CR_LF);
	}

	public ValCateg1xx(String inputCrLf)
	{
		super(inputCrLf);
		// This is assigned after super(inputCrLf) returns, so the superclass constructor cannot
		// see this table; each type key maps to 9920 or 1920.
		lengthsMap = new Hashtable<String, Integer>()
		{
			{
				put("101", 9920);
				put("102", 9920);
				put("102+", 9920);
				put("103", 9920);
				put("103+", 9920);
				put("104", 9920);
				put("105", 1920);
				put("106", 9920);
				put("107", 9920);
				put("110", 1920);
				put("111", 1920);
				put("112", 1920);
				put("190", 1920);
				put("191", 1920);
				put("192", 1920);
				put("193", 9920);
				put("195", 1920);
				put("196", 1920);
				put("198", 9920);
				put("199", 1920);
			}
		};
	}
}
