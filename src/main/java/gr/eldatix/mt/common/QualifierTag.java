/*
 * Deprecated holder of a tag name and the pattern of its mandatory qualifiers, with text forms for
 * messages.
 */
package gr.eldatix.mt.common;

/**
 * A tag name together with the pattern of its mandatory qualifiers.
 *
 */
@Deprecated
@SuppressWarnings({"rawtypes", "unchecked"})
public class QualifierTag 
{


	private String tag = null;
	private String mandatoryQualifiers = null;

	
	public QualifierTag(String tagName,String match){
		tag = tagName;
		mandatoryQualifiers = match;
	}

	public String getMandatoryQualifiers() {
		return mandatoryQualifiers;
	}
	
	public String getTag(){
		return tag;
	}
	
	public String toString(){
		// Turns the pattern into a readable list: for tag "22F" and "(ABCD|EFGH)" it gives "Tag
		// 22F , Qualifier(s) :  ABCD,EFGH ."
		return "Tag "+tag+" , Qualifier(s) : "+mandatoryQualifiers.replace('(',' ').replace(')',' ').replace('|',',')+".";
	}
	
	public String toString(boolean flag){
		// A false flag leaves out the tag name and returns only the qualifier part.
		if (flag)
			return toString();
		else
			return "  Qualifier(s) : "+mandatoryQualifiers.replace('(',' ').replace(')',' ').replace('|',',')+".";
	
	}
	

}
