/*
 * Supplies the 7xx entries of lengthsMap for ValidateCategories: 38 codes, each keyed twice with
 * an "O" and an "I" prefix, where the "I" limit is always the "O" limit less 80. The split is
 * mixed, with 21 codes on 10000/9920 and 17 on 2000/1920.
 */
package gr.eldatix.mt.validator;

import java.util.Hashtable;

public class ValCateg7xx extends ValidateCategories {
	
	public ValCateg7xx() {
		this(DEFAULT_CR_LF);
	}
	
	@SuppressWarnings("serial")
	public ValCateg7xx(String inputCrLf) {
		// inputCrLf has to be passed first because a Java constructor must call super before
		// anything else; lengthsMap is then set to this category's table, replacing whatever it
		// held.
		super(inputCrLf);
		
		lengthsMap = new Hashtable<String, Integer>() {
		{
			put("O700",10000); put("I700", 9920);
			put("O701",10000); put("I701", 9920);
			put("O705", 2000); put("I705", 1920);
			put("O707",10000); put("I707", 9920);
			put("O708",10000); put("I708", 9920);
			put("O710",10000); put("I710", 9920);
			put("O711",10000); put("I711", 9920);
			put("O712",10000); put("I712", 9920);
			put("O720",10000); put("I720", 9920);
			put("O721",10000); put("I721", 9920);
			put("O727",10000); put("I727", 9920);
			put("O728",10000); put("I728", 9920);
			put("O729",10000); put("I729", 9920);
			// 730 and 732 drop to the smaller 2000/1920 pair, though the neighbouring 729 and 734
			// use 10000/9920.
			put("O730", 2000); put("I730", 1920);
			put("O732", 2000); put("I732", 1920);
			put("O734",10000); put("I734", 9920);
			put("O739",10000); put("I739", 9920);
			put("O740", 2000); put("I740", 1920);
			put("O742", 2000); put("I742", 1920);
			put("O744", 2000); put("I744", 1920);
			put("O747", 2000); put("I747", 1920);
			put("O750",10000); put("I750", 9920);
			put("O752", 2000); put("I752", 1920);
			put("O754", 2000); put("I754", 1920);
			put("O756", 2000); put("I756", 1920);
			put("O759",10000); put("I759", 9920);
			put("O760",10000); put("I760", 9920);
			put("O767",10000); put("I767", 9920);
			put("O768", 2000); put("I768", 1920);
			put("O769", 2000); put("I769", 1920);
			put("O777",10000); put("I777", 9920);
			put("O790", 2000); put("I790", 1920);
			put("O791", 2000); put("I791", 1920);
			put("O792", 2000); put("I792", 1920);
			put("O795", 2000); put("I795", 1920);
			put("O796", 2000); put("I796", 1920);
			put("O798",10000); put("I798", 9920);
			put("O799",10000); put("I799", 9920);
		}};		
	}

}
