/*
 * Base class for SWIFT tag validators: it holds the field text under check and a split copy of it,
 * and offers format checks for letters, digits, decimals, the X character set, dates, times, BICs,
 * qualifiers, rates and amounts. Each check throws ValidationErrorException with text looked up by
 * code through SwiftErrorMsgs. Order matters: checkSemiColon and splitTagToStringArray work on
 * tagValue, and the index-based helpers (validateQualifierNoDatasource, checkForN12d and
 * checkForN15d by position) read splitedString, so the split must run first. validateThis does
 * nothing here and is the hook subclasses override.
 */
package gr.eldatix.swift.validator.tag;

import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.common.ValidationErrorException;
import gr.eldatix.swift.util.Utilities;
import gr.eldatix.swift.validator.MatchingCategories;
import gr.eldatix.swift.validator.SwiftErrorMsgs;
import gr.eldatix.swift.validator.SwiftMsgUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TagsValRules extends MatchingCategories{
	
	/**
	 * Tag under validation; this class only stores and returns it.
	 */
	protected Tag tg = null;
	/**
	 * Stays -1 until setMessageCategory is called.
	 */
	protected int messageCategory = -1;
	/**
	 * Regex of allowed qualifier values, read by compareString and checkQualifier; only its
	 * initializer assigns it in this class.
	 */
	protected String validateErrorMessageDescr = "";
	/**
	 * Raw field text; checkSemiColon may drop its first character, and splitTagToStringArray
	 * splits what remains.
	 */
	protected String tagValue = "";
	/**
	 * Null until splitTagToStringArray runs, so helpers that index it fail with
	 * NullPointerException if called earlier.
	 */
	protected String[] splitedString = null;
	/**
	 * Line separator handed to SwiftMsgUtils.BelongstoX77Ecs by belongsToX77E.
	 */
	protected String crlf = "";
	
	public TagsValRules() {
		super();
	}
	
	public Tag getTag() {
		return tg;
	}
	public void setTag(Tag tag) {
		tg = tag;
	}
	
	public void validateThis(Object data) throws Exception {
	}
	
	public String getErrorMessage(String message) {
		return SwiftErrorMsgs.getErrorMessage(message);
	}
	
	/**
	 * Returns at once unless splitedString[1] is empty; only then, and only when part 0 equals
	 * qualifier, must the part at positionOfArray match the regex. The error text appends the
	 * regex with '|' turned into commas and parentheses into spaces, so "(A|B)" reads " A,B ".
	 * Needs at least two split parts.
	 */
	protected void validateQualifierNoDatasource(
			String qualifier, 
			String matching, 
			int positionOfArray,
			String errorMessage ) throws ValidationErrorException {
		
		if(splitedString[1].equals("") == false){
			return;
		}
		if(splitedString[0].equals(qualifier)){
			if (splitedString[positionOfArray].matches(matching) == false) {
				throw new ValidationErrorException(getErrorMessage(errorMessage) + matching.replace('|', ',').replace(')', ' ').replace('(', ' ') );
			}
		}
	}
	
	
	public int getMessageCategory() {
		return messageCategory;
	}

	public void setMessageCategory(int i) {
		messageCategory = i;
	}

	public String getValidateErrorMessageDescr() {
		return validateErrorMessageDescr;
	}
	
	/**
	 * String.matches needs the whole description string to match st, not just a substring of it.
	 */
	public boolean compareString(String st)
	{
		return getValidateErrorMessageDescr().matches(st);
	}

	/**
	 * Any length other than 4 gives SV95 before the regexes are tried. After that the value must
	 * match both the format regex and the allowed-values regex, and either failure gives the same
	 * message listing the allowed values.
	 */
	protected void checkQualifier(String inputString , String matcher, String errorMessage) throws ValidationErrorException {
		if(inputString.length() != 4){
			throw new ValidationErrorException(getErrorMessage("SV95"));
		}
		if(  inputString.matches(matcher)  ) {
			if ( inputString.matches(this.getValidateErrorMessageDescr())  == false ) {
				throw new ValidationErrorException(getErrorMessage(errorMessage) + " " + getValidateErrorMessageDescr().replace('|', ',').replace(')', ' ').replace('(', ' ') );
			}
		}else{
			throw new ValidationErrorException(getErrorMessage(errorMessage) + " " + getValidateErrorMessageDescr().replace('|', ',').replace(')', ' ').replace('(', ' ') );
		}
	}
	
	
	
	/**
	 * Eight digits are checked first; the non-lenient parse then rejects calendar-impossible
	 * values such as month 13 or day 30 of February, which lenient parsing would roll over.
	 */
	protected void checkYYYYMMDD(String dateString) throws ValidationErrorException {
		this.belongsToN(dateString, 8, 8 , "T50b"); 
        try { 
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd"); 
            sdf.setLenient(false);
            sdf.parse(dateString); 
        } catch (ParseException e) { 
			throw new ValidationErrorException(getErrorMessage("T50b"));
        } catch (IllegalArgumentException e) {
			throw new ValidationErrorException(getErrorMessage("T50b"));
        }
	}
	
	/**
	 * Six digits first; the strict parse then rejects out-of-range parts, e.g. "246000" fails
	 * because HH stops at 23. A ParseException maps to T38a and an IllegalArgumentException to
	 * T38b.
	 */
	protected void checkHHMMSS(String hourString) throws ValidationErrorException {
		this.belongsToN(hourString, 6, 6 , "T38a"); 
        try { 
            SimpleDateFormat sdf = new SimpleDateFormat("HHmmss"); 
            sdf.setLenient(false);
            sdf.parse(hourString); 
        } catch (ParseException e) { 
			throw new ValidationErrorException(getErrorMessage("T38a"));
        } catch (IllegalArgumentException e) {
			throw new ValidationErrorException(getErrorMessage("T38b"));
        }
	}
	
	/**
	 * A missing leading ':' gives SV81. With cutSemiColon true the colon is removed, so later
	 * splits start at the first real character.
	 */
	protected void checkSemiColon(boolean cutSemiColon) throws ValidationErrorException {
		if ( tagValue.startsWith(":") == false){
			throw new ValidationErrorException(getErrorMessage("SV81"));
		}
		if(cutSemiColon){
			tagValue = tagValue.substring(1);
		}
	}
	
	/**
	 * Uppercase letters and digits only, with a length from min to max.
	 */
	protected void belongsToC(String tag, int min , int max ) throws ValidationErrorException{
		if (tag.matches("[A-Z0-9]{"+min+","+max+"}") == false) {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	
	protected void belongsToA(String tag, int min, int max, String errorMessage ) throws ValidationErrorException{
		if (tag.matches("[A-Z]{"+min+","+max+"}") == false) {
			throw new ValidationErrorException(getErrorMessage(errorMessage));
		}
	}
	
	protected void belongsToA(String tag, int min , int max ) throws ValidationErrorException{
		belongsToA(tag,min,max , "SV04");
	}
	
	protected void belongsToC(String tag, int max ) throws ValidationErrorException{
		belongsToC(tag,1,max);
	}
	
	protected void belongsToN(String tag, int min , int max ) throws ValidationErrorException{
		belongsToN(tag,min,max , "SV04");
	}
	
	

	protected void belongsToN(String tag, int min , int max , String errorMessage ) throws ValidationErrorException{
		if (tag.matches("[0-9]{"+min+","+max+"}") == false) {
			throw new ValidationErrorException(getErrorMessage(errorMessage));
		}
	}
	
	protected void belongsToN(String tag, int max ) throws ValidationErrorException{   
		belongsToN(tag,1,max);
	}
	
	protected void belongsToD(String tag, int max, String errorCode) throws ValidationErrorException{
		belongsToD( tag,1,max ,errorCode); 
	}
	
	protected void belongsToD(String tag, int max ) throws ValidationErrorException{
		belongsToD( tag,1,max , "SV04");  
	}
	
	/**
	 * The regex needs digits, one comma, then optional digits: "123," and "1,5" pass, while ",5"
	 * and "12" fail.
	 */
	protected void belongsToD(String tag, int min , int max , String errorCode) throws ValidationErrorException{
		
		if (tag.matches("^(\\d+,\\d*$)") == false) {
			throw new ValidationErrorException(getErrorMessage(errorCode));
		}
		// split drops trailing empty strings, so "123," gives a single token; the length test
		// below handles that case.
		String toks[] = tag.split(",");
		
		// the digit count (without the comma) must stay below max
		if (toks[0].length()+ (toks.length > 1?toks[1].length():0) >=max){
			throw new ValidationErrorException(getErrorMessage(errorCode));
		}
	}

	public void belongsToX(String tagValue, int max) throws ValidationErrorException {
		this.belongsToX(tagValue, 1, max);
	}	
	
	/**
	 * A negative max means one or more characters, with no upper bound.
	 */
	private void belongsToX(String tag, int min, int max) throws ValidationErrorException {
		String restrictOccur = "";
		if (max  < 0 ){
			restrictOccur="+";
		}
		else {
			restrictOccur = "{"+min+","+max+"}";
		}
		
		if (tag.matches("[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]"+restrictOccur) == false) {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	
	public void belongsToX(int line, String tagName,  String tagValue, int max) throws ValidationErrorException {
		this.belongsToX(line, tagName, tagValue, 1, max);
	}	
	
	private void belongsToX(int line, String tagName,  String tagValue, int min, int max) throws ValidationErrorException {
			
		// line can not be null, at least 0 must be passed
		if(line == 0 ||
				tagName == null ||
				tagName.equals("")) {			
			// On the first line the value may not be empty.
			belongsToXFirstLine(tagValue,min,max);
		}else {			
			// Lines below the first use the special pattern only for tags 77E and 77T.
			if(Utilities.notIn(tagName, "77E", "77T")) {				
			belongsToXBelowFirstLine(tagValue,min,max);	
			}else {				
			belongsToXBelowFirstLineSpecialCase(tagValue,min,max);	
			}	
		}
							
	}	
	
	private void belongsToXFirstLine(String tag, int min, int max) throws ValidationErrorException {
		String restrictOccur = "";
		if (max  < 0 ){
			restrictOccur="+";
		}
		else {
			restrictOccur = "{"+min+","+max+"}";
		}
		
		if (tag.length() == 0 
				|| 
				( tag.matches("[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]"+restrictOccur) == false)) {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
	}
	
	/**
	 * A negative max becomes "*" here, so an empty continuation line passes, unlike on the first
	 * line.
	 */
	private void belongsToXBelowFirstLine(String tag, int min, int max) throws ValidationErrorException {
		String restrictOccur = "";
		if (max  < 0 ){
			restrictOccur="*";
		}
		else {
			restrictOccur = "{"+min+","+max+"}";
		}
				
		if (tag.matches("^[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]"+restrictOccur) == false) {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
		
	}
	
	/**
	 * The leading group requires the first character not to be '-'. That character sits outside
	 * the counted quantifier, so it adds one to the allowed length.
	 */
	private void belongsToXBelowFirstLineSpecialCase(String tag, int min, int max) throws ValidationErrorException {
		String restrictOccur = "";
		if (max  < 0 ){
			restrictOccur="+";
		}
		else {
			restrictOccur = "{"+min+","+max+"}";
		}
						
		if (tag.matches("(^[^\\-])[[A-Za-z0-9](/|\\-|\\?|:|(|)|'|,|.|\\+|\" \")]"+restrictOccur) == false) {
			throw new ValidationErrorException(getErrorMessage("SV04"));
		}
		
	}
	
	public void checkContinuesSlashes() throws Exception{
		this.checkContinuesSlashes( tagValue, "T26");
	}
	
	/**
	 * Leading and trailing slashes are caught first; any "//" left is in the middle, so split
	 * gives two or more pieces, e.g. "A//B" gives two.
	 */
	public void checkContinuesSlashes(String message , String errorMessage) throws Exception{
		
		if( message.startsWith("/") == true || message.endsWith("/") == true) {
			throw new ValidationErrorException(getErrorMessage(errorMessage));
		}
		
		String st[] = message.split("//");
		if (st.length!=1) {
			throw new ValidationErrorException(getErrorMessage(errorMessage));
		}
	}
	
	public void setTagValue(String string) {
		tagValue = string;
	}
	
	/**
	 * option is a regex; parts caps the pieces, and the last piece keeps the rest of the text,
	 * separators included.
	 */
	protected void splitTagToStringArray(String option , int parts) {
		splitedString = tagValue.split(option,parts);
	}
	
	
	/**
	 * A non-empty result from isBIC is used as the error text itself, not as a lookup code.
	 */
	protected void checkBIC(String bicAddress) throws ValidationErrorException {
		String message = SwiftMsgUtils.isBIC(bicAddress);
		if(message.equals("") == false ){
			throw new ValidationErrorException(message);	
		}
	}	
	
	protected void belongsToX77E(String tag) throws ValidationErrorException {
		
		boolean message = SwiftMsgUtils.BelongstoX77Ecs(tag ,this.getCrlf());
		if( message == false ){
			throw new ValidationErrorException(getErrorMessage("SV04"));	
		}
	}	

	
	public String getCrlf() {
		return crlf;
	}

	public void setCrlf(String string) {
		crlf = string;
	}

	
	/**
	 * More than one comma gives SV98, no comma gives T43, and an empty integer part gives
	 * errorMessage.
	 */
	public void checkRate(String tag ,String errorMessage) throws ValidationErrorException {
		if (tag.split(",").length > 2 ){
			throw new ValidationErrorException(getErrorMessage("SV98"));
		}
		
		if (tag.split(",").length < 2 && tag.indexOf(",") == -1){
			throw new ValidationErrorException(getErrorMessage("T43"));
		}
		
		// Plain split removes trailing empty pieces, so "1,," looks like two parts above; with
		// limit 3 it gives three and is rejected here.
		if (tag.split(",",3).length == 3){
			throw new ValidationErrorException(getErrorMessage("SV98"));
		}
		
		String st[] = tag.split(",",2);
		
		if (st[0].equals("")){
			throw new ValidationErrorException(getErrorMessage(errorMessage));
		}
		
	}
	
	protected void checkForN12d(int position ,String rateErrorMessage ,String decimalErrorMessage ) throws ValidationErrorException {
		checkForN12d(splitedString[position] ,rateErrorMessage ,decimalErrorMessage , true);
	}
		
	/**
	 * A leading N marks a negative amount and is removed before the format checks when
	 * checkNegative is true. belongsToD with 12 allows at most 11 digits: "N12345,67" becomes
	 * "12345,67", 7 digits, which passes.
	 */
	protected void checkForN12d(String amount , String rateErrorMessage , String decimalErrorMessage, boolean checkNegative) throws ValidationErrorException {
		String num = "";
		if(checkNegative){
			if (amount.startsWith("N")==true){
				num = amount.substring(1);
			}else{
				num = amount;
			}
		}else{
			num = amount;
		}
		this.belongsToD(num ,12);
		this.checkRate(num , rateErrorMessage);
	
		// Double parsing needs a dot, so the SWIFT decimal comma is swapped first.
		double d = new Double( num.replace(',', '.'));

		// A negative sign on zero is rejected: "N0," becomes 0.0 and throws decimalErrorMessage.
		if(amount.startsWith("N") == true){//negative
			if(d == 0){
				throw new ValidationErrorException(getErrorMessage(decimalErrorMessage));
			}
		}
	}
	
	
	protected void checkForN15d(int position ,String rateErrorMessage ,String decimalErrorMessage ) throws ValidationErrorException {
		checkForN15d(splitedString[position] ,rateErrorMessage ,decimalErrorMessage , true);
	}
		
	/**
	 * Same flow as checkForN12d, but with room for 14 digits.
	 */
	protected void checkForN15d(String amount , String rateErrorMessage , String decimalErrorMessage, boolean checkNegative) throws ValidationErrorException {
		String num = "";
		if(checkNegative){
			if (amount.startsWith("N")==true){
				num = amount.substring(1);
			}else{
				num = amount;
			}
		}else{
			num = amount;
		}
		this.belongsToD(num ,15);
		this.checkRate(num , rateErrorMessage);
	
		double d = new Double( num.replace(',', '.'));

		if(amount.startsWith("N") == true){//negative
			if(d == 0){
				throw new ValidationErrorException(getErrorMessage(decimalErrorMessage));
			}
		}
	}
	
	/**
	 * Passes checkNegative false, so an N prefix stays in the value and belongsToD fails it with
	 * SV04.
	 */
	protected void checkFor15d(String amount , String rateErrorMessage , String decimalErrorMessage) throws ValidationErrorException {
		this.checkForN15d (amount, rateErrorMessage , decimalErrorMessage, false);
	}
	

	
	/**
	 * Only when sign is true must the type be YIEL, otherwise T69; with sign false nothing is
	 * checked.
	 */
	public void chechSignByPercentageType(String percentageType , boolean sign) throws ValidationErrorException{

		if (sign == true){
			if( ( percentageType.equals("YIEL") == false)){
				throw new ValidationErrorException(getErrorMessage("T69"));
			}
		}
		
	}
}
