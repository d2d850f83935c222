/*
 * Exposes this application module's service catalog view object instance through a typed accessor
 * that looks it up by instance name.
 */
package oracle.jbo.syscat;

import oracle.jbo.server.ApplicationModuleImpl;

public class SvcCatalogAMImpl extends ApplicationModuleImpl
{
  public SvcCatalogAMImpl()
  {
  }

    /**
     * Accessor to the SvcCatalogService view object.
     */
    public SvcCatalogServicePVOImpl getSvcCatalogService() 
    {
      return (SvcCatalogServicePVOImpl)findViewObject("SvcCatalogService");
    }

}
