/*
 * Bundles four rule lists, each with its own error code: allowed codes, codes that may carry
 * additional information, forbidden pairs of codes, and a code order. Query methods test
 * membership or render a list as a comma-separated string for error text. The getters hand back
 * the stored lists and error codes themselves.
 */
package gr.eldatix.mt.util;

import java.util.List;

public class CodeListCheck {
    String errorCode;
    List<String> codeList;

    String errorCodeAddInfo;
    List<String> codeListWithAdditionalInfo;
    
    String errorCodeCombination;
    /**
     * Entries have the form CODE-CODE, and combinationIsNotAllowed matches them in either order.
     */
    List<String> notAllowedCombinationsList;
    
    String errorCodeOrder;
    List<String> codeOrderList;
    
    public CodeListCheck(String errorCode, List<String> codeList, 
            String errorCodeAddInfo, List<String> codeListWithAdditionalInfo, 
            String errorCodeCombination, List<String> notAllowedCombinationsList,
            String errorCodeOrder, List<String> codeOrderList) {
        this.errorCode = errorCode;
        this.codeList = codeList;
        
        this.errorCodeAddInfo = errorCodeAddInfo;
        this.codeListWithAdditionalInfo = codeListWithAdditionalInfo;
        this.errorCodeCombination = errorCodeCombination;
        this.notAllowedCombinationsList = notAllowedCombinationsList;
        this.errorCodeOrder = errorCodeOrder;
        this.codeOrderList = codeOrderList;
    }
    
    /**
     * codeListWithAdditionalInfo must be non-null here, unlike notAllowedCombinationsList, which
     * combinationIsNotAllowed accepts as null.
     */
    public boolean allowsAdditionalInformation(String code) {
        return codeListWithAdditionalInfo.contains(code);
    }
    
    public String getCodeListAsString() {
        return Utilities.concat(", ", codeList);
    }
    
    public String getCodeListWithAdditionalInfoAsString() {
        return Utilities.concat(", ", codeListWithAdditionalInfo);
    }
    
    public boolean doesCodeListContain(String code) {
        return codeList.contains(code);
    }
    
    public String getNotAllowedCombinationsListAsString() {
        return Utilities.concat(", ", notAllowedCombinationsList);
    }
    
    public boolean combinationIsNotAllowed(String currentCode, List<String> previousCodeList) {
        //if no combinations no check for combinations
        if(notAllowedCombinationsList == null)
            return false;
        //if no previous code list no check for combinations
        if(previousCodeList == null || previousCodeList.size() <= 0)
            return false;
        
        // Only the last previous code is paired with currentCode. The reverse order is cut out by
        // position, which assumes four-character codes: ABCD after EFGH is tested as ABCD-EFGH and
        // EFGH-ABCD. A combination shorter than nine characters makes substring throw
        // StringIndexOutOfBoundsException.
        String combination = (currentCode + "-" + previousCodeList.get(previousCodeList.size() - 1));
        return notAllowedCombinationsList.contains(combination) || 
                notAllowedCombinationsList.contains(combination.substring(5, 9) + "-" + combination.substring(0, 4));
    }
    
    public String getCodeOrderListAsString() {
        return Utilities.concat(", ", codeOrderList);
    }
    
    public String getErrorCode() {
        return errorCode;
    }

    public List<String> getCodeOrderList() {
        return codeOrderList;
    }

    public String getErrorCodeAddInfo() {
        return errorCodeAddInfo;
    }

    public String getErrorCodeCombination() {
        return errorCodeCombination;
    }

    public String getErrorCodeOrder() {
        return errorCodeOrder;
    }

    public List<String> getNotAllowedCombinationsList() {
        return notAllowedCombinationsList;
    }
}
