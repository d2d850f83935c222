/* Stand-in of the host framework, written for this project: a definition that may have a persdef. */
package oracle.jbo.server;

import oracle.jbo.mom.PersDefBase;

public interface MetaObject {
    PersDefBase getPersDef();
}
