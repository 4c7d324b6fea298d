package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.ValidationErrorException;
import gr.eldatix.swift.validator.SwiftMsgUtils;

/**
 * Validates a tag split on "/" into qualifier, an empty middle component and free text of up to 10
 * lines of 35 characters.
 */
public class Tags70G extends TagsValRules {

	public void validateThis(Object data) throws Exception {

		checkSemiColon(true);
		splitTagToStringArray("/", 3);

		if (splitedString.length == 3) {
			checkQualifier(splitedString[0], getValidateErrorMessageDescr(),
					"T89a");

			// the second component must be empty
			if (!(splitedString[1].equals("")))
				throw new ValidationErrorException(getErrorMessage("SV04"));
			
			 // Lines are counted when a newline is reached; text after the last newline gets one,
			 // so it is checked as a final line.
			 String text = splitedString[2];
			 if(text.length() > 0 && !text.endsWith("\n"))
				 text += "\n";
			 int nlines=0;
			 StringBuilder line = new StringBuilder();
			for(int i=0 ; i<text.length(); i++)
			{	
				if(text.charAt(i)=='\n') // next line
				{	
					// The count is taken before the length check, so the eleventh newline fails
					// with SV21 whatever that line holds.
					if(++nlines > 10)
						throw new ValidationErrorException(
								getErrorMessage("SV21")+"10");
					
					// Length is measured on the line without its newline; 36 characters fail with
					// SV80.
					if(line.toString().length() > 35)
						throw new ValidationErrorException(
								getErrorMessage("SV80"));
					
					if(!SwiftMsgUtils.BelongstoZcs(line.toString(),getCrlf()))
						throw new ValidationErrorException(
								getErrorMessage("SV78")+"35z");
					
					// The buffer is reset so each line is checked on its own.
					line.delete(0,line.length());
				}
				else
					line.append(text.charAt(i));
			}
			
		} else
			throw new ValidationErrorException(getErrorMessage("SV04"));

	}

	/**
	 * Qualifier pattern used for the first component; only category 564 has one.
	 */
	public String getValidateErrorMessageDescr() {

		switch (messageCategory) {
		case 564:
			return "WEBB";
		default:
			return "";
		}
	}

}
