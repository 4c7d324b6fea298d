package gr.eldatix.mt.validator;

import java.util.Hashtable;

public class ValCateg3xx extends ValidateCategories {
		
	/**
	 * The no-argument constructor delegates with the inherited default line break.
	 */
	public ValCateg3xx(){
		this(DEFAULT_CR_LF);
	}
	
	public ValCateg3xx(String inputCrLf){
		super(inputCrLf);
		// Set after super, so it replaces any earlier table. Entries are grouped by the middle
		// digit of the type. Most types use 10000 and 9920, while 305, 362 and every 39x type
		// except 398 use 2000 and 1920.
		lengthsMap = new Hashtable<String, Integer>() {
			{
				put("O300", 10000);
				put("I300", 9920);
				put("O304", 10000);
				put("I304", 9920);
				
				put("O305", 2000);
				put("I305", 1920);
				put("O306", 10000);
				put("I306", 9920);
				
				put("O320", 10000);
				put("I320", 9920);
				put("O321", 10000);
				put("I321", 9920);
				
				put("O330", 10000);
				put("I330", 9920);
				
				put("O340", 10000);
				put("I340", 9920);
				put("O341", 10000);
				put("I341", 9920);
				
				put("O350", 10000);
				put("I350", 9920);
				
				put("O360", 10000);
				put("I360", 9920);
				put("O361", 10000);
				put("I361", 9920);
				put("O362", 2000);
				put("I362", 1920);
				put("O364", 10000);
				put("I364", 9920);
				put("O365", 10000);
				put("I365", 9920);
				
				put("O370", 10000);
				put("I370", 9920);
				
				put("O380", 10000);
				put("I380", 9920);
				put("O381", 10000);
				put("I381", 9920);
				
				put("O390", 2000);
				put("I390", 1920);
				put("O391", 2000);
				put("I391", 1920);
				put("O392", 2000);
				put("I392", 1920);
				put("O395", 2000);
				put("I395", 1920);
				put("O396", 2000);
				put("I396", 1920);
				put("O398", 10000);
				put("I398", 9920);
				put("O399", 2000);
				put("I399", 1920);
			}
		};
			
	}

}
