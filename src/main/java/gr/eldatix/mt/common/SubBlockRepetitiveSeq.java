/*
 * Pairs a sequence name with the field names it requires; both are set only by the constructor.
 */
package gr.eldatix.mt.common;

public class SubBlockRepetitiveSeq {

	private String[] mandatoryFields=null;
	
	private String name=null;
	
	public SubBlockRepetitiveSeq(String name, String[] MandatoryFields){
		this.mandatoryFields=MandatoryFields;
		this.name=name;
	}
	
	public String[] getMandatoryFields(){
		return mandatoryFields;
	}
	
	public String getName(){
		return name;
	}
	
}
