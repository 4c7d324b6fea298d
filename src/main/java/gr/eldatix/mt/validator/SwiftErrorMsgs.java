/*
 * Requires each error-message type to supply its own toString, used as message text.
 */
package gr.eldatix.mt.validator;

public interface SwiftErrorMsgs {
    @Override
    String toString();
}
