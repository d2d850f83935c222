/* Stand-in of the host framework, written for this project: internal assertions, logged and never thrown. */
package oracle.jbo.common;

import java.util.logging.Logger;

public class Diagnostic {
    private static final Logger LOG = Logger.getLogger(Diagnostic.class.getName());

    public static void ASSERT(boolean cond, String msg) {
        if (!cond) {
            LOG.warning("Assertion failed: " + msg);
        }
    }
}
