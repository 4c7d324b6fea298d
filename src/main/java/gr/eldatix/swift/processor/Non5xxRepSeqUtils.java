/*
 * Regroups the flat vector of Tag objects from a message's block 4 into RepSeq groups, picking a
 * grouping rule by the message type string passed to findAndFixRepSeq. The result is a new Vector
 * in which plain Tag entries and RepSeq entries appear in input order, each RepSeq holding a run
 * of tags that belongs together. Many types share one of four helpers: catA and catAS open a group
 * at each occurrence of one start tag, catB walks a table of expected tags flagged mandatory or
 * optional, and parseMessage follows a map from tag name to role. Types 646, 670, 671, 940 and the
 * 79-based types use their own walkers. The static fields extraTag and msgIDs are set by some
 * branches just before a catB call and reset after it, so they act as extra arguments shared
 * between the dispatcher and catB.
 */
package gr.eldatix.swift.processor;

import gr.eldatix.swift.common.InvalidActionAttemptedException;
import gr.eldatix.swift.common.RepSeq;
import gr.eldatix.swift.common.Tag;
import gr.eldatix.swift.util.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class Non5xxRepSeqUtils {
    
    /**
     * Role codes that parseMessage reads as values of its hash argument: 1 closes any open group
     * and opens a new one, 2 adds the tag to the open group and closes it, 5 opens a group only
     * when none is open, and 6 closes the open group while the tag itself stays top-level.
     */
    private static final int IS_REP_SEQ_START = 1;
    private static final int IS_REP_SEQ_END = 2;
    private static final int IS_SUB_REPSEQ_START = 3;
    private static final int IS_SUB_REPSEQ_END = 4;
    private static final int IS_REP_SEQ_START_REPEATABLE_FIELD = 5;
    private static final int CLOSE_PREVIOUS_SEQ = 6;
    
    /**
     * When non-null, the name in extraTag[0][0] is treated by catB like the table's start tag, so
     * each occurrence opens a new group; the 935 branch sets it to 25 around its catB call and
     * clears it after, and the 942, 971 and 973 branches clear it first.
     */
    public static String extraTag[][];
    /**
     * Read only by catB: when it equals "102", a tag that still matches no row after the table is
     * used up is kept at top level; with any other value that tag is not added to the result.
     * Being static, its value is shared by every call.
     */
    public static String msgIDs;
    
    /**
     * Each branch builds and returns a new vector, while an unlisted type returns block4 itself;
     * msgID must be non-null because equals is called on it.
     */
    static  Vector findAndFixRepSeq(Vector block4 , String msgID){
    	if( msgID.equals("101") ){
	            // 21 opens each group; per catA, a 21 at the very first position stays a plain tag
	            // instead.
	            Vector ret = catA(block4 , "21");
	            return ret;
    	}else if (msgID.equals("102")){
                // Each row is a tag pattern and a flag, M for mandatory or O for optional, in the
                // order tags may follow the start tag in row 0; "50/A/K/F" matches 50A, 50K or
                // 50F, and "59//A" matches 59 or 59A.
                String tags[][] = new String[14][2];
                tags[0][0] = "21";
                    tags[0][1] = "M";
                tags[1][0] = "32B";
                    tags[1][1] = "M";
                tags[2][0] = "50/A/K/F";
                    tags[2][1] = "O";
                tags[3][0] = "52/A/B/C";
                    tags[3][1] = "O";
                tags[4][0] = "57/A/C";
                    tags[4][1] = "O";
                tags[5][0] = "59//A";
                    tags[5][1] = "M";
                tags[6][0] = "70";
                    tags[6][1] = "O";
                tags[7][0] = "26T";
                    tags[7][1] = "O";
                tags[8][0] = "77B";
                    tags[8][1] = "O";
                tags[9][0] = "33B";
                    tags[9][1] = "O";
                tags[10][0] = "71A";
                    tags[10][1] = "O";
                tags[11][0] = "71F";
                    tags[11][1] = "O";
                tags[12][0] = "71G";
                    tags[12][1] = "O";
                tags[13][0] = "36";
                    tags[13][1] = "O";
                // Makes catB keep at top level a tag found after the table is used up; reset right
                // after so later catB calls see the empty value.
                msgIDs = "102";
                Vector ret1 = catB(block4 , tags);
                msgIDs = "";
                return ret1;
            }else if (msgID.equals("102+")){
                // Same table as the 102 branch except rows 3 and 4 accept only 52A and 57A and row
                // 5 (59 or 59A) is optional; msgIDs is not set here, so catB sees whatever value
                // it already holds.
                String tags[][] = new String[14][2];
                tags[0][0] = "21";
                    tags[0][1] = "M";
                tags[1][0] = "32B";
                    tags[1][1] = "M";
                tags[2][0] = "50/A/K/F";
                    tags[2][1] = "O";
                tags[3][0] = "52A";
                    tags[3][1] = "O";
                tags[4][0] = "57A";
                    tags[4][1] = "O";
                tags[5][0] = "59//A";
                    tags[5][1] = "O";
                tags[6][0] = "70";
                    tags[6][1] = "O";
                tags[7][0] = "26T";
                    tags[7][1] = "O";
                tags[8][0] = "77B";
                    tags[8][1] = "O";
                tags[9][0] = "33B";
                    tags[9][1] = "O";
                tags[10][0] = "71A";
                    tags[10][1] = "O";
                tags[11][0] = "71F";
                    tags[11][1] = "O";
                tags[12][0] = "71G";
                    tags[12][1] = "O";
                tags[13][0] = "36";
                    tags[13][1] = "O";
                Vector ret1 = catB(block4 , tags);
                return ret1;
        }else if (msgID.equals("104")){
                // Row 0 (21) is the start tag; the optional 23E, 21C, 21D and 21E may come before
                // the mandatory 32B, and rows 6 and 7 both list optional 50 variants.
                String tags[][] = new String[19][2];
                tags[0][0] = "21";
                    tags[0][1] = "M";
                tags[1][0] = "23E";
                    tags[1][1] = "O";
                tags[2][0] = "21C";
                    tags[2][1] = "O";
                tags[3][0] = "21D";
                            tags[3][1] = "O";
                            tags[4][0] = "21E";
                            tags[4][1] = "O";
                tags[5][0] = "32B";
                    tags[5][1] = "M";
                tags[6][0] = "50/C/L";
                    tags[6][1] = "O";
                    tags[7][0] = "50/A/K";
                    tags[7][1] = "O";
                tags[8][0] = "52/A/C/D";
                    tags[8][1] = "O";
                tags[9][0] = "57/A/C/D";
                    tags[9][1] = "O";
                tags[10][0] = "59//A";
                    tags[10][1] = "M";
                tags[11][0] = "70";
                    tags[11][1] = "O";
                tags[12][0] = "26T";
                    tags[12][1] = "O";
                tags[13][0] = "77B";
                    tags[13][1] = "O";
                tags[14][0] = "33B";
                    tags[14][1] = "O";
                tags[15][0] = "71A";
                    tags[15][1] = "O";
                tags[16][0] = "71F";
                    tags[16][1] = "O";
                tags[17][0] = "71G";
                    tags[17][1] = "O";
                tags[18][0] = "36";
                    tags[18][1] = "O";
                msgIDs = "102";
                Vector ret2 = catB(block4 , tags);
                
                msgIDs = "";
                return ret2; 
            }else if (msgID.equals("107")){
                // Same table and msgIDs handling as the 104 branch.
                String tags[][] = new String[19][2];
                tags[0][0] = "21";
                    tags[0][1] = "M";
                tags[1][0] = "23E";
                    tags[1][1] = "O";
                tags[2][0] = "21C";
                    tags[2][1] = "O";
                tags[3][0] = "21D";
                            tags[3][1] = "O";
                            tags[4][0] = "21E";
                            tags[4][1] = "O";
                tags[5][0] = "32B";
                    tags[5][1] = "M";
                tags[6][0] = "50/C/L";
                    tags[6][1] = "O";
                tags[7][0] = "50/A/K";
                    tags[7][1] = "O";
                tags[8][0] = "52/A/C/D";
                    tags[8][1] = "O";
                tags[9][0] = "57/A/C/D";
                    tags[9][1] = "O";
                tags[10][0] = "59//A";
                    tags[10][1] = "M";
                tags[11][0] = "70";
                    tags[11][1] = "O";
                tags[12][0] = "26T";
                    tags[12][1] = "O";
                tags[13][0] = "77B";
                    tags[13][1] = "O";
                tags[14][0] = "33B";
                    tags[14][1] = "O";
                tags[15][0] = "71A";
                    tags[15][1] = "O";
                tags[16][0] = "71F";
                    tags[16][1] = "O";
                tags[17][0] = "71G";
                    tags[17][1] = "O";
                tags[18][0] = "36";
                    tags[18][1] = "O";
                msgIDs = "102";
                Vector ret3 = catB(block4 , tags);
                msgIDs = "";
                return ret3; 
            }else if (msgID.equals("110")){
	            Vector ret = catA(block4 , "21");
	            return ret;
        }else if (msgID.equals("201")){
	            // 20 opens each group here, with catA's first-position rule.
	            Vector ret = catA(block4 , "20");
	            return ret;
        }else if (msgID.equals("203")){
	            Vector ret = catA(block4 , "20");
	            return ret;
        }else if (msgID.equals("204")){
	            Vector ret = catA(block4 , "20");
	            return ret;
        }else if (msgID.equals("206")){
                // Each 44A opens a group; 32J is the only mandatory row after it, so the other
                // rows may be skipped.
                String tags[][] = new String[12][2];
                tags[0][0] = "44A";
                    tags[0][1] = "M";
                tags[1][0] = "21D";
                    tags[1][1] = "O";
                tags[2][0] = "21E";
                    tags[2][1] = "O";
                tags[3][0] = "29/F/G";
                    tags[3][1] = "O";
                tags[4][0] = "32J";
                    tags[4][1] = "M";
                tags[5][0] = "58/A/C/D";
                    tags[5][1] = "O";
                tags[6][0] = "25";
                    tags[6][1] = "O";
                tags[7][0] = "26E";
                    tags[7][1] = "O";
                tags[8][0] = "30";
                    tags[8][1] = "O";
                tags[9][0] = "39C";
                    tags[9][1] = "O";
                tags[10][0] = "52/A/C/D";
                    tags[10][1] = "O";
                tags[11][0] = "72";
                    tags[11][1] = "O";
                Vector ret4 = catB(block4 , tags);
                return ret4; 	
        }else if (msgID.equals("207")){
	            Vector ret = catA(block4 , "21");
	            return ret;
        }else if (msgID.equals("210")){
	            Vector ret = catA(block4 , "21");
	            return ret;
        }else if (msgID.equals("256")){
                // Each 44A opens a group; 23E and 32J are the mandatory rows that must follow in
                // that order.
                String tags[][] = new String[10][2];
                tags[0][0] = "44A";
                    tags[0][1] = "M";
                tags[1][0] = "21";
                    tags[1][1] = "O";
                tags[2][0] = "21D";
                    tags[2][1] = "O";
                tags[3][0] = "21E";
                    tags[3][1] = "O";
                tags[4][0] = "23E";
                    tags[4][1] = "M";
                tags[5][0] = "32J";
                    tags[5][1] = "M";
                tags[6][0] = "37J";
                    tags[6][1] = "O";
                tags[7][0] = "71G";
                    tags[7][1] = "O";
                tags[8][0] = "71F";
                    tags[8][1] = "O";
                tags[9][0] = "71H";
                    tags[9][1] = "O";
                msgIDs = "102";
                Vector ret5 = catB(block4 , tags);
                msgIDs = "";
                return ret5; 
            }else if (msgID.equals("303")){
                // Each 15D opens a group; most following rows are mandatory, so a tag arriving out
                // of the listed order closes the group and stays top-level.
                String tags[][] = new String[10][2];
                tags[0][0] = "15D";
                    tags[0][1] = "M";
                tags[1][0] = "28C";
                    tags[1][1] = "M";
                tags[2][0] = "21A";
                    tags[2][1] = "M";
                tags[3][0] = "83/A/D/J";
                    tags[3][1] = "M";
                tags[4][0] = "32B";
                    tags[4][1] = "M";
                tags[5][0] = "53/A/D/J";
                    tags[5][1] = "O";
                tags[6][0] = "56/A/D/J";
                    tags[6][1] = "O";
                tags[7][0] = "57/A/D/J";
                    tags[7][1] = "M";
                tags[8][0] = "33B";
                    tags[8][1] = "M";
                tags[9][0] = "58/A/D/J";
                    tags[9][1] = "O";
                Vector ret6 = catB(block4 , tags);
                return ret6; 
        }else if (msgID.equals("306")){
                String tags[][] = new String[6][2];
                tags[0][0] = "15G";
                    tags[0][1] = "M";
                tags[1][0] = "22J";
                    tags[1][1] = "M";
                tags[2][0] = "37U";
                    tags[2][1] = "M";
                tags[3][0] = "37P";
                    tags[3][1] = "O";
                tags[4][0] = "32Q";
                    tags[4][1] = "M";
                tags[5][0] = "14S";
                    tags[5][1] = "O";
                Vector ret = catB(block4 , tags);
                return ret; 
        }else if (msgID.equals("405")){
                // Each 21A opens a group; catB only tries rows after the last matched one, so a
                // tag whose row was already passed does not join the current group.
                String tags[][] = new String[33][2];
                tags[0][0] = "21A";
                    tags[0][1] = "M";
                tags[1][0] = "23E";
                    tags[1][1] = "O";
                tags[2][0] = "22D";
                    tags[2][1] = "O";
                tags[3][0] = "22E";
                    tags[3][1] = "O";
                tags[4][0] = "21C";
                    tags[4][1] = "O";
                tags[5][0] = "21D";
                    tags[5][1] = "O";
                tags[6][0] = "21E";
                    tags[6][1] = "O";
                tags[7][0] = "32/A/K";
                    tags[7][1] = "M";
                tags[8][0] = "30";
                    tags[8][1] = "M";
                tags[9][0] = "29C";
                    tags[9][1] = "M";
                tags[10][0] = "82S";
                    tags[10][1] = "O";
                tags[11][0] = "50L";
                    tags[11][1] = "O";
                tags[12][0] = "50D";
                    tags[12][1] = "O";
                tags[13][0] = "52/A/C/D";
                    tags[13][1] = "O";
                tags[14][0] = "57/A/C/D";
                    tags[14][1] = "O";
                tags[15][0] = "59";
                    tags[15][1] = "M";
                tags[16][0] = "38A";
                    tags[16][1] = "O";
                tags[17][0] = "26T";
                    tags[17][1] = "O";
                tags[18][0] = "77B";
                    tags[18][1] = "O";
                tags[19][0] = "71A";
                    tags[19][1] = "O";
                tags[20][0] = "17A";
                    tags[20][1] = "O";
                tags[21][0] = "71F";
                    tags[21][1] = "O";
                tags[22][0] = "71G";
                    tags[22][1] = "O";
                tags[23][0] = "72";
                    tags[23][1] = "O";
                tags[24][0] = "50K";
                    tags[24][1] = "O";
                    tags[25][0] = "23C";
                    tags[25][1] = "O";
                    tags[26][0] = "37J";
                    tags[26][1] = "M";
                    tags[27][0] = "38B";
                    tags[27][1] = "M";
                    tags[28][0] = "23F";
                    tags[28][1] = "M";
                    tags[29][0] = "17F";
                    tags[29][1] = "M";
                    tags[30][0] = "32/C/G";
                    tags[30][1] = "M";
                    tags[31][0] = "56/A/C/D";
                    tags[31][1] = "O";
                    tags[32][0] = "53/A/B";
                    tags[32][1] = "O";
                    
                Vector ret7 = catB(block4 , tags);
                return ret7; 
        }else if (msgID.equals("410")){
                // 20 opens a group, and 21 then one of 32A, 32B or 32K must follow in that order.
                String tags[][] = new String[3][2];
                tags[0][0] = "20";
                    tags[0][1] = "M";
                tags[1][0] = "21";
                    tags[1][1] = "M";
                tags[2][0] = "32/A/B/K";
                    tags[2][1] = "M";
                Vector ret8 = catB(block4 , tags);
                return ret8; 
        }else if (msgID.equals("412")){
                // Like the 410 table but the last row accepts only 32A.
                String tags[][] = new String[3][2];
                tags[0][0] = "20";
                    tags[0][1] = "M";
                tags[1][0] = "21";
                    tags[1][1] = "M";
                tags[2][0] = "32A";
                    tags[2][1] = "M";
                Vector ret9 = catB(block4 , tags);
                return ret9; 
        }else if (msgID.equals("416")){
	            Vector ret = catA(block4 , "21A");
	            return ret;
        }else if (msgID.equals("420")){
                String tags[][] = new String[3][2];
                tags[0][0] = "20";
                    tags[0][1] = "M";
                tags[1][0] = "21";
                    tags[1][1] = "M";
                tags[2][0] = "32/A/B/K";
                    tags[2][1] = "M";
                Vector ret10 = catB(block4 , tags);
                return ret10; 
        }else if (msgID.equals("422")){
                // Like the 420 table but the 32 row is optional; msgIDs is cleared after the call.
                String tags[][] = new String[3][2];
                tags[0][0] = "20";
                    tags[0][1] = "M";
                tags[1][0] = "21";
                    tags[1][1] = "M";
                tags[2][0] = "32/A/B/K";
                    tags[2][1] = "O";
                Vector ret11 = catB(block4 , tags);
                msgIDs = "";
                return ret11; 
        }else if (msgID.equals("430")){
                // Both 32 and 33 rows are optional after the mandatory 21.
                String tags[][] = new String[4][2];
                tags[0][0] = "20";
                    tags[0][1] = "M";
                tags[1][0] = "21";
                    tags[1][1] = "M";
                tags[2][0] = "32/A/K";
                    tags[2][1] = "O";
                tags[3][0] = "33/A/K";
                    tags[3][1] = "O";
                Vector ret12 = catB(block4 , tags);
                msgIDs = "";
                return ret12; 
        }else if (msgID.equals("450")){
                    // catAS opens a group at 20 even when it is the first tag, unlike catA.
                    Vector ret13 = catAS(block4 , "20");
                    return ret13;
        }else if (msgID.equals("456")){
                    Vector ret13 = catAS(block4 , "20");
                    return ret13;
            }else if (msgID.equals("499")){
	            // Each 79 after the first position opens a group that runs to the next 79.
	            Vector ret = catA(block4 , "79");
	            return ret;
        }else if (msgID.equals("799")){
        	// Each 79 becomes a group holding only itself.
        	Vector ret = tag79RepSeq(block4);
	            return ret;
        }else if (msgID.equals("707")){
	    	Vector ret = tag79RepSeq(block4);
		return ret;
        }else if (msgID.equals("604")){
            // the hash maps a tag name to its role in the repetitive sequence (see parseMessage)
            HashMap<String,Integer> hash = new HashMap<String,Integer>(){
                {
                    // 20 has role 1, so each 20 closes the previous group and opens a new one.
                    put("20", 1);
                }
            };
                        Vector ret = parseMessage(block4,hash);
            
                        return ret;

                    }else if (msgID.equals("605")){
                        HashMap<String,Integer> hash = new HashMap<String,Integer>(){
                            {
                                put("21", 1);
                            }
                        };
                        
                        Vector ret = parseMessage(block4,hash);
                       
                        return ret;

                    }else if (msgID.equals("609")){
                        HashMap<String,Integer> hash = new HashMap<String,Integer>(){
                            {
                                put("23", 1);
                            }
                        };
                        
                        Vector ret = parseMessage(block4,hash);
                        
                        return ret;

                    }else if (msgID.equals("643")){
                        HashMap<String,Integer> hash = new HashMap<String,Integer>(){
                            {
                                // Either 26P or 26N starts a new group, closing the one before.
                                put("26P", 1);
                                put("26N", 1);
                            }
                        };
                        
                        Vector ret = parseMessage(block4,hash);
                        
                        return ret;

                    }else if (msgID.equals("644")){
                        HashMap<String,Integer> hash = new HashMap<String,Integer>(){
                            {
                                put("26P", 1);
                                put("26N", 1);
                            }
                        };
                        
                        Vector ret = parseMessage(block4,hash);
                        
                        return ret;

                    }else if (msgID.equals("646")){
                        
                        // Uses a three-phase walker keyed on tag lists, see parseMessageMt646.
                        Vector ret = parseMessageMt646(block4);
                       
                        return ret;
                    }else if (msgID.equals("670")){
                        // Groups by 16R/16S pairs with nested sub-sequences, see
                        // parseMessageMt67x.
                        Vector ret = parseMessageMt67x(block4);
                       
                        return ret;
                    }else if (msgID.equals("671")){
                        // Like 670 but nests every closed sub-sequence, see parseMessageMt671.
                        Vector ret = parseMessageMt671(block4);
                       
                        return ret;
                    }else if (msgID.equals("800")){
                        HashMap<String,Integer> hash = new HashMap<String,Integer>(){
                            {
                                // 23 opens a group, 73 ends it and 34B closes any open group and
                                // stays top-level. Example: 20, 23, 33B, 73, 34B gives 20, [23,
                                // 33B, 73], 34B.
                                put("23", 1);
                                put("73", 2);
                                put("34B", 6);
                            }
                        };
                        
                        Vector ret = parseMessage(block4,hash);
                       
                        return ret;

                    }else if (msgID.equals("801")){
                        HashMap<String,Integer> hash = new HashMap<String,Integer>(){
                            {
                                put("51A", 1); //start of sequence
                                put("51C", 1); //start of sequence
                            }
                        };
                        
                        Vector ret = parseMessage(block4,hash);
                      
                        return ret;

            }else if (msgID.equals("824")){
                HashMap<String,Integer> hash = new HashMap<String,Integer>(){
                    {
                        // Example: 20, 68A, 31C, 68A, 19, 72 gives 20, [68A, 31C, 68A, 19], 72,
                        // because a repeat 68A joins the open group instead of starting another.
                        put("68A", 5); //start of sequence, may repeat
                        put("19", 2);   //end of sequence
                    }
                };
                
                Vector ret = parseMessage(block4,hash);

                return ret;

            }else if (msgID.equals("920")){
	    		Vector ret = catA(block4 , "12");
	    		return ret;
	    	}else if (msgID.equals("935")){
                String tags[][] = new String[4][2];
                tags[0][0] = "23";
                    tags[0][1] = "O";
                tags[1][0] = "25";
                    tags[1][1] = "O";
                tags[2][0] = "30";
                    tags[2][1] = "M";
                tags[3][0] = "37H";
                    tags[3][1] = "M";
                // Makes 25 a second start tag for catB, so a 25 opens a group just as the row-0
                // tag 23 does; it is cleared after the call.
                extraTag = new String[1][2];
                    extraTag[0][0] = "25";
                    extraTag[0][1] = "O";
                msgIDs = "102";
                Vector ret14 = catB(block4 , tags);
                msgIDs = "";
                extraTag = null;
                return ret14; 
	    	}else if (msgID.equals("940")){
	            Vector ret = new Vector();
	            // Whatever Utilities.extractTagSequence returns for the range starting at 20 and
	            // bounded by the pattern for 61, 86, 62F or 62M goes in as plain top-level tags.
	            ret.addAll( Utilities.extractTagSequence(block4,"20","(61|86|62[FM])"));
	            Vector<Tag> ts;
	            // Only 61 and 86 tags from this second range are placed by the loop below.
	            ts = Utilities.extractTagSequence(block4,"60[FM]","62[FM]");
	            RepSeq rs = null;
	            // Each 61 closes the previous group and opens a new one; an 86 joins the open
	            // group, or a fresh one when none is open, and closes it. Example: 61, 86, 61, 61,
	            // 86 gives [61, 86], [61], [61, 86].
	            for (Tag t:ts) {
	                if ((t.getName().equals("61"))) {
	                    if (rs!=null) ret.add(rs);
	                    rs = new RepSeq();
	                    rs.addTag(t);
	                } else if (t.getName().equals("86")){
	                    if (rs==null) {
	                        rs = new RepSeq();
	                    }
	                    rs.addTag(t);
	                    ret.add(rs);
	                    rs=null;
	                }
	            }
	            // A 61 with no 86 after it still needs to be emitted.
	            if (rs!=null) ret.add(rs);
	            // The range starting at 62F or 62M, with no end pattern, is appended as plain
	            // tags.
	            ret.addAll(Utilities.extractTagSequence(block4, "62[FM]", null));
	            return ret;
	            
	        }else if (msgID.equals("942")){
                // Row 0 (61) is the start tag and 86 an optional follower, so each 61 opens a
                // group and an 86 right after it joins; extraTag is cleared so no leftover value
                // adds a second start tag.
                String tags[][] = new String[2][2];
                tags[0][0] = "61";
                    tags[0][1] = "O";
                tags[1][0] = "86";
                    tags[1][1] = "O";
                extraTag = null;
                Vector ret15 = catB(block4 , tags);
                return ret15; 
	    	}else if (msgID.equals("971")){
                // catA does not read extraTag; clearing it only affects later catB calls.
                extraTag = null;
	            Vector ret15 = catA(block4 , "25");
	            return ret15;
	    	}else if (msgID.equals("973")){
                extraTag = null;
	            Vector ret15 = catA(block4 , "12");	         
	            return ret15;
	    	}else if (msgID.equals("526")){
	    		// Each 35B after the first position opens a group.
	    		Vector ret = catA(block4 , "35B");
	    		return ret;
	    	}else if (msgID.equals("559")){
	    		Vector ret = catA(block4 , "20");
	    		return ret;
        }else  return block4;
    }
    
    /**
     * Groups block4 around startTag: tags before the first group stay top-level, and each later
     * startTag closes the open group and opens a new one. Example with 21: 20, 21, 32A, 21, 32A,
     * 71A gives 20, [21, 32A], [21, 32A, 71A].
     */
    private static Vector catA(Vector block4 , String startTag){
            Vector ret = new Vector();
            RepSeq repseq = null;
            Enumeration enumer = block4.elements();
            Tag tag;
            // counter counts tags read so far, so counter>1 tells whether the start tag sits at
            // the very first position.
            int counter = 0;
            while(enumer.hasMoreElements()){	
                counter ++;
                tag = (Tag)enumer.nextElement();
                if (!(tag.getName().equals(startTag))){
                    if (repseq == null){
                        ret.add(tag);
                    }else{ 
                        repseq.addTag(tag); 
                    }
                }else{
                    // A start tag at position 1 stays a plain tag and opens nothing; any later one
                    // opens a group.
                    if (counter>1){
                        if (repseq == null){ 
                            repseq = new RepSeq();
                        }else{ 
                            ret.add(repseq);
                            repseq = new RepSeq();
                        }
                        repseq.addTag(tag);
                    }else ret.add(tag);
                }
            }
            // The last group keeps every tag up to the end of block4, since only another start tag
            // closes a group.
            if (repseq != null){ ret.add(repseq);}
            return ret;
    }
    // like catA, but the start tag opens a sequence even when it is the first tag
    private static Vector catAS(Vector block4 , String startTag){
	    Vector ret = new Vector();
	    RepSeq repseq = null;
	    Enumeration enumer = block4.elements();
	    Tag tag;
	    while(enumer.hasMoreElements()){	
	        tag = (Tag)enumer.nextElement();
	          if (!(tag.getName().equals(startTag))){
	              if (repseq == null){
	                  ret.add(tag);
	              }else{ 
	                repseq.addTag(tag); 
	            } 
	        }else{
	                // With no first-position check, 20, 21, 20, 21 and start 20 gives [20, 21],
	                // [20, 21], where catA would give 20, 21, [20, 21].
	                if (repseq == null){ 
	                    repseq = new RepSeq();
	                }else{ 
	                    ret.add(repseq);
	                    repseq = new RepSeq();
	                }
	              repseq.addTag(tag);
	        }
	    }
	    if (repseq != null){ ret.add(repseq);}
	    return ret;
    }
    /**
     * Groups block4 with a table of rows (pattern, M or O): row 0 opens a group, and while a group
     * is open, each later tag is tried against the rows after index, the last row matched. A match
     * joins the group and moves index forward; a tag that cannot fit closes the group and normally
     * stays top-level. Tags no row can match close any open group and stay top-level.
     */
    private static Vector catB(Vector block4 , String tags[][]){
            Vector ret = new Vector();
            RepSeq repseq = null;
            Tag tag;
            List tagList = new ArrayList();
            // tagList holds every name any row can match; a slash after position 0 splits the
            // pattern and joins its first part to each later part, so "50/A/K/F" gives 50A, 50K,
            // 50F, and the empty part in "59//A" gives the bare 59 besides 59A.
            for (int i=0; i<tags.length; i++){
                if(tags[i][0].indexOf("/")>0){
                    String[] str = tags[i][0].split("/");
                    for(int n1=1;n1<str.length;n1++){
                        tagList.add(str[0]+str[n1]);
                    }
                }else tagList.add(tags[i][0]);
            }
            // Row 0 is compared as written, without expansion, so the start tag must be a plain
            // name.
            String startTag = tags[0][0];
            // index is the row of the last tag matched in the current group: 0 right after the
            // start tag, and each match moves it forward, never back.
            int index = 0;
            Enumeration enumer = block4.elements(); 
            while(enumer.hasMoreElements()){
                tag = (Tag)enumer.nextElement();
                // A tag that is neither the start tag nor extraTag's name is placed by the table
                // rules; otherwise it opens a new group in the else branch.
                if (!tag.getName().equals(startTag) && (extraTag == null || !tag.getName().equals(extraTag[0][0]))){
                    // Only a tag some row can match, arriving while a group is open, is checked
                    // against the rows; others close the open group and go top-level.
                    if (!tag.getName().equals(startTag) && repseq != null && tagList.contains(tag.getName()))
                    {
                        ArrayList names = new ArrayList();
                        String[] temp = null;
                        // names holds the expanded names of the next row; when index is already
                        // the last row, tags[index+1] throws and the current row is read instead.
                        try{
                            temp = tags[index+1][0].split("/");
                        }catch(ArrayIndexOutOfBoundsException e){
                            temp = tags[index][0].split("/");
                        }
                        if(temp.length>1)
                            for(int i=1;i<temp.length;i++){
                                names.add(temp[0]+temp[i]);
                            }
                        else
                            names.add(temp[0]);
                        // A mandatory next row that the tag does not match closes the group, and
                        // the tag stays top-level.
                        if ((index+1)<tags.length && tags[index+1][1].equals("M") && !names.contains(tag.getName())){
                            ret.add(repseq);
                            repseq = null;
                            ret.add(tag);
                        }else if ((index+1)<tags.length && tags[index+1][1].equals("M") && names.contains(tag.getName())){
                            repseq.addTag(tag);
                            ++index;
                        }else if ((index+1)<tags.length && tags[index+1][1].equals("O")){
                            boolean ok = false;
                            while( (index+1)<tags.length && tags[index+1][1].equals("O")){
                                names = new ArrayList();
                                temp = tags[index+1][0].split("/");
                                if(temp.length>1)
                                    for(int i=1;i<temp.length;i++){
                                        names.add(temp[0]+temp[i]);
                                    }
                                else
                                    names.add(temp[0]);
                                // Example with the 102 table after 21 and 32B (index 1): 50K
                                // matches row 2 and sets index to 2; a following 59 misses rows 3
                                // and 4, the scan stops at mandatory row 5, and the check below
                                // matches 59 there, setting index to 5.
                                if(names.contains(tag.getName())){
                                    repseq.addTag(tag);
                                    ++index;
                                    ok = true;
                                    break;
                                }else
                                    ++index;
                            }
                            // With no optional match, the scan stopped either at a mandatory row
                            // or at the table end; a mandatory row that matches takes the tag, one
                            // that misses closes the group and leaves the tag top-level.
                            if ((index+1)<tags.length && !ok){
                                names = new ArrayList();
                                temp = tags[index+1][0].split("/");
                                if(temp.length>1)
                                    for(int i=1;i<temp.length;i++){
                                        names.add(temp[0]+temp[i]);
                                    }
                                else
                                    names.add(temp[0]);
                                if (index<tags.length && names.contains(tag.getName())){
                                    repseq.addTag(tag);
                                    ++index;
                                }else if (index<tags.length && !names.contains(tag.getName())){
                                    ret.add(repseq);
                                    repseq = null;
                                    ret.add(tag);
                                }
                            }else if ((index+1)>=tags.length){
                                ret.add(repseq);
                                repseq = null;
                                if (("102").equals(msgIDs) && !ok) 
                                    ret.add(tag);
                            }
                        }
                    }else{
                        if (repseq != null){
                            ret.add(repseq);
                            repseq = null;
                        }
                        ret.add(tag);
                    }
                }else{
                    // The start tag, or extraTag's name, closes any open group, opens a new one
                    // and resets index to 0 so matching restarts at row 1.
                    if (repseq == null){
                        repseq = new RepSeq();
                    }else{ 
                        ret.add(repseq);
                        repseq = new RepSeq();
                    }
                    repseq.addTag(tag);
                    index = 0;
                }
            }
            // The group still open at the end of block4 is appended last.
            if(repseq != null){ ret.add(repseq);}
            return ret;
    }
    
    /**
     *
     * This method groups block4 section content into repetitive sequences as described in
     * hash (tag name mapped to its role in the sequence).
     * @param block4
     * @param hash
     *
     * @return
     */
    private static Vector parseMessage (Vector block4 , HashMap<String,Integer> hash ) {
        Vector ret = new Vector();
        
        //var to store a repetitive sequence
        RepSeq rs = null;
        
        Enumeration enumer = block4.elements();
        
        Tag tag ;
        int n;
        while(enumer.hasMoreElements()){
            tag = (Tag)enumer.nextElement();
            
            //look up the role of this tag in the sequence description
            Integer result = hash.get(tag.getName());
            
            // A tag with no role joins the open group, or stays top-level when no group is open.
            if (result == null) {
                if (rs != null) rs.addTag(tag);
                else ret.add(tag);
            }// if
            else {
                
                //a closing tag ends the open sequence
                    if (result.equals(CLOSE_PREVIOUS_SEQ)) {
                        if (rs!=null) ret.add(rs);
                        rs = null;
                        ret.add(tag);
                    }
                    else if (result.equals(IS_REP_SEQ_START)) {
                        
                        // Role 1 always starts a fresh group, closing the one before.
                        if (rs == null) rs = new RepSeq();
                        else {    ret.add(rs);
                            rs = new RepSeq();
                        }
                        
                        rs.addTag(tag);
                        
                    } // if start of sequence tag
                    /**
                     * start tag of a sequence which may repeat inside the open sequence
                     *
                     * IS_REP_SEQ_START_REPEATABLE_FIELD=5;
                     */
                    else if (result.equals(IS_REP_SEQ_START_REPEATABLE_FIELD)) {
                        
                        // Role 5 opens a group only if none is open; a repeat of the same tag
                        // inside an open group just joins it.
                        if (rs == null) rs = new RepSeq();
                        rs.addTag(tag);
                        
                    } //if repeatable field of sequence
                    //end of sequence check
                    else if (result.equals(IS_REP_SEQ_END)) {
                        // Role 2 adds the tag to rs and closes it, so rs must be non-null here: an
                        // end tag has to follow a start tag.
                        rs.addTag(tag);
                        ret.add(rs);
                        rs = null;
                    }
        
            }//else
            
        }//while enumer
    
        // A group left open at the end is appended, so a missing end tag does not lose its tags.
        if (rs!=null) ret.add(rs);
        return ret;
    }
    
    /**
     *
     * This method puts every 79 tag of block4 into its own rep sequence
     * @param block4
     * @return
     */
    private static Vector tag79RepSeq (Vector block4) {
        Vector ret = new Vector();
        
        Enumeration enumer = block4.elements();
        
        Tag tag ;
        int n=0;
        while(enumer.hasMoreElements()){
            tag = (Tag)enumer.nextElement();
            
            
            
            // Tags after a 79 are not gathered into its group: 20, 79, 79, 72 gives 20, [79],
            // [79], 72.
            if (!tag.getName().equals("79")) {
                   ret.add(tag);
            }// if
            else {
                RepSeq rs = new RepSeq();
                rs.addTag(tag);
                ret.add(rs);
                
            }//else
            
        }//while enumer
        
        return ret;
    }
    
    /**
     * This method customizes block4 section of MT646 message to fix repetitive sequences
     * @param block4
     * @return
     */
    private static Vector parseMessageMt646 (Vector block4){
        Vector ret = new Vector();
        RepSeq rs = null;
        // contents1 lists tags of the leading part, kept top-level; contents2 the tags of the
        // repeating middle groups, in their allowed order; contents3 tags that begin the final
        // part. Where a name is in two lists, the earlier check wins.
        List<String> contents1 = Arrays.asList("20", "21", "23", "29A", "29B","88D", "32A", "26P");
        List<String> contents2 = Arrays.asList("31F", "33B", "34N", "37A", "37B","37C", "37D", "37E","37F", "72");
        List<String> contents3 = Arrays.asList("32A", "32N", "33N", "34N", "34A","34P", "34R", "57A","57B", "57D", "71C", "72");
        // lastRepSeqPos is the contents2 position of the last tag placed in a middle group; a tag
        // at the same or an earlier position starts the next group.
        int lastRepSeqPos = 0;
        // finishedSeq1 and finishedSeq2 mark three phases: both false while reading leading tags,
        // only the first true while building middle groups, and both true once every remaining tag
        // goes into one last group.
        boolean finishedSeq1 = false;
        boolean finishedSeq2 = false;
        boolean hasSeq1 = false;
        for (Object obj : block4){
            Tag tag = (Tag) obj;
            if (finishedSeq1 == false){
                if (contents1.contains(tag.getName())){
                    // The first 32A stays top-level; a second 32A skips the middle phase and opens
                    // the final group.
                    if (hasSeq1 == false && tag.getName().equals("32A")){
                        hasSeq1 = true;
                        ret.add(tag);
                    }else if(!tag.getName().equals("32A")){
                        ret.add(tag);
                    }else if(hasSeq1 == true && tag.getName().equals("32A")){
                        finishedSeq1 = true;
                        finishedSeq2 = true;
                        rs = new RepSeq();
                        rs.addTag(tag);
                    }
                }else if(contents2.contains(tag.getName())){
                    // A contents2 tag ends the leading phase and opens the first middle group.
                    finishedSeq1 = true;
                    rs = new RepSeq();
                    rs.addTag(tag);
                    lastRepSeqPos = contents2.indexOf(tag.getName());
                }else if(contents3.contains(tag.getName())){
                    // A contents3 tag moves straight to the final phase; rs is still null while
                    // the leading phase runs, since every branch that sets rs also sets
                    // finishedSeq1, so a new group is opened.
                    finishedSeq1 = true;
                    finishedSeq2 = true;
                    if (rs != null){
                        ret.add(rs);
                        ret.add(tag);
                        lastRepSeqPos = contents2.indexOf(tag.getName());
                    }else{
                        rs = new RepSeq();
                        rs.addTag(tag);
                    }
                }
            }else if(finishedSeq1 == true && finishedSeq2 == false){
                if (contents2.contains(tag.getName())){
                    // Positions must rise within a group: 31F (0), 33B (1), 37A (3), 31F (0) gives
                    // [31F, 33B, 37A] and opens a new group at the second 31F, since 0 is not
                    // above 3.
                    if(lastRepSeqPos < contents2.indexOf(tag.getName())){
                        rs.addTag(tag);
                    }else{
                        ret.add(rs);
                        rs = new RepSeq();
                        rs.addTag(tag);
                    }
                    lastRepSeqPos = contents2.indexOf(tag.getName());
                }else{
                    // Any tag outside contents2 closes the current middle group and opens the
                    // final one with that tag.
                    finishedSeq2 = true;
                    if (rs != null){
                        ret.add(rs);
                        rs = new RepSeq();
                        rs.addTag(tag);
                    }
                }
            }else if(finishedSeq1 == true && finishedSeq2 == true){
                // rs is non-null in this phase, since each way into it opens a group.
                rs.addTag(tag);
            }
        }
        // The final or last middle group is appended after the loop.
        if (rs != null) ret.add(rs);
        return ret;
    }
    
    /**
     * This method customizes block4 section of MT670 message to fix nested repetitive sequences
     * @param block4
     * @return
     */
    private static Vector parseMessageMt67x (Vector block4){
        Vector ret = new Vector();
        RepSeq rs = null;
        Tag tag = new Tag();
        Tag prev = new Tag();
        RepSeq subRs = null;
        // Sequences are recognised by tag name joined to its first data line, so a 16R tag whose
        // first line is GENL gives 16RGENL.
        List<String> sequencesStart = new ArrayList<String>();
        sequencesStart.add("16RGENL");
        sequencesStart.add("16RSSIDET");
        List<String> sequencesEnd = new ArrayList<String>();
        sequencesEnd.add("16SGENL");
        sequencesEnd.add("16SSSIDET");
        List<String> subSequencesStart = new ArrayList<String>();
        subSequencesStart.add("16RLINK");
        subSequencesStart.add("16RDISPAR");
        subSequencesStart.add("16RCSHPRTY");
        subSequencesStart.add("16ROTHRDET");
        List<String> subSequencesEnd = new ArrayList<String>();
        subSequencesEnd.add("16SLINK");
        subSequencesEnd.add("16SDISPAR");
        subSequencesEnd.add("16SCSHPRTY");
        subSequencesEnd.add("16SOTHRDET");
        for (Object obj : block4){
            tag = (Tag) obj;
            String tagValue = null;
            try {
                // If the first data line cannot be read, the exception is printed and tagValue
                // stays null, which is in no list, so the tag is placed as an ordinary one.
                tagValue = tag.getName() + tag.getDataLineAt(0);
            } catch (InvalidActionAttemptedException ex) {
                ex.printStackTrace();
            }
            // A sub-sequence start opens a fresh subRs that takes the following tags.
            if (subSequencesStart.contains(tagValue)){
                subRs = new RepSeq();
                subRs.addTag(tag);
            }else if(subSequencesEnd.contains(tagValue)){
                // The end tag joins subRs, which is then added as a single element to the outer
                // group's tag vector, nesting it; when no outer group is open, subRs stays open
                // and keeps taking tags.
                subRs.addTag(tag);
                if (rs != null){
                    // The first tag of subRs is its 16R opener, so an OTHRDET sub-sequence is not
                    // nested here and stays open for the tags that follow.
                    if(!((Tag)subRs.getTagVec().get(0)).getValueAsString().equals("OTHRDET")){
                        rs.getTagVec().add(subRs);
                        subRs = null;
                    }                    
                }
            }else if(sequencesStart.contains(tagValue)){
                // An outer start opens rs; an outer end adds its tag, appends rs to ret and closes
                // it.
                rs = new RepSeq();
                rs.addTag(tag);
            }else if(sequencesEnd.contains(tagValue)){
                rs.addTag(tag);
                ret.add(rs);
                rs = null;
            }else if(subRs != null){
                subRs.addTag(tag);
            }else if (rs != null){
                rs.addTag(tag);
            }else{
                ret.add(tag);
            }
            prev = tag;
        }
        // A sub-sequence still open at the end is nested into an open outer group, which is then
        // appended, or appended by itself when no outer group is open.
        if (subRs != null){
            if(rs != null){
                rs.getTagVec().add(subRs);
                ret.add(rs);
            }else{
                ret.add(subRs);
            }
        }else if(rs != null){
            ret.add(rs);
        }
        
        return ret;
    }
    
    /**
     * This method customizes block4 section of MT671 message to fix nested repetitive sequences
     * @param block4
     * @return
     */
    private static Vector parseMessageMt671 (Vector block4){
        Vector ret = new Vector();
        RepSeq rs = null;
        Tag tag = new Tag();
        Tag prev = new Tag();
        RepSeq subRs = null;
        List<String> sequencesStart = new ArrayList<String>();
        sequencesStart.add("16RGENL");
        sequencesStart.add("16RSSIDET");
        List<String> sequencesEnd = new ArrayList<String>();
        sequencesEnd.add("16SGENL");
        sequencesEnd.add("16SSSIDET");
        List<String> subSequencesStart = new ArrayList<String>();
        subSequencesStart.add("16RLINK");
        subSequencesStart.add("16RDISPAR");
        subSequencesStart.add("16RCSHPRTY");
        subSequencesStart.add("16ROTHRDET");
        List<String> subSequencesEnd = new ArrayList<String>();
        subSequencesEnd.add("16SLINK");
        subSequencesEnd.add("16SDISPAR");
        subSequencesEnd.add("16SCSHPRTY");
        subSequencesEnd.add("16SOTHRDET");
        for (Object obj : block4){
            tag = (Tag) obj;
            String tagValue = null;
            try {
                // As in parseMessageMt67x, an unreadable first line leaves tagValue null and the
                // tag is treated as ordinary.
                tagValue = tag.getName() + tag.getDataLineAt(0);
            } catch (InvalidActionAttemptedException ex) {
                ex.printStackTrace();
            }
            if (subSequencesStart.contains(tagValue)){
                subRs = new RepSeq();
                subRs.addTag(tag);
            }else if(subSequencesEnd.contains(tagValue)){
                // Unlike the 670 walker, every closed sub-sequence is nested, OTHRDET included, as
                // long as an outer group is open.
                subRs.addTag(tag);
                if (rs != null){
                    rs.getTagVec().add(subRs);
                    subRs = null;
                }
            }else if(sequencesStart.contains(tagValue)){
                rs = new RepSeq();
                rs.addTag(tag);
            }else if(sequencesEnd.contains(tagValue)){
                rs.addTag(tag);
                ret.add(rs);
                rs = null;
            }else if(subRs != null){
                subRs.addTag(tag);
            }else if (rs != null){
                rs.addTag(tag);
            }else{
                ret.add(tag);
            }
            prev = tag;
        }
        // Leftover groups are appended the same way as in parseMessageMt67x.
        if (subRs != null){
            if(rs != null){
                rs.getTagVec().add(subRs);
                ret.add(rs);
            }else{
                ret.add(subRs);
            }
        }else if(rs != null){
            ret.add(rs);
        }
        return ret;
    }
}
