/*
 * Unchecked exception that carries only a message; the int argument is ignored.
 */
package app.databinding6;

public class BindingException extends RuntimeException {

    /**
     * @param message the message.
     */
    public BindingException(int attestation, final String message) {
        super(message);
    }
}
