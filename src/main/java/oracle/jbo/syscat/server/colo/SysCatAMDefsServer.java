/*
 * Server-side application module whose constructor calls init(), which is empty here.
 */
package oracle.jbo.syscat.server.colo;

import oracle.jbo.server.remote.colo.ServerApplicationModuleImpl;

public class SysCatAMDefsServer extends ServerApplicationModuleImpl {
  public SysCatAMDefsServer() {
    super();
    init();
  }

  protected void init() {
  }

}
