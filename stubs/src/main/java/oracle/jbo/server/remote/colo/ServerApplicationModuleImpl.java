/* Stand-in of the host framework, written for this project: server side of a co-located remote application module. */
package oracle.jbo.server.remote.colo;

import oracle.jbo.server.ApplicationModuleImpl;

public class ServerApplicationModuleImpl extends ApplicationModuleImpl {
    public ServerApplicationModuleImpl() {
        super();
    }
}
