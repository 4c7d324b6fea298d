package gr.eldatix.mt.util;

import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.validator.MatchingCategories;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Static helpers shared by validation code; every method is stateless and takes all its input as
 * parameters.
 */
public class Utilities {

	/**
	 * Checks whether a string is null or has no characters in it
	 * 
	 * @param str
	 *            String to check for emptiness
	 * @return true/false
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

    /**
     * {@link Utilities#contains} alias
     * 
     * @param target Target object to be searched for in the array
     * @param collection Search Array
     * @return true/false
     */
    public static boolean in(Object target, Object... collection) {
        return contains(target, collection);
    }

    /**
     * Returns the opposite of the result of in()
     * 
     * @param target Target object to be searched for in the array
     * @param collection Search Array
     * @return true/false
     */
    public static boolean notIn(Object target, Object... collection) {
        return !contains(target, collection);
    }

    /**
     * Checks if the given object is contained in the given Array.
     * Requires object and Array items to be of the same class and have equals methods overridden
     * 
     * @param target Target object to be searched for in the array
     * @param collection Search Array
     * @return true/false
     */
    private static boolean contains(Object target, Object... collection) {
        if(target != null && collection != null) {
            for(Object element: collection) {
                // Runs only when assertions are enabled; a null element would throw here before
                // equals is reached.
                assert target.getClass().isAssignableFrom(element.getClass());

                if(target.equals(element)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * concats all elements and places concatChar between them
     * If only One element is passed and that element is a collection all it's elements will be used as the collection
     * ex: concat(", ", "el1", "el2", "el3"); === el1, el2, el3
     * ex: concat(", ", new Object[]{new Object(), null, ExampleEnum.OPTION_1}); === object, , OPTION_1
     *
     * @param concatChar   Character used to separate the otherwise concatenated elements
     * @param collection Collection of Strings to concatenate
     * @return The concatenated string, or empty string if the collection is null
     */
    public static String concat(String concatChar, Object... collection) {
        StringBuilder result = new StringBuilder();
        
        if(collection != null) {            
            // A single Collection argument is spread into its elements, so concat(",", list) joins
            // the list items rather than printing the list itself.
            if(collection.length == 1 && collection[0] != null && Collection.class.isAssignableFrom(collection[0].getClass())) {
                collection = ((Collection<Object>)collection[0]).toArray();
            }
            
            for(int i = 0; i < collection.length; i++) {
                // Null elements add nothing but still get a separator, so (a, null, b) with ", "
                // gives "a, , b".
                result.append(i > 0 ? concatChar: "").append(collection[i] != null ? collection[i].toString() : "");
            }
        }

        return result.toString();
    }

    /**
     * Checks if a provided {@link List<String>} is in the same order as a provided one.
     * If the provided {@link List<String>} contains elements that the second one does not, returns false.
     *
     * @param list Provided List
     * @param validOrderList Valid Order List
     * @return true if the list follows the valid order
     */
    public static boolean isListInSameOrder(List<String> list, List<String> validOrderList) {
        if(list == null || list.size() < 2 || validOrderList == null || validOrderList.isEmpty()) {
            return true;
        }

        Iterator<String> validOrderIterator = validOrderList.iterator();
        Iterator<String> listIterator = list.iterator();
        // Both lists have at least one element here, so next() cannot throw.
        String validElement = validOrderIterator.next();

        while (listIterator.hasNext()) {
            String element = listIterator.next();

            // The valid-order iterator only moves forward, so an element seen earlier in the valid
            // order, or one missing from it, returns false.
            while (!element.equals(validElement)) {
                if(!validOrderIterator.hasNext()) {
                    return false;
                }

                validElement = validOrderIterator.next();
            }
        }

        return true;
    }

    /**
     * Checks whether a {@link java.util.List} instance of String objects has duplicate elements
     * 
     * @param list List to be checked
     * @param exceptions values that are allowed to be repeated
     * @return true if a duplicate element not listed in the exceptions is found
     */
    public static boolean hasDuplicates(List<String> list, Object... exceptions) {
        if(list == null || list.size() < 2) {
            return false;
        }

        Set<String> uniqueValueSet = new HashSet<>(list.size());
        
        for (String element: list) {
            // add() returns false on a repeat; the exceptions check runs only for repeats, so an
            // excepted value may appear any number of times.
            if (!uniqueValueSet.add(element) && notIn(element, exceptions)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks whether a {@link java.util.List} instance of String objects contains all items of a provided pair list,
     * while that would result to disallowed pairs.
     * 
     * @param list {@link List} to be checked
     * @param disallowedCodePairList {@link PairList} containing disallowed pairs
     * @return true if both elements of any disallowed pair are in the list
     */
    public static boolean listContainsDisallowedPair(List<String> list, PairList disallowedCodePairList) {
        if(list == null || list.size() < 2) {
            return false;
        }

        // Throws if the pair list is null while list has two or more elements.
        for (Pair pair: disallowedCodePairList) {
            if (list.contains(pair.getKey()) && list.contains(pair.getValue())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Moves all tags starting from the first 20 or 16R tag found after the second tag of block 4
     * into a new RepSeq, which is appended to the end of block 4
     * 
     * @param sm SwiftMessage to be fixed
     */
    public static void fixRepSeq(SwiftMessage sm){

        ListIterator it = sm.getBlock4().listIterator();
        int index = 0;
        boolean newMessage = false;
        RepSeq tmpRepSeq = new RepSeq();

        while (it.hasNext()) {
            Object current = it.next();

            if (current instanceof Tag) {
                if (((Tag) current).getName().equals("20")|| ((Tag) current).getName().equals("16R")) {
                    // The first two tags are never the start of the moved part, so a leading 20 or
                    // 16R stays in place.
                    if(index>1){
                        newMessage=true;
                    }
                }
                if (newMessage) {
                    tmpRepSeq.addTag((Tag) current);
                    // Removing through the iterator keeps the walk over block 4 valid while tags
                    // are moved out.
                    it.remove();
                }
                index++;
            }
        }

        if (tmpRepSeq.getTagVec().size() > 0) {
            // The iterator sits at the end, so the new RepSeq is appended after all remaining
            // items.
            it.add(tmpRepSeq);
        }
    }

    /**
     * Checks if a List of elements is in the correct order given to it.
     * In other places in the code, the "isListInSameOrder" method will probably do
     * 
     * @param validOrderList
     * @param actualOrderList
     * @return
     * @throws Exception 
     */
    @Deprecated
    public static boolean checkListOrder(List<String> validOrderList, List actualOrderList) throws Exception{
        
        if(validOrderList!=null){
            int prevCodeIndex = 0;
            
            for (Object actualOrderList1 : actualOrderList) {
                Tag tag = (Tag) actualOrderList1;
                String code = tag.getDataLineAt(0).replaceFirst("/.*$", "");
                
                // indexOf gives -1 for unknown codes, and an index of 0 is treated like "no
                // previous", so the first valid code never blocks what follows.
                if (prevCodeIndex != 0 && prevCodeIndex > validOrderList.indexOf(code)) {
                    return false;
                }
                
                prevCodeIndex = validOrderList.indexOf(code);
            }
        }

        return true;
    }

    /**
     * Checks if a List of elements have pairs that are not allowed to be in the same RepSeq.
     * In other places in the code, the "listContainsDisallowedPair" method will probably do
     * 
     * @param noValidCombinationsList
     * @param inputVector
     * @return
     */
    @Deprecated
    public static boolean combinationIsAllowed(List<String> noValidCombinationsList, List inputVector) throws Exception {

        if (noValidCombinationsList != null && inputVector.size() > 1) {
            List<String> listOfCurrentCodes = new ArrayList<String>();

            for (Object inputVector1 : inputVector) {
                Tag tag = (Tag) inputVector1;
                // Keeps only the first four characters of the tag data after dropping brackets.
                listOfCurrentCodes.add(tag.getData().toString().replace("[","").replace("]","").replaceFirst("(.{4})(.*)","$1"));
            }

            for (String noValidCombinations : noValidCombinationsList) {
                // Each entry is read as two four-character codes split by one separator character,
                // as in "AAAA/BBBB".
                if(listOfCurrentCodes.contains(noValidCombinations.substring(0,4)) && listOfCurrentCodes.contains(noValidCombinations.substring(5))){
                    return false;
                }
            }

        }

        return true;
    }

    /**
     * Given a list of tags, a tag sequence is extracted from the list.
     * The first tagName pattern to be matched is the beginning of the returned element.
     * The first tagName pattern after the first to be matched is the end of the returned element.
     * Other parameters and following occurrences are not returned.
     *
     * @param fullList              List of tags
     * @param tagNameRegexpFrom     regexp pattern for starting tag
     * @param tagNameRegexpTo       regexp pattern for ending tag
     * @return A vector containing the selected tag, if any is found
     */
    public static Vector<Tag> extractTagSequence(List<Tag> fullList, String tagNameRegexpFrom, String tagNameRegexpTo) {
        Vector<Tag> sequence = new Vector<>();
        boolean doAdd = false;

        for (Tag tag : fullList) {
            String currentTag = tag.getName();

            if (!doAdd && (tagNameRegexpFrom == null || currentTag.matches(tagNameRegexpFrom))) {
                doAdd = true;
            } else if (doAdd && tagNameRegexpTo != null && currentTag.matches(tagNameRegexpTo)) {
                break;
            }

            if (doAdd) {
                sequence.add(tag);
            }
        }

        return sequence;
    }

    /**
     * Same as {@link Utilities#extractTagSequence(List, String, String)} with a list of tag names as output
     *
     * @param fullList              List of tags
     * @param tagNameRegexpFrom     regexp pattern for starting tag
     * @param tagNameRegexpTo       regexp pattern for ending tag
     * @return A list containing the names of the selected tags, if any is found
     */
    public static List<String> extractTagNameSequence(List<Tag> fullList, String tagNameRegexpFrom, String tagNameRegexpTo) {
        List<String> sequence = new ArrayList<>();

        for (Tag tag : extractTagSequence(fullList, tagNameRegexpFrom, tagNameRegexpTo)) {
            sequence.add(tag.getName());
        }

        return sequence;
    }

    /**
     * Checks if a list of tags contains at least one tag with a name matching the given regex
     *
     * @param tagList           List of tags like the one returned while parsing swift message
     * @param tagNameRegExp     regex for tag name matching
     * @return True if any tag matches the given name
     */
    public static boolean tagListContainsName(List<Tag> tagList, String tagNameRegExp) {
        if (tagNameRegExp == null) {
            return false;
        }

        for (Tag tag : tagList) {
            if (tag.getName().matches(tagNameRegExp)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Method to comparate two string references
     * 
     * @param s1 String1
     * @param s2 String2
     * @return Integer: positive if s1 is bigger, negative if s1 is smaller, 0 for same
     */
    public static Integer stringComparator(String s1,String s2){
        Integer BIGGER = 1;
        Integer SMALLER = -1;
        Integer THE_SAME = 0;

        Integer result = 0;

        int i=0;
        char[] charArray1 = s1.toCharArray();
        char [] charArray2 = s2.toCharArray();
        // Letters compare with letters and digits with digits by code point; in a mixed pair the
        // side holding a digit is bigger; pairs with no digit and not two letters are skipped.
        for(char c1:charArray1){
            String cStr1 = String.valueOf(c1);
            i++;
            // s1 is longer than s2 and all shared positions were equal or skipped, so s1 sorts
            // after.
            if(charArray2.length<i){
                return BIGGER;
            }else{
                String cStr2 = s2.substring(i-1,i);
                if(cStr1.matches("[A-Za-z]") && cStr2.matches("[A-Za-z]")){
                    result=cStr1.compareTo(cStr2);
                    if(result.intValue() != 0){
                        return result;
                    }
                }else if(cStr1.matches("[0-9]") && cStr2.matches("[0-9]")){
                    result=cStr1.compareTo(cStr2);
                    if(result.intValue() != 0){
                        return result;
                    }
                }else{
                    if(cStr1.matches("[0-9]")){
                        return BIGGER;
                    }else if(cStr2.matches("[0-9]")){
                        return SMALLER;
                    }
                }
            }
        }
        // Reached only when s1 is no longer than s2; a shorter s1 equal to the start of s2 sorts
        // first.
        if (s1.equals(s2.substring(0,i)) && (s1.length()<s2.length())){
            return SMALLER;
        }else{
            return THE_SAME;
        }
    }

    /**
     * Skips trailing zeros, then takes up to digits characters leftward and left-pads with zeros;
     * for digits 3, "1,250" gives "125" and "500" gives "005".
     */
    public static String getLastXDigitsEndsToTheLastNonZero(int digits, String amount) {
        String rtnString = "";
        amount = amount.replace(",","");
        for (int i = amount.length(); i > 0; i--) {
            if (rtnString.equals("")) {
                if (!amount.substring(i - 1, i).equals("0")) {
                    rtnString = amount.substring(i - 1, i);
                }
            } else {
                rtnString = amount.substring(i - 1, i) + rtnString;
            }
            if (rtnString.length() == digits) {
                break;
            }
        }

        for (int i = digits - rtnString.length(); i > 0; i--) {
            rtnString = "0" + rtnString;
        }

        return rtnString;
    }

    /**
     * Check if all currencies in the list are the same
     * 
     * @param currenciesList List of currencies
     * @return true if every currency equals the first one
     */
    public static boolean allCurrenciesAreTheSame(List<String> currenciesList){
        boolean retValue = true;

        String prevCur = null;
        for (String currentCur : currenciesList) {
            if (prevCur == null){
                prevCur = currentCur;
            }
            else if (notIn(prevCur, currentCur)){
                return false;
            }
        }
       
        return retValue;
    }

    /**
     * Compute possible characters from the swiftFormat, ignoring [], ! and digits, and merge each distinct character
     * into a single character class. Swift character classes are replaced by their matching category.
     * 
     * @param swiftFormat  Swift Format pattern
     * @return A regex matching one or more of the allowed characters
     */
    public static String getAllowedCharacters(String swiftFormat) {
        StringBuilder swiftCharacters = new StringBuilder();
        StringBuilder fullRegex = new StringBuilder();

        for (Character character : swiftFormat.toCharArray()) {
            // Skips brackets, !, digits, newlines and characters already added, so each character
            // contributes once.
            if (!character.toString().matches("[\\[\\]!0-9\\n]") && !swiftCharacters.toString().contains(character.toString())) {
                swiftCharacters.append(character.toString());

                if (character.toString().matches("[acdnxyze]")) { // If character is swift specific regex pattern, get it from MatchingCategories
                    fullRegex.append(MatchingCategories.getCategoryBySwiftClassName(character.toString()));
                } else {
                    fullRegex.append(character.toString());
                }
            }
        }

        // Brackets from category patterns are stripped so all parts merge into one character class
        // repeated one or more times.
        return "[" + fullRegex.toString().replaceAll("[\\[\\]]","") + "]+";
    }

    public static String regexListToCommaSeparatedList(String regexList) {
        // Parentheses become spaces, not removed, so "(A|B)" gives " A,B ".
        return regexList.replace('|', ',').replace(')', ' ').replace('(', ' ');
    }

    /**
     * varargs alternative to {@link Collections#addAll(Collection, T...)} that shortens the code
     * when creating a new collection filled with data
     *
     * @param values the values
     * @param <T> the type of the object
     * @return the set filled with data
     */
    public static <T>Set<T> setOf(T... values) {

        // Duplicate values collapse and the order of the values is not kept.
        return Stream.of(values).collect(Collectors.toSet());
    }
    
}
