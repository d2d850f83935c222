/*
 * Server-side application module whose constructor calls init(), which is empty here.
 */
package oracle.jbo.syscat.server.colo;

import oracle.jbo.server.remote.colo.ServerApplicationModuleImpl;

public class SvcCatalogAMServer extends ServerApplicationModuleImpl {
  public SvcCatalogAMServer() {
    super();
    init();
  }
  protected void init() {
  }

}
