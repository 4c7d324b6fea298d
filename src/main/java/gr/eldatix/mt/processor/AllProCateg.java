package gr.eldatix.mt.processor;

/**
 * Each subclass accepts exactly one fixed application id.
 */
public abstract class AllProCateg {

    //method to check if the app id is matching with the proc category app id
    public abstract boolean checkId(String id);

}
