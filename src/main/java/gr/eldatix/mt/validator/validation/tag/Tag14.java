/*
 * Checks the content of tag 14 fields against code lists that depend on the message type.
 * getListOfViolatedRules picks a branch by qualifier letter, looks up the allowed set for the
 * current messageType in one of the static MessageCodeMap tables, and adds a formatted error
 * naming the allowed codes when the data is not among them. Qualifiers G and S are first split
 * with a regular expression, and F gets no content check. The tables are static, so every instance
 * reads the same ones.
 */
package gr.eldatix.mt.validator.validation.tag;

import gr.eldatix.mt.model.annotation.TagDefinition;
import gr.eldatix.mt.model.annotation.TagSyntax;
import gr.eldatix.mt.util.MapCodeKey;
import gr.eldatix.mt.util.MessageCodeMap;
import gr.eldatix.mt.util.NonEmptyStringList;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;
import gr.eldatix.mt.validator.SwiftMsgUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each TagSyntax pairs a qualifier letter with its field format; H, K, L, M, N and O share one
 * format and differ only in the code tables used below.
 */
@TagDefinition( name = "14", formats = {
	@TagSyntax( format="9a", qualifier="A"),
	@TagSyntax( format="2!c", qualifier="B"),
	@TagSyntax( format="4!n", qualifier="C"),
	@TagSyntax( format="7x", qualifier="D"),
	@TagSyntax( format="24x", qualifier="F"),
	@TagSyntax( format="1!a/8!a", qualifier="G"),
	@TagSyntax( format="5a", qualifier="J"),
	@TagSyntax( format="3!a2n[/4!n/4!c]", qualifier="S"),
	@TagSyntax( format="4!c", qualifier="H"),
	@TagSyntax( format="4!c", qualifier="K"),
	@TagSyntax( format="4!c", qualifier="L"),
	@TagSyntax( format="4!c", qualifier="M"),
	@TagSyntax( format="4!c", qualifier="N"),
	@TagSyntax( format="4!c", qualifier="O")
})
public class Tag14 extends AbstractTag {

    // Keys are message types; for message type 360 a qualifier A field must hold one of the five
    // listed words.
    static final MessageCodeMap allowedCodesA = 
	    MessageCodeMap.builder( )
		.put( new MapCodeKey("360" ), "FOLLOWING","FRN","MODIFIEDF","OTHER","PRECEDING" )
		.put( new MapCodeKey("361" ), "FOLLOWING","FRN","MODIFIEDF","OTHER","PRECEDING" )
		.build( );
    
    // Day-count codes for qualifier D; message type 340 accepts four more codes than 320, and 360
    // has the widest set.
    static final MessageCodeMap allowedCodesD = 
	    MessageCodeMap.builder( )
		.put( new MapCodeKey("320" ), "30E/360","360/360","ACT/360","ACT/365","AFI/365" )
		.put( new MapCodeKey("330" ), "30E/360","360/360","ACT/360","ACT/365","AFI/365" )
		.put( new MapCodeKey("340" ), "30E/360","360/360","ACT/360","ACT/365","AFI/365","EBD/360","EXA/EXA","ICM/ACT","OTHER" )
		.put( new MapCodeKey("350" ), "30E/360","360/360","ACT/360","ACT/365","AFI/365" )
		.put( new MapCodeKey("360" ), "12/ANN","252/ANN","30E/360","360/360","52/ANN","ACT/360","ACT/365","AFI/365","EBD/360","EXA/EXA","ICM/ACT","OTHER" )
		.put( new MapCodeKey("361" ), "30E/360","360/360","ACT/360","ACT/365","AFI/365","EBD/360","EXA/EXA","ICM/ACT","OTHER" )
		.put( new MapCodeKey("620" ), "30E/360","360/360","ACT/360","ACT/365","AFI/365" )
		.build( );
    
    // Shared by qualifiers H, K and L, and defined only for message type 306.
    static final MessageCodeMap allowedCodesHKL = 
	    MessageCodeMap.builder( )
		.put( new MapCodeKey("306" ), "CLOS","EXPI","FOLL","MODI","PREC","UNAD" )
		.build( );

    static final MessageCodeMap allowedCodesMN = 
	    MessageCodeMap.builder( )
		.put( new MapCodeKey("306" ), "CONT","DISC" )
		.build( );

    static final MessageCodeMap allowedCodesO = 
	    MessageCodeMap.builder( )
		.put( new MapCodeKey("306" ), "EXPI","SERS" )
		.build( );

    // Used with allowedCodesGMethods for qualifier G: this table checks the one-letter part before
    // the slash, the other the eight-letter part after it.
    static final MessageCodeMap allowedCodesGFrequency = 
	    MessageCodeMap.builder( )
		.put( new MapCodeKey("360" ), "D","M","O","W","Y" )
		.put( new MapCodeKey("361" ), "D","M","O","W","Y" )
    	.build( );

    static final MessageCodeMap allowedCodesGMethods = 
	    MessageCodeMap.builder( )
		.put( new MapCodeKey("360" ), "UNWEIGHT","WEIGHTED" )
		.put( new MapCodeKey("361" ), "UNWEIGHT","WEIGHTED" )
		.build( );

    static final MessageCodeMap allowedCodesJ = 
	    MessageCodeMap.builder( )
		.put( new MapCodeKey("360" ), "FIRST","LAST","OTHER" )
		.put( new MapCodeKey("361" ), "FIRST","LAST","OTHER" )
		.build( );

    static final MessageCodeMap allowedCodesB = 
	    MessageCodeMap.builder( )
		.put( new MapCodeKey("306" ), "AD","PC" )
		.build( );

	public Tag14(String messageType, String sequenceName, boolean tagMandatory) {
		super( messageType, sequenceName, tagMandatory );
	}

	@Override
	protected NonEmptyStringList getListOfViolatedRules(String qualifier, String data, int lineNumber) {
		// Stays empty when no check fails and is returned either way.
		NonEmptyStringList violatedRules = new NonEmptyStringList( );

        // A null qualifier throws here; a letter matching no branch falls through and yields no
        // errors.
        if ( qualifier.equals( "A" ) ) {
			// The error text lists the whole allowed set through its toString, so the message
			// shows what would have been accepted.
			if ( !( allowedCodesA.get( new MapCodeKey( messageType ) ).contains(data)) )
				violatedRules.add(FormattedSwiftErrorMsgs.T36f.format(allowedCodesA.get( new MapCodeKey( messageType)).toString( )));
		} else if (qualifier.equals("D")) {
			if (!(allowedCodesD.get( new MapCodeKey( messageType)).contains(data)))
				violatedRules.add(FormattedSwiftErrorMsgs.T36f.format(allowedCodesD.get( new MapCodeKey( messageType)).toString( )));
		} else if (qualifier.equals("F")) {
			// free text, no code list to check
		} else if (qualifier.equals("G")) {
	        // find() accepts the pattern anywhere in data; for "M/WEIGHTED" group 1 is "M" and
	        // group 2 "WEIGHTED". Both parts are checked separately, so one value can raise two
	        // errors, and if nothing matches no error is added.
	        Matcher m = Pattern.compile("([A-Z]{1})/([A-Z]{8})").matcher(data);
	        if (m.find()) {
	        	if (!(allowedCodesGFrequency.get( new MapCodeKey( messageType)).contains(m.group(1))))
	        		violatedRules.add(FormattedSwiftErrorMsgs.T47.format("Frequency", allowedCodesGFrequency.get(new MapCodeKey( messageType)).toString( )));
	        	if (!(allowedCodesGMethods.get(new MapCodeKey( messageType)).contains(m.group(2))))
	        		violatedRules.add(FormattedSwiftErrorMsgs.T48.format("Method", allowedCodesGMethods.get(new MapCodeKey( messageType)).toString( )));
	        }
		} else if (qualifier.equals("J")) {
        	if (!(allowedCodesJ.get( new MapCodeKey( messageType)).contains(data)))
        		violatedRules.add(FormattedSwiftErrorMsgs.T36f.format(allowedCodesJ.get(new MapCodeKey( messageType)).toString( )));
		} else if (qualifier.equals("S")) {
	        // Group 4 is the four-digit part of the optional suffix; for "LIB03/1100/ABCD" it is
	        // "1100", which must pass SwiftMsgUtils.isTimeHHMM. Without the suffix group 4 is null
	        // and this branch adds nothing.
	        Matcher m = Pattern.compile("([A-Z]{3})([0-9]{1,2})(/([0-9]{4})/([A-Z0-9]{4}))?").matcher(data);
	        if ( ( m.find() ) && ( m.group( 4 ) != null ) && ( m.groupCount() > 2 ) ) {
	        	if (!(SwiftMsgUtils.isTimeHHMM(m.group(4))))
	        		violatedRules.add(PlainTextSwiftErrorMsgs.T38b);
	        }
		} else if (qualifier.equals("B")) {
        	// Qualifier B reports through T41 rather than T36f.
        	if (!(allowedCodesB.get( new MapCodeKey( messageType)).contains(data)))
        		violatedRules.add(FormattedSwiftErrorMsgs.T41.format(allowedCodesB.get(new MapCodeKey( messageType)).toString( )));
		} else if ( ( qualifier.equals( "H" ) ) || ( qualifier.equals( "K" ) || ( qualifier.equals( "L" ) ) ) ) {
			if (!(allowedCodesHKL.get( new MapCodeKey( messageType)).contains(data)))
				violatedRules.add(FormattedSwiftErrorMsgs.T36.format(allowedCodesHKL.get( new MapCodeKey( messageType)).toString( )));
		
		} else if ( ( qualifier.equals( "M" ) ) || ( qualifier.equals( "N" ) ) ) {
			if (!(allowedCodesMN.get( new MapCodeKey( messageType)).contains(data)))
				violatedRules.add(FormattedSwiftErrorMsgs.T36.format(allowedCodesMN.get( new MapCodeKey( messageType)).toString( )));

		} else if ( qualifier.equals( "O" ) ) {
			if (!(allowedCodesO.get( new MapCodeKey( messageType)).contains(data)))
				violatedRules.add(FormattedSwiftErrorMsgs.T36.format(allowedCodesO.get( new MapCodeKey( messageType)).toString( )));
		}

		return violatedRules;
	}


}
