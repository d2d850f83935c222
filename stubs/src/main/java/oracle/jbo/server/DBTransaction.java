/* Stand-in of the host framework, written for this project: the transaction as entities see it. */
package oracle.jbo.server;

import oracle.jbo.ApplicationModule;

public interface DBTransaction {
    ApplicationModule getRootApplicationModule();
    void postChanges();
    void commit();
}
