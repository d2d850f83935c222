/* Stand-in of the host framework, written for this project: a logger wrapping java.util.logging.Logger. */
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a java.util.logging.Logger, where ADF's own ADFLogger extends that class.
 */
public class ADFLogger {
    private final Logger logger;

    private ADFLogger(Logger logger) {
        this.logger = logger;
    }

    public static ADFLogger createADFLogger(String name) {
        return new ADFLogger(Logger.getLogger(name));
    }

    public boolean isFine() {
        return logger.isLoggable(Level.FINE);
    }

    public boolean isFiner() {
        return logger.isLoggable(Level.FINER);
    }

    public void fine(String msg) {
        logger.fine(msg);
    }

    public void finer(String msg) {
        logger.finer(msg);
    }

    public void severe(String msg, Throwable t) {
        logger.log(Level.SEVERE, msg, t);
    }
}
