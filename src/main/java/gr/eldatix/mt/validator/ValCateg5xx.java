/*
 * Fills lengthsMap for the 5xx codes with paired "O" and "I" entries, each "I" value being the "O"
 * value minus 80; for example, O500 is 10000, giving I500 9920. The no-argument constructor goes
 * through the String constructor with DEFAULT_CR_LF, so both paths build the same table.
 */
package gr.eldatix.mt.validator;

import java.util.Hashtable;

public class ValCateg5xx extends ValidateCategories {
	
	public ValCateg5xx() {
		this(DEFAULT_CR_LF);
	}
	
	/**
	 * The table is an anonymous Hashtable subclass filled by an instance initializer; as a
	 * Serializable class without a serialVersionUID it would otherwise draw the serial warning.
	 */
	@SuppressWarnings("serial")
	public ValCateg5xx(String inputCrLf) {
		super(inputCrLf);
		
		// Assigned after super returns, so these entries are not in place while the
		// ValidateCategories constructor runs; a code with no entry, such as 511 or 520, makes
		// Hashtable.get return null.
		lengthsMap = new Hashtable<String, Integer>() {
		{
			put("O500",10000); put("I500", 9920);
			put("O501",10000); put("I501", 9920);
			put("O502",10000); put("I502", 9920);
			put("O503",10000); put("I503", 9920);
			put("O504",10000); put("I504", 9920);
			put("O505",10000); put("I505", 9920);
			put("O506",10000); put("I506", 9920);
			put("O507",10000); put("I507", 9920);
			put("O508",10000); put("I508", 9920);
			put("O509",10000); put("I509", 9920);
			put("O510",10000); put("I510", 9920);
			put("O513",10000); put("I513", 9920);
			put("O514",10000); put("I514", 9920);
			put("O515",10000); put("I515", 9920);
			put("O516", 2000); put("I516", 1920);
			put("O517",10000); put("I517", 9920);
			put("O518",10000); put("I518", 9920);
			put("O519",10000); put("I519", 9920);
			put("O524",10000); put("I524", 9920);
			put("O526", 2000); put("I526", 1920);
			put("O527",10000); put("I527", 9920);
			put("O530",10000); put("I530", 9920);
			put("O535",10000); put("I535", 9920);
			put("O536",10000); put("I536", 9920);
			put("O537",10000); put("I537", 9920);
			put("O538",10000); put("I538", 9920);
			put("O540",10000); put("I540", 9920);
			put("O541",10000); put("I541", 9920);
			put("O542",10000); put("I542", 9920);
			put("O543",10000); put("I543", 9920);
			put("O544",10000); put("I544", 9920);
			put("O545",10000); put("I545", 9920);
			put("O546",10000); put("I546", 9920);
			put("O547",10000); put("I547", 9920);
			put("O548",10000); put("I548", 9920);
			put("O549",10000); put("I549", 9920);
			put("O558",10000); put("I558", 9920);
			put("O564",10000); put("I564", 9920);
			put("O565",10000); put("I565", 9920);
			put("O566",10000); put("I566", 9920);
			put("O567",10000); put("I567", 9920);
			put("O568",10000); put("I568", 9920);
			put("O569",10000); put("I569", 9920);
			put("O575",10000); put("I575", 9920);
			put("O576",10000); put("I576", 9920);
			put("O578",10000); put("I578", 9920);
			// Most 5xx codes take 10000/9920; the only 2000/1920 pairs are 516, 526, 581, 590 to
			// 592, 595, 596 and 599.
			put("O581", 2000); put("I581", 1920);
			put("O586",10000); put("I586", 9920);
			put("O590", 2000); put("I590", 1920);
			put("O591", 2000); put("I591", 1920);
			put("O592", 2000); put("I592", 1920);
			put("O595", 2000); put("I595", 1920);
			put("O596", 2000); put("I596", 1920);
			put("O598",10000); put("I598", 9920);
			put("O599", 2000); put("I599", 1920);			
		}};		
	}

}
