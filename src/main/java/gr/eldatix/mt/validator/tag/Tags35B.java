package gr.eldatix.mt.validator.tag;

import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

/**
 * Validates field 35B: up to 5 lines when the first line carries an ISIN, otherwise up to 4, each
 * later line checked as 35x.
 */
public class Tags35B extends gr.eldatix.mt.validator.tag.TagsValRules {

    public void validateThis(Object data) throws Exception {
		
    	//Το tag πρέπει να έχει τουλάχιστον μία γραμμή
    	if ( getTag().getNumberOfDataLines()==0 )
    		throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T17);
		//Το μέγιστο πλήθος γραμμών είναι 5
    	if ( getTag().getNumberOfDataLines()>5)
			throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV21+" 5.");
    	
		
    	//Αν η πρώτη γραμμή περιέχει ISIN, ελέγχεται η μορφή ISIN και οι επόμενες γραμμές 35x
    	if ( getTag().getDataLineAt(0).toLowerCase().matches(".*\\bisin.*")) 
    	{
    		//η τιμή πρέπει να ξεκινάει από ISIN
    		if (!tagValue.startsWith("ISIN")) throw new ValidationErrorException(PlainTextSwiftErrorMsgs.T12);
    		//η πρώτη γραμμή πρέπει να έχει ακριβώς 17 χαρακτήρες
    		if (tagValue.length()>17)  throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV01+" Line 1.");
    		// Together with the check above this pins the whole tag value at 17 characters: "ISIN"
    		// (4), one separator character (1), then the 12-character code.
    		if (tagValue.length()<17)  throw new ValidationErrorException(PlainTextSwiftErrorMsgs.SV04+" Line 1.");
    		//ο χαρακτήρας αμέσως μετά το ISIN
    		belongsToX77E(tagValue.substring(4,5));
    		//ο κωδικός ISIN των 12 χαρακτήρων
    		belongsToC(tagValue.substring(5),12,12);
    	
    		//οι υπόλοιπες γραμμές ελέγχονται ως 35x
    		if( getTag().getNumberOfDataLines()>1 )	
        		{
        			// Starts at 1 because line 0 was already checked as the ISIN line; a
        			// single-line tag skips this loop.
        			for (int x=1;x<getTag().getNumberOfDataLines();x++)
    					belongsToX(x,getTag().getName(),getTag().getDataLineAt(x),35);
        		} 
    	
    	}
    	else 
    	{
			//Το πλήθος των γραμμών του tag35b δεν πρέπει να ξεπερνάει τις 4
        	if (getTag().getNumberOfDataLines()>4) throw new ValidationErrorException (PlainTextSwiftErrorMsgs.SV21);
        	// Reached only when no line-0 "isin" match was found, so this branch allows at most 4
        	// lines instead of 5.
        	for(int i=0; i<getTag().getNumberOfDataLines();i++)
        	{
        		//στην πρώτη γραμμή παραλείπονται οι 4 πρώτοι χαρακτήρες
        		String cont = getTag().getDataLineAt(i);
        		// Drops the first 4 characters of line 0 unchecked; a first line shorter than 4
        		// characters makes substring throw StringIndexOutOfBoundsException instead of a
        		// validation error.
        		if (i==0) cont = cont.substring(4).trim();
        		
        		//κάθε γραμμή ελέγχεται ως 35x
        		belongsToX(i,getTag().getName(),cont,35);
        		  
        	}
    	
    	}
    	
    }

}
