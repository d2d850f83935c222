/* Stand-in of the host framework, written for this project: a key that another cached row already has. */
package oracle.jbo;

public class TooManyObjectsException extends JboException {
    public TooManyObjectsException(String message) {
        super(message);
    }
}
