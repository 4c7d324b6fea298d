/*
 * Applies the Tags16R checks unchanged by delegating validateThis to its parent.
 */
package gr.eldatix.mt.validator.tag;

public class Tags16S extends Tags16R {

	public Tags16S() {
		super();
	}

	public void validateThis(Object data) throws Exception {
		super.validateThis(data);
	}

}
