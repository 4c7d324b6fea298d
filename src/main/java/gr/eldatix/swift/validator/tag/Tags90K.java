/*
 * Reuses the three-part validation of Tags90_a but stores data_ first, since the inherited
 * checkQualifier call gets its qualifier set from the override below, which yields EXER for 564
 * and 566.
 */
package gr.eldatix.swift.validator.tag;

public class Tags90K extends Tags90_a {

	private Object data_ = null;

	@Override
	public void validateThis(Object data) throws Exception {
		data_ = data;
		super.validateThis(data);
	}

	@Override
	public String getValidateErrorMessageDescr() {
		switch (this.messageCategory) {
		case 564:
			if (data_ == null || (data_ != null && data_.toString().equals("CADETL"))) {
				return "EXER";
			}
		case 566:
			return "EXER";
		}
		return "";
	}
}
