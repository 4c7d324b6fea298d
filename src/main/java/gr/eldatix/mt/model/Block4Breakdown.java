/*
 * Stores block 4 as a two-slot Vector, with tags at index 0 and repetitive sequences at index 1.
 * Both setters insert rather than replace, so setTags must be called first.
 */
package gr.eldatix.mt.model;

import gr.eldatix.mt.common.Tag;

import java.util.Vector;

public class Block4Breakdown extends Vector<Vector> {

    private static final long serialVersionUID = 1L;

    public Vector<Tag> getTags(){
        return get(0);
    }
    
    public void setTags(Vector tags){
        add(0, tags);
    }
    
    public Vector getRepetitiveSequences(){
        return get(1);
    }
    
    public void setRepetitiveSequences(Vector repetitiveSequences){
        add(1, repetitiveSequences);
    }

}
