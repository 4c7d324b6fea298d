/*
 * Checked exception carrying a message for failures while building or writing XML.
 */
package gr.eldatix.mt.swift2xml;

public class BuildXMLException extends Exception {

	  private static final long serialVersionUID = 1L;

	  public BuildXMLException() {
	  }


	  public BuildXMLException(String exception) {
	        super(exception);
	  }



}
