/* Stand-in of the host framework, written for this project: a definition or accessor that does not exist. */
package oracle.jbo;

public class NoDefException extends JboException {
    public NoDefException(int code, String name) {
        super("No definition (" + code + "): " + name);
    }
}
