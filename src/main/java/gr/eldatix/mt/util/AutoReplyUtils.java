/*
 * Builds an MT199 reply to an MT103 from caller-chosen status, reason, forward-to, settlement and
 * clearing values. createAutoReply checks the source type against SUPPORTED_AUTO_REPLIES and hands
 * an MT103 to createAutoReply103. That method first validates the codes against the maps of
 * UniversalConfirmationForMT103 and throws ValidationErrorException on the first rule that fails.
 * It then fills the header, copies tag 121 from block 3, writes tags 20 and 21, and finally calls
 * createTag79 for the structured status text. The only shared state is the static tag79_sdf
 * formatter used for the timestamp line.
 */
package gr.eldatix.mt.util;

import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.common.ValidationErrorException;
import gr.eldatix.mt.validator.FormattedSwiftErrorMsgs;
import gr.eldatix.mt.validator.PlainTextSwiftErrorMsgs;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AutoReplyUtils {

    /**
     * Keyed by source message type, with the reply types as the value. createAutoReply checks only
     * the key, and its dispatch also needs a matching branch, so adding a key alone still ends in
     * the exception.
     */
    public static final Map<String, List<String>> SUPPORTED_AUTO_REPLIES = MapBuilder.<String, List<String>>create()
        .put("103", Arrays.asList("199"))
        .build();
    
    /**
     * Renders yyMMddHHmm followed by the zone offset in the form +0100, as the first line of tag
     * 79. One static instance serves every call.
     */
    static final SimpleDateFormat tag79_sdf = new SimpleDateFormat("yyMMddHHmmZZZZ");
         
    public static SwiftMessage createAutoReply(SwiftMessage message, String confirmationId, 
            String statusCode, String reasonCode, String forwardTo, String settlementCode, String clearingSystem)
                    throws ValidationErrorException {
        String messageType = message.getArgMsgtype();
        
        // containsKey is case-sensitive, so only an exact "103" gets past this check to the
        // equalsIgnoreCase branch below.
        if(!SUPPORTED_AUTO_REPLIES.containsKey(messageType)) {
            throw new ValidationErrorException("This message does not support auto reply.");
        }
        
        if(messageType.equalsIgnoreCase("103")) {
            return createAutoReply103(message, confirmationId, statusCode, reasonCode, forwardTo, settlementCode, clearingSystem);
        } else {
            throw new ValidationErrorException("This message does not support auto reply.");
        }        
    }

    
    public static SwiftMessage createAutoReply103(SwiftMessage message103, String confirmationId, 
            String statusCode, String reasonCode, String forwardTo, String settlementCode, String clearingSystem)
                    throws ValidationErrorException {
        
        //===check status code===
        if(!UniversalConfirmationForMT103.REASON_CODES_MAP.containsKey(statusCode)) {
            // The status code must be a key of REASON_CODES_MAP, and the error text lists every
            // key as the allowed values.
            throw new ValidationErrorException(FormattedSwiftErrorMsgs.T83.format("Status Code", 
                    UniversalConfirmationForMT103.REASON_CODES_MAP.keySet().toString()));
        }
        
        //===check reason code===
        List<String> availableReasonCodes = UniversalConfirmationForMT103.REASON_CODES_MAP.get(statusCode);
        //if existing rule, reason code must be correct
        if(!availableReasonCodes.isEmpty() && (reasonCode == null || !availableReasonCodes.contains(reasonCode))) {
            // A status with a non-empty reason list requires one of those reasons, and a null
            // reason fails too. A status whose list is empty, checked next, must come with no
            // reason at all.
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.D94c);
        }
        //if no existing rule, no reason code shall exist
        if(availableReasonCodes.isEmpty() && reasonCode != null) {
            throw new ValidationErrorException(PlainTextSwiftErrorMsgs.D94c);
        }
        
        
        //===check settlement code===
        if(settlementCode !=null) {
            //status code must be 'ACSP' and reason code must be 'G001'
            if(!statusCode.equalsIgnoreCase("ACSP") || reasonCode == null || !reasonCode.equalsIgnoreCase("G001")) {
                // A settlement code is accepted only together with status ACSP and reason G001,
                // compared ignoring case. createTag79 adds the extra line-3 fields under the same
                // pair.
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.D95f);
            }
            //check if settlement code exists
            if(!UniversalConfirmationForMT103.SETTLEMENT_CODES_MAP.containsKey(settlementCode)) {
                throw new ValidationErrorException(FormattedSwiftErrorMsgs.T83.format("Settlement Method", 
                        UniversalConfirmationForMT103.SETTLEMENT_CODES_MAP.keySet().toString()));
            }
            //check clearing system if exists
            if(clearingSystem != null) {
                // The clearing system is checked only when given: the settlement code's list must
                // be non-empty and must contain it exactly, compared case-sensitively.
                List<String> availableClearingSystems = UniversalConfirmationForMT103.SETTLEMENT_CODES_MAP.get(settlementCode);
                
                if(availableClearingSystems.isEmpty()) {
                    //this settlement method takes no clearing system
                    throw new ValidationErrorException(PlainTextSwiftErrorMsgs.C35a);
                }
                
                if(!availableClearingSystems.contains(clearingSystem)) {
                    throw new ValidationErrorException(FormattedSwiftErrorMsgs.T83.format("Clearing System", 
                            availableClearingSystems.toString()));
                }
            }
        } else { //no settlement code
            //no clearing system must exist
            if(clearingSystem != null) {
                // Without a settlement code any clearing system is rejected, so a clearing system
                // always comes paired with a settlement code.
                throw new ValidationErrorException(PlainTextSwiftErrorMsgs.C35a);
            }
        }
        
                
        //keep current LT10 as a receiver of MT199
        String receiver = message103.getArgLTaddrBlk2();
        
        //==Header==
        SwiftMessage message199 = new SwiftMessage();
        message199.setArgMsgtype("199");
        
        message199.setArgApplid("F");
        message199.setArgServid("01");
        message199.setArgLTaddrBlk1(receiver);
        message199.setArgInoutind("I");
        message199.setArgMsgtype("199");
        message199.setArgLTaddrBlk2("TRCKCHZZXVAL");
        message199.setArgMsgprior("N");
        
        //==Block3==
        for(Object obj: message103.getBlock3()) {
            Tag tag = (Tag) obj;
            if(tag.getName().equalsIgnoreCase("121")) {
                // Only tag 121 is carried over, and the same Tag object is added rather than a
                // copy, so both messages hold it.
                message199.getBlock3().add(tag);
            }
        }
        
        //==Block4==
        if(confirmationId != null) {
            // The confirmation ID becomes tag 20 and is written first, ahead of tag 21 and tag 79.
            // When it is null the reply has no tag 20.
            message199.getBlock4().add(new Tag("20", new Vector<String>(){{ add(confirmationId); }}));    
        }
        
        //put 21 and 79 in block4
        for(Object obj: message103.getBlock4()) {
            Tag tag = (Tag) obj;
            
            if(tag.getName().equalsIgnoreCase("20")) {
                // Each tag 20 of the MT103 is echoed as tag 21, with its data lines copied into a
                // new Vector, so the reply's tag 21 does not share its list with the source tag.
                message199.getBlock4().add(new Tag("21", new Vector<String>() {{ addAll(tag.getData()); }}));
            }
        }
        
        Tag tag79 = createTag79(message103, receiver, statusCode, reasonCode, forwardTo, settlementCode, clearingSystem);
        if(tag79 != null) {
            message199.getBlock4().add(tag79);
        }
        
        
        return message199;
    }
    
    
    private static Tag createTag79(SwiftMessage message103, String receiver, String statusCode,
            String reasonCode, String forwardTo, String settlementCode, String clearingSystem) {
        // receiver must have at least eight characters, or substring throws
        // StringIndexOutOfBoundsException. For ACSP with G001 the optional parts follow: receiver
        // starting AAAABBCC, no forward-to, settlement S and clearing C give AAAABBCC//S/C.
        String line3 = receiver.substring(0,8); //first 8 chars of MT103's receiver
        // line 3 format:  SWIFT-BIC of account servicer / [<forward-to-party>] [/<settlement-status-ID>] [/<clearing-system-code>]
        if(statusCode.equalsIgnoreCase("ACSP") && reasonCode.equalsIgnoreCase("G001")) {
            line3 += "/" + (forwardTo != null? forwardTo : "") + (settlementCode != null? "/" + settlementCode : "") + 
                    (clearingSystem != null? "/" + clearingSystem : "");
        }
        
        //tag79 default line1
        final String line1 = "//" + tag79_sdf.format(new Date());
        
        //tag79 default line2
        final String line2 = "//" + statusCode + (reasonCode != null? "/" + reasonCode : "");
        
        final String line3final = line3;
        // Tag 79 lines come in order as //timestamp, //status with an optional /reason (e.g.
        // //ACSP/G001), then //line3; every line starts with a double slash.
        Tag tag79 = new Tag("79", new Vector<String>(){{
            add(line1);
            add(line2);
            add("//" + line3final); //${BIC} / [<forward-to-party>] [/<settlement-status-ID>] [/<clearing-system-code>] 
        }});
        
        //tag79 with Amount line
        for(Object obj: message103.getBlock4()) {
            Tag tag = (Tag) obj;
            
            if(tag.getName().equalsIgnoreCase("32A")) {
                // Adds one extra line per 32A tag. The first six characters, the date in a 32A
                // value, are dropped, so a six-digit date followed by EUR100,00 gives //EUR100,00.
                tag79.addDataLine("//" + tag.getValueAsString().substring(6));
            }
        }
        
        return tag79;
    }
    
}
