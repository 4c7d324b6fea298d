import gr.eldatix.mt.common.Block;
import gr.eldatix.mt.common.RepSeq;
import gr.eldatix.mt.common.SwiftMessage;
import gr.eldatix.mt.common.Tag;
import gr.eldatix.mt.processor.SwiftMsgProcessor;
import gr.eldatix.mt.swift2xml.XMLWriter;
import gr.eldatix.mt.validator.SwiftMsgValidator;
import gr.eldatix.mt.validator.SwiftValidObj;
import gr.eldatix.mt.validator.validation.ValidationError;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Parses an MT message file, validates the message and writes it as XML.
 * <p>
 * Run it from the project directory after {@code mvn -B package}:
 * <pre>
 * java -cp "target/classes:target/lib/*" examples/ParseAndValidate.java examples/mt101.txt
 * </pre>
 * The blocks of the message follow each other with nothing between them, and the lines of
 * block 4 end with CR LF, the separator the processor and the validator use by default.
 */
public class ParseAndValidate {

    /**
     * Expects exactly one argument, the path of a file holding one message; Files.readString reads
     * it whole and decodes it as UTF-8.
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -cp \"target/classes:target/lib/*\" examples/ParseAndValidate.java <message file>");
            // Exit status 2 marks a usage error; nothing has been read or printed yet.
            System.exit(2);
        }
        // strip() drops a line end an editor may have added after the last block.
        String text = Files.readString(Path.of(args[0])).strip();

        // A file that cannot be parsed ends the program here with InvalidMessageFormatException,
        // before anything reaches standard output.
        SwiftMessage msg = new SwiftMsgProcessor().ParseMsgStringToObject(text);
        System.out.println("Message type: MT" + msg.getArgMsgtype());
        System.out.println("Block 4 tags:");
        printTags(msg.getBlock4());

        // The XML below is written from the message held by the result, and is written whether or
        // not errors were found.
        SwiftValidObj result = new SwiftMsgValidator().validateMsg(msg);
        if (result.hasErrors()) {
            System.out.println("Validation errors:");
            for (ValidationError error : result.getValidationErrorList()) {
                System.out.println("  " + error);
            }
        } else {
            System.out.println("Validation errors: none");
        }

        System.out.println("XML:");
        XMLWriter writer = new XMLWriter();
        writer.usePrettyFormat = true;
        writer.buildXML(result.getSwiftMessage(), System.out);
        System.out.println();
    }

    /** Prints the tags of block 4, descending into its sequences and blocks. */
    private static void printTags(List<?> elements) {
        // Elements of any other class are skipped; nested sequences and blocks are followed by
        // recursion to any depth.
        for (Object element : elements) {
            if (element instanceof Tag) {
                Tag tag = (Tag) element;
                // Line breaks inside a value are shown as " / " so that each field stays on one
                // printed line.
                System.out.println("  :" + tag.getName() + ": " + tag.getValueAsString().replace("\n", " / "));
            } else if (element instanceof RepSeq) { // also a BlockRepSeq
                printTags(((RepSeq) element).getTagVec());
            } else if (element instanceof Block) {
                printTags(((Block) element).getBlockVector());
            }
        }
    }
}
