/*
 * Validates the field like Tags20C, but with a 25-character reference bound and a qualifier list
 * that ignores the block name.
 */
package gr.eldatix.swift.validator.tag;

/**
 * Field 20D: qualifier, empty issuer code and reference of up to 25 characters.
 */
public class Tags20D extends Tags20_a {

    @Override
    public void validateThis(Object data) throws Exception {
        super.validateThis(data);
        checkContinuesSlashes(splitedString[2], "T26");
        belongsToX(splitedString[2], 25);
    }

    @Override
    public String getValidateErrorMessageDescr() {
        // Categories 500, 501, 510 and 519 all allow BREF, BPAR or SHAR; any other category gets
        // an empty string.
        switch (messageCategory) {
            case (500):
                return "(BREF|BPAR|SHAR)";
            case (501):
                return "(BREF|BPAR|SHAR)";
            case (510):
                return "(BREF|BPAR|SHAR)";
            case (519):
                return "(BREF|BPAR|SHAR)";
            default:
                return "";
        }
    }
}
