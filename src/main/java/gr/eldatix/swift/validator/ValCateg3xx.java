/*
 * Category 3 counterpart of ValCateg1xx. Its table gives most types 9920 and the rest, such as
 * 305, 362 and 399, 1920.
 */
package gr.eldatix.swift.validator;

import java.util.Hashtable;

public class ValCateg3xx extends ValidateCategories
{

	public ValCateg3xx()
	{
		this(DEFAULT_CR_LF);
	}

	public ValCateg3xx(String inputCrLf)
	{
		super(inputCrLf);
		// As in ValCateg1xx, this is assigned only after super(inputCrLf) returns, so the
		// superclass constructor cannot see it.
		lengthsMap = new Hashtable<String, Integer>()
		{
			{
				put("300", 9920);
				put("304", 9920);
				put("305", 1920);
				put("306", 9920);
				put("320", 9920);
				put("321", 9920);
				put("330", 9920);
				put("340", 9920);
				put("341", 9920);
				put("350", 9920);
				put("360", 9920);
				put("361", 9920);
				put("362", 1920);
				put("364", 9920);
				put("365", 9920);
				put("370", 9920);
				put("380", 9920);
				put("381", 9920);
				put("390", 1920);
				put("391", 1920);
				put("392", 1920);
				put("395", 1920);
				put("396", 1920);
				put("398", 9920);
				put("399", 1920);
			}
		};
	}
}
