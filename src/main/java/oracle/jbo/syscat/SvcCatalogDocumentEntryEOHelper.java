/*
 * Keeps a catalog document entry row in step with a DocumentEntryWrapper inside its parent row's
 * DocumentWrapper. The parent is this row's SvcCatalogDocumentEntryBelongsTo entity, set by
 * initParentRow, and the document is read from the parent's helper. During DML, insert adds a
 * service or updates one with the same target namespace, update copies the row's values onto the
 * service, and delete removes it. mService caches the service between these calls, and each step
 * does nothing when the parent or its document is missing.
 */
package oracle.jbo.syscat;

import oracle.jbo.AttributeList;
import oracle.jbo.NoDefException;
import oracle.jbo.RowMatch;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.EntityAssociation;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.service.catalog.internal.DocumentEntryWrapper;
import oracle.jbo.service.catalog.internal.DocumentWrapper;

class SvcCatalogDocumentEntryEOHelper extends SysCatEOBaseHelper
{
  SvcCatalogDocumentEntryEOHelper (SvcCatalogDocumentEntryEOImpl eo) 
  {
    super(eo);
  } 

  
  protected ViewObjectImpl createAssociationAccessorVO(AssociationDefImpl associationDef, 
                                                       String voName, 
                                                       EntityAssociation eoAssoc) 
  {
    ApplicationModuleImpl am = (ApplicationModuleImpl)
      getBaseRowImpl().getDBTransaction().getRootApplicationModule();
    ViewObjectImpl vo = null;
    
    // Builds the reverse accessor, matching the document view object's Name and ApplicationName to
    // this entry's ParentName and ParentApplicationName; other associations raise NoDefException.
    if (eoAssoc.getName().equals("SvcCatalogDocumentEOToSvcCatalogDocumentEntryEO")) 
    {
      vo = (ViewObjectImpl)am.createViewObject(voName, 
                                               "oracle.jbo.syscat.SvcCatalogDocumentVO");
      vo.setRowMatch(new RowMatch("Name = :Bind_ParentName AND " + 
                                  "ApplicationName = :Bind_ParentApplicationName"));
      return vo;
    }

    throw new NoDefException(22, eoAssoc.getName());
  }



  protected void create(AttributeList nvp) 
  {
    if (nvp != null)
    {
      String names[]  = nvp.getAttributeNames();
      Object values[] = nvp.getAttributeValues();

      for (int i = 0; i < names.length; i++)
      {
        getBaseRowImpl().setAttribute(names[i], values[i]);
      }
    }

    // Runs after the supplied values are applied, so a parent entity passed in nvp is what
    // initParentRow reads.
    initParentRow();
  }


  protected void doDML(int operation, TransactionEvent e)
  {
    switch (operation) 
    {
      case EntityImpl.DML_INSERT:
        mService = addSvcCatalogService();
        break;
      case EntityImpl.DML_UPDATE:
        updateSvcCatalogService();
        break;
      case EntityImpl.DML_DELETE:
        removeSvcCatalogService();
        mService = null;
        break;
    }
  }

  //the parent row is the owning document entity
  protected void initParentRow() 
  {
    setParentRow(getBaseRowImpl().getSvcCatalogDocumentEntryBelongsTo());
  }

  private SvcCatalogDocumentEntryEOImpl getBaseRowImpl() 
  {
    return (SvcCatalogDocumentEntryEOImpl)getBaseRow();
  }

  private DocumentEntryWrapper addSvcCatalogService()
  {
    DocumentWrapper document = getParentDocument();
    // Without a parent document, insert leaves mService null, so a later update or delete looks
    // the service up by target namespace again.
    if( document == null )
    { return null; }
    DocumentEntryWrapper service = getService(document);
    // The target namespace identifies the service, so if the document already has one, its other
    // four values are overwritten instead of adding a second service.
    if( service == null )
    {
      SvcCatalogDocumentEntryEOImpl eo = getBaseRowImpl();
      String targetNamespace = eo.getTargetNamespace();
      String lbo = eo.getLBO();
      String lifecycle = eo.getLifecycle();
      String xsdLocation = eo.getXSDLocation();
      String wsdlAddress = eo.getWSDLAddress();
      service = 
        document.addService(targetNamespace, lbo, lifecycle,
                            xsdLocation, wsdlAddress);
    }
    else
    { updateService(service); }
    return service;
  }

  private void updateSvcCatalogService()
  {
    DocumentWrapper document = getParentDocument();
    if( document == null )
    { return; }
    // When no service is cached, it is looked up by target namespace and kept; if the document has
    // none, the update is skipped.
    if( mService == null )
    {
      mService = getService(document);
      if( mService == null )
      { return; }
    }
    updateService(mService);
  }

  private void removeSvcCatalogService()
  {
    DocumentWrapper document = getParentDocument();
    if( document == null )
    { return; }
    // This is the same lookup as in update, and a missing service means nothing is removed.
    if( mService == null )
    {
      mService = getService(document);
      if( mService == null )
      { return; }
    }
    
    document.removeService(mService);
  }

  private DocumentWrapper getParentDocument()
  {
    if( getParentRow() != null )
    {
      SvcCatalogDocumentEOHelper parentHelper = 
        (SvcCatalogDocumentEOHelper)getParentRow().getHelper();
      return parentHelper.getDocument();
    }
    return null;
  }

  private DocumentEntryWrapper getService(DocumentWrapper document)
  {
    String targetNS = getBaseRowImpl().getTargetNamespace();
    return document.getService(targetNS);
  }

  private void updateService(DocumentEntryWrapper service)
  {
    // Copies everything except the target namespace, which getService uses as the lookup key, so
    // changing it on the row leaves a cached service under its old namespace.
    SvcCatalogDocumentEntryEOImpl eo = getBaseRowImpl();
    service.setLBO(eo.getLBO());
    service.setLifecycle(eo.getLifecycle());
    service.setXSDLocation(eo.getXSDLocation());
    service.setWSDLAddress(eo.getWSDLAddress());
  }

  private DocumentEntryWrapper mService;
}
