/*
 * Validates a two-piece tag value split on "/": the first piece goes through belongsToN with 5,
 * and the second must pass belongsToC with 4 and 4 and be exactly LAST, MORE or ONLY.
 */
package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

public class Tags28E extends TagsValRules{


	public void validateThis( Object data )
			throws Exception
	{
	
		splitTagToStringArray("/",2);
		if (splitedString.length==2)
		{
			belongsToN( splitedString[0], 5 );
			belongsToC( splitedString[1],4,4 );
			
			// Both branches test the same pattern, and the category only picks the error: T97b for
			// the categories listed, T97 for all others; for example, "1/NEXT" under 575 fails
			// with T97b.
			if (messageCategory==5741 ||
				messageCategory==5742 ||
				messageCategory==575  ||  
				messageCategory==576  ||
				messageCategory==584  ||
				messageCategory==586  ||
				messageCategory==537  ||  
				messageCategory==538  ||  
				messageCategory==506  ||
				messageCategory==558  ||
				messageCategory==564  ||
				messageCategory==568  ||
				messageCategory==569)
			{
				if (!splitedString[1].matches("(LAST|MORE|ONLY)")) 
					throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T97b);
			}
			else
			{
				if (!splitedString[1].matches("(LAST|MORE|ONLY)")) 
						throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T97);
			}
		}
		else
		{
			// Reached when the split yields anything other than two pieces.
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04);
		}
	}
}
