package gr.eldatix.mt.processor;

public class ProCateg1xx extends AllProCateg {

    //method to check if the app id is matching with the proc category app id
    public boolean checkId(String id){

        String chId = "DATAMAPROC1XX";

        // Exact, case-sensitive match. A null id gives false rather than throwing.
        return chId.equals(id);
    }

}
