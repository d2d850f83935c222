/* Stand-in of the host framework, written for this project: the current context, holding the session options. */
package oracle.adf.share;

import oracle.adf.share.mds.ADFSessionOptions;

public class ADFContext {
    private static final ADFContext CURRENT = new ADFContext();

    private final ADFSessionOptions sessionOptions = new ADFSessionOptions();

    public static ADFContext getCurrent() {
        return CURRENT;
    }

    public ADFSessionOptions getCurrentADFSessionOptions() {
        return sessionOptions;
    }
}
