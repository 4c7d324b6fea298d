package gr.eldatix.mt.common;

/**
 * Holds the specification of the tags that must exist
 * inside a repetitive sequence block, together with the optional ones.
 *
 */

public class MandatoryTags {

	/**
	 * the list of mandatory tags; elements may be Strings or other
	 * order objects such as MultipleTagsOrder.
	 */
	private Object[] mandatoryTags =null;
	
	/**
	 * the list of optional tags.
	 */
	private String[] optionalTags = null;

	/**
	 * @param mandatory
	 * @param optional
	 */
	public MandatoryTags(Object[] mandatory,String[] optional){	
		// Stores the arrays as given, without copying.
		mandatoryTags = mandatory;
		optionalTags = optional;
	}


	/**
	 * Elements can be Strings or order objects, so callers must test each element's type.
	 */
	public Object[] getMandatoryTags(){
		return mandatoryTags;
	}
	
	public String[] getOptionalTags(){
		return optionalTags;
	}
	
}
