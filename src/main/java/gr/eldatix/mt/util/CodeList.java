/*
 * ArrayList of code strings whose toString joins the elements with ", " through Utilities.concat.
 * asList fills a new instance from varargs, and a null array yields the shared EMPTY_LIST.
 */
package gr.eldatix.mt.util;

import java.util.ArrayList;
import java.util.Collections;

public class CodeList extends ArrayList<String> {
    public static final CodeList EMPTY_LIST = new CodeList(); 
    
    public static CodeList asList(String... elements) {
        if(elements == null)
            return EMPTY_LIST;
        
        CodeList instance = new CodeList();
        Collections.addAll(instance, elements);
        return instance;
    }

    @Override
    public String toString() {
        return Utilities.concat(", ", this);
    }
}
